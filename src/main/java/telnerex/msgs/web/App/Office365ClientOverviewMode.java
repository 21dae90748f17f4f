/*
 * Lists the overview modes, each tied to a fixed integer code that getEnumValue returns unchanged.
 */
package telnerex.msgs.web.App;

public enum Office365ClientOverviewMode {
    DEFAULT(0),
    RECOMMENDED_CONNECTIONS(1),
    DISCOVER_STATE(2),
    INDEX_STATS(3);
    int value;
    private Office365ClientOverviewMode (int  enumVal) {
        value = enumVal;
    }
    public int getEnumValue() {
        return value;
    }
}
