package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum VmWareTransportMode implements CVEnum
{
    Auto(0),

    Hot_Add(1),

    NAS(2),

    NBD(3),

    NBD_SSL(4),

    SAN(5);

    int value;

    VmWareTransportMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VmWareTransportMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Auto;
            case 1:
                return Hot_Add;
            case 2:
                return NAS;
            case 3:
                return NBD;
            case 4:
                return NBD_SSL;
            case 5:
                return SAN;
            default:
                return null;
        }
    }
}
