package telnerex.client;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * Completes what the user types in a text field: the rest of the first suggestion that starts
 * with the typed text is put after it, selected, so typing on replaces it and Enter keeps it. The
 * field carries the completer as its "AUTOCOMPLETER" client property (a dialog then leaves Enter
 * to the field).
 */
public abstract class AutoCompleter
{
    public static final String AUTOCOMPLETER = "AUTOCOMPLETER";

    /** The field's document: it knows what the user typed apart from the completed rest. */
    public class AutoDocument extends PlainDocument
    {
        private String enteredText = "";
        private boolean completing = false;

        public String getEnteredText()
        {
            return enteredText;
        }

        public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
        {
            if (completing || str == null)
            {
                super.insertString(offs, str, a);
                return;
            }
            String text = getText(0, getLength());
            String typed = text.substring(0, offs) + str;
            final String match = getCompletion(typed);
            enteredText = typed;
            if (match == null || match.length() <= typed.length())
            {
                super.insertString(offs, str, a);
                actionRequired = false;
                return;
            }
            completing = true;
            try
            {
                remove(0, getLength());
                super.insertString(0, typed + match.substring(typed.length()), a);
            }
            finally
            {
                completing = false;
            }
            actionRequired = true;
            final int start = typed.length();
            SwingUtilities.invokeLater(new Runnable() {
                public void run()
                {
                    textComponent.select(start, match.length());
                }
            });
        }

        public void remove(int offs, int len) throws BadLocationException
        {
            super.remove(offs, len);
            if (!completing)
            {
                enteredText = getText(0, getLength());
                actionRequired = false;
            }
        }
    }

    protected final JTextComponent textComponent;
    private boolean actionRequired = false;
    private boolean focusRequiredForValueTextField = true;

    protected AutoCompleter(JTextComponent textComponent)
    {
        this.textComponent = textComponent;
        textComponent.setDocument(new AutoDocument());
        textComponent.putClientProperty(AUTOCOMPLETER, this);
        if (textComponent instanceof javax.swing.JTextField)
        {
            ((javax.swing.JTextField) textComponent).addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e)
                {
                    // Enter keeps the completion; the focus then goes on to the value field.
                    AutoCompleter.this.textComponent.setCaretPosition(AutoCompleter.this.textComponent.getText().length());
                    if (actionRequired && focusRequiredForValueTextField)
                        AutoCompleter.this.textComponent.transferFocus();
                }
            });
        }
    }

    /** The suggestion that completes typed, or null. */
    protected abstract String getCompletion(String typed);

    /** True while a completion is shown that the user has not dismissed. */
    public boolean isActionRequired()
    {
        return actionRequired;
    }

    public void setActionRequired(boolean actionRequired)
    {
        this.actionRequired = actionRequired;
    }

    /** With true, Enter on a completion moves the focus on to the next (value) field. */
    public void setFocusRequiredForValueTextField(boolean focusRequired)
    {
        this.focusRequiredForValueTextField = focusRequired;
    }
}
