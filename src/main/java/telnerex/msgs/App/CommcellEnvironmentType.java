package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CommcellEnvironmentType implements CVEnum
{
    METALLIC(0),

    ONPREM(1),

    RESELLER(2),

    NONE(3);

    int value;

    CommcellEnvironmentType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CommcellEnvironmentType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return METALLIC;
            case 1:
                return ONPREM;
            case 2:
                return RESELLER;
            case 3:
                return NONE;
            default:
                return null;
        }
    }
}
