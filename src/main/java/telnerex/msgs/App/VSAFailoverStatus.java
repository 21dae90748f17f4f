package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum VSAFailoverStatus implements CVEnum
{
    VSAREP_NONE(0),

    VSAREP_FAILOVER_FAILED(1),

    VSAREP_FAILBACK_COMPLETE(2),

    VSAREP_FAILOVER_COMPLETE(3),

    VSAREP_FAILBACK_FAILED(4),

    VSAREP_FAILBACK_RUNNING(5),

    VSAREP_FAILOVER_RUNNING(6),

    VSAREP_FAILOVER_PAUSED(7),

    VSAREP_REVERT_FAILOVER_COMPLETE(8),

    VSAREP_REVERT_FAILOVER_FAILED(9);

    int value;

    VSAFailoverStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VSAFailoverStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VSAREP_NONE;
            case 1:
                return VSAREP_FAILOVER_FAILED;
            case 2:
                return VSAREP_FAILBACK_COMPLETE;
            case 3:
                return VSAREP_FAILOVER_COMPLETE;
            case 4:
                return VSAREP_FAILBACK_FAILED;
            case 5:
                return VSAREP_FAILBACK_RUNNING;
            case 6:
                return VSAREP_FAILOVER_RUNNING;
            case 7:
                return VSAREP_FAILOVER_PAUSED;
            case 8:
                return VSAREP_REVERT_FAILOVER_COMPLETE;
            case 9:
                return VSAREP_REVERT_FAILOVER_FAILED;
            default:
                return null;
        }
    }
}
