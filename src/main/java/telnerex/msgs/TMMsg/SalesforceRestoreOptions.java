package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.App.DBDMPolicy;
import telnerex.msgs.App.RelationshipData;
import telnerex.msgs.App.SalesforceObjectConfig;
import telnerex.msgs.App.SalesforceRecord;
import telnerex.msgs.App.SalesforceSeeding;
import telnerex.msgs.App.SalesforceSyncDatabase;
import telnerex.msgs.Common.SalesforceRestoreParentType;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SalesforceRestoreOptions Java Class definition</p>
*/

@Id(9934735)
@TagId(12)
public class SalesforceRestoreOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String RESTORE_TO_FILE_SYSTEM = "restoreToFileSystem";
        String RESTORE_TO_SALESFORCE = "restoreToSalesforce";
        String SYNC_DATABASE = "syncDatabase";
        String RESTORE_FROM_DATABASE = "restoreFromDatabase";
        String OVERRIDE_TABLE = "overrideTable";
        String PATH_TO_STORE_CSV = "pathToStoreCsv";
        String IS_RECORD_LEVEL_RESTORE = "isRecordLevelRestore";
        String SELECTED_RECORDS = "selectedRecords";
        String DEPENDENT_RESTORE_LEVEL = "dependentRestoreLevel";
        String RELATIONSHIP_RESULT = "relationshipResult";
        String IS_METADATA_RESTORE = "isMetadataRestore";
        String IS_SAA_S_RESTORE = "isSaaSRestore";
        String DISABLE_TRIGGERS = "disableTriggers";
        String IS_SEEDING = "isSeeding";
        String SEEDING_OPTIONS = "seedingOptions";
        String EXCLUDE_OBJECT = "excludeObject";
        String EXCLUDED_OBJECTS = "excludedObjects";
        String RESTORE_CATALOG_DATABASE = "restoreCatalogDatabase";
        String ENABLE_MASKING = "enableMasking";
        String USER_SELECTED_MASKING_POLICY = "userSelectedMaskingPolicy";
        String RESTORE_PARENT_TYPE = "restoreParentType";
        String IS_REVERT = "isRevert";
        String OBJECT_CONFIGS = "objectConfigs";
        String ASSOCIATE_OWNERSHIP_TO_LOGGED_IN_USER = "associateOwnershipToLoggedInUser";
        String RESTORE_ONLY_MODIFED_AND_DELETED_RECORDS = "restoreOnlyModifedAndDeletedRecords";
        String INSERT_NULL_VALUES = "insertNullValues";
        String USER_SELECTED_SEEDING_POLICY = "userSelectedSeedingPolicy";
        String DELETE_RECORDS = "deleteRecords";
        String IS_DOWNLOAD_OPERATION = "isDownloadOperation";
        String FIELD_MAPPING_TYPE = "fieldMappingType";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef RestoreToFileSystem = new BinaryFieldDef(Fields.RESTORE_TO_FILE_SYSTEM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6116692, false, false);
        BinaryFieldDef RestoreToSalesforce = new BinaryFieldDef(Fields.RESTORE_TO_SALESFORCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8525800, false, false);
        BinaryFieldDef SyncDatabase = new BinaryFieldDef(Fields.SYNC_DATABASE, "", "", 514570325, "SalesforceSyncDatabase", 0, 0, 0, false, false, false, true, 0, 7259446, false, false);
        BinaryFieldDef RestoreFromDatabase = new BinaryFieldDef(Fields.RESTORE_FROM_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5702899, false, false);
        BinaryFieldDef OverrideTable = new BinaryFieldDef(Fields.OVERRIDE_TABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9154402, false, false);
        BinaryFieldDef PathToStoreCsv = new BinaryFieldDef(Fields.PATH_TO_STORE_CSV, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 931589, false, false);
        BinaryFieldDef IsRecordLevelRestore = new BinaryFieldDef(Fields.IS_RECORD_LEVEL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10220581, false, false);
        BinaryFieldDef SelectedRecords = new BinaryFieldDef(Fields.SELECTED_RECORDS, "", "", 511959728, "SalesforceRecord", 0, 0, 0, true, false, false, true, 0, 14397223, false, false);
        BinaryFieldDef DependentRestoreLevel = new BinaryFieldDef(Fields.DEPENDENT_RESTORE_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15309365, false, false);
        BinaryFieldDef RelationshipResult = new BinaryFieldDef(Fields.RELATIONSHIP_RESULT, "", "", 506675746, "RelationshipData", 0, 0, 0, true, false, false, true, 0, 12820597, false, false);
        BinaryFieldDef IsMetadataRestore = new BinaryFieldDef(Fields.IS_METADATA_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8535509, false, false);
        BinaryFieldDef IsSaaSRestore = new BinaryFieldDef(Fields.IS_SAA_S_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1559556, false, false);
        BinaryFieldDef DisableTriggers = new BinaryFieldDef(Fields.DISABLE_TRIGGERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13795523, false, false);
        BinaryFieldDef IsSeeding = new BinaryFieldDef(Fields.IS_SEEDING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16101191, false, false);
        BinaryFieldDef SeedingOptions = new BinaryFieldDef(Fields.SEEDING_OPTIONS, "", "", 519421266, "SalesforceSeeding", 0, 0, 0, true, false, false, true, 0, 10385805, false, false);
        BinaryFieldDef ExcludeObject = new BinaryFieldDef(Fields.EXCLUDE_OBJECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14361017, false, false);
        BinaryFieldDef ExcludedObjects = new BinaryFieldDef(Fields.EXCLUDED_OBJECTS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 10242026, false, false);
        BinaryFieldDef RestoreCatalogDatabase = new BinaryFieldDef(Fields.RESTORE_CATALOG_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12870726, false, false);
        BinaryFieldDef EnableMasking = new BinaryFieldDef(Fields.ENABLE_MASKING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13492851, false, false);
        BinaryFieldDef UserSelectedMaskingPolicy = new BinaryFieldDef(Fields.USER_SELECTED_MASKING_POLICY, "", "", 503904665, "DBDMPolicy", 0, 0, 0, false, false, false, true, 0, 3214434, false, false);
        BinaryFieldDef RestoreParentType = new BinaryFieldDef(Fields.RESTORE_PARENT_TYPE, "", "", 342697075, "SalesforceRestoreParentType", 0, 0, 0, false, true, false, false, 0, 10746930, false, false);
        BinaryFieldDef IsRevert = new BinaryFieldDef(Fields.IS_REVERT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8117166, false, false);
        BinaryFieldDef ObjectConfigs = new BinaryFieldDef(Fields.OBJECT_CONFIGS, "", "", 507796096, "SalesforceObjectConfig", 0, 0, 0, true, false, false, true, 0, 15041842, false, false);
        BinaryFieldDef AssociateOwnershipToLoggedInUser = new BinaryFieldDef(Fields.ASSOCIATE_OWNERSHIP_TO_LOGGED_IN_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6655262, false, false);
        BinaryFieldDef RestoreOnlyModifedAndDeletedRecords = new BinaryFieldDef(Fields.RESTORE_ONLY_MODIFED_AND_DELETED_RECORDS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15842876, false, false);
        BinaryFieldDef InsertNullValues = new BinaryFieldDef(Fields.INSERT_NULL_VALUES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4004130, false, false);
        BinaryFieldDef UserSelectedSeedingPolicy = new BinaryFieldDef(Fields.USER_SELECTED_SEEDING_POLICY, "", "", 503904665, "DBDMPolicy", 0, 0, 0, false, false, false, true, 0, 8776317, false, false);
        BinaryFieldDef DeleteRecords = new BinaryFieldDef(Fields.DELETE_RECORDS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5409303, false, false);
        BinaryFieldDef IsDownloadOperation = new BinaryFieldDef(Fields.IS_DOWNLOAD_OPERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4600245, false, false);
        BinaryFieldDef FieldMappingType = new BinaryFieldDef(Fields.FIELD_MAPPING_TYPE, "", "", 202756078, "FieldMappingType", 0, 0, 0, false, false, false, true, 0, 5344206, false, false);
    }

    protected Boolean  restoreToFileSystem = null;
    protected Boolean  restoreToSalesforce = null;
    protected SalesforceSyncDatabase  syncDatabase = null;
    protected Boolean  restoreFromDatabase = null;
    protected Boolean  overrideTable = null;
    protected String  pathToStoreCsv = null;
    protected Boolean  isRecordLevelRestore = null;
    protected List<SalesforceRecord>  selectedRecords = null;
    protected Integer  dependentRestoreLevel = null;
    protected List<RelationshipData>  relationshipResult = null;
    protected Boolean  isMetadataRestore = null;
    protected Boolean  isSaaSRestore = null;
    protected Boolean  disableTriggers = null;
    protected Boolean  isSeeding = null;
    protected List<SalesforceSeeding>  seedingOptions = null;
    protected Boolean  excludeObject = null;
    protected List<String>  excludedObjects = null;
    protected Boolean  restoreCatalogDatabase = null;
    protected Boolean  enableMasking = null;
    protected DBDMPolicy  userSelectedMaskingPolicy = null;
    protected SalesforceRestoreParentType  restoreParentType = null;
    protected Boolean  isRevert = null;
    protected List<SalesforceObjectConfig>  objectConfigs = null;
    protected Boolean  associateOwnershipToLoggedInUser = null;
    protected Boolean  restoreOnlyModifedAndDeletedRecords = null;
    protected Boolean  insertNullValues = null;
    protected DBDMPolicy  userSelectedSeedingPolicy = null;
    protected Boolean  deleteRecords = null;
    protected Boolean  isDownloadOperation = null;
    protected FieldMappingType  fieldMappingType = null;

    public SalesforceRestoreOptions()
    {
    }

   /**
    *Gets the value of the 'RestoreToFileSystem' property.
    */ 
    public Boolean getRestoreToFileSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToFileSystem();
        }
        else{
            return restoreToFileSystem;
        }
    }

   /**
    *Gets the value of the 'RestoreToFileSystem' property.
    */      
    public boolean getRestoreToFileSystem()
    {
        if(restoreToFileSystem == null)
        {
            restoreToFileSystem = false;
        }
        return restoreToFileSystem;
    }

   /**
    *Sets the value of the 'RestoreToFileSystem' property.
    */   
    public void setRestoreToFileSystem(boolean restoreToFileSystem)
    {
        Boolean _oldRestoreToFileSystem = this.restoreToFileSystem;
        this.restoreToFileSystem = restoreToFileSystem;
        firePropertyChange(Fields.RESTORE_TO_FILE_SYSTEM, _oldRestoreToFileSystem, this.restoreToFileSystem); 
    }

   /**
    *Gets the value of the 'RestoreToSalesforce' property.
    */ 
    public Boolean getRestoreToSalesforce(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToSalesforce();
        }
        else{
            return restoreToSalesforce;
        }
    }

   /**
    *Gets the value of the 'RestoreToSalesforce' property.
    */      
    public boolean getRestoreToSalesforce()
    {
        if(restoreToSalesforce == null)
        {
            restoreToSalesforce = false;
        }
        return restoreToSalesforce;
    }

   /**
    *Sets the value of the 'RestoreToSalesforce' property.
    */   
    public void setRestoreToSalesforce(boolean restoreToSalesforce)
    {
        Boolean _oldRestoreToSalesforce = this.restoreToSalesforce;
        this.restoreToSalesforce = restoreToSalesforce;
        firePropertyChange(Fields.RESTORE_TO_SALESFORCE, _oldRestoreToSalesforce, this.restoreToSalesforce); 
    }

   /**
    *Gets the value of the 'SyncDatabase' property.
    */ 
    public SalesforceSyncDatabase getSyncDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncDatabase();
        }
        else{
            return syncDatabase;
        }
    }

   /**
    *Gets the value of the 'SyncDatabase' property.
    */      
    public SalesforceSyncDatabase getSyncDatabase()
    {
        if(syncDatabase == null)
        {
            syncDatabase = new SalesforceSyncDatabase();
        }
        return syncDatabase;
    }

   /**
    *Sets the value of the 'SyncDatabase' property.
    */   
    public void setSyncDatabase(SalesforceSyncDatabase syncDatabase)
    {
        SalesforceSyncDatabase _oldSyncDatabase = this.syncDatabase;
        this.syncDatabase = syncDatabase;
        firePropertyChange(Fields.SYNC_DATABASE, _oldSyncDatabase, this.syncDatabase); 
    }

   /**
    *Gets the value of the 'RestoreFromDatabase' property.
    */ 
    public Boolean getRestoreFromDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreFromDatabase();
        }
        else{
            return restoreFromDatabase;
        }
    }

   /**
    *Gets the value of the 'RestoreFromDatabase' property.
    */      
    public boolean getRestoreFromDatabase()
    {
        if(restoreFromDatabase == null)
        {
            restoreFromDatabase = false;
        }
        return restoreFromDatabase;
    }

   /**
    *Sets the value of the 'RestoreFromDatabase' property.
    */   
    public void setRestoreFromDatabase(boolean restoreFromDatabase)
    {
        Boolean _oldRestoreFromDatabase = this.restoreFromDatabase;
        this.restoreFromDatabase = restoreFromDatabase;
        firePropertyChange(Fields.RESTORE_FROM_DATABASE, _oldRestoreFromDatabase, this.restoreFromDatabase); 
    }

   /**
    *Gets the value of the 'OverrideTable' property.
    */ 
    public Boolean getOverrideTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideTable();
        }
        else{
            return overrideTable;
        }
    }

   /**
    *Gets the value of the 'OverrideTable' property.
    */      
    public boolean getOverrideTable()
    {
        if(overrideTable == null)
        {
            overrideTable = false;
        }
        return overrideTable;
    }

   /**
    *Sets the value of the 'OverrideTable' property.
    */   
    public void setOverrideTable(boolean overrideTable)
    {
        Boolean _oldOverrideTable = this.overrideTable;
        this.overrideTable = overrideTable;
        firePropertyChange(Fields.OVERRIDE_TABLE, _oldOverrideTable, this.overrideTable); 
    }

   /**
    *Gets the value of the 'PathToStoreCsv' property.
    */ 
    public String getPathToStoreCsv(boolean checkNull)
    {
        if(checkNull)
        {
            return getPathToStoreCsv();
        }
        else{
            return pathToStoreCsv;
        }
    }

   /**
    *Gets the value of the 'PathToStoreCsv' property.
    */      
    public String getPathToStoreCsv()
    {
        if(pathToStoreCsv == null)
        {
            pathToStoreCsv = "";
        }
        return pathToStoreCsv;
    }

   /**
    *Sets the value of the 'PathToStoreCsv' property.
    */   
    public void setPathToStoreCsv(String pathToStoreCsv)
    {
        String _oldPathToStoreCsv = this.pathToStoreCsv;
        this.pathToStoreCsv = pathToStoreCsv;
        firePropertyChange(Fields.PATH_TO_STORE_CSV, _oldPathToStoreCsv, this.pathToStoreCsv); 
    }

   /**
    *Gets the value of the 'IsRecordLevelRestore' property.
    */ 
    public Boolean getIsRecordLevelRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRecordLevelRestore();
        }
        else{
            return isRecordLevelRestore;
        }
    }

   /**
    *Gets the value of the 'IsRecordLevelRestore' property.
    */      
    public boolean getIsRecordLevelRestore()
    {
        if(isRecordLevelRestore == null)
        {
            isRecordLevelRestore = false;
        }
        return isRecordLevelRestore;
    }

   /**
    *Sets the value of the 'IsRecordLevelRestore' property.
    */   
    public void setIsRecordLevelRestore(boolean isRecordLevelRestore)
    {
        Boolean _oldIsRecordLevelRestore = this.isRecordLevelRestore;
        this.isRecordLevelRestore = isRecordLevelRestore;
        firePropertyChange(Fields.IS_RECORD_LEVEL_RESTORE, _oldIsRecordLevelRestore, this.isRecordLevelRestore); 
    }

   /**
    *Gets the value of the 'SelectedRecords' property.
    */ 
    public List<SalesforceRecord> getSelectedRecords(boolean checkNull)
    {
        if(checkNull)
        {
            return getSelectedRecords();
        }
        else{
            return selectedRecords;
        }
    }

   /**
    *Gets the value of the 'SelectedRecords' property.
    */      
    public List<SalesforceRecord> getSelectedRecords()
    {
        if(selectedRecords == null)
        {
            selectedRecords = new ArrayList<SalesforceRecord>();
        }
        return selectedRecords;
    }

   /**
    *Sets the value of the 'SelectedRecords' property.
    */   
    public void setSelectedRecords(List<SalesforceRecord> selectedRecords)
    {
        List<SalesforceRecord> _oldSelectedRecords = this.selectedRecords;
        this.selectedRecords = selectedRecords;
        firePropertyChange(Fields.SELECTED_RECORDS, _oldSelectedRecords, this.selectedRecords); 
    }

   /**
    *Gets the value of the 'DependentRestoreLevel' property.
    */ 
    public Integer getDependentRestoreLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getDependentRestoreLevel();
        }
        else{
            return dependentRestoreLevel;
        }
    }

   /**
    *Gets the value of the 'DependentRestoreLevel' property.
    */      
    public int getDependentRestoreLevel()
    {
        if(dependentRestoreLevel == null)
        {
            dependentRestoreLevel = 0;
        }
        return dependentRestoreLevel;
    }

   /**
    *Sets the value of the 'DependentRestoreLevel' property.
    */   
    public void setDependentRestoreLevel(int dependentRestoreLevel)
    {
        Integer _oldDependentRestoreLevel = this.dependentRestoreLevel;
        this.dependentRestoreLevel = dependentRestoreLevel;
        firePropertyChange(Fields.DEPENDENT_RESTORE_LEVEL, _oldDependentRestoreLevel, this.dependentRestoreLevel); 
    }

   /**
    *Gets the value of the 'RelationshipResult' property.
    */ 
    public List<RelationshipData> getRelationshipResult(boolean checkNull)
    {
        if(checkNull)
        {
            return getRelationshipResult();
        }
        else{
            return relationshipResult;
        }
    }

   /**
    *Gets the value of the 'RelationshipResult' property.
    */      
    public List<RelationshipData> getRelationshipResult()
    {
        if(relationshipResult == null)
        {
            relationshipResult = new ArrayList<RelationshipData>();
        }
        return relationshipResult;
    }

   /**
    *Sets the value of the 'RelationshipResult' property.
    */   
    public void setRelationshipResult(List<RelationshipData> relationshipResult)
    {
        List<RelationshipData> _oldRelationshipResult = this.relationshipResult;
        this.relationshipResult = relationshipResult;
        firePropertyChange(Fields.RELATIONSHIP_RESULT, _oldRelationshipResult, this.relationshipResult); 
    }

   /**
    *Gets the value of the 'IsMetadataRestore' property.
    */ 
    public Boolean getIsMetadataRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMetadataRestore();
        }
        else{
            return isMetadataRestore;
        }
    }

   /**
    *Gets the value of the 'IsMetadataRestore' property.
    */      
    public boolean getIsMetadataRestore()
    {
        if(isMetadataRestore == null)
        {
            isMetadataRestore = false;
        }
        return isMetadataRestore;
    }

   /**
    *Sets the value of the 'IsMetadataRestore' property.
    */   
    public void setIsMetadataRestore(boolean isMetadataRestore)
    {
        Boolean _oldIsMetadataRestore = this.isMetadataRestore;
        this.isMetadataRestore = isMetadataRestore;
        firePropertyChange(Fields.IS_METADATA_RESTORE, _oldIsMetadataRestore, this.isMetadataRestore); 
    }

   /**
    *Gets the value of the 'IsSaaSRestore' property.
    */ 
    public Boolean getIsSaaSRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSaaSRestore();
        }
        else{
            return isSaaSRestore;
        }
    }

   /**
    *Gets the value of the 'IsSaaSRestore' property.
    */      
    public boolean getIsSaaSRestore()
    {
        if(isSaaSRestore == null)
        {
            isSaaSRestore = false;
        }
        return isSaaSRestore;
    }

   /**
    *Sets the value of the 'IsSaaSRestore' property.
    */   
    public void setIsSaaSRestore(boolean isSaaSRestore)
    {
        Boolean _oldIsSaaSRestore = this.isSaaSRestore;
        this.isSaaSRestore = isSaaSRestore;
        firePropertyChange(Fields.IS_SAA_S_RESTORE, _oldIsSaaSRestore, this.isSaaSRestore); 
    }

   /**
    *Gets the value of the 'DisableTriggers' property.
    */ 
    public Boolean getDisableTriggers(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableTriggers();
        }
        else{
            return disableTriggers;
        }
    }

   /**
    *Gets the value of the 'DisableTriggers' property.
    */      
    public boolean getDisableTriggers()
    {
        if(disableTriggers == null)
        {
            disableTriggers = false;
        }
        return disableTriggers;
    }

   /**
    *Sets the value of the 'DisableTriggers' property.
    */   
    public void setDisableTriggers(boolean disableTriggers)
    {
        Boolean _oldDisableTriggers = this.disableTriggers;
        this.disableTriggers = disableTriggers;
        firePropertyChange(Fields.DISABLE_TRIGGERS, _oldDisableTriggers, this.disableTriggers); 
    }

   /**
    *Gets the value of the 'IsSeeding' property.
    */ 
    public Boolean getIsSeeding(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSeeding();
        }
        else{
            return isSeeding;
        }
    }

   /**
    *Gets the value of the 'IsSeeding' property.
    */      
    public boolean getIsSeeding()
    {
        if(isSeeding == null)
        {
            isSeeding = false;
        }
        return isSeeding;
    }

   /**
    *Sets the value of the 'IsSeeding' property.
    */   
    public void setIsSeeding(boolean isSeeding)
    {
        Boolean _oldIsSeeding = this.isSeeding;
        this.isSeeding = isSeeding;
        firePropertyChange(Fields.IS_SEEDING, _oldIsSeeding, this.isSeeding); 
    }

   /**
    *Gets the value of the 'SeedingOptions' property.
    */ 
    public List<SalesforceSeeding> getSeedingOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSeedingOptions();
        }
        else{
            return seedingOptions;
        }
    }

   /**
    *Gets the value of the 'SeedingOptions' property.
    */      
    public List<SalesforceSeeding> getSeedingOptions()
    {
        if(seedingOptions == null)
        {
            seedingOptions = new ArrayList<SalesforceSeeding>();
        }
        return seedingOptions;
    }

   /**
    *Sets the value of the 'SeedingOptions' property.
    */   
    public void setSeedingOptions(List<SalesforceSeeding> seedingOptions)
    {
        List<SalesforceSeeding> _oldSeedingOptions = this.seedingOptions;
        this.seedingOptions = seedingOptions;
        firePropertyChange(Fields.SEEDING_OPTIONS, _oldSeedingOptions, this.seedingOptions); 
    }

   /**
    *Gets the value of the 'ExcludeObject' property.
    */ 
    public Boolean getExcludeObject(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludeObject();
        }
        else{
            return excludeObject;
        }
    }

   /**
    *Gets the value of the 'ExcludeObject' property.
    */      
    public boolean getExcludeObject()
    {
        if(excludeObject == null)
        {
            excludeObject = false;
        }
        return excludeObject;
    }

   /**
    *Sets the value of the 'ExcludeObject' property.
    */   
    public void setExcludeObject(boolean excludeObject)
    {
        Boolean _oldExcludeObject = this.excludeObject;
        this.excludeObject = excludeObject;
        firePropertyChange(Fields.EXCLUDE_OBJECT, _oldExcludeObject, this.excludeObject); 
    }

   /**
    *Gets the value of the 'ExcludedObjects' property.
    */ 
    public List<String> getExcludedObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getExcludedObjects();
        }
        else{
            return excludedObjects;
        }
    }

   /**
    *Gets the value of the 'ExcludedObjects' property.
    */      
    public List<String> getExcludedObjects()
    {
        if(excludedObjects == null)
        {
            excludedObjects = new ArrayList<String>();
        }
        return excludedObjects;
    }

   /**
    *Sets the value of the 'ExcludedObjects' property.
    */   
    public void setExcludedObjects(List<String> excludedObjects)
    {
        List<String> _oldExcludedObjects = this.excludedObjects;
        this.excludedObjects = excludedObjects;
        firePropertyChange(Fields.EXCLUDED_OBJECTS, _oldExcludedObjects, this.excludedObjects); 
    }

   /**
    *Gets the value of the 'RestoreCatalogDatabase' property.
    */ 
    public Boolean getRestoreCatalogDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreCatalogDatabase();
        }
        else{
            return restoreCatalogDatabase;
        }
    }

   /**
    *Gets the value of the 'RestoreCatalogDatabase' property.
    */      
    public boolean getRestoreCatalogDatabase()
    {
        if(restoreCatalogDatabase == null)
        {
            restoreCatalogDatabase = false;
        }
        return restoreCatalogDatabase;
    }

   /**
    *Sets the value of the 'RestoreCatalogDatabase' property.
    */   
    public void setRestoreCatalogDatabase(boolean restoreCatalogDatabase)
    {
        Boolean _oldRestoreCatalogDatabase = this.restoreCatalogDatabase;
        this.restoreCatalogDatabase = restoreCatalogDatabase;
        firePropertyChange(Fields.RESTORE_CATALOG_DATABASE, _oldRestoreCatalogDatabase, this.restoreCatalogDatabase); 
    }

   /**
    *Gets the value of the 'EnableMasking' property.
    */ 
    public Boolean getEnableMasking(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableMasking();
        }
        else{
            return enableMasking;
        }
    }

   /**
    *Gets the value of the 'EnableMasking' property.
    */      
    public boolean getEnableMasking()
    {
        if(enableMasking == null)
        {
            enableMasking = false;
        }
        return enableMasking;
    }

   /**
    *Sets the value of the 'EnableMasking' property.
    */   
    public void setEnableMasking(boolean enableMasking)
    {
        Boolean _oldEnableMasking = this.enableMasking;
        this.enableMasking = enableMasking;
        firePropertyChange(Fields.ENABLE_MASKING, _oldEnableMasking, this.enableMasking); 
    }

   /**
    *Gets the value of the 'UserSelectedMaskingPolicy' property.
    */ 
    public DBDMPolicy getUserSelectedMaskingPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserSelectedMaskingPolicy();
        }
        else{
            return userSelectedMaskingPolicy;
        }
    }

   /**
    *Gets the value of the 'UserSelectedMaskingPolicy' property.
    */      
    public DBDMPolicy getUserSelectedMaskingPolicy()
    {
        if(userSelectedMaskingPolicy == null)
        {
            userSelectedMaskingPolicy = new DBDMPolicy();
        }
        return userSelectedMaskingPolicy;
    }

   /**
    *Sets the value of the 'UserSelectedMaskingPolicy' property.
    */   
    public void setUserSelectedMaskingPolicy(DBDMPolicy userSelectedMaskingPolicy)
    {
        DBDMPolicy _oldUserSelectedMaskingPolicy = this.userSelectedMaskingPolicy;
        this.userSelectedMaskingPolicy = userSelectedMaskingPolicy;
        firePropertyChange(Fields.USER_SELECTED_MASKING_POLICY, _oldUserSelectedMaskingPolicy, this.userSelectedMaskingPolicy); 
    }

   /**
    *Gets the value of the 'RestoreParentType' property.
    */ 
    public SalesforceRestoreParentType getRestoreParentType(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreParentType();
        }
        else{
            return restoreParentType;
        }
    }

   /**
    *Gets the value of the 'RestoreParentType' property.
    */      
    public SalesforceRestoreParentType getRestoreParentType()
    {
        return restoreParentType;
    }

   /**
    *Sets the value of the 'RestoreParentType' property.
    */   
    public void setRestoreParentType(SalesforceRestoreParentType restoreParentType)
    {
        SalesforceRestoreParentType _oldRestoreParentType = this.restoreParentType;
        this.restoreParentType = restoreParentType;
        firePropertyChange(Fields.RESTORE_PARENT_TYPE, _oldRestoreParentType, this.restoreParentType); 
    }

   /**
    *Gets the value of the 'IsRevert' property.
    */ 
    public Boolean getIsRevert(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRevert();
        }
        else{
            return isRevert;
        }
    }

   /**
    *Gets the value of the 'IsRevert' property.
    */      
    public boolean getIsRevert()
    {
        if(isRevert == null)
        {
            isRevert = false;
        }
        return isRevert;
    }

   /**
    *Sets the value of the 'IsRevert' property.
    */   
    public void setIsRevert(boolean isRevert)
    {
        Boolean _oldIsRevert = this.isRevert;
        this.isRevert = isRevert;
        firePropertyChange(Fields.IS_REVERT, _oldIsRevert, this.isRevert); 
    }

   /**
    *Gets the value of the 'ObjectConfigs' property.
    */ 
    public List<SalesforceObjectConfig> getObjectConfigs(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectConfigs();
        }
        else{
            return objectConfigs;
        }
    }

   /**
    *Gets the value of the 'ObjectConfigs' property.
    */      
    public List<SalesforceObjectConfig> getObjectConfigs()
    {
        if(objectConfigs == null)
        {
            objectConfigs = new ArrayList<SalesforceObjectConfig>();
        }
        return objectConfigs;
    }

   /**
    *Sets the value of the 'ObjectConfigs' property.
    */   
    public void setObjectConfigs(List<SalesforceObjectConfig> objectConfigs)
    {
        List<SalesforceObjectConfig> _oldObjectConfigs = this.objectConfigs;
        this.objectConfigs = objectConfigs;
        firePropertyChange(Fields.OBJECT_CONFIGS, _oldObjectConfigs, this.objectConfigs); 
    }

   /**
    *Gets the value of the 'AssociateOwnershipToLoggedInUser' property.
    */ 
    public Boolean getAssociateOwnershipToLoggedInUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssociateOwnershipToLoggedInUser();
        }
        else{
            return associateOwnershipToLoggedInUser;
        }
    }

   /**
    *Gets the value of the 'AssociateOwnershipToLoggedInUser' property.
    */      
    public boolean getAssociateOwnershipToLoggedInUser()
    {
        if(associateOwnershipToLoggedInUser == null)
        {
            associateOwnershipToLoggedInUser = false;
        }
        return associateOwnershipToLoggedInUser;
    }

   /**
    *Sets the value of the 'AssociateOwnershipToLoggedInUser' property.
    */   
    public void setAssociateOwnershipToLoggedInUser(boolean associateOwnershipToLoggedInUser)
    {
        Boolean _oldAssociateOwnershipToLoggedInUser = this.associateOwnershipToLoggedInUser;
        this.associateOwnershipToLoggedInUser = associateOwnershipToLoggedInUser;
        firePropertyChange(Fields.ASSOCIATE_OWNERSHIP_TO_LOGGED_IN_USER, _oldAssociateOwnershipToLoggedInUser, this.associateOwnershipToLoggedInUser); 
    }

   /**
    *Gets the value of the 'RestoreOnlyModifedAndDeletedRecords' property.
    */ 
    public Boolean getRestoreOnlyModifedAndDeletedRecords(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOnlyModifedAndDeletedRecords();
        }
        else{
            return restoreOnlyModifedAndDeletedRecords;
        }
    }

   /**
    *Gets the value of the 'RestoreOnlyModifedAndDeletedRecords' property.
    */      
    public boolean getRestoreOnlyModifedAndDeletedRecords()
    {
        if(restoreOnlyModifedAndDeletedRecords == null)
        {
            restoreOnlyModifedAndDeletedRecords = false;
        }
        return restoreOnlyModifedAndDeletedRecords;
    }

   /**
    *Sets the value of the 'RestoreOnlyModifedAndDeletedRecords' property.
    */   
    public void setRestoreOnlyModifedAndDeletedRecords(boolean restoreOnlyModifedAndDeletedRecords)
    {
        Boolean _oldRestoreOnlyModifedAndDeletedRecords = this.restoreOnlyModifedAndDeletedRecords;
        this.restoreOnlyModifedAndDeletedRecords = restoreOnlyModifedAndDeletedRecords;
        firePropertyChange(Fields.RESTORE_ONLY_MODIFED_AND_DELETED_RECORDS, _oldRestoreOnlyModifedAndDeletedRecords, this.restoreOnlyModifedAndDeletedRecords); 
    }

   /**
    *Gets the value of the 'InsertNullValues' property.
    */ 
    public Boolean getInsertNullValues(boolean checkNull)
    {
        if(checkNull)
        {
            return getInsertNullValues();
        }
        else{
            return insertNullValues;
        }
    }

   /**
    *Gets the value of the 'InsertNullValues' property.
    */      
    public boolean getInsertNullValues()
    {
        if(insertNullValues == null)
        {
            insertNullValues = false;
        }
        return insertNullValues;
    }

   /**
    *Sets the value of the 'InsertNullValues' property.
    */   
    public void setInsertNullValues(boolean insertNullValues)
    {
        Boolean _oldInsertNullValues = this.insertNullValues;
        this.insertNullValues = insertNullValues;
        firePropertyChange(Fields.INSERT_NULL_VALUES, _oldInsertNullValues, this.insertNullValues); 
    }

   /**
    *Gets the value of the 'UserSelectedSeedingPolicy' property.
    */ 
    public DBDMPolicy getUserSelectedSeedingPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserSelectedSeedingPolicy();
        }
        else{
            return userSelectedSeedingPolicy;
        }
    }

   /**
    *Gets the value of the 'UserSelectedSeedingPolicy' property.
    */      
    public DBDMPolicy getUserSelectedSeedingPolicy()
    {
        if(userSelectedSeedingPolicy == null)
        {
            userSelectedSeedingPolicy = new DBDMPolicy();
        }
        return userSelectedSeedingPolicy;
    }

   /**
    *Sets the value of the 'UserSelectedSeedingPolicy' property.
    */   
    public void setUserSelectedSeedingPolicy(DBDMPolicy userSelectedSeedingPolicy)
    {
        DBDMPolicy _oldUserSelectedSeedingPolicy = this.userSelectedSeedingPolicy;
        this.userSelectedSeedingPolicy = userSelectedSeedingPolicy;
        firePropertyChange(Fields.USER_SELECTED_SEEDING_POLICY, _oldUserSelectedSeedingPolicy, this.userSelectedSeedingPolicy); 
    }

   /**
    *Gets the value of the 'DeleteRecords' property.
    */ 
    public Boolean getDeleteRecords(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteRecords();
        }
        else{
            return deleteRecords;
        }
    }

   /**
    *Gets the value of the 'DeleteRecords' property.
    */      
    public boolean getDeleteRecords()
    {
        if(deleteRecords == null)
        {
            deleteRecords = false;
        }
        return deleteRecords;
    }

   /**
    *Sets the value of the 'DeleteRecords' property.
    */   
    public void setDeleteRecords(boolean deleteRecords)
    {
        Boolean _oldDeleteRecords = this.deleteRecords;
        this.deleteRecords = deleteRecords;
        firePropertyChange(Fields.DELETE_RECORDS, _oldDeleteRecords, this.deleteRecords); 
    }

   /**
    *Gets the value of the 'IsDownloadOperation' property.
    */ 
    public Boolean getIsDownloadOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDownloadOperation();
        }
        else{
            return isDownloadOperation;
        }
    }

   /**
    *Gets the value of the 'IsDownloadOperation' property.
    */      
    public boolean getIsDownloadOperation()
    {
        if(isDownloadOperation == null)
        {
            isDownloadOperation = false;
        }
        return isDownloadOperation;
    }

   /**
    *Sets the value of the 'IsDownloadOperation' property.
    */   
    public void setIsDownloadOperation(boolean isDownloadOperation)
    {
        Boolean _oldIsDownloadOperation = this.isDownloadOperation;
        this.isDownloadOperation = isDownloadOperation;
        firePropertyChange(Fields.IS_DOWNLOAD_OPERATION, _oldIsDownloadOperation, this.isDownloadOperation); 
    }

   /**
    *Gets the value of the 'FieldMappingType' property.
    */ 
    public FieldMappingType getFieldMappingType(boolean checkNull)
    {
        if(checkNull)
        {
            return getFieldMappingType();
        }
        else{
            return fieldMappingType;
        }
    }

   /**
    *Gets the value of the 'FieldMappingType' property.
    */      
    public FieldMappingType getFieldMappingType()
    {
        if(fieldMappingType == null)
        {
            fieldMappingType = new FieldMappingType();
        }
        return fieldMappingType;
    }

   /**
    *Sets the value of the 'FieldMappingType' property.
    */   
    public void setFieldMappingType(FieldMappingType fieldMappingType)
    {
        FieldMappingType _oldFieldMappingType = this.fieldMappingType;
        this.fieldMappingType = fieldMappingType;
        firePropertyChange(Fields.FIELD_MAPPING_TYPE, _oldFieldMappingType, this.fieldMappingType); 
    }

   /**
    *Gets the names of the fields declared in the SALESFORCERESTOREOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.RESTORE_TO_FILE_SYSTEM);
        allFields.add(Fields.RESTORE_TO_SALESFORCE);
        allFields.add(Fields.SYNC_DATABASE);
        allFields.add(Fields.RESTORE_FROM_DATABASE);
        allFields.add(Fields.OVERRIDE_TABLE);
        allFields.add(Fields.PATH_TO_STORE_CSV);
        allFields.add(Fields.IS_RECORD_LEVEL_RESTORE);
        allFields.add(Fields.SELECTED_RECORDS);
        allFields.add(Fields.DEPENDENT_RESTORE_LEVEL);
        allFields.add(Fields.RELATIONSHIP_RESULT);
        allFields.add(Fields.IS_METADATA_RESTORE);
        allFields.add(Fields.IS_SAA_S_RESTORE);
        allFields.add(Fields.DISABLE_TRIGGERS);
        allFields.add(Fields.IS_SEEDING);
        allFields.add(Fields.SEEDING_OPTIONS);
        allFields.add(Fields.EXCLUDE_OBJECT);
        allFields.add(Fields.EXCLUDED_OBJECTS);
        allFields.add(Fields.RESTORE_CATALOG_DATABASE);
        allFields.add(Fields.ENABLE_MASKING);
        allFields.add(Fields.USER_SELECTED_MASKING_POLICY);
        allFields.add(Fields.RESTORE_PARENT_TYPE);
        allFields.add(Fields.IS_REVERT);
        allFields.add(Fields.OBJECT_CONFIGS);
        allFields.add(Fields.ASSOCIATE_OWNERSHIP_TO_LOGGED_IN_USER);
        allFields.add(Fields.RESTORE_ONLY_MODIFED_AND_DELETED_RECORDS);
        allFields.add(Fields.INSERT_NULL_VALUES);
        allFields.add(Fields.USER_SELECTED_SEEDING_POLICY);
        allFields.add(Fields.DELETE_RECORDS);
        allFields.add(Fields.IS_DOWNLOAD_OPERATION);
        allFields.add(Fields.FIELD_MAPPING_TYPE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SALESFORCERESTOREOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.RestoreToFileSystem);
        fDefList.add(FieldDefs.RestoreToSalesforce);
        fDefList.add(FieldDefs.SyncDatabase);
        fDefList.add(FieldDefs.RestoreFromDatabase);
        fDefList.add(FieldDefs.OverrideTable);
        fDefList.add(FieldDefs.PathToStoreCsv);
        fDefList.add(FieldDefs.IsRecordLevelRestore);
        fDefList.add(FieldDefs.SelectedRecords);
        fDefList.add(FieldDefs.DependentRestoreLevel);
        fDefList.add(FieldDefs.RelationshipResult);
        fDefList.add(FieldDefs.IsMetadataRestore);
        fDefList.add(FieldDefs.IsSaaSRestore);
        fDefList.add(FieldDefs.DisableTriggers);
        fDefList.add(FieldDefs.IsSeeding);
        fDefList.add(FieldDefs.SeedingOptions);
        fDefList.add(FieldDefs.ExcludeObject);
        fDefList.add(FieldDefs.ExcludedObjects);
        fDefList.add(FieldDefs.RestoreCatalogDatabase);
        fDefList.add(FieldDefs.EnableMasking);
        fDefList.add(FieldDefs.UserSelectedMaskingPolicy);
        fDefList.add(FieldDefs.RestoreParentType);
        fDefList.add(FieldDefs.IsRevert);
        fDefList.add(FieldDefs.ObjectConfigs);
        fDefList.add(FieldDefs.AssociateOwnershipToLoggedInUser);
        fDefList.add(FieldDefs.RestoreOnlyModifedAndDeletedRecords);
        fDefList.add(FieldDefs.InsertNullValues);
        fDefList.add(FieldDefs.UserSelectedSeedingPolicy);
        fDefList.add(FieldDefs.DeleteRecords);
        fDefList.add(FieldDefs.IsDownloadOperation);
        fDefList.add(FieldDefs.FieldMappingType);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4004130)
                    return FieldDefs.InsertNullValues;
                if (id == 8525800)
                    return FieldDefs.RestoreToSalesforce;
                if (id == 10746930)
                    return FieldDefs.RestoreParentType;
            case 1:
                if (id == 10220581)
                    return FieldDefs.IsRecordLevelRestore;
                if (id == 13492851)
                    return FieldDefs.EnableMasking;
                if (id == 16101191)
                    return FieldDefs.IsSeeding;
            case 2:
                if (id == 6116692)
                    return FieldDefs.RestoreToFileSystem;
                if (id == 6655262)
                    return FieldDefs.AssociateOwnershipToLoggedInUser;
                if (id == 9154402)
                    return FieldDefs.OverrideTable;
                if (id == 15041842)
                    return FieldDefs.ObjectConfigs;
            case 3:
                if (id == 5409303)
                    return FieldDefs.DeleteRecords;
                if (id == 13795523)
                    return FieldDefs.DisableTriggers;
                if (id == 14397223)
                    return FieldDefs.SelectedRecords;
            case 4:
                if (id == 3214434)
                    return FieldDefs.UserSelectedMaskingPolicy;
            case 5:
                if (id == 4600245)
                    return FieldDefs.IsDownloadOperation;
                if (id == 10385805)
                    return FieldDefs.SeedingOptions;
                if (id == 15309365)
                    return FieldDefs.DependentRestoreLevel;
            case 6:
                if (id == 1559556)
                    return FieldDefs.IsSaaSRestore;
                if (id == 5344206)
                    return FieldDefs.FieldMappingType;
                if (id == 7259446)
                    return FieldDefs.SyncDatabase;
                if (id == 8117166)
                    return FieldDefs.IsRevert;
                if (id == 10242026)
                    return FieldDefs.ExcludedObjects;
                if (id == 12870726)
                    return FieldDefs.RestoreCatalogDatabase;
                if (id == 15842876)
                    return FieldDefs.RestoreOnlyModifedAndDeletedRecords;
            case 7:
                if (id == 8776317)
                    return FieldDefs.UserSelectedSeedingPolicy;
                if (id == 12820597)
                    return FieldDefs.RelationshipResult;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14361017)
                    return FieldDefs.ExcludeObject;
            case 9:
                if (id == 931589)
                    return FieldDefs.PathToStoreCsv;
                if (id == 5702899)
                    return FieldDefs.RestoreFromDatabase;
                if (id == 8535509)
                    return FieldDefs.IsMetadataRestore;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 9934735;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4004130)
                        return this.insertNullValues;
                if (id == 8525800)
                        return this.restoreToSalesforce;
                if (id == 10746930)
                        return this.restoreParentType;
            case 1:
                if (id == 10220581)
                        return this.isRecordLevelRestore;
                if (id == 13492851)
                        return this.enableMasking;
                if (id == 16101191)
                        return this.isSeeding;
            case 2:
                if (id == 6116692)
                        return this.restoreToFileSystem;
                if (id == 6655262)
                        return this.associateOwnershipToLoggedInUser;
                if (id == 9154402)
                        return this.overrideTable;
                if (id == 15041842)
                        return this.objectConfigs;
            case 3:
                if (id == 5409303)
                        return this.deleteRecords;
                if (id == 13795523)
                        return this.disableTriggers;
                if (id == 14397223)
                        return this.selectedRecords;
            case 4:
                if (id == 3214434)
                        return this.userSelectedMaskingPolicy;
            case 5:
                if (id == 4600245)
                        return this.isDownloadOperation;
                if (id == 10385805)
                        return this.seedingOptions;
                if (id == 15309365)
                        return this.dependentRestoreLevel;
            case 6:
                if (id == 1559556)
                        return this.isSaaSRestore;
                if (id == 5344206)
                        return this.fieldMappingType;
                if (id == 7259446)
                        return this.syncDatabase;
                if (id == 8117166)
                        return this.isRevert;
                if (id == 10242026)
                        return this.excludedObjects;
                if (id == 12870726)
                        return this.restoreCatalogDatabase;
                if (id == 15842876)
                        return this.restoreOnlyModifedAndDeletedRecords;
            case 7:
                if (id == 8776317)
                        return this.userSelectedSeedingPolicy;
                if (id == 12820597)
                        return this.relationshipResult;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14361017)
                        return this.excludeObject;
            case 9:
                if (id == 931589)
                        return this.pathToStoreCsv;
                if (id == 5702899)
                        return this.restoreFromDatabase;
                if (id == 8535509)
                        return this.isMetadataRestore;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 4004130)
                {
                    this.insertNullValues = (Boolean)value;
                    return;
                }
                if (id == 8525800)
                {
                    this.restoreToSalesforce = (Boolean)value;
                    return;
                }
                if (id == 10746930)
                {
                    this.restoreParentType = (SalesforceRestoreParentType)value;
                    return;
                }
            case 1:
                if (id == 10220581)
                {
                    this.isRecordLevelRestore = (Boolean)value;
                    return;
                }
                if (id == 13492851)
                {
                    this.enableMasking = (Boolean)value;
                    return;
                }
                if (id == 16101191)
                {
                    this.isSeeding = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 6116692)
                {
                    this.restoreToFileSystem = (Boolean)value;
                    return;
                }
                if (id == 6655262)
                {
                    this.associateOwnershipToLoggedInUser = (Boolean)value;
                    return;
                }
                if (id == 9154402)
                {
                    this.overrideTable = (Boolean)value;
                    return;
                }
                if (id == 15041842)
                {
                    this.objectConfigs = (List)value;
                    return;
                }
            case 3:
                if (id == 5409303)
                {
                    this.deleteRecords = (Boolean)value;
                    return;
                }
                if (id == 13795523)
                {
                    this.disableTriggers = (Boolean)value;
                    return;
                }
                if (id == 14397223)
                {
                    this.selectedRecords = (List)value;
                    return;
                }
            case 4:
                if (id == 3214434)
                {
                    this.userSelectedMaskingPolicy = (DBDMPolicy)value;
                    return;
                }
            case 5:
                if (id == 4600245)
                {
                    this.isDownloadOperation = (Boolean)value;
                    return;
                }
                if (id == 10385805)
                {
                    this.seedingOptions = (List)value;
                    return;
                }
                if (id == 15309365)
                {
                    this.dependentRestoreLevel = (Integer)value;
                    return;
                }
            case 6:
                if (id == 1559556)
                {
                    this.isSaaSRestore = (Boolean)value;
                    return;
                }
                if (id == 5344206)
                {
                    this.fieldMappingType = (FieldMappingType)value;
                    return;
                }
                if (id == 7259446)
                {
                    this.syncDatabase = (SalesforceSyncDatabase)value;
                    return;
                }
                if (id == 8117166)
                {
                    this.isRevert = (Boolean)value;
                    return;
                }
                if (id == 10242026)
                {
                    this.excludedObjects = (List)value;
                    return;
                }
                if (id == 12870726)
                {
                    this.restoreCatalogDatabase = (Boolean)value;
                    return;
                }
                if (id == 15842876)
                {
                    this.restoreOnlyModifedAndDeletedRecords = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 8776317)
                {
                    this.userSelectedSeedingPolicy = (DBDMPolicy)value;
                    return;
                }
                if (id == 12820597)
                {
                    this.relationshipResult = (List)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14361017)
                {
                    this.excludeObject = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 931589)
                {
                    this.pathToStoreCsv = (String)value;
                    return;
                }
                if (id == 5702899)
                {
                    this.restoreFromDatabase = (Boolean)value;
                    return;
                }
                if (id == 8535509)
                {
                    this.isMetadataRestore = (Boolean)value;
                    return;
                }
        }
    }
}
