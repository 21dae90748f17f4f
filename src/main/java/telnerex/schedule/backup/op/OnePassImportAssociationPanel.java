/*
 * Shows the import-job associations of an Exchange OnePass task and writes the panel's current
 * list back into the task's import-job options through updateCVTask.
 */
package telnerex.schedule.backup.op;

import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.common.subclient.referencecopy.RefCopyAssociationPanel;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.CVTask;
import telnerex.treenode.CommNetTreeNode;

import java.util.List;

public class OnePassImportAssociationPanel extends RefCopyAssociationPanel {

	CVTask task;
	
	public OnePassImportAssociationPanel(CVTask _task, CommNetTreeNode treeNode) {
		this(_task.getContext(),
			_task.getBackupOpts().getExchOnePassOptions().getImportJobOptions().getAssociations(), treeNode, null);
        // task is set only by this constructor; after the four-argument constructor it stays null,
        // so updateCVTask needs a panel built this way.
        task = _task;
	}
	
	public OnePassImportAssociationPanel(IContext context,
			List<GenericEntity> excludeAssociations, CommNetTreeNode treeNode,
			FilterBaseWrapperPanelEx filterWrapperPanel) {
		super(context, excludeAssociations, treeNode, filterWrapperPanel);
	}
	
	public void updateCVTask()
	{
		task.getBackupOpts().getExchOnePassOptions().getImportJobOptions().setAssociations(getAssociations());
	}

}
