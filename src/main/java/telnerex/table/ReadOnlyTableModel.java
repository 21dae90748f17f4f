package telnerex.table;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/**
 * Table model whose cells the user cannot edit; the code fills and changes it as a
 * DefaultTableModel.
 */
public class ReadOnlyTableModel extends DefaultTableModel
{
    public ReadOnlyTableModel()
    {
        super();
    }

    public ReadOnlyTableModel(Vector data, Vector columnNames)
    {
        super(data, columnNames);
    }

    public ReadOnlyTableModel(Object[][] data, Object[] columnNames)
    {
        super(data, columnNames);
    }

    public ReadOnlyTableModel(Object[] columnNames, int rowCount)
    {
        super(columnNames, rowCount);
    }

    public ReadOnlyTableModel(Vector columnNames, int rowCount)
    {
        super(columnNames, rowCount);
    }

    /**
     * Empties the table, announcing one deletion of all rows.
     */
    public void removeAllRows()
    {
        int size = getRowCount();
        if (size == 0)
            return;
        dataVector.removeAllElements();
        fireTableRowsDeleted(0, size - 1);
    }

    public boolean isCellEditable(int row, int column)
    {
        return false;
    }
}
