/*
 * Holds one overview record as fifteen optional properties: five plain int values, a company
 * entity, six sets of Office365OverviewStats, a summary object, and two more int counts. Every
 * property is stored boxed or as an object reference, and null means "never set". Typed code uses
 * the getters and setters, which fill in defaults when read and report changes when written.
 * Generic serialization code instead reaches the same fields by numeric field id, through
 * getBinaryFieldDefByID, getFieldValue and setFieldValue and the FieldDefs table. Those paths read
 * and write the raw fields directly, with no defaults and no change reports. The copy constructor
 * builds an independent deep copy of another instance.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CompanyEntity;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation values must stay equal to what getIdValue and getTagIdValue return, since both
 * forms of the identity are exposed.
 */
@Id(13796826)
@TagId(30)
public class Office365ClientOverview extends CTEProcessingModel implements CVClass {
    /**
     * Null until set, read through a lazy getter, or filled by setFieldValue; the same
     * null-means-unset rule holds for every property field below.
     */
    protected Integer appType = null;
    /**
     * With true, this delegates to the defaulting getter, so a null field is first replaced by 0
     * and that 0 is boxed and returned. With false, it returns the raw field, which lets a caller
     * tell "unset" (null) apart from an explicit 0.
     */
    public Integer getAppType(boolean illegalAccess){
        if (illegalAccess){
            return getAppType();
        } else {
            return appType;
        }
    }
    
    /**
     * Reading has a side effect: a null field is stored as 0, so after the first call the field
     * counts as set for getFieldValue and the copy constructor. No property change is fired for
     * this fill-in.
     */
    public int getAppType() {
        if (appType == null) {
            appType = 0;
        }
        return appType.intValue();
    }
    
    /**
     * The int is boxed before firePropertyChange is called, so listeners see Integer objects, and
     * the old value is null when the field was never set. Setting the same value again still makes
     * the call.
     */
    public void setAppType(int value) {
        Integer oldValue = appType;
        appType = value;
        firePropertyChange("appType", oldValue, appType);
    }


    /**
     * Same null-until-set int pattern as appType; getter, boolean getter and setter behave
     * identically and report under the name "isOffice365V2Client".
     */
    protected Integer isOffice365V2Client = null;
    public Integer getIsOffice365V2Client(boolean illegalAccess){
        if (illegalAccess){
            return getIsOffice365V2Client();
        } else {
            return isOffice365V2Client;
        }
    }
    
    public int getIsOffice365V2Client() {
        if (isOffice365V2Client == null) {
            isOffice365V2Client = 0;
        }
        return isOffice365V2Client.intValue();
    }
    
    public void setIsOffice365V2Client(int value) {
        Integer oldValue = isOffice365V2Client;
        isOffice365V2Client = value;
        firePropertyChange("isOffice365V2Client", oldValue, isOffice365V2Client);
    }


    /**
     * Another defaulting int property. Reading it through the no-argument getter on a fresh
     * instance returns 0 and permanently stores 0.
     */
    protected Integer backupsetId = null;
    public Integer getBackupsetId(boolean illegalAccess){
        if (illegalAccess){
            return getBackupsetId();
        } else {
            return backupsetId;
        }
    }
    
    public int getBackupsetId() {
        if (backupsetId == null) {
            backupsetId = 0;
        }
        return backupsetId.intValue();
    }
    
    public void setBackupsetId(int value) {
        Integer oldValue = backupsetId;
        backupsetId = value;
        firePropertyChange("backupsetId", oldValue, backupsetId);
    }


    /**
     * Defaulting int property with the same getter and setter behaviour; its change name is
     * "backupsetType", matching Fields.BACKUPSET_TYPE.
     */
    protected Integer backupsetType = null;
    public Integer getBackupsetType(boolean illegalAccess){
        if (illegalAccess){
            return getBackupsetType();
        } else {
            return backupsetType;
        }
    }
    
    public int getBackupsetType() {
        if (backupsetType == null) {
            backupsetType = 0;
        }
        return backupsetType.intValue();
    }
    
    public void setBackupsetType(int value) {
        Integer oldValue = backupsetType;
        backupsetType = value;
        firePropertyChange("backupsetType", oldValue, backupsetType);
    }


    /**
     * Defaulting int property; getFieldValue reaches it by id 542063, and FieldDefs.InstanceType
     * carries that same id.
     */
    protected Integer instanceType = null;
    public Integer getInstanceType(boolean illegalAccess){
        if (illegalAccess){
            return getInstanceType();
        } else {
            return instanceType;
        }
    }
    
    public int getInstanceType() {
        if (instanceType == null) {
            instanceType = 0;
        }
        return instanceType.intValue();
    }
    
    public void setInstanceType(int value) {
        Integer oldValue = instanceType;
        instanceType = value;
        firePropertyChange("instanceType", oldValue, instanceType);
    }


    /**
     * Object-valued property: unlike the int properties, its default on read is a freshly
     * constructed CompanyEntity rather than a number.
     */
    protected CompanyEntity companyEntity = null;
    public CompanyEntity getCompanyEntity(boolean illegalAccess){
        if (illegalAccess){
            return getCompanyEntity();
        } else {
            return companyEntity;
        }
    }
    
    /**
     * On the first read of a null field, this creates an empty CompanyEntity, stores it and
     * returns it. Later reads return that same instance, so edits made through the returned
     * reference change this overview without any property-change call.
     */
    public CompanyEntity getCompanyEntity() {
        if (companyEntity == null) {
            companyEntity = new CompanyEntity();
        }
        return companyEntity;
    }
    
    /**
     * Accepts null; a later call to the no-argument getter will then create a new empty
     * CompanyEntity instead of returning null.
     */
    public void setCompanyEntity(CompanyEntity value) {
        CompanyEntity oldValue = companyEntity;
        companyEntity = value;
        firePropertyChange("companyEntity", oldValue, companyEntity);
    }


    /**
     * The first of six Office365OverviewStats fields; each one follows the lazy-create pattern
     * used by companyEntity and is copied separately by the copy constructor.
     */
    protected Office365OverviewStats stats = null;
    public Office365OverviewStats getStats(boolean illegalAccess){
        if (illegalAccess){
            return getStats();
        } else {
            return stats;
        }
    }
    
    /**
     * Creates and keeps an empty Office365OverviewStats on first read, so callers that only read
     * still leave the field non-null afterwards.
     */
    public Office365OverviewStats getStats() {
        if (stats == null) {
            stats = new Office365OverviewStats();
        }
        return stats;
    }
    
    /**
     * The replaced object is passed as the old value, so listeners can compare both stats objects;
     * the new value may be null.
     */
    public void setStats(Office365OverviewStats value) {
        Office365OverviewStats oldValue = stats;
        stats = value;
        firePropertyChange("stats", oldValue, stats);
    }


    /**
     * Second stats field. It is independent of stats: setting or mutating one never touches the
     * other, even though both share a type.
     */
    protected Office365OverviewStats inactiveStats = null;
    public Office365OverviewStats getInactiveStats(boolean illegalAccess){
        if (illegalAccess){
            return getInactiveStats();
        } else {
            return inactiveStats;
        }
    }
    
    public Office365OverviewStats getInactiveStats() {
        if (inactiveStats == null) {
            inactiveStats = new Office365OverviewStats();
        }
        return inactiveStats;
    }
    
    public void setInactiveStats(Office365OverviewStats value) {
        Office365OverviewStats oldValue = inactiveStats;
        inactiveStats = value;
        firePropertyChange("inactiveStats", oldValue, inactiveStats);
    }


    /**
     * Third stats field, reached by id 318586 in the numeric dispatch methods; 318586 % 10 is 6,
     * the only id handled under case 6.
     */
    protected Office365OverviewStats expiredStats = null;
    public Office365OverviewStats getExpiredStats(boolean illegalAccess){
        if (illegalAccess){
            return getExpiredStats();
        } else {
            return expiredStats;
        }
    }
    
    public Office365OverviewStats getExpiredStats() {
        if (expiredStats == null) {
            expiredStats = new Office365OverviewStats();
        }
        return expiredStats;
    }
    
    public void setExpiredStats(Office365OverviewStats value) {
        Office365OverviewStats oldValue = expiredStats;
        expiredStats = value;
        firePropertyChange("expiredStats", oldValue, expiredStats);
    }


    /**
     * Fourth stats field. Its id 940489 ends in 9, so it is the last comparison reached in every
     * switch below.
     */
    protected Office365OverviewStats activeAllVersionsStats = null;
    public Office365OverviewStats getActiveAllVersionsStats(boolean illegalAccess){
        if (illegalAccess){
            return getActiveAllVersionsStats();
        } else {
            return activeAllVersionsStats;
        }
    }
    
    public Office365OverviewStats getActiveAllVersionsStats() {
        if (activeAllVersionsStats == null) {
            activeAllVersionsStats = new Office365OverviewStats();
        }
        return activeAllVersionsStats;
    }
    
    public void setActiveAllVersionsStats(Office365OverviewStats value) {
        Office365OverviewStats oldValue = activeAllVersionsStats;
        activeAllVersionsStats = value;
        firePropertyChange("activeAllVersionsStats", oldValue, activeAllVersionsStats);
    }


    /**
     * Fifth stats field. Its id 118062 ends in 2 and is the only id handled under case 2.
     */
    protected Office365OverviewStats inactiveAllVersionsStats = null;
    public Office365OverviewStats getInactiveAllVersionsStats(boolean illegalAccess){
        if (illegalAccess){
            return getInactiveAllVersionsStats();
        } else {
            return inactiveAllVersionsStats;
        }
    }
    
    public Office365OverviewStats getInactiveAllVersionsStats() {
        if (inactiveAllVersionsStats == null) {
            inactiveAllVersionsStats = new Office365OverviewStats();
        }
        return inactiveAllVersionsStats;
    }
    
    public void setInactiveAllVersionsStats(Office365OverviewStats value) {
        Office365OverviewStats oldValue = inactiveAllVersionsStats;
        inactiveAllVersionsStats = value;
        firePropertyChange("inactiveAllVersionsStats", oldValue, inactiveAllVersionsStats);
    }


    /**
     * Sixth stats field. Its id 1532904 shares case 4 with requiredAzureApps.
     */
    protected Office365OverviewStats expiredAllVersionsStats = null;
    public Office365OverviewStats getExpiredAllVersionsStats(boolean illegalAccess){
        if (illegalAccess){
            return getExpiredAllVersionsStats();
        } else {
            return expiredAllVersionsStats;
        }
    }
    
    public Office365OverviewStats getExpiredAllVersionsStats() {
        if (expiredAllVersionsStats == null) {
            expiredAllVersionsStats = new Office365OverviewStats();
        }
        return expiredAllVersionsStats;
    }
    
    public void setExpiredAllVersionsStats(Office365OverviewStats value) {
        Office365OverviewStats oldValue = expiredAllVersionsStats;
        expiredAllVersionsStats = value;
        firePropertyChange("expiredAllVersionsStats", oldValue, expiredAllVersionsStats);
    }


    /**
     * Summary object with the same lazy-create, replace-and-report behaviour as the stats fields,
     * but typed as Office365OverviewSummary.
     */
    protected Office365OverviewSummary summary = null;
    public Office365OverviewSummary getSummary(boolean illegalAccess){
        if (illegalAccess){
            return getSummary();
        } else {
            return summary;
        }
    }
    
    public Office365OverviewSummary getSummary() {
        if (summary == null) {
            summary = new Office365OverviewSummary();
        }
        return summary;
    }
    
    public void setSummary(Office365OverviewSummary value) {
        Office365OverviewSummary oldValue = summary;
        summary = value;
        firePropertyChange("summary", oldValue, summary);
    }


    /**
     * Defaulting int count; its id 4987074 is the first comparison under case 4.
     */
    protected Integer requiredAzureApps = null;
    public Integer getRequiredAzureApps(boolean illegalAccess){
        if (illegalAccess){
            return getRequiredAzureApps();
        } else {
            return requiredAzureApps;
        }
    }
    
    public int getRequiredAzureApps() {
        if (requiredAzureApps == null) {
            requiredAzureApps = 0;
        }
        return requiredAzureApps.intValue();
    }
    
    public void setRequiredAzureApps(int value) {
        Integer oldValue = requiredAzureApps;
        requiredAzureApps = value;
        firePropertyChange("requiredAzureApps", oldValue, requiredAzureApps);
    }


    /**
     * Last defaulting int count; its id 12016668 shares case 8 with summary and backupsetType.
     */
    protected Integer requiredServiceAccounts = null;
    public Integer getRequiredServiceAccounts(boolean illegalAccess){
        if (illegalAccess){
            return getRequiredServiceAccounts();
        } else {
            return requiredServiceAccounts;
        }
    }
    
    public int getRequiredServiceAccounts() {
        if (requiredServiceAccounts == null) {
            requiredServiceAccounts = 0;
        }
        return requiredServiceAccounts.intValue();
    }
    
    public void setRequiredServiceAccounts(int value) {
        Integer oldValue = requiredServiceAccounts;
        requiredServiceAccounts = value;
        firePropertyChange("requiredServiceAccounts", oldValue, requiredServiceAccounts);
    }


    /**
     * Leaves every property null, so each getter's default applies on first read.
     */
    public Office365ClientOverview() {
    }
    /**
     * Deep copy. Nested objects are rebuilt through their own copy constructors, so changing the
     * copy's stats or company entity never affects src_. A null src_ yields an empty instance
     * rather than an exception. Fields that are null in src_ stay null here, so the copy keeps the
     * source's set/unset state, and no property changes are fired while copying.
     */
    public Office365ClientOverview(Office365ClientOverview src_) {
        if (src_ == null) {
            return;
        }
        
        // The inherited processing-instruction data is copied too, read directly from the
        // protected field rather than through a getter, so copying does not create defaults in
        // src_.
        if (src_.processinginstructioninfo != null) {
            this.processinginstructioninfo = new ProcessingInstructionInfo(src_.processinginstructioninfo);
        }
        // A new Integer is built from the unboxed source value; the copy ends up with an equal but
        // separate boxed object.
        if (src_.appType != null) {
            appType = new Integer(src_.appType);
        }

        if (src_.isOffice365V2Client != null) {
            isOffice365V2Client = new Integer(src_.isOffice365V2Client);
        }

        if (src_.backupsetId != null) {
            backupsetId = new Integer(src_.backupsetId);
        }

        if (src_.backupsetType != null) {
            backupsetType = new Integer(src_.backupsetType);
        }

        if (src_.instanceType != null) {
            instanceType = new Integer(src_.instanceType);
        }

        // Every object-valued field from here on uses its type's copy constructor, which is what
        // keeps the copy independent of the source.
        if (src_.companyEntity != null) {
            companyEntity = new CompanyEntity(src_.companyEntity);
        }

        if (src_.stats != null) {
            stats = new Office365OverviewStats(src_.stats);
        }

        if (src_.inactiveStats != null) {
            inactiveStats = new Office365OverviewStats(src_.inactiveStats);
        }

        if (src_.expiredStats != null) {
            expiredStats = new Office365OverviewStats(src_.expiredStats);
        }

        if (src_.activeAllVersionsStats != null) {
            activeAllVersionsStats = new Office365OverviewStats(src_.activeAllVersionsStats);
        }

        if (src_.inactiveAllVersionsStats != null) {
            inactiveAllVersionsStats = new Office365OverviewStats(src_.inactiveAllVersionsStats);
        }

        if (src_.expiredAllVersionsStats != null) {
            expiredAllVersionsStats = new Office365OverviewStats(src_.expiredAllVersionsStats);
        }

        if (src_.summary != null) {
            summary = new Office365OverviewSummary(src_.summary);
        }

        if (src_.requiredAzureApps != null) {
            requiredAzureApps = new Integer(src_.requiredAzureApps);
        }

        if (src_.requiredServiceAccounts != null) {
            requiredServiceAccounts = new Integer(src_.requiredServiceAccounts);
        }

    }
    
    /**
     * Returns a new mutable list on each call, so callers may change it freely. It lists the
     * fifteen property names in declaration order. It does not include the inherited
     * processing-instruction field, unlike getAllFieldDefs.
     */
    public static List<String> getAllFields() {
        List<String> fields = new ArrayList<String>();
        fields.add(Office365ClientOverview.Fields.APP_TYPE);
        fields.add(Office365ClientOverview.Fields.IS_OFFICE365_V2_CLIENT);
        fields.add(Office365ClientOverview.Fields.BACKUPSET_ID);
        fields.add(Office365ClientOverview.Fields.BACKUPSET_TYPE);
        fields.add(Office365ClientOverview.Fields.INSTANCE_TYPE);
        fields.add(Office365ClientOverview.Fields.COMPANY_ENTITY);
        fields.add(Office365ClientOverview.Fields.STATS);
        fields.add(Office365ClientOverview.Fields.INACTIVE_STATS);
        fields.add(Office365ClientOverview.Fields.EXPIRED_STATS);
        fields.add(Office365ClientOverview.Fields.ACTIVE_ALL_VERSIONS_STATS);
        fields.add(Office365ClientOverview.Fields.INACTIVE_ALL_VERSIONS_STATS);
        fields.add(Office365ClientOverview.Fields.EXPIRED_ALL_VERSIONS_STATS);
        fields.add(Office365ClientOverview.Fields.SUMMARY);
        fields.add(Office365ClientOverview.Fields.REQUIRED_AZURE_APPS);
        fields.add(Office365ClientOverview.Fields.REQUIRED_SERVICE_ACCOUNTS);
        
        return fields;
    }
    
    /**
     * The definitions are added in a different order from getAllFields, so code must not pair the
     * two lists by index. The inherited processing-instruction definition is appended last, giving
     * sixteen entries.
     */
    public List<BinaryFieldDef> getAllFieldDefs() {
        List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(Office365ClientOverview.FieldDefs.Summary);
        fields.add(Office365ClientOverview.FieldDefs.InstanceType);
        fields.add(Office365ClientOverview.FieldDefs.ActiveAllVersionsStats);
        fields.add(Office365ClientOverview.FieldDefs.BackupsetId);
        fields.add(Office365ClientOverview.FieldDefs.InactiveStats);
        fields.add(Office365ClientOverview.FieldDefs.RequiredServiceAccounts);
        fields.add(Office365ClientOverview.FieldDefs.BackupsetType);
        fields.add(Office365ClientOverview.FieldDefs.RequiredAzureApps);
        fields.add(Office365ClientOverview.FieldDefs.InactiveAllVersionsStats);
        fields.add(Office365ClientOverview.FieldDefs.IsOffice365V2Client);
        fields.add(Office365ClientOverview.FieldDefs.Stats);
        fields.add(Office365ClientOverview.FieldDefs.AppType);
        fields.add(Office365ClientOverview.FieldDefs.CompanyEntity);
        fields.add(Office365ClientOverview.FieldDefs.ExpiredStats);
        fields.add(Office365ClientOverview.FieldDefs.ExpiredAllVersionsStats);
        
        // Added so generic code that walks this list also serializes the processing-instruction
        // data held by the base class.
        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);
        return fields;
    }
    
    /**
     * Dispatches on the last decimal digit of the id to narrow the comparisons. For example,
     * 940489 % 10 = 9 selects case 9, which returns ActiveAllVersionsStats. The cases have no
     * break: an id that matches nothing in its case falls into the next ones, and because every
     * test is an exact equality, such an id reaches return null. For example, 11371781 % 10 = 1,
     * matches nothing from case 1 onward, and gives null.
     */
    public BinaryFieldDef getBinaryFieldDefByID(int fid) {
        // No id in this class ends in 5, so case 5 is absent; such ids, and negative ids whose
        // remainder is negative, go straight to default and null.
        switch(fid%10) {
            case 0: 
                // Two ids end in 0 and both are tested here; any new field whose id ends in 0 must
                // be added to this case and to the matching cases in getFieldValue and
                // setFieldValue.
                if (fid == 12550900) return Office365ClientOverview.FieldDefs.InactiveStats;
                if (fid == 12057280) return Office365ClientOverview.FieldDefs.CompanyEntity;
            case 1: 
                if (fid == 11371771) return Office365ClientOverview.FieldDefs.AppType;
            case 2: 
                if (fid == 118062) return Office365ClientOverview.FieldDefs.InactiveAllVersionsStats;
            case 3: 
                if (fid == 542063) return Office365ClientOverview.FieldDefs.InstanceType;
                if (fid == 9094303) return Office365ClientOverview.FieldDefs.Stats;
            case 4: 
                if (fid == 4987074) return Office365ClientOverview.FieldDefs.RequiredAzureApps;
                if (fid == 1532904) return Office365ClientOverview.FieldDefs.ExpiredAllVersionsStats;
            case 6: 
                if (fid == 318586) return Office365ClientOverview.FieldDefs.ExpiredStats;
            case 7: 
                // The inherited processing-instruction definition is resolved here as well, so
                // lookups by id cover all sixteen entries of getAllFieldDefs.
                if (fid == 13288137) return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (fid == 13699227) return Office365ClientOverview.FieldDefs.BackupsetId;
                if (fid == 6773107) return Office365ClientOverview.FieldDefs.IsOffice365V2Client;
            case 8: 
                if (fid == 4630438) return Office365ClientOverview.FieldDefs.Summary;
                if (fid == 12016668) return Office365ClientOverview.FieldDefs.RequiredServiceAccounts;
                if (fid == 11971258) return Office365ClientOverview.FieldDefs.BackupsetType;
            case 9: 
                if (fid == 940489) return Office365ClientOverview.FieldDefs.ActiveAllVersionsStats;
            default:
        }
        // Reached for any unknown id; callers must handle null.
        return null;
    }
    
    public int getIdValue() {
        return 13796826;
    }
    
    public int getTagIdValue() {
        return 30;
    }
    
    /**
     * Returns the raw stored field with no defaulting, so an unset property yields null, unlike
     * the no-argument getters. It uses the same last-digit dispatch and fall-through as
     * getBinaryFieldDefByID; an unknown id passes through every case and returns null.
     */
    public Object getFieldValue(int fId) {
        switch(fId%10) {
            case 0: 
                if (fId == 12550900) {
                    return this.inactiveStats;
                }
                if (fId == 12057280) {
                    return this.companyEntity;
                }
            case 1: 
                if (fId == 11371771) {
                    return this.appType;
                }
            case 2: 
                if (fId == 118062) {
                    return this.inactiveAllVersionsStats;
                }
            case 3: 
                if (fId == 542063) {
                    return this.instanceType;
                }
                if (fId == 9094303) {
                    return this.stats;
                }
            case 4: 
                if (fId == 4987074) {
                    return this.requiredAzureApps;
                }
                if (fId == 1532904) {
                    return this.expiredAllVersionsStats;
                }
            case 6: 
                if (fId == 318586) {
                    return this.expiredStats;
                }
            case 7: 
                if (fId == 13288137) {
                    // Read through the inherited accessor with false, which mirrors the raw-read
                    // meaning of false in this class's boolean getters.
                    return this.getProcessingInstructionInfo(false);
                }
                if (fId == 13699227) {
                    return this.backupsetId;
                }
                if (fId == 6773107) {
                    return this.isOffice365V2Client;
                }
            case 8: 
                if (fId == 4630438) {
                    return this.summary;
                }
                if (fId == 12016668) {
                    return this.requiredServiceAccounts;
                }
                if (fId == 11971258) {
                    return this.backupsetType;
                }
            case 9: 
                if (fId == 940489) {
                    return this.activeAllVersionsStats;
                }
        }
        // Reached both by unknown ids and by ids whose last digit has no case.
        return null;
    }
    
    /**
     * Writes the raw field directly, bypassing the typed setters, so no firePropertyChange call is
     * made. A value of the wrong type throws ClassCastException from the cast, while null is
     * accepted for every field. An unknown id falls through all cases and changes nothing.
     */
    public void setFieldValue(int fId, Object value) {
        switch(fId%10) {
            case 0: 
                if (fId == 12550900) {
                    // The cast checks the runtime type before the assignment, so on a mismatch the
                    // field keeps its old value.
                    this.inactiveStats = (Office365OverviewStats)value;
                    return;
                }
                if (fId == 12057280) {
                    this.companyEntity = (CompanyEntity)value;
                    return;
                }
            case 1: 
                if (fId == 11371771) {
                    this.appType = (Integer)value;
                    return;
                }
            case 2: 
                if (fId == 118062) {
                    this.inactiveAllVersionsStats = (Office365OverviewStats)value;
                    return;
                }
            case 3: 
                if (fId == 542063) {
                    this.instanceType = (Integer)value;
                    return;
                }
                if (fId == 9094303) {
                    this.stats = (Office365OverviewStats)value;
                    return;
                }
            case 4: 
                if (fId == 4987074) {
                    this.requiredAzureApps = (Integer)value;
                    return;
                }
                if (fId == 1532904) {
                    this.expiredAllVersionsStats = (Office365OverviewStats)value;
                    return;
                }
            case 6: 
                if (fId == 318586) {
                    this.expiredStats = (Office365OverviewStats)value;
                    return;
                }
            case 7: 
                if (fId == 13288137) {
                    // The processing-instruction field is set through the inherited setter, which
                    // takes the value as a CVClass rather than a concrete type.
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (fId == 13699227) {
                    this.backupsetId = (Integer)value;
                    return;
                }
                if (fId == 6773107) {
                    // An Integer is required here, so a boxed Long or Short from a decoder would
                    // fail the cast rather than be converted.
                    this.isOffice365V2Client = (Integer)value;
                    return;
                }
            case 8: 
                if (fId == 4630438) {
                    this.summary = (Office365OverviewSummary)value;
                    return;
                }
                if (fId == 12016668) {
                    this.requiredServiceAccounts = (Integer)value;
                    return;
                }
                if (fId == 11971258) {
                    this.backupsetType = (Integer)value;
                    return;
                }
            case 9: 
                if (fId == 940489) {
                    this.activeAllVersionsStats = (Office365OverviewStats)value;
                    return;
                }
        }
    }
    
    /** Binary field definitions for Office365ClientOverview */
    public interface FieldDefs {
        /**
         * Each definition gives the property name used in Fields and the setters, the type name
         * and a type code, and the field id that the dispatch switches compare against; here
         * 4630438 matches summary's case 8 test. Object-valued definitions carry true in the
         * twelfth argument, while the int ones carry false.
         */
        public static final BinaryFieldDef Summary = new BinaryFieldDef("summary", "", "", 513547063, "Office365OverviewSummary", 0, 0, 0, false, false, false, true, 0, 4630438, false, false);
        /**
         * Int properties take their type code from BinaryPrimitiveType.int_ and use "int_" as the
         * type name, rather than a class name.
         */
        public static final BinaryFieldDef InstanceType = new BinaryFieldDef("instanceType", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 542063, false, false);
        /**
         * All six Office365OverviewStats definitions share the same type code and type name, and
         * differ only in property name and field id.
         */
        public static final BinaryFieldDef ActiveAllVersionsStats = new BinaryFieldDef("activeAllVersionsStats", "", "", 505014384, "Office365OverviewStats", 0, 0, 0, false, false, false, true, 0, 940489, false, false);
        public static final BinaryFieldDef BackupsetId = new BinaryFieldDef("backupsetId", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13699227, false, false);
        public static final BinaryFieldDef InactiveStats = new BinaryFieldDef("inactiveStats", "", "", 505014384, "Office365OverviewStats", 0, 0, 0, false, false, false, true, 0, 12550900, false, false);
        public static final BinaryFieldDef RequiredServiceAccounts = new BinaryFieldDef("requiredServiceAccounts", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12016668, false, false);
        public static final BinaryFieldDef BackupsetType = new BinaryFieldDef("backupsetType", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11971258, false, false);
        public static final BinaryFieldDef RequiredAzureApps = new BinaryFieldDef("requiredAzureApps", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4987074, false, false);
        public static final BinaryFieldDef InactiveAllVersionsStats = new BinaryFieldDef("inactiveAllVersionsStats", "", "", 505014384, "Office365OverviewStats", 0, 0, 0, false, false, false, true, 0, 118062, false, false);
        public static final BinaryFieldDef IsOffice365V2Client = new BinaryFieldDef("isOffice365V2Client", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6773107, false, false);
        public static final BinaryFieldDef Stats = new BinaryFieldDef("stats", "", "", 505014384, "Office365OverviewStats", 0, 0, 0, false, false, false, true, 0, 9094303, false, false);
        public static final BinaryFieldDef AppType = new BinaryFieldDef("appType", "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11371771, false, false);
        /**
         * CompanyEntity has its own type code, distinct from the stats and summary types.
         */
        public static final BinaryFieldDef CompanyEntity = new BinaryFieldDef("companyEntity", "", "", 307702432, "CompanyEntity", 0, 0, 0, false, false, false, true, 0, 12057280, false, false);
        public static final BinaryFieldDef ExpiredStats = new BinaryFieldDef("expiredStats", "", "", 505014384, "Office365OverviewStats", 0, 0, 0, false, false, false, true, 0, 318586, false, false);
        public static final BinaryFieldDef ExpiredAllVersionsStats = new BinaryFieldDef("expiredAllVersionsStats", "", "", 505014384, "Office365OverviewStats", 0, 0, 0, false, false, false, true, 0, 1532904, false, false);

    }
    
    /** Fields for Office365ClientOverview */
    public interface Fields {
        /**
         * These names are the exact strings passed to firePropertyChange and used as the first
         * argument of each FieldDefs entry, so renaming one requires changing all three places.
         */
        public static final String APP_TYPE = "appType";
        public static final String IS_OFFICE365_V2_CLIENT = "isOffice365V2Client";
        public static final String BACKUPSET_ID = "backupsetId";
        public static final String BACKUPSET_TYPE = "backupsetType";
        public static final String INSTANCE_TYPE = "instanceType";
        public static final String COMPANY_ENTITY = "companyEntity";
        public static final String STATS = "stats";
        public static final String INACTIVE_STATS = "inactiveStats";
        public static final String EXPIRED_STATS = "expiredStats";
        public static final String ACTIVE_ALL_VERSIONS_STATS = "activeAllVersionsStats";
        public static final String INACTIVE_ALL_VERSIONS_STATS = "inactiveAllVersionsStats";
        public static final String EXPIRED_ALL_VERSIONS_STATS = "expiredAllVersionsStats";
        public static final String SUMMARY = "summary";
        public static final String REQUIRED_AZURE_APPS = "requiredAzureApps";
        public static final String REQUIRED_SERVICE_ACCOUNTS = "requiredServiceAccounts";

    }
    
}
