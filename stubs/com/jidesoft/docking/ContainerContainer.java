/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.docking;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** The container that holds a dockable frame (or the workspace) inside the docking layout. */
public class ContainerContainer extends JPanel
{
    public ContainerContainer()
    {
        super(new BorderLayout());
    }
}
