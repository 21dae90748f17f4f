package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DayOfTheWeek implements CVEnum
{
    SUNDAY(1),

    MONDAY(2),

    TUESDAY(3),

    WEDNESDAY(4),

    THURSDAY(5),

    FRIDAY(0),

    SATURDAY(6);

    int value;

    DayOfTheWeek(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DayOfTheWeek getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return SUNDAY;
            case 2:
                return MONDAY;
            case 3:
                return TUESDAY;
            case 4:
                return WEDNESDAY;
            case 5:
                return THURSDAY;
            case 0:
                return FRIDAY;
            case 6:
                return SATURDAY;
            default:
                return null;
        }
    }
}
