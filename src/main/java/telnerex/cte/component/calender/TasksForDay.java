package telnerex.cte.component.calender;

import java.util.Date;
import java.util.Vector;

/**
 * The task runs of one day, as the calendar's data loader caches them, with the day's cached
 * display text and holiday flag.
 */
public class TasksForDay<T> {

	private Date day;
	private Vector<CTask<T>> tasks = new Vector<CTask<T>>();
	private String displayString;
	private boolean holiday;

	public TasksForDay(Date day) {
		this.day = day;
	}

	public Date getDay() {
		return day;
	}

	public void addTask(CTask<T> task) {
		tasks.add(task);
		// the cached text no longer counts every task
		displayString = null;
	}

	/**
	 * The day's task runs whose task data the filter accepts (all of them without a filter), in a
	 * new Vector the caller may sort.
	 */
	public Vector<CTask<T>> getTasks(CalenderFilter filter) {
		Vector<CTask<T>> result = new Vector<CTask<T>>();
		for (CTask<T> task : tasks) {
			if (filter == null || filter.isApplicable(task.getTask())) {
				result.add(task);
			}
		}
		return result;
	}

	public String getDisplayString() {
		return displayString;
	}

	public void setDisplayString(String displayString) {
		this.displayString = displayString;
	}

	public boolean isHoliday() {
		return holiday;
	}

	public void setHoliday(boolean holiday) {
		this.holiday = holiday;
	}
}
