package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum MSSQLRestoreOperationType implements CVEnum
{
    REGULAR(0);

    int value;

    MSSQLRestoreOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MSSQLRestoreOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return REGULAR;
            default:
                return null;
        }
    }
}
