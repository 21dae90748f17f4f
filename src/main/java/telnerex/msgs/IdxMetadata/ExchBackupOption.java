package telnerex.msgs.IdxMetadata;

import telnerex.cte.common.xml.CVEnum;

public enum ExchBackupOption implements CVEnum
{
    BLOCK_BKP(0),

    SNAP_BKP(1);

    int value;

    ExchBackupOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchBackupOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return BLOCK_BKP;
            case 1:
                return SNAP_BKP;
            default:
                return null;
        }
    }
}
