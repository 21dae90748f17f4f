package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.CVEnum;

public enum FirewallConnectionType implements CVEnum
{
    MACHINE_CAN_OPEN_CONNECTION_TO_CS(0),

    CS_WILL_OPEN_CONNECTION_TOWARDS_MACHINE(1),

    CS_IS_REACHABLE_ONLY_THROUGH_PROXY(2);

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
                return MACHINE_CAN_OPEN_CONNECTION_TO_CS;
            case 1:
                return CS_WILL_OPEN_CONNECTION_TOWARDS_MACHINE;
            case 2:
                return CS_IS_REACHABLE_ONLY_THROUGH_PROXY;
            default:
                return null;
        }
    }
}
