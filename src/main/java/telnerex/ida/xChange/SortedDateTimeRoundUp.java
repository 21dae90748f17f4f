/*
 * Extends SortedDateTime only to change how toString prints the inherited timestamp, using
 * TimeChooser's round-up formatting to the hour.
 */
package telnerex.ida.xChange;

import telnerex.components.SortedDateTime;
import telnerex.cte.component.calender.TimeChooser;

public class SortedDateTimeRoundUp extends SortedDateTime 
{

	public SortedDateTimeRoundUp(int time) 
	{
		super(time);
	}

	public SortedDateTimeRoundUp(int time, boolean isApplyCommserveTimeZone)
	{
		super(time, isApplyCommserveTimeZone);
	}
	
	public String toString() 
	{
		// The commserve-zone flag takes precedence over an explicit timeZone; with neither, the
		// default round-up format applies.
		if(isApplyCommserveTimeZone)
			return TimeChooser.formatUnixTimeInHourByApplyingCommserveTimeZoneRoundUp(tmStamp);
		else if (timeZone == null) {
			return TimeChooser.formatUnixTimeInHourRoundUp(tmStamp);
		} else {
			return TimeChooser.formatUnixTimeInHourRoundUp(tmStamp, timeZone);
		}
	}
}
