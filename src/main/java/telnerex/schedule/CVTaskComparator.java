/*
 * Orders tasks by task name, ignoring case, and breaks ties by subtask name when both tasks have a
 * job.
 */
package telnerex.schedule;

import java.util.Comparator;

public class CVTaskComparator implements Comparator<CVTask> {
	@Override
	public int compare(CVTask o1, CVTask o2) {
		int ret = o1.getTask().getTaskName().compareToIgnoreCase(o2.getTask().getTaskName());
		if(ret == 0 && o1.getJob() != null && o2.getJob() != null){
			return o1.getJob().getSubTask().getSubTaskName().compareToIgnoreCase(o2.getJob().getSubTask().getSubTaskName());
		}
		return ret;
	}

}
