/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.Icon;
import javax.swing.JLabel;

/** A StatusBarItem that shows a text and an icon. */
public class LabelStatusBarItem extends StatusBarItem
{
    private final JLabel label = new JLabel();

    public LabelStatusBarItem()
    {
        this(null);
    }

    public LabelStatusBarItem(String name)
    {
        super(name);
        add(label, BorderLayout.CENTER);
    }

    public String getText()
    {
        return label.getText();
    }

    public void setText(String text)
    {
        label.setText(text);
    }

    public void setIcon(Icon icon)
    {
        label.setIcon(icon);
    }

    @Override
    public void setToolTipText(String text)
    {
        super.setToolTipText(text);
        label.setToolTipText(text);
    }
}
