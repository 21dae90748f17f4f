/*
 * Holds the parameters of a request for credential record info as a serializable bean: a nested
 * CredentialRecordInfo, a ListPropertyLevels value, a hidden-records flag and a list of name/value
 * metaInfo pairs. Each field starts null. The no-argument getters fill in a default and store it,
 * while the getters taking a boolean let a caller read the raw, possibly null field instead.
 * Setters and addMetaInfo return this so calls can be chained, and the static getAllFields with
 * the Fields interface expose the field names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
  * <p>
  * This class represents GetCredentialRecordInfoReq.
  *
  */
 public class GetCredentialRecordInfoReq implements Serializable 
 {
    
    //
    // Members of this class
    //
    protected CredentialRecordInfo              credentialRecordInfo = null;
    /**
     * Left null until it is set or until getPropertyLevel() stores
     * ListPropertyLevels.AllProperties in it.
     */
    protected ListPropertyLevels                propertyLevel = null;
    /**
     * Null means unset; getIncludeHidden() turns it into false, so hidden records are excluded
     * unless a caller sets true.
     */
    protected Boolean                           includeHidden = null;
    /**
     * Created lazily by getMetaInfo(); addMetaInfo appends to whatever list is held here,
     * including one passed to setMetaInfo.
     */
    protected List<NameValue>                   metaInfo;

    /**
     * Default constructor.
     */
    public GetCredentialRecordInfoReq() 
    { }

    /**
     * Deep copy constructor.
     */
    public GetCredentialRecordInfoReq(GetCredentialRecordInfoReq obj) 
    {
        // A null source leaves every field null, the same state the default constructor gives.
        if (obj == null) {
            return;
        }
        if (obj.credentialRecordInfo != null) {
            // Copied through CredentialRecordInfo's own copy constructor, so the two requests do
            // not share that nested object.
            credentialRecordInfo = new CredentialRecordInfo(obj.credentialRecordInfo);
        }
        // Assigned without copying, so both requests reference the same ListPropertyLevels value.
        propertyLevel                = obj.propertyLevel;
        if (obj.includeHidden != null) {
            // Rebuilt from the primitive value, so the copy holds the same true or false as the
            // source.
            includeHidden = new Boolean(obj.includeHidden.booleanValue());
        }
    }

    /**
     * Gets the value of credentialRecordInfo.
     *
     *@return value of credentialRecordInfo
     */
    public CredentialRecordInfo getCredentialRecordInfo(boolean init) 
    { 
        // With init true the call goes through the lazy getter and never returns null; with false
        // it returns the field as stored, so null tells a caller the value was never set.
        if (init) {
            return getCredentialRecordInfo();
        } else  {
            return credentialRecordInfo;
        }
    }

    /**
     * Gets the value of credentialRecordInfo.
     *
     *@return value of credentialRecordInfo
     */
    public CredentialRecordInfo getCredentialRecordInfo() 
    { 
        // The first call stores a new empty CredentialRecordInfo, so later calls, including
        // getCredentialRecordInfo(false), return that same instance and changes made to it stay in
        // this request.
        if (credentialRecordInfo == null) {
            credentialRecordInfo = new CredentialRecordInfo();
        }
        return credentialRecordInfo;
    }

    /**
     * Sets the value of credentialRecordInfo.
     *
     * @param credentialRecordInfo desired value of credentialRecordInfo
     */
    public GetCredentialRecordInfoReq setCredentialRecordInfo(CredentialRecordInfo credentialRecordInfo) 
    { 
        // Passing null clears the field; the next no-argument getter then builds a fresh empty
        // object.
        this.credentialRecordInfo = credentialRecordInfo;
        return this;
    }

    /**
     * Gets the value of propertyLevel.
     *
     *@return value of propertyLevel
     */
    public ListPropertyLevels getPropertyLevel(boolean init) 
    { 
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
        // Example: on a new request getPropertyLevel(false) gives null, getPropertyLevel() gives
        // AllProperties and stores it, and getPropertyLevel(false) then also gives AllProperties.
        if (propertyLevel == null) {
            propertyLevel = ListPropertyLevels.AllProperties;
        }
        return propertyLevel;
    }

    /**
     * Sets the value of propertyLevel.
     *
     * @param propertyLevel desired value of propertyLevel
     */
    public GetCredentialRecordInfoReq setPropertyLevel(ListPropertyLevels propertyLevel) 
    { 
        this.propertyLevel = propertyLevel;
        return this;
    }

    /**
     * Gets the value of includeHidden.
     * false: do not include hidden records
     * true: include hidden records
     *@return value of includeHidden
     */
    public Boolean getIncludeHidden(boolean init) 
    { 
        if (init) {
            return getIncludeHidden();
        } else  {
            return includeHidden;
        }
    }

    /**
     * Gets the value of includeHidden.
     * false: do not include hidden records
     * true: include hidden records
     *@return value of includeHidden
     */
    public Boolean getIncludeHidden() 
    { 
        // Because the default is stored here, reading the value also changes what
        // getIncludeHidden(false) reports afterwards.
        if (includeHidden == null) {
            includeHidden = new Boolean(false);
        }
        return includeHidden;
    }

    /**
     * Sets the value of includeHidden.
     * false: do not include hidden records
     * true: include hidden records
     * @param includeHidden desired value of includeHidden
     */
    public GetCredentialRecordInfoReq setIncludeHidden(Boolean includeHidden) 
    { 
        this.includeHidden = includeHidden;
        return this;
    }

    /**
     * Gets the List of metaInfo.
     *
     *@return List of metaInfo
     */
    public List<NameValue> getMetaInfo() 
    { 
        // Creating the list on demand lets addMetaInfo work on a request that never had a list
        // set.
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
    public GetCredentialRecordInfoReq setMetaInfo(List<NameValue> metaInfo) 
    { 
        // The list is kept by reference, so later addMetaInfo calls also add to the caller's list.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds the metaInfo object.
     * @param obj metaInfo to add
     */
    public GetCredentialRecordInfoReq addMetaInfo(NameValue obj) 
    {
        // Goes through getMetaInfo() so a null list is replaced by an empty one before the add;
        // duplicate entries are kept.
        getMetaInfo().add(obj);
        return this;
    }

    /**
     * Adds a metaInfo object built from a name and a value.
     * @param name name of the metaInfo to add
     * @param val value of the metaInfo to add
     */
    public GetCredentialRecordInfoReq addMetaInfo(String name, String val) 
    {
        // Builds the NameValue with chained setters and hands it to the single-argument
        // addMetaInfo, which appends it.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a List of all the fields present in GetCredentialRecordInfoReq in string format.
     */
    public static List<String> getAllFields() 
    {
        // A new list is built on each call, so callers may change it freely; entries follow the
        // order of the Fields constants.
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.CREDENTIAL_RECORD_INFO);
        list.add(Fields.PROPERTY_LEVEL);
        list.add(Fields.INCLUDE_HIDDEN);
        return list;
    }

    /**
     * Interface to hold all the fields that constitute class GetCredentialRecordInfoReq.
     */
    public interface Fields {
        /**
         * Each constant equals the name of the matching field in this class.
         */
        public static final String CREDENTIAL_RECORD_INFO        = "credentialRecordInfo";
        public static final String PROPERTY_LEVEL        = "propertyLevel";
        public static final String INCLUDE_HIDDEN        = "includeHidden";
    }
}
