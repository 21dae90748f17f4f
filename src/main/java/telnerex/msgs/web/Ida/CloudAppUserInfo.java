/*
 * Holds the state of one cloud-application user account as a serializable bean whose fields are
 * all nullable. A null field means the value was never set. The no-argument getters replace null
 * with a default (an empty string, false, zero, a new object or an empty list), store that default
 * and return it. The getters that take a boolean return the raw, possibly null field when passed
 * false. Setters return the instance so calls can be chained, and the copy constructor builds a
 * new instance field by field, passing nested objects and list elements to their own copy
 * constructors.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding, removing or retyping a field changes it and can stop older serialized forms from being
 * read back.
 */
public class CloudAppUserInfo implements Serializable {

    /**
     * Each constant holds the exact name of a field, case included, and getAllFields lists the
     * same strings in the same order, so renaming a field means changing the field, its constant
     * and that list together.
     */
    public interface Fields {
        public static final String DISPLAY_NAME = "displayName";
        public static final String ALIAS_NAME = "aliasName";
        public static final String SMTP_ADDRESS = "smtpAddress";
        public static final String IS_AUTO_DISCOVERED_USER = "isAutoDiscoveredUser";
        public static final String IS_SUPER_ADMIN = "isSuperAdmin";
        public static final String COMMON_FLAGS = "commonFlags";
        public static final String ACCOUNT_SIZE = "accountSize";
        public static final String USER = "user";
        public static final String XML_GENERIC = "xmlGeneric";
        public static final String ITEM_TYPE = "itemType";
        public static final String _PARENT_WEB_GUID = "ParentWebGuid";
        public static final String _BACKUP_SET_ID = "BackupSetId";
        public static final String _ITEM_CLASSIFICATION = "ItemClassification";
        public static final String LAST_BACKUP_JOB_RAN_TIME = "lastBackupJobRanTime";
        public static final String GROUPS = "groups";
        public static final String _EVGUI__SHARE_POINT_ITEM = "EVGui_SharePointItem";
        public static final String NUMBER_OF_ITEMS = "numberOfItems";
        public static final String _IDX_COLLECTION_TIME = "IdxCollectionTime";
        public static final String ASSOCIATED = "associated";
        public static final String HAS_ONE_DRIVE_QUOTA = "hasOneDriveQuota";
        public static final String MS_TEAMS_INFO = "msTeamsInfo";
        public static final String GOOGLE_USER_INFO = "googleUserInfo";
        public static final String CREATED = "created";
        public static final String MODIFIED = "modified";
        public static final String LAST_CLEANUP_TIME = "lastCleanupTime";
        public static final String LAST_TRUE_UP_TIME = "lastTrueUpTime";
        public static final String LAST_ATTEMPT_TIME = "lastAttemptTime";
        public static final String LAST_ATTEMPT_STATUS = "lastAttemptStatus";
        public static final String LICENSING_STATUS = "licensingStatus";
        public static final String LAST_ATTEMPTFAILED_COUNT = "lastAttemptfailedCount";
        public static final String LAST_ATTEMPTFAILURE_REASON = "lastAttemptfailureReason";
        public static final String LAST_ATTEMPT_JOB_ID = "lastAttemptJobId";
        public static final String CATEGORY_MATCHES = "categoryMatches";
        public static final String CATEGORY_QUERY = "categoryQuery";
        public static final String CATEGORY_NUMBER = "categoryNumber";
        public static final String CATEGORY_UPDATE_TIME = "categoryUpdateTime";
        public static final String LAST_RFCUPLOAD_TIME = "lastRFCUploadTime";
        public static final String INITIAL_CREATED = "initialCreated";
        public static final String LAST_CITIME = "lastCITime";
        public static final String CI_ITEM_COUNT = "ciItemCount";
        public static final String INACTIVE_ITEM_COUNT = "inactiveItemCount";
        public static final String INACTIVE_ITEM_SIZE = "inactiveItemSize";
    }

    /** the CloudApps User Name */
    @Text(text = "Display Name")
    protected String displayName = null;
    
    
    /** the CloudApps User alias name */
    protected String aliasName = null;
    
    
    /** the CloudApps User email address */
    @Text(text = "SMTP Address")
    protected String smtpAddress = null;
    
    
    /** Telling if the subclient discovered this user automatically */
    @Text(text = "Auto Discovered")
    protected Boolean isAutoDiscoveredUser = null;
    
    
    /** Is Super Admin */
    protected Boolean isSuperAdmin = null;
    
    
    /** common flag value */
    protected Integer commonFlags = null;
    
    
    /** The size of the Account */
    protected Long accountSize = null;
    
    
    /** CvEntities.UserEntity */
    @Text(text = "User")
    protected UserEntity user = null;
    
    
    /** generic XML data */
    protected String xmlGeneric = null;
    
    
    /** the item type of sharepoint. */
    protected SharePointItemType itemType = null;
    
    
    /** the parent web guid for sharepoint */
    protected String ParentWebGuid = null;
    
    
    /** the backup set id for sharepoint */
    protected Integer BackupSetId = null;
    
    
    /** the classification of sharepoint items. */
    protected SharePointItemClassification ItemClassification = null;
    
    
    /** the last time the backup was ran */
    protected CVDate lastBackupJobRanTime = null;
    
    
    /** List of CloudApps Group info that this user belongs to. */
    @Text(text = "CloudApps Groups")
    protected List<CloudAppGroupInfo> groups = null;
    
    
    /** List of sharepoint items */
    protected List<SharePointItem> EVGui_SharePointItem = null;
    
    
    /** Number of items in this user. */
    protected Long numberOfItems = null;
    
    
    /** index collection time */
    protected CVDate IdxCollectionTime = null;
    
    
    /**
     * Unset until assigned; getAssociated() reports false in that case and stores false, so after
     * that read the field no longer reads as null.
     */
    protected Boolean associated = null;
    
    
    /** Tells if this user has One Drive Quota Enabled. */
    @Text(text = "OneDrive Quota Enabled")
    protected Boolean hasOneDriveQuota = null;
    
    
    /** CloudAppMSTeamsInfo */
    protected CloudAppMSTeamsInfo msTeamsInfo = null;
    
    
    /** CloudAppGoogleWorkspaceUserInfo */
    @Text(text = "Google Workspace User Info")
    protected CloudAppGoogleWorkspaceUserInfo googleUserInfo = null;
    
    
    /** created time of the mailbox */
    protected CVDate created = null;
    
    
    /** modified time of the mailbox */
    protected CVDate modified = null;
    
    
    /** last cleanup time of the mailbox */
    protected CVDate lastCleanupTime = null;
    
    
    /** last true up time of the mailbox */
    protected CVDate lastTrueUpTime = null;
    
    
    /** last backup attempt time of the mailbox */
    protected CVDate lastAttemptTime = null;
    
    
    /** last backup attempt status of the mailbox */
    protected Integer lastAttemptStatus = null;
    
    
    /** latest licensing status */
    protected Integer licensingStatus = null;
    
    
    /** last backup attempt failed item count of the mailbox */
    protected Long lastAttemptfailedCount = null;
    
    
    /** last backup attempt failure reason of the mailbox */
    protected String lastAttemptfailureReason = null;
    
    
    /** last backup attempt jobid of the mailbox */
    protected Integer lastAttemptJobId = null;
    
    
    /** Category query matches */
    protected List<CloudAppCategoryMatch> categoryMatches = null;
    
    
    /** Category query that this mailbox currently matched. */
    protected CloudAppCategoryQuery categoryQuery = null;
    
    
    /** Category query number that this mailbox currently matched. */
    protected Integer categoryNumber = null;
    
    
    /** this is to record the timestamp of when categoryNumber field above is updated the last time. */
    protected CVDate categoryUpdateTime = null;
    
    
    /** last RFC upload time of this mailbox */
    protected CVDate lastRFCUploadTime = null;
    
    
    /** the initial created time of this mailbox */
    protected CVDate initialCreated = null;
    
    
    /** last cleanup time of the corresponding CI */
    protected CVDate lastCITime = null;
    
    
    /** total count of the corresponding CI items. */
    protected Long ciItemCount = null;
    
    
    /** total number of items that is inactivated. */
    protected Long inactiveItemCount = null;
    
    
    /** total size of items that is inactivated. */
    protected Long inactiveItemSize = null;

    /**
     * Leaves every field null, metaInfo included, so the boolean getters called with false return
     * null until a setter or a defaulting getter fills the field in.
     */
    public CloudAppUserInfo() {
    }

    /**
     * Fields that are null in the source stay null here. Strings and boxed values are rewrapped,
     * and nested objects and list elements are built through their own copy constructors. The two
     * enum-typed fields are assigned directly. metaInfo is not handled here, so every copy starts
     * with metaInfo null whatever the source held.
     */
    public CloudAppUserInfo(CloudAppUserInfo obj)
    {
        // A null source yields the same state as the no-argument constructor rather than an
        // exception.
        if (obj == null) {
            return;
        }

        // new String gives a distinct String object with the same characters; String is immutable,
        // so only object identity differs from the source.
        if (obj.displayName != null) {
            this.displayName = new String(obj.displayName);
        }

        if (obj.aliasName != null) {
            this.aliasName = new String(obj.aliasName);
        }

        if (obj.smtpAddress != null) {
            this.smtpAddress = new String(obj.smtpAddress);
        }

        // The rewrapped Boolean has the same value, but comparing it with the source's wrapper
        // using == rather than equals treats them as different objects; the same holds for the
        // Integer and Long fields below.
        if (obj.isAutoDiscoveredUser != null) {
            this.isAutoDiscoveredUser = new Boolean(obj.isAutoDiscoveredUser);
        }

        if (obj.isSuperAdmin != null) {
            this.isSuperAdmin = new Boolean(obj.isSuperAdmin);
        }

        if (obj.commonFlags != null) {
            this.commonFlags = new Integer(obj.commonFlags);
        }

        if (obj.accountSize != null) {
            this.accountSize = new Long(obj.accountSize);
        }

        // How deep this copy goes is decided by UserEntity's copy constructor.
        if (obj.user != null) {
            this.user = new UserEntity(obj.user);
        }

        if (obj.xmlGeneric != null) {
            this.xmlGeneric = new String(obj.xmlGeneric);
        }

            // Assigned without a null test, so a null itemType in the source stays null and a
            // non-null one is the same enum reference.
            this.itemType = obj.itemType;

        if (obj.ParentWebGuid != null) {
            this.ParentWebGuid = new String(obj.ParentWebGuid);
        }

        if (obj.BackupSetId != null) {
            this.BackupSetId = new Integer(obj.BackupSetId);
        }

            // Same direct assignment as itemType: null passes through unchanged and no new
            // instance is made.
            this.ItemClassification = obj.ItemClassification;

        // Every date field in this constructor goes through CVDate's copy constructor in the same
        // way, and only when the source value is non-null.
        if (obj.lastBackupJobRanTime != null) {
            this.lastBackupJobRanTime = new CVDate(obj.lastBackupJobRanTime);
        }

        // The field is tested before obj.getGroups() is called, so the source's defaulting getter
        // never installs a list on the source. An empty source list produces an empty, non-null
        // list here, which keeps unset and empty apart. The new ArrayList is presized to the
        // source size and each element is copied in order through CloudAppGroupInfo's copy
        // constructor.
        if (obj.groups != null) {
            this.groups = new ArrayList<CloudAppGroupInfo>(obj.getGroups().size());

        for (CloudAppGroupInfo listObj : obj.getGroups()) {
                this.groups.add(new CloudAppGroupInfo(listObj));
        }}

        // Same list-copy scheme as groups: a presized ArrayList, elements copied in order through
        // SharePointItem's copy constructor, and no list at all when the source field is null.
        if (obj.EVGui_SharePointItem != null) {
            this.EVGui_SharePointItem = new ArrayList<SharePointItem>(obj.getEVGui_SharePointItem().size());

        for (SharePointItem listObj : obj.getEVGui_SharePointItem()) {
                this.EVGui_SharePointItem.add(new SharePointItem(listObj));
        }}

        if (obj.numberOfItems != null) {
            this.numberOfItems = new Long(obj.numberOfItems);
        }

        if (obj.IdxCollectionTime != null) {
            this.IdxCollectionTime = new CVDate(obj.IdxCollectionTime);
        }

        if (obj.associated != null) {
            this.associated = new Boolean(obj.associated);
        }

        if (obj.hasOneDriveQuota != null) {
            this.hasOneDriveQuota = new Boolean(obj.hasOneDriveQuota);
        }

        // A null source field leaves this one null, so a later getMsTeamsInfo() on the copy
        // creates a fresh default object instead of mirroring anything from the source.
        if (obj.msTeamsInfo != null) {
            this.msTeamsInfo = new CloudAppMSTeamsInfo(obj.msTeamsInfo);
        }

        if (obj.googleUserInfo != null) {
            this.googleUserInfo = new CloudAppGoogleWorkspaceUserInfo(obj.googleUserInfo);
        }

        if (obj.created != null) {
            this.created = new CVDate(obj.created);
        }

        if (obj.modified != null) {
            this.modified = new CVDate(obj.modified);
        }

        if (obj.lastCleanupTime != null) {
            this.lastCleanupTime = new CVDate(obj.lastCleanupTime);
        }

        if (obj.lastTrueUpTime != null) {
            this.lastTrueUpTime = new CVDate(obj.lastTrueUpTime);
        }

        if (obj.lastAttemptTime != null) {
            this.lastAttemptTime = new CVDate(obj.lastAttemptTime);
        }

        if (obj.lastAttemptStatus != null) {
            this.lastAttemptStatus = new Integer(obj.lastAttemptStatus);
        }

        if (obj.licensingStatus != null) {
            this.licensingStatus = new Integer(obj.licensingStatus);
        }

        if (obj.lastAttemptfailedCount != null) {
            this.lastAttemptfailedCount = new Long(obj.lastAttemptfailedCount);
        }

        if (obj.lastAttemptfailureReason != null) {
            this.lastAttemptfailureReason = new String(obj.lastAttemptfailureReason);
        }

        if (obj.lastAttemptJobId != null) {
            this.lastAttemptJobId = new Integer(obj.lastAttemptJobId);
        }

        // The result is always an ArrayList, whatever List implementation the source held; element
        // order is kept and each match is copied through CloudAppCategoryMatch's copy constructor.
        if (obj.categoryMatches != null) {
            this.categoryMatches = new ArrayList<CloudAppCategoryMatch>(obj.getCategoryMatches().size());

        for (CloudAppCategoryMatch listObj : obj.getCategoryMatches()) {
                this.categoryMatches.add(new CloudAppCategoryMatch(listObj));
        }}

        if (obj.categoryQuery != null) {
            this.categoryQuery = new CloudAppCategoryQuery(obj.categoryQuery);
        }

        if (obj.categoryNumber != null) {
            this.categoryNumber = new Integer(obj.categoryNumber);
        }

        if (obj.categoryUpdateTime != null) {
            this.categoryUpdateTime = new CVDate(obj.categoryUpdateTime);
        }

        if (obj.lastRFCUploadTime != null) {
            this.lastRFCUploadTime = new CVDate(obj.lastRFCUploadTime);
        }

        if (obj.initialCreated != null) {
            this.initialCreated = new CVDate(obj.initialCreated);
        }

        if (obj.lastCITime != null) {
            this.lastCITime = new CVDate(obj.lastCITime);
        }

        if (obj.ciItemCount != null) {
            this.ciItemCount = new Long(obj.ciItemCount);
        }

        if (obj.inactiveItemCount != null) {
            this.inactiveItemCount = new Long(obj.inactiveItemCount);
        }

        if (obj.inactiveItemSize != null) {
            this.inactiveItemSize = new Long(obj.inactiveItemSize);
        }
    }

    /**
     * With init true this delegates to getDisplayName(), which may store a default; with false it
     * returns the field untouched. Trace on a new instance: getDisplayName(false) returns null,
     * getDisplayName() stores and returns "", and getDisplayName(false) now returns "".
     */
    public String getDisplayName(boolean init)
    {
        if (init) return getDisplayName();

        return displayName;
    }

    /**
     * A read here changes state: once the empty-string default is stored, the instance can no
     * longer tell a name that was never set from one explicitly set to "".
     */
    public String getDisplayName()
    {
        if (displayName == null) displayName = "";

        return displayName;
    }

    /**
     * Stores the argument as given; passing null returns the field to unset. Returning this allows
     * chains such as new CloudAppUserInfo().setDisplayName(a).setSmtpAddress(b).
     */
    public CloudAppUserInfo setDisplayName(String displayName)
    {
        this.displayName = displayName;

        return this;
    }
    
    
    

    /**
     * Same switch as getDisplayName(boolean): true goes through the defaulting getter, false
     * returns aliasName even when it is null.
     */
    public String getAliasName(boolean init)
    {
        if (init) return getAliasName();

        return aliasName;
    }

    public String getAliasName()
    {
        if (aliasName == null) aliasName = "";

        return aliasName;
    }

    public CloudAppUserInfo setAliasName(String aliasName)
    {
        this.aliasName = aliasName;

        return this;
    }
    
    
    

    public String getSmtpAddress(boolean init)
    {
        if (init) return getSmtpAddress();

        return smtpAddress;
    }

    /**
     * Defaults to an empty string on first read and keeps it, so a later serialization sees ""
     * rather than null for an address that was never set.
     */
    public String getSmtpAddress()
    {
        if (smtpAddress == null) smtpAddress = "";

        return smtpAddress;
    }

    public CloudAppUserInfo setSmtpAddress(String smtpAddress)
    {
        this.smtpAddress = smtpAddress;

        return this;
    }
    
    
    

    public Boolean getIsAutoDiscoveredUser(boolean init)
    {
        if (init) return getIsAutoDiscoveredUser();

        return isAutoDiscoveredUser;
    }

    /**
     * Returns false when unset and stores it, so the result can be unboxed without a null check;
     * to tell unset from false, call getIsAutoDiscoveredUser(false) before any plain read.
     */
    public Boolean getIsAutoDiscoveredUser()
    {
        if (isAutoDiscoveredUser == null) isAutoDiscoveredUser = false;

        return isAutoDiscoveredUser;
    }

    /**
     * The parameter is a Boolean rather than a boolean, so callers can reset the flag to null.
     */
    public CloudAppUserInfo setIsAutoDiscoveredUser(Boolean isAutoDiscoveredUser)
    {
        this.isAutoDiscoveredUser = isAutoDiscoveredUser;

        return this;
    }
    
    
    

    public Boolean getIsSuperAdmin(boolean init)
    {
        if (init) return getIsSuperAdmin();

        return isSuperAdmin;
    }

    /**
     * Same false default as getIsAutoDiscoveredUser, stored on first read.
     */
    public Boolean getIsSuperAdmin()
    {
        if (isSuperAdmin == null) isSuperAdmin = false;

        return isSuperAdmin;
    }

    public CloudAppUserInfo setIsSuperAdmin(Boolean isSuperAdmin)
    {
        this.isSuperAdmin = isSuperAdmin;

        return this;
    }
    
    
    

    public Integer getCommonFlags(boolean init)
    {
        if (init) return getCommonFlags();

        return commonFlags;
    }

    /**
     * After this call a stored 0 and a value that was never set look the same; read with
     * getCommonFlags(false) first if that difference matters.
     */
    public Integer getCommonFlags()
    {
        if (commonFlags == null) commonFlags = 0;

        return commonFlags;
    }

    public CloudAppUserInfo setCommonFlags(Integer commonFlags)
    {
        this.commonFlags = commonFlags;

        return this;
    }
    
    
    

    public Long getAccountSize(boolean init)
    {
        if (init) return getAccountSize();

        return accountSize;
    }

    /**
     * Stores a Long of 0 when unset, so the returned value is never null and unboxing it cannot
     * throw.
     */
    public Long getAccountSize()
    {
        if (accountSize == null) accountSize = new Long(0L);

        return accountSize;
    }

    public CloudAppUserInfo setAccountSize(Long accountSize)
    {
        this.accountSize = accountSize;

        return this;
    }
    
    
    

    public UserEntity getUser(boolean init)
    {
        if (init) return getUser();

        return user;
    }

    /**
     * Creates an empty UserEntity on first read and keeps it, then always returns that same
     * object, so changes made through the returned reference change this instance's user.
     */
    public UserEntity getUser()
    {
        if (user == null) user = new UserEntity();

        return user;
    }

    /**
     * Keeps the caller's object itself rather than a copy, so this instance and the caller share
     * it from then on.
     */
    public CloudAppUserInfo setUser(UserEntity user)
    {
        this.user = user;

        return this;
    }
    
    
    

    public String getXmlGeneric(boolean init)
    {
        if (init) return getXmlGeneric();

        return xmlGeneric;
    }

    /**
     * Defaults to an empty string like the other string fields; the stored text is returned as is,
     * with no parsing or checking.
     */
    public String getXmlGeneric()
    {
        if (xmlGeneric == null) xmlGeneric = "";

        return xmlGeneric;
    }

    public CloudAppUserInfo setXmlGeneric(String xmlGeneric)
    {
        this.xmlGeneric = xmlGeneric;

        return this;
    }
    
    
    

    public SharePointItemType getItemType(boolean init)
    {
        if (init) return getItemType();

        return itemType;
    }

    /**
     * Unlike most getters here it supplies no default and returns itemType unchanged, so both
     * overloads can return null and the init flag has no effect.
     */
    public SharePointItemType getItemType()
    {
        return itemType;
    }

    public CloudAppUserInfo setItemType(SharePointItemType itemType)
    {
        this.itemType = itemType;

        return this;
    }
    
    
    

    public String getParentWebGuid(boolean init)
    {
        if (init) return getParentWebGuid();

        return ParentWebGuid;
    }

    public String getParentWebGuid()
    {
        if (ParentWebGuid == null) ParentWebGuid = "";

        return ParentWebGuid;
    }

    public CloudAppUserInfo setParentWebGuid(String ParentWebGuid)
    {
        this.ParentWebGuid = ParentWebGuid;

        return this;
    }
    
    
    

    public Integer getBackupSetId(boolean init)
    {
        if (init) return getBackupSetId();

        return BackupSetId;
    }

    /**
     * Unset reads as 0 and the 0 is stored, so getBackupSetId(false) returns 0 from then on
     * instead of null.
     */
    public Integer getBackupSetId()
    {
        if (BackupSetId == null) BackupSetId = 0;

        return BackupSetId;
    }

    public CloudAppUserInfo setBackupSetId(Integer BackupSetId)
    {
        this.BackupSetId = BackupSetId;

        return this;
    }
    
    
    

    public SharePointItemClassification getItemClassification(boolean init)
    {
        if (init) return getItemClassification();

        return ItemClassification;
    }

    /**
     * No default either: both overloads return ItemClassification as stored, null included.
     */
    public SharePointItemClassification getItemClassification()
    {
        return ItemClassification;
    }

    public CloudAppUserInfo setItemClassification(SharePointItemClassification ItemClassification)
    {
        this.ItemClassification = ItemClassification;

        return this;
    }
    
    
    

    public CVDate getLastBackupJobRanTime(boolean init)
    {
        if (init) return getLastBackupJobRanTime();

        return lastBackupJobRanTime;
    }

    /**
     * Reading an unset date creates a CVDate through its no-argument constructor, stores it and
     * returns it; callers that need to know whether a time was ever recorded should use the
     * boolean overload with false.
     */
    public CVDate getLastBackupJobRanTime()
    {
        if (lastBackupJobRanTime == null) lastBackupJobRanTime = new CVDate();

        return lastBackupJobRanTime;
    }

    public CloudAppUserInfo setLastBackupJobRanTime(CVDate lastBackupJobRanTime)
    {
        this.lastBackupJobRanTime = lastBackupJobRanTime;

        return this;
    }
    
    
    

    public List<CloudAppGroupInfo> getGroups(boolean init)
    {
        if (init) return getGroups();

        return groups;
    }

    /**
     * Returns the live list and creates an empty ArrayList on the first read; adding to or
     * removing from the result changes this instance's groups directly.
     */
    public List<CloudAppGroupInfo> getGroups()
    {
        if (groups == null) groups = new ArrayList<CloudAppGroupInfo>();

        return groups;
    }

    /**
     * Keeps the caller's list by reference, so a later getGroups() returns that same list. Passing
     * null makes the next getGroups() create a new empty list.
     */
    public CloudAppUserInfo setGroups(List<CloudAppGroupInfo> groups)
    {
        this.groups = groups;

        return this;
    }
    
    
    

    public List<SharePointItem> getEVGui_SharePointItem(boolean init)
    {
        if (init) return getEVGui_SharePointItem();

        return EVGui_SharePointItem;
    }

    /**
     * Same lazy list as getGroups: the first read of a null field installs an empty ArrayList, and
     * later reads return that list.
     */
    public List<SharePointItem> getEVGui_SharePointItem()
    {
        if (EVGui_SharePointItem == null) EVGui_SharePointItem = new ArrayList<SharePointItem>();

        return EVGui_SharePointItem;
    }

    /**
     * Stores the list reference as given; later changes the caller makes to that list show through
     * this instance.
     */
    public CloudAppUserInfo setEVGui_SharePointItem(List<SharePointItem> EVGui_SharePointItem)
    {
        this.EVGui_SharePointItem = EVGui_SharePointItem;

        return this;
    }
    
    
    

    public Long getNumberOfItems(boolean init)
    {
        if (init) return getNumberOfItems();

        return numberOfItems;
    }

    /**
     * Unset reads as a stored Long 0, the same default used by the other Long counters in this
     * class.
     */
    public Long getNumberOfItems()
    {
        if (numberOfItems == null) numberOfItems = new Long(0L);

        return numberOfItems;
    }

    public CloudAppUserInfo setNumberOfItems(Long numberOfItems)
    {
        this.numberOfItems = numberOfItems;

        return this;
    }
    
    
    

    public CVDate getIdxCollectionTime(boolean init)
    {
        if (init) return getIdxCollectionTime();

        return IdxCollectionTime;
    }

    public CVDate getIdxCollectionTime()
    {
        if (IdxCollectionTime == null) IdxCollectionTime = new CVDate();

        return IdxCollectionTime;
    }

    public CloudAppUserInfo setIdxCollectionTime(CVDate IdxCollectionTime)
    {
        this.IdxCollectionTime = IdxCollectionTime;

        return this;
    }
    
    
    

    public Boolean getAssociated(boolean init)
    {
        if (init) return getAssociated();

        return associated;
    }

    /**
     * Stores Boolean false when unset, so getAssociated(false) no longer returns null after this
     * call.
     */
    public Boolean getAssociated()
    {
        if (associated == null) associated = false;

        return associated;
    }

    public CloudAppUserInfo setAssociated(Boolean associated)
    {
        this.associated = associated;

        return this;
    }
    
    
    

    public Boolean getHasOneDriveQuota(boolean init)
    {
        if (init) return getHasOneDriveQuota();

        return hasOneDriveQuota;
    }

    /**
     * Defaults to false and stores it, like the other Boolean getters.
     */
    public Boolean getHasOneDriveQuota()
    {
        if (hasOneDriveQuota == null) hasOneDriveQuota = false;

        return hasOneDriveQuota;
    }

    public CloudAppUserInfo setHasOneDriveQuota(Boolean hasOneDriveQuota)
    {
        this.hasOneDriveQuota = hasOneDriveQuota;

        return this;
    }
    
    
    

    public CloudAppMSTeamsInfo getMsTeamsInfo(boolean init)
    {
        if (init) return getMsTeamsInfo();

        return msTeamsInfo;
    }

    /**
     * Creates and stores a default CloudAppMSTeamsInfo on first read, so calling it only to test
     * for presence leaves a non-null value behind; getMsTeamsInfo(false) tests without that side
     * effect.
     */
    public CloudAppMSTeamsInfo getMsTeamsInfo()
    {
        if (msTeamsInfo == null) msTeamsInfo = new CloudAppMSTeamsInfo();

        return msTeamsInfo;
    }

    /**
     * Null is accepted and makes the next plain read create a new default object.
     */
    public CloudAppUserInfo setMsTeamsInfo(CloudAppMSTeamsInfo msTeamsInfo)
    {
        this.msTeamsInfo = msTeamsInfo;

        return this;
    }
    
    
    

    public CloudAppGoogleWorkspaceUserInfo getGoogleUserInfo(boolean init)
    {
        if (init) return getGoogleUserInfo();

        return googleUserInfo;
    }

    /**
     * Same lazy default as getMsTeamsInfo: a new CloudAppGoogleWorkspaceUserInfo is created and
     * kept on the first read of a null field.
     */
    public CloudAppGoogleWorkspaceUserInfo getGoogleUserInfo()
    {
        if (googleUserInfo == null) googleUserInfo = new CloudAppGoogleWorkspaceUserInfo();

        return googleUserInfo;
    }

    public CloudAppUserInfo setGoogleUserInfo(CloudAppGoogleWorkspaceUserInfo googleUserInfo)
    {
        this.googleUserInfo = googleUserInfo;

        return this;
    }
    
    
    

    public CVDate getCreated(boolean init)
    {
        if (init) return getCreated();

        return created;
    }

    /**
     * Each CVDate getter in this class follows this pattern: on a null field a new CVDate is
     * stored, so repeated calls return the same object.
     */
    public CVDate getCreated()
    {
        if (created == null) created = new CVDate();

        return created;
    }

    public CloudAppUserInfo setCreated(CVDate created)
    {
        this.created = created;

        return this;
    }
    
    
    

    public CVDate getModified(boolean init)
    {
        if (init) return getModified();

        return modified;
    }

    public CVDate getModified()
    {
        if (modified == null) modified = new CVDate();

        return modified;
    }

    /**
     * Keeps the caller's CVDate reference; changes made to that object later show up here.
     */
    public CloudAppUserInfo setModified(CVDate modified)
    {
        this.modified = modified;

        return this;
    }
    
    
    

    public CVDate getLastCleanupTime(boolean init)
    {
        if (init) return getLastCleanupTime();

        return lastCleanupTime;
    }

    public CVDate getLastCleanupTime()
    {
        if (lastCleanupTime == null) lastCleanupTime = new CVDate();

        return lastCleanupTime;
    }

    public CloudAppUserInfo setLastCleanupTime(CVDate lastCleanupTime)
    {
        this.lastCleanupTime = lastCleanupTime;

        return this;
    }
    
    
    

    public CVDate getLastTrueUpTime(boolean init)
    {
        if (init) return getLastTrueUpTime();

        return lastTrueUpTime;
    }

    public CVDate getLastTrueUpTime()
    {
        if (lastTrueUpTime == null) lastTrueUpTime = new CVDate();

        return lastTrueUpTime;
    }

    public CloudAppUserInfo setLastTrueUpTime(CVDate lastTrueUpTime)
    {
        this.lastTrueUpTime = lastTrueUpTime;

        return this;
    }
    
    
    

    public CVDate getLastAttemptTime(boolean init)
    {
        if (init) return getLastAttemptTime();

        return lastAttemptTime;
    }

    /**
     * Creates and stores a new CVDate when unset, the same as the other time fields; nothing ties
     * it to lastAttemptJobId or lastAttemptStatus.
     */
    public CVDate getLastAttemptTime()
    {
        if (lastAttemptTime == null) lastAttemptTime = new CVDate();

        return lastAttemptTime;
    }

    public CloudAppUserInfo setLastAttemptTime(CVDate lastAttemptTime)
    {
        this.lastAttemptTime = lastAttemptTime;

        return this;
    }
    
    
    

    public Integer getLastAttemptStatus(boolean init)
    {
        if (init) return getLastAttemptStatus();

        return lastAttemptStatus;
    }

    /**
     * Unset reads as 0 and the 0 is stored, so a status that was never recorded and one recorded
     * as 0 look the same afterwards.
     */
    public Integer getLastAttemptStatus()
    {
        if (lastAttemptStatus == null) lastAttemptStatus = 0;

        return lastAttemptStatus;
    }

    public CloudAppUserInfo setLastAttemptStatus(Integer lastAttemptStatus)
    {
        this.lastAttemptStatus = lastAttemptStatus;

        return this;
    }
    
    
    

    public Integer getLicensingStatus(boolean init)
    {
        if (init) return getLicensingStatus();

        return licensingStatus;
    }

    /**
     * Same stored 0 default as lastAttemptStatus.
     */
    public Integer getLicensingStatus()
    {
        if (licensingStatus == null) licensingStatus = 0;

        return licensingStatus;
    }

    public CloudAppUserInfo setLicensingStatus(Integer licensingStatus)
    {
        this.licensingStatus = licensingStatus;

        return this;
    }
    
    
    

    public Long getLastAttemptfailedCount(boolean init)
    {
        if (init) return getLastAttemptfailedCount();

        return lastAttemptfailedCount;
    }

    /**
     * Stores a Long 0 on the first read of an unset count.
     */
    public Long getLastAttemptfailedCount()
    {
        if (lastAttemptfailedCount == null) lastAttemptfailedCount = new Long(0L);

        return lastAttemptfailedCount;
    }

    public CloudAppUserInfo setLastAttemptfailedCount(Long lastAttemptfailedCount)
    {
        this.lastAttemptfailedCount = lastAttemptfailedCount;

        return this;
    }
    
    
    

    public String getLastAttemptfailureReason(boolean init)
    {
        if (init) return getLastAttemptfailureReason();

        return lastAttemptfailureReason;
    }

    /**
     * An unset reason reads as an empty string, which is then stored.
     */
    public String getLastAttemptfailureReason()
    {
        if (lastAttemptfailureReason == null) lastAttemptfailureReason = "";

        return lastAttemptfailureReason;
    }

    public CloudAppUserInfo setLastAttemptfailureReason(String lastAttemptfailureReason)
    {
        this.lastAttemptfailureReason = lastAttemptfailureReason;

        return this;
    }
    
    
    

    public Integer getLastAttemptJobId(boolean init)
    {
        if (init) return getLastAttemptJobId();

        return lastAttemptJobId;
    }

    /**
     * Unset reads as 0 and is stored; use getLastAttemptJobId(false) to see whether a job id was
     * ever assigned.
     */
    public Integer getLastAttemptJobId()
    {
        if (lastAttemptJobId == null) lastAttemptJobId = 0;

        return lastAttemptJobId;
    }

    public CloudAppUserInfo setLastAttemptJobId(Integer lastAttemptJobId)
    {
        this.lastAttemptJobId = lastAttemptJobId;

        return this;
    }
    
    
    

    public List<CloudAppCategoryMatch> getCategoryMatches(boolean init)
    {
        if (init) return getCategoryMatches();

        return categoryMatches;
    }

    /**
     * Returns the live list and creates an empty ArrayList when the field is null, so callers can
     * add matches straight to the result.
     */
    public List<CloudAppCategoryMatch> getCategoryMatches()
    {
        if (categoryMatches == null) categoryMatches = new ArrayList<CloudAppCategoryMatch>();

        return categoryMatches;
    }

    /**
     * Stores the given list by reference; null makes the next getCategoryMatches() create a new
     * empty list.
     */
    public CloudAppUserInfo setCategoryMatches(List<CloudAppCategoryMatch> categoryMatches)
    {
        this.categoryMatches = categoryMatches;

        return this;
    }
    
    
    

    public CloudAppCategoryQuery getCategoryQuery(boolean init)
    {
        if (init) return getCategoryQuery();

        return categoryQuery;
    }

    /**
     * Creates and stores a default CloudAppCategoryQuery on the first read of a null field; later
     * reads return that same object.
     */
    public CloudAppCategoryQuery getCategoryQuery()
    {
        if (categoryQuery == null) categoryQuery = new CloudAppCategoryQuery();

        return categoryQuery;
    }

    public CloudAppUserInfo setCategoryQuery(CloudAppCategoryQuery categoryQuery)
    {
        this.categoryQuery = categoryQuery;

        return this;
    }
    
    
    

    public Integer getCategoryNumber(boolean init)
    {
        if (init) return getCategoryNumber();

        return categoryNumber;
    }

    /**
     * Unset reads as 0 and the 0 is stored.
     */
    public Integer getCategoryNumber()
    {
        if (categoryNumber == null) categoryNumber = 0;

        return categoryNumber;
    }

    /**
     * Only assigns categoryNumber; categoryUpdateTime is left as it was, so a caller that wants
     * both to stay in step must set each one.
     */
    public CloudAppUserInfo setCategoryNumber(Integer categoryNumber)
    {
        this.categoryNumber = categoryNumber;

        return this;
    }
    
    
    

    public CVDate getCategoryUpdateTime(boolean init)
    {
        if (init) return getCategoryUpdateTime();

        return categoryUpdateTime;
    }

    /**
     * Reading an unset update time stores a new CVDate, so after a plain read this field is no
     * longer null even if categoryNumber was never set.
     */
    public CVDate getCategoryUpdateTime()
    {
        if (categoryUpdateTime == null) categoryUpdateTime = new CVDate();

        return categoryUpdateTime;
    }

    public CloudAppUserInfo setCategoryUpdateTime(CVDate categoryUpdateTime)
    {
        this.categoryUpdateTime = categoryUpdateTime;

        return this;
    }
    
    
    

    public CVDate getLastRFCUploadTime(boolean init)
    {
        if (init) return getLastRFCUploadTime();

        return lastRFCUploadTime;
    }

    /**
     * Same lazy CVDate default as the other time fields.
     */
    public CVDate getLastRFCUploadTime()
    {
        if (lastRFCUploadTime == null) lastRFCUploadTime = new CVDate();

        return lastRFCUploadTime;
    }

    public CloudAppUserInfo setLastRFCUploadTime(CVDate lastRFCUploadTime)
    {
        this.lastRFCUploadTime = lastRFCUploadTime;

        return this;
    }
    
    
    

    public CVDate getInitialCreated(boolean init)
    {
        if (init) return getInitialCreated();

        return initialCreated;
    }

    /**
     * A new CVDate is stored on the first read when unset; the field is separate from created, and
     * neither setter touches the other.
     */
    public CVDate getInitialCreated()
    {
        if (initialCreated == null) initialCreated = new CVDate();

        return initialCreated;
    }

    public CloudAppUserInfo setInitialCreated(CVDate initialCreated)
    {
        this.initialCreated = initialCreated;

        return this;
    }
    
    
    

    public CVDate getLastCITime(boolean init)
    {
        if (init) return getLastCITime();

        return lastCITime;
    }

    /**
     * Same lazy CVDate default, stored on the first read.
     */
    public CVDate getLastCITime()
    {
        if (lastCITime == null) lastCITime = new CVDate();

        return lastCITime;
    }

    public CloudAppUserInfo setLastCITime(CVDate lastCITime)
    {
        this.lastCITime = lastCITime;

        return this;
    }
    
    
    

    public Long getCiItemCount(boolean init)
    {
        if (init) return getCiItemCount();

        return ciItemCount;
    }

    /**
     * Unset reads as a stored Long 0.
     */
    public Long getCiItemCount()
    {
        if (ciItemCount == null) ciItemCount = new Long(0L);

        return ciItemCount;
    }

    public CloudAppUserInfo setCiItemCount(Long ciItemCount)
    {
        this.ciItemCount = ciItemCount;

        return this;
    }
    
    
    

    public Long getInactiveItemCount(boolean init)
    {
        if (init) return getInactiveItemCount();

        return inactiveItemCount;
    }

    /**
     * Unset reads as a stored Long 0; it is kept apart from inactiveItemSize, and neither is
     * derived from the other.
     */
    public Long getInactiveItemCount()
    {
        if (inactiveItemCount == null) inactiveItemCount = new Long(0L);

        return inactiveItemCount;
    }

    public CloudAppUserInfo setInactiveItemCount(Long inactiveItemCount)
    {
        this.inactiveItemCount = inactiveItemCount;

        return this;
    }
    
    
    

    public Long getInactiveItemSize(boolean init)
    {
        if (init) return getInactiveItemSize();

        return inactiveItemSize;
    }

    /**
     * Unset reads as a stored Long 0, like inactiveItemCount.
     */
    public Long getInactiveItemSize()
    {
        if (inactiveItemSize == null) inactiveItemSize = new Long(0L);

        return inactiveItemSize;
    }

    public CloudAppUserInfo setInactiveItemSize(Long inactiveItemSize)
    {
        this.inactiveItemSize = inactiveItemSize;

        return this;
    }
    
    
    

    /**
     * Extra name-value pairs attached to this user. The copy constructor does not copy them, and
     * neither the Fields constants nor getAllFields include them.
     */
    protected List<NameValue> metaInfo;

    /**
     * Creates an empty ArrayList on the first read and returns the live list, so additions through
     * the result stay with this instance.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) metaInfo = new ArrayList<>();

        return metaInfo;
    }

    /**
     * The parameters are in a different order from the other getters, but the effect is the same:
     * true may create the list, false returns it raw, null included.
     */
    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) return getMetaInfo();

        return metaInfo;
    }
    
    /**
     * Keeps the caller's list itself, so later addMetaInfo calls append to that list.
     */
    public CloudAppUserInfo setMetaInfo(List<NameValue> metaInfo) {
	this.metaInfo = metaInfo;
	return this;
    }

    /**
     * Goes through getMetaInfo(), so the first call on a null field creates the list before
     * appending. Entries are kept in call order and duplicates are not checked, so adding the same
     * name twice gives two entries.
     */
    public CloudAppUserInfo addMetaInfo(NameValue nv) {
	getMetaInfo().add(nv);

	return this;
    }

    /**
     * Builds a NameValue through its chained setters and passes it to addMetaInfo(NameValue), so
     * it appends in the same way and returns this for further chaining.
     */
    public CloudAppUserInfo addMetaInfo(String name, String val) {
	return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so callers may change it freely. The names follow field
     * declaration order and match the Fields constants, and metaInfo is not included.
     */
    public static List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();

        list.add("displayName");
        list.add("aliasName");
        list.add("smtpAddress");
        list.add("isAutoDiscoveredUser");
        list.add("isSuperAdmin");
        list.add("commonFlags");
        list.add("accountSize");
        list.add("user");
        list.add("xmlGeneric");
        list.add("itemType");
        list.add("ParentWebGuid");
        list.add("BackupSetId");
        list.add("ItemClassification");
        list.add("lastBackupJobRanTime");
        list.add("groups");
        list.add("EVGui_SharePointItem");
        list.add("numberOfItems");
        list.add("IdxCollectionTime");
        list.add("associated");
        list.add("hasOneDriveQuota");
        list.add("msTeamsInfo");
        list.add("googleUserInfo");
        list.add("created");
        list.add("modified");
        list.add("lastCleanupTime");
        list.add("lastTrueUpTime");
        list.add("lastAttemptTime");
        list.add("lastAttemptStatus");
        list.add("licensingStatus");
        list.add("lastAttemptfailedCount");
        list.add("lastAttemptfailureReason");
        list.add("lastAttemptJobId");
        list.add("categoryMatches");
        list.add("categoryQuery");
        list.add("categoryNumber");
        list.add("categoryUpdateTime");
        list.add("lastRFCUploadTime");
        list.add("initialCreated");
        list.add("lastCITime");
        list.add("ciItemCount");
        list.add("inactiveItemCount");
        list.add("inactiveItemSize");

        return list;
    }
}
