package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ListOperationType implements CVEnum
{
    NONE(3),

    OVERWRITE(0),

    ADD(1),

    CLEAR(4),

    DELETE(2);

    int value;

    ListOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ListOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return NONE;
            case 0:
                return OVERWRITE;
            case 1:
                return ADD;
            case 4:
                return CLEAR;
            case 2:
                return DELETE;
            default:
                return null;
        }
    }
}
