/*
 * vCloud restore table panel whose five columns come from the vCloudColumn enum, each constant's
 * ordinal being its column index. VM rows (level 0) have a rename, a virtual data center, a vApp
 * and an options cell. The vDC column opens a browse popup whose pick sets vApp, vDC and
 * organisation on the row together, and the vApp column is a free-text editor that writes every
 * keystroke to the row. Validation requires containers on disks of VMs lacking a target.
 * updateRestoreOptions maps the row's vCloud fields onto resource pool, folder, organisation,
 * owner and NICs.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.SortableTreeTableModel;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;

import java.awt.Component;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.TableCellEditor;

public class VSABrowseRestorePanelVCloud extends VSABrowseRestorePanelBase {
    private static final long serialVersionUID = -5702400301155522673L;

    public VSABrowseRestorePanelVCloud(final CVTask task, final IGroupContext groupContext, boolean isNewPanel, final VMInfoCacheHandler vmInfoCacheHandler, final VSVendor destinationVendor, int instanceId, boolean isNdmp) {
        super(task, groupContext, isNewPanel, vmInfoCacheHandler, destinationVendor, instanceId, isNdmp);
        selfRef = this;
        initUI();
    }

    public VSABrowseRestorePanelVCloud(final CVTask task, final IGroupContext groupContext, boolean isNewPanel, final VMInfoCacheHandler vmInfoCacheHandler, final VSVendor destinationVendor, int instanceId, final VirtaulServerInstanceInfo propInstInfo, final JComponent backButtonContainer, final JPanel vsaBrowseRestore
            , boolean IsVMConv) {
        super(task, groupContext, isNewPanel, vmInfoCacheHandler, destinationVendor, instanceId, propInstInfo, backButtonContainer, vsaBrowseRestore, IsVMConv);
        selfRef = this;
        initUI();
    }

    /**
     * Constant order fixes both column titles and indexes: VM 0, rename 1, vDC 2, vApp 3, options
     * 4.
     */
    private static enum vCloudColumn {
        COL_VM(IdasStringBank.VM_and_Disk.getI18n()), COL_VMNAME(IdasStringBank.Rename_as.getI18n()), COL_VDC(IdasStringBank.VSA_Restore_vCloud_vdc.getI18n()), COL_VAPP(IdasStringBank.VSA_Restore_vCloud_VAPP.getI18n()), COL_CONFIG(
                IdasStringBank.Vsa_Restore_vCloud_options.getI18n());
        private String title;

        private vCloudColumn(String name) {
            this.title = name;
        }

        public String getTitle() {
            return this.title;
        }

        /**
         * Linear scan by ordinal; an index with no constant yields null.
         */
        static public vCloudColumn fromId(int id) {
            for (vCloudColumn c : vCloudColumn.values()) {
                if (c.ordinal() == id) {
                    return c;
                }
            }
            return null;
        }
    }

    @Override
    String[] getColumns() {
        // Titles are collected in enum order, so the array length and order always match the
        // ordinals used elsewhere.
        List<String> list = new ArrayList<String>();
        for (vCloudColumn c : vCloudColumn.values()) {
            list.add(c.getTitle());
        }
        String[] columns = new String[list.size()];
        list.toArray(columns);

        return columns;
    }

    @Override
    void setVMNodeFromRestoreTask(VMBrowsePathNode vmBrowsePathNode,VMWAdvancedRestoreOptions advRestOpts){

    }

    @Override
    boolean isDiskRenameSupported() {
        return false;
    }

    @Override
    Object getValueAtColumn(TreeNode node, int columnIndex, Object defaultValue) {
        switch (vCloudColumn.fromId(columnIndex)) {
            // The rename cell is only for VM rows: a blank name defaults to, and is stored as, the
            // node name; disk rows show "".
            case COL_VMNAME:
                if (node.getLevela() == 0) {
                    if (node.getNewName() == null || node.getNewName().trim().length() == 0) {
                        node.setNewName(node.getNodeName());
                    }
                    return node.getNewName();
                }
                return "";
            case COL_VDC:
                // vDC and vApp values are returned from the node for every row level, while only
                // VM rows can edit them.
                return node.getVCloudOrgVdcName();
            case COL_VAPP:
                return node.getVCloudVappName();

            case COL_CONFIG:
                if (node.getLevela() == 0) {
                    return node.getConfigureOptionsButton();
                }
                return "";
        }
 
        return defaultValue;

    }

    @Override
    boolean isCellEditableForHypervisor(TreeNode node, int columnIndex) {
        boolean isEditable = false;
        // COL_VM falls through with no case and stays false; the options cell is editable on every
        // row.
        switch (vCloudColumn.fromId(columnIndex)) {
            case COL_VMNAME:
                isEditable = node.getLevela() == 0;
                break;
            case COL_VDC:
                isEditable = node.getLevela() == 0;
                break;
            case COL_VAPP:
                isEditable = node.getLevela() == 0;
                break;
            case COL_CONFIG:
                isEditable = true;
                break;
        }

        return isEditable;
    }

    @Override
    void initTableCellRenderer() {
        // Each column is addressed by its enum ordinal, so reordering the enum moves renderers and
        // editors with their titles.
        jxTable.getColumnModel().getColumn(vCloudColumn.COL_VM.ordinal()).setCellRenderer(new VMNameCellRenderer());
        jxTable.getColumnModel().getColumn(vCloudColumn.COL_VMNAME.ordinal()).setCellRenderer(new VSABrowseRestorePanelBase.DefaultRenderer());
        jxTable.getColumnModel().getColumn(vCloudColumn.COL_VMNAME.ordinal()).setCellEditor(new RestoreAsCellEditor(VSVendor.VCLOUD, this));
        jxTable.getColumnModel().getColumn(vCloudColumn.COL_VDC.ordinal()).setCellRenderer(new DefaultRenderer());
        jxTable.getColumnModel().getColumn(vCloudColumn.COL_VDC.ordinal()).setCellEditor(new VCloudVDCCellEditor());
        jxTable.getColumnModel().getColumn(vCloudColumn.COL_VAPP.ordinal()).setCellRenderer(new DefaultRenderer());
        jxTable.getColumnModel().getColumn(vCloudColumn.COL_VAPP.ordinal()).setCellEditor(new VAPPCellEditor());

        jxTable.getColumnModel().getColumn(vCloudColumn.COL_CONFIG.ordinal()).setCellEditor(new ConfigCellEditor());
        jxTable.getColumnModel().getColumn(vCloudColumn.COL_CONFIG.ordinal()).setCellRenderer(new DefaultRenderer());

    }
    boolean isNetworkConfigRuleBased(){
        return false;
    }

    @Override
    void updateAddedVMnode(VMBrowsePathNode node) {

    }

    @Override
    boolean isValidVMHypervisorRestoreInput(boolean isShowError) {

        // Same container check as other panels: with && binding tighter than ||, disks are checked
        // when the VM has no server name, or has no data store and at least one disk; one blank
        // disk container fails the whole input.
        errorMessage = "";
        final List<TreeNode> children = ((RootExpandableRow) jXmodel.getRoot()).getChildren();
        for (final TreeNode child : children) {
        	 boolean containerDisk = false;
            if ((child.getEsxServerName() == null || child.getEsxServerName().trim().length() == 0) || (child.getDataStoreName() == null || child.getDataStoreName().trim().length() == 0) && child.getChildrenCount() != 0) {
            	final List<TreeNode> children_disk = child.getChildren();
           	 for (final TreeNode disk : children_disk) {
           		 if(disk.getDataStoreName() == null || disk.getDataStoreName().trim().isEmpty()){
           			 containerDisk = true;
           		 }
           	 }
           	 if(containerDisk){
           		 errorMessage = IdasStringBank.Please_enter_Container.getI18n();
                    return false;
           	 }
            }
        }
        return true;
    }

    @Override
    void updateRestoreOptions( VMWAdvancedRestoreOptions restoreOption,TreeNode rowNode){
        // The vDC name is sent as the resource pool path and the vApp name as the folder path,
        // alongside organisation, owner and vCloud NICs.
        restoreOption.setResourcePoolPath(rowNode.getVCloudOrgVdcName());
        restoreOption.setVcloudOrgName(rowNode.getVCloudOrgName());
        restoreOption.setFolderPath(rowNode.getVCloudVappName());
        restoreOption.setVcloudOwner(rowNode.getVCloudOwner());
        restoreOption.setNics(rowNode.getVCloudNicAdapters());
    }

    /**
     * Server-picker editor reworked for vCloud: its popup browses the destination inventory, and a
     * pick sets vApp, vDC and organisation on the row in one step.
     */
    public class VCloudVDCCellEditor extends ESXCellEditor {
        private static final long serialVersionUID = 1L;

        public VCloudVDCCellEditor() {
            super();
        }

        @Override
        public void initPopup(CvEntity entity) {
            // The dialog is built from the task's destination client id and disk-level restore
            // option, browsing the INVENTORY request type.
            browseDestinationDialog = new VMWBrowseDestinationDlgVCloud(
                    entity, getContext(), selfRef, VSABrowseRestorePanelVCloud.this.task
                            .getRestoreOptions().getDestination()
                            .getDestClient().getClientId(), VSABrowseRestorePanelVCloud.this.task
                            .getRestoreOptions().getVirtualServerRstOption()
                            .getDiskLevelVMRestoreOption(), VMBrowseReqType.INVENTORY,false, dataStoreCellEditor,vmInfoCacheHandler,destVendor,"");
            browseDestinationDialog.getContentPane().setPreferredSize(
                    new Dimension(400, 300));
            popup.getContentPane().add(
                    browseDestinationDialog.getContentPane());
        }

        @Override
        public void setSrcPath(Object srcPath) {
            if (srcPath != null) {
                // The row's TreeNode is read from column 0, where each row keeps its node.
                TreeNode node = (TreeNode) table.getModel().getValueAt(row, 0);
                // A VMHostInfo's folder path holds the vApp, its data center name the vDC, and its
                // server name the organisation.
                node.setVCloudVappName(((VMHostInfo) srcPath).getVmFolderPath());
                node.setVCloudOrgVdcName(((VMHostInfo) srcPath)
                        .getDataCenterName());
                node.setVCloudOrgName(((VMHostInfo) srcPath).getEsxServerName());
                String name;
                // The label shows the vApp when the editor serves COL_VAPP and the vDC for any
                // other column.
                switch (vCloudColumn.fromId(col)) {
                    case COL_VAPP: {
                        name = ((VMHostInfo) srcPath).getVmFolderPath();
                        break;
                    }
                    default: {
                        name = ((VMHostInfo) srcPath).getDataCenterName();
                        break;
                    }
                }
                jLabel.setText(name);
                ((SortableTreeTableModel) table.getModel()).fireTableDataChanged();

            }

            // Whichever dialog exists is hidden, then the popup itself, whether or not a path was
            // chosen.
            if (browseDestinationDialog != null) {
                browseDestinationDialog.setVisible(false);
            } else {
                browseDestinationDialogEx.setVisible(false);
            }
            popup.getContentPane().setVisible(false);
            popup.setVisible(false);
            popup.hidePopup();
        }
    }

    /**
     * Plain text editor for the vApp name that stores text on the row's node as it is typed, not
     * only when editing stops.
     */
    public class VAPPCellEditor extends AbstractCellEditor implements TableCellEditor {
        private static final long serialVersionUID = -5839989027479669539L;
        protected JTextField textField;

        public VAPPCellEditor() {
            super();
            textField = new JTextField();
        }

        // Implements the cell editor
        @Override
        public Object getCellEditorValue() {
            return textField.getText();
        }

        // Implements the cell editor
        @Override
        public Component getTableCellEditorComponent(final JTable table, Object value, boolean isSelected, final int row, final int column) {
            // A fresh text field per edit keeps listeners from earlier edits off the current
            // field; getCellEditorValue reads this latest field.
            textField = new JTextField();
            switch (vCloudColumn.fromId(column)) {
                case COL_VAPP: {
                    textField.setText(((TreeNode) table.getValueAt(row, 0))
                            .getVCloudVappName());
                    break;
                }

            }
            // Every insert, removal or attribute change copies the whole text to the node, so the
            // typed vApp name is kept even if the edit is never committed.
            textField.getDocument().addDocumentListener(new DocumentListener() {

                @Override
                public void changedUpdate(DocumentEvent e) {
                    executeAction(row, column);
                }

                @Override
                public void insertUpdate(DocumentEvent e) {
                    executeAction(row, column);
                }

                @Override
                public void removeUpdate(DocumentEvent e) {
                    executeAction(row, column);
                }

                protected void executeAction(int tmpRow, int tmpCol) {
                    // A negative row means no row is being edited, so nothing is written.
                    if (tmpRow >= 0) {
                        switch (vCloudColumn.fromId(tmpCol)) {
                            case COL_VAPP: {
                                ((TreeNode) table.getValueAt(tmpRow, 0)).setVCloudVappName(textField.getText());
                                break;
                            }

                        }
                    }
                }
            });
            return textField;
        }
    }

}
