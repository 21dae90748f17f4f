package telnerex.cte.common.xml;

/**
 * The definition of one message field for the id-based (optimized) path: its XML name, its id
 * ("name".hashCode() & 0xFFFFFF) and its type, either a BinaryPrimitiveType code or the type id
 * (tag << 24) | id of a message class or enum. For a map the type is that of the keys and
 * mapValueType that of the values.
 *
 * Constructor arguments as the message classes pass them: name, default value, description, type,
 * type name, map value type, two reserved ints, list, enum, a reserved flag, element (written as a
 * child element rather than an attribute), a reserved int, id, a reserved flag, CDATA.
 */
public class BinaryFieldDef {
    private final String name;
    private final int type;
    private final String typeName;
    private final int mapValueType;
    private final boolean list;
    private final boolean enumType;
    private final boolean element;
    private final int id;
    private final boolean cdata;

    public BinaryFieldDef(String name, String defaultValue, String description, int type, String typeName,
                          int mapValueType, int reserved1, int reserved2, boolean list, boolean enumType,
                          boolean reserved3, boolean element, int reserved4, int id, boolean reserved5,
                          boolean cdata) {
        this.name = name;
        this.type = type;
        this.typeName = typeName;
        this.mapValueType = mapValueType;
        this.list = list;
        this.enumType = enumType;
        this.element = element;
        this.id = id;
        this.cdata = cdata;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    /** The id under which getFieldValue and setFieldValue of a message take this field. */
    public int getHashId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getMapValueType() {
        return mapValueType;
    }

    public boolean IsList() {
        return list;
    }

    public boolean IsEnum() {
        return enumType;
    }

    public boolean IsElement() {
        return element;
    }

    public boolean IsCDATA() {
        return cdata;
    }

    public boolean IsMap() {
        return mapValueType != 0;
    }

    /** A type of package 0 is a primitive; enums and classes carry their package's tag. */
    public boolean IsPrimitive() {
        return !enumType && (type >> 24) == 0;
    }

    public boolean IsMapValTypePrimitive() {
        return (mapValueType >> 24) == 0;
    }

    public boolean IsString() {
        return IsPrimitive() && (type == BinaryPrimitiveType.string_.getEnumValue()
                || type == BinaryPrimitiveType.wstring_.getEnumValue());
    }

    public boolean IsBString() {
        return IsPrimitive() && type == BinaryPrimitiveType.bstring_.getEnumValue();
    }

    public boolean IsLongLong() {
        return IsPrimitive() && type == BinaryPrimitiveType.longlong_.getEnumValue();
    }

    public boolean IsMapValueString() {
        return IsMap() && (mapValueType == BinaryPrimitiveType.string_.getEnumValue()
                || mapValueType == BinaryPrimitiveType.wstring_.getEnumValue());
    }

    public boolean IsMapValueLongLong() {
        return IsMap() && mapValueType == BinaryPrimitiveType.longlong_.getEnumValue();
    }
}
