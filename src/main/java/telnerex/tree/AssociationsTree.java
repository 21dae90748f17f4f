/*
 * Shows a tree of CommCell entities so a user can mark which client groups, clients, libraries,
 * media agents, arrays, policies and vault tracker items are associated, then reads the marks back
 * as an AssociationsList. The constructor builds one category node per entity kind under the given
 * root (initNodes). It fills the categories that already have entries in the incoming list, and
 * fills the rest lazily from treeWillExpand, copying children from shared singleton nodes. A node
 * counts as selected when its tri-state is 2. toggleSelection keeps libraries listed under media
 * agents in step with the top-level library nodes by matching ids. getAssociations walks the
 * categories and collects every node whose tri-state is 2.
 */
package telnerex.tree;

import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.AssociationsList;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.mediamanagement.vaulttracker.treenode.LocationsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ShelfManagementNode;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.SchedulesModel;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.ArraysRootNodeXML;
import telnerex.treenode.AssociationsRootNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FeatureTreeNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.treenode.PoliciesNode;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.ToolTipManager;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * The tree is its own expansion listener: expanding a category triggers its lazy load before Swing
 * shows the children.
 */
public class AssociationsTree extends JTree
implements TreeWillExpandListener, CommCellAware{

    /**
     * Holds CommCellAware.ASSIGNED until the constructor stores the caller's context; every
     * instance() lookup and every node built here uses it.
     */
    private IContext context = CommCellAware.ASSIGNED;
    @Override
	public IContext getContext() {
		return context;
	}

	
    /** Commcell Node */
    private AssociationsRootNode    rootNode = null;
    /** Client Group Node */
    private AssociationsRootNode    clientGroupNode = null;
    /** Client Computers Node */
    private AssociationsRootNode    clientsNode = null;
    /** Librarie Node */
    private AssociationsRootNode    librariesNode = null;
    /** Arrays Node */
    private AssociationsRootNode    arraysNode = null;
    /** Media Agents Node */
    private AssociationsRootNode    mediaAgentsNode = null;
    /** Storage Policies Node */
    private AssociationsRootNode    spNode = null;
    /** Schedule Policies Node */
    private AssociationsRootNode    schedulePolicyNode = null;
    /** VaultTracker Policies */
    private AssociationsRootNode    vautTrackerPolicyNode = null;
    /** Vault Tracker Node */
    private AssociationsRootNode    vautTrackerNode;
    
    /**
     * Vault tracker category nodes; containerNode and shelfNode are set only when initVaultTracker
     * finds ShelfManagementNode children whose labels match the containers or media repository
     * strings, and otherwise stay null.
     */
    private AssociationsRootNode    locationNode;
    private AssociationsRootNode    shelfNode;
    private AssociationsRootNode    containerNode = null;
    /**
     * Incoming selection used to seed tri-states; the constructor replaces this default with the
     * caller's list, and setAssociationsList can swap it later.
     */
    private AssociationsList associationsList = new AssociationsList();

    /**
     * Category type codes stored with setNodeType on the category nodes; entity nodes keep type 0,
     * which the renderer uses to choose between a check-state icon and a category icon.
     */
    public static final int CLIENTGROUPS_NODETYPE = 1;
    public static final int CLIENTCOMPUTERS_NODETYPE = 2;
    public static final int LIBRARIES_NODETYPE = 3;
    public static final int MEDIA_AGENTS_NODETYPE = 4;
    public static final int STORAGEPOLICIES_NODETYPE = 5;
    public static final int VT_POLICIES_NODETYPE = 6;
    public static final int SCHEDULE_POLICIES_NODETYPE = 7;
    public static final int ARRAYS_NODETYPE = 8;
    
    /**
     * Vault tracker codes; loadNode switches on LOCATIONS_NODE, CONTAINERS_NODE and SHELFS_NODE
     * only, so expanding the VAULT_TRACKER_NODE category loads nothing extra.
     */
    public static final int LOCATIONS_NODE = 9;
    public static final int CONTAINERS_NODE = 10;
    public static final int SHELFS_NODE = 11;
    public static final int VAULT_TRACKER_NODE = 12;
    

    /**
     * Convenience form that always installs the mouse and key toggling listeners.
     */
    public AssociationsTree(AssociationsRootNode root, AssociationsList list, IContext ctx)
    {
        this(root, list,true, ctx);
    }

    /**
     * The steps must run in this order: root wiring and seeding first, then initNodes builds and
     * pre-fills the categories, and only then is the model created around the finished root.
     */
    public AssociationsTree(AssociationsRootNode root, AssociationsList list, boolean addlisteners, IContext ctx)
    {
    	this.context = ctx;
        rootNode = root;
        associationsList = list;
        rootNode.setTree(this);
        this.context = ctx;
        // The root counts as selected (tri-state 2) only when the list's commcell id equals
        // DEFAULT_DOMAIN_ID; getAssociations reverses this by writing the root id back only while
        // the root stays at 2.
        rootNode.setTriState(associationsList.getCommcellId() == CommCellRuntimeContext.DEFAULT_DOMAIN_ID ? 2 : 0);
        // Category nodes and preselected children must exist before setModel so the first paint
        // already shows their counts and icons.
        initNodes();
        setModel(new DefaultTreeModel(rootNode));
        setCellRenderer(new DefaultTreeCellRenderer()
        {
            @Override
            public Component getTreeCellRendererComponent(final JTree tree, Object value,
                final boolean sel, final boolean expanded, final boolean leaf,
                final int row, final boolean hasFocus) {
                    
                AssociationsRootNode node = (AssociationsRootNode)value;
                // Count suffix plus blanks together add ten characters, widening the label so the
                // suffix is not clipped; for a count of 5 the suffix "(5)" is 3 characters and 10
                // - (2 + 1) = 7 blanks follow.
                int stringLength = 10;

                // Appends the number of selected descendants reported by the node, e.g.
                // "Libraries(3)"; with no selections the label gets ten blanks instead.
                if (node.getSelectionCount() > 0)
                {
                    stringLength -= 2 + (new Integer(node.getSelectionCount())).toString().length();
                    value = value + "(" + node.getSelectionCount() + ")";
                }
                // pad the label with trailing blanks
                if (stringLength > 0)
                {
                    StringBuffer buff = new StringBuffer();
                    for (int i=0; i<stringLength; i++) buff.append(" ");
                    value = value+buff.toString();
                }
                // The padded text goes to the default renderer first; the icon is set afterwards
                // because the super call installs its own leaf or folder icon.
                Component comp = super.getTreeCellRendererComponent(tree, value, sel, expanded,leaf, row, hasFocus);

                // Type 0 marks an entity row, whose icon shows its check state; the non-zero
                // category codes get a fixed category icon.
                int type = node.getNodeType();
                if (type == 0)
                {
                    // Icon rules in order: tri-state 2 gives a full box (disabled variant when the
                    // node is disabled); selected descendants without selected type 3 give a half
                    // box; selected type 3 always gives the disabled full box; anything else an
                    // empty box.
                    if (node.getTriState() == 2)
                    {
                        if (!node.isEnabled()) setIcon(AssociationsRootNode.FULL_DISABLED_ICON); else
                            setIcon(AssociationsRootNode.FULL_ICON);
                    } else if (node.getSelectionCount() > 0 &&
                                node.getNodeSelectedType() != 3 &&
                                node.getTriState() != 2)
                    {
                        if (!node.isEnabled()) setIcon(AssociationsRootNode.HALF_DISABLED_ICON); else
                            setIcon(AssociationsRootNode.HALF_ICON);
                    } else if (node.getNodeSelectedType() == 3)
                    {
                        setIcon(AssociationsRootNode.FULL_DISABLED_ICON);
                    } else
                    {
                        setIcon(AssociationsRootNode.EMPTY_ICON);
                    }

                } else
                {
                    // The switch has no default, so an unknown category code keeps the icon set by
                    // the super call.
                    switch (type)
                    {
                    case CLIENTGROUPS_NODETYPE:
                        setIcon(ClientGroupsNode.instance(getContext()).getTreeIcon());
                        break;
                    case CLIENTCOMPUTERS_NODETYPE:
                        setIcon(ClientsNode.instance(getContext()).getTreeIcon());
                        break;
                    case LIBRARIES_NODETYPE:
                        setIcon(LibrariesNode.instance(getContext()).getTreeIcon());
                        break;
                    case MEDIA_AGENTS_NODETYPE:
                        setIcon(MediaAgentsNode.instance(getContext()).getTreeIcon());
                        break;
                    case STORAGEPOLICIES_NODETYPE:
                        setIcon(ImageManager.getInstance().getIcon("devicesNodeIcon"));
                        break;
                    case VT_POLICIES_NODETYPE:
                        setIcon(ImageManager.getInstance().getIcon("VaultTracker"));
                        break;
                    case SCHEDULE_POLICIES_NODETYPE:
                        setIcon(ImageManager.getInstance().getIcon("backupTemplateIcon12"));
                        break;
                    case ARRAYS_NODETYPE:
                        setIcon(ArraysRootNodeXML.instance(getContext()).getTreeIcon());
                        break;
                    case LOCATIONS_NODE:
                    	setIcon(ImageManager.getInstance().getIcon("LocationsNodeIcon"));
                        break;
                    case CONTAINERS_NODE:
                    	setIcon(ImageManager.getInstance().getIcon("ContainersIcon"));
                        break;
                    case SHELFS_NODE:
                    	setIcon(ImageManager.getInstance().getIcon("shelfManagementSmallIcon"));
                        break;                        
                    case VAULT_TRACKER_NODE:
                    	setIcon(ImageManager.getInstance().getIcon("VaultTracker"));
                        break;                        
                    }
                }
                return comp;
            }
        });

        // Registers the expansion hook that fills each category the first time it opens.
        this.addTreeWillExpandListener(this);
        this.setSelectionRow(0);
        this.setEditable(false);
        // Single selection matters because the key listener acts on getSelectionPath, which holds
        // only one path.
        this.getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        this.setScrollsOnExpand(true);
        this.setDoubleBuffered(false);
        this.setShowsRootHandles(false);
        // Tooltip manager registration is needed for the tree to show per-row tooltips at all.
        ToolTipManager.sharedInstance().registerComponent(this);
        // Passing false gives a display-only tree: no mouse or key path reaches toggleSelection.
        if (addlisteners)
        {
            this.addMouseListener(new MouseAdapter()
            {
                public void mousePressed(final MouseEvent me)
                {
                    // Only presses inside the square at the row's left edge count as a check-box
                    // click; elsewhere the press just selects the row.
                    if (isTriStateClick(me) == true)
                    {
                        //Looks like user clicked on a tri-state area,
                        //lets change the tri-state ...
                        TreePath path = getPathForLocation(me.getX(), me.getY());
                        Object node = path.getLastPathComponent();
                        toggleSelection((CommNetBrowseBaseNode)node);
                    }
                }
            });
    
            this.addKeyListener(new KeyAdapter()
            {
                public void keyPressed(final KeyEvent ke)
                {
                    // Ctrl+Enter toggles the node in the current selection; plain Enter and other
                    // keys do nothing here.
                    if(getSelectionPath() == null) return;
    
                    Object obj = getSelectionPath().getLastPathComponent();
                    if (obj == null || !(obj instanceof CommNetBrowseBaseNode))
                    {
                        return;
                    }
    
                    CommNetBrowseBaseNode node = (CommNetBrowseBaseNode)obj;
    
                    if (ke.getKeyChar() != KeyEvent.VK_ENTER) return;
    
                    if (ke.isControlDown())     toggleSelection(node);
                }
            });
        }
    }

    /**
     * called by mouse/key-listeners to do additional selection magic
     */
    protected void toggleSelection(CommNetBrowseBaseNode node)
    {
        // Disabled nodes cannot be toggled; every category node overrides isEnabled to return
        // false, so categories never change state.
        if (node == null || !node.isEnabled()) return;

        // The clicked node flips first; the branches below then update its mirror copies in the
        // other half of the tree.
        node.toggleSelection();
        // Only nodes whose parent is an AssociationsRootNode take part in mirroring; others stop
        // after their own toggle.
        if (node.getParent() == null || !(node.getParent() instanceof AssociationsRootNode)) return;
        // First case: a library listed under a media agent (its grandparent is the media agents
        // category). Its top-level copy is toggled too, unless the library is shared by several
        // media agents.
        if (node.getParent().getParent() != null &&
            node.getParent().getParent() instanceof AssociationsRootNode &&
            ((AssociationsRootNode)node.getParent().getParent()).getNodeType() == MEDIA_AGENTS_NODETYPE &&
            !isSharedLibrary(node))
        {

        	// Libraries are loaded on demand so the id search has nodes to compare against.
        	if(librariesNode.getChildCount() == 0)
            	loadLibraries();
            for (int i=0; i<librariesNode.getChildCount(); i++)
            {
                if (librariesNode.getChildAt(i) == null || 
                    !(librariesNode.getChildAt(i) instanceof CommNetBrowseBaseNode) ||
                    node.getId() != ((CommNetBrowseBaseNode)(librariesNode.getChildAt(i))).getId())
                    continue;

                CommNetBrowseBaseNode library = (CommNetBrowseBaseNode)(librariesNode.getChildAt(i));
                library.toggleSelection();
                // When the owning media agent is selected, the top-level library takes the same
                // selected type as the clicked copy and is enabled.
                if (((AssociationsRootNode)(node.getParent())).getTriState() == 2)
                {
                    int nodeSelectedType = node.getNodeSelectedType();
                    library.setNodeSelectedType(nodeSelectedType);
                    ((AssociationsRootNode)(Object)library).setEnabled(true);
                } 
                break;
            }
        } else if (((AssociationsRootNode)(node.getParent())).getNodeType() == LIBRARIES_NODETYPE)
        {
            CommNetBrowseBaseNode ma = null;
            if (mediaAgentsNode.getChildCount() == 0)
            	loadMediaAgents();
            for (int i=0; i<mediaAgentsNode.getChildCount(); i++)
            {
                for (int j=0; mediaAgentsNode.getChildAt(i) != null && j<mediaAgentsNode.getChildAt(i).getChildCount(); j++)
                {
                    if (mediaAgentsNode.getChildAt(i).getChildAt(j) == null || 
                        !(mediaAgentsNode.getChildAt(i).getChildAt(j) instanceof CommNetBrowseBaseNode) ||
                        node.getId() != ((CommNetBrowseBaseNode)(mediaAgentsNode.getChildAt(i).getChildAt(j))).getId())
                        continue;
                    ma = (CommNetBrowseBaseNode)(mediaAgentsNode.getChildAt(i).getChildAt(j));
                    ma.toggleSelection();
                    break;
                }
            }
            // If that last copy's media agent is selected, the library gets selected type 3, which
            // the renderer draws as a disabled full box, and stays enabled.
            if (ma != null)
            {
                if (((AssociationsRootNode)ma.getParent()).getTriState() == 2)
                {
                    node.setNodeSelectedType(3);
                    ((AssociationsRootNode)(Object)node).setEnabled(true);
                }
            }
        } else if (((AssociationsRootNode)(node.getParent())).getNodeType() == MEDIA_AGENTS_NODETYPE)
        {
            for (int i=0; i<node.getChildCount(); i++)
            {
                AssociationsRootNode library = getLibraryNode(((AssociationsRootNode)(node.getChildAt(i))).getId());
                if (((AssociationsRootNode)(Object)node).getTriState() == 2 &&
                    library.getTriState() == 0)
                {
                    library.setNodeSelectedType(3);
                    library.setEnabled(true);
                } else 
                {
                    library.setNodeSelectedType(0);
                    library.setEnabled(false);
                }
            }
        }
    }

    /**
     * Linear search of the top-level libraries by id, loading them first if the category is empty;
     * returns the first match or null.
     */
    private AssociationsRootNode getLibraryNode(int id) {
    	
    	AssociationsRootNode libraryNode = null;
    	
    	if(librariesNode.getChildCount() == 0)
        	loadLibraries();
    	
        for (int i=0; i<librariesNode.getChildCount(); i++) {
            if (librariesNode.getChildAt(i) == null || 
                !(librariesNode.getChildAt(i) instanceof CommNetBrowseBaseNode) ||
                 id != ((CommNetBrowseBaseNode)(librariesNode.getChildAt(i))).getId())
                continue;

            libraryNode = (AssociationsRootNode)(librariesNode.getChildAt(i));
            break;
        }
        return libraryNode;
    }

    /**
     * true if the given lib is attached to more than one ma
     */
    public boolean isSharedLibrary(CommNetBrowseBaseNode libNode) {

        // Counts appearances of the id under every media agent. A library with id 7 under media
        // agents A and B gives count 2, so the result is true; under one agent only it is false.
        int count = 0;
        // Media agents are loaded first so the count does not come out zero merely because the
        // category was never expanded.
        if (mediaAgentsNode.getChildCount() == 0) {
      		  loadMediaAgents();
        }
        for (int i = 0; i < mediaAgentsNode.getChildCount(); i++) {
          for (int j = 0; mediaAgentsNode.getChildAt(i) != null && j < mediaAgentsNode.getChildAt(i).getChildCount(); j++) {
            if (mediaAgentsNode.getChildAt(i).getChildAt(j) != null &&
               (mediaAgentsNode.getChildAt(i).getChildAt(j) instanceof CommNetBrowseBaseNode) &&
                libNode.getId() == ((CommNetBrowseBaseNode) (mediaAgentsNode.getChildAt(i).getChildAt(j))).getId()) {
              count++;
            }
          }
        }
        return (count > 1);
      }

    /**
     * TreeWillExpandListener method
     */
    @Override
	public void treeWillCollapse(final TreeExpansionEvent tee)
        throws ExpandVetoException  {
        //do nothing...
    }

    /**
     * TreeWillExpandListener method
     */
    @Override
	public void treeWillExpand(final TreeExpansionEvent tee)
        throws ExpandVetoException  {

        // Loads can call populate or loadFromServer on the source nodes, so a wait cursor is shown
        // until the reload finishes.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // The expanded node is matched against the category fields by identity, so only these
        // exact node objects trigger their loader.
        AssociationsRootNode node = (AssociationsRootNode)(AssociationsRootNode)tee.getPath().getLastPathComponent();
        if (node == clientGroupNode)
        	loadClientGroups();        		
         else if (node == clientsNode)
        	loadClients();
        else if (node == librariesNode)
        	loadLibraries();
        else if (node == mediaAgentsNode) 
        	loadMediaAgents();        
        else if (node == spNode)
            loadStoragePolicies();
        else if (node == vautTrackerPolicyNode)
            loadVaultTrackerPolicies();
        else if (node == schedulePolicyNode)
            loadSchedulePolicies();
        else if (node.getSelfAppId() != null) {
        	node.setClientAssList(associationsList.getClientsList());
        }
         else if (node == arraysNode)
            loadArrays();
         else loadNode(node);
        // Expanding the node and reloading the model from it makes Swing pick up the children
        // added during this call.
        node.expand();
        ((DefaultTreeModel)getModel()).reload(node);
        setCursor(Cursor.getDefaultCursor());
    }

    /**
     * Fills one vault tracker category from its source node; a category that already has children
     * is left as it is, so expanding it again adds no duplicates.
     */
    private void loadNode(AssociationsRootNode parentNode) {
    	
    	parentNode.setVirginNode(false);
        AssociationsRootNode node = null;
        CommNetTreeNode  ctNode = null;
        switch(parentNode.getNodeType()){
        case LOCATIONS_NODE :
        	// Locations come from a newly constructed LocationsNode, not a shared instance, and it
        	// is populated when it reports no logical children.
        	ctNode = new LocationsNode(getContext(), 0, StringBank.LOCATIONS_1.getI18n(), true);
            if (ctNode.getLogicalChildCount() <= 0)
            	ctNode.populate();
        	if(locationNode.getChildCount() == 0) {
                for (int i = 0; i < ctNode.getLogicalChildCount(); ++i) {
                    IdNameItem idNameItem = ((CommNetTreeNode) ctNode.getLogicalChildAt(i)).getIdNameItem();
                    // Entries with an id below 1 are skipped; e.g. id 0 never becomes a selectable
                    // location.
                    if(idNameItem.getId() < 1) continue;
                    node = new AssociationsRootNode(getContext(),idNameItem.getId(), idNameItem.getName());
                    node.setVirginNode(false);
                    locationNode.add(node);
                    node.setTriState(getNodeSelectionType(node.getId(), associationsList.getLocations()));
                }        		
        	}
        	ctNode = null;
        	node   = null;
        	break;
        case CONTAINERS_NODE :
        	// Containers come from the shared ContainersNode, which is populated only when it is
        	// empty.
        	if (ContainersNode.instance(getContext()).getLogicalChildCount() <= 0)
        		ContainersNode.instance(getContext()).populate();
        	if(containerNode.getChildCount() == 0) {
                for (int i = 0; i < ContainersNode.instance(getContext()).getLogicalChildCount(); ++i) {
                    IdNameItem idNameItem = ((CommNetTreeNode) ContainersNode.instance(getContext()).getLogicalChildAt(i)).getIdNameItem();
                    node = new AssociationsRootNode(getContext(),idNameItem.getId(), idNameItem.getName());
                    node.setVirginNode(false);
                    containerNode.add(node);
                    node.setTriState(getNodeSelectionType(node.getId(), associationsList.getContainers()));
                }        		
        	}
        	node   = null;
        	break;

        case SHELFS_NODE :
        	// Shelfs are taken from the NonGalaxyMediaNode children.
        	ctNode = NonGalaxyMediaNode.instance(getContext());
            if (ctNode.getLogicalChildCount() <= 0)
            	ctNode.populate();
        	if(shelfNode.getChildCount() == 0) {
                for (int i = 0; i < ctNode.getLogicalChildCount(); ++i) {
                    IdNameItem idNameItem = ((CommNetTreeNode) ctNode.getLogicalChildAt(i)).getIdNameItem();
                    node = new AssociationsRootNode(getContext(), idNameItem.getId(), idNameItem.getName());
                    node.setVirginNode(false);
                    shelfNode.add(node);
                    node.setTriState(getNodeSelectionType(node.getId(), associationsList.getShelfs()));
                }        		
        	}
        	ctNode = null;
            break;
        }
    }

    /**
     * Expands each direct child of the root in turn; each expansion runs treeWillExpand, so this
     * also loads every category.
     */
    public void expandRootChilds()
    {
        TreeNode root = (TreeNode)getModel().getRoot();
        if (root.getChildCount() > 0)
        {
            for(int i = 0; i < root.getChildCount(); i++)
            {
                expandPath(new TreePath(((DefaultMutableTreeNode)root.getChildAt(i)).getPath()));
            }
        }
    }

    public void expandAll(boolean state)
    {
        TreeUtils.expandAll(this, state);
    }

    /**
     * returns true if we can determine that the position in the tree that the
     * user just clicked on was the tri-state part of the cell.
     * @param MouseEvent me - describes the location clicked
     * @return boolean - true if a check-box click, false otherwise
     */
    public boolean isTriStateClick(MouseEvent me)
    {
        try
        {
          //this makes an approximation that the tri-state is the
          //first square within the node's bounds.
          Rectangle bounds = getPathBounds(getClosestPathForLocation(me.getX(),me.getY()));
          // Narrows the row bounds to a square of row height at its left edge. For bounds x=40,
          // y=20, w=120, h=16 the square spans x 40 to 56, so a press at x=50 hits it and one at
          // x=70 does not.
          bounds.width = bounds.height;
          return bounds.contains(me.getPoint());
        }
        catch(Exception exc)
        {
          return false;
        }
    }

    /**
     * Calling order sets the order of the category rows under the root. loadSelectedEntites must
     * come last because it relies on all category fields, e.g. loadMediaAgents looks up the
     * top-level libraries.
     */
    public void initNodes()
    {
        initClientGroups();
        initClients();
        initLibraties();
        initMediaAgents();
        initArrays();
        initStoragePolicies();
        initSchedulePolicies();
        initVaultTracker();
        initVaultTrackerPolicies();
        loadSelectedEntites();
    }

    /**
     * Init ClientGroups to tree (no lazy-loading!)
     */
    private void initClientGroups()
    {
        // The anonymous override makes the category row permanently disabled, so toggleSelection
        // ignores it while its children stay selectable.
        clientGroupNode = new AssociationsRootNode(getContext(),
        										   ClientGroupsNode.instance(getContext()).getId(), 
        										   ClientGroupsNode.instance(getContext()).toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        clientGroupNode.setNodeType(CLIENTGROUPS_NODETYPE);
        clientGroupNode.setVirginNode(false);
        rootNode.add(clientGroupNode);
    }

    /**
     * lazyload ClientGroups
     */
    private void loadClientGroups()
    {
        // The shared source node is populated only when empty, and children are copied only while
        // this category is still empty, so repeated expansions add nothing.
        if (ClientGroupsNode.instance(getContext()).getLogicalChildCount() <= 0)
        	ClientGroupsNode.instance(getContext()).populate();

        if(clientGroupNode.getChildCount() == 0)
        {
            for (int i = 0 ; i < ClientGroupsNode.instance(getContext()).getLogicalChildCount() ; ++i)
            {
                IdNameItem idNameItem = ((CommNetTreeNode)(ClientGroupsNode.instance(getContext()).getLogicalChildAt(i))).getIdNameItem();
                AssociationsRootNode node = new AssociationsRootNode(getContext(),idNameItem.getId(), idNameItem.getName());
                node.setVirginNode(false);
                clientGroupNode.add(node);
                // The tri-state is 2 when the group id appears in the incoming client group list
                // and 0 otherwise.
                node.setTriState(getNodeSelectionType(node.getId(), associationsList.getClientGroupsList()));
            }
        }
    }

    /**
     * Init ClientsNode to tree (no lazy-loading!)
     */
    private void initClients()
    {
    	clientsNode = new AssociationsRootNode(getContext(),ClientsNode.instance(getContext()).getId(),ClientsNode.instance(getContext()).toString(),1)
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        clientsNode.setNodeType(CLIENTCOMPUTERS_NODETYPE);
        clientsNode.setVirginNode(false);
        rootNode.add(clientsNode);
    }

    /**
     * lazy-load ClientsNode
     * 
     * Client computers
     */
    private void loadClients()
    {
        if (ClientsNode.instance(getContext()).getLogicalChildCount() <= 0)
        	ClientsNode.instance(getContext()).populate();
        // Runs when the category is empty or holds only the preselected clients built by
        // addSelectedClients. Example: entities for client 5 twice and client 9 once count as 2
        // distinct clients; with 2 children present the full list is merged in.
        if (clientsNode.getChildCount() == 0 ||
            clientsNode.getChildCount() == getSelectedNodeCount(associationsList.getClientsList()))
        {
        	SelfAppIdItem sai = null;
        	AssociationsRootNode node = null;
        	// Every client item created here gets entity type 2; addSelectedClients may instead
        	// give type 3 to clients of restricted applications.
        	int entType = 2;
            for (int i = 0 ; i < ClientsNode.instance(getContext()).getLogicalChildCount() ; ++i)
            {
                IdNameItem idNameItem = ((CommNetTreeNode)(ClientsNode.instance(getContext()).getLogicalChildAt(i))).getIdNameItem();
                sai = new SelfAppIdItem(getContext(), idNameItem.getId(), 0, 0, 0, 0, idNameItem);
                sai.setEntityType(entType);
                boolean nodeExists = false;
                // Clients already present are skipped by id, so preselected client nodes keep
                // their subtrees and are not duplicated.
                for(int ind =0;ind<clientsNode.getChildCount();ind++){
                	if(((AssociationsRootNode)clientsNode.getChildAt(ind)).getId() == idNameItem.getId()){
                		nodeExists  = true;
                		break;
                	}
                }
                if(!nodeExists) {
                	node = new AssociationsRootNode(sai, context);
                	clientsNode.add(node);
                }
            }
        }
    }

    private void initLibraties() {
        librariesNode = new AssociationsRootNode(getContext(),
    		        						 LibrariesNode.instance(getContext()).getId(), 
    		        						 LibrariesNode.instance(getContext()).toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        librariesNode.setNodeType(LIBRARIES_NODETYPE);
        librariesNode.setVirginNode(false);
        rootNode.add(librariesNode);
    }

    private void loadLibraries()
    {
        // Libraries use the source node's own loadLibraries rather than populate, and only when it
        // reports no children.
        if (LibrariesNode.instance(getContext()).getLogicalChildCount() <= 0)
        	LibrariesNode.instance(getContext()).loadLibraries();
        if(librariesNode.getChildCount() == 0)
        {
            for (int i = 0; i < LibrariesNode.instance(getContext()).getLogicalChildCount(); ++i)
            {
                IdNameItem idNameItem = ((CommNetTreeNode)(LibrariesNode.instance(getContext()).getLogicalChildAt(i))).getIdNameItem();
                AssociationsRootNode node = new AssociationsRootNode(getContext(), idNameItem.getId(), idNameItem.getName());
                node.setVirginNode(false);
                librariesNode.add(node);
                node.setTriState(getNodeSelectionType(node.getId(), associationsList.getLibrariesList()));
            }
        }
    }

    private void initArrays()
    {
        arraysNode = new AssociationsRootNode(getContext(),
        									  ArraysRootNodeXML.instance(getContext()).getId(), 
        									  ArraysRootNodeXML.instance(getContext()).toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        arraysNode.setNodeType(ARRAYS_NODETYPE);
        arraysNode.setVirginNode(false);
        rootNode.add(arraysNode);
    }

    private void loadArrays()
    {
        // Arrays are fetched with loadFromServer when the shared arrays node has no children yet.
        if (ArraysRootNodeXML.instance(getContext()).getLogicalChildCount() <= 0)
        	ArraysRootNodeXML.instance(getContext()).loadFromServer();
        if(arraysNode.getChildCount() == 0)
        {
            for (int i = 0 ; i < ArraysRootNodeXML.instance(getContext()).getLogicalChildCount() ; ++i)
            {
                IdNameItem idNameItem = ((CommNetTreeNode)(ArraysRootNodeXML.instance(getContext()).getLogicalChildAt(i))).getIdNameItem();
                AssociationsRootNode node = new AssociationsRootNode(getContext(), idNameItem.getId(), idNameItem.getName());
                node.setVirginNode(false);
                arraysNode.add(node);
                node.setTriState(getNodeSelectionType(node.getId(), associationsList.getArraysList()));
            }
        }
    }

    /**
     * init mediaagents to tree (no lazy-loading!)
     */
    private void initMediaAgents()
    {
        mediaAgentsNode = new AssociationsRootNode(getContext(),
        								           MediaAgentsNode.instance(getContext()).getId(), 
        								           MediaAgentsNode.instance(getContext()).toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        mediaAgentsNode.setNodeType(MEDIA_AGENTS_NODETYPE);
        mediaAgentsNode.setVirginNode(false);
        rootNode.add(mediaAgentsNode);
    }

    /**
     * lazy-loads Media-Agents with attached libraries.
     * Shared Libraries are categorized into individual Media-Agent Nodes.
     */
    private void loadMediaAgents()
    {
        // Builds a two-level copy: each media agent and under it its libraries. The same library
        // can therefore appear under several agents as well as under the top-level libraries
        // category.
        if (MediaAgentsNode.instance(getContext()).getLogicalChildCount() <= 0)
        	MediaAgentsNode.instance(getContext()).loadMediaAgents();
        if(mediaAgentsNode.getChildCount() == 0)
        {
            for (int i = 0 ; i < MediaAgentsNode.instance(getContext()).getLogicalChildCount(); ++i)
            {
                MediaAgentNode maNode = (MediaAgentNode)(MediaAgentsNode.instance(getContext()).getLogicalChildAt(i));
                // Media agents and libraries flagged for deletion are left out of the copy.
                if(maNode.isMarkedForDelete()) continue;
                IdNameItem idNameItem = maNode.getIdNameItem();
                AssociationsRootNode node = new AssociationsRootNode(getContext(),idNameItem.getId(), idNameItem.getName());
                node.setVirginNode(false);
                mediaAgentsNode.add(node);
                node.setTriState(getNodeSelectionType(node.getId(), associationsList.getMediaAgentsList()));
                if (maNode.getLogicalChildCount() <= 0)
                    maNode.populate();
                for (int j = 0; j < maNode.getLogicalChildCount(); ++j) {
                    CommNetTreeNode library = (CommNetTreeNode)maNode.getLogicalChildAt(j);
                    if(library.isMarkedForDelete() == true) continue;
                    IdNameItem lib = library.getIdNameItem();
                    AssociationsRootNode lNode = new AssociationsRootNode(getContext(),lib.getId(), lib.getName());
                    lNode.setVirginNode(false);
                    node.add(lNode);
                    lNode.setTriState(getNodeSelectionType(lNode.getId(), associationsList.getLibrariesList()));
                    // The top-level copy of the library, looked up by id and loading the libraries
                    // category if needed, so both copies can be marked together.
                    AssociationsRootNode libNode = getLibraryNode(lNode.getId());
                    //mark the gallaxy Library as selected 
                    if (node.getTriState() == 2) {
                    	lNode.setNodeSelectedType(3);
                    	libNode.setNodeSelectedType(3);
                    }
                } 
            } 
        } 
    }

    /**
     * Init StoragePoliciesNode to tree (no lazy-loading!)
     */
    private void initStoragePolicies()
    {
        // The storage policy category takes its id and label from the shared DevicesNode, which
        // also supplies its children in loadStoragePolicies.
        spNode = new AssociationsRootNode(getContext(),DevicesNode.instance(getContext()).getId(), DevicesNode.instance(getContext()).toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        spNode.setNodeType(STORAGEPOLICIES_NODETYPE);
        spNode.setVirginNode(false);
        rootNode.add(spNode);
    }

    /**
     * Init SchedulePoliciesNode to tree (no lazy-loading!)
     */
    private void initSchedulePolicies()
    {
        // The schedule policy category is located by its localized name among the PoliciesNode
        // children.
        CommNetTreeNode ctNode = PoliciesNode.instance(getContext()).getChildOfName(ScheduleStringBank.schedulePolicy.getI18n());
        schedulePolicyNode = new AssociationsRootNode(getContext(),ctNode.getId(), ctNode.toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        schedulePolicyNode.setNodeType(SCHEDULE_POLICIES_NODETYPE);
        schedulePolicyNode.setVirginNode(false);
        rootNode.add(schedulePolicyNode);
    }

    private void initVaultTracker()
    {
        // The locations category takes its id and label from a newly created LocationsNode rather
        // than a shared one.
        CommNetTreeNode ctNode = new LocationsNode(getContext(), 0, StringBank.LOCATIONS_1.getI18n(), true);
        locationNode = new AssociationsRootNode(getContext(), ctNode.getId(), ctNode.toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        locationNode.setVirginNode(false);
        locationNode.setNodeType(LOCATIONS_NODE);
        rootNode.add(locationNode);        


        ShelfManagementNode vtNode = ShelfManagementNode.instance(getContext());
        vautTrackerNode = new AssociationsRootNode(getContext(), vtNode.getId(), vtNode.toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        vautTrackerNode.setVirginNode(false);
        vautTrackerNode.setNodeType(VAULT_TRACKER_NODE);
        // Only children labelled with the containers or media repository strings become
        // sub-categories under the vault tracker node; all other children are ignored.
        for(int i = 0; i<vtNode.getChildCount(); i++) {
        	ctNode = null;
        	ctNode = (CommNetTreeNode) vtNode.getChildAt(i);
        	if(ctNode == null) continue;
        	if(ctNode.toString() == MediamanagementStringBank.Containers.getI18n() ||
        	   ctNode.toString() == StringBank.MEDIA_REPOSITORY_1.getI18n()) {
        		AssociationsRootNode node = new AssociationsRootNode(getContext(), ctNode.getId(), ctNode.toString())
                {
                    @Override
                    public boolean isEnabled() { return false; }
                };
                if(ctNode.toString() == MediamanagementStringBank.Containers.getI18n()) {
                	node.setNodeType(CONTAINERS_NODE);
                	containerNode = node;
                } else {
                	node.setNodeType(SHELFS_NODE);
                	shelfNode = node;
                }
                vautTrackerNode.add(node);
        	}
        }
        // The vault tracker node joins the root after its sub-categories are attached.
        rootNode.add(vautTrackerNode);
        vtNode = null;
        ctNode = null;
    }

    /**
     * lazy-load SchedulePoliciesNode
     */
    private void loadSchedulePolicies()
    {
        // Schedule policies come from the schedules feature panel, which is created when the tree
        // node has none yet.
        CommNetTreeNode ctNode = PoliciesNode.instance(getContext()).getChildOfName(ScheduleStringBank.schedulePolicy.getI18n());
        FeatureTreeNode ftNode = (FeatureTreeNode)ctNode;
        ViewSchedulesPanel feature = (ViewSchedulesPanel) ftNode.getFeature();
        if (feature == null)
        {
        	feature = (ViewSchedulesPanel) ftNode.createFeature();
        }

        SchedulesModel sModel = feature.getModel();
        List<CVTask> tasks = sModel.getDatas();
        // The panel loads only when its model holds no tasks; the list is read again afterwards
        // because the load fills the model.
        if (tasks == null || tasks.isEmpty() == true) feature.load();
        //list of tasks
        tasks = sModel.getDatas();
        if(schedulePolicyNode.getChildCount() == 0)
        {
            for (CVTask task : tasks)
            {
            	// Each node takes the task id and task name; a task whose id is in the incoming
            	// schedule policy list starts selected.
            	AssociationsRootNode node = new AssociationsRootNode(getContext(),task.getTask().getTaskId(), task.getTask().getTaskName());
                node.setVirginNode(false);
                schedulePolicyNode.add(node);
                node.setTriState(getNodeSelectionType(node.getId(), associationsList.getSchedulePoliciesList()));
            }
        }
    }

    /**
     * lazy-load StoragePolicies
     */
    private void loadStoragePolicies()
    {
        // Storage policies are copied from DevicesNode children, populating it first when it is
        // empty.
        if (DevicesNode.instance(getContext()).getLogicalChildCount() <= 0)
        	DevicesNode.instance(getContext()).populate();
        if(spNode.getChildCount() == 0)
        {
            for (int i = 0; i < DevicesNode.instance(getContext()).getLogicalChildCount(); ++i) {
                IdNameItem idNameItem = ((CommNetTreeNode)(DevicesNode.instance(getContext()).getLogicalChildAt(i))).getIdNameItem();
                AssociationsRootNode node = new AssociationsRootNode(getContext(),idNameItem.getId(), idNameItem.getName());
                node.setVirginNode(false);
                spNode.add(node);
                node.setTriState(getNodeSelectionType(node.getId(), associationsList.getStoragePoliciesList()));
            }
        }
    }

    /**
     * Init Vautl Tracker Policies Node to the tree (no lazy-loading!)
     */
    private void initVaultTrackerPolicies()
    {
        vautTrackerPolicyNode = new AssociationsRootNode(getContext(),
        												 MovementPoliciesNode.instance(getContext()).getId(), 
        												 MovementPoliciesNode.instance(getContext()).toString())
        {
            @Override
            public boolean isEnabled() { return false; }
        };
        vautTrackerPolicyNode.setNodeType(VT_POLICIES_NODETYPE);
        vautTrackerPolicyNode.setVirginNode(false);
        rootNode.add(vautTrackerPolicyNode);
    }

    /**
     * lazy-load Vault Tracker Policies
     */
    private void loadVaultTrackerPolicies()
    {
        // Vault tracker policies are copied from MovementPoliciesNode children, populating it
        // first when it is empty.
        if (MovementPoliciesNode.instance(getContext()).getLogicalChildCount() <= 0)
        	MovementPoliciesNode.instance(getContext()).populate();
        if(vautTrackerPolicyNode.getChildCount() == 0)
        {
            for (int i = 0; i < MovementPoliciesNode.instance(getContext()).getLogicalChildCount(); ++i) {
                IdNameItem idNameItem = ((CommNetTreeNode)(MovementPoliciesNode.instance(getContext()).getLogicalChildAt(i))).getIdNameItem();
                AssociationsRootNode node = new AssociationsRootNode(getContext(),idNameItem.getId(), idNameItem.getName());
                node.setVirginNode(false);
                vautTrackerPolicyNode.add(node);
                node.setTriState(getNodeSelectionType(node.getId(), associationsList.getVtPoliciesList()));
            }
        }
    }

    /**
     * Builds a new list from the current tri-states instead of changing the incoming one, so the
     * caller can compare or discard it.
     */
    public AssociationsList getAssociations()
    {
        AssociationsList assList = new AssociationsList();
        assList.setCommcellId(rootNode.getTriState() == 2 ? rootNode.getId() : 0);
        fillAssociationList(clientGroupNode, assList.getClientGroupsList());
        fillAssociationList(clientsNode, assList.getClientsList());
        fillAssociationList(arraysNode, assList.getArraysList());
        // Libraries are collected twice: first the selected top-level nodes, then selected copies
        // under media agents whose id or item is not already in the list.
        fillAssociationList(librariesNode, assList.getLibrariesList());
        fillAssociationList(mediaAgentsNode, assList.getMediaAgentsList());
        
        fillAssociationList(mediaAgentsNode, librariesNode, assList.getLibrariesList());
        
        fillAssociationList(spNode, assList.getStoragePoliciesList());
        fillAssociationList(schedulePolicyNode, assList.getSchedulePoliciesList());
        fillAssociationList(vautTrackerPolicyNode, assList.getVtPoliciesList());
        
        fillAssociationList(locationNode, assList.getLocations());
        fillAssociationList(containerNode, assList.getContainers());
        fillAssociationList(shelfNode, assList.getShelfs());
        
        return assList;
    }

    /**
     * Adds each child with tri-state 2, as its SelfAppIdItem when it has one (client levels) or
     * else as a Long id. It recurses into every child except those directly under the media agents
     * category, whose libraries the three-argument form handles.
     */
    private void fillAssociationList(AssociationsRootNode node, ArrayList list)
    {
        for (int i=0; i<node.getChildCount(); i++)
        {
            AssociationsRootNode currNode = (AssociationsRootNode)node.getChildAt(i);
            if (currNode.getTriState() == 2)
            {
                if (currNode.getSelfAppId() != null)
                {
                    list.add((Object)(currNode.getSelfAppId()));
                } else
                {
                    list.add(new Long(currNode.getId()));
                }
            }
            if (node.getNodeType() != AssociationsTree.MEDIA_AGENTS_NODETYPE)
            {
                fillAssociationList(currNode, list);
            }
        }
    }

    /**
     * Collects selected library copies under each media agent and skips any value already in the
     * list by equals. The recursive call repeats the scan one level down, below each library copy.
     */
    private void fillAssociationList(AssociationsRootNode node, AssociationsRootNode librariesNode, ArrayList list)
    {
        for (int i=0; i<node.getChildCount(); i++)
        {
            AssociationsRootNode mediaAgent = (AssociationsRootNode)node.getChildAt(i);
            for (int j=0; j<mediaAgent.getChildCount(); j++)
            {
                AssociationsRootNode currNode = (AssociationsRootNode)mediaAgent.getChildAt(j);
                if (currNode.getTriState() == 2)
                {
                    if (currNode.getSelfAppId() != null)
                    {
                        if(!list.contains(currNode.getSelfAppId()))
                            list.add((Object)(currNode.getSelfAppId()));
                    } else
                    {
                        if(!list.contains(new Long(currNode.getId())))
                            list.add(new Long(currNode.getId()));
                    }
                }
                fillAssociationList(mediaAgent, currNode, list);
            }
        }
    }

    /**
     * @return Returns the associations.
     */
    public AssociationsList getAssociationsList() {
        return associationsList;
    }

    /**
     * @param list The associations to set.
     */
    public void setAssociationsList(AssociationsList list) {
        associationsList = list;
    }

    /**
     * Returns 2 when the id occurs in the list and 0 otherwise, including for an empty list.
     * Elements must be Long and are compared by intValue: for [4, 9], id 9 gives 2 and id 5 gives
     * 0.
     */
    private int getNodeSelectionType(int id, ArrayList list)
    {
        for (int i=0; i<list.size(); i++)
        {
            if (id == ((Long)list.get(i)).intValue())
                return 2;
        }
        return 0;
    }

    /**
     * Builds the selected client, agent, instance, backupset and subclient nodes below the given node.
     */
    private void addSelectedClients(AssociationsRootNode node, List<CvEntity> assList) {
    	
    	// The node's entity type picks the level being built: 1 client, 2 agent, 3 instance, 4
    	// backupset, 5 subclient. Each entity recurses alone as a one-item list until it reaches
    	// the deepest level with a non-zero id, where the node gets tri-state 2.
    	int currNodeType = node.getSelfAppId().getEntityType();
    	CvEntity ent = null;
    	if(currNodeType == 1) {
    		for(Iterator<CvEntity> iter = assList.iterator(); iter.hasNext(); ) {
    			ent = iter.next();
    			AssociationsRootNode currentNode;
    			SelfAppIdItem sai = new SelfAppIdItem(getContext(),ent.getClientIdNameItem(), 
						new IdNameItem(0, UTF8String.emptyString),
						new IdNameItem(0, UTF8String.emptyString),
						new IdNameItem(0, UTF8String.emptyString),
						new IdNameItem(0, UTF8String.emptyString),
						ent.getClientIdNameItem());
			
				// For clients of applications flagged as restricted the client node gets type 3,
				// so the next level built below it is the instance level instead of the agent
				// level.
				if(AssociationsRootNode.isApplicationLevelNeedToBeRestricted(ent.getApplicationId()))
					sai.setEntityType(3);
				else
					sai.setEntityType(2);
				
				currentNode = new AssociationsRootNode(sai, context);
				
    			List<CvEntity> subList = new ArrayList<CvEntity>();
    			subList.add(ent);
    			// An existing child that compares equal is reused, so several entities sharing a
    			// client build a single client node with merged branches.
    			AssociationsRootNode tempNode = isNodeExists(node, currentNode);
    			if(tempNode == null)
    				node.add(currentNode);
    			else currentNode = tempNode;
    			// When the parent is selected or has selected type 3, the child inherits type 3
    			// and is disabled unless restriction rules say otherwise.
    			if(node.getTriState()  == 2 || node.getNodeSelectedType() == 3) {
    				currentNode.setNodeSelectedType(3);
    				if(AssociationsRootNode.nodeNeedsToBeRestricted(tempNode) == false)
    					currentNode.setEnabled(false);
    			}
    			// All deeper ids being zero means the whole client was associated, so the client
    			// node itself is marked selected.
    			if(ent.getApplicationId()== 0 && ent.getInstanceId() == 0 && ent.getBackupsetId() == 0 &&
    					ent.getSubclientId() == 0) {
    				currentNode.setTriState(2);
    			} else
    				addSelectedClients(currentNode, subList);
    		}
    	} else if(currNodeType == 2) {
        	for(Iterator<CvEntity> iter = assList.iterator(); iter.hasNext(); ) {
        		ent = iter.next();
        		AssociationsRootNode currentNode;
        			SelfAppIdItem sai = new SelfAppIdItem(getContext(),ent.getClientIdNameItem(), 
            			   ent.getAppTypeIdNameItem(),
            				new IdNameItem(0, UTF8String.emptyString),
            				new IdNameItem(0, UTF8String.emptyString),
            				new IdNameItem(0, UTF8String.emptyString),
            				ent.getAppTypeIdNameItem());
        			// The next level depends on support. Without instance and backupset support it
        			// goes straight to subclients (5). With instance support it goes to instances
        			// (3). Otherwise it goes to backupsets (4).
        			if((Utilities.isInstanceSupported(getContext(),ent.getApplicationId(), ent.getClientId()) == false && 
        				Utilities.isBackupsetSupported(ent.getApplicationId()) == false) )
        				sai.setEntityType(5);
        			else if(Utilities.isInstanceSupported(getContext(),ent.getApplicationId(), ent.getClientId()) == true)
        					sai.setEntityType(3);
        			else 
        				sai.setEntityType(4);
        			
        			currentNode = new AssociationsRootNode(sai, context);
        			
        			if(AssociationsRootNode.isApplicationLevelNeedToBeRestricted(sai.getApplicationId())) {
        				currentNode.setEnabled(true);
        			} 
        			List<CvEntity> subList = new ArrayList<CvEntity>();
        			subList.add(ent);
        			AssociationsRootNode tempNode = isNodeExists(node, currentNode);
        			if(tempNode == null)
        				node.add(currentNode);
        			else currentNode = tempNode;
        			if(node.getTriState()  == 2 || node.getNodeSelectedType() == 3) {
        				currentNode.setNodeSelectedType(3);
        				if(AssociationsRootNode.nodeNeedsToBeRestricted(currentNode) == false)
        					currentNode.setEnabled(false);
        			}
        			// A non-zero application with zero instance, backupset and subclient ids marks
        			// the agent node as the selected level.
        			if(ent.getApplicationId() > 0 && ent.getInstanceId() == 0 && ent.getBackupsetId() == 0 &&
        					ent.getSubclientId() == 0) {
        				currentNode.setTriState(2);
        			} else {
        				currentNode.setParent(node);
        				addSelectedClients(currentNode, subList);
        			}
        		}
        	} else if(currNodeType == 3) {
            	for(Iterator<CvEntity> iter = assList.iterator(); iter.hasNext(); ) {
            		ent = iter.next();
            			SelfAppIdItem sai = new SelfAppIdItem(getContext(),ent.getClientIdNameItem(), 
                			   ent.getAppTypeIdNameItem(),
                               ent.getInstanceIdNameItem(),
                				new IdNameItem(0, UTF8String.emptyString),
                				new IdNameItem(0, UTF8String.emptyString),
                				ent.getInstanceIdNameItem());
            			AssociationsRootNode currentNode;
            			// Instance nodes lead to backupsets (4) when the application supports
            			// them, else directly to subclients (5).
            			if(Utilities.isBackupsetSupported(ent.getApplicationId()))
                			sai.setEntityType(4);
            			else
            				sai.setEntityType(5);
            			
            			currentNode = new AssociationsRootNode(sai, context);
            			if(AssociationsRootNode.isInstanceLevelNeedToBeRestricted(sai.getApplicationId()))
            				currentNode.setEnabled(true);
            			List<CvEntity> subList = new ArrayList<CvEntity>();
            			subList.add(ent);
            			AssociationsRootNode tempNode = isNodeExists(node, currentNode);
            			// The instance node is attached only when the application supports
            			// instances and no equal child exists. An equal child found by
            			// isNodeExists replaces it in any case.
            			if(Utilities.isInstanceSupported(getContext(),ent.getApplicationId(), ent.getClientId()) && 
            						tempNode == null)
            					node.add(currentNode);
            			else if(tempNode != null) {
            				currentNode = tempNode;
            			}
            			if(node.getTriState()  == 2 || node.getNodeSelectedType() == 3) {
            				currentNode.setNodeSelectedType(3);
            				if(AssociationsRootNode.nodeNeedsToBeRestricted(currentNode) == false)
            					currentNode.setEnabled(false);
            			}
            			// The instance is the selected level when it has an id and both the
            			// backupset and subclient ids are zero.
            			if(ent.getInstanceId() > 0 && ent.getBackupsetId() == 0 &&
            					ent.getSubclientId() == 0) {
            				currentNode.setTriState(2);
            			} else {
            				currentNode.setParent(node);
            				addSelectedClients(currentNode, subList);
            			}
            		}
               	} else if(currNodeType == 4) {
                	for(Iterator<CvEntity> iter = assList.iterator(); iter.hasNext(); ) {
                		ent = iter.next();
                		SelfAppIdItem sai = new SelfAppIdItem(getContext(),ent.getClientIdNameItem(), 
                			   ent.getAppTypeIdNameItem(),
                               ent.getInstanceIdNameItem(),
                               ent.getBackupSetIdNameItem(),
                				new IdNameItem(0, UTF8String.emptyString),
                				ent.getBackupSetIdNameItem());
                			// Backupset nodes always lead to the subclient level.
                			sai.setEntityType(5);
                			AssociationsRootNode currentNode;
                			currentNode = new AssociationsRootNode(sai, context);

                			List<CvEntity> subList = new ArrayList<CvEntity>();
                			subList.add(ent);
                			AssociationsRootNode tempNode = isNodeExists(node, currentNode);
                			// The backupset node is attached only when the application supports
                			// backupsets and no equal child exists.
                			if(Utilities.isBackupsetSupported(ent.getApplicationId()) &&
                			   tempNode == null)
                				node.add(currentNode);
                			else if(tempNode != null)
                				currentNode = tempNode;
                			if(node.getTriState()  == 2 || node.getNodeSelectedType() == 3) {
                				currentNode.setNodeSelectedType(3);
                				if(AssociationsRootNode.nodeNeedsToBeRestricted(currentNode) == false)
                					currentNode.setEnabled(false);
                			}
                			
                			// The backupset is the selected level when its id is set and the
                			// subclient id is zero.
                			if(ent.getBackupsetId() > 0 && ent.getSubclientId() == 0) {
                				currentNode.setTriState(2);
                			} else {
                				currentNode.setParent(node);
                				addSelectedClients(currentNode, subList);
                			}
                		}
                	} else if(currNodeType == 5) {
            	for(Iterator<CvEntity> iter = assList.iterator(); iter.hasNext(); ) {
            		ent = iter.next();
            		// The subclient item is built from the whole entity; type 6 has no branch
            		// above, so the recursion ends at this level.
            		SelfAppIdItem sai = new SelfAppIdItem(ent,ent.getSubclientIdNameItem());
            		sai.setEntityType(6);
                    AssociationsRootNode currentNode;
       			    currentNode = new AssociationsRootNode(sai, context);
       			node.add(currentNode);
                    List<CvEntity> subList = new ArrayList<CvEntity>();
                    subList.add(ent);
                    
                    AssociationsRootNode tempNode = isNodeExists(node, currentNode);
        			if(tempNode == null)
        				node.add(currentNode);
        			else 
        				currentNode = tempNode;
        			
        			if(node.getTriState()  == 2 || node.getNodeSelectedType() == 3) {
        				currentNode.setNodeSelectedType(3);
        				if(AssociationsRootNode.nodeNeedsToBeRestricted(currentNode) == false)
        					currentNode.setEnabled(false);
        			}
        			
            		// A positive subclient id marks this node selected; otherwise recursion
            		// continues with the node's type 6, which builds nothing further.
            		if(ent.getSubclientId() > 0) {
            			currentNode.setTriState(2);
            		} else
            	      addSelectedClients(currentNode, subList);
            	}
            }
    }
    
    /**
     * Returns the first child whose SelfAppIdItem compares equal (compare1 returns 0) to the new
     * node's item, or null if no child matches.
     */
    private AssociationsRootNode isNodeExists(AssociationsRootNode node, AssociationsRootNode newNode) {
    	
    	for(int i =0; i<node.getChildCount(); i++) {
    		SelfAppIdItem one = ((AssociationsRootNode)node.getChildAt(i)).getSelfAppId();
    		SelfAppIdItem two = newNode.getSelfAppId();
    		// Support flags passed to compare1 come from each side's application id: instance
    		// support from the existing child, backupset support from the new node.
    		if(SelfAppIdItem.compare1(one, two, Utilities.isInstanceSupported(getContext(),one.getApplicationId()), Utilities.isBackupsetSupported(two.getApplicationId())) == 0)
    				{
    			return (AssociationsRootNode) node.getChildAt(i);
    				}
    	}
    	return null;
    }

    /**
     * returns count of unique selected clients nodes
     */
    private int getSelectedNodeCount(ArrayList<CvEntity> assList) {

    	Vector<Integer> selCounter = new Vector<Integer>();
        CvEntity ent = null;
        for(Iterator<CvEntity> iter = assList.iterator(); iter.hasNext(); ) {
        	ent = iter.next();
        	if(!selCounter.contains(new Integer(ent.getClientId())))
        		selCounter.add(new Integer(ent.getClientId()));
        }
        return selCounter.size();        
    }
    
    /**
     * Categories that already have associations are filled at construction so their tri-states and
     * counts show before any expansion. Clients get only their selected paths here; loadClients
     * merges the full client list later.
     */
    private void loadSelectedEntites() {
    	
    	if(associationsList.getClientGroupsList().size() > 0)
    		loadClientGroups();
    	
    	if(associationsList.getClientsList().size() > 0)
        	addSelectedClients(clientsNode, associationsList.getClientsList());
    	
    	if(associationsList.getLibrariesList().size() > 0)
        	loadLibraries();
    	
    	if(associationsList.getMediaAgentsList().size() > 0)
        	loadMediaAgents();
    	
    	if(associationsList.getStoragePoliciesList().size() > 0)
        	loadStoragePolicies();
    	
    	if(associationsList.getVtPoliciesList().size() > 0)
        	loadVaultTrackerPolicies();
    	
    	if(associationsList.getArraysList().size() > 0)
        	loadArrays();
    	
        // Schedule policies are loaded whether or not the incoming list has any.
        loadSchedulePolicies();
    	
    	if(associationsList.getLocations().size() > 0)
        	loadNode(locationNode);

    	if(associationsList.getContainers().size() > 0)
        	loadNode(containerNode);
    	
    	if(associationsList.getShelfs().size() > 0)
        	loadNode(shelfNode);
    }
    
/**
 * Returns true only for the two application ids listed in the cases and false for every other id.
 */
private boolean isInstanceLevelNeedToBeRestricted(int appId) {
		
		switch(appId) {
		case 58 :
		case 106:
			return true;
		default : 
			return false;
		}
	}
}
