package telnerex.msgs.DM2ContentIndexing;

import telnerex.cte.common.xml.CVEnum;

public enum IRBooleanOperator implements CVEnum
{
    FTAny(0),

    FTOr(2),

    FTAnd(3),

    FTNot(1);

    int value;

    IRBooleanOperator(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static IRBooleanOperator getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FTAny;
            case 2:
                return FTOr;
            case 3:
                return FTAnd;
            case 1:
                return FTNot;
            default:
                return null;
        }
    }
}
