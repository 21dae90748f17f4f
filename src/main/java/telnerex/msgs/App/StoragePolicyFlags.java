package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: StoragePolicyFlags Java Class definition</p>
*/

@Id(2826010)
@TagId(30)
public class StoragePolicyFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String LEGAL_HOLD = "legalHold";
        String ALLOW_ERASE_DATA = "allowEraseData";
        String RANDOMIZE_STREAM = "randomizeStream";
        String ENABLE_AUX_COPY_ALERT = "enableAuxCopyAlert";
        String STORAGE_POLICY_LEVEL_MEDIA_PASSWORD = "storagePolicyLevelMediaPassword";
        String BLOCK_LEVEL_DEDUP = "blockLevelDedup";
        String HIDE_STORAGE_POLICY = "hideStoragePolicy";
        String EZ_STORAGE_POLICY = "ezStoragePolicy";
        String ENABLE_GLOBAL_DEDUPLICATION = "enableGlobalDeduplication";
        String CDR_STORAGE_POLICY = "cdrStoragePolicy";
        String DDR_SNAPSHOT = "ddrSnapshot";
        String ENABLE_SNAPSHOT = "enableSnapshot";
        String DELETE_AFTER_JOBS_ARE_DELETED = "deleteAfterJobsAreDeleted";
        String CLONED_STORAGE_POLICY = "clonedStoragePolicy";
        String GLOBAL_AUX_COPY_POLICY = "globalAuxCopyPolicy";
        String CONSIDER_INCR_SNAPS_AS_FULL = "considerIncrSnapsAsFull";
        String STOP_NEW_SUBCLIENT_ASSOCIATION_DUE_TO_STORE_LIMIT = "stopNewSubclientAssociationDueToStoreLimit";
        String CACHE_RESOURCE_RESERVATION_FOR_JOBS = "cacheResourceReservationForJobs";
        String DISTRIBUTE_DATA_EVENLY_AMONG_STREAMS = "distributeDataEvenlyAmongStreams";
        String SCALE_OUT_STORAGE_POLICY = "scaleOutStoragePolicy";
        String CONTENT_INDEXING_ENABLED = "contentIndexingEnabled";
        String SNAP_TO_MEDIA_ENABLED = "snapToMediaEnabled";
        String RESERVED_INT = "reservedInt";
        String GLOBAL_STORAGE_POLICY = "globalStoragePolicy";
        String ENABLE_CDM_POLICY = "enableCDMPolicy";
        String ENABLE_AIRGAP = "enableAirgap";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef LegalHold = new BinaryFieldDef(Fields.LEGAL_HOLD, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 15845144, false, false);
        BinaryFieldDef AllowEraseData = new BinaryFieldDef(Fields.ALLOW_ERASE_DATA, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 7361063, false, false);
        BinaryFieldDef RandomizeStream = new BinaryFieldDef(Fields.RANDOMIZE_STREAM, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5196945, false, false);
        BinaryFieldDef EnableAuxCopyAlert = new BinaryFieldDef(Fields.ENABLE_AUX_COPY_ALERT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10885542, false, false);
        BinaryFieldDef StoragePolicyLevelMediaPassword = new BinaryFieldDef(Fields.STORAGE_POLICY_LEVEL_MEDIA_PASSWORD, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 16479208, false, false);
        BinaryFieldDef BlockLevelDedup = new BinaryFieldDef(Fields.BLOCK_LEVEL_DEDUP, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5224743, false, false);
        BinaryFieldDef HideStoragePolicy = new BinaryFieldDef(Fields.HIDE_STORAGE_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 1259883, false, false);
        BinaryFieldDef EzStoragePolicy = new BinaryFieldDef(Fields.EZ_STORAGE_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 4848856, false, false);
        BinaryFieldDef EnableGlobalDeduplication = new BinaryFieldDef(Fields.ENABLE_GLOBAL_DEDUPLICATION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 12304039, false, false);
        BinaryFieldDef CdrStoragePolicy = new BinaryFieldDef(Fields.CDR_STORAGE_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 15274716, false, false);
        BinaryFieldDef DdrSnapshot = new BinaryFieldDef(Fields.DDR_SNAPSHOT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5549014, false, false);
        BinaryFieldDef EnableSnapshot = new BinaryFieldDef(Fields.ENABLE_SNAPSHOT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 8006759, false, false);
        BinaryFieldDef DeleteAfterJobsAreDeleted = new BinaryFieldDef(Fields.DELETE_AFTER_JOBS_ARE_DELETED, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 3359084, false, false);
        BinaryFieldDef ClonedStoragePolicy = new BinaryFieldDef(Fields.CLONED_STORAGE_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 16675878, false, false);
        BinaryFieldDef GlobalAuxCopyPolicy = new BinaryFieldDef(Fields.GLOBAL_AUX_COPY_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 78856, false, false);
        BinaryFieldDef ConsiderIncrSnapsAsFull = new BinaryFieldDef(Fields.CONSIDER_INCR_SNAPS_AS_FULL, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 517437, false, false);
        BinaryFieldDef StopNewSubclientAssociationDueToStoreLimit = new BinaryFieldDef(Fields.STOP_NEW_SUBCLIENT_ASSOCIATION_DUE_TO_STORE_LIMIT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 1244373, false, false);
        BinaryFieldDef CacheResourceReservationForJobs = new BinaryFieldDef(Fields.CACHE_RESOURCE_RESERVATION_FOR_JOBS, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 7138595, false, false);
        BinaryFieldDef DistributeDataEvenlyAmongStreams = new BinaryFieldDef(Fields.DISTRIBUTE_DATA_EVENLY_AMONG_STREAMS, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 11113705, false, false);
        BinaryFieldDef ScaleOutStoragePolicy = new BinaryFieldDef(Fields.SCALE_OUT_STORAGE_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 3970121, false, false);
        BinaryFieldDef ContentIndexingEnabled = new BinaryFieldDef(Fields.CONTENT_INDEXING_ENABLED, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 2815384, false, false);
        BinaryFieldDef SnapToMediaEnabled = new BinaryFieldDef(Fields.SNAP_TO_MEDIA_ENABLED, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6594370, false, false);
        BinaryFieldDef ReservedInt = new BinaryFieldDef(Fields.RESERVED_INT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 385959, false, false);
        BinaryFieldDef GlobalStoragePolicy = new BinaryFieldDef(Fields.GLOBAL_STORAGE_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5388458, false, false);
        BinaryFieldDef EnableCDMPolicy = new BinaryFieldDef(Fields.ENABLE_CDM_POLICY, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 12892731, false, false);
        BinaryFieldDef EnableAirgap = new BinaryFieldDef(Fields.ENABLE_AIRGAP, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 1948847, false, false);
    }

    protected FlagEnum  legalHold = null;
    protected FlagEnum  allowEraseData = null;
    protected FlagEnum  randomizeStream = null;
    protected FlagEnum  enableAuxCopyAlert = null;
    protected FlagEnum  storagePolicyLevelMediaPassword = null;
    protected FlagEnum  blockLevelDedup = null;
    protected FlagEnum  hideStoragePolicy = null;
    protected FlagEnum  ezStoragePolicy = null;
    protected FlagEnum  enableGlobalDeduplication = null;
    protected FlagEnum  cdrStoragePolicy = null;
    protected FlagEnum  ddrSnapshot = null;
    protected FlagEnum  enableSnapshot = null;
    protected FlagEnum  deleteAfterJobsAreDeleted = null;
    protected FlagEnum  clonedStoragePolicy = null;
    protected FlagEnum  globalAuxCopyPolicy = null;
    protected FlagEnum  considerIncrSnapsAsFull = null;
    protected FlagEnum  stopNewSubclientAssociationDueToStoreLimit = null;
    protected FlagEnum  cacheResourceReservationForJobs = null;
    protected FlagEnum  distributeDataEvenlyAmongStreams = null;
    protected FlagEnum  scaleOutStoragePolicy = null;
    protected FlagEnum  contentIndexingEnabled = null;
    protected FlagEnum  snapToMediaEnabled = null;
    protected Integer  reservedInt = null;
    protected FlagEnum  globalStoragePolicy = null;
    protected FlagEnum  enableCDMPolicy = null;
    protected FlagEnum  enableAirgap = null;

    public StoragePolicyFlags()
    {
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */ 
    public FlagEnum getLegalHold(boolean checkNull)
    {
        if(checkNull)
        {
            return getLegalHold();
        }
        else{
            return legalHold;
        }
    }

   /**
    *Gets the value of the 'LegalHold' property.
    */      
    public FlagEnum getLegalHold()
    {
        return legalHold;
    }

   /**
    *Sets the value of the 'LegalHold' property.
    */   
    public void setLegalHold(FlagEnum legalHold)
    {
        FlagEnum _oldLegalHold = this.legalHold;
        this.legalHold = legalHold;
        firePropertyChange(Fields.LEGAL_HOLD, _oldLegalHold, this.legalHold); 
    }

   /**
    *Gets the value of the 'AllowEraseData' property.
    */ 
    public FlagEnum getAllowEraseData(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowEraseData();
        }
        else{
            return allowEraseData;
        }
    }

   /**
    *Gets the value of the 'AllowEraseData' property.
    */      
    public FlagEnum getAllowEraseData()
    {
        return allowEraseData;
    }

   /**
    *Sets the value of the 'AllowEraseData' property.
    */   
    public void setAllowEraseData(FlagEnum allowEraseData)
    {
        FlagEnum _oldAllowEraseData = this.allowEraseData;
        this.allowEraseData = allowEraseData;
        firePropertyChange(Fields.ALLOW_ERASE_DATA, _oldAllowEraseData, this.allowEraseData); 
    }

   /**
    *Gets the value of the 'RandomizeStream' property.
    */ 
    public FlagEnum getRandomizeStream(boolean checkNull)
    {
        if(checkNull)
        {
            return getRandomizeStream();
        }
        else{
            return randomizeStream;
        }
    }

   /**
    *Gets the value of the 'RandomizeStream' property.
    */      
    public FlagEnum getRandomizeStream()
    {
        return randomizeStream;
    }

   /**
    *Sets the value of the 'RandomizeStream' property.
    */   
    public void setRandomizeStream(FlagEnum randomizeStream)
    {
        FlagEnum _oldRandomizeStream = this.randomizeStream;
        this.randomizeStream = randomizeStream;
        firePropertyChange(Fields.RANDOMIZE_STREAM, _oldRandomizeStream, this.randomizeStream); 
    }

   /**
    *Gets the value of the 'EnableAuxCopyAlert' property.
    */ 
    public FlagEnum getEnableAuxCopyAlert(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAuxCopyAlert();
        }
        else{
            return enableAuxCopyAlert;
        }
    }

   /**
    *Gets the value of the 'EnableAuxCopyAlert' property.
    */      
    public FlagEnum getEnableAuxCopyAlert()
    {
        return enableAuxCopyAlert;
    }

   /**
    *Sets the value of the 'EnableAuxCopyAlert' property.
    */   
    public void setEnableAuxCopyAlert(FlagEnum enableAuxCopyAlert)
    {
        FlagEnum _oldEnableAuxCopyAlert = this.enableAuxCopyAlert;
        this.enableAuxCopyAlert = enableAuxCopyAlert;
        firePropertyChange(Fields.ENABLE_AUX_COPY_ALERT, _oldEnableAuxCopyAlert, this.enableAuxCopyAlert); 
    }

   /**
    *Gets the value of the 'StoragePolicyLevelMediaPassword' property.
    */ 
    public FlagEnum getStoragePolicyLevelMediaPassword(boolean checkNull)
    {
        if(checkNull)
        {
            return getStoragePolicyLevelMediaPassword();
        }
        else{
            return storagePolicyLevelMediaPassword;
        }
    }

   /**
    *Gets the value of the 'StoragePolicyLevelMediaPassword' property.
    */      
    public FlagEnum getStoragePolicyLevelMediaPassword()
    {
        return storagePolicyLevelMediaPassword;
    }

   /**
    *Sets the value of the 'StoragePolicyLevelMediaPassword' property.
    */   
    public void setStoragePolicyLevelMediaPassword(FlagEnum storagePolicyLevelMediaPassword)
    {
        FlagEnum _oldStoragePolicyLevelMediaPassword = this.storagePolicyLevelMediaPassword;
        this.storagePolicyLevelMediaPassword = storagePolicyLevelMediaPassword;
        firePropertyChange(Fields.STORAGE_POLICY_LEVEL_MEDIA_PASSWORD, _oldStoragePolicyLevelMediaPassword, this.storagePolicyLevelMediaPassword); 
    }

   /**
    *Gets the value of the 'BlockLevelDedup' property.
    */ 
    public FlagEnum getBlockLevelDedup(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockLevelDedup();
        }
        else{
            return blockLevelDedup;
        }
    }

   /**
    *Gets the value of the 'BlockLevelDedup' property.
    */      
    public FlagEnum getBlockLevelDedup()
    {
        return blockLevelDedup;
    }

   /**
    *Sets the value of the 'BlockLevelDedup' property.
    */   
    public void setBlockLevelDedup(FlagEnum blockLevelDedup)
    {
        FlagEnum _oldBlockLevelDedup = this.blockLevelDedup;
        this.blockLevelDedup = blockLevelDedup;
        firePropertyChange(Fields.BLOCK_LEVEL_DEDUP, _oldBlockLevelDedup, this.blockLevelDedup); 
    }

   /**
    *Gets the value of the 'HideStoragePolicy' property.
    */ 
    public FlagEnum getHideStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getHideStoragePolicy();
        }
        else{
            return hideStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'HideStoragePolicy' property.
    */      
    public FlagEnum getHideStoragePolicy()
    {
        return hideStoragePolicy;
    }

   /**
    *Sets the value of the 'HideStoragePolicy' property.
    */   
    public void setHideStoragePolicy(FlagEnum hideStoragePolicy)
    {
        FlagEnum _oldHideStoragePolicy = this.hideStoragePolicy;
        this.hideStoragePolicy = hideStoragePolicy;
        firePropertyChange(Fields.HIDE_STORAGE_POLICY, _oldHideStoragePolicy, this.hideStoragePolicy); 
    }

   /**
    *Gets the value of the 'EzStoragePolicy' property.
    */ 
    public FlagEnum getEzStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getEzStoragePolicy();
        }
        else{
            return ezStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'EzStoragePolicy' property.
    */      
    public FlagEnum getEzStoragePolicy()
    {
        return ezStoragePolicy;
    }

   /**
    *Sets the value of the 'EzStoragePolicy' property.
    */   
    public void setEzStoragePolicy(FlagEnum ezStoragePolicy)
    {
        FlagEnum _oldEzStoragePolicy = this.ezStoragePolicy;
        this.ezStoragePolicy = ezStoragePolicy;
        firePropertyChange(Fields.EZ_STORAGE_POLICY, _oldEzStoragePolicy, this.ezStoragePolicy); 
    }

   /**
    *Gets the value of the 'EnableGlobalDeduplication' property.
    */ 
    public FlagEnum getEnableGlobalDeduplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableGlobalDeduplication();
        }
        else{
            return enableGlobalDeduplication;
        }
    }

   /**
    *Gets the value of the 'EnableGlobalDeduplication' property.
    */      
    public FlagEnum getEnableGlobalDeduplication()
    {
        return enableGlobalDeduplication;
    }

   /**
    *Sets the value of the 'EnableGlobalDeduplication' property.
    */   
    public void setEnableGlobalDeduplication(FlagEnum enableGlobalDeduplication)
    {
        FlagEnum _oldEnableGlobalDeduplication = this.enableGlobalDeduplication;
        this.enableGlobalDeduplication = enableGlobalDeduplication;
        firePropertyChange(Fields.ENABLE_GLOBAL_DEDUPLICATION, _oldEnableGlobalDeduplication, this.enableGlobalDeduplication); 
    }

   /**
    *Gets the value of the 'CdrStoragePolicy' property.
    */ 
    public FlagEnum getCdrStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCdrStoragePolicy();
        }
        else{
            return cdrStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'CdrStoragePolicy' property.
    */      
    public FlagEnum getCdrStoragePolicy()
    {
        return cdrStoragePolicy;
    }

   /**
    *Sets the value of the 'CdrStoragePolicy' property.
    */   
    public void setCdrStoragePolicy(FlagEnum cdrStoragePolicy)
    {
        FlagEnum _oldCdrStoragePolicy = this.cdrStoragePolicy;
        this.cdrStoragePolicy = cdrStoragePolicy;
        firePropertyChange(Fields.CDR_STORAGE_POLICY, _oldCdrStoragePolicy, this.cdrStoragePolicy); 
    }

   /**
    *Gets the value of the 'DdrSnapshot' property.
    */ 
    public FlagEnum getDdrSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getDdrSnapshot();
        }
        else{
            return ddrSnapshot;
        }
    }

   /**
    *Gets the value of the 'DdrSnapshot' property.
    */      
    public FlagEnum getDdrSnapshot()
    {
        return ddrSnapshot;
    }

   /**
    *Sets the value of the 'DdrSnapshot' property.
    */   
    public void setDdrSnapshot(FlagEnum ddrSnapshot)
    {
        FlagEnum _oldDdrSnapshot = this.ddrSnapshot;
        this.ddrSnapshot = ddrSnapshot;
        firePropertyChange(Fields.DDR_SNAPSHOT, _oldDdrSnapshot, this.ddrSnapshot); 
    }

   /**
    *Gets the value of the 'EnableSnapshot' property.
    */ 
    public FlagEnum getEnableSnapshot(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableSnapshot();
        }
        else{
            return enableSnapshot;
        }
    }

   /**
    *Gets the value of the 'EnableSnapshot' property.
    */      
    public FlagEnum getEnableSnapshot()
    {
        return enableSnapshot;
    }

   /**
    *Sets the value of the 'EnableSnapshot' property.
    */   
    public void setEnableSnapshot(FlagEnum enableSnapshot)
    {
        FlagEnum _oldEnableSnapshot = this.enableSnapshot;
        this.enableSnapshot = enableSnapshot;
        firePropertyChange(Fields.ENABLE_SNAPSHOT, _oldEnableSnapshot, this.enableSnapshot); 
    }

   /**
    *Gets the value of the 'DeleteAfterJobsAreDeleted' property.
    */ 
    public FlagEnum getDeleteAfterJobsAreDeleted(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteAfterJobsAreDeleted();
        }
        else{
            return deleteAfterJobsAreDeleted;
        }
    }

   /**
    *Gets the value of the 'DeleteAfterJobsAreDeleted' property.
    */      
    public FlagEnum getDeleteAfterJobsAreDeleted()
    {
        return deleteAfterJobsAreDeleted;
    }

   /**
    *Sets the value of the 'DeleteAfterJobsAreDeleted' property.
    */   
    public void setDeleteAfterJobsAreDeleted(FlagEnum deleteAfterJobsAreDeleted)
    {
        FlagEnum _oldDeleteAfterJobsAreDeleted = this.deleteAfterJobsAreDeleted;
        this.deleteAfterJobsAreDeleted = deleteAfterJobsAreDeleted;
        firePropertyChange(Fields.DELETE_AFTER_JOBS_ARE_DELETED, _oldDeleteAfterJobsAreDeleted, this.deleteAfterJobsAreDeleted); 
    }

   /**
    *Gets the value of the 'ClonedStoragePolicy' property.
    */ 
    public FlagEnum getClonedStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getClonedStoragePolicy();
        }
        else{
            return clonedStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'ClonedStoragePolicy' property.
    */      
    public FlagEnum getClonedStoragePolicy()
    {
        return clonedStoragePolicy;
    }

   /**
    *Sets the value of the 'ClonedStoragePolicy' property.
    */   
    public void setClonedStoragePolicy(FlagEnum clonedStoragePolicy)
    {
        FlagEnum _oldClonedStoragePolicy = this.clonedStoragePolicy;
        this.clonedStoragePolicy = clonedStoragePolicy;
        firePropertyChange(Fields.CLONED_STORAGE_POLICY, _oldClonedStoragePolicy, this.clonedStoragePolicy); 
    }

   /**
    *Gets the value of the 'GlobalAuxCopyPolicy' property.
    */ 
    public FlagEnum getGlobalAuxCopyPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalAuxCopyPolicy();
        }
        else{
            return globalAuxCopyPolicy;
        }
    }

   /**
    *Gets the value of the 'GlobalAuxCopyPolicy' property.
    */      
    public FlagEnum getGlobalAuxCopyPolicy()
    {
        return globalAuxCopyPolicy;
    }

   /**
    *Sets the value of the 'GlobalAuxCopyPolicy' property.
    */   
    public void setGlobalAuxCopyPolicy(FlagEnum globalAuxCopyPolicy)
    {
        FlagEnum _oldGlobalAuxCopyPolicy = this.globalAuxCopyPolicy;
        this.globalAuxCopyPolicy = globalAuxCopyPolicy;
        firePropertyChange(Fields.GLOBAL_AUX_COPY_POLICY, _oldGlobalAuxCopyPolicy, this.globalAuxCopyPolicy); 
    }

   /**
    *Gets the value of the 'ConsiderIncrSnapsAsFull' property.
    */ 
    public FlagEnum getConsiderIncrSnapsAsFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getConsiderIncrSnapsAsFull();
        }
        else{
            return considerIncrSnapsAsFull;
        }
    }

   /**
    *Gets the value of the 'ConsiderIncrSnapsAsFull' property.
    */      
    public FlagEnum getConsiderIncrSnapsAsFull()
    {
        return considerIncrSnapsAsFull;
    }

   /**
    *Sets the value of the 'ConsiderIncrSnapsAsFull' property.
    */   
    public void setConsiderIncrSnapsAsFull(FlagEnum considerIncrSnapsAsFull)
    {
        FlagEnum _oldConsiderIncrSnapsAsFull = this.considerIncrSnapsAsFull;
        this.considerIncrSnapsAsFull = considerIncrSnapsAsFull;
        firePropertyChange(Fields.CONSIDER_INCR_SNAPS_AS_FULL, _oldConsiderIncrSnapsAsFull, this.considerIncrSnapsAsFull); 
    }

   /**
    *Gets the value of the 'StopNewSubclientAssociationDueToStoreLimit' property.
    */ 
    public FlagEnum getStopNewSubclientAssociationDueToStoreLimit(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopNewSubclientAssociationDueToStoreLimit();
        }
        else{
            return stopNewSubclientAssociationDueToStoreLimit;
        }
    }

   /**
    *Gets the value of the 'StopNewSubclientAssociationDueToStoreLimit' property.
    */      
    public FlagEnum getStopNewSubclientAssociationDueToStoreLimit()
    {
        return stopNewSubclientAssociationDueToStoreLimit;
    }

   /**
    *Sets the value of the 'StopNewSubclientAssociationDueToStoreLimit' property.
    */   
    public void setStopNewSubclientAssociationDueToStoreLimit(FlagEnum stopNewSubclientAssociationDueToStoreLimit)
    {
        FlagEnum _oldStopNewSubclientAssociationDueToStoreLimit = this.stopNewSubclientAssociationDueToStoreLimit;
        this.stopNewSubclientAssociationDueToStoreLimit = stopNewSubclientAssociationDueToStoreLimit;
        firePropertyChange(Fields.STOP_NEW_SUBCLIENT_ASSOCIATION_DUE_TO_STORE_LIMIT, _oldStopNewSubclientAssociationDueToStoreLimit, this.stopNewSubclientAssociationDueToStoreLimit); 
    }

   /**
    *Gets the value of the 'CacheResourceReservationForJobs' property.
    */ 
    public FlagEnum getCacheResourceReservationForJobs(boolean checkNull)
    {
        if(checkNull)
        {
            return getCacheResourceReservationForJobs();
        }
        else{
            return cacheResourceReservationForJobs;
        }
    }

   /**
    *Gets the value of the 'CacheResourceReservationForJobs' property.
    */      
    public FlagEnum getCacheResourceReservationForJobs()
    {
        return cacheResourceReservationForJobs;
    }

   /**
    *Sets the value of the 'CacheResourceReservationForJobs' property.
    */   
    public void setCacheResourceReservationForJobs(FlagEnum cacheResourceReservationForJobs)
    {
        FlagEnum _oldCacheResourceReservationForJobs = this.cacheResourceReservationForJobs;
        this.cacheResourceReservationForJobs = cacheResourceReservationForJobs;
        firePropertyChange(Fields.CACHE_RESOURCE_RESERVATION_FOR_JOBS, _oldCacheResourceReservationForJobs, this.cacheResourceReservationForJobs); 
    }

   /**
    *Gets the value of the 'DistributeDataEvenlyAmongStreams' property.
    */ 
    public FlagEnum getDistributeDataEvenlyAmongStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getDistributeDataEvenlyAmongStreams();
        }
        else{
            return distributeDataEvenlyAmongStreams;
        }
    }

   /**
    *Gets the value of the 'DistributeDataEvenlyAmongStreams' property.
    */      
    public FlagEnum getDistributeDataEvenlyAmongStreams()
    {
        return distributeDataEvenlyAmongStreams;
    }

   /**
    *Sets the value of the 'DistributeDataEvenlyAmongStreams' property.
    */   
    public void setDistributeDataEvenlyAmongStreams(FlagEnum distributeDataEvenlyAmongStreams)
    {
        FlagEnum _oldDistributeDataEvenlyAmongStreams = this.distributeDataEvenlyAmongStreams;
        this.distributeDataEvenlyAmongStreams = distributeDataEvenlyAmongStreams;
        firePropertyChange(Fields.DISTRIBUTE_DATA_EVENLY_AMONG_STREAMS, _oldDistributeDataEvenlyAmongStreams, this.distributeDataEvenlyAmongStreams); 
    }

   /**
    *Gets the value of the 'ScaleOutStoragePolicy' property.
    */ 
    public FlagEnum getScaleOutStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getScaleOutStoragePolicy();
        }
        else{
            return scaleOutStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'ScaleOutStoragePolicy' property.
    */      
    public FlagEnum getScaleOutStoragePolicy()
    {
        return scaleOutStoragePolicy;
    }

   /**
    *Sets the value of the 'ScaleOutStoragePolicy' property.
    */   
    public void setScaleOutStoragePolicy(FlagEnum scaleOutStoragePolicy)
    {
        FlagEnum _oldScaleOutStoragePolicy = this.scaleOutStoragePolicy;
        this.scaleOutStoragePolicy = scaleOutStoragePolicy;
        firePropertyChange(Fields.SCALE_OUT_STORAGE_POLICY, _oldScaleOutStoragePolicy, this.scaleOutStoragePolicy); 
    }

   /**
    *Gets the value of the 'ContentIndexingEnabled' property.
    */ 
    public FlagEnum getContentIndexingEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingEnabled();
        }
        else{
            return contentIndexingEnabled;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingEnabled' property.
    */      
    public FlagEnum getContentIndexingEnabled()
    {
        return contentIndexingEnabled;
    }

   /**
    *Sets the value of the 'ContentIndexingEnabled' property.
    */   
    public void setContentIndexingEnabled(FlagEnum contentIndexingEnabled)
    {
        FlagEnum _oldContentIndexingEnabled = this.contentIndexingEnabled;
        this.contentIndexingEnabled = contentIndexingEnabled;
        firePropertyChange(Fields.CONTENT_INDEXING_ENABLED, _oldContentIndexingEnabled, this.contentIndexingEnabled); 
    }

   /**
    *Gets the value of the 'SnapToMediaEnabled' property.
    */ 
    public FlagEnum getSnapToMediaEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapToMediaEnabled();
        }
        else{
            return snapToMediaEnabled;
        }
    }

   /**
    *Gets the value of the 'SnapToMediaEnabled' property.
    */      
    public FlagEnum getSnapToMediaEnabled()
    {
        return snapToMediaEnabled;
    }

   /**
    *Sets the value of the 'SnapToMediaEnabled' property.
    */   
    public void setSnapToMediaEnabled(FlagEnum snapToMediaEnabled)
    {
        FlagEnum _oldSnapToMediaEnabled = this.snapToMediaEnabled;
        this.snapToMediaEnabled = snapToMediaEnabled;
        firePropertyChange(Fields.SNAP_TO_MEDIA_ENABLED, _oldSnapToMediaEnabled, this.snapToMediaEnabled); 
    }

   /**
    *Gets the value of the 'ReservedInt' property.
    */ 
    public Integer getReservedInt(boolean checkNull)
    {
        if(checkNull)
        {
            return getReservedInt();
        }
        else{
            return reservedInt;
        }
    }

   /**
    *Gets the value of the 'ReservedInt' property.
    */      
    public int getReservedInt()
    {
        if(reservedInt == null)
        {
            reservedInt = 0;
        }
        return reservedInt;
    }

   /**
    *Sets the value of the 'ReservedInt' property.
    */   
    public void setReservedInt(int reservedInt)
    {
        Integer _oldReservedInt = this.reservedInt;
        this.reservedInt = reservedInt;
        firePropertyChange(Fields.RESERVED_INT, _oldReservedInt, this.reservedInt); 
    }

   /**
    *Gets the value of the 'GlobalStoragePolicy' property.
    */ 
    public FlagEnum getGlobalStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getGlobalStoragePolicy();
        }
        else{
            return globalStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'GlobalStoragePolicy' property.
    */      
    public FlagEnum getGlobalStoragePolicy()
    {
        return globalStoragePolicy;
    }

   /**
    *Sets the value of the 'GlobalStoragePolicy' property.
    */   
    public void setGlobalStoragePolicy(FlagEnum globalStoragePolicy)
    {
        FlagEnum _oldGlobalStoragePolicy = this.globalStoragePolicy;
        this.globalStoragePolicy = globalStoragePolicy;
        firePropertyChange(Fields.GLOBAL_STORAGE_POLICY, _oldGlobalStoragePolicy, this.globalStoragePolicy); 
    }

   /**
    *Gets the value of the 'EnableCDMPolicy' property.
    */ 
    public FlagEnum getEnableCDMPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableCDMPolicy();
        }
        else{
            return enableCDMPolicy;
        }
    }

   /**
    *Gets the value of the 'EnableCDMPolicy' property.
    */      
    public FlagEnum getEnableCDMPolicy()
    {
        return enableCDMPolicy;
    }

   /**
    *Sets the value of the 'EnableCDMPolicy' property.
    */   
    public void setEnableCDMPolicy(FlagEnum enableCDMPolicy)
    {
        FlagEnum _oldEnableCDMPolicy = this.enableCDMPolicy;
        this.enableCDMPolicy = enableCDMPolicy;
        firePropertyChange(Fields.ENABLE_CDM_POLICY, _oldEnableCDMPolicy, this.enableCDMPolicy); 
    }

   /**
    *Gets the value of the 'EnableAirgap' property.
    */ 
    public FlagEnum getEnableAirgap(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAirgap();
        }
        else{
            return enableAirgap;
        }
    }

   /**
    *Gets the value of the 'EnableAirgap' property.
    */      
    public FlagEnum getEnableAirgap()
    {
        return enableAirgap;
    }

   /**
    *Sets the value of the 'EnableAirgap' property.
    */   
    public void setEnableAirgap(FlagEnum enableAirgap)
    {
        FlagEnum _oldEnableAirgap = this.enableAirgap;
        this.enableAirgap = enableAirgap;
        firePropertyChange(Fields.ENABLE_AIRGAP, _oldEnableAirgap, this.enableAirgap); 
    }

   /**
    *Gets the names of the fields declared in the STORAGEPOLICYFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.LEGAL_HOLD);
        allFields.add(Fields.ALLOW_ERASE_DATA);
        allFields.add(Fields.RANDOMIZE_STREAM);
        allFields.add(Fields.ENABLE_AUX_COPY_ALERT);
        allFields.add(Fields.STORAGE_POLICY_LEVEL_MEDIA_PASSWORD);
        allFields.add(Fields.BLOCK_LEVEL_DEDUP);
        allFields.add(Fields.HIDE_STORAGE_POLICY);
        allFields.add(Fields.EZ_STORAGE_POLICY);
        allFields.add(Fields.ENABLE_GLOBAL_DEDUPLICATION);
        allFields.add(Fields.CDR_STORAGE_POLICY);
        allFields.add(Fields.DDR_SNAPSHOT);
        allFields.add(Fields.ENABLE_SNAPSHOT);
        allFields.add(Fields.DELETE_AFTER_JOBS_ARE_DELETED);
        allFields.add(Fields.CLONED_STORAGE_POLICY);
        allFields.add(Fields.GLOBAL_AUX_COPY_POLICY);
        allFields.add(Fields.CONSIDER_INCR_SNAPS_AS_FULL);
        allFields.add(Fields.STOP_NEW_SUBCLIENT_ASSOCIATION_DUE_TO_STORE_LIMIT);
        allFields.add(Fields.CACHE_RESOURCE_RESERVATION_FOR_JOBS);
        allFields.add(Fields.DISTRIBUTE_DATA_EVENLY_AMONG_STREAMS);
        allFields.add(Fields.SCALE_OUT_STORAGE_POLICY);
        allFields.add(Fields.CONTENT_INDEXING_ENABLED);
        allFields.add(Fields.SNAP_TO_MEDIA_ENABLED);
        allFields.add(Fields.RESERVED_INT);
        allFields.add(Fields.GLOBAL_STORAGE_POLICY);
        allFields.add(Fields.ENABLE_CDM_POLICY);
        allFields.add(Fields.ENABLE_AIRGAP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the STORAGEPOLICYFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.LegalHold);
        fDefList.add(FieldDefs.AllowEraseData);
        fDefList.add(FieldDefs.RandomizeStream);
        fDefList.add(FieldDefs.EnableAuxCopyAlert);
        fDefList.add(FieldDefs.StoragePolicyLevelMediaPassword);
        fDefList.add(FieldDefs.BlockLevelDedup);
        fDefList.add(FieldDefs.HideStoragePolicy);
        fDefList.add(FieldDefs.EzStoragePolicy);
        fDefList.add(FieldDefs.EnableGlobalDeduplication);
        fDefList.add(FieldDefs.CdrStoragePolicy);
        fDefList.add(FieldDefs.DdrSnapshot);
        fDefList.add(FieldDefs.EnableSnapshot);
        fDefList.add(FieldDefs.DeleteAfterJobsAreDeleted);
        fDefList.add(FieldDefs.ClonedStoragePolicy);
        fDefList.add(FieldDefs.GlobalAuxCopyPolicy);
        fDefList.add(FieldDefs.ConsiderIncrSnapsAsFull);
        fDefList.add(FieldDefs.StopNewSubclientAssociationDueToStoreLimit);
        fDefList.add(FieldDefs.CacheResourceReservationForJobs);
        fDefList.add(FieldDefs.DistributeDataEvenlyAmongStreams);
        fDefList.add(FieldDefs.ScaleOutStoragePolicy);
        fDefList.add(FieldDefs.ContentIndexingEnabled);
        fDefList.add(FieldDefs.SnapToMediaEnabled);
        fDefList.add(FieldDefs.ReservedInt);
        fDefList.add(FieldDefs.GlobalStoragePolicy);
        fDefList.add(FieldDefs.EnableCDMPolicy);
        fDefList.add(FieldDefs.EnableAirgap);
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
                if (id == 6594370)
                    return FieldDefs.SnapToMediaEnabled;
            case 1:
                if (id == 3970121)
                    return FieldDefs.ScaleOutStoragePolicy;
                if (id == 12892731)
                    return FieldDefs.EnableCDMPolicy;
            case 2:
                if (id == 10885542)
                    return FieldDefs.EnableAuxCopyAlert;
            case 3:
                if (id == 1244373)
                    return FieldDefs.StopNewSubclientAssociationDueToStoreLimit;
                if (id == 1259883)
                    return FieldDefs.HideStoragePolicy;
                if (id == 5224743)
                    return FieldDefs.BlockLevelDedup;
                if (id == 7361063)
                    return FieldDefs.AllowEraseData;
            case 4:
                if (id == 2815384)
                    return FieldDefs.ContentIndexingEnabled;
                if (id == 3359084)
                    return FieldDefs.DeleteAfterJobsAreDeleted;
                if (id == 5549014)
                    return FieldDefs.DdrSnapshot;
                if (id == 15845144)
                    return FieldDefs.LegalHold;
            case 5:
                if (id == 5196945)
                    return FieldDefs.RandomizeStream;
                if (id == 7138595)
                    return FieldDefs.CacheResourceReservationForJobs;
                if (id == 11113705)
                    return FieldDefs.DistributeDataEvenlyAmongStreams;
            case 6:
                if (id == 78856)
                    return FieldDefs.GlobalAuxCopyPolicy;
                if (id == 4848856)
                    return FieldDefs.EzStoragePolicy;
                if (id == 15274716)
                    return FieldDefs.CdrStoragePolicy;
            case 7:
                if (id == 517437)
                    return FieldDefs.ConsiderIncrSnapsAsFull;
                if (id == 1948847)
                    return FieldDefs.EnableAirgap;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5388458)
                    return FieldDefs.GlobalStoragePolicy;
                if (id == 16479208)
                    return FieldDefs.StoragePolicyLevelMediaPassword;
                if (id == 16675878)
                    return FieldDefs.ClonedStoragePolicy;
            case 9:
                if (id == 385959)
                    return FieldDefs.ReservedInt;
                if (id == 8006759)
                    return FieldDefs.EnableSnapshot;
                if (id == 12304039)
                    return FieldDefs.EnableGlobalDeduplication;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2826010;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 6594370)
                        return this.snapToMediaEnabled;
            case 1:
                if (id == 3970121)
                        return this.scaleOutStoragePolicy;
                if (id == 12892731)
                        return this.enableCDMPolicy;
            case 2:
                if (id == 10885542)
                        return this.enableAuxCopyAlert;
            case 3:
                if (id == 1244373)
                        return this.stopNewSubclientAssociationDueToStoreLimit;
                if (id == 1259883)
                        return this.hideStoragePolicy;
                if (id == 5224743)
                        return this.blockLevelDedup;
                if (id == 7361063)
                        return this.allowEraseData;
            case 4:
                if (id == 2815384)
                        return this.contentIndexingEnabled;
                if (id == 3359084)
                        return this.deleteAfterJobsAreDeleted;
                if (id == 5549014)
                        return this.ddrSnapshot;
                if (id == 15845144)
                        return this.legalHold;
            case 5:
                if (id == 5196945)
                        return this.randomizeStream;
                if (id == 7138595)
                        return this.cacheResourceReservationForJobs;
                if (id == 11113705)
                        return this.distributeDataEvenlyAmongStreams;
            case 6:
                if (id == 78856)
                        return this.globalAuxCopyPolicy;
                if (id == 4848856)
                        return this.ezStoragePolicy;
                if (id == 15274716)
                        return this.cdrStoragePolicy;
            case 7:
                if (id == 517437)
                        return this.considerIncrSnapsAsFull;
                if (id == 1948847)
                        return this.enableAirgap;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5388458)
                        return this.globalStoragePolicy;
                if (id == 16479208)
                        return this.storagePolicyLevelMediaPassword;
                if (id == 16675878)
                        return this.clonedStoragePolicy;
            case 9:
                if (id == 385959)
                        return this.reservedInt;
                if (id == 8006759)
                        return this.enableSnapshot;
                if (id == 12304039)
                        return this.enableGlobalDeduplication;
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
                if (id == 6594370)
                {
                    this.snapToMediaEnabled = (FlagEnum)value;
                    return;
                }
            case 1:
                if (id == 3970121)
                {
                    this.scaleOutStoragePolicy = (FlagEnum)value;
                    return;
                }
                if (id == 12892731)
                {
                    this.enableCDMPolicy = (FlagEnum)value;
                    return;
                }
            case 2:
                if (id == 10885542)
                {
                    this.enableAuxCopyAlert = (FlagEnum)value;
                    return;
                }
            case 3:
                if (id == 1244373)
                {
                    this.stopNewSubclientAssociationDueToStoreLimit = (FlagEnum)value;
                    return;
                }
                if (id == 1259883)
                {
                    this.hideStoragePolicy = (FlagEnum)value;
                    return;
                }
                if (id == 5224743)
                {
                    this.blockLevelDedup = (FlagEnum)value;
                    return;
                }
                if (id == 7361063)
                {
                    this.allowEraseData = (FlagEnum)value;
                    return;
                }
            case 4:
                if (id == 2815384)
                {
                    this.contentIndexingEnabled = (FlagEnum)value;
                    return;
                }
                if (id == 3359084)
                {
                    this.deleteAfterJobsAreDeleted = (FlagEnum)value;
                    return;
                }
                if (id == 5549014)
                {
                    this.ddrSnapshot = (FlagEnum)value;
                    return;
                }
                if (id == 15845144)
                {
                    this.legalHold = (FlagEnum)value;
                    return;
                }
            case 5:
                if (id == 5196945)
                {
                    this.randomizeStream = (FlagEnum)value;
                    return;
                }
                if (id == 7138595)
                {
                    this.cacheResourceReservationForJobs = (FlagEnum)value;
                    return;
                }
                if (id == 11113705)
                {
                    this.distributeDataEvenlyAmongStreams = (FlagEnum)value;
                    return;
                }
            case 6:
                if (id == 78856)
                {
                    this.globalAuxCopyPolicy = (FlagEnum)value;
                    return;
                }
                if (id == 4848856)
                {
                    this.ezStoragePolicy = (FlagEnum)value;
                    return;
                }
                if (id == 15274716)
                {
                    this.cdrStoragePolicy = (FlagEnum)value;
                    return;
                }
            case 7:
                if (id == 517437)
                {
                    this.considerIncrSnapsAsFull = (FlagEnum)value;
                    return;
                }
                if (id == 1948847)
                {
                    this.enableAirgap = (FlagEnum)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5388458)
                {
                    this.globalStoragePolicy = (FlagEnum)value;
                    return;
                }
                if (id == 16479208)
                {
                    this.storagePolicyLevelMediaPassword = (FlagEnum)value;
                    return;
                }
                if (id == 16675878)
                {
                    this.clonedStoragePolicy = (FlagEnum)value;
                    return;
                }
            case 9:
                if (id == 385959)
                {
                    this.reservedInt = (Integer)value;
                    return;
                }
                if (id == 8006759)
                {
                    this.enableSnapshot = (FlagEnum)value;
                    return;
                }
                if (id == 12304039)
                {
                    this.enableGlobalDeduplication = (FlagEnum)value;
                    return;
                }
        }
    }
}
