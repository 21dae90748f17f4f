package telnerex.cte.util;

import java.nio.charset.StandardCharsets;

/**
 * Strings of the messages, which carry text as UTF-8 bytes, often zero-terminated and padded.
 */
public class UTF8String {

    public static final String emptyString = "";

    public static String newString(byte[] data) {
        return newString(data, 0, data.length);
    }

    public static String newString(byte[] data, int offset, int length) {
        return new String(data, offset, length, StandardCharsets.UTF_8);
    }

    /**
     * Returns the number of bytes before the first zero byte, or the whole length when there is
     * none, so that the padding after the string is dropped.
     */
    public static int getStringLength(byte[] data) {
        for (int i = 0; i < data.length; i++) {
            if (data[i] == 0) {
                return i;
            }
        }
        return data.length;
    }
}
