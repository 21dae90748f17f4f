package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.Text;

public enum TopologyType implements CVEnum
{
    @Text(text="Network Gateway")
    Proxied(1),

    @Text(text="One-Way")
    OneWay(2),

    @Text(text="Two-Way")
    TwoWay(3),

    @Text(text="Cascading Gateways")
    CascadingProxies(4),

    @Text(text="One-Way Forwarding")
    OneWayForwarding(5);

    int value;

    TopologyType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static TopologyType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return Proxied;
            case 2:
                return OneWay;
            case 3:
                return TwoWay;
            case 4:
                return CascadingProxies;
            case 5:
                return OneWayForwarding;
            default:
                return null;
        }
    }
}
