package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.CVEnum;

public enum BLRVMOperationType implements CVEnum
{
    TEST_BOOT_EXTEND(5),

    TEST_BOOT(1),

    PERMANENT_BOOT(4),

    DELETE(3),

    VSA_FAIL_OVER(2),

    MANAGE_TEST_BOOT(6),

    TEST_FS_MOUNT(7),

    PERM_FS_MOUNT(8),

    TEST_FSMOUNT_EXTEND(9),

    MANAGE_TEST_MOUNT(10),

    VSA_FAIL_BACK(11),

    FS_FAIL_OVER(12),

    FS_FAIL_BACK(13),

    RESUME_VSA_FAILOVER(14),

    CANCEL_VSA_FAILOVER(15),

    RESUME_FS_FAILOVER(16),

    CANCEL_FS_FAILOVER(17),

    ABORT_VSA_FAILBACK(18),

    ABORT_FS_FAILBACK(19);

    int value;

    BLRVMOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BLRVMOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 5:
                return TEST_BOOT_EXTEND;
            case 1:
                return TEST_BOOT;
            case 4:
                return PERMANENT_BOOT;
            case 3:
                return DELETE;
            case 2:
                return VSA_FAIL_OVER;
            case 6:
                return MANAGE_TEST_BOOT;
            case 7:
                return TEST_FS_MOUNT;
            case 8:
                return PERM_FS_MOUNT;
            case 9:
                return TEST_FSMOUNT_EXTEND;
            case 10:
                return MANAGE_TEST_MOUNT;
            case 11:
                return VSA_FAIL_BACK;
            case 12:
                return FS_FAIL_OVER;
            case 13:
                return FS_FAIL_BACK;
            case 14:
                return RESUME_VSA_FAILOVER;
            case 15:
                return CANCEL_VSA_FAILOVER;
            case 16:
                return RESUME_FS_FAILOVER;
            case 17:
                return CANCEL_FS_FAILOVER;
            case 18:
                return ABORT_VSA_FAILBACK;
            case 19:
                return ABORT_FS_FAILBACK;
            default:
                return null;
        }
    }
}
