/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.pane.event;

import java.util.EventListener;

public interface CollapsiblePaneListener extends EventListener
{
    void paneExpanding(CollapsiblePaneEvent e);

    void paneExpanded(CollapsiblePaneEvent e);

    void paneCollapsing(CollapsiblePaneEvent e);

    void paneCollapsed(CollapsiblePaneEvent e);
}
