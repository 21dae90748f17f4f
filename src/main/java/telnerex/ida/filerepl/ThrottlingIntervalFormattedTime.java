package telnerex.ida.filerepl;

import telnerex.cte.component.calender.CalendarUtilities;
import telnerex.cte.component.calender.TimeUtil;
import telnerex.cte.util.Logger;

/**
 * formats time in seconds to Hours Mins and am/pm fields
 */
public class ThrottlingIntervalFormattedTime {
	/**
	 * Compared by equals with the locale strings, so setAmpm ignores any other value.
	 */
	private static final String AM = CalendarUtilities.getAMString();
	private static final String PM = CalendarUtilities.getPMString();
	private int hours, minutes;
	private String ampm = AM;
	
	public ThrottlingIntervalFormattedTime(int value){
		initFields(value);
	}

	/**
	 * Calculates the hours minutes and am pm fields from the seconds input
	 * 
	 * @param value
	 */
	private void initFields(int value) {
		TimeUtil cu = new TimeUtil(value);
		cu.calculateTime();
		hours = cu.getHrs();
		minutes = cu.getMin();
		// Hour 0 shows as 12 AM. For example, 0 seconds becomes "12:00 AM".
		if(hours==0) { 
			hours=12;
			ampm = AM;
		}
		else if( hours>0 && hours <12){
			ampm =AM;
		}
		//12-23 - 12 pm to 11 pm
		else if(hours >=12 && hours<24 ){
			// Hours 12 to 23 map to 12 PM through 11 PM. For example, 13 becomes 1 PM.
			hours-=12;
			if(hours ==0)hours = 12;
			ampm =PM;
		}
		
	}

	/**
	 * Inverse of initFields, dropping seconds. For example, 1:30 PM gives (13*3600)+(30*60) =
	 * 48600.
	 */
	public int toSeconds(){
		int x=hours;
		int y=minutes;
		if(ampm.equals(AM)){
			if(x==12)x=0;
			
		}
		else{ //PM
			if(x<12)x+=12;
		}
		return x*60*60+y*60;
	}
	/**
	 * Hours are returned without 12 hour/ 24 hour conversion
	 * 
	 * @return
	 */
	public String getHours(){
		return Integer.toString(hours);
	}
	public String getMinutes(){
		return (minutes<10)?"0"+Integer.toString(minutes):Integer.toString(minutes);
	}
	public String getAmpm(){
		return ampm;
	}
	/**
	 * @param value
	 */
	public void setHours(String value) {
		// On unparsable input the error is logged and the previous value is kept.
		try{hours = Integer.parseInt(value);}
		catch( Exception e){
			Logger.instance().println(new Object[] {
					"Error: could not parse - "+value } );
		}
		
	}
	public void setMinutes(String value){
		try{minutes = Integer.parseInt(value);}
		catch( Exception e){
			Logger.instance().println(new Object[] {
					"Error: could not parse - "+value } );
		}
		
	}
	/**
	 * @param value - the AM or PM string
	 */
	public void setAmpm(String value) {
		// Values other than the AM or PM strings leave ampm unchanged.
		if(value.equals(AM))ampm = AM;
		else if(value.equals(PM))ampm =PM;
		
		
	}
	public String toString(){
		return getHours()+":"+getMinutes()+ " "+getAmpm();
	}
}
