package telnerex.cte.component.tree;

import telnerex.cte.component.Utilities;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

/**
 * <p>
 * CommNetBrowseBaseNode is a base class for browse tree nodes
 * with tri-state selection.
 */
public class CommNetBrowseBaseNode extends CommNetTreeNode implements UnselectedChildrenHidable {

    /**
     * Tri-state values; setState counts children in the NOSELECTION, FULLSELECTION and NOTRISTATE
     * states in the parent's counters.
     */
    public static final byte TRISTATE_NOSELECTION         = 0;
    public static final byte TRISTATE_FULLSELECTION       = 2;
    public static final byte TRISTATE_PARTSELECTION       = 1;
    public static final byte TRISTATE_NOTRISTATE          = 3;
    public static final byte TRISTATE_NONE                = -1;
    protected int triState = TRISTATE_NONE;

    /**
     * Per-state counts of this node's children, kept in step by the children's setState and read
     * by notificationFromChild.
     */
    protected int noStateCnt = 0;
    protected int fullStateCnt = 0;
    protected int noTriStateCnt = 0;

    protected boolean isLeaf = false;
    public boolean isClick = false;

    /**
     * Why a node is selected: by itself, because all children are, or inherited from an ancestor.
     */
    public static final byte NODE_NOSELECTION         = 0;
    public static final byte NODE_SELECTED            = 1;
    public static final byte NODE_CHILDSELECTED = 2;
    public static final byte NODE_PARENTSELECTED = 3;
    
    protected int nodeSelectedType = NODE_NOSELECTION ;
    
	public static final Icon EMPTY_ICON           = Utilities.getIcon("16px_empty.png");
	public static final Icon EMPTY_DISABLED_ICON  = Utilities.getIcon("16px_emptydisabled.png");
    public static final Icon FULL_ICON           = Utilities.getIcon("full.GIF");
    public static final Icon FULL_DISABLED_ICON  = Utilities.getIcon("FullDisabled.GIF");
    private static final Icon FULL_NEW_ICON = Utilities.getIcon("fullnew.gif");
    public static final Icon HALF_ICON           = Utilities.getIcon("half.GIF");
    public static final Icon HALF_DISABLED_ICON  = Utilities.getIcon("HalfDisabled.gif");
    public static final Icon PART_DISABLED_ICON  = Utilities.getIcon("16px_partialselectionlight.png");

    protected List<Integer> selectedChildIndex;   // cached indices of selected children, null until rebuilt
    protected WeakReference treeObject = null;
	
    public boolean isClick()
    {
        return isClick;
    }
    
	// estimate if the node is deemed to be leaf
	public boolean isLeafNode() {
		return false;
	}
    
    public boolean isLeaf()
    {
        return isLeaf;
    }

    public void setLeaf(boolean newLeaf)
    {
        isLeaf = newLeaf;
    }
    
    public int getNodeSelectedType()
    {
    	return nodeSelectedType;
    }
    
    public void setNodeSelectedType(int newType)
    {
    	nodeSelectedType = newType;
    }
    /**
     * Instantiates a new CommNetBrowseBaseNode
     * @param nodeType The node type
     * @param strDisplay The display string
     * @param isVirgin The isVirgin attribute
     */
    public CommNetBrowseBaseNode(int nodeType, String strDisplay, boolean isVirgin)
    {
        super(nodeType, strDisplay, isVirgin);
        setTreeIcon(EMPTY_ICON);
    }

    public CommNetBrowseBaseNode(int nodeType, String strDisplay)
    {
        super(nodeType, strDisplay, true);
        if (isLeafNode())
        {
            this.setAllowsChildren(false);
            this.isLeaf = true;
        }
        isClick = false;
        setTreeIcon(EMPTY_ICON);
    }
    
    /**
     * Returns the triState value for this node
     * @return Returns current selection state. See static constant definitions.
     */
    public int getTriState()
    {
        return triState;
    }

    /**
     * Adds specified treenode to this node as a child.
     * @param newChild A node to add
     */
    public void addChild(CommNetBrowseBaseNode newChild)
    {
        addTreeNodeChildOnly(newChild);
        newChild.setParent(this);
    }
    
    /**
     * Sets TriState for specified node
     * @param state Current state of the node
     */
    public void setTriState(int state)
    {
        // Setting the same state again is a no-op, so nothing propagates.
        if (triState == state) return;
            
        // Parent selection is read before applying the state, because notifyParent below may
        // change it.
        boolean parentSelected = false;
        CommNetBrowseBaseNode parentNode = ((CommNetBrowseBaseNode)this.getParent());
        if (parentNode != null) {
        	parentSelected = parentNode.isSelected();
        }
        nodeSelectedType = NODE_SELECTED;
        // Order matters: own state, then descendants, then parent aggregation, so parent counters
        // see the final child states.
        CommNetBrowseBaseNode.this.applyState(state);
        CommNetBrowseBaseNode.this.applyStateOnChildren(state);
        CommNetBrowseBaseNode.this.notifyParent();

        if (state == TRISTATE_NOSELECTION)
        {
        	// A deselect can leave fully selected nodes with no Selected ancestor, so the tree is
        	// scanned from the root to mark them Selected again.
        	resetNodeSelectionType( (CommNetBrowseBaseNode)this.getRoot() );
        	if (parentSelected) {
        		for (int i=0; i<parentNode.getChildCount(); i++) {
        			CommNetBrowseBaseNode child = (CommNetBrowseBaseNode) parentNode.getChildAt(i);
        			if ( child != this ) {
        				child.isClick = true;
        			}
        		}

        	} 
        }
    }
    
    /**
     * Removes all the children from this node.
     *
     */
    public void removeAllChildren()
    {
    	// State is cleared before children go so parent counters and icons do not keep the removed
    	// branch selected.
    	if (getTriState() == TRISTATE_FULLSELECTION && getNodeSelectedType() == NODE_CHILDSELECTED) {
    		toggleSelection();
    	} else if (getTriState() == TRISTATE_PARTSELECTION) {
    		this.setTriState(TRISTATE_NOSELECTION);
    		isClick = false;
        }
        
        super.removeAllChildren();
    }
    
    // does nothing
    public void removeAll()
    {
    	
    }
    
    /**
     * Removes specified child.
     * @param child The child to be removed
     */
    public void remove(CommNetBrowseBaseNode child)
    {
    	if ( child.getTriState() == TRISTATE_FULLSELECTION && (child.getNodeSelectedType() == NODE_CHILDSELECTED || child.getNodeSelectedType() == NODE_SELECTED)) {
    		child.toggleSelection();
    	} else if (child.getTriState() == TRISTATE_PARTSELECTION) {
    		child.setTriState(TRISTATE_NOSELECTION);
    		child.isClick = false;
        }
        
        super.remove(child);
    }

    /**
     * Applies the selection state inherited from the given parent node to this node.
     * @param parentNode The parent node whose state is applied.
     */
    public void applyStateFromParent(CommNetBrowseBaseNode parentNode)
    {
    	if (parentNode != null) {
	    	// A parent full only because all its children were becomes partial when a new child
	    	// arrives unselected.
	    	if (parentNode.getTriState() == TRISTATE_FULLSELECTION && parentNode.getNodeSelectedType() == NODE_CHILDSELECTED ) {
	        	parentNode.applyState(TRISTATE_PARTSELECTION);
	        	this.applyState(TRISTATE_NOSELECTION);
	        } else if (parentNode.getTriState() == TRISTATE_FULLSELECTION && (parentNode.getNodeSelectedType() == NODE_SELECTED || parentNode.getNodeSelectedType() == NODE_PARENTSELECTED )) {
	        	this.applyState(TRISTATE_FULLSELECTION);
	        	this.setNodeSelectedType(NODE_PARENTSELECTED);
	        } else if (parentNode.getTriState() == TRISTATE_NOSELECTION || parentNode.getTriState() == TRISTATE_PARTSELECTION || parentNode.getTriState() == TRISTATE_NONE) {
	        	this.applyState(TRISTATE_NOSELECTION);
	        }
	    	this.isClick = false;
    	}
    } 

    /**
     * @return true if any ancestor node is Selected, false otherwise
     */
    public boolean isParentNodeSelected()
    {
    	if (this.getParent() != null) {
	    	CommNetBrowseBaseNode parentNode = (CommNetBrowseBaseNode)this.getParent();
	    	if( parentNode.getNodeSelectedType() == NODE_SELECTED)
	    	{
	    		return true;
	    	}else
	    	{
	    		return parentNode.isParentNodeSelected() ;
	    	} 
    	}
    	return false;
    }   
    
    /**
     * If any Parent Node is Selected then childNodeSelectionType should not be reset.And If it not selected then child Node SelectionType reset to NODE_SELECTED. 
     * It check the treenode recursively and set the nodeSelectionType of all child nodes.
     * @param treeNode The node from which recursion starts.
     */
    public void resetNodeSelectionType(CommNetBrowseBaseNode treeNode)
    {
    	// The root is never re-marked; only its descendants are.
    	if (!treeNode.equals(this.getRoot())) {
			if ( treeNode.getTriState() == TRISTATE_FULLSELECTION   ) {
	        	if ( treeNode.getNodeSelectedType() == NODE_SELECTED ) {
	        		// A node already Selected is not descended into; its subtree stays as is.
	        		return ;
	        	} else {
	        		if ( !treeNode.isParentNodeSelected()  ) {
		        		treeNode.nodeSelectedType = NODE_SELECTED;
		        		treeNode.applyState();
	        		}
	        	}
	        } 
    	}
        for (int i = 0; i < treeNode.getChildCount(); i++) {
			resetNodeSelectionType((CommNetBrowseBaseNode) treeNode.getChildAt(i));
		}
    }
    
    public void populate() {
    	// Loads children once; later calls return at once.
    	if (!isVirgin()) {
    		return;
        }
        setVirgin(false);
        
        loadChildren();
    }
    
    /**
     * Performs the notification from child to a parent
     *
     */
    protected void notificationFromChild()
    {
        int rowCount = getRowCount2();
        int newState = TRISTATE_NOSELECTION;
        // Children in NOTRISTATE are left out of the total. For example, 5 children with 1
        // NOTRISTATE and 4 full gives full selection; with 0 full and 4 none it gives no
        // selection.
        if (fullStateCnt == (rowCount - noTriStateCnt))
        {
        	newState = TRISTATE_FULLSELECTION;
        	if (newState == TRISTATE_FULLSELECTION) {
        		nodeSelectedType = NODE_CHILDSELECTED;
        	} else {
        		nodeSelectedType = NODE_NOSELECTION;
        	}
        }
        else if (noStateCnt == (rowCount - noTriStateCnt))
        {
            newState = TRISTATE_NOSELECTION;
            nodeSelectedType = NODE_NOSELECTION;
        	isClick = false;
        } 
        else
        {
            newState = TRISTATE_PARTSELECTION;
            nodeSelectedType = NODE_NOSELECTION;
        	isClick = false;
        }

        // Propagation climbs only while the state really changes, so unchanged ancestors are not
        // recomputed.
        if (newState != triState)
        {
            CommNetBrowseBaseNode.this.applyState(newState);
            if (getParent() != null)
            {
                ((CommNetBrowseBaseNode)getParent()).notificationFromChild();
            }
        }
    }
    
    /**
	 * Returns total no. of children under this node.
	 * NOTE: Concrete class must override this method to return
	 * correct child count. Same is used in notificationFromChild() method.
	 * 
	 * @return int
	 */
    public int getRowCount2()
    {
        return getChildCount();
    }

    /**
     * Toggle the selection of the current branch
     */
    public void toggleSelection() {
        // Full or NOTRISTATE nodes toggle off; NOSELECTION, PARTSELECTION and NONE toggle to full
        // Selected.
        if (getTriState() != TRISTATE_NOSELECTION && getTriState() != TRISTATE_PARTSELECTION && getTriState() != TRISTATE_NONE) {
            setTriState(TRISTATE_NOSELECTION);
            nodeSelectedType = NODE_NOSELECTION;
            isClick = false;
        }
        else {
        	isClick = true;
	            setTriState(TRISTATE_FULLSELECTION);
	            nodeSelectedType = NODE_SELECTED;
        }
        
        // The parent's cached list of selected children is now stale, so it is rebuilt on the next
        // filtered access.
        if (getParent() instanceof UnselectedChildrenHidable) {
        	((UnselectedChildrenHidable) getParent()).resetSelectedIndex();
        }
    }
    
    /**
     * Performs the state application on the kids
     * @param state The state to be applied
     */
    protected void applyStateOnChildren(int state)
    {
        int childCount = getChildCount();
        // Walks children from last to first and recurses, so the whole subtree gets the state.
        while (--childCount >= 0)
        {
            CommNetBrowseBaseNode child = (CommNetBrowseBaseNode)getChildAt(childCount);
        	    if (state == TRISTATE_FULLSELECTION) {
        		    child.nodeSelectedType = NODE_PARENTSELECTED;
        	    } else {
        		   child.nodeSelectedType = NODE_NOSELECTION;
        	    }
	            child.applyState(state);
		        child.applyStateOnChildren(state);
        }
    }
    
    /**
     * Changes the icon of the curent node based on it's state
     *
     */
    public void applyState()
    {
        if (TRISTATE_NOSELECTION == triState)
        {
            setTreeIcon(EMPTY_ICON);
        }
        else if (TRISTATE_FULLSELECTION == triState)
        {
        	if (nodeSelectedType == NODE_CHILDSELECTED || nodeSelectedType == NODE_SELECTED) {
        		setTreeIcon(FULL_ICON);
        	} else {
        		// Full selection inherited from an ancestor gets a separate icon from selection
        		// made on the node or by all its children.
        		setTreeIcon(FULL_NEW_ICON);
        	}
        }
        else if (TRISTATE_PARTSELECTION == triState)
        {
            setTreeIcon(HALF_ICON);
        }
        else
        {
            setTreeIcon(EMPTY_ICON);
        }
    }
    
    private void setState(int newState)
    {
        // TRISTATE_NONE is never stored once left, and repeats are ignored so counters are not
        // counted twice.
        if(triState == newState || newState == TRISTATE_NONE) return;

        TreeNode parentNode = getParent();
        if (parentNode == null)
        {
            // A node without a parent has no counters to update.
            triState = newState;
            return;
        }
        
        if(!(parentNode instanceof CommNetBrowseBaseNode)) return;
        
        CommNetBrowseBaseNode parent = (CommNetBrowseBaseNode)parentNode;
        
        // Counts the new state and removes the old one; PARTSELECTION and NONE are not counted by
        // the parent.
        switch (newState)
        {
        case TRISTATE_NOSELECTION:
            parent.noStateCnt++;
            break;
        case TRISTATE_FULLSELECTION:
            parent.fullStateCnt++;
            break;
        case TRISTATE_NOTRISTATE:
            parent.noTriStateCnt++;
        }
        switch (triState)
        {
          case TRISTATE_NOSELECTION:
              parent.noStateCnt--;
              break;
          case TRISTATE_FULLSELECTION:
              parent.fullStateCnt--;
              break;
          case TRISTATE_NOTRISTATE:
              parent.noTriStateCnt--;
        }
        triState = newState;
    }

    /**
     * Applies state to the specified node
     * @param newState The state to be applied
     */
    public void applyState(int newState)
    {
        setState(newState);
        applyState();
    }
    
    private void notifyParent()
    {
        CommNetBrowseBaseNode parent = (CommNetBrowseBaseNode)this.getParent();
        if (parent != null)
        {
            parent.notificationFromChild();
        }
    }


    public void updateView()
    {
        JTree tree = getTree();
        if (tree!=null)
        {
            tree.repaint();
        }
        CommNetBrowseBaseNode parent = (CommNetBrowseBaseNode)this.getParent();
        if (parent != null)
            parent.updateView();

    }


    public JTree getTree() {
        // Only nodes given a tree hold the reference; others ask the root, which returns null if
        // it has none.
        if (treeObject != null) {
            return (JTree)treeObject.get();
        }
        else {
            TreeNode rootNode = getRoot();
            if (rootNode instanceof CommNetBrowseBaseNode && rootNode != this)
            {
                return ((CommNetBrowseBaseNode)this.getRoot()).getTree();
            }
            else return null;
        }
    }

    /**
     * Sets the tree object
     * @param tree The tree object to be set
     */
    public void setTree(JTree  tree)    {
        // Held weakly so nodes do not keep a discarded tree alive.
        treeObject = new WeakReference(tree);
    }

    /**
     * Sets icon for the tree
     * @param icon
     */
    public void setTreeIcon(Icon icon) {
        super.setTreeIcon(icon);
        // Each icon change repaints the tree and walks up through every ancestor.
        updateView();
    }

    /**
     * @return true if this node is Selected, false otherwise
     */
    public boolean isSelected() {
        // True only for a node selected itself, not one full because of its children or a parent.
        return getNodeSelectedType() == NODE_SELECTED;
    }
    
    /**
     * @return true if a child of this node is Selected, otherwise false
     */
    public boolean isChildSelected() {
    	if(getChildCount() == 0) {
    		return false;
    	}
    	else {
    		return (getTriState() == TRISTATE_PARTSELECTION || getTriState() == TRISTATE_FULLSELECTION);
    	}
    }
    
    /**
     * Sets the Selection attribute
     * @param isSelected The selection attribute
     */
    public void setSelected(boolean isSelected) {
        if (this.isSelected() != isSelected)
        toggleSelection();
    }
    
    /**
     * @return true if this node is enabled, false otherwise
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * @return index for specified selected child
     */
    public int getIndexOfSelectedChild(Object child) {
        if (child == null) {
            return -1;
        }

        // The list is built lazily and stays until resetSelectedIndex clears it.
        if (selectedChildIndex == null) {
            // construct list of selected index
            reconstructSelectedIndex();
        }

        for (int index = 0; index < selectedChildIndex.size(); index++) {
            if (child == getChildAt(selectedChildIndex.get(index))) {
                return index;
            }
        }
        return -1;
    }
    
    /**
     * @return returns specified selected child at the specified position
     */
    public Object getSelectedChildAt(int index) {
        if (selectedChildIndex == null) {
            // construct list of selected index
            reconstructSelectedIndex();
        }
        // The index counts only selected children; a value outside 0 to count minus one throws
        // from the list.
        return getChildAt(selectedChildIndex.get(index));
    }
    
    /**
     * @return total amount of selected children
     */
    public int getSelectedChildCount() {
        if (selectedChildIndex == null) {
            // construct list of selected index
            reconstructSelectedIndex();
        }

        return selectedChildIndex.size();
    }
    
    /**
     * Resets the selection index
     */
    public void resetSelectedIndex() {
        selectedChildIndex = null;
    }
        
    /**
     * Resets the selected indeces for all selected nodes
     */
    protected void reconstructSelectedIndex() {
        selectedChildIndex = new ArrayList<Integer>();

        for (int index = 0, length = getChildCount(); index < length; index++) {
            TreeNode child = getChildAt(index);
            // Partly selected children count as selected, so branches with some selection stay
            // visible when filtering.
            if (child instanceof CommNetBrowseBaseNode && (((CommNetBrowseBaseNode) child).getTriState() == TRISTATE_FULLSELECTION 
            		|| ((CommNetBrowseBaseNode) child).getTriState() == TRISTATE_PARTSELECTION) ) {
                selectedChildIndex.add(index);
            }
        }
    }   
}
