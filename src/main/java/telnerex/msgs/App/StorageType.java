package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum StorageType implements CVEnum
{
    ALL(0),

    DISK(1),

    CLOUD(2),

    HYPERSCALE(3),

    TAPE(4);

    int value;

    StorageType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static StorageType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ALL;
            case 1:
                return DISK;
            case 2:
                return CLOUD;
            case 3:
                return HYPERSCALE;
            case 4:
                return TAPE;
            default:
                return null;
        }
    }
}
