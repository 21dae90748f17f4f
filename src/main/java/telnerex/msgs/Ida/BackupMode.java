package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum BackupMode implements CVEnum
{
    DB_BACKUP_OFFLINE(0),

    DB_BACKUP_ONLINE(1);

    int value;

    BackupMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BackupMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DB_BACKUP_OFFLINE;
            case 1:
                return DB_BACKUP_ONLINE;
            default:
                return null;
        }
    }
}
