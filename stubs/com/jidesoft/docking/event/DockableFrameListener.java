/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking.event;

import java.util.EventListener;

public interface DockableFrameListener extends EventListener
{
    void dockableFrameAdded(DockableFrameEvent event);

    void dockableFrameRemoved(DockableFrameEvent event);

    void dockableFrameShown(DockableFrameEvent event);

    void dockableFrameHidden(DockableFrameEvent event);

    void dockableFrameActivated(DockableFrameEvent event);

    void dockableFrameDeactivated(DockableFrameEvent event);
}
