/*
 * Keeps a tri-state checkbox tree of libraries and their spare media groups for report selection,
 * with states 0 clear, 1 half and 2 checked. A root node of type NONE fetches the library list at
 * construction and creates Library children. Each Library node fetches its spare groups on its
 * first populate. setTriState pushes a state down through applyStateOnChildren and up through
 * notifyParent and notificationFromChild, where each ancestor recomputes itself from its children.
 * Every icon change repaints the weakly held JTree of the node and of each ancestor. A list of
 * earlier selections can restore states through the no-argument applyState.
 */
package telnerex.newreports.treenode;

import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementHistoryFilterNode;
import telnerex.msgs.App.GenericEntityFilter;
import telnerex.msgs.App.GenericEntityNode;
import telnerex.msgs.App.GenericEntityReq;
import telnerex.msgs.App.GenericEntityResp;
import telnerex.msgs.App.IdName;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.SpareMediaGroupEntity;
import telnerex.msgs.EVGui.GetSpareGroupListReq;
import telnerex.msgs.EVGui.GetSpareGroupListResp;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.net.IdIdItem;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.newreports.ReportsUtil;
import telnerex.sys.image.ImageManager;

import java.lang.ref.WeakReference;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.function.Consumer;

import javax.swing.Icon;
import javax.swing.JTree;

// tri-state values: 0 = clear, 1 = half checked, 2 = checked
public class ReportLibraryNode extends MovementHistoryFilterNode{
	
	/**
	 * Node type values; isPreviouslySelected also takes 1 and 2 as the item type of Library and
	 * SpareMediaGroup.
	 */
	public static final int NONE = 0;
	public static final int Library = 1;
	public static final int SpareMediaGroup = 2;
	private int nodeType;
	private int triState = 0;
	/**
	 * Returned by isLeaf instead of checking for children, so Library nodes look expandable before
	 * their groups load.
	 */
	private boolean isLeaf = false;

	private boolean updateRequired = true;
	/**
	 * True after loading or after toggling to checked; false after toggling to clear or after
	 * notificationFromChild recomputes the state.
	 */
	public boolean isClick = false;
	
	/**
	 * Expected to hold IdIdItem entries whose first id is a library id and whose second id is a
	 * spare group id, or 0 for a whole library.
	 */
	public Vector m_previousSelectedList = null;
	
  /** The tree object */
  private WeakReference treeObject = null;

	public ReportLibraryNode(IContext context, int nodeType, IdNameItem item, int state)
	{
		super(context, nodeType, item, state);				
	    // Must be set before loadFromServer below, which branches on nodeType.
	    this.nodeType = nodeType;
	    
	    setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));
	    if(nodeType == ReportLibraryNode.SpareMediaGroup){
	      setAllowsChildren(false);
	      isLeaf = true;
	    }else if(nodeType == ReportLibraryNode.NONE){
	       isClick = true;
	       loadFromServer();
	       // loadFromServer already checks every descendant, but the root's own state stays 0
	       // unless state 2 is passed.
	       if (state == 2) {
               applyState(2);
           }
	    }   
	}
	/**
	 * Delegates with state 0, so a NONE root built this way loads its libraries but is not itself
	 * checked.
	 */
	public ReportLibraryNode(IContext context, int nodeType, IdNameItem item)
	{
	  this(context, nodeType, item, 0);		
	}

	/**
	 * Goes straight to the superclass, skipping the icon setup and loading done by the constructor
	 * above.
	 */
	public ReportLibraryNode(IContext context, int nodeType, IdIdNameItem item)
	{
	  super(context, nodeType, item);
	}

	/**
	 * Synchronized and guarded by the virgin flag, so each node loads at most once. A
	 * SpareMediaGroup node returns without clearing the flag.
	 */
	public synchronized void loadFromServer()
	{
	    if (!isVirgin())
	      return;
		
	    if(nodeType == ReportLibraryNode.SpareMediaGroup)
	      return;
	    
	    if(nodeType == ReportLibraryNode.NONE){
	        loadPolicies();
	        applyStateOnChildren(2);
	    }else if(nodeType == ReportLibraryNode.Library){
	    	// If the request fails, no groups are added, yet the node is still marked loaded
	    	// below, so later populate calls do not retry.
	    	loadFromReferenceNode((ReportLibraryNode)this, 2, true);
	    }
        
	    setVirgin(false);
	    isClick = true;	    
	}
  public void loadPolicies() {
      addLibraries();
  }
  
 private void addSpareGroups(ReportLibraryNode node, List<SpareMediaGroupEntity> slist)
 {
   // An empty list returns before notificationFromChild, so this library's state is not recomputed
   // from children.
   if (slist.size() == 0)
         return;
     
     for(int i = 0; i < slist.size();i++)
     {
         
       // The library id goes first and the group id second, matching how isPreviouslySelected
       // compares spare groups with the earlier selections.
       IdIdNameItem item = new IdIdNameItem( slist.get(i).getLibraryId(), slist.get(i).getSpareMediaGroupId(),
           slist.get(i).getSpareMediaGroupName() );
       
       ReportLibraryNode n =
          new ReportLibraryNode( getContext(), ReportLibraryNode.SpareMediaGroup, item );
       n.setAllowsChildren(false);
       // A new group takes this library's current state.
       n.applyState(this.getTriState());
       n.applyStateOnChildren(this.getTriState());
       n.isClick = true;   
       addTreeNodeChildOnly( n );
     }
    
   // Recomputes this library from its new children, then passes the change up to the root.
   notificationFromChild();
   setVirgin(false);
 }



private void loadFromReferenceNode( ReportLibraryNode s_this, int flag, boolean bIncludeRef)
{

    if (s_this == null)
        return;
    
  GetSpareGroupListReq req = new GetSpareGroupListReq();
  LibraryEntity le = new LibraryEntity();
  // Assumes the node data is an IdNameItem; its id selects the library whose spare groups are
  // requested.
  le.setLibraryId(((IdNameItem)s_this.getNodeData()).getId() );
  req.setLibraryEntity(le);

  
  try
  {
    XMLServerObject server = XMLServerObject.getInstance(getContext());
    GetSpareGroupListResp resp =
       (GetSpareGroupListResp) server.requestServer(req);
    
    addSpareGroups(s_this,resp.getSpareMediaGroupList());
    
  }
  catch (RemoteException e)
  {
    e.printStackTrace();
    
  }    
    
}

/**
 * Scans children last to first. found1 marks a child that is checked or half; found2 marks a child
 * that is not fully checked. Example: states 2 and 0 give half (1); all 2 give checked; all 0 give
 * clear; a half child stops the scan with half. With no children, found2 stays 0, so the node
 * becomes checked.
 */
protected void notificationFromChild()
{

    
    if(nodeType == ReportLibraryNode.SpareMediaGroup)
        return;
    int found1 = 0;
    int found2 = 0;
	isClick = false;
    int i = super.getChildCount();
    
    while (--i >= 0) {
        ReportLibraryNode ch = (ReportLibraryNode)super.getChildAt(i);
	    int state = ch.getTriState();
	    
	    if (state == 2) 
	        found1 = 1; //at least one child is checked
	    else if (state == 1) {
            found1 = 1; //at least one child is checked
            found2 = 1; //at least one child is not checked
            break;
        }else if (state == 0)
            found2 = 1; //at least one child is not checked
  	    
    }
    if(found2 == 0)
        applyState(2);
    else if(found1 == 0)
        applyState(0);
    else
        applyState(1);

	// Continues the recomputation up to the root.
	notifyParent();
}

@Override
public void toggleSelection()
{
    // Clear or half becomes checked, and checked becomes clear; setTriState carries the change to
    // children and ancestors.
    int state = getTriState(); 
    
    if(state == 0 || state == 1){
        setTriState(2);
        isClick = true;
    }
    else {
        setTriState(0);
        isClick = false;
    }
}

/**
 * Sets the state depth-first on all descendants; each child's applyState only changes its own
 * state and icon.
 */
public void applyStateOnChildren(int state)
{
    int i = getChildCount();
    while (--i >= 0) {
        ReportLibraryNode mtn = (ReportLibraryNode)getChildAt(i);
        mtn.applyState(state);
        mtn.applyStateOnChildren(state);
        
    }
}

/**
 * Without a previous list, this only refreshes the icon for the current state. With a list, a
 * checked parent forces checked, and otherwise the list decides; in that case the node must have a
 * ReportLibraryNode parent.
 */
public void applyState(){   
    if(m_previousSelectedList == null)
    	triState = getTriState();
    else if(((ReportLibraryNode)getParent()).getTriState() == 2)
    	triState = 2;
    else
    	triState = isPreviouslySelected(this.getId(), this.getNodeType());    
    
    
    if (triState == 0) {        
        setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));   
    }
    else if (triState == 2) {
        setTreeIcon(ImageManager.getInstance().getIcon("fullIcon"));                
    }
    else if (triState == 1) {
        setTreeIcon(ImageManager.getInstance().getIcon("halfIcon"));
    }
    
    
}

/**
 * Changes only this node's state and icon, unlike setTriState, which also propagates. Values other
 * than 0 to 2 are stored with the icon left unchanged.
 */
public void applyState(int state)
{	  
	triState = state;
	
    if (triState == 0) {        
        setTreeIcon(ImageManager.getInstance().getIcon("emptyIcon"));         
    }
    else if (state == 2) {
        setTreeIcon(ImageManager.getInstance().getIcon("fullIcon"));                
    }
    else if (state == 1) {
        setTreeIcon(ImageManager.getInstance().getIcon("halfIcon"));
    }
}



/**
 * For a Library (type 1), the first entry whose first id matches decides: a second id of 0 gives
 * 2, anything else gives 1. Example: entry (5,0) checks library 5, and (5,3) half-checks it. For a
 * spare group (type 2), the parent's id must equal the first id and this node's id the second to
 * give 2. No match gives 0.
 */
public int isPreviouslySelected(int id, int selecteditemtype){
	
	if(m_previousSelectedList == null || m_previousSelectedList.size() == 0)
		return 0;
	int size = m_previousSelectedList.size();
	int selectedstate = 0;
	for(int i = 0; i < size; i++){
		IdIdItem item = (IdIdItem) m_previousSelectedList.get(i);
		
		if(selecteditemtype == 1){
			if(id == item.getFirstId()){
				if(item.getSecondId() == 0)
					selectedstate = 2;
				else
					selectedstate = 1;
				break;
			}
				
		}else if(selecteditemtype == 2){
			if(((ReportLibraryNode)getParent()).getId() == item.getFirstId()){
				if(id == item.getSecondId()){
					selectedstate = 2;
					break;
				}
			}
		}
	}		
	return selectedstate;
}

@Override
public void notifyParent()
{
    ReportLibraryNode par = (ReportLibraryNode)getParent();
    
    if (par != null) {
        par.notificationFromChild();}
    
}

/**
 * Repaints this node's tree if one is set, then recurses to each ancestor.
 */
public void updateView()
{
  if (treeObject != null)
    ((JTree)treeObject.get()).repaint();

  ReportLibraryNode n = (ReportLibraryNode)getParent();
  if (n != null)
    n.updateView();
}

@Override
public void setTree(JTree tree)
{
  // Held weakly so the node does not keep the tree alive.
  treeObject = new WeakReference(tree);
}

@Override
public void setTreeIcon(Icon icon)
{
  super.setTreeIcon(icon);
  // Every icon change triggers a repaint walk up to the root.
  updateView();
}

@Override
public boolean isLeaf()
{
  return isLeaf;
}

/**
 * gets the state of node..used to check if the node is checked
 *
 * @return the tri-state of the node
 */
@Override
public int getTriState()
{
  return triState;
}

@Override
public void setTriState(int state)
{
  // Order matters: this node first, then descendants, then ancestors recompute from the updated
  // children.
  applyState(state);
  applyStateOnChildren(state);
  notifyParent();
}

public void setNodeType(int type)
{
  nodeType = type;
}

@Override
public int getNodeType()
{
  return nodeType;
}


@Override
public void populate()
{
    loadFromServer();
}

public void setPreviousSelectedList( Vector list)
{
  m_previousSelectedList = list;  
}

public boolean isClick()
{
    return isClick;
}
public static void addHiddenLibraries(ReportLibraryNode s_this) {
    s_this.addHiddenLibraries();
  }
/**
 * Appends each hidden library as a new child without checking for duplicates, then has the last
 * child notify its parent so this node's state is recomputed.
 */
public void addHiddenLibraries() {

    List<GenericEntityNode> libraryList = fetchLibrariesList(true);
    libraryList.forEach(library -> {
        add(createChildNode(library));	
        ((ReportLibraryNode) children.get(children.size()-1)).notifyParent();
    });
   
}

/**
 * Reconciles children with the fetched libraries by name. With no children, every library is
 * added; with an empty fetch, every child is removed. Otherwise each library consumes one
 * same-named child, leftover children are removed and unmatched libraries are added. Example:
 * children A and B with fetched B and C removes A and adds C.
 */
public void addLibraries() {
  List<GenericEntityNode> libraryList = fetchLibrariesList(false);

  if (children == null || children.size() == 0) {
      libraryList.forEach(library -> add(createChildNode(library)));
  } else if(libraryList.isEmpty()){
      removeLibraries();
  } else{  
  	List<GenericEntityNode> temp = new ArrayList<>();
  	Vector tempChildren = (Vector)children.clone();
  	
  	for(int i=0;i<libraryList.size();i++){
		GenericEntityNode library = (GenericEntityNode) libraryList.get(i);
		
		boolean isObjectFound = false;
		for(int j=0;j<tempChildren.size();j++) {
			if(((ReportLibraryNode)tempChildren.get(j)).getIdNameItem().getName().equals(library.getEntityInfo().getName())) {
				tempChildren.remove(j);
				isObjectFound = true;
				break;
			}
		}
		if(!isObjectFound) {
			temp.add(library);
		}
	}
	tempChildren.forEach(child -> {
		remove(((ReportLibraryNode)child).getIdNameItem());
		((ReportLibraryNode) children.get(children.size()-1)).notifyParent();
	});
  
  	temp.forEach(library -> {
  		add(createChildNode(library));
  		((ReportLibraryNode) children.get(children.size()-1)).notifyParent();
	});
  }
}
/**
 * Removes index 0 once per original child, so the shifting indices still empty the list; then
 * clears the inherited id map.
 */
public void removeLibraries() {		
    int size = getChildCount();
    for(int i=0;i<size;i++) {
        remove(0);
    }
    idNameItemMap.clear();
}
public List<GenericEntityNode> fetchLibrariesList(boolean flag) {
  GenericEntityNode nic = null;
  List<GenericEntityNode> libraryList;
  // true asks for hidden libraries only, and false for all libraries.
  int request = flag ? GenericEntityFilter.HiddenLibraries.getEnumValue() : GenericEntityFilter.NoFilter.getEnumValue();
 Object resp = sendRequestObject(EntityType.LIBRARIES_ENTITY, request);
  // Any result that is not a GenericEntityResp becomes an empty list, which addLibraries treats as
  // removing every library.
  if (resp instanceof GenericEntityResp) {
      libraryList = ((GenericEntityResp) resp).getResponse();
  } else {
      libraryList = new ArrayList<>();
  }
  return libraryList;
}
protected Object sendRequestObject(EntityType requestType, int entityFilters) {
  Object result = null;
  BaseFrame bf = BaseFrame.instance();
  // The busy cursor covers the blocking request and is reset once it returns.
  bf.setFullBusyCursor();
  GenericEntityReq req = new GenericEntityReq();
  req.setEntityType(requestType);
  req.setEntityFilters(entityFilters);
  // Every entity request here is tagged with the scratch pool report type.
  req.setReportType(ReportType.SCRATCH_POOL_REPORT.getEnumValue());
  GenericEntityResp resp = new GenericEntityResp();
  result = ReportsUtil.sendRequestObject(DevicesNode.instance(this.getContext()),  req, resp, false);
  bf.resetFullBusyCursor();
  return result;
}
protected ReportLibraryNode createChildNode(GenericEntityNode library) {
  ReportLibraryNode nic = null;
  // Returns null when the library or its entity info is null.
  if (library != null) {
      IdName nameid = library.getEntityInfo();

      if (nameid != null) {
          IdNameItem item = new IdNameItem(nameid.getId(), nameid.getName());
          nic = new ReportLibraryNode(getContext(), ReportLibraryNode.Library, item);
          nic.setAllowsChildren(true);
          // New library nodes start checked, whatever this node's state is.
          nic.applyState(2);
          nic.applyStateOnChildren(this.getTriState());
          nic.isClick = true;
      }
  }
  return nic;
}
}
