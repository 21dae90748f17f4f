/*
 * Restricts a text component's document to numbers within an inclusive range, as whole numbers or,
 * with isfloat, as decimals. Both insertString and replace check the text the document would hold
 * after the edit. If that text is acceptable the edit goes through unchanged; otherwise it is
 * dropped and warn beeps.
 */
package telnerex.newreports.chart;

import telnerex.newreports.util.ReportsLogger;

import java.awt.Toolkit;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.DocumentFilter;

public class NumberDocumentFilter extends DocumentFilter {
    /**
     * Double.parseDouble accepts a trailing d or f type suffix, so text ending that way is
     * rejected before parsing.
     */
    private static final Pattern dfEndRegex = Pattern.compile(".*[df]$", Pattern.CASE_INSENSITIVE);
    private double _min = 0;
    private double _max = Double.MAX_VALUE;
    private boolean _isfloat = false;
    /**
     * Makes a whole-number filter; the long bounds widen to double.
     */
    public NumberDocumentFilter(long min, long max) {
        this(min, max, false);
    }

    public NumberDocumentFilter(double min, double max, boolean isfloat) {
        super();
        this._min = min;
        this._max = max;
        this._isfloat = isfloat;
    }

    @Override public void insertString(FilterBypass fb, int off, String str, AttributeSet a)
    throws BadLocationException {
        // An insert is handled as a replace of zero characters.
        this.replace(fb, off, 0, str, a);
    }

    @Override public void replace(FilterBypass fb, int off, int len, String s, AttributeSet a)
    throws BadLocationException {
        Document doc = fb.getDocument();
        StringBuffer sb = new StringBuffer(doc.getText(0, doc.getLength()));
        sb.replace(off, off + len, (s != null) ? s : "");
        if (dfEndRegex.matcher(sb.toString()).matches()) {
            warn();
            return;
        }
        // A lone minus sign is allowed when negatives are in range, so that a negative number can
        // be typed one character at a time.
        if (_min < 0L) {
            if(sb.toString().equals("-")){
                fb.replace(off, len, s, a);
                return;
            }
        }
        double nval = 0;
        boolean canConvert = false;
        try {
            if(_isfloat){
                // A lone dot skips parsing and the range check for the same reason; text such as
                // 1. parses as 1.0 and is checked.
                if(!sb.toString().equals(".")){
                    nval = Double.parseDouble(sb.toString());
                    canConvert = true;
                }
            }
            else {
                nval = Long.parseLong(sb.toString());
                canConvert = true;
            }
            // Bounds are inclusive. Example: with 0 to 100, typing 9 after 9 gives 99, which is
            // kept, while a third 9 gives 999, which is rejected.
            if (canConvert && ((nval < _min) || (nval > _max))) {
                ReportsLogger.log(Level.FINER,"Number out of range.");
                this.warn();
                return;
            }
        } catch (NumberFormatException e) {
            ReportsLogger.log(Level.FINER,"Invalid data: " + sb.toString());
            this.warn();
            return;
        }
        fb.replace(off, len, s, a);
    }

    /**
     * Subclasses can override this to change how a rejected edit is signalled.
     */
    protected void warn() {
        Toolkit.getDefaultToolkit().beep();
    }
}
