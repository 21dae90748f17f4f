package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MSSQLSPOperationType implements CVEnum
{
    GETCLOUDPROXYLIST(0);

    int value;

    MSSQLSPOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MSSQLSPOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GETCLOUDPROXYLIST;
            default:
                return null;
        }
    }
}
