package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum ExMiningRestoreOption implements CVEnum
{
    EX_MINING_RESTORE_SKIP(0),

    EX_MINING_RESTORE_OVERWITE(1);

    int value;

    ExMiningRestoreOption(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExMiningRestoreOption getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EX_MINING_RESTORE_SKIP;
            case 1:
                return EX_MINING_RESTORE_OVERWITE;
            default:
                return null;
        }
    }
}
