/*
 * Collects the parameters of a request for data masking policies as a serializable bean: an
 * association entity, a policy entity, a DBDMPolicyType, a ListPropertyLevels value and name/value
 * metaInfo pairs. Fields start null. The no-argument getters of association, policy and policyType
 * store a default on first read, propertyLevel has no default, and the boolean getters can return
 * raw fields. Setters and addMetaInfo return this for chaining, and getAllFields returns names
 * from Fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.DataMaskingPolicyEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  * <p>
  * This class represents GetDataMaskingPoliciesReq.
  *
  */
 public class GetDataMaskingPoliciesReq implements Serializable 
 {
    
    //
    // Members of this class
    //
    protected GenericEntity                     association = null;
    /**
     * Null until set or until getPolicy() stores an empty DataMaskingPolicyEntity.
     */
    protected DataMaskingPolicyEntity           policy = null;
    /**
     * Null means unset; getPolicyType() maps it to DBDMPolicyType.DATA_MASKING_POLICY.
     */
    protected DBDMPolicyType                    policyType = null;
    /**
     * Has no default, so it stays null until setPropertyLevel is called.
     */
    protected ListPropertyLevels                propertyLevel = null;
    protected List<NameValue>                   metaInfo;

    /**
     * Default constructor.
     */
    public GetDataMaskingPoliciesReq() 
    { }

    /**
     * Deep copy constructor.
     */
    public GetDataMaskingPoliciesReq(GetDataMaskingPoliciesReq obj) 
    {
        // With a null source every field stays null.
        if (obj == null) {
            return;
        }
        if (obj.association != null) {
            // The two nested entities are copied through their own copy constructors, so the copy
            // does not share them with the source.
            association = new GenericEntity(obj.association);
        }
        if (obj.policy != null) {
            policy = new DataMaskingPolicyEntity(obj.policy);
        }
        // Both values are assigned directly, so the copy refers to the same DBDMPolicyType and
        // ListPropertyLevels values as the source.
        policyType                   = obj.policyType;
        propertyLevel                = obj.propertyLevel;
    }

    /**
     * Gets the value of association.
     *
     *@return value of association
     */
    public GenericEntity getAssociation(boolean init) 
    { 
        // init true goes through getAssociation(), which never returns null; init false returns
        // the field as stored.
        if (init) {
            return getAssociation();
        } else  {
            return association;
        }
    }

    /**
     * Gets the value of association.
     *
     *@return value of association
     */
    public GenericEntity getAssociation() 
    { 
        // The empty GenericEntity is stored, so a caller can fill it in place through the returned
        // reference.
        if (association == null) {
            association = new GenericEntity();
        }
        return association;
    }

    /**
     * Sets the value of association.
     *
     * @param association desired value of association
     */
    public GetDataMaskingPoliciesReq setAssociation(GenericEntity association) 
    { 
        this.association = association;
        return this;
    }

    /**
     * Gets the value of policy.
     *
     *@return value of policy
     */
    public DataMaskingPolicyEntity getPolicy(boolean init) 
    { 
        if (init) {
            return getPolicy();
        } else  {
            return policy;
        }
    }

    /**
     * Gets the value of policy.
     *
     *@return value of policy
     */
    public DataMaskingPolicyEntity getPolicy() 
    { 
        // Stored on first read, so getPolicy(false) returns this same object afterwards.
        if (policy == null) {
            policy = new DataMaskingPolicyEntity();
        }
        return policy;
    }

    /**
     * Sets the value of policy.
     *
     * @param policy desired value of policy
     */
    public GetDataMaskingPoliciesReq setPolicy(DataMaskingPolicyEntity policy) 
    { 
        this.policy = policy;
        return this;
    }

    /**
     * Gets the value of policyType.
     *
     *@return value of policyType
     */
    public DBDMPolicyType getPolicyType(boolean init) 
    { 
        if (init) {
            return getPolicyType();
        } else  {
            return policyType;
        }
    }

    /**
     * Gets the value of policyType.
     *
     *@return value of policyType
     */
    public DBDMPolicyType getPolicyType() 
    { 
        // Example: a new request gives getPolicyType(false) == null; getPolicyType() then returns
        // DATA_MASKING_POLICY and stores it, so getPolicyType(false) returns it as well.
        if (policyType == null) {
            policyType = DBDMPolicyType.DATA_MASKING_POLICY;
        }
        return policyType;
    }

    /**
     * Sets the value of policyType.
     *
     * @param policyType desired value of policyType
     */
    public GetDataMaskingPoliciesReq setPolicyType(DBDMPolicyType policyType) 
    { 
        this.policyType = policyType;
        return this;
    }

    /**
     * Gets the value of propertyLevel.
     *
     *@return value of propertyLevel
     */
    public ListPropertyLevels getPropertyLevel(boolean init) 
    { 
        // Both branches return the same value, as getPropertyLevel() supplies no default.
        if (init) {
            return getPropertyLevel();
        } else  {
            return propertyLevel;
        }
    }

    /**
     * Gets the value of propertyLevel.
     *
     *@return value of propertyLevel
     */
    public ListPropertyLevels getPropertyLevel() 
    { 
        // Returns null when unset, unlike getPolicyType().
        return propertyLevel;
    }

    /**
     * Sets the value of propertyLevel.
     *
     * @param propertyLevel desired value of propertyLevel
     */
    public GetDataMaskingPoliciesReq setPropertyLevel(ListPropertyLevels propertyLevel) 
    { 
        // Null is accepted and returns the field to its unset state.
        this.propertyLevel = propertyLevel;
        return this;
    }

    /**
     * Gets the List of metaInfo.
     *
     *@return List of metaInfo
     */
    public List<NameValue> getMetaInfo() 
    { 
        // Created on demand so addMetaInfo can append without a prior setMetaInfo.
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    /**
     * Gets the List of metaInfo.
     *
     *@return List of metaInfo
     */
    public List<NameValue> getMetaInfo(boolean init) 
    { 
        if (init) {
            return getMetaInfo();
        } else  {
            return metaInfo;
        }
    }


    /**
     * Sets the List of metaInfo.
     *
     * @param metaInfo desired List of metaInfo
     */
    public GetDataMaskingPoliciesReq setMetaInfo(List<NameValue> metaInfo) 
    { 
        // Kept by reference, so later additions through addMetaInfo also change the caller's list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds the metaInfo object.
     * @param obj metaInfo to add
     */
    public GetDataMaskingPoliciesReq addMetaInfo(NameValue obj) 
    {
        // The lazy getter guarantees a list exists before the add; duplicates are kept.
        getMetaInfo().add(obj);
        return this;
    }

    /**
     * Adds a metaInfo object built from a name and a value.
     * @param name name of the metaInfo to add
     * @param val value of the metaInfo to add
     */
    public GetDataMaskingPoliciesReq addMetaInfo(String name, String val) 
    {
        // Wraps the name and value in a new NameValue and forwards it to the single-argument
        // overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a List of all the fields present in GetDataMaskingPoliciesReq in string format.
     */
    public static List<String> getAllFields() 
    {
        // Builds a new list on each call, in the order the fields are declared.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ASSOCIATION);
        list.add(Fields.POLICY);
        list.add(Fields.POLICY_TYPE);
        list.add(Fields.PROPERTY_LEVEL);
        return list;
    }

    /**
     * Interface to hold all the fields that constitute class GetDataMaskingPoliciesReq.
     */
    public interface Fields {
        /**
         * Each constant equals the name of its field.
         */
        public static final String ASSOCIATION        = "association";
        public static final String POLICY        = "policy";
        public static final String POLICY_TYPE        = "policyType";
        public static final String PROPERTY_LEVEL        = "propertyLevel";
    }
}
