/*
 * Enumerates replication summary kinds, each carrying a fixed integer code starting at 1.
 */
package telnerex.msgs.web.Ida;

public enum LiveSyncReplicationSummaryType {
    COMPLETE(1),
    DELETED_ITEMS(2),
    FAILED_ITEMS_RETRY(3);

    int value;

    LiveSyncReplicationSummaryType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
