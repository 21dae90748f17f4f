package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum Compression implements CVEnum
{
    OFF(1),

    USE_STORAGE_POLICY_SETTINGS(0),

    ON_CLIENT(2),

    ON_MEDIAAGENT(3);

    int value;

    Compression(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static Compression getEnumByValue(int id)
    {
        switch(id)
        {
            case 1:
                return OFF;
            case 0:
                return USE_STORAGE_POLICY_SETTINGS;
            case 2:
                return ON_CLIENT;
            case 3:
                return ON_MEDIAAGENT;
            default:
                return null;
        }
    }
}
