package telnerex.schedule.restore.vm;

import com.jidesoft.grid.RootExpandableRow;
import com.jidesoft.grid.TreeTable;
import telnerex.commcell.CommCellAware;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.features.vmProvisioning.IPAddressSettingsHelper;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptions;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsDisk;
import telnerex.msgs.TMMsg.VMWAdvancedRestoreOptionsNic;
import telnerex.schedule.CVTask;
import telnerex.schedule.VMBrowsePathNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.swing.JPanel;

/**
 * Swing panel that turns the restore-destination tree table into per-VM advanced restore options
 * and writes matching destination details back into the task's VM browse paths. The convert and
 * vendor flags pick which destination fields apply.
 */
public class VMWBrowseRestoreVMPanel extends JPanel implements CommCellAware {

	private CVTask task = null;
	private TreeTable jxTable;
	private DestinationPathModel jXmodel;
    private boolean isVMRestore = false;
	private VSVendor vendor = VSVendor.VMW;
	private boolean isConvertVMToHyperV = false;
	private boolean isAmazonProxy = true;
	private boolean isConvertVMToAzure = false;
	private boolean isConvertVMToAmazon, isConvertVMToAzureV2,
			isConvertVMToVMWare;
	private boolean foundDifferentialDisk = false;
	private CommNetBrowseTreeNode root;
	private HashMap<String, String> clientHostMap = new HashMap<>();
	private boolean isRestoreToAzure = false;
	private boolean isAttachToNewInstance = false;

	/**
	 * Builds one VMWAdvancedRestoreOptions per selected VM row and, as side effects, edits the
	 * task's browse paths, filter items, source items and browse filters. Calling it more than
	 * once on the same task can add the same filter items again.
	 */
	public List<VMWAdvancedRestoreOptions> getVMAdvancedRestoreOptions(
			CVTask task) {

		List<VMWAdvancedRestoreOptions> lstAdvOpts = new ArrayList<VMWAdvancedRestoreOptions>();

		// The root's children are the VM rows, and each VM row's children are its disk rows. The
		// raw List cast is needed because getChildren is not typed as TreeNode.
		List<TreeNode> vmChildren = (List<TreeNode>) (List) ((RootExpandableRow) jXmodel.getRoot())
				.getChildren();

		// Reset on every call so that no result is carried over from an earlier build.
		foundDifferentialDisk = false;
		
		for (TreeNode vmNode : vmChildren) {
			// In replication, an unticked VM is dropped from the task's browse paths and produces
			// no options entry. Matches are collected first and removed afterwards, because
			// removing inside the for-each would throw ConcurrentModificationException.
			if (isReplicationTask() && vmNode.getSelectCB() != null
					&& !vmNode.getSelectCB().isSelected()) {

				List<VMBrowsePathNode> vmbrowsePathsToBeRemoved = new ArrayList<VMBrowsePathNode>();

				for (VMBrowsePathNode vmbrowsePath : task.getVmbrowsePaths()) {

					if (vmbrowsePath.getVMGuid().equals(vmNode.getVmGuid())) {
						vmbrowsePathsToBeRemoved.add(vmbrowsePath);
					}
				}
				task.getVmbrowsePaths().removeAll(vmbrowsePathsToBeRemoved);
				continue;
			}

			VMWAdvancedRestoreOptions vmOpts = new VMWAdvancedRestoreOptions();
			
			vmOpts.setDatastore(vmNode.getDataStoreName());

			String temp = this.clientHostMap.get(vmNode.getEsxServerName());

			// For a Hyper-V destination outside replication, the mapped host name is cut to its
			// short form. For example "host1.corp.local" becomes "host1". An IP address is kept
			// whole, and a name with no dot, or one that starts with a dot (index < 1), is kept
			// unchanged.
			if (temp != null && !isReplicationTask()
					&& task.getRestoreOptions()
							.getVolumeRstOption(false)
							.getDestinationVendor() == VSVendor.MICROSOFT) {
				if (new IPAddressSettingsHelper().isValidIPAddress(temp, false)) {
					vmOpts.setEsxHost(temp);
				} else {
					int index = temp.indexOf(".");

					if (index < 1) {
						vmOpts.setEsxHost(temp);
					} else {
						vmOpts.setEsxHost(temp.substring(0, index));
					}
				}
			} else {
				vmOpts.setEsxHost(vmNode.getEsxServerName());
			}

			vmOpts.setDestComputerName(vmNode.getDestComputerName());
			if (vmNode.getCluster() != null
					&& vmNode.getCluster().trim().length() != 0) {
				vmOpts.setCluster(vmNode.getCluster());
			}

			// When a datastore cluster is chosen, the displayed datastore name becomes the cluster
			// name and the datastore field carries the cluster moref instead.
			if (vmNode.getDatastoreClusterMoref() != null && vmNode
					.getDatastoreClusterMoref().trim().length() != 0) {
				vmOpts.setDatastoreClusterName(vmNode.getDataStoreName());
				vmOpts.setDatastore(vmNode.getDatastoreClusterMoref());
			}

			// A blank new name falls back to the row's original name, so the new name is not left
			// empty.
			if (vmNode.getNewName() != null
					&& vmNode.getNewName().trim().length() != 0) {
				vmOpts.setNewName(vmNode.getNewName());
			} else {
				vmOpts.setNewName(vmNode.getOrigNewName());
			}
			
			if (vmNode.getProjectId() != null
					&& !vmNode.getProjectId().isEmpty()) {
				vmOpts.setProjectId(vmNode.getProjectId());
			}

			vmOpts.setName(vmNode.getNodeName());
			vmOpts.setResourcePoolPath(vmNode.getrPoolVAppName());

			// vCloud reuses the resource pool and folder fields to carry the org VDC and vApp
			// names.
			if (isVcloudSelected()) {
				vmOpts.setResourcePoolPath(vmNode.getVCloudOrgVdcName());
				vmOpts.setVcloudOrgName(vmNode.getVCloudOrgName());
				vmOpts.setFolderPath(vmNode.getVCloudVappName());
				vmOpts.setVcloudOwner(vmNode.getVCloudOwner());

				vmOpts.setRestoreVappConfig(vmNode.getRestoreVappConfig());
			} else if ((vendor == VSVendor.VMW && !isConvertVMToAzure
					&& !isConvertVMToHyperV && !isConvertVMToAmazon && !isConvertVMToAzureV2)
					|| isConvertVMToVMWare) {

				if (isReplicationTask() || isVMRestore) {
					vmOpts.setFolderPath(vmNode.getVmInventoryPath());
					vmOpts.setVmIPAddressOptions(vmNode.getIPAddressOptions());
				}
			}

			if ((vendor == VSVendor.MICROSOFT
					&& !isConvertVMToAzureV2
					&& !isConvertVMToAmazon && !isConvertVMToVMWare)
					|| isConvertVMToHyperV) {
				vmOpts.setAddToFailoverCluster(vmNode
						.isRegisterFailoverCluster());
			}

			if (vendor == VSVendor.AMAZON || isConvertVMToAmazon) {
				vmOpts.setSecurityGroups(vmNode.getSecurityGroups());
			}

			if (isVcloudSelected()) {
				vmOpts.setNics(vmNode.getVCloudNicAdapters());
			} else {
				vmOpts.setNics(vmNode.getNicAdapters());
			}

			// Hyper-V needs every NIC to have a name. Unnamed NICs get the adapter identifier plus
			// their 1-based position, for example identifier + " 2" for the second NIC. The
			// counter counts all NICs, not only the unnamed ones. The buffer is cleared after each
			// use so names do not run together.
			if (isConvertVMToHyperV && vmOpts.getNics(false) != null) {

				int nicCounter = 0;

				StringBuffer sb = new StringBuffer();
				for (VMWAdvancedRestoreOptionsNic nic : vmOpts.getNics()) {
					nicCounter++;

					if (nic.getName().isEmpty()) {
						sb.append(VMBrowsePathNode.NETWORK_ADPATER_IDENTIFIER).append(" ")
								.append(nicCounter);

						nic.setName(sb.toString());

						sb.setLength(0);
					}
				}
			}
			vmOpts.setGuid(vmNode.getVmGuid());
			vmOpts.setNewGuid(vmNode.getNewVmGuid());

			// For an Amazon attach to a new instance, the chosen AMI's GUID replaces the new VM
			// GUID set just above.
			if (vendor == VSVendor.AMAZON && isAttachToNewInstance) {
				vmOpts.setNewGuid(vmNode.getAMIObj().getStrGUID());
			}

			if ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzure
					&& !isConvertVMToAmazon && !isConvertVMToAzureV2 && !isConvertVMToVMWare)
					|| isConvertVMToHyperV) {
				vmOpts.setDestinationPath(vmNode.getDestinationPath());
			}

			if (isConvertVMToAzure || isConvertVMToAmazon
					|| isConvertVMToAzureV2 || isRestoreToAzure) {
				vmOpts.setVmSize(vmNode.getVmSize());
				vmOpts.setOsName(vmNode.getVmGuestOS());
			}

			if (isConvertVMToVMWare) {
				vmOpts.setOsName(vmNode.getVmGuestOS());
			}

			if (vendor == VSVendor.OPENSTACK) {
				vmOpts.setDatacenter(vmNode.getDatacenter());
				vmOpts.setCluster(vmNode.getCluster());
			}
			
			if (vmNode.getChildrenCount() > 0) {

				List<VMWAdvancedRestoreOptionsDisk> lstADOpts = new ArrayList<VMWAdvancedRestoreOptionsDisk>();
				// The filter list is taken from the task, changed in place and set back once all
				// disks are processed.
				List<String> filterItem = task
						.getRestoreOptions().getFileOption()
						.getFilterItem();

				for (int count = 0; count < vmNode.getChildrenCount(); count++) {

					TreeNode childNode = (TreeNode) vmNode.getChildAt(count);

					// Hyper-V destinations describe each disk by its destination path only, with
					// no datastore.
					if ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzure
							&& !isConvertVMToAmazon && !isConvertVMToAzureV2 && !isConvertVMToVMWare)
							|| isConvertVMToHyperV) {
						VMWAdvancedRestoreOptionsDisk adOpts = new VMWAdvancedRestoreOptionsDisk();

						adOpts.setDestinationPath(childNode
								.getDestinationPath());

						adOpts.setName(childNode.getNodeName());
						adOpts.setNewName(childNode.getNewName());
						lstADOpts.add(adOpts);

					} else {

						// A disk marked "-- Do Not Attach --" is excluded from the restore. It is
						// added as a \guid\disk filter item and its matching source item is
						// removed.
						if (!childNode.getDataStoreName().equalsIgnoreCase(
								"-- Do Not Attach --")) {
							// When converting to another platform, differencing disks
							// (.avhd/.avhdx) are excluded in the same way as unattached disks. The
							// loop stops after the first removal, which keeps the for-each from
							// going on over a list that has just changed.
							if ((isConvertVMToAzure || isConvertVMToAmazon
									|| isConvertVMToAzureV2 || isConvertVMToVMWare)
									&& childNode.getNodeName() != null
									&& (childNode.getNodeName().toLowerCase()
											.endsWith(".avhd") || childNode
											.getNodeName().toLowerCase()
											.endsWith(".avhdx"))) {
								filterItem.add('\\' + vmNode.getVmGuid() + '\\'
										+ childNode.getNodeName());
								if (!task.getRestoreOptions().getFileOption()
										.getSourceItem()
										.isEmpty()) {
									for (String path : task.getRestoreOptions()
											.getFileOption().getSourceItem()) {
										if (path.endsWith(childNode
												.getNodeName())) {
											task.getRestoreOptions().getFileOption()
													.getSourceItem().remove(path);
											break;
										}
									}
								}
							} else {
								VMWAdvancedRestoreOptionsDisk adOpts = new VMWAdvancedRestoreOptionsDisk();

								// Amazon disks always use the VM's datastore. Other vendors use
								// the disk's datastore cluster moref if one is set, and otherwise
								// its datastore name.
								if (vendor == VSVendor.AMAZON
										|| isConvertVMToAmazon) {
									adOpts.setDatastore(vmOpts
											.getDatastore());
								} else {
									if (childNode
											.getDatastoreClusterMoref() != null && childNode
											.getDatastoreClusterMoref()
											.trim().length() != 0) {
										adOpts.setDatastore(childNode
												.getDatastoreClusterMoref());
									} else {
										adOpts.setDatastore(childNode
												.getDataStoreName());
									}
								}

								adOpts.setName(childNode.getNodeName());
								// For RHV, Oracle VM and OpenStack, an in-place restore keeps the
								// display name. Out of place, a non-blank new name is used, with
								// the display name as fallback.
								if ((vendor == VSVendor.REDHAT
										|| vendor == VSVendor.ORACLE_VM ||
												vendor == VSVendor.OPENSTACK)
										&& restoreInPlace) {
									adOpts.setNewName(childNode
											.getDisplayName());
								} else if (vendor == VSVendor.REDHAT
										|| vendor == VSVendor.ORACLE_VM || vendor == VSVendor.OPENSTACK) {
									adOpts.setNewName((childNode.getNewName() != null && !childNode.getNewName().isEmpty()) ? childNode.getNewName() : childNode.getDisplayName());
								}

								if ((vendor == VSVendor.AMAZON)
										|| isConvertVMToAmazon) {
									// Amazon in place sends an empty disk name, and out of place
									// sends the new name or an empty string, never null.
									if (restoreInPlace) {
										adOpts.setNewName("");
									} else {
										adOpts.setNewName((childNode.getNewName() != null && !childNode.getNewName().isEmpty()) ? childNode.getNewName() : "");
									}
								}

								// This is set last, so for plain VMware or conversion to VMware
								// the disk's new name overrides any value chosen above.
								if ((!isVMRestore && vendor == VSVendor.VMW)
										|| isConvertVMToVMWare) {
									adOpts.setNewName(childNode.getNewName());
								}

								lstADOpts.add(adOpts);
							}
						} else {
							filterItem.add('\\' + vmNode.getVmGuid() + '\\'
									+ childNode.getNodeName());
							if (!task.getRestoreOptions().getFileOption()
									.getSourceItem().isEmpty()) {
								for (String path : task.getRestoreOptions()
										.getFileOption().getSourceItem()) {
									if (path.endsWith(childNode.getNodeName())) {
										task.getRestoreOptions().getFileOption().getSourceItem()
												.remove(path);
										break;
									}
								}
							}
						}
						}

				}

				vmOpts.setDisks(lstADOpts);
				task.getRestoreOptions().getFileOption()
						.setFilterItem(filterItem);
			}

			// In place overrides the destination fields chosen above with the VM's original
			// values. It runs after the disk list is built, so disk options are not affected.
			if (isRestoreInPlace()) {
				vmOpts.setNewName(vmNode.getOrigNewName());
				vmOpts.setResourcePoolPath(vmNode.getOrigResourcePool());
				vmOpts.setDatastore(vmNode.getOrigDataStoreName());
				vmOpts.setEsxHost(vmNode.getOrigEsxServerName());
				vmOpts.setNics(vmNode.getOrigNicAdapters());

				if (vmNode.getDatastoreClusterMoref() != null && vmNode
						.getDatastoreClusterMoref().trim().length() != 0) {
					vmOpts.setDatastoreClusterName(vmNode
							.getOrigDataStoreName());
					vmOpts.setDatastore(vmNode.getDatastoreClusterMoref());
				}

				if (isVcloudSelected()) {
					vmOpts.setResourcePoolPath(vmNode.getOrigvcloudOrgVdcName());
					vmOpts.setFolderPath(vmNode.getOrigvcloudVappName());
					vmOpts.setVcloudOrgName(vmNode.getOrigvcloudOrgName());
					vmOpts.setVcloudOwner(vmNode.getOrigvcloudOwner());

					vmOpts.setNics(vmNode.getVCloudOrigNicAdapters());
				}

				if (isRestoreToAzure) {
					vmOpts.setVmSize(vmNode.getOrigVMSize());
					vmOpts.setOsName(vmNode.getOrigVmGuestOS());
				}
			}

			lstAdvOpts.add(vmOpts);
			// The VM row and then each disk row are written back into the matching task browse
			// paths.
			updateCVTaskBrowsePaths(vmNode, task);

			for (int count = 0; count < vmNode.getChildrenCount(); count++) {
				TreeNode childNode = (TreeNode) vmNode.getChildAt(count);
				updateCVTaskBrowsePaths(childNode, task);
			}
	  }

	  // In replication, the source items are rebuilt as one "\guid" entry per drive-node browse
	  // path. When editing or resubmitting, stored replication info for those GUIDs is removed
	  // first.
	  if (isReplicationTask()) {

			Vector<String> vector = new Vector<String>();
	        Set<String> guids = new  HashSet<String>();
	        for (VMBrowsePathNode vmbrowsePath : task.getVmbrowsePaths()) {
				if (vmbrowsePath.isDriveNode()) {
					vector.add("\\" + vmbrowsePath.getVMGuid());
					guids.add(vmbrowsePath.getVMGuid());
				}
			}

			if ( (task.isEditing() || task.isResubmitJob()) ) {
	        	removeReplicationInfoFromDb(guids);
			}

			task.getRestoreOptions().getFileOption().setSourceItem(vector);
	  }

	  // The root's query list is XML-encoded into browse filters. An item that fails to encode is
	  // printed and skipped, and the rest are still added.
	  if (task.getUserObject() instanceof CommNetBrowseTreeNode) {
			CommNetBrowseTreeNode commNetBrowseTreeNode = (CommNetBrowseTreeNode) task
					.getUserObject();
			javax.swing.tree.TreeNode terraNode = commNetBrowseTreeNode.getRoot();
			if (terraNode instanceof ClientRootNode2) {
				List lst = ((ClientRootNode2) terraNode).getQueryList();
				for (int i = 0; i < lst.size(); i++) {
					try {
						String item = (String) XMLEncoder
								.encode(lst.get(i), false);
						task.getRestoreOptions().getFileOption()
								.getBrowseFilters().add(item);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}

		return lstAdvOpts;

	}

	/**
	 * Copies destination details from a tree row into the first task browse path that matches it.
	 * A path with no backslash is a VM (drive) node and is matched on the node name alone.
	 * Otherwise both the parent segment and the last segment must match the row, ignoring case.
	 * For example "vmA\disk1.vmdk" matches disk row "disk1.vmdk" under VM row "vmA". Only the
	 * first match is updated.
	 */
	private void updateCVTaskBrowsePaths(TreeNode vmNode, CVTask task) {
		for (VMBrowsePathNode vmbrowsePath : task.getVmbrowsePaths()) {

			String parentNodeName = "", nodeName = "";
			boolean isDriveNode = false;

			if (vmbrowsePath.getBrowsePath().lastIndexOf('\\') != -1) {
				parentNodeName = vmbrowsePath.getBrowsePath().substring(0,
						vmbrowsePath.getBrowsePath().lastIndexOf('\\'));
				nodeName = vmbrowsePath.getBrowsePath().substring(
						vmbrowsePath.getBrowsePath().lastIndexOf('\\') + 1);
			} else {
				isDriveNode = true;
				nodeName = vmbrowsePath.getBrowsePath();
			}

			if (isDriveNode) {

				if (!vmNode.getNodeName().equalsIgnoreCase(nodeName)) {
					continue;
				}

				if ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzure
						&& !isConvertVMToAmazon && !isConvertVMToAzureV2 && !isConvertVMToVMWare)
						|| isConvertVMToHyperV) {
					// Hyper-V destinations store the destination path in both datastore fields,
					// while other vendors store the datastore name.
					vmbrowsePath.setDatastore(vmNode.getDestinationPath());
					vmbrowsePath.setVmDataStore(vmNode.getDestinationPath());
				} else {
					vmbrowsePath.setDatastore(vmNode.getDataStoreName());
					vmbrowsePath.setVmDataStore(vmNode.getDataStoreName());
				}

			vmbrowsePath.setDisplayName(vmNode.getDisplayName());
			vmbrowsePath.setEsxHost(vmNode.getEsxServerName());
			vmbrowsePath.setResourcePoolPath(vmNode.getRPoolVAppName());
			vmbrowsePath.setVmeResourcePoolPath(vmNode.getRPoolVAppName());
			vmbrowsePath.setVCloudOrgVdcName(vmNode.getVCloudOrgVdcName());
			vmbrowsePath.setFolder(vmNode.getFolder());
			vmbrowsePath.setVCloudVappName(vmNode.getVCloudVappName());
			vmbrowsePath.setVCloudOrgName(vmNode.getVCloudOrgName());
			vmbrowsePath.setVCloudOwner(vmNode.getVCloudOwner());
			vmbrowsePath.setVCloudNics(vmNode.getVCloudNicAdapters());
			vmbrowsePath.setNics(vmNode.getNicAdapters());
			vmbrowsePath.setVmInventoryPath(vmNode.getVmInventoryPath());
			vmbrowsePath.setVmEsxHost(vmNode.getEsxServerName());
			vmbrowsePath.setDestComputerName(vmNode.getDestComputerName());
			break;
		} else {
			if (!vmNode.getParent().getNodeName()
					.equalsIgnoreCase(parentNodeName)
					|| !vmNode.getNodeName().equalsIgnoreCase(nodeName)) {
				continue;
			}

				if ((vendor == VSVendor.MICROSOFT && !isConvertVMToAzure
						&& !isConvertVMToAmazon && !isConvertVMToAzureV2 && !isConvertVMToVMWare)
						|| isConvertVMToHyperV) {
					vmbrowsePath.setDatastore(vmNode.getDestinationPath());
					vmbrowsePath.setVmDataStore(vmNode.getDestinationPath());
				} else {
					vmbrowsePath.setDatastore(vmNode.getDataStoreName());
					vmbrowsePath.setVmDataStore(vmNode.getDataStoreName());
				}
			vmbrowsePath.setDisplayName(vmNode.getDisplayName());
			vmbrowsePath.setEsxHost(vmNode.getEsxServerName());
			vmbrowsePath.setVmEsxHost(vmNode.getEsxServerName());
			break;
		}
	}
	}
	
  /**
     * 
     * @return true if vcloud specific options have selected
     */

	private boolean isVcloudSelected() {

		// True only when the disk-level option explicitly sets vCloud credentials to true. A null
		// Boolean or a missing option at any level counts as false.
		boolean isvCloud = false;

		if (task.getRestoreOptions().getVirtualServerRstOption(false) != null) {

			if (task.getRestoreOptions().getVirtualServerRstOption(false)
					.getDiskLevelVMRestoreOption(false) != null) {

				DiskLevelVMRestoreOption diskLevelVMRestoreOption = task
						.getRestoreOptions().getVirtualServerRstOption(false)
						.getDiskLevelVMRestoreOption(false);

				if (diskLevelVMRestoreOption.getUseVcloudCredentials(false) != null
						&& diskLevelVMRestoreOption
								.getUseVcloudCredentials(false)) {
					isvCloud = true;
				}
			}
		}

		return isvCloud;
	}
	
	private boolean restoreInPlace = true;

	public boolean isRestoreInPlace() {
		return restoreInPlace;
	}

	/**
	 * Turning in place on for Hyper-V or Azure-restore resets the row destinations to their
	 * original values. Turning it off resets nothing.
	 */
	public void setRestoreInPace(boolean restoreInPace) {
		this.restoreInPlace = restoreInPace;

		if (restoreInPace && (vendor == VSVendor.MICROSOFT || isRestoreToAzure )) {
			resetDestinationToOrig();
		}
	}
	
	private boolean restoreToDefaultHost = false;

	public boolean isRestoreToDefaultHost() {
		return restoreToDefaultHost;
	}

	public void setRestoreToDefaultHost(boolean resetToDefaultHost) {
		this.restoreToDefaultHost = resetToDefaultHost;

		// The default-host reset happens only for Hyper-V.
		if (resetToDefaultHost && vendor == VSVendor.MICROSOFT ) {
			resetDestinationToDefault();
		}
	}
	
	
	/**
	 * Returns true when the VM rows do not all share one zone (the ESX server name), ignoring
	 * case. It always returns false when isAmazonProxy is off. A row with an empty name does not
	 * set the reference zone.
	 */
	public boolean isDifferentZoneSelected() {
		
		if (!isAmazonProxy)
			return false;
		
		List<TreeNode> vmChildren = (List<TreeNode>) (List) ((RootExpandableRow) jXmodel.getRoot()).getChildren();
		String zone = "";
		
		for (TreeNode vmNode : vmChildren) {
			if (zone.length() == 0) {
				zone = vmNode.getEsxServerName();
			} else {
				if (!zone.equalsIgnoreCase(vmNode.getEsxServerName())) {
					return true;
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Detects differencing disks only for Hyper-V sources being converted to another platform.
	 * Disks marked "-- Do Not Attach --" are ignored.
	 */
	public boolean isDifferentialDiskFound() {
		
		List<TreeNode> vmChildren = (List<TreeNode>) (List) ((RootExpandableRow) jXmodel.getRoot()).getChildren();
		
		for (TreeNode vmNode : vmChildren) {

			if (vmNode.getChildrenCount() > 0) {

				for (int count = 0; count < vmNode.getChildrenCount(); count++) {

					TreeNode childNode = (TreeNode) vmNode.getChildAt(count);

					if (vendor == VSVendor.MICROSOFT && (isConvertVMToAzure
							|| isConvertVMToAmazon || isConvertVMToAzureV2 || isConvertVMToVMWare)) {

						if (!childNode.getDataStoreName().equalsIgnoreCase(
								"-- Do Not Attach --")) {
							if (childNode.getNodeName() != null
									&& (childNode.getNodeName().toLowerCase()
											.endsWith(".avhd") || childNode
											.getNodeName().toLowerCase()
											.endsWith(".avhdx"))) {
								return true;
							}
						}
					}
				}
			}
		}
		
		return false;
	}
	
    /**
     * Clears every destination field on the VM and disk rows. New GUIDs and names are kept for VM
     * restore.
     */
    public void clearModel() {
    	
    	List<TreeNode> vmChildren = (List<TreeNode>) (List) ((RootExpandableRow)jXmodel.getRoot()).getChildren();

    	for (TreeNode vmNode : vmChildren) {
    		
    		vmNode.getDataStoreBox().removeAllItems();
    		vmNode.setDataStoreName("");
    		vmNode.setRPoolVAppName("");
    		vmNode.setVmName("");
    		vmNode.setCluster("");
    		vmNode.setDatastoreClusterMoref("");
    		vmNode.setrPoolVAppName("");
    		vmNode.setEsxServerName("");
    		vmNode.setDestinationPath("");
    		vmNode.setVmInventoryPath("");
    		vmNode.setVCloudOrgName("");
    		vmNode.setVCloudOrgVdcName("");
    		vmNode.setVCloudOwner("");
    		vmNode.setVCloudVappName("");

			if (!isVMRestore) {
				vmNode.setNewVmGuid("");
				vmNode.setNewName("");
			}

			for (int count = 0; count < vmNode.getChildrenCount(); count++) {
				
				TreeNode childNode = (TreeNode) vmNode.getChildAt(count);
				childNode.getDataStoreBox().removeAllItems();
				childNode.setDataStoreName("");
				childNode.setDatastoreClusterMoref("");
				childNode.setRPoolVAppName("");
				childNode.setVmName("");
				childNode.setrPoolVAppName("");
				childNode.setEsxServerName("");
				childNode.setDestinationPath("");
				childNode.setVCloudOrgName("");
				childNode.setVCloudOrgVdcName("");
				childNode.setVCloudOwner("");
				childNode.setVCloudVappName("");

				// This clears the parent VM row's values, not the disk row's.
				if (!isVMRestore) {
					vmNode.setNewVmGuid("");
					vmNode.setNewName("");
				}
			}
			
			if (vmNode.getVmConversionCombo1() != null)
				vmNode.getVmConversionCombo1().removeAllItems();
    	}
    	
		// Conversion restores the default conversion values after the clear.
		if (isConvertVMToAzure || isConvertVMToAmazon
				|| isConvertVMToAzureV2 || isConvertVMToVMWare) {
			
			setDefaultConversionValues(true);
		}

		// An open editor is stopped first, so it cannot write an old value back into a cleared
		// row.
		if (jxTable.isEditing()) {
    		jxTable.getCellEditor().stopCellEditing();
    	}
    	
    	jxTable.repaint();
    }
}
