/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.pane;

import java.awt.Component;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/** Stacks CollapsiblePanes from the top down. */
public class CollapsiblePanes extends JPanel
{
    private Component expansion;

    public CollapsiblePanes()
    {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
    }

    /** Adds the glue at the bottom that takes the height the panes leave. */
    public void addExpansion()
    {
        if (expansion != null) {
            remove(expansion);
        }
        expansion = Box.createVerticalGlue();
        add(expansion);
    }
}
