/*
 * Orders workflow inputs; compareTo treats every pair as equal.
 */
package telnerex.cte.workflow;

public class WorkflowInput implements Comparable<WorkflowInput>{
	
	@Override
	public int compareTo(WorkflowInput arg0) {
		return 0;
	}

}
