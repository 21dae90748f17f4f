package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum OSTypeForTools implements CVEnum
{
    CLIENT_PLATFORM_OSTYPE_ALL(0),

    CLIENT_PLATFORM_OSTYPE_WINDOWS(1),

    CLIENT_PLATFORM_OSTYPE_UNIX(2),

    CLIENT_PLATFORM_OSTYPE_NAS(3);

    int value;

    OSTypeForTools(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OSTypeForTools getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CLIENT_PLATFORM_OSTYPE_ALL;
            case 1:
                return CLIENT_PLATFORM_OSTYPE_WINDOWS;
            case 2:
                return CLIENT_PLATFORM_OSTYPE_UNIX;
            case 3:
                return CLIENT_PLATFORM_OSTYPE_NAS;
            default:
                return null;
        }
    }
}
