package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum ScsiControllerType implements CVEnum
{
    // The VMware SCSI controller kinds offered by the 1-Touch disk configuration panel; the
    // values follow the order the kinds are listed in, as no caller fixes them.
    VirtualBusLogicController(0),
    VirtualLsiLogicController(1),
    VirtualLsiLogicSASController(2),
    ParaVirtualSCSIController(3);

    int value;

    ScsiControllerType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ScsiControllerType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VirtualBusLogicController;
            case 1:
                return VirtualLsiLogicController;
            case 2:
                return VirtualLsiLogicSASController;
            case 3:
                return ParaVirtualSCSIController;
            default:
                return null;
        }
    }
}
