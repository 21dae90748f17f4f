package telnerex.schedule.restore.vm;
import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.Row;
import com.jidesoft.grid.TreeTable;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVJViewPort;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.msgs.App.DeleteVSAReplicationReq;
import telnerex.msgs.App.VSAReplicationInfo;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.msgs.TMMsg.VolumeLevelRestoreType;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.CommNetTreeNode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware{


	private CVTask task = null;
	private HashMap<String,VMBrowsePathNode> browsePathNodeMap = new HashMap<String,VMBrowsePathNode>();
    private HashMap<String,VMBrowsePathNode> browsePathNodeMapCopy = new HashMap<String,VMBrowsePathNode>();
	private CVJViewPort viewPort = new CVJViewPort(true,StringBank.LOADING_DOTS.getI18n());
	
	private TreeTable jxTable;
	
	private DestinationPathModel jXmodel;
	
	private IGroupContext groupContext = null;
	private VMInfoCacheHandler vmInfoCacheHandler = null;
	final StringSplitTreeModel sstm = new StringSplitTreeModel();
	private boolean isRestoreToAzure = false;
	public void resetDestinationToOrig() {
		for(TreeNode parent : (List<TreeNode>) (List) ((RootExpandableRow)jXmodel.getRoot()).getChildren()){
			parent.setNewName(parent.getOrigNewName());
			parent.setDestinationPath(parent.getOrigDataStoreName());
			// The top-level host is restored only when the destination vendor is Microsoft.
			if(task.getRestoreOptions().getVolumeRstOption(false).getDestinationVendor() == VSVendor.MICROSOFT) {
				parent.setEsxServerName(parent.getOrigEsxServerName());
			}
			for(int i =0;i<parent.getChildrenCount();i++) {
				TreeNode node = (TreeNode) parent.getChildAt(i);
				// For a plain Hyper-V restore without any conversion, disk rows get an empty new
				// name instead of their original one.
				if(vendor == VSVendor.MICROSOFT && !isConvertVMToAzure && !isConvertVMToAmazon && 
						!isConvertVMToAzureV2 && !isConvertVMToVMWare)
					node.setNewName("");
				else
					node.setNewName(node.getOrigNewName());
				node.setDestinationPath(node.getOrigDataStoreName());
			}
			{
				// Azure restores also reset the datastore, host, NICs, size and guest OS, and
				// reload each datastore box with only the original datastore as its single entry.
				if (isRestoreToAzure) {
					parent.setDataStoreName(parent.getOrigDataStoreName());
					parent.setEsxServerName(parent.getOrigEsxServerName());
					parent.setNicAdapters(parent.getOrigNicAdapters());
					parent.setVmSize(parent.getOrigVMSize());
					parent.setVmGuestOS(parent.getOrigVmGuestOS());
					if(parent.getDataStoreBox() != null)
					{
						DataStoreItem  emptyDataStore = new DataStoreItem(parent.getDataStoreName());
						Vector<DataStoreItem> items = new Vector<>();
						items.add(emptyDataStore);
						parent.getDataStoreBox().setDataStoreList(items, true);
					}
					for(int i =0;i<parent.getChildrenCount();i++) {
					    TreeNode node = (TreeNode) parent.getChildAt(i);
					    node.setDataStoreName(node.getOrigDataStoreName());
					    if(node.getDataStoreBox() != null)
					    {
						    DataStoreItem  emptyDataStore = new DataStoreItem(node.getDataStoreName());
						    Vector<DataStoreItem> items = new Vector<>();
						    items.add(emptyDataStore);
						    node.getDataStoreBox().setDataStoreList(items, true);
					    }
					}
				}
			}
		}
		jxTable.repaint();
	}
	
	public void resetDestinationToDefault() {
		for(TreeNode parent : (List<TreeNode>) (List) ((RootExpandableRow)jXmodel.getRoot()).getChildren()){
			parent.setDestinationPath("");
			for(int i =0;i<parent.getChildrenCount();i++) {
				TreeNode node = (TreeNode) parent.getChildAt(i);
				node.setDestinationPath("");
			}
		}
		jxTable.repaint();
	}
	 
	
	
	private void initVMConversionProperties() {
		if((isConvertVMToHyperV || isConvertVMToAzure || isConvertVMToAzureV2 || isConvertVMToVMWare))
		{
			DiskLevelVMRestoreOption dlOption = task.getRestoreOptions().getVirtualServerRstOption().getDiskLevelVMRestoreOption();
			if(dlOption != null && dlOption.getAdvancedRestoreOptions() != null){
				for(VMWAdvancedRestoreOptions dOpts : (List<VMWAdvancedRestoreOptions>) (List) dlOption.getAdvancedRestoreOptions()){
					if(dOpts == null)
						continue;
					// Conversions start with empty destination path and datastore on every
					// advanced option; Azure targets also lose the host.
					dOpts.setDestinationPath("");
					dOpts.setDatastore("");
					if(isConvertVMToAzure || isConvertVMToAzureV2)
						dOpts.setEsxHost("");
				}
			}
		}
	}
	private void setDefaultConversionValues(boolean forceEmpty){
		if((vmInfoCacheHandler == null) )
			return;
		for(TreeNode parent : (List<TreeNode>) (List) ((RootExpandableRow)jXmodel.getRoot()).getChildren()){
			// While editing or resubmitting a job, existing values are kept unless forceEmpty is
			// true.
			if(task.isEditing() || task.isResubmitJob())
			{
				if(forceEmpty == false)
					continue;
			}
			
			parent.setEsxServerName("");
			// The datastore lists of the row and its children are reset to a single placeholder
			// entry with an empty name and zero sizes.
			Vector<DataStoreItem> items = new Vector<DataStoreItem>();
			DataStoreItem  emptyDataStore =  new  DataStoreItem(IdasStringBank.Select.getI18n());
			
			VMDataStoreInfo selectItem = new VMDataStoreInfo();
			selectItem.setDataStoreName("");
			selectItem.setDataStoreType("");
			selectItem.setFreeSpaceInBytes(0L);
			selectItem.setTotalSizeInBytes(0L);
			
			emptyDataStore.setDataStoreObj(selectItem);
			items.add(emptyDataStore);
			parent.getDataStoreBox().setDataStoreList(items, true);
			parent.updateDataStoresOfChildren(items, true);
			// Each NIC is replaced by an unconnected placeholder, keeping the same adapter count.
			if(parent.getNicAdapters() != null && parent.getNicAdapters().size() > 0){
				int adapterCnt = parent.getNicAdapters().size();
				parent.getNicAdapters().clear();
				List<VMWAdvancedRestoreOptionsNic> newNics = new ArrayList<VMWAdvancedRestoreOptionsNic>();
				for(int i =0;i<adapterCnt;i++){
					VMWAdvancedRestoreOptionsNic selectNic  = new VMWAdvancedRestoreOptionsNic();
					selectNic.setNetworkName(IdasStringBank.Networl_Not_Connected.getI18n());
					newNics.add(selectNic);
				}
				parent.setNicAdapters(newNics);
			}
		}
		jxTable.repaint();
	}
	private void populateConversionInfo(String opType){
		CvEntity entity = getSelectedVCenterEntity();
		// Without a selected vCenter instance nothing is requested, even though a destination
		// client id may be set for the cloud conversions.
		int secondaryClientId = entity != null ? entity.getClientId() : 0;
		// Azure, Amazon and Azure V2 conversions query the destination client instead of the
		// vCenter client.
		if(isConvertVMToAzure || isConvertVMToAmazon || isConvertVMToAzureV2)
			secondaryClientId = task.getRestoreOptions().getDestination().getDestClient().getClientId();
		if(entity != null && vmInfoCacheHandler != null)
			vmInfoCacheHandler.populateConversionInfo(opType, secondaryClientId,entity);
	}
	private CvEntity getSelectedVCenterEntity() {
		InstanceEntity selectedInstance = task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance(false);
		if(selectedInstance == null)
			return null;
		CvEntity entity = new CvEntity(groupContext.getContext());
		// The entity is built from the selected vCenter instance's client and instance ids, with
		// application id 106.
		entity.setApplicationId(106);
		entity.setClientId(selectedInstance.getClientId());
		entity.setInstanceId(selectedInstance.getInstanceId());
		return entity;
	}

	private VSVendor vendor = VSVendor.VMW;
	private HashMap<String,VMBrowsePathNode> cache = new HashMap<String,VMBrowsePathNode>();
	
	private boolean isConvertVMToHyperV = false;
	private boolean isConvertVMToAzure = false;
	private boolean isConvertVMToAmazon;
	private boolean isConvertVMToAzureV2;
	private boolean isConvertVMToVMWare;
	private HashSet<TreeNode> selectedRows = new HashSet<>();
	private CommNetBrowseTreeNode root;
	private void clearMultipleRowSelection() {
		selectedRows.clear();
		jXmodel.refresh(); 
		jxTable.repaint();
	}
	/**
	 * Rebuilds the set of rows that multi-row edits apply to, from the table's selected row
	 * indexes and the index of the row being acted on.
	 */
	private void setSelectedRows(int[] rows, int selectedRowIndex) {
		selectedRows.clear();
		boolean selectedRowInRows = false;
		if(rows != null) {
			for(int i=0;i<rows.length;i++) {
				if(rows[i] == selectedRowIndex) {
					selectedRowInRows = true;
				}
				TreeNode treeNode = (TreeNode) jxTable.getModel().getValueAt(rows[i], 0);
				if(treeNode != null) {
					selectedRows.add(treeNode);
					// A collapsed top-level row stands for all of its children, so they join the
					// selection too; an expanded one contributes only itself.
					if(treeNode.getLevela() == 0 && !treeNode.isExpanded() && treeNode.getChildrenCount()>0) {
						selectedRows.addAll(treeNode.getChildren());
					}
				}
			}
		}
		// When the row the user acted on is not part of the current selection, the selection is
		// rebuilt from that row alone and the table row is reselected to match.
		if(!selectedRowInRows) {
			selectedRows.clear();
			jXmodel.refresh(); 
			jxTable.repaint();
			TreeNode treeNode = (TreeNode) jxTable.getModel().getValueAt(selectedRowIndex, 0);
			if(treeNode != null) {
				selectedRows.add(treeNode);
				jxTable.setSelectedRow(treeNode);
				if(treeNode.getLevela() == 0 && !treeNode.isExpanded() && treeNode.getChildrenCount()>0) {
					selectedRows.addAll(treeNode.getChildren());
				}
			} 
		}
		// With fewer than two rows in the selection, the multi-row set is emptied, so single-row
		// edits never fan out to other rows.
		if(rows != null && rows.length<2)
			selectedRows.clear();
	}
	/**
	 * Returns false only for a disk row whose new name carries a known disk extension different
	 * from the original one; may rewrite the node's new name as a side effect.
	 */
	private boolean validateDiskName(TreeNode dataNode){
		//if node does not have disk name specified, nothing happens
		if(dataNode == null || dataNode.getLevela() == 0 ||  dataNode.getNewName()== null || dataNode.getNewName().trim().isEmpty())
			return true;
		//no validation for other vendors
		if(vendor != VSVendor.MICROSOFT && vendor != VSVendor.VMW)
			return true;
		final String diskExtension = "";
		String originalName = "";
		String proposedExt = diskExtension;
		// The original extension is taken after the last dot, only when that dot is neither at the
		// start nor the end; "disk1.vmdk" gives "vmdk", ".vmdk" and "disk1." give "".
		if(dataNode.getNodeName() != null && dataNode.getNodeName().lastIndexOf(".")>0
				&& dataNode.getNodeName().lastIndexOf(".")<dataNode.getNodeName().length()-1)
			originalName = dataNode.getNodeName().substring(dataNode.getNodeName().lastIndexOf(".")+1);
			
		
		// A new name only yields an extension when its last dot is neither the first nor the last
		// character; otherwise the proposed extension stays empty.
		if(dataNode.getNewName() != null && dataNode.getNewName().lastIndexOf(".")>0
				&& dataNode.getNewName().lastIndexOf(".")<dataNode.getNewName().length()-1) {
			dataNode.setNewName(dataNode.getNewName().trim());
			proposedExt = dataNode.getNewName().substring(dataNode.getNewName().lastIndexOf(".")+1);
			
		}
		// A recognised disk extension is accepted only when it matches the original one, ignoring
		// case; "a.VHDX" against "b.vhdx" passes, "a.vhd" against "b.vmdk" fails.
		if(DiskExtensions.diskTypes.contains(proposedExt.toLowerCase())) {
			if(originalName.equalsIgnoreCase(proposedExt))
				return true;
			else 
				return false;
		}
		else {
			// Any other name keeps its text and gets the original extension appended; "newdisk"
			// with original "b.vmdk" becomes "newdisk.vmdk", and "newdisk." becomes "newdisk.vmdk"
			// without a doubled dot.
			StringBuffer buffer = new StringBuffer();
			buffer.append(dataNode.getNewName().trim());
			if(!dataNode.getNewName().trim().endsWith("."))
				buffer.append(".");
			buffer.append(originalName);
			dataNode.setNewName(buffer.toString());
			return true;
		}
	}
	public interface DiskExtensions {
		Set<String> diskTypes =  new HashSet<>(Arrays.asList("vmdk", "vhd", "vhdx","avhd", "avhdx"));
	}
	final HashSet<String> selectedVMGuids = new HashSet<String>();
	/**
	 * Deletes the replication info of selected VMs whose GUID is not in the given set.
	 */
	private void removeReplicationInfoFromDb(Set<String> vmGUIDs){
		if(vmGUIDs == null || selectedVMGuids == null || selectedVMGuids.isEmpty())
			return;
		for(String guid : selectedVMGuids){
			//ignore if selected GUID is present in vmGUIDs.
			if(vmGUIDs.contains(guid))
				continue;
			VSAReplicationInfo repInfo = new VSAReplicationInfo();
			repInfo.getSubTask().setTaskId(task.getTask().getTaskId());
			repInfo.setSourceGuid(guid);
			deleteVSAReplicationInfo(repInfo);
		}
	}
	private void deleteVSAReplicationInfo(VSAReplicationInfo repInfo) {
		DeleteVSAReplicationReq req = new DeleteVSAReplicationReq();
		req.setSiteInfo(repInfo);
		try {
			XMLServerObject.getInstance(getContext()).requestSPFromServer(req);
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void populateVMs(ArrayList<VMBrowsePathNode> vmpathnodes) {
		
		HashMap<String,ImageFSBrowseDriveNode> resultTreenodeMap = new HashMap<String, ImageFSBrowseDriveNode>();
		BulkRequestHandler requestHandler = new BulkRequestHandler(true, sstm);

		// An unbrowsed root is populated from the server; otherwise the existing drive nodes are
		// reused, keyed by their user object text.
		if(root == null || root.isVirgin()) {
			
			Utilities.setBusyCursor(BaseFrame.instance());
			Utilities.setBusyCursor(this);
			requestHandler.populateReplicationRootNode(resultTreenodeMap);
			
		} else {
			List<CommNetTreeNode> children = root==null ? new Vector<>(): root.getChildVector();
			for(CommNetTreeNode node : children) {
				if(node instanceof ImageFSBrowseDriveNode)
					resultTreenodeMap.put(((ImageFSBrowseDriveNode)node).getUserObject().toString(), (ImageFSBrowseDriveNode) node);
				
			}
		}

		for (VMBrowsePathNode vmPathNode : vmpathnodes) {
			if(resultTreenodeMap.get(vmPathNode.getVMGuid()) !=null) {
				if(browsePathNodeMap.get(resultTreenodeMap.get(vmPathNode.getVMGuid()).getDisplayName())!= null)
					browsePathNodeMap.get(resultTreenodeMap.get(vmPathNode.getVMGuid()).getDisplayName())
						.setBrowseNode((CommNetBrowseTreeNode) resultTreenodeMap.get(vmPathNode.getVMGuid()));
				// A node already browsed is emptied and marked unbrowsed so the queued browse
				// fetches it again.
				if(!(resultTreenodeMap.get(vmPathNode.getVMGuid())).isVirgin()) {
					resultTreenodeMap.get(vmPathNode.getVMGuid()).removeAll();
					resultTreenodeMap.get(vmPathNode.getVMGuid()).setVirgin(true);
				}
				Utilities.setBusyCursor(BaseFrame.instance());
				Utilities.setBusyCursor(this);
				if(viewPort!=null) {
					viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
					viewPort.repaint();
				}
				requestHandler.addVMNodeToBrowseQueue((ImageFSBrowseDriveNode) resultTreenodeMap.get(vmPathNode.getVMGuid()));
				
			}
		}
		resultTreenodeMap.clear();
		// Stored browse paths on the task are cleared only when at least one VM was queued.
		if (requestHandler != null && requestHandler.isRequestPending()) {
			
			task.getVmbrowsePaths().clear();
			requestHandler.processBrowseAllPaths();
		}
		
	}
	/*
	 * failback option implementation
	 */
	public void populateVMsToFailback() {
		ArrayList<VMBrowsePathNode> vmpathnodes  = new ArrayList<>();
        // The cached nodes are copied before the cache entries of shown rows are removed, so the
        // reload still covers every cached VM.
        for (Map.Entry<String,VMBrowsePathNode> entry : ((Map<String,VMBrowsePathNode>) cache).entrySet())
        { 
        	browsePathNodeMapCopy.put(entry.getKey(), entry.getValue());
        }
        vmpathnodes.addAll(cache.values());
        if(jXmodel != null) {
        	// remove the cache entries of the rows currently shown
        	List<Row> rows = jXmodel.getOriginalRows();
			if(rows != null) {
				for(Row row : rows) {
					if(row instanceof TreeNode) {
						cache.remove(((TreeNode)row).getDisplayName());
					}
						
				}
			}
        	// The table is emptied and shows a loading message before the reload starts.
        	jXmodel.setOriginalRows(new ArrayList<>());
        	
        	sstm.clearModel();
        	jXmodel.fireTableDataChanged();
			if(viewPort!=null) {
				viewPort.setDisplayString(RestoreStringBank.Loading_Details.getI18n());
				viewPort.repaint();
			}
			if(jxTable != null)
	        	jxTable.repaint();
        }
		
		// Reloading runs off the event thread; browsePathNodeMap is cleared there right before
		// populateVMs.
		new Thread(()-> {
			
				Utilities.setBusyCursor(BaseFrame.instance());
				Utilities.setBusyCursor(this);
				browsePathNodeMap.clear();
				populateVMs(vmpathnodes);
				
			}).start();
	}
	
	protected boolean isRestoreByEndUSer = false;
	public boolean isRestoreByEndUser() {
		return isRestoreByEndUSer;
	}
	public void setRestoreByEndUser(boolean isRestoreByEndUser) {
		this.isRestoreByEndUSer = isRestoreByEndUser;
		if(isRestoreByEndUSer){
			int colCount = jxTable.getColumnModel().getColumnCount();
			List<TableColumn> colList = new ArrayList<TableColumn>();
			// End-user restores keep only the first two columns; the rest are collected first and
			// then removed, so indexes do not shift during the loop.
			for(int i =2;i<colCount;i++)
				colList.add(jxTable.getColumnModel().getColumn(i));
			for(TableColumn col : colList)
				jxTable.getColumnModel().removeColumn(col);
			jxTable.updateUI();
		}
	}
	
	private boolean isAttachDiskRestore() {
		if(task.getRestoreOptions()!= null && task.getRestoreOptions().getVolumeRstOption(false) != null &&
				task.getRestoreOptions().getVolumeRstOption(false).getVolumeLevelRestoreType(false) == VolumeLevelRestoreType.DISK_ATTACH)
			return true;
		return false;
	}
	private void updateDestinationClientForSelectedRows(TreeNode editedNode) {
		// With more than one top-level row, a Yes answer copies the edited host to every other row
		// whose host differs.
		if(sstm.getRootNodes().size() > 1) {
			//Ask the user if he wish to set all other selected rows to this host
			if(JOptionPane.showConfirmDialog(new JFrame(), IdasStringBank.Set_HyperV_Host.getI18n(), "", JOptionPane.YES_NO_OPTION,
					JOptionPane.QUESTION_MESSAGE) == 0)
			{
				for(TreeNode node : sstm.getRootNodes()) {
					// Rows moved to the new host lose destination path, failover-cluster
					// registration and NIC network, subnet and name, and their children take the
					// new host.
					if(!node.getEsxServerName().equals(editedNode.getEsxServerName())) {
						node.setEsxServerName(editedNode.getEsxServerName());
						node.setDestinationPath("");
						node.setRegisterFailoverCluster(false);
						if(node.getNicAdapters() != null)
						{
							List<VMWAdvancedRestoreOptionsNic> nics = node.getNicAdapters();
							for(VMWAdvancedRestoreOptionsNic nic : nics)
							{
								nic.setNetworkName("");
								nic.setSubnetId("");
								nic.setName("");
							}
							node.setNicAdapters(nics);
						}
						for(TreeNode child : node.getChildren()) {
							child.setDestinationPath("");
							child.setEsxServerName(editedNode.getEsxServerName());
						}
					}
				}
				
			}
		}
		
		jXmodel.refresh(); 
		jxTable.repaint();
	}
	private void resetHyperVHost() {
		if(sstm.getRootNodes() == null)
			return;
		for(TreeNode node : sstm.getRootNodes()) 
			node.setEsxServerName("");
		jXmodel.refresh(); 
		jxTable.repaint();
		
	}
	
	
	
	public class VMWTableModelListener implements TableModelListener{
		public void tableChanged(TableModelEvent tme){
			System.out.println("here");
		}
		
	}

}
