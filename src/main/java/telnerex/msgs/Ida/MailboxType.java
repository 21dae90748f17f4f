package telnerex.msgs.Ida;

import telnerex.cte.common.xml.CVEnum;

public enum MailboxType implements CVEnum
{
    SMTP_MAILBOXES(3),

    USER_MAILBOXES(1),

    JOURNAL_MAILBOXES(2),

    ONE_DRIVE_V2(4);

    int value;

    MailboxType(int value)
    {
        this.value = value;
    }

    public int getEnumValue()
    {
        return value;
    }

    public static MailboxType getEnumByValue(int id)
    {
        switch(id)
        {
            case 3:
                return SMTP_MAILBOXES;
            case 1:
                return USER_MAILBOXES;
            case 2:
                return JOURNAL_MAILBOXES;
            case 4:
                return ONE_DRIVE_V2;
            default:
                return null;
        }
    }
}
