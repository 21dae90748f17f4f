/*
 * Swing panel with Start and End time choosers that lets a user pick one time range within a day;
 * getStartTime and getEndTime read each chooser in seconds. The fromAlerts flag changes only the
 * layout: it adds a 15-pixel left inset and uses an etched border instead of a titled Duration
 * border.
 */
package telnerex.commcell.operationwindow;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.calender.AbsoluteHourChooser;
import telnerex.cte.component.calender.HourMinuteChooser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class OperationWindowTimeZonePanel extends JPanel {
	
	AbsoluteHourChooser  m_fromTime  = null;
	AbsoluteHourChooser  m_toTime    = null;
	private boolean fromAlerts;
	public OperationWindowTimeZonePanel(boolean fromAlerts){
		this.fromAlerts = fromAlerts;
		initTimeRangePanel();
	}
	public void initTimeRangePanel(){
		// HourMinuteChooser is used when the user prefers 24-hour times, otherwise
		// AbsoluteHourChooser; both choosers start at 0.
		if(Utilities.userSpecific24HrTimeFormat()){
			m_fromTime = new HourMinuteChooser(0);
			m_toTime = new HourMinuteChooser(0);
		}else{
			m_fromTime = new AbsoluteHourChooser(0);
			m_toTime = new AbsoluteHourChooser(0);
		}
		
		setLayout(new GridBagLayout());
		JPanel p1 = new JPanel(new GridLayout(2, 2, 10, 10));
		p1.setBorder(new EmptyBorder(10, 10, 0, 10));
        p1.add(new JSLabel(StringBank.START_TIME.getI18n()));
        p1.add(m_fromTime);
        p1.add(new JSLabel(StringBank.END_TIME.getI18n()));
        p1.add(m_toTime);
        
        add(p1, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 1.0,
        		GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, fromAlerts?15:0, 10,
                        5)));
       if(fromAlerts){
    	   setBorder(new EtchedBorder());
            }else{
            	 setBorder(new TitledBorder(StringBank.Duration.getI18n()));
       }             
       
	}
	
	public int getStartTime(){
		return m_fromTime.getTimeInSeconds();
	}
	public int getEndTime(){
		return m_toTime.getTimeInSeconds();
	}
	// An end time of 0 stands for midnight at the end of the day.
	public boolean validateTimeRange(){
		// For example, 79200 to 0 is valid because 0 becomes 86400, and 0 to 0 covers the whole
		// day; equal nonzero times, or an end before the start, fail.
		return (getStartTime() < (getEndTime()==0?24*3600:getEndTime()));
	}
	public void setStartTime(int t){
		m_fromTime.setComponentValues(t);
	}
	public void setEndTime(int t){
		m_toTime.setComponentValues(t);
	}

}
