package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum IseriesDifferentObjectType implements CVEnum
{
    NONE(0),

    ALL(1),

    COMPATIBLE(2),

    OTHER(3);

    int value;

    IseriesDifferentObjectType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IseriesDifferentObjectType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return ALL;
            case 2:
                return COMPATIBLE;
            case 3:
                return OTHER;
            default:
                return null;
        }
    }
}
