/*
 * Declares one operation that turns raw bytes into encoded bytes.
 */
package telnerex.cte.util;

public interface PasswordEncoder {
	public byte[] encode(byte raw[]);
}
