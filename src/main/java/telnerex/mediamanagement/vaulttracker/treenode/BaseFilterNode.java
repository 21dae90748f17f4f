/*
 * Provides tree nodes with a three-way check state for filter trees. Each node has a filter type,
 * a triState (none, part or full) and a nodeSelectedType that records whether a full state came
 * from the node itself, from its children or from an ancestor. A toggle pushes the state down to
 * every descendant with applyStateOnChildren, then up through notificationFromChild, which
 * recounts each ancestor's children. applyState picks the matching icon, and setTreeIcon repaints
 * the JTree held by weak reference at each level up the parent chain. Leaf status follows from the
 * node type.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.lang.ref.WeakReference;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.TreeNode;

/** Defines the base filter node
 */
public class BaseFilterNode extends CommNetTreeNode 
{
    //Filter Node Types
    public static final int FILTER_ROOT_NODE                = 100;
    /**
     * Type codes for the four-argument constructor. Only FILTER_ROOT_NODE loads children on
     * construction, and isLeafNode lists the leaf codes.
     */
    public static final int JOB_FILTER_ROOT_NODE            = 101;    
    public static final int FILTER_SOURCE_LOCATIONS_NODE    = 2;
    public static final int FILTER_DESTINATIONS_LOCATIONS_NODE      = 3;
    public static final int FILTER_LIBRARIES_NODE           = 4;
    public static final int FILTER_EXPORT_LOCATIONS_NODE    = 5;
    public static final int FILTER_LIBRARY_NODE             = 6;
    public static final int FILTER_EXPORT_LOCATION_NODE     = 7;
    public static final int FILTER_TRANSIT_LOCATIONS_NODE   = 8;
    public static final int FILTER_TRANSIT_LOCATION_NODE    = 9;
    public static final int FILTER_LIBRARY_SHELVES_NODE     = 10;
    public static final int FILTER_LIBRARY_SHELF_NODE       = 11;
    public static final int FILTER_POLICY_NODE              = 12;
    public static final int FILTER_USER_NODE                = 13;
    public static final int FILTER_POLICIES_NODE            = 14;
    public static final int FILTER_USERS_NODE               = 15;
    public static final int FILTER_CLIENTS_NODE             = 16;
    public static final int FILTER_CLIENT_NODE              = 17;
    public static final int FILTER_CLIENT_GROUPS            = 18;
    public static final int FILTER_CLIENT_GROUP             = 19;
    public static final int FILTER_AGENT_TYPES              = 20;
    public static final int FILTER_AGENT_TYPE               = 21;
    
    /**
     * The filter type set at construction; it drives leaf status and the icon choice in
     * applyState.
     */
    private int m_nodeType;

    /**
     * Check state, one of the TRISTATE_ constants; a node starts unselected.
     */
    protected int triState          = TRISTATE_NOSELECTION;
    protected boolean isLeaf        = false;
    /**
     * Set true when a toggle selects the node, and false when it is deselected or recomputed to
     * none or part.
     */
    public  boolean isClick         = false;

    public boolean isClick(){
        return isClick;
    }
    
    /**
     * Weak reference to the JTree to repaint. It is null until setTree is called, and updateView
     * skips it then.
     */
    private WeakReference treeObject    = null;
    
    /**
     * Records where a full state came from: NODE_SELECTED by the node itself, NODE_CHILDSELECTED
     * because all counted children are full, and NODE_PARENTSELECTED from an ancestor.
     */
    protected int nodeSelectedType  = NODE_NOSELECTION;


    public BaseFilterNode()
    {
        
    }
    
    public BaseFilterNode(IContext context, int nodeId, String nodeName, boolean canCache)
    {
        super(context, nodeId, nodeName, canCache);
        
    }

    //Create a new filter node for a tree
    public BaseFilterNode(IContext context, int type, int id, String name) 
    {
        // Filter nodes built this way always pass true for the last constructor flag.
        super(context, id, name, true);
        //Set the node type
        setNodeType(type);
        // Leaf types disallow children, which through the override also marks isLeaf.
        if(isLeafNode())
        {
            setAllowsChildren(false);
            isLeaf = true;
        }
        
        isClick = false;
        
        //set the default state (unselected)
        setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
        applyState(TRISTATE_NOSELECTION);
        
        //Its a root node, so load its children
        if(type == FILTER_ROOT_NODE)
        {
            // Only a FILTER_ROOT_NODE loads its children during construction.
            if(!isLeafNode())
                loadChildren();
        }       
    }

    public void setAllowsChildren(boolean d)
    {
        super.setAllowsChildren(d);
        // Keeps isLeaf in step with the superclass flag, so isLeaf() always reports the opposite
        // of the last allowsChildren value set.
        isLeaf = !d;
    }
    
    public boolean isLeafNode()
    {
        return isLeafNode(getNodeType());
    }

    public boolean isLeaf()
    {
      return isLeaf;
    }

    public int getNodeSelectedType()
    {
        return nodeSelectedType;
    }

    public void setNodeSelectedType(int type)
    {
        nodeSelectedType = type;
    }

    public int getTriState()
    {
        return triState;
    }
    
    /**
     * Handles a selection change on the node itself. It marks the node as the selector, applies
     * the state to it and all descendants, and recomputes its ancestors. On deselection it also
     * rescans the tree from the root.
     */
    public void setTriState(int state)
    {
        nodeSelectedType = NODE_SELECTED;
        applyState(state);
        applyStateOnChildren(state);
        notifyParent();
        if(state == TRISTATE_NOSELECTION)
        {
            // After a clear, an ancestor may no longer be full through its children. The root scan
            // promotes any full node with no selected ancestor to NODE_SELECTED.
            resetNodeSelectionType((BaseFilterNode)getRoot());
        }
            
    }
    
    
    public void removeAllChildren()
    {
        // Before the children go, undoes their effect. A node full only through its children is
        // toggled off, and a partial one is cleared, so the ancestors are recomputed first.
        if(getTriState()==TRISTATE_FULLSELECTION && getNodeSelectedType()==NODE_CHILDSELECTED)
        {
            toggleSelection();
        }
        else if(getTriState()==TRISTATE_PARTSELECTION)
        {
            setTriState(TRISTATE_NOSELECTION);
            isClick = false;
        }
        
        super.removeAllChildren();
    }
        
    public void remove(BaseFilterNode childNode)
    {
        // Same clean-up for one child: a full child selected by itself or by its children is
        // toggled off, and a partial one is cleared. It is removed only afterwards, so the parent
        // recounts while the child is still attached.
        if(childNode.getTriState()==TRISTATE_FULLSELECTION && (childNode.getNodeSelectedType()==NODE_CHILDSELECTED || childNode.getNodeSelectedType()==NODE_SELECTED))
        {
            childNode.toggleSelection();
        }
        else if(childNode.getTriState()==TRISTATE_PARTSELECTION)
        {
            childNode.setTriState(TRISTATE_NOSELECTION);
            childNode.isClick = false;
        }
        
        super.remove(childNode);
    }
    
    /**
     * Empty override: removeAll on a filter node does nothing.
     */
    public void removeAll()
    {
    	
    }
                                                
    /**
     * Sets this node from parentNode's state. A parent full only through its children drops to
     * partial and this node starts unselected. A parent selected itself or by an ancestor makes
     * this node full with NODE_PARENTSELECTED. A parent with no or partial selection leaves this
     * node unselected.
     */
    public void applyStateFromParent(BaseFilterNode parentNode)
    {
        if(parentNode.getTriState()==TRISTATE_FULLSELECTION && parentNode.getNodeSelectedType()==NODE_CHILDSELECTED)
        {
            parentNode.applyState(TRISTATE_PARTSELECTION);
            this.applyState(TRISTATE_NOSELECTION);
        }
        else if(parentNode.getTriState()==TRISTATE_FULLSELECTION && (parentNode.getNodeSelectedType()==NODE_SELECTED || parentNode.getNodeSelectedType()==NODE_PARENTSELECTED))
        {
            this.applyState(TRISTATE_FULLSELECTION);
            setNodeSelectedType(NODE_PARENTSELECTED);
        }
        else if(parentNode.getTriState()==TRISTATE_NOSELECTION || parentNode.getTriState()==TRISTATE_PARTSELECTION)
        {
            this.applyState(TRISTATE_NOSELECTION);
        }
        
        isClick = false;
            
    }
    
    public boolean isParentNodeSelected()
    {
        // Walks up the parents and returns true at the first one whose nodeSelectedType is 1
        // (NODE_SELECTED). The node itself is not checked, and reaching a node with no parent
        // gives false.
        if(getParent()!=null)
        {
            BaseFilterNode parentNode = (BaseFilterNode)getParent();
            if(parentNode.getNodeSelectedType()==1)
            {    
                return true;
            }
            else
            {
                return parentNode.isParentNodeSelected();
            }
        }
        return false;
    }
    
    public void resetNodeSelectionType(BaseFilterNode parent)
    {
        // Skips the root. A full node selected directly ends the descent into its subtree. Any
        // other full node is promoted to NODE_SELECTED when no ancestor is selected. The loop then
        // recurses into each child.
        if(!parent.equals(getRoot()) && parent.getTriState() == TRISTATE_FULLSELECTION)
        {
            if(parent.getNodeSelectedType()==NODE_SELECTED)
            {
            	return;
            }
            else if(!parent.isParentNodeSelected())
            {
                parent.nodeSelectedType = NODE_SELECTED;
                parent.applyState();
            }
        }
        
        for(int i=0;i<parent.getChildCount();i++)
        {
            resetNodeSelectionType((BaseFilterNode)parent.getChildAt(i));
        }
    }

    //retrieves the NodeType as an int value
    public int getNodeTypeAsInt()
    {
        return m_nodeType;
    }

    //Load the children of a node
    public void loadChildren() 
    {
        // Runs at most once per node; setVirgin(false) marks it done, and no children are added
        // here.
        if(!isVirgin())
            return;
        
        setVirgin(false);
    }
    
    protected void notificationFromChild()
    {
        // Counts the children by state. Children in TRISTATE_NOTRISTATE are left out: with 4
        // children, 1 without tristate and 3 full, 3 == 4-1 and the node becomes full with
        // NODE_CHILDSELECTED. With 2 full and 1 unselected it becomes partial.
        int noSelected          = 0;
        int fullySelected       = 0;
        int noState             = 0;
        
        int rowCount = getRowCount2();
        for(int i=0;i<rowCount;i++)
        {
            BaseFilterNode childNode = (BaseFilterNode)getChildAt(i);
            int childNodeState = childNode.getTriState();
            
            if(childNodeState == TRISTATE_NOSELECTION)
                noSelected++;
            else if(childNodeState == TRISTATE_FULLSELECTION)
                fullySelected++;
            else if(childNodeState == TRISTATE_NOTRISTATE)
                noState++;
        }
        
        // With no counted children (none at all, or all NOTRISTATE), 0 == 0, so this branch wins
        // and the node becomes full.
        if(fullySelected == (getRowCount2()-noState))
        {
            triState = TRISTATE_FULLSELECTION;
            if(triState==TRISTATE_FULLSELECTION)
                nodeSelectedType = NODE_CHILDSELECTED;
            else
                nodeSelectedType = NODE_NOSELECTION;
        }
        else if(noSelected == (getRowCount2()-noState))
        {
            triState = TRISTATE_NOSELECTION;
            nodeSelectedType = NODE_NOSELECTION;
            isClick = false;
        }
        else
        {
            triState = TRISTATE_PARTSELECTION;
            nodeSelectedType = NODE_NOSELECTION;
            isClick = false;
        }
        
        applyState(triState);
        
        // Repeats the recount on the parent, so one change climbs to the root.
        if(getParent()!=null)
        {
            ((BaseFilterNode)getParent()).notificationFromChild();
        }
    }
    
    public int getRowCount2()
    {
        return getChildCount();
    }

    public void toggleSelection()
    {
        // Unselected or partial becomes full, and full becomes unselected. Both go through
        // setTriState, so descendants and ancestors follow.
        if(getTriState()==TRISTATE_NOSELECTION || getTriState()==TRISTATE_PARTSELECTION)
        {
            isClick=true;
             setTriState(TRISTATE_FULLSELECTION);
         }
        else
        {
            setTriState(TRISTATE_NOSELECTION);
            isClick = false;
        }
        
    }
        
    public void applyStateOnChildren(int state)
    {
        // Walks the children from last to first and recurses, giving every descendant the same
        // state. A full state marks them NODE_PARENTSELECTED, any other state NODE_NOSELECTION.
        // Children that are not filter nodes, and their subtrees, are skipped.
        for(int i = getChildCount(); --i >= 0;)
        {
            TreeNode child = getChildAt(i);
            if(child instanceof BaseFilterNode)
            {
                BaseFilterNode childNode = (BaseFilterNode)child;
                if(state==TRISTATE_FULLSELECTION)
                    childNode.nodeSelectedType = NODE_PARENTSELECTED;
                else
                    childNode.nodeSelectedType = NODE_NOSELECTION;
                    
                childNode.applyState(state);
                childNode.applyStateOnChildren(state);
            }
        }
    }
    
    
    /**
     * Partial is 1 and full is 2; NOTRISTATE marks nodes left out of a parent's counts.
     */
    public static final byte TRISTATE_NOSELECTION            = 0;
    public static final byte TRISTATE_FULLSELECTION          = 2;
    public static final byte TRISTATE_PARTSELECTION          = 1;
    public static final byte TRISTATE_NOTRISTATE             = 3;
    
    public static final byte NODE_NOSELECTION                   = 0;
    /**
     * NODE_SELECTED is 1, the literal that isParentNodeSelected compares against.
     */
    public static final byte NODE_SELECTED                      = 1;
    public static final byte NODE_CHILDSELECTED                 = 2;
    public static final byte NODE_PARENTSELECTED                = 3;
    
    public void applyState()
    {
        // A JOB_FILTER_ROOT_NODE always shows the client groups icon. Otherwise none shows empty
        // and partial shows half. Full shows fullIcon when set directly or through children, and
        // fullnewIcon when inherited. TRISTATE_NOTRISTATE leaves the icon unchanged.
        if(getNodeType()==BaseFilterNode.JOB_FILTER_ROOT_NODE)
            setTreeIcon(ImageManager.getInstance().getIcon("clientComputerGroupsIcon"));
        else
        {   if(triState==TRISTATE_NOSELECTION){
                setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
        }else if(triState==TRISTATE_FULLSELECTION){
            if((nodeSelectedType==NODE_CHILDSELECTED) || (nodeSelectedType==NODE_SELECTED))
                setTreeIcon(ImageManager.getInstance().getIcon("fullIcon"));
            else
                setTreeIcon(ImageManager.getInstance().getIcon("fullnewIcon"));
        
        }
        else if(triState==TRISTATE_PARTSELECTION)
            setTreeIcon(ImageManager.getInstance().getIcon("halfIcon"));
        }   
    }
    
    public void applyState(int state)
    {
        triState=state;
        applyState();
    }

    private void notifyParent()
    {
        BaseFilterNode parentNode = (BaseFilterNode)getParent();
        if (parentNode != null)
        {
            parentNode.notificationFromChild();
        }               
    }
    
    public void updateView()
    {
        // Repaints this node's tree if one is set, then has each parent repaint its own, up to the
        // root.
        if(treeObject!=null) ((JTree)treeObject.get()).repaint();
        BaseFilterNode parentNode = (BaseFilterNode)getParent();
        if(parentNode!=null)
            parentNode.updateView();
    }

    
    public void setTree(JTree tree)
    {
        treeObject = new WeakReference(tree);
    }
    
    public void setTreeIcon(Icon treeIcon)
    {
        super.setTreeIcon(treeIcon);
        // Every icon change repaints the trees up the parent chain, including each change
        // applyState makes.
        updateView();

    }
    
    public static boolean isLeafNode(int type)
    {
        boolean res = false;
        // Leaf types are library, export location, transit location, library shelf, policy, user,
        // client and agent type. The plural container types, both root types and both client group
        // types are not leaves.
        if(type == FILTER_LIBRARY_NODE || type == FILTER_EXPORT_LOCATION_NODE || 
        		type == FILTER_TRANSIT_LOCATION_NODE || type == FILTER_LIBRARY_SHELF_NODE|| 
                type == FILTER_POLICY_NODE || type == FILTER_LIBRARY_SHELF_NODE || type == FILTER_USER_NODE||
                type == FILTER_CLIENT_NODE || type == FILTER_AGENT_TYPE)
        {
            res = true;
        }
        
        return res;
    }
    
    public void setNodeType(int nodeType)
    {
        // Only stores the type; leaf status and the icon are not recomputed.
        m_nodeType = nodeType;
    }
    
    public int getNodeType()
    {
        return m_nodeType;
    }

}
