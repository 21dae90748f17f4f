package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum AutoFailoverLocation implements CVEnum
{
    SOURCE(0),

    DESTINATION(1);

    int value;

    AutoFailoverLocation(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AutoFailoverLocation getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SOURCE;
            case 1:
                return DESTINATION;
            default:
                return null;
        }
    }
}
