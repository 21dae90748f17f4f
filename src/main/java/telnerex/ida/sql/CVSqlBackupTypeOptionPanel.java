/*
 * Builds the SQL Server backup type chooser (Full, Differential and Transaction Log radio buttons
 * plus a do-not-truncate check box that is active only for log backups) and turns the choice into
 * option bit flags. init lays out and wires the controls, getOption and getBackupType read them
 * back, and setCurrentSelection loads a saved value into them. The inherited option field is
 * shared state: getOption first strips this panel's bits (1, 2, 4 and 0x200) from it, so a new
 * choice replaces the old one and unrelated bits are kept.
 */
package telnerex.ida.sql;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

public class CVSqlBackupTypeOptionPanel extends BackupTypeOptionPanel {

    public CVSqlBackupTypeOptionPanel(IContext context, int option, IdNameItem client, IdNameItem app, IdNameItem instance, IdNameItem backupset,
                                      IdNameItem subClient, IdNameItem planId, boolean isFirstFullPending) {

        super(context, option, client, app, instance, backupset, subClient, planId, isFirstFullPending);
    }

    /**
     * Initialize the dialog and setup the components appearances.
     * The sub system type and the X client should be initialized
     * before call this method.
     */
    protected void init() {
        // SQL Server application type
        helpAppType = 81;

        this.setLayout(new GridBagLayout());
        this.setBorder(new TitledBorder(SqlStringBank.Select_database_backup_type7.getI18n()));
        this.JRadioButton1.setText(StringBank.FULL.getI18n());
        this.JRadioButton1.setMnemonic('F');
        this.add(this.JRadioButton1);
        this.JRadioButton3.setText(StringBank.DIFFERENTIAL.getI18n());
        this.JRadioButton3.setMnemonic('D');
        this.add(this.JRadioButton3);
        this.JRadioButton2.setText(StringBank.TRANSACTION_LOG.getI18n());
        this.JRadioButton2.setMnemonic('L');
        this.add(this.JRadioButton2);
        // The group makes the three radio buttons mutually exclusive, so the checks in getOption
        // and getBackupType see at most one selected button.
        ButtonGroup backupTypes = new ButtonGroup();
        backupTypes.add(this.JRadioButton1);
        backupTypes.add(this.JRadioButton2);
        backupTypes.add(this.JRadioButton3);
        this.add(JCheckBox1);
        JCheckBox1.setText(StringBank.DO_NOT_TRUNCATE_1.getI18n());
        // The check box only applies to transaction log backups, so it follows the log button:
        // enabled on SELECTED, disabled on DESELECTED.
        this.JRadioButton2.addItemListener(new ItemListener() {
            public void itemStateChanged(ItemEvent e) {
                int state = e.getStateChange();
                JCheckBox1.setEnabled(state == ItemEvent.SELECTED);
            }
        });
        this.JRadioButton1.setSelected(true);
        this.JCheckBox1.setMnemonic('T');
        // The listener only reacts to changes of the log button, so the check box is disabled
        // explicitly for the default Full choice.
        this.JCheckBox1.setEnabled(false);
    }

    /**
     * Each OR-then-XOR pair forces one bit to zero whatever its prior state, e.g. option 0x305
     * ends as 0x100. This changes the field itself, not a copy.
     */
    public void clearBitsSetInThisPanel() {
        option |= 1;//full
        option = (option ^ 1);
        option |= 2;//transaction log
        option = (option ^ 2);
        option |= 4;//differential
        option = (option ^ 4);
        option |= 0x200;//TRUNCATE_USING_SQL_;
        option = (option ^ 0x200);//TRUNCATE_USING_SQL_);
    }

    protected int getOption() {
        clearBitsSetInThisPanel();
        // Bit 0x40000000 is set or forced off on every call so it matches the current
        // suspended-state setting.
        int tempOption = option;
        // 0x40000000: start the job in suspended state
        if (startJobInSuspendedState())
            tempOption |= 0x40000000;
        else
            tempOption = (tempOption | 0x40000000) ^ 0x40000000;
        if (JRadioButton1.isSelected())
            tempOption |= 1;
        else if (JRadioButton3.isSelected())
            tempOption |= 4;
        else if (JRadioButton2.isSelected()) {
            tempOption |= 2;
            setExtendedOption(12, false);
            // The flag is inverted against the box: an unchecked do-not-truncate box adds 0x200,
            // so a log backup with the box unchecked gives 0x202.
            if (!JCheckBox1.isSelected())
                tempOption |= 0x200;//TRUNCATE_USING_SQL_;
        }

        // backup of the default subclient
        if (subClientId != null && subClientId.getId() == 0)
            tempOption |= 0x100;

        return tempOption;

    }

    /**
     * Returns only the type bits: 1 for Full (also when nothing is selected), 4 for Differential,
     * and 2 or 0x202 for Transaction Log depending on the check box.
     */
    public int getBackupType() {
        int returnValue = 1;
        if (JRadioButton1.isSelected())
            returnValue = 1;
        else if (JRadioButton3.isSelected())
            returnValue = 4;
        else if (JRadioButton2.isSelected()) {
            returnValue = 2;
            if (!JCheckBox1.isSelected())
                returnValue |= 0x200;//TRUNCATE_USING_SQL_;
        }
        return returnValue;
    }

    public void setCurrentSelection(int bkOption) {
        super.setCurrentSelection(bkOption);
        // The check box is only set when the log bit 2 is present: 0x202 unchecks it and 0x002
        // checks it. For other types it is left as it was.
        if ((bkOption & 2) == 2) {
            if ((bkOption & 0x200) == 0x200) { //TRUNCATE_USING_SQL_
                JCheckBox1.setSelected(false);
            } else {
                JCheckBox1.setSelected(true);
            }

        }
    }
}
