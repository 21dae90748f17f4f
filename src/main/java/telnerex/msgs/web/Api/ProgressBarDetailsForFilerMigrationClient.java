/*
 * Holds one client's progress figures for a filer migration: file totals, failure flags, a
 * workflow schedule status and a list of per-subclient records built from
 * ProgressBarDetailsForFilerMigrationSubclient. Callers fill it through chained setters, each
 * returning this, and read it through getter pairs. The no-argument getter replaces an unset value
 * with a default and stores it. The boolean overload can instead return the raw, possibly null,
 * field. The copy constructor rebuilds each set field and each subclient record. Fields and
 * getAllFields expose the serialized field names, while metaInfo carries free-form name/value
 * pairs beside the data fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.FilerMigratedWorkflowScheduleStatus;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProgressBarDetailsForFilerMigrationClient implements Serializable {

    /**
     * Free-form name/value pairs kept apart from the data fields; its name does not appear in
     * Fields or getAllFields.
     */
    protected  List<NameValue> metaInfo;   
    protected  ClientEntity client = null;
    /**
     * Null means the count was never set; the no-argument getter turns that into a stored 0, so
     * only the raw getter can tell unset from zero.
     */
    protected  Long totFiles2XFer = null;
    protected  Long totSuccess = null;
    protected  List<ProgressBarDetailsForFilerMigrationSubclient> subclientInfo = null;
    protected  Boolean failedJob = null;
    protected  Boolean failedWorkflowJob = null;
    protected  FilerMigratedWorkflowScheduleStatus workFlowJobStatus = null;
  
    public  ProgressBarDetailsForFilerMigrationClient() {
    }

    /**
     * Passing null leaves every field null. Otherwise only non-null source fields are carried
     * over, each built afresh through its wrapper or entity constructor, so an unset field stays
     * unset in the copy.
     */
    public  ProgressBarDetailsForFilerMigrationClient(ProgressBarDetailsForFilerMigrationClient obj) {
        if (obj == null) {
            return;
        }
        
        if (obj.client != null) {
           this.client = new ClientEntity(obj.client);
        } 
        if (obj.totFiles2XFer != null) {
           this.totFiles2XFer = new Long(obj.totFiles2XFer);
        } 
        if (obj.totSuccess != null) {
           this.totSuccess = new Long(obj.totSuccess);
        } 
        if (obj.subclientInfo != null) {
             // The new list is sized to the source list, and each entry goes through the subclient
             // copy constructor. A null entry therefore becomes an empty subclient record, because
             // that constructor returns early on null, rather than staying null.
             this.subclientInfo = new ArrayList<ProgressBarDetailsForFilerMigrationSubclient>(obj.getSubclientInfo().size());
            //cloning an arraylist of subtypes
            for(ProgressBarDetailsForFilerMigrationSubclient listObj : obj.getSubclientInfo()) {                 
                subclientInfo.add(new ProgressBarDetailsForFilerMigrationSubclient(listObj));
            }
        }     
        if (obj.failedJob != null) {
           this.failedJob = new Boolean(obj.failedJob);
        } 
        if (obj.failedWorkflowJob != null) {
           this.failedWorkflowJob = new Boolean(obj.failedWorkflowJob);
        } 
        // The status value is assigned as-is rather than rebuilt, unlike the other fields.
        this.workFlowJobStatus = obj.workFlowJobStatus;
    }

    
    /**
     * With initialise true this delegates to the lazy getter and may store a new ClientEntity.
     * With false it returns the field untouched, which can be null.
     */
    public ClientEntity getClient(boolean initialise) {
        if (initialise) {
            return getClient();
        }
        return client;
    }

    /**
     * The created ClientEntity is stored, so it becomes part of this object's state. A later
     * getClient(false) or a copy then sees it instead of null.
     */
    public ClientEntity getClient(){
    if (client == null) {
        client=new ClientEntity();
    }
        return client;
    }

    public ProgressBarDetailsForFilerMigrationClient setClient(ClientEntity client) {
        this.client=client;
        return this;
    }


    
    public Long getTotFiles2XFer(boolean initialise) {
        if (initialise) {
            return getTotFiles2XFer();
        }
        return totFiles2XFer;
    }

    /**
     * Example: with the field null, this stores 0 and returns it. After that,
     * getTotFiles2XFer(false) returns 0 instead of null, so merely reading the value marks it as
     * set.
     */
    public Long getTotFiles2XFer(){
    if (totFiles2XFer == null) {
        totFiles2XFer=new Long("0");
    }
        return totFiles2XFer;
    }

    public ProgressBarDetailsForFilerMigrationClient setTotFiles2XFer(Long totFiles2XFer) {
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

    public ProgressBarDetailsForFilerMigrationClient setTotSuccess(Long totSuccess) {
        this.totSuccess=totSuccess;
        return this;
    }


    
    public List<ProgressBarDetailsForFilerMigrationSubclient> getSubclientInfo(boolean initialise) {
        if (initialise) {
            return getSubclientInfo();
        }
        return subclientInfo;
    }

    public List<ProgressBarDetailsForFilerMigrationSubclient> getSubclientInfo(){
    if (subclientInfo == null) {
        subclientInfo=new ArrayList<ProgressBarDetailsForFilerMigrationSubclient>();
    }
        return subclientInfo;
    }

    public ProgressBarDetailsForFilerMigrationClient setSubclientInfo(List<ProgressBarDetailsForFilerMigrationSubclient> subclientInfo) {
        this.subclientInfo=subclientInfo;
        return this;
    }


    
    public Boolean getFailedJob(boolean initialise) {
        if (initialise) {
            return getFailedJob();
        }
        return failedJob;
    }

    /**
     * An unset flag reads as false and is stored as false, so after this call it is no longer
     * distinguishable from an explicit false.
     */
    public Boolean getFailedJob(){
    if (failedJob == null) {
        failedJob=false;
    }
        return failedJob;
    }

    public ProgressBarDetailsForFilerMigrationClient setFailedJob(Boolean failedJob) {
        this.failedJob=failedJob;
        return this;
    }


    
    public Boolean getFailedWorkflowJob(boolean initialise) {
        if (initialise) {
            return getFailedWorkflowJob();
        }
        return failedWorkflowJob;
    }

    public Boolean getFailedWorkflowJob(){
    if (failedWorkflowJob == null) {
        failedWorkflowJob=false;
    }
        return failedWorkflowJob;
    }

    public ProgressBarDetailsForFilerMigrationClient setFailedWorkflowJob(Boolean failedWorkflowJob) {
        this.failedWorkflowJob=failedWorkflowJob;
        return this;
    }


    
    public FilerMigratedWorkflowScheduleStatus getWorkFlowJobStatus(boolean initialise) {
        if (initialise) {
            return getWorkFlowJobStatus();
        }
        return workFlowJobStatus;
    }

    /**
     * Unlike the other no-argument getters, this one never creates a default, so both overloads
     * return null until a status is set.
     */
    public FilerMigratedWorkflowScheduleStatus getWorkFlowJobStatus(){
        return workFlowJobStatus;
    }

    public ProgressBarDetailsForFilerMigrationClient setWorkFlowJobStatus(FilerMigratedWorkflowScheduleStatus workFlowJobStatus) {
        this.workFlowJobStatus=workFlowJobStatus;
        return this;
    }


    /**
     * Each constant equals the name of the matching field, which lets callers refer to fields by
     * name without string literals.
     */
    public static interface Fields {
        public static final String CLIENT = "client";
        public static final String TOT_FILES2_XFER = "totFiles2XFer";
        public static final String TOT_SUCCESS = "totSuccess";
        public static final String SUBCLIENT_INFO = "subclientInfo";
        public static final String FAILED_JOB = "failedJob";
        public static final String FAILED_WORKFLOW_JOB = "failedWorkflowJob";
        public static final String WORK_FLOW_JOB_STATUS = "workFlowJobStatus";
    }
   /**
    * A new list is built on every call, so callers may change it freely. Its order follows the
    * field declarations, and metaInfo is not included.
    */
   public static List<String> getAllFields() {
       List<String> list = new ArrayList<String>();
        list.add(Fields.CLIENT);
        list.add(Fields.TOT_FILES2_XFER);
        list.add(Fields.TOT_SUCCESS);
        list.add(Fields.SUBCLIENT_INFO);
        list.add(Fields.FAILED_JOB);
        list.add(Fields.FAILED_WORKFLOW_JOB);
        list.add(Fields.WORK_FLOW_JOB_STATUS);

       return list;
   }

    /**
     * Creates and stores an empty list on first use, so entries added to the returned list are
     * kept by this object.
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

    
    public ProgressBarDetailsForFilerMigrationClient setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through the lazy getter, so this works even when no list exists yet. Duplicate names
     * are appended, not merged.
     */
    public ProgressBarDetailsForFilerMigrationClient addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }

    public ProgressBarDetailsForFilerMigrationClient addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

}
