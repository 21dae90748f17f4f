package telnerex.msgs.CvEntities;

import telnerex.cte.common.xml.CVEnum;

public enum TimeRangeType implements CVEnum
{
    BETWEEN(0),

    NONE(1),

    RELATIVE_HOURS(2),

    RELATIVE_DAYS(3),

    RELATIVE_WEEKS(4);

    int value;

    TimeRangeType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TimeRangeType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BETWEEN;
            case 1:
                return NONE;
            case 2:
                return RELATIVE_HOURS;
            case 3:
                return RELATIVE_DAYS;
            case 4:
                return RELATIVE_WEEKS;
            default:
                return null;
        }
    }
}
