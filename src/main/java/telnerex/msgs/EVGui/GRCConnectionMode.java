package telnerex.msgs.EVGui;

import telnerex.cte.common.xml.CVEnum;

public enum GRCConnectionMode implements CVEnum
{
    ONLINE_MODE(0),

    OFFLINE_MODE(1);

    int value;

    GRCConnectionMode(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static GRCConnectionMode getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ONLINE_MODE;
            case 1:
                return OFFLINE_MODE;
            default:
                return null;
        }
    }
}
