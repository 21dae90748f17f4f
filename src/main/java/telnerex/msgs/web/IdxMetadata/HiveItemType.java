/*
 * Lists the kinds of Hive index item, each with a fixed integer code returned by getEnumValue.
 */
package telnerex.msgs.web.IdxMetadata;

public enum HiveItemType {
    UNKNOWN_TYPE    (0),
    DATABASE        (1),
    TABLE           (2),
    PARTITION       (3);

    int value = 0;

    HiveItemType(int enumVal)
    {
        this.value = enumVal;
    }

    public int getEnumValue()
    {
        return this.value;
    }
}
