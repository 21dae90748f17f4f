package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum DataOperator implements CVEnum
{
    EQUALSBLAH(6),

    CONTAIN(7),

    IN(0),

    GT(3),

    LT(4),

    GTE(2),

    LTE(1),

    NOT_EQUAL(5);

    int value;

    DataOperator(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DataOperator getEnumByValue(int id)
    {
        switch(id)
        {
            case 6:
                return EQUALSBLAH;
            case 7:
                return CONTAIN;
            case 0:
                return IN;
            case 3:
                return GT;
            case 4:
                return LT;
            case 2:
                return GTE;
            case 1:
                return LTE;
            case 5:
                return NOT_EQUAL;
            default:
                return null;
        }
    }
}
