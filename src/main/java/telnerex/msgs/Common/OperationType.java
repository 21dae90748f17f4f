package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum OperationType implements CVEnum
{
    MODIFY(0),

    ADD(2),

    DELETE(1),

    DETECT(6),

    TEST(7),

    ENABLE(5),

    DISABLE(4),

    SHOW_ITEMS(8),

    HIDE_ITEMS(9),

    UPDATE_ALL(3),

    NONE(10),

    CLONE(11);

    int value;

    OperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static OperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MODIFY;
            case 2:
                return ADD;
            case 1:
                return DELETE;
            case 6:
                return DETECT;
            case 7:
                return TEST;
            case 5:
                return ENABLE;
            case 4:
                return DISABLE;
            case 8:
                return SHOW_ITEMS;
            case 9:
                return HIDE_ITEMS;
            case 3:
                return UPDATE_ALL;
            case 10:
                return NONE;
            case 11:
                return CLONE;
            default:
                return null;
        }
    }
}
