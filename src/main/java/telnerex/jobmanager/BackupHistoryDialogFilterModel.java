/*
 * A filterable tree-table model for the backup history table. It resolves rows through the table's
 * unsorted index and makes sure possible filter values are always computed on the event dispatch
 * thread. It signals filter changes only when the table allows it.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.FilterableTableModelEvent;
import com.jidesoft.grid.FilterableTreeTableModel;
import com.jidesoft.grid.Row;

import java.util.Comparator;

import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

class BackupHistoryDialogFilterModel extends FilterableTreeTableModel
{
    final BackupHistoryDialogTable table; 
    final TableModel tableModel;
     
    BackupHistoryDialogFilterModel( BackupHistoryDialogTable table, TableModel baseModel, TableModel tableModel )
    {
        super( baseModel );
        this.table = table;
        this.tableModel = tableModel;
    }
    
    /**
     * Converts the view row to the table's unsorted row before reading it from the table's model.
     */
    public Row getRowAt( int row )
    {
        return table.model.getRowAt( table.getUnsortedRow( row ) );
    }
    
    public Object[] getPossibleValues( int columnIndex, Comparator comparator )
    {
        // Off the event dispatch thread, the task runs synchronously through invokeAndWait and
        // stores its result in dialog.possibleValues, which is then returned. If the wait throws,
        // the trace is printed and whatever possibleValues already holds is returned.
        if ( !SwingUtilities.isEventDispatchThread() )
        {
            try
            {
                // compute the values on the event dispatch thread
                SwingUtilities.invokeAndWait( new BackupHistoryDialogPossibleValuesTask( this, columnIndex, comparator ) );
            }
            catch ( Exception ex )
            {
                ex.printStackTrace();
            }
            
            return table.dialog.possibleValues;
        }
        
        return super.getPossibleValues( columnIndex, comparator );
    }
    
    protected void filter( boolean deselectSelectedIndices )
    {
        super.filter( deselectSelectedIndices );
        
        // The event uses tableModel as its source and is fired only while the table's flag allows
        // it.
        if ( table.getFireFilterChangedEvent() )
        {
            fireFilterChanged( new FilterableTableModelEvent( tableModel, 0 ) );            
        }
    }
}
