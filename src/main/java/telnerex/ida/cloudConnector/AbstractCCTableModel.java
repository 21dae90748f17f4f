package telnerex.ida.cloudConnector;

import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * Table model over a list of rows with named columns; subclasses supply getValueAt.
 * refresh() tells the table that the shared row list has changed.
 */
public abstract class AbstractCCTableModel extends AbstractTableModel
{
    private List<String> columns;
    private List<?> rows;

    public AbstractCCTableModel(List<String> columns, List<?> rows)
    {
        this.columns = columns;
        this.rows = rows;
    }

    public int getRowCount()
    {
        return rows == null ? 0 : rows.size();
    }

    public int getColumnCount()
    {
        return columns == null ? 0 : columns.size();
    }

    @Override
    public String getColumnName(int column)
    {
        return columns.get(column);
    }

    public void refresh()
    {
        fireTableDataChanged();
    }
}
