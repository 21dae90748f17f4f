/*
 * Builds a checkbox tree of libraries, export locations and shelves that the user picks as sources
 * and destinations for a vault tracking report. The constructor fills three category nodes under
 * an "All" root, with one server request per category, wires the renderer, editor, expansion
 * listener and a mouse handler, and places the tree in a scroll pane. Mouse clicks on a node's
 * tri-state box toggle its selection. getSelectedItems walks the tri-state values to collect the
 * chosen nodes, and setReportTaskItem does the reverse, ticking nodes that match saved entity
 * lists. The hidden-libraries checkbox rebuilds only the libraries branch.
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
import telnerex.newreports.treenode.PopulateExportLocationsTreeNode;
import telnerex.newreports.treenode.TrackingReportTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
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
import javax.swing.tree.TreePath;

public class SourceDestinationTreeFilterPanel extends JPanel implements TreeWillExpandListener {
	JTree m_filterCriteriaTree = new JTree();
	/**
	 * Category nodes under the root: node type 2 holds export locations, 4 holds libraries and 10
	 * holds shelves; they must exist before createLocationsTreeModel runs.
	 */
	MovementHistoryFilterNode LocationsNode    = null;
	MovementHistoryFilterNode librarysNode     = null;
	MovementHistoryFilterNode ShelvesNode      = null;
	/**
	 * Model over m_locationsRootNode; showHiddenLibraries reloads part of it after replacing
	 * library children.
	 */
	DefaultTreeModel m_locationsTreeModel;
	PopulateExportLocationsTreeNode exportLocationsNode;
	
    MovementHistoryFilterNode m_locationsRootNode;
  
	/**
	 * Holds at most one listener; addChangeListener refuses a second.
	 */
	private ChangeListener changeListener;

	JPanel mainPanel = new JPanel(new BorderLayout());
	JScrollPane m_scrollPane = null;  
	/**
	 * Starts selected; the panel only exposes its state and a wrapper panel, and never reads it
	 * itself.
	 */
	JCheckBox returnToLibrary = new JCheckBox(NewreportsStringBank.ReturnToAnyLibrary.getI18n(),true);
	JCheckBox showHiddenLibrariesCB = new JCheckBox(NewreportsStringBank.ShowHiddenLibraries.getI18n());
	
	private IContext context;
	/**
	 * Pulls the context from the report node so every filter node and server request uses it.
	 */
	public SourceDestinationTreeFilterPanel(TrackingReportTreeNode trackingReportTreeNode) {
		context = trackingReportTreeNode.getContext();
		FilterTreeRenderer locationsRenderer = null;
		// Must precede createLocationsTreeModel, which attaches and populates these category
		// nodes; reversing the calls would attach nulls.
		initCommCellAwareFields();
		
		createLocationsTreeModel();

		locationsRenderer = new FilterTreeRenderer();
		m_filterCriteriaTree.setCellRenderer(locationsRenderer);
		m_filterCriteriaTree.setCellEditor(new FilterTreeCellEditor(m_filterCriteriaTree, locationsRenderer));

		m_filterCriteriaTree.setModel(m_locationsTreeModel);
	    m_filterCriteriaTree.updateUI();
		
		m_filterCriteriaTree.addTreeWillExpandListener(this);

		// Makes the editor commit when the selection changes or editing is interrupted, rather
		// than discarding.
		m_filterCriteriaTree.setInvokesStopCellEditing(true);
				
		// Editing must stay on: the mouse handler below only toggles a node while the tree reports
		// itself editable.
		m_filterCriteriaTree.setEditable(true);
		// Toggles on release, and only when the x position lands on the node's tri-state box, so
		// clicks on the label just select the row.
		m_filterCriteriaTree.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseReleased(MouseEvent e)
			{
				/* toggle the selection state in the tri-state node  */
				 if (isTriStateClick(e)) {
					TreePath aPath = m_filterCriteriaTree.getPathForLocation(e.getX(), e.getY());
					BaseFilterNode node = (BaseFilterNode) aPath.getLastPathComponent();
					if ((node != null) && (m_filterCriteriaTree.isEditable())) {
						node.toggleSelection();
					}
				}
			}
		});

		m_scrollPane = new JScrollPane(m_filterCriteriaTree);
		// Fixed preferred size so the tree scrolls inside the panel instead of growing with its
		// node count.
		m_scrollPane.setPreferredSize(new Dimension(500,420));
	
		mainPanel.add(m_scrollPane,BorderLayout.WEST);
		this.add(mainPanel,BorderLayout.CENTER);
		
		// Registered last, so the initial setSelected calls made while building do not trigger a
		// library reload.
		showHiddenLibrariesCB.addItemListener(new HiddenLibrariesListener());
	}

	 /**
	  * Node type codes set here (2, 4, 10) are what addToList and setReportTaskItem test against;
	  * the IdIdNameItem ids double as the "all" markers checked in setReportTaskItem (locations
	  * -1, libraries and shelves 0).
	  */
	 public void initCommCellAwareFields() {
		 LocationsNode        = new MovementHistoryFilterNode(this.context, 2, new IdIdNameItem(-1, -1, StringBank.EXPORT_LOCATION_1.getI18n()), 2); 
	 	 librarysNode         = new MovementHistoryFilterNode(this.context, 4, new IdIdNameItem(-1, 0, StringBank.LIBRARIES_1.getI18n()), 2);
	 	 ShelvesNode          = new MovementHistoryFilterNode(this.context, 10, new IdIdNameItem(-1, 0, StringBank.MEDIA_REPOSITORY_1.getI18n()), 2);
	 }
	/**
	 * Children are added in the order Libraries, Locations, Shelves, which sets their display
	 * order and the order setReportTaskItem visits them. The model is created only after
	 * population so it sees the full tree.
	 */
	public void createLocationsTreeModel() {
		// Create the root node
		m_locationsRootNode = new MovementHistoryFilterNode(this.context, 100, new IdIdNameItem(-1, 0, StringBank.ALL.getI18n()), 2);
		// Add roots to the tree
		m_locationsRootNode.addTreeNodeChildOnly(librarysNode);

		m_locationsRootNode.addTreeNodeChildOnly(LocationsNode);
		
		m_locationsRootNode.addTreeNodeChildOnly(ShelvesNode);
		// add children to the roots : Libraries
		populateLibrariesNode(librarysNode,false);
        
		// add children to the roots : Locations
		populateLocationsNode(LocationsNode);

		// add children to the roots : Shelves
		populateShelvesNode(ShelvesNode);   
	             
		// Create the tree model
		m_locationsTreeModel = new DefaultTreeModel(m_locationsRootNode);
		
		// setting the Tree in the root node
		m_locationsRootNode.setTree(m_filterCriteriaTree);
	}
	
	
	/**
	 * Fetches libraries from the server, sorts them and adds each as a leaf of type 6 under
	 * librarysNode2. With showHiddenLibraries true the request uses the HiddenLibraries filter,
	 * otherwise NoFilter. An empty reply leaves the node childless.
	 */
	public void populateLibrariesNode(MovementHistoryFilterNode librarysNode2,boolean showHiddenLibraries) {

		Vector<GenericEntityNode> librariesFromServer;
		int filter;
		if(showHiddenLibraries)
			 filter = GenericEntityFilter.HiddenLibraries.getEnumValue();
		else
			 filter = GenericEntityFilter.NoFilter.getEnumValue();
		
		librariesFromServer = getSourceDestiantionData(librarysNode2,EntityType.LIBRARY_ENTITY,ReportType.VAULT_TRACKING_REPORT.getEnumValue(),filter);
		
		Vector<IdIdNameItem> librariesFromServerToVector = new Vector<IdIdNameItem>();
		for (int i = 0; i < librariesFromServer.size(); i++) {
			GenericEntityNode tempLibrary = (GenericEntityNode)librariesFromServer.get(i);
			// The library id goes in the second id slot with 0 in the first; setReportTaskItem
			// compares libraries by getSecondId for this reason.
			librariesFromServerToVector.add(new IdIdNameItem(new IdNameItem(0, tempLibrary.getEntityInfo().getName()), tempLibrary.getEntityInfo().getId()));
		}
		// Sort the libraries
		Utilities.sort(librariesFromServerToVector);
		
		if( (librariesFromServerToVector== null) || ((librariesFromServerToVector!= null)&& (librariesFromServerToVector.size() == 0)) ) {			
			return;
		} else		
			for (int i = 0; i < librariesFromServerToVector.size(); i++) {
				MovementHistoryFilterNode libraryNode = new MovementHistoryFilterNode(this.context,
						6, (IdIdNameItem)librariesFromServerToVector.get(i), 2);
				libraryNode.setAllowsChildren(false);
				librarysNode2.addTreeNodeChildOnly(libraryNode);
			}

		return;
	}
	/**
	 * Sends one GenericEntityReq for the given entity type and report type and copies the reply
	 * into a new Vector. A null source node returns an empty Vector without sending anything. Only
	 * the first entityFilter value is used; with none given, NoFilter is sent.
	 */
	protected Vector<GenericEntityNode> getSourceDestiantionData(MovementHistoryFilterNode aSourceNode, EntityType entitytype, int reportType, Integer... entityFilter) {
		Vector<GenericEntityNode> response = new Vector<GenericEntityNode>();
		if (aSourceNode == null)
			return response;
		BaseFrame.instance().setFullBusyCursor();

		GenericEntityReq req = new GenericEntityReq();
		req.setEntityType(entitytype);
		req.setReportType(reportType);
		// Example: populateLocationsNode passes no filter, so length is 0 and NoFilter is sent;
		// populateLibrariesNode passes one, which is used.
		req.setEntityFilters(entityFilter.length > 0 ? entityFilter[0] : GenericEntityFilter.NoFilter.getEnumValue());
		
		// The tree node is passed as the request's source, the third argument supplies the object
		// the reply is read into.
		GenericEntityResp resp = (GenericEntityResp)ReportsUtil.sendRequestObject(aSourceNode, req, new GenericEntityResp(), false);
		
		for (int i = 0; i < resp.getResponse().size(); i++) {
			response.add(resp.getResponse().get(i));
		}
		
		return response;
	}

	/**
	 * Adds one leaf of type 7 per export location returned by the server, in server order.
	 */
	public void populateLocationsNode(MovementHistoryFilterNode locationsNode) {

		Vector<GenericEntityNode> locationsFromServer;

		locationsFromServer = getSourceDestiantionData(locationsNode,EntityType.LOCATION_ENTITY,ReportType.VAULT_TRACKING_REPORT.getEnumValue());
		Vector<IdIdNameItem> locationsFromServerToVector = new Vector<IdIdNameItem>();
		for (int i = 0; i < locationsFromServer.size(); i++) {
			GenericEntityNode tempLocations = (GenericEntityNode)locationsFromServer.get(i);
			// Unlike libraries and shelves, the location id goes in the first id slot with 0
			// second; setReportTaskItem reads locations through getFirstId to match.
			locationsFromServerToVector.add(new IdIdNameItem(new IdNameItem(tempLocations.getEntityInfo().getId(),tempLocations.getEntityInfo().getName()), 0));
		}
		
		if( (locationsFromServerToVector== null) || ((locationsFromServerToVector!= null)&& (locationsFromServerToVector.size() == 0)) ) {			
			return;
		} else		
			for (int i = 0; i < locationsFromServerToVector.size(); i++) {
				MovementHistoryFilterNode locationsnode = new MovementHistoryFilterNode(this.context,
						7, (IdIdNameItem)locationsFromServerToVector.get(i), 2);
				locationsnode.setAllowsChildren(false);
				locationsNode.addTreeNodeChildOnly(locationsnode);
			}

		return;
	}	

	/**
	 * Adds one leaf of type 11 per shelf returned by the server, in server order.
	 */
	public void populateShelvesNode(MovementHistoryFilterNode shelvesNode) {

		Vector<GenericEntityNode> shelvesFromServer;

		shelvesFromServer = getSourceDestiantionData(shelvesNode, EntityType.SHELF_ENTITY,ReportType.VAULT_TRACKING_REPORT.getEnumValue());

		Vector<IdIdNameItem> shelvesFromServerToVector = new Vector<IdIdNameItem>();
		for (int i = 0; i < shelvesFromServer.size(); i++) {
			GenericEntityNode tempshelf = (GenericEntityNode)shelvesFromServer.get(i);
			// Shelf id goes in the second id slot, matching the getSecondId comparison in
			// setReportTaskItem.
			shelvesFromServerToVector.add(new IdIdNameItem(new IdNameItem(0, tempshelf.getEntityInfo().getName()), tempshelf.getEntityInfo().getId()));
		}

		if( (shelvesFromServerToVector== null) || ((shelvesFromServerToVector!= null)&& (shelvesFromServerToVector.size() == 0)) ) {			
			return;
		} else		
			for (int i = 0; i < shelvesFromServerToVector.size(); i++) {
				MovementHistoryFilterNode shelfNode = new MovementHistoryFilterNode(this.context,
						11, (IdIdNameItem)shelvesFromServerToVector.get(i), 2);
				shelfNode.setAllowsChildren(false);
				shelvesNode.addTreeNodeChildOnly(shelfNode);
			}

		return;
	}	

	/**
	 * Draws filter nodes with the icon each node supplies, for both enabled and disabled states;
	 * other values keep the default look.
	 */
	public static class FilterTreeRenderer extends DefaultTreeCellRenderer {
		public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
				boolean leaf, int row, boolean hasFocus) {
			Component c = super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row,
					hasFocus);
			
				if (value instanceof BaseFilterNode){
					BaseFilterNode node = (BaseFilterNode)value;
					setIcon(node.getTreeIcon());
			        setDisabledIcon(node.getTreeIcon());

				}
			return c;
		}
	}
	
	/**
	 * this class is to help keep track of the cell editor for the tree
	 */
	
	public static class FilterTreeCellEditor extends DefaultTreeCellEditor {
		
		/**
		 * Last node handed to the editor.
		 */
		DefaultMutableTreeNode currentSelectedNode = null;
		public FilterTreeCellEditor(JTree tree,  DefaultTreeCellRenderer renderer ) {
			super(tree, renderer);
		}
		public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded,
				boolean leaf, int row) {
				Component comp = super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
				// The cast assumes every tree value is a DefaultMutableTreeNode.
				currentSelectedNode = (DefaultMutableTreeNode)value;
				if (value instanceof BaseFilterNode){
					// For filter nodes the editor shows the renderer's component, drawn as
					// focused, so an edited row looks the same as when displayed.
					return renderer.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, true);
				}
				return comp;
		}
	}
	
	/**
	 * Notifies the single registered listener, if any, with this panel as source.
	 */
	protected void fireStateChanged() {
		if (changeListener != null) {
			changeListener.stateChanged(new ChangeEvent(this));
		}
	}

	/**
	 * Only one listener is allowed; a second add without a remove throws IllegalStateException.
	 */
	public void addChangeListener(ChangeListener listener) {
		if (changeListener != null) {
			throw new IllegalStateException();
		}
		changeListener = listener;
	}

	/**
	 * Clears the listener whatever argument is passed.
	 */
	public void removeChangeListener(ChangeListener listener) {
		changeListener = null;
	}

	public void treeWillCollapse(TreeExpansionEvent arg0) throws ExpandVetoException {
	}

	/**
	 * Lets the node fill in its children just before it opens.
	 */
	public void treeWillExpand(TreeExpansionEvent arg0) throws ExpandVetoException {
		BaseFilterNode node = (BaseFilterNode)arg0.getPath().getLastPathComponent();
		
		if(node != null)
			node.populate();
	}

	/**
	 * True when the click's x lies strictly between 20*depth and 13+20*depth, the span taken to be
	 * the node's tri-state box. Example: a library leaf has path All > Libraries > leaf, count 3,
	 * depth 2, so x must be 41 to 52. A click off any row makes the path lookup fail and returns
	 * false.
	 */
	private boolean isTriStateClick(MouseEvent e) {

		int x = e.getX();
		try {
			TreePath pathForLocation = m_filterCriteriaTree.getPathForLocation(e.getX(), e.getY());
			int depth = pathForLocation.getPathCount() - 1;
			return x > 20 * depth && x < 13 + 20 * depth;
		} catch (Exception exception) {
		}

		return false;
	}

	/**
	 * Starts the recursive walk at the model root; the result holds tree nodes, not entities.
	 */
	public ArrayList getSelectedItems() {

		ArrayList itemsSelected = new ArrayList();
		addToList((MovementHistoryFilterNode) m_filterCriteriaTree.getModel().getRoot(), itemsSelected);

		return itemsSelected;
	}

	/**
	 * Adds the shallowest fully selected nodes under node to list. Unselected branches are
	 * skipped, partly selected ones are searched child by child. A node labelled with the "All"
	 * text is replaced by its children, so a fully selected root yields the three category nodes
	 * rather than itself.
	 */
	public void addToList(MovementHistoryFilterNode node, ArrayList list){

		// tri-state 0 is unselected, 2 is fully selected
		if(((node.getNodeType() != 0) && (node.getTriState() == 0))) 
			return;

		if( (node.getNodeType() != 0) && (node.getTriState() == 2) ) {
			// Matches by displayed label, so a library or shelf whose name equals the localized
			// "All" text would also be expanded into its children.
			if(node.toString().equals(StringBank.ALL.getI18n())){
				for (int k = 0; k < node.getChildCount(); k++)
					list.add((MovementHistoryFilterNode)(MovementHistoryFilterNode)node.getChildAt(k));
			} else {
				list.add(node);
			}
			return;
		}

		// Reached for partly selected nodes and for node type 0; recursion ends at leaves, which
		// have no children.
		for (int i = 0; i < node.getChildCount(); i++) 
			addToList((MovementHistoryFilterNode) node.getChildAt(i),list);
	}

	/**
	 * Restores a saved selection onto the tree. The root is first set to tri-state 0, then each
	 * category is handled. If its list has exactly one entry carrying the "all" id, the whole
	 * category is toggled. Otherwise each leaf is compared with the matching list by id and
	 * case-insensitive name and toggled on a match.
	 */
	public void setReportTaskItem(ArrayList<LibraryEntity> a_librariesSelected, ArrayList<LocationEntity> a_locationsSelected, ArrayList<ShelfEntity> a_shelvesSelected) {

        MovementHistoryFilterNode baseNode = (MovementHistoryFilterNode) m_filterCriteriaTree.getModel().getRoot();
        baseNode.setTriState(0);
        boolean levelFlag = false;
        for (int i = 0; i < baseNode.getChildCount(); i++) { /* Loop through all the sources and destinations */
        	levelFlag = false;
        	MovementHistoryFilterNode childNode = (MovementHistoryFilterNode) baseNode.getChildAt(i);
        	// Example: a libraries list holding one entity with id 0 toggles the whole Libraries
        	// category and skips its leaves; a list of two libraries falls through to per-leaf
        	// matching.
        	if ((childNode.getNodeType() == 4) && (a_librariesSelected.size() == 1)) {
        		if(((a_librariesSelected.get(0)).getLibraryId()) == 0) {//ALL
        			levelFlag = true;
            		childNode.toggleSelection();
        		}
        	} else if ((childNode.getNodeType() == 2) && (a_locationsSelected.size() == 1)) {
        		if(((a_locationsSelected.get(0)).getLocationId()) == -1) {//ALL
        			levelFlag = true;
            		childNode.toggleSelection();
        		}
        	} else if ((childNode.getNodeType() == 10) && (a_shelvesSelected.size() == 1)) {
        		if(((a_shelvesSelected.get(0)).getShelfId()) == 0) {//ALL
        			levelFlag = true;
            		childNode.toggleSelection();
        		}
        	}
        	
        	// Runs whenever the category was not toggled whole, including when its list is empty,
        	// in which case no leaf matches.
        	if(!levelFlag) {
                for (int j = 0; j < childNode.getChildCount(); j++) { /* Loop through the entries of this category */
                	  MovementHistoryFilterNode libraryNode = (MovementHistoryFilterNode) childNode.getChildAt(j);
                      IdIdNameItem selectedItem = (IdIdNameItem) libraryNode.getNodeData();
                      LocationEntity locationEntity = null;
                      ShelfEntity shelfEntity = null;
                      LibraryEntity libraryEntity = null;
                      
                      // All three entity forms are built from each leaf's item, but only the one
                      // matching the leaf's type is compared below.
                      locationEntity = new LocationEntity();
                      locationEntity.setLocationId(selectedItem.getFirstId());
                      locationEntity.setLocationName(selectedItem.getName());
                      locationEntity.set_type_(EntityType.LOCATION_ENTITY);
                      
                      shelfEntity = new ShelfEntity();
                      shelfEntity.setShelfId(selectedItem.getSecondId());
                      shelfEntity.setShelfName(selectedItem.getName());
                      shelfEntity.set_type_(EntityType.SHELF_ENTITY);
                      
                      libraryEntity = new LibraryEntity();
                      libraryEntity.setLibraryId(selectedItem.getSecondId());
                      libraryEntity.setLibraryName(selectedItem.getName());
                      libraryEntity.set_type_(EntityType.LIBRARY_ENTITY);
                      
                      // Type 7 marks location leaves and type 11 shelf leaves; every other leaf is
                      // matched against the libraries list.
                      if(libraryNode.getNodeType() == 7) {
	                      for (LocationEntity tempLibraryObj : a_locationsSelected) {/* Compare with the selected items */
	                    	  if ((tempLibraryObj.getLocationId() == locationEntity.getLocationId())
	                                  && (tempLibraryObj.getLocationName().equalsIgnoreCase(locationEntity.getLocationName()))) {
	  
	                    		  libraryNode.toggleSelection(); /* Select the corresponding nodes */
	                          }
	                      }
                      } else if(libraryNode.getNodeType() == 11) {
                    	  for (ShelfEntity tempLibraryObj : a_shelvesSelected) {/* Compare with the selected items */
	                    	  if ((tempLibraryObj.getShelfId() == shelfEntity.getShelfId())
	                                  && (tempLibraryObj.getShelfName().equalsIgnoreCase(shelfEntity.getShelfName()))) {
	  
	                    		  libraryNode.toggleSelection(); /* Select the corresponding nodes */
	                          }
	                      }
                      } else {
                    	  // Each matching entry toggles the leaf once, so two equal entries in the
                    	  // list would toggle it twice.
                    	  for (LibraryEntity tempLibraryObj : a_librariesSelected) {/* Compare with the selected items */
	                    	  if ((tempLibraryObj.getLibraryId() == libraryEntity.getLibraryId())
	                                  && (tempLibraryObj.getLibraryName().equalsIgnoreCase(libraryEntity.getLibraryName()))) {
	  
	                    		  libraryNode.toggleSelection(); /* Select the corresponding nodes */
	                          }
	                      }
                      }
                      selectedItem = null;
                      locationEntity = null;
                      shelfEntity = null;
                      libraryEntity = null;
                }
    		}
        }
	}

	/**
	 * Wraps the shared checkbox in a new left-aligned panel on each call; as a Swing component has
	 * one parent, a later call moves the checkbox into the new panel.
	 */
	public JPanel getReturnToLibCB() {
		JPanel returnPan = new JPanel(new FlowLayout(FlowLayout.LEFT, 25, 5));
		returnPan.add(returnToLibrary);
		return returnPan;
	}
	
	public boolean isReturnToLibCBSelected() {
		return returnToLibrary.isSelected();
	}
	
	public void setReturnToLibraryState(boolean returnCBState) {
		returnToLibrary.setSelected(returnCBState);
	}

	public boolean isHiddenLibraryCBSelected() {
		return showHiddenLibrariesCB.isSelected();
	}
	
	public void setHiddenLibraryCB(boolean selected) {
		showHiddenLibrariesCB.setSelected(selected);
	}

	/**
	 * Replaces every library leaf with a fresh server fetch, so ticks on the old library leaves
	 * are lost.
	 */
	public void showHiddenLibraries(boolean showHidden) {
		librarysNode.removeAllChildren();
		populateLibrariesNode(librarysNode, showHidden);
		// Tells the tree the libraries subtree changed; without it the view would keep showing the
		// removed nodes.
		m_locationsTreeModel.reload(librarysNode);
	}
	
	/**
	 * Runs on every checkbox state change, including calls to setHiddenLibraryCB that change the
	 * state, and each triggers a server request.
	 */
	class HiddenLibrariesListener implements ItemListener {

		@Override
		public void itemStateChanged(ItemEvent arg0) {
			showHiddenLibraries(showHiddenLibrariesCB.isSelected());
		}}
}
