/*
 * Response for the jobs-on-storage query: a list of JobDetailForCopy entries with an error code
 * and message, plus optional name-value pairs. No-argument getters store and return a default for
 * an unset field: an empty list, 0 or an empty string. Flagged getters called with false return
 * the raw value, and setters chain by returning this.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class     GetJobsOnStorageResp implements java.io.Serializable {


    public static interface Fields {
        public static final String JOBS = "jobs";
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MSG = "errorMsg";
    }

    public GetJobsOnStorageResp()    {
    }

    /**
     * Copies jobs element by element through the JobDetailForCopy copy constructor and boxes the
     * error fields anew. Fields that are null in the source stay null, and a null argument yields
     * an empty object.
     */
    public GetJobsOnStorageResp(GetJobsOnStorageResp obj)    {
        if(obj == null)
            return;

        if(obj.jobs != null) {
                this.jobs = new ArrayList<>(obj.getJobs().size());
                for(JobDetailForCopy listObj : obj.getJobs())
                {
                    this.jobs.add(new JobDetailForCopy(listObj));
                }
            }

        if(obj.errorCode != null)
                this.errorCode = new Integer(obj.errorCode);

        if(obj.errorMsg != null)
                this.errorMsg = new String(obj.errorMsg);

    }

    protected List<JobDetailForCopy> jobs;

    public List<JobDetailForCopy> getJobs(boolean init) {
        if (init)
            return getJobs();
        return this.jobs;
    }

    /**
     * Lazily creates and keeps an empty list, so jobs can be appended to the returned list without
     * a setter call.
     */
    public List<JobDetailForCopy> getJobs()
    {
        if(this.jobs == null) {
            this.jobs = new ArrayList<>();
        }
        return jobs;
    }

    public GetJobsOnStorageResp setJobs( List<JobDetailForCopy> jobs ) {
        this.jobs = jobs;
        return this;
    }

    protected Integer errorCode;

    public Integer getErrorCode(boolean init) {
        if (init)
            return getErrorCode();
        return this.errorCode;
    }
    public Integer getErrorCode()
    {
        if(this.errorCode == null) {
            this.errorCode = 0;
        }
        return errorCode;
    }

    public GetJobsOnStorageResp setErrorCode( Integer errorCode ) {
        this.errorCode = errorCode;
        return this;
    }

    protected String errorMsg;

    public String getErrorMsg(boolean init) {
        if (init)
            return getErrorMsg();
        return this.errorMsg;
    }

    /**
     * An unset message reads as an empty string and is stored; use getErrorMsg(false) to see
     * whether one was actually set.
     */
    public String getErrorMsg()
    {
        if(this.errorMsg == null) {
            this.errorMsg = "";
        }
        return errorMsg;
    }

    public GetJobsOnStorageResp setErrorMsg( String errorMsg ) {
        this.errorMsg = errorMsg;
        return this;
    }

    protected List<NameValue> metaInfo;
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public GetJobsOnStorageResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds to the list from getMetaInfo(), which creates it first when null. The two-string
     * overload builds a NameValue from the name and value and delegates here.
     */
    public GetJobsOnStorageResp addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetJobsOnStorageResp addMetaInfo(String metaInfo_name, String metaInfo_val) {
        return addMetaInfo( new NameValue().setName(metaInfo_name).setValue(metaInfo_val));
    }

    public static List<String> getAllFields() {
        List<String> retList = new ArrayList<>();
        retList.add(Fields.JOBS);
        retList.add(Fields.ERROR_CODE);
        retList.add(Fields.ERROR_MSG);
        return retList;
    }
}
