package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum OracleBackupMode implements CVEnum
{
    ONLINE_DB(0),

    OFFLINE_DB(1);

    int value;

    OracleBackupMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OracleBackupMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ONLINE_DB;
            case 1:
                return OFFLINE_DB;
            default:
                return null;
        }
    }
}
