package telnerex.controlpanel.customquery;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a list of row objects with fixed column names. Subclasses read and write the
 * cells of a row object; refresh() tells the table that the list has changed.
 */
public abstract class AbstractQueryTableModel extends AbstractTableModel
{
    protected final List<String> columnNames;

    protected final List<?> rows;

    public AbstractQueryTableModel(List<String> columnNames, List<?> rows)
    {
        this.columnNames = columnNames;
        this.rows = rows;
    }

    public int getColumnCount()
    {
        return columnNames == null ? 0 : columnNames.size();
    }

    public String getColumnName(int column)
    {
        return columnNames.get(column);
    }

    public int getRowCount()
    {
        return rows == null ? 0 : rows.size();
    }

    public boolean isCellEditable(int rowIndex, int columnIndex)
    {
        return true;
    }

    /** Tells the listeners that rows were added, removed or changed in the list. */
    public void refresh()
    {
        fireTableDataChanged();
    }
}
