/*
 * Tree node for an Active Directory application, with its type id set to 41 and holding the
 * account user name. newAction opens a new backup set dialog only when the draft backup set node
 * obtains its lock. propertyAction loads the application parameters and then opens an editable or
 * read-only property dialog depending on deletion state and lock outcome. A lock taken here is
 * released only after the dialog's setVisible call returns.
 */
package telnerex.ida.activeDirectory;

import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

public class ADApplicationNode extends ClientApplicationTypeNode
{
    /**
     * Starts empty and is shown as the account in ADApplicationPropertyDialog.
     */
    String userName = UTF8String.emptyString;

    public ADApplicationNode(IContext context, String rootName)
    {
        super(context, rootName);
        Id = 41;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }
    
    public String getUserName()
    {
        return userName;
    }

    public void newAction()
    {
        // Entity id -1 marks the backup set as not yet created.
        ADBackupSetNode bNode = new ADBackupSetNode(getContext(), "", -1, this);
        if(bNode.getLock())
            (new NewBackupSetDialog(bNode)).setVisible(true);
    }

    public void propertyAction()
    {
        boolean unlock = false;

        getController().setItemsToSend(getItemsToSend());
        
        super.getAppTypeParams((ApplicationNode)this);

        ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());	    
        // An application marked for delete whose client lacks the CommCell package opens read-only
        // without taking any lock.
        if(this.isMarkedForDelete() && client.isCommCellPackageAbsent())//App marked for deletion, dont acquire the lock
        {
            (new ADApplicationPropertyDialog(this, false)).setVisible(true);
        }
        else //Acquire Lock and then show the dialog
        {
            // Only a successful lock gives an editable dialog and marks the lock for release
            // below.
            if (getLock(2009, ((CommNetTreeNode)getParent()).getId(),
                        2230, getId(), 0, 0))
            {
                unlock = true;
                (new ADApplicationPropertyDialog(this, true)).setVisible(true);
            }
            else
            {
                //show non editable dialog with lock message
                unlock = false;

                // A result of 2 leaves without any dialog. Any other result shows the read-only
                // dialog.
                if (Utilities.showOKCancelMessage(getLockErrorMessage(),StringBank.WARNING.getI18n(),1) == 2)
                    return ;

                (new ADApplicationPropertyDialog(this, false)).setVisible(true);
            }
        }

        // The lock is cancelled only when this method acquired it.
        if (unlock)
            cancelLock(0);

        return ;
    }

    protected BackupSetNode newBackupSetNode(IContext context, String name, int entityId)
    {
        return new ADBackupSetNode(context, name, entityId);
    }

    @Override
    public boolean isRemoteBrowseLicenseAvailable()
    {
    	// Remote browse is available only when the offline mining license is consumed.
    	return getOfflineMiningLicenseValue().isConsumed();
    }
}
