package telnerex.cte.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;

import telnerex.cte.I18nAware;
import telnerex.cte.common.xml.CVEnum;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.i18n.CVResourceBundle;

/**
 * Enum codes and the display texts of enum constants and fields. An enum's code is its
 * getEnumValue() where it has one, else its ordinal. A constant's text is, in this order, its
 * entry (key: the constant's name) in the given bundle or, for an Externalise enum, in the bundle
 * of its class; its Text annotation; its name made readable.
 */
public class EnumUtil {

    public static int getEnumValue(Enum<?> e) {
        if (e instanceof CVEnum)
            return ((CVEnum) e).getEnumValue();
        Method m = getEnumValueMethod(e.getDeclaringClass());
        if (m != null) {
            try {
                return ((Number) m.invoke(e)).intValue();
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
        return e.ordinal();
    }

    /** True when the enum class has its own codes (getEnumValue) rather than its ordinals. */
    public static boolean hasEnumValue(Class<?> cls) {
        return CVEnum.class.isAssignableFrom(cls) || getEnumValueMethod(cls) != null;
    }

    private static Method getEnumValueMethod(Class<?> cls) {
        try {
            Method m = cls.getMethod("getEnumValue");
            return (m.getReturnType() == Integer.TYPE || m.getReturnType() == Integer.class) ? m : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** The constant whose code is value, or null. */
    public static <T> T getEnum(Class<T> cls, int value) {
        for (T constant : cls.getEnumConstants()) {
            if (getEnumValue((Enum<?>) constant) == value)
                return constant;
        }
        return null;
    }

    /** The constant at that position of values (an enum's values(): the constant of that ordinal), or null. */
    public static <T extends Enum<?>> T getEnum(T[] values, int value) {
        return value >= 0 && value < values.length ? values[value] : null;
    }

    /** The constant of that name, or null. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T getEnumFromString(Class<T> cls, String name) {
        try {
            return (T) Enum.valueOf((Class) cls, name.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static String getI18n(Enum<?> e) {
        if (e == null)
            return "";
        if (e instanceof I18nAware)
            return ((I18nAware) e).getI18n();
        ResourceBundle rb = null;
        if (e.getDeclaringClass().getAnnotation(Externalise.class) != null) {
            try {
                rb = CVResourceBundle.getBundle(e);
            } catch (RuntimeException ex) {
                // no bundle: the annotation's text
            }
        }
        return getI18n(rb, e);
    }

    public static String getI18n(ResourceBundle rb, Enum<?> e) {
        if (rb != null && rb.containsKey(e.name()))
            return rb.getString(e.name());
        try {
            Field f = e.getDeclaringClass().getField(e.name());
            return getText(f, e.name());
        } catch (NoSuchFieldException ex) {
            return e.name();
        }
    }

    /** The texts of all constants of the enum of e. */
    public static List<String> getAllEnumValue(Enum<?> e) {
        List<String> values = new ArrayList<String>();
        for (Enum<?> constant : e.getDeclaringClass().getEnumConstants())
            values.add(getI18n(constant));
        return values;
    }

    /** The label of a field: its entry SimpleName.field in the bundle, its Text, or its name made readable. */
    public static String getLabel(ResourceBundle rb, Class<?> cls, String fieldName) {
        String key = cls.getSimpleName() + "." + fieldName;
        if (rb != null && rb.containsKey(key))
            return rb.getString(key);
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                return getText(c.getDeclaredField(fieldName), fieldName);
            } catch (NoSuchFieldException ex) {
                // look in the superclass
            }
        }
        return EncoderUtil.getDisplayableText(fieldName, null);
    }

    /**
     * The label of a field of the class of that simple name: its entry SimpleName.field in the
     * bundle, or its name made readable (the class itself is not at hand for its Text).
     */
    public static String getLabel(ResourceBundle rb, String simpleClassName, String fieldName) {
        String key = simpleClassName + "." + fieldName;
        if (rb != null && rb.containsKey(key))
            return rb.getString(key);
        return EncoderUtil.getDisplayableText(fieldName, null);
    }

    /** The string of key in the named bundle in the GUI locale; throws MissingResourceException if absent. */
    public static String getLocaleString(String key, String bundlePath) {
        return ResourceBundle.getBundle(bundlePath, CVResourceBundle.instance().getGUILocale()).getString(key);
    }

    /** The text for a bundle key Class.member that no bundle holds: the member's name made readable. */
    public static String checkExternalise(String key) {
        return EncoderUtil.getDisplayableText(key.substring(key.lastIndexOf('.') + 1), null);
    }

    private static String getText(Field f, String name) {
        Text t = f.getAnnotation(Text.class);
        if (t != null && t.text().length() > 0)
            return t.text();
        return EncoderUtil.getDisplayableText(name, null);
    }
}
