package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum CVApplianceType implements CVEnum
{
    NONE(0),

    WINDOWS(1),

    UNIX(2);

    int value;

    CVApplianceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CVApplianceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return WINDOWS;
            case 2:
                return UNIX;
            default:
                return null;
        }
    }
}
