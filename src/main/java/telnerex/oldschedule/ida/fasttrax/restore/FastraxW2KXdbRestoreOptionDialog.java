package telnerex.oldschedule.ida.fasttrax.restore;

import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;

import java.util.Vector;

/**
 * The restore of Exchange databases browsed through the FastTrax agent: the chosen databases (by
 * name with id) are the restore's source paths, their real names the real contents. The old
 * restore factory has no options page for this agent, so showing it opens the task-based restore
 * screens.
 */
public class FastraxW2KXdbRestoreOptionDialog
{
    private final RestoreOptionsArgument arg;

    public FastraxW2KXdbRestoreOptionDialog(Vector contentNameWithID, Vector realContent, RestoreOptionsItem options)
    {
        arg = new RestoreOptionsArgument(options);
        arg.setSrcPaths(contentNameWithID);
        arg.setRealContents(realContent);
    }

    public RestoreOptionsArgument getRestoreOptionsArgument()
    {
        return arg;
    }

    public void setVisible(boolean visible)
    {
        if (visible)
            new RestoreAction(arg.getContext(), arg).actionPerformed(null);
    }
}
