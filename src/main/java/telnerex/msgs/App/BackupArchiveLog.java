package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BackupArchiveLog implements CVEnum
{
    BACKUP_ARCHIVE_LOG_ALL(0),

    BACKUP_INSTANCE_ARCHIVE_LOG(1);

    int value;

    BackupArchiveLog(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BackupArchiveLog getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BACKUP_ARCHIVE_LOG_ALL;
            case 1:
                return BACKUP_INSTANCE_ARCHIVE_LOG;
            default:
                return null;
        }
    }
}
