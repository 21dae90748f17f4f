/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.awt.Component;

import javax.swing.AbstractCellEditor;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

/** The header editor of an AutoFilterTableHeader: it gives the drop-down box of each column. */
public class AutoFilterTableHeaderEditor extends AbstractCellEditor implements TableCellEditor
{
    private AutoFilterTableHeader header;
    private final java.util.Map<Integer, AutoFilterBox> boxes = new java.util.HashMap<Integer, AutoFilterBox>();

    void setHeader(AutoFilterTableHeader header)
    {
        this.header = header;
    }

    protected AutoFilterBox createAutoFilterBox()
    {
        return new AutoFilterBox();
    }

    /** The drop-down box of the (view) column, made once for each. */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column)
    {
        AutoFilterBox box = boxes.get(column);
        if (box == null) {
            box = createAutoFilterBox();
            box.setHeader(header);
            box.setColumn(column);
            boxes.put(column, box);
        }
        return box;
    }

    public Object getCellEditorValue()
    {
        return null;
    }
}
