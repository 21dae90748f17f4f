package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SalesforceSyncDatabaseType implements CVEnum
{
    SQLSERVER(0),

    POSTGRESQL(1),

    ORACLE(2);

    int value;

    SalesforceSyncDatabaseType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SalesforceSyncDatabaseType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SQLSERVER;
            case 1:
                return POSTGRESQL;
            case 2:
                return ORACLE;
            default:
                return null;
        }
    }
}
