/*
 * Builds the parameter set for a subclient policy list query as a Serializable bean. The class
 * carries a @StoredProcedure annotation naming AppGetSubclientPoliciesList. Its four fields start
 * null. The no-argument getters substitute defaults and store them: 0 for the two Integers and
 * false for the Boolean. scpIdaType has no default. The boolean overloads can read the raw values
 * instead, and the setters return this so a request can be filled in one chained expression.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The name given here must match the mapping that consumes this request; renaming the class does
 * not change it.
 */
@StoredProcedure(name = "AppGetSubclientPoliciesList")
public class GetSubclientPoliciesListReq implements Serializable {
    protected Integer hideFlag = null;
    protected Integer backupsetId = null;
    protected SCPIdaType scpIdaType = null;
    protected Boolean excludePlanSubclientPolicy = null;




    public GetSubclientPoliciesListReq() {
    }



    /**
     * Integers and the Boolean are rebuilt from their unboxed values, so the copy holds equal
     * values. scpIdaType is assigned by reference. metaInfo is not copied.
     */
    public GetSubclientPoliciesListReq(GetSubclientPoliciesListReq obj) {
        if(obj == null) {
            return;
        }
        if(obj.hideFlag != null) {
            hideFlag = new Integer(obj.hideFlag);
        }
        if(obj.backupsetId != null) {
            backupsetId = new Integer(obj.backupsetId);
        }
        if(obj.scpIdaType != null) {
            scpIdaType = obj.scpIdaType;
        }
        if(obj.excludePlanSubclientPolicy != null) {
            excludePlanSubclientPolicy = new Boolean(obj.excludePlanSubclientPolicy);
        }

    }


    public Integer getHideFlag(boolean init) {
        if(init) {
            return getHideFlag();
        }
        return this.hideFlag;
    }


    /**
     * Example: on a new request, getHideFlag() stores and returns 0, and getHideFlag(false) then
     * also returns 0 instead of null. A caller that wants to tell "unset" from 0 must read with
     * false before any no-argument read.
     */
    public Integer getHideFlag() {
        if(this.hideFlag == null ) {
            this.hideFlag = 0;
        }
        return this.hideFlag;
    }


    public GetSubclientPoliciesListReq setHideFlag(Integer hideFlag) {
        this.hideFlag = hideFlag;
        return this;
    }


    public Integer getBackupsetId(boolean init) {
        if(init) {
            return getBackupsetId();
        }
        return this.backupsetId;
    }


    /**
     * Follows the same rule as hideFlag. An unset backupsetId reads as 0 through this getter and
     * is stored as 0 from then on.
     */
    public Integer getBackupsetId() {
        if(this.backupsetId == null ) {
            this.backupsetId = 0;
        }
        return this.backupsetId;
    }


    public GetSubclientPoliciesListReq setBackupsetId(Integer backupsetId) {
        this.backupsetId = backupsetId;
        return this;
    }


    public SCPIdaType getScpIdaType(boolean init) {
        if(init) {
            return getScpIdaType();
        }
        return this.scpIdaType;
    }


    /**
     * Unlike the other getters, this never creates a value. getScpIdaType(true) and
     * getScpIdaType(false) both return null until the setter is called.
     */
    public SCPIdaType getScpIdaType() {
        return this.scpIdaType;
    }


    public GetSubclientPoliciesListReq setScpIdaType(SCPIdaType scpIdaType) {
        this.scpIdaType = scpIdaType;
        return this;
    }


    public Boolean getExcludePlanSubclientPolicy(boolean init) {
        if(init) {
            return getExcludePlanSubclientPolicy();
        }
        return this.excludePlanSubclientPolicy;
    }


    /**
     * An unset flag reads as false and is stored as false. Only an explicit
     * setExcludePlanSubclientPolicy(true) makes it true.
     */
    public Boolean getExcludePlanSubclientPolicy() {
        if(this.excludePlanSubclientPolicy == null ) {
            this.excludePlanSubclientPolicy = false;
        }
        return this.excludePlanSubclientPolicy;
    }


    public GetSubclientPoliciesListReq setExcludePlanSubclientPolicy(Boolean excludePlanSubclientPolicy) {
        this.excludePlanSubclientPolicy = excludePlanSubclientPolicy;
        return this;
    }



    public interface Fields {
        String HIDE_FLAG = "hideFlag";
        String BACKUPSET_ID = "backupsetId";
        String SCP_IDA_TYPE = "scpIdaType";
        String EXCLUDE_PLAN_SUBCLIENT_POLICY = "excludePlanSubclientPolicy";
    }


    protected List<NameValue> metaInfo;
    
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
        }
       return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    
    public GetSubclientPoliciesListReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    
    public GetSubclientPoliciesListReq addMetaInfo(NameValue nv) {
        getMetaInfo().add( nv );
        return this;
    }
    
    public GetSubclientPoliciesListReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    /**
     * Returns new ArrayLists on each call, in the same order and with the same names as the Fields
     * constants.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("hideFlag");
        list.add("backupsetId");
        list.add("scpIdaType");
        list.add("excludePlanSubclientPolicy");
        return list;
    }

}
