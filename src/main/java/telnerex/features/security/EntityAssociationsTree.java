/*
 * Shows a CommCell's security association targets as a tri-state checkbox tree and turns the marks
 * back into GenericEntity associations. The constructor takes the saved selections from a
 * SecurityAssociationWrapper, and initNodes adds an include-all category under the root for each
 * offered entity type. Categories that hold saved selections are filled at once; the rest are
 * filled on first expansion through treeWillExpand. Loaders give new children their tri-state from
 * selectedEntitesMap, or mark them restricted (selected type 3) under a fully selected or
 * restricted parent, so parents are marked before children are built. getSelectedEntities walks
 * the marks from the root down to build the result.
 */
package telnerex.features.security;

import telnerex.alert.AlertServerObject;
import telnerex.alert.AlertUtils;
import telnerex.client.ClientNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.cte.util.UTF8String;
import telnerex.features.logMonitoring.MonitoringPoliciesNode;
import telnerex.features.security.activedir.ADCache2;
import telnerex.features.security.activedir.ExternalDomain;
import telnerex.features.security.activedir.ExternalDomainsNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.ConfigurationPoliciesNode;
import telnerex.ida.xChange.ExchangeManagementPoliciesNode;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.mediamanagement.vaulttracker.treenode.LocationNode;
import telnerex.mediamanagement.vaulttracker.treenode.LocationsNode;
import telnerex.msgs.CVGui.AlertListReq;
import telnerex.msgs.CVGui.AlertListResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;
import telnerex.schedule.SchedulesModel;
import telnerex.schedule.ViewSchedulesPanel;
import telnerex.scp.ScpStringBank;
import telnerex.scp.SubclientPoliciesNode;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ArraysRootNodeXML;
import telnerex.treenode.AssociationsRootNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.FeatureTreeNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.treenode.PoliciesNode;
import telnerex.treenode.RolesNode;
import telnerex.treenode.UserGroupNode;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UsersNode;
import telnerex.treenode.WorkflowsNode;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
 * A JTree whose model root is the AssociationsRootNode passed in. The tree is its own will-expand
 * listener, which drives lazy loading, and it meets CommCellAware through getContext. The renderer
 * and the will-expand handler cast model nodes to AssociationsRootNode, so that is the only node
 * type the model may hold.
 */
class EntityAssociationsTree extends JTree implements TreeWillExpandListener,
        CommCellAware {
    
    /**
     * Root of the model. Several methods take a parameter that is also named rootNode, meaning a
     * category or a parent node. Inside those methods the bare name and this.rootNode refer to
     * different nodes, so read each method's signature before editing.
     */
    private AssociationsRootNode rootNode = null;
    /**
     * Context handed to every singleton feature node lookup, such as ClientsNode.instance or
     * UsersNode.instance, and returned by getContext for CommCellAware callers.
     */
    private IContext context;
    /**
     * Saved selections keyed by EntityType enum value, each mapped to a list of ids. A missing key
     * means nothing of that type was saved. loadSelectedEntites treats any non-null entry, even an
     * empty list, as the signal to pre-load that category, and getNodeSelectionType returns 0 for
     * a null list.
     */
    private Map<Integer, ArrayList<Integer>> selectedEntitesMap;
    /**
     * Saved client-hierarchy entities, from whole clients down to subclients. It must not be null,
     * because loadSelectedEntites calls isEmpty on it. addSelectedClients grafts these paths into
     * the clients category, and loadClients compares that category's child count with their
     * distinct client ids.
     */
    private List<GenericEntity>selectedClients;
    /**
     * Saved group selections. addSelectedExternalGroups handles entries typed USERGROUP_ENTITY as
     * user groups and all other entries as external groups, and places both kinds under their
     * domain nodes.
     */
    private List<GenericEntity>selectedExternalGroups;
    /**
     * Saved storage policy and copy pairs that addSelectedCopies rebuilds under the storage-policy
     * category. It must not be null, for the same isEmpty check in loadSelectedEntites.
     */
    private List<GenericEntity> selectedCopies;

    /**
     * The steps run in a fixed order. The selection fields are filled before initNodes because
     * initNodes and the loaders it calls read them. The model is created only after the nodes
     * exist. isEditMode decides whether any mouse or key listener is added; without those
     * listeners the marks are shown but cannot be changed from the tree.
     */
    public EntityAssociationsTree(IContext context, AssociationsRootNode rootNode, boolean isEditMode, SecurityAssociationWrapper securityAssociationWrapper) {
        
        this.context = context;
        this.rootNode = rootNode;
        rootNode.setTree(this);
        this.selectedEntitesMap = securityAssociationWrapper.getSelectedEntitesMap();
        this.selectedClients= securityAssociationWrapper.getSelectedClients();
        this.selectedExternalGroups = securityAssociationWrapper.getSelectedExternalGroups();
        this.selectedCopies = securityAssociationWrapper.getSelectedCopies();
        // Nodes are added straight to rootNode here, while no model exists yet. setModel
        // afterwards sees the finished structure, so no insert events are needed for this first
        // build.
        initNodes();
        
        setModel(new DefaultTreeModel(rootNode));
        // The renderer builds the label text first and then picks one of four icons from the
        // node's tri-state, selection count and selected type. Each icon it picks replaces the
        // icon the default renderer chose.
        setCellRenderer(new DefaultTreeCellRenderer(){
            
            @Override
            public Component getTreeCellRendererComponent(JTree tree,
                    Object value, boolean sel, boolean expanded, boolean leaf,
                    int row, boolean hasFocus) {
                
                // The cast assumes every rendered value is an AssociationsRootNode. value itself
                // is replaced by a String below, so node keeps the reference that the icon choice
                // needs.
                AssociationsRootNode node = (AssociationsRootNode) value;
                int length = 10;
                // Label is padded toward 10 characters after appending "(n)". For n = 5, 10 - (1 +
                // 2) leaves 7 spaces. This padding likely reserves room so the label does not clip
                // when the count changes.
                if (node.getSelectionCount() > 0) {
                    // Another worked case: a count of 12 has 2 digits, plus 2 for the parentheses,
                    // so length becomes 10 - 4 = 6 and the label is the name, then "(12)", then
                    // six spaces. With an eight-digit count length reaches 0 and the padding step
                    // below adds nothing.
                    length -= new Integer(node.getSelectionCount()).toString()
                            .length() + 2;
                    value += "(" + node.getSelectionCount() + ")";
                }
                if (length > 0) {
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < length; i++) {
                        buffer.append(" ");
                    }
                    value += buffer.toString();
                }
                // The default renderer sets text, colours and its own icon in this call. Each
                // setIcon below runs after it and overrides that icon; moving the setIcon calls
                // above this line would let the default icon win.
                Component c = super.getTreeCellRendererComponent(tree, value,
                        sel, expanded, leaf, row, hasFocus);
                // tri-state 2 is fully selected, selected type 3 is a restricted node
                if (node.getTriState() == 2) {
                    // A fully selected node shows the full icon, greyed when the node is disabled.
                    if (!node.isEnabled()) {
                        setIcon(AssociationsRootNode.FULL_DISABLED_ICON);
                    } else {
                        setIcon(AssociationsRootNode.FULL_ICON);
                    }
                } else if (node.getSelectionCount() > 0
                        && node.getNodeSelectedType() != 3
                        && node.getTriState() != 2) {
                    // Partly selected means the selection count is above 0 while the node itself
                    // is neither fully selected nor restricted. That case gets the half icon,
                    // greyed when disabled.
                    if (!node.isEnabled()) {
                        setIcon(AssociationsRootNode.HALF_DISABLED_ICON);
                    } else {
                        setIcon(AssociationsRootNode.HALF_ICON);
                    }
                    
                } else if (node.getNodeSelectedType() == 3) {
                    // A restricted node that is not itself fully selected gets the full disabled
                    // icon whether or not it is enabled. Loaders leave restricted children
                    // enabled, so this icon does not mean the node is disabled.
                    setIcon(AssociationsRootNode.FULL_DISABLED_ICON);
                } else {
                    // No marks of any kind: the empty box.
                    setIcon(AssociationsRootNode.EMPTY_ICON);
                }
                return c;
            }

        });
        // With the tree as its own listener, an expansion by the user or by expandPath passes
        // through treeWillExpand and its loaders before the rows open.
        addTreeWillExpandListener(this);
        
        // Row 0 is the root, so a selection path exists from the start and Ctrl+Enter can act
        // before the user clicks anything.
        setSelectionRow(0);
        setEditable(false);
        // Single selection matches the key handler, which acts only on the one selected path.
        getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
        setScrollsOnExpand(true);
        setDoubleBuffered(false);
        setShowsRootHandles(false);
        // A JTree shows tooltips from its renderer only after it is registered with the shared
        // ToolTipManager.
        ToolTipManager.sharedInstance().registerComponent(this);
        if(isEditMode){
            addMouseListener(new MouseAdapter() {

                // The press is first tested against the tri-state square of the nearest row. A
                // press elsewhere on a row only moves the selection through the default JTree
                // handling and toggles nothing.
                public void mousePressed(MouseEvent event) {
                    if (isTriStateClick(event)) {
                        // getPathForLocation can return null even where the closest path matched,
                        // which would throw here.
                        final Object val = getPathForLocation(event.getX(),
                                event.getY()).getLastPathComponent();
                        // toggleSelection ignores null and disabled nodes, so presses on greyed
                        // nodes change nothing.
                        toggleSelection((CommNetBrowseBaseNode) val);
                    }
                }

            });
            addKeyListener(new KeyAdapter() {

                /**
                 * Invoked when a key has been pressed.
                 */
                public void keyPressed(KeyEvent event) {
                    // Without a selected path there is no node to act on.
                    if (getSelectionPath() == null) {
                        return;
                    }
                    final Object val = getSelectionPath()
                            .getLastPathComponent();
                    // instanceof is also false for null, so any value that is not a browse node is
                    // ignored.
                    if (val == null
                            || !(val instanceof CommNetBrowseBaseNode))
                        return;
                    CommNetBrowseBaseNode node = (CommNetBrowseBaseNode) val;
                    // Only Ctrl+Enter toggles the selected node from the keyboard.
                    if (event.getKeyChar() == '\n' && event.isControlDown()) {
                        toggleSelection(node);
                    }
                }


            });
        }
    }
    
    /**
     * Treats a click inside a square of row height at the left of the row as a click on the
     * tri-state box. Any failure, such as clicking below the last row where bounds are null,
     * counts as no.
     */
    public boolean isTriStateClick(MouseEvent event) {
        try {
            // getClosestPathForLocation maps the point to the nearest row, even from the margin
            // left of it, and getPathBounds gives that row's rectangle. Example: bounds x 40, y
            // 60, width 120, height 18 become an 18-pixel square at x 40 to 58, so a press at (45,
            // 65) counts and one at (70, 65) does not.
            final Rectangle        r = getPathBounds(getClosestPathForLocation(event.getX(),event.getY()));
            r.width = r.height;
            return r.contains(event.getPoint());
        } catch (Exception ex) {
          return false;
        }
    }
    
    /**
     * Expands each top category in turn. Expansion goes through treeWillExpand, so a category that
     * expands here runs its loader, and the server lists behind those categories may all be
     * fetched.
     */
    public void expandRootChilds (){
        TreeNode root = (TreeNode)getModel().getRoot();
        if (root.getChildCount() > 0){
            for(int i=0;i<root.getChildCount();i++){
                // getPath returns the chain of nodes from the root to the category, which TreePath
                // needs in order to address that row.
                expandPath(new TreePath(((DefaultMutableTreeNode)root.getChildAt(i)).getPath()));
            }
        }
    }
    
    public void expandAll(boolean expand) {
        TreeUtils.expandAll(this,expand);
    }
    
    /**
     * Adds one include-all category node per entity type under the root, each initially marked
     * from the ID_FOR_ALL_ENTITY marker. Child entities load lazily on expansion. Optional
     * categories depend on the one-pass integration and security-on-roles flags.
     */
    public void initNodes () {
        // The root is fully selected only when the CommCell selection list holds the value 2
        // passed here.
        rootNode.setTriState(getNodeSelectionType(2, selectedEntitesMap.get(EntityType.COMMCELL_ENTITY.getEnumValue())));
        
        // ClientGroups
        initAssociationsRootNode(ClientGroupsNode.instance(getContext()).getId(),
                ClientGroupsNode.instance(getContext()).toString(),
                EntityType.CLIENT_GROUP_ENTITY);
        
        // Clients
        initAssociationsRootNode(ClientsNode.instance(getContext()).getId(),
                ClientsNode.instance(getContext()).toString(),
                EntityType.CLIENT_ENTITY);
        
        // Users
        initAssociationsRootNode(UsersNode.instance(getContext()).getId(),
                UsersNode.instance(getContext()).toString(),
                EntityType.USER_ENTITY);
        
        // UserGroups
        initAssociationsRootNode(UserGroupsNode.instance(getContext()).getId(), 
                UserGroupsNode.instance(getContext()).toString(), 
                EntityType.USERGROUP_ENTITY);
        
        // External Groups
        initAssociationsRootNode(ExternalDomainsNode.instance(getContext()).getId(), 
                SecurityStringBank.DOMAINSANDCOMPANIES.getI18n(),
                EntityType.PROVIDER_ENTITY);
        
        // MediaAgents
        initAssociationsRootNode(MediaAgentsNode.instance(getContext()).getId(), 
                MediaAgentsNode.instance(getContext()).toString(), 
                EntityType.MEDIAAGENT_ENTITY);
        
        // Libraries
        initAssociationsRootNode(LibrariesNode.instance(getContext()).getId(), 
                LibrariesNode.instance(getContext()).toString(), 
                EntityType.LIBRARY_ENTITY);

        // Containers
        initAssociationsRootNode(ContainersNode.instance(getContext()).getId(), 
                ContainersNode.instance(getContext()).toString(), 
                EntityType.CONTAINER_ENTITY);
        
        // Locations
        initAssociationsRootNode(0,
                StringBank.LOCATIONS_1.getI18n(), 
                EntityType.LOCATION_ENTITY);
        
        // Shelves
        final NonGalaxyMediaNode node = NonGalaxyMediaNode.instance(getContext());
        // Categories are found later by label through getChildOfName, so the label given here must
        // be the same string the matching loader looks up. For shelves, both sides use the
        // toString of this NonGalaxyMediaNode.
        initAssociationsRootNode(node.getId(),
                node.toString(), 
                EntityType.SHELF_ENTITY);
        
        // Storage Policies
        initAssociationsRootNode(DevicesNode.instance(getContext()).getId(), 
                DevicesNode.instance(getContext()).toString(), 
                EntityType.STORAGE_POLICY_ENTITY);
        
        // The schedule and subclient policy categories take their id and label from children of
        // the policies node, and those children are found by their localized names.
        PoliciesNode policiesNode = PoliciesNode.instance(getContext());
        
        // Schedule Polcies
        CommNetTreeNode schedulePolicyNode = policiesNode.getChildOfName(ScheduleStringBank.schedulePolicy.getI18n());
        // The category label is the found node's toString, while loadSchedulePolicies looks the
        // category up by the localized schedulePolicy name. The lookup succeeds when that node's
        // label is that name.
        initAssociationsRootNode(schedulePolicyNode.getId(), schedulePolicyNode
                .toString(), EntityType.SCHEDULE_POLICY_ENTITY);
        
        // Vault Tracker Polcies
        initAssociationsRootNode(MovementPoliciesNode.instance(getContext())
                .getId(), MovementPoliciesNode.instance(getContext())
                .toString(), EntityType.TRACKING_POLICY_ENTITY);
        
        // Monitoring Polcies
        initAssociationsRootNode(MonitoringPoliciesNode.getInstance(getContext())
                .getId(), MonitoringPoliciesNode.getInstance(getContext())
                .toString(), EntityType.LM_MONITORING_POLICY_ENTITY);
        
        // Arrays
        initAssociationsRootNode(ArraysRootNodeXML.instance(getContext()).getId(), SecurityStringBank.Storage_Arrays.getI18n(), 
                EntityType.ARRAY_ENTITY);
        
        // Workflows
        initAssociationsRootNode(WorkflowsNode.getInstance(getContext()).getId(), 
                WorkflowStringBank.Workflows.getI18n(), EntityType.WORKFLOW_ENTITY);
        
        // When one-pass integration is off, no configuration-policy category exists, so
        // getSelectedEntities never meets that node type among the root's children.
        if(Utilities.isOnePassIntegration()){
            // configuration policies
            initAssociationsRootNode(ConfigurationPoliciesNode.getInstance(getContext()).getId(), 
                    ConfigurationPoliciesNode.getInstance(getContext()).toString(), EntityType.CONFIGURATION_POLICY_ENTITY);
            
        }
        
        // alerts
        initAssociationsRootNode(0, StringBank.ALERT_1.getI18n(), 
                EntityType.ALERT_ENTITY);
        
     // subclient policies
        CommNetTreeNode subclientPolices = policiesNode.getChildOfName(ScpStringBank.Subclient_Policies.getI18n());
        // The label is this node's toString, and loadSubclientPolicies looks the category up by
        // the Subclient_Policies string, the same name used to find the node here.
        initAssociationsRootNode(subclientPolices.getId(), subclientPolices
                .toString(), EntityType.SUBCLIENT_POLICY_ENTITY);
        
        // Roles are offered only when security on roles is enabled. treeWillExpand and
        // loadSelectedEntites test the same flag before calling loadRoles, so neither looks for a
        // roles category that was never created.
        if(RuntimeContext.isSecurityOnRolesEnabled()){
         // user.Roles
            initAssociationsRootNode(RolesNode.getInstance(getContext()).getId(), 
                    SecurityStringBank.Roles.getI18n(), 
                    EntityType.ROLE_ENTITY);    
        }
        // This call has to come last. It needs every category in place, because loaders find
        // categories by label, and it needs the root's tri-state already set, because restricted
        // marks flow down from the root.
        loadSelectedEntites();
    }
    
    /**
     * Disabled and null nodes cannot be toggled.
     */
    protected void toggleSelection(CommNetBrowseBaseNode node) {
        if (node == null || !node.isEnabled()) {
            return;
        }
        node.toggleSelection();
    }
    

    // Returns 2 (fully selected) if the id is in the list, otherwise 0 (not selected)
    private int getNodeSelectionType(int id, ArrayList ids) {
        
        // A null list means nothing of this type was saved, so the node starts unmarked.
        if (ids == null){
            return 0;
        } else {
            for (int i = 0; i < ids.size(); i++){
                // Matching uses Integer.equals, so list elements must be Integer; a Long or a
                // String with the same number would not match. Example: id 7 with ids [3, 7]
                // returns 2, and with [3, 8] it returns 0.
                if (new Integer(id).equals(ids.get(i))){
                    return 2;
                }
            }
        }
        return 0;
        
    }

    /**
     * Loads a category's children the first time it is expanded. Only include-all category nodes
     * trigger a load, and each loader adds children only while the category is empty. Expanding
     * again therefore keeps existing selections.
     */
    public void treeWillExpand(TreeExpansionEvent evt) throws ExpandVetoException {
        // Loaders may fetch lists from the server on this thread, so the wait cursor shows for the
        // length of the handler and is reset at its end.
        setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        // Expansion paths end in an AssociationsRootNode, since the model holds no other node
        // type.
        AssociationsRootNode node = (AssociationsRootNode) evt.getPath().getLastPathComponent();
        // Only include-all nodes reach the dispatch below. Nodes built by the loaders open with
        // the children they already have, and only the expand and reload steps at the end run for
        // them.
        if (node.getIncludeAll()) {
            // The dispatch compares the node type with EntityType enum values, with one loader per
            // category. A type that has no branch loads nothing.
            if (node.getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
                loadClientGroups();
            } else if(node.getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue()){
                loadClients();
            } else if (node.getNodeType() == EntityType.LIBRARY_ENTITY.getEnumValue()) {
                loadLibraries();
            } else if (node.getNodeType() == EntityType.MEDIAAGENT_ENTITY.getEnumValue()) {
                loadMediaAgents();
            } else if (node.getNodeType() == EntityType.STORAGE_POLICY_ENTITY.getEnumValue()) {
                loadStoragePolicies();
            } else if (node.getNodeType() == EntityType.STORAGE_POOL_ENTITY.getEnumValue()) {
                loadStoragePools();
            } else if (node.getNodeType() == EntityType.TRACKING_POLICY_ENTITY.getEnumValue()) {
                loadVaultTrackerPolicies();
            } else if (node.getNodeType() == EntityType.SCHEDULE_POLICY_ENTITY.getEnumValue()) {
                loadSchedulePolicies();
            } else if (node.getNodeType() == EntityType.USERGROUP_ENTITY.getEnumValue()) {
                loadUserGroups();
            } else if (node.getNodeType() == EntityType.USER_ENTITY.getEnumValue()) {
                loadUsers();
            } else if (node.getNodeType() == EntityType.PROVIDER_ENTITY.getEnumValue()) {
                loadNameServers();
            }  else if (node.getNodeType() == EntityType.CONTAINER_ENTITY.getEnumValue()) {
                loadContainers();
            } else if (node.getNodeType() == EntityType.LOCATION_ENTITY.getEnumValue()) {
                loadLocations();
            } else if (node.getNodeType() == EntityType.SHELF_ENTITY.getEnumValue()) {
                loadShelfs();
            }else if (node.getNodeType() == EntityType.ARRAY_ENTITY.getEnumValue()) {
                // This name check has an empty body. Arrays are loaded either way.
                if(node.getIdNameItem().getName().equals(SecurityStringBank.Storage_Array.getI18n())){
                }
                loadArrays();
            } else if (node.getNodeType() == EntityType.ALERT_ENTITY.getEnumValue()) {
                loadAlerts();
            } else if (node.getNodeType() == EntityType.SUBCLIENT_POLICY_ENTITY.getEnumValue()) {
                loadSubclientPolicies();
            } else if (node.getNodeType() == EntityType.LM_MONITORING_POLICY_ENTITY.getEnumValue()) {
                loadMonitoringPolicies();
            } else if (node.getNodeType() == EntityType.WORKFLOW_ENTITY.getEnumValue()) {
                loadWorkflows();
            } else if (node.getNodeType() == EntityType.CONFIGURATION_POLICY_ENTITY.getEnumValue()) {
                // Expanding the configuration-policy category builds its Exchange policies
                // sub-node. loadExchangePolicies does nothing once the category has a child, so
                // later expansions add nothing.
                loadExchangePolicies();
            } else if (RuntimeContext.isSecurityOnRolesEnabled() && node.getNodeType() == EntityType.ROLE_ENTITY.getEnumValue()) {
                loadRoles();
            }  
        }
        // After the loader runs, the model reload signals that the subtree under this node
        // changed. Loaders add children straight to the node without model events, so without that
        // reload the new rows would not appear.
        node.expand();
        ((DefaultTreeModel)getModel()).reload(node);
        setCursor(Cursor.getDefaultCursor());
    }
    
    /**
     * Subclient policies come from the SubclientPoliciesNode singleton.
     */
    private void loadSubclientPolicies() {
        // The server is asked only while the singleton has no logical children, so later calls
        // reuse the list it already fetched.
        if(SubclientPoliciesNode.getInstance(getContext()).getLogicalChildCount() <=0 ) {
            SubclientPoliciesNode.getInstance(getContext()).loadFromServer();
        }
        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(ScpStringBank.Subclient_Policies.getI18n());
        // Children are added only while the category is empty. A second call, such as an expansion
        // after the pre-load, therefore adds nothing and keeps the existing marks.
        if (child.getChildCount() == 0) {
            for(int i=0;i<SubclientPoliciesNode.getInstance(getContext()).getChildCount();i++) {
                IdNameItem item = SubclientPoliciesNode.getInstance(getContext()).
                        getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode userNode = new AssociationsRootNode(getContext(),
                        item.getId(), item.getName(), EntityType.SUBCLIENT_POLICY_ENTITY.getEnumValue());
                userNode.setVirginNode(false);
                // The type, policy id and policy name set on the item are what getGenericEntity
                // returns for this node, through its default branch, once the node is selected.
                userNode.getSelfAppId().set_type_(EntityType.SUBCLIENT_POLICY_ENTITY);
                userNode.getSelfAppId().setSubclientPolicyId(item.getId());
                userNode.getSelfAppId().setSubclientPolicyName(item.getName());
                child.add(userNode);
                // Example of the rule repeated in most loaders: with the category unmarked and a
                // saved subclient-policy list of [12], the child with id 12 starts fully selected
                // and the one with id 13 starts empty. With the category fully selected, every
                // child built here becomes restricted and shows the full disabled icon.
                if (child.getTriState() != 2
                        && child.getNodeSelectedType() != 3) {
                    userNode.setTriState(getNodeSelectionType(userNode.getId(), selectedEntitesMap.get(EntityType.SUBCLIENT_POLICY_ENTITY.getEnumValue())));
                } else {
                    userNode.setNodeSelectedType(3);
                    // Restricted children are left enabled, so toggleSelection still accepts them.
                    userNode.setEnabled(true);
                }
            }
        }
    }

    /**
     * Fetches the alert list once per session into the static AlertUtils.alertLists and reuses it
     * later. On a RemoteException the cache stays null and no alert children are added.
     */
    private void loadAlerts() {
       if(AlertUtils.alertLists == null) {
           // The request asks for the alerts of the current user.
           final AlertListReq req = new AlertListReq();
           req.setUserID(CommCellRuntimeContext.CURRENT_USER_ID);
           // The alert group value 4 is sent as given.
           req.setAlertGroup(4);

           AlertListResp resp;
           try {
               // The request goes through the XML server object built on the alert server's
               // context, and the reply is cast to AlertListResp.
               resp = (AlertListResp) XMLServerObject.getInstance(AlertServerObject.getInstance(context).getContext()).requestServer(req);
           } catch (RemoteException e) {
               // The error is shown and the method returns before the cache is created. alertLists
               // stays null, so the next call asks the server again.
               Utilities.showErrorMessage(e.getMessage());
               return;
           }

           // The cache is keyed by alert name id, so a later alert with the same id replaces the
           // earlier one.
           AlertUtils.alertLists = new HashMap<>();
           for(final Iterator it = resp.getAlertList().iterator();it.hasNext();) {
               final AlertListItem item = AlertServerObject.getInstance(context).createAlertListItem(
                       (telnerex.msgs.CVGui.AlertListItem) it.next());
               // Skip alerts of type 57 or 62 in category 8
               if (item.getAlertType().getId() == 57
                       || item.getAlertType().getId() == 62) {
                   if(item.getAlertCategory().getId() == 8) {
                       continue;
                   }
               }
               AlertUtils.alertLists.put(item.getAlertName().getId(), item);
           }
       }
       AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(StringBank.ALERT_1.getI18n());
       if (child.getChildCount() == 0) {
           // Children follow HashMap iteration order, not the order in which the server returned
           // the alerts.
           for (Iterator it = AlertUtils.alertLists.values().iterator();it.hasNext();) {
               AlertListItem item = (AlertListItem)it.next();
                   AssociationsRootNode alertNode = new AssociationsRootNode(getContext(),
                           item.getAlertName().getId(), item.getAlertName().getName(), EntityType.ALERT_ENTITY.getEnumValue());
                   alertNode.setVirginNode(false);
                   alertNode.getSelfAppId().set_type_(EntityType.ALERT_ENTITY);
                   // The alert id and name on the item are what getGenericEntity's default branch
                   // sends for a selected alert.
                   alertNode.getSelfAppId().setAlertId(item.getAlertName().getId());
                   alertNode.getSelfAppId().setAlertName((item.getAlertName().getName()));
                   child.add(alertNode);
                   if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                       alertNode.setTriState(getNodeSelectionType(alertNode.getId(), selectedEntitesMap.get(EntityType.ALERT_ENTITY.getEnumValue())));
                   } else {
                       alertNode.setNodeSelectedType(3);
                       alertNode.setEnabled(true);
                   }
           }
       }
    }
    
    /**
     * Domain nodes come from the external-domains cache. addSelectedExternalGroups uses the same
     * cache to resolve groups to domains.
     */
    private void loadNameServers() {
        ADCache2 domainsCache =  ExternalDomainsNode.instance(context).getCache();
        // Domains are reloaded on every call. Children are added only while the category is empty,
        // in cache order, using explicit indexes.
        domainsCache.loadDomains(BaseFrame.instance());
        // The provider category is found by the DOMAINSANDCOMPANIES label that initNodes gave it.
        AssociationsRootNode provider = (AssociationsRootNode) rootNode.getChildOfName(SecurityStringBank.DOMAINSANDCOMPANIES.getI18n());
        if (provider.getChildCount() == 0) {
            int count =  0;
            for (ExternalDomain domain:  domainsCache.getDomains()) {
                AssociationsRootNode providerNode = new AssociationsRootNode(getContext(),
                        domain.getDomainId(), domain.getDomainName(), EntityType.PROVIDER_ENTITY.getEnumValue());  
                // Entity type 9 is used for domain items, while external groups use 10.
                providerNode.getSelfAppId().setEntityType(9);
                providerNode.getSelfAppId().set_type_(EntityType.PROVIDER_ENTITY);
                // The provider id and domain name travel on the item. For provider nodes,
                // getGenericEntity's default branch returns that item itself.
                providerNode.getSelfAppId().setProviderId(domain.getDomainId());
                providerNode.getSelfAppId().setProviderDomainName(domain.getDomainName());               
                provider.insert(providerNode, count++);
                if (provider.getTriState() != 2 && provider.getNodeSelectedType() != 3) {                    
                    providerNode.setTriState(getNodeSelectionType(providerNode.getId(), selectedEntitesMap.get(EntityType.PROVIDER_ENTITY.getEnumValue())));
                } else {                
                    providerNode.setNodeSelectedType(3);
                    providerNode.setEnabled(true);
                }               
            }
         }         
    }

    /**
     * Collapse is never vetoed and nothing is removed, so a category opened again shows the same
     * children and marks without reloading.
     */
    public void treeWillCollapse(TreeExpansionEvent evt) throws ExpandVetoException {
    }
    
    /**
     * Creates one top-level category. When the root is fully selected or restricted, each category
     * is marked restricted (type 3) instead of taking its own selection state.
     */
    private void initAssociationsRootNode(int id, String name, EntityType type) {
        // The category gets the given id, the display label and the entity type value. Locations
        // and alerts pass 0 as the id.
        AssociationsRootNode child = new AssociationsRootNode(getContext(), id,
                name, type.getEnumValue());
        // The node type drives both the loader treeWillExpand picks and the entity type
        // getSelectedEntities sends for a fully selected category.
        child.setNodeType(type.getEnumValue());
        child.setVirginNode(false);
        // Include-all marks the node as a category, and treeWillExpand loads children only for
        // such nodes.
        child.setIncludeAll(true);
        // addUnsorted keeps categories in the order initNodes adds them.
        rootNode.addUnsorted(child);
        // The root's state is read here, which is why initNodes sets it before adding any
        // category.
        if (rootNode.getTriState() != 2 && rootNode.getNodeSelectedType() != 3) {
            // A category starts fully selected when the list for its type holds ID_FOR_ALL_ENTITY.
            // The loaders then build its children as restricted.
            child.setTriState(getNodeSelectionType(SecurityAssociationWrapper.ID_FOR_ALL_ENTITY, selectedEntitesMap.get(
                    type.getEnumValue())));
        } else {
            child.setNodeSelectedType(3);
            child.setEnabled(true);
        }
    }
    
    private void loadClientGroups() {

        // Client groups come from the ClientGroupsNode singleton, which is populated only while it
        // has no logical children.
        if(ClientGroupsNode.instance(getContext()).getLogicalChildCount() <= 0) {
            ClientGroupsNode.instance(getContext()).populate();
        }
        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(ClientGroupsNode.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<ClientGroupsNode.instance(getContext()).getLogicalChildCount();i++) {
                IdNameItem item = ClientGroupsNode.instance(getContext()).getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode clientGroupNode  = new AssociationsRootNode(getContext(),item.getId(),
                        item.getName(), EntityType.CLIENT_GROUP_ENTITY.getEnumValue());
                clientGroupNode.setVirginNode(false);
                child.add(clientGroupNode);
                // The type and the group id and name are read by getGenericEntity's
                // CLIENT_GROUP_ENTITY case, which builds a new entity holding just those fields.
                clientGroupNode.getSelfAppId().set_type_(EntityType.CLIENT_GROUP_ENTITY);
                clientGroupNode.getSelfAppId().setClientGroupId(item.getId());
                clientGroupNode.getSelfAppId().setClientGroupName(item.getName());
                if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    clientGroupNode.setTriState(getNodeSelectionType(clientGroupNode.getId(), selectedEntitesMap.get(EntityType.CLIENT_GROUP_ENTITY.getEnumValue())));
                } else {
                    clientGroupNode.setNodeSelectedType(3);
                    clientGroupNode.setEnabled(true);
                }
            }
        }
    }
    
    private void loadClients() {

        // The clients list is populated only while it is empty, so the server fetch is not
        // repeated on later expansions.
        if(ClientsNode.instance(getContext()).getLogicalChildCount() <= 0) {
            ClientsNode.instance(getContext()).populate();
        }
        AssociationsRootNode clientsRootNode = (AssociationsRootNode) rootNode.getChildOfName(ClientsNode.instance(getContext()).toString());
        // Clients are also reloaded when the only existing children are the ones grafted from
        // saved selections, counted as distinct client ids. The existence check then skips those,
        // so the full list fills in without duplicates.
        if (clientsRootNode.getChildCount() == 0 || clientsRootNode.getChildCount() == getSelectedNodeCount(selectedClients)) {
            for (int i=0;i<ClientsNode.instance(getContext()).getLogicalChildCount();i++) {
                CommNetTreeNode clientsTreeNode =  ClientsNode.instance(getContext()).getLogicalChildAt(i);
                IdNameItem item = clientsTreeNode.getIdNameItem();
                // Each item starts as a client-level SelfAppIdItem whose lower levels are zero.
                // setEntityType(2) marks the client level, which fillAssociationList maps to
                // CLIENT_ENTITY when the item's enum type is still unset.
                SelfAppIdItem selfAppItem = new SelfAppIdItem(getContext(),item.getId(),0, 0, 0, 0,item);
                selfAppItem.setEntityType(2);
                // A non-empty display name replaces the name in the shared IdNameItem, which also
                // changes what the clients tree node holds.
                if(clientsTreeNode instanceof ClientNode && !((ClientNode)clientsTreeNode).getDisplayName().isEmpty()) {
                    item.setName(((ClientNode)clientsTreeNode).getDisplayName());
                }
                boolean isExists = false;
                // The scan also covers nodes added earlier in this loop, so a client id that the
                // source lists twice yields one node.
                for(int j=0; j< clientsRootNode.getChildCount(); j++) {
                    if(((AssociationsRootNode)clientsRootNode.getChildAt(j)).getId() == item.getId()){
                            isExists = true;
                            break;
                    }
                }
                if(!isExists) {
                    AssociationsRootNode clientNode = new AssociationsRootNode(selfAppItem, context);
                    // The client id and name are the fields that getGenericEntity's CLIENT_ENTITY
                    // case copies into the sent entity.
                    clientNode.getSelfAppId().setClientId(item.getId());                
                    clientNode.getSelfAppId().setClientName(item.getName());
                    clientsRootNode.add(clientNode);
                    // Unlike the other loaders, client children take no tri-state from the map.
                    // Their selection comes only from addSelectedClients.
                    if (clientsRootNode.getTriState() == 2 || clientsRootNode.getNodeSelectedType() == 
                            3) {
                        clientNode.setNodeSelectedType(3);
                        clientNode.setEnabled(true);
                    }
                }
            }
        }
    }
    
    private void loadLibraries() {
        // Libraries come from LibrariesNode and are loaded only while it has no logical children.
        if (LibrariesNode.instance(getContext()).getLogicalChildCount() <= 0) {
            LibrariesNode.instance(getContext()).loadLibraries();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(LibrariesNode.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<LibrariesNode.instance(getContext()).getLogicalChildCount();i++) {
                IdNameItem item = LibrariesNode.instance(getContext()).getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode libraryNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                        EntityType.LIBRARY_ENTITY.getEnumValue());
                libraryNode.setVirginNode(false);
                libraryNode.getSelfAppId().set_type_(EntityType.LIBRARY_ENTITY);
                libraryNode.getSelfAppId().setLibraryId(item.getId());
                libraryNode.getSelfAppId().setLibraryName(item.getName());
                child.add(libraryNode);
                if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    libraryNode.setTriState(getNodeSelectionType(libraryNode.getId(), selectedEntitesMap.get(EntityType.LIBRARY_ENTITY.getEnumValue())));
                } else {
                    libraryNode.setNodeSelectedType(3);
                    libraryNode.setEnabled(true);
                }
            }
        }
    }
    
    private void loadArrays() {
        // The arrays list is fetched from the server on every call, unlike most loaders, which
        // fetch only while their source node is empty. Children are still added only while the
        // category is empty.
        ArraysRootNodeXML.instance(getContext()).loadFromServer();

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(ArraysRootNodeXML.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<ArraysRootNodeXML.instance(getContext()).getLogicalChildCount();i++) {
                IdNameItem item = ArraysRootNodeXML.instance(getContext()).getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode arrayNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                        EntityType.ARRAY_ENTITY.getEnumValue());
                arrayNode.setVirginNode(false);
                arrayNode.getSelfAppId().set_type_(EntityType.ARRAY_ENTITY);
                // Arrays are described through the generic entity fields: supertype, type name, id
                // and name. fillAssociationList sends them as CUSTOM_ENTITY, and the singular
                // Storage_Array name matches what getSelectedEntities sets for a fully selected
                // arrays category.
                arrayNode.getSelfAppId().setEntityTypeSup(EntityType.ARRAY_ENTITY.getEnumValue());
                arrayNode.getSelfAppId().setEntityTypeName(SecurityStringBank.Storage_Array.getI18n());
                arrayNode.getSelfAppId().setEntityId(item.getId());
                arrayNode.getSelfAppId().setEntityName(item.getName());
                child.add(arrayNode);
                if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    arrayNode.setTriState(getNodeSelectionType(arrayNode.getId(), selectedEntitesMap.get(EntityType.ARRAY_ENTITY.getEnumValue())));
                } else {
                    arrayNode.setNodeSelectedType(3);
                    arrayNode.setEnabled(true);
                }
            }
        }
    }
    
    private void loadMediaAgents() {

        if (MediaAgentsNode.instance(getContext()).getLogicalChildCount() <= 0) {
            // Media agents load only while MediaAgentsNode has no logical children.
            MediaAgentsNode.instance(getContext()).loadMediaAgents();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(MediaAgentsNode.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<MediaAgentsNode.instance(getContext()).getLogicalChildCount();i++) {
                MediaAgentNode node = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getLogicalChildAt(i);
                // Media agents marked for delete are left out, so a saved selection of one has no
                // node to show its mark.
                if (!node.isMarkedForDelete()) {
                    IdNameItem item = node.getIdNameItem();
                    // The label uses the client display name, while the item keeps the plain name
                    // from the IdNameItem, so the label shown and the name sent can differ.
                    AssociationsRootNode mediaAgentNode = new AssociationsRootNode(getContext(),item.getId(), Utilities.getClientDisplayName(getContext(),item),
                            EntityType.MEDIAAGENT_ENTITY.getEnumValue());
                    mediaAgentNode.setVirginNode(false);
                    mediaAgentNode.getSelfAppId().set_type_(EntityType.MEDIAAGENT_ENTITY);
                    mediaAgentNode.getSelfAppId().setMediaAgentId((item.getId()));
                    mediaAgentNode.getSelfAppId().setMediaAgentName((item.getName()));
                    child.add(mediaAgentNode);
                    if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    mediaAgentNode.setTriState(getNodeSelectionType(mediaAgentNode.getId(), selectedEntitesMap.get(EntityType.MEDIAAGENT_ENTITY.getEnumValue())));
                    } else {
                        mediaAgentNode.setNodeSelectedType(3);
                        mediaAgentNode.setEnabled(true);
                    } 
                }
            }
        }
    }
    private void loadContainers() {

        if (ContainersNode.instance(getContext()).getLogicalChildCount() <= 0) {
            // Containers come from ContainersNode, populated only while it is empty. Each child is
            // cast to ContainerNode.
            ContainersNode.instance(getContext()).populate();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(ContainersNode.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<ContainersNode.instance(getContext()).getLogicalChildCount();i++) {
                ContainerNode node = (ContainerNode) ContainersNode.instance(getContext()).getLogicalChildAt(i);
                    IdNameItem item = node.getIdNameItem();
                    AssociationsRootNode containerNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                            EntityType.CONTAINER_ENTITY.getEnumValue());
                    containerNode.setVirginNode(false);
                    containerNode.getSelfAppId().set_type_(EntityType.CONTAINER_ENTITY);
                    containerNode.getSelfAppId().setContainerId((item.getId()));
                    containerNode.getSelfAppId().setContainerName((item.getName()));
                    child.add(containerNode);
                    if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                        containerNode.setTriState(getNodeSelectionType(containerNode.getId(), selectedEntitesMap.get(EntityType.CONTAINER_ENTITY.getEnumValue())));
                    } else {
                        containerNode.setNodeSelectedType(3);
                        containerNode.setEnabled(true);
                    } 
                }
            }
    }
    
    private void loadLocations() {
        // A new LocationsNode is built on each call instead of a shared instance, so this method
        // keeps no location list between calls. It is built with the same LOCATIONS_1 string that
        // initNodes used for the category label.
        LocationsNode locationsNode = new LocationsNode(getContext(), 0, StringBank.LOCATIONS_1.getI18n(), true);
        if (locationsNode.getLogicalChildCount() <= 0) {
            locationsNode.populate();
        }

        
        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(locationsNode.toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<locationsNode.getLogicalChildCount();i++) {
                LocationNode node = (LocationNode) locationsNode.getLogicalChildAt(i);
                IdNameItem item = node.getIdNameItem();
                AssociationsRootNode locationNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                            EntityType.LOCATION_ENTITY.getEnumValue());
                locationNode.setVirginNode(false);
                locationNode.getSelfAppId().set_type_(EntityType.LOCATION_ENTITY);
                locationNode.getSelfAppId().setLocationId((item.getId()));
                locationNode.getSelfAppId().setLocationName((item.getName()));
                child.add(locationNode);
                if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    locationNode.setTriState(getNodeSelectionType(locationNode.getId(), selectedEntitesMap.get(EntityType.LOCATION_ENTITY.getEnumValue())));
                } else {
                    locationNode.setNodeSelectedType(3);
                    locationNode.setEnabled(true);
                } 
            }
        }
    }

    private void loadShelfs() {
        // Shelves come from the NonGalaxyMediaNode singleton, populated only while it is empty.
        // Each child is cast to ShelfLibraryNode.
        NonGalaxyMediaNode shelfLibraryNode = NonGalaxyMediaNode.instance(getContext());
        if (shelfLibraryNode.getLogicalChildCount() <= 0) {
            shelfLibraryNode.populate();
        }

        AssociationsRootNode associationShelfLibraryNode = (AssociationsRootNode) rootNode.getChildOfName(NonGalaxyMediaNode.instance(getContext()).toString());
        if (associationShelfLibraryNode.getChildCount() == 0) {
            for (int i=0;i<shelfLibraryNode.getLogicalChildCount();i++) {
                ShelfLibraryNode node = (ShelfLibraryNode) shelfLibraryNode.getLogicalChildAt(i);
                IdNameItem item = node.getIdNameItem();
                AssociationsRootNode shelfNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                            EntityType.SHELF_ENTITY.getEnumValue());
                shelfNode.setVirginNode(false);
                shelfNode.getSelfAppId().set_type_(EntityType.SHELF_ENTITY);
                shelfNode.getSelfAppId().setShelfId((item.getId()));
                shelfNode.getSelfAppId().setShelfName((item.getName()));
                associationShelfLibraryNode.add(shelfNode);
                if (associationShelfLibraryNode.getTriState() != 2 && associationShelfLibraryNode.getNodeSelectedType() != 3) {
                    shelfNode.setTriState(getNodeSelectionType(shelfNode.getId(), selectedEntitesMap.get(EntityType.SHELF_ENTITY.getEnumValue())));
                } else {
                    shelfNode.setNodeSelectedType(3);
                    shelfNode.setEnabled(true);
                } 
            }
        }
    }

    private void loadStoragePolicies() {
        
        // DevicesNode is populated only while it holds no logical children.
        if (DevicesNode.instance(getContext()).getLogicalChildCount() <= 0) {
            DevicesNode.instance(getContext()).populate();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(DevicesNode.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            // Policies are taken from getAllStorageDevices rather than from the logical children,
            // and each one is cast to DeviceNode.
            Vector allStorageDevices = DevicesNode.instance(getContext()).getAllStorageDevices();
            for (int i=0;i<allStorageDevices.size();i++) {
                DeviceNode deviceNode = (DeviceNode) allStorageDevices.get(i);
                // flag 0x40 marks a policy that is hidden when inactive policies are hidden
                if ((deviceNode.getArchiveGroupFlags()& 0x40) <= 0 || !DevicesNode.instance(getContext()).isHideInactiveStoragePolicy()) {
                    IdNameItem item = deviceNode.getIdNameItem();
                    AssociationsRootNode deviceAssocNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                            EntityType.STORAGE_POLICY_ENTITY.getEnumValue());
                    deviceAssocNode.getSelfAppId().set_type_(EntityType.STORAGE_POLICY_ENTITY);
                    // The policy id and name are what getGenericEntity's default branch returns
                    // for this node. addSelectedCopies sets the same fields on the policy nodes it
                    // grafts.
                    deviceAssocNode.getSelfAppId().setStoragePolicyId((item.getId()));
                    deviceAssocNode.getSelfAppId().setStoragePolicyName((item.getName()));
                    child.add(deviceAssocNode);
                    if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                        deviceAssocNode.setTriState(getNodeSelectionType(deviceAssocNode.getId(), selectedEntitesMap.get(EntityType.STORAGE_POLICY_ENTITY.getEnumValue())));
                    } else {
                        deviceAssocNode.setNodeSelectedType(3);
                        deviceAssocNode.setEnabled(true);
                    } 
                }
            }
        }
    }
    private void loadStoragePools() {
        
        if (StoragePoolsNode.instance(getContext()).getLogicalChildCount() <= 0) {
            StoragePoolsNode.instance(getContext()).populate();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(StoragePoolsNode.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<StoragePoolsNode.instance(getContext()).getLogicalChildCount();i++) {
                CommNetTreeNode  node = (CommNetTreeNode )StoragePoolsNode.instance(getContext()).getLogicalChildAt(i);
                IdNameItem item = node.getIdNameItem();
                // The item's id is overwritten with the storage pool id, changing the shared
                // IdNameItem of the pool tree node.
                item.setId((((StoragePoolNode)node).getStoragePoolInfo().getStoragePool().getStoragePoolId()));
                AssociationsRootNode deviceAssocNode = new AssociationsRootNode(getContext(),item.getId(), 
                        item.getName(),
                            EntityType.STORAGE_POOL_ENTITY.getEnumValue());
                    deviceAssocNode.getSelfAppId().set_type_(EntityType.STORAGE_POOL_ENTITY);
                    deviceAssocNode.getSelfAppId().setStoragePoolId((item.getId()));
                    deviceAssocNode.getSelfAppId().setStoragePoolName(item.getName());
                    child.add(deviceAssocNode);
                    if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                        deviceAssocNode.setTriState(getNodeSelectionType(deviceAssocNode.getId(), selectedEntitesMap.get(EntityType.STORAGE_POOL_ENTITY.getEnumValue())));
                    } else {
                    deviceAssocNode.setNodeSelectedType(3);
                    deviceAssocNode.setEnabled(true);
                } 
            }
        }
    }

    private void loadSchedulePolicies() { 
        // The schedule feature panel is created on demand if it does not exist yet, and its model
        // is loaded only when it holds no data.
        FeatureTreeNode node =  (FeatureTreeNode ) PoliciesNode.instance(getContext()).getChildOfName(ScheduleStringBank.schedulePolicy.getI18n());
        ViewSchedulesPanel task = (ViewSchedulesPanel) node.getFeature();
        if (task == null) {
            task = (ViewSchedulesPanel) node.createFeature();
        }

        SchedulesModel model = task.getModel();
        List tmpdatas = model.getDatas();
        if (tmpdatas == null || tmpdatas.isEmpty()) {
            task.load();
        }

        // The list is read again because load may have filled it.
        List tasks = model.getDatas();

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(ScheduleStringBank.schedulePolicy.getI18n());
        if (child.getChildCount() == 0) {
            for (Iterator iterator = tasks.iterator(); iterator.hasNext();) {
                CVTask item = (CVTask) iterator.next();
                // Schedule policy nodes use the task id and task name of each CVTask in the model.
                AssociationsRootNode userNode = new AssociationsRootNode(getContext(),
                        item.getTask().getTaskId(), item.getTask().getTaskName(), EntityType.SCHEDULE_POLICY_ENTITY.getEnumValue());
                userNode.setVirginNode(false);
                userNode.getSelfAppId().set_type_(EntityType.SCHEDULE_POLICY_ENTITY);
                userNode.getSelfAppId().setSchedulePolicyId(item.getTask().getTaskId());
                userNode.getSelfAppId().setSchedulePolicyName((item.getTask().getTaskName()));
                child.add(userNode);
                if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    userNode.setTriState(getNodeSelectionType(userNode.getId(), selectedEntitesMap.get(EntityType.SCHEDULE_POLICY_ENTITY.getEnumValue())));
                } else {
                    userNode.setNodeSelectedType(3);
                    userNode.setEnabled(true);
                } 
            }
        }
    }

    private void loadVaultTrackerPolicies() {
        
        if (MovementPoliciesNode.instance(getContext()).getLogicalChildCount() <= 0) {
            // MovementPoliciesNode is populated only while it is empty.
            MovementPoliciesNode.instance(getContext()).populate();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(MovementPoliciesNode.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<MovementPoliciesNode.instance(getContext()).getLogicalChildCount();i++) {
                IdNameItem item = MovementPoliciesNode.instance(getContext()).getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode mediaAgentNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                        EntityType.TRACKING_POLICY_ENTITY.getEnumValue());
                mediaAgentNode.setVirginNode(false);
                mediaAgentNode.getSelfAppId().set_type_(EntityType.TRACKING_POLICY_ENTITY);
                // The tracking policy id and name go on the item, which getGenericEntity's default
                // branch returns as the entity.
                mediaAgentNode.getSelfAppId().setTrackingPolicyId((item.getId()));
                mediaAgentNode.getSelfAppId().setTrackingPolicyName((item.getName()));
                child.add(mediaAgentNode);
                if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    mediaAgentNode.setTriState(getNodeSelectionType(mediaAgentNode.getId(), selectedEntitesMap.get(EntityType.TRACKING_POLICY_ENTITY.getEnumValue())));
                } else {
                    mediaAgentNode.setNodeSelectedType(3);
                    mediaAgentNode.setEnabled(true);
                } 
            }
        }
    }
    private void loadUserGroups() {
        
        if (UserGroupsNode.instance(getContext()).getLogicalChildCount() <= 0) {
            // UserGroupsNode is populated only while it is empty.
            UserGroupsNode.instance(getContext()).populate();
        }
        AssociationsRootNode associationUserGroups = (AssociationsRootNode) rootNode.getChildOfName(UserGroupsNode.instance(getContext()).toString());
        if (associationUserGroups.getChildCount() == 0) {
            for (int i=0;i<UserGroupsNode.instance(getContext()).getLogicalChildCount();i++) {
                CommNetTreeNode node = UserGroupsNode.instance(getContext()).getLogicalChildAt(i);
                    // Restricted user groups get no node, so they cannot be chosen here, and a
                    // saved mark on one is not shown.
                    if(!((UserGroupNode)node).isRestrictedGroup()){
                        IdNameItem item = node.getIdNameItem();
                        AssociationsRootNode userGroupNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                                EntityType.USERGROUP_ENTITY.getEnumValue());
                        userGroupNode.setVirginNode(false);
                        userGroupNode.getSelfAppId().set_type_(EntityType.USERGROUP_ENTITY);
                        userGroupNode.getSelfAppId().setUserGroupId((item.getId()));
                        userGroupNode.getSelfAppId().setUserGroupName((item.getName()));
                        associationUserGroups.add(userGroupNode);
                        if (associationUserGroups.getTriState() != 2 && associationUserGroups.getNodeSelectedType() != 3) {
                            userGroupNode.setTriState(getNodeSelectionType(userGroupNode.getId(), selectedEntitesMap.get(EntityType.USERGROUP_ENTITY.getEnumValue())));
                        } else {
                            userGroupNode.setNodeSelectedType(3);
                            userGroupNode.setEnabled(true);
                        }
                    }
                }
            }
    }

    private void loadUsers() {
        
        if (UsersNode.instance(getContext()).getLogicalChildCount() <= 0) {
            // UsersNode is populated only while it is empty.
            UsersNode.instance(getContext()).populate();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(UsersNode.instance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<UsersNode.instance(getContext()).getLogicalChildCount();i++) {
                IdNameItem item = UsersNode.instance(getContext()).getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode userNode = new AssociationsRootNode(getContext(),
                        item.getId(), item.getName(), EntityType.USER_ENTITY.getEnumValue());
                userNode.setVirginNode(false);
                userNode.getSelfAppId().set_type_(EntityType.USER_ENTITY);
                // The user id and name go out through getGenericEntity's default branch.
                userNode.getSelfAppId().setUserId(item.getId());
                userNode.getSelfAppId().setUserName((item.getName()));
                child.add(userNode);
                if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    userNode.setTriState(getNodeSelectionType(userNode.getId(), selectedEntitesMap.get(EntityType.USER_ENTITY.getEnumValue())));
                } else {
                    userNode.setNodeSelectedType(3);
                    userNode.setEnabled(true);
                } 
            }
        }
    }
    
    /**
     * Generic loader that takes the name of a single-int setter on the item, which is called
     * through reflection to set the id. A wrong name only prints a stack trace and leaves the id
     * unset.
     */
    private void loadAssociationsRootNode(CommNetTreeNode rootNode, EntityType type, String idMethod) {

        if(rootNode.getLogicalChildCount() <= 0) 
            rootNode.populate();
        
        AssociationsRootNode configurationPoliciesAsscRootNode = (AssociationsRootNode) this.rootNode.getChildOfName(rootNode.toString());
        if (configurationPoliciesAsscRootNode.getChildCount() == 0) {
            for (int i=0;i<rootNode.getLogicalChildCount();i++) {
                IdNameItem item = rootNode.getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode itemNode = new AssociationsRootNode(getContext(),
                        item.getId(), item.getName(), type.getEnumValue());
                itemNode.setVirginNode(false);
                itemNode.getSelfAppId().set_type_(type);
                try {
                    // idMethod names the setter that takes the id
                    itemNode.getSelfAppId().getClass().getMethod(idMethod, int.class).invoke(itemNode.getSelfAppId(), item.getId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                configurationPoliciesAsscRootNode.add(itemNode);
                if (configurationPoliciesAsscRootNode.getTriState() != 
                    2 && configurationPoliciesAsscRootNode.getNodeSelectedType() != 3) {
                    itemNode.setTriState(getNodeSelectionType(itemNode.getId(), selectedEntitesMap.get(type.getEnumValue())));
                } else {
                    itemNode.setNodeSelectedType(3);
                    itemNode.setEnabled(true);
                } 
            }
        }
    }

    /**
     * Pre-loads only the categories that hold saved selections so their children show tri-state
     * marks without being expanded. Schedule policies are always loaded.
     */
    private void loadSelectedEntites() {
        // These checks load a category whenever its type has a saved list, so its children carry
        // their marks before the user ever expands it.
        if(selectedEntitesMap.get(EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) != null) {
            loadClientGroups();
        }
        if(selectedEntitesMap.get(EntityType.LIBRARY_ENTITY.getEnumValue()) != null) {
            loadLibraries();
        }
        if(selectedEntitesMap.get(EntityType.MEDIAAGENT_ENTITY.getEnumValue()) != null) {
            loadMediaAgents();
        }
        if(selectedEntitesMap.get(EntityType.STORAGE_POLICY_ENTITY.getEnumValue()) != null) {
            loadStoragePolicies();
        }
        if(selectedEntitesMap.get(EntityType.STORAGE_POOL_ENTITY.getEnumValue()) != null) {
            loadStoragePools();
        }
        if(selectedEntitesMap.get(EntityType.TRACKING_POLICY_ENTITY.getEnumValue()) != null) {
            loadVaultTrackerPolicies();
        }
        if(selectedEntitesMap.get(EntityType.USERGROUP_ENTITY.getEnumValue()) != null) {
            loadUserGroups();
            // Selected user groups may include external domain groups, so the domain nodes are
            // loaded and those groups placed under their domains.
            loadNameServers();
            addSelectedExternalGroups();
        }
        if(selectedEntitesMap.get(EntityType.USER_ENTITY.getEnumValue()) != null) {
            loadUsers();
        }
        if(selectedEntitesMap.get(EntityType.PROVIDER_ENTITY.getEnumValue()) != null) {
            // A second loadNameServers call reloads the domains but adds no nodes once the
            // provider category has children.
            loadNameServers();
        }
        if(selectedEntitesMap.get(EntityType.CONTAINER_ENTITY.getEnumValue()) != null) {
            loadContainers();
        }
        if(selectedEntitesMap.get(EntityType.LOCATION_ENTITY.getEnumValue()) != null) {
            loadLocations();
        }
        if(selectedEntitesMap.get(EntityType.SHELF_ENTITY.getEnumValue()) != null) {
            loadShelfs();
        }
        if(selectedEntitesMap.get(EntityType.EXTERNAL_GROUP_ENTITY.getEnumValue()) != null) {
            // When both user groups and external groups are saved, domains and groups are
            // processed twice. addSelectedExternalGroups skips groups that already exist, so no
            // node is doubled.
            loadNameServers();
            addSelectedExternalGroups();
        }
        if(selectedEntitesMap.get(EntityType.ARRAY_ENTITY.getEnumValue()) != null) {
            loadArrays();
        }
        if(selectedEntitesMap.get(EntityType.ALERT_ENTITY.getEnumValue()) != null) {
            loadAlerts();
        }
        if(selectedEntitesMap.get(EntityType.SUBCLIENT_POLICY_ENTITY.getEnumValue()) != null) {
            loadSubclientPolicies();
        }
        if(selectedEntitesMap.get(EntityType.LM_MONITORING_POLICY_ENTITY.getEnumValue()) != null) {
            loadMonitoringPolicies();
        }
        if(selectedEntitesMap.get(EntityType.WORKFLOW_ENTITY.getEnumValue()) != null) {
            loadWorkflows();
        }
        if(RuntimeContext.isSecurityOnRolesEnabled() && selectedEntitesMap.get(EntityType.ROLE_ENTITY.getEnumValue()) != null) {
            loadRoles();
        }
        if(selectedEntitesMap.get(EntityType.CONFIGURATION_POLICY_ENTITY.getEnumValue()) != null) {
            // Configuration and Exchange policy selections both need the Exchange sub-node.
            // Whichever call comes second finds the category filled and adds nothing.
            loadExchangePolicies();
        }
        if(selectedEntitesMap.get(EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue()) != null) {
            loadExchangePolicies();
        }
        // Clients and storage policy copies are not looked up from server lists. Their saved paths
        // are grafted into the tree directly, which can create nodes before the category is ever
        // expanded.
        if(!selectedClients.isEmpty()) {
            // The clients category is found by the ClientsNode label, and the saved paths are
            // grafted under it.
            AssociationsRootNode associationClientsNode = (AssociationsRootNode) rootNode.getChildOfName(ClientsNode.instance(getContext()).toString());
            addSelectedClients(associationClientsNode , selectedClients);
        }
        if(!selectedCopies.isEmpty()){
            AssociationsRootNode associationStoragePoliciesNode = (AssociationsRootNode) rootNode.getChildOfName(DevicesNode.instance(getContext()).toString());
            // Copies are grafted after loadStoragePolicies has run, so when policies are saved
            // too, the copies attach to the loaded policy nodes, which are found by id.
            addSelectedCopies( associationStoragePoliciesNode ,selectedCopies);
        }
        loadSchedulePolicies();
    }
    
    // Loading Roles
    private void loadRoles() {
        // Roles are fetched from the server only while RolesNode has no logical children.
        if (RolesNode.getInstance(getContext()).getLogicalChildCount() <= 0) {
            RolesNode.getInstance(getContext()).loadFromServer();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(RolesNode.getInstance(getContext()).toString());
        if (child.getChildCount() == 0) {
            for (int i=0;i<RolesNode.getInstance(getContext()).getLogicalChildCount();i++) {
                IdNameItem item = RolesNode.getInstance(getContext()).getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode roleNode = new AssociationsRootNode(getContext(),item.getId(), item.getName(),
                        EntityType.ROLE_ENTITY.getEnumValue());
                roleNode.setVirginNode(false);
                roleNode.getSelfAppId().set_type_(EntityType.ROLE_ENTITY);
                // The role id and name go on the item that getGenericEntity's default branch
                // sends.
                roleNode.getSelfAppId().setRoleId(item.getId());
                roleNode.getSelfAppId().setRoleName(item.getName());
                child.add(roleNode);
                if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                    roleNode.setTriState(getNodeSelectionType(roleNode.getId(), selectedEntitesMap.get(EntityType.ROLE_ENTITY.getEnumValue())));
                } else {
                    roleNode.setNodeSelectedType(3);
                    roleNode.setEnabled(true);
                }
            }
        }
    }
    
    /**
     * Children come from the workflow definitions, not from the workflows tree node, which is only
     * populated. Any failure prints a stack trace and leaves the children added so far.
     */
    private void loadWorkflows() {
        if (WorkflowsNode.getInstance(getContext()).getLogicalChildCount() <= 0) {
            WorkflowsNode.getInstance(getContext()).populate();
        }

        AssociationsRootNode child = (AssociationsRootNode) rootNode.getChildOfName(WorkflowsNode.getInstance(getContext()).toString());
        if (child.getChildCount() == 0) {
            try {              
                // Each WorkflowContainer supplies the workflow id and name for one node.
                for(final Iterator it = WorkflowContext.getInstance().getWorkflowDefinitions().iterator();it.hasNext();) {                    
                    final WorkflowContainer prefObj = (WorkflowContainer) it.next();
                    AssociationsRootNode roleNode = new AssociationsRootNode(getContext(),prefObj.getEntity().getWorkflowId(), 
                                    prefObj.getEntity().getWorkflowName(),
                            EntityType.WORKFLOW_ENTITY.getEnumValue());
                    roleNode.setVirginNode(false);
                    roleNode.getSelfAppId().set_type_(EntityType.WORKFLOW_ENTITY);
                    roleNode.getSelfAppId().setWorkflowId(prefObj.getEntity().getWorkflowId());
                    roleNode.getSelfAppId().setWorkflowName(prefObj.getEntity().getWorkflowName());
                    child.add(roleNode);
                    if (child.getTriState() != 2 && child.getNodeSelectedType() != 3) {
                        roleNode.setTriState(getNodeSelectionType(roleNode.getId(), selectedEntitesMap.get(EntityType.WORKFLOW_ENTITY.getEnumValue())));
                    } else {
                        roleNode.setNodeSelectedType(3);
                        roleNode.setEnabled(true);
                    }    
                }          
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    
    private void loadMonitoringPolicies() {

        // Monitoring policies load only while the singleton node is empty.
        if (MonitoringPoliciesNode.getInstance(getContext()).getLogicalChildCount() <= 0) 
            MonitoringPoliciesNode.getInstance(getContext()).populate();

        AssociationsRootNode monitoringAssociationssRootNode = (AssociationsRootNode) this.rootNode.getChildOfName(MonitoringPoliciesNode.getInstance(getContext()).toString());
        if (monitoringAssociationssRootNode.getChildCount() == 0) {
            for (int i=0;i<MonitoringPoliciesNode.getInstance(getContext()).getLogicalChildCount();i++) {
                IdNameItem item = MonitoringPoliciesNode.getInstance(getContext()).getLogicalChildAt(i).getIdNameItem();
                AssociationsRootNode itemNode = new AssociationsRootNode(getContext(),
                        item.getId(), item.getName(), EntityType.LM_MONITORING_POLICY_ENTITY.getEnumValue());
                itemNode.setVirginNode(false);
                itemNode.getSelfAppId().set_type_(EntityType.LM_MONITORING_POLICY_ENTITY);
                // The policy id and name are set through the item's generic policy fields.
                itemNode.getSelfAppId().setPolicyId(item.getId());
                itemNode.getSelfAppId().setPolicyName(item.getName());
                monitoringAssociationssRootNode.add(itemNode);
                if (monitoringAssociationssRootNode.getTriState() != 
                2 && monitoringAssociationssRootNode.getNodeSelectedType() != 3) {
                    itemNode.setTriState(getNodeSelectionType(itemNode.getId(), selectedEntitesMap.get(EntityType.LM_MONITORING_POLICY_ENTITY.getEnumValue())));
                } else {
                    itemNode.setNodeSelectedType(3);
                    itemNode.setEnabled(true);
                }
            }
        }
    }
    
    /**
     * Builds an extra include-all Exchange policies node beneath the configuration-policy category
     * and fills it with one node per Exchange policy. It runs only while that category is still
     * empty, so the repeat calls from loadSelectedEntites and from expansion add it once.
     */
    void loadExchangePolicies() {

        // This lookup returns null when the configuration-policy category was not created, which
        // happens when one-pass integration is off. The code goes on to dereference the result.
        AssociationsRootNode exchangePoliciesAssociationsRootNode = (AssociationsRootNode) this.rootNode.getChildOfName(ConfigurationPoliciesNode.getInstance(
                getContext()).toString());
        // The only child this method gives the configuration-policy category is the Exchange
        // sub-node, so an empty category means the sub-node has not been built yet.
        if (exchangePoliciesAssociationsRootNode.getChildCount() == 0) {
            // The configuration policies list is populated here, although only the Exchange
            // policies list feeds the children below.
            if (ConfigurationPoliciesNode.getInstance(getContext()).getLogicalChildCount() <= 0) {
                ConfigurationPoliciesNode.getInstance(getContext()).populate();
            }
            
            if (ExchangeManagementPoliciesNode.getInstance(getContext()).getLogicalChildCount() <= 0) {
                ExchangeManagementPoliciesNode.getInstance(getContext()).populate();
            }
            // The sub-node takes the id and label of ExchangeManagementPoliciesNode.
            AssociationsRootNode exchangePoliciesNode = new AssociationsRootNode(getContext(),ExchangeManagementPoliciesNode.getInstance(getContext()).getId(), ExchangeManagementPoliciesNode.getInstance(getContext()).toString(),
                    EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue());
            exchangePoliciesNode.setNodeType(EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue());
            exchangePoliciesNode.setVirginNode(false);
            // The sub-node is flagged include-all like a category, but treeWillExpand has no
            // branch for its type, so its children are added here rather than on expansion.
            exchangePoliciesNode.setIncludeAll(true);
            // addUnsorted keeps the sub-node, and the policies added below it, in the order they
            // are added.
            exchangePoliciesAssociationsRootNode.addUnsorted(exchangePoliciesNode);
            
            if (exchangePoliciesAssociationsRootNode.getTriState() != 2 && exchangePoliciesAssociationsRootNode.getNodeSelectedType() != 3) {
                // The group node counts as fully selected when the ID_FOR_ALL_ENTITY marker is in
                // the selection list for Exchange policies, the same rule initAssociationsRootNode
                // uses for top categories.
                exchangePoliciesNode.setTriState(getNodeSelectionType(SecurityAssociationWrapper.ID_FOR_ALL_ENTITY, selectedEntitesMap.get(
                        EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue())));
            } else {
                exchangePoliciesNode.setNodeSelectedType(3);
                exchangePoliciesNode.setEnabled(true);
            }               
            
            if (exchangePoliciesNode.getChildCount() == 0) {
                for (int i=0;i<ExchangeManagementPoliciesNode.getInstance(getContext()).getLogicalChildCount();i++) {
                    IdNameItem item = ExchangeManagementPoliciesNode.getInstance(getContext()).getLogicalChildAt(i).getIdNameItem();
                    AssociationsRootNode itemNode = new AssociationsRootNode(getContext(),
                            item.getId(), item.getName(), EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue());
                    itemNode.setVirginNode(false);
                    itemNode.getSelfAppId().set_type_(EntityType.EXCHANGE_POLICY_ENTITY);
                    // Like arrays, Exchange policies carry the generic entity fields.
                    // fillExchangePolicyList retypes the item as CUSTOM_ENTITY and sends the item
                    // itself.
                    itemNode.getSelfAppId().setEntityTypeSup(EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue());
                    itemNode.getSelfAppId().setEntityTypeName(XChangeStringBank.Exchange_Policy.getI18n());
                    itemNode.getSelfAppId().setEntityId(item.getId());
                    itemNode.getSelfAppId().setEntityName(item.getName());
                    exchangePoliciesNode.addUnsorted(itemNode);
                    if (exchangePoliciesNode.getTriState() != 2 && exchangePoliciesNode.getNodeSelectedType() != 
                        3) {
                    itemNode.setTriState(getNodeSelectionType(itemNode.getId(), selectedEntitesMap.get(EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue())));
                    } else {
                        itemNode.setNodeSelectedType(3);
                        itemNode.setEnabled(true);
                    }
                }
            } 
        }
    }
    
    /**
     * Places each saved external group under its domain node and marks it fully selected. Every
     * domain's registered groups are loaded first so a group id can be resolved to its domain.
     * Groups whose domain node is missing, or that already exist, are skipped.
     */
    private void addSelectedExternalGroups() {
        ADCache2 externalDomainsCache =  ExternalDomainsNode.instance(context).getCache();
        // Domains are reloaded, then the registered groups of each domain, with one cache request
        // per domain, so that getDomainIdOfExternalGroup can answer below.
        externalDomainsCache.loadDomains(BaseFrame.instance());
        for (ExternalDomain domain:  externalDomainsCache.getDomains()) {
            externalDomainsCache.loadRegisteredGroupsOfDomain(domain,BaseFrame.instance());
        }
        
        // Group nodes go under the domain nodes that loadNameServers built in this category.
        AssociationsRootNode providerAsscNode = (AssociationsRootNode) rootNode.getChildOfName(
                SecurityStringBank.DOMAINSANDCOMPANIES.getI18n());
        // Each saved group is handled by its type, either as a user group or as an external group.
        for (GenericEntity selectedGroup : selectedExternalGroups) {           
            if (selectedGroup.get_type_().equals(EntityType.USERGROUP_ENTITY)) {
                // The cache is asked which domain holds this user-group id, and getChildOfId then
                // picks that domain's node. A null result skips the group.
                AssociationsRootNode domainNode = (AssociationsRootNode) providerAsscNode.getChildOfId(
                        externalDomainsCache.getDomainIdOfExternalGroup(selectedGroup.getUserGroupId()));
                // A user-group name may carry a domain prefix ending in a backslash; only the part
                // after it is shown. With no backslash, indexOf gives -1 and the whole name is
                // kept.
                String groupName = selectedGroup.getUserGroupName().substring(selectedGroup.getUserGroupName().indexOf("\\")+1);
                AssociationsRootNode groupNode = new AssociationsRootNode(getContext(),
                                    selectedGroup.getUserGroupId(), groupName,
                                    EntityType.EXTERNAL_GROUP_ENTITY.getEnumValue());                
                // isChildExists keeps a group from being added twice when this method runs for
                // both the user-group and the external-group selections.
                if (domainNode != null && !domainNode.isChildExists(selectedGroup.getUserGroupId())) {                  
                    // Entity type 10 on both group kinds. Domains use 9 in loadNameServers.
                    groupNode.getSelfAppId().setEntityType(10);
                    // The group keeps USERGROUP_ENTITY as its type and carries the domain node's
                    // id as its provider. USERGROUP_ENTITY has no case in getGenericEntity, so the
                    // default branch sends this item as a user group.
                    groupNode.getSelfAppId().set_type_(EntityType.USERGROUP_ENTITY);                  
                    groupNode.getSelfAppId().setProviderId(domainNode.getId());
                    groupNode.getSelfAppId().setUserGroupId(selectedGroup.getUserGroupId());                                       
                    groupNode.getSelfAppId().setUserGroupName(selectedGroup.getUserGroupName());   
                    domainNode.add(groupNode);
                    // The group is marked fully selected once added, since it came from the saved
                    // list.
                    groupNode.setTriState(2);                   
                }
            }else{
                // Other entries are external groups, and their domain is found from the group id
                // in the same way.
                AssociationsRootNode domainNode = (AssociationsRootNode) providerAsscNode.getChildOfId(
                        externalDomainsCache.getDomainIdOfExternalGroup(selectedGroup.getGroupId()));
                AssociationsRootNode groupNode = new AssociationsRootNode(getContext(),selectedGroup.getGroupId(), selectedGroup.getExternalGroupName(),
                        EntityType.EXTERNAL_GROUP_ENTITY.getEnumValue());
                if (domainNode != null && !domainNode.isChildExists(selectedGroup.getGroupId())) {
                    groupNode.getSelfAppId().setEntityType(10);
                    groupNode.getSelfAppId().set_type_(EntityType.EXTERNAL_GROUP_ENTITY);
                    // Here the provider id comes from the saved entity, while the user-group path
                    // uses the domain node's id.
                    groupNode.getSelfAppId().setProviderId(selectedGroup.getProviderId());
                    groupNode.getSelfAppId().setGroupId(selectedGroup.getGroupId());                  
                    groupNode.getSelfAppId().setExternalGroupName(selectedGroup.getExternalGroupName());
                    domainNode.add(groupNode);
                    groupNode.setTriState(2);
                }
            }
        }
    }

    /**
     * Application ids 58 and 106 are the ones treated as restricted at instance level.
     */
    private boolean isInstanceLevelNeedToBeRestricted(int appId) {
        switch(appId){
            case 58:
            case 106:
                return true;
        }
        return false;
    }
    
    /**
     * Example: saved entries with client ids 5, 5 and 9, such as a subclient and a backupset of
     * client 5 plus client 9 itself, count as 2. Vector.contains compares with equals, so equal
     * Integer values match.
     */
    private int getSelectedNodeCount(List<GenericEntity>selectedClients) {
        Vector selectedNodes = new Vector();
        
        for(GenericEntity item : selectedClients){
            // Counts distinct client ids among the saved client selections, used in loadClients.
            if(!selectedNodes.contains(new Integer(item.getClientId()))){
                selectedNodes.add(new Integer(item.getClientId()));
            }
        }
       
        return selectedNodes.size();
    }

    /**
     * Returns the context given to the constructor. CommCellAware callers and the loaders use it.
     */
    @Override
    public IContext getContext() {
        return this.context;
    }
    
    /**
     * Adds the id to the list kept for the entity type in the selection map.
     */

    private void addToMap(EntityType entity, Integer id) {
        ArrayList ids = null;
        if (selectedEntitesMap.containsKey(entity.getEnumValue())) {
            ids = selectedEntitesMap.get(entity.getEnumValue());
            if(ids == null){
            	ids = new ArrayList();
            }
            ids.add(id);

        } else {
            ids = new ArrayList();
            ids.add(id);
        }

        selectedEntitesMap.put(entity.getEnumValue(), ids);
    }


    /**
     * Walks one subtree depth-first and collects every fully selected node (tri-state 2). A fully
     * selected node is not descended into, because its selection already covers its children. The
     * walk also stops below ALL_MEDIAAGENTS-typed parents.
     */
    private void fillAssociationList(AssociationsRootNode rootNode, ArrayList<GenericEntity> entities) {

        // Both unmarked and partly marked children are walked, so the cost follows the number of
        // loaded nodes, not just the marked ones.
        for (int i = 0; i < rootNode.getChildCount(); i++) {
            AssociationsRootNode node = (AssociationsRootNode) rootNode.getChildAt(i);
            if ((node).getTriState() == 2) {
                if (node.getSelfAppId() != null) {
                    // A type value of 0 means the item was built from a numeric entity type only,
                    // as client-tree items are (2 to 6). It is mapped to the enum before sending.
                    // An unmapped number yields null from getEntityType.
                    if (node.getSelfAppId().get_type_().getEnumValue() == 0) {
                        node.getSelfAppId().set_type_(getEntityType(node .getSelfAppId().getEntityType()));
                    }
                    // Arrays are sent as CUSTOM_ENTITY. This changes the node's own item, so
                    // calling this method again sees CUSTOM_ENTITY rather than ARRAY_ENTITY.
                    if(node.getSelfAppId().get_type_() == EntityType.ARRAY_ENTITY){
                       node.getSelfAppId().set_type_(EntityType.CUSTOM_ENTITY);
                    }
                    // getGenericEntity may return the node's own item, so the list can hold live
                    // node items rather than copies.
                    entities.add(getGenericEntity(node.getSelfAppId()));
                } else {
                    // A marked node without an item is logged and left out of the result.
                    System.out.println("AppId missing... Node Id is >>>>> " + node.getId());
                }

            }
            // Example: a partly marked client whose subclient is fully selected is not added
            // itself. The walk descends through app type, instance and backupset and adds only the
            // subclient.
            if((rootNode).getNodeType() != EntityType.ALL_MEDIAAGENTS.getEnumValue() && (node).getTriState() != 2){
                fillAssociationList(node, entities);
            }
        }
    }
    
    /**
     * Handles the configuration-policy category. A fully selected child becomes an include-all
     * entity, which for the Exchange sub-node is sent as CUSTOM_ENTITY with the Exchange policy
     * type. A partly selected child is expanded one level through fillExchangePolicyList.
     */
    private void fillConfigPolicyChildList(AssociationsRootNode rootNode, ArrayList<GenericEntity> entities) {

        for (int i = 0; i < rootNode.getChildCount(); i++) {
            AssociationsRootNode node = (AssociationsRootNode) rootNode.getChildAt(i);
            if ((node).getTriState() == 2) {
                // A new entity is built, not taken from the node's item, because a fully selected
                // child stands for every item of its kind.
                GenericEntity configPolcyEntity =  new GenericEntity();
                configPolcyEntity.set_type_(EntityType.getEnumByValue(node.getNodeType()));
                // The Exchange sub-node goes out as CUSTOM_ENTITY. Its entity type and name are
                // filled only when its label or its item's entity type matches Exchange policies.
                if(node.getNodeType() == EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue()) {
                    configPolcyEntity.set_type_(EntityType.CUSTOM_ENTITY);
                    if (node.getIdNameItem().getName().equals(XChangeStringBank.Exchange_Policies.getI18n())
                            || node.getSelfAppId().getEntityType() == EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue()) {
                        configPolcyEntity.setEntityType(EntityType.EXCHANGE_POLICY_ENTITY.getEnumValue());
                        configPolcyEntity.setEntityTypeName(XChangeStringBank.Exchange_Policies.getI18n());
                    }
                }
                configPolcyEntity.getFlags().setIncludeAll(true);
                entities.add(configPolcyEntity);
            } else if((node).getSelectionCount() > 0 && (node).getTriState() != 2){
                fillExchangePolicyList(node, entities);
            }
        }
    }
    
    /**
     * Collects only the directly selected Exchange policy leaves, one level deep, and retypes each
     * one's item as CUSTOM_ENTITY in place before adding it.
     */
    private void fillExchangePolicyList(AssociationsRootNode rootNode, ArrayList<GenericEntity> entities) {
        
        for (int i = 0; i < rootNode.getChildCount(); i++) {
            AssociationsRootNode node = (AssociationsRootNode) rootNode.getChildAt(i);
            if ((node).getTriState() == 2) {
                // Only items typed EXCHANGE_POLICY_ENTITY are sent; other marked children are
                // skipped.
                if (node.getSelfAppId() != null && node.getSelfAppId().get_type_() == EntityType.EXCHANGE_POLICY_ENTITY) {
                    node.getSelfAppId().set_type_(EntityType.CUSTOM_ENTITY);
                    // The node's own item is added, so later changes to that item show up in the
                    // returned list.
                    entities.add(node.getSelfAppId());
                }
            }
        }
    }
    
    /**
     * Builds the GenericEntity sent for one selected node. For the client hierarchy the cases fall
     * through deliberately: a subclient also copies its backupset, instance, app type and client
     * ids and names, stopping at the client case's break. Adding a case between SUBCLIENT_ENTITY
     * and CLIENT_ENTITY, or adding a break inside that run, drops the parent ids from the result.
     */
    private GenericEntity getGenericEntity(SelfAppIdItem appItem) {
        GenericEntity entity = new GenericEntity();
        // The new entity starts with the item's type, and that same type picks the case below.
        entity.set_type_(appItem.get_type_());
        // lower levels fall through to fill in their parent levels as well
        switch (appItem.get_type_()) {
        case COMMCELL_ENTITY:
            // CommCell nodes copy only the CommCell id and name.
            entity.setCommCellId(appItem.getCommCellId());
            entity.setCommCellName(appItem.getCommCellName());
            break;
         case SUBCLIENT_ENTITY:
             entity.setSubclientId(appItem.getSubclientId());
             entity.setSubclientName(appItem.getSubclientName());
         case BACKUPSET_ENTITY:
             // Example: a BACKUPSET_ENTITY item enters here and, falling through, copies the
             // backupset, instance, app type and client ids and names before the break. Its
             // subclient fields stay unset.
             entity.setBackupsetId(appItem.getBackupsetId());
             entity.setBackupsetName(appItem.getBackupsetName());
         case INSTANCE_ENTITY:
             entity.setInstanceId(appItem.getInstanceId());
             entity.setInstanceName(appItem.getInstanceName());
         case APPTYPE_ENTITY:
             entity.setApplicationId(appItem.getApplicationId());
             entity.setAppName(appItem.getAppName());
         case CLIENT_ENTITY:
             entity.setClientId(appItem.getClientId());
             entity.setClientName(appItem.getClientName());
             break;
         case CLIENT_GROUP_ENTITY:
             entity.setClientGroupId(appItem.getClientGroupId());
             entity.setClientGroupName(appItem.getClientGroupName());
             break;
         default:
             // Every other entity type returns the node's own SelfAppIdItem rather than a new
             // entity. The client hierarchy fields are cleared on that item first so that only the
             // entity's own ids go out. This mutates the node's item in place.
             entity = appItem;
             Utilities.setNull("clientGroupId", appItem);
             Utilities.setNull("clientGroupIdForGUI", appItem);
             Utilities.setNull("clientGroupName", appItem);
             Utilities.setNull("clientId", appItem);
             Utilities.setNull("clientName", appItem);
             Utilities.setNull("appName", appItem);
             Utilities.setNull("applicationId", appItem);
             Utilities.setNull("backupsetId", appItem);
             Utilities.setNull("backupsetName", appItem);
             Utilities.setNull("instanceId", appItem);
             Utilities.setNull("instanceName", appItem);
             Utilities.setNull("subclientId", appItem);
             Utilities.setNull("subclientName", appItem);
            break;
        }
        return entity;
    }

    /**
     * Maps the numeric client-hierarchy levels, 2 for client up to 6 for subclient, and returns
     * null for any other value.
     */
    private EntityType getEntityType(int entityTypeId) {
        
        switch (entityTypeId) {

        case 2:
            return EntityType.CLIENT_ENTITY;

        case 3:
            return EntityType.APPTYPE_ENTITY;

        case 4:
            return EntityType.INSTANCE_ENTITY;

        case 5:
            return EntityType.BACKUPSET_ENTITY;

        case 6:
            return EntityType.SUBCLIENT_ENTITY;
        }
        return null;  
    }

    /**
     * Converts the tree's tri-state marks into the association list. A fully selected root is sent
     * as a single CommCell entity and nothing else. Otherwise each fully selected top category is
     * sent as an include-all entity of that type, and partly selected categories are walked for
     * their individually selected children.
     */
    public List<GenericEntity> getSelectedEntities() {
        // The list is built as an ArrayList so that the casts passed to the fill methods below are
        // valid.
        List<GenericEntity> selectedAssociations = new ArrayList<GenericEntity>();
        // Example: with the root unmarked, the libraries category fully selected and users partly
        // marked with user 7 selected, the result has two entries: an include-all LIBRARY_ENTITY
        // and the entity for user 7.
        if (rootNode.getTriState() == 2) {
            GenericEntity appId = new GenericEntity();
            appId.set_type_(EntityType.COMMCELL_ENTITY);
            // The CommCell id and name come from the runtime context's CommCell, not from the root
            // node.
            appId.setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
            appId.setCommCellName(CommCellRuntimeContext.instance(getContext()).getCommCell().getName());
            selectedAssociations.add(appId);
        } else {
            for (int i = 0; i < rootNode.getChildCount(); i++) {
                AssociationsRootNode node = (AssociationsRootNode) rootNode.getChildAt(i);
                if ((node).getTriState() == 2) {
                    GenericEntity appId = new GenericEntity();
                    // The entity type comes from the category's node type, which
                    // initAssociationsRootNode set.
                    appId.set_type_(EntityType.getEnumByValue(node.getNodeType()));
                    // Array and configuration-policy categories go out as CUSTOM_ENTITY. The
                    // entityType and entityTypeName fields are filled only when the node label
                    // matches the expected localized string.
                    if(node.getNodeType() == EntityType.ARRAY_ENTITY.getEnumValue()) {
                        appId.set_type_(EntityType.CUSTOM_ENTITY);
                        if (node.getIdNameItem().getName().equals(SecurityStringBank.Storage_Arrays.getI18n())) {
                            appId.setEntityType(EntityType.ARRAY_ENTITY.getEnumValue());
                            appId.setEntityTypeName(SecurityStringBank.Storage_Array.getI18n());
                        }
                    }
                    if(node.getNodeType() == EntityType.CONFIGURATION_POLICY_ENTITY.getEnumValue()) {
                        appId.set_type_(EntityType.CUSTOM_ENTITY);
                        if (node.getIdNameItem().getName().equals(IdaStringBank.Configuration_Policies.getI18n())) {
                            appId.setEntityType(EntityType.CONFIGURATION_POLICY_ENTITY.getEnumValue());
                            appId.setEntityTypeName(IdaStringBank.Configuration_Policies.getI18n());
                        }
                    }
                    if (appId.get_type_().equals(EntityType.COMMCELL_ENTITY)) {
                        appId.setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
                    } else {
                        // Any other fully marked category is sent with the include-all flag, so it
                        // stands for all items of its type.
                        appId.getFlags().setIncludeAll(true);
                    }
                        selectedAssociations.add(appId);
                }  
                else if ((node).getSelectionCount() > 0) {
                    // Configuration policies nest an include-all Exchange policies node under
                    // them, so they need their own two-level walk rather than the generic one.
                    if(node.getNodeType() == EntityType.CONFIGURATION_POLICY_ENTITY.getEnumValue())
                        fillConfigPolicyChildList(node, (ArrayList<GenericEntity>) selectedAssociations);
                    else
                        fillAssociationList(node, (ArrayList<GenericEntity>) selectedAssociations);
                }
            
            }
        }
        return selectedAssociations;
    }
    
    /**
     * Empty only when the root is neither fully nor partly selected.
     */
    public boolean isTreeSelectionEmpty(){
        
        boolean isSltd = false;
        
        if(rootNode.getTriState() == 2 || rootNode.getSelectionCount() > 0)
            isSltd = true;
        
        return !isSltd;
    }
    
    /**
     * Rebuilds the saved client-level selections as a path client, app type, instance, backupset,
     * subclient, stopping at the deepest non-zero id in each entity. That last node is marked
     * fully selected (tri-state 2). Nodes already present are reused through isNodeExists, so
     * several saved entities share one client branch.
     */
    private void addSelectedClients(AssociationsRootNode rootNode, List<GenericEntity> selectedClients) {
        
        for (GenericEntity appId : selectedClients) {
            // The clients tree supplies the node for this saved entity. Its CvEntity provides the
            // id and name items for each level built below.
            CommNetTreeNode clientsTreeNode = ClientsNode.instance(getContext()).getTreeNodeOfAppIdItem(appId);
            CvEntity tempCvEntity = clientsTreeNode.getEntity();
            // Entities with client id 0 are skipped entirely.
            if (appId.getClientId() != 0) {
                IdNameItem clientNameItem = tempCvEntity.getClientIdNameItem();
                if(clientsTreeNode instanceof ClientNode && !((ClientNode)clientsTreeNode).getDisplayName().isEmpty()) {
                    // A non-empty display name replaces the client name on the entity's own client
                    // item, so the node label shows the display name.
                    clientNameItem.setName(((ClientNode)clientsTreeNode).getDisplayName());
                }
                // The IdNameItem(0, empty) arguments fill the levels below the one being built.
                // The final argument is the item naming this node itself.
                SelfAppIdItem selfAppItem = new SelfAppIdItem(getContext(), clientNameItem, new IdNameItem(0,UTF8String.emptyString), 
                        new IdNameItem(0,UTF8String.emptyString), new IdNameItem(0,UTF8String.emptyString),
                        new IdNameItem(0,UTF8String.emptyString),clientNameItem);
                // Levels are numbered 2 for client through 6 for subclient. These are the values
                // getEntityType maps when the selection is sent.
                selfAppItem.setEntityType(2);
                AssociationsRootNode clientNode;
                // isNodeExists matches at the client level, so a second saved entity for the same
                // client reuses this node.
                if (!isNodeExists(rootNode, selfAppItem)) {
                    clientNode = new AssociationsRootNode(selfAppItem, context);
                    clientNode.getSelfAppId().setClientId(tempCvEntity.getClientId());
                    
                    // The item's client name uses the display name when there is one and falls
                    // back to the plain client name.
                    if(!tempCvEntity.getDisplayName().isEmpty()) {
                        clientNode.getSelfAppId().setClientName(tempCvEntity .getDisplayName());
                    }else {
                        clientNode.getSelfAppId().setClientName(tempCvEntity.getClientName());
                    }
                    rootNode.add(clientNode);
                } else {
                    clientNode = (AssociationsRootNode)rootNode.getChildOfId(selfAppItem.getClientIdNameItem().getId());
                }
                // The same propagation repeats at every level below. When the parent is fully
                // selected or restricted, the child is restricted too (selected type 3). It is
                // disabled unless nodeNeedsToBeRestricted says otherwise.
                if (rootNode.getTriState() == 2 || rootNode.getNodeSelectedType() == 3) {
                    clientNode.setNodeSelectedType(3);
                    if(!AssociationsRootNode.nodeNeedsToBeRestricted(clientNode))
                        clientNode.setEnabled(false);
                }
                // With no application id, the client itself is the saved target and is marked
                // fully selected at the end.
                if (appId.getApplicationId() != 0) {
                    selfAppItem = new SelfAppIdItem(getContext(), tempCvEntity
                            .getClientIdNameItem(), tempCvEntity.getAppTypeIdNameItem(), new IdNameItem(0,UTF8String.emptyString),
                            new IdNameItem(0,UTF8String.emptyString),new IdNameItem(0,UTF8String.emptyString),
                            tempCvEntity.getAppTypeIdNameItem());
                    selfAppItem.setEntityType(3);
                    AssociationsRootNode appTypeNode;
                    if (!isNodeExists(clientNode, selfAppItem)) {
                        appTypeNode = new AssociationsRootNode(selfAppItem, context);
                        appTypeNode.getSelfAppId().setApplicationId(tempCvEntity.getApplicationId());
                        appTypeNode.getSelfAppId().setAppName(tempCvEntity .getAppName());
                        clientNode.add(appTypeNode);
                    } else {
                        appTypeNode = (AssociationsRootNode)clientNode.getChildOfId(selfAppItem.getAppTypeIdNameItem().getId());
                    }
                    // Applications that this check restricts stay enabled at app-type level.
                    if (AssociationsRootNode.isApplicationLevelNeedToBeRestricted(appId.getApplicationId()))
                        appTypeNode.setEnabled(true);
                    if (clientNode.getTriState() == 2 ||  clientNode.getNodeSelectedType() == 3) {
                        appTypeNode.setNodeSelectedType(3);
                        if(!AssociationsRootNode.nodeNeedsToBeRestricted(appTypeNode))
                            appTypeNode.setEnabled(false);
                    }
                    // The branch depends on what the application supports. With instances, the
                    // path goes through an instance node. Without instances, a backupset can hang
                    // straight off the app type. Without backupsets, a subclient hangs off the
                    // instance or app type.
                    if(Utilities.isInstanceSupported(getContext(), tempCvEntity.getApplicationId(),tempCvEntity.getClientId())) {
                        // Example: an application with instances and an instance id of 0 stops
                        // here, and the app type node becomes the fully selected one.
                        if (appId.getInstanceId() != 0) {
                            selfAppItem = new SelfAppIdItem(getContext(), tempCvEntity
                                    .getClientIdNameItem(), tempCvEntity.getAppTypeIdNameItem(), tempCvEntity.getInstanceIdNameItem(), 
                                    new IdNameItem(0,UTF8String.emptyString),new IdNameItem(0,UTF8String.emptyString),
                                    tempCvEntity.getInstanceIdNameItem());
                            selfAppItem.setEntityType(4);
                            AssociationsRootNode instanceNode;
                            if (!isNodeExists(appTypeNode, selfAppItem)) {
                                instanceNode = new AssociationsRootNode(selfAppItem, context);
                                instanceNode.getSelfAppId().setInstanceId(tempCvEntity.getInstanceId());
                                instanceNode.getSelfAppId().setInstanceName(tempCvEntity .getInstanceName());
                                appTypeNode.add(instanceNode);
                            } else {
                                instanceNode = (AssociationsRootNode)appTypeNode.getChildOfId(selfAppItem.getInstanceIdNameItem().getId());
                            }        
                            // Applications that this instance-level check restricts keep their
                            // instance node enabled.
                            if (AssociationsRootNode.isInstanceLevelNeedToBeRestricted(appId.getApplicationId()))
                                instanceNode.setEnabled(true);
                            if (appTypeNode.getTriState() == 2 || appTypeNode.getNodeSelectedType() == 3) {
                                instanceNode.setNodeSelectedType(3);
                                if(!AssociationsRootNode.nodeNeedsToBeRestricted(instanceNode))
                                    instanceNode.setEnabled(false);
                            }
                            if(Utilities.isBackupsetSupported(tempCvEntity.getApplicationId())) {
                                // Example: instance id 3 with backupset id 0 marks the instance
                                // node fully selected.
                                if (appId.getBackupsetId() != 0) {
                                    selfAppItem = new SelfAppIdItem(getContext(), tempCvEntity
                                            .getClientIdNameItem(), tempCvEntity.getAppTypeIdNameItem(), tempCvEntity.getInstanceIdNameItem(),
                                            tempCvEntity.getBackupSetIdNameItem(), new IdNameItem(0,UTF8String.emptyString),
                                            tempCvEntity.getBackupSetIdNameItem());
                                    selfAppItem.setEntityType(5);
                                    AssociationsRootNode backupSetNode;
                                    if (!isNodeExists(instanceNode, selfAppItem)) {
                                        backupSetNode = new AssociationsRootNode(selfAppItem, context);
                                        backupSetNode.getSelfAppId().setBackupsetId(tempCvEntity.getBackupsetId());
                                        backupSetNode.getSelfAppId().setBackupsetName(tempCvEntity .getBackupsetName());
                                        instanceNode.add(backupSetNode);
                                    } else {
                                        backupSetNode = (AssociationsRootNode)instanceNode.getChildOfId(selfAppItem.getBackupSetIdNameItem().getId());
                                    }        
                                    if (instanceNode.getTriState() == 2 || instanceNode.getNodeSelectedType() == 3) {
                                        backupSetNode.setNodeSelectedType(3);
                                        if(!AssociationsRootNode.nodeNeedsToBeRestricted(backupSetNode))
                                            backupSetNode.setEnabled(false);
                                    }
                                    if (appId.getSubclientId() != 0) {
                                        selfAppItem = new SelfAppIdItem(getContext(), tempCvEntity
                                                .getClientIdNameItem(), tempCvEntity.getAppTypeIdNameItem(), tempCvEntity.getInstanceIdNameItem(),
                                                tempCvEntity.getBackupSetIdNameItem(), tempCvEntity.getSubclientIdNameItem(),tempCvEntity.getSubclientIdNameItem());
                                        selfAppItem.setEntityType(6);
                                        AssociationsRootNode subclientNode;
                                        if (!isNodeExists(backupSetNode, selfAppItem)) {
                                            subclientNode = new AssociationsRootNode(selfAppItem, context);
                                            subclientNode.getSelfAppId().setSubclientId(tempCvEntity.getSubclientId());
                                            subclientNode.getSelfAppId().setSubclientName(tempCvEntity .getSubclientName());
                                            backupSetNode.add(subclientNode);
                                        } else {
                                            subclientNode = (AssociationsRootNode)backupSetNode.getChildOfId(selfAppItem.getSubclientIdNameItem().getId());
                                        }        
                                        if (backupSetNode.getTriState() == 2 || backupSetNode.getNodeSelectedType() == 3) {
                                            subclientNode.setNodeSelectedType(3);
                                            if(!AssociationsRootNode.nodeNeedsToBeRestricted(subclientNode))
                                                subclientNode.setEnabled(false);
                                        }
                                        // The subclient is the deepest level, so it is the node
                                        // marked fully selected.
                                        subclientNode.setTriState(2);
                                    } else {
                                        backupSetNode.setTriState(2);
                                    } 
                                } else {
                                    instanceNode.setTriState(2);
                                }
                            } else {
                                // Here the instance level exists but backupsets do not, so the
                                // subclient is attached directly under the instance.
                                if (appId.getSubclientId() != 0) {
                                    selfAppItem = new SelfAppIdItem(getContext(), tempCvEntity
                                            .getClientIdNameItem(), tempCvEntity.getAppTypeIdNameItem(), tempCvEntity.getInstanceIdNameItem(), 
                                            tempCvEntity.getBackupSetIdNameItem(), tempCvEntity.getSubclientIdNameItem(), tempCvEntity.getSubclientIdNameItem());
                                    selfAppItem.setEntityType(6);
                                    AssociationsRootNode subclientNode;
                                    if (!isNodeExists(instanceNode, selfAppItem)) {
                                        subclientNode = new AssociationsRootNode(selfAppItem, context);
                                        subclientNode.getSelfAppId().setSubclientId(tempCvEntity.getSubclientId());
                                        subclientNode.getSelfAppId().setSubclientName(tempCvEntity .getSubclientName());
                                        instanceNode.add(subclientNode);
                                    } else {
                                        subclientNode = (AssociationsRootNode)instanceNode.getChildOfId(selfAppItem.getSubclientIdNameItem().getId());
                                    }        
                                    if (instanceNode.getTriState() == 2 || instanceNode.getNodeSelectedType() == 3) {
                                        subclientNode.setNodeSelectedType(3);
                                        if(!AssociationsRootNode.nodeNeedsToBeRestricted(subclientNode))
                                            subclientNode.setEnabled(false);
                                    }
                                    subclientNode.setTriState(2);
                                }
                                else {
                                    instanceNode.setTriState(2);
                                }    
                            }
                        } else {
                            appTypeNode.setTriState(2);
                        }
                    } else {
                        // Without instance support, the backupset hangs off the app type, though
                        // the item still carries the entity's instance item.
                        if(Utilities.isBackupsetSupported(tempCvEntity.getApplicationId())) {
                            if (appId.getBackupsetId() != 0) {
                                selfAppItem = new SelfAppIdItem(getContext(), tempCvEntity
                                        .getClientIdNameItem(), tempCvEntity.getAppTypeIdNameItem(), tempCvEntity.getInstanceIdNameItem(), 
                                        tempCvEntity.getBackupSetIdNameItem(), new IdNameItem(0,UTF8String.emptyString), tempCvEntity.getBackupSetIdNameItem());
                                selfAppItem.setEntityType(5);
                                AssociationsRootNode backupSetNode;
                                if (!isNodeExists(appTypeNode, selfAppItem)) {
                                    backupSetNode = new AssociationsRootNode(selfAppItem, context);
                                    backupSetNode.getSelfAppId().setBackupsetId(tempCvEntity.getBackupsetId());
                                    backupSetNode.getSelfAppId().setBackupsetName(tempCvEntity .getBackupsetName());
                                    appTypeNode.add(backupSetNode);
                                } else {
                                    backupSetNode = (AssociationsRootNode)appTypeNode.getChildOfId(selfAppItem.getBackupSetIdNameItem().getId());
                                }        
                                if (appTypeNode.getTriState() == 2 || appTypeNode.getNodeSelectedType() == 3) {
                                    backupSetNode.setNodeSelectedType(3);
                                    if(!AssociationsRootNode.nodeNeedsToBeRestricted(backupSetNode))
                                        backupSetNode.setEnabled(false);
                                }    
                                if (appId.getSubclientId() != 0) {
                                    selfAppItem = new SelfAppIdItem(getContext(), tempCvEntity
                                            .getClientIdNameItem(), tempCvEntity.getAppTypeIdNameItem(), tempCvEntity.getInstanceIdNameItem(),
                                            tempCvEntity.getBackupSetIdNameItem(), tempCvEntity.getSubclientIdNameItem(),tempCvEntity.getSubclientIdNameItem());
                                    selfAppItem.setEntityType(6);
                                    AssociationsRootNode subclientNode;
                                    if (!isNodeExists(backupSetNode, selfAppItem)) {
                                        subclientNode = new AssociationsRootNode(selfAppItem, context);
                                        subclientNode.getSelfAppId().setSubclientId(tempCvEntity.getSubclientId());
                                        subclientNode.getSelfAppId().setSubclientName(tempCvEntity .getSubclientName());
                                        backupSetNode.add(subclientNode);
                                    } else {
                                        subclientNode = (AssociationsRootNode)backupSetNode.getChildOfId(selfAppItem.getSubclientIdNameItem().getId());
                                    }        
                                    if (backupSetNode.getTriState() == 2 || backupSetNode.getNodeSelectedType() == 3) {
                                        subclientNode.setNodeSelectedType(3);
                                        if(!AssociationsRootNode.nodeNeedsToBeRestricted(subclientNode))
                                            subclientNode.setEnabled(false);
                                    }
                                    subclientNode.setTriState(2);
                                } else {
                                    backupSetNode.setTriState(2);
                                }
                            } else {
                                appTypeNode.setTriState(2);
                            }
                        } else {
                            // Here the application has neither instances nor backupsets, so the
                            // subclient is attached directly under the app type.
                            if (appId.getSubclientId() != 0) {
                                selfAppItem = new SelfAppIdItem(getContext(), tempCvEntity
                                        .getClientIdNameItem(), tempCvEntity.getAppTypeIdNameItem(), tempCvEntity.getInstanceIdNameItem(),
                                        tempCvEntity.getBackupSetIdNameItem(), tempCvEntity.getSubclientIdNameItem(),tempCvEntity.getSubclientIdNameItem());
                                selfAppItem.setEntityType(6);
                                AssociationsRootNode subclientNode;
                                if (!isNodeExists(appTypeNode, selfAppItem)) {
                                    subclientNode = new AssociationsRootNode(selfAppItem, context);
                                    subclientNode.getSelfAppId().setSubclientId(tempCvEntity.getSubclientId());
                                    subclientNode.getSelfAppId().setSubclientName(tempCvEntity .getSubclientName());
                                    appTypeNode.add(subclientNode);
                                } else {
                                    subclientNode = (AssociationsRootNode)appTypeNode.getChildOfId(selfAppItem.getSubclientIdNameItem().getId());
                                }        
                                if (appTypeNode.getTriState() == 2 || appTypeNode.getNodeSelectedType() == 3) {
                                    subclientNode.setNodeSelectedType(3);
                                    if(!AssociationsRootNode.nodeNeedsToBeRestricted(subclientNode))
                                        subclientNode.setEnabled(false);
                                }
                                subclientNode.setTriState(2);
                            } else {
                                appTypeNode.setTriState(2); 
                            }    
                        }
                    }
                } else {
                    clientNode.setTriState(2);
                }
            }
        }
    }
    
    /**
     * Rebuilds saved storage policy and copy selections under the storage-policy category. The
     * copy node, or the policy node when copy id is 0, is marked fully selected. Existing children
     * are matched by id, so repeated policies share a node.
     */
    private void addSelectedCopies(AssociationsRootNode rootNode, List<GenericEntity> selectedCopies) {
        
        for (GenericEntity appId : selectedCopies) {
            // Entries with a storage policy id of 0 are skipped.
            if (appId.getStoragePolicyId() != 0) {
                AssociationsRootNode policyNode;
                // A policy node is reused when the category already holds a child with this id,
                // which lets several copies share one policy node.
                if ( rootNode.getChildOfId(appId.getStoragePolicyId()) == null) {
                    policyNode  = new AssociationsRootNode(getContext(),
                        appId.getStoragePolicyId(), appId.getStoragePolicyName(),
                        EntityType.STORAGE_POLICY_ENTITY.getEnumValue());
                    policyNode.getSelfAppId().set_type_(EntityType.STORAGE_POLICY_ENTITY);
                    policyNode.getSelfAppId().setStoragePolicyId((appId.getStoragePolicyId()));
                    policyNode.getSelfAppId().setStoragePolicyName((appId.getStoragePolicyName()));
                    rootNode.add(policyNode);
                } else {
                    policyNode = (AssociationsRootNode)rootNode.getChildOfId(appId.getStoragePolicyId());
                } 
                if(rootNode.getTriState() == 2 
                        || rootNode.getNodeSelectedType() == 3) {
                    // The policy node is marked restricted in type only; unlike in
                    // addSelectedClients, its enabled state is not changed.
                    policyNode.setNodeSelectedType(3);
                }
                if (appId.getCopyId() != 0) {
                    AssociationsRootNode policyCopyNode;
                    if ( policyNode.getChildOfId(appId.getCopyId()) == null) {
                        policyCopyNode = new AssociationsRootNode(getContext(),
                                appId.getCopyId(), appId.getCopyName(),
                            EntityType.STORAGE_POLICY_COPY_ENTITY.getEnumValue());
                        policyCopyNode.getSelfAppId().set_type_(EntityType.STORAGE_POLICY_COPY_ENTITY);
                        // The copy's id and name are stored in the storage policy fields of its
                        // item, not in copy fields.
                        policyCopyNode.getSelfAppId().setStoragePolicyId((appId.getCopyId()));
                        policyCopyNode.getSelfAppId().setStoragePolicyName((appId.getCopyName()));
                        policyNode.add(policyCopyNode);
                    } else {
                        policyCopyNode = (AssociationsRootNode)policyNode.getChildOfId(appId.getCopyId());
                    }
                    if(policyNode.getTriState() == 2 
                            || policyNode.getNodeSelectedType() == 3) {
                        policyCopyNode.setNodeSelectedType(3);
                    }
                    // The copy is the saved target, so it is marked fully selected.
                    policyCopyNode.setTriState(2);
                } else {
                    // With a copy id of 0 the whole policy was saved, so the policy node is marked
                    // fully selected.
                    policyNode.setTriState(2);
                }
            }
        }
    }
    
    /**
     * Looks for a child whose item matches at the levels this client's application supports, using
     * SelfAppIdItem.compare1 with instance and backupset support taken into account. The two
     * support checks read the application id from different items, the child for instances and the
     * new item for backupsets.
     */
    private boolean isNodeExists(AssociationsRootNode rootNode, SelfAppIdItem appItem) {

        for (int i = 0; i < rootNode.getChildCount(); i++) {
            SelfAppIdItem childApp = ((AssociationsRootNode) rootNode.getChildAt(i)).getSelfAppId();
            // compare1 returns 0 for a match, and the loop stops at the first child that matches.
            if (SelfAppIdItem.compare1(childApp, appItem,Utilities.isInstanceSupported(getContext(), childApp.getApplicationId()),
                    Utilities.isBackupsetSupported(appItem.getApplicationId())) == 0){
                return true;
            }
        }
        return false;
    }
    

}
