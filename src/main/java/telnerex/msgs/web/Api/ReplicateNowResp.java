/*
 * Reports the outcome of a replicate-now request: the job id, the kind of operation run, and
 * name/value extras. jobId defaults lazily to 0 through its no-argument getter, opType has no
 * default, and the boolean-argument overloads return raw fields when passed false. Setters return
 * this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReplicateNowResp implements Serializable{
    protected Long jobId = null;
    protected ReplicateNowOperationType opType = null;
    protected List<NameValue> metaInfo;

    public ReplicateNowResp() { }

    /**
     * The job id is rewrapped and the enum constant is shared; a null source leaves both fields
     * null.
     */
    public ReplicateNowResp( ReplicateNowResp obj ) {
        if (obj  == null)  {
            return;
        }
        
        if(obj.jobId != null)  {
            this.jobId = new Long(obj.jobId);
        }
        
        this.opType = obj.opType;
        
    }
    
    public Long getJobId( boolean init) {
        if (init) {
            return this.getJobId();
        }
        
        return this.jobId;
    }
    
    /**
     * First read stores 0, e.g. new ReplicateNowResp().getJobId() returns 0, and getJobId(false)
     * then returns 0 instead of null.
     */
    public Long getJobId() {
        if (this.jobId == null) {
            this.jobId = new Long(0L);
        }
        
        return this.jobId;
    }
    
    public ReplicateNowResp setJobId(Long value) {
        this.jobId = value;
        return this;
    }
    
    
    public ReplicateNowOperationType getOpType( boolean init) {
        if (init) {
            return this.getOpType();
        }
        
        return this.opType;
    }
    
    /**
     * No default: an unset opType reads as null, not NONE.
     */
    public ReplicateNowOperationType getOpType() {
        return this.opType;
    }
    
    public ReplicateNowResp setOpType(ReplicateNowOperationType value) {
        this.opType = value;
        return this;
    }
    
    
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    
    
    public ReplicateNowResp setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        
        return this;
    }
    
    
    /**
     * Creates the list on first add via getMetaInfo().
     */
    public ReplicateNowResp addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        
        return this;
    }
    
    
    public ReplicateNowResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    
    
    /**
     * Returns jobId then opType in a new list on each call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.JOB_ID);
        list.add(Fields.OP_TYPE);
        
        return list;
    }
    
    
    public interface Fields  {
        public static final String JOB_ID = "jobId";
        public static final String OP_TYPE = "opType";
    }
    
}
