/*
 * Browse-tree object node for NDS backup data whose path joins names with dots. Its restoreAction
 * builds a restore argument for that single path at a chosen reference time. When an all-versions
 * dialog is open, the restore is also shown in a dialog or task, and that dialog is repainted
 * afterwards.
 */
package telnerex.ida.NDS;

import telnerex.components.StringBank;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.BrowseFileInfoHolder;
import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.treenode.BrowseFileNode;

import java.util.Vector;

public class NDSBrowseFileNode extends BrowseFileNode
{

	public NDSBrowseFileNode(IContext context,String name,long size,String lastModTime,int mode,int FileJobId)
	{
		super(context, name, size, lastModTime, mode, FileJobId);
	}

	public NDSBrowseFileNode(IContext context,String name,long size,boolean deleted,int fileJobId, boolean dummyParam,int mode)
	{
		super(context, name, size, deleted,fileJobId, dummyParam, mode);
	}

	public NDSBrowseFileNode(IContext context,BrowseFileInfoHolder holder)
	{
		super(context, holder);
	}

	public NDSBrowseFileNode(IContext context,boolean deleted,String name,long size,String lastModTime,int mode,boolean renamed,int FileJobId)
	{
		super(context, deleted, name, size, lastModTime, mode, renamed, FileJobId);
	}
	protected String getTypeName(boolean deleted)
    {
        return (deleted) ? StringBank.OBJECT.getI18n() : "Deleted_Object";
    }


	public String getSourcePath()
	{
        // An object directly under the backup set gets "." plus its name; otherwise it gets its
        // parent's path, a dot and its name, so ".A" and "B" give ".A.B".
        if (parent instanceof NDSFsBrowseBackupSetNode)
            return "." + toString();
        String name = parent.getSourcePath();
		return name + "." + toString();
	}

	public RestoreOptionsArgument restoreAction(int refTime)
	{
        // oldDests stays empty and is passed as the filter list, so no filter paths are set.
        Vector oldDests = new Vector();
    	Vector selectedPaths = new Vector();
    	selectedPaths.addElement(getSourcePath());
        RestoreOptionsItem item = getRestoreOptionsItem();
        // refTime goes onto the item for the old dialog, and into the task's time range for the
        // new one.
        item.refTime = refTime;
        RestoreOptionsArgument argument = new RestoreOptionsArgument(item);        
        argument.setSrcPaths(selectedPaths);
        argument.setFilterPaths(oldDests);
        argument.setPathEditable(false);
        // Without an all-versions dialog nothing opens, and the argument is only returned to the
        // caller.
        if(allVersionsDialog != null)
        {
            if( UserPreferences.instance().isOldRestoreScheduler() )
                RestoreOptionFactory.getRestoreOptionDialog(getContext(), argument).setVisible(true);
            else
            {
                CVTask restoreTask = RestoreTaskUtil.createTask(this);
                restoreTask.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(refTime);              
                restoreTask.getRestoreOptions().getFileOption().setSourceItem(selectedPaths);
                restoreTask.getRestoreOptions().getFileOption().setFilterItem(oldDests);
                TaskDialog.showDialog(restoreTask);
            }
            allVersionsDialog.repaint();
        }
        return argument;
    }

}
