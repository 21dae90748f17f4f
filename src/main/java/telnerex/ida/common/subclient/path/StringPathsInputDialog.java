package telnerex.ida.common.subclient.path;

import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.dialog.ADStringPathsInputDialog;
import telnerex.dialog.NWStringPathsInputDialog;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.GUIMessage;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.EventObject;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A dialog box to accept multiple lines of input.
 *
 */
public class StringPathsInputDialog extends PDialog
{
    private static final long   serialVersionUID   = -1963392073808773258L;
    public FSTextField          textField          = null;
	protected Component			caller = null;          //Used for positioning this dialog.
    protected String            separator          = "\\"; // Separator of the new FSTextField.
    protected int               order  = 0;
    private boolean             isWildCardEnabled  = false;
    private String              allowedPatternError;

    private int                 appId              = 0;

    private String              retString          = null;
    private boolean             check              = true;
    private String              allowedPattern;
    private javax.swing.JTextArea textArea           = null;
    private JSLabel             headerLabel        = new JSLabel();
    private JButton             okBtn              = new JButton(
                                                           CommonStringBank.Ok
                                                                   .getI18n());

    private Vector<StringPath>  validPaths         = new Vector<StringPath>();
    private Vector<String>      invalidPaths       = new Vector<String>();
    private String              disallowedCharacters;

    /**
     * Constructor for the <code>StringPathsInputDialog</code> object.
     * 
     * @param separator
     *            The <code>String</code> to be used to validate paths. Normally
     *            either the forward slash or the back slash. It must be
     *            enclosed in quotes. e.g. "\\" or "/".
     * @param order
     *            The order of the path as entered by the user.
     */
    public StringPathsInputDialog(String header, String separator, int order)
    {
        this(StringBank.ENTER_PATH.getI18n(), header, separator, order);
    }

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     * @param event
     */
    public StringPathsInputDialog(String title, String header,
            String separator, int order, EventObject event)
    {
        this(title, header, separator, order);
        try
        {
            // If the event or its source is null, or the source is not a Component, the exception
            // is swallowed and caller keeps its prior value, so setVisible falls back to centering
            // on the main frame.
            caller = (Component) event.getSource();
        }
        catch (Exception e)
        {
            ; // Do nothing.
        }
    }

    /**
     * @param header
     * @param separator
     * @param order
     * @param event
     */
    public StringPathsInputDialog(String header, String separator, int order,
            EventObject event)
    {
        this(header, separator, order);
        try
        {
            caller = (Component) event.getSource();
        }
        catch (Exception e)
        {
            ; // Do nothing.
        }
    }

    /**
     * @param title
     * @param header
     * @param separator
     * @param order
     */
    public StringPathsInputDialog(String title, String header,
            String separator, int order)
    {
        super(CommCellAware.ASSIGNED);

        setTitle(title);
        validPaths.clear();

        this.separator = separator;
        this.order = order;

        // The inherited OK, Cancel and Help buttons are pulled from the pane so that okBtn, wired
        // to okButtonActionPerformed, takes OK's place; only Cancel is added back, after okBtn.
        okButton.setDefaultCapable(false);
        okButton.setActionCommand("OkAction");
        buttonPane.remove(okButton);
        buttonPane.remove(cancelButton);
        buttonPane.remove(helpButton);

        okBtn.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                okButtonActionPerformed(e);
            }
        });

        buttonPane.add(okBtn);
        buttonPane.add(cancelButton);

        // Built through newFSTextField so subclasses can swap in a different field type; this runs
        // inside the superclass constructor, so an override must not depend on subclass fields set
        // later.
        textField = newFSTextField();
        // The field is only used off-screen to normalize and validate each line, so its own error
        // popups are turned off.
        textField.enableOrDisableShowErrorMessage(false);

        textArea = new javax.swing.JTextArea();
        textArea.setColumns(1024);

        // Create a scrollpane to hold the text area.
        JScrollPane jScrollPane = new JScrollPane(textArea,
                JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED,
                JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        jScrollPane.setMinimumSize(new Dimension(300, 120));
        jScrollPane.setPreferredSize(new Dimension(375, 120));

        headerLabel.setText(header);

        // Place the GUI components
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new GridBagLayout());

        LayoutUtils.addRow(contentPane, headerLabel, true);
        LayoutUtils.addRow(contentPane, jScrollPane, true);

        this.add(contentPane);
        pack();
    }

    /**
     * Set the text.
     * 
     * @param text
     *            The text to be set.
     */
    public void setText(String text)
    {
        textField.setText(text);
    }

    protected FSTextField newFSTextField()
    {
        return new FSTextField(separator, order);
    }

    /**
     * Set your own flag for allowing 'W' character. The caller can use this if
     * he needs to allow 'W' in a path.
     * 
     * @param acceptW
     *            the specified flag
     */
    public void setAcceptW(boolean acceptW)
    {
        textField.setAcceptW(acceptW);
    }

    /**
     * Sets the dialog box position relative to the specified <code>source</code>
     * when it is made visible. The dialog box is positioned relative to the
     * main frame if <code>source</code> is not specified.
     * 
     * @param source
     *            The component to use as a reference. The main frame is used
     *            if the source is <code>null</code>.
     */
    public void setCaller(Component source)
    {
        caller = source;
    }

    /**
     * This method is called when the user hits the OK button. If check is true
     * it validates each line entered. Valid paths are collected; if any path
     * is invalid, the invalid paths are shown again for correction.
     * 
     * @param evt
     *            The <code>ActionEvent</code> to be processed.
     */
    public void okButtonActionPerformed(ActionEvent evt)
    {
        invalidPaths.clear();
        // Splitting on newline drops empty lines, so blank lines never count as invalid; a
        // trailing carriage return stays part of the token.
        StringTokenizer st = new StringTokenizer(textArea.getText(), "\n");

        while (st.hasMoreTokens())
        {
            StringPath tempStringPath = null;
            // Each line is passed through the text field so that getText returns the field's
            // normalized form, which is what gets checked and stored.
            textField.setText(st.nextToken());
            retString = textField.getText();

            // Lines longer than 1024 characters are rejected before any pattern or character
            // check.
            if (retString.length() > 1024)
            {
                invalidPaths.add(retString);
                continue;
            }

            if (disallowedCharacters != null)
            {

                boolean invalidChar = false;
                char[] c = new char[retString.length()];
                retString.getChars(0, retString.length(), c, 0);
                // One disallowed character is enough to reject the line; the break stops it from
                // being added to invalidPaths twice.
                for (char element : c)
                {
                    if (disallowedCharacters.indexOf(element) != -1)
                    {
                        invalidChar = true;
                        invalidPaths.add(retString);
                        break;
                    }
                }

                if (invalidChar == true)
                    continue;
            }

            boolean match = false;
            // A null allowedPattern makes matches throw, which leaves match false; the branch
            // below then checks allowedPattern for null again anyway.
            try
            {
                match = retString.matches(allowedPattern);
            }
            catch (Exception e)
            {
                match = false;
            }

            // With check off, or a pattern set and matched, the raw line is taken as the path
            // without the text field's validation.
            if (!check || (allowedPattern != null && match))
            {
                tempStringPath = new StringPath(retString, retString);
            }
            else if (allowedPattern != null && allowedPatternError != null)
            {
                // The error is shown once per failing line, and tempStringPath stays null, so the
                // line is also added to invalidPaths below.
                Utilities.showErrorMessage(allowedPatternError);
            }
            else
            {
                // Exchange filters set the flag of the text field
                if (isExchangeFilters(appId))
                {
                    textField.setFlag(true);
                }
                // Falls back to the text field's own validation; it returns null or an empty path
                // when the line is invalid.
                tempStringPath = textField.getPath(isWildCardEnabled);
            }

            // With check off every line is kept as typed, whatever the branches above decided.
            if (!check)
            {
                tempStringPath = new StringPath(retString, retString);
            }
            if (check && (tempStringPath == null || tempStringPath.getPath().equals("")))
            {
                invalidPaths.add(retString);
            }
            else
            {
                // validPaths is never cleared on a retry, so paths accepted on an earlier OK press
                // stay in the result.
                validPaths.add(tempStringPath);
            }
        }
        // Any invalid line keeps the dialog open: the header changes and the text area is refilled
        // with only the bad lines, one per line, for correction.
        if (invalidPaths.size() > 0)
        {
            String invalidPathError = "";
            for (int i = 0; i < invalidPaths.size(); i++)
            {
                invalidPathError += invalidPaths.get(i) + "\n";
            }
            headerLabel
                    .setText(CommonStringBank.Please_correct_the_following_filters7
                            .getI18n());
            textArea.setText(invalidPathError);
            invalidPaths.clear();
        }
        else
        {
            // super.setVisible skips this class's repositioning, which has no effect on hide.
            super.setVisible(false);
            if (disposable)
            {
                dispose();
            }
        }
    }

    public void cancelButtonActionPerformed(ActionEvent evt)
    {
        dispose();
    }

    /**
     * Return the <code>String</code> entered by the user.
     * 
     * @return The path.
     */
    public String getText()
    {
        // With check off every line is accepted, but retString holds only the last line processed;
        // it stays null if the dialog is closed by Cancel or the text is empty.
        check = false;
        retString = null;
        setVisible(true);
        return retString;
    }

    /**
     * Return the valid paths entered by the user, validating them.
     * 
     * @return the valid user entered paths;
     */
    public Vector<StringPath> getValidPaths()
    {
        return getValidPaths(true);
    }

    /**
     * Return the valid paths entered by the user. Additionally, if the
     * parameter check is true, it validates the paths entered.
     * 
     * @param check
     *            the flag determining if the raw path entered by user should be
     *            returned as is, or got through the FSTextField for validation
     * @return the valid user entered paths;
     */
    public Vector<StringPath> getValidPaths(boolean check)
    {
        this.check = check;
        // Blocks while the dialog is shown, if PDialog is modal; the returned Vector is the
        // dialog's own live list, not a copy.
        setVisible(true);
        return validPaths;
    }

    public Vector<String> getInvalidPaths()
    {
        return invalidPaths;
    }

    
    /**
     * The dialog is placed relative to caller when it has one, otherwise relative to the main
     * frame; the else branch also runs when hiding.
     */
    public void setVisible(boolean visible)
    {
        if(visible && caller != null)
        {
            this.setLocationRelativeTo(caller);
            this.textArea.requestFocus();
        }
        else
        {
            this.setLocationRelativeTo(BaseFrame.instance());
            this.textArea.requestFocus();
        }
        super.setVisible(visible);
    }
    
    public void setWildCardEnabled(boolean isWildCardEnabled)
    {
        this.isWildCardEnabled = isWildCardEnabled;
    }

    /**
     * Static method to create and return a dialog box. This is done by calling
     * the appropriate constructor depending upon the Client Type.
     * 
     * 
     * @param cType
     *            The type of the client.
     * @param source
     *            The event whose source is used for placing the dialog box.
     * @return The dialog box.
     */
    public static StringPathsInputDialog getDialog(int cType, String title,
            String header, EventObject source)
    {
        StringPathsInputDialog idlg = null;
        if (cType == 10)
        {
            // The separator and order chosen here go into the FSTextField that validates each
            // line, so each client type determines both the path syntax and the field class.
            idlg = new NWStringPathsInputDialog(title, header, ".", 1, source);
        }
        else if (cType == 41)
        {
            idlg = new ADStringPathsInputDialog(title, header, ".", 1, source);
        }
        else if (cType == 12
                || cType == 83)
        {
            idlg = new NWStringPathsInputDialog(title, header, "\\", 1, source);
        }
        else if (cType == 13
                || cType == 88)
        {
            idlg = new StringPathsInputDialog(title, header, "/", 0, source);

        }
        else if ((GUIMessage.isUnixAppType(cType))
                || (GUIMessage.isLinuxOESFileSystem(cType))
                || (cType == 87) || (77 == cType))
        {
            idlg = new UnixStringPathsInputDialog(title, header, "/", 0, source);
        }
        else if ((cType == 25)
                || 91 == cType
                || 76 == cType)
        {
            idlg = new StringPathsInputDialog(title, header, "\\", 0, source);
        }
        else
        {
            idlg = new UncStringPathsInputDialog(title, header, "\\", 0, source);
        }
        return idlg;
    }

    /**
     * Static method to create and return a dialog box. This is done by calling
     * the appropriate constructor depending upon the Client Type.
     * 
     * 
     * @param cType
     *            The type of the client.
     * @param source
     *            The event whose source is used for placing the dialog box.
     * @return The dialog box.
     */
    public static StringPathsInputDialog getDialog(int cType, String header,
            EventObject source)
    {
        StringPathsInputDialog idlg = null;
        if (cType == 10)
        {
            idlg = new NWStringPathsInputDialog(header, ".", 1, source);
        }
        else if (cType == 41)
        {
            idlg = new ADStringPathsInputDialog(header, ".", 1, source);
        }
        else if (cType == 12
                || GUIMessage.isNetwareFSDataMigrator(cType))
        {
            idlg = new NWStringPathsInputDialog(header, "\\", 1, source);
        }
        else if (cType == 13
                || cType == 88
                || GUIMessage.isNotesOnUnix(cType)
                || cType == 90)
        {
            idlg = new StringPathsInputDialog(header, "/", 0, source);
        }
        else if ((GUIMessage.isUnixAppType(cType))
                || (GUIMessage.isLinuxOESFileSystem(cType))
                || (cType == 87))
        {
            idlg = new UnixStringPathsInputDialog(header, "/", 0, source);
        }
        else if (cType == 91
                || cType == 25
                || cType == 76)
        {
            idlg = new StringPathsInputDialog(header, "\\", 0, source);
        }
        else
        {
            idlg = new UncStringPathsInputDialog(header, "\\", 0, source);
        }
        return idlg;
    }

    /**
     * Requests the focus for the text field.
     */
    public void setFirstFocus()
    {
        textField.requestFocus();
    }

    /**
     * Sets the regular expression that the paths typed by the user are
     * matched against.
     * 
     * 
     * @param pattern
     */
    public void setAllowedPattern(String pattern)
    {
        allowedPattern = pattern;
    }

    /**
     * Sets the error message while validating the content paths by calling the
     * setAllowedPattern(). The error message is displayed for each line in the
     * text area that violates the pattern.
     * 
     * 
     * @param errorMessage
     */
    public void setAllowedPatternError(String errorMessage)
    {
        allowedPatternError = errorMessage;
    }

    public void setAppId(int appId)
    {
        this.appId = appId;
    }

    /**
     * Checks if the appId is one of the exchange appIds.
     * 
     * @param appType
     *            - The application type.
     * @return true - The application type is one of the exchange application
     *         types; false - otherwise.
     */
    private boolean isExchangeFilters(int appType)
    {
        // The switch tests the appId field, not the appType parameter; callers pass appId, so both
        // give the same result here.
        switch (appId)
        {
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
     * @param disallowedCharacters
     *            the characters not allowed in a path
     */
    public void setDisallowedCharacters(String disallowedCharacters)
    {
        this.disallowedCharacters = disallowedCharacters;
    }

}
