/*
 * Builds a checkbox-style tree for choosing storage policies and their copies, by copying the
 * children of DevicesNode into new nodes of this class. A root of type NONE loads the policies as
 * soon as it is constructed, and each policy node loads its copies on populate, while copy nodes
 * are leaves. Each node keeps a tri-state value (0 none, 1 partial, 2 full) and shows it with an
 * icon. setTriState pushes a state down to all descendants and then makes the ancestors recompute
 * theirs. Initial states come from a shared list of previously selected (policy id, copy id)
 * pairs. Every icon change repaints the stored JTree of this node and of each ancestor.
 */
package telnerex.mediamanagement.vaulttracker.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdIdItem;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.lang.ref.WeakReference;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.JTree;

public class StoragePolicyBrowseTreeNode extends CommNetTreeNode
{
	/**
	 * These constants serve both as node types and as tri-state values. As a state, 1 means partly
	 * selected and 2 means fully selected.
	 */
	public final static int NONE            	= 0;
	public final static int STORAGE_POLICY 		= 1;
	public final static int STORAGE_POLICY_COPY = 2;
		
	private int nodeType;

    /**
    *triState determines the selection state of the node:
    *0 = none, 1 = some children selected, 2 = fully selected.
    */
	private int triState=NONE;
	
	private boolean isLeaf = false;

	private boolean updateRequired = true;
	
	/* this boolean is to check if a node is clicked or not.*/
	public boolean isClick = false;
	/**
	 *  previousSelectedList holds IdIdItem pairs of previously selected
	 *  storage policy id and copy id. A copy id of 0 means the whole
	 *  storage policy was selected.
	 */

	public Vector m_previousSelectedList = null;
	/**
	 * The reference is weak, so this node does not keep the JTree alive. It is set only by
	 * setTree, and updateView skips the repaint while it is null.
	 */
	private WeakReference treeObject = null;
	
	/**
	 * A copy node becomes a leaf that allows no children. A NONE root loads its policies at once,
	 * and when selected is true it is first marked full so that the children created during the
	 * load inherit the full state through applyState().
	 */
	public StoragePolicyBrowseTreeNode(IContext context,int type, int nId, String nName,boolean selected, Vector previousSelectedList)
	{
		super(context, nId, nName,true);
		m_previousSelectedList = previousSelectedList;
		if( type == STORAGE_POLICY_COPY )
		{
			setAllowsChildren(false);
			isLeaf = true;
		}
		
		nodeType = type;
		setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));       
      	if( type == NONE )
      	{
			if(selected)
			  applyState(STORAGE_POLICY_COPY);
			loadFromServer();	
      	}
	}

	public StoragePolicyBrowseTreeNode(IContext context,int type, int nId, String nName, Vector previousSelectedList)
	{
		this( context,type, nId, nName,false, previousSelectedList);
	}

	/**
	 * The result comes from the stored flag, which only the constructor sets to true, for copy
	 * nodes.
	 */
	public boolean isLeaf()
	{
		return isLeaf;
	}
	
	public int getTriState()
	{
		return triState;
	}

	/**
	 * The order of steps matters: first this node, then every descendant, then the ancestors are
	 * recomputed from their children.
	 */
	public void setTriState(int state)
	{
		applyState(state);
		applyStateOnChildren(state);
		notifyParent();
	}
	
	public void setNodeType(int pmNodeType)
	{
		nodeType = pmNodeType;
	}

	public int getNodeType()
	{
		return nodeType;
	}

	public void populate()
	{
		loadFromServer();
	}

	public void setPreviousSelectedList(Vector list)
	{
		m_previousSelectedList = list;
	}

	public boolean isClick()
	{
		return isClick;
	}
   
	/**
	 * The virgin flag makes this run at most once. A policy node finds its counterpart among the
	 * children of DevicesNode by its own id and loads that node's children as copies.
	 */
	public synchronized void loadFromServer()
	{
		if( isVirgin() == false)
			return;
			
		if( nodeType == STORAGE_POLICY_COPY  )
			return;
		else if( nodeType == NONE )
			loadFromReferenceNode( DevicesNode.instance(getContext()), STORAGE_POLICY, true );
		else if( nodeType == STORAGE_POLICY )			
			loadFromReferenceNode( ( DevicesNode.instance(getContext()) ).getChildOfId( getId() ), STORAGE_POLICY_COPY, true );
		setVirgin(false); 
	}

	/**
	 * A null reference node leaves the tree unchanged. stateCheck chooses between logical and
	 * ordinary children, and this class always passes true.
	 */
	private void loadFromReferenceNode( CommNetTreeNode parentNode, int childType, boolean stateCheck )
	{
		if( parentNode == null )
			return;
			
		CommNetTreeNode child = null;
		BaseFrame.instance().setFullBusyCursor();
		parentNode.populate();
		int childCount;
		if( stateCheck )
			childCount = parentNode.getLogicalChildCount();
		else
			childCount = parentNode.getChildCount();
		
		for(int index = 0;index < childCount;index++)
		{
			child = null;
			if( stateCheck )
				child = (CommNetTreeNode)parentNode.getLogicalChildAt(index);
			else
				child = (CommNetTreeNode)parentNode.getChildAt(index);
			if( child != null )
			{
				StoragePolicyBrowseTreeNode childNode = new StoragePolicyBrowseTreeNode(getContext(),childType,child.getId(),child.toString(), m_previousSelectedList);
				childNode.setPreviousSelectedList(m_previousSelectedList);
				// The child must be attached before applyState() runs, because that method reads
				// the parent's state and the parent's id.
				addTreeNodeChildOnly( childNode );
				childNode.applyState();
				childNode.applyStateOnChildren(getTriState());
			}	
		}
		// Once all children are added, this node's state is recomputed from theirs and the change
		// travels up to the root.
		notificationFromChild();
		setVirgin(false); 
		BaseFrame.instance().resetFullBusyCursor();
	}

	/*
	 * This method loops through all the child nodes and checks their state.
	 * It sets the state of its own node accordingly and notifies its parent.
	 * This chain of events continues up to the root node.
	 */
	protected void notificationFromChild()
	{
		
		/*Storage policy copy nodes are leaves and have no children
		to report, so nothing is done for them.*/
		
		if( nodeType == STORAGE_POLICY_COPY )
		{
			return;
		}
		// For example, children in states 2 and 0 set both flags, so this node becomes 1. Any
		// child in state 1 sets both flags and ends the scan early. With no children, neither flag
		// is set and the node becomes 2.
		boolean foundRequired = false;
		boolean foundNotRequired = false;
		int childCount = super.getChildCount();
		StoragePolicyBrowseTreeNode child = null;
		int state;
		while(--childCount >= 0 )
		{			
			child = (StoragePolicyBrowseTreeNode)super.getChildAt(childCount);
			state = child.getTriState();
			if(state==STORAGE_POLICY_COPY)
			{
				foundRequired = true;
			}
			else if(state==STORAGE_POLICY)
			{
				foundRequired = true;
				foundNotRequired = true;
          		break;
			}
			else if(state==NONE)
			{
				foundNotRequired = true;
			}
		}
		if(!foundNotRequired)
		{
			applyState(STORAGE_POLICY_COPY);
		}
		else if(foundRequired)
		{
			applyState(STORAGE_POLICY);
		}
		else
		{	
			applyState(NONE);
		}
		notifyParent();
	}

	/**
	 * A full node becomes empty. An empty or partial node becomes full, and that state also
	 * spreads to all its descendants.
	 */
	public void toggleSelection()
	{
		if(getTriState()!=NONE && getTriState()!=STORAGE_POLICY)
    		setTriState(NONE);
		else 
    		setTriState(STORAGE_POLICY_COPY);
	}

	/**
	 * The state is applied recursively to all descendants, not only to the direct children.
	 */
	protected void applyStateOnChildren(int state)
	{
	  StoragePolicyBrowseTreeNode child;
	  int index = getChildCount();
	  while(--index >= 0)
	  {
	  	child = (StoragePolicyBrowseTreeNode)getChildAt(index);
	  	child.applyState(state);
	  	child.applyStateOnChildren(state);
	  }
	}

	/*
	 * Sets the state of this node from the parent's state or from the
	 * previously selected list, and sets the icon accordingly.
	 */
	public void applyState()
	{
		// Without a list, the node keeps its current state. With a list, a full parent forces the
		// node to full; otherwise the node looks itself up in the list. This path casts
		// getParent(), so the node must already be attached.
		if(m_previousSelectedList==null)
		{
			triState = getTriState();
		}
		else
		{
			if(((StoragePolicyBrowseTreeNode)getParent()).getTriState()==STORAGE_POLICY_COPY)
				triState =STORAGE_POLICY_COPY;
			else
			{
				triState = isPreviouslySelected(getId(),getNodeType());
			}
		}
		
		if(triState==NONE)
			setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));       
		else if (triState==STORAGE_POLICY_COPY)
			setTreeIcon(ImageManager.getInstance().getIcon("fullIcon"));       
		else if (triState==STORAGE_POLICY)
			setTreeIcon(ImageManager.getInstance().getIcon("halfIcon"));       
		
	}	
	
	public void applyState(int state)
	{	
		triState = state;	
		if(triState==NONE)
			setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));       
		else if (state==STORAGE_POLICY_COPY)
			setTreeIcon(ImageManager.getInstance().getIcon("fullIcon"));       
		else if (state==STORAGE_POLICY)
			setTreeIcon(ImageManager.getInstance().getIcon("halfIcon"));       
	}
	
	/*
	 * Returns the state recorded in the previously selected list for a node
	 * with the given id and node type.
	 */
	public int isPreviouslySelected(int id,int nodeType)
	{
		// For example, take the list [(5,0),(7,3)]. Policy 5 gives 2, policy 7 gives 1, copy 3
		// under policy 7 gives 2, and copy 4 under policy 7 gives 0. For a policy, the first entry
		// with a matching first id decides the result.
		int selected = 0;
		if(m_previousSelectedList==null || m_previousSelectedList.size()==0)
			return selected;
		int total = m_previousSelectedList.size();
		IdIdItem item = null;
		for(int index =0; index <total; index++)
		{
			item = (IdIdItem)m_previousSelectedList.get(index);
			if(nodeType==STORAGE_POLICY)
			{
				if(id==item.getFirstId())
				{
					if(item.getSecondId()==0)
					{
						selected = STORAGE_POLICY_COPY;
					}
					else
						selected = STORAGE_POLICY;
					break;
				}
			}
			else if(nodeType==STORAGE_POLICY_COPY)
			{
				if(((StoragePolicyBrowseTreeNode)getParent()).getId()==item.getFirstId())
				{
					if(id==item.getSecondId())
					{
						selected = STORAGE_POLICY_COPY;
						break;
					}
				}
			}
		}
		return selected;
	}

	private void notifyParent()
	{
		StoragePolicyBrowseTreeNode parent = (StoragePolicyBrowseTreeNode)getParent();
		if(parent!=null)
		{
			parent.notificationFromChild();
		}
	}

	/**
	 * This repaints this node's tree if one is set, then recurses up through every ancestor.
	 */
	public void updateView()
	{
		if(treeObject!=null)
			((JTree)treeObject.get()).repaint();
		StoragePolicyBrowseTreeNode parent = (StoragePolicyBrowseTreeNode)getParent();
		if(parent!=null)
		{
			parent.updateView();
		}
	}

	public void setTree(JTree tree)
	{
		treeObject = new WeakReference(tree);
	}

	/**
	 * Routing every icon change through this override keeps the visible checkbox icons in step
	 * with triState.
	 */
	public void setTreeIcon(Icon icon)
	{
		super.setTreeIcon(icon);
		updateView();
	}
	        
}
