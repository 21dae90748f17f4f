package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum RetentionType implements CVEnum
{
    DAYS_BASED_RETENTION(0),

    OBJECT_BASED_RETENTION(1);

    int value;

    RetentionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RetentionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DAYS_BASED_RETENTION;
            case 1:
                return OBJECT_BASED_RETENTION;
            default:
                return null;
        }
    }
}
