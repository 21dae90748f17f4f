/*
 * Nutanix restore table panel with four columns: VM/disk, rename, Nutanix container, and an
 * unlabelled options column. The base panel asks it for column titles, cell values and editability
 * per row, where level 0 rows are VMs and deeper rows are their disks. It installs renderers and
 * editors for each column, checks before submit that disks of VMs lacking a target have a
 * container, and copies each VM row's protection domain and NICs into its restore options.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.vm.components.DataStoreCellEditor;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;

import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class VSABrowseRestorePanelNutanix extends VSABrowseRestorePanelBase {
    private static final long serialVersionUID = 1L;
    /**
     * Array order must match the column indexes used in getValueAtColumn,
     * isCellEditableForHypervisor and initTableCellRenderer; the empty fourth title heads the
     * column holding the configure-options button.
     */
    private String[] columnsPanelNutanix ={IdasStringBank.VM_and_Disk.getI18n(), IdasStringBank.Rename_as.getI18n(), IdasStringBank.Nutanix_Container.getI18n(),""};

    public VSABrowseRestorePanelNutanix(CVTask task, IGroupContext groupContext, boolean isNewPanel, VMInfoCacheHandler vmInfoCacheHandler, VSVendor destinationVendor, int instanceId,boolean isNdmp) {
        super(task, groupContext, isNewPanel, vmInfoCacheHandler, destinationVendor, instanceId,isNdmp);
        // selfRef is assigned before initUI runs, so any code reached from initUI that reads
        // selfRef already sees this panel.
        selfRef = this;
        initUI();
    }
    public VSABrowseRestorePanelNutanix(CVTask task, IGroupContext groupContext, boolean isNewPanel, VMInfoCacheHandler vmInfoCacheHandler, VSVendor destinationVendor, int instanceId,VirtaulServerInstanceInfo propInstInfo, JComponent backButtonContainer, final JPanel vsaBrowseRestore, boolean IsVMConv) {
        super(task, groupContext, isNewPanel, vmInfoCacheHandler, destinationVendor, instanceId, propInstInfo, backButtonContainer, vsaBrowseRestore, IsVMConv);
        selfRef = this;
        initUI();
    }

    @Override
    String[] getColumns() {
        return columnsPanelNutanix;
    }

    @Override
    void setVMNodeFromRestoreTask(VMBrowsePathNode vmBrowsePathNode,VMWAdvancedRestoreOptions advRestOpts) {

    }

    @Override
    boolean isDiskRenameSupported() {
        return true;
    }

    @Override
    Object getValueAtColumn(TreeNode node, int columnIndex, Object defaultValue) {
        switch (columnIndex) {
            case 1:
                // A blank rename is filled on first read and stored on the node: a VM row takes
                // its node name (VM "db01" shows and keeps "db01"), while a disk row is set to "".
                if(node.getNewName() == null || node.getNewName().trim().length() == 0) {
                    if(node.getLevela() == 0) {
                        node.setNewName(node.getNodeName());
                    } else {
                        node.setNewName("");
                    }
                }
                return node.getNewName();

            case 2:
                // Only disk rows (level above 0) get a container combo; VM rows show an empty
                // cell.
                if(node.getLevela() != 0) {
                    return node.getDataStoreBox();
                }
                return "";
            case 3:
                // Only VM rows carry the configure-options button; disk rows show an empty cell.
                if(node.getLevela() == 0) {
                    return node.getConfigureOptionsButton();
                }
                return "";
        }
        return defaultValue;
    }

@Override
boolean isCellEditableForHypervisor(TreeNode node, int columnIndex) {
    boolean isEditable = false;
    switch (columnIndex) {
        case 1:
            isEditable = true;
            break;
        case 2:
            // Editability mirrors getValueAtColumn: the container is editable on disks only,
            // options on VMs only, and rename on every row.
            isEditable = node.getLevela() != 0;
            break;
        case 3:
            isEditable = node.getLevela() == 0;
            break;

    }
    return isEditable;
}

    @Override
    void initTableCellRenderer() {
        // Indexes 0 to 3 follow the order of columnsPanelNutanix; the container column uses the
        // Nutanix data store editor.
        jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
        jxTable.getColumnModel().getColumn(1).setCellRenderer(new VSABrowseRestorePanelBase.DefaultRenderer());
        jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.NUTANIX, this));
        jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
        jxTable.getColumnModel().getColumn(2).setCellEditor(new DataStoreCellEditor(VSVendor.NUTANIX,this));
        jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());
        jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
    }
    boolean isNetworkConfigRuleBased(){
        return false;
    }

    @Override
    void updateAddedVMnode(VMBrowsePathNode node) {

    }

    @Override
    boolean isValidVMHypervisorRestoreInput(boolean isShowError) {
        // Clearing errorMessage first means a passing check leaves no message from an earlier
        // failure.
        errorMessage = "";
        final List<TreeNode> children = ((RootExpandableRow)jXmodel.getRoot()).getChildren();
        for (final TreeNode child : children) {
            boolean containerDisk = false;
            // Because && binds tighter than ||, disks are checked when the VM has no server name,
            // or when it has no data store and at least one disk. For example, a VM with a server
            // set but no data store and two disks fails if either disk has a blank container.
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
    // The row's protection domain is sent as the protection group, together with its NIC adapters.
    restoreOption.setProtectionGroup(rowNode.getProtectionDomain());
    restoreOption.setNics(rowNode.getNicAdapters());
    }
}
