package telnerex.msgs.JobManager;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum SQLDBStatus implements CVEnum
{
    NONE(0),

    @Text(text="Completed")
    COMPLETED(1),

    @Text(text="Failed")
    FAILED(2),

    @Text(text="Skipped")
    SKIPPED(3),

    @Text(text="Converted")
    BACKUP_CONVERTED(4),

    @Text(text="Backup Pending")
    BACKUP_PENDING(5),

    @Text(text="Skipped from collect")
    COLLECT_SKIPPED(6),

    @Text(text="Failed before collect")
    COLLECT_FAILED(7),

    @Text(text="Restore Pending")
    RESTORE_PENDING(8);

    int value;

    SQLDBStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SQLDBStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return COMPLETED;
            case 2:
                return FAILED;
            case 3:
                return SKIPPED;
            case 4:
                return BACKUP_CONVERTED;
            case 5:
                return BACKUP_PENDING;
            case 6:
                return COLLECT_SKIPPED;
            case 7:
                return COLLECT_FAILED;
            case 8:
                return RESTORE_PENDING;
            default:
                return null;
        }
    }
}
