package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ClientDiscoveryType implements CVEnum
{
    MANUAL(0),

    AUTO_DISCOVER(1);

    int value;

    ClientDiscoveryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ClientDiscoveryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MANUAL;
            case 1:
                return AUTO_DISCOVER;
            default:
                return null;
        }
    }
}
