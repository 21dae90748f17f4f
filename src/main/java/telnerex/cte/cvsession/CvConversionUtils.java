package telnerex.cte.cvsession;

import java.nio.charset.StandardCharsets;

import telnerex.cte.util.HexBin;

/**
 * Conversions between binary data, its hexadecimal text (two digits per byte) and the text the
 * hexadecimal digits stand for.
 */
public final class CvConversionUtils
{
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private CvConversionUtils()
    {
    }

    /** The bytes as hexadecimal text, two lower-case digits per byte; null for null. */
    public static String bytesToHexadecimalString(byte[] bytes)
    {
        if (bytes == null)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes)
        {
            sb.append(HEX_DIGITS[(b >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    /**
     * The bytes of hexadecimal text (either case); null for null, an odd length or a character
     * that is not a hexadecimal digit.
     */
    public static byte[] hexadecimalStringToByteArray(String hex)
    {
        if (hex == null)
        {
            return null;
        }
        return HexBin.decode(hex.getBytes(StandardCharsets.US_ASCII));
    }

    /**
     * The text whose UTF-8 bytes the hexadecimal text holds; null when the hexadecimal text is
     * null or not valid.
     */
    public static String convertHexToString(String hex)
    {
        byte[] bytes = hexadecimalStringToByteArray(hex);
        return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
    }
}
