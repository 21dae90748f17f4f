/*
 * Builds and maintains an in-memory tree of entities for association views, with the layers client
 * group, client, application type, instance, backupset and subclient. insert_EntityImpl takes one
 * GenericEntity record and walks down from a given root. At each level it reuses the child that
 * getChildEntity returns for the matching id, or creates one through makeTreeNode with a NodeType
 * chain from createNodeHierarchy. getEntities1 uses the node type to choose whether to return a
 * placeholder node, query the data service, call the subclass hooks, or return children already
 * built. The getUpdated methods carry selection state and parent links from the shared m_root tree
 * onto a given parent, so m_root must be assigned before they run.
 */
package telnerex.components;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public abstract class SubClientAssociationLoader extends CVEntityLoader
{    
	/**
	 * Set once from the constructor argument; public and mutable.
	 */
	public int m_archiveGroupId = 0;
	
	/**
	 * Root of the tree that the getUpdated methods read from; it starts null and both of those
	 * methods dereference it, so it has to be assigned first.
	 */
	public EntityImpl m_root = null;
	
	/**
	 * Depth numbers for createNodeHierarchy: the smaller the number, the higher the node type at
	 * the top of the returned chain, so level 1 gives the full six-type chain and level 6 gives
	 * only the subclient type.
	 */
	private final static int CLIENT_GROUP_LEVEL = 1;
	private final static int CLIENT_LEVEL = 2;
	private final static int APPTYPE_LEVEL = 3;
	private final static int INSTANCE_LEVEL = 4;
	private final static int BACKUPSET_LEVEL = 5;
	private final static int SUBCLIENT_LEVEL = 6;

	protected List<GenericEntity> entitiesList = new ArrayList<GenericEntity>();
	
	public SubClientAssociationLoader(IContext context,int archiveGroupId)
    {
        super(context);
        m_archiveGroupId = archiveGroupId;
    }
   	
    protected Entity[] createEntities(ICVSecuredObject[] entityList, NodeType entityClass, Entity parentEntity)
    {
        // When the client display name setting is on, entities are built through
        // createClientEntitiesWithDisplayName; otherwise the inherited construction is used
        // unchanged.
        if(Utilities.useClientDisplayName() == true)
        	return createClientEntitiesWithDisplayName(entityList, entityClass, parentEntity);
    	
        return super.createEntities(entityList, entityClass, parentEntity);
    }
    
    protected IDataService getDataService(int appTypeId) 
    {
    	DataService dataService = DataService.getInstance(this.getContext());
    	// The first argument is always 0 here; only the application type id varies.
    	return dataService.getDataService(0, appTypeId);
    }
    
    /**
     * Loads list of entities under parent entity.
     */
    protected Entity[] getEntities1(NodeType entityClass, Entity parentEntity, IDataService ds, int instanceId) 
	{
		// The numeric node type of entityClass is mapped back to an EntityType to decide how the
		// children are produced.
		switch ((EntityType) EnumUtil.getEnum(EntityType.class, entityClass.getNodeType())) 
		{
		// special entity that has no datasource
    	
		case ALL_CLIENT_GROUPS_ENTITY:
		case ALL_CLIENTS:
			// The two "all" entities have no data source, so a single placeholder entity is made
			// whose id is the node type value itself and whose name is the node name.
			return new Entity[]{createEntity(getContext(), new IdNameItem(entityClass.getNodeType(), entityClass.getNodeName()), entityClass, parentEntity)};
			
		case CLIENT_ENTITY:
			// Clients directly under the all clients node come from the data service for the given
			// instance id; clients under any other parent come from the subclass through
			// getClientEntities.
			if(parentEntity.getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue())
				return createEntities(ds.getFilteredClients(instanceId,false), entityClass, parentEntity);
			
			return getClientEntities((EntityImpl)parentEntity);
			
		case APPTYPE_ENTITY:
			return getEntities((EntityImpl)parentEntity);
			
		case INSTANCE_ENTITY:
		case BACKUPSET_ENTITY:
		case SUBCLIENT_ENTITY:
			// Instance, backupset and subclient nodes are not fetched: the children already
			// attached, for example by insert_EntityImpl, are returned as an array.
			List<Entity> list = parentEntity.getChildren();
			return list.toArray(new Entity[list.size()]);
	
			
		default:
			// Any other type falls back to the inherited lookup.
			return super.getEntities1(entityClass, parentEntity,ds,instanceId);
    	}    	
	}
	
	public abstract Entity[] getEntities(EntityImpl parentEntity);
		
	/**
	 * Copies selection state from the parent's current children onto the matching m_root nodes,
	 * then re-parents every child of m_root to parentEntity and returns m_root's children.
	 * Example: if parentEntity has a selected child with id 5 and m_root has a child with id 5,
	 * that m_root child becomes selected and is returned under parentEntity.
	 */
	public Entity[] getUpdatedEntities(EntityImpl parentEntity)
	{
		Entity[] childArray = null;
		
		// Selection is only carried over when the parent already has children to copy from.
		if(parentEntity.getChildrens()!=null && parentEntity.getChildren().size()>0)
		{
			setSelectionState(m_root,parentEntity);
		}
		
		List<Entity> copyAssociationList = new ArrayList<Entity>();
		
		if(m_root.getChildren()!=null && m_root.getChildren().size() > 0)
		{
			List<Entity> entityChildren = m_root.getChildren();
		
			for(Entity child : entityChildren)				
			{
				((EntityImpl)child).setParentEntity(parentEntity);					
			}
			
			childArray = entityChildren.toArray(new Entity[entityChildren.size()]);
		}		
		
		else
			childArray = new Entity[copyAssociationList.size()];
		
		return childArray;
	}
	
	public abstract Entity[] getClientEntities(EntityImpl clientEntity);

    public abstract void loadEntities(int m_archiveGroupId,int m_archiveGroupCopyId);

	/**
	 * Unlike getUpdatedEntities, when the parent already has children this returns the parent's
	 * own list, after each m_root child missing from it has been given parentEntity as its parent;
	 * m_root's children are returned only when the parent has none.
	 */
	public Entity[] getUpdatedClientEntities(EntityImpl parentEntity)
	{
		Entity[] childArray = null;
		
		if(parentEntity.getChildrens()!=null && parentEntity.getChildren().size()>0 )
		{
			changeAssociatedClientParent(m_root ,parentEntity);		
			List<Entity> children = parentEntity.getChildren();
			childArray = children.toArray(new Entity[children.size()]);
		}
		
		else
		{
			List<Entity> copyAssociationList = new ArrayList<Entity>();
			
			if(m_root.getChildren()!=null && m_root.getChildren().size() > 0)
			{
				List<Entity> entityChildren = m_root.getChildren();
				
				for(Entity child : entityChildren)				
				{
					((EntityImpl)child).setParentEntity(parentEntity);					
				}
				
				childArray = entityChildren.toArray(new Entity[entityChildren.size()]);
			}
			
			
			else
				childArray = new Entity[copyAssociationList.size()];	
		}
		
		return childArray;
	}
	
	/**
	 * Gives parentEntity as parent to each m_root child not already in parentEntity's children;
	 * membership uses equals, which for nodes made by makeTreeNode compares ids only. Does nothing
	 * if either list is null.
	 */
	public void changeAssociatedClientParent(EntityImpl mRoot,EntityImpl parentEntity)
	{
		List<Entity> mRootClientEntityChildren = mRoot.getChildren();
		List<Entity> associatedClientEntityChildren = parentEntity.getChildren();
				
		if(mRootClientEntityChildren==null || associatedClientEntityChildren==null)
			return;

		for(Entity child : mRootClientEntityChildren)
		{
			if(!associatedClientEntityChildren.contains(child))
			{
				((EntityImpl)child).setParentEntity(parentEntity);
			}
		}		
	}
	
	/**
	 * Walks both trees in step: for each child of mRootEntity, the first child of parentEntity
	 * with the same id supplies the selected flag and the association selection state, and the
	 * pair is then matched recursively one level down. Children with no id match keep their own
	 * state.
	 */
	public void setSelectionState(EntityImpl mRootEntity,EntityImpl parentEntity)
	{
		List<Entity> mRootEntityChildren = mRootEntity.getChildren();
		List<Entity> associationEntityChildren = parentEntity.getChildren();

		if(mRootEntityChildren==null || associationEntityChildren==null)
			return;

		for(Entity child : mRootEntityChildren)
		{
			for(Entity associationChild : associationEntityChildren)
			{
				if(child.getId() == associationChild.getId())
				{
					((EntityImpl)child).setSelected(((EntityImpl)associationChild).isSelected());	
					((EntityImpl)child).setAssociationSelectionState(((EntityImpl)associationChild).getAssociationSelectionState());
					setSelectionState((EntityImpl)child,(EntityImpl)associationChild);
					break;
				}
			}			
		}		
	}
	
	/**
	 * Unlike makeTreeNode, builds a plain EntityImpl with the default equality and marks its level
	 * visible.
	 */
	public static EntityImpl createEntityNode(IContext ctx,IdNameItem entityInfo, NodeType entityClass, Entity parentEntity) 
    {
    	EntityImpl  entity = new EntityImpl(entityInfo, entityClass, parentEntity);
    	entity.setLevelVisible(true);
        return entity;
    }

	public void insert_EntityImpl(GenericEntity entItem,EntityImpl root)
	{
		// Both stay true unless an application type node is reached, where the support checks for
		// that application type replace them.
		boolean isBackupsetSupported = true;
		boolean isInstanceSupported = true;				
		 
		
		// Under the all client groups root only the client group level is built; the record's
		// deeper ids are not used.
		if(root.getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue())
		{
			EntityImpl clientGroupNode = null;
			clientGroupNode = (EntityImpl)EntityImpl.getChildEntity(root, entItem.getClientGroupId());
			// The node is either found by client group id or created, and the disabled check below
			// applies to both cases, so a disabled record also hides an existing node.
			if(clientGroupNode==null)
				clientGroupNode = makeTreeNode(createNodeHierarchy(CLIENT_GROUP_LEVEL),root,entItem.getClientGroupId(),entItem.getClientGroupName());
			
			
			//To check if entity is enabled or disabled					
			if(entItem.getFlags().getDisabled())
				clientGroupNode.setVisible(false);
		}
		
		else
		{ 
			// Under a client group root or the all clients root, a client node is found or
			// created; any other root is taken to be the client node itself.
			EntityImpl clientNode = root;
			
			if((root.getNodeType().getNodeType()==EntityType.CLIENT_GROUP_ENTITY.getEnumValue())
					|| (root.getNodeType().getNodeType()==EntityType.ALL_CLIENTS.getEnumValue()))
			{
				clientNode = (EntityImpl)EntityImpl.getChildEntity(root, entItem.getClientId());
				if(clientNode==null)
					clientNode = makeTreeNode(createNodeHierarchy(CLIENT_LEVEL), root, entItem.getClientId(), entItem.getClientName());
				
				
				//To check if entity is enabled or disabled					
				if(entItem.getFlags().getDisabled())
					clientNode.setVisible(false);
			}
			
			
			EntityImpl appNode = clientNode;
			// Each further level is built only when the record's type value is greater than that
			// of the level above. For example, a subclient record under all clients creates or
			// reuses client, application type, instance, backupset and subclient nodes, while an
			// instance record stops at the instance node.
			if(entItem.get_type_().getEnumValue()> EntityType.CLIENT_ENTITY.getEnumValue())
			{
				appNode = (EntityImpl)EntityImpl.getChildEntity(clientNode, entItem.getApplicationId());
				if(appNode==null)
					appNode = makeTreeNode(createNodeHierarchy(APPTYPE_LEVEL), clientNode, entItem.getApplicationId(), entItem.getAppName());
				
				//Check for Bakcupset and Instance Support for this app type
				if(appNode!=null)
				{
					// Support is checked by the application type node's id, which is the record's
					// application id.
					isBackupsetSupported = Utilities.isBackupsetSupported(appNode.getId());
					isInstanceSupported = Utilities.isInstanceSupported(getContext(),appNode.getId());
				}
			
				if(entItem.get_type_().getEnumValue() > EntityType.APPTYPE_ENTITY.getEnumValue())
				{
					EntityImpl instanceNode = (EntityImpl)EntityImpl.getChildEntity(appNode, entItem.getInstanceId());
					if(instanceNode==null)
					{
						instanceNode = makeTreeNode(createNodeHierarchy(INSTANCE_LEVEL), appNode, entItem.getInstanceId(), entItem.getInstanceName());
						// The level is hidden only when the node is first created; a reused node
						// keeps its level visibility.
						if(isInstanceSupported == false)
							instanceNode.setLevelVisible(false);
					}
					
					if(entItem.get_type_().getEnumValue() > EntityType.INSTANCE_ENTITY.getEnumValue())
					{
						EntityImpl backupsetNode = (EntityImpl)EntityImpl.getChildEntity(instanceNode, entItem.getBackupsetId());
						if(backupsetNode==null)
						{
							backupsetNode = makeTreeNode(createNodeHierarchy(BACKUPSET_LEVEL), instanceNode, entItem.getBackupsetId(), entItem.getBackupsetName());
							if(isBackupsetSupported == false)
								backupsetNode.setLevelVisible(false);
						}
						
						if(entItem.get_type_().getEnumValue() > EntityType.BACKUPSET_ENTITY.getEnumValue())
						{
							EntityImpl subclientNode = (EntityImpl)EntityImpl.getChildEntity(backupsetNode, entItem.getSubclientId());
							if(subclientNode==null)
								subclientNode = makeTreeNode(createNodeHierarchy(SUBCLIENT_LEVEL), backupsetNode, entItem.getSubclientId(), entItem.getSubclientName());
						}
					}
				}		
			}
		}
	}
	
	/**
	 * Creates a node whose equals matches any EntityImpl with the same id, ignoring type and name;
	 * client nodes also get a display name from Utilities.
	 */
	public EntityImpl makeTreeNode(NodeType entClass,Entity parentEntity,int id,String name)
	{		
		IdNameItem entityInfo = new IdNameItem(id,name);
		EntityImpl entity =new EntityImpl(new IdNameItem(id,name),entClass,parentEntity){
			@Override
			public boolean equals(Object obj) {
				if (this == obj) {
					return true;
				}
				if (obj == null || ((obj instanceof EntityImpl)==false)) {
					return false;
				}
				
				EntityImpl appTypeNode = (EntityImpl)obj;
				return appTypeNode.getId() == this.getId();
			}
		};
		if(entClass.getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue())
			entity.setDisplayName(Utilities.getClientDisplayName(getContext(), new IdNameItem(entityInfo.getId(),entityInfo.getName())));
		
		return entity;		
	}
	
    /**
     * creates hierarchy till @param level and returns top level node type.
     * 1-clientGroups Level
     * 2-client Level
     * 3-AppType Level
     * 4-Instance Level
     * 5-Backupset Level
     * 6-Subclient Level
     */
    
    public NodeType createNodeHierarchy(int level)
	{
		//heirachy nodetypes
		NodeType childEntClass = null;
		NodeType entClass = null;
		
		// Builds bottom-up: starting from the subclient type, each enclosing check wraps the chain
		// in the next higher type while level allows it. Example: level 4 yields instance, with
		// child backupset, with child subclient, and returns the instance type; any level above 6
		// returns null, and any level below 1 gives the same chain as 1.
		if(level <= SUBCLIENT_LEVEL)
		{
			childEntClass = new NodeType("subclientId","subclientName",EntityType.SUBCLIENT_ENTITY.getEnumValue());
			if(level <= BACKUPSET_LEVEL)
			{
				entClass = null;
				entClass = new NodeType("backupsetId","backupsetName",EntityType.BACKUPSET_ENTITY.getEnumValue());
				entClass.addChild(childEntClass);
				childEntClass = entClass;
				
				if(level <= INSTANCE_LEVEL)
				{
					entClass = null;
					entClass = new NodeType("instanceId","instanceName",EntityType.INSTANCE_ENTITY.getEnumValue());
					entClass.addChild(childEntClass);
					childEntClass = entClass;
					
					if(level <= APPTYPE_LEVEL)
					{
						entClass = null;
						entClass = new NodeType("applicationId","appName",EntityType.APPTYPE_ENTITY.getEnumValue());
						entClass.addChild(childEntClass);
						childEntClass = entClass;
						
						if(level <= CLIENT_LEVEL)
						{
							entClass = null;
							entClass = new NodeType("clientId","clientName",EntityType.CLIENT_ENTITY.getEnumValue());
							entClass.addChild(childEntClass);
							childEntClass = entClass;								
							
							if(level <= CLIENT_GROUP_LEVEL)
							{
								entClass = null;
								entClass = new NodeType("clientGroupId","clientGroupName",EntityType.CLIENT_GROUP_ENTITY.getEnumValue());
								entClass.addChild(childEntClass);
								childEntClass = entClass;								
							}
						}
					}
				}
			}
		}
		
		return childEntClass;		
	}
    
    
    public IContext getContext() 
    {
    	return super.getContext();
    }
}
