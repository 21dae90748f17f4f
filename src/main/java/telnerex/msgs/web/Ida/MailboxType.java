/*
 * Enumerates mailbox kinds, each tied to a fixed integer that getEnumValue returns.
 */
package telnerex.msgs.web.Ida;

public enum MailboxType {
	USER_MAILBOXES(1),
	JOURNAL_MAILBOXES(2),
	SMTP_MAILBOXES(3),
	ONE_DRIVE_V2(4),
	;

    int value;

    private MailboxType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
