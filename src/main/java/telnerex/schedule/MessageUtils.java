/*
 * Static helpers that look up localized strings by category and key in the message bundle named
 * after a class.
 */
package telnerex.schedule;

import telnerex.cte.util.MessageBundle;
import telnerex.cte.util.StringCategory;

public class MessageUtils {

    public static String getString(StringCategory category, Class clazz, String key) {
        return MessageBundle.getBundle(clazz.getName()).getString(category, key);
    }

    public static String getString(StringCategory category, Class clazz, String key, Object value) {
        // Builds a compound key by joining key and value with a dot, e.g. key "freq" and value 3
        // look up "freq.3".
        return getString(category, clazz, key + "." + value);
    }

    public static String getString(StringCategory category, Enum value) {
        // Uses the enum's runtime class as the bundle and its toString() as the key.
        return getString(category, value.getClass(), value.toString());
    }
}
