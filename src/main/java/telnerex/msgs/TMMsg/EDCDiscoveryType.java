package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum EDCDiscoveryType implements CVEnum
{
    FULL(0),

    INCREMENTAL(1);

    int value;

    EDCDiscoveryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static EDCDiscoveryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return FULL;
            case 1:
                return INCREMENTAL;
            default:
                return null;
        }
    }
}
