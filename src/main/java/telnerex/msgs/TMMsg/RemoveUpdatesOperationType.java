package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum RemoveUpdatesOperationType implements CVEnum
{
    POINT_IN_TIME(0),

    ALL(1);

    int value;

    RemoveUpdatesOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RemoveUpdatesOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return POINT_IN_TIME;
            case 1:
                return ALL;
            default:
                return null;
        }
    }
}
