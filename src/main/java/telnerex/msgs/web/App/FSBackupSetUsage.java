/*
 * Carries a usage record for one backup set: an FSUsageUpdateType, an integer id, a GUID string, a
 * space consumed amount, a Boolean named getAppSize and NameValue metadata. Fields start null, and
 * the no-argument getters replace null with a stored default of 0, empty string or false. The
 * exception is getType, which has no default and may return null. Setters return this for
 * chaining, and the copy constructor duplicates another instance member by member.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSBackupSetUsage implements Serializable
{
    /**
     * Key strings matching the member field names; getAllFields returns these five in declaration
     * order.
     */
    public interface Fields
    {
        public static final String TYPE ="type";
        public static final String BACKUP_SET_ID ="backupSetId";
        public static final String BACKUP_SET_GUID ="backupSetGuid";
        public static final String SPACE_CONSUMED ="spaceConsumed";
        public static final String GET_APP_SIZE ="getAppSize";
    }

    /**
     * Unlike the other members, type gets no default from any getter, so it stays null until
     * setType or the copy constructor gives it a value.
     */
    protected FSUsageUpdateType type = null;
    protected Integer backupSetId = null;
    protected String backupSetGuid = null;
    protected Long spaceConsumed = null;
    protected Boolean getAppSize = null;
    protected List<NameValue> metaInfo;

    public FSBackupSetUsage()
    {
    }

    /**
     * A null source leaves all fields null. Only non-null source fields are copied, so an unset
     * field stays null in the copy rather than taking the getter default.
     */
    public FSBackupSetUsage(FSBackupSetUsage obj)
    {
        if (obj == null)
        {
            return;
        }
        // Assigned directly, so the copy refers to the same FSUsageUpdateType object as the
        // source.
        this.type = obj.type;
        if (obj.backupSetId != null)
        {
            this.backupSetId = new Integer(obj.backupSetId);
        }
        if (obj.backupSetGuid != null)
        {
            this.backupSetGuid = new String(obj.backupSetGuid);
        }
        if (obj.spaceConsumed != null)
        {
            this.spaceConsumed = new Long(obj.spaceConsumed);
        }
        if (obj.getAppSize != null)
        {
            this.getAppSize = new Boolean(obj.getAppSize);
        }
    }

    public static List<String> getAllFields()
    {
        // Returns a new list on every call, so callers may change it without affecting later
        // calls.
        ArrayList<String> list = new ArrayList();
        list.add(Fields.TYPE);
        list.add(Fields.BACKUP_SET_ID);
        list.add(Fields.BACKUP_SET_GUID);
        list.add(Fields.SPACE_CONSUMED);
        list.add(Fields.GET_APP_SIZE);
        return list;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the FSUsageUpdateType field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the FSUsageUpdateType object
     */
    public FSUsageUpdateType getType(boolean init)
    {
        // getType() creates no default, so both branches return the raw field and init has no
        // effect.
        if (init)
            return getType();
        return this.type;
    }

    /**
     * Gets the FSUsageUpdateType field
     *
     * @return the FSUsageUpdateType object
     */
    public FSUsageUpdateType getType()
    {
        return this.type;
    }

    /**
     * Sets the FSUsageUpdateType field value
     *
     * @param type the FSUsageUpdateType object to set
     * @Return the FSBackupSetUsage
     */
    public FSBackupSetUsage setType(FSUsageUpdateType type)
    {
        this.type = type;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Integer field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Integer object
     */
    public Integer getBackupSetId(boolean init)
    {
        if (init)
            return getBackupSetId();
        return this.backupSetId;
    }

    /**
     * Gets the Integer field
     *
     * @return the Integer object
     */
    public Integer getBackupSetId()
    {
        // A fresh object gives null from getBackupSetId(false). After one call here the field
        // holds 0 and getBackupSetId(false) returns 0 too, so the unset state comes back only
        // through setBackupSetId(null).
        if (this.backupSetId == null)
        {
            this.backupSetId = 0;
        }
        return this.backupSetId;
    }

    /**
     * Sets the Integer field value
     *
     * @param backupSetId the Integer object to set
     * @Return the FSBackupSetUsage
     */
    public FSBackupSetUsage setBackupSetId(Integer backupSetId)
    {
        this.backupSetId = backupSetId;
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
            // Once read here, an unset GUID becomes an empty string stored in the field, and it
            // can no longer be told apart from one set to empty.
            this.backupSetGuid = "";
        }
        return this.backupSetGuid;
    }

    /**
     * Sets the String field value
     *
     * @param backupSetGuid the String object to set
     * @Return the FSBackupSetUsage
     */
    public FSBackupSetUsage setBackupSetGuid(String backupSetGuid)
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
            // The stored 0 replaces null, so later reads through getSpaceConsumed(false) report 0
            // as well.
            this.spaceConsumed = new Long(0);
        }
        return this.spaceConsumed;
    }

    /**
     * Sets the Long field value
     *
     * @param spaceConsumed the Long object to set
     * @Return the FSBackupSetUsage
     */
    public FSBackupSetUsage setSpaceConsumed(Long spaceConsumed)
    {
        this.spaceConsumed = spaceConsumed;
        return this;
    }

    /* Optional getter with init boolean*/
    /**
     * Gets the Boolean field
     *
     * @param init Controls whether field should be initialized before getting
     * @return the Boolean object
     */
    public Boolean getGetAppSize(boolean init)
    {
        if (init)
            return getGetAppSize();
        return this.getAppSize;
    }

    /**
     * Gets the Boolean field
     *
     * @return the Boolean object
     */
    public Boolean getGetAppSize()
    {
        if (this.getAppSize == null)
        {
            // Stores false, so after this call getGetAppSize(false) can no longer tell an unset
            // flag from one explicitly set to false.
            this.getAppSize = false;
        }
        return this.getAppSize;
    }

    /**
     * Sets the Boolean field value
     *
     * @param getAppSize the Boolean object to set
     * @Return the FSBackupSetUsage
     */
    public FSBackupSetUsage setGetAppSize(Boolean getAppSize)
    {
        // Null is accepted and returns the flag to unset; the next getGetAppSize() stores false
        // again.
        this.getAppSize = getAppSize;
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
     * @Return the FSBackupSetUsage
     */
    public FSBackupSetUsage setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds an object to the MetaInfo List
     * @param nv the NameValue object to add
     * @Return the FSBackupSetUsage
     */
    public FSBackupSetUsage addMetaInfo(NameValue nv)
    {
        // Reading through getMetaInfo() creates the list on the first add, so no setMetaInfo call
        // is needed beforehand.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Adds an object to the MetaInfo List
     * @param name the String object to add
     * @param val the String object to add
     * @Return the FSBackupSetUsage
     */
    public FSBackupSetUsage addMetaInfo(String name, String val)
    {
        // Wraps name and val in a new NameValue and appends it; an existing entry with the same
        // name is kept, not replaced.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
}
