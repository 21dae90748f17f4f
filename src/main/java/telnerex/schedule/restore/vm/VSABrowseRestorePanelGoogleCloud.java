/*
 * Provides the cloud-instance variant of the VM browse/restore panel. Its columns, cell values,
 * editors and editability are all supplied only when isVMRestore() holds. VM rows at level 0 carry
 * the instance name, project and zone, while configuration such as machine type, NICs, OS,
 * datacenter and public-IP choice travels between tree nodes and restore options in
 * setVMNodeFromRestoreTask and updateRestoreOptions. Before a restore, each entry's name, zone,
 * machine type and network names are checked. Disk options keep only the disk name and new name,
 * skipping disks marked "-- Do Not Attach --".
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.component.Utilities;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;

import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class VSABrowseRestorePanelGoogleCloud extends VSABrowseRestorePanelBase {

	// Column names for VM level restore
	private String[] columnsPanelGoogleCloudRestore = { IdasStringBank.VM_and_Disk_Google_Cloud.getI18n(),
			IdasStringBank.Rename_Instance_as.getI18n(),
			IdasStringBank.Project_Zone_Google_Cloud.getI18n(),
			IdasStringBank.Google_Cloud_Options.getI18n() };

	public VSABrowseRestorePanelGoogleCloud(CVTask tTask, IGroupContext groupContext, boolean bAdvancedOptions, VMInfoCacheHandler handler, VSVendor type, int dlTaskType, boolean browseOnly) {
		super(tTask, groupContext, bAdvancedOptions, handler, type, dlTaskType, browseOnly);
		selfRef = this;
		initUI();
	}

	public VSABrowseRestorePanelGoogleCloud(CVTask tTask, IGroupContext groupContext, boolean bAdvancedOptions, VMInfoCacheHandler handler, VSVendor vendor, int dlTaskType, VirtaulServerInstanceInfo instanceInfo, JComponent parentsubpanel, JPanel restorePanel, boolean browseOnly) {
		super(tTask, groupContext, bAdvancedOptions, handler, vendor, dlTaskType, instanceInfo, parentsubpanel, restorePanel, browseOnly);
		selfRef = this;
		initUI();
	}

	@Override
	String[] getColumns() {
		// Outside a VM restore this returns null instead of a column array, and getValueAtColumn
		// likewise returns null.
		if (isVMRestore())
			return columnsPanelGoogleCloudRestore;

		return null;
	}

	@Override
	void setVMNodeFromRestoreTask(VMBrowsePathNode node, VMWAdvancedRestoreOptions tmVMRestore) {
		node.setVmSize(tmVMRestore.getVmSize());
		node.setVmGuestOS(tmVMRestore.getOsName());
		node.setNics(tmVMRestore.getNics());
		node.setDatacenter(tmVMRestore.getDatacenter());
		node.setEsxHost(tmVMRestore.getEsxHost());
		node.setProjectId(tmVMRestore.getProjectId());
		node.setCreatePublicIP(tmVMRestore.getCreatePublicIP());
	}
	
	@Override
	boolean isDiskRenameSupported() {
		return true;
	}

	@Override
	Object getValueAtColumn(TreeNode node, int Column, Object defaultvalue) {
		
		if(isVMRestore()) {
			return getVMRestoreValueAt(node, Column, defaultvalue);
		}

		return null;
	}

	private Object getVMRestoreValueAt(TreeNode node, int Column, Object defaultvalue) {
		switch (Column) {
		case 0:
			return defaultvalue;
			
		case 1://Rename			
			// Only a level-0 row with a null or blank new name gets its node name as the default.
			// Other rows return whatever new name they already hold, which may be null.
			if (node.getLevela() == 0 && (node.getNewName() == null || node.getNewName().trim().length() == 0)) {						
				node.setNewName(node.getNodeName());					
			}
			return node.getNewName();

		case 2: // project/host Zone
			// The value is built as "project/zone" and returned as the StringBuffer itself, not a
			// String. For example, project "p1" with zone "z1" gives "p1/z1", and zone "z1" alone
			// gives "z1". Without a zone the cell is "", even when a project is set.
			StringBuffer projecthostZone = new StringBuffer();
			if (node.getLevela() == 0) {
				if(node.getProjectId() != null && !node.getProjectId().isEmpty()) {
					projecthostZone.append(node.getProjectId()).append("/");
				}
				if(node.getEsxServerName() != null && !node.getEsxServerName().isEmpty()) {
					projecthostZone.append(node.getEsxServerName());
					return projecthostZone;					
				} else {
					return "";
				}
			} else {
				return "";
			}
		case 3: //Configure Options
			if (node.getConfigureOptionsButton() != null) {
				return node.getConfigureOptionsButton();
			} else {
				return "";
			}
		}
		
		return defaultvalue;
	}

	@Override
	boolean isCellEditableForHypervisor(TreeNode node, int Column) {
		if(isVMRestore())
		{
			return isCellEditableForVMRestore(node, Column);
		}
		return false;
	}

	private boolean isCellEditableForVMRestore(TreeNode node, int Column) {
		// In a replication schedule where live-sync configuration may not be edited, a node that
		// is not itself editable is locked in every column.
		if(isReplicationSchedule() && !isAllowEditLivesyncConfig && !node.isEditable())
			return false;
		
		// Otherwise the rename, project/zone and options columns are editable only on level-0
		// rows, and column 0 never is.
		boolean isEdit = false;

		switch (Column) {
		case 1: {
			isEdit = node.getLevela() == 0;
			break;
		}
		case 2:
		case 3:
			isEdit = node.getLevela() == 0;
			break;
		}

		return isEdit;
	}
	
	@Override
	void initTableCellRenderer() {
		
		if (isVMRestore())
		{
			initTableCellRendererForVMRestore();
		}
	}

	private void initTableCellRendererForVMRestore() {
		jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());

		jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.GOOGLE_CLOUD, this));
		
		jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
		
		jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(3).setCellEditor(new ConfigCellEditor());		
	}
	

	@Override
	boolean isNetworkConfigRuleBased()
	{
		return false;
	}

	@Override
	void updateAddedVMnode(VMBrowsePathNode vmNode) {
	}
	
	@Override
	boolean isValidVMHypervisorRestoreInput(boolean displayErrorMsg) {
		// When there is no model or root yet, there is nothing to check and validation passes.
		if ( jXmodel == null ) {
			return true;
		}

		RootExpandableRow root =  (RootExpandableRow) jXmodel.getRoot();
		if(root == null ){
			return true;
		}
		List<TreeNode> children = (List<TreeNode>) root.getChildren();
		return isValidInputForRestore(children, displayErrorMsg);

	}

	@Override
	public boolean isValidInplaceVMRestoreInput() {		
		return true;
	}

	private boolean isValidInputForRestore(List<TreeNode> children, boolean displayErrorMsg) {
		// The pattern requires a lowercase letter first, then up to 61 lowercase letters, digits
		// or hyphens, and then a final lowercase letter or digit, so 1 to 63 characters in all.
		// For example, "vm-01" passes, while "Vm1" and "vm-" fail.
		Pattern p =  Pattern.compile("(?:[a-z](?:[-a-z0-9]{0,61}[a-z0-9])?)");
		for (TreeNode node : children) {
			if (node.getLevela() == 0) {
				if( !p.matcher(node.getNewName().trim()).matches()){
					errorMessage = node.getDisplayName() + " : " + IdasStringBank.Google_Cloud_Naming_Error.getI18n();
					return false;
				}
	
				if(node.getEsxServerName() == null || node.getEsxServerName().trim().length() == 0 ) {
					errorMessage = node.getDisplayName() + " : " + IdasStringBank.Please_enter_Google_Cloud_Zone.getI18n();
					return false;
				}
				
				if (node.getNewName() != null) {
					if (node.getNewName().trim().length() > 63) {
						errorMessage = node.getDisplayName() + " : " + IdasStringBank.VM_Name_Exceeds_limit_Google_Cloud.getI18n();
						return false;
					}					
				}
			}
			
			// These checks run for every child in the list, whatever its level. Unlike the name
			// and zone checks, they show a dialog through Utilities.showErrorMessage instead of
			// setting errorMessage.
			if(node.getVmSize().isEmpty()) {
				Utilities.showErrorMessage(node.getDisplayName() + " : "+IdasStringBank.Please_enter_Google_Cloud_Machine_Type.getI18n());
				return false;
			}
			
			if(node.getNicAdapters().isEmpty()) {
				Utilities.showErrorMessage(node.getDisplayName() + " : "+ IdasStringBank.Please_select_valid_network_settings.getI18n());
				return false;
			}
			
			// Every NIC needs a non-empty network name, and the first NIC without one stops
			// validation.
			for (VMWAdvancedRestoreOptionsNic nic : node.getNicAdapters()) {
				if (nic.getNetworkName() == null || nic.getNetworkName().isEmpty()) {
					Utilities.showErrorMessage(node.getDisplayName() + " : "+ IdasStringBank.Please_select_valid_network_settings.getI18n());
					return false;
				}

			}
		}
		return true;
	}
	
	@Override
	void updateRestoreOptions(VMWAdvancedRestoreOptions options, TreeNode node) {
		// Writes the same node fields back that setVMNodeFromRestoreTask reads for NICs, machine
		// size, OS name, public IP and datacenter.
		options.setNics(node.getNicAdapters());
		options.setVmSize(node.getVmSize());
		options.setOsName(node.getVmGuestOS());
		options.setCreatePublicIP(node.getCreatePublicIP());
		options.setDatacenter(node.getDatacenter());
	}
	
	@Override
	protected void updateDiskRestoreOptions(List<VMWAdvancedRestoreOptionsDisk> options, TreeNode backupsetnode) {
		for (int index = 0; index < backupsetnode.getChildrenCount(); index++) {
			TreeNode vmdiskNode = (TreeNode) backupsetnode.getChildAt(index);			
			// Disks marked "-- Do Not Attach --", compared case-insensitively, are left out. A
			// null or empty new name is sent as "", and no datastore is set on the disk option.
			if (!vmdiskNode.getDataStoreName().equalsIgnoreCase("-- Do Not Attach --")) {
				VMWAdvancedRestoreOptionsDisk disk = new VMWAdvancedRestoreOptionsDisk();
				disk.setName(vmdiskNode.getNodeName());
				disk.setNewName(vmdiskNode.getNewName()!=null && !vmdiskNode.getNewName().isEmpty()? vmdiskNode.getNewName() : "");
				options.add(disk);
			}
		}
	}
	

}
