/*
 * Launches an auxiliary copy job for the storage policy behind a tree node. The constructor takes
 * the node's context and, when the node is a DeviceNode, its id and display text. actionPerformed
 * puts these and the context's CommCell id into a GenericEntity, builds the task through
 * AdminTaskUtil and shows it in a TaskDialog. The task is submitted only when the dialog returns
 * OK.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class AuxCopyAction extends XMLAction implements CommCellAware {

    private IContext context;

    public IContext getContext() {
		return context;
	}

	/**
	 * Stays 0, and the name stays null, when the node is not a DeviceNode, so the entity is then
	 * built with id 0 and a null name.
	 */
	int storagePolicyId = 0;
    String storagePolicyName;
    public AuxCopyAction(CommNetTreeNode aNode) {
        super(StringBank.AUXILIARY_COPY.getI18n());
        context = aNode.getContext();
        context = aNode.getContext();
        context = aNode.getContext();
        if (aNode instanceof DeviceNode) {
            storagePolicyId = ((DeviceNode)aNode).getId();
            storagePolicyName = ((DeviceNode)aNode).toString();
        }
    }

    public void actionPerformed(ActionEvent ev) {
        GenericEntity aEntity = new GenericEntity();
        aEntity.setCommCellId(context.getCommCellId());
        aEntity.setStoragePolicyId(storagePolicyId);
        aEntity.setStoragePolicyName(storagePolicyName);
        // The entity's storage policy and CommCell ids are passed into the task factory, so the
        // dialog opens with that policy already chosen.
        CVTask task = AdminTaskUtil.createAuxCopyTask(getContext(), aEntity);
        if (TaskDialog.showDialog(TaskPanelFactory.createFactory(task))
                == TaskDialog.OK) {
            // An RMI failure during submission is shown to the user rather than thrown on;
            // cancelling the dialog submits nothing.
            try {
                submitTask(task);
            } catch (RemoteException aEx) {
                Utilities.showErrorMessage(aEx.getMessage());
            }
        }
    }
}
