package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum CdrSyncType implements CVEnum
{
    OUTOFBAND(0),

    INCREMENTAL(1),

    NONE(2);

    int value;

    CdrSyncType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CdrSyncType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return OUTOFBAND;
            case 1:
                return INCREMENTAL;
            case 2:
                return NONE;
            default:
                return null;
        }
    }
}
