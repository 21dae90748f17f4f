package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MatchCriteria implements CVEnum
{
    MATCH_ALL(0),

    MATCH_ANY(1),

    MATCH_NONE(2);

    int value;

    MatchCriteria(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MatchCriteria getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return MATCH_ALL;
            case 1:
                return MATCH_ANY;
            case 2:
                return MATCH_NONE;
            default:
                return null;
        }
    }
}
