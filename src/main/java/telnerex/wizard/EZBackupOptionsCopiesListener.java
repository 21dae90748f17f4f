/*
 * Forwards a table action to the owning options page, asking it to refresh the retention cells of
 * the storage policy row being edited. When no edit is in progress the row is -1 and the page
 * ignores the call.
 */
package telnerex.wizard;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// ////////////////////////////////////////////////////////////////////////////////
// EZBackupOptionsCopiesListener Class

class EZBackupOptionsCopiesListener implements ActionListener
{
    final   EZBackupOptionsWP    owner;

    EZBackupOptionsCopiesListener(EZBackupOptionsWP owner)
    {
        this.owner  = owner;
    }
    public void actionPerformed(ActionEvent ae)
    {
        owner.updateCopiesPanel(owner.storagePolicyTable.getTable().getEditingRow());
    }
}
