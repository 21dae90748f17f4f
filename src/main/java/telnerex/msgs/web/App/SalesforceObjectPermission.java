/*
 * Names one Salesforce object and carries two lists of field names: those the user cannot read,
 * and those the user can read but not edit. It also holds name/value meta information. All fields
 * start null. The plain getters store and return an empty string or an empty list, and the getters
 * given false return the raw value. Setters return this for chaining, and the copy constructor
 * copies only set fields.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceObjectPermission implements Serializable
{
    protected String name = null;
    protected List<String> unreadableFields = null;
    protected List<String> uneditableFields = null;
    protected List<NameValue> metaInfo;


    /** methods associated with each public field */

    // name: name, type: string
    public String  getName(boolean b) { return b ? getName() : name; }
    /**
     * name of the object whose permissions has to be fetched
     **/
    public String  getName()
    {
        // The empty string is stored, so after this call getName(false) also returns an empty
        // string instead of null.
        if( this.name == null )
            this.name = "";
        return this.name;
    }

    public SalesforceObjectPermission setName(String name) { this.name  = name;  return this; }

    // name: unreadableFields, type: array
    public List<String>  getUnreadableFields(boolean b) { return b ? getUnreadableFields() : unreadableFields; }
    /**
     * array of fields that are unreadable for this interactive user
     **/
    public List<String>  getUnreadableFields()
    {
        if( this.unreadableFields == null )
            this.unreadableFields = new ArrayList<String>();
        // Returns the stored list itself, so names added through it are kept in this object.
        return this.unreadableFields;
    }

    /**
     * Stores the given list as is; passing null makes the field unset again.
     */
    public SalesforceObjectPermission setUnreadableFields(List<String> unreadableFields) { this.unreadableFields  = unreadableFields;  return this; }

    // name: uneditableFields, type: array
    public List<String>  getUneditableFields(boolean b) { return b ? getUneditableFields() : uneditableFields; }
    /**
     * array of fields that are not editable(but readable) for this user
     **/
    public List<String>  getUneditableFields()
    {
        if( this.uneditableFields == null )
            this.uneditableFields = new ArrayList<String>();
        return this.uneditableFields;
    }

    public SalesforceObjectPermission setUneditableFields(List<String> uneditableFields) { this.uneditableFields  = uneditableFields;  return this; }


    /** end of methods for public fields */


    /** list of additional meta information */
    public List<NameValue>  getMetaInfo()
    {
        if( this.metaInfo == null )
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue>  getMetaInfo(boolean b) { return b ? getMetaInfo() : metaInfo; }

    public SalesforceObjectPermission setMetaInfo(List<NameValue> nvs)
    {
        this.metaInfo = nvs;
        return this;
    }
    public SalesforceObjectPermission addMetaInfo(NameValue nv)
    {
        // Goes through getMetaInfo() so the first addition creates the list.
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceObjectPermission addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }
    /* end list of additional meta information */

    public SalesforceObjectPermission()  {}

    /**
     * Only set fields are copied and metaInfo is left out, so the copy starts without meta
     * information.
     */
    public SalesforceObjectPermission(SalesforceObjectPermission obj)
    {
        if( obj == null )
            return;
        if( obj.name != null )
            this.name = new String(obj.name);
        if( obj.unreadableFields != null )
        {
            // Each name is copied with new String, so a null entry in the source list makes this
            // throw NullPointerException.
            this.unreadableFields = new ArrayList<String>(obj.getUnreadableFields().size());
            for(String listObj : obj.getUnreadableFields() )
                this.unreadableFields.add( new String(listObj));
        }
        if( obj.uneditableFields != null )
        {
            this.uneditableFields = new ArrayList<String>(obj.getUneditableFields().size());
            // Same element-by-element copy as the unreadable list, with the same failure on a null
            // entry.
            for(String listObj : obj.getUneditableFields() )
                this.uneditableFields.add( new String(listObj));
        }
    }

    public static interface Fields
    {
        /* field names */
        public final static String NAME = "name";
        public final static String UNREADABLE_FIELDS = "unreadableFields";
        public final static String UNEDITABLE_FIELDS = "uneditableFields";
    }

    /**
     * Returns a fresh list on each call, so callers may change it; metaInfo is not listed.
     */
    public static List<String> getAllFields()
    {
        ArrayList list = new ArrayList<String>();
        list.add( Fields.NAME );
        list.add( Fields.UNREADABLE_FIELDS );
        list.add( Fields.UNEDITABLE_FIELDS );
        return list;
    }
}
