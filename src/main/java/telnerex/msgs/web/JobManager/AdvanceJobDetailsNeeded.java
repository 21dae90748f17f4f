/*
 * Lists job-detail categories, each mapped to a distinct power-of-two int, so OR-ed values never
 * overlap.
 */
package telnerex.msgs.web.JobManager;

public enum AdvanceJobDetailsNeeded
{
    RetentionInfo(1),
    RefernceCopyInfo(2),
    DASHCopyInfo(4),
    AdminDataInfo(8),
    BKPInfo(16),
    JobXMlInfo(32),
    RestoreInfo(64);

    int value;

    AdvanceJobDetailsNeeded(int enumVal) {
        value = enumVal;
    }
    public int getEnumValue()
    {
        return value;
    }
}
