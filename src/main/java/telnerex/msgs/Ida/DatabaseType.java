package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum DatabaseType implements CVEnum
{
    DB2(0),

    SQL(1),

    ORACLE(2);

    int value;

    DatabaseType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DatabaseType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DB2;
            case 1:
                return SQL;
            case 2:
                return ORACLE;
            default:
                return null;
        }
    }
}
