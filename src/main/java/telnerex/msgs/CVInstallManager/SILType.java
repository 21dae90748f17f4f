package telnerex.msgs.CVInstallManager;

import telnerex.cte.common.xml.CVEnum;

public enum SILType implements CVEnum
{
    SERVER(0),

    CLIENT(1);

    int value;

    SILType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SILType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return SERVER;
            case 1:
                return CLIENT;
            default:
                return null;
        }
    }
}
