/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.pane.event;

import java.awt.AWTEvent;

/** Fired by a CollapsiblePane as it collapses or expands. */
public class CollapsiblePaneEvent extends AWTEvent
{
    public static final int COLLAPSIBLE_PANE_EXPANDING = 3099;
    public static final int COLLAPSIBLE_PANE_EXPANDED = 3100;
    public static final int COLLAPSIBLE_PANE_COLLAPSING = 3101;
    public static final int COLLAPSIBLE_PANE_COLLAPSED = 3102;

    public CollapsiblePaneEvent(Object source, int id)
    {
        super(source, id);
    }
}
