package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeRestoreChoice implements CVEnum
{
    TO_MAILBOX(0),

    TO_DISK(1),

    TO_PST_FILE(2);

    int value;

    ExchangeRestoreChoice(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchangeRestoreChoice getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return TO_MAILBOX;
            case 1:
                return TO_DISK;
            case 2:
                return TO_PST_FILE;
            default:
                return null;
        }
    }
}
