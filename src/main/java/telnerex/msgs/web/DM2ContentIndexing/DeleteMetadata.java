/*
 * Carries a delete request made of a comment, a list of DeleteItem entries and optional name/value
 * pairs. The copy constructor copies deleteItems entry by entry through DeleteItem's copy
 * constructor, so the two objects never share the list or its items; metaInfo is not copied. The
 * no-argument getters fill a null field with "" or an empty list and keep it, and the setters
 * return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeleteMetadata implements Serializable
{

    protected List<NameValue> metaInfo;

    /**
     * Constructor for - DeleteMetadata
     * This is the default constructor.
     */
    public DeleteMetadata () 
    {

    }

    /**
     * Constructor for - DeleteMetadata
     * This is the copy constructor.
     * 
     * @param obj
     *    is the DeleteMetadata object which is
     *    copied over to this object.
     */
    public DeleteMetadata (DeleteMetadata obj)
    {
        if (obj == null)
            return;

        if (obj.deleteComment != null)
        {
            deleteComment = new String (obj.deleteComment);
        }

        // The raw field is checked first because calling obj.getDeleteItems() on a null list would
        // create an empty list on the source object as a side effect. Here the getter is reached
        // only when the list already exists, so it returns that same list.
        if (obj.deleteItems != null)
        {
            // Sized to the source list. For example, three source items give a new list of three
            // new DeleteItem objects, and a null entry becomes an empty DeleteItem because that
            // constructor returns early on null.
            deleteItems = new ArrayList<DeleteItem> (obj.getDeleteItems().size());
            for (DeleteItem listObj : obj.getDeleteItems())
            {
                deleteItems.add (new DeleteItem (listObj));
            }
        }
    }

    public interface Fields {
        
            /**
             * DELETE_COMMENT - "deleteComment"
             */
            public static final String DELETE_COMMENT = "deleteComment";
        
            /**
             * DELETE_ITEMS - "deleteItems"
             */
            public static final String DELETE_ITEMS = "deleteItems";
    }

    protected String deleteComment = null;

    /**
     * This function retrieves the deleteComment. Intialize the field if null.
     */
    public String getDeleteComment(boolean init)
    {
        if(init)
            return getDeleteComment();
        return deleteComment;
    }

    /**
     * This function retrieves the deleteComment
     */
    public String getDeleteComment()
    {
        if(deleteComment == null)
            deleteComment =  "";
        
        return deleteComment;
    }

    /**
     * This function sets the deleteComment
     */
    public DeleteMetadata setDeleteComment(String deleteComment)
    {
        this.deleteComment = deleteComment;
        return this;
    }

    protected List<DeleteItem> deleteItems = null;

    /**
     * This function retrieves the deleteItems. Intialize the field if null.
     */
    public List<DeleteItem> getDeleteItems(boolean init)
    {
        if(init)
            return getDeleteItems();
        return deleteItems;
    }

    /**
     * This function retrieves the deleteItems
     */
    public List<DeleteItem> getDeleteItems()
    {
        // A null list becomes a new empty ArrayList held by this object, so items added to the
        // returned list stay part of the request.
        if(deleteItems == null)
            deleteItems =  new ArrayList<DeleteItem> ();
        
        return deleteItems;
    }

    /**
     * This function sets the deleteItems
     */
    public DeleteMetadata setDeleteItems(List<DeleteItem> deleteItems)
    {
        // Keeps the caller's list itself; only the copy constructor builds a separate list.
        this.deleteItems = deleteItems;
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
    public DeleteMetadata setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public DeleteMetadata addMetaInfo(NameValue nv)
    {
       getMetaInfo().add(nv);
       return this;
    }

    public DeleteMetadata addMetaInfo(String name, String val)
    {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        // Lists deleteComment and deleteItems in the same order as Fields, leaving metaInfo out.
        list.add ("deleteComment");
        list.add ("deleteItems");
        return list;
    }
    
}
