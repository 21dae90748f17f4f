package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SnapType implements CVEnum
{
    NO(0),

    YES(1),

    SNAP(2),

    SYNC(3);

    int value;

    SnapType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SnapType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NO;
            case 1:
                return YES;
            case 2:
                return SNAP;
            case 3:
                return SYNC;
            default:
                return null;
        }
    }
}
