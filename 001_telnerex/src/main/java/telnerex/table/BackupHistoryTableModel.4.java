package telnerex.table;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.dialog.Dialog2StringBank;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;
import java.util.Date;
import java.util.Observer;
import java.util.Vector;

/**
 * A table model for backup job history. Each getBackupHistory overload stores its filter in fields
 * and then reloads. Later reloads read those fields, so a value not passed in a call keeps
 * whatever an earlier call set.
 */
public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware
{
	private static final String REPLICATION_SET             = StringBank.REPLICATION_SET_1.getI18n();

	public static final String EXTENDED_RETENTION_JOB       = StringBank.RETAINED_BY.getI18n();

	public static final String DESCRIPTION                  = StringBank.DESCRIPTION_1.getI18n();

	private int                 historyFilterType = 0;
	private boolean				isInvokedFromClientLevel_ = false;
	private int                 maxNum;
	private int                 jobStatus;
	private int                 backupLevel;
	private int                 startTime;
	private int                 endTime;
	private boolean             isLoadingFreshData = false;
	private int                 backupSetId;
	private int                 backupcopyFilter = 0;

	private long				jobId;
	private long				jobIdRange_f;
	private long				jobIdRange_t;

	private int					clientGroupId;
	private int					clientId;
	private int					appTypeId;
	private int					instanceId;
	private int					subClientId;
	private int					agedJobs = 0;
	private boolean	useAgeData;
	private int	compliancePolicyId = 0;
	private boolean				isRelativeTimeSelected;
	private int				relativeTime;
	private int				relativeTimeUnit;

	private int					commcellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
	private int					storagePolicyId;
	private int					storagePolicyCopyId;
	private Vector				clientList = null;
	private int					copyStateFilter = 0;
	private int					options = 0;
	private int					taskId;
	private int					subTaskId;
	private Vector				columnIdentifiers = new Vector<>();
	private int					action;

	private boolean isNewColumnsAdded = false;

	public void getBackupHistory(int commcellId,
			int storagePolicyId,
			int storagePolicyCopyId,
			int backupLevel,
			int startTime,
			int endTime,
			int agedJobs,
			Vector clientList,
			int copyStateFilter, 
			int options,
			int backupcopyFilter,
			boolean isRelativeTimeSelected,
			int relativeTime,
			int relativeTimeUnit)
	{
		this.commcellId         = commcellId;
		this.storagePolicyId    = storagePolicyId;
		this.storagePolicyCopyId = storagePolicyCopyId;
		this.backupLevel        = backupLevel;
		this.startTime          = startTime;
		this.endTime            = endTime;
		this.agedJobs           = agedJobs;
		this.clientList         = clientList;
		this.copyStateFilter    = copyStateFilter;
		this.backupcopyFilter   = backupcopyFilter;
		this.options            = options;
		this.isRelativeTimeSelected = isRelativeTimeSelected;
		this.relativeTime   = relativeTime;
		this.relativeTimeUnit = relativeTimeUnit;
		
		// This overload only stores the filter values and reloads. It leaves the columns as they
		// are and does not change the job, client or schedule fields set by other calls.
		refreshData();
	}

	public void getBackupHistory(int commcellId,
			int storagePolicyId,
			int backupLevel,
			int startTime,
			int endTime,
			int agedJobs,
			Vector clientList,
			int copyStateFilter, int options)
	{
		this.commcellId         = commcellId;
		this.storagePolicyId    = storagePolicyId;
		this.backupLevel        = backupLevel;
		this.startTime          = startTime;
		this.endTime            = endTime;
		this.agedJobs           = agedJobs;
		this.clientList         = clientList;
		this.copyStateFilter    = copyStateFilter;
		this.options            = options;

		refreshData();
	}

	public void getBackupHistory(long jobId,
			long jobIdRange_f,
			long jobIdRange_t,
			int commcellId,
			int clientGroupId,
			int clientId,
			int appTypeId,
			int instanceId,
			int backupSetId,
			int subClientId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData, boolean isRelativeTimeSelected,
			int relativeTime,
			int relativeTimeUnit)
	{
		this.commcellId = commcellId;
		// This overload stores only commcellId and then hands the rest to the job-id-range
		// overload, which chooses the columns and refreshes. Setting commcellId first makes sure
		// that refresh already sees the new value.
		getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, isRelativeTimeSelected, relativeTime, relativeTimeUnit);
	}

	public void getBackupHistory(long jobId,
			long jobIdRange_f,
			long jobIdRange_t,
			int commcellId,
			int clientGroupId,
			int clientId,
			int appTypeId,
			int instanceId,
			int backupSetId,
			int subClientId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData, int compliancePolicyId, boolean isRelativeTimeSelected,
			int relativeTime,
			int relativeTimeUnit) 
	{
		this.commcellId = commcellId;
		// compliancePolicyId is stored here and nowhere else, so the other overloads leave
		// whatever value an earlier call set.
		this.compliancePolicyId = compliancePolicyId;
		
		getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, isRelativeTimeSelected, relativeTime, relativeTimeUnit);
	}
	
	public void getBackupHistoryForSchedules(long jobId,
			long jobIdRange_f,
			long jobIdRange_t,
			int action,
			int taskId,
			int subTaskId,
			int commcellId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData,boolean isRelativeTimeSelected,
			int relativeTime, int relativeTimeUnit)
	{
		// The rows are cleared and the loading flag set before the request is sent, because this
		// model is the callback passed to the server and rows arriving for the new query must not
		// mix with the old ones.
		removeAllRows();
		this.isLoadingFreshData = true;

		this.jobId = jobId;
		this.jobIdRange_f = jobIdRange_f;
		this.jobIdRange_t = jobIdRange_t;
		this.commcellId = commcellId;
		this.backupLevel = backupLevel;
		this.maxNum = maxNum;
		this.jobStatus = jobStatus;
		this.startTime = startTime;
		this.endTime = endTime;
		this.useAgeData = useAgeData;
		this.taskId = taskId;
		this.subTaskId = subTaskId;
		this.action = action;
		this.isRelativeTimeSelected = isRelativeTimeSelected;
		this.relativeTime  = relativeTime;
		this.relativeTimeUnit = relativeTimeUnit;
		
		// relative window: unit 0 counts hours, otherwise days
		if(isRelativeTimeSelected){
			// Both bounds are cut to int seconds, so they only hold while epoch seconds fit in a
			// signed 32-bit int.
			endTime = (int) (System.currentTimeMillis()/1000);
			// With the relative window on, the passed start and end times are replaced by "now
			// minus the window" up to now, in epoch seconds. Unit 0 multiplies by 1 and any other
			// unit by unit*24, so relativeTime 3 with unit 0 spans 10800 seconds and with unit 1
			// spans 259200 seconds. The fields keep the values as passed, so only this server call
			// sees the derived window.
			startTime = (int)((new Date()).getTime()/1000) - ((relativeTime  * (relativeTimeUnit == 0 ? 1 : (relativeTimeUnit * 24)))*3600);
		}

		// The model passes itself as the receiver, so rows reach it through the callback and not
		// through a return value.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistory(jobId,
				jobIdRange_f,
				jobIdRange_t,
				action,
				taskId,
				subTaskId,
				commcellId,
				maxNum,
				backupLevel,
				jobStatus, startTime, endTime, useAgeData, this);
	}

	public void getBackupHistory(long jobId,
			int clientGroupId,
			int clientId,
			int appTypeId,
			int instanceId,
			int backupSetId,
			int subClientId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData)
	{
		// With no range and no relative window, both range bounds and the relative fields are
		// reset to 0 and false, so no values remain from an earlier call.
		getBackupHistory(jobId, 0, 0, clientGroupId, clientId, appTypeId, instanceId, backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, false, 0, 0);
	}

	//for jobIdRange
	public void getBackupHistory(long jobId,
			long jobIdRange_f, long jobIdRange_t,	int clientGroupId,
			int clientId,
			int appTypeId,
			int instanceId,
			int backupSetId,
			int subClientId,
			int maxNum,
			int backupLevel,
			int jobStatus, int startTime, int endTime, boolean useAgeData, boolean isRelativeTimeSelected,
			int relativeTime,
			int relativeTimeUnit)
	{
		this.jobId              = jobId;
		this.jobIdRange_f      = jobIdRange_f;
		this.jobIdRange_t      = jobIdRange_t;
		this.clientGroupId      = clientGroupId;
		this.clientId           = clientId;
		this.appTypeId          = appTypeId;
		this.instanceId         = instanceId;
		this.backupSetId        = backupSetId;
		this.subClientId        = subClientId;
		this.backupLevel        = backupLevel;
		this.maxNum             = maxNum;
		this.jobStatus          = jobStatus;
		this.startTime          = startTime;
		this.endTime            = endTime;
		this.useAgeData         = useAgeData;
		this.isRelativeTimeSelected = isRelativeTimeSelected;
		this.relativeTime   = relativeTime;
		this.relativeTimeUnit = relativeTimeUnit;
		
		// The client-level layout takes precedence; the app-type layouts below apply only when the
		// model was not opened from the client level.
		if (isInvokedFromClientLevel_)
		{
			setColumnsForClientLevel();
		}
		else
		{
			// These checks are not exclusive, and each layout clears both column lists before it
			// builds. If an app type matched more than one check, the last match would set the
			// columns. If none matches, the current columns stay as they are.
			if(appTypeId == 47 || appTypeId == 50 || appTypeId == 76 || appTypeId == 87)
			{
				setColumnsForDataReplicator();
			}
			if(GUIMessage.isDMA( appTypeId ))
			{
				setColumnsForEx2KDataMigrator();
			}
			if(GUIMessage.isFileReplicationOrWorkstationAgent( appTypeId)){
				setColumnsForFileReplicationAgent();
			}
		}
		// refreshData runs after the columns are chosen, so the loaded rows line up with the new
		// layout.
		refreshData();
	}

	private void setColumnsForFileReplicationAgent() {

		// columnNames and columnIdentifiers are parallel lists, and entry i of one describes entry
		// i of the other. Every add or remove must touch both at the same position.
		columnNames.removeAllElements();
		columnIdentifiers.removeAllElements();
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnIdentifiers.add(StringBank.JOB_ID.name());
		columnNames.add(StringBank.STATUS.getI18n());
		columnIdentifiers.add(StringBank.STATUS.name());
		columnNames.add(TableStringBank.PruningStatus.getI18n());
		columnIdentifiers.add(TableStringBank.PruningStatus.name());
		columnNames.add(TableStringBank.Operation_Type.getI18n());
		columnIdentifiers.add(TableStringBank.Operation_Type.name());
		columnNames.add(StringBank.CLIENT.getI18n());
		columnIdentifiers.add(StringBank.CLIENT.name());
		columnNames.add(StringBank.AGENT_TYPE.getI18n());
		columnIdentifiers.add(StringBank.AGENT_TYPE.name());
		columnNames.add(REPLICATION_SET);
		columnIdentifiers.add(StringBank.REPLICATION_SET_1.name());
		columnNames.add(StringBank.BACKUP_TYPE_1.getI18n());
		columnIdentifiers.add(StringBank.BACKUP_TYPE_1.name());
		columnNames.add(StringBank.START_TIME.getI18n());
		columnIdentifiers.add(StringBank.START_TIME.name());
		columnNames.add(StringBank.END_TIME.getI18n());
		columnIdentifiers.add(StringBank.END_TIME.name());
		columnNames.add(StringBank.Duration.getI18n());
		columnIdentifiers.add(StringBank.Duration.name());
		columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
		columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());
		columnNames.add(StringBank.average_throughput.getI18n());
		columnIdentifiers.add(StringBank.average_throughput.name());
		columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
		columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());
		columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
		columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());
		columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
		columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());
		columnNames.add(StringBank.USER_NAME_1.getI18n());
		columnIdentifiers.add(StringBank.USER_NAME_1.name());
		columnNames.add(StringBank.ERROR_CODE.getI18n());
		columnIdentifiers.add(StringBank.ERROR_CODE.name());

		// When historyFilterType is 1 or 3, the retain-until and manually-retained columns are
		// left out, so every later column sits two places earlier.
		if(historyFilterType != 1 && historyFilterType!= 3 )
		{
			columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			columnNames.add(StringBank.manuallyRetained.getI18n());
			columnIdentifiers.add(StringBank.manuallyRetained.name());
		}

		columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
		columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());
		columnNames.add(DESCRIPTION);
		columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
		// When historyFilterType is 5, the retained-by column is left out.
		if(historyFilterType != 5){
			columnNames.add(EXTENDED_RETENTION_JOB);
			columnIdentifiers.add(StringBank.RETAINED_BY.name());
		}
		columnNames.add(StringBank.SYSTEM_STATE_1.getI18n());
		columnIdentifiers.add(StringBank.SYSTEM_STATE_1.name());
		columnNames.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
		// This identifier is the localized text, while the other identifiers use the constant
		// name, so it changes with the display language.
		columnIdentifiers.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
		columnNames.add(TableStringBank.Software_Compression.getI18n());
		columnIdentifiers.add(TableStringBank.Software_Compression.name());
	}

	private void setColumnsForClientLevel()
	{        
		columnNames.removeAllElements();
		columnIdentifiers.removeAllElements();
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnIdentifiers.add(StringBank.JOB_ID.name());
		columnNames.add(StringBank.STATUS.getI18n());
		columnIdentifiers.add(StringBank.STATUS.name());
		columnNames.add(TableStringBank.PruningStatus.getI18n());
		columnIdentifiers.add(TableStringBank.PruningStatus.name());
		columnNames.add(TableStringBank.Operation_Type.getI18n());
		columnIdentifiers.add(TableStringBank.Operation_Type.name());
		columnNames.add(StringBank.CLIENT.getI18n());
		columnIdentifiers.add(StringBank.CLIENT.name());
		columnNames.add(StringBank.AGENT_TYPE.getI18n());
		columnIdentifiers.add(StringBank.AGENT_TYPE.name());
		columnNames.add(StringBank.INSTANCE.getI18n());
		columnIdentifiers.add(StringBank.INSTANCE.name());
		columnNames.add(StringBank.BACKUP_SET.getI18n());
		columnIdentifiers.add(StringBank.BACKUP_SET.name());
		columnNames.add(StringBank.SUBCLIENT.getI18n());
		columnIdentifiers.add(StringBank.SUBCLIENT.name());
		columnNames.add(StringBank.STORAGE_POLICY.getI18n());
		columnIdentifiers.add(StringBank.STORAGE_POLICY.name());
		columnNames.add(StringBank.PrimaryCopyLibrary.getI18n());
		columnIdentifiers.add(StringBank.PrimaryCopyLibrary.name());
		columnNames.add(StringBank.JOB_TYPE_1.getI18n());
		columnIdentifiers.add(StringBank.JOB_TYPE_1.name());
		columnNames.add(TableStringBank.Failed_Folders.getI18n());
		columnIdentifiers.add(TableStringBank.Failed_Folders.name());
		columnNames.add(StringBank.FAILED_FILES.getI18n());
		columnIdentifiers.add(StringBank.FAILED_FILES.name());
		columnNames.add(StringBank.Skipped_Files.getI18n());
		columnIdentifiers.add(StringBank.Skipped_Files.name());
		columnNames.add(StringBank.START_TIME.getI18n());
		columnIdentifiers.add(StringBank.START_TIME.name());
		columnNames.add(StringBank.END_TIME.getI18n());
		columnIdentifiers.add(StringBank.END_TIME.name());
		columnNames.add(StringBank.Duration.getI18n());
		columnIdentifiers.add(StringBank.Duration.name());
		columnNames.add(StringBank.STUB_Data_SIZE.getI18n());
		columnIdentifiers.add(StringBank.STUB_Data_SIZE.name());        
		columnNames.add(StringBank.SIZE_OF_APPLICATION.getI18n());
		columnIdentifiers.add(StringBank.SIZE_OF_APPLICATION.name());
		columnNames.add(StringBank.average_throughput.getI18n());
		columnIdentifiers.add(StringBank.average_throughput.name());
		columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
		columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());
		columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
		columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());
		columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
		columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());
		columnNames.add(TableStringBank.Move_Snap_to_Tape.getI18n());
		columnIdentifiers.add(TableStringBank.Move_Snap_to_Tape.name());
		columnNames.add(StringBank.CATALOG.getI18n());
		columnIdentifiers.add(StringBank.CATALOG.name());
		columnNames.add(StringBank.USER_NAME_1.getI18n());
		columnIdentifiers.add(StringBank.USER_NAME_1.name());
		columnNames.add(StringBank.CONTENT_INDEXING_2.getI18n());
		columnIdentifiers.add(StringBank.CONTENT_INDEXING_2.name());
		columnNames.add(StringBank.ERROR_CODE.getI18n());
		columnIdentifiers.add(StringBank.ERROR_CODE.name());

		if(historyFilterType != 1 && historyFilterType!= 3 )
		{
			columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			columnNames.add(StringBank.manuallyRetained.getI18n());
			columnIdentifiers.add(StringBank.manuallyRetained.name());
		}

		columnNames.add(StringBank.TRANSFER_TIME_1.getI18n());
		columnIdentifiers.add(StringBank.TRANSFER_TIME_1.name());
		columnNames.add(DESCRIPTION);
		columnIdentifiers.add(StringBank.DESCRIPTION_1.name());
		// The schedule columns are added last and only for some filter types; see addNewColumns.
		addNewColumns(historyFilterType, false);
	}
	/**
	 * This method appends the schedule-policy and schedule-name columns for filter types 0, 2 and
	 * 4 and does nothing for other types. When isReplicationSetCheck is true, any existing pair is
	 * removed first so the columns are not added twice. Vector.remove(Object) drops only the first
	 * equal entry.
	 */
	private void addNewColumns(int historyFilterType, boolean isReplicationSetCheck)
	{
		if(historyFilterType == 0 || historyFilterType == 4 || historyFilterType == 2){
			if(isReplicationSetCheck){
				columnNames.remove(JobmanagerStringBank.Schedule_Policy.getI18n());
				columnIdentifiers.remove(JobmanagerStringBank.Schedule_Policy.name());
				columnNames.remove(JobmanagerStringBank.Schedule_Name.getI18n());
				columnIdentifiers.remove(JobmanagerStringBank.Schedule_Name.name());
			}
			// This flag is set once the schedule columns are added and is never cleared here.
			isNewColumnsAdded = true;
			columnNames.add(JobmanagerStringBank.Schedule_Policy.getI18n());
			columnIdentifiers.add(JobmanagerStringBank.Schedule_Policy.name());
			columnNames.add(JobmanagerStringBank.Schedule_Name.getI18n());
			columnIdentifiers.add(JobmanagerStringBank.Schedule_Name.name());
		}		
	}
}
