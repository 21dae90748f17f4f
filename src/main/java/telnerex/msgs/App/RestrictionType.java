package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum RestrictionType implements CVEnum
{
    RESTRICTED(0);

    int value;

    RestrictionType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RestrictionType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return RESTRICTED;
            default:
                return null;
        }
    }
}
