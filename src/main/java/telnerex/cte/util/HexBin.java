package telnerex.cte.util;

/**
 * Hexadecimal text of binary data (xsd:hexBinary).
 */
public class HexBin {

    /**
     * Decodes hex digits, two per byte, either case. Returns null when the input is null, has an
     * odd length or holds a character that is not a hex digit.
     */
    public static byte[] decode(byte[] hex) {
        if (hex == null || hex.length % 2 != 0) {
            return null;
        }
        byte[] data = new byte[hex.length / 2];
        for (int i = 0; i < data.length; i++) {
            int high = Character.digit(hex[2 * i], 16);
            int low = Character.digit(hex[2 * i + 1], 16);
            if (high < 0 || low < 0) {
                return null;
            }
            data[i] = (byte) ((high << 4) | low);
        }
        return data;
    }
}
