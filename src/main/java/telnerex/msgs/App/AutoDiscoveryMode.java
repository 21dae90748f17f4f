package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum AutoDiscoveryMode implements CVEnum
{
    USER_GROUP(1),

    REGEX(0);

    int value;

    AutoDiscoveryMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static AutoDiscoveryMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return USER_GROUP;
            case 0:
                return REGEX;
            default:
                return null;
        }
    }
}
