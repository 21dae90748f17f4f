package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum FilterTypeForCIStatus implements CVEnum
{
    Success(0),

    Failed(1);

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
            case 0:
                return Success;
            case 1:
                return Failed;
            default:
                return null;
        }
    }
}
