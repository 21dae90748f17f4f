/*
 * Extends the Salesforce properties with backup settings, last-backup figures, object selections,
 * the subclient entity, statistics and user permission data. Most scalar fields carry a @Text
 * label, and all fields start null. Each no-argument getter replaces null with a fixed default and
 * stores it: 50 for filesPerBackup, 0 for the time, size and stream count, false for every flag,
 * and empty lists or objects otherwise. So reading a property through the plain getter turns an
 * absent value into a present one, and only the doInit=false overload shows what was actually set.
 * The copy constructor copies the inherited part first, then each non-null field of its own.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

@Externalise
public class GetSalesforcePropertiesResponse extends SalesforceProperties {

    public interface Fields {
        String FILES_PER_BACKUP = "filesPerBackup";
        String LAST_BACKUP_TIME = "lastBackupTime";
        String NO_OF_BACKUP_STREAMS="noOfBackupStreams";
        String BACKUP_ARCHIVEDAND_DELETED_RECS="backupArchivedandDeletedRecs";
        String BACKUP_SF_OBJECTS = "backupSfObjects";
        String BACKUP_FILE_OBJECTS = "backupFileObjects";
        String BACKUP_SFMETADATA = "backupSFMetadata";
        String IGNORE_OBJS = "ignoreObjs";
        String BACKUP_OBJS = "backupObjs";
        String ENTITY = "entity";
        String LAST_BACKUP_SIZE = "lastBackupSize";
        String SALESFORCE_STATS = "salesforceStats";
        String USER_PERMISSIONS = "userPermissions";
        String HAS_RESOURCE_POOL_ATTACHED ="hasResourcePoolAttached";
        String ENABLE_ALERTS = "enableAlerts";
    };

    @Text(text = "File Download Limit Per Backup")
    protected Integer filesPerBackup = null;

    @Text(text = "Last Backup Time")
    protected Long lastBackupTime = null;

    @Text(text = "Number Of Data Streams")
    protected Integer noOfBackupStreams = null;

    @Text(text = "Backup archived and deleted records")
    protected Boolean backupArchivedandDeletedRecs = null;

    @Text(text = "Salesforce Objects")
    protected Boolean backupSfObjects = null;

    @Text(text = "File Objects")
    protected Boolean backupFileObjects = null;

    @Text(text = "Backup Metadata")
    protected Boolean backupSFMetadata = null;

    /**
     * Holds object names as plain strings, while backupObjs holds full SalesforceObject entries.
     * Both lists are copied element by element by the copy constructor.
     */
    protected List<String> ignoreObjs = null;

    protected List<SalesforceObject> backupObjs = null;

    protected SubClientEntity entity = null;

    @Text(text = "Last Backup Size")
    protected Long lastBackupSize = null;

    protected SalesforceStats salesforceStats = null;

    protected SalesforceUserPermissionsInfo userPermissions = null;

    protected Boolean hasResourcePoolAttached = null;

    protected Boolean enableAlerts = null;

    public GetSalesforcePropertiesResponse(){
    }

    /**
     * super(obj) has to be the first statement, so the parent's copy constructor runs before the
     * null check and also receives a null source. Boxed values are rewrapped with new Integer,
     * Long or Boolean, which gives equal values in distinct objects.
     */
    public GetSalesforcePropertiesResponse(GetSalesforcePropertiesResponse obj){
        super(obj);
        if (obj==null) return;
        if (obj.filesPerBackup!=null) this.filesPerBackup = new Integer(obj.filesPerBackup);
        if (obj.lastBackupTime!=null) this.lastBackupTime = new Long(obj.lastBackupTime);
        if (obj.noOfBackupStreams!=null) this.noOfBackupStreams = new Integer(obj.noOfBackupStreams);
        if (obj.backupArchivedandDeletedRecs!=null) this.backupArchivedandDeletedRecs = new Boolean(obj.backupArchivedandDeletedRecs);
        if (obj.backupSfObjects!=null) this.backupSfObjects = new Boolean(obj.backupSfObjects);
        if (obj.backupFileObjects!=null) this.backupFileObjects = new Boolean(obj.backupFileObjects);
        if (obj.backupSFMetadata!=null) this.backupSFMetadata = new Boolean(obj.backupSFMetadata);
        // Builds a new list sized to the source and adds a new String for each entry, so the copy
        // and the source never share a list object.
        if (obj.ignoreObjs!=null){
            this.ignoreObjs= new ArrayList<java.lang.String>(obj.getIgnoreObjs().size());
            for (String listObj : obj.getIgnoreObjs() )
                this.ignoreObjs.add( new java.lang.String (listObj));
        }
        // Each SalesforceObject goes through its copy constructor, so the copy holds its own
        // SalesforceObject instances in its own list.
        if (obj.backupObjs!=null) {
            this.backupObjs = new ArrayList<SalesforceObject>(obj.getBackupObjs().size());
            for (SalesforceObject listObj : obj.getBackupObjs())
                this.backupObjs.add(new SalesforceObject(listObj));
        }
        if (obj.entity!=null) this.entity = new SubClientEntity(obj.entity);
        if (obj.lastBackupSize!=null) this.lastBackupSize = new Long(obj.lastBackupSize);
        if (obj.salesforceStats!=null) this.salesforceStats = new SalesforceStats(obj.salesforceStats);
        if (obj.userPermissions!=null) this.userPermissions = new SalesforceUserPermissionsInfo(obj.userPermissions);
        if (obj.hasResourcePoolAttached!=null) this.hasResourcePoolAttached = new Boolean(obj.hasResourcePoolAttached);
        if (obj.enableAlerts!=null) this.enableAlerts = new Boolean(obj.enableAlerts);
    }

    /**
     * With doInit false this returns the stored value or null. With true it defers to
     * getFilesPerBackup(), which fills in the default. Every field below has the same pair of
     * getters.
     */
    public Integer getFilesPerBackup(boolean doInit) {
        if (doInit) return  getFilesPerBackup();
        return this.filesPerBackup;
    }

    /**
     * An unset limit reads as 50 and is stored, so a later getFilesPerBackup(false) returns 50
     * rather than null.
     */
    public Integer getFilesPerBackup() {
        if (this.filesPerBackup == null) {
            this.filesPerBackup = new Integer(50);
        }
        return this.filesPerBackup;
    }

    public GetSalesforcePropertiesResponse setFilesPerBackup(Integer filesPerBackup) {
        this.filesPerBackup = filesPerBackup;
        return this;
    }

    public Long getLastBackupTime(boolean doInit) {
        if (doInit) return  getLastBackupTime();
        return this.lastBackupTime;
    }

    /**
     * Defaults to 0 and stores it. After that, an unset time and an explicit 0 look the same to
     * any later reader.
     */
    public Long getLastBackupTime() {
        if (this.lastBackupTime == null) {
            this.lastBackupTime = new Long(0);
        }
        return this.lastBackupTime;
    }

    public GetSalesforcePropertiesResponse setLastBackupTime(Long lastBackupTime) {
        this.lastBackupTime = lastBackupTime;
        return this;
    }

    public Integer getNoOfBackupStreams(boolean doInit) {
        if (doInit) return  getNoOfBackupStreams();
        return this.noOfBackupStreams;
    }

    /**
     * Assigning the int literal 0 autoboxes to an Integer, with the same result as the new
     * Integer(50) style used for filesPerBackup.
     */
    public Integer getNoOfBackupStreams() {
        if (this.noOfBackupStreams == null) {
            this.noOfBackupStreams = 0;
        }
        return this.noOfBackupStreams;
    }

    public GetSalesforcePropertiesResponse setNoOfBackupStreams(Integer noOfBackupStreams) {
        this.noOfBackupStreams = noOfBackupStreams;
        return this;
    }

    public Boolean getBackupArchivedandDeletedRecs(boolean doInit) {
        if (doInit) return  getBackupArchivedandDeletedRecs();
        return this.backupArchivedandDeletedRecs;
    }

    /**
     * Every Boolean flag in this class defaults to false on first read. GetSQLMemberServersReq is
     * different: there getClientsFromClientGroup defaults to true.
     */
    public Boolean getBackupArchivedandDeletedRecs() {
        if (this.backupArchivedandDeletedRecs == null) {
            this.backupArchivedandDeletedRecs = false;
        }
        return this.backupArchivedandDeletedRecs;
    }

    public GetSalesforcePropertiesResponse setBackupArchivedandDeletedRecs(Boolean backupArchivedandDeletedRecs) {
        this.backupArchivedandDeletedRecs = backupArchivedandDeletedRecs;
        return this;
    }

    public Boolean getBackupSfObjects(boolean doInit) {
        if (doInit) return  getBackupSfObjects();
        return this.backupSfObjects;
    }

    public Boolean getBackupSfObjects() {
        if (this.backupSfObjects == null) {
            this.backupSfObjects = false;
        }
        return this.backupSfObjects;
    }

    public GetSalesforcePropertiesResponse setBackupSfObjects(Boolean backupSfObjects) {
        this.backupSfObjects = backupSfObjects;
        return this;
    }

    public Boolean getBackupFileObjects(boolean doInit) {
        if (doInit) return  getBackupFileObjects();
        return this.backupFileObjects;
    }

    public Boolean getBackupFileObjects() {
        if (this.backupFileObjects == null) {
            this.backupFileObjects = false;
        }
        return this.backupFileObjects;
    }

    public GetSalesforcePropertiesResponse setBackupFileObjects(Boolean backupFileObjects) {
        this.backupFileObjects = backupFileObjects;
        return this;
    }

    public Boolean getBackupSFMetadata(boolean doInit) {
        if (doInit) return  getBackupSFMetadata();
        return this.backupSFMetadata;
    }

    public Boolean getBackupSFMetadata() {
        if (this.backupSFMetadata == null) {
            this.backupSFMetadata = false;
        }
        return this.backupSFMetadata;
    }

    public GetSalesforcePropertiesResponse setBackupSFMetadata(Boolean backupSFMetadata) {
        this.backupSFMetadata = backupSFMetadata;
        return this;
    }

    public List<String> getIgnoreObjs(boolean doInit) {
        if (doInit) return  getIgnoreObjs();
        return this.ignoreObjs;
    }

    /**
     * Returns the live list, so adding to it changes this response. An unset field becomes an
     * empty ArrayList first.
     */
    public List<String> getIgnoreObjs() {
        if (this.ignoreObjs == null) {
            this.ignoreObjs = new ArrayList<String>();
        }
        return this.ignoreObjs;
    }

    /**
     * Stores the caller's list itself, not a copy. Null clears the field until the next plain
     * getter call creates an empty list.
     */
    public GetSalesforcePropertiesResponse setIgnoreObjs(List<String> entity) {
        this.ignoreObjs = entity;
        return this;
    }

    public List<SalesforceObject> getBackupObjs(boolean doInit) {
        if (doInit) return  getBackupObjs();
        return this.backupObjs;
    }

    /**
     * Returns the live backup object list, creating an empty one on first access, in the same way
     * as getIgnoreObjs.
     */
    public List<SalesforceObject> getBackupObjs() {
        if (this.backupObjs == null) {
            this.backupObjs = new ArrayList<SalesforceObject>();
        }
        return this.backupObjs;
    }

    public GetSalesforcePropertiesResponse setBackupObjs(List<SalesforceObject> entity) {
        this.backupObjs= entity;
        return this;
    }

    public SubClientEntity getEntity(boolean doInit) {
        if (doInit) return getEntity();
        return this.entity;
    }

    /**
     * An unset entity becomes an empty SubClientEntity. From then on the copy constructor copies
     * it like any value that was set.
     */
    public SubClientEntity getEntity() {
        if (this.entity == null) {
            this.entity = new SubClientEntity();
        }
        return this.entity;
    }

    public GetSalesforcePropertiesResponse setEntity(SubClientEntity entity) {
        this.entity = entity;
        return this;
    }

    public Long getLastBackupSize(boolean doInit) {
        if (doInit) return getLastBackupSize();
        return this.lastBackupSize;
    }

    /**
     * Defaults to 0 in the same way as lastBackupTime. Both are Long, so they hold 64-bit values.
     */
    public Long getLastBackupSize() {
        if (this.lastBackupSize == null) {
            this.lastBackupSize = new Long(0);
        }
        return this.lastBackupSize;
    }

    public GetSalesforcePropertiesResponse setLastBackupSize(Long lastBackupSize) {
        this.lastBackupSize = lastBackupSize;
        return this;
    }

    public SalesforceStats getSalesforceStats(boolean doInit) {
        if (doInit) return getSalesforceStats();
        return this.salesforceStats;
    }

    /**
     * Creates an empty SalesforceStats on first access, so the caller can fill it in place.
     */
    public SalesforceStats getSalesforceStats() {
        if (this.salesforceStats == null) {
            this.salesforceStats = new SalesforceStats();
        }
        return this.salesforceStats;
    }

    public GetSalesforcePropertiesResponse setSalesforceStats(SalesforceStats stats) {
        this.salesforceStats = stats;
        return this;
    }

    public SalesforceUserPermissionsInfo getUserPermissions(boolean doInit) {
        if (doInit) return getUserPermissions();
        return this.userPermissions;
    }

    /**
     * Creates an empty SalesforceUserPermissionsInfo on first access. That type is also what the
     * separate user permissions request is for.
     */
    public SalesforceUserPermissionsInfo getUserPermissions() {
        if (this.userPermissions == null) {
            this.userPermissions = new SalesforceUserPermissionsInfo();
        }
        return this.userPermissions;
    }

    public GetSalesforcePropertiesResponse setUserPermissions(SalesforceUserPermissionsInfo stats) {
        this.userPermissions = stats;
        return this;
    }

    public Boolean getHasResourcePoolAttached(boolean doInit) {
        if (doInit) return  getHasResourcePoolAttached();
        return this.hasResourcePoolAttached;
    }

    /**
     * Defaults to false, so an unset value reads as no resource pool attached.
     */
    public Boolean getHasResourcePoolAttached() {
        if (this.hasResourcePoolAttached == null) {
            this.hasResourcePoolAttached = false;
        }
        return this.hasResourcePoolAttached;
    }

    public GetSalesforcePropertiesResponse setHasResourcePoolAttached(Boolean hasResourcePoolAttached) {
        this.hasResourcePoolAttached = hasResourcePoolAttached;
        return this;
    }

    public Boolean getEnableAlerts(boolean doInit) {
        if (doInit) return  getEnableAlerts();
        return this.enableAlerts;
    }

    /**
     * Defaults to false and stores it, like the other flags.
     */
    public Boolean getEnableAlerts() {
        if (this.enableAlerts== null) {
            this.enableAlerts= false;
        }
        return this.enableAlerts;
    }

    public GetSalesforcePropertiesResponse setEnableAlerts(Boolean enableAlerts) {
        this.enableAlerts = enableAlerts;
        return this;
    }

    /**
     * Returns a new list of this class's own 15 field names in declaration order, matching the
     * Fields constants. Inherited fields are not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> ret = new ArrayList<String>();
        ret.add("filesPerBackup");
        ret.add("lastBackupTime");
        ret.add("noOfBackupStreams");
        ret.add("backupArchivedandDeletedRecs");
        ret.add("backupSfObjects");
        ret.add("backupFileObjects");
        ret.add("backupSFMetadata");
        ret.add("ignoreObjs");
        ret.add("backupObjs");
        ret.add("entity");
        ret.add("lastBackupSize");
        ret.add("salesforceStats");
        ret.add("userPermissions");
        ret.add("hasResourcePoolAttached");
        ret.add("enableAlerts");
        return ret;
    }

}
