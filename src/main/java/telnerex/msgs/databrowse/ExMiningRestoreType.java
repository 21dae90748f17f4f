package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum ExMiningRestoreType implements CVEnum
{
    EX_MINING_RESTORE_MAILBOX(0),

    EX_MINING_RESTORE_FOLDER(1),

    EX_MINING_RESTORE_MESSAGE(2);

    int value;

    ExMiningRestoreType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExMiningRestoreType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return EX_MINING_RESTORE_MAILBOX;
            case 1:
                return EX_MINING_RESTORE_FOLDER;
            case 2:
                return EX_MINING_RESTORE_MESSAGE;
            default:
                return null;
        }
    }
}
