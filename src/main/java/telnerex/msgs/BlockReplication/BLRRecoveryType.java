package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.CVEnum;

public enum BLRRecoveryType implements CVEnum
{
    GRANULAR(0),

    SNAPSHOT(1),

    LIVE(2),

    GRANULARV2(3);

    int value;

    BLRRecoveryType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BLRRecoveryType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return GRANULAR;
            case 1:
                return SNAPSHOT;
            case 2:
                return LIVE;
            case 3:
                return GRANULARV2;
            default:
                return null;
        }
    }
}
