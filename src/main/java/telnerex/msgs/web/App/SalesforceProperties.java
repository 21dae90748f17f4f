/*
 * Describes a Salesforce organization for backup: its name, plan, service account, access nodes,
 * download cache path, sync database and object groups, plus meta information. Every field starts
 * null. The plain getters create and store an empty string, a new empty object or an empty list.
 * The getters given false return the raw value, so a caller can tell what was actually set. The
 * copy constructor copies each set field, passing nested objects and list entries through their
 * own classes' copy constructors.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Externalise
public class SalesforceProperties implements Serializable
{
    protected String organizationName = null;
    protected PlanEntity plan = null;
    protected SalesforceAccount salesforceAccount = null;
    protected List<MemberServer> accessNodes = null;
    protected String downloadCachePath = null;
    protected SalesforceSyncDatabase syncDatabase = null;
    protected List<SalesforceObjectGroup> objectGroups = null;
    protected List<NameValue> metaInfo;


    /** methods associated with each public field */

    // name: organizationName, type: String
    public String  getOrganizationName(boolean b) { return b ? getOrganizationName() : organizationName; }
    /**
     * Name of the Salesforce organization
     **/
    public String  getOrganizationName()
    {
        if( this.organizationName == null )
            this.organizationName = "";
        return this.organizationName;
    }

    public SalesforceProperties setOrganizationName(String organizationName) { this.organizationName  = organizationName;  return this; }

    // name: plan, type: ref:PlanEntity
    public PlanEntity  getPlan(boolean b) { return b ? getPlan() : plan; }
    /**
     * Plan that needs to be associated with the organization
     **/
    public PlanEntity  getPlan()
    {
        // A plan created here is stored, so after one read getPlan(false) is no longer null and
        // the copy constructor will copy this empty plan.
        if( this.plan == null )
            this.plan = new PlanEntity();
        return this.plan;
    }

    public SalesforceProperties setPlan(PlanEntity plan) { this.plan  = plan;  return this; }

    // name: salesforceAccount, type: ref:SalesforceAccount
    public SalesforceAccount  getSalesforceAccount(boolean b) { return b ? getSalesforceAccount() : salesforceAccount; }
    /**
     * Salesforce service account that contains login credentials for the Salesforce Organization
     **/
    public SalesforceAccount  getSalesforceAccount()
    {
        // Same lazy creation as the plan: reading the account once fills the field for good.
        if( this.salesforceAccount == null )
            this.salesforceAccount = new SalesforceAccount();
        return this.salesforceAccount;
    }

    public SalesforceProperties setSalesforceAccount(SalesforceAccount salesforceAccount) { this.salesforceAccount  = salesforceAccount;  return this; }

    // name: accessNodes, type: array
    public List<MemberServer>  getAccessNodes(boolean b) { return b ? getAccessNodes() : accessNodes; }
    /**
     * Access Nodes for this Access Node group
     **/
    public List<MemberServer>  getAccessNodes()
    {
        // The stored list itself is returned, so adding a MemberServer through it changes this
        // object.
        if( this.accessNodes == null )
            this.accessNodes = new ArrayList<MemberServer>();
        return this.accessNodes;
    }

    public SalesforceProperties setAccessNodes(List<MemberServer> accessNodes) { this.accessNodes  = accessNodes;  return this; }

    // name: downloadCachePath, type: String
    public String  getDownloadCachePath(boolean b) { return b ? getDownloadCachePath() : downloadCachePath; }
    public String  getDownloadCachePath()
    {
        // An unset path and an empty path both read as an empty string here; only
        // getDownloadCachePath(false) tells them apart.
        if( this.downloadCachePath == null )
            this.downloadCachePath = "";
        return this.downloadCachePath;
    }

    public SalesforceProperties setDownloadCachePath(String downloadCachePath) { this.downloadCachePath  = downloadCachePath;  return this; }

    // name: syncDatabase, type: ref:SalesforceSyncDatabase
    public SalesforceSyncDatabase  getSyncDatabase(boolean b) { return b ? getSyncDatabase() : syncDatabase; }
    /**
     * properties of the sync database
     **/
    public SalesforceSyncDatabase  getSyncDatabase()
    {
        // Creates and keeps an empty SalesforceSyncDatabase on first read, which from then on
        // counts as set.
        if( this.syncDatabase == null )
            this.syncDatabase = new SalesforceSyncDatabase();
        return this.syncDatabase;
    }

    public SalesforceProperties setSyncDatabase(SalesforceSyncDatabase syncDatabase) { this.syncDatabase  = syncDatabase;  return this; }

    // name: objectGroups, type: array
    public List<SalesforceObjectGroup>  getObjectGroups(boolean b) { return b ? getObjectGroups() : objectGroups; }
    /**
     * Array of object groups that needs to backed up for the Salesforce organization
     **/
    public List<SalesforceObjectGroup>  getObjectGroups()
    {
        if( this.objectGroups == null )
            this.objectGroups = new ArrayList<SalesforceObjectGroup>();
        return this.objectGroups;
    }

    /**
     * Stores the given list reference; null makes the field unset, and the next getObjectGroups()
     * call replaces it with a new empty list.
     */
    public SalesforceProperties setObjectGroups(List<SalesforceObjectGroup> objectGroups) { this.objectGroups  = objectGroups;  return this; }


    /** end of methods for public fields */


    /** list of additional meta information */
    public List<NameValue>  getMetaInfo()
    {
        if( this.metaInfo == null )
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue>  getMetaInfo(boolean b) { return b ? getMetaInfo() : metaInfo; }

    public SalesforceProperties setMetaInfo(List<NameValue> nvs)
    {
        this.metaInfo = nvs;
        return this;
    }
    /**
     * Adds through getMetaInfo(), so the list is created on first use.
     */
    public SalesforceProperties addMetaInfo(NameValue nv)
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public SalesforceProperties addMetaInfo(String name, String val)
    {
        // Wraps the pair in a new NameValue built by chained setters, then adds it.
        return addMetaInfo( new NameValue().setName(name).setValue(val) );
    }
    /* end list of additional meta information */

    public SalesforceProperties()  {}

    public SalesforceProperties(SalesforceProperties obj)
    {
        // A null source gives an instance with every field unset.
        if( obj == null )
            return;
        if( obj.organizationName != null )
            this.organizationName = new String(obj.organizationName);
        // Nested objects are copied only when set, so an unset plan stays null in the copy instead
        // of becoming an empty PlanEntity.
        if( obj.plan != null )
            this.plan = new PlanEntity(obj.plan);
        if( obj.salesforceAccount != null )
            this.salesforceAccount = new SalesforceAccount(obj.salesforceAccount);
        if( obj.accessNodes != null )
        {
            // getAccessNodes() is called only after the raw field is known to be non-null, so it
            // returns the existing list and adds nothing to the source.
            this.accessNodes = new ArrayList<MemberServer>(obj.getAccessNodes().size());
            for(MemberServer listObj : obj.getAccessNodes() )
                this.accessNodes.add( new MemberServer(listObj));
        }
        if( obj.downloadCachePath != null )
            this.downloadCachePath = new String(obj.downloadCachePath);
        if( obj.syncDatabase != null )
            this.syncDatabase = new SalesforceSyncDatabase(obj.syncDatabase);
        if( obj.objectGroups != null )
        {
            // Each group goes through SalesforceObjectGroup's copy constructor, which copies its
            // id, name, flag and object list but not its meta information; three source groups
            // give three new groups.
            this.objectGroups = new ArrayList<SalesforceObjectGroup>(obj.getObjectGroups().size());
            for(SalesforceObjectGroup listObj : obj.getObjectGroups() )
                this.objectGroups.add( new SalesforceObjectGroup(listObj));
        }
    }

    public static interface Fields
    {
        /* field names */
        public final static String ORGANIZATION_NAME = "organizationName";
        public final static String PLAN = "plan";
        public final static String SALESFORCE_ACCOUNT = "salesforceAccount";
        public final static String ACCESS_NODES = "accessNodes";
        public final static String DOWNLOAD_CACHE_PATH = "downloadCachePath";
        public final static String SYNC_DATABASE = "syncDatabase";
        public final static String OBJECT_GROUPS = "objectGroups";
    }

    /**
     * Builds a new list of the seven field names in declaration order on every call; metaInfo is
     * not included.
     */
    public static List<String> getAllFields()
    {
        ArrayList list = new ArrayList<String>();
        list.add( Fields.ORGANIZATION_NAME );
        list.add( Fields.PLAN );
        list.add( Fields.SALESFORCE_ACCOUNT );
        list.add( Fields.ACCESS_NODES );
        list.add( Fields.DOWNLOAD_CACHE_PATH );
        list.add( Fields.SYNC_DATABASE );
        list.add( Fields.OBJECT_GROUPS );
        return list;
    }
}
