/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

/** Makes the frame of a key when a layout names a frame that is not there yet. */
public interface DockableFrameFactory
{
    DockableFrame create(String key);
}
