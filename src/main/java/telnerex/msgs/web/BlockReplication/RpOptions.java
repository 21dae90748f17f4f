/*
 * Carries an rpTime value as a Long, together with a timeOps choice from RpTimeOption and a
 * NameValue metadata list. getRpTime() replaces a null rpTime with 0 and keeps it, while
 * getTimeOps() returns whatever is set, possibly null. The init-taking getters return raw fields
 * when init is false, and setters return this for chaining.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RpOptions implements Serializable{

    protected List<NameValue> metaInfo;
    protected Long rpTime = null;
    protected RpTimeOption timeOps = null;

    public RpOptions() {
    }

    /**
     * Copies rpTime by value and shares the timeOps enum constant. metaInfo stays unset, and a
     * null source yields an object with every field null.
     */
    public RpOptions(RpOptions obj) {
        if(obj == null) return ;
        if(obj.rpTime != null)
            this.rpTime = new Long(obj.rpTime);
        this.timeOps = obj.timeOps;
    }
    public Long getRpTime(boolean init) {
        if (init) {
            return this.getRpTime();
        }
        return this.rpTime;
    }
    public Long getRpTime() {
        if(this.rpTime == null)
            this.rpTime = new Long(0l);
        return this.rpTime;
    } 
    public RpOptions setRpTime(Long rpTime) {
        this.rpTime = rpTime;
        return this;
    }	 

    public RpTimeOption getTimeOps(boolean init) {
        if (init) {
            return this.getTimeOps();
        }
        return this.timeOps;
    }
    public RpTimeOption getTimeOps() {
        return this.timeOps;
    } 
    public RpOptions setTimeOps(RpTimeOption timeOps) {
        this.timeOps = timeOps;
        return this;
    }
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init){
        if(init){
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public RpOptions setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public RpOptions addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public RpOptions addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists rpTime and timeOps in that order; metaInfo is never included.
     */
    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RP_TIME);
        allFields.add(Fields.TIME_OPS);
        return allFields;
    }

    public static interface Fields {

        public static final String RP_TIME = "rpTime";
        public static final String TIME_OPS = "timeOps";
    }
}
