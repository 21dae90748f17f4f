package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum FlagEnum implements CVEnum
{
    SET_TRUE(2),

    SET_FALSE(1),

    DO_NOT_CHANGE(0);

    int value;

    FlagEnum(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FlagEnum getEnumByValue(int id)
    {
        switch(id)
        {
            case 2:
                return SET_TRUE;
            case 1:
                return SET_FALSE;
            case 0:
                return DO_NOT_CHANGE;
            default:
                return null;
        }
    }
}
