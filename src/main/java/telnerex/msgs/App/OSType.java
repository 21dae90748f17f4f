package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum OSType implements CVEnum
{
    CLIENT_PLATFORM_OSTYPE_UNIX(2),

    CLIENT_PLATFORM_OSTYPE_UNKNOWN(0),

    CLIENT_PLATFORM_OSTYPE_WINDOWS(3);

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
            case 2:
                return CLIENT_PLATFORM_OSTYPE_UNIX;
            case 0:
                return CLIENT_PLATFORM_OSTYPE_UNKNOWN;
            case 3:
                return CLIENT_PLATFORM_OSTYPE_WINDOWS;
            default:
                return null;
        }
    }
}
