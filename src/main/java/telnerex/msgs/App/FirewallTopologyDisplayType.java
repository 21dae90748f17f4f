package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum FirewallTopologyDisplayType implements CVEnum
{
    SERVER_TOPOLOGY(0),

    LAPTOP_TOPOLOGY(1);

    int value;

    FirewallTopologyDisplayType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FirewallTopologyDisplayType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SERVER_TOPOLOGY;
            case 1:
                return LAPTOP_TOPOLOGY;
            default:
                return null;
        }
    }
}
