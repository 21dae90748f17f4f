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
* <p>Description: DedupeFlags Java Class definition</p>
*/

@Id(8281184)
@TagId(30)
public class DedupeFlags extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String ENABLE_DEDUPLICATION = "enableDeduplication";
        String ENABLE_CLIENT_SIDE_DEDUP = "enableClientSideDedup";
        String ENABLE_DASH_FULL = "enableDASHFull";
        String USE_DDB_PRIMING_OPTION = "useDDBPrimingOption";
        String OPTIMIZE_HIGH_LATENCY_NETWORK = "optimizeHighLatencyNetwork";
        String ALLOW_JOBS_TO_RUN_WITHOUT_ALL_PARTITIONS = "allowJobsToRunWithoutAllPartitions";
        String ENABLE_SIDB_ARCHIVE = "enableSIDBArchive";
        String TEMPORARILY_DISABLE_DEDUPLICATION = "temporarilyDisableDeduplication";
        String BACKUP_SILO_ENABLED = "backupSiloEnabled";
        String IS_SILOS_TO_BE_KEPT_IN_CACHE = "isSilosToBeKeptInCache";
        String ENABLE_SILO_DISK_SPACE_MANAGEMENT = "enableSiloDiskSpaceManagement";
        String PAUSE_AND_RECOVER_CURRENT_DDB = "pauseAndRecoverCurrentDDB";
        String AUTOMATICALLY_PAUSE_AND_RECOVER_DDB = "automaticallyPauseAndRecoverDDB";
        String USE_GLOBAL_DEDUP_STORE = "useGlobalDedupStore";
        String HOST_GLOBAL_DEDUP_STORE = "hostGlobalDedupStore";
        String ENABLE_SOURCE_SIDE_DISK_CACHE = "enableSourceSideDiskCache";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef EnableDeduplication = new BinaryFieldDef(Fields.ENABLE_DEDUPLICATION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 13792074, false, false);
        BinaryFieldDef EnableClientSideDedup = new BinaryFieldDef(Fields.ENABLE_CLIENT_SIDE_DEDUP, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10505017, false, false);
        BinaryFieldDef EnableDASHFull = new BinaryFieldDef(Fields.ENABLE_DASH_FULL, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10770372, false, false);
        BinaryFieldDef UseDDBPrimingOption = new BinaryFieldDef(Fields.USE_DDB_PRIMING_OPTION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6634998, false, false);
        BinaryFieldDef OptimizeHighLatencyNetwork = new BinaryFieldDef(Fields.OPTIMIZE_HIGH_LATENCY_NETWORK, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 12239695, false, false);
        BinaryFieldDef AllowJobsToRunWithoutAllPartitions = new BinaryFieldDef(Fields.ALLOW_JOBS_TO_RUN_WITHOUT_ALL_PARTITIONS, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 3143443, false, false);
        BinaryFieldDef EnableSIDBArchive = new BinaryFieldDef(Fields.ENABLE_SIDB_ARCHIVE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 857963, false, false);
        BinaryFieldDef TemporarilyDisableDeduplication = new BinaryFieldDef(Fields.TEMPORARILY_DISABLE_DEDUPLICATION, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 6226611, false, false);
        BinaryFieldDef BackupSiloEnabled = new BinaryFieldDef(Fields.BACKUP_SILO_ENABLED, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 8553350, false, false);
        BinaryFieldDef IsSilosToBeKeptInCache = new BinaryFieldDef(Fields.IS_SILOS_TO_BE_KEPT_IN_CACHE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 14127953, false, false);
        BinaryFieldDef EnableSiloDiskSpaceManagement = new BinaryFieldDef(Fields.ENABLE_SILO_DISK_SPACE_MANAGEMENT, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 8663664, false, false);
        BinaryFieldDef PauseAndRecoverCurrentDDB = new BinaryFieldDef(Fields.PAUSE_AND_RECOVER_CURRENT_DDB, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 5200428, false, false);
        BinaryFieldDef AutomaticallyPauseAndRecoverDDB = new BinaryFieldDef(Fields.AUTOMATICALLY_PAUSE_AND_RECOVER_DDB, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 11823042, false, false);
        BinaryFieldDef UseGlobalDedupStore = new BinaryFieldDef(Fields.USE_GLOBAL_DEDUP_STORE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 2519373, false, false);
        BinaryFieldDef HostGlobalDedupStore = new BinaryFieldDef(Fields.HOST_GLOBAL_DEDUP_STORE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 14368622, false, false);
        BinaryFieldDef EnableSourceSideDiskCache = new BinaryFieldDef(Fields.ENABLE_SOURCE_SIDE_DISK_CACHE, "", "", 503699117, "FlagEnum", 0, 0, 0, false, true, false, false, 0, 10043760, false, false);
    }

    protected FlagEnum  enableDeduplication = null;
    protected FlagEnum  enableClientSideDedup = null;
    protected FlagEnum  enableDASHFull = null;
    protected FlagEnum  useDDBPrimingOption = null;
    protected FlagEnum  optimizeHighLatencyNetwork = null;
    protected FlagEnum  allowJobsToRunWithoutAllPartitions = null;
    protected FlagEnum  enableSIDBArchive = null;
    protected FlagEnum  temporarilyDisableDeduplication = null;
    protected FlagEnum  backupSiloEnabled = null;
    protected FlagEnum  isSilosToBeKeptInCache = null;
    protected FlagEnum  enableSiloDiskSpaceManagement = null;
    protected FlagEnum  pauseAndRecoverCurrentDDB = null;
    protected FlagEnum  automaticallyPauseAndRecoverDDB = null;
    protected FlagEnum  useGlobalDedupStore = null;
    protected FlagEnum  hostGlobalDedupStore = null;
    protected FlagEnum  enableSourceSideDiskCache = null;

    public DedupeFlags()
    {
    }

   /**
    *Gets the value of the 'EnableDeduplication' property.
    */ 
    public FlagEnum getEnableDeduplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDeduplication();
        }
        else{
            return enableDeduplication;
        }
    }

   /**
    *Gets the value of the 'EnableDeduplication' property.
    */      
    public FlagEnum getEnableDeduplication()
    {
        return enableDeduplication;
    }

   /**
    *Sets the value of the 'EnableDeduplication' property.
    */   
    public void setEnableDeduplication(FlagEnum enableDeduplication)
    {
        FlagEnum _oldEnableDeduplication = this.enableDeduplication;
        this.enableDeduplication = enableDeduplication;
        firePropertyChange(Fields.ENABLE_DEDUPLICATION, _oldEnableDeduplication, this.enableDeduplication); 
    }

   /**
    *Gets the value of the 'EnableClientSideDedup' property.
    */ 
    public FlagEnum getEnableClientSideDedup(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableClientSideDedup();
        }
        else{
            return enableClientSideDedup;
        }
    }

   /**
    *Gets the value of the 'EnableClientSideDedup' property.
    */      
    public FlagEnum getEnableClientSideDedup()
    {
        return enableClientSideDedup;
    }

   /**
    *Sets the value of the 'EnableClientSideDedup' property.
    */   
    public void setEnableClientSideDedup(FlagEnum enableClientSideDedup)
    {
        FlagEnum _oldEnableClientSideDedup = this.enableClientSideDedup;
        this.enableClientSideDedup = enableClientSideDedup;
        firePropertyChange(Fields.ENABLE_CLIENT_SIDE_DEDUP, _oldEnableClientSideDedup, this.enableClientSideDedup); 
    }

   /**
    *Gets the value of the 'EnableDASHFull' property.
    */ 
    public FlagEnum getEnableDASHFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableDASHFull();
        }
        else{
            return enableDASHFull;
        }
    }

   /**
    *Gets the value of the 'EnableDASHFull' property.
    */      
    public FlagEnum getEnableDASHFull()
    {
        return enableDASHFull;
    }

   /**
    *Sets the value of the 'EnableDASHFull' property.
    */   
    public void setEnableDASHFull(FlagEnum enableDASHFull)
    {
        FlagEnum _oldEnableDASHFull = this.enableDASHFull;
        this.enableDASHFull = enableDASHFull;
        firePropertyChange(Fields.ENABLE_DASH_FULL, _oldEnableDASHFull, this.enableDASHFull); 
    }

   /**
    *Gets the value of the 'UseDDBPrimingOption' property.
    */ 
    public FlagEnum getUseDDBPrimingOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseDDBPrimingOption();
        }
        else{
            return useDDBPrimingOption;
        }
    }

   /**
    *Gets the value of the 'UseDDBPrimingOption' property.
    */      
    public FlagEnum getUseDDBPrimingOption()
    {
        return useDDBPrimingOption;
    }

   /**
    *Sets the value of the 'UseDDBPrimingOption' property.
    */   
    public void setUseDDBPrimingOption(FlagEnum useDDBPrimingOption)
    {
FlagEnum _oldUseDDBPrimingOption = this.useDDBPrimingOption;
        this.useDDBPrimingOption = useDDBPrimingOption;
        firePropertyChange(Fields.USE_DDB_PRIMING_OPTION, _oldUseDDBPrimingOption, this.useDDBPrimingOption); 
    }

   /**
    *Gets the value of the 'OptimizeHighLatencyNetwork' property.
    */ 
    public FlagEnum getOptimizeHighLatencyNetwork(boolean checkNull)
    {
        if(checkNull)
        {
            return getOptimizeHighLatencyNetwork();
        }
        else{
            return optimizeHighLatencyNetwork;
        }
    }

   /**
    *Gets the value of the 'OptimizeHighLatencyNetwork' property.
    */      
    public FlagEnum getOptimizeHighLatencyNetwork()
    {
        return optimizeHighLatencyNetwork;
    }

   /**
    *Sets the value of the 'OptimizeHighLatencyNetwork' property.
    */   
    public void setOptimizeHighLatencyNetwork(FlagEnum optimizeHighLatencyNetwork)
    {
FlagEnum _oldOptimizeHighLatencyNetwork = this.optimizeHighLatencyNetwork;
        this.optimizeHighLatencyNetwork = optimizeHighLatencyNetwork;
        firePropertyChange(Fields.OPTIMIZE_HIGH_LATENCY_NETWORK, _oldOptimizeHighLatencyNetwork, this.optimizeHighLatencyNetwork); 
    }

   /**
    *Gets the value of the 'AllowJobsToRunWithoutAllPartitions' property.
    */ 
    public FlagEnum getAllowJobsToRunWithoutAllPartitions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowJobsToRunWithoutAllPartitions();
        }
        else{
            return allowJobsToRunWithoutAllPartitions;
        }
    }

   /**
    *Gets the value of the 'AllowJobsToRunWithoutAllPartitions' property.
    */      
    public FlagEnum getAllowJobsToRunWithoutAllPartitions()
    {
        return allowJobsToRunWithoutAllPartitions;
    }

   /**
    *Sets the value of the 'AllowJobsToRunWithoutAllPartitions' property.
    */   
    public void setAllowJobsToRunWithoutAllPartitions(FlagEnum allowJobsToRunWithoutAllPartitions)
    {
FlagEnum _oldAllowJobsToRunWithoutAllPartitions = this.allowJobsToRunWithoutAllPartitions;
        this.allowJobsToRunWithoutAllPartitions = allowJobsToRunWithoutAllPartitions;
        firePropertyChange(Fields.ALLOW_JOBS_TO_RUN_WITHOUT_ALL_PARTITIONS, _oldAllowJobsToRunWithoutAllPartitions, this.allowJobsToRunWithoutAllPartitions); 
    }

   /**
    *Gets the value of the 'EnableSIDBArchive' property.
    */ 
    public FlagEnum getEnableSIDBArchive(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableSIDBArchive();
        }
        else{
            return enableSIDBArchive;
        }
    }

   /**
    *Gets the value of the 'EnableSIDBArchive' property.
    */      
    public FlagEnum getEnableSIDBArchive()
    {
        return enableSIDBArchive;
    }

   /**
    *Sets the value of the 'EnableSIDBArchive' property.
    */   
    public void setEnableSIDBArchive(FlagEnum enableSIDBArchive)
    {
FlagEnum _oldEnableSIDBArchive = this.enableSIDBArchive;
        this.enableSIDBArchive = enableSIDBArchive;
        firePropertyChange(Fields.ENABLE_SIDB_ARCHIVE, _oldEnableSIDBArchive, this.enableSIDBArchive); 
    }

   /**
    *Gets the value of the 'TemporarilyDisableDeduplication' property.
    */ 
    public FlagEnum getTemporarilyDisableDeduplication(boolean checkNull)
    {
        if(checkNull)
        {
            return getTemporarilyDisableDeduplication();
        }
        else{
            return temporarilyDisableDeduplication;
        }
    }

   /**
    *Gets the value of the 'TemporarilyDisableDeduplication' property.
    */      
    public FlagEnum getTemporarilyDisableDeduplication()
    {
        return temporarilyDisableDeduplication;
    }

   /**
    *Sets the value of the 'TemporarilyDisableDeduplication' property.
    */   
    public void setTemporarilyDisableDeduplication(FlagEnum temporarilyDisableDeduplication)
    {
FlagEnum _oldTemporarilyDisableDeduplication = this.temporarilyDisableDeduplication;
        this.temporarilyDisableDeduplication = temporarilyDisableDeduplication;
        firePropertyChange(Fields.TEMPORARILY_DISABLE_DEDUPLICATION, _oldTemporarilyDisableDeduplication, this.temporarilyDisableDeduplication); 
    }

   /**
    *Gets the value of the 'BackupSiloEnabled' property.
    */ 
    public FlagEnum getBackupSiloEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSiloEnabled();
        }
        else{
            return backupSiloEnabled;
        }
    }

   /**
    *Gets the value of the 'BackupSiloEnabled' property.
    */      
    public FlagEnum getBackupSiloEnabled()
    {
        return backupSiloEnabled;
    }

   /**
    *Sets the value of the 'BackupSiloEnabled' property.
    */   
    public void setBackupSiloEnabled(FlagEnum backupSiloEnabled)
    {
FlagEnum _oldBackupSiloEnabled = this.backupSiloEnabled;
        this.backupSiloEnabled = backupSiloEnabled;
        firePropertyChange(Fields.BACKUP_SILO_ENABLED, _oldBackupSiloEnabled, this.backupSiloEnabled); 
    }

   /**
    *Gets the value of the 'IsSilosToBeKeptInCache' property.
    */ 
    public FlagEnum getIsSilosToBeKeptInCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSilosToBeKeptInCache();
        }
        else{
            return isSilosToBeKeptInCache;
        }
    }

   /**
    *Gets the value of the 'IsSilosToBeKeptInCache' property.
    */      
    public FlagEnum getIsSilosToBeKeptInCache()
    {
        return isSilosToBeKeptInCache;
    }

   /**
    *Sets the value of the 'IsSilosToBeKeptInCache' property.
    */   
    public void setIsSilosToBeKeptInCache(FlagEnum isSilosToBeKeptInCache)
    {
FlagEnum _oldIsSilosToBeKeptInCache = this.isSilosToBeKeptInCache;
        this.isSilosToBeKeptInCache = isSilosToBeKeptInCache;
        firePropertyChange(Fields.IS_SILOS_TO_BE_KEPT_IN_CACHE, _oldIsSilosToBeKeptInCache, this.isSilosToBeKeptInCache); 
    }

   /**
    *Gets the value of the 'EnableSiloDiskSpaceManagement' property.
    */ 
    public FlagEnum getEnableSiloDiskSpaceManagement(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableSiloDiskSpaceManagement();
        }
        else{
            return enableSiloDiskSpaceManagement;
        }
    }

   /**
    *Gets the value of the 'EnableSiloDiskSpaceManagement' property.
    */      
    public FlagEnum getEnableSiloDiskSpaceManagement()
    {
        return enableSiloDiskSpaceManagement;
    }

   /**
    *Sets the value of the 'EnableSiloDiskSpaceManagement' property.
    */   
    public void setEnableSiloDiskSpaceManagement(FlagEnum enableSiloDiskSpaceManagement)
    {
FlagEnum _oldEnableSiloDiskSpaceManagement = this.enableSiloDiskSpaceManagement;
        this.enableSiloDiskSpaceManagement = enableSiloDiskSpaceManagement;
        firePropertyChange(Fields.ENABLE_SILO_DISK_SPACE_MANAGEMENT, _oldEnableSiloDiskSpaceManagement, this.enableSiloDiskSpaceManagement); 
    }

   /**
    *Gets the value of the 'PauseAndRecoverCurrentDDB' property.
    */ 
    public FlagEnum getPauseAndRecoverCurrentDDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getPauseAndRecoverCurrentDDB();
        }
        else{
            return pauseAndRecoverCurrentDDB;
        }
    }

   /**
    *Gets the value of the 'PauseAndRecoverCurrentDDB' property.
    */      
    public FlagEnum getPauseAndRecoverCurrentDDB()
    {
        return pauseAndRecoverCurrentDDB;
    }

   /**
    *Sets the value of the 'PauseAndRecoverCurrentDDB' property.
    */   
    public void setPauseAndRecoverCurrentDDB(FlagEnum pauseAndRecoverCurrentDDB)
    {
        FlagEnum _oldPauseAndRecoverCurrentDDB = this.pauseAndRecoverCurrentDDB;
        this.pauseAndRecoverCurrentDDB = pauseAndRecoverCurrentDDB;
        firePropertyChange(Fields.PAUSE_AND_RECOVER_CURRENT_DDB, _oldPauseAndRecoverCurrentDDB, this.pauseAndRecoverCurrentDDB); 
    }

   /**
    *Gets the value of the 'AutomaticallyPauseAndRecoverDDB' property.
    */ 
    public FlagEnum getAutomaticallyPauseAndRecoverDDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutomaticallyPauseAndRecoverDDB();
        }
        else{
            return automaticallyPauseAndRecoverDDB;
        }
    }

   /**
    *Gets the value of the 'AutomaticallyPauseAndRecoverDDB' property.
    */      
    public FlagEnum getAutomaticallyPauseAndRecoverDDB()
    {
        return automaticallyPauseAndRecoverDDB;
    }

   /**
    *Sets the value of the 'AutomaticallyPauseAndRecoverDDB' property.
    */   
    public void setAutomaticallyPauseAndRecoverDDB(FlagEnum automaticallyPauseAndRecoverDDB)
    {
        FlagEnum _oldAutomaticallyPauseAndRecoverDDB = this.automaticallyPauseAndRecoverDDB;
        this.automaticallyPauseAndRecoverDDB = automaticallyPauseAndRecoverDDB;
        firePropertyChange(Fields.AUTOMATICALLY_PAUSE_AND_RECOVER_DDB, _oldAutomaticallyPauseAndRecoverDDB, this.automaticallyPauseAndRecoverDDB); 
    }

   /**
    *Gets the value of the 'UseGlobalDedupStore' property.
    */ 
    public FlagEnum getUseGlobalDedupStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseGlobalDedupStore();
        }
        else{
            return useGlobalDedupStore;
        }
    }

   /**
    *Gets the value of the 'UseGlobalDedupStore' property.
    */      
    public FlagEnum getUseGlobalDedupStore()
    {
        return useGlobalDedupStore;
    }

   /**
    *Sets the value of the 'UseGlobalDedupStore' property.
    */   
    public void setUseGlobalDedupStore(FlagEnum useGlobalDedupStore)
    {
        FlagEnum _oldUseGlobalDedupStore = this.useGlobalDedupStore;
        this.useGlobalDedupStore = useGlobalDedupStore;
        firePropertyChange(Fields.USE_GLOBAL_DEDUP_STORE, _oldUseGlobalDedupStore, this.useGlobalDedupStore); 
    }

   /**
    *Gets the value of the 'HostGlobalDedupStore' property.
    */ 
    public FlagEnum getHostGlobalDedupStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getHostGlobalDedupStore();
        }
        else{
            return hostGlobalDedupStore;
        }
    }

   /**
    *Gets the value of the 'HostGlobalDedupStore' property.
    */      
    public FlagEnum getHostGlobalDedupStore()
    {
        return hostGlobalDedupStore;
    }

   /**
    *Sets the value of the 'HostGlobalDedupStore' property.
    */   
    public void setHostGlobalDedupStore(FlagEnum hostGlobalDedupStore)
    {
FlagEnum _oldHostGlobalDedupStore = this.hostGlobalDedupStore;
        this.hostGlobalDedupStore = hostGlobalDedupStore;
        firePropertyChange(Fields.HOST_GLOBAL_DEDUP_STORE, _oldHostGlobalDedupStore, this.hostGlobalDedupStore); 
    }

   /**
    *Gets the value of the 'EnableSourceSideDiskCache' property.
    */ 
    public FlagEnum getEnableSourceSideDiskCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableSourceSideDiskCache();
        }
        else{
            return enableSourceSideDiskCache;
        }
    }

   /**
    *Gets the value of the 'EnableSourceSideDiskCache' property.
    */      
    public FlagEnum getEnableSourceSideDiskCache()
    {
        return enableSourceSideDiskCache;
    }

   /**
    *Sets the value of the 'EnableSourceSideDiskCache' property.
    */   
    public void setEnableSourceSideDiskCache(FlagEnum enableSourceSideDiskCache)
    {
FlagEnum _oldEnableSourceSideDiskCache = this.enableSourceSideDiskCache;
        this.enableSourceSideDiskCache = enableSourceSideDiskCache;
        firePropertyChange(Fields.ENABLE_SOURCE_SIDE_DISK_CACHE, _oldEnableSourceSideDiskCache, this.enableSourceSideDiskCache); 
    }

   /**
    *Gets the names of the fields declared in the DEDUPEFLAGS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.ENABLE_DEDUPLICATION);
        allFields.add(Fields.ENABLE_CLIENT_SIDE_DEDUP);
        allFields.add(Fields.ENABLE_DASH_FULL);
        allFields.add(Fields.USE_DDB_PRIMING_OPTION);
        allFields.add(Fields.OPTIMIZE_HIGH_LATENCY_NETWORK);
        allFields.add(Fields.ALLOW_JOBS_TO_RUN_WITHOUT_ALL_PARTITIONS);
        allFields.add(Fields.ENABLE_SIDB_ARCHIVE);
        allFields.add(Fields.TEMPORARILY_DISABLE_DEDUPLICATION);
        allFields.add(Fields.BACKUP_SILO_ENABLED);
        allFields.add(Fields.IS_SILOS_TO_BE_KEPT_IN_CACHE);
        allFields.add(Fields.ENABLE_SILO_DISK_SPACE_MANAGEMENT);
        allFields.add(Fields.PAUSE_AND_RECOVER_CURRENT_DDB);
        allFields.add(Fields.AUTOMATICALLY_PAUSE_AND_RECOVER_DDB);
        allFields.add(Fields.USE_GLOBAL_DEDUP_STORE);
        allFields.add(Fields.HOST_GLOBAL_DEDUP_STORE);
        allFields.add(Fields.ENABLE_SOURCE_SIDE_DISK_CACHE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DEDUPEFLAGS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.EnableDeduplication);
        fDefList.add(FieldDefs.EnableClientSideDedup);
        fDefList.add(FieldDefs.EnableDASHFull);
        fDefList.add(FieldDefs.UseDDBPrimingOption);
        fDefList.add(FieldDefs.OptimizeHighLatencyNetwork);
        fDefList.add(FieldDefs.AllowJobsToRunWithoutAllPartitions);
        fDefList.add(FieldDefs.EnableSIDBArchive);
        fDefList.add(FieldDefs.TemporarilyDisableDeduplication);
        fDefList.add(FieldDefs.BackupSiloEnabled);
        fDefList.add(FieldDefs.IsSilosToBeKeptInCache);
        fDefList.add(FieldDefs.EnableSiloDiskSpaceManagement);
        fDefList.add(FieldDefs.PauseAndRecoverCurrentDDB);
        fDefList.add(FieldDefs.AutomaticallyPauseAndRecoverDDB);
        fDefList.add(FieldDefs.UseGlobalDedupStore);
        fDefList.add(FieldDefs.HostGlobalDedupStore);
        fDefList.add(FieldDefs.EnableSourceSideDiskCache);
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
                if (id == 8553350)
                    return FieldDefs.BackupSiloEnabled;
                if (id == 10043760)
                    return FieldDefs.EnableSourceSideDiskCache;
            case 1:
                if (id == 6226611)
                    return FieldDefs.TemporarilyDisableDeduplication;
            case 2:
                if (id == 10770372)
                    return FieldDefs.EnableDASHFull;
                if (id == 11823042)
                    return FieldDefs.AutomaticallyPauseAndRecoverDDB;
                if (id == 14368622)
                    return FieldDefs.HostGlobalDedupStore;
            case 3:
                if (id == 857963)
                    return FieldDefs.EnableSIDBArchive;
                if (id == 2519373)
                    return FieldDefs.UseGlobalDedupStore;
                if (id == 3143443)
                    return FieldDefs.AllowJobsToRunWithoutAllPartitions;
                if (id == 14127953)
                    return FieldDefs.IsSilosToBeKeptInCache;
            case 4:
                if (id == 8663664)
                    return FieldDefs.EnableSiloDiskSpaceManagement;
                if (id == 13792074)
                    return FieldDefs.EnableDeduplication;
            case 5:
                if (id == 12239695)
                    return FieldDefs.OptimizeHighLatencyNetwork;
            case 7:
                if (id == 10505017)
                    return FieldDefs.EnableClientSideDedup;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 5200428)
                    return FieldDefs.PauseAndRecoverCurrentDDB;
                if (id == 6634998)
                    return FieldDefs.UseDDBPrimingOption;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 8281184;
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
                if (id == 8553350)
                        return this.backupSiloEnabled;
                if (id == 10043760)
                        return this.enableSourceSideDiskCache;
            case 1:
                if (id == 6226611)
                        return this.temporarilyDisableDeduplication;
            case 2:
                if (id == 10770372)
                        return this.enableDASHFull;
                if (id == 11823042)
                        return this.automaticallyPauseAndRecoverDDB;
                if (id == 14368622)
                        return this.hostGlobalDedupStore;
            case 3:
                if (id == 857963)
                        return this.enableSIDBArchive;
                if (id == 2519373)
                        return this.useGlobalDedupStore;
                if (id == 3143443)
                        return this.allowJobsToRunWithoutAllPartitions;
                if (id == 14127953)
                        return this.isSilosToBeKeptInCache;
            case 4:
                if (id == 8663664)
                        return this.enableSiloDiskSpaceManagement;
                if (id == 13792074)
                        return this.enableDeduplication;
            case 5:
                if (id == 12239695)
                        return this.optimizeHighLatencyNetwork;
            case 7:
                if (id == 10505017)
                        return this.enableClientSideDedup;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 5200428)
                        return this.pauseAndRecoverCurrentDDB;
                if (id == 6634998)
                        return this.useDDBPrimingOption;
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
                if (id == 8553350)
                {
                    this.backupSiloEnabled = (FlagEnum)value;
                    return;
                }
                if (id == 10043760)
                {
                    this.enableSourceSideDiskCache = (FlagEnum)value;
                    return;
                }
            case 1:
                if (id == 6226611)
                {
                    this.temporarilyDisableDeduplication = (FlagEnum)value;
                    return;
                }
            case 2:
                if (id == 10770372)
                {
                    this.enableDASHFull = (FlagEnum)value;
                    return;
                }
                if (id == 11823042)
                {
                    this.automaticallyPauseAndRecoverDDB = (FlagEnum)value;
                    return;
                }
                if (id == 14368622)
                {
                    this.hostGlobalDedupStore = (FlagEnum)value;
                    return;
                }
            case 3:
                if (id == 857963)
                {
                    this.enableSIDBArchive = (FlagEnum)value;
                    return;
                }
                if (id == 2519373)
                {
                    this.useGlobalDedupStore = (FlagEnum)value;
                    return;
                }
                if (id == 3143443)
                {
                    this.allowJobsToRunWithoutAllPartitions = (FlagEnum)value;
                    return;
                }
                if (id == 14127953)
                {
                    this.isSilosToBeKeptInCache = (FlagEnum)value;
                    return;
                }
            case 4:
                if (id == 8663664)
                {
                    this.enableSiloDiskSpaceManagement = (FlagEnum)value;
                    return;
                }
                if (id == 13792074)
                {
                    this.enableDeduplication = (FlagEnum)value;
                    return;
                }
            case 5:
                if (id == 12239695)
                {
                    this.optimizeHighLatencyNetwork = (FlagEnum)value;
                    return;
                }
            case 7:
                if (id == 10505017)
                {
                    this.enableClientSideDedup = (FlagEnum)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 5200428)
                {
                    this.pauseAndRecoverCurrentDDB = (FlagEnum)value;
                    return;
                }
                if (id == 6634998)
                {
                    this.useDDBPrimingOption = (FlagEnum)value;
                    return;
                }
        }
    }
}
