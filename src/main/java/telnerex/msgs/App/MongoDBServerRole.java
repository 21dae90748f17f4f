package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum MongoDBServerRole implements CVEnum
{
    ROLE_UNKNOWN(0),

    ARBITOR(1);

    int value;

    MongoDBServerRole(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MongoDBServerRole getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ROLE_UNKNOWN;
            case 1:
                return ARBITOR;
            default:
                return null;
        }
    }
}
