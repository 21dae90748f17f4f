/*
 * Lets the user pick which entities an alert covers, through a tri-state entity tree that can sit
 * beside an app-type filter panel. activated() caches the alert's category, type, subscription bit
 * and type name, and rebuilds the page through initComponents only when one of them changes.
 * initComponents loads the alert's saved selections into a fresh root node through
 * AlertEntityAppTypeContext. It also wires a mouse listener that updates ancestor states and
 * writes the selection back into the alert's entity list after each click. deactivated() writes
 * the tree state back once more, and canSkip() and checkValid() decide whether the wizard may pass
 * this page.
 */
package telnerex.alert;

import com.jidesoft.swing.SearchableBar;
import com.jidesoft.swing.TreeSearchable;

import telnerex.cte.CteStringBank;
import telnerex.cte.alert.AlertEntityAppTypeContext;
import telnerex.cte.alert.model.Alert;
import telnerex.cte.alert.model.AlertListItem;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.AlertMultiStateTreeNode;
import telnerex.cte.component.tree.CVFilterableTreeModel;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityTree;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.EntityTreePanel;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeState;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.WizardDialog;
import telnerex.msgs.App.QueryDetail;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.schedule.policy.PolicyUtils;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.KeyStroke;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.TreeNode;

public class AlertEntitiesSelectionPage extends AbstractWizardPage {

	private EntityTree entityTree = null;
	AlertEntityAppTypeContext alertEntityAppTypeContext;
	MouseAdapter mouseAdapter = null;
	TreeExpansionListener tel = null;
	JScrollPane pane = null;
	EntityTreePanel entityTreePanel = null;

	private MultiStateTreeNode rootNode;

	/**
	 * Values of the alert seen at the last build; -1 (and null for queryId) mark a page that has
	 * never been built, so the first activation always rebuilds.
	 */
	int category = -1;
	int type = -1;
	int subscriptionBasedAlert = -1;
	String queryId = null;

	private static final String ENTITY_SELECTION = CteStringBank.Entities_Selection.getI18n();
	public static final String PERMISSION_MSG = CteStringBank.You_do_not_have_permission_to_proceed.getI18n();

	IContext context;

	AlertServerObject aso;
	QueryDetail queryDetail = null;
	AppTypeTree appTypeFilterpanel = null;

	/**
	 * Replaces only the tree panel, reusing rootNode's entity, mouseAdapter and tel from
	 * initComponents, so it must run after initComponents. The new panel always gets the
	 * association title and is appended after any filter panel already in componentPanel.
	 */
	void populateEntityTree() {
		fireStateChanged();
		componentPanel.remove(entityTreePanel);
		componentPanel.validate();
		// A new node over the same entity drops the old node states, so the following load
		// reapplies whatever the context currently holds.
		rootNode = new AlertMultiStateTreeNode(rootNode.getEntity(), alertEntityAppTypeContext);
		alertEntityAppTypeContext.loadSelectionsAndExclusions(rootNode);
		entityTree = new EntityTree(rootNode);
		entityTree.addMouseListener(mouseAdapter);
		entityTree.addTreeExpansionListener(tel);
		entityTreePanel = new EntityTreePanel(entityTree,CteStringBank.association.getI18n());
		JPanel panel = new JPanel(new java.awt.GridBagLayout());
		panel.add(entityTree.getSearchBar());
		entityTreePanel.add(panel, BorderLayout.SOUTH);
		entityTree.setSearchbarButtons(15);
		componentPanel.add(entityTreePanel);
		componentPanel.validate();
	}

	public AlertEntitiesSelectionPage(IContext context, final WizardDialog frame) {
		super(frame);
		this.context = context;
		aso = AlertServerObject.getInstance(context);
		setTitle(ENTITY_SELECTION);
		createHelpLink();
	}

	/**
	 * Rebuilds only when the cached key differs, so returning to the page with unchanged details
	 * keeps the user's clicks. For example, a status of 0x81 stores 0x80; if the status later
	 * becomes 0x01, the masked value 0 differs and the page is rebuilt. On the first call queryId
	 * is null and equalsIgnoreCase(null) is false, so a build happens.
	 */
	public void activated() {
		AlertListItem alertDetails = getAlert().getAlertDetails();
		int alertCategory = alertDetails.getAlertCategory().getId();
		int alertType = alertDetails.getAlertType().getId();
		String ql = getAlert().getAlertDetails().getAlertType().getName();

		if (category == -1 || type == -1 || subscriptionBasedAlert == -1
				|| category != alertCategory
				|| type != alertType
				|| subscriptionBasedAlert != (alertDetails.getStatus()
				& 0x80)
				|| !ql.equalsIgnoreCase(queryId)) {

			// The old panel is removed first because initComponents assigns a new componentPanel,
			// and the old one would otherwise stay attached to the page.
			remove(componentPanel);
			initComponents();
			addComponents();
			category = alertCategory;
			type = alertType;
			subscriptionBasedAlert = alertDetails.getStatus()
					& 0x80;
			queryId = ql;

		}

	}

	/**
	 * Filled only when the alert type allows app-type filtering, then handed to the context built
	 * in initComponents.
	 */
	HashMap<Integer, List<Integer>> appClientsMap = null;

	/**
	 * The wizard's shared data object; every read and write on this page goes through this Alert.
	 */
	private Alert getAlert() {
		return (Alert) getWizardController().getData();
	}

	/**
	 * Order matters: the context must exist before the root node, which takes it, and the saved
	 * selections are loaded into the root before the tree is built from it.
	 */
	protected void initComponents() {

		// Bit 0x10 of the allowed actions turns on the app-type filter panel and its
		// client-to-app-type map.
		if ((getAlert().getAlertType().getActionsAllowed() & 0x10) != 0) {
			appTypeFilterpanel = new AppTypeTree(getAlert(), context, this);
			appClientsMap = getAlert().getAlertServerObject().getClientAppTypeEntitiesMap();
		} else
			appTypeFilterpanel = null;
		
		alertEntityAppTypeContext = new AlertEntityAppTypeContext(getAlert(), getWizardController().getMode(),appClientsMap);
		
		rootNode = new AlertMultiStateTreeNode(getAlert().getRootEntity(), alertEntityAppTypeContext);
		alertEntityAppTypeContext.loadSelectionsAndExclusions(rootNode);
		entityTree = new EntityTree(rootNode);
		componentPanel = new JPanel(new java.awt.GridLayout()); 
		entityTreePanel = new EntityTreePanel(entityTree);
		JPanel panel = new JPanel(new java.awt.GridBagLayout());
		panel.add(entityTree.getSearchBar());
		entityTreePanel.add(panel, BorderLayout.SOUTH);
		entityTree.setSearchbarButtons(15);
		// With a filter panel, the expansion listener and the borders are installed, and the
		// filter panel is added before the tree panel, so it comes first in the grid.
		if (appTypeFilterpanel != null) {
			tel = new TreeExpansionListener() {
				@Override
				public void treeExpanded(TreeExpansionEvent tee) {
					/*
					 * Reload selections and exclusions whenever a node is expanded.
					 */
					
					alertEntityAppTypeContext.loadSelectionsAndExclusions(rootNode);
				}

				@Override
				public void treeCollapsed(TreeExpansionEvent tee) {
					// do nothing
				}
			};
			entityTree.addTreeExpansionListener(tel);
			appTypeFilterpanel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEmptyBorder(),CteStringBank.agent_type.getI18n()));
			entityTree.setBorder(BorderFactory.createLoweredBevelBorder());
			entityTreePanel.setBorder(BorderFactory.createTitledBorder(CteStringBank.association.getI18n()));
			componentPanel.add(appTypeFilterpanel);
		}

		// For this alert type id, the tree is shown only when the custom query detail, looked up
		// by the type name, allows overriding the association, or when no detail is found. A
		// detail that forbids overriding also makes canSkip true.
		if (getAlert().getAlertType().getAlertTypeId() == 65) {
			queryDetail = aso.getCustomQueryDetail(context, 
					getAlert().getAlertDetails().getAlertType().getName());
			if (queryDetail != null) {
				if (queryDetail.getIsOverwriteAssociationAtAlertAllowed()) {
					componentPanel.add(entityTreePanel);
				}
			} else {
				componentPanel.add(entityTreePanel);
			}
		} else {
			componentPanel.add(entityTreePanel);
		}

		// Runs only on a tri-state click. The modification bit is set only for non-restricted
		// nodes, but the ancestor update and the entity-list rewrite below run on every such
		// click.
		mouseAdapter = new MouseAdapter() {
			public void mousePressed(final MouseEvent event) {
				if (entityTree.isTriStateClick(event)) {
					EntityTreeNode selectedNode = (EntityTreeNode) entityTree.
							getPathForLocation(event.getX(),
							event.getY()).getLastPathComponent();

					if (selectedNode != null && !selectedNode.getEntity().isRestricted()) {
						fireStateChanged();
						getAlert().setModificationBit(1);
					}

					/*
					 * Update the state of the ancestors of the clicked node:
					 *  *  If all children are "Selected" then parent should be "Selected"
					 *  *  if some children are excluded the parent is selected with exclusions
					 */

					MultiStateTreeNode node = (MultiStateTreeNode) entityTree.getPathForLocation(event.getX(), event.getY()).getLastPathComponent();
					MultiStateTreeNode parent = (MultiStateTreeNode) node.getParent();
					Boolean anChildExcluded = alertEntityAppTypeContext.anyChildExcluded(parent);

					// While the grandparent is selected, the parent is marked as selected through
					// its parent, with exclusions once any excluded child has been seen, because
					// the flag stays true once set. The topmost selected ancestor reached then
					// becomes SelectedWithExclusions. Trace: for a leaf under A under B, where A
					// and B are selected and B's parent is not, A gets an inherited state and the
					// loop stops at B.
					if (parent.getCurrentState() == NodeState.Selected || parent.getCurrentState() == NodeState.SelectedBecauseParentIsSelected) {
						MultiStateTreeNode parentOfParent = (MultiStateTreeNode) parent.getParent();

						while ((parentOfParent != null) && (parentOfParent.getCurrentState() == NodeState.Selected ||
								parentOfParent.getCurrentState() == NodeState.SelectedBecauseParentIsSelected)) {
							if (anChildExcluded) {
								parent.setState(NodeState.SelectedWithExclusionsBecOfParent);
								parent.setTreeIcon(Utilities.getIcon(NodeState.SelectedWithExclusionsBecOfParent.getIcon()));
							} else {
								parent.setState(NodeState.SelectedBecauseParentIsSelected);
								parent.setTreeIcon(Utilities.getIcon(NodeState.SelectedBecauseParentIsSelected.getIcon()));
							}
							parent = parentOfParent;
							parentOfParent = (MultiStateTreeNode) parent.getParent();
							anChildExcluded = anChildExcluded ? anChildExcluded : alertEntityAppTypeContext.anyChildExcluded(parent);
						}
						if (anChildExcluded) {
							parent.setState(NodeState.SelectedWithExclusions);
							parent.setTreeIcon(Utilities.getIcon(NodeState.SelectedWithExclusions.getIcon()));
						}
					}


					/* Parent should be PartiallySelected */
					if (parent.getCurrentState() == NodeState.NotSelected &&
							alertEntityAppTypeContext.isAnyChildAssociated(node, false)) {
						while (parent != null) {
							parent.setState(NodeState.PartiallySelected);
							parent.setTreeIcon(Utilities.getIcon(NodeState.PartiallySelected.getIcon()));
							parent = (MultiStateTreeNode) parent.getParent();
						}
					}

					// The list is rebuilt as exclusions followed by selections, and the context is
					// applied with the old list before the rebuild and with the new list after it.
					alertEntityAppTypeContext.applyEntitySelection(getAlert().getEntitList());
					List<GenericEntity> selectedlist = alertEntityAppTypeContext.getExclusions(rootNode);
					selectedlist.addAll(alertEntityAppTypeContext.getSelections(rootNode));
					getAlert().setEntitList(selectedlist);
					alertEntityAppTypeContext.applyEntitySelection(getAlert().getEntitList());

					// With "show selected only" on, the filtering model hides unselected children
					// again and the visible selected nodes are re-expanded.
					if (entityTreePanel.isShowSelectedOnlyChecked()) {
						if (entityTree.getModel() instanceof CVFilterableTreeModel) {
							((CVFilterableTreeModel) entityTree.getModel()).setHideUnselectedChildren(true);
							entityTree.expandSelectedAndLoadedNodes((TreeNode) entityTree.getModel().getRoot());
							entityTree.expandRootChilds();
						}
					}
				}
			}
		};

		entityTree.addMouseListener(mouseAdapter);


		// In wizard mode 2, the root gets state 1 and the tree starts in show-selected-only view.
		if (getWizardController().getMode() == 2) {
			rootNode.applyState(1);
			entityTreePanel.setShowSelectedOnly();
		}
	}

	//added for searching tree
	private SearchableBar searchBar;
	/**
	 * Maps each shortcut to its action; it is filled by initializeKeyboardShortcuts and read by
	 * registerKeyboardShortcuts.
	 */
	private Map<KeyStroke, ActionListener> keyboardShortcutMap;
	/**
	 * The Ctrl+F action dereferences searchBar, which only initializeSearchBar sets, so that
	 * method must run before the shortcut is pressed.
	 */
	public void initializeKeyboardShortcuts() {

		keyboardShortcutMap = new HashMap<KeyStroke, ActionListener>();
		keyboardShortcutMap.put(showSearchBarKeyStroke, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				searchBar.getInstaller().openSearchBar(searchBar);
				searchBar.focusSearchField();
			}
		});
		registerKeyboardShortcuts(this);
	}

	/**
	 * Needs keyboardShortcutMap to be built first. A null component is ignored, and each shortcut
	 * fires while focus is anywhere inside the component.
	 */
	public void registerKeyboardShortcuts(JComponent component) {
		if (component != null) {
			for (Map.Entry<KeyStroke, ActionListener> entry : keyboardShortcutMap.entrySet()) {
				component.registerKeyboardAction(entry.getValue(), entry.getKey(), JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
			}
		}
	}

	/**
	 * The installer places the bar on the page itself and revalidates it. Closing goes through
	 * closeSearchBar, which also returns focus to the tree.
	 */
	private void initializeSearchBar() {
		TreeSearchable searchable = new TreeSearchable(entityTree);
		searchBar = new SearchableBar(searchable);
		searchBar.setCompact(true);
		searchBar.setInstaller(new SearchableBar.Installer() {
			public void openSearchBar(SearchableBar searchableBar) {
				JComponent container = ((JComponent) AlertEntitiesSelectionPage.this);
				container.add(searchableBar);
				container.invalidate();
				container.revalidate();
			}

			public void closeSearchBar(SearchableBar searchableBar) {
				AlertEntitiesSelectionPage.this.closeSearchBar(searchableBar);
			}
		});
	}

	private void closeSearchBar(SearchableBar searchableBar) {
		JComponent container = ((JComponent) AlertEntitiesSelectionPage.this);
		container.remove(searchableBar);
		container.invalidate();
		container.revalidate();
		entityTree.grabFocus();
	}
	/**
	 * Set as a field initializer, so it already exists when initializeKeyboardShortcuts reads it.
	 */
	private final KeyStroke showSearchBarKeyStroke = KeyStroke
			.getKeyStroke(KeyEvent.VK_F, KeyEvent.CTRL_DOWN_MASK);
	// till here added for searching tree

	public boolean canSkip() {

		// Skippable when the root node type has no child types, or when the query detail forbids
		// overriding the association. queryDetail stays null until initComponents has run for that
		// alert type.
		boolean canSkip = (getAlert().getAlertType().getRootNodeType().getChildNodeTypes().size() == 0)
				|| (queryDetail != null && !queryDetail.getIsOverwriteAssociationAtAlertAllowed());
		if (canSkip) {
			int alertType = getAlert().getAlertType().getAlertTypeId();
			// Skipping still needs entity permission for the alert type; without it an
			// IllegalStateException carrying the permission message reaches the caller, including
			// through checkValid.
			if (getAlert().getEntityLoader().hasEntityPermission(alertType)) {
				return true;
			} else {
				throw new IllegalStateException(PERMISSION_MSG);
			}
		}
		return canSkip;
	}

	/**
	 * Copies the selection state of the root's children into their association selection state
	 * and rebuilds the alert's entity list from the tree.
	 */

	public void deactivated() {
		// updateEntityState runs first so that isSelected on each entity reflects the tree. Only
		// the root's direct children get their association state copied.
		rootNode.updateEntityState();
		
		if (rootNode.getEntity() != null && rootNode.getEntity().getChildren() != null) {
			for (Entity entity : (List<Entity>) (List) rootNode.getEntity().getChildren()) {
				if (entity != null)
					entity.setAssociationSelectionState(entity.isSelected());
			}
		}

		/*
		 * Rebuild the entity list from the current tree state.
		 */
		if (appTypeFilterpanel == null) {
			// Without a filter panel, the list is the root entity's associations plus the tree's
			// exclusions. With a filter panel, the list left by the last click stays as it is.
			List<GenericEntity> selectedlist = PolicyUtils.getAssociation(getAlert().getRootEntity());
			selectedlist.addAll(PolicyUtils.getExclusions(rootNode));
			getAlert().setEntitList(selectedlist);
		}
		// For action codes 2 and 4, ids of zero are cleared before the list leaves the page.
		if (wizard.getActionPerformed() == 2 || wizard.getActionPerformed() == 4) {
			nullifyUnUsedFields(getAlert().getEntitList());
		}
	}

	/**
	 * An id is compared with 0 only when the getter taking false returns non-null, and a matching
	 * field is cleared by name. For example, clientId 0 with applicationId 5 clears clientId and
	 * keeps applicationId. A null list is ignored.
	 */
	private void nullifyUnUsedFields(List<GenericEntity> entities){
		if (entities != null){
			for(GenericEntity entity:entities){
				if(entity.getClientGroupId(false) != null && entity.getClientGroupId() == 0){
					telnerex.components.Utilities.setNull("clientGroupId", entity);
				}

				if(entity.getClientId(false) != null && entity.getClientId() == 0){
					telnerex.components.Utilities.setNull("clientId", entity);
				}

				if(entity.getApplicationId(false) != null && entity.getApplicationId() == 0){
					telnerex.components.Utilities.setNull("applicationId", entity);
				}

				if(entity.getInstanceId(false) != null && entity.getInstanceId() == 0){
					telnerex.components.Utilities.setNull("instanceId", entity);
				}

				if(entity.getBackupsetId(false) != null && entity.getBackupsetId() == 0){
					telnerex.components.Utilities.setNull("backupsetId", entity);
				}

				if(entity.getSubclientId(false) != null && entity.getSubclientId() == 0){
					telnerex.components.Utilities.setNull("subclientId", entity);
				}

			}

		}
	}

	/**
	 * A page that cannot be skipped passes at once when subscription bit 0x80 is set. Otherwise it
	 * needs a selected root state, plus at least one app group or app type when the filter panel
	 * is present.
	 */
	public boolean checkValid() {
		if (!canSkip()) {
			if ((getAlert().getAlertDetails().getStatus() & 0x80) > 0) {
				return true;
			}
			if (appTypeFilterpanel != null) {
				if ((appTypeFilterpanel.appGroupContext.getSelectedAppGroup().getAppGroups().size() <= 0
						&& appTypeFilterpanel.appGroupContext.getSelectedAppGroup().getAppTypes().size() <= 0) || !rootNode.isNodeSelectionState()) {
                    return false;
                }else{
                    return true;
                }
			}
			return rootNode.isNodeSelectionState();
		}
		return true;
	}

	/**
	 * Joins fixed parts with dashes into the help key
	 * "english-en-us-main-nt-NO_TOCHEADINGS.txt-AlertWizard(EntitiesSelected)".
	 */
	private void createHelpLink() {
		final StringBuilder builder = new StringBuilder();
		builder.append("english").append("-");
		builder.append("en-us").append("-");
		builder.append("main-nt");
		builder.append("-NO_TOCHEADINGS.txt-");
		builder.append("AlertWizard(EntitiesSelected)");
		setHelpLink(builder.toString());
	}
}
