package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum VMSubclientDiskFilterType implements CVEnum
{
    DISK_VIRTUAL_DEVICE_NODE(0),

    DISK_LABEL(1),

    DISK_DATASTORE(2),

    DISK_TYPE(3),

    DISK_PATH(4),

    DISK_TAG(5),

    DISK_PATTERN(6);

    int value;

    VMSubclientDiskFilterType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static VMSubclientDiskFilterType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return DISK_VIRTUAL_DEVICE_NODE;
            case 1:
                return DISK_LABEL;
            case 2:
                return DISK_DATASTORE;
            case 3:
                return DISK_TYPE;
            case 4:
                return DISK_PATH;
            case 5:
                return DISK_TAG;
            case 6:
                return DISK_PATTERN;
            default:
                return null;
        }
    }
}
