package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CustomCalendarType implements CVEnum
{
    Standard(0),

    Basic(1),

    Advanced(2);

    int value;

    CustomCalendarType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CustomCalendarType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Standard;
            case 1:
                return Basic;
            case 2:
                return Advanced;
            default:
                return null;
        }
    }
}
