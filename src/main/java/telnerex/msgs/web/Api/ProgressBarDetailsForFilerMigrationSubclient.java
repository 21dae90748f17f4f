/*
 * Holds one subclient's migration progress: its entity, file totals, a failure flag, a job id and
 * a failure reason. The client-level record keeps a list of these and copies them through the copy
 * constructor here. Every field starts null. Each no-argument getter swaps null for a stored
 * default: an empty entity, 0, false or an empty string. The boolean overload can return the raw
 * field instead. Setters return this so calls can be chained, and Fields with getAllFields names
 * the serialized fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgressBarDetailsForFilerMigrationSubclient implements Serializable {

    protected  List<NameValue> metaInfo;   
    protected  SubClientEntity subclient = null;
    protected  Long totFiles2XFer = null;
    protected  Long totSuccess = null;
    /**
     * Null means not reported; getFailedJob() turns that into a stored false.
     */
    protected  Boolean failedJob = null;
    protected  Long jobId = null;
    /**
     * Null and an empty string are separate states only through getFailureReason(false); the plain
     * getter folds null into "".
     */
    protected  String failureReason = null;
  
    public  ProgressBarDetailsForFilerMigrationSubclient() {
    }

    /**
     * A null argument yields an all-null record, which the client-level copy relies on for null
     * list entries. Each non-null field is rebuilt through its own constructor, and unset fields
     * stay null.
     */
    public  ProgressBarDetailsForFilerMigrationSubclient(ProgressBarDetailsForFilerMigrationSubclient obj) {
        if (obj == null) {
            return;
        }
        
        if (obj.subclient != null) {
           this.subclient = new SubClientEntity(obj.subclient);
        } 
        if (obj.totFiles2XFer != null) {
           this.totFiles2XFer = new Long(obj.totFiles2XFer);
        } 
        if (obj.totSuccess != null) {
           this.totSuccess = new Long(obj.totSuccess);
        } 
        if (obj.failedJob != null) {
           this.failedJob = new Boolean(obj.failedJob);
        } 
        if (obj.jobId != null) {
           this.jobId = new Long(obj.jobId);
        } 
        if (obj.failureReason != null) {
           this.failureReason = new String(obj.failureReason);
        } 
    }

    
    /**
     * With initialise false the stored field is returned even when null. With true a
     * SubClientEntity is created and kept if missing.
     */
    public SubClientEntity getSubclient(boolean initialise) {
        if (initialise) {
            return getSubclient();
        }
        return subclient;
    }

    public SubClientEntity getSubclient(){
    if (subclient == null) {
        subclient=new SubClientEntity();
    }
        return subclient;
    }

    public ProgressBarDetailsForFilerMigrationSubclient setSubclient(SubClientEntity subclient) {
        this.subclient=subclient;
        return this;
    }


    
    public Long getTotFiles2XFer(boolean initialise) {
        if (initialise) {
            return getTotFiles2XFer();
        }
        return totFiles2XFer;
    }

    /**
     * Example: on a fresh record this stores 0 and returns 0. getTotFiles2XFer(false) then also
     * returns 0, not null.
     */
    public Long getTotFiles2XFer(){
    if (totFiles2XFer == null) {
        totFiles2XFer=new Long("0");
    }
        return totFiles2XFer;
    }

    public ProgressBarDetailsForFilerMigrationSubclient setTotFiles2XFer(Long totFiles2XFer) {
        this.totFiles2XFer=totFiles2XFer;
        return this;
    }


    
    public Long getTotSuccess(boolean initialise) {
        if (initialise) {
            return getTotSuccess();
        }
        return totSuccess;
    }

    public Long getTotSuccess(){
    if (totSuccess == null) {
        totSuccess=new Long("0");
    }
        return totSuccess;
    }

    public ProgressBarDetailsForFilerMigrationSubclient setTotSuccess(Long totSuccess) {
        this.totSuccess=totSuccess;
        return this;
    }


    
    public Boolean getFailedJob(boolean initialise) {
        if (initialise) {
            return getFailedJob();
        }
        return failedJob;
    }

    public Boolean getFailedJob(){
    if (failedJob == null) {
        failedJob=false;
    }
        return failedJob;
    }

    public ProgressBarDetailsForFilerMigrationSubclient setFailedJob(Boolean failedJob) {
        this.failedJob=failedJob;
        return this;
    }


    
    public Long getJobId(boolean initialise) {
        if (initialise) {
            return getJobId();
        }
        return jobId;
    }

    /**
     * A missing job id becomes 0 and is stored, so a caller using only this getter cannot tell "no
     * job" from an id of 0.
     */
    public Long getJobId(){
    if (jobId == null) {
        jobId=new Long("0");
    }
        return jobId;
    }

    public ProgressBarDetailsForFilerMigrationSubclient setJobId(Long jobId) {
        this.jobId=jobId;
        return this;
    }


    
    public String getFailureReason(boolean initialise) {
        if (initialise) {
            return getFailureReason();
        }
        return failureReason;
    }

    /**
     * After this call the field holds "" rather than null, and a later copy carries the empty
     * string along.
     */
    public String getFailureReason(){
    if (failureReason == null) {
        failureReason="";
    }
        return failureReason;
    }

    public ProgressBarDetailsForFilerMigrationSubclient setFailureReason(String failureReason) {
        this.failureReason=failureReason;
        return this;
    }


    public static interface Fields {
        public static final String SUBCLIENT = "subclient";
        public static final String TOT_FILES2_XFER = "totFiles2XFer";
        public static final String TOT_SUCCESS = "totSuccess";
        public static final String FAILED_JOB = "failedJob";
        public static final String JOB_ID = "jobId";
        public static final String FAILURE_REASON = "failureReason";
    }
   /**
    * Returns a fresh list in declaration order, without metaInfo.
    */
   public static List<String> getAllFields() {
       List<String> list = new ArrayList<String>();
        list.add(Fields.SUBCLIENT);
        list.add(Fields.TOT_FILES2_XFER);
        list.add(Fields.TOT_SUCCESS);
        list.add(Fields.FAILED_JOB);
        list.add(Fields.JOB_ID);
        list.add(Fields.FAILURE_REASON);

       return list;
   }

    /**
     * Lazily creates and keeps the list, so additions through the returned reference persist.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }

        return metaInfo;
    }

    
    public ProgressBarDetailsForFilerMigrationSubclient setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through the lazy getter, keeps duplicates, and returns this for chaining.
     */
    public ProgressBarDetailsForFilerMigrationSubclient addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }

    public ProgressBarDetailsForFilerMigrationSubclient addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

}
