package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum DiskOption implements CVEnum
{
    Auto(0),

    Thin(1),

    Thick(2),

    ThickEagerZero(3);

    int value;

    DiskOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DiskOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Auto;
            case 1:
                return Thin;
            case 2:
                return Thick;
            case 3:
                return ThickEagerZero;
            default:
                return null;
        }
    }
}
