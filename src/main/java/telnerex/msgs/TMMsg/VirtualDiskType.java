package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum VirtualDiskType implements CVEnum
{
    VHD_DYNAMIC(0),

    VHDX_DYNAMIC(1),

    VMDK_VCB4(2),

    UNKNOWN(3);

    int value;

    VirtualDiskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VirtualDiskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return VHD_DYNAMIC;
            case 1:
                return VHDX_DYNAMIC;
            case 2:
                return VMDK_VCB4;
            case 3:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
