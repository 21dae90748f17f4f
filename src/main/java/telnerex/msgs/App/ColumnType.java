package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ColumnType implements CVEnum
{
    STRING(0),

    INTEGER(1),

    DOUBLE(2),

    DATE(3),

    BOOLEAN(4),

    ENUM(5),

    DATETIME(6),

    TIME(7);

    int value;

    ColumnType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ColumnType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return STRING;
            case 1:
                return INTEGER;
            case 2:
                return DOUBLE;
            case 3:
                return DATE;
            case 4:
                return BOOLEAN;
            case 5:
                return ENUM;
            case 6:
                return DATETIME;
            case 7:
                return TIME;
            default:
                return null;
        }
    }
}
