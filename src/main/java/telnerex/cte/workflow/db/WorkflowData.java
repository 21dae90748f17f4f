/*
 * Holds one shared WorkflowData, created on first getInstance call unless setInstance supplied
 * one.
 */
package telnerex.cte.workflow.db;

public class WorkflowData {

	private static WorkflowData instance;

	public static WorkflowData getInstance() {
		if (instance == null) {
			instance = new WorkflowData();
		}
		return instance;
	}
	
	public static void setInstance(WorkflowData context) {
		instance = context;
	}
}
