package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum JMBackupLevel implements CVEnum
{
    UNKNOWN_BKP_LEVEL(0),

    FULL(1),

    INCREMANTAL(2),

    ASR(3),

    DIFFERENTIAL(4),

    SYNTHETIC_FULL(5),

    SYNTHETIC_FULL_AND_INCR(6),

    INCR_NOTRUNC(7),

    SEL_OFFLINE_FULL(8),

    SEL_ONLINE_FULL(9),

    SNAPSHOTBKP(10),

    CREATEREPLICABKP(11),

    UPDATEREPLICABKP(12);

    int value;

    JMBackupLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static JMBackupLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNKNOWN_BKP_LEVEL;
            case 1:
                return FULL;
            case 2:
                return INCREMANTAL;
            case 3:
                return ASR;
            case 4:
                return DIFFERENTIAL;
            case 5:
                return SYNTHETIC_FULL;
            case 6:
                return SYNTHETIC_FULL_AND_INCR;
            case 7:
                return INCR_NOTRUNC;
            case 8:
                return SEL_OFFLINE_FULL;
            case 9:
                return SEL_ONLINE_FULL;
            case 10:
                return SNAPSHOTBKP;
            case 11:
                return CREATEREPLICABKP;
            case 12:
                return UPDATEREPLICABKP;
            default:
                return null;
        }
    }
}
