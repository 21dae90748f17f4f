package telnerex.cte.common.xml;

/**
 * Maps the type code of a field definition to its primitive type.
 */
public class BinaryEncodingSelector {

    private static final BinaryEncodingSelector instance = new BinaryEncodingSelector();

    public static BinaryEncodingSelector getInstance() {
        return instance;
    }

    /** Throws IllegalArgumentException for a code that is no primitive type. */
    public BinaryPrimitiveType getPrimitiveType(int type) {
        for (BinaryPrimitiveType t : BinaryPrimitiveType.values()) {
            if (t.getEnumValue() == type)
                return t;
        }
        throw new IllegalArgumentException("Not a primitive type: " + type);
    }
}
