/*
 * Shows a modal dialog in which the user picks a restore destination from a tree that is fetched
 * off the event thread. The constructors store their inputs, build the layout around a loading
 * viewport, and then start GetVirtualMachineDestinationTask. That task asks VMWIDAContext for the
 * destinations and turns the reply into VMBrowseTreeNode objects, and its done() passes the result
 * to initTree, which sorts it and swaps the tree into the scroll pane. Tree selection decides
 * whether OK is enabled and, outside snapshot mode, whether the datastore detail panel is shown.
 * OK walks from the selected node up to the root to build a VMHostInfo for the parent BrowsePath;
 * Close hands it null instead.
 */
package telnerex.schedule.restore.vm;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.PDialog;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VirtualMachineDestination;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.net.CvEntity;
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

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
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
 * Acts as its own listener for both buttons and for tree selection; the fields below are shared by
 * the worker, the tree listeners and the button handlers.
 */
public class VMWBrowseDestinationDialog extends BasicJDialog implements ActionListener, TreeSelectionListener, CommCellAware {

    /**
     * Receives the result through setSrcPath: a filled VMHostInfo on OK, or null on Close. It is
     * also the Component the dialog is placed relative to.
     */
    private BrowsePath parent = null;

    private int srcClientId;

    /**
     * Supplies the ESX server name and credentials for the request. It also becomes the user
     * object of the tree's visible top node, so it must be non-null before loadVMData runs.
     */
    private DiskLevelVMRestoreOption diskLevelVMRestoreOption = null;

    /**
     * When true, the request type is MOUNTSNAP and the tree holds only server-name nodes under the
     * top node. The datastore detail panel then stays hidden.
     */
    private boolean isBrowseSnaps = false;

    private JTree explorer = null;

    private JButton okButton = new JButton(StringBank.OK.getI18n());

    private JButton closeButton = new JButton(StringBank.CLOSE.getI18n());

    private DataStoreDetailPanel dataStoreDetailPanel = new DataStoreDetailPanel();

    /**
     * Shown in the scroll pane until the tree is ready; it carries the loading text, the
     * percentage progress and any error message.
     */
    private CVJViewPort viewPort = new CVJViewPort(true, StringBank.LOADING_DOTS.getI18n());

    private JScrollPane jsp = new JScrollPane();

    private IContext context;

    /**
     * Null means VMBrowseReqType.DEFAULT is sent; this field is ignored in snapshot mode.
     */
    private VMBrowseReqType requestType = null;

    /**
     * Only XEN_SERVER changes the request and the tree shape, while XEN_SERVER, AMAZON and
     * ALIBABA_CLOUD change the icons. Null behaves like any other non-Xen vendor.
     */
    private VSVendor vendor = null;

    private CvEntity cvEntity = null;

    /**
     * Leaves requestType and vendor null, so a non-snapshot browse sends DEFAULT and builds the
     * non-Xen layout. initDialog must run before loadVMData because the worker writes into the
     * viewport that initDialog installs.
     */
    public VMWBrowseDestinationDialog(CvEntity cvEntity, IContext context, String title, BrowsePath parent, int srcClientId, boolean isBrowseSnaps,
            DiskLevelVMRestoreOption diskLevelVMRestoreOption) {
        super();
        this.cvEntity = cvEntity;
        this.context = context;
        this.parent = parent;
        this.context = context;
        this.srcClientId = srcClientId;
        this.isBrowseSnaps = isBrowseSnaps;
        this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
        this.initDialog(title);
        this.loadVMData();
    }

    /**
     * Same as the shorter constructor, but it also sets the request type and vendor before the
     * worker starts, since the worker reads both fields.
     */
    public VMWBrowseDestinationDialog(CvEntity cvEntity, IContext context, String title, BrowsePath parent, int srcClientId, boolean isBrowseSnaps,
            DiskLevelVMRestoreOption diskLevelVMRestoreOption, VMBrowseReqType requestType, VSVendor vendor) {
        super();
        this.cvEntity = cvEntity;
        this.context = context;
        this.parent = parent;
        this.context = context;
        this.srcClientId = srcClientId;
        this.isBrowseSnaps = isBrowseSnaps;
        this.diskLevelVMRestoreOption = diskLevelVMRestoreOption;
        this.requestType = requestType;
        this.vendor = vendor;
        this.initDialog(title);
        this.loadVMData();
    }

    /**
     * Worker for fetching all the VM DataCenter, Datastore's Available at
     * destination
     */
    private class GetVirtualMachineDestinationTask extends SwingWorkerEx<VMBrowseTreeNode, Integer> {

        /**
         * Runs off the event thread and uses one of three request forms: MOUNTSNAP in snapshot
         * mode, the extended call with the server name repeated and a false flag for Xen, and the
         * plain call otherwise. A null reply or any exception yields null, so done() builds no
         * tree and the viewport keeps its text or the error.
         */
        @Override
        protected VMBrowseTreeNode doInBackground() throws Exception {
            VirtualMachineDestination virtualMachineDestinations = null;
            try {
                if (isBrowseSnaps) {
                    virtualMachineDestinations = VMWIDAContext.getVirtualMachineDestinations(cvEntity, getContext(), srcClientId,
                            diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), VMBrowseReqType.MOUNTSNAP);
                } else {
                    if (vendor != null && vendor == VSVendor.XEN_SERVER) {
                        virtualMachineDestinations = VMWIDAContext
                                .getVirtualMachineDestinations(cvEntity, getContext(), srcClientId,
                                        diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption
                                                .getUserPassword(), requestType == null ? VMBrowseReqType.DEFAULT : requestType, diskLevelVMRestoreOption.getEsxServerName(), false);

                    } else {
                        virtualMachineDestinations = VMWIDAContext.getVirtualMachineDestinations(cvEntity, getContext(), srcClientId,
                                diskLevelVMRestoreOption.getEsxServerName(), diskLevelVMRestoreOption.getUserPassword(), requestType == null ? VMBrowseReqType.DEFAULT
                                        : requestType);
                    }
                }
                if (virtualMachineDestinations != null) {
                    viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n());
                    VMBrowseTreeNode root = new VMBrowseTreeNode(diskLevelVMRestoreOption);
                    int total = virtualMachineDestinations.getHostInfo().size();
                    int count = 1;
                    // In snapshot mode, one server-name node per host goes directly under the top
                    // node, and no progress is reported.
                    if (isBrowseSnaps) {
                        for (VMHostInfo host : virtualMachineDestinations.getHostInfo()) {
                            root.add(new VMBrowseTreeNode(host.getEsxServerName()));
                        }
                    } else {
                        for (VMHostInfo host : virtualMachineDestinations.getHostInfo()) {
                            VMBrowseTreeNode hostNode = null;
                            VMBrowseTreeNode dataStoreTopLevel = null;
                            // Xen hosts put their datastores straight under the top node. Other
                            // vendors get a server node, a datacenter node and a second
                            // server-name node above the datastores, and fillFromView relies on
                            // that chain when it walks upward.
                            if (vendor != null && vendor == VSVendor.XEN_SERVER) {
                                hostNode = null;
                                dataStoreTopLevel = root;
                            } else {
                                // ESX server
                                hostNode = new VMBrowseTreeNode(host.getEsxServerName());
                                // DataCenter Node
                                VMBrowseTreeNode dataCenterNode = new VMBrowseTreeNode(host);
                                hostNode.add(dataCenterNode);
                                dataStoreTopLevel = new VMBrowseTreeNode(host.getEsxServerName());
                                dataCenterNode.add(dataStoreTopLevel);
                            }

                            // data store nodes
                            for (VMDataStoreInfo dataStore : host.getDataStore()) {
                                dataStoreTopLevel.add(new VMBrowseTreeNode(dataStore));
                            }
                            // Reports the percentage of hosts handled so far; with total 4 the
                            // steps are 25, 50, 75 and 100. total is at least 1 here because the
                            // loop body only runs when hosts exist.
                            setProgress((count++ * 100) / total);

                            if (hostNode != null) {
                                // add the esx server node to the root
                                root.add(hostNode);
                            }
                        }
                    }
                    return root;
                }
                return null;

            } catch (Exception e) {
                viewPort.setErrorMessage(e.getMessage());
                return null;
            }
        }

        /**
         * get() rethrows any failure from the background work, and its message goes to the
         * viewport. A null result is passed on and ignored by initTree.
         */
        @Override
        protected void done() {
            try {
                initTree(get());

            } catch (Exception e) {
                viewPort.setErrorMessage(e.getMessage());
            }
        }

    }

    /**
     * Forwards the worker's progress property to the viewport; for example, a progress of 50 is
     * shown as the loading text followed by "50% done.".
     */
    private void loadVMData() {
        GetVirtualMachineDestinationTask task = new GetVirtualMachineDestinationTask();
        task.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (evt.getPropertyName().equalsIgnoreCase("progress")) {
                    viewPort.setDisplayString(StringBank.LOADING_DATA_DOTS.getI18n() + evt.getNewValue() + "% done.");
                }
            }
        });
        task.execute();
    }

    /**
     * Sorts the fetched subtree and hangs it under a hidden root, so the node returned by
     * doInBackground becomes the visible top. Setting the tree as the scroll pane's view also
     * replaces the loading viewport.
     */
    private void initTree(VMBrowseTreeNode jRoot) {
        if (jRoot == null) {
            return;
        }
        jRoot.sort();
        VMBrowseTreeNode root = new VMBrowseTreeNode(null);
        root.add(jRoot);
        explorer = new JTree(root);
        explorer.setRootVisible(false);
        explorer.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        explorer.putClientProperty("JTree.lineStyle", "None");
        explorer.addTreeSelectionListener(this);
        explorer.setCellRenderer(new VMBroseDestinationCellRenderer());
        // Opens the visible top node so its children show at once.
        expand(explorer);

        explorer.addTreeWillExpandListener(new TreeWillExpandListener() {
            public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException {

            }

            // A path count of 2 is the hidden root plus the visible top node; vetoing collapse
            // there keeps the top level always open.
            public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException {
                // the top-level node may not be collapsed
                if (event.getPath().getPathCount() <= 2) {
                    throw new ExpandVetoException(event);
                }
            }
        });
        jsp.setViewportView(explorer);
    }

    /**
     * Expands only the first child of the root, which under initTree's hidden root is the single
     * visible top node. Nothing happens when the root is empty.
     */
    private void expand(JTree tree) {
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        TreePath path = new TreePath(root);
        if (root.getChildCount() > 0) {
            tree.expandPath(path.pathByAddingChild(root.getChildAt(0)));
        }
    }

    /**
     * Builds the dialog around the scroll pane, which first shows the loading viewport. OK starts
     * disabled until valueChanged sees a usable leaf, and the detail panel stays hidden until a
     * datastore is selected.
     */
    private void initDialog(String title) {
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle(title);
        setModal(true);
        getContentPane().setLayout(new BorderLayout(0, 0));
        okButton.addActionListener(this);
        okButton.setPreferredSize(PDialog.prefSize);
        okButton.setEnabled(false);
        closeButton.addActionListener(this);
        closeButton.setPreferredSize(PDialog.prefSize);
        jsp.setViewport(viewPort);
        getContentPane().add(new JPanel(), BorderLayout.NORTH);
        getContentPane().add(jsp, BorderLayout.CENTER);
        dataStoreDetailPanel.setVisible(false);
        // ////////////////////////////////////////////////////////////
        // status panel
        // ////////////////////////////////////////////////////////////
        JPanel statusPanel = new JPanel(new GridBagLayout());
        // ////////////////////////////////////////////////////////////
        // left panel
        // ////////////////////////////////////////////////////////////
        JPanel left = new JPanel(new GridBagLayout());
        JPanel bottomLeft = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        gbc.insets = new Insets(0, 0, 0, 0);
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.CENTER;
        left.add(dataStoreDetailPanel, gbc);
        // In the same cell of statusPanel, the detail panel's container takes the top row.
        gbc.gridy = 0;
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.CENTER;
        statusPanel.add(left, gbc);
        // Builds the button row: spacer panels at columns 0 and 4 flank OK and Close, and
        // bottomLeft then sits in row 1 of statusPanel, below the detail panel.
        gbc.insets = new Insets(5, 0, 5, 20);
        gbc.gridy = 1;
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.EAST;
        bottomLeft.add(new JPanel(), gbc);
        gbc.gridy = 1;
        gbc.gridx = 2;
        gbc.anchor = GridBagConstraints.CENTER;
        bottomLeft.add(okButton, gbc);
        gbc.gridy = 1;
        gbc.gridx = 3;
        gbc.anchor = GridBagConstraints.CENTER;
        bottomLeft.add(closeButton, gbc);
        gbc.gridy = 1;
        gbc.gridx = 4;
        gbc.anchor = GridBagConstraints.WEST;
        bottomLeft.add(new JPanel(), gbc);
        gbc.gridy = 1;
        gbc.gridx = 0;
        gbc.anchor = GridBagConstraints.CENTER;
        statusPanel.add(bottomLeft, gbc);
        getContentPane().add(statusPanel, BorderLayout.SOUTH);
        pack();
        // The fixed size replaces the size computed by pack.
        setSize(new Dimension(440, 480));
        // The cast requires the BrowsePath passed in to be an AWT Component.
        setLocationRelativeTo((Component) parent);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource() == okButton) {
            okButtonActionPerformed();
        } else if (e.getSource() == closeButton) {
            // Null tells the parent that no destination was chosen.
            parent.setSrcPath(null);
            this.dispose();
        }
    }

    /**
     * Starts from an empty VMHostInfo and lets fillFromView merge in data from the selected node
     * and each of its ancestors.
     */
    private void okButtonActionPerformed() {
        VMHostInfo hostInfo = new VMHostInfo();
        fillFromView(hostInfo, (VMBrowseTreeNode) explorer.getLastSelectedPathComponent());
        parent.setSrcPath(hostInfo);
        this.dispose();
    }

    /**
     * Fill the VM destination object from user end selection from UI
     * @param hostInfo
     * @param node
     */
    private void fillFromView(final VMHostInfo hostInfo, final VMBrowseTreeNode node) {
        // Recurses toward the root, and each level adds what its user object holds. For a
        // datastore leaf in the non-Xen layout, the datastore is added first. The server-name node
        // above it then sets the ESX name, and the datacenter node copies the datacenter name,
        // network settings and VM folder path. The outer server node sets the same name again,
        // while the top node's DiskLevelVMRestoreOption and the hidden root's null object add
        // nothing.
        if (node != null) {
            Object userObj;
            if ((userObj = node.getUserObject()) != null) {
                if (userObj instanceof VMDataStoreInfo) {
                    hostInfo.getDataStore().add((VMDataStoreInfo) userObj);
                } else if (userObj instanceof String) {
                    hostInfo.setEsxServerName((String) userObj);
                } else if (userObj instanceof VMHostInfo) {
                    VMHostInfo host = (VMHostInfo) userObj;
                    hostInfo.setDataCenterName(host.getDataCenterName());
                    hostInfo.setNetworkSettings(host.getNetworkSettings());
                    hostInfo.setVmFolderPath(host.getVmFolderPath());
                }
            }
        }
        if (node.getParent() != null) {
            fillFromView(hostInfo, (VMBrowseTreeNode) node.getParent());
        }
    }

    /**
     * OK is enabled only for a leaf. Outside snapshot mode, the leaf's user object is read as a
     * datastore and shown in the detail panel, and a null object disables OK. In snapshot mode any
     * leaf, which is a server-name node, is accepted.
     */
    public void valueChanged(TreeSelectionEvent e) {
        VMBrowseTreeNode node = (VMBrowseTreeNode) explorer.getLastSelectedPathComponent();
        boolean enableOk = node != null && node.isLeaf();
        if (!isBrowseSnaps) {
            if (enableOk) {
                VMDataStoreInfo dataStoreInfo = (VMDataStoreInfo) node.getUserObject();
                if (dataStoreInfo != null) {
                    dataStoreDetailPanel.updateStatusPanel(dataStoreInfo);
                } else {
                    enableOk = false;
                }
            }
            dataStoreDetailPanel.setVisible(enableOk);
        }
        okButton.setEnabled(enableOk);
    }

    /**
     * A tree node whose display text and sort key is a name taken from its user object. The type
     * of that object also tells fillFromView and the renderer what the node represents, and the
     * node serves as its own comparator.
     */
    private class VMBrowseTreeNode extends DefaultMutableTreeNode implements Comparator<VMBrowseTreeNode> {

        private String nodeName;

        public VMBrowseTreeNode(Object userObject) {
            super(userObject);

            // Datacenter names are shortened with parseDataCenterName. A user object of any other
            // type, including the hidden root's null, leaves the name null.
            if (userObject instanceof DiskLevelVMRestoreOption) {
                setNodeName(((DiskLevelVMRestoreOption) userObject).getEsxServerName());
            } else if (userObject instanceof VMHostInfo) {
                setNodeName(parseDataCenterName(((VMHostInfo) userObject).getDataCenterName()));
            } else if (userObject instanceof String) {
                setNodeName(userObject.toString());
            } else if (userObject instanceof VMDataStoreInfo) {
                setNodeName(((VMDataStoreInfo) userObject).getDataStoreName());
            }
        }

        // ////////////////////////////////////////////////////////////
        // sort the child nodes by name, recursively
        // ////////////////////////////////////////////////////////////
        public void sort() {
            // Detaches the children one by one from index 0, sorting each recursively first, then
            // reattaches them in case-insensitive name order; for example, "beta" and "Alpha"
            // become "Alpha", "beta".
            if (getChildCount() == 0) {
                return;
            }
            ArrayList<VMBrowseTreeNode> children = new ArrayList<VMBrowseTreeNode>();
            while (getChildCount() != 0) {
                VMBrowseTreeNode node = (VMBrowseTreeNode) getChildAt(0);
                node.sort();
                node.removeFromParent();
                children.add(node);
            }
            Collections.sort(children, this);
            for (VMBrowseTreeNode node : children) {
                add(node);
            }
        }

        /**
         * Ignores the receiver and orders the two nodes by name without regard to case.
         */
        public int compare(VMBrowseTreeNode o1, VMBrowseTreeNode o2) {
            return o1.getNodeName().compareToIgnoreCase(o2.getNodeName());
        }

        // ////////////////////////////////////////////////////////////
        // set the node name
        // @param nodeName
        // ////////////////////////////////////////////////////////////
        public void setNodeName(String nodeName) {
            this.nodeName = nodeName;
        }

        // ////////////////////////////////////////////////////////////
        // get the node name
        // @return
        // ////////////////////////////////////////////////////////////
        public String getNodeName() {
            return nodeName;
        }

        // ////////////////////////////////////////////////////////////
        // show the node name on the tree
        // @return
        // ////////////////////////////////////////////////////////////
        public String toString() {
            // Supplies JTree's default text, though the renderer sets its own text for the known
            // user object types.
            return nodeName;
        }
    }

    /**
     * Picks the label text and an icon from the node's user object type and the dialog's vendor.
     */
    private class VMBroseDestinationCellRenderer extends DefaultTreeCellRenderer {

        public VMBroseDestinationCellRenderer() {
            super();
        }

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            JLabel renderer = (JLabel) super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            if (value != null) {
                if (!(value instanceof VMBrowseTreeNode)) {
                    return renderer;
                }

                VMBrowseTreeNode node = (VMBrowseTreeNode) value;
                Object userObject = node.getUserObject();
                // Handles the visible top node, whose icon depends on the vendor and falls back to
                // the generic client icon.
                if (userObject instanceof DiskLevelVMRestoreOption) {
                    renderer.setText(((DiskLevelVMRestoreOption) userObject).getEsxServerName());
                    if (vendor != null && vendor == VSVendor.XEN_SERVER) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("XenPoolIcon"));
                    } else if (vendor != null && vendor == VSVendor.AMAZON) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("AmazonZoneIcon"));
                    } else if (vendor != null && vendor == VSVendor.ALIBABA_CLOUD) {
                    	renderer.setIcon(ImageManager.getInstance().getIcon("AlibabaCloudZoneIcon"));
                    }else {
                        renderer.setIcon(ImageManager.getInstance().getIcon("vmClientIcon"));
                    }
                } else if (userObject instanceof VMHostInfo) {
                    renderer.setText(parseDataCenterName(((VMHostInfo) userObject).getDataCenterName()));
                    renderer.setIcon(ImageManager.getInstance().getIcon("vmDataCenterIcon"));
                } else if (userObject instanceof String) {
                    renderer.setText(userObject.toString());
                    renderer.setIcon(ImageManager.getInstance().getIcon("vmESXServerIcon"));
                } else if (userObject instanceof VMDataStoreInfo) {
                    VMDataStoreInfo dataStoreInfo = (VMDataStoreInfo) userObject;
                    // When the datastore name contains the marker character, only the text after
                    // its first occurrence is shown. The full name stays in the user object and in
                    // the sort key.
                    if (dataStoreInfo.getDataStoreName().indexOf('\22') == -1) {
                        renderer.setText(dataStoreInfo.getDataStoreName());
                    } else {
                        renderer.setText(dataStoreInfo.getDataStoreName().substring(dataStoreInfo.getDataStoreName().indexOf('\22') + 1));
                    }
                    if (vendor != null && vendor == VSVendor.XEN_SERVER) {
                        renderer.setIcon(ImageManager.getInstance().getIcon("xenRepositoryIcon"));
                    } else {
                        renderer.setIcon(ImageManager.getInstance().getIcon("vmDataStoreIcon"));
                    }
                }
            }

            return renderer;
        }

    }

    /**
     * Returns the third "/"-separated part when there are more than two parts, and the input
     * otherwise; for example, "a/b/c/d" gives "c", "/dc/x" gives "x", and "a/b" stays "a/b". split
     * drops trailing empty parts, so "a/b/" also comes back unchanged.
     */
    private String parseDataCenterName(String dataCenterName) {
        if (dataCenterName.indexOf("/") >= 0) {
            String[] splitStr = dataCenterName.split("/");
            if (splitStr.length > 2) {
                return splitStr[2];
            }
        }
        return dataCenterName;
    }

    /**
     * Passed to every VMWIDAContext request the worker makes.
     */
    public IContext getContext() {
        return context;
    }

}
