/*
 * Shows a modal dialog in which the user picks a virtual-machine restore destination from a tree
 * loaded in the background. initUI builds the dialog, then starts a worker that calls the
 * subclass's submitDestinationLookupRequest off the event thread and hands the resulting node to
 * initTree on completion. The tree is either a single-selection JTree under a hidden wrapper root
 * or, when multiSelect is set, a CheckBoxTree rooted at the result. Nodes standing for server,
 * datacenter or cluster entries whose only child is a "Dummy" placeholder are vetoed from
 * expanding. On OK the choice goes either into browsePath as a filled VMHostInfo or into
 * selectedItems as the user objects of checked image and VM nodes.
 */
package telnerex.schedule.restore.vm;

import com.jidesoft.swing.CheckBoxTree;
import com.jidesoft.swing.CheckBoxTreeSelectionModel;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.PDialog;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.SubnetInfo;
import telnerex.msgs.EVGui.VMBrowseReqType;
import telnerex.msgs.EVGui.VMDataStoreInfo;
import telnerex.msgs.EVGui.VMHostInfo;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.EVGui.VMNetworkInfo;
import telnerex.msgs.EVGui.VirtualGuestHost;
import telnerex.msgs.TMMsg.DiskLevelVMRestoreOption;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;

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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public abstract class VMWBrowseDestinationDialogBase extends BasicJDialog implements ActionListener, TreeSelectionListener, TreeWillExpandListener, CommCellAware {

    /**
     * Component the dialog is centred on in initDialog; null centres it on the screen.
     */
    protected Component parentPanel = null ;
    
    protected int srcClientId;
    protected DiskLevelVMRestoreOption diskLevelVMRestoreOption = null;
    protected boolean isBrowseSnaps =false;
    
    protected JTree explorer = null ;
    protected final JButton okButton = new JButton(StringBank.OK.getI18n());
    protected final JButton closeButton = new JButton(StringBank.CLOSE.getI18n());
    
    protected final JLabel loadingDots = new JLabel(StringBank.LOADING_DOTS.getI18n());
    protected final DataStoreDetailPanel dataStoreDetailPanel = new DataStoreDetailPanel();
    
    /**
     * Sits in jsp from initDialog onward, so its loading, progress or error text shows until
     * initTree swaps in the tree.
     */
    protected final CVJViewPort viewPort = new CVJViewPort( true, StringBank.LOADING_DOTS.getI18n() );    
    protected final JScrollPane jsp = new JScrollPane();
    
    protected IContext context;
    
    protected CvEntity cvEntity = null;
    protected VMBrowseReqType vmBrowseReqType = null;
    protected boolean includeVm=false;
    
    protected BrowsePath browsePath ;
    /**
     * Given cvEntity in initUI before the lookup starts, when it is non-null.
     */
    protected VMInfoCacheHandler vmInfoCacheHandler;
    protected VSVendor vendor;
    
    protected String browseHost = null;
    
    /**
     * A node with this name marks an entry whose children are not loaded yet; treeWillExpand and
     * eligibleForExpansion test for it by name, and DUMMY_INDEX is the child slot checked.
     */
    static final String DUMMY_TREE_NODE = "Dummy"; 
    static final int DUMMY_COUNT = 1; 
    static final int DUMMY_INDEX = 0; 
    
    /**
     * Initializes the UI
     * 
     */
    protected void initUI()
    {
        // The dialog must be laid out before loadVMData, because the worker's progress and error
        // messages are written into viewPort, which initDialog installs.
        initDialog(getDialogTitle());
        
        if ( vmInfoCacheHandler != null )
        {
            vmInfoCacheHandler.setCvEntity(cvEntity);
        }
        
        loadVMData();
    }

    //list for holding the selected images and VMs
    protected List<Object> selectedItems = new ArrayList<>();
    /**
     * Chooses the tree type in initTree and the OK handling in okButtonActionPerformed; it has to
     * be set before the worker finishes.
     */
    protected boolean multiSelect = false;
    
    protected void loadVMData()
    {
        GetVirtualMachineDestinationTask task = new GetVirtualMachineDestinationTask( );
        
        // Each "progress" event's new value is appended as a percentage, e.g. a value of 40 shows
        // the loading text followed by "40% done."; other property names are ignored.
        task.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(final PropertyChangeEvent e) {
                if (e.getPropertyName().equalsIgnoreCase("progress")) {
                    viewPort.setDisplayString( StringBank.LOADING_DATA_DOTS.getI18n() + e.getNewValue() + "% done." );                  
                }
            }
        });
        
        task.execute();
    }
    
    /**
     * A null node, which the worker returns after a failed lookup, leaves the viewport showing its
     * error message and no tree is built.
     */
    protected void initTree ( VMBrowseTreeNode node )
    {
        if ( node != null )
        {
            // Sorting happens before the tree exists, so the model never has to report reordered
            // children.
            node.sort();
            // Wraps the result so that, with the root hidden, the lookup result itself shows as
            // the single top node; the check-box tree instead uses the result directly as its
            // visible root.
            VMBrowseTreeNode rootNode = new VMBrowseTreeNode(null);
            rootNode.add(node);

            if(multiSelect) {
                explorer = new CheckBoxTree(node);
                explorer.setRootVisible(true);
                explorer.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
            } else {
                explorer = new JTree(rootNode);
                explorer.setRootVisible(false);
                explorer.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
            }

            explorer.putClientProperty("JTree.lineStyle", "None");
            explorer.addTreeSelectionListener(this);
            explorer.setCellRenderer( new VMBroseDestinationCellRenderer() );
            // Expansion is done before the will-expand listener is added, so this first expansion
            // is not checked by treeWillExpand or its image loading.
            expand(explorer);
            explorer.addTreeWillExpandListener(this);
            jsp.setViewportView(explorer);
        }
        // Only the check-box tree enables OK here; a single-selection tree leaves OK as initDialog
        // disabled it.
        if(explorer != null && explorer instanceof CheckBoxTree) {
            // enable OK right away for the multi-select tree
            okButton.setEnabled(true);
        }
    }

    @Override
    public void treeWillExpand(TreeExpansionEvent event) throws ExpandVetoException
    {
        TreePath path = event.getPath();
        Object lastComponent = path.getLastPathComponent();

        // Veto rule, e.g. a SERVER node whose one child is named "Dummy" cannot open; it is
        // selected instead, and any other node type or child count expands normally.
        if ( lastComponent != null && lastComponent instanceof VMBrowseTreeNode )
        {
            VMBrowseTreeNode node = (VMBrowseTreeNode)lastComponent;

            // veto expansion while the only child is the dummy placeholder
            if ( (node.getUserObject() instanceof VMInventoryInfo) && (((VMInventoryInfo)node.getUserObject()).getType() == VSObjType.SERVER || ((VMInventoryInfo)node.getUserObject()).getType() == VSObjType.DATACENTER  || ((VMInventoryInfo)node.getUserObject()).getType() == VSObjType.CLUSTER) && (node.getChildCount() == 1 )
                    && ( ((VMBrowseTreeNode)node.getChildAt(DUMMY_INDEX)).getNodeName().equals(DUMMY_TREE_NODE) ) )
            {
                // Selecting the vetoed node lets selection handling react to it even though it
                // stays collapsed.
                explorer.setSelectionPath(path);

                throw new ExpandVetoException(event); 
            }
            // Image-type nodes trigger getImages on every expansion; the base version returns null
            // and does nothing else.
            if(node.getUserObject() instanceof VMInventoryInfo &&  (((VMInventoryInfo)node.getUserObject()).getType() == VSObjType.Images)) {
               getImages(node);
            }
        }
    }

    @Override
    public void treeWillCollapse(TreeExpansionEvent event) throws ExpandVetoException
    {
        // A path of one or two elements is the root or its direct child, e.g. the hidden wrapper
        // plus the lookup result, so the top levels stay open.
        if (event.getPath().getPathCount() <= 2) 
        {
            throw new ExpandVetoException(event);
        }
    }

    /**
     * Opens only the root's first child, and only when neither that child nor its own first child
     * is the dummy placeholder.
     */
    private void expand(JTree tree) {
        // Expand the first child of the root
        TreeNode root = (TreeNode) tree.getModel().getRoot();
        TreePath path = new TreePath(root);

        if(root.getChildCount() > 0 && eligibleForExpansion(root.getChildAt(0)) )
                tree.expandPath(path.pathByAddingChild(root.getChildAt(0)));
    }
    
    boolean isDatastoreInfoPanelApplicable()
    {
        return false;
    }

    protected void initDialog( String title )
    {       
        // Disposing on close skips the close button's handler, so browsePath is not reset when the
        // window is closed from its frame.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle( title );
        setModal( true );
        getContentPane().setLayout( new BorderLayout(0, 0) );

        
        okButton.addActionListener( this );
        okButton.setPreferredSize(PDialog.prefSize);
        // Stays disabled until something enables it; initTree does so only for the check-box tree.
        okButton.setEnabled( false );
        
        closeButton.addActionListener( this );
        closeButton.setPreferredSize(PDialog.prefSize);

        jsp.setViewport(viewPort);
               
        getContentPane().add( new JPanel(), BorderLayout.NORTH );
        getContentPane().add( jsp, BorderLayout.CENTER );
        
        // Always false in this class, so the datastore panel is hidden unless the method is
        // overridden.
        dataStoreDetailPanel.setVisible(isDatastoreInfoPanelApplicable());
        
        JPanel southPanel = new JPanel( new GridBagLayout() );
        
        JPanel dataStoreFilterPanel = new JPanel( new GridBagLayout() );
        JPanel buttonsPanel = new JPanel( new GridBagLayout() );
        
        
        GridBagConstraints gbcSouth = new GridBagConstraints();
        
        // One constraints object is reused for every cell; only gridx, gridy, anchor and insets
        // are changed between adds, so fill and weights carry over.
        gbcSouth.gridwidth = 1;
        gbcSouth.gridheight = 1;
        gbcSouth.weightx = 1;
        gbcSouth.weighty = 1;
        gbcSouth.fill = GridBagConstraints.BOTH;
        gbcSouth.insets = new Insets(0, 0, 0, 0);
        gbcSouth.gridy = 0;
        gbcSouth.gridx = 0;
        gbcSouth.anchor = GridBagConstraints.CENTER;
        
        dataStoreFilterPanel.add(dataStoreDetailPanel, gbcSouth);
        
        gbcSouth.gridy = 0;
        gbcSouth.gridx = 0;
        gbcSouth.anchor = GridBagConstraints.CENTER;
        southPanel.add(dataStoreFilterPanel, gbcSouth);
        
        gbcSouth.insets = new Insets(5, 0, 5, 20);
        gbcSouth.gridy = 1;
        gbcSouth.gridx = 0 ;
        gbcSouth.anchor = GridBagConstraints.EAST;
        // Empty panels at gridx 0 and 5 take up the spare width on each side, keeping OK, Close
        // and the loading label in the middle of the row.
        buttonsPanel.add(new JPanel(), gbcSouth);
        
        gbcSouth.gridy = 1;
        gbcSouth.gridx = 2 ;
        gbcSouth.anchor = GridBagConstraints.CENTER;
        buttonsPanel.add(okButton, gbcSouth);
        
        gbcSouth.gridy = 1;
        gbcSouth.gridx = 3 ;
        gbcSouth.anchor = GridBagConstraints.CENTER;
        buttonsPanel.add(closeButton, gbcSouth);
        
        gbcSouth.gridy = 1;
        gbcSouth.gridx = 4 ;
        gbcSouth.anchor = GridBagConstraints.CENTER;
        buttonsPanel.add( loadingDots, gbcSouth );
        loadingDots.setVisible( false );
        
        gbcSouth.gridy = 1;
        gbcSouth.gridx = 5 ;
        gbcSouth.anchor = GridBagConstraints.WEST;
        buttonsPanel.add(new JPanel(), gbcSouth);
        
        gbcSouth.gridy = 1;
        gbcSouth.gridx = 0 ;
        gbcSouth.anchor = GridBagConstraints.CENTER;
        southPanel.add(buttonsPanel, gbcSouth);
        
        getContentPane().add(southPanel, BorderLayout.SOUTH);
        
        pack();
        
        // Runs after pack, so the fixed 440 by 480 size replaces the packed size.
        setSize ( new Dimension( 440, 480 ) );
        setLocationRelativeTo( parentPanel );
    }
    
    /**
     * Subclass hooks: the title, how a chosen node fills a VMHostInfo, which nodes can be chosen,
     * the blocking lookup that builds the tree, node naming, and the icon and text used by the
     * renderer.
     */
    abstract String getDialogTitle() ;
    abstract void fillFromView(VMHostInfo h,  VMBrowseTreeNode sel_node);
    abstract boolean isNodeSelectable( VMBrowseTreeNode node );
    abstract VMBrowseTreeNode submitDestinationLookupRequest() throws Exception;
    abstract String getNodeName( Object userObj );

    abstract ImageIcon getIconForObject(Object userObj) ;
    abstract String getDisplayNameForObject(Object userObj);
    
    public void actionPerformed(ActionEvent e)
    {
        if ( e.getSource() == okButton )
        {
            okButtonActionPerformed();
        }
        else if ( e.getSource() == closeButton )
        {
            // Clearing the source path on Close lets the caller tell a cancelled dialog from a
            // made choice.
            if(browsePath != null) {
                browsePath.setSrcPath(null);
            }
            dispose();
        }
    }
    
    protected void okButtonActionPerformed()
    {
        // Multi-select keeps the result in selectedItems and does not touch browsePath.
        if(explorer instanceof CheckBoxTree) {
            // collect the checked nodes whose user object is an image or a VM

            if(selectedItems!= null) {
                // Cleared first so that pressing OK again does not pile up earlier choices.
                selectedItems.clear();
            }

            final CheckBoxTreeSelectionModel checkBoxTreeSelectionModel = ((CheckBoxTree) explorer).getCheckBoxTreeSelectionModel();
            final TreePath[] selectionPaths = checkBoxTreeSelectionModel.getSelectionPaths();

            if ( selectionPaths != null)
            {
                VMBrowseTreeNode node;
                Object userObj;
                for ( final TreePath path : selectionPaths )
                {
                    // Checked paths that end in anything other than a VMBrowseTreeNode are
                    // skipped.
                    if ( path.getLastPathComponent() == null || !(path.getLastPathComponent() instanceof VMBrowseTreeNode) )
                    {
                       continue;
                    }
                    node = (VMBrowseTreeNode)path.getLastPathComponent();
                    userObj = node.getUserObject();

                    // Only image and VM entries count; checked servers, datacenters, clusters and
                    // other types are left out.
                    if((userObj instanceof VMInventoryInfo) &&
                            ((((VMInventoryInfo) userObj).getType() == VSObjType.Images) || (((VMInventoryInfo) userObj).getType() == VSObjType.VM))) {
                        addtoSelectedItems(node);
                    }
                }
            }
        }else {
            // Single selection fills a new VMHostInfo from the last selected node through the
            // subclass and stores it as the browse path's source.
            VMHostInfo h = new VMHostInfo();
            fillFromView(h, (VMBrowseTreeNode) explorer.getLastSelectedPathComponent());
            browsePath.setSrcPath(h);
        }
        dispose();
    }
    
    /**
     * Produces the root node of the destination tree; failures become error text in viewPort
     * instead of being thrown to the caller.
     */
    private class GetVirtualMachineDestinationTask extends SwingWorkerEx<VMBrowseTreeNode, Integer> {

        @Override
        protected VMBrowseTreeNode doInBackground() throws Exception {
            try{
                
                // Runs off the event thread, so the subclass lookup may block on network calls.
                return submitDestinationLookupRequest();
            }catch(final Exception e){
                e.printStackTrace();
                // The error text is posted to the event thread because this code runs in the
                // background.
                SwingUtilities.invokeLater(new Runnable() {
                    
                    @Override
                    public void run() {
                        viewPort.setErrorMessage(e.getMessage());
                    }
                });
            }
            // Reached only after an exception; done then passes null to initTree, which leaves the
            // error showing.
            return null;
        }
        
        @Override
        protected void done()
        {
            try 
            {
                initTree(get());
            } 
            catch (Exception e) 
            {
                // Covers failures from get() itself or from building the tree, shown in the same
                // viewport.
                viewPort.setErrorMessage(e.getMessage());
            }
        }
    }
    
    /**
     * Adds one child per datastore in list order; a null list or parent adds nothing.
     */
    protected void loadDataStoreInfo( VMBrowseTreeNode parent , List<VMDataStoreInfo> dataStoreList ) {
        if(dataStoreList == null || parent == null) return;

        VMBrowseTreeNode node;

        for ( VMDataStoreInfo eachItem : dataStoreList )
        {            
            node = new VMBrowseTreeNode( eachItem,getNodeName(eachItem) );                
            parent.add(node);
        }
    }
    
    /**
     * Adds one child per guest VM in list order; a null list or parent adds nothing.
     */
    protected void loadVMsInfo( VMBrowseTreeNode parent , List<VirtualGuestHost> list ) {
        if(list == null || parent == null) return;
        
        VMBrowseTreeNode node;
        
        for ( VirtualGuestHost eachItem : list )
        {  
            node = new VMBrowseTreeNode( eachItem , getNodeName(eachItem));
            parent.add( node );
        }
    }
    
    /**
     * aParent and aList must be non-null; a host parent with an empty list gets only a dummy child
     * so it looks expandable.
     */
    protected void loadHostInfo ( final VMBrowseTreeNode aParent , final List<VMHostInfo> aList )
    {
        VMBrowseTreeNode currNode;

        if  ( (aParent.getUserObject() instanceof VMHostInfo) && aList.isEmpty() )
        {
           aParent.add(new VMBrowseTreeNode(DUMMY_TREE_NODE));                
           return;
        }
        for (final Object element : aList )
        {
            VMHostInfo eachItem = (VMHostInfo)element;
            // For Azure vendors a host with an empty datastore list gets no node, and so neither
            // its datastores nor its VMs appear.
            if((vendor==VSVendor.AZURE || vendor ==VSVendor.AZURE_V2) && eachItem.getDataStore().isEmpty())
            {
                // Azure hosts without a storage account are skipped
            } else {
                currNode = new VMBrowseTreeNode( eachItem , getNodeName(eachItem) );
                aParent.add( currNode );
                // Datastores are added before VMs under each host, though sort later reorders all
                // children by name.
                loadDataStoreInfo( currNode, eachItem.getDataStore() );
                loadVMsInfo( currNode, eachItem.getVms() );
            }
        
        }
    }
    
    /**
     * Builds the subtree depth-first from each entry's nested inventory list, e.g. a DATACENTER
     * holding two SERVERs gets two children, each filled in turn from its own list.
     */
    protected void loadVMNode ( final VMBrowseTreeNode aParent , final List<VMInventoryInfo> aList )
    {
        VMBrowseTreeNode currNode;
        
        // Only SERVER entries get the placeholder; an empty DATACENTER or CLUSTER list adds no
        // children at all.
        if  ( (aParent.getUserObject() instanceof VMInventoryInfo) && ((VMInventoryInfo)aParent.getUserObject()).getType() == VSObjType.SERVER && aList.isEmpty() )
        {
           aParent.add(new VMBrowseTreeNode(DUMMY_TREE_NODE));                
           return;
        }
        
        for (final Object element : aList )
        {
            VMInventoryInfo eachItem = (VMInventoryInfo)element;
            currNode = new VMBrowseTreeNode( eachItem, getNodeName(eachItem) );
            aParent.add( currNode );
            loadVMNode( currNode, eachItem.getInventoryInfo() );
        }       
    }
    
    /**
     * Adds one node per network with its subnets as leaf children; null entries in the list are
     * skipped.
     */
    protected void loadNetworkInfo ( final VMBrowseTreeNode aParent , final List<VMNetworkInfo> aList )
    {
        VMBrowseTreeNode currNode;
        
        if  ( (aParent.getUserObject() instanceof VMInventoryInfo) && ((VMInventoryInfo)aParent.getUserObject()).getType() == VSObjType.SERVER && aList.isEmpty() )
        {
           aParent.add(new VMBrowseTreeNode(DUMMY_TREE_NODE));                
           return;
        }
      
        for (final Object element : aList )
        {
            VMNetworkInfo eachItem = (VMNetworkInfo)element;
            if ( eachItem == null)
            {
                continue;
            }
            currNode = new VMBrowseTreeNode( eachItem, getNodeName(eachItem) );
            aParent.add( currNode );
            
            // Subnets are added only when getSubnets(false) returns a non-null list.
            if(eachItem.getSubnets(false) != null) {
                for(SubnetInfo s : eachItem.getSubnets()) {
                    currNode.add(new VMBrowseTreeNode(s, getNodeName(s)));
                }
            }
        }       
    }
    /**
     * Uses the subclass's icon and display text for each node, keeping the default renderer's icon
     * or text when the hook returns null or an empty string.
     */
    private class VMBroseDestinationCellRenderer extends DefaultTreeCellRenderer
    {

        @Override
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            JLabel comp = (JLabel)super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
            Object userObj = null;
            VMBrowseTreeNode node;
            
            if ( value != null && value instanceof VMBrowseTreeNode )
            {
                node = (VMBrowseTreeNode)value;
                userObj = node.getUserObject();

                ImageIcon _icon = getIconForObject(userObj);
                if ( _icon != null )
                {
                    comp.setIcon(_icon);
                }
                String _displayName = getDisplayNameForObject(userObj);
                if ( _displayName != null && !_displayName.isEmpty() )
                {
                    // Without this override the label shows the node's toString, its nodeName.
                    comp.setText(_displayName);
                }
                
            }
            return comp;
        }
    }

    public IContext getContext()
    {
        return this.context;
    }

    /**
     * A tree node with a separate display name used for sorting, rendering and dummy checks; as a
     * Comparator it orders nodes by that name without regard to case.
     */
    protected class VMBrowseTreeNode extends DefaultMutableTreeNode implements Comparator<VMBrowseTreeNode> {
        private String nodeName ;

        public VMBrowseTreeNode(final Object userObj) {
            super(userObj);
            // The name comes from the subclass's display-name hook, so a dummy node's name depends
            // on how that hook treats the placeholder string.
            setNodeName(getDisplayNameForObject(userObj));
        }
        
        public VMBrowseTreeNode(final Object userObj, String nm ) {
            super(userObj);
            setNodeName(nm);
        }
        
        /**
         * Recursively sorts the whole subtree: each child is sorted, detached, collected, and all
         * are re-added in name order, e.g. "beta", "Alpha", "gamma" become Alpha, beta, gamma.
         */
        public void sort()
        {
            if ( getChildCount() == 0 )
            {
                return;
            }
            
            ArrayList<VMBrowseTreeNode> al = new ArrayList<VMBrowseTreeNode>();
            VMBrowseTreeNode node;
            
            // Detaching child 0 each pass shrinks the child count until the loop ends.
            while ( getChildCount() != 0 )
            {
                node = (VMBrowseTreeNode)getChildAt(0);
                
                node.sort();
                
                node.removeFromParent();
                
                al.add(node);
            }
            
            Collections.sort(al,this);
            
            for (VMBrowseTreeNode eachItem : al ) 
            {
                add(eachItem);
            }
        }

        public int compare( VMBrowseTreeNode o1, VMBrowseTreeNode o2 )
        {
            // Both names must be non-null, or the comparison throws.
            return ( o1.getNodeName().compareToIgnoreCase(o2.getNodeName()) );
        }

        public void setNodeName(String s) {
            this.nodeName = s;
        }

        public String getNodeName() {
            return nodeName;
        }

        public String toString()
        {
            return nodeName ;
        }

        /**
         * Appends entries from the top of the tree down to this node, so the list runs root-first;
         * the recursion stops at a parent that is not a VMBrowseTreeNode.
         */
        public void getInventoryInfoList ( final List<VMInventoryInfo> list )
        {
            if ( list == null || this.getParent() == null || !(this.getParent() instanceof VMBrowseTreeNode))
            {
                return;
            }

            ((VMBrowseTreeNode)this.getParent()).getInventoryInfoList(list);

            if ( userObject instanceof VMInventoryInfo )
            {
                // Each added entry is a new VMInventoryInfo built from the node's object with its
                // inventory list cleared, so the list gives the path without sibling or child
                // entries.
                VMInventoryInfo info = new VMInventoryInfo((VMInventoryInfo)userObject);
                info.getInventoryInfo().clear();
                list.add(info);
            }
        }

    }

    public List<Object> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Get images operations need to be done here
     * @param parent
     */
    protected VMBrowseTreeNode getImages(VMBrowseTreeNode parent) {
        return null;
        //overridden in child class.
    }
    
    /**
     * Ignores a null node or a node with no user object; otherwise the node's user object is
     * appended to selectedItems.
     */
    protected void addtoSelectedItems(final VMBrowseTreeNode node) {
        if(node == null || node.getUserObject() == null ) {return;}
        if(!selectedItems.contains(node)) {
            selectedItems.add(node.getUserObject());
        }
    }

    /**
     * Returns false when the node or its first child is the dummy placeholder; any other value,
     * including something that is not a VMBrowseTreeNode, counts as eligible.
     */
    protected boolean eligibleForExpansion (Object userObj)
    {
        if(userObj != null && userObj instanceof VMBrowseTreeNode) {
            VMBrowseTreeNode tn = (VMBrowseTreeNode)userObj;
            VMBrowseTreeNode fN = null;
            boolean isDummy = false;
            if(tn.getChildCount() > 0) {
                if(tn.getChildAt(0) instanceof VMBrowseTreeNode) {
                    fN = (VMBrowseTreeNode)tn.getChildAt(0);
                }
            }
            isDummy = isNodeDummy(tn);
            if (!isDummy)
            {
                isDummy = isNodeDummy(fN);
            }
            
            if(isDummy) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Matches by name against a freshly made dummy node, so any node whose name equals the
     * placeholder's display name counts as a dummy.
     */
    protected boolean isNodeDummy( final VMBrowseTreeNode node )
    {
        if(node != null) {
            VMBrowseTreeNode dumNode = new VMBrowseTreeNode(DUMMY_TREE_NODE);
            if(node.getNodeName().equals(dumNode.getNodeName())) {
                return true;
            }
        }
        return false;
    }
}
