/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

/** The central area of a docking layout, around which the frames dock. */
public class Workspace extends ContainerContainer
{
    private boolean acceptDockableFrame;

    public boolean isAcceptDockableFrame()
    {
        return acceptDockableFrame;
    }

    public void setAcceptDockableFrame(boolean acceptDockableFrame)
    {
        this.acceptDockableFrame = acceptDockableFrame;
    }
}
