package telnerex.clientgroup;

import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.table.NTable;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.SubClientEntity;
import telnerex.msgs.CvEntities.SubclientPolicyEntity;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * Combo box cell editor that pairs a backup set column with a subclient policy column. It limits
 * choices when a new association is not allowed, and warns once per backup set when a mapping is
 * cleared.
 */
public class BackupsetSCPolicyAssociationCellEditor extends DefaultCellEditor
        implements ActionListener {

    private Object[] origData;
    private final BackupsetSCPolicyAssociationPanel panel;

    public BackupsetSCPolicyAssociationCellEditor(JComboBox box, Object[] origData,
            BackupsetSCPolicyAssociationPanel panel) {
        super(box);
        this.origData = origData;
        this.panel = panel;
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
        // if the association is not allowed, the combo box is re populated
        // with only the empty entry and the policy associated on the server
        int oColumn = column == 1 ? 0 : 1;// col 0 or col 1
        SubClientEntity backupsetToCompare = (SubClientEntity) table.getValueAt(row, oColumn);
        SubclientPolicyEntity associatedPolicy = (SubclientPolicyEntity) panel.getOrigDataMap().get(
                backupsetToCompare.getBackupsetId());
        JComboBox cb = (JComboBox) super.getTableCellEditorComponent(table, value,
                isSelected, row, column);
        SubclientPolicyEntity currentMapping = (SubclientPolicyEntity) value;

        if (panel.isAssociationAllowed(backupsetToCompare, associatedPolicy, panel.associations)) {
            panel.loadAllPolicies();

            cb.setModel(new SortedComboBoxModel(origData));
            for (Object pe : origData) {
                // Entries are matched by policy id, not by identity, because the model is rebuilt
                // from origData on each edit.
                if (((SubclientPolicyEntity) pe).getSubclientPolicyId() == ((SubclientPolicyEntity) value).getSubclientPolicyId()) {
                    cb.setSelectedItem(pe);
                    break;
                }
            }
        } else {

            SortedComboBoxModel boxModel = new SortedComboBoxModel();
            // origData[0] is expected to be the empty entry, so the restricted list offers only
            // "none" and the server-side policy.
            boxModel.addElement(origData[0]);
            boxModel.addElement(associatedPolicy);
            cb.setModel(boxModel);
            cb.setSelectedItem(currentMapping);
            // The current mapping is written back to the table so the cell keeps its value under
            // the restricted model.
            table.setValueAt(currentMapping, row, column);
        }

        return cb;
    }

    // warnings keeps track of the backup set ids for which warning message
    // has been
    // displayed, so as not to display the message again
    private final Map<Integer, Boolean> warningsShown = new HashMap<Integer, Boolean>();

    /**
     * display a warning message once if an association is being removed
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        JComboBox cb = (JComboBox) e.getSource();
        SubclientPolicyEntity pol = (SubclientPolicyEntity) cb.getSelectedItem();
        // A policy id of 0 is the empty selection, meaning the backup set is being disassociated.
        if (pol.getSubclientPolicyId() == 0) {
            // warn the user against disassociating the backup set
            String s = panel.getTableModel().getColumnName(1);

            int iBackupset;
            // The backup set column is located by header text. Column 1 is used when its header
            // reads as a backup set, otherwise column 0.
            if (ClientgroupStringBank.BACKUP_SET.getI18n().equals(s)) {
                iBackupset = 1;// backupset column
            } else {
                iBackupset = 0;
            }

            NTable table = panel.getTable();

            // get the backupset associated with the selected row
            int rowIndex = table.getRowAtPoint(cb.getLocation());
            SubClientEntity backupSetToCompare = (SubClientEntity) table.getTable().getValueAt(
                    rowIndex, iBackupset);
            int backupSetId = backupSetToCompare.getBackupsetId();

            if (!warningsShown.containsKey(backupSetId) && !Boolean.TRUE.equals(warningsShown.get(backupSetId))) {

                // check the orig data
                SubclientPolicyEntity associatedPolicy = (SubclientPolicyEntity) panel.getOrigDataMap().get(
                        backupSetToCompare.getBackupsetId());
                // The warning appears only when the server data had a real mapping (id not 0). The
                // set is marked as warned only then, so clearing an unmapped set never records it.
                if (associatedPolicy.getSubclientPolicyId() != 0) {
                    // show the warning only if there was an existing mapping
                    Utilities.showMessage(
                            BaseFrame.instance(),
                            ClientgroupStringBank.DISASSOCIATE_WARNING.getI18n(),
                            ClientgroupStringBank.DISASSOCIATE_WARNING_TITLE.getI18n(),
                            JOptionPane.WARNING_MESSAGE);
                    warningsShown.put(backupSetId, Boolean.TRUE);
                }
            }
        }

    }

    public Object[] getOrigData() {
        return origData;
    }

    public void setOrigData(Object[] origData) {
        this.origData = origData;
    }

}
