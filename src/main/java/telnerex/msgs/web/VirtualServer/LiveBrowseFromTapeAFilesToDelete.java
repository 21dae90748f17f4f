/*
 * Carries a commCellId, a CopyId, a list of AFileNums and a RefTime, plus optional NameValue
 * metadata. It is the serializable bean that LiveBrowseFromTapeDeleteReq holds as its
 * AFilesToDelete part. Setters store values as given and return this for chaining. The no-argument
 * getters store a default (0, 0L or an empty list) in any null field before returning it. The copy
 * constructor builds its own AFileNums list rather than sharing the source's.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * List as type 'live browse from tape a files to delete', contains the information about the Anchor files which have to be deleted from the cache for given copy id<br>, the structure of the message is defined with the following attributes <br />
 * 
 * commCellId:: Integer:: <br>(::manditory)<br>
 * Contains commcellId of the bakup/recovery operation<br>
 * ::<br>
 * CopyId:: Integer:<br>(::manditory)<br>
 * Contains copy id of the operation<br>
 * ::<br>
 * AFileNums:: list of Long:<br>(::manditory)<br>
 * List of Anchor file numbers to be deleted<br>
 * ::<br>
 * RefTime:: Long:<br>(::manditory)<br>
 * Delete the files which were last updated before this time<br>
 * ::<br>
 * metaInfo:: list of NameValue:: <br>(::optional)<br>
 * ::<br>
 * 
**/
public class LiveBrowseFromTapeAFilesToDelete implements Serializable
{

    /**
     * All fields start null, which the init-false getters report as null and the other getters
     * turn into defaults.
     */
    public LiveBrowseFromTapeAFilesToDelete() { }

    /**
     * Copy Constructor
     * 
     * 
        * @param obj object to be cloned.
     * 
     **/
    public LiveBrowseFromTapeAFilesToDelete(LiveBrowseFromTapeAFilesToDelete obj)
    {
        // A null source leaves the new object with every field null.
        if (obj == null) 
            return;
        // Each field is tested directly, not through a getter, so the source is never given
        // defaults by being copied.
        if (obj.commCellId != null)
            this.commCellId = new Integer(obj.commCellId);
        if (obj.CopyId != null)
            this.CopyId = new Integer(obj.CopyId);
        // When the source list is null the copy's list stays null. An empty source list gives an
        // empty new list.
        if (obj.AFileNums != null)
        {
            // Presizes the new list to the source size. Because the field was just found non-null,
            // getAFileNums returns it unchanged rather than creating one.
            this.AFileNums = new ArrayList< Long>(obj.getAFileNums().size());
            // Each element is rebuilt as a new Long, so later edits to either list do not reach
            // the other. Every element must be non-null, since longValue is called on it. A source
            // of [7, 9] gives a separate list [7, 9].
            for (Long listObj : obj.getAFileNums())
                this.AFileNums.add(new Long(listObj.longValue()));
        }
        // RefTime is copied only when set, so an unset source time stays unset instead of becoming
        // 0.
        if (obj.RefTime != null)
            this.RefTime = new Long(obj.RefTime);
    }

    /**
     * Constant values match the protected field names, including their capitalisation, and the
     * strings in getAllFields.
     */
    public static interface Fields {
        // Type: Integer ; Contains commcellId of the bakup/recovery operation
        String COMM_CELL_ID = "commCellId";
        // Type: Integer ; Contains copy id of the operation
        String _COPY_ID = "CopyId";
        // List<Long> ; List of Anchor file numbers to be deleted
        String _AFILE_NUMS = "AFileNums"; // All items in this list should be of type Long
        // Type: Long ; Delete the files which were last updated before this time
        String _REF_TIME = "RefTime";
    }

    /**
     * Set methods to all the member variables<br>
     * commCellId:: Integer:: <br>(::manditory)<br>
     * Contains commcellId of the bakup/recovery operation<br>
     * @param commCellId Integer value
     **/
    public LiveBrowseFromTapeAFilesToDelete setCommCellId(Integer commCellId)
    {
        // Null is accepted and makes getCommCellId() report 0 again.
        this.commCellId = commCellId;
        return this;
    }

    /**
     * accessor to the member variable commCellId<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Integer
     **/
    public Integer getCommCellId(boolean init)
    {
        // With init true a null field is replaced by 0 and stored. With init false it is returned
        // as null.
        if (init)
            return getCommCellId();
        return this.commCellId;
    }

    /**
     * accessor to the member variable commCellId<br>
     * @return Integer
     **/
    public Integer getCommCellId()
    {
        // An unset commCellId reads as 0 and keeps that value from then on.
        if (this.commCellId == null) 
            this.commCellId = 0;
        return this.commCellId;
    }

    /**
     * Set methods to all the member variables<br>
     * CopyId:: Integer:<br>(::manditory)<br>
     * Contains copy id of the operation<br>
     * @param CopyId Integer value
     **/
    public LiveBrowseFromTapeAFilesToDelete setCopyId(Integer CopyId)
    {
        this.CopyId = CopyId;
        return this;
    }

    /**
     * accessor to the member variable CopyId<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Integer
     **/
    public Integer getCopyId(boolean init)
    {
        if (init)
            return getCopyId();
        return this.CopyId;
    }

    /**
     * accessor to the member variable CopyId<br>
     * @return Integer
     **/
    public Integer getCopyId()
    {
        // An unset CopyId reads as 0 and is stored, so an unset id cannot afterwards be told apart
        // from an explicit 0.
        if (this.CopyId == null) 
            this.CopyId = 0;
        return this.CopyId;
    }

    /**
     * Set methods to all the member variables<br>
     * AFileNums:: list of Long:<br>(::manditory)<br>
     * List of Anchor file numbers to be deleted<br>
     * @param AFileNums list of Long value
     **/
    public LiveBrowseFromTapeAFilesToDelete setAFileNums(List<Long> AFileNums)
    {
        // Stores the caller's list by reference, unlike the copy constructor, so edits the caller
        // makes later are seen here.
        this.AFileNums = AFileNums;
        return this;
    }
            

    /**
     * accessor to the member variable AFileNums<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return List<Long>
     **/
    public List<Long> getAFileNums(boolean init)
    {
        if (init)
            return getAFileNums();
        return this.AFileNums;
    }

    /**
     * accessor to the member variable AFileNums<br>
     * @return List<Long>
     **/
    public List<Long> getAFileNums()
    {
        // A null list becomes an empty ArrayList stored on the object, so numbers added to the
        // returned list stay with this request.
        if (this.AFileNums == null) 
            this.AFileNums = new ArrayList< Long>();
        return this.AFileNums;
    }

    /**
     * Set methods to all the member variables<br>
     * RefTime:: Long:<br>(::manditory)<br>
     * Delete the files which were last updated before this time<br>
     * @param RefTime Long value
     **/
    public LiveBrowseFromTapeAFilesToDelete setRefTime(Long RefTime)
    {
        // Null is accepted and makes getRefTime() report 0 again.
        this.RefTime = RefTime;
        return this;
    }

    /**
     * accessor to the member variable RefTime<br>
     * @param init if true, would return an initialized value, if it is not already initialized, else would return its value without initializing it. on uninitialized attributes, it would create & return a new one..
     * @return Long
     **/
    public Long getRefTime(boolean init)
    {
        if (init)
            return getRefTime();
        return this.RefTime;
    }

    /**
     * accessor to the member variable RefTime<br>
     * @return Long
     **/
    public Long getRefTime()
    {
        // A missing RefTime reads as 0L and is stored, so after this call only getRefTime(false)
        // called beforehand could have shown it was unset.
        if (this.RefTime == null) 
            this.RefTime = new Long(0);
        return this.RefTime;
    }

    /**
     * Set methods to all the member variables<br>
     * metaInfo:: list of NameValue:: <br>(::optional)<br>
     * @param metaInfo list of NameValue value
     **/
    public LiveBrowseFromTapeAFilesToDelete setMetaInfo(List<NameValue> metaInfo)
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
    public LiveBrowseFromTapeAFilesToDelete addMetaInfo(NameValue nv)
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
    public LiveBrowseFromTapeAFilesToDelete addMetaInfo(String name, String val)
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
        // Builds a new list on every call, in field declaration order.
        ArrayList<String> list = new ArrayList<String>();
        list.add("commCellId");
        list.add("CopyId");
        list.add("AFileNums");
        list.add("RefTime");
        return list;
    }

    // the list of member variables.
    // Type: Integer ; Contains commcellId of the bakup/recovery operation
    protected Integer commCellId = null;
    // Type: Integer ; Contains copy id of the operation
    protected Integer CopyId = null;
    // Type: Long ; List of Anchor file numbers to be deleted
    protected List<Long> AFileNums;
    // Type: Long ; Delete the files which were last updated before this time
    protected Long RefTime = null;
    // Type: NameValue ; 
    protected List<NameValue> metaInfo;

}
