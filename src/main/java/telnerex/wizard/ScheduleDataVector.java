/*
 * A raw Vector that also carries one ScheduleViewItem, set in the constructor and replaceable
 * later, so the schedule travels with the vector's elements.
 */
package telnerex.wizard;

import telnerex.oldschedule.ScheduleViewItem;

import java.util.Vector;

public class ScheduleDataVector extends Vector{
	
	ScheduleViewItem scheduleViewItem = null;
	
	public ScheduleDataVector(ScheduleViewItem schViewItem)
	{
		scheduleViewItem = schViewItem;
	}
	
	public void setScheduleViewItem(ScheduleViewItem schViewItem)
	{
		scheduleViewItem = schViewItem;
	}
	
	public ScheduleViewItem getScheduleViewItem()
	{
		return scheduleViewItem;
	}

}
