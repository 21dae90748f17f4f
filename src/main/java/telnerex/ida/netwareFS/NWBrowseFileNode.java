/*
 * Browse-tree file node with two restore paths: all versions of the file, or one version chosen by
 * time. Each builds a RestoreOptionsArgument with the file's source path and an empty filter list,
 * and marks the path as not editable. A user preference then chooses between the older restore
 * option dialog and a CVTask shown in the task dialog.
 */
package telnerex.ida.netwareFS;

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

public class NWBrowseFileNode extends BrowseFileNode
{

    public NWBrowseFileNode(IContext context, String s, long l, String s1, int i,int lastSeen)
    {
        super(context, s, l, s1, i,lastSeen);
    }

    public NWBrowseFileNode(IContext context, boolean arcl16, String s, long l, String s1, int i, boolean flag,int lastSeen)
    {
        super(context,arcl16, s, l, s1, i, flag,lastSeen);
    }

    public NWBrowseFileNode(IContext context, String s, long l, boolean flag, int life, boolean flagarc16, int lastSeen)
    {
        super(context, s, l, flag, life, flagarc16,lastSeen);
    }

    public NWBrowseFileNode(IContext context, BrowseFileInfoHolder images)
    {
        super(context, images);
    }

    public void restoreAllVersionAction()
    {
        Vector vector = new Vector();
        Vector vector1 = new Vector();
        vector.addElement(getSourcePath());
        RestoreOptionsItem restoreoptionsitem = getRestoreOptionsItem();
        // The option value from getRestoreOptionsItem is raised by 8 before the argument wraps it;
        // restoreAction does not change it.
        restoreoptionsitem.option += 8L;
        RestoreOptionsArgument restoreoptionsargument = new RestoreOptionsArgument(restoreoptionsitem);
        restoreoptionsargument.setSrcPaths(vector);
        // The filter list stays empty.
        restoreoptionsargument.setFilterPaths(vector1);
        restoreoptionsargument.setPathEditable(false);
        if(UserPreferences.instance().isOldRestoreScheduler())
            RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreoptionsargument).setVisible(true);
        else
        {
            // The task is built from this node, and its file option source item is set from the
            // path lists before the dialog shows.
            CVTask cvtask = RestoreTaskUtil.createTask(this);
            //set source and filter path to the task.
            cvtask.getRestoreOptions().getFileOption().setSourceItem(vector);
            cvtask.getRestoreOptions().getFileOption().setSourceItem(vector1);
            TaskDialog.showDialog(cvtask);
        }
    }

    /**
     * The time i becomes the item's refTime and, on the task path, the time range's to-time; the
     * argument is returned whether or not anything is shown.
     */
    public RestoreOptionsArgument restoreAction(int i)
    {
         Vector vector = new Vector();
        Vector vector1 = new Vector();
        vector.addElement(getSourcePath());
        RestoreOptionsItem restoreoptionsitem = getRestoreOptionsItem();
        restoreoptionsitem.refTime = i;
        RestoreOptionsArgument restoreoptionsargument = new RestoreOptionsArgument(restoreoptionsitem);
        restoreoptionsargument.setSrcPaths(vector);
        restoreoptionsargument.setFilterPaths(vector1);
        restoreoptionsargument.setPathEditable(false);
        // Nothing is shown unless allVersionsDialog is set; without it the caller only receives
        // the argument.
        if(allVersionsDialog != null)
        {
            if(UserPreferences.instance().isOldRestoreScheduler())
                RestoreOptionFactory.getRestoreOptionDialog(getContext(), restoreoptionsargument).setVisible(true);
            else
            {
                CVTask cvtask = RestoreTaskUtil.createTask(this);
                //set the picked version's time as the task's to time.
                cvtask.getRestoreOptions().getBrowseOption().getTimeRange().setToTime(i);
                //set source and filter path to the task.
                cvtask.getRestoreOptions().getFileOption().setSourceItem(vector);
                cvtask.getRestoreOptions().getFileOption().setSourceItem(vector1);
                TaskDialog.showDialog(cvtask);
            }
            // Repainted after either path so the versions dialog redraws.
            allVersionsDialog.repaint();
        }
        return restoreoptionsargument;
    }
}
