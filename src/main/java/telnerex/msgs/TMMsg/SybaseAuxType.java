package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum SybaseAuxType implements CVEnum
{
    CONFIGURED_SERVER(0),

    CREATE_SERVER(1);

    int value;

    SybaseAuxType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SybaseAuxType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return CONFIGURED_SERVER;
            case 1:
                return CREATE_SERVER;
            default:
                return null;
        }
    }
}
