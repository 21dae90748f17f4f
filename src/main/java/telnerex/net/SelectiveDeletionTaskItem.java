package telnerex.net;

import telnerex.oldschedule.TaskItem;

/**
 * A task that erases paths from the backups of an agent on a client, run now
 * (selectiveDeletesubmit) or with the schedule the schedule dialog sets (submit).
 */
public class SelectiveDeletionTaskItem extends TaskItem
{
    private final int clientId;
    private final int appId;
    private final String[] paths;
    private String clientName = "";
    private String appTypeName = "";

    public SelectiveDeletionTaskItem(int clientId, int appId, String[] paths)
    {
        this.clientId = clientId;
        this.appId = appId;
        this.paths = paths;
    }

    public int getClientId()
    {
        return clientId;
    }

    public int getAppId()
    {
        return appId;
    }

    public String[] getPaths()
    {
        return paths;
    }

    public String getClientName()
    {
        return clientName;
    }

    public void setClientName(String clientName)
    {
        this.clientName = clientName;
    }

    public String getAppTypeName()
    {
        return appTypeName;
    }

    public void setAppTypeName(String appTypeName)
    {
        this.appTypeName = appTypeName;
    }

    /** Runs the deletion now. */
    public void selectiveDeletesubmit() throws MsgSelectiveDeletion.SelectiveDeletionFailedException
    {
        new MsgSelectiveDeletion(getContext()).send(null, clientId, appId, getAlertId(), paths);
    }

    /** Sends the deletion with the task's schedule; false when the CommServe refused it. */
    public boolean submit()
    {
        try
        {
            new MsgSelectiveDeletion(getContext()).send(getSchedule(), clientId, appId, getAlertId(), paths);
            return true;
        }
        catch (MsgSelectiveDeletion.SelectiveDeletionFailedException e)
        {
            telnerex.components.Utilities.showErrorMessage(e.getMessage());
            return false;
        }
    }

}
