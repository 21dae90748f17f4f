/*
 * Reports the index reconstruction progress of a recovery point: a search key, the point's id, a
 * status from RPIdxReconstructionStatus, and total and pending job counts, with optional
 * name/value metadata. Every field starts null. Setters store values as given and return the
 * object. No-argument getters replace a null scalar with "" or 0 and keep it, except status, which
 * stays null until set.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class RPIdxReconstructionStatusReq implements java.io.Serializable
{
    public static interface Fields
    {
        public static final String RP_SEARCH_KEY = "rpSearchKey";
        public static final String RECOVERY_POINT_ID = "recoveryPointId";
        public static final String STATUS = "status";
        public static final String TOTAL_JOB_COUNT = "totalJobCount";
        public static final String PENDING_JOB_COUNT = "pendingJobCount";
    }

    protected String rpSearchKey = null;

    protected Integer recoveryPointId = null;

    protected RPIdxReconstructionStatus status = null;

    protected Long totalJobCount = null;

    protected Long pendingJobCount = null;

    /** To pass any extra information. */
    protected List<NameValue> metaInfo;

    public RPIdxReconstructionStatusReq()
    {
    }

    /**
     * Copies non-null values into new wrapper or String objects. Status is an enum constant, so
     * assigning the same reference is enough. A null source yields an object with all fields null.
     */
    public RPIdxReconstructionStatusReq(RPIdxReconstructionStatusReq obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.rpSearchKey != null) {
            this.rpSearchKey = new String(obj.rpSearchKey);
        }
        if (obj.recoveryPointId != null) {
            this.recoveryPointId = new Integer(obj.recoveryPointId.intValue());
        }
        this.status = obj.status;
        if (obj.totalJobCount != null) {
            this.totalJobCount = new Long(obj.totalJobCount.longValue());
        }
        if (obj.pendingJobCount != null) {
            this.pendingJobCount = new Long(obj.pendingJobCount.longValue());
        }
    }

    public String getRpSearchKey(boolean init)
    {
        if (init) {
            return getRpSearchKey();
        }
        return rpSearchKey;
    }

    public String getRpSearchKey()
    {
        if (rpSearchKey == null) {
            rpSearchKey = "";
        }
        return rpSearchKey;
    }

    public RPIdxReconstructionStatusReq setRpSearchKey(String val)
    {
        rpSearchKey = val;
        return this;
    }

    public Integer getRecoveryPointId(boolean init)
    {
        if (init) {
            return getRecoveryPointId();
        }
        return recoveryPointId;
    }

    /**
     * Autoboxes 0 into the field when it is null; afterwards getRecoveryPointId(false) also
     * returns 0 instead of null.
     */
    public Integer getRecoveryPointId()
    {
        if (recoveryPointId == null) {
            recoveryPointId = 0;
        }
        return recoveryPointId;
    }

    public RPIdxReconstructionStatusReq setRecoveryPointId(Integer val)
    {
        recoveryPointId = val;
        return this;
    }

    /**
     * Passing init true gives no default, since getStatus() returns the stored value unchanged;
     * callers must handle null in both cases.
     */
    public RPIdxReconstructionStatus getStatus(boolean init)
    {
        if (init) {
            return getStatus();
        }
        return status;
    }

    public RPIdxReconstructionStatus getStatus()
    {
        return status;
    }

    public RPIdxReconstructionStatusReq setStatus(RPIdxReconstructionStatus val)
    {
        status = val;
        return this;
    }

    public Long getTotalJobCount(boolean init)
    {
        if (init) {
            return getTotalJobCount();
        }
        return totalJobCount;
    }

    /**
     * Defaults to 0 when unset; nothing in this class relates totalJobCount to pendingJobCount, so
     * a pending count above the total is stored as given.
     */
    public Long getTotalJobCount()
    {
        if (totalJobCount == null) {
            totalJobCount = new Long(0);
        }
        return totalJobCount;
    }

    public RPIdxReconstructionStatusReq setTotalJobCount(Long val)
    {
        totalJobCount = val;
        return this;
    }

    public Long getPendingJobCount(boolean init)
    {
        if (init) {
            return getPendingJobCount();
        }
        return pendingJobCount;
    }

    /**
     * Has the same lazy default as the total: a null becomes 0 and is kept.
     */
    public Long getPendingJobCount()
    {
        if (pendingJobCount == null) {
            pendingJobCount = new Long(0);
        }
        return pendingJobCount;
    }

    public RPIdxReconstructionStatusReq setPendingJobCount(Long val)
    {
        pendingJobCount = val;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public RPIdxReconstructionStatusReq setMetaInfo(List<NameValue> val)
    {
        metaInfo = val;
        return this;
    }

    /**
     * Appends to the list returned by getMetaInfo(), creating it if absent; duplicate names are
     * kept.
     */
    public RPIdxReconstructionStatusReq addMetaInfo(NameValue val)
    {
        getMetaInfo().add(val);
        return this;
    }

    public RPIdxReconstructionStatusReq addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns the five field names in a new list, status included even though its getter has no
     * default; metaInfo is left out.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add(Fields.RP_SEARCH_KEY);
        fields.add(Fields.RECOVERY_POINT_ID);
        fields.add(Fields.STATUS);
        fields.add(Fields.TOTAL_JOB_COUNT);
        fields.add(Fields.PENDING_JOB_COUNT);
        return fields;
    }
}
