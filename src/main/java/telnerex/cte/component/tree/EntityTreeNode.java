/*
 * Wraps an Entity in a tree node whose children come from the child node types of the entity's
 * NodeType, fetched through the EntityContext. The constructor may populate the node and picks a
 * disabled icon for restricted entities from the tri-state. loadChildren adds the fetched child
 * nodes and, when visibility is supported, builds a filtered childNodes vector that getChildAt,
 * getIndex, getChildCount and children read in place of the base list. Selection moves both ways:
 * toggleSelection and updateEntityState write node state into entities, while updateNodeState
 * reads it back from the entity tree. The remaining methods test entities against the context's
 * excluded GenericEntity list, reading ids and names through bean property names supplied by the
 * NodeType.
 */
package telnerex.cte.component.tree;

import com.jgoodies.binding.beans.BeanAdapter;

import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.Vector;

import javax.swing.tree.TreeNode;

public class EntityTreeNode extends CommNetBrowseBaseNode 
{
	/**
	 * The wrapped entity, also set as the user object; selection, restriction and the entity child
	 * tree are all read from it.
	 */
	protected Entity nodeData;	
	private EntityContext context;
	/**
	 * A random UUID string assigned once in the constructor, so two nodes wrapping the same entity
	 * id still get distinct keys.
	 */
	private String key;
	protected int childSelectionCount = 0;	
	
	/**
	 * Visibility-filtered copy of the children. Null means no filtering, and the child accessors
	 * below then fall back to the base class list. It is only created when at least one child
	 * reports itself not visible.
	 */
	private Vector<EntityTreeNode> childNodes = null;
	
	public EntityTreeNode(Entity nodeData,EntityContext contextData, boolean load) 
	{	
		super(nodeData.getId(),"");	
		
		this.context = contextData;
		setUserObject(nodeData);
		this.nodeData = nodeData;
		
		// A node is a leaf only when its type lists no child types, and leaf nodes never allow
		// children.
		setAllowsChildren(!isLeafNode());
		// System-defined node types are not populated here even when load is true, and load false
		// skips population for every type.
		if(!contextData.getEntityLoader().isSystemDefinedNodeType(this.nodeData.getNodeType())
				&& load)
		{
			populate();
		}
		
		// Check if node enabled (restricted)
		if(this.nodeData.isRestricted() && (getTriState()==0 || getTriState()==-1))
		{
			// A restricted node with tri-state 0 or -1 gets the empty disabled icon; tri-states 1
			// and 2 map to the half and full icons below. Unrestricted nodes keep the icon set by
			// the base class.
			setTreeIcon(EMPTY_DISABLED_ICON);
		}
		else if(this.nodeData.isRestricted() && getTriState()==1)
		{
			setTreeIcon(HALF_DISABLED_ICON);			
		}
		else if(this.nodeData.isRestricted() && getTriState()==2)
		{
			setTreeIcon(FULL_DISABLED_ICON);					
		}		
		
		// A restricted entity that is itself selected overrides whichever tri-state icon was
		// chosen above.
		if(this.nodeData.isRestricted() && this.nodeData.isSelected())
		{
			setTreeIcon(PART_DISABLED_ICON);				
		}
		
		createKey();
	}
	
	public EntityTreeNode(Entity nodeData,EntityContext contextData) {
		this(nodeData, contextData,true);
	}
	
	public boolean isLeafNode()
	{		
		// A null entity or a null node type counts as non-leaf, so such a node still allows
		// children.
		if((nodeData!=null && nodeData.getNodeType()!=null) && nodeData.getNodeType().getChildNodeTypes().size()==0)
		{
			return true;
		}
		else
		{
			return false;
		}	
	}
	
	public Entity getEntity(){
		return nodeData;
	}
	
	private void createKey() {
		key = UUID.randomUUID().toString();
	}
	
	public String getKey() {
		return key;
	}
	
	public void loadChildren() 
	{		
		boolean isVisibilitySupported = context.isVisibilitySupported();
		Iterator<NodeType> ntIter = this.nodeData.getNodeType().getChildNodeTypes().iterator();
		// skipNo starts at the current child count. While it is above zero, a fetched node whose
		// id is not already a child is dropped and uses up one skip; every other node goes to
		// addChild. For example, with 2 existing children and three new fetched nodes A, B and C,
		// A and B are dropped and C is added.
		int skipNo = getChildCount();
		
		while(ntIter.hasNext())
		{
			NodeType ntObj = ntIter.next();
			List<EntityTreeNode> list = context.getEntityNodes(ntObj,nodeData);
			
			for (EntityTreeNode treeNode: list) {
				if(skipNo > 0 && !isChildExists(treeNode.getId())) {
					skipNo--;
				} else {
					this.addChild(treeNode);
				}
				// Every fetched node, added or dropped, has its state refreshed from its entity.
				treeNode.updateNodeState();
			}
		}	
		//Construct another list of children for filter by visibility
		if(isVisibilitySupported) {
			// The filtered view is rebuilt after all child types are processed, so it reflects the
			// final child list.
			populateNodeAccordingToVisibility();
		}
	}
	
	public void populateNodeAccordingToVisibility() {
		// Reset first so that a node whose children are all visible ends up with no filter.
		childNodes = null;
		if(children==null) {
			return;
		}
		Iterator itrNodes = children.iterator();
		while(itrNodes.hasNext()) {
			// Every child must be an EntityTreeNode, or the cast throws ClassCastException.
			EntityTreeNode node = (EntityTreeNode) itrNodes.next();
			
			// isVisible in this class always returns true, so a child is hidden only when its
			// class overrides it.
			if(!node.isVisible()) {
				if(childNodes==null) {
					childNodes = new Vector<EntityTreeNode>();					
					// The copy is made at the first hidden child; children itself stays intact and
					// only the copy loses nodes.
					childNodes.addAll(new Vector(children));
				}
				childNodes.remove(node);						
			}
			// Recurses into every child, hidden ones included, so each keeps its own filtered view
			// current.
			node.populateNodeAccordingToVisibility();
		}
	}
	
	public void updateNodeState() {
		 // Restricted entities keep their current node state. Otherwise the entity's own selection
		 // wins, then any selected descendant entity gives the partial state 1, and only then is
		 // the state taken from the parent.
		 if(getEntity().isRestricted()) {
			return;
		 } 
		 if(getEntity().isSelected()) {
			 setSelected(true);
		 } else if(isChildEntitySelected(getEntity())) {
			 applyState(1);
		 } else {
			 applyStateFromParent((CommNetBrowseBaseNode)getParent());
		 }
		 
	}
	/**
	 * Depth-first search that counts the entity itself; a null child list ends that branch.
	 */
	protected boolean isChildEntitySelected(Entity entity) {
		if(entity.isSelected()) {
			return true;
		}
		if(entity.getChildren()==null) {
			return false;
		}
		Iterator<Entity> itr = entity.getChildren().iterator();
		
		while(itr.hasNext()) {
			Entity child = (Entity) itr.next();
			if(isChildEntitySelected(child)){
				return true;
			}
		}
		return false;
	}
	
	public boolean getSelectedEntityState(){
		// An unselected node defers to its first child, descending until a selected entity is
		// reached.
		if(!nodeData.isSelected()) {
			EntityTreeNode child = (EntityTreeNode)getChildAt(0);
			return child.getSelectedEntityState();
		}
		return nodeData.isSelected();
	}
	
	public void updateEntityState(){
		// The entity is marked selected only when the node is selected and the context allows
		// selecting it. Because getChildAt and getChildCount use the filtered view, children
		// hidden by visibility are not updated.
		nodeData.setSelected(isSelected() && context.isSelectable(nodeData));
		for(int i=0;i<getChildCount();i++){
			EntityTreeNode child = (EntityTreeNode)getChildAt(i);
			child.updateEntityState();
		}
	}
	
	
	@Override
	public void toggleSelection() {
		
		// Restricted entities ignore toggles entirely, leaving both node and entity state
		// unchanged.
		if(getEntity().isRestricted()) {
			return ;
		}
		super.toggleSelection();
		
		nodeData.setSelected(isSelected() && context.isSelectable(nodeData));
		// Every descendant entity is cleared whatever the new state is, so toggling a parent never
		// leaves stale selected children in the entity tree.
		this.deselectAllitsChild(nodeData);
		if(this.getParent() instanceof UnselectedChildrenHidable) {
			UnselectedChildrenHidable parent = (UnselectedChildrenHidable) getParent();
			// The parent is told to rebuild its selected index, since this child's tri-state has
			// just changed.
			parent.resetSelectedIndex();
		}
	}

	private void deselectAllitsChild(Entity  entity) {
		// Recursion stops at any entity whose child list is null.
		if(entity.getChildren()==null) {
			return;
		}
		Iterator<Entity> itr = entity.getChildren().iterator();
		while(itr.hasNext()) {
			Entity child = (Entity) itr.next();
			child.setSelected(false);
			deselectAllitsChild(child);
		}
	}
	
	public boolean isEnabled()
	{
	 	// flag bit 0x10 marks a disabled node type
	 	return (nodeData.getNodeType().getFlag() & 0x10) == 0;
	}
	
	public void expandNode()
	{
		// Expanding a node repopulates it through the same populate call the constructor uses.
		populate();    
	}
	
	public boolean isVisible(){
		return true;
	}
	
	/**
	 * These four accessors together make the filtered vector the tree's view of children, so an
	 * index from one always matches the others while a filter is active.
	 */
	public TreeNode getChildAt(int childIndex) {
		if(childNodes != null) {
			return childNodes.get(childIndex);
		}
		return super.getChildAt(childIndex);
	}
	
    public int getIndex(TreeNode node) {
    	if(childNodes!=null) {
    		return childNodes.indexOf(node);
    	}
        return super.getIndex(node);
    }
    
    public int getChildCount() {
    	if(childNodes==null) {
    		return super.getChildCount();
    	} else {
    		return childNodes.size();
    	}
    }
    
    public Enumeration children() {
    	if(childNodes==null) {
    		return super.children();
    	} else {
    		return childNodes.elements();
    	}    	
    }
    
	/**
	 * Restricted nodes that are not visible ignore notifications from their children.
	 */
	@Override
	protected void notificationFromChild() {
		
		if(getEntity().isRestricted()) {
			if(!getEntity().isVisible())
				return;
		}
		super.notificationFromChild();
	}
	
	protected Vector<EntityTreeNode> getChildren() {
		// Returns null whenever no visibility filter is active.
		return childNodes;
	}	
	
	public boolean isSelectionState(){
		// For a root entity, any direct child in the base list with a tri-state other than 0 or -1
		// makes the root count as selected, even when its own tri-state is 0.
		if(nodeData.getNodeType().getNodeType()==EntityType.ROOT_ENTITY.getEnumValue() && children != null){
			Iterator iterator = children.iterator();
			while(iterator.hasNext()){
				Object object = iterator.next();
				if(object instanceof EntityTreeNode){
					if(((EntityTreeNode)object).getTriState()!=0 && 
							((EntityTreeNode)object).getTriState()!=-1)
						return true;
				}
			}
		}
		
		if(getTriState()!=0 && getTriState()!=-1)
			return true;
		return false;
	}
	
	public EntityContext getEntityContext(){
		return this.context;
	}
	
	private void loadEntity(Entity entity, boolean fromRoot) 
	{	  
		// Appends the entities of the nodes fetched for each child type to entity.getChildren(),
		// which must be non-null.
		Iterator<NodeType> ntObj = entity.getNodeType().getChildNodeTypes().iterator();
		while(ntObj.hasNext())
		{
			NodeType nodeType = ntObj.next();
			List<EntityTreeNode> list = getEntityContext().getEntityNodes(nodeType,entity);
			Iterator<EntityTreeNode> iter = list.iterator();
			while(iter.hasNext()) 
			{
				EntityTreeNode node = iter.next();
				entity.getChildren().add(node.nodeData);		
			}
		}
	}	

	public boolean isAnyChildExcluded(Entity entity){
		List<GenericEntity> excludedEntities = getEntityContext().getExcludedEntities();
		// A null or empty exclusion list means nothing is excluded, so the tree is not walked.
		if(excludedEntities==null || excludedEntities.isEmpty()) {
			return false;
		}
		if(isEntityExcluded(entity)) {
			((EntityImpl)entity).setExcluded(true);
			return true;
		}
		if(isEntityParentOfAnyExcludedEntity(entity,excludedEntities)){
			return true;
		}
		if(entity.getChildren()==null) {
			return false;
		}
		// The check repeats for each child entity, so an exclusion anywhere in the subtree returns
		// true.
		Iterator<Entity> itrChildren = entity.getChildren().iterator();
		while(itrChildren.hasNext()) {
			Entity child = itrChildren.next();
			if(isAnyChildExcluded(child)){
				return true;
			}				
		}
		return false;
	}
	
	protected boolean isEntityParentOfAnyExcludedEntity(Entity entity, List<GenericEntity> excludedEntities){
		NodeType nType = entity.getNodeType();
		String idDef = nType.getIdDef();
		String nodeName = nType.getNodeName();
		Iterator<GenericEntity> iter = excludedEntities.iterator();
		
		while(iter.hasNext()){
			GenericEntity e = iter.next();
			
			// An excluded entry counts as a child when the property named by idDef equals this
			// entity's id and its type differs. For example, entity id 7 matches an entry whose
			// idDef property reads Integer 7 and whose type is not this node type. A non-Integer
			// value such as Long 7 never equals it.
			if (!hasRelation(entity, e)) {
				continue;
			}
			
			BeanAdapter<GenericEntity> adapter =new BeanAdapter<GenericEntity>(e);
			
			if(idDef==null || nodeName==null){
				continue;
			}
			Object id = adapter.getValue(idDef);
			Object name = adapter.getValue(nodeName);
			
			if(id!=null && name!=null){
				if(entity instanceof EntityImpl){
					if(id.equals(Integer.valueOf(entity.getId())) && e.get_type_().getEnumValue()!=entity.getNodeType().getNodeType()){
                        // App-type entities also need the entry's client name to equal the parent
                        // entity's node name.
                        if(entity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue()) {
                            if (e.getClientName().equals(((EntityImpl) entity.getParentEntity()).getNodeName())) {
                                return true;
                            }
                        }else{
                            return true;
                        }
					}
				}
			} 
		}
		return false;
	}
	
	protected boolean isEntityExcluded(Entity entity){
		List<GenericEntity> excludedEntities = getEntityContext().getExcludedEntities();
		NodeType nType = entity.getNodeType();
		
		if(excludedEntities==null){
			return false;
		}		

		for(GenericEntity e : excludedEntities){
			
			if (!hasRelation(entity, e)) {
				continue;
			}
				
			BeanAdapter<GenericEntity> adapter =new BeanAdapter<GenericEntity>(e);
			// With no idDef, the id becomes the negated node type code, so with type 5 only an
			// entity whose id is -5 can match.
			Object id = (nType.getIdDef()==null)?new Integer(-nType.getNodeType()):adapter.getValue(nType.getIdDef());
			Object name = (nType.getIdDef()==null)?(nType.getNodeName()==null)?null:nType.getNodeName():adapter.getValue(nType.getNodeName());
			
			// Unlike the parent test above, this needs the entry to have the same type as the
			// entity, plus a matching parent group.
			if(id.equals(entity.getId()) && nType.getNodeType()==e.get_type_().getEnumValue()){
				if(doesParentGroupMatch(entity, adapter)){
					if(entity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue()) {
						if (e.getClientName().equals(((EntityImpl) entity.getParentEntity()).getNodeName())) {
							return true;
						}						
					}else{
                        return true;
                    }
				}
			}
		}
		return false;
	}

	/**
	 * Checks the parent group constraint for Client/User entities; returns true for all other entity types.
	 * 
	 * @param entity 
	 * @param adapter using this adapter we fetch clientgroup and usergroup id.
	 * @return true for all entity which is not client or user and for remaining type it will validate with parent group id.
	 */
	private boolean doesParentGroupMatch(Entity entity, BeanAdapter<GenericEntity> adapter) {
		if(entity.getNodeType().getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue() || 
				entity.getNodeType().getNodeType() == EntityType.USER_ENTITY.getEnumValue()){
			Entity parent = entity.getParentEntity();
			if(parent==null || (parent.getNodeType().getNodeType() != EntityType.CLIENT_GROUP_ENTITY.getEnumValue() &&
					parent.getNodeType().getNodeType() != EntityType.USERGROUP_ENTITY.getEnumValue())){
				return true;
			}
			GenericEntity ei = adapter.getBean();
			// For example, a client under a client group with id 12 matches only when the entry's
			// getClientGroupId returns 12.
			if(parent.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()){
				int clientGrpId = ei.getClientGroupId();
				if(parent.getId()==clientGrpId){
					return true;
				}
			}else if(parent.getNodeType().getNodeType() == EntityType.USERGROUP_ENTITY.getEnumValue()){
				int userGrpId = ei.getUserGroupId();
				if(parent.getId()==userGrpId){
					return true;
				}
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Checks whether the excluded entity belongs to the same top-level branch (and, for client groups,
	 * the same client group) as the given entity.
	 * 
	 * @param e
	 * @return
	 */
	private boolean hasRelation(Entity nType, GenericEntity e) {
		Entity prev = nType;
		Entity parent = prev.getParentEntity();
		// id of the client group found while walking up to the node below the root
		int nodeGrpId = 0;
		// Walks up until the parent's node name is "Root", leaving prev at the top-level node just
		// below the root. Every ancestor on the way must be an EntityImpl.
		while(!((EntityImpl)parent).getNodeName().equals("Root")) {
			if(prev.getNodeType().getNodeType()==EntityType.CLIENT_GROUP_ENTITY.getEnumValue()){
				nodeGrpId = prev.getId();
			}
			prev = parent;
			parent = parent.getParentEntity();
		}
		// An entry with a client group id relates to nodes in the all-client-groups branch when
		// the group matches or none was found. An entry with a user group id relates to the
		// usergroups branch. An entry with neither relates only to nodes outside both branches.
		// For example, if nodeGrpId is 4, an entry with client group 4 relates and one with 9 does
		// not.
		if((e.getClientGroupId()!=0 && prev.getNodeType().getNodeType()==EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue() && (e.getClientGroupId()==nodeGrpId || nodeGrpId==0))||
				(e.getUserGroupId()!=0 && prev.getNodeType().getNodeType()==EntityType.USERGROUPS_ENTITY.getEnumValue()) || 
			(e.getClientGroupId()==0 && prev.getNodeType().getNodeType()!=EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue() &&
						e.getUserGroupId()==0 && prev.getNodeType().getNodeType()!=EntityType.USERGROUPS_ENTITY.getEnumValue())){
			return true;
		}
		return false;
	}
	
	/**
	 * This method return the list of all excluded child.
	 */
	public List<GenericEntity> getExcludedChild(Entity parentEntity){
		// Applies the same filters as isEntityParentOfAnyExcludedEntity but collects every match
		// instead of stopping at the first. The returned list is new and is empty when nothing
		// matches.
		List<GenericEntity> excludedEntities = getEntityContext().getExcludedEntities();
		List<GenericEntity> excludedChilds = new ArrayList<GenericEntity>();
		NodeType nType = parentEntity.getNodeType();
		String idDef = nType.getIdDef();
		String nodeName = nType.getNodeName();
		Iterator<GenericEntity> iter = excludedEntities.iterator();
		
		while(iter.hasNext()){
			GenericEntity e = iter.next();
			
			if (!hasRelation(parentEntity, e)) {
				continue;
			}
			
			BeanAdapter<GenericEntity> adapter =new BeanAdapter<GenericEntity>(e);
			
			if(idDef==null || nodeName==null){
				continue;
			}
			Object id = adapter.getValue(idDef);
			Object name = adapter.getValue(nodeName);
			
			if(id!=null && name!=null){
				if(parentEntity instanceof EntityImpl){
					if(id.equals(Integer.valueOf(parentEntity.getId())) && e.get_type_().getEnumValue()!=parentEntity.getNodeType().getNodeType()){
						 if(parentEntity.getNodeType().getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue()) {
	                            if (e.getClientName().equals(((EntityImpl) parentEntity.getParentEntity()).getNodeName())) {
	                            	excludedChilds.add(e);
	                            }
	                        }else{
	                        	excludedChilds.add(e);
	                        }						
					}
				}
			} 
		}
		return excludedChilds;
	}
	
	
	@Override
	protected void reconstructSelectedIndex(){
		// Indexes refer to the filtered view while a filter is active. MultiStateTreeNode children
		// decide through their own selection state, and other base nodes count when their
		// tri-state is 1 or 2.
		selectedChildIndex = new ArrayList<Integer>();
		for(int i=0,max=getChildCount();i<max;i++){
			TreeNode chield = getChildAt(i);
			if(chield instanceof MultiStateTreeNode){
				if(((MultiStateTreeNode)chield).isNodeSelectionState()){
					selectedChildIndex.add(i);
				}
			}else if((chield instanceof CommNetBrowseBaseNode) &&
					(((CommNetBrowseBaseNode)chield).getTriState()==1
							|| ((CommNetBrowseBaseNode)chield).getTriState()==2)){
				selectedChildIndex.add(i);
			}
		}
	}
	public void setChildSelectionCount(int childSelectionCount) {
		this.childSelectionCount = childSelectionCount;
	}

	public int getChildSelectionCount() {
		return childSelectionCount;
	}
}
