/*
 * Stand-in for the commercial JIDE library (not served by any registry): a small working Swing
 * class with only the members that this program calls.
 */
package com.jidesoft.grid;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * Shows the rows of the actual model through an index list (all of them in their order when the
 * list is null); columns pass through. When the actual model changes, refresh() rebuilds the list.
 * A data change fired on the wrapper itself (a table told that its model changed, with no event
 * from the actual model) also takes the rows again, through the wrappers below it first.
 */
public class DefaultTableModelWrapper extends AbstractTableModel implements TableModelWrapper, TableModelListener, ColumnIdentifierTableModel
{
    protected TableModel _model;
    protected int[] _indexes;

    public DefaultTableModelWrapper(TableModel model)
    {
        _model = model;
        if (model != null) {
            model.addTableModelListener(this);
        }
    }

    public TableModel getActualModel()
    {
        return _model;
    }

    public int getActualRowAt(int row)
    {
        if (_indexes == null) {
            return row;
        }
        return row >= 0 && row < _indexes.length ? _indexes[row] : -1;
    }

    public int getVisualRowAt(int actualRow)
    {
        if (_indexes == null) {
            return actualRow;
        }
        for (int i = 0; i < _indexes.length; i++) {
            if (_indexes[i] == actualRow) {
                return i;
            }
        }
        return -1;
    }

    /** Takes the rows again from the actual model and tells the listeners. */
    public void refresh()
    {
        buildRows();
        fireTableChanged(new TableModelEvent(this));
    }

    /** Takes the rows again from the actual model (and the wrappers below it), then tells the listeners. */
    @Override
    public void fireTableDataChanged()
    {
        takeRows();
        fireTableChanged(new TableModelEvent(this));
    }

    /** Builds the rows of the wrappers below, then this one's, telling no listener. */
    void takeRows()
    {
        if (_model instanceof DefaultTableModelWrapper) {
            ((DefaultTableModelWrapper) _model).takeRows();
        }
        buildRows();
    }

    /** Builds this wrapper's list of rows from the actual model (a plain wrapper keeps none). */
    protected void buildRows()
    {
    }

    public void tableChanged(TableModelEvent e)
    {
        if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
            _indexes = null;
            refresh();
            fireTableStructureChanged();
        }
        else {
            refresh();
        }
    }

    public int getRowCount()
    {
        return _indexes == null ? (_model == null ? 0 : _model.getRowCount()) : _indexes.length;
    }

    public int getColumnCount()
    {
        return _model == null ? 0 : _model.getColumnCount();
    }

    /** The actual model's identifier of the column, or its name. */
    public Object getColumnIdentifier(int column)
    {
        return _model instanceof ColumnIdentifierTableModel ? ((ColumnIdentifierTableModel) _model).getColumnIdentifier(column)
                : getColumnName(column);
    }

    @Override
    public String getColumnName(int column)
    {
        return _model.getColumnName(column);
    }

    @Override
    public Class<?> getColumnClass(int column)
    {
        return _model.getColumnClass(column);
    }

    public Object getValueAt(int row, int column)
    {
        int actual = getActualRowAt(row);
        return actual < 0 ? null : _model.getValueAt(actual, column);
    }

    @Override
    public void setValueAt(Object value, int row, int column)
    {
        int actual = getActualRowAt(row);
        if (actual >= 0) {
            _model.setValueAt(value, actual, column);
        }
    }

    @Override
    public boolean isCellEditable(int row, int column)
    {
        int actual = getActualRowAt(row);
        return actual >= 0 && _model.isCellEditable(actual, column);
    }
}
