package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum PlanStoragePoolFilter implements CVEnum
{
    NONE(0),

    O365(1),

    LAPTOP(2);

    int value;

    PlanStoragePoolFilter(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static PlanStoragePoolFilter getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return O365;
            case 2:
                return LAPTOP;
            default:
                return null;
        }
    }
}
