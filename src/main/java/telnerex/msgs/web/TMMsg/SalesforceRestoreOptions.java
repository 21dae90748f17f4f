/*
 * Holds the option set for a Salesforce restore request as a mutable, chainable message object
 * whose thirty named options, plus an opaque name/value list, all start out null, meaning unset.
 * Each option has a setter that stores the given value and returns this. A no-argument getter
 * replaces null with a default (false, 0, an empty string, an empty list, a new nested object or
 * UNKNOWN) and keeps it. A getter taking a flag either does the same or returns the raw field.
 * Because the no-argument getter writes its default back, code that must tell unset from an
 * explicit default should read with the flag false. The copy constructor rebuilds the thirty
 * options, and getAllFields lists their names from Fields.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.DBDMPolicy;
import telnerex.msgs.web.App.RelationshipData;
import telnerex.msgs.web.App.SalesforceObjectConfig;
import telnerex.msgs.web.App.SalesforceRecord;
import telnerex.msgs.web.App.SalesforceSeeding;
import telnerex.msgs.web.App.SalesforceSyncDatabase;
import telnerex.msgs.web.Common.SalesforceRestoreParentType;

import java.io.Serializable;

/**
 * Every option is held in a wrapper or reference type rather than a primitive so that null can
 * mean not set, which the two getter forms below rely on to tell an unset option from one holding
 * its default.
 */
@Externalise(expandAll = true)
public class SalesforceRestoreOptions  implements Serializable {

    /**
     * Opaque name/value pairs carried alongside the options; this list is not named in Fields or
     * getAllFields, and the copy constructor does not touch it, so a copy starts with it null.
     */
    protected java.util.List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;
    /**
     * Names of the fields of this message.
     */
    public interface Fields {
        /**
         * Each constant's value equals the Java field name it stands for, e.g.
         * RESTORE_TO_FILE_SYSTEM is "restoreToFileSystem"; getAllFields returns them in this same
         * order, so a new option needs both a constant here and an entry there.
         */
        public final static String RESTORE_TO_FILE_SYSTEM = "restoreToFileSystem";
        public final static String RESTORE_TO_SALESFORCE = "restoreToSalesforce";
        public final static String SYNC_DATABASE = "syncDatabase";
        public final static String RESTORE_FROM_DATABASE = "restoreFromDatabase";
        public final static String OVERRIDE_TABLE = "overrideTable";
        public final static String PATH_TO_STORE_CSV = "pathToStoreCsv";
        public final static String IS_RECORD_LEVEL_RESTORE = "isRecordLevelRestore";
        public final static String SELECTED_RECORDS = "selectedRecords";
        public final static String DEPENDENT_RESTORE_LEVEL = "dependentRestoreLevel";
        public final static String RELATIONSHIP_RESULT = "relationshipResult";
        public final static String IS_METADATA_RESTORE = "isMetadataRestore";
        /**
         * The constant name splits the word differently from the field, but its value matches the
         * field isSaaSRestore exactly.
         */
        public final static String IS_SAA_SRESTORE = "isSaaSRestore";
        public final static String DISABLE_TRIGGERS = "disableTriggers";
        public final static String IS_SEEDING = "isSeeding";
        public final static String SEEDING_OPTIONS = "seedingOptions";
        public final static String EXCLUDE_OBJECT = "excludeObject";
        public final static String EXCLUDED_OBJECTS = "excludedObjects";
        public final static String RESTORE_CATALOG_DATABASE = "restoreCatalogDatabase";
        public final static String ENABLE_MASKING = "enableMasking";
        public final static String USER_SELECTED_MASKING_POLICY = "userSelectedMaskingPolicy";
        public final static String RESTORE_PARENT_TYPE = "restoreParentType";
        public final static String IS_REVERT = "isRevert";
        public final static String OBJECT_CONFIGS = "objectConfigs";
        public final static String ASSOCIATE_OWNERSHIP_TO_LOGGED_IN_USER = "associateOwnershipToLoggedInUser";
        public final static String RESTORE_ONLY_MODIFED_AND_DELETED_RECORDS = "restoreOnlyModifedAndDeletedRecords";
        public final static String INSERT_NULL_VALUES = "insertNullValues";
        public final static String USER_SELECTED_SEEDING_POLICY = "userSelectedSeedingPolicy";
        public final static String DELETE_RECORDS = "deleteRecords";
        public final static String IS_DOWNLOAD_OPERATION = "isDownloadOperation";
        public final static String FIELD_MAPPING_TYPE = "fieldMappingType";
    }

    /**
     * Leaves every option null, so each no-argument getter supplies its default on first read.
     */
    public SalesforceRestoreOptions(){
    }

    /**
     * Builds a copy that shares none of its lists or nested option objects with obj: Boolean,
     * Integer and String values get new instances, SalesforceSyncDatabase and DBDMPolicy values go
     * through their own copy constructors, and each list is rebuilt with its elements copied one
     * by one.
     */
    public SalesforceRestoreOptions(SalesforceRestoreOptions obj){
        // A null source yields an object with every option unset, the same as the no-argument
        // constructor.
        if(obj == null) return;
        // Options are read from the fields directly, not through the no-argument getters, so an
        // unset option stays null in the copy instead of being turned into its default on both
        // objects.
        if(obj.restoreToFileSystem != null)
            this.restoreToFileSystem = new Boolean(obj.restoreToFileSystem);
        if(obj.restoreToSalesforce != null)
            this.restoreToSalesforce = new Boolean(obj.restoreToSalesforce);
        if(obj.syncDatabase != null)
            this.syncDatabase = new SalesforceSyncDatabase(obj.syncDatabase);
        if(obj.restoreFromDatabase != null)
            this.restoreFromDatabase = new Boolean(obj.restoreFromDatabase);
        if(obj.overrideTable != null)
            this.overrideTable = new Boolean(obj.overrideTable);
        if(obj.pathToStoreCsv != null)
            this.pathToStoreCsv = new String(obj.pathToStoreCsv);
        if(obj.isRecordLevelRestore != null)
            this.isRecordLevelRestore = new Boolean(obj.isRecordLevelRestore);
        if(obj.selectedRecords != null){
            // The getter call only returns the existing list, since the field was just checked
            // non-null, so it has no side effect; sizing the new list to the source avoids
            // regrowth, and an empty source list gives an empty list in the copy, not null.
            this.selectedRecords = new java.util.ArrayList<SalesforceRecord>(obj.getSelectedRecords().size());
            for(SalesforceRecord listObj  : obj.getSelectedRecords())
                this.selectedRecords.add(new SalesforceRecord(listObj));
        }
        if(obj.dependentRestoreLevel != null)
            this.dependentRestoreLevel = new Integer(obj.dependentRestoreLevel);
        if(obj.relationshipResult != null){
            this.relationshipResult = new java.util.ArrayList<RelationshipData>(obj.getRelationshipResult().size());
            // Each RelationshipData is copied through its own copy constructor, so editing an
            // entry of the copy's list leaves obj's list entry as it was.
            for(RelationshipData listObj  : obj.getRelationshipResult())
                this.relationshipResult.add(new RelationshipData(listObj));
        }
        if(obj.isMetadataRestore != null)
            this.isMetadataRestore = new Boolean(obj.isMetadataRestore);
        if(obj.isSaaSRestore != null)
            this.isSaaSRestore = new Boolean(obj.isSaaSRestore);
        if(obj.disableTriggers != null)
            this.disableTriggers = new Boolean(obj.disableTriggers);
        if(obj.isSeeding != null)
            this.isSeeding = new Boolean(obj.isSeeding);
        // Same element-by-element rebuild as selectedRecords; the seeding list and the isSeeding
        // flag are copied separately and nothing checks that they agree.
        if(obj.seedingOptions != null){
            this.seedingOptions = new java.util.ArrayList<SalesforceSeeding>(obj.getSeedingOptions().size());
            for(SalesforceSeeding listObj  : obj.getSeedingOptions())
                this.seedingOptions.add(new SalesforceSeeding(listObj));
        }
        if(obj.excludeObject != null)
            this.excludeObject = new Boolean(obj.excludeObject);
        // Example: a source list ["A","B"] gives a new list of capacity 2 holding two new String
        // objects with the same text; a null element in the source list makes new String throw
        // NullPointerException here.
        if(obj.excludedObjects != null){
            this.excludedObjects = new java.util.ArrayList<String>(obj.getExcludedObjects().size());
            for(String listObj  : obj.getExcludedObjects())
                this.excludedObjects.add(new String(listObj));
        }
        if(obj.restoreCatalogDatabase != null)
            this.restoreCatalogDatabase = new Boolean(obj.restoreCatalogDatabase);
        if(obj.enableMasking != null)
            this.enableMasking = new Boolean(obj.enableMasking);
        // Gives the copy its own DBDMPolicy instance; an unset policy stays null rather than
        // becoming an empty DBDMPolicy.
        if(obj.userSelectedMaskingPolicy != null) 
            this.userSelectedMaskingPolicy = new DBDMPolicy(obj.userSelectedMaskingPolicy);
        // Assigned without a null check, so null copies as null and a non-null value is the same
        // reference in both objects; reading the copy through getRestoreParentType() then turns
        // null into UNKNOWN.
        this.restoreParentType = obj.restoreParentType;
        if(obj.isRevert != null)
            this.isRevert = new Boolean(obj.isRevert);
        // The object configurations are rebuilt the same way, each through
        // SalesforceObjectConfig's copy constructor.
        if(obj.objectConfigs != null){
            this.objectConfigs = new java.util.ArrayList<SalesforceObjectConfig>(obj.getObjectConfigs().size());
            for(SalesforceObjectConfig listObj  : obj.getObjectConfigs())
                this.objectConfigs.add(new SalesforceObjectConfig(listObj));
        }
        if(obj.associateOwnershipToLoggedInUser != null)
            this.associateOwnershipToLoggedInUser = new Boolean(obj.associateOwnershipToLoggedInUser);
        if(obj.restoreOnlyModifedAndDeletedRecords != null)
            this.restoreOnlyModifedAndDeletedRecords = new Boolean(obj.restoreOnlyModifedAndDeletedRecords);
        if(obj.insertNullValues != null)
            this.insertNullValues = new Boolean(obj.insertNullValues);
        // The seeding policy is copied independently of the masking policy above, so the copy can
        // hold one without the other, just as the source can.
        if(obj.userSelectedSeedingPolicy != null) 
            this.userSelectedSeedingPolicy = new DBDMPolicy(obj.userSelectedSeedingPolicy);
        if(obj.deleteRecords != null)
            this.deleteRecords = new Boolean(obj.deleteRecords);
        if(obj.isDownloadOperation != null)
            this.isDownloadOperation = new Boolean(obj.isDownloadOperation);
        // Copied by reference like restoreParentType; this option has no default anywhere, so null
        // stays null in the copy and through every getter.
        this.fieldMappingType = obj.fieldMappingType;
    }
    /**
     * With init true this defers to the no-argument getter, which fills in false and stores it;
     * with init false it returns the raw field. Example on a new object:
     * getRestoreToFileSystem(false) gives null, getRestoreToFileSystem() gives false, and a later
     * getRestoreToFileSystem(false) now gives false too.
     */
    public Boolean getRestoreToFileSystem(boolean init) {
        if (init) return getRestoreToFileSystem();
        return restoreToFileSystem;
    }
    public Boolean getRestoreToFileSystem() {
        // The default is written into the field, not just returned, so a read changes what the raw
        // getter and the copy constructor see afterwards.
        if(restoreToFileSystem == null) restoreToFileSystem = false;
        return restoreToFileSystem;
    }
    /**
     * Passing null returns the option to unset. Returning this lets setters be chained, e.g. new
     * SalesforceRestoreOptions().setRestoreToSalesforce(true).setDisableTriggers(true).
     */
    public SalesforceRestoreOptions setRestoreToFileSystem(Boolean restoreToFileSystem) {
        this.restoreToFileSystem = restoreToFileSystem;
        return (SalesforceRestoreOptions)this;
    }
    @Text(text="File System")
    protected Boolean restoreToFileSystem = null;

    public Boolean getRestoreToSalesforce(boolean init) {
        if (init) return getRestoreToSalesforce();
        return restoreToSalesforce;
    }
    public Boolean getRestoreToSalesforce() {
        if(restoreToSalesforce == null) restoreToSalesforce = false;
        return restoreToSalesforce;
    }
    public SalesforceRestoreOptions setRestoreToSalesforce(Boolean restoreToSalesforce) {
        this.restoreToSalesforce = restoreToSalesforce;
        return (SalesforceRestoreOptions)this;
    }
    @Text(text="Salesforce Instance")
    protected Boolean restoreToSalesforce = null;

    /**
     * With init false, null here means no sync database was ever set or read, which a caller can
     * check without creating one.
     */
    public SalesforceSyncDatabase getSyncDatabase(boolean init) {
        if (init) return getSyncDatabase();
        return syncDatabase;
    }
    public SalesforceSyncDatabase getSyncDatabase() {
        // A new SalesforceSyncDatabase is created and kept on first read, so repeated calls return
        // the same object and changes made to it are changes to these options.
        if(syncDatabase == null) syncDatabase = new SalesforceSyncDatabase();
        return syncDatabase;
    }
    /**
     * Stores the caller's object itself, not a copy, so later changes the caller makes to it show
     * up in these options.
     */
    public SalesforceRestoreOptions setSyncDatabase(SalesforceSyncDatabase syncDatabase) {
        this.syncDatabase = syncDatabase;
        return (SalesforceRestoreOptions)this;
    }
    protected SalesforceSyncDatabase syncDatabase = null;

    public Boolean getRestoreFromDatabase(boolean init) {
        if (init) return getRestoreFromDatabase();
        return restoreFromDatabase;
    }
    public Boolean getRestoreFromDatabase() {
        if(restoreFromDatabase == null) restoreFromDatabase = false;
        return restoreFromDatabase;
    }
    public SalesforceRestoreOptions setRestoreFromDatabase(Boolean restoreFromDatabase) {
        this.restoreFromDatabase = restoreFromDatabase;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean restoreFromDatabase = null;

    public Boolean getOverrideTable(boolean init) {
        if (init) return getOverrideTable();
        return overrideTable;
    }
    public Boolean getOverrideTable() {
        if(overrideTable == null) overrideTable = false;
        return overrideTable;
    }
    public SalesforceRestoreOptions setOverrideTable(Boolean overrideTable) {
        this.overrideTable = overrideTable;
        return (SalesforceRestoreOptions)this;
    }
    @Text(text="Override if table exists")
    protected Boolean overrideTable = null;

    public String getPathToStoreCsv(boolean init) {
        if (init) return getPathToStoreCsv();
        return pathToStoreCsv;
    }
    public String getPathToStoreCsv() {
        // An unset path reads as an empty string rather than null, so this form never returns
        // null; use getPathToStoreCsv(false) to detect that no path was given.
        if(pathToStoreCsv == null) pathToStoreCsv = "";
        return pathToStoreCsv;
    }
    public SalesforceRestoreOptions setPathToStoreCsv(String pathToStoreCsv) {
        this.pathToStoreCsv = pathToStoreCsv;
        return (SalesforceRestoreOptions)this;
    }
    @Text(text="Path to store CSV")
    protected String pathToStoreCsv = null;

    public Boolean getIsRecordLevelRestore(boolean init) {
        if (init) return getIsRecordLevelRestore();
        return isRecordLevelRestore;
    }
    public Boolean getIsRecordLevelRestore() {
        if(isRecordLevelRestore == null) isRecordLevelRestore = false;
        return isRecordLevelRestore;
    }
    public SalesforceRestoreOptions setIsRecordLevelRestore(Boolean isRecordLevelRestore) {
        this.isRecordLevelRestore = isRecordLevelRestore;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean isRecordLevelRestore = null;

    /**
     * With init false this returns null when no list was ever set, which is distinct from an empty
     * list that was set or created by an earlier read.
     */
    public java.util.List<SalesforceRecord> getSelectedRecords(boolean init) {
        if (init) return getSelectedRecords();
        return selectedRecords;
    }
    public java.util.List<SalesforceRecord> getSelectedRecords() {
        // The returned list is the live field: adding records to it changes these options, and the
        // empty list created here is kept for later calls.
        if(selectedRecords == null) selectedRecords = new java.util.ArrayList<SalesforceRecord>();
        return selectedRecords;
    }
    /**
     * The list is stored by reference, so this object and the caller share it and later changes by
     * either are seen by both.
     */
    public SalesforceRestoreOptions setSelectedRecords(java.util.List<SalesforceRecord> selectedRecords) {
        this.selectedRecords = selectedRecords;
        return (SalesforceRestoreOptions)this;
    }
    protected java.util.List<SalesforceRecord> selectedRecords = null;

    public Integer getDependentRestoreLevel(boolean init) {
        if (init) return getDependentRestoreLevel();
        return dependentRestoreLevel;
    }
    public Integer getDependentRestoreLevel() {
        // An unset level reads as 0 and is stored; the setter accepts any Integer, negative values
        // included, with no range check.
        if(dependentRestoreLevel == null) dependentRestoreLevel = 0;
        return dependentRestoreLevel;
    }
    public SalesforceRestoreOptions setDependentRestoreLevel(Integer dependentRestoreLevel) {
        this.dependentRestoreLevel = dependentRestoreLevel;
        return (SalesforceRestoreOptions)this;
    }
    protected Integer dependentRestoreLevel = null;

    public java.util.List<RelationshipData> getRelationshipResult(boolean init) {
        if (init) return getRelationshipResult();
        return relationshipResult;
    }
    public java.util.List<RelationshipData> getRelationshipResult() {
        if(relationshipResult == null) relationshipResult = new java.util.ArrayList<RelationshipData>();
        return relationshipResult;
    }
    public SalesforceRestoreOptions setRelationshipResult(java.util.List<RelationshipData> relationshipResult) {
        this.relationshipResult = relationshipResult;
        return (SalesforceRestoreOptions)this;
    }
    protected java.util.List<RelationshipData> relationshipResult = null;

    public Boolean getIsMetadataRestore(boolean init) {
        if (init) return getIsMetadataRestore();
        return isMetadataRestore;
    }
    public Boolean getIsMetadataRestore() {
        if(isMetadataRestore == null) isMetadataRestore = false;
        return isMetadataRestore;
    }
    public SalesforceRestoreOptions setIsMetadataRestore(Boolean isMetadataRestore) {
        this.isMetadataRestore = isMetadataRestore;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean isMetadataRestore = null;

    public Boolean getIsSaaSRestore(boolean init) {
        if (init) return getIsSaaSRestore();
        return isSaaSRestore;
    }
    public Boolean getIsSaaSRestore() {
        if(isSaaSRestore == null) isSaaSRestore = false;
        return isSaaSRestore;
    }
    public SalesforceRestoreOptions setIsSaaSRestore(Boolean isSaaSRestore) {
        this.isSaaSRestore = isSaaSRestore;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean isSaaSRestore = null;

    public Boolean getDisableTriggers(boolean init) {
        if (init) return getDisableTriggers();
        return disableTriggers;
    }
    public Boolean getDisableTriggers() {
        if(disableTriggers == null) disableTriggers = false;
        return disableTriggers;
    }
    public SalesforceRestoreOptions setDisableTriggers(Boolean disableTriggers) {
        this.disableTriggers = disableTriggers;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean disableTriggers = null;

    public Boolean getIsSeeding(boolean init) {
        if (init) return getIsSeeding();
        return isSeeding;
    }
    public Boolean getIsSeeding() {
        if(isSeeding == null) isSeeding = false;
        return isSeeding;
    }
    public SalesforceRestoreOptions setIsSeeding(Boolean isSeeding) {
        this.isSeeding = isSeeding;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean isSeeding = null;

    /**
     * Reading or filling this list does not change isSeeding; the two options are set
     * independently.
     */
    public java.util.List<SalesforceSeeding> getSeedingOptions(boolean init) {
        if (init) return getSeedingOptions();
        return seedingOptions;
    }
    public java.util.List<SalesforceSeeding> getSeedingOptions() {
        if(seedingOptions == null) seedingOptions = new java.util.ArrayList<SalesforceSeeding>();
        return seedingOptions;
    }
    public SalesforceRestoreOptions setSeedingOptions(java.util.List<SalesforceSeeding> seedingOptions) {
        this.seedingOptions = seedingOptions;
        return (SalesforceRestoreOptions)this;
    }
    protected java.util.List<SalesforceSeeding> seedingOptions = null;

    public Boolean getExcludeObject(boolean init) {
        if (init) return getExcludeObject();
        return excludeObject;
    }
    public Boolean getExcludeObject() {
        if(excludeObject == null) excludeObject = false;
        return excludeObject;
    }
    public SalesforceRestoreOptions setExcludeObject(Boolean excludeObject) {
        this.excludeObject = excludeObject;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean excludeObject = null;

    /**
     * The Boolean excludeObject and this list are separate options, and nothing here keeps them
     * consistent with each other.
     */
    public java.util.List<String> getExcludedObjects(boolean init) {
        if (init) return getExcludedObjects();
        return excludedObjects;
    }
    public java.util.List<String> getExcludedObjects() {
        if(excludedObjects == null) excludedObjects = new java.util.ArrayList<String>();
        return excludedObjects;
    }
    public SalesforceRestoreOptions setExcludedObjects(java.util.List<String> excludedObjects) {
        this.excludedObjects = excludedObjects;
        return (SalesforceRestoreOptions)this;
    }
    protected java.util.List<String> excludedObjects = null;

    public Boolean getRestoreCatalogDatabase(boolean init) {
        if (init) return getRestoreCatalogDatabase();
        return restoreCatalogDatabase;
    }
    public Boolean getRestoreCatalogDatabase() {
        if(restoreCatalogDatabase == null) restoreCatalogDatabase = false;
        return restoreCatalogDatabase;
    }
    public SalesforceRestoreOptions setRestoreCatalogDatabase(Boolean restoreCatalogDatabase) {
        this.restoreCatalogDatabase = restoreCatalogDatabase;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean restoreCatalogDatabase = null;

    public Boolean getEnableMasking(boolean init) {
        if (init) return getEnableMasking();
        return enableMasking;
    }
    public Boolean getEnableMasking() {
        if(enableMasking == null) enableMasking = false;
        return enableMasking;
    }
    public SalesforceRestoreOptions setEnableMasking(Boolean enableMasking) {
        this.enableMasking = enableMasking;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean enableMasking = null;

    public DBDMPolicy getUserSelectedMaskingPolicy(boolean init) {
        if (init) return getUserSelectedMaskingPolicy();
        return userSelectedMaskingPolicy;
    }
    public DBDMPolicy getUserSelectedMaskingPolicy() {
        // The first read creates an empty DBDMPolicy and keeps it; reading the policy does not
        // change enableMasking, so masking stays off unless set.
        if(userSelectedMaskingPolicy == null) userSelectedMaskingPolicy = new DBDMPolicy();
        return userSelectedMaskingPolicy;
    }
    public SalesforceRestoreOptions setUserSelectedMaskingPolicy(DBDMPolicy userSelectedMaskingPolicy) {
        this.userSelectedMaskingPolicy = userSelectedMaskingPolicy;
        return (SalesforceRestoreOptions)this;
    }
    protected DBDMPolicy userSelectedMaskingPolicy = null;

    public SalesforceRestoreParentType getRestoreParentType(boolean init) {
        if (init) return getRestoreParentType();
        return restoreParentType;
    }
    public SalesforceRestoreParentType getRestoreParentType() {
        // An unset parent type reads as SalesforceRestoreParentType.UNKNOWN and that value is
        // stored, so after this read getRestoreParentType(false) can no longer tell unset from an
        // explicit UNKNOWN.
        if(restoreParentType == null) restoreParentType = SalesforceRestoreParentType.UNKNOWN;
        return restoreParentType;
    }
    public SalesforceRestoreOptions setRestoreParentType(SalesforceRestoreParentType restoreParentType) {
        this.restoreParentType = restoreParentType;
        return (SalesforceRestoreOptions)this;
    }
    protected SalesforceRestoreParentType restoreParentType = null;

    public Boolean getIsRevert(boolean init) {
        if (init) return getIsRevert();
        return isRevert;
    }
    public Boolean getIsRevert() {
        if(isRevert == null) isRevert = false;
        return isRevert;
    }
    public SalesforceRestoreOptions setIsRevert(Boolean isRevert) {
        this.isRevert = isRevert;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean isRevert = null;

    /**
     * As with the other lists, init false returns null until a list is set or created by a
     * no-argument read.
     */
    public java.util.List<SalesforceObjectConfig> getObjectConfigs(boolean init) {
        if (init) return getObjectConfigs();
        return objectConfigs;
    }
    public java.util.List<SalesforceObjectConfig> getObjectConfigs() {
        if(objectConfigs == null) objectConfigs = new java.util.ArrayList<SalesforceObjectConfig>();
        return objectConfigs;
    }
    public SalesforceRestoreOptions setObjectConfigs(java.util.List<SalesforceObjectConfig> objectConfigs) {
        this.objectConfigs = objectConfigs;
        return (SalesforceRestoreOptions)this;
    }
    protected java.util.List<SalesforceObjectConfig> objectConfigs = null;

    public Boolean getAssociateOwnershipToLoggedInUser(boolean init) {
        if (init) return getAssociateOwnershipToLoggedInUser();
        return associateOwnershipToLoggedInUser;
    }
    public Boolean getAssociateOwnershipToLoggedInUser() {
        if(associateOwnershipToLoggedInUser == null) associateOwnershipToLoggedInUser = false;
        return associateOwnershipToLoggedInUser;
    }
    public SalesforceRestoreOptions setAssociateOwnershipToLoggedInUser(Boolean associateOwnershipToLoggedInUser) {
        this.associateOwnershipToLoggedInUser = associateOwnershipToLoggedInUser;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean associateOwnershipToLoggedInUser = null;

    public Boolean getRestoreOnlyModifedAndDeletedRecords(boolean init) {
        if (init) return getRestoreOnlyModifedAndDeletedRecords();
        return restoreOnlyModifedAndDeletedRecords;
    }
    public Boolean getRestoreOnlyModifedAndDeletedRecords() {
        if(restoreOnlyModifedAndDeletedRecords == null) restoreOnlyModifedAndDeletedRecords = false;
        return restoreOnlyModifedAndDeletedRecords;
    }
    public SalesforceRestoreOptions setRestoreOnlyModifedAndDeletedRecords(Boolean restoreOnlyModifedAndDeletedRecords) {
        this.restoreOnlyModifedAndDeletedRecords = restoreOnlyModifedAndDeletedRecords;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean restoreOnlyModifedAndDeletedRecords = null;

    public Boolean getInsertNullValues(boolean init) {
        if (init) return getInsertNullValues();
        return insertNullValues;
    }
    public Boolean getInsertNullValues() {
        if(insertNullValues == null) insertNullValues = false;
        return insertNullValues;
    }
    public SalesforceRestoreOptions setInsertNullValues(Boolean insertNullValues) {
        this.insertNullValues = insertNullValues;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean insertNullValues = null;

    public DBDMPolicy getUserSelectedSeedingPolicy(boolean init) {
        if (init) return getUserSelectedSeedingPolicy();
        return userSelectedSeedingPolicy;
    }
    public DBDMPolicy getUserSelectedSeedingPolicy() {
        // Seeding and masking policies live in separate fields, each created on its own first
        // read, so filling one never fills the other.
        if(userSelectedSeedingPolicy == null) userSelectedSeedingPolicy = new DBDMPolicy();
        return userSelectedSeedingPolicy;
    }
    public SalesforceRestoreOptions setUserSelectedSeedingPolicy(DBDMPolicy userSelectedSeedingPolicy) {
        this.userSelectedSeedingPolicy = userSelectedSeedingPolicy;
        return (SalesforceRestoreOptions)this;
    }
    protected DBDMPolicy userSelectedSeedingPolicy = null;

    public Boolean getDeleteRecords(boolean init) {
        if (init) return getDeleteRecords();
        return deleteRecords;
    }
    public Boolean getDeleteRecords() {
        if(deleteRecords == null) deleteRecords = false;
        return deleteRecords;
    }
    public SalesforceRestoreOptions setDeleteRecords(Boolean deleteRecords) {
        this.deleteRecords = deleteRecords;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean deleteRecords = null;

    public Boolean getIsDownloadOperation(boolean init) {
        if (init) return getIsDownloadOperation();
        return isDownloadOperation;
    }
    public Boolean getIsDownloadOperation() {
        if(isDownloadOperation == null) isDownloadOperation = false;
        return isDownloadOperation;
    }
    public SalesforceRestoreOptions setIsDownloadOperation(Boolean isDownloadOperation) {
        this.isDownloadOperation = isDownloadOperation;
        return (SalesforceRestoreOptions)this;
    }
    protected Boolean isDownloadOperation = null;

    /**
     * Unlike every other option, this one has no default: both getter forms return the raw field,
     * so init true still returns null when unset.
     */
    public FieldMappingType getFieldMappingType(boolean init) {
        if (init) return getFieldMappingType();
        return fieldMappingType;
    }
    public FieldMappingType getFieldMappingType() {
        return fieldMappingType;
    }
    public SalesforceRestoreOptions setFieldMappingType(FieldMappingType fieldMappingType) {
        this.fieldMappingType = fieldMappingType;
        return (SalesforceRestoreOptions)this;
    }
    protected FieldMappingType fieldMappingType = null;

        /**
         * Custom Meta Info for Opaque Data passing
         */
        public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(){
            // Created on first read and kept, so every addMetaInfo call appends to the same list.
            if ( this.metaInfo == null ) this.metaInfo = new java.util.ArrayList();
            return this.metaInfo;
        }

        /**
         * With init false this returns null when nothing was added or set, letting a caller skip
         * empty metadata without creating a list.
         */
        public java.util.List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init){
            if ( init ) return getMetaInfo();
            return this.metaInfo;
        }
        
        /**
         * Replaces the whole list by reference; passing null clears it, and the next getMetaInfo()
         * or addMetaInfo starts a fresh empty list.
         */
        public SalesforceRestoreOptions setMetaInfo( java.util.List<telnerex.msgs.web.CvEntities.NameValue> val ){
            this.metaInfo = val;
            return (SalesforceRestoreOptions)this;
        }

        /**
         * Goes through getMetaInfo() so the list exists before appending; duplicates and nulls are
         * appended as given, since nothing here checks them.
         */
        public SalesforceRestoreOptions addMetaInfo( telnerex.msgs.web.CvEntities.NameValue val){
            getMetaInfo().add(val);
            return (SalesforceRestoreOptions)this;
        }

        /**
         * Wraps the pair in a new NameValue whose setters return the object, so it is built and
         * passed in one expression; adding the same name twice leaves two entries.
         */
        public SalesforceRestoreOptions addMetaInfo(
                String name, String val) {
            return addMetaInfo(
                new telnerex.msgs.web.CvEntities.NameValue().setName(
              name).setValue(val));  
        }
        

    /**
     * Builds a fresh mutable list on every call, so callers may change it without affecting later
     * calls; it holds the 30 names in Fields order and leaves out metaInfo.
     */
    public static java.util.List<String> getAllFields(){
        java.util.ArrayList<String> list = new java.util.ArrayList<String>();
        list.add(Fields.RESTORE_TO_FILE_SYSTEM);
        list.add(Fields.RESTORE_TO_SALESFORCE);
        list.add(Fields.SYNC_DATABASE);
        list.add(Fields.RESTORE_FROM_DATABASE);
        list.add(Fields.OVERRIDE_TABLE);
        list.add(Fields.PATH_TO_STORE_CSV);
        list.add(Fields.IS_RECORD_LEVEL_RESTORE);
        list.add(Fields.SELECTED_RECORDS);
        list.add(Fields.DEPENDENT_RESTORE_LEVEL);
        list.add(Fields.RELATIONSHIP_RESULT);
        list.add(Fields.IS_METADATA_RESTORE);
        list.add(Fields.IS_SAA_SRESTORE);
        list.add(Fields.DISABLE_TRIGGERS);
        list.add(Fields.IS_SEEDING);
        list.add(Fields.SEEDING_OPTIONS);
        list.add(Fields.EXCLUDE_OBJECT);
        list.add(Fields.EXCLUDED_OBJECTS);
        list.add(Fields.RESTORE_CATALOG_DATABASE);
        list.add(Fields.ENABLE_MASKING);
        list.add(Fields.USER_SELECTED_MASKING_POLICY);
        list.add(Fields.RESTORE_PARENT_TYPE);
        list.add(Fields.IS_REVERT);
        list.add(Fields.OBJECT_CONFIGS);
        list.add(Fields.ASSOCIATE_OWNERSHIP_TO_LOGGED_IN_USER);
        list.add(Fields.RESTORE_ONLY_MODIFED_AND_DELETED_RECORDS);
        list.add(Fields.INSERT_NULL_VALUES);
        list.add(Fields.USER_SELECTED_SEEDING_POLICY);
        list.add(Fields.DELETE_RECORDS);
        list.add(Fields.IS_DOWNLOAD_OPERATION);
        list.add(Fields.FIELD_MAPPING_TYPE);
        return list;
    }

}
