/*
 * Drives the Azure variant of the VM browse-and-restore table. It picks column headers, cell
 * editors and editability rules, shows tree node values in cells, checks the user's input and
 * copies node values into restore options. One of two modes applies: disk attach to an existing VM
 * when the volume restore type is DISK_ATTACH, otherwise a full VM restore. Some methods test that
 * type directly and others use the inherited isVMRestore check. All methods work on the shared
 * jXmodel tree, whose level-0 rows are VMs with disk children. Validators report their first
 * failure through errorMessage, and skipDifferentialDisk persists across validation runs.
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
import java.util.HashSet;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class VSABrowseRestorePanelAzure extends VSABrowseRestorePanelBase {

	private static final long serialVersionUID = 1L;
	/**
	 * Headers for full VM restore; positions 0 to 4 match the column cases in getVMRestoreValueAt,
	 * isCellEditableForRestoreVM and initTableCellRenderer.
	 */
	private String[] columnsAzurePanel = { IdasStringBank.VM_and_Disk.getI18n(),
			IdasStringBank.Rename_as.getI18n(),
			IdasStringBank.Cloud_Services.getI18n(),
			IdasStringBank.Storage_Account.getI18n(),
			IdasStringBank.hyperv_settings.getI18n() };

	/**
	 * Headers for attach-disk mode; positions 0 to 3 match getAttachDiskValueAt,
	 * isCellEditableForAttachDisk and the editors set up in initTableCellRenderer.
	 */
	private String[] attachDiskExistingVMAzureColumns = { IdasStringBank.VM_and_Disk.getI18n(),
			IdasStringBank.Restore_to_Existing_VM.getI18n(),
			IdasStringBank.Attach_Disk_Rename_as.getI18n(),
			IdasStringBank.Storage_Account.getI18n() };
	/**
	 * Compared case-insensitively with a node's guest OS name when deciding whether the
	 * 15-character VM name limit applies.
	 */
	public static final String WINDOWS = "Windows";

	public VSABrowseRestorePanelAzure(CVTask modalTask, IGroupContext context,
			boolean restoreInPlace, VMInfoCacheHandler vmInfoCacheHandler,
			VSVendor virtualServerType, int index, boolean isReplicationTask) {
		super(modalTask, context, restoreInPlace, vmInfoCacheHandler,
				virtualServerType, index, isReplicationTask);
		// selfRef is assigned before initUI, so it is already set while the UI is built.
		selfRef = this;
		initUI();
	}

	public VSABrowseRestorePanelAzure(CVTask modalTask, IGroupContext context,
			boolean restoreInPlace, VMInfoCacheHandler vmInfoCacheHandler,
			VSVendor virtualServerType, int index,
			VirtaulServerInstanceInfo inputVirtualServerInstance,
			JComponent parent, JPanel previousPanel, boolean isReplicationTask) {
		super(modalTask, context, restoreInPlace, vmInfoCacheHandler,
				virtualServerType, index, inputVirtualServerInstance, parent,
				previousPanel, isReplicationTask);
		selfRef = this;
		initUI();
	}

	/**
	 * The header set follows the task's volume restore type, so the table's column count and
	 * meaning change with the mode.
	 */
	String[] getColumns() {
		if (task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
			return attachDiskExistingVMAzureColumns;
		}
		return columnsAzurePanel;
	}

	/**
	 * In attach-disk mode any node whose browse path lacks ".json" (any case) counts as a disk:
	 * "\vm1\disk0.vhd" is a disk, "\vm1\vm1.JSON" is not, and a null path is never a disk.
	 */
	public boolean isDiskNode(VMBrowsePathNode node) {
		if (task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() != VolumeLevelRestoreType.DISK_ATTACH)
			return super.isDiskNode(node);

		String path = node.getBrowsePath();
		if (path == null)
			return false;

		return path.toLowerCase().indexOf(".json") == -1;
	}

	@Override
	void setVMNodeFromRestoreTask(VMBrowsePathNode newNode,
			VMWAdvancedRestoreOptions vmRstOption) {
		newNode.setVmSize(vmRstOption.getVmSize());
		newNode.setVmGuestOS(vmRstOption.getOsName());

		// The saved GUID is wrapped in a fresh VMInventoryInfo stored as the node's amiObj;
		// updateRestoreOptions reads it back in attach-disk mode.
		VMInventoryInfo vmInventoryInfo = new VMInventoryInfo();
		vmInventoryInfo.setStrGUID(vmRstOption.getNewGuid());
		newNode.setamiObj(vmInventoryInfo);
	}

	@Override
	boolean isDiskRenameSupported() {
		return false;
	}

	@Override
	Object getValueAtColumn(TreeNode node, int col, Object objToReturn) {
		
		if (isVMRestore())
			return getVMRestoreValueAt(node, col, objToReturn);
		else
			return getAttachDiskValueAt(node, col, objToReturn);
	}

	/**
	 * Level 0 marks a VM row; disk rows show blanks in the VM-only columns.
	 */
	private Object getVMRestoreValueAt(TreeNode node, int col, Object objToReturn) {
		switch (col) {
		case 1: // restore as
			if (node.getLevela() == 0) {
				// A blank restore-as name falls back to the node name and is written back to the
				// node, so validation later sees a non-empty name.
				if (node.getNewName() == null
						|| node.getNewName().trim().length() == 0)
					node.setNewName(node.getNodeName());
				return node.getNewName();
			}
			return "";
		case 2: // Cloud Services
			if (node.getLevela() == 0)
				return node.getEsxServerName() == null ? ""
						: node.getEsxServerName();
			return "";
		case 3: // storage account
			return node.getDataStoreBox();
		case 4: // hypervisor settings
			if (node.getConfigureOptionsButton() != null){
				// For replication tasks the settings button's enabled state is refreshed from the
				// node's editability each time the cell is read.
				if(isReplicationTask)
				{
					node.getConfigureOptionsButton().setEnabled(node.isEditable());
				}
				return node.getConfigureOptionsButton();
			}
			break;
		case 5: // select checkbox
			if (node.getSelectCB() != null)
				return node.getSelectCB();
			return "";
		}
		// Columns with no case, such as column 0, or column 4 without a button, return the value
		// passed in by the caller.
		return objToReturn;
	}

	/**
	 * Column 1 shows the new name on VM rows, and columns 2 and 3 show the disk's new name and
	 * storage box on disk rows; both columns 1 and 2 read getNewName, but on different row levels.
	 */
	private Object getAttachDiskValueAt(TreeNode node, int col, Object objToReturn) {

		switch(col)
		{
		case 1:
			if(node.getLevela() != 0)
				return "";
			return node.getNewName();
		case 2:
			if(node.getLevela() == 0)
				return "";
			return node.getNewName();
		case 3:
			if(node.getLevela() == 0)
				return "";
			return node.getDataStoreBox();
		}
		return objToReturn;
	}

	public boolean SetValueAtColumn(Object value, int row, int col) {

		if (isVMRestore())
			return super.SetValueAtColumn(value, row, col);	
		else
			return SetValueAtColumnAttachDisk(value, row, col);
	}

	/**
	 * Only the disk-rename column is stored here; every other column reports false.
	 */
	private boolean SetValueAtColumnAttachDisk(Object value,int row, int col){
		switch(col)
		{
		case 2://disk rename
			// Column 0 of a row holds the row's own tree node, so the typed name goes onto that
			// disk node.
			TreeNode parentNode = (TreeNode)jXmodel.getValueAt(row, 0);
			parentNode.setNewName(((String) value));
			return true;
		}
		return false;
	}

	/**
	 * Mirrors getAttachDiskValueAt: VM rows may edit only column 1, disk rows only columns 2 and
	 * 3.
	 */
	private boolean isCellEditableForAttachDisk(TreeNode node, int col){
		switch(col)
		{
		case 1:return node.getLevela() == 0;
		case 2:
		case 3:return node.getLevela() != 0;			
		}
		return false;
	}

	boolean isCellEditableForHypervisor(TreeNode node, int col) {

		if (isVMRestore())
			return isCellEditableForRestoreVM(node, col);
		else
			return isCellEditableForAttachDisk(node, col);
	}

	private boolean isCellEditableForRestoreVM(TreeNode node, int col) {
		boolean returnVal = false;
		// A locked node in a replication schedule keeps only column 4 open, so its settings can
		// still be opened; the level check below still applies.
		if (isReplicationSchedule()
				&& !isAllowEditLivesyncConfig && !node.isEditable()) {
			if (col != 4)
				return false;
		}
		switch (col) {
		case 1:// restore as
		case 2: // cloud services
		case 4: // hypervisor settings, cpu ram etc.(galary popup)
		case 5: // select / deselect disks
			// These columns are editable on VM rows only.
			returnVal = node.getLevela() == 0;
			break;
		case 3: // storage account
			// The storage account may be chosen on both VM and disk rows.
			returnVal = true;
			break;
		}
		return returnVal;
	}

	/**
	 * Editors must be installed at the same indices as the headers from getColumns; the storage
	 * account editor gets vendor AZURE for VM restore and AZURE_V2 for attach-disk mode.
	 */
	void initTableCellRenderer() {

		if (task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() != VolumeLevelRestoreType.DISK_ATTACH)
		{
			jxTable.getColumnModel().getColumn(0)
			.setCellRenderer(new VMNameCellRenderer());

			jxTable.getColumnModel().getColumn(1)
			.setCellRenderer(new DefaultRenderer());
			jxTable.getColumnModel().getColumn(1)
			.setCellEditor(new RestoreAsCellEditor(VSVendor.AZURE, this));

			jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
			jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());

			jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor(VSVendor.AZURE, this));
			jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());

			// ram/cpu cell editor
			jxTable.getColumnModel().getColumn(4)
			.setCellEditor(new ConfigCellEditor());
			jxTable.getColumnModel().getColumn(4)
			.setCellRenderer(new DefaultRenderer());
		}
		else
		{
			jxTable.getColumnModel().getColumn(0)
			.setCellRenderer(new VMNameCellRenderer());

			// cellEditor for choosing the existing vm
			jxTable.getColumnModel().getColumn(1)
			.setCellEditor(new VMCellEditor());
			jxTable.getColumnModel().getColumn(1)
			.setCellRenderer(new DefaultRenderer());

			// add cellEditor for disk name(disk rename)
			jxTable.getColumnModel().getColumn(2).setCellEditor(new RenameDiskCellEditor(jXmodel));
			jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
			// storage account
			jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor(VSVendor.AZURE_V2, this));
			jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
		}
	}

	boolean isNetworkConfigRuleBased() {
		return false;
	}

	void updateAddedVMnode(VMBrowsePathNode vmNode) {

		// Conversion and replication clear the added VM's host and datastore; replication returns
		// early, so NIC destinations and names are cleared only for conversion.
		if(isVMConversion || RestoreTaskUtil.isReplicationTask(task))
		{
			vmNode.setEsxHost("");
			vmNode.setDatastore("");
			if(RestoreTaskUtil.isReplicationTask(task))
				return;
			
			List<VMWAdvancedRestoreOptionsNic> networkList = vmNode.getNics();
			if(networkList != null)
			{ 

				for (VMWAdvancedRestoreOptionsNic nic : networkList) {
					nic.setDestinationNetwork("");
					nic.setNetworkName("");
				}
			}
		}
		
	}
	
	public boolean isValidAttachToDiskInput(boolean resetSkipDiff)
	{
		// A table that has no model or root yet counts as valid input.
		if(jXmodel == null)
			return true;

		RootExpandableRow root = (RootExpandableRow) jXmodel.getRoot();
		if (root == null) 
			return true;
		
		// The root's children are the VM rows; the raw cast treats them as TreeNode.
		List<TreeNode> vmList = (List<TreeNode>) (List) root.getChildren();
		return isValidInputForAttachDisk(vmList,resetSkipDiff);
	}
	
	/**
	 * Checks run in this order: a target VM is chosen, each disk name fits the pattern, then names
	 * are unique across all VMs; errorMessage holds the first failure.
	 */
	private boolean isValidInputForAttachDisk(List<TreeNode> vmList, boolean resetSkipDiff) {
		for(TreeNode node : vmList){
			// Disk rows are skipped; their names are checked through their VM row.
			if(node.getLevela() != 0)
				continue;
			if (node.getNewName() == null
					|| node.getNewName().trim().length() == 0) {
				errorMessage = IdasStringBank.Please_select_virtual_machine.getI18n();
				return false;
			}
			else
			{
				if(!DoesVolumeNameSatisfyRegex(node)) //Regex as per azure standards
				{
					errorMessage = IdasStringBank.Azure_Disk_Name_Error.getI18n();
					return false;
				}
			}
		}
		if(doDiskNamesConflict(vmList))
		{
			errorMessage = IdasStringBank.Azure_Identical_Disk_Name_Error.getI18n();
			return false;
		}
		
		return true;
	}

	private boolean DoesVolumeNameSatisfyRegex(TreeNode node) {
		
		boolean returnVal = true;
		// The first character must be a letter or digit, followed by 0 to 75 letters, digits,
		// hyphens or dots, so 1 to 76 characters in all. For example "data-1.vhd" passes and
		// "-disk" fails. Null or empty names are not checked.
		String regex = "^[a-zA-Z0-9][a-zA-Z0-9-.]{0,75}$";
		Pattern pattern = Pattern.compile(regex);
		for(int i=0; i<node.getChildrenCount();i++)
		{
			TreeNode child = (TreeNode) node.getChildAt(i);
			if(child != null)
			{
				String volName = child.getNewName();
				if(volName != null && !volName.isEmpty() && !pattern.matcher(volName).matches()){
					returnVal = false;
					break;
				}
			}
		}
		return returnVal;
	}

	/**
	 * Each named disk yields two keys, with ".vhd" added when missing. A repeat of either key is a
	 * conflict. With disks "x" and "x.vhd" under vm1 in cloud service cs, both give "cs\vm1\x.vhd"
	 * and clash. The same vhd name in one storage account under two VMs also clashes.
	 */
	private boolean doDiskNamesConflict(List<TreeNode> vmList) {
		boolean conflict = false;
		HashSet<String> diskNames = new HashSet<String>();
		HashSet<String> vhdUrls = new HashSet<String>();
		try{
		for(TreeNode vmNode : vmList)
		{
			String cloudServiceName = vmNode.getEsxServerName();
			String vmName = vmNode.getNewName();
			for(int i=0; i<vmNode.getChildrenCount(); i++)
			{
				TreeNode disk = (TreeNode) vmNode.getChildAt(i);
				if (disk == null || disk.getNewName() == null || disk.getNewName().isEmpty()) {
					continue;
				}
				String vhdName = disk.getNewName();
				if (!vhdName.endsWith(".vhd"))
					vhdName = disk.getNewName() + ".vhd";
				String vhdUrl = cloudServiceName + "\\" + vmName + "\\" + vhdName;
				String diskName = disk.getDataStoreName() + "\\" + vhdName;
				// If the URL key is a duplicate, the disk key is never added. break leaves only
				// the disk loop, so later VMs are still scanned while conflict stays true.
				if (!vhdUrls.add(vhdUrl) || !diskNames.add(diskName)) {
					conflict = true;
					break;
				}
			}
		}
		}catch(Exception e){
			// The exception is logged and finally returns the flag as it stood, so a failure
			// before any duplicate reports no conflict.
			Logger.instance().println(Level.WARNING,
					"Exception during check for conflicting disk names - [" + e.getMessage() + "].");
		}finally { return conflict; }
	}

	/**
	 * Each VM row is checked in turn. Name rules are applied first, then a cloud service and a
	 * storage account are required. The first failure is formatted with the row's display name
	 * into errorMessage.
	 */
	boolean isValidVMHypervisorRestoreInput(boolean resetSkipDiff) {

		if (jXmodel == null)
			return true;

		RootExpandableRow root = (RootExpandableRow) jXmodel.getRoot();
		if (root == null)
			return true;

		List<TreeNode> vmList = (List<TreeNode>) (List) root.getChildren();
		for (TreeNode node : vmList) {
			// The name rules run only when a new name is set; a null name goes straight to the
			// cloud service check.
			if (node != null && node.getNewName() != null) {
				if (node.getNewName().trim().length() == 0) {
					StringBuilder sb = new StringBuilder();
					Formatter formatter = new Formatter(sb);
					formatter.format(
							IdasStringBank.VM_Name_Empty.getI18n(),
							node.getDisplayName());
					formatter.close();
					errorMessage = sb.toString();
					return false;
				} else if (!node.getNewName().trim().matches("^[a-zA-Z0-9\\-]+$")) {
					StringBuilder sb = new StringBuilder();
					Formatter formatter = new Formatter(sb);
					formatter.format(
							IdasStringBank.VM_Name_Contains_Special_Chars.getI18n(),
							node.getDisplayName());
					formatter.close();
					errorMessage = sb.toString();
					return false;
				} else if (node.getNewName().trim().matches("^[0-9]+$")) {
					StringBuilder sb = new StringBuilder();
					Formatter formatter = new Formatter(sb);
					formatter.format(
							IdasStringBank.VM_Name_Contains_Only_Numbers.getI18n(),
							node.getDisplayName());
					formatter.close();
					errorMessage = sb.toString();
					return false;
				}
				
				// Windows OS or unknown OS - VM name max length 15
				Integer simGuestOsId = node.getSimGuestOSId();

				// A VM counts as Windows if its guest OS name is "Windows" in any case or its
				// simulated OS id is a Windows id per GUIMessage.
				boolean windowsOS = (node.getVmGuestOS() != null && node.getVmGuestOS().equalsIgnoreCase(WINDOWS)) ||
						(simGuestOsId != null && (GUIMessage.isWindowsOS(simGuestOsId) || GUIMessage.isWindows2008OSOrAbove(simGuestOsId)));
				// The 15-character limit also applies when the OS id is null, whatever the guest
				// OS name. For example, "backup-server-01" (16 characters) fails with a null id,
				// but with a non-Windows id it passes on to the 64-character check.
				if ((simGuestOsId == null || windowsOS) && node.getNewName().trim().length() > 15) {
					StringBuilder sb = new StringBuilder();
					Formatter formatter = new Formatter(sb);
					formatter.format(
							IdasStringBank.VM_Name_Exceeds_15_char_limit.getI18n(),
							node.getDisplayName());
					formatter.close();
					errorMessage = sb.toString();
					return false;
				}
				
				// Check for all OS - VM name max length 64
				if (node.getNewName().trim().length() > 64) {
					StringBuilder sb = new StringBuilder();
					Formatter formatter = new Formatter(sb);
					formatter.format(
							IdasStringBank.VM_Name_Exceeds_64_char_limit.getI18n(),
							node.getDisplayName());
					formatter.close();
					errorMessage = sb.toString();
					return false;
				}
			}
			if (node.getEsxServerName() == null
					|| node.getEsxServerName().trim().length() == 0) {
				errorMessage = IdasStringBank.Please_enter_Azure_cloud_services.getI18n();
				return false;
			}
			// The "Select" placeholder counts as no storage account chosen.
			if (node.getDataStoreName() == null
					|| node.getDataStoreName().trim().length() == 0
					|| node.getDataStoreName().equals(IdasStringBank.Select.getI18n())) {
				errorMessage = IdasStringBank.Please_enter_Azure_storage_account.getI18n();
				return false;
			}
			// A converted VM with differential disks prompts the user. Answer 1 fails validation.
			// Answer 0 sets skipDifferentialDisk, so later rows and later validations do not ask
			// again. Any other answer continues without setting the flag.
			if(isVMConversion && !skipDifferentialDisk && isDifferentialDiskFound())
			{
				int answer = Utilities.showYesNoMessage(IdasStringBank.Azure_DifferentialDsk_Not_Uploaded.getI18n(),IdasStringBank.Confirm.getI18n());
				if(answer == 1)
					return false;
				else if(answer == 0)
					skipDifferentialDisk = true;
			}
		}
		return true;
	}

	@Override
	void updateRestoreOptions(VMWAdvancedRestoreOptions vmOption,
			TreeNode idaNode) {

		// Size and OS are always copied; in attach-disk mode the GUID from amiObj fills in only
		// when the option has none yet.
		vmOption.setVmSize(idaNode.getVmSize());
		vmOption.setOsName(idaNode.getVmGuestOS());

		if (task.getRestoreOptions().getVolumeRstOption()
				.getVolumeLevelRestoreType() == VolumeLevelRestoreType.DISK_ATTACH) {
			if ((vmOption.getNewGuid() == null || vmOption.getNewGuid().isEmpty())
					&& idaNode.getAMIObj() != null && idaNode.getAMIObj().getStrGUID() != null) {
				vmOption.setNewGuid(idaNode.getAMIObj().getStrGUID());
			}
		}
	}

	/**
	 * Disks set to "-- Do Not Attach --" (any case) are left out. During conversion, .avhd and
	 * .avhdx differencing disks move into the filter items and out of the source items. Every
	 * other disk becomes a disk option entry.
	 */
	protected void updateDiskRestoreOptions(
			List<VMWAdvancedRestoreOptionsDisk> option,
			TreeNode idaNode) {

		List<String> fileterItems = task.getRestoreOptions().getFileOption().getFilterItem();

		// differencing disks are added to the filter items
		String prefix = "\\" + idaNode.getVmGuid() + "\\";

		for (int j = 0; j < idaNode.getChildrenCount(); j++) {

			TreeNode volumeNode = (TreeNode) idaNode.getChildAt(j);
			if (!volumeNode.getDataStoreName().equalsIgnoreCase(
					"-- Do Not Attach --")) {

				if (isVMConversion
						&& volumeNode.getNodeName() != null
						&& (volumeNode.getNodeName().toLowerCase()
								.endsWith(".avhd") || volumeNode.getNodeName()
								.toLowerCase().endsWith(".avhdx"))) {
					fileterItems.add(prefix + volumeNode.getNodeName());

					// remove the disk's full path from source items
					if (!task.getRestoreOptions().getFileOption()
							.getSourceItem().isEmpty()) {

						for (String item : task.getRestoreOptions()
								.getFileOption().getSourceItem()) {
							// Only the first source item ending with the disk name is removed, and
							// the break ends the for-each at once so it never advances over the
							// changed list.
							if (item.endsWith(volumeNode.getNodeName())) {
								task.getRestoreOptions().getFileOption()
										.getSourceItem().remove(item);
								break;
							}
						}
					}
				} else {
					VMWAdvancedRestoreOptionsDisk diskObj = new VMWAdvancedRestoreOptionsDisk();
					diskObj.setDatastore(volumeNode.getDataStoreName());
					diskObj.setName(volumeNode.getNodeName());

					if (volumeNode.getNewName() != null
							&& !volumeNode.getNewName().isEmpty()) {
						// ".vhd" is appended as in doDiskNamesConflict, so "os" is saved as
						// "os.vhd"; no new name is saved as "".
						String diskName = volumeNode.getNewName();
						if (!diskName.endsWith(".vhd"))
							diskName = diskName + ".vhd";

						diskObj.setNewName(diskName);
					} else {
						diskObj.setNewName("");
					}

					option.add(diskObj);
				}
			}
		}
	}
	
	/**
	 * Switching in-place on resets destinations to their originals; switching it off leaves
	 * current values untouched.
	 */
	public void setRestoreInPace(boolean restoreInPlace) {
		this.restoreInPlace = restoreInPlace;
		if (restoreInPlace)
			resetDestinationToOrig();
	}

	/**
	 * Unlike the validators, this does not check jXmodel or its root for null. Each VM row gets
	 * back its original name, storage account, cloud service, NICs, size and OS. Disk rows get
	 * back only their storage account.
	 */
	public void resetDestinationToOrig() {
		RootExpandableRow treeNodes = (RootExpandableRow) jXmodel.getRoot();
		
		List<TreeNode> vmNodes = (List<TreeNode>) (List) treeNodes.getChildren();
		for (TreeNode vmNode : vmNodes) { // vm nodes
			vmNode.setNewName(vmNode.getOrigNewName());
			vmNode.setDataStoreName(vmNode.getOrigDataStoreName());
			vmNode.setEsxServerName(vmNode.getOrigEsxServerName());
			vmNode.setNicAdapters(vmNode.getOrigNicAdapters());
			vmNode.setVmSize(vmNode.getOrigVMSize());
			vmNode.setVmGuestOS(vmNode.getOrigVmGuestOS());
			if(vmNode.getDataStoreBox() != null){
				// The storage box list is replaced by one item holding the restored name, so the
				// box shows the original storage account.
				DataStoreItem item = new DataStoreItem(vmNode.getDataStoreName());
				Vector<DataStoreItem> items = new Vector<DataStoreItem>();
				items.add(item);
				vmNode.getDataStoreBox().setDataStoreList(items, true);
			}
			
			for (int k = 0; k < vmNode.getChildrenCount(); k++) {
				
				TreeNode diskNode = (TreeNode) vmNode.getChildAt(k);
				diskNode.setDataStoreName(diskNode.getOrigDataStoreName());
				if(diskNode.getDataStoreBox() != null){
					DataStoreItem item = new DataStoreItem(diskNode.getDataStoreName());
					Vector<DataStoreItem> items = new Vector<DataStoreItem>();
					items.add(item);
					diskNode.getDataStoreBox().setDataStoreList(items, true);
				}
			}
		}
		// Repaint so the restored values appear without waiting for another table event.
		jxTable.repaint();
	}
	
}
