package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SubclientRecoveryType implements CVEnum
{
    NONE(0),

    SYSTEM(1),

    FULL(2),

    SIMPLE(3);

    int value;

    SubclientRecoveryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SubclientRecoveryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return SYSTEM;
            case 2:
                return FULL;
            case 3:
                return SIMPLE;
            default:
                return null;
        }
    }
}
