package telnerex.msgs.LogMonitoring;

import telnerex.cte.common.xml.CVEnum;

public enum DataType implements CVEnum
{
    STRING(0),

    DATE(1),

    TIME(2),

    INT(3),

    ENTITY(4),

    LIST(5);

    int value;

    DataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return STRING;
            case 1:
                return DATE;
            case 2:
                return TIME;
            case 3:
                return INT;
            case 4:
                return ENTITY;
            case 5:
                return LIST;
            default:
                return null;
        }
    }
}
