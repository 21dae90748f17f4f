/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/** The first cell of a tree table's row: indented by the row's level, its expand or collapse icon, then the cell's own component. */
public class TreeExpandablePanel extends JPanel
{
    public TreeExpandablePanel(int indent, Icon icon, Component content)
    {
        super(new BorderLayout());
        JLabel handle = new JLabel(icon);
        handle.setHorizontalAlignment(JLabel.CENTER);
        handle.setPreferredSize(new java.awt.Dimension(TreeTable.INDENT, 1));
        JPanel left = new JPanel(new BorderLayout());
        left.setOpaque(false);
        left.setBorder(BorderFactory.createEmptyBorder(0, indent, 0, 0));
        left.add(handle, BorderLayout.CENTER);
        add(left, BorderLayout.WEST);
        add(content, BorderLayout.CENTER);
        setBackground(content.getBackground());
    }

    /** Gives the cell's own component the same background. */
    @Override
    public void setBackground(Color color)
    {
        super.setBackground(color);
        if (getComponentCount() > 1) {
            getComponent(1).setBackground(color);
        }
    }

    @Override
    public void setForeground(Color color)
    {
        super.setForeground(color);
        if (getComponentCount() > 1) {
            getComponent(1).setForeground(color);
        }
    }
}
