package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SQLClientType implements CVEnum
{
    MSSQL_AG(0);

    int value;

    SQLClientType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SQLClientType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MSSQL_AG;
            default:
                return null;
        }
    }
}
