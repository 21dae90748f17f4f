/*
 * Menu action that builds a deduplication database reconstruction task for a tree node, lets the
 * user edit it in the task dialog, and submits it to the server when the dialog returns OK.
 * actionPerformed fills the task's first association from the node and from its parent storage
 * policy, and copies the SIDB store id from the store entity. It then hands the finished task to
 * submitDeDupTask, which sends a request carrying the task info and the reconstruct option flags.
 */
package telnerex.schedule.admin;

import telnerex.components.Utilities;
import telnerex.cte.util.Logger;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.DedupSyncTaskReq;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.List;

/**
 * This class is used to create Reconstruct Deduplication database task. 
 *
 */
public class ReconstructDedupeDBAction extends XMLAction
{
	private CommNetTreeNode node;
	private GenericEntity storeEntity;
	
	public ReconstructDedupeDBAction(CommNetTreeNode node) {
		this(node, new GenericEntity());		
	}
	public ReconstructDedupeDBAction(CommNetTreeNode node, GenericEntity storeEntity)
	{
		super(TreenodeStringBank.ReconstructDedupeDatabase.getI18n());
		this.node = node;
		this.storeEntity = storeEntity;
	}
	@Override
	public void actionPerformed(ActionEvent e) 
	{
		CVTask task = AdminTaskUtil.createDedupDBReconstructionTask(node);
		List<GenericEntity> assocLst = task.getTaskInfo().getAssociations();
		// The task created for the node must carry at least one association, or this throws; only
		// the first association is filled in here and then written back.
		GenericEntity ge = assocLst.get(0);
		ge.setCopyId(this.node.getIdNameItem().getId());
		ge.setCopyName(this.node.getIdNameItem().getName());
        ge.setCommCellId(this.node.getCommCellId());
		// Storage policy id and name are set only when the node sits directly under a DeviceNode;
		// otherwise the association keeps what task creation gave it.
		if(this.node.getParent() instanceof DeviceNode)
		{
			DeviceNode devNode = (DeviceNode)this.node.getParent();
			ge.setStoragePolicyId(devNode.getIdNameItem().getId());
			ge.setStoragePolicyName(devNode.getIdNameItem().getName());
		}
		task.getTaskInfo().setAssociations(assocLst);
		// SIDB store id taken from the store entity
		task.getJob().getOptions().getAdminOpts().getDedupDBSyncOption().setSIDBStoreId(this.storeEntity.getSidbStoreId());
		
		// The dialog works on the task in place; on any result other than OK the task is dropped
		// without being submitted.
		String rc = TaskDialog.showDialog(TaskPanelFactory.createFactory(task));
        if(rc == TaskDialog.OK)
        {
			try {
				submitDeDupTask(task);
			} catch (RemoteException e1) {
				e1.printStackTrace();
			}
		}
	}
	/*
	 * This method submits the Deduplication database reconstruction task
	 */
    public Object submitDeDupTask( CVTask aTask) throws RemoteException
    {
    	DedupSyncTaskReq req = new DedupSyncTaskReq();
        req.setTaskInfo(aTask.getTaskInfo());
        // These flags come from the reconstruct option, which the general panel of the reconstruct
        // factory sets to 1 for a full reconstruction and 0 otherwise.
        req.setFlags(aTask.getJob().getOptions().getAdminOpts().getReconstructDedupDBOption().getFlags());
        Object response = null;
        try
        {
        	response = XMLServerObject.getInstance(aTask.getContext()).requestServer(req);
            Object[] obj = { "Response :: " + response };
            Logger.instance().println(obj);
        }
        catch (RemoteException re)
        {
            Utilities.showErrorMessage(re.getMessage());
        }
        return response;
    }
}
