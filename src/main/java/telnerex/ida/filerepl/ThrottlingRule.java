/*
 * Holds one throttling rule: its id, its name, a flag for whether it already exists in the backend
 * database, the weekdays it applies to and its interval collection. Weekdays travel as a 7-bit
 * mask through setDaysOfWeek and getDaysOfWeekAsInt and are kept as booleans indexed by Calendar
 * day constants. getDaysOfWeekDesc turns them into a cached list of short day names.
 */
package telnerex.ida.filerepl;

import telnerex.components.Utilities;
import telnerex.cte.component.calender.CalendarUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Represents data for throttling rule
 */
public class ThrottlingRule{

	private int ruleId;
	private String ruleName;
	/**
	 * Length 8 so that Calendar.SUNDAY (1) to Calendar.SATURDAY (7) index it directly; slot 0 is
	 * unused.
	 */
	private boolean daysOfWeek[] = new  boolean[8]; // indexed by Calendar.SUNDAY..Calendar.SATURDAY
	/**
	 * Built on first use by getDaysOfWeekDesc. setDaysOfWeek does not clear it, so
	 * initDaysOfWeekDesc must be called to rebuild it after a change.
	 */
	private String daysOfWeekDesc = null;
	private boolean isExistsInBackendDatabase;
	private ThrottlingIntervalsCollection intervals = new ThrottlingIntervalsCollection();

	public boolean isExistsInBackendDatabase() {
		return isExistsInBackendDatabase;
	}
	
	public void setExistsInBackendDatabase(boolean existsOnServer) {
		this.isExistsInBackendDatabase = existsOnServer;
	}
	public int getRuleId() {
		return ruleId;
	}
	public void setRuleId(int ruleId) {
		this.ruleId = ruleId;
	}
	public String getRuleName() {
		return ruleName;
	}
	public void setRuleName(String name) {
		ruleName = name;
	}
	
	// one bit per day: Sunday = 1, Monday = 2, ... Saturday = 64
	public void setDaysOfWeek( int flags ){
		// Example: flags 34 (2 + 32) sets Monday and Friday and clears the other five days.
		daysOfWeek[Calendar.SUNDAY] = Utilities.isFlagSet(flags, 1L);
		daysOfWeek[Calendar.MONDAY] = Utilities.isFlagSet(flags, 2L);
		daysOfWeek[Calendar.TUESDAY] = Utilities.isFlagSet(flags, 4L);
		daysOfWeek[Calendar.WEDNESDAY] = Utilities.isFlagSet(flags, 8L);
		daysOfWeek[Calendar.THURSDAY] = Utilities.isFlagSet(flags, 16L);
		daysOfWeek[Calendar.FRIDAY] = Utilities.isFlagSet(flags, 32L);		
		daysOfWeek[Calendar.SATURDAY] = Utilities.isFlagSet(flags, 64L);		

	}
	
	public int getDaysOfWeekAsInt(){
		// Only the seven day bits can be set, so the result lies between 0 and 127; Monday and
		// Friday give 34.
		int value = 0;
		if( daysOfWeek[Calendar.SUNDAY ])
			value |= 1;		
		if( daysOfWeek[Calendar.MONDAY ])
			value |= 2;
		if( daysOfWeek[Calendar.TUESDAY ])
			value |= 4;
		if( daysOfWeek[Calendar.WEDNESDAY ])
			value |= 8;
		if( daysOfWeek[Calendar.THURSDAY ])
			value |= 0x10;
		if( daysOfWeek[Calendar.FRIDAY ])
			value |= 0x20;
		if( daysOfWeek[Calendar.SATURDAY ])
			value |= 0x40;		
		
		return value;
	}
	
	public String getDaysOfWeekDesc(){
		if( daysOfWeekDesc == null )
			initDaysOfWeekDesc();
			
		return daysOfWeekDesc;
	}

	@SuppressWarnings("unchecked")
	public void initDaysOfWeekDesc(){
		List list = new ArrayList();
		String[] days = CalendarUtilities.getShortWeekdays();
		
		if( daysOfWeek[Calendar.SUNDAY ])
			list.add( days[Calendar.SUNDAY]);		
		if( daysOfWeek[Calendar.MONDAY ])
			list.add( days[Calendar.MONDAY]);
		if( daysOfWeek[Calendar.TUESDAY ])
			list.add( days[Calendar.TUESDAY]);
		if( daysOfWeek[Calendar.WEDNESDAY ])
			list.add( days[Calendar.WEDNESDAY]);
		if( daysOfWeek[Calendar.THURSDAY ])
			list.add( days[Calendar.THURSDAY]);
		if( daysOfWeek[Calendar.FRIDAY ])
			list.add( days[Calendar.FRIDAY]);
		if( daysOfWeek[Calendar.SATURDAY ])
			list.add( days[Calendar.SATURDAY]);
		// ArrayList.toString wraps the names in brackets with comma separators, and no selected
		// days gives [].
		daysOfWeekDesc = list.toString();	
		
	}	
	public boolean[] getDaysOfWeek(){
		// Returns the internal array, so changes made through it alter this rule.
		return daysOfWeek;	
	}	
	
	/**
	 * @return the intervals
	 */
	public ThrottlingIntervalsCollection getIntervals() {
		return intervals;
	}

	public void removeIntervalAtIndex(int index) {
		intervals.removeIntervalAtIndex(index);
	}
	

}
