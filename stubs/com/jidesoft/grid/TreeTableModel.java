/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A table model over a tree of rows: the table shows the top rows and, under each expanded row,
 * its children, depth first. refresh() rebuilds the shown rows after the tree or an expanded
 * state changed.
 */
public abstract class TreeTableModel<T extends ExpandableRow> extends AbstractTableModel
{
    private final RootExpandableRow root = new RootExpandableRow();
    private final List<Row> rows = new ArrayList<Row>();

    public TreeTableModel()
    {
        this(null);
    }

    public TreeTableModel(List<? extends T> rows)
    {
        setOriginalRows(rows);
    }

    public RootExpandableRow getRoot()
    {
        return root;
    }

    /** Takes the given rows as the top rows and shows them. */
    public void setOriginalRows(List<? extends T> topRows)
    {
        root.setChildren(topRows == null ? new ArrayList<T>() : new ArrayList<T>(topRows));
        refresh();
    }

    /** The top rows. */
    @SuppressWarnings("unchecked")
    public List<T> getOriginalRows()
    {
        return (List<T>) root.getChildren();
    }

    /** The rows the table shows, in order. */
    public List<Row> getRows()
    {
        return rows;
    }

    public void addRow(T row)
    {
        root.addChild(row);
        refresh();
    }

    /** Adds the given rows as top rows and shows them. */
    public void addRows(List<? extends T> newRows)
    {
        for (T row : newRows) {
            root.addChild(row);
        }
        refresh();
    }

    /** Takes the row out of its parent and shows the rest. */
    public void removeRow(Row row)
    {
        if (row != null && row.getParent() != null) {
            row.getParent().removeChild(row);
        }
        refresh();
    }

    public void refresh()
    {
        rows.clear();
        addShown(root);
        fireTableDataChanged();
    }

    private void addShown(Expandable parent)
    {
        for (int i = 0; i < parent.getChildrenCount(); i++) {
            Object child = parent.getChildAt(i);
            if (child instanceof Row) {
                rows.add((Row) child);
            }
            if (child instanceof Expandable && ((Expandable) child).isExpanded()) {
                addShown((Expandable) child);
            }
        }
    }

    public void expandRow(T row, boolean expand)
    {
        row.setExpanded(expand);
        refresh();
    }

    public void expandAll()
    {
        setAllExpanded(root);
        refresh();
    }

    private void setAllExpanded(Expandable parent)
    {
        for (int i = 0; i < parent.getChildrenCount(); i++) {
            Object child = parent.getChildAt(i);
            if (child instanceof Expandable) {
                ((Expandable) child).setExpanded(true);
                setAllExpanded((Expandable) child);
            }
        }
    }

    public Row getRowAt(int rowIndex)
    {
        return rowIndex >= 0 && rowIndex < rows.size() ? rows.get(rowIndex) : null;
    }

    public int getRowIndex(Row row)
    {
        return rows.indexOf(row);
    }

    public int getRowCount()
    {
        return rows.size();
    }

    public Object getValueAt(int rowIndex, int columnIndex)
    {
        Row row = getRowAt(rowIndex);
        return row == null ? null : row.getValueAt(columnIndex);
    }

    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex)
    {
        Row row = getRowAt(rowIndex);
        if (row != null) {
            row.setValueAt(value, columnIndex);
            fireTableCellUpdated(rowIndex, columnIndex);
        }
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        Row row = getRowAt(rowIndex);
        return row != null && row.isCellEditable(columnIndex);
    }
}
