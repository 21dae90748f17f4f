package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum StoragePoolDependentOperationType implements CVEnum
{
    DEFAULT(0),

    CREATECOPY(1),

    CREATEPlAN(2);

    int value;

    StoragePoolDependentOperationType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StoragePoolDependentOperationType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DEFAULT;
            case 1:
                return CREATECOPY;
            case 2:
                return CREATEPlAN;
            default:
                return null;
        }
    }
}
