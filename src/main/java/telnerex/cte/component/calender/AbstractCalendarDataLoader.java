package telnerex.cte.component.calender;

import telnerex.cte.util.DateUtilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Vector;

/**
 * Cache of a calendar's task runs by day. Subclasses fetch the runs of a period (loadTasks); a
 * period is fetched once, and every day of a fetched period has a TasksForDay (a null TasksForDay
 * means the day is not loaded yet).
 */
public abstract class AbstractCalendarDataLoader<T> implements ICalendarDataLoader<T> {

	private Map<Long, TasksForDay<T>> days = new HashMap<Long, TasksForDay<T>>();
	private Date loadedFrom;
	private Date loadedTo;
	private CalenderFilter filter;

	/**
	 * Whether days are counted in the user's preferred time zone (else in the local one).
	 */
	protected boolean showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone() {
		return false;
	}

	private Calendar newCalendar() {
		TimeZone zone = showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone() ? DateUtilities.getTimeZone() : null;
		return zone != null ? Calendar.getInstance(zone) : Calendar.getInstance();
	}

	private long dayStart(Date time) {
		Calendar cal = newCalendar();
		cal.setTime(time);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return cal.getTimeInMillis();
	}

	public synchronized void setDataAvailable(Date from, Date to) throws Exception {
		if (loadedFrom != null && !from.before(loadedFrom) && !to.after(loadedTo))
			return;
		loadAndPopulateCache(from, to);
	}

	/**
	 * Fetches the runs of the period and replaces the cached days it covers.
	 */
	public synchronized void loadAndPopulateCache(final Date startDate, final Date endDate) throws Exception {
		Collection<CTask<T>> tasks = loadTasks(startDate, endDate);
		Calendar cal = newCalendar();
		cal.setTimeInMillis(dayStart(startDate));
		while (cal.getTime().before(endDate)) {
			days.put(cal.getTimeInMillis(), new TasksForDay<T>(cal.getTime()));
			cal.add(Calendar.DAY_OF_MONTH, 1);
		}
		if (tasks != null) {
			for (CTask<T> task : tasks) {
				Date time = new Date(task.getTime() * 1000L);
				if (time.before(startDate) || !time.before(endDate))
					continue;
				TasksForDay<T> day = days.get(dayStart(time));
				if (day != null)
					day.addTask(task);
			}
		}
		if (loadedFrom == null || startDate.before(loadedFrom))
			loadedFrom = startDate;
		if (loadedTo == null || endDate.after(loadedTo))
			loadedTo = endDate;
	}

	public synchronized TasksForDay<T> getTasksForDay(Date day) {
		return days.get(dayStart(day));
	}

	/**
	 * The runs between the two times (seconds since the epoch, end excluded) that the filter
	 * accepts, as one CTask at startTime whose task is the List of their tasks; empty when none.
	 */
	public synchronized Vector<CTask<T>> getTasksForTime(Date day, int startTime, int endTime) {
		Vector<CTask<T>> result = new Vector<CTask<T>>();
		TasksForDay<T> tasksForDay = getTasksForDay(day);
		if (tasksForDay == null)
			return result;
		List<T> inRange = new ArrayList<T>();
		for (CTask<T> task : tasksForDay.getTasks(filter)) {
			if (task.getTime() >= startTime && task.getTime() < endTime)
				inRange.add(task.getTask());
		}
		if (!inRange.isEmpty())
			result.add(new CTask(startTime, inRange));
		return result;
	}

	public abstract Collection<CTask<T>> loadTasks(Date startDate, Date endDate) throws Exception;

	public synchronized void clear() {
		days.clear();
		loadedFrom = null;
		loadedTo = null;
	}

	/** The filter of the tasks shown: the days' texts, made for the filter before, are made again. */
	public synchronized void setFilter(CalenderFilter filter) {
		this.filter = filter;
		for (TasksForDay<T> day : days.values()) {
			day.setDisplayString(null);
		}
	}

	protected CalenderFilter getFilter() {
		return filter;
	}
}
