/*
 * Represents an NDS application under a client in the tree, holding the NDS tree name and user
 * account that its property dialog displays. propertyAction uses the delete status and a server
 * lock to decide whether the dialog opens editable or read-only, and releases any lock it took.
 * newAction and newBackupSetNode make the backup sets created beneath it NDSBackupSetNode
 * instances.
 */
package telnerex.ida.NDS;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.ClientApplicationTypeNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

public class NDSApplicationNode extends ClientApplicationTypeNode 
{
    /**
     * Starts as UTF8String.emptyString and changes through setTreeName; userName below works the
     * same way through setUserName.
     */
    String treeName = UTF8String.emptyString;

    String userName = UTF8String.emptyString;

    public NDSApplicationNode(IContext context,String name)
    {
        super(context, name);

        // Every node of this class gets the same Id, set after the base constructor has run.
        Id = 10;
    }

    public void setTreeName(String name)
    {
        treeName = name;
    }

    public String getTreeName()
    {
        return treeName;
    }

    public void setUserName(String name)
    {
        userName = name;
    }

    public String getUserName()
    {
        return userName;
    }

    public void propertyAction()
    {
        boolean getLocked = false;

        getController().setItemsToSend(getItemsToSend());

        super.getAppTypeParams(this);

        ClientNode client = ClientsNode.instance(getContext()).getClientForId(getEntity().getClientId());

        // A node marked for delete whose client lacks the CommCell package opens read-only without
        // trying to lock. Otherwise an acquired lock gives an editable dialog, and a failed lock
        // lets the user either stop or view the dialog read-only.
        if( isMarkedForDelete() && client.isCommCellPackageAbsent() )
        {
            NDSApplicationPropertyDialog propertyDlg = new NDSApplicationPropertyDialog(this, false);
            propertyDlg.setVisible( true );            
        }
        else if(getLock(2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0))
        {
            // Records that this method took the lock, so cancelLock runs only in that case once
            // the dialog call returns.
            getLocked = true;
            NDSApplicationPropertyDialog propertyDlg = new NDSApplicationPropertyDialog(this, true);
            propertyDlg.setVisible( true );            
        }
        else
        {
            boolean confirm = false;
            // a result of 2 means the user cancelled
            confirm = Utilities.showOKCancelMessage(getLockErrorMessage(), StringBank.WARNING.getI18n(), 1) != 2;

            if( !confirm )
                return;

            NDSApplicationPropertyDialog propertyDlg = new NDSApplicationPropertyDialog(this, false);
            propertyDlg.setVisible( true );            
        }
        
        if(getLocked)
            cancelLock(0);
    }
    
    public void newAction()
    {
        // Id -1 with this node as parent builds a not-yet-saved backup set, and the creation
        // dialog opens only if that node obtains its lock.
        NDSBackupSetNode backupSetNode = new NDSBackupSetNode(getContext(), "", -1, this);

        if(backupSetNode.getLock())
            new NewBackupSetDialog( backupSetNode ).setVisible( true ); 
    }

    /**
     * Backup set nodes built through this factory are NDSBackupSetNode instances.
     */
    protected BackupSetNode newBackupSetNode(IContext context,String name,int id)
    {
        return new NDSBackupSetNode(context,name,id);
    }
}
