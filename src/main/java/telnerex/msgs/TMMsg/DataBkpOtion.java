package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: DataBkpOtion Java Class definition</p>
*/

@Id(239846)
@TagId(12)
public class DataBkpOtion extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CREATE_NEW_INDEX = "createNewIndex";
        String ENFORCE_TRANSACTION_LOG_USAGE = "enforceTransactionLogUsage";
        String FOLLOW_MOUNT_POINTS = "followMountPoints";
        String SKIP_CONSISTENCY_CHECK = "skipConsistencyCheck";
        String USE_CATALOG_SERVER = "useCatalogServer";
        String USE_MULTI_STREAM = "useMultiStream";
        String USE_MAXIMUM_STREAMS = "useMaximumStreams";
        String MAX_NUMBER_OF_STREAMS = "maxNumberOfStreams";
        String SKIP_CATALOG_PHASE_FOR_SNAP_BACKUP = "skipCatalogPhaseForSnapBackup";
        String BKP_FILES_PROCTED_BY_FS = "bkpFilesProctedByFS";
        String STOP_DHCP_SERVICE = "stopDhcpService";
        String STOP_WIN_SERVICE = "stopWinService";
        String COLLECT_VM_GRANULAR_RECOVERY_METADATA_FOR_BKP_COPY = "collectVMGranularRecoveryMetadataForBkpCopy";
        String GRANULARRECOVERY = "granularrecovery";
        String CREATE_BACKUP_COPY_IMMEDIATELY = "createBackupCopyImmediately";
        String VERIFY_SYNTH_FULL = "verifySynthFull";
        String ENABLE_INDEX_CHECK_POINTING = "enableIndexCheckPointing";
        String VDI_TIMEOUT = "vdiTimeout";
        String BLOCK_SIZE = "blockSize";
        String BUFFER_COUNT = "bufferCount";
        String MAX_TRANSFER_SIZE = "maxTransferSize";
        String BACKUP_COPY_TYPE = "backupCopyType";
        String AUTO_COPY = "autoCopy";
        String USE_AUTOMATIC_INTERVAL_FOR_SYNTHETIC_FULL = "useAutomaticIntervalForSyntheticFull";
        String ENABLE_RUN_FULL_CONSOLIDATION_BACKUP = "enableRunFullConsolidationBackup";
        String DAYS_BETWEEN_SYNTHETIC_BACKUP = "daysBetweenSyntheticBackup";
        String LOG_OUTPUT_OPTION = "logOutputOption";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CreateNewIndex = new BinaryFieldDef(Fields.CREATE_NEW_INDEX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14474286, false, false);
        BinaryFieldDef EnforceTransactionLogUsage = new BinaryFieldDef(Fields.ENFORCE_TRANSACTION_LOG_USAGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3896953, false, false);
        BinaryFieldDef FollowMountPoints = new BinaryFieldDef(Fields.FOLLOW_MOUNT_POINTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4272619, false, false);
        BinaryFieldDef SkipConsistencyCheck = new BinaryFieldDef(Fields.SKIP_CONSISTENCY_CHECK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9400687, false, false);
        BinaryFieldDef UseCatalogServer = new BinaryFieldDef(Fields.USE_CATALOG_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5579381, false, false);
        BinaryFieldDef UseMultiStream = new BinaryFieldDef(Fields.USE_MULTI_STREAM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3766802, false, false);
        BinaryFieldDef UseMaximumStreams = new BinaryFieldDef(Fields.USE_MAXIMUM_STREAMS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10565658, false, false);
        BinaryFieldDef MaxNumberOfStreams = new BinaryFieldDef(Fields.MAX_NUMBER_OF_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11485135, false, false);
        BinaryFieldDef SkipCatalogPhaseForSnapBackup = new BinaryFieldDef(Fields.SKIP_CATALOG_PHASE_FOR_SNAP_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4274516, false, false);
        BinaryFieldDef BkpFilesProctedByFS = new BinaryFieldDef(Fields.BKP_FILES_PROCTED_BY_FS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11484785, false, false);
        BinaryFieldDef StopDhcpService = new BinaryFieldDef(Fields.STOP_DHCP_SERVICE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10788898, false, false);
        BinaryFieldDef StopWinService = new BinaryFieldDef(Fields.STOP_WIN_SERVICE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5901531, false, false);
        BinaryFieldDef CollectVMGranularRecoveryMetadataForBkpCopy = new BinaryFieldDef(Fields.COLLECT_VM_GRANULAR_RECOVERY_METADATA_FOR_BKP_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8287768, false, false);
        BinaryFieldDef Granularrecovery = new BinaryFieldDef(Fields.GRANULARRECOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1281781, false, false);
        BinaryFieldDef CreateBackupCopyImmediately = new BinaryFieldDef(Fields.CREATE_BACKUP_COPY_IMMEDIATELY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1373323, false, false);
        BinaryFieldDef VerifySynthFull = new BinaryFieldDef(Fields.VERIFY_SYNTH_FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 516978, false, false);
        BinaryFieldDef EnableIndexCheckPointing = new BinaryFieldDef(Fields.ENABLE_INDEX_CHECK_POINTING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1273003, false, false);
        BinaryFieldDef VdiTimeout = new BinaryFieldDef(Fields.VDI_TIMEOUT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 14208358, false, false);
        BinaryFieldDef BlockSize = new BinaryFieldDef(Fields.BLOCK_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2606, false, false);
        BinaryFieldDef BufferCount = new BinaryFieldDef(Fields.BUFFER_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5993647, false, false);
        BinaryFieldDef MaxTransferSize = new BinaryFieldDef(Fields.MAX_TRANSFER_SIZE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15213072, false, false);
        BinaryFieldDef BackupCopyType = new BinaryFieldDef(Fields.BACKUP_COPY_TYPE, "", "", 214596130, "ImmediateBackupCopyType", 0, 0, 0, false, true, false, false, 0, 649265, false, false);
        BinaryFieldDef AutoCopy = new BinaryFieldDef(Fields.AUTO_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12161476, false, false);
        BinaryFieldDef UseAutomaticIntervalForSyntheticFull = new BinaryFieldDef(Fields.USE_AUTOMATIC_INTERVAL_FOR_SYNTHETIC_FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8048788, false, false);
        BinaryFieldDef EnableRunFullConsolidationBackup = new BinaryFieldDef(Fields.ENABLE_RUN_FULL_CONSOLIDATION_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16566487, false, false);
        BinaryFieldDef DaysBetweenSyntheticBackup = new BinaryFieldDef(Fields.DAYS_BETWEEN_SYNTHETIC_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 224630, false, false);
        BinaryFieldDef LogOutputOption = new BinaryFieldDef(Fields.LOG_OUTPUT_OPTION, "", "", 201388570, "LogOutputOption", 0, 0, 0, false, false, false, true, 0, 7223866, false, false);
    }

    protected Boolean  createNewIndex = null;
    protected Boolean  enforceTransactionLogUsage = null;
    protected Boolean  followMountPoints = null;
    protected Boolean  skipConsistencyCheck = null;
    protected Boolean  useCatalogServer = null;
    protected Boolean  useMultiStream = null;
    protected Boolean  useMaximumStreams = null;
    protected Integer  maxNumberOfStreams = null;
    protected Boolean  skipCatalogPhaseForSnapBackup = null;
    protected Boolean  bkpFilesProctedByFS = null;
    protected Boolean  stopDhcpService = null;
    protected Boolean  stopWinService = null;
    protected Boolean  collectVMGranularRecoveryMetadataForBkpCopy = null;
    protected Boolean  granularrecovery = null;
    protected Boolean  createBackupCopyImmediately = null;
    protected Boolean  verifySynthFull = null;
    protected Boolean  enableIndexCheckPointing = null;
    protected Long  vdiTimeout = null;
    protected Integer  blockSize = null;
    protected Integer  bufferCount = null;
    protected Integer  maxTransferSize = null;
    protected ImmediateBackupCopyType  backupCopyType = null;
    protected Boolean  autoCopy = null;
    protected Boolean  useAutomaticIntervalForSyntheticFull = null;
    protected Boolean  enableRunFullConsolidationBackup = null;
    protected Integer  daysBetweenSyntheticBackup = null;
    protected LogOutputOption  logOutputOption = null;

    public DataBkpOtion()
    {
    }

   /**
    *Gets the value of the 'CreateNewIndex' property.
    */ 
    public Boolean getCreateNewIndex(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateNewIndex();
        }
        else{
            return createNewIndex;
        }
    }

   /**
    *Gets the value of the 'CreateNewIndex' property.
    */      
    public boolean getCreateNewIndex()
    {
        if(createNewIndex == null)
        {
            createNewIndex = false;
        }
        return createNewIndex;
    }

   /**
    *Sets the value of the 'CreateNewIndex' property.
    */   
    public void setCreateNewIndex(boolean createNewIndex)
    {
        Boolean _oldCreateNewIndex = this.createNewIndex;
        this.createNewIndex = createNewIndex;
        firePropertyChange(Fields.CREATE_NEW_INDEX, _oldCreateNewIndex, this.createNewIndex); 
    }

   /**
    *Gets the value of the 'EnforceTransactionLogUsage' property.
    */ 
    public Boolean getEnforceTransactionLogUsage(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnforceTransactionLogUsage();
        }
        else{
            return enforceTransactionLogUsage;
        }
    }

   /**
    *Gets the value of the 'EnforceTransactionLogUsage' property.
    */      
    public boolean getEnforceTransactionLogUsage()
    {
        if(enforceTransactionLogUsage == null)
        {
            enforceTransactionLogUsage = false;
        }
        return enforceTransactionLogUsage;
    }

   /**
    *Sets the value of the 'EnforceTransactionLogUsage' property.
    */   
    public void setEnforceTransactionLogUsage(boolean enforceTransactionLogUsage)
    {
        Boolean _oldEnforceTransactionLogUsage = this.enforceTransactionLogUsage;
        this.enforceTransactionLogUsage = enforceTransactionLogUsage;
        firePropertyChange(Fields.ENFORCE_TRANSACTION_LOG_USAGE, _oldEnforceTransactionLogUsage, this.enforceTransactionLogUsage); 
    }

   /**
    *Gets the value of the 'FollowMountPoints' property.
    */ 
    public Boolean getFollowMountPoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getFollowMountPoints();
        }
        else{
            return followMountPoints;
        }
    }

   /**
    *Gets the value of the 'FollowMountPoints' property.
    */      
    public boolean getFollowMountPoints()
    {
        if(followMountPoints == null)
        {
            followMountPoints = false;
        }
        return followMountPoints;
    }

   /**
    *Sets the value of the 'FollowMountPoints' property.
    */   
    public void setFollowMountPoints(boolean followMountPoints)
    {
        Boolean _oldFollowMountPoints = this.followMountPoints;
        this.followMountPoints = followMountPoints;
        firePropertyChange(Fields.FOLLOW_MOUNT_POINTS, _oldFollowMountPoints, this.followMountPoints); 
    }

   /**
    *Gets the value of the 'SkipConsistencyCheck' property.
    */ 
    public Boolean getSkipConsistencyCheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipConsistencyCheck();
        }
        else{
            return skipConsistencyCheck;
        }
    }

   /**
    *Gets the value of the 'SkipConsistencyCheck' property.
    */      
    public boolean getSkipConsistencyCheck()
    {
        if(skipConsistencyCheck == null)
        {
            skipConsistencyCheck = false;
        }
        return skipConsistencyCheck;
    }

   /**
    *Sets the value of the 'SkipConsistencyCheck' property.
    */   
    public void setSkipConsistencyCheck(boolean skipConsistencyCheck)
    {
        Boolean _oldSkipConsistencyCheck = this.skipConsistencyCheck;
        this.skipConsistencyCheck = skipConsistencyCheck;
        firePropertyChange(Fields.SKIP_CONSISTENCY_CHECK, _oldSkipConsistencyCheck, this.skipConsistencyCheck); 
    }

   /**
    *Gets the value of the 'UseCatalogServer' property.
    */ 
    public Boolean getUseCatalogServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseCatalogServer();
        }
        else{
            return useCatalogServer;
        }
    }

   /**
    *Gets the value of the 'UseCatalogServer' property.
    */      
    public boolean getUseCatalogServer()
    {
        if(useCatalogServer == null)
        {
            useCatalogServer = false;
        }
        return useCatalogServer;
    }

   /**
    *Sets the value of the 'UseCatalogServer' property.
    */   
    public void setUseCatalogServer(boolean useCatalogServer)
    {
        Boolean _oldUseCatalogServer = this.useCatalogServer;
        this.useCatalogServer = useCatalogServer;
        firePropertyChange(Fields.USE_CATALOG_SERVER, _oldUseCatalogServer, this.useCatalogServer); 
    }

   /**
    *Gets the value of the 'UseMultiStream' property.
    */ 
    public Boolean getUseMultiStream(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMultiStream();
        }
        else{
            return useMultiStream;
        }
    }

   /**
    *Gets the value of the 'UseMultiStream' property.
    */      
    public boolean getUseMultiStream()
    {
        if(useMultiStream == null)
        {
            useMultiStream = false;
        }
        return useMultiStream;
    }

   /**
    *Sets the value of the 'UseMultiStream' property.
    */   
    public void setUseMultiStream(boolean useMultiStream)
    {
        Boolean _oldUseMultiStream = this.useMultiStream;
        this.useMultiStream = useMultiStream;
        firePropertyChange(Fields.USE_MULTI_STREAM, _oldUseMultiStream, this.useMultiStream); 
    }

   /**
    *Gets the value of the 'UseMaximumStreams' property.
    */ 
    public Boolean getUseMaximumStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseMaximumStreams();
        }
        else{
            return useMaximumStreams;
        }
    }

   /**
    *Gets the value of the 'UseMaximumStreams' property.
    */      
    public boolean getUseMaximumStreams()
    {
        if(useMaximumStreams == null)
        {
            useMaximumStreams = false;
        }
        return useMaximumStreams;
    }

   /**
    *Sets the value of the 'UseMaximumStreams' property.
    */   
    public void setUseMaximumStreams(boolean useMaximumStreams)
    {
        Boolean _oldUseMaximumStreams = this.useMaximumStreams;
        this.useMaximumStreams = useMaximumStreams;
        firePropertyChange(Fields.USE_MAXIMUM_STREAMS, _oldUseMaximumStreams, this.useMaximumStreams); 
    }

   /**
    *Gets the value of the 'MaxNumberOfStreams' property.
    */ 
    public Integer getMaxNumberOfStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxNumberOfStreams();
        }
        else{
            return maxNumberOfStreams;
        }
    }

   /**
    *Gets the value of the 'MaxNumberOfStreams' property.
    */      
    public int getMaxNumberOfStreams()
    {
        if(maxNumberOfStreams == null)
        {
            maxNumberOfStreams = 0;
        }
        return maxNumberOfStreams;
    }

   /**
    *Sets the value of the 'MaxNumberOfStreams' property.
    */   
    public void setMaxNumberOfStreams(int maxNumberOfStreams)
    {
        Integer _oldMaxNumberOfStreams = this.maxNumberOfStreams;
        this.maxNumberOfStreams = maxNumberOfStreams;
        firePropertyChange(Fields.MAX_NUMBER_OF_STREAMS, _oldMaxNumberOfStreams, this.maxNumberOfStreams); 
    }

   /**
    *Gets the value of the 'SkipCatalogPhaseForSnapBackup' property.
    */ 
    public Boolean getSkipCatalogPhaseForSnapBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipCatalogPhaseForSnapBackup();
        }
        else{
            return skipCatalogPhaseForSnapBackup;
        }
    }

   /**
    *Gets the value of the 'SkipCatalogPhaseForSnapBackup' property.
    */      
    public boolean getSkipCatalogPhaseForSnapBackup()
    {
        if(skipCatalogPhaseForSnapBackup == null)
        {
            skipCatalogPhaseForSnapBackup = false;
        }
        return skipCatalogPhaseForSnapBackup;
    }

   /**
    *Sets the value of the 'SkipCatalogPhaseForSnapBackup' property.
    */   
    public void setSkipCatalogPhaseForSnapBackup(boolean skipCatalogPhaseForSnapBackup)
    {
        Boolean _oldSkipCatalogPhaseForSnapBackup = this.skipCatalogPhaseForSnapBackup;
        this.skipCatalogPhaseForSnapBackup = skipCatalogPhaseForSnapBackup;
        firePropertyChange(Fields.SKIP_CATALOG_PHASE_FOR_SNAP_BACKUP, _oldSkipCatalogPhaseForSnapBackup, this.skipCatalogPhaseForSnapBackup); 
    }

   /**
    *Gets the value of the 'BkpFilesProctedByFS' property.
    */ 
    public Boolean getBkpFilesProctedByFS(boolean checkNull)
    {
        if(checkNull)
        {
            return getBkpFilesProctedByFS();
        }
        else{
            return bkpFilesProctedByFS;
        }
    }

   /**
    *Gets the value of the 'BkpFilesProctedByFS' property.
    */      
    public boolean getBkpFilesProctedByFS()
    {
        if(bkpFilesProctedByFS == null)
        {
            bkpFilesProctedByFS = false;
        }
        return bkpFilesProctedByFS;
    }

   /**
    *Sets the value of the 'BkpFilesProctedByFS' property.
    */   
    public void setBkpFilesProctedByFS(boolean bkpFilesProctedByFS)
    {
        Boolean _oldBkpFilesProctedByFS = this.bkpFilesProctedByFS;
        this.bkpFilesProctedByFS = bkpFilesProctedByFS;
        firePropertyChange(Fields.BKP_FILES_PROCTED_BY_FS, _oldBkpFilesProctedByFS, this.bkpFilesProctedByFS); 
    }

   /**
    *Gets the value of the 'StopDhcpService' property.
    */ 
    public Boolean getStopDhcpService(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopDhcpService();
        }
        else{
            return stopDhcpService;
        }
    }

   /**
    *Gets the value of the 'StopDhcpService' property.
    */      
    public boolean getStopDhcpService()
    {
        if(stopDhcpService == null)
        {
            stopDhcpService = false;
        }
        return stopDhcpService;
    }

   /**
    *Sets the value of the 'StopDhcpService' property.
    */   
    public void setStopDhcpService(boolean stopDhcpService)
    {
        Boolean _oldStopDhcpService = this.stopDhcpService;
        this.stopDhcpService = stopDhcpService;
        firePropertyChange(Fields.STOP_DHCP_SERVICE, _oldStopDhcpService, this.stopDhcpService); 
    }

   /**
    *Gets the value of the 'StopWinService' property.
    */ 
    public Boolean getStopWinService(boolean checkNull)
    {
        if(checkNull)
        {
            return getStopWinService();
        }
        else{
            return stopWinService;
        }
    }

   /**
    *Gets the value of the 'StopWinService' property.
    */      
    public boolean getStopWinService()
    {
        if(stopWinService == null)
        {
            stopWinService = false;
        }
        return stopWinService;
    }

   /**
    *Sets the value of the 'StopWinService' property.
    */   
    public void setStopWinService(boolean stopWinService)
    {
        Boolean _oldStopWinService = this.stopWinService;
        this.stopWinService = stopWinService;
        firePropertyChange(Fields.STOP_WIN_SERVICE, _oldStopWinService, this.stopWinService); 
    }

   /**
    *Gets the value of the 'CollectVMGranularRecoveryMetadataForBkpCopy' property.
    */ 
    public Boolean getCollectVMGranularRecoveryMetadataForBkpCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectVMGranularRecoveryMetadataForBkpCopy();
        }
        else{
            return collectVMGranularRecoveryMetadataForBkpCopy;
        }
    }

   /**
    *Gets the value of the 'CollectVMGranularRecoveryMetadataForBkpCopy' property.
    */      
    public boolean getCollectVMGranularRecoveryMetadataForBkpCopy()
    {
        if(collectVMGranularRecoveryMetadataForBkpCopy == null)
        {
            collectVMGranularRecoveryMetadataForBkpCopy = false;
        }
        return collectVMGranularRecoveryMetadataForBkpCopy;
    }

   /**
    *Sets the value of the 'CollectVMGranularRecoveryMetadataForBkpCopy' property.
    */   
    public void setCollectVMGranularRecoveryMetadataForBkpCopy(boolean collectVMGranularRecoveryMetadataForBkpCopy)
    {
        Boolean _oldCollectVMGranularRecoveryMetadataForBkpCopy = this.collectVMGranularRecoveryMetadataForBkpCopy;
        this.collectVMGranularRecoveryMetadataForBkpCopy = collectVMGranularRecoveryMetadataForBkpCopy;
        firePropertyChange(Fields.COLLECT_VM_GRANULAR_RECOVERY_METADATA_FOR_BKP_COPY, _oldCollectVMGranularRecoveryMetadataForBkpCopy, this.collectVMGranularRecoveryMetadataForBkpCopy); 
    }

   /**
    *Gets the value of the 'Granularrecovery' property.
    */ 
    public Boolean getGranularrecovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getGranularrecovery();
        }
        else{
            return granularrecovery;
        }
    }

   /**
    *Gets the value of the 'Granularrecovery' property.
    */      
    public boolean getGranularrecovery()
    {
        if(granularrecovery == null)
        {
            granularrecovery = false;
        }
        return granularrecovery;
    }

   /**
    *Sets the value of the 'Granularrecovery' property.
    */   
    public void setGranularrecovery(boolean granularrecovery)
    {
        Boolean _oldGranularrecovery = this.granularrecovery;
        this.granularrecovery = granularrecovery;
        firePropertyChange(Fields.GRANULARRECOVERY, _oldGranularrecovery, this.granularrecovery); 
    }

   /**
    *Gets the value of the 'CreateBackupCopyImmediately' property.
    */ 
    public Boolean getCreateBackupCopyImmediately(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateBackupCopyImmediately();
        }
        else{
            return createBackupCopyImmediately;
        }
    }

   /**
    *Gets the value of the 'CreateBackupCopyImmediately' property.
    */      
    public boolean getCreateBackupCopyImmediately()
    {
        if(createBackupCopyImmediately == null)
        {
            createBackupCopyImmediately = false;
        }
        return createBackupCopyImmediately;
    }

   /**
    *Sets the value of the 'CreateBackupCopyImmediately' property.
    */   
    public void setCreateBackupCopyImmediately(boolean createBackupCopyImmediately)
    {
        Boolean _oldCreateBackupCopyImmediately = this.createBackupCopyImmediately;
        this.createBackupCopyImmediately = createBackupCopyImmediately;
        firePropertyChange(Fields.CREATE_BACKUP_COPY_IMMEDIATELY, _oldCreateBackupCopyImmediately, this.createBackupCopyImmediately); 
    }

   /**
    *Gets the value of the 'VerifySynthFull' property.
    */ 
    public Boolean getVerifySynthFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getVerifySynthFull();
        }
        else{
            return verifySynthFull;
        }
    }

   /**
    *Gets the value of the 'VerifySynthFull' property.
    */      
    public boolean getVerifySynthFull()
    {
        if(verifySynthFull == null)
        {
            verifySynthFull = false;
        }
        return verifySynthFull;
    }

   /**
    *Sets the value of the 'VerifySynthFull' property.
    */   
    public void setVerifySynthFull(boolean verifySynthFull)
    {
        Boolean _oldVerifySynthFull = this.verifySynthFull;
        this.verifySynthFull = verifySynthFull;
        firePropertyChange(Fields.VERIFY_SYNTH_FULL, _oldVerifySynthFull, this.verifySynthFull); 
    }

   /**
    *Gets the value of the 'EnableIndexCheckPointing' property.
    */ 
    public Boolean getEnableIndexCheckPointing(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableIndexCheckPointing();
        }
        else{
            return enableIndexCheckPointing;
        }
    }

   /**
    *Gets the value of the 'EnableIndexCheckPointing' property.
    */      
    public boolean getEnableIndexCheckPointing()
    {
        if(enableIndexCheckPointing == null)
        {
            enableIndexCheckPointing = false;
        }
        return enableIndexCheckPointing;
    }

   /**
    *Sets the value of the 'EnableIndexCheckPointing' property.
    */   
    public void setEnableIndexCheckPointing(boolean enableIndexCheckPointing)
    {
        Boolean _oldEnableIndexCheckPointing = this.enableIndexCheckPointing;
        this.enableIndexCheckPointing = enableIndexCheckPointing;
        firePropertyChange(Fields.ENABLE_INDEX_CHECK_POINTING, _oldEnableIndexCheckPointing, this.enableIndexCheckPointing); 
    }

   /**
    *Gets the value of the 'VdiTimeout' property.
    */ 
    public Long getVdiTimeout(boolean checkNull)
    {
        if(checkNull)
        {
            return getVdiTimeout();
        }
        else{
            return vdiTimeout;
        }
    }

   /**
    *Gets the value of the 'VdiTimeout' property.
    */      
    public long getVdiTimeout()
    {
        if(vdiTimeout == null)
        {
            vdiTimeout = 0L;
        }
        return vdiTimeout;
    }

   /**
    *Sets the value of the 'VdiTimeout' property.
    */   
    public void setVdiTimeout(long vdiTimeout)
    {
        Long _oldVdiTimeout = this.vdiTimeout;
        this.vdiTimeout = vdiTimeout;
        firePropertyChange(Fields.VDI_TIMEOUT, _oldVdiTimeout, this.vdiTimeout); 
    }

   /**
    *Gets the value of the 'BlockSize' property.
    */ 
    public Integer getBlockSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockSize();
        }
        else{
            return blockSize;
        }
    }

   /**
    *Gets the value of the 'BlockSize' property.
    */      
    public int getBlockSize()
    {
        if(blockSize == null)
        {
            blockSize = 0;
        }
        return blockSize;
    }

   /**
    *Sets the value of the 'BlockSize' property.
    */   
    public void setBlockSize(int blockSize)
    {
        Integer _oldBlockSize = this.blockSize;
        this.blockSize = blockSize;
        firePropertyChange(Fields.BLOCK_SIZE, _oldBlockSize, this.blockSize); 
    }

   /**
    *Gets the value of the 'BufferCount' property.
    */ 
    public Integer getBufferCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getBufferCount();
        }
        else{
            return bufferCount;
        }
    }

   /**
    *Gets the value of the 'BufferCount' property.
    */      
    public int getBufferCount()
    {
        if(bufferCount == null)
        {
            bufferCount = 0;
        }
        return bufferCount;
    }

   /**
    *Sets the value of the 'BufferCount' property.
    */   
    public void setBufferCount(int bufferCount)
    {
        Integer _oldBufferCount = this.bufferCount;
        this.bufferCount = bufferCount;
        firePropertyChange(Fields.BUFFER_COUNT, _oldBufferCount, this.bufferCount); 
    }

   /**
    *Gets the value of the 'MaxTransferSize' property.
    */ 
    public Integer getMaxTransferSize(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxTransferSize();
        }
        else{
            return maxTransferSize;
        }
    }

   /**
    *Gets the value of the 'MaxTransferSize' property.
    */      
    public int getMaxTransferSize()
    {
        if(maxTransferSize == null)
        {
            maxTransferSize = 0;
        }
        return maxTransferSize;
    }

   /**
    *Sets the value of the 'MaxTransferSize' property.
    */   
    public void setMaxTransferSize(int maxTransferSize)
    {
        Integer _oldMaxTransferSize = this.maxTransferSize;
        this.maxTransferSize = maxTransferSize;
        firePropertyChange(Fields.MAX_TRANSFER_SIZE, _oldMaxTransferSize, this.maxTransferSize); 
    }

   /**
    *Gets the value of the 'BackupCopyType' property.
    */ 
    public ImmediateBackupCopyType getBackupCopyType(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupCopyType();
        }
        else{
            return backupCopyType;
        }
    }

   /**
    *Gets the value of the 'BackupCopyType' property.
    */      
    public ImmediateBackupCopyType getBackupCopyType()
    {
        return backupCopyType;
    }

   /**
    *Sets the value of the 'BackupCopyType' property.
    */   
    public void setBackupCopyType(ImmediateBackupCopyType backupCopyType)
    {
ImmediateBackupCopyType _oldBackupCopyType = this.backupCopyType;
        this.backupCopyType = backupCopyType;
        firePropertyChange(Fields.BACKUP_COPY_TYPE, _oldBackupCopyType, this.backupCopyType); 
    }

   /**
    *Gets the value of the 'AutoCopy' property.
    */ 
    public Boolean getAutoCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoCopy();
        }
        else{
            return autoCopy;
        }
    }

   /**
    *Gets the value of the 'AutoCopy' property.
    */      
    public boolean getAutoCopy()
    {
        if(autoCopy == null)
        {
            autoCopy = false;
        }
        return autoCopy;
    }

   /**
    *Sets the value of the 'AutoCopy' property.
    */   
    public void setAutoCopy(boolean autoCopy)
    {
        Boolean _oldAutoCopy = this.autoCopy;
        this.autoCopy = autoCopy;
        firePropertyChange(Fields.AUTO_COPY, _oldAutoCopy, this.autoCopy); 
    }

   /**
    *Gets the value of the 'UseAutomaticIntervalForSyntheticFull' property.
    */ 
    public Boolean getUseAutomaticIntervalForSyntheticFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseAutomaticIntervalForSyntheticFull();
        }
        else{
            return useAutomaticIntervalForSyntheticFull;
        }
    }

   /**
    *Gets the value of the 'UseAutomaticIntervalForSyntheticFull' property.
    */      
    public boolean getUseAutomaticIntervalForSyntheticFull()
    {
        if(useAutomaticIntervalForSyntheticFull == null)
        {
            useAutomaticIntervalForSyntheticFull = false;
        }
        return useAutomaticIntervalForSyntheticFull;
    }

   /**
    *Sets the value of the 'UseAutomaticIntervalForSyntheticFull' property.
    */   
    public void setUseAutomaticIntervalForSyntheticFull(boolean useAutomaticIntervalForSyntheticFull)
    {
        Boolean _oldUseAutomaticIntervalForSyntheticFull = this.useAutomaticIntervalForSyntheticFull;
        this.useAutomaticIntervalForSyntheticFull = useAutomaticIntervalForSyntheticFull;
        firePropertyChange(Fields.USE_AUTOMATIC_INTERVAL_FOR_SYNTHETIC_FULL, _oldUseAutomaticIntervalForSyntheticFull, this.useAutomaticIntervalForSyntheticFull); 
    }

   /**
    *Gets the value of the 'EnableRunFullConsolidationBackup' property.
    */ 
    public Boolean getEnableRunFullConsolidationBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableRunFullConsolidationBackup();
        }
        else{
            return enableRunFullConsolidationBackup;
        }
    }

   /**
    *Gets the value of the 'EnableRunFullConsolidationBackup' property.
    */      
    public boolean getEnableRunFullConsolidationBackup()
    {
        if(enableRunFullConsolidationBackup == null)
        {
            enableRunFullConsolidationBackup = false;
        }
        return enableRunFullConsolidationBackup;
    }

   /**
    *Sets the value of the 'EnableRunFullConsolidationBackup' property.
    */   
    public void setEnableRunFullConsolidationBackup(boolean enableRunFullConsolidationBackup)
    {
        Boolean _oldEnableRunFullConsolidationBackup = this.enableRunFullConsolidationBackup;
        this.enableRunFullConsolidationBackup = enableRunFullConsolidationBackup;
        firePropertyChange(Fields.ENABLE_RUN_FULL_CONSOLIDATION_BACKUP, _oldEnableRunFullConsolidationBackup, this.enableRunFullConsolidationBackup); 
    }

   /**
    *Gets the value of the 'DaysBetweenSyntheticBackup' property.
    */ 
    public Integer getDaysBetweenSyntheticBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDaysBetweenSyntheticBackup();
        }
        else{
            return daysBetweenSyntheticBackup;
        }
    }

   /**
    *Gets the value of the 'DaysBetweenSyntheticBackup' property.
    */      
    public int getDaysBetweenSyntheticBackup()
    {
        if(daysBetweenSyntheticBackup == null)
        {
            daysBetweenSyntheticBackup = 0;
        }
        return daysBetweenSyntheticBackup;
    }

   /**
    *Sets the value of the 'DaysBetweenSyntheticBackup' property.
    */   
    public void setDaysBetweenSyntheticBackup(int daysBetweenSyntheticBackup)
    {
        Integer _oldDaysBetweenSyntheticBackup = this.daysBetweenSyntheticBackup;
        this.daysBetweenSyntheticBackup = daysBetweenSyntheticBackup;
        firePropertyChange(Fields.DAYS_BETWEEN_SYNTHETIC_BACKUP, _oldDaysBetweenSyntheticBackup, this.daysBetweenSyntheticBackup); 
    }

   /**
    *Gets the value of the 'LogOutputOption' property.
    */ 
    public LogOutputOption getLogOutputOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogOutputOption();
        }
        else{
            return logOutputOption;
        }
    }

   /**
    *Gets the value of the 'LogOutputOption' property.
    */      
    public LogOutputOption getLogOutputOption()
    {
        if(logOutputOption == null)
        {
            logOutputOption = new LogOutputOption();
        }
        return logOutputOption;
    }

   /**
    *Sets the value of the 'LogOutputOption' property.
    */   
    public void setLogOutputOption(LogOutputOption logOutputOption)
    {
        LogOutputOption _oldLogOutputOption = this.logOutputOption;
        this.logOutputOption = logOutputOption;
        firePropertyChange(Fields.LOG_OUTPUT_OPTION, _oldLogOutputOption, this.logOutputOption); 
    }

   /**
    *Gets the names of the fields declared in the DATABKPOTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CREATE_NEW_INDEX);
        allFields.add(Fields.ENFORCE_TRANSACTION_LOG_USAGE);
        allFields.add(Fields.FOLLOW_MOUNT_POINTS);
        allFields.add(Fields.SKIP_CONSISTENCY_CHECK);
        allFields.add(Fields.USE_CATALOG_SERVER);
        allFields.add(Fields.USE_MULTI_STREAM);
        allFields.add(Fields.USE_MAXIMUM_STREAMS);
        allFields.add(Fields.MAX_NUMBER_OF_STREAMS);
        allFields.add(Fields.SKIP_CATALOG_PHASE_FOR_SNAP_BACKUP);
        allFields.add(Fields.BKP_FILES_PROCTED_BY_FS);
        allFields.add(Fields.STOP_DHCP_SERVICE);
        allFields.add(Fields.STOP_WIN_SERVICE);
        allFields.add(Fields.COLLECT_VM_GRANULAR_RECOVERY_METADATA_FOR_BKP_COPY);
        allFields.add(Fields.GRANULARRECOVERY);
        allFields.add(Fields.CREATE_BACKUP_COPY_IMMEDIATELY);
        allFields.add(Fields.VERIFY_SYNTH_FULL);
        allFields.add(Fields.ENABLE_INDEX_CHECK_POINTING);
        allFields.add(Fields.VDI_TIMEOUT);
        allFields.add(Fields.BLOCK_SIZE);
        allFields.add(Fields.BUFFER_COUNT);
        allFields.add(Fields.MAX_TRANSFER_SIZE);
        allFields.add(Fields.BACKUP_COPY_TYPE);
        allFields.add(Fields.AUTO_COPY);
        allFields.add(Fields.USE_AUTOMATIC_INTERVAL_FOR_SYNTHETIC_FULL);
        allFields.add(Fields.ENABLE_RUN_FULL_CONSOLIDATION_BACKUP);
        allFields.add(Fields.DAYS_BETWEEN_SYNTHETIC_BACKUP);
        allFields.add(Fields.LOG_OUTPUT_OPTION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the DATABKPOTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CreateNewIndex);
        fDefList.add(FieldDefs.EnforceTransactionLogUsage);
        fDefList.add(FieldDefs.FollowMountPoints);
        fDefList.add(FieldDefs.SkipConsistencyCheck);
        fDefList.add(FieldDefs.UseCatalogServer);
        fDefList.add(FieldDefs.UseMultiStream);
        fDefList.add(FieldDefs.UseMaximumStreams);
        fDefList.add(FieldDefs.MaxNumberOfStreams);
        fDefList.add(FieldDefs.SkipCatalogPhaseForSnapBackup);
        fDefList.add(FieldDefs.BkpFilesProctedByFS);
        fDefList.add(FieldDefs.StopDhcpService);
        fDefList.add(FieldDefs.StopWinService);
        fDefList.add(FieldDefs.CollectVMGranularRecoveryMetadataForBkpCopy);
        fDefList.add(FieldDefs.Granularrecovery);
        fDefList.add(FieldDefs.CreateBackupCopyImmediately);
        fDefList.add(FieldDefs.VerifySynthFull);
        fDefList.add(FieldDefs.EnableIndexCheckPointing);
        fDefList.add(FieldDefs.VdiTimeout);
        fDefList.add(FieldDefs.BlockSize);
        fDefList.add(FieldDefs.BufferCount);
        fDefList.add(FieldDefs.MaxTransferSize);
        fDefList.add(FieldDefs.BackupCopyType);
        fDefList.add(FieldDefs.AutoCopy);
        fDefList.add(FieldDefs.UseAutomaticIntervalForSyntheticFull);
        fDefList.add(FieldDefs.EnableRunFullConsolidationBackup);
        fDefList.add(FieldDefs.DaysBetweenSyntheticBackup);
        fDefList.add(FieldDefs.LogOutputOption);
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
                if (id == 224630)
                    return FieldDefs.DaysBetweenSyntheticBackup;
            case 1:
                if (id == 1281781)
                    return FieldDefs.Granularrecovery;
                if (id == 5579381)
                    return FieldDefs.UseCatalogServer;
                if (id == 5901531)
                    return FieldDefs.StopWinService;
            case 2:
                if (id == 3766802)
                    return FieldDefs.UseMultiStream;
                if (id == 15213072)
                    return FieldDefs.MaxTransferSize;
            case 3:
                if (id == 1273003)
                    return FieldDefs.EnableIndexCheckPointing;
                if (id == 1373323)
                    return FieldDefs.CreateBackupCopyImmediately;
                if (id == 3896953)
                    return FieldDefs.EnforceTransactionLogUsage;
            case 5:
                if (id == 649265)
                    return FieldDefs.BackupCopyType;
                if (id == 11484785)
                    return FieldDefs.BkpFilesProctedByFS;
                if (id == 11485135)
                    return FieldDefs.MaxNumberOfStreams;
            case 6:
                if (id == 7223866)
                    return FieldDefs.LogOutputOption;
                if (id == 12161476)
                    return FieldDefs.AutoCopy;
                if (id == 2606)
                    return FieldDefs.BlockSize;
                if (id == 4274516)
                    return FieldDefs.SkipCatalogPhaseForSnapBackup;
                if (id == 14474286)
                    return FieldDefs.CreateNewIndex;
            case 7:
                if (id == 16566487)
                    return FieldDefs.EnableRunFullConsolidationBackup;
                if (id == 5993647)
                    return FieldDefs.BufferCount;
                if (id == 9400687)
                    return FieldDefs.SkipConsistencyCheck;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 8048788)
                    return FieldDefs.UseAutomaticIntervalForSyntheticFull;
                if (id == 516978)
                    return FieldDefs.VerifySynthFull;
                if (id == 8287768)
                    return FieldDefs.CollectVMGranularRecoveryMetadataForBkpCopy;
                if (id == 10565658)
                    return FieldDefs.UseMaximumStreams;
                if (id == 10788898)
                    return FieldDefs.StopDhcpService;
                if (id == 14208358)
                    return FieldDefs.VdiTimeout;
            case 9:
                if (id == 4272619)
                    return FieldDefs.FollowMountPoints;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 239846;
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
                if (id == 224630)
                        return this.daysBetweenSyntheticBackup;
            case 1:
                if (id == 1281781)
                        return this.granularrecovery;
                if (id == 5579381)
                        return this.useCatalogServer;
                if (id == 5901531)
                        return this.stopWinService;
            case 2:
                if (id == 3766802)
                        return this.useMultiStream;
                if (id == 15213072)
                        return this.maxTransferSize;
            case 3:
                if (id == 1273003)
                        return this.enableIndexCheckPointing;
                if (id == 1373323)
                        return this.createBackupCopyImmediately;
                if (id == 3896953)
                        return this.enforceTransactionLogUsage;
            case 5:
                if (id == 649265)
                        return this.backupCopyType;
                if (id == 11484785)
                        return this.bkpFilesProctedByFS;
                if (id == 11485135)
                        return this.maxNumberOfStreams;
            case 6:
                if (id == 7223866)
                        return this.logOutputOption;
                if (id == 12161476)
                        return this.autoCopy;
                if (id == 2606)
                        return this.blockSize;
                if (id == 4274516)
                        return this.skipCatalogPhaseForSnapBackup;
                if (id == 14474286)
                        return this.createNewIndex;
            case 7:
                if (id == 16566487)
                        return this.enableRunFullConsolidationBackup;
                if (id == 5993647)
                        return this.bufferCount;
                if (id == 9400687)
                        return this.skipConsistencyCheck;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 8048788)
                        return this.useAutomaticIntervalForSyntheticFull;
                if (id == 516978)
                        return this.verifySynthFull;
                if (id == 8287768)
                        return this.collectVMGranularRecoveryMetadataForBkpCopy;
                if (id == 10565658)
                        return this.useMaximumStreams;
                if (id == 10788898)
                        return this.stopDhcpService;
                if (id == 14208358)
                        return this.vdiTimeout;
            case 9:
                if (id == 4272619)
                        return this.followMountPoints;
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
                if (id == 224630)
                {
                    this.daysBetweenSyntheticBackup = (Integer)value;
                    return;
                }
            case 1:
                if (id == 1281781)
                {
                    this.granularrecovery = (Boolean)value;
                    return;
                }
                if (id == 5579381)
                {
                    this.useCatalogServer = (Boolean)value;
                    return;
                }
                if (id == 5901531)
                {
                    this.stopWinService = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 3766802)
                {
                    this.useMultiStream = (Boolean)value;
                    return;
                }
                if (id == 15213072)
                {
                    this.maxTransferSize = (Integer)value;
                    return;
                }
            case 3:
                if (id == 1273003)
                {
                    this.enableIndexCheckPointing = (Boolean)value;
                    return;
                }
                if (id == 1373323)
                {
                    this.createBackupCopyImmediately = (Boolean)value;
                    return;
                }
                if (id == 3896953)
                {
                    this.enforceTransactionLogUsage = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 649265)
                {
                    this.backupCopyType = (ImmediateBackupCopyType)value;
                    return;
                }
                if (id == 11484785)
                {
                    this.bkpFilesProctedByFS = (Boolean)value;
                    return;
                }
                if (id == 11485135)
                {
                    this.maxNumberOfStreams = (Integer)value;
                    return;
                }
            case 6:
                if (id == 7223866)
                {
                    this.logOutputOption = (LogOutputOption)value;
                    return;
                }
                if (id == 12161476)
                {
                    this.autoCopy = (Boolean)value;
                    return;
                }
                if (id == 2606)
                {
                    this.blockSize = (Integer)value;
                    return;
                }
                if (id == 4274516)
                {
                    this.skipCatalogPhaseForSnapBackup = (Boolean)value;
                    return;
                }
                if (id == 14474286)
                {
                    this.createNewIndex = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 16566487)
                {
                    this.enableRunFullConsolidationBackup = (Boolean)value;
                    return;
                }
                if (id == 5993647)
                {
                    this.bufferCount = (Integer)value;
                    return;
                }
                if (id == 9400687)
                {
                    this.skipConsistencyCheck = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 8048788)
                {
                    this.useAutomaticIntervalForSyntheticFull = (Boolean)value;
                    return;
                }
                if (id == 516978)
                {
                    this.verifySynthFull = (Boolean)value;
                    return;
                }
                if (id == 8287768)
                {
                    this.collectVMGranularRecoveryMetadataForBkpCopy = (Boolean)value;
                    return;
                }
                if (id == 10565658)
                {
                    this.useMaximumStreams = (Boolean)value;
                    return;
                }
                if (id == 10788898)
                {
                    this.stopDhcpService = (Boolean)value;
                    return;
                }
                if (id == 14208358)
                {
                    this.vdiTimeout = (Long)value;
                    return;
                }
            case 9:
                if (id == 4272619)
                {
                    this.followMountPoints = (Boolean)value;
                    return;
                }
        }
    }
}
