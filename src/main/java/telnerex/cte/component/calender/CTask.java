package telnerex.cte.component.calender;

/**
 * One run of a task on the calendar: the run time in seconds since the epoch and the task data it
 * belongs to. A task that runs several times is held by several CTasks sharing the same data.
 */
public class CTask<T> {

	private int time;
	private T task;

	public CTask(int time, T task) {
		this.time = time;
		this.task = task;
	}

	/**
	 * The run time, in seconds since the epoch.
	 */
	public int getTime() {
		return time;
	}

	public T getTask() {
		return task;
	}
}
