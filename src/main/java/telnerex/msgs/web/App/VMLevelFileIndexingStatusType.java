/*
 * Three file-indexing states, each bound to a fixed integer code from 0 to 2 that getEnumValue
 * returns.
 */
package telnerex.msgs.web.App;

public enum VMLevelFileIndexingStatusType {
    DISABLED_FOR_ALL(0),
    ENABLED_FOR_ALL(1),
    PARTIALLY_ENABLED(2);

    int value;
    private VMLevelFileIndexingStatusType(int value)
    {
        this.value=value;
    }
    public int getEnumValue()
    {
       return this.value;
    }
}
