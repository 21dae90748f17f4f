package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum SalesforceRestoreParentType implements CVEnum
{
    ALL(1),

    NONE(2),

    UNKNOWN(0);

    int value;

    SalesforceRestoreParentType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SalesforceRestoreParentType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return ALL;
            case 2:
                return NONE;
            case 0:
                return UNKNOWN;
            default:
                return null;
        }
    }
}
