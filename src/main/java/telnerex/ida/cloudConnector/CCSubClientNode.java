/*
 * Tree node for a subclient that opens its property dialog under a lock and deletes itself through
 * a server request. propertyAction finds the owning client through getEntity and takes a lock
 * keyed on the three ancestor node ids, or asks whether to continue without one. It then shows the
 * dialog, queues a refresh after OK and releases only a lock it took. mDeleteAction sends a
 * single-entity association and reports the first response entry. getEntity writes the backup set
 * id given to setBackupSetId into the looked-up entity when that id is nonzero.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.Associations;
import telnerex.msgs.App.DeleteSubClientRequest;
import telnerex.msgs.App.DeleteSubClientResponse;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TTSubClientNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class CCSubClientNode extends TTSubClientNode 
{
	/**
	 * Pushed into getEntity's result; 0 means unset and leaves the looked-up entity's backup set
	 * id alone.
	 */
	private int backupSetId;

	public CCSubClientNode(IContext context,String content, int id) 
	{
		super(context,content, id, null,null);
		// Set only by this constructor; the other constructor leaves the inherited flag unchanged.
		isExtendedSummary = true;
	}
	
	public CCSubClientNode(IContext context,String content, int id, CommNetTreeNode commNetTreeNodeTypes,
			String displayName) {
		super(context,content, id, commNetTreeNodeTypes, displayName);
		
	}

	protected JDialog createPropertyDialog(boolean lock)
	{
		return new CCSubClientPropertyDialog(this,lock,false);
	}
	
	protected void propertyAction()
	{
		boolean callLock = false;
		
		ClientNode client=ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());

		PDialog pdialog = null;

		// A node marked for delete whose client lacks the package gets a dialog with lock false
		// and no lock attempt, so nothing is cancelled afterwards.
		if(isMarkedForDelete() && client.isCommCellPackageAbsent())
		{
			pdialog=(PDialog) createPropertyDialog(false);
			 pdialog.setVisible(true);
		}
		else 
		{			
			// The three id pairs come from the great-grandparent, grandparent and parent nodes, so
			// the casts require those ancestors to be CommNetTreeNode instances.
			if(getLock(2009, ((CommNetTreeNode)getParent().getParent().getParent()).getId(),

					2230, ((CommNetTreeNode) getParent().getParent()).getId(),

					2012, ((CommNetTreeNode)getParent()).getId()))
			{
				callLock = true;
			}
			else
			{	
				callLock = false;
				// Any answer other than 2 falls through and opens the dialog with lock false.
				if (Utilities.showOKCancelMessage(getLockErrorMessage(),

						StringBank.WARNING.getI18n(), 1) == 2) {
					// user cancelled
					return;
				}
			}

			pdialog = (PDialog) createPropertyDialog(callLock);
			pdialog.setVisible(true);
		}
		// The refresh runs only when the dialog's action command is OK, and it is queued on the
		// event thread.
		if(pdialog!=null && pdialog.getActionCommand().equals(PDialog.OK) )
        {
            SwingUtilities.invokeLater(new Runnable() {
            		public void run() {
					// refresh the contents of the table
					gumRefresh();
				}
            });
        }		
		// Only a lock taken above is released, after the dialog has been shown and the refresh
		// queued.
		if (callLock) {
			cancelLock(0);
		}
	}

	protected void mDeleteAction() 
	{
		// The request carries one SUBCLIENT_ENTITY filled from this node's client, instance, app,
		// backup set and subclient ids and names.
		DeleteSubClientRequest req = new DeleteSubClientRequest();
		Associations ass = new Associations();
		List<GenericEntity> assocList = new ArrayList<GenericEntity>();
		GenericEntity subclient = new GenericEntity();
		subclient.set_type_(EntityType.SUBCLIENT_ENTITY);
		subclient.setClientId(getClientId());
		subclient.setClientName(getClientName());
		subclient.setInstanceId(getInstanceId());
		subclient.setApplicationId(getAppId());
		subclient.setBackupsetId(getBackupSetId());
		subclient.setBackupsetName(getBackupSetName());
		subclient.setSubclientId(getId());
		subclient.setSubclientName(getName());
		assocList.add(subclient);
		ass.setEntity(assocList);
		req.setAssociation(ass);
		DeleteSubClientResponse entityResp = null;
		try 
		{
			entityResp = (DeleteSubClientResponse) XMLServerObject.getInstance(getContext())
					.requestServer(req);
			List<GenericEntityResponse> list = entityResp.getResponse();
			// Only the first response entry is read; a null or empty list shows nothing and skips
			// the refresh.
			if (list != null && !list.isEmpty()) 
			{
			    GenericEntityResponse iresp = list.get(0);
                if (iresp != null) 
                {
                    if (iresp.getErrorCode() != 0)
                        Utilities.showErrorMessage(iresp.getErrorString());
                    else 
                        gumRefresh();
                } 
                else 
                    // iresp == null 
                    Utilities.showErrorMessage("Null response");
            }
		}
		catch (Exception e)
		{
			// Server failures and a mismatched response type are shown to the user and printed,
			// and the tree is not refreshed.
			Utilities.showErrorMessage(e.getMessage());
			e.printStackTrace();
		}

	}

	/**
	 * @param backupSetId the backupSetId to set
	 */
	public void setBackupSetId(int backupSetId) {
		this.backupSetId = backupSetId;
	}

    public CvEntity getEntity() 
    {
    	// propertyAction reads getClientId from this result to find the owning client.
    	CvEntity entity = getEntity(EntityType.SUBCLIENT_ENTITY);
    	if(entity != null && backupSetId != 0)
    	{
    		entity.setBackupsetId(backupSetId);    				
    	}		
    	return entity;
    }
}
