/*
 * Rejects any document edit whose resulting text fails a pluggable StringValidator check. Each of
 * insert, replace and remove first builds the full text the edit would produce and asks the
 * validator about it. The edit reaches the document only if that text passes; otherwise the filter
 * beeps and the text stays unchanged. BigIntegerStringValidator accepts strings made only of the
 * digits 0 to 9 with no leading zero.
 */
package telnerex.dialog;

import java.awt.Toolkit;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

/**
 * Validating filter used to restrict field input
 *
 */
public class CustomDocumentFilter extends DocumentFilter
{
    public interface StringValidator 
    {
        public boolean isValid(String test);
    }

    public static class BigIntegerStringValidator implements StringValidator
    {

        private static String NUMBERS = "0123456789";

        public boolean isValid(String test)
        {
            boolean isValid = true;
            // A lone "0" passes, but "007" is rejected, so a value never carries a leading zero.
            // Empty text skips both checks and returns true, which lets the field be cleared.
            if (test.length() > 1 && test.charAt(0) == '0') 
            {
                return false;
            }
            for (char testChar : test.toCharArray()) 
            {
                // Any character outside the ASCII digits fails the whole string, including a minus
                // sign, a space or a decimal point.
                if (NUMBERS.indexOf(testChar) < 0) 
                {
                    return false;
                }
            }

            return isValid;
        }
    }

    /**
     * Validator to test / use for input
     */
    StringValidator validator;

    public CustomDocumentFilter(StringValidator validator)
    {
        this.validator = validator;
    }

    public void insertString(FilterBypass filterBypass,
                             int offset,
                             String string,
                             AttributeSet attributeSet) throws BadLocationException
    {
        // Validation works on a copy of the current text, so a rejected edit never touches the
        // document.
        StringBuilder builder = getDocString(filterBypass);

        builder.insert(offset, string);

        if (validator.isValid(builder.toString())) 
        {
            super.insertString(filterBypass, offset, string, attributeSet);
        } 
        else 
        {
            beep();
        }
    }

    public void replace(FilterBypass filterBypass,
                        int offset,
                        int length,
                        String string,
                        AttributeSet attributeSet) throws BadLocationException
    {
        StringBuilder builder = getDocString(filterBypass);

        // Example: with text "12", replacing one character at offset 1 with "x" gives "1x". The
        // digit validator rejects that, so the document keeps "12".
        builder.replace(offset, offset + length, string);

        if (validator.isValid(builder.toString())) 
        {
            super.replace(filterBypass, offset, length, string, attributeSet);
        } 
        else 
        {
            beep();
        }
    }

    public void remove(FilterBypass filterBypass,
                       int offset,
                       int length) throws BadLocationException
    {
        StringBuilder builder = getDocString(filterBypass);

        // Removals are checked too, because deleting can make a value invalid. Deleting the "1"
        // from "105" leaves "05", which is refused.
        builder.delete(offset, offset + length);

        if (validator.isValid(builder.toString())) 
        {
            super.remove(filterBypass, offset, length);
        } 
        else 
        {
            beep();
        }
    }

    /**
     * Protected, so a subclass can change or silence the signal given for a rejected edit.
     */
    protected void beep()
    {
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * Returns a fresh, mutable copy of the whole document text that the caller edits speculatively
     * before deciding.
     */
    protected StringBuilder getDocString(FilterBypass filterBypass) throws BadLocationException
    {
        Document document = filterBypass.getDocument();
        StringBuilder builder = new StringBuilder();
        builder.append(document.getText(0, document.getLength()));

        return builder;
    }
}
