/*
 * Carries a delete request made of a LiveBrowseFromTapeDeleteByType choice, a
 * LiveBrowseFromTapeJMMiscItemData payload, a LiveBrowseFromTapeAFilesToDelete payload, and
 * optional NameValue metadata. Which payload is filled, and that it agrees with the chosen type,
 * is left to the caller, and both payload fields can hold values at once. The no-argument getters
 * default the type to UNIQUEKEY and create and store an empty payload on first read. So reading a
 * payload that was never set makes it non-null, and only the init-false getters show which
 * payloads were really supplied.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * class as type 'delete live browse from tape data request'<br>, structure of the message is defined with the following attributes <br />
 * 
 * DeleteByType:: LiveBrowseFromTapeDeleteByType <br>(::manditory)<br>
 * contains deletebytype<br>
 * ::<br>
 * JMMiscItemData:: LiveBrowseFromTapeJMMiscItemData::<br>(::manditory)<br>
 * contains jmmisc itemdlata to be deleted<br>
 * Either one of two is set<br>
 * ::<br>
 * AFilesToDelete:: LiveBrowseFromTapeAFilesToDelete::<br>(::manditory)<br>
 * contains AFilesToDelete<br>
 * ::<br>
 * metaInfo:: list of NameValue:: <br>(::optional)<br>
 * ::<br>
 * 
**/
public class LiveBrowseFromTapeDeleteReq implements Serializable
{

    /**
     * All fields start null, including DeleteByType.
     */
    public LiveBrowseFromTapeDeleteReq() { }

    /**
     * Copy Constructor
     * 
     * 
        * @param obj object to be cloned.
     * 
     **/
    public LiveBrowseFromTapeDeleteReq(LiveBrowseFromTapeDeleteReq obj)
    {
        // A null source gives an object with all fields null.
        if (obj == null) 
            return;
        // The enum constant is assigned directly, since constants are single shared instances, and
        // a null type stays null. The JMMiscItemData payload that follows is copied only when
        // non-null, into a new instance built by its copy constructor.
        this.DeleteByType = obj.DeleteByType;        if (obj.JMMiscItemData != null)
            this.JMMiscItemData = new LiveBrowseFromTapeJMMiscItemData(obj.JMMiscItemData);
        // AFilesToDelete is copied through its copy constructor, which gives the copy its own
        // AFileNums list of new Longs.
        if (obj.AFilesToDelete != null)
            this.AFilesToDelete = new LiveBrowseFromTapeAFilesToDelete(obj.AFilesToDelete);
    }

    /**
     * Constant values match the protected field names exactly and the strings in getAllFields.
     */
    public static interface Fields {
        // Type: LiveBrowseFromTapeDeleteByType ; contains deletebytype
        String _DELETE_BY_TYPE = "DeleteByType";
        // Type: LiveBrowseFromTapeJMMiscItemData ; contains jmmisc itemdlata to be deleted// Either one of two is set
        String _JMMISC_ITEM_DATA = "JMMiscItemData";
        // Type: LiveBrowseFromTapeAFilesToDelete ; contains AFilesToDelete
        String _AFILES_TO_DELETE = "AFilesToDelete";
    }

    /**
     * Set methods to all the member variables<br>
     * DeleteByType:: LiveBrowseFromTapeDeleteByType <br>(::manditory)<br>
     * contains deletebytype<br>
     * @param DeleteByType LiveBrowseFromTapeDeleteByType value
     **/
    public LiveBrowseFromTapeDeleteReq setDeleteByType(LiveBrowseFromTapeDeleteByType DeleteByType)
    {
        // Null is accepted and makes getDeleteByType() report UNIQUEKEY again.
        this.DeleteByType = DeleteByType;
        return this;
    }
            

    /**
     * accessor to the member variable DeleteByType<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return LiveBrowseFromTapeDeleteByType
     **/
    public LiveBrowseFromTapeDeleteByType getDeleteByType(boolean init)
    {
        // With init true an unset type becomes UNIQUEKEY and is stored. With init false null is
        // returned and the field is left alone.
        if (init)
            return getDeleteByType();
        return this.DeleteByType;
    }

    /**
     * accessor to the member variable DeleteByType<br>
     * @return LiveBrowseFromTapeDeleteByType
     **/
    public LiveBrowseFromTapeDeleteByType getDeleteByType()
    {
        // An unset type reads as UNIQUEKEY and is stored. A request built only with
        // setAFilesToDelete therefore reports UNIQUEKEY unless setDeleteByType(AFILENUM) is also
        // called.
        if (this.DeleteByType == null) 
            this.DeleteByType = LiveBrowseFromTapeDeleteByType.UNIQUEKEY;
        return this.DeleteByType;
    }
    /**
     * Set methods to all the member variables<br>
     * JMMiscItemData:: LiveBrowseFromTapeJMMiscItemData::<br>(::manditory)<br>
     * contains jmmisc itemdlata to be deleted<br>
     * Either one of two is set<br>
     * @param JMMiscItemData LiveBrowseFromTapeJMMiscItemData value
     **/
    public LiveBrowseFromTapeDeleteReq setJMMiscItemData(LiveBrowseFromTapeJMMiscItemData JMMiscItemData)
    {
        // Stores the given object itself, so changes made later through the caller's reference are
        // seen here.
        this.JMMiscItemData = JMMiscItemData;
        return this;
    }

    /**
     * accessor to the member variable JMMiscItemData<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return LiveBrowseFromTapeJMMiscItemData
     **/
    public LiveBrowseFromTapeJMMiscItemData getJMMiscItemData(boolean init)
    {
        // With init false a null payload is returned as null, which is the way to test whether
        // this payload was supplied.
        if (init)
            return getJMMiscItemData();
        return this.JMMiscItemData;
    }

    /**
     * accessor to the member variable JMMiscItemData<br>
     * @return LiveBrowseFromTapeJMMiscItemData
     **/
    public LiveBrowseFromTapeJMMiscItemData getJMMiscItemData()
    {
        // Reading the payload creates an empty LiveBrowseFromTapeJMMiscItemData and keeps it, so
        // afterwards getJMMiscItemData(false) is non-null even though no data was set.
        if (this.JMMiscItemData == null) 
            this.JMMiscItemData = new LiveBrowseFromTapeJMMiscItemData();
        return this.JMMiscItemData;
    }
    /**
     * Set methods to all the member variables<br>
     * AFilesToDelete:: LiveBrowseFromTapeAFilesToDelete::<br>(::manditory)<br>
     * contains AFilesToDelete<br>
     * @param AFilesToDelete LiveBrowseFromTapeAFilesToDelete value
     **/
    public LiveBrowseFromTapeDeleteReq setAFilesToDelete(LiveBrowseFromTapeAFilesToDelete AFilesToDelete)
    {
        // Stores the given object itself, not a copy.
        this.AFilesToDelete = AFilesToDelete;
        return this;
    }

    /**
     * accessor to the member variable AFilesToDelete<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return LiveBrowseFromTapeAFilesToDelete
     **/
    public LiveBrowseFromTapeAFilesToDelete getAFilesToDelete(boolean init)
    {
        // With init false a null payload is returned unchanged, so it can be told apart from an
        // empty one.
        if (init)
            return getAFilesToDelete();
        return this.AFilesToDelete;
    }

    /**
     * accessor to the member variable AFilesToDelete<br>
     * @return LiveBrowseFromTapeAFilesToDelete
     **/
    public LiveBrowseFromTapeAFilesToDelete getAFilesToDelete()
    {
        // A new LiveBrowseFromTapeAFilesToDelete starts with all fields null. Its own getters then
        // report commCellId, CopyId and RefTime as 0 and AFileNums as an empty list.
        if (this.AFilesToDelete == null) 
            this.AFilesToDelete = new LiveBrowseFromTapeAFilesToDelete();
        return this.AFilesToDelete;
    }

    /**
     * Set methods to all the member variables<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * @param metaInfo list of NameValue value
     **/
    public LiveBrowseFromTapeDeleteReq setMetaInfo(List<NameValue> metaInfo)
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
    public LiveBrowseFromTapeDeleteReq addMetaInfo(NameValue nv)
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
    public LiveBrowseFromTapeDeleteReq addMetaInfo(String name, String val)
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
        list.add("DeleteByType");
        list.add("JMMiscItemData");
        list.add("AFilesToDelete");
        return list;
    }

    // the list of member variables.
    // Type: LiveBrowseFromTapeDeleteByType ; 
    protected LiveBrowseFromTapeDeleteByType DeleteByType;
    // Type: LiveBrowseFromTapeJMMiscItemData ; 
    protected LiveBrowseFromTapeJMMiscItemData JMMiscItemData = null;
    // Type: LiveBrowseFromTapeAFilesToDelete ; 
    protected LiveBrowseFromTapeAFilesToDelete AFilesToDelete = null;
    // Type: NameValue ; 
    protected List<NameValue> metaInfo;

}
