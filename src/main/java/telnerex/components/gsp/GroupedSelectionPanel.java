/*
 * Shows entities in a checkable tree whose root's children are groups and whose grandchildren are
 * entity nodes that carry selection state. Construction builds the root entity with PolicyUtils,
 * using the context's selected entities or else the given associations. It wraps that root in an
 * EntityTree backed by a GspTreeModel and lays out a "show only selected" checkbox, a scroll pane,
 * a search bar, keyboard shortcuts and a popup menu. Groups are added directly or by background
 * loads that fetch nodes from the entity context and pass them through the GspGroupingFilter.
 * After initialization each change calls refreshTree, which rebuilds the model and keeps expanded
 * groups expanded; callers then read back selected entities or associations.
 */
package telnerex.components.gsp;

import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.bizdata.IdNameEntity;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.SwingWorkerEx;
import telnerex.cte.component.CVJScrollpane;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.tree.CommNetBrowseBaseNode;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.component.tree.TreeUtils;
import telnerex.cte.util.Logger;
import telnerex.ida.common.subclient.referencecopy.RefCopyEntityContext;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.net.IdNameItem;
import telnerex.schedule.policy.PolicyUtils;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class GroupedSelectionPanel extends JPanel {

	/**
	 * Created in initialize, where its model is replaced by a GspTreeModel; several methods cast
	 * getModel() to GspTreeModel, so any model set here must keep that type.
	 */
	private EntityTree entityTree;
	/**
	 * Guards the save-expanded, rebuild-model, restore-expanded sequence in refreshTree and
	 * setHideUnselectedChildren so the two sequences cannot interleave.
	 */
	private final Object treeSyncLock = new Object();
	/**
	 * Top node whose direct children are the groups; built as a MultiStateTreeNode in initialize,
	 * and the group-adding methods synchronize on it.
	 */
	private CommNetBrowseBaseNode root;
	private JPanel mainPanel;
	/**
	 * Viewport of the tree's scroll pane, used to show a loading message while the tree is hidden
	 * during background loads.
	 */
	private CVJViewPort viewPort;

	private final EntityContext entityContext;
	/**
	 * Turns loaded nodes and extra selected nodes into per-group data inside addEntityTreeNodes.
	 */
	private final GspGroupingFilter filterSorter;
	/**
	 * Set only at the end of initialize; until then refreshTree returns at once, so groups built
	 * during construction do not trigger model rebuilds.
	 */
	private boolean initialized;
	/**
	 * Copied into RuntimeContext for the duration of each background fetch in loadAndAddGroups and
	 * reset to false when the fetch finishes.
	 */
	private boolean loadAddinClients;
	private boolean sortGroupsOption;
	/**
	 * When true, addEntityTreeNodes expands every group it adds or rewrites; the constructor sets
	 * it to true.
	 */
	private boolean expandGroupsAfterAddOption;

	/**
	 * Taken when the loading count goes from 0 to 1, so the logged elapsed time covers all
	 * overlapping loads.
	 */
	private long loadingStartTime;
	/**
	 * Number of background loads between pushLoadingStatus and popLoadingStatus; only the 0 to 1
	 * and 1 to 0 transitions change the UI.
	 */
	private int groupsLoadingCount;
	private final Object groupsLoadingSyncLock = new Object();

	/**
	 * Keystroke-to-action table built in initializeKeyboardShortcuts and copied into a component's
	 * keyboard bindings by registerKeyboardShortcuts.
	 */
	private Map<KeyStroke, ActionListener> keyboardShortcutMap;

	/**
	 * These keystrokes serve both as shortcut-map keys and as popup-menu accelerators, so the menu
	 * shows the same keys that trigger the actions.
	 */
	private final KeyStroke showSearchBarKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK);
	private final KeyStroke expandAllKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.CTRL_DOWN_MASK);
	private final KeyStroke collapseAllKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_MINUS, InputEvent.CTRL_DOWN_MASK);
	private final KeyStroke hideUnselectedKeyStroke = KeyStroke.getKeyStroke(KeyEvent.VK_0, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK);

	private SearchableBar searchBar;
	private JCheckBoxMenuItem hideUnselectedMenuItem;
	private JCheckBoxMenuItem showSearchBarMenuItem;

	/**
	 * Entity model behind the tree; getSelectedAssociations reads associations and exclusions from
	 * it after pushing the tree state into it.
	 */
	private Entity rootEntity;
	/**
	 * Fallback initial selection when the entity context reports none; a non-empty list also
	 * switches the view to selected-only at the end of initialize.
	 */
	private final List<GenericEntity> associations;
	private PolicyType policyType;
	/**
	 * One-shot flag: the next completion of the map-based loadAndAddGroups expands all groups and
	 * clears it.
	 */
	private boolean isExpandAllGroups;
	private final JCheckBox showSelectedOnly = new JCheckBox(CteStringBank.show_only_selected.getI18n());
	/**
	 * When true the search bar opens at construction and no popup-menu mouse listener is attached
	 * to the tree.
	 */
	private boolean exposeSearchBar=false;
	/**
	 * Optional cell renderer applied in initialize; null keeps the tree's own renderer.
	 */
	private DefaultTreeCellRenderer renderer=null;

	/**
	 * Full constructor; the others delegate here, directly or in a chain, with defaults.
	 */
	public GroupedSelectionPanel(PolicyType policyType, EntityContext entityCtx, GspGroupingFilter filterSorter, List<GenericEntity> associations, boolean isOnDemandEnabled,boolean exposeSearchBar,DefaultTreeCellRenderer renderer) {
		this.entityContext = entityCtx;
		this.policyType = policyType;
		this.filterSorter = filterSorter;
		this.associations = associations;
		this.exposeSearchBar=exposeSearchBar;
		this.renderer=renderer;

		// Defaults: no add-in clients during loads, children sorted by name, and groups expanded
		// after being added.
		this.setLoadAddinClients(false);
		this.setSortGroups(true);
		this.setExpandGroupsAfterAddOption(true);
		initialize(isOnDemandEnabled);
		// The search bar is created inside initialize, so it can only be opened after that call.
		if(this.exposeSearchBar){
			this.searchBar.getInstaller().openSearchBar(this.searchBar);
			searchBar.focusSearchField();
		}
	}


	/**
	 * Uses the tree's own cell renderer.
	 */
	public GroupedSelectionPanel(PolicyType policyType, EntityContext entityCtx, GspGroupingFilter filterSorter,
                                 List<GenericEntity> associations, boolean isOnDemandEnabled,boolean exposeSearchBar) {
		this(policyType,entityCtx,filterSorter,associations,isOnDemandEnabled,exposeSearchBar,null);
	}

	/**
	 * Search bar starts closed.
	 */
	public GroupedSelectionPanel(PolicyType policyType, EntityContext entityCtx, GspGroupingFilter filterSorter,
			List<GenericEntity> associations, boolean isOnDemandEnabled) {
		this(policyType, entityCtx, filterSorter, associations, isOnDemandEnabled, false);
	}

	/**
	 * On-demand loading is enabled by default.
	 */
	public GroupedSelectionPanel(PolicyType policyType, EntityContext entityCtx, GspGroupingFilter filterSorter,
			List<GenericEntity> associations) {
		this(policyType, entityCtx, filterSorter, associations, true);
	}

	/**
	 * Uses the default policy type.
	 */
	public GroupedSelectionPanel(EntityContext entityCtx, GspGroupingFilter filterSorter,
			List<GenericEntity> associations) {
		this(PolicyType.DEFAULT, entityCtx, filterSorter, associations);
	}

	/**
	 * Wraps the loader in a GspEntityContext that also receives the associations.
	 */
	public GroupedSelectionPanel(PolicyType policyType, EntityLoader entityLoader, GspGroupingFilter filterSorter,
			List<GenericEntity> associations) {
		this(policyType, new GspEntityContext(entityLoader, associations), filterSorter, associations);
	}

	/**
	 * No associations, so the tree starts in the normal view rather than selected-only.
	 */
	public GroupedSelectionPanel(EntityLoader entityLoader, GspGroupingFilter filterSorter) {
		this(new GspEntityContext(entityLoader), filterSorter, null);
	}

	/**
	 * Appends one GenericEntity per direct leaf EntityTreeNode child of node; deeper levels and
	 * other node types are skipped. With selectedEntitiesOnly, a child counts if either it or the
	 * whole group is selected; otherwise every such child counts.
	 */
	private void addChildrenToGenericEntityList(GspGroupNode node, List<GenericEntity> entityList,
			boolean selectedEntitiesOnly) {
		if (node.getChildCount() > 0) {
			for (int idx = 0; idx < node.getChildCount(); ++idx) {
				TreeNode childNode = node.getChildAt(idx);
				if (childNode.isLeaf() && childNode instanceof EntityTreeNode) {
					EntityTreeNode etn = (EntityTreeNode) childNode;
					if (!selectedEntitiesOnly || (node.isSelected()) || (etn.isSelected())) {
						entityList.add(node.getGenericEntity(etn));
					}
				}
			}
		}
	}

	/**
	 * Same walk as the GenericEntity variant, producing IdNameEntity values through the group
	 * node.
	 */
	private void addChildrenToIdNameEntityList(GspGroupNode node, List<IdNameEntity> entityList,
			boolean selectedEntitiesOnly) {
		if (node.getChildCount() > 0) {
			for (int idx = 0; idx < node.getChildCount(); ++idx) {
				TreeNode childNode = node.getChildAt(idx);
				if (childNode.isLeaf() && childNode instanceof EntityTreeNode) {
					EntityTreeNode etn = (EntityTreeNode) childNode;
					if (!selectedEntitiesOnly || (node.isSelected()) || (etn.isSelected())) {
						entityList.add(node.getIdNameEntity(etn));
					}
				}
			}
		}
	}

	/**
	 * Unlike the GspGroupNode overload, this one takes any MultiStateTreeNode child, leaf or not,
	 * and builds the IdNameEntity itself from the child's id, name and node type.
	 */
	private void addChildrenToIdNameEntityList(MultiStateTreeNode node, List<IdNameEntity> entityList,
			boolean selectedEntitiesOnly) {
		if (node.getChildCount() > 0) {
			for (int idx = 0; idx < node.getChildCount(); ++idx) {

				TreeNode childNode = node.getChildAt(idx);

				if (childNode instanceof MultiStateTreeNode) {
					MultiStateTreeNode etn = (MultiStateTreeNode) childNode;
					if (!selectedEntitiesOnly || (node.isSelected()) || (etn.isSelected())) {
						IdNameItem idNameItem = new IdNameItem(etn.getEntity().getId(), etn.getIdNameItem().getName());
						int entityType = etn.getEntity().getNodeType().getNodeType();
						EntityType mappedEntityType = null;
						// Linear scan of the enum for a matching integer value; for example, a
						// node type equal to EntityType.ALL_CLIENTS.getEnumValue() maps to
						// ALL_CLIENTS, and no match leaves the type null.
						EntityType[] enumValues = EntityType.values();
						for (EntityType iterator : enumValues) {
							if (iterator.getEnumValue() == entityType) {
								mappedEntityType = iterator;
								break;
							}
						}
						entityList.add(new IdNameEntity(idNameItem, mappedEntityType));
					}
				}
			}

		}
	}

	public synchronized void addEntityTreeNodes(EntityType groupType, 
			List<EntityTreeNode> entityTreeNodes, Map<Integer, GenericEntity> selectedEntities) {
		List<EntityTreeNode> additionalNodes = null;
		if (entityTreeNodes != null && selectedEntities != null) {
			// A copy is used so that removing ids does not change the caller's map.
			Set<Integer> selectedEntityIds = new HashSet<Integer>(selectedEntities.keySet());
			for (EntityTreeNode node : entityTreeNodes) {
				// remove returns true only when the id was present, so one call both tests and
				// consumes it; whatever remains afterwards has no loaded node.
				boolean isSelected = selectedEntityIds.remove(node.getEntity().getId());
				node.setSelected(isSelected);
			}
			additionalNodes = new ArrayList<EntityTreeNode>();
			for (Integer entityId : selectedEntityIds) {
				GenericEntity genEntity = selectedEntities.get(entityId);
				// A null map value gives an empty name rather than failing.
				String name = genEntity == null ? "" : genEntity.getClientName();
				Entity entity = new EntityImpl(new IdNameItem(entityId, name), new NodeType(groupType.getEnumValue(), 0), null);
				entity.setSelected(true);
				((EntityImpl)entity).setRestricted(true);
				EntityTreeNode node = new EntityTreeNode(entity, entityContext);
				node.setAllowsChildren(true);
				additionalNodes.add(node);
			}
		}

		// A null result adds nothing.
		List<GspGroupData> groups = filterSorter.filterSort(groupType, entityTreeNodes, additionalNodes);
		if (groups != null) {
			for (GspGroupData grpData : groups) {
				// Each group is handled under the root lock, so other group-adding methods cannot
				// change root's children in the middle.
				synchronized (root) {
					MultiStateTreeNode group = null;
					// the commcell group is always created anew; other groups may be reused
					if (!grpData.getGroupName().equalsIgnoreCase(StringBank.COMMSERVE_1.getI18n())) {
						group = (MultiStateTreeNode) root.getChildOfName(grpData.getGroupName());
					}

					boolean appendToExisting = false;
					if (group == null) {
						EntityImpl grpEntity = new EntityImpl(new NodeType(groupType.getEnumValue(), 0));
						grpEntity.setRestricted(grpData.isRestricted());
						grpEntity.setName(grpData.getGroupName());
						group = new MultiStateTreeNode(grpEntity, entityContext);
					} else {
						// An existing group without the overwrite flag is passed to
						// updateActualNode, and the rest of the loop body, including expansion and
						// refresh, is skipped for it.
						if (!grpData.isOverwriteExistingGroup()) {
							updateActualNode(entityTreeNodes, group);
							continue;
						}
						// The reused group stays attached to root, so only its children are
						// replaced and it is not added to root again.
						appendToExisting = true;
						group.removeAllChildren();
					}

					if (grpData.getChildren() != null) {
						// Sorts by each node's toString, ignoring case, with nulls last.
						if (this.isSortGroups()) {
							Collections.sort(grpData.getChildren(), new ObjectToStringComparator());
						}
						EntityTreeNode selectableNode = null;
						for (EntityTreeNode node : grpData.getChildren()) {
							// Each child is linked to the group's entity when both are EntityImpl,
							// then its state is recomputed within its new parent.
							group.setAllowsChildren(true);
							group.addChild(node);

							Entity grpEntity = group.getEntity();
							Entity chEntity = node.getEntity();
							if (grpEntity instanceof EntityImpl && chEntity instanceof EntityImpl) {
								((EntityImpl) chEntity).setParentEntity(grpEntity);
							}
							node.updateNodeState();
							selectableNode = node;
						}
						// The group is expanded only if at least one child was added.
						if (selectableNode != null) {
							entityTree.expandPath(new TreePath(group.getPath()));
						}
						// With an empty child list, both the group's tri-state and its selected
						// type are set to 0.
						if (group.getChildCount() == 0) {
							group.setTriState(0);
							group.setNodeSelectedType(0);
						}
					}

					// New groups are attached to root only here; reused groups are already
					// attached.
					if (!appendToExisting) {
						root.addChild(group);
						group.updateNodeState();
					}

					if (this.expandGroupsAfterAddOption == true) {
						entityTree.expandPath(new TreePath(group.getPath()));
					}

					// Refreshes once per group; before initialization this is skipped.
					if (initialized) {
						refreshTree();
					}
				}
			}
		}
	}

	/**
	 * Called by addEntityTreeNodes for an existing group when the group data does not ask for
	 * overwriting; the body is empty here.
	 */
	public void updateActualNode(List<EntityTreeNode> entityTreeNodes, MultiStateTreeNode actualNode){
	}
	
	/**
	 * Builds a GspGroupNode from plain entities and always appends it, even if a group with that
	 * name exists. Entities also found in select, by List.contains, get tri-state 1, and the group
	 * then recomputes its own state from its children. With null entities an empty group is still
	 * added. Returns the given name.
	 */
	public String addGroupOfEntity(String groupName, EntityType groupType, List<Entity> entities,
			List<Entity> select, boolean restricted) {
		GspGroupNode group = new GspGroupNode(groupType, groupName, restricted, entityContext);
		group.expand();
		if (entities != null) {
			for (Entity entity : entities) {
				EntityTreeNode node = new EntityTreeNode(entity, entityContext);
				node.setParent(group);
				node.setAllowsChildren(true);
				if (select != null && select.contains(entity)) {
					node.setTriState(1);
				}
				group.addChild(node);
			}
			// Recomputed once after all children are in place, so the group's state reflects the
			// full set.
			group.recalculateTristate();
		}
		synchronized (root) {
			root.addChild(group);
		}
		if (initialized) {
			refreshTree();
		}
		return groupName;
	}

	
	/**
	 * Returns false, leaving the tree unchanged, when a group with this name exists and
	 * overwriteExisting is false; otherwise fills a new or cleared group and returns true. A null
	 * selectedIds keeps each node's current selection; otherwise a node is selected exactly when
	 * its id is in the set. The whole method, including refresh, runs under the root lock.
	 */
	public boolean addGroupOfEntityTreeNode(String groupName, EntityType groupType, boolean overwriteExisting,
			List<EntityTreeNode> nodes, Set<Integer> selectedIds, boolean restricted) {
		synchronized (root) {
			MultiStateTreeNode group = (MultiStateTreeNode) root.getChildOfName(groupName);

			boolean appendToExisting = false;
			if (group == null) {
				EntityImpl grpEntity = new EntityImpl(new NodeType(groupType.getEnumValue(), 0));
				grpEntity.setRestricted(restricted);
				grpEntity.setName(groupName);
				group = new MultiStateTreeNode(grpEntity, entityContext);
				group.expand();
			} else {
				if (!overwriteExisting) {
					return false;
				}
				appendToExisting = true;
				group.removeAllChildren();
			}

			EntityTreeNode lastAddedNode = null;
			if (nodes != null) {
				for (EntityTreeNode node : nodes) {
					if (selectedIds != null) {
						node.setSelected(selectedIds.contains(node.getEntity().getId()));
					}
					group.addChild(node);
					lastAddedNode = node;
				}
			}
			
			// Expands only when at least one node was added.
			if (lastAddedNode != null) {
				entityTree.expandPath(new TreePath(group.getPath()));
			}

			if(!appendToExisting){
				root.addChild(group);
			}

			if (initialized) {
				refreshTree();
			}

			return true;
		}
	}
	
	/**
	 * The tree reports node state changes under the property name "stateChange"; initialize uses
	 * this to keep the hide-unselected view in step.
	 */
	public void addTreeStateChangeListener(PropertyChangeListener listener) {
		entityTree.addPropertyChangeListener("stateChange", listener);
	}

	/**
	 * Does nothing when a child with that name already exists; otherwise adds an empty group.
	 */
	public void createGroup(String groupName, EntityType groupType, boolean restricted) {
		if (!groupExists(groupName)) {
			EntityImpl grpEntity = new EntityImpl(new NodeType(groupType.getEnumValue(), 0));
			grpEntity.setRestricted(restricted);
			grpEntity.setName(groupName);
			MultiStateTreeNode group = new MultiStateTreeNode(grpEntity, entityContext);
			synchronized (root) {
				root.addChild(group);
			}
			if (initialized) {
				refreshTree();
			}
		}
	}

	public void expandAllGroups() {
		entityTree.expandRootChilds();
	}

	public void expandTree() {
		entityTree.expandAll(true);
	}

	/**
	 * Collapses each path from root to a direct child.
	 */
	public void collapseAllGroups() {
		for (int idx = 0; idx < root.getChildCount(); ++idx) {
			entityTree.collapsePath(new TreePath(new Object[] { root, root.getChildAt(idx) }));
		}
	}

	/**
	 * Only root children that are GspGroupNode instances are read. A null filterGroup collects
	 * from every such group; otherwise the loop stops at the first group whose name equals it
	 * exactly, case included. Unlike getIdNameEntityList, this does not read plain
	 * MultiStateTreeNode groups.
	 */
	public List<GenericEntity> getGenericEntityList(String filterGroup, boolean selectedEntitiesOnly) {
		List<GenericEntity> entityList = new ArrayList<GenericEntity>();
		if (root.getChildCount() > 0) {
			for (int lp1 = 0; lp1 < root.getChildCount(); ++lp1) {
				if (root.getChildAt(lp1) instanceof GspGroupNode) {
					GspGroupNode groupNode = (GspGroupNode) root.getChildAt(lp1);
					// found group?
					if (filterGroup == null || filterGroup.equals(groupNode.getName())) {
						addChildrenToGenericEntityList(groupNode, entityList, selectedEntitiesOnly);
						if (filterGroup != null) {
							break;
						}
					}
				}

			}
		}
		return entityList;
	}

	/**
	 * Get each entity group name as list
	 */
	public List<String> getGroupNames() {
		// Only GspGroupNode children of root contribute a name; other children are skipped.
		List<String> groups = new ArrayList<String>();
		if (root.getChildCount() > 0) {
			for (int lp1 = 0; lp1 < root.getChildCount(); ++lp1) {
				TreeNode node = root.getChildAt(lp1);
				if (node instanceof GspGroupNode) {
					groups.add(((GspGroupNode) node).getName());
				}

			}
		}

		return groups;
	}

	/**
	 * Each root child is checked against both GspGroupNode and MultiStateTreeNode, each with its
	 * own collector; with a filter, a break in either branch ends the whole scan at the first
	 * matching group.
	 */
	public List<IdNameEntity> getIdNameEntityList(String filterGroup, boolean selectedEntitiesOnly) {
		List<IdNameEntity> entityList = new ArrayList<IdNameEntity>();
		if (root.getChildCount() > 0) {
			for (int lp1 = 0; lp1 < root.getChildCount(); ++lp1) {
				if (root.getChildAt(lp1) instanceof GspGroupNode) {
					GspGroupNode groupNode = (GspGroupNode) root.getChildAt(lp1);
					// found group?
					if (filterGroup == null || filterGroup.equals(groupNode.getName())) {
						addChildrenToIdNameEntityList(groupNode, entityList, selectedEntitiesOnly);
						if (filterGroup != null) {
							break;
						}
					}
				}

				if (root.getChildAt(lp1) instanceof MultiStateTreeNode) {
					MultiStateTreeNode groupNode = (MultiStateTreeNode) root.getChildAt(lp1);
					if (filterGroup == null || filterGroup.equals(groupNode.getName())) {
						addChildrenToIdNameEntityList(groupNode, entityList, selectedEntitiesOnly);
						if (filterGroup != null) {
							break;
						}
					}
				}

			}
		}
		return entityList;
	}

	/**
	 * A null group name means all groups.
	 */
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

	/**
	 * Looks the name up among root's children with getChildOfName.
	 */
	public boolean groupExists(String groupName) {
		return root.getChildOfName(groupName) != null;
	}

	/**
	 * Depth-first: each MultiStateTreeNode child is updated before its own children, so a node is
	 * always refreshed before its descendants. Other node types and their subtrees are skipped.
	 * The instanceof test also returns early on null.
	 */
	private void updateNodeState(MultiStateTreeNode inputNode) {
		if (!(inputNode instanceof MultiStateTreeNode) || inputNode.getChildCount() == 0) {
			return;
		}
		for (int lp1 = 0; lp1 < inputNode.getChildCount(); ++lp1) {
			TreeNode node = inputNode.getChildAt(lp1);
			if (node instanceof MultiStateTreeNode) {
				((MultiStateTreeNode) node).updateNodeState();
				updateNodeState((MultiStateTreeNode) node);
			}

		}
	}

	public void updateTreeNodeState() {
		// root is declared as CommNetBrowseBaseNode, so the cast is guarded.
		if (root instanceof MultiStateTreeNode) {
			updateNodeState((MultiStateTreeNode) root);
		}
	}

	/**
	 * Runs once. The initial selection is, in order, the context's selected entities, else the
	 * associations, else an empty list. PolicyUtils builds the root entity from it, and each
	 * non-null child of that entity gets selectLeafNode(node, true).
	 */
	private void initialize(boolean isOnDemandEnabled) {
		if (initialized) {
			return;
		}

		List<GenericEntity> selectedEntities = entityContext.getSelectedEntities();
		// Example: the context returns an empty list and associations holds two entities, so those
		// two become the initial selection.
		selectedEntities = (selectedEntities == null || selectedEntities.size() <= 0) ? ((this.associations != null)? this.associations :new ArrayList<GenericEntity>()): selectedEntities;
		rootEntity = PolicyUtils.createRootEntity(this.entityContext.getEntityLoader().getContext(), selectedEntities, this.policyType, false);
		
		if (rootEntity != null && rootEntity.getChildren() != null) {
			for (Entity node : rootEntity.getChildren()) {
				if(node != null) {
					EntityImpl.selectLeafNode(node, true);
				}
			}
		}

		// Root and tree must exist before initializeSearchBar, because the searchable wraps the
		// tree.
		root = new MultiStateTreeNode(rootEntity, entityContext, isOnDemandEnabled);
		entityTree = new EntityTree(root, true);
		if(renderer!=null){
			entityTree.setCellRenderer(renderer);
		}

		// Sixteen rows by default; setVisibleRowCount changes this later.
		entityTree.setVisibleRowCount(16);
		entityTree.setModel(new GspTreeModel(root));
		entityTree.setShowsRootHandles(true);
		
		initializeSearchBar();
		CVJScrollpane scrollPane = new CVJScrollpane(entityTree);
		// Kept so the loading methods can show a message in place of the tree.
		viewPort = scrollPane.getCVJViewPort();

		mainPanel = new JPanel(new BorderLayout());
		// Right-aligned row at the top holding the "show only selected" checkbox.
		JPanel checkBoxPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		checkBoxPanel.setBorder(null);
		checkBoxPanel.add(showSelectedOnly);
		mainPanel.add(checkBoxPanel, BorderLayout.PAGE_START);
		
		mainPanel.add(scrollPane);
		JButton testBtn = new JButton(StringBank.Disect.getI18n());
		testBtn.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				GspTreeModel model = (GspTreeModel) entityTree.getModel();
				System.err.println(model.getRoot());
			}
		});
		setLayout(new BorderLayout());
		add(mainPanel);
		

		// Shortcuts are registered before the popup menu is built; the search-bar menu item must
		// exist before the search bar is first opened, because the installer updates its state.
		initializeKeyboardShortcuts();
		initializePopupMenu();

		// In hide-unselected mode, when the changed node is a selected GspGroupNode, its selected
		// index is reset and the tree rebuilt so the filtered view reflects the new selection.
		addTreeStateChangeListener(new PropertyChangeListener() {
			@Override
			public void propertyChange(PropertyChangeEvent event) {
				if (isHideUnselectedChildren() && event.getNewValue() instanceof GspGroupNode) {
					GspGroupNode grpNode = (GspGroupNode) event.getNewValue();
					if (grpNode.isSelected()) {
						grpNode.resetSelectedIndex();
						refreshTree();
					}
				}
			}
		});

		// Toggles the model's hide flag and expands selected, already loaded nodes; when the view
		// returns to showing everything, the groups are expanded again.
		showSelectedOnly.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (entityTree.getModel() instanceof GspTreeModel) {
					((GspTreeModel) entityTree.getModel()).setHideUnselectedChildren(showSelectedOnly.isSelected());			
					entityTree.expandSelectedAndLoadedNodes((TreeNode)entityTree.getModel().getRoot());
					if(! showSelectedOnly.isSelected()){
						entityTree.expandRootChilds();
					}
				}
			}
		});
		
		// doClick also fires the listener above, so non-empty associations start the panel in
		// selected-only view.
		if(associations != null && ! associations.isEmpty()){
			showSelectedOnly.doClick();
		}
		// Set before refreshTree, which returns at once while this is false.
		initialized = true;
		refreshTree();
	}

	/**
	 * Builds the keystroke map and binds it on this panel itself; the public overloads below can
	 * bind the same map on an enclosing component once one exists.
	 */
	@SuppressWarnings("serial")
	public void initializeKeyboardShortcuts() {
		keyboardShortcutMap = new HashMap<KeyStroke, ActionListener>();

		keyboardShortcutMap.put(showSearchBarKeyStroke, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				searchBar.getInstaller().openSearchBar(searchBar);
				searchBar.focusSearchField();
			}
		});

		keyboardShortcutMap.put(hideUnselectedKeyStroke, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				setHideUnselectedChildren(!isHideUnselectedChildren());
			}
		});

		keyboardShortcutMap.put(collapseAllKeyStroke, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				collapseAllGroups();
			}
		});

		keyboardShortcutMap.put(expandAllKeyStroke, new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				expandAllGroups();
			}
		});

		// Ctrl+= and Ctrl+Shift+= both expand all groups
		keyboardShortcutMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_EQUALS, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent ev) {
				expandAllGroups();
			}
		});

		// Escape, on key press, closes the search bar.
		keyboardShortcutMap.put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0, false), new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent ev) {
				closeSearchBar(searchBar);
			}
		});

		registerKeyboardShortcuts(this);
	}

	/**
	 * Accelerators reuse the keystroke fields from the shortcut map, so menu labels match the keys
	 * that trigger the actions.
	 */
	@SuppressWarnings("serial")
	private void initializePopupMenu() {

		final JPopupMenu menu = new JPopupMenu();
		JMenuItem item;
		item = new JMenuItem(new AbstractAction(StringBank.EXPAND_ALL.getI18n()) {
			@Override
			public void actionPerformed(ActionEvent e) {
				expandAllGroups();
			}
		});
		item.setAccelerator(expandAllKeyStroke);
		menu.add(item);

		item = new JMenuItem(new AbstractAction(StringBank.COLLAPSE_ALL.getI18n()) {
			@Override
			public void actionPerformed(ActionEvent e) {
				collapseAllGroups();
			}
		});
		item.setAccelerator(collapseAllKeyStroke);
		menu.add(item);

		// The check item's state decides whether the bar is opened and focused or closed.
		showSearchBarMenuItem = new JCheckBoxMenuItem(new AbstractAction(StringBank.SHOW_SEARCH_BAR.getI18n()) {
			@Override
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
		menu.add(showSearchBarMenuItem);

		hideUnselectedMenuItem = new JCheckBoxMenuItem(new AbstractAction(StringBank.HIDE_UNSELECTED.getI18n()) {
			@Override
			public void actionPerformed(ActionEvent e) {
				setHideUnselectedChildren(!isHideUnselectedChildren());
			}
		});
		hideUnselectedMenuItem.setAccelerator(hideUnselectedKeyStroke);
		menu.add(hideUnselectedMenuItem);
		// The popup is attached only when the search bar was not exposed at construction.
		if(!this.exposeSearchBar){
			entityTree.addMouseListener(new MouseAdapter() {

				// Both press and release are checked because platforms differ in which mouse event
				// is the popup trigger.
				public void mousePressed(MouseEvent e) {
					if (e.isPopupTrigger()) {
						menu.show(e.getComponent(), e.getX(), e.getY());
					}
				}

				public void mouseReleased(MouseEvent e) {
					if (e.isPopupTrigger()) {
						menu.show(e.getComponent(), e.getX(), e.getY());
					}
				}
			});
		}

	}

	/**
	 * Searches tree nodes by display name, with recursive search turned on and matches not limited
	 * to the start of the text. The custom installer puts the bar at the bottom of this panel, and
	 * closing routes through closeSearchBar.
	 */
	private void initializeSearchBar() {
		TreeSearchable searchable = TreeUtils.getDisplayNameTreeSearchable(entityTree);
		searchable.setRecursive(true);
		searchable.setFromStart(false);

		searchBar = new SearchableBar(searchable);
		searchBar.setCompact(true);
		searchBar.setInstaller(new SearchableBar.Installer() {

			@Override
			public void openSearchBar(SearchableBar bar) {
				JComponent parent = GroupedSelectionPanel.this;
				parent.add(bar, BorderLayout.PAGE_END);
				parent.invalidate();
				parent.revalidate();
				// Keeps the menu check item in step with whether the bar is actually showing.
				showSearchBarMenuItem.setState(bar.isShowing());
			}

			@Override
			public void closeSearchBar(SearchableBar bar) {
				GroupedSelectionPanel.this.closeSearchBar(bar);
			}
		});
	}

	/**
	 * Removes the bar, relays out the panel, returns focus to the tree and updates the menu check
	 * item.
	 */
	private void closeSearchBar(SearchableBar bar) {
		JComponent parent = this;
		parent.remove(bar);
		parent.invalidate();
		parent.revalidate();
		entityTree.grabFocus();
		showSearchBarMenuItem.setState(bar.isShowing());
	}

	/**
	 * Waits up to 120000 ms, two minutes, for the panel to become showing.
	 */
	public void registerKeyboardShortcuts(boolean searchForCorrectInputMap) {
		registerKeyboardShortcuts(searchForCorrectInputMap, 120000);
	}

	/**
	 * Binds immediately when no search is asked for or the panel is already showing. In every case
	 * it also starts a worker that polls isShowing every 100 ms until showing, until the time
	 * limit (0 means no limit), or until interrupted, then binds again. Example: with 120000 ms
	 * the loop makes at most about 1200 waits.
	 */
	public void registerKeyboardShortcuts(boolean searchForCorrectInputMap, final int maximumWaitMillis) {
		if (!searchForCorrectInputMap || isShowing()) {
			registerKeyboardShortcuts();
		}

		new SwingWorkerEx<Object, Object>() {
			@Override
			protected Object doInBackground() throws Exception {
				long start = System.currentTimeMillis();
				while (!isShowing() && (maximumWaitMillis == 0 || (System.currentTimeMillis() - start) < maximumWaitMillis)) {
					// wait needs the worker's own monitor, hence the synchronized block.
					synchronized (this) {
						try {
							this.wait(100);
						} catch (InterruptedException ex) {
							break;
						}
					}
				}
				return null;
			}

			@Override
			protected void done() {
				registerKeyboardShortcuts();
			}
		}.execute();
	}

	/**
	 * Binds on the window's root pane when the top-level ancestor is a RootPaneContainer;
	 * otherwise binds on the outermost JComponent ancestor. The local root here is the window, not
	 * the tree root field.
	 */
	public void registerKeyboardShortcuts() {
		Component root = SwingUtilities.getRoot(this);
		if (root instanceof RootPaneContainer) {
			// don't bother checking if it's actually visible
			registerKeyboardShortcuts(((RootPaneContainer) root).getRootPane());
		} else {
			Component leaf = this;
			// The climb stops at the first parent that is not a JComponent.
			while (leaf.getParent() != null && leaf.getParent() instanceof JComponent) {
				leaf = leaf.getParent();
			}
			if (leaf instanceof JComponent) {
				registerKeyboardShortcuts((JComponent) leaf);
			}
		}
	}

	/**
	 * WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes each binding fire while focus is anywhere inside
	 * component; a null component is ignored.
	 */
	public void registerKeyboardShortcuts(JComponent component) {
		if (component != null) {
			for (Map.Entry<KeyStroke, ActionListener> entry : keyboardShortcutMap.entrySet()) {
				component.registerKeyboardAction(entry.getValue(), entry.getKey(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			}
		}
	}

	/**
	 * Returns true as soon as one MultiStateTreeNode group, or any node below it, is selected or
	 * partially selected.
	 */
	public boolean isAnythingSelected() {
		if (root.getChildCount() == 0) {
			return false;
		}
		for (int lp1 = 0; lp1 < root.getChildCount(); ++lp1) {
			TreeNode node = root.getChildAt(lp1);
			if (node instanceof MultiStateTreeNode) {
				MultiStateTreeNode grp = (MultiStateTreeNode) node;
				if (this.isNodeOrChildSelected(grp)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Depth-first with early return; every child reached below a group is cast to
	 * MultiStateTreeNode, so the subtree must consist of that type.
	 */
	private boolean isNodeOrChildSelected(MultiStateTreeNode grp) {
		if (grp.isSelected() || grp.isPartiallySelected()) {
			return true;
		}
		if (grp.getChildCount() > 0) {
			int cnt=grp.getChildCount();
			for (int lp1 = 0; lp1 < cnt; ++lp1) {
				MultiStateTreeNode childNode = (MultiStateTreeNode) grp.getChildAt(lp1);
				if (this.isNodeOrChildSelected(childNode)) {
					return true;
				}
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

	/**
	 * The fetch marks loading, sets the add-in flag and asks the entity context for nodes of
	 * groupType under a parent of entityType. On finishing, it resets the flag, adds the nodes
	 * with the selection map, ends loading and rebuilds the model. It then consumes the one-shot
	 * expand flag and, for a non-empty map, clicks the selected-only checkbox.
	 */
	public void loadAndAddGroups(final EntityType groupType, final EntityType entityType,
			final Map<Integer, GenericEntity> selectedEntityMap) {
		new SwingWorker() {
			public Object construct() {
				pushLoadingStatus();
				// The add-in setting is global in RuntimeContext, so it is set only for this fetch
				// and reset to false in finished.
				RuntimeContext.instance().setShowAddInClients(loadAddinClients);
				NodeType filter = new NodeType(groupType.getEnumValue(), 0);
				EntityImpl parent = new EntityImpl(new NodeType(entityType.getEnumValue(), 0));
				return GroupedSelectionPanel.this.entityContext.getEntityNodes(filter, parent);
			}

			public void finished() {
				RuntimeContext.instance().setShowAddInClients(false);
				List<EntityTreeNode> nodes = (List<EntityTreeNode>) get();
				// The selection map decides which loaded nodes start selected; see
				// addEntityTreeNodes.
				addEntityTreeNodes(groupType, nodes, selectedEntityMap);
				popLoadingStatus();
				((GspTreeModel)entityTree.getModel()).updateTree();
				
				if(isExpandAllGroups){
					expandAllGroups();	
					isExpandAllGroups = false;
				}
				
				// The click also runs the checkbox listener, which updates the model's hide flag
				// and expansion.
				if ((selectedEntityMap != null) && (! selectedEntityMap.isEmpty())) {
					showSelectedOnly.doClick();
				}
			}
		}.start();
	}

	/**
	 * At zero it shows the tree again, clears the loading message, restores the cursor and logs
	 * the elapsed time. Example: loads started at 1000 and 1200 ms; the first finish leaves the
	 * count at 1, and a second finish at 3000 ms logs 2000 ms.
	 */
	private void popLoadingStatus() {
		synchronized (groupsLoadingSyncLock) {
			--groupsLoadingCount;
			if (groupsLoadingCount == 0) {
				long elapsedTime = System.currentTimeMillis() - loadingStartTime;
				entityTree.setVisible(true);
				viewPort.setNoItemDisplay(false);
				setCursor(Cursor.getDefaultCursor());
				Logger.instance().println("Entity loading complete; total elapsed time=", elapsedTime, " ms");
			}
		}
	}

	/**
	 * The increment sits in finally so the count rises even if a UI call throws, which keeps the
	 * later pop balanced.
	 */
	private void pushLoadingStatus() {
		synchronized (groupsLoadingSyncLock) {
			try {
				if (groupsLoadingCount == 0) {
					setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
					entityTree.setVisible(false);
					viewPort.setDisplayParams(true, StringBank.LOADING_DATA_DOTS.getI18n());
					loadingStartTime = System.currentTimeMillis();
				}
			} finally {
				++groupsLoadingCount;
			}
		}
	}

	/**
	 * Records only the root-to-group paths that are expanded; expansion deeper than the groups is
	 * not saved.
	 */
	private List<TreePath> getExpandedList() {
		List<TreePath> expList = new ArrayList<TreePath>();
		if (root.getChildCount() > 0) {
			for (int lp1 = 0; lp1 < root.getChildCount(); ++lp1) {
				TreeNode childNode = root.getChildAt(lp1);
				TreePath path = new TreePath(new Object[] { root, childNode });
				if (entityTree.isExpanded(path)) {
					expList.add(path);
				}
			}
		}
		return expList;
	}

	private void restoreExpanded(List<TreePath> expList) {
		for (TreePath path : expList) {
			entityTree.expandPath(path);
		}
	}

	/**
	 * updateTree can lose expansion state, so the expanded groups are captured before and restored
	 * after, under the tree lock.
	 */
	private void refreshTree() {
		if (!initialized) {
			return;
		}

		synchronized (treeSyncLock) {
			List<TreePath> expandedItems = getExpandedList();
			((GspTreeModel) entityTree.getModel()).updateTree();

			restoreExpanded(expandedItems);
		}
	}

	/**
	 * Removes every group; the refresh is skipped before initialization.
	 */
	public void removeAllGroups() {
		root.removeAllChildren();
		refreshTree();
	}

	public void setExpandGroupsAfterAddOption(boolean expandGroupsAfterAddOption) {
		this.expandGroupsAfterAddOption = expandGroupsAfterAddOption;
	}

	/**
	 * Same expansion save and restore as refreshTree. The menu check item is updated only when it
	 * differs, so the keyboard and menu paths both leave it in step.
	 */
	public void setHideUnselectedChildren(boolean hideUnselectedChildren) {
		synchronized (treeSyncLock) {
			List<TreePath> expandedItems = getExpandedList();
			((GspTreeModel) entityTree.getModel()).setHideUnselectedChildren(hideUnselectedChildren);
			restoreExpanded(expandedItems);

			if (this.hideUnselectedMenuItem.getState() != hideUnselectedChildren) {
				this.hideUnselectedMenuItem.setState(hideUnselectedChildren);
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

	/**
	 * Overrides the 16 rows set in initialize.
	 */
	public void setVisibleRowCount(int visibleRowCount) {
		entityTree.setVisibleRowCount(visibleRowCount);
	}
	
	/**
	 * A null node starts at root. Children whose node type is ALL_CLIENT_GROUPS_ENTITY are
	 * descended into; every other child gets two toggleSelection calls, then a third only if
	 * isSelected still differs from value. Every child visited is cast to EntityTreeNode.
	 */
	public void setSelectAll(boolean value, CommNetBrowseBaseNode commNetNode) {
		if (commNetNode == null) {
			commNetNode = (CommNetBrowseBaseNode) this.root;
		}
		
		for (int lp1 = 0; lp1 < commNetNode.getChildCount(); ++lp1) {
			EntityTreeNode node = (EntityTreeNode) commNetNode.getChildAt(lp1);

			// Set All Client groups sub Clients
			if (node.getEntity().getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()) {
				setSelectAll(value, node);
			} else {
				node.toggleSelection();
				node.toggleSelection();
				if (value != node.isSelected()) {
					node.toggleSelection();
				}
			}
		}
	}

	/**
	 * Collects into a HashSet, so entries equal by GenericEntity equality appear once and the
	 * returned order is not defined. root is built as a MultiStateTreeNode in initialize, so after
	 * construction the first branch is the one taken.
	 */
	public List<GenericEntity> getSelectedAssociations() {
		Set<GenericEntity> associations = new HashSet<GenericEntity>();
		if (root instanceof MultiStateTreeNode) {
			MultiStateTreeNode updateNode = ((MultiStateTreeNode) root);
			// Pushes the tree's state into the entities before rootEntity is read.
			updateNode.updateEntityState(true);
			associations.addAll(PolicyUtils.getAssociation(this.rootEntity));
			// reference copy takes the exclusions from the tree nodes, other contexts from the root entity
			if(this.entityContext instanceof RefCopyEntityContext) {
				associations.addAll(PolicyUtils.getExclusions((MultiStateTreeNode)this.root));
			}else {
				associations.addAll(PolicyUtils.getExclusions(this.rootEntity));
			}			
			
		} else {
			if (root.getChildCount() > 0) {
				for (int lp1 = 0; lp1 < root.getChildCount(); ++lp1) {
					if (root.getChildAt(lp1) instanceof MultiStateTreeNode) {
						MultiStateTreeNode grpNode = (MultiStateTreeNode) root.getChildAt(lp1);
						// A fully selected group named like the client computers group becomes one
						// ALL_CLIENTS entry; a fully selected client computer groups group adds
						// its selected members. Any other fully selected group adds nothing, and a
						// group that is not fully selected adds its selected members.
						if (grpNode.isSelected()) {
							if (grpNode.getName().equalsIgnoreCase(IdNameEntity.CLIENT_COMPUTERS.getClient().getName())) {
								GenericEntity assocAll = new GenericEntity();
								assocAll.set_type_(EntityType.ALL_CLIENTS);
								associations.add(assocAll);
							} else if (grpNode.getName().equalsIgnoreCase(IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName())) {
								associations.addAll(getSelectedGenericEntityList(grpNode.getName()));
							}
						} else {
							associations.addAll(getSelectedGenericEntityList(grpNode.getName()));
						}
					}
				}	
			}
		}
		List<GenericEntity> list = new ArrayList<GenericEntity>();
		// Copies the set into a new list for the caller.
		Collections.addAll(list, associations.toArray(new GenericEntity[associations.size()]));
		return list;
	}

	/**
	 * Same background fetch as the map-based overload, but the nodes are added with no selection
	 * map and finishing does no model rebuild, expansion or checkbox click.
	 */
	public void loadAndAddGroups(final EntityType groupType, final EntityType entityType, final boolean async) {
		new SwingWorker() {

			public Object construct() {
				pushLoadingStatus();
				RuntimeContext.instance().setShowAddInClients(loadAddinClients);
				NodeType filter = new NodeType(groupType.getEnumValue(), 0);
				EntityImpl parent = new EntityImpl(new NodeType(entityType.getEnumValue(), 0));
				return GroupedSelectionPanel.this.entityContext.getEntityNodes(filter, parent);
			}

			public void finished() {
				RuntimeContext.instance().setShowAddInClients(false);
				List<EntityTreeNode> nodes = (List<EntityTreeNode>) get();
				addEntityTreeNodes(groupType, nodes, null);
				popLoadingStatus();
			}
		}.start();
	}

	@SuppressWarnings("unused")
	private String getGroupName(EntityType entityType) {
		if (entityType == EntityType.ALL_CLIENTS) {
			return IdNameEntity.CLIENT_COMPUTERS.getClient().getName();
		} else if (entityType == EntityType.ALL_CLIENT_GROUPS_ENTITY) {
			return IdNameEntity.CLIENT_COMPUTER_GROUPS.getClient().getName();
		}
		return null;
	}

	/**
	 * Orders by toString ignoring case, with nulls last; for example "beta" compared with "Alpha"
	 * is positive, so "Alpha" sorts first.
	 */
	private static class ObjectToStringComparator implements Comparator<Object> {
		@Override
		public int compare(Object obj1, Object obj2) {
			if (obj1 == obj2) {
				return 0;
			}
			if (obj1 == null) {
				return 1;
			}
			if (obj2 == null) {
				return -1;
			}

			return obj1.toString().compareToIgnoreCase(obj2.toString());
		}
	}
	
	/**
	 * Works by position: marks the entity of root's first child restricted and removes root's
	 * second child.
	 */
	public void removeAllClients(){
		if(root.getChildAt(0)!=null){
			((EntityImpl)((EntityTreeNode)root.getChildAt(0)).getEntity()).setRestricted(true);	
		}
		if(root.getChildAt(1)!=null){
			root.remove(1);	
		}
	}

	/**
	 * Read and cleared by the next completion of the map-based loadAndAddGroups.
	 */
	public void setIsExpandAllGroups(boolean isExpandAllGroups) {
		this.isExpandAllGroups = isExpandAllGroups; 
	}
}
