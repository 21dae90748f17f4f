package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CloudAppsOperationType implements CVEnum
{
    GET(0),

    ADD(1);

    int value;

    CloudAppsOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudAppsOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GET;
            case 1:
                return ADD;
            default:
                return null;
        }
    }
}
