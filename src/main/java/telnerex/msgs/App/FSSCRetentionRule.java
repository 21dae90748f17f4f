package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum FSSCRetentionRule implements CVEnum
{
    NEVER(0),

    AFTER(1),

    IMMEDIATELY(2);

    int value;

    FSSCRetentionRule(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FSSCRetentionRule getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NEVER;
            case 1:
                return AFTER;
            case 2:
                return IMMEDIATELY;
            default:
                return null;
        }
    }
}
