/*
 * Backup set node for NDS applications that creates NDS subclients and offers three actions:
 * backing up all subclients, a full restore after confirmation, and a restore from a typed
 * starting path. Each action asks the user first and stops on a negative answer or a missing path.
 * The path restore builds one RestoreOptionsArgument and hands it either to the old restore option
 * dialog or to a RestoreAction, depending on a user preference. The all-tasks menu swaps the
 * full-application restore label for the full-tree one.
 */
package telnerex.ida.NDS;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.NDSRegistryRestoreDialog;
import telnerex.dialog.NDSSubClientPropertyDialog;
import telnerex.ida.common.backup.BackupTypeOptionDialog;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;
import telnerex.treenode.TreenodeStringBank;

import java.text.MessageFormat;
import java.util.List;
import java.util.Vector;

public class NDSBackupSetNode extends BackupSetNode 
{
    /**
     * Builds a node with a null parent, which is the form the newBackupSetNode factory in
     * NDSApplicationNode uses.
     */
    public NDSBackupSetNode(IContext context,String name,int id)
    {
        this(context, name, id, null);
    }

	public NDSBackupSetNode(IContext context,String name,int id, CommNetTreeNode parent)
	{
        super(context, name, id, parent);
	}
     
    public void newAction()
    {
	    // Id -1 and an empty name make an unsaved subclient. It takes this set's timeStamp, and
	    // its property dialog opens only if it gets its lock.
	    NDSSubClientNode newSubClientNode = new NDSSubClientNode(getContext(), "", -1, this, "");
        newSubClientNode.setTimeStamp(timeStamp);
        if(newSubClientNode.getLock())
            new NDSSubClientPropertyDialog(newSubClientNode).setVisible( true );
    }

    public void backupAction()
    {
        int i = Utilities.showYesNoMessage(TreenodeStringBank.treenode_NDSBackupSetNode_key1.getI18n()+ " ", StringBank.BACKUP_ALL_SUBCLIENTS.getI18n());

        // Only a result of 0 from the yes/no prompt opens the backup options; any other answer
        // does nothing.
        if(i == 0)
        {
            String strTitle = MessageFormat.format(StringBank.BACKUP_OPTIONS_2.getI18n(), this.toString());
            // The last argument, id 0 with the all-subclients label, is passed as the subclient
            // choice for this backup.
            BackupTypeOptionDialog backupDialog = 
                new BackupTypeOptionDialog(getContext(),
                	strTitle,
                	getDefaultOption(),
                    new IdNameItem(getClientId(),getClientName()),
                    new IdNameItem(getAppTypeId(), getAppTypeName()),
                    getDefaultInstanceId(), getIdNameItem(), new IdNameItem(0, StringBank.ALL_SUBCLIENTS.getI18n()));
            backupDialog.setDefault(true);
            backupDialog.setVisible(true);
        }
    }

    /**
     * Subclient nodes built through this factory are NDSSubClientNode instances.
     */
    protected SubClientNode newSubClientNode(String name,int id)
    {
        return new NDSSubClientNode(getContext(), name, id);
    }

    protected void restoreAction()
    {
        int i = Utilities.showOKCancelMessage(TreenodeStringBank.treenode_NDSBackupSetNode_key3.getI18n()+ " ", StringBank.CONFIRMATION_1.getI18n(), 3);

        // Only a result of 0 opens the NDS registry restore dialog; any other result ends the
        // action.
        if(i == 0)
        {
            NDSRegistryRestoreDialog dialog = new NDSRegistryRestoreDialog(this);

            dialog.setVisible(true);
        }
    }

    protected void partRestoreAction()
    {
		StringPathInputDialog dialog = StringPathInputDialog.getDialog(getContext(), getAppTypeId(),
					StringBank.RESTORE.getI18n(),
					StringBank.PLEASE_PROVIDE_STARTING_PATH_1.getI18n(),
					null);

        StringPath srcPath = dialog.getPath();

		// A null path ends the action without opening anything.
		if( srcPath == null)
			return;

        RestoreOptionsItem item = new RestoreOptionsItem(getContext(), 
                                                        getClientId(), 
                                                        getAppTypeId(),
                                                        0,
                                                        Id);
                                                        
		// The single starting path stays editable, and expert restore is turned on before either
		// restore front end sees the argument.
		RestoreOptionsArgument argument = new RestoreOptionsArgument(item);
    	Vector selectedPaths = new Vector();
    	selectedPaths.add(srcPath);
        argument.setSrcPaths(selectedPaths);
        argument.setPathEditable(true);
        argument.setExpertRestor(true);
        
        // The user preference selects the old restore options dialog; otherwise a RestoreAction
        // runs at once with a null event.
        if( UserPreferences.instance().isOldRestoreScheduler() )
            RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
        else
        {
            (new RestoreAction((IContext)getContext(), argument)).actionPerformed(null);    
        }    
    }
    
    
    protected List getAllTasksMenus()
	{
	    List menus = super.getAllTasksMenus();
        
	    // replace the full iDA restore menu with the full tree restore menu
        int i = menus.indexOf(StringBank.FULL_IDA_RESTORE.getI18n());

        // Menus are matched by their translated label, so the swap happens only when that label is
        // present; otherwise the list is returned as the base class built it.
        if (i >= 0)
            menus.set(i, StringBank.FULL_TREE_RESTORE_1.getI18n());
        
		return menus;
	}
    
}
