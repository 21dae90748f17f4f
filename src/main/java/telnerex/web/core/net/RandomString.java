package telnerex.web.core.net;

import java.security.SecureRandom;
import java.util.Random;

/**
 * Makes random alphanumeric strings of a fixed length.
 */
public class RandomString {

	private static final char[] SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789".toCharArray();

	private final Random random = new SecureRandom();
	private final char[] buf;

	public RandomString(int length) {
		if (length < 1) {
			throw new IllegalArgumentException("length < 1: " + length);
		}
		buf = new char[length];
	}

	public synchronized String nextString() {
		for (int i = 0; i < buf.length; i++) {
			buf[i] = SYMBOLS[random.nextInt(SYMBOLS.length)];
		}
		return new String(buf);
	}
}
