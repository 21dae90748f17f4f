package telnerex.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Observer;

/**
 * A SQL Server restore as the restore dialogs and the restore wizard ask for it: the schedule (a
 * scheduled restore) or none (run now), the restore options, the databases and files, pre and
 * post commands, priority and the media to use. The request goes through
 * AbstractGUIServer.requestObjects; the last argument (a media prediction model, the progress
 * dialog, the wizard) gets the replies.
 */
public class SqlRstMessage implements CommCellAware
{
    private final IContext context;
    private final Object[] args;

    /** The form of the restore dialogs: the browse time, then the changed databases, their files and changed files. */
    public SqlRstMessage(Object schedule, int dbType, int option, long time, int destinationServerId, String undoPath,
        CvEntity appIdItem, Object changedDbs, Object files, Object changedFiles, int copyPrecedence, String description,
        Object preItem, Object postItem, String logMarkName, Object prepostUser, Object prepostPassword,
        boolean useDefaultPriority, int newPriority, boolean startSuspended, int mediaAgent, int drivePool,
        Object replyTo)
    {
        this.context = appIdItem.getContext();
        this.args = new Object[] {schedule, dbType, option, time, destinationServerId, undoPath, appIdItem, changedDbs,
            files, changedFiles, copyPrecedence, description, preItem, postItem, logMarkName, prepostUser,
            prepostPassword, useDefaultPriority, newPriority, startSuspended, mediaAgent, drivePool, replyTo};
    }

    /** The form of the restore wizard: a backup set instead of a time, the agents' entities, no file list. */
    public SqlRstMessage(Object schedule, int dbType, int option, int backupSetId, int destinationServerId,
        String undoPath, java.util.Vector appIdItems, Object changedDbs, Object changedFiles, int copyPrecedence,
        String logMarkName, String description, Object preItem, Object postItem, Object prepostUser,
        Object prepostPassword, boolean useDefaultPriority, int newPriority, boolean startSuspended, int mediaAgent,
        int drivePool, Object replyTo)
    {
        this.context = ((CommCellAware) appIdItems.get(0)).getContext();
        this.args = new Object[] {schedule, dbType, option, backupSetId, destinationServerId, undoPath, appIdItems,
            changedDbs, null, changedFiles, copyPrecedence, description, preItem, postItem, logMarkName, prepostUser,
            prepostPassword, useDefaultPriority, newPriority, startSuspended, mediaAgent, drivePool, replyTo};
    }

    public IContext getContext()
    {
        return context;
    }

    public void send()
    {
        // A last argument that is no Observer (no one to tell of the replies) is not sent.
        Object[] sent = args[args.length - 1] instanceof Observer ? args : java.util.Arrays.copyOf(args, args.length - 1);
        CommCellRuntimeContext.instance(context).getGUIServer().requestObjects(GUIMessageConstants.MSG_SQL_RESTORE, sent);
    }

    /** The restore of a file list (the dialogs' form) travels as send does. */
    public void sendFile()
    {
        send();
    }
}
