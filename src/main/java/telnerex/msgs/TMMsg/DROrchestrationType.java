package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DROrchestrationType implements CVEnum
{
    PLANNED_FAILOVER(5),

    UNPLANNED_FAILOVER(6),

    TESTBOOT(7),

    REVERT_FAILOVER(9),

    FAILBACK(1),

    TEST_FAILOVER(0),

    CLEANUP_DEST_VM(2),

    REVERSE_REPLICATION(3),

    POINT_IN_TIME_FAILOVER(4),

    UNDO_FAILOVER(8),

    NONE(10);

    int value;

    DROrchestrationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DROrchestrationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 5:
                return PLANNED_FAILOVER;
            case 6:
                return UNPLANNED_FAILOVER;
            case 7:
                return TESTBOOT;
            case 9:
                return REVERT_FAILOVER;
            case 1:
                return FAILBACK;
            case 0:
                return TEST_FAILOVER;
            case 2:
                return CLEANUP_DEST_VM;
            case 3:
                return REVERSE_REPLICATION;
            case 4:
                return POINT_IN_TIME_FAILOVER;
            case 8:
                return UNDO_FAILOVER;
            case 10:
                return NONE;
            default:
                return null;
        }
    }
}
