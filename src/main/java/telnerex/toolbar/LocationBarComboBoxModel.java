/*
 * Keeps the location combo list in step with a JTree. The list holds the paths of all nodes in the
 * top rootLevels levels, plus the ancestor chain of a deeper selected node, inserted just after
 * its top-level ancestor. Tree selection changes reach updateModel(LBTreePath), and choosing a
 * combo item selects that path in the tree. initiatedEvent is raised around the model's own
 * changes so itemStateChanged ignores the item events they fire. setComboBox must come before
 * setTree with a non-null tree.
 */
package telnerex.toolbar;

import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.treenode.CommNetTreeNode;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class LocationBarComboBoxModel extends SortedComboBoxModel
    implements TreeSelectionListener, ItemListener, TreeModelListener
{
    SComboBox locationComboBox;
	JTree tree;
    /**
     * Number of tree levels always listed; 2 means the root and its direct children.
     */
    private int rootLevels = 2;
    /**
     * True while the model is changing its own contents, so the resulting item events are not
     * echoed back to the tree.
     */
    private boolean initiatedEvent;
    /**
     * Last path handled by valueChanged, used to skip repeated selections of the same node.
     */
    private LBTreePath lastSelectedPath;
	/**
	 * Root captured in setTree; checkValidity only reacts to events from a model with this same
	 * root.
	 */
	CommNetTreeNode root;
    /**
     * When false, the list holds a single path: the root, or the selected node's path.
     */
    private boolean fillUpPopupItems = true; 
    public LocationBarComboBoxModel()
    {
        super();
    }

    public void setComboBox(SComboBox locationComboBox)
    {
        this.locationComboBox = locationComboBox;
    }

    /**
     * A null tree empties the list and sets rootLevels to 0; any exception from clearing is
     * ignored.
     */
    public void setTree(JTree tree, boolean fillUpPopupItems)
    {
        this.tree=tree;
		root = null;

        if(tree == null)
        {
            lastSelectedPath = null;
            rootLevels = 0;
            try
            {
				initiatedEvent = true;
				removeAllElements();
            }
            catch(Exception e)
            {
            }
            initiatedEvent = false;
            return;
        }
        else
        {
           this.fillUpPopupItems = fillUpPopupItems; 
	    	root = (CommNetTreeNode)tree.getModel().getRoot();
			tree.addTreeSelectionListener(this);
			tree.getModel().addTreeModelListener(this);
	        // Builds the top-level list and then applies the tree's current selection.
	        setRootLevels(2);
            // From here on, combo selections drive the tree selection through itemStateChanged.
            locationComboBox.addItemListener(this);
        }   
   		
		
    }
    
    /**
     * Rebuilds the list for the new level count, then reinserts the tree's current selection
     * chain.
     */
    public void setRootLevels(int rootLevels)
    {
        this.rootLevels = rootLevels;
        updateModel();

        if(tree != null)
        {
            TreePath tp = tree.getSelectionPath();
            if(tp != null)
               updateModel(LBTreePath.getLBTreePath((DefaultMutableTreeNode)tp.getLastPathComponent()));
        }
    }

    /**
     * Clears the list, then refills it. Without popup items, only the root path is added;
     * otherwise traverse collects the top levels depth-first. Example: with rootLevels 2 and a
     * root with children A and B, the list is root, root\A, root\B.
     */
    public void updateModel()
    {
        try
        {
            initiatedEvent = true;
            removeAllElements();
        }
        catch(Exception e)
        {
        }
        initiatedEvent = false;
        if(tree == null)
            return;
        CommNetTreeNode root = (CommNetTreeNode)tree.getModel().getRoot();
        
        if(!fillUpPopupItems)
        {
			initiatedEvent = true;
			removeAllElements();
            addElement(new LBTreePath(root.getPath()));
			initiatedEvent = false;
            return;
        }
        
        Vector vector = new Vector();
        traverse(vector, root, rootLevels);

		initiatedEvent = true;
		for(int i=0;i<vector.size(); i++)
            super.addElement(truncate(root, (LBTreePath)vector.elementAt(i)));
		initiatedEvent = false;
    }
    /**
     * truncate drops anything before the model's root; if the root is not in the path, it returns
     * null and nothing changes.
     */
    public void updateModel(LBTreePath treePath)
    {
        if(tree == null)
            return;
        LBTreePath finalList = truncate((CommNetTreeNode)tree.getModel().getRoot(), treePath);
        if(finalList == null)
            return;
        
        LBTreePath selectedItem = finalList;
        
        if(!fillUpPopupItems)
        {
			initiatedEvent = true;
			removeAllElements();
			addElement(selectedItem);
			initiatedEvent = false;
			return;
        }
        
		// Walks backwards so removals do not shift the entries still to be checked; this drops the
		// previous selection's deeper chain.
		for (int i = getSize() - 1; i >= 0; i--)
		{
		    // Remove all elements which are having path length greater than current root level
			if(((LBTreePath)getElementAt(i)).getPathCount() > rootLevels)
			{
				initiatedEvent = true;
			    removeElementAt(i);
			    initiatedEvent = false;
			}
		}
        // A node within the top levels is already listed, so it only needs selecting.
        if(finalList.getPathCount() <= rootLevels)
        {
            initiatedEvent = true;
            setSelectedItem(selectedItem);
            initiatedEvent = false;
            return;
        }
       
        // Finds the top-level entry that is an ancestor of the selected path, so the chain can go
        // right after it.
        int index;
        for (index = 0; index < getSize(); index++)
        {
            LBTreePath tempTreePath = (LBTreePath)getElementAt(index);
            if(tempTreePath.getPathCount() == rootLevels && tempTreePath.isDescendant(finalList))
            {
                break;
            }
        }
        index++;
        // Each insert at the same index pushes the earlier one down. Example: with rootLevels 2
        // and selection root\A\x\y, root\A\x\y is inserted first, then root\A\x ahead of it,
        // giving root\A, root\A\x, root\A\x\y.
        for (int i = finalList.getPathCount(); i > rootLevels; i--)
        {
            super.insertElementAt(finalList, index); 
            finalList = LBTreePath.getLBTreePath(finalList.getParentPath());
        }
        initiatedEvent = true;
        setSelectedItem(selectedItem);
        initiatedEvent = false;
    }

    /**
     * Ignores events whose first path is being removed. The new lead node's full path is rebuilt,
     * and nothing happens if it matches the last handled path.
     */
    public void valueChanged(TreeSelectionEvent treeselectionevent)
    {
        if(!treeselectionevent.isAddedPath())
            return;
        LBTreePath theNewSelectedPath = LBTreePath.getLBTreePath((DefaultMutableTreeNode)treeselectionevent.getNewLeadSelectionPath().getLastPathComponent());

        if(lastSelectedPath != null && theNewSelectedPath != null && lastSelectedPath.equals(theNewSelectedPath))
        {
            return;
        } else
        {
            lastSelectedPath = theNewSelectedPath;
            updateModel(theNewSelectedPath);
            return;
        }
    }

    /**
     * Pre-order walk where i is the number of levels still to list; with i = 2, a node and its
     * children are added but not its grandchildren.
     */
    private void traverse(Vector vector, CommNetTreeNode treenode, int i)
    {
        if(i == 0)
            return;
        vector.addElement(new LBTreePath(treenode.getPath()));
        for(int j = 0; j < treenode.getChildCount(); j++)
            traverse(vector, (CommNetTreeNode)treenode.getChildAt(j), i - 1);
    }

	
	public JTree getTree()
	{
		return tree;
	}
	
    /**
     * Only item changes not made by the model itself reach the tree. The selection is left alone
     * when the tree already selects that path, avoiding a redundant selection event.
     */
    public void itemStateChanged(ItemEvent e)
    {
        if(!initiatedEvent && e.getItem() instanceof LBTreePath)
            if(getTree() != null)
            {
                if(getTree().getSelectionPath() == null || !getTree().getSelectionPath().equals((LBTreePath)e.getItem()))
                    getTree().setSelectionPath((LBTreePath)e.getItem());
            }
    }

    /**
     * Finds rootNode by identity and returns the path from it to the end; for example X, root, A
     * becomes root, A. Returns null when rootNode is absent.
     */
    private LBTreePath truncate(CommNetTreeNode rootNode, LBTreePath originalPath)
    {
        boolean found = false;
        Object obj[] = originalPath.getPath();
        int index = 0;
        for(index = 0; index < obj.length; index++)
            if(obj[index] == rootNode)
            {
            	found = true;
            	break;
            }
            
       if(found)
       {
           Object truncPath[] = new Object[obj.length - index];
           System.arraycopy(obj, index, truncPath, 0, truncPath.length);
           return new LBTreePath(truncPath);
       } else
       {
           return null;
       }
    }

    public int getRootLevels()
    {
        return rootLevels;
    }

    
    /**
     * Only changes whose parent path is shallower than rootLevels rebuild the list. With
     * rootLevels 2, inserting children of the root (path count 1) rebuilds, but inserting under
     * root\A (count 2) does not.
     */
    protected synchronized void checkValidity(TreeModelEvent tme)
	{
		if(root != ((TreeModel)tme.getSource()).getRoot() || tme.getTreePath().getPathCount() >= getRootLevels())		
    		return;
    	setRootLevels(getRootLevels());		
	}
    public void treeNodesChanged(TreeModelEvent tme)
    {
       	checkValidity(tme);
    }
    public void treeNodesInserted(TreeModelEvent tme)
    {
       	checkValidity(tme);
    }
    public void treeNodesRemoved(TreeModelEvent tme)
    {
       	checkValidity(tme);
    }
    public void treeStructureChanged(TreeModelEvent tme)
    {
       	checkValidity(tme);
    }
    public boolean getFillUpPopupItems()
    {
        return fillUpPopupItems;
    }
}
