package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum VSAReplicationStatus implements CVEnum
{
    @Text(text="In Sync")
    VSAREP_COMPLETE(1),

    @Text(text="Sync Pending")
    VSAREP_PENDING(2),

    @Text(text="Sync Failed")
    VSAREP_FAILED(5),

    @Text(text="Sync Enabled")
    VSAREP_ENABLED(7),

    @Text(text="Sync Disabled")
    VSAREP_DISABLED(6),

    @Text(text="Sync In Progress")
    VSAREP_RUNNING(3),

    @Text(text="Sync Paused")
    VSAREP_PAUSED(4),

    @Text(text="Never synced")
    VSAREP_NONE(0),

    @Text(text="Validation Failed")
    VSAREP_VALIDATION_FAILED(8),

    @Text(text="Sync Queued")
    VSAREP_JOB_QUEUED(9),

    @Text(text="Revert Failed")
    VSAREP_REVERT_FAILED(10),

    @Text(text="Sync Starting")
    VSAREP_STARTING(11),

    @Text(text="Cutover Complete")
    CUTOVER_COMPLETE(12),

    @Text(text="Cutover Failed")
    CUTOVER_FAILED(13),

    @Text(text="Cutover In Progress")
    CUTOVER_INPROGRESS(14);

    int value;

    VSAReplicationStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VSAReplicationStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return VSAREP_COMPLETE;
            case 2:
                return VSAREP_PENDING;
            case 5:
                return VSAREP_FAILED;
            case 7:
                return VSAREP_ENABLED;
            case 6:
                return VSAREP_DISABLED;
            case 3:
                return VSAREP_RUNNING;
            case 4:
                return VSAREP_PAUSED;
            case 0:
                return VSAREP_NONE;
            case 8:
                return VSAREP_VALIDATION_FAILED;
            case 9:
                return VSAREP_JOB_QUEUED;
            case 10:
                return VSAREP_REVERT_FAILED;
            case 11:
                return VSAREP_STARTING;
            case 12:
                return CUTOVER_COMPLETE;
            case 13:
                return CUTOVER_FAILED;
            case 14:
                return CUTOVER_INPROGRESS;
            default:
                return null;
        }
    }
}
