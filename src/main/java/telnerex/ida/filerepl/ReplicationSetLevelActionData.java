package telnerex.ida.filerepl;

import telnerex.net.IdNameItem;

/**
 * An action (suspend, resume, ...) to run on a whole replication set.
 */
public class ReplicationSetLevelActionData
{
    private int actionId = 0;
    private IdNameItem replicationSet = null;

    public int getActionId()
    {
        return actionId;
    }

    public void setActionId(int actionId)
    {
        this.actionId = actionId;
    }

    public IdNameItem getReplicationSet()
    {
        return replicationSet;
    }

    public void setReplicationSet(IdNameItem replicationSet)
    {
        this.replicationSet = replicationSet;
    }
}
