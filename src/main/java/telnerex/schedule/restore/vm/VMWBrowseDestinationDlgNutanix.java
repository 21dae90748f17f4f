/*
 * Provides the destination browse dialog for Nutanix restores, listing the protection domains
 * under the destination server as a one-level tree. submitDestinationLookupRequest builds the tree
 * through getProtectionDomainTree. That method reads the inventory from the shared
 * VMInfoCacheHandler, keyed by destination server name, and calls the server only on a cache miss.
 * Selecting a node enables OK only for protection-domain entries. fillFromView then copies the
 * chosen domain's name into the host info's ESX server name and closes the dialog.
 */
package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.EVGui.ApplicationProp;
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
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;

public class VMWBrowseDestinationDlgNutanix extends VMWBrowseDestinationDialogBase {
	
    /**
     * Browse path passed to getBrowseInventory on a cache miss to request the protection domain
     * listing.
     */
    final static String PROTECTION_DOMAIN_MODE = "\\Protection Domains";

	/**
	 * Stores the arguments in the dialog's fields and only then calls initUI, so every field is
	 * set by the time the UI is built.
	 */
	public VMWBrowseDestinationDlgNutanix(CvEntity cvEntity, IContext context, Component parentPanel, int srcClientId,
			DiskLevelVMRestoreOption _atlDlvroDestinationESXServer, VMBrowseReqType _vmBrowseReqType,
			boolean _includeVM2, BrowsePath browsePath, VMInfoCacheHandler _vmInfoCacheHandler, VSVendor vendor, String _browseHost) {
		this.cvEntity = cvEntity;
		this.context = context;
		this.parentPanel = parentPanel;
		this.context = context;
		this.srcClientId = srcClientId;
		diskLevelVMRestoreOption = _atlDlvroDestinationESXServer;
		this.browsePath = browsePath;
		vmBrowseReqType = _vmBrowseReqType;
		includeVm = _includeVM2;
		vmInfoCacheHandler = _vmInfoCacheHandler;
		this.vendor = vendor;
		browseHost = _browseHost;
		initUI();
	}
	
	
	/**
	 * Tree Selection Listener: enables the OK button only for selectable nodes.
	 * 
	 * @see
	 * javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.
	 * TreeSelectionEvent)
	 */
	@Override
	public void valueChanged(TreeSelectionEvent e) {
		// The cast assumes each tree node is a VMBrowseTreeNode; a cleared selection yields null,
		// which isNodeSelectable treats as not selectable.
		VMBrowseTreeNode node = (VMBrowseTreeNode) explorer
				.getLastSelectedPathComponent();
		boolean _isNodeSelectable = isNodeSelectable(node);
		okButton.setEnabled(_isNodeSelectable);
	}
	
	
    String getDialogTitle() {
    	return StringBank.BROWSE.getI18n();
    }
	
	
	/**
	 * Only an inventory entry fills the result: its name goes into the ESX server name field and
	 * the dialog closes. A null node or the root node leaves vmHostInfo unchanged and the dialog
	 * open.
	 */
	void fillFromView(VMHostInfo vmHostInfo, VMBrowseTreeNode node){
		if (node != null) {
			Object nodeObject = node.getUserObject();
			if (nodeObject instanceof VMInventoryInfo) {
				vmHostInfo.setEsxServerName(((VMInventoryInfo)nodeObject).getName());

				setVisible(false);
				dispose();
			}
		}
	}
	
    /**
     * True only for a node whose user object is a VMInventoryInfo of type ProtectionDomain; null
     * nodes, the root option node and every other type give false.
     */
    boolean isNodeSelectable(VMBrowseTreeNode node){
    	boolean b = false;
		
		if(node != null && node.getUserObject()instanceof VMInventoryInfo){
			if(((VMInventoryInfo)node.getUserObject()).getType()== VSObjType.ProtectionDomain){
				return true;
			}
			else return false;
		}
		
		return b;
    }
    
    VMBrowseTreeNode submitDestinationLookupRequest() throws Exception{
    	VMBrowseTreeNode rootNode = null;
		
		// INVENTORY and every other request type fall through to the same protection-domain
		// lookup.
		switch (vmBrowseReqType) {
		case INVENTORY:
		default:
			rootNode = getProtectionDomainTree();
		}
		
		return rootNode;
    }
    
    private VMBrowseTreeNode getProtectionDomainTree() {
		List<VMInventoryInfo> vmInventories  = null;
		
		// Without a cache handler no lookup is attempted and the dialog gets no tree.
		if(vmInfoCacheHandler == null){
			return null;
		}
		
		// The cache key is the destination server name, so a later lookup through the same handler
		// for the same server reuses the listing without a server call.
		VirtualMachineDestination vmwDest = vmInfoCacheHandler.getVMInventoryFromCache(diskLevelVMRestoreOption.getEsxServerName());

		if(vmwDest == null){
			try{	
				InstanceEntity instance = new InstanceEntity();
			    instance.setInstanceId(cvEntity.getInstanceId());
			    instance.setClientId(cvEntity.getClientId());
				
	        	viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
	        	
	        	ApplicationProp appProp = null;
				try {
					appProp = VMWIDAContext.getApplicationProperty(cvEntity);
				} catch (RemoteException e) {
					e.printStackTrace();
				}		
				
				// isDVA holds when the virtual server's host name equals the destination server
				// name. Only then is the instance carrying this entity's instance and client ids
				// sent; otherwise an empty InstanceEntity is passed.
				boolean isDVA = appProp.getVirtualServerInfo().getHostName().equals(diskLevelVMRestoreOption.getEsxServerName());
				
				String browsePathStr = PROTECTION_DOMAIN_MODE;
				BrowseInventory dataVaultRepositoryServer = VMWIDAContext.getBrowseInventory(cvEntity, srcClientId, browsePathStr, null, 
														diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), isDVA ? instance : new InstanceEntity());
				// Only a non-null listing is cached, so a failed request leaves the cache unset
				// and the next lookup asks the server again.
				if(dataVaultRepositoryServer != null && dataVaultRepositoryServer.getInventoryInfo(false)!=null){
					VirtualMachineDestination returnVmwDest = new VirtualMachineDestination();
		    		vmInventories = dataVaultRepositoryServer.getInventoryInfo(false);
					returnVmwDest.setInventoryInfo(vmInventories);
					vmInfoCacheHandler.populateVMInventoryCache(diskLevelVMRestoreOption.getEsxServerName(), returnVmwDest);  
				}
	    	}catch (Exception e) {
	    		e.printStackTrace();
	    		final Exception ex = e;
	    		// The error text is posted with invokeLater so the view is updated on the Swing
	    		// event thread; vmInventories stays null and the method returns null.
	    		SwingUtilities.invokeLater(new Runnable(){
	    			@Override
	    			public void run(){
	    				viewPort.setErrorMessage(ex.getMessage());
	    			}
	    		});    		
			}
		}else{
			vmInventories = vmwDest.getInventoryInfo(false);
		}	
		
		// Builds the root, which holds the restore option, with one child per non-null entry; for
		// example, entries [pd1, null, pd2] give two children.
		if (vmInventories != null) {
			VMBrowseTreeNode rootNode  = new VMBrowseTreeNode(diskLevelVMRestoreOption);
			for(VMInventoryInfo vmInfo: vmInventories)  {
				if (vmInfo != null){
					VMBrowseTreeNode l1NodeObj = new VMBrowseTreeNode(vmInfo, vmInfo.getName());
					rootNode.add(l1NodeObj);
				}
			}
			return rootNode;
		}
		    		
		return null;
	}
    
    String getNodeName(Object nodeObject){
		String nodeName = "";

		if (nodeObject instanceof VMInventoryInfo) {
			nodeName=  ((VMInventoryInfo)nodeObject).getName();
		}

		return nodeName;
	}
	
    ImageIcon getIconForObject(Object objToRender) {
		ImageIcon icon = null;

		// The root option gets the Nutanix root icon and each inventory entry gets a folder icon;
		// anything else renders without an icon.
		if (objToRender instanceof DiskLevelVMRestoreOption)
			icon = ImageManager.getInstance().getIcon("nutanixRootIcon");
        else if (objToRender instanceof VMInventoryInfo)
        	icon = ImageManager.getInstance().getIcon("foldersIcon");

		return icon;

	}
    
    String getDisplayNameForObject(Object objToRender){
    	String displayName = "";
    			
    	// The root shows the destination server name, inventory entries show their name and plain
    	// strings show as is; other objects show an empty string.
    	if (objToRender instanceof DiskLevelVMRestoreOption)
    		displayName = ((DiskLevelVMRestoreOption) objToRender).getEsxServerName();
    	else if (objToRender instanceof VMInventoryInfo)
    		displayName = ((VMInventoryInfo)objToRender).getName();
    	else if (objToRender instanceof String)
    		displayName = objToRender.toString();
    	
    	return displayName;
    }

}
