/*
 * Carries the inputs for choosing an Oracle control file to restore: an instance id, whether the
 * point in time is given by time or by SCN, and the value for that point, plus a name/value
 * metaInfo list. The numeric fields are nullable and read back as 0 through their no-argument
 * getters, which store that default. restoreByType has no default and stays null until set.
 * getX(false) returns raw values, and setters return the object for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

/**
 * Oracle control file to restore
 */

public class OraGetControlFileToRestore implements java.io.Serializable
{
    /**
     * Instance Id
     */

    protected java.lang.Integer instanceId=null;

    /**
     * Point in time Restore Type
     */

    protected OraRestoreByType restoreByType=null;

    /**
     * Point in time Restore Value
     */

    protected java.lang.Long restoreToValue=null;

    /**
     * All fields start null.
     */
    public OraGetControlFileToRestore()
    {
    }

    /**
     * This is a deep copy constructor
     */
    public OraGetControlFileToRestore(OraGetControlFileToRestore obj)
    {
        // A null source leaves every field null instead of throwing.
        if (obj==null) return;

        // Numbers are copied only when non-null, so unset stays unset; metaInfo is not carried
        // over.
        if (obj.instanceId != null) instanceId = new java.lang.Integer(obj.instanceId);
        // Enum constants are single shared instances, so copying the reference is enough, and a
        // null type stays null.
        restoreByType = obj.restoreByType;
        if (obj.restoreToValue != null) restoreToValue = new java.lang.Long(obj.restoreToValue);
    }

    /**
     * Returns the Instance Id
     * if init is set and instanceId is null, it is initialized
     */
    public java.lang.Integer getInstanceId(boolean init)
    {
        // With init true, a null instanceId becomes 0 and is stored; with init false the raw value
        // comes back, so an unset id can be told apart from an id of 0.
        if(init) return getInstanceId();
        return this.instanceId;
    }

    /**
     * Returns the Instance Id
     * if instanceId is null, it is initialized
     */
    public java.lang.Integer getInstanceId()
    {
        // Autoboxing turns 0 into an Integer here; once stored, later calls return that same 0.
        if(this.instanceId==null) this.instanceId=0;
        return this.instanceId;
    }

    /**
     * Sets the value of Instance Id
     */
    public OraGetControlFileToRestore setInstanceId(final java.lang.Integer _instanceId)
    {
        this.instanceId=_instanceId;
        return this;
    }

    /**
     * Returns the Point in time Restore Type
     * restoreByType is never initialized, it may be null
     */
    public OraRestoreByType getRestoreByType(boolean init)
    {
        // Both paths return the same value because getRestoreByType() applies no default, so
        // callers must handle null either way.
        if(init) return getRestoreByType();
        return this.restoreByType;
    }

    /**
     * Returns the Point in time Restore Type
     * restoreByType is never initialized, it may be null
     */
    public OraRestoreByType getRestoreByType()
    {
        return this.restoreByType;
    }

    /**
     * Sets the value of Point in time Restore Type
     */
    public OraGetControlFileToRestore setRestoreByType(final OraRestoreByType _restoreByType)
    {
        this.restoreByType=_restoreByType;
        return this;
    }

    /**
     * Returns the Point in time Restore Value
     * if init is set and restoreToValue is null, it is initialized
     */
    public java.lang.Long getRestoreToValue(boolean init)
    {
        // With init true, null becomes 0 and is stored; init false exposes the raw null.
        if(init) return getRestoreToValue();
        return this.restoreToValue;
    }

    /**
     * Returns the Point in time Restore Value
     * if restoreToValue is null, it is initialized
     */
    public java.lang.Long getRestoreToValue()
    {
        if(this.restoreToValue==null) this.restoreToValue=new java.lang.Long(0);
        return this.restoreToValue;
    }

    /**
     * Sets the value of Point in time Restore Value
     */
    public OraGetControlFileToRestore setRestoreToValue(final java.lang.Long _restoreToValue)
    {
        // Storing null returns the field to unset, so the next no-argument read gives 0 again.
        this.restoreToValue=_restoreToValue;
        return this;
    }

    /**
     * Map of optional string values
     */

    protected java.util.List<NameValue> metaInfo;

    /**
     * Returns the Map of optional string values
     * if init is set and metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo(boolean init)
    {
        if(init) return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * Returns the Map of optional string values
     * if metaInfo is null, it is initialized
     */
    public java.util.List<NameValue> getMetaInfo()
    {
        // Creates and stores an empty list on first read, so adds made through the returned list
        // persist.
        if(this.metaInfo==null) this.metaInfo=new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }

    /**
     * Sets the value of Map of optional string values
     */
    public OraGetControlFileToRestore setMetaInfo(final java.util.List<NameValue> _metaInfo)
    {
        this.metaInfo=_metaInfo;
        return this;
    }

    /**
     * add into metaInfo. metaInfo is initialized if necessary
     */
    public OraGetControlFileToRestore addMetaInfo(final NameValue nv)
    {
        // Appends without checking for a repeated name, so duplicates are kept in insertion order.
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * helper method to construct and add into metaInfo. metaInfo is initialized if necessary
     */
    public OraGetControlFileToRestore addMetaInfo(final String name, final String val)
    {
        // Wraps the two strings in one NameValue and reuses the single-item add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * get the list of all fields so that clients can specify fields in the fields parameter, if necessary
     */
    public static java.util.List<String> getAllFields()
    {
        // Returns a fresh list of the three data field names on each call, without metaInfo.
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add("instanceId");
        list.add("restoreByType");
        list.add("restoreToValue");
        return list;
    }

    /**
     * String constants for all field names. Used in API parameters. Eg. if one wants to request certain fields in API calls
     */
    public interface Fields {
        public static final java.lang.String INSTANCE_ID= "instanceId";
        public static final java.lang.String RESTORE_BY_TYPE= "restoreByType";
        public static final java.lang.String RESTORE_TO_VALUE= "restoreToValue";

    }
}
