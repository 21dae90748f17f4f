/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking.event;

import java.util.EventObject;

import com.jidesoft.docking.DockableFrame;

/** Tells that a dockable frame was added, removed, shown, hidden, activated or deactivated. */
public class DockableFrameEvent extends EventObject
{
    public static final int DOCKABLE_FRAME_ADDED = 0;
    public static final int DOCKABLE_FRAME_REMOVED = 1;
    public static final int DOCKABLE_FRAME_SHOWN = 2;
    public static final int DOCKABLE_FRAME_HIDDEN = 3;
    public static final int DOCKABLE_FRAME_ACTIVATED = 4;
    public static final int DOCKABLE_FRAME_DEACTIVATED = 5;

    private final int id;

    public DockableFrameEvent(DockableFrame source, int id)
    {
        super(source);
        this.id = id;
    }

    public int getID()
    {
        return id;
    }

    public DockableFrame getDockableFrame()
    {
        return (DockableFrame) getSource();
    }
}
