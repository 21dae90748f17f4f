package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.mediamanagement.vaulttracker.treenode.BaseFilterNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementHistoryFilterNode;
import telnerex.net.IdNameItem;
import telnerex.reports.treenode.PopulateExportLocationsTreeNode;
import telnerex.reports.treenode.TrackingReportTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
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

/**
 *	Report Filter panel to handle selection of Medias
 */
public class SourceDestinationTreeFilterPanel extends JPanel implements TreeWillExpandListener {

    JTree m_filterCriteriaTree = new JTree();

    MovementHistoryFilterNode LocationsNode = new MovementHistoryFilterNode(getContext(), 2, new IdIdNameItem(-1, -1, StringBank.EXPORT_LOCATION_1.getI18n()), 2);

    MovementHistoryFilterNode librarysNode = new MovementHistoryFilterNode(getContext(), 4, new IdIdNameItem(-1, 0, StringBank.LIBRARIES_1.getI18n()), 2);

    MovementHistoryFilterNode ShelvesNode = new MovementHistoryFilterNode(getContext(), 10, new IdIdNameItem(-1, 0, StringBank.MEDIA_REPOSITORY_1.getI18n()), 2);

    DefaultTreeModel m_locationsTreeModel;
    
    PopulateExportLocationsTreeNode exportLocationsNode;

    MovementHistoryFilterNode m_locationsRootNode;

    private ChangeListener changeListener;

    JPanel mainPanel = new JPanel(new BorderLayout());
    JScrollPane m_scrollPane = null;
    JCheckBox returnToLibrary = new JCheckBox(ReportsStringBank.Return_to_any_Library.getI18n(), true);

    private IContext context;
    
    public IContext getContext() {
        return context;
    }
    
    public SourceDestinationTreeFilterPanel(TrackingReportTreeNode node) {
        context = node.getContext();
        //Lets populate the libraries and export locations node
        ReportsUtil.populateLibraryList(node.getContext());
        // The static lists are filled before createLocationsTreeModel runs, because the
        // populate*Node methods read ReportsUtil.getLibraries, getLocations and getShelfs.
        exportLocationsNode=new PopulateExportLocationsTreeNode();        
        ReportsUtil.populateLocationList();
        ReportsUtil.populateMediaRepositoryList(node.getContext());
        createLocationsTreeModel();
        // set a custom renderer for the filter criteria tree
        FilterTreeRenderer filterRenderer = new FilterTreeRenderer();
        m_filterCriteriaTree.setCellRenderer(filterRenderer);
        // set a custom cell editor for supporting tristate buttons in tree
        m_filterCriteriaTree.setCellEditor(new SourceDestinationTreeFilterPanel.FilterTreeCellEditor(
                m_filterCriteriaTree, filterRenderer));
        m_filterCriteriaTree.setModel(m_locationsTreeModel);
        m_filterCriteriaTree.updateUI();
        m_filterCriteriaTree.addTreeWillExpandListener(this);
        // If editing is interrupted, for example by a selection change, the editor is stopped
        // rather than cancelled.
        m_filterCriteriaTree.setInvokesStopCellEditing(true);
        m_filterCriteriaTree.setEditable(true);
        m_filterCriteriaTree.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                // isTriStateClick returns true only when a path exists at the point, so
                // getPathForLocation below is not null here.
                if (isTriStateClick(e)) {
                    // get the BaseFilterNode selected from the tree
                    BaseFilterNode treeNode = (BaseFilterNode) m_filterCriteriaTree.getPathForLocation(e.getX(), 
                        e.getY()).getLastPathComponent();
                    if (treeNode != null && m_filterCriteriaTree.isEditable()) {
                        // toggle the media filter
                        treeNode.toggleSelection();
                    }
                }
            }
        });
        m_scrollPane = new JScrollPane(m_filterCriteriaTree);
        // The tree scrolls within a fixed 500 by 420 pixel area on the west side of the panel.
        m_scrollPane.setPreferredSize(new Dimension(500, 420));
        mainPanel.add(m_scrollPane, BorderLayout.WEST);
        this.add(mainPanel, BorderLayout.CENTER);
    }//SourceDestinationTreeFilterPanel()

    /**
     * 	Create the Media filter tree model.
     */
    public void createLocationsTreeModel() {

        // create the root node
        m_locationsRootNode = new MovementHistoryFilterNode(getContext(), 100,
                new IdIdNameItem(-1, 0, StringBank.ALL.getI18n()),
                2);
        
        // create child nodes
        m_locationsRootNode.addTreeNodeChildOnly(librarysNode);
        // The children are attached before being populated, so each category node is in place even
        // if its list turns out to be empty.
        m_locationsRootNode.addTreeNodeChildOnly(LocationsNode);
        m_locationsRootNode.addTreeNodeChildOnly(ShelvesNode);

        populateLibrariesNode(librarysNode);
        populateLocationsNode(LocationsNode);
        populateShelvesNode(ShelvesNode);
        
        // create the tree model and assign the tree its data model
        m_locationsTreeModel = new DefaultTreeModel(m_locationsRootNode);
        // setTree is called after the model is built, so the root is handed the tree it belongs
        // to.
        m_locationsRootNode.setTree(m_filterCriteriaTree);
    }//createLocationsTreeModel

    /**
     * Populate the Library node
     */
    public void populateLibrariesNode(MovementHistoryFilterNode node) {
        Vector list = ReportsUtil.getLibraries();
        // A null or empty list leaves this category node with no children.
        if ((list == null) || ((list != null) && (list.size() == 0))) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {

            MovementHistoryFilterNode childNode = new MovementHistoryFilterNode(getContext(), 6, (IdIdNameItem) list.get(i),
                    2);
            
            // Entries are leaves, so they never trigger treeWillExpand population.
            childNode.setAllowsChildren(false);
            node.addTreeNodeChildOnly(childNode);
        }
    }//populateLibrariesNode

    
    /**
     * Populate the Location node
     */
    public void populateLocationsNode(MovementHistoryFilterNode node) {
         Vector list = ReportsUtil.getLocations();
        // A null or empty list leaves the export locations node with no children.
        if ((list == null) || ((list != null) && (list.size() == 0))) {
            return;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
           
           MovementHistoryFilterNode childNode = new MovementHistoryFilterNode(getContext(), 7, (IdIdNameItem) list.get(i),2);
           // Entries are leaves, so they never trigger treeWillExpand population.
           childNode.setAllowsChildren(false);
           node.addTreeNodeChildOnly(childNode);
            
        }
    }//populateLocationsNode

    
    /**
     * Populate the Shelves node
     */
    public void populateShelvesNode(MovementHistoryFilterNode node) {
        Vector list = ReportsUtil.getShelfs();
        // A null or empty list leaves the shelves node with no children.
        if ((list == null) || ((list != null) && (list.size() == 0))) {
            return;
        }
         int size = list.size();
        for (int i = 0; i < size; i++) {
          MovementHistoryFilterNode childNode = new MovementHistoryFilterNode(getContext(), 11, (IdIdNameItem) list.get(i),2);
       
          // Entries are leaves, so they never trigger treeWillExpand population.
          childNode.setAllowsChildren(false);
          node.addTreeNodeChildOnly(childNode);
            
        }
    }//populateShelvesNode

    
    
    /**
     * @class FilterTreeRenderer
     * The purpose of this class is to replace the expand/collapse icons of the
     * nodes in the filter criteria tree and instead display the tree nodes with
     * tristate buttons for maintaining the selection state of the node
     */
    public static class FilterTreeRenderer extends DefaultTreeCellRenderer {

        public FilterTreeRenderer() {
            super();
        }//FilterTreeRenderer() 

        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
            Component renderer = super.getTreeCellRendererComponent(tree, value, selected, expanded,
                    leaf, row, hasFocus);
            // use tri-state button icon in this tree
            if (value instanceof BaseFilterNode) {
                setIcon(((BaseFilterNode) value).getTreeIcon());
                // The disabled icon is set to the same tristate icon, so the selection state stays
                // visible when the tree is disabled.
                setDisabledIcon(((BaseFilterNode) value).getTreeIcon());
            }
            return renderer;
        }//getTreeCellRendererComponent()
    }//class FilterTreeRenderer


    /**
     * TreeCellEditor
     * <p>
     * This class allows the user to click once on a tree node to click the filter button
     */
    public static class FilterTreeCellEditor extends DefaultTreeCellEditor {

        DefaultMutableTreeNode currentSelectedNode = null;

        public FilterTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer) {
            super(tree, renderer);
        }

        public Component getTreeCellEditorComponent(JTree tree, Object value, boolean selected,
                boolean expanded, boolean leaf, int row) {

            Component editor = super.getTreeCellEditorComponent(tree, value, selected, expanded,
                    leaf, row);
            // The node being edited is remembered on every call, including non-filter nodes.
            currentSelectedNode = (DefaultMutableTreeNode) value;
            // For filter nodes, the renderer component is shown instead of the default text
            // editor, so a click keeps the tristate look instead of opening a text field.
            if (value instanceof BaseFilterNode)
                return renderer.getTreeCellRendererComponent(tree, value, selected, expanded, leaf,
                        row, true);
            else
                return editor;
        }
    }//FilterTreeCellEditor
   
    /**
    * Notifies all listeners that have registered interest for
    * notification on this event type.
    */
   protected void fireStateChanged() {
       if (changeListener != null){
           changeListener.stateChanged(new ChangeEvent(this));
       }
   }//fireStateChange

   /**
    * add the change listener object to the listener list
    */
   public void addChangeListener(ChangeListener l) {
       // Only one listener is supported; registering a second one without removing the first
       // throws IllegalStateException.
       if(changeListener != null) {
           throw( new IllegalStateException() );
       }
       changeListener = l;
   }//addChangeListener

   /**
    * Removes the listener that's notified each time a change to
    * this panel occurs.
    *
    * @param l  the listener to be removed
    * @see #addChangeListener
    */
   public void removeChangeListener(ChangeListener l) {
       // The single listener is cleared whatever l is, even if it was never added.
       changeListener = null;
   }//removeChangeListener

	public void treeWillCollapse(TreeExpansionEvent treeexpansionevent) throws ExpandVetoException {
	}   
	 
    /**
     * Populate node when the tree expansion occurs
     */
    public void treeWillExpand(TreeExpansionEvent treeexpansionevent) throws ExpandVetoException {
        // Population happens just before the node opens, so its children exist when it is shown.
        BaseFilterNode curNode = (BaseFilterNode) (treeexpansionevent.getPath()
                        .getLastPathComponent());
        if (curNode != null) { curNode.populate(); }
    }//treeWillExpand()


    /**
     * Check whether the click was valid on the tri-state button
     * @param e Mouse event
     */
    private boolean isTriStateClick(MouseEvent e) {
        // the tri-state button lies in a narrow band that is indented 20 pixels per tree level
        int mouseX = e.getX();
        int row = 0;
        try {
            // Depth is counted from the root, which is at depth 0. If there is no path at the
            // point, the resulting exception is treated as a click outside the button.
            row = m_filterCriteriaTree.getPathForLocation(e.getX(), e.getY()).getPathCount() - 1;
        } catch (Exception ex) {
            return false;
        }
        // The button band is 13 pixels wide, starting after 20 pixels per level, with both edges
        // excluded. For example, a category child has pathCount 3, so row is 2 and x must be
        // between 41 and 52.
        if (mouseX > 20 * row && mouseX < 20 * row + 13)
            return true;
        else
            return false;
    }//isTriStateClick()

     //collect the selected filter nodes of the tree
     public ArrayList getSelectedItems() {

        ArrayList list = new ArrayList();
        addToList((MovementHistoryFilterNode) m_filterCriteriaTree.getModel().getRoot(),list);
        return list;
    }//getSelectedItems()

    /**
     * Add the node to a list
     */
    public void addToList(MovementHistoryFilterNode topNode, ArrayList list){
        
        // Nodes of type 0 skip the state checks and are always descended into.
        if(topNode.getNodeType()!=0){
        	// An unselected node removes its whole subtree from the result.
        	if(topNode.getTriState()==0){               
            		return;
       		}//topNode.getTriState() == 0
       		if(topNode.getTriState()==2){               
       			// a fully selected "All" node contributes its children instead of itself
					if(topNode.toString().equals(StringBank.ALL.getI18n())){
						// Only the direct children are added, without recursing further.
						for(int i=0;i<topNode.getChildCount();i++){
							list.add((MovementHistoryFilterNode) (MovementHistoryFilterNode) topNode.getChildAt(i));
						}
         			}else{
		            	list.add(topNode);
       				}
       			// A fully selected node is not descended into, so its children are never added a
       			// second time.
       			return;
       		}//topNode.getTriState() == 2
        }//topNode.getNodeType() != 0
        
        // This point is reached for partially selected nodes and for type 0 nodes, whose children
        // are examined one by one.
        for(int i=0;i<topNode.getChildCount();i++){
			addToList((MovementHistoryFilterNode)topNode.getChildAt(i),list);
        }//for
    }//addToList()

    /**
     * Based on the ArrayList selection, populate the tree selection for
     * editing an existing task
     *
     * @param libraries ArrayList of libraries
     * @param exportLocations ArrayList of export locations
     * @param shelves ArrayList of shelves
     */
    public void setReportTaskItem(ArrayList libraries, ArrayList exportLocations, ArrayList shelves) {
      
        // get the root node
        MovementHistoryFilterNode rootNode = (MovementHistoryFilterNode) m_filterCriteriaTree.getModel().getRoot();
        // The root starts cleared, and only the nodes toggled below change state. This assumes the
        // tree has not already been set from an earlier task.
        rootNode.setTriState(0);
        int numNodes = rootNode.getChildCount();
        for (int n = 0; n < numNodes; n++) {
            MovementHistoryFilterNode node = (MovementHistoryFilterNode) rootNode.getChildAt(n);
            // A single library entry with id 0 means every library, so the whole libraries
            // category is toggled.
            if ((node.getNodeType() == 4) && (libraries.size() == 1)){
                if (((IdNameItem) libraries.get(0)).getId() == 0) {
                    node.toggleSelection();
                    
                }
            } else if ((node.getNodeType() == 2) && (exportLocations.size() == 1)){
                // A single export location entry with first id -1 means every location.
                if (((IdIdNameItem) exportLocations.get(0)).getFirstId() == -1) {
                    node.toggleSelection();
                }//if
            } else if ((node.getNodeType() == 10) && (shelves.size() == 1)){
                // A single shelf entry with id 0 means every media repository.
                if (((IdNameItem) shelves.get(0)).getId() == 0) {
                    node.toggleSelection();
                }//if
            }//else if
            int subNodes = node.getChildCount();
            // Individual children are matched even after a category toggle, so a child also
            // present in the lists is toggled a second time.
            for (int i = 0; i < subNodes; i++) {
                MovementHistoryFilterNode child = (MovementHistoryFilterNode) node.getChildAt(i);
                MovementHistoryFilterNode specificData = null;
                IdIdNameItem nodeData = ((IdIdNameItem) child.getNodeData());
                // Libraries and shelves are matched by second id and name, while export locations
                // are matched by the full item.
                IdNameItem item = new IdNameItem(nodeData.getSecondId(), nodeData.getName());
                if (libraries.contains(item) || exportLocations.contains(nodeData) || shelves.contains(item)) {
                    child.toggleSelection();
                    specificData = null;
                }//if
            }//for
        }//for

    }//setReportTaskItem()
    
    //returning the return to any library cb inside a panel
    public JPanel getReturnToLibCB() {
        // The checkbox is indented 25 pixels, with a vertical gap of 5 pixels.
        JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT, 25, 5));
        p.add(returnToLibrary);

        return p;
    }
    
    public boolean isReturnToLibCBSelected() {
        return returnToLibrary.isSelected();
    }
    
    public void setReturnToLibraryState(boolean state) {
        returnToLibrary.setSelected(state);
    }    
    
}//class SourceDestinationTreeFilterPanel
