package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.CVEnum;

public enum SIMOperationType implements CVEnum
{
    CONFIG_ADDON_CLIENT(0),

    UNINSTALL_CLIENT(1),

    INSTALL_CLIENT(2),

    UNINSTALL_AGENT(3);

    int value;

    SIMOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SIMOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CONFIG_ADDON_CLIENT;
            case 1:
                return UNINSTALL_CLIENT;
            case 2:
                return INSTALL_CLIENT;
            case 3:
                return UNINSTALL_AGENT;
            default:
                return null;
        }
    }
}
