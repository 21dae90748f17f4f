/*
 * Holds a character sequence as two int arrays: a fresh SecureRandom pad, and the characters
 * XOR-ed with that pad. Neither array alone holds the text, and charAt undoes the XOR one index at
 * a time. s() and c() rebuild the text on request, and s() also keeps it in cachedString until
 * releaseResources. toString always returns "?", so printing or concatenating the object shows no
 * content.
 */
package telnerex.cte.util;

import java.security.SecureRandom;
import java.util.Arrays;

/**
* The <code>ProtectedString</code> provides ability to store String in an obfuscated manner.
* Each character is XOR-ed with a random number.
*
*/

public final class ProtectedString implements CharSequence{

	private final transient int[] chars;
    private final transient int[] pad;

    private transient String cachedString = null;

    public ProtectedString(final CharSequence toScramble) {
        this(0, (toScramble == null ? 0 : toScramble.length()), (toScramble == null ? "" : toScramble));
    }

    /**
     * Copies characters start to end-1; subSequence passes this object itself, so each char is
     * read back through charAt and padded again with new random values.
     */
    public ProtectedString(int start, int end, final CharSequence toScramble) {
        final int len = end - start;
        pad = new int[len];
        chars = new int[len];
        scramble(start, len, toScramble);
        final String toClear = new String();
    }

    public ProtectedString(final char[] chars) {
        final int len = chars.length - 0;
        pad = new int[len];
        this.chars = new int[len];
        scramble(0, len, chars);
    }


    public char charAt(int i) {
        // With pad 5 and 'A' (65) stored as 65^5 = 68, the XOR 5^68 gives 65 back; the pad's upper
        // 16 bits cancel in the XOR, and the cast drops them.
        return (char) (pad[i] ^ chars[i]);
    }


    public int length() {
        return chars.length;
    }

    public CharSequence subSequence(int start, int end) {
    	return new ProtectedString(start, end, this);
    }

    public String s() {
        final char[] clear = new char[chars.length];
        for (int i = 0; i < clear.length; i++) {
            clear[i] = charAt(i);
        }
        cachedString = new String(clear);
        return cachedString;
    }

    /**
     * Returns a new array on each call and keeps no reference to it, so the caller can wipe it
     * after use.
     */
    public char[] c() {
        final char[] clear = new char[chars.length];
        for (int i = 0; i < clear.length; i++) {
            clear[i] = charAt(i);
        }
        return clear;
    }

    /**
     * Do whatever you can to clear the memory.
     * After calling this method, the object is bad!
     */
    public void clear() {
        Arrays.fill(chars, '0');
        Arrays.fill(pad, 0);
    }


    public String toString() {
        return "?";
    }


    public void finalize() throws Throwable {
        clear();
        super.finalize();
    }

    private void scramble(int start, int len, final CharSequence toScramble) {
        final SecureRandom r = new SecureRandom();
        for (int i = 0; i < len; i++) {
            final char c = toScramble.charAt(start + i);
            pad[i] = r.nextInt();
            chars[i] = pad[i] ^ c;
        }
    }

    private void scramble(int start, int len, final char[] toScramble) {
        final SecureRandom r = new SecureRandom();
        for (int i = start; i < len; i++) {
            final char c = toScramble[i];
            pad[i] = r.nextInt();
            chars[i] = pad[i] ^ c;
        }
    }

	public void releaseResources() {
		cachedString = null;
	}

}
