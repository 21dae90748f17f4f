/*
 * Provides the destination browse dialog for Oracle Cloud restores, where the user picks a
 * SERVER-type entry, shown with the user icon, beneath a DATACENTER container.
 * submitDestinationLookupRequest builds the first level via getOrganization and gives each entry a
 * placeholder child so it can be expanded. Selecting a node runs a background worker that replaces
 * its children through LoadUsers. Both levels read from the shared VMInfoCacheHandler and call the
 * server only on a cache miss, with request paths built from the node's ancestry by getBrowsePath
 * and getInventoryPath. fillFromView then walks from the chosen node up to the root to fill in the
 * data center and server names.
 */
package telnerex.schedule.restore.vm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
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
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeNode;

public class VMWBrowseDestinationDlgOracleCloud extends VMWBrowseDestinationDialogBase
{
    /**
     * Prefix of every browse path; getBrowsePath appends each ancestor's name to it, so container
     * c1 gives \VMs\c1.
     */
    static final String ORACLE_CLOUD_USERS_VIEW = "\\VMs";

    /**
     * Single-select form; delegates with multiSelect set to false.
     */
    public VMWBrowseDestinationDlgOracleCloud(CvEntity cvEntity, IContext context, Component parentPanel, int srcClientId, DiskLevelVMRestoreOption _atlDlvroDestinationESXServer, VMBrowseReqType _vmBrowseReqType, boolean _includeVM2, BrowsePath browsePath, VMInfoCacheHandler _vmInfoCacheHandler, VSVendor vendor, String _browseHost)
    {
        this(cvEntity, context, parentPanel, srcClientId, _atlDlvroDestinationESXServer,  _vmBrowseReqType, _includeVM2, browsePath, _vmInfoCacheHandler, vendor, _browseHost, false);
    }
    
    /**
     * Stores the arguments, including multiSelect, in the dialog's fields before calling initUI,
     * so they are set when the UI is built.
     */
    public VMWBrowseDestinationDlgOracleCloud(CvEntity cvEntity, IContext context, Component parentPanel, int srcClientId,
            DiskLevelVMRestoreOption _atlDlvroDestinationESXServer, VMBrowseReqType _vmBrowseReqType,
            boolean _includeVM2, BrowsePath browsePath, VMInfoCacheHandler _vmInfoCacheHandler, VSVendor vendor,
            String _browseHost, boolean multiSelect) {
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
        this.multiSelect = multiSelect;
        initUI();
    }

    /**
     * Tree Selection Listener: loads the children of the selected node and
     * enables the OK button only for selectable nodes.
     * 
     * @see
     * javax.swing.event.TreeSelectionListener#valueChanged(javax.swing.event.
     * TreeSelectionEvent)
     */
    @Override
    public void valueChanged(TreeSelectionEvent e)
    {
        final VMBrowseTreeNode node = (VMBrowseTreeNode) explorer
                .getLastSelectedPathComponent();
        boolean _isNodeSelectable = isNodeSelectable(node);

        // Only inventory browsing loads children on selection; other request types just keep the
        // root expanded.
        if (vmBrowseReqType == VMBrowseReqType.INVENTORY) {
            new SwingWorkerEx<VMBrowseTreeNode, Integer>() {
                @Override
                protected VMBrowseTreeNode doInBackground() throws Exception {
                    try {
                        setTitle(StringBank.LOADING_DOTS.getI18n());
                        loadingDots.setVisible(true);
                        Utilities.setBusyCursor(viewPort);

                        node.removeAllChildren();    
                        if (node.getUserObject() instanceof VMInventoryInfo) {
                            LoadUsers(node);
                        }
                    } finally {
                        loadingDots.setVisible(false);
                        Utilities.resetBusyCursor(viewPort);
                        // Sorting, then expanding the selection's path after the reload, makes the
                        // newly added children visible under the selected node.
                        node.sort();
                        explorer.expandRow(0);
                        explorer.expandPath(e.getPath());
                        setTitle(getDialogTitle());
                        repaint();
                    }
                    return node;
                }
            }.execute();

        } else {
            explorer.expandRow(0);
            repaint();
        }

        // OK is enabled at once from the selection's type, without waiting for the background load
        // to finish.
        okButton.setEnabled(_isNodeSelectable);
    }

    String getDialogTitle()
    {
        return StringBank.BROWSE.getI18n();
    }

    /**
     * Recurses from the node to the root, so one call records every ancestor: choosing user u1
     * under container c1 sets the ESX server name to u1 and then the data center name to c1. The
     * root holds the restore option and passes through the type checks without effect.
     */
    void fillFromView(VMHostInfo vmHostInfo, VMBrowseTreeNode node)
    {
        if (node != null) {
            Object nodeObject = node.getUserObject();
            if (nodeObject instanceof VMInventoryInfo) {
                if (((VMInventoryInfo) nodeObject).getType() == VSObjType.DATACENTER) {
                    vmHostInfo.setDataCenterName(((VMInventoryInfo) nodeObject).getName());
                }
                else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.SERVER) {
                    vmHostInfo.setEsxServerName(((VMInventoryInfo) nodeObject).getName());
                }
            }
        }
        if(node.getParent() != null) {
            fillFromView(vmHostInfo, (VMBrowseTreeNode)node.getParent());
        }
    }

    /**
     * Only SERVER-type inventory entries may be chosen; containers, the root, placeholders and
     * null give false.
     */
    boolean isNodeSelectable(VMBrowseTreeNode node)
    {
        if (node != null && node.getUserObject() instanceof VMInventoryInfo) {
            if (((VMInventoryInfo) node.getUserObject()).getType() == VSObjType.SERVER)
            {
                return true;
            }
            else {
                return false;
            }
        }
        else {
            return false;
        }
    }

    VMBrowseTreeNode submitDestinationLookupRequest() throws Exception
    {
        VMBrowseTreeNode rootNode = null;

        // Only INVENTORY builds a tree; any other request type returns null.
        switch (vmBrowseReqType) {
        case INVENTORY:
            rootNode = getOrganization();
            break;
        }
        return rootNode;
    }

    /**
     * Joins the names of the inventory entries on the root-to-node path after the \VMs prefix,
     * skipping the root restore option. A null node gives just \VMs, which getOrganization uses
     * for the top level.
     */
    private String getBrowsePath(VMBrowseTreeNode node) {
        String browsePath = "";
        if (node != null) {
            for (TreeNode treeNode : node.getPath()) {
                if (treeNode instanceof VMBrowseTreeNode) {
                    VMBrowseTreeNode inventoryNode = (VMBrowseTreeNode) treeNode;
                    if (inventoryNode.getUserObject() instanceof VMInventoryInfo) {
                        VMInventoryInfo node_invInfo = new VMInventoryInfo((VMInventoryInfo) inventoryNode.getUserObject());
                        browsePath += "\\" + node_invInfo.getName();
                    }
                }
            }
        }
        return ORACLE_CLOUD_USERS_VIEW + browsePath;
    }

    /**
     * Builds a chain for the request. A synthetic top entry with an empty name and NONE type holds
     * the first entry from getInventoryInfoList in its inventory list, that entry holds the next,
     * and so on; for example, list [c1] gives top -> c1. A null node gives null.
     */
    private VMInventoryInfo getInventoryPath(VMBrowseTreeNode node)
    {
        VMInventoryInfo topParent = null;
        if (node != null) {
            List<VMInventoryInfo> inventoryList = new ArrayList<VMInventoryInfo>();
            node.getInventoryInfoList(inventoryList);
            VMInventoryInfo curInventoryInfo = null;

            topParent = new VMInventoryInfo();
            topParent.setName("");
            topParent.setType(VSObjType.NONE);
            curInventoryInfo = topParent;

            for (VMInventoryInfo invInfo : inventoryList) {
                curInventoryInfo.getInventoryInfo().add(invInfo);
                curInventoryInfo = invInfo;
            }
        }
        return topParent;
    }

    String getNodeName(Object nodeObject)
    {
        String nodeName = "";

        // Host info supplies its ESX server name and inventory entries supply their name; anything
        // else gives an empty string.
        if (nodeObject instanceof VMHostInfo) {
            nodeName = ((VMHostInfo) nodeObject).getEsxServerName();
        }
        else if (nodeObject instanceof VMInventoryInfo) {
            nodeName = ((VMInventoryInfo) nodeObject).getName();
        }

        return nodeName;
    }

    ImageIcon getIconForObject(Object objToRender)
    {
        ImageIcon icon = null;

        // The root option and ROOT entries share the root icon, DATACENTER entries get the
        // container icon and SERVER entries get the user icon; other types and objects get none.
        if (objToRender instanceof DiskLevelVMRestoreOption) {
            icon = ImageManager.getInstance().getIcon("OracleCloudRootIcon");
        }
        else if (objToRender instanceof VMInventoryInfo) {

            switch (((VMInventoryInfo) objToRender).getType()) {
            case ROOT:
            {
                icon = ImageManager.getInstance().getIcon("OracleCloudRootIcon");
                break;
            }
            case DATACENTER:
            {
                icon = ImageManager.getInstance().getIcon("OracleCloudContainerIcon");
                break;
            }
            case SERVER:
            {
                icon = ImageManager.getInstance().getIcon("OracleCloudUserIcon");
                break;
            }
            default:
                break;
            }
        }
        return icon;

    }

    String getDisplayNameForObject(Object objToRender)
    {
        String displayName = "";

        // The root shows the destination server name; the Dummy placeholder is a String and is
        // shown as is.
        if (objToRender instanceof DiskLevelVMRestoreOption) {
            displayName = ((DiskLevelVMRestoreOption) objToRender).getEsxServerName();
        }
        else if (objToRender instanceof VMInventoryInfo) {
            displayName = ((VMInventoryInfo) objToRender).getName();
        }
        else if (objToRender instanceof String) {
            displayName = objToRender.toString();
        }

        return displayName;
    }

    private VMBrowseTreeNode getOrganization()
    {
        List<VMInventoryInfo> vmInventories = null;

        VMBrowseTreeNode rootNode = null;

        // No cache handler means no top-level tree.
        if (vmInfoCacheHandler == null) {
            return null;
        }

        String serverKey = diskLevelVMRestoreOption.getEsxServerName();

        // The top level is cached under the destination server name. On a miss it is fetched at
        // \VMs with no inventory path and with the entity's instance.
        VirtualMachineDestination vmwDest = vmInfoCacheHandler.getInventoryCache(serverKey);

        if (vmwDest == null) {
            try {
                InstanceEntity instance = new InstanceEntity();
                instance.setInstanceId(cvEntity.getInstanceId());
                instance.setClientId(cvEntity.getClientId());
                viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());

                String browsePath = getBrowsePath(null);

                BrowseInventory dataVaultRepositoryServer = VMWIDAContext.getBrowseInventory(cvEntity, srcClientId, browsePath, null, 
                    diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), instance);

                // Only a non-null listing is cached, so a failed request is retried on the next
                // lookup.
                if(dataVaultRepositoryServer != null && dataVaultRepositoryServer.getInventoryInfo(false)!=null){
                    VirtualMachineDestination returnVmwDest = new VirtualMachineDestination();
                    vmInventories = dataVaultRepositoryServer.getInventoryInfo(false);
                    returnVmwDest.setInventoryInfo(vmInventories);
                    vmInfoCacheHandler.populateInventoryCache(serverKey, returnVmwDest);
                }
            } catch(Exception e) {
                e.printStackTrace();
                final Exception ex = e;
                // The error is shown on the event thread; vmInventories stays null and the method
                // returns null.
                SwingUtilities.invokeLater(new Runnable(){
                    public void run(){
                        viewPort.setErrorMessage(ex.getMessage());
                    }
                });          
            }
        } else {
            vmInventories = vmwDest.getInventoryInfo(false);
        }

        // Each non-null entry becomes a child with a Dummy child so the tree draws an expand
        // handle. The placeholder is removed when valueChanged clears the node before loading.
        if (vmInventories != null) {
            VMBrowseTreeNode l1NodeObj = null;
            rootNode = new VMBrowseTreeNode(diskLevelVMRestoreOption);
            for(VMInventoryInfo vmInfo: vmInventories)  {
                if (vmInfo != null){
                    l1NodeObj = new VMBrowseTreeNode(vmInfo, vmInfo.getName());
                    rootNode.add(l1NodeObj);
                    // Add dummy node to show the expand icon
                    l1NodeObj.add(new VMBrowseTreeNode("Dummy"));
                }
            }
        }

        return rootNode;
    }

    private void LoadUsers(VMBrowseTreeNode containerNode)
    {
        // The caller passes only nodes holding a VMInventoryInfo, so the cast holds. Nodes other
        // than DATACENTER return here and keep the empty child list valueChanged left them.
        if (containerNode == null) {
            return;
        }
        if(((VMInventoryInfo)containerNode.getUserObject()).getType() != VSObjType.DATACENTER) {
            return;
        }
        
        List<VMInventoryInfo> vmInventories = null;

        // Children are cached under the container's getNodeName value, so reselecting the same
        // container reuses the listing without a server call.
        String serverKey = containerNode.getNodeName();
        VirtualMachineDestination vmwDest = vmInfoCacheHandler.getInventoryCache(serverKey);

        if (vmwDest == null) {
            try {
                InstanceEntity instance = new InstanceEntity();
                instance.setInstanceId(cvEntity.getInstanceId());
                instance.setClientId(cvEntity.getClientId());
                viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());

                String browsePath = getBrowsePath(containerNode);
                // The request carries the container's path, for example \VMs\c1, and its inventory
                // chain from getInventoryPath.
                BrowseInventory dataVaultRepositoryServer = VMWIDAContext.getBrowseInventory(cvEntity, srcClientId, browsePath,
                    containerNode == null ? null : getInventoryPath(containerNode), 
                    diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), instance);

                if(dataVaultRepositoryServer != null && dataVaultRepositoryServer.getInventoryInfo(false)!=null){
                    VirtualMachineDestination returnVmwDest = new VirtualMachineDestination();
                    vmInventories = dataVaultRepositoryServer.getInventoryInfo(false);
                    returnVmwDest.setInventoryInfo(vmInventories);
                    vmInfoCacheHandler.populateInventoryCache(serverKey, returnVmwDest);
                }
            } catch(Exception e) {
                e.printStackTrace();
                final Exception ex = e;
                SwingUtilities.invokeLater(new Runnable(){
                    public void run(){
                        viewPort.setErrorMessage(ex.getMessage());
                    }
                });          
            }
        } else {
            vmInventories = vmwDest.getInventoryInfo(false);
        }

        // Children are cleared again here, so a repeated load never duplicates entries.
        containerNode.removeAllChildren();  

        if (vmInventories != null) {
            // Loaded entries get no Dummy child, so they show as leaves.
            for(VMInventoryInfo vmInfo: vmInventories)  {
                VMBrowseTreeNode temp_nodeObj = new VMBrowseTreeNode(vmInfo, vmInfo.getName());
                containerNode.add(temp_nodeObj);
            }
        }
    }

}
