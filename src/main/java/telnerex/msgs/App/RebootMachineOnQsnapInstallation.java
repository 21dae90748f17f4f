package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RebootMachineOnQsnapInstallation implements CVEnum
{
    REBOOT_NOW(0),

    REBOOT_LATER(1),

    FOREVER_FULL(2),

    DO_NOTHING(3);

    int value;

    RebootMachineOnQsnapInstallation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RebootMachineOnQsnapInstallation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return REBOOT_NOW;
            case 1:
                return REBOOT_LATER;
            case 2:
                return FOREVER_FULL;
            case 3:
                return DO_NOTHING;
            default:
                return null;
        }
    }
}
