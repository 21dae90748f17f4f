package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum TimeZoneType implements CVEnum
{
    /** The CommServe's time zone (TimeZonePanel.COMMESERVER_TIMEZONE). */
    COMMSERVER_TIMEZONE(0),

    /** The client's time zone (TimeZonePanel.CLIENT_TIMEZONE). */
    CLIENT_TIMEZONE(1),

    /** A time zone named with the type (the policy's time zone item). */
    SPECIFIED_TIMEZONE(2);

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
            case 0:
                return COMMSERVER_TIMEZONE;
            case 1:
                return CLIENT_TIMEZONE;
            case 2:
                return SPECIFIED_TIMEZONE;
            default:
                return null;
        }
    }
}
