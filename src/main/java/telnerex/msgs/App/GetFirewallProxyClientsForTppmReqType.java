package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum GetFirewallProxyClientsForTppmReqType implements CVEnum
{
    DMZ(0);

    int value;

    GetFirewallProxyClientsForTppmReqType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GetFirewallProxyClientsForTppmReqType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DMZ;
            default:
                return null;
        }
    }
}
