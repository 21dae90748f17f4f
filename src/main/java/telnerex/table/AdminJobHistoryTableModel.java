/*
 * Supplies the rows and headers for a job history table, either general admin job history (filter
 * type 0) or the backup jobs of one storage policy copy (filter type 1). The constructors build
 * the header list. getAdminJobHistory or getBackupHistory store the filter values, and refresh
 * sends an asynchronous server request with this model registered as the observer. Replies arrive
 * through update: each batch message is parsed item by item into CXJob rows appended to the
 * inherited data vector, and the final status message fires the table change on the Swing thread
 * and notifies the owning dialog. The header order and the order in which each row appends its
 * cells must change together.
 */
package telnerex.table;

import com.jidesoft.filter.FilterFactoryManager;
import com.jidesoft.grid.CellStyle;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.filter.FilterUtils;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.dock.Feature.FeatureType;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.filter.BackupLevelType;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.AdminJobHistoryDialog;
import telnerex.dialog.JobIdClass;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.jobmanager.CXJob;
import telnerex.jobmanager.JobmanagerStringBank;
import telnerex.jobmanager.LinkModel;
import telnerex.jobmanager.Throughput;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.JobManager.AdminJobDetailsXml;
import telnerex.msgs.JobManager.ExchangeOnePass;
import telnerex.msgs.JobManager.JMQinetixUpdateStatus;
import telnerex.msgs.JobManager.compliancePolicyJobInfo;
import telnerex.msgs.LogMonitoring.MonitoringType;
import telnerex.msgs.MediaManager.MMConfigsParam;
import telnerex.msgs.MediaManager.MMConfigsParamReq;
import telnerex.msgs.MediaManager.MMConfigsParamResp;
import telnerex.net.DateNameItem;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.newreports.NewreportsStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.sys.RuntimeContext;

import java.awt.Color;
import java.awt.Font;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Observable;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Rows are CXJob objects held in the inherited data vector. columnNames is changed in place by the
 * constructors, by setJobTypeSpecficColumns and by setCalledFromSPCopy, so the headers depend on
 * the order in which those are called.
 */
public final class AdminJobHistoryTableModel extends NTableModel  implements ObserverEx {

	
	/**
	 * Tree level the history was opened for. Within this class it is read only by getFeatureType,
	 * which maps it to a FeatureType.
	 */
	public static enum SelectionLevel { Commcell, Client, SchedulePolicy, MonitoringPolicy,DeDupStoreNode,DeviceNode,DeDupDatabaseNode,DDBVerification,LegalHoldNode }
	private static final long serialVersionUID = -518320386188140484L;
	// 0 = admin job history, 1 = backup history of a storage policy copy
	private int historyFilterType = 0;
    /**
     * The filter fields from maxNum through contentIndexingPolicy are passed as they stand to the
     * filter type 0 request in refresh. getAdminJobHistory overwrites all of them in one call, so
     * a partial update goes through the overload chain with its defaults.
     */
    int maxNum = 0;
    int jobStatus = 7;
    /**
     * A single job id plus a from/to id range. The shorter getAdminJobHistory overloads pass 0 for
     * all three.
     */
    long jobId = 0,jobIdRange_f =0,jobIdRange_t=0;
	/**
	 * Used both as a set of flag bits, tested with Utilities.isFlagSet in the applicability
	 * checks, and as a single value compared with == in setJobTypeSpecficColumns. It is public and
	 * can also be changed through setJobTypeL, which does not recompute the columns.
	 */
	public long jobType = 7L;
    int startTime = 0;
    int endTime = 0;

    /**
     * Owning dialog. update casts it to AdminJobHistoryDialog, so anything passed to setDialog
     * must be of that type or null.
     */
    JDialog parent;
    int taskId;
    int subTaskId;
    int clientId;
    int lmPolicyId = 0;
    /**
     * When true, refresh replaces startTime and endTime with a window ending now. relativeTimeUnit
     * 0 means hours; any other value is multiplied by 24 hours.
     */
    boolean isRelativeTimeSelected = false;
    int relativeTime = 0;
    int relativeTimeUnit = 0;
    IdNameItem contentIndexingPolicy = new IdNameItem(0, "");
    private SelectionLevel selectionLevel;
    /**
     * Set by getBackupHistory for filter type 1. refresh sends the copy request only when
     * storagePolicyId is non-zero.
     */
    private int storagePolicyId ,storagePolicyCopyId;
	/**
	 * Passed unchanged to getCopyParameters. It is set only by the four-argument constructor and
	 * otherwise stays 0.
	 */
	private int agedJobs = 0;
    /**
     * Set by setCalledFromSPCopy, which also appends verification headers.
     */
    boolean calledFromSPCopy = false;
	
    /**
     * drJob, when true, makes update drop every parsed row whose status id is 3. useAgedData is
     * passed as is to the filter type 0 request.
     */
    private boolean useAgedData,drJob ;
    /**
     * The retention, aged-time, copied-time and size fields below are written by update's item
     * handlers and read when a filter type 1 row is built. Because they are fields rather than
     * per-record locals, each keeps the last value read.
     */
    String manualRetEndTime = "";
    
    private long retEndTime = -1 ;
    private DateNameItem retenditem = null;
	private long totalSizeofJob = 0;
	private long estMediaSize = 0;
    String agedTime = "";
    DateNameItem agedTimeItem;
    String copiedTime = "";
    DateNameItem copiedTimeItem;

	
	/**
	 * Report name read from the job XML for job types 62 and 17. It is stored in the job and
	 * cleared after each record is built.
	 */
	private String reportType ="";
   
    /**
     * Makes update call showRecords(true) on a hidden dialog only once, at the first row added.
     */
    private boolean flag = false;
    /**
     * True from refresh until update receives the end-of-records status message.
     */
    private boolean isLoadingFreshData = false;
    
    /**
     * Header text for the retention column. It is computed once when the class loads, from the
     * string bank.
     */
    public static final String EXTENDED_RETENTION_JOB = StringBank.RETAINED_BY.getI18n();

    /**
     * Per-job copy attributes set by items 9229, 9367 and 9567. They are cleared at the start of
     * each batch message, not after each record.
     */
    boolean bSingleInstanced = false;
    boolean extendedRetentionJob = false; 
    boolean userRetainedJob = false;
    boolean bCRCchecked = false;
    private int backupsetId = 0;
    
    /**
     * Context used for every server request, license check and runtime lookup in this model.
     */
    private IContext context;
    private int subStoreId;
    /**
     * When this carries a storage policy id above 0, invokedFromSP is true and the storage policy
     * columns are dropped. A non-zero SIDB store id adds the copy-name column.
     */
    private GenericEntity entity = null;
    
    /**
     * Filled from the patch-update info for job type 86. They are emitted as two cells when the
     * name is non-empty and reset after each record.
     */
    private String monitoringPolicyName = "";
    private MonitoringType monitoringPolicyType = null;
    /**
     * Fetched once by the constructor for licensed filter type 1 tables. update scans it again to
     * decide whether to append the two job-refresh cells, so both places follow the same parameter
     * test.
     */
    private List<MMConfigsParam> mmConfigParamList;
	/**
	 * When true, the Total_Data_Size header and its cell are both left out.
	 */
	private boolean isDrCopy;
	
	/**
	 * Builds an admin history (filter type 0, not a DR copy). drJob is set after delegating, so it
	 * affects only which rows update keeps, not the headers.
	 */
	public AdminJobHistoryTableModel(IContext context, boolean drJob)
	{
		this(context, 0, false);
		this.drJob = drJob;
	}
    /**
     * Builds the headers for the given filter type. Filter type 1 omits job type, report type,
     * client, backup set, subclient and backup size, so its first two columns are job id and
     * status, which getColumnClass relies on.
     */
    public AdminJobHistoryTableModel(IContext context, int historyFilterType, boolean isDrCopy)
    {
		this.context = context;
    	this.historyFilterType = historyFilterType;
		this.isDrCopy = isDrCopy;

        if(this.historyFilterType != 1 ) {
	        columnNames.add(StringBank.JOB_TYPE_1.getI18n());
	        columnNames.add(NewreportsStringBank.Report_Type.getI18n());
        }
        columnNames.add(StringBank.JOB_ID.getI18n());
        columnNames.add(StringBank.STATUS.getI18n());
        columnNames.add(StringBank.START_TIME.getI18n());
        columnNames.add(StringBank.END_TIME.getI18n());
        if(this.historyFilterType != 1 ) {
        columnNames.add(StringBank.CLIENT_NAME.getI18n());
        }
        if(this.historyFilterType != 1 ) {
        columnNames.add(StringBank.BACKUP_SET_NAME.getI18n());
        columnNames.add(StringBank.SUBCLIENT_NAME.getI18n());
        }
        columnNames.add(StringBank.USER_NAME_1.getI18n());
        columnNames.add(StringBank.ERROR_CODE.getI18n());
        columnNames.add(StringBank.STORAGE_POLICY.getI18n());
        if(this.historyFilterType != 1 ) {
        columnNames.add(StringBank.BackupSize.getI18n());
        }
        columnNames.add(TableStringBank.Legal_Hold_Name.getI18n());
        columnNames.add(TableStringBank.Legal_Hold_Retention_Time.getI18n());
        
        // The verification and retention headers appear only for filter type 1 with a
        // data-verification license. The row builder checks the same license before appending the
        // matching cells.
        if (historyFilterType == 1 && LicenseType.instance(getContext()).isDataVerificationLicensed())
		{
            columnNames.add(TableStringBank.Data_Verification_Status.getI18n());
			columnNames.add(TableStringBank.Last_Verified_On.getI18n());
            columnNames.add(TableStringBank.Manual_Retention_End_Time.getI18n());
            columnNames.add(TableStringBank.Aged_Time.getI18n());
            columnNames.add(TableStringBank.Copied_Time.getI18n()); 
            columnNames.add(TableStringBank.EstimatedMediaSize.getI18n());
            columnNames.add(StringBank.TOTAL_JOB_SIZE.getI18n());
			columnNames.add(EXTENDED_RETENTION_JOB);
			columnNames.add(TableStringBank.Deduplicated.getI18n());
			columnNames.add(TableStringBank.CRC_Checked.getI18n());
			// Sends a server request while the object is still being constructed. A failed request
			// or a non-zero error code yields null, and then no refresh headers are added.
			if (mmConfigParamList == null)
				mmConfigParamList = getConfigParam();
			if(mmConfigParamList != null)
			{
				for(MMConfigsParam param : mmConfigParamList)
				{
					// Each parameter with this name and value 1 adds both refresh headers. update
					// repeats the same loop to add the matching cells.
					if(param.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH") && param.getValue() == 1)
					{
						columnNames.add(TableStringBank.Job_Refresh_Status.getI18n());	
						columnNames.add(TableStringBank.Job_Refreshed_On.getI18n());
					}
				}
			}			
		}

		if(!this.isDrCopy){
			columnNames.add(TableStringBank.Total_Data_Size.getI18n());
		}

        // These four headers are added for every table; setJobTypeSpecficColumns later removes the
        // monitoring and content-indexing ones depending on jobType and the selected policy.
        columnNames.add(LMStringBank.monitoring_Policy_Names.getI18n());
        columnNames.add(LMStringBank.Edit_Monitor_Type.getI18n());
        columnNames.add(JobmanagerStringBank.Content_Indexing_Policy.getI18n());
        columnNames.add(StringBank.DESCRIPTION_1.getI18n());
        /* The status column is filtered by string instead of by comparison */
        FilterFactoryManager manager = FilterFactoryManager.getDefaultInstance();

        FilterUtils.unregisterComparableFilterFactories(HistoryJobStatus.class,manager);
        FilterUtils.registerStringFilterFactories(HistoryJobStatus.class,manager);
    }
	
	/**
	 * Same as the three-argument constructor, and also stores agedJobs for the filter type 1 copy
	 * request.
	 */
	public AdminJobHistoryTableModel(IContext context, int historyFilterType,
			int agedJobs, boolean isDrCopy) {
		this(context, historyFilterType,isDrCopy);
		this.agedJobs = agedJobs;
	}

    /**
     * A job that is disabled, marked bad or aged is drawn gray italic only in filter type 1. Every
     * other job, and every such job in filter type 0, is drawn plain black. Rows at or past
     * getRowCount get the super style unchanged.
     */
    public CellStyle getCellStyleAt(int row, int column)
    {
        CellStyle style = super.getCellStyleAt(row, column);
        CXJob job = (row >= getRowCount() ? null : (CXJob)data.get(row));
        if (job != null) {
            if (!job.isDisabled() && !job.IsJobMarkedBad() && !job.isAged()) {
                style.setFontStyle(Font.PLAIN);
                style.setForeground(Color.black);
            } else if(historyFilterType == 1) {
                style.setFontStyle(Font.PLAIN | Font.ITALIC);
                style.setForeground(Color.gray);
            }
            else {
                style.setFontStyle(Font.PLAIN);
                style.setForeground(Color.black);
            }
        }
        return style;
    }
    
    /**
     * Chooses the cell class, and so the renderer and filter used, per column. In the
     * storage-policy-copy case column 1 is fixed as status because job id comes first there. In
     * the other case, matching by header text keeps the mapping correct after columns are removed.
     */
    public Class getColumnClass(int col) {
    	if(historyFilterType == 1 && invokedFromSP()) {
		 	switch (col) {
		 	case 1 :
			 	return HistoryJobStatus.class;
		 	default:
			 	// Error code is matched by header text here too, because its position shifts with
			 	// the optional columns.
			 	if(getColumnName(col).equals(StringBank.ERROR_CODE.getI18n())) {
			 		return LinkModel.class;
			 	} else {
			 		return super.getColumnClass(col);
			 	}
		 	}
    	} else {
    		
    		// The col >= 0 test keeps negative indexes away from columnNames.get and sends them to
    		// the superclass.
    		if( (col >=0 ) && columnNames.get(col).equals(StringBank.JOB_TYPE_1.getI18n())) {
    			return BackupLevelType.class;
    		} else if ( (col >=0 ) && columnNames.get(col).equals(StringBank.JOB_ID.getI18n())) {
    			return JobIdClass.class;
    		} else if( (col >=0 ) && columnNames.get(col).equals(StringBank.ERROR_CODE.getI18n())) {
    			return LinkModel.class;
    		} else if( (col >=0 ) && columnNames.get(col).equals(StringBank.STATUS.getI18n())) {
    			return HistoryJobStatus.class;
    		} else if( (col >=0 ) && columnNames.get(col).equals(StringBank.average_throughput.getI18n())) {
    			return Throughput.class;
    		} else {
    			return super.getColumnClass(col) ;
    		}
    	}
	}
	
	/**
	 * Asks the server for the single media-refresh configuration parameter. A RemoteException is
	 * printed and leads to a null return, as does any reply whose error code is not 0. Callers
	 * treat null as "refresh columns off".
	 */
	private List<MMConfigsParam> getConfigParam() {
		MMConfigsParamReq xmlReq = new MMConfigsParamReq();
		MMConfigsParamResp xmlResp = null;
		xmlReq.getParamReqList().add("MMCONFIG_SHOW_JOB_MEDIA_REFRESH");
		try 
		{
			xmlResp = (MMConfigsParamResp)XMLServerObject.getInstance(getContext()).requestServer(xmlReq);
		}
		catch (RemoteException exception)
		{
			exception.printStackTrace();
		}
		if(xmlResp != null && xmlResp.getError().getErrorCode() == 0L)
		{
			return xmlResp.getParamRespList();
		}
		return null;
	}
	
	/**
	 * Long.intValue keeps only the low 32 bits of the job id.
	 */
	public int getJobId(int row)
    {
		return new Long(((CXJob)data.elementAt(row)).getJobId()).intValue();
    }

    /**
     * Uses Vector.elementAt, which throws ArrayIndexOutOfBoundsException for a row outside the
     * data.
     */
    public CXJob getJob(int row)
    {
		return (CXJob)data.elementAt(row);
    }
	
    /**
     * Cleans the network thread's command queue for this observer and drops the dialog reference
     * before the superclass cleanup. update dereferences parent only after a null check.
     */
    public void clearup()
    {
		CommCellRuntimeContext.instance(getContext()).getNetworkThread().commandQueueCleanup(this);
		parent = null;
		super.clearup();
    }

    
    public void setDialog(JDialog dialog)
    {
        parent = dialog;
    }
	
    /**
     * Clears the rows, marks loading and sends one asynchronous request. Rows then arrive through
     * update. Filter type 1 with storagePolicyId 0 sends nothing.
     */
    public void refresh()
    {
        this.removeAllRows();
        isLoadingFreshData = true;        
        // Example: relativeTime 6 with unit 0 gives 1 × 6 × 3600 = 21600 seconds before now;
        // relativeTime 2 with unit 1 gives 24 × 2 × 3600 = 172800 seconds. endTime becomes the
        // current time in seconds.
        if(isRelativeTimeSelected) {
        	endTime =  (int) (System.currentTimeMillis()/1000);
        	Date date = new Date();
        	int hoursinUnit = 0;
        	int numOfUnits =	relativeTime;
        	if(relativeTimeUnit == 0) //0= hours, 1=days
        		hoursinUnit = 1;
        	else 
        		hoursinUnit = 24*relativeTimeUnit;
        	// The product is int arithmetic in seconds, and the result is cast back to int like
        	// endTime.
        	startTime = (int) (date.getTime()/1000) - ( hoursinUnit * numOfUnits * 3600 );
        }
        // Sends every stored filter field. The constant 0 sits in a fixed position of the call,
        // and this model is passed as the observer that receives the reply.
        if(historyFilterType == 0) {
	        CommCellRuntimeContext.instance(getContext()).getGUIServer().getAdminJobHistory(
	        	jobId,
	        	jobIdRange_f,
	        	jobIdRange_t,
	        	jobType,
	        	jobStatus,
	        	maxNum,
	        	startTime,
	        	endTime,
	        	useAgedData,
	        	backupsetId,
	        	taskId,
	        	subTaskId,        	
	        	clientId,
	        	subStoreId,
	        	lmPolicyId,
				0,
	        	contentIndexingPolicy,entity,
	        	this);        	
        } else if(historyFilterType == 1 && storagePolicyId != 0) {
	        // Requests the job list of one storage policy copy in the default domain. agedJobs is
	        // passed through from the constructor.
	        CommCellRuntimeContext.instance(getContext()).getGUIServer().getCopyParameters(9020  ,
	        			CommCellRuntimeContext.DEFAULT_DOMAIN_ID  ,
	        			storagePolicyId  ,
	        			storagePolicyCopyId,
	        			1,
	        			agedJobs,
	        			this); 
	    }
        
    }


    
    /**
     * Stores the copy to list and starts the request at once, unlike getAdminJobHistory.
     */
    public void getBackupHistory(int storagePolicyId, int storagePolicyCopyId ) {
    	this.storagePolicyId = storagePolicyId;
    	this.storagePolicyCopyId = storagePolicyCopyId;
    	refresh();
    }

    /**
     * Shortest overload: forwards with subStoreId and lmPolicyId set to 0.
     */
    public void getAdminJobHistory(long jobType, int maxNum, int jobStatus,int startTime,int endTime,boolean useAgedData,int backupsetId,int taskId, int subTaskId, int clientId){
		getAdminJobHistory(jobType, maxNum, jobStatus,startTime,endTime,useAgedData,backupsetId,taskId, subTaskId, clientId, 0, 0);
    }

    /**
     * Forwards with a null entity, so invokedFromSP is false and no copy-name column is added.
     */
    public void getAdminJobHistory(long jobType, int maxNum, int jobStatus,int startTime,int endTime,boolean useAgedData,int backupsetId,int taskId, int subTaskId, int clientId, int subStoreId, int lmPolicyId){
    	getAdminJobHistory(jobType , maxNum, jobStatus, startTime, endTime, useAgedData, backupsetId, taskId, subTaskId, clientId, subStoreId,lmPolicyId,null);    	
    }
    
	/**
	 * Forwards with job id and id range 0 and relative time off.
	 */
	public void getAdminJobHistory(long jobType, int maxNum, int jobStatus,
			int startTime, int endTime, boolean useAgedData, int backupsetId,
			int taskId, int subTaskId, int clientId, int subStoreId,
			int lmPolicyId, GenericEntity entity) {
		getAdminJobHistory(0, 0, 0, jobType, maxNum, jobStatus, startTime,
				endTime, useAgedData, backupsetId, taskId, subTaskId, clientId,
				subStoreId, lmPolicyId, entity,false , 0, 0);
	}

    /**
     * Forwards to the full overload with relative time off and a content-indexing item of id 0,
     * which setJobTypeSpecficColumns reads as "no policy selected".
     */
    public void getAdminJobHistory(long jobId,long jobIdRange_f, long jobIdRange_t ,  long jobType, int maxNum, int jobStatus,
							   int startTime, int endTime, boolean useAgedData, int backupsetId, int taskId,
							   int subTaskId, int clientId, int subStoreId, int lmPolicyId, GenericEntity entity, boolean isRelativeTimeSelected, int relativeTime, int relativeTimeUnit)
	{
		getAdminJobHistory(jobId, jobIdRange_f, jobIdRange_t,  jobType, maxNum, jobStatus, startTime,
				endTime, useAgedData,  backupsetId,  taskId,
				subTaskId,  clientId,  subStoreId,  lmPolicyId, entity, false, 0, 0, new IdNameItem(0, ""));
									
	}

    /**
     * Stores every filter field and recomputes the headers but sends no request; the caller must
     * call refresh afterwards to load rows.
     */
    public void getAdminJobHistory(long jobId,long jobIdRange_f, long jobIdRange_t,  long jobType, int maxNum, int jobStatus,
                                       int startTime, int endTime, boolean useAgedData, int backupsetId, int taskId,
                                       int subTaskId, int clientId, int subStoreId, int lmPolicyId, GenericEntity entity, boolean isRelativeTimeSelected, int relativeTime, int relativeTimeUnit, IdNameItem contentIndexingPolicy)
    {
        this.jobId = jobId;
        this.jobIdRange_f = jobIdRange_f;
        this.jobIdRange_t = jobIdRange_t;
    	this.jobType = jobType;
    	this.maxNum = maxNum;
    	this.jobStatus= jobStatus;
    	this.startTime = startTime;
    	this.endTime = endTime;
    	this.useAgedData = useAgedData;
    	this.backupsetId = backupsetId;
    	this.taskId = taskId;
    	this.subTaskId = subTaskId;
    	this.clientId = clientId;
    	this.lmPolicyId = lmPolicyId;
    	this.subStoreId = subStoreId;
    	this.entity = entity;
    	this. isRelativeTimeSelected = isRelativeTimeSelected;
    	this.relativeTime = relativeTime;
    	this.relativeTimeUnit = relativeTimeUnit;
        this.contentIndexingPolicy = contentIndexingPolicy;
    	// The headers are trimmed here, from the new jobType, entity and policy, before any row
    	// arrives, so update can build rows against the final header list.
    	setJobTypeSpecficColumns();
    }

	/**
	 * Because && binds tighter than ||, a jobType of 0 or the second flag makes this true even
	 * when historyFilterType is 1. Only the first flag test is tied to filter type 0.
	 */
	private boolean isClientNameApplicable() {

    	if((historyFilterType != 1 &&
		   		( Utilities.isFlagSet(jobType, 134217728L))	|| (jobType == 0L) || (Utilities.isFlagSet(jobType, 34359738368L)))) {
    		return true;
    	}else {
    		return false;
    	}
	}
	/**
	 * True only for filter type 0 with this flag present in jobType. Both the backup set and the
	 * subclient columns depend on it.
	 */
	private boolean isBackupSetAndSubclientNameApplicable() {
    	if((historyFilterType != 1 &&
    		   		( Utilities.isFlagSet(jobType, 34359738368L)))) {
    		return true;
    	} else {
    		return false;
    	}

	}    
    /**
     * Aux-copy style filtering: filter type 0 with flag value 1 set. It adds both the copy-name
     * and the throughput columns.
     */
    private boolean isAuxCopyJobFilterType() {
    	if((historyFilterType != 1 &&
    		   		( Utilities.isFlagSet(jobType, 1L)))) {
    		return true;
    	} else {
    		return false;
    	}
    }
    /**
     * Removes headers by their text, so removing one that is already gone does nothing. The
     * copy-name and throughput headers are appended at the end, where update appends their cells
     * last.
     */
    private void setJobTypeSpecficColumns() {
    	if(!isClientNameApplicable() ) {
    		columnNames.remove(StringBank.CLIENT_NAME.getI18n());
    	}
    	if(!isBackupSetAndSubclientNameApplicable()) {
    		columnNames.remove(StringBank.BACKUP_SET_NAME.getI18n());
    		columnNames.remove(StringBank.SUBCLIENT_NAME.getI18n());
    	}
    	// A storage-policy entity hides job type, report type, storage policy, backup size and
    	// both legal hold columns. The row builder skips the same cells when invokedFromSP is
    	// true.
    	if(invokedFromSP()) {
    		columnNames.remove(StringBank.JOB_TYPE_1.getI18n());
    		columnNames.remove(NewreportsStringBank.Report_Type.getI18n());
    		columnNames.remove(StringBank.STORAGE_POLICY.getI18n());
    		columnNames.remove(StringBank.BackupSize.getI18n());
    		columnNames.remove(TableStringBank.Legal_Hold_Name.getI18n());
    		columnNames.remove(TableStringBank.Legal_Hold_Retention_Time.getI18n());
    	}
    	// Exact equality, not a flag test: the monitoring columns stay only when jobType is this
    	// single value.
    	if(jobType != 33554432L){
    			columnNames.remove(LMStringBank.monitoring_Policy_Names.getI18n());
    			columnNames.remove(LMStringBank.Edit_Monitor_Type.getI18n());
    	}
    	// The content-indexing column is kept when jobType equals this value, when the policy is
    	// null, or when a policy with a positive id was chosen.
    	if(jobType != 274877906944L  && this.contentIndexingPolicy != null && this.contentIndexingPolicy.getId() <= 0 ){
    		columnNames.remove(JobmanagerStringBank.Content_Indexing_Policy.getI18n());
    	}

    	if( (entity != null && entity.getSidbStoreId() != 0 ) || isAuxCopyJobFilterType()) {
    		columnNames.add(StringBank.STORAGEPOLICY_COPY_NAME.getI18n());
    	}
    	
    	if(isAuxCopyJobFilterType()) {
    		columnNames.add(StringBank.average_throughput.getI18n());
    	}
    }
    /**
     * Observer callback for the requests sent by refresh. Message type 8 ends a load and type 9
     * carries a batch of job records; every other type is ignored.
     */
    public void update(Observable o, Object arg)
    {
		// The argument must be a GUIMessageIterator; anything else fails on this cast.
		GUIMessageIterator messageIterator = (GUIMessageIterator)arg;
		switch (messageIterator.getType()) {
			case 8: // response status: all records received
            {
                isLoadingFreshData = false;
                // Posts the change notification to the Swing event thread, where table listeners
                // expect model events, instead of firing it from this callback.
                SwingUtilities.invokeLater(new Runnable() {                           
                    public void run() {
                        fireTableDataChanged();
                    }
                });
                // The dialog is shown if still hidden, then its refresh control and job count are
                // updated, after the last batch.
                if(parent != null) {
                	if(!parent.isVisible())
                		((AdminJobHistoryDialog)parent).showRecords(true);
                	((AdminJobHistoryDialog)parent).setRefreshEnabled();
                	((AdminJobHistoryDialog)parent).recheckNoOfJobs();
                }
            }
                break;
			case 9: // progress: a batch of records
            {
            	Object s[] = {"noOfItems="+messageIterator.getNoOfItems()};
            	Logger.instance().println(s);
				// Only subtype 5753 is parsed into rows. Batches of any other subtype are just
				// logged with their item count.
				if(messageIterator.getSubType() == 5753){
					// These locals collect one job record. Items fill them in any order, item 2052
					// turns them into a row, and most are reset there for the next record in the
					// same batch.
					IdNameItem jobTypeIdNameItem = new IdNameItem(0, StringBank.UNAVAILABLE.getI18n());
					long jobId = 0;
					int initiatedBy = 0,csVersion =0;
					IdNameItem status = new IdNameItem(0, "");
					String sTime = "", eTime = "";
					long startTime = 0, endTime = 0;
					String dbName = StringBank.UNAVAILABLE.getI18n();
					String mediaBarcode = ""; 
					int backupLevel=0;
					IdNameItem dstClient = new IdNameItem(-1,StringBank.UNAVAILABLE.getI18n());
					IdNameItem storagePolicy=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					int backupStatusId = 0;
					int dmaTotalCount = 0;
					int dmaRemoteCount = 0;
					int dmaSuccessCount = 0;
					long auxCopyTotalSize = 0;
					Vector auxCopyDetailsItemInfoVector = new Vector();
					IdNameItem archiveGrpCpyId =new IdNameItem(0,"");
					IdNameItem libraryType=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					String failureJobReason = UTF8String.emptyString;
					IdNameItem jprParameters = null;
					IdNameItem ciEngineItem = null;
					String pendingCause = null;
					IdNameItem disasterRecoveryType=new IdNameItem(-1,StringBank.UNAVAILABLE.getI18n());
					boolean disabled = false;
					boolean aged = false;
					String userNameforJob = UTF8String.emptyString;
					IdIdItem jobLastVerificationStatusItem = new IdIdItem(-1,-1);
					IdIdItem jobLastRefreshStatusItem = new IdIdItem(-1,-1);
					int jobPickedForVerificationItem = 0;
					long backupFilesDownloaded =0;
					long backupFilesFailed = 0;
					long backupSizeDownloaded = 0;
					IdNameItem backupStatus=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem backupJobStatus=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					boolean pinnable = false, pinned = false, isAuxCopyInitiatedJob=true, isAuxCopyEnabled = false;            
					boolean isJobMarkedBad = false;
					long contentIndexedItems = 0;
					long numOfFailures = 0;
					long numOfSkipped = 0;
					long numOfObjects = 0;
					// These fields are cleared once per batch, before the first record.
					this.bSingleInstanced = false;
					this.extendedRetentionJob = false;
					this.userRetainedJob = false;
					this.bCRCchecked = false;
					compliancePolicyJobInfo compPolicyJobInfo = null;
					JMQinetixUpdateStatus jmQinetixStatus = null;					
					IdNameItem commcellItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem item2009 = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem item9797 = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem jobClientItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem workflowItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem appType = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem instItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem backupSetItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					IdNameItem subclientItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					String description = "";
					String jobXmlInfo = "";
					String jobXmlInfoForVSA = "";
					String srmPolicyName = "";
					String JOB_EXTERNAL_IDENTIFIER="";
					long transferSize = 0;
					long drBackupSize = 0;
					
					IdNameItem driveNameItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					String drivesNameList = UTF8String.emptyString;
					int installType = 0;
					int reconstructDedupDB = 0;					
					String destinationMediaAgentIdItem = "";
					String destinationPartitionIdItem = "";
					String sourceMAName = "";
					String sourcePartitionPath = "";
					long sizeOfBackup = 0;
					long timeToComplete = 0;
					long MOUNTPATH_MOVE_DATA_COPIED_ITEM = 0;
					boolean isGranularPruned = false;
					int dataVerificationFlags = 0;
					IdNameItem sidbStoreItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
					// Dates are displayed in the CommServe time zone obtained once per batch.
					TimeZone schedulePolicyCVLocalTZ = DateUtilities.getCommserveTimezone();
					String storagePolicyName = "";
					String storagePolicySchPolicyName = "";
					ExchangeOnePass exchOnePass = null;
					IdNameItem contentIndexingPolicy = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    try {
                    	// Each item has a type and a payload size. Every known branch must read
                    	// exactly its payload, because the next call to next() continues from the
                    	// current position, and unknown types are skipped by size at the end.
                    	while ( messageIterator.next() ) {
                    		int iType = messageIterator.getItemType();
                    		int iSize = messageIterator.getItemSize();
                    		Object s1[] = {"Type = "+iType +" Size = "+iSize};
                    		Logger.instance().println(s1);

							// The first item of a batch updates the response status message.
							if (messageIterator.getCurrentItemNo() == 0)
						  	RuntimeContext.setResponseStatusMessage();
                    		// Reads follow a fixed layout: a long id, two int pairs for
                    		// verification and refresh status, a flags int, status id, policy id,
                    		// backup level, one unused int, initiatedBy, the picked flag, then
                    		// nine strings read with a 256 limit. Changing the order would misread
                    		// every following field.
                    		if (iType == 8127){
                    			// compact job record carrying most of the job attributes at once
                    			jobId = messageIterator.readLong();
                    			jobLastVerificationStatusItem = new IdIdItem(messageIterator.readInt(), messageIterator.readInt());
                    			jobLastRefreshStatusItem = new IdIdItem(messageIterator.readInt(), messageIterator.readInt());
                                // Example: flags 0x0D (8+4+1) give aux copy enabled, not selected
                                // for aux copy and therefore disabled, pinnable, not pinned and
                                // not marked bad.
                                int myFlags = messageIterator.readInt();
                                isAuxCopyEnabled = ( ( myFlags & ( 0X08) ) == 0X08 );
                                isAuxCopyInitiatedJob = !( ( myFlags & ( 0X01) ) == 0X01 );
                                disabled = !isAuxCopyInitiatedJob;
                        		isJobMarkedBad = ((myFlags & (0X40)) == 0X40);
                                pinnable = ( ( myFlags & ( 0X04) ) == 0X04 );
                                pinned = ( ( myFlags & ( 0X02) ) == 0X02 );
                    			backupStatus.setId(messageIterator.readInt());
                    			// Status id and name are copied into backupJobStatus, a separate
                    			// object here, unlike item 8482 below.
                    			backupJobStatus.setId(backupStatus.getId());
                    			storagePolicy.setId(messageIterator.readInt());
                    			backupLevel = messageIterator.readInt();
                    			// This value is read only to move past it.
                    			messageIterator.readInt();
                    			initiatedBy = messageIterator.readInt();
                    			jobPickedForVerificationItem = messageIterator.readInt();
                    			sTime = messageIterator.getUTFString(256);
                    			eTime = messageIterator.getUTFString(256);
                    			backupStatus.setName(messageIterator.getUTFString(256));
                    			backupJobStatus.setName(backupStatus.getName());
                    			storagePolicy.setName(messageIterator.getUTFString(256));
                    			dbName = messageIterator.getUTFString(256);
                    			dstClient = new IdNameItem(0,messageIterator.getUTFString(256));
                    			failureJobReason = messageIterator.getUTFString(256);
                    			userNameforJob = messageIterator.getUTFString(256);
                    			mediaBarcode = messageIterator.getUTFString(256);
                    		}else if( messageIterator.getItemType() == 5767) {
                    			aged = messageIterator.readInt() != 0;
                    		}else if(iType == 2018) {
                    			// The commcell, client, display, app type, instance, backup set
                    			// and subclient items are used only by the job type 64, 112 and
                    			// 113 branches at the end item.
                    			commcellItem = messageIterator.getIdNameItem();
                    		}else if(iType == 2009) {
                    			item2009 = messageIterator.getIdNameItem();
                    		}else if(iType == 9797) {
                    			item9797 = messageIterator.getIdNameItem();
                    		}else if(iType == 2230) {
                    			appType = messageIterator.getIdNameItem();
                    		} else if(iType == 2011) {
                    			instItem = messageIterator.getIdNameItem();
                    		} else if(iType == 2012) {
                    			backupSetItem = messageIterator.getIdNameItem();
                    		} else if(iType == 2013) {
                    		    subclientItem = messageIterator.getIdNameItem();
                    		} else if( messageIterator.getItemType() == 10241) {
                    			// Shown as the backup size cell only for job type 11.
                    			drBackupSize = messageIterator.readLong();
                    			Logger.instance().println(new Object[]{"DR_BACKUP_SIZE = ", drBackupSize});
                    		} else if( messageIterator.getItemType() == 5789) {
                    			// The job type id chosen here drives every per-type branch when
                    			// the record ends; the default id 0 matches none of them.
                    			int jType = messageIterator.readInt();
                    			String jTypeName = messageIterator.getUTFString();
                    			jobTypeIdNameItem = new IdNameItem(jType,jTypeName);
                    			Object s2[] = {"JobType = ",jType, ", JobType = ",jTypeName};
                    			Logger.instance().println(s2);
                    		} else if( messageIterator.getItemType() == 9620) {
                    			installType= messageIterator.readInt();
                    		} else if( messageIterator.getItemType() == 5788) {
                    			reconstructDedupDB =  messageIterator.readInt();
                    		} else if( messageIterator.getItemType() == 2180) {
                    			// Second way to receive the job id, besides the compact 8127
                    			// record.
                    			jobId = messageIterator.readLong();
                    			Object s2[] = {"JobId = "+jobId};
                    			Logger.instance().println(s2);
                    		} else if( iType == 4302) {
                    			initiatedBy = messageIterator.readInt();
                    			Object s2[] = {"initiatedBy = "+initiatedBy};
                    			Logger.instance().println(s2);
                    		} else if( iType == 9067) {
                    			csVersion = messageIterator.readInt();
                    			Logger.instance().println(s1);
                    		} else if( iType == 4303) {
                    			failureJobReason = messageIterator.getUTFString();
                    			Object s2[] = {"Job Fail Reason = "+failureJobReason};
                    			Logger.instance().println(s2);
                			} else if(iType == 15923) {        	
                				ciEngineItem = messageIterator.getIdNameItem();
                			} else if(iType == 2071) {        	
                				jprParameters = messageIterator.getIdNameItem();
                			} else if(iType == 2029) {
                				// When no pending cause arrives, the row falls back to the failure
                				// reason.
                				pendingCause = messageIterator.getIdNameItem().getName();
                    		} else if( iType == 2758) {
                    			userNameforJob = messageIterator.getUTFString();
                    			Object s2[] = {"USER_NAME_FOR_JOB="+iType +", name="+userNameforJob};
                    			Logger.instance().println(s2);
						    } else if( messageIterator.getItemType() == 5755) {
    	    					// This status is used for the row in filter type 0; filter type 1
    	    					// uses backupJobStatus instead.
    	    					int id = messageIterator.readInt();String name = messageIterator.getUTFString();
    	    					status = new IdNameItem(id,name);
    	    					Object s2[] = {"Status = "+status+"Status Id = "+id};
    	    					Logger.instance().println(s2);
    	    				} else if( messageIterator.getItemType() == 4153) {
    	    					sTime = messageIterator.getUTFString();
    	    					Object s2[] = {"StartTime = ",sTime};
    	    					Logger.instance().println(s2);
    	    				} else if( messageIterator.getItemType() == 4154) {
    	    					eTime = messageIterator.getUTFString();
    	    					Object s2[] = {"EndTime = ",eTime};
    	    					Logger.instance().println(s2);
    	    				} else if( messageIterator.getItemType() == 4201) {
    	    					// UTC start and end seconds are paired with the display strings
    	    					// from 4153 and 4154 to build the date items.
    	    					startTime = messageIterator.readInt(); 
    	    					Object s2[] = {"utcStartTime = ",startTime};
    	    					Logger.instance().println(s2);
    	    				}else if( messageIterator.getItemType() == 4202) {
    	    					endTime = messageIterator.readInt(); 
    	    					Object s2[] = {"utcEndTime = ",endTime};
    	    					Logger.instance().println(s2);
    	    				} else if( messageIterator.getItemType() == 2231) {
								int id = messageIterator.readInt();
								String name = messageIterator.getUTFString();
								Object s2[] = {"StoragePolicyId = ", id + ", StoragePolicyName = ", name};
								Logger.instance().println(s2);
								storagePolicy = new IdNameItem(id, name);
                    		} else if(messageIterator.getItemType() == 5757) {
                    			// Items 5757, 5758 and 5761 are read and logged only; their values
                    			// are not stored in the job.
                    			int isNewMedia = messageIterator.readInt();
                    			Object s2[] = {"isNewMedia = ",isNewMedia};
    	    					Logger.instance().println(s2);
                    		} else if(messageIterator.getItemType() == 5758) {
                    			int noDays = messageIterator.readInt();
                    			Object s2[] = {"noDays = "+noDays};
    	    					Logger.instance().println(s2);
                    		} else if(messageIterator.getItemType() == 5759) {
                    			int isForecast = messageIterator.readInt();
                    			Object s2[] = {"isForecast = ",isForecast};
    	    					Logger.instance().println(s2);
    	    					// A value of 1 keeps the job type id and replaces only its display
    	    					// name.
    	    					if(isForecast == 1)
    	    						jobTypeIdNameItem.setName(StringBank.ARCHIVE_PRUNING_FORECAST_1.getI18n());
                    		}else if( messageIterator.getItemType() == 5760) {
    	    					dbName = messageIterator.getUTFString();
    	    					Object s2[] = {"dbName = ",dbName};
    	    					Logger.instance().println(s2);
                    		}else if( messageIterator.getItemType() == 5761) {
    	    					int sendCount = messageIterator.readInt();
    	    					Object s2[] = {"sendCount = ",sendCount};
    	    					Logger.instance().println(s2);
                    		}else if( messageIterator.getItemType() == 7321) {
    	    					backupLevel = messageIterator.readInt();
    	    					Object s2[] = {"backupLevel = ",backupLevel};
    	    					Logger.instance().println(s2);
                    		}else if( messageIterator.getItemType() == 7322) {
    	    					dstClient = new IdNameItem(0,messageIterator.getUTFString());
    	    					Object s2[] = {"destName = ",dstClient};
    	    					Logger.instance().println(s2);
                    		}else if( messageIterator.getItemType() == 11138) {  
                    			mediaBarcode = messageIterator.getUTFString();
    	    					Object s2[] = {"MediaBarcode = ",mediaBarcode};
    	    					Logger.instance().println(s2);
                    		} else if( iType == 8557) {
    	    					// Three ints read in the order total, remote, success; the setters
    	    					// at job type 20 take them from these locals.
    	    					dmaTotalCount = messageIterator.readInt();
                    			dmaRemoteCount = messageIterator.readInt();
                    			dmaSuccessCount = messageIterator.readInt();
                    			
                    		} else if( iType == 2049) {
    	    					libraryType = messageIterator.getIdNameItem();
    	    					Object s2[] = {"Library Item = "+libraryType};
    	    					Logger.instance().println(s2);
                    		} else if (iType == 9701){
                    			// A null item leaves the name empty. Both names are cleared again
                    			// after they are copied into a job.
                    			IdNameItem tempPolicyName = messageIterator.getIdNameItem();
                    			storagePolicyName = "";
                    			if(tempPolicyName != null){
                    				storagePolicyName = tempPolicyName.getName();
                    			}
                    			
                    		} else if (iType == 9702){
                    			IdNameItem tempSchPolicyName = messageIterator.getIdNameItem();
                    			storagePolicySchPolicyName = "";
                    			if(tempSchPolicyName != null){
                    				storagePolicySchPolicyName = tempSchPolicyName.getName();
                    			}
                    		} else if (iType == 9483) {
                    			// The transfer size is stored only for job types 13 and 104.
                    			transferSize = messageIterator.readLong();
                    			System.err.println("TS: " + transferSize);
                    			Logger.instance().println(s1);                    			
                    		} else if( iType == 2753) {
    	    					// Each aux-copy item adds a line of copy name and formatted size.
    	    					// The list is cloned into the job for aux-copy job types and then
    	    					// emptied.
    	    					int mediaUsageTime;
    	    					long copyId, auxDataSize;
    	    					String copyName;
        		    			copyId = messageIterator.readLong();
    	    					auxDataSize = messageIterator.readLong();
                    			mediaUsageTime = messageIterator.readInt();
                    			copyName = messageIterator.getUTFString();
                    			Vector auxCopyDetailsInfoLine = new Vector();
    	    					auxCopyDetailsInfoLine.addElement(new String(copyName));
    	    					auxCopyDetailsInfoLine.addElement(Utilities.getUnitDisplayString(auxDataSize));
                    			auxCopyDetailsItemInfoVector.addElement(auxCopyDetailsInfoLine);
                    			Object s2[] = {"JOB_DETAIL_AUX_COPY_DATA_SIZE_ITEM"};
                    			Logger.instance().println(s2);
                    			Object s3[] = {"CopyId = "+copyId};
    	    					Logger.instance().println(s3);
    	    					Object s4[] = {"CopyName = "+copyName};
    	    					Logger.instance().println(s4);
    	    					Object s5[] = {"mediaUsageTime="+mediaUsageTime};
    	    					Logger.instance().println(s5);
    	    					Object s6[] = {"AuxCopyDataSize = "+auxDataSize};
    	    					Logger.instance().println(s6);
                	    	} else if( iType == 2775) {
    	    					contentIndexedItems = messageIterator.readLong();
    	    					Object s2[] = {"JOB_DETAIL_CONTENTINDEX_INDEXED_ITEMS_ITEM = "+contentIndexedItems};
    	    					Logger.instance().println(s2);
                    		} else if( iType == 2776) {
    	    					// Read and dropped to move past the payload; the same applies to
    	    					// item 4162.
    	    					messageIterator.readLong();
    						} else if( iType == 4162) {
    	    					messageIterator.readLong();
                    		} else if( iType == 4163) {
    	    					numOfFailures = messageIterator.readLong();
                    		} else if( iType == 4167) {
    	    					numOfSkipped = messageIterator.readLong();
                    		} else if( iType == 4161) {
                    			numOfObjects = messageIterator.readLong();
                    			Object s2[] = {"OBJECTS_ITEM = "+numOfObjects};
    	    					Logger.instance().println(s2);
    	    				} else if( iType == 2407)	{
                    			description = messageIterator.getUTFString();	
                    		} else if( iType == 2754) {
    	    					auxCopyTotalSize = messageIterator.readLong();
                    			Object s2[] = {"AuxCopyTotalSize = "+auxCopyTotalSize};
    	    					Logger.instance().println(s2);
                    		}else if( iType == 8015) {
                                		archiveGrpCpyId = messageIterator.getIdNameItem();
                    			Object s2[] = {"archive Group CopyItem = "+archiveGrpCpyId};
    	    					Logger.instance().println(s2);
                    		}else if( iType == 8560) {
                    			disasterRecoveryType = messageIterator.getIdNameItem();
                    			Object s2[] = {"Inventory Type = "+disasterRecoveryType};
    	    					Logger.instance().println(s2);
                    		}else if( iType == 4304) {
                        		
                    			// Same flag bits as in the compact 8127 record, so both paths must
                    			// stay decoded alike.
                    			int myFlags = messageIterator.readInt();
                    			Object s2[] = {"JOB_DISABLED_ITEM = "+myFlags};
    	    					Logger.instance().println(s2);                    
                                isAuxCopyEnabled = ( ( myFlags & ( 0X08) ) == 0X08 );
                                isAuxCopyInitiatedJob = !( ( myFlags & ( 0X01) ) == 0X01 );
                        		disabled = !isAuxCopyInitiatedJob;
                        		Object s3[] = {"isDisabled = "+disabled};
    	    					Logger.instance().println(s3); 
                        		isJobMarkedBad = ((myFlags & (0X40)) == 0X40);
                                pinnable = ( ( myFlags & ( 0X04) ) == 0X04 );
                                pinned = ( ( myFlags & ( 0X02) ) == 0X02 );
                                
                    		}else if( iType == 8482) {
                    			// After this, backupJobStatus and backupStatus are one object, so
                    			// renaming backupJobStatus for a pinned job also renames
                    			// backupStatus.
                    			backupStatus = messageIterator.getIdNameItem();
                    			backupJobStatus = backupStatus;
                    			Object s2[] = {"BackupStatusItem ID="+backupStatus.getId()+", Name = "+backupStatus.getName()};
    	    					Logger.instance().println(s2);
                    		}else if( iType == 2025) {
                    			jobClientItem = messageIterator.getIdNameItem();
                    			Object s2[] = {"JobClientItem ID="+jobClientItem.getId()+", Name = "+jobClientItem.getName()};
    	    					Logger.instance().println(s2);
                    		}else if( iType == 9569) {
                    			workflowItem = messageIterator.getIdNameItem();
                    			Object s2[] = {"WorkflowItem ID="+workflowItem.getId()+", Name = "+workflowItem.getName()};
    	    					Logger.instance().println(s2);
                    		} else if( iType == 4305) {
								// First id is the verification state and second id the time in
								// seconds, decoded in the row builder's switch.
								jobLastVerificationStatusItem = messageIterator.getIdIdItem();
								Object s2[] = {"JOB_LAST_VERIFICATION_STATUS_ITEM ID1="+jobLastVerificationStatusItem.getFirstId()+" ID2= "+jobLastVerificationStatusItem.getSecondId()};
                        		Logger.instance().println(s2);
                        	} 
							else if (iType == 4316)
							{
							  jobLastRefreshStatusItem = messageIterator.getIdIdItem();
							  Object s2[] = {"JOB_REFRESH_STATUS_ITEM="+jobLastRefreshStatusItem.getFirstId()+jobLastRefreshStatusItem.getSecondId()};
				              Logger.instance().println(s2);
							}
							else if( iType == 4306) {
                    			jobPickedForVerificationItem = messageIterator.readInt();
                        		Object s2[] = {"JOB_PICKED_FOR_VERIFICATION_ITEM="+jobPickedForVerificationItem};
    	    					Logger.instance().println(s2);	
                        	} else if( iType == 28565) {
                                // Three longs and a trailing string; the string is read only to
                                // consume it.
                                backupFilesDownloaded = messageIterator.readLong();
                        		backupFilesFailed = messageIterator.readLong();
                        		backupSizeDownloaded = messageIterator.readLong();
                        		messageIterator.getString();
                        	}else if( iType == 22035) {
                        		// nothing to read for this item
                        	} else if( iType == 9183) {
								// -1 is shown as infinite; any other value is formatted as a date.
								retEndTime = messageIterator.readLong();
								if(retEndTime == -1)
									manualRetEndTime = StringBank.INFINITE.getI18n();
								else
                            		manualRetEndTime = Utilities.getDateString(retEndTime); 	                            
								retenditem = new DateNameItem(retEndTime,manualRetEndTime);
                        		Object s2[] = {"MANUAL_RETENTION_END_TIME_ITEM = "+manualRetEndTime};
								Logger.instance().println(s2);	
    	    				} else if(messageIterator.getItemType() == 9184) {
    	    					// Unlike the aged time below, the copied time arrives as an int
    	    					// and is widened to long.
    	    					long copiedUtcTime = messageIterator.readInt();
                            	copiedTime = Utilities.getDateString(copiedUtcTime);
                            	copiedTimeItem = Utilities.getDateNameItem(copiedTime, copiedUtcTime);
                            	Object s2[] = {"StartTime = "+copiedTime};
                            	Logger.instance().println(s2);
                            } else if( messageIterator.getItemType() == 9185) {
  	    						long autoCopyTime = messageIterator.readLong();
    	    					agedTime = Utilities.getDateString(autoCopyTime); 
    	    					Object s2[] = {"AgedTime = "+agedTime};
    	    					agedTimeItem = Utilities.getDateNameItem(agedTime, autoCopyTime);
      	    					Logger.instance().println(s2);
    	    				} else if( messageIterator.getItemType() == 9186) {
                            	totalSizeofJob = messageIterator.readLong();
                            	Object s2[] = {"TotalSizeOfJob = "+totalSizeofJob};
                            	Logger.instance().println(s2);
                            } else if(iType == 9891) {
            					estMediaSize = messageIterator.readLong();
            				} else if(iType == 9367) {
                            	// Any positive value marks extended retention; 0 or less clears
                            	// it.
                            	this.extendedRetentionJob = messageIterator.readInt() > 0;
                            	Object s2[] = {"RETENTION_FLAG_ITEM = "+extendedRetentionJob};
                            	Logger.instance().println(s2);
                            } else if( iType == 9229) {
                            	// Bit 0 marks single instancing and bit 2 a CRC check. Example: 5
                            	// (binary 101) sets both, 4 sets only the CRC flag.
                            	int copyattr = messageIterator.readInt();
                            	Object s2[] = {"JOB_COPY_ATTRIBUTES_ITEM = "+copyattr};
                            	Logger.instance().println(s2);
                            	this.bSingleInstanced = ( ( copyattr & ( 1 << 0) ) == 1 << 0 );
        						this.bCRCchecked = ((copyattr & (1 << 2)) == 1 << 2);
                            } else if(messageIterator.getItemType() == 9368) {
								// job XML info may arrive split over several items
								jobXmlInfo = jobXmlInfo + messageIterator.getUTFString();
                            } else if (iType == 16035){
                            	srmPolicyName = messageIterator.getUTFString();
                            	Logger.instance().log(Logger.INFO,this,"update"
                        			,new Object[]{"Agentless SRM Policy Name "+ srmPolicyName});
                            } else if (iType == 9492){
                            	JOB_EXTERNAL_IDENTIFIER = messageIterator.getUTFString();
                            	Logger.instance().log(Logger.INFO,this,"update"
                            			,new Object[]{"JOB_DETAIL_EXTERNAL_IDENTIFIER" + JOB_EXTERNAL_IDENTIFIER});
                            } else if(iType == 9567) {
                            	// Any positive value marks a user-retained job, which the
                            	// retention cell lists before extended retention.
                            	int retainedBy = messageIterator.readInt();
                            	this.userRetainedJob = retainedBy > 0;
                            	Object s2[] = {"JOB_RETAINED_BY_ITEM = "+retainedBy};
                            	Logger.instance().println(s2);
                            } else if( iType == 2240) {
                    			driveNameItem = messageIterator.getIdNameItem();
                    			// Each drive adds its text plus a newline; the trailing newline is
                    			// cut when the row is built.
                    			drivesNameList = drivesNameList + driveNameItem +"\n";
                    		} else if( iType == 16090) {
                    			// Each pair is read with 256 and 2048 limits and trimmed, for the
                    			// DDB move job types.
                    			destinationMediaAgentIdItem = messageIterator.getUTFString(256).trim();
                    			destinationPartitionIdItem = messageIterator.getUTFString(2048).trim();
                    		} else if( iType == 16072) {
                    			sourceMAName = messageIterator.getUTFString(256).trim();
                    			sourcePartitionPath = messageIterator.getUTFString(2048).trim();
                    		} else if( iType == 4159) {
                    			sizeOfBackup = messageIterator.readLong();
                    		} else if(messageIterator.getItemType() == 9704) {
            					isGranularPruned = messageIterator.readInt() != 0;
            				} else if( iType == 7989) {
								dataVerificationFlags = messageIterator.readInt();
                    		} else if( iType == 9649) {
                    			sidbStoreItem = messageIterator.getIdNameItem();
							}  else if(messageIterator.getItemType() == 16262) {          						
                				// Copied data size for job types 63 and 125.
                				MOUNTPATH_MOVE_DATA_COPIED_ITEM = messageIterator.readLong();
                				Logger.instance().println(new Object[]{"MOUNTPATH_MOVE_DATA_COPIED_ITEM = "+MOUNTPATH_MOVE_DATA_COPIED_ITEM});
							}else if(messageIterator.getItemType() == 2773) {
								timeToComplete = messageIterator.readLong();
								Logger.instance().println(new Object[] {"JOB_TIME_TO_COMPLETE_ITEM"+timeToComplete});								
							} else if(messageIterator.getItemType() == 9818) {
								contentIndexingPolicy = messageIterator.getIdNameItem();
								Logger.instance().println(new Object[] {"MULTINODE_CONTENT_INDEXING_POLICY_ID_NAME_ITEM: ID = "+contentIndexingPolicy.getId() +" NAME = "+contentIndexingPolicy.getName() });
								
							}
                    		else if(messageIterator.getItemType() == 9674) {
                                // Becomes the job attributes in filter type 1, where bits 0x10000
                                // and 0x8000 choose the job type label.
                                backupStatusId = messageIterator.readInt();
                        		Object s2[] = {"BACKUP_STATUS_ITEM ID="+backupStatusId};
    	    					Logger.instance().println(s2);	
                    		} else if( messageIterator.getItemType() == 2052) {
                    			// end of one job record: build the row from the collected values
                    			messageIterator.skip(4);
                    			Object s2[] = {"EndItem"};
        	    				Logger.instance().println(s2);

                    			// For type 62 the XML is cast straight to AdminJobDetailsXml. Any
                    			// decode or cast failure, or missing report info, is caught and
                    			// printed and leaves reportType unchanged.
                    			if(jobTypeIdNameItem.getId() == 62 )
							    {
									String xmlText = jobXmlInfo;
									try {
									    AdminJobDetailsXml adminJobDetailsXml = (AdminJobDetailsXml) XMLDecoder.decode(xmlText);
										reportType = adminJobDetailsXml.getSrmReportJobInfo().getSrmReportName();
									} catch (Exception e) {
											e.printStackTrace();
									}
								}
                    			else
                    			{
                    			String xmlText = jobXmlInfo;
								try {
										// Empty XML is skipped. Type 90 keeps the raw text, later
										// stored in the job as its XML string.
										if(xmlText!=null && xmlText.length() > 0 )	
										{
											if(jobTypeIdNameItem!= null && jobTypeIdNameItem.getId() == 90){
									    		jobXmlInfoForVSA = xmlText;
											}
											Object compiPolicyInfo = XMLDecoder.decode(xmlText);
											// The decoded object can be either a bare compliance
											// policy info or full job details, which also carry
											// patch-update info.
											if(compiPolicyInfo instanceof compliancePolicyJobInfo){
												compPolicyJobInfo =(compliancePolicyJobInfo)compiPolicyInfo;
												
											}
											else if(compiPolicyInfo instanceof AdminJobDetailsXml){
												AdminJobDetailsXml adminJobDetailsXml = (AdminJobDetailsXml)compiPolicyInfo;
												compPolicyJobInfo = adminJobDetailsXml.getCompPolicyJobInfo();
												jmQinetixStatus = adminJobDetailsXml.getPatchUpdateInfo();
												if(jobTypeIdNameItem != null && jobTypeIdNameItem.getId() == 17 ){
													reportType = adminJobDetailsXml.getSrmReportJobInfo().getSrmReportName();
												}
												if(jobTypeIdNameItem != null && jobTypeIdNameItem.getId() == 79 ){
												    // For type 79, Utilities.setNull is applied to the
												    // "clientsAlreadyUpdated" part of the patch-update
												    // info.
												    Utilities.setNull("clientsAlreadyUpdated" ,jmQinetixStatus);
												} else if (jobTypeIdNameItem != null && jobTypeIdNameItem.getId() == 86){
													monitoringPolicyName = adminJobDetailsXml.getPatchUpdateInfo().getMonitoringPolicyName();
													if (adminJobDetailsXml.getPatchUpdateInfo().getMonitoringPolicyType(false) != null)
														monitoringPolicyType = MonitoringType
														.getEnumByValue(adminJobDetailsXml.getPatchUpdateInfo().getMonitoringPolicyType());
												} else if (jobTypeIdNameItem != null && jobTypeIdNameItem.getId() == 113) {
													exchOnePass = adminJobDetailsXml.getExchOnePass();
												}
											}
	                                       } 								
	                                        
									} catch (Exception e) {
										e.printStackTrace();
									} 
	    							
	    							Object s3[] = {"JOB_XML_INFO_ITEM = "+reportType};
	    	    					Logger.instance().println(s3);
                    			}

                    			// Cleared so the next record's XML chunks start from empty.
                    			jobXmlInfo = "";
                    			CXJob job = new CXJob(getContext());
								// In filter type 1 every row becomes job type 11, with a label
								// chosen from the attributes. Example: attributes 0x8000 gives the
								// disaster recovery label; 0x18000 gives the failover label, since
								// 0x10000 is tested first.
								if (historyFilterType == 1) {
									job.setJobAttributes(backupStatusId);
									
									String label = ((job.getJobAttributes() & 0x10000L) == 0x10000L) ? ControlpanelStringBank.CommserveFailover.getI18n()
										: ((job.getJobAttributes() & 0x8000L) == 0x8000L)? TableStringBank.CommServe_Disaster_Recovery.getI18n()
										: StringBank.BACKUP.getI18n();
									jobTypeIdNameItem.setId(11);
									jobTypeIdNameItem.setName(label);
								}
								if(jobTypeIdNameItem.getId() == 64){
										job.setCommcell(commcellItem);
										job.setClient(item2009);
										// Nulled after hand-off so the same items are not passed
										// to the next record.
										item2009 = null;
										job.setClientDisplay(item9797);
										item9797 = null;
										job.setAppType(appType);
										if(!Utilities.isInstanceSupported(getContext(),appType.getId())){
											instItem.setName(UTF8String.emptyString);
										}
										job.setInstance(instItem);
										if(!Utilities.isBackupsetSupported(appType.getId()))
										{
											backupSetItem.setName(UTF8String.emptyString);
										}
										job.setBackupSet(backupSetItem);
										job.setSubClient(subclientItem);
										// Legal hold jobs take their storage policy name from the
										// compliance info when a legal hold phase is present.
										if(compPolicyJobInfo != null && compPolicyJobInfo.getLegalHoldPhase(false) != null){
											job.setStoragePolicy(compPolicyJobInfo.getLegalHoldPhase(false).getStoragePolicyName());
										}
								}
								if(jobTypeIdNameItem.getId() == 90){
									job.setClient(jobClientItem);
									job.setWorkflow(workflowItem);
									// The saved XML is handed over and the local cleared, so it is
									// not reused for a later record.
									job.setXmlString(jobXmlInfoForVSA);
									jobXmlInfoForVSA = null;
								
								}
								if(jobTypeIdNameItem.getId() == 80) {
									job.setReconstructdedupDB(reconstructDedupDB);
							    }
								else if(jobTypeIdNameItem.getId() == 89) {
									job.setClient(jobClientItem);
								}
								if(jobTypeIdNameItem.getId() == 113 ){
									job.setClient(jobClientItem);
									job.setBackupSet(backupSetItem);
									job.setSubClient(subclientItem);
									job.setContentIndexedItems(contentIndexedItems);
									job.setExchOnePass(exchOnePass);
								} else if(jobTypeIdNameItem.getId() == 112 ){
									job.setSubClient(subclientItem);
									job.setAppType(appType);
									job.setClient(item2009);
									item2009 = null;
									job.setClientDisplay(item9797);
									item9797 = null;
									job.setInstance(instItem);
									job.setBackupSet(backupSetItem);
								}
								job.setDriveName(driveNameItem);
								// Example: "A\nB\n" becomes "A\nB". A list without any newline is
								// not set.
								if(drivesNameList.contains("\n"))
									job.setDrivesNameList(drivesNameList.substring(0,drivesNameList.lastIndexOf("\n")));
								
								job.setJobType(jobTypeIdNameItem.getId());
								job.setReportType(reportType);
								job.setInitiatedBy(initiatedBy);
								job.setCsVersion(csVersion);
								job.setJobTypeName(jobTypeIdNameItem);
								job.setJobId(jobId);
								job.setInstallType(installType);
								job.setReconstructdedupDB(reconstructDedupDB);
								job.setExternalIdentifier(JOB_EXTERNAL_IDENTIFIER);
								job.setTotalFileDownload(backupFilesDownloaded);
								job.setFileDownloaded(backupFilesFailed);
								job.setFileSizeDownloaded(backupSizeDownloaded);                            
								// Filter type 1 rows show the backup status; filter type 0 rows
								// show the status from item 5755.
								if (historyFilterType == 1)
									job.setJobStatus(backupJobStatus);
								else
									job.setJobStatus(status);
								job.setStartedTime(Utilities.getDateNameItem(sTime, startTime, schedulePolicyCVLocalTZ)); 
								job.setEndTime(Utilities.getDateNameItem(eTime, endTime, schedulePolicyCVLocalTZ)); 
								job.setJobFailReason(failureJobReason);	
								job.setJPRParameters(jprParameters);
								job.setPendingCause(pendingCause == null ? failureJobReason : pendingCause);
						    	job.setDisabled(disabled);
						    	job.setAged(aged);
								job.setGranularPruned(isGranularPruned);
								job.setJobStartedBy(userNameforJob);
								job.setPolicyName(storagePolicyName);
								job.setSchedulePolicy(storagePolicySchPolicyName);
								storagePolicyName = "";
								storagePolicySchPolicyName = "";
								job.setSelectableForAuxCopy(isAuxCopyEnabled);
								job.setSelectedForAuxCopy(isAuxCopyInitiatedJob);
								job.setJobMarkedBad(isJobMarkedBad);
								job.setPinnableForManualRetention(pinnable);
								job.setPinnedForManualRetention(pinned);
								job.setManualRetEndTime(retenditem);
								job.setAgedTime(agedTime);
								job.setCopiedTime(copiedTime);
								job.setTotalJobData(totalSizeofJob);
								job.setEstMediaSize(estMediaSize);
								job.setSingleInstanced(this.bSingleInstanced);
								job.setCRCchecked(this.bCRCchecked);
								job.setExtendedRetention(this.extendedRetentionJob);
								job.setUserRetainedJob(this.userRetainedJob);
								if(compPolicyJobInfo != null)
									job.setCompliancePolicyInfo(compPolicyJobInfo);
								job.setJmQinetix(jmQinetixStatus);
								jmQinetixStatus = null;								
								job.setDescription(description);
								job.setContentIndexingPolicy(contentIndexingPolicy);
								if(jobTypeIdNameItem.getId() == 124){
									job.setNumOfObjects(numOfObjects);
								    job.setContentIndexedItems(contentIndexedItems);
								    job.setNumOfSkipped(numOfSkipped);
								    job.setNumOfFailures(numOfFailures);
								}
								job.setAgentlessSRMPolicyName(srmPolicyName);
								// A pinned job's displayed status is replaced by the name for
								// status code 1003.
								if(pinned){
									backupJobStatus.setName(HistoryJobStatusRenderer.getStatusName(1003));
								}
								Object s3[] = {" Pinnable: "+pinnable+ " Pinned: "+pinned};
    	    					Logger.instance().println(s3);
								// Status 100 means fully aux copied and 101 yet to be copied.
								// Every other value, including the default 0, marks the job as
								// partially copied.
								switch ( backupStatus.getId() ) {
									case 100: { job.setAuxCopied(true); break; }
									case 101: { job.setYetToBeAuxCopied(true); break; }
									default : { job.setPartiallyAuxCopied(true);}
								}								         			
    	    					// These job types carry a storage policy, a copy item and a
    	    					// content-indexing engine. Types 80 and 131 also get the SIDB
    	    					// store.
    	    					if(jobTypeIdNameItem.getId() == 53 || jobTypeIdNameItem.getId() == 80 || jobTypeIdNameItem.getId() == 131 || jobTypeIdNameItem.getId() == 103 || jobTypeIdNameItem.getId() == 112 ){
    	    		    			  job.setStoragePolicy(storagePolicy.getName());
    	    		    			  job.setArhiveGrpCopyItem(archiveGrpCpyId);
									  job.setCIEnigine(ciEngineItem);
									  if(jobTypeIdNameItem.getId() == 80 || jobTypeIdNameItem.getId() == 131){
										  job.setSidbStoreItem(sidbStoreItem);
									  }
    	    		    		  }
    	    		    		  if(jobTypeIdNameItem.getId() == 61) {  			
    	 								  job.setStoragePolicy(storagePolicy.getName());
    	    		    		  }
    	    		    		  // Aux-copy job types get the copy progress list and total size;
    	    		    		  // only types 13 and 104 also get the transfer size.
    	    		    		  if(jobTypeIdNameItem.getId() == 13 || jobTypeIdNameItem.getId() == 74 || jobTypeIdNameItem.getId() == 127 || jobTypeIdNameItem.getId() == 104 ){
    	 									job.setStoragePolicy(storagePolicy.getName());
    	 									job.setAuxCopyProgressVector((Vector)auxCopyDetailsItemInfoVector.clone());
    	 									auxCopyDetailsItemInfoVector.removeAllElements();
    	 									job.setAuxCopyTotalSize(auxCopyTotalSize);
    	 									job.setArhiveGrpCopyItem(archiveGrpCpyId);
    	 									if(jobTypeIdNameItem.getId() == 13 || jobTypeIdNameItem.getId() == 104) {
    	 										job.setTransferSize(transferSize);
    									}
    	    		    		  }
								
								if (jobTypeIdNameItem.getId() == 31
										|| jobTypeIdNameItem.getId() == 106
										|| jobTypeIdNameItem.getId() == 141) 
								{
									job.setStoragePolicy(storagePolicy.getName());
									job.setArhiveGrpCopyItem(archiveGrpCpyId);
									job.setSidbStoreItem(sidbStoreItem);
    	 							job.setDataVerificationFlags(dataVerificationFlags);
									// For DDB verification jobs, a set bit 4, 8 or 0x20 in the
									// verification flags forces the total size to 0, which later
									// makes the size cell fall back instead of showing
									// auxCopyTotalSize.
									if(job.isDDbDataVerificationJob() && ((job.getDataVerificationFlags() & 4) > 0  
											|| ((job.getDataVerificationFlags() & 8) > 0) ||
												(job.getDataVerificationFlags() & 0x20) > 0)){
    	 								job.setAuxCopyTotalSize(0);
								}
								else{
    	 								job.setAuxCopyTotalSize(auxCopyTotalSize);
								}		
								}
								else if(jobTypeIdNameItem.getId() != 10) {
							  	    		    	// Type 11, which includes every filter type 1 row,
							  	    		    	// receives database, level, destination client and
							  	    		    	// media barcode.
							  	    		    	if(jobTypeIdNameItem.getId() == 11) {
							  	    		    		job.setStoragePolicy(storagePolicy.getName());
							  	    		    		job.setDatabaseName(dbName);
							  	    		    		job.setBackupLevel(backupLevel);
							  	    		    		job.setDstClient(dstClient);
							  	    		    		job.setMediaBarcode(mediaBarcode);
							  	    		    		}
							  	    		    	else if(jobTypeIdNameItem.getId() == 20){
							  	    		    		
							  	    		    		job.setTotalMediaCount(dmaTotalCount);
							  	    		    		job.setFailedToExportMediaCount(dmaSuccessCount);
							  	    		    		job.setExportedMediaCount(dmaRemoteCount);
							  	    		    		job.setLibraryType(libraryType);
							  	    		    	}
							  	    		    	else if(jobTypeIdNameItem.getId() == 21 ) {
							  	    		    		job.setInventoryType(disasterRecoveryType);
							  	    		    		job.setLibraryType(libraryType);
							  	    		    	}else if(jobTypeIdNameItem.getId() == 99 ) {
							  	    		    		job.setStoragePolicy(storagePolicy.getName());
    	 									job.setDdbSrcMediaAgentName(sourceMAName);
    	 									job.setDdbSrcPartitionpath(sourcePartitionPath);
    	 									job.setDdbDestMediaAgentName(destinationMediaAgentIdItem);
    	 									job.setDdbDestPartitionpath(destinationPartitionIdItem);
    	 									job.setSizeOfbackup(sizeOfBackup);
									} else if(jobTypeIdNameItem.getId() == 63 || job.getJobType()== 125) {
							  	    		    		job.setDdbSrcPartitionpath(sourcePartitionPath);
    	 									job.setDdbSrcMediaAgentName(sourceMAName);
    	 									job.setDdbDestPartitionpath(destinationPartitionIdItem);
    	 									job.setDdbDestMediaAgentName(destinationMediaAgentIdItem);
    	 									job.setCopiedDatasize(MOUNTPATH_MOVE_DATA_COPIED_ITEM);
    	 									job.setSizeOfbackup(sizeOfBackup);
									job.setTimeToComplete(timeToComplete);
								}
								}
								// libraryType is never null on the shown paths unless item 2049
								// returned null, so most rows get the library type set here.
								if(libraryType != null){
    	 								job.setLibraryType(libraryType);
								}

                        		// The job type and report type cells exist only in filter type 0
                        		// without a storage-policy entity, matching the headers kept by
                        		// the constructor and setJobTypeSpecficColumns.
                        		if(this.historyFilterType != 1 && !invokedFromSP()){ 
                        			job.addElement(new BackupLevelType(jobTypeIdNameItem.getName()));                      				
                        			if(jobTypeIdNameItem.getId() == 17 )
                        				job.addElement(reportType);
                        			
                        			else
                            	job.addElement(StringBank.N_SLASH_A.getI18n());

                            				
                		}
                		// The order of these addElement calls lines up with the header order built
                		// in the constructor; adding or moving a column needs the matching change
                		// in both places.
                		job.addElement(new JobIdClass(job.getJobId(),job.getJobIdDisplayString()));
						job.addElement(job.getJobStatus());
                		job.addElement(Utilities.getDateNameItem(sTime, startTime, schedulePolicyCVLocalTZ));
                		// Dropped jobs show "not applicable" instead of an end date.
                		if(job.isJobDropped())
                			job.addElement(new DateNameItem(-1, StringBank.NOT_APPLICABLE.getI18n()));
                		else
                			job.addElement(Utilities.getDateNameItem(eTime, endTime, schedulePolicyCVLocalTZ));
                		// Only job types 89, 113, 90 and 135 fill the client cell; every other
                		// type shows "not applicable" when the column is present.
                		if(isClientNameApplicable() ) {	
                			if( jobTypeIdNameItem.getId() == 89 || jobTypeIdNameItem.getId() == 113 || jobTypeIdNameItem.getId() == 90 || jobTypeIdNameItem.getId() == 135)				
                			job.addElement(jobClientItem);
                	else
    							job.addElement(StringBank.NOT_APPLICABLE.getI18n());
                		}
                		// Backup set and subclient values appear only for type 113; other types
                		// get two "not applicable" cells.
                		if(isBackupSetAndSubclientNameApplicable()) {
                			if(jobTypeIdNameItem.getId() == 113) {
                            job.addElement(backupSetItem);
                            job.addElement(subclientItem);
                            }
                			else {
                  	    		job.addElement(StringBank.NOT_APPLICABLE.getI18n());
                  	    		job.addElement(StringBank.NOT_APPLICABLE.getI18n());
                  	    		}
                		}
                		job.addElement(userNameforJob);
                		// The link model fills the error code column, which getColumnClass maps to
                		// LinkModel.
                		job.addElement(job.getLinkModel());
						if(!invokedFromSP()){
                		job.addElement(job.getStoragePolicy());
                		// The backup size cell holds a Capacity only for job type 11; other types
                		// leave it null.
                		if(historyFilterType != 1) {
									if(job.getJobType() == 11)
										job.addElement(new Capacity(drBackupSize));
									else
										job.addElement(null);

                		}

							if(job.getJobType() == 64){
		                				if(compPolicyJobInfo != null && compPolicyJobInfo.getLegalHoldPhase(false) != null){
		                					job.addElement(compPolicyJobInfo.getLegalHoldPhase().getLegalHoldName());
		                					// The retention time is cast to int before formatting.
		                					// -1 replaces the text with "infinite".
		                					String legalHoldRetentionTime = TimeChooser.formatUnixTimeInHour((int)compPolicyJobInfo.getLegalHoldPhase().getRetainedUntil());
		                					if(compPolicyJobInfo.getLegalHoldPhase().getRetainedUntil() == -1)
		                						legalHoldRetentionTime = StringBank.INFINITE.getI18n();
		                					job.addElement(legalHoldRetentionTime);
		                				}	                				
		                				else{
		                					job.addElement(UTF8String.emptyString);
		                					job.addElement(StringBank.N_SLASH_A.getI18n());
		                				}		                				
		                			}
		                			else {
            							job.addElement(StringBank.N_SLASH_A.getI18n());
												job.addElement(StringBank.N_SLASH_A.getI18n());
                				}
						}
						// Without the data-verification license nothing in this block is appended,
						// including the total data size cell.
						if( LicenseType.instance(getContext()).isDataVerificationLicensed() ) {
							String verificationStatus = new String("");
							String verificationDate = new String("");
						if((jobLastVerificationStatusItem != null) && (historyFilterType == 1))
						{
							 job.setContentVerificationStatus(jobLastVerificationStatusItem);
							 Object s5[] = {" First ID is : "+jobLastVerificationStatusItem.getFirstId()};
							 Logger.instance().println(s5);
							 Object s2s[] = {" Second ID is : "+jobLastVerificationStatusItem.getSecondId()};
							 Logger.instance().println(s2s);
							 // First id selects the state and second id gives its time in seconds.
							 // Example: first id 5 with second id 1700000000 shows successful with
							 // that date. States 0 and 2 show not picked, and state 3 shows picked
							 // and clears the pick flag.
							 switch(jobLastVerificationStatusItem.getFirstId())
							 {
							 
							  case 0:
							  case 2:
							  verificationStatus = new String(TableStringBank.Not_picked.getI18n());
							  job.setPickDoNotPickForArchiveCheckItem(1);
							  break;

							  case 3:
									verificationStatus = new String(TableStringBank.Picked_for_verification.getI18n());
							  job.setPickDoNotPickForArchiveCheckItem(0);
							  break;

							  case 5:
							  int successDate = jobLastVerificationStatusItem.getSecondId();
							  verificationStatus = new String(StringBank.SUCCESSFUL_2.getI18n());
							  verificationDate = Utilities.getDateString(successDate);
							  job.setPickDoNotPickForArchiveCheckItem(1);
							  break;

							  case 6:
							  int failedDate = jobLastVerificationStatusItem.getSecondId();
							  verificationStatus = new String(StringBank.FAILED.getI18n());
							  verificationDate = Utilities.getDateString(failedDate);
							  job.setPickDoNotPickForArchiveCheckItem(1);
							  break;

							  case 1:
							  int expiredDate = jobLastVerificationStatusItem.getSecondId();
							  verificationStatus = new String(StringBank.EXPIRED_1.getI18n());
							  verificationDate = Utilities.getDateString(expiredDate);
							  job.setPickDoNotPickForArchiveCheckItem(1);
							  break;

							  case 4:
							  int partialSuccessDate = jobLastVerificationStatusItem.getSecondId();
							  verificationStatus = new String(StringBank.PARTIAL.getI18n());
							  verificationDate = Utilities.getDateString(partialSuccessDate);
							  job.setPickDoNotPickForArchiveCheckItem(1);
							  break;

							  default : 							  
							  Object s6[] = {"Should not have come here in this else : Haven't received jobLastVerificationStatusItem "};
							  Logger.instance().println(s6);
							  break; 
							 }
							} 
						// Appends the cells for the verification and retention headers added by
						// the constructor for licensed filter type 1, in the same order.
						if(historyFilterType == 1) {
										job.addElement(verificationStatus);
							job.addElement(verificationDate);
							job.setJobPickedForVerificationItem(jobPickedForVerificationItem);
                			job.addElement(Utilities.getDateNameItem(manualRetEndTime, retEndTime));
                			job.addElement(agedTimeItem);      
                			job.addElement(copiedTimeItem);
                			job.addElement(new Capacity(estMediaSize));
                			job.addElement(new Capacity(totalSizeofJob));
                			// User retention wins over extended retention; with neither, basic
                			// retention is shown.
                			job.addElement(job.isUserRetainedJob() ? StringBank.RETAINED_BY_USER.getI18n() : job.isExtendedRetention() ? StringBank.EXTENDED_RETENTION.getI18n() : StringBank.BASIC_RETENTION.getI18n());
                			if (job.IsSingleInstanced())
								job.addElement(StringBank.YES_1.getI18n());
							else
								job.addElement(StringBank.NO_1.getI18n());

							if (job.IsCRCchecked())
								job.addElement(StringBank.YES_1.getI18n());
							else
								job.addElement(StringBank.NO_1.getI18n());

							if(jobLastRefreshStatusItem != null)
              				{
                					verificationStatus = new String("");
                					verificationDate = new String("");
                					Object s7[] = {"Last Refresh Item First ID is : "+jobLastRefreshStatusItem.getFirstId()};
                					Logger.instance().println(s7);
                					Object s2s[] = {" Last Refresh Item Second ID is : "+jobLastRefreshStatusItem.getSecondId()};
                					Logger.instance().println(s2s); 
                					// Refresh states 0 to 4 map to not picked, picked, successful,
                					// failed and partial. Dates for states 2 to 4 are formatted in
                					// the CommServe time zone; state 1 uses the default
                					// formatting.
                					switch(jobLastRefreshStatusItem.getFirstId())
                					{

                  					case 0:
                  						verificationStatus = new String(TableStringBank.Not_picked.getI18n());
                  						job.setPickDoNotPickForJobRefreshString(0);
                  						break;

                  					case 1:
                  						verificationStatus = new String(TableStringBank.Picked_for_data_refresh.getI18n());
                  						verificationDate = Utilities.getDateString(jobLastRefreshStatusItem.getSecondId());
                  						job.setPickDoNotPickForJobRefreshString(1);
                  						break;
                  					case 2:
                  						int successDate = jobLastRefreshStatusItem.getSecondId();
                  						verificationStatus = new String(StringBank.SUCCESSFUL_2.getI18n());
                  						verificationDate = Utilities.getDateString(successDate, (SimpleTimeZone)Application.commServerTimeZone, false);
                  						job.setPickDoNotPickForJobRefreshString(0);
                  						break;
                  					case 3:
                  						int failedDate = jobLastRefreshStatusItem.getSecondId();
                  						verificationStatus = new String(StringBank.FAILED.getI18n());
                  						verificationDate = Utilities.getDateString(failedDate, (SimpleTimeZone)Application.commServerTimeZone, false);
                  						job.setPickDoNotPickForJobRefreshString(0);
                  						break;

                  					case 4:
                  						int partialSuccessDate = jobLastRefreshStatusItem.getSecondId();
                  						verificationStatus = new String(StringBank.PARTIAL.getI18n());
                  						verificationDate = Utilities.getDateString(partialSuccessDate, (SimpleTimeZone)Application.commServerTimeZone, false);
                  						job.setPickDoNotPickForJobRefreshString(0);
                  						break;
  	 				
                  					default : 							  
                  						Object s8[] = {"Should not have come here in this else : Haven't received jobLastRefreshStatusItem "};
                  						Logger.instance().println(s8);
                  						break; 						  
                					} 
                			// Uses the same parameter test as the constructor, so the two refresh
                			// cells appear exactly when their headers do.
                			if(mmConfigParamList != null)
							{
              				for(MMConfigsParam param : mmConfigParamList)
              				{
              					if(param.getName().equals("MMCONFIG_SHOW_JOB_MEDIA_REFRESH") && param.getValue() == 1)
              					{
              						job.addElement(verificationStatus);	
              						job.addElement(verificationDate);
              					}
              				}		
							}
              					}
							}
												
												// Example: a job with aux total 2048 shows
												// Capacity(2048); a type 63 job with total 0 shows
												// its backup size; any other job shows Capacity(-1).
												if(!this.isDrCopy){

													if (job.getAuxCopyTotalSize() != 0)
														job.addElement(new Capacity(auxCopyTotalSize));
													else if (jobTypeIdNameItem.getId() == 63 || job.getJobType()== 125)
														job.addElement(new Capacity(sizeOfBackup));
													else
														job.addElement(new Capacity(-1));       								
													
												}

			                  }

							// The name and type are appended only for job type 86 rows, whose XML
							// filled them; the headers exist only when jobType is the monitoring
							// value.
							if(!monitoringPolicyName.isEmpty())
							{
								job.addElement(monitoringPolicyName);
								job.addElement(monitoringPolicyType);
							}

							if(jobType == 274877906944L  || contentIndexingPolicy == null || contentIndexingPolicy.getId() > 0 ) {
								// Shows the received policy when its id is positive and N/A
								// otherwise.
								job.addElement(job.getContentIndexingPolicy().getId() > 0 ? contentIndexingPolicy : StringBank.N_SLASH_A.getI18n());
							}
							job.addElement(description);

							if ((entity != null && entity.getSidbStoreId() != 0) || isAuxCopyJobFilterType()) {

								// The cell joins the storage policy name and copy name with "/".
								job.addElement(job.getStoragePolicy() + "/" + job.getArhiveGrpCopyItem().getName());
							}

							if (isAuxCopyJobFilterType()) {
								// Example: start 1000 and end 1600 give 600 seconds; with a
								// positive total size the throughput is computed from those two
								// values. A zero or negative duration or size adds Throughput(-1,
								// false).
								long diffTime = job.getEndTimeItem().getUtcTime() - job.getStartedTimeItem().getUtcTime();
								if (diffTime > 0 && job.getAuxCopyTotalSize()>0) {
									double c = CXJob.getComputedThroughput(diffTime, job.getAuxCopyTotalSize());
									boolean backupThroughput = false;
									Throughput throughput = new Throughput((float)c, backupThroughput);
									job.addElement(throughput);
								} else {
									job.addElement(new Throughput(-1, false));
								}
							}
							
							// DR jobs with status id 3 are left out of the history
							if (!(status.getId() == 3 && drJob)){
               		// Rows are appended from this callback; the change is announced only by the
               		// type 8 message.
               		data.addElement(job);
			            if (parent != null && ! parent.isVisible())
			            	if(!flag) {
			            		((AdminJobHistoryDialog)parent).showRecords(true);
			            		flag = true;
			            	}
							}
               		Object[] s4 = {"Job " + job.getJobId() + ", get timezone: " + DateUtilities.getTimeZone().toString() + 
               				", UTCStartTime: " + startTime + ", DisplayStartTime: " + job.getStartedTime() + ", UTCEndTime: " + endTime + ", DisplayEndTime: " + job.getEndTime()};
               		Logger.instance().println(Logger.FINEST, s4);
								// Resets the per-record values so the next record in the batch
								// starts from the defaults. Values not listed here keep what the
								// last record left.
								jobTypeIdNameItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    			sTime="";
                    			reportType = "";
                    			jobId=0;status= new IdNameItem(0,"");sTime="";eTime="" ;startTime = 0 ;endTime = 0 ;
                    			dbName = StringBank.UNAVAILABLE.getI18n();
                    			mediaBarcode = "";
                    			backupLevel=0;dstClient=new IdNameItem(-1,StringBank.UNAVAILABLE.getI18n());
                    			dmaTotalCount=0;dmaRemoteCount=0;dmaSuccessCount=0;
                    			libraryType=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    			disasterRecoveryType=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    			backupStatus=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    			backupJobStatus=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    			storagePolicy=new IdNameItem(0,StringBank.UNAVAILABLE.getI18n()); pendingCause = null; jprParameters = null;
                    			description = "";
                    			drivesNameList = UTF8String.emptyString;
                    			startTime =0;
                    			endTime   =0;
                    			auxCopyTotalSize = 0;
                    			sidbStoreItem = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    			monitoringPolicyName = UTF8String.emptyString;
                    			monitoringPolicyType = null;
	                            contentIndexingPolicy = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                			}
                    		else{
                    			// Skipping by the declared size keeps the position on the next
                    			// item boundary for types this code does not know.
                    			messageIterator.skip(iSize);
                        		Object s2[] = {"UnknownItem="+iType};
        	    				Logger.instance().println(s2);
                    		}
                    	}
                    }
                    catch (IOException e) {
                    	// An IOException ends parsing of this batch; rows already appended stay in
                    	// data.
                    	Object s1[] = {e};
                    	Logger.instance().println(s1);
                    }	
                    }
				}
				break;
			default:
		    	break; 
		}
    }

	/**
	 * True when an entity with a positive storage policy id was given through getAdminJobHistory.
	 */
	private boolean invokedFromSP() {
		return (( entity != null ) && ( entity.getStoragePolicyId() > 0 ));
	}

	/**
	 * The verification status header is added only when the flag is true; the last-verified header
	 * is added on every call.
	 */
	public void setCalledFromSPCopy(boolean calledFromSPCopy) {
		this.calledFromSPCopy = calledFromSPCopy;
		if (getCalledFromSPCopy()) {   
			columnNames.add(TableStringBank.Data_Verification_Status.getI18n());
		}

		columnNames.add(TableStringBank.Last_Verified_On.getI18n());
	}

	public boolean getCalledFromSPCopy() {
		return calledFromSPCopy;
	}
	


	public long getJobTypeL() {
		return jobType;
	}

	/**
	 * Changes only the stored value; the headers are recomputed by the getAdminJobHistory
	 * overloads, not here.
	 */
	public void setJobTypeL(long jobType) {
		this.jobType = jobType;
	}
	
	public int getJobStatus() {
		return jobStatus;
	}

	public void setJobStatus(int jobStatus) {
		this.jobStatus = jobStatus;
	}

	public String getReportType() {
		return reportType;
	}

	public void setReportType(String reportType) {
		this.reportType = reportType;
	}

	/**
	 * Lets callers tell a load in progress (after refresh) from a finished one (after update's
	 * type 8 message).
	 */
	public boolean isLoadingFreshData(){
		return isLoadingFreshData;
	}

	public IContext getContext() {
		return context;
	}

	/**
	 * Maps each selection level to its history feature type; a null level gives the general
	 * ADMIN_HISTORY type.
	 */
	public FeatureType getFeatureType() {
		SelectionLevel selLev = getSelectionLevel();
		if (selLev == null)
			return FeatureType.ADMIN_HISTORY;
		else if (selLev == SelectionLevel.Commcell)
			return FeatureType.ADMIN_HISTORY_COMMCELL;
		else if (selLev == SelectionLevel.Client)
			return FeatureType.ADMIN_HISTORY_CLIENT;
		else if (selLev == SelectionLevel.SchedulePolicy)
			return FeatureType.ADMIN_HISTORY_SCHEDULEPOLICY;
		else if (selLev == SelectionLevel.MonitoringPolicy)
			return FeatureType.ADMIN_HISTORY_MonitoringPolicy;
		else if (selLev == SelectionLevel.LegalHoldNode)
			return FeatureType.ADMIN_HISTORY_LegalHoldNode;
		else if (selLev == SelectionLevel.DeDupDatabaseNode)
			return FeatureType.ADMIN_HISTORY_DeDupDatabaseNode;
		else if (selLev == SelectionLevel.DeDupStoreNode)
			return FeatureType.ADMIN_HISTORY_DeDupStoreNode;
		else if (selLev == SelectionLevel.DDBVerification)
			return FeatureType.ADMIN_HISTORY_DDBVerification;
		else if (selLev == SelectionLevel.DeviceNode)
			return FeatureType.ADMIN_HISTORY_DeviceNode;
		else
			return FeatureType.ADMIN_HISTORY;
	}

    public void setSelectionLevel(SelectionLevel selLev) {
        selectionLevel = selLev;
    }

    public SelectionLevel getSelectionLevel() {
        return selectionLevel;
    }
	
}
