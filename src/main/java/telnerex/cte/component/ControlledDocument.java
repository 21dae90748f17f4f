/*
 * Keeps a plain text model that can refuse edits, reject inserted strings containing listed
 * characters, cap the total length and consult a pluggable validator. Each insertString runs the
 * checks in a fixed order: the editable flag, then the unwanted characters, then trimming to the
 * length cap, then the validator. Only a string that passes all of them reaches the underlying
 * PlainDocument. Length trimming in setMaximumChars goes through the overridden remove, so it is
 * also subject to the editable flag.
 */
package telnerex.cte.component;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class ControlledDocument extends PlainDocument {
	/**
	 * Null means no character is filtered; any listed character rejects a whole inserted string.
	 */
	protected char[] unWantedChars= null;
	/**
	 * A negative value, -1 by default, means no length cap, because isLimitExceeded only checks
	 * when this is zero or more.
	 */
	protected int maxChars= -1;
	/**
	 * Gates both insertString and remove, so a false value blocks edits from typing and from code
	 * alike.
	 */
	protected boolean editable= true;
	/**
	 * Given only the trimmed inserted string, not the whole document text; a false result drops
	 * the insertion.
	 */
	private ControlledTextField.IValidator iValidator;
	
	public ControlledDocument() {
		super();
	}
	
	public ControlledDocument(boolean editable) {
		super();
		setEditable(editable);
	}
	
	public ControlledDocument(char[] unwantedChars) {
		super();
		setUnwantedChars(unwantedChars);
	}
	
	public ControlledDocument(String unwantedChars) {
		super();
		setUnwantedChars(unwantedChars);
	}
	
	public ControlledDocument(char unwantedChar) {
		super();
		setUnwantedChars(unwantedChar);
	}
	
	public ControlledDocument(int maxChars) {
		super();
		setMaximumChars(maxChars);
	}
	
	public ControlledDocument(char[] unwantedChars, int maxChars) {
		super();
		setMaximumChars(maxChars);
		setUnwantedChars(unwantedChars);
	}
	
	public ControlledDocument(String unwantedChars, int maxChars) {
		super();
		setMaximumChars(maxChars);
		setUnwantedChars(unwantedChars);
	}
	
	public ControlledDocument(char unwantedChar, int maxChars) {
		super();
		setMaximumChars(maxChars);
		setUnwantedChars(unwantedChar);
	}
	
	public void setEditable(boolean editable) {
		this.editable= editable;
	}
	
	public boolean isEditable() {
		return editable;
	}
	
	public void setMaximumChars(int maxChars) {
		// The new cap applies to later inserts and also cuts the current text. For example, a cap
		// of 3 over "abcdef" removes 3 characters from offset 3, leaving "abc". Errors are printed
		// and swallowed.
		this.maxChars= maxChars;
		try {
			String text= getText(0, getLength());
			if (text.length() > maxChars)
				remove(maxChars, text.length() - maxChars);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public int getMaximumChars() {
		return maxChars;
	}
	
	public char[] getUnwantedChars() {
		return unWantedChars;
	}
	
	public void setUnwantedChars(char[] unWantedChars) {
		this.unWantedChars= unWantedChars;
	}
	
	public void setUnwantedChars(String unwantedChars) {
		if (unwantedChars == null) {
			this.unWantedChars= null;
			return;
		}
		
		// Copies the string into a new array, so later changes to the caller's string cannot
		// affect filtering.
		this.unWantedChars= new char[unwantedChars.length()];
		for (int i= 0; i < unwantedChars.length(); i++) {
			this.unWantedChars[i]= unwantedChars.charAt(i);
		}
	}
	
	public void setUnwantedChars(char unwantedChar) {
		setUnwantedChars(new char[] { unwantedChar });
	}
	
	/**
	 * A rejected string is dropped silently, with no exception and no beep, so the caller only
	 * sees that the text did not change.
	 */
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		
		if (!isEditable())
			return;
			
		// Rejects rather than filters: "a-b" with '-' unwanted inserts nothing at all.
		if (containsInvalidChars(str))
			return;
		
		if (isLimitExceeded(str))
			str= trimThis(str);
		
		if (iValidator != null) {
			if (!iValidator.isValid(str)) {
				return;
			}
		}
			
		super.insertString(offset, str, attr);
	
		return;	
	}
	
	protected String trimThis(String str) {
		int maxChar= getMaximumChars();
		int len= getLength();
		
		if (len + str.length() <= maxChar) {
			return str;
		}
		// Keeps the first (maxChar - len) characters, which is exactly the room left under the
		// cap.
		return str.substring(0, maxChar - len);
	}
	
	protected boolean containsInvalidChars(String str) {
		char[] unwantedChars= getUnwantedChars();
		if (unwantedChars == null) {
			return false;
		}
		for (int i= 0; i < unwantedChars.length; i++) {
			if (str.indexOf(unwantedChars[i]) != -1) {
				return true;
			}
		}
		
		return false;
	}

	protected boolean isLimitExceeded(String str) {
		try {
			String text= getText(0, getLength());
			// A null inserted string is treated as not exceeding the limit and passes through
			// unchanged.
			if (text == null || str == null)
				return false;
			
			// Compares the combined length of the current text and the insertion against the cap,
			// and only when a cap is set.
			if (maxChars >= 0 && (text.length() + str.length()) > getMaximumChars()) {
				return true;
			}
			else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public void remove(int offset, int length) throws BadLocationException {
		// Also blocks the replace-by-remove step that Swing performs on typed replacements and on
		// setText, unless the flag is raised first.
		if (!isEditable())
			return;
		
		super.remove(offset, length);
		
		
	}
	public ControlledTextField.IValidator getiValidator() {
		return iValidator;
	}

	public void setiValidator(ControlledTextField.IValidator iValidator) {
		this.iValidator= iValidator;
	}
}
