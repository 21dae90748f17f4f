package telnerex.table;

import java.io.Serializable;

/**
 * The priority number of a job, as shown beside its alert severity; a lower number runs first.
 */
public final class JobPriority implements Serializable {
	private static final long serialVersionUID = 1L;

	int priority = 0;

	public JobPriority(int priority) {
		this.priority = priority;
	}

	public static final JobPriority getJobPriority(int priority) {
		return new JobPriority(priority);
	}

	public int getPriority() {
		return this.priority;
	}

	@Override
	public String toString() {
		return String.valueOf(priority);
	}
}
