package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum OSType implements CVEnum
{
    OSTYPE_UNKNOWN(0),

    OSTYPE_WINDOWS(1),

    OSTYPE_UNIX(2),

    CLIENT_PLATFORM_OSTYPE_UNKNOWN(3);

    int value;

    OSType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OSType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OSTYPE_UNKNOWN;
            case 1:
                return OSTYPE_WINDOWS;
            case 2:
                return OSTYPE_UNIX;
            case 3:
                return CLIENT_PLATFORM_OSTYPE_UNKNOWN;
            default:
                return null;
        }
    }
}
