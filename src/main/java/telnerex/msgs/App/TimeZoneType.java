package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TimeZoneType implements CVEnum
{
    ;

    int value;

    TimeZoneType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TimeZoneType getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
