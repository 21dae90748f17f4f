/*
 * Holds one job record as a bag of nullable fields, each carried over to the web service under the
 * same name. Values enter through the chaining setters, the copy constructor or direct field
 * access by subclasses and package classes. They leave through two getter forms: the boolean
 * overload can return null, while the plain getter for most numeric, string and entity fields
 * first stores a default and returns it. The Fields constants and getAllFields list the same names
 * in declaration order, so callers can refer to fields as strings, and an attached metaInfo list
 * carries extra name/value pairs.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts null, meaning "not set", and only a no-arg getter or a setter replaces that
 * null. Because the plain getters write their default back into the field, reading a value can
 * change what a later getter call with false, or a subclass reading the field, will see.
 */
public class JobInfo implements Serializable
{
   protected JobQueryType jobQueryType = null; // Web Service: jobQueryType

   protected Long jobID = null; // Web Service: jobID

   protected JobType jobType = null; // Web Service: jobType

   protected Integer clientID = null; // Web Service: clientID

   protected Integer subClientID = null; // Web Service: subClientID

   protected Integer appTypeID = null; // Web Service: appTypeID

   protected Long sizeOfBackup = null; // Web Service: sizeOfBackup

   protected Long numberOfFiles = null; // Web Service: numberOfFiles

   protected Long numberOfFolders = null; // Web Service: numberOfFolders

   protected JobStatus jobStatus = null; // Web Service: jobStatus

   protected JobSubState jobSubState = null; // Web Service: jobSubState

   protected JobSubStatus jobSubStatus = null; // Web Service: jobSubStatus

   protected JobSubmitError jobSubmitError = null; // Web Service:
													// jobSubmitError

   protected Long jobStartTime = null; // Web Service: jobStartTime

   protected Long jobEndTime = null; // Web Service: jobEndTime

   protected Long currentUTCTime = null; // Web Service: currentUTCTime

   protected Long dataTransferredSize = null; // Web Service:
												// dataTransferredSize

   protected Long bkpAttributes = null; // Web Service: bkpAttributes

   protected Long bkpAttributesEx = null; // Web Service: bkpAttributesEx

   protected String jobPendingReason = null; // Web Service: jobPendingReason

   protected StoragePolicyEntity storagePolicy = null; // Web Service:
														// storagePolicy

   protected Integer backupLevel = null; // Web Service: backupLevel

   protected JobSubStatus jobSubDisplayStatus = null; // Web Service:
														// jobSubDisplayStatus

   protected Integer dataStatus = null; // Web Service: dataStatus

   protected EJobType opType = null; // Web Service: opType

   protected EJobType subOpType = null; // Web Service: subOpType

   protected Integer initFrom = null; // Web Service: initFrom

   protected Integer jobIdActedOn = null; // Web Service: jobIdActedOn

   /**
    * Name/value pairs kept beside the typed fields; it has no entry in Fields or getAllFields, and
    * it has no initializer, so it stays null until getMetaInfo, addMetaInfo or setMetaInfo runs.
    */
   protected List<NameValue> metaInfo;

   /**
    * Leaves every field null, so a new instance reports nothing as set until a setter or a
    * defaulting getter runs.
    */
   public JobInfo()
   {
   }

   /**
    * Builds a field-by-field copy of obj. Numeric and string fields get new wrapper objects
    * holding the same value, and the enum-typed fields take the same reference. A field that is
    * null in obj stays null here rather than taking the getter default, so the copy keeps the "not
    * set" state of each field.
    */
   public JobInfo(JobInfo obj)
   {
      // A null source is allowed and yields an instance exactly like the no-arg constructor, with
      // every field null.
      if (obj == null)
         return;
      // Enum-typed fields such as jobQueryType, jobType, the status fields and opType are assigned
      // directly with no null check, since a null simply carries over.
      this.jobQueryType = obj.jobQueryType;

      // Each boxed value is checked before unwrapping because calling longValue or intValue on
      // null would throw NullPointerException.
      if (obj.jobID != null)
         this.jobID = new Long(obj.jobID.longValue());

      this.jobType = obj.jobType;

      if (obj.clientID != null)
         this.clientID = new Integer(obj.clientID.intValue());

      if (obj.subClientID != null)
         this.subClientID = new Integer(obj.subClientID.intValue());

      if (obj.appTypeID != null)
         this.appTypeID = new Integer(obj.appTypeID.intValue());

      if (obj.sizeOfBackup != null)
         this.sizeOfBackup = new Long(obj.sizeOfBackup.longValue());

      if (obj.numberOfFiles != null)
         this.numberOfFiles = new Long(obj.numberOfFiles.longValue());

      if (obj.numberOfFolders != null)
         this.numberOfFolders = new Long(obj.numberOfFolders.longValue());

      this.jobStatus = obj.jobStatus;

      this.jobSubState = obj.jobSubState;

      this.jobSubStatus = obj.jobSubStatus;

      this.jobSubmitError = obj.jobSubmitError;

      if (obj.jobStartTime != null)
         this.jobStartTime = new Long(obj.jobStartTime.longValue());

      if (obj.jobEndTime != null)
         this.jobEndTime = new Long(obj.jobEndTime.longValue());

      if (obj.currentUTCTime != null)
         this.currentUTCTime = new Long(obj.currentUTCTime.longValue());

      if (obj.dataTransferredSize != null)
         this.dataTransferredSize = new Long(obj.dataTransferredSize.longValue());

      if (obj.bkpAttributes != null)
         this.bkpAttributes = new Long(obj.bkpAttributes.longValue());

      if (obj.bkpAttributesEx != null)
         this.bkpAttributesEx = new Long(obj.bkpAttributesEx.longValue());

      // The copy gets its own String object with the same characters; an empty reason is copied
      // like any other value.
      if (obj.jobPendingReason != null)
         this.jobPendingReason = new String(obj.jobPendingReason);

      // The storage policy is passed to the StoragePolicyEntity copy constructor instead of being
      // shared, so this instance gets its own entity object.
      if (obj.storagePolicy != null)
         this.storagePolicy = new StoragePolicyEntity(obj.storagePolicy);

      if (obj.backupLevel != null)
         this.backupLevel = new Integer(obj.backupLevel.intValue());

      this.jobSubDisplayStatus = obj.jobSubDisplayStatus;

      if (obj.dataStatus != null)
         this.dataStatus = new Integer(obj.dataStatus.intValue());

      this.opType = obj.opType;

      this.subOpType = obj.subOpType;

      if (obj.initFrom != null)
         this.initFrom = new Integer(obj.initFrom.intValue());

      if (obj.jobIdActedOn != null)
         this.jobIdActedOn = new Integer(obj.jobIdActedOn.intValue());

   }

   /**
    * String names of the fields, in declaration order, matching the entries getAllFields returns
    * one for one; metaInfo has no constant here.
    */
   public static interface Fields
   {
      public static final String JOB_QUERY_TYPE = "jobQueryType";

      public static final String JOB_ID = "jobID";

      public static final String JOB_TYPE = "jobType";

      public static final String CLIENT_ID = "clientID";

      public static final String SUB_CLIENT_ID = "subClientID";

      public static final String APP_TYPE_ID = "appTypeID";

      public static final String SIZE_OF_BACKUP = "sizeOfBackup";

      public static final String NUMBER_OF_FILES = "numberOfFiles";

      public static final String NUMBER_OF_FOLDERS = "numberOfFolders";

      public static final String JOB_STATUS = "jobStatus";

      public static final String JOB_SUB_STATE = "jobSubState";

      public static final String JOB_SUB_STATUS = "jobSubStatus";

      public static final String JOB_SUBMIT_ERROR = "jobSubmitError";

      public static final String JOB_START_TIME = "jobStartTime";

      public static final String JOB_END_TIME = "jobEndTime";

      public static final String CURRENT_UTCTIME = "currentUTCTime";

      public static final String DATA_TRANSFERRED_SIZE = "dataTransferredSize";

      public static final String BKP_ATTRIBUTES = "bkpAttributes";

      public static final String BKP_ATTRIBUTES_EX = "bkpAttributesEx";

      public static final String JOB_PENDING_REASON = "jobPendingReason";

      public static final String STORAGE_POLICY = "storagePolicy";

      public static final String BACKUP_LEVEL = "backupLevel";

      public static final String JOB_SUB_DISPLAY_STATUS = "jobSubDisplayStatus";

      public static final String DATA_STATUS = "dataStatus";

      public static final String OP_TYPE = "opType";

      public static final String SUB_OP_TYPE = "subOpType";

      public static final String INIT_FROM = "initFrom";

      public static final String JOB_ID_ACTED_ON = "jobIdActedOn";

   }

   /**
	* Getter for : jobQueryType Web Service: jobQueryType
	*/
   public JobQueryType getJobQueryType(boolean init)
   {
      // The no-arg getter for this enum field does not default, so both overloads return the raw
      // field and can return null.
      if (init)
         return getJobQueryType();
      return jobQueryType;
   }

   /**
    * Returns the raw field, possibly null; unlike the numeric getters, it has no default to fill
    * in.
    */
   public JobQueryType getJobQueryType()
   {

      return jobQueryType;

   }

   /**
	* Setter for : jobQueryType Web Service: jobQueryType
	*/
   public JobInfo setJobQueryType(JobQueryType jobQueryType)
   {
      // Setters store the argument as given, null included, so passing null returns the field to
      // the "not set" state.
      this.jobQueryType = jobQueryType;
      // Returning this lets calls be chained, for example new
      // JobInfo().setJobID(5L).setClientID(2).
      return this;
   }

   /**
	* Getter for : jobID Web Service: jobID
	*/
   public Long getJobID(boolean init)
   {
      // With init true this delegates to the defaulting getter; with false it returns the stored
      // value. Example on a new instance: getJobID(false) returns null, getJobID(true) stores 0
      // and returns 0, and a later getJobID(false) then returns 0 as well.
      if (init)
         return getJobID();
      return jobID;
   }

   /**
    * Fills in 0 when the field is unset, so callers get a non-null value, but an unset ID and an
    * ID of 0 then look the same.
    */
   public Long getJobID()
   {

      // The default is written back into the field rather than only returned, so this call changes
      // the object's state.
      if (jobID == null)
         jobID = new Long(0);

      return jobID;

   }

   /**
	* Setter for : jobID Web Service: jobID
	*/
   public JobInfo setJobID(Long jobID)
   {
      this.jobID = jobID;
      return this;
   }

   /**
	* Getter for : jobType Web Service: jobType
	*/
   public JobType getJobType(boolean init)
   {
      if (init)
         return getJobType();
      return jobType;
   }

   public JobType getJobType()
   {

      return jobType;

   }

   /**
	* Setter for : jobType Web Service: jobType
	*/
   public JobInfo setJobType(JobType jobType)
   {
      this.jobType = jobType;
      return this;
   }

   /**
	* Getter for : clientID Web Service: clientID
	*/
   public Integer getClientID(boolean init)
   {
      if (init)
         return getClientID();
      return clientID;
   }

   public Integer getClientID()
   {

      // Same defaulting as jobID: a null client ID becomes 0 and stays 0 afterward.
      if (clientID == null)
         clientID = new Integer(0);

      return clientID;

   }

   /**
	* Setter for : clientID Web Service: clientID
	*/
   public JobInfo setClientID(Integer clientID)
   {
      this.clientID = clientID;
      return this;
   }

   /**
	* Getter for : subClientID Web Service: subClientID
	*/
   public Integer getSubClientID(boolean init)
   {
      if (init)
         return getSubClientID();
      return subClientID;
   }

   public Integer getSubClientID()
   {

      if (subClientID == null)
         subClientID = new Integer(0);

      return subClientID;

   }

   /**
	* Setter for : subClientID Web Service: subClientID
	*/
   public JobInfo setSubClientID(Integer subClientID)
   {
      this.subClientID = subClientID;
      return this;
   }

   /**
	* Getter for : appTypeID Web Service: appTypeID
	*/
   public Integer getAppTypeID(boolean init)
   {
      if (init)
         return getAppTypeID();
      return appTypeID;
   }

   public Integer getAppTypeID()
   {

      if (appTypeID == null)
         appTypeID = new Integer(0);

      return appTypeID;

   }

   /**
	* Setter for : appTypeID Web Service: appTypeID
	*/
   public JobInfo setAppTypeID(Integer appTypeID)
   {
      this.appTypeID = appTypeID;
      return this;
   }

   /**
	* Getter for : sizeOfBackup Web Service: sizeOfBackup
	*/
   public Long getSizeOfBackup(boolean init)
   {
      if (init)
         return getSizeOfBackup();
      return sizeOfBackup;
   }

   public Long getSizeOfBackup()
   {

      // Size, file and folder counts all default to 0 in the same way, so a sum over several
      // records read through these getters never meets a null.
      if (sizeOfBackup == null)
         sizeOfBackup = new Long(0);

      return sizeOfBackup;

   }

   /**
	* Setter for : sizeOfBackup Web Service: sizeOfBackup
	*/
   public JobInfo setSizeOfBackup(Long sizeOfBackup)
   {
      this.sizeOfBackup = sizeOfBackup;
      return this;
   }

   /**
	* Getter for : numberOfFiles Web Service: numberOfFiles
	*/
   public Long getNumberOfFiles(boolean init)
   {
      if (init)
         return getNumberOfFiles();
      return numberOfFiles;
   }

   public Long getNumberOfFiles()
   {

      if (numberOfFiles == null)
         numberOfFiles = new Long(0);

      return numberOfFiles;

   }

   /**
	* Setter for : numberOfFiles Web Service: numberOfFiles
	*/
   public JobInfo setNumberOfFiles(Long numberOfFiles)
   {
      this.numberOfFiles = numberOfFiles;
      return this;
   }

   /**
	* Getter for : numberOfFolders Web Service: numberOfFolders
	*/
   public Long getNumberOfFolders(boolean init)
   {
      if (init)
         return getNumberOfFolders();
      return numberOfFolders;
   }

   public Long getNumberOfFolders()
   {

      if (numberOfFolders == null)
         numberOfFolders = new Long(0);

      return numberOfFolders;

   }

   /**
	* Setter for : numberOfFolders Web Service: numberOfFolders
	*/
   public JobInfo setNumberOfFolders(Long numberOfFolders)
   {
      this.numberOfFolders = numberOfFolders;
      return this;
   }

   /**
	* Getter for : jobStatus Web Service: jobStatus
	*/
   public JobStatus getJobStatus(boolean init)
   {
      if (init)
         return getJobStatus();
      return jobStatus;
   }

   public JobStatus getJobStatus()
   {

      return jobStatus;

   }

   /**
	* Setter for : jobStatus Web Service: jobStatus
	*/
   public JobInfo setJobStatus(JobStatus jobStatus)
   {
      this.jobStatus = jobStatus;
      return this;
   }

   /**
	* Getter for : jobSubState Web Service: jobSubState
	*/
   public JobSubState getJobSubState(boolean init)
   {
      if (init)
         return getJobSubState();
      return jobSubState;
   }

   public JobSubState getJobSubState()
   {

      return jobSubState;

   }

   /**
	* Setter for : jobSubState Web Service: jobSubState
	*/
   public JobInfo setJobSubState(JobSubState jobSubState)
   {
      this.jobSubState = jobSubState;
      return this;
   }

   /**
	* Getter for : jobSubStatus Web Service: jobSubStatus
	*/
   public JobSubStatus getJobSubStatus(boolean init)
   {
      if (init)
         return getJobSubStatus();
      return jobSubStatus;
   }

   public JobSubStatus getJobSubStatus()
   {

      return jobSubStatus;

   }

   /**
	* Setter for : jobSubStatus Web Service: jobSubStatus
	*/
   public JobInfo setJobSubStatus(JobSubStatus jobSubStatus)
   {
      this.jobSubStatus = jobSubStatus;
      return this;
   }

   /**
	* Getter for : jobSubmitError Web Service: jobSubmitError
	*/
   public JobSubmitError getJobSubmitError(boolean init)
   {
      if (init)
         return getJobSubmitError();
      return jobSubmitError;
   }

   public JobSubmitError getJobSubmitError()
   {

      return jobSubmitError;

   }

   /**
	* Setter for : jobSubmitError Web Service: jobSubmitError
	*/
   public JobInfo setJobSubmitError(JobSubmitError jobSubmitError)
   {
      this.jobSubmitError = jobSubmitError;
      return this;
   }

   /**
	* Getter for : jobStartTime Web Service: jobStartTime
	*/
   public Long getJobStartTime(boolean init)
   {
      if (init)
         return getJobStartTime();
      return jobStartTime;
   }

   public Long getJobStartTime()
   {

      // Start time, end time and currentUTCTime default to 0 when unset, so a duration worked out
      // as getJobEndTime() minus getJobStartTime() on a record with neither set gives 0 rather
      // than throwing.
      if (jobStartTime == null)
         jobStartTime = new Long(0);

      return jobStartTime;

   }

   /**
	* Setter for : jobStartTime Web Service: jobStartTime
	*/
   public JobInfo setJobStartTime(Long jobStartTime)
   {
      this.jobStartTime = jobStartTime;
      return this;
   }

   /**
	* Getter for : jobEndTime Web Service: jobEndTime
	*/
   public Long getJobEndTime(boolean init)
   {
      if (init)
         return getJobEndTime();
      return jobEndTime;
   }

   public Long getJobEndTime()
   {

      if (jobEndTime == null)
         jobEndTime = new Long(0);

      return jobEndTime;

   }

   /**
	* Setter for : jobEndTime Web Service: jobEndTime
	*/
   public JobInfo setJobEndTime(Long jobEndTime)
   {
      this.jobEndTime = jobEndTime;
      return this;
   }

   /**
	* Getter for : currentUTCTime Web Service: currentUTCTime
	*/
   public Long getCurrentUTCTime(boolean init)
   {
      if (init)
         return getCurrentUTCTime();
      return currentUTCTime;
   }

   public Long getCurrentUTCTime()
   {

      // Defaults to 0 like the other time fields; the value is taken as stored and not compared
      // with any clock.
      if (currentUTCTime == null)
         currentUTCTime = new Long(0);

      return currentUTCTime;

   }

   /**
	* Setter for : currentUTCTime Web Service: currentUTCTime
	*/
   public JobInfo setCurrentUTCTime(Long currentUTCTime)
   {
      this.currentUTCTime = currentUTCTime;
      return this;
   }

   /**
	* Getter for : dataTransferredSize Web Service: dataTransferredSize
	*/
   public Long getDataTransferredSize(boolean init)
   {
      if (init)
         return getDataTransferredSize();
      return dataTransferredSize;
   }

   public Long getDataTransferredSize()
   {

      if (dataTransferredSize == null)
         dataTransferredSize = new Long(0);

      return dataTransferredSize;

   }

   /**
	* Setter for : dataTransferredSize Web Service: dataTransferredSize
	*/
   public JobInfo setDataTransferredSize(Long dataTransferredSize)
   {
      this.dataTransferredSize = dataTransferredSize;
      return this;
   }

   /**
	* Getter for : bkpAttributes Web Service: bkpAttributes
	*/
   public Long getBkpAttributes(boolean init)
   {
      if (init)
         return getBkpAttributes();
      return bkpAttributes;
   }

   public Long getBkpAttributes()
   {

      // Both attribute words default to 0, so a bitwise test on an unset record reads as no bits
      // set.
      if (bkpAttributes == null)
         bkpAttributes = new Long(0);

      return bkpAttributes;

   }

   /**
	* Setter for : bkpAttributes Web Service: bkpAttributes
	*/
   public JobInfo setBkpAttributes(Long bkpAttributes)
   {
      this.bkpAttributes = bkpAttributes;
      return this;
   }

   /**
	* Getter for : bkpAttributesEx Web Service: bkpAttributesEx
	*/
   public Long getBkpAttributesEx(boolean init)
   {
      if (init)
         return getBkpAttributesEx();
      return bkpAttributesEx;
   }

   public Long getBkpAttributesEx()
   {

      if (bkpAttributesEx == null)
         bkpAttributesEx = new Long(0);

      return bkpAttributesEx;

   }

   /**
	* Setter for : bkpAttributesEx Web Service: bkpAttributesEx
	*/
   public JobInfo setBkpAttributesEx(Long bkpAttributesEx)
   {
      this.bkpAttributesEx = bkpAttributesEx;
      return this;
   }

   /**
	* Getter for : jobPendingReason Web Service: jobPendingReason
	*/
   public String getJobPendingReason(boolean init)
   {
      if (init)
         return getJobPendingReason();
      return jobPendingReason;
   }

   public String getJobPendingReason()
   {

      // A missing reason becomes the empty string and is stored, so callers can call String
      // methods on the result without a null check.
      if (jobPendingReason == null)
         jobPendingReason = "";

      return jobPendingReason;

   }

   /**
	* Setter for : jobPendingReason Web Service: jobPendingReason
	*/
   public JobInfo setJobPendingReason(String jobPendingReason)
   {
      this.jobPendingReason = jobPendingReason;
      return this;
   }

   /**
	* Getter for : storagePolicy Web Service: storagePolicy
	*/
   public StoragePolicyEntity getStoragePolicy(boolean init)
   {
      if (init)
         return getStoragePolicy();
      return storagePolicy;
   }

   public StoragePolicyEntity getStoragePolicy()
   {

      // Creates an empty StoragePolicyEntity on first read and keeps it, so changes a caller makes
      // to the returned entity stay in this JobInfo.
      if (storagePolicy == null)
         storagePolicy = new StoragePolicyEntity();

      return storagePolicy;

   }

   /**
	* Setter for : storagePolicy Web Service: storagePolicy
	*/
   public JobInfo setStoragePolicy(StoragePolicyEntity storagePolicy)
   {
      this.storagePolicy = storagePolicy;
      return this;
   }

   /**
	* Getter for : backupLevel Web Service: backupLevel
	*/
   public Integer getBackupLevel(boolean init)
   {
      if (init)
         return getBackupLevel();
      return backupLevel;
   }

   public Integer getBackupLevel()
   {

      // Assigning the int literal autoboxes to an Integer holding 0, the same value the other
      // integer getters build with new Integer(0).
      if (backupLevel == null)
         backupLevel = 0;

      return backupLevel;

   }

   /**
	* Setter for : backupLevel Web Service: backupLevel
	*/
   public JobInfo setBackupLevel(Integer backupLevel)
   {
      this.backupLevel = backupLevel;
      return this;
   }

   /**
	* Getter for : jobSubDisplayStatus Web Service: jobSubDisplayStatus
	*/
   public JobSubStatus getJobSubDisplayStatus(boolean init)
   {
      if (init)
         return getJobSubDisplayStatus();
      return jobSubDisplayStatus;
   }

   public JobSubStatus getJobSubDisplayStatus()
   {

      return jobSubDisplayStatus;

   }

   /**
	* Setter for : jobSubDisplayStatus Web Service: jobSubDisplayStatus
	*/
   public JobInfo setJobSubDisplayStatus(JobSubStatus jobSubDisplayStatus)
   {
      this.jobSubDisplayStatus = jobSubDisplayStatus;
      return this;
   }

   /**
	* Getter for : dataStatus Web Service: dataStatus
	*/
   public Integer getDataStatus(boolean init)
   {
      if (init)
         return getDataStatus();
      return dataStatus;
   }

   public Integer getDataStatus()
   {

      // The same defaulting pattern used for backupLevel: null becomes a stored 0.
      if (dataStatus == null)
         dataStatus = 0;

      return dataStatus;

   }

   /**
	* Setter for : dataStatus Web Service: dataStatus
	*/
   public JobInfo setDataStatus(Integer dataStatus)
   {
      this.dataStatus = dataStatus;
      return this;
   }

   /**
	* Getter for : opType Web Service: opType
	*/
   public EJobType getOpType(boolean init)
   {
      // opType and subOpType have no default, so either overload can return null and callers must
      // check before using them.
      if (init)
         return getOpType();
      return opType;
   }

   public EJobType getOpType()
   {

      return opType;

   }

   /**
	* Setter for : opType Web Service: opType
	*/
   public JobInfo setOpType(EJobType opType)
   {
      this.opType = opType;
      return this;
   }

   /**
	* Getter for : subOpType Web Service: subOpType
	*/
   public EJobType getSubOpType(boolean init)
   {
      if (init)
         return getSubOpType();
      return subOpType;
   }

   public EJobType getSubOpType()
   {

      return subOpType;

   }

   /**
	* Setter for : subOpType Web Service: subOpType
	*/
   public JobInfo setSubOpType(EJobType subOpType)
   {
      this.subOpType = subOpType;
      return this;
   }

   /**
	* Getter for : initFrom Web Service: initFrom
	*/
   public Integer getInitFrom(boolean init)
   {
      if (init)
         return getInitFrom();
      return initFrom;
   }

   public Integer getInitFrom()
   {

      // Defaults to a stored 0 when unset, as the other integer fields do.
      if (initFrom == null)
         initFrom = 0;

      return initFrom;

   }

   /**
	* Setter for : initFrom Web Service: initFrom
	*/
   public JobInfo setInitFrom(Integer initFrom)
   {
      this.initFrom = initFrom;
      return this;
   }

   /**
	* Getter for : jobIdActedOn Web Service: jobIdActedOn
	*/
   public Integer getJobIdActedOn(boolean init)
   {
      if (init)
         return getJobIdActedOn();
      return jobIdActedOn;
   }

   public Integer getJobIdActedOn()
   {

      // This ID is held as an Integer, while jobID is a Long, and it defaults to 0 when unset.
      if (jobIdActedOn == null)
         jobIdActedOn = 0;

      return jobIdActedOn;

   }

   /**
	* Setter for : jobIdActedOn Web Service: jobIdActedOn
	*/
   public JobInfo setJobIdActedOn(Integer jobIdActedOn)
   {
      this.jobIdActedOn = jobIdActedOn;
      return this;
   }

   /**
    * Creates the list on first use and keeps it, so the returned list is the live one and items
    * added to it appear in this JobInfo.
    */
   public List<NameValue> getMetaInfo()
   {
      if (metaInfo == null)
         metaInfo = new ArrayList<NameValue>();
      return metaInfo;
   }

   /**
    * With init false this returns the field, which may be null; with true the list is created if
    * needed.
    */
   public List<NameValue> getMetaInfo(boolean init)
   {
      if (init)
         return getMetaInfo();
      else
         return metaInfo;
   }

   /**
    * Stores the given list reference, so later addMetaInfo calls add into the caller's list;
    * passing null makes the next add start a fresh empty list.
    */
   public JobInfo setMetaInfo(List<NameValue> metaInfo)
   {
      this.metaInfo = metaInfo;
      return this;
   }

   /**
    * Appends a pair and returns this for chaining; duplicates are kept because the list is
    * appended to without any check.
    */
   public JobInfo addMetaInfo(NameValue nv)
   {
      // Going through getMetaInfo rather than the field makes sure a list exists, so the first add
      // on a new instance works.
      getMetaInfo().add(nv);
      return this;
   }

   /**
    * Convenience form that builds the NameValue from the two strings before appending it. Example:
    * addMetaInfo("k", "v") adds one entry whose name is "k" and whose value is "v".
    */
   public JobInfo addMetaInfo(String name, String val)
   {
      return addMetaInfo(new NameValue().setName(name).setValue(val));
   }

   /**
    * Returns a new mutable list on every call, so a caller can change it without affecting other
    * callers. It holds the same names as the Fields constants, as literals rather than references
    * to them.
    */
   public static List<String> getAllFields()
   {
      List<String> list = new ArrayList<String>();

      // The order follows the field declarations and the Fields interface; a new field needs an
      // entry in all three places to stay consistent.
      list.add("jobQueryType");
      list.add("jobID");
      list.add("jobType");
      list.add("clientID");
      list.add("subClientID");
      list.add("appTypeID");
      list.add("sizeOfBackup");
      list.add("numberOfFiles");
      list.add("numberOfFolders");
      list.add("jobStatus");
      list.add("jobSubState");
      list.add("jobSubStatus");
      list.add("jobSubmitError");
      list.add("jobStartTime");
      list.add("jobEndTime");
      list.add("currentUTCTime");
      list.add("dataTransferredSize");
      list.add("bkpAttributes");
      list.add("bkpAttributesEx");
      list.add("jobPendingReason");
      list.add("storagePolicy");
      list.add("backupLevel");
      list.add("jobSubDisplayStatus");
      list.add("dataStatus");
      list.add("opType");
      list.add("subOpType");
      list.add("initFrom");
      list.add("jobIdActedOn");

      // The list holds 28 names, one for each typed field, and leaves out metaInfo.
      return list;
   }

}
