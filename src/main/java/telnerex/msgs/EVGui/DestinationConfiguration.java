package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum DestinationConfiguration implements CVEnum
{
    NONE(0),

    MIGRATE_CLIENTS_AS_RESTORE_ONLY_CLIENTS(1),

    CONSUME_AVAILABLE_LICENSES(2),

    FAIL_IF_NO_LICENSE(3);

    int value;

    DestinationConfiguration(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static DestinationConfiguration getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            case 1:
                return MIGRATE_CLIENTS_AS_RESTORE_ONLY_CLIENTS;
            case 2:
                return CONSUME_AVAILABLE_LICENSES;
            case 3:
                return FAIL_IF_NO_LICENSE;
            default:
                return null;
        }
    }
}
