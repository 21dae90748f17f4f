package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

public enum ExchangeOnePassBackupsetType implements CVEnum
{
    USER_MAILBOXES(0),

    JOURNAL_MAILBOXES(2),

    CONTENTSTORE_MAILBOX(1);

    int value;

    ExchangeOnePassBackupsetType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static ExchangeOnePassBackupsetType getEnumByValue(int id)
    {
        switch(id)
        {
            case 0:
                return USER_MAILBOXES;
            case 2:
                return JOURNAL_MAILBOXES;
            case 1:
                return CONTENTSTORE_MAILBOX;
            default:
                return null;
        }
    }
}
