/*
 * Builds the schedules table by expanding the TaskInfo list handed to setTableData into CVTask
 * rows. Rows are never rebuilt on data change alone; they are rebuilt when setShowAssociationRows,
 * setShowSubtasksRows or rebuildRows(boolean, GenericEntity) is called. Those flags decide whether
 * each task becomes one row, one row per subtask, one row per association, or one per subtask and
 * association pair. An optional entity filter can drop rows. rebuildRows recreates two lookup
 * maps, and addRow keeps them in step with the row list. Those maps back getRowsForTask and
 * getEntityForRow, while findRow, findRows and findTask scan the rows themselves.
 */
package telnerex.schedule;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.cte.component.table.filter.SchedulePolicyAgentType;
import telnerex.cte.component.table.filter.SchedulePolicyType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.DROrchestrationOption;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.msgs.TMMsg.VMProvisioningOption;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.SortedIdNameItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class SchedulesModel extends CVTableModel<CVTask> implements
		ScheduleColumns, CommCellAware {
	/**
	 * Taken from the source entity in both constructors; every CVTask built here receives it.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}

	private GenericEntity source;

	/**
	 * Raw task messages from setTableData; rebuildRows reads them and may append an empty
	 * SubTaskInfo to a childless schedule policy, so that change persists across rebuilds.
	 */
	protected List<TaskInfo> actualData;
	
	private boolean showAssoc;
	private boolean showSubtasks;
	private boolean fromPolicyNode;
	/**
	 * Task id to number of rows produced for it, e.g. a task with three associations shown per
	 * association maps to 3.
	 */
	private Map <Integer, Integer> rowsPerTaskMap = new HashMap<Integer, Integer>();
	/**
	 * Row index, as assigned by addRow in insertion order, to the association entity of that row;
	 * the value is null for rows built without a real association.
	 */
	private Map <Integer, GenericEntity> rowsPerEntityMap = new HashMap<Integer, GenericEntity>();
	/**
	 * Set only through rebuildRows(boolean, GenericEntity); null turns off both the policy row
	 * filter and the vApp filters.
	 */
	private GenericEntity entityFilter;

	public SchedulesModel(CvEntity source) {
		super(Arrays.asList(SUPPORTED_COLUMNS));
		this.context = source.getContext();
		init(source);
	}

	public SchedulesModel(CvEntity source, CVColumn<CVTask>[] columnList) {
		super(Arrays.asList(columnList));
		this.context = source.getContext();
		init(source);
	}

	/**
	 * The three column helpers rename the column objects in place and their return values are
	 * unused here; a missing application id is treated as 0. The instance and backup set columns
	 * are renamed when there is no client (id <= 0) or when the agent supports that level.
	 */
	private void init(CvEntity source) {
		int appTypeId = source.getApplicationId(false) == null ? 0 : source
				.getApplicationId(false);
		getIDataAgentColumn(source);
		boolean b = source.getClientIdNameItem().getId() <= 0
				|| Utilities.isInstanceSupported(source.getContext(), appTypeId);
		if (b) {
			getInstanceColumn(appTypeId);
		}
		b = source.getClientIdNameItem().getId() <= 0
				|| Utilities.isBackupsetSupported(appTypeId);
		if (b) {
			getBackupSetColumn(appTypeId);
		}
		this.source = source;
	}

	private CVColumn<CVTask> getIDataAgentColumn(CvEntity source) {
		CVColumn<CVTask> col = IDA;
		int clientId = source.getClientIdNameItem().getId();
		int appid = source.getAppTypeIdNameItem().getId();
		// no client, archivers and these app types are titled by agent type
		boolean b = clientId <= 0 || appid == 47
				|| appid == 50 || appid == 45
				|| GUIMessage.isArchiver(appid);
		if (b) {
			col.setDisplayName(StringBank.AGENT_TYPE.getI18n());
		} else {
			col.setDisplayName(StringBank.IDATAAGENT.getI18n());
		}
		return col;
	}

	/**
	 * Notes database, Notes document and Notes document data migrator agents show a partition
	 * title; every other type shows the instance title.
	 */
	private CVColumn getInstanceColumn(int appTypeId) {
		CVColumn col = INSTANCE;
		if (!(GUIMessage.isNotesDb(appTypeId)
				|| GUIMessage.isNotesDoc(appTypeId) || GUIMessage
				.isNotesDocDataMigrator(appTypeId))) {
			col.setDisplayName(StringBank.INSTANCE.getI18n());
		} else {
			col.setDisplayName(StringBank.PARTITION.getI18n());
		}
		return col;
	}

	private CVColumn getBackupSetColumn(int appTypeId) {
		CVColumn col = BACKUPSET;
		if (GUIMessage.isSqlAppType(appTypeId)) {
			col.setDisplayName(StringBank.DATABASE.getI18n());
		} else {
			col.setDisplayName(StringBank.BACKUP_SET.getI18n());
		}
		return col;
	}

	/**
	 * @param tableData the tableData to set
	 */
	public synchronized void setTableData(List<TaskInfo> tableData) {
		this.actualData = tableData;
	}
	
	/**
	 * Rebuilds at once, so setting both this and setShowSubtasksRows triggers two full rebuilds.
	 */
	public void setShowAssociationRows(boolean b, boolean fromPolicyNode) {
		showAssoc = b;
		this.fromPolicyNode = fromPolicyNode;
		rebuildRows();
	}

	/**
	 * The map size before insertion is used as the new row's key, and each call adds one row and
	 * one map entry, so the key equals the row's index in rows. For example, the fourth row added
	 * gets key 3. A null assoc is stored as a real null value.
	 */
	private void addRow(List<CVTask> rows, CVTask task, GenericEntity assoc) {
		int taskId = task.getTask().getTaskId();
		int rowCount = rowsPerEntityMap.size();
		int rc = rowsPerTaskMap.containsKey(taskId) ? rowsPerTaskMap
				.get(taskId) : 0;
		rowsPerTaskMap.put(taskId, rc + 1);
		rowsPerEntityMap.put(rowCount, assoc);
		task.setTaskFromViewSchedules(true);
		updateClientGroupForAdminJobs(task);
		rows.add(task);
	}

	/**
	 * For admin jobs (first subtask of type ADMIN), fills the task's client and client group text
	 * from the job's own options. Names are joined with ';' and the trailing separator is cut, so
	 * "A;B;" becomes "A;B". When nothing is collected, the existing values are left untouched.
	 */
	private void updateClientGroupForAdminJobs(CVTask task) {
		if (task.getTaskInfo().getSubTasks().get(0).getSubTask().getSubTaskType() == SubTaskType.ADMIN) {
			StringBuffer cgBfr = new StringBuffer();
			StringBuffer clBfr = new StringBuffer();
			// Excluded entities are skipped; a non-blank client name wins over the group name on
			// the same entity.
			if (task.getJob().getSubTask().getOperationType() == TaskOperationType.INSTALL_UPDATES) {
				for (GenericEntity entity : task.getJob().getOptions()
						.getAdminOpts().getUpdateOption()
						.getClientAndClientGroups()) {
					if (!entity.getFlags().getExclude()) {
						String clName = entity.getClientName();
						String cgName = entity.getClientGroupName();
						if (clName != null && clName.trim().length() > 0) {
							clBfr.append(clName).append(";");
						} else if (cgName != null && cgName.trim().length() > 0) {
							cgBfr.append(cgName).append(";");
						}
					}
				}
			} else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DATA_AGING) {
				for (ClientGroupEntity cge : task.getJob().getOptions()
						.getAdminOpts().getDataAgingOption().getClientGroup()) {
					cgBfr.append(cge.getClientGroupName()).append(";");
				}
				for (ClientEntity ce : task.getJob().getOptions().getAdminOpts()
						.getDataAgingOption().getClient()) {
					clBfr.append(ce.getClientName()).append(";");
				}
			} else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.DRBACKUP) {
				// Entities are sorted into the group or client list by their declared type; other
				// types are ignored.
				for (GenericEntity entity : task.getJob().getOptions()
						.getAdminOpts().getDrBackupOption().getClient()) {
					if (entity.get_type_() == EntityType.CLIENT_GROUP_ENTITY) {
						cgBfr.append(entity.getClientGroupName()).append(";");
					} else if (entity.get_type_() == EntityType.CLIENT_ENTITY) {
						clBfr.append(entity.getClientName()).append(";");
					}
				}
			}else if (task.getJob().getSubTask().getOperationType() == TaskOperationType.SEND_LOG_FILES) {
				for (ClientGroupEntity cge : task.getJob().getOptions()
						.getAdminOpts().getSendLogFilesOption().getClientGroups()) {
					cgBfr.append(cge.getClientGroupName()).append(";");
				}
				for (ClientEntity ce : task.getJob().getOptions().getAdminOpts()
						.getSendLogFilesOption().getClients()) {
					clBfr.append(ce.getClientName()).append(";");
				}
			}
			if (cgBfr.length() > 0) {
				task.setClientGroup(cgBfr.deleteCharAt(cgBfr.length() - 1)
						.toString());
			}
			if (clBfr.length() > 0) {
				task.setClient(clBfr.deleteCharAt(clBfr.length() - 1)
						.toString());
			}
		}
	}

	/**
	 * Maps are replaced rather than cleared so the counts always describe only the rows built in
	 * this pass.
	 */
	protected synchronized void rebuildRows() {
		List<CVTask> rows = new ArrayList<CVTask>();
		rowsPerTaskMap = new HashMap<Integer, Integer>();
		rowsPerEntityMap = new HashMap<Integer, GenericEntity>();
		if (actualData != null) {
			for (TaskInfo taskInfo : actualData) {
				// Tasks without subtasks produce no row, except a schedule policy shown from a
				// policy node, which gets an empty subtask so it still appears.
				if (taskInfo.getSubTasks().size() == 0) {
					if (fromPolicyNode
							&& taskInfo.getTask().getTaskType() == TaskType.SCHEDULE_POLICY) {
						// a "policy" with no children. We want to see it.
						taskInfo.getSubTasks().add(new SubTaskInfo());
					} else {
						continue;
					}
				}

				// With neither flag set, each task yields a single row built from the TaskInfo
				// alone.
				if (showAssoc || showSubtasks) {
					// Admin tasks are expanded per subtask whenever associations are shown, even
					// if subtask rows are off.
					if (showSubtasks
							|| (taskInfo.getSubTasks().size() > 0 && taskInfo
									.getSubTasks().get(0).getSubTask()
									.getSubTaskType() == SubTaskType.ADMIN)) {
						for (SubTaskInfo subTaskInfo : taskInfo.getSubTasks()) {
							// Subtask rows only: one row per subtask, carrying the first
							// association or an empty entity, but recording null as the row's
							// entity.
							if (!showAssoc) {
								CVTask task;
								GenericEntity assoc = null;
								if (taskInfo.getAssociations().isEmpty()) {
									task = new CVTask(getContext(), taskInfo,
											new GenericEntity(), subTaskInfo);
								} else {
									task = new CVTask(getContext(), taskInfo,
											taskInfo.getAssociations().get(0),
											subTaskInfo);
								}
								addRow(rows, task, assoc);

							} else if (subTaskInfo.getSubTask().getSubTaskType() != SubTaskType.ADMIN) {
								List<GenericEntity> associations = taskInfo
										.getAssociations();
								if (!associations.isEmpty()) {
									for (GenericEntity assoc : associations) {

										CVTask task = new CVTask(getContext(),
												taskInfo, assoc, subTaskInfo);
										if (task.isPolicy()
												&& filterOutRow(task, assoc)) {
											continue;
										}

										addRow(rows, task, assoc);
									}
								} else {
									GenericEntity assoc = new GenericEntity();
									CVTask task = new CVTask(getContext(),
											taskInfo, assoc, subTaskInfo);
									addRow(rows, task, null);
								}
							} else {
								List<GenericEntity> associations = taskInfo
										.getAssociations();
								if (!associations.isEmpty()) {
									for (GenericEntity assoc : associations) {
										CVTask task = new CVTask(getContext(),
												taskInfo, assoc, subTaskInfo);

										// Admin rows are dropped only for VM management or DR
										// orchestration subtasks when the filter names a non-zero
										// vApp id and that subtask's vApp differs.
										if ((subTaskInfo.getSubTask()
												.getOperationType().equals(TaskOperationType.VIRTUAL_MACHINE_MANAGEMENT)
												&& entityFilter != null && entityFilter
												.getVAppId() != 0 &&

										filterOutVAppRow(task, assoc))
												|| (subTaskInfo
														.getSubTask()
														.getOperationType().equals(TaskOperationType.DRORCHESTRATION)
														&& entityFilter != null
														&& entityFilter
																.getVAppId() != 0 && filterOutDROrchestrationRow(
															task, assoc))) {
											continue;
										}

										addRow(rows, task, assoc);
									}
								} else {
									GenericEntity assoc = new GenericEntity();
									CVTask task = new CVTask(getContext(),
											taskInfo, assoc, subTaskInfo);
									addRow(rows, task, null);
								}
							}
						}
					} else {
						// one row per association, all showing the first subtask
						SubTaskInfo firstSubTask = taskInfo.getSubTasks().get(0);
						if (!taskInfo.getAssociations().isEmpty()) {
							for (GenericEntity assoc : taskInfo.getAssociations()) {
								addRow(rows, new CVTask(getContext(), taskInfo,
										assoc, firstSubTask), assoc);
							}
						} else {
							addRow(rows, new CVTask(getContext(), taskInfo,
									new GenericEntity(), firstSubTask), null);
						}
					}

				} else {
					addRow(rows, new CVTask(getContext(), taskInfo), null);
				}
			}
		}
		
		// Sorting happens after addRow has numbered the rows, so rowsPerEntityMap keys follow the
		// unsorted order.
		if (fromPolicyNode) {
			Collections.sort(rows, new CVTaskComparator());
		}

		setDatas(rows, true);
	}

	/**
	 * Passing a null entity turns filtering off for the rebuild.
	 */
	public void rebuildRows(boolean isPolicy, GenericEntity entity) {
		fromPolicyNode = isPolicy;
		entityFilter = entity;
		rebuildRows();
	}

	public void setShowSubtasksRows(boolean b, boolean fromPolicyNode) {
		showSubtasks = b;
		this.fromPolicyNode = fromPolicyNode;
		rebuildRows();
	}

	public synchronized int getRowsForTask(int taskId) {
		return rowsPerTaskMap.containsKey(taskId) ? rowsPerTaskMap.get(taskId)
				: 0;
	}

	public synchronized GenericEntity getEntityForRow(int rowNumber) {
		return rowsPerEntityMap.containsKey(rowNumber) ? rowsPerEntityMap
				.get(rowNumber) : null;
	}

	/**
	 * Returns true to drop the row. Before any id comparison, several cases keep the row: no
	 * usable filter, a plan entity on a policy, an all-clients or all-groups entity, or an
	 * association naming a client group. The update-job case keeps the row when the job's update
	 * list names the filter's client or group. After that, a differing client drops the row.
	 * Otherwise the most specific level set on both sides decides. Example: filter client 5,
	 * backup set 9 and association client 5, backup set 9, subclient 12 skip subclient (filter 0),
	 * match on backup set, so the row stays.
	 */
	private boolean filterOutRow(CVTask task, GenericEntity entity) {
		if (entityFilter == null || entityFilter.getClientId() == 0
				|| task.getTaskInfo().getAssociations().size() <= 0) {
			return false;
		}

		if (task.isPolicy() && entity.get_type_() == EntityType.PLAN_ENTITY) {
			return false;
		}
		if (entity.get_type_() == EntityType.ALL_CLIENT_GROUPS_ENTITY
				|| entity.get_type_() == EntityType.ALL_CLIENTS) {
			return false;
		}
		if (entity.getClientGroupId() != 0) {
			return false;
		}
		if (isEmptyEntity(entity) && isClientEntity() && isUpdateJob(task)) {
			if (task.getJob().getOptions().getAdminOpts().getUpdateOption()
					.getClientId().contains(entityFilter.getClientId())) {
				return false;
			}
			if (task.getJob().getOptions().getAdminOpts().getUpdateOption()
					.getClientGroup().contains(entityFilter.getClientGroupId())) {
				return false;
			}
		}
		if (entityFilter.getClientId() != entity.getClientId()) {
			return true;
		}
		if (entityFilter.getSubclientId() != 0 && entity.getSubclientId() != 0) {
			return entityFilter.getSubclientId() != entity.getSubclientId();
		}
		if (entityFilter.getBackupsetId() != 0 && entity.getBackupsetId() != 0) {
			return entityFilter.getBackupsetId() != entity.getBackupsetId();
		}
		if (entityFilter.getInstanceId() != 0 && entity.getInstanceId() != 0) {
			return entityFilter.getInstanceId() != entity.getInstanceId();
		}
		if (entityFilter.getApplicationId() != 0
				&& entity.getApplicationId() != 0) {
			return entityFilter.getApplicationId() != entity
					.getApplicationId();
		}
		if (entityFilter.getClientId() != 0 && entity.getClientId() != 0) {
			return entityFilter.getClientId() != entity.getClientId();
		}

		return false;
	}

	private boolean filterOutVAppRow(CVTask task, GenericEntity entity) {
		// Always reads the first subtask's VM provisioning option, whichever subtask the row is
		// for; entityFilter is non-null because the caller checks it.
		VMProvisioningOption op = task.getTaskInfo().getSubTasks().get(0)
				.getOptions().getAdminOpts().getVmProvisioningOption();
		if (op.getVAppEntity() != null) {
			return op.getVAppEntity().getVAppId() != entityFilter.getVAppId();
		}
		return false;
	}
	
	private boolean filterOutDROrchestrationRow(CVTask task, GenericEntity entity) {
		DROrchestrationOption op = task.getTaskInfo().getSubTasks().get(0)
				.getOptions().getAdminOpts().getDrOrchestrationOption();
		// Without a vApp on the option the row is kept.
		if (op.getVApp() != null) {
			return op.getVApp().getVAppId() != entityFilter.getVAppId();
		}
		return false;
	}	

	/**
	 * Empty means null, or either the client or the client group id read with getX(false) yielding
	 * null.
	 */
	private boolean isEmptyEntity(GenericEntity entity) {
		if (entity == null) {
			return true;
		}
		return entity.getClient(false) == null
				|| entity.getClientGroupId(false) == null;
	}

	/**
	 * True when the filter has no type and each of subclient, backup set, instance and application
	 * is unset or zero, leaving only client-level fields.
	 */
	private boolean isClientEntity() {
		return entityFilter.get_type_(false) == null
				&& (entityFilter.getSubclientId(false) == null || entityFilter
						.getSubclientId() == 0)
				&& (entityFilter.getBackupsetId(false) == null || entityFilter
						.getBackupsetId() == 0)
				&& (entityFilter.getInstanceId(false) == null || entityFilter
						.getInstanceId() == 0)
				&& (entityFilter.getApplicationId(false) == null || entityFilter
						.getApplicationId() == 0);
	}

	/**
	 * Each (false) getter is checked for null before the plain getter of the same level is called,
	 * down to the update option's client id list.
	 */
	private boolean isUpdateJob(CVTask task) {
		return (task != null && task.getJob() != null
				&& task.getJob().getOptions(false) != null
				&& task.getJob().getOptions().getAdminOpts(false) != null
				&& task.getJob().getOptions().getAdminOpts()
						.getUpdateOption(false) != null && task.getJob()
				.getOptions().getAdminOpts().getUpdateOption().getClientId(
						false) != null);
	}

	public boolean getShowAssociationRows() {
		return showAssoc;
	}

	public boolean getShowSubtasksRows() {
		return showSubtasks;
	}

    /*
     * Returns the row index for the provided task and subtask id
     */
    public int findRow(int subTaskId, int taskId) {
        int currentRow = 0;
        for (CVTask t : this.rows) {
            if (t.getJob().getSubTask().getSubTaskId() == subTaskId && t.getTask().getTaskId() == taskId) {
                return currentRow;
            }
            currentRow++;
        }
        return -1;
    }
	
    /*
     * Returns the row indexes for the provided task and subtask id
     */
    public Integer[] findRows(int subTaskId, int taskId) {
        int currentRow = 0;
        List<Integer> rows = new ArrayList<Integer>();
        for (CVTask t : this.rows) {
            if (t.getJob().getSubTask().getSubTaskId() == subTaskId && t.getTask().getTaskId() == taskId) {
                rows.add(currentRow);
            }
            currentRow++;
        }
        return rows.toArray(new Integer[0]);
    }
    
    /*
     * Returns the task for the provided task and subtask id
     */
    public CVTask findTask(int subTaskId, int taskId) {
        for (CVTask t : this.rows) {
            if (t.getJob().getSubTask().getSubTaskId() == subTaskId && t.getTask().getTaskId() == taskId) {
                return t;
            }
        }
        return null;
    }	

    @Override
	public Object getValueAt(int rowInDex, int cellInDex) {
		try{
			CVColumn col = columns.get(cellInDex);
			if(col.getType()==SchedulePolicyType.class||col.getType()==SchedulePolicyAgentType.class){
				return col.getValueForFilter(rows.get(rowInDex));
			}
			if(col.getType()==String.class||col.getType()==SortedIdNameItem.class){
				return col.getDisplayValue(rows.get(rowInDex));
			}
			return col.getValue(rows.get(rowInDex));
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Takes the column index first and the row index second, the reverse of getValueAt; failures
	 * print the stack trace and return null.
	 */
	public Object getDisplayValue(int cellInDex, int rowInDex) {
		try{
			return columns.get(cellInDex).getDisplayValue(rows.get(rowInDex));
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

}
