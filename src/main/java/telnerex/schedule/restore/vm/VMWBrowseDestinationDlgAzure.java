/*
 * Builds and drives a browse tree for picking cloud restore destinations: resource groups or cloud
 * services, regions, storage accounts, virtual networks with their subnets, network security
 * groups, images and VMs. submitDestinationLookupRequest picks a root builder from
 * vmBrowseReqType, and each builder reads vmInfoCacheHandler first; on a miss it fetches a
 * BrowseInventory through VMWIDAContext and stores the result back in the cache. For storage and
 * VM requests, valueChanged reloads the selected node's children on a SwingWorkerEx and enables OK
 * according to isNodeSelectable. fillFromView walks from the chosen node up to the root and copies
 * each level into a VMHostInfo. addtoSelectedItems gathers VM entries under an image node and
 * fetches levels that were never expanded.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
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
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VMSecurityGroupInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.CVTask;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;

/**
 * Browse dialog for picking Azure restore destinations such as resource groups, regions,
 * storage accounts, networks, network security groups, images and VMs.
 */
public class VMWBrowseDestinationDlgAzure extends VMWBrowseDestinationDialogBase
{
    // Data members
    static final String AZURE_CLOUD_SERVICES_MODE = "\\Cloud Services";
    /**
     * Browse-path prefix for resource groups. getBrowsePath, getResourceGroups and getImages use
     * it for AZURE_V2 and AZURE_STACK, and getRegions uses it for every vendor except AZURE_V2.
     * AZURE_CLOUD_SERVICES_MODE is the prefix for the remaining vendors.
     */
    static final String AZURE_RESOURCE_GROUPS_MODE = "\\Resource Groups";
    /**
     * getImages sends this path instead of AZURE_CLOUD_SERVICES_MODE when the vendor is AZURE_V2
     * or AZURE_STACK.
     */
    static final String AZURE_RESOURCE_MANAGER_IMAGES = "\\Images";
    /**
     * getRegions sends this path for AZURE_V2. submitDestinationLookupRequest tests browseHost
     * against this constant with ==, so region browsing is chosen only when this exact String
     * object is passed in as browseHost.
     */
    static final String AZURE_REGIONS = "\\Regions";
    /**
     * loadStorageAccountsInGroup puts this in front of a region (DATACENTER) name to build the
     * cache key, so region "eastus" is looked up as "|eastus", while a resource group named
     * "eastus" stays "eastus".
     */
    public static final String AZURE_STRINGS_DELIMITER = "|";
    /**
     * Set only by the region-filtering constructor. getRegions reads its getLevela() and its own
     * datacenter, or its parent's, to decide which regions to show.
     */
    TreeNode selectedNode=null;
    HashSet<TreeNode>  selectedRows=null;
    /**
     * Restore task whose in-place destination flag getRegions checks. It stays null unless the
     * region-filtering constructor is used.
     */
    CVTask task=null;

    /**
     * Same as the full constructor with multiSelect set to false.
     */
    public VMWBrowseDestinationDlgAzure (CvEntity cvEntity, IContext context, Component parentPanel, int srcClientId, DiskLevelVMRestoreOption
            diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType, boolean includeVm,
            BrowsePath browsePath, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor,
            String browseHost)
    {
        this(cvEntity, context, parentPanel, srcClientId, diskLevelVMRestoreOption, vmBrowseReqType,
                includeVm, browsePath, vmInfoCacheHandler, vendor, browseHost, false);
    }

    /**
     * Copies every argument into the inherited fields. initUI() is called only after all of them
     * are assigned.
     */
    public VMWBrowseDestinationDlgAzure(CvEntity cvEntity, IContext context,
            Component parentPanel, int srcClientId, DiskLevelVMRestoreOption
            diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType, boolean includeVm,
            BrowsePath browsePath, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor,
            String browseHost, boolean multiSelect)
    {
        this.cvEntity = cvEntity;
        this.context = context;
        this.parentPanel = parentPanel;
        this.context = context;
        this.srcClientId = srcClientId;
        this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
        this.browsePath = browsePath;
        this.vmBrowseReqType = vmBrowseReqType;
        this.includeVm = includeVm;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.vendor = vendor;
        this.browseHost = browseHost;
        this.multiSelect = multiSelect;
        initUI();
    }

    /**
     * Constructor for region browsing that takes the previous selection context. multiSelect is
     * forced to false, and selectedNode, selectedRows and task are kept for getRegions.
     */
    public VMWBrowseDestinationDlgAzure (CvEntity cvEntity, IContext context, Component parentPanel, int srcClientId, DiskLevelVMRestoreOption
            diskLevelVMRestoreOption, VMBrowseReqType vmBrowseReqType, boolean includeVm,
            BrowsePath browsePath, VMInfoCacheHandler vmInfoCacheHandler, VSVendor vendor,
            String browseHost, TreeNode selectedNode, HashSet<TreeNode> selectedRows,CVTask task){

        this.cvEntity = cvEntity;
        this.context = context;
        this.parentPanel = parentPanel;
        this.context = context;
        this.srcClientId = srcClientId;
        this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
        this.browsePath = browsePath;
        this.vmBrowseReqType = vmBrowseReqType;
        this.includeVm = includeVm;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.vendor = vendor;
        this.browseHost = browseHost;
         multiSelect = false;
        this.selectedNode=selectedNode;
        this.selectedRows=selectedRows;
        this.task=task;
        initUI();
    }

    /**
     * Called with the chosen node, it recurses through getParent() up to the root, and each level
     * adds its part to info. Example: a subnet under network "vn1" under resource group "rg1"
     * first adds a network entry that holds only that subnet; the "vn1" node itself matches no
     * branch and adds nothing; "rg1", a non-VM, non-DATACENTER VMInventoryInfo, then sets
     * esxServerName to "rg1".
     */
    @Override
    void fillFromView(VMHostInfo info, VMBrowseTreeNode node)
    {
        // add selected object to the return list
        if (node != null)
        {
            Object userObject = node.getUserObject();
            if (userObject instanceof VMDataStoreInfo)
            {
                info.getDataStore().add((VMDataStoreInfo)userObject);

            } else if (userObject instanceof VMInventoryInfo)
            {
                // A VM entry sets the folder path to the VM's own name and adds a VirtualGuestHost
                // that carries its name and GUID.
                if (((VMInventoryInfo)userObject).getType() == VSObjType.VM)
                {
                    info.setVmFolderPath(((VMInventoryInfo)userObject).getName());
                    VirtualGuestHost h = new VirtualGuestHost();
                    h.setName(((VMInventoryInfo)userObject).getName());
                    h.setGuid(((VMInventoryInfo)userObject).getStrGUID());
                    info.getVms().add(h);
                } else if (((VMInventoryInfo)userObject).getType() == VSObjType.DATACENTER)
                {
                    // For a region, the GUID (not the display name) becomes the datacenter name.
                    info.setDataCenterName(((VMInventoryInfo)userObject).getStrGUID());
                }
                else
                {
                    // Any other inventory type, such as a resource group, is treated as the
                    // server. The child is visited before its ancestors, so a VM added earlier in
                    // this walk is already in getVms() and gets this server name in the next step.
                    info.setEsxServerName(((VMInventoryInfo)userObject).getName());
                    if ((info.getVms() != null) && (!info.getVms().isEmpty()))
                    {
                        info.getVms().get(0).setEsxServer(((VMInventoryInfo)userObject).getName());
                    }
                }
            } else if (userObject instanceof VMHostInfo)
            {
                info.setEsxServerName(((VMHostInfo)userObject).getEsxServerName());
            } else if (userObject instanceof SubnetInfo)
            {
                SubnetInfo subnet = (SubnetInfo)userObject;
                // A subnet is recorded only when its parent node holds a VMNetworkInfo. The entry
                // added is a new VMNetworkInfo built from that network whose subnet list is cut
                // down to the chosen subnet.
                if ((node.getParent() instanceof VMBrowseTreeNode) && (((VMBrowseTreeNode)node.getParent()).getUserObject() instanceof VMNetworkInfo))
                {
                    VMNetworkInfo vmnw = new VMNetworkInfo((VMNetworkInfo)((VMBrowseTreeNode)node.getParent()).getUserObject());
                    vmnw.getSubnets().clear();
                    vmnw.getSubnets().add(subnet);
                    info.getNetworkSettings().add(vmnw);
                }
            }
            else if (userObject instanceof VMSecurityGroupInfo)
            {
                VMSecurityGroupInfo network = (VMSecurityGroupInfo)userObject;
                info.getNetworkSecurityGroupInfoList().add(network);
            }
        }
        // The recursion ends at the root, whose getParent() is null.
        if (node.getParent() != null)
        {
            fillFromView(info, (VMBrowseTreeNode)node.getParent());
        }
    }

    /**
     * Decides, from vmBrowseReqType and the node's user object type, whether the OK button may be
     * enabled for this node. It does not fetch anything.
     */
    @Override
    boolean isNodeSelectable (VMBrowseTreeNode node)
    {
        boolean selectable = false;

        //Allow only the appropriate VM SErvers to be selected.
        switch(vmBrowseReqType)
        {
            case DATASTORES_ON_HOST:
                // && binds tighter than ||, so this reads: an inventory node of type SERVER or
                // FOLDER, or else any storage (data store) node.
                selectable = node.getUserObject() instanceof VMInventoryInfo
                    && (((VMInventoryInfo)node.getUserObject()).getType() == VSObjType.SERVER
                        || ((VMInventoryInfo)node.getUserObject()).getType() == VSObjType.FOLDER)
                    || node.getUserObject() instanceof VMDataStoreInfo;
                break;
            case NETWORKS_ON_HOST:
                selectable = node.getUserObject() instanceof SubnetInfo;
                break;

            case NETWORK_SECURITY_GROUPS_ON_HOST:
                selectable = node.getUserObject() instanceof VMSecurityGroupInfo;
                break;

            // Any inventory entry qualifies, including image folders, which getImages retypes to
            // Images.
            case IMAGES:
               selectable = node.getUserObject()instanceof VMInventoryInfo;
                break;

            case VM_INVENTORY_FROM_HOST:
                 selectable = (node.getUserObject()instanceof VMInventoryInfo && (((VMInventoryInfo)node.getUserObject()).getType() == VSObjType.VM));
                break;
            default:
                // Request types without their own case allow host, storage, subnet and security
                // group nodes.
                selectable = node.getUserObject() instanceof VMHostInfo
                    || node.getUserObject() instanceof VMDataStoreInfo
                    || node.getUserObject() instanceof SubnetInfo
                    || node.getUserObject() instanceof VMSecurityGroupInfo;
                break;
        }
        return selectable;
    }

    /**
     * Replaces the children of a resource group (SERVER) or region (DATACENTER) node with its
     * storage accounts taken from the cache. Other node types are left as they are.
     */
    private void loadStorageAccountsInGroup(VMBrowseTreeNode node)
    {
        if (node ==null)
        {
            return;
        }
        if (node.getUserObject() instanceof VMInventoryInfo)
        {
            VMInventoryInfo invInfo = (VMInventoryInfo)node.getUserObject();
            switch (invInfo.getType())
            {
                case SERVER:
                case DATACENTER:
                Object region = null;
                String esxServerName;
                if (invInfo.getType() == VSObjType.DATACENTER) {
                    esxServerName = AZURE_STRINGS_DELIMITER+invInfo.getName();
                } else {
                    esxServerName = invInfo.getName();
                }

                // If the cache has no entry, it is filled once and read again. If it is still
                // null, the node is left with no children.
                Vector<DataStoreItem> containers = vmInfoCacheHandler.getDataStores(esxServerName);
                if(containers == null)
                {
                    vmInfoCacheHandler.populateDataStoreCache(esxServerName);
                    containers = vmInfoCacheHandler.getDataStores(esxServerName);
                }

                // Clearing first means repeated selections never add duplicates, and a stale Dummy
                // placeholder is removed.
                node.removeAllChildren();
                if (containers != null)
                {
                    for (DataStoreItem dataStoreItem : containers)
                    {
                        // Items without a data store object are skipped, because the child node's
                        // label comes from that object.
                        if (dataStoreItem.getDataStoreObj() == null) {
                            continue;
                        }
                        VMBrowseTreeNode child = new VMBrowseTreeNode(dataStoreItem.getDataStoreObj(), dataStoreItem.getDataStoreObj().getDataStoreName());
                        node.add(child);
                    }
                }
                break;
                default:
                break;
            }
        }
        //STorage containers in a given storage container Not Required
        else if (node.getUserObject() instanceof VMDataStoreInfo)
        {
        }

    }

    /**
     * Only resource group (SERVER) nodes load VMs. For any other node the children the caller
     * already cleared stay empty.
     */
    private void loadVMsInGroup(VMBrowseTreeNode node)
    {
        if (node ==null)
        {
            return;
        }
        if (node.getUserObject() instanceof VMInventoryInfo)
        {
            VMInventoryInfo invInfo = (VMInventoryInfo)node.getUserObject();
            switch (invInfo.getType())
            {
                case SERVER:
                    getVMInventory(node);
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Appends one child per inventory entry, keyed in the cache by the node's name, or by the
     * restore option's server name when node is null. With a node, the children go onto that node
     * and the returned root stays empty; with null, they go under the new root that is returned.
     * Without a cache handler, or when no list is obtained, it returns null.
     */
    private VMBrowseTreeNode getVMInventory(VMBrowseTreeNode node)
    {
        if (vmInfoCacheHandler != null) {
            List<VMInventoryInfo> list = null;
            String  rsgGroupName ="";
            if (node==null)
            {
                rsgGroupName = diskLevelVMRestoreOption.getEsxServerName();
            }
            else
            {
                rsgGroupName = node.getNodeName();
            }

            // A cache hit skips the remote call completely, so later selections of the same group
            // reuse the first result.
            VirtualMachineDestination dest = vmInfoCacheHandler.getVMInventoryFromCache(rsgGroupName);
            //If nothing is in the cache then populate the cache
            if (dest == null )
            {
                try {
                    InstanceEntity inst = new InstanceEntity();
                    inst.setInstanceId(cvEntity.getInstanceId());
                    inst.setClientId(cvEntity.getClientId());
                    viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
                    String azurePath =getBrowsePath(node);
                    // The request carries the string path from getBrowsePath and, for a node, the
                    // nested inventory chain from getInventoryPath, together with the restore
                    // option's server name and password.
                    BrowseInventory  bi = VMWIDAContext.getBrowseInventory(cvEntity,srcClientId,azurePath,node==null?null:getInventoryPath(node), diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), inst);

                    // Only a response that contains a list is cached, so a failed or empty fetch
                    // is tried again the next time the node is selected.
                    if (bi != null && bi.getInventoryInfo(false) != null) {
                        dest = new VirtualMachineDestination();
                        list = bi.getInventoryInfo(false);
                        dest.setInventoryInfo(list);

                        // cache info
                        vmInfoCacheHandler.populateVMInventoryCache(rsgGroupName, dest);
                    }
                }

                catch (final Exception e) {
                    e.printStackTrace();
                    // This runs inside the worker's doInBackground, so the error text is handed to
                    // the Swing event thread before it is shown.
                    SwingUtilities.invokeLater(new Runnable() {
                        public void run() {
                            viewPort.setErrorMessage(e.getMessage());
                        }
                    });
                }

            }
            else {
                list = dest.getInventoryInfo(false);
            }

            if (list != null) {
                VMBrowseTreeNode parent = new VMBrowseTreeNode(diskLevelVMRestoreOption);
                for (VMInventoryInfo inventoryInfo : list) {
                    if (inventoryInfo != null) {
                        VMBrowseTreeNode child = new VMBrowseTreeNode(inventoryInfo, inventoryInfo.getName());
                        if (node != null) {
                            node.add(child);
                        } else {
                            parent.add(child);
                        }


                        //Only if the type is non-VM it has a child.
                        //This determines the required icon for the node
                        if (((VMInventoryInfo) child.getUserObject()).getType() != VSObjType.VM) //Dummy should not be added for VM
                        {
                            child.add(new VMBrowseTreeNode("Dummy"));
                        }
                    }
                }

                return parent;

            }
        }
        return null;
    }

    /**
     * Joins the names of the inventory nodes on the node's path, each preceded by a backslash,
     * after a vendor prefix. For AZURE_V2 and a node path root → "rg1", it returns \Resource
     * Groups\rg1. The root's DiskLevelVMRestoreOption contributes nothing, and a null node gives
     * only the prefix.
     */
    private String getBrowsePath(VMBrowseTreeNode node) {
        String  azureString="";
        if ( node != null) {
            for (Object rsn : node.getPath()) {
                if (rsn instanceof VMBrowseTreeNode) {
                    VMBrowseTreeNode bTreeNode = (VMBrowseTreeNode) rsn;
                    if (bTreeNode.getUserObject() instanceof VMInventoryInfo) {
                        // A new VMInventoryInfo is built from the path node's user object; only
                        // its name is read here.
                        VMInventoryInfo invInfo = new VMInventoryInfo((VMInventoryInfo) bTreeNode.getUserObject());

                            azureString = azureString + "\\" + invInfo.getName();

                    }
                }
            }
        }

        String prefix = AZURE_CLOUD_SERVICES_MODE;
        if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
            prefix = AZURE_RESOURCE_GROUPS_MODE;
        }

        azureString = prefix  + azureString;

        return azureString;
    }




    /**
     * Nests the ancestors' inventory entries under an unnamed NONE root, each one inside the one
     * before, in the order getInventoryPath's list is filled. With the list [rg1, vm1], it gives
     * root → rg1 → vm1. A null node gives null.
     */
    private VMInventoryInfo getInventoryPath(VMBrowseTreeNode node)
    {
        VMInventoryInfo rootInfo = null;
        if ( node != null)
        {
            List<VMInventoryInfo> list = new ArrayList<VMInventoryInfo>();
            node.getInventoryInfoList(list);

            rootInfo = new VMInventoryInfo();

            rootInfo.setName("");
            rootInfo.setType(VSObjType.NONE);

            VMInventoryInfo parent = rootInfo;
            // Chain each entry under the previous one
            for (VMInventoryInfo info : list)
            {
                // Adds to the existing entry's own inventory list, so an entry already in the list
                // receives the next one as an extra child.
                parent.getInventoryInfo().add(info);

                parent = info;
            }
        }

        return rootInfo;
    }

    /**
     * Handles a tree selection. For storage and VM inventory requests, the selected node's
     * children are reloaded on a background worker each time it is selected. Other request types
     * have their whole tree built up front, so the root is only expanded.
     */
    @Override
    public void valueChanged(TreeSelectionEvent e)
    {
        VMBrowseTreeNode node = (VMBrowseTreeNode)explorer.getLastSelectedPathComponent();
        boolean selectable = isNodeSelectable(node);

        if (vmBrowseReqType == VMBrowseReqType.DATASTORES_ON_HOST)
        {

            SwingWorkerEx<VMBrowseTreeNode,Integer> sw = new SwingWorkerEx<VMBrowseTreeNode, Integer>()
            {
                protected VMBrowseTreeNode doInBackground() throws Exception
                {
                    try
                    {
                        setTitle(StringBank.LOADING_DOTS.getI18n());
                        loadingDots.setVisible(true);
                        Utilities.setBusyCursor(viewPort);

                        // Clears the Dummy placeholder and any earlier results before the loader
                        // adds fresh children, which keeps repeated selections from duplicating
                        // entries.
                        node.removeAllChildren();

                        // The outer if already limits this branch to DATASTORES_ON_HOST, so this
                        // case is the only one reached.
                        switch (vmBrowseReqType)
                        {
                            case DATASTORES_ON_HOST:
                                loadStorageAccountsInGroup(node);
                                break;
                        }
                    }
                    finally
                    {
                        // The finally block resets the loading indicator and cursor, sorts the
                        // children and re-expands the selected path even when the load throws.
                        loadingDots.setVisible(false);
                        Utilities.resetBusyCursor(viewPort);
                        node.sort();
                        explorer.expandRow(0);
                        // The load can change the node's children, so the event's path is expanded
                        // again to show the new ones.
                        explorer.expandPath(e.getPath());
                        setTitle(getDialogTitle());
                        repaint();
                    }
                    return node;
                }
            };
            sw.execute();

        }
        else if (vmBrowseReqType == VMBrowseReqType.VM_INVENTORY_FROM_HOST)
        {
            SwingWorkerEx<VMBrowseTreeNode,Integer> sw = new SwingWorkerEx<VMBrowseTreeNode, Integer>()
            {
                protected VMBrowseTreeNode doInBackground() throws Exception
                {
                    try
                    {
                        setTitle(StringBank.LOADING_DOTS.getI18n());
                        loadingDots.setVisible(true);
                        Utilities.setBusyCursor(viewPort);

                        // VMs are loaded only for resource group nodes, so for other nodes this
                        // leaves them without children.
                        node.removeAllChildren();

                        loadVMsInGroup(node);


                    }
                    finally
                    {
                        loadingDots.setVisible(false);
                        Utilities.resetBusyCursor(viewPort);
                        node.sort();
                        explorer.expandRow(0);
                        explorer.expandPath(e.getPath());
                        setTitle(getDialogTitle());
                        repaint();
                    }
                    return node;
                }
            };
            sw.execute();

        }else
        {
            explorer.expandRow(0);
            repaint();
        }

        // Depends only on the node's type, so it is set right away while a background reload may
        // still be running.
        okButton.setEnabled(selectable);
    }

    /**
     * Chooses which root builder to call from vmBrowseReqType. The base class uses the returned
     * root as the whole tree, and request types without a case leave it null.
     */
    @Override
    VMBrowseTreeNode submitDestinationLookupRequest() throws Exception
    {
        VMBrowseTreeNode parent = null;
        switch (vmBrowseReqType)
        {
            case DATASTORES_ON_HOST:
            case VM_INVENTORY_FROM_HOST:
                // This is a reference comparison, so a browseHost string that has the same text as
                // AZURE_REGIONS but is a different object still goes to resource groups.
                if (browseHost == AZURE_REGIONS) {
                    parent = getRegions();
                }

                else {

                    parent = getResourceGroups();
                }

                break;
            case NETWORKS_ON_HOST:
                parent = getNetworksTree();
                break;
            case NETWORK_SECURITY_GROUPS_ON_HOST:
                parent = getNetworkSecurityGroupsTree();
                break;
            case IMAGES:
                parent = getImages();
        }
        return parent;
    }

    /**
     * Returns the plain name of each known object type, and "" for anything else. Subnets use
     * getName() here but getLabel() for display.
     */
    @Override
    String getNodeName(Object userObject)
    {
        String name = "";
        if (userObject instanceof VMHostInfo)
        {
            name = ((VMHostInfo)userObject).getEsxServerName();
        } else if (userObject instanceof VMInventoryInfo)
        {
            name = ((VMInventoryInfo)userObject).getName();
        } else if (userObject instanceof VMDataStoreInfo)
        {
            name = ((VMDataStoreInfo)userObject).getDataStoreName();
        }  else if (userObject instanceof VMNetworkInfo)
        {
            name = ((VMNetworkInfo)userObject).getNetworkName();
        }  else if (userObject instanceof SubnetInfo)
        {
            name = ((SubnetInfo)userObject).getName();
        }
        else if (userObject instanceof VMSecurityGroupInfo)
        {
            name = ((VMSecurityGroupInfo)userObject).getGroupName();
        }
        return name;
    }

    /**
     * Picks an icon from the object type and the vendor. The root option, regions, networks,
     * security groups and subnets always get one. Storage accounts get the classic icon only for
     * AZURE. VMs get an icon only for AZURE and AZURE_V2, and every other case returns null.
     */
    @Override
    ImageIcon getIconForObject(Object userObject)
    {
        ImageIcon icon = null;
        if (userObject instanceof DiskLevelVMRestoreOption) {
            icon = ImageManager.getInstance().getIcon("AzureIcon");
        } else if (userObject instanceof VMInventoryInfo) {
            VSObjType objectType = ((VMInventoryInfo) userObject).getType();
            switch (objectType) {
                case SERVER:
                    if (vendor == VSVendor.AZURE) {
                        icon = ImageManager.getInstance().getIcon("AzureCloudServicesIcon");
                    } else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                        icon = ImageManager.getInstance().getIcon("AzureResourceGroupsIcon");
                    }
                    break;
                case DATACENTER:
                    icon = ImageManager.getInstance().getIcon("AzureRegionIcon");
                    break;
                case VM:
                    if (vendor == VSVendor.AZURE) {
                        icon = ImageManager.getInstance().getIcon("AzureVMIcon");
                    } else if (vendor == VSVendor.AZURE_V2) {
                        icon = ImageManager.getInstance().getIcon("AzureRMVMIcon");
                    }
                    break;
                default:
            }

        } else if (userObject instanceof VMDataStoreInfo) {
            // Need to seperate out classic vs Resource group
            if (vendor == VSVendor.AZURE) {
                icon = ImageManager.getInstance().getIcon("AzureStorageAccountClassicIcon");
            } else {
                icon = ImageManager.getInstance().getIcon("AzureStorageAccountIcon");
            }
        } else if (userObject instanceof VMNetworkInfo) {
            icon = ImageManager.getInstance().getIcon("AzureNetworkIcon");
        } else if (userObject instanceof VMSecurityGroupInfo) {
            icon = ImageManager.getInstance().getIcon("AzureNetworkSecurityGroupIcon");
        } else if (userObject instanceof SubnetInfo) {
            icon = ImageManager.getInstance().getIcon("AzureSubnetIcon");
        }

        return icon;
    }

    /**
     * Builds the label shown in the tree. Unknown types show as "", and String user objects such
     * as the "Dummy" placeholder show their own text.
     */
    @Override
    String getDisplayNameForObject(Object userObject)
    {
        String displayName = "";
        if (userObject instanceof DiskLevelVMRestoreOption) {
            displayName = ((DiskLevelVMRestoreOption) userObject).getEsxServerName();
        } else if (userObject instanceof VMInventoryInfo) {
            displayName = ((VMInventoryInfo) userObject).getName();
        } else if (userObject instanceof VMDataStoreInfo) {
            VMDataStoreInfo dataStoreInfo = (VMDataStoreInfo) userObject;
            displayName = dataStoreInfo.getDataStoreName();
            // If the storage name contains the character with code 18, only the text after its
            // first occurrence is shown, so "a" + (char)18 + "b" displays as "b".
            if (displayName.indexOf(18) != -1) {
                displayName = dataStoreInfo.getDataStoreName().substring(dataStoreInfo.getDataStoreName().indexOf(18) + 1);
            }
        } else if (userObject instanceof VMNetworkInfo) {
            displayName = ((VMNetworkInfo) userObject).getNetworkName();
        } else if (userObject instanceof SubnetInfo) {
            displayName = ((SubnetInfo) userObject).getLabel();
        } else if (userObject instanceof VMSecurityGroupInfo) {
            displayName = ((VMSecurityGroupInfo) userObject).getGroupName();
        } else if (userObject instanceof String) {
            displayName = userObject.toString();
        }
        return displayName;
    }

    @Override
    String getDialogTitle()
    {
        return StringBank.BROWSE.getI18n();
    }

    Hashtable<String,VMInventoryInfo> guidAndInvInfo = new Hashtable<String,VMInventoryInfo>();

    /**
     * Lists regions as the top level, but only for clients that pass is11OrMoreRecentClient. Older
     * clients get null. It shares its cache key, the restore option's server name, with
     * getResourceGroups, so whichever runs first fills the entry the other one reads.
     */
    private VMBrowseTreeNode getRegions()
    {
        if (vmInfoCacheHandler != null)
        {
            List<VMInventoryInfo> list = null;
            BrowseInventory  bi = null;
            String rsGroups ="";
            if ( ClientsUtil.getInstance(context).is11OrMoreRecentClient(cvEntity.getClientId()))
            {
                VirtualMachineDestination dest = vmInfoCacheHandler.getVMInventoryFromCache(diskLevelVMRestoreOption.getEsxServerName());
                //If nothing is in the cache then populate the cache
                if (dest == null )
                {
                    try {
                        InstanceEntity inst = new InstanceEntity();
                        inst.setInstanceId(cvEntity.getInstanceId());
                        inst.setClientId(cvEntity.getClientId());
                        viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
                        // AZURE_V2 asks for the regions path; every other vendor asks for the
                        // resource groups path.
                        if (vendor == VSVendor.AZURE_V2) {
                            rsGroups = AZURE_REGIONS;
                        } else {
                            rsGroups = AZURE_RESOURCE_GROUPS_MODE;
                        }
                        bi = VMWIDAContext.getBrowseInventory(cvEntity, srcClientId, rsGroups, null,  diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), inst);

                        if (bi != null && bi.getInventoryInfo(false) != null) {
                            dest = new VirtualMachineDestination();
                            list = bi.getInventoryInfo(false);
                            dest.setInventoryInfo(list);
                            // cache info
                            vmInfoCacheHandler.populateVMInventoryCache(diskLevelVMRestoreOption.getEsxServerName(), dest);
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                viewPort.setErrorMessage(e.getMessage());
                            }
                        });
                    }
                } else {
                    list = dest.getInventoryInfo(false);
                }
            }

            if (list != null) {
                VMBrowseTreeNode parent = new VMBrowseTreeNode(diskLevelVMRestoreOption);
                for (VMInventoryInfo inventoryInfo : list) {
                    if (inventoryInfo != null) {
                        VMBrowseTreeNode child = new VMBrowseTreeNode(inventoryInfo, inventoryInfo.getName());
                        // In an in-place restore with a selection at level 0, only the region
                        // whose name or GUID matches selectedNode's datacenter is added, together
                        // with its Dummy child.
                        if (task != null)
                        {
                            if (task.getRestoreOptions().getDestination().getInPlace())
                            {
                                if (((selectedNode.getLevela() == 0) && ((selectedNode.getDatacenter().equals(inventoryInfo.getName())) || (selectedNode.getDatacenter().equals(inventoryInfo.getStrGUID())))))
                                {
                                    parent.add(child);
                                    child.add(new VMBrowseTreeNode("Dummy"));
                                }

                            }
                        }

                        // Otherwise, for a selection below level 0, only the region matching the
                        // parent's datacenter is added. For a level-0 out-of-place restore, every
                        // region is added. Example: a level-1 selection whose parent's datacenter
                        // is "westus" keeps only the region named "westus" or with GUID "westus".
                        if (((selectedNode.getLevela() != 0) && ((selectedNode.getParent().getDatacenter().equals(inventoryInfo.getName())) || (selectedNode.getParent().getDatacenter().equals(inventoryInfo.getStrGUID()))))||
                            (selectedNode.getLevela() == 0 && (!task.getRestoreOptions().getDestination().getInPlace()))) {


                            parent.add(child);

                            child.add(new VMBrowseTreeNode("Dummy"));
                        }

                    }
                }
                return parent;

            }

        }
        return null;
    }

    /**
     * Lists resource groups or cloud services as the top level, each with a Dummy child for lazy
     * loading. Newer clients browse remotely through the cache. Older clients build the list from
     * the conversion host list instead.
     */
    private VMBrowseTreeNode getResourceGroups() {
        if (vmInfoCacheHandler != null) {
            List<VMInventoryInfo> list = null;
            BrowseInventory bi = null;
            String rsGroups = "";
            if (ClientsUtil.getInstance(context).is11OrMoreRecentClient(cvEntity.getClientId())) {
                VirtualMachineDestination dest = vmInfoCacheHandler.getVMInventoryFromCache(diskLevelVMRestoreOption.getEsxServerName());
                //If nothing is in the cache then populate the cache
                if (dest == null) {
                    try {
                        InstanceEntity inst = new InstanceEntity();
                        inst.setInstanceId(cvEntity.getInstanceId());
                        inst.setClientId(cvEntity.getClientId());
                        viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
                        // AZURE_V2 and AZURE_STACK browse resource groups; every other vendor
                        // browses cloud services.
                        if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                            rsGroups = AZURE_RESOURCE_GROUPS_MODE;
                        } else {
                            rsGroups = AZURE_CLOUD_SERVICES_MODE;
                        }

                        bi = VMWIDAContext.getBrowseInventory(cvEntity, srcClientId, rsGroups, null, diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), inst);
                        if (bi != null && bi.getInventoryInfo(false) != null) {
                            dest = new VirtualMachineDestination();
                            list = bi.getInventoryInfo(false);
                            dest.setInventoryInfo(list);
                            // cache info
                            vmInfoCacheHandler.populateVMInventoryCache(diskLevelVMRestoreOption.getEsxServerName(), dest);
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                        SwingUtilities.invokeLater(new Runnable() {
                            public void run() {
                                viewPort.setErrorMessage(e.getMessage());
                            }
                        });
                    }
                } else {
                    list = dest.getInventoryInfo(false);
                }
            } else {
                if (vmInfoCacheHandler != null) {
                    // Older clients: the conversion info is filled once per server name, and each
                    // returned host becomes a SERVER entry that carries only its name.
                    if (vmInfoCacheHandler.getConversionInfo(diskLevelVMRestoreOption.getEsxServerName()) == null) {
                        vmInfoCacheHandler.populateConversionInfo(diskLevelVMRestoreOption.getEsxServerName(), srcClientId, cvEntity);
                    }
                    List<VMHostInfo> esxServers = vmInfoCacheHandler.getConversionInfo(diskLevelVMRestoreOption.getEsxServerName());
                    if (esxServers != null) {
                        list = new ArrayList<VMInventoryInfo>();
                        for (VMHostInfo info : esxServers) {
                            VMInventoryInfo inventoryInfo = new VMInventoryInfo();
                            inventoryInfo.setName(info.getEsxServerName());
                            inventoryInfo.setType(VSObjType.SERVER);
                            list.add(inventoryInfo);
                        }
                    }
                }
            }

            if (list != null) {
                VMBrowseTreeNode parent = new VMBrowseTreeNode(diskLevelVMRestoreOption);
                for (VMInventoryInfo inventoryInfo : list) {
                    if (inventoryInfo != null) {
                        VMBrowseTreeNode child = new VMBrowseTreeNode(inventoryInfo, inventoryInfo.getName());
                        parent.add(child);
                        child.add(new VMBrowseTreeNode("Dummy"));
                    }


                }
                return parent;

            }

        }
        return null;
    }

        /**
         * Builds root → virtual network → subnet for the group named by browseHost. An empty or
         * null browseHost shows a vendor-specific message and returns null. Only the subnet leaves
         * are selectable, as isNodeSelectable requires.
         */
        private VMBrowseTreeNode getNetworksTree()
    {
        VMBrowseTreeNode parent = null;

        if (browseHost == null || browseHost.isEmpty())
        {
            if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                viewPort.setErrorMessage(IdasStringBank.Resource_group_mandatory_for_networks.getI18n());
            } else if (vendor == VSVendor.AZURE) {
                viewPort.setErrorMessage(IdasStringBank.Cloud_service_mandatory_for_networks.getI18n());
            }
            return null;
        }

        if (vmInfoCacheHandler != null)
        {
            // Check if network info is available
            if (vmInfoCacheHandler.getNetworkCards(browseHost) == null)
            {
                try {
                    vmInfoCacheHandler.populateCache(srcClientId, cvEntity, browseHost, VMBrowseReqType.NETWORKS_ON_HOST, false, diskLevelVMRestoreOption.getEsxServerName(), null);
                } catch (RemoteException e) {
                    viewPort.setErrorMessage(e.getMessage());
                    e.printStackTrace();
                }
            }

            List<VMNetworkInfo> networks = vmInfoCacheHandler.getNetworkCards(browseHost);
            // Null and empty lists both get the "no virtual network" message, and the method
            // returns null.
            if (networks == null || networks.isEmpty())
            {
                //Construct message
                if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                    viewPort.setErrorMessage(IdasStringBank.Azure_Virtual_network_missing_In_Resourcegroup.getI18n());
                } else {
                    viewPort.setErrorMessage(IdasStringBank.Azure_Virtual_network_missing_In_cloudServices.getI18n());
                }
            }
            else
            {
                parent = new VMBrowseTreeNode( diskLevelVMRestoreOption );

                for (VMNetworkInfo netWorkInfo : networks)
                {
                    if (netWorkInfo == null) {
                        continue;
                    }

                    VMBrowseTreeNode child = new VMBrowseTreeNode(netWorkInfo);
                    parent.add(child);
                    // Subnet nodes are added only when getSubnets(false) gives a list. Networks
                    // without one appear as leaves.
                    if (netWorkInfo.getSubnets(false) != null)
                    {
                        for (SubnetInfo sn : netWorkInfo.getSubnets())
                        {
                            VMBrowseTreeNode snNode = new VMBrowseTreeNode(sn);
                            child.add(snNode);
                        }
                    }
                }
            }
        }
        return parent;
    }

    /**
     * Builds a flat list of network security groups for the resource group named by browseHost,
     * using the same cache-then-populate pattern as getNetworksTree. An empty result returns null
     * without a message.
     */
    private VMBrowseTreeNode getNetworkSecurityGroupsTree()
    {
        VMBrowseTreeNode parent = null;

        if (browseHost == null || browseHost.isEmpty())
        {
            viewPort.setErrorMessage(IdasStringBank.Azure_Resource_group_mandatory_for_NSG.getI18n());
            return null;
        }

        if (vmInfoCacheHandler != null)
        {
            // Check if network security group info is available
            if (vmInfoCacheHandler.getNetworkSecurityGroups(browseHost) == null)
            {
                try {
                    vmInfoCacheHandler.populateCache(srcClientId, cvEntity, browseHost, VMBrowseReqType.NETWORK_SECURITY_GROUPS_ON_HOST, false, diskLevelVMRestoreOption.getEsxServerName(), null);
                } catch (RemoteException e) {
                    viewPort.setErrorMessage(e.getMessage());
                    e.printStackTrace();
                }
            }

            List<VMSecurityGroupInfo> networlksecuritygroups = vmInfoCacheHandler.getNetworkSecurityGroups(browseHost);
            if (networlksecuritygroups != null && !networlksecuritygroups.isEmpty())
            {
                parent = new VMBrowseTreeNode( diskLevelVMRestoreOption );

                for (VMSecurityGroupInfo securityGrpStoInfo : networlksecuritygroups)
                {
                    if (securityGrpStoInfo == null) {
                        continue;
                    }

                    VMBrowseTreeNode child = new VMBrowseTreeNode(securityGrpStoInfo);
                    parent.add(child);
                }
            }
        }
        return parent;
    }


    /**
     * Entry point for the IMAGES request. Null makes getImages fetch the top level and create its
     * own root.
     */
    private VMBrowseTreeNode getImages()
    {
        return getImages(null);
    }

    /**
     * Fetches one level of images under node, or the top level when node is null, and adds it as
     * children. A node whose first child is already a real entry is returned unchanged, so each
     * level is fetched once. It returns null on an empty response or an error, which is reported
     * on the event thread.
     */
    @Override
    protected VMBrowseTreeNode getImages(VMBrowseTreeNode node) {
        BrowseInventory bi = null;

        try{

            {
                InstanceEntity inst = new InstanceEntity();
                inst.setInstanceId(cvEntity.getInstanceId());
                inst.setClientId(cvEntity.getClientId());
                viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());

                String rsGroups = AZURE_CLOUD_SERVICES_MODE;
                if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                    rsGroups = AZURE_RESOURCE_MANAGER_IMAGES;
                }

                if (node != null && node.getChildCount() > 0 && !isNodeDummy((VMBrowseTreeNode) node
                        .getChildAt(0))) {
                    return node;
                }

                // getDepth gives 0 for both a null node and a direct child of the root. In either
                // case the request names browseHost itself, so first-level children are fetched
                // with the browseHost-level request rather than a nested chain.
                int level = getDepth(node);
                VMInventoryInfo iInfo = new VMInventoryInfo();
                if(level == 0) {
                    iInfo.setName(browseHost);
                }
                else {
                    Utilities.setBusyCursor();

                    // Deeper nodes send a chain that is nested from the top ancestor down to this
                    // node, built by buildRequestInfo.
                    iInfo =  buildRequestInfo(iInfo, node);
                }
                // This call passes 0 instead of srcClientId, and null for the server name and
                // password.
                bi =  VMWIDAContext.getBrowseInventory(cvEntity,0, rsGroups, iInfo, null, null, inst);
            }

            if (bi == null || bi.getInventoryInfo(false)  == null) {
                return null;
            }

            List<VMInventoryInfo> containers = bi.getInventoryInfo(false);
            if(containers == null) {
                return null;
            }

            if ( node == null) {
                node = new VMBrowseTreeNode(diskLevelVMRestoreOption);
                node.setNodeName(browseHost);
            }

            for (VMInventoryInfo containerInfo : containers) {
                if (containerInfo == null) {
                    continue;
                }



                // Non-VM entries are retyped to Images so that they show and behave as expandable
                // folders, and they get a Dummy child. VM entries stay leaves.
                if(containerInfo.getType()!= VSObjType.VM)
                {
                    containerInfo.setType(VSObjType.Images);
                }
                VMBrowseTreeNode containerNode = new VMBrowseTreeNode(containerInfo, containerInfo.getName());
                node.add(containerNode);
                if(containerInfo.getType()!= VSObjType.VM)
                {
                    containerNode.add(new VMBrowseTreeNode("Dummy"));
                }

            }
            return node;
        }
        catch (Exception e) {
            e.printStackTrace();

            SwingUtilities.invokeLater(new Runnable()
            {
                @Override
                public void run()
                {
                    viewPort.setErrorMessage(e.getMessage());
                }
            });

        }
        finally
        {
            // The finally block resets the busy cursor on every path, including the early return
            // for an already loaded node.
            Utilities.resetBusyCursor();
        }

        return null;
    }

    // Wraps the request info in the inventory info of each ancestor up to the root
    private VMInventoryInfo buildRequestInfo(VMInventoryInfo destInfo, VMBrowseTreeNode node) {
        if (node.getChildCount() > 0 && isNodeDummy((VMBrowseTreeNode) node.getChildAt(0)))
        {
            node.remove(0);

        }

        VMInventoryInfo iInfo = new VMInventoryInfo();
        // The node's own VMInventoryInfo is used directly, so setInventoryInfo below replaces that
        // tree object's child list with [destInfo].
        if(node.getUserObject() instanceof VMInventoryInfo) {
            iInfo = (VMInventoryInfo)node.getUserObject();
        }
        else {
            iInfo.setName(node.getNodeName());
        }

        List<VMInventoryInfo> list  = new ArrayList<VMInventoryInfo>();
        list.add((destInfo));
        iInfo.setInventoryInfo( list);


        // Stops at the top, or below an ancestor whose name is empty, and returns the outermost
        // wrapper.
        if (node.getParent() == null || ((VMBrowseTreeNode) node.getParent()).getNodeName().isEmpty())
        {
            return iInfo;
        }
        return buildRequestInfo(iInfo, (VMBrowseTreeNode)node.getParent());
    }


    /**
     * Multi-select for image trees. A node with children has all VM entries under it collected,
     * and a childless VM node adds itself. Childless non-VM nodes are ignored.
     */
    @Override
    protected void addtoSelectedItems(VMBrowseTreeNode node) {
        if ( node.getChildCount() > 0) {
            addChildrenToSelectedItems(node);
        }

        else if (isTemplate(node)) {
            addTemplateToSelectedItems(node.getUserObject());
        }
    }

    /**
     * Depth-first collection of VM entries. A Dummy child or a missing child list means the level
     * was never loaded, so getImages fetches it and the node is walked again. A null result from
     * getImages ends that branch at the null check.
     */
    private void addChildrenToSelectedItems(VMBrowseTreeNode node) {
        if (node == null) {
            return;
        }

        if (isTemplate(node)) {
            addTemplateToSelectedItems(node.getUserObject());
        } else if (node.getChildCount() > 0) {
            for (int i = 0; i < node.getChildCount(); i++) {
                javax.swing.tree.TreeNode n = node.getChildAt(i);
                if (n instanceof VMBrowseTreeNode) {
                    if (isNodeDummy((VMBrowseTreeNode)n)) {

                        addChildrenToSelectedItems(getImages(node));

                    }
                    else
                    {
                        addChildrenToSelectedItems((VMBrowseTreeNode) n);
                    }
                }
            }
        } else {
            addChildrenToSelectedItems(getImages(node));
        }
    }

    /**
     * Adds only VMInventoryInfo objects that selectedItems does not already contain, so selecting
     * overlapping folders adds each VM once.
     */
    private void addTemplateToSelectedItems(Object userObject)
    {
        if (userObject != null && userObject instanceof VMInventoryInfo)
        {
            if (!selectedItems.contains((VMInventoryInfo)userObject))
            {
                selectedItems.add(((VMInventoryInfo) userObject));
            }
        }
    }

    /**
     * Any node whose user object is a VMInventoryInfo of type VM counts, and it is the only kind
     * collected.
     */
    private boolean isTemplate(VMBrowseTreeNode node) {
        VMInventoryInfo iInfo = new VMInventoryInfo();
        if (node.getUserObject() instanceof VMInventoryInfo) {
            iInfo =  (VMInventoryInfo)node.getUserObject();

            return (iInfo.getType() == VSObjType.VM);
        }
        return false;
    }

    /**
     * Counts the levels below the root's children. The root gives -1, its direct children 0 and
     * grandchildren 1, and a null node gives 0.
     */
    public int getDepth (VMBrowseTreeNode node) {
        return getDepth(node, 0);
    }

    private int getDepth(javax.swing.tree.TreeNode node, int depth) {
        if (node == null) {
            return depth;
        }
        if (node.getParent() == null) {
            return depth - 1;
        }
        return getDepth(node.getParent(), depth + 1);
    }

}
