/*
 * Provides a table cell editor that shows a row's block-level replication recovery type as a
 * bordered label, with a "..." button on top-level rows. Pressing the button opens a dialog built
 * from the row node's current options. When that dialog ends with OK and its input validates, the
 * new options are stored on the node and pushed to the parent panel's selected rows, and editing
 * stops. getTableCellEditorComponent must run before the button is pressed, because it sets the
 * treeNode field that the button's listener reads.
 */
package telnerex.schedule.restore.vm.components;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWSubclientBlockReplicationPanel;
import telnerex.msgs.BlockReplication.BLRRecoveryOptions;
import telnerex.schedule.restore.vm.TreeNode;
import telnerex.schedule.restore.vm.VSABrowseRestorePanelBase;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableCellEditor;

public class BLRRecoveryEditor extends AbstractCellEditor implements TableCellEditor {
    private JPanel jp = new JPanel(new BorderLayout(5, 5)) ;
    private JLabel jLabel = new JLabel ("") ;
    private JButton returnButton = new JButton ("...") ;
    private final VSABrowseRestorePanelBase parent;

    /**
     * Row index and node of the cell currently being edited, refreshed on every call to
     * getTableCellEditorComponent.
     */
    protected int rownum = 0;
    protected TreeNode treeNode = null;

    public BLRRecoveryEditor(final VSABrowseRestorePanelBase parent) {
        this.parent = parent;
        parent.getContext();

        jp.add(jLabel) ;
        jp.add(returnButton, BorderLayout.EAST) ;
        jp.setBackground(Color.WHITE) ;
        jLabel.setBorder(BorderFactory.createEtchedBorder());
        returnButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The dialog edits a new options object built from the node's current options; the
                // node itself is only given new options at the next step, after the dialog was
                // accepted.
                BLRRecoveryOptions blrRecoveryOptions = new BLRRecoveryOptions(treeNode.getBLRRecoveryOptions());
                BLRRecoveryEditorDlg blrRecoveryOptionsDlg = new BLRRecoveryEditorDlg(parent, blrRecoveryOptions);
                blrRecoveryOptionsDlg.setVisible(true);
                // isValid is the dialog's override and is true only once OK passed validation, so
                // Cancel or closing the window leaves the node unchanged.
                if (blrRecoveryOptionsDlg.isValid()) {
                    treeNode.setBLRRecoveryOptions(blrRecoveryOptionsDlg.getNewSelection());
                    // The parent applies the chosen options to every row it recorded as selected
                    // when editing began, so one edit can update several rows.
                    parent.updateBLROptionsForSelectedRows(treeNode.getBLRRecoveryOptions());
                    fireEditingStopped();
                }
            }
        });
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, 
            Object value, boolean isSelected,
            int rowNum, int column) {
        // The table's full multi-row selection is handed to the parent before it is collapsed to
        // the edited row on the next line; this keeps the bulk update in the button listener
        // possible.
        parent.setSelectedRows(table.getSelectedRows(), rowNum);
        table.setRowSelectionInterval(rowNum, rowNum);
        this.rownum = rowNum;
        // Column 0 of the model holds the TreeNode for the row.
        treeNode = (TreeNode) table.getModel().getValueAt(rowNum, 0);
        // The label is shared across rows, so a node without options keeps whatever text the
        // previously edited row left.
        if (treeNode.getBLRRecoveryOptions() != null) {
            jLabel.setText(EnumUtil.getI18n(treeNode.getBLRRecoveryOptions().getRecoveryType()));
        }

        // Only level-0 nodes can open the options dialog; deeper rows just show the label.
        if(treeNode.getLevel() == 0){
            returnButton.setVisible(true);
        } else{
            returnButton.setVisible(false);
        }

        return jp;
    }

    @Override
    public Object getCellEditorValue() {
        // Nothing is returned because changes are written straight to the TreeNode and the
        // parent's selected rows.
        return null;
    }

    private class BLRRecoveryEditorDlg extends PDialog {

        private VMWSubclientBlockReplicationPanel blrReplicationPanel = null;
        private VSABrowseRestorePanelBase parent;
        /**
         * Set only after OK passes validation; read by isValid.
         */
        private boolean acceptChanges = false;

        public BLRRecoveryEditorDlg(VSABrowseRestorePanelBase parent, BLRRecoveryOptions options) {
            super(parent.getContext(), BaseFrame.instance(), IdasStringBank.VMware_Block_Level_VM_Level_Recovery_Option.getI18n(), true);
            this.parent = parent;
            blrReplicationPanel =
                    new VMWSubclientBlockReplicationPanel(parent.getContext(), options);
            initUI();
        }

        private void initUI() {
            // The panel's controls are loaded from the options before the panel is wrapped in the
            // scroll pane.
            blrReplicationPanel.setCurrentSelections();
            JScrollPane scrollPane = new JScrollPane(blrReplicationPanel.getPanel());
            JPanel panel = new JPanel(new BorderLayout());
            panel.add(scrollPane, BorderLayout.CENTER);
            final int width = 600;
            final int height = 450;
            // A fixed 600x450 preferred size, with the scroll pane handling content larger than
            // that.
            panel.setPreferredSize(new Dimension(width, height));
            JPanel contentPane = new JPanel(new GridBagLayout());
            LayoutUtils.addRow(contentPane, null, panel, 20, true, 0);
            LayoutUtils.fillRemaining(contentPane);
            this.add(contentPane);
            pack();
        }

        public BLRRecoveryOptions getNewSelection() {
            return blrReplicationPanel.getBLROptions();
        }

        @Override
        public boolean isValid() {
            return acceptChanges;
        }

        @Override
        public void okButtonActionPerformed(ActionEvent e) {
            StringBuffer errorMsg = new StringBuffer();
            // On failed validation the message is shown and the dialog stays open with
            // acceptChanges still false.
            if (!blrReplicationPanel.isValidateInput(errorMsg)) {
                Utilities.showErrorMessage(errorMsg.toString());
                return;
            }
            acceptChanges = true;
            setVisible(false);
            super.okButtonActionPerformed(e);
        }
    }
}
