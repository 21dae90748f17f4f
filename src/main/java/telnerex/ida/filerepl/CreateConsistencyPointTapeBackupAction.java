/*
 * Action that opens a new tape backup details dialog, owned by the given dialog, for the last
 * backup task set; the presenter sets the task before each use.
 */
package telnerex.ida.filerepl;

import telnerex.wizard.BackupTaskItem;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JDialog;

public class CreateConsistencyPointTapeBackupAction extends AbstractAction {

    private BackupTaskItem backupTask;
    private JDialog owner;

    public void actionPerformed(ActionEvent e) {
        new CreateConsistencyPointsTapeBackupDialog(owner, backupTask).setVisible(true);
    }

    public void setBackupTask(BackupTaskItem backupTask) {
        this.backupTask = backupTask;
    }

    public void setOwnerDialog(JDialog owner) {
        this.owner = owner;
    }

}
