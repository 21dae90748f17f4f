package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ShareFolderEntity;
import telnerex.msgs.Ida.ItemsSelectionOption;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CommonOption Java Class definition</p>
*/

@Id(13604448)
@TagId(12)
public class CommonOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String START_UP_OPTS = "startUpOpts";
        String JOB_RETRY_OPTS = "jobRetryOpts";
        String PRE_POST_OPTS = "prePostOpts";
        String PERF_JOB_OPTS = "perfJobOpts";
        String JOB_DESCRIPTION = "jobDescription";
        String ADDITIONAL_INFORMATION = "additionalInformation";
        String AUTOMATIC_SCHEDULE_PATTERN = "automaticSchedulePattern";
        String SHARE_INFO = "shareInfo";
        String SUBSCRIPTION_INFO = "subscriptionInfo";
        String USE_JOB_START_TIME_FOR_CONTINUOUS_SCHEDULE = "useJobStartTimeForContinuousSchedule";
        String MATCH_CRITERIA = "matchCriteria";
        String FILE_OPERATION = "fileOperation";
        String ACL_CRITERIA = "aclCriteria";
        String NOTIFY_USER_ON_JOB_COMPLETION = "notifyUserOnJobCompletion";
        String FINAL_SWEEP_MA_CLIENT_ID = "finalSweepMAClientId";
        String JOB_COMPLETION_CALLBACK_URL = "jobCompletionCallbackURL";
        String QUEUE_JOBS_IF_CONFLICTING = "queueJobsIfConflicting";
        String ITEMS_SELECTION_OPTION = "itemsSelectionOption";
        String SELECTED_ITEMS = "selectedItems";
        String JOB_METADATA = "jobMetadata";
        String MOVE_OPERATION_OPTIONS = "moveOperationOptions";
        String IS_FS_PUSH_INSTALL_FOR_VSA_GUEST_FILE_RST = "isFSPushInstallForVSAGuestFileRst";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StartUpOpts = new BinaryFieldDef(Fields.START_UP_OPTS, "", "", 205476225, "StartupOptions", 0, 0, 0, false, false, false, true, 0, 15090781, false, false);
        BinaryFieldDef JobRetryOpts = new BinaryFieldDef(Fields.JOB_RETRY_OPTS, "", "", 214901523, "JobRetryOptions", 0, 0, 0, false, false, false, true, 0, 4297643, false, false);
        BinaryFieldDef PrePostOpts = new BinaryFieldDef(Fields.PRE_POST_OPTS, "", "", 202820982, "PrePostCommandOptions", 0, 0, 0, false, false, false, true, 0, 12167331, false, false);
        BinaryFieldDef PerfJobOpts = new BinaryFieldDef(Fields.PERF_JOB_OPTS, "", "", 214631505, "PerformanceJobOptions", 0, 0, 0, false, false, false, true, 0, 12242516, false, false);
        BinaryFieldDef JobDescription = new BinaryFieldDef(Fields.JOB_DESCRIPTION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4573183, false, false);
        BinaryFieldDef AdditionalInformation = new BinaryFieldDef(Fields.ADDITIONAL_INFORMATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2381445, false, false);
        BinaryFieldDef AutomaticSchedulePattern = new BinaryFieldDef(Fields.AUTOMATIC_SCHEDULE_PATTERN, "", "", 210294638, "AutomaticSchedulePattern", 0, 0, 0, false, false, false, true, 0, 12235598, false, false);
        BinaryFieldDef ShareInfo = new BinaryFieldDef(Fields.SHARE_INFO, "", "", 314666832, "ShareFolderEntity", 0, 0, 0, false, false, false, true, 0, 11477293, false, false);
        BinaryFieldDef SubscriptionInfo = new BinaryFieldDef(Fields.SUBSCRIPTION_INFO, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4021099, false, false);
        BinaryFieldDef UseJobStartTimeForContinuousSchedule = new BinaryFieldDef(Fields.USE_JOB_START_TIME_FOR_CONTINUOUS_SCHEDULE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8353462, false, false);
        BinaryFieldDef MatchCriteria = new BinaryFieldDef(Fields.MATCH_CRITERIA, "", "", 214022180, "MatchCriteria", 0, 0, 0, false, false, false, true, 0, 2263108, false, false);
        BinaryFieldDef FileOperation = new BinaryFieldDef(Fields.FILE_OPERATION, "", "", 213031723, "FileOperation", 0, 0, 0, false, true, false, false, 0, 1272651, false, false);
        BinaryFieldDef AclCriteria = new BinaryFieldDef(Fields.ACL_CRITERIA, "", "", 214906345, "ACLCriteria", 0, 0, 0, true, false, false, true, 0, 2200073, false, false);
        BinaryFieldDef NotifyUserOnJobCompletion = new BinaryFieldDef(Fields.NOTIFY_USER_ON_JOB_COMPLETION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4900486, false, false);
        BinaryFieldDef FinalSweepMAClientId = new BinaryFieldDef(Fields.FINAL_SWEEP_MA_CLIENT_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8151952, false, false);
        BinaryFieldDef JobCompletionCallbackURL = new BinaryFieldDef(Fields.JOB_COMPLETION_CALLBACK_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8644017, false, false);
        BinaryFieldDef QueueJobsIfConflicting = new BinaryFieldDef(Fields.QUEUE_JOBS_IF_CONFLICTING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1971116, false, false);
        BinaryFieldDef ItemsSelectionOption = new BinaryFieldDef(Fields.ITEMS_SELECTION_OPTION, "", "", 374151521, "ItemsSelectionOption", 0, 0, 0, false, true, false, false, 0, 8906049, false, false);
        BinaryFieldDef SelectedItems = new BinaryFieldDef(Fields.SELECTED_ITEMS, "", "", 204697710, "SelectedItem", 0, 0, 0, true, false, false, true, 0, 10186213, false, false);
        BinaryFieldDef JobMetadata = new BinaryFieldDef(Fields.JOB_METADATA, "", "", 204346860, "JobMetadata", 0, 0, 0, true, false, false, true, 0, 12873228, false, false);
        BinaryFieldDef MoveOperationOptions = new BinaryFieldDef(Fields.MOVE_OPERATION_OPTIONS, "", "", 216574280, "MoveOperationOptions", 0, 0, 0, false, false, false, true, 0, 2323752, false, false);
        BinaryFieldDef IsFSPushInstallForVSAGuestFileRst = new BinaryFieldDef(Fields.IS_FS_PUSH_INSTALL_FOR_VSA_GUEST_FILE_RST, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10280036, false, false);
    }

    protected StartupOptions  startUpOpts = null;
    protected JobRetryOptions  jobRetryOpts = null;
    protected PrePostCommandOptions  prePostOpts = null;
    protected PerformanceJobOptions  perfJobOpts = null;
    protected String  jobDescription = null;
    protected String  additionalInformation = null;
    protected AutomaticSchedulePattern  automaticSchedulePattern = null;
    protected ShareFolderEntity  shareInfo = null;
    protected String  subscriptionInfo = null;
    protected Boolean  useJobStartTimeForContinuousSchedule = null;
    protected MatchCriteria  matchCriteria = null;
    protected FileOperation  fileOperation = null;
    protected List<ACLCriteria>  aclCriteria = null;
    protected Boolean  notifyUserOnJobCompletion = null;
    protected Integer  finalSweepMAClientId = null;
    protected String  jobCompletionCallbackURL = null;
    protected Boolean  queueJobsIfConflicting = null;
    protected ItemsSelectionOption  itemsSelectionOption = null;
    protected List<SelectedItem>  selectedItems = null;
    protected List<JobMetadata>  jobMetadata = null;
    protected MoveOperationOptions  moveOperationOptions = null;
    protected Boolean  isFSPushInstallForVSAGuestFileRst = null;

    public CommonOption()
    {
    }

   /**
    *Gets the value of the 'StartUpOpts' property.
    */ 
    public StartupOptions getStartUpOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartUpOpts();
        }
        else{
            return startUpOpts;
        }
    }

   /**
    *Gets the value of the 'StartUpOpts' property.
    */      
    public StartupOptions getStartUpOpts()
    {
        if(startUpOpts == null)
        {
            startUpOpts = new StartupOptions();
        }
        return startUpOpts;
    }

   /**
    *Sets the value of the 'StartUpOpts' property.
    */   
    public void setStartUpOpts(StartupOptions startUpOpts)
    {
        StartupOptions _oldStartUpOpts = this.startUpOpts;
        this.startUpOpts = startUpOpts;
        firePropertyChange(Fields.START_UP_OPTS, _oldStartUpOpts, this.startUpOpts); 
    }

   /**
    *Gets the value of the 'JobRetryOpts' property.
    */ 
    public JobRetryOptions getJobRetryOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobRetryOpts();
        }
        else{
            return jobRetryOpts;
        }
    }

   /**
    *Gets the value of the 'JobRetryOpts' property.
    */      
    public JobRetryOptions getJobRetryOpts()
    {
        if(jobRetryOpts == null)
        {
            jobRetryOpts = new JobRetryOptions();
        }
        return jobRetryOpts;
    }

   /**
    *Sets the value of the 'JobRetryOpts' property.
    */   
    public void setJobRetryOpts(JobRetryOptions jobRetryOpts)
    {
        JobRetryOptions _oldJobRetryOpts = this.jobRetryOpts;
        this.jobRetryOpts = jobRetryOpts;
        firePropertyChange(Fields.JOB_RETRY_OPTS, _oldJobRetryOpts, this.jobRetryOpts); 
    }

   /**
    *Gets the value of the 'PrePostOpts' property.
    */ 
    public PrePostCommandOptions getPrePostOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrePostOpts();
        }
        else{
            return prePostOpts;
        }
    }

   /**
    *Gets the value of the 'PrePostOpts' property.
    */      
    public PrePostCommandOptions getPrePostOpts()
    {
        if(prePostOpts == null)
        {
            prePostOpts = new PrePostCommandOptions();
        }
        return prePostOpts;
    }

   /**
    *Sets the value of the 'PrePostOpts' property.
    */   
    public void setPrePostOpts(PrePostCommandOptions prePostOpts)
    {
        PrePostCommandOptions _oldPrePostOpts = this.prePostOpts;
        this.prePostOpts = prePostOpts;
        firePropertyChange(Fields.PRE_POST_OPTS, _oldPrePostOpts, this.prePostOpts); 
    }

   /**
    *Gets the value of the 'PerfJobOpts' property.
    */ 
    public PerformanceJobOptions getPerfJobOpts(boolean checkNull)
    {
        if(checkNull)
        {
            return getPerfJobOpts();
        }
        else{
            return perfJobOpts;
        }
    }

   /**
    *Gets the value of the 'PerfJobOpts' property.
    */      
    public PerformanceJobOptions getPerfJobOpts()
    {
        if(perfJobOpts == null)
        {
            perfJobOpts = new PerformanceJobOptions();
        }
        return perfJobOpts;
    }

   /**
    *Sets the value of the 'PerfJobOpts' property.
    */   
    public void setPerfJobOpts(PerformanceJobOptions perfJobOpts)
    {
        PerformanceJobOptions _oldPerfJobOpts = this.perfJobOpts;
        this.perfJobOpts = perfJobOpts;
        firePropertyChange(Fields.PERF_JOB_OPTS, _oldPerfJobOpts, this.perfJobOpts); 
    }

   /**
    *Gets the value of the 'JobDescription' property.
    */ 
    public String getJobDescription(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobDescription();
        }
        else{
            return jobDescription;
        }
    }

   /**
    *Gets the value of the 'JobDescription' property.
    */      
    public String getJobDescription()
    {
        if(jobDescription == null)
        {
            jobDescription = "";
        }
        return jobDescription;
    }

   /**
    *Sets the value of the 'JobDescription' property.
    */   
    public void setJobDescription(String jobDescription)
    {
        String _oldJobDescription = this.jobDescription;
        this.jobDescription = jobDescription;
        firePropertyChange(Fields.JOB_DESCRIPTION, _oldJobDescription, this.jobDescription); 
    }

   /**
    *Gets the value of the 'AdditionalInformation' property.
    */ 
    public String getAdditionalInformation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdditionalInformation();
        }
        else{
            return additionalInformation;
        }
    }

   /**
    *Gets the value of the 'AdditionalInformation' property.
    */      
    public String getAdditionalInformation()
    {
        if(additionalInformation == null)
        {
            additionalInformation = "";
        }
        return additionalInformation;
    }

   /**
    *Sets the value of the 'AdditionalInformation' property.
    */   
    public void setAdditionalInformation(String additionalInformation)
    {
        String _oldAdditionalInformation = this.additionalInformation;
        this.additionalInformation = additionalInformation;
        firePropertyChange(Fields.ADDITIONAL_INFORMATION, _oldAdditionalInformation, this.additionalInformation); 
    }

   /**
    *Gets the value of the 'AutomaticSchedulePattern' property.
    */ 
    public AutomaticSchedulePattern getAutomaticSchedulePattern(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutomaticSchedulePattern();
        }
        else{
            return automaticSchedulePattern;
        }
    }

   /**
    *Gets the value of the 'AutomaticSchedulePattern' property.
    */      
    public AutomaticSchedulePattern getAutomaticSchedulePattern()
    {
        if(automaticSchedulePattern == null)
        {
            automaticSchedulePattern = new AutomaticSchedulePattern();
        }
        return automaticSchedulePattern;
    }

   /**
    *Sets the value of the 'AutomaticSchedulePattern' property.
    */   
    public void setAutomaticSchedulePattern(AutomaticSchedulePattern automaticSchedulePattern)
    {
        AutomaticSchedulePattern _oldAutomaticSchedulePattern = this.automaticSchedulePattern;
        this.automaticSchedulePattern = automaticSchedulePattern;
        firePropertyChange(Fields.AUTOMATIC_SCHEDULE_PATTERN, _oldAutomaticSchedulePattern, this.automaticSchedulePattern); 
    }

   /**
    *Gets the value of the 'ShareInfo' property.
    */ 
    public ShareFolderEntity getShareInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getShareInfo();
        }
        else{
            return shareInfo;
        }
    }

   /**
    *Gets the value of the 'ShareInfo' property.
    */      
    public ShareFolderEntity getShareInfo()
    {
        if(shareInfo == null)
        {
            shareInfo = new ShareFolderEntity();
        }
        return shareInfo;
    }

   /**
    *Sets the value of the 'ShareInfo' property.
    */   
    public void setShareInfo(ShareFolderEntity shareInfo)
    {
        ShareFolderEntity _oldShareInfo = this.shareInfo;
        this.shareInfo = shareInfo;
        firePropertyChange(Fields.SHARE_INFO, _oldShareInfo, this.shareInfo); 
    }

   /**
    *Gets the value of the 'SubscriptionInfo' property.
    */ 
    public String getSubscriptionInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubscriptionInfo();
        }
        else{
            return subscriptionInfo;
        }
    }

   /**
    *Gets the value of the 'SubscriptionInfo' property.
    */      
    public String getSubscriptionInfo()
    {
        if(subscriptionInfo == null)
        {
            subscriptionInfo = "";
        }
        return subscriptionInfo;
    }

   /**
    *Sets the value of the 'SubscriptionInfo' property.
    */   
    public void setSubscriptionInfo(String subscriptionInfo)
    {
        String _oldSubscriptionInfo = this.subscriptionInfo;
        this.subscriptionInfo = subscriptionInfo;
        firePropertyChange(Fields.SUBSCRIPTION_INFO, _oldSubscriptionInfo, this.subscriptionInfo); 
    }

   /**
    *Gets the value of the 'UseJobStartTimeForContinuousSchedule' property.
    */ 
    public Boolean getUseJobStartTimeForContinuousSchedule(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseJobStartTimeForContinuousSchedule();
        }
        else{
            return useJobStartTimeForContinuousSchedule;
        }
    }

   /**
    *Gets the value of the 'UseJobStartTimeForContinuousSchedule' property.
    */      
    public boolean getUseJobStartTimeForContinuousSchedule()
    {
        if(useJobStartTimeForContinuousSchedule == null)
        {
            useJobStartTimeForContinuousSchedule = false;
        }
        return useJobStartTimeForContinuousSchedule;
    }

   /**
    *Sets the value of the 'UseJobStartTimeForContinuousSchedule' property.
    */   
    public void setUseJobStartTimeForContinuousSchedule(boolean useJobStartTimeForContinuousSchedule)
    {
        Boolean _oldUseJobStartTimeForContinuousSchedule = this.useJobStartTimeForContinuousSchedule;
        this.useJobStartTimeForContinuousSchedule = useJobStartTimeForContinuousSchedule;
        firePropertyChange(Fields.USE_JOB_START_TIME_FOR_CONTINUOUS_SCHEDULE, _oldUseJobStartTimeForContinuousSchedule, this.useJobStartTimeForContinuousSchedule); 
    }

   /**
    *Gets the value of the 'MatchCriteria' property.
    */ 
    public MatchCriteria getMatchCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getMatchCriteria();
        }
        else{
            return matchCriteria;
        }
    }

   /**
    *Gets the value of the 'MatchCriteria' property.
    */      
    public MatchCriteria getMatchCriteria()
    {
        if(matchCriteria == null)
        {
            matchCriteria = new MatchCriteria();
        }
        return matchCriteria;
    }

   /**
    *Sets the value of the 'MatchCriteria' property.
    */   
    public void setMatchCriteria(MatchCriteria matchCriteria)
    {
        MatchCriteria _oldMatchCriteria = this.matchCriteria;
        this.matchCriteria = matchCriteria;
        firePropertyChange(Fields.MATCH_CRITERIA, _oldMatchCriteria, this.matchCriteria); 
    }

   /**
    *Gets the value of the 'FileOperation' property.
    */ 
    public FileOperation getFileOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileOperation();
        }
        else{
            return fileOperation;
        }
    }

   /**
    *Gets the value of the 'FileOperation' property.
    */      
    public FileOperation getFileOperation()
    {
        return fileOperation;
    }

   /**
    *Sets the value of the 'FileOperation' property.
    */   
    public void setFileOperation(FileOperation fileOperation)
    {
        FileOperation _oldFileOperation = this.fileOperation;
        this.fileOperation = fileOperation;
        firePropertyChange(Fields.FILE_OPERATION, _oldFileOperation, this.fileOperation); 
    }

   /**
    *Gets the value of the 'AclCriteria' property.
    */ 
    public List<ACLCriteria> getAclCriteria(boolean checkNull)
    {
        if(checkNull)
        {
            return getAclCriteria();
        }
        else{
            return aclCriteria;
        }
    }

   /**
    *Gets the value of the 'AclCriteria' property.
    */      
    public List<ACLCriteria> getAclCriteria()
    {
        if(aclCriteria == null)
        {
            aclCriteria = new ArrayList<ACLCriteria>();
        }
        return aclCriteria;
    }

   /**
    *Sets the value of the 'AclCriteria' property.
    */   
    public void setAclCriteria(List<ACLCriteria> aclCriteria)
    {
        List<ACLCriteria> _oldAclCriteria = this.aclCriteria;
        this.aclCriteria = aclCriteria;
        firePropertyChange(Fields.ACL_CRITERIA, _oldAclCriteria, this.aclCriteria); 
    }

   /**
    *Gets the value of the 'NotifyUserOnJobCompletion' property.
    */ 
    public Boolean getNotifyUserOnJobCompletion(boolean checkNull)
    {
        if(checkNull)
        {
            return getNotifyUserOnJobCompletion();
        }
        else{
            return notifyUserOnJobCompletion;
        }
    }

   /**
    *Gets the value of the 'NotifyUserOnJobCompletion' property.
    */      
    public boolean getNotifyUserOnJobCompletion()
    {
        if(notifyUserOnJobCompletion == null)
        {
            notifyUserOnJobCompletion = false;
        }
        return notifyUserOnJobCompletion;
    }

   /**
    *Sets the value of the 'NotifyUserOnJobCompletion' property.
    */   
    public void setNotifyUserOnJobCompletion(boolean notifyUserOnJobCompletion)
    {
        Boolean _oldNotifyUserOnJobCompletion = this.notifyUserOnJobCompletion;
        this.notifyUserOnJobCompletion = notifyUserOnJobCompletion;
        firePropertyChange(Fields.NOTIFY_USER_ON_JOB_COMPLETION, _oldNotifyUserOnJobCompletion, this.notifyUserOnJobCompletion); 
    }

   /**
    *Gets the value of the 'FinalSweepMAClientId' property.
    */ 
    public Integer getFinalSweepMAClientId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFinalSweepMAClientId();
        }
        else{
            return finalSweepMAClientId;
        }
    }

   /**
    *Gets the value of the 'FinalSweepMAClientId' property.
    */      
    public int getFinalSweepMAClientId()
    {
        if(finalSweepMAClientId == null)
        {
            finalSweepMAClientId = 0;
        }
        return finalSweepMAClientId;
    }

   /**
    *Sets the value of the 'FinalSweepMAClientId' property.
    */   
    public void setFinalSweepMAClientId(int finalSweepMAClientId)
    {
        Integer _oldFinalSweepMAClientId = this.finalSweepMAClientId;
        this.finalSweepMAClientId = finalSweepMAClientId;
        firePropertyChange(Fields.FINAL_SWEEP_MA_CLIENT_ID, _oldFinalSweepMAClientId, this.finalSweepMAClientId); 
    }

   /**
    *Gets the value of the 'JobCompletionCallbackURL' property.
    */ 
    public String getJobCompletionCallbackURL(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobCompletionCallbackURL();
        }
        else{
            return jobCompletionCallbackURL;
        }
    }

   /**
    *Gets the value of the 'JobCompletionCallbackURL' property.
    */      
    public String getJobCompletionCallbackURL()
    {
        if(jobCompletionCallbackURL == null)
        {
            jobCompletionCallbackURL = "";
        }
        return jobCompletionCallbackURL;
    }

   /**
    *Sets the value of the 'JobCompletionCallbackURL' property.
    */   
    public void setJobCompletionCallbackURL(String jobCompletionCallbackURL)
    {
        String _oldJobCompletionCallbackURL = this.jobCompletionCallbackURL;
        this.jobCompletionCallbackURL = jobCompletionCallbackURL;
        firePropertyChange(Fields.JOB_COMPLETION_CALLBACK_URL, _oldJobCompletionCallbackURL, this.jobCompletionCallbackURL); 
    }

   /**
    *Gets the value of the 'QueueJobsIfConflicting' property.
    */ 
    public Boolean getQueueJobsIfConflicting(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueueJobsIfConflicting();
        }
        else{
            return queueJobsIfConflicting;
        }
    }

   /**
    *Gets the value of the 'QueueJobsIfConflicting' property.
    */      
    public boolean getQueueJobsIfConflicting()
    {
        if(queueJobsIfConflicting == null)
        {
            queueJobsIfConflicting = false;
        }
        return queueJobsIfConflicting;
    }

   /**
    *Sets the value of the 'QueueJobsIfConflicting' property.
    */   
    public void setQueueJobsIfConflicting(boolean queueJobsIfConflicting)
    {
        Boolean _oldQueueJobsIfConflicting = this.queueJobsIfConflicting;
        this.queueJobsIfConflicting = queueJobsIfConflicting;
        firePropertyChange(Fields.QUEUE_JOBS_IF_CONFLICTING, _oldQueueJobsIfConflicting, this.queueJobsIfConflicting); 
    }

   /**
    *Gets the value of the 'ItemsSelectionOption' property.
    */ 
    public ItemsSelectionOption getItemsSelectionOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getItemsSelectionOption();
        }
        else{
            return itemsSelectionOption;
        }
    }

   /**
    *Gets the value of the 'ItemsSelectionOption' property.
    */      
    public ItemsSelectionOption getItemsSelectionOption()
    {
        return itemsSelectionOption;
    }

   /**
    *Sets the value of the 'ItemsSelectionOption' property.
    */   
    public void setItemsSelectionOption(ItemsSelectionOption itemsSelectionOption)
    {
        ItemsSelectionOption _oldItemsSelectionOption = this.itemsSelectionOption;
        this.itemsSelectionOption = itemsSelectionOption;
        firePropertyChange(Fields.ITEMS_SELECTION_OPTION, _oldItemsSelectionOption, this.itemsSelectionOption); 
    }

   /**
    *Gets the value of the 'SelectedItems' property.
    */ 
    public List<SelectedItem> getSelectedItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedItems();
        }
        else{
            return selectedItems;
        }
    }

   /**
    *Gets the value of the 'SelectedItems' property.
    */      
    public List<SelectedItem> getSelectedItems()
    {
        if(selectedItems == null)
        {
            selectedItems = new ArrayList<SelectedItem>();
        }
        return selectedItems;
    }

   /**
    *Sets the value of the 'SelectedItems' property.
    */   
    public void setSelectedItems(List<SelectedItem> selectedItems)
    {
        List<SelectedItem> _oldSelectedItems = this.selectedItems;
        this.selectedItems = selectedItems;
        firePropertyChange(Fields.SELECTED_ITEMS, _oldSelectedItems, this.selectedItems); 
    }

   /**
    *Gets the value of the 'JobMetadata' property.
    */ 
    public List<JobMetadata> getJobMetadata(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobMetadata();
        }
        else{
            return jobMetadata;
        }
    }

   /**
    *Gets the value of the 'JobMetadata' property.
    */      
    public List<JobMetadata> getJobMetadata()
    {
        if(jobMetadata == null)
        {
            jobMetadata = new ArrayList<JobMetadata>();
        }
        return jobMetadata;
    }

   /**
    *Sets the value of the 'JobMetadata' property.
    */   
    public void setJobMetadata(List<JobMetadata> jobMetadata)
    {
        List<JobMetadata> _oldJobMetadata = this.jobMetadata;
        this.jobMetadata = jobMetadata;
        firePropertyChange(Fields.JOB_METADATA, _oldJobMetadata, this.jobMetadata); 
    }

   /**
    *Gets the value of the 'MoveOperationOptions' property.
    */ 
    public MoveOperationOptions getMoveOperationOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getMoveOperationOptions();
        }
        else{
            return moveOperationOptions;
        }
    }

   /**
    *Gets the value of the 'MoveOperationOptions' property.
    */      
    public MoveOperationOptions getMoveOperationOptions()
    {
        if(moveOperationOptions == null)
        {
            moveOperationOptions = new MoveOperationOptions();
        }
        return moveOperationOptions;
    }

   /**
    *Sets the value of the 'MoveOperationOptions' property.
    */   
    public void setMoveOperationOptions(MoveOperationOptions moveOperationOptions)
    {
        MoveOperationOptions _oldMoveOperationOptions = this.moveOperationOptions;
        this.moveOperationOptions = moveOperationOptions;
        firePropertyChange(Fields.MOVE_OPERATION_OPTIONS, _oldMoveOperationOptions, this.moveOperationOptions); 
    }

   /**
    *Gets the value of the 'IsFSPushInstallForVSAGuestFileRst' property.
    */ 
    public Boolean getIsFSPushInstallForVSAGuestFileRst(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFSPushInstallForVSAGuestFileRst();
        }
        else{
            return isFSPushInstallForVSAGuestFileRst;
        }
    }

   /**
    *Gets the value of the 'IsFSPushInstallForVSAGuestFileRst' property.
    */      
    public boolean getIsFSPushInstallForVSAGuestFileRst()
    {
        if(isFSPushInstallForVSAGuestFileRst == null)
        {
            isFSPushInstallForVSAGuestFileRst = false;
        }
        return isFSPushInstallForVSAGuestFileRst;
    }

   /**
    *Sets the value of the 'IsFSPushInstallForVSAGuestFileRst' property.
    */   
    public void setIsFSPushInstallForVSAGuestFileRst(boolean isFSPushInstallForVSAGuestFileRst)
    {
        Boolean _oldIsFSPushInstallForVSAGuestFileRst = this.isFSPushInstallForVSAGuestFileRst;
        this.isFSPushInstallForVSAGuestFileRst = isFSPushInstallForVSAGuestFileRst;
        firePropertyChange(Fields.IS_FS_PUSH_INSTALL_FOR_VSA_GUEST_FILE_RST, _oldIsFSPushInstallForVSAGuestFileRst, this.isFSPushInstallForVSAGuestFileRst); 
    }

   /**
    *Gets the names of the fields declared in the COMMONOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.START_UP_OPTS);
        allFields.add(Fields.JOB_RETRY_OPTS);
        allFields.add(Fields.PRE_POST_OPTS);
        allFields.add(Fields.PERF_JOB_OPTS);
        allFields.add(Fields.JOB_DESCRIPTION);
        allFields.add(Fields.ADDITIONAL_INFORMATION);
        allFields.add(Fields.AUTOMATIC_SCHEDULE_PATTERN);
        allFields.add(Fields.SHARE_INFO);
        allFields.add(Fields.SUBSCRIPTION_INFO);
        allFields.add(Fields.USE_JOB_START_TIME_FOR_CONTINUOUS_SCHEDULE);
        allFields.add(Fields.MATCH_CRITERIA);
        allFields.add(Fields.FILE_OPERATION);
        allFields.add(Fields.ACL_CRITERIA);
        allFields.add(Fields.NOTIFY_USER_ON_JOB_COMPLETION);
        allFields.add(Fields.FINAL_SWEEP_MA_CLIENT_ID);
        allFields.add(Fields.JOB_COMPLETION_CALLBACK_URL);
        allFields.add(Fields.QUEUE_JOBS_IF_CONFLICTING);
        allFields.add(Fields.ITEMS_SELECTION_OPTION);
        allFields.add(Fields.SELECTED_ITEMS);
        allFields.add(Fields.JOB_METADATA);
        allFields.add(Fields.MOVE_OPERATION_OPTIONS);
        allFields.add(Fields.IS_FS_PUSH_INSTALL_FOR_VSA_GUEST_FILE_RST);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the COMMONOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StartUpOpts);
        fDefList.add(FieldDefs.JobRetryOpts);
        fDefList.add(FieldDefs.PrePostOpts);
        fDefList.add(FieldDefs.PerfJobOpts);
        fDefList.add(FieldDefs.JobDescription);
        fDefList.add(FieldDefs.AdditionalInformation);
        fDefList.add(FieldDefs.AutomaticSchedulePattern);
        fDefList.add(FieldDefs.ShareInfo);
        fDefList.add(FieldDefs.SubscriptionInfo);
        fDefList.add(FieldDefs.UseJobStartTimeForContinuousSchedule);
        fDefList.add(FieldDefs.MatchCriteria);
        fDefList.add(FieldDefs.FileOperation);
        fDefList.add(FieldDefs.AclCriteria);
        fDefList.add(FieldDefs.NotifyUserOnJobCompletion);
        fDefList.add(FieldDefs.FinalSweepMAClientId);
        fDefList.add(FieldDefs.JobCompletionCallbackURL);
        fDefList.add(FieldDefs.QueueJobsIfConflicting);
        fDefList.add(FieldDefs.ItemsSelectionOption);
        fDefList.add(FieldDefs.SelectedItems);
        fDefList.add(FieldDefs.JobMetadata);
        fDefList.add(FieldDefs.MoveOperationOptions);
        fDefList.add(FieldDefs.IsFSPushInstallForVSAGuestFileRst);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1272651)
                    return FieldDefs.FileOperation;
                if (id == 12167331)
                    return FieldDefs.PrePostOpts;
                if (id == 15090781)
                    return FieldDefs.StartUpOpts;
            case 2:
                if (id == 2323752)
                    return FieldDefs.MoveOperationOptions;
                if (id == 8151952)
                    return FieldDefs.FinalSweepMAClientId;
                if (id == 8353462)
                    return FieldDefs.UseJobStartTimeForContinuousSchedule;
            case 3:
                if (id == 2200073)
                    return FieldDefs.AclCriteria;
                if (id == 4297643)
                    return FieldDefs.JobRetryOpts;
                if (id == 4573183)
                    return FieldDefs.JobDescription;
                if (id == 10186213)
                    return FieldDefs.SelectedItems;
                if (id == 11477293)
                    return FieldDefs.ShareInfo;
            case 5:
                if (id == 2381445)
                    return FieldDefs.AdditionalInformation;
            case 6:
                if (id == 1971116)
                    return FieldDefs.QueueJobsIfConflicting;
                if (id == 4900486)
                    return FieldDefs.NotifyUserOnJobCompletion;
                if (id == 10280036)
                    return FieldDefs.IsFSPushInstallForVSAGuestFileRst;
                if (id == 12242516)
                    return FieldDefs.PerfJobOpts;
            case 7:
                if (id == 8644017)
                    return FieldDefs.JobCompletionCallbackURL;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 2263108)
                    return FieldDefs.MatchCriteria;
                if (id == 12235598)
                    return FieldDefs.AutomaticSchedulePattern;
                if (id == 12873228)
                    return FieldDefs.JobMetadata;
            case 9:
                if (id == 4021099)
                    return FieldDefs.SubscriptionInfo;
                if (id == 8906049)
                    return FieldDefs.ItemsSelectionOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13604448;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1272651)
                        return this.fileOperation;
                if (id == 12167331)
                        return this.prePostOpts;
                if (id == 15090781)
                        return this.startUpOpts;
            case 2:
                if (id == 2323752)
                        return this.moveOperationOptions;
                if (id == 8151952)
                        return this.finalSweepMAClientId;
                if (id == 8353462)
                        return this.useJobStartTimeForContinuousSchedule;
            case 3:
                if (id == 2200073)
                        return this.aclCriteria;
                if (id == 4297643)
                        return this.jobRetryOpts;
                if (id == 4573183)
                        return this.jobDescription;
                if (id == 10186213)
                        return this.selectedItems;
                if (id == 11477293)
                        return this.shareInfo;
            case 5:
                if (id == 2381445)
                        return this.additionalInformation;
            case 6:
                if (id == 1971116)
                        return this.queueJobsIfConflicting;
                if (id == 4900486)
                        return this.notifyUserOnJobCompletion;
                if (id == 10280036)
                        return this.isFSPushInstallForVSAGuestFileRst;
                if (id == 12242516)
                        return this.perfJobOpts;
            case 7:
                if (id == 8644017)
                        return this.jobCompletionCallbackURL;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 2263108)
                        return this.matchCriteria;
                if (id == 12235598)
                        return this.automaticSchedulePattern;
                if (id == 12873228)
                        return this.jobMetadata;
            case 9:
                if (id == 4021099)
                        return this.subscriptionInfo;
                if (id == 8906049)
                        return this.itemsSelectionOption;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 1272651)
                {
                    this.fileOperation = (FileOperation)value;
                    return;
                }
                if (id == 12167331)
                {
                    this.prePostOpts = (PrePostCommandOptions)value;
                    return;
                }
                if (id == 15090781)
                {
                    this.startUpOpts = (StartupOptions)value;
                    return;
                }
            case 2:
                if (id == 2323752)
                {
                    this.moveOperationOptions = (MoveOperationOptions)value;
                    return;
                }
                if (id == 8151952)
                {
                    this.finalSweepMAClientId = (Integer)value;
                    return;
                }
                if (id == 8353462)
                {
                    this.useJobStartTimeForContinuousSchedule = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 2200073)
                {
                    this.aclCriteria = (List)value;
                    return;
                }
                if (id == 4297643)
                {
                    this.jobRetryOpts = (JobRetryOptions)value;
                    return;
                }
                if (id == 4573183)
                {
                    this.jobDescription = (String)value;
                    return;
                }
                if (id == 10186213)
                {
                    this.selectedItems = (List)value;
                    return;
                }
                if (id == 11477293)
                {
                    this.shareInfo = (ShareFolderEntity)value;
                    return;
                }
            case 5:
                if (id == 2381445)
                {
                    this.additionalInformation = (String)value;
                    return;
                }
            case 6:
                if (id == 1971116)
                {
                    this.queueJobsIfConflicting = (Boolean)value;
                    return;
                }
                if (id == 4900486)
                {
                    this.notifyUserOnJobCompletion = (Boolean)value;
                    return;
                }
                if (id == 10280036)
                {
                    this.isFSPushInstallForVSAGuestFileRst = (Boolean)value;
                    return;
                }
                if (id == 12242516)
                {
                    this.perfJobOpts = (PerformanceJobOptions)value;
                    return;
                }
            case 7:
                if (id == 8644017)
                {
                    this.jobCompletionCallbackURL = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 2263108)
                {
                    this.matchCriteria = (MatchCriteria)value;
                    return;
                }
                if (id == 12235598)
                {
                    this.automaticSchedulePattern = (AutomaticSchedulePattern)value;
                    return;
                }
                if (id == 12873228)
                {
                    this.jobMetadata = (List)value;
                    return;
                }
            case 9:
                if (id == 4021099)
                {
                    this.subscriptionInfo = (String)value;
                    return;
                }
                if (id == 8906049)
                {
                    this.itemsSelectionOption = (ItemsSelectionOption)value;
                    return;
                }
        }
    }
}
