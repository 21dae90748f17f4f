package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;

public enum BackupLevel implements CVEnum
{
    NONE(0),

    INCREMENTAL(1),

    SYNTHETIC_FULL(2),

    FULL(3),

    DIFFERENTIAL(4),

    TRANSACTION_LOG(5),

    STUBBING(6),

    PRE_SELECT(7),

    DATA_VERIFICATION(8),

    QR_CREATE_QR_VOLUME(9),

    QR_SNAPSHOT(10),

    QR_INCREMENTALLY_UPDATE_QR_VOLUME(11);

    int value;

    BackupLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BackupLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return INCREMENTAL;
            case 2:
                return SYNTHETIC_FULL;
            case 3:
                return FULL;
            case 4:
                return DIFFERENTIAL;
            case 5:
                return TRANSACTION_LOG;
            case 6:
                return STUBBING;
            case 7:
                return PRE_SELECT;
            case 8:
                return DATA_VERIFICATION;
            case 9:
                return QR_CREATE_QR_VOLUME;
            case 10:
                return QR_SNAPSHOT;
            case 11:
                return QR_INCREMENTALLY_UPDATE_QR_VOLUME;
            default:
                return null;
        }
    }
}
