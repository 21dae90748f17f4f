package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum Platform implements CVEnum
{
    WINDOWS(0),

    LINUX(1),

    FREEBSD(2),

    AIXOS(3),

    SOLARIS(4),

    HP(5);

    int value;

    Platform(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Platform getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return WINDOWS;
            case 1:
                return LINUX;
            case 2:
                return FREEBSD;
            case 3:
                return AIXOS;
            case 4:
                return SOLARIS;
            case 5:
                return HP;
            default:
                return null;
        }
    }
}
