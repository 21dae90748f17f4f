/*
 * Enumerates six message kinds, each holding a fixed integer code from 0 to 5 that getEnumValue
 * returns.
 */
package telnerex.msgs.web.TMMsg;

public enum SendLogFilesMsgType {

    CHECK_CS_AVAILABLE(0),
    SKIPPED_HUGE_FILE_LIST(1),
    HEDVIG_UPLOADED_FILE_LIST(2),
    REMOTE_COLLECTION_DONE(3),
    CLIENT_CRITICAL_ERRORS(4),
    CURRENT_PROGRESS(5);

    int value;

    SendLogFilesMsgType(int enumVal) {
        this.value = enumVal;
    }

    public int getEnumValue() {
        return this.value;
    }
}
