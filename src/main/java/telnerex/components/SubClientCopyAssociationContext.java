/*
 * Supplies the tree with association nodes for an archive group copy or, when a snapshot type is
 * given, for a policy. Children of the all client groups and all clients roots are built from the
 * filter's lists by inserting each record through the loader; the loader expands all other nodes
 * itself. Every child is wrapped in a tree node, dropped unless the filter accepts it, and sorted
 * by name.
 */
package telnerex.components;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.mediamanagement.MMConstants;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SubClientCopyAssociationContext implements EntityContext
{		
	private IContext context;
	private SubClientAssociationLoader loader;	
	/**
	 * Set from the constructor or the setter; the list is held by reference, not copied.
	 */
	private ArrayList<GenericEntity> selectedEntities = null;	
	protected List<GenericEntity> excludedEntities;
    private SubClientCopyAssociationFilter entityFilter;
    
    public int m_archiveGroupId = 0;
    public int m_archiveGroupCopyId = 0;
    
    /**
     * Non-null only through the second constructor, and it decides which loader init creates.
     */
    MMConstants.SnapShotTypeEnum m_snapShotType = null;
    
    public SubClientCopyAssociationContext(ArrayList<GenericEntity> selectedEntities, 
    		List<GenericEntity> excludedEntities, SubClientCopyAssociationFilter entityFilter,int archiveGroupId,int archiveGroupCopyId)
    {
    	this.selectedEntities = selectedEntities; 
    	this.entityFilter = entityFilter;	
    	this.excludedEntities = excludedEntities;
    	m_archiveGroupId = archiveGroupId;
    	m_archiveGroupCopyId = archiveGroupCopyId;
    	// init runs last because it reads the snapshot type and the group ids set just above.
    	init();
    }   
    
    public SubClientCopyAssociationContext(ArrayList<GenericEntity> selectedEntities, 
    		List<GenericEntity> excludedEntities, SubClientCopyAssociationFilter entityFilter,int archiveGroupId,MMConstants.SnapShotTypeEnum snapshotType)
    {
    	this.selectedEntities = selectedEntities; 
    	this.entityFilter = entityFilter;	
    	this.excludedEntities = excludedEntities;
    	m_archiveGroupId = archiveGroupId;
    	m_snapShotType = snapshotType;
    	init();
    }
    
    public void init()
    {
    	// A snapshot type selects the policy properties loader; otherwise the copy properties
    	// loader receives the group and copy ids.
    	if(m_snapShotType!=null)
    		loader = new SubClientPolicyPropertiesAssociationLoader(getContext(),m_archiveGroupId,m_snapShotType);
    	else
    		loader = new SubClientCopyPropertiesAssociationLoader(getContext(),m_archiveGroupId,m_archiveGroupCopyId);
    }
    
	public List<EntityTreeNode> getEntityNodes(NodeType class_, Entity entity) 
	{
		List<EntityTreeNode> treeNodes = new ArrayList<EntityTreeNode>();		
		Entity[] entities = null;
		if(entity.getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue())
			entities = getassociatedClientGroupsOfCopy(entity);
		else if(entity.getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue())
			entities = getassociatedClientsOfCopy(entity);
		else
			entities = loader.getEntities(class_, entity,0);
		
		for(Entity child : entities)
		{			
			// Null entries from the loader are skipped.
			if(null != child)
			{
				EntityTreeNode itemTreeNode = new ClientAssociationTreeNode(child, this);
				itemTreeNode.setAllowsChildren(true);				

				// Only nodes the filter accepts are kept, which for client group and client nodes
				// means their id is in its lists.
				if(isEntityAssociated(itemTreeNode))
					treeNodes.add(itemTreeNode);
			}
		}

		Collections.sort(treeNodes, displayNameComparator);
		
		return treeNodes;
	}
	
	private Entity[] getassociatedClientGroupsOfCopy(Entity entity)
	{
		Entity[] childArray = null;
		
		List<GenericEntity> clientGroupList = entityFilter.getassociatedClientGroupsOfCopy();
		
		boolean clientGroupEnable = true;
		// The root is marked restricted once any record is disabled: with three groups where the
		// second is disabled, the flag turns false and stays false. Every record is still
		// inserted.
		for(GenericEntity itemEntity : clientGroupList)
		{
			if(clientGroupEnable)
			{
				if(itemEntity.getFlags().getDisabled())
					clientGroupEnable = false;
			}
			
			// The loader reuses the child that getChildEntity returns for the id, so expanding the
			// root again does not create a second node for the same group.
			loader.insert_EntityImpl(itemEntity, (EntityImpl)entity);
		}
		
		((EntityImpl)entity).setRestricted(!clientGroupEnable);		
		List<Entity> copyAssociationlist = new ArrayList<Entity>();
		
		if (entity.getChildren() != null && entity.getChildren().size() > 0)
		{
			List<Entity> entityChildren = entity.getChildren();			
			childArray = entityChildren.toArray(new Entity[entityChildren.size()]);			
		}

		else
			childArray = new Entity[copyAssociationlist.size()];

		return childArray;
	}
	
	/**
	 * Same steps as for client groups, using the filter's client list and the all clients root.
	 */
	private Entity[] getassociatedClientsOfCopy(Entity entity)
	{
		Entity[] childArray = null;
		
		List<GenericEntity> clientList = entityFilter.getassociatedClientsOfCopy();
		
		boolean clientEnable = true;
		for(GenericEntity itemEntity : clientList)
		{
			if(clientEnable)
			{
				if(itemEntity.getFlags().getDisabled())
					clientEnable = false;
			}
			
			loader.insert_EntityImpl(itemEntity, (EntityImpl)entity);
		}
		
		((EntityImpl)entity).setRestricted(!clientEnable);		
		List<Entity> copyAssociationlist = new ArrayList<Entity>();
		
		if (entity.getChildren() != null && entity.getChildren().size() > 0)
		{
			List<Entity> entityChildren = entity.getChildren();			
			childArray = entityChildren.toArray(new Entity[entityChildren.size()]);			
		}

		else
			childArray = new Entity[copyAssociationlist.size()];

		return childArray;
	}
	
	private boolean isEntityAssociated(EntityTreeNode entity) {	
		
        // Without a filter every node is accepted.
        if(entityFilter != null)
        	return entityFilter.isEntityApplicable(entity);
               
        return true;
								
    }

	public boolean isSelectable(Entity entity) 
	{		
		return true;
	}

	public boolean isVisibilitySupported() 
	{
		return true;
	}	

	public List<GenericEntity> getSelectedEntities() 
	{
		return selectedEntities;
	}

	/**
	 * @param selectedEntities the selectedEntities to set
	 */

	public void setSelectedEntities(ArrayList<GenericEntity> selectedEntities) {
		this.selectedEntities = selectedEntities;
	}

	/* (non-Javadoc)
	 * @see telnerex.cte.component.tree.EntityContext#getExcludedEntities()
	 */
	public List<GenericEntity> getExcludedEntities() {
		return excludedEntities;
	}

	public void setExcludedEntities(ArrayList<GenericEntity> excludedEntities) {
		this.excludedEntities = excludedEntities;
	}

	public EntityLoader getEntityLoader() {
		return loader;
	}
	
	public void setEntityLoader(SubClientAssociationLoader entityLoader)
	{
		loader = entityLoader;
	}


	public IContext getContext() {
		return context;
	}

	/**
	 * Shared static comparator: it compares display names ignoring case when both nodes have one,
	 * and otherwise compares node names for both, so a node with a display name and one without
	 * are ordered by node name.
	 */
	public static Comparator<EntityTreeNode> displayNameComparator = new Comparator<EntityTreeNode>() 
	{
		public int compare(EntityTreeNode entityNode1, EntityTreeNode entityNode2) 
		{
			EntityImpl entity1 = (EntityImpl)entityNode1.getEntity();
			EntityImpl entity2 = (EntityImpl)entityNode2.getEntity();
			if(entity1.getDisplayName() != null && entity2.getDisplayName() != null)
				return ((entity1.getDisplayName()).compareToIgnoreCase(entity2.getDisplayName()));
			else
				return ((entity1.getNodeName()).compareToIgnoreCase(entity2.getNodeName()));
		}
	};
	
}
