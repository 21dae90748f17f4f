package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SAPMaxDBBackupType implements CVEnum
{
    OFFLINE_FULL(0),

    OFFLINE_INCR(1),

    TRAN_LOG(2),

    UNKNOWN(3),

    ONLINE_FULL(4),

    ONLINE_INCR(5);

    int value;

    SAPMaxDBBackupType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SAPMaxDBBackupType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OFFLINE_FULL;
            case 1:
                return OFFLINE_INCR;
            case 2:
                return TRAN_LOG;
            case 3:
                return UNKNOWN;
            case 4:
                return ONLINE_FULL;
            case 5:
                return ONLINE_INCR;
            default:
                return null;
        }
    }
}
