/*
 * Holds the parameters of a delete request in nullable boxed fields, plus an optional list of
 * name/value pairs. The object can be copied, read, and built up with chained setters. Each plain
 * getter replaces a null field with a default and stores that default. The getter that takes a
 * boolean can instead return the raw null, so callers can tell a field that was never set from one
 * that holds its default. getAllFields and the Fields interface give the property names as
 * strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class contains fields that define requested delete action in e-discovery
 */
public class EDiscoveryDeleteActionReq implements Serializable
{
    /**
     * Null means unset. getDeleteFromBackup() turns null into false on first read, so the field
     * stays null only until that call.
     */
    protected Boolean deleteFromBackup = null;
    protected Integer clientId = null;
    /**
     * There is no initializer, so this is null until getMetaInfo, addMetaInfo or setMetaInfo
     * assigns a list.
     */
    protected List<NameValue> metaInfo;

    /**
     * default constructor
     */
    public EDiscoveryDeleteActionReq()
    {
    }

    /**
     * copy constructor
     *
     * @param obj instance to initialize values from
     */
    public EDiscoveryDeleteActionReq(EDiscoveryDeleteActionReq obj)
    {
        // A null source leaves every field null, which is the same state the default constructor
        // produces.
        if (obj == null)
        {
            return;
        }
        // Only values that are set are carried over, so a field that is unset in the source stays
        // unset in the copy instead of becoming its default.
        if (obj.deleteFromBackup != null)
        {
            this.deleteFromBackup = Boolean.valueOf(obj.deleteFromBackup.booleanValue());
        }
        if (obj.clientId != null)
        {
            this.clientId = Integer.valueOf(obj.clientId.intValue());
        }
    }

    /**
     * With init false, this returns the field as stored, which may be null. With init true, it
     * behaves like getDeleteFromBackup() and fills in the default.
     */
    public Boolean getDeleteFromBackup(boolean init)
    {
        if (init)
        {
            return getDeleteFromBackup();
        }
        else return deleteFromBackup;
    }

    public Boolean getDeleteFromBackup()
    {
        // The default is written back to the field. For example, a fresh object returns false
        // here, and afterwards getDeleteFromBackup(false) also returns false instead of null.
        if (deleteFromBackup == null)
        {
            deleteFromBackup = Boolean.valueOf(false);
        }
        return deleteFromBackup;
    }

    public EDiscoveryDeleteActionReq setDeleteFromBackup(Boolean deleteFromBackup)
    {
        this.deleteFromBackup = deleteFromBackup;
        // Returning this lets calls chain, e.g. new
        // EDiscoveryDeleteActionReq().setClientId(5).setDeleteFromBackup(true).
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if (init)
        {
            return getClientId();
        }
        else return clientId;
    }

    public Integer getClientId()
    {
        if (clientId == null)
        {
            // An unset id reads as 0 and that 0 is kept, so it then looks the same as an id
            // explicitly set to 0.
            clientId = Integer.valueOf(0);
        }
        return clientId;
    }

    public EDiscoveryDeleteActionReq setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    /**
     * @return list of meta information name/value pairs
     */
    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
        {
            return getMetaInfo();
        }
        return metaInfo;
    }


    /**
     * @param metaInfo list of meta information name/value pairs
     */
    public EDiscoveryDeleteActionReq setMetaInfo(List<NameValue> metaInfo)
    {
        // Stores the caller's list reference without copying it, so later addMetaInfo calls add
        // into that same list. Passing null makes the next getMetaInfo() start a fresh empty list.
        this.metaInfo = metaInfo;
        return this;
    }


    /**
     * convenience methods to create the list if needed and add NameValue to it
     *
     * @param nv NameValue object to add to the collection
     */
    public EDiscoveryDeleteActionReq addMetaInfo(NameValue nv)
    {
        // Goes through getMetaInfo() so the list exists before the add. A list stored through
        // setMetaInfo that does not support add, such as one from Collections.unmodifiableList,
        // makes this throw UnsupportedOperationException.
        getMetaInfo().add(nv);
        return this;
    }


    /**
     * Variant that adds one pair passed as arguments
     *
     * @param name name of the pair to add to the collection
     * @param val value of the pair to add to the collection
     */
    public EDiscoveryDeleteActionReq addMetaInfo(String name, String val)
    {
        // Wraps the two strings in a new NameValue through its chained setters, then reuses the
        // single-argument add.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * @return List of strings with names of all fields
     */
    public static List<String> getAllFields()
    {
        // A fresh list is built on every call, so a caller may modify it without affecting later
        // calls.
        ArrayList<String> list = new ArrayList<String>();
        list.add("deleteFromBackup");
        list.add("clientId");
        return list;
    }


    /**
     * Holds constants with names of all EDiscoveryDeleteActionReq properties
     */
    public static interface Fields
    {
        /**
         * These constants hold the same names that getAllFields returns.
         */
        String DELETE_FROM_BACKUP = "deleteFromBackup";
        String CLIENT_ID = "clientId";
    }
}
