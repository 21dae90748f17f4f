package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum VHardDiskType implements CVEnum
{
    ThinProvisioned(0),

    ThickProvisioned(1),

    Unknown(2);

    int value;

    VHardDiskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VHardDiskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ThinProvisioned;
            case 1:
                return ThickProvisioned;
            case 2:
                return Unknown;
            default:
                return null;
        }
    }
}
