package telnerex.msgs.VirtualServer;

import telnerex.cte.common.xml.CVEnum;

public enum MigrateToDiskFormat implements CVEnum
{
    THIN_PROVISION(0),

    CURRENT(1);

    int value;

    MigrateToDiskFormat(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MigrateToDiskFormat getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return THIN_PROVISION;
            case 1:
                return CURRENT;
            default:
                return null;
        }
    }
}
