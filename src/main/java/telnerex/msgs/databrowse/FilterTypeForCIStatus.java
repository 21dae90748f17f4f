package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum FilterTypeForCIStatus implements CVEnum
{
    ;

    int value;

    FilterTypeForCIStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static FilterTypeForCIStatus getEnumByValue(int id)
    {
        switch(id)
        {
            default:
                return null;
        }
    }
}
