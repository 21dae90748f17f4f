/*
 * Response reporting a plan id together with an error code and message, plus optional name/value
 * metadata. Each scalar has a lazy getter that stores a default the first time it reads an unset
 * field: 0 for the id and code, an empty string for the message. A boolean overload with false
 * returns the raw, possibly null, value. Setters return this, so a response can be filled in one
 * chained expression.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IGAppMgrGetDcPlanIdFromDCPolicyResp implements Serializable{

    protected Integer planId;
    protected Integer errorCode;
    protected String errorMessage;
    protected List<NameValue> metaInfo;
    
    public IGAppMgrGetDcPlanIdFromDCPolicyResp() {
        planId = null;
        errorCode = null;
        errorMessage = null;
    }

    /**
     * A null source leaves every field unset; set numeric fields are re-boxed from their int
     * values and the message is copied into a new String.
     */
    public IGAppMgrGetDcPlanIdFromDCPolicyResp(IGAppMgrGetDcPlanIdFromDCPolicyResp obj) {
        if (obj == null) return;
        if (obj.planId != null)
        planId = new Integer (obj.planId.intValue());
        if (obj.errorCode != null)
        errorCode = new Integer (obj.errorCode.intValue());
        if (obj.errorMessage != null)
        errorMessage = new String (obj.errorMessage);
    }

    public Integer getPlanId(boolean init) {
        if (init)
            return getPlanId();
        return planId;
    }

    public Integer getPlanId() {
        if (planId == null) {
            planId = 0;
        }
        return planId;
    }

    public IGAppMgrGetDcPlanIdFromDCPolicyResp setPlanId(Integer planId) {
        this.planId = planId;
        return this;
    }

    public Integer getErrorCode(boolean init) {
        if (init)
            return getErrorCode();
        return errorCode;
    }

    /**
     * An unset code reads as 0 and stays 0 afterwards, so a caller that checks getErrorCode(false)
     * for null after calling this sees it as set.
     */
    public Integer getErrorCode() {
        if (errorCode == null) {
            errorCode = 0;
        }
        return errorCode;
    }

    public IGAppMgrGetDcPlanIdFromDCPolicyResp setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public String getErrorMessage(boolean init) {
        if (init)
            return getErrorMessage();
        return errorMessage;
    }

    /**
     * An unset message reads as an empty string, which is stored, so getErrorMessage(false)
     * returns that string instead of null from then on.
     */
    public String getErrorMessage() {
        if (errorMessage == null) {
            errorMessage = "";
        }
        return errorMessage;
    }

    public IGAppMgrGetDcPlanIdFromDCPolicyResp setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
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

    public IGAppMgrGetDcPlanIdFromDCPolicyResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public IGAppMgrGetDcPlanIdFromDCPolicyResp addMetaInfo(NameValue value) {
        getMetaInfo().add(value);
        return this;
    }

    public IGAppMgrGetDcPlanIdFromDCPolicyResp addMetaInfo(String name, String value) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(value));
    }

    /**
     * Builds a new list on each call holding the names from Fields in declaration order, so
     * callers may change the result freely.
     */
    public static List<String> getAllFields() {
        List<String> allFields = new ArrayList();
        allFields.add(Fields.PLAN_ID);
        allFields.add(Fields.ERROR_CODE);
        allFields.add(Fields.ERROR_MESSAGE);
        return allFields;
    }

    public interface Fields {
        public final static String PLAN_ID = "planId";
        public final static String ERROR_CODE = "errorCode";
        public final static String ERROR_MESSAGE = "errorMessage";
    }
}
