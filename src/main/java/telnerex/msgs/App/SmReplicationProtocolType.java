package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum SmReplicationProtocolType implements CVEnum
{
    ;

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
            default:
                return null;
        }
    }
}
