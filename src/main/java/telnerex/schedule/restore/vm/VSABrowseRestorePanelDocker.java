/*
 * Provides the container-restore variant of the VM browse/restore panel by filling in the hooks
 * that the base panel calls. It shows two columns, the entry name and its rename value.
 * setVMNodeFromRestoreTask and updateRestoreOptions copy datacenter and cluster between saved
 * restore options and tree nodes in both directions. The rename cell is filled lazily when read,
 * bulk edits copy placement fields from one node to every selected row, and
 * updateDiskRestoreOptions turns each disk child into a disk option unless it is marked "-- Do Not
 * Attach --".
 */
package telnerex.schedule.restore.vm;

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

import javax.swing.JComponent;
import javax.swing.JPanel;

public class VSABrowseRestorePanelDocker extends VSABrowseRestorePanelBase {

	// Column names for VM level restore
	private String[] columnsPanelDockerRestore = { IdasStringBank.VM_and_Disk_Container.getI18n(),
			IdasStringBank.Rename_as_Container.getI18n() };

	/**
	 * Field initialisers such as the column array run only after super(...) returns, so anything
	 * initUI reads from this subclass is already set when it is called here.
	 */
	public VSABrowseRestorePanelDocker(CVTask tTask, IGroupContext groupContext, boolean bAdvancedOptions, VMInfoCacheHandler handler, VSVendor type, int dlTaskType, boolean browseOnly) {
		super(tTask, groupContext, bAdvancedOptions, handler, type, dlTaskType, browseOnly);
		selfRef = this;
		initUI();
	}

	public VSABrowseRestorePanelDocker(CVTask tTask, IGroupContext groupContext, boolean bAdvancedOptions, VMInfoCacheHandler handler, VSVendor type, int dlTaskType, VirtaulServerInstanceInfo instanceInfo, JComponent parentsubpanel, JPanel restorePanel, boolean browseOnly) {
		super(tTask, groupContext, bAdvancedOptions, handler, type, dlTaskType, instanceInfo, parentsubpanel, restorePanel, browseOnly);
		selfRef = this;
		initUI();
	}

	@Override
	String[] getColumns() {
		return columnsPanelDockerRestore;
	}

	@Override
	void setVMNodeFromRestoreTask(VMBrowsePathNode node, VMWAdvancedRestoreOptions tmVMRestore) {
		// These are the same two fields that updateRestoreOptions writes back, so a saved
		// datacenter and cluster survive a load-and-save round trip.
		node.setDatacenter(tmVMRestore.getDatacenter(false));
		node.setCluster(tmVMRestore.getCluster(false));
	}

	@Override
	boolean isDiskRenameSupported() {
		return true;
	}

	@Override
	Object getValueAtColumn(TreeNode node, int Column, Object defaultvalue) {
		switch (Column) {
			case 0:		
				return defaultvalue;
	
			case 1://Rename
				// Reading the cell also writes a default when the new name is null or blank.
				// Level-0 rows get their own node name and deeper rows get "". For example, a VM
				// row "web01" with an empty new name displays and stores "web01", while a disk row
				// under it stores "".
				if (node.getNewName() == null || node.getNewName().trim().length() == 0) {
					if (node.getLevela() == 0) {
						node.setNewName(node.getNodeName());
					} else {
						node.setNewName("");
					}
				}
				return node.getNewName();
	
			case 2: // Host Server
				// Only level-0 rows show a host, and a null host name is shown as empty.
				if (node.getLevela() == 0) {
					return node.getEsxServerName() == null ? "" : node.getEsxServerName();
				} else {
					return "";
				}
	
		}
		
		return defaultvalue;
	}

	@Override
	boolean isCellEditableForHypervisor(TreeNode node, int Column) {
		boolean isEdit = false;

		switch (Column) {
		case 1:
			isEdit = true;
			break;
		case 2:
			isEdit = true;
			break;
			
		}
		return isEdit;

	}
	
	@Override
	void initTableCellRenderer() {		
		
		jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
		jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.DOCKER, this));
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
		return true;
	}

	@Override
	void updateRestoreOptions(VMWAdvancedRestoreOptions options, TreeNode node) {
		options.setDatacenter(node.getDatacenter());
		options.setCluster(node.getCluster());
	}

	@Override
	protected void updateESXServerForSelectedRows(TreeNode node, boolean updateDataStore, int ESXHostColumn) {
		
		// Nothing happens when there is no selection or when the source node has no host name. A
		// null datastore is first turned into "", so every selected row receives "" rather than
		// null. The model is refreshed before the repaint so the table redraws the copied values.
		if (selectedRows != null && node.getEsxServerName() != null) {

			if (node.getDataStoreName() == null) {
				node.setDataStoreName("");
			}
			
			for (TreeNode teNodeToBeUpdated : selectedRows) {
				teNodeToBeUpdated.setDataStoreName(node.getDataStoreName());
				teNodeToBeUpdated.setDataStoreObj(node.getDataStoreObj());
				teNodeToBeUpdated.setEsxServerName(node.getEsxServerName());
				teNodeToBeUpdated.setCluster(node.getCluster());
				teNodeToBeUpdated.setDatacenter(node.getDatacenter());
			}
			jXmodel.refresh();
			jxTable.repaint();
		}

	}

	@Override
	protected void updateDiskRestoreOptions(List<VMWAdvancedRestoreOptionsDisk> options, TreeNode backupsetnode) {
		for (int index = 0; index < backupsetnode.getChildrenCount(); index++) {
			TreeNode vmdiskNode = (TreeNode) backupsetnode.getChildAt(index);			
			// equalsIgnoreCase is called on the datastore name, so each disk child is expected to
			// have a non-null one. Disks marked "-- Do Not Attach --" produce no entry in options.
			if (!vmdiskNode.getDataStoreName().equalsIgnoreCase("-- Do Not Attach --")) {
				VMWAdvancedRestoreOptionsDisk disk = new VMWAdvancedRestoreOptionsDisk();
				disk.setDatastore(vmdiskNode.getDataStoreName());
				disk.setName(vmdiskNode.getNodeName());
				disk.setNewName(vmdiskNode.getNewName());
				options.add(disk);
			}
		}
	}

}
