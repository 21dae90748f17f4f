/*
 * Backup set node for Active Directory. It creates AD subclients, which open their property dialog
 * only after the new node is locked. Its partial restore starts from a single path the user types,
 * and its All Tasks menu changes with user type, deletion state, on-demand mode and restore
 * support. Remote browse licensing is delegated to the parent application node.
 */
package telnerex.ida.activeDirectory;

import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.features.supersearch.Util;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.util.Arrays;
import java.util.Vector;

public class ADBackupSetNode extends BackupSetNode
{
    public ADBackupSetNode(IContext context, String rootName, int entityId)
    {
        super(context,rootName,entityId);
    }

    public ADBackupSetNode(IContext context, String rootName, int entityId, CommNetTreeNode parent)
    {
        super(context,rootName,entityId,parent);
    }

    @Override
    public void newAction()
    {
        // Id -1 marks an unsaved subclient, and it copies this backup set's timestamp before
        // taking the lock.
        ADSubClientNode sNode = new ADSubClientNode(getContext(), "", -1, this, "");
        sNode.setTimeStamp(timeStamp);

        if(sNode.getLock())
            (new ADSubClientPropertyDialog(sNode)).setVisible(true);
    }

    protected SubClientNode newSubClientNode(String name, int id)
    {
        return new ADSubClientNode(getContext(),name,id);
    }
    
    
    protected void partRestoreAction()
    {
        // A null path means no starting path was given, and the restore stops.
        StringPathInputDialog dlg = StringPathInputDialog.getDialog(getContext(),getAppTypeId(), StringBank.RESTORE.getI18n(),StringBank.PLEASE_PROVIDE_STARTING_PATH_1.getI18n(),null);
        StringPath path = dlg.getPath();
        if (path == null)
            return;

        // The item is built from the client, the app type, 0 and this backup set's Id.
        RestoreOptionsItem dataItem = new RestoreOptionsItem(getContext(),getClientId(), getAppTypeId(), 0, this.Id);


        RestoreOptionsArgument argument = new RestoreOptionsArgument(dataItem);
        // Exactly one source path, no filters, an editable path and expert restore mode.
        Vector paths = new Vector();
        paths.add(path);
        argument.setSrcPaths(paths);
        argument.setFilterPaths(new Vector());
        argument.setPathEditable(true);
        argument.setExpertRestor(true);

	System.out.println("Calling from here ........ "+this.getClass());
	// The user preference chooses between the older restore option dialog and RestoreAction.
	if(UserPreferences.instance().isOldRestoreScheduler())
	    RestoreOptionFactory.getRestoreOptionDialog(getContext(),argument).setVisible(true);
	else
	    new RestoreAction(getContext(),argument).actionPerformed(null);
    }

    @Override
    protected java.util.List getAllTasksMenus()
    {
        // Special users get Browse and Restore, plus Restore by Job only when index-free restore
        // is supported. Otherwise a null sits in that slot.
        if(GUIMessage.isSpecialUser())
        {
            return new java.util.ArrayList(Arrays.asList(new String[]{StringBank.BROWSE_BACKUP_DATA.getI18n(),
                StringBank.RESTORE.getI18n(),
                !GUIMessage.isIndexFreeRestoreSupported(getContext(), getAppTypeId(), getClientId())?null:StringBank.RESTORE_BY_JOB.getI18n()}));
        }
        else
        {
            // Per the inline notes, "" entries are separators. Backup All and New Subclient need
            // the set to be neither marked for delete nor on demand, and New Subclient also needs
            // no subclient policy.
            return new java.util.ArrayList(Arrays.asList(new String[]{(!isMarkedForDelete() && !isOnDemand())?StringBank.BACKUP_ALL_SUBCLIENTS.getI18n():null,
                (!isMarkedForDelete() && !isOnDemand())?"":null,/*separator*/
                StringBank.RESTORE.getI18n(),
                GUIMessage.isFileSystemLikeIDA(getAppTypeId())?StringBank.FIND.getI18n():null,
                Util.isCIFindMenu(this),
                !GUIMessage.isIndexFreeRestoreSupported(getContext(), getAppTypeId(), getClientId())?null:StringBank.RESTORE_BY_JOB.getI18n(),
                !isDeleteMenuExists()?null:Utilities.DELETE,
                Utilities.getFindMediaMenuString(),
                StringBank.OPERATION_WINDOW.getI18n(),
                isMarkedForDelete()?null:"",/*separator*/
                (!isMarkedForDelete() && !isOnDemand() && !hasSubclientPolicy())?StringBank.NEW_SUBCLIENT.getI18n():null}));
        }
    }
    
    public boolean isRemoteBrowseLicenseAvailable()
    { 
    	// With no parent this returns true. Otherwise the parent must be an ADApplicationNode,
    	// whose license answer is returned.
    	ADApplicationNode app = (ADApplicationNode)getParent();
    	if(null == app)
    		return true;
    	
    	return app.isRemoteBrowseLicenseAvailable();
    	
    }
}
