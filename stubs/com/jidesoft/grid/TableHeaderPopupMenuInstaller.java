/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;

/**
 * Shows a popup menu on a right click on a table's header; subclasses fill it in
 * customizePopupMenu. The installer of a table is found with getTableHeaderPopupMenuInstaller.
 */
public class TableHeaderPopupMenuInstaller extends MouseAdapter
{
    private static final String KEY = "TableHeaderPopupMenuInstaller";

    private final JTable table;

    public TableHeaderPopupMenuInstaller(JTable table)
    {
        this.table = table;
        installListeners();
    }

    public JTable getTable()
    {
        return table;
    }

    public static TableHeaderPopupMenuInstaller getTableHeaderPopupMenuInstaller(JTable table)
    {
        Object installer = table.getClientProperty(KEY);
        return installer instanceof TableHeaderPopupMenuInstaller ? (TableHeaderPopupMenuInstaller) installer : null;
    }

    public void installListeners()
    {
        if (table.getTableHeader() != null) {
            table.getTableHeader().addMouseListener(this);
        }
        table.putClientProperty(KEY, this);
    }

    public void uninstallListeners()
    {
        if (table.getTableHeader() != null) {
            table.getTableHeader().removeMouseListener(this);
        }
        table.putClientProperty(KEY, null);
    }

    /** Adds the items for the column clicked (a view index, -1 when none). */
    protected void customizePopupMenu(JTableHeader header, JPopupMenu popup, int clickingColumn)
    {
    }

    @Override
    public void mousePressed(MouseEvent e)
    {
        showPopup(e);
    }

    @Override
    public void mouseReleased(MouseEvent e)
    {
        showPopup(e);
    }

    private void showPopup(MouseEvent e)
    {
        if (!e.isPopupTrigger() || !(e.getSource() instanceof JTableHeader)) {
            return;
        }
        JTableHeader header = (JTableHeader) e.getSource();
        JPopupMenu popup = new JPopupMenu();
        customizePopupMenu(header, popup, header.columnAtPoint(e.getPoint()));
        if (popup.getComponentCount() > 0) {
            popup.show(header, e.getX(), e.getY());
        }
    }
}
