package telnerex.cte.common;

import telnerex.cte.CteStringBank;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
FilterDocument is a document that can have arbitrary maximum character length, and
that can filter a set of characters if desired. 
**/
public class FilterDocument extends PlainDocument {
	/**
	 * Zero means unlimited, so a limit of exactly zero characters cannot be expressed.
	 */
	public static final int NO_LIMIT = 0;

    private int _maxChars = NO_LIMIT;

    /**
     * Construct a FilterDocument with no limit on number of characters
     */
    public FilterDocument() {
        this(NO_LIMIT);
    }

    /**
     * Construct a FilterDocument that can contain a maximum number of characters.
     *
     * @param maxChars The maximum number of characters allowed. Use NO_LIMIT
     * for no limit.
     */
    public FilterDocument(int maxChars) {


        // Negative limits are rejected; zero is accepted and means no limit.
        if (maxChars < 0) {
            throw new IllegalArgumentException( CteStringBank.Error7_The_maximum_chars_must_be_greater_than_06.getI18n());
        }
        _maxChars = maxChars;
    }

    /**
     * Accepts the text and parses it to detect illegal charaters as well as max
     * limit violations. Text past the limit is cut off after calling warn();
     * an illegal character calls warn() and nothing is inserted.
     */
    public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException
        {

        // Inserting null is a silent no-op and does not call warn().
        if (text == null) {
            return;
        }

        String filtered = null;

        // See if there is a max char constraint
        if (_maxChars != NO_LIMIT) {
            // Test if adding these chars would put us past the limit
            if ((text.length() + getLength()) > _maxChars) {
                // Warns even when part of the text still fits. For example, with a limit of 10, 8
                // characters present and "abcd" inserted, warn() is called and "ab" is kept.
                warn();
                // If we are already at the max, nothing to do
                int remain = _maxChars - getLength();
                // The document is already full, so nothing is inserted after the warning.
                if (remain <= 0) { return; }
                // Get the portion of text that brings us to the max
                filtered = text.substring(0, remain);
            } else {
                // Everything is OK, use the full text
                filtered = text;
            }
        } else {
            // There was no max char limit
            filtered = text;
        }

        // Now work backwards through the characters and warn() if any are invalid
        for (int i = filtered.length() - 1; i >= 0; i--) {
            // Test for valid character
            if (!isValid(filtered.charAt(i))) {
                // A single invalid character rejects the whole insert rather than just dropping
                // that character.
                warn();
                // Returning here inserts nothing, so a truncated string that also contains an
                // invalid character adds no text at all.
                return;
            }
        }
        // Only the possibly truncated text is inserted, at the caller's offset.
        super.insertString(offset, filtered, attrs);

    }
    /**
     * Warn user of the illegal character or the exceeded limit
     *
     * Default implementation calls Toolkit.getDefaultToolkit().beep(), This
     * method allows subclasses to warn in any manner.
     */
    protected void warn() {
        // Subclasses may override this to warn in another way; insertString calls it on both limit
        // and character failures.
        java.awt.Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Specify which characters are valid. This default implementation accepts
     * every character.
     *
     * Subclasses should override this method to filter unwanted characters.
     * It is not necessary for the subclass to call this method.
     *
     */
    protected boolean isValid(char chr) {
        // Accepting every character means only the length limit applies unless a subclass
        // overrides this.
        return true;
    }
}
