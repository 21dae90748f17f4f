package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BackupDevice implements CVEnum
{
    UTIL_VOL(0),

    UTIL_VOL_ONLINE(1);

    int value;

    BackupDevice(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BackupDevice getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UTIL_VOL;
            case 1:
                return UTIL_VOL_ONLINE;
            default:
                return null;
        }
    }
}
