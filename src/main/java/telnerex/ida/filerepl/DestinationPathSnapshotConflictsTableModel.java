/*
 * Adapts a DestinationPathSnapshotConflicts collection to a two-column Swing table of destination
 * path and replication set description, both shown as strings. setData swaps the backing
 * collection but fires no event, so callers must follow it with refresh before an attached table
 * shows the new rows.
 */
package telnerex.ida.filerepl;

import telnerex.components.StringBank;
import telnerex.table.TableColumnTitleClassPair;

import javax.swing.table.AbstractTableModel;

public class DestinationPathSnapshotConflictsTableModel extends AbstractTableModel
{
    /**
     * Starts as an empty collection so the table can be queried before setData is ever called.
     */
    private DestinationPathSnapshotConflicts data = new DestinationPathSnapshotConflicts();

    public void setData(DestinationPathSnapshotConflicts values)
    {
        data = values;
    }

    public void refresh()
    {
        super.fireTableDataChanged();
    }

    // overrides

    public int getRowCount()
    {
        return data.size();
    }

    public int getColumnCount()
    {
        return columns.length;
    }

    @Override
    public String getColumnName(int column)
    {
        return columns[column].getTitle();
    }

    public Class getColumnClass(int column)
    {
        return columns[column].getType();
    }

    /**
     * @param row the row.
     * @param col the column.
     * @return a value.
     */

    public Object getValueAt(int row, int col)
    {
        Object result;

        // Case numbers follow the order of the columns array; any other column index yields an
        // empty string.
        switch(col)
        {
        case 0:
            result = data.getDestinationPathAt(row);
            break;
        case 1:
            result = data.getRepSetDescAt(row);
            break;
        default:
            result = "";
            break;
        }

        return result;
    }

    // internal

    private final static String DESTINATION_PATH = StringBank.DESTINATION_PATH_1.getI18n();
    private final static String REPLICATION_SET = StringBank.REPLICATION_SET_1.getI18n();

    /**
     * Titles are looked up once, when the class loads, so a later language change is not reflected
     * in existing headers.
     */
    private final static TableColumnTitleClassPair[] columns = new TableColumnTitleClassPair[]
        {
            new TableColumnTitleClassPair(DESTINATION_PATH, String.class),
            new TableColumnTitleClassPair(REPLICATION_SET, String.class)
        };
}
