/*
 * A serializable, mutable holder for the options shared by job task messages: nested option
 * objects, strings, boolean flags, an integer id and several lists. Each property has three
 * accessors. The plain getter fills in and stores a default on first read (a new object, "",
 * false, 0 or an empty list). The boolean getter either calls that plain getter or returns the raw
 * field, which may be null. The setter stores the value and returns this, so calls can be chained.
 * The copy constructor builds new instances for most values. The Fields constants and getAllFields
 * expose the property names as strings.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.CommandParam;
import telnerex.cte.common.xml.DoNotAudit;
import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.ShareFolderEntity;
import telnerex.msgs.web.Ida.ItemsSelectionOption;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotations on this class and its fields come from telnerex.cte.common.xml; the code here
 * does not read them itself.
 */
@Externalise(expandAll=true)
public class CommonOption implements Serializable{
    @Text(text="StartUp Options", comment="StartUp Options")
    protected StartupOptions  startUpOpts = null; 
    @Text(text="Job Retry Options", comment="Job Retry Options")
    protected JobRetryOptions  jobRetryOpts = null; 
    @Text(text="Pre Post Command Options", comment="Pre Post Command Options")
    protected PrePostCommandOptions  prePostOpts = null; 
    @Text(text="Performance Job Options", comment="Performance Job Options")
    protected PerformanceJobOptions  perfJobOpts = null; 
    @CommandParam(name="desc")
    @Text(comment="User Description for the job")
    protected String  jobDescription = null; 
    /**
     * Every field starts null. The plain getters replace null with a default, so calling a getter
     * with false is the only way to tell whether a value was ever set.
     */
    protected String  additionalInformation = null; 
    protected AutomaticSchedulePattern  automaticSchedulePattern = null; 
    protected ShareFolderEntity  shareInfo = null; 
    @DoNotAudit
    protected String  subscriptionInfo = null; 
    protected Boolean  useJobStartTimeForContinuousSchedule = null; 
    protected MatchCriteria  matchCriteria = null; 
    /**
     * fileOperation has no default: both of its getters return null until it is set. The copy
     * constructor hands the same reference to the copy instead of building a new one.
     */
    protected FileOperation  fileOperation = null; 
    /**
     * The list getters create their lists lazily. A setter stores the caller's list itself, so
     * later changes the caller makes to that list show up here.
     */
    protected List<ACLCriteria>  aclCriteria = null; 
    protected Boolean  notifyUserOnJobCompletion = null; 
    /**
     * The plain getter turns null into 0. After one plain read, an unset id and an explicit 0 look
     * the same.
     */
    protected Integer  finalSweepMAClientId = null; 
    protected String  jobCompletionCallbackURL = null; 
    protected Boolean  queueJobsIfConflicting = null; 
    /**
     * Like fileOperation, this field has no default and is shared by reference when the object is
     * copied.
     */
    protected ItemsSelectionOption  itemsSelectionOption = null; 
    protected List<SelectedItem>  selectedItems = null; 
    protected List<JobMetadata>  jobMetadata = null; 
    protected MoveOperationOptions  moveOperationOptions = null; 
    protected Boolean  isFSPushInstallForVSAGuestFileRst = null; 
    /**
     * metaInfo is not copied by the copy constructor and does not appear in Fields or
     * getAllFields.
     */
    protected java.util.List <NameValue> metaInfo;
    
    /**
     * Leaves every property null, meaning unset. Defaults appear only when the plain getters are
     * called.
     */
    public CommonOption() {

    } 

        /**
         * A null argument returns an instance with every field null. Non-null strings and boxed
         * values are rebuilt with new String, new Boolean and new Integer, which gives distinct
         * objects with equal values. Nested options are rebuilt through their own copy
         * constructors. Fields that are null in the source stay null here, because the source
         * fields are read directly and no lazy getter runs.
         */
        public CommonOption(CommonOption obj) {
        if (obj == null) {
            return;
        }

        if(obj.startUpOpts != null) {
            this.startUpOpts = new StartupOptions(obj.startUpOpts); 
        }

        if(obj.jobRetryOpts != null) {
            this.jobRetryOpts = new JobRetryOptions(obj.jobRetryOpts); 
        }

        if(obj.prePostOpts != null) {
            this.prePostOpts = new PrePostCommandOptions(obj.prePostOpts); 
        }

        if(obj.perfJobOpts != null) {
            this.perfJobOpts = new PerformanceJobOptions(obj.perfJobOpts); 
        }

        if(obj.jobDescription != null) {
            this.jobDescription = new String(obj.jobDescription); 
        }

        if(obj.additionalInformation != null) {
            this.additionalInformation = new String(obj.additionalInformation); 
        }

        if(obj.automaticSchedulePattern != null) {
            this.automaticSchedulePattern = new AutomaticSchedulePattern(obj.automaticSchedulePattern); 
        }

        if(obj.shareInfo != null) {
            this.shareInfo = new ShareFolderEntity(obj.shareInfo); 
        }

        if(obj.subscriptionInfo != null) {
            this.subscriptionInfo = new String(obj.subscriptionInfo); 
        }

        if(obj.useJobStartTimeForContinuousSchedule != null) {
            this.useJobStartTimeForContinuousSchedule = new Boolean(obj.useJobStartTimeForContinuousSchedule); 
        }

        if(obj.matchCriteria != null) {
            this.matchCriteria = new MatchCriteria(obj.matchCriteria); 
        }

        // Assigns the same reference, so the copy and the source share one FileOperation.
        this.fileOperation = obj.fileOperation;

        // The null check comes before obj.getAclCriteria(), so that getter never creates a list on
        // the source. The new list is sized to the source list and holds a new ACLCriteria for
        // each element. For example, a source list with 3 entries gives a copy with 3 new entries.
        if (obj.aclCriteria != null) {
            this.aclCriteria = new ArrayList<ACLCriteria>(obj.getAclCriteria().size());
            for (ACLCriteria listObj: obj.getAclCriteria())
                this.aclCriteria.add(new ACLCriteria(listObj));
        }

        if(obj.notifyUserOnJobCompletion != null) {
            this.notifyUserOnJobCompletion = new Boolean(obj.notifyUserOnJobCompletion); 
        }

        if(obj.finalSweepMAClientId != null) {
            this.finalSweepMAClientId = new Integer(obj.finalSweepMAClientId); 
        }

        if(obj.jobCompletionCallbackURL != null) {
            this.jobCompletionCallbackURL = new String(obj.jobCompletionCallbackURL); 
        }

        if(obj.queueJobsIfConflicting != null) {
            this.queueJobsIfConflicting = new Boolean(obj.queueJobsIfConflicting); 
        }

        // Assigned, not copied: both objects refer to the same ItemsSelectionOption.
        this.itemsSelectionOption = obj.itemsSelectionOption;

        // Copied element by element in the same way as aclCriteria, so changes to the copy's items
        // leave the source untouched.
        if (obj.selectedItems != null) {
            this.selectedItems = new ArrayList<SelectedItem>(obj.getSelectedItems().size());
            for (SelectedItem listObj: obj.getSelectedItems())
                this.selectedItems.add(new SelectedItem(listObj));
        }

        // Copied element by element. An empty source list gives an empty, non-null list in the
        // copy.
        if (obj.jobMetadata != null) {
            this.jobMetadata = new ArrayList<JobMetadata>(obj.getJobMetadata().size());
            for (JobMetadata listObj: obj.getJobMetadata())
                this.jobMetadata.add(new JobMetadata(listObj));
        }

        if(obj.moveOperationOptions != null) {
            this.moveOperationOptions = new MoveOperationOptions(obj.moveOperationOptions); 
        }

        // This is the last field copied. metaInfo is not copied, so the new object's metaInfo
        // stays null.
        if(obj.isFSPushInstallForVSAGuestFileRst != null) {
            this.isFSPushInstallForVSAGuestFileRst = new Boolean(obj.isFSPushInstallForVSAGuestFileRst); 
        }


    }
    
    /**
    * <pre>
    * Returns Object of StartupOptions
    *
    * @return null or StartupOptions requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public StartupOptions  getStartUpOpts(boolean b) {
        // With b true, this defers to the plain getter, which creates and stores a default. With b
        // false, it returns the field as it stands, possibly null, and changes nothing. Every
        // boolean-flagged getter in the class follows this rule.
        if(b)
            return getStartUpOpts();
        return this.startUpOpts;
    } 
    
     /**
      * On the first call, this stores a new StartupOptions in the field, so a read changes the
      * object's state. Later calls and getStartUpOpts(false) then return that same instance.
      */
     public StartupOptions getStartUpOpts() {
        if (startUpOpts == null) {
            startUpOpts = new StartupOptions();
        }
        return this.startUpOpts;
    } 
    
    /**
     * Returns this for chaining, as in new
     * CommonOption().setStartUpOpts(s).setJobDescription("d"). Passing null makes the property
     * unset again.
     */
    public  CommonOption setStartUpOpts( StartupOptions  startUpOpts) {
        this.startUpOpts = startUpOpts;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of JobRetryOptions
    *
    * @return null or JobRetryOptions requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public JobRetryOptions  getJobRetryOpts(boolean b) {
        if(b)
            return getJobRetryOpts();
        return this.jobRetryOpts;
    } 
    
     /**
      * The first read creates and stores a JobRetryOptions. The returned instance is the live
      * field, so changes made through it change this object.
      */
     public JobRetryOptions getJobRetryOpts() {
        if (jobRetryOpts == null) {
            jobRetryOpts = new JobRetryOptions();
        }
        return this.jobRetryOpts;
    } 
    
    public  CommonOption setJobRetryOpts( JobRetryOptions  jobRetryOpts) {
        this.jobRetryOpts = jobRetryOpts;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of PrePostCommandOptions
    *
    * @return null or PrePostCommandOptions requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public PrePostCommandOptions  getPrePostOpts(boolean b) {
        if(b)
            return getPrePostOpts();
        return this.prePostOpts;
    } 
    
     /**
      * Lazily creates and keeps a PrePostCommandOptions. After this call, the flagged getter with
      * false no longer returns null.
      */
     public PrePostCommandOptions getPrePostOpts() {
        if (prePostOpts == null) {
            prePostOpts = new PrePostCommandOptions();
        }
        return this.prePostOpts;
    } 
    
    public  CommonOption setPrePostOpts( PrePostCommandOptions  prePostOpts) {
        this.prePostOpts = prePostOpts;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of PerformanceJobOptions
    *
    * @return null or PerformanceJobOptions requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public PerformanceJobOptions  getPerfJobOpts(boolean b) {
        if(b)
            return getPerfJobOpts();
        return this.perfJobOpts;
    } 
    
     /**
      * Stores a new PerformanceJobOptions the first time the field is read while null.
      */
     public PerformanceJobOptions getPerfJobOpts() {
        if (perfJobOpts == null) {
            perfJobOpts = new PerformanceJobOptions();
        }
        return this.perfJobOpts;
    } 
    
    public  CommonOption setPerfJobOpts( PerformanceJobOptions  perfJobOpts) {
        this.perfJobOpts = perfJobOpts;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of String
    *
    * @return null or String requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public String  getJobDescription(boolean b) {
        if(b)
            return getJobDescription();
        return this.jobDescription;
    } 
    
     /**
      * A null description becomes "" and is stored. A later getJobDescription(false) then returns
      * "" rather than null.
      */
     public String getJobDescription() {
        if (jobDescription == null) {
            jobDescription = "";
        }
        return this.jobDescription;
    } 
    
    public  CommonOption setJobDescription( String  jobDescription) {
        this.jobDescription = jobDescription;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of String
    *
    * @return null or String requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public String  getAdditionalInformation(boolean b) {
        if(b)
            return getAdditionalInformation();
        return this.additionalInformation;
    } 
    
     /**
      * Uses the same rule as the description: null is replaced by "" and kept.
      */
     public String getAdditionalInformation() {
        if (additionalInformation == null) {
            additionalInformation = "";
        }
        return this.additionalInformation;
    } 
    
    public  CommonOption setAdditionalInformation( String  additionalInformation) {
        this.additionalInformation = additionalInformation;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of AutomaticSchedulePattern
    *
    * @return null or AutomaticSchedulePattern requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public AutomaticSchedulePattern  getAutomaticSchedulePattern(boolean b) {
        if(b)
            return getAutomaticSchedulePattern();
        return this.automaticSchedulePattern;
    } 
    
     /**
      * Lazily creates and stores an AutomaticSchedulePattern, so every later read returns the same
      * object.
      */
     public AutomaticSchedulePattern getAutomaticSchedulePattern() {
        if (automaticSchedulePattern == null) {
            automaticSchedulePattern = new AutomaticSchedulePattern();
        }
        return this.automaticSchedulePattern;
    } 
    
    public  CommonOption setAutomaticSchedulePattern( AutomaticSchedulePattern  automaticSchedulePattern) {
        this.automaticSchedulePattern = automaticSchedulePattern;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of ShareFolderEntity
    *
    * @return null or ShareFolderEntity requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public ShareFolderEntity  getShareInfo(boolean b) {
        if(b)
            return getShareInfo();
        return this.shareInfo;
    } 
    
     /**
      * Lazily creates a ShareFolderEntity and keeps it in shareInfo.
      */
     public ShareFolderEntity getShareInfo() {
        if (shareInfo == null) {
            shareInfo = new ShareFolderEntity();
        }
        return this.shareInfo;
    } 
    
    public  CommonOption setShareInfo( ShareFolderEntity  shareInfo) {
        this.shareInfo = shareInfo;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of String
    *
    * @return null or String requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public String  getSubscriptionInfo(boolean b) {
        if(b)
            return getSubscriptionInfo();
        return this.subscriptionInfo;
    } 
    
     /**
      * Null becomes "" and is stored, as with the other string properties.
      */
     public String getSubscriptionInfo() {
        if (subscriptionInfo == null) {
            subscriptionInfo = "";
        }
        return this.subscriptionInfo;
    } 
    
    public  CommonOption setSubscriptionInfo( String  subscriptionInfo) {
        this.subscriptionInfo = subscriptionInfo;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of Boolean
    *
    * @return null or Boolean requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public Boolean  getUseJobStartTimeForContinuousSchedule(boolean b) {
        if(b)
            return getUseJobStartTimeForContinuousSchedule();
        return this.useJobStartTimeForContinuousSchedule;
    } 
    
     /**
      * Null becomes false and is stored. An explicit false and a never-set value are the same
      * after this call. Only getUseJobStartTimeForContinuousSchedule(false) shows the difference,
      * and only before the first plain read.
      */
     public Boolean getUseJobStartTimeForContinuousSchedule() {
        if (useJobStartTimeForContinuousSchedule == null) {
            useJobStartTimeForContinuousSchedule = false;
        }
        return this.useJobStartTimeForContinuousSchedule;
    } 
    
    public  CommonOption setUseJobStartTimeForContinuousSchedule( Boolean  useJobStartTimeForContinuousSchedule) {
        this.useJobStartTimeForContinuousSchedule = useJobStartTimeForContinuousSchedule;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of MatchCriteria
    *
    * @return null or MatchCriteria requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public MatchCriteria  getMatchCriteria(boolean b) {
        if(b)
            return getMatchCriteria();
        return this.matchCriteria;
    } 
    
     /**
      * Lazily creates and stores a MatchCriteria.
      */
     public MatchCriteria getMatchCriteria() {
        if (matchCriteria == null) {
            matchCriteria = new MatchCriteria();
        }
        return this.matchCriteria;
    } 
    
    public  CommonOption setMatchCriteria( MatchCriteria  matchCriteria) {
        this.matchCriteria = matchCriteria;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of FileOperation
    *
    * @return null or FileOperation requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public FileOperation  getFileOperation(boolean b) {
        if(b)
            return getFileOperation();
        return this.fileOperation;
    } 
    
     /**
      * Has no default, so both overloads return the same possibly-null value whatever the flag.
      */
     public FileOperation getFileOperation() {
        return this.fileOperation;
    } 
    
    public  CommonOption setFileOperation( FileOperation  fileOperation) {
        this.fileOperation = fileOperation;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of ArrayList<ACLCriteria> 
    *
    * @return null or java.util.List<ACLCriteria> requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public List<ACLCriteria>  getAclCriteria(boolean b) {
        if(b)
            return getAclCriteria();
        return this.aclCriteria;
    } 
    
     /**
      * Returns the live list, not a copy: adding to the result adds to this object. The first call
      * on a null field stores a new empty ArrayList.
      */
     public List<ACLCriteria> getAclCriteria() {
        if (aclCriteria == null) {
            aclCriteria = new ArrayList<ACLCriteria>();
        }
        return this.aclCriteria;
    } 
    
    public  CommonOption setAclCriteria( List<ACLCriteria>  aclCriteria) {
        this.aclCriteria = aclCriteria;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of Boolean
    *
    * @return null or Boolean requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public Boolean  getNotifyUserOnJobCompletion(boolean b) {
        if(b)
            return getNotifyUserOnJobCompletion();
        return this.notifyUserOnJobCompletion;
    } 
    
     /**
      * Null becomes false and is kept in the field.
      */
     public Boolean getNotifyUserOnJobCompletion() {
        if (notifyUserOnJobCompletion == null) {
            notifyUserOnJobCompletion = false;
        }
        return this.notifyUserOnJobCompletion;
    } 
    
    public  CommonOption setNotifyUserOnJobCompletion( Boolean  notifyUserOnJobCompletion) {
        this.notifyUserOnJobCompletion = notifyUserOnJobCompletion;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of Integer
    *
    * @return null or Integer requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public Integer  getFinalSweepMAClientId(boolean b) {
        if(b)
            return getFinalSweepMAClientId();
        return this.finalSweepMAClientId;
    } 
    
     /**
      * Unset becomes 0 and is stored. For example, a new CommonOption returns 0 here, and
      * getFinalSweepMAClientId(false) returns 0 from then on.
      */
     public Integer getFinalSweepMAClientId() {
        if (finalSweepMAClientId == null) {
            finalSweepMAClientId = 0;
        }
        return this.finalSweepMAClientId;
    } 
    
    public  CommonOption setFinalSweepMAClientId( Integer  finalSweepMAClientId) {
        this.finalSweepMAClientId = finalSweepMAClientId;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of java.lang.String
    *
    * @return null or java.lang.String requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public String  getJobCompletionCallbackURL(boolean b) {
        if(b)
            return getJobCompletionCallbackURL();
        return this.jobCompletionCallbackURL;
    } 
    
     /**
      * Null becomes "" and is stored. Callers that check for a URL will see an empty string, not
      * null.
      */
     public String getJobCompletionCallbackURL() {
        if (jobCompletionCallbackURL == null) {
            jobCompletionCallbackURL = "";
        }
        return this.jobCompletionCallbackURL;
    } 
    
    public  CommonOption setJobCompletionCallbackURL( String  jobCompletionCallbackURL) {
        this.jobCompletionCallbackURL = jobCompletionCallbackURL;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of Boolean
    *
    * @return null or Boolean requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public Boolean  getQueueJobsIfConflicting(boolean b) {
        if(b)
            return getQueueJobsIfConflicting();
        return this.queueJobsIfConflicting;
    } 
    
     /**
      * Null becomes false and is kept.
      */
     public Boolean getQueueJobsIfConflicting() {
        if (queueJobsIfConflicting == null) {
            queueJobsIfConflicting = false;
        }
        return this.queueJobsIfConflicting;
    } 
    
    public  CommonOption setQueueJobsIfConflicting( Boolean  queueJobsIfConflicting) {
        this.queueJobsIfConflicting = queueJobsIfConflicting;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of ItemsSelectionOption
    *
    * @return null or ItemsSelectionOption requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public ItemsSelectionOption  getItemsSelectionOption(boolean b) {
        if(b)
            return getItemsSelectionOption();
        return this.itemsSelectionOption;
    } 
    
     /**
      * Has no default, so a caller must handle null from either overload.
      */
     public ItemsSelectionOption getItemsSelectionOption() {
        return this.itemsSelectionOption;
    } 
    
    public  CommonOption setItemsSelectionOption( ItemsSelectionOption  itemsSelectionOption) {
        this.itemsSelectionOption = itemsSelectionOption;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of ArrayList<SelectedItem> 
    *
    * @return null or java.util.List<SelectedItem> requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public List<SelectedItem>  getSelectedItems(boolean b) {
        if(b)
            return getSelectedItems();
        return this.selectedItems;
    } 
    
     /**
      * Lazily creates and keeps an empty ArrayList. The result is the field itself.
      */
     public List<SelectedItem> getSelectedItems() {
        if (selectedItems == null) {
            selectedItems = new ArrayList<SelectedItem>();
        }
        return this.selectedItems;
    } 
    
    public  CommonOption setSelectedItems( List<SelectedItem>  selectedItems) {
        this.selectedItems = selectedItems;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of ArrayList<JobMetadata> 
    *
    * @return null or java.util.List<JobMetadata> requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public List<JobMetadata>  getJobMetadata(boolean b) {
        if(b)
            return getJobMetadata();
        return this.jobMetadata;
    } 
    
     /**
      * Returns the live list and creates it empty when unset.
      */
     public List<JobMetadata> getJobMetadata() {
        if (jobMetadata == null) {
            jobMetadata = new ArrayList<JobMetadata>();
        }
        return this.jobMetadata;
    } 
    
    public  CommonOption setJobMetadata( List<JobMetadata>  jobMetadata) {
        this.jobMetadata = jobMetadata;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of MoveOperationOptions
    *
    * @return null or MoveOperationOptions requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public MoveOperationOptions  getMoveOperationOptions(boolean b) {
        if(b)
            return getMoveOperationOptions();
        return this.moveOperationOptions;
    } 
    
     /**
      * Lazily creates and stores a MoveOperationOptions.
      */
     public MoveOperationOptions getMoveOperationOptions() {
        if (moveOperationOptions == null) {
            moveOperationOptions = new MoveOperationOptions();
        }
        return this.moveOperationOptions;
    } 
    
    public  CommonOption setMoveOperationOptions( MoveOperationOptions  moveOperationOptions) {
        this.moveOperationOptions = moveOperationOptions;
        return this;
    } 
    /**
    * <pre>
    * Returns Object of Boolean
    *
    * @return null or Boolean requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
    public Boolean  getIsFSPushInstallForVSAGuestFileRst(boolean b) {
        if(b)
            return getIsFSPushInstallForVSAGuestFileRst();
        return this.isFSPushInstallForVSAGuestFileRst;
    } 
    
     /**
      * Null becomes false and is stored, like the other Boolean flags.
      */
     public Boolean getIsFSPushInstallForVSAGuestFileRst() {
        if (isFSPushInstallForVSAGuestFileRst == null) {
            isFSPushInstallForVSAGuestFileRst = false;
        }
        return this.isFSPushInstallForVSAGuestFileRst;
    } 
    
    public  CommonOption setIsFSPushInstallForVSAGuestFileRst( Boolean  isFSPushInstallForVSAGuestFileRst) {
        this.isFSPushInstallForVSAGuestFileRst = isFSPushInstallForVSAGuestFileRst;
        return this;
    } 


    /**
     * Each constant equals the matching field's identifier character for character. Renaming a
     * field means updating its constant as well.
     */
    public interface  Fields  { 
        public static final String  START_UP_OPTS = "startUpOpts" ;
        public static final String  JOB_RETRY_OPTS = "jobRetryOpts" ;
        public static final String  PRE_POST_OPTS = "prePostOpts" ;
        public static final String  PERF_JOB_OPTS = "perfJobOpts" ;
        public static final String  JOB_DESCRIPTION = "jobDescription" ;
        public static final String  ADDITIONAL_INFORMATION = "additionalInformation" ;
        public static final String  AUTOMATIC_SCHEDULE_PATTERN = "automaticSchedulePattern" ;
        public static final String  SHARE_INFO = "shareInfo" ;
        public static final String  SUBSCRIPTION_INFO = "subscriptionInfo" ;
        public static final String  USE_JOB_START_TIME_FOR_CONTINUOUS_SCHEDULE = "useJobStartTimeForContinuousSchedule" ;
        public static final String  MATCH_CRITERIA = "matchCriteria" ;
        public static final String  FILE_OPERATION = "fileOperation" ;
        public static final String  ACL_CRITERIA = "aclCriteria" ;
        public static final String  NOTIFY_USER_ON_JOB_COMPLETION = "notifyUserOnJobCompletion" ;
        public static final String  FINAL_SWEEP_MACLIENT_ID = "finalSweepMAClientId" ;
        public static final String  JOB_COMPLETION_CALLBACK_URL = "jobCompletionCallbackURL" ;
        public static final String  QUEUE_JOBS_IF_CONFLICTING = "queueJobsIfConflicting" ;
        public static final String  ITEMS_SELECTION_OPTION = "itemsSelectionOption" ;
        public static final String  SELECTED_ITEMS = "selectedItems" ;
        public static final String  JOB_METADATA = "jobMetadata" ;
        public static final String  MOVE_OPERATION_OPTIONS = "moveOperationOptions" ;
        public static final String  IS_FSPUSH_INSTALL_FOR_VSAGUEST_FILE_RST = "isFSPushInstallForVSAGuestFileRst" ;
    }

    /**
     * Builds a new list on every call, so callers may change it without affecting other calls. It
     * holds the 22 property names in declaration order, and metaInfo is not among them.
     */
    public static List<String> getAllFields() {
        List<String> list = new java.util.ArrayList<String>();
        list.add(Fields.START_UP_OPTS);
        list.add(Fields.JOB_RETRY_OPTS);
        list.add(Fields.PRE_POST_OPTS);
        list.add(Fields.PERF_JOB_OPTS);
        list.add(Fields.JOB_DESCRIPTION);
        list.add(Fields.ADDITIONAL_INFORMATION);
        list.add(Fields.AUTOMATIC_SCHEDULE_PATTERN);
        list.add(Fields.SHARE_INFO);
        list.add(Fields.SUBSCRIPTION_INFO);
        list.add(Fields.USE_JOB_START_TIME_FOR_CONTINUOUS_SCHEDULE);
        list.add(Fields.MATCH_CRITERIA);
        list.add(Fields.FILE_OPERATION);
        list.add(Fields.ACL_CRITERIA);
        list.add(Fields.NOTIFY_USER_ON_JOB_COMPLETION);
        list.add(Fields.FINAL_SWEEP_MACLIENT_ID);
        list.add(Fields.JOB_COMPLETION_CALLBACK_URL);
        list.add(Fields.QUEUE_JOBS_IF_CONFLICTING);
        list.add(Fields.ITEMS_SELECTION_OPTION);
        list.add(Fields.SELECTED_ITEMS);
        list.add(Fields.JOB_METADATA);
        list.add(Fields.MOVE_OPERATION_OPTIONS);
        list.add(Fields.IS_FSPUSH_INSTALL_FOR_VSAGUEST_FILE_RST);
        return list;

    }
    /**
    * <pre>
    * Returns Object of ArrayList<NameValue> 
    *
    * @return null or java.util.List<NameValue> requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
     public java.util.List<NameValue>  getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new java.util.ArrayList<NameValue>();
        }
        return this.metaInfo;
    } 
    
    /**
    * <pre>
    * Returns Object of ArrayList<NameValue> 
    *
    * @return null or java.util.List<NameValue> requested
    * <strong>Property is NILLABLE.</strong>
    * </pre>
    *
    */
     public java.util.List<NameValue>  getMetaInfo(boolean b) {
        // With b false, this returns the raw field and creates no list. It is null until something
        // is set or added.
        if(b)
            return getMetaInfo();
        return this.metaInfo;
    } 
    
    public  CommonOption setMetaInfo( java.util.List<NameValue>  metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    } 
    
    /**
     * Goes through the lazy getter, so the first call creates the list before appending. Duplicate
     * or null entries are appended as given, without any check.
     */
    public CommonOption addMetaInfo(NameValue nv) { 
   		getMetaInfo().add(nv); 
   		return this;
   	}
   	
   	/**
   	 * Builds one NameValue through chained setters and delegates to the single-argument overload.
   	 * Calling addMetaInfo("k", "v") twice gives two entries named "k".
   	 */
   	public CommonOption addMetaInfo(String name, String val) {

        return addMetaInfo(new NameValue().setName(name).setValue(val));

    }

}
