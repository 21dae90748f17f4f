/*
 * Holds one named group of Salesforce objects for backup: an id, a name, a flag for archived and
 * deleted records, the list of objects, and name/value meta information. Every field starts null,
 * meaning unset. The no-argument getters replace null with a default and store it. The getters
 * given false return the raw field, so a caller can tell unset from default. Setters return the
 * same instance for chaining, and the copy constructor duplicates only fields that are set.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class SalesforceObjectGroup implements Serializable
{
    protected Integer id = null;
    protected String name = null;
    protected Boolean backupArchivedandDeletedRecs = null;
    protected List<SalesforceObject> backupObjs = null;
    protected List<NameValue> metaInfo;


    /** methods associated with each public field */

    // name: id, type: int32
    public Integer  getId(boolean b) { return b ? getId() : id; }
    /**
     * integer ID indentifiying a Salesforce object group
     **/
    public Integer  getId()
    {
        // The default is written back into the field, so the first read changes the object:
        // afterwards getId(false) returns 0, not null, and a copy carries id 0.
        if( this.id == null )
            this.id = 0;
        return this.id;
    }

    public SalesforceObjectGroup setId(Integer id) { this.id  = id;  return this; }

    // name: name, type: string
    public String  getName(boolean b) { return b ? getName() : name; }
    /**
     * Name of Salesforce Object group
     **/
    public String  getName()
    {
        if( this.name == null )
            this.name = "";
        return this.name;
    }

    public SalesforceObjectGroup setName(String name) { this.name  = name;  return this; }

    // name: backupArchivedandDeletedRecs, type: boolean
    public Boolean  getBackupArchivedandDeletedRecs(boolean b) { return b ? getBackupArchivedandDeletedRecs() : backupArchivedandDeletedRecs; }
    /**
     * flag to backup archivedand deleted records
     **/
    public Boolean  getBackupArchivedandDeletedRecs()
    {
        if( this.backupArchivedandDeletedRecs == null )
            this.backupArchivedandDeletedRecs = false;
        return this.backupArchivedandDeletedRecs;
    }

    public SalesforceObjectGroup setBackupArchivedandDeletedRecs(Boolean backupArchivedandDeletedRecs) { this.backupArchivedandDeletedRecs  = backupArchivedandDeletedRecs;  return this; }

    // name: backupObjs, type: array
    public List<SalesforceObject>  getBackupObjs(boolean b) { return b ? getBackupObjs() : backupObjs; }
    /**
     * array of Salesforce objects that need to be backed up
     **/
    public List<SalesforceObject>  getBackupObjs()
    {
        // The new list is stored before it is returned, so items added through the returned list
        // stay in this group.
        if( this.backupObjs == null )
            this.backupObjs = new ArrayList<SalesforceObject>();
        return this.backupObjs;
    }

    /**
     * Stores the given list itself, so later changes the caller makes to it show here; null makes
     * the field unset again.
     */
    public SalesforceObjectGroup setBackupObjs(List<SalesforceObject> backupObjs) { this.backupObjs  = backupObjs;  return this; }


    /** end of methods for public fields */


    /** list of additional meta information */
    public List<NameValue>  getMetaInfo()
    {
        if( this.metaInfo == null )
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue>  getMetaInfo(boolean b) { return b ? getMetaInfo() : metaInfo; }

    public SalesforceObjectGroup setMetaInfo(List<NameValue> nvs)
    {
        this.metaInfo = nvs;
        return this;
    }
    /**
     * Adds through getMetaInfo() so the first addition creates the list instead of failing on
     * null.
     */
    public SalesforceObjectGroup addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceObjectGroup addMetaInfo(String name, String val)
    {
        // Builds the entry by chaining setName and setValue on a new NameValue, then adds it like
        // the one-argument form.
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }
    /* end list of additional meta information */

    public SalesforceObjectGroup()  {}

    public SalesforceObjectGroup(SalesforceObjectGroup obj)
    {
        // A null source leaves every field unset, the same as the no-argument constructor.
        if( obj == null )
            return;
        // Each field is read raw and copied only when set, so unset fields stay null in the copy
        // and the source never gains defaults; metaInfo is not copied.
        if( obj.id != null )
            this.id = new Integer(obj.id.intValue());
        if( obj.name != null )
            this.name = new String(obj.name);
        if( obj.backupArchivedandDeletedRecs != null )
            this.backupArchivedandDeletedRecs = new Boolean(obj.backupArchivedandDeletedRecs.booleanValue());
        if( obj.backupObjs != null )
        {
            // Sized to the source list, with each element copied through SalesforceObject's own
            // constructor: a source holding two objects gives a new list of two new instances.
            this.backupObjs = new ArrayList<SalesforceObject>(obj.getBackupObjs().size());
            for(SalesforceObject listObj : obj.getBackupObjs() )
                this.backupObjs.add( new SalesforceObject(listObj));
        }
    }

    public static interface Fields
    {
        /* field names */
        public final static String ID = "id";
        public final static String NAME = "name";
        public final static String BACKUP_ARCHIVEDAND_DELETED_RECS = "backupArchivedandDeletedRecs";
        public final static String BACKUP_OBJS = "backupObjs";
    }

    /**
     * Builds a new list on every call, in the order id, name, backupArchivedandDeletedRecs,
     * backupObjs; metaInfo is not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList list = new ArrayList<String>();
        list.add( Fields.ID );
        list.add( Fields.NAME );
        list.add( Fields.BACKUP_ARCHIVEDAND_DELETED_RECS );
        list.add( Fields.BACKUP_OBJS );
        return list;
    }
}
