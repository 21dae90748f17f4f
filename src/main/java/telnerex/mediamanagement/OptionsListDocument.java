/*
 * A text document that mirrors its content into one entry of a sorted list. After each insert or
 * removal, the entry at the stored index is replaced by the fixed prefix followed by the
 * document's full text, and the list is redrawn.
 */
package telnerex.mediamanagement;

import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class OptionsListDocument extends PlainDocument
{
    String m_optionStr = null;
    SList m_list = null;
    int m_index = -1;

    public OptionsListDocument(String optionStr, SList list, int index)
    {
        m_optionStr = optionStr;
        m_list = list;
        m_index = index;
    }

    public void insertString(int offset, String text, AttributeSet attrs) throws BadLocationException
    {
        // A null insert changes nothing and leaves the list entry untouched.
        if (text == null)
            return;

        char[] sValue = text.toCharArray();
        super.insertString(offset, new String(sValue), attrs);

        SortedListModel model = (SortedListModel) m_list.getModel();
        
        // The whole document text is used, not just the new piece. For example, prefix "-n " and
        // text "42" give "-n 42".
        String optionStr = m_optionStr + 
                getText(0, getLength());
        model.set(m_index, optionStr);
        m_list.updateUI();
    }

    public void remove(int offset, int length) throws BadLocationException
    {
        // Removal rebuilds the entry the same way, so deleting all the text leaves just the
        // prefix.
        super.remove(offset, length);
        SortedListModel model = (SortedListModel) m_list.getModel();
                
        String optionStr = m_optionStr + 
                getText(0, getLength());
        model.set(m_index, optionStr);
        m_list.updateUI();
    }
}
