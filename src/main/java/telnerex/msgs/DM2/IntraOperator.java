package telnerex.msgs.DM2;

import telnerex.cte.common.xml.CVEnum;

public enum IntraOperator implements CVEnum
{
    BETWEEN(0),

    AND(1),

    OR(2),

    NOT(3),

    LT(4),

    GT(5),

    LIKE(6);

    int value;

    IntraOperator(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IntraOperator getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BETWEEN;
            case 1:
                return AND;
            case 2:
                return OR;
            case 3:
                return NOT;
            case 4:
                return LT;
            case 5:
                return GT;
            case 6:
                return LIKE;
            default:
                return null;
        }
    }
}
