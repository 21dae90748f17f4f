/*
 * Represents a content-indexing subclient in the tree. It replaces the generic subclient popup
 * with content-index and history actions, a delete entry, the operation-window entry and
 * Properties. Properties runs on the shared thread pool. Unless the subclient is marked for delete
 * and its client lacks the package, it first requests a lock keyed on the ids of its three
 * ancestor nodes. The dialog is editable only when that lock was obtained, and the lock is
 * released afterwards.
 */
package telnerex.ida.ci;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ContentIndexingSubClientPropertyDialog;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

public class ContentIndexingSubClientNode extends SubClientNode
{
    /**
     * Built once from the localized labels. menuAction compares commands with equals, which
     * matches by content.
     */
    public static final String CI_SUBCLIENT = new String(TreenodeStringBank.Content_Index.getI18n());
	public static final String VIEW_CI_HISTORY = new String(TreenodeStringBank.View_Content_Indexing_History.getI18n());   

	public ContentIndexingSubClientNode(IContext context, String sbclient, int subclientId)
    {
        // Passes null for the backup set and icon class, and does not set m_activityControll as
        // the other constructor does.
        super(context, sbclient, subclientId , null , null);
    }

	public ContentIndexingSubClientNode(IContext context, String sbclient, int subclientId, CommNetTreeNode backupset, String iconClass)
	{
		super(context, sbclient, subclientId, backupset, iconClass);
        m_activityControll = 512;
    }

	public String[] getPopupStrings()
	{
                boolean hasSubClientPolicy = false;
        	if(getParent() instanceof BackupSetNode)
        	{
            		BackupSetNode node = (BackupSetNode) getParent();
           		hasSubClientPolicy = node.hasSubclientPolicy();
        	}
		// The delete entry gets a "*" prefix when the parent backup set has a subclient policy or
		// this is the default subclient. An empty string entry sits between the operation-window
		// entry and Properties.
		return new String[]{CI_SUBCLIENT, VIEW_CI_HISTORY,  (hasSubClientPolicy || isDefault() ? ("*" + Utilities.DELETE) :  Utilities.DELETE) , Utilities.getOperationWindowsMenu(), "", Utilities.PROPERTIES};
	}

	protected void CIupdatePropertiesVector()
	{
		// Rebuilds the columns from scratch: the name, CIEngineName and three empty entries, five
		// values in all.
		properties.clear();
		String subClientName = toString();
		properties.addElement(subClientName);
        properties.addElement(CIEngineName);
		properties.addElement(UTF8String.emptyString);
		properties.addElement(UTF8String.emptyString);
		properties.addElement(UTF8String.emptyString);
        notifyAllExplorers(-1);
        notifyAllExplorers(-7);
	}

    protected void propertyAction()
    {                            
        boolean lockSuccess = false;
        ClientNode client = ClientsNode.instance(getContext()).getClientForId(this.getEntity().getClientId());        
        // A subclient marked for delete whose client lacks the package opens the dialog without
        // trying to lock, passing false.
        if((isMarkedForDelete()) && client.isCommCellPackageAbsent())
            new ContentIndexingSubClientPropertyDialog(this, false).setVisible(true);
        else
        {                                    
            // The lock pairs fixed codes with the ids of the parent, grandparent and
            // great-grandparent nodes, so all three ancestors must be CommNetTreeNodes.
            if(getLock(2009, ((CommNetTreeNode)getParent().getParent().getParent()).getId(), 2230, ((CommNetTreeNode)getParent().getParent()).getId(), 2012, ((CommNetTreeNode)getParent()).getId()))
            {
                lockSuccess = true;                
            }
            else
            {
                lockSuccess = false;
                // If the message returns 2, the method returns without opening the dialog;
                // otherwise the dialog opens with lockSuccess false.
                if (Utilities.showOKCancelMessage(this.getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) == 2)                
                {
                    return;
                }
            }
            new ContentIndexingSubClientPropertyDialog(this, lockSuccess).setVisible(true);
        }
        // cancelLock runs after setVisible returns, and only when the lock was acquired here.
        if(lockSuccess)
        {
            cancelLock(0);
        }
    }

    public CommNetTreeNode getApplicationNode()
    {
    	return (CommNetTreeNode)getParent().getParent();
    }
    
	public int getDefaultOption()
	{
	    return 0;
	}
    
	public void menuAction(String command)
	{
	    // The content-index action is handled here only with the old scheduler preference set;
	    // otherwise that command falls through to super.menuAction.
	    if ( UserPreferences.instance().isOldScheduler() && command.equals(CI_SUBCLIENT) )
	    {
	        super.executeBackupActionInNewThread();
	    }
        else if ( command.equals(VIEW_CI_HISTORY) )
        {
            super.viewBackupHistoryAction();
        }   
        else if(command.equals(Utilities.PROPERTIES))
        {
            executePropertyActionInNewThread();
        }
        else
        {
            super.menuAction(command);
        }
	}
    
    /**
     * propertyAction runs on a shared pool thread, so the lock request and dialog creation happen
     * off the calling thread.
     */
    public void executePropertyActionInNewThread()
    {
        Runnable job = new Runnable()
        {
            public void run()
            {
                propertyAction();
            }
        };
        ThreadPoolManager.runJobInSharedInstance(job);
    }
}
