/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.field;

import javax.swing.JTextField;
import javax.swing.text.AbstractDocument;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/** A text field for an IPv4 address: it takes digits and dots only, and tells whether it holds four numbers from 0 to 255. */
public class IPTextField extends JTextField
{
    public IPTextField()
    {
        this("");
    }

    public IPTextField(String address)
    {
        super(15);
        ((AbstractDocument) getDocument()).setDocumentFilter(new DocumentFilter() {
            @Override
            public void insertString(FilterBypass fb, int offset, String text, AttributeSet attr) throws BadLocationException
            {
                super.insertString(fb, offset, keep(text), attr);
            }

            @Override
            public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
            {
                super.replace(fb, offset, length, keep(text), attrs);
            }
        });
        setText(address);
    }

    private static String keep(String text)
    {
        return text == null ? null : text.replaceAll("[^0-9.]", "");
    }

    /** The four numbers of the address, or null when it is not a valid one. */
    public int[] getValue()
    {
        String[] parts = getText().trim().split("\\.", -1);
        if (parts.length != 4) {
            return null;
        }
        int[] value = new int[4];
        for (int i = 0; i < 4; i++) {
            if (parts[i].isEmpty() || parts[i].length() > 3) {
                return null;
            }
            value[i] = Integer.parseInt(parts[i]);
            if (value[i] > 255) {
                return null;
            }
        }
        return value;
    }

    public boolean isValueValid()
    {
        return getValue() != null;
    }
}
