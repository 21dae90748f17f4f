/*
 * Declares a source of calendar tasks carrying a payload of type T. Its methods load the tasks of
 * a date range into a cache, query them by day or time window, filter them, and test whether a
 * time span touches a holiday.
 */
package telnerex.cte.component.calender;

import java.util.Collection;
import java.util.Date;
import java.util.Vector;

/**
 * Contract for loading calendar data.
 *
 */
public interface ICalendarDataLoader<T> {

	public void setDataAvailable(Date nextTo, Date nextFrom) throws Exception;
	TasksForDay<T> getTasksForDay(Date day);
	Vector<CTask<T>> getTasksForTime(Date day, int startTime, int endTime);

	public Collection<CTask<T> > loadTasks(Date startDate, Date endDate)throws Exception;
	public void clear();
	public void loadAndPopulateCache(final Date startDate, final Date endDate)throws Exception;
	public void setFilter(CalenderFilter filter);
	public boolean isIntersectHoliday(Date startDate, int startTime, int endTime);
}
