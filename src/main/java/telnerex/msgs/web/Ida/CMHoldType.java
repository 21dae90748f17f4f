/*
 * Fixed hold kinds, each paired with an integer code from getEnumValue, numbered 1 to 8 in
 * declaration order.
 */
package telnerex.msgs.web.Ida;

public enum CMHoldType {
    EXCH_USER_MB(1),
    EXCH_JOURNAL_MB(2),
    EXCH_CONTENTSTORE_MB(3),
    FS_FILE_SERVER(4),
    FS_LAPTOP(5),
    ONEDRIVE(6),
    SHAREPOINT(7),
    TEAMS(8);


    int value;
    CMHoldType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }

}
