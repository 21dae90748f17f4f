/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.combobox;

import java.awt.Component;

import javax.swing.JPanel;

/** The panel that a combo box shows as its drop-down. */
public class PopupPanel extends JPanel
{
    private Component defaultFocusComponent;

    public Component getDefaultFocusComponent()
    {
        return defaultFocusComponent;
    }

    /** The component that gets the focus when the drop-down opens. */
    public void setDefaultFocusComponent(Component c)
    {
        defaultFocusComponent = c;
    }
}
