package telnerex.commcell;

/**
 * An object (client group, MediaAgent, ...) told when an activity control change (backup, restore,
 * data aging, ... enabled or disabled) is being applied to it.
 */
public interface ActivityStatusListener
{
    /** The activity of the given type is being changed (inProgress) or done. */
    void activityControlInProgress(int type, boolean inProgress);

    /** The same for several activity types at once. */
    void activityControlInProgress(int[] types, boolean inProgress);
}
