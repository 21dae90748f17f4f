package telnerex.dialog;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * This filter caps the document at maxCharacters characters. An edit that would go over the cap is
 * dropped whole, not cut short.
 */
public class DocumentSizeFilter extends DocumentFilter {
    int maxCharacters;

    public DocumentSizeFilter(int maxChars) {
        maxCharacters = maxChars;
    }

    public void insertString(DocumentFilter.FilterBypass fb, int offs,
                             String str, AttributeSet a) throws BadLocationException {

        // This rejects the entire insertion if it would make
        //	the contents too long. Another option would be
        //	to truncate the inserted string so the contents
        //	would be exactly maxCharacters in length.
        if ((fb.getDocument().getLength() + str.length()) <= maxCharacters)
            super.insertString(fb, offs, str, a);
       
    }

    public void replace(DocumentFilter.FilterBypass fb, int offs,
                        int length, String str, AttributeSet a) throws BadLocationException {

        // This rejects the entire replacement if it would make
        //	the contents too long. Another option would be
        //	to truncate the replacement string so the contents
        //	would be exactly maxCharacters in length.
        if(fb != null && str != null)
        {
            
       
        // The replaced span is subtracted here. For example, with max 10 and length 10, replacing
        // 3 characters with 3 gives 10, which is allowed.
        if ((fb.getDocument().getLength() + str.length() - length) <=
                maxCharacters)
            super.replace(fb, offs, length, str, a);
        }
    }
}
