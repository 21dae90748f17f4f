package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum SysMonResourceType implements CVEnum
{
    CPU(0),

    DISK(1),

    MEM(2);

    int value;

    SysMonResourceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SysMonResourceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CPU;
            case 1:
                return DISK;
            case 2:
                return MEM;
            default:
                return null;
        }
    }
}
