/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

import com.jidesoft.popup.JidePopup;

/** A popup of a window laid out by a DockingManager; subclasses give the frame it shows. */
public class DockableFramePopup extends JidePopup
{
    private final DockingManager dockingManager;

    public DockableFramePopup(DockingManager dockingManager)
    {
        this.dockingManager = dockingManager;
    }

    public DockingManager getDockingManager()
    {
        return dockingManager;
    }

    protected DockableFrame createDockableFrame()
    {
        return new DockableFrame("Popup");
    }
}
