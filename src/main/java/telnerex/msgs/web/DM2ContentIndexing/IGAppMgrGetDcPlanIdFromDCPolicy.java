/*
 * Request holding a policy id plus optional name/value metadata, built with chained setters that
 * return this. getPolicyId() and getMetaInfo() store 0 or an empty list when the field is unset,
 * so reading a field through them also changes it. getPolicyId(false) and getMetaInfo(false)
 * return the raw field instead, which is null when never set.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDcPlanIdFromDCPolicy implements Serializable{

    protected Integer policyId;
    protected List<NameValue> metaInfo;
    
    public IGAppMgrGetDcPlanIdFromDCPolicy() {
        policyId = null;
    }

    /**
     * Returns early for a null source, leaving policyId null; otherwise a set id is copied as a
     * new Integer.
     */
    public IGAppMgrGetDcPlanIdFromDCPolicy(IGAppMgrGetDcPlanIdFromDCPolicy obj) {
        if (obj == null) return;
        if (obj.policyId != null)
        policyId = new Integer (obj.policyId.intValue());
    }

    public Integer getPolicyId(boolean init) {
        if (init)
            return getPolicyId();
        return policyId;
    }

    public Integer getPolicyId() {
        if (policyId == null) {
            policyId = 0;
        }
        return policyId;
    }

    public IGAppMgrGetDcPlanIdFromDCPolicy setPolicyId(Integer policyId) {
        this.policyId = policyId;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
     * Stores the given list by reference, so later changes the caller makes to it show up here,
     * and null resets the field to unset.
     */
    public IGAppMgrGetDcPlanIdFromDCPolicy setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrGetDcPlanIdFromDCPolicy addMetaInfo(NameValue value) {
        getMetaInfo().add(value);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue and hands it to addMetaInfo(NameValue), which appends it
     * to the list.
     */
    public IGAppMgrGetDcPlanIdFromDCPolicy addMetaInfo(String name, String value) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(value));
    }

    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.POLICY_ID);
        return allFields;
    }

    public interface Fields {
        public final static String POLICY_ID = "policyId";
    }
}
