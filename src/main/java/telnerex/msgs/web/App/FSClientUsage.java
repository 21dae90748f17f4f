/*
 * Describes file system usage for one client: an id, a quota limit, space consumed, a list of
 * per-user FSUserUsage entries, replacement app id and space values, a warningNeeded integer, a
 * GlobalEntitySearchType and NameValue metadata. Each member starts null, and the no-argument
 * getters store 0 or an empty list on first read. The exception is getFsClientType, which has no
 * default. The boolean getters return the raw field when passed false, setters return this for
 * chaining, and the copy constructor rebuilds every usage entry so the two objects do not share
 * the list.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSClientUsage implements Serializable
{
    /**
     * Eight keys matching the member field names; getAllFields returns them in this order.
     */
    public interface Fields
    {
        public static final String CLIENT_ID ="clientId";
        public static final String QUOTA_LIMIT ="quotaLimit";
        public static final String SPACE_CONSUMED ="spaceConsumed";
        public static final String USAGE_DATA ="usageData";
        public static final String REPLACE_APP_ID ="replaceAppId";
        public static final String REPLACE_SPACE_CONSUMED ="replaceSpaceConsumed";
        public static final String WARNING_NEEDED ="warningNeeded";
        public static final String FS_CLIENT_TYPE ="fsClientType";
    }

    /**
     * Null means unset. Any no-argument getter turns it into a stored default, after which only a
     * setter passing null restores the unset state.
     */
    protected Integer clientId = null;
    protected Long quotaLimit = null;
    protected Long spaceConsumed = null;
    /**
     * Holds FSUserUsage entries; the copy constructor rebuilds each one, while setUsageData stores
     * the caller's list as given.
     */
    protected List<FSUserUsage> usageData = null;
    protected Integer replaceAppId = null;
    protected Long replaceSpaceConsumed = null;
    protected Integer warningNeeded = null;
    /**
     * No getter gives this a default, so it can be null after any read.
     */
    protected GlobalEntitySearchType fsClientType = null;
    protected List<NameValue> metaInfo;

    public FSClientUsage()
    {
    }

    /**
     * A null source leaves everything null. Null source fields stay null in the copy instead of
     * taking the getter defaults, so a copy of a fresh object still reads null through the boolean
     * getters with false.
     */
    public FSClientUsage(FSClientUsage obj)
    {
        if (obj == null)
        {
            return;
        }
        if (obj.clientId != null)
        {
            this.clientId = new Integer(obj.clientId);
        }
        if (obj.quotaLimit != null)
        {
            this.quotaLimit = new Long(obj.quotaLimit);
        }
        if (obj.spaceConsumed != null)
        {
            this.spaceConsumed = new Long(obj.spaceConsumed);
        }
        if (obj.usageData != null)
        {
            // The new list is sized to the source's list. Reading through getUsageData() does not
            // create a list on the source, because the field was just checked non-null.
            this.usageData = new ArrayList<>(obj.getUsageData().size());
            for (FSUserUsage listObj : obj.getUsageData())
            {
                // Each element is rebuilt with the FSUserUsage constructor that takes an instance,
                // so a copy of a 3-entry list holds 3 new entries in the same order.
                this.usageData.add(new FSUserUsage(listObj));
            }
        }
        if (obj.replaceAppId != null)
        {
            this.replaceAppId = new Integer(obj.replaceAppId);
        }
        if (obj.replaceSpaceConsumed != null)
        {
            this.replaceSpaceConsumed = new Long(obj.replaceSpaceConsumed);
        }
        if (obj.warningNeeded != null)
        {
            this.warningNeeded = new Integer(obj.warningNeeded);
        }
        // Assigned directly, so both objects refer to the same GlobalEntitySearchType value.
        this.fsClientType = obj.fsClientType;
    }

    public static List<String> getAllFields()
    {
        // A new list each call, so callers may change the result without affecting later calls.
        ArrayList<String> list = new ArrayList();
        list.add(Fields.CLIENT_ID);
        list.add(Fields.QUOTA_LIMIT);
        list.add(Fields.SPACE_CONSUMED);
        list.add(Fields.USAGE_DATA);
        list.add(Fields.REPLACE_APP_ID);
        list.add(Fields.REPLACE_SPACE_CONSUMED);
        list.add(Fields.WARNING_NEEDED);
        list.add(Fields.FS_CLIENT_TYPE);
        return list;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Integer field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Integer object
     */
    public Integer getClientId(boolean init)
    {
        // With init true this runs getClientId(), which may store 0; with false it returns the
        // field, null included, and changes nothing.
        if (init)
            return getClientId();
        return this.clientId;
    }

    /**
     * Gets the Integer field
     *
     * @return the Integer object
     */
    public Integer getClientId()
    {
        // A fresh object gives null from getClientId(false); one call here stores 0, and from then
        // on getClientId(false) also returns 0.
        if (this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    /**
     * Sets the Integer field value
     *
     * @param clientId the Integer object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Long field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Long object
     */
    public Long getQuotaLimit(boolean init)
    {
        if (init)
            return getQuotaLimit();
        return this.quotaLimit;
    }

    /**
     * Gets the Long field
     *
     * @return the Long object
     */
    public Long getQuotaLimit()
    {
        // A quota limit never set reads as 0 here, and the 0 is stored, so it then looks the same
        // as a limit explicitly set to 0.
        if (this.quotaLimit == null)
        {
            this.quotaLimit = new Long(0);
        }
        return this.quotaLimit;
    }

    /**
     * Sets the Long field value
     *
     * @param quotaLimit the Long object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setQuotaLimit(Long quotaLimit)
    {
        this.quotaLimit = quotaLimit;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Long field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Long object
     */
    public Long getSpaceConsumed(boolean init)
    {
        if (init)
            return getSpaceConsumed();
        return this.spaceConsumed;
    }

    /**
     * Gets the Long field
     *
     * @return the Long object
     */
    public Long getSpaceConsumed()
    {
        // Same lazy default as quotaLimit: the stored 0 persists in the field after the first
        // read.
        if (this.spaceConsumed == null)
        {
            this.spaceConsumed = new Long(0);
        }
        return this.spaceConsumed;
    }

    /**
     * Sets the Long field value
     *
     * @param spaceConsumed the Long object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setSpaceConsumed(Long spaceConsumed)
    {
        this.spaceConsumed = spaceConsumed;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the List<FSUserUsage> field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the List<FSUserUsage> object
     */
    public List<FSUserUsage> getUsageData(boolean init)
    {
        if (init)
            return getUsageData();
        return this.usageData;
    }

    /**
     * Gets the List<FSUserUsage> field
     *
     * @return the List<FSUserUsage> object
     */
    public List<FSUserUsage> getUsageData()
    {
        // The new list is stored, so entries a caller adds to the returned list stay in this
        // object.
        if (this.usageData == null)
        {
            this.usageData = new ArrayList<>(); // initialize list when null
        }
        return this.usageData;
    }

    /**
     * Sets the List<FSUserUsage> field value
     *
     * @param usageData the List<FSUserUsage> object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setUsageData(List<FSUserUsage> usageData)
    {
        // The caller's list is kept, not copied; changes either side makes to it afterwards are
        // visible to both.
        this.usageData = usageData;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Integer field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Integer object
     */
    public Integer getReplaceAppId(boolean init)
    {
        if (init)
            return getReplaceAppId();
        return this.replaceAppId;
    }

    /**
     * Gets the Integer field
     *
     * @return the Integer object
     */
    public Integer getReplaceAppId()
    {
        // Stores 0 for an unset value; a caller reading only through this getter cannot tell unset
        // from 0.
        if (this.replaceAppId == null)
        {
            this.replaceAppId = 0;
        }
        return this.replaceAppId;
    }

    /**
     * Sets the Integer field value
     *
     * @param replaceAppId the Integer object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setReplaceAppId(Integer replaceAppId)
    {
        this.replaceAppId = replaceAppId;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Long field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Long object
     */
    public Long getReplaceSpaceConsumed(boolean init)
    {
        if (init)
            return getReplaceSpaceConsumed();
        return this.replaceSpaceConsumed;
    }

    /**
     * Gets the Long field
     *
     * @return the Long object
     */
    public Long getReplaceSpaceConsumed()
    {
        // Same stored-0 default as the other Long members.
        if (this.replaceSpaceConsumed == null)
        {
            this.replaceSpaceConsumed = new Long(0);
        }
        return this.replaceSpaceConsumed;
    }

    /**
     * Sets the Long field value
     *
     * @param replaceSpaceConsumed the Long object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setReplaceSpaceConsumed(Long replaceSpaceConsumed)
    {
        this.replaceSpaceConsumed = replaceSpaceConsumed;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Integer field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Integer object
     */
    public Integer getWarningNeeded(boolean init)
    {
        if (init)
            return getWarningNeeded();
        return this.warningNeeded;
    }

    /**
     * Gets the Integer field
     *
     * @return the Integer object
     */
    public Integer getWarningNeeded()
    {
        // warningNeeded is an Integer rather than a Boolean, and its default is 0, stored on first
        // read.
        if (this.warningNeeded == null)
        {
            this.warningNeeded = 0;
        }
        return this.warningNeeded;
    }

    /**
     * Sets the Integer field value
     *
     * @param warningNeeded the Integer object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setWarningNeeded(Integer warningNeeded)
    {
        this.warningNeeded = warningNeeded;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the GlobalEntitySearchType field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the GlobalEntitySearchType object
     */
    public GlobalEntitySearchType getFsClientType(boolean init)
    {
        // getFsClientType() creates no default, so init changes nothing and both branches return
        // the raw field.
        if (init)
            return getFsClientType();
        return this.fsClientType;
    }

    /**
     * Gets the GlobalEntitySearchType field
     *
     * @return the GlobalEntitySearchType object
     */
    public GlobalEntitySearchType getFsClientType()
    {
        return this.fsClientType;
    }

    /**
     * Sets the GlobalEntitySearchType field value
     *
     * @param fsClientType the GlobalEntitySearchType object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setFsClientType(GlobalEntitySearchType fsClientType)
    {
        this.fsClientType = fsClientType;
        return this;
    }

    /**
     * Get the MetaInfo field value
     * @return the List<NameValue> object
     */
    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Optional getter with init boolean
     * @param init Controls whether field should be initialized before getting
     * @return the List<NameValue> object
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * Sets the MetaInfo field value
     * @param metaInfo the List<NameValue> object to set
     * @Return the FSClientUsage
     */
    public FSClientUsage setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds an object to the MetaInfo List
     * @param nv the NameValue object to add
     * @Return the FSClientUsage
     */
    public FSClientUsage addMetaInfo(NameValue nv)
    {
        // Goes through getMetaInfo() so the first add on a null list creates it before appending.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds an object to the MetaInfo List
     * @param name the String object to add
     * @param val the String object to add
     * @Return the FSClientUsage
     */
    public FSClientUsage addMetaInfo(String name, String val)
    {
        // Creates a NameValue from name and val through chained setters and appends it; entries
        // with the same name accumulate rather than replace one another.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
}
