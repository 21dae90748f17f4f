/*
 * Supplies the Azure Stack version of the VM browse-and-restore tree table, which works in one of
 * two modes: full VM restore, or attaching disks to an existing VM when the task's volume-level
 * restore type is DISK_ATTACH. For the chosen mode it sets the column headers, renderers and
 * editors, the value shown in each cell, which cells can be edited, and how edits are written back
 * to the rows. The validation methods walk the rows before submission and set errorMessage when
 * they return false. updateRestoreOptions and updateDiskRestoreOptions copy the row and disk
 * values into the task's restore options, and setVMNodeFromRestoreTask loads saved options back
 * into a node.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.component.Utilities;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.DataStoreCellEditor;
import telnerex.schedule.restore.vm.components.RenameDiskCellEditor;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;

import java.util.Formatter;
import java.util.List;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class VSABrowseRestorePanelAzureStack extends VSABrowseRestorePanelBase {
    public VSABrowseRestorePanelAzureStack(CVTask task, IGroupContext applicationGroupsEditor, boolean isFailbackTask,  VMInfoCacheHandler vmCacheHandler, VSVendor vendor, int fileRestoreType, boolean isVMConversion) {
        super(task, applicationGroupsEditor, isFailbackTask,  vmCacheHandler, vendor, fileRestoreType,  isVMConversion);
        // The constructor body runs after the field initializers, so the column arrays below
        // already exist when initUI is called on the next line.
        selfRef = this;
       initUI(); 
    }
    
    
      public VSABrowseRestorePanelAzureStack(CVTask task, IGroupContext applicationGroupsEditor, boolean isFailbackTask,  VMInfoCacheHandler vmCacheHandler, VSVendor vendor, int fileRestoreType, VirtaulServerInstanceInfo vsInstance, 
                                    JComponent inPlaceRestoreComponent, JPanel restoreAssistantPanel, boolean isVMConversion) {
        super(task, applicationGroupsEditor, isFailbackTask,  vmCacheHandler, vendor, fileRestoreType, vsInstance, inPlaceRestoreComponent, restoreAssistantPanel, isVMConversion);
        selfRef = this;
        initUI();
    }

   
    /**
     * Headers for VM restore mode, in the order getVMRestoreValueAt and initTableCellRenderer use:
     * 0 name, 1 new name, 2 resource group (held in esxServerName), 3 storage account (the data
     * store box), 4 settings button.
     */
    private String[] columnsAzureV2Panel = new String[]{IdasStringBank.VM_and_Disk.getI18n(),
    IdasStringBank.Rename_as.getI18n(),
    IdasStringBank.Resource_Group.getI18n(),
    IdasStringBank.Storage_Account.getI18n(),
    IdasStringBank.hyperv_settings.getI18n()};
    
    /**
     * Headers for disk-attach mode: column 1 holds the target VM on VM rows, column 2 the storage
     * account on disk rows, and column 3 the new disk name on disk rows.
     */
    private String [] attachDiskExistingVMAzureV2Columns = new String [] {
        IdasStringBank.VM_and_Disk.getI18n(),
        IdasStringBank.Restore_to_Existing_VM.getI18n(),
        IdasStringBank.Storage_Account.getI18n(),        
        IdasStringBank.Attach_Disk_Rename_as.getI18n()
    };
    
    /**
     * Compared case-insensitively with the row's guest OS name to decide whether the 15-character
     * VM name limit applies.
     */
    public static final String WINDOWS = "Windows";
    @Override
    String [] getColumns() {
        // The mode is read from the task every time, so the headers follow any change to the
        // volume-level restore type.
        if(task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() !=
                VolumeLevelRestoreType.DISK_ATTACH) {
          return columnsAzureV2Panel;
     }
    return attachDiskExistingVMAzureV2Columns;
    }
    
    @Override
       public boolean isDiskNode(VMBrowsePathNode node) {
        //if there are other specific condition then add it here
        if(task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() !=
                VolumeLevelRestoreType.DISK_ATTACH) {
            return super.isDiskNode(node);
        }
        // In disk-attach mode any node whose path does not contain ".json" in any letter case
        // counts as a disk. For example, "\vm\disk1.vhd" is a disk and "\vm\Config.JSON" is not,
        // and a null path is never a disk.
        String nodePath = node.getBrowsePath();
        if(nodePath == null)return false;
        if(nodePath.toLowerCase().indexOf(".json")==-1){
            return true;
        }
        return false;
    }

	@Override
	
    void setVMNodeFromRestoreTask(VMBrowsePathNode vmNode, VMWAdvancedRestoreOptions restoreOptions) {
        // Copies the saved size, OS, public IP, managed flag and security groups onto the node,
        // which is the reverse of updateRestoreOptions.
        vmNode.setVmSize(restoreOptions.getVmSize());
        vmNode.setVmGuestOS(restoreOptions.getOsName());
        vmNode.setCreatePublicIP(restoreOptions.getCreatePublicIP());
        vmNode.setIsManagedVM(restoreOptions.getRestoreAsManagedVM());
        vmNode.setSecurityGroups(restoreOptions.getSecurityGroups());
        // The saved GUID is wrapped in an inventory object so that updateRestoreOptions can read
        // it back through getAMIObj when the GUID is missing from the options.
        VMInventoryInfo vm = new VMInventoryInfo();
        vm.setStrGUID(restoreOptions.getNewGuid());
        vmNode.setamiObj(vm);
    }
	
	@Override
	 boolean isDiskRenameSupported() {
		return false;
	}
	
	@Override
     Object getValueAtColumn(TreeNode node, int columnIndex, Object value) {
        // Unlike getColumns, the value and edit methods choose their mode through isVMRestore
        // rather than the volume-level restore type.
        if (isVMRestore()) {
            return getVMRestoreValueAt(node, columnIndex, value);
        }
        return getAttachDiskValueAt(node, columnIndex, value);
    }

    private Object getVMRestoreValueAt(TreeNode node, int columnIndex, Object value) {
        switch (columnIndex) {
            case 1:
                // Level 0 rows are VMs. A blank new name is replaced by the node name and stored
                // on the node, so validation later checks that default and not an empty value.
                if (node.getLevela() == 0) {
                    if (node.getNewName() == null || node.getNewName().trim().length() == 0) {
                        node.setNewName(node.getNodeName());
                    }
                    return node.getNewName();
                }
                return "";
            case 2:
                if (node.getLevela() == 0) {
                    // The resource group is kept in the node's esxServerName field and shown as
                    // empty text when it is null.
                    return node.getEsxServerName() == null ? "" : node.getEsxServerName();
                }
                return "";
            case 3:
                return node.getDataStoreBox();
            case 4:
                // On replication tasks the settings button is enabled only while the row is
                // editable, and this is refreshed each time the cell is painted.
                if (node.getConfigureOptionsButton() != null) {
                    if (isReplicationTask) {
                        node.getConfigureOptionsButton().setEnabled(node.isEditable());
                    }
                    return node.getConfigureOptionsButton();
                }
                // With no button, control falls out of the switch and the caller's value is
                // returned unchanged.
                break;
            case 5:
                if (node.getSelectCB() != null) {
                    return node.getSelectCB();
                }
                return "";
            default:
                break;
        }
        return value;
    }

    private Object getAttachDiskValueAt(TreeNode node, int columnIndex, Object value) {
        switch (columnIndex) {
            case 1:
                // In attach mode the newName field means two things: on a VM row it is the chosen
                // existing VM (column 1), and on a disk row it is the new disk name (column 3).
                if (node.getLevela() != 0) {
                    return "";
                }
                return node.getNewName();
            case 2:
                if (node.getLevela() != 0) {
                    return node.getDataStoreBox();                    
                }
                return "";
            case 3:
                if (node.getLevela() == 0) {
                    return "";
                }
                //Special case for attach disk restore to existing VM
                return node.getNewName();
            case 4:
                // Column 4 has no header in attach mode and is always blank.
                return "";
            default:
                return value;
        }
    }
    
    /**
     * VM restore edits go to the base class, and attach-mode edits go to the handler below.
     */
    @Override
    public  boolean SetValueAtColumn(Object value, int row, int col) {
        if (isVMRestore()) {
            return super.SetValueAtColumn(value, row, col);
        }
        return SetValueAtColumnAttachDisk(value, row, col);
    }

    private boolean SetValueAtColumnAttachDisk(Object value, int row, int col) {
        // Only the disk rename column is written here; edits to every other column return false.
        if (col == 3) {
            // Column 0 holds the TreeNode itself, so the row's node is fetched from there.
            TreeNode node = (TreeNode) jXmodel.getValueAt(row, 0);
            node.setNewName((String) value);
            return true;
        }
        return false;
    }


	/**
	 * Matches getAttachDiskValueAt: the target VM is editable only on VM rows, and the storage
	 * account and disk name only on disk rows.
	 */
	private boolean isCellEditableForAttachDisk(TreeNode node, int columnIndex) {
        switch (columnIndex) {            
            case 1:
                return node.getLevela() == 0;
            case 2:
                return node.getLevela() != 0;
            case 3:
                return node.getLevela() != 0;
            default:
                return false;
        }
    }

    @Override
    boolean isCellEditableForHypervisor(TreeNode node, int columnIndex) {
        if (isVMRestore()) {
            return isCellEditableForRestoreVM(node, columnIndex);
        }
        return isCellEditableForAttachDisk(node, columnIndex);
    }
           
    private boolean isCellEditableForRestoreVM(TreeNode node, int columnIndex) {
        // For in-place restore, the storage account column of a managed VM is the only cell that
        // can be edited; every other cell is read-only.
        if (isRestoreInPlace()) {
            if (node.isManagedVM()) {
                switch (columnIndex) {
                    case 3:
                        return true;
                    default:
                        return false;
                }
            } else {
                return false;
            }
        }
        //not In Place restore
        if (isReplicationSchedule() && !isAllowEditLivesyncConfig && !node.isEditable()) {
            if (columnIndex != 4) {
                return false;
            }
        }
        switch (columnIndex) {            
            case 1:
            case 2:
            case 4:
            case 5:
                // Rename, resource group, settings and column 5 apply only to VM rows, while
                // storage account (column 3) is editable on both VM and disk rows.
                return node.getLevela() == 0;
            case 3:
                return true;
            default:
                return false;
        }
    }

    @Override
    void initTableCellRenderer() {
        // Editor and renderer indexes must line up with columnsAzureV2Panel, or a column would get
        // the wrong editor.
        if (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() != VolumeLevelRestoreType.DISK_ATTACH) {
            jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
            jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
            jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.AZURE_STACK, this));
            jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
            jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
            jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor(VSVendor.AZURE_STACK, this));
            jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
            jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
            jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
            
        } else {//attach disk panel
           initTableCellRendererForDiskAttach();
        }        
    }

    private void initTableCellRendererForDiskAttach() {
            // Attach-mode layout: column 1 picks an existing VM, column 2 the storage account, and
            // column 3 renames the disk using the table model.
            jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());

            jxTable.getColumnModel().getColumn(1).setCellEditor(new VMCellEditor());
            jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
            jxTable.getColumnModel().getColumn(2).setCellEditor(new DataStoreCellEditor(VSVendor.AZURE_STACK, this));
            jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
            jxTable.getColumnModel().getColumn(3).setCellEditor(new RenameDiskCellEditor(jXmodel));
            jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
    }

    @Override
    boolean isNetworkConfigRuleBased() {
		return false;
	}

	
    @Override
    void updateAddedVMnode(VMBrowsePathNode vmnode) {
        // For a VM conversion, or a replication task that is not a failback, the source host and
        // datastore are cleared so the user must choose Azure Stack targets.
        if (isVMConversion || (RestoreTaskUtil.isReplicationTask(task) && (!isFailbackTask))) {
            vmnode.setEsxHost("");
            vmnode.setDatastore("");
            // Replication returns here and keeps the source NIC and security group data;
            // conversion goes on to clear them as well.
            if (RestoreTaskUtil.isReplicationTask(task)) {
				return;
			}

            if (vmnode.getNics() != null) {// reset the source network info
                for (VMWAdvancedRestoreOptionsNic nic : vmnode.getNics()) {
                    nic.setDestinationNetwork("");
                    nic.setNetworkName("");
                }
            }
            if (vmnode.getSecurityGroups() != null) {// reset the source security group info
                for (VMSecurityGroupInfo nic : vmnode.getSecurityGroups()) {
                    nic.setGroupName("");
                    nic.setGroupId("");
                }
            }
        }
    }

   
	@Override
	boolean isValidVMHypervisorRestoreInput(boolean isManagedStorage) {
        // A missing model or root counts as valid, since there are no rows to check.
        if(jXmodel == null) return true;
        RootExpandableRow root = (RootExpandableRow)jXmodel.getRoot();
        if(root == null) return true;
        List<TreeNode> items = root.getChildren();
        // Only the root's direct children, the VM rows, are checked. Name checks run only when
        // newName is not null, and the first failure sets errorMessage and stops the scan.
        for(TreeNode item : items){
            if(item != null && item.getNewName() != null) {
                if(item.getNewName().trim().length() == 0){

                    StringBuilder sb = new StringBuilder();
                    Formatter formatter = new Formatter(sb);
                    // The localized message is a format string, and the row's display name fills
                    // its placeholder.
                    formatter.format(IdasStringBank.VM_Name_Empty.getI18n(), item.getDisplayName()) ;
                    formatter.close();
                    errorMessage = sb.toString();
                    return false;
                }

                // After trimming, the name may contain only ASCII letters, digits and hyphens. For
                // example, "web-01" passes and "web_01" fails.
                if(!(item.getNewName().trim().matches("^[a-zA-Z0-9\\-]+$"))) {
                      StringBuilder sb = new StringBuilder();
                      Formatter formatter = new Formatter(sb);
                      formatter.format(IdasStringBank.VM_Name_Contains_Special_Chars.getI18n(), item.getDisplayName()) ;
                      formatter.close();
                      errorMessage = sb.toString();
                      return false;
                }
               
                // Runs after the character check, so a name such as "12345" passes that check and
                // is rejected here for being all digits.
                if((item.getNewName().trim().matches("^[0-9]+$"))) {
                      StringBuilder sb = new StringBuilder();
                      Formatter formatter = new Formatter(sb);
                      formatter.format(IdasStringBank.VM_Name_Contains_Only_Numbers.getI18n(), item.getDisplayName()) ;
                      formatter.close();
                      errorMessage = sb.toString();
                      return false;
                }
                    Integer guestOSId = item.getSimGuestOSId();
                    // A row counts as Windows if its OS name equals "Windows", or if it has a
                    // guest OS id that GUIMessage reports as Windows or Windows 2008 and later.
                    boolean isWindowsOS = (item.getVmGuestOS() != null && item.getVmGuestOS().equalsIgnoreCase(WINDOWS) ||
                    ((guestOSId!= null)) && (GUIMessage.isWindowsOS(guestOSId)|| GUIMessage.isWindows2008OSOrAbove(guestOSId)));

               // A missing guest OS id also applies the 15-character limit. For example, a
               // 16-character name with no id fails even when the OS name is not Windows.
               if (guestOSId == null || isWindowsOS) {
                      if(item.getNewName().trim().length()>15){

                        StringBuilder sb = new StringBuilder();
                        Formatter formatter = new Formatter(sb);
                        formatter.format(IdasStringBank.VM_Name_Exceeds_15_char_limit.getI18n(), item.getDisplayName()) ;
                        formatter.close();
                        errorMessage = sb.toString();
                        return false;
                    }
                } 

                // All rows are capped at 64 characters; Windows rows are already held to 15 above.
                if(item.getNewName().trim().length()>64){
                    StringBuilder sb = new StringBuilder();
                    Formatter formatter = new Formatter(sb);
                    formatter.format(IdasStringBank.VM_Name_Exceeds_64_char_limit.getI18n(), item.getDisplayName()) ;
                    formatter.close();
                    errorMessage = sb.toString();
                    return false;
                }
            }
            // A resource group and storage account are required on every row except a managed VM
            // restored by an end user.
            if (!isRestoreByEndUser() || !item.isManagedVM()) {
                    if(item.getEsxServerName() == null || item.getEsxServerName().trim().length() == 0) {
                         errorMessage = IdasStringBank.Please_enter_Azure_Resource_Group.getI18n();
                         return false;
                    }
                    
                    // The "Select" placeholder in the storage account box counts as no choice.
                    if( item.getDataStoreName()== null || item.getDataStoreName().trim().length() == 0 || item.getDataStoreName().equals(IdasStringBank.Select.getI18n())){
                                
                         errorMessage = IdasStringBank.Please_enter_Azure_storage_account.getI18n();

                                // Managed VMs get the staging storage account message in place of
                                // the general one.
                                if (item.isManagedVM()){
                                      errorMessage = IdasStringBank.Azure_Staging_Storage_Account_Selection.getI18n();
                                }
                         return false;
                    }
            }
 
                // For conversions that still contain differencing disks, the user is asked to
                // confirm. Yes sets skipDifferentialDisk so later rows and later calls do not ask
                // again, No fails validation, and any other answer continues without setting the
                // flag.
                if ( isVMConversion && ! skipDifferentialDisk && isDifferentialDiskFound() ) {
                        int choice = Utilities.showYesNoMessage(IdasStringBank.Azure_DifferentialDsk_Not_Uploaded.getI18n(), IdasStringBank.Confirm.getI18n());
                        if ( choice == JOptionPane.NO_OPTION ) { 
                                return false;
                        } else if ( choice == JOptionPane.YES_OPTION ) {
                                skipDifferentialDisk = true;	
                        }
                }	
        }

        return true;
    }
	
	@Override
	public boolean isValidInplaceVMRestoreInput() {
        if(jXmodel == null) return true;
        RootExpandableRow root = (RootExpandableRow)jXmodel.getRoot();
        if(root == null) return true;
        List<TreeNode> items = root.getChildren();
        for(TreeNode item : items){
            
            // In-place restore requires a storage account choice on every VM row, and "Select"
            // again counts as empty.
            if(item.getDataStoreName()== null || item.getDataStoreName().trim().length() == 0|| item.getDataStoreName().equals(IdasStringBank.Select.getI18n())){

                if (item.isManagedVM()){
                      errorMessage = IdasStringBank.Azure_Staging_Storage_Account_Selection.getI18n();
                }
                return false;
            }
        }
 
        return true;
    }
    
    @Override
    public boolean isValidAttachToDiskInput(boolean isManagedStorage ) {
        if(jXmodel == null ){
            return true;
        }
        RootExpandableRow root = (RootExpandableRow)jXmodel.getRoot();
        if(root == null){
            return true;
        }
        List<TreeNode> items = root.getChildren();
        // Null model or root is treated as valid, the same as the VM restore check.
        return isValidInputForAttachDisk(items, isManagedStorage);
    }

    /**
     * @param items  list containing the tree items(VMs) to restore
     * @return boolean true if valid, else false
     */
    private boolean isValidInputForAttachDisk(List<TreeNode> items, boolean isManagedStorage) {
        for (TreeNode item : items) {
            // Only VM rows are checked here; their disk children are checked by the two helpers
            // below.
            if (item.getLevela() != 0) {
                continue;
            }
            // Every VM row must name the existing VM that its disks attach to.
            if (item.getNewName() == null || item.getNewName().trim().length() == 0) {
                errorMessage = IdasStringBank.Please_select_virtual_machine.getI18n();
                return false;
            }

            // Checks length before spaces, so a disk name that is too long and also has a space
            // reports the length error.
            if (DoesVolumeNameLengthExceeds(item)) {
                errorMessage = IdasStringBank.Azure_Disk_Name_Error.getI18n();
                return false;
            }
            if (DoesVolumeNameContainSpaces(item)) {
                errorMessage = IdasStringBank.Azure_Disk_Name_Contains_Spaces_Error.getI18n();
                return false;
            }
        }
        return true;
    }
    
    /**
     * Returns true at the first disk child whose new name is longer than 1024 characters, so a
     * 1025-character name fails and a 1024-character name passes. Null children and null names are
     * skipped.
     */
    private boolean DoesVolumeNameLengthExceeds(TreeNode vmNode){
        boolean returnFlag = false;
        for(int l =0  ; l < vmNode.getChildrenCount(); l ++){
            TreeNode childNode = (TreeNode) vmNode.getChildAt(l);
            if (childNode != null && childNode.getNewName() != null && childNode.getNewName().length() > 1024) {
                 returnFlag = true;
                break;
            }
        }
        return returnFlag;
    }
    
    /**
     * Returns true at the first disk child whose new name contains a space character, such as
     * "data disk". Only the space character is checked, not tabs.
     */
    private boolean DoesVolumeNameContainSpaces(TreeNode vmNode){
        boolean returnFlag = false;
        for(int l =0  ; l < vmNode.getChildrenCount(); l ++){
            TreeNode childNode = (TreeNode) vmNode.getChildAt(l);
            if (childNode != null && childNode.getNewName() != null && childNode.getNewName().contains(" ")) {
                 returnFlag = true;
                break;
            }
        }
        return returnFlag;
    }


    @Override
    void updateRestoreOptions(VMWAdvancedRestoreOptions restoreOptions, TreeNode item) {
        // The reverse of setVMNodeFromRestoreTask: copies the row's size, OS, public IP, managed
        // flag and security groups into the options.
        restoreOptions.setVmSize(item.getVmSize());
        restoreOptions.setOsName(item.getVmGuestOS());
        restoreOptions.setCreatePublicIP(item.getCreatePublicIP());
        restoreOptions.setRestoreAsManagedVM(item.isManagedVM());
        restoreOptions.setSecurityGroups(item.getSecurityGroups());
        // Managed VMs also send their storage account. For a replication that is not a failback,
        // the managed flag is then cleared after that copy.
        if (item.isManagedVM()) {
            restoreOptions.setDatastore(item.getDataStoreName());
            if (RestoreTaskUtil.isReplicationTask(task) && (!isFailbackTask)) {
                restoreOptions.setRestoreAsManagedVM(false);
            }
        }
        if (task.getRestoreOptions().getVolumeRstOption().getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
            // A GUID already in the options is kept; otherwise it is taken from the row's
            // inventory object when that object has one.
            if ((restoreOptions.getNewGuid() == null || restoreOptions.getNewGuid().isEmpty()) && item.getAMIObj() != null && item.getAMIObj().getStrGUID() != null) {
                restoreOptions.setNewGuid(item.getAMIObj().getStrGUID());
            }
        }
        //Public IP creation is disabled for Azure
        if (telnerex.components.Utilities.isPublicIPDisabledForAzure()) {
            // Applied last, so the global setting overrides the public IP value copied from the
            // row.
            restoreOptions.setCreatePublicIP(false);
        }
    }

    @Override
    protected void updateDiskRestoreOptions(List<VMWAdvancedRestoreOptionsDisk> diskRstOptions, TreeNode item) {
        // Differencing disks skipped during conversion are added to this filter list so they are
        // left out of the restore.
        List<String> tempList = task.getRestoreOptions().getFileOption().getFilterItem();
        for (int index = 0; index < item.getChildrenCount(); index++) {
            TreeNode diskNode = (TreeNode) item.getChildAt(index);
            // Disks marked "-- Do Not Attach --" get no disk entry and no filter entry.
            if (diskNode.getDataStoreName().equalsIgnoreCase("-- Do Not Attach --")) {
                continue;
            }            
            //exclude differencing disks in case of VM conversion
            if (isVMConversion && diskNode.getNodeName() != null && (diskNode.getNodeName().toLowerCase().endsWith(".avhd") || diskNode.getNodeName().toLowerCase().endsWith(".avhdx"))) {
                                 
                // The filter path has the form \guid\name. For example, VM guid "G" and disk
                // "d.avhdx" give "\G\d.avhdx".
                tempList.add('\\'+item.getVmGuid()+'\\'+ diskNode.getNodeName());
                if(!task.getRestoreOptions().getFileOption().getSourceItem().isEmpty()){
                    for(String str : task.getRestoreOptions().getFileOption().getSourceItem()){
                        // Removes only the first source item that ends with the disk name. The
                        // break is needed because removing from a list while a for-each loop runs
                        // over it would otherwise fail on the next step.
                        if(str.endsWith(diskNode.getNodeName())){
                           task.getRestoreOptions().getFileOption().getSourceItem().remove(str);
                           break;
                        }
                    }
                }
            } else {
                VMWAdvancedRestoreOptionsDisk diskRestoreOptions = new VMWAdvancedRestoreOptionsDisk();
                diskRestoreOptions.setDatastore(diskNode.getDataStoreName());
                diskRestoreOptions.setName(diskNode.getNodeName());

                if (diskNode.getNewName() != null && !diskNode.getNewName().isEmpty()) {
                    String diskNewName = diskNode.getNewName();

                    // The extension is added if missing, so "data1" becomes "data1.vhd" and
                    // "data1.vhd" stays the same.
                    if (!diskNewName.endsWith(".vhd")) {
                        diskNewName += ".vhd";
                    }
                    diskRestoreOptions.setNewName(diskNewName);
                } else {
                    // Without a rename the new name is sent as an empty string, never as null.
                    diskRestoreOptions.setNewName("");
                }
                diskRstOptions.add(diskRestoreOptions);
            }
        }

    }
    
    @Override
    public void setRestoreInPace(boolean makeInPlace) {
        // Only a switch to in-place restore resets the rows; switching back off keeps the current
        // values.
        restoreInPlace = makeInPlace;
        if(restoreInPlace) {
            resetDestinationToOrig();
        }
    }
    
    @Override
    public void resetDestinationToOrig() {
        // Every VM row's name, resource group, storage account, NICs, security groups, size and OS
        // are set back to their original values. This assumes the model and root exist.
        List<TreeNode> rows = ((RootExpandableRow)jXmodel.getRoot()).getChildren();
        for(TreeNode row : rows){
            row.setNewName(row.getOrigNewName());
            row.setDataStoreName(row.getOrigDataStoreName());
            row.setEsxServerName(row.getOrigEsxServerName());
            
            row.setNicAdapters(row.getOrigNicAdapters());
            row.setSecurityGroups(row.getOrigSecurityGroups());
            row.setVmSize(row.getOrigVMSize());
            row.setVmGuestOS( row.getOrigVmGuestOS());
            if(row.getDataStoreBox() != null) {
                // The storage dropdown is rebuilt with the restored original as its only entry, so
                // it cannot show a target that was picked earlier.
                DataStoreItem dataItem = new DataStoreItem(row.getDataStoreName());
                Vector dataItems = new Vector();
                dataItems.add(dataItem);
                row.getDataStoreBox().setDataStoreList(dataItems, true);
            }
            // Disk rows get back only their original storage account.
            for(int nd = 0; nd < row.getChildrenCount(); nd++) {
                TreeNode node = (TreeNode)row.getChildAt(nd);
                node.setDataStoreName(node.getOrigDataStoreName());
                if(node.getDataStoreBox() != null) {
                    DataStoreItem dataItem = new DataStoreItem(node.getDataStoreName());
                    Vector dataItems = new Vector();
                    dataItems.add(dataItem);
                    node.getDataStoreBox().setDataStoreList(dataItems, true);
                    
                }
            }
            
        }
        // Repainted because the row fields were changed directly, not through the table model.
        jxTable.repaint();
    }
    
}
