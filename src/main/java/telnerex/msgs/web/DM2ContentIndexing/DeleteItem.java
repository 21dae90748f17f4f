/*
 * Describes one item to delete by a name and a type string, with an optional list of name/value
 * pairs. Fields begin null. The no-argument getters turn a null string into "" or a null list into
 * an empty ArrayList and store it, while the getters taking false return the field untouched.
 * DeleteMetadata copies its item list through this class's copy constructor.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DeleteItem implements Serializable
{

    protected List<NameValue> metaInfo;

    /**
     * Constructor for - DeleteItem
     * This is the default constructor.
     */
    public DeleteItem () 
    {

    }

    /**
     * Constructor for - DeleteItem
     * This is the copy constructor.
     * 
     * @param obj
     *    is the DeleteItem object which is
     *    copied over to this object.
     */
    public DeleteItem (DeleteItem obj)
    {
        // Passing null yields an item with every field null, which is how a null entry in a copied
        // list becomes an empty item.
        if (obj == null)
            return;

        // Only itemName and itemType are copied, into new String objects; metaInfo stays null in
        // the copy.
        if (obj.itemName != null)
        {
            itemName = new String (obj.itemName);
        }

        if (obj.itemType != null)
        {
            itemType = new String (obj.itemType);
        }
    }

    public interface Fields {
        
            /**
             * ITEM_NAME - "itemName"
             */
            public static final String ITEM_NAME = "itemName";
        
            /**
             * ITEM_TYPE - "itemType"
             */
            public static final String ITEM_TYPE = "itemType";
    }

    protected String itemName = null;

    /**
     * This function retrieves the itemName. Intialize the field if null.
     */
    public String getItemName(boolean init)
    {
        if(init)
            return getItemName();
        return itemName;
    }

    /**
     * This function retrieves the itemName
     */
    public String getItemName()
    {
        // Storing "" here means a later getItemName(false) returns "" rather than null, so an
        // unset name can no longer be told apart from one that has been read once.
        if(itemName == null)
            itemName =  "";
        
        return itemName;
    }

    /**
     * This function sets the itemName
     */
    public DeleteItem setItemName(String itemName)
    {
        this.itemName = itemName;
        return this;
    }

    protected String itemType = null;

    /**
     * This function retrieves the itemType. Intialize the field if null.
     */
    public String getItemType(boolean init)
    {
        if(init)
            return getItemType();
        return itemType;
    }

    /**
     * This function retrieves the itemType
     */
    public String getItemType()
    {
        // Same lazy default as itemName: null becomes "" and is kept.
        if(itemType == null)
            itemType =  "";
        
        return itemType;
    }

    /**
     * This function sets the itemType
     */
    public DeleteItem setItemType(String itemType)
    {
        this.itemType = itemType;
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
    public DeleteItem setMetaInfo(List<NameValue> metaInfo)
    {
        // Keeps the given list itself, not a copy, so later addMetaInfo calls change the caller's
        // list; passing null resets it so it is created on next use.
        this.metaInfo = metaInfo;
        return this;
    }

    public DeleteItem addMetaInfo(NameValue nv)
    {
       getMetaInfo().add(nv);
       return this;
    }

    public DeleteItem addMetaInfo(String name, String val)
    {
       // Builds the pair with NameValue's chained setters and adds it through the single-argument
       // form, so the list is created if it is still null.
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add ("itemName");
        list.add ("itemType");
        return list;
    }
    
}
