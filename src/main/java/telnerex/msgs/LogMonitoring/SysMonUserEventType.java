package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum SysMonUserEventType implements CVEnum
{
    LOGIN(0),

    LOGOUT(1);

    int value;

    SysMonUserEventType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SysMonUserEventType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LOGIN;
            case 1:
                return LOGOUT;
            default:
                return null;
        }
    }
}
