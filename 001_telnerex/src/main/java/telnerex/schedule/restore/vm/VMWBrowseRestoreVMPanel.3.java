package telnerex.schedule.restore.vm;
import com.jidesoft.grid.TreeTable;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.databrowse.AbstractBrowseNode;
import telnerex.ida.imagelevel.ImageFSBrowseDirNode;
import telnerex.ida.imagelevel.ImageFSBrowseDriveNode;
import telnerex.ida.imagelevel.ImageFSBrowseFileNode;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.IdxMetadata.VirtualServerIdxMetaData;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JPanel;

public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware

{
	private CVTask task = null;

	private HashMap<String, VMBrowsePathNode> browsePathNodeMap = new HashMap<String, VMBrowsePathNode>();

	private TreeTable jxTable;

	private DestinationPathModel jXmodel;

	private boolean isVMRestore = false;

	private VMInfoCacheHandler vmInfoCacheHandler = null;

	private VSVendor vendor = VSVendor.VMW;

	private boolean enableDestPathEdit = true;

	private boolean noDestPathFound = true;

	private HashMap<String, VMBrowsePathNode> cache = new HashMap<String, VMBrowsePathNode>();

	private boolean isConvertVMToHyperV = false;

    private boolean isAmazonProxy = true;


	private boolean isConvertVMToAzure = false;

	private boolean isConvertVMToAmazon;

	private boolean isConvertVMToAzureV2;

	private boolean isConvertVMToVMWare;

	private HashSet<TreeNode> selectedRows = new HashSet<TreeNode>();

	
	
	/**
	 * To check whether the values should be editable or not - especially used for Live Sync
	 */
	private boolean isAllowEditLivesyncConfig = false;
	
	public static enum ChangeEvent {
		ESX_CHANGE,
		DATASTORE_CHANGE;
	};

	private HashMap<ChangeEvent, List<PropertyChangeListener>> changeListeners = new HashMap<ChangeEvent, List<PropertyChangeListener>>();

	private boolean isFailbackTask = false;

	private boolean isRestoreToAzure = false;
	
	public void setIsAmazonProxy(boolean isAmazonProxy) {
		this.isAmazonProxy = isAmazonProxy;
	}

	public void setDatastoreInNodes(String strdataStore) {
		if (jxTable != null) {
			for (int i = 0; i < jxTable.getRowCount(); i++) {
				TreeNode node = (TreeNode) jxTable.getRowAt(i);
				node.setDataStoreName(strdataStore);
			}
		}
	}

	public String getFirstNodeDatastore() {
		if (jxTable != null) {
			for (int i = 0; i < jxTable.getRowCount(); i++) {
				TreeNode node = (TreeNode) jxTable.getRowAt(i);
				return node.getDataStoreName();// return first node ds
			}
		}
		return "";
	}

	public String getFirstNodeEsx() {
		if (jxTable != null) {
			for (int i = 0; i < jxTable.getRowCount(); i++) {
				TreeNode node = (TreeNode) jxTable.getRowAt(i);
				return node.getEsxServerName().toString();
			}
		}
		return "";
	}

	private void addTomodel(ImageFSBrowseDriveNode driveNode, StringSplitTreeModel model, boolean blnOverwrite) {
		VMBrowsePathNode driveBrowseNode = new VMBrowsePathNode(driveNode.getDisplayName(), driveNode.getUserObject().toString());
		driveBrowseNode.setDriveNode(true);
		driveBrowseNode.setBrowseNode(driveNode);
		VirtualServerIdxMetaData metaData = driveNode.getBrowseItem().getBrowseMetaData(false).getVirtualServerMetaData(false);
		
		// When the drive carries a per-VM metadata map, the entry keyed by the browse item's name
		// replaces the drive's own metadata. It may be null, which skips the metadata block below.
		if (!driveNode.getVmGuidToMetaDataMap().isEmpty()) {
			metaData = (VirtualServerIdxMetaData) driveNode.getVmGuidToMetaDataMap().get(driveNode.getBrowseItem().getName());
		}
		
		
		String newDisplayName = "";

		boolean isSourceVcenterInstanceEqualsDestinationVcenterInstance = true;

		if (metaData != null) {

			boolean checkVcenterToDisableFields = true;
			
			if(Utilities.isVSAVMLiveSyncEnabled()) {
				// With live sync on, a replication task whose source instance is named
				// "VMInstance" is never treated as a vCenter mismatch, so its backed-up location
				// is kept.
				checkVcenterToDisableFields = !(isReplicationTask() && task.getSourceAppId().getInstanceName().equals("VMInstance"));
			}

			if (task.getSourceAppId() != null && task.getSourceAppId().getInstanceId()!= task.getRestoreOptions().getVirtualServerRstOption().getVCenterInstance().getInstanceId()
					&& checkVcenterToDisableFields)
				isSourceVcenterInstanceEqualsDestinationVcenterInstance = false;
			// Location fields (datastore, ESX host, resource pool, inventory path) come from the
			// backup metadata only when not converting to VMware and the source and destination
			// vCenter instances match, or when this is a failback. && binds tighter than ||, so
			// isFailbackTask alone is enough.
			if (!isConvertVMToVMWare && isSourceVcenterInstanceEqualsDestinationVcenterInstance || isFailbackTask) {
				driveBrowseNode.setDatastore(metaData.getDatastore());
				driveBrowseNode.setEsxHost(metaData.getEsxHost());
				driveBrowseNode.setResourcePoolPath(metaData.getResourcePoolPath());
				driveBrowseNode.setVmInventoryPath(metaData.getInventoryPath());
			}

			if (vendor == VSVendor.VMW && !isConvertVMToHyperV && !isConvertVMToAzureV2 && !isConvertVMToAzure && !isConvertVMToAmazon || isConvertVMToVMWare)
				driveBrowseNode.setNicsToRules(metaData.getNics());
			else
				driveBrowseNode.setNics(metaData.getNics());

			driveBrowseNode.setIsOSDisk(metaData.getIsOSDisk());

			driveBrowseNode.setMetadataAvaiable(true);
		}
		if (task != null) {
			// A drive is queued in the task's browse paths once per display name (tracked by
			// cache), unless blnOverwrite forces it in again.
			if ((!cache.containsKey(driveNode.getDisplayName())) || blnOverwrite) {
				if (blnOverwrite) {
					VMBrowsePathNode node = browsePathNodeMap.get(driveBrowseNode.getBrowsePath());
					if (node == null) {

						// If there is no exact browse-path match, the first stored node with disk
						// type 0 and the same VM GUID is used. HashMap iteration order decides
						// which one when several qualify.
						for (Map.Entry<String, VMBrowsePathNode> entry1 : browsePathNodeMap.entrySet()) {
							VMBrowsePathNode node1 = entry1.getValue();
							if (node1.getDiskType() == 0 && node1.getVMGuid().equals(driveBrowseNode.getVMGuid())) {
								node = node1;
								break;
							}
						}
					}

					// The stored location and NICs are reused under the same vCenter or failback
					// rule used for the metadata. Disk type and the OS-disk flag below are copied
					// whenever a stored node exists.
					if (node != null && (!isConvertVMToVMWare && isSourceVcenterInstanceEqualsDestinationVcenterInstance || isFailbackTask)) {
						driveBrowseNode.setDatastore(node.getDatastore());
						driveBrowseNode.setEsxHost(node.getEsxHost());
						driveBrowseNode.setResourcePoolPath(node.getResourcePoolPath());
						driveBrowseNode.setMetadataAvaiable(true);
						driveBrowseNode.setNics(node.getNics());
						driveBrowseNode.setIsOSDisk(node.isOSDisk());
						newDisplayName = node.getNewDisplayName();
					}
					if (node != null) {
						driveBrowseNode.setMetadataAvaiable(true);
						driveBrowseNode.setDiskType(node.getDiskType());
						driveBrowseNode.setIsOSDisk(node.isOSDisk());
					}
				}
				
				task.getVmbrowsePaths().add(driveBrowseNode);
			}
		}

		// This is a new (not edited or resubmitted) replication to Hyper-V, either from a
		// Microsoft source not being converted or failed back, or by conversion. The datastore is
		// blanked so the user has to choose one.
		if (!task.isEditing() && !task.isResubmitJob() && isReplicationTask()
				&& (vendor == VSVendor.MICROSOFT && !isConvertVMToVMWare && !isFailbackTask || isConvertVMToHyperV))
			driveBrowseNode.setDatastore("");

		// setting ip address options of parent drv in child for
		// replication
		if (isReplicationTask() && !isFailbackTask) // this condition is only
													// for replication task
		{
			{ // find ipaddress properties of parent and set it to child
				// Replication rows inherit IP address options and NIC adapters from the model's
				// top-level row with the same display name, so the settings already entered there
				// survive the rebuild.
				for (TreeNode nodeSln : model.getRootNode().getChildren()) {
					if (nodeSln.getDisplayName().equals(driveNode.getDisplayName())) {
						driveBrowseNode.setIPAddressOptions(nodeSln.getIPAddressOptions());
						driveBrowseNode.setNics(nodeSln.getNicAdapters());
						break;
					}
				}
			}
		}
		
		// Add driveBrowseNode to model
		if (browsePathNodeMap.containsKey(driveBrowseNode.getBrowsePath())) {
			// A node already known under this browse path is re-added instead of the new one, so
			// edits made earlier are kept. It is editable only when live sync config editing is
			// allowed, while fresh nodes are always editable.
			model.addToTree(browsePathNodeMap.get(driveBrowseNode.getBrowsePath()), "\\",
					browsePathNodeMap.get(driveBrowseNode.getBrowsePath()).getNewDisplayName(),
					isAllowEditLivesyncConfig);
		} else
			model.addToTree(driveBrowseNode, "\\", newDisplayName, true);

		String parentPath = driveNode.getDisplayName();
		driveNode.sortChildren();
		for (Object obj : driveNode.getChildrens()) {
			if (obj instanceof ImageFSBrowseFileNode || obj instanceof ImageFSBrowseDirNode) {
				AbstractBrowseNode node = (AbstractBrowseNode) obj;
				String strImageName = node.getIndexingName();
				if (strImageName == null)
					continue;
				// Only the last backslash segment of the indexing name is kept. For a name ending
				// in a backslash, the whole name stays, because index + 1 equals the length.
				int index = strImageName.lastIndexOf("\\");
				if (index != -1 && index + 1 < strImageName.length()) {
					strImageName = strImageName.substring(index + 1);
				}

				String childPath = parentPath + "\\" + strImageName;
				VMBrowsePathNode fileBrowseNode = new VMBrowsePathNode(childPath, driveNode.getUserObject().toString());
				fileBrowseNode.setBrowseNode(node);
				VirtualServerIdxMetaData childMetaData = node.getBrowseItem().getBrowseMetaData(false)
						.getVirtualServerMetaData(false);
				if (childMetaData != null) {
					if (!isConvertVMToVMWare && isSourceVcenterInstanceEqualsDestinationVcenterInstance || isFailbackTask) {
						fileBrowseNode.setDatastore(childMetaData.getDatastore());
						fileBrowseNode.setEsxHost(childMetaData.getEsxHost());
						fileBrowseNode.setResourcePoolPath(childMetaData.getResourcePoolPath());
					}
				}

				if (childMetaData != null) {
					fileBrowseNode.setMetadataAvaiable(true);
					fileBrowseNode.setDiskType(childMetaData.getDiskType());
					fileBrowseNode.setIsOSDisk(childMetaData.getIsOSDisk());
				}
				fileBrowseNode.setDisplayName(node.getDisplayName());
				fileBrowseNode.setVmEsxHost(driveBrowseNode.getEsxHost());
				fileBrowseNode.setVmDataStore(driveBrowseNode.getDatastore());
				fileBrowseNode.setVmeResourcePoolPath(driveBrowseNode.getResourcePoolPath());
				if (task != null) {
					if (!cache.containsKey(driveNode.getDisplayName()) || blnOverwrite) {
						if (blnOverwrite) {
							VMBrowsePathNode node1 = browsePathNodeMap.get(fileBrowseNode.getBrowsePath());
							if (node1 != null) {

								// On overwrite, a child's stored location is reused unless
								// converting to VMware. Unlike the drive, this does not check the
								// vCenter match.
								if (!isConvertVMToVMWare) {
									fileBrowseNode.setDatastore(node1.getDatastore());
									fileBrowseNode.setEsxHost(node1.getEsxHost());
									fileBrowseNode.setResourcePoolPath(node1.getResourcePoolPath());
									fileBrowseNode.setMetadataAvaiable(true);
								}
							}
						}
						task.getVmbrowsePaths().add(fileBrowseNode);
					}
				}

				if (obj instanceof ImageFSBrowseFileNode || obj instanceof ImageFSBrowseDirNode) {
					// Only disk files appear in the tree; other children are still added to the
					// task's browse paths above.
					if (isDiskFile(node.getIndexingName(), fileBrowseNode)) {
						if (!task.isEditing() && !task.isResubmitJob() && isReplicationTask()
								&& (vendor == VSVendor.MICROSOFT && !isConvertVMToVMWare && !isFailbackTask
										|| isConvertVMToHyperV)) {
							fileBrowseNode.setDatastore("");
						}

						if (browsePathNodeMap.containsKey(fileBrowseNode.getBrowsePath())) {
							model.addToTree(browsePathNodeMap.get(fileBrowseNode.getBrowsePath()), "\\", "",
									isAllowEditLivesyncConfig);
						} else
							model.addToTree(fileBrowseNode, "\\", "", true);
					}
				}
			}
		}

		// The cache is updated after the children are processed, so the containsKey checks above
		// see the state from before this call.
		cache.put(driveNode.getDisplayName(), driveBrowseNode);
	}

	/**
	 * Returns whether or not the supplied file is a virtual disk file.
	 * 
	 * @param strFileName The file to look for.
	 * @return true if the file is a virtual disk file
	 */
	private boolean isDiskFile(String strFileName, VMBrowsePathNode node) {

		String vmName = strFileName.toLowerCase();

		// The ".vhd" check already matches ".vhdx" names, so the ".vhdx" test adds nothing.
		// ".avhd" covers differencing disks.
		boolean isMSVirtual = (vmName.indexOf(".vhd") != -1 || vmName.indexOf(".vhdx") != -1
				|| vmName.indexOf(".avhd") != -1);

		if (vendor == VSVendor.MICROSOFT && isMSVirtual)
			return true;

		// For Amazon outside VM restore, every file except XML descriptors counts as a disk.
		if (vendor == VSVendor.AMAZON && !isVMRestore) {
			return vmName.indexOf(".xml") == -1;
		}
		if (vendor == VSVendor.REDHAT || vendor == VSVendor.ORACLE_VM || vendor == VSVendor.NUTANIX
				|| vendor == VSVendor.AMAZON || vendor == VSVendor.OPENSTACK || vendor == VSVendor.FUSIONCOMPUTE
				|| vendor == VSVendor.ALIBABA_CLOUD || isRestoreToAzure)
			return node != null ? node.isDisk() : false;
		else if (vendor == VSVendor.XEN_SERVER) {
			int index = strFileName.lastIndexOf('.');
			String ext = index == -1 ? "" : strFileName.substring(index);
			// For XenServer, any file without an extension counts as a disk, and so does any
			// extension other than .conf or .txt (compared case-insensitively).
			return index == -1 ? true
					: (!ext.equalsIgnoreCase(".conf") && !ext.equalsIgnoreCase(".txt")) ? true : false;
		} else if (isAzureToHyperVConversion() || isAzureToVMWareConversion()) {
			// Here node must be non-null unless the name contains ".vhd", because the || only
			// short-circuits on a match.
			return vmName.indexOf(".vhd") != -1 || node.isDisk();
		}
		return vmName.indexOf(".vmdk") != -1;

	}

	public void addChangeListener(ChangeEvent event, PropertyChangeListener listener) {
		if (listener == null || event == null)
			return;
		if (changeListeners.get(event) == null) {
			changeListeners.put(event, new ArrayList<PropertyChangeListener>());
		}
		changeListeners.get(event).add(listener);
	}

	public void fireChangeEvent(ChangeEvent event, Object oldVal, Object newVal) {
		if (changeListeners.get(event) == null)
			return;
		// The values are compared by reference, not equals, so equal but distinct strings still
		// fire the event.
		if (oldVal == newVal)
			return;
		for (PropertyChangeListener listener : changeListeners.get(event)) {
			listener.propertyChange(new PropertyChangeEvent(this, event.name(), oldVal, newVal));
		}
	}

	/**
	 * Enables or disables editing of the destination path
	 * 
	 * @param bln
	 */
	public void enableDestinationPath(boolean bln) {
		this.enableDestPathEdit = bln;
		// Toggling off and then on forces the table to re-evaluate cell editors with the new
		// enableDestPathEdit flag, while leaving it enabled.
		jxTable.setEnabled(false);
		jxTable.setEnabled(true);
	}

	public boolean isDestinationPathEnabled() {
		return this.enableDestPathEdit;
	}

	public boolean noDestinationPathFound() {
		return this.noDestPathFound;
	}

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		if (jxTable != null)
			jxTable.setEnabled(b);
	}

	private boolean getCurrentSelection(boolean ret, int colIndex) {
		if (jxTable != null) {
			// The colIndex parameter is passed as a row index. The selection state is overridden
			// to true only when the row's node is part of a multi-row selection.
			TreeNode skippedNode=(TreeNode)jxTable.getModel().getValueAt(colIndex, 0);	
			if (skippedNode != null	&& selectedRows != null && selectedRows.size() > 1 && selectedRows.contains(skippedNode)) {
				return true;
			} 
		}
		return ret;
	}

	private void updateDatastoreForSelectedRows(DataStoreItem itemObj, int column) {
		// Bulk propagation applies only to multi-row selections. A single selected row was already
		// changed by its own editor.
		if (selectedRows == null || selectedRows.size() == 1 || itemObj == null) {
			return;
		}
		VMDataStoreInfo dataStoreObj = itemObj.getDataStoreObj();
		String selectedDSStr = "";
		if (dataStoreObj != null) {
			selectedDSStr = dataStoreObj.getDataStoreName();
		}
		for (TreeNode node : selectedRows) {
			// Boxes that are in the middle of a model update are skipped, which prevents
			// re-entrant updates.
			if (node.getDataStoreBox() == null || node.getDataStoreBox().isUpdatingModel())
				continue;
			if (isReplicationTask()) {
				TreeNode tmp = node;
				// For replication, child rows are checked for editability through their parent
				// row's cell.
				if (node.getLevela() != 0) {
					tmp = (TreeNode) node.getParent();
				}
				int selectedRow = jxTable.getRowIndex(tmp);
				if (selectedRow >= 0) {
					if (!jxTable.isCellEditable(selectedRow, column)) {
						continue;
					}
				}
				if (!node.isEditable()) {
					continue;
				}
			}
			// Item listeners other than DatastoreListener are detached while the box is
			// repopulated, so the bulk update does not trigger per-row handlers. They are
			// re-attached afterwards in the same order.
			ItemListener[] listeners = node.getDataStoreBox().getItemListeners();
			if (listeners != null) {
				for (ItemListener changeListener1 : listeners) {
					if (!(changeListener1 instanceof DatastoreListener)) {
						node.getDataStoreBox().removeItemListener(changeListener1);
					}
				}
			}
			node.setDataStoreName(selectedDSStr);
			node.setDataStoreObj(dataStoreObj);
			TreeNode tmp = node;
			if (tmp.getLevela() != 0 && tmp.getParent() != null) {
				tmp = (TreeNode) tmp.getParent();
			}
			String prevEsxServer = "";
			//This is to fetch esx Selection while converting vm
			if (isConvertVMToAzure || isConvertVMToAzureV2) {
				JComboBox azureResourceGroup = tmp.getVmConversionCombo1();
				if (azureResourceGroup != null && azureResourceGroup.getSelectedIndex() > 0
						&& azureResourceGroup.getSelectedItem() != null)
					prevEsxServer = azureResourceGroup.getSelectedItem().toString();

			} else { //otherwise uses the esx selection of the node
				prevEsxServer = tmp.getEsxServerName();
			}
			if (vmInfoCacheHandler.getDataStores(tmp.getEsxServerName(), true) == null) {
				Utilities.setBusyCursor();
				vmInfoCacheHandler.populateDataStoreCache(tmp.getEsxServerName());
				Utilities.resetBusyCursor();
			}

			node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(prevEsxServer, true));
			if (listeners != null) {
				for (ItemListener changeListener1 : listeners) {
					if (!(changeListener1 instanceof DatastoreListener)) {
						node.getDataStoreBox().addItemListener(changeListener1);
					}
				}
			}
		}

		jXmodel.refresh();
		jxTable.repaint();

	}

	private void updateESXServerForSelectedRows(TreeNode updatedNode1, boolean ischild, int colIndex) {
		if (selectedRows == null || updatedNode1.getEsxServerName() == null) {
			return;
		}
		if (isConvertVMToHyperV) {
			return;
		}

		// A null datastore is normalised to "" so that the isEmpty check at the end cannot throw.
		if (updatedNode1.getDataStoreName() == null) {
			updatedNode1.setDataStoreName("");
		}

		for (TreeNode node : selectedRows) {
			if (isReplicationTask()) {
				TreeNode tmp = node;
				if (node.getLevela() != 0) {
					tmp = (TreeNode) node.getParent();
				}
				int selectedRow = jxTable.getRowIndex(tmp);
				if (selectedRow >= 0) {
					if (!jxTable.isCellEditable(selectedRow, colIndex)) {
						continue;
					}
				}
				if (!node.isEditable()) {
					continue;
				}

			}
			// For Nutanix and Amazon, only the host of top-level rows is propagated; datastores
			// are left alone.
			if(vendor==VSVendor.NUTANIX || isConvertVMToAmazon || vendor == VSVendor.AMAZON ){	
				if(node.getLevela()==0){
					node.setEsxServerName(updatedNode1.getEsxServerName());
				}
				continue;
			}

			node.setDataStoreName(updatedNode1.getDataStoreName());
			node.setDataStoreObj(updatedNode1.getDataStoreObj());
			
			if(vendor==VSVendor.OPENSTACK)
			{
				node.setEsxServerName(updatedNode1.getEsxServerName());
				node.setCluster(updatedNode1.getCluster());
				node.setDatacenter(updatedNode1.getDatacenter());
				continue;
			}

			// Changing the host in an Azure restore invalidates the network choices, so every
			// NIC's network and subnet are cleared.
			if (isRestoreToAzure && node.getNicAdapters()!=null) {
				for (VMWAdvancedRestoreOptionsNic nic : node.getNicAdapters()) {
					nic.setNetworkName("");
					nic.setSubnetId("");
					nic.setNetworkDisplayName("");
				}
			}

			if (vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true) == null) {
				Utilities.setBusyCursor();
				vmInfoCacheHandler.populateDataStoreCache(updatedNode1.getEsxServerName());
				Utilities.resetBusyCursor();
			}

			if (node.getLevela() == 0) {
				
			
				if (ischild) {
					for (TreeNode child : node.getChildren()) {
						child.setDataStoreName(updatedNode1.getDataStoreName());
						child.setDataStoreObj(updatedNode1.getDataStoreObj());
					}
				}
				String prevEsxServer = node.getEsxServerName();

				node.setEsxServerName(updatedNode1.getEsxServerName());

				if(vendor == VSVendor.VMW || isConvertVMToVMWare)
					node.setCluster(updatedNode1.getCluster());
				if (vendor == VSVendor.VMW && !isConvertVMToHyperV && !isConvertVMToAzure && !isConvertVMToAmazon && !isConvertVMToAzureV2 || isConvertVMToVMWare) {
					node.setResPoolInfo(updatedNode1.getResPoolInfo());
					node.setrPoolVAppName(updatedNode1.getrPoolVAppName());
					node.setVmInventoryPath(updatedNode1.getVmInventoryPath());
				}

				fireChangeEvent(ChangeEvent.ESX_CHANGE, prevEsxServer, node.getEsxServerName());

				node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true));

				// The prevEsxServer comparison is equalsIgnoreCase and will throw if the node's
				// previous server name is null. Children of other rows keep their datastores when
				// the host did not actually change.
				if (prevEsxServer.equalsIgnoreCase(node.getEsxServerName()) && node != updatedNode1) {
					// if user chooses ds same as first row
					// then we should show ds of the updated node
					// we do this only if it is not the updated node
					continue;
				}

				node.updateDataStoresOfChildren(vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName()));
			} else {
				node.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true));
			}

		}


		if(ischild){
			for(TreeNode nd:updatedNode1.getChildren()){
				nd.setDataStoreName(updatedNode1.getDataStoreName());
				nd.setDataStoreObj(updatedNode1.getDataStoreObj());
				// A non-empty datastore on the edited row pins each child's list to exactly that
				// one datastore. An empty one offers the host's full list.
				if(!updatedNode1.getDataStoreName().isEmpty()) {
					DataStoreItem item =new DataStoreItem(nd.getDataStoreName());
					Vector<DataStoreItem> vc = new Vector<DataStoreItem>();
					vc.add(item);
					nd.getDataStoreBox().setDataStoreList(vc, true);
				}else{
				if (vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true) == null) {
					Utilities.setBusyCursor();
				vmInfoCacheHandler.populateDataStoreCache(updatedNode1.getEsxServerName());
				Utilities.resetBusyCursor();
				}

				nd.getDataStoreBox().setDataStoreList(vmInfoCacheHandler.getDataStores(updatedNode1.getEsxServerName(), true));
				}
			}
		}
		
		jXmodel.refresh();
		jxTable.repaint();
	}
}
