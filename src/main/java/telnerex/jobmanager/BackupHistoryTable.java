/*
 * An NTable that registers as a filter-change listener but takes no action when notified, so
 * subclasses inherit an empty handler.
 */
package telnerex.jobmanager;

import telnerex.cte.component.table.NTable;

import javax.swing.table.TableModel;

class BackupHistoryTable extends NTable implements FilterChangeListener
{
    public BackupHistoryTable( TableModel tableModel, int includeFilterColCnt )
    {
        super( tableModel, includeFilterColCnt );
    }
    
    public void filterChanged( FilterChangeEvent event )
    {
      
    }
}
