/*
 * Carries the list of Salesforce sub-restores, plus name/value meta information. The list starts
 * null; getObjects() creates and stores an empty one, and getObjects(false) returns the raw value.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SalesforceRestoreSummary implements Serializable
{
    protected List<SalesforceSubRestore> objects = null;
    protected List<NameValue> metaInfo;


    /** methods associated with each public field */

    // name: objects, type: array
    public List<SalesforceSubRestore>  getObjects(boolean b) { return b ? getObjects() : objects; }
    /**
     * Array of Salesforce objects that has to be restored and their versions
     **/
    public List<SalesforceSubRestore>  getObjects()
    {
        // The new list is kept, so entries added through the returned list belong to this summary.
        if( this.objects == null )
            this.objects = new ArrayList<SalesforceSubRestore>();
        return this.objects;
    }

    /**
     * Stores the caller's list itself; null makes it unset again.
     */
    public SalesforceRestoreSummary setObjects(List<SalesforceSubRestore> objects) { this.objects  = objects;  return this; }


    /** end of methods for public fields */


    /** list of additional meta information */
    public List<NameValue>  getMetaInfo()
    {
        if( this.metaInfo == null )
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue>  getMetaInfo(boolean b) { return b ? getMetaInfo() : metaInfo; }

    public SalesforceRestoreSummary setMetaInfo(List<NameValue> nvs)
    {
        this.metaInfo = nvs;
        return this;
    }
    public SalesforceRestoreSummary addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceRestoreSummary addMetaInfo(String name, String val)
    {
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }
    /* end list of additional meta information */

    public SalesforceRestoreSummary()  {}

    public SalesforceRestoreSummary(SalesforceRestoreSummary obj)
    {
        if( obj == null )
            return;
        // Copies the list only when set, each entry through SalesforceSubRestore's copy
        // constructor; metaInfo is not copied.
        if( obj.objects != null )
        {
            this.objects = new ArrayList<SalesforceSubRestore>(obj.getObjects().size());
            for(SalesforceSubRestore listObj : obj.getObjects() )
                this.objects.add( new SalesforceSubRestore(listObj));
        }
    }

    public static interface Fields
    {
        /* field names */
        public final static String OBJECTS = "objects";
    }

    /**
     * Returns a new one-element list holding the name of the objects field.
     */
    public static List<String> getAllFields()
    {
        ArrayList list = new ArrayList<String>();
        list.add( Fields.OBJECTS );
        return list;
    }
}
