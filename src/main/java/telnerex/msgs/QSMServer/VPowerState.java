package telnerex.msgs.QSMServer;

import telnerex.cte.common.xml.CVEnum;

public enum VPowerState implements CVEnum
{
    poweredOff(0),

    poweredOn(1),

    suspended(2);

    int value;

    VPowerState(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VPowerState getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return poweredOff;
            case 1:
                return poweredOn;
            case 2:
                return suspended;
            default:
                return null;
        }
    }
}
