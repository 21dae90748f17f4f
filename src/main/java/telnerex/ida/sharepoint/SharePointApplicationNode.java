/*
 * Tree node for the SharePoint application under a client, reusing XdbApplicationNode behaviour
 * but wiring in SharePoint sub-client nodes and dialogs. getPopupStrings builds the context menu,
 * and menuAction routes Restore to restoreAction and everything else to the superclass. The action
 * methods open the configuration, new sub-client, restore, backup and properties dialogs.
 * propertyAction takes an edit lock before opening the properties dialog and releases it
 * afterwards. When the node is marked for delete or the lock is refused, it opens the dialog with
 * isLocked false instead.
 */
package telnerex.ida.sharepoint;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.xChange.db.XdbApplicationNode;
import telnerex.ida.xChange.db.XdbSubClientNode;
import telnerex.ida.xChange.db.XdbSubClientPropertyDialog;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.sharepoint.restore.SharePointRestoreOptionDialog;
import telnerex.treenode.CommNetTreeNode;

import java.text.MessageFormat;

public class SharePointApplicationNode extends XdbApplicationNode
{
    public SharePointApplicationNode( IContext context, String label )
    {
        super( context, label );
        // Replaces the id set by XdbApplicationNode with this fixed value.
        Id = 32;       
    }

    /**
     * Overrides the superclass factory, so sub-client nodes created through this method are
     * SharePointSubClientNode instances.
     */
    protected XdbSubClientNode newXdbSubClientNode(IContext context, int id, String name )
    {
        return new SharePointSubClientNode(context, id, name );
    }

    protected void configureAction()
    {                                  
        // Opened with no sub-client and no sub-client dialog, passing in the result of getLock().
        SharePointConfigurationDialog dlg = new SharePointConfigurationDialog((XdbApplicationNode)this,
                                                                              (XdbSubClientNode)null,
                                                                              (XdbSubClientPropertyDialog)null,
                                                                              getLock() );
        dlg.setVisible( true );
    }

    protected void newAction()
    {
        // Creates a placeholder sub-client with id -1 and an empty name; if its lock cannot be
        // taken, no dialog is shown.
        SharePointSubClientNode newNode = new SharePointSubClientNode( -1,"",this );
        if(!newNode.getLock())
            return;
        SharePointSubClientPropertyDialog dlg = new SharePointSubClientPropertyDialog( newNode , true);
        dlg.setVisible( true );
    }
    
    public String[] getPopupStrings()
    {
        // Special users get only Restore, and this check comes before any other.
        if( GUIMessage.isSpecialUser() )
            return new String[] { StringBank.RESTORE.getI18n() };
    
        // Nodes marked for delete get a menu without Backup, schedules or operation windows, but
        // with Delete and Reconfigure.
        if( isMarkedForDelete() )
        {
            return new String[]
            {
                StringBank.ALL_TASKS.getI18n() + "->", StringBank.RESTORE.getI18n(), StringBank.DELETE.getI18n(), Utilities.RECONFIGURE,
                "<-", StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY.getI18n(),
                StringBank.VIEW_RESTORE_HISTORY.getI18n(), "<-", StringBank.PROPERTIES.getI18n()
            };
        }
        return new String[]
        {
            StringBank.ALL_TASKS.getI18n() + "->", isNeedMoreConfig() ? StringBank.REGISTER.getI18n() : null, StringBank.BACKUP.getI18n(),
            StringBank.RESTORE.getI18n(), Utilities.CLEANCLIENT, Utilities.getOperationWindowsMenu(),
            "<-", StringBank.VIEW_1.getI18n() + "->", StringBank.VIEW_BACKUP_HISTORY.getI18n(),
            StringBank.VIEW_RESTORE_HISTORY.getI18n(), StringBank.VIEW_SCHEDULES.getI18n(), "<-", StringBank.PROPERTIES.getI18n()
        };
    }

    public void menuAction( String pstrAction )
    {
    	// Restore is handled here, so it opens restoreAction's dialog instead of reaching the
    	// superclass.
    	if( pstrAction.equals( StringBank.RESTORE.getI18n() ) )
    	{
    		restoreAction();
    	}
        else
            super.menuAction( pstrAction );
    }
    
    protected void restoreAction()
    {
        // The restore options carry the client id, this node's id, and the instance and backup set
        // ids.
        RestoreOptionsItem options = new RestoreOptionsItem(getContext(), getClientId(), getId(), getInstanceId(), getBackupSetId());
        SharePointRestoreOptionDialog dlg = new SharePointRestoreOptionDialog( options );
        dlg.setVisible( true );
    }
    
    protected void backupAction()
    {
        String title = MessageFormat.format( StringBank.BACKUP_OPTIONS_2.getI18n(), toString() );
        // Passes id 0 with the all-subclients label as the subclient item, alongside the client,
        // this node, the instance and the backup set.
        BackupTypeOptionDialog dlg = new BackupTypeOptionDialog( getContext(), title, backupLevel, new IdNameItem( getClientId(), getClientName() ), getIdNameItem(),
                                                                 new IdNameItem( getInstanceId(), ""), new IdNameItem( getBackupSetId(), "" ),
                                                                 new IdNameItem( 0, StringBank.ALL_SUBCLIENTS.getI18n() ) );

        dlg.setVisible( true );
    }
    
    protected void propertyAction()
    {
        SharePointApplicationPropertyDialog dlg = null;
    
    
        boolean localLock = false;
    
        // The busy cursor is reset on both exits: the early return on cancel and the normal path
        // before the dialog is shown.
        BaseFrame.instance().setFullBusyCursor();
        // App type params are loaded and the items to send are set on the controller before any
        // dialog is built.
        super.getAppTypeParams( this );

        getController().setItemsToSend( getItemsToSend() );

        if( isMarkedForDelete() )
        {
            dlg = new SharePointApplicationPropertyDialog(this, false );
        }
        else
        {
            // The lock arguments include the parent's id and this node's id, so the parent must be
            // a CommNetTreeNode.
            if( getLock( 2009, ((CommNetTreeNode)getParent()).getId(), 2230, getId(), 0, 0 ) )
            {
                localLock = true;
                dlg = new SharePointApplicationPropertyDialog(this, true );
            }
            else
            {
                localLock = false;
                // When the lock is refused, the user is warned and may still go on with a dialog
                // opened with isLocked false.
                int res = Utilities.showOKCancelMessage( getLockErrorMessage(), StringBank.WARNING.getI18n(), 1 );
               
                // 2 means the user cancelled
                if( res == 2 )
                {
                    BaseFrame.instance().resetFullBusyCursor();
                    return;
                }
                dlg = new SharePointApplicationPropertyDialog(this, false );
            }
        }

        BaseFrame.instance().resetFullBusyCursor();
    
        dlg.setVisible( true );

        // Only a lock taken in this method is released, after setVisible returns.
        if( localLock )
            cancelLock( 0 );
    }
}
