package telnerex.cte.common.xml;

import java.lang.reflect.Field;

/**
 * Field lookup and the protection of Password fields for the XML codec.
 *
 * A Password field (byte[]) travels as text; PLAIN_TEXT leaves its bytes as they are.
 * SESSION_ENCRYPTION and CVPASSWORD_ENCRYPTION_VER3 need the project's ciphers
 * (telnerex.cte.util.SecureCryptor with the session key of the login, telnerex.sys.Cryptor), which
 * are not in the build yet: until they are, a non-empty password of those types is refused with
 * UnsupportedOperationException rather than sent or read unprotected.
 */
public class EncryptionUtils {

    /** The id of a field: "name".hashCode() & 0xFFFFFF. */
    public static int getNameToFieldId(String name) {
        return name.hashCode() & 0xFFFFFF;
    }

    /** The field of that name declared by the class or one of its superclasses. */
    public static Field getField(String name, Class<?> cls) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }

    /** The field marked Generate in the class or its superclasses, or null. */
    public static Field getGenerateField(Class<?> cls) {
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (f.getAnnotation(Generate.class) != null)
                    return f;
            }
        }
        return null;
    }

    public static void setFieldValue(Object object, Field field, Object value) throws IllegalAccessException {
        if (field == null)
            return;
        EncoderUtil.setAccessible(field);
        field.set(object, value);
    }

    public static byte[] encryptString(byte[] data, Field field, PasswordEncryptType type) {
        checkProtection(data, field, type);
        return data;
    }

    public static byte[] decryptString(byte[] data, Field field, PasswordEncryptType type) {
        checkProtection(data, field, type);
        return data;
    }

    private static void checkProtection(byte[] data, Field field, PasswordEncryptType type) {
        if (field == null || field.getAnnotation(Password.class) == null || data == null || data.length == 0
                || type == PasswordEncryptType.PLAIN_TEXT)
            return;
        throw new UnsupportedOperationException("No cipher for " + type + " in this build (field "
                + field.getDeclaringClass().getSimpleName() + "." + field.getName() + ")");
    }
}
