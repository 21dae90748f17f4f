package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum VirtualizeMeRestoreType implements CVEnum
{
    FILESYSTEM(0);

    int value;

    VirtualizeMeRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VirtualizeMeRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FILESYSTEM;
            default:
                return null;
        }
    }
}
