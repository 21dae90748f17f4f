/*
 * Opens and submits a backup copy task for a storage policy tree node. The constructors capture
 * the node's context, policy id and name, and optionally a base entity. actionPerformed builds a
 * storage policy entity from these, creates the task through AdminTaskUtil, and submits it only
 * when the dialog returns OK.
 */
package telnerex.schedule.admin;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ActionEvent;
import java.rmi.RemoteException;

public class SnapToTapeAction extends XMLAction implements CommCellAware {

	private IContext context;
	int	storagePolicyId;
	String storagePolicyName;
	GenericEntity genEntity;
	public IContext getContext() 
	{		
		return context;
	}
		
	public SnapToTapeAction(CommNetTreeNode node)
	{
		super( TaskOperationType.SNAP_TO_TAPE.toString() );
		context = node.getContext();
		storagePolicyId = node.getIdNameItem().getId();
		storagePolicyName = node.getIdNameItem().getName();
	}
	
	public SnapToTapeAction(CommNetTreeNode node, GenericEntity genEntity)
	{
		this(node);
		this.genEntity = genEntity;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// The type, id and name set below override whatever the new entity took from genEntity,
		// which is null when the one-argument constructor was used.
		GenericEntity newGenEntity = new GenericEntity(genEntity);
        newGenEntity.set_type_( EntityType.STORAGE_POLICY_ENTITY );
        newGenEntity.setStoragePolicyId( storagePolicyId );
        newGenEntity.setStoragePolicyName( storagePolicyName );
    	CVTask task = AdminTaskUtil.createBackupCopyTask(getContext(), newGenEntity);

    	if (TaskDialog.showDialog(task) == TaskDialog.OK) {
    		try {
				submitTask(task);
			} catch (RemoteException e1) {
				// A failed submission is only printed as a stack trace; the user gets no message.
				e1.printStackTrace();
			}
    	}
	}

}
