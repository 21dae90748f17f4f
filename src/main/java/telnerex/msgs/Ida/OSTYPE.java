package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum OSTYPE implements CVEnum
{
    UNIX(0),

    WINDOWS(1);

    int value;

    OSTYPE(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OSTYPE getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNIX;
            case 1:
                return WINDOWS;
            default:
                return null;
        }
    }
}
