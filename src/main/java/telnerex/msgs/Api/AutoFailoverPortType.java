package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum AutoFailoverPortType implements CVEnum
{
    PEERPORT(0),

    LEADERPORT(1),

    CLIENTPORT(2);

    int value;

    AutoFailoverPortType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AutoFailoverPortType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PEERPORT;
            case 1:
                return LEADERPORT;
            case 2:
                return CLIENTPORT;
            default:
                return null;
        }
    }
}
