/*
 * Carries a request for available space made of an aFileId number, a copyId and optional NameValue
 * metadata, as a serializable bean. Setters store values as given and return this so calls can be
 * chained. The no-argument getters store 0 in an unset number before returning it, so reading
 * marks a field as set. Only the boolean getters called with false can show that a value was never
 * supplied.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * class as type 'live browse from tape get free space available request'<br>, the structure of the message is defined with the following attributes <br />
 * 
 * aFileId:: LongLong <br>(hasDefaults::manditory)<br>
 * ....aFileId to be used when cache is used...<br>
 * ::<br>
 * copyId:: Integer <br>(hasDefaults::manditory)<br>
 * copy Id<br>
 * ::<br>
 * metaInfo:: list of NameValue:: <br>(::optional)<br>
 * ::<br>
 * 
**/
public class LiveBrowseFromTapeGetFreeSpaceAvailableReq implements Serializable
{

    /**
     * Both ids start null, which the defaulting getters report as 0.
     */
    public LiveBrowseFromTapeGetFreeSpaceAvailableReq() { }

    /**
     * Copy Constructor
     * 
     * 
        * @param obj object to be cloned.
     * 
     **/
    public LiveBrowseFromTapeGetFreeSpaceAvailableReq(LiveBrowseFromTapeGetFreeSpaceAvailableReq obj)
    {
        // A null source gives an object with both ids null.
        if (obj == null) 
            return;
        // The field is tested directly so an unset source id stays unset in the copy. An aFileId
        // of 42 gives the copy its own Long equal to 42.
        if (obj.aFileId != null)
            this.aFileId = new Long(obj.aFileId);
        // copyId is copied only when set, so the source is not given a default by being copied.
        if (obj.copyId != null)
            this.copyId = new Integer(obj.copyId);
    }

    /**
     * Constant values equal the protected field names, the same strings getAllFields returns.
     */
    public static interface Fields {
        // Type: LongLong ; ....aFileId to be used when cache is used...
        String A_FILE_ID = "aFileId";
        // Type: Integer ; copy Id
        String COPY_ID = "copyId";
    }

    /**
     * Set methods to all the member variables<br>
     * aFileId:: LongLong <br>(hasDefaults::manditory)<br>
     * ....aFileId to be used when cache is used...<br>
     * @param aFileId LongLong value
     **/
    public LiveBrowseFromTapeGetFreeSpaceAvailableReq setAFileId(Long aFileId)
    {
        // Null is accepted and makes getAFileId() report 0 again.
        this.aFileId = aFileId;
        return this;
    }

    /**
     * accessor to the member variable aFileId<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Long
     **/
    public Long getAFileId(boolean init)
    {
        // With init true a null id becomes 0L and is stored. With init false null is returned and
        // the field is unchanged.
        if (init)
            return getAFileId();
        return this.aFileId;
    }

    /**
     * accessor to the member variable aFileId<br>
     * @return Long
     **/
    public Long getAFileId()
    {
        // Stores 0L when unset, so an unset id and an explicit 0 look the same from here on. Only
        // getAFileId(false) called beforehand tells them apart.
        if (this.aFileId == null) 
            this.aFileId = new Long(0);
        return this.aFileId;
    }

    /**
     * Set methods to all the member variables<br>
     * copyId:: Integer <br>(hasDefaults::manditory)<br>
     * copy Id<br>
     * @param copyId Integer value
     **/
    public LiveBrowseFromTapeGetFreeSpaceAvailableReq setCopyId(Integer copyId)
    {
        // Null is accepted and makes getCopyId() report 0 again.
        this.copyId = copyId;
        return this;
    }

    /**
     * accessor to the member variable copyId<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Integer
     **/
    public Integer getCopyId(boolean init)
    {
        // With init false a null copyId is returned as null instead of 0.
        if (init)
            return getCopyId();
        return this.copyId;
    }

    /**
     * accessor to the member variable copyId<br>
     * @return Integer
     **/
    public Integer getCopyId()
    {
        // An unset copyId reads as 0 and keeps that value, so a later copy carries 0.
        if (this.copyId == null) 
            this.copyId = 0;
        return this.copyId;
    }

    /**
     * Set methods to all the member variables<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * @param metaInfo list of NameValue value
     **/
    public LiveBrowseFromTapeGetFreeSpaceAvailableReq setMetaInfo(List<NameValue> metaInfo)
    {
        // Keeps the caller's list by reference.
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
    public LiveBrowseFromTapeGetFreeSpaceAvailableReq addMetaInfo(NameValue nv)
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
    public LiveBrowseFromTapeGetFreeSpaceAvailableReq addMetaInfo(String name, String val)
    {
        // Wraps the name and value in a new NameValue and appends it through the one-argument
        // adder.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Gets a  fields for static usage and reflection<br>.
     */
    public static List<String> getAllFields()
    {
        // Returns a new list on each call, with aFileId first and copyId second.
        ArrayList<String> list = new ArrayList<String>();
        list.add("aFileId");
        list.add("copyId");
        return list;
    }

    // the list of member variables.
    // Type: Long ; ....aFileId to be used when cache is used...
    protected Long aFileId = null;
    // Type: Integer ; copy Id
    protected Integer copyId = null;
    // Type: NameValue ; 
    protected List<NameValue> metaInfo;

}
