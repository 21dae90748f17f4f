/*
 * Requests restore job history from the GUI server using a set of filters and turns the streamed
 * reply into a list of CXJob records. getRestoreHistory stores the filters in fields, then refresh
 * clears the list, raises the loading flag and passes those fields, with this object as observer,
 * to the server call. Replies arrive in update: a type 9 message is walked item by item, each item
 * setting a local value, until a type 2052 item builds a CXJob from the current values and adds it
 * to newListNames. A type 8 message clears the loading flag and notifies listeners, and the
 * separately set selection level picks the feature type reported for the view.
 */
package telnerex.jobmanager.jobhistory;

import telnerex.components.ListCollector;
import telnerex.components.NotesDBDatabaseObject;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.jobmanager.CXJob;
import telnerex.msgs.JobManager.BlockLvlBkpJob;
import telnerex.msgs.JobManager.GenericJobDetails;
import telnerex.msgs.JobManager.RstJobDetailsXml;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.io.IOException;
import java.util.Observable;

public class RestoreJobHistoryObserver extends ListCollector
{
    /**
     * Filter values of the last request, kept so refresh can resend the same query; they are
     * written only by the 16-argument getRestoreHistory.
     */
    long jobId ;
    /**
     * Bounds of a job id range; the shorter getRestoreHistory overload sends 0 for both.
     */
    long jobIdRange_f;
    long jobIdRange_t;
    int commcelid;
    int clientGroupId;
    int clientId;
    int dstClientId;
    int appTypeId;
    int instanceId;
    int backupSetId;
    int maxNum;
    int jobStatus;
    int startTime;
    int endTime;
    /**
     * True from refresh until a type 8 reply arrives in update; a type 9 reply alone does not
     * clear it.
     */
    private boolean loadingData;
    private int taskId;
    private int subTaskId;
    
    public enum SelectionLevel
    {
    	Commcell,
    	Client,
    	ClientGroup,
        Instance_Agent,
        Backupet,
        SchedulePolicy
    }
    /**
     * Stays null until setSelectionLevel is called, in which case getFeatureType falls back to the
     * generic restore history type.
     */
    private SelectionLevel selectionLevel;
    
    public RestoreJobHistoryObserver(IContext context)
    {
        // The list starts empty; jobs are added only when update parses a type 9 reply.
        super(context, 0);
    }
    
    /**
     * Returns the client id filter of the last request; the index argument does not change the
     * result.
     */
    public int getClientId(int index)
    {
        return clientId;
    }
    
    public int getAppTypeId()
    {
        return appTypeId;
    }
    
    public int getJobStatus()
    {
        return jobStatus;
    }
    
    /**
     * Same query as the full overload with both job id range bounds set to 0, so only the
     * single-job and other filters apply.
     */
    public void getRestoreHistory(long jobId, int commcelid, int clientGroupId, int clientId, 
                               int appTypeId, int instanceId, int backupSetId, int maxNum,
                               int jobStatus, int startTime, int endTime, int dstClientId, int taskId, int subTaskId)
    {
        getRestoreHistory(jobId,0,0,commcelid,clientGroupId,clientId,appTypeId, instanceId, 
                backupSetId, maxNum, jobStatus, startTime, endTime, dstClientId, taskId, subTaskId);
    }
    
    public void getRestoreHistory(long jobId, long jobIdRange_f, long jobIdRange_t, int commcelid, int clientGroupId, int clientId,
            int appTypeId, int instanceId, int backupSetId, int maxNum,
            int jobStatus, int startTime, int endTime, int dstClientId, int taskId, int subTaskId)
    {
        // All filters must be stored before refresh runs, because refresh reads the fields and not
        // these parameters.
        this.jobId = jobId;
        this.jobIdRange_f = jobIdRange_f;
        this.jobIdRange_t = jobIdRange_t;
        this.commcelid = commcelid;
        this.clientGroupId = clientGroupId;
        this.clientId = clientId;
        this.appTypeId = appTypeId;
        this.instanceId = instanceId;
        this.backupSetId = backupSetId;
        this.maxNum = maxNum;
        this.jobStatus = jobStatus;
        this.startTime = startTime;
        this.endTime = endTime;
        this.dstClientId = dstClientId;
        this.taskId = taskId;
        this.subTaskId = subTaskId;
        
        //request data
        refresh();
    }

    /**
     * Can be called again on its own to repeat the last query with the stored filters.
     */
    public void refresh() {
        // Clearing first means the list stays empty while a new query is in flight, instead of
        // showing the previous results.
        newListNames.clear();
        loadingData = true;
        // Passing this object as the last argument makes update receive the server replies for
        // this query.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().getRestoreHistory(jobId,
                jobIdRange_f, jobIdRange_t, commcelid, 
                clientGroupId, clientId, appTypeId, instanceId, backupSetId, maxNum,
                jobStatus,startTime,endTime, dstClientId,taskId,subTaskId, this);
    }
    
    /**
     * Lets callers tell an empty list that is still loading from one whose reply has fully
     * arrived.
     */
    public boolean isLoadingFreshData()
    {
    	return loadingData;
    }

    public void update(Observable observable, Object object)
    {
        // The observed object is expected to be a GUIMessageIterator; anything else fails the cast
        // with a ClassCastException.
        GUIMessageIterator guiMsg = (GUIMessageIterator) object;
        
        switch(guiMsg.getType())
        {
            case 8:
                // Type 8 only ends the load: the list itself was filled by an earlier type 9
                // reply, so listeners are told here and not after parsing.
                loadingData = false;
                informListener();
                // The status bar may be absent, so its progress is reset only when one exists.
                if(RuntimeContext.instance().getStatusBar()!=null)
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                break;

            case 9:
                try
                {
                    Object[] tempdata = {"noOfItems=",(guiMsg.getNoOfItems())};
                    Logger.instance().println(tempdata);
                    // These locals hold the latest value seen for each job field; a value applies
                    // to every job built after it until another item replaces it or the 2052
                    // branch resets it.
                    long jobId = 0;
                    
                    long stubRecallId = 0;
                    String stubRecallName = "";
                    int jobInitiatedFrom = 0;
                    int csVersionId = 0;
                    
                    // App type, instance and backup set start as placeholder items with id 0 and
                    // localized text, so a job without those items still shows a name.
                    IdNameItem appType = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    IdNameItem instname = new IdNameItem(0,StringBank.NOT_APPLICABLE.getI18n());
                    IdNameItem bkpset = new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                    // Client items stay null until their items arrive and are passed to the job as
                    // null if they never do.
                    IdNameItem client = null;
                    IdNameItem clientDispName = null;
                    IdNameItem destClient = null;
                    IdNameItem destClientDispName = null;
                    IdNameItem jobStatus = new IdNameItem(0,"");
                    
                    String duration= null;
                    String serverStartTime = null;
                    String serverEndTime = null;
                    long startTime = 0;
                    long endTime = 0;
                    long bytesUncompressed = 0;
                    long bytesCompressed = 0;
                    long failures =0;
                    long skipped = 0;
                    long successes = 0;
                    long objects = 0;
                    
                    // Fail reason is also the fallback pending cause, so it starts empty rather
                    // than null.
                    String failReason = UTF8String.emptyString;
                    
                    IdNameItem iJPRParam = null;
                    String pendingCause = null;
                    String jobStartedBy = UTF8String.emptyString;
                    
                    IdNameItem rstjobtype = new IdNameItem(0,"");
                    String stubRestorePath = UTF8String.emptyString;
                    String jobDescription = "";
                    String jobDetailExtIdentifier = "";// default value is empty
                    // allowOperations starts true and is only cleared by bit 0x40 of a 9564 item.
                    boolean isPerformanceJob = false; 
                    boolean allowOperations = true;
                    boolean isBlkVolumeLevelRestore = false;
                    boolean isDBBlkLevelTableRestore = false;
                    
                    // Both stay null unless a 9368 XML item carries them, and they are not reset
                    // between jobs, so later jobs reuse the last ones decoded.
                    GenericJobDetails genericJobDetails = null;
                    BlockLvlBkpJob blkLevelJob=null;
                    // Both policy names are cleared after each job is built, so they never carry
                    // over to the next job.
                    String policyName = "";
                    String schedulePolicy = "";
                    
                    // Throughput 
                    float readThroughput = 0.0f;
                    // Throughput and timing values are decoded from raw int bits and reset to 0
                    // after each job is built.
                    float writeThroughput = 0.0f;
                    float writeNetThroughput = 0.0f;
                    float sidbLookupTime = 0.0f;
                    float avgRdMediaTime = 0.0f;
                    float avgSidbLookupTime = 0.0f;
                    float avgWrMediaTime = 0.0f;
                    float avgWrNetTime = 0.0f;
                    
                    // Each type 9 reply rebuilds the list from empty, so a second reply replaces
                    // earlier results instead of appending to them.
                    newListNames.clear();
                    while(guiMsg.next())
                    {
                        int type = guiMsg.getItemType();
                        // A 2052 item closes one job: every value read since the previous 2052
                        // item, plus carried-over values, goes into a new CXJob.
                        if(type == 2052)
                        {
                            CXJob job = new CXJob(getContext());
                            job.setJobId(jobId);
                            job.setExternalIdentifier(jobDetailExtIdentifier);
                            job.setInitiatedBy(jobInitiatedFrom);
                            job.setCsVersion(csVersionId);
                            job.setClient(client);
                            job.setClientDisplay(clientDispName);
                            job.setDstClientDisplay(destClientDispName);
                            job.setAppType(appType);
                            // for Notes DB/Doc, drop everything after the DB separator
                            if (GUIMessage.isNotesDb(appType.getId())
                                    || GUIMessage.isNotesDoc(appType.getId())) {
                                String n = instname.getName();
                                int idx  = n.indexOf(NotesDBDatabaseObject.DB_SEPARATOR);
                                // When the separator is absent the instance name is kept whole;
                                // when present, only the text before it remains.
                                if (idx != -1)
                                    instname.setName(n.substring(0,idx));                                
                            }
                            // Names are blanked rather than removed, so the job still gets the
                            // item and its id, but with an empty name.
                            if (!Utilities.isInstanceSupported(getContext(), appType.getId()))
                                instname.setName(UTF8String.emptyString);
                            if (!Utilities.isBackupsetSupported(appType.getId()))
                                bkpset.setName(UTF8String.emptyString);
                            
                            // Copied before being cleared so each job keeps only the policy names
                            // sent in its own items.
                            job.setPolicyName(policyName);
                            job.setSchedulePolicy(schedulePolicy);
                            policyName = "";
                            schedulePolicy = "";
                            
                            job.setInstance(instname);
                            job.setBackupSet(bkpset);
                            job.setDstClient(destClient);
                            job.setJobStatus(jobStatus);
                            // Without a duration item the job keeps whatever default CXJob has,
                            // since null is never passed.
                            if(duration!=null)
                                job.setDuration(duration);
                            // Both the server time string and the numeric time are handed over,
                            // and Utilities.getDateNameItem builds the displayed date from them.
                            job.setStartedTime(Utilities.getDateNameItem(serverStartTime, startTime));
                            job.setEndTime(Utilities.getDateNameItem(serverEndTime, endTime));
                            job.setBytesUncompressed(bytesUncompressed);
                            job.setBytesCompressed(bytesCompressed);
                            job.setNumOfObjects(objects);
                            job.setNumOfSuccess(successes);
                            job.setNumOfFailures(failures);
                            job.setNumOfSkipped(skipped);
                            job.setJobTypeName(rstjobtype);
                            job.setStubRestorePath(stubRestorePath);
                            job.setDescription(jobDescription);
                            job.setStubRecallName(stubRecallName);
                            job.setStubRecallId(stubRecallId);
                            job.setJobFailReason(failReason);
                            job.setJPRParameters(iJPRParam);
                            // Uses the fail reason when no pending cause item has arrived; since
                            // pendingCause is never reset, once set it also applies to later jobs.
                            job.setPendingCause( pendingCause == null ?failReason:pendingCause);
                            job.setJobStartedBy(jobStartedBy);
                            job.setIsPerformaceJob(isPerformanceJob);
                            job.setAllowOperations(allowOperations);
                            job.setGenericJobDetails(genericJobDetails);
                            
                            job.setBlockLvlDeatils(blkLevelJob);
                            job.setBlockVolumelevelRestoreFlag(isBlkVolumeLevelRestore);
                            job.setDbBlockLevelTableRestore(isDBBlkLevelTableRestore);
                            
                            // Throughput 
                            job.setReadThroughput(readThroughput);
                            job.setWriteThroughput(writeThroughput);
                            job.setNetworkThroughput(writeNetThroughput);
                            job.setSidbLookupTime(sidbLookupTime);

                            job.setReadAverageGetTime(avgRdMediaTime);
                            job.setSidbAverageGetTime(avgSidbLookupTime);
                            job.setWriteAverageGetTime(avgWrMediaTime);
                            job.setNetworkAverageGetTime(avgWrNetTime);
                            
                            // The job is added at once, so an IOException later in the reply
                            // leaves the jobs parsed so far in the list.
                            newListNames.add(job);
                            
                            // Only job id, backup set, times and throughput values are reset here;
                            // client, app type, instance, status, counters, duration and the
                            // others carry over to the next job unless new items replace them.
                            jobId = 0;
                            // A fresh item is created because the old one was handed to the job;
                            // instname is not replaced, so jobs without their own instance item
                            // share the same item object.
                            bkpset =  new IdNameItem(0,StringBank.UNAVAILABLE.getI18n());
                            startTime = 0;
                            endTime = 0;                            
                            readThroughput = 0.0f;
                            writeThroughput = 0.0f;
                            writeNetThroughput = 0.0f;
                            sidbLookupTime = 0.0f;
                            avgRdMediaTime = 0.0f;
                            avgSidbLookupTime = 0.0f;
                            avgWrMediaTime = 0.0f;
                            avgWrNetTime = 0.0f;
                        }
                        else if(type == 3830)
                        {
                            // Stub recall id and name are not reset after a job, so they carry
                            // over like the other unreset values.
                            stubRecallId  = guiMsg.readLong();
                        }
                        else if(type == 3831)
                        {
                            stubRecallName  = guiMsg.getUTFString();
                        }           
                        else if(type == 2180)
                        {
                            // The value read here becomes the id of the next job built by a 2052
                            // item.
                            jobId = guiMsg.readLong();
                            Object[] tempobj1 = {"JOB_ID_ITEM = ", Long.toString(jobId)};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4302)
                        {
                            jobInitiatedFrom = guiMsg.readInt();
                            Object[] tempobj1 = {"JOB_INITIATED_FROM_ITEM = ", jobInitiatedFrom};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 9067)
                        {
                            csVersionId = guiMsg.readInt();
                            Object[] tempobj1 = {"CS_VERSION_ID_ITEM = ", csVersionId};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4303)
                        {
                            // Also used as the pending cause for the job when no 2029 item has
                            // been read.
                            failReason = guiMsg.getUTFString();
                            Object[] tempobj1 = {"Job Fail Reason = "+ failReason};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 2071)
                            iJPRParam = guiMsg.getIdNameItem();   
                        
                        else if(type == 2029)
                        {
                        	// Only the name of the received item is kept; its id is dropped.
                        	pendingCause = guiMsg.getIdNameItem().getName();
                        }
                        
                        else if(type == 2758)
                        {
                        	jobStartedBy = guiMsg.getUTFString();
                        	Object[] tempobj1 = { "USER_NAME_FOR_JOB="+ type +", id="+ jobStartedBy};
                            Logger.instance().println(tempobj1);
                        }
                        
                        else if(type == 2352)
                        {
                            client = guiMsg.getIdNameItem();
                            Object[] tempobj1 = {"SOURCE_CLIENT_ITEM = ", client};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 9797)
                        {
                            clientDispName = guiMsg.getIdNameItem();
                            Object[] tempobj1 = {"ITEM_CLIENT_DISPLAY_NAME = ", clientDispName};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 9826)
                        {
                            destClientDispName = guiMsg.getIdNameItem();
                            Object[] tempobj1 = {"ITEM_DEST_CLIENT_DISPLAY_NAME = ", destClientDispName};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 2351)
                        {
                            destClient = guiMsg.getIdNameItem();
                            Object[] tempobj1 = {"DESTINATION_CLIENT_ITEM = ", destClient};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 2230)
                        {
                            // The app type read here also decides the Notes separator trimming,
                            // the instance and backup set blanking and the 9713 check for the job
                            // being built.
                            appType = guiMsg.getIdNameItem();
                            Object[] tempobj1 = {"APP_TYPE_ITEM = ", appType};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 2011)
                        {
                            instname = guiMsg.getIdNameItem();
                            Object[] tempobj1 = {"INSTANCE_ITEM = ", instname};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 2012)
                        {
                            // The item replaces the placeholder for this job; the 2052 branch puts
                            // a fresh placeholder back afterwards.
                            bkpset = guiMsg.getIdNameItem();
                            // This check uses the appTypeId filter field from the request, not the
                            // app type item of the current job.
                            if (GUIMessage.isImageIDA(appTypeId)) {
                                bkpset.setName("");
                            }
                            Object[] tempobj1 = {"BACKUP_SET_ITEM = ", bkpset};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4151)
                        {
                            // The log line is written before the rename, so it shows the name as
                            // received from the server.
                            jobStatus = guiMsg.getIdNameItem();
                            Object[] tempobj1 = {"STATUS_ITEM = ", jobStatus};
                            Logger.instance().println(tempobj1);
                            // The displayed status name comes from JobHistoryStatus looked up by
                            // the status id, replacing the name sent by the server.
                            jobStatus.setName(JobHistoryStatus.getStatusDesc(jobStatus.getId()));
                        }
                        else if(type == 4152)
                        {
                            duration = guiMsg.getUTFString();
                            Object[] tempobj1 = {"DURATION_ITEM = ", duration};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4153)
                        {
                            // Server time strings are not reset between jobs, so a job without its
                            // own string reuses the previous one.
                            serverStartTime = guiMsg.getUTFString();
                            Object[] tempobj1 = {"SERVER_START_TIME_ITEM = ", serverStartTime};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4154)
                        {
                            serverEndTime = guiMsg.getUTFString();
                            Object[] tempobj1 = {"SERVER_END_TIME_ITEM = ", serverEndTime};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4201)
                        {
                            // Start and end times are read as int values and widened into the long
                            // locals.
                            startTime = guiMsg.readInt();
                            Object[] tempobj1 = {"START_TIME_ITEM = ", startTime};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4202)
                        {
                            endTime = guiMsg.readInt();
                            Object[] tempobj1 = {"END_TIME_ITEM = ", endTime};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4159)
                        {
                            // Byte and object counters are not reset after a job, so a job without
                            // these items repeats the previous job's counts.
                            bytesUncompressed = guiMsg.readLong();
                            Object[] tempobj1 = {"BYTES_UNCOMPRESSED_ITEM = ", Long.toString(bytesUncompressed)};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4160)
                        {
                            bytesCompressed = guiMsg.readLong();
                            Object[] tempobj1 = {"BYTES_COMPRESSED_ITEM = ", Long.toString(bytesCompressed)};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4161)
                        {
                            objects = guiMsg.readLong();
                            Object[] tempobj1 = {"OBJECTS_ITEM = ", Long.toString(objects)};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4162)
                        {
                            successes = guiMsg.readLong();
                            Object[] tempobj1 = {"SUCCESSES_ITEM = ", Long.toString(successes)};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4163)
                        {
                            failures = guiMsg.readLong();
                            Object[] tempobj1 = {"FAILURES_ITEM = ", Long.toString(failures)};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 4167)
                        {
                            skipped = guiMsg.readLong();
                            Object[] tempobj1 = {"SKIPPED_ITEM = ", Long.toString(skipped)};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 2023)
                        {
                            // Passed to the job as its job type name; it carries over to later
                            // jobs until another 2023 item arrives.
                            rstjobtype = guiMsg.getIdNameItem();
                            Object[] tempobj1 = {"JOB_SUMMARY_OPERATION_ITEM="+ type +", id="+ rstjobtype.getId() +", name="+ rstjobtype.getName()};
                            Logger.instance().println(tempobj1);
                        }                  
                        else if(type == 2774)
                        {
                            stubRestorePath = guiMsg.getUTFString();
                            Object[] tempobj1 = {"DM_STUB_RESTORE_PATH = ", stubRestorePath};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 2407)
                        {
                            jobDescription = guiMsg.getUTFString();
                            Object[] tempobj1 = {"USER_DESCRIPTION_ITEM = ", jobDescription};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 9492){
                        	// Defaults to an empty string and, once set, also applies to later
                        	// jobs because it is never reset.
                        	jobDetailExtIdentifier=guiMsg.getUTFString();
                        	Object[] tempobj1 = { "JOB_DETAIL_EXTERNAL_IDENTIFIER = ", jobDetailExtIdentifier };
                    		Logger.instance().println(tempobj1);
                        }
                        else if(type == 2135)
                        {
                        	isPerformanceJob = guiMsg.readBool();
                            Object[] tempobj1 = {"PERFORMANCE_JOB = ", isPerformanceJob};
                            Logger.instance().println(tempobj1);
                        }
                        else if(type == 9701)
                        {
                            // A null item leaves the policy name empty instead of failing.
                            IdNameItem pIdNameItem = guiMsg.getIdNameItem();
                           
                            policyName = "";
                            if(pIdNameItem != null )
                            	policyName = pIdNameItem.getName();              
                        }
                        else if(type == 9702)
                        {
                        	IdNameItem schedulPolicyNameItem  = guiMsg.getIdNameItem();
                        	
                            schedulePolicy = "";
                            if(schedulPolicyNameItem != null )
                            	schedulePolicy = schedulPolicyNameItem.getName();
                        }
                        else if(type == 9368)
                        {
                            // The string is read before parsing so the message stream advances
                            // even when decoding fails.
                            String xmlStr = guiMsg.getUTFString();
                            try
                            {
                                // An empty string is skipped without decoding; decoded objects
                                // that are not RstJobDetailsXml are ignored.
                                if (xmlStr.length() > 0) {
                                    Object obj = XMLDecoder.decode(xmlStr);
                                    if (obj instanceof RstJobDetailsXml) {
                                    	RstJobDetailsXml rstJobXml = (RstJobDetailsXml)obj;
                                        // Each part is taken only when present, so an XML item
                                        // without it keeps the value from an earlier job.
                                        if (rstJobXml.getGenericJobDetails(false) !=null) {
                                        	genericJobDetails = rstJobXml.getGenericJobDetails();
                                        }
                                        if(rstJobXml.getBlkLevelJob(false) != null ) {
                                        	blkLevelJob = rstJobXml.getBlkLevelJob();
                                        }
                                    }
                                }
                            }
                            catch ( Exception e )
                            {
                                // Decode errors are printed and parsing continues with the next
                                // item, so one bad XML item does not drop the reply.
                                e.printStackTrace();
                            }                              
                            Object[] tempobj1 = {"JOB_XML_INFO_ITEM = " + xmlStr};
                            Logger.instance().println(tempobj1);
                        }                      
                        else if (type == 9564)
                        {
                        	// One long carries several flags, tested by bit mask; for 0x840, bit
                        	// 0x40 is set so allowOperations becomes false, bit 0x800 is set so
                        	// the volume-level flag is true, and bit 0x2000 is clear so the
                        	// table-level flag is false.
                        	long  jmrst_is_blk_volume_level =  (guiMsg.readLong());
                        	allowOperations = (jmrst_is_blk_volume_level & 0x40) == 0;
                        	isBlkVolumeLevelRestore = ((jmrst_is_blk_volume_level & 0x800) !=0);
                        	Object[] o = { "JMRST_IS_BLK_VOLUME_LEVEL = ", isBlkVolumeLevelRestore
                                   };
                            Logger.instance().println(o);
                            
                            // The table-level flag set here is what the 9713 branch checks next,
                            // so this item must arrive before it for that branch to act.
                            isDBBlkLevelTableRestore =  ((jmrst_is_blk_volume_level & 0x2000) !=0);
                            Object[] o1 = { "JMRST_DB_TABLE_LEVEL_RESTORE =" + isDBBlkLevelTableRestore
                                   };
                            Logger.instance().println(o1);
                        	
                        }else if (this.itemType == 9713L){
                        	// only for PGSQL restores already flagged as table level
                        	if (appType.getId() == 125 && isDBBlkLevelTableRestore) {
                        		// The flag is only kept true when the int read here is non-zero;
                        		// with app type id 125 and the flag already false, no int is read
                        		// in this branch.
                        		isDBBlkLevelTableRestore =  (guiMsg.readInt() != 0); // storing the result of 'is  FS/DBParts?' in 'isDBBlkLevelTableRestore'
                        		Object[] o1 = { "POSTGRESRSTOPTION_IS_FS_BACKUP_SET_RESTORE_ITEM =" + isDBBlkLevelTableRestore};
                        		Logger.instance().println(o1);
                        	}
                        }else if(type == 9834) {
                        	int readThroughputInt = guiMsg.readInt();
                        	// The int carries the raw IEEE 754 bits of a float, not a number to
                        	// convert, so 0x3F800000 becomes 1.0f rather than 1065353216.
                        	readThroughput = Float.intBitsToFloat(readThroughputInt);
                        	Object[] o1 = { "readThroughput, readThroughput = " + readThroughput  };
                    		Logger.instance().println(o1);
                        }else if(type == 9835) {
                        	int wrThroughputInt = guiMsg.readInt();
                        	// Same bit reinterpretation as the read throughput; the value is reset
                        	// to 0 after each job.
                        	writeThroughput = Float.intBitsToFloat(wrThroughputInt);
							Object[] o1 = { "writeThroughput, writeThroughput = "
									+ writeThroughput };
                    		Logger.instance().println(o1);
                        }else if(type == 9836) {
                        	int writeNetThroughputInt = guiMsg.readInt();
                        	writeNetThroughput = Float.intBitsToFloat(writeNetThroughputInt);
							Object[] o1 = { "networkThroughput, networkThroughput = "
									+ writeNetThroughput };
                    		Logger.instance().println(o1);
                        }else if(type == 9837) {
                        	int sidbLookupTimeInt = guiMsg.readInt();
                        	sidbLookupTime = Float.intBitsToFloat(sidbLookupTimeInt);
							Object[] o1 = { "sidbLookupJob, sidbLookupJob = "
									+ sidbLookupTime };
                    		Logger.instance().println(o1);
                        }else if(type == 9840) {
                        	// The average time values follow the same int-bits-to-float decoding
                        	// as the throughput values.
                        	int avgRdMediaTimeInt = guiMsg.readInt();
                        	avgRdMediaTime = Float.intBitsToFloat(avgRdMediaTimeInt);
							Object[] o1 = { "readAverageGetTime, readAverageGetTime = "
									+ avgRdMediaTime };
                    		Logger.instance().println(o1);
                        }else if(type == 9841) {
                        	int avgWrMediaTimeInt = guiMsg.readInt();
                        	avgWrMediaTime = Float.intBitsToFloat(avgWrMediaTimeInt);
							Object[] o1 = { "writeAverageGetTime, writeAverageGetTime = "
									+ avgWrMediaTime };
                    		Logger.instance().println(o1);
                        }else if(type == 9842) {
                        	int avgWrNetTimeInt = guiMsg.readInt();
                        	avgWrNetTime = Float.intBitsToFloat(avgWrNetTimeInt);
							Object[] o1 = { "networkAverageGetTime, networkAverageGetTime = "
									+ avgWrNetTime };
                    		Logger.instance().println(o1);
                        } else if(type == 9843) {
                        	int avgSideLookupTimeaInt = guiMsg.readInt();
                        	avgSidbLookupTime = Float.intBitsToFloat(avgSideLookupTimeaInt);
							Object[] o1 = { "sidbAverageGetTime, sidbAverageGetTime = "
									+ avgSidbLookupTime };
                    		Logger.instance().println(o1);
                        }
                    }
                }
                catch(IOException e){e.printStackTrace();}
                // Progress is reset after parsing even when an IOException stopped the loop early.
                if(RuntimeContext.instance().getStatusBar()!=null)
                    RuntimeContext.instance().getStatusBar().setProgress(0);
                break;
        }
    }

	/**
	 * Returns the client id filter of the last request, the same value as the indexed getter.
	 */
	public int getClientId() {
		return clientId;
	}

	public int getInstanceId() {
		return instanceId;
	}

	public int getBackupSetId() {
		return backupSetId;
	}

	public SelectionLevel getSelectionLevel() {
		return selectionLevel;
	}

	/**
	 * Each of the six selection levels maps to its own feature type; null, and any level without a
	 * branch, gives the generic restore history type.
	 */
	public telnerex.cte.component.dock.Feature.FeatureType getFeatureType() {
		
		SelectionLevel selLvl = getSelectionLevel();
		if(selLvl == null) {
			return telnerex.cte.component.dock.Feature.FeatureType.RESTORE_HISTORY;
		}
		else if(selLvl == SelectionLevel.Instance_Agent) {
			return telnerex.cte.component.dock.Feature.FeatureType.RESTORE_HISTORY_AGENT;
		} else if(selLvl == SelectionLevel.Backupet) {
			return telnerex.cte.component.dock.Feature.FeatureType.RESTORE_HISTORY_BACKUPSET;
		}else if(selLvl == SelectionLevel.SchedulePolicy) {
			return telnerex.cte.component.dock.Feature.FeatureType.RESTORE_HISTORY_SCHEDULEPOLICY;
		}else if(selLvl == SelectionLevel.Commcell) {
			return telnerex.cte.component.dock.Feature.FeatureType.RESTORE_HISTORY_COMMCELL;
		}else if(selLvl == SelectionLevel.Client) {
			return telnerex.cte.component.dock.Feature.FeatureType.RESTORE_HISTORY_CLIENT;
		}else if(selLvl == SelectionLevel.ClientGroup) {
			return telnerex.cte.component.dock.Feature.FeatureType.RESTORE_HISTORY_CLIENTGROUP;
		}
		return telnerex.cte.component.dock.Feature.FeatureType.RESTORE_HISTORY;
	}

	/**
	 * Does not trigger a new query; it only changes the feature type reported by getFeatureType.
	 */
	public void setSelectionLevel(SelectionLevel selectionLevel) {
		this.selectionLevel = selectionLevel;
	}
}
