/*
 * Builds the request objects that create, load and modify backup schedule tasks, and converts
 * schedule patterns between the server message types and the web UI's WcSchedule model. The create
 * path goes from createAddScheduleRequest or createRunImmediateBackupRequest into
 * createCreateTaskRequest, which fills a Task, one subclient association, one SubTaskInfo and, for
 * schedules, a Pattern from convertSchedule_WcIntoXmlMessage. The read path goes
 * retrieveWcSchedule → retrieveTaskInfo → validateAndExtractSubTaskInfo →
 * convertSchedule_XmlMessageToWc. It uses a per-session TaskInfo cache. The modify path merges a
 * WcSchedule into an already loaded TaskInfo in place, so a TaskInfo must be retrieved before
 * createModifyScheduleRequest is called.
 */
package telnerex.web.summary;

import telnerex.msgs.web.CvEntities.CVTimeZone;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.TMMsg.AdminOption;
import telnerex.msgs.web.TMMsg.AutomaticSchedulePattern;
import telnerex.msgs.web.TMMsg.BackupLevel;
import telnerex.msgs.web.TMMsg.BackupOption;
import telnerex.msgs.web.TMMsg.CSTimeZoneId;
import telnerex.msgs.web.TMMsg.CommonOption;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.DaysToRun;
import telnerex.msgs.web.TMMsg.FreqType;
import telnerex.msgs.web.TMMsg.GetTaskDetailReq;
import telnerex.msgs.web.TMMsg.GetTaskDetailResp;
import telnerex.msgs.web.TMMsg.IncrementalLevel;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.InvokedFrom;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.ModifyTaskReq;
import telnerex.msgs.web.TMMsg.Pattern;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.SvcGetTaskDetailReq;
import telnerex.msgs.web.TMMsg.SvcModifyTaskReq;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskOperationType;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.TMMsg.Thresholds;
import telnerex.msgs.web.TMMsg.UpdateOption;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.model.cci.CachedClientInfo;
import telnerex.web.summary.model.WcSchedule;
import telnerex.web.summary.model.WcScheduleFreqType;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is a helper class used to create, load and modify a WebConsole schedule. It
 * converts the data from WebConsole-specific JSP pages into CommServer request
 * POJOs using telnerex.msgs.web.TMMsg library, and converts loaded schedule
 * patterns back into WebConsole schedules.
 */
public class ScheduleHelper
{
	// Day indexes in WebConsole day arrays and day bits of a weekly frequency interval.
	public static final int DAYINDEX_MONDAY = 0;
	public static final int DAYINDEX_TUESDAY = 1;
	public static final int DAYINDEX_WEDNESDAY = 2;
	public static final int DAYINDEX_THURSDAY = 3;
	public static final int DAYINDEX_FRIDAY = 4;
	public static final int DAYINDEX_SATURDAY = 5;
	public static final int DAYINDEX_SUNDAY = 6;

	/**
	 * Bit values of the weekly day mask sent as freq_interval. Sunday is the lowest bit, so these
	 * do not follow the Monday-first DAYINDEX order.
	 */
	public static final int DAYMASK_SUNDAY = 1;
	public static final int DAYMASK_MONDAY = 2;
	public static final int DAYMASK_TUESDAY = 4;
	public static final int DAYMASK_WEDNESDAY = 8;
	public static final int DAYMASK_THURSDAY = 16;
	public static final int DAYMASK_FRIDAY = 32;
	public static final int DAYMASK_SATURDAY = 64;

	/**
	 * Maps a DAYINDEX position to its DAYMASK bit. For example, index 0 (Monday) gives 2 and index
	 * 6 (Sunday) gives 1, which lets the mask be built by a loop over the Monday-first boolean
	 * arrays.
	 */
	public static final int[] MONDAY_TO_SUNDAY = new int[]
	{
		  DAYMASK_MONDAY
		, DAYMASK_TUESDAY
		, DAYMASK_WEDNESDAY
		, DAYMASK_THURSDAY
		, DAYMASK_FRIDAY
		, DAYMASK_SATURDAY
		, DAYMASK_SUNDAY };
	
    /**
     * Day names in DAYINDEX order, used by createDescription when listing the days of a weekly
     * pattern.
     */
    public static final String [] days = {
		    "Monday", "Tuesday", "WednesDay", "Thursday", "Friday", "Saturday", "Sunday"};


	private static Logger logger = LoggerFactory.getLogger(ScheduleHelper.class);

    /**
     * API names appended to the caller's base URL when building a RequestObject for the server
     * broker.
     */
    public static final String API_NAME_LOADSCHEDULE = "getTaskDetail";
    public static final String API_NAME_ADDSCHEDULE = "CreateTask";
    public static final String API_NAME_MODIFYSCHEDULE = "modifyTask";
    public static final String API_NAME_DELETESCHEDULE = "TaskOperation";


	/**
	 * Shared broker obtained once at class initialisation and used for every task detail fetch in
	 * retrieveTaskInfo.
	 */
	private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();

	private ScheduleHelper()
    {
    }

	/**
	 * Create request to add a new schedule with a given type.
	 * 
	 * @param clientInfo - association info for the schedule
	 * @param sched - WebConsole backup schedule object
	 * @return request that can be sent with ServerBroker.getResponse()
	 */
	public static CreateTaskReq createAddScheduleRequest(final CachedClientInfo clientInfo, final WcSchedule sched)
    {
		// sched must be non-null here. The non-immediate path reads its frequency type while
		// building the pattern, and an unsupported type ends in a RuntimeException.
		return createCreateTaskRequest(clientInfo, sched, false);
	}

	/**
	 * Create request to load a schedule for a given Task.
	 * 
	 * @param taskId ID of the task
	 * @return load request that can be sent with serverBroker.getResponse()
	 */
	public static SvcGetTaskDetailReq createLoadScheduleRequest(final Integer taskId)
	{
		// The login context supplies the locale and user entity that are stamped on the service
		// wrapper around the bare detail request.
		LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);

		// A null ID is rejected before any request object is built, so the caller gets a
		// RuntimeException rather than a request with no task.
		if (taskId == null)
        {
			throw new RuntimeException("taskId parameter is missing or invalid");
        }

		GetTaskDetailReq taskDetailReq = new GetTaskDetailReq();
		taskDetailReq.setTaskId(taskId);

		SvcGetTaskDetailReq svcReq =  new SvcGetTaskDetailReq();
		svcReq.setLocale(loginContext.getLocaleEntity());
		svcReq.setUser(loginContext.getUserEntity());
		svcReq.setSequenceNumber("");
		svcReq.setTaskReq(taskDetailReq);

		return svcReq;

    }

	/**
	 * Create request to run an immediate backup task without a schedule pattern.
	 * 
	 * @param clientInfo association info for the task
	 * @return request that can be sent with ServerBroker.getResponse()
	 */
	public static CreateTaskReq createRunImmediateBackupRequest(final CachedClientInfo clientInfo)
	{
		// Passing a null schedule is allowed only because every use of sched in
		// createCreateTaskRequest is guarded by either !immediate or sched != null.
		return createCreateTaskRequest(clientInfo, null, true);
	}


	/**
	 * Construct request to add a new schedule with a given type.
	 * 
	 * @param clientInfo - association info for the schedule
	 * @param sched	- WebConsole backup schedule object
	 * @param immediate - if true, construct an immediate backup task
	 *        instead of a scheduled one
	 * @return request that can be sent with serverBroker.getResponse()
	 */
	private static CreateTaskReq createCreateTaskRequest(
	          final CachedClientInfo clientInfo
	        , final WcSchedule sched
	        , final boolean immediate)
    {
		// The owner of the new task is always the logged-in user taken from the login context.
		LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);

 		UserEntity user = loginContext.getUserEntity();

 		// New tasks are always created enabled.
 		TaskFlags nTaskFlags = new TaskFlags();
		nTaskFlags.setDisabled(false);

 		Task nTask = new Task();
		nTask.setOwnerId(user.getUserId());
		nTask.setOwnerName(user.getUserName());
		nTask.setInitiatedFrom(InitFromType.GUI);
		nTask.setPolicyType(PolicyType.DATA_PROTECTION);
		nTask.setTaskFlags(nTaskFlags);

		// This flag decides both the task type and, below, whether a Pattern is built and attached
		// to the subtask.
		if (immediate)
        {
			nTask.setTaskType(TaskType.IMMEDIATE);
        }
		else
        {
			nTask.setTaskType(TaskType.SCHEDULE);
        }

		// The task is tied to exactly one subclient, identified by the client, application, backup
		// set, instance and subclient IDs in clientInfo.
		GenericEntity nAssociation = new GenericEntity();
		nAssociation.setClientId(clientInfo.getClientId());
		nAssociation.setApplicationId(clientInfo.getAppTypeId());
		nAssociation.setBackupsetId(clientInfo.getBackupsetId());
		nAssociation.setSubclientId(clientInfo.getSubclientId());
		nAssociation.setInstanceId(clientInfo.getInstanceId());
		nAssociation.set_type_(EntityType.SUBCLIENT_ENTITY);

		// The formatter takes its locale from the current request, so this method only works while
		// a request is bound to RequestContext.
		SimpleDateFormat tsFormatter = new SimpleDateFormat("yyyy-MM-dd HH.mm.ss.S", RequestContext.getRequest().getLocale());
		Pattern nPattern = null;

		// Immediate tasks get no Pattern at all. Schedule tasks get a pattern whose name and
		// description embed a creation timestamp.
		if (!immediate)
		{
			nPattern = new Pattern();
			convertSchedule_WcIntoXmlMessage(sched, nPattern);
			String name = "Web Console schedule pattern " + tsFormatter.format(new Date());
			nPattern.setName(name);
			nPattern.setDescription(name);
		}

		SubTask nSubTask = new SubTask();
		nSubTask.setOperationType(TaskOperationType.BACKUP);
		nSubTask.setSubTaskType(SubTaskType.BACKUP);
		// The subtask name formats its own new Date(), so its timestamp can differ slightly from
		// the one in the pattern name.
		nSubTask.setSubTaskName("Web Console backup schedule " + tsFormatter.format(new Date()));

		// Backup options are fixed here as an incremental backup and do not depend on any field of
		// sched.
		BackupOption nBackupOption = new BackupOption();
		nBackupOption.setBackupLevel(BackupLevel.INCREMENTAL);
		nBackupOption.setDoNotTruncateLog(false);
		nBackupOption.setIncLevel(IncrementalLevel.BEFORE_SYNTH);
		nBackupOption.setIsSpHasInLineCopy(false);
		nBackupOption.setRunIncrementalBackup(true);
		nBackupOption.setRunSILOBackup(false);
		nBackupOption.setSybaseSkipFullafterLogBkp(false);

		UpdateOption nUpdateOption = new UpdateOption();
		nUpdateOption.setInvokeLevel(InvokedFrom.NONE);

		AdminOption nAdminOption = new AdminOption();
		nAdminOption.setUpdateOption(nUpdateOption);

		JobOption nJobOption = new JobOption();
		nJobOption.setBackupOpts(nBackupOption);
		nJobOption.setAdminOpts(nAdminOption);


		// Automatic schedules carry their settings in the common options of the subtask
		if (sched != null && sched.getFreqType() == WcScheduleFreqType.AUTOMATIC_SCHEDULE)
		{
			// Hours and minutes of the minimum and maximum intervals are sent as separate fields,
			// and each is copied as the schedule holds it.
			AutomaticSchedulePattern nAutomaticSchedulePattern = new AutomaticSchedulePattern();
			nAutomaticSchedulePattern.setMinBackupInterval(sched.getMinBackupIntervalHours());
			nAutomaticSchedulePattern.setMinBackupIntervalMinutes(sched.getMinBackupIntervalMinutes());
			nAutomaticSchedulePattern.setMaxBackupInterval(sched.getMaxBackupIntervalHours());
			nAutomaticSchedulePattern.setMaxBackupIntervalMinutes(sched.getMaxBackupIntervalMinutes());

			// Stop on battery mode?
			Thresholds thresholds = new Thresholds();
			// The battery and AC power flags are always sent, whether true or false.
			thresholds.setEnabled(sched.isStopIfBatteryMode());
			nAutomaticSchedulePattern.setStopIfOnBattery(thresholds);

			// Start only on AC power?
			thresholds = new Thresholds();
			thresholds.setEnabled(sched.isStartOnlyOnAc());
			nAutomaticSchedulePattern.setAcPower(thresholds);

			// Wait for CPU utilization below threshold before starting the job?
			if (sched.isCpuBelowThresholdEnabled())
			{
				thresholds = new Thresholds();
				// The enabled flag is always true inside this branch. When the check is off, no
				// CPU threshold is attached at all, unlike the modify path, which sends an
				// explicit disabled entry.
				thresholds.setEnabled(sched.isCpuBelowThresholdEnabled());
				thresholds.setThreshold(sched.getCpuBelowThreshold());
				nAutomaticSchedulePattern.setCpuUtilization(thresholds);
			}

			// Wait for Disk space below threshold before starting the job?
			if (sched.isSpaceBelowThresholdEnabled())
			{
				thresholds = new Thresholds();
				// As with CPU, the disk space threshold is attached only when it is enabled.
				thresholds.setEnabled(sched.isSpaceBelowThresholdEnabled());
				thresholds.setThreshold(sched.getSpaceBelowThreshold());
				nAutomaticSchedulePattern.setDiskSpace(thresholds);
			}

			CommonOption nCommonOption = new CommonOption();
			nCommonOption.setAutomaticSchedulePattern(nAutomaticSchedulePattern);
			nJobOption.setCommonOpts(nCommonOption);
		}

		SubTaskInfo nSubTaskInfo = new SubTaskInfo();
		// nPattern is null only for immediate tasks, and then the subtask carries no pattern.
		if (nPattern != null)
        {
			nSubTaskInfo.setPattern(nPattern);
        }
		nSubTaskInfo.setSubTask(nSubTask);
		nSubTaskInfo.setOptions(nJobOption);

		TaskInfo nTaskInfo = null;
		nTaskInfo = new TaskInfo();
		nTaskInfo.setTask(nTask);

		// Exactly one association and one subtask are sent. createModifyScheduleRequest later
		// relies on a task having a single subtask.
		List<GenericEntity> associations = new ArrayList<GenericEntity>();
		associations.add(nAssociation);
		nTaskInfo.setAssociations(associations);

		List<SubTaskInfo> subTaskInfos = new ArrayList<SubTaskInfo>();
		subTaskInfos.add(nSubTaskInfo);
		nTaskInfo.setSubTasks(subTaskInfos);

		CreateTaskReq createTaskReq = new CreateTaskReq();
		createTaskReq.setTaskInfo(nTaskInfo);
		
		return createTaskReq;
    }


	
   /**
    * Returns the automatic schedule pattern of a subtask, if any.
    * @param stInfo XML message subtask info structure
    * @return the automatic schedule pattern or null
    */
   private static AutomaticSchedulePattern extractAutomaticSchedulePattern(final SubTaskInfo stInfo)
   {
       // Each level of the option chain is checked, so a subtask without options or common options
       // yields null instead of throwing.
       if (stInfo != null
             && stInfo.getOptions() != null
             && stInfo.getOptions().getCommonOpts() != null)
       {
    	   return stInfo.getOptions().getCommonOpts().getAutomaticSchedulePattern();
       }
       else
       {
           return null;
       }
   }


	/**
	 * Convert a XML message schedule into a WebConsole schedule.
	 * @param stInfo XML message subtask info structure
	 * @param isPolicy true if this is a schedule policy
	 * @return the converted WcSchedule object
	 */
	public static WcSchedule convertSchedule_XmlMessageToWc(final SubTaskInfo stInfo, boolean isPolicy)
   {
		// stInfo and its pattern must be non-null. retrieveWcSchedule ensures this by passing the
		// subtask through validateAndExtractSubTaskInfo first.
		Pattern pattern = stInfo.getPattern();
		
		WcSchedule sched = new WcSchedule();
		
		sched.setPolicy(isPolicy);
		
		FreqType type = pattern.getFreq_type();
		
		// Only daily, weekly and automatic patterns can be represented in a WcSchedule. Any other
		// frequency type reaches the final else and throws.
		if (type == FreqType.Daily || type == FreqType.Weekly)
		{
			Integer activeStartTime = pattern.getActive_start_time();
			
			// Daily and weekly schedules cannot be shown without a start time, so a missing value
			// fails the whole conversion.
			if (activeStartTime == null)
            {
				throw new RuntimeException("Schedule Pattern is missing  ActiveStartTime");
            }
			
			if (type == FreqType.Daily)
            {
				sched.setDaily(activeStartTime);
            }
			else
			{
				// A weekly pattern with no DaysToRun converts to seven false days instead of
				// failing.
				boolean daysToRun[] = daysToRun_XmlMessageToWc(pattern.getDaysToRun());
				sched.setWeekly(activeStartTime, daysToRun);
			}
		}
		else if (type == FreqType.Automatic_Schedule)
		{
			// If the subtask has no automatic pattern, the schedule keeps WcSchedule's own
			// defaults for every interval and threshold field.
			AutomaticSchedulePattern autoPattern = extractAutomaticSchedulePattern(stInfo);
			sched.setFreqType(WcScheduleFreqType.AUTOMATIC_SCHEDULE);
			if (autoPattern != null)
			{
				// Each field is copied only when the server sent it, so absent values leave the
				// WcSchedule defaults untouched.
				if (autoPattern.getMinBackupInterval() != null)
					sched.setMinBackupIntervalHours(autoPattern.getMinBackupInterval());
				if (autoPattern.getMinBackupIntervalMinutes() != null)
					sched.setMinBackupIntervalMinutes(autoPattern.getMinBackupIntervalMinutes());
				if (autoPattern.getMaxBackupInterval() != null)
					sched.setMaxBackupIntervalHours(autoPattern.getMaxBackupInterval());
				if (autoPattern.getMaxBackupIntervalMinutes() != null)
					sched.setMaxBackupIntervalMinutes(autoPattern.getMaxBackupIntervalMinutes());
				if (autoPattern.getAcPower() != null && autoPattern.getAcPower().getEnabled() != null)
					sched.setStartOnlyOnAc(autoPattern.getAcPower().getEnabled());
				if (autoPattern.getStopIfOnBattery() != null && autoPattern.getStopIfOnBattery().getEnabled() != null)
					sched.setStopIfBatteryMode(autoPattern.getStopIfOnBattery().getEnabled());
				
				// The enabled flag is copied even when it is false, but the threshold value is
				// copied only when the check is enabled and a value is present.
				Thresholds t = autoPattern.getCpuUtilization();
				if (t != null && t.getEnabled() != null)
				{
					sched.setCpuBelowThresholdEnabled(t.getEnabled());
					if (t.getEnabled() && t.getThreshold() != null)
						sched.setCpuBelowThreshold(t.getThreshold());
				}

				t = autoPattern.getDiskSpace();
				if (t != null && t.getEnabled() != null)
				{
					sched.setSpaceBelowThresholdEnabled(t.getEnabled());
					if (t.getEnabled() && t.getThreshold() != null)
						sched.setSpaceBelowThreshold(t.getThreshold());
				}
			}
		}
        else
        {
             // For example, a monthly pattern loaded here ends in this RuntimeException, which
             // carries the offending type in its message.
             throw new RuntimeException("Schedule Pattern FreqType is not supported by WebConsole: " + type);
        }
		
		return sched;
	}
	
	/**
	 * Convert days to run booleans from an XML Message format to WebConsole format
	 * @param dtr XML message DaysToRun structure
	 * @return booleans arrays
	 */
	private static boolean[] daysToRun_XmlMessageToWc(DaysToRun dtr)
	{
		// The array always has seven entries in DAYINDEX order and stays all false when dtr is
		// null.
		boolean[] wcDtr = new boolean[7];
		
		if (dtr != null)
		{
			wcDtr[0] = dtr.getMonday(true);
			wcDtr[1] = dtr.getTuesday(true);
			wcDtr[2] = dtr.getWednesday(true);
			wcDtr[3] = dtr.getThursday(true);
			wcDtr[4] = dtr.getFriday(true);
			wcDtr[5] = dtr.getSaturday(true);
			wcDtr[6] = dtr.getSunday(true);
		}
		
		return wcDtr;
	}
	
   /**
    * Sets or removes the automatic schedule pattern of a subtask, creating the
    * option structures when needed.
    * @param stInfo XML message subtask info structure
    * @param autoPattern pattern to set, or null to remove it
    */
   private static void setAutoPattern(final SubTaskInfo stInfo, final AutomaticSchedulePattern autoPattern)
   {
       // A null subtask makes the method do nothing.
       if (stInfo == null)
       {
           return;
       }

       // Removing a pattern from a subtask that has no common options needs no work. This keeps
       // the method from creating empty option structures just to store null.
       if (autoPattern == null
             && (stInfo.getOptions() == null || stInfo.getOptions().getCommonOpts() == null))
       {
           // nothing to set / remove
           return;
       }

       // Missing JobOption and CommonOption holders are created so that the pattern can be stored.
       // Existing holders and their other settings are kept.
       if (stInfo.getOptions() == null)
       {
           stInfo.setOptions(new JobOption());
       }
       if (stInfo.getOptions().getCommonOpts() == null)
       {
           stInfo.getOptions().setCommonOpts(new CommonOption());
       }
       // Passing null here clears any previous automatic settings from existing common options.
       stInfo.getOptions().getCommonOpts().setAutomaticSchedulePattern(autoPattern);
   }


	/**
	 * Merges an WebConsole schedule into a XML message schedule, used in modifying a task schedule
	 * @param sched WebConsole schedule
	 * @param stInfo XML message subtask info structure
	 */
	private static void convertSchedule_MergeWcIntoXmlMessage(final WcSchedule sched, final SubTaskInfo stInfo)
	{
		// Unlike convertSchedule_WcIntoXmlMessage, this edits the existing pattern and leaves its
		// name, description and time zone as loaded.
		Pattern pattern = stInfo.getPattern();
		WcScheduleFreqType f = sched.getFreqType();
		
		// Switching to daily or weekly clears the days and removes any automatic pattern, so that
		// no stale automatic settings stay on the subtask.
		if (f == WcScheduleFreqType.DAILY)
		{
			pattern.setFreq_type(FreqType.Daily);
			pattern.setFreq_interval(1);
			pattern.setFreq_recurrence_factor(1);
			pattern.setActive_start_time(sched.getActiveStartTime());
			pattern.setDaysToRun(null);

			setAutoPattern(stInfo, null);
		}
		else if (f == WcScheduleFreqType.WEEKLY)
		{
			pattern.setFreq_type(FreqType.Weekly);
			pattern.setActive_start_time(sched.getActiveStartTime());
			// The weekly interval is the day bitmask, so Monday and Friday give 2 | 32 = 34.
			pattern.setFreq_interval(weeklyFreqInterval_WcToXmlMessage(sched.getDaysToRun()));
			pattern.setFreq_recurrence_factor(1);
			pattern.setDaysToRun(daysToRun_WcToXmlMessage(sched.getDaysToRun()));

			setAutoPattern(stInfo, null);
		}
		else if (f == WcScheduleFreqType.AUTOMATIC_SCHEDULE)
		{
			// The start time is cleared to null here, while a newly created automatic pattern
			// carries 0.
			pattern.setFreq_type(FreqType.Automatic_Schedule);
			pattern.setActive_start_time(null);
			pattern.setDaysToRun(null);

			// An existing automatic pattern is reused, so any of its fields that are not
			// overwritten below survive the modify.
			AutomaticSchedulePattern autoPattern = extractAutomaticSchedulePattern(stInfo);
			if (autoPattern == null)
            {
				autoPattern = new AutomaticSchedulePattern();
            }
			
			autoPattern.setMinBackupInterval(sched.getMinBackupIntervalHours());
			autoPattern.setMinBackupIntervalMinutes(sched.getMinBackupIntervalMinutes());
			autoPattern.setMaxBackupInterval(sched.getMaxBackupIntervalHours());
			autoPattern.setMaxBackupIntervalMinutes(sched.getMaxBackupIntervalMinutes());
	            
			// Start only on AC power / stop on battery mode
			Thresholds thresholds = new Thresholds();
			thresholds.setEnabled(sched.isStartOnlyOnAc());
			autoPattern.setAcPower(thresholds);
			thresholds = new Thresholds();
			thresholds.setEnabled(sched.isStopIfBatteryMode());
			autoPattern.setStopIfOnBattery(thresholds);

			// Both thresholds are always sent, with an explicit disabled entry when the check is
			// off. This replaces any threshold previously enabled on the reused pattern.
			if (sched.isCpuBelowThresholdEnabled())
			{
				thresholds = new Thresholds();
				thresholds.setEnabled(true);
				thresholds.setThreshold(sched.getCpuBelowThreshold());
				autoPattern.setCpuUtilization(thresholds);
			}
			else // not enabled, but still sent explicitly as disabled
			{
				thresholds = new Thresholds();
				thresholds.setEnabled(false);
				autoPattern.setCpuUtilization(thresholds);
			}

			if (sched.isSpaceBelowThresholdEnabled())
			{
				thresholds = new Thresholds();
				thresholds.setEnabled(true);
				thresholds.setThreshold(sched.getSpaceBelowThreshold());
				autoPattern.setDiskSpace(thresholds);
			}
			else // not enabled, but still sent explicitly as disabled
			{
				thresholds = new Thresholds();
				thresholds.setEnabled(false);
				autoPattern.setDiskSpace(thresholds);
			}

			// The rebuilt pattern is stored back, and option holders are created if the subtask
			// had none.
			setAutoPattern(stInfo, autoPattern);
		}
		else
		{
			String err = "Can not interpret schedule information - unknown schedule frequency type: " + f;
			logger.error(err);
			throw new RuntimeException(err);
		}
	}
	
	/**
	 * Convert a WebConsole schedule into a XML message schedule, used before CreateTaskReq has been created.
	 * @param sched WebConsole schedule to be converted into XML Message format.
   * @param pattern XML message schedule pattern
	 */
	static void convertSchedule_WcIntoXmlMessage(final WcSchedule sched, final Pattern pattern)
    {
		// This fills a fresh Pattern. Callers must still set the name and description, and must
		// attach the pattern to a subtask themselves.
		WcScheduleFreqType f = sched.getFreqType();

		// The start time of a daily or weekly pattern is marked as being in the client timezone.
		CVTimeZone clientTimezone = new CVTimeZone();
		// Daily and weekly start times are marked with the client time zone ID. The automatic
		// branch sets no time zone.
		clientTimezone.setTimeZoneID(CSTimeZoneId.CLIENT_TZ.getEnumValue());

		if (f == WcScheduleFreqType.DAILY)
		{
			pattern.setFreq_type(FreqType.Daily);
			pattern.setActive_start_time(sched.getActiveStartTime());
			pattern.setTimeZone(clientTimezone);
			pattern.setDaysToRun(null);

			pattern.setFreq_interval(1);
			pattern.setFreq_recurrence_factor(1);
		}
		else if (f == WcScheduleFreqType.WEEKLY)
		{
			pattern.setFreq_type(FreqType.Weekly);
			pattern.setActive_start_time(sched.getActiveStartTime());
			pattern.setTimeZone(clientTimezone);

			pattern.setFreq_interval(1);
			pattern.setFreq_recurrence_factor(1);

			// For weekly patterns freq_interval ends up holding the day bitmask. For example,
			// Sunday alone gives 1 and all seven days give 127.
			pattern.setFreq_interval(weeklyFreqInterval_WcToXmlMessage(sched.getDaysToRun()));
			pattern.setDaysToRun(daysToRun_WcToXmlMessage(sched.getDaysToRun()));
		}
		else if (f == WcScheduleFreqType.AUTOMATIC_SCHEDULE)
		{
			pattern.setFreq_type(FreqType.Automatic_Schedule);
			// Automatic schedules have no start time of their own, so 0 is sent and any days are
			// cleared.
			pattern.setActive_start_time(0);
			pattern.setDaysToRun(null);
		}
		else
		{
			String err = "Unsupported schedule frequency type: " + f;
			logger.error(err);
			throw new RuntimeException(err);
		}
	}
	
	
	/**
	 * Convert days to run booleans from WebConsole format to XML Message format
	 * @param daysToRun WebConsole booleans arrays
	 * @return Integer with days of the week represented by DAYMASK_xxx bits
	 */
	private static Integer weeklyFreqInterval_WcToXmlMessage(final boolean[] daysToRun)
	{
		// For example, {true,false,false,false,true,false,false} (Monday and Friday) gives 2 | 32
		// = 34, and a null array gives 0.
		int dayMask = 0;
		
		if (daysToRun != null)
		{
			// A non-null array must have at least seven entries, or this loop throws
			// ArrayIndexOutOfBoundsException.
			for (int i = 0; i < 7; ++i)
			{
				if (daysToRun[i])
					dayMask |= MONDAY_TO_SUNDAY[i];
			}
		}

		return dayMask;
	}
	
	
	/**
	 * Convert days to run booleans from WebConsole format to XML Message format
	 * @param lbDtr WebConsole booleans arrays
	 * @return XML Message DaysToRun structure
	 */
	private static DaysToRun daysToRun_WcToXmlMessage(final boolean[] lbDtr)
	{
		// A null array clears the pattern's DaysToRun, because callers store the result directly.
		if (lbDtr == null)
        {
			return null;
        }
		
		DaysToRun dtr = new DaysToRun();

		// Reads positions through DAYINDEX constants, which gives the same Monday-first order that
		// daysToRun_XmlMessageToWc writes.
		dtr.setMonday(lbDtr[DAYINDEX_MONDAY]);
		dtr.setTuesday(lbDtr[DAYINDEX_TUESDAY]);
		dtr.setWednesday(lbDtr[DAYINDEX_WEDNESDAY]);
		dtr.setThursday(lbDtr[DAYINDEX_THURSDAY]);
		dtr.setFriday(lbDtr[DAYINDEX_FRIDAY]);
		dtr.setSaturday(lbDtr[DAYINDEX_SATURDAY]);
		dtr.setSunday(lbDtr[DAYINDEX_SUNDAY]);
		
		return dtr;
	}
	

    /**
     * Returns a given subTaskInfo after verifying TaskInfo object is valid.
     * @param taskInfo task data
     * @param subTaskId if specified, the subtask with this ID; if null, the task's only subtask
     * @return the specified subtask
     * @throws RuntimeException in case of missing or invalid data
     */
    private static SubTaskInfo validateAndExtractSubTaskInfo(final TaskInfo taskInfo, final Integer subTaskId)
                throws RuntimeException
    {
        // Each failed check sets errMsg, and the single throw at the end reports it. Only a fully
        // valid subtask reaches the return.
        String errMsg;

        if (taskInfo.getTask() == null)
        {
            errMsg = "task is null";
        }
        else if (taskInfo.getTask().getTaskType() != TaskType.SCHEDULE
               && taskInfo.getTask().getTaskType() != TaskType.SCHEDULE_POLICY)
        {
            errMsg = "task type is not SCHEDULE or SCHEDULE_POLICY";
        }
        else if (taskInfo.getSubTasks() == null || taskInfo.getSubTasks().isEmpty())
        {
            errMsg = "task does not contain any subtasks";
        }
        else
        {
            SubTaskInfo stInfo = null;
            // With no subtask ID, the task must have exactly one subtask. Two or more leave stInfo
            // null and end in "subtask not found".
            if (subTaskId == null)
            {
                if (taskInfo.getSubTasks().size() == 1)
                {
                    stInfo = taskInfo.getSubTasks().get(0);
                }
            }
            else
            {
                // Null entries and subtasks without a SubTask are skipped. If several subtasks
                // share the ID, the last one in the list wins.
                for (SubTaskInfo sti : taskInfo.getSubTasks())
                {
                    if (sti != null && sti.getSubTask() != null && subTaskId.equals((sti.getSubTask().getSubTaskId())))
                    {
                        stInfo = sti;
                    }
                }
            }

            if (stInfo == null)
            {
                errMsg = "subtask not found";
            }
            else if (stInfo.getPattern() == null)
            {
                errMsg = "schedule pattern is null";
            }
            else
            {
               return stInfo;
            }
        }

        // if we got here - the returned task info is broken for some reason
        throw new RuntimeException("Invalid TaskInfo object: " + errMsg);
    }

	/**
	 * Return true if the given task ID and TaskInfo object can be put in the cache.
	 * @param taskId
	 * @param taskInfo
	 * @return true if both arguments are non-null
	 */
	private static boolean isTaskInfoCachable(Integer taskId, TaskInfo taskInfo)
	{
		// Null keys or values are never stored, so a failed or empty server reply is fetched again
		// on the next call instead of being cached.
		if (taskId == null || taskInfo == null)
		{
			if (logger.isDebugEnabled())
            {
				logger.warn("TaskInfo is not cachable: taskId=" + taskId + ", taskInfo=" + taskInfo);
            }
			return false;
		}
		else
        {
			return true;
        }
	}
	
	/**
	 * Clears the TaskInfo cache attached to a session
	 * @param session
	 */
	public static void clearTaskInfoCache(HttpSession session)
	{
		if (logger.isDebugEnabled())
        {
			logger.debug("Clearing TaskInfo session cache");
        }
		// Removing the attribute drops every cached TaskInfo of this session at once. The next
		// retrieveTaskInfo call for any task goes to the server.
		session.removeAttribute("TaskInfoCache");
	}
	
	/**
	 * Puts a taskInfo into a hash to simulate a cache across requests in the same session.
	 * @param session
	 * @param taskId
	 * @param taskInfo
	 */
	@SuppressWarnings("unchecked")
	private static void putTaskInfoInCache(HttpSession session, Integer taskId, TaskInfo taskInfo)
	{
		if (! isTaskInfoCachable(taskId, taskInfo))
        {
			return;
        }
		
		if (logger.isDebugEnabled())
        {
			logger.debug("Putting TaskInfo in session cache: taskId=" + taskId);
        }
		
		// The map lives in the session under the same attribute name used by getTaskInfoFromCache
		// and clearTaskInfoCache, and it is created lazily on the first put.
		HashMap<Integer, TaskInfo> cache = (HashMap<Integer, TaskInfo>)session.getAttribute("TaskInfoCache");
		if (cache == null)
		{
			cache = new HashMap<Integer, TaskInfo>();
			session.setAttribute("TaskInfoCache", cache);
		}
		
		// An existing entry for the same task ID is replaced.
		cache.put(taskId, taskInfo);
	}

	/**
	 * Retrieves a taskInfo from a hash to simulate a cache across requests in the same session.
	 * @param session
	 * @param taskId
	 * @return the cached TaskInfo, if cached or null
	 */
	@SuppressWarnings("unchecked")
	private static TaskInfo getTaskInfoFromCache(HttpSession session, Integer taskId)
	{
		// A session with no cache map yet returns null, the same as a miss.
		HashMap<Integer, TaskInfo> cache = (HashMap<Integer, TaskInfo>)session.getAttribute("TaskInfoCache");
		TaskInfo taskInfo = null;
		
		if (cache != null)
			taskInfo = cache.get(taskId);

		if (logger.isDebugEnabled())
        {
			if (taskInfo == null)
            {
				logger.debug("TaskInfo not found in session cache: taskId=" + taskId);
            }
			else
            {
				logger.debug("TaskInfo was found in session cache: taskId=" + taskId);
            }
        }
		
		return taskInfo;
	}
	
	/**
	 * Retrieve the TaskInfo of a given schedule
	 * @param taskId
	 * @param baseUrl
	 * @param session
	 * @return task info
	 * @throws Exception
	 */
	public static TaskInfo retrieveTaskInfo(Integer taskId, String baseUrl, HttpSession session) throws Exception
	{
		SvcGetTaskDetailReq loadReq = ScheduleHelper.createLoadScheduleRequest(taskId);
		RequestObject reqHolder = new RequestObject(baseUrl + API_NAME_LOADSCHEDULE, loadReq);
		
		// A cache hit returns the same TaskInfo instance held in the session map, with no server
		// call. Changes the caller makes to it therefore stay in the cache.
		TaskInfo taskInfo = ScheduleHelper.getTaskInfoFromCache(session, taskId);
		if (taskInfo != null)
			return taskInfo;

		// On a miss the server's task detail reply is fetched through the shared broker, and its
		// TaskInfo is cached whenever it is non-null.
		GetTaskDetailResp response = (GetTaskDetailResp)serverBroker.getResponse(reqHolder, GetTaskDetailResp.class);
		taskInfo = response.getTaskInfo();
		ScheduleHelper.putTaskInfoInCache(session, taskId, taskInfo);
		
		return taskInfo;
	}
	
	/**
	 * Create message to modify an existing schedule, assuming a single subtask
	 * @param taskInfo schedule to modify
	 * @param sched new sched data
	 * @return the request message for modifying the specified schedule
	 */
	public static SvcModifyTaskReq createModifyScheduleRequest(TaskInfo taskInfo, WcSchedule sched)
	{
		LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
		
		// Note: modify affects the task's only subtask
		SubTaskInfo stInfo = ScheduleHelper.validateAndExtractSubTaskInfo(taskInfo, null);
		// The merge edits taskInfo in place. If taskInfo came from retrieveTaskInfo, the
		// session-cached object now holds the new schedule before any modify request has been
		// sent.
		ScheduleHelper.convertSchedule_MergeWcIntoXmlMessage(sched, stInfo);
		
		ModifyTaskReq modTaskReq = new ModifyTaskReq();
		// The whole task, including its unchanged fields and other subtasks, is sent back in the
		// modify request.
		modTaskReq.setTaskInfo(taskInfo);
		
		SvcModifyTaskReq svcModTaskReq = new SvcModifyTaskReq();
		svcModTaskReq.setTaskModifyReq(modTaskReq);
		
		return svcModTaskReq;
	}
	
	/**
    * Returns true if the task is a schedule policy.
    * @param taskInfo task data
    * @return true for a SCHEDULE_POLICY task
    */
   private static boolean isSchedulePolicy(final TaskInfo taskInfo)
   {
       // A null task or task info counts as not being a policy, rather than causing an error.
       if (taskInfo != null
             && taskInfo.getTask() != null)
       {
           return taskInfo.getTask().getTaskType() == TaskType.SCHEDULE_POLICY;
       }
       else
       {
           return false;
       }
   }

	/**
	 * Retrieve the WebConsole schedule of a given schedule
	 * @param taskId
	 * @param subtaskId subtask ID to get schedule of, if null the task's only subtask is used
	 * @param baseUrl
	 * @param session
	 * @return WebConsole schedule
	 * @throws Exception
	 */
	public static WcSchedule retrieveWcSchedule(Integer taskId, Integer subtaskId, String baseUrl, HttpSession session) throws Exception
    {
		// May be served from the session cache, and throws if the task is not a schedule, lacks
		// the requested subtask or has no pattern.
		TaskInfo taskInfo = ScheduleHelper.retrieveTaskInfo(taskId, baseUrl, session);
		SubTaskInfo stInfo = ScheduleHelper.validateAndExtractSubTaskInfo(taskInfo, subtaskId);
		
		boolean isPolicy = ScheduleHelper.isSchedulePolicy(taskInfo);
				
		// The policy flag only marks the result. The pattern conversion is the same for policies
		// and plain schedules.
		return ScheduleHelper.convertSchedule_XmlMessageToWc(stInfo, isPolicy);
	}

	/**
	 * Create a new WebConsole schedule with an frequency type set in a given HTTP request.
	 * @param request
	 * @return the new WebConsole schedule
	 */
	public static WcSchedule createWcSchedule(HttpServletRequest request)
	{
		WcSchedule sched = new WcSchedule();
		// Enum.valueOf throws for a missing or unrecognised freqType parameter, so the request
		// must carry an exact constant name.
		WcScheduleFreqType freqType = WcScheduleFreqType.valueOf(request.getParameter("freqType"));
		if (freqType == WcScheduleFreqType.AUTOMATIC_SCHEDULE)
		{
			// Parameter defaults when absent are a minimum interval of 0 h 0 min, a maximum of 72
			// h 0 min, CPU 10 and disk space 50, with all flags off.
			sched.setAutomatic(
				LegacyRequestUtil.getIntegerParameter(request, "minBackupIntervalHours", 0),
				LegacyRequestUtil.getIntegerParameter(request, "minBackupIntervalMinutes", 0),
				LegacyRequestUtil.getIntegerParameter(request, "maxBackupIntervalHours", 72),
				LegacyRequestUtil.getIntegerParameter(request, "maxBackupIntervalMinutes", 0),
				LegacyRequestUtil.getCheckboxParameter("startOnlyOnAc", false),
				LegacyRequestUtil.getCheckboxParameter("stopIfBatteryMode", false),
				LegacyRequestUtil.getCheckboxParameter("cpuBelowThresholdEnabled", false),
				LegacyRequestUtil.getIntegerParameter(request, "cpuBelowThreshold", 10),
				LegacyRequestUtil.getCheckboxParameter("spaceBelowThresholdEnabled", false),
				LegacyRequestUtil.getIntegerParameter(request, "spaceBelowThreshold", 50)
				);
		}
		else
		{
			String activeStartTimeStr = request.getParameter("activeStartTime");
			Integer activeStartTime = null;
			try //first, assume activeStartTime is in seconds
			{
				// For example, "30600" is taken directly as 30600 seconds after midnight.
				activeStartTime = Integer.parseInt(activeStartTimeStr);
			}
			catch (NumberFormatException ne)
			{	//not seconds, try to parse string as HH:mm
				try 
				{
					// For example, "08:30" gives (8 * 60 + 30) * 60 = 30600. Parse and Calendar
					// both use the default time zone, so the hour and minute round-trip. Lenient
					// parsing lets "25:00" roll over to 01:00, which gives 3600.
					Date activeStartTimeDate = new SimpleDateFormat("HH:mm").parse(activeStartTimeStr);
					Calendar cal = Calendar.getInstance();
					cal.setTime(activeStartTimeDate);
					activeStartTime = (cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)) * 60;
				} 
				catch (ParseException e)
				{
					throw new RuntimeException("Can not parse activeStartTime string: " + activeStartTimeStr);
				}
			}
			
			// Any frequency type other than daily, weekly or automatic returns the bare new
			// WcSchedule without using the parsed start time.
			if (freqType == WcScheduleFreqType.DAILY)
			{
				sched.setDaily(activeStartTime);
			}
			else if (freqType == WcScheduleFreqType.WEEKLY)
			{
				// Checkboxes daysToRun0 to daysToRun6 map to DAYINDEX Monday to Sunday.
				boolean[] daysToRun = new boolean[7];
				for (int i = 0; i < 7; ++i)
					daysToRun[i] = LegacyRequestUtil.getCheckboxParameter("daysToRun" + i, false);
				
				sched.setWeekly(activeStartTime, daysToRun);
			}
		}
		
		return sched;
	}
	
	/**
	 * Builds a readable sentence for a daily, weekly, monthly-relative or monthly pattern, with
	 * the start time shown as HH.mm in the time zone stored in the servlet context. The pattern
	 * must have a start time and a frequency type. Any other frequency type returns only the
	 * opening phrase.
	 */
	public static String createDescription(Pattern pattern)
	{
		 String description = "Web Console schedule pattern is set to run ";		
		 // Start times are at most one day of seconds, so the product stays under 86,400,000 and
		 // fits in an int.
		 int selectedTime = pattern.getActive_start_time() * 1000;	// convert seconds to milliseconds      		     
		 SimpleDateFormat tsFormatter = new SimpleDateFormat("HH.mm", RequestContext.getRequest().getLocale());
	     String CSTimeZone = (String)RequestContext.getServletContext().getAttribute("CS_TIMEZONE_STR");
	     // The start seconds are treated as an epoch offset and shown in this zone. For example,
	     // 30600 prints as 08.30 when the zone is UTC, and is shifted by the zone's offset
	     // otherwise.
	     tsFormatter.setTimeZone(TimeZone.getTimeZone(CSTimeZone));
		
	     // Creating Description depending on the Frequency Type
	     	FreqType freqType = pattern.getFreq_type();
	     	if (freqType.equals(FreqType.Daily))
	     	{
	     		description = description + "every day at " + tsFormatter.format(new Date(selectedTime));
	     	}     		    		
	     	else if (freqType.equals(FreqType.Weekly))
	     	{
	     		boolean schedDays[] = new boolean[7];
	     		DaysToRun daysToRun = pattern.getDaysToRun();
				// Weekly patterns must carry DaysToRun here, and these getters are called without
				// an argument, unlike those in daysToRun_XmlMessageToWc.
				schedDays[0] =daysToRun.getMonday();
			    schedDays[1] =daysToRun.getTuesday();
			    schedDays[2] =daysToRun.getWednesday();
			    schedDays[3] =daysToRun.getThursday();
			    schedDays[4] =daysToRun.getFriday();
			    schedDays[5] =daysToRun.getSaturday();
			    schedDays[6] =daysToRun.getSunday();
	     		boolean firstime = true;
	     		int count = 0;
	     		description = description + "every week on ";
	     		// Selected days are joined with ", " in Monday-first order. For example, Monday
	     		// and Friday give "every week on Monday, Friday at 08.30".
	     		for (boolean day : schedDays) 
			    { 
			      if (day)
			      {
			    	  if (!firstime)
			    		  description += ", ";
			    	  else
			    		  firstime = false;
			    	  description += days[count];
			      }
			      count++;			
			  }
				description = description + " at " +  tsFormatter.format(new Date(selectedTime));
	     	}     		    		
	     	else if (freqType.equals(FreqType.Monthly_Relative))
	     	{
	     		// The week and day values are put into the text as returned, with no mapping to
	     		// names.
	     		description = description + "on " + pattern.getDaysToRun().getWeek() + " " + pattern.getDaysToRun().getDay() + " of every Month";
	     		description = description + " at " +  tsFormatter.format(new Date(selectedTime));
	     	}	
	     	else if (freqType.equals(FreqType.Monthly))
	     	{
	     		description = description + "on day " + pattern.getDaysToRun().getOnDayNumber() + " of every Month";
	     		description = description + " at " +  tsFormatter.format(new Date(selectedTime));
	     	}	

		 // For frequency types not matched above, such as automatic, the result is only the
		 // opening phrase with no time.
		 return description;
	}
}
