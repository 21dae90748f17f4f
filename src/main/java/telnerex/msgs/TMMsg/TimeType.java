package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum TimeType implements CVEnum
{
    ABSOLUTE_TIME(0),

    RELATIVE_TIME(1),

    ALL_JOBS(2);

    int value;

    TimeType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TimeType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ABSOLUTE_TIME;
            case 1:
                return RELATIVE_TIME;
            case 2:
                return ALL_JOBS;
            default:
                return null;
        }
    }
}
