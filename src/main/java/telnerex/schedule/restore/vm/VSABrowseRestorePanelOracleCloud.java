/*
 * Oracle Cloud restore table panel that is active only for VM restores: otherwise getColumns and
 * getValueAtColumn return null, no renderers are installed and no cell is editable. Level 0 rows
 * are instances and deeper rows their volumes. Column 2 shows the chosen cloud user kept in the
 * node's server name field, and column 3 holds the options button. Before submit it checks
 * instance and volume names against a pattern and requires a user per instance. It then writes
 * size, OS, security groups, NICs and key pairs into the restore options, and
 * setVMNodeFromRestoreTask reads the same fields back into a node.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;

import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class VSABrowseRestorePanelOracleCloud extends VSABrowseRestorePanelBase {
    private String[] columnsPanelOracleCloudRestore = {IdasStringBank.VM_and_Disk_Amazon.getI18n(), IdasStringBank.Rename_Instance_as.getI18n(),IdasStringBank.Oracle_cloud_user.getI18n(), IdasStringBank.Oracle_Cloud_Options.getI18n() };
    /**
     * Sent as the VM size when the row has no size chosen.
     */
    public static final String ORACLE_CLOUD_AUTO_SELECT = "Auto Select";
    public VSABrowseRestorePanelOracleCloud(CVTask task, IGroupContext groupContext, boolean isNewPanel, VMInfoCacheHandler vmInfoCacheHandler, VSVendor destinationVendor, int instanceId, boolean isDiskLevelRestore) {
        super(task, groupContext, isNewPanel, vmInfoCacheHandler, destinationVendor, instanceId, isDiskLevelRestore);
        selfRef = this;
        initUI();
    }
    public VSABrowseRestorePanelOracleCloud(CVTask task, IGroupContext groupContext, boolean isNewPanel, VMInfoCacheHandler vmInfoCacheHandler, VSVendor destinationVendor, int instanceId,VirtaulServerInstanceInfo propInstInfo, JComponent backButtonContainer, final JPanel vsaBrowseRestore, boolean IsVMConv) {
        super(task, groupContext, isNewPanel, vmInfoCacheHandler, destinationVendor, instanceId, propInstInfo, backButtonContainer, vsaBrowseRestore, IsVMConv);
        selfRef = this;
        initUI();
    }

    @Override
    String[] getColumns() {
       // Only VM restores have a column layout; callers get null otherwise.
       if(isVMRestore()){
           return columnsPanelOracleCloudRestore;
       }
       return null;
    }

    @Override
    void setVMNodeFromRestoreTask(VMBrowsePathNode vmBrowsePathNode,VMWAdvancedRestoreOptions advRestOpts){
        // Reloads a saved task into a node, the reverse of updateRestoreOptions; security groups,
        // NICs, size, OS and key pairs are the fields written there.
        vmBrowsePathNode.setVmSize(advRestOpts.getVmSize());
        vmBrowsePathNode.setVmGuestOS(advRestOpts.getOsName());
        vmBrowsePathNode.setSecurityGroups(advRestOpts.getSecurityGroups());
        vmBrowsePathNode.setNics(advRestOpts.getNics());
        vmBrowsePathNode.setKeyPair(advRestOpts.getKeypairList());
    }

    @Override
    boolean isDiskRenameSupported() { return true; }

    @Override
    Object getValueAtColumn(final TreeNode node, final int columnIndex, final Object defaultValue) {
        if(isVMRestore()){
            return getVMRestoreValueAt(node,columnIndex,defaultValue);
        }
        return null;
    }
    private Object getVMRestoreValueAt(final TreeNode node, final int columnIndex, final Object defaultValue) {
        switch (columnIndex) {
            case 1:
                // Only instance rows get a default, their display name; a disk row with no new
                // name returns whatever the node holds, which may be null.
                if(node.getNewName() == null || node.getNewName().trim().length() == 0) {
                    if(node.getLevela() == 0) {
                        node.setNewName(node.getDisplayName());
                    }
                }
                return node.getNewName();

            case 2:
                // The user cell is blank for disks, for rows with no server name, and for
                // replication or VM conversion tasks even when a name is set.
                if(node.getLevela() != 0) {
                    return "";
                }
                if(node.getEsxServerName() == null || isReplicationTask || isVMConversion) {
                    return "";
                }
                return node.getEsxServerName();
            case 3:
                if(node.getConfigureOptionsButton() != null){
                    return node.getConfigureOptionsButton();
                }
                return "";
        }
        return defaultValue;
    }
    
    @Override
    boolean isCellEditableForHypervisor(TreeNode node, int columnIndex) {
    	 if(isVMRestore()){
    	    return isCellEditableForVMRestore(node,columnIndex);
         }
        return false;
    }
    private boolean isCellEditableForVMRestore(final TreeNode node, final int columnIndex){
        // In a replication schedule, when live-sync editing is not allowed, only nodes flagged
        // editable can change.
        if (this.isReplicationSchedule() && !this.isAllowEditLivesyncConfig && !node.isEditable()) {
            return false;
        }
        switch (columnIndex) {
            case 1:
                return true;
            case 2:
            case 3:
                // Columns 2 and 3 are editable on instance rows only; column 1 is editable on
                // every row, subject to the replication check above.
                return node.getLevela() == 0;
        }
        return false;
    }
    @Override
    void initTableCellRenderer() {
        if(isVMRestore()){
            initTableCellRendererForVMRestore();
        }
    }
    private void initTableCellRendererForVMRestore(){
        jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
        jxTable.getColumnModel().getColumn(1).setCellRenderer(new VSABrowseRestorePanelBase.DefaultRenderer());
        jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.ORACLE_CLOUD, this));
        jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
        // The server-picker editor is reused here to choose the Oracle Cloud user stored in column
        // 2.
        jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
        jxTable.getColumnModel().getColumn(3).setCellRenderer(new VSABrowseRestorePanelBase.DefaultRenderer());
        jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());
    }

    @Override
    protected void updateDiskRestoreOptions(List<VMWAdvancedRestoreOptionsDisk> disksRestoreOptions, TreeNode vmPathNode) {

        // Builds one disk option per child of the VM node, in child order, always setting the
        // disk's original node name.
        for(int i = 0; i < vmPathNode.getChildrenCount(); i++) {
            VMWAdvancedRestoreOptionsDisk diskRestOptions = new VMWAdvancedRestoreOptionsDisk();
            TreeNode dNode = (TreeNode)vmPathNode.getChildAt(i);
            diskRestOptions.setName(dNode.getNodeName());
            // Disk new names are only sent for out-of-place restores
            if (!isRestoreInPlace()) {
                // A null or empty new name is sent as "" so the field is always set for
                // out-of-place restores.
                String newName = ((dNode.getNewName() == null) || (dNode.getNewName().isEmpty()))?
                        "" : dNode.getNewName();
                diskRestOptions.setNewName(newName);
            }
            disksRestoreOptions.add(diskRestOptions);
        }
    }

    @Override
    boolean isNetworkConfigRuleBased() {
        return false;
    }

    @Override
    void updateAddedVMnode(VMBrowsePathNode node) { }


    @Override
    boolean isValidVMHypervisorRestoreInput(boolean isShowError) {
        // A missing model or root has no rows to check, so input counts as valid.
        if (jXmodel == null) {
            return true;
        }
        final RootExpandableRow root = (RootExpandableRow) jXmodel.getRoot();
        if (root == null) {
            return true;
        }
        final List<TreeNode> children = root.getChildren();
        return this.isValidInputForRestore(children, isShowError);
    }

    private boolean isValidInputForRestore(final List<TreeNode> children, final boolean isShowError) {
        boolean containerDisk;
        // The trimmed name must match the whole pattern, whose last element needs one letter or
        // digit; "web-01" passes, while "web-" or a blank name fails.
        Pattern p = Pattern.compile("[a-zA-Z0-9\\-\\_]*{1,}[a-zA-Z0-9]");
        for (TreeNode child : children) {
            containerDisk = false;
            // An instance name is checked only when it is non-null; a volume name is checked only
            // when it is non-blank, so unnamed volumes pass.
            if (child != null && child.getNewName()!= null) {
                if (!p.matcher(child.getNewName().trim()).matches()) {
                    errorMessage = IdasStringBank.Oracle_Cloud_Instance_Name_Error.getI18n();
                    return false;
                }

                final List<TreeNode> children_disk = child.getChildren();
                for (final TreeNode disk : children_disk) {
                    if (disk.getNewName() != null && !disk.getNewName().trim().isEmpty() && (!p.matcher(disk.getNewName().trim()).matches())) {
                        containerDisk = true;
                    }
                }
                if (containerDisk) {
                    errorMessage = IdasStringBank.Oracle_Cloud_Volume_Name_Error.getI18n();
                    return false;
                }
            }

            // Every instance row needs a cloud user, kept in its server name field.
            if (child.getEsxServerName() == null || child.getEsxServerName().trim().length() == 0) {
                errorMessage = IdasStringBank.Please_enter_Oracle_Cloud_User.getI18n();
                return false;
            }
        }
        return true;
    }
    @Override
    void updateRestoreOptions( VMWAdvancedRestoreOptions restoreOption,TreeNode rowNode){
        restoreOption.setSecurityGroups(rowNode.getSecurityGroups());
        restoreOption.setNics(rowNode.getNicAdapters());
        // An empty size becomes ORACLE_CLOUD_AUTO_SELECT; any other size is sent unchanged.
        if(rowNode.getVmSize().isEmpty())
            restoreOption.setVmSize(ORACLE_CLOUD_AUTO_SELECT);
        else
            restoreOption.setVmSize(rowNode.getVmSize());
        restoreOption.setOsName(rowNode.getVmGuestOS());
        restoreOption.setKeypairList(rowNode.getKeyPair());
    }
}
