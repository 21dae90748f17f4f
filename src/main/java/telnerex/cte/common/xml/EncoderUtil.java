package telnerex.cte.common.xml;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import telnerex.cte.util.StringCategory;

/**
 * Helpers of the XML codec.
 *
 * Text encoding (encodeString/decodeString): XML 1.0 cannot carry most control characters, even as
 * character references. encodeString writes each such character as _xHHHH_ (four hex digits, the
 * escape that Office Open XML uses) and escapes the underscore of a literal _xHHHH_ in the text as
 * _x005F_; decodeString reverses it. Any other text passes unchanged, and the XML writer escapes
 * markup characters itself.
 *
 * Bitwise fields: the attribute is an int whose bit i is the i-th boolean field (in declaration
 * order) of the field's class.
 */
public class EncoderUtil {

    private static volatile boolean useOptimizedSerialization = false;

    public static boolean isUseOptimizedSerialization() {
        return useOptimizedSerialization;
    }

    /** Switches the codec to the id-based path (CVClass field defs) for the message classes. */
    public static void setUseOptimizedSerialization(boolean useOptimized) {
        useOptimizedSerialization = useOptimized;
    }

    public static void setAccessible(Field field) {
        field.setAccessible(true);
    }

    /**
     * True for the types written as one value: primitives and their wrappers, String, enums and
     * byte[].
     */
    public static boolean isPrimitive(Class<?> cls) {
        return cls.isPrimitive() || cls == String.class || Number.class.isAssignableFrom(cls)
                || cls == Boolean.class || cls == Character.class || cls.isEnum()
                || cls == XMLDecoder.BYTE_ARRAY;
    }

    public static boolean isPrimitive(Field field) {
        return isPrimitive(field.getType());
    }

    /** The element class of a List<T> field, or Object when the field names none. */
    public static Class<?> getTemplateClass(Field field) {
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (arg instanceof Class)
                return (Class<?>) arg;
            if (arg instanceof ParameterizedType)
                return (Class<?>) ((ParameterizedType) arg).getRawType();
        }
        return Object.class;
    }

    public static String getFileContent(String path) throws IOException {
        return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
    }

    public static String encodeString(String s) {
        if (s == null)
            return null;
        StringBuilder sb = null;
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            String escape = null;
            if (!isXmlChar(c))
                escape = String.format("_x%04X_", (int) c);
            else if (c == '_' && isEscape(s, i))
                escape = "_x005F_";
            if (escape != null && sb == null)
                sb = new StringBuilder(s.substring(0, i));
            if (sb != null)
                sb.append(escape != null ? escape : String.valueOf(c));
        }
        return sb == null ? s : sb.toString();
    }

    public static String decodeString(String s) {
        if (s == null || s.indexOf("_x") < 0)
            return s;
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '_' && isEscape(s, i)) {
                sb.append((char) Integer.parseInt(s.substring(i + 2, i + 6), 16));
                i += 6;
            } else {
                sb.append(s.charAt(i));
            }
        }
        return sb.toString();
    }

    /** The bytes of a byte[] value written as text (see EncryptionUtils for its protection). */
    public static byte[] decodeBytes(String s) {
        return decodeString(s).getBytes(StandardCharsets.UTF_8);
    }

    private static boolean isEscape(String s, int i) {
        if (i + 7 > s.length() || s.charAt(i + 1) != 'x' || s.charAt(i + 6) != '_')
            return false;
        for (int k = i + 2; k < i + 6; k++) {
            if (Character.digit(s.charAt(k), 16) < 0)
                return false;
        }
        return true;
    }

    private static boolean isXmlChar(char c) {
        return c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xFFFD);
    }

    /** "clientName" or "client_name" gives "Client Name". */
    public static String getDisplayableText(String name, StringCategory category) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c == '_') {
                if (sb.length() > 0 && sb.charAt(sb.length() - 1) != ' ')
                    sb.append(' ');
                continue;
            }
            if (Character.isUpperCase(c) && i > 0 && Character.isLowerCase(name.charAt(i - 1)))
                sb.append(' ');
            sb.append(sb.length() == 0 || sb.charAt(sb.length() - 1) == ' ' ? Character.toUpperCase(c) : c);
        }
        return sb.toString().trim();
    }

    public static Object getBitwiseObject(Class<?> cls, int value) throws InstantiationException, IllegalAccessException {
        try {
            Object o = cls.getDeclaredConstructor().newInstance();
            List<Field> bits = getBitFields(cls);
            for (int i = 0; i < bits.size(); i++) {
                bits.get(i).set(o, ((value >> i) & 1) != 0);
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new InstantiationException(cls.getName() + ": " + e);
        }
    }

    public static int getBitwiseInt(Object o) throws IllegalAccessException {
        int value = 0;
        List<Field> bits = getBitFields(o.getClass());
        for (int i = 0; i < bits.size(); i++) {
            if (Boolean.TRUE.equals(bits.get(i).get(o)))
                value |= 1 << i;
        }
        return value;
    }

    /**
     * A bitwise object as its int value, or (displayString) as the displayable names of its set
     * bits joined by ", ".
     */
    public static Object getBitwiseValue(Object o, boolean displayString) throws IllegalAccessException {
        if (!displayString)
            return getBitwiseInt(o);
        StringBuilder sb = new StringBuilder();
        for (Field f : getBitFields(o.getClass())) {
            if (Boolean.TRUE.equals(f.get(o))) {
                if (sb.length() > 0)
                    sb.append(", ");
                sb.append(getDisplayableText(f.getName(), null));
            }
        }
        return sb.toString();
    }

    private static List<Field> getBitFields(Class<?> cls) {
        List<Field> bits = new ArrayList<Field>();
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())
                    && (f.getType() == Boolean.TYPE || f.getType() == Boolean.class)) {
                setAccessible(f);
                bits.add(f);
            }
        }
        return bits;
    }
}
