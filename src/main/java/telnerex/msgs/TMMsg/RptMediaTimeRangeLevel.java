package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RptMediaTimeRangeLevel implements CVEnum
{
    NONE(0),

    BY_LAST_WRITE_TIME(1),

    BY_LAST_WRITE_TIME_AND_READ_TIME(2),

    BY_LAST_EXPORT_TIME(3),

    BY_LAST_CREATION_TIME(4);

    int value;

    RptMediaTimeRangeLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RptMediaTimeRangeLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return BY_LAST_WRITE_TIME;
            case 2:
                return BY_LAST_WRITE_TIME_AND_READ_TIME;
            case 3:
                return BY_LAST_EXPORT_TIME;
            case 4:
                return BY_LAST_CREATION_TIME;
            default:
                return null;
        }
    }
}
