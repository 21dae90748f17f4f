/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.pane.event;

/** Empty CollapsiblePaneListener; each event also goes to eventFired. */
public abstract class CollapsiblePaneAdapter implements CollapsiblePaneListener
{
    public void paneExpanding(CollapsiblePaneEvent e) { eventFired(e); }

    public void paneExpanded(CollapsiblePaneEvent e) { eventFired(e); }

    public void paneCollapsing(CollapsiblePaneEvent e) { eventFired(e); }

    public void paneCollapsed(CollapsiblePaneEvent e) { eventFired(e); }

    public void eventFired(CollapsiblePaneEvent e) { }
}
