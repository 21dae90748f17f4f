package telnerex.cte.util;

import javax.swing.JComponent;
import javax.swing.JTextArea;

/**
 * Small helpers for strings and text layout.
 */
public class Utils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Orders two names for sorted lists and trees: negative if a comes first. */
    public static int compareStrings(String a, String b) {
        return a.compareTo(b);
    }

    /**
     * Returns the height that the text takes in the component's font when it is wrapped at word
     * boundaries to the given width.
     */
    public static int getParagraphHeight(JComponent component, String text, int width) {
        JTextArea area = new JTextArea(text);
        area.setFont(component.getFont());
        area.setLineWrap(true);
        area.setWrapStyleWord(true);
        area.setSize(width, Short.MAX_VALUE);
        return area.getPreferredSize().height;
    }
}
