package telnerex.msgs.BlockReplication;

import telnerex.cte.common.xml.CVEnum;

public enum BlockReplicationBootStatus implements CVEnum
{
    ABOUT_TO_EXPIRE(0),

    SUCCESS(1),

    IN_PROGRESS(2),

    NONE(3);

    int value;

    BlockReplicationBootStatus(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static BlockReplicationBootStatus getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return ABOUT_TO_EXPIRE;
            case 1:
                return SUCCESS;
            case 2:
                return IN_PROGRESS;
            case 3:
                return NONE;
            default:
                return null;
        }
    }
}
