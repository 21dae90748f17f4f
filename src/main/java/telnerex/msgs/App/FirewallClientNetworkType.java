package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum FirewallClientNetworkType implements CVEnum
{
    ALWAYS_SAME_NETWORK(0),

    ALWAYS_OUTSIDE_NETWORK(1),

    MAYBE_OUTSIDE_NETWORK(2);

    int value;

    FirewallClientNetworkType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FirewallClientNetworkType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ALWAYS_SAME_NETWORK;
            case 1:
                return ALWAYS_OUTSIDE_NETWORK;
            case 2:
                return MAYBE_OUTSIDE_NETWORK;
            default:
                return null;
        }
    }
}
