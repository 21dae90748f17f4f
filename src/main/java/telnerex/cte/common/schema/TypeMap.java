/*
 * Translates between W3C XML Schema type names, Java classes and the GenericTypes enumeration, and
 * turns strings into values of those classes. Two static tables serve every lookup. They are
 * filled once when the class loads. One maps a schema type name to a Java class, and the other
 * maps a Java class name to GenericTypes. A caller can take a schema name through getJavaClass and
 * pass the returned class to fromString to parse a text value, or pass that class's getName to
 * fromName. Lookups on unknown keys return null instead of throwing.
 */
package telnerex.cte.common.schema;

import java.math.BigInteger;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import workflow.types.Time;

public class TypeMap {
  /**
   * Keys are bare schema type names with no namespace prefix, so "int" is found but "xs:int" is
   * not. Several names share one class; for example, the six integer names from "int" to
   * "positiveInteger" all map to Integer.
   */
  private static final Map<String, Class> classMapper = new HashMap<String, Class>();

  /**
   * Keyed by Class.getName(), so wrapper and primitive forms both resolve: "java.lang.Integer" and
   * "int" both give INTEGER. The Byte[] key is the array's binary name "[Ljava.lang.Byte;".
   */
  private static final Map<String, GenericTypes> nameMapper = new HashMap<String, GenericTypes>();

  static {
    classMapper.put("anySimpleType", Object.class);
    classMapper.put("anyType", Object.class);

    classMapper.put("anyURI", String.class);
    classMapper.put("base64Binary", Byte[].class);
    classMapper.put("boolean", Boolean.class);
    classMapper.put("byte", Byte.class);
    classMapper.put("date", Date.class);
    classMapper.put("dateTime", Calendar.class);
    classMapper.put("decimal", Double.class);
    classMapper.put("double", Double.class);
    classMapper.put("duration", String.class);
    classMapper.put("float", Float.class);
    classMapper.put("gDay", Calendar.class);
    classMapper.put("gMonth", Calendar.class);
    classMapper.put("gMonthDay", Calendar.class);
    classMapper.put("gYear", Calendar.class);
    classMapper.put("gYearMonth", Calendar.class);
    classMapper.put("ghexBinary", Byte[].class);
    classMapper.put("int", Integer.class);
    classMapper.put("integer", Integer.class);
    classMapper.put("long", Long.class);
    classMapper.put("negativeInteger", Integer.class);
    classMapper.put("nonNegativeInteger", Integer.class);
    classMapper.put("nonPositiveInteger", Integer.class);
    classMapper.put("normalizedString", String.class);
    classMapper.put("positiveInteger", Integer.class);
    classMapper.put("short", Short.class);
    classMapper.put("string", String.class);
    classMapper.put("time", Time.class);
    classMapper.put("unsignedByte", Short.class);
    classMapper.put("unsignedInt", Long.class);
    classMapper.put("unsignedLong", BigInteger.class);
    classMapper.put("unsignedShort", Short.class);

    nameMapper.put(String.class.getName(), GenericTypes.STRING);
    nameMapper.put(Integer.class.getName(), GenericTypes.INTEGER);
    nameMapper.put(int.class.getName(), GenericTypes.INTEGER);
    nameMapper.put(Double.class.getName(), GenericTypes.DOUBLE);
    nameMapper.put(double.class.getName(), GenericTypes.DOUBLE);
    nameMapper.put(Float.class.getName(), GenericTypes.FLOAT);
    nameMapper.put(float.class.getName(), GenericTypes.FLOAT);
    nameMapper.put(Boolean.class.getName(), GenericTypes.BOOLEAN);
    nameMapper.put(boolean.class.getName(), GenericTypes.BOOLEAN);
    nameMapper.put(Byte.class.getName(), GenericTypes.BYTE);
    nameMapper.put(byte.class.getName(), GenericTypes.BYTE);
    nameMapper.put(Date.class.getName(), GenericTypes.DATE);
    nameMapper.put(Calendar.class.getName(), GenericTypes.DATETIME);
    nameMapper.put(Time.class.getName(), GenericTypes.TIME);
    nameMapper.put(Byte[].class.getName(), GenericTypes.BASE64BINARY);
    nameMapper.put(Long.class.getName(), GenericTypes.LONG);
    nameMapper.put(long.class.getName(), GenericTypes.LONG);
    nameMapper.put(Short.class.getName(), GenericTypes.SHORT);
    nameMapper.put(short.class.getName(), GenericTypes.SHORT);
    nameMapper.put(Character.class.getName(), GenericTypes.CHARACTER);
    nameMapper.put(char.class.getName(), GenericTypes.CHARACTER);
    nameMapper.put(Object.class.getName(), GenericTypes.ANYTYPE);
  }

  /**
   * Get JAVA class object support for W3C_Schema data type
   */
  public static Class getJavaClass(String w3c_data_type) {
    return classMapper.get(w3c_data_type);
  }

  /**
   * Get datatype from java class name
   */
  public static GenericTypes fromName(String type) {
    return nameMapper.get(type);
  }

  /**
   * To check the validity of W3C schema data type
   */
  public static boolean validW3CType(String w3c_data_type) {
    return classMapper.containsKey(w3c_data_type);
  }

  /**
   * Parses text into a value of exactly toType, compared with equals, so primitive classes such as
   * int.class do not match and end in SchemaException, as does Time. A null str returns null
   * before toType is looked at. For example, fromString("42", Integer.class) returns the Integer
   * 42, while "4x" throws NumberFormatException from the parser.
   */
  public static Object fromString(String str, Class toType) throws Exception {
    if (str == null) {
      return null;
    }
    // These targets get the input string itself, unparsed, so asking for Date or Calendar still
    // yields a String.
    if (toType.equals(String.class) || toType.equals(Byte[].class) ||
        toType.equals(Date.class) || toType.equals(Calendar.class) ||
        toType.equals(Object.class)) {
      return str;
    }
    if (toType.equals(Boolean.class)) {
      // Any text other than "true", ignoring case, yields false instead of an error.
      return Boolean.parseBoolean(str);
    }
    if (toType.equals(Character.class)) {
      // Only the first character is kept, and an empty string throws
      // StringIndexOutOfBoundsException.
      return str.charAt(0);
    }
    if (toType.equals(Byte.class)) {
      return Byte.parseByte(str);
    }
    if (toType.equals(Short.class)) {
      return Short.parseShort(str);
    }
    if (toType.equals(Integer.class)) {
      return Integer.parseInt(str);
    }
    if (toType.equals(Long.class)) {
      return Long.parseLong(str);
    }
    if (toType.equals(Float.class)) {
      return Float.parseFloat(str);
    }
    if (toType.equals(Double.class)) {
      return Double.parseDouble(str);
    }
    if (toType.equals(BigInteger.class)) {
      // Parsing goes through long, so the input must fit the long range: "9223372036854775808"
      // throws NumberFormatException.
      return BigInteger.valueOf(Long.parseLong(str));
    }
    throw new SchemaException("unknown conversion type [" + toType.getName() + "]");
  }

}
