package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DBDMType implements CVEnum
{
    SHUFFLING(0),

    NUMERIC_RANGE(1),

    NUMERIC_VARIANCE(2),

    FPE_ALPHANUMERIC(3),

    FIXED_STRING(4);

    int value;

    DBDMType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DBDMType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SHUFFLING;
            case 1:
                return NUMERIC_RANGE;
            case 2:
                return NUMERIC_VARIANCE;
            case 3:
                return FPE_ALPHANUMERIC;
            case 4:
                return FIXED_STRING;
            default:
                return null;
        }
    }
}
