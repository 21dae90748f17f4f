package telnerex.cte.common.xml;

/**
 * Data type of a search field; getEnumValue is the value of the matching value data type
 * (literal 0, datetime 1, integral 2).
 */
public enum FieldType {
    literal(0),
    integral(2),
    datetime(1),
    _boolean(3),
    scoped(4);

    private final int value;

    FieldType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
