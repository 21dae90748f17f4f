package telnerex.table;
import com.jidesoft.grid.CellStyle;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.filter.BackupLevelType;
import telnerex.cte.component.table.filter.JobOperationType;
import telnerex.cte.component.table.filter.UserType;
import telnerex.cte.component.table.link.LinkModel;
import telnerex.dialog.Dialog2StringBank;
import telnerex.jobmanager.BackupHistoryDialog;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.Throughput;
import telnerex.msgs.JobManager.GetJobsOnStoreReq;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;

import java.awt.Color;
import java.awt.Font;
import java.util.Date;
import java.util.List;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class BackupHistoryTableModel extends NTableModel implements Observer, CommCellAware
{
	
	public static final String DESCRIPTION = StringBank.DESCRIPTION_1.getI18n();
	private int historyFilterType = 0;
	private long jobId;
	private long jobIdRange_f;
	private long jobIdRange_t;
	private int clientGroupId;
	private int clientId;
	private int appTypeId;
	private int instanceId;
	private int backupSetId;
	private int subClientId;
	private int backupLevel;
	private int maxNum;
	private int jobStatus;

	private int startTime;
	private int endTime;
	private int commcellId = CommCellRuntimeContext.DEFAULT_DOMAIN_ID;
	private int storagePolicyId;
	private int storagePolicyCopyId;
	private boolean isRelativeTimeSelected;
	private int relativeTime;
	private int relativeTimeUnit;

	private int agedJobs = 0;
	
	private Vector clientList = null;
	private int copyStateFilter = 0;	

	private int backupcopyFilter = 0;

	private int options = 0;
	
	private boolean isLoadingFreshData = false;
	
	protected JDialog parent;
	
	private boolean useAgeData;
	private int compliancePolicyId = 0;
	
	private final IContext commcellid;

	private int taskId;
	private int subTaskId;
	
	public boolean isPagingEnabled = true;
	private int rowCount = 0;
	private boolean invokedFromStore = false;
	private GetJobsOnStoreReq getJobsOnStoreReq = null;
	

	@Override
	public Object getColumnIdentifier(int index)
	{
		return columnIdentifiers.get(index);
	}

	
	private Vector columnIdentifiers = new Vector();
	
	IdNameItem instance = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
	BackupHistoryPagedResult pagedResultObserver;
	private List<MMConfigsParam> mmConfigParamList;
	
	
	/**
	 * Picks the job from the paged result when paging is on, otherwise from the row data.
	 */
	@Override
	public CellStyle getCellStyleAt(int row, int column) {
		CellStyle cellStyleAt = super.getCellStyleAt(row, column);
		
		CXJob job = null;
		if(isPagingEnabled)
			job = pagedResultObserver.getRow(row);
		else
			job = (CXJob) (Object) getRowDataAt(row);
		
		Color color = new Color(163, 163, 163);	//light gray or aged color
		Color color1 = new Color(83, 83, 83);	// darker gray for completed pending consolidation
		if(job != null)
		{
			// Bad, aged, pruned, disabled or do-not-copy jobs are drawn gray italic.
			if (job.IsJobMarkedBad() || job.isAged() || job.isPruned() || job.isDisabled() || job.isJobMarkedDoNotCopy())
			{
				cellStyleAt.setForeground(color);
				cellStyleAt.setFontStyle(Font.ITALIC);
				
				// Disabled or do-not-copy jobs that are not aged stay italic but switch back to
				// black.
				if ((job.isDisabled() || job.isJobMarkedDoNotCopy()) && !job.isAged())
				{
					cellStyleAt.setForeground(Color.black);
				}
			}
			else
			{
				cellStyleAt.setFontStyle(Font.PLAIN);
				cellStyleAt.setForeground(Color.black);

				// jobs completed pending consolidation get the darker color
				if (job.isCompletedPendingConsolidation())
				{
					cellStyleAt.setForeground(color1);
				}
			}
		}
		else
		{
			int indexOf = columnNames.indexOf(StringBank.STATUS.getI18n());
			Object valueAt = getValueAt(row, indexOf);
			if(indexOf != -1 && valueAt != null && valueAt instanceof IdNameItem)
			{
				int id = ((IdNameItem)valueAt).getId();
				// these status ids are shown in gray italic font
				if(id == 1007 || id == 1100 || id == 1010 || id == 1011)
				{
					cellStyleAt.setFontStyle(Font.ITALIC);
					cellStyleAt.setForeground(color);
				}
			}
			else
			{
				cellStyleAt.setFontStyle(Font.PLAIN);
				cellStyleAt.setForeground(Color.black);
			}
		}
		
		return cellStyleAt;
	}
	
	/**
	 * Builds the column list for one history filter type. columnNames and columnIdentifiers are
	 * appended in lockstep, so every add to one must be paired with an add to the other or names
	 * and identifiers drift apart. Column positions therefore depend on historyFilterType.
	 */
	public BackupHistoryTableModel(IContext commcellid, int historyFilterType, boolean agedFlag)
	{
		this.historyFilterType = historyFilterType;
		this.commcellid = commcellid ;
		
		// JOB_ID and STATUS always come first, so STATUS is always index 1; getColumnClass relies
		// on this for every filter type except 1.
		columnNames.add(StringBank.JOB_ID.getI18n());
		columnIdentifiers.add(StringBank.JOB_ID.name());
		
		columnNames.add(StringBank.STATUS.getI18n());
		columnIdentifiers.add(StringBank.STATUS.name());
		
		// Types 1, 2 and 3 show a Client column in this slot; every other type shows the operation
		// type instead.
		if(historyFilterType == 1 || historyFilterType == 2 || historyFilterType == 3)
		{
			columnNames.add(StringBank.CLIENT.getI18n());
			columnIdentifiers.add(StringBank.CLIENT.name());
		}
		else {
			columnNames.add(TableStringBank.Operation_Type.getI18n());
			columnIdentifiers.add(TableStringBank.Operation_Type.name());
		}

		columnNames.add(StringBank.IDATAAGENT.getI18n());
		columnIdentifiers.add(StringBank.IDATAAGENT.name());

		columnNames.add(StringBank.INSTANCE.getI18n());
		columnIdentifiers.add(StringBank.INSTANCE.name());

		columnNames.add(StringBank.BACKUP_SET.getI18n());
		columnIdentifiers.add(StringBank.BACKUP_SET.name());

		columnNames.add(StringBank.SUBCLIENT.getI18n());
		columnIdentifiers.add(StringBank.SUBCLIENT.name());

		if(this.historyFilterType != 3)
		{
			columnNames.add(TableStringBank.CI_Engine.getI18n());
			columnIdentifiers.add(TableStringBank.CI_Engine.name());
		}

		columnNames.add(StringBank.BACKUP_TYPE_1.getI18n());
		columnIdentifiers.add(StringBank.BACKUP_TYPE_1.name());
		
		// Types 1 and 3 skip Retain Until here and add it later, after the savings column, so its
		// index differs between filter groups.
		if((historyFilterType != 1) && (historyFilterType != 3))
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

		// Types 1 and 3 form one group: they drop the failed/skipped columns and later gain the
		// cycles/sequences column.
		boolean filterGroup= (historyFilterType == 1 || historyFilterType == 3) ? true : false;
        if(!filterGroup){
            columnNames.add(TableStringBank.Failed_Folders.getI18n());
            columnIdentifiers.add(TableStringBank.Failed_Folders.name());

            columnNames.add(StringBank.FAILED_FILES.getI18n());
            columnIdentifiers.add(StringBank.FAILED_FILES.name());

		    columnNames.add(StringBank.Skipped_Files.getI18n());
          	columnIdentifiers.add(StringBank.Skipped_Files.name());
        }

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
		/** Estimated Media Size **/
		columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
		columnIdentifiers.add(TableStringBank.EstimatedMediaSize.name());

		columnNames.add(StringBank.DATA_TRANSFERRED_1.getI18n());
		columnIdentifiers.add(StringBank.DATA_TRANSFERRED_1.name());

		columnNames.add(JobmanagerStringBank.Savings_Percentage.getI18n());
		columnIdentifiers.add(JobmanagerStringBank.Savings_Percentage.name());
		
		if(historyFilterType == 1 || historyFilterType == 3) 
		{
			columnNames.add(StringBank.RETAIN_UNTIL.getI18n());
			columnIdentifiers.add(StringBank.RETAIN_UNTIL.name());
			
			if(historyFilterType == 1)
			{
				// The two data verification columns exist only when the license allows it, so
				// columns after them shift by two otherwise.
				if(LicenseType.instance(getContext()).isDataVerificationLicensed()){
					columnNames.add(TableStringBank.Data_Verification_Status.getI18n());
					columnIdentifiers.add(TableStringBank.Data_Verification_Status.name());
				
					columnNames.add(TableStringBank.Last_Verified_On.getI18n());
					columnIdentifiers.add(TableStringBank.Last_Verified_On.name());
				}
		
				columnNames.add(TableStringBank.Aged_Time.getI18n());
				columnIdentifiers.add(TableStringBank.Aged_Time.name());
			
				columnNames.add(TableStringBank.Copied_Time.getI18n());
				columnIdentifiers.add(TableStringBank.Copied_Time.name());
				
				columnNames.add(TableStringBank.Encrypted.getI18n());
				columnIdentifiers.add(TableStringBank.Encrypted.name());
				
				columnNames.add(TableStringBank.HardwareEncrypted.getI18n());
				columnIdentifiers.add(TableStringBank.HardwareEncrypted.name());
				
				columnNames.add(TableStringBank.Deduplicated.getI18n());
				columnIdentifiers.add(TableStringBank.Deduplicated.name());
				
				columnNames.add(TableStringBank.CRC_Checked.getI18n());
				columnIdentifiers.add(TableStringBank.CRC_Checked.name());
				
				// The parameter list is fetched at most once per model and then reused.
				if(mmConfigParamList == null)
					mmConfigParamList = getConfigParam();
				
				if (mmConfigParamList != null)
				{					
					for (MMConfigsParam param : mmConfigParamList)
					{
						if ((param.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH") ))
						{
							// Only a value of exactly 1 adds the two refresh columns; a missing
							// parameter or a null list adds neither.
							if (param.getValue() == 1)
							{
								columnNames.add(TableStringBank.Job_Refresh_Status.getI18n());
								columnIdentifiers.add(TableStringBank.Job_Refresh_Status.name());
								columnNames.add(TableStringBank.Job_Refreshed_On.getI18n());
								columnIdentifiers.add(TableStringBank.Job_Refreshed_On.name());
								
							}							
						}
					}					
				}
				
			}
			
			else 
			{
				columnNames.add(TableStringBank.Content_Indexed_Time.getI18n());
				columnIdentifiers.add(TableStringBank.Content_Indexed_Time.name());
				
				columnNames.add(TableStringBank.Content_Index_Status.getI18n());
				columnIdentifiers.add(TableStringBank.Content_Index_Status.name());
				
				columnNames.add(StringBank.INDEX_TO_SE.getI18n());
				columnIdentifiers.add(StringBank.INDEX_TO_SE.name());
			}
		};
		
		// Types 1 and 5 never get the snap-to-tape and catalog columns.
		if(!(historyFilterType == 5)  && !(historyFilterType == 1))
		{
			columnNames.add(TableStringBank.Move_Snap_to_Tape.getI18n());
	        columnIdentifiers.add(TableStringBank.Move_Snap_to_Tape.name());
	        
	        columnNames.add(StringBank.CATALOG.getI18n());
	        columnIdentifiers.add(StringBank.CATALOG.name());
		}
         
		columnNames.add(StringBank.USER_NAME_1.getI18n());
		columnIdentifiers.add(StringBank.USER_NAME_1.name());    
		
		if ((historyFilterType != 1) && (historyFilterType != 3))
		{
			columnNames.add(StringBank.CONTENT_INDEXING_2.getI18n());
			columnIdentifiers.add(StringBank.CONTENT_INDEXING_2.name());
		}
        
		columnNames.add(StringBank.ERROR_CODE.getI18n());
		columnIdentifiers.add(StringBank.ERROR_CODE.name());
		
		if(filterGroup){
            columnNames.add(TableStringBank.Cycles26Sequences.getI18n());
		    columnIdentifiers.add(TableStringBank.Cycles26Sequences.name());
        }
         
		columnNames.add(StringBank.SYSTEM_STATE_1.getI18n());
        columnIdentifiers.add(StringBank.SYSTEM_STATE_1.name());

        columnNames.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
        columnIdentifiers.add(Dialog2StringBank.True_Up_Column_Name.getI18n());
        
        columnNames.add(TableStringBank.Software_Compression.getI18n());
        columnIdentifiers.add(TableStringBank.Software_Compression.name());
           
	}
	
	/**
	 * Delegates to the other constructor first, so agedJobs overrides whatever that constructor
	 * sets.
	 */
	public BackupHistoryTableModel(IContext commcellid, int historyFilterType, int agedFlag, int maxNum, int options)
	{
		this(commcellid, historyFilterType, maxNum, options);
		this.agedJobs = agedFlag;
	}
	
	@Override
	public Class getColumnClass(int icol){
		// For type 1 the status column is found by its localized name; other types assume index 1
		// instead.
		int indexOf = getColumn().indexOf(StringBank.STATUS.getI18n());
		if(historyFilterType == 1)
		{
			if(icol == indexOf)
			{
				return IdNameItem.class;
			}
			else if(StringBank.ERROR_CODE.getI18n().equals(getColumnName(icol)))
			{
				return LinkModel.class;
			}
			else
				return super.getColumnClass(icol);
		}
		else{
				// Every type except 1 maps index 1 to IdNameItem because the constructor always
				// puts STATUS there.
				switch(icol)
				{
					case 1:
						return IdNameItem.class;
					default:
						if(StringBank.ERROR_CODE.getI18n().equals(getColumnName(icol)))
						{
							return LinkModel.class;
						}
						else if(StringBank.average_throughput.getI18n().equals(getColumnName(icol)))
						{
							return Throughput.class;
						}
						else if(isFilterSupported() && StringBank.USER_NAME_1.getI18n().equals(getColumnName(icol)))
						{
							//for filteration
							return UserType.class;
						}
						else if(isFilterSupported() && StringBank.JOB_TYPE_1.getI18n().equals(getColumnName(icol)))
						{
							//for filteration
							return BackupLevelType.class;
						}
						else if(isFilterSupported() && TableStringBank.Operation_Type.getI18n().equals(getColumnName(icol)))
						{
							//for filteration
							return JobOperationType.class;
						}
						
						return super.getColumnClass(icol);
				}
			}              
	}
	
	/**
	 * Every cell is read-only.
	 */
	@Override
	public boolean isCellEditable(int row, int col)
	{
		return false;
	}
	
	public int getJobId(int row)
	{
		CXJob job = (CXJob)getElementAt(row);
		return (int)job.getJobId();
	}
	
	public CXJob getJob(int row)
	{
		CXJob job = (CXJob)getElementAt(row);
		return job;
	}
	
	/**
	 * Drops queued network commands that still target this model before releasing the dialog and
	 * store request, so late replies are not delivered to a cleared model.
	 */
	@Override
	public void clearup(){
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
		parent = null;
		getJobsOnStoreReq = null;
		super.clearup();
	}

	public static enum SelectionLevel {

		Commcell,
		Client,
		ClientGroup,
		Instance_Agent, 
		Backupet, 
		SubClient, 
		SchedulePolicy,
		Compliance
		
	};
	
	public void setDialog(JDialog dlg) {
		parent = dlg;
	}

	private boolean isFromRefresh = false;
	private int action;

	public void setIsFromRefresh(boolean flag)
	{
		isFromRefresh = flag;
	}
	
	/**
	 * Reloads the table from the server for the current filter settings. Rows are reported deleted
	 * before the paged data is cleared, so views never index rows that no longer exist. A new
	 * paged result object replaces the old one for each request.
	 */
	public void refreshData()
	{
		// Filters and grouping are reset only for a refresh-triggered reload, and only while a
		// parent dialog is set.
		if(parent != null && isFromRefresh)
		{
			BackupHistoryDialog jobMngr = (BackupHistoryDialog) (Object) parent;
			jobMngr.resetFilterAndGroup();
		}
		
		if(pagedResultObserver != null)
		{
			int end = getRowCount();
			if (end > 0)
			{
				fireTableRowsDeleted(0, end-1);
			}
			pagedResultObserver.clearAllData();
		}
		
		isLoadingFreshData = true;
		
		if(parent != null)
		{
			BackupHistoryDialog jobMngr = (BackupHistoryDialog) (Object) parent;
			jobMngr.recheckNoOfJobs();
		}
		
		// With a relative range, the window ends now and starts relativeTime units back, in epoch
		// seconds. Unit 0 counts hours; otherwise each unit is relativeTimeUnit*24 hours. For
		// example, relativeTime 2 with unit 1 gives 2*24*3600 = 172800 seconds before now.
		if (isRelativeTimeSelected)
		{
			endTime = (int) (System.currentTimeMillis() / 1000);
			
			Date currentSysTime = new Date();
			int tempRelativeTime = relativeTime;
			int multiplyBy = (relativeTimeUnit == 0) ? 1 : relativeTimeUnit * 24;// if multiplyBy is days then it will be * 24
			
			int relativeTimeSec = tempRelativeTime * multiplyBy * 3600;
			startTime = (int) (currentSysTime.getTime() / 1000) - relativeTimeSec;
		}

		pagedResultObserver = new BackupHistoryPagedResult(getContext());

		
		int appTypeTocheck = appTypeId;
		// Only at the schedule policy level is app type 81 sent as 0; every other level sends
		// appTypeId unchanged.
		if(getSelectionLevel() == BackupHistoryTableModel.SelectionLevel.SchedulePolicy)
		{
			if(appTypeId == 81)
			{
				appTypeTocheck = 0;
			}
		}
		// The request sent depends on the filter type. Types not listed in any branch send no
		// request, leaving the table empty after the clear above.
		if(historyFilterType == 0 || historyFilterType == 2 || historyFilterType == 4 || historyFilterType == 5 || historyFilterType == 6)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, commcellId,clientGroupId, clientId,appTypeTocheck, instanceId,
					backupSetId, subClientId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, compliancePolicyId, taskId, subTaskId, this);
		}
		else if(historyFilterType == 1 && invokedFromStore && getJobsOnStoreReq != null) // launched from store browse
		{
						
			// A store browse request is deferred to the event thread rather than sent through the
			// GUI server.
			SwingUtilities.invokeLater(new Runnable() {
				@Override
				public void run() {	
					callPagedResultObserver(getJobsOnStoreReq);					
				}
			});					
		}
		
		else if(historyFilterType == 1 && clientList == null)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyParameters(9020,CommCellRuntimeContext.DEFAULT_DOMAIN_ID, storagePolicyId, storagePolicyCopyId, 0, agedJobs, this);
		}
		else if(historyFilterType == 1 && clientList != null)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getFilteredJobsForCopy(commcellId, storagePolicyId, storagePolicyCopyId,
				backupLevel, startTime, endTime, agedJobs, copyStateFilter, clientList, options, this);
		}
		else if(historyFilterType == 3 && clientList != null)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getFilteredJobsForPolicy(commcellId, storagePolicyId, 0,
				backupLevel, startTime, endTime, agedJobs, copyStateFilter, clientList, options, backupcopyFilter, this);
		}
		else if(historyFilterType == 8)
		{
			CommCellRuntimeContext.instance(getContext()).getGUIServer().getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, action,
					taskId, subTaskId, commcellId, maxNum, backupLevel, jobStatus, startTime, endTime, useAgeData, this);
		}
	}
	
	/**
	 * Sets the storage policy and copy first, because refreshData reads them when it builds the
	 * request.
	 */
	public void getBackupHistory(int spid, int spcopyid)
	{
		storagePolicyId = spid;
		storagePolicyCopyId = spcopyid;
		refreshData();
	}
	
	/**
	 * Same as the full overload with 0 passed in the argument after jobStatus.
	 */
	public void getBackupHistory(int jobId, int jobIdRange_f, int jobIdRange_t, int commCellId, int clientGroupId,
								 int clientId, int appTypeId, Vector clientList, int backupLevel,
								 int jobStatus, boolean useAgeData, int taskId, int subTaskId)
	{
		getBackupHistory(jobId, jobIdRange_f, jobIdRange_t, commCellId, clientGroupId, clientId, appTypeId, clientList, backupLevel, jobStatus, 0, useAgeData, taskId, subTaskId);
	}
	
}
