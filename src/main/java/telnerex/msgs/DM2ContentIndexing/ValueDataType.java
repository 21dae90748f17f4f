package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum ValueDataType implements CVEnum
{
    literal(0),

    datetime(1),

    integral(2);

    int value;

    ValueDataType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ValueDataType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return literal;
            case 1:
                return datetime;
            case 2:
                return integral;
            default:
                return null;
        }
    }
}
