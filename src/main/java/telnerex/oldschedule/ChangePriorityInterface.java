package telnerex.oldschedule;

/**
 * Holds the priority a job is started with: the default priority of its kind of job, or a
 * priority of its own.
 */
public interface ChangePriorityInterface
{
    public boolean useDefaultPriority();

    public void setUseDefaultPriority(boolean useDefaultPriority);

    public int getNewPriority();

    public void setNewPriority(int newPriority);
}
