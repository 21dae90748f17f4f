/*
 * Records the latest backup attempt for one Office 365 entity: a status code, a failure reason, a
 * job id, an attempt time, a failed-item count and NameValue metadata. Each value starts null. A
 * no-argument getter stores 0 (or "" for the reason) in the field on first read and returns it.
 * The boolean getters offer either that defaulting read or a raw one that may return null. Setters
 * return this for chaining. The copy constructor and getAllFields cover the five named values but
 * not metaInfo.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("serial")
public class Office365EntityLatestJobInfo implements Serializable {

    protected List<NameValue> metaInfo;

    protected Integer lastAttemptStatus = null;

    protected String lastAttemptFailureReason = null;

    protected Long lastAttemptJobId = null;

    protected Long lastAttemptTime = null;

    protected Integer failedItems = null;
    public Office365EntityLatestJobInfo() {
    }

    /**
     * A null source yields an object with every field null. Each non-null boxed value is unboxed
     * and rewrapped, and the reason string is copied by content, so no wrapper instance is shared
     * with the source.
     */
    public Office365EntityLatestJobInfo(Office365EntityLatestJobInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.lastAttemptStatus != null)
            this.lastAttemptStatus = new Integer(obj.lastAttemptStatus);
        if (obj.lastAttemptFailureReason != null)
            this.lastAttemptFailureReason = new String(obj.lastAttemptFailureReason);
        if (obj.lastAttemptJobId != null)
            this.lastAttemptJobId = new Long(obj.lastAttemptJobId);
        if (obj.lastAttemptTime != null)
            this.lastAttemptTime = new Long(obj.lastAttemptTime);
        if (obj.failedItems != null)
            this.failedItems = new Integer(obj.failedItems);
    }

    /** 
     *  Get LAST_ATTEMPT_STATUS 
     */
    public Integer getLastAttemptStatus(boolean init) {
        // With init true the read defaults the field to 0 and keeps it. With init false a null
        // comes back unchanged. On a fresh object, false gives null, true gives 0, and false then
        // gives 0.
        if (init) {
            return getLastAttemptStatus();
        }

        return this.lastAttemptStatus;
    }

    /** 
     *  Get LAST_ATTEMPT_STATUS 
     */
    public Integer getLastAttemptStatus() {
        // The default is written into the field, so once read this way the object can no longer
        // report the status as unset.
        if (this.lastAttemptStatus == null) {
            this.lastAttemptStatus = 0;
        }
        return this.lastAttemptStatus;
    }

    /** 
     *  Set LAST_ATTEMPT_STATUS 
     */
    public Office365EntityLatestJobInfo setLastAttemptStatus(Integer lastAttemptStatus) {

        this.lastAttemptStatus = lastAttemptStatus;
        return this;
    }
    /** 
     *  Get LAST_ATTEMPT_FAILURE_REASON 
     */
    public String getLastAttemptFailureReason(boolean init) {
        if (init) {
            return getLastAttemptFailureReason();
        }

        return this.lastAttemptFailureReason;
    }

    /** 
     *  Get LAST_ATTEMPT_FAILURE_REASON 
     */
    public String getLastAttemptFailureReason() {
        // Stores an empty string rather than null, so a caller can append to or compare the result
        // without a null check.
        if (this.lastAttemptFailureReason == null) {
            this.lastAttemptFailureReason = "";
        }
        return this.lastAttemptFailureReason;
    }

    /** 
     *  Set LAST_ATTEMPT_FAILURE_REASON 
     */
    public Office365EntityLatestJobInfo setLastAttemptFailureReason(String lastAttemptFailureReason) {

        this.lastAttemptFailureReason = lastAttemptFailureReason;
        return this;
    }
    /** 
     *  Get LAST_ATTEMPT_JOB_ID 
     */
    public Long getLastAttemptJobId(boolean init) {
        if (init) {
            return getLastAttemptJobId();
        }

        return this.lastAttemptJobId;
    }

    /** 
     *  Get LAST_ATTEMPT_JOB_ID 
     */
    public Long getLastAttemptJobId() {
        // new Long(0) is kept in the field. An unset job id and a stored id of 0 look the same
        // once this getter has run.
        if (this.lastAttemptJobId == null) {
            this.lastAttemptJobId = new Long(0);
        }
        return this.lastAttemptJobId;
    }

    /** 
     *  Set LAST_ATTEMPT_JOB_ID 
     */
    public Office365EntityLatestJobInfo setLastAttemptJobId(Long lastAttemptJobId) {

        this.lastAttemptJobId = lastAttemptJobId;
        return this;
    }
    /** 
     *  Get LAST_ATTEMPT_TIME 
     */
    public Long getLastAttemptTime(boolean init) {
        if (init) {
            return getLastAttemptTime();
        }

        return this.lastAttemptTime;
    }

    /** 
     *  Get LAST_ATTEMPT_TIME 
     */
    public Long getLastAttemptTime() {
        // Defaults to 0 the same way as the job id. Callers that must detect a missing time should
        // use getLastAttemptTime(false) and test for null.
        if (this.lastAttemptTime == null) {
            this.lastAttemptTime = new Long(0);
        }
        return this.lastAttemptTime;
    }

    /** 
     *  Set LAST_ATTEMPT_TIME 
     */
    public Office365EntityLatestJobInfo setLastAttemptTime(Long lastAttemptTime) {

        this.lastAttemptTime = lastAttemptTime;
        return this;
    }
    /** 
     *  Get FAILED_ITEMS 
     */
    public Integer getFailedItems(boolean init) {
        if (init) {
            return getFailedItems();
        }

        return this.failedItems;
    }

    /** 
     *  Get FAILED_ITEMS 
     */
    public Integer getFailedItems() {
        // A count of 0 is stored on first read, so a fresh record reports no failed items here.
        if (this.failedItems == null) {
            this.failedItems = 0;
        }
        return this.failedItems;
    }

    /** 
     *  Set FAILED_ITEMS 
     */
    public Office365EntityLatestJobInfo setFailedItems(Integer failedItems) {

        // Passing null clears the value, and the next no-argument getter stores 0 again.
        this.failedItems = failedItems;
        return this;
    }

    /** 
     *  Get metaInfo 
     */
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /** 
     *  Get metaInfo 
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    /** 
     *  Sets metaInfo 
     */
    public Office365EntityLatestJobInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /** 
     *  Add new nv to metaInfo 
     */
    public Office365EntityLatestJobInfo addMetaInfo(NameValue nv) {
        // Uses getMetaInfo() so the first add creates the list before adding to it.
        this.getMetaInfo().add(nv);
        return this;
    }

    /** 
     *  Add new nv to metaInfo 
     */
    public Office365EntityLatestJobInfo addMetaInfo(String name, String val) {
        // Wraps the name and value in a new NameValue through its chained setters, then reuses the
        // one-argument add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    public interface Fields {

        public static final String LAST_ATTEMPT_STATUS = "lastAttemptStatus";

        public static final String LAST_ATTEMPT_FAILURE_REASON = "lastAttemptFailureReason";

        public static final String LAST_ATTEMPT_JOB_ID = "lastAttemptJobId";

        public static final String LAST_ATTEMPT_TIME = "lastAttemptTime";

        public static final String FAILED_ITEMS = "failedItems";
    }
    /**
     * Returns a new list on each call with the five constants in declaration order.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.LAST_ATTEMPT_STATUS);
        list.add(Fields.LAST_ATTEMPT_FAILURE_REASON);
        list.add(Fields.LAST_ATTEMPT_JOB_ID);
        list.add(Fields.LAST_ATTEMPT_TIME);
        list.add(Fields.FAILED_ITEMS);

        return list;
    }
}
