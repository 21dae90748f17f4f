package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum FilterType implements CVEnum
{
    Include(0),

    ShowOnly(1);

    int value;

    FilterType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FilterType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return Include;
            case 1:
                return ShowOnly;
            default:
                return null;
        }
    }
}
