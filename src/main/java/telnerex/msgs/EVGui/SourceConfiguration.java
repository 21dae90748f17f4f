package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum SourceConfiguration implements CVEnum
{
    NONE(0),

    DECONFIGURE_MIGRATED_CLIENTS_AND_REMOVE_DATAPATHS(1),

    DISABLE_OPERATIONS_ON_SOURCE(2);

    int value;

    SourceConfiguration(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SourceConfiguration getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return DECONFIGURE_MIGRATED_CLIENTS_AND_REMOVE_DATAPATHS;
            case 2:
                return DISABLE_OPERATIONS_ON_SOURCE;
            default:
                return null;
        }
    }
}
