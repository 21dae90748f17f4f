/*
 * Enumerates two stream kinds, each carrying a fixed integer code that getEnumValue returns.
 */
package telnerex.msgs.web.Indexing;

/**
 * StreamType Enum
 */
public enum StreamType {
     DEFAULT(0)
    ,SNAP(1)
    ;

    int value;

    private StreamType(int enumVal) {
        value = enumVal;
    }

    /**
     * Gets enum ordinal value
     * @return int
     */
    public int getEnumValue() {
        return value;
    }

}
