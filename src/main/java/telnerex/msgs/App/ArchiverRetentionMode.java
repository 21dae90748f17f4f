package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ArchiverRetentionMode implements CVEnum
{
    EXTEND_RETENTION_INDEFINITELY(0),

    EXTEND_RETENTION_FOR_N_DAYS(1);

    int value;

    ArchiverRetentionMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ArchiverRetentionMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EXTEND_RETENTION_INDEFINITELY;
            case 1:
                return EXTEND_RETENTION_FOR_N_DAYS;
            default:
                return null;
        }
    }
}
