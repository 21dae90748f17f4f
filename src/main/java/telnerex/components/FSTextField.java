/*
 * A text field for entering file-system paths that trims its input, validates it, and turns it
 * into a StringPath built from the current separator and order. getPath and getValidPath first try
 * pattern text, then validatePath, then newStringPath, and return null on failure; only getPath
 * also shows the error message. Pattern detection can overwrite the shared separator field, and
 * later path building uses that value. An optional gray hint acts as a placeholder: getText
 * returns "" while it shows, so validation never sees the hint. getTextField picks a subclass and
 * separator from a numeric client type.
 */
package telnerex.components;

import telnerex.cte.component.CXTextField;
import telnerex.cte.component.NameTextField;
import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.net.GUIMessage;

import java.awt.Color;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public class FSTextField extends NameTextField implements FocusListener
{
	private boolean checkForDriveLetter = true;
	/**
	 * Used both for validation and for building StringPath objects; isPattern may replace it when
	 * flag is set.
	 */
	String separator = "\\";
	int order = 0;
	/**
	 * When true, isPattern works out the separator from the text before testing it.
	 */
	private boolean flag = false;
	boolean acceptPattern = false;

	protected boolean m_showErrorMessage = true;
	/**
	 * Regular expression; text that fully matches it passes validation and becomes a StringPath
	 * without going through CXTextField.
	 */
	private String allowedPattern;
	private String hint;
	private boolean showingHint;

	String errorString = StringBank.INVALID_PATH.getI18n();

	public void setErrorString(String errorString)
	{
		this.errorString = errorString;
	}
	
	/**
	 * Constructor
	 */
	public FSTextField(String separator, int order)
	{
		this.separator = separator;
		this.order = order;
	}

	/**
	 * Constructor
	 */
	public FSTextField()
	{
		// Uses a backslash separator and order 0.
		this("\\", 0);
	}

	public StringPath getPath()
	{
		String txt = getText().trim();
		// Pattern text is checked before validation, so accepted patterns skip validatePath
		// entirely.
		if (acceptPattern && isPattern(txt))
		{
			return StringPath.getPatternStringPath(txt);
		}
		if (validatePath(txt, separator))
		{
			return newStringPath(txt);
		}
		else
		{
			// On invalid text, the message (if enabled) is shown, the field takes focus back, and
			// null is returned, so callers must check for null.
			UtilitiesshowErrorMessage();
			requestFocus();
			return null;
		}
	}
	
	/**
	 * Same flow as getPath but silent: invalid text only refocuses the field and yields null.
	 */
	public StringPath getValidPath()
	{
		String txt = getText().trim();
		if (acceptPattern && isPattern(txt))
		{
			return StringPath.getPatternStringPath(txt);
		}
        if (validatePath(txt, separator))
        {
            return newStringPath(txt);
        }
        else
        {
            requestFocus();
            return null;
        }
	}

	public StringPath getPath(boolean g)
	{
		String txt = getText().trim();
		// A wildcard path is built only when g is true; otherwise this falls through to the normal
		// pattern and validation flow.
		if (g && hasWildCard(txt))
		{
			return StringPath.getWildCardStringPath(txt, txt);
		}
		return getPath();
	}

	boolean hasWildCard(String txt)
	{
		return StringPath.hasWildCard(txt);
	}

	
	protected boolean isPattern(String txt)
	{
	    // Side effect: the separator field is overwritten. Text with both "/" and "\" gets a
	    // single backslash, text containing "//" gets "//", and anything else gets a double
	    // backslash.
	    if (flag) {
	        if (txt.indexOf("/") >= 0 && txt.indexOf("\\") >= 0) {
	            separator = "\\";
	        } else if (txt.indexOf("//") >= 0) {
                separator = "//";
            } else {
                separator = "\\\\";
            }
	    }
		return SubClientPropertyDialog.isPattern(txt, separator);
	}
	
	public void setAcceptW(boolean tf)
	{
		acceptPattern = tf;
	}

	protected StringPath newStringPath(String txt)
	{
		// A full regex match keeps the text exactly as typed; any other text is replaced by what a
		// CXTextField with the same separator and drive-letter setting gives back after setText.
		if (allowedPattern != null && txt.matches(allowedPattern))
		{
			return new StringPath(txt, separator, order, true);
		}

		CXTextField ta = new CXTextField(separator);
		ta.setCheckForDriveLetter(getCheckForDriveLetter());
		ta.setText(txt);
		txt = ta.getText();
		return new StringPath(txt, separator, order, true);
	}

	protected void UtilitiesshowErrorMessage()
	{
		// The errorString is shown only while m_showErrorMessage is true; see
		// enableOrDisableShowErrorMessage.
		if(m_showErrorMessage){
		Utilities.showErrorMessage(errorString);
		}
	}

	public void enableOrDisableShowErrorMessage(boolean showErrorMessage)
	{
		m_showErrorMessage = showErrorMessage;
	}

	public StringPath matchesPattern()
	{
		String txt = getText().trim();
		// Returns null unless an allowed pattern is set and the trimmed text fully matches it.
		if (allowedPattern != null && txt.matches(allowedPattern))
		{
			return newStringPath(txt);
		}
		return null;
	}

	public boolean validatePath(String txt, String separator)
	{
		// Order of checks: an allowed-pattern match wins, then null and blank text fail, and
		// anything else is run through CXTextField. The result is true whenever CXTextField gives
		// back non-null text.
		if (allowedPattern != null && txt != null && txt.matches(allowedPattern))
		{
			return true;
		}
		if (txt == null)
		{
			return false;
		}
		if (txt.trim().length() == 0)
		{
			return false;
		}

		CXTextField ta = new CXTextField(separator);
		ta.setCheckForDriveLetter(getCheckForDriveLetter());
		ta.setText(txt);
		txt = ta.getText();
		Logger.instance().println("string=" + txt);
		Logger.instance().println("separator=" + separator);
		return txt != null;
	}

	@Override
	public boolean isValidText()
	{
		boolean b = super.isValidText(getText());
		// Superclass text rules are checked first; path validation runs only when they pass.
		return b ? validatePath(getText(), separator) : b;
	}

	/**
	 * Returns the appropriate text field with correct separator and
	 * initialization type.
	 * 
	 * @param type
	 *            the client type.
	 * @return the text field.
	 */
	public static FSTextField getTextField(int type)
	{
		// Each branch pairs a subclass with a separator and order. Branches are tested top to
		// bottom, so a type accepted by an earlier GUIMessage check never reaches a later one.
		// Unmatched types fall through to UncFSTextField.
		if (type == 10)
		{
			return new NWTextField(".", 1);
		}
		else if (type == 41)
		{
			return new ADTextField(",", 1);
		}
		else if (type == 12 || type == 83)
		{
			return new NWFTextField("\\", 1);
		}
		else if (type == 13 || type == 88
				|| GUIMessage.isObjStoreOrContentStore(type)) { return new FSTextField("/", 0); }
		else if (GUIMessage.isUnixAppType(type)
		        || type == 1033
        		|| GUIMessage.isLinuxOESFileSystem(type)
        		|| type == 87
				|| type == 75
				|| type == 52){
			return new UnixFSTextField("/", 1);
		}
		else if(GUIMessage.isSharePointV2DocOrDataMigratorIda(type)) {
			return new FSTextField() {
				@Override
				public boolean validatePath(String txt, String separator) {
					return true;
				}
				
				@Override
				protected StringPath newStringPath(String txt) {
					return new StringPath(txt, txt.replace('/', '\u0013'), false);
				}
			};
		}
		else if (type == 0) {
			return new UnixNTFSTextField("\\", 1);
		} else{
			return new UncFSTextField("\\", 1);	
		}
		
	}

	public void setCheckForDriveLetter(boolean checkForDriveLetter)
	{
		this.checkForDriveLetter = checkForDriveLetter;
	}

	public boolean getCheckForDriveLetter()
	{
		return checkForDriveLetter;
	}

	public void setSeparator(String separator)
	{
		this.separator = separator;
	}

	public String getSeparator()
	{
		return this.separator;
	}

	public void setAllowedPattern(String allowedPattern)
	{
		this.allowedPattern = allowedPattern;
	}
	
    public void setFlag(boolean flag)
    {
        this.flag = flag;
    }

    /**
     * Writes through super.setText so the overridden setText does not treat the hint as user text.
     * The field is registered as its own focus listener, and only then do focusGained and
     * focusLost swap the hint.
     */
    public void setHint(String hint) {
        this.hint = hint;
        super.setText(this.hint);
        showingHint = true;
        super.setForeground(Color.GRAY);
        super.addFocusListener(this);
    }
    
    public void clearHint() {
        hint = null;
        // The text is cleared only if the hint is on screen, so user-entered text survives.
        if(showingHint) {
        super.setText("");
        showingHint = false;
        }
        super.removeFocusListener(this);
    }
    @Override
    public void focusGained(FocusEvent e) {
        // While the hint shows, getText returns "", so focusing a hinted field clears it and
        // switches to black text.
        if (getText().isEmpty()) {
            super.setText("");
            super.setForeground(Color.BLACK);
            showingHint = false;
        }
    }
    @Override
    public void focusLost(FocusEvent e) {
        // An empty field gets the gray hint back when it loses focus.
        if (getText().isEmpty()) {
            super.setText(hint);
            super.setForeground(Color.GRAY);
            showingHint = true;
        }
    }
    @Override
    public String getText() {
        return showingHint ? "" : super.getText();

    }
    @Override
    public void setText(String s) {
        // With a hint set, null or empty input shows the hint and marks it as showing, without
        // changing the color. Otherwise the text is shown in black.
        if (hint != null && !hint.isEmpty()) {
            if (s != null && !s.isEmpty()) {
                super.setText(s);
                showingHint = false;
                super.setForeground(Color.BLACK);
            } else {
                super.setText(hint);
                showingHint = true;
            }
        }else {
            super.setText(s);
        }
    }

}
