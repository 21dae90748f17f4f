/*
 * Carries summary data about one client as a serializable value object: type codes, an owning
 * company, six statistics blocks, a summary block and two counts. Every field starts null. Each
 * no-argument getter replaces a null with a default (zero or a new empty object) and keeps it,
 * while the getter taking a boolean returns the raw null when passed false. Setters store
 * references directly and return this for chaining. The copy constructor rebuilds each non-null
 * field through that type's own copy constructor, and getAllFields and Fields list the field names
 * as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.CompanyEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Office365ClientOverview implements Serializable {

    protected Integer appType=null;
    /**
     * Held as an Integer here, so its default is 0 rather than false; moving a value between this
     * field and a Boolean-typed one needs an explicit conversion.
     */
    protected Integer isOffice365V2Client=null;
    protected Integer backupsetId=null;
    protected Integer backupsetType=null;
    protected Integer instanceType=null;
    protected CompanyEntity companyEntity=null;
    /**
     * The six statistics fields share one type but are separate objects; each is created, copied
     * and reset independently, so filling one never fills another.
     */
    protected Office365OverviewStats stats=null;
    protected Office365OverviewStats inactiveStats=null;
    protected Office365OverviewStats expiredStats=null;
    protected Office365OverviewStats activeAllVersionsStats=null;
    protected Office365OverviewStats inactiveAllVersionsStats=null;
    protected Office365OverviewStats expiredAllVersionsStats=null;
    protected Office365OverviewSummary summary=null;
    /**
     * Defaults to 0 when read through the no-argument getter, and afterwards that default cannot
     * be told apart from an explicit 0.
     */
    protected Integer requiredAzureApps=null;
    protected Integer requiredServiceAccounts=null;
    /**
     * Left out of getAllFields and Fields, and not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public Office365ClientOverview () {}

    /**
     * A null source sets nothing, so the result matches a fresh object. Fields that are null in
     * the source stay null here rather than being defaulted, so a copy keeps the source's unset
     * state.
     */
    public Office365ClientOverview (Office365ClientOverview obj)  {
        if (obj == null) {
            return;
        }
        if (obj.appType != null) {
            // A new box of the same int; since Integer is immutable, this holds the same value as
            // the source.
            appType = new Integer(obj.appType.intValue());
        }
        if (obj.isOffice365V2Client != null) {
            isOffice365V2Client = new Integer(obj.isOffice365V2Client.intValue());
        }
        if (obj.backupsetId != null) {
            backupsetId = new Integer(obj.backupsetId.intValue());
        }
        if (obj.backupsetType != null) {
            backupsetType = new Integer(obj.backupsetType.intValue());
        }
        if (obj.instanceType != null) {
            instanceType = new Integer(obj.instanceType.intValue());
        }
        if (obj.companyEntity != null) {
            // Built through CompanyEntity's copy constructor instead of sharing the source's
            // reference, so the two objects hold distinct CompanyEntity instances.
            companyEntity = new CompanyEntity(obj.companyEntity);
        }
        if (obj.stats != null) {
            // Each statistics block gets its own new instance; a source with only stats set still
            // leaves the other five blocks null in the copy.
            stats = new Office365OverviewStats(obj.stats);
        }
        if (obj.inactiveStats != null) {
            inactiveStats = new Office365OverviewStats(obj.inactiveStats);
        }
        if (obj.expiredStats != null) {
            expiredStats = new Office365OverviewStats(obj.expiredStats);
        }
        if (obj.activeAllVersionsStats != null) {
            activeAllVersionsStats = new Office365OverviewStats(obj.activeAllVersionsStats);
        }
        if (obj.inactiveAllVersionsStats != null) {
            inactiveAllVersionsStats = new Office365OverviewStats(obj.inactiveAllVersionsStats);
        }
        if (obj.expiredAllVersionsStats != null) {
            expiredAllVersionsStats = new Office365OverviewStats(obj.expiredAllVersionsStats);
        }
        if (obj.summary != null) {
            // The summary block gets the same treatment and is rebuilt only when the source has
            // one.
            summary = new Office365OverviewSummary(obj.summary);
        }
        if (obj.requiredAzureApps != null) {
            requiredAzureApps = new Integer(obj.requiredAzureApps.intValue());
        }
        if (obj.requiredServiceAccounts != null) {
            requiredServiceAccounts = new Integer(obj.requiredServiceAccounts.intValue());
        }
    }


    /**
     * With false, returns null if appType was never set nor read through getAppType(); with true,
     * it delegates to getAppType() and so also fills in the default.
     */
    public Integer getAppType(boolean init ) {
        if (init) {
            return getAppType();
        }
        return appType;
    }
    /**
     * Example: on a new object this returns 0 and stores it, so a following getAppType(false) also
     * gives 0 instead of null.
     */
    public Integer getAppType() {
        if (appType== null) {
            appType= 0;
        }
        return appType;
    }
    public Office365ClientOverview setAppType(Integer appType) {
        this.appType= appType;
        return this;
    }

    public Integer getIsOffice365V2Client(boolean init ) {
        if (init) {
            return getIsOffice365V2Client();
        }
        return isOffice365V2Client;
    }
    /**
     * Returns the stored Integer, not a boolean; 0 is written into the field on the first read
     * when nothing was set.
     */
    public Integer getIsOffice365V2Client() {
        if (isOffice365V2Client== null) {
            isOffice365V2Client= 0;
        }
        return isOffice365V2Client;
    }
    public Office365ClientOverview setIsOffice365V2Client(Integer isOffice365V2Client) {
        this.isOffice365V2Client= isOffice365V2Client;
        return this;
    }

    public Integer getBackupsetId(boolean init ) {
        if (init) {
            return getBackupsetId();
        }
        return backupsetId;
    }
    /**
     * Zero is the default id when none was set, so 0 from this getter cannot signal a missing id;
     * getBackupsetId(false) returning null does.
     */
    public Integer getBackupsetId() {
        if (backupsetId== null) {
            backupsetId= 0;
        }
        return backupsetId;
    }
    public Office365ClientOverview setBackupsetId(Integer backupsetId) {
        this.backupsetId= backupsetId;
        return this;
    }

    public Integer getBackupsetType(boolean init ) {
        if (init) {
            return getBackupsetType();
        }
        return backupsetType;
    }
    public Integer getBackupsetType() {
        if (backupsetType== null) {
            backupsetType= 0;
        }
        return backupsetType;
    }
    public Office365ClientOverview setBackupsetType(Integer backupsetType) {
        this.backupsetType= backupsetType;
        return this;
    }

    public Integer getInstanceType(boolean init ) {
        if (init) {
            return getInstanceType();
        }
        return instanceType;
    }
    public Integer getInstanceType() {
        if (instanceType== null) {
            instanceType= 0;
        }
        return instanceType;
    }
    public Office365ClientOverview setInstanceType(Integer instanceType) {
        this.instanceType= instanceType;
        return this;
    }

    public CompanyEntity getCompanyEntity(boolean init ) {
        if (init) {
            return getCompanyEntity();
        }
        return companyEntity;
    }
    /**
     * The first call creates an empty CompanyEntity and keeps it, so changes made through the
     * returned object are seen by later calls.
     */
    public CompanyEntity getCompanyEntity() {
        if (companyEntity == null) {
            companyEntity = new CompanyEntity();
        }
        return companyEntity;
    }
    public Office365ClientOverview setCompanyEntity(CompanyEntity companyEntity) {
        this.companyEntity = companyEntity;
        return this;
    }

    public Office365OverviewStats getStats(boolean init ) {
        if (init) {
            return getStats();
        }
        return stats;
    }
    /**
     * Creates the statistics block on demand; callers can fill it in place through the returned
     * reference without calling setStats.
     */
    public Office365OverviewStats getStats() {
        if (stats == null) {
            stats = new Office365OverviewStats();
        }
        return stats;
    }
    /**
     * Replaces the reference without copying; passing null resets the field, and the next
     * getStats() then creates a new empty block.
     */
    public Office365ClientOverview setStats(Office365OverviewStats stats) {
        this.stats= stats;
        return this;
    }

    public Office365OverviewStats getInactiveStats(boolean init ) {
        if (init) {
            return getInactiveStats();
        }
        return inactiveStats;
    }
    /**
     * Same lazy creation as getStats but on its own field, so reading inactive figures leaves
     * stats untouched.
     */
    public Office365OverviewStats getInactiveStats() {
        if (inactiveStats == null) {
            inactiveStats = new Office365OverviewStats();
        }
        return inactiveStats;
    }
    public Office365ClientOverview setInactiveStats(Office365OverviewStats inactiveStats) {
        this.inactiveStats= inactiveStats;
        return this;
    }

    public Office365OverviewStats getExpiredStats(boolean init ) {
        if (init) {
            return getExpiredStats();
        }
        return expiredStats;
    }
    public Office365OverviewStats getExpiredStats() {
        if (expiredStats == null) {
            expiredStats = new Office365OverviewStats();
        }
        return expiredStats;
    }
    public Office365ClientOverview setExpiredStats(Office365OverviewStats expiredStats) {
        this.expiredStats= expiredStats;
        return this;
    }

    public Office365OverviewStats getActiveAllVersionsStats(boolean init ) {
        if (init) {
            return getActiveAllVersionsStats();
        }
        return activeAllVersionsStats;
    }
    /**
     * Each all-versions block follows the same rule: it stays null until it is set or first read
     * through its no-argument getter.
     */
    public Office365OverviewStats getActiveAllVersionsStats() {
        if (activeAllVersionsStats == null) {
            activeAllVersionsStats = new Office365OverviewStats();
        }
        return activeAllVersionsStats;
    }
    public Office365ClientOverview setActiveAllVersionsStats(Office365OverviewStats activeAllVersionsStats) {
        this.activeAllVersionsStats= activeAllVersionsStats;
        return this;
    }

    public Office365OverviewStats getInactiveAllVersionsStats(boolean init ) {
        if (init) {
            return getInactiveAllVersionsStats();
        }
        return inactiveAllVersionsStats;
    }
    public Office365OverviewStats getInactiveAllVersionsStats() {
        if (inactiveAllVersionsStats == null) {
            inactiveAllVersionsStats = new Office365OverviewStats();
        }
        return inactiveAllVersionsStats;
    }
    public Office365ClientOverview setInactiveAllVersionsStats(Office365OverviewStats inactiveAllVersionsStats) {
        this.inactiveAllVersionsStats= inactiveAllVersionsStats;
        return this;
    }

    public Office365OverviewStats getExpiredAllVersionsStats(boolean init ) {
        if (init) {
            return getExpiredAllVersionsStats();
        }
        return expiredAllVersionsStats;
    }
    public Office365OverviewStats getExpiredAllVersionsStats() {
        if (expiredAllVersionsStats == null) {
            expiredAllVersionsStats = new Office365OverviewStats();
        }
        return expiredAllVersionsStats;
    }
    public Office365ClientOverview setExpiredAllVersionsStats(Office365OverviewStats expiredAllVersionsStats) {
        this.expiredAllVersionsStats= expiredAllVersionsStats;
        return this;
    }

    public Office365OverviewSummary getSummary(boolean init ) {
        if (init) {
            return getSummary();
        }
        return summary;
    }
    /**
     * Creates and keeps an empty summary on the first read.
     */
    public Office365OverviewSummary getSummary() {
        if (summary == null) {
            summary = new Office365OverviewSummary();
        }
        return summary;
    }
    public Office365ClientOverview setSummary(Office365OverviewSummary summary) {
        this.summary= summary;
        return this;
    }

    public Integer getRequiredAzureApps(boolean init ) {
        if (init) {
            return getRequiredAzureApps();
        }
        return requiredAzureApps;
    }
    /**
     * Defaults to 0 on the first read and keeps that value.
     */
    public Integer getRequiredAzureApps() {
        if (requiredAzureApps== null) {
            requiredAzureApps= 0;
        }
        return requiredAzureApps;
    }
    public Office365ClientOverview setRequiredAzureApps(Integer requiredAzureApps) {
        this.requiredAzureApps= requiredAzureApps;
        return this;
    }

    public Integer getRequiredServiceAccounts(boolean init ) {
        if (init) {
            return getRequiredServiceAccounts();
        }
        return requiredServiceAccounts;
    }
    public Integer getRequiredServiceAccounts() {
        if (requiredServiceAccounts== null) {
            requiredServiceAccounts= 0;
        }
        return requiredServiceAccounts;
    }
    public Office365ClientOverview setRequiredServiceAccounts(Integer requiredServiceAccounts) {
        this.requiredServiceAccounts= requiredServiceAccounts;
        return this;
    }

    /**
     * Creates an empty ArrayList on the first call; the returned list is the live field, so edits
     * to it change this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    /**
     * Passing false returns null when nothing was ever added, so callers can skip the list without
     * creating it.
     */
    public List<NameValue> getMetaInfo(boolean init ) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }
    public Office365ClientOverview setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * Calling getMetaInfo first makes sure the list exists; entries are appended in order and
     * duplicates are kept.
     */
    public Office365ClientOverview addMetaInfo(NameValue nv)  {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds the NameValue with chained setters and then reuses the single-entry add.
     */
    public Office365ClientOverview addMetaInfo (String name, String val)  {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, holding fifteen names in declaration order and leaving out
     * metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("appType");
        list.add("isOffice365V2Client");
        list.add("backupsetId");
        list.add("backupsetType");
        list.add("instanceType");
        list.add("companyEntity");
        list.add("stats");
        list.add("inactiveStats");
        list.add("expiredStats");
        list.add("activeAllVersionsStats");
        list.add("inactiveAllVersionsStats");
        list.add("expiredAllVersionsStats");
        list.add("summary");
        list.add("requiredAzureApps");
        list.add("requiredServiceAccounts");
        return list;
    }

    /**
     * String constants equal to the names in getAllFields, for referring to fields by name.
     */
    public static interface Fields {
        public static final String APP_TYPE= "appType";
        public static final String IS_OFFICE365_V2_CLIENT= "isOffice365V2Client";
        public static final String BACKUPSET_ID= "backupsetId";
        public static final String BACKUPSET_TYPE= "backupsetType";
        public static final String INSTANCE_TYPE= "instanceType";
        public static final String COMPANY_ENTITY= "companyEntity";
        public static final String STATS= "stats";
        public static final String INACTIVE_STATS= "inactiveStats";
        public static final String EXPIRED_STATS= "expiredStats";
        public static final String ACTIVE_ALL_VERSIONS_STATS= "activeAllVersionsStats";
        public static final String INACTIVE_ALL_VERSIONS_STATS= "inactiveAllVersionsStats";
        public static final String EXPIRED_ALL_VERSIONS_STATS= "expiredAllVersionsStats";
        public static final String SUMMARY= "summary";
        public static final String REQUIRED_AZURE_APPS= "requiredAzureApps";
        public static final String REQUIRED_SERVICE_ACCOUNTS= "requiredServiceAccounts";
    }

}
