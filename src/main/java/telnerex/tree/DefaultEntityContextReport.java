/*
 * Supplies the entity tree context for a task: the loader that fetches child entities, the tree
 * nodes built from them, and the task's associations split into selected and excluded lists. The
 * two constructors that take an IContext build an app-group context from the task and then create
 * a CVEntityLoader subclass. That subclass picks a data service from the task's first subtask or
 * policy type and special-cases app type, backup set, client and subclient children. The other
 * constructor takes a ready loader instead. getEntityNodes asks the loader for a root's children
 * and wraps each one in a node whose visibility comes from the filter, while the selected and
 * excluded lists are filled on first request and kept afterwards.
 */
package telnerex.tree;

import telnerex.bizdata.CVEntityLoader;
import telnerex.bizdata.ICVSecuredObject;
import telnerex.bizdata.IDataService;
import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.bizdata.impl.DataService;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.tree.Entity;
import telnerex.cte.component.tree.EntityContext;
import telnerex.cte.component.tree.EntityImpl;
import telnerex.cte.component.tree.EntityLoader;
import telnerex.cte.component.tree.EntityTreeNode;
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

/**
 * Default Implementation for EntityContext reporting
 */
public class DefaultEntityContextReport implements EntityContext {
	/**
	 * Set by a constructor or by setEntityLoader; getEntityNodes dereferences it, so it must be
	 * non-null before any nodes are requested.
	 */
	private EntityLoader loader;

	/**
	 * Defaults to true; only the four-argument constructor sets it otherwise.
	 */
	private boolean multiState = true;
	/**
	 * Both lists stay null until getSelectedEntities or getExcludedEntities calls
	 * initSelectedAndExcludedEntities, which fills them together.
	 */
	private ArrayList<GenericEntity> selectedEntities;
	private ArrayList<GenericEntity> excludedEntities;
	/**
	 * The task is read at call time: its subtasks and policy type choose the data service, its app
	 * groups steer subclient listing, and its associations fill the selected and excluded lists.
	 */
	private TaskInfo task;

	/**
	 * May be null, in which case isSelectable treats every entity as selectable.
	 */
	private PolicyEntityPanel.IEntityTreeFilter entityFilter;
	/**
	 * Only the IContext constructors set this; the loader-taking constructor leaves it null.
	 */
	private IGroupContext appGroupContext;

	public DefaultEntityContextReport(TaskInfo task, EntityLoader loader, PolicyEntityPanel.IEntityTreeFilter filter) {
		this.task = task;
		this.entityFilter = filter;

		this.loader = loader;
	}

	/**
	 * Construct DefaultEntityContext
	 */
	public DefaultEntityContextReport(TaskInfo task, PolicyEntityPanel.IEntityTreeFilter filter, IContext context) {
		this.task = task;
		this.entityFilter = filter;
		// Must run before initLoader, because the loader is built from
		// appGroupContext.getContext().
		appGroupContext = AppGroupContext.createContext(context, new GenericEntity(), task.getAppGroup(), true);
		initLoader();

	}

	public DefaultEntityContextReport(TaskInfo task, PolicyEntityPanel.IEntityTreeFilter filter, IContext context,
			boolean isMultiState) {
		this.task = task;
		this.entityFilter = filter;
		appGroupContext = AppGroupContext.createContext(context, new GenericEntity(), task.getAppGroup(), true);
		initLoader();
		this.multiState = isMultiState;

	}

	/**
	 * The anonymous loader reads the enclosing task on every call rather than copying it, so later
	 * changes to the task's subtasks or policy type affect which service and children it returns.
	 */
	private void initLoader() {

		loader = new CVEntityLoader(appGroupContext.getContext()) {
			protected IDataService getDataService(int flags) {
				// The size check guards get(0) on a task without subtasks. A CCM capture first
				// subtask picks service 6 whatever the policy type is; otherwise data-protection
				// and SRM-job policies get 1 and every other policy gets 3.
				if ((DefaultEntityContextReport.this.task.getSubTasks().size() > 0)
						&& (((SubTaskInfo) DefaultEntityContextReport.this.task.getSubTasks()
								.get(0)).getSubTask().getOperationType() == TaskOperationType.CCM_CAPTURE)) {
					return DataService.getInstance(getContext()).getDataService(6, flags);
				}
				PolicyType type = DefaultEntityContextReport.this.task.getTask().getPolicyType();
				if ((type == PolicyType.DATA_PROTECTION) || (type == PolicyType.SRM_JOBS)) {
					return DataService.getInstance(getContext()).getDataService(1, flags);
				}
				return DataService.getInstance(getContext()).getDataService(3, flags);
			}

			protected Entity[] getEntities1(NodeType nodeType, Entity id, IDataService dataService, int flags) {
				// The node type's integer is mapped to an EntityType so the switch can branch on
				// it; unmatched types use the base loader.
				switch ((EntityType) EnumUtil.getEnum(telnerex.msgs.CvEntities.EntityType.class,
						nodeType.getNodeType())) {
				case APPTYPE_ENTITY:
					// The second argument is true only for data-protection policies.
					ICVSecuredObject[] entities = (ICVSecuredObject[]) dataService.getIDAs(id.getId(),
							DefaultEntityContextReport.this.task.getTask().getPolicyType() == PolicyType.DATA_PROTECTION);
					return createEntities(entities, nodeType, id);
				case BACKUPSET_ENTITY:
					// The parent entity's id decides the call. With parent id 84, rep sets are
					// fetched for the policy; with any other parent, backup sets are fetched. In
					// both cases the ids are passed from grandparent to parent to this entity.
					if (id.getParentEntity().getId() == 84) {
						ICVSecuredObject[] repSets = (ICVSecuredObject[]) dataService.getRepSetsForPolicy(id
								.getParentEntity().getParentEntity().getId(), id.getParentEntity().getId(), id.getId());

						return createEntities(repSets, nodeType, id);
					} else {
						// The last argument is false only when the parent id is 107.
						ICVSecuredObject[] backupSets = (ICVSecuredObject[]) dataService.getBackupSets(id
								.getParentEntity().getParentEntity().getId(), id.getParentEntity().getId(), id.getId(),
								id.getParentEntity().getId() != 107);
						return createEntities(backupSets, nodeType, id);
					}

				case CLIENT_ENTITY:
					// Only clients under the all-clients node come from getFilteredClients with
					// the caller's flags; clients under any other parent use the base listing.
					if (id.getNodeType().getNodeType() == telnerex.msgs.CvEntities.EntityType.ALL_CLIENTS
							.getEnumValue()) {
						ICVSecuredObject[] clientEntities = dataService.getFilteredClients(flags, true);
						return createEntities(clientEntities, nodeType, id);
					} else {
						return super.getEntities1(nodeType, id, dataService, flags);
					}
				case SUBCLIENT_ENTITY:
					// Under grandparent id 84, no subclients are listed and an empty array is
					// returned.
					if (id.getParentEntity().getParentEntity().getId() == 84) {
						return new Entity[0];
					}
					// For a Notes DB grandparent, the result depends on the task's Notes app
					// groups. With only the transaction-log group, just the "transaction logs"
					// subclient is returned. With only the DB group, every subclient except that
					// one is returned. With both groups, the base listing is used.
					if (GUIMessage.isNotesDb(id.getParentEntity().getParentEntity().getId())) {
						boolean hasLogBackup = false;
						boolean hasDB = false;
						boolean hasBoth = false;
						// Scans every app group of the task; the two flags only turn on, so the
						// order of the groups does not matter.
						for (int j = 0; j < DefaultEntityContextReport.this.task.getAppGroup().getAppGroups()
								.size(); j++) {
							if (((IDAGroupEntity) DefaultEntityContextReport.this.task.getAppGroup().getAppGroups()
									.get(j)).getAppGroupId() == AppTypes.APPGRP_NotesDb_Transaction_Log.getAppGroup()) {
								hasLogBackup = true;
							}
							if (((IDAGroupEntity) DefaultEntityContextReport.this.task.getAppGroup().getAppGroups()
									.get(j)).getAppGroupId() == AppTypes.APPGRP_NotesDb.getAppGroup()) {
								hasDB = true;
							}
						}
						if ((hasLogBackup) && (hasDB)) {
							hasBoth = true;
						}
						if ((hasLogBackup) && (!hasBoth)) {
							// This one-slot array is returned even if no subclient matches, and in
							// that case the slot stays null.
							Entity[] tranLogEntity = new Entity[1];
							// isNotes becomes the last argument of getSubclients; the ids are
							// passed from great-grandparent down to this entity.
							boolean isNotes = GUIMessage.isDefaultSupported(id.getParentEntity().getParentEntity()
									.getId());
							ICVSecuredObject[] subClient = (ICVSecuredObject[]) dataService.getSubclients(id
									.getParentEntity().getParentEntity().getParentEntity().getId(), id
									.getParentEntity().getParentEntity().getId(), id.getParentEntity().getId(),
									id.getId(), isNotes);
							Entity[] subEntities = createEntities(subClient, nodeType, id);
							for (int i = 0; i < subEntities.length; i++) {
								// Matches on display text, ignoring case; if several subclients
								// match, the last one wins. For example, "default" and
								// "Transaction Logs" give [Transaction Logs].
								if (subEntities[i].toString().equalsIgnoreCase("transaction logs")) {
									tranLogEntity[0] = subEntities[i];
								}
							}
							return tranLogEntity;
						} else if (hasDB) {
							if (!hasBoth) {
								// Keeps every subclient except the transaction-log one. For
								// example, "default", "transaction logs" and "db1" give [default,
								// db1].
								ArrayList tempSubClients = new ArrayList();
								boolean isNotes = GUIMessage.isDefaultSupported(id.getParentEntity().getParentEntity()
										.getId());
								ICVSecuredObject[] subClient = (ICVSecuredObject[]) dataService.getSubclients(id
										.getParentEntity().getParentEntity().getParentEntity().getId(), id
										.getParentEntity().getParentEntity().getId(), id.getParentEntity().getId(),
										id.getId(), isNotes);
								Entity[] subEntities = createEntities(subClient, nodeType, id);
								for (int i = 0; i < subEntities.length; i++) {
									if (!subEntities[i].toString().equalsIgnoreCase("transaction logs")) {
										tempSubClients.add(subEntities[i]);
									}
								}
								return (Entity[]) tempSubClients.toArray(new Entity[0]);
							}
							// Reached when the task has both Notes app groups.
							return super.getEntities1(nodeType, id, dataService, flags);
						}
					} else {
						return super.getEntities1(nodeType, id, dataService, flags);
					}
				// Also reached by fall-through when a Notes DB subclient request finds neither
				// Notes app group, which gives the base listing.
				default:
					return super.getEntities1(nodeType, id, dataService, flags);
				}
			}
		};
	}

	/**
	 * @see EntityContext#getEntityLoader()
	 */
	public EntityLoader getEntityLoader() {
		// Returns whichever loader is current, including one installed later through
		// setEntityLoader.
		return loader;
	}

	public List<EntityTreeNode> getEntityNodes(NodeType rootType, Entity rootEntity) {
		/**
		 * Call loader common method to get the entities, override createEntity
		 * in this context if we need to add flags like Entity.APPLICABLE
		 */
		Entity[] entities = this.loader.getEntities(rootType, rootEntity, 0);
		// Nodes keep the loader's order; the entities above were fetched with flags 0.
		List nodes = new ArrayList();
		for (Entity instance : entities) {
			// Client-group and storage-policy entities are flagged restricted, but only when they
			// are EntityImpl instances; other kinds of Entity are left as they are.
			if ((instance.getNodeType().getNodeType() == telnerex.msgs.CvEntities.EntityType.ALL_CLIENT_GROUPS_ENTITY
					.getEnumValue())
					|| (instance.getNodeType().getNodeType() == telnerex.msgs.CvEntities.EntityType.STORAGE_POLICIES_ENTITY
							.getEnumValue())) {
				if ((instance instanceof EntityImpl)) {
					((EntityImpl) instance).setRestricted(true);
				}

			}
			// The filter is consulted each time the node's visibility is asked for, rather than
			// once here.
			EntityTreeNode node = new EntityTreeNode(instance, this) {
				public boolean isVisible() {
					return DefaultEntityContextReport.this.isSelectable(getEntity());
				}
			};
			// The comparison is on the node's display text, exact and case-sensitive.
			String str = node.toString();
			// skip the Analytics Policy node
			if (!str.equals("Analytics Policy")) {
				nodes.add(node);
			}
		}
		return nodes;
	}

	/**
	 * With no filter, every entity is selectable.
	 */
	public boolean isSelectable(Entity entity) {
		if (this.entityFilter != null) {
			return this.entityFilter.isEntityApplicable(entity);
		}
		return true;
	}

	/**
	 * Whether visibility is supported for [selectable/excluded] nodes
	 */
	public boolean isVisibilitySupported() {
		// Always true, whatever the filter.
		return true;
	}

	public List<GenericEntity> getSelectedEntities() {
		// Only the first call fills the lists; later calls return the same list objects.
		if (this.selectedEntities == null) {
			initSelectedAndExcludedEntities();
		}
		return this.selectedEntities;
	}

	public List<GenericEntity> getExcludedEntities() {
		if (this.excludedEntities == null) {
			initSelectedAndExcludedEntities();
		}
		return this.excludedEntities;
	}

	/**
	 * Replaces any loader, including the one built by initLoader; appGroupContext is kept.
	 */
	public void setEntityLoader(CVEntityLoader loader) {
		this.loader = loader;
	}

	/**
	 * Each association goes to exactly one list. An association whose flags are null, or whose
	 * exclude flag is false, counts as selected. Duplicates in the task's associations are added
	 * as duplicates.
	 */
	private void initSelectedAndExcludedEntities() {
		if (this.selectedEntities == null) {
			this.selectedEntities = new ArrayList();
		}
		if (this.excludedEntities == null) {
			this.excludedEntities = new ArrayList();
		}
		// The raw double cast assumes every association is a GenericEntity; any other element
		// fails with a ClassCastException when the loop reads it.
		for (GenericEntity ge : (List<GenericEntity>) (List) this.task.getAssociations()) {
			EntityFlags flags = ge.getFlags();
			boolean isExclude = false;
			if (flags != null) {
				isExclude = flags.getExclude();
			}
			if (isExclude) {
				this.excludedEntities.add(ge);
			} else {
				this.selectedEntities.add(ge);
			}
		}
	}
}
