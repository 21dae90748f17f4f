package telnerex.cte.net;

/** Hex text of an MD5 (or any) digest. */
public class MD5
{
	private static final char[] HEX = "0123456789abcdef".toCharArray();

	/** The bytes as lower-case hex, two digits a byte. */
	public static String asHex(byte[] hash)
	{
		char[] buf = new char[hash.length * 2];
		for (int i = 0; i < hash.length; i++) {
			buf[2 * i] = HEX[(hash[i] >> 4) & 0xf];
			buf[2 * i + 1] = HEX[hash[i] & 0xf];
		}
		return new String(buf);
	}
}
