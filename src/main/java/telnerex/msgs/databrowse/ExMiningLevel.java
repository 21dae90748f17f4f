package telnerex.msgs.databrowse;

import telnerex.cte.common.xml.CVEnum;

public enum ExMiningLevel implements CVEnum
{
    EX_MINING_MAILBOX(3),

    EX_MINING_FOLDER(0),

    EX_MINING_FOLDERMESSAGE(1),

    EX_MINING_MESSAGE(2);

    int value;

    ExMiningLevel(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExMiningLevel getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return EX_MINING_MAILBOX;
            case 0:
                return EX_MINING_FOLDER;
            case 1:
                return EX_MINING_FOLDERMESSAGE;
            case 2:
                return EX_MINING_MESSAGE;
            default:
                return null;
        }
    }
}
