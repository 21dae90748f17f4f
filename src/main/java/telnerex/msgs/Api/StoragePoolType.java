package telnerex.msgs.Api;

import telnerex.cte.common.xml.CVEnum;

public enum StoragePoolType implements CVEnum
{
    NON_DEDUPLICATION(3),

    DEDUPLICATION(1),

    SCALE_OUT(4),

    SECONDARY_COPY(2);

    int value;

    StoragePoolType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StoragePoolType getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return NON_DEDUPLICATION;
            case 1:
                return DEDUPLICATION;
            case 4:
                return SCALE_OUT;
            case 2:
                return SECONDARY_COPY;
            default:
                return null;
        }
    }
}
