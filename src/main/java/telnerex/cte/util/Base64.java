package telnerex.cte.util;

import java.nio.charset.StandardCharsets;

/**
 * Base64 as the messages carry it: bytes to text and back, and text (as UTF-8) to text and back.
 */
public class Base64 {

    public static String encodeToString(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }

    /** Encodes the UTF-8 bytes of the text. */
    public static String encode(String text) {
        return encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Decodes base64 text to the UTF-8 text it carries. */
    public static String decode(String encoded) {
        return new String(decodeToBytes(encoded), StandardCharsets.UTF_8);
    }

    public static byte[] decodeToBytes(String encoded) {
        return java.util.Base64.getDecoder().decode(encoded);
    }

    public static byte[] decode(byte[] encoded) {
        return java.util.Base64.getDecoder().decode(encoded);
    }
}
