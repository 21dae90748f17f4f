/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.HashMap;
import java.util.Map;

import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Keeps a table's column widths by column name, so that a table shown with a new model keeps the
 * widths the user gave its columns.
 */
public class DefaultTableColumnWidthKeeper
{
    private final Map<String, Integer> widths = new HashMap<String, Integer>();

    /** Records the widths of the table's columns. */
    public void keepWidths(JTable table)
    {
        for (int i = 0; i < table.getColumnCount(); i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            widths.put(table.getColumnName(i), column.getWidth());
        }
    }

    /** Gives the table's columns the widths recorded for their names. */
    public void restoreWidths(JTable table)
    {
        for (int i = 0; i < table.getColumnCount(); i++) {
            Integer width = widths.get(table.getColumnName(i));
            if (width != null) {
                table.getColumnModel().getColumn(i).setPreferredWidth(width);
            }
        }
    }
}
