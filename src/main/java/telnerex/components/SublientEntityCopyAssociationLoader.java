/*
 * Supplies tree entities for a client group → client → app type → instance → backupset → subclient
 * hierarchy tied to an archive group id. getEntities1 dispatches on the node type: the "all" roots
 * become one entity each, client and app-type levels go to abstract subclass methods, and deeper
 * levels reuse children the parent already holds. insert_EntityImpl adds the path for one
 * GenericEntity to a tree, creating missing nodes with makeTreeNode and createNodeHierarchy and
 * bypassing instance or backupset levels the app type does not support. getUpdatedEntities and
 * getUpdatedClientEntities hang the children of m_root under a given parent, copying saved
 * selection state or reparenting as needed, so m_root must be set before either is called.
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

public abstract class SublientEntityCopyAssociationLoader extends CVEntityLoader {

    public int m_archiveGroupId;
    /**
     * Null until assigned; getUpdatedEntities and getUpdatedClientEntities dereference it
     * directly.
     */
    public EntityImpl m_root = null;

    /**
     * Level numbers given to createNodeHierarchy; a smaller level builds a longer chain, from that
     * level down to subclient.
     */
    private static final int CLIENT_GROUP_LEVEL = 1;
    private static final int CLIENT_LEVEL = 2;
    private static final int APPTYPE_LEVEL = 3;
    private static final int INSTANCE_LEVEL = 4;
    private static final int BACKUPSET_LEVEL = 5;
    private static final int SUBCLIENT_LEVEL = 6;

    protected List<GenericEntity> entitiesList = new ArrayList<GenericEntity>();

    public SublientEntityCopyAssociationLoader(IContext context, int archiveGroupId){
        super(context);
        this.m_archiveGroupId = archiveGroupId;
    }
    
    @Override
    protected Entity[] createEntities(ICVSecuredObject[] datas, NodeType type, Entity parent) {
        // With client display names enabled, entities are built by the display-name variant
        // instead of the inherited one.
        if (Utilities.useClientDisplayName()) {
            return createClientEntitiesWithDisplayName(datas, type, parent);
        }
        else {
            return super.createEntities(datas, type, parent);
        }
    }
    
    protected IDataService getDataService(int clientGroupId) {
        DataService dataService = DataService.getInstance(getContext());
        return dataService.getDataService(0, clientGroupId);
    }

    /**
     * Java matches case labels independently of their order, so the default block before
     * CLIENT_ENTITY only catches unlisted types, and each break stops fall-through.
     */
    @Override
    protected Entity[] getEntities1(NodeType nodeType, Entity parent, IDataService ds, int level) {
        Entity[] entities = null;
        switch ((EntityType) EnumUtil.getEnum(EntityType.class, nodeType.getNodeType())) {
            case ALL_CLIENTS:
            case ALL_CLIENT_GROUPS_ENTITY:
                entities = new Entity[1];
                entities[0] = createEntity(getContext(), new IdNameItem(nodeType.getNodeType(), nodeType.getNodeName()), nodeType, parent);
                break;
            case CLIENT_GROUP_ENTITY:
            default: {
                entities = super.getEntities1(nodeType, parent, ds, level);
                break;
            }
            case CLIENT_ENTITY: {
                // Under the all-clients root, clients come from the data service filtered by
                // level; under any other parent the subclass supplies them.
                if (parent.getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue())
                    entities = createEntities(ds.getFilteredClients(level, false), nodeType, parent);
                else {
                    entities = getClientEntities((EntityImpl) parent);
                }
                break;
            }
            case APPTYPE_ENTITY: {
                entities = getEntities((EntityImpl) parent);
                break;
            }
            // Below app type nothing is fetched; the children already attached to the parent are
            // returned as they are.
            case INSTANCE_ENTITY:
            case BACKUPSET_ENTITY:
            case SUBCLIENT_ENTITY:
                List<Entity> chd = parent.getChildren();
                entities = chd.toArray(new Entity[chd.size()]);
                break;
        }

        return entities;
    }

    public abstract Entity[] getEntities(EntityImpl parent);
    
    public Entity[] getUpdatedEntities( EntityImpl parent)
    {
        List<Entity> chd;
        EntityImpl currentTree = null;
        // A parent that already has children is treated as the saved tree, and its selection state
        // is copied onto the matching nodes of m_root first.
        if (parent.getChildrens() != null && parent.getChildren().size() > 0) {
            currentTree = parent;
            setSelectionState(m_root, currentTree);
        }
        Entity[] entities;
        List<Entity> entitiesList = new ArrayList<Entity>();
        // The m_root children are re-pointed to parent and returned; when m_root has no children
        // the result is an empty array.
        if (m_root.getChildren() != null && m_root.getChildren().size() > 0) {
            chd = m_root.getChildren();
            for(Entity eachChd: chd)
            {
                ((EntityImpl)eachChd).setParentEntity(parent);  
            }
            entities =(Entity[]) chd.toArray(new Entity[chd.size()]);
        }
        else
        {
            entities = new Entity[entitiesList.size()];
        }

        return entities;
    }
    
    /*
     * Client Entity 
     */
    public abstract Entity[] getClientEntities(EntityImpl parent);
    
    public abstract void loadEntities(int clientLevel, int appTypeLevel);
    
    public Entity[] getUpdatedClientEntities( EntityImpl parent)
    {
        // if parent.getchildren() is null then get new tree
        Entity[] entities;
        List<Entity> entitiesList = new ArrayList<Entity>();
        // When the parent already has children, only the m_root nodes not already in its list are
        // re-pointed, and the parent's own child list is returned.
        if (parent.getChildrens() != null && parent.getChildren().size() > 0) {
            changeAssociatedClientParent(m_root, parent);
            List<Entity> chd = parent.getChildren();
            entities =(Entity[]) chd.toArray(new Entity[chd.size()]);
        }
        else 
        {
            List<Entity> chd;
            if (m_root.getChildren() != null && m_root.getChildren().size() > 0) {
                chd = m_root.getChildren();
                for(Entity eachChd: chd)
                {
                    ((EntityImpl)eachChd).setParentEntity(parent);  
                }
                entities =(Entity[]) chd.toArray(new Entity[chd.size()]);
            }
            else
            {
                entities = new Entity[entitiesList.size()];
            }
        }
        
        return entities;
    }
    
    /**
     * Works one level deep; contains relies on equals, which for nodes made by makeTreeNode
     * compares ids, so a node counts as present when its id matches.
     */
    public void changeAssociatedClientParent(EntityImpl currentParent , EntityImpl newParent)
    {
        List<Entity> currentChd = currentParent.getChildren();
        List<Entity> newChd = newParent.getChildren();
        if (currentChd == null || newChd == null)
            return;
        for( Entity ive:currentChd)
        {
            if (!newChd.contains(ive))
            {
                ((EntityImpl)ive).setParentEntity(newParent);
            }
        }
        
        return;
    }
    
    /**
     * Walks both trees level by level, matching children by id, copying selected and association
     * state from the saved node, and recursing into each matched pair; the first id match at a
     * level wins.
     */
    public void setSelectionState(EntityImpl currentParent , EntityImpl newParent )
    {
        List<Entity> currentChd = currentParent.getChildren(); //livetree
        List<Entity> newChd = newParent.getChildren();         // saved tree
        if (currentChd == null || newChd == null)
            return;
        for( Entity ive:currentChd)
        {
            for( Entity nve:newChd)
            {
                if (ive.getId()==nve.getId())
                {
                    ((EntityImpl)ive).setSelected(((EntityImpl)nve).isSelected());
                    ((EntityImpl)ive).setAssociationSelectionState(((EntityImpl)nve).getAssociationSelectionState());
                    setSelectionState((EntityImpl)ive, (EntityImpl)nve);
                    break;
                }
            }
            
        }

        return;
    }
    
    /**
     * Unlike makeTreeNode, this node keeps the inherited equals and is marked level-visible.
     */
    public static EntityImpl createEntityNode(IContext context, IdNameItem idItem, NodeType nodeType, Entity parent) {
        EntityImpl entity = new EntityImpl(idItem, nodeType, parent);
        entity.setLevelVisible(true);
        return entity;
    }
    
    public void insert_EntityImpl(GenericEntity genericEntity, EntityImpl treeData)
    {
        boolean supportsBackupset = true, supportsInstance = true;

        // Under the all-client-groups root only the client group node is ensured; nothing below it
        // is built.
        if (treeData.getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY.getEnumValue()) {
            EntityImpl clientGroupData = (EntityImpl) EntityImpl.getChildEntity(treeData, genericEntity.getClientGroupId());
            if (clientGroupData == null) {
                makeTreeNode(createNodeHierarchy(CLIENT_GROUP_LEVEL), treeData, genericEntity.getClientGroupId(), genericEntity.getClientGroupName());
            }
            return;
        }
        EntityImpl clientData;
        // Under a client group or all-clients node the client node is found or created; any other
        // treeData is taken to be the client node itself.
        if (treeData.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue() || treeData.getNodeType().getNodeType() == EntityType.ALL_CLIENTS.getEnumValue()) {
            clientData = (EntityImpl) EntityImpl.getChildEntity(treeData, genericEntity.getClientId());
            if (clientData == null) {
                clientData = makeTreeNode(createNodeHierarchy(CLIENT_LEVEL), treeData, genericEntity.getClientId(), genericEntity.getClientName());
            }
        } else
        {
            clientData = treeData;
        }

        // Depth is controlled by comparing the entity type's enum value with each level, so the
        // code assumes those values grow from client to subclient.
        if (genericEntity.get_type_().getEnumValue() > EntityType.CLIENT_ENTITY.getEnumValue()) {
            EntityImpl clientGroupImpl = clientData;

            EntityImpl appTypeData = (EntityImpl) EntityImpl.getChildEntity(clientData, genericEntity.getApplicationId());
            if (appTypeData == null) {
                appTypeData = makeTreeNode(createNodeHierarchy(APPTYPE_LEVEL), clientData, genericEntity.getApplicationId(), genericEntity.getAppName());
            }

            if (appTypeData != null) {
                supportsBackupset = Utilities.isBackupsetSupported(appTypeData.getId());
                supportsInstance = Utilities.isInstanceSupported(getContext(), appTypeData.getId());
            }
            if (genericEntity.get_type_().getEnumValue() > EntityType.APPTYPE_ENTITY.getEnumValue()) {
                EntityImpl appTypeImpl = appTypeData;
                EntityImpl instanceData = (EntityImpl) EntityImpl.getChildEntity(appTypeData, genericEntity.getInstanceId());
                // The instance node is created only when the app type supports instances;
                // otherwise a missing one stays null.
                if (instanceData == null && supportsInstance) {
                    instanceData = makeTreeNode(createNodeHierarchy(INSTANCE_LEVEL), appTypeData, genericEntity.getInstanceId(), genericEntity.getInstanceName());
                }
                if (genericEntity.get_type_().getEnumValue() > EntityType.INSTANCE_ENTITY.getEnumValue()) {
                    // Unsupported levels are skipped by attaching to the nearest existing
                    // ancestor; for an app type without instances, backupsets hang directly under
                    // the app type node.
                    EntityImpl instanceImpl = (supportsInstance) ? instanceData : appTypeData;
                    EntityImpl backupsetData = (EntityImpl) EntityImpl.getChildEntity(instanceImpl, genericEntity.getBackupsetId());
                    if (backupsetData == null && supportsBackupset) {
                        backupsetData = makeTreeNode(createNodeHierarchy(BACKUPSET_LEVEL), instanceImpl, genericEntity.getBackupsetId(), genericEntity.getBackupsetName());
                    }
                    if (genericEntity.get_type_().getEnumValue() > EntityType.BACKUPSET_ENTITY.getEnumValue()) {
                        // Likewise, without backupset support subclients attach to the instance
                        // node, or to the app type node when instances are unsupported too.
                        EntityImpl backupSetImpl = (supportsBackupset) ? backupsetData : instanceImpl;
                        EntityImpl subclientData = (EntityImpl) EntityImpl.getChildEntity(backupSetImpl, genericEntity.getSubclientId());
                        if (subclientData == null) {
                            subclientData = makeTreeNode(createNodeHierarchy(SUBCLIENT_LEVEL), backupSetImpl, genericEntity.getSubclientId(), genericEntity.getSubclientName());
                        }
                    }
                }
            }
        }
    }

    public EntityImpl makeTreeNode(NodeType nTypeHierarchy, Entity parent, int id, String name) {
        IdNameItem idName = new IdNameItem(id, name);
        // equals is overridden to compare ids only, which lets lookups such as contains match
        // nodes from different trees that share an id.
        EntityImpl entity = new EntityImpl(new IdNameItem(id, name), nTypeHierarchy, parent) {

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (obj == null || !(obj instanceof EntityImpl)) {
                    return false;
                }
                return ((EntityImpl) obj).getId() == this.getId();
            }
        };
        return entity;
    }

    /**
     * Builds the node-type chain from the given level down to subclient and returns its top; level
     * 3 gives app type → instance → backupset → subclient, 6 gives subclient alone, and any level
     * above 6 gives null.
     */
    public NodeType createNodeHierarchy(int level) {
        NodeType childNType, parentNType = null;
        if (level <= SUBCLIENT_LEVEL) {
            childNType = new NodeType("subclientId", "subclientName", EntityType.SUBCLIENT_ENTITY.getEnumValue());
            parentNType = childNType;
            if (level <= BACKUPSET_LEVEL) {
                parentNType = new NodeType("backupsetId", "backupsetName", EntityType.BACKUPSET_ENTITY.getEnumValue());
                parentNType.addChild(childNType);
                childNType = parentNType;
                if (level <= INSTANCE_LEVEL) {
                    parentNType = new NodeType("instanceId", "instanceName", EntityType.INSTANCE_ENTITY.getEnumValue());
                    parentNType.addChild(childNType);
                    childNType = parentNType;
                    if (level <= APPTYPE_LEVEL) {
                        parentNType = new NodeType("applicationId", "appName", EntityType.APPTYPE_ENTITY.getEnumValue());
                        parentNType.addChild(childNType);
                        childNType = parentNType;
                        if (level <= CLIENT_LEVEL) {
                            parentNType = new NodeType("clientId", "clientName", EntityType.CLIENT_ENTITY.getEnumValue());
                            parentNType.addChild(childNType);
                            childNType = parentNType;
                            if (level <= CLIENT_GROUP_LEVEL) {
                                parentNType = new NodeType("clientGroupId", "clientGroupName", EntityType.CLIENT_GROUP_ENTITY.getEnumValue());
                                parentNType.addChild(childNType);
                                childNType = parentNType;
                            }
                        }
                    }
                }

            }
        }
        return parentNType;
    }
    
    /**
     * Returns the inherited context unchanged, declared public here.
     */
    @Override
    public IContext getContext() {
        return super.getContext();
    }
}
