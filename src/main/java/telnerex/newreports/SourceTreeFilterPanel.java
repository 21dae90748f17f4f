/*
 * Builds two tri-state filter trees for the vault tracking report, each in its own panel: one
 * holds location and shelf categories, the other holds a library category with a
 * show-hidden-libraries checkbox. The constructor first creates the category nodes, then fills
 * them with entities fetched through getSourceDestiantionData. It also wires a renderer, an
 * editor, an expansion listener and a mouse handler that toggles a node when its state icon is
 * clicked. setReportTaskItem writes saved selections onto the trees, and the getSelected methods
 * read them back through addToList. Ticking or unticking the checkbox re-queries the libraries and
 * reconciles the existing library children by name.
 */
package telnerex.newreports;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.vaulttracker.treenode.BaseFilterNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementHistoryFilterNode;
import telnerex.msgs.App.GenericEntityFilter;
import telnerex.msgs.App.GenericEntityNode;
import telnerex.msgs.App.GenericEntityReq;
import telnerex.msgs.App.GenericEntityResp;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.ShelfEntity;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.treenode.TrackingReportTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.ExpandVetoException;

public class SourceTreeFilterPanel implements TreeWillExpandListener {

	/**
	 * Creates the three category nodes that the populate methods fill. It needs the context
	 * already set, because each node receives getContext(), and it must run before the tree models
	 * are built, which attach and populate these exact instances.
	 */
	public void initCommCellAwareFields() {
		LocationsNode = new MovementHistoryFilterNode(getContext(), 2,
				new IdIdNameItem(-1, -1, StringBank.EXPORT_LOCATION_1.getI18n()), 2);
		librarysNode = new MovementHistoryFilterNode(getContext(), 4,
				 new IdIdNameItem(-1, 0, StringBank.LIBRARIES_1.getI18n()), 2);
		ShelvesNode = new MovementHistoryFilterNode(getContext(), 10,
				 new IdIdNameItem(-1, 0, StringBank.MEDIA_REPOSITORY_1.getI18n()), 2);
	}
	
	/**
	 * The first tree shows the locations and shelves categories. m_filterCriteriaTree2 shows the
	 * libraries category.
	 */
	JTree m_filterCriteriaTree = new JTree();
	JTree m_filterCriteriaTree2 = new JTree();
	MovementHistoryFilterNode LocationsNode = null;
	MovementHistoryFilterNode librarysNode = null;
	MovementHistoryFilterNode ShelvesNode = null;
	DefaultTreeModel m_locationsTreeModel;
	DefaultTreeModel m_librariesTreeModel;
	MovementHistoryFilterNode m_locationsRootNode;
	MovementHistoryFilterNode m_libratiesRootNode;
	/**
	 * At most one listener is held. addChangeListener enforces this.
	 */
	private ChangeListener changeListener;
	JPanel currentLocPanel = new JPanel(new BorderLayout());
	JPanel librariesPanel = new JPanel(new BorderLayout());
	JScrollPane m_scrollPane = null;
	JScrollPane m_scrollPane1 = null;
	private IContext context;
	JCheckBox showHiddenLibrariesCB = new JCheckBox(NewreportsStringBank.ShowHiddenLibraries.getI18n());
	
	public IContext getContext() {
		return context ;
	}
	/**
	 * The order matters: context is taken from the report node first, because every filter node
	 * built afterwards calls getContext(). The category nodes must exist before either tree model
	 * is created, since both models attach and populate them.
	 */
	public SourceTreeFilterPanel(TrackingReportTreeNode node) {
		context = node.getContext();
		initCommCellAwareFields ();
		createLocationsTreeModel ();
		createLibrariesTreeModel();
		m_scrollPane = new JScrollPane(m_filterCriteriaTree);
		currentLocPanel.add(m_scrollPane,BorderLayout.CENTER);
		m_scrollPane1 = new JScrollPane(m_filterCriteriaTree2);
		librariesPanel.add(m_scrollPane1,BorderLayout.CENTER);
		librariesPanel.add(showHiddenLibrariesCB, BorderLayout.SOUTH);
		showHiddenLibrariesCB.addItemListener(new HiddenLibrariesListener());
	}

	/**
	 * Puts LocationsNode and ShelvesNode under a new root labelled ALL, fills both categories from
	 * the server, and then installs the model. The renderer and editor on this tree share one
	 * FilterTreeRenderer instance.
	 */
	public void createLocationsTreeModel() {
		m_locationsRootNode = new MovementHistoryFilterNode(getContext(), 100,
				new IdIdNameItem(-1, 0, StringBank.ALL.getI18n()), 2);
		m_locationsRootNode.addTreeNodeChildOnly(LocationsNode);
		m_locationsRootNode.addTreeNodeChildOnly(ShelvesNode);
		populateLocationsNode(LocationsNode);
		populateShelvesNode(ShelvesNode);
		m_locationsTreeModel = new DefaultTreeModel(m_locationsRootNode);
		m_locationsRootNode.setTree(m_filterCriteriaTree); // set the JTree for the root node

		FilterTreeRenderer renderer = new FilterTreeRenderer();
		m_filterCriteriaTree.setCellRenderer(renderer); // register our own renderer to display icons depending on the
														// current state of the node
		m_filterCriteriaTree.setCellEditor(new FilterTreeCellEditor(m_filterCriteriaTree, renderer));

		m_filterCriteriaTree.setModel(m_locationsTreeModel);
		// Makes the tree re-read its look-and-feel delegates after the renderer, editor and model
		// have been replaced.
		m_filterCriteriaTree.updateUI();
		m_filterCriteriaTree.addTreeWillExpandListener(this);

		// With setInvokesStopCellEditing, an edit stops rather than being cancelled when the
		// tree's selection or model changes.
		m_filterCriteriaTree.setInvokesStopCellEditing(true);
		// The tree must stay editable: the mouse handler below toggles nodes only while
		// isEditable() is true, so clearing this flag freezes every selection.
		m_filterCriteriaTree.setEditable(true);
		m_filterCriteriaTree.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseReleased(final MouseEvent p_e) {
				// isTriStateClick has already resolved a non-null path at this point, so
				// getPathForLocation returns a path here too.
				if (isTriStateClick(p_e)) {
					final BaseFilterNode node = (BaseFilterNode) m_filterCriteriaTree
							.getPathForLocation(p_e.getX(), p_e.getY()).getLastPathComponent();
					if (node != null && m_filterCriteriaTree.isEditable()) {
						node.toggleSelection();
					}
				}
			}
		});
	
	}

	/**
	 * Works the same way as createLocationsTreeModel, but for the library tree. It starts with the
	 * hidden-libraries filter off, which matches the checkbox's initial unselected state.
	 */
	public void createLibrariesTreeModel() {
		m_libratiesRootNode = new MovementHistoryFilterNode(getContext(), 100,
				new IdIdNameItem(-1, 0, StringBank.ALL.getI18n()), 2);
		m_libratiesRootNode.addTreeNodeChildOnly(librarysNode);
		populateLibrariesNode(librarysNode, false);
		m_librariesTreeModel = new DefaultTreeModel(m_libratiesRootNode);
		m_libratiesRootNode.setTree(m_filterCriteriaTree2); // set the JTree for the root node

		FilterTreeRenderer renderer = new FilterTreeRenderer();
		m_filterCriteriaTree2.setCellRenderer(renderer); // register our own renderer to display icons depending on the
														// current state of the node
		m_filterCriteriaTree2.setCellEditor(new FilterTreeCellEditor(m_filterCriteriaTree2, renderer));

		m_filterCriteriaTree2.setModel(m_librariesTreeModel);
		m_filterCriteriaTree2.updateUI();
		m_filterCriteriaTree2.addTreeWillExpandListener(this);

		m_filterCriteriaTree2.setInvokesStopCellEditing(true);
		m_filterCriteriaTree2.setEditable(true);
		m_filterCriteriaTree2.addMouseListener(new MouseAdapter() {

			@Override
			public void mouseReleased(final MouseEvent p_e) {
				if (isTriStateClickForLibrary(p_e)) {
					final BaseFilterNode node = (BaseFilterNode) m_filterCriteriaTree2.getPathForLocation(p_e.getX(), p_e.getY())
							.getLastPathComponent();
					if (node != null && m_filterCriteriaTree2.isEditable()) {
						node.toggleSelection();
					}
				}
			}
		});

	}
	

	/**
	 * Sends one GenericEntityReq for the given entity type and report type, then copies every
	 * element of the response into a new Vector. If the parent node is null, it returns an empty
	 * Vector without contacting the server. The optional vararg supplies the entity filter: only
	 * its first element is used, and NoFilter is used when no value is given.
	 */
	@SuppressWarnings("unchecked")
	protected Vector<GenericEntityNode> getSourceDestiantionData(final MovementHistoryFilterNode p_parentFilterNode, EntityType EntityType, int reportType, Integer... genericEntityFilter) {
		Vector<GenericEntityNode> targetNodes = new Vector<GenericEntityNode>();
		if (p_parentFilterNode == null) {
			return targetNodes;
		}
		// Switches the main frame to the busy cursor before the blocking request. No reset of the
		// cursor happens in this method.
		BaseFrame.instance().setFullBusyCursor();
		GenericEntityReq genericEntityReq = new GenericEntityReq();
		genericEntityReq.setEntityType(EntityType);
		genericEntityReq.setReportType(reportType);
		// If genericEntity Filter is not initialized then initialize it with NoFilter.
		int genericFilterValue = genericEntityFilter.length > 0 ? genericEntityFilter[0] : GenericEntityFilter.NoFilter.getEnumValue();
		genericEntityReq.setEntityFilters(genericFilterValue);
		GenericEntityResp ndmpLogResp = ReportsUtil.sendRequestObject(p_parentFilterNode, genericEntityReq,
				new GenericEntityResp(), false);

		for (int i = 0; i < ndmpLogResp.getResponse().size(); i++) {
			GenericEntityNode genericeEntityNode = (GenericEntityNode) ndmpLogResp.getResponse().get(i);
			targetNodes.add(genericeEntityNode);
		}
		return targetNodes;
	}

	
	/**
	 * Fetches libraries, using the HiddenLibraries filter when isShowHiddenLibraries is true and
	 * NoFilter otherwise. Each library becomes an IdIdNameItem whose first id is -1 and whose
	 * second id is the library id. The items are then sorted. An empty result returns early and
	 * leaves any existing children untouched.
	 */
	public void populateLibrariesNode(MovementHistoryFilterNode librarysNode, boolean isShowHiddenLibraries){
		Vector<GenericEntityNode> librariesIdIdNameItem = null;
		int genericEntityFilter = isShowHiddenLibraries ? GenericEntityFilter.HiddenLibraries.getEnumValue()
				: GenericEntityFilter.NoFilter.getEnumValue();
		librariesIdIdNameItem = getSourceDestiantionData(librarysNode, EntityType.LIBRARY_ENTITY, ReportType.VAULT_TRACKING_REPORT.getEnumValue(), genericEntityFilter);
		Vector<IdIdNameItem> destinations = new Vector<IdIdNameItem>();
		IdNameItem idNameItem;
		for (int i = 0; i < librariesIdIdNameItem.size(); i++) {
			GenericEntityNode destinationItem = librariesIdIdNameItem.get(i);
			idNameItem = new IdNameItem(-1, destinationItem.getEntityInfo().getName());
			IdIdNameItem idIdNameItem = new IdIdNameItem(idNameItem, destinationItem.getEntityInfo().getId());
			destinations.add(idIdNameItem);
		}
		Utilities.sort(destinations);
		if (null == destinations || destinations.size() == 0)
		{
			return;
		}
		//On client cache of hidden library ,when user toggle the hide/show hidden libraries
		//It will remove existing hidden library from list
		else
		{
			// On the first fill the node has no children, so every item is added in sorted order.
			// On later calls the existing children are reconciled with the fresh list by name.
			if (null != librarysNode.getChildren() && librarysNode.getChildren().size() != 0 ) {
				
				if(destinations.isEmpty())
				{
					librarysNode.removeAllChildren();
				}
				else
				{
					List<IdIdNameItem> itemsToAdd = new ArrayList<IdIdNameItem>();
					// The working copy loses each child whose name matches a fetched item, so
					// whatever remains afterwards are children to delete. Each fetched item
					// consumes at most one entry, so duplicate names are paired one to one. For
					// example, with children A, B, C and fetched A, C, D, the copy ends as {B} and
					// itemsToAdd holds D.
					Vector<MovementHistoryFilterNode> cloned = (Vector<MovementHistoryFilterNode>) librarysNode.getChildren().clone();
					for(int i=0; i<destinations.size();i++)
					{
						IdIdNameItem item = destinations.get(i);
						boolean newItem ;
						newItem = false;
						//If cloned destination doesnot contain the item then we need to add such item .
						for(int j=0; j<cloned.size(); j++)
						{
							
							MovementHistoryFilterNode clonedFIlterNode = cloned.get(j);
							if (clonedFIlterNode.getIdNameItem().getName()
									.equals(item.getName())) {
								// The name newItem is inverted in practice: true means a child
								// with this name already exists, and false queues the item for
								// addition.
								newItem = true;
								cloned.remove(j);
								break;
							}
						}
						if(!newItem)
						{
							itemsToAdd.add(item);
						}
					}
					// Removes each child that has no match, looking it up by its IdIdNameItem,
					// then calls notifyParent on whichever child is now last.
					cloned.forEach (p ->  {		         
				          librarysNode.remove(p.getIdNameItem());
				          ((MovementHistoryFilterNode) librarysNode.getChildren().get(librarysNode.getChildren().size()-1)).notifyParent();		         
				          });
					
					// Unmatched items are appended as leaf nodes of type 6 at the end of the list,
					// not at their sorted position among the existing children.
					itemsToAdd.forEach(p -> {
						MovementHistoryFilterNode child = new MovementHistoryFilterNode(getContext(), 6, p, 2);
						child.setAllowsChildren (false);
						librarysNode.addTreeNodeChildOnly(child);
						((MovementHistoryFilterNode) librarysNode.getChildren().get(librarysNode.getChildren().size()-1)).notifyParent();
					});
				}

			} else {
				for (int k = 0; k < destinations.size(); k++) {
					MovementHistoryFilterNode child = new MovementHistoryFilterNode(getContext(), 6, destinations.get(k), 2);
					child.setAllowsChildren (false);
					librarysNode.addTreeNodeChildOnly(child);
				}
			}
		}
	}
	
	/**
	 * Adds one leaf of type 7 per location, in server order and without sorting. Each item carries
	 * the location id as its first id and 0 as its second. setReportTaskItem reads the id back
	 * from the first id.
	 */
	public void populateLocationsNode(MovementHistoryFilterNode LocationsNode){
		Vector<GenericEntityNode> locationInfo= getSourceDestiantionData(LocationsNode, EntityType.LOCATION_ENTITY, ReportType.VAULT_TRACKING_REPORT.getEnumValue());
		Vector<IdIdNameItem> destinations = new Vector<IdIdNameItem>();
		IdNameItem idNameItem;
		for (int i = 0; i < locationInfo.size(); i++) {
			GenericEntityNode destinationItem = locationInfo.get(i);
			int locid = destinationItem.getEntityInfo().getId();
			String locName = destinationItem.getEntityInfo().getName();
			idNameItem = new IdNameItem(destinationItem.getEntityInfo().getId(),destinationItem.getEntityInfo().getName());
			IdIdNameItem idIdNameItem = new IdIdNameItem(idNameItem, 0);
			destinations.add(idIdNameItem);
		}
		if (null == destinations || destinations.size() == 0)
		{
			return;
		}
		for (int k = 0; k < destinations.size(); k++) {
			MovementHistoryFilterNode child = new MovementHistoryFilterNode(getContext(), 7, destinations.get(k), 2);
			child.setAllowsChildren (false);
			LocationsNode.addTreeNodeChildOnly(child);
		}
	}
	
	/**
	 * Adds one leaf of type 11 per shelf, in server order. Each item carries 0 as its first id and
	 * the shelf id as its second, which is where setReportTaskItem reads it.
	 */
	public void populateShelvesNode(MovementHistoryFilterNode shelvesNode){
			Vector<GenericEntityNode> locationInfo= getSourceDestiantionData(shelvesNode, EntityType.SHELF_ENTITY, ReportType.VAULT_TRACKING_REPORT.getEnumValue());
			Vector<IdIdNameItem> destinations = new Vector<IdIdNameItem>();
			IdNameItem idNameItem;
			for (int i = 0; i < locationInfo.size(); i++) {
				GenericEntityNode destinationItem = locationInfo.get(i);
				idNameItem = new IdNameItem(0,
						destinationItem.getEntityInfo().getName());
				IdIdNameItem idIdNameItem = new IdIdNameItem(idNameItem,
						destinationItem.getEntityInfo().getId());
				destinations.add(idIdNameItem);
			}
			if (null == destinations || destinations.size() == 0) {
				return;
			}
			for (int k = 0; k < destinations.size(); k++) {
				MovementHistoryFilterNode child = new MovementHistoryFilterNode(getContext(), 11,
						destinations.get(k), 2);
				child.setAllowsChildren(false);
				shelvesNode.addTreeNodeChildOnly(child);
			}
	}
	
	/**
	 * Uses the default label rendering, but replaces the icon with the filter node's own state
	 * icon. The disabled icon is set to the same image so that a disabled tree still shows each
	 * node's state.
	 */
	public static class FilterTreeRenderer extends DefaultTreeCellRenderer {

		@Override
		public Component getTreeCellRendererComponent(final JTree p_tree, final Object p_value,
				final boolean p_selected, final boolean p_expanded, final boolean p_leaf, final int p_row,
				final boolean p_hasFocus) {
			final Component treeCellRendererComponent = super.getTreeCellRendererComponent(p_tree, p_value, p_selected,
					p_expanded, p_leaf, p_row, p_hasFocus);

			if (p_value instanceof BaseFilterNode) {
				final BaseFilterNode node = (BaseFilterNode) p_value;
				setIcon(node.getTreeIcon());
				setDisabledIcon(node.getTreeIcon());
			}
			return treeCellRendererComponent;
		}
	}

	/**
	 * Editor for the tri-state filter trees; filter nodes are shown with the renderer component.
	 */
	public static class FilterTreeCellEditor extends DefaultTreeCellEditor {
		/**
		 * Holds the node most recently handed to the editor. The cast happens before the
		 * instanceof check, so the value must be a DefaultMutableTreeNode.
		 */
		DefaultMutableTreeNode currentSelectedNode = null;

		public FilterTreeCellEditor(final JTree p_tree, final DefaultTreeCellRenderer p_renderer) {
			super(p_tree, p_renderer);
		}

		@Override
		public Component getTreeCellEditorComponent(final JTree p_tree, final Object p_value,
				final boolean p_isSelected, final boolean p_expanded, final boolean p_leaf, final int p_row) {
			final Component treeCellEditorComponent = super.getTreeCellEditorComponent(p_tree, p_value, p_isSelected,
					p_expanded, p_leaf, p_row);
			currentSelectedNode = (DefaultMutableTreeNode) p_value;
			if (p_value instanceof BaseFilterNode) {
				// For filter nodes, the editor shows the same component the renderer would draw,
				// so starting an edit never opens a text field over the label. Toggling is done by
				// the mouse handler instead.
				return renderer.getTreeCellRendererComponent(p_tree, p_value, p_isSelected, p_expanded, p_leaf, p_row,
						true);
			} else {
				return treeCellEditorComponent;
			}

		}
	}

	/**
	 * Notifies the single registered listener, if there is one, with this panel as the event
	 * source.
	 */
	protected void fireStateChanged() {
		if (changeListener != null) {
			changeListener.stateChanged(new ChangeEvent(this));
		}
	}

	/**
	 * Registering a second listener throws IllegalStateException until removeChangeListener has
	 * cleared the first.
	 */
	public void addChangeListener(final ChangeListener p_changelistener) {
		if (changeListener != null) { throw new IllegalStateException(); }
		changeListener = p_changelistener;
	}

	public void removeChangeListener(final ChangeListener changelistener) {
		// Clears whichever listener is registered, whatever argument is passed.
		changeListener = null;
	}

	@Override
	public void treeWillCollapse(final TreeExpansionEvent p_event) throws ExpandVetoException {
		// nothing to do

	}

	/**
	 * add functionality to treewillexpand to call the populate method of the selected FilterNode
	 * 
	 * @see javax.swing.event.TreeWillExpandListener#treeWillExpand(javax.swing.event.TreeExpansionEvent)
	 */
	@Override
	public void treeWillExpand(final TreeExpansionEvent p_event) throws ExpandVetoException {
		// Expanding a node triggers its populate(), so each filter node decides for itself what to
		// load as it is opened.
		final BaseFilterNode node = (BaseFilterNode) p_event.getPath().getLastPathComponent();
		if (node != null) {
			node.populate();
		}
	}

	/**
	 * Decides whether a release landed on a row's state icon rather than its label. Depth is the
	 * path length minus one, and only x strictly between 20*depth and 20*depth+13 counts. For a
	 * grandchild of the root, depth is 2, so x from 41 to 52 qualifies. A click outside any row
	 * gives a null path, and the resulting exception yields false.
	 */
	private boolean isTriStateClick(final MouseEvent p_event) {
		final int xPos = p_event.getX();

		try {
			final int depth = m_filterCriteriaTree.getPathForLocation(p_event.getX(), p_event.getY()).getPathCount() - 1;

			// only a click on the tri-state icon of the row counts
			if (xPos <= 20 * depth || xPos >= (20 * depth) + 13) { return false; }
			return true;
		} catch (final Exception e) {
			return false;
		}
	}
	
	/**
	 * Same test as isTriStateClick, applied to the library tree.
	 */
	private boolean isTriStateClickForLibrary(final MouseEvent p_event) {
		final int xPos = p_event.getX();

		try {
			final int depth = m_filterCriteriaTree2.getPathForLocation(p_event.getX(), p_event.getY()).getPathCount() - 1;

			// only a click on the tri-state icon of the row counts
			if (xPos <= 20 * depth || xPos >= (20 * depth) + 13) { return false; }
			return true;
		} catch (final Exception e) {
			return false;
		}
	}

	/**
	 * Collects the selected nodes of the location and shelf tree, starting from the model's root.
	 * The list may hold whole category nodes or individual leaves; see addToList.
	 */
	public ArrayList getSelectedCurrentLocations() {
		ArrayList list = new ArrayList();
		this.addToList((MovementHistoryFilterNode) this.m_filterCriteriaTree.getModel().getRoot(), list);
		return list;
	}
	
	public ArrayList getSelectedLibraries() {
		ArrayList list = new ArrayList();
		this.addToList((MovementHistoryFilterNode) this.m_filterCriteriaTree2.getModel().getRoot(), list);
		return list;
	}

	/**
	 * Walks the tree depth first. Nodes of type 0 skip the state test and go straight to
	 * recursion. A node in tri-state 0 contributes nothing, and neither do its descendants. A node
	 * in tri-state 2 adds itself and stops, except when its toString equals the ALL label: then
	 * its direct children are added instead. Any other state recurses into the children. For
	 * example, a fully selected ALL root yields its category nodes, not their leaves.
	 */
	public void addToList(MovementHistoryFilterNode pnode, ArrayList plistToreturn) {
		if (!(pnode.getNodeType() == 0)) {
			if (pnode.getTriState() == 0)
				return;
			if (pnode.getTriState() == 2) {
				if (pnode.toString().equals(StringBank.ALL.getI18n()) == true) {
					for (int i = 0; i < pnode.getChildCount(); i++) {
						MovementHistoryFilterNode currNode = (MovementHistoryFilterNode) pnode.getChildAt(i);
						MovementHistoryFilterNode destNode = (MovementHistoryFilterNode) currNode;
						plistToreturn.add(destNode);
					}
				} else {
					plistToreturn.add(pnode);
				}
				return;
			}

		}
		for (int i = 0; i < pnode.getChildCount(); i++) {
			MovementHistoryFilterNode currNode = (MovementHistoryFilterNode) pnode.getChildAt(i);
			addToList(currNode, plistToreturn);
		}
		return;
	}

	
	/**
	 * Applies saved selections by toggling nodes, after first setting both roots to tri-state 0.
	 * For a location or shelf category, a list holding exactly one entry with id -1 or 0,
	 * respectively, toggles the whole category and skips its leaves. Otherwise each leaf is
	 * rebuilt as an entity from its item and toggled for every entry whose id matches and whose
	 * name matches case-insensitively.
	 */
	public void setReportTaskItem(ArrayList <LibraryEntity> p_Libraries,ArrayList <LocationEntity> loc, ArrayList <ShelfEntity> shelf) {
		final MovementHistoryFilterNode locationRootNode = (MovementHistoryFilterNode) m_filterCriteriaTree.getModel()
				.getRoot();
		final MovementHistoryFilterNode libRootNode = (MovementHistoryFilterNode) m_filterCriteriaTree2.getModel()
				.getRoot();
		locationRootNode.setTriState(0);
		libRootNode.setTriState(0);
		int i;
		int j;
		for (i = 0; i < locationRootNode.getChildCount(); i++) {
			
			boolean heirarchyFound = false;
			MovementHistoryFilterNode currNode = (MovementHistoryFilterNode) locationRootNode.getChildAt(i);
			if (currNode.getNodeType() == 2 && loc.size() == 1) {
				if (loc.get(0).getLocationId() == -1) {
					heirarchyFound = true;
					currNode.toggleSelection();
				}
			} else if (currNode.getNodeType() == 10 && shelf.size() == 1) {
				if (shelf.get(0).getShelfId() == 0) {
					heirarchyFound = true;
					currNode.toggleSelection();
				}
			}
			if(heirarchyFound == false)
			for (j = 0; j < currNode.getChildCount(); j++) {
				MovementHistoryFilterNode destNode = (MovementHistoryFilterNode) currNode.getChildAt(j);
				IdIdNameItem obj = (IdIdNameItem) destNode.getNodeData();
				LocationEntity locObj = new LocationEntity();
				// Location leaves keep their id in the first id, while shelf leaves keep theirs in
				// the second. So locObj is only meaningful for type 7 leaves, and shelfObj only
				// for type 11 leaves.
				locObj.setLocationId(obj.getFirstId());
				locObj.setLocationName(obj.getName());
				locObj.set_type_(EntityType.LOCATION_ENTITY);
				ShelfEntity shelfObj = new ShelfEntity();
				shelfObj.setShelfId(obj.getSecondId());
				shelfObj.setShelfName(obj.getName());
				shelfObj.set_type_(EntityType.SHELF_ENTITY);
				
				if(destNode.getNodeType() == 7)	{
					for(LocationEntity lc: loc) {
						if(lc.getLocationId() == locObj.getLocationId() && lc.getLocationName().equalsIgnoreCase(locObj.getLocationName()))
						{
							destNode.toggleSelection();
						}
					}
				}
				else if(destNode.getNodeType() == 11) {
					for(ShelfEntity shl: shelf) {
						if(shl.getShelfId() == shelfObj.getShelfId() && shl.getShelfName().equalsIgnoreCase(shelfObj.getShelfName()))
						{
							destNode.toggleSelection();
						}
					}
				}	
			}
		}
		// For libraries, a single entry with library id 0 toggles the whole category. Unlike the
		// location loop, the leaves are still checked afterwards. Each leaf compares its second id
		// and its name against every saved library.
		for (i = 0; i < libRootNode.getChildCount(); i++) {
			MovementHistoryFilterNode currNode = (MovementHistoryFilterNode) libRootNode.getChildAt(i);
			if (currNode.getNodeType() == 4 && p_Libraries.size() == 1) {
				if (p_Libraries.get(0).getLibraryId() == 0)
					currNode.toggleSelection();
			}
			for (j = 0; j < currNode.getChildCount(); j++) {
				MovementHistoryFilterNode destNode = (MovementHistoryFilterNode) currNode.getChildAt(j);
				IdIdNameItem obj = (IdIdNameItem) destNode.getNodeData();
				LibraryEntity libObj = new LibraryEntity();
				libObj.setLibraryId(obj.getSecondId());
				libObj.setLibraryName(obj.getName());
				libObj.set_type_(EntityType.LIBRARY_ENTITY);
								
				if(destNode.getNodeType() == 6) {
					for(LibraryEntity lib: p_Libraries) {
						if(lib.getLibraryId() == libObj.getLibraryId() && lib.getLibraryName().equalsIgnoreCase(libObj.getLibraryName()))
						{
							destNode.toggleSelection();
						}
					}
				}	
			}
		}
	}


	/**	
	 * @return the currentLocPanel
	 */
	public JPanel getCurrentLocPanel() {
		return currentLocPanel;
	}
	
	/**	
	 * @return the librariesPanel
	 */
	public JPanel getLibrariesPanel() {
		return librariesPanel;
	}
	
	public boolean isHiddenLibraryCBSelected() {
		return showHiddenLibrariesCB.isSelected();
	}
	
	public void setHiddenLibraryCB(boolean isSelected) {
		this.showHiddenLibrariesCB.setSelected(isSelected);
	}
	
	/**
	 * Re-queries and reconciles the library children, then reloads that subtree in the model. The
	 * populate code edits the nodes directly rather than through the model, so the tree only shows
	 * the change after this reload.
	 */
	public void showHiddenLibraries(boolean isShowHiddenLibraries) {
		populateLibrariesNode(librarysNode, isShowHiddenLibraries);
		m_librariesTreeModel.reload(librarysNode);
	}
	
	/**
	 * Fires on both select and deselect. Deselecting re-queries with NoFilter, and the
	 * reconciliation then drops the libraries that no longer come back in the result.
	 */
	class HiddenLibrariesListener implements ItemListener{
		@Override
		public void itemStateChanged(ItemEvent e) {
			showHiddenLibraries(showHiddenLibrariesCB.isSelected());
		}
	}
}
