package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum VMLevelFileIndexingStatusType implements CVEnum
{
    DISABLED_FOR_ALL(0),

    ENABLED_FOR_ALL(1),

    PARTIALLY_ENABLED(2);

    int value;

    VMLevelFileIndexingStatusType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMLevelFileIndexingStatusType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DISABLED_FOR_ALL;
            case 1:
                return ENABLED_FOR_ALL;
            case 2:
                return PARTIALLY_ENABLED;
            default:
                return null;
        }
    }
}
