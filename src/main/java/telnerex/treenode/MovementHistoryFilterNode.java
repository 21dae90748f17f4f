package telnerex.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.vaulttracker.treenode.BaseFilterNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.sys.image.ImageManager;

public class MovementHistoryFilterNode extends BaseFilterNode 
{
    /**
     * Wraps the given item as a filter node of the supplied node type,
     * starting with tri-state 0.
     * */
    public MovementHistoryFilterNode(IContext context, int nType, IdNameItem idNameItem)
    {
    	this(context, nType, idNameItem, 0);
    }
    
    /**
     * Wraps the given item as a filter node of the supplied node type,
     * starting with tri-state 0.
     * */
    public MovementHistoryFilterNode(IContext context, int nType, IdIdNameItem idNameItem)
    {
    	this(context, nType, idNameItem, 0);
    }
    
    /**
     * Wraps the given item as a filter node of the supplied node type
     * and applies the supplied tri-state.
     * */    
    public MovementHistoryFilterNode(IContext context, int nType, IdIdNameItem idIdNameItem, int triState)
    {
        super(context, nType, idIdNameItem.getFirstId(), idIdNameItem.getName());
        this.m_ididName = idIdNameItem;
        this.triState = triState;
        isClick = false ;
        setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
        // Applies the starting tri-state straight away so the node shows it from the start.
        applyState(this.triState);
    }
    
    /**
     * Wraps the given item as a filter node of the supplied node type
     * and applies the supplied tri-state.
     * */    
    public MovementHistoryFilterNode(IContext context, int nType, IdNameItem idNameItem, int triState)
    {
        super(context, nType, idNameItem.getId(), idNameItem.getName());
        
        //Save the idName for respective TypeNode
        this.m_idName = idNameItem;
        this.triState = triState;
        isClick = false ;
        setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
                
        applyState(this.triState);
    }

    public void loadChildren()
    {
        // Children load only once; later calls return at once.
        if (!isVirgin())
            return;
        // Node type 14 lists movement policies and 15 lists users; any other type loads nothing
        // but is still marked loaded.
        if(getNodeType() == 14)
        {
            //Load Movement Policy Names
            loadPolicies();
        }
        else if (getNodeType() == 15)
        {
            //Load User Names
            loadUsers();
        }
        setVirgin(false);
    }
    
    public void populate()
    {
     
        loadChildren();
        
    }
    
    /**Load Movement Policy Names */
    public void loadPolicies()
    {
              
        (MovementPoliciesNode.instance(getContext())).populate();
        // Populates the shared policies node first so the count read below is current.
        int nPolicyCount =  (MovementPoliciesNode.instance(getContext())).getLogicalChildCount();
        
        for (int nIndex = 0; nIndex < nPolicyCount; nIndex++)
        {
            CommNetTreeNode tempNode = 
                (CommNetTreeNode) (MovementPoliciesNode.instance(getContext())).getLogicalChildAt(nIndex);
            if (tempNode != null)
            {
                MovementHistoryFilterNode namesNode = 
                    new MovementHistoryFilterNode(getContext(), 12, 
                        tempNode.getIdNameItem());
            
                namesNode.setAllowsChildren(false);
                namesNode.applyState(this.getTriState());
                namesNode.applyStateOnChildren(this.getTriState());
                namesNode.isClick = false;
                addTreeNodeChildOnly(namesNode);
            }
        } //Endfor
    } //Endof loadPolicies()
    
    /** Returns object of idName if present else idIdName
     * */
    public Object getNodeData()
    {
        // When both are set, the IdNameItem wins.
        if (m_idName != null)
        {
            return m_idName;
        }
        else if (m_ididName != null)
        {
            return m_ididName;
        }
        
        return null;
    }
    
    /**
     * Internal data objects for wrapping nodes
     * */  
    IdNameItem m_idName = null;
    IdIdNameItem m_ididName = null;
    
    /**Load User Names 
     * 
     * 
     * */
    public void loadUsers()
    {     
        
        (UsersNode.instance(getContext())).populate();
        int nUsersCount =  (UsersNode.instance(getContext())).getLogicalChildCount();
  
        for (int nIndex = 0; nIndex < nUsersCount; nIndex++)
        {
            CommNetTreeNode tempNode = 
                (CommNetTreeNode) (UsersNode.instance(getContext())).getLogicalChildAt(nIndex);
            if (tempNode != null)
            {
                MovementHistoryFilterNode namesNode = 
                    new MovementHistoryFilterNode(getContext(), 13,
                    tempNode.getIdNameItem());

                namesNode.setAllowsChildren(false);
                namesNode.applyState(this.getTriState());
                namesNode.applyStateOnChildren(this.getTriState());
                namesNode.isClick = false;
                addTreeNodeChildOnly(namesNode);
            }
        } //Endfor      
    } //Endof loadUsers()
}
