/*
 * Table model for the storage policy table on the backup options page. It allows edits in column 1
 * only, and every other cell is read-only for any row. It keeps its owning page for reference.
 */
package telnerex.wizard;

import telnerex.table.NTableModel;

import java.util.Vector;

// /////////////////////////////////////////////////////////////////////////////////
// EZBackupOptionsTableModel Class

class EZBackupOptionsTableModel extends NTableModel
{
    final  EZBackupOptionsWP    owner;

    EZBackupOptionsTableModel(EZBackupOptionsWP owner, Vector  data, Vector columns)
    {
        super(data, columns );
        this.owner = owner;
    }

    public boolean isCellEditable (int row, int column)
    {
         return (column  ==  1);
    }
}
