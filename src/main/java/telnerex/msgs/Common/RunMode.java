package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum RunMode implements CVEnum
{
    ASYNCHRONOUS(0),

    SYNCHRONOUS(1);

    int value;

    RunMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RunMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ASYNCHRONOUS;
            case 1:
                return SYNCHRONOUS;
            default:
                return null;
        }
    }
}
