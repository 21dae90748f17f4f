package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum FilterType implements CVEnum
{
    ;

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
            default:
                return null;
        }
    }
}
