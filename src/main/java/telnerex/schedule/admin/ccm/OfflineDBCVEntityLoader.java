/*
 * Supplies tree entities for a commcell browser from an in-memory CCMCommCellInfo snapshot instead
 * of querying the service. getEntities1 maps the node type to an entity type. For each level from
 * commcell down to subclient, it walks the snapshot along the ids of the root entity and its
 * ancestors to collect the children, which createEntities turns into entities under root. Until
 * setCommcellEntityTree is called, every request returns one entity named after the node type. The
 * CommServDBInfo held here is only stored and returned by its accessors.
 */
package telnerex.schedule.admin.ccm;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.impl.CVSecuredObjectImpl;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.CCMAppTypeEntity;
import telnerex.msgs.EVGui.CCMBackupSetNode;
import telnerex.msgs.EVGui.CCMClientEntity;
import telnerex.msgs.EVGui.CCMCommCellInfo;
import telnerex.msgs.EVGui.CCMInstanceEntity;
import telnerex.msgs.EVGui.CCMSubclientNode;
import telnerex.msgs.TMMsg.CommServDBInfo;
import telnerex.net.IdNameItem;

import java.util.ArrayList;
import java.util.List;

public class OfflineDBCVEntityLoader extends CVEntityLoader {

	private CommServDBInfo dbToLoadEntities = null;
	private CCMCommCellInfo commcellEntityTree = null;
	/**
	 * Kept alongside the superclass copy because the static createEntity takes the context as an
	 * argument.
	 */
	IContext context = null;
	public OfflineDBCVEntityLoader(IContext context) {
		super(context);
		this.context = context;
	}
	
	public CommServDBInfo getDbToLoadEntities() {
		return dbToLoadEntities;
	}
	public void setDbToLoadEntities(CommServDBInfo dbToLoadEntities) {
		this.dbToLoadEntities = dbToLoadEntities;
	}
	public CCMCommCellInfo getCommcellEntityTree() {
		return commcellEntityTree;
	}
	public void setCommcellEntityTree(CCMCommCellInfo commcellEntityTree) {
		this.commcellEntityTree = commcellEntityTree;
	}
	
	
	@Override
	protected Entity[] getEntities1(NodeType nodeType, Entity root,IDataService service, int flags){
		
		// Without a snapshot there is nothing to list, so one entity named after the node type is
		// returned for any node type.
		if(this.commcellEntityTree == null){
			return new Entity[] { createEntity( nodeType, root) };
		}
		
		// Converts the numeric node type from NodeType into the EntityType enum used by the
		// switch.
		EntityType entityType = (EntityType) EnumUtil.getEnum(EntityType.class, nodeType.getNodeType());
		
		switch(entityType) {
			case COMMCELL_ENTITY:
				return createEntities(getCommcells(), nodeType, root);
			case ALL_CLIENTS:
				// ALL_CLIENTS and any unlisted type get a single entity named after the node type
				// rather than data from the snapshot.
				return new Entity[] { createEntity( nodeType, root) };
			case CLIENT_ENTITY:
				return createEntities(getClients(), nodeType, root);
			case APPTYPE_ENTITY:
				// The root chain gives the ids the lookups need. For app types the root is the
				// client; for instances it is the app type under its client; each deeper level
				// adds one more ancestor. For example, a backup set root with id 7 under instance
				// 3, under app type 33, under client 5 leads to getSubClients(5, 33, 3, 7).
				return createEntities(getAppTypes(root.getId()), nodeType, root);
			case INSTANCE_ENTITY:
				return createEntities(getInstances(root.getParentEntity().getId(), root.getId()), nodeType, root);
			case BACKUPSET_ENTITY:
				return createEntities(getBackupSets(root.getParentEntity().getParentEntity().getId(),root.getParentEntity().getId(), root.getId() ), nodeType, root);
			case SUBCLIENT_ENTITY:
				return createEntities(getSubClients(root.getParentEntity().getParentEntity().getParentEntity().getId(),
																			root.getParentEntity().getParentEntity().getId(),root.getParentEntity().getId(), root.getId() ), nodeType, root);
			case MEDIAAGENT_ENTITY:
					// Media agents come from clients flagged as media agents and go through
					// createMAEntity instead of createEntities.
					return createMAEntity(getMediaAgents(), nodeType, root);
			default:
				return new Entity[] { createEntity(nodeType, root ) };				
		}
		
		
		
	}
	
	
    /**
     * The node type code serves as the entity id and the node name as its label.
     */
    private Entity createEntity(NodeType nodeType, Entity root) {
    	
        return createEntity(this.context, new IdNameItem(nodeType.getNodeType(), nodeType.getNodeName()), nodeType, root); 	

      }
    
    
    /**
     * Reuses an existing child of root with the same id and makes it visible again, so repeated
     * loads do not add duplicates. Otherwise it creates a new child with its level visible. A new
     * instance entity with id 1 is the only case created with its level hidden.
     */
    public static  EntityImpl createEntity(IContext context, IdNameItem idName, NodeType nodeType, Entity root){
        EntityImpl entity = (EntityImpl)EntityImpl.getChildEntity(root, idName.getId());
        if(entity!=null){
        	entity.setVisible(true);
        }else{
            entity = new EntityImpl(idName, nodeType, root);
            entity.setLevelVisible(true);
           
            if(nodeType.getNodeType() == EntityType.INSTANCE_ENTITY.getEnumValue()
					&& idName.getId() == 1){
            	entity.setLevelVisible(false);
            }
            
        }

        return entity;
    }    
    
    
    @Override
    protected Entity[] createEntities(ICVSecuredObject[] objects, NodeType nodeType, Entity root){
    	
        // One entity is made per object, in the same order; an empty array gives an empty result.
        Entity[] rootEntities = new Entity[objects.length];
        for(int i=0; i<objects.length; i++){
        	
            rootEntities[i] = createEntity(this.context, new IdNameItem(objects[i].getId(), objects[i].toString()), nodeType, root);
            // Restricted is set from the object's accessibility, and its entity flags are copied
            // onto the entity.
            if(rootEntities[i] instanceof EntityImpl){
                ((EntityImpl)rootEntities[i]).setRestricted(!objects[i].isAccessible());
                ((EntityImpl)rootEntities[i]).setFlags(objects[i].getEntityFlags());
            }
        }   
            
        return rootEntities;
    }    
    
    /*************************************************************************
	 * 			Get Array of unique CommCells from tree structure
	 *************************************************************************/
    
    private ICVSecuredObject[] getCommcells(){
		
    	List<ICVSecuredObject> entityLst = new ArrayList<ICVSecuredObject>();
    	// Always a single commcell: the one at the top of the snapshot.
    	entityLst.add(new CVSecuredObjectImpl(commcellEntityTree.getCommcellId(), commcellEntityTree.getCommcellName(), true, false));
    	
    	ICVSecuredObject[] commcells = new ICVSecuredObject[entityLst.size()];
    	entityLst.toArray(commcells);

		return commcells;
	} 
   /*************************************************************************
	 * 			Get Array of unique Clients from tree structure
	 *************************************************************************/
    
    private ICVSecuredObject[] getClients(){
    	
    	List<ICVSecuredObject> entityLst = new ArrayList<ICVSecuredObject>();
    	// Every client of the snapshot, in stored order, with no filtering by id or media agent
    	// flag.
    	for(CCMClientEntity ccmClientEntity : commcellEntityTree.getClientEntityLst()){
    		
    		entityLst.add(new CVSecuredObjectImpl(ccmClientEntity.getClientId(), ccmClientEntity.getClientName(), true, false));
       	}
    	
    	ICVSecuredObject[] clients = new ICVSecuredObject[entityLst.size()];
    	entityLst.toArray(clients);
    	
    	return clients;
    }
    
   /*************************************************************************
	 * 			Get Array of unique Apptypes from tree structure
	 *************************************************************************/
    
    private ICVSecuredObject[] getAppTypes(int clientId){
    	
    	List<ICVSecuredObject> entityLst = new ArrayList<ICVSecuredObject>();
    	for(CCMClientEntity ccmClientEntity : commcellEntityTree.getClientEntityLst()){
    		
    		// Only the first client with the given id is read; a missing id gives an empty array.
    		if(ccmClientEntity.getClientId() == clientId){
	    		for(CCMAppTypeEntity ccmAppTypeEntity : ccmClientEntity.getAppTypeEntityList()){
	        		entityLst.add(new CVSecuredObjectImpl(ccmAppTypeEntity.getAppTypeId(), ccmAppTypeEntity.getAppTypename(), true, false));
	        	}
	    		
	    		break;
    		}
    		
       	}
    	
    	ICVSecuredObject[] appTypes = new ICVSecuredObject[entityLst.size()];
    	entityLst.toArray(appTypes);
    	
    	return appTypes;
    }
    
   /*************************************************************************
	 * 			Get Array of unique Instances from tree structure
	 *************************************************************************/
    
    private ICVSecuredObject[] getInstances(int clientId, int appTypeId){
    	
     	List<ICVSecuredObject> entityLst = new ArrayList<ICVSecuredObject>();
     	// The labeled break ends the whole search after the first client with the id, whether or
     	// not the app type is found. A missing app type therefore gives an empty array instead of
     	// checking other clients with the same id.
     	loop:
     	for(CCMClientEntity ccmClientEntity : commcellEntityTree.getClientEntityLst()){
    		
    		if(ccmClientEntity.getClientId() == clientId){
	    		for(CCMAppTypeEntity ccmAppTypeEntity : ccmClientEntity.getAppTypeEntityList()){
	    				    		
	        		if(ccmAppTypeEntity.getAppTypeId() == appTypeId){
		    
	        			for(CCMInstanceEntity ccmInstanceEntity : ccmAppTypeEntity.getInstanceList()){
		        			
		            		entityLst.add(new CVSecuredObjectImpl(ccmInstanceEntity.getInstanceId(), ccmInstanceEntity.getInstanceName(), true, false));
		            	}
	        			break loop;
	    		}
	    		
	        	}
	    		break loop;
	    		
    		}
    		
       	}
     	
    	ICVSecuredObject[] inctances = new ICVSecuredObject[entityLst.size()];
    	entityLst.toArray(inctances);
    	
    	return inctances;
    }
    
   /*************************************************************************
	 * 			Get Array of unique BackupSets from tree structure
	 *************************************************************************/
    
    private ICVSecuredObject[] getBackupSets(int clientId, int appTypeId, int instanceId){
    	
    	// The same walk as getInstances, one level deeper. At each level the search descends into
    	// the matching child; when a level has no match, the labeled break ends the search with an
    	// empty list.
    	List<ICVSecuredObject> entityLst = new ArrayList<ICVSecuredObject>();
     	loop:
     	for(CCMClientEntity ccmClientEntity : commcellEntityTree.getClientEntityLst()){
    		
    		if(ccmClientEntity.getClientId() == clientId){
	    		for(CCMAppTypeEntity ccmAppTypeEntity : ccmClientEntity.getAppTypeEntityList()){
	    				    		
	        		if(ccmAppTypeEntity.getAppTypeId() == appTypeId){
		    
	        			for(CCMInstanceEntity ccmInstanceEntity : ccmAppTypeEntity.getInstanceList()){
	        				
	        				if(ccmInstanceEntity.getInstanceId() == instanceId){
	        					
	        					for(CCMBackupSetNode ccmBackupSetNode : ccmInstanceEntity.getBackupSetList()){
				        			
				            		entityLst.add(new CVSecuredObjectImpl(ccmBackupSetNode.getBackupsetId(), ccmBackupSetNode.getBackupSetName(), true, false));
				            	}
			        			break loop;

	        				}

		            	}
	        			break loop;
	        			
	    		}
	    		
	        	}
	    		break loop;
	    		
    		}
    		
       	}
     	
    	ICVSecuredObject[] backupSets = new ICVSecuredObject[entityLst.size()];
    	entityLst.toArray(backupSets);
    	
    	return backupSets;
    	
    }
    
   /*************************************************************************
	 * 			Get Array of unique Subclients from tree structure
	 *************************************************************************/


private ICVSecuredObject[] getSubClients(int clientId, int appTypeId,int instanceId,int backupSetId){
    	
    	// Walks client, app type, instance and backup set by id. The first miss at any level stops
    	// the whole search, and only the subclients of the matched backup set are returned.
    	List<ICVSecuredObject> entityLst = new ArrayList<ICVSecuredObject>();
     	loop:
     	for(CCMClientEntity ccmClientEntity : commcellEntityTree.getClientEntityLst()){
    		
    		if(ccmClientEntity.getClientId() == clientId){
	    		for(CCMAppTypeEntity ccmAppTypeEntity : ccmClientEntity.getAppTypeEntityList()){
	    				    		
	        		if(ccmAppTypeEntity.getAppTypeId() == appTypeId){
		    
	        			for(CCMInstanceEntity ccmInstanceEntity : ccmAppTypeEntity.getInstanceList()){
	        				
	        				if(ccmInstanceEntity.getInstanceId() == instanceId){
	        					
	        					for(CCMBackupSetNode ccmBackupSetNode : ccmInstanceEntity.getBackupSetList()){
	        						
	        						if(ccmBackupSetNode.getBackupsetId() == backupSetId){
	        							
	        							for(CCMSubclientNode ccmSubclientNode : ccmBackupSetNode.getSubclientList()){
	        								
	        								entityLst.add(new CVSecuredObjectImpl(ccmSubclientNode.getSubclientId(), ccmSubclientNode.getSubclientName(), true, false));
	        							}
	        							
	        							break loop;
	        							
	        						}

				            	}
	        					break loop;

	        				}

		            	}
	        			break loop;
	        			
	    		}
	    		
	        	}
	    		break loop;
	    		
    		}
    		
       	}
     	
    	ICVSecuredObject[] subclients = new ICVSecuredObject[entityLst.size()];
    	entityLst.toArray(subclients);
    	
    	return subclients;

}


private ICVSecuredObject[] getMediaAgents(){
	
	List<ICVSecuredObject> entityLst = new ArrayList<ICVSecuredObject>();
	for(CCMClientEntity ccmClientEntity : commcellEntityTree.getClientEntityLst()){
		
		// Only clients flagged as media agents are listed, keyed by client id and name.
		if(ccmClientEntity.getIsMediaAgent()){
			entityLst.add(new CVSecuredObjectImpl(ccmClientEntity.getClientId(), ccmClientEntity.getClientName(), true, false));
		}
   	}
	
	ICVSecuredObject[] clients = new ICVSecuredObject[entityLst.size()];
	entityLst.toArray(clients);
	
	return clients;
}

}
