package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SelectiveRule implements CVEnum
{
    SELECTIVE_ALLFULL(0),

    SELECTIVE_DAY(1),

    SELECTIVE_MONTH(2),

    SELECTIVE_WEEK(3),

    SELECTIVE_HOUR(4),

    SELECTIVE_HALFYEAR(5),

    SELECTIVE_QUARTER(6),

    SELECTIVE_YEAR(7);

    int value;

    SelectiveRule(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SelectiveRule getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SELECTIVE_ALLFULL;
            case 1:
                return SELECTIVE_DAY;
            case 2:
                return SELECTIVE_MONTH;
            case 3:
                return SELECTIVE_WEEK;
            case 4:
                return SELECTIVE_HOUR;
            case 5:
                return SELECTIVE_HALFYEAR;
            case 6:
                return SELECTIVE_QUARTER;
            case 7:
                return SELECTIVE_YEAR;
            default:
                return null;
        }
    }
}
