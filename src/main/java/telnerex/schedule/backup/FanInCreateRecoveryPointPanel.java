/*
 * A panel bound to the task's CDR backup options, with a checkbox for moving consistency points to
 * tape and a button that opens the backup details dialog. The panel listens to both controls
 * itself. A checkbox change is checked against the default replication set data: if that allows
 * it, the button is enabled, and otherwise the panel warns and unchecks the box.
 */
package telnerex.schedule.backup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.ida.filerepl.ReplicationSetData;
import telnerex.msgs.TMMsg.CDRBkpOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.CDRBackupDialog;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class FanInCreateRecoveryPointPanel extends BindingPanel implements CDRBkpOption.Fields, ActionListener {

    private CVTask backupTask;
    private JButton uiEnterBackupDetailsBt;
    private JCheckBox uiBackupToTape;

    private static final String ENTER_BACKUP_DETAILS = StringBank.ENTER_BACKUP_DETAILS.getI18n();
    /**
     * Static finals are resolved once, when the class loads, so these localized strings keep the
     * text in effect at that time.
     */
    private static final String BACKUP_CONSISTENCY_POINTS_TO_TAPE_OPTION_MISSING_WARNING = BackupStringBank.ida_filerepl_fanin_CreateFanInRecoveryPointDialog_key1.getI18n();
    private static final String BACKUP_OPTION_MISSING_WARNING = FilereplStringBank.ida_filerepl_fanin_CreateFanInRecoveryPointDialog_key1.getI18n();

    public FanInCreateRecoveryPointPanel(CVTask task) {
        super(task.getBackupOpts().getCdrOptions());
        this.backupTask = task;
        initComponents();
        layoutUI();
    }

    private void initComponents() {
        uiBackupToTape = createCheckBox("moveConsistencyPointToTape");
        uiEnterBackupDetailsBt = new JButton(StringBank.ENTER_BACKUP_DETAILS.getI18n());
        // Starts disabled whatever the bean's initial tape flag is; it only becomes enabled after
        // a checkbox event.
        uiEnterBackupDetailsBt.setEnabled(false);
        uiEnterBackupDetailsBt.addActionListener(this);
        uiBackupToTape.addActionListener(this);
    }

    private void layoutUI() {
        // Clears any existing children so the layout is built from an empty panel.
        removeAll();
        JPanel backupToTapePanel = new JPanel(new GridBagLayout());
        LayoutUtils.addRowWithoutInsets(backupToTapePanel, uiBackupToTape, uiEnterBackupDetailsBt, false);
        LayoutUtils.addRowWithoutInsets(this, null, backupToTapePanel, false);
        LayoutUtils.fillRemaining(this);
    }

    public void actionPerformed(ActionEvent e) {
        // Any other source, which here can only be the details button, opens the details dialog.
        if (e.getSource() == uiBackupToTape) {
            actionMoveToTapeSelectionChanged();
        } else {
            actionEnterBackupDetails();
        }
    }

    private void actionEnterBackupDetails() {
        CDRBackupDialog.showDialog(backupTask);
    }

    protected void actionMoveToTapeSelectionChanged() {
        // Reads the bound bean's flag rather than the checkbox's own selection state.
        if (backupTask.getBackupOpts().getCdrOptions().getMoveConsistencyPointToTape()) {
            ReplicationSetData data = BackupTaskUtil.getDefaultReplicationSetData(backupTask);
            // With null replication data neither warning applies, so the else branch enables the
            // button.
            if (data != null && !data.isAllowConsistencyPoints()) {
                showWarningForBackupToTapeOptionMissing(BACKUP_CONSISTENCY_POINTS_TO_TAPE_OPTION_MISSING_WARNING);
                uiEnterBackupDetailsBt.setEnabled(false);
                // JToggleButton.setSelected does not fire an ActionEvent, so unchecking here does
                // not re-enter actionPerformed.
                uiBackupToTape.setSelected(false);
            } else if (data != null && !data.isBackupConsistencyPoints()) {
                showWarningForBackupToTapeOptionMissing(BACKUP_OPTION_MISSING_WARNING);
                uiEnterBackupDetailsBt.setEnabled(false);
                uiBackupToTape.setSelected(false);
            } else {
                uiEnterBackupDetailsBt.setEnabled(true);
            }
        } else {
            uiEnterBackupDetailsBt.setEnabled(false);
        }
    }

    /**
     * Shows the warning with this panel as its parent component.
     */
    public void showWarningForBackupToTapeOptionMissing(String errorMessage) {
        Utilities.showWarningMessage(this, errorMessage);
    }
}
