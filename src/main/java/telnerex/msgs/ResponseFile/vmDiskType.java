package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum vmDiskType implements CVEnum
{
    hdd(0),

    cdrom(1);

    int value;

    vmDiskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static vmDiskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return hdd;
            case 1:
                return cdrom;
            default:
                return null;
        }
    }
}
