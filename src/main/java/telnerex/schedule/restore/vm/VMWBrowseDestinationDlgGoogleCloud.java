/*
 * A Swing dialog that builds a tree of a Google Cloud account and lets the user pick a restore
 * destination: an instance, a zone or a subnet, depending on vmBrowseReqType.
 * submitDestinationLookupRequest builds the first tree for the request type from
 * vmInfoCacheHandler, or from a remote fetch whose result is then stored in that cache. For
 * instance browsing, valueChanged loads a clicked node's children on a background worker and
 * enables OK only for nodes that isNodeSelectable accepts. fillFromView then walks from the chosen
 * node up to the root, copying project, zone, instance and network choices into a VMHostInfo. When
 * no cache handler is set, no tree is built.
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
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.tree.TreeNode;

/**
 * Dialog to browse and select the destination on GoogleCloud acct to which vm/disk has to be restored
 *
 */
public class VMWBrowseDestinationDlgGoogleCloud extends VMWBrowseDestinationDialogBase {


    /**
     * Prefix of every path getBrowsePath returns; for a zone node z under project p the result is
     * the prefix followed by "\p\z".
     */
    static final String GOOGLE_ZONE_MODE = "\\Zone View";

    /**
     * Creates new browse dialog
     */
    public VMWBrowseDestinationDlgGoogleCloud(CvEntity instance, IContext context, Component findAllTab,
                                              int clientId, DiskLevelVMRestoreOption vmInfo, VMBrowseReqType destinationType,
                                              boolean isDisk, BrowsePath diskPath, VMInfoCacheHandler vmInfoCacheHandler,
                                              VSVendor vendor, String networkPath) {
        // Stores the browse parameters and calls initUI only after every field is assigned;
        // networkPath becomes browseHost, the zone whose networks getVMNetworkNode lists.
        this.cvEntity = instance;
        this.context = context;
        this.parentPanel = findAllTab;
        this.context = context;
        this.srcClientId = clientId;
        this.diskLevelVMRestoreOption = vmInfo;
        this.browsePath = diskPath;
        this.vmBrowseReqType = destinationType;
        this.includeVm = isDisk;
        this.vmInfoCacheHandler = vmInfoCacheHandler;
        this.vendor = vendor;
        this.browseHost = networkPath;
        initUI();
    }

    /**
     * Same as the first constructor, except that diskLevelVMRestoreOption and vmInfoCacheHandler
     * are not assigned here.
     */
    public VMWBrowseDestinationDlgGoogleCloud(CvEntity instance, IContext context, Component findAllTab,
                                              int clientId, VMBrowseReqType destinationType,
                                              boolean isDisk, BrowsePath diskPath,
                                              VSVendor vendor, String networkPath) {
        this.cvEntity = instance;
        this.context = context;
        this.parentPanel = findAllTab;
        this.context = context;
        this.srcClientId = clientId;
        this.browsePath = diskPath;
        this.vmBrowseReqType = destinationType;
        this.includeVm = isDisk;
        this.vendor = vendor;
        this.browseHost = networkPath;
        initUI();
    }

    @Override
    void fillFromView(VMHostInfo hostInfo, VMBrowseTreeNode selNode) {
        // Handles the given node first and then recurses into its parent, so values are collected
        // from the leaf upward. For instance vm1 under zone z under project p: vm1 is added to
        // getVms, then z becomes the server name and is also set on vm1, then p becomes the data
        // center name.
        if (selNode != null) {
            Object selObj = selNode.getUserObject();
            if (selObj instanceof VMInventoryInfo) {
                if (((VMInventoryInfo) selObj).getType() == VSObjType.VM) {
                    // The instance's own name is also recorded as the VM folder path.
                    hostInfo.setVmFolderPath(((VMInventoryInfo) selObj).getName());
                    VirtualGuestHost vmGuestHost = new VirtualGuestHost();
                    vmGuestHost.setName(((VMInventoryInfo) selObj).getName());
                    vmGuestHost.setGuid(((VMInventoryInfo) selObj).getStrGUID());
                    hostInfo.getVms().add(vmGuestHost);
                } else if (((VMInventoryInfo) selObj).getType() == VSObjType.Project) {
                    hostInfo.setDataCenterName(((VMInventoryInfo) selObj).getName());
                } else if (((VMInventoryInfo) selObj).getType() == VSObjType.SERVER) {
                    // The instance has already been added by the earlier, deeper call, so the zone
                    // can be written onto it here.
                    hostInfo.setEsxServerName(((VMInventoryInfo) selObj).getName());
                    /**
                     * Zone is selected, so also set it on the VM already collected
                     */
                    if (hostInfo.getVms() != null && !hostInfo.getVms().isEmpty())
                        hostInfo.getVms().get(0).setEsxServer(((VMInventoryInfo) selObj).getName());
                }
            } else if (selObj instanceof VMNetworkInfo) {
                VMNetworkInfo selNetwork = (VMNetworkInfo) selObj;
                hostInfo.getNetworkSettings().add(selNetwork);
            } else if (selObj instanceof SubnetInfo) {
                SubnetInfo selSubnet = (SubnetInfo) selObj;
                // A subnet is recorded only when its parent node holds a network; otherwise it
                // adds nothing.
                if (selNode.getParent() instanceof VMBrowseTreeNode
                        && ((VMBrowseTreeNode) selNode.getParent()).getUserObject() instanceof VMNetworkInfo) {
                    // The parent network is wrapped in a new VMNetworkInfo whose subnet list is
                    // then reduced to just the chosen subnet.
                    VMNetworkInfo parentNetwork = new VMNetworkInfo((VMNetworkInfo) ((VMBrowseTreeNode) selNode.getParent()).getUserObject());
                    parentNetwork.getSubnets().clear();
                    parentNetwork.getSubnets().add(selSubnet);
                    hostInfo.getNetworkSettings().add(parentNetwork);
                }
            }
        }

        // Recursion ends at the root, whose parent is null.
        if (selNode != null && selNode.getParent() != null) {
            fillFromView(hostInfo, (VMBrowseTreeNode) selNode.getParent());
        }
    }

    @Override
    boolean isNodeSelectable(VMBrowseTreeNode selNode) {
        boolean isSelectable = false;

        // Each request type allows exactly one kind of node: instances, zones (SERVER) or subnets.
        // Any other request type leaves every node unselectable.
        switch (vmBrowseReqType) {
            case VM_INVENTORY_FROM_HOST: {
                isSelectable = selNode.getUserObject() instanceof VMInventoryInfo
                        && ((VMInventoryInfo) selNode.getUserObject()).getType() == VSObjType.VM;
                break;
            }
            case INVENTORY: {
                isSelectable = selNode.getUserObject() instanceof VMInventoryInfo
                        && ((VMInventoryInfo) selNode.getUserObject()).getType() == VSObjType.SERVER;
                break;
            }
            case NETWORKS_ON_HOST: {
                isSelectable = selNode.getUserObject() instanceof SubnetInfo;
                break;
            }
        }

        return isSelectable;
    }

    @Override
    public void valueChanged(final TreeSelectionEvent e) {
        // Only instance browsing loads data on selection; other request types already hold their
        // full tree.
        final VMBrowseTreeNode node = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();
        final boolean isNodeSelectable = isNodeSelectable(node);
        if (vmBrowseReqType == VMBrowseReqType.VM_INVENTORY_FROM_HOST) {
            SwingWorkerEx<VMBrowseTreeNode, Integer> worker = new SwingWorkerEx<VMBrowseTreeNode, Integer>() {

                @Override
                protected VMBrowseTreeNode doInBackground() throws Exception {
                    try {
                        setTitle(StringBank.LOADING_DOTS.getI18n());
                        loadingDots.setVisible(true);
                        Utilities.setBusyCursor(viewPort);
                        // Removes the "Dummy" placeholder or the children from an earlier click,
                        // so each selection rebuilds the node's children rather than appending
                        // duplicates.
                        node.removeAllChildren();

                        // A selectable instance node has no inventory to fetch, so its children
                        // are cleared and not refilled. Non-VM nodes get their placeholder
                        // replaced by the fetched children.
                        if (!isNodeSelectable) {
                            // only nodes that can't be selected are expanded with their inventory
                            getVMInventory(node);
                        }

                    } finally {
                        // Runs even when loading throws, so the busy cursor, loading indicator and
                        // title are always restored.
                        loadingDots.setVisible(false);
                        Utilities.resetBusyCursor(viewPort);
                        // Sorting happens after the children are added, so newly fetched entries
                        // appear in order.
                        node.sort();
                        // expand the root node
                        explorer.expandRow(0);

                        // Expands the clicked path so the newly loaded children become visible.
                        explorer.expandPath(e.getPath());
                        setTitle(getDialogTitle());

                        repaint();
                    }
                    return node;
                }
            };
            worker.execute();
        } else {
            // expand the root node
            explorer.expandRow(0);
            repaint();
        }
        // Set as soon as the selection changes, without waiting for the worker to finish.
        okButton.setEnabled(isNodeSelectable);
    }

    @Override
    VMBrowseTreeNode submitDestinationLookupRequest() throws Exception {

        // Stays null for request types not handled below, so those produce no tree.
        VMBrowseTreeNode rootNode = null;
        // Start the request
        switch (vmBrowseReqType) {
            case VM_INVENTORY_FROM_HOST: {
                // A null click node means the top level, fetched under the restore option's server
                // name.
                rootNode = getVMInventory(null);
                break;
            }
            case INVENTORY: {
                rootNode = getInventoryNode();
                break;

            }
            case NETWORKS_ON_HOST: {
                rootNode = getVMNetworkNode();
                break;
            }
        }

        return rootNode;
    }


    @Override
    String getNodeName(Object node) {
        // Only inventory objects have a name here; any other object yields an empty string.
        String name = "";
        if (node instanceof VMInventoryInfo) {
            name = ((VMInventoryInfo) node).getName();
        }
        return name;
    }

    @Override
    ImageIcon getIconForObject(Object obj) {

        // The root node's user object is the restore option, so it gets the same icon as a ROOT
        // inventory entry. DATACENTER entries show as regions and SERVER entries as zones.
        ImageIcon icon = null;
        if (obj instanceof DiskLevelVMRestoreOption) {
            icon = ImageManager.getInstance().getIcon("GoogleCloudRootIcon");
        } else if (obj instanceof VMInventoryInfo) {
            switch (((VMInventoryInfo) obj).getType()) {
                case ROOT:
                    icon = ImageManager.getInstance().getIcon("GoogleCloudRootIcon");
                    break;
                case DATACENTER:
                    icon = ImageManager.getInstance().getIcon("GoogleCloudRegionIcon");
                    break;
                case Project:
                    icon = ImageManager.getInstance().getIcon("GoogleCloudProjectIcon");
                    break;
                case SERVER:
                    icon = ImageManager.getInstance().getIcon("GoogleCloudZoneIcon");
                    break;
                case VM:
                    // The template flag is checked before power state, so a powered-off template
                    // still shows the plain instance icon.
                    if (((VMInventoryInfo) obj).getTemplateVM()) {
                        icon = ImageManager.getInstance().getIcon("GoogleCloudInstanceIcon");
                    } else if (((VMInventoryInfo) obj).getPoweredOff()) {
                        icon = ImageManager.getInstance().getIcon("GoogleCloudInstanceRedIcon");
                    } else {
                        icon = ImageManager.getInstance().getIcon("GoogleCloudInstanceGreenIcon");
                    }
                    break;
                // Other inventory types get no icon, so null is returned.
                default:
                    break;
            }
        } else if (obj instanceof VMNetworkInfo) {
            icon = ImageManager.getInstance().getIcon("GoogleCloudNetworkIcon");
        } else if (obj instanceof SubnetInfo) {
            icon = ImageManager.getInstance().getIcon("GoogleCloudSubnetIcon");
        }

        return icon;
    }

    @Override
    String getDisplayNameForObject(Object obj) {
        String name = "";
        if (obj instanceof DiskLevelVMRestoreOption) {
            // The root node shows the restore option's server name. String user objects such as
            // the "Dummy" placeholder are shown as they are.
            name = ((DiskLevelVMRestoreOption) obj).getEsxServerName();
        } else if (obj instanceof VMInventoryInfo) {
            name = ((VMInventoryInfo) obj).getName();
        } else if (obj instanceof String) {
            name = obj.toString();
        } else
            name = GetNeworkDisplayName(obj);
        return name;
    }

    @Override
    String getDialogTitle() {
        return StringBank.BROWSE.getI18n();
    }


    private VMBrowseTreeNode getVMInventory(VMBrowseTreeNode clickNode) {
        // The lookup key is the restore option's server name for the top level, or the clicked
        // node's name otherwise. The cache is checked first; on a miss the inventory is fetched
        // and cached under that key. On failure the error is shown and null is returned. Children
        // go onto clickNode when one is given, otherwise onto a new root; the new root is returned
        // either way and is empty in the clickNode case.
        List<VMInventoryInfo> inventory = null;

        if (vmInfoCacheHandler != null) {
            String esxName = "";
            if (clickNode == null) {
                esxName = diskLevelVMRestoreOption.getEsxServerName();
            } else {
                esxName = clickNode.getNodeName();
            }

            // The cache is keyed by name alone, so two nodes with the same name share one cache
            // entry.
            VirtualMachineDestination vmInventory = vmInfoCacheHandler.getVMInventoryFromCache(esxName);
            if (vmInventory == null)
                try {
                    InstanceEntity instance = new InstanceEntity();
                    instance.setInstanceId(cvEntity.getInstanceId());
                    instance.setClientId(cvEntity.getClientId());
                    viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
                    // The zone-mode path and the nested inventory chain tell the server which
                    // node's children to list; for the top level only the prefix and a null chain
                    // are sent.
                    String zoneBrowsePath = getBrowsePath(clickNode);
                    BrowseInventory discoveredVms = VMWIDAContext.getBrowseInventory(cvEntity,
                            srcClientId, zoneBrowsePath,
                            clickNode == null ? null : getInventoryPath(clickNode),
                            diskLevelVMRestoreOption.getEsxServerName(),
                            diskLevelVMRestoreOption.getUserPassword(), instance);
                    // Nothing is cached when the reply has no inventory, so a later click fetches
                    // again.
                    if (discoveredVms != null && discoveredVms.getInventoryInfo(false) != null) {
                        vmInventory = new VirtualMachineDestination();
                        inventory = discoveredVms.getInventoryInfo(false);
                        vmInventory.setInventoryInfo(inventory);
                        vmInfoCacheHandler.populateVMInventoryCache(esxName, vmInventory);
                    }
                } catch (final Exception ex) {
                    ex.printStackTrace();
                    // This can run on the worker thread, so the error is posted to the event
                    // dispatch thread.
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            viewPort.setErrorMessage(ex.getMessage());
                        }
                    });
                }
            else {
                inventory = vmInventory.getInventoryInfo(false);
            }

            if (inventory != null) {
                VMBrowseTreeNode rootNode = new VMBrowseTreeNode(diskLevelVMRestoreOption);
                VMBrowseTreeNode child = null;
                for (VMInventoryInfo inventoryInfo : inventory) {
                    if (inventoryInfo != null) {
                        child = new VMBrowseTreeNode(inventoryInfo, inventoryInfo.getName());
                        if (clickNode != null)
                            clickNode.add(child);
                        else
                            rootNode.add(child);
                        // Non-VM entries get a placeholder child so the tree shows an expander;
                        // clicking the entry replaces the placeholder with real children.
                        if (((VMInventoryInfo) child.getUserObject()).getType() != VSObjType.VM) {
                            child.add(new VMBrowseTreeNode("Dummy"));
                        }
                    }
                }
                return rootNode;
            }
        }
        return null;
    }

    /**
     * Produces path for fetching further inventory children
     */
    private VMInventoryInfo getInventoryPath(VMBrowseTreeNode clickNode) {
        // Builds a chain from the clicked node's inventory list: a synthetic unnamed root of type
        // NONE, with each entry nested as the single child of the one before, in the order
        // getInventoryInfoList fills the list. A list [p, z] gives root, then p, then z. A null
        // node yields null.
        VMInventoryInfo root = null;
        if (clickNode != null) {
            List<VMInventoryInfo> inventories = new ArrayList<VMInventoryInfo>();
            clickNode.getInventoryInfoList(inventories);
            root = new VMInventoryInfo();
            root.setName("");
            root.setType(VSObjType.NONE);
            VMInventoryInfo currentNode = root;
            for (VMInventoryInfo inventory : inventories) {
                currentNode.getInventoryInfo().add(inventory);
                currentNode = inventory;

            }
        }
        return root;
    }


    private String GetNeworkDisplayName(Object node) {
        // A null or empty network or subnet name gives an empty string, and other objects also
        // give an empty string.
        String name = "";
        if (node instanceof VMNetworkInfo) {
            VMNetworkInfo vmNetworkInfo = (VMNetworkInfo) node;
            if (vmNetworkInfo.getNetworkName() != null && vmNetworkInfo.getNetworkName().length() != 0)
                name = vmNetworkInfo.getNetworkName();
        } else if (node instanceof SubnetInfo) {
            SubnetInfo vmNetworkInfo = (SubnetInfo) node;
            if (vmNetworkInfo.getName() != null && vmNetworkInfo.getName().length() != 0)
                name = vmNetworkInfo.getName();
        }

        return name;

    }

    private String getBrowsePath(VMBrowseTreeNode clickNode) {
        // Joins, with backslashes, the names of the inventory nodes on the path from the root to
        // clickNode. The root is skipped because its user object is the restore option. A null
        // node gives the prefix alone.
        String path = "";
        if (clickNode != null) {
            TreeNode[] treeNodes = clickNode.getPath();
            for (TreeNode treeNode : treeNodes) {
                if (treeNode instanceof VMBrowseTreeNode) {
                    VMBrowseTreeNode inventoryNode = (VMBrowseTreeNode) treeNode;
                    if (inventoryNode.getUserObject() instanceof VMInventoryInfo) {
                        VMInventoryInfo info = new VMInventoryInfo((VMInventoryInfo) inventoryNode.getUserObject());
                        path = path + "\\" + info.getName();
                    }
                }
            }
        }
        return GOOGLE_ZONE_MODE + path;
    }

    private VMBrowseTreeNode getInventoryNode() {
        // Unlike instance browsing, the whole zone tree is fetched in one request, cached under
        // the restore option's server name, and built at once.
        List<VMInventoryInfo> inventory = null;
        if (vmInfoCacheHandler != null) {
            VirtualMachineDestination destination = vmInfoCacheHandler.getInventoryCache(diskLevelVMRestoreOption.getEsxServerName());
            if (destination == null) {
                try {
                    InstanceEntity instance = new InstanceEntity();
                    instance.setInstanceId(cvEntity.getInstanceId());
                    instance.setClientId(cvEntity.getClientId());
                    viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());

                    // The result is written to the cache straight after the call, so later dialogs
                    // for the same server skip the fetch.
                    destination = VMWIDAContext.getVirtualMachineDestinations(
                            cvEntity, getContext(), srcClientId,
                            diskLevelVMRestoreOption.getEsxServerName(),
                            diskLevelVMRestoreOption.getUserPassword(), VMBrowseReqType.INVENTORY);
                    vmInfoCacheHandler.populateInventoryCache(diskLevelVMRestoreOption.getEsxServerName(),
                            destination);
                } catch (final Exception ex) {
                    ex.printStackTrace();
                    SwingUtilities.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            viewPort.setErrorMessage(ex.getMessage());
                        }
                    });
                }
            }

            // After a failed fetch destination is still null, so no tree is built and null is
            // returned.
            if (destination != null) {
                inventory = destination.getInventoryInfo(false);
            }

            if (inventory != null) {
                VMBrowseTreeNode rootNode = new VMBrowseTreeNode(diskLevelVMRestoreOption);
                // Builds every level of the tree recursively from the nested inventory lists.
                loadInventoryNode(rootNode, inventory);
                return rootNode;
            }
        }
        return null;
    }

    private VMBrowseTreeNode getVMNetworkNode() {
        // Networks are listed per zone, so a missing zone stops the browse with a message before
        // any lookup.
        if (browseHost == null || browseHost.isEmpty()) {
            viewPort.setErrorMessage(IdasStringBank.Please_enter_Google_Cloud_Zone_First.getI18n());
            return null;
        }
        List<VMNetworkInfo> networks = null;
        if (vmInfoCacheHandler != null) {
            networks = vmInfoCacheHandler.getNetworkCards(browseHost);
            if (networks == null) {
                try {
                    // populateCache fills the shared cache; its return value is not used, so the
                    // list is read from the cache again afterwards.
                    vmInfoCacheHandler.populateCache(srcClientId, cvEntity, browseHost,
                            VMBrowseReqType.NETWORKS_ON_HOST, false, diskLevelVMRestoreOption.getEsxServerName(), null);
                } catch (RemoteException ex) {
                    // Only a RemoteException is caught here; the cache is then read again and, if
                    // still empty, the missing-network message replaces this error.
                    viewPort.setErrorMessage(ex.getMessage());
                    ex.printStackTrace();
                }
            }

            networks = vmInfoCacheHandler.getNetworkCards(browseHost);

            // A null or empty network list counts as no networks in the zone.
            if (networks != null && !networks.isEmpty()) {
                VMBrowseTreeNode rootNode = new VMBrowseTreeNode(diskLevelVMRestoreOption);
                loadNetworkNode(rootNode, networks);
                return rootNode;
            }
            viewPort.setErrorMessage(IdasStringBank.Google_Cloud_Network_missing_in_zone.getI18n());
        }
        return null;
    }

    private void loadInventoryNode(VMBrowseTreeNode node, List<VMInventoryInfo> inventories) {

        // A null list ends this branch of the recursion.
        if (inventories == null)
            return;

        if (node.getUserObject() instanceof VMInventoryInfo) {
            if (inventories.isEmpty())
                return;
        }

        // Each entry becomes a child node and is expanded depth-first from its own child list, so
        // the full hierarchy is built without placeholders.
        for (VMInventoryInfo inventory : inventories) {
            VMBrowseTreeNode child = new VMBrowseTreeNode(inventory);
            node.add(child);
            loadInventoryNode(child, inventory.getInventoryInfo());
        }
    }

    private void loadNetworkNode(VMBrowseTreeNode node, List<VMNetworkInfo> networks) {
        // An empty list gets a single placeholder child rather than no children.
        if (networks.isEmpty()) {
            node.add(new VMBrowseTreeNode("Dummy"));
        } else {
            for (VMNetworkInfo network : networks) {
                // Null entries are skipped. Each subnet becomes a leaf under its network, and
                // those leaves are the only nodes isNodeSelectable accepts for network browsing.
                if (network == null)
                    continue;
                VMBrowseTreeNode child = new VMBrowseTreeNode(network);
                node.add(child);
                if (network.getSubnets(false) != null) {
                    for (SubnetInfo subnet : network.getSubnets()) {
                        child.add(new VMBrowseTreeNode(subnet));
                    }
                }
            }
        }
    }
}
