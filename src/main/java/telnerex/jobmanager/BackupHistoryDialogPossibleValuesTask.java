/*
 * A task that BackupHistoryDialogFilterModel passes to invokeAndWait. run asks the table's filter
 * model for one column's possible values and writes them into the dialog's possibleValues field,
 * where the caller reads them after the wait returns.
 */
package telnerex.jobmanager;

import java.util.Comparator;

class BackupHistoryDialogPossibleValuesTask implements Runnable
{
    final BackupHistoryDialogFilterModel filterModel;
    final int columnIndex;
    final Comparator comparator;
    
    BackupHistoryDialogPossibleValuesTask( BackupHistoryDialogFilterModel model, int columnIndex, Comparator comparator )
    {
        this.filterModel = model;
        this.columnIndex = columnIndex; 
        this.comparator = comparator;
    }
    
    public void run()
    {
        filterModel.table.dialog.possibleValues = filterModel.table.getFilterModel().getPossibleValues( columnIndex, comparator );
    }
}
