package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum VMOperationType implements CVEnum
{
    LIVE_MOUNT(1),

    PLANNED_FAILOVER(15),

    RESTORE_VM(14),

    UNPLANNED_FAILOVER(16),

    TEST_BOOT(17),

    CREATE_LAB(2),

    VIRTUALIZE(0),

    CREATE_VM(6),

    CLONE_VM(18),

    EDIT_CREATOR(3),

    OWNERS_VM(4),

    LIST_OWNERS(5),

    EDIT_VM(7),

    POWERON_VM(8),

    SHUTDOWN_VM(9),

    PAUSE_VM(10),

    RESTART_VM(11),

    DELETE_VM(12),

    RENEW_VM(13);

    int value;

    VMOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return LIVE_MOUNT;
            case 15:
                return PLANNED_FAILOVER;
            case 14:
                return RESTORE_VM;
            case 16:
                return UNPLANNED_FAILOVER;
            case 17:
                return TEST_BOOT;
            case 2:
                return CREATE_LAB;
            case 0:
                return VIRTUALIZE;
            case 6:
                return CREATE_VM;
            case 18:
                return CLONE_VM;
            case 3:
                return EDIT_CREATOR;
            case 4:
                return OWNERS_VM;
            case 5:
                return LIST_OWNERS;
            case 7:
                return EDIT_VM;
            case 8:
                return POWERON_VM;
            case 9:
                return SHUTDOWN_VM;
            case 10:
                return PAUSE_VM;
            case 11:
                return RESTART_VM;
            case 12:
                return DELETE_VM;
            case 13:
                return RENEW_VM;
            default:
                return null;
        }
    }
}
