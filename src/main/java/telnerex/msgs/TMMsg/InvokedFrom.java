package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum InvokedFrom implements CVEnum
{
    CLIENT(1),

    CLIENTGROUP(2),

    COMMCELL(3),

    NONE(0),

    MEDIAAGENT(4),

    DRIVE(5),

    LIBRARY(6);

    int value;

    InvokedFrom(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static InvokedFrom getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return CLIENT;
            case 2:
                return CLIENTGROUP;
            case 3:
                return COMMCELL;
            case 0:
                return NONE;
            case 4:
                return MEDIAAGENT;
            case 5:
                return DRIVE;
            case 6:
                return LIBRARY;
            default:
                return null;
        }
    }
}
