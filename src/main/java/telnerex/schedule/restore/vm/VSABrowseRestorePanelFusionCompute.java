/*
 * Provides the hypervisor-specific hooks of the VM browse/restore panel for a four-column table:
 * entry name, rename value, cluster or host, and datastore. VM rows at level 0 carry the rename
 * and placement values, and their disk children carry a datastore selection. Table cells get
 * editors built for the FUSIONCOMPUTE vendor. Before a restore, isValidVMHypervisorRestoreInput
 * walks the root's children and reports the first missing placement value through errorMessage.
 * Datacenter and cluster are read back from saved restore options when a node is loaded.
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

public class VSABrowseRestorePanelFusionCompute extends VSABrowseRestorePanelBase {

	private static final long serialVersionUID = 1L;
	
	// Column names for VM level restore
	private String[] columnsPanelFusionCompute = { IdasStringBank.VM_and_Disk.getI18n(), 
			IdasStringBank.Rename_as.getI18n(),
			IdasStringBank.Cluster_or_Host.getI18n(),
			IdasStringBank.Datastore.getI18n() };

	public VSABrowseRestorePanelFusionCompute(CVTask tTask, IGroupContext groupContext, boolean bAdvancedOptions, VMInfoCacheHandler handler, VSVendor type, int dlTaskType, boolean browseOnly) {
		super(tTask, groupContext, bAdvancedOptions, handler, type, dlTaskType, browseOnly);
		selfRef = this;
		initUI();
	}

	public VSABrowseRestorePanelFusionCompute(CVTask tTask, IGroupContext groupContext, boolean bAdvancedOptions, VMInfoCacheHandler handler, VSVendor type, int dlTaskType, VirtaulServerInstanceInfo instanceInfo, JComponent parentsubpanel, JPanel restorePanel, boolean browseOnly) {
		super(tTask, groupContext, bAdvancedOptions, handler, type, dlTaskType, instanceInfo, parentsubpanel, restorePanel, browseOnly);
		selfRef = this;
		initUI();
	}

	@Override
	String[] getColumns() {
		return columnsPanelFusionCompute;
	}

	@Override
	void setVMNodeFromRestoreTask(VMBrowsePathNode node, VMWAdvancedRestoreOptions tmVMRestore) {
		node.setDatacenter(tmVMRestore.getDatacenter(false));
		node.setCluster(tmVMRestore.getCluster(false));
	}

	@Override
	boolean isDiskRenameSupported() {
		return false;
	}

	@Override
	Object getValueAtColumn(TreeNode node, int Column, Object defaultvalue) {
		switch (Column) {
		case 0:
			return defaultvalue;

		case 1://Rename			
			// Only level-0 rows show a rename. A blank value is replaced by the node's own name
			// the first time it is read, and deeper rows always show "".
			if(node.getLevela() == 0) {
				if (node.getNewName() == null || node.getNewName().trim().length() == 0) {						
						node.setNewName(node.getNodeName());					
				}
				return node.getNewName();
			} else {
				return "";
			}

		case 2: // Host Server
			if (node.getLevela() == 0) {
				// A host name takes precedence over a cluster. For example, host "h1" with cluster
				// "c1" shows "h1", and no host with cluster "c1" shows "c1".
				if(node.getEsxServerName() != null && !node.getEsxServerName().isEmpty()) {
					return node.getEsxServerName();
				} else if (node.getCluster() != null && !node.getCluster().isEmpty()) {
					return node.getCluster();
				} else {
					return "";
				}
			} else {
				return "";
			}
		case 3:
			// Only child rows at a level other than 0 show their datastore selector. Level-0 rows
			// show "".
			if (node.getLevela() != 0) {
				return node.getDataStoreBox();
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
			// Editability matches what getValueAtColumn shows: rename on level-0 rows, datastore
			// on deeper rows, and the host column on every row.
			isEdit = node.getLevela() == 0;
			break;
		case 2:
			isEdit = true;
			break;
		case 3:
			isEdit = node.getLevela() != 0;
			break;
		}

		return isEdit;
	}
	
	@Override
	void initTableCellRenderer() {		
		
		jxTable.getColumnModel().getColumn(0).setCellRenderer(new VMNameCellRenderer());
		jxTable.getColumnModel().getColumn(1).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(1).setCellEditor(new RestoreAsCellEditor(VSVendor.FUSIONCOMPUTE, this));
		
		jxTable.getColumnModel().getColumn(2).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(2).setCellEditor(new ESXCellEditor());
		
		jxTable.getColumnModel().getColumn(3).setCellRenderer(new DefaultRenderer());
		jxTable.getColumnModel().getColumn(3).setCellEditor(new DataStoreCellEditor(VSVendor.FUSIONCOMPUTE, this));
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
		// Only root children that have children of their own are checked. Each needs a non-empty
		// host or cluster, and each child below it needs a non-blank datastore name. The first
		// failure sets errorMessage and returns false. displayErrorMsg is not consulted.
		RootExpandableRow root = (RootExpandableRow)jXmodel.getRoot();
		List<TreeNode> children = root.getChildren();
		for (TreeNode node : children) {
			if(node.getChildrenCount() != 0) {
				if (!((node.getEsxServerName() != null && !node.getEsxServerName().isEmpty()) ||
						(node.getCluster() != null && !node.getCluster().isEmpty()))) {
					errorMessage = IdasStringBank.Please_select_cluster_host.getI18n();
					return false;
				} else {
					for (TreeNode child : node.getChildren()) {
						//validate Data store
						if (child.getDataStoreName() == null || child.getDataStoreName().trim().isEmpty()) {
							errorMessage = IdasStringBank.Please_enter_Data_Store_path_1.getI18n();
							return false;
						}
					}					
				}				
			}
		}
		
		
		return true;
	}

	@Override
	void updateRestoreOptions(VMWAdvancedRestoreOptions options, TreeNode node) {

	}

}
