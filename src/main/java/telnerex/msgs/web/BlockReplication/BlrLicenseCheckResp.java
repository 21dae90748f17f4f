/*
 * Holds the outcome of a license check for one pair: a pair id, an error code, a validity flag and
 * a list of NameValue metadata. Every field starts null. The no-argument getters replace a null
 * with 0, false or an empty list and store that default. The getters taking a boolean return the
 * raw field when passed false, so a caller can tell an unset field from a real zero. Setters
 * return this so calls can be chained, and getAllFields lists the names from Fields.
 */
package telnerex.msgs.web.BlockReplication;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BlrLicenseCheckResp implements Serializable{

    protected List<NameValue> metaInfo;
    protected Integer pairId = null;
    protected Integer errCode = null;
    protected Boolean isValid = null;

    public BlrLicenseCheckResp() {
    }

    /**
     * Copies pairId, errCode and isValid by value. A null source yields an object with all fields
     * unset. metaInfo is not carried over, so the copy starts without a metadata list.
     */
    public BlrLicenseCheckResp(BlrLicenseCheckResp obj) {
        if(obj == null) return ;
        if(obj.pairId != null)
            this.pairId = new Integer(obj.pairId);
        if(obj.errCode != null)
            this.errCode = new Integer(obj.errCode);
        if(obj.isValid != null)
            this.isValid = new Boolean(obj.isValid);
    }
    /**
     * With init false this returns null for a never-set id. With init true it goes through
     * getPairId() and so stores 0 as a side effect.
     */
    public Integer getPairId(boolean init) {
        if (init) {
            return this.getPairId();
        }
        return this.pairId;
    }
    public Integer getPairId() {
        if(this.pairId == null)
            this.pairId = 0;
        return this.pairId;
    } 
    public BlrLicenseCheckResp setPairId(Integer pairId) {
        this.pairId = pairId;
        return this;
    }	 

    public Integer getErrCode(boolean init) {
        if (init) {
            return this.getErrCode();
        }
        return this.errCode;
    }
    public Integer getErrCode() {
        if(this.errCode == null)
            this.errCode = 0;
        return this.errCode;
    } 
    public BlrLicenseCheckResp setErrCode(Integer errCode) {
        this.errCode = errCode;
        return this;
    }	 

    public Boolean getIsValid(boolean init) {
        if (init) {
            return this.getIsValid();
        }
        return this.isValid;
    }
    public Boolean getIsValid() {
        if(this.isValid == null)
            this.isValid = false;
        return this.isValid;
    } 
    public BlrLicenseCheckResp setIsValid(Boolean isValid) {
        this.isValid = isValid;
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
    public BlrLicenseCheckResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public BlrLicenseCheckResp addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }
    public BlrLicenseCheckResp addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Leaves out metaInfo; the order matches the Fields constants.
     */
    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.PAIR_ID);
        allFields.add(Fields.ERR_CODE);
        allFields.add(Fields.IS_VALID);
        return allFields;
    }

    public static interface Fields {

        public static final String PAIR_ID = "pairId";
        public static final String ERR_CODE = "errCode";
        public static final String IS_VALID = "isValid";
    }
}
