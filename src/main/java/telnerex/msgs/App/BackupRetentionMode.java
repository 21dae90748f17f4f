package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum BackupRetentionMode implements CVEnum
{
    AFTER_DELETION_KEEP_ITEMS_INDEFINITELY(0),

    AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS(1);

    int value;

    BackupRetentionMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BackupRetentionMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return AFTER_DELETION_KEEP_ITEMS_INDEFINITELY;
            case 1:
                return AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS;
            default:
                return null;
        }
    }
}
