/*
 * Browses a vCloud inventory (organizations, virtual datacenters, vApps and VMs) as a lazily
 * filled tree so the user can pick a restore destination. Each expansion goes through
 * getVMInventory, which swaps a "Dummy" placeholder child for real children. Those children come
 * from the shared cache handler, which is keyed by the node's backslash path and fetched remotely
 * only when an entry has no inventory yet. Only datacenter and vApp nodes enable OK, and
 * fillFromView turns the chosen node and its ancestors into VMHostInfo names.
 */
package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.BrowseInventory;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;

public class VMWBrowseDestinationDlgVCloud extends VMWBrowseDestinationDialogBase {
	
	private static final long serialVersionUID = -1688051521542215401L;
	
	/**
	 * Prefix of every cache key built by getBrowsePath; the Java literal holds a single leading
	 * backslash.
	 */
	static final String ORGANIZATIONS = "\\Organizations";

	/**
	 * Every field is assigned before initUI runs, so the base class sees the full browse settings
	 * when it builds the UI.
	 */
	public VMWBrowseDestinationDlgVCloud(CvEntity entity,
			IContext paramContext, Component paramComponent, int srcClientId,
			DiskLevelVMRestoreOption diskLevelVMRestoreOption,
			VMBrowseReqType vmBrowseReqType, boolean includeVm,
			BrowsePath browsePath, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor, String bHost) {
		
		cvEntity = entity;
		context = paramContext;
		parentPanel = paramComponent;
		context=paramContext;
		this.srcClientId = srcClientId;
		this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
		this.browsePath = browsePath;
		this.vmBrowseReqType = vmBrowseReqType;
		this.includeVm = includeVm;
		this.vmInfoCacheHandler = vmInfoCacheHandler;
		this.vendor=vendor;
		this.browseHost=bHost;
		initUI();
	}

	@Override
	public void valueChanged(TreeSelectionEvent paramTreeSelectionEvent) {
		// The OK button follows the current selection, enabled only for node types
		// isNodeSelectable accepts.
		VMBrowseTreeNode localVMBrowseTreeNode = (VMBrowseTreeNode) this.explorer
				.getLastSelectedPathComponent();

		this.okButton.setEnabled(isNodeSelectable(localVMBrowseTreeNode));
		return;
	}
	
	
	@Override
	public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {
		

		// Only nodes holding a VMInventoryInfo load children here; the root, which wraps the
		// restore option, is skipped.
		Object localObject = event.getPath().getLastPathComponent();
		if ((localObject == null) || (!(localObject instanceof VMBrowseTreeNode)))
			return;
		if (!(((VMBrowseTreeNode) localObject).getUserObject() instanceof VMInventoryInfo))
			return;

		VMBrowseTreeNode localVMBrowseTreeNode = (VMBrowseTreeNode) localObject;
		// Children are loaded before eligibleForExpansion is asked, so its check sees the freshly
		// added nodes.
		getVMInventory(localVMBrowseTreeNode);

		if (!eligibleForExpansion(localVMBrowseTreeNode))
			throw new ExpandVetoException(event);
		return;
		
		
	}

	
	
	@Override
	String getDialogTitle() {

		return StringBank.BROWSE.getI18n();

	}

	@Override
	void fillFromView(VMHostInfo paramVMHostInfo, VMBrowseTreeNode paramVMBrowseTreeNode) {

		if (paramVMBrowseTreeNode != null) {
			Object localObject1 = paramVMBrowseTreeNode.getUserObject();
			if ((localObject1 instanceof VMInventoryInfo)) {
				// A datacenter's parent is taken as the organization and stored as the ESX server
				// name; the parent must hold a VMInventoryInfo or the cast fails.
				if (((VMInventoryInfo) localObject1).getType() == VSObjType.DATACENTER) {
					paramVMHostInfo.setDataCenterName(((VMInventoryInfo) localObject1)
							.getName());
					paramVMHostInfo
							.setEsxServerName(((VMInventoryInfo) ((VMBrowseTreeNode) paramVMBrowseTreeNode
									.getParent()).getUserObject()).getName());
				} else if (((VMInventoryInfo) localObject1).getType() == VSObjType.VAPP) {
					paramVMHostInfo.setVmFolderPath(((VMInventoryInfo) localObject1)
							.getName());

					VMBrowseTreeNode localVMTreeNode = (VMBrowseTreeNode) paramVMBrowseTreeNode
							.getParent();
					paramVMHostInfo
							.setDataCenterName(((VMInventoryInfo) localVMTreeNode.getUserObject())
									.getName());
					paramVMHostInfo
							.setEsxServerName(((VMInventoryInfo) ((VMBrowseTreeNode) localVMTreeNode
									.getParent()).getUserObject()).getName());
				}
			}

		}

		return;
	
		
	}

	@Override
	boolean isNodeSelectable(VMBrowseTreeNode paramVMBrowseTreeNode) {

		if ((paramVMBrowseTreeNode.getUserObject() instanceof VMInventoryInfo)) {
			VMInventoryInfo localSelInfo = (VMInventoryInfo) paramVMBrowseTreeNode
					.getUserObject();
			// Organizations, the root and VMs fall through to false, so only datacenters and vApps
			// can be chosen as destinations.
			switch (localSelInfo.getType()) {
			case DATACENTER:
				return true;
			case VAPP:
				return true;
			}
		}
		return false;
		
	}

	@Override
	VMBrowseTreeNode submitDestinationLookupRequest() throws Exception {


		// Every request type loads the top level from a fresh root node.
		switch (vmBrowseReqType) {
		default:
			return getVMInventory(null);
		}		
		
	}

	
	
	@Override
	String getNodeName(Object paramObject) {
		
		return paramObject instanceof VMInventoryInfo ? ((VMInventoryInfo) paramObject)
				.getName() : "";
		
	}

	@Override
	ImageIcon getIconForObject(Object paramObject) {

		ImageIcon localImageIcon = null;

		// The restore option is the root node's user object, so it gets the cell icon; any other
		// object gets null.
		if ((paramObject instanceof DiskLevelVMRestoreOption)) {
			localImageIcon = (ImageIcon) ImageManager.getInstance().getIcon(
					"vCloudCellIcon");
		} else if ((paramObject instanceof VMInventoryInfo)) {
			VMInventoryInfo localVMInventoryInfo = null;
			localVMInventoryInfo = (VMInventoryInfo) paramObject;
			switch (localVMInventoryInfo.getType()) {
			case DATACENTER:
				localImageIcon = (ImageIcon) ImageManager.getInstance().getIcon(
						"vCloudVDCIcon");
				break;
			case VAPP:
				localImageIcon = (ImageIcon) ImageManager.getInstance().getIcon(
						"vmvAppIcon");
				break;
			case Organization:
				localImageIcon = (ImageIcon) ImageManager.getInstance().getIcon(
						"vCloudOrgIcon");
				break;
			case ROOT:
				localImageIcon = (ImageIcon) ImageManager.getInstance().getIcon(
						"vCloudCellIcon");
				break;
				
			case VM:
				localImageIcon = (ImageIcon) ImageManager.getInstance().getIcon(
						"virtualMachineIcon");
				break;

			// Inventory types not listed above fall back to the VM icon.
			default:
				localImageIcon = (ImageIcon) ImageManager.getInstance().getIcon(
						"virtualMachineIcon");
				break;
			}
		}
		return localImageIcon;
		
	}

	@Override
	String getDisplayNameForObject(Object paramObject) {
		String str = "";

		if ((paramObject instanceof DiskLevelVMRestoreOption)) {
			// The root node is labelled with the ESX server name of the restore option.
			str = ((DiskLevelVMRestoreOption) paramObject).getEsxServerName();
		} else if ((paramObject instanceof VMInventoryInfo)) {
			str = ((VMInventoryInfo) paramObject).getName();
		} else if ((paramObject instanceof String)) {
			str = paramObject.toString();
		}
		return str;		
		
	}
	
	
	private VMBrowseTreeNode getVMInventory(VMBrowseTreeNode paramVMBrowseTreeNode) {
		
		InstanceEntity instEnity = null;

		VMBrowseTreeNode vmNode = null;
		// A node whose only child is the "Dummy" placeholder has never been filled; dropping the
		// placeholder lets the real children replace it.
		if ((paramVMBrowseTreeNode != null) 
				&& (paramVMBrowseTreeNode.getChildCount() == 1)
				&& ((VMBrowseTreeNode) paramVMBrowseTreeNode.getChildAt(0)).getNodeName().equals("Dummy"))
				paramVMBrowseTreeNode.remove(0);

		// Without a cache handler there is nothing to browse
		if (vmInfoCacheHandler == null)
			return null;
		
		// With no node given, a new root wrapping the restore option is built, and its path key is
		// "\Organizations".
		if (paramVMBrowseTreeNode == null) {
			paramVMBrowseTreeNode = new VMBrowseTreeNode(diskLevelVMRestoreOption);
		}

		vmNode = paramVMBrowseTreeNode;
		String path = getBrowsePath(vmNode);
		
		// An empty cache entry is created first so the reads below can call into it without a null
		// check.
		if(vmInfoCacheHandler.getVMInventoryFromCache(path) == null){
			vmInfoCacheHandler.populateVMInventoryCache(path, new VirtualMachineDestination());
		}
				
		// A remote fetch happens only while the entry has no inventory; once stored, later
		// expansions of the same path reuse it.
		if (vmInfoCacheHandler.getVMInventoryFromCache(path).getInventoryInfo(false) == null) {

			instEnity = new InstanceEntity();
			instEnity.setInstanceId(cvEntity.getInstanceId());
			instEnity.setClientId(cvEntity.getClientId());


			BrowseInventory browseInventory = null;
			try {

				// The fetch sends the backslash key and also a nested chain of the node's
				// inventory objects, built by getInventoryPath.
				browseInventory = VMWIDAContext.getBrowseInventory(
						cvEntity, srcClientId, path,
						(paramVMBrowseTreeNode == null ? null : getInventoryPath(vmNode)),
							diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(),
								instEnity);

			} catch (RemoteException localRemoteException) {
				localRemoteException.printStackTrace();
				// The error text is shown through invokeLater so the view is updated on the Swing
				// event thread.
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						viewPort.setErrorMessage(localRemoteException
								.getMessage());
					}
				});
			}

			// A failed or empty fetch leaves the cache entry empty, so the node gets no children
			// and the next expansion retries the fetch.
			if ((browseInventory != null)
					&& (browseInventory.getInventoryInfo(false) != null))
				
				/**
				 * Populate cache
				 */
				vmInfoCacheHandler.getVMInventoryFromCache(path).setInventoryInfo(browseInventory.getInventoryInfo(false));

		}

		if (vmInfoCacheHandler.getVMInventoryFromCache(path).getInventoryInfo(false) != null) {
			for (VMInventoryInfo localVMInventoryInfo1 : vmInfoCacheHandler.getVMInventoryFromCache(path).getInventoryInfo(false)) {

				if (localVMInventoryInfo1 != null) {
					VMBrowseTreeNode localVMBrowseTreeNode1 = new VMBrowseTreeNode(
							localVMInventoryInfo1, localVMInventoryInfo1.getName());

					// Children of the leaf type (VM when VMs are included, otherwise vApp) get no
					// placeholder; every other child gets "Dummy" so the tree draws an expand
					// handle for it.
					VSObjType localObject = includeVm ? VSObjType.VM
							: VSObjType.VAPP;
					if (((VMInventoryInfo) localVMBrowseTreeNode1.getUserObject())
							.getType() != localObject) {
						localVMBrowseTreeNode1
								.add(new VMBrowseTreeNode("Dummy"));
					}
					vmNode.add(localVMBrowseTreeNode1);
				}

			}
		}

		return vmNode;
		
	}
	
	
	/**
	 * Construct string from the tree nodes to be used as a key in the VM cache.
	 *
	 * @param aNode Tree node to get path of.
	 * @return path of tree node to passed in tree node aNode.
	 */
	private String getBrowsePath(VMBrowseTreeNode aNode) {
		VMBrowseTreeNode nodeTemp;
		VMInventoryInfo tempInfo = null;
		String path = "";

		TreeNode nodeList[] ;
		// Walking from the tree root, only nodes holding a VMInventoryInfo add a segment: root >
		// Org1 > VDC1 gives "\Organizations\Org1\VDC1", and a null node gives "\Organizations".
		if (aNode != null) {
			nodeList = aNode.getPath();
			for(TreeNode node: nodeList) {
				if (node instanceof VMBrowseTreeNode) {
					nodeTemp = (VMBrowseTreeNode) node;
					if(nodeTemp.getUserObject() instanceof VMInventoryInfo) {
						tempInfo = new VMInventoryInfo((VMInventoryInfo) nodeTemp.getUserObject());
						path += "\\"+  tempInfo.getName();
						}
				}
			}
		}
		return ORGANIZATIONS + path;
	}

	private VMInventoryInfo getInventoryPath(VMBrowseTreeNode paramVMBrowseTreeNode) {
		VMInventoryInfo rootLevel = null;

		if (paramVMBrowseTreeNode != null) 
		{
			List<VMInventoryInfo> lstNodeObj = new ArrayList<VMInventoryInfo>();
			paramVMBrowseTreeNode.getInventoryInfoList(lstNodeObj);
			
			// The chain starts from an unnamed NONE-typed holder; with the list [Org1, VDC1] the
			// result is holder > Org1 > VDC1.
			rootLevel = new VMInventoryInfo();
			rootLevel.setName("");
			rootLevel.setType(VSObjType.NONE);
			
			VMInventoryInfo currentLevel = rootLevel;
			for(VMInventoryInfo userObj: lstNodeObj)
			{
				// Each object is added as the only entry of the previous level's list, so the path
				// is carried as nested lists rather than a flat list.
				currentLevel.getInventoryInfo().add(userObj);
				currentLevel = userObj;
			}
		}
		return rootLevel;
	}
}
