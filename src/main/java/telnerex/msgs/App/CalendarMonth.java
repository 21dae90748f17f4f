package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CalendarMonth implements CVEnum
{
    ;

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
        switch(id)
        {
            default:
                return null;
        }
    }
}
