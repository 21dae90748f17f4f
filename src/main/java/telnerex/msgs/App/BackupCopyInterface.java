package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BackupCopyInterface implements CVEnum
{
    FILE_SYSTEM(0),

    RMAN(1),

    VOLUME_COPY(2);

    int value;

    BackupCopyInterface(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BackupCopyInterface getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FILE_SYSTEM;
            case 1:
                return RMAN;
            case 2:
                return VOLUME_COPY;
            default:
                return null;
        }
    }
}
