/*
 * Wraps one TaskInfo together with one of its SubTaskInfo jobs and the application group context
 * they apply to, and carries the state a task dialog needs while editing or submitting them. The
 * option getters reach into the job's options. The entity and source id come from the group
 * context when it is an AppGroupContext. Most other fields are flags and references that callers
 * set and later read back. Components interested in option edits register a
 * CVTaskOptionsChangeListener and are called from taskOptionsChanged.
 */
package telnerex.schedule;

import com.jgoodies.binding.beans.Model;

import telnerex.bizdata.appgroup.AppGroupContext;
import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.BackupOption;
import telnerex.msgs.TMMsg.BkupPerformanceJobOptions;
import telnerex.msgs.TMMsg.CommonOption;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.RestoreOption;
import telnerex.msgs.TMMsg.RstPerformanceJobOptions;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskType;
import telnerex.net.CvEntity;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreOptionsProvider;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.UserGroupNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Wraps a TaskInfo and its corresponding the SubTaskInfo (jobs)
 *
 */
public class CVTask extends Model implements CommCellAware {
	/**
	 * Passed along every constructor chain and handed on to AppGroupContext.createContext and to
	 * the CvEntity fallback.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}

	public static final String SCHEDULE_TYPE = "scheduleType";

	private TaskInfo task;
	/**
	 * The one subtask this wrapper represents; the option getters read from it.
	 */
	private SubTaskInfo job;
	/**
	 * May be null; getEntity and getSourceAppId fall back when it is not an AppGroupContext.
	 */
	private IGroupContext appGroupContext;

	/**
	 * Created for each instance and never replaced, so getExtraTaskInfo never returns null.
	 */
	private ExtraTaskInfo extraTaskInfo = new ExtraTaskInfo();
	private Object userObject;
	private boolean isEditing = false;
	private boolean isFromCommNetBrowserRootNode = false;
	private boolean isSPFla = false;

	private CommNetTreeNode topBrowseNode = null;

	public boolean isSPFla() {
		return isSPFla;
	}

	public void setSPFla(boolean isSPFla) {
		this.isSPFla = isSPFla;
	}

	public CommNetTreeNode getTopBrowseNode() {
		return topBrowseNode;
	}

	public void setTopBrowseNode(CommNetTreeNode topBrowseNode) {
		this.topBrowseNode = topBrowseNode;
	}

	private String clientGroup;
	private String client;

	
	private boolean isNew = false;
	private TaskDialog dialog = null;

	private boolean isFromSyntheticJobBrowse = false;
	private boolean isCloning = false;
    private boolean isFileArchivingSupported;
    private int archiveGroupFlags = 0;

    /**
     * Listeners are notified in registration order, and the same listener can be added more than
     * once.
     */
    private List<CVTaskOptionsChangeListener> taskOptionChangeListeners = new ArrayList<CVTaskOptionsChangeListener>();
	private boolean isJobStatusFailed = false;
	/**
	 * Starts empty; setTaskList replaces the list reference itself.
	 */
	private List<CVTask> taskList = new ArrayList<CVTask>();
	private RestoreOptionsProvider restoreOptionsProvider;
	private Vector<VMBrowsePathNode> vmbrowsePaths = new Vector<VMBrowsePathNode>();

	private boolean resubmitJob = false;
	/**
	 * A raw, package-visible map with no type parameters, so callers decide the key and value
	 * types.
	 */
	HashMap hashMapofObjectTypeForSharepointDB = new HashMap();
	private boolean sendOnlyModifiedData;

	/**
	 * Null until setScheduleModifyCacheHelper is called.
	 */
	private ScheduleModifyCacheHelper scheduleModifyCacheHelper = null;

	public HashMap getHashMapofObjectTypeForSharepointDB() {
		return hashMapofObjectTypeForSharepointDB;
	}


	public void setHashMapofObjectTypeForSharepointDB(HashMap hashMapofObjectTypeForSharepointDB) {
		this.hashMapofObjectTypeForSharepointDB = hashMapofObjectTypeForSharepointDB;
	}

	public CVTask(IContext context) {
		this.context = context;
	}

	/**
	 * Uses the first association, or null when there is none, and the first subtask, so the
	 * TaskInfo must have at least one subtask.
	 */
	public CVTask(IContext context, TaskInfo task) {
		this(context, task, task.getAssociations().size() == 0 ? null : task.getAssociations().get(0),
				task.getSubTasks().get(0));
	}

	/**
	 *
	 * @param task
	 * @param appGroupContext
	 *            the application group of the task
	 * @param job
	 */
	public CVTask(IContext context, TaskInfo task, IGroupContext appGroupContext, SubTaskInfo job) {
		// Chains through the context-only constructor so the context is set in one place.
		this(context);
		this.task = task;
		this.job = job;
		this.appGroupContext = appGroupContext;
	}

	/**
	 * Builds the group context from the entity and the task's app group, and flags whether the
	 * task is a schedule policy.
	 */
	public CVTask(IContext context, TaskInfo task, GenericEntity entity, SubTaskInfo job) {
		this(context, task, AppGroupContext.createContext(context, entity, task.getAppGroup(false), task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY),job);
	}

	public CVTask(IContext context, TaskInfo task, IGroupContext appGroupContext, SubTaskInfo job, boolean editing) {
		this(context, task, appGroupContext, job);
		this.isEditing = editing;
	}

	/**
	 * Shares the source's context, task, job and group context references and its editing flag;
	 * every other field, including listeners, task list and extra info, starts at its default.
	 */
	public CVTask(CVTask cvTask) {
		this(cvTask.getContext(), cvTask.task,
			 cvTask.appGroupContext, cvTask.job, cvTask.isEditing);
	}

	/**
	 * @return the vmbrowsePaths
	 */
	public Vector<VMBrowsePathNode> getVmbrowsePaths() {
		return vmbrowsePaths;
	}

	/**
	 * @param vmbrowsePaths
	 *            the vmbrowsePaths to set
	 */
	public void setVmbrowsePaths(Vector<VMBrowsePathNode> vmbrowsePaths) {
		this.vmbrowsePaths = vmbrowsePaths;
	}

	/**
	 * Needs a TaskInfo, which only the constructors that take one provide.
	 */
	public Task getTask() {
		return task.getTask();
	}

	public SubTaskInfo getJob() {
		return job;
	}

	public TaskInfo getTaskInfo() {
		return task;
	}

	/**
	 * These option getters walk the job's option chain without null checks, so the job and each
	 * nested options object must be present; getRestoreOptions is the one that returns null
	 * instead.
	 */
	public BackupOption getBackupOpts() {
		return job.getOptions().getBackupOpts();
	}

	public CommonOption getCommonOpts() {
		return job.getOptions().getCommonOpts();
	}

	public BkupPerformanceJobOptions getBackupPerformanceOpts() {
		return job.getOptions().getCommonOpts().getPerfJobOpts().getBkpPerfJobOpts();
	}

	public RstPerformanceJobOptions getRstPerformanceOpts() {
		return job.getOptions().getCommonOpts().getPerfJobOpts().getRstPerfJobOpts();
	}

	public IGroupContext getAppGroupContext() {
		return appGroupContext;
	}

	public void setAppGroupContext(IGroupContext appGroupContext) {
		this.appGroupContext = appGroupContext;
	}

	public RestoreOption getRestoreOptions() {
		if (job != null && job.getOptions() != null) {
			return job.getOptions().getRestoreOptions();
		} else {
			return null;
		}
	}

	/**
	 * When the group context is not an AppGroupContext, null included, each call returns a new
	 * empty GenericEntity, so edits to it are not kept.
	 */
	public GenericEntity getEntity() {
		if (getAppGroupContext() instanceof AppGroupContext)
			return ((AppGroupContext) getAppGroupContext()).getEntity();
		return new GenericEntity();
	}

	/**
	 * Uses the same fallback as getEntity and builds a fresh CvEntity for this context.
	 */
	public CvEntity getSourceAppId(){
		if (getAppGroupContext() instanceof AppGroupContext)
			return ((AppGroupContext) getAppGroupContext()).getSourceAppId();
		return new CvEntity(getContext());
	}

	/**
	 * Replaces only the wrapped subtask; the task and the group context stay the same.
	 */
	public void setJob(SubTaskInfo job) {
		this.job = job;
	}

	public ReportOption getReportOption() {
		return job.getOptions().getAdminOpts().getReportOption();
	}

	public void setReportOption(ReportOption option) {
		job.getOptions().getAdminOpts().setReportOption(option);
	}

	public ExtraTaskInfo getExtraTaskInfo() {
		return extraTaskInfo;
	}

	boolean taskFromViewSchedules;
	private boolean subTaskFromWorkflow;
	private int runTime;

	public boolean isTaskFromViewSchedules() {
		return taskFromViewSchedules;
	}

	public void setTaskFromViewSchedules(boolean taskFromViewSchedules) {
		this.taskFromViewSchedules = taskFromViewSchedules;
	}

	/**
	 * Requires a TaskInfo; true only for the schedule-policy task type.
	 */
	public boolean isPolicy() {
		return task.getTask().getTaskType() == TaskType.SCHEDULE_POLICY;
	}

	public void setSubTaskFromWorkflow(boolean subTaskFromWorkflow) {
		this.subTaskFromWorkflow = subTaskFromWorkflow;
	}

	public boolean isSubTaskFromWorkflow() {
		return subTaskFromWorkflow;
	}

	/**
	 * A workflow subtask is not itself treated as a workflow, even when the task type is WORKFLOW.
	 */
	public boolean isWorkflow() {
		return !subTaskFromWorkflow && task.getTask().getTaskType() == TaskType.WORKFLOW;
	}

	public void setUserObject(Object userObject) {
		this.userObject = userObject;
	}

	public Object getUserObject() {
		return userObject;
	}

	public void setEditing(boolean isEditing) {
		this.isEditing = isEditing;
	}

	public boolean isEditing() {
		return isEditing;
	}

	public void setTaskList(List<CVTask> taskList) {
		this.taskList = taskList;
	}

	public List<CVTask> getTaskList() {
		return this.taskList;
	}

	public int getRuntime() {
		return this.runTime;
	}

	public void setRunTime(int runTime) {
		this.runTime = runTime;
	}

	/**
	 * Any positive run time marks a calendar task; the default of 0 does not.
	 */
	public boolean isTaskFromCalendar() {
		return runTime > 0;
	}

	public void taskOptionsChanged(CVTaskOptionChange change) {
		// Null entries in the listener list are skipped; when there are no listeners the change is
		// dropped.
		if (this.taskOptionChangeListeners != null && !this.taskOptionChangeListeners.isEmpty()) {
			for (CVTaskOptionsChangeListener taskOptionChangeListener : taskOptionChangeListeners) {
				if (taskOptionChangeListener != null)
					taskOptionChangeListener.cvTaskOptionChanged(change);
			}
		}
	}

	public void addCVTaskOptionChangeListener(CVTaskOptionsChangeListener changeListener) {
		this.taskOptionChangeListeners.add(changeListener);
	}

	public void removeCVTaskOptionChangeListener(CVTaskOptionsChangeListener changeListener) {
		// Removes only the first matching registration.
		this.taskOptionChangeListeners.remove(changeListener);
	}

	private UserGroupNode[] associatedGroups;

	public UserGroupNode[] getAssociatedGroups() {
		return associatedGroups;
	}

	public void setAssociatedGroups(UserGroupNode[] associatedGroups) {
		this.associatedGroups = associatedGroups;
	}

	public void setResubmitJob(boolean resubmitJob) {
		this.resubmitJob = resubmitJob;
	}

	public boolean isResubmitJob() {
		return resubmitJob;
	}

	public void setJobStatusFailed(boolean isJobStatusFailed) {
		this.isJobStatusFailed = isJobStatusFailed;
	}

	public boolean getIsJobStatusFailed() {
		return isJobStatusFailed;
	}

	public String getClientGroup() {
		return clientGroup;
	}

	public void setClientGroup(String clientGroup) {
		this.clientGroup = clientGroup;
	}

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public void setSendOnlyModifiedData(boolean sendOnlyModifiedData) {
		this.sendOnlyModifiedData = sendOnlyModifiedData;
	}

	public boolean getSendOnlyModifiedData() {
		return this.sendOnlyModifiedData;
	}

	public void setScheduleModifyCacheHelper(ScheduleModifyCacheHelper scheduleModifyCacheHelper) {
		this.scheduleModifyCacheHelper = scheduleModifyCacheHelper;
	}

	public ScheduleModifyCacheHelper getScheduleModifyCacheHelper() {
		return this.scheduleModifyCacheHelper;
	}

	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}

	public boolean isNew() {
		return this.isNew;
	}

	public TaskDialog getDialog() {
		return dialog;
	}

	public void setDialog(TaskDialog dialog) {
		this.dialog = dialog;
	}

	public boolean isFromSyntheticJobBrowse() {
		return isFromSyntheticJobBrowse;
	}

	public void setFromSyntheticJobBrowse(boolean isFromSyntheticJobBrowse) {
		this.isFromSyntheticJobBrowse = isFromSyntheticJobBrowse;
	}

	public boolean isFromCommNetBrowserRootNode() {
		return isFromCommNetBrowserRootNode;
	}

	public void setFromCommNetBrowserRootNode(boolean isFromCommNetBrowserRootNode) {
		this.isFromCommNetBrowserRootNode = isFromCommNetBrowserRootNode;
	}

	public boolean isCloning() {
		return isCloning;
	}

	public void setCloning(boolean isCloning) {
		this.isCloning = isCloning;
	}

	public void setRestoreOptionsProvider(RestoreOptionsProvider restoreOptionsProvider) {
		this.restoreOptionsProvider = restoreOptionsProvider;
	}

	public RestoreOptionsProvider getRestoreOptionsProvider() {
		return restoreOptionsProvider;
	}

	public boolean isFileArchivingSupported() {
		return isFileArchivingSupported;
	}

	public void setFileArchivingSupported(boolean isFileArchivingSupported) {
		this.isFileArchivingSupported = isFileArchivingSupported;
	}

	public int getArchiveGroupFlags() {
		return archiveGroupFlags;
	}

	public void setArchiveGroupFlags(int archiveGroupFlags) {
		this.archiveGroupFlags = archiveGroupFlags;
	}
	
}
