/*
 * Backup type panel for the Sybase agent: Full or Transaction Log radio buttons, plus a
 * do-not-truncate check box and a skip-full check box that are enabled only for log backups.
 * Choices map to bits of an option int: 1 for full, 2 for log, and 0x200 when log is chosen and
 * do-not-truncate is unchecked. Skip-full is kept as extended option 4. setCurrentSelection reads
 * these bits back into the controls, and getOption rewrites them over the inherited option value
 * while keeping every other bit.
 */
package telnerex.ida.sybase;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.backup.BackupTypeOptionPanel;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;

import javax.swing.ButtonGroup;
import javax.swing.border.TitledBorder;

/**
 * the backup options pane for Sybase Agent
 */

public class SybaseBackupTypeOptionPanel extends BackupTypeOptionPanel {
    public SybaseBackupTypeOptionPanel(IContext context, int option,IdNameItem appId, IdNameItem instanceId, IdNameItem bkpSetId, IdNameItem subclientId, IdNameItem m_clientId, IdNameItem storagePolicyItem, boolean  createInExchangeMode) {
        super(context, option, appId, instanceId, bkpSetId, subclientId, m_clientId,storagePolicyItem, createInExchangeMode);
    }


    protected void init() {
        helpAppType =appId.getId();
        setLayout(new GridBagLayout());

        setBorder(new TitledBorder(StringBank.SELECT_BACKUP_TYPE_1.getI18n()));

        JRadioButton1.setText(StringBank.FULL.getI18n());
        JRadioButton1.setMnemonic('F');
        this.add(JRadioButton1);

        JRadioButton2.setText(StringBank.TRANSACTION_LOG.getI18n());
        JRadioButton2.setMnemonic('T');
        this.add(JRadioButton2);

        add(this.JCheckBox1);
        add(this.m_skipFullCb);
        this.JCheckBox1.setText(StringBank.DO_NOT_TRUNCATE_1.getI18n());
        this.JCheckBox1.setMnemonic('T');
        // Both check boxes start disabled because Full is the default selection.
        this.JCheckBox1.setEnabled(false);

        m_skipFullCb.setEnabled(false);
        m_skipFullCb.setMnemonic('S');

        // The group makes the two radio buttons mutually exclusive.
        ButtonGroup group = new ButtonGroup();
        group.add(JRadioButton1);
        group.add(JRadioButton2);

        JRadioButton1.addActionListener(this);
        JRadioButton2.addActionListener(this);

        // setSelected fires no ActionEvent, so actionPerformed does not run here and the check
        // boxes stay disabled.
        JRadioButton1.setSelected(true);
    }

    // 1 = full, 2 = log, 0x200 = truncate log
    public int getBackupType() {
        // Example: log with do-not-truncate unchecked returns 2 | 0x200 = 0x202, log with it
        // checked returns 2, and no selection returns 0.
        if(JRadioButton1.isSelected()) {
            return 1;
        } else if (JRadioButton2.isSelected()){
            int type= 2;
            if(!JCheckBox1.isSelected()) {
                type = type | 0x200;
            }
            return type ;
        } else {
            return 0;
        }
    }

    public void clearBitsSetInThisPanel(){
         // OR then XOR clears a bit whatever its prior value; for option 0x203 the three pairs
         // give 0x202, then 0x200, then 0, and all other bits are kept.
         option |= 1;
         option ^= 1;

         option |= 2;
         option ^= 2;

         option |= 0x200;
         option ^= 0x200;
    }

    protected int getOption() {
        // Clearing first means a switch from log to full leaves no stale 2 or 0x200 bit in the
        // result.
        clearBitsSetInThisPanel();
        int opt = option;
        if(JRadioButton1.isSelected()) {
            opt |= 1;
        } else if (JRadioButton2.isSelected()){
            opt |= 2;
            if(!JCheckBox1.isSelected()) {
                opt |= 0x200;
            }

            // extended option 4: skip full backups
            setExtendedOption(4, m_skipFullCb.isSelected());
        }

        return (opt);
    }

    public void setCurrentSelection(int option) {
        // Full wins if both bits are set. The check box is the inverse of the 0x200 bit: no 0x200
        // means do-not-truncate is checked.
        if ((option & 1)!=0) {
            JRadioButton1.setSelected(true);
        } else if ((option & 2)!=0) {
            JRadioButton2.setSelected(true);
            if((option & 0x200 ) == 0) {
                JCheckBox1.setSelected(true);
            } else {
                JCheckBox1.setSelected(false);
            }

            m_skipFullCb.setSelected(isExtendedOptionExists(4));
        }
    }

    public void actionPerformed(ActionEvent e) {
        Object src = e.getSource();
        // Choosing Full disables and clears both check boxes; choosing Log enables them but keeps
        // their current checked state. Any other source goes to the superclass.
        if(src == JRadioButton1) {
            JCheckBox1.setEnabled(false);
            JCheckBox1.setSelected(false);

            m_skipFullCb.setEnabled(false);
            m_skipFullCb.setSelected(false);
        } else if(src==JRadioButton2) {
            JCheckBox1.setEnabled(true);
            m_skipFullCb.setEnabled(true);

        } else {
            super.actionPerformed(e);
        }
    }
}
