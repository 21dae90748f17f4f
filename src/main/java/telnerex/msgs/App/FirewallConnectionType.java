package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum FirewallConnectionType implements CVEnum
{
    OPEN_TUNNEL_DIRECTLY(0),

    USE_GALAXY_PROXY(1);

    int value;

    FirewallConnectionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FirewallConnectionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OPEN_TUNNEL_DIRECTLY;
            case 1:
                return USE_GALAXY_PROXY;
            default:
                return null;
        }
    }
}
