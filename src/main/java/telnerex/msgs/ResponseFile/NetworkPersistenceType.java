package telnerex.msgs.ResponseFile;

import telnerex.cte.common.xml.CVEnum;

public enum NetworkPersistenceType implements CVEnum
{
    DO_NOT_PERSIST(0),

    PERSIST_CONFIGURED(1),

    PERSIST_ALL(2);

    int value;

    NetworkPersistenceType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static NetworkPersistenceType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DO_NOT_PERSIST;
            case 1:
                return PERSIST_CONFIGURED;
            case 2:
                return PERSIST_ALL;
            default:
                return null;
        }
    }
}
