package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum VAppOperation implements CVEnum
{
    VirtualLab(1),

    LiveMount(0),

    Failover(2);

    int value;

    VAppOperation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VAppOperation getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return VirtualLab;
            case 0:
                return LiveMount;
            case 2:
                return Failover;
            default:
                return null;
        }
    }
}
