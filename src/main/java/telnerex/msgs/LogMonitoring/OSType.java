package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum OSType implements CVEnum
{
    WINDOWS(0),

    UNIX(1),

    NAS(2);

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
                return WINDOWS;
            case 1:
                return UNIX;
            case 2:
                return NAS;
            default:
                return null;
        }
    }
}
