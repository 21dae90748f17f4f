/*
 * A CommNetTreeNode that carries a task id, a subtask id and an action type for viewing a schedule
 * policy's jobs. Callers set these values after construction.
 */
package telnerex.schedule;

import telnerex.cte.component.dock.IContext;
import telnerex.treenode.CommNetTreeNode;

/**
 * Tree node for viewing the jobs of a schedule policy.
 */
public class SchedulePolicyViewJobsTreeNode extends CommNetTreeNode {

	/**
	 * All three ints stay 0 until their setters are called.
	 */
	int taskId;
	int subTaskID;
	int type;
	
	/**Constructor for this class
	 * @param ctx
	 * @param text
	 */
	public SchedulePolicyViewJobsTreeNode(IContext ctx, String text) {
		super(ctx, text);
	}
	
	public void setTaskId(int taskId){
		this.taskId = taskId ;
	}
	
	public void setSubTaskId(int subTaskID){
		this.subTaskID = subTaskID;
	}
	
	public int getTaskId(){
		return taskId;
	}
	
	public int getSubTaskId(){
		return subTaskID; 
	}
	
	public int getActionType(){
		// Returns the value stored by setActionType, held in the field named type.
		return type;	
	}
	
	public void setActionType(int type){
		this.type=type;
	}
}
