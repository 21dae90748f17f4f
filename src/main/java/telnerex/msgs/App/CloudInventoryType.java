package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum CloudInventoryType implements CVEnum
{
    UNKNOWN(0),

    REGION(1),

    STORAGE_ACCOUNT(2),

    CLOUD_DB(3),

    RESOURCE_GROUP(4),

    TAG_NAME(5),

    TAG_VALUE(6),

    GENERIC_CLOUD_ITEM(7),

    INSTANCE_NAME_PATTERN(8),

    ALL(1000);

    int value;

    CloudInventoryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloudInventoryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return UNKNOWN;
            case 1:
                return REGION;
            case 2:
                return STORAGE_ACCOUNT;
            case 3:
                return CLOUD_DB;
            case 4:
                return RESOURCE_GROUP;
            case 5:
                return TAG_NAME;
            case 6:
                return TAG_VALUE;
            case 7:
                return GENERIC_CLOUD_ITEM;
            case 8:
                return INSTANCE_NAME_PATTERN;
            case 1000:
                return ALL;
            default:
                return null;
        }
    }
}
