/*
 * The backup history table for the dialog. It keeps a reference to the dialog so its filter model
 * can reach dialog.possibleValues, and it supplies a BackupHistoryDialogFilterModel that uses the
 * same model as both the base and the event source.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.FilterableTreeTableModel;

import javax.swing.table.TableModel;

class BackupHistoryDialogTable extends BackupHistoryTable
{
    final BackupHistoryDialog dialog;
    
    BackupHistoryDialogTable( BackupHistoryDialog dialog, TableModel tableModel, int includeFilterColCnt )
    {
        super( tableModel, includeFilterColCnt );
        
        this.dialog = dialog;
    }
    
    protected FilterableTreeTableModel getFilterableTreeTableModel( TableModel model )
    {
        return new BackupHistoryDialogFilterModel( this, model, model );
    }   
}
