package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CalendarMonth implements CVEnum
{
    January(1),
    February(2),
    March(3),
    April(4),
    May(5),
    June(6),
    July(7),
    August(8),
    September(9),
    October(10),
    November(11),
    December(12);

    int value;

    CalendarMonth(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CalendarMonth getEnumByValue(int id)
    {
        // the months by their number, 1 January ... 12 December (callers give a 0-based month + 1)
        for (CalendarMonth month : values())
        {
            if (month.value == id)
            {
                return month;
            }
        }
        return null;
    }
}
