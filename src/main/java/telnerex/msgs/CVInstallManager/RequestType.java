package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.CVEnum;

public enum RequestType implements CVEnum
{
    PRE_DECLARE_CLIENT(0);

    int value;

    RequestType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static RequestType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return PRE_DECLARE_CLIENT;
            default:
                return null;
        }
    }
}
