package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum FilterTypeForImportance implements CVEnum
{
    LOW(0),

    NORMAL(1);

    int value;

    FilterTypeForImportance(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FilterTypeForImportance getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return LOW;
            case 1:
                return NORMAL;
            default:
                return null;
        }
    }
}
