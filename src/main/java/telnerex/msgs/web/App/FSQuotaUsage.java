/*
 * Describes a file system quota usage update: an FSUsageUpdateType, an app id, a backup set GUID,
 * space consumed and delta usage amounts, two integer options named checkQuotaLimit and
 * skipUpdatingQuota, and NameValue metadata. Members start null, and the no-argument getters store
 * a default of 0 or an empty string on first read. The exception is getUpdateType, which returns
 * the field as is. Boolean getters return the raw field when passed false, setters return this for
 * chaining, and the copy constructor copies only fields that are set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSQuotaUsage implements Serializable
{
    /**
     * Seven keys matching the member field names; getAllFields returns them in declaration order.
     */
    public interface Fields
    {
        public static final String UPDATE_TYPE ="updateType";
        public static final String APP_ID ="appId";
        public static final String BACKUP_SET_GUID ="backupSetGuid";
        public static final String SPACE_CONSUMED ="spaceConsumed";
        public static final String DELTA_USAGE ="deltaUsage";
        public static final String CHECK_QUOTA_LIMIT ="checkQuotaLimit";
        public static final String SKIP_UPDATING_QUOTA ="skipUpdatingQuota";
    }

    /**
     * The only member without a getter default, so it stays null until setUpdateType or a copy
     * gives it a value.
     */
    protected FSUsageUpdateType updateType = null;
    protected Integer appId = null;
    protected String backupSetGuid = null;
    protected Long spaceConsumed = null;
    protected Long deltaUsage = null;
    protected Integer checkQuotaLimit = null;
    protected Integer skipUpdatingQuota = null;
    /**
     * Starts null and is created by getMetaInfo() or the first addMetaInfo call.
     */
    protected List<NameValue> metaInfo;

    public FSQuotaUsage()
    {
    }

    /**
     * A null source leaves all fields null. Unset source fields stay null in the copy, so a copy
     * of a fresh object reads null through every boolean getter passed false.
     */
    public FSQuotaUsage(FSQuotaUsage obj)
    {
        if (obj == null)
        {
            return;
        }
        // Assigned directly, so the copy and source share the same FSUsageUpdateType object.
        this.updateType = obj.updateType;
        if (obj.appId != null)
        {
            this.appId = new Integer(obj.appId);
        }
        if (obj.backupSetGuid != null)
        {
            // new String gives an equal string in a separate object.
            this.backupSetGuid = new String(obj.backupSetGuid);
        }
        if (obj.spaceConsumed != null)
        {
            this.spaceConsumed = new Long(obj.spaceConsumed);
        }
        if (obj.deltaUsage != null)
        {
            // Rebuilt with the same numeric value, whatever its sign.
            this.deltaUsage = new Long(obj.deltaUsage);
        }
        if (obj.checkQuotaLimit != null)
        {
            this.checkQuotaLimit = new Integer(obj.checkQuotaLimit);
        }
        if (obj.skipUpdatingQuota != null)
        {
            this.skipUpdatingQuota = new Integer(obj.skipUpdatingQuota);
        }
    }

    public static List<String> getAllFields()
    {
        // A new list per call, so callers may change it without affecting later calls.
        ArrayList<String> list = new ArrayList();
        list.add(Fields.UPDATE_TYPE);
        list.add(Fields.APP_ID);
        list.add(Fields.BACKUP_SET_GUID);
        list.add(Fields.SPACE_CONSUMED);
        list.add(Fields.DELTA_USAGE);
        list.add(Fields.CHECK_QUOTA_LIMIT);
        list.add(Fields.SKIP_UPDATING_QUOTA);
        return list;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the FSUsageUpdateType field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the FSUsageUpdateType object
     */
    public FSUsageUpdateType getUpdateType(boolean init)
    {
        // getUpdateType() creates no default, so init has no effect and both branches return the
        // raw field.
        if (init)
            return getUpdateType();
        return this.updateType;
    }

    /**
     * Gets the FSUsageUpdateType field
     *
     * @return the FSUsageUpdateType object
     */
    public FSUsageUpdateType getUpdateType()
    {
        return this.updateType;
    }

    /**
     * Sets the FSUsageUpdateType field value
     *
     * @param updateType the FSUsageUpdateType object to set
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage setUpdateType(FSUsageUpdateType updateType)
    {
        this.updateType = updateType;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Integer field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Integer object
     */
    public Integer getAppId(boolean init)
    {
        // With init true this runs getAppId(), which may store 0; with false it returns the field
        // untouched, null included.
        if (init)
            return getAppId();
        return this.appId;
    }

    /**
     * Gets the Integer field
     *
     * @return the Integer object
     */
    public Integer getAppId()
    {
        // A fresh object gives null from getAppId(false). After one call here the field holds 0
        // and getAppId(false) returns 0 too, so unset comes back only through setAppId(null).
        if (this.appId == null)
        {
            this.appId = 0;
        }
        return this.appId;
    }

    /**
     * Sets the Integer field value
     *
     * @param appId the Integer object to set
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage setAppId(Integer appId)
    {
        this.appId = appId;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the String field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the String object
     */
    public String getBackupSetGuid(boolean init)
    {
        if (init)
            return getBackupSetGuid();
        return this.backupSetGuid;
    }

    /**
     * Gets the String field
     *
     * @return the String object
     */
    public String getBackupSetGuid()
    {
        if (this.backupSetGuid == null)
        {
            // The empty string is stored, so the GUID then reads as empty through both getters.
            this.backupSetGuid = "";
        }
        return this.backupSetGuid;
    }

    /**
     * Sets the String field value
     *
     * @param backupSetGuid the String object to set
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage setBackupSetGuid(String backupSetGuid)
    {
        this.backupSetGuid = backupSetGuid;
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
        if (this.spaceConsumed == null)
        {
            // A stored 0 replaces null, so a value never set and an explicit 0 look alike after
            // this call.
            this.spaceConsumed = new Long(0);
        }
        return this.spaceConsumed;
    }

    /**
     * Sets the Long field value
     *
     * @param spaceConsumed the Long object to set
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage setSpaceConsumed(Long spaceConsumed)
    {
        this.spaceConsumed = spaceConsumed;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Long field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Long object
     */
    public Long getDeltaUsage(boolean init)
    {
        if (init)
            return getDeltaUsage();
        return this.deltaUsage;
    }

    /**
     * Gets the Long field
     *
     * @return the Long object
     */
    public Long getDeltaUsage()
    {
        if (this.deltaUsage == null)
        {
            // Same stored-0 default as spaceConsumed; afterwards getDeltaUsage(false) returns 0
            // rather than null.
            this.deltaUsage = new Long(0);
        }
        return this.deltaUsage;
    }

    /**
     * Sets the Long field value
     *
     * @param deltaUsage the Long object to set
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage setDeltaUsage(Long deltaUsage)
    {
        this.deltaUsage = deltaUsage;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Integer field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Integer object
     */
    public Integer getCheckQuotaLimit(boolean init)
    {
        if (init)
            return getCheckQuotaLimit();
        return this.checkQuotaLimit;
    }

    /**
     * Gets the Integer field
     *
     * @return the Integer object
     */
    public Integer getCheckQuotaLimit()
    {
        // checkQuotaLimit is an Integer, not a Boolean; an unset value becomes 0 and is stored on
        // first read.
        if (this.checkQuotaLimit == null)
        {
            this.checkQuotaLimit = 0;
        }
        return this.checkQuotaLimit;
    }

    /**
     * Sets the Integer field value
     *
     * @param checkQuotaLimit the Integer object to set
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage setCheckQuotaLimit(Integer checkQuotaLimit)
    {
        this.checkQuotaLimit = checkQuotaLimit;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Integer field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Integer object
     */
    public Integer getSkipUpdatingQuota(boolean init)
    {
        if (init)
            return getSkipUpdatingQuota();
        return this.skipUpdatingQuota;
    }

    /**
     * Gets the Integer field
     *
     * @return the Integer object
     */
    public Integer getSkipUpdatingQuota()
    {
        // Like checkQuotaLimit, an unset value becomes a stored 0, so getSkipUpdatingQuota(false)
        // returns 0 afterwards.
        if (this.skipUpdatingQuota == null)
        {
            this.skipUpdatingQuota = 0;
        }
        return this.skipUpdatingQuota;
    }

    /**
     * Sets the Integer field value
     *
     * @param skipUpdatingQuota the Integer object to set
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage setSkipUpdatingQuota(Integer skipUpdatingQuota)
    {
        // Null is accepted and makes the field unset again, so the next getSkipUpdatingQuota()
        // stores a fresh 0.
        this.skipUpdatingQuota = skipUpdatingQuota;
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
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage setMetaInfo(List<NameValue> metaInfo)
    {
        // Keeps the caller's list without copying, so later changes on either side show in both.
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds an object to the MetaInfo List
     * @param nv the NameValue object to add
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage addMetaInfo(NameValue nv)
    {
        // Reads through getMetaInfo(), so the first add creates the list; two adds on a fresh
        // object leave two entries.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds an object to the MetaInfo List
     * @param name the String object to add
     * @param val the String object to add
     * @Return the FSQuotaUsage
     */
    public FSQuotaUsage addMetaInfo(String name, String val)
    {
        // Wraps name and val in a new NameValue and appends it, so the same name added twice gives
        // two entries.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
}
