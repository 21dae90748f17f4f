/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

import javax.swing.RootPaneContainer;

/** A window whose content a DockingManager lays out. */
public interface DockableHolder extends RootPaneContainer
{
    DockingManager getDockingManager();
}
