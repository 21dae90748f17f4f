package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SyncType implements CVEnum
{
    SOURCE(1),

    DESTINATION(2),

    SOURCE_AND_DESTINATION(0),

    UNLINKED(3);

    int value;

    SyncType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SyncType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return SOURCE;
            case 2:
                return DESTINATION;
            case 0:
                return SOURCE_AND_DESTINATION;
            case 3:
                return UNLINKED;
            default:
                return null;
        }
    }
}
