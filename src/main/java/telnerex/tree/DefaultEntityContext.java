/*
 * Supplies an entity tree for choosing what a scheduled task or policy applies to, with loading
 * and node building driven by the task's TaskInfo. The loader either comes from the caller or is
 * built by initLoader from an app-group context derived from the task. That loader picks a data
 * service from the task's first sub-task operation or its policy type, and it reshapes some levels
 * of children. getEntityNodes wraps the loaded entities in tree nodes whose visibility is left to
 * the optional filter. The selected and excluded lists are built lazily from the task's
 * associations, split by each entity's exclude flag.
 */
package telnerex.tree;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.impl.DataService;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTreeNode;
import telnerex.cte.component.tree.MultiStateTreeNode;
import telnerex.cte.component.tree.NodeType;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.EntityFlags;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.IDAGroupEntity;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.msgs.TMMsg.PolicyType;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.GUIMessage;
import telnerex.schedule.policy.PolicyEntityPanel;

import java.util.ArrayList;
import java.util.List;

public class DefaultEntityContext implements EntityContext {
	protected EntityLoader loader;
	/**
	 * Chooses between multi-state and plain tree nodes in getEntityNodes; it starts as true.
	 */
	private boolean multiState = true;

	/**
	 * Null until first requested; initSelectedAndExcludedEntities builds this list together with
	 * excludedEntities.
	 */
	protected ArrayList<GenericEntity> selectedEntities;
	protected ArrayList<GenericEntity> excludedEntities;
	private TaskInfo task;
	private PolicyEntityPanel.IEntityTreeFilter entityFilter;
	protected IGroupContext appGroupContext;

	/**
	 * Uses the given loader as it is, and leaves appGroupContext unset.
	 */
	public DefaultEntityContext(TaskInfo task, EntityLoader defaultEntityLoader, PolicyEntityPanel.IEntityTreeFilter selectableFilter) {
		this.task = task;
		this.entityFilter = selectableFilter;
		this.loader = defaultEntityLoader;
	}
	
	/**
	 * The app-group context must be created before initLoader runs, because the loader is
	 * constructed from appGroupContext.getContext().
	 */
	public DefaultEntityContext(TaskInfo task, PolicyEntityPanel.IEntityTreeFilter selectableFilter, IContext context) {
		this.task = task;
		this.entityFilter = selectableFilter;
		appGroupContext = AppGroupContext.createContext(context, new GenericEntity(), task.getAppGroup(), true);
		initLoader();
	}

	protected void initLoader() {
		loader = new CVEntityLoader(appGroupContext.getContext()) {

			// Checks run in a fixed order and the first match wins. A first sub-task of CCM
			// capture, config export or CCM merge gives 6. Otherwise an aux copy, data protection
			// or SRM jobs policy gives 1, a monitoring policy gives 7, a first sub-task of REPORT
			// gives 8, and anything else gives 3. For example, a data protection task whose first
			// sub-task is REPORT gets 1, because the policy check comes before the report check.
			// The size check keeps get(0) off an empty sub-task list.
			protected IDataService getDataService(int clientId) {
				if (task.getSubTasks().size() > 0
						&& (((SubTaskInfo) task.getSubTasks().get(0))
								.getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE
								|| ((SubTaskInfo) task.getSubTasks().get(0))
										.getSubTask().getOperationType() == TaskOperationType.EXPORT_CONFIG || ((SubTaskInfo) task
								.getSubTasks().get(0)).getSubTask()
								.getOperationType() == TaskOperationType.CCM_MERGE)) {
					return DataService.getInstance(getContext()).getDataService(
							6, clientId);
				} else if (task.getTask().getPolicyType() == PolicyType.AUX_COPY
						|| task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION
						|| task.getTask().getPolicyType() == PolicyType.SRM_JOBS) {
					return DataService.getInstance(getContext()).getDataService(
							1, clientId);
				} else if(task.getTask().getPolicyType() == PolicyType.MONITORING_POLICY){
				    return DataService.getInstance(getContext()).getDataService(7,clientId);
				} else if (task.getSubTasks().size() > 0
						&& ((SubTaskInfo) task.getSubTasks().get(0))
								.getSubTask().getOperationType() == TaskOperationType.REPORT) {
					return DataService.getInstance(getContext()).getDataService(
							8, clientId);
				} else {
					return DataService.getInstance(getContext()).getDataService(
							3, clientId);
				}
			}

			protected Entity[] createEntities(ICVSecuredObject[] objects,
					NodeType nodeType, Entity parentEntity) {
				// When client display names are turned on, entities are built with display names
				// instead of the inherited construction.
				if (Utilities.useClientDisplayName()) {
					return createClientEntitiesWithDisplayName(objects, nodeType, parentEntity);
				}
				return super.createEntities(objects, nodeType, parentEntity);
			}

			
			// Replaces child loading for subclient, backup set, client and app type nodes; every
			// other node type uses the inherited loading.
			protected Entity[] getEntities1(NodeType nodeType,
					Entity parentEntity, IDataService ds, int clientId) {
				Entity[] entities = null;
				switch ((EntityType) EnumUtil.getEnum(EntityType.class,
						nodeType.getNodeType())) {
				
				case SUBCLIENT_ENTITY:
					// When the grandparent's id is 84, subclients are suppressed and an empty
					// array is returned.
					if (parentEntity.getParentEntity().getParentEntity()
							.getId() == 84)
					{
						return new Entity[] {};
						
					} 
					else if (GUIMessage.isNotesDb(parentEntity.getParentEntity().getParentEntity().getId())) 
					{
					// Tglog records whether the task's app groups include the NotesDb transaction
					// log group, NotesDBoth1 whether they include the NotesDb group, and
					// NotesDBoth whether both are present. Both present, or neither, falls through
					// to the inherited loading. The log group alone yields only the "transaction
					// logs" subclient, and the NotesDb group alone yields every other subclient.
					int Tglog  =  0;
					int NotesDBoth  =  0;
					int NotesDBoth1  =  0;
					for (int i =0;i<task.getAppGroup().getAppGroups().size();i++)
					{
					if((((IDAGroupEntity) task.getAppGroup().getAppGroups().get(i)).getAppGroupId()==AppTypes.APPGRP_NotesDb_Transaction_Log.getAppGroup()))
					Tglog =1;
					}
					for (int i =0;i<task.getAppGroup().getAppGroups().size();i++)
					{
					if((((IDAGroupEntity) task.getAppGroup().getAppGroups().get(i)).getAppGroupId()==AppTypes.APPGRP_NotesDb.getAppGroup()))
					NotesDBoth1 =1;
					}
					
					if((Tglog ==1 && NotesDBoth1 ==1)){
						NotesDBoth=1;
					}
					if((Tglog !=0) && (NotesDBoth == 0)){
						// Holds one slot; if several subclients match "transaction logs" (case
						// ignored) the last one wins, and with no match the slot stays null.
						Entity[] entities1 = new Entity[1];
						boolean includeAgent = GUIMessage.isDefaultSupported(
								parentEntity.getParentEntity()
										.getParentEntity().getId());
						// The subclient query takes the ids of the great-grandparent, grandparent,
						// parent and this entity, plus whether the grandparent's id supports a
						// default subclient.
						entities = createEntities((ICVSecuredObject[]) ds
								.getSubclients(parentEntity
										.getParentEntity().getParentEntity()
										.getParentEntity().getId(),
										parentEntity.getParentEntity()
												.getParentEntity().getId(),
										parentEntity.getParentEntity().getId(),
										parentEntity.getId(), includeAgent),
								nodeType, parentEntity);
						for (int i = 0; i < entities.length; i++) {
							if(entities[i].toString().equalsIgnoreCase("transaction logs") )
							{
								entities1[0] = entities[i];
							}
						}
						return entities1;
					}
					 if((NotesDBoth1 !=0) && (NotesDBoth == 0)){ // only notes subclient
						ArrayList <Entity> Alist = new ArrayList <Entity>();
						boolean includeAgent = GUIMessage.isDefaultSupported(
								parentEntity.getParentEntity()
										.getParentEntity().getId());
						entities = createEntities((ICVSecuredObject[]) ds
								.getSubclients(parentEntity
										.getParentEntity().getParentEntity()
										.getParentEntity().getId(),
										parentEntity.getParentEntity()
												.getParentEntity().getId(),
										parentEntity.getParentEntity().getId(),
										parentEntity.getId(), includeAgent),
								nodeType, parentEntity);
						for (int i = 0; i < entities.length; i++) {
							
							if(!entities[i].toString().equalsIgnoreCase("transaction logs") )
							{
								Alist.add(entities[i]);
							}
						}
						entities = Alist.toArray(new Entity[0]);
						return entities;
					}
						return super.getEntities1(nodeType,parentEntity,ds,clientId);
					
					} else {
						return super.getEntities1(nodeType,parentEntity,ds,clientId);
					}
				case BACKUPSET_ENTITY:
					// A parent id of 84 loads sets through getRepSetsForPolicy; otherwise
					// getBackupSets receives the same three ids and a flag that is false only when
					// the parent id is 107.
					if (parentEntity.getParentEntity().getId() == 84)
					{			
						entities = createEntities((ICVSecuredObject[]) ds.getRepSetsForPolicy(parentEntity
									.getParentEntity().getParentEntity().getId(), parentEntity.getParentEntity().getId(),
									parentEntity.getId()),nodeType, parentEntity);
						}
					else {
						entities = createEntities((ICVSecuredObject[]) ds
								.getBackupSets(parentEntity.getParentEntity()
										.getParentEntity().getId(),parentEntity.getParentEntity().getId(), parentEntity.getId(),(parentEntity.getParentEntity().getId() != 107)),
								nodeType, parentEntity);
					}
					return entities;
					
				case CLIENT_ENTITY:
					// Directly under an all-clients node, clients come from the filtered client
					// list; other client parents use the inherited loading.
					if (parentEntity.getNodeType().getNodeType() == EntityType.ALL_CLIENTS
							.getEnumValue()) {
						entities = createEntities(ds.getFilteredClients(
								clientId, true), nodeType, parentEntity);
					} else {
						entities = super.getEntities1(nodeType, parentEntity,
								ds, clientId);
					}
					return entities;
				case APPTYPE_ENTITY:
					// The app-type query is told whether the task is a data protection policy.
					boolean isIDAPolicy = task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION;
					entities = createEntities((ICVSecuredObject[]) ds.getIDAs(
							parentEntity.getId(), isIDAPolicy), nodeType,
							parentEntity);
					return entities;
				default:
					return super.getEntities1(nodeType, parentEntity, ds,
							clientId);
				}
			}
		};
	}
	@Override
	public EntityLoader getEntityLoader() {
		return loader;
	}

	@Override
	public List<EntityTreeNode> getEntityNodes(NodeType nodeType,
			Entity parentEntity) {
		Entity[] entities = loader.getEntities(nodeType, parentEntity, 0);
		List<EntityTreeNode> nodes = new ArrayList<EntityTreeNode>();
		for (Entity entity : entities) {
			// Under a monitoring policy, entities of the all-client-groups type are marked
			// restricted when they are EntityImpl instances.
			if (task.getTask().getPolicyType() == PolicyType.MONITORING_POLICY
					&& entity.getNodeType().getNodeType() == EntityType.ALL_CLIENT_GROUPS_ENTITY
							.getEnumValue()) {
				if (entity instanceof EntityImpl) {
					((EntityImpl) entity).setRestricted(true);
				}
			}
			EntityTreeNode node;
			if (multiState) {
				// Visibility is referred back to isSelectable, so the entity filter decides which
				// nodes the tree shows.
				node = new MultiStateTreeNode(entity, this, false) {
					public boolean isVisible() {
						return DefaultEntityContext.this.isSelectable(getEntity());
					}

				};
			} else {
				node = new EntityTreeNode(entity, this) {

					public boolean isVisible() {
						return DefaultEntityContext.this.isSelectable(getEntity());
					}
				};
			}
			// A node whose text is exactly "Analytics Policy" is built but never added to the
			// result.
			if (!node.toString().equals("Analytics Policy"))
			    nodes.add(node);
		}
		return nodes;
	}

	/**
	 * With no filter, every entity counts as selectable and so every node is visible.
	 */
	public boolean isSelectable(Entity entity) {
		if (entityFilter != null) {
			return entityFilter.isEntityApplicable(entity);
		} else {
			return true;
		}
	}

	public boolean isVisibilitySupported() {
		return true;
	}

	@Override
	public List<GenericEntity> getSelectedEntities() {
		// Either getter builds both lists in one pass, so neither list is filled twice by the two
		// getters.
		if (selectedEntities == null) {
			initSelectedAndExcludedEntities();
		}
		return selectedEntities;
	}

	@Override
	public List<GenericEntity> getExcludedEntities() {
		if (excludedEntities == null) {
			initSelectedAndExcludedEntities();
		}
		return excludedEntities;
	}

	/**
	 * A list set here before the first getter call is kept, and the lazy build then appends
	 * excluded associations to it.
	 */
	public void setExcludedEntities(ArrayList<GenericEntity> excludedEntities) {
		this.excludedEntities = excludedEntities;
	}

	public void setEntityLoader(CVEntityLoader entityLoader) {
		loader = entityLoader;
	}

	protected void initSelectedAndExcludedEntities() {
		if (selectedEntities == null) {
			selectedEntities = new ArrayList<GenericEntity>();
		}
		if (excludedEntities == null) {
			excludedEntities = new ArrayList<GenericEntity>();
		}
		// The raw cast reads the associations as GenericEntity; an entity with no flags is treated
		// as selected, not excluded.
		for (GenericEntity entity : (List<GenericEntity>) (List) task.getAssociations()) {
			EntityFlags flags = entity.getFlags();
			boolean exclude = false;
			if (flags != null) {
				exclude = flags.getExclude();
			}
			if (exclude) {
				excludedEntities.add(entity);
			} else {
				selectedEntities.add(entity);
			}
		}
	}

}
