/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.Arrays;

/** Shows a cell's text as one echo character a letter. */
public class PasswordCellRenderer extends ContextSensitiveCellRenderer
{
    @Override
    protected void setValue(Object value)
    {
        int length = value == null ? 0 : (value instanceof char[] ? ((char[]) value).length : value.toString().length());
        char[] echo = new char[length];
        Arrays.fill(echo, '*');
        setText(new String(echo));
    }
}
