package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SqlSubClientType implements CVEnum
{
    FILE_FILEGROUP(1),

    DATABASE(0);

    int value;

    SqlSubClientType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SqlSubClientType getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return FILE_FILEGROUP;
            case 0:
                return DATABASE;
            default:
                return null;
        }
    }
}
