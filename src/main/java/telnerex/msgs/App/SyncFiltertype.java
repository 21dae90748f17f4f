package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SyncFiltertype implements CVEnum
{
    FILE_NAME(0),

    FILE_MODIFIED_DAYS(1),

    FILE_SIZE(2);

    int value;

    SyncFiltertype(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SyncFiltertype getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FILE_NAME;
            case 1:
                return FILE_MODIFIED_DAYS;
            case 2:
                return FILE_SIZE;
            default:
                return null;
        }
    }
}
