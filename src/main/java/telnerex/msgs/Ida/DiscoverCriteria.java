package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum DiscoverCriteria implements CVEnum
{
    ALL(0),

    BY_AGENTS(1),

    BY_CLIENTNAME(2);

    int value;

    DiscoverCriteria(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DiscoverCriteria getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ALL;
            case 1:
                return BY_AGENTS;
            case 2:
                return BY_CLIENTNAME;
            default:
                return null;
        }
    }
}
