/*
 * Carries a compact record of one job: identifiers, status, start and end times, storage, level
 * and operation codes, plus free-form name/value metadata. Each field starts null and has three
 * accessors: a plain getter, a getX(boolean) form and a setter. The plain getter writes a default
 * (zero for numbers) into the field before returning it. The boolean form chooses between that
 * getter and the raw field, and the setter returns the object for chaining. Reading through the
 * plain getter therefore changes state, and afterwards the raw form no longer reports the field as
 * unset. The copy constructor and the Fields/getAllFields name list cover the same twelve
 * properties.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Lite version of the job information.
 *
 */
public class JobInfoLite implements Serializable {

  /**
   * Job ID
   */
  protected Long jobID = null;
  /**
   * Client ID
   */
  protected Integer clientID = null;
  /**
   * SubClient ID
   */
  protected Integer subClientID = null;
  /**
   * Instance id
   */
  protected Integer instanceId = null;
  /**
   * Destination Instance id
   */
  protected Integer destInstanceId = null;
  /**
   * Status of the Job
   */
  protected JobStatus jobStatus = null;
  /**
   * The time of day job was start executing
   */
  protected Long jobStartTime = null;
  /**
   * The time of day job was finished
   */
  protected Long jobEndTime = null;
  /**
   * Storage Policy of the job
   */
  protected Integer dataArchGrpId = null;
  /**
   * Backup level of the job
   */
  protected Integer backupLevel = null;
  /**
   * Operation type of the job
   */
  protected Integer opType = null;
  /**
   * Snap Job ID
   */
  protected Long snapJobId = null;
  /**
   * Meta information as name/value pairs.
   */
  protected List<NameValue> metaInfo;

  /**
   * Leaves every field null, so the raw getters can tell an unset value apart from zero.
   */
  public JobInfoLite() {
  }

// Copy Ctor
  public JobInfoLite(JobInfoLite obj) {
    // A null source gives an object whose fields all stay null, rather than an exception.
    if (obj == null)
      return;

    // Each boxed number is rebuilt from its primitive value only when present, so null fields stay
    // null in the copy instead of turning into zero.
    if (obj.jobID != null)
      this.jobID = new Long(obj.jobID.longValue());
    if (obj.clientID != null)
      this.clientID = new Integer(obj.clientID.intValue());
    if (obj.subClientID != null)
      this.subClientID = new Integer(obj.subClientID.intValue());
    if (obj.instanceId != null)
      this.instanceId = new Integer(obj.instanceId.intValue());
    if (obj.destInstanceId != null)
      this.destInstanceId = new Integer(obj.destInstanceId.intValue());
    // jobStatus is assigned by reference, so the source and the copy share the same JobStatus
    // object.
    this.jobStatus = obj.jobStatus;
    if (obj.jobStartTime != null)
      this.jobStartTime = new Long(obj.jobStartTime.longValue());
    if (obj.jobEndTime != null)
      this.jobEndTime = new Long(obj.jobEndTime.longValue());
    if (obj.dataArchGrpId != null)
      this.dataArchGrpId = new Integer(obj.dataArchGrpId.intValue());
    if (obj.backupLevel != null)
      this.backupLevel = new Integer(obj.backupLevel.intValue());
    if (obj.opType != null)
      this.opType = new Integer(obj.opType.intValue());
    if (obj.snapJobId != null)
      this.snapJobId = new Long(obj.snapJobId.longValue());
  }

  ////Getters Setters

  public Long getJobID(boolean init) {
    // With init true this defers to getJobID(), which stores 0 in an unset field; with false the
    // field comes back as is, possibly null. Example: on a new object getJobID(false) gives null
    // and getJobID(true) gives 0, and a second getJobID(false) now also gives 0.
    if (init == true) return getJobID();
    return jobID;
  }

  /**
   * Job ID
   */
  public Long getJobID() {
    // Fills an unset ID with 0 and keeps it, so this read changes the object.
    if (jobID == null)
      jobID = new Long(0l);
    return jobID;
  }

  /**
   * Job ID
   */
  public JobInfoLite setJobID(Long jobID) {
    // Null is accepted and puts the field back into the unset state; returning this lets setters
    // be chained.
    this.jobID = jobID;
    return this;
  }

  public Integer getClientID(boolean init) {
    if (init == true) return getClientID();
    return clientID;
  }

  /**
   * Client ID
   */
  public Integer getClientID() {
    if (clientID == null)
      clientID = new Integer(0);
    return clientID;
  }

  /**
   * Client ID
   */
  public JobInfoLite setClientID(Integer clientID) {
    this.clientID = clientID;
    return this;
  }

  public Integer getSubClientID(boolean init) {
    if (init == true) return getSubClientID();
    return subClientID;
  }

  /**
   * SubClient ID
   */
  public Integer getSubClientID() {
    if (subClientID == null)
      subClientID = new Integer(0);
    return subClientID;
  }

  /**
   * SubClient ID
   */
  public JobInfoLite setSubClientID(Integer subClientID) {
    this.subClientID = subClientID;
    return this;
  }

  public Integer getInstanceId(boolean init) {
    if (init == true) return getInstanceId();
    return instanceId;
  }

  /**
   * Instance id
   */
  public Integer getInstanceId() {
    if (instanceId == null)
      instanceId = new Integer(0);
    return instanceId;
  }

  /**
   * Instance id
   */
  public JobInfoLite setInstanceId(Integer instanceId) {
    this.instanceId = instanceId;
    return this;
  }

  public Integer getDestInstanceId(boolean init) {
    if (init == true) return getDestInstanceId();
    return destInstanceId;
  }

  /**
   * Destination Instance id
   */
  public Integer getDestInstanceId() {
    if (destInstanceId == null)
      destInstanceId = new Integer(0);
    return destInstanceId;
  }

  /**
   * Destination Instance id
   */
  public JobInfoLite setDestInstanceId(Integer destInstanceId) {
    this.destInstanceId = destInstanceId;
    return this;
  }

  public JobStatus getJobStatus(boolean init) {
    // Both branches end up returning the raw field, because getJobStatus() fills in no default.
    if (init == true) return getJobStatus();
    return jobStatus;
  }

  /**
   * Status of the Job
   */
  public JobStatus getJobStatus() {
    // Unlike the other getters this one has no default, so an unset status comes back as null even
    // when initialisation is requested.
    return jobStatus;
  }

  /**
   * Status of the Job
   */
  public JobInfoLite setJobStatus(JobStatus jobStatus) {
    this.jobStatus = jobStatus;
    return this;
  }

  public Long getJobStartTime(boolean init) {
    if (init == true) return getJobStartTime();
    return jobStartTime;
  }

  /**
   * The time of day job was start executing
   */
  public Long getJobStartTime() {
    // After this call an unset start time reads as 0, so through this getter 0 and never-set look
    // the same.
    if (jobStartTime == null)
      jobStartTime = new Long(0l);
    return jobStartTime;
  }

  /**
   * The time of day job was start executing
   */
  public JobInfoLite setJobStartTime(Long jobStartTime) {
    this.jobStartTime = jobStartTime;
    return this;
  }

  public Long getJobEndTime(boolean init) {
    if (init == true) return getJobEndTime();
    return jobEndTime;
  }

  /**
   * The time of day job was finished
   */
  public Long getJobEndTime() {
    if (jobEndTime == null)
      jobEndTime = new Long(0l);
    return jobEndTime;
  }

  /**
   * The time of day job was finished
   */
  public JobInfoLite setJobEndTime(Long jobEndTime) {
    this.jobEndTime = jobEndTime;
    return this;
  }

  public Integer getDataArchGrpId(boolean init) {
    if (init == true) return getDataArchGrpId();
    return dataArchGrpId;
  }

  /**
   * Storage Policy of the job
   */
  public Integer getDataArchGrpId() {
    // Autoboxing stores Integer 0 here, with the same effect as the explicit new Integer(0) in the
    // other getters.
    if (dataArchGrpId == null)
      dataArchGrpId = 0;
    return dataArchGrpId;
  }

  /**
   * Storage Policy of the job
   */
  public JobInfoLite setDataArchGrpId(Integer dataArchGrpId) {
    this.dataArchGrpId = dataArchGrpId;
    return this;
  }

  public Integer getBackupLevel(boolean init) {
    if (init == true) return getBackupLevel();
    return backupLevel;
  }

  /**
   * Backup level of the job
   */
  public Integer getBackupLevel() {
    if (backupLevel == null)
      backupLevel = 0;
    return backupLevel;
  }

  /**
   * Backup level of the job
   */
  public JobInfoLite setBackupLevel(Integer backupLevel) {
    this.backupLevel = backupLevel;
    return this;
  }

  public Integer getOpType(boolean init) {
    if (init == true) return getOpType();
    return opType;
  }

  /**
   * Operation type of the job
   */
  public Integer getOpType() {
    if (opType == null)
      opType = 0;
    return opType;
  }

  /**
   * Operation type of the job
   */
  public JobInfoLite setOpType(Integer opType) {
    this.opType = opType;
    return this;
  }

  public Long getSnapJobId(boolean init) {
    if (init == true) return getSnapJobId();
    return snapJobId;
  }

  /**
   * Snap Job ID
   */
  public Long getSnapJobId() {
    if (snapJobId == null)
      snapJobId = new Long(0l);
    return snapJobId;
  }

  /**
   * Snap Job ID
   */
  public JobInfoLite setSnapJobId(Long snapJobId) {
    this.snapJobId = snapJobId;
    return this;
  }

  /**
   * Meta information as name/value pairs.
   */
  public List<NameValue> getMetaInfo() {
    // Creates an empty ArrayList on first access and keeps it, so callers can add to the returned
    // list directly and the object sees the change.
    if (this.metaInfo == null)
      this.metaInfo = new ArrayList<NameValue>();
    return metaInfo;
  }

  /**
   * Meta information as name/value pairs.
   */
  public List<NameValue> getMetaInfo(boolean init) {
    if (init == true) return getMetaInfo();
    return metaInfo;
  }

  /**
   * Meta information as name/value pairs.
   */
  public JobInfoLite setMetaInfo(List<NameValue> metaInfo) {
    // Stores the caller's list itself, so later addMetaInfo calls append to that same list; a
    // fixed-size or unmodifiable list makes those calls throw UnsupportedOperationException.
    this.metaInfo = metaInfo;
    return this;
  }

  public JobInfoLite addMetaInfo(NameValue nv) {
    // Goes through getMetaInfo() so a null list is created before the add; null or duplicate
    // entries are appended without checks.
    getMetaInfo().add(nv);
    return this;
  }

  public JobInfoLite addMetaInfo(String name, String val) {
    // Builds a NameValue from the two strings and delegates to the single-pair form.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }

  /**
   * String constants whose values match the Java field names of the class; metaInfo has no
   * constant.
   */
  public static interface Fields {
    public static final String JOB_ID = "jobID";
    public static final String CLIENT_ID = "clientID";
    public static final String SUB_CLIENT_ID = "subClientID";
    public static final String INSTANCE_ID = "instanceId";
    public static final String DEST_INSTANCE_ID = "destInstanceId";
    public static final String JOB_STATUS = "jobStatus";
    public static final String JOB_START_TIME = "jobStartTime";
    public static final String JOB_END_TIME = "jobEndTime";
    public static final String DATA_ARCH_GRP_ID = "dataArchGrpId";
    public static final String BACKUP_LEVEL = "backupLevel";
    public static final String OP_TYPE = "opType";
    public static final String SNAP_JOB_ID = "snapJobId";
  }

  /**
   * Each call returns a fresh mutable list of the twelve Fields names in declaration order, so a
   * caller can change it without affecting later calls.
   */
  public static List<String> getAllFields() {
    ArrayList<String> list = new ArrayList<String>();
    list.add(Fields.JOB_ID);
    list.add(Fields.CLIENT_ID);
    list.add(Fields.SUB_CLIENT_ID);
    list.add(Fields.INSTANCE_ID);
    list.add(Fields.DEST_INSTANCE_ID);
    list.add(Fields.JOB_STATUS);
    list.add(Fields.JOB_START_TIME);
    list.add(Fields.JOB_END_TIME);
    list.add(Fields.DATA_ARCH_GRP_ID);
    list.add(Fields.BACKUP_LEVEL);
    list.add(Fields.OP_TYPE);
    list.add(Fields.SNAP_JOB_ID);
    return list;
  }
}
