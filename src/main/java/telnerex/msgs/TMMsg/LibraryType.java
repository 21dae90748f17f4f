package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum LibraryType implements CVEnum
{
    INVALID(0),

    TAPE(1),

    OPTICAL(2),

    MAGNETIC(3),

    STANDALONE_TAPE(4),

    STANDALONE_OPTICAL(5),

    DECONFIGURED(6),

    RPSTORE(7);

    int value;

    LibraryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LibraryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return INVALID;
            case 1:
                return TAPE;
            case 2:
                return OPTICAL;
            case 3:
                return MAGNETIC;
            case 4:
                return STANDALONE_TAPE;
            case 5:
                return STANDALONE_OPTICAL;
            case 6:
                return DECONFIGURED;
            case 7:
                return RPSTORE;
            default:
                return null;
        }
    }
}
