/*
 * Provides a text field that accepts only hexadecimal digits, upper-cases them and caps the text
 * length, but only when it is built with the double constructor. The int constructor just sets the
 * column width and keeps the default document, so no filtering applies. Filtering happens in the
 * nested document's insertString. It rejects a whole insertion that contains any non-hex character
 * and trims an accepted one to fit.
 */
package telnerex.cvmmInst.components;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class HexaDecimalField extends JTextField {

    public HexaDecimalField(int size) {
        super(size);
    }

    /**
     * The double is truncated to an int character limit; a negative limit means no cap.
     */
    public HexaDecimalField(double maxChars) {
        setDocument(new HexaDecimalDocument((int) maxChars));
    }

    class HexaDecimalDocument extends PlainDocument {

        int maxChars;

        public HexaDecimalDocument(int maxChars) {
            this.maxChars = maxChars;
        }

        public void setMaximumChars(int maxChars) {
            this.maxChars = maxChars;
        }

        public int getMaximumChars() {
            return maxChars;
        }

        @Override
        public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
            if (str == null) {
                return;
            }
            char[] s = str.toCharArray();
            for (int i = 0; i < s.length; i++) {
                s[i] = Character.toUpperCase(s[i]);
                if (!((Character.isDigit(s[i]) || (s[i] >= 'A' && s[i] <= 'F')))) {
                    return;
                }
            }
            str = new String(s);
            if (isLimitExceeded(str)) {
                str = trimThis(str);
            }
            super.insertString(offset, str, attr);
        }

        /**
         * Any failure reading the current text is printed and treated as not over the limit.
         */
        protected boolean isLimitExceeded(String newString) {
            try {
                String str = getText(0, getLength());
                if (str == null || newString == null) {
                    return false;
                }
                if (maxChars >= 0 && str.length() + newString.length() > maxChars) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Keeps only the characters that fit: with a limit of 4 and 3 characters present, "AB"
         * becomes "A".
         */
        protected String trimThis(String newString) {
            String retValue = newString;
            int maxChars = getMaximumChars();
            int length = getLength();
            if ((length + newString.length()) > maxChars) {
                retValue = newString.substring(0, (maxChars - length));
            }
            return retValue;
        }
    }
}
