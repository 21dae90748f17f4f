package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum HTTPProxyType implements CVEnum
{
    EXPLICIT(1),

    GLOBAL(2),

    NONE(0),

    WPAD(3);

    int value;

    HTTPProxyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static HTTPProxyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return EXPLICIT;
            case 2:
                return GLOBAL;
            case 0:
                return NONE;
            case 3:
                return WPAD;
            default:
                return null;
        }
    }
}
