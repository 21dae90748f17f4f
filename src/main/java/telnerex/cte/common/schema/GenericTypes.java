/*
 * Maps each built-in XML Schema type name to the Java class used for its values, so code can go
 * from a schema QName to a Java class and back; every name sits in the XML Schema namespace taken
 * from SchemaCommons.
 */
package telnerex.cte.common.schema;

import java.util.Calendar;
import java.util.Date;

import javax.xml.namespace.QName;

import workflow.types.Time;

public enum GenericTypes {
    STRING(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "string"), String.class),
    BOOLEAN(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "boolean"), Boolean.class),
    BYTE(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "byte"), Byte.class),
    DATE(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "date"), Date.class),
    DATETIME(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "dateTime"), Calendar.class),
    TIME(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "time"), Time.class),
    DOUBLE(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "double"), Double.class),
    FLOAT(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "float"), Float.class),
    INTEGER(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "integer"), Integer.class),
    LONG(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "long"), Long.class),
    SHORT(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "short"), Short.class),
    BASE64BINARY(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "base64Binary"), Byte[].class),
    /**
     * Character values are carried as the schema unsignedShort type, not as a string.
     */
    CHARACTER(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "unsignedShort"), Character.class),
    ANYTYPE(new QName(SchemaCommons.ROOT_NAMESPACE_URI, "anyType"), Object.class);

    private QName name;
    private Class javaClass;

    private GenericTypes(QName name, Class javaClass) {
        this.name = name;
        this.javaClass = javaClass;
    }

    public QName getName() {
        return name;
    }

    public Class getJavaClass() {
        return javaClass;
    }

    /**
     * Each call builds a new GenericType from the QName, so callers never share one instance.
     */
    public SchemaType getType() {
        return new GenericType(name);
    }

    @Override
    public String toString() {
        return name.toString();
    }

    /**
     * Linear scan in declaration order with exact class equality: subclasses and primitives do not
     * match, so int.class gives null while Integer.class gives INTEGER.
     */
    public static GenericTypes fromClass(Class clazz) {
        for (GenericTypes gt : GenericTypes.values()) {
            if (gt.javaClass.equals(clazz)) {
                return gt;
            }
        }

        return null;
    }
}
