package telnerex.cte.common.xml;

/**
 * The primitive types of message fields. A field's type is either one of these codes (package 0,
 * so type >> 24 == 0) or the type id (tag << 24) | id of a message class or enum.
 */
public enum BinaryPrimitiveType implements CVEnum {
    boolean_(1),
    int_(2),
    uint_(3),
    long_(4),
    ulong_(5),
    longlong_(6),
    float_(7),
    double_(8),
    string_(9),
    wstring_(10),
    bstring_(11),
    cv_time32_t_(12),
    cv_time64_t_(13);

    private final int value;

    BinaryPrimitiveType(int value) {
        this.value = value;
    }

    public int getEnumValue() {
        return value;
    }
}
