/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.status;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import com.jidesoft.swing.JideBoxLayout;

/**
 * A horizontal bar of StatusBarItems, laid out by JideBoxLayout: add each item with the
 * constraint JideBoxLayout.FIX ("fix"), FLEXIBLE ("flexible") or VARY ("vary").
 */
public class StatusBar extends JPanel
{
    public StatusBar()
    {
        setLayout(new JideBoxLayout(this, JideBoxLayout.X_AXIS, 2));
        setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 2));
    }
}
