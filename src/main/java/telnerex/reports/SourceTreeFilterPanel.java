/*
 * Builds two filter trees with tri-state checkboxes, one for current locations and shelves and one
 * for libraries, and puts each in its own scroll panel. The constructor fills the ReportsUtil
 * lists first, then each create…TreeModel method builds a root labelled with the ALL text, hangs
 * group nodes and leaves under it, and wires the renderer, editor, expansion listener and a mouse
 * listener that toggles a node when its checkbox band is clicked. The getSelected… methods walk a
 * tree to collect the chosen nodes, and setReportTaskItem goes the other way, toggling nodes to
 * match saved lists.
 */
package telnerex.reports;

import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.mediamanagement.vaulttracker.treenode.BaseFilterNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementHistoryFilterNode;
import telnerex.net.IdNameItem;
import telnerex.reports.treenode.TrackingReportTreeNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Vector;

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

/**
 * Filter trees for current locations and libraries.
 */
public class SourceTreeFilterPanel implements TreeWillExpandListener
{
	JTree m_filterCriteriaTree = new JTree();
	JTree m_filterCriteriaTree2 = new JTree();
	/**
	 * Locations group node, built with type 2; setReportTaskItem finds it by that type. Its item
	 * carries -1 as first id, the same value a saved locations list must hold to reselect the
	 * whole group.
	 */
	MovementHistoryFilterNode LocationsNode = new MovementHistoryFilterNode(getContext(), 2, new IdIdNameItem(-1, -1, StringBank.EXPORT_LOCATION_1.getI18n()), 2);
	/**
	 * Libraries group node, type 4, filled by populateLibrariesNode.
	 */
	MovementHistoryFilterNode librarysNode = new MovementHistoryFilterNode(getContext(), 4,  new IdIdNameItem(-1, 0,StringBank.LIBRARIES_1.getI18n()), 2);
    /**
     * Shelves group node, type 10, filled by populateShelvesNode and placed second under the
     * locations root.
     */
    MovementHistoryFilterNode ShelvesNode = new MovementHistoryFilterNode(getContext(), 10, new IdIdNameItem(-1, 0,StringBank.MEDIA_REPOSITORY_1.getI18n()), 2); 
    
    DefaultTreeModel m_locationsTreeModel;
    DefaultTreeModel m_librariesTreeModel;
    MovementHistoryFilterNode m_locationsRootNode;
    MovementHistoryFilterNode m_libratiesRootNode;
	
	/**
	 * Holds one listener at most; addChangeListener rejects a second.
	 */
	private ChangeListener changeListener;
	JPanel currentLocPanel = new JPanel(new BorderLayout());
	JPanel librariesPanel = new JPanel(new BorderLayout());
	JScrollPane m_scrollPane = null;
	JScrollPane m_scrollPane1 = null;

    private IContext context;
    
    public IContext getContext() {
		return context;
	}

	public SourceTreeFilterPanel(TrackingReportTreeNode tn)
    { 	
    	this.context = tn.getContext();
    	// These calls must come before the trees are built, because the populate…Node methods read
    	// ReportsUtil.getLibraries, getLocations and getShelfs.
    	ReportsUtil.populateLibraryList(tn.getContext());    	
    	ReportsUtil.populateLocationList();
    	ReportsUtil.populateMediaRepositoryList(tn.getContext());
    	
    	createLocationsTreeModel();
    	createLibrariesTreeModel();
       	
		m_scrollPane = new JScrollPane(m_filterCriteriaTree);
		currentLocPanel.add(m_scrollPane , BorderLayout.CENTER); 
		
		m_scrollPane1 = new JScrollPane(m_filterCriteriaTree2);
		librariesPanel.add(m_scrollPane1 , BorderLayout.CENTER);
    	
        
    }
    
    /**
     * Builds the locations tree: a root of type 100 whose only children are the locations and
     * shelves groups, each with one leaf per ReportsUtil entry. It then installs the model,
     * renderer, editor and listeners, and makes the tree editable so clicks reach the cell editor.
     */
    public void createLocationsTreeModel()
    {
    	// Create the root node.
	    m_locationsRootNode = new MovementHistoryFilterNode(getContext(), 100, 
	    			new IdIdNameItem(-1, 0, StringBank.ALL.getI18n()), 2);
	    // a. 1st Level nodes : locations & shelves, always added as children of the root node
        m_locationsRootNode.addTreeNodeChildOnly(LocationsNode);  
        m_locationsRootNode.addTreeNodeChildOnly(ShelvesNode);
        // b. Populate Children nodes
        populateLocationsNode(LocationsNode);
       	populateShelvesNode(ShelvesNode);
        m_locationsTreeModel = new DefaultTreeModel(m_locationsRootNode);
        m_locationsRootNode.setTree(m_filterCriteriaTree);
        FilterTreeRenderer tmcr = new FilterTreeRenderer();
        m_filterCriteriaTree.setCellRenderer(tmcr);

        // The editor shares the renderer, so a node being edited still shows its icon and label.
        m_filterCriteriaTree.setCellEditor(new FilterTreeCellEditor(m_filterCriteriaTree, tmcr));
        m_filterCriteriaTree.setModel(m_locationsTreeModel);
        m_filterCriteriaTree.updateUI();
        // This panel's treeWillExpand runs before any node of this tree opens.
        m_filterCriteriaTree.addTreeWillExpandListener(this);
        m_filterCriteriaTree.setInvokesStopCellEditing(true);
        m_filterCriteriaTree.setEditable(true);
		
		// Toggles a node only when the release falls inside its checkbox band (see
		// isTriStateClick) and the tree is editable.
		m_filterCriteriaTree.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				if (isTriStateClick(e) == true)
				{

					TreePath path = null;

					path = m_filterCriteriaTree.getPathForLocation(e.getX(), e.getY());
					BaseFilterNode treeNode = (BaseFilterNode)path.getLastPathComponent();
					if (treeNode != null)
					{
						if(m_filterCriteriaTree.isEditable())
						{
							treeNode.toggleSelection();
						}
					}
				}
			}
			});
    }
    
    /**
     * Same wiring as createLocationsTreeModel, but the root holds only the libraries group.
     */
    public void createLibrariesTreeModel()
    {

    	// Create the root node.
	    m_libratiesRootNode = new MovementHistoryFilterNode(getContext(), 100, 
	    		new IdIdNameItem(-1, 0, StringBank.ALL.getI18n()), 2);
        m_libratiesRootNode.addTreeNodeChildOnly(librarysNode);  
        populateLibrariesNode(librarysNode); 
        m_librariesTreeModel = new DefaultTreeModel(m_libratiesRootNode);
        m_libratiesRootNode.setTree(m_filterCriteriaTree2);
        FilterTreeRenderer tmcr = new FilterTreeRenderer();
        m_filterCriteriaTree2.setCellRenderer(tmcr);

        m_filterCriteriaTree2.setCellEditor(new FilterTreeCellEditor(m_filterCriteriaTree2, tmcr));
        m_filterCriteriaTree2.setModel(m_librariesTreeModel);
        m_filterCriteriaTree2.updateUI();
        m_filterCriteriaTree2.addTreeWillExpandListener(this);
        m_filterCriteriaTree2.setInvokesStopCellEditing(true);
        m_filterCriteriaTree2.setEditable(true);
		
		m_filterCriteriaTree2.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent e)
			{
				// Hit-tests against this tree, not the locations tree.
				if (isTriStateClickForLibrary(e) == true)
				{
					TreePath path = null;
					path = m_filterCriteriaTree2.getPathForLocation(e.getX(), e.getY());
					BaseFilterNode treeNode = (BaseFilterNode)path.getLastPathComponent();
					if (treeNode != null)
					{
						if(m_filterCriteriaTree2.isEditable())
						{
							treeNode.toggleSelection();
						}
					}
				}
			}
			});
    }

    /**
     * Adds one childless leaf of type 6 for each library. A null or empty list leaves the group
     * empty. Every element must be an IdIdNameItem or the cast fails.
     */
    public void populateLibrariesNode(MovementHistoryFilterNode librarysNode)
	{
    	Vector vect = ReportsUtil.getLibraries();
    	if(vect == null || vect.size() == 0)
    		return;
    	
    	int size = vect.size();
    	for(int i = 0; i < size; i++)
		{
    		MovementHistoryFilterNode autoChild = new MovementHistoryFilterNode(getContext(), 6, (IdIdNameItem)vect.get(i), 2);
        	autoChild.setAllowsChildren(false);
        	librarysNode.addTreeNodeChildOnly(autoChild);
		}
		return;
	}
    
    /**
     * Same as populateLibrariesNode, with type 7 leaves taken from ReportsUtil.getLocations.
     */
    public void populateLocationsNode(MovementHistoryFilterNode locationsNode)
   	{
       	Vector vect = ReportsUtil.getLocations();
       	if(vect == null || vect.size() == 0)
	    		return;
       	
    	int size = vect.size();
       	for(int i = 0; i < size; i++)
   		{
       		MovementHistoryFilterNode autoChild = new MovementHistoryFilterNode(getContext(), 7, (IdIdNameItem)vect.get(i), 2);
        	autoChild.setAllowsChildren(false);
        	locationsNode.addTreeNodeChildOnly(autoChild);
   		}
   		return;
    }
    
    /**
     * Same pattern, with type 11 leaves taken from ReportsUtil.getShelfs.
     */
    public void populateShelvesNode(MovementHistoryFilterNode ShelvesNode)
	{
    	Vector vect = ReportsUtil.getShelfs();
    	if(vect == null || vect.size() == 0)
    		return;
    			
    	int size = vect.size();
    	for(int i = 0; i < size; i++)
		{
    		MovementHistoryFilterNode autoChild = new MovementHistoryFilterNode(getContext(), 11, (IdIdNameItem)vect.get(i), 2);
        	autoChild.setAllowsChildren(false);
        	ShelvesNode.addTreeNodeChildOnly(autoChild);
		}
		return;
	}


    /**
     * Keeps the default label but uses each BaseFilterNode's own icon, both enabled and disabled.
     * Other values keep the default icons.
     */
    public static class FilterTreeRenderer extends DefaultTreeCellRenderer
    {
        public FilterTreeRenderer()
        {
            super();
        }
        
        public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected, boolean expanded, boolean leaf, int row, boolean hasFocus)
        {
            super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);

            if (value instanceof BaseFilterNode)
            {
                BaseFilterNode node = (BaseFilterNode)value;
                setIcon(node.getTreeIcon());
                setDisabledIcon(node.getTreeIcon());
            }
            
            return this;
        }
    }

    /**
     * For filter nodes, editing returns the renderer's component instead of a text field, so a
     * click never opens text entry on them.
     */
    public static class FilterTreeCellEditor extends DefaultTreeCellEditor
    {
        DefaultMutableTreeNode currentSelectedNode = null;
        public FilterTreeCellEditor(JTree tree, DefaultTreeCellRenderer renderer)
        {
            super(tree, renderer);
        }

        public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row)
        {
            Component editorComponent = super.getTreeCellEditorComponent(tree, value, isSelected, expanded, leaf, row);
            // The cast runs before the instanceof test, so every edited value must be a
            // DefaultMutableTreeNode.
            currentSelectedNode = (DefaultMutableTreeNode)value;
            
            if (value instanceof BaseFilterNode)
            {
                
                return renderer.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, true);
            }
            else
            {
                return editorComponent;
            }
        }
    }

    
    protected void fireStateChanged()
    {
        if (changeListener != null)
        {
            changeListener.stateChanged(new ChangeEvent(this));
        }
    }
   
    public void addChangeListener(ChangeListener changeListener)
    {
        if (this.changeListener != null)
            throw new IllegalStateException();
        this.changeListener = changeListener;
    }
    
    /**
     * Clears the listener whatever argument is passed.
     */
    public void removeChangeListener(ChangeListener l)
    {
        changeListener = null;
    }

    public void treeWillCollapse(TreeExpansionEvent event)
            throws ExpandVetoException {
        
    }

    public void treeWillExpand(TreeExpansionEvent event)
            throws ExpandVetoException {
        // Asks the expanding node to populate itself before Swing shows its children. It is used
        // by both trees.
        BaseFilterNode node = (BaseFilterNode)event.getPath().getLastPathComponent();
        
        if (node != null)
        {
            node.populate();
        }
    }
    
    /**
     * Counts a click as a checkbox hit when x lies strictly between 20·depth and 20·depth+13,
     * where depth is the path count minus one. For example, a leaf under a group has path count 3
     * and depth 2, so x from 41 to 52 counts. A click on no row gives a null path; the exception
     * is caught and the method returns false.
     */
    private boolean isTriStateClick(MouseEvent me)
	{
		
		int treeLevel = 0;

		int x = me.getX();

		try{
			TreePath path = null;

			path = m_filterCriteriaTree.getPathForLocation(me.getX(), me.getY());
			treeLevel = path.getPathCount() - 1;

			if (x > 20 * treeLevel && x < 20 * treeLevel + 13)
				return true;
		}catch (Exception e) {
			return false;
		}
		return false;
	}
    
    private boolean isTriStateClickForLibrary(MouseEvent me)
	{
		
		int treeLevel = 0;

		int x = me.getX();

		try{
			TreePath path = null;

			path = m_filterCriteriaTree2.getPathForLocation(me.getX(), me.getY());
			treeLevel = path.getPathCount() - 1;

			if (x > 20 * treeLevel && x < 20 * treeLevel + 13)
				return true;
		}catch (Exception e) {
			return false;
		}
		return false;
	}
    
    /**
     * The result may mix group nodes and leaves, as decided by addToList.
     */
    public ArrayList getSelectedCurrentLocations()
    {
    	ArrayList currentLocsList = new ArrayList();
    	addToList((MovementHistoryFilterNode)m_filterCriteriaTree.getModel().getRoot(), currentLocsList);    
    	return currentLocsList;
    }
    
    public ArrayList getSelectedLibraries()
    {
    	ArrayList librariesList = new ArrayList();
    	addToList((MovementHistoryFilterNode)m_filterCriteriaTree2.getModel().getRoot(), librariesList);
    	return librariesList;    
    }
     
    /**
     * Collects nodes depth-first, always descending through nodes of type 0. For other nodes,
     * tri-state 0 prunes the branch. Tri-state 2 adds the node itself, or, when its label equals
     * the ALL text, adds its direct children and stops. Any other state descends into the
     * children. For example, a fully checked ALL root yields its group nodes, not its leaves.
     */
    public void addToList(MovementHistoryFilterNode node, ArrayList list)
    {
    	if(node.getNodeType() != 0)
    	{
    		if(node.getTriState() == 0)
    			return;
    		if(node.getTriState() == 2)
    		{
    			if(node.toString().equals(StringBank.ALL.getI18n()))
    			{
    				for(int i=0; i < node.getChildCount(); i++)
    				{
    					list.add((MovementHistoryFilterNode)(MovementHistoryFilterNode)node.getChildAt(i));
    				}
    				return;
    			}
    			list.add(node);
    			return;
    		}
    	}
    	
    	for(int i=0; i < node.getChildCount(); i++)
		{
			addToList((MovementHistoryFilterNode)node.getChildAt(i), list);
		}
    }

    /**
     * Resets both roots to tri-state 0, then toggles matching nodes. A group is toggled when its
     * list holds exactly one entry: first id -1 for locations, id 0 for shelves and libraries.
     * None of the three lists may be null.
     */
    public void setReportTaskItem(ArrayList librariesList, ArrayList locationsList, ArrayList shelfsLabList)
    {
    	MovementHistoryFilterNode currentLocations = (MovementHistoryFilterNode) m_filterCriteriaTree.getModel().getRoot();
    	MovementHistoryFilterNode libraries = (MovementHistoryFilterNode) m_filterCriteriaTree2.getModel().getRoot();
    
    	currentLocations.setTriState(0);
    	libraries.setTriState(0);
    
		/** Get the First Level */
		for (int i = 0; i < currentLocations.getChildCount(); i++)
		{
			MovementHistoryFilterNode n = (MovementHistoryFilterNode) currentLocations.getChildAt(i);
			if (n.getNodeType() == 2 && locationsList.size() == 1)
			{
				if(((IdIdNameItem)locationsList.get(0)).getFirstId() == -1)
					n.toggleSelection();
			}
			else if (n.getNodeType() == 10 && shelfsLabList.size() == 1)
			{
				if(((IdNameItem)shelfsLabList.get(0)).getId() == 0)
					n.toggleSelection();
			}
			/** Check the Leaf Nodes */
			for(int j = 0; j < n.getChildCount(); j++)
			{
				MovementHistoryFilterNode n1 = (MovementHistoryFilterNode) n.getChildAt(j);
				IdIdNameItem tmp_1 = (IdIdNameItem)n1.getNodeData();				
				// Shelf and library lists hold IdNameItems keyed by the second id, so each leaf's
				// item is converted before contains compares it through equals.
				IdNameItem tmp = new IdNameItem(tmp_1.getSecondId(), tmp_1.getName());
				if (locationsList.contains(tmp_1) || shelfsLabList.contains(tmp))
					n1.toggleSelection();
			}
		}
		for (int i = 0; i < libraries.getChildCount(); i++)
		{
			MovementHistoryFilterNode n = (MovementHistoryFilterNode) libraries.getChildAt(i);
			if (n.getNodeType() == 4 && librariesList.size() == 1)
			{
				if(((IdNameItem)librariesList.get(0)).getId() == 0)
					n.toggleSelection();
			}
			for(int j = 0; j < n.getChildCount(); j++)
			{
				MovementHistoryFilterNode n1 = (MovementHistoryFilterNode) n.getChildAt(j);
				IdIdNameItem tmp_1 = (IdIdNameItem)n1.getNodeData();				
				IdNameItem tmp = new IdNameItem(tmp_1.getSecondId(), tmp_1.getName());
				if (librariesList.contains(tmp))
				{
					n1.toggleSelection();
				}
			}
		}
    }

	public JPanel getCurrentLocPanel() {
		return currentLocPanel;
	}

	public JPanel getLibrariesPanel() {
		return librariesPanel;
	}
}
