package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum MountPathOperationType implements CVEnum
{
    REFRESH_STATUS(0);

    int value;

    MountPathOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MountPathOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return REFRESH_STATUS;
            default:
                return null;
        }
    }
}
