/*
 * A modal Swing dialog that lets the user pick a restore destination from a tree, such as a host,
 * cluster, data store, resource pool, VM, folder, network, subnet, network card, VDC, vApp or a
 * file inside a data store. The constructor lays out the dialog and starts
 * GetVirtualMachineDestinationTask, which fetches a VirtualMachineDestination in the background,
 * either from the server through VMWIDAContext or from the shared VMInfoCacheHandler, and turns it
 * into VMBrowseTreeNode objects that done() installs as the JTree. Hosts and clusters whose
 * children are not loaded yet carry a single "Dummy" child; expanding one is vetoed and turned
 * into a selection, and the selection handler loads the real children on a separate thread.
 * Pressing OK walks from the selected node up through its ancestors, gathering their objects into
 * one VMHostInfo (or a VMInventoryInfo in VCLOUD_VDC_IN_ORG mode) that is stored in the caller's
 * BrowsePath. Close stores null there instead.
 */
package telnerex.schedule.restore.vm;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.ida.onetouch.config.DiskConfigurationPanel;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMNetworkCard;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VMResourcePoolInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.image.ImageManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Only the BrowsePath passed to the constructor carries the result back: OK stores the destination
 * built from the selection, Close stores null. The dialog is made modal in initDialog but is not
 * shown by the constructor, so the caller makes it visible and reads browsePath once it returns.
 */
public class VMWBrowseDestinationDialogEx extends BasicJDialog implements ActionListener, TreeSelectionListener, CommCellAware {

    /**
     * Used to centre the dialog and, in RESOURCE_POOLS_ON_HOST mode, to decide whether any
     * selected node may enable OK (VM guest restore panels) or only resource pools may.
     */
    private Component parentPanel = null;
    /**
     * Passed to every server fetch and to the cluster-restore check in
     * isVMWareClusterRestoreAllowed.
     */
    private final int srcClientId;
    /**
     * Supplies the esx server name and password for every fetch in the background task, keys the
     * Azure conversion and Amazon inventory caches, and becomes the default root node of the tree,
     * so the fetch branches that read it need it to be non-null.
     */
    private DiskLevelVMRestoreOption diskLevelVMRestoreOption = null;

    /**
     * When true, the task asks for MOUNTSNAP data and the top level lists only hosts, filtered by
     * filterEsxServer when that is non-empty.
     */
    private boolean isBrowseSnaps = false;

    /**
     * Stays null until the background task finishes and initTree builds it; OK and the selection
     * handler are only reached through the tree or the OK button, which starts disabled, so they
     * run after it exists.
     */
    private JTree explorer = null;
    private final JButton okButton = new JButton(StringBank.OK.getI18n());
    private final JButton closeButton = new JButton(StringBank.CLOSE.getI18n());
    /**
     * Shown beside the buttons while a background load of node children runs and hidden again in
     * each loader's finally block.
     */
    private final JLabel loadingDots = new JLabel(StringBank.LOADING_DOTS.getI18n());
    /**
     * Shows details of the selected data store; it is made visible only for data store selections
     * on vendors other than the Azure and Amazon ones and hidden again on every new selection.
     */
    private final DataStoreDetailPanel dataStoreDetailPanel = new DataStoreDetailPanel();

    /**
     * Occupies the scroll pane before the tree exists, showing progress text and any error message
     * from the loaders; initTree later places the tree in this viewport.
     */
    private final CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());
    private final JScrollPane jsp = new JScrollPane();

    private IContext context;
    private CvEntity cvEntity = null;
    private String title = null;
    /**
     * Chooses the fetch branch in the task, the shape of the built tree, which nodes load children
     * on selection and which enable OK; it is compared with equals in the selection code, so it
     * must be non-null there.
     */
    private VMBrowseReqType vmBrowseReqType = null;
    /**
     * In RESOURCE_POOLS_ON_HOST mode, true lists VMs inside the pools and lets only VM nodes
     * enable OK; false lists pools only.
     */
    private boolean includeVm = false;
    /**
     * Name of a host, or GUID of a cluster when cluster restore is allowed, whose node becomes the
     * tree root in resource-pool and file-browse modes; in snapshot mode it filters the listed
     * hosts by name.
     */
    private String filterEsxServer = null;
    /**
     * Lets a server node, an allowed cluster node, or a XEN_SERVER host info node enable OK on its
     * own, before the per-mode OK rules in valueChanged are consulted.
     */
    private boolean allowEsxSelection = false;
    private final BrowsePath browsePath;
    /**
     * Shared cache keyed by host name, cluster GUID or browseHost; a lookup returns null on a
     * miss, and the callers then call the matching populate method and look up again.
     */
    private final VMInfoCacheHandler vmInfoCacheHandler;
    /**
     * When true, the files inside a data store are browsed and the selected file is
     * returned in the data store's file path list (VMDataStoreInfo.getFilepath()).
     *
     * When false, the selection is treated as a data store selection.
     */
    boolean isoFileBrowse = false;
    /**
     * May be null; every isXxxInstance helper checks for null first, so a null vendor makes all of
     * them false.
     */
    private VSVendor vendor;
    /**
     * Key for the VM inventory, VDC and network caches, the host passed to several fetches, and
     * the prefix of the VDC key used to look up vApps.
     */
    private String browseHost = null;

    /**
     * Same as the full constructor with file browsing off.
     */
    public VMWBrowseDestinationDialogEx(CvEntity cvEntity,
            IContext context,
            String title,
            Component parentPanel,
            int srcClientId,
            boolean isBrowseSnaps,
            DiskLevelVMRestoreOption vmRestoreOpt,
            VMBrowseReqType type,
            boolean includeVM,
            int width,
            int height,
            String filterEsxServer,
            boolean allowEsxSelection,
            BrowsePath browsePath,
            VMInfoCacheHandler cacheHandler,
            VSVendor vendor,
            String host) {
        this(cvEntity, context, title, parentPanel, srcClientId, isBrowseSnaps, vmRestoreOpt, type, includeVM, width, height, filterEsxServer, allowEsxSelection, browsePath, cacheHandler, false, vendor, host);
    }

    /**
     * Same as the full constructor with file browsing off and no browse host.
     */
    public VMWBrowseDestinationDialogEx(CvEntity cvEntity,
            IContext context,
            String title,
            Component parentPanel,
            int srcClientId,
            boolean isBrowseSnaps,
            DiskLevelVMRestoreOption vmRestoreOpt,
            VMBrowseReqType type,
            boolean includeVM,
            int width,
            int height,
            String filterEsxServer,
            boolean allowEsxSelection,
            BrowsePath browsePath,
            VMInfoCacheHandler cacheHandler,
            VSVendor vendor) {
        this(cvEntity, context, title, parentPanel, srcClientId, isBrowseSnaps, vmRestoreOpt, type, includeVM, width, height, filterEsxServer, allowEsxSelection, browsePath, cacheHandler, false, vendor, null);
    }

    /**
     * Leaves vendor and host null, so each vendor helper returns false and the vendor-specific
     * branches in fetching, selection and rendering are skipped.
     */
    public VMWBrowseDestinationDialogEx(CvEntity cvEntity,
            IContext context,
            String title,
            Component parentPanel,
            int srcClientId,
            boolean isBrowseSnaps,
            DiskLevelVMRestoreOption diskLevelVMRestoreOpt,
            VMBrowseReqType type,
            boolean includeVM,
            int width,
            int height,
            String filterEsxServer,
            boolean allowEsxSelection,
            BrowsePath browsePath,
            VMInfoCacheHandler cacheHandler,
            boolean fileBrowse) {
        this(cvEntity, context, title, parentPanel, srcClientId, isBrowseSnaps, diskLevelVMRestoreOpt, type, includeVM, width, height, filterEsxServer, allowEsxSelection, browsePath, cacheHandler, fileBrowse, null, null);

    }

    /**
     * Stores every argument before any loading starts, because the background task and its
     * listeners read these fields from another thread as soon as loadVMData runs.
     */
    public VMWBrowseDestinationDialogEx(CvEntity cvEntity,
            IContext context,
            String title,
            Component parentPanel,
            int srcClientId,
            boolean isBrowseSnaps,
            DiskLevelVMRestoreOption diskLevelVMRestoreOpt,
            VMBrowseReqType type,
            boolean includeVM,
            int width,
            int height,
            String filterEsxServer,
            boolean allowEsxSelection,
            BrowsePath browsePath,
            VMInfoCacheHandler cacheHandler,
            boolean fileBrowse,
            VSVendor vendor,
            String host) {

        this.cvEntity = cvEntity;
        this.context = context;
        this.parentPanel = parentPanel;
        this.context = context;
        this.srcClientId = srcClientId;
        this.isBrowseSnaps = isBrowseSnaps;
        this.diskLevelVMRestoreOption = diskLevelVMRestoreOpt;
        this.title = title;
        this.vmBrowseReqType = type;
        this.includeVm = includeVM;
        this.filterEsxServer = filterEsxServer;
        this.allowEsxSelection = allowEsxSelection;
        this.browsePath = browsePath;
        this.vmInfoCacheHandler = cacheHandler;
        this.isoFileBrowse = fileBrowse;
        this.vendor = vendor;
        this.browseHost = host;

        // The layout must exist first: it installs viewPort in the scroll pane, which the task's
        // progress listener and error handling write to.
        initDialog(title);
        this.loadVMData();
    }

    /**
     * Evaluated afresh on every call with the stored client id, vendor and context; all
     * cluster-related branches for fetching, selecting, expanding and building results go through
     * it.
     */
    private boolean isVMWareClusterRestoreAllowed() {
        return Utilities.isVMwareClusterRestoreAllowed(this.srcClientId, this.vendor, this.context);
    }

    /**
     * Starts the destination fetch; the listener turns each "progress" property change into status
     * text in the viewport, so a progress value of 40 shows the loading text followed by "40%
     * done.".
     */
    private void loadVMData() {
        // run inside another swing worker thread
        final GetVirtualMachineDestinationTask task = new GetVirtualMachineDestinationTask();
        task.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equalsIgnoreCase("progress")) {
                    viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n()
                            + evt.getNewValue()
                            + "% done.");
                }
            }
        });
        // execute runs doInBackground away from the calling thread; its done() later hands the
        // built root to initTree.
        task.execute();
    }

    /**
     * Builds the JTree around the root built by the task; a null root returns early and leaves
     * whatever text the viewport already shows.
     */
    private void initTree(VMBrowseTreeNode rootDir) {

        if (rootDir == null) {
            return;
        }

        // Sorts the whole subtree by node name, case-insensitively, before it becomes visible.
        rootDir.sort();

        // The hidden root has a null user object and null name; it is never sorted, so its name is
        // never compared, and making it invisible shows rootDir as the single top node.
        VMBrowseTreeNode newRoot = new VMBrowseTreeNode(null);
        newRoot.add(rootDir);

        explorer = new JTree(newRoot);
        explorer.setRootVisible(false);
        explorer.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        explorer.putClientProperty("JTree.lineStyle", "None");
        explorer.addTreeSelectionListener(this);
        explorer.setCellRenderer(new VMBroseDestinationCellRenderer());
        // Runs before the will-expand listener is added, so this first expansion of rootDir is not
        // subject to the placeholder veto below.
        this.expand(explorer);

        explorer.addTreeWillExpandListener(new TreeWillExpandListener() {

            @Override
            public void treeWillExpand(TreeExpansionEvent e) throws ExpandVetoException {
                // A host or cluster whose only child is the placeholder cannot be expanded
                // directly: the veto keeps the placeholder hidden, and selecting the node instead
                // makes valueChanged replace it with real children and then expand the path
                // itself.
                TreePath tp = e.getPath();
                Object lastNode = tp.getLastPathComponent();

                if (lastNode != null) {
                    if (lastNode instanceof VMBrowseTreeNode) {
                        VMBrowseTreeNode ftn = (VMBrowseTreeNode) lastNode;
                        if (ftn.getUserObject() instanceof VMInventoryInfo
                                && ((VMInventoryInfo) ftn.getUserObject()).getType() == VSObjType.SERVER) {
                            // A host whose children are not loaded yet: select it instead, so the
                            // selection listener loads its children, and veto this expansion.
                            if (ftn.getChildCount() == 1
                                    && ((VMBrowseTreeNode) ftn.getChildAt(0)).getNodeName().equals(DUMMY_TREE_NODE)) {
                                explorer.setSelectionPath(tp);
                                throw new ExpandVetoException(e);
                            }
                        } else {
                            // Reached only for nodes that are not servers; clusters get the same
                            // placeholder treatment, but only when cluster restore is allowed.
                            if (ftn.getUserObject() instanceof VMInventoryInfo
                                    && ((VMInventoryInfo) ftn.getUserObject()).getType() == VSObjType.CLUSTER
                                    && isVMWareClusterRestoreAllowed()) {
                                if (ftn.getChildCount() == 1
                                        && ((VMBrowseTreeNode) ftn.getChildAt(0)).getNodeName().equals(DUMMY_TREE_NODE)) {
                                    explorer.setSelectionPath(tp);
                                    throw new ExpandVetoException(e);
                                }

                            }
                        }
                    }
                }
            }

            // the top levels of the tree cannot be collapsed
            public void treeWillCollapse(TreeExpansionEvent e) throws ExpandVetoException {
                // The hidden root and its single child form paths of one and two elements, so
                // collapsing the top visible node (path of two) is vetoed while a host below it
                // (path of three) may collapse.
                TreePath tp = e.getPath();
                if (tp.getPathCount() <= 2) {
                    throw new ExpandVetoException(e);
                }
            }
        });

        // Replaces the loading text in the CVJViewPort with the tree.
        jsp.setViewportView(explorer);
    }

    /**
     * Expands the first child of the model root, which after initTree is rootDir, so its children
     * are visible at once; with no child it does nothing.
     */
    private void expand(JTree tree) {
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        TreePath rootPath = new TreePath(root);
        if (root.getChildCount() > 0) {
            tree.expandPath(rootPath.pathByAddingChild(root.getChildAt(0)));
        }
    }

    /**
     * Builds the layout: an empty panel in the north, the tree's scroll pane in the centre, and in
     * the south a panel with the data store details on row 0 and the button row below it.
     * GridBagLayout copies the constraints on each add, so reusing and changing the same gri
     * object only affects later components.
     */
    private void initDialog(String title) {

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setTitle(title);
        setModal(true);

        getContentPane().setLayout(new BorderLayout(0, 0));

        okButton.addActionListener(this);
        okButton.setPreferredSize(PDialog.prefSize);
        // Stays disabled until valueChanged finds a node the current mode accepts.
        okButton.setEnabled(false);

        closeButton.addActionListener(this);
        closeButton.setPreferredSize(PDialog.prefSize);

        // Installed before the tree exists so loading and error text appear in the centre area.
        jsp.setViewport(viewPort);
        getContentPane().add(new JPanel(), BorderLayout.NORTH);
        getContentPane().add(jsp, BorderLayout.CENTER);
        dataStoreDetailPanel.setVisible(false);

        JPanel spacePanel = new JPanel(new GridBagLayout());
        JPanel displayPanel = new JPanel(new GridBagLayout());
        JPanel controlPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gri = new GridBagConstraints();
        gri.gridwidth = 1;
        gri.gridheight = 1;
        gri.weightx = 1;
        gri.weighty = 1;
        gri.fill = GridBagConstraints.BOTH;
        gri.insets = new Insets(0, 0, 0, 0);
        gri.gridy = 0;
        gri.gridx = 0;
        gri.anchor = GridBagConstraints.CENTER;

        displayPanel.add(dataStoreDetailPanel, gri);

        gri.gridy = 0;
        gri.gridx = 0;
        gri.anchor = GridBagConstraints.CENTER;

        spacePanel.add(displayPanel, gri);

        gri.insets = new Insets(5, 0, 5, 20);
        gri.gridy = 1;
        gri.gridx = 0;
        gri.anchor = GridBagConstraints.EAST;

        // Filler panels sit at both ends of the button row, around OK, Close and the loading
        // label.
        controlPanel.add((new JPanel()), gri);

        gri.gridy = 1;
        gri.gridx = 2;
        gri.anchor = GridBagConstraints.CENTER;

        controlPanel.add(okButton, gri);

        gri.gridy = 1;
        gri.gridx = 3;
        gri.anchor = GridBagConstraints.CENTER;
        controlPanel.add(closeButton, gri);

        gri.gridy = 1;
        gri.gridx = 4;
        gri.anchor = GridBagConstraints.CENTER;
        controlPanel.add(loadingDots, gri);

        loadingDots.setVisible(false);

        gri.gridy = 1;
        gri.gridx = 5;
        gri.anchor = GridBagConstraints.WEST;
        controlPanel.add((new JPanel()), gri);

        gri.gridy = 1;
        gri.gridx = 0;
        gri.anchor = GridBagConstraints.CENTER;
        spacePanel.add(controlPanel, gri);

        getContentPane().add(spacePanel, BorderLayout.SOUTH);
        pack();
        // The fixed size is applied after pack, replacing the packed size.
        this.setSize(new Dimension(440, 480));
        this.setLocationRelativeTo(parentPanel);

    }

    /**
     * OK builds and stores the destination; Close stores null in browsePath so the caller can tell
     * a cancel from a choice, then disposes.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            okButtonActionPerformed();
        } else if (e.getSource() == closeButton) {
            browsePath.setSrcPath(null);
            this.dispose();
        }
    }

    /**
     * Builds the result from the selected node and its ancestors; VCLOUD_VDC_IN_ORG mode yields a
     * VMInventoryInfo, every other mode a VMHostInfo, and either is passed to browsePath before
     * disposing.
     */
    private void okButtonActionPerformed() {
        VMHostInfo vmhi = new VMHostInfo();
        VMBrowseTreeNode childNode = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();

        if (this.vmBrowseReqType != VMBrowseReqType.VCLOUD_VDC_IN_ORG) {
            fillFromView(vmhi, childNode);
            browsePath.setSrcPath((VMHostInfo) vmhi);
        } else {
            VMInventoryInfo destInfo = new VMInventoryInfo();
            fillVcloudFromView(destInfo, childNode);
            browsePath.setSrcPath((VMInventoryInfo) destInfo);
        }
        this.dispose();
    }

    /**
     * For a selected vApp the vApp goes into the inventory list and the name comes from its parent
     * VDC; otherwise the name is the selected node's own. Selecting vApp "app1" under VDC "vdc1"
     * gives name "vdc1" with one entry, selecting "vdc1" gives "vdc1" with an empty list. The type
     * is set to DATACENTER in both cases.
     */
    private void fillVcloudFromView(VMInventoryInfo destInfo,
            VMBrowseTreeNode childNode) {
        if (childNode != null) {
            Object obj = childNode.getUserObject();

            if (obj instanceof VMInventoryInfo) {
                VMInventoryInfo sourceInfo = (VMInventoryInfo) obj;
                if (sourceInfo.getType() == VSObjType.VAPP) {
                    destInfo.getInventoryInfo().add(sourceInfo);
                    if (childNode.getParent() != null) {
                        // When the parent does not hold a VMInventoryInfo, sourceInfo stays the
                        // vApp and its own name is used.
                        if (((VMBrowseTreeNode) childNode.getParent()).getUserObject() instanceof VMInventoryInfo) {
                            sourceInfo = (VMInventoryInfo) ((VMBrowseTreeNode) childNode.getParent()).getUserObject();
                        }
                    }
                }

                destInfo.setType(VSObjType.DATACENTER);
                destInfo.setName(sourceInfo.getName());
            }
        }
    }

    /**
     * Records what the node holds, then recurses into its parent, so the selected node is read
     * first and ancestors after it. Scalar fields may be overwritten by later ancestors, while
     * list fields keep growing. Example: data store "ds1" under server "h1" under data center
     * "dc1" yields data store list [ds1], esx server name "h1" and data center name "dc1".
     * Recursion ends at the hidden root, whose user object is null and whose parent is null.
     */
    private void fillFromView(VMHostInfo destInfo, VMBrowseTreeNode childNode) {

        if (childNode != null) {

            Object obj = childNode.getUserObject();

            if (obj != null) {
                if (obj instanceof VMDataStoreInfo) {
                    // In file-browse mode a data store is added only through the file node beneath
                    // it, so the recursion reaching the data store itself adds nothing twice.
                    if (!isoFileBrowse) {
                        destInfo.getDataStore().add((VMDataStoreInfo) obj);
                    }

                } else if (obj instanceof String) {
                     // A String node under a data store is a file listed by getISOFiles: a new
                     // VMDataStoreInfo built from the parent data store receives the file path, so
                     // the result names both the store and the chosen file.
                     if (isoFileBrowse) {
                         if (((VMBrowseTreeNode) childNode.getParent()).getUserObject() instanceof VMDataStoreInfo) {
                             VMDataStoreInfo temp = new VMDataStoreInfo(((VMDataStoreInfo) ((VMBrowseTreeNode) childNode.getParent()).getUserObject()));
                             destInfo.getDataStore().add((VMDataStoreInfo) temp);
                             temp.getFilepath().add(obj.toString());
                         }
                     } else {
                         // Outside file browsing a String node's text is taken as the esx server
                         // name.
                         destInfo.setEsxServerName((String) obj);
                     }
                 } else if (obj instanceof VMHostInfo) {
                     // A host info node contributes data center, network settings and VM folder
                     // path; its esx server name is used only for the XEN_SERVER, Azure and Amazon
                     // vendors.
                     VMHostInfo temp = (VMHostInfo) obj;
                     destInfo.setDataCenterName(temp.getDataCenterName());
                     destInfo.setNetworkSettings(temp.getNetworkSettings());
                     destInfo.setVmFolderPath(temp.getVmFolderPath());
                     if (isXenServerInstance() || isAzureInstance() || isAmazonInstance()) {
                         destInfo.setEsxServerName(temp.getEsxServerName());
                     }
                 } else if (obj instanceof VMInventoryInfo) {
                     // Inventory nodes are read by type and vendor in the order of this chain, and
                     // the first matching branch wins.
                     if (((VMInventoryInfo) obj).getType() == VSObjType.SERVER) {
                         destInfo.setEsxServerName(((VMInventoryInfo) obj).getName());
                     } else if (((VMInventoryInfo) obj).getType() == VSObjType.DATACENTER) {
                         destInfo.setDataCenterName(((VMInventoryInfo) obj).getName());
                     } else if (vendor != null && vendor == VSVendor.REDHAT
                             && ((VMInventoryInfo) obj).getType() == VSObjType.CLUSTER) {
                         destInfo.setEsxServerName(((VMInventoryInfo) obj).getName());
                     } else if (vendor != null && vendor == VSVendor.VMW
                             && ((VMInventoryInfo) obj).getType() == VSObjType.CLUSTER && isVMWareClusterRestoreAllowed()) {
                         // A VMW cluster fills the esx server name with its GUID and the DNS host
                         // name with its name only when no host below it has already set a name,
                         // so a host selected inside a cluster keeps its own name.
                         if (destInfo.getEsxServerName() == null || destInfo.getEsxServerName().isEmpty()) {
                             destInfo.setEsxServerName(((VMInventoryInfo) obj).getStrGUID());
                             destInfo.setDnsHostName(((VMInventoryInfo) obj).getName());
                         }
                     } else if (vendor != null && vendor == VSVendor.NUTANIX
                             && ((VMInventoryInfo) obj).getType() == VSObjType.ProtectionDomain) {
                         destInfo.setEsxServerName(((VMInventoryInfo) obj).getName());
                     } else if (vendor != null && (vendor == VSVendor.FUSIONCOMPUTE || vendor == VSVendor.ORACLE_VM)
                             && ((VMInventoryInfo) obj).getType() == VSObjType.CLUSTER) {
                         // For FUSIONCOMPUTE and ORACLE_VM clusters the cluster name is used when
                         // no host was set; if a host was, FUSIONCOMPUTE joins them as
                         // "cluster/host" (cluster "c1" with host "h1" gives "c1/h1") and
                         // ORACLE_VM keeps the host name.
                         if (destInfo.getEsxServerName().isEmpty()) {
                             destInfo.setEsxServerName(((VMInventoryInfo) obj).getName());
                         } else if (vendor != VSVendor.ORACLE_VM) {
                             String server = ((VMInventoryInfo) obj).getName();
                             server += "/" + destInfo.getEsxServerName();
                             destInfo.setEsxServerName(server);
                         }
                     } else if (((VMInventoryInfo) obj).getType() == VSObjType.FOLDER) {
                         // Stores the folder GUID; in VM_INVENTORY_FROM_HOST mode only the
                         // selected folder is read, because the recursion below stops at the
                         // selected node.
                         destInfo.setVmFolderPath(((VMInventoryInfo) obj).getStrGUID());
                     }
                 } else if (obj instanceof VMResourcePoolInfo) {
                     // Each pool on the path is appended in turn, so pool "p2" selected inside
                     // pool "p1" gives the list [p2, p1].
                     destInfo.getResources().add((VMResourcePoolInfo) obj);
                 } else if (obj instanceof VirtualGuestHost) {
                     destInfo.getVms().add((VirtualGuestHost) obj);
                 } else if (obj instanceof VMNetworkInfo) {
                     VMNetworkInfo hostci = (VMNetworkInfo) obj;
                     destInfo.getNetworkSettings().add(hostci);
                 } else if (obj instanceof SubnetInfo) {
                     // NETWORKS_ON_HOST mode does not recurse, so the parent network is read
                     // directly here; a new network built from it is given only this subnet.
                     SubnetInfo subnetInfo = (SubnetInfo) obj;
                     if (childNode.getParent() instanceof VMBrowseTreeNode) {
                         if (((VMBrowseTreeNode) childNode.getParent()).getUserObject() instanceof VMNetworkInfo) {
                             VMNetworkInfo networkInfo = new VMNetworkInfo(((VMNetworkInfo) ((VMBrowseTreeNode) childNode.getParent()).getUserObject()));
                             networkInfo.getSubnets().clear();
                             networkInfo.getSubnets().add(subnetInfo);
                             destInfo.getNetworkSettings().add(networkInfo);
                         }
                     }
                 } else if (obj instanceof VMNetworkCard) {
                     // Builds the chain the user picked, one level at a time: a network built from
                     // the grandparent holding one subnet, built from the parent, holding only
                     // this card. Card "eni1" under subnet "s1" under network "n1" yields network
                     // n1 with just s1 and just eni1.
                     VMNetworkCard vmNetworkCard = (VMNetworkCard) obj;
                     if (childNode.getParent() instanceof VMBrowseTreeNode) {
                         if (((VMBrowseTreeNode) childNode.getParent()).getUserObject() instanceof SubnetInfo) {
                             SubnetInfo subnetInfo = new SubnetInfo((SubnetInfo) ((VMBrowseTreeNode) childNode.getParent()).getUserObject());
                             subnetInfo.getNetworkCards().clear();
                             subnetInfo.getNetworkCards().add(vmNetworkCard);
                             if (childNode.getParent().getParent() instanceof VMBrowseTreeNode) {
                                 if (((VMBrowseTreeNode) childNode.getParent().getParent()).getUserObject() instanceof VMNetworkInfo) {
                                     VMNetworkInfo networkInfo = new VMNetworkInfo(((VMNetworkInfo) ((VMBrowseTreeNode) childNode.getParent().getParent()).getUserObject()));
                                     networkInfo.getSubnets().clear();
                                     networkInfo.getSubnets().add(subnetInfo);
                                     destInfo.getNetworkSettings().add(networkInfo);
                                 }
                             }
                         }
                     }
                 }
            }

            // VM_INVENTORY_FROM_HOST and NETWORKS_ON_HOST results come from the selected node
            // alone; every other mode also gathers data from each ancestor.
            if (childNode.getParent() != null && this.vmBrowseReqType != VMBrowseReqType.VM_INVENTORY_FROM_HOST && this.vmBrowseReqType != VMBrowseReqType.NETWORKS_ON_HOST) {
                fillFromView((VMHostInfo) destInfo, (VMBrowseTreeNode) childNode.getParent());
            }
        }
    }

    /**
     * Decides whether the current node counts as a complete choice; null gives false. Leaves
     * always qualify, as do data stores in file-browse mode, servers (for VMW only when not in
     * maintenance mode), VM_INVENTORY_FROM_HOST folders, VCLOUD_VDC_IN_ORG VDCs and vApps,
     * FUSIONCOMPUTE or ORACLE_VM clusters, allowed clusters, and host info nodes for the Azure and
     * Amazon vendors.
     */
    private boolean isNodeSelectable(VMBrowseTreeNode childNode) {
        if (childNode != null) {
            if (childNode.isLeaf()) {
                return true;
            }

            if (isoFileBrowse && childNode.getUserObject() instanceof VMDataStoreInfo) {
                return true;
            }

            if (childNode.getUserObject() instanceof VMInventoryInfo) {
                VMInventoryInfo vminfo = (VMInventoryInfo) childNode.getUserObject();

                if (vminfo.getType() == VSObjType.SERVER) {
                    // Any vendor other than VMW, including null, accepts a server without the
                    // maintenance check.
                    if (vendor != VSVendor.VMW) {
                        return true;
                    }

                    // The error message appears every time a maintenance-mode host is selected,
                    // since this runs on each selection change.
                    final boolean maintenanceMode = vminfo.getMaintenanceMode();
                    if (maintenanceMode) {
                        Utilities.showErrorMessage(RestoreStringBank.VSA_VMW_Maintenance_Mode_Host_Error.getI18n());
                    }

                    return !maintenanceMode;
                } else if ((vmBrowseReqType.equals(VMBrowseReqType.VM_INVENTORY_FROM_HOST)
                        && vminfo.getType() == VSObjType.FOLDER)
                        || vmBrowseReqType.equals(VMBrowseReqType.VCLOUD_VDC_IN_ORG)
                        && (vminfo.getType() == VSObjType.DATACENTER
                        || vminfo.getType() == VSObjType.VAPP)) {
                    return true;
                } else if ((vendor == VSVendor.FUSIONCOMPUTE || vendor == VSVendor.ORACLE_VM) && vminfo.getType() == VSObjType.CLUSTER) {
                    return true;
                } else if (vminfo.getType() == VSObjType.CLUSTER && this.isVMWareClusterRestoreAllowed()) {
                    return true;
                }
            } else if (childNode.getUserObject() instanceof VMHostInfo
                    && (isAzureInstance() || isAmazonInstance())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Walks the inventory, filling the cache on a miss: each server, and each cluster when cluster
     * restore is allowed, becomes a child of pNode carrying its resource pools. Every other entry,
     * such as a data center or folder, adds no node of its own; its descendants are searched and
     * attached straight to pNode, so those levels are flattened out. A null list adds nothing.
     */
    private void fetchResourcePools(final List<VMInventoryInfo> inventoryInfo, VMBrowseTreeNode pNode) {
        if (inventoryInfo == null) {
            return;
        }

        VMBrowseTreeNode childNode = null;
        for (VMInventoryInfo vmci : inventoryInfo) {

            if (vmci.getType() == VSObjType.SERVER
                    && vmInfoCacheHandler.getResourcePools(vmci.getName()) == null) {
                vmInfoCacheHandler.populateResourcePoolCache(vmci.getName());
            } else if (vmci.getType() == VSObjType.CLUSTER
                    && isVMWareClusterRestoreAllowed()
                    && vmInfoCacheHandler.getResourcePools(vmci.getName()) == null) {
                vmInfoCacheHandler.populateResourcePoolCache(vmci.getStrGUID());
            }

            // Servers are looked up by name and clusters by GUID, matching the keys the cache was
            // populated with.
            if (vmci.getType() == VSObjType.SERVER) {
                List<VMResourcePoolInfo> ll = vmInfoCacheHandler.getResourcePools(vmci.getName());

                childNode = new VMBrowseTreeNode(vmci);
                pNode.add(childNode);
                loadResourcePoolNode(childNode, ll);
                childNode = null;
            } else if (vmci.getType() == VSObjType.CLUSTER && isVMWareClusterRestoreAllowed()) {
                List<VMResourcePoolInfo> ll = vmInfoCacheHandler.getResourcePools(vmci.getStrGUID());
                childNode = new VMBrowseTreeNode(vmci);
                pNode.add(childNode);
                loadResourcePoolNode(childNode, ll);
                childNode = null;
            } else {
                fetchResourcePools(vmci.getInventoryInfo(), pNode);
            }
        }
    }

    /**
     * Each pool becomes a child node, except the root pool "/", whose sub-pools attach directly to
     * the parent. A host whose root pool holds "a" (with "a1" inside) and "b" shows host → a → a1
     * and host → b.
     */
    private void loadResourcePoolNode(VMBrowseTreeNode parent, List<VMResourcePoolInfo> resources) {
        VMBrowseTreeNode childnode = null;
        for (VMResourcePoolInfo resourcePoolInfo : resources) {
            childnode = new VMBrowseTreeNode(resourcePoolInfo);
            if (!(resourcePoolInfo.getResourcePoolPath().equals("/"))) {
                parent.add(childnode);
            } else {
                childnode = parent;
            }
            loadResourcePoolNode(childnode, resourcePoolInfo.getResources());
        }
    }

    /**
     * Runs in three stages: decide whether the node is a valid choice, load missing children for
     * host, VDC and cluster nodes or show data store details, then set OK by the current mode.
     * Later stages may override the first: a loading node is first marked not selectable, yet
     * allowEsxSelection can still enable OK for it.
     */
    @Override
    public void valueChanged(TreeSelectionEvent e) {
        VMBrowseTreeNode childNode = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();

        // Computed before anything else, so a maintenance-mode error appears before any loading
        // starts.
        boolean shouldEnableOKButton = isNodeSelectable(childNode);

        dataStoreDetailPanel.setVisible(false);
        if (shouldEnableOKButton) {
            // host, vCloud VDC and cluster nodes load their children in the background
            if (childNode.getUserObject() instanceof VMInventoryInfo
                    && (((VMInventoryInfo) childNode.getUserObject()).getType() == VSObjType.SERVER
                    || this.vmBrowseReqType.equals(VMBrowseReqType.VCLOUD_VDC_IN_ORG) && ((VMInventoryInfo) childNode.getUserObject()).getType() == VSObjType.DATACENTER
                    || ((VMInventoryInfo) childNode.getUserObject()).getType() == VSObjType.CLUSTER && isVMWareClusterRestoreAllowed() && this.vmBrowseReqType.equals(VMBrowseReqType.RESOURCE_POOLS_ON_HOST))) {
                // Nodes that load children do not enable OK through this flag, so in
                // DATASTORES_ON_HOST mode a host never enables OK and only its data stores do,
                // unless allowEsxSelection applies.
                shouldEnableOKButton = false;
                // The load runs on a new thread, using the cache first and populating it on a
                // miss; the busy cursor is set only around the populate call.
                Runnable r = new Runnable() {
                    @Override
                    public void run() {
                        try {

                            setTitle(StringBank.LOADING_DOTS.getI18n());
                            loadingDots.setVisible(true);

                            VMInventoryInfo vmitemInfo = (VMInventoryInfo) childNode.getUserObject();
                            String vmNodeName = vmitemInfo.getName();

                            // Clusters are cached by GUID, hosts by name, matching the keys
                            // fetchResourcePools and getESXVMInfo use.
                            if (((VMInventoryInfo) childNode.getUserObject()).getType() == VSObjType.CLUSTER && isVMWareClusterRestoreAllowed()) {
                                vmNodeName = vmitemInfo.getStrGUID();
                            }

                            // Set before any populate call so the cache fetches use this dialog's
                            // entity.
                            vmInfoCacheHandler.setCvEntity(cvEntity);

                            if (vmBrowseReqType.equals(VMBrowseReqType.DATASTORES_ON_HOST)) {
                                Vector<DataStoreItem> dataStoreItemVector = vmInfoCacheHandler.getDataStores(vmNodeName);
                                if (dataStoreItemVector == null) {

                                    Utilities.setBusyCursor();
                                    vmInfoCacheHandler.populateDataStoreCache(vmNodeName);
                                    Utilities.resetBusyCursor();
                                    dataStoreItemVector = vmInfoCacheHandler.getDataStores(vmNodeName);
                                }
                                // Dropping all children removes the placeholder and any earlier
                                // load, so selecting the same host again rebuilds its list without
                                // duplicates.
                                childNode.removeAllChildren();
                                if (dataStoreItemVector != null) {
                                    for (DataStoreItem dsi : dataStoreItemVector) {
                                        VMDataStoreInfo vmDatastoreInfo = dsi.getDataStoreObj();
                                        VMBrowseTreeNode datastoreNode = new VMBrowseTreeNode(vmDatastoreInfo);
                                        childNode.add(datastoreNode);
                                    }
                                }
                            } else if (vmBrowseReqType.equals(VMBrowseReqType.RESOURCE_POOLS_ON_HOST)) {
                                if (includeVm) {
                                    List<VMResourcePoolInfo> vmInfo = vmInfoCacheHandler.getVMs(vmNodeName);
                                    if (vmInfo == null) {

                                        Utilities.setBusyCursor();
                                        vmInfoCacheHandler.populateVMsCache(vmNodeName);
                                        Utilities.resetBusyCursor();
                                        vmInfo = vmInfoCacheHandler.getVMs(vmNodeName);
                                    }

                                    childNode.removeAllChildren();
                                    if (vmInfo != null) {
                                        loadVMsNode(childNode, vmInfo);
                                        // Row 0 is the top visible node.
                                        explorer.expandRow(0);
                                    }
                                } else {
                                    List<VMResourcePoolInfo> resourcePoolInfo = vmInfoCacheHandler.getResourcePools(vmNodeName);
                                    if (resourcePoolInfo == null) {
                                        Utilities.setBusyCursor();
                                        vmInfoCacheHandler.populateResourcePoolCache(vmNodeName);
                                        Utilities.resetBusyCursor();
                                        resourcePoolInfo = vmInfoCacheHandler.getResourcePools(vmNodeName);
                                    }

                                    childNode.removeAllChildren();
                                    if (resourcePoolInfo != null) {
                                        loadResourcePoolNode(childNode, resourcePoolInfo);
                                        explorer.expandRow(0);
                                    }
                                }

                            } else if (vmBrowseReqType.equals(VMBrowseReqType.VCLOUD_VDC_IN_ORG)) {
                                StringBuffer dataCenterId = new StringBuffer(browseHost).append('\u0012');
                                dataCenterId.append(childNode.getNodeName());
                                List<VMInventoryInfo> vCloudApps = vmInfoCacheHandler.getVCloudVApps(dataCenterId.toString());
                                childNode.removeAllChildren();

                                if (vCloudApps != null) {

                                    Collections.sort(vCloudApps, new Comparator<VMInventoryInfo>() {

                                        @Override
                                        public int compare(VMInventoryInfo o1, VMInventoryInfo o2) {
                                            // Null entries compare as equal, so they stay among
                                            // the others without error.
                                            if (o1 != null && o2 != null) {
                                                return o1.getName().compareToIgnoreCase(o2.getName());
                                            }
                                            return 0;
                                        }
                                    });

                                    for (VMInventoryInfo vmInventoryInfo : vCloudApps) {
                                        VMBrowseTreeNode vappNode = new VMBrowseTreeNode(vmInventoryInfo);
                                        childNode.add(vappNode);
                                    }
                                    explorer.expandRow(0);
                                }
                            }
                            // Expands the selected node now that it has real children, the
                            // expansion the will-expand veto blocked earlier.
                            explorer.expandPath(e.getPath());
                            setTitle(title);

                        } catch (Exception ex) {
                            Utilities.resetBusyCursor();
                            viewPort.setErrorMessage(ex.getMessage());
                        } finally {
                            loadingDots.setVisible(false);
                            repaint();
                        }
                    }

                    // Same shape as loadResourcePoolNode, but each pool's VMs become leaf nodes
                    // and pools with neither sub-pools nor VMs are left out; the root pool "/"
                    // puts its VMs and sub-pools directly under the host.
                    private void loadVMsNode(VMBrowseTreeNode node, List<VMResourcePoolInfo> resources) {
                        VMBrowseTreeNode childnode = null;
                        for (VMResourcePoolInfo resourcePoolInfo : resources) {
                            childnode = new VMBrowseTreeNode(resourcePoolInfo);
                            if (!(resourcePoolInfo.getResourcePoolPath().equals("/"))) {
                                // empty pools are skipped
                                if (resourcePoolInfo.getResources().size() != 0
                                        || resourcePoolInfo.getVms().size() != 0) {
                                    node.add(childnode);
                                } else {
                                    continue;
                                }
                            } else {
                                // root resource pool
                                childnode = node;
                            }
                            loadVMNode(childnode, resourcePoolInfo.getVms());
                            loadVMsNode(childnode, resourcePoolInfo.getResources());

                        }

                    }

                    private void loadVMNode(VMBrowseTreeNode node, List<VirtualGuestHost> resources) {
                        for (VirtualGuestHost VirtualGuestHost : resources) {
                            node.add(new VMBrowseTreeNode(VirtualGuestHost));
                        }

                    }
                };

                Thread t = new Thread(r);
                t.start();
            } else if (childNode.getUserObject() instanceof VMDataStoreInfo) {
                dataStoreDetailPanel.updateStatusPanel((VMDataStoreInfo) childNode.getUserObject());
                if (!isAzureInstance() && !isAmazonInstance()) {
                    dataStoreDetailPanel.setVisible(true);

                    // in ISO browse mode, list the files available in the selected data store
                    if (isoFileBrowse) {
                        getISOFiles(e, childNode);
                    }
                }

            } else if (childNode.getUserObject() instanceof VMHostInfo
                    && isAzureInstance()) {
                // Azure host node: load its data stores as children
                VMHostInfo destInfo = (VMHostInfo) childNode.getUserObject();
                // Azure host nodes load their data stores on the selection thread, using the cache
                // or populating it on a miss, and replace any earlier children.
                Vector<DataStoreItem> dataStoreItemVector = vmInfoCacheHandler.getDataStores(destInfo.getEsxServerName());
                if (dataStoreItemVector == null) {

                    Utilities.setBusyCursor();
                    vmInfoCacheHandler.populateDataStoreCache(destInfo.getEsxServerName());
                    Utilities.resetBusyCursor();
                    dataStoreItemVector = vmInfoCacheHandler.getDataStores(destInfo.getEsxServerName());
                }
                childNode.removeAllChildren();
                if (dataStoreItemVector != null) {
                    for (DataStoreItem dsi : dataStoreItemVector) {
                        VMDataStoreInfo vmDatastoreInfo = dsi.getDataStoreObj();
                        VMBrowseTreeNode datastoreNode = new VMBrowseTreeNode(vmDatastoreInfo);
                        childNode.add(datastoreNode);
                    }
                }
            }
        }

        // OK rules are checked in order and the first that matches wins; the allowEsxSelection
        // cases come before the per-mode ones.
        if (allowEsxSelection && childNode.getUserObject() instanceof VMInventoryInfo
                && (((VMInventoryInfo) childNode.getUserObject()).getType() == VSObjType.SERVER)) {
            okButton.setEnabled(true);
        } else if (allowEsxSelection && childNode.getUserObject() instanceof VMInventoryInfo
                && (((VMInventoryInfo) childNode.getUserObject()).getType() == VSObjType.CLUSTER)
                && isVMWareClusterRestoreAllowed()) {
            okButton.setEnabled(true);
        } else if (allowEsxSelection && childNode.getUserObject() instanceof VMHostInfo
                && isXenServerInstance()) {
            okButton.setEnabled(true);
        } else if (vmBrowseReqType.equals(VMBrowseReqType.RESOURCE_POOLS_ON_HOST)) {

            if (includeVm) {

                if (childNode.getUserObject() instanceof VirtualGuestHost) {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            } else {

                // When the selected node still wraps the DiskLevelVMRestoreOption, the task found
                // no host matching filterEsxServer; the saved destination is then used to rebuild
                // host and cluster pool trees directly under it in the background.
                if (destinationInventoryInfo != null
                        && childNode.getUserObject() instanceof DiskLevelVMRestoreOption
                        && !isoFileBrowse && !includeVm) {
                    // Clears and refills the node, then sorts it, since sorting in initTree
                    // happened before these children existed.
                    new SwingWorkerEx<VMBrowseTreeNode, Integer>() {
                        @Override
                        protected VMBrowseTreeNode doInBackground() throws Exception {
                            try {
                                setTitle(StringBank.LOADING_DOTS.getI18n());
                                loadingDots.setVisible(true);
                                Utilities.setBusyCursor(viewPort);

                                childNode.removeAllChildren();
                                fetchResourcePools(destinationInventoryInfo.getInventoryInfo(), childNode);
                                childNode.sort();
                                explorer.expandRow(0);

                                setTitle(title);
                                repaint();
                            } finally {
                                loadingDots.setVisible(false);
                                Utilities.resetBusyCursor(viewPort);
                            }
                            return childNode;
                        }

                        @Override
                        protected void done() {
                            loadingDots.setVisible(false);
                            Utilities.resetBusyCursor(viewPort);
                        }

                    }.execute();

                }

                // if this is a vm guest restore panel, no need to check resource pools
                if (parentPanel instanceof VMWBrowseRestoreVMPanel
                        || parentPanel instanceof VSABrowseRestorePanelBase) {
                    okButton.setEnabled(true);
                } else if (childNode.getUserObject() instanceof VMResourcePoolInfo) {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }
            }
        } else if (vmBrowseReqType.equals(VMBrowseReqType.DATASTORES_ON_HOST)) {
            // In file-browse mode only a file node (a String) enables OK, never the data store
            // itself.
            if (isoFileBrowse) {
                if (childNode.getUserObject() instanceof String) {
                    okButton.setEnabled(true);
                } else {
                    okButton.setEnabled(false);
                }

            } else {
                okButton.setEnabled(shouldEnableOKButton);
            }
        } else if (vmBrowseReqType.equals(VMBrowseReqType.VCLOUD_VDC_IN_ORG)) {
            // Both VDCs and vApps enable OK; fillVcloudFromView tells them apart.
            if (childNode.getUserObject() instanceof VMInventoryInfo) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        } else if (childNode.getUserObject() instanceof VMNetworkInfo && isAmazonInstance()) {
            // Only the network whose id equals "EC2", ignoring case, enables OK; subnets never do
            // and network cards always do.
            if (((VMNetworkInfo) childNode.getUserObject()).getNetworkId().equalsIgnoreCase("EC2")) {
                okButton.setEnabled(true);
            } else {
                okButton.setEnabled(false);
            }
        } else if (childNode.getUserObject() instanceof SubnetInfo && isAmazonInstance()) {
            okButton.setEnabled(false);
        } else if (childNode.getUserObject() instanceof VMNetworkCard && isAmazonInstance()) {
            okButton.setEnabled(true);
        } else {
            // Every mode not handled above falls back to isNodeSelectable.
            okButton.setEnabled(shouldEnableOKButton);
        }
    }

    /**
     * Lists the files of a data store on a new thread, looked up by the data store's name and its
     * parent's name, and adds each as a String child; a null list shows an error naming the data
     * store instead.
     */
    private void getISOFiles(final TreeSelectionEvent e,
            final VMBrowseTreeNode childNode) {

        Runnable r = new Runnable() {
            @Override
            public void run() {
                try {

                    setTitle(StringBank.LOADING_DOTS.getI18n());
                    loadingDots.setVisible(true);
                    VMBrowseTreeNode parentNode = (VMBrowseTreeNode) childNode.getParent();

                    // toString returns each node's nodeName, so the keys are the data store name
                    // and the name of the node above it.
                    List<String> iSOfiles = vmInfoCacheHandler.getISOFiles(childNode.toString(), parentNode.toString());
                    if (iSOfiles != null) {
                        loadISOFilesNode(childNode, iSOfiles);
                        explorer.expandPath(e.getPath());
                        setTitle(title);
                    } else {
                        viewPort.setErrorMessage(StringBank.NO_ISO_IMAGES_FOUND_ERROR.getI18n() + childNode.toString());
                    }
                } catch (Exception ex) {
                    Utilities.resetBusyCursor();
                    viewPort.setErrorMessage(ex.getMessage());
                } finally {
                    loadingDots.setVisible(false);
                    repaint();
                }
            }
        };

        Thread t = new Thread(r);
        t.start();
    }

    /**
     * Each file name becomes a leaf String node, which fillFromView and the OK rules treat as a
     * file choice.
     */
    private void loadISOFilesNode(VMBrowseTreeNode node, List<String> resources) {
        for (String resourcePoolInfo : resources) {
            VMBrowseTreeNode resourceNode = new VMBrowseTreeNode(resourcePoolInfo);
            node.add(resourceNode);
        }
    }

    /**
     * Set by the task only in RESOURCE_POOLS_ON_HOST mode without VMs; valueChanged reads it to
     * rebuild pool trees under the root node when no host matched.
     */
    private VirtualMachineDestination destinationInventoryInfo = null;

    /**
     * Fetches the destination data and builds the initial tree. The source is picked in this
     * order: snapshots, XEN_SERVER, VM inventory, VDCs, networks, Azure data stores, Amazon
     * inventory, and otherwise a plain inventory request. The tree is then shaped by mode, and
     * done() installs it.
     */
    private class GetVirtualMachineDestinationTask extends SwingWorkerEx<VMBrowseTreeNode, Integer> {

        @Override
        protected VMBrowseTreeNode doInBackground() throws Exception {

            try {
                VirtualMachineDestination vmDestination = null;
                // Snapshot browsing always asks for MOUNTSNAP data, whatever the request type.
                if (isBrowseSnaps) {
                    vmDestination = (VirtualMachineDestination) VMWIDAContext.getVirtualMachineDestinations(
                            cvEntity,
                            getContext(),
                            srcClientId,
                            diskLevelVMRestoreOption.getEsxServerName(),
                            diskLevelVMRestoreOption.getUserPassword(),
                            VMBrowseReqType.MOUNTSNAP);
                } else if (isXenServerInstance()) {
                    // XEN_SERVER data comes from the cache handler's populate-and-get call with a
                    // DEFAULT request for browseHost.
                    vmDestination = (VirtualMachineDestination) vmInfoCacheHandler.populateDataStoreCacheandGet(cvEntity,
                            context,
                            srcClientId,
                            diskLevelVMRestoreOption.getEsxServerName(),
                            diskLevelVMRestoreOption.getUserPassword(),
                            VMBrowseReqType.DEFAULT,
                            browseHost);
                } else if (vmBrowseReqType == VMBrowseReqType.VM_INVENTORY_FROM_HOST) {
                    // A cached inventory for browseHost is reused; after a fresh fetch the
                    // tree-building step below stores it in the cache.
                    if (vmInfoCacheHandler != null && vmInfoCacheHandler.getVMInventoryFromCache(browseHost) != null) {
                        vmDestination = vmInfoCacheHandler.getVMInventoryFromCache(browseHost);
                    } else {
                        vmDestination = (VirtualMachineDestination) VMWIDAContext.getVirtualMachineDestinations(
                                cvEntity,
                                getContext(),
                                srcClientId,
                                diskLevelVMRestoreOption.getEsxServerName(),
                                diskLevelVMRestoreOption.getUserPassword(),
                                VMBrowseReqType.VM_INVENTORY_FROM_HOST,
                                browseHost,
                                false);
                    }
                } else if (vmBrowseReqType == VMBrowseReqType.VCLOUD_VDC_IN_ORG) {
                    // Cached VDCs for browseHost are reused; otherwise they are fetched with an
                    // entity from createInstanceEntity and cached below.
                    if (vmInfoCacheHandler != null && vmInfoCacheHandler.getVCloudVdcs(browseHost) != null) {
                        vmDestination = vmInfoCacheHandler.getVCloudVdcs(browseHost);
                    } else {
                        vmDestination = (VirtualMachineDestination) VMWIDAContext.getVirtualMachineDestinations(
                                VMWIDAContext.createInstanceEntity(cvEntity),
                                getContext(),
                                srcClientId,
                                diskLevelVMRestoreOption.getEsxServerName(),
                                diskLevelVMRestoreOption.getUserPassword(),
                                VMBrowseReqType.VCLOUD_VDC_IN_ORG,
                                browseHost,
                                false,
                                null,
                                false,
                                null);
                    }
                } else if (vmBrowseReqType == VMBrowseReqType.NETWORKS_ON_HOST) {
                    // Amazon networks are cached per browseHost. On a miss they are fetched and
                    // cached; on a hit a destination is built with one host named browseHost
                    // holding the cached networks, the shape the NETWORKS_ON_HOST tree step below
                    // reads.
                    if (vendor == VSVendor.AMAZON) {
                        if (vmInfoCacheHandler.getNetworkCards(browseHost) == null) {
                            vmDestination = (VirtualMachineDestination) VMWIDAContext.getVirtualMachineDestinations(cvEntity, getContext(), srcClientId, diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), VMBrowseReqType.NETWORKS_ON_HOST, browseHost, false);
                            vmInfoCacheHandler.populateNetworkCard(browseHost, vmDestination);
                        } else {
                            // use the cached network details
                            List<VMNetworkInfo> networkdata = vmInfoCacheHandler.getNetworkCards(browseHost);
                            vmDestination = new VirtualMachineDestination();
                            VMHostInfo vmHostInfo = new VMHostInfo();
                            vmHostInfo.setEsxServerName(browseHost);
                            vmHostInfo.getNetworkSettings().addAll(networkdata);
                            vmDestination.getHostInfo().add(vmHostInfo);
                        }
                    } else {

                        vmDestination = (VirtualMachineDestination) VMWIDAContext.getVirtualMachineDestinations(
                                cvEntity,
                                getContext(),
                                srcClientId,
                                diskLevelVMRestoreOption.getEsxServerName(),
                                diskLevelVMRestoreOption.getUserPassword(),
                                VMBrowseReqType.NETWORKS_ON_HOST,
                                browseHost,
                                false);
                    }
                } else if ((vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) && vmBrowseReqType == VMBrowseReqType.DATASTORES_ON_HOST) {

                    // Azure data store browsing builds its destination from the cached conversion
                    // info for the esx server, populating it on a miss; without a cache handler
                    // the destination stays empty.
                    vmDestination = new VirtualMachineDestination();
                    if (vmInfoCacheHandler != null) {
                        if (vmInfoCacheHandler.getConversionInfo(diskLevelVMRestoreOption.getEsxServerName()) == null) {
                            vmInfoCacheHandler.populateConversionInfo(diskLevelVMRestoreOption.getEsxServerName(), srcClientId, cvEntity);
                        }
                        vmDestination.setHostInfo(vmInfoCacheHandler.getConversionInfo(diskLevelVMRestoreOption.getEsxServerName()));
                    }
                } else if (vendor == VSVendor.AMAZON && vmBrowseReqType == VMBrowseReqType.INVENTORY) {

                    // Amazon inventory is cached per esx server name and stored after a fresh
                    // fetch.
                    if (vmInfoCacheHandler != null && vmInfoCacheHandler.getInventoryCache(diskLevelVMRestoreOption.getEsxServerName()) != null) {
                        vmDestination = vmInfoCacheHandler.getInventoryCache(diskLevelVMRestoreOption.getEsxServerName());
                    } else {
                        vmDestination = (VirtualMachineDestination) VMWIDAContext.getVirtualMachineDestinations(
                                cvEntity,
                                getContext(),
                                srcClientId,
                                diskLevelVMRestoreOption.getEsxServerName(),
                                diskLevelVMRestoreOption.getUserPassword(),
                                VMBrowseReqType.INVENTORY);

                        vmInfoCacheHandler.populateInventoryCache(diskLevelVMRestoreOption.getEsxServerName(), vmDestination);
                    }

                } else {
                    vmDestination = (VirtualMachineDestination) VMWIDAContext.getVirtualMachineDestinations(
                            cvEntity,
                            getContext(),
                            srcClientId,
                            diskLevelVMRestoreOption.getEsxServerName(),
                            diskLevelVMRestoreOption.getUserPassword(),
                            VMBrowseReqType.INVENTORY);
                }

                // With no data the task returns null and done() builds no tree, leaving the
                // viewport text as it is.
                if (vmDestination == null) {
                    return null;
                }
                viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
                // The default root wraps the restore option, which the renderer shows as its esx
                // server name; several modes below replace it.
                VMBrowseTreeNode root = new VMBrowseTreeNode(diskLevelVMRestoreOption);

                vmDestination.getInventoryInfo().size();
                // The root becomes the single matching host or cluster node with no children yet;
                // selecting it loads its pools. If nothing matches, the restore option root
                // remains and selecting it rebuilds the pools from destinationInventoryInfo.
                if (vmBrowseReqType.equals(VMBrowseReqType.RESOURCE_POOLS_ON_HOST) && !includeVm) {
                    VMInventoryInfo destInfo = getESXVMInfo(filterEsxServer, vmDestination.getInventoryInfo());
                    destinationInventoryInfo = vmDestination;
                    if (destInfo != null) {
                        root = new VMBrowseTreeNode(destInfo);
                    }
                } else if (isBrowseSnaps) {
                    // Snapshot hosts are matched by name ignoring case; a null or empty filter
                    // lists every host. These nodes get no children.
                    for (VMInventoryInfo vmHost : vmDestination.getInventoryInfo()) {
                        if (filterEsxServer != null && filterEsxServer.length() > 0) {
                            if (vmHost.getName().equalsIgnoreCase(filterEsxServer)) {
                                root.add(new VMBrowseTreeNode(vmHost));
                            }
                        } else {
                            root.add(new VMBrowseTreeNode(vmHost));
                        }
                    }
                } else if (vmBrowseReqType == VMBrowseReqType.VM_INVENTORY_FROM_HOST) {

                    // Each top entry is shown with only its folder descendants, via
                    // loadFolderNode, and a freshly fetched inventory is then cached for
                    // browseHost.
                    for (VMInventoryInfo vmInventoryInfo : vmDestination.getInventoryInfo()) {
                        // make recursive calls to the method
                        if (vmInventoryInfo != null) {
                            VMBrowseTreeNode folderNode = new VMBrowseTreeNode(vmInventoryInfo);
                            root.add(folderNode);
                            loadFolderNode(folderNode, vmInventoryInfo.getInventoryInfo());
                        }
                    }

                    if (vmInfoCacheHandler != null
                            && vmInfoCacheHandler.getVMInventoryFromCache(browseHost) == null) {
                        vmInfoCacheHandler.populateVMInventoryCache(browseHost, vmDestination);
                    }

                } else if (vmBrowseReqType == VMBrowseReqType.VCLOUD_VDC_IN_ORG) {

                    // Only DATACENTER entries are listed; their vApps are loaded when a VDC is
                    // selected.
                    for (VMInventoryInfo vmInventoryInfo : vmDestination.getInventoryInfo()) {
                        if (vmInventoryInfo != null && vmInventoryInfo.getType() == VSObjType.DATACENTER) {
                            VMBrowseTreeNode vdcNode = new VMBrowseTreeNode(vmInventoryInfo);
                            root.add(vdcNode);
                        }
                    }

                    if (vmInfoCacheHandler != null
                            && vmInfoCacheHandler.getVCloudVdcs(browseHost) == null) {
                        vmInfoCacheHandler.populateVdcInVCloudCache(vmDestination, browseHost);
                    }

                } else if (isoFileBrowse || browsePath instanceof DiskConfigurationPanel.VMDiskPanel) {
                    VMInventoryInfo destInfo = getESXVMInfo(filterEsxServer, vmDestination.getInventoryInfo());
                    if (destInfo != null) {
                        root = new VMBrowseTreeNode(destInfo);
                    }
                } else if (vmBrowseReqType == VMBrowseReqType.NETWORKS_ON_HOST) {
                    // the user is browsing for network interfaces on the host machine
                    if (vmDestination.getHostInfo(false) != null
                            && vmDestination.getHostInfo().size() > 0) {
                        VMHostInfo vmhi = vmDestination.getHostInfo().get(0);
                        if (vmhi != null) {
                            vmhi.setEsxServerName(browseHost);
                            root = new VMBrowseTreeNode(vmhi);
                            loadNetworkInfo(root, vmhi.getNetworkSettings());
                        }
                    }
                } else if ((vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) && vmBrowseReqType == VMBrowseReqType.DATASTORES_ON_HOST) {
                    // load the data stores information into the tree.
                    loadHostInfo(root, vmDestination.getHostInfo());
                } else {
                    if (isXenServerInstance()) {
                        loadHostInfo(root, vmDestination.getHostInfo());
                    } else {
                        loadVMNode(root, vmDestination.getInventoryInfo());
                    }
                }

                return root;

            } catch (Exception ex) {
                ex.printStackTrace();

                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        viewPort.setErrorMessage(ex.getMessage());
                    }
                });
            }

            return null;

        }

        // data store load
        private void loadDataStoreInfo(VMBrowseTreeNode node, List<VMDataStoreInfo> dataStores) {
            if (dataStores == null || node == null) {
                return;
            }

            for (VMDataStoreInfo dataStoreInfo : dataStores) {
                node.add(new VMBrowseTreeNode(dataStoreInfo));
            }

        }

        // vm load
        private void loadVMsInfo(VMBrowseTreeNode node, List<VirtualGuestHost> VMDs) {
            if (VMDs == null || node == null) {
                return;
            }

            VMBrowseTreeNode childNode = null;

            for (VirtualGuestHost virtualMachineInfo : VMDs) {
                childNode = new VMBrowseTreeNode(virtualMachineInfo);
                node.add(childNode);
            }

        }

        // host load
        private void loadHostInfo(VMBrowseTreeNode node, List<VMHostInfo> hosts) {

            if (node.getUserObject() instanceof VMHostInfo && hosts.isEmpty()) {
                node.add(new VMBrowseTreeNode(DUMMY_TREE_NODE));
                return;
            }

            VMBrowseTreeNode childNode = null;

            for (VMHostInfo vmHostInfo : hosts) {
                // Azure hosts are only shown when they have data stores
                if (vendor != VSVendor.AZURE && vendor != VSVendor.AZURE_V2 && vendor != VSVendor.AZURE_STACK || !vmHostInfo.getDataStore().isEmpty()) {
                    childNode = new VMBrowseTreeNode(vmHostInfo);
                    node.add(childNode);
                    loadDataStoreInfo(childNode, vmHostInfo.getDataStore());
                    loadVMsInfo(childNode, vmHostInfo.getVms());
                }
            }
        }

        // inventory load
        private void loadVMNode(VMBrowseTreeNode node, List<VMInventoryInfo> folders) {
            if (node.getUserObject() instanceof VMInventoryInfo && folders.isEmpty() && isAmazonInstance()) {
                return;
            }

            if (node.getUserObject() instanceof VMInventoryInfo
                    && ((VMInventoryInfo) node.getUserObject()).getType() == VSObjType.SERVER
                    && folders.isEmpty()) {
                node.add(new VMBrowseTreeNode(DUMMY_TREE_NODE));
                return;
            }

            for (VMInventoryInfo vmInventoryInfo : folders) {
                VMBrowseTreeNode childNode = new VMBrowseTreeNode(vmInventoryInfo);
                node.add(childNode);
                loadVMNode(childNode, vmInventoryInfo.getInventoryInfo());
            }
        }

        /**
         * Builds network → subnet → card levels, skipping null networks. For Amazon each subnet
         * first receives a fresh card named "New Network Interface" ahead of its existing cards,
         * so creating a new interface can be chosen like an existing one.
         */
        private void loadNetworkInfo(VMBrowseTreeNode node, List<VMNetworkInfo> networkInfo) {
            if (node.getUserObject() instanceof VMInventoryInfo
                    && ((VMInventoryInfo) node.getUserObject()).getType() == VSObjType.SERVER
                    && networkInfo.isEmpty()) {
                node.add(new VMBrowseTreeNode(DUMMY_TREE_NODE));
                return;
            }

            for (VMNetworkInfo vmni : networkInfo) {
                if (vmni == null) {
                    continue;
                }
                VMBrowseTreeNode childNode = new VMBrowseTreeNode(vmni);
                node.add(childNode);
                if (vmni.getSubnets(false) != null) {
                    for (SubnetInfo subnet : vmni.getSubnets()) {
                        VMBrowseTreeNode subnetNode = new VMBrowseTreeNode(subnet);
                        childNode.add(subnetNode);
                        if (isAmazonInstance()) {
                            VMNetworkCard nwCard = new VMNetworkCard();
                            nwCard.setName("New Network Interface");
                            subnetNode.add(new VMBrowseTreeNode(nwCard));
                        }
                        if (subnet.getNetworkCards() != null && subnet.getNetworkCards().size() > 0) {
                            for (VMNetworkCard nwCard : subnet.getNetworkCards()) {
                                subnetNode.add(new VMBrowseTreeNode(nwCard));
                            }
                        }
                    }
                }
            }
        }

        /**
         * Returns the first server whose name, or allowed cluster whose GUID, equals
         * filterEsxServer, checking all entries on one level before descending into each entry's
         * children in order; null or an empty list gives null. Example: data center dc1 → cluster
         * c1 → host h1 with filter "h1": dc1 is skipped, c1's GUID does not match, and the search
         * inside c1 returns h1. Matching uses the filterEsxServer field, which must be non-null
         * once a server or allowed cluster is reached.
         */
        private VMInventoryInfo getESXVMInfo(String filterEsxServer1, List<VMInventoryInfo> children) {
            if (children == null
                    || children.size() == 0) {
                return null;
            }

            VMInventoryInfo result = null;

            for (VMInventoryInfo vmci : children) {
                if (vmci.getType() == VSObjType.SERVER) {
                    if (filterEsxServer.equals(vmci.getName())) {
                        result = vmci;
                        break;
                    }
                } else if (vmci.getType() == VSObjType.CLUSTER && isVMWareClusterRestoreAllowed()) {
                    if (filterEsxServer.equals(vmci.getStrGUID())) {
                        result = vmci;
                        break;
                    }
                }
            }

            if (result == null) {
                for (VMInventoryInfo vmci : children) {
                    result = getESXVMInfo(filterEsxServer1, vmci.getInventoryInfo());
                    if (result != null) {
                        break;
                    }
                }
            }

            return result;
        }

        // folder load
        private void loadFolderNode(VMBrowseTreeNode node, List<VMInventoryInfo> folders) {
            if (folders == null || node == null) {
                return;
            }
            for (VMInventoryInfo vmInventoryInfo : folders) {
                if (vmInventoryInfo.getType() == VSObjType.FOLDER) {
                    VMBrowseTreeNode childNode = new VMBrowseTreeNode(vmInventoryInfo);
                    node.add(childNode);
                    loadFolderNode(childNode, vmInventoryInfo.getInventoryInfo());
                }
            }
        }

        /**
         * get() returns the root built in doInBackground; a non-null root becomes the tree, and
         * any exception from get() is shown in the viewport.
         */
        @Override
        protected void done() {
            try {
                VMBrowseTreeNode root = get();
                if (root != null) {
                    initTree(root);
                }
            } catch (Exception ex) {
                viewPort.setErrorMessage(ex.getMessage());
            }
        }
    }

    /**
     * The vendor helpers all check for null first, so a dialog built without a vendor is treated
     * as none of these vendors.
     */
    private boolean isXenServerInstance() {
        return (vendor != null && vendor == VSVendor.XEN_SERVER);
    }

    private boolean isRedHatInstance() {
        return (vendor != null && vendor == VSVendor.REDHAT);
    }

    private boolean isOracleVMInstance() {
        return (vendor != null && vendor == VSVendor.ORACLE_VM);
    }

    private boolean isAzureInstance() {
        return (vendor != null && (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK));
    }

    private boolean isAmazonInstance() {
        return (vendor != null && (vendor == VSVendor.AMAZON));
    }

    private boolean isAlibabaCloudInstance() {
        return (vendor != null && (vendor == VSVendor.ALIBABA_CLOUD));
    }

    private boolean isFusionComputeInstance() {
        return (vendor != null && (vendor == VSVendor.FUSIONCOMPUTE));
    }

    // tree cell renderer
    private class VMBroseDestinationCellRenderer extends DefaultTreeCellRenderer {

        @Override
        public Component getTreeCellRendererComponent(
                JTree tree,
                Object value,
                boolean selected,
                boolean expanded,
                boolean leaf,
                int row,
                boolean hasFocus) {

            JLabel renderer = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

            if (value != null && value instanceof VMBrowseTreeNode) {
                Object nodeObject = ((VMBrowseTreeNode) value).getUserObject();
                // The root built from the restore option shows its esx server name, with the icon
                // chosen by vendor and the generic client icon as the fallback.
                if (nodeObject instanceof DiskLevelVMRestoreOption) {
                    renderer.setText(((DiskLevelVMRestoreOption) nodeObject).getEsxServerName());
                    if (isRedHatInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("rhSystemIcon"));
                    } else if (isOracleVMInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("ovmRootIcon"));
                    } else if (isXenServerInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("XenPoolIcon"));
                    } else if (vendor == VSVendor.NUTANIX) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("active"));
                    } else if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AzureIcon"));
                    } else if (vendor == VSVendor.AMAZON) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AmazonIcon"));
                    } else if (vendor == VSVendor.ALIBABA_CLOUD) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudIcon"));
                    } else if (isFusionComputeInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("fusionComputeRootIcon"));
                    } else {
                        renderer.setIcon(ImageManager.getInstance().getIcon("vmClientIcon"));
                    }
                } else if (nodeObject instanceof VMInventoryInfo) {
                    // Inventory names pass through parseDataCenterName; for Nutanix every
                    // inventory node uses the same icon regardless of type.
                    renderer.setText(parseDataCenterName(((VMInventoryInfo) nodeObject).getName()));
                    if (vendor == VSVendor.NUTANIX) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("active"));
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.DATACENTER
                            || (vmBrowseReqType == VMBrowseReqType.VM_INVENTORY_FROM_HOST
                            && ((VMInventoryInfo) nodeObject).getType() == VSObjType.NONE)) {
                        if (isRedHatInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("rhDataCenterIcon"));
                        } else if (vmBrowseReqType == VMBrowseReqType.VCLOUD_VDC_IN_ORG) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmvVDCIcon"));
                        } else if (vendor == VSVendor.AZURE || vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("AzureIcon"));
                        } else if (vendor == VSVendor.AMAZON) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("AmazonRegionIcon"));
                        } else if (isFusionComputeInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("fusionComputeSiteIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmDataCenter2Icon"));
                        }
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.SERVER) {
                        if (isXenServerInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("xenServerIcon"));
                        } else if (isRedHatInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("rhHostIcon"));
                        } else if (isOracleVMInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("ovmServerIcon"));
                        } else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("AzureResourceGroupsIcon"));
                        } else if (vendor == VSVendor.AZURE) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("AzureCloudServicesIcon"));
                        } else if (vendor == VSVendor.AMAZON) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("AmazonZoneIcon"));
                        } else if (vendor == VSVendor.ALIBABA_CLOUD) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudZoneIcon"));
                        } else if (isFusionComputeInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("fusionComputeHostIcon"));
                        } else if (((VMInventoryInfo) nodeObject).getMaintenanceMode()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmHostMaintenanceModeIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmHostIcon"));
                        }
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.RES_POOL) {
                        if (isXenServerInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("XenPoolIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmResourcePoolIcon"));
                        }
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.VAPP) {
                        if (vmBrowseReqType == VMBrowseReqType.VCLOUD_VDC_IN_ORG) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmvVApp2Icon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmvVAppIcon"));
                        }
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.VAppFolder) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("xenVappsIcon"));
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.StorageRepositoryFolder) {
                        if (isRedHatInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("rhStorageFolderIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("xenRepositoryIcon"));
                        }
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.CLUSTER) {
                        if (isRedHatInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("rhClusterIcon"));
                        } else if (isOracleVMInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("ovmServerPoolIcon"));
                        } else if (isFusionComputeInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("fusionComputeClusterIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmcluster"));
                        }
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.TypesFolder) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("xenIcon"));
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.VMFolder) {
                        if (isRedHatInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("rhVmsFolderIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("xenVmsIcon"));
                        }
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.ServerFolder) {
                        if (isRedHatInstance()) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("rhHostsFolderIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("xenServersIcon"));
                        }
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.NONE) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("vmDataStoreIcon"));
                    } else if (((VMInventoryInfo) nodeObject).getType() == VSObjType.FOLDER) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("foldersIcon"));
                    }
                } else if (nodeObject instanceof VMResourcePoolInfo) {
                    renderer.setText(parseDataCenterName(((VMResourcePoolInfo) nodeObject).getName()));
                    if (((VMResourcePoolInfo) nodeObject).getType().equals(VSObjType.VAPP)) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("vmvAppIcon"));
                    } else {
                        renderer.setIcon(ImageManager.getInstance().getIcon("vmResourcePoolIcon"));
                    }
                } else if (nodeObject instanceof VirtualGuestHost) {
                    if (isRedHatInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("rhVMIcon"));
                    } else if (isOracleVMInstance()) {
                        renderer.setText(((VirtualGuestHost) nodeObject).getName());
                        // A powered status of 1 picks one icon and any other value the other, for
                        // ORACLE_VM and for the remaining vendors alike.
                        if (((VirtualGuestHost) nodeObject).getPoweredStatus() == 1) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("ovmVmIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("ovmRunningVmIcon"));
                        }
                    } else {
                        renderer.setText(((VirtualGuestHost) nodeObject).getName());
                        if (((VirtualGuestHost) nodeObject).getPoweredStatus() == 1) {
                            renderer.setIcon(ImageManager.getInstance().getIcon("vmMachineIcon"));
                        } else {
                            renderer.setIcon(ImageManager.getInstance().getIcon("virtualMachineIcon"));
                        }
                    }
                } else if (nodeObject instanceof VMHostInfo) {
                    renderer.setText(((VMHostInfo) nodeObject).getEsxServerName());
                    if (isXenServerInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("xenServerIcon"));
                    } else if (vendor == VSVendor.AZURE) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AzureCloudServicesIcon"));
                    } else if (vendor == VSVendor.AZURE_V2 || vendor == VSVendor.AZURE_STACK) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AzureResourceGroupsIcon"));
                    } else if (isAmazonInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AmazonIcon"));
                    } else if (isAlibabaCloudInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudIcon"));
                    }
                } else if (nodeObject instanceof VMDataStoreInfo) {
                    VMDataStoreInfo vmds = (VMDataStoreInfo) nodeObject;

                    if (vmds.getDataStoreName().indexOf('\u0012') == -1) {
                        renderer.setText(vmds.getDataStoreName());
                    } else {
                        renderer.setText(vmds.getDataStoreName().substring(vmds.getDataStoreName().indexOf('\u0012') + 1));
                    }

                    if (isXenServerInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("xenRepositoryIcon"));
                    } else if (isRedHatInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("rhStorageDomainsIcon"));
                    } else if (isOracleVMInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("ovmRepoIcon"));
                    } else if (isAzureInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AzureStorageAccountIcon"));
                    } else if (isFusionComputeInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("fusionComputeDataStoreIcon"));
                    } else {
                        renderer.setIcon(ImageManager.getInstance().getIcon("vmDataStoreIcon"));
                    }
                } else if (nodeObject instanceof VMNetworkInfo) {
                    renderer.setText(((VMNetworkInfo) nodeObject).getNetworkName());
                    if (isAzureInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AzureNetworkIcon"));
                    } else if (isAmazonInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AmazonNetworkIcon"));
                        // For Amazon the network text is replaced by the combined id and name from
                        // GetNeworkDisplayName.
                        renderer.setText(GetNeworkDisplayName(nodeObject));
                    }
                } else if (nodeObject instanceof SubnetInfo) {
                    if (isAmazonInstance()) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AmazonSubnetIcon"));
                        renderer.setText(GetNeworkDisplayName(nodeObject));
                    } else {
                        renderer.setText(((SubnetInfo) nodeObject).getLabel());
                    }
                } else if (nodeObject instanceof VMNetworkCard && isAmazonInstance()) {
                    renderer.setIcon(ImageManager.getInstance().getIcon("AmazonNetworkInterfaceIcon"));
                    renderer.setText(GetNeworkDisplayName(nodeObject));
                }

            }

            return renderer;
        }
    }

    /**
     * For a name containing "/" that splits into more than two parts, the third part is returned:
     * "/dc1/vm" splits into "", "dc1", "vm" and gives "vm", while "a/b" has only two parts and is
     * returned whole. The name must be non-null.
     */
    private String parseDataCenterName(String name) {
        if (name.indexOf("/") >= 0) {
            String[] values = name.split("/");
            if (values.length > 2) {
                return values[2];
            }
        }
        return name;
    }

    /**
     * Builds "id|name" for networks and subnets and "name|label" for network cards: "id1" and
     * "net" give "id1|net", an id without a name gives just the id, and an empty or null id (or
     * card name) gives "". Any other object gives "".
     */
    private String GetNeworkDisplayName(Object nodeObject) {
        String networkName = "";

        if (nodeObject instanceof VMNetworkInfo) {
            VMNetworkInfo networkInfo = (VMNetworkInfo) nodeObject;
            if (networkInfo.getNetworkId() == null || networkInfo.getNetworkId().length() == 0) {
                networkName = "";
            } else if (networkInfo.getNetworkName() == null || networkInfo.getNetworkName().length() == 0) {
                networkName = networkInfo.getNetworkId();
            } else {
                networkName = networkInfo.getNetworkId() + '\u007c' + networkInfo.getNetworkName();
            }
        } else if (nodeObject instanceof SubnetInfo) {
            SubnetInfo subnetInfo = (SubnetInfo) nodeObject;
            if (subnetInfo.getSubnetId() == null || subnetInfo.getSubnetId().length() == 0) {
                networkName = "";
            } else if (subnetInfo.getName() == null || subnetInfo.getName().length() == 0) {
                networkName = subnetInfo.getSubnetId();
            } else {
                networkName = subnetInfo.getSubnetId() + '\u007c' + subnetInfo.getName();
            }
        } else if (nodeObject instanceof VMNetworkCard) {
            VMNetworkCard card = (VMNetworkCard) nodeObject;
            if (card.getName() == null || card.getName().length() == 0) {
                networkName = "";
            } else if (card.getLabel() == null || card.getLabel().length() == 0) {
                networkName = card.getName();
            } else {
                networkName = card.getName() + '\u007c' + card.getLabel();
            }
        }

        return networkName;
    }

    /**
     * Used by the background task for its server fetches.
     */
    public IContext getContext() {
        return context;
    }

    // user object to display in the tree
    private class VMBrowseTreeNode extends DefaultMutableTreeNode implements Comparator<VMBrowseTreeNode> {

        private String nodeName;

        /**
         * Takes the display name from the wrapped object by type; any other type leaves nodeName
         * null.
         */
        public VMBrowseTreeNode(Object userObject) {
            super(userObject);
            // the node name is taken from the wrapped object
            if (userObject instanceof DiskLevelVMRestoreOption) {
                this.setNodeName(((DiskLevelVMRestoreOption) userObject).getEsxServerName());
            } else if (userObject instanceof VMHostInfo) {
                // XEN_SERVER and the Azure vendors name host info nodes by esx server name, others
                // by data center name, both after parseDataCenterName.
                if (isXenServerInstance() || isAzureInstance()) {
                    this.setNodeName(parseDataCenterName(((VMHostInfo) userObject).getEsxServerName()));
                } else {
                    this.setNodeName(parseDataCenterName(((VMHostInfo) userObject).getDataCenterName()));
                }
            } else if (userObject instanceof String) {
                this.setNodeName(userObject.toString());
            } else if (userObject instanceof VMDataStoreInfo) {
                this.setNodeName(((VMDataStoreInfo) userObject).getDataStoreName());
            } else if (userObject instanceof VMInventoryInfo) {
                this.setNodeName(((VMInventoryInfo) userObject).getName());
            } else if (userObject instanceof VMResourcePoolInfo) {
                this.setNodeName(((VMResourcePoolInfo) userObject).getName());
            } else if (userObject instanceof VirtualGuestHost) {
                this.setNodeName(((VirtualGuestHost) userObject).getName());
            } else if (userObject instanceof VMNetworkInfo) {
                this.setNodeName(((VMNetworkInfo) userObject).getNetworkName());
            } else if (userObject instanceof SubnetInfo) {
                SubnetInfo subnetInfo = (SubnetInfo) userObject;
                // Amazon subnets are named by subnet id, others by subnet name.
                if (isAmazonInstance()) {
                    this.setNodeName(subnetInfo.getSubnetId());
                } else {
                    this.setNodeName(subnetInfo.getName());
                }
            } else if (userObject instanceof VMNetworkCard) {
                this.setNodeName(((VMNetworkCard) userObject).getName());
            }
        }

        /**
         * Sorts the whole subtree: each child is sorted first, every child is detached and
         * collected, then they are re-added in case-insensitive name order, so children "b", "A",
         * "c" end up as "A", "b", "c". A leaf returns at once.
         */
        public void sort() {
            if (this.getChildCount() == 0) {
                return;
            }
            ArrayList<VMBrowseTreeNode> children = new ArrayList<>();
            VMBrowseTreeNode child = null;
            // Always taking index 0 works because each removeFromParent shifts the rest down until
            // none are left.
            while (this.getChildCount() != 0) {
                child = (VMBrowseTreeNode) this.getChildAt(0);
                child.sort();
                child.removeFromParent();
                children.add(child);
            }
            Collections.sort(children, this);

            for (VMBrowseTreeNode node : children) {
                this.add(node);
            }
        }

        /**
         * Orders by nodeName ignoring case; sort() passes this node itself as the comparator.
         */
        @Override
        public int compare(VMBrowseTreeNode o1, VMBrowseTreeNode o2) {
            return o1.getNodeName().compareToIgnoreCase(o2.getNodeName());
        }

        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getNodeName() {
            return this.nodeName;
        }

        /**
         * JTree's default text and the file lookup in getISOFiles both rely on this returning
         * nodeName.
         */
        public String toString() {
            return nodeName;
        }
    }

    /**
     * Text of the single placeholder child that marks a host or cluster whose real children have
     * not been loaded; the will-expand listener looks for it by node name.
     */
    static final String DUMMY_TREE_NODE = "Dummy";
    /**
     * Match the single-child count and first index that the placeholder checks use.
     */
    static final int DUMMY_COUNT = 1;
    static final int DUMMY_INDEX = 0;
}
