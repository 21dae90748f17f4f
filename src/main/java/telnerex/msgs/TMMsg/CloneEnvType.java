package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum CloneEnvType implements CVEnum
{
    NON_PERSISTENT_CLONE(0),

    PERSISTENT_CLONE(1);

    int value;

    CloneEnvType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static CloneEnvType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NON_PERSISTENT_CLONE;
            case 1:
                return PERSISTENT_CLONE;
            default:
                return null;
        }
    }
}
