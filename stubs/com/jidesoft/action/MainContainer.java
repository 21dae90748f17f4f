/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.action;

import java.awt.BorderLayout;

import javax.swing.JPanel;

/** The content of a docking window: its bars around the docking area (BorderLayout). */
public class MainContainer extends JPanel
{
    public MainContainer()
    {
        super(new BorderLayout());
    }
}
