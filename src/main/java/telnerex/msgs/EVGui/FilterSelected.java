package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum FilterSelected implements CVEnum
{
    NONE(0),

    INCLUDE(1),

    EXCLUDE(2);

    int value;

    FilterSelected(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FilterSelected getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return INCLUDE;
            case 2:
                return EXCLUDE;
            default:
                return null;
        }
    }
}
