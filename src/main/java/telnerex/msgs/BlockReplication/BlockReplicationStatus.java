package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.CVEnum;

public enum BlockReplicationStatus implements CVEnum
{
    BLR_FAILED(0),

    BLR_TROUBLE(1),

    BLR_RUNNING(2),

    BLR_NONE(3),

    BLR_BACKUP(4),

    BLR_RESTORE(5),

    BLR_RESYNC(6),

    BLR_STOPPED(7),

    BLR_PAUSED(8);

    int value;

    BlockReplicationStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BlockReplicationStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BLR_FAILED;
            case 1:
                return BLR_TROUBLE;
            case 2:
                return BLR_RUNNING;
            case 3:
                return BLR_NONE;
            case 4:
                return BLR_BACKUP;
            case 5:
                return BLR_RESTORE;
            case 6:
                return BLR_RESYNC;
            case 7:
                return BLR_STOPPED;
            case 8:
                return BLR_PAUSED;
            default:
                return null;
        }
    }
}
