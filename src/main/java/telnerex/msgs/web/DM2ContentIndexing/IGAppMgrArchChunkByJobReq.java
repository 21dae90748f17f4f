/*
 * Serializable data holder keyed by a long job id and a long commCellId, plus seven integer
 * options and a name/value list. Every option is an independent nullable field. The no-argument
 * getter swaps null for 0 and keeps it, the boolean overload can expose null, and each setter
 * returns this so an instance can be built in one chained expression. The copy constructor and
 * getAllFields cover the nine scalar fields in the same order as the Fields interface.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrArchChunkByJobReq implements Serializable{

    public interface Fields {
        public static final String JOB_ID = "jobId";
        public static final String COMM_CELL_ID = "commCellId";
        public static final String DATA_TYPE = "dataType";
        public static final String COPY_PRECEDENCE = "copyPrecedence";
        public static final String INCLUDE_AGED_DATA = "includeAgedData";
        public static final String EXCLUDE_SYSTEM_STATE = "excludeSystemState";
        public static final String EXCLUDE_INVALID_AF = "excludeInvalidAF";
        public static final String PREFER_ACCESSIBLE = "preferAccessible";
        public static final String REMOTE_CLIENT_ID = "remoteClientId";
    }

    public IGAppMgrArchChunkByJobReq() {}

    /**
     * Each non-null source value is unboxed and reboxed into a wrapper of equal value for this
     * instance. Null source fields stay null, and a null obj returns at once with everything
     * unset.
     */
    public IGAppMgrArchChunkByJobReq(IGAppMgrArchChunkByJobReq obj) {

        if (obj == null) {
            return;
        }
                
                // longValue keeps the full 64-bit range of jobId and commCellId; the remaining
                // seven fields go through intValue.
                this.jobId = obj.jobId != null ? obj.jobId.longValue(): null;
                this.commCellId = obj.commCellId != null ? obj.commCellId.longValue(): null;
                this.dataType = obj.dataType != null ? obj.dataType.intValue(): null;
                this.copyPrecedence = obj.copyPrecedence != null ? obj.copyPrecedence.intValue(): null;
                this.includeAgedData = obj.includeAgedData != null ? obj.includeAgedData.intValue(): null;
                this.excludeSystemState = obj.excludeSystemState != null ? obj.excludeSystemState.intValue(): null;
                this.excludeInvalidAF = obj.excludeInvalidAF != null ? obj.excludeInvalidAF.intValue(): null;
                this.preferAccessible = obj.preferAccessible != null ? obj.preferAccessible.intValue(): null;
                this.remoteClientId = obj.remoteClientId != null ? obj.remoteClientId.intValue(): null;
    }

    /**
     * Null means not set. Since getJobId() returns 0 in that case, callers that must tell unset
     * from zero have to use getJobId(false).
     */
    protected Long jobId = null;

    /**
     * Example: on a new instance getJobId(false) is null and getJobId() is 0. After that call
     * getJobId(false) is 0 as well, because the default is written into the field.
     */
    public Long getJobId(boolean init) {
        if (init) {
            return getJobId();
        } else {
            return this.jobId;
        }
    }

    public Long getJobId() {
        if (this.jobId == null) {
            this.jobId = Long.valueOf(0);
        }
        return this.jobId;
    }

    /**
     * Accepts null, which puts the field back in its unset state.
     */
    public IGAppMgrArchChunkByJobReq setJobId(Long jobId) {
        this.jobId = jobId;
        return this;
    }


    protected Long commCellId = null;

    public Long getCommCellId(boolean init) {
        if (init) {
            return getCommCellId();
        } else {
            return this.commCellId;
        }
    }

    /**
     * Same lazy zero default as getJobId, built with Long.valueOf(0) and kept after the first
     * read.
     */
    public Long getCommCellId() {
        if (this.commCellId == null) {
            this.commCellId = Long.valueOf(0);
        }
        return this.commCellId;
    }

    public IGAppMgrArchChunkByJobReq setCommCellId(Long commCellId) {
        this.commCellId = commCellId;
        return this;
    }


    /**
     * This and the six Integer fields after it follow one pattern: null until set, or until read
     * through the no-argument getter, which then stores 0.
     */
    protected Integer dataType = null;

    public Integer getDataType(boolean init) {
        if (init) {
            return getDataType();
        } else {
            return this.dataType;
        }
    }

    public Integer getDataType() {
        if (this.dataType == null) {
            this.dataType = Integer.valueOf(0);
        }
        return this.dataType;
    }

    public IGAppMgrArchChunkByJobReq setDataType(Integer dataType) {
        this.dataType = dataType;
        return this;
    }


    protected Integer copyPrecedence = null;

    public Integer getCopyPrecedence(boolean init) {
        if (init) {
            return getCopyPrecedence();
        } else {
            return this.copyPrecedence;
        }
    }

    /**
     * Turns an unset precedence into 0 and keeps that value; neither this getter nor the setter
     * checks the range, so any int passes through unchanged.
     */
    public Integer getCopyPrecedence() {
        if (this.copyPrecedence == null) {
            this.copyPrecedence = Integer.valueOf(0);
        }
        return this.copyPrecedence;
    }

    public IGAppMgrArchChunkByJobReq setCopyPrecedence(Integer copyPrecedence) {
        this.copyPrecedence = copyPrecedence;
        return this;
    }


    /**
     * includeAgedData, excludeSystemState, excludeInvalidAF and preferAccessible are held as
     * Integer rather than boolean, so each can be null, zero or any other int value.
     */
    protected Integer includeAgedData = null;

    public Integer getIncludeAgedData(boolean init) {
        if (init) {
            return getIncludeAgedData();
        } else {
            return this.includeAgedData;
        }
    }

    public Integer getIncludeAgedData() {
        if (this.includeAgedData == null) {
            this.includeAgedData = Integer.valueOf(0);
        }
        return this.includeAgedData;
    }

    public IGAppMgrArchChunkByJobReq setIncludeAgedData(Integer includeAgedData) {
        this.includeAgedData = includeAgedData;
        return this;
    }


    protected Integer excludeSystemState = null;

    public Integer getExcludeSystemState(boolean init) {
        if (init) {
            return getExcludeSystemState();
        } else {
            return this.excludeSystemState;
        }
    }

    public Integer getExcludeSystemState() {
        if (this.excludeSystemState == null) {
            this.excludeSystemState = Integer.valueOf(0);
        }
        return this.excludeSystemState;
    }

    public IGAppMgrArchChunkByJobReq setExcludeSystemState(Integer excludeSystemState) {
        this.excludeSystemState = excludeSystemState;
        return this;
    }


    protected Integer excludeInvalidAF = null;

    public Integer getExcludeInvalidAF(boolean init) {
        if (init) {
            return getExcludeInvalidAF();
        } else {
            return this.excludeInvalidAF;
        }
    }

    public Integer getExcludeInvalidAF() {
        if (this.excludeInvalidAF == null) {
            this.excludeInvalidAF = Integer.valueOf(0);
        }
        return this.excludeInvalidAF;
    }

    public IGAppMgrArchChunkByJobReq setExcludeInvalidAF(Integer excludeInvalidAF) {
        this.excludeInvalidAF = excludeInvalidAF;
        return this;
    }


    protected Integer preferAccessible = null;

    public Integer getPreferAccessible(boolean init) {
        if (init) {
            return getPreferAccessible();
        } else {
            return this.preferAccessible;
        }
    }

    public Integer getPreferAccessible() {
        if (this.preferAccessible == null) {
            this.preferAccessible = Integer.valueOf(0);
        }
        return this.preferAccessible;
    }

    public IGAppMgrArchChunkByJobReq setPreferAccessible(Integer preferAccessible) {
        this.preferAccessible = preferAccessible;
        return this;
    }


    /**
     * An int-sized id, unlike the Long jobId and commCellId above.
     */
    protected Integer remoteClientId = null;

    public Integer getRemoteClientId(boolean init) {
        if (init) {
            return getRemoteClientId();
        } else {
            return this.remoteClientId;
        }
    }

    public Integer getRemoteClientId() {
        if (this.remoteClientId == null) {
            this.remoteClientId = Integer.valueOf(0);
        }
        return this.remoteClientId;
    }

    public IGAppMgrArchChunkByJobReq setRemoteClientId(Integer remoteClientId) {
        this.remoteClientId = remoteClientId;
        return this;
    }


    /**
     * Created on demand by getMetaInfo() or addMetaInfo; it has no entry in Fields and is not
     * listed by getAllFields.
     */
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }

        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return this.metaInfo;
        }
    }

    /**
     * Keeps the given list by reference; passing null makes the next getMetaInfo() create a fresh
     * empty list.
     */
    public IGAppMgrArchChunkByJobReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the first call on a new instance allocates the list.
     */
    public IGAppMgrArchChunkByJobReq addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds a NameValue from name and val with chained setters and appends it.
     */
    public IGAppMgrArchChunkByJobReq addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the nine Fields names on each call, in declaration order.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(IGAppMgrArchChunkByJobReq.Fields.JOB_ID);
        list.add(IGAppMgrArchChunkByJobReq.Fields.COMM_CELL_ID);
        list.add(IGAppMgrArchChunkByJobReq.Fields.DATA_TYPE);
        list.add(IGAppMgrArchChunkByJobReq.Fields.COPY_PRECEDENCE);
        list.add(IGAppMgrArchChunkByJobReq.Fields.INCLUDE_AGED_DATA);
        list.add(IGAppMgrArchChunkByJobReq.Fields.EXCLUDE_SYSTEM_STATE);
        list.add(IGAppMgrArchChunkByJobReq.Fields.EXCLUDE_INVALID_AF);
        list.add(IGAppMgrArchChunkByJobReq.Fields.PREFER_ACCESSIBLE);
        list.add(IGAppMgrArchChunkByJobReq.Fields.REMOTE_CLIENT_ID);

        return list;
    }
}
