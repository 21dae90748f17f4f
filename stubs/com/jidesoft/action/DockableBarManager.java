/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.action;

import com.jidesoft.swing.LayoutPersistence;

/** Keeps the command bars of a window and which of them are shown. */
public interface DockableBarManager extends LayoutPersistence
{
    CommandBar getDockableBar(String key);

    void setShowContextMenu(boolean showContextMenu);

    void resetToDefault();
}
