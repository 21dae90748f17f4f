package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum PathLocationType implements CVEnum
{
    LOCAL(0),

    NETWORK(1),

    HOSTSPECIFIC(2);

    int value;

    PathLocationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PathLocationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LOCAL;
            case 1:
                return NETWORK;
            case 2:
                return HOSTSPECIFIC;
            default:
                return null;
        }
    }
}
