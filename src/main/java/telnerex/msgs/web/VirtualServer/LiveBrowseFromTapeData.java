/*
 * Carries a Version string, a LiveBrowseFromTapeUniqueKeys object, a list of AFilesCached numbers
 * and a LastUpdateRefTime, plus optional NameValue metadata, as a serializable bean. Setters store
 * values as given and return this for chaining. The no-argument getters store a default in a null
 * field before returning it: the empty string, a new empty LiveBrowseFromTapeUniqueKeys, an empty
 * list, or 0L. The copy constructor gives the copy its own nested key object and its own list of
 * boxed numbers.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List as type 'live browse from tape data', contains meta data information about live browse cached, the structure of the message is defined with the following attributes <br />
 * 
 * Version:: String:: <br>(::optional)<br>
 * version of the object (corresponds to LiveBrowseMetaData version)<br>
 * ::<br>
 * UniqueKeys:: LiveBrowseFromTapeUniqueKeys::<br>(::manditory)<br>
 * information about unique keys<br>
 * ::<br>
 * AFilesCached:: list of Long:<br>(::manditory)<br>
 * list of anchor file which are placed in cache disk<br>
 * ::<br>
 * LastUpdateRefTime:: Long:<br>(::manditory)<br>
 * Last update ref time (when this data was updated)<br>
 * ::<br>
 * metaInfo:: list of NameValue:: <br>(::optional)<br>
 * ::<br>
 * 
**/
public class LiveBrowseFromTapeData implements Serializable
{

    /**
     * Every field starts null until a setter or a defaulting getter fills it.
     */
    public LiveBrowseFromTapeData() { }

    /**
     * Copy Constructor
     * 
     * 
        * @param obj object to be cloned.
     * 
     **/
    public LiveBrowseFromTapeData(LiveBrowseFromTapeData obj)
    {
        // Copying from null yields an object with all fields null.
        if (obj == null) 
            return;
        // Reads the field directly so a null Version stays null in the copy. An empty string is
        // copied as empty.
        if (obj.Version != null)
            this.Version = new String(obj.Version);
        // The copy gets its own LiveBrowseFromTapeUniqueKeys instance built by that class's copy
        // constructor, rather than sharing the source's reference.
        if (obj.UniqueKeys != null)
            this.UniqueKeys = new LiveBrowseFromTapeUniqueKeys(obj.UniqueKeys);
        // A null source list leaves the copy's list null instead of creating an empty one.
        if (obj.AFilesCached != null)
        {
            // Presizes the new list to the source size. The getter returns the existing list here
            // because the field was just checked to be non-null.
            this.AFilesCached = new ArrayList< Long>(obj.getAFilesCached().size());
            // Each element is boxed afresh from its long value, so elements must be non-null. A
            // source of [3, 4] yields a separate list [3, 4].
            for (Long listObj : obj.getAFilesCached())
                this.AFilesCached.add(new Long(listObj.longValue()));
        }
        // LastUpdateRefTime is copied only when set, so an unset time stays unset.
        if (obj.LastUpdateRefTime != null)
            this.LastUpdateRefTime = new Long(obj.LastUpdateRefTime);
    }

    /**
     * Constant values equal the protected field names with their capitalisation, matching the
     * strings from getAllFields.
     */
    public static interface Fields {
        // Type: String ; version of the object (corresponds to LiveBrowseMetaData version)
        String _VERSION = "Version";
        // UniqueKeys LiveBrowseFromTapeUniqueKeys
        String _UNIQUE_KEYS = "UniqueKeys"; // Type: LiveBrowseFromTapeUniqueKeys ; information about unique keys
        // List<Long> ; list of anchor file which are placed in cache disk
        String _AFILES_CACHED = "AFilesCached"; // All items in this list should be of type Long
        // Type: Long ; Last update ref time (when this data was updated)
        String _LAST_UPDATE_REF_TIME = "LastUpdateRefTime";
    }

    /**
     * Set methods to all the member variables<br>
     * Version:: String:: <br>(::optional)<br>
     * version of the object (corresponds to LiveBrowseMetaData version)<br>
     * @param Version String value
     **/
    public LiveBrowseFromTapeData setVersion(String Version)
    {
        // Null is accepted and makes getVersion() report the empty string again.
        this.Version = Version;
        return this;
    }

    /**
     * accessor to the member variable Version<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return String
     **/
    public String getVersion(boolean init)
    {
        // With init true a null Version becomes the empty string and is stored. With init false
        // null is returned and nothing changes.
        if (init)
            return getVersion();
        return this.Version;
    }

    /**
     * accessor to the member variable Version<br>
     * @return String
     **/
    public String getVersion()
    {
        // An unset Version reads as the empty string and keeps it, so getVersion(false) afterwards
        // also returns the empty string.
        if (this.Version == null) 
            this.Version = "";
        return this.Version;
    }

    /**
     * Set methods to all the member variables<br>
     * UniqueKeys:: LiveBrowseFromTapeUniqueKeys::<br>(::manditory)<br>
     * information about unique keys<br>
     * @param UniqueKeys LiveBrowseFromTapeUniqueKeys value
     **/
    public LiveBrowseFromTapeData setUniqueKeys(LiveBrowseFromTapeUniqueKeys UniqueKeys)
    {
        // Stores the given object itself, so later changes made through the caller's reference
        // show up here.
        this.UniqueKeys = UniqueKeys;
        return this;
    }

    /**
     * accessor to the member variable UniqueKeys<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return LiveBrowseFromTapeUniqueKeys
     **/
    public LiveBrowseFromTapeUniqueKeys getUniqueKeys(boolean init)
    {
        // With init false a null UniqueKeys is returned as null, which lets a caller check whether
        // it was ever set.
        if (init)
            return getUniqueKeys();
        return this.UniqueKeys;
    }

    /**
     * accessor to the member variable UniqueKeys<br>
     * @return LiveBrowseFromTapeUniqueKeys
     **/
    public LiveBrowseFromTapeUniqueKeys getUniqueKeys()
    {
        // Creates an empty LiveBrowseFromTapeUniqueKeys on first read and stores it, so a caller
        // can fill its fields through the returned reference and the values stay on this object.
        if (this.UniqueKeys == null) 
            this.UniqueKeys = new LiveBrowseFromTapeUniqueKeys();
        return this.UniqueKeys;
    }

    /**
     * Set methods to all the member variables<br>
     * AFilesCached:: list of Long:<br>(::manditory)<br>
     * list of anchor file which are placed in cache disk<br>
     * @param AFilesCached list of Long value
     **/
    public LiveBrowseFromTapeData setAFilesCached(List<Long> AFilesCached)
    {
        // Keeps the caller's list by reference, unlike the copy constructor.
        this.AFilesCached = AFilesCached;
        return this;
    }
            

    /**
     * accessor to the member variable AFilesCached<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return List<Long>
     **/
    public List<Long> getAFilesCached(boolean init)
    {
        // With init true a null list is replaced by a stored empty list. With init false null is
        // returned.
        if (init)
            return getAFilesCached();
        return this.AFilesCached;
    }

    /**
     * accessor to the member variable AFilesCached<br>
     * @return List<Long>
     **/
    public List<Long> getAFilesCached()
    {
        // Creates and stores an empty list, so numbers added through the returned list remain in
        // this object.
        if (this.AFilesCached == null) 
            this.AFilesCached = new ArrayList< Long>();
        return this.AFilesCached;
    }

    /**
     * Set methods to all the member variables<br>
     * LastUpdateRefTime:: Long:<br>(::manditory)<br>
     * Last update ref time (when this data was updated)<br>
     * @param LastUpdateRefTime Long value
     **/
    public LiveBrowseFromTapeData setLastUpdateRefTime(Long LastUpdateRefTime)
    {
        // Null is accepted and makes getLastUpdateRefTime() report 0 again.
        this.LastUpdateRefTime = LastUpdateRefTime;
        return this;
    }

    /**
     * accessor to the member variable LastUpdateRefTime<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Long
     **/
    public Long getLastUpdateRefTime(boolean init)
    {
        if (init)
            return getLastUpdateRefTime();
        return this.LastUpdateRefTime;
    }

    /**
     * accessor to the member variable LastUpdateRefTime<br>
     * @return Long
     **/
    public Long getLastUpdateRefTime()
    {
        // An unset time reads as 0L and is stored, so a later copy carries 0 instead of null.
        if (this.LastUpdateRefTime == null) 
            this.LastUpdateRefTime = new Long(0);
        return this.LastUpdateRefTime;
    }

    /**
     * Set methods to all the member variables<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * @param metaInfo list of NameValue value
     **/
    public LiveBrowseFromTapeData setMetaInfo(List<NameValue> metaInfo)
    {
        // Keeps the caller's list, not a copy.
        this.metaInfo = metaInfo;
        return this;
    }
            

    /**
     * accessor to the member variable metaInfo<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return List<NameValue>
     **/
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * accessor to the member variable metaInfo<br>
     * @return List<NameValue>
     **/
    public List<NameValue> getMetaInfo()
    {
        // Creates and stores an empty metadata list on first use.
        if (this.metaInfo == null) 
            this.metaInfo = new ArrayList< NameValue>();
        return this.metaInfo;
    }

    /**
     * adder to the member variable<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * @param nv NameValue object to be added
     * @return reference to this
     **/
    public LiveBrowseFromTapeData addMetaInfo(NameValue nv)
    {
        // Creates the list if needed, then appends without checking for null or duplicate entries.
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * adder to the member variable<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * add NameValue by name, value<br>
     * @param name String key name
     * @param val String nameValue strings
     * @return this object after adding the NameValue object
     **/
    public LiveBrowseFromTapeData addMetaInfo(String name, String val)
    {
        // Builds a new NameValue from the name and value and appends it through the one-argument
        // adder.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Gets a  fields for static usage and reflection<br>.
     */
    public static List<String> getAllFields()
    {
        // Returns a new list on each call, in field declaration order.
        ArrayList<String> list = new ArrayList<String>();
        list.add("Version");
        list.add("UniqueKeys");
        list.add("AFilesCached");
        list.add("LastUpdateRefTime");
        return list;
    }

    // the list of member variables.
    // Type: String ; version of the object (corresponds to LiveBrowseMetaData version)
    protected String Version = null;
    // Type: LiveBrowseFromTapeUniqueKeys ; information about unique keys
    protected LiveBrowseFromTapeUniqueKeys UniqueKeys = null;
    // Type: Long ; list of anchor file which are placed in cache disk
    protected List<Long> AFilesCached;
    // Type: Long ; Last update ref time (when this data was updated)
    protected Long LastUpdateRefTime = null;
    // Type: NameValue ; 
    protected List<NameValue> metaInfo;

}
