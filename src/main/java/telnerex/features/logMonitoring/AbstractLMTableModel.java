package telnerex.features.logMonitoring;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.AbstractTableModel;

/**
 * A read-only table model over a list of rows with named columns: one table row per list element.
 * The list is the caller's own, so rows the caller adds or removes show after a
 * refresh. Subclasses give the cells by getValueAt.
 */
@SuppressWarnings("rawtypes")
public abstract class AbstractLMTableModel extends AbstractTableModel
{
    protected List<String> columnNames;
    protected List dataList;

    public AbstractLMTableModel(List<String> columnNames, List dataList)
    {
        this.columnNames = columnNames == null ? new ArrayList<String>() : columnNames;
        this.dataList = dataList;
    }

    public int getColumnCount()
    {
        return columnNames.size();
    }

    public int getRowCount()
    {
        return dataList == null ? 0 : dataList.size();
    }

    public String getColumnName(int column)
    {
        return columnNames.get(column);
    }

    /** Shows the rows the list holds now. */
    public void refresh()
    {
        fireTableDataChanged();
    }
}
