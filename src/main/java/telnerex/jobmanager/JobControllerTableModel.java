/*
 * Backs the job controller table: each row is a CXJob, and columns are localized header strings
 * built once at class load, with a parallel list of key names used to identify columns. Jobs leave
 * the table in three ways: a direct removeJob call, a ticker expiring through timeUp, or a batch
 * of completed jobs. Every path goes through removeJob, which finds the row by job id, removes it
 * when present, tells frame listeners the count changed and notifies the job's observer. Row
 * removals are wrapped in notifyTakeSnaphot and notifyApplySnaphot so selection listeners can save
 * and restore the selection around the change. getColumnClass maps each header to a value class.
 * Static helpers report which job fields apply to a given type id.
 */
package telnerex.jobmanager;

import com.jidesoft.grid.ColumnIdentifierTableModel;

import telnerex.CX;
import telnerex.components.StringBank;
import telnerex.components.TickerListener;
import telnerex.components.Utilities;
import telnerex.components.filter.DurationType;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.component.table.decorator.ProgressValue;
import telnerex.cte.component.table.filter.AgentType;
import telnerex.cte.component.table.filter.BackupLevelType;
import telnerex.cte.component.table.filter.ClientGroupType;
import telnerex.cte.component.table.filter.ClientType;
import telnerex.cte.component.table.filter.CompanyType;
import telnerex.cte.component.table.filter.JobInitiationType;
import telnerex.cte.component.table.filter.JobOperationType;
import telnerex.cte.component.table.filter.JobPhaseType;
import telnerex.cte.component.table.filter.JobStatusType;
import telnerex.cte.component.table.filter.MediaAgentType;
import telnerex.cte.component.table.filter.StoragePolicyType;
import telnerex.cte.component.table.filter.UserType;
import telnerex.cte.net.DateNameItem;
import telnerex.cte.util.Logger;
import telnerex.dialog.JobIdClass;
import telnerex.jobmanager.columnsview.JobControllerColumnsView;
import telnerex.net.IdNameItem;
import telnerex.net.JobStatusSummary;
import telnerex.net.LongIdNameItem;
import telnerex.schedule.ScheduleStringBank;
import telnerex.table.AlertSeverityJobPriority;
import telnerex.table.SelectionSnapshotInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Rows live in the inherited dataVector, with each element cast to CXJob. Display names live in
 * the inherited columnIdentifiers. Most methods here read those vectors directly rather than
 * through the table model accessors.
 */
public class JobControllerTableModel extends DefaultTableModel implements TickerListener, ColumnIdentifierTableModel {
    /**
     * Localized headers, assigned in the second static block when the class loads. getColumnClass
     * and initSelectedColumns match columns by these exact strings, so the text is computed once
     * and kept for the life of the class.
     */
    public static final String JOB_ID;
    public static final String ALERT_LEVEL;
    public static final String SRC_CLIENT_COMPUTER;
    public static final String DEST_CLIENT_COMPUTER;
    public static final String IDATAAGENT;
    public static final String INSTANCE;
    public static final String BACKUPSET;
    public static final String SUBCLIENT;
    public static final String STORAGE_POLICY;
    public static final String MEDIA_AGENT;
    public static final String USER;
    public static final String OPERATION;
    public static final String PRIORITY;
    public static final String PHASE;
    public static final String STATUS;
    public static final String START;
    public static final String ELAPSED;
    public static final String PROGRESS;
    public static final String DRIVES_BEING_USED;
    public static final String JOB_TYPE;
    public static final String LIBRARIES_BEING_USED;
    public static final String PROTECTION_TYPE;
    public static final String LAST_UPDATE_TIME;
    public static final String ERROR_CODE;
    public static final String TRANSFERRED;
    public static final String APPLICATION_SIZE;
    public static final String TIME_TO_COMPLETION;
    public static final String PENDING_CATEGORY;
    public static final String PENDING_REASON;
    public static final String ALERT;
    public static final String JOB_STARTED_FROM;
    public static final String JOB_RETRY_INTERVAL;
    public static final String JOB_RETRY_NUMBER;
    public static final String USER_DESCRIPTION;
    public static final String SYSTEM_STATE;
    public static final String EXTENDED_RETENTION_JOBS;
    public static final String ATTEMPT_START_TIME;
    public static final String AVERGE_THROUGHPUT;
    public static final String CURRENT_THROUGHPUT;
    public static final String COMM_CELL;

    public static final String SCHEDULE_NAME;
    public static final String CLIENT_GROUP;
    public static final String DDB_STORE_NAME;
    public static final String COPY_NAME;
    public static final String TOTAL_DATA_TO_PROCESS;
    public static final String TOTAL_DATA_PROCESSED;
    public static final String TOTAL_ITEMS_PROCESSED;
    public static final String Source_MediaAgent;
    public static final String  Content_Indexing_Policy;
    public static final String  NETWORK_GATEWAY;
    public static final String COMPANY_NAME;
    public static final String LOAD;
    /**
     * Initialized inline, which Java runs in textual order before the static blocks further down.
     * Both values therefore exist by the time COLUMN_NAMES is built from them.
     */
    public static final String STREAMS_CONSUMED = JobmanagerStringBank.Number_of_Readers_in_use.getI18n();
    public static final String STREAMS_REQUESTED = JobmanagerStringBank.Maximum_number_of_Readers.getI18n();

    /**
     * Public flag that is true only while removeJob runs, so code reacting to the rows-deleted
     * event fired inside removeJob can tell the change came from a job removal. It is reset to
     * false on both the normal path and the exception path.
     */
    public boolean isRowRemoved = false;


    /**
     * Display names of all columns in display order, built at the end of the second static block.
     * Each constructor copies them into columnIdentifiers, after a leading CommCell column when
     * the console runs in multi-CommCell mode.
     */
    public static final String[] COLUMN_NAMES;

    /**
     * Key names for the same columns, in the same order as COLUMN_NAMES. Index 0 is the Flags key
     * behind ALERT_LEVEL, index 1 the job id key, and so on through all 52 entries, so one index
     * names the same column in both arrays.
     */
    private static final String[] COLUMN_IDENTIFIERS = new String[] {
        JobmanagerStringBank.Flags.name(),  StringBank.JOB_ID.name(),  StringBank.OPERATION_1.name(),
        JobmanagerStringBank.Src_Client_Computer.name(),  JobmanagerStringBank.Dest_Client_Computer.name(),StringBank.Client_Computer_Groups.name(),
        StringBank.AGENT_TYPE.name(), StringBank.INSTANCE.name(), StringBank.BACKUP_SET.name(), StringBank.SUBCLIENT.name(),
        StringBank.JOB_TYPE_1.name(), StringBank.PHASE_1.name(), StringBank.STORAGE_POLICY.name(), StringBank.MEDIA_AGENT_2.name(),
        StringBank.USER_NAME_1.name(), StringBank.PRIORITY.name(), StringBank.STATUS.name(), StringBank.START_1.name(),
        JobmanagerStringBank.Elapsed.name(), StringBank.PROGRESS_1.name(), StringBank.LIBRARIES_1.name(), JobmanagerStringBank.Drives26Mount_Paths.name(),
        JobmanagerStringBank.Errors.name(), JobmanagerStringBank.Last_Update_Time.name(), JobmanagerStringBank.Application_Size.name(), JobmanagerStringBank.Transferred.name(),
        JobmanagerStringBank.Estimated_Completion_Time.name(), JobmanagerStringBank.Delay_Reason.name(), StringBank.ALERT_1.name(), StringBank.JOB_INITATION.name(),
        JobmanagerStringBank.Maximum_number_of_Readers.name(), JobmanagerStringBank.Number_of_Readers_in_use.name(), JobmanagerStringBank.Restart_Interval_3Mins4.name(), JobmanagerStringBank.Max_Restarts.name(),
        StringBank.ERROR_CODE.name(), StringBank.DESCRIPTION_1.name(), StringBank.RETAINED_BY.name(), StringBank.SYSTEM_STATE_1.name(),
        StringBank.Attempt_Start_Time.name(), StringBank.average_throughput.name(), StringBank.Current_throughput.name(),
        StringBank.DDBStoreName.name(), StringBank.COPY_NAME_1.name(),ScheduleStringBank.SCHEDULE_POLICY_NAME.name()
        ,StringBank.Total_Data_to_Process.name(), JobmanagerStringBank.Total_Data_Processed_1.name(), JobmanagerStringBank.Total_Items_Processed_1.name()
        ,JobmanagerStringBank.Source_MediaAgent.name(), JobmanagerStringBank.Content_Indexing_Policy.getI18n(), JobmanagerStringBank.NetworkGateway.getI18n(),
        JobmanagerStringBank.CompanyName.getI18n(), JobmanagerStringBank.Load_1.getI18n()};

    /**
     * One flag per entry of columnIdentifiers at the same index, filled by initSelectedColumns
     * from the column view's selection map.
     */
    private boolean[] selectedColumns;

    /**
     * Must run under the multiCommCell setting it will keep. The static identifier list is filled
     * only by the first instance, while the display vector is rebuilt for every instance.
     * getColumnIdentifier relies on both having the CommCell entry at index 0, or neither having
     * it.
     */
    public JobControllerTableModel(JobControllerColumnsView colView) {
        // The inherited no-argument constructor leaves no rows and no columns. Names are added
        // straight into the inherited vector, so no structure-change event is fired.
        Vector vectors = this.columnIdentifiers;
        vectors.removeAllElements();
        // Static list shared by all instances and filled by whichever instance is built first;
        // later instances leave it as it is.
        if(COLUMN_IDENTIFIERS_LIST.isEmpty()){
            if(CX.ConsoleParams.multiCommCell) COLUMN_IDENTIFIERS_LIST.add(StringBank.Commcell.name());
            COLUMN_IDENTIFIERS_LIST.addAll(Arrays.asList(COLUMN_IDENTIFIERS));
        }
        if (CX.ConsoleParams.multiCommCell){
            vectors.add(COMM_CELL);
        }
        // selectedColumns is sized from this vector, so the column list must be complete before
        // initSelectedColumns runs.
        vectors.addAll(Arrays.asList(COLUMN_NAMES));
        initSelectedColumns(colView);
    }
    /**
     * Observer codes that removeJob hands to CXJob.notifyObserver. A direct single removal passes
     * DELETE, while completed-job cleanup and ticker expiry pass UPDATE.
     */
    public static final int DELETE = 0;
    public static final int UPDATE = 1;

    /**
     * Holds the summary whose toString() getStatus returns.
     */
    private JobStatusSummary jobSummary = new JobStatusSummary();
    /**
     * Static, so one flag is shared by every instance; isActive reports it without regard to which
     * model is asked.
     */
    private static boolean active = false;

    /**
     * Entries are cast to JobControllerFrame when notified, so any other object placed here makes
     * informJobCountChange throw ClassCastException.
     */
    private ArrayList listOfListeners = new ArrayList();

    public boolean isActive(){
        return active;
    }

    /**
     * Takes a model row index and returns the row object itself. An index outside 0 to
     * getRowCount()-1 throws from Vector.elementAt.
     */
    public CXJob getJobAt(int row){
        Vector dataVector = this.dataVector;
        return (CXJob)dataVector.elementAt(row);
    }


    /**
     * Drops every row through setRowCount(0), which fires the removal event. Unlike removeJob, it
     * notifies no job observer, cancels no ticker and takes no selection snapshot.
     */
    public synchronized void clearup() {
        setRowCount(0);
    }

    /**
     * Collects matches first so the caller can remove them afterwards without shifting the indices
     * this scan walks. A row qualifies when the job reports itself complete, or when its job type
     * id is 90 (logged as workflow) and its time to complete is 0. For example, a type-90 job with
     * time to complete 5 stays in the table.
     */
    private ArrayList getCompletedJobs(){
        Vector tableContent = this.dataVector;
        int size = tableContent.size();

        ArrayList completedJobs = new ArrayList(size);
        CXJob job = null;

        for(int row = 0; row < size; row++){
            job = (CXJob)tableContent.elementAt(row);
            if(job.isJobComplete()){
                completedJobs.add(job);
                if(Utilities.isEnableCompletedJobLogInfo()) {
                    System.out.println("Jobcompletedstatus_Test=> getCompletedJobs: "+job.getJobId());
                    Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> getCompletedJobs: "+job.getJobId()});
                }               
            }else if(job.getJobTypeName().getId() ==90){
                if(job.getTimeToComplete() == 0){
                    if(Utilities.isEnableCompletedJobLogInfo()) {
                        System.out.println("Jobcompletedstatus_Test=> JOB_TYPE_WORKFLOW getCompletedJobs: "+job.getJobId());
                        Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> JOB_TYPE_WORKFLOW getCompletedJobs: "+job.getJobId()});
                    }
                    completedJobs.add(job);
                }
            }
        }
        return completedJobs;
    }
    
    /**
     * Clears out finished jobs in one batch, wrapped in a single selection snapshot. jobMsgMap
     * must not be null; each job's id is autoboxed to Long and dropped from it before the row
     * goes.
     */
    public synchronized void removeAllCompletedJobs(Map<Long, Integer> jobMsgMap) {
        this.notifyTakeSnaphot();
        ArrayList array = getCompletedJobs();
        /* Remove job and its ticker*/
        for(int i = 0; i < array.size(); i++){
            jobMsgMap.remove(((CXJob)array.get(i)).getJobId());
            // isEntireTableRepainted is false so removeJob does not take its own snapshot for each
            // row inside the outer one. hasTicker is false so each job's pending auto-close ticker
            // is cancelled.
            removeJob((CXJob)array.get(i), UPDATE, false, false);
        }
        this.notifyApplySnaphot();
    }

    /**
     * Direct removal: the observer gets DELETE, any ticker for the job is cancelled, and the
     * selection is saved and restored around the row change.
     */
    public void removeJob(CXJob job){
        removeJob(job, DELETE, false, true);
    }

    /**
     * Finds the row by job id rather than object identity, so a different CXJob with the same id
     * removes that row. A null job returns before anything happens. Otherwise the observer is
     * notified with the given code even when no row matched or the removal threw.
     */
    public void removeJob(CXJob theJob, int observer, boolean hasTicker, boolean isEntireTableRepainted){
        if(theJob == null) return;

        if(Utilities.isEnableCompletedJobLogInfo()) {
            System.out.println("Jobcompletedstatus_Test=> In JobControllerTableModel.removeJob() "+theJob.getJobId());
            Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> In JobControllerTableModel.removeJob() "+theJob.getJobId()});
        }
        try{
            isRowRemoved = true;
            int index = indexOfJobWithId(theJob.getJobId());
            if(index != -1){                
                // Only this single-row path wraps itself in a snapshot; the batch path passes
                // false because it has already taken one around the whole loop.
                if(isEntireTableRepainted){
                    this.notifyTakeSnaphot();
                }
                if(Utilities.isEnableCompletedJobLogInfo()) {
                    System.out.println("Jobcompletedstatus_Test=> In JobControllerTableModel.removeJob() Removing from actual tableModel "+theJob.getJobId());
                    Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> In JobControllerTableModel.removeJob() Removing from actual tableModel "+theJob.getJobId()});
                }
                // removeRow fires the rows-deleted event while isRowRemoved is still true.
                this.removeRow(index);
                // Frames are told only when a row was actually removed; a job id not found in the
                // table skips this.
                informJobCountChange();
                if(isEntireTableRepainted){
                    this.notifyApplySnaphot();
                }
            }
            // timeUp passes true because the ticker itself is the caller. Every other caller
            // passes false, so the auto-closer drops its ticker for this job.
            if(!hasTicker){
                JobCompleteDialogAutoCloser.instance().removeTickerWithObject(theJob);
            }
        }catch(Exception e){
            Logger.instance().println(Logger.NET, new Object[]{JobmanagerStringBank.jobmanager_JobControllerTableModel_key4.getI18n(), e});
            isRowRemoved = false;
        }
        theJob.notifyObserver(observer);
        isRowRemoved = false;
    }

    /**
     * Linear scan that returns the first row whose job id matches, or -1 when none does. Holding
     * the dataVector monitor for the whole loop keeps other synchronized Vector operations from
     * changing the size mid-scan.
     */
    private int indexOfJobWithId(long jobId){
        int index = -1;
        Vector arrayOfVector = this.dataVector;
        synchronized(arrayOfVector){
            for(int i = 0; i < arrayOfVector.size(); i++){
                if(jobId == ((CXJob)arrayOfVector.elementAt(i)).getJobId()){
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Returns null when no row has the id, otherwise the row object found at that index.
     */
    public CXJob getJobWithId(long jobId){
        int index = indexOfJobWithId(jobId);
        if(index == -1)
            return null;
        else{
            Vector arrayOfVector = this.dataVector;
            return (CXJob)arrayOfVector.elementAt(index);
        }
    }


    /**
     * Package-private; removeJob calls it after each row it actually removes.
     */
    void informJobCountChange(){
        for(int i = 0; i < listOfListeners.size(); i++)
            ((JobControllerFrame)listOfListeners.get(i)).jobCountUpdate();
    }

    /**
     * Returns false for each listed type id and true for any other id, including unknown or
     * negative ones. For example, 90 gives false and 1 gives true. All listed cases fall through
     * to the one assignment.
     */
    public static boolean isClientNameApplicable(int appTypeId){
        boolean isClientNameApp = true;
        switch(appTypeId){
            case 13:   //DSS
            case 31:   //Galaxy Migration
            case 104:
            case 90:   //workflow
            case 141:  //User
            case 127:  //Simpana
            case 74:   //Galaxy
            case 106:  //Cloud Access Gateway
            case 135:  //AWS
            case 21:   //Commserver
            case 131:   //SystemState backup
            case 80:    //AD Recovery
            case 11:   //Galaxy Exchange
                        isClientNameApp = false;
                        break;
        }
        return isClientNameApp;
    }

    /**
     * Same pattern with its own id list. For example, 33 gives false, but 74 gives true here even
     * though isClientNameApplicable returns false for 74.
     */
    public static boolean isApptypeApplicable(int instanceId){

        boolean isAppTypeApp = true;
        switch(instanceId){
            case 31 :
            case 106:    //Cloud Access Gateway
            case 141:    //User
            case 21 :
            case 17:     //Mangment Server
            case 13 :    //DSS
            case 80:     //AD Recovery
            case 33:    //AD
            case 104:   //FSCatalogs
            case 131:   //SystemState backup
            case 11:   //Galaxy Exchange
                        isAppTypeApp = false;
                        break;
        }
        return isAppTypeApp;
    }


    /**
     * False for the eight listed ids and true for all others; isBackupsetApplicable checks the
     * same eight ids.
     */
    public static boolean isInstanceApplicable(int appTypeId){

        boolean isApplicable = true;
        switch(appTypeId){
            case 13:   //DSS
            case 74:   //Galaxy
            case 21:   //Commserver
            case 104:   //FSCatalogs
            case 80:    //AD Recovery
            case 127:  //Sapient \ Simpana
            case 131:   //SystemState backup
            case 11:   //Galaxy Exchange
                        isApplicable = false;
                        break;
        }

        return isApplicable;
    }

    /**
     * Every listed case falls through to the one assignment; being the last case, it needs no
     * break.
     */
    public static boolean isBackupsetApplicable(int appTypeId){
        boolean isApplicable = true;
        switch(appTypeId){
            case 13:   //DSS
            case 74:   //Galaxy
            case 21:   //Commserver
            case 104:   //FSCatalogs
            case 80:    //AD Recovery
            case 127:  //Sapient \ Simpana
            case 131:   //SystemState backup
            case 11:   //Galaxy Exchange
                        isApplicable = false;
        }

        return isApplicable;
    }

    /**
     * Contains every id that isInstanceApplicable rejects, plus 50, 51 and 44. For example, 51
     * gives false and 2 gives true.
     */
    public static boolean isSubclientApplicable(int appTypeId){
        boolean isApplicable = true;
        switch(appTypeId){
            case 13:    //DSS
            case 21:    //Commserver
            case 80:    //AD Recovery
            case 104:   //FSCatalogs
            case 131:    //SystemState backup
            case 11:   //Galaxy Exchange
            case 50:
            case 51:    //Dedupe engine
            case 44:    //Insta Backup
            case 127:  //Sapient \ Simpana
            case 74:  //Alter Ego Portal \ Galaxy

                        isApplicable = false;
        }
        return isApplicable;
    }

    /**
     * False for the seven listed ids. Unlike every other helper here, it returns true for 21 and
     * 11.
     */
    public static boolean isDurationApplicable(int appTypeId){
        boolean isApplicable = true;
        switch(appTypeId){
            case 13:    //DSS
            case 141:    //User
            case 31:    //Galaxy Migration
            case 127:   //Simpana
            case 106:   //Cloud Access Gateway
            case 74:   //Galaxy
            case 104:     // FSCatalogs
                        isApplicable = false;
        }
        return isApplicable;
    }

    /**
     * Looks up each display name, not the key name, in the view's selection map. A missing entry
     * or a null value leaves the column unselected; a non-Boolean value throws ClassCastException.
     * Example: with only JOB_ID mapped to TRUE, the array is true at JOB_ID's index and false
     * everywhere else, including the leading CommCell column when present.
     */
    private void initSelectedColumns(JobControllerColumnsView colView){
        Vector vector = this.columnIdentifiers;
        Map selectionMap = colView.getSelectionMap();
        selectedColumns = new boolean[vector.size()];

        for(int i = 0, n = vector.size(); i < n; i++){
            Boolean value = ((Boolean)(selectionMap.get((String)vector.get(i))));
            selectedColumns[i]  = (value != null)?value.booleanValue():false;
        }

    }

    /**
     * Returns the model's own array, not a copy, so a caller that writes to it changes the
     * selection state held here.
     */
    public boolean[] getSelectedColumns(){
        return selectedColumns;
    }

    /**
     * Text is whatever JobStatusSummary.toString() gives for the summary this model holds.
     */
    public String getStatus(){
        return jobSummary.toString();
    }

    /*
     * @see telnerex.components.TickerListener#timeUp(java.lang.Object)
     */
    public void timeUp(Object object) {
        // Ticker callback. A null object skips logging, and removeJob then returns at once; an
        // object that is not a CXJob throws ClassCastException at the cast.
        if(object != null && Utilities.isEnableCompletedJobLogInfo()) {
            System.out.println("Jobcompletedstatus_Test=> In jobControllerTableModel.timeUp() JobId"+SwingUtilities.isEventDispatchThread());
            System.out.println("Jobcompletedstatus_Test=> In jobControllerTableModel.timeUp() JobId "+((CXJob)object).getJobId());
            Logger.instance().println(new Object[]{"Jobcompletedstatus_Test=> In jobControllerTableModel.timeUp() JobId "+((CXJob)object).getJobId()});
        }
        // Passes hasTicker true so the firing ticker is not cancelled from inside its own
        // callback, and asks for a full selection snapshot around the single removal.
        removeJob((CXJob)object, UPDATE, true, true);
    }

    /**
     * Searches display names, the same strings getColumnName returns, and gives -1 when none
     * matches.
     */
    public int getColumnIndex(String columnIdentifier){
        return columnIdentifiers.indexOf(columnIdentifier);
    }

    /**
     * Picks the class by comparing the column's display name against the header constants, and the
     * first matching branch wins. Headers not listed fall back to the class of the value in row 0
     * when it is a DateNameItem, String, Integer or Long, otherwise to the inherited Object.class.
     * Example: START is not listed, so with a DateNameItem start value in the first row it reports
     * DateNameItem, and with no rows it reports Object.class.
     */
    public Class getColumnClass(int c) {
        Vector vector = this.columnIdentifiers;
        // Out-of-range indices return Object.class up front, so none of the get(c) calls below can
        // see a bad index.
        if (c < 0 || c >= getColumnCount()) return Object.class;

        if(( c >= 0) &&  vector.get(c).equals(PROGRESS)){
            return (ProgressValue.class);
        }else if ((c >= 0) && (vector.get(c).equals(PENDING_REASON) || vector.get(c).equals(COPY_NAME) || vector.get(c).equals(PENDING_CATEGORY) || vector.get(c).equals(LOAD))){
            return (String.class);
        }else if ((c >= 0) &&  vector.get(c).equals(ERROR_CODE)){
            return (telnerex.cte.component.table.link.LinkModel.class);
        }else if ((c >= 0) &&  vector.get(c).equals(APPLICATION_SIZE)){
            return (Capacity.class);
        }else if ((c >= 0) &&  (vector.get(c).equals(TRANSFERRED) || vector.get(c).equals(TOTAL_DATA_TO_PROCESS) || vector.get(c).equals(TOTAL_DATA_PROCESSED))){
            return (Capacity.class);
        }else if ((c >= 0) &&  vector.get(c).equals(EXTENDED_RETENTION_JOBS)){
            return (String.class);
        }else if ((c >= 0) &&  vector.get(c).equals(ALERT_LEVEL)){
            return (AlertSeverityJobPriority.class);
        }else if ( vector.get(c).equals(TOTAL_ITEMS_PROCESSED)){
            return (Long.class);
        }else if ( vector.get(c).equals(Source_MediaAgent)){
            return (String.class);
        }else if (c >= 0 && vector.get(c).equals(PRIORITY)){
            return (Integer.class);
        }else if((c >= 0) &&  (vector.get(c).equals(JOB_ID) || vector.get(c).equals(STREAMS_REQUESTED) || vector.get(c).equals(STREAMS_CONSUMED) || vector.get(c).equals(JOB_RETRY_NUMBER) || vector.get(c).equals(JOB_RETRY_INTERVAL))){
            return (JobIdClass.class);
        }else if((c >= 0) &&  (vector.get(c).equals(SRC_CLIENT_COMPUTER) || vector.get(c).equals(DEST_CLIENT_COMPUTER))){
        	return (ClientType.class);
        }else if((c >= 0) &&  vector.get(c).equals(CLIENT_GROUP)){
        	return (ClientGroupType.class);
        }else if((c >= 0) &&  vector.get(c).equals(IDATAAGENT)){
            return (AgentType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(PHASE))){
            return (JobPhaseType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(OPERATION))){
            return (JobOperationType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(SUBCLIENT) || vector.get(c).equals(BACKUPSET) || vector.get(c).equals(INSTANCE))){
        	return (IdNameItem.class);
        }else if((c >= 0) &&   (vector.get(c).equals(ATTEMPT_START_TIME))){
            return (DateNameItem.class);
        }else if((c >= 0) &&   (vector.get(c).equals(STORAGE_POLICY))){
            return (StoragePolicyType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(JOB_TYPE))){
            return (BackupLevelType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(MEDIA_AGENT))){
        	return (MediaAgentType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(USER))){
            return (UserType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(STATUS))){
        	return (JobStatusType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(ALERT))){
        	return (LongIdNameItem.class);
        }else if((c >= 0) &&   (vector.get(c).equals(AVERGE_THROUGHPUT) || vector.get(c).equals(CURRENT_THROUGHPUT))){
        	return (Throughput.class);
        }else if((c >= 0) &&   (vector.get(c).equals(JOB_STARTED_FROM))){
            return (JobInitiationType.class);
        }else if((c >= 0) &&   (vector.get(c).equals(ELAPSED))){
            return (DurationType.class);
        }else if( vector.get(c).equals(Content_Indexing_Policy)){
             return (IdNameItem.class);
        }else if((c >= 0) &&   (vector.get(c).equals(COMPANY_NAME))){
         return (CompanyType.class);
        }
        else if(getRowCount() > 0 && c >= 0 && c < getColumnCount()) {
            Object obj = getValueAt(0, c);
            if(obj != null  && (obj instanceof DateNameItem || obj instanceof String || obj instanceof Integer || obj instanceof Long)) return obj.getClass();
        }
        return super.getColumnClass(c);
     }

    /**
     * Read-only model: no cell can be edited.
     */
    public boolean isCellEditable(int row, int column){
        return false;
    }

    /**
     * Package-visible list of SelectionSnapshotInterface listeners, called in insertion order by
     * the two snapshot methods.
     */
    Vector selectionListeners = new Vector();

    public final void addSelectionListener(SelectionSnapshotInterface selectionListener) {
        selectionListeners.add(selectionListener);
    }

    public final void removeSelectionListener(SelectionSnapshotInterface selectionListener) {
        selectionListeners.remove(selectionListener);
    }

    /**
     * Asks each listener to save the current selection. The removal paths call it before removing
     * rows and notifyApplySnaphot afterwards.
     */
    public final void notifyTakeSnaphot() {
        for(int i = 0; i < selectionListeners.size(); i++) {
            ((SelectionSnapshotInterface)selectionListeners.get(i)).takeSnapshot();
        }
    }

    /**
     * Asks each listener to restore the saved selection once the rows are gone.
     */
    public final void notifyApplySnaphot() {
        for(int i = 0; i < selectionListeners.size(); i++) {
            ((SelectionSnapshotInterface)selectionListeners.get(i)).applySnapshot();
        }
    }

    /**
     * Maps pending category codes, boxed as Integer, to localized labels; -1 maps to the multiple
     * label. Lookups need Integer keys, because a Long with the same value does not match in a
     * HashMap.
     */
    public static final Map PENDING_CATEGORY_MAP = new HashMap();
    /**
     * Key names in column order, with the CommCell key first in multi-CommCell mode. The first
     * constructor call fills it and getColumnIdentifier reads it.
     */
    public static final List<String> COLUMN_IDENTIFIERS_LIST = new ArrayList();
    static{
        PENDING_CATEGORY_MAP.put(new Integer(-1), JobmanagerStringBank.Multiple.getI18n());
        PENDING_CATEGORY_MAP.put(new Integer(0), "");
        PENDING_CATEGORY_MAP.put(new Integer(100), JobmanagerStringBank.Hardware.getI18n());
        PENDING_CATEGORY_MAP.put(new Integer(200), JobmanagerStringBank.Software.getI18n());
        PENDING_CATEGORY_MAP.put(new Integer(300), StringBank.APPLICATION_1.getI18n());
        PENDING_CATEGORY_MAP.put(new Integer(400), StringBank.NETWORK.getI18n());
        PENDING_CATEGORY_MAP.put(new Integer(500), JobmanagerStringBank.No_Resources.getI18n());
        PENDING_CATEGORY_MAP.put(new Integer(150), JobmanagerStringBank.Indexing.getI18n());
        PENDING_CATEGORY_MAP.put(new Integer(600), StringBank.OPERATION_WINDOW.getI18n());
        PENDING_CATEGORY_MAP.put(new Integer(550), StringBank.ACTIVITY_CONTROL.getI18n());
    }

    static{
        JOB_ID = StringBank.JOB_ID.getI18n();
        ALERT_LEVEL = JobmanagerStringBank.Flags.getI18n();
        SRC_CLIENT_COMPUTER = JobmanagerStringBank.Src_Client_Computer.getI18n();
        DEST_CLIENT_COMPUTER = JobmanagerStringBank.Dest_Client_Computer.getI18n();
        IDATAAGENT = StringBank.AGENT_TYPE.getI18n();
        INSTANCE = StringBank.INSTANCE.getI18n();
        BACKUPSET = StringBank.BACKUP_SET.getI18n();
        SUBCLIENT = StringBank.SUBCLIENT.getI18n();
        STORAGE_POLICY = StringBank.STORAGE_POLICY.getI18n();
        MEDIA_AGENT = StringBank.MEDIA_AGENT_2.getI18n();
        USER = StringBank.USER_NAME_1.getI18n();
        OPERATION = StringBank.OPERATION_1.getI18n();
        PRIORITY = StringBank.PRIORITY.getI18n();
        PHASE = StringBank.PHASE_1.getI18n();
        STATUS = StringBank.STATUS.getI18n();
        START = StringBank.START_1.getI18n();
        ELAPSED = JobmanagerStringBank.Elapsed.getI18n();
        PROGRESS = StringBank.PROGRESS_1.getI18n();
        DRIVES_BEING_USED = JobmanagerStringBank.Drives26Mount_Paths.getI18n();
        JOB_TYPE = StringBank.JOB_TYPE_1.getI18n();
        LIBRARIES_BEING_USED = StringBank.LIBRARIES_1.getI18n();
        PROTECTION_TYPE = JobmanagerStringBank.Protection_Type.getI18n();
        LAST_UPDATE_TIME = JobmanagerStringBank.Last_Update_Time.getI18n();
        ERROR_CODE = StringBank.ERROR_CODE.getI18n();
        TRANSFERRED = JobmanagerStringBank.Transferred.getI18n();
        APPLICATION_SIZE = JobmanagerStringBank.Application_Size.getI18n();
        TIME_TO_COMPLETION = JobmanagerStringBank.Estimated_Completion_Time.getI18n();
        PENDING_CATEGORY = JobmanagerStringBank.Errors.getI18n();
        PENDING_REASON = JobmanagerStringBank.Delay_Reason.getI18n();
        ALERT = StringBank.ALERT_1.getI18n();
        JOB_STARTED_FROM = StringBank.JOB_INITATION.getI18n();
        JOB_RETRY_INTERVAL = JobmanagerStringBank.Restart_Interval_3Mins4.getI18n();
        JOB_RETRY_NUMBER = JobmanagerStringBank.Max_Restarts.getI18n();
        USER_DESCRIPTION = StringBank.DESCRIPTION_1.getI18n();
        SYSTEM_STATE = StringBank.SYSTEM_STATE_1.getI18n();
        EXTENDED_RETENTION_JOBS = StringBank.RETAINED_BY.getI18n();
        ATTEMPT_START_TIME = StringBank.Attempt_Start_Time.getI18n();
        AVERGE_THROUGHPUT = StringBank.average_throughput.getI18n();
        CURRENT_THROUGHPUT = StringBank.Current_throughput.getI18n();
        COMM_CELL = StringBank.Commcell.getI18n();
        SCHEDULE_NAME = ScheduleStringBank.SCHEDULE_POLICY_NAME.getI18n();
        CLIENT_GROUP = StringBank.Client_Computer_Groups.getI18n();
        DDB_STORE_NAME = StringBank.DDBStoreName.getI18n();
        COPY_NAME = StringBank.COPY_NAME_1.getI18n();
        TOTAL_DATA_TO_PROCESS = StringBank.Total_Data_to_Process.getI18n();
        TOTAL_DATA_PROCESSED = JobmanagerStringBank.Total_Data_Processed_1.getI18n();
        TOTAL_ITEMS_PROCESSED = JobmanagerStringBank.Total_Items_Processed_1.getI18n();
        Source_MediaAgent = JobmanagerStringBank.Source_MediaAgent.getI18n();
        Content_Indexing_Policy = JobmanagerStringBank.Content_Indexing_Policy.getI18n();
        NETWORK_GATEWAY =  JobmanagerStringBank.NetworkGateway.getI18n();
        COMPANY_NAME = JobmanagerStringBank.CompanyName.getI18n();
        LOAD = JobmanagerStringBank.Load_1.getI18n();
        // Order here fixes the default column order and must stay index-for-index with
        // COLUMN_IDENTIFIERS.
        COLUMN_NAMES = new String[] {
            ALERT_LEVEL, JOB_ID, OPERATION, SRC_CLIENT_COMPUTER,
            DEST_CLIENT_COMPUTER, CLIENT_GROUP, IDATAAGENT, INSTANCE, BACKUPSET, SUBCLIENT,
            JOB_TYPE, PHASE, STORAGE_POLICY, MEDIA_AGENT, USER, PRIORITY, STATUS,
            START, ELAPSED, PROGRESS, LIBRARIES_BEING_USED, DRIVES_BEING_USED,
            PENDING_CATEGORY, LAST_UPDATE_TIME, APPLICATION_SIZE, TRANSFERRED,
            TIME_TO_COMPLETION, PENDING_REASON, ALERT, JOB_STARTED_FROM,
            STREAMS_REQUESTED, STREAMS_CONSUMED, JOB_RETRY_INTERVAL, JOB_RETRY_NUMBER, ERROR_CODE,
            USER_DESCRIPTION, EXTENDED_RETENTION_JOBS, SYSTEM_STATE, ATTEMPT_START_TIME,
            AVERGE_THROUGHPUT, CURRENT_THROUGHPUT, DDB_STORE_NAME, COPY_NAME, SCHEDULE_NAME
            ,TOTAL_DATA_TO_PROCESS, TOTAL_DATA_PROCESSED, TOTAL_ITEMS_PROCESSED,Source_MediaAgent
            ,Content_Indexing_Policy,NETWORK_GATEWAY, COMPANY_NAME, LOAD
        };
    }

    /**
     * Returns the key name for a column index from the shared static list, not from this
     * instance's columnIdentifiers. Without multi-CommCell, index 1 gives the job id key; with it,
     * index 1 gives the Flags key. An index past the end throws IndexOutOfBoundsException.
     */
    public Object getColumnIdentifier(int columnIndex) {
        return COLUMN_IDENTIFIERS_LIST.get(columnIndex);
    }

}
