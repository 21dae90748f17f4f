/*
 * Wraps one message flag character; toString returns the empty string, so a table cell that shows
 * a flag carries no text.
 */
package telnerex.ida.xChange;

import telnerex.cte.util.UTF8String;

public class XMessageFlag {
	char aChar = '1';

	public XMessageFlag(char aChar) {
		this.aChar = aChar;
	}

	public char getChar() {
		return this.aChar;
	}

	public String toString() {
		return UTF8String.emptyString;
	}

}
