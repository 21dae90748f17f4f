/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

/** Where a dockable frame sits (a side of the workspace) and how it is shown (its state). */
public class DockContext
{
    public static final int DOCK_SIDE_NORTH = 1;
    public static final int DOCK_SIDE_SOUTH = 2;
    public static final int DOCK_SIDE_EAST = 4;
    public static final int DOCK_SIDE_WEST = 8;
    public static final int DOCK_SIDE_CENTER = 16;

    public static final int STATE_HIDDEN = 0;
    public static final int STATE_FLOATING = 1;
    public static final int STATE_AUTOHIDE = 2;
    public static final int STATE_AUTOHIDE_SHOWING = 3;
    public static final int STATE_FRAMEDOCKED = 4;

    private int initMode = STATE_FRAMEDOCKED;
    private int initSide = DOCK_SIDE_WEST;
    private int initIndex;
    private int currentMode = STATE_HIDDEN;
    private int currentSide = DOCK_SIDE_WEST;

    public int getInitMode()
    {
        return initMode;
    }

    public void setInitMode(int initMode)
    {
        this.initMode = initMode;
    }

    public int getInitSide()
    {
        return initSide;
    }

    public void setInitSide(int initSide)
    {
        this.initSide = initSide;
    }

    public int getInitIndex()
    {
        return initIndex;
    }

    public void setInitIndex(int initIndex)
    {
        this.initIndex = initIndex;
    }

    public int getCurrentMode()
    {
        return currentMode;
    }

    public void setCurrentMode(int currentMode)
    {
        this.currentMode = currentMode;
    }

    public int getCurrentDockSide()
    {
        return currentSide;
    }

    public void setCurrentDockSide(int currentSide)
    {
        this.currentSide = currentSide;
    }

    public boolean isHidden()
    {
        return currentMode == STATE_HIDDEN;
    }

    public boolean isFloated()
    {
        return currentMode == STATE_FLOATING;
    }

    public boolean isAutohide()
    {
        return currentMode == STATE_AUTOHIDE || currentMode == STATE_AUTOHIDE_SHOWING;
    }

    public boolean isDocked()
    {
        return currentMode == STATE_FRAMEDOCKED;
    }
}
