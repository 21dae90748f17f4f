package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.CVEnum;

public enum BlockReplicationBootType implements CVEnum
{
    TESTBOOT(0),

    PERMANENT(1);

    int value;

    BlockReplicationBootType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BlockReplicationBootType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return TESTBOOT;
            case 1:
                return PERMANENT;
            default:
                return null;
        }
    }
}
