/*
 * Carries the reply to a free-space query: an optional GenericResp error part, a
 * diskSpaceAvailable number and optional NameValue metadata, as a serializable bean. Setters store
 * values as given and return this for chaining. The no-argument getters create and store a default
 * in a null field, a new GenericResp or 0L. Reading either field therefore always yields an
 * object, and only the boolean getters called with false show whether a value was set.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List as class 'live browse from tape get free space available resp'<br>, the structure of the message is defined with the following attributes <br />
 * 
 * errorResp:: GenericResp<br>(::optional)<br>
* class structure for error response<br>
 * ::<br>
 * diskSpaceAvailable:: LongLong <br>(hasDefaults::manditory)<br>
 * disk space available...<br>
 * ::<br>
 * metaInfo:: list of NameValue:: <br>(::optional)<br>
 * ::<br>
 * 
**/
public class LiveBrowseFromTapeGetFreeSpaceAvailableResp implements Serializable
{

    /**
     * Both fields start null, so neither an error nor a space figure is present until set.
     */
    public LiveBrowseFromTapeGetFreeSpaceAvailableResp() { }

    /**
     * Copy Constructor
     * 
     * 
        * @param obj object to be cloned.
     * 
     **/
    public LiveBrowseFromTapeGetFreeSpaceAvailableResp(LiveBrowseFromTapeGetFreeSpaceAvailableResp obj)
    {
        // A null source gives an object with both fields null.
        if (obj == null) 
            return;
        // The copy gets its own GenericResp built by that class's copy constructor, rather than
        // sharing the source's reference.
        if (obj.errorResp != null)
            this.errorResp = new GenericResp(obj.errorResp);
        // diskSpaceAvailable is copied only when set. A source value of 1024 gives the copy its
        // own Long equal to 1024.
        if (obj.diskSpaceAvailable != null)
            this.diskSpaceAvailable = new Long(obj.diskSpaceAvailable);
    }

    /**
     * Constant values match the protected field names and the strings in getAllFields.
     */
    public static interface Fields {
        // class structure for error response
        String ERROR_RESP = "errorResp"; // Type: GenericResp
        // Type: LongLong ; disk space available...
        String DISK_SPACE_AVAILABLE = "diskSpaceAvailable";
    }

    /**
     * Set methods to all the member variables<br>
     * errorResp:: GenericResp<br>(::optional)<br>
     * class structure for error response<br>
     * @param errorResp GenericResp value
     **/
    public LiveBrowseFromTapeGetFreeSpaceAvailableResp setErrorResp(GenericResp errorResp)
    {
        // Stores the given object itself, so later changes through the caller's reference show up
        // here.
        this.errorResp = errorResp;
        return this;
    }

    /**
     * accessor to the member variable errorResp<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return GenericResp
     **/
    public GenericResp getErrorResp(boolean init)
    {
        // With init false a null errorResp is returned as null, which is how a reader can tell
        // that no error part was supplied.
        if (init)
            return getErrorResp();
        return this.errorResp;
    }

    /**
     * accessor to the member variable errorResp<br>
     * @return GenericResp
     **/
    public GenericResp getErrorResp()
    {
        // Reading creates an empty GenericResp and stores it, so checking for an error through
        // this getter always finds an object, and afterwards getErrorResp(false) does too.
        if (this.errorResp == null) 
            this.errorResp = new GenericResp();
        return this.errorResp;
    }

    /**
     * Set methods to all the member variables<br>
     * diskSpaceAvailable:: LongLong <br>(hasDefaults::manditory)<br>
     * disk space available...<br>
     * @param diskSpaceAvailable LongLong value
     **/
    public LiveBrowseFromTapeGetFreeSpaceAvailableResp setDiskSpaceAvailable(Long diskSpaceAvailable)
    {
        // Null is accepted and makes getDiskSpaceAvailable() report 0 again.
        this.diskSpaceAvailable = diskSpaceAvailable;
        return this;
    }

    /**
     * accessor to the member variable diskSpaceAvailable<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Long
     **/
    public Long getDiskSpaceAvailable(boolean init)
    {
        // With init true an unset value becomes 0L and is stored. With init false null is returned
        // unchanged.
        if (init)
            return getDiskSpaceAvailable();
        return this.diskSpaceAvailable;
    }

    /**
     * accessor to the member variable diskSpaceAvailable<br>
     * @return Long
     **/
    public Long getDiskSpaceAvailable()
    {
        // An unset value reads as 0L and is stored, so an unset reply looks the same as one
        // reporting zero available space.
        if (this.diskSpaceAvailable == null) 
            this.diskSpaceAvailable = new Long(0);
        return this.diskSpaceAvailable;
    }

    /**
     * Set methods to all the member variables<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * @param metaInfo list of NameValue value
     **/
    public LiveBrowseFromTapeGetFreeSpaceAvailableResp setMetaInfo(List<NameValue> metaInfo)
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
    public LiveBrowseFromTapeGetFreeSpaceAvailableResp addMetaInfo(NameValue nv)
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
    public LiveBrowseFromTapeGetFreeSpaceAvailableResp addMetaInfo(String name, String val)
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
        // Returns a new list on each call, with errorResp first and diskSpaceAvailable second.
        ArrayList<String> list = new ArrayList<String>();
        list.add("errorResp");
        list.add("diskSpaceAvailable");
        return list;
    }

    // the list of member variables.
    // Type: GenericResp ; 
    protected GenericResp errorResp = null;
    // Type: Long ; disk space available...
    protected Long diskSpaceAvailable = null;
    // Type: NameValue ; 
    protected List<NameValue> metaInfo;

}
