/*
 * Records one job in nine scalar fields: two Integer ids (dataSourceId, jobID), four Long values
 * (jobStartTime, jobEndTime, totalNumOfFiles, totalFailedFiles) and three Strings (status,
 * pendingReasonErrorCode, pendingReason), plus a NameValue list for extras. Every scalar starts
 * null. The no-argument getters store a typed default on first read: 0 for Integer, 0L for Long
 * and an empty string for String. Instances are the elements of IGAppMgrAnalyticsJobInfoResp's
 * list, which copies each one through the copy constructor here.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAnalyticsJobInfo implements Serializable {
    public static interface Fields {
        public static final String DATA_SOURCE_ID = "dataSourceId";
        public static final String JOB_ID = "jobID";
        public static final String STATUS = "status";
        public static final String JOB_START_TIME = "jobStartTime";
        public static final String JOB_END_TIME = "jobEndTime";
        public static final String TOTAL_NUM_OF_FILES = "totalNumOfFiles";
        public static final String TOTAL_FAILED_FILES = "totalFailedFiles";
        public static final String PENDING_REASON_ERROR_CODE = "pendingReasonErrorCode";
        public static final String PENDING_REASON = "pendingReason";
    }

    public IGAppMgrAnalyticsJobInfo() { }

    /**
     * Each present field is rebuilt as a new boxed Integer or Long, or as a new String with the
     * same characters, so no scalar object is shared with obj. Fields that are null in obj stay
     * null, and a null obj leaves every field unset.
     */
    public IGAppMgrAnalyticsJobInfo (IGAppMgrAnalyticsJobInfo obj){
        if (obj==null) return;
        if (obj.dataSourceId != null) this.dataSourceId = new Integer(obj.dataSourceId);
        if (obj.jobID != null) this.jobID = new Integer(obj.jobID);
        if (obj.status != null) this.status = new String(obj.status);
        if (obj.jobStartTime != null) this.jobStartTime = new Long(obj.jobStartTime);
        if (obj.jobEndTime != null) this.jobEndTime = new Long(obj.jobEndTime);
        if (obj.totalNumOfFiles != null) this.totalNumOfFiles = new Long(obj.totalNumOfFiles);
        if (obj.totalFailedFiles != null) this.totalFailedFiles = new Long(obj.totalFailedFiles);
        if (obj.pendingReasonErrorCode != null) this.pendingReasonErrorCode = new String(obj.pendingReasonErrorCode);
        if (obj.pendingReason != null) this.pendingReason = new String(obj.pendingReason);
    }

    protected Integer dataSourceId = null;  
    
    public Integer getDataSourceId(boolean init) {
        if (init) return getDataSourceId();   
        return this.dataSourceId;
    }
    
    public Integer getDataSourceId() {
        if (this.dataSourceId == null) this.dataSourceId = 0;
        return this.dataSourceId;
    }
 
    public IGAppMgrAnalyticsJobInfo setDataSourceId(Integer dataSourceId) {
        this.dataSourceId = dataSourceId;
        return this;
    }

    protected Integer jobID = null;  
    
    /**
     * Example: on a fresh object getJobID(false) returns null and getJobID(true) returns 0. After
     * that, getJobID(false) also returns 0, because the default has been stored.
     */
    public Integer getJobID(boolean init) {
        if (init) return getJobID();   
        return this.jobID;
    }
    
    public Integer getJobID() {
        if (this.jobID == null) this.jobID = 0;
        return this.jobID;
    }
 
    public IGAppMgrAnalyticsJobInfo setJobID(Integer jobID) {
        this.jobID = jobID;
        return this;
    }

    protected String status = null;  
    
    public String getStatus(boolean init) {
        if (init) return getStatus();   
        return this.status;
    }
    
    /**
     * Unlike the Integer status of the node classes, status here is a String and defaults to an
     * empty string. getStatus() cannot tell an unset status from one set to an empty string;
     * getStatus(false) can.
     */
    public String getStatus() {
        if (this.status == null) this.status = "";
        return this.status;
    }
 
    public IGAppMgrAnalyticsJobInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    protected Long jobStartTime = null;  
    
    public Long getJobStartTime(boolean init) {
        if (init) return getJobStartTime();   
        return this.jobStartTime;
    }
    
    /**
     * Stores 0L on first read. jobStartTime and jobEndTime are set and defaulted independently and
     * nothing relates one to the other, so a job with neither set reads 0 for both.
     */
    public Long getJobStartTime() {
        if (this.jobStartTime == null) this.jobStartTime = 0l;
        return this.jobStartTime;
    }
 
    public IGAppMgrAnalyticsJobInfo setJobStartTime(Long jobStartTime) {
        this.jobStartTime = jobStartTime;
        return this;
    }

    protected Long jobEndTime = null;  
    
    public Long getJobEndTime(boolean init) {
        if (init) return getJobEndTime();   
        return this.jobEndTime;
    }
    
    public Long getJobEndTime() {
        if (this.jobEndTime == null) this.jobEndTime = 0l;
        return this.jobEndTime;
    }
 
    public IGAppMgrAnalyticsJobInfo setJobEndTime(Long jobEndTime) {
        this.jobEndTime = jobEndTime;
        return this;
    }

    protected Long totalNumOfFiles = null;  
    
    public Long getTotalNumOfFiles(boolean init) {
        if (init) return getTotalNumOfFiles();   
        return this.totalNumOfFiles;
    }
    
    /**
     * Held as a Long, so counts above the Integer range fit. totalNumOfFiles and totalFailedFiles
     * are stored separately and no relation between them is enforced here.
     */
    public Long getTotalNumOfFiles() {
        if (this.totalNumOfFiles == null) this.totalNumOfFiles = 0l;
        return this.totalNumOfFiles;
    }
 
    public IGAppMgrAnalyticsJobInfo setTotalNumOfFiles(Long totalNumOfFiles) {
        this.totalNumOfFiles = totalNumOfFiles;
        return this;
    }

    protected Long totalFailedFiles = null;  
    
    public Long getTotalFailedFiles(boolean init) {
        if (init) return getTotalFailedFiles();   
        return this.totalFailedFiles;
    }
    
    public Long getTotalFailedFiles() {
        if (this.totalFailedFiles == null) this.totalFailedFiles = 0l;
        return this.totalFailedFiles;
    }
 
    public IGAppMgrAnalyticsJobInfo setTotalFailedFiles(Long totalFailedFiles) {
        this.totalFailedFiles = totalFailedFiles;
        return this;
    }

    protected String pendingReasonErrorCode = null;  
    
    public String getPendingReasonErrorCode(boolean init) {
        if (init) return getPendingReasonErrorCode();   
        return this.pendingReasonErrorCode;
    }
    
    /**
     * The error code is kept as a String, not a number, and defaults to an empty string like
     * pendingReason.
     */
    public String getPendingReasonErrorCode() {
        if (this.pendingReasonErrorCode == null) this.pendingReasonErrorCode = "";
        return this.pendingReasonErrorCode;
    }
 
    public IGAppMgrAnalyticsJobInfo setPendingReasonErrorCode(String pendingReasonErrorCode) {
        this.pendingReasonErrorCode = pendingReasonErrorCode;
        return this;
    }

    protected String pendingReason = null;  
    
    public String getPendingReason(boolean init) {
        if (init) return getPendingReason();   
        return this.pendingReason;
    }
    
    public String getPendingReason() {
        if (this.pendingReason == null) this.pendingReason = "";
        return this.pendingReason;
    }
 
    public IGAppMgrAnalyticsJobInfo setPendingReason(String pendingReason) {
        this.pendingReason = pendingReason;
        return this;
    }

    protected List<NameValue> metaInfo;  
    
    /**
     * Returns null with false when no list was ever created. With true it creates and stores an
     * empty ArrayList, and every later call returns that same list.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();   
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }
 
    public IGAppMgrAnalyticsJobInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so adding to a fresh object first creates the list. A null nv
     * is appended as is.
     */
    public IGAppMgrAnalyticsJobInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public IGAppMgrAnalyticsJobInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * The nine names come in declaration order and match the Fields constants one for one.
     * metaInfo is not listed, and each call returns a new list.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("dataSourceId");
        list.add("jobID");
        list.add("status");
        list.add("jobStartTime");
        list.add("jobEndTime");
        list.add("totalNumOfFiles");
        list.add("totalFailedFiles");
        list.add("pendingReasonErrorCode");
        list.add("pendingReason");
        return list;
    }
}
