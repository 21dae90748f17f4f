/*
 * Shows a checkbox tree whose root holds named group nodes, each group holding leaf entity nodes,
 * and reports back which entities the user checked. Groups are built directly by the add and
 * create methods, or by loadAndAddGroups, which fetches nodes through the EntityContext, hands
 * them to addEntityTreeNodes and lets the GspGroupingFilter decide group names, members and
 * selection. GspTreeModel can present each group with only its selected children; the checkbox,
 * the popup menu and a keyboard shortcut all switch that mode. pushLoadingStatus and
 * popLoadingStatus keep a shared counter so the tree stays hidden behind a loading message until
 * every pending load has finished. refreshTree re-renders the model while keeping the expanded
 * groups expanded.
 */
package telnerex.components;

import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.IdNameEntity;
import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.CommNetTreeNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.Logger;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;
import telnerex.sys.RuntimeContext;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTree;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * The root's children are expected to be GspGroupNode instances: addEntityTreeNodes and
 * setSelectAll cast them without checking, while the read methods skip any child of another type.
 */
@SuppressWarnings({ "unused" })
public class GroupedSelectionPanel extends JPanel {

    // Built in initialize; its model is replaced by a GspTreeModel there, and several methods cast
    // getModel() back to that class, so the model must not be swapped for another type.
    private EntityTree entityTree;

    // Orders objects by toString() ignoring case, with nulls placed last. For example "beta" and
    // "Alpha" give a positive result, so Alpha sorts first; null compared with "x" gives 1, so
    // null sorts after it.
    public static class ObjectToStringComparator implements Comparator<Object> {
        public int compare(Object o1, Object o2) {
            int rc;
            // The same reference, including two nulls, compares as equal before any toString()
            // call is made.
            if (o1 == o2) {
                rc = 0;
            } else if (o1 == null) {
                rc = 1;
            } else if (o2 == null) {
                rc = -1;
            } else {
                rc = o1.toString().compareToIgnoreCase(o2.toString());
            }
            return rc;
        }
    }

    // addEntityTreeNodes calls filterSort once per batch of loaded nodes; each returned
    // GspGroupData becomes, or replaces, the root child whose name matches its group name.
    public static interface GspGroupingFilter {
        /**
         * Construct the list of GspGroupData objects which EntityTreeNodes could be appended into those groups.
         * This method must map all 'unmatchedNodes' to 1 or more groups. The implementor classes should implement
         * all grouping & sorting logic here, as it is invoked from GroupedSelectionPanel.addEntityTreeNodes().
         *
         * @param unmatchedNodes not necessarily all are new nodes, some are internal nodes whose type does not match with current panel 
         */
        public List<GspGroupData> filterSort(EntityType type, List<EntityTreeNode> matchedNodes, List<EntityTreeNode> unmatchedNodes);
    }

    // Sends client-group loads to one fixed group and leaves the grouping of every other entity
    // type to the subclass.
    public static abstract class BaseGspGroupingFilter implements GspGroupingFilter {
        protected IContext context;

        public BaseGspGroupingFilter() {
        }

        public BaseGspGroupingFilter(IContext context) {
            this.context = context;
        }

        /**
         * The type is the child entity type of the load; only CLIENT_GROUP_ENTITY takes the
         * built-in path.
         */
        public List<GspGroupData> filterSort(EntityType type, List<EntityTreeNode> matchedNodes, List<EntityTreeNode> unmatchedNodes) {
            List<GspGroupData> rc;
            if (EntityType.CLIENT_GROUP_ENTITY.equals(type)) {
                rc = filterSortClientComputerGroupsType(matchedNodes, unmatchedNodes);
            } else {
                rc = filterSortNonGroups(type, matchedNodes, unmatchedNodes);
            }
            return rc;
        }

        /**
         * Adds the unmatchedNodes to matchedNodes and returns a list with single GspGroupData using it's name from IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName()
         */
        protected List<GspGroupData> filterSortClientComputerGroupsType(List<EntityTreeNode> matchedNodes, List<EntityTreeNode> unmatchedNodes) {
            // unmatchedNodes is null when addEntityTreeNodes got no initial map. The merge appends
            // to the caller's own matchedNodes list, so the list passed in is modified rather than
            // copied.
            if (unmatchedNodes != null && !unmatchedNodes.isEmpty()) {
                // just add it to selected list, no need for sorting/grouping
                matchedNodes.addAll(unmatchedNodes);
            }
            List<GspGroupData> rc = new ArrayList<GspGroupData>();
            // Uses the three-argument constructor, so an existing group with this name is
            // overwritten; isRestricted true makes the group node ignore toggleSelection and draws
            // it with the disabled icons.
            rc.add(new GspGroupData(IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName(), matchedNodes, true));
            return rc;
        }

        /**
         * Implemented in subclass; groups and sorts the nodes of all types other than client groups.
         */
        public abstract List<GspGroupData> filterSortNonGroups(EntityType type, List<EntityTreeNode> matchedNodes, List<EntityTreeNode> unmatchedNodes);
    }

    // Carries one group's name, members and flags from a GspGroupingFilter to addEntityTreeNodes.
    // The children list is stored as given, and addEntityTreeNodes sorts it in place when sorting
    // is on.
    public static class GspGroupData {
        private String groupName;
        private List<EntityTreeNode> children;
        /**
         * Used when a group with the same name already exists: true clears and refills that group,
         * while false makes addEntityTreeNodes skip this entry completely.
         */
        boolean overwriteExistingGroup;
        boolean isRestricted = false;

        /**
         * Defaults overwriteExistingGroup to true.
         */
        public GspGroupData(String groupName, List<EntityTreeNode> children, boolean isRestricted) {
            this(groupName, children, true, isRestricted);
        }

        public GspGroupData(String groupName, List<EntityTreeNode> children, boolean overwriteExistingGroup, boolean isRestricted) {
            super();
            this.groupName = groupName;
            this.children = children;
            this.overwriteExistingGroup = overwriteExistingGroup;
            this.isRestricted = isRestricted;
        }

        public List<EntityTreeNode> getChildren() {
            return children;
        }

        public String getGroupName() {
            return groupName;
        }

        public boolean isOverwriteExistingGroup() {
            return overwriteExistingGroup;
        }

        public boolean isRestricted() {
            return isRestricted;
        }        
    }

    // Gives GspTreeModel a filtered view of a node's children; every index here counts only
    // selected children, and resetSelectedIndex discards the cached view so that it is rebuilt on
    // next use.
    private static interface UnselectedChildrenHidable {
        public Object getSelectedChildAt(int i);

        public int getSelectedChildCount();

        public int getIndexOfSelectedChild(Object child);

        public void resetSelectedIndex();
    }

    // Tree model whose child queries on group nodes can be answered from the selected-only view
    // instead of the real children.
    private static class GspTreeModel extends DefaultTreeModel {

        private boolean hideUnselectedChildren = false;

        public GspTreeModel(TreeNode root) {
            super(root);
        }

        /**
         * Fires a structure change from the root with empty index and child arrays, telling the
         * tree that everything may have changed; refreshTree saves and restores expanded groups
         * around this call.
         */
        public void updateTree() {
            Object[] path = { root };
            fireTreeStructureChanged(GspTreeModel.this, path, new int[0], new Object[0]);
        }

        /**
         * While hiding is on, indices are positions in the selected-only list. Example: a group
         * with children A (selected), B and C (selected) reports two children, getChild(1) returns
         * C, and getIndexOfChild returns 1 for C and -1 for B.
         */
        public Object getChild(Object parent, int index) {
            if (isHideUnselectedChildren() && parent instanceof UnselectedChildrenHidable) {
                UnselectedChildrenHidable groupNode = (UnselectedChildrenHidable) parent;
                return groupNode.getSelectedChildAt(index);
            }
            return super.getChild(parent, index);
        }

        public int getChildCount(Object parent) {
            if (isHideUnselectedChildren() && parent instanceof UnselectedChildrenHidable) {
                UnselectedChildrenHidable groupNode = (UnselectedChildrenHidable) parent;
                return groupNode.getSelectedChildCount();
            }
            return super.getChildCount(parent);
        }

        public int getIndexOfChild(Object parent, Object child) {
            if (isHideUnselectedChildren() && parent instanceof UnselectedChildrenHidable) {
                UnselectedChildrenHidable groupNode = (UnselectedChildrenHidable) parent;
                return groupNode.getIndexOfSelectedChild(child);
            }
            return super.getIndexOfChild(parent, child);
        }

        public boolean isHideUnselectedChildren() {
            return hideUnselectedChildren;
        }

        /**
         * Only the root's direct children have their caches cleared, because groups live only at
         * that level; the caches are rebuilt lazily on the next query, after updateTree has told
         * the view to re-read.
         */
        public void setHideUnselectedChildren(boolean flag) {
            hideUnselectedChildren = flag;
            if (root.getChildCount() > 0) {
                for (int i = 0; i < root.getChildCount(); i++) {
                    TreeNode child = root.getChildAt(i);
                    if (child instanceof UnselectedChildrenHidable) {
                        UnselectedChildrenHidable uchkble = (UnselectedChildrenHidable) child;
                        uchkble.resetSelectedIndex();
                    }
                }
            }
            updateTree();
        }
    }

    // Group node under the root. childEntityType sets the type of every entity built from its
    // children, and isRestricted blocks toggling of the group itself.
    private static class GspGroupNode extends CommNetBrowseBaseNode implements UnselectedChildrenHidable {

        private EntityType childEntityType;
        /**
         * Real child indices of the selected children, in child order; null means not built yet or
         * reset, and each accessor rebuilds it on demand.
         */
        private List<Integer> selectedChildIndex;
        private boolean isRestricted = false;

        GspGroupNode(EntityType childEntityType, String groupName, boolean isRestricted) {
            super(0, groupName);
            this.childEntityType = childEntityType;
            this.isRestricted = isRestricted;
        }

        /**
         * Pushes state i down to every child, walking from the last child to the first, and sets
         * each child's selected type before calling applyState. The cast requires every child to
         * be a CommNetBrowseBaseNode.
         */
        protected void applyStateOnChildren(int i) {
            int childCnt = getChildCount();
            while (--childCnt >= 0) {
                CommNetBrowseBaseNode cnBaseNode = (CommNetBrowseBaseNode) getChildAt(childCnt);
                // Change the FULL_SELECT state to SELECTED state...
                if (i == 2) {
                    cnBaseNode.setNodeSelectedType(1);
                } else {
                    cnBaseNode.setNodeSelectedType(0);
                }
                cnBaseNode.applyState(i);
            }
        }

        /**
         * For client-group children the group id and name fields are filled; for any other type
         * the client id is filled and the client name is copied only when the user object is an
         * EntityImpl, otherwise the name stays unset.
         */
        GenericEntity getGenericEntity(EntityTreeNode childNode) {
            GenericEntity genericEntity = new GenericEntity();
            genericEntity.set_type_(childEntityType);

            if (childEntityType != EntityType.CLIENT_GROUP_ENTITY) {
                genericEntity.setClientId(childNode.getEntity().getId());

                Object userObject = childNode.getUserObject();
                if (userObject != null && userObject instanceof EntityImpl) {
                    genericEntity.setClientName(((EntityImpl) userObject).getNodeName());
                }
            } else {
                genericEntity.setClientGroupId(childNode.getEntity().getId());
                genericEntity.setClientGroupName(childNode.getName());
            }
            return genericEntity;
        }

        /**
         * Combines the entity's id, the name from the node's IdNameItem and this group's child
         * entity type.
         */
        IdNameEntity getIdNameEntity(EntityTreeNode childNode) {
            return new IdNameEntity(new IdNameItem(childNode.getEntity().getId(), childNode.getIdNameItem().getName()),
                    childEntityType);
        }

        public void recalculateTristate() {
            // This will set the tristate of the parent depending on the children
            notificationFromChild();
        }

        public void resetSelectedIndex() {
            selectedChildIndex = null;
        }

        /**
         * Scans all children in order, so with five children where the second and fifth are
         * selected the list becomes [1, 4]; children that are not CommNetBrowseBaseNode are never
         * listed.
         */
        protected void reconstructSelectedIndex() {
            selectedChildIndex = new ArrayList<Integer>();

            // Populate the list with the selected children index
            int childCnt = getChildCount();
            for (int i = 0; i < childCnt; i++) {
                TreeNode dbNode = (TreeNode) getChildAt(i);

                if (dbNode instanceof CommNetBrowseBaseNode && ((CommNetBrowseBaseNode) dbNode).isSelected()) {
                    // If the child is selected then add it to selected children index
                    selectedChildIndex.add(Integer.valueOf(i));
                }
            }
        }

        /**
         * Compares by reference, and returns the child's position in the selected-only list, or -1
         * for null or a child that is not selected.
         */
        public int getIndexOfSelectedChild(Object child) {
            if (child == null) {
                return -1;
            }
            if (selectedChildIndex == null) {
                reconstructSelectedIndex();
            }

            for (int i = 0; i < selectedChildIndex.size(); i++) {
                if (child == getChildAt(selectedChildIndex.get(i).intValue())) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * i indexes the selected-only list; a value outside 0 to getSelectedChildCount()-1 makes
         * the list lookup throw IndexOutOfBoundsException.
         */
        public Object getSelectedChildAt(int i) {
            if (selectedChildIndex == null) {
                reconstructSelectedIndex();
            }

            return getChildAt(selectedChildIndex.get(i).intValue());
        }

        public int getSelectedChildCount() {
            if (selectedChildIndex == null) {
                reconstructSelectedIndex();
            }

            return selectedChildIndex.size();
        }

        /**
         * Only the group's own toggle is blocked here; toggles on its child nodes are not affected
         * by this override.
         */
        @Override
        public void toggleSelection() {
            // toggle selection only if categories are NOT restricted
            if (isRestricted) {
                return;
            }

            super.toggleSelection();
        }
    }

    // Loader that supplies clients, clients merged with media agents, or client groups, depending
    // on the requested child type and the parent.
    public static class ClientClientGroupMaEntityLoader extends GspEntityLoader {

        public ClientClientGroupMaEntityLoader(IContext context) {
            super(context);
        }

        /**
         * The numeric node type is turned into an EntityType through EnumUtil before the switch
         * picks a source.
         */
        protected Entity[] getEntities1(NodeType childNodeType, Entity parentEntity, IDataService dataService, int secureMask) {
            EntityType eEntityType = (EntityType) EnumUtil.getEnum(EntityType.class, childNodeType.getNodeType());
            switch (eEntityType) {
            case CLIENT_ENTITY: {
                ICVSecuredObject[] clients;

                // Under a client-group parent only that group's clients are returned. Otherwise
                // the filtered clients and the media agents are merged into one array with the
                // clients first: 3 clients and 2 media agents give 5 entities, clients at 0 to 2
                // and media agents at 3 and 4.
                if (parentEntity.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
                    clients = dataService.getClientsForGroup(parentEntity.getId());
                    return createEntities(clients, childNodeType, parentEntity);
                } else {
                    clients = dataService.getFilteredClients(secureMask, true);
                    ICVSecuredObject[] mediaAgents = dataService.getMediaAgents();

                    ICVSecuredObject[] finalMediaAgents = new ICVSecuredObject[clients.length + mediaAgents.length];
                    System.arraycopy(clients, 0, finalMediaAgents, 0, clients.length);
                    System.arraycopy(mediaAgents, 0, finalMediaAgents, clients.length, mediaAgents.length);
                    return createEntities(finalMediaAgents, childNodeType, parentEntity);
                }
            }
            case CLIENT_GROUP_ENTITY: {
                // The client-groups node is populated before its logical children are read, so the
                // entities reflect the data loaded by populate().
                ClientGroupsNode node = ClientGroupsNode.instance(getContext());
                node.populate();
                return getChilds(ClientGroupsNode.instance(getContext()), childNodeType, parentEntity);
            }
            // Any other type yields a single entity whose id is the node type value and whose name
            // is the node type's name.
            default: {
                return new Entity[] { createEntity(getContext(), new IdNameItem(childNodeType.getNodeType(),
                        childNodeType.getNodeName()), childNodeType, parentEntity) };
            }
            }
        }

        /**
         * Creates one entity per logical child, in the node's logical child order, each with the
         * given node type and parent.
         */
        protected Entity[] getChilds(telnerex.treenode.CommNetTreeNode node, NodeType nodeType, Entity parentEntity) {
            Entity[] childs = new Entity[node.getLogicalChildCount()];
            for (int i = 0; i < childs.length; i++) {
                childs[i] = createEntity(getContext(), node.getLogicalChildAt(i).getIdNameItem(), nodeType, parentEntity);
            }
            return childs;
        }
    }

    // Loader whose data service always comes from DataService with 0 as the first argument and the
    // caller's service mask.
    public static class GspEntityLoader extends CVEntityLoader {

        public GspEntityLoader(IContext context) {
            super(context);
        }

        protected IDataService getDataService(int serviceMask) {
            DataService dataService = DataService.getInstance(getContext());
            return dataService.getDataService(0, serviceMask);
        }

    }

    // Entity context backed by one loader; every entity counts as selectable, and it keeps no
    // selected or excluded lists of its own.
    public static class GspEntityContext implements EntityContext {

        private EntityLoader loader;

        public GspEntityContext(EntityLoader loader) {
            this.loader = loader;
        }

        public EntityLoader getEntityLoader() {
            return loader;
        }

        /**
         * For each child under parentEntity of type childNodeType, create a new child node
         */
        public List<EntityTreeNode> getEntityNodes(NodeType childNodeType, Entity parentEntity) {
            // Loads with mask 0 and drops null entries, so [e1, null, e2] yields two nodes. Every
            // node is made a leaf that allows no children, which keeps the tree two levels deep
            // below the root.
            Entity[] entities = loader.getEntities(childNodeType, parentEntity, 0);
            List<EntityTreeNode> nodes = new ArrayList<EntityTreeNode>();
            for (Entity entity : entities) {
                if (entity != null) {
                    EntityTreeNode node = new EntityTreeNode(entity, this);
                    node.setAllowsChildren(false);
                    node.setLeaf(true);
                    nodes.add(node);
                }
            }

            return nodes;
        }

        public boolean isSelectable(Entity entity) {
            return true;
        }

        public boolean isVisibilitySupported() {
            return true;
        }
        
        /**
         * Returns null rather than a list; callers of this context have to handle a null result.
         */
        public List<GenericEntity> getSelectedEntities() {
			return null;
		}

		public List<GenericEntity> getExcludedEntities() {
			return null;
		}
    }

    // Serializes refreshTree and setHideUnselectedChildren, so that one call's saving and
    // restoring of expanded paths cannot interleave with another's.
    private Object treeSyncLock = new Object();
    // Named "Categories"; the add methods synchronize on it while changing its children.
    private CommNetBrowseBaseNode root;
    private JPanel mainPanel;
    
    // Comes from the scroll pane and shows the loading text while the tree is hidden.
    private CVJViewPort viewPort;
    private EntityContext entityContext;
    // addEntityTreeNodes calls filterSort on it unconditionally, so it must be non-null before
    // that method or loadAndAddGroups is used.
    private GspGroupingFilter filterSorter;
    
    // Set at the end of initialize; until then refreshTree returns early and the add methods skip
    // their refresh.
    private boolean initialized;
    // Copied into RuntimeContext for the length of each load and reset to false when the load
    // finishes.
    private boolean loadAddinClients;
    // sortGroupsOption sorts each group's children by name in addEntityTreeNodes;
    // expandGroupsAfterAddOption expands each group that addEntityTreeNodes touches.
    private boolean sortGroupsOption, expandGroupsAfterAddOption; 
    
    // used for the entity loading delay
    private long loadingStartTime;
    // Number of loads started but not yet finished; guarded by groupsLoadingSyncLock.
    private int groupsLoadingCount;
    private Object groupsLoadingSyncLock = new Object();

    // Built once by initializeKeyboardShortcuts and registered on whichever component
    // registerKeyboardShortcuts picks.
    private Map<KeyStroke, ActionListener> keyboardShortcutMap;

    // These keystrokes are both map keys and popup menu accelerators, so the menu shows the same
    // keys that the registered actions answer to.
    private final KeyStroke showSearchBarKeyStroke = KeyStroke
            .getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
    private final KeyStroke expandAllKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.CTRL_DOWN_MASK);
    private final KeyStroke collapseAllKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, InputEvent.CTRL_DOWN_MASK);
    private final KeyStroke hideUnselectedKeyStroke = KeyStroke
            .getKeyStroke(KeyEvent.VK_0, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK);

    private SearchableBar searchBar;

    private JCheckBoxMenuItem hideUnselectedMenuItem;

    private JCheckBoxMenuItem showSearchBarMenuItem;

    // Its listener switches the model directly instead of calling setHideUnselectedChildren, so it
    // does not change the popup menu item's check mark, and the menu and shortcut do not change
    // this box.
    private JCheckBox showSelectedOnly = new JCheckBox(CteStringBank.show_only_selected.getI18n());

    // Leaves both the entity context and the filter null; loadAndAddGroups and addEntityTreeNodes
    // call into both, so they need one of the fuller constructors.
    public GroupedSelectionPanel() {
        this(null);
    }
    
    public GroupedSelectionPanel(EntityContext context) {
        this(context, null);
    }

    // The defaults are no add-in clients, sorted groups and no expansion after adding; initialize
    // then builds the whole component, so the panel is ready and initialized is true when
    // construction ends.
    public GroupedSelectionPanel(EntityContext entityContext, GspGroupingFilter filterSorter) {
    	this.entityContext = entityContext;
        this.filterSorter = filterSorter;
        
        // Default values
        setLoadAddinClients(false);
        setSortGroups(true);
        setExpandGroupsAfterAddOption(false);
        
        initialize();
    }

    // Wraps the loader in a GspEntityContext so that loads go through getEntityNodes.
    public GroupedSelectionPanel(EntityLoader entityLoader, GspGroupingFilter filterSorter) {
        this(new GspEntityContext(entityLoader), filterSorter);
    }

    // Only leaf EntityTreeNode children are collected. With selectedNodesOnly, a selected group
    // contributes every child, even ones that are not selected themselves; otherwise a child is
    // added only when it is selected.
    private void addChildrenToGenericEntityList(GspGroupNode parentNode, List<GenericEntity> genericEntityList,
            boolean selectedNodesOnly) {
        if (parentNode.getChildCount() > 0) {
            for (int i = 0; i < parentNode.getChildCount(); i++) {
                TreeNode child = parentNode.getChildAt(i);
                if (child.isLeaf() && child instanceof EntityTreeNode) {
                    EntityTreeNode node = (EntityTreeNode) child;
                    // Add to list if node itself is selected or (don't need to
                    // filter(selectedNodesOnly==false)
                    if (!selectedNodesOnly || parentNode.isSelected() || node.isSelected()) {
                        genericEntityList.add(parentNode.getGenericEntity(node));
                    }
                }
            }
        }
    }

    // Same filtering as addChildrenToGenericEntityList, producing IdNameEntity values instead.
    private void addChildrenToIdNameEntityList(GspGroupNode parentGrp, List<IdNameEntity> idNameEntityList, boolean selectedNodesOnly) {
        if (parentGrp.getChildCount() > 0) {
            for (int j = 0; j < parentGrp.getChildCount(); j++) {
                TreeNode child = parentGrp.getChildAt(j);
                if (child.isLeaf() && child instanceof EntityTreeNode) {
                    EntityTreeNode node = (EntityTreeNode) child;
                    // Add to list if node itself is selected or (don't need to
                    // filter(selectedNodesOnly==false)
                    if (!selectedNodesOnly || parentGrp.isSelected() || node.isSelected()) {
                        idNameEntityList.add(parentGrp.getIdNameEntity(node));
                    }
                }
            }
        }
    }

    /**
     * Adds the given nodes to the groups built by the filter. Nodes whose entity id is a key of
     * 'initialEntityMap' are marked as selected; map entries without a matching node are added as
     * extra selected nodes ('unmatchedNodes').
     */
    public void addEntityTreeNodes(EntityType entityType, List<EntityTreeNode> matchedTreeNodes, Map<Integer, GenericEntity> initialEntityMap) {
        // unmatchedNodes stays null unless both the nodes and the map are non-null, and no node's
        // selection is changed in that case.
        List<EntityTreeNode> unmatchedNodes = null;
        
        if (matchedTreeNodes != null && initialEntityMap != null) {
            // mark the tree nodes isSelected based on initialEntityMap entries 
            Set<Integer> initialEntityIds = new HashSet<Integer>(initialEntityMap.keySet());
            for (EntityTreeNode node : matchedTreeNodes) {
                node.setSelected(initialEntityIds.remove(node.getEntity().getId())); // select only matched entities and remove from list
            }

            unmatchedNodes = new ArrayList<EntityTreeNode>();
            for (Integer id : initialEntityIds) {
                GenericEntity entity = initialEntityMap.get(id);
                // A null map value gives the extra node an empty name; the name is always read
                // from the client-name field, whatever the entity type.
                String nodeName = entity == null ? "" : entity.getClientName();
                EntityImpl entityNode = new EntityImpl(new IdNameItem(id, nodeName), new NodeType(entityType.getEnumValue(), 0), null);
                EntityTreeNode node = new EntityTreeNode(entityNode, entityContext);
                node.setSelected(true);
                node.setAllowsChildren(false);
                node.setLeaf(true);
                unmatchedNodes.add(node);
            }
        }

        // The filter receives the matched nodes with their selection already set, plus the extra
        // nodes, and decides every group that is built.
        List<GspGroupData> groups = filterSorter.filterSort(entityType, matchedTreeNodes, unmatchedNodes);
        if (groups != null) {
            for (GspGroupData data : groups) {
                // The root lock is held for one group at a time, including the refresh at the end
                // of each group.
                synchronized (root) {
                    GspGroupNode groupNode = (GspGroupNode) root.getChildOfName(data.getGroupName());
                    boolean addToParent = false;
                    if (groupNode == null) {
                        groupNode = new GspGroupNode(entityType, data.getGroupName(), data.isRestricted());
                    } else {
                        // When overwriting is off the existing group is left as it is, and the
                        // continue also skips sorting, expansion and refresh for this entry.
                        if (data.isOverwriteExistingGroup()) {
                            groupNode.removeAllChildren();
                        } else {
                            continue;
                        }
                        addToParent = true; // node already in tree, no need to readd
                    }
                    
                    if (data.getChildren() != null) {
                        // Sorts the group data's own list in place, which may be the list that
                        // came from the loader.
                        if (isSortGroups()) {
                            // sort ascending by name (toString)
                            Collections.sort(data.getChildren(), new ObjectToStringComparator());
                        }
                        // add all children and update tri-state 
                        for (EntityTreeNode child : data.getChildren()) {
                            groupNode.addChild(child);
                        }
                        // The group's tri-state is worked out once, after every child has been
                        // added.
                        groupNode.recalculateTristate();
                        
                        // an empty group is shown as deselected
                        if (groupNode.getChildCount() == 0) {
                            groupNode.setTriState(0);
                            groupNode.setNodeSelectedType(0);
                        }
                    }
                    // add the new entity node to categories node
                    if (!addToParent) {
                        root.addChild(groupNode);
                    }

                    // even if addToParent==true, still expand the path
                    if (expandGroupsAfterAddOption) {
                        TreePath treePath = new TreePath(groupNode.getPath());
                        entityTree.expandPath(treePath);
                    }
                    // initialized is already true once the constructor has returned, so calls made
                    // after construction refresh once for each group processed.
                    if (initialized) {
                        // update the tree
                        refreshTree();
                    }
                }
            }
        }
    }

    // Always builds a new group node and never looks up an existing one with the same name.
    // Entities found in selectedEntityList by equals get tri-state 1 before the group's state is
    // recalculated. Returns groupName unchanged.
    public String addGroupOfEntity(String groupName, EntityType eEntityType, List<Entity> availableEntityList,
            List<Entity> selectedEntityList, boolean isRestricted) {
        GspGroupNode groupNode = new GspGroupNode(eEntityType, groupName, isRestricted);
        groupNode.expand();

        if (availableEntityList != null) {
            for (Entity entity : availableEntityList) {
                EntityTreeNode childNode = new EntityTreeNode(entity, entityContext);
                childNode.setParent(groupNode);
                childNode.setAllowsChildren(false);
                childNode.setLeaf(true);

                if (selectedEntityList != null && selectedEntityList.contains(entity)) {
                    childNode.setTriState(1);
                }
                groupNode.addChild(childNode);
            }
            // child nodes are marked as selected, re-calculate the tri state of the group node
            groupNode.recalculateTristate();
        }
        
        // Only the attach to the root is locked here; the group is built beforehand without the
        // lock.
        synchronized (root) {
            // add the new entity node to categories node
            root.addChild(groupNode);
        }
        if (initialized) {
            // update the tree
            refreshTree();
       }
        return groupName;
    }

    // Returns false and changes nothing when the name exists and overwrite is false; otherwise
    // fills the group and returns true. The whole update, refresh included, runs under the root
    // lock.
    public boolean addGroupOfEntityTreeNode(String groupName, EntityType eEntityType, boolean overwrite,
            List<EntityTreeNode> childNodes, Set<Integer> selectedEntityIds, boolean isRestricted) {
        synchronized (root) {
            GspGroupNode groupNode = (GspGroupNode) root.getChildOfName(groupName);
            boolean addToParent = false;
            if (groupNode == null) {
                groupNode = new GspGroupNode(eEntityType, groupName, isRestricted);
                groupNode.expand(); // Expand the newly added group
            } else {
                if (overwrite) {
                    groupNode.removeAllChildren();
                 } else {
                    return false;
                }
                addToParent = true; // node already in tree, no need to readd
            }

            if (childNodes != null) {
                // add all children and update tri-state
                for (EntityTreeNode child : childNodes) {
                    // With ids {3}, children with ids 3 and 4 become selected and unselected; when
                    // the set is null every child keeps the selection it came with.
                    if (selectedEntityIds != null) {
                        child.setSelected(selectedEntityIds.contains(child.getEntity().getId()));
                    }
                    groupNode.addChild(child);
                }
                groupNode.recalculateTristate();
            }
            if (!addToParent) {
                // add the new entity node to root node
                root.addChild(groupNode);
            }
            if (initialized) {
                // update child nodes
                refreshTree();
            }
            return true;
        }
    }

    // Listeners receive the EntityTree's "stateChange" property events; initialize uses one to
    // keep the selected-only view up to date.
    public void addTreeStateChangeListener(PropertyChangeListener listener) {
        entityTree.addPropertyChangeListener("stateChange", listener);
    }

    // Does nothing if a group with this name exists; otherwise adds an empty group.
    public void createGroup(String groupName, EntityType elementType, boolean isRestricted) {
        if (!groupExists(groupName)) {
            GspGroupNode groupNode = new GspGroupNode(elementType, groupName, isRestricted);
            // Add the new node to Root.
            synchronized (root) {
                root.addChild(groupNode);
            }
            if (initialized) {
                // redraw the tree
                refreshTree();
            }
        }
    }

    public void expandAllGroups() {
        entityTree.expandRootChilds();
    }

    // Collapses each group through its two-element path, root then group; deeper levels do not
    // exist.
    public void collapseAllGroups() {
        for (int i = 0; i < root.getChildCount(); i++) {
            TreeNode groupNode = root.getChildAt(i);
            final TreePath groupTreePath = new TreePath(new Object[] { root, groupNode });
            entityTree.collapsePath(groupTreePath);
        }
    }

    // A null groupName collects from every group in tree order; a name collects from the first
    // group with that exact name only, and an unknown name gives an empty list. Children of the
    // root that are not groups are skipped.
    public List<GenericEntity> getGenericEntityList(String groupName, boolean selectedNodesOnly) {
        List<GenericEntity> genericEntityList = new ArrayList<GenericEntity>();

        int totalChildren = root.getChildCount();
        if (totalChildren > 0) {
            for (int i = 0; i < totalChildren; i++) {
                if (root.getChildAt(i) instanceof GspGroupNode) {
                    GspGroupNode parentGrp = (GspGroupNode) root.getChildAt(i);
                    if (groupName == null || groupName.equals(parentGrp.getName())) {
                        addChildrenToGenericEntityList(parentGrp, genericEntityList, selectedNodesOnly);
                        if (groupName != null) {
                            break;
                        }
                    }
                }
            }
        }
        return genericEntityList;
    }

    // Names of the root's group children, in tree order.
    public List<String> getGroupNames() {
        List<String> groupNames = new ArrayList<String>();

        int totalChildren = root.getChildCount();
        if (totalChildren > 0) {
            for (int i = 0; i < totalChildren; i++) {
                TreeNode dbNode = (TreeNode) root.getChildAt(i);
                if (dbNode instanceof GspGroupNode) {
                    groupNames.add(((GspGroupNode) dbNode).getName());
                }
            }
        }
        return groupNames;
    }

    // Same group matching as getGenericEntityList, producing IdNameEntity values.
    public List<IdNameEntity> getIdNameEntityList(String groupName, boolean selectedNodesOnly) {
        List<IdNameEntity> idNameEntityList = new ArrayList<IdNameEntity>();
        int totalChildren = root.getChildCount();
        if (totalChildren > 0) {
            for (int i = 0; i < totalChildren; i++) {
                // Get parent node
                if (root.getChildAt(i) instanceof GspGroupNode) {
                    GspGroupNode parentGrp = (GspGroupNode) root.getChildAt(i);
                    if (groupName == null || groupName.equals(parentGrp.getName())) {
                        addChildrenToIdNameEntityList(parentGrp, idNameEntityList, selectedNodesOnly);
                        if (groupName != null) {
                            break;
                        }
                    }
                }
            }
        }
        return idNameEntityList;
    }

    // These shortcuts pass selectedNodesOnly true; a null group name means every group.
    public List<GenericEntity> getSelectedGenericEntityList() {
        return getSelectedGenericEntityList(null);
    }

    public List<GenericEntity> getSelectedGenericEntityList(String groupName) {
        return getGenericEntityList(groupName, true);
    }

    public List<IdNameEntity> getSelectedIdNameEntityList() {
        return getSelectedIdNameEntityList(null);
    }

    public List<IdNameEntity> getSelectedIdNameEntityList(String groupName) {
        return getIdNameEntityList(groupName, true);
    }

    // Matches by name through the root's getChildOfName.
    public boolean groupExists(String groupName) {
        return root.getChildOfName(groupName) != null;
    }

    // The second check of initialized makes repeated calls harmless. entityTree must exist before
    // the search bar and popup menu are built, and initialized is set before the final refreshTree
    // because refreshTree returns early otherwise.
    private void initialize() {
        if (initialized) {
            return;
        }

        root = new CommNetBrowseBaseNode(0, "Categories");
        entityTree = new EntityTree(root);
        entityTree.setCellRenderer(new MyRenderer());
        entityTree.setVisibleRowCount(16);
        // The tree is created with the root and then given a GspTreeModel over the same root; the
        // hide-unselected feature and refreshTree depend on this model type.
        entityTree.setModel(new GspTreeModel(root));
        entityTree.setShowsRootHandles(true);

        initializeSearchBar();

        CVJScrollpane scrollpane = new CVJScrollpane(entityTree);

        mainPanel = new JPanel(new BorderLayout());
        // The selected-only checkbox sits right-aligned above the scroll pane with no gaps.
        JPanel tempPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
        tempPanel.setBorder(null);
        tempPanel.add(showSelectedOnly);
        mainPanel.add(tempPanel, BorderLayout.PAGE_START);

        // The view port is kept so the loading methods can show text in place of the hidden tree.
        viewPort = scrollpane.getCVJViewPort();
        mainPanel.add(scrollpane);

        setLayout(new BorderLayout());
        add(mainPanel);

        // Shortcuts are first registered on this panel; callers can later register them higher up
        // with registerKeyboardShortcuts.
        initializeKeyboardShortcuts();

        initializePopupMenu();

        // While the selected-only view is on, a group that becomes selected gets its cache reset
        // and the tree refreshed, so its newly selected children appear at once.
        addTreeStateChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt) {
                if (isHideUnselectedChildren()) {
                    if (evt.getNewValue() instanceof GspGroupNode) {
                        GspGroupNode groupNode = (GspGroupNode) evt.getNewValue();
                        if (groupNode.isSelected()) {
                            groupNode.resetSelectedIndex();
                            refreshTree();
                        }
                    }
                }
            }
        });

        // After switching the filtered view the whole tree is expanded, so the remaining selected
        // children are visible.
        showSelectedOnly.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                if (entityTree.getModel() instanceof GspTreeModel) {
                    ((GspTreeModel) entityTree.getModel()).setHideUnselectedChildren(showSelectedOnly.isSelected());
                    entityTree.expandAll(true);
                }
            }
        });

        // Must come before refreshTree, which returns immediately while this flag is false.
        initialized = true;

        // render the entity data
        refreshTree();
    }

    // Builds a new map of six shortcuts on each call and registers it on this panel. The
    // search-bar action opens the bar through its installer and then moves focus into the search
    // field.
    public void initializeKeyboardShortcuts() {
        // create keyboard shortcut actions with single instance
        keyboardShortcutMap = new HashMap<KeyStroke, ActionListener>();
        keyboardShortcutMap.put(showSearchBarKeyStroke, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                searchBar.getInstaller().openSearchBar(searchBar);
                searchBar.focusSearchField();
            }
        });
        keyboardShortcutMap.put(hideUnselectedKeyStroke, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setHideUnselectedChildren(!isHideUnselectedChildren());
            }
        });
        keyboardShortcutMap.put(collapseAllKeyStroke, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                collapseAllGroups();
            }
        });
        keyboardShortcutMap.put(expandAllKeyStroke, new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                expandAllGroups();
            }
        });
        // Ctrl+Shift+= (Ctrl++) also expands all
        keyboardShortcutMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                expandAllGroups();
            }
        });
        // For the ESC key to work on search bar
        keyboardShortcutMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                closeSearchBar(searchBar);
            }
        });
        // register the keyboard shortcuts
        registerKeyboardShortcuts(this);
    }

    // The accelerators only label the menu items with the keys; the key presses are handled by the
    // registered shortcut map.
    private void initializePopupMenu() {
        final JPopupMenu popupMenu = new JPopupMenu();

        JMenuItem expandAllMenuItem = new JMenuItem(new AbstractAction(StringBank.EXPAND_ALL.getI18n()) {
            public void actionPerformed(ActionEvent arg0) {
                GroupedSelectionPanel.this.expandAllGroups();
            }
        });
        expandAllMenuItem.setAccelerator(expandAllKeyStroke);
        popupMenu.add(expandAllMenuItem);

        JMenuItem collapseAllItem = new JMenuItem(new AbstractAction(StringBank.COLLAPSE_ALL.getI18n()) {
            public void actionPerformed(ActionEvent arg0) {
                GroupedSelectionPanel.this.collapseAllGroups();
            }
        });
        collapseAllItem.setAccelerator(collapseAllKeyStroke);
        popupMenu.add(collapseAllItem);

        // isSelected is read after the click has flipped the check mark, so a checked item opens
        // the bar and an unchecked one closes it.
        showSearchBarMenuItem = new JCheckBoxMenuItem(new AbstractAction(StringBank.SHOW_SEARCH_BAR.getI18n()) {
            public void actionPerformed(ActionEvent e) {
                if (showSearchBarMenuItem.isSelected()) {
                    searchBar.getInstaller().openSearchBar(searchBar);
                    searchBar.focusSearchField();
                } else {
                    searchBar.getInstaller().closeSearchBar(searchBar);
                }
            }
        });
        showSearchBarMenuItem.setAccelerator(showSearchBarKeyStroke);
        popupMenu.add(showSearchBarMenuItem);

        // Toggles from the model's state rather than from the item; setHideUnselectedChildren then
        // sets the item's check mark to match.
        hideUnselectedMenuItem = new JCheckBoxMenuItem(new AbstractAction(StringBank.HIDE_UNSELECTED.getI18n()) {
            public void actionPerformed(ActionEvent e) {
                setHideUnselectedChildren(!isHideUnselectedChildren());
            }
        });
        hideUnselectedMenuItem.setAccelerator(hideUnselectedKeyStroke);
        popupMenu.add(hideUnselectedMenuItem);

        // Both press and release are checked because the popup trigger comes on different mouse
        // events on different platforms.
        entityTree.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    popupMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            }

            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger()) {
                    popupMenu.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        });
    }

    private void initializeSearchBar() {
        TreeSearchable treeSearchable = new TreeSearchable(entityTree);
        searchBar = new SearchableBar(treeSearchable);
        searchBar.setCompact(true);
        // The installer places the bar at the bottom of this panel and sets the menu item's check
        // mark to whether the bar is showing after it has been added.
        searchBar.setInstaller(new SearchableBar.Installer() {
            public void openSearchBar(SearchableBar searchableBar) {
                @SuppressWarnings("hiding")
				JComponent c = GroupedSelectionPanel.this;
                c.add(searchableBar, BorderLayout.PAGE_END);
                c.invalidate();
                c.revalidate();
                showSearchBarMenuItem.setState(searchableBar.isShowing());
            }

            public void closeSearchBar(SearchableBar searchableBar) {
                GroupedSelectionPanel.this.closeSearchBar(searchableBar);
            }
        });
    }

    // Removes the bar, relays out the panel, returns focus to the tree and sets the menu check
    // mark to whether the bar is still showing.
    private void closeSearchBar(SearchableBar searchableBar) {
        @SuppressWarnings("hiding")
		JComponent c = this;
        c.remove(searchableBar);
        c.invalidate();
        c.revalidate();
        entityTree.grabFocus();
        showSearchBarMenuItem.setState(searchableBar.isShowing());
    }

    public void registerKeyboardShortcuts(boolean registerNowOnlyIfShowing) {
        // Waits at most 120000 ms, that is two minutes, for the panel to be showing.
        registerKeyboardShortcuts(registerNowOnlyIfShowing, 120000);
    }

    public void registerKeyboardShortcuts(boolean registerNowOnlyIfShowing, final int maxWaitMS) {
        // Registers at once when not waiting or already showing, and always starts the background
        // wait as well, so done() registers again later on whatever top component exists by then.
        if (!registerNowOnlyIfShowing || isShowing()) {
            // register immediately
            registerKeyboardShortcuts();
        }

        // poll in background until showing (or timed out), then register
        new SwingWorkerEx<Object, Object>() {
            protected Object doInBackground() throws Exception {
                long startWaitTime = System.currentTimeMillis();
                // Polls every 100 ms until the panel is showing; a maxWaitMS of 0 means no time
                // limit, and an interrupt ends the wait early. done() registers even after a
                // timeout.
                while (!isShowing() && (maxWaitMS == 0 || System.currentTimeMillis() - startWaitTime < maxWaitMS)) {
                    // The worker's own monitor must be held for wait() to be legal.
                    synchronized (this) {
                        try {
                            this.wait(100);
                        } catch (InterruptedException e) {
                            break;
                        }
                    }
                }
                return null;
            }

            protected void done() {
                registerKeyboardShortcuts();
            }
        }.execute();
    }

    public void registerKeyboardShortcuts() {
        // A window root that is a RootPaneContainer gets the shortcuts on its root pane, so they
        // work anywhere in that window; otherwise they go on the topmost JComponent ancestor, or
        // on this panel if it has no parent.
        Component root = SwingUtilities.getRoot(this);
        if (root instanceof RootPaneContainer) {
            registerKeyboardShortcuts(((RootPaneContainer) root).getRootPane());
        } else {
            Component c = this;
            while (c.getParent() != null && c.getParent() instanceof JComponent) {
                c = c.getParent();
            }
            if (c instanceof JComponent) {
                registerKeyboardShortcuts((JComponent) c);
            }
        }
    }

    public void registerKeyboardShortcuts(JComponent c) {
        // A null component is ignored; keyboardShortcutMap must already have been built by
        // initializeKeyboardShortcuts.
        if (c != null) {
            for (Map.Entry<KeyStroke, ActionListener> entry : keyboardShortcutMap.entrySet()) {
                c.registerKeyboardAction(entry.getValue(), entry.getKey(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
            }
        }
    }

    // True when any group is selected itself or has a selected child; false when there are no
    // groups.
    public boolean isAnythingSelected() {
        int groupCnt = root.getChildCount();
        if (groupCnt == 0) {
            return false;
        }

        for (int i = 0; i < groupCnt; i++) {
            TreeNode child = root.getChildAt(i);
            if (child instanceof GspGroupNode
                    && (((GspGroupNode) child).isSelected() || ((GspGroupNode) child).isChildSelected())) {
                return true;
            }
        }
        return false;
    }

    public boolean isExpandGroupsAfterAddOption() {
        return expandGroupsAfterAddOption;
    }

    public boolean isLoadAddinClients() {
        return loadAddinClients;
    }

    public boolean isSortGroups() {
        return sortGroupsOption;
    }

    public void loadAndAddGroups(final EntityType childEntityType, final EntityType parentEntityType,
            final Map<Integer, GenericEntity> selectedEntityMap) {
        // construct() fetches the node list and returns it; finished() reads it back through get()
        // and passes it to addEntityTreeNodes with the initial selection map.
        SwingWorker worker = new SwingWorker() {
            @Override
            public Object construct() {
                pushLoadingStatus();
                // The add-in client flag lives in the shared RuntimeContext, so it applies to
                // anything that reads it until finished() sets it back to false.
                RuntimeContext.instance().setShowAddInClients(loadAddinClients);

                NodeType nodeType = new NodeType(childEntityType.getEnumValue(), 0);
                // The parent is an entity carrying only the parent node type, which is all the
                // loader uses to choose its source.
                Entity parentEntity = new EntityImpl(new NodeType(parentEntityType.getEnumValue(), 0));
                List<EntityTreeNode> list = entityContext.getEntityNodes(nodeType, parentEntity);
                return list;
            }

            @Override
            public void finished() {
                RuntimeContext.instance().setShowAddInClients(false);
                @SuppressWarnings("unchecked")
                List<EntityTreeNode> nodes = (List<EntityTreeNode>) get();
                addEntityTreeNodes(childEntityType, nodes, selectedEntityMap);
                // The pending count is decreased only after the groups have been added, so the
                // tree is shown with its new content.
                popLoadingStatus();
            }
        };
        worker.start();
    }

    /**
     * Decrement groupsLoadingCount indicating that a group has been added Once
     * groupsLoadingCount becomes zero, the tree will be made visible.
     */
    private void popLoadingStatus() {
        // Example: two loads start, counting 1 then 2; the first pop leaves 1 and changes nothing,
        // and the second reaches 0, shows the tree, clears the message, restores the cursor and
        // logs the time since the first push.
        synchronized (groupsLoadingSyncLock) {
            groupsLoadingCount--;
            if (groupsLoadingCount == 0) {
                // remove the loading data message and show the tree
                long elapsedTimeMS = System.currentTimeMillis() - loadingStartTime;

                entityTree.setVisible(true);
                viewPort.setNoItemDisplay(false);

                setCursor(Cursor.getDefaultCursor());

                Logger.instance().println(new Object[] { "Entity loading complete; total elapsed time=",
                        Long.valueOf(elapsedTimeMS), " ms" });
            }
        }
    }

    /**
     * Increment groupsLoadingCount indicating that a group is being added If
     * groupsLoadingCount goes from zero to one, the tree will be hidden until
     * groupsLoadingCount hits zero again via popLoadingStatus().
     */
    private void pushLoadingStatus() {
        // Only the first of several overlapping loads hides the tree and records the start time.
        // The increment sits in finally so the count still matches the later pop if the UI calls
        // throw.
        synchronized (groupsLoadingSyncLock) {
            try {
                if (groupsLoadingCount == 0) {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

                    entityTree.setVisible(false);
                    viewPort.setDisplayParams(true, StringBank.LOADING_DATA_DOTS.getI18n());

                    loadingStartTime = System.currentTimeMillis();
                }
            } finally {
                groupsLoadingCount++;
            }
        }
    }

    // Records only the group level, the root's direct children, since the groups are the only
    // nodes that expand.
    private List<TreePath> getExpandedList() {
        List<TreePath> expandedPathList = new ArrayList<TreePath>();
        if (root.getChildCount() > 0) {
            for (int i = 0; i < root.getChildCount(); i++) {
                TreeNode baseNode = (TreeNode) root.getChildAt(i);
                TreePath treePath = new TreePath(new Object[] { root, baseNode });
                if (entityTree.isExpanded(treePath)) {
                    expandedPathList.add(treePath);
                }
            }
        }
        return expandedPathList;
    }

    private void restoreExpanded(List<TreePath> expandedPathList) {
        for (TreePath expandedTreePath : expandedPathList) {
            entityTree.expandPath(expandedTreePath);
        }
    }

    // Saves the expanded groups, fires the whole-tree change that resets expansion, then expands
    // them again; returns early before initialize has finished.
    private void refreshTree() {
        if (!initialized) {
            return;
        }
        synchronized (treeSyncLock) {
            List<TreePath> expandedPathList = getExpandedList();
            ((GspTreeModel) entityTree.getModel()).updateTree();
            restoreExpanded(expandedPathList);
        }
    }

    /**
     * Removes all groups from the tree
     */
    public void removeAllGroups() {
        // Clears every group, including their selections, and re-renders.
        root.removeAllChildren();
        refreshTree();
    }

    // Refreshes whether or not the group existed and reports whether one was removed.
    private boolean removeGroup(String groupName) {
        CommNetTreeNode dbNode = root.getChildOfName(groupName);
        if (dbNode != null) {
            root.remove(dbNode);
        }
        refreshTree();
        return dbNode != null;
    }

    public void setExpandGroupsAfterAddOption(boolean expandGroupsAfterAddOption) {
         this.expandGroupsAfterAddOption = expandGroupsAfterAddOption;
    }

    // Runs under treeSyncLock and keeps expanded groups expanded. setState changes the check mark
    // without firing the item's action, so it does not call back into this method.
    public void setHideUnselectedChildren(boolean state) {
        synchronized (treeSyncLock) {
            List<TreePath> expandedPathList = getExpandedList();
            ((GspTreeModel) entityTree.getModel()).setHideUnselectedChildren(state);
            restoreExpanded(expandedPathList);
            if (hideUnselectedMenuItem.getState() != state) {
                hideUnselectedMenuItem.setState(state);
            }
        }
    }

    public boolean isHideUnselectedChildren() {
        return ((GspTreeModel) entityTree.getModel()).isHideUnselectedChildren();
    }

    public void setLoadAddinClients(boolean loadAddinClients) {
        this.loadAddinClients = loadAddinClients;
    }

    public void setSortGroups(boolean sortGroups) {
    	this.sortGroupsOption = sortGroups;
    }

    public void setVisibleRowCount(int rows) {
        entityTree.setVisibleRowCount(rows);
    }

    public void setSelectAll(boolean selectAll, String groupName) {
        // An empty name applies to every group and casts each root child to GspGroupNode; any
        // other name, including null, looks up a single group. Two setSelection calls are made,
        // and a third only when the group's isSelected still differs from selectAll.
        if (groupName != null && groupName.length() == 0) {
            Enumeration<?> childrenEnumeration = root.children();
            while (childrenEnumeration.hasMoreElements()) {
                GspGroupNode groupNode = (GspGroupNode) childrenEnumeration.nextElement();
                entityTree.setSelection(groupNode);

                entityTree.setSelection(groupNode);
                if (selectAll != groupNode.isSelected()) {
                    entityTree.setSelection(groupNode);
                }
            }
        } else {
            CommNetTreeNode dbNode = (CommNetTreeNode) root.getChildOfName(groupName);
            if (dbNode != null) {
                GspGroupNode groupNode = (GspGroupNode) dbNode;
                entityTree.setSelection(groupNode);

                entityTree.setSelection(groupNode);
                if (selectAll != groupNode.isSelected()) {
                    entityTree.setSelection(groupNode);
                }
            }
        }
    }

    // A selected group named like the client-computers group adds one ALL_CLIENTS entity; a
    // selected group named like the client-computer-groups group adds all its children; any other
    // selected group adds nothing; an unselected group adds only its selected children. Names are
    // compared ignoring case.
    public List<GenericEntity> getSelectedAssociations() {
        List<GenericEntity> associations = new ArrayList<GenericEntity>();

        int totalChildren = root.getChildCount();

        if (totalChildren > 0) {
            for (int i = 0; i < totalChildren; i++) {
                // Get parent node
                if (root.getChildAt(i) instanceof GspGroupNode) {
                    GspGroupNode parentGrp = (GspGroupNode) root.getChildAt(i);
                    if (parentGrp.isSelected()) {
                        if (parentGrp.getName()
                            .equalsIgnoreCase(IdNameEntity.CLIENT_COMPUTERS.getClient().getName())) {
                            GenericEntity entityRules = new GenericEntity();
                            entityRules.set_type_(EntityType.ALL_CLIENTS);
                            associations.add(entityRules);
                        } else if (parentGrp.getName().equalsIgnoreCase(
                                IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName())) {
                            // A selected group makes getSelectedGenericEntityList return every one
                            // of its children.
                            associations.addAll(getSelectedGenericEntityList(parentGrp.getName()));
                        }
                    } else {
                        associations.addAll(getSelectedGenericEntityList(parentGrp.getName()));
                    }
                }
            }
        }

        return associations;
    }

    // Loads without an initial selection map, so no node's selection is changed before grouping;
    // afterwards selectAll is applied to the group named for the parent type.
    public void loadAndAddGroups(final EntityType childEntityType, 
            final EntityType parentEntityType, boolean selectAll) {
        SwingWorker worker = new SwingWorker() {
            @Override
            public Object construct() {
                pushLoadingStatus();

                RuntimeContext.instance().setShowAddInClients(loadAddinClients);
                NodeType nodeType = new NodeType(childEntityType.getEnumValue(), 0);
                Entity parentEntity = new EntityImpl(new NodeType(parentEntityType.getEnumValue(), 0));
                List<EntityTreeNode> list = entityContext.getEntityNodes(nodeType, parentEntity);
                return list;
            }

            @Override
            public void finished() {
                RuntimeContext.instance().setShowAddInClients(false);
                @SuppressWarnings("unchecked")
                List<EntityTreeNode> nodes = (List<EntityTreeNode>) get();
                addEntityTreeNodes(childEntityType, nodes, null);
                // Runs after addEntityTreeNodes, so the group that is looked up by name already
                // exists.
                setSelectAll(selectAll, getGroupName(parentEntityType));
                popLoadingStatus();
            }
        };
        worker.start();
    }

    // Maps ALL_CLIENTS and ALL_CLIENT_GROUPS_ENTITY to their group names; any other type gives
    // null, which sends setSelectAll to its single-group lookup with a null name.
    private String getGroupName(EntityType eEntityType) {
        if (eEntityType == EntityType.ALL_CLIENTS) {
            return IdNameEntity.CLIENT_COMPUTERS.getClient().getName();
        } else if (eEntityType == EntityType.ALL_CLIENT_GROUPS_ENTITY) {
            return IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName();
        }

        return null;
    }

    // Draws each node with its own tree icon, switching restricted nodes to the disabled icon that
    // matches tri-state 0, 1 or 2, and enables each row from the node's own isEnabled.
    private class MyRenderer extends DefaultTreeCellRenderer {

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean sel, boolean expanded,
                boolean leaf, int row, boolean hasFocus) {
            Component comp = super.getTreeCellRendererComponent(tree, value, sel, expanded, leaf, row, hasFocus);

            if (value instanceof CommNetBrowseBaseNode) {
                // DefaultTreeCellRenderer sets the component's enabled flag from the tree, so a
                // disabled tree keeps the default icons.
                if (comp.isEnabled()) {
                    CommNetBrowseBaseNode dbNode = (CommNetBrowseBaseNode) value;
                    Icon icon = dbNode.getTreeIcon();
                    
                    boolean isRestricted = false;
                    int triState = 0;
                    
                    // We got EntityTreeNode or CommNetBrowseBaseNode
                    if (value instanceof EntityTreeNode) {
                        Entity entity = ((EntityTreeNode) value).getEntity();
                        isRestricted = entity.isRestricted();
                        triState = ((EntityTreeNode) value).getTriState();
                    } else if (value instanceof GspGroupNode) {
                        isRestricted = ((GspGroupNode) value).isRestricted;
                        triState = ((GspGroupNode) value).getTriState();
                    }

                    if (isRestricted && triState == 0) {
                        icon = CommNetBrowseBaseNode.EMPTY_DISABLED_ICON; 
                    } else if (isRestricted && triState == 1) {
                        icon = CommNetBrowseBaseNode.HALF_DISABLED_ICON; 
                    } else if (isRestricted && triState == 2) {
                        icon = CommNetBrowseBaseNode.FULL_DISABLED_ICON; 
                    }

                    setIcon(icon);
                    // The same icon is set as the disabled icon, so a node that is not enabled
                    // shows its checkbox icon instead of a grayed copy.
                    setDisabledIcon(icon);
                    comp.setEnabled(dbNode.isEnabled());
                }
            }

            return comp;
        }
    }
}
