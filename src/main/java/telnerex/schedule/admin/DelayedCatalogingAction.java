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

/**
 * This class provides the action that opens and submits a Delayed Cataloging
 * task for a storage policy.
 *      
 */
public class DelayedCatalogingAction  extends XMLAction implements CommCellAware{

	private IContext context;
	
    public IContext getContext(){
        return (IContext)context;
    }
    int storagePolicyId; 
    String storagePolicyName;
	boolean isDelayedCataloging = false;
	/**
	 * Constructor for Delayed Cataloging Task.
	 * Initializes the storage policy information for a particular task.
	 * @param entityNode Node for Delayed Cataloging Task.
	 */
	public DelayedCatalogingAction(telnerex.treenode.CommNetTreeNode entityNode) {

			// The operation type's text is used as the action name.
			super(TaskOperationType.DELAYED_CATALOGING.toString());
			// The storage policy id and name are taken from the tree node at construction, so
			// later node changes are not seen.
			context = entityNode.getContext();
			this.storagePolicyId = entityNode.getIdNameItem().getId();
			this.storagePolicyName = entityNode.getIdNameItem().getName();
	}
	/**
	 * Method for action event on Delayed Cataloging Task.
	 * @param e Action Event for Delayed Cataloging Task. 
	 */
	public void actionPerformed(ActionEvent e) {
		// The storage policy entity is rebuilt on every invocation from the stored id and name.
		GenericEntity entity = new GenericEntity();		
		entity.set_type_(EntityType.STORAGE_POLICY_ENTITY);	
		entity.setStoragePolicyId(this.storagePolicyId);
		entity.setStoragePolicyName(storagePolicyName);
		CVTask task = AdminTaskUtil.createDelayedCatalogingTask(getContext(), entity);		
		// The task is submitted only when the dialog returns OK. A remote failure is printed to
		// the console and the user sees no message.
		if (TaskDialog.showDialog(task) == TaskDialog.OK) {		
	     	try{	     		
	     		submitTask(task);																	    	
	    	}catch(RemoteException rex) {
	    		rex.printStackTrace();	    		
	    	}						
		}
	}	
}
