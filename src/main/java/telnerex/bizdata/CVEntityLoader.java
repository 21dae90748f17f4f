/*
 * Builds the entity tree used to pick CommCell objects. getEntities resolves the children of one
 * node type under a parent entity, and getEntities1 gathers the raw data from a per-CommCell data
 * service, tree-node singletons or direct server requests. Each item is wrapped through
 * createEntity, which reuses an existing child of the same id. Before filtering, getEntities fills
 * a per-CommCell rights cache. It then replaces entities whose level is hidden by their own
 * children and sorts the rest alphabetically in a TreeSet, which also drops entries that compare
 * equal. getSelectedNodes and getExceptions walk a finished tree to collect selected or excluded
 * entities.
 */
package telnerex.bizdata;

import telnerex.bizdata.impl.DataService;
import telnerex.clientgroup.BlrPairsNode;
import telnerex.clientgroup.ClientGroupsNode;
import telnerex.clientgroup.FSPairsNode;
import telnerex.clientgroup.ReplicationPairsNode;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.NodeType;
import telnerex.net.IdNameItem;
import telnerex.cte.util.EnumUtil;
import telnerex.cte.util.ObjectCache;
import telnerex.features.security.SecurityUtils;
import telnerex.ida.sap.SapHanaUtils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dedup.DeDupService;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.vaulttracker.treenode.MovementPoliciesNode;
import telnerex.msgs.App.CapabilityOperationType;
import telnerex.msgs.App.GroupInfo;
import telnerex.msgs.App.ListOptions;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.msgs.CvEntities.UserGroupEntity;
import telnerex.msgs.EVGui.CN2CommcellInfo;
import telnerex.msgs.EVGui.CN2GetRegCommcellsReq;
import telnerex.msgs.EVGui.CN2GetRegCommcellsResp;
import telnerex.msgs.EVGui.DDBEngines;
import telnerex.msgs.EVGui.DDBEnginesReq;
import telnerex.msgs.Workflow.GetWorkflowsRequest;
import telnerex.msgs.Workflow.GetWorkflowsResponse;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.net.GUIMessage;
import telnerex.net.XMLServerObject;
import telnerex.scp.ScpStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UserGroupsNode;
import telnerex.treenode.UsersNode;
import telnerex.workflow.Util;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

public class CVEntityLoader implements EntityLoader, CommCellAware {

	/**
	 * CommCell objects per CommCell id, filled by hasEntityPermission. Only the first element's
	 * accessibility is ever consulted. A null value stored here makes hasEntityPermission fetch
	 * again on its next call.
	 */
	private HashMap<Integer, ICVSecuredObject[]> commCellRightsMap = new HashMap<Integer, ICVSecuredObject[]>();
	private IContext context;
	/**
	 * Set through setIsFromPolicyLevel and read only by handleInstanceAgentsSelection, so it stays
	 * in effect for every later load on this loader until it is reset.
	 */
	private boolean isFromPolicyLevel = false;
	
	public CVEntityLoader(IContext context)
	{
		this.context = context;
	}
	
	/**
	 * Linear scan comparing the node type's int with each array entry's enum value. For example, a
	 * node type whose int equals CLIENT_ENTITY's enum value returns true.
	 */
	public boolean isSystemDefinedNodeType(NodeType nodeType) {
		int type = nodeType.getNodeType();
        for (int i = 0; i < SYATEM_NODE_TYPES.length; i++) {
        	if (SYATEM_NODE_TYPES[i].getEnumValue() == type)
        		return true;
        }
        return false;
    }
	
	/**
	 * Entities of these types skip the rights handling in getEntities: they are never dropped for
	 * missing rights and keep the restriction state set when they were created. Every other node
	 * type is treated as user-defined.
	 */
	public static EntityType[] SYATEM_NODE_TYPES = { EntityType.CLIENT_ENTITY,
		EntityType.APPTYPE_ENTITY, EntityType.BACKUPSET_ENTITY,
		EntityType.STORAGE_POLICY_COPY_ENTITY, EntityType.INSTANCE_ENTITY,
		EntityType.LIBRARY_ENTITY, EntityType.MEDIAAGENT_ENTITY,
		EntityType.STORAGE_POLICY_ENTITY, EntityType.SUBCLIENT_ENTITY,
		EntityType.TRACKING_POLICY_ENTITY, EntityType.MEDIAAGENT_ENTITY,
		EntityType.CLIENT_GROUP_ENTITY, EntityType.ALL_CATEGORIES,
		EntityType.CATEGORY_ENTITY, EntityType.PERMISSION_ENTITY,
		EntityType.USERGROUP_ENTITY, EntityType.USER_ENTITY,
		EntityType.REPLICATION_PAIR_ENTITY, EntityType.BLR_PAIR_ENTITY, EntityType.FS_REPLICATION_PAIR_ENTITY };

    
	@Override
	public Entity[] getEntities(NodeType nodeType, Entity entity, int commCellId) {
		// The data service is looked up per call. Rights come from the cache shared with
		// hasEntityPermission.
		IDataService svc = getDataService(commCellId);
		boolean isSecurityService = false;
		ICVSecuredObject[] clientObjects = null;
		// Called for its side effect of loading commCellRightsMap; its return value is ignored. It
		// must run before getCommObjects. Otherwise the first load for a CommCell id would find no
		// rights and skip every entity of a non-system node type.
		hasEntityPermission(commCellId);
		clientObjects = getCommObjects(commCellId);
		// Security access is decided by the first CommCell object alone; with no objects it stays
		// false.
		if (clientObjects != null && clientObjects.length > 0)
			isSecurityService = clientObjects[0].isAccessible();
		 Entity[] entities =  getEntities1(nodeType, entity, svc, commCellId);
		 // Runs on the unfiltered array, while hidden backup sets are still present, so that their
		 // instance parents can be marked before flattening.
		 handleInstanceAgentsSelection(nodeType, entities);
		 Set<Entity> entitiesSet = new TreeSet<Entity>(new AlphabeticComparator());
		 for (int i = 0; i < entities.length; i++) {
	    		Entity entity2 = entities[i];
	    		// For a non-system node type, a missing or empty rights array drops the entity.
	    		// Otherwise its restricted flag is overwritten from the CommCell access, replacing
	    		// the per-object value set by createEntities.
	    		if (!isSystemDefinedNodeType(nodeType)) {
	    			if(clientObjects == null || clientObjects.length == 0) {
	    				continue;
	    			}
	            	((EntityImpl)entity2).setRestricted(!isSecurityService);
	    		}
	    		// A hidden level is not shown itself. Its children for each child node type are
	    		// loaded recursively with it as parent and take its place, so a chain of hidden
	    		// levels collapses into the first visible one.
	    		if(!entity2.isLevelVisible()) {
	    			for(NodeType childNodeType : (List<NodeType>) nodeType.getChildNodeTypes()) {
	    				Entity[] childEntities = getEntities(childNodeType, entity2, commCellId);
	    				entitiesSet.addAll(Arrays.asList(childEntities));
	    			}
	    		}
	    		else if(entity2.getId() == 1 && entity2.getNodeType().getNodeType() == EntityType.INSTANCE_ENTITY.getEnumValue()
	    					&& (entity2.getParentEntity() != null && entity2.getParentEntity().getId() == 602)){
	    			continue;
	    		}
	    		else
	    			entitiesSet.add(entity2);
	    	}
		 return entitiesSet.toArray(new Entity[0]);
	}
	
	

	/**
	 * Applies only when loading from policy level and the requested type is backup set. For each
	 * hidden, selected backup set whose parent is an instance not yet association-selected, it
	 * marks that instance association-selected when the instance's own parent id supports
	 * instances. Null entities and parents are skipped, and the parents are changed in place.
	 */
	private void handleInstanceAgentsSelection(NodeType nodeType,
			Entity[] entities) {
		if(isFromPolicyLevel && entities != null && nodeType != null 
				&& nodeType.getNodeType() == EntityType.BACKUPSET_ENTITY.getEnumValue()) {
			EntityImpl entity = null;
			for(int i = 0; i < entities.length; i++) {
				entity = (EntityImpl)entities[i];
				if(entity != null && !entity.isLevelVisible() 
						&& entity.getNodeType() != null 
						&& entity.getNodeType().getNodeType() == EntityType.BACKUPSET_ENTITY.getEnumValue()
						&& entity.isSelected()) {
					Entity parentEntity = entity.getParentEntity();
					if(parentEntity != null && parentEntity.getNodeType() != null 
							&& parentEntity.getNodeType().getNodeType() == EntityType.INSTANCE_ENTITY.getEnumValue()
							&&  !((EntityImpl)parentEntity).getAssociationSelectionState()) {
						Entity appType = parentEntity.getParentEntity();
						if(appType != null && Utilities.isInstanceSupported(context, appType.getId()))
							((EntityImpl)parentEntity).setAssociationSelectionState(true);
					}
				}
			}
		}
	}
	
	/**
	 * Overridable hook used by getEntities and hasEntityPermission. It asks the context's
	 * DataService singleton for the service of this CommCell.
	 */
	protected IDataService getDataService(int commCellId) {
		return DataService.getInstance(getContext()).getDataService(2, commCellId);
	}
	
	/**
	 * Returns null both when no entry exists and when the stored entry is null.
	 */
	public ICVSecuredObject[] getCommObjects(int commCellId) {
		if (!commCellRightsMap.containsKey(commCellId))
			return null;
		return commCellRightsMap.get(commCellId);
	}
	
	public void setIsFromPolicyLevel(boolean isFromPolicy) {
		this.isFromPolicyLevel = isFromPolicy;
	}
	
	/**
	 * On the first call for an id, or while the cached value is null, it fetches the CommCell
	 * objects and caches them. Access is the first object's accessibility; a null or empty result
	 * gives false.
	 */
	public boolean hasEntityPermission(int commCellId) {
		ICVSecuredObject[] commCellObjects = getCommObjects(commCellId);
		if (commCellObjects == null) {
			IDataService svc = getDataService(commCellId);
			commCellObjects = svc.getCommCells();
			commCellRightsMap.put(commCellId, commCellObjects); 
		}
		boolean hasAccess = false;
		if (commCellObjects != null &&  commCellObjects.length > 0) {
			hasAccess = commCellObjects[0].isAccessible();
		}
			
		return hasAccess;
	}
	
	@SuppressWarnings("deprecation")
	protected Entity[] getEntities1(NodeType nodeType, Entity entity, IDataService svc, int commCellId) {
		// Maps the node type's int to an EntityType and dispatches on it, so the int must match
		// some EntityType. Types not listed fall through to a single placeholder entity at the
		// end.
		EntityType type = (EntityType)EnumUtil.getEnum(EntityType.class, nodeType.getNodeType());
		List<Entity> nodeList;
		switch (type) {
			case COMMCELL_ENTITY:
				return createEntities(svc.getCommCells(), nodeType, entity);
			// Each of these levels is a single placeholder entity whose id is the node type's int
			// and whose name is the node type name.
			case ALL_MACHINES_ENTITY:
			case ALL_CLIENTS:
			case LM_ALL_CRITERIAS_ENTITY:
			case LM_ALL_MONITORING_POLICIES_ENTITY:
			case ALL_WORKFLOW:
			case EXTERNAL_QUERY_ENTITY:
				return new Entity[]{createEntity(nodeType, entity)};
			case MACHINE_ENTITIY:
				// Media agents come first, then the CommCell's filtered clients, combined in one
				// array. Sorting happens later in getEntities.
				Entity[] mas = createEntities(svc.getMediaAgents(), nodeType, entity);
				Entity[] clients = createEntities(svc.getFilteredClients(commCellId, true), nodeType, entity);
				Entity[] machines = new Entity[mas.length + clients.length];
				System.arraycopy(mas, 0, machines, 0, mas.length);
				System.arraycopy(clients, 0, machines, mas.length, clients.length);
				return machines;
			case CLIENT_ENTITY :
				// Under a client group only that group's clients are listed; anywhere else, all
				// filtered clients of the CommCell.
				if(entity.getNodeType().getNodeType() == EntityType.CLIENT_GROUP_ENTITY.getEnumValue()) {
					return createEntities(svc.getClientsForGroup(entity.getId()), nodeType, entity);
				}
				return createEntities(svc.getFilteredClients(commCellId, true), nodeType, entity);
			case APPTYPE_ENTITY:
				ICVSecuredObject[] iAs = svc.getIDAs(entity.getId(), false);
				return createEntities(iAs, nodeType, entity);
			case INSTANCE_ENTITY:
				//We need app type Id
				ICVSecuredObject[] instances = svc.getInstances(entity.getParentEntity().getId(), entity.getId());
				return createEntities(instances, nodeType, entity);
			case BACKUPSET_ENTITY:
				//We need app type Id and instatnce Id
				ICVSecuredObject[] backupsets = svc.getBackupSets(entity.getParentEntity().getParentEntity().getId(), entity.getParentEntity().getId(), entity.getId());
				return createEntities(backupsets, nodeType, entity);
			case SUBCLIENT_ENTITY:
				//We need Client, App and instance type id
				boolean reloaded = GUIMessage.isDefaultSupported(entity.getParentEntity().getParentEntity().getId());
				ICVSecuredObject[] subclients = svc.getSubclientsLight(entity.getParentEntity().getParentEntity().getParentEntity().getId(), entity.getParentEntity().getParentEntity().getId(), entity.getParentEntity().getId(), entity.getId(), reloaded, true, false);
				return createEntities(subclients, nodeType, entity);
			case LIBRARY_ENTITY:
				// Under a media agent, libraries are fetched for that agent's id; otherwise
				// getLibraries is called with 0.
				if(entity.getNodeType().getNodeType()==EntityType.MEDIAAGENT_ENTITY.getEnumValue())
					return createEntities(svc.getLibraries(entity.getId()), nodeType, entity);
				else
					return createEntities(svc.getLibraries(0), nodeType, entity);
			case MEDIAAGENT_ENTITY:
				if(entity.getNodeType().getNodeType()==EntityType.CLIENT_ENTITY.getEnumValue()) {
					// Under a client, createMAEntity yields at most one entity: the media agent
					// whose id equals the client's id.
					return createMAEntity(svc.getMediaAgents(), nodeType, entity);
				}
				else {
					return createEntities(svc.getMediaAgents(), nodeType, entity);
				}
				
			case STORAGE_POLICY_ENTITY:
				// A missing ObjectCache flag counts as false. When the flag is set, storage
				// policies are taken from DevicesNode devices that have non-GDSP dedupe copies and
				// are not hidden, instead of from the data service.
				Boolean dedupeFilter = (Boolean)ObjectCache.get("SPC_NODE_FOR_DDB_DATA_VERIFICATION");
				if(dedupeFilter ==null){
					dedupeFilter =false;
				}
				if(dedupeFilter){
					List<Entity> nonGDSPDedupeCopies = new ArrayList<Entity>();
					DevicesNode devs = DevicesNode.instance(getContext());
					Vector<DeviceNode> dlist = devs.getAllDevices();
					for( DeviceNode node : dlist){
						if(node.isNonGDSPDedupeCopiesExists() && !node.isHiddenStoragePolicy()) 
						{
							IdNameItem  idName = new IdNameItem(node.getId(), node.getName());
							Entity de = createEntity(context, idName, nodeType, entity);
							nonGDSPDedupeCopies.add(de);
						}
					}
					return nonGDSPDedupeCopies.toArray(new Entity[nonGDSPDedupeCopies.size()]);
				}
					
				return createEntities(svc.getStoragePolicies(), nodeType, entity);
			case STORAGE_POLICY_COPY_ENTITY:
					// Copies are read from the DeviceNode whose id is the parent entity's id.
					// populate must run before the child count is read, or the count may not
					// reflect its copies.
					DevicesNode devices = DevicesNode.instance(getContext());
					DeviceNode spNode = (DeviceNode) devices.getChildOfId(entity.getId());
					spNode.populate();
					if(spNode.getLogicalChildCount() == 0) {
						return new Entity[0];
					}
					nodeList = new ArrayList<Entity>();
				    Boolean auxCopyFlagCache = (Boolean)ObjectCache.get("SPC_NODE_FOR_SCHEDULE_POLICY_AUX_COPY");
				    Boolean dedupeFlagCache = (Boolean)ObjectCache.get("SPC_NODE_FOR_DDB_DATA_VERIFICATION");
					if(auxCopyFlagCache == null)
						auxCopyFlagCache = false;
					if(dedupeFlagCache == null)
						dedupeFlagCache =false;
					for(int i=0 ; i< spNode.getLogicalChildCount() ; i++){
						CopyNode copyNode = ((CopyNode)spNode.getLogicalChildAt(i));
						// With the dedupe flag, a copy is kept only when dedupe option 262144 is
						// set, dedupe option 134217728 is clear and extended option 32 is clear.
						if(dedupeFlagCache){
							if(!copyNode.getDedupeOption(262144)
									|| copyNode.getDedupeOption(134217728)
									|| copyNode.getExtendedOption(32))
								continue;
						}
						else {
							// Without the dedupe flag, primary copies are dropped for CommCell ids
							// 2 and 75. With the aux-copy flag, only non-primary copies without
							// copy option 524288 remain.
							if(copyNode.isPrimary() && (commCellId == 2 || commCellId == 75))
								 continue;
							// for aux copy only secondary copies that are not snap copies are shown
							if(!(!copyNode.isPrimary() && !copyNode.getCopyOption(524288))
													&& auxCopyFlagCache){
								continue;
							}
						}
							Entity entityObj = createEntity(context, copyNode.getIdNameItem(), nodeType, entity);
							nodeList.add(entityObj);
					}
					return nodeList.toArray(new Entity[nodeList.size()]);
			case TRACKING_POLICY_ENTITY:
				// Each singleton tree node is populated before getChilds reads its logical
				// children; the same populate-then-read order is used for the other tree-node
				// cases below.
				MovementPoliciesNode.instance(getContext()).populate();
				return getChilds(MovementPoliciesNode.instance(getContext()), nodeType, entity);
			case CLIENT_GROUP_ENTITY:
				ClientGroupsNode.instance(getContext()).populate();
				return getChilds(ClientGroupsNode.instance(getContext()), nodeType, entity);
			case ALL_SCHEDULE_POLICIES: 
				// A single entity whose id is the node type's int and whose name is the localized
				// label; the following fixed-label cases build theirs the same way.
				nodeList = new ArrayList<Entity>();
				IdNameItem idName = new IdNameItem(nodeType.getNodeType(), TreenodeStringBank.Schedule_Policies.getI18n());
				Entity entityObj = createEntity(context, idName, nodeType, entity);
				nodeList.add(entityObj);
				return nodeList.toArray(new Entity[nodeList.size()]);
			case ALL_SUBCLIENT_POLICIES: 
				nodeList = new ArrayList<Entity>();
				idName = new IdNameItem(nodeType.getNodeType(), ScpStringBank.Subclient_Policies.getI18n());
				entityObj = createEntity(context, idName, nodeType, entity);
				nodeList.add(entityObj);
				return nodeList.toArray(new Entity[nodeList.size()]);
				
			case CALENDARS: 
				nodeList = new ArrayList<Entity>();
				idName = new IdNameItem(nodeType.getNodeType(), StringBank.Calendars.getI18n());
				entityObj = createEntity(context, idName, nodeType, entity);
				nodeList.add(entityObj);
				return nodeList.toArray(new Entity[nodeList.size()]);
			case ALL_ALERTS: 
				nodeList = new ArrayList<Entity>();
				idName = new IdNameItem(nodeType.getNodeType(), ControlpanelStringBank.Alerts.getI18n());
				entityObj = createEntity(context, idName, nodeType, entity);
				nodeList.add(entityObj);
				return nodeList.toArray(new Entity[nodeList.size()]);
			case SCHEDULE_POLICY_ENTITY:
				// The raw Vector goes to the list overload of getChilds, which casts each element
				// to IdNameItem.
				Vector policyNames = CommCellRuntimeContext.instance(getContext()).getGUIServer().getQuickSchedulePolicyNames();
				return getChilds(policyNames, nodeType, entity);
			case WORKFLOW_ENTITY:
				GetWorkflowsResponse getWorkflowResponse = null;
				nodeList = new ArrayList<Entity>();
				// Asks the server for alert-capable workflows across all entities with extended
				// properties. Request or parse failures are only printed.
				GetWorkflowsRequest request = new GetWorkflowsRequest();
			    XMLServerObject server = XMLServerObject.getInstance(context);
			    ListOptions filterOptions = new ListOptions();
			    filterOptions.setCapabilityFlags(CapabilityOperationType.CAP_ALERT);
			    filterOptions.setAllEntities(true);
			    filterOptions.setPropertyLevel(ListPropertyLevels.ExtentedProperties);
			    request.setFilterOptions(filterOptions);
			    try {
			    	Object response = server.requestServer(request);
			    	getWorkflowResponse = (GetWorkflowsResponse)Util.parseResponse(response, GetWorkflowsResponse.class);
			    } catch (RemoteException e) {
					e.printStackTrace();
				} catch (Exception e) {
					e.printStackTrace();
				}
			    List<WorkflowContainer> workflows = getWorkflowResponse.getContainer();
			    // Starts as an empty array and is rebuilt after each workflow, so the result holds
			    // every workflow returned, or nothing when the list is empty.
			    Entity entityArr[] = new Entity[new ArrayList<Entity>().size()];
			    for (WorkflowContainer thisWorkflow : workflows) {
					idName = new IdNameItem(thisWorkflow.getEntity().getWorkflowId(), thisWorkflow.getEntity().getWorkflowName());
			        entityObj = createEntity(context, idName, nodeType, entity);
			        nodeList.add(entityObj);
			        entityArr = (Entity[])nodeList.toArray(new Entity[nodeList.size()]);
			    }
				return entityArr;
			case CUSTOM_QUERY_ENTITY:
				CN2GetRegCommcellsResp commcellResp = null;
				try {
					XMLServerObject serverObject = XMLServerObject.getInstance(context);
					CN2GetRegCommcellsReq commcellReq = new CN2GetRegCommcellsReq();
					commcellResp = (CN2GetRegCommcellsResp)serverObject.requestServer(commcellReq);
				} catch (Exception e) {
					e.printStackTrace();
				}
			    // Local CommCells from the data service come first, followed by the registered
			    // CommCells returned by the server request.
			    nodeList = new ArrayList<Entity>();
			    entityArr = new Entity[0];
			    ICVSecuredObject[] commcellArr = svc.getCommCells();
				nodeList.addAll(createEntityList(commcellArr, nodeType, entity));
			    for (CN2CommcellInfo thisCommcell : commcellResp.getCommcellsList()) {
			    	idName = new IdNameItem(thisCommcell.getCommCell().getCommCellId(),thisCommcell.getCommCell().getCommCellName());
			        entityObj = createEntity(context, idName, nodeType, entity);
			        nodeList.add(entityObj);
				}
				entityArr = (Entity[])nodeList.toArray(new Entity[nodeList.size()]);
				return entityArr;
			case ALL_SIDB_STORES_ENTITY: 
				nodeList = new ArrayList<Entity>();
				idName = new IdNameItem(nodeType.getNodeType(), MediamanagementStringBank.DeDupEngines.getI18n());
				entityObj = createEntity(context, idName, nodeType, entity);
				nodeList.add(entityObj);
				return nodeList.toArray(new Entity[nodeList.size()]);
			case SIDB_STORE_ENTITY: 
				nodeList = new ArrayList<Entity>();
				// Engines are requested for the copy whose id is the entity's id, under the
				// storage policy of the parent's id, with basic properties.
				DeDupService dedupService = new DeDupService(getContext());
				DDBEnginesReq req = new DDBEnginesReq();
				req.getSpCopy().setCopyId(entity.getId());
				req.getSpCopy().setStoragePolicyId(entity.getParentEntity().getId());
				req.getStoragepolicy().setStoragePolicyId(entity.getParentEntity().getId());
				req.getFilterOptions().setPropertyLevel(ListPropertyLevels.BasicProperties);
				for(DDBEngines engine : dedupService.getDedupEngines(req).getEngines()) {
					// Engines with a sealed time greater than 0 are skipped. The display name is
					// built from the StoreName pattern with the store name and store id.
					if(engine.getSealedTime() > 0)
						continue;
					String displayName = MessageFormat.format(StringBank.StoreName.getI18n(), engine.getStoreName(), engine.getStoreId());
					idName = new IdNameItem(engine.getStoreId(), displayName);
					entityObj = createEntity(context, idName, nodeType, entity);
					nodeList.add(entityObj);
				}
				entityArr = new Entity[nodeList.size()];
				entityArr = nodeList.toArray(entityArr);
				return entityArr;
			case USERGROUP_ENTITY:
				UserGroupsNode.instance(getContext()).populate();
				return getChilds(UserGroupsNode.instance(getContext()), nodeType, entity);
			
			case USER_ENTITY:
				// Under a user group, the group's properties are fetched with all properties and
				// its users listed; null properties give an empty array. Elsewhere, all users come
				// from UsersNode.
				if(entity.getNodeType().getNodeType() == EntityType.USERGROUP_ENTITY.getEnumValue()) {
					nodeList = new ArrayList<Entity>();
					UserGroupEntity userGroupEntity = new UserGroupEntity();
					userGroupEntity.set_type_(EntityType.USERGROUP_ENTITY);
					userGroupEntity.setUserGroupId(entity.getId());
					GroupInfo userGroupProperties = null;
					userGroupProperties =SecurityUtils.getUserGroupProperties(context, userGroupEntity, ListPropertyLevels.AllProperties);
					if(userGroupProperties != null) {
						List<UserEntity> users = userGroupProperties.getUsers();
						for(UserEntity user : users) {
							entityObj = createEntity(context, new IdNameItem(user.getUserId(), user.getUserName()), nodeType, entity);
							nodeList.add(entityObj);
						}
					}
					
					entityArr = new Entity[nodeList.size()];
					entityArr = nodeList.toArray(entityArr);
					return entityArr;
				} else {
					UsersNode.instance(getContext()).populate();
					return getChilds(UsersNode.instance(getContext()), nodeType, entity);
				}
			case REPLICATION_PAIR_ENTITY:
				ReplicationPairsNode.instance(getContext()).populate();
				return getChilds(ReplicationPairsNode.instance(getContext()), nodeType, entity);
			case BLR_PAIR_ENTITY:
				BlrPairsNode.instance(getContext()).populate();
				return getChilds(BlrPairsNode.instance(getContext()), nodeType, entity);
			case FS_REPLICATION_PAIR_ENTITY:
				FSPairsNode.instance(getContext()).populate();
				return getChilds(FSPairsNode.instance(getContext()), nodeType, entity);
		}
		return new Entity[]{createEntity(nodeType, entity)};
	}
	
	@Override
	public IContext getContext() {
		return this.context;
	}
	

	/**
	 * Each list element is cast to IdNameItem, so any other element type throws
	 * ClassCastException.
	 */
	private Entity[] getChilds(List<IdNameItem> list, NodeType nodeType, Entity parentEntity) {
		Entity[] nodes = new Entity[list.size()];
		for(int i = 0; i < nodes.length; i++) {
			nodes[i] = createEntity(context, (IdNameItem)list.get(i), nodeType, parentEntity);
		}
		return nodes;
	}
	
	@SuppressWarnings("deprecation")
	protected Entity[] createMAEntity(ICVSecuredObject[] list, NodeType nodeType, Entity parentEntity) {
		ICVSecuredObject[] clientObjects = new ICVSecuredObject[0];
		int clientID = parentEntity.getId();
		for (int i = 0 ; i < list.length ; i++ ){
			if(list[i].getId() == clientID) {
				clientObjects = new ICVSecuredObject[1];
				clientObjects[0]= list[i];
				break;
			}
		}
		Entity[] nodes = new Entity[clientObjects.length];
		if(clientObjects.length > 0) {
			nodes[0] = createEntity(context, new IdNameItem( clientObjects[0].getId(),StringBank.MEDIA_AGENT.getI18n()), nodeType, parentEntity);
			if(nodes[0] instanceof EntityImpl) {
				((EntityImpl)nodes[0]).setRestricted(!clientObjects[0].isAccessible());
				((EntityImpl)nodes[0]).setFlags(clientObjects[0].getEntityFlags());
			}
		}
		return nodes;
	}

	/**
	 * Names come from toString, like createEntities, but restriction state and flags are not
	 * copied onto the entities.
	 */
	protected List<Entity> createEntityList(ICVSecuredObject[] dataArray, NodeType nodeType, Entity parentEntity) {
		List<Entity> entityList = new ArrayList<Entity>(dataArray.length);
		IdNameItem idName;
		for (int i  = 0 ; i<dataArray.length;i++ ) {
			idName = new IdNameItem(dataArray[i].getId(), dataArray[i].toString());
			entityList.add(createEntity(context, idName, nodeType, parentEntity) );
		}
		
		return entityList;
	}
	
	/**
	 * Names come from toString. Each entity is marked restricted when its object is not accessible
	 * and takes that object's entity flags.
	 */
	protected Entity[] createEntities(ICVSecuredObject[] list, NodeType nodeType, Entity parentEntity) {
		Entity[] nodes = new Entity[list.length];
		for(int i = 0; i < list.length; i++) {
			nodes[i] = createEntity(context, new IdNameItem( list[i].getId(), list[i].toString()), nodeType, parentEntity);
			if(nodes[i] instanceof EntityImpl) {
				((EntityImpl)nodes[i]).setRestricted(!list[i].isAccessible());
				((EntityImpl)nodes[i]).setFlags(list[i].getEntityFlags());
			}
		}
		return nodes;
	}
	
	private Entity createEntity(NodeType nodeType, Entity parentEntity) {
		// Placeholder whose id is the node type's int and whose name is the node type name.
		return createEntity(context, new IdNameItem( nodeType.getNodeType(), nodeType.getNodeName()), nodeType, parentEntity);
	}
	
	
	/**
	 * Reads the tree node's current logical children, so the caller must have populated it first.
	 */
	private Entity[] getChilds(CommNetTreeNode treeNode, NodeType nodeType, Entity parentEntity) {
		Entity[] nodes = new Entity[treeNode.getLogicalChildCount()];
		for(int i = 0; i < nodes.length; i++) {
			nodes[i] = createEntity(context, treeNode.getLogicalChildAt(i).getIdNameItem(), nodeType, parentEntity);
		}
		return nodes;
	}
	
	public static EntityImpl createEntity(IContext context, IdNameItem idName, NodeType nodeType, Entity parentEntity) {
		// An existing child of the parent with the same id is made visible and returned as is. Its
		// level visibility and display name are not evaluated again, which keeps repeated loads
		// returning the same objects with their state.
		EntityImpl foundNode = (EntityImpl) EntityImpl.getChildEntity(parentEntity ,idName.getId());
		if(foundNode != null) {
			foundNode.setVisible(true);
			return foundNode;
		}
		EntityImpl entity = new EntityImpl(idName, nodeType, parentEntity);
		entity.setLevelVisible(true);
		// A new entity hides its level when: it is an instance under a parent id without instance
		// support; a backup set for which isHideBackupset is true, judged by the grandparent id;
		// an app type whose client has isRAC or isDb2DPF true; or a subclient whose
		// great-grandparent id is 135 and SapHanaUtils reports its parent hidden. getEntities then
		// flattens hidden levels, so their children appear directly under the visible parent.
		if((nodeType.getNodeType() == EntityType.INSTANCE_ENTITY.getEnumValue() && !Utilities.isInstanceSupported(context, parentEntity.getId()))
				|| (nodeType.getNodeType() == EntityType.BACKUPSET_ENTITY.getEnumValue() && isHideBackupset(context, entity, parentEntity.getParentEntity().getId()))
				|| (nodeType.getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue() && ClientsNode.instance(context).isRAC(parentEntity.getId())) 
				|| (nodeType.getNodeType() == EntityType.APPTYPE_ENTITY.getEnumValue() && ClientsNode.instance(context).isDb2DPF(parentEntity.getId())) 
				|| (nodeType.getNodeType() == EntityType.SUBCLIENT_ENTITY.getEnumValue() && parentEntity.getParentEntity().getParentEntity().getId() == 135 
						&& SapHanaUtils.isHideBackupset(context, (EntityImpl)entity.getParentEntity()) )) {
			entity.setLevelVisible(false);
		}
		else if(nodeType.getNodeType() == EntityType.CLIENT_ENTITY.getEnumValue()) {
			// Only visible client entities get the display name from
			// Utilities.getClientDisplayName; hidden ones keep the plain name.
			entity.setDisplayName(Utilities.getClientDisplayName(context, new telnerex.net.IdNameItem(idName.getId(),idName.getName())));
		}
		return entity;
	}
	
	private static boolean isHideBackupset(IContext context, EntityImpl entity,int appType) {
		// App type 135 defers to SapHanaUtils for the given entity. Any other app type hides
		// backup sets when Utilities reports backup sets unsupported for it.
		if(appType == 135) {
			return SapHanaUtils.isHideBackupset(context, entity);
		} else {
			return !Utilities.isBackupsetSupported(appType);
		}
	}

	
	protected Entity[] createClientEntitiesWithDisplayName(
			ICVSecuredObject[] clients, NodeType nodeType, Entity parentEntity) {
		// IClient objects are named through the IClient getName method, others through their own
		// getName. Restriction state and flags are copied as in createEntities.
		Entity[] nodes = new Entity[clients.length];
		for(int i = 0; i < clients.length; i++) {
			if(clients[i] instanceof IClient)
				nodes[i] = createEntity(getContext(), (new IdNameItem( clients[i].getId(), ((IClient)clients[i]).getName())), nodeType, parentEntity);
			else 
				nodes[i] = createEntity(getContext(), (new IdNameItem( clients[i].getId(), clients[i].getName())), nodeType, parentEntity);
			if(nodes[i] instanceof EntityImpl) {
				((EntityImpl)nodes[i]).setRestricted(!clients[i].isAccessible());
				((EntityImpl)nodes[i]).setFlags(clients[i].getEntityFlags());
			}
		}
		return nodes;
	}
	/**
	 * Depth-first walk. A selected node is collected without descending into it, and an unselected
	 * node is searched below. For example, children A (selected) and B (unselected, with selected
	 * child C) give [A, C]. A null parent or null children list gives an empty list.
	 */
	public static List<Entity> getSelectedNodes(Entity parent) {
		List<Entity> selectedDataList = new ArrayList<Entity>();
		if (parent == null || parent.getChildren() == null)
			return selectedDataList;
		for (Entity selectedData : parent.getChildren()) {
			if (selectedData.isSelected())
				selectedDataList.add(selectedData);
			else
				selectedDataList.addAll(getSelectedNodes(selectedData));
		}
		return selectedDataList;
	}
	
	/**
	 * Same walk as getSelectedNodes but keyed on isExcluded: the topmost excluded node on each
	 * branch is collected, and its descendants are not searched.
	 */
	public static List<Entity> getExceptions(Entity parent) {
		List<Entity> exceptions = new ArrayList<Entity>();
		if (parent == null || parent.getChildren() == null)
			return exceptions;
		for (Entity selectedData : parent.getChildren()) {
			if (selectedData.isExcluded())
				exceptions.add(selectedData);
			else
				exceptions.addAll(getExceptions(selectedData));
		}
		return exceptions;
	}
}
