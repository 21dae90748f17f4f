package telnerex.oldschedule.ida.common.restore;

import telnerex.net.IdNameItem;
import telnerex.net.RestoreOptionsItem;
import telnerex.schedule.restore.RestoreAction;

/**
 * The restore of a system recovery (1-Touch) backup set, with the boot server and its directory
 * that the recovered machine boots from. The old restore factory has no options page for this
 * agent, so showing it opens the task-based restore screens.
 */
public class SRRestoreDialog
{
    private final RestoreOptionsArgument arg;
    private final IdNameItem bootServer;
    private final String bootServerDir;

    public SRRestoreDialog(RestoreOptionsItem options, IdNameItem bootServer, String bootServerDir)
    {
        this.arg = new RestoreOptionsArgument(options);
        this.bootServer = bootServer;
        this.bootServerDir = bootServerDir;
    }

    public RestoreOptionsArgument getRestoreOptionsArgument()
    {
        return arg;
    }

    public IdNameItem getBootServer()
    {
        return bootServer;
    }

    public String getBootServerDir()
    {
        return bootServerDir;
    }

    public void setVisible(boolean visible)
    {
        if (visible)
            new RestoreAction(arg.getContext(), arg).actionPerformed(null);
    }
}
