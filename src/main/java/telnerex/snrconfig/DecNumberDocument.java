package telnerex.snrconfig;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Text of a field that takes a decimal number: an insert holding anything but the digits 0-9 is
 * refused as a whole.
 */
public class DecNumberDocument extends PlainDocument
{
    public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException
    {
        if (str == null)
            return;
        for (int i = 0; i < str.length(); i++)
        {
            if (str.charAt(i) < '0' || str.charAt(i) > '9')
                return;
        }
        super.insertString(offset, str, attributes);
    }
}
