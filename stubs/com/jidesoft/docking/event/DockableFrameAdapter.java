/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking.event;

public class DockableFrameAdapter implements DockableFrameListener
{
    public void dockableFrameAdded(DockableFrameEvent event)
    {
    }

    public void dockableFrameRemoved(DockableFrameEvent event)
    {
    }

    public void dockableFrameShown(DockableFrameEvent event)
    {
    }

    public void dockableFrameHidden(DockableFrameEvent event)
    {
    }

    public void dockableFrameActivated(DockableFrameEvent event)
    {
    }

    public void dockableFrameDeactivated(DockableFrameEvent event)
    {
    }
}
