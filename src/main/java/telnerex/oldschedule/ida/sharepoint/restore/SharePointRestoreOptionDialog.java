package telnerex.oldschedule.ida.sharepoint.restore;

import telnerex.net.RestoreOptionsItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.schedule.restore.RestoreAction;

/**
 * The restore of a SharePoint agent's data (client, agent, instance and backup set of the options
 * item). The old restore factory has no options page for SharePoint, so showing it opens the
 * task-based restore screens.
 */
public class SharePointRestoreOptionDialog
{
    private final RestoreOptionsArgument arg;

    public SharePointRestoreOptionDialog(RestoreOptionsItem options)
    {
        arg = new RestoreOptionsArgument(options);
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
