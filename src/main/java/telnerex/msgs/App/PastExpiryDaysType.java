package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum PastExpiryDaysType implements CVEnum
{
    NEVER(0),

    OLDER_THAN_MODIFIED_TIME(1),

    OLDER_THAN_REF_COPY_TIME(2);

    int value;

    PastExpiryDaysType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PastExpiryDaysType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NEVER;
            case 1:
                return OLDER_THAN_MODIFIED_TIME;
            case 2:
                return OLDER_THAN_REF_COPY_TIME;
            default:
                return null;
        }
    }
}
