package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SmReplicationProtocolType implements CVEnum
{
    /** A policy that replicates with no protocol of its own (the id that callers test as none). */
    NONE(0);

    int value;

    SmReplicationProtocolType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static SmReplicationProtocolType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return NONE;
            default:
                return null;
        }
    }
}
