/*
 * Shows an OpenStack destination tree, either a project inventory or the networks and subnets of
 * one host, and on OK writes the chosen node into browsePath as a VMHostInfo. The root tree comes
 * from submitDestinationLookupRequest: getOpenStackNodes for inventory, getVirtualNetworks for
 * networks. In inventory mode, each selection starts a SwingWorkerEx that calls loadOpenstackNodes
 * to rebuild that node's children. Those children are read from vmInfoCacheHandler, which
 * getOpenStackNodes fills with VMWIDAContext browse results. The isDiskAttachRestore flag, derived
 * from task, decides whether SERVER or VM is the leaf and selectable type. selectedNode and
 * selectedRows, when given, narrow which datacenters fillBrowseTreeNode offers.
 */
package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.vm.wizard.VSARestoreUtilities;
import telnerex.sys.image.ImageManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreePath;

/** Openstack Browse Destination Dialog. 
 *	Its used for  -
 *	1. Inventory browse.
 *	2. Networks browse on a host.
 *	3. Subnet browse.
 */
public class VMWBrowseDestinationDialogExOpenstack extends VMWBrowseDestinationDialogBase {
	/**
	 * Top of every inventory path sent to the server. getInventoryPath names the root
	 * VMInventoryInfo with it, and getOpenStackNodes uses it as the browse path when loading the
	 * root. As a Java literal it holds a single backslash followed by Projects.
	 */
	static final String OPENSTACK_PROJECTS_MODE = "\\Projects";
	static final int DUMMY_COUNT = 1;
	static final int DUMMY_INDEX = 0;
	/**
	 * Rows the caller already has selected. When non-null, fillBrowseTreeNode requires them to
	 * share one parent and filters the offered datacenters; when null, the whole inventory is
	 * shown.
	 */
	private HashSet<TreeNode> selectedRows = null;
	/**
	 * Node supplied by the caller. A getLevela of 0 means every entry is shown; any other level
	 * selects the datacenter filter and, under CLUSTER nodes, the cinder zone lists.
	 */
	private TreeNode selectedNode = null;
	private String clusterCurrentSelection = null;
	private String datacenterCurrentSelection = null;
	/**
	 * Set only by the constructor that takes a task. When non-null, loadOpenstackNodes asks
	 * VSARestoreUtilities whether this is a disk attach restore.
	 */
	private CVTask task = null;
	/**
	 * Stays false until loadOpenstackNodes finds a disk attach task. True makes VM the leaf and
	 * only selectable type; false makes SERVER the leaf.
	 */
	private boolean isDiskAttachRestore = false;

	
	/**
	 * Constructor
	 * @param cvEntity entity
	 * @param context context
	 * @param title title
	 * @param parentPanel Parent windows using this dialog
	 * @param srcClientId client ID
	 * @param isBrowseSnaps isBrowseSnaps
	 * @param diskLevelVMRestoreOption diskLevelVMRestoreOption, 
	 * @param vmBrowseReqType vmBrowseReqType
	 * @param includeVm Include VM's in search
	 * @param browseLevel Browse level
	 * @param browseFlags browse flags
	 * @param browseFilter browse filter
	 * @param showAll show all files
	 * @param browsePath Browse path
	 * @param vmInfoCacheHandler VM cached info
	 * @param vendor VS Vendor
	 */
	public VMWBrowseDestinationDialogExOpenstack(CvEntity cvEntity, IContext context,
			String title, java.awt.Component parentPanel,
			int srcClientId,
			boolean isBrowseSnaps,
			DiskLevelVMRestoreOption diskLevelVMRestoreOption,
			VMBrowseReqType vmBrowseReqType,
			boolean includeVm,
			int browseLevel,
			int browseFlags,
			String browseFilter,
			boolean showAll,
			BrowsePath browsePath,
			VMInfoCacheHandler vmInfoCacheHandler, 
			VSVendor vendor) {
		// Delegates with allowEmpty false and no browse host, so getVirtualNetworks would rename
		// the host to null.
		this(cvEntity, context,
				title, parentPanel,
				srcClientId,
				isBrowseSnaps,
				diskLevelVMRestoreOption,
				vmBrowseReqType,
				includeVm,
				browseLevel,
				browseFlags,
				browseFilter,
				showAll,
				browsePath,
				vmInfoCacheHandler,
				false,vendor, null);
	}
	
	
	/**
	 * Constructor
	 * 
	 * @param cvEntity
	 * @param context
	 * @param title
	 * @param parentPanel
	 * @param srcClientId
	 * @param isBrowseSnaps
	 * @param diskLevelVMRestoreOption
	 * @param vmBrowseReqType
	 * @param includeVm
	 * @param browseLevel
	 * @param browseFlags
	 * @param browseFilter
	 * @param showAll
	 * @param browsePath
	 * @param vmInfoCacheHandler
	 * @param allowEmpty
	 * @param vendor
	 * @param browseHost
	 */
	public VMWBrowseDestinationDialogExOpenstack(CvEntity cvEntity, IContext context, String title,
			java.awt.Component parentPanel, int srcClientId, boolean isBrowseSnaps,
			DiskLevelVMRestoreOption diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType,
			boolean includeVm, int browseLevel, int browseFlags, String browseFilter, boolean showAll, BrowsePath browsePath,
			VMInfoCacheHandler vmInfoCacheHandler, boolean allowEmpty, VSVendor vendor, String browseHost) {
		// Copies the arguments into the base class fields. initUI is called last so that it sees
		// all of them.
		this.cvEntity = cvEntity;
		this.context = context;
		this.parentPanel = parentPanel;
		this.context = context;
		this.srcClientId = srcClientId;
		this.isBrowseSnaps = isBrowseSnaps;
		this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
		this.vmBrowseReqType = vmBrowseReqType;
		this.includeVm = includeVm;
		this.browsePath = browsePath;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		this.vendor = vendor;
		this.browseHost = browseHost;

		this.initUI();
	}
	
	
	/**
	 * Constructor.
	 * 
	 * @param cvEntity
	 * @param context
	 * @param title
	 * @param parentPanel
	 * @param srcClientId
	 * @param isBrowseSnaps
	 * @param diskLevelVMRestoreOption
	 * @param vmBrowseReqType
	 * @param includeVm
	 * @param browseLevel
	 * @param browseFlags
	 * @param browseFilter
	 * @param showAll
	 * @param browsePath
	 * @param vmInfoCacheHandler
	 * @param vendor
	 * @param selectedNode
	 * @param selectedRows
	 */
	public VMWBrowseDestinationDialogExOpenstack(CvEntity cvEntity, IContext context, String title,
			java.awt.Component parentPanel, int srcClientId, boolean isBrowseSnaps,
			DiskLevelVMRestoreOption diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType,
			boolean includeVm, int browseLevel, int browseFlags, String browseFilter, boolean showAll, BrowsePath browsePath,
			VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, TreeNode selectedNode,
					HashSet<TreeNode> selectedRows) {
		// Delegates to the full constructor with allowEmpty false and a null browse host, keeping
		// the caller's selection.
		this(cvEntity, context, title, parentPanel, srcClientId, isBrowseSnaps, diskLevelVMRestoreOption, vmBrowseReqType, includeVm, browseLevel, browseFlags, browseFilter, showAll, browsePath,
				vmInfoCacheHandler, false, vendor, null, selectedNode, selectedRows);
	}

	
	/**
	 * Constructor

	 * @param cvEntity
	 * @param context
	 * @param title
	 * @param parentPanel
	 * @param srcClientId
	 * @param isBrowseSnaps
	 * @param diskLevelVMRestoreOption
	 * @param vmBrowseReqType
	 * @param includeVm
	 * @param browseLevel
	 * @param browseFlags
	 * @param browseFilter
	 * @param showAll
	 * @param browsePath
	 * @param vmInfoCacheHandler
	 * @param allowEmpty
	 * @param vendor
	 * @param browseHost
	 * @param selectedNode
	 * @param selectedRows
	 */
	public VMWBrowseDestinationDialogExOpenstack(CvEntity cvEntity, IContext context, String title,
			java.awt.Component parentPanel, int srcClientId, boolean isBrowseSnaps,
			DiskLevelVMRestoreOption diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType,
			boolean includeVm, int browseLevel, int browseFlags, String browseFilter, boolean showAll, BrowsePath browsePath,
			VMInfoCacheHandler vmInfoCacheHandler, boolean allowEmpty, VSVendor vendor, String browseHost, TreeNode selectedNode,
					HashSet<TreeNode> selectedRows) {
		// Same assignments as the constructor without a selection, plus selectedNode and
		// selectedRows, which fillBrowseTreeNode and the cinder zone checks read.
		this.cvEntity = cvEntity;
		this.context = context;
		this.parentPanel = parentPanel;
		this.context = context;	
		this.srcClientId = srcClientId;
		this.isBrowseSnaps = isBrowseSnaps;
		this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
		this.vmBrowseReqType = vmBrowseReqType;
		this.includeVm = includeVm;
		this.browsePath = browsePath;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		this.vendor = vendor;
		this.browseHost = browseHost;
		this.selectedNode = selectedNode;
		this.selectedRows = selectedRows;
		
		this.initUI();
	}
	
	/**
	 * Constructor
	 *
	 * @param cvEntity
	 * @param context
	 * @param parentPanel
	 * @param srcClientId
	 * @param diskLevelVMRestoreOption
	 * @param vmBrowseReqType
	 * @param includeVm
	 * @param browsePath
	 * @param vmInfoCacheHandler
	 * @param vendor
	 * @param browseHost
	 * @param task
	 */
	public VMWBrowseDestinationDialogExOpenstack(CvEntity cvEntity, IContext context, 
			java.awt.Component parentPanel, int srcClientId, 
			DiskLevelVMRestoreOption diskLevelVMRestoreOption,
			VMBrowseReqType vmBrowseReqType, boolean includeVm, BrowsePath browsePath,
			VMInfoCacheHandler vmInfoCacheHandler,
			VSVendor vendor,
			String browseHost,
			CVTask task) {
		// The only constructor that stores a task, which is what lets disk attach mode be
		// detected. isBrowseSnaps keeps its default here.
		this.cvEntity = cvEntity;
		this.context = context;
		this.parentPanel = parentPanel;
		this.context = context;	
		this.srcClientId = srcClientId;
		this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
		this.vmBrowseReqType = vmBrowseReqType;
		this.browsePath = browsePath;
		this.includeVm = includeVm;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		this.vendor = vendor;
		this.browseHost = browseHost;
		this.task = task;

		this.initUI();
	}
	
	/**
	 * Ok button action.
	 */
	protected void okButtonActionPerformed() {
		// Collects the choice into a fresh VMHostInfo and hands it to browsePath before the dialog
		// closes.
		VMHostInfo srcPath = new VMHostInfo();
		VMBrowseTreeNode selectedNode = (VMBrowseTreeNode)explorer.getLastSelectedPathComponent();
		try {
			// Reads names by position on the anchor path. For a path root, A, B, C the datacenter
			// becomes A and the DNS host becomes B. A path shorter than three nodes throws an
			// index exception, which is printed, and the names stay unset.
			TreePath tPath = explorer.getAnchorSelectionPath();
			Object[] nodes =  tPath.getPath();
			srcPath.setDataCenterName(((VMBrowseTreeNode) nodes[nodes.length-3]).getNodeName());
			srcPath.setDnsHostName(((VMBrowseTreeNode) nodes[nodes.length-2]).getNodeName());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Runs after the positional names, so a DATACENTER or CLUSTER node on the path overwrites
		// them with its own name.
		fillFromView(srcPath, selectedNode);
		browsePath.setSrcPath(srcPath);
		this.dispose();
	}
	

	/* (non-Javadoc)
	 * @see javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.TreeSelectionEvent)
	 */
	public void valueChanged(final TreeSelectionEvent e) {
		// Null when the selection has been cleared; then nothing is loaded and the OK state is
		// left as it was.
		final VMBrowseTreeNode node = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();
		if (node == null) return;
		// Computed before the background load starts, from the disk attach flag as it stands at
		// this point.
		boolean nodeSelectable = isNodeSelectable(node);
		// Only inventory browses load children on demand; the network tree is built once by
		// getVirtualNetworks.
		if (this.vmBrowseReqType == VMBrowseReqType.INVENTORY) {
			new SwingWorkerEx<VMBrowseTreeNode, Integer>() {
				@Override
				protected VMBrowseTreeNode doInBackground() throws Exception {
					try {
						setTitle(StringBank.LOADING_DOTS.getI18n());
						loadingDots.setVisible(true);
						Utilities.setBusyCursor(viewPort);
						// Clearing the children first means loadOpenstackNodes always sees zero
						// children and rebuilds them. After the first fetch they come from the
						// cache.
						node.removeAllChildren();
						switch (vmBrowseReqType) {
							case INVENTORY:
								loadOpenstackNodes(node);
								break;
							default:
								break;
						}
					} catch (Exception ex) {
						ex.printStackTrace();
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								viewPort.setErrorMessage(ex.getMessage());
							}
						});
					} finally {
						loadingDots.setVisible(false);
						Utilities.resetBusyCursor(viewPort);
						// Sorts the rebuilt children and expands the root row and the selected
						// path so the new children are visible, whether or not loading failed.
						node.sort(); // Sort
						explorer.expandRow(0);
						explorer.expandPath(e.getPath());
						setTitle(getDialogTitle());
						repaint();
					}	
					return node;
				}
			}.execute();
		}
		// Set right away, without waiting for the worker to finish.
		okButton.setEnabled(nodeSelectable);
	}
	
	/**
	 * Turns the node's ancestry into a single nested chain rooted at the Projects entry of type
	 * NONE, where each entry is the only child of the one before. For a list R, T the result is
	 * Projects, then R, then T. A null node gives null.
	 */
	private VMInventoryInfo getInventoryPath(VMBrowseTreeNode node) {
		VMInventoryInfo invInfo = null;

		if (node != null) {
			List<VMInventoryInfo> infoList = new ArrayList<VMInventoryInfo>();
			node.getInventoryInfoList(infoList);
			invInfo = new VMInventoryInfo();
			invInfo.setName(OPENSTACK_PROJECTS_MODE);
			invInfo.setType(VSObjType.NONE);
			VMInventoryInfo currentInvInfo = invInfo;
			
			for (VMInventoryInfo info:infoList) {
				currentInvInfo.getInventoryInfo().add(info);
				currentInvInfo = info;
			}
		}
		return invInfo;
	}
	
	/**
	 * Rebuilds a node's children from the cache, filling the cache through getOpenStackNodes when
	 * needed.
	 */
	private void loadOpenstackNodes(VMBrowseTreeNode node) {
		if (node == null) return;		
		VMBrowseTreeNode treeNode = null;
		// A single child named Dummy marks a node whose children have not been loaded. A node is
		// reloaded only when it has no children or only that marker.
		if (node.getChildCount() == 1){
			treeNode = (VMBrowseTreeNode) node.getChildAt(0);
		}
		if(node.getChildCount() == 0 || (treeNode != null && treeNode.toString().equals("Dummy"))) {
			// Nodes whose user object is not a VMInventoryInfo, such as the root restore option,
			// are never expanded here.
			if (node != null && node.getUserObject() instanceof VMInventoryInfo) {
				if(task != null) {
					isDiskAttachRestore = VSARestoreUtilities.isDiskAttachRestore(task);
				}
				// Leaf nodes are not expanded: SERVER in normal mode, VM in disk attach mode.
				if(!isDiskAttachRestore) {
					if (((VMInventoryInfo) node.getUserObject()).getType() == VSObjType.SERVER) {
						return;
					}
				} else if(isDiskAttachRestore) {
					if(((VMInventoryInfo) node.getUserObject()).getType() == VSObjType.VM) {
						return;
					}
				}
			} else {
				return;
			}
			// The return value is ignored. The call is made for its side effect of filling the
			// cache under this node's GUID, which the next lines read.
			this.getOpenStackNodes(node);
			node.removeAllChildren();
			// Null when the fetch failed, in which case the node is left with no children.
			VirtualMachineDestination info = this.vmInfoCacheHandler.getVMInventoryFromCache(((VMInventoryInfo)node.getUserObject()).getStrGUID());
			
			// With a non-root selectedNode, a CLUSTER node shows its cinder zone list instead, but
			// only if that list is non-empty.
			if(this.selectedNode != null && (this.selectedNode.getLevela() !=0) && node.getUserObject() instanceof VMInventoryInfo && ((VMInventoryInfo)node.getUserObject()).getType() == VSObjType.CLUSTER) {
				VirtualMachineDestination info1 = this.vmInfoCacheHandler.getVMInventoryFromCacheForCinderZones(((VMInventoryInfo)node.getUserObject()).getStrGUID());
				if (info1 != null && !info1.getInventoryInfo().isEmpty()) {
					info = info1;
				}
			}
			if (info != null && info.getInventoryInfo() != null) {
				for (VMInventoryInfo mInfo: info.getInventoryInfo()) {
					VMBrowseTreeNode mNode = new VMBrowseTreeNode(mInfo, mInfo.getName());
					// Each new child that is not the leaf type gets a Dummy child, so it can be
					// expanded and is loaded when selected.
					if (isDiskAttachRestore && mInfo.getType() != VSObjType.VM) {
						mNode.add(new VMBrowseTreeNode("Dummy"));
					} else if (!isDiskAttachRestore && mInfo.getType() != VSObjType.SERVER) {
						mNode.add(new VMBrowseTreeNode("Dummy"));
					}
					node.add(mNode);
				}
			}
		}
	
	}
	
	/**
	 * Builds the entity passed to the browse requests. Returns null when there is no cvEntity.
	 */
	private InstanceEntity getSelectedInstanceEntity() 	{
		if (cvEntity == null) return null;
		
		InstanceEntity schedEntity = new InstanceEntity();
		schedEntity.setInstanceId(cvEntity.getInstanceId());
		// The client id is 0 when the restore option carries a non-empty server name, a non-empty
		// user name and a non-null password. Otherwise the entity's own client id is used.
		if (this.diskLevelVMRestoreOption != null && this.diskLevelVMRestoreOption.getEsxServerName() != null 
				&& !this.diskLevelVMRestoreOption.getEsxServerName().isEmpty()
				&& this.diskLevelVMRestoreOption.getUserPassword(false) != null 
				&& this.diskLevelVMRestoreOption.getUserPassword(false).getUserName(false) != null
				&& !this.diskLevelVMRestoreOption.getUserPassword(false).getUserName(false).isEmpty() 
				&& this.diskLevelVMRestoreOption.getUserPassword(false).getPassword(false) != null) {
			schedEntity.setClientId(0);
		} else {
			schedEntity.setClientId(cvEntity.getClientId());
		}		
		return schedEntity;
	}
	
	/**
	 * Joins names down the first-child chain with backslashes. The chain Projects, R, T gives a
	 * backslash, then Projects\R\T. A null argument gives an empty string.
	 */
	private String getNextBrowsePath(VMInventoryInfo invInfo) {
		StringBuffer buf = new StringBuffer();
		if (invInfo != null) {
			buf.append(invInfo.getName());
			if (invInfo.getInventoryInfo(false) != null && invInfo.getInventoryInfo().size() > 0) {
				VMInventoryInfo info = invInfo.getInventoryInfo().get(0);
				buf.append("\\").append(getNextBrowsePath(info)); 
			}
		}
		return buf.toString();
	}
		
	/**
	 * Fetches or reuses the inventory under a node. For the root (null parent) it returns a built
	 * subtree; for any other node it only fills the cache and returns null.
	 */
	private VMBrowseTreeNode getOpenStackNodes(VMBrowseTreeNode parentNode) {
		VirtualMachineDestination info = null;
		BrowseInventory inventoryInfo1 = null;
		BrowseInventory inventoryInfo2 = null;
		List<VMInventoryInfo> infoList = null;
		if (this.vmInfoCacheHandler == null)
			return null;

		VMInventoryInfo invInfo = null;
		// For the root, the cache key is the restore option's server name and the path is the
		// Projects entry. A VMInventoryInfo parent replaces both with its GUID and its derived
		// path.
		String guid = diskLevelVMRestoreOption.getEsxServerName();  // Hosts/Vcenter level
		String browsePath = OPENSTACK_PROJECTS_MODE;  // Hosts level
		if (parentNode != null && parentNode.getUserObject() instanceof VMInventoryInfo) {
			guid = ((VMInventoryInfo) parentNode.getUserObject()).getStrGUID();
			invInfo = getInventoryPath(parentNode);
			browsePath = getNextBrowsePath(invInfo);
		}
		// Both caches are read, but the server is contacted only when the main cache misses.
		info = this.vmInfoCacheHandler.getVMInventoryFromCache(guid);
		VirtualMachineDestination info1 = this.vmInfoCacheHandler.getVMInventoryFromCacheForCinderZones(guid);
		if (info == null) {
			try {
				InstanceEntity schedEntity = getSelectedInstanceEntity();
				viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());

				BrowseInventory inventoryInfo = VMWIDAContext.getBrowseInventory(this.cvEntity, this.srcClientId, 
						browsePath, invInfo,
						diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(),
						schedEntity);
				// Under a CLUSTER node, each ClusterDisk or VMFolder child is browsed one level
				// deeper. The child is appended to the deepest entry of invInfo and its name to
				// the path.
				if(parentNode != null && parentNode.getUserObject() instanceof VMInventoryInfo) {
					if(((VMInventoryInfo)parentNode.getUserObject()).getType()==VSObjType.CLUSTER) {
						for (VMInventoryInfo mInfo: inventoryInfo.getInventoryInfo()) {
							if(mInfo.getType() == VSObjType.ClusterDisk || mInfo.getType() ==VSObjType.VMFolder) {
								VMInventoryInfo parentInvInfo = invInfo;
								while(parentInvInfo.getInventoryInfo(false) != null && parentInvInfo.getInventoryInfo().size() > 0) {
									parentInvInfo = parentInvInfo.getInventoryInfo().get(0);
								}
								parentInvInfo.getInventoryInfo().add(mInfo);
								StringBuffer browsePath2 = new StringBuffer(browsePath);
								browsePath2.append("\\").append(mInfo.getName());
								
								// ClusterDisk results later go to the cinder zone cache; VMFolder
								// results go to the main cache.
								if(mInfo.getType() == VSObjType.ClusterDisk) {
									inventoryInfo1 = VMWIDAContext.getBrowseInventory(this.cvEntity, this.srcClientId,
											browsePath2.toString(), invInfo,
											diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(),
											schedEntity);
								} else {
									inventoryInfo2 = VMWIDAContext.getBrowseInventory(this.cvEntity, this.srcClientId,
											browsePath2.toString(), invInfo,
											diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(),
											schedEntity);
								}
							}
						}
					}
				}
				
				// Without any second-level result the direct listing is cached. Otherwise the
				// second-level lists are cached under the parent's GUID and the direct listing is
				// not stored. For example, a cluster with folder F ends up caching F's contents.
				if (inventoryInfo2 == null && inventoryInfo1== null) {
					if(inventoryInfo != null &&  inventoryInfo.getInventoryInfo(false) != null) {
						info = new VirtualMachineDestination();
						infoList = inventoryInfo.getInventoryInfo(false);	
						info.setInventoryInfo(infoList);
						this.vmInfoCacheHandler.populateVMInventoryCache(guid, info);
					}
				}else {
					if(inventoryInfo2 != null &&  inventoryInfo2.getInventoryInfo(false) != null) {
						info = new VirtualMachineDestination();
						infoList = inventoryInfo2.getInventoryInfo(false);	
						info.setInventoryInfo(infoList);
						this.vmInfoCacheHandler.populateVMInventoryCache(guid, info);
					}
					if(inventoryInfo1 != null && inventoryInfo1.getInventoryInfo(false) != null) {
						info1 = new VirtualMachineDestination();
						info1.setInventoryInfo(inventoryInfo1.getInventoryInfo(false));	
						this.vmInfoCacheHandler.populateVMInventoryCacheWithCinderZones(guid, info1);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						viewPort.setErrorMessage(e.getMessage());
					}
				});
			}
		}
		if(info != null) {
			// Uses the cinder zone list under the same conditions as loadOpenstackNodes: a
			// non-root selectedNode, a CLUSTER parent and a non-empty list.
			if(parentNode != null && this.selectedNode != null && (this.selectedNode.getLevela() !=0) && parentNode.getUserObject() instanceof VMInventoryInfo && ((VMInventoryInfo)parentNode.getUserObject()).getType() == VSObjType.CLUSTER && info1 != null && !info1.getInventoryInfo().isEmpty()) {
				infoList = info1.getInventoryInfo(false);
			} else {
				infoList = info.getInventoryInfo(false);
			}
		}
		// Only the root call builds nodes. The root's user object is the restore option, which
		// getIconForObject and getDisplayNameForObject handle.
		if (infoList != null && parentNode == null) {
			VMBrowseTreeNode retNode = new VMBrowseTreeNode(this.diskLevelVMRestoreOption);
			fillBrowseTreeNode(retNode, infoList);
			return retNode;
		}
		return null;
	}
	
	/**
	 * Adds one node per entry, recursing into nested lists. Entries without a nested list get a
	 * Dummy child for later loading. The recursive calls pass through the same selection checks,
	 * so nested lists are filtered by the same rule.
	 */
	private void fillBrowseTreeNode(VMBrowseTreeNode parentNode, List<VMInventoryInfo> infoList) {
		String deselectCall = null;
		if (this.selectedRows == null) {
			for (VMInventoryInfo info: infoList) {
				if(info != null) {
					VMBrowseTreeNode mNode = new VMBrowseTreeNode(info, info.getName());
					parentNode.add(mNode);
					if (info.getInventoryInfo(false) != null) {
						fillBrowseTreeNode(mNode, info.getInventoryInfo(false));
					} else {
						mNode.add(new VMBrowseTreeNode("Dummy"));
					}
				}
			}
		} else {
			// Remembers the parent name of the selected rows, or a root-level row's own name. A
			// row under a different parent aborts with an error unless its parent is selected too.
			// HashSet order is unspecified, so which name is remembered first depends on the set.
			for(TreeNode node : selectedRows) {
				if(node.getLevela() == 0) {
					deselectCall = node.getNodeName();					
				} else if(deselectCall == null) {
					deselectCall = (node.getParent()).getNodeName();					
				} else if(!(node.getParent()).getNodeName().equalsIgnoreCase(deselectCall)) {
					if(!this.selectedRows.contains(node.getParent())) {
						telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Cannot_change_zones_of_disks_from_different_VMs_Openstack.getI18n());
						return;
					}
				}
			}
			// With a root-level selection, its cluster and datacenter are recorded and every entry
			// is offered.
			if(this.selectedNode.getLevela() == 0 ) {
				this.clusterCurrentSelection = this.selectedNode.getCluster();
				this.datacenterCurrentSelection = this.selectedNode.getDatacenter();
				for (VMInventoryInfo info: infoList) {
					if(info != null) {
						VMBrowseTreeNode mNode = new VMBrowseTreeNode(info, info.getName());
						parentNode.add(mNode);
						if (info.getInventoryInfo(false) != null) {
							fillBrowseTreeNode(mNode, info.getInventoryInfo(false));
						} else {
							mNode.add(new VMBrowseTreeNode("Dummy"));
						}
					}
				}
			} else if(this.selectedRows != null && this.selectedRows.contains(this.selectedNode.getParent())) {
				telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Deselect_Parent_Node.getI18n());
			} else if(this.selectedNode.getParent().getDatacenter().isEmpty()) {
				telnerex.cte.component.Utilities.showErrorMessage(IdasStringBank.Select_VM_zone_Openstack.getI18n());			
			} else {
				for (VMInventoryInfo info: infoList) {
					if(info != null) {
						VMBrowseTreeNode mNode = new VMBrowseTreeNode(info, info.getName());
						// Only DATACENTER entries named like the parent's datacenter are kept. For
						// example, with datacenter T1 only the entry T1 and its subtree are added.
						if(info.getType().equals(VSObjType.DATACENTER) && 
							this.selectedNode.getParent().getDatacenter().equals(info.getName())) {
							parentNode.add(mNode);
							if (info.getInventoryInfo(false) != null) {
								fillBrowseTreeNode(mNode, info.getInventoryInfo(false));
							} else {
								mNode.add(new VMBrowseTreeNode("Dummy"));
							}
						}
					}
				}
			}
		}
	}
	
	public IContext getContext() {
		return this.context;
	}
  	
	/**
	 * Also restores the title after the loading title set in valueChanged.
	 */
	String getDialogTitle() {
		return StringBank.BROWSE.getI18n();
	}

	/**
	 * Walks from the selected node up to the root, and each node adds what its type carries. The
	 * selected node is handled first, so a later set call from an ancestor wins. A SERVER sets the
	 * server name and uses its GUID as the folder path; a VM sets the folder path and adds a guest
	 * entry.
	 */
	void fillFromView(VMHostInfo srcPath, VMBrowseTreeNode selectedNode) {
		Object selNode = null;

		if (selectedNode != null && (selNode = selectedNode.getUserObject()) != null) {
			if (selNode instanceof VMInventoryInfo) {
				VMInventoryInfo invInfo = (VMInventoryInfo)selNode;
				VSObjType vsObjType = invInfo.getType();
				switch(vsObjType){
					case SERVER:
						srcPath.setEsxServerName(invInfo.getName());
						srcPath.setVmFolderPath(invInfo.getStrGUID());
						break;
					case DATACENTER: 
						srcPath.setDataCenterName(invInfo.getName());
						break;
					case CLUSTER: 
						srcPath.setDnsHostName(invInfo.getName());
						break;
					case VM:
						srcPath.setVmFolderPath(((VMInventoryInfo)selNode).getStrGUID());
						VirtualGuestHost vghost = new VirtualGuestHost();
						vghost.setName(((VMInventoryInfo)selNode).getName());
						vghost.setGuid(((VMInventoryInfo)selNode).getStrGUID());
						srcPath.getVms().add(vghost);
						break;
				}
			} else if (selNode instanceof VMNetworkInfo) {
				VMNetworkInfo netInfo = (VMNetworkInfo)selNode;
				srcPath.getNetworkSettings().add(netInfo);
			} else if (selNode instanceof SubnetInfo) {
				// A subnet is reported inside a copy of its parent network whose subnet list holds
				// only that subnet, so the original network object is not changed.
				SubnetInfo subnetInfo = (SubnetInfo)selNode;
				if (selectedNode.getParent() instanceof VMBrowseTreeNode && ((VMBrowseTreeNode)selectedNode.getParent()).getUserObject() instanceof VMNetworkInfo) {
					VMNetworkInfo parentNetInfo = new VMNetworkInfo((VMNetworkInfo)((VMBrowseTreeNode)selectedNode.getParent()).getUserObject());
					parentNetInfo.getSubnets().clear();
					parentNetInfo.getSubnets().add(subnetInfo);
					srcPath.getNetworkSettings().add(parentNetInfo);
				}
			}
		}
		// The recursion ends at the root, whose parent is null.
		if (selectedNode.getParent() != null) {
			fillFromView(srcPath, (VMBrowseTreeNode)selectedNode.getParent());
		}		
	}
	
	/**
	 * In disk attach mode only VM nodes can be chosen. Otherwise SERVER nodes and subnets can, and
	 * a null node gives false.
	 */
	boolean  isNodeSelectable(VMBrowseTreeNode selectedNode) {
		if(isDiskAttachRestore) {
			return (selectedNode.getUserObject() instanceof VMInventoryInfo && ((VMInventoryInfo)selectedNode.getUserObject()).getType() == VSObjType.VM);
		}
		
		if (selectedNode != null) {
			if (selectedNode.getUserObject() instanceof VMInventoryInfo && ((VMInventoryInfo)selectedNode.getUserObject()).getType() == VSObjType.SERVER) {
					return true;
			} else if (selectedNode.getUserObject() instanceof SubnetInfo){
				return true;
			} 
		}
		return false;	
	}
	
	/**
	 * Builds the initial tree for the request type; any type other than INVENTORY or
	 * NETWORKS_ON_HOST gives null.
	 */
	VMBrowseTreeNode submitDestinationLookupRequest() throws Exception {
		switch (vmBrowseReqType) {
			case INVENTORY:	
				return getOpenStackNodes(null);
			case NETWORKS_ON_HOST:
				return getVirtualNetworks();
		}
		return null;
	}
	
	/**
	 * getNodeName
	 * @param node
	 * @return
	 */
	String getNodeName(Object node) {
		// Label text for each supported user object type; any other object gives an empty string.
		if (node instanceof VMHostInfo) {
			return ((VMHostInfo)node).getEsxServerName();
		} else if (node instanceof VMInventoryInfo) {
			return ((VMInventoryInfo)node).getName();
		} else if (node instanceof String) {
			return (String)node;
		} else if (node instanceof VMNetworkInfo) {
			return ((VMNetworkInfo)node).getNetworkName();
		} else if (node instanceof SubnetInfo) {
			return ((SubnetInfo)node).getName();
		} 
		return "";
	}
	
	/**
	 * Icon for each node type. VSObjType values not listed, such as ClusterDisk, and unknown
	 * objects give null.
	 */
	ImageIcon getIconForObject(Object info) {
		ImageIcon icon = null;
		if (info instanceof DiskLevelVMRestoreOption) {
			icon = ImageManager.getInstance().getIcon("openStackSystemIcon");
		} else if (info instanceof VMInventoryInfo) {
			VSObjType vsObjType = ((VMInventoryInfo)info).getType();
			switch(vsObjType){
				case SERVER:
					icon = ImageManager.getInstance().getIcon("OpenStackHostIcon");
					break;
				case DATACENTER: 
					icon = ImageManager.getInstance().getIcon("OpenStackTenantIcon");
					break;
				case CLUSTER: 
					icon = ImageManager.getInstance().getIcon("OpenStackRegionIcon");
					break;
				case VM:
					icon = ImageManager.getInstance().getIcon("OpenStackInstanceIcon");
					break;
				case VMFolder:
					icon = ImageManager.getInstance().getIcon("OpenStackInstanceGroupIcon");
					break;
			}
		} else if (info instanceof VMNetworkInfo) {
			icon = ImageManager.getInstance().getIcon("OpenStackNetworkIcon");
		} else if (info instanceof SubnetInfo) {
			icon = ImageManager.getInstance().getIcon("OpenStackSubnetIcon");
		} else if (info instanceof VMHostInfo) {
			icon = ImageManager.getInstance().getIcon("openStackSystemIcon");
		}
		return icon;	
	}
	
	/**
	 * Only the restore option, inventory entries and strings have display names; anything else is
	 * shown as an empty string.
	 */
	String getDisplayNameForObject(Object info) {
		String dispName = "";	
		
		if (info instanceof DiskLevelVMRestoreOption) {
			dispName = ((DiskLevelVMRestoreOption) info).getEsxServerName();
		} else if (info instanceof VMInventoryInfo) {
			dispName = ((VMInventoryInfo) info).getName();
		} else if (info instanceof String) {
			dispName = info.toString();
		}
		return dispName;
	}

	/**
	 * Issues a single request for the networks on browseHost. If it throws, the root node is never
	 * created and null is returned after the error is shown.
	 */
	private VMBrowseTreeNode getVirtualNetworks() {
		VirtualMachineDestination info = null;
		VMBrowseTreeNode virtualNetworkNode = null;
		try {
			
			info = VMWIDAContext.getVirtualMachineDestinations(this.cvEntity, this.getContext(), this.srcClientId, 
					diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), VMBrowseReqType.NETWORKS_ON_HOST, this.browseHost, false);
			viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
			virtualNetworkNode = new VMBrowseTreeNode(diskLevelVMRestoreOption, diskLevelVMRestoreOption.getEsxServerName());
			// Only the first host in the reply is used. It is renamed to browseHost before its
			// network settings are turned into child nodes.
			if (info != null && info.getHostInfo(false) != null && info.getHostInfo().size() > 0) {
				VMHostInfo host = info.getHostInfo().get(0);
				if (host != null) {
					host.setEsxServerName(browseHost);
					loadNetworkInfo(virtualNetworkNode, host.getNetworkSettings());
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					viewPort.setErrorMessage(e.getMessage());
				}
			});				
		}
		return virtualNetworkNode;
	}
	
}
