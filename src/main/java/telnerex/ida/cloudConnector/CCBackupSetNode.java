/*
 * Tree node for a cloud application backup set, opening the subclient and backup set property
 * dialogs behind node locks. Subclient children are created as CCSubClientNode, both through the
 * factory method and when newAction creates one.
 */
package telnerex.ida.cloudConnector;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TTBackupSetNode;

import javax.swing.SwingUtilities;

/**
 * This class loads the subclients under the backupset.
 */
public class CCBackupSetNode extends TTBackupSetNode
{

	/**
	 * Call super class constructor.
	 */
	public CCBackupSetNode(IContext pContext, String pName, int pId)
	{
		super(pContext, pName, pId, null);
        // Both constructors turn on the extended summary.
        isExtendedSummary = true;
	}


    /**
	 * Call super class constructor.
	 */
	public CCBackupSetNode(IContext pContext, String pName, int pId, CommNetTreeNode pParent) {
		super(pContext, pName, pId, pParent);
        isExtendedSummary = true;
	}

	  // Create a new subclient
    public void newAction()
    {
       CCSubClientNode subClientNode = null;

        // The new subclient has an empty name and id -1 and shares this node's timestamp.
        subClientNode = new CCSubClientNode(getContext(), "", -1, this, "");
        subClientNode.setTimeStamp(timeStamp);
        // The dialog is opened only when the subclient lock is obtained, and on the event dispatch
        // thread through invokeLater.
        if (subClientNode.getLock())
        {
            final CCSubClientPropertyDialog _dialog = createDialog(subClientNode, true);
            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run() {
                    _dialog.setVisible(true);
                }
            });
        }
    }

	private CCSubClientPropertyDialog createDialog(CCSubClientNode subClientNode, boolean pStatus) {
		return new  CCSubClientPropertyDialog(subClientNode, true, pStatus);
	}

    /**
     * "Properties" operation of the node.
     * If the node is marked for delete and the package is absent, show the property
     * dialog in read only mode without acquiring the lock.
     */
    public void propertyAction()
    {
    	boolean acquired = false;
                    
	    ClientNode cn = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());

		if(isMarkedForDelete() && cn.isCommCellPackageAbsent()){
	    	javax.swing.JDialog dialog = createPropertyDialog(false);
	    	dialog.setVisible(true);
	    }else{
	    	// The lock request pairs constants with the grandparent's, the parent's and this
	    	// node's ids.
	    	acquired=getLock(2009, ((CommNetTreeNode)(CommNetTreeNode)getParent().getParent()).getId(),
		             2230, ((CommNetTreeNode)getParent()).getId(),
		             2012, getId());
	
		    if (acquired == false)
			{
		        // Without the lock the user may still go on; a reply of 2 ends without opening the
		        // dialog, otherwise it opens with acquired false.
		        if (Utilities.showOKCancelMessage(getLockErrorMessage(),
		                StringBank.WARNING.getI18n(), 1) == 2)
		            	return;
		    }
		    javax.swing.JDialog dialog = createPropertyDialog(acquired);
		    dialog.setVisible(true);
		}
        // The lock is cancelled only when it was acquired here, so the read-only paths release
        // nothing.
        if (acquired)
        {
            cancelLock(0);
        }
    }

    /**
     * Factory for subclient children, returning CCSubClientNode instances.
     */
    protected SubClientNode newSubClientNode(String pName, int pId) {
		return new CCSubClientNode(getContext(), pName, pId);
	}

}
