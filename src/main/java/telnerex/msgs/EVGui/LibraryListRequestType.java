package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum LibraryListRequestType implements CVEnum
{
    HYBRID_CLOUD_DISK_LIB_LIST(0);

    int value;

    LibraryListRequestType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static LibraryListRequestType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return HYBRID_CLOUD_DISK_LIB_LIST;
            default:
                return null;
        }
    }
}
