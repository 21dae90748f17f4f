/*
 * Builds a fixed three-branch selection tree of task operation types and reads back which types
 * the user ticked. createHierarchy loads every TaskOperationType constant and sorts each one by
 * its enum value into Backup, Restore or Admin, which has Work Flow and Compliance sub-branches.
 * Any failure to load the enum class yields null instead of a tree. getSelectedJobs then walks the
 * finished tree depth-first from any node, collecting the operation type of each node that reports
 * itself or its parent as selected.
 */
package telnerex.features.scheduleFilter;

import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.msgs.TMMsg.TaskOperationType;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * CvCommonTree Specific Nodes that can be Selected
 * 
 *
 */
public class JobGroupHierarchy extends CommNetBrowseBaseNode {

	/**
	 * Operation type reported for this node when it counts as selected; the root holds NONE.
	 */
	private TaskOperationType operationType;

	
	/**
	 * Root-only constructor: id 0, operation type NONE, and always a non-leaf.
	 */
	private JobGroupHierarchy(String displayName) {
		this(0, displayName, TaskOperationType.NONE, false);
	}
	private JobGroupHierarchy(int id, String displayName, TaskOperationType taskOperationType, boolean isLeaf) {
		super(id, displayName);
		this.operationType = taskOperationType;
		// isLeaf is inherited state; group nodes pass false and individual operation types pass
		// true.
		this.isLeaf = isLeaf;
	}

	/**
	 * Utility Method to create the CvCommonTree Hierarchy.
	 * 
	 * @param root display name of the root node
	 * @return the hierarchy, or null if the operation types could not be loaded
	 */
	public static JobGroupHierarchy createHierarchy(String root) {

		try {
			JobGroupHierarchy parent = new JobGroupHierarchy(root);

			// Any ClassNotFoundException here skips the whole build and ends in the null return
			// below.
			Class<TaskOperationType> taskOperationClass = (Class<TaskOperationType>) Class.forName("telnerex.msgs.TMMsg.TaskOperationType");
			
			TaskOperationType taskOperationTypes[] = (TaskOperationType[]) taskOperationClass.getEnumConstants();
			JobGroupHierarchy internalParent;

			//Backup
			internalParent = new JobGroupHierarchy(TaskOperationType.BACKUP.getEnumValue(), EnumUtil.getI18n(TaskOperationType.BACKUP), TaskOperationType.BACKUP, false);
			
			for (TaskOperationType taskOperationType : taskOperationTypes) {
				// Range bounds are exclusive, so BACKUP and RESTORE are never their own children.
				// If BACKUP were 10 and RESTORE 20, a type valued 15 would become a leaf here.
				if (taskOperationType.getEnumValue() > TaskOperationType.BACKUP.getEnumValue() && taskOperationType.getEnumValue() < TaskOperationType.RESTORE.getEnumValue()) {
					internalParent.addChild(new JobGroupHierarchy(taskOperationType.getEnumValue(), EnumUtil.getI18n(taskOperationType), taskOperationType, true));
				}
			}
			//Restore
			JobGroupHierarchy internalParent2 = new JobGroupHierarchy(TaskOperationType.RESTORE.getEnumValue(), EnumUtil.getI18n(TaskOperationType.RESTORE), TaskOperationType.RESTORE, false);
			for (TaskOperationType taskOperationType : taskOperationTypes) {
				// Same exclusive-range rule, taking the types whose values lie strictly between
				// RESTORE and ADMIN.
				if (taskOperationType.getEnumValue() > TaskOperationType.RESTORE.getEnumValue() && taskOperationType.getEnumValue() < TaskOperationType.ADMIN.getEnumValue()) {
					internalParent2.addChild(new JobGroupHierarchy(taskOperationType.getEnumValue(), EnumUtil.getI18n(taskOperationType), taskOperationType, true));
				}
			}
			//Admin
			JobGroupHierarchy internalParent3 = new JobGroupHierarchy(TaskOperationType.ADMIN.getEnumValue(), EnumUtil.getI18n(TaskOperationType.ADMIN), TaskOperationType.ADMIN, false);
			{
				//Work Flow/Compliance
				JobGroupHierarchy internalParent4 = new JobGroupHierarchy(TaskOperationType.WORK_FLOW.getEnumValue(), EnumUtil.getI18n(TaskOperationType.WORK_FLOW), TaskOperationType.WORK_FLOW, false);
				// Work Flow and Compliance are added before the loop, so they always come first
				// under Admin, ahead of any direct leaves.
				internalParent3.addChild(internalParent4);
				
				JobGroupHierarchy internalParent5 = new JobGroupHierarchy(TaskOperationType.COMPLIANCE.getEnumValue(), EnumUtil.getI18n(TaskOperationType.COMPLIANCE), TaskOperationType.COMPLIANCE, false);
				internalParent3.addChild(internalParent5);
				
				for (TaskOperationType taskOperationType : taskOperationTypes) {
					// Only types above ADMIN are placed under Admin; within that, the branches
					// below are tried in order, so the first matching range wins.
					if (taskOperationType.getEnumValue() > TaskOperationType.ADMIN.getEnumValue() ) {
						if (taskOperationType.getEnumValue() > TaskOperationType.WORK_FLOW.getEnumValue() && taskOperationType.getEnumValue() < TaskOperationType.COMPLIANCE.getEnumValue()) {
							internalParent4.addChild(new JobGroupHierarchy(taskOperationType.getEnumValue(), EnumUtil.getI18n(taskOperationType), taskOperationType, true));
						} else if (taskOperationType.getEnumValue() > TaskOperationType.COMPLIANCE.getEnumValue() && taskOperationType.getEnumValue() < TaskOperationType.PRUNE.getEnumValue()) {
							internalParent5.addChild(new JobGroupHierarchy(taskOperationType.getEnumValue(), EnumUtil.getI18n(taskOperationType), taskOperationType, true));
						} else if (taskOperationType != TaskOperationType.WORK_FLOW && taskOperationType != TaskOperationType.COMPLIANCE) {
							internalParent3.addChild(new JobGroupHierarchy(taskOperationType.getEnumValue(), EnumUtil.getI18n(taskOperationType), taskOperationType, true));
						}
					}
				}
			}
			
			// The order of these calls fixes the displayed order: Backup, Restore, Admin.
			parent.addChild(internalParent);
			parent.addChild(internalParent2);
			parent.addChild(internalParent3);
			
			return parent;
		}
		catch (ClassNotFoundException e) {
			// Logs at INFO with no method name and falls through to return null.
			Logger.instance().log(Logger.INFO, JobGroupHierarchy.class, null, new Object[] { e });
		}
		
		return null;
	}

	
	/**
	 * Casts every child, so a child of any other node class would throw ClassCastException.
	 */
	private List<JobGroupHierarchy> getChildrens() {
		List<JobGroupHierarchy> childList = new ArrayList<JobGroupHierarchy>();

		for (int i = 0; i < this.getChildCount(); i++) {
			childList.add((JobGroupHierarchy) this.getChildAt(i));
		}

		return childList;
	}

	/**
	 * Returns a new list each call, in depth-first pre-order starting at this node. It is empty
	 * when nothing is selected.
	 */
	public List<TaskOperationType> getSelectedJobs() {
		List<TaskOperationType> selectedObjects = new ArrayList<TaskOperationType>();
		findSelectedJobs(selectedObjects);
		return selectedObjects;
	}
	
	private void findSelectedJobs(List<TaskOperationType> selectedObjects) {
		// Group nodes are collected too, so selecting Backup yields BACKUP as well as each of its
		// leaves. The root contributes NONE.
		if (this.isParentNodeSelected() || this.isSelected() ) {
			selectedObjects.add(operationType);
		}
		List<JobGroupHierarchy> childList = getChildrens();
		for (JobGroupHierarchy childNode : childList) {
			childNode.findSelectedJobs(selectedObjects);
		}
	} 

}
