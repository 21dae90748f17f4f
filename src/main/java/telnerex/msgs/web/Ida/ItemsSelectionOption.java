/*
 * Enumerates item selection filters, each holding an integer code 0 through 7 in declaration
 * order, so getEnumValue equals the ordinal here.
 */
package telnerex.msgs.web.Ida;

public enum ItemsSelectionOption {
    SELECT_ALL(0),
    SELECT_NEVER_PROCESSED(1),
    SELECT_MEETING_SLA(2),
    SELECT_NOT_MEETING_SLA_PROCESSED_ATLEAST_ONCE(3),
    SELECT_FAILED_LAST_ATTEMPT(4),
    SELECT_PROCESSED_ATLEAST_ONCE(5),
    SELECT_NOT_MEETING_SLA(6),
    SELECT_MEETING_SLA_NOT_RECENTLY_BACKED_UP(7);

    int value;

    ItemsSelectionOption(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
