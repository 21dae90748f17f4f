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
* <p>Description: MSSQLSubclientProp Java Class definition</p>
*/

@Id(7320230)
@TagId(30)
public class MSSQLSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SQL_SUBCLIENT_TYPE = "sqlSubclientType";
        String NUMBER_OF_BACKUP_STREAMS = "numberOfBackupStreams";
        String NUMBER_OF_TRANSACTION_LOG_STREAMS = "numberOfTransactionLogStreams";
        String ALLOW_MULTIPLE_DATA_READ = "allowMultipleDataRead";
        String DISABLE_AUTO_DISCOVERY = "disableAutoDiscovery";
        String BACKUP_STAGING_DIR = "backupStagingDir";
        String BLOCK_SIZE = "blockSize";
        String BUFFER_COUNT = "bufferCount";
        String MAX_TRANSFER_SIZE = "maxTransferSize";
        String DISABLE_LOG_CONSISTENCY_CHECK = "disableLogConsistencyCheck";
        String BACKUP_RULES = "backupRules";
        String MSSQL_FFGDB_ID = "mssqlFFGDBId";
        String MSSQL_FFGDB_NAME = "mssqlFFGDBName";
        String SUBCLIENT_RECOVERY_TYPE = "subclientRecoveryType";
        String CONTENT_ASSOCIATION = "contentAssociation";
        String USE_BLOCK_LEVEL_BACKUP_WITH_OPTIMIZED_RECOVERY = "useBlockLevelBackupWithOptimizedRecovery";
        String ENABLE_LOG_SHRINK_OPERATION = "enableLogShrinkOperation";
        String THRESHOLD_LOG_FILE_SIZE_IN_MB = "thresholdLogFileSizeInMB";
        String THRESHOLD_LOG_FREE_SPACE_IN_PERCENT = "thresholdLogFreeSpaceInPercent";
        String BLOCK_LEVEL_SPOS_BACKUP = "blockLevelSPOSBackup";
        String IS_REBOOT_NOW_PERMITTED = "isRebootNowPermitted";
        String BLOCK_LEVEL_BACKUP = "blockLevelBackup";
        String DUMP_SWEEP_CACHE = "dumpSweepCache";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SqlSubclientType = new BinaryFieldDef(Fields.SQL_SUBCLIENT_TYPE, "", "", 511047927, "SqlSubClientType", 0, 0, 0, false, true, false, false, 0, 14670007, false, false);
        BinaryFieldDef NumberOfBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_BACKUP_STREAMS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 3440049, false, false);
        BinaryFieldDef NumberOfTransactionLogStreams = new BinaryFieldDef(Fields.NUMBER_OF_TRANSACTION_LOG_STREAMS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8375149, false, false);
        BinaryFieldDef AllowMultipleDataRead = new BinaryFieldDef(Fields.ALLOW_MULTIPLE_DATA_READ, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13502457, false, false);
        BinaryFieldDef DisableAutoDiscovery = new BinaryFieldDef(Fields.DISABLE_AUTO_DISCOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 967353, false, false);
        BinaryFieldDef BackupStagingDir = new BinaryFieldDef(Fields.BACKUP_STAGING_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15879604, false, false);
        BinaryFieldDef BlockSize = new BinaryFieldDef(Fields.BLOCK_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2606, false, false);
        BinaryFieldDef BufferCount = new BinaryFieldDef(Fields.BUFFER_COUNT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 5993647, false, false);
        BinaryFieldDef MaxTransferSize = new BinaryFieldDef(Fields.MAX_TRANSFER_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 15213072, false, false);
        BinaryFieldDef DisableLogConsistencyCheck = new BinaryFieldDef(Fields.DISABLE_LOG_CONSISTENCY_CHECK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7450924, false, false);
        BinaryFieldDef BackupRules = new BinaryFieldDef(Fields.BACKUP_RULES, "", "", 510710837, "BackupRules", 0, 0, 0, false, true, false, false, 0, 470101, false, false);
        BinaryFieldDef MssqlFFGDBId = new BinaryFieldDef(Fields.MSSQL_FFGDB_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 86744, false, false);
        BinaryFieldDef MssqlFFGDBName = new BinaryFieldDef(Fields.MSSQL_FFGDB_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16401672, false, false);
        BinaryFieldDef SubclientRecoveryType = new BinaryFieldDef(Fields.SUBCLIENT_RECOVERY_TYPE, "", "", 505060858, "SubclientRecoveryType", 0, 0, 0, false, true, false, false, 0, 3755546, false, false);
        BinaryFieldDef ContentAssociation = new BinaryFieldDef(Fields.CONTENT_ASSOCIATION, "", "", 510506600, "ContentAssociation", 0, 0, 0, false, false, false, true, 0, 11139656, false, false);
        BinaryFieldDef UseBlockLevelBackupWithOptimizedRecovery = new BinaryFieldDef(Fields.USE_BLOCK_LEVEL_BACKUP_WITH_OPTIMIZED_RECOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5358166, false, false);
        BinaryFieldDef EnableLogShrinkOperation = new BinaryFieldDef(Fields.ENABLE_LOG_SHRINK_OPERATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4437085, false, false);
        BinaryFieldDef ThresholdLogFileSizeInMB = new BinaryFieldDef(Fields.THRESHOLD_LOG_FILE_SIZE_IN_MB, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 4467760, false, false);
        BinaryFieldDef ThresholdLogFreeSpaceInPercent = new BinaryFieldDef(Fields.THRESHOLD_LOG_FREE_SPACE_IN_PERCENT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10320191, false, false);
        BinaryFieldDef BlockLevelSPOSBackup = new BinaryFieldDef(Fields.BLOCK_LEVEL_SPOS_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13859930, false, false);
        BinaryFieldDef IsRebootNowPermitted = new BinaryFieldDef(Fields.IS_REBOOT_NOW_PERMITTED, "", "", 514140500, "RebootMachineOnQsnapInstallation", 0, 0, 0, false, true, false, false, 0, 5822193, false, false);
        BinaryFieldDef BlockLevelBackup = new BinaryFieldDef(Fields.BLOCK_LEVEL_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 312217, false, false);
        BinaryFieldDef DumpSweepCache = new BinaryFieldDef(Fields.DUMP_SWEEP_CACHE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8272138, false, false);
    }

    protected SqlSubClientType  sqlSubclientType = null;
    protected Long  numberOfBackupStreams = null;
    protected Long  numberOfTransactionLogStreams = null;
    protected Boolean  allowMultipleDataRead = null;
    protected Boolean  disableAutoDiscovery = null;
    protected String  backupStagingDir = null;
    protected Long  blockSize = null;
    protected Long  bufferCount = null;
    protected Long  maxTransferSize = null;
    protected Boolean  disableLogConsistencyCheck = null;
    protected BackupRules  backupRules = null;
    protected Integer  mssqlFFGDBId = null;
    protected String  mssqlFFGDBName = null;
    protected SubclientRecoveryType  subclientRecoveryType = null;
    protected ContentAssociation  contentAssociation = null;
    protected Boolean  useBlockLevelBackupWithOptimizedRecovery = null;
    protected Boolean  enableLogShrinkOperation = null;
    protected Long  thresholdLogFileSizeInMB = null;
    protected Integer  thresholdLogFreeSpaceInPercent = null;
    protected Integer  blockLevelSPOSBackup = null;
    protected RebootMachineOnQsnapInstallation  isRebootNowPermitted = null;
    protected Integer  blockLevelBackup = null;
    protected String  dumpSweepCache = null;

    public MSSQLSubclientProp()
    {
    }

   /**
    *Gets the value of the 'SqlSubclientType' property.
    */ 
    public SqlSubClientType getSqlSubclientType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlSubclientType();
        }
        else{
            return sqlSubclientType;
        }
    }

   /**
    *Gets the value of the 'SqlSubclientType' property.
    */      
    public SqlSubClientType getSqlSubclientType()
    {
        return sqlSubclientType;
    }

   /**
    *Sets the value of the 'SqlSubclientType' property.
    */   
    public void setSqlSubclientType(SqlSubClientType sqlSubclientType)
    {
        SqlSubClientType _oldSqlSubclientType = this.sqlSubclientType;
        this.sqlSubclientType = sqlSubclientType;
        firePropertyChange(Fields.SQL_SUBCLIENT_TYPE, _oldSqlSubclientType, this.sqlSubclientType); 
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */ 
    public Long getNumberOfBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfBackupStreams();
        }
        else{
            return numberOfBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfBackupStreams' property.
    */      
    public long getNumberOfBackupStreams()
    {
        if(numberOfBackupStreams == null)
        {
            numberOfBackupStreams = 0L;
        }
        return numberOfBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfBackupStreams' property.
    */   
    public void setNumberOfBackupStreams(long numberOfBackupStreams)
    {
        Long _oldNumberOfBackupStreams = this.numberOfBackupStreams;
        this.numberOfBackupStreams = numberOfBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_BACKUP_STREAMS, _oldNumberOfBackupStreams, this.numberOfBackupStreams); 
    }

   /**
    *Gets the value of the 'NumberOfTransactionLogStreams' property.
    */ 
    public Long getNumberOfTransactionLogStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfTransactionLogStreams();
        }
        else{
            return numberOfTransactionLogStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfTransactionLogStreams' property.
    */      
    public long getNumberOfTransactionLogStreams()
    {
        if(numberOfTransactionLogStreams == null)
        {
            numberOfTransactionLogStreams = 0L;
        }
        return numberOfTransactionLogStreams;
    }

   /**
    *Sets the value of the 'NumberOfTransactionLogStreams' property.
    */   
    public void setNumberOfTransactionLogStreams(long numberOfTransactionLogStreams)
    {
        Long _oldNumberOfTransactionLogStreams = this.numberOfTransactionLogStreams;
        this.numberOfTransactionLogStreams = numberOfTransactionLogStreams;
        firePropertyChange(Fields.NUMBER_OF_TRANSACTION_LOG_STREAMS, _oldNumberOfTransactionLogStreams, this.numberOfTransactionLogStreams); 
    }

   /**
    *Gets the value of the 'AllowMultipleDataRead' property.
    */ 
    public Boolean getAllowMultipleDataRead(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllowMultipleDataRead();
        }
        else{
            return allowMultipleDataRead;
        }
    }

   /**
    *Gets the value of the 'AllowMultipleDataRead' property.
    */      
    public boolean getAllowMultipleDataRead()
    {
        if(allowMultipleDataRead == null)
        {
            allowMultipleDataRead = false;
        }
        return allowMultipleDataRead;
    }

   /**
    *Sets the value of the 'AllowMultipleDataRead' property.
    */   
    public void setAllowMultipleDataRead(boolean allowMultipleDataRead)
    {
        Boolean _oldAllowMultipleDataRead = this.allowMultipleDataRead;
        this.allowMultipleDataRead = allowMultipleDataRead;
        firePropertyChange(Fields.ALLOW_MULTIPLE_DATA_READ, _oldAllowMultipleDataRead, this.allowMultipleDataRead); 
    }

   /**
    *Gets the value of the 'DisableAutoDiscovery' property.
    */ 
    public Boolean getDisableAutoDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableAutoDiscovery();
        }
        else{
            return disableAutoDiscovery;
        }
    }

   /**
    *Gets the value of the 'DisableAutoDiscovery' property.
    */      
    public boolean getDisableAutoDiscovery()
    {
        if(disableAutoDiscovery == null)
        {
            disableAutoDiscovery = false;
        }
        return disableAutoDiscovery;
    }

   /**
    *Sets the value of the 'DisableAutoDiscovery' property.
    */   
    public void setDisableAutoDiscovery(boolean disableAutoDiscovery)
    {
        Boolean _oldDisableAutoDiscovery = this.disableAutoDiscovery;
        this.disableAutoDiscovery = disableAutoDiscovery;
        firePropertyChange(Fields.DISABLE_AUTO_DISCOVERY, _oldDisableAutoDiscovery, this.disableAutoDiscovery); 
    }

   /**
    *Gets the value of the 'BackupStagingDir' property.
    */ 
    public String getBackupStagingDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupStagingDir();
        }
        else{
            return backupStagingDir;
        }
    }

   /**
    *Gets the value of the 'BackupStagingDir' property.
    */      
    public String getBackupStagingDir()
    {
        if(backupStagingDir == null)
        {
            backupStagingDir = "";
        }
        return backupStagingDir;
    }

   /**
    *Sets the value of the 'BackupStagingDir' property.
    */   
    public void setBackupStagingDir(String backupStagingDir)
    {
        String _oldBackupStagingDir = this.backupStagingDir;
        this.backupStagingDir = backupStagingDir;
        firePropertyChange(Fields.BACKUP_STAGING_DIR, _oldBackupStagingDir, this.backupStagingDir); 
    }

   /**
    *Gets the value of the 'BlockSize' property.
    */ 
    public Long getBlockSize(boolean checkNull)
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
    public long getBlockSize()
    {
        if(blockSize == null)
        {
            blockSize = 0L;
        }
        return blockSize;
    }

   /**
    *Sets the value of the 'BlockSize' property.
    */   
    public void setBlockSize(long blockSize)
    {
        Long _oldBlockSize = this.blockSize;
        this.blockSize = blockSize;
        firePropertyChange(Fields.BLOCK_SIZE, _oldBlockSize, this.blockSize); 
    }

   /**
    *Gets the value of the 'BufferCount' property.
    */ 
    public Long getBufferCount(boolean checkNull)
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
    public long getBufferCount()
    {
        if(bufferCount == null)
        {
            bufferCount = 0L;
        }
        return bufferCount;
    }

   /**
    *Sets the value of the 'BufferCount' property.
    */   
    public void setBufferCount(long bufferCount)
    {
        Long _oldBufferCount = this.bufferCount;
        this.bufferCount = bufferCount;
        firePropertyChange(Fields.BUFFER_COUNT, _oldBufferCount, this.bufferCount); 
    }

   /**
    *Gets the value of the 'MaxTransferSize' property.
    */ 
    public Long getMaxTransferSize(boolean checkNull)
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
    public long getMaxTransferSize()
    {
        if(maxTransferSize == null)
        {
            maxTransferSize = 0L;
        }
        return maxTransferSize;
    }

   /**
    *Sets the value of the 'MaxTransferSize' property.
    */   
    public void setMaxTransferSize(long maxTransferSize)
    {
        Long _oldMaxTransferSize = this.maxTransferSize;
        this.maxTransferSize = maxTransferSize;
        firePropertyChange(Fields.MAX_TRANSFER_SIZE, _oldMaxTransferSize, this.maxTransferSize); 
    }

   /**
    *Gets the value of the 'DisableLogConsistencyCheck' property.
    */ 
    public Boolean getDisableLogConsistencyCheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableLogConsistencyCheck();
        }
        else{
            return disableLogConsistencyCheck;
        }
    }

   /**
    *Gets the value of the 'DisableLogConsistencyCheck' property.
    */      
    public boolean getDisableLogConsistencyCheck()
    {
        if(disableLogConsistencyCheck == null)
        {
            disableLogConsistencyCheck = false;
        }
        return disableLogConsistencyCheck;
    }

   /**
    *Sets the value of the 'DisableLogConsistencyCheck' property.
    */   
    public void setDisableLogConsistencyCheck(boolean disableLogConsistencyCheck)
    {
        Boolean _oldDisableLogConsistencyCheck = this.disableLogConsistencyCheck;
        this.disableLogConsistencyCheck = disableLogConsistencyCheck;
        firePropertyChange(Fields.DISABLE_LOG_CONSISTENCY_CHECK, _oldDisableLogConsistencyCheck, this.disableLogConsistencyCheck); 
    }

   /**
    *Gets the value of the 'BackupRules' property.
    */ 
    public BackupRules getBackupRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupRules();
        }
        else{
            return backupRules;
        }
    }

   /**
    *Gets the value of the 'BackupRules' property.
    */      
    public BackupRules getBackupRules()
    {
        return backupRules;
    }

   /**
    *Sets the value of the 'BackupRules' property.
    */   
    public void setBackupRules(BackupRules backupRules)
    {
        BackupRules _oldBackupRules = this.backupRules;
        this.backupRules = backupRules;
        firePropertyChange(Fields.BACKUP_RULES, _oldBackupRules, this.backupRules); 
    }

   /**
    *Gets the value of the 'MssqlFFGDBId' property.
    */ 
    public Integer getMssqlFFGDBId(boolean checkNull)
    {
        if(checkNull)
        {
            return getMssqlFFGDBId();
        }
        else{
            return mssqlFFGDBId;
        }
    }

   /**
    *Gets the value of the 'MssqlFFGDBId' property.
    */      
    public int getMssqlFFGDBId()
    {
        if(mssqlFFGDBId == null)
        {
            mssqlFFGDBId = 0;
        }
        return mssqlFFGDBId;
    }

   /**
    *Sets the value of the 'MssqlFFGDBId' property.
    */   
    public void setMssqlFFGDBId(int mssqlFFGDBId)
    {
        Integer _oldMssqlFFGDBId = this.mssqlFFGDBId;
        this.mssqlFFGDBId = mssqlFFGDBId;
        firePropertyChange(Fields.MSSQL_FFGDB_ID, _oldMssqlFFGDBId, this.mssqlFFGDBId); 
    }

   /**
    *Gets the value of the 'MssqlFFGDBName' property.
    */ 
    public String getMssqlFFGDBName(boolean checkNull)
    {
        if(checkNull)
        {
            return getMssqlFFGDBName();
        }
        else{
            return mssqlFFGDBName;
        }
    }

   /**
    *Gets the value of the 'MssqlFFGDBName' property.
    */      
    public String getMssqlFFGDBName()
    {
        if(mssqlFFGDBName == null)
        {
            mssqlFFGDBName = "";
        }
        return mssqlFFGDBName;
    }

   /**
    *Sets the value of the 'MssqlFFGDBName' property.
    */   
    public void setMssqlFFGDBName(String mssqlFFGDBName)
    {
        String _oldMssqlFFGDBName = this.mssqlFFGDBName;
        this.mssqlFFGDBName = mssqlFFGDBName;
        firePropertyChange(Fields.MSSQL_FFGDB_NAME, _oldMssqlFFGDBName, this.mssqlFFGDBName); 
    }

   /**
    *Gets the value of the 'SubclientRecoveryType' property.
    */ 
    public SubclientRecoveryType getSubclientRecoveryType(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientRecoveryType();
        }
        else{
            return subclientRecoveryType;
        }
    }

   /**
    *Gets the value of the 'SubclientRecoveryType' property.
    */      
    public SubclientRecoveryType getSubclientRecoveryType()
    {
        return subclientRecoveryType;
    }

   /**
    *Sets the value of the 'SubclientRecoveryType' property.
    */   
    public void setSubclientRecoveryType(SubclientRecoveryType subclientRecoveryType)
    {
        SubclientRecoveryType _oldSubclientRecoveryType = this.subclientRecoveryType;
        this.subclientRecoveryType = subclientRecoveryType;
        firePropertyChange(Fields.SUBCLIENT_RECOVERY_TYPE, _oldSubclientRecoveryType, this.subclientRecoveryType); 
    }

   /**
    *Gets the value of the 'ContentAssociation' property.
    */ 
    public ContentAssociation getContentAssociation(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentAssociation();
        }
        else{
            return contentAssociation;
        }
    }

   /**
    *Gets the value of the 'ContentAssociation' property.
    */      
    public ContentAssociation getContentAssociation()
    {
        if(contentAssociation == null)
        {
            contentAssociation = new ContentAssociation();
        }
        return contentAssociation;
    }

   /**
    *Sets the value of the 'ContentAssociation' property.
    */   
    public void setContentAssociation(ContentAssociation contentAssociation)
    {
        ContentAssociation _oldContentAssociation = this.contentAssociation;
        this.contentAssociation = contentAssociation;
        firePropertyChange(Fields.CONTENT_ASSOCIATION, _oldContentAssociation, this.contentAssociation); 
    }

   /**
    *Gets the value of the 'UseBlockLevelBackupWithOptimizedRecovery' property.
    */ 
    public Boolean getUseBlockLevelBackupWithOptimizedRecovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseBlockLevelBackupWithOptimizedRecovery();
        }
        else{
            return useBlockLevelBackupWithOptimizedRecovery;
        }
    }

   /**
    *Gets the value of the 'UseBlockLevelBackupWithOptimizedRecovery' property.
    */      
    public boolean getUseBlockLevelBackupWithOptimizedRecovery()
    {
        if(useBlockLevelBackupWithOptimizedRecovery == null)
        {
            useBlockLevelBackupWithOptimizedRecovery = false;
        }
        return useBlockLevelBackupWithOptimizedRecovery;
    }

   /**
    *Sets the value of the 'UseBlockLevelBackupWithOptimizedRecovery' property.
    */   
    public void setUseBlockLevelBackupWithOptimizedRecovery(boolean useBlockLevelBackupWithOptimizedRecovery)
    {
        Boolean _oldUseBlockLevelBackupWithOptimizedRecovery = this.useBlockLevelBackupWithOptimizedRecovery;
        this.useBlockLevelBackupWithOptimizedRecovery = useBlockLevelBackupWithOptimizedRecovery;
        firePropertyChange(Fields.USE_BLOCK_LEVEL_BACKUP_WITH_OPTIMIZED_RECOVERY, _oldUseBlockLevelBackupWithOptimizedRecovery, this.useBlockLevelBackupWithOptimizedRecovery); 
    }

   /**
    *Gets the value of the 'EnableLogShrinkOperation' property.
    */ 
    public Boolean getEnableLogShrinkOperation(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableLogShrinkOperation();
        }
        else{
            return enableLogShrinkOperation;
        }
    }

   /**
    *Gets the value of the 'EnableLogShrinkOperation' property.
    */      
    public boolean getEnableLogShrinkOperation()
    {
        if(enableLogShrinkOperation == null)
        {
            enableLogShrinkOperation = false;
        }
        return enableLogShrinkOperation;
    }

   /**
    *Sets the value of the 'EnableLogShrinkOperation' property.
    */   
    public void setEnableLogShrinkOperation(boolean enableLogShrinkOperation)
    {
        Boolean _oldEnableLogShrinkOperation = this.enableLogShrinkOperation;
        this.enableLogShrinkOperation = enableLogShrinkOperation;
        firePropertyChange(Fields.ENABLE_LOG_SHRINK_OPERATION, _oldEnableLogShrinkOperation, this.enableLogShrinkOperation); 
    }

   /**
    *Gets the value of the 'ThresholdLogFileSizeInMB' property.
    */ 
    public Long getThresholdLogFileSizeInMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getThresholdLogFileSizeInMB();
        }
        else{
            return thresholdLogFileSizeInMB;
        }
    }

   /**
    *Gets the value of the 'ThresholdLogFileSizeInMB' property.
    */      
    public long getThresholdLogFileSizeInMB()
    {
        if(thresholdLogFileSizeInMB == null)
        {
            thresholdLogFileSizeInMB = 0L;
        }
        return thresholdLogFileSizeInMB;
    }

   /**
    *Sets the value of the 'ThresholdLogFileSizeInMB' property.
    */   
    public void setThresholdLogFileSizeInMB(long thresholdLogFileSizeInMB)
    {
        Long _oldThresholdLogFileSizeInMB = this.thresholdLogFileSizeInMB;
        this.thresholdLogFileSizeInMB = thresholdLogFileSizeInMB;
        firePropertyChange(Fields.THRESHOLD_LOG_FILE_SIZE_IN_MB, _oldThresholdLogFileSizeInMB, this.thresholdLogFileSizeInMB); 
    }

   /**
    *Gets the value of the 'ThresholdLogFreeSpaceInPercent' property.
    */ 
    public Integer getThresholdLogFreeSpaceInPercent(boolean checkNull)
    {
        if(checkNull)
        {
            return getThresholdLogFreeSpaceInPercent();
        }
        else{
            return thresholdLogFreeSpaceInPercent;
        }
    }

   /**
    *Gets the value of the 'ThresholdLogFreeSpaceInPercent' property.
    */      
    public int getThresholdLogFreeSpaceInPercent()
    {
        if(thresholdLogFreeSpaceInPercent == null)
        {
            thresholdLogFreeSpaceInPercent = 0;
        }
        return thresholdLogFreeSpaceInPercent;
    }

   /**
    *Sets the value of the 'ThresholdLogFreeSpaceInPercent' property.
    */   
    public void setThresholdLogFreeSpaceInPercent(int thresholdLogFreeSpaceInPercent)
    {
        Integer _oldThresholdLogFreeSpaceInPercent = this.thresholdLogFreeSpaceInPercent;
        this.thresholdLogFreeSpaceInPercent = thresholdLogFreeSpaceInPercent;
        firePropertyChange(Fields.THRESHOLD_LOG_FREE_SPACE_IN_PERCENT, _oldThresholdLogFreeSpaceInPercent, this.thresholdLogFreeSpaceInPercent); 
    }

   /**
    *Gets the value of the 'BlockLevelSPOSBackup' property.
    */ 
    public Integer getBlockLevelSPOSBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockLevelSPOSBackup();
        }
        else{
            return blockLevelSPOSBackup;
        }
    }

   /**
    *Gets the value of the 'BlockLevelSPOSBackup' property.
    */      
    public int getBlockLevelSPOSBackup()
    {
        if(blockLevelSPOSBackup == null)
        {
            blockLevelSPOSBackup = 0;
        }
        return blockLevelSPOSBackup;
    }

   /**
    *Sets the value of the 'BlockLevelSPOSBackup' property.
    */   
    public void setBlockLevelSPOSBackup(int blockLevelSPOSBackup)
    {
        Integer _oldBlockLevelSPOSBackup = this.blockLevelSPOSBackup;
        this.blockLevelSPOSBackup = blockLevelSPOSBackup;
        firePropertyChange(Fields.BLOCK_LEVEL_SPOS_BACKUP, _oldBlockLevelSPOSBackup, this.blockLevelSPOSBackup); 
    }

   /**
    *Gets the value of the 'IsRebootNowPermitted' property.
    */ 
    public RebootMachineOnQsnapInstallation getIsRebootNowPermitted(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRebootNowPermitted();
        }
        else{
            return isRebootNowPermitted;
        }
    }

   /**
    *Gets the value of the 'IsRebootNowPermitted' property.
    */      
    public RebootMachineOnQsnapInstallation getIsRebootNowPermitted()
    {
        return isRebootNowPermitted;
    }

   /**
    *Sets the value of the 'IsRebootNowPermitted' property.
    */   
    public void setIsRebootNowPermitted(RebootMachineOnQsnapInstallation isRebootNowPermitted)
    {
        RebootMachineOnQsnapInstallation _oldIsRebootNowPermitted = this.isRebootNowPermitted;
        this.isRebootNowPermitted = isRebootNowPermitted;
        firePropertyChange(Fields.IS_REBOOT_NOW_PERMITTED, _oldIsRebootNowPermitted, this.isRebootNowPermitted); 
    }

   /**
    *Gets the value of the 'BlockLevelBackup' property.
    */ 
    public Integer getBlockLevelBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockLevelBackup();
        }
        else{
            return blockLevelBackup;
        }
    }

   /**
    *Gets the value of the 'BlockLevelBackup' property.
    */      
    public int getBlockLevelBackup()
    {
        if(blockLevelBackup == null)
        {
            blockLevelBackup = 0;
        }
        return blockLevelBackup;
    }

   /**
    *Sets the value of the 'BlockLevelBackup' property.
    */   
    public void setBlockLevelBackup(int blockLevelBackup)
    {
        Integer _oldBlockLevelBackup = this.blockLevelBackup;
        this.blockLevelBackup = blockLevelBackup;
        firePropertyChange(Fields.BLOCK_LEVEL_BACKUP, _oldBlockLevelBackup, this.blockLevelBackup); 
    }

   /**
    *Gets the value of the 'DumpSweepCache' property.
    */ 
    public String getDumpSweepCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getDumpSweepCache();
        }
        else{
            return dumpSweepCache;
        }
    }

   /**
    *Gets the value of the 'DumpSweepCache' property.
    */      
    public String getDumpSweepCache()
    {
        if(dumpSweepCache == null)
        {
            dumpSweepCache = "";
        }
        return dumpSweepCache;
    }

   /**
    *Sets the value of the 'DumpSweepCache' property.
    */   
    public void setDumpSweepCache(String dumpSweepCache)
    {
        String _oldDumpSweepCache = this.dumpSweepCache;
        this.dumpSweepCache = dumpSweepCache;
        firePropertyChange(Fields.DUMP_SWEEP_CACHE, _oldDumpSweepCache, this.dumpSweepCache); 
    }

   /**
    *Gets the names of the fields declared in the MSSQLSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SQL_SUBCLIENT_TYPE);
        allFields.add(Fields.NUMBER_OF_BACKUP_STREAMS);
        allFields.add(Fields.NUMBER_OF_TRANSACTION_LOG_STREAMS);
        allFields.add(Fields.ALLOW_MULTIPLE_DATA_READ);
        allFields.add(Fields.DISABLE_AUTO_DISCOVERY);
        allFields.add(Fields.BACKUP_STAGING_DIR);
        allFields.add(Fields.BLOCK_SIZE);
        allFields.add(Fields.BUFFER_COUNT);
        allFields.add(Fields.MAX_TRANSFER_SIZE);
        allFields.add(Fields.DISABLE_LOG_CONSISTENCY_CHECK);
        allFields.add(Fields.BACKUP_RULES);
        allFields.add(Fields.MSSQL_FFGDB_ID);
        allFields.add(Fields.MSSQL_FFGDB_NAME);
        allFields.add(Fields.SUBCLIENT_RECOVERY_TYPE);
        allFields.add(Fields.CONTENT_ASSOCIATION);
        allFields.add(Fields.USE_BLOCK_LEVEL_BACKUP_WITH_OPTIMIZED_RECOVERY);
        allFields.add(Fields.ENABLE_LOG_SHRINK_OPERATION);
        allFields.add(Fields.THRESHOLD_LOG_FILE_SIZE_IN_MB);
        allFields.add(Fields.THRESHOLD_LOG_FREE_SPACE_IN_PERCENT);
        allFields.add(Fields.BLOCK_LEVEL_SPOS_BACKUP);
        allFields.add(Fields.IS_REBOOT_NOW_PERMITTED);
        allFields.add(Fields.BLOCK_LEVEL_BACKUP);
        allFields.add(Fields.DUMP_SWEEP_CACHE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MSSQLSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SqlSubclientType);
        fDefList.add(FieldDefs.NumberOfBackupStreams);
        fDefList.add(FieldDefs.NumberOfTransactionLogStreams);
        fDefList.add(FieldDefs.AllowMultipleDataRead);
        fDefList.add(FieldDefs.DisableAutoDiscovery);
        fDefList.add(FieldDefs.BackupStagingDir);
        fDefList.add(FieldDefs.BlockSize);
        fDefList.add(FieldDefs.BufferCount);
        fDefList.add(FieldDefs.MaxTransferSize);
        fDefList.add(FieldDefs.DisableLogConsistencyCheck);
        fDefList.add(FieldDefs.BackupRules);
        fDefList.add(FieldDefs.MssqlFFGDBId);
        fDefList.add(FieldDefs.MssqlFFGDBName);
        fDefList.add(FieldDefs.SubclientRecoveryType);
        fDefList.add(FieldDefs.ContentAssociation);
        fDefList.add(FieldDefs.UseBlockLevelBackupWithOptimizedRecovery);
        fDefList.add(FieldDefs.EnableLogShrinkOperation);
        fDefList.add(FieldDefs.ThresholdLogFileSizeInMB);
        fDefList.add(FieldDefs.ThresholdLogFreeSpaceInPercent);
        fDefList.add(FieldDefs.BlockLevelSPOSBackup);
        fDefList.add(FieldDefs.IsRebootNowPermitted);
        fDefList.add(FieldDefs.BlockLevelBackup);
        fDefList.add(FieldDefs.DumpSweepCache);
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
                if (id == 4467760)
                    return FieldDefs.ThresholdLogFileSizeInMB;
                if (id == 13859930)
                    return FieldDefs.BlockLevelSPOSBackup;
            case 1:
                if (id == 470101)
                    return FieldDefs.BackupRules;
                if (id == 10320191)
                    return FieldDefs.ThresholdLogFreeSpaceInPercent;
            case 2:
                if (id == 15213072)
                    return FieldDefs.MaxTransferSize;
                if (id == 16401672)
                    return FieldDefs.MssqlFFGDBName;
            case 3:
                if (id == 967353)
                    return FieldDefs.DisableAutoDiscovery;
                if (id == 5822193)
                    return FieldDefs.IsRebootNowPermitted;
            case 4:
                if (id == 86744)
                    return FieldDefs.MssqlFFGDBId;
                if (id == 7450924)
                    return FieldDefs.DisableLogConsistencyCheck;
                if (id == 15879604)
                    return FieldDefs.BackupStagingDir;
            case 5:
                if (id == 4437085)
                    return FieldDefs.EnableLogShrinkOperation;
            case 6:
                if (id == 2606)
                    return FieldDefs.BlockSize;
                if (id == 3755546)
                    return FieldDefs.SubclientRecoveryType;
                if (id == 5358166)
                    return FieldDefs.UseBlockLevelBackupWithOptimizedRecovery;
                if (id == 11139656)
                    return FieldDefs.ContentAssociation;
            case 7:
                if (id == 312217)
                    return FieldDefs.BlockLevelBackup;
                if (id == 5993647)
                    return FieldDefs.BufferCount;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13502457)
                    return FieldDefs.AllowMultipleDataRead;
                if (id == 14670007)
                    return FieldDefs.SqlSubclientType;
            case 8:
                if (id == 8272138)
                    return FieldDefs.DumpSweepCache;
            case 9:
                if (id == 3440049)
                    return FieldDefs.NumberOfBackupStreams;
                if (id == 8375149)
                    return FieldDefs.NumberOfTransactionLogStreams;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7320230;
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
                if (id == 4467760)
                        return this.thresholdLogFileSizeInMB;
                if (id == 13859930)
                        return this.blockLevelSPOSBackup;
            case 1:
                if (id == 470101)
                        return this.backupRules;
                if (id == 10320191)
                        return this.thresholdLogFreeSpaceInPercent;
            case 2:
                if (id == 15213072)
                        return this.maxTransferSize;
                if (id == 16401672)
                        return this.mssqlFFGDBName;
            case 3:
                if (id == 967353)
                        return this.disableAutoDiscovery;
                if (id == 5822193)
                        return this.isRebootNowPermitted;
            case 4:
                if (id == 86744)
                        return this.mssqlFFGDBId;
                if (id == 7450924)
                        return this.disableLogConsistencyCheck;
                if (id == 15879604)
                        return this.backupStagingDir;
            case 5:
                if (id == 4437085)
                        return this.enableLogShrinkOperation;
            case 6:
                if (id == 2606)
                        return this.blockSize;
                if (id == 3755546)
                        return this.subclientRecoveryType;
                if (id == 5358166)
                        return this.useBlockLevelBackupWithOptimizedRecovery;
                if (id == 11139656)
                        return this.contentAssociation;
            case 7:
                if (id == 312217)
                        return this.blockLevelBackup;
                if (id == 5993647)
                        return this.bufferCount;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13502457)
                        return this.allowMultipleDataRead;
                if (id == 14670007)
                        return this.sqlSubclientType;
            case 8:
                if (id == 8272138)
                        return this.dumpSweepCache;
            case 9:
                if (id == 3440049)
                        return this.numberOfBackupStreams;
                if (id == 8375149)
                        return this.numberOfTransactionLogStreams;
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
                if (id == 4467760)
                {
                    this.thresholdLogFileSizeInMB = (Long)value;
                    return;
                }
                if (id == 13859930)
                {
                    this.blockLevelSPOSBackup = (Integer)value;
                    return;
                }
            case 1:
                if (id == 470101)
                {
                    this.backupRules = (BackupRules)value;
                    return;
                }
                if (id == 10320191)
                {
                    this.thresholdLogFreeSpaceInPercent = (Integer)value;
                    return;
                }
            case 2:
                if (id == 15213072)
                {
                    this.maxTransferSize = (Long)value;
                    return;
                }
                if (id == 16401672)
                {
                    this.mssqlFFGDBName = (String)value;
                    return;
                }
            case 3:
                if (id == 967353)
                {
                    this.disableAutoDiscovery = (Boolean)value;
                    return;
                }
                if (id == 5822193)
                {
                    this.isRebootNowPermitted = (RebootMachineOnQsnapInstallation)value;
                    return;
                }
            case 4:
                if (id == 86744)
                {
                    this.mssqlFFGDBId = (Integer)value;
                    return;
                }
                if (id == 7450924)
                {
                    this.disableLogConsistencyCheck = (Boolean)value;
                    return;
                }
                if (id == 15879604)
                {
                    this.backupStagingDir = (String)value;
                    return;
                }
            case 5:
                if (id == 4437085)
                {
                    this.enableLogShrinkOperation = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2606)
                {
                    this.blockSize = (Long)value;
                    return;
                }
                if (id == 3755546)
                {
                    this.subclientRecoveryType = (SubclientRecoveryType)value;
                    return;
                }
                if (id == 5358166)
                {
                    this.useBlockLevelBackupWithOptimizedRecovery = (Boolean)value;
                    return;
                }
                if (id == 11139656)
                {
                    this.contentAssociation = (ContentAssociation)value;
                    return;
                }
            case 7:
                if (id == 312217)
                {
                    this.blockLevelBackup = (Integer)value;
                    return;
                }
                if (id == 5993647)
                {
                    this.bufferCount = (Long)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13502457)
                {
                    this.allowMultipleDataRead = (Boolean)value;
                    return;
                }
                if (id == 14670007)
                {
                    this.sqlSubclientType = (SqlSubClientType)value;
                    return;
                }
            case 8:
                if (id == 8272138)
                {
                    this.dumpSweepCache = (String)value;
                    return;
                }
            case 9:
                if (id == 3440049)
                {
                    this.numberOfBackupStreams = (Long)value;
                    return;
                }
                if (id == 8375149)
                {
                    this.numberOfTransactionLogStreams = (Long)value;
                    return;
                }
        }
    }
}
