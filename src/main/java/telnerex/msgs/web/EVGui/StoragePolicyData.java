/*
 * Holds one row of storage-policy summary values on top of SummaryData: the client, application
 * type, instance, backup set, subclient and policy as IdName pairs, plus sizes, counts and a
 * last-backup time. Every field starts null. Each field has two getters: the no-argument form
 * fills in a default and stores it, while getX(false) returns the raw value so callers can tell
 * unset from zero. Setters return this for chaining, and the copy constructor builds fresh objects
 * for each non-null field. Fields and getAllFields give the property names as strings.
 */
package telnerex.msgs.web.EVGui;

import java.util.ArrayList;
import java.util.List;

public class StoragePolicyData extends SummaryData {

    /**
     * Every field below stays null until it is set, copied or filled in by its no-argument getter,
     * and getX(false) is the only way to observe that null.
     */
    protected IdName     client         = null;
    protected IdName     appType        = null;
    protected IdName     instance       = null;	
	protected IdName     backupset      = null;	
    protected IdName     subclient      = null;	
    protected IdName     sp             = null;	
    protected Long       backedupDataSize = null;	
    protected Integer    lastBackupTime = null;
    protected Integer    clientsCount   = null;	
    protected Integer    jobsCount      = null;
    protected Long       applicationDataSize = null;
    protected Long       estMediaSize   = null;
    
    public StoragePolicyData() {
    }

    /**
     * Copies field by field; a field that is null in obj stays null here rather than taking a
     * default, so the copy keeps the difference between unset and zero.
     */
    public StoragePolicyData(StoragePolicyData obj) {

    	// Java requires the super call first, so SummaryData sees obj before the null check below;
    	// a null obj then leaves every field of this class null.
    	super (obj);

        if(obj == null) {
            return;
        }

        if (obj.client != null) {
        	// Builds a separate IdName object through its copy constructor instead of sharing
        	// obj's instance, and the same holds for the other IdName fields below.
        	this.client = new IdName(obj.client);
        }
        if (obj.appType != null) {
        	this.appType = new IdName(obj.appType);
        }
        if (obj.instance != null) {
        	this.instance = new IdName(obj.instance);
        }
        if (obj.backupset != null) {
        	this.backupset = new IdName(obj.backupset);
        }
        if (obj.subclient != null) {
        	this.subclient = new IdName(obj.subclient);
        }
        if (obj.sp != null) {
        	this.sp = new IdName(obj.sp);
        }
        if (obj.backedupDataSize != null) {
        	// new Long yields a distinct box holding the same value; because Long is immutable
        	// this only changes identity, not behaviour.
        	this.backedupDataSize = new Long(obj.backedupDataSize.longValue());
        }
        if (obj.lastBackupTime != null) {
        	this.lastBackupTime = new Integer(obj.lastBackupTime.intValue());
        }
        if (obj.clientsCount != null) {
        	this.clientsCount = new Integer(obj.clientsCount.intValue());
        }
        if (obj.jobsCount != null) {
        	this.jobsCount = new Integer(obj.jobsCount.intValue());
        }
        if (obj.applicationDataSize != null) {
        	this.applicationDataSize = new Long(obj.applicationDataSize.longValue());
        }
        if (obj.estMediaSize != null) {
        	this.estMediaSize = new Long(obj.estMediaSize.longValue());
        }
    }

    /**
     * With init true this defers to getClient(), which creates and stores an empty IdName; with
     * init false it returns the field as is, possibly null. Example: on a new object
     * getClient(false) is null, but after one getClient() call it returns that stored empty
     * IdName.
     */
    public IdName getClient(boolean init) {
        if (init) {
            return getClient();
        }
        return this.client;
    }

    /**
     * The lazy creation is a side effect: after this call the field is no longer null, so later
     * getClient(false) calls also see the empty IdName.
     */
    public IdName getClient() {
        if (this.client == null) {
            this.client = new IdName();
        }
        return this.client;
    }

    /**
     * Passing null returns the field to the unset state; returning this allows chains such as
     * setClient(a).setSp(b).
     */
    public StoragePolicyData setClient(IdName value) {
        this.client = value;
        return this;
    }

    public IdName getAppType(boolean init) {
        if (init) {
            return getAppType();
        }
        return this.appType;
    }

    public IdName getAppType() {
        if (this.appType == null) {
            this.appType = new IdName();
        }
        return this.appType;
    }

    public StoragePolicyData setAppType(IdName value) {
        this.appType = value;
        return this;
    }

    public IdName getInstance(boolean init) {
        if (init) {
            return getInstance();
        }
        return this.instance;
    }

    public IdName getInstance() {
        if (this.instance == null) {
            this.instance = new IdName();
        }
        return this.instance;
    }

    public StoragePolicyData setInstance(IdName value) {
        this.instance = value;
        return this;
    }

    public IdName getBackupset(boolean init) {
        if (init) {
            return getBackupset();
        }
        return this.backupset;
    }

    public IdName getBackupset() {
        if (this.backupset == null) {
            this.backupset = new IdName();
        }
        return this.backupset;
    }

    public StoragePolicyData setBackupset(IdName value) {
        this.backupset = value;
        return this;
    }

    public IdName getSubclient(boolean init) {
        if (init) {
            return getSubclient();
        }
        return this.subclient;
    }

    public IdName getSubclient() {
        if (this.subclient == null) {
            this.subclient = new IdName();
        }
        return this.subclient;
    }

    public StoragePolicyData setSubclient(IdName value) {
        this.subclient = value;
        return this;
    }

    public IdName getSp(boolean init) {
        if (init) {
            return getSp();
        }
        return this.sp;
    }

    public IdName getSp() {
        if (this.sp == null) {
            this.sp = new IdName();
        }
        return this.sp;
    }

    public StoragePolicyData setSp(IdName value) {
        this.sp = value;
        return this;
    }

    /**
     * Same two-getter pattern as getClient(boolean), but the stored default is 0L.
     */
    public Long getBackedupDataSize(boolean init) {
        if (init) {
            return getBackedupDataSize();
        }
        return this.backedupDataSize;
    }

    public Long getBackedupDataSize() {
        if (this.backedupDataSize == null) {
            this.backedupDataSize = new Long(0);
        }
        return this.backedupDataSize;
    }

    public StoragePolicyData setBackedupDataSize(Long value) {
        this.backedupDataSize = value;
        return this;
    }  

    public Integer getLastBackupTime(boolean init) {
        if (init) {
            return getLastBackupTime();
        }
        return this.lastBackupTime;
    }

    /**
     * The default 0 is stored through autoboxing, so after this call an unset time can no longer
     * be told apart from an explicit 0.
     */
    public Integer getLastBackupTime() {
        if (this.lastBackupTime == null) {
            this.lastBackupTime = 0;
        }
        return this.lastBackupTime;
    }

    public StoragePolicyData setLastBackupTime(Integer value) {
        this.lastBackupTime = value;
        return this;
    }
    
    public Integer getClientsCount(boolean init) {
        if (init) {
            return getClientsCount();
        }
        return this.clientsCount;
    }

    public Integer getClientsCount() {
        if (this.clientsCount == null) {
            this.clientsCount = 0;
        }
        return this.clientsCount;
    }

    public StoragePolicyData setClientsCount(Integer value) {
        this.clientsCount = value;
        return this;
    } 
    
    public Integer getJobsCount(boolean init) {
        if (init) {
            return getJobsCount();
        }
        return this.jobsCount;
    }

    public Integer getJobsCount() {
        if (this.jobsCount == null) {
            this.jobsCount = 0;
        }
        return this.jobsCount;
    }

    public StoragePolicyData setJobsCount(Integer value) {
        this.jobsCount = value;
        return this;
    }
    
    public Long getApplicationDataSize(boolean init) {
        if (init) {
            return getApplicationDataSize();
        }
        return this.applicationDataSize;
    }

    public Long getApplicationDataSize() {
        if (this.applicationDataSize == null) {
            this.applicationDataSize = new Long(0);
        }
        return this.applicationDataSize;
    }

    public StoragePolicyData setApplicationDataSize(Long value) {
        this.applicationDataSize = value;
        return this;
    } 
    
    public Long getEstMediaSize(boolean init) {
        if (init) {
            return getEstMediaSize();
        }
        return this.estMediaSize;
    }

    public Long getEstMediaSize() {
        if (this.estMediaSize == null) {
            this.estMediaSize = new Long(0);
        }
        return this.estMediaSize;
    }

    public StoragePolicyData setEstMediaSize(Long value) {
        this.estMediaSize = value;
        return this;
    } 
    
    /**
     * Interface constants are implicitly public static final; each string equals the name of the
     * matching field.
     */
    public interface Fields {
        final String CLIENT                 = "client";
        final String APP_TYPE               = "appType";
        final String INSTANCE               = "instance";
        final String BACKUPSET              = "backupset";
        final String SUBCLIENT              = "subclient";
        final String SP 			        = "sp";
        final String BACKEDUP_DATA_SIZE 	= "backedupDataSize";
        final String LAST_BACKUP_TIME 	    = "lastBackupTime";
        final String CLIENTS_COUNT          = "clientsCount";
        final String JOBS_COUNT        	    = "jobsCount";
        final String APPLICATION_DATA_SIZE  = "applicationDataSize";
        final String EST_MEDIA_SIZE         = "estMediaSize";
    }

    /**
     * Returns a new mutable list on each call, in field declaration order, with only the names
     * declared in this class and none from SummaryData. The literals repeat the Fields constants,
     * so renaming a field means updating both places.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("client");
        list.add("appType");
        list.add("instance");
        list.add("backupset");
        list.add("subclient");
        list.add("sp");
        list.add("backedupDataSize");
        list.add("lastBackupTime");
        list.add("clientsCount");
        list.add("jobsCount");
        list.add("applicationDataSize");
        list.add("estMediaSize");
        
        return list;
    }
}
