package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum DiscoverADObjectFilter implements CVEnum
{
    USER(0),

    GROUP(1),

    ALL(2);

    int value;

    DiscoverADObjectFilter(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DiscoverADObjectFilter getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USER;
            case 1:
                return GROUP;
            case 2:
                return ALL;
            default:
                return null;
        }
    }
}
