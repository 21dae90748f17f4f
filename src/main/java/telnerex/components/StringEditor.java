package telnerex.components;

/**
 * String Editor for simple search and replace operations.
 * The search and replace operations are declared as synchronized
 * so that replacements will be indivisible.
 * The replacement operations reconstruct a String from a StringBuffer.
 * They are relatively better for dealing with small strings, and
 * inadvisable where performance is essential and when dealing with
 * strings of indeterminate length.  The present implementation does
 * not provide support for searching from the end of the string or
 * backwards.
 */
public class StringEditor {

	String string = null;
	StringBuffer stringBuffer = null;
	int cursor = 0;

	public StringEditor (String example) {
		string = example;
		stringBuffer = new StringBuffer(example);
	}

	/**
	 * Searches from the current cursor position; the ignoreCase option
	 * (ignore upper vs lowercase) may be set by passing 1 as the second
	 * argument (e.g. findNext("foo", 1) will find "FOOBAR").
	 *
	 * After a successful match the cursor is placed one past the start of
	 * the match (so that repeated invokation will keep searching forward).
	 * The cursor wraps to 0 when it reaches the end of the string.
	 */
	public synchronized int findNext (String lookForThis, int options) {
		// A match at i moves the cursor to i + 1, so overlapping matches are found too; for "aaa"
		// and "aa" it returns 0, then 1.
		int returnValue = find(cursor, lookForThis, options);
		if (returnValue >= 0)  /* On successful match move the cursor forward */
			cursor = returnValue + 1;
		// Wraps to 0 at the end even without a match, so the next call searches from the start
		// again.
		if (cursor >= string.length())
			cursor = 0;
		return returnValue;
	}

	/**
	 * Returns the index of the first match at or after offset, or -1.
	 */
	public synchronized int find (int offset,
	                     			String lookForThis,
	                     				int options) {
		int searchStringLength = lookForThis.length();
		int originalStringLength = string.length();
		// A search string longer than the text never matches; an empty one matches at offset.
		if (searchStringLength > originalStringLength)
			return -1;
		// Only bit 0 of options is read; other bits are ignored.
		boolean ignoreCase = ((options & 1) != 0) ? true : false;
		for (int i=offset; i<=originalStringLength-searchStringLength; i++)
			if (string.regionMatches(ignoreCase, i,
			                              lookForThis, 0,
										      searchStringLength))
				return i;
		return -1;
	}

	/**
	 * Two related replacement methods: replaceNext starts at the cursor,
	 * which is moved past the inserted text if successful; replace starts
	 * at the given offset. Both return the index just past the replacement,
	 * or -1 if there was no match.
	 */

	public synchronized int replaceNext (String fu,
									String bar, int options) {
		int returnValue = replace (cursor, fu, bar, options);
		// The cursor moves past the new text, so replacing "a" with "aa" does not find the
		// inserted "a" again.
		if (returnValue >= 0)
			cursor = returnValue;
		return returnValue;
	}
	public synchronized int replace (int offset, String fu,
			                                       String bar, int options) {
		int returnValue = find(offset, fu, options);
		if (returnValue == -1)
			return -1;
		else {
			// The buffer and the string are kept equal after each change; find reads the string.
			stringBuffer.replace (returnValue,
			                      returnValue + fu.length(), bar);
			string = stringBuffer.toString();
			return returnValue + bar.length();
		}
	}

	/** The two replaceAll methods return the cursor position after the last
	 * replacement if successful, or -1 if there was no match

	 * replaceAll(int cursor, String s1, String s2, int options) resets the
	 * cursor and replaces all occurences that are to the right of it; the
	 * previous cursor is restored if there was no match
	 */

	public synchronized int replaceAll (int cursor, String fu,
			                                           String bar, int options) {
		// The old cursor comes back only when nothing matched; after a success the cursor stays
		// past the last replacement.
		int savedCursor = this.cursor;
		this.cursor = cursor;
		int returnValue = replaceAll(fu, bar, options);
		if (returnValue == -1)
			this.cursor = savedCursor;
		return returnValue;
	}
	public synchronized int replaceAll (String fu, String bar, int options) {
		int returnValue = replaceNext(fu, bar, options);
		if (returnValue < 0)
			return returnValue;
		// Stops when find fails past the cursor; replacements never wrap to earlier text.
		while (returnValue >= 0) {
			returnValue = replaceNext (fu, bar, options);
		}
		return cursor;
	}

	public int getCursor () { return cursor; }

	public void setCursor (int setTo) { cursor = setTo; }

	public void resetCursor () { cursor = 0; }

	public String toString () { return string; }

}
