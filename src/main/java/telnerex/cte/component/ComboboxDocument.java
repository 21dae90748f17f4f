package telnerex.cte.component;

import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

/**
 * The document of an editable combo box's editor that completes what is typed: when the text typed
 * so far begins an item of the list, the rest of the item is filled in and selected, so typing on
 * replaces it. Text that begins no item is kept as typed. With showPopup the list opens while the
 * user types.
 */
public class ComboboxDocument extends PlainDocument
{
    private final JComboBox comboBox;
    private final JTextComponent editor;
    private final boolean showPopup;
    private boolean ignoreCase = true;
    private boolean completing;

    public ComboboxDocument(JComboBox comboBox)
    {
        this(comboBox, false);
    }

    public ComboboxDocument(JComboBox comboBox, boolean showPopup)
    {
        this.comboBox = comboBox;
        this.showPopup = showPopup;
        comboBox.setEditable(true);
        editor = (JTextComponent) comboBox.getEditor().getEditorComponent();
        Object selected = comboBox.getSelectedItem();
        editor.setDocument(this);
        if (selected != null)
            editor.setText(selected.toString());
    }

    public void setIgnoreCase(boolean ignoreCase)
    {
        this.ignoreCase = ignoreCase;
    }

    public void insertString(int offs, String str, AttributeSet a) throws BadLocationException
    {
        super.insertString(offs, str, a);
        if (completing || str == null || offs + str.length() != getLength())
            return;
        String typed = getText(0, getLength());
        Object item = lookupItem(typed);
        if (item == null)
            return;
        String text = item.toString();
        completing = true;
        try {
            super.remove(0, getLength());
            super.insertString(0, text, a);
        } finally {
            completing = false;
        }
        editor.setCaretPosition(text.length());
        editor.moveCaretPosition(typed.length());
        if (showPopup && comboBox.isShowing())
            comboBox.setPopupVisible(true);
    }

    /** The first item whose text begins with prefix, or null. */
    private Object lookupItem(String prefix)
    {
        if (prefix.length() == 0)
            return null;
        ComboBoxModel model = comboBox.getModel();
        for (int i = 0; i < model.getSize(); i++) {
            Object item = model.getElementAt(i);
            if (item != null && item.toString().regionMatches(ignoreCase, 0, prefix, 0, prefix.length()))
                return item;
        }
        return null;
    }
}
