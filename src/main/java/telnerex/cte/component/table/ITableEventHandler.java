package telnerex.cte.component.table;

import javax.swing.event.TableModelEvent;

/**
 * A table model that is no AbstractTableModel but can tell its listeners of changes; a table
 * passes the changes of the model it wraps on through it.
 */
public interface ITableEventHandler
{
    void fireTableChanged(TableModelEvent e);

    void fireTableRowsInserted(int firstRow, int lastRow);

    void fireTableRowsDeleted(int firstRow, int lastRow);
}
