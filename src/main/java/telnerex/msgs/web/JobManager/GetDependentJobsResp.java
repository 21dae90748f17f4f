/*
 * Carries the result of a dependent-jobs query: a list of JobSummary entries, a last-cycle flag,
 * an error code and message, and optional name-value pairs. The no-argument getters replace a null
 * field with a default and store it: an empty list, false, 0 or an empty string. The flagged
 * getters return the raw field when the flag is false. Setters chain by returning this, and the
 * copy constructor rebuilds the job list element by element.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class     GetDependentJobsResp implements java.io.Serializable {


    public static interface Fields {
        public static final String JOB_LIST = "jobList";
        public static final String IS_LAST_CYCLE = "isLastCycle";
        public static final String ERROR_CODE = "errorCode";
        public static final String ERROR_MSG = "errorMsg";
    }

    public GetDependentJobsResp()    {
    }

    /**
     * The null check on obj.jobList comes before obj.getJobList(), so copying never makes the
     * source allocate an empty list. Each element is passed to the JobSummary copy constructor, so
     * the new list, sized to the source, holds new objects rather than shared ones.
     */
    public GetDependentJobsResp(GetDependentJobsResp obj)    {
        if(obj == null)
            return;

        if(obj.jobList != null) {
                this.jobList = new ArrayList<>(obj.getJobList().size());
                for(JobSummary listObj : obj.getJobList())
                {
                    this.jobList.add(new JobSummary(listObj));
                }
            }

        if(obj.isLastCycle != null)
                this.isLastCycle = new Boolean(obj.isLastCycle);

        if(obj.errorCode != null)
                this.errorCode = new Integer(obj.errorCode);

        if(obj.errorMsg != null)
                this.errorMsg = new String(obj.errorMsg);

    }

    protected List<JobSummary> jobList;

    public List<JobSummary> getJobList(boolean init) {
        if (init)
            return getJobList();
        return this.jobList;
    }

    /**
     * Lazily creates and keeps an empty list, so callers can add to the returned list directly.
     * getJobList(false) may instead return null.
     */
    public List<JobSummary> getJobList()
    {
        if(this.jobList == null) {
            this.jobList = new ArrayList<>();
        }
        return jobList;
    }

    public GetDependentJobsResp setJobList( List<JobSummary> jobList ) {
        this.jobList = jobList;
        return this;
    }

    protected Boolean isLastCycle;

    public Boolean getIsLastCycle(boolean init) {
        if (init)
            return getIsLastCycle();
        return this.isLastCycle;
    }

    /**
     * An unset flag reads as false and is stored, so after this call the field is no longer null.
     */
    public Boolean getIsLastCycle()
    {
        if(this.isLastCycle == null) {
            this.isLastCycle = false;
        }
        return isLastCycle;
    }

    public GetDependentJobsResp setIsLastCycle( Boolean isLastCycle ) {
        this.isLastCycle = isLastCycle;
        return this;
    }

    protected Integer errorCode;

    public Integer getErrorCode(boolean init) {
        if (init)
            return getErrorCode();
        return this.errorCode;
    }
    /**
     * Because an unset code is stored as 0 here, getErrorCode(false) is the only way to tell an
     * absent code from an explicit 0.
     */
    public Integer getErrorCode()
    {
        if(this.errorCode == null) {
            this.errorCode = 0;
        }
        return errorCode;
    }

    public GetDependentJobsResp setErrorCode( Integer errorCode ) {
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
     * Same pattern, with an empty string as the default.
     */
    public String getErrorMsg()
    {
        if(this.errorMsg == null) {
            this.errorMsg = "";
        }
        return errorMsg;
    }

    public GetDependentJobsResp setErrorMsg( String errorMsg ) {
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

    public GetDependentJobsResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetDependentJobsResp addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetDependentJobsResp addMetaInfo(String metaInfo_name, String metaInfo_val) {
        return addMetaInfo( new NameValue().setName(metaInfo_name).setValue(metaInfo_val));
    }

    /**
     * Lists the four names from Fields in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> retList = new ArrayList<>();
        retList.add(Fields.JOB_LIST);
        retList.add(Fields.IS_LAST_CYCLE);
        retList.add(Fields.ERROR_CODE);
        retList.add(Fields.ERROR_MSG);
        return retList;
    }
}
