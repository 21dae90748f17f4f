/*
 * Carries one security parameter's name, status, active value, current setting, recommendation,
 * remarks, numeric id and free-form name/value metadata as a serializable message. Every field has
 * a pair of getters: the no-argument one replaces null with a default and stores it, while the
 * boolean one returns the raw field when passed false and delegates to the defaulting getter when
 * passed true. Setters return this so calls can be chained, and the copy constructor builds a new
 * instance field by field. getAllFields exposes the wire names declared in Fields.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityParameterDetails implements Serializable {

    /**
     * String keys for the data fields, in the same order getAllFields returns them.
     */
    public interface Fields {
        public static final String PARAM_NAME = "paramName";
        public static final String STATUS = "status";
        public static final String ACTIVE = "active";
        public static final String CURRENT_SETTING = "currentSetting";
        public static final String RECOMMENDATION = "recommendation";
        public static final String REMARKS = "remarks";
        public static final String PARAM_ID = "paramId";
    }

    public SecurityParameterDetails() {}
    /**
     * A null obj yields the same all-null state as the no-argument constructor. Strings and the
     * Integer are created anew rather than shared, while status is assigned directly because each
     * enum constant is a single shared instance.
     */
    public SecurityParameterDetails(SecurityParameterDetails obj) {
        if (obj == null) return; 
        if (obj.paramName != null) {
            paramName = new String(obj.paramName);
        }
        status = obj.status;
        if (obj.active != null) {
            active = new String(obj.active);
        }
        if (obj.currentSetting != null) {
            currentSetting = new String(obj.currentSetting);
        }
        if (obj.recommendation != null) {
            recommendation = new String(obj.recommendation);
        }
        if (obj.remarks != null) {
            remarks = new String(obj.remarks);
        }
        if (obj.paramId != null) {
            paramId = new Integer(obj.paramId.intValue());
        }
    }

    /**
     * All fields start null, which the boolean getters report as not set; the no-argument getters
     * turn null into a default on first read.
     */
    protected String paramName = null;
    protected SecurityParamStatus status = null;
    protected String active = null;
    protected String currentSetting = null;
    protected String recommendation = null;
    protected String remarks = null;
    protected Integer paramId = null;
    /**
     * Starts unassigned, so it stays null until getMetaInfo or setMetaInfo runs.
     */
    protected List<NameValue> metaInfo;

    /**
     * Returns the param Name.
     * @param init
     * @return the paramName
     */
    public String getParamName(boolean init) {
        // With init true this goes through getParamName, so a null name becomes "" and stays
        // stored; with false, null is returned unchanged.
        if (init)
            return getParamName();
        return paramName;
    }
    /**
     * Returns the param Name.
     * @return the paramName
     */
    public String getParamName() {
        // Writes the default into the field, so on a new object getParamName() followed by
        // getParamName(false) gives "" both times, not "" then null.
        if (paramName == null) {
            paramName="";
        }
        return paramName;
    }
    /**
     * Sets the param Name.
     * @param paramName the paramName to set
     */
    public SecurityParameterDetails setParamName(String paramName) {
        // Accepts null, which puts the field back in its unset state for both getters.
        this.paramName = paramName;
        return this;
    }
    /**
     * Returns the status.
     * @param init
     * @return the status
     */
    public SecurityParamStatus getStatus(boolean init) {
        // Both branches return the same value because getStatus supplies no default; a status
        // never set reads as null either way.
        if (init)
            return getStatus();
        return status;
    }
    /**
     * Returns the status.
     * @return the status
     */
    public SecurityParamStatus getStatus() {
        // No default is filled in here, unlike the String getters, so callers must handle null.
        return status;
    }
    /**
     * Sets the status.
     * @param status the status to set
     */
    public SecurityParameterDetails setStatus(SecurityParamStatus status) {
        this.status = status;
        return this;
    }
    /**
     * Returns the active value.
     * @param init
     * @return the active
     */
    public String getActive(boolean init) {
        if (init)
            return getActive();
        return active;
    }
    /**
     * Returns the active value.
     * @return the active
     */
    public String getActive() {
        // Same rule as getParamName: null becomes an empty string that remains stored.
        if (active == null) {
            active="";
        }
        return active;
    }
    /**
     * Sets the active value.
     * @param active the active to set
     */
    public SecurityParameterDetails setActive(String active) {
        this.active = active;
        return this;
    }
    /**
     * Returns the currentSetting.
     * @param init
     * @return the currentSetting
     */
    public String getCurrentSetting(boolean init) {
        if (init)
            return getCurrentSetting();
        return currentSetting;
    }
    /**
     * Returns the currentSetting.
     * @return the currentSetting
     */
    public String getCurrentSetting() {
        if (currentSetting == null) {
            currentSetting="";
        }
        return currentSetting;
    }
    /**
     * Sets the currentSetting.
     * @param currentSetting the currentSetting to set
     */
    public SecurityParameterDetails setCurrentSetting(String currentSetting) {
        this.currentSetting = currentSetting;
        return this;
    }
    /**
     * Returns the Recommendation.
     * @param init
     * @return the recommendation
     */
    public String getRecommendation(boolean init) {
        if (init)
            return getRecommendation();
        return recommendation;
    }
    /**
     * Returns the Recommendation.
     * @return the recommendation
     */
    public String getRecommendation() {
        if (recommendation == null) {
            recommendation="";
        }
        return recommendation;
    }
    /**
     * Sets the Recommendation.
     * @param recommendation the recommendation to set
     */
    public SecurityParameterDetails setRecommendation(String recommendation) {
        this.recommendation = recommendation;
        return this;
    }
    /**
     * Returns the Remarks.
     * @param init
     * @return the remarks
     */
    public String getRemarks(boolean init) {
        if (init)
            return getRemarks();
        return remarks;
    }
    /**
     * Returns the Remarks.
     * @return the remarks
     */
    public String getRemarks() {
        if (remarks == null) {
            remarks="";
        }
        return remarks;
    }
    /**
     * Sets the Remarks.
     * @param remarks the remarks to set
     */
    public SecurityParameterDetails setRemarks(String remarks) {
        this.remarks = remarks;
        return this;
    }
    /**
     * Returns the param ID.
     * @param init
     * @return the paramId
     */
    public Integer getParamId(boolean init) {
        if (init)
            return getParamId();
        return paramId;
    }
    /**
     * Returns the param ID.
     * @return the paramId
     */
    public Integer getParamId() {
        if (paramId == null) {
            // An unset id reads as 0 and is stored, so once this getter has run a never-set id
            // cannot be told apart from an id set to 0.
            paramId=0;
        }
        return paramId;
    }
    /**
     * Sets the param ID.
     * @param paramId the paramId to set
     */
    public SecurityParameterDetails setParamId(Integer paramId) {
        this.paramId = paramId;
        return this;
    }

    /**
     * meta data/user defined info
     */
    public List<NameValue> getMetaInfo() {
        // Creates and keeps an empty ArrayList on first use, so items added to the returned list
        // stay in this object.
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * With false this returns null when no metadata has been read or set yet.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up here and addMetaInfo
     * appends to it.
     */
    public SecurityParameterDetails setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SecurityParameterDetails addMetaInfo(NameValue nv) {
        // Goes through getMetaInfo so the list exists before the add.
        getMetaInfo().add(nv);
        return this;
    }

    public SecurityParameterDetails addMetaInfo(String name, String val) {
        // Wraps the pair in a new NameValue built by chained setters and reuses the
        // single-argument overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        // Builds a fresh list on every call, so callers may modify it without affecting later
        // results.
        ArrayList<String> list  = new ArrayList<>();
        list.add(SecurityParameterDetails.Fields.PARAM_NAME);
        list.add(SecurityParameterDetails.Fields.STATUS);
        list.add(SecurityParameterDetails.Fields.ACTIVE);
        list.add(SecurityParameterDetails.Fields.CURRENT_SETTING);
        list.add(SecurityParameterDetails.Fields.RECOMMENDATION);
        list.add(SecurityParameterDetails.Fields.REMARKS);
        list.add(SecurityParameterDetails.Fields.PARAM_ID);
        return list;
    }

}
