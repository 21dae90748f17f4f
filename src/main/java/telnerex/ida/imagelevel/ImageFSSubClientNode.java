/*
 * Subclient tree node whose property action opens an ImageFSSubClientPropertyDialog later on the
 * Swing event thread. It takes an edit lock first unless the subclient is marked for delete and
 * its client reports the package absent.
 */
package telnerex.ida.imagelevel;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.SDM.ServerlessSubClientNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import javax.swing.SwingUtilities;

public class ImageFSSubClientNode extends ServerlessSubClientNode {

	public ImageFSSubClientNode(IContext context, String subClientName, int subClientId) {
		super(context, subClientName, subClientId);
	}

	public ImageFSSubClientNode(IContext context, String subClientName, int subClientId, CommNetTreeNode clientsIDANodeCopy, String subClientDisplayName) {
		super(context, subClientName, subClientId, clientsIDANodeCopy,subClientDisplayName);
	}

	protected void propertyAction() {
		//Do this in invokeLater
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run() {
				propertyActionInSwingUtilities();
			}
		});
	}
	private void propertyActionInSwingUtilities() { 
		ImageFSSubClientPropertyDialog dlgProperties;
		
		boolean locked = false;

		ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());
    	
		if(isMarkedForDelete() && client.isCommCellPackageAbsent()){
			dlgProperties = new ImageFSSubClientPropertyDialog(this, false);
		}
		else{
				
			// The lock is keyed on the client, app and parent ids. If it cannot be taken the user
			// is warned; a reply of 2 aborts, and any other reply opens the dialog with locked
			// false.
			if ( getLock(2009,getClientId(),2230,getAppId(),2012,((CommNetTreeNode)getParent()).getId()) ) {
				locked = true;
			}
			else{
				locked = false;
				if(Utilities.showOKCancelMessage(getLockErrorMessage(),StringBank.WARNING.getI18n(),1) == 2) return;
			}
			
			dlgProperties = new ImageFSSubClientPropertyDialog(this, locked);
		}
		
		dlgProperties.setVisible(true);
		
		// Releases the lock after setVisible returns, and only when it was taken.
		if ( locked ) {
			cancelLock(0);
		}
	}

}
