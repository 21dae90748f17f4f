package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ACLChangeType implements CVEnum
{
    ALLOW(0),

    DENY(1);

    int value;

    ACLChangeType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ACLChangeType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ALLOW;
            case 1:
                return DENY;
            default:
                return null;
        }
    }
}
