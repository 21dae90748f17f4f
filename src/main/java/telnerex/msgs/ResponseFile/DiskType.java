package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum DiskType implements CVEnum
{
    IDE(0);

    int value;

    DiskType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DiskType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return IDE;
            default:
                return null;
        }
    }
}
