/*
 * Wraps a ControlledDocument in a text field and adds rule-based validation of the whole text.
 * Editing limits, meaning the editable flag, unwanted characters, the maximum length and the
 * per-insert IValidator, are all forwarded to the document, which enforces them on every insert.
 * TextRule objects are kept in insertion order and checked only when isValidText is called. The
 * first rule that fails records its error message and identifier for later retrieval. setDocument
 * accepts only ControlledDocument instances, which keeps the casts in the other methods valid.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;

import java.util.Vector;

import javax.swing.text.Document;

public class ControlledTextField extends LabelLikeTextField {
	/**
	 * Null when no rules are registered; isValidText then accepts any text at once.
	 */
	private Vector rules= null;
	/**
	 * The error text of the last failing rule, reset to empty when all rules pass.
	 */
	private String lastErrorMessage= "";
	private String lastRuleIdentifier= "";
	
	/**
	 * A whole-text check run by isValidText; getErrorString and getRuleIdentifier describe a
	 * failure to callers.
	 */
	public static interface TextRule {
		public boolean passesRule(String text);
		public String getErrorString();
		public String getRuleIdentifier();
	}
	public static class NameRule implements TextRule {
		public static final String RULEIDENTIFIER= "NameRule";
		
		public String getRuleIdentifier() {
			return RULEIDENTIFIER;
		}
		
		public boolean passesRule(String text) {
			// Fails on null and on text that is empty after trimming, so "   " is rejected.
			if (text == null || text.trim().length() == 0) {
				return false;
			}
			return true;
		}
		
		public String getErrorString() {
			return CteStringBank.Please_enter_a_valid_name.getI18n();
		}
	}

	public static class NoSpaceRule implements TextRule {
		public static final String RULEIDENTIFIER= "NoSpaceRule";
		
		public String getRuleIdentifier() {
			return RULEIDENTIFIER;
		}
		
		public boolean passesRule(String text) {
			if (text == null) {
				return false;
			}
			// trim drops leading and trailing characters up to a space; " ab" trims to length 2
			// against its own length 3 and fails.
			if (text.trim().length() != text.length()) {
				return false;
			}
			return true;
		}
		
		public String getErrorString() {
			return CteStringBank.No_leading_and_trailing_spaces_allowed_.getI18n();
		}
	}
	public ControlledTextField () {
		setDocument(new ControlledDocument());
	}
	
	public ControlledTextField(ControlledDocument doc) {
		setDocument(doc);
	}

	public ControlledTextField(String text, String unwantedChars) {
		setDocument(new ControlledDocument(unwantedChars));
		setText(text);
	}

	public ControlledTextField(String text, String unwantedChars, int maxChars) {
		setDocument(new ControlledDocument(unwantedChars, maxChars));
		setText(text);
	}

	public ControlledTextField(String text, int maxChars) {
		setDocument(new ControlledDocument(maxChars));
		setText(text);
	}
	
	public ControlledTextField(int maxChars) {
		// The int goes to the superclass constructor, not to the document's character limit, and
		// the document is created without a cap.
		super(new ControlledDocument(), "", maxChars);
	}
	
	public ControlledTextField(String text) {
		setDocument(new ControlledDocument());
		setText(text);
	}
	
	public void setEditable(boolean editable) {
		// The Swing component is always left editable, and the document decides whether edits are
		// applied, so caret and selection keep working on a read-only field.
		super.setEditable(true);
		ControlledDocument doc= (ControlledDocument) getDocument();
		if (doc != null)
			doc.setEditable(editable);
	}
	
	public void setDocument(Document doc) {
		// Any other document type is ignored silently, so getDocument always returns a
		// ControlledDocument or whatever was set before.
		if (!(doc instanceof ControlledDocument))
			return;
		super.setDocument(doc);
	}
	
	public void setText(String s) {
		// Raises the document's editable flag for the duration of the replace, so code can set the
		// text of a read-only field. The unwanted-character, length and validator checks still
		// apply, and the previous flag is then restored.
		boolean editable= ((ControlledDocument) getDocument()).isEditable();
		((ControlledDocument) getDocument()).setEditable(true);
		super.setText(s);
		((ControlledDocument) getDocument()).setEditable(editable);
	}
	
	public void setMaximumChars(int maxChars) {
		ControlledDocument doc= (ControlledDocument) getDocument();
		if (doc != null)
			doc.setMaximumChars(maxChars);
	}
	
	public int getMaximumChars() {
		ControlledDocument doc= (ControlledDocument) getDocument();
		if (doc != null)
			return doc.getMaximumChars();
		
		// -1 matches the document's "no limit" value when no document is present.
		return -1;
	}
	
	public char[] getUnwantedChars() {
		ControlledDocument doc= (ControlledDocument) getDocument();
		if (doc != null)
			return doc.getUnwantedChars();
		
		return null;
	}
	
	public void setUnwantedChars(char[] unwantedChars) {
		ControlledDocument doc= (ControlledDocument) getDocument();
		if (doc != null)
			doc.setUnwantedChars(unwantedChars);
	}
	
	public void setUnwantedChars(String unwantedChars) {
		ControlledDocument doc= (ControlledDocument) getDocument();
		if (doc != null)
			doc.setUnwantedChars(unwantedChars);
		
	}
	
	public void setUnwantedChars(char unwantedChar) {
		ControlledDocument doc= (ControlledDocument) getDocument();
		if (doc != null)
			doc.setUnwantedChars(unwantedChar);
		
	}
	
	public void removeAllRules() {
		rules= null;
	}
	
	public void addRule(TextRule rule) {
		if (rules == null) {
			// The Vector is created lazily, so removeAllRules and the null check in isValidText
			// share one "no rules" state.
			rules= new Vector();
		}
		rules.addElement(rule);
	}
	
	public void removeRule(TextRule rule) {
		rules.removeElement(rule);
		// Drops the empty Vector so that the null fast path in isValidText is used again.
		if (rules.size()==0)
			rules = null;
	}
	
	public boolean isValidText() {
		return isValidText(getText());
	}
	
	/**
	 * Runs the rules in the order they were added and stops at the first failure, so only that
	 * rule's message and identifier are recorded. On success only the message is cleared.
	 */
	public boolean isValidText(String text) {
		if (rules == null) {
			return true;
		}
		for (int i= 0; i < rules.size(); i++) {
			TextRule r= (TextRule) rules.elementAt(i);
			if (!r.passesRule(text)) {
				setLastErrorMessage(r.getErrorString());
				setLastRuleIdentifier(r.getRuleIdentifier());
				return false;
			}
		}
		setLastErrorMessage("");
		return true;
	}
	
	public String getLastErrorMessage() {
		return lastErrorMessage;
	}
	
	public void setLastErrorMessage(String lastErrorMessage) {
		this.lastErrorMessage= lastErrorMessage;
	}
	
	public String getLastRuleIdentifier() {
		return lastRuleIdentifier;
	}
	
	public void setLastRuleIdentifier(String lastRuleIdentifier) {
		this.lastRuleIdentifier= lastRuleIdentifier;
	}
	
	/**
	 * Called by ControlledDocument with each string about to be inserted, after unwanted-character
	 * and length handling.
	 */
	public static interface IValidator {
		boolean isValid(Object ob);
	}
	
	public void setIValidator(IValidator iValidator) {
		// Installs the validator on the document, where it applies to later inserts only; text
		// already present is not rechecked.
		if (getDocument() instanceof ControlledDocument) {
			((ControlledDocument) getDocument()).setiValidator(iValidator);
		}
	}
}
