package telnerex.msgs.Compliance;

import telnerex.cte.common.xml.CVEnum;

public enum DateField implements CVEnum
{
    Any(0),

    Yesterday(1),

    ThisWeek(2),

    ThisMonth(3),

    ThisYear(4),

    Today(5);

    int value;

    DateField(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DateField getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Any;
            case 1:
                return Yesterday;
            case 2:
                return ThisWeek;
            case 3:
                return ThisMonth;
            case 4:
                return ThisYear;
            case 5:
                return Today;
            default:
                return null;
        }
    }
}
