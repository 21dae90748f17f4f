package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ClientSideDeduplication implements CVEnum
{
    USE_SPSETTINGS(0),

    ON_CLIENT(1),

    OFF(2);

    int value;

    ClientSideDeduplication(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ClientSideDeduplication getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USE_SPSETTINGS;
            case 1:
                return ON_CLIENT;
            case 2:
                return OFF;
            default:
                return null;
        }
    }
}
