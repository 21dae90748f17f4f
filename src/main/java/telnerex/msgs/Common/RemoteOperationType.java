package telnerex.msgs.Common;

import telnerex.cte.common.xml.CVEnum;

public enum RemoteOperationType implements CVEnum
{
    CONNECT_FORWARD(0),

    FORWARD(1);

    int value;

    RemoteOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RemoteOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CONNECT_FORWARD;
            case 1:
                return FORWARD;
            default:
                return null;
        }
    }
}
