/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import com.jidesoft.filter.AbstractFilter;

/**
 * A filter that the filterable model tells, before each question, which row and column of which
 * model the value comes from.
 */
public abstract class AbstractTableFilter<T> extends AbstractFilter<T>
{
    private transient IFilterableTableModel tableModel;
    private int rowIndex = -1;
    private int columnIndex = -1;

    public IFilterableTableModel getTableModel()
    {
        return tableModel;
    }

    public void setTableModel(IFilterableTableModel tableModel)
    {
        this.tableModel = tableModel;
    }

    public int getRowIndex()
    {
        return rowIndex;
    }

    public void setRowIndex(int rowIndex)
    {
        this.rowIndex = rowIndex;
    }

    public int getColumnIndex()
    {
        return columnIndex;
    }

    public void setColumnIndex(int columnIndex)
    {
        this.columnIndex = columnIndex;
    }
}
