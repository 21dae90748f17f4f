/*
 * Holds four integer identifiers plus an optional list of name-value pairs, as a serializable bean
 * whose setters return this for chaining. Each field has a no-argument getter that stores and
 * returns a default when the field is unset. A getter taking a flag returns the raw, possibly null
 * value when the flag is false. A copy constructor duplicates the integer fields, and getAllFields
 * returns the key names from Fields.
 */
package telnerex.msgs.web.JobManager;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class     GetDependentJobsReq implements java.io.Serializable {


    /**
     * Key names for the four integer fields; getAllFields returns them in this order.
     */
    public static interface Fields {
        public static final String COMM_CELL_ID = "commCellId";
        public static final String JOB_ID = "jobId";
        public static final String COPY_ID = "copyId";
        public static final String ACTION_TYPE = "actionType";
    }

    public GetDependentJobsReq()    {
    }

    /**
     * Copies each non-null integer into a new box and leaves null fields null, so an unset source
     * field stays distinguishable from 0. A null argument yields an object with every field unset.
     */
    public GetDependentJobsReq(GetDependentJobsReq obj)    {
        if(obj == null)
            return;

        if(obj.commCellId != null)
                this.commCellId = new Integer(obj.commCellId);

        if(obj.jobId != null)
                this.jobId = new Integer(obj.jobId);

        if(obj.copyId != null)
                this.copyId = new Integer(obj.copyId);

        if(obj.actionType != null)
                this.actionType = new Integer(obj.actionType);

    }

    protected Integer commCellId;

    /**
     * With init false the stored value comes back as is, possibly null. With init true the call
     * goes through getCommCellId(), which first writes 0 into the field if it was null, so the
     * object itself changes.
     */
    public Integer getCommCellId(boolean init) {
        if (init)
            return getCommCellId();
        return this.commCellId;
    }

    /**
     * Example: on a fresh object this returns 0 and stores it, after which getCommCellId(false)
     * also returns 0 rather than null.
     */
    public Integer getCommCellId()
    {
        if(this.commCellId == null) {
            this.commCellId = 0;
        }
        return commCellId;
    }

    /**
     * Passing null makes the next no-argument getter store 0 again.
     */
    public GetDependentJobsReq setCommCellId( Integer commCellId ) {
        this.commCellId = commCellId;
        return this;
    }

    protected Integer jobId;

    public Integer getJobId(boolean init) {
        if (init)
            return getJobId();
        return this.jobId;
    }
    public Integer getJobId()
    {
        if(this.jobId == null) {
            this.jobId = 0;
        }
        return jobId;
    }

    public GetDependentJobsReq setJobId( Integer jobId ) {
        this.jobId = jobId;
        return this;
    }

    protected Integer copyId;

    public Integer getCopyId(boolean init) {
        if (init)
            return getCopyId();
        return this.copyId;
    }
    public Integer getCopyId()
    {
        if(this.copyId == null) {
            this.copyId = 0;
        }
        return copyId;
    }

    public GetDependentJobsReq setCopyId( Integer copyId ) {
        this.copyId = copyId;
        return this;
    }

    protected Integer actionType;

    public Integer getActionType(boolean init) {
        if (init)
            return getActionType();
        return this.actionType;
    }
    public Integer getActionType()
    {
        if(this.actionType == null) {
            this.actionType = 0;
        }
        return actionType;
    }

    public GetDependentJobsReq setActionType( Integer actionType ) {
        this.actionType = actionType;
        return this;
    }

    /**
     * Created on first use by getMetaInfo() or addMetaInfo. setMetaInfo stores the caller's list
     * reference, so later adds change that same list.
     */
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

    public GetDependentJobsReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public GetDependentJobsReq addMetaInfo(NameValue metaInfo) {
        getMetaInfo().add(metaInfo);
        return this;
    }

    public GetDependentJobsReq addMetaInfo(String metaInfo_name, String metaInfo_val) {
        return addMetaInfo( new NameValue().setName(metaInfo_name).setValue(metaInfo_val));
    }

    public static List<String> getAllFields() {
        List<String> retList = new ArrayList<>();
        retList.add(Fields.COMM_CELL_ID);
        retList.add(Fields.JOB_ID);
        retList.add(Fields.COPY_ID);
        retList.add(Fields.ACTION_TYPE);
        return retList;
    }
}
