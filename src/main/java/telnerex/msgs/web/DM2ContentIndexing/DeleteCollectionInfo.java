/*
 * Holds the request data for deleting a collection: one optional core number plus a free-form list
 * of name/value pairs. Every field starts null. The no-argument getters replace a null with a
 * default (0 or an empty list) and keep it, while the getters taking false return the raw field.
 * Setters and adders return the same object, so calls can be chained.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeleteCollectionInfo implements Serializable
{

    protected List<NameValue> metaInfo;

    /**
     * Constructor for - DeleteCollectionInfo
     * This is the default constructor.
     */
    public DeleteCollectionInfo () 
    {

    }

    /**
     * Constructor for - DeleteCollectionInfo
     * This is the copy constructor.
     * 
     * @param obj
     *    is the DeleteCollectionInfo object which is
     *    copied over to this object.
     */
    public DeleteCollectionInfo (DeleteCollectionInfo obj)
    {
        if (obj == null)
            return;

        // Only coreId is carried over and metaInfo is not copied, so a copy of an object that has
        // pairs starts with a null list.
        if (obj.coreId != null)
        {
            coreId = new Integer (obj.coreId.intValue ());
        }
    }

    public interface Fields {
        
            /**
             * CORE_ID - "coreId"
             */
            public static final String CORE_ID = "coreId";
    }

    protected Integer coreId = null;

    /**
     * This function retrieves the coreId. Intialize the field if null.
     */
    public Integer getCoreId(boolean init)
    {
        if(init)
            return getCoreId();
        return coreId;
    }

    /**
     * This function retrieves the coreId
     */
    public Integer getCoreId()
    {
        // A null coreId is replaced by 0 and stored, so after this call getCoreId(false) returns 0
        // instead of null.
        if(coreId == null)
            coreId =  0;
        
        return coreId;
    }

    /**
     * This function sets the coreId
     */
    public DeleteCollectionInfo setCoreId(Integer coreId)
    {
        this.coreId = coreId;
        return this;
    }

    
    /**
     * This function retrieves the metaInfo. Intialize the field if null.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init)
            return getMetaInfo();
        return this.metaInfo;
    }
    

    /**
     * This function retrieves the metaInfo.
     */
    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue> ();

        return this.metaInfo;
    }

    /**
     * This function sets the metaInfo.
     *
     * @param metaInfo - List<telnerex.msgs.web.CvEntities.NameValue>
     */
    public DeleteCollectionInfo setMetaInfo(List<NameValue> metaInfo)
    {
        // Stores the caller's list itself rather than a copy, so later adds through this object
        // change that same list; passing null makes the next getMetaInfo() create a fresh list.
        this.metaInfo = metaInfo;
        return this;
    }

    public DeleteCollectionInfo addMetaInfo(NameValue nv)
    {
       // Goes through getMetaInfo() so the first add creates the list; duplicates are not checked
       // and are simply appended.
       getMetaInfo().add(nv);
       return this;
    }

    public DeleteCollectionInfo addMetaInfo(String name, String val)
    {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        // Only the names declared in Fields appear here, so metaInfo is not listed.
        list.add ("coreId");
        return list;
    }
    
}
