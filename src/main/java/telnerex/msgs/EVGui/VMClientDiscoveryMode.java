package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum VMClientDiscoveryMode implements CVEnum
{
    DISCOVER_ALL_VMS(0),

    DISOCVER_SUBCLIENT_VMS(1),

    DISCOVER_NONE(2);

    int value;

    VMClientDiscoveryMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMClientDiscoveryMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DISCOVER_ALL_VMS;
            case 1:
                return DISOCVER_SUBCLIENT_VMS;
            case 2:
                return DISCOVER_NONE;
            default:
                return null;
        }
    }
}
