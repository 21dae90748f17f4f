/*
 * Lists column data types with contiguous integer codes 0 to 7, returned by getEnumValue.
 */
package telnerex.msgs.web.App;

public enum ColumnType {
    STRING(0),
    INTEGER(1),
    DOUBLE(2),
    DATE(3),
    BOOLEAN(4),
    ENUM(5),
    DATETIME(6),
    TIME(7);

    int value;

    ColumnType(int enumVal) {
        value = enumVal;
    }

    public int getEnumValue() {
        return value;
    }
}
