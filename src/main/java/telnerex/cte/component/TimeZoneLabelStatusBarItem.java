/*
 * Status bar label that shows the CommServe time zone and the current time, refreshed once a
 * second. startTime runs a scheduled task that builds a string through getFormattedTime, splits it
 * into label text and an HTML tooltip, and posts both to the event dispatch thread through
 * setValue. stopTime, also called on removal, shuts the executor down.
 */
package telnerex.cte.component;

import com.jidesoft.status.LabelStatusBarItem;

import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.DateUtilities;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

public class TimeZoneLabelStatusBarItem extends LabelStatusBarItem{
	
	private ScheduledExecutorService scheduledExecutorService=null;

    public TimeZoneLabelStatusBarItem(String string) {
        super(string);        
    }

    /**
     * Timer updates this text according to user selected time format 
     */
    public void startTime(){
    	// Stopping first means only one update executor runs when startTime is called again.
    	stopTime();
    	scheduledExecutorService = Executors.newScheduledThreadPool(2);	 
    	final Runnable task = () -> {
    		String t = getFormattedTime();
    		String txt = "";
    		
    		try {    			
    			// For "Zone=Name - 10:30 AM", txt is "Zone", subTxt is "Name - 10:30 AM" and hrs
    			// is " 10:30 AM", keeping its leading space.
    			int firstSpitPos = t.lastIndexOf("=");  
    			txt = t.substring(0, firstSpitPos);  
    			String subTxt = t.substring(firstSpitPos+1);
      			int secondSpitPos = subTxt.lastIndexOf(" - ");
    			if(secondSpitPos != -1) {
    				String hrs = subTxt.substring(secondSpitPos+2);
	        		setValue(subTxt, "<html><table><th>CommServe</th><tr><td>Time Zone: "+ txt + "</td></tr>"
	        				+ "<tr><td>Time:      " + hrs + "</html>");
	        	} else {	        		
	    			setValue(txt, txt);
	        	}	    			
    		} catch(Exception e) {
    			// When the string has no "=", substring throws and both values fall back to txt,
    			// which has not been assigned from t yet.
    			setValue(txt, txt);
    		}	    		    		        	
    	};
    	scheduledExecutorService.scheduleAtFixedRate(task, 0, 1000, TimeUnit.MILLISECONDS);
    }
    public void stopTime() {
    	
    	if (scheduledExecutorService != null) {
	    	// shutdown lets a running update finish but schedules no more.
	    	if(!scheduledExecutorService.isShutdown())
	    		scheduledExecutorService.shutdown();
    	}
    	   	
    	scheduledExecutorService=null;
    }

	private void setValue(String title, String tip) {
		// The task runs on executor threads, so the Swing changes are posted to the event dispatch
		// thread.
		SwingUtilities.invokeLater(()-> {
			setText(title);
    		setToolTipText(tip);
		});
	}
    
    // Shut down the scheduled executor so it stops updating this component after its removal.
    @Override public void removeNotify() {
    	super.removeNotify();
    	stopTime();
    }
    
    /**
     * Static method to get the formatted time of the time zone 
     * @return formatted time on the GUI
     */
	public static String getFormattedTime() {
		
		TimeZone tz =  Application.commServerTimeZone;	
		String rc="";
		// A null zone gives an empty result.
		if (tz!=null) {
			try {				
				String selectedDateFormat =  "hh:mm aa";
				Calendar currentDate = Calendar.getInstance(tz);
				SimpleDateFormat sdf = new SimpleDateFormat(DateUtilities.instance().getUserSpecificTimeFormat());
				sdf.setTimeZone(tz);
				// The result has the form id=standard name - time. The cast requires the zone to
				// be a CVTimezone, and any failure leaves the result empty.
				String time = tz.getID() + "=" + ((CVTimezone)tz).getTimeZoneStdName()+ " - " + sdf.format(currentDate.getTime());
				rc= time;
			}catch (Exception e) { tz.getID();}
		}
		return rc;
	}
}
