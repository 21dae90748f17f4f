/*
 * Asks for a single path and returns it either as a StringPath (getPath) or as raw text (getText).
 * The constructor stores separator and order before it calls newFSTextField, which subclasses
 * override to supply a different field type. The static getDialog methods choose the subclass and
 * separator from an app type. On OK the handler checks the length, the disallowed characters and
 * the optional allowedPattern. The check flag, set by getPath or getText, decides whether a
 * StringPath is built and when the dialog is disposed.
 */
package telnerex.ida.common.subclient.path;

import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.GUIMessage;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.EventObject;

import javax.swing.JPanel;

public class StringPathInputDialog extends PropertyDialog2 {

	private static final long serialVersionUID = 953729652583131065L;
	FSTextField textField = null;
	StringPath retPath = null;
	Component caller = null;
	/**
	 * These defaults are replaced by the constructor's arguments before the text field is created.
	 */
	String separator = "\\";
	int order = 0;
	boolean isWildCardEnabled = false;
	private String allowedPatternError;
	private int appId = 0;
	private String disallowedCharacters;
	
	public StringPathInputDialog(IContext context, String labelText, String separator, int order) {
		// Uses StringBank.ENTER_PATH as the default title.
		this(context, StringBank.ENTER_PATH.getI18n(), labelText, separator, order);
	}
	public StringPathInputDialog(IContext context, String title, String labelText, String separator, int order) {
		super(context);
		this.separator = separator;
		this.order = order;
		setTitle(title);
		JSLabel label = new JSLabel(labelText);
		// Called while the superclass portion is being built, so overrides must not depend on
		// fields of their own subclass, which are not yet initialised.
		textField = newFSTextField();
        
		JPanel panel = (JPanel)getCenterPanel();
		panel.setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.gridwidth = GridBagConstraints.REMAINDER;
		constraints.weightx = 1.0;
		constraints.anchor = GridBagConstraints.WEST;
		constraints.insets = new Insets(18,20,2,25);
		panel.add(label, constraints);
		constraints.insets = new Insets(2,45,9,30);
		panel.add(textField, constraints);
		textField.setColumns(35);
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		panel.add(new JPanel(), constraints);
		m_buttonPanel.remove(helpButton);
		pack();
	}
	
	public void setText(String text) {
		textField.setText(text);
	}
	
	protected FSTextField newFSTextField() {
		return new FSTextField(separator, order);
	}
	public void setAcceptW(boolean accept) {
		textField.setAcceptW(accept);
	}
	public void setCaller(Component c) {
		caller = c;
	}

	public StringPathInputDialog(IContext context, String title, String labelText, String separator, int order, EventObject event) {
		// The layout is built first; caller is then taken from the event source, and a null or
		// non-Component source is silently ignored.
		this(context, title, labelText, separator, order);
		try {
			caller = (Component)event.getSource();
		} catch (Exception e){}
	}
	public StringPathInputDialog(IContext context, String labelText, String separator, int order, EventObject event) {
		this(context, labelText, separator, order);
		try {
			caller = (Component)event.getSource();
		} catch (Exception e){}
	}
	
	public void okButtonActionPerformed(ActionEvent e) {
		retString = textField.getText();
		// The text is not trimmed, and anything over 1024 characters keeps the dialog open with an
		// error.
		if(retString.length() > 1024) {
			Utilities.showErrorMessage(CommonStringBank.dialog_StringPathInputDialog_key5.getI18n());
			return;
		}
		// Each character is looked up in disallowedCharacters; for example, with "*?" the text
		// "a*b" is rejected at the '*'.
		if(disallowedCharacters != null) {
			
			char[] charString = new char[retString.length()];
			retString.getChars(0, retString.length(), charString, 0);
			
			for(char ch : charString) {
				if(disallowedCharacters.indexOf(ch) != -1) {
					Utilities.showErrorMessage(CommonStringBank.dialog_StringPathInputDialog_key6.getI18n());
					return;
				}
			}
		}
		
		boolean patternMatchFailed = false;
		
		try  { 
			// The variable is true when the text matches allowedPattern. With no pattern set,
			// matches(null) throws, the exception is swallowed, and the value stays false.
			patternMatchFailed = retString.matches(allowedPattern);
		}catch(Exception ex) {}
		
		// In path mode, the field builds the path when no pattern is set or the text does not
		// match it. A pattern that has an error message set shows that message instead.
		if (check && (allowedPattern == null || !patternMatchFailed)) {
			if (allowedPatternError != null && allowedPattern != null) {
				Utilities.showErrorMessage(allowedPatternError);
			 }else {
				// For the appId values accepted by isExchangeFilters, the field's flag is set
				// before getPath parses the text.
				if(isExchangeFilters(appId)) {
					textField.setFlag(true);
				}
				retPath = textField.getPath(isWildCardEnabled);
			}
		}
		if (retPath != null) {
			dispose();
		}    
		// Text that matches allowedPattern skips the field's parsing and becomes a StringPath of
		// the raw text for both arguments. For example, pattern ".*\.pst" with "a.pst" gives
		// StringPath("a.pst", "a.pst").
		if (check && retPath == null  && allowedPattern != null && patternMatchFailed) {
			retPath = new StringPath(retString , retString );
	    	dispose();
	    }
		// In text mode only the length and character checks apply, and retString carries the raw
		// input back to getText.
		if (!check) dispose();		
	}   
	public void cancelButtonActionPerformed(ActionEvent e) {
		dispose();
	}
	
	private String retString = null;
	private boolean check = true;
	private String allowedPattern;
	
	public String getText() {
		// Turning check off makes OK close the dialog with the raw text. retString is reset so
		// that cancelling returns null.
		check = false;
		retString = null;
		setVisible(true);
		return retString;
	}
	public StringPath getPath() { 
		// Turns check on so OK runs the pattern logic and fills retPath before closing.
		check = true;
		setVisible(true);
		return retPath;
	}
	
	public void setVisible(boolean b) {
		if (b && caller != null) {
			setLocationRelativeTo(caller);			
			textField.requestFocus();
		} else {
			setLocationRelativeTo(BaseFrame.instance());
			textField.requestFocus();
		}
		super.setVisible(b);	
	}
	
	public void setWildCardEnabled(boolean enableWildCard) {
		isWildCardEnabled = enableWildCard;
	}
	
	// The app type decides the dialog class and the path separator.
	public static StringPathInputDialog getDialog(IContext context, int appType, String title, String labelText, EventObject event) {
		// The tests run in order and the first match wins. An app type matching no branch gets
		// UncStringPathInputDialog with a "\" separator and order 0.
		if (appType == 10) {
			return new NWInputDialog(context, title, labelText,".", 1, event);
		} else if (appType == 41) {
			return new ADInputDialog(context, title, labelText,".", 1, event);
		} else if (appType == 12 || appType == 83) {
			return new NWFInputDialog(context, title, labelText,"\\", 1, event);
		} else if (appType == 13 || appType == 88) {
			return new StringPathInputDialog(context, title, labelText, "/", 0, event);
		} else if (GUIMessage.isUnixAppType(appType) ||
				GUIMessage.isLinuxOESFileSystem(appType) || (appType == 87)) {
			return new UnixStringPathInputDialog(context, title, labelText,"/", 0, event);
		} else if (appType == 25 || appType == 91 || appType == 76) {
			return new StringPathInputDialog(context, title, labelText,"\\", 0, event);
		} else {
			return new UncStringPathInputDialog(context, title, labelText,"\\", 0, event);
		}
	}
	
	public static StringPathInputDialog getDialog(IContext context,
			int appType, String labelText, EventObject event) {
		// Uses the same mapping as the titled overload, except that the NWFInputDialog branch
		// tests GUIMessage.isNetwareFSDataMigrator instead of 83. The title falls back to
		// StringBank.ENTER_PATH.
		if (appType == 10) {
			return new NWInputDialog(context, labelText,".", 1, event);
		} else if (appType == 41) {
			return new ADInputDialog(context, labelText,".", 1, event);
		} else if (appType == 12 || GUIMessage.isNetwareFSDataMigrator(appType)) {
			return new NWFInputDialog(context, labelText,"\\", 1, event);
		} else if (appType == 13 || appType == 88) {
			return new StringPathInputDialog(context, labelText, "/", 0, event);
		} else if (GUIMessage.isUnixAppType(appType) ||
				GUIMessage.isLinuxOESFileSystem(appType) || (appType == 87)) {
			return new UnixStringPathInputDialog(context, labelText,"/", 0, event);
		} else if (appType == 91 || appType == 25 || appType == 76) {
			return new StringPathInputDialog(context, labelText,"\\", 0, event);
	    } else {
			return new UncStringPathInputDialog(context, labelText,"\\", 0, event);
	    }
	}
	
	public void setFirstFocus() {
		textField.requestFocus();
	}
	/**
	 * sets the allowed character pattern
	 */
	public void setAllowedPattern(String pattern) {
		this.allowedPattern = pattern;
	}
	
	/**
	 * sets the error string for character pattern mismatch
	 */
	public void setAllowedPatternError(String patternError) {
		this.allowedPatternError = patternError;
		
	}
	/**
	 * Set app id.
	 */
	public void setAppId(int appId) {
		this.appId = appId;
	}
	/**
	 * Whether the app id set on this dialog belongs to the Exchange filter dialogs.
	 */
	private boolean isExchangeFilters(int appType) {
		// Decides from the appId field set by setAppId. It returns true for the six listed values
		// and false for any other, including the default 0.
		switch (appId) {
		case 14:
		case 35:
		case 55:
		case 56:
		case 67:
		case 82:
			return true;
		default:
			return false;

		}
	}
	/**
	 * Sets the characters which are not allowed in the entered path
	 * @param disallowedCharacters
	 */
	public void setDisallowedCharacters(String disallowedCharacters) {
		this.disallowedCharacters = disallowedCharacters;
		
	}

}
