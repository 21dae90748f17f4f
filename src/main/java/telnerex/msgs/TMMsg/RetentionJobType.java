package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RetentionJobType implements CVEnum
{
    INFINITE(0),

    NO_OF_DAYS(1),

    STORAGE_POLICY_DEFAULT(2);

    int value;

    RetentionJobType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RetentionJobType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return INFINITE;
            case 1:
                return NO_OF_DAYS;
            case 2:
                return STORAGE_POLICY_DEFAULT;
            default:
                return null;
        }
    }
}
