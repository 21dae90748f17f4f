/*
 * Drives the restore-to-Azure table, which has two modes picked by the task's volume-level restore
 * type: full VM restore, or attaching backed-up disks to existing VMs (DISK_ATTACH). That type
 * chooses the column set, the cell editors and renderers, which cells are editable, and how cell
 * values are read and written. Validation methods check the edited tree of VM and disk rows and
 * leave their message in errorMessage. The update methods then copy each row's choices into
 * VMWAdvancedRestoreOptions and disk option lists. VM rows are level 0 and their children are disk
 * rows; row edits go to shared TreeNode objects, and each bulk change ends with a model refresh
 * and a table repaint.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.component.Utilities;
import telnerex.cte.util.Logger;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.msgs.TMMsg.VMSecurityGroupInfo;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.schedule.restore.vm.components.DataStoreCellEditor;
import telnerex.schedule.restore.vm.components.RenameDiskCellEditor;
import telnerex.schedule.restore.vm.components.RestoreAsCellEditor;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * 
 * VSABrowseRestorePanelAzureV2 With Resource Group Feature
 * 
 *
 */
public class VSABrowseRestorePanelAzureV2 extends VSABrowseRestorePanelBase {
	/**
	 * Column headers for full VM restore; indices 0 to 4 must match the renderers and editors set
	 * in initTableCellRenderer and the switch cases in getVMRestoreValueAt.
	 */
	private String[] columnsAzureV2Panel = new String[] { IdasStringBank.VM_and_Disk.getI18n(),
			IdasStringBank.Rename_as.getI18n(), IdasStringBank.Resource_Group.getI18n(),
			IdasStringBank.Region_Storage_Account.getI18n(), IdasStringBank.hyperv_settings.getI18n() };

	/**
	 * Column headers for DISK_ATTACH mode, indices 0 to 3, matched by
	 * initTableCellRendererForDiskAttach and getAttachDiskValueAt.
	 */
	private String[] attachDiskExistingVMAzureV2Columns = new String[] { IdasStringBank.VM_and_Disk.getI18n(),
			IdasStringBank.Restore_to_Existing_VM.getI18n(), IdasStringBank.Attach_Disk_Rename_as.getI18n(),
			IdasStringBank.Storage_Account.getI18n() };

	public final static String WINDOWS = "Windows";

	public VSABrowseRestorePanelAzureV2(CVTask task, IGroupContext context, boolean restoreParEntity,
			VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, int backupSetType, boolean allowEditLivesynConfig) {
		super(task, context, restoreParEntity, vmInfoCacheHandler, vendor, backupSetType, allowEditLivesynConfig);
		selfRef = this;
		// Runs after super returns, so this class's field initializers, including both column
		// arrays, have already been assigned.
		initUI();
	}

	public VSABrowseRestorePanelAzureV2(CVTask task, IGroupContext context, boolean restoreParEntity,
			VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, int backupSetType,
			VirtaulServerInstanceInfo instanceInfo, JComponent shortCutPanel, JPanel resizePanel,
			boolean allowEditLivesynConfig) {
		super(task, context, restoreParEntity, vmInfoCacheHandler, vendor, backupSetType, instanceInfo, shortCutPanel,
				resizePanel, allowEditLivesynConfig);
		selfRef = this;
		initUI();
	}

	public ArrayList<String> getResourceGroupsCache() {
		// Reads the cache from the editor that initTableCellRenderer installs on column 2; if no
		// editor is set there, an empty list is returned instead.
		if (jxTable.getCellEditor(0, 2) != null) {
			return ((ResourceGroupCellEditor) jxTable.getCellEditor(0, 2)).getResourceGroupsCache();
		}
		return new ArrayList<String>();
	}
	
	/**
	 * Copies the chosen resource group, stored as the ESX server name, to every selected row, then
	 * refreshes the model so the new value shows.
	 */
	protected void updateESXServerForSelectedRows(TreeNode selectedNode, boolean forAll, int esxCol) {
		if (selectedRows == null || selectedNode.getEsxServerName() == null)
			return;
		for (TreeNode node : selectedRows) {
			// For replication, a row is skipped when its VM-level row has a non-editable column; a
			// disk row is judged by its parent VM's row, and a row not found in the table (index
			// below 0) is still updated.
			if(isReplicationTask()) { //restrict it only for replication
				TreeNode parent = node;
				if(node.getLevela() !=0) {
					parent = (TreeNode) node.getParent();
				}
				int parentRow = jxTable.getRowIndex(parent);
				if (parentRow >= 0) {
					if(!jxTable.isCellEditable(parentRow, esxCol)) {
						continue;
					}
				}
			}
			node.setEsxServerName(selectedNode.getEsxServerName());
		}
		jXmodel.refresh();
		jxTable.repaint();
	}

	String[] getColumns() {
		// DISK_ATTACH uses the four-column layout; every other restore type uses the five-column
		// VM layout.
		if (task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
			return attachDiskExistingVMAzureV2Columns;
		}
		return columnsAzureV2Panel;
	}

	public boolean isDiskNode(VMBrowsePathNode node) {
		// In DISK_ATTACH mode any browse path without ".json" in it, in any case, counts as a
		// disk, so "vm1/Config.JSON" is not a disk but "vm1/os.vhd" is; a null path is never a
		// disk.
		if (task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {

			String displayName = node.getBrowsePath();
			if (displayName == null) {
				return false;
			}

			if (displayName.toLowerCase().indexOf(".json") == -1) {
				return true;
			} else {
				return false;
			}
		}
		return super.isDiskNode(node);
	}

	void setVMNodeFromRestoreTask(VMBrowsePathNode node, VMWAdvancedRestoreOptions adv) {
		// Loads saved Azure options back onto the row; the new GUID is wrapped in a
		// VMInventoryInfo so that updateRestoreOptions can read it back in DISK_ATTACH mode.
		node.setVmSize(adv.getVmSize());
		node.setVmGuestOS(adv.getOsName());
		node.setCreatePublicIP(adv.getCreatePublicIP());
		node.setIsManagedVM(adv.getRestoreAsManagedVM());
		node.setSecurityGroups(adv.getSecurityGroups());
		VMInventoryInfo volumeInventoryInfoArm = new VMInventoryInfo();
		volumeInventoryInfoArm.setStrGUID(adv.getNewGuid());
		node.setamiObj(volumeInventoryInfoArm);
	}

	boolean isDiskRenameSupported() {
		return false;
	}

	Object getValueAtColumn(TreeNode valueNode, int colIndex, Object defaultObj) {
		if (isVMRestore()) {
			return getVMRestoreValueAt(valueNode, colIndex, defaultObj);
		} else {
			return getAttachDiskValueAt(valueNode, colIndex, defaultObj);
		}
	}

	private Object getVMRestoreValueAt(TreeNode valueNode, int colIndex, Object defaultObj) {
		switch (colIndex) {
		case 1: // Rename as Column
			if (valueNode.getLevela() == 0) {
				// A blank or null rename is filled with the node name as a side effect of reading,
				// so a VM row always shows and keeps a target name.
				if (valueNode.getNewName() == null || valueNode.getNewName().trim().length()==0) {
					valueNode.setNewName(valueNode.getNodeName());
				}
				return valueNode.getNewName();
			} else {
				return "";
			}
		
		case 2: // Resource Group Column
			if (valueNode.getLevela() == 0) {
				// A new one-item combo box is built on every read; it only shows the current
				// resource group, and the column 2 editor does the selecting.
				JComboBox<String> esServerCbx = new JComboBox<String>();
				esServerCbx.addItem(valueNode.getEsxServerName() == null ? "" : valueNode.getEsxServerName());
				return esServerCbx;
			} else {
				return "";
			}
		
		case 3: // Region/Storage/Account
			// Builds "region/storage" text: a VM row with datacenter "eastus" and storage "acct1"
			// shows "eastus/acct1", while disk rows show only their storage name.
			StringBuffer sb = new StringBuffer();
			if (valueNode.getLevela() == 0 && valueNode.getDatacenter() != null && !valueNode.getDatacenter().isEmpty()) {
				sb.append(valueNode.getDatacenter()).append("/");
			}
			if (valueNode.getDataStoreName() != null && !valueNode.getDataStoreName().isEmpty()) {
				sb.append(valueNode.getDataStoreName());
			}
			return sb.toString();

		case 4: // Hyperv-Settings Column - Configure Button
			if (valueNode.getConfigureOptionsButton() != null) {
				// For replication, the button's enabled state follows the node's editability each
				// time the cell is read.
				if(isReplicationTask) {
					valueNode.getConfigureOptionsButton().setEnabled(valueNode.isEditable()); //disable hyper v config button for non-editable replication nodes
				}
				return valueNode.getConfigureOptionsButton();
			}
			// With no configure button the case falls through to defaultObj.
			break;

		case 5:
			if (valueNode.getSelectCB() != null)
				return valueNode.getSelectCB();
			else
				return "";
		}
		return defaultObj;
	}

	private Object getAttachDiskValueAt(TreeNode valueNode, int colIndex, Object defaultObj) {

		switch (colIndex) {
		case 1: // Restore to Existing VM Column
			// Column 1 holds the target existing VM, stored in the VM row's new name; disk rows
			// leave it blank.
			if (valueNode.getLevela() == 0) {
				return valueNode.getNewName();
			} else {
				return "";
			}

		case 2: // Rename as Column For Disk
			// Column 2 holds the disk's new name, so VM rows show nothing.
			if (valueNode.getLevela() == 0) {
				return "";
			}
			return valueNode.getNewName();

		case 3: // Datastore Name Column For Disk
			// Only disk rows return their data store box; the editor on column 3 acts on it.
			if (valueNode.getLevela() != 0) {
				return valueNode.getDataStoreBox();
			}
			return "";

		case 4: // Storage Account
			return "";
		}
		return defaultObj;
	}
	
	
	 public boolean SetValueAtColumn(Object aValue, int rowIndex, int colIndex) {
		 // VM restore defers to the base class; DISK_ATTACH writes through the handler below.
		 if (isVMRestore()) {
			 return super.SetValueAtColumn(aValue, rowIndex, colIndex);
		 }
		 return SetValueAtColumnAttachDisk(aValue, rowIndex, colIndex);
	 }

	private boolean SetValueAtColumnAttachDisk(Object aValue, int rowIndex, int colIndex) {
		// Only column 2 (disk rename) is written here; other columns return false and leave the
		// node unchanged, since their editors act on node objects directly.
		switch (colIndex) {
		case 2: // Rename Disk As
			// Column 0 of the model holds the TreeNode itself, so the row's node is fetched from
			// there.
			TreeNode valueNode = (TreeNode) jXmodel.getValueAt(rowIndex, 0);
			valueNode.setNewName((String) aValue);
			return true;
		}
		return false;
	}

	private boolean isCellEditableForAttachDisk(TreeNode node, int columnIndex) {
		// VM rows edit only the target VM (column 1); disk rows edit only the rename and storage
		// account columns (2 and 3).
		switch (columnIndex) {
		case 1: // Restore to Existing VM
			if (node.getLevela() == 0)
				return true;
			else
				return false;
		case 2: // Rename as
		case 3: // Storage Account
			if (node.getLevela() != 0) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	boolean isCellEditableForHypervisor(TreeNode node, int columnIndex) {
		if (isVMRestore()) {
			return isCellEditableForRestoreVM(node, columnIndex);
		}
		return isCellEditableForAttachDisk(node, columnIndex);
	}

	private boolean isCellEditableForRestoreVM(TreeNode node, int columnIndex) {
		boolean rv = false;
		// In-place restore allows only column 3 on managed VMs; every other cell stays read-only.
		if (isRestoreInPlace()) { // In place = Same Region Same Account
			if (node.isManagedVM()) {
				if (columnIndex == 3) {
					rv = true;
				}
			}
		} else {
			// A non-editable replication node is locked unless live-sync editing is allowed,
			// except for column 4, whose button getVMRestoreValueAt disables on its own.
			if (isReplicationSchedule() && !isAllowEditLivesyncConfig && !node.isEditable()
					&& columnIndex != 4) { // editable
				return false;
			}
			switch (columnIndex) {
			case 1: // Rename as Column
			case 2: // Resource group Column
			case 4: // HyperV settings Pop up
			case 5:
				// Rename, resource group, settings and column 5 are VM-level choices, so disk rows
				// cannot edit them.
				if (node.getLevela() == 0) {
					rv = true;
				}
				break;
			case 3: // Region/Storage/Account
				// Region and storage can be set on VM and disk rows alike.
				rv = true;
			}

		}
		return rv;
	}
	
	/**
	 * Renders a TreeNode as "datacenter/storage" on any row level, unlike column 3 in
	 * getVMRestoreValueAt, which adds the datacenter only on VM rows; other values go to the
	 * default renderer.
	 */
	public class RegionCellRenderer extends DefaultTableCellRenderer {
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
				int rowIndex, int vColIndex) {
			if (value instanceof TreeNode) {
				TreeNode valueNode = (TreeNode) value;
				StringBuffer sb = new StringBuffer();
					if (valueNode.getDatacenter() != null && !valueNode.getDatacenter().isEmpty()) {
						sb.append(valueNode.getDatacenter()).append("/");
					}
					if (valueNode.getDataStoreName() != null && !valueNode.getDataStoreName().isEmpty()) {
						sb.append(valueNode.getDataStoreName());
				}
				return super.getTableCellRendererComponent(table, sb.toString(),
						getCurrentSelection(isSelected, rowIndex), hasFocus, rowIndex, vColIndex);
			}
			return super.getTableCellRendererComponent(table, value, getCurrentSelection(isSelected, rowIndex),
					hasFocus, rowIndex, vColIndex);
		}
	}

	void initTableCellRenderer() {
		// Editors and renderers are installed by column index, so they must match the order
		// returned by getColumns for the same restore type.
		if (task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() != VolumeLevelRestoreType.DISK_ATTACH) {
			jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
			
			jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
			jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.AZURE_V2, this));


			jxTable.getColumnModel().getColumn(3).setCellEditor(new ESXCellEditor());
			jxTable.getColumnModel().getColumn(3).setCellRenderer(getEsxCellRenderer(Source.AzureRMFullVm));
			
			jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
			// The ResourceGroupCellEditor set here is the one that getResourceGroupsCache reads.
			jxTable.getColumnModel().getColumn(2).setCellEditor(new ResourceGroupCellEditor(this));
			
			jxTable.getColumnModel().getColumn(4).setCellEditor(new ConfigCellEditor());
			jxTable.getColumnModel().getColumn(4).setCellRenderer(new DefaultRenderer());
		} else {
			initTableCellRendererForDiskAttach();
		}
	}

	private void initTableCellRendererForDiskAttach() {
		jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
		// Column 1 lets the user pick the existing VM that the disks attach to.
		jxTable.getColumnModel().getColumn(1).setCellEditor(new VMCellEditor());
		jxTable.getColumnModel().getColumn(1).setCellRenderer(getEsxCellRenderer(Source.AzureRMAttachDisk));
		jxTable.getColumnModel().getColumn(2).setCellEditor(new RenameDiskCellEditor(jXmodel));
		jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor(VSVendor.AZURE_V2, this));
		jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
	}

	boolean isNetworkConfigRuleBased() {
		return false;
	}

	@Override
	void updateAddedVMnode(VMBrowsePathNode vmNode) {
		// A data store starting with "md-" is cleared.
		if (vmNode.getDatastore() != null) {
			if (vmNode.getDatastore().startsWith("md-")) {
				vmNode.setDatastore("");
			}
		}
		// VM conversion and replication (but not failback) clear host and data store so the user
		// must choose Azure targets; replication returns early and keeps NIC and security group
		// settings.
		if (isVMConversion || (RestoreTaskUtil.isReplicationTask(task) && !isFailbackTask)) {
			vmNode.setEsxHost("");
			vmNode.setDatastore("");
			if (RestoreTaskUtil.isReplicationTask(task)) {
				return;
			}
			if (vmNode.getNics() != null) {
				// For conversion, network and security group names are also blanked, since the
				// source values do not carry over.
				for (VMWAdvancedRestoreOptionsNic nic : vmNode.getNics()) {
					nic.setDestinationNetwork("");
					nic.setNetworkName("");
				}
			}
			if (vmNode.getSecurityGroups() != null) {
				for (VMSecurityGroupInfo info : vmNode.getSecurityGroups()) {
					info.setGroupName("");
					info.setGroupId("");
				}
			}
		}
	}

	/**
	 * Checks each VM row in order and stops at the first error, setting errorMessage; with no
	 * model or root there is nothing to check and true is returned.
	 */
	boolean isValidVMHypervisorRestoreInput(boolean srcPrefAvailable) {
		if (this.jXmodel == null)
			return true;

		Object root = this.jXmodel.getRoot();

		if (root == null)
			return true;

		List<TreeNode> list = ((RootExpandableRow) root).getChildren();
		String newVmName;
		String tmp;
		for (TreeNode VMNode : list) {
			// Name rules apply only to editable rows whose new name is not null.
			if (VMNode != null && VMNode.getNewName() != null && VMNode.isEditable()) {
				newVmName = VMNode.getNewName();
				newVmName = newVmName.trim();
				if (newVmName.length() == 0) {
					StringBuilder strBuilder = new StringBuilder();
					Formatter formatter = new Formatter(strBuilder);
					formatter.format(IdasStringBank.VM_Name_Empty.getI18n(), VMNode.getDisplayName());
					formatter.close();
					errorMessage = strBuilder.toString();
					return false;
				}

				tmp = newVmName.trim();
				// Names may hold only letters, digits and hyphens: "web-01" passes, while "my_vm"
				// or "web 01" fail.
				if (!tmp.matches("^[a-zA-Z0-9\\-]+$")) {
					StringBuilder strBuilder = new StringBuilder();
					Formatter formatter = new Formatter(strBuilder);
					formatter.format(IdasStringBank.VM_Name_Contains_Special_Chars.getI18n(), VMNode.getDisplayName());
					formatter.close();
					errorMessage = strBuilder.toString();
					return false;
				}

				// A name made only of digits, such as "12345", is rejected even though it passed
				// the check above.
				if (tmp.matches("^[0-9]+$")) {
					StringBuilder strBuilder = new StringBuilder();
					Formatter formatter = new Formatter(strBuilder);
					formatter.format(IdasStringBank.VM_Name_Contains_Only_Numbers.getI18n(), VMNode.getDisplayName());
					formatter.close();
					errorMessage = strBuilder.toString();
					return false;
				}
				// With no guest OS id set, the limit is 15 characters; otherwise only the
				// 64-character limit below applies, so a 20-character name passes only when an OS
				// id exists.
				if (VMNode.getSimGuestOSId() == null) {
					if (newVmName.length() > 15) {
						StringBuilder strBuilder = new StringBuilder();
						Formatter formatter = new Formatter(strBuilder);
						formatter.format(IdasStringBank.VM_Name_Exceeds_15_char_limit.getI18n(),
								VMNode.getDisplayName());
						formatter.close();
						errorMessage = strBuilder.toString();
						return false;
					}
				}
				if (newVmName.length() > 64) {
					StringBuilder strBuilder = new StringBuilder();
					Formatter formatter = new Formatter(strBuilder);
					formatter.format(IdasStringBank.VM_Name_Exceeds_64_char_limit.getI18n(), VMNode.getDisplayName());
					formatter.close();
					errorMessage = strBuilder.toString();
					return false;
				}

			}
			// A resource group and storage account are required unless an end user restores a
			// managed VM.
			if (!(isRestoreByEndUser() && VMNode.isManagedVM())) {
				if (VMNode.getEsxServerName() == null || VMNode.getEsxServerName().trim().length() == 0) {
					errorMessage = IdasStringBank.Please_enter_Azure_Resource_Group.getI18n();
					return false;
				}

				if (VMNode.getDataStoreName() == null || VMNode.getDataStoreName().trim().length() == 0
						|| VMNode.getDataStoreName().equals(IdasStringBank.Select.getI18n())) {
					errorMessage = IdasStringBank.Please_enter_Azure_storage_account.getI18n();
					// Managed VMs get the staging storage account message instead.
					if (VMNode.isManagedVM()) {
						errorMessage = IdasStringBank.Azure_Staging_Storage_Account_Selection.getI18n();
					}
					return false;
				}
			}

			if (isVMConversion) {
				// The differential-disk prompt is shown at most once: answering yes sets
				// skipDifferentialDisk, which later loop passes and later calls check first.
				if (!skipDifferentialDisk) {
					if (isDifferentialDiskFound()) {
						int ans = Utilities.showYesNoMessage(
								IdasStringBank.Azure_DifferentialDsk_Not_Uploaded.getI18n(),
								IdasStringBank.Confirm.getI18n());

						if (ans == JOptionPane.NO_OPTION) {
							return false;
						} else if (ans == JOptionPane.YES_OPTION) {
							skipDifferentialDisk = true;
						}
					}
				}

			}

		}

		return true;
	}

	/**
	 * Every VM row needs a storage account that is not blank and not the "Select" placeholder;
	 * only managed VMs set a new errorMessage, other rows return false with the message left as it
	 * was.
	 */
	public boolean isValidInplaceVMRestoreInput() {
		if (this.jXmodel == null)
			return true;

		Object root = this.jXmodel.getRoot();

		if (root == null)
			return true;

		List<TreeNode> list = ((RootExpandableRow) root).getChildren();
		for (TreeNode VMNode : list) {

			if (VMNode.getDataStoreName() == null || VMNode.getDataStoreName().trim().length() == 0
					|| VMNode.getDataStoreName().equals(IdasStringBank.Select.getI18n())) {
				if (VMNode.isManagedVM()) {
					errorMessage = IdasStringBank.Azure_Staging_Storage_Account_Selection.getI18n();
				}
				return false;
			}
		}
		return true;
	}

	public boolean isValidAttachToDiskInput(boolean isLiveRecovery) {
		if (this.jXmodel == null)
			return true;

		Object root = this.jXmodel.getRoot();

		if (root == null)
			return true;

		List<TreeNode> list = ((RootExpandableRow) root).getChildren();
		// Returns true when there is no model or root; otherwise the VM rows go to the disk-attach
		// checks.
		return isValidInputForAttachDisk(list, isLiveRecovery);
	}

	private boolean isValidInputForAttachDisk(List<TreeNode> list, boolean isLiveRecovery) {
		// Only VM rows are checked here; their disk children are checked through
		// DoesVolumeNameSatisfyRegex and doDiskNamesConflict.
		for (TreeNode VMNode : list) {
			if (VMNode.getLevela() != 0)
				continue;
			if (VMNode.getNewName() == null || VMNode.getNewName().trim().length() == 0) {
				errorMessage = IdasStringBank.Please_select_virtual_machine.getI18n();
				return false;
			}

			if (!DoesVolumeNameSatisfyRegex(VMNode)) {
				errorMessage = IdasStringBank.Azure_Disk_Name_Error.getI18n();
				return false;
			}

		}

		// The duplicate check runs across all VMs only after each VM passed its own checks.
		if (doDiskNamesConflict(list)) {
			errorMessage = IdasStringBank.Azure_Identical_Disk_Name_Error.getI18n();
			return false;
		}
		return true;
	}

	private boolean DoesVolumeNameSatisfyRegex(TreeNode vmNode) {
		boolean ret = true;
		// A name must start with a letter or digit, followed by up to 75 letters, digits, hyphens
		// or dots, so 1 to 76 characters: "data-01.vhd" passes, "-data" fails.
		String regexforNaming = "^[a-zA-Z0-9][a-zA-Z0-9-.]{0,75}$";
		Pattern p = Pattern.compile(regexforNaming);

		for (int c = 0; c < vmNode.getChildrenCount(); c++) {

			TreeNode node = (TreeNode) vmNode.getChildAt(c);
			if (node != null) {

				// Blank or null disk names are skipped, as they mean the disk keeps its name.
				if (node.getNewName() != null && !node.getNewName().isEmpty() && !p.matcher(node.getNewName()).matches()) {
					ret = false;
					break;
				}
			}
		}

		return ret;
	}

	/**
	 * Flags a conflict when two renamed disks share a resource group, VM and name, or share a
	 * storage account and name; names are compared with ".vhd" added, so "data" and "data.vhd" on
	 * the same VM clash.
	 */
	private boolean doDiskNamesConflict(List<TreeNode> list) {
		boolean hasConflicts = false;
		Set<String> s1 = new HashSet<String>();
		Set<String> s2 = new HashSet<String>();
		try {
			for (TreeNode vmNode : list) {
				String resourceGroup = vmNode.getEsxServerName();
				String newVMName = vmNode.getNewName();

				for (int c = 0; c < vmNode.getChildrenCount(); c++) {

					TreeNode node = (TreeNode) vmNode.getChildAt(c);

					if (node != null) {

						if (node.getNewName() != null && !node.getNewName().isEmpty()) {
							String newDiskName = node.getNewName().endsWith(".vhd") ? node.getNewName()
									: node.getNewName() + ".vhd";
							// s1 keys on resource group, VM and disk name; s2 keys on storage
							// account and disk name; add returns false on a repeat.
							if (!s1.add(resourceGroup + "\\" + newVMName + "\\" + newDiskName) || 
									!s2.add(node.getDataStoreName() +
											"\\" + newDiskName)) {
								hasConflicts = true;
								// The break ends only the inner disk loop, but hasConflicts stays
								// true, so the result is still a conflict.
								break;
							}

						}
					}
				}
			}
		} catch (Exception e) {
			// On an exception the warning is logged and whatever was found up to that point is
			// returned.
			Logger.instance().println(Level.WARNING,
					new Object[] { "Exception during check for conflicting disk names - [" + e.getMessage() + "]." });
		} 
		return hasConflicts;
	}

	/**
	 * Applies the chosen region and storage to every selected row, resets their NIC network picks,
	 * and refills their data store lists for the new region.
	 */
	protected void updateDataCenterForSelectedRows(TreeNode selectedNode, boolean forAll, int regionCol) {
		if (selectedRows == null || selectedNode.getDatacenter() == null)
			return;
		StringBuffer advOptionStringBuffer = null;
		boolean selectAll = forAll; 
		
		if (selectedNode.getDataStoreName() == null) {
			// A missing storage account is stored as an empty string so rows can copy it.
			selectedNode.setDataStoreName(""); //Handle No Storage account Selected
		}
		advOptionStringBuffer = new StringBuffer();
		// The data store cache is keyed by "|" plus the datacenter, for example "|eastus".
		advOptionStringBuffer.append("|").append(selectedNode.getDatacenter());
		
		for(TreeNode node :  selectedRows) {
			// Same replication check as in updateESXServerForSelectedRows: rows whose VM row has a
			// non-editable region column are skipped.
			if(isReplicationTask()) { //restrict it only for replication
				TreeNode parent = node;
				if(node.getLevela() !=0) {
					parent = (TreeNode) node.getParent();
				}
				int parentRow = jxTable.getRowIndex(parent);
				if (parentRow >= 0) {
					if(!jxTable.isCellEditable(parentRow, regionCol)) {
						continue;
					}
				}
			}
			node.setDataStoreName(selectedNode.getDataStoreName());
			node.setDataStoreObj(selectedNode.getDataStoreObj());
			// Networks and subnets belong to a region, so the old choices are blanked.
			if (node.getNicAdapters() != null) {
				for (VMWAdvancedRestoreOptionsNic nic : node.getNicAdapters()) {
					nic.setNetworkName("");
					nic.setSubnetId("");
					nic.setNetworkDisplayName("");
				}
			}
			node.setVmSize(selectedNode.getVmSize());
			// On a cache miss the data stores are loaded under a busy cursor, and the lookups
			// below then read the filled cache.
			if (vmInfoCacheHandler.getDataStores(advOptionStringBuffer.toString(), true) == null) {
				telnerex.components.Utilities.setBusyCursor();
				vmInfoCacheHandler.populateDataStoreCache(advOptionStringBuffer.toString());
				telnerex.components.Utilities.resetBusyCursor();
			}

			if (node.getLevela() == 0) {
				// With forAll, the VM's disks take the same storage account as the VM row.
				if (forAll) {
					for (TreeNode child : node.getChildren()) {
						child.setDataStoreName(selectedNode.getDataStoreName());
						child.setDataStoreObj(selectedNode.getDataStoreObj());
					}
				}
				node.setDatacenter(selectedNode.getDatacenter());

				// The flag passed is the opposite of forAll, so a bulk change and a single change
				// fill the box in different ways.
				node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(advOptionStringBuffer.toString()),
						!selectAll);
				node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(advOptionStringBuffer.toString()),
						!selectAll);

			} else {
				node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(advOptionStringBuffer.toString()),
						!selectAll);
			}
		}
		jXmodel.refresh();
		jxTable.repaint();
	}
	
	/**
	 * Copies a VM row's Azure settings into its restore options; the checks that follow may
	 * override values just copied.
	 */
	void updateRestoreOptions(VMWAdvancedRestoreOptions options, TreeNode rootNode) {
		
		options.setVmSize(rootNode.getVmSize());
		options.setOsName(rootNode.getVmGuestOS());
		options.setCreatePublicIP(rootNode.getCreatePublicIP());
		options.setRestoreAsManagedVM(rootNode.isManagedVM());
		options.setSecurityGroups(rootNode.getSecurityGroups());
		options.setDatacenter(rootNode.getDatacenter());
		if (rootNode.isManagedVM()) {
			options.setDatastore(rootNode.getDataStoreName());
			// Replication without managed live sync, and not failback, is sent as an unmanaged
			// restore even when the row is managed.
			if (RestoreTaskUtil.isReplicationTask(task) && !telnerex.components.Utilities.isAzureManagedLiveSyncEnabled() && !isFailbackTask) {
				options.setRestoreAsManagedVM(false);
			}
		}
		if (task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) { //AttachDisk changes
			// In DISK_ATTACH a GUID already in the options is kept; otherwise the GUID stored by
			// setVMNodeFromRestoreTask is used.
			if ((options.getNewGuid() == null || options.getNewGuid().isEmpty()) && rootNode.getAMIObj() != null && rootNode.getAMIObj().getStrGUID() != null) {
				options.setNewGuid(rootNode.getAMIObj().getStrGUID());
			}
		}
		// This check runs last, so it overrides the row's public IP choice.
		if (telnerex.components.Utilities.isPublicIPDisabledForAzure()) {
			options.setCreatePublicIP(false);
		}
	}
	
	protected void updateDiskRestoreOptions(List<VMWAdvancedRestoreOptionsDisk> diskOptions, TreeNode rootNode) {
		// The filter list is changed in place, so exclusions added here stay on the task.
		List<String> filterList = task.getRestoreOptions().getFileOption()
				.getFilterItem();
		for (int c = 0; c < rootNode.getChildrenCount(); c++) {

			TreeNode node = (TreeNode) rootNode.getChildAt(c);
			// Disks set to "-- Do Not Attach --" (any case) get no disk option; each disk row must
			// have a non-null data store name for this comparison.
			if (!node.getDataStoreName().equalsIgnoreCase("-- Do Not Attach --")) { // Disks to be attached
				if (isVMConversion) {
					// During conversion, .avhd and .avhdx disks are added to the filter as
					// "\guid\name" and get no disk option.
					if (node.getNodeName() != null && (node.getNodeName().toLowerCase().endsWith(".avhd")
							|| node.getNodeName().toLowerCase().endsWith(".avhdx"))) { // diff disk exclusion
						filterList.add("\\" + rootNode.getVmGuid() + "\\"
								+ node.getNodeName());
						if (!task.getRestoreOptions().getFileOption().getSourceItem().isEmpty()) {
							Iterator<String> sourceIterator = task.getRestoreOptions().getFileOption().getSourceItem()
									.iterator();
							while (sourceIterator.hasNext()) {
								String source = sourceIterator.next();
								if (source.endsWith(node.getNodeName())) {
									// Only the first source ending with the disk name is removed,
									// and the break stops iterating right after the removal.
									task.getRestoreOptions().getFileOption().getSourceItem().remove(source);
									break;
								}
							}
						}
						continue;
					}
				}
				VMWAdvancedRestoreOptionsDisk diskOption = new VMWAdvancedRestoreOptionsDisk();
				diskOption.setDatastore(node.getDataStoreName());
				diskOption.setName(node.getNodeName());
				if (node.getNewName() != null && !node.getNewName().isEmpty()) {
					String name = node.getNewName();
					// ".vhd" is added when missing, so "data" becomes "data.vhd"; a blank new name
					// is sent as an empty string.
					if (!name.endsWith(".vhd")) {
						name = name + ".vhd";
					}
					diskOption.setNewName(name);
				} else {
					diskOption.setNewName("");
				}
				diskOptions.add(diskOption);
			}
		}
		
	}

	public void setRestoreInPace(boolean b) {
		this.restoreInPlace = b;
		// Turning in-place on puts each row back to its source destination; turning it off leaves
		// the current values.
		if(b) {
			resetDestinationToOrig();
		}
	}

	/**
	 * Copies every VM row's saved original values back over its current destination, NIC, security
	 * group, size and OS settings, and resets each disk's storage.
	 */
	public void resetDestinationToOrig() {
		RootExpandableRow root = (RootExpandableRow) jXmodel.getRoot();
		List<TreeNode> list = root.getChildren();
		for (TreeNode node : list) {
			node.setNewName(node.getOrigNewName());
			node.setDataStoreName(node.getOrigDataStoreName());
			node.setEsxServerName(node.getOrigEsxServerName());
			node.setNicAdapters(node.getOrigNicAdapters());
			node.setSecurityGroups(node.getOrigSecurityGroups());
			node.setVmSize(node.getOrigVMSize());
			node.setVmGuestOS(node.getOrigVmGuestOS());
			node.setDatacenter(node.getOrigDataCenter());
			if (node.getDataStoreBox() != null) {
				// Each data store box is cut to one item, the original store, so the box offers
				// only that choice until it is filled again.
				DataStoreItem ds = new DataStoreItem(node.getDataStoreName());
				Vector<DataStoreItem> itemList = new Vector<>();
				itemList.add(ds);
				node.getDataStoreBox().setDataStoreList(itemList, true);
			}
			for (int c = 0; c < node.getChildrenCount(); c++) {
				TreeNode diskNode = (TreeNode) node.getChildAt(c);
				diskNode.setDataStoreName(diskNode.getOrigDataStoreName());
				if (diskNode.getDataStoreBox() != null) {
					DataStoreItem ds = new DataStoreItem(diskNode.getDataStoreName());
					Vector<DataStoreItem> itemList = new Vector<>();
					itemList.add(ds);
					diskNode.getDataStoreBox().setDataStoreList(itemList, true);
				}
			}
		}
		jxTable.repaint();
	}
	

}
