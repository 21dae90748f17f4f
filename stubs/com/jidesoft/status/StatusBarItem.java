/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.status;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/** One cell of a StatusBar, with a thin lowered border. */
public class StatusBarItem extends JPanel
{
    private String itemName;

    public StatusBarItem()
    {
        this(null);
    }

    public StatusBarItem(String name)
    {
        super(new BorderLayout());
        itemName = name;
        setBorder(BorderFactory.createLoweredBevelBorder());
    }

    public String getItemName()
    {
        return itemName;
    }
}
