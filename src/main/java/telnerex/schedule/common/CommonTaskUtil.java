/*
 * Builds new schedule tasks and their default schedule patterns. createTaskInfo assembles an
 * enabled, GUI-initiated TaskInfo owned by the current user with exactly one sub task. The
 * createTask overloads wrap that TaskInfo in a CVTask bound to its first sub task, and can derive
 * the association from a CvEntity or supply a client-level placeholder. createPattern reads the
 * finished task's sub task type, operation type and backup options to pick a frequency and start
 * time. setPatternStartTime stamps each pattern with today's midnight GMT as its active start
 * date. The context field is static, so every instance and the static createPattern share the
 * value set by the latest constructor call.
 */
package telnerex.schedule.common;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Application;
import telnerex.cte.util.CVTimezone;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.TMMsg.BackupLevel;
import telnerex.msgs.TMMsg.FreqType;
import telnerex.msgs.TMMsg.InitFromType;
import telnerex.msgs.TMMsg.Pattern;
import telnerex.msgs.TMMsg.SubTaskInfo;
import telnerex.msgs.TMMsg.SubTaskType;
import telnerex.msgs.TMMsg.Task;
import telnerex.msgs.TMMsg.TaskInfo;
import telnerex.msgs.TMMsg.TaskOperationType;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreTaskUtil;
import telnerex.sys.CommCellRuntimeContext;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * As the name of the class it provides Schedule related routines
 * which are usable across modules.
 */
public class CommonTaskUtil implements CommCellAware
{
    /**
     * Static although assigned in the constructor, so it holds the context of the most recently
     * constructed instance; createPattern reads it for the ClientsUtil lookup.
     */
    private static IContext context;

    public CommonTaskUtil(IContext context)
    {
        this.context = context;
    }

    public IContext getContext()
    {
        return this.context;
    }

    public static CVTask createTask (IContext context, GenericEntity entity)
    {
        TaskInfo taskinfo = createTaskInfo(context, entity);
        // Index 0 is always valid here because createTaskInfo adds exactly one sub task, and the
        // CVTask is built around that sole sub task.
        return new CVTask(context, taskinfo, entity, taskinfo.getSubTasks().get(0));
    }

    /**
     * Builds an enabled, GUI initiated task owned by the current user,
     * with one empty sub task and the given entity as its association.
     * @param context
     * @param entity
     * @return
     */
    public static TaskInfo createTaskInfo (IContext context, GenericEntity entity)
    {
        SubTaskInfo subTaskInfo = new SubTaskInfo();
        TaskInfo taskinfo = new TaskInfo();
        Task task = taskinfo.getTask();
        // Explicitly enabled so a newly created task starts active.
        task.getTaskFlags().setDisabled(false);
        task.setInitiatedFrom(InitFromType.GUI);
        // Owner id and name both come from the user item of the runtime context for the given
        // context.
        IdNameItem user = CommCellRuntimeContext.instance(context).getUserItem();
        task.setOwnerId(user.getId());
        task.setOwnerName(user.getName());
        taskinfo.getSubTasks().add(subTaskInfo);
        // A null entity leaves the association list empty instead of adding a null entry.
        if(entity != null){
            taskinfo.getAssociations().add(entity);
        }
        // A new task starts with sequence number 0.
        task.setSequenceNumber(0L);
        return taskinfo;
    }

    /**
     * Differs from the two-argument form only when clientLevel is true and entity is null; in
     * every other case the entity, possibly null, is passed through unchanged.
     */
    public static CVTask createTask (IContext context, GenericEntity entity, boolean clientLevel)
    {
        // client level tasks without an entity get one with client id 0
        if(clientLevel){
            if(entity==null){
                entity = new GenericEntity();
                entity.setClientId(0);
            }
        }
        return createTask(context, entity);
    }


    /**
     * @param entity
     * @return
     */
    public static CVTask createTask (CvEntity entity)
    {
        // Uses the entity's own context instead of a caller-supplied one, and associates a
        // GenericEntity copied from the CvEntity rather than the CvEntity itself.
        return createTask(entity.getContext(), createAssocEntity(entity));
    }


    /**
     * The CommCell id is taken from the entity's context, not from the entity; all other ids,
     * names and the type are copied field by field into a fresh GenericEntity.
     */
    private static GenericEntity createAssocEntity(CvEntity entity)
    {
        GenericEntity ge = new GenericEntity();
        ge.setClientGroupIdForGUI(entity.getClientGroupIdForGUI(false));
        ge.setClientId(entity.getClientId());
        ge.setClientName(entity.getClientName());
        ge.setApplicationId(entity.getApplicationId());
        ge.setAppName(entity.getAppName());
        ge.setInstanceId(entity.getInstanceId());
        ge.setInstanceName(entity.getInstanceName());
        ge.setBackupsetId (entity.getBackupsetId());
        ge.setBackupsetName (entity.getBackupsetName());
        ge.setSubclientId (entity.getSubclientId());
        ge.setSubclientName (entity.getSubclientName());
        ge.setCommCellId(entity.getContext().getCommCellId());//Commcell Id
        ge.set_type_(entity.get_type_());
        return ge;
    }


    /**
     * Returns the given pattern unchanged.
     * @param pattern
     * @return
     */
    public static Pattern convertToUTC(Pattern pattern)
    {
        return pattern; // do nothing
    }

    /**
     * Returns the given pattern unchanged.
     * @param pattern
     * @return
     */
    public static Pattern convertFromUTC(Pattern pattern)
    {
        return pattern; // do nothing
    }

    /**
     * Sub task type decides the outcome: automatic for qualifying backups, weekly for other
     * backups, after-job or one-time for restores, and per-operation patterns for admin tasks; any
     * other type gets only the time zone and no frequency.
     */
    public static Pattern createPattern (CVTask task)
    {
        SubTaskType subTaskType = task.getJob().getSubTask().getSubTaskType();
        // Kept as an ordinal and mapped back to TaskOperationType only in the ADMIN branch.
        int optype = task.getJob().getSubTask().getOperationType().ordinal();
        Pattern p = new Pattern ();
        // The pattern's tz id and its CVTimeZone both default to the CS time zone; only the
        // CVTimeZone can be overridden for report tasks below.
        p.setTzId(Application.instance().getCSTimezoneId());
        
        CVTimeZone tz = new CVTimeZone ();
        tz.setTimeZoneID(Application.instance().getCSTimezoneId());
        tz.setTimeZoneName(Application.instance().getCSTimezoneName());

        // report tasks use the console's current time zone
        if(task.getTaskInfo() != null && 
        		task.getTaskInfo().getSubTasks(false) != null &&
        		task.getTaskInfo().getSubTasks().size() > 0 &&
        		task.getTaskInfo().getSubTasks().get(0).getSubTask().getOperationType().getEnumValue() == TaskOperationType.REPORT
        		.getEnumValue()){
        	
        	// Only a CVTimezone exposes the id and standard name needed, so any other TimeZone
        	// leaves the CS default in place.
        	if(DateUtilities.getCurrentSystemTimeZone() instanceof CVTimezone){
        		CVTimezone currentTimezone = (CVTimezone)DateUtilities.getCurrentSystemTimeZone();
        		tz.setTimeZoneID(currentTimezone.getTZId());
            	tz.setTimeZoneName(currentTimezone.getTimeZoneStdName());
        	}
        }
        // Set after the report check so the pattern gets the final zone choice.
        p.setTimeZone(tz);


        // All three conditions are required, and they short-circuit, so the client version lookup
        // runs only for backups whose app group context is a sub context of 107.
        if(subTaskType == SubTaskType.BACKUP &&
        		task.getAppGroupContext().isSubContextOf(107) && 
                ClientsUtil.getInstance(context).is90OrMoreRecentClient(task.getAppGroupContext().getEntity().getClientId()))
                {
            p.setFreq_type(FreqType.Automatic_Schedule);
        }
        else
        {
            if (subTaskType == SubTaskType.BACKUP)
            {
                FreqType freq_type = FreqType.Weekly;
                p.setFreq_type(freq_type);

                // Full backups get interval 32 and every other level gets 31; the start time is
                // the same for both.
                if (task.getBackupOpts().getBackupLevel() == BackupLevel.FULL)
                {
                    p.setFreq_interval(32);
                }
                else
                {
                    p.setFreq_interval(31);
                }

                // 7*3600*3 is 75600, which is 21:00 when read as seconds after midnight, the unit
                // the DOWNLOAD_UPDATES case computes.
                setPatternStartTime(p,7*3600*3);
            }
            else if (subTaskType == SubTaskType.RESTORE)
            {
                // Replication restores follow job completion; every other restore runs once.
                if(RestoreTaskUtil.isReplicationTask(task))
                    p.setFreq_type(FreqType.After_Job_Completes);
                else
                    p.setFreq_type(FreqType.One_Time);
            }
            else
            if (subTaskType == SubTaskType.ADMIN)
            {

                // Maps the ordinal read earlier back to its TaskOperationType constant for the
                // switch.
                TaskOperationType toptype = (TaskOperationType) EnumUtil.getEnum(TaskOperationType.values(),optype);
                switch(toptype)
                {
                    // Start times in this switch are seconds after midnight: 36000 (10:00) here,
                    // 32400 (09:00) for VT, and 43200 (12:00) for prune and data aging.
                    case DRBACKUP:
                        p.setFreq_type(FreqType.Daily);
                        setPatternStartTime(p,3600*10);
                        break;
                    case VT:
                        p.setFreq_type(FreqType.Daily);
                        setPatternStartTime(p,3600*9);
                        break;
                    case PRUNE:
                    case DATA_AGING:
                        p.setFreq_type(FreqType.Daily);
                        setPatternStartTime(p,3600*12);
                        break;
                    case DOWNLOAD_UPDATES:
                        p.setFreq_type(FreqType.Weekly);
                        // Uses the current time in the CommServe zone, so the weekly schedule
                        // falls on today's weekday at the current hour and minute. For example,
                        // Tuesday 14:30 gives DAY_OF_WEEK 3, an interval of 1<<2 = 4 and a start
                        // of 14*3600+30*60 = 52200; seconds are dropped.
                        Calendar cal = Calendar.getInstance(Application.commServerTimeZone);
                        p.setFreq_interval(1<<(cal.get(Calendar.DAY_OF_WEEK)-1));
                        setPatternStartTime(p,cal.get(Calendar.HOUR_OF_DAY)*3600+cal.get(Calendar.MINUTE)*60);
                        break;
                    case INSTALL_UPDATES:
                        p.setFreq_type(FreqType.Weekly);
                        p.setFreq_interval(1);
                        // 3600*20 is 72000, which is 20:00.
                        setPatternStartTime(p,3600*20);
                        break;
                    case LOG_MONITORING:
                    case LM_DASH_SEARCH_OPERATION:
                        // Log monitoring cases share interval 127 and a start of 0; the custom
                        // query case below uses the same values plus a subday interval of 900.
                        p.setFreq_type(FreqType.Every);
                        p.setFreq_interval(127);
                        setPatternStartTime(p,0);
                        break;
                    case CUSTOM_QUERY_EXEC: // execute custom query
                        p.setFreq_type(FreqType.Every);
                        p.setFreq_interval(127);
                        p.setFreq_subday_interval(900);
                        setPatternStartTime(p,0);
                        break;
                    // Any other admin operation runs daily from 28800, which is 08:00.
                    default :    
                        p.setFreq_type(FreqType.Daily);
                        setPatternStartTime(p,3600*8);
                }
            }
        }
        return p;
    }

    /**
     * Computes today's midnight in GMT as epoch seconds for the active start date and stores time
     * unchanged as the start time. Setting the zone before the field sets makes hour, minute and
     * second be read in GMT; otherwise midnight would be local. Leftover milliseconds are dropped
     * by the division by 1000.
     */
    private static void setPatternStartTime(Pattern p, int time){
    	Calendar calendar = Calendar.getInstance();
    	calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
    	calendar.set(Calendar.HOUR_OF_DAY, 0);
    	calendar.set(Calendar.MINUTE, 0);
    	calendar.set(Calendar.SECOND, 0);
    	p.setActive_start_date((int)(calendar.getTimeInMillis()/1000));
    	p.setActive_start_time(time);
    }
}
