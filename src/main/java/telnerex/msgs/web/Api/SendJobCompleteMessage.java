/*
 * Carries a job id and a company id, plus optional name/value metadata, as a serializable message.
 * The no-argument getters default a missing job id to 0L and a missing company id to 0 and store
 * that default; the boolean getters return the raw field when passed false. The copy constructor
 * boxes both numbers anew.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SendJobCompleteMessage implements Serializable {


    public interface Fields {
        public static final String JOB_ID = "jobId";
        public static final String COMPANY_ID = "companyId";
    }

    public SendJobCompleteMessage() {
    }
    public SendJobCompleteMessage(SendJobCompleteMessage obj) {
        // A null obj produces an instance with both ids unset, the same as the no-argument
        // constructor.
        if (obj == null) return; 
        if (obj.jobId != null) {
            jobId = new Long(obj.jobId.longValue());
        }
        if (obj.companyId != null) {
            companyId = new Integer(obj.companyId.intValue());
        }
    }

    /**
     * Long rather than Integer, so the copy constructor and the default use longValue and 0L.
     */
    protected Long jobId = null;
    protected Integer companyId = null;
    protected List<NameValue> metaInfo;

    /**
     * Returns the Job Id. 
     * @param init
     * @return the jobId
     */
    public Long getJobId(boolean init) {
        if (init)
            return getJobId();
        return jobId;
    }
    /**
     * Returns the Job Id. 
     * @return the jobId
     */
    public Long getJobId() {
        if (jobId == null) {
            // Stores the default, so for a fresh message getJobId() followed by getJobId(false)
            // yields 0 from both rather than 0 then null.
            jobId = new Long(0L);
        }
        return jobId;
    }
    /**
     * Sets the Job Id. 
     * @param jobId the jobId to set
     */
    public SendJobCompleteMessage setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }
    /**
     * Returns the Company ID. 
     * @param init
     * @return the companyId
     */
    public Integer getCompanyId(boolean init) {
        if (init)
            return getCompanyId();
        return companyId;
    }
    /**
     * Returns the Company ID. 
     * @return the companyId
     */
    public Integer getCompanyId() {
        if (companyId == null) {
            companyId=0;
        }
        return companyId;
    }
    /**
     * Sets the Company ID. 
     * @param companyId the companyId to set
     */
    public SendJobCompleteMessage setCompanyId(Integer companyId) {
        // Passing null restores the unset state, in which getCompanyId(false) returns null.
        this.companyId = companyId;
        return this;
    }

    /**
     * meta data/user defined info
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    public SendJobCompleteMessage setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Relies on getMetaInfo to create the list before appending.
     */
    public SendJobCompleteMessage addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SendJobCompleteMessage addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        // Returns a new list of the two keys in declaration order.
        ArrayList<String> list  = new ArrayList<>();
        list.add(SendJobCompleteMessage.Fields.JOB_ID);
        list.add(SendJobCompleteMessage.Fields.COMPANY_ID);
        return list;
    }

}
