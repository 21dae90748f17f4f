package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum rptTimeSelectionType implements CVEnum
{
    RPT_TIME_NONE(0),

    RPT_TIME_HOURS(1),

    RPT_TIME_DAYS(2),

    RPT_TIME_WEEKS(3);

    int value;

    rptTimeSelectionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static rptTimeSelectionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RPT_TIME_NONE;
            case 1:
                return RPT_TIME_HOURS;
            case 2:
                return RPT_TIME_DAYS;
            case 3:
                return RPT_TIME_WEEKS;
            default:
                return null;
        }
    }
}
