package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Ida.CatalogConnect;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleInstance Java Class definition</p>
*/

@Id(7824467)
@TagId(30)
public class OracleInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String IS_ON_DEMAND = "isOnDemand";
        String ORACLE_STORAGE_DEVICE = "oracleStorageDevice";
        String ENCRYPTION_FLAG = "encryptionFlag";
        String BLOCK_SIZE = "blockSize";
        String SQL_CONNECT = "sqlConnect";
        String NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS = "numberOfArchiveLogBackupStreams";
        String ORACLE_USER = "oracleUser";
        String CATALOG_CONNECT = "catalogConnect";
        String CROSS_CHECK_TIMEOUT = "crossCheckTimeout";
        String CTRL_FILE_AUTO_BACKUP = "ctrlFileAutoBackup";
        String LOG_DATA_PATHS = "logDataPaths";
        String CMD_LINE_PATHS = "cmdLinePaths";
        String OVERRIDE_DATA_PATHS_FOR_CMD_POLICY = "overrideDataPathsForCmdPolicy";
        String OVERRIDE_DATA_PATHS_FOR_LOG_POLICY = "overrideDataPathsForLogPolicy";
        String DISABLE_RMA_NCROSSCHECK = "disableRMANcrosscheck";
        String USE_CATALOG_CONNECT = "useCatalogConnect";
        String ORACLE_WALLET_AUTHENTICATION = "oracleWalletAuthentication";
        String TNS_ADMIN_PATH = "TNSAdminPath";
        String ORACLE_HOME = "oracleHome";
        String DATA_ARCHIVE_GROUP = "dataArchiveGroup";
        String IS_RMAN_ENABLE_FOR_TAPE_MOVEMENT = "isRMANEnableForTapeMovement";
        String DBNAME = "dbname";
        String ARCHIVE_LOG_DEST = "archiveLogDest";
        String IS_CDB_INSTANCE = "isCDBInstance";
        String DBID = "DBID";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsOnDemand = new BinaryFieldDef(Fields.IS_ON_DEMAND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1271892, false, false);
        BinaryFieldDef OracleStorageDevice = new BinaryFieldDef(Fields.ORACLE_STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 11719635, false, false);
        BinaryFieldDef EncryptionFlag = new BinaryFieldDef(Fields.ENCRYPTION_FLAG, "", "", 519075229, "ENCSubClientFlag", 0, 0, 0, false, true, false, false, 0, 985487, false, false);
        BinaryFieldDef BlockSize = new BinaryFieldDef(Fields.BLOCK_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2606, false, false);
        BinaryFieldDef SqlConnect = new BinaryFieldDef(Fields.SQL_CONNECT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 2019132, false, false);
        BinaryFieldDef NumberOfArchiveLogBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3293615, false, false);
        BinaryFieldDef OracleUser = new BinaryFieldDef(Fields.ORACLE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11497065, false, false);
        BinaryFieldDef CatalogConnect = new BinaryFieldDef(Fields.CATALOG_CONNECT, "", "", 369483441, "CatalogConnect", 0, 0, 0, false, false, false, true, 0, 12522129, false, false);
        BinaryFieldDef CrossCheckTimeout = new BinaryFieldDef(Fields.CROSS_CHECK_TIMEOUT, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2315161, false, false);
        BinaryFieldDef CtrlFileAutoBackup = new BinaryFieldDef(Fields.CTRL_FILE_AUTO_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6659640, false, false);
        BinaryFieldDef LogDataPaths = new BinaryFieldDef(Fields.LOG_DATA_PATHS, "", "", 518721702, "DataPathsForSubclient", 0, 0, 0, true, false, false, true, 0, 9790592, false, false);
        BinaryFieldDef CmdLinePaths = new BinaryFieldDef(Fields.CMD_LINE_PATHS, "", "", 518721702, "DataPathsForSubclient", 0, 0, 0, true, false, false, true, 0, 4962624, false, false);
        BinaryFieldDef OverrideDataPathsForCmdPolicy = new BinaryFieldDef(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3098971, false, false);
        BinaryFieldDef OverrideDataPathsForLogPolicy = new BinaryFieldDef(Fields.OVERRIDE_DATA_PATHS_FOR_LOG_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 801765, false, false);
        BinaryFieldDef DisableRMANcrosscheck = new BinaryFieldDef(Fields.DISABLE_RMA_NCROSSCHECK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2121560, false, false);
        BinaryFieldDef UseCatalogConnect = new BinaryFieldDef(Fields.USE_CATALOG_CONNECT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12577784, false, false);
        BinaryFieldDef OracleWalletAuthentication = new BinaryFieldDef(Fields.ORACLE_WALLET_AUTHENTICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15835503, false, false);
        BinaryFieldDef TNSAdminPath = new BinaryFieldDef(Fields.TNS_ADMIN_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8790779, false, false);
        BinaryFieldDef OracleHome = new BinaryFieldDef(Fields.ORACLE_HOME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11106173, false, false);
        BinaryFieldDef DataArchiveGroup = new BinaryFieldDef(Fields.DATA_ARCHIVE_GROUP, "", "", 504931069, "ArchiveGroup", 0, 0, 0, false, false, false, true, 0, 5989287, false, false);
        BinaryFieldDef IsRMANEnableForTapeMovement = new BinaryFieldDef(Fields.IS_RMAN_ENABLE_FOR_TAPE_MOVEMENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13352613, false, false);
        BinaryFieldDef Dbname = new BinaryFieldDef(Fields.DBNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4003849, false, false);
        BinaryFieldDef ArchiveLogDest = new BinaryFieldDef(Fields.ARCHIVE_LOG_DEST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 953572, false, false);
        BinaryFieldDef IsCDBInstance = new BinaryFieldDef(Fields.IS_CDB_INSTANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8216652, false, false);
        BinaryFieldDef DBID = new BinaryFieldDef(Fields.DBID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2091545, false, false);
    }
    protected Boolean  isOnDemand = null;
    protected StorageDevice  oracleStorageDevice = null;
    protected ENCSubClientFlag  encryptionFlag = null;
    protected Long  blockSize = null;
    protected telnerex.msgs.Common.UserPassword  sqlConnect = null;
    protected Integer  numberOfArchiveLogBackupStreams = null;
    protected telnerex.msgs.Common.UserPassword  oracleUser = null;
    protected CatalogConnect  catalogConnect = null;
    protected Long  crossCheckTimeout = null;
    protected Integer  ctrlFileAutoBackup = null;
    protected List<DataPathsForSubclient>  logDataPaths = null;
    protected List<DataPathsForSubclient>  cmdLinePaths = null;
    protected Boolean  overrideDataPathsForCmdPolicy = null;
    protected Boolean  overrideDataPathsForLogPolicy = null;
    protected Boolean  disableRMANcrosscheck = null;
    protected Boolean  useCatalogConnect = null;
    protected Boolean  oracleWalletAuthentication = null;
    protected String  TNSAdminPath = null;
    protected String  oracleHome = null;
    protected ArchiveGroup  dataArchiveGroup = null;
    protected Boolean  isRMANEnableForTapeMovement = null;
    protected String  dbname = null;
    protected List<String>  archiveLogDest = null;
    protected Boolean  isCDBInstance = null;
    protected String  DBID = null;


    public OracleInstance()
    {
    }

   /**
    *Gets the value of the 'IsOnDemand' property.
    */ 
    public Boolean getIsOnDemand(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsOnDemand();
        }
        else{
            return isOnDemand;
        }
    }

   /**
    *Gets the value of the 'IsOnDemand' property.
    */      
    public boolean getIsOnDemand()
    {
        if(isOnDemand == null)
        {
            isOnDemand = false;
        }
        return isOnDemand;
    }

   /**
    *Sets the value of the 'IsOnDemand' property.
    */   
    public void setIsOnDemand(boolean isOnDemand)
    {
        Boolean _oldIsOnDemand = this.isOnDemand;
        this.isOnDemand = isOnDemand;
        firePropertyChange(Fields.IS_ON_DEMAND, _oldIsOnDemand, this.isOnDemand); 
    }

   /**
    *Gets the value of the 'OracleStorageDevice' property.
    */ 
    public StorageDevice getOracleStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleStorageDevice();
        }
        else{
            return oracleStorageDevice;
        }
    }

   /**
    *Gets the value of the 'OracleStorageDevice' property.
    */      
    public StorageDevice getOracleStorageDevice()
    {
        if(oracleStorageDevice == null)
        {
            oracleStorageDevice = new StorageDevice();
        }
        return oracleStorageDevice;
    }

   /**
    *Sets the value of the 'OracleStorageDevice' property.
    */   
    public void setOracleStorageDevice(StorageDevice oracleStorageDevice)
    {
        StorageDevice _oldOracleStorageDevice = this.oracleStorageDevice;
        this.oracleStorageDevice = oracleStorageDevice;
        firePropertyChange(Fields.ORACLE_STORAGE_DEVICE, _oldOracleStorageDevice, this.oracleStorageDevice); 
    }

   /**
    *Gets the value of the 'EncryptionFlag' property.
    */ 
    public ENCSubClientFlag getEncryptionFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionFlag();
        }
        else{
            return encryptionFlag;
        }
    }

   /**
    *Gets the value of the 'EncryptionFlag' property.
    */      
    public ENCSubClientFlag getEncryptionFlag()
    {
        return encryptionFlag;
    }

   /**
    *Sets the value of the 'EncryptionFlag' property.
    */   
    public void setEncryptionFlag(ENCSubClientFlag encryptionFlag)
    {
        ENCSubClientFlag _oldEncryptionFlag = this.encryptionFlag;
        this.encryptionFlag = encryptionFlag;
        firePropertyChange(Fields.ENCRYPTION_FLAG, _oldEncryptionFlag, this.encryptionFlag); 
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
    *Gets the value of the 'SqlConnect' property.
    */ 
    public telnerex.msgs.Common.UserPassword getSqlConnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getSqlConnect();
        }
        else{
            return sqlConnect;
        }
    }

   /**
    *Gets the value of the 'SqlConnect' property.
    */      
    public telnerex.msgs.Common.UserPassword getSqlConnect()
    {
        if(sqlConnect == null)
        {
            sqlConnect = new telnerex.msgs.Common.UserPassword();
        }
        return sqlConnect;
    }

   /**
    *Sets the value of the 'SqlConnect' property.
    */   
    public void setSqlConnect(telnerex.msgs.Common.UserPassword sqlConnect)
    {
        telnerex.msgs.Common.UserPassword _oldSqlConnect = this.sqlConnect;
        this.sqlConnect = sqlConnect;
        firePropertyChange(Fields.SQL_CONNECT, _oldSqlConnect, this.sqlConnect); 
    }

   /**
    *Gets the value of the 'NumberOfArchiveLogBackupStreams' property.
    */ 
    public Integer getNumberOfArchiveLogBackupStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfArchiveLogBackupStreams();
        }
        else{
            return numberOfArchiveLogBackupStreams;
        }
    }

   /**
    *Gets the value of the 'NumberOfArchiveLogBackupStreams' property.
    */      
    public int getNumberOfArchiveLogBackupStreams()
    {
        if(numberOfArchiveLogBackupStreams == null)
        {
            numberOfArchiveLogBackupStreams = 0;
        }
        return numberOfArchiveLogBackupStreams;
    }

   /**
    *Sets the value of the 'NumberOfArchiveLogBackupStreams' property.
    */   
    public void setNumberOfArchiveLogBackupStreams(int numberOfArchiveLogBackupStreams)
    {
        Integer _oldNumberOfArchiveLogBackupStreams = this.numberOfArchiveLogBackupStreams;
        this.numberOfArchiveLogBackupStreams = numberOfArchiveLogBackupStreams;
        firePropertyChange(Fields.NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS, _oldNumberOfArchiveLogBackupStreams, this.numberOfArchiveLogBackupStreams); 
    }

   /**
    *Gets the value of the 'OracleUser' property.
    */ 
    public telnerex.msgs.Common.UserPassword getOracleUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleUser();
        }
        else{
            return oracleUser;
        }
    }

   /**
    *Gets the value of the 'OracleUser' property.
    */      
    public telnerex.msgs.Common.UserPassword getOracleUser()
    {
        if(oracleUser == null)
        {
            oracleUser = new telnerex.msgs.Common.UserPassword();
        }
        return oracleUser;
    }

   /**
    *Sets the value of the 'OracleUser' property.
    */   
    public void setOracleUser(telnerex.msgs.Common.UserPassword oracleUser)
    {
        telnerex.msgs.Common.UserPassword _oldOracleUser = this.oracleUser;
        this.oracleUser = oracleUser;
        firePropertyChange(Fields.ORACLE_USER, _oldOracleUser, this.oracleUser); 
    }

   /**
    *Gets the value of the 'CatalogConnect' property.
    */ 
    public CatalogConnect getCatalogConnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogConnect();
        }
        else{
            return catalogConnect;
        }
    }

   /**
    *Gets the value of the 'CatalogConnect' property.
    */      
    public CatalogConnect getCatalogConnect()
    {
        if(catalogConnect == null)
        {
            catalogConnect = new CatalogConnect();
        }
        return catalogConnect;
    }

   /**
    *Sets the value of the 'CatalogConnect' property.
    */   
    public void setCatalogConnect(CatalogConnect catalogConnect)
    {
        CatalogConnect _oldCatalogConnect = this.catalogConnect;
        this.catalogConnect = catalogConnect;
        firePropertyChange(Fields.CATALOG_CONNECT, _oldCatalogConnect, this.catalogConnect); 
    }

   /**
    *Gets the value of the 'CrossCheckTimeout' property.
    */ 
    public Long getCrossCheckTimeout(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrossCheckTimeout();
        }
        else{
            return crossCheckTimeout;
        }
    }

   /**
    *Gets the value of the 'CrossCheckTimeout' property.
    */      
    public long getCrossCheckTimeout()
    {
        if(crossCheckTimeout == null)
        {
            crossCheckTimeout = 0L;
        }
        return crossCheckTimeout;
    }

   /**
    *Sets the value of the 'CrossCheckTimeout' property.
    */   
    public void setCrossCheckTimeout(long crossCheckTimeout)
    {
        Long _oldCrossCheckTimeout = this.crossCheckTimeout;
        this.crossCheckTimeout = crossCheckTimeout;
        firePropertyChange(Fields.CROSS_CHECK_TIMEOUT, _oldCrossCheckTimeout, this.crossCheckTimeout); 
    }

   /**
    *Gets the value of the 'CtrlFileAutoBackup' property.
    */ 
    public Integer getCtrlFileAutoBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlFileAutoBackup();
        }
        else{
            return ctrlFileAutoBackup;
        }
    }

   /**
    *Gets the value of the 'CtrlFileAutoBackup' property.
    */      
    public int getCtrlFileAutoBackup()
    {
        if(ctrlFileAutoBackup == null)
        {
            ctrlFileAutoBackup = 0;
        }
        return ctrlFileAutoBackup;
    }

   /**
    *Sets the value of the 'CtrlFileAutoBackup' property.
    */   
    public void setCtrlFileAutoBackup(int ctrlFileAutoBackup)
    {
        Integer _oldCtrlFileAutoBackup = this.ctrlFileAutoBackup;
        this.ctrlFileAutoBackup = ctrlFileAutoBackup;
        firePropertyChange(Fields.CTRL_FILE_AUTO_BACKUP, _oldCtrlFileAutoBackup, this.ctrlFileAutoBackup); 
    }

   /**
    *Gets the value of the 'LogDataPaths' property.
    */ 
    public List<DataPathsForSubclient> getLogDataPaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogDataPaths();
        }
        else{
            return logDataPaths;
        }
    }

   /**
    *Gets the value of the 'LogDataPaths' property.
    */      
    public List<DataPathsForSubclient> getLogDataPaths()
    {
        if(logDataPaths == null)
        {
            logDataPaths = new ArrayList<DataPathsForSubclient>();
        }
        return logDataPaths;
    }

   /**
    *Sets the value of the 'LogDataPaths' property.
    */   
    public void setLogDataPaths(List<DataPathsForSubclient> logDataPaths)
    {
        List<DataPathsForSubclient> _oldLogDataPaths = this.logDataPaths;
        this.logDataPaths = logDataPaths;
        firePropertyChange(Fields.LOG_DATA_PATHS, _oldLogDataPaths, this.logDataPaths); 
    }

   /**
    *Gets the value of the 'CmdLinePaths' property.
    */ 
    public List<DataPathsForSubclient> getCmdLinePaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getCmdLinePaths();
        }
        else{
            return cmdLinePaths;
        }
    }

   /**
    *Gets the value of the 'CmdLinePaths' property.
    */      
    public List<DataPathsForSubclient> getCmdLinePaths()
    {
        if(cmdLinePaths == null)
        {
            cmdLinePaths = new ArrayList<DataPathsForSubclient>();
        }
        return cmdLinePaths;
    }

   /**
    *Sets the value of the 'CmdLinePaths' property.
    */   
    public void setCmdLinePaths(List<DataPathsForSubclient> cmdLinePaths)
    {
        List<DataPathsForSubclient> _oldCmdLinePaths = this.cmdLinePaths;
        this.cmdLinePaths = cmdLinePaths;
        firePropertyChange(Fields.CMD_LINE_PATHS, _oldCmdLinePaths, this.cmdLinePaths); 
    }

   /**
    *Gets the value of the 'OverrideDataPathsForCmdPolicy' property.
    */ 
    public Boolean getOverrideDataPathsForCmdPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideDataPathsForCmdPolicy();
        }
        else{
            return overrideDataPathsForCmdPolicy;
        }
    }

   /**
    *Gets the value of the 'OverrideDataPathsForCmdPolicy' property.
    */      
    public boolean getOverrideDataPathsForCmdPolicy()
    {
        if(overrideDataPathsForCmdPolicy == null)
        {
            overrideDataPathsForCmdPolicy = false;
        }
        return overrideDataPathsForCmdPolicy;
    }

   /**
    *Sets the value of the 'OverrideDataPathsForCmdPolicy' property.
    */   
    public void setOverrideDataPathsForCmdPolicy(boolean overrideDataPathsForCmdPolicy)
    {
        Boolean _oldOverrideDataPathsForCmdPolicy = this.overrideDataPathsForCmdPolicy;
        this.overrideDataPathsForCmdPolicy = overrideDataPathsForCmdPolicy;
        firePropertyChange(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY, _oldOverrideDataPathsForCmdPolicy, this.overrideDataPathsForCmdPolicy); 
    }

   /**
    *Gets the value of the 'OverrideDataPathsForLogPolicy' property.
    */ 
    public Boolean getOverrideDataPathsForLogPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideDataPathsForLogPolicy();
        }
        else{
            return overrideDataPathsForLogPolicy;
        }
    }

   /**
    *Gets the value of the 'OverrideDataPathsForLogPolicy' property.
    */      
    public boolean getOverrideDataPathsForLogPolicy()
    {
        if(overrideDataPathsForLogPolicy == null)
        {
            overrideDataPathsForLogPolicy = false;
        }
        return overrideDataPathsForLogPolicy;
    }

   /**
    *Sets the value of the 'OverrideDataPathsForLogPolicy' property.
    */   
    public void setOverrideDataPathsForLogPolicy(boolean overrideDataPathsForLogPolicy)
    {
        Boolean _oldOverrideDataPathsForLogPolicy = this.overrideDataPathsForLogPolicy;
        this.overrideDataPathsForLogPolicy = overrideDataPathsForLogPolicy;
        firePropertyChange(Fields.OVERRIDE_DATA_PATHS_FOR_LOG_POLICY, _oldOverrideDataPathsForLogPolicy, this.overrideDataPathsForLogPolicy); 
    }

   /**
    *Gets the value of the 'DisableRMANcrosscheck' property.
    */ 
    public Boolean getDisableRMANcrosscheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableRMANcrosscheck();
        }
        else{
            return disableRMANcrosscheck;
        }
    }

   /**
    *Gets the value of the 'DisableRMANcrosscheck' property.
    */      
    public boolean getDisableRMANcrosscheck()
    {
        if(disableRMANcrosscheck == null)
        {
            disableRMANcrosscheck = false;
        }
        return disableRMANcrosscheck;
    }

   /**
    *Sets the value of the 'DisableRMANcrosscheck' property.
    */   
    public void setDisableRMANcrosscheck(boolean disableRMANcrosscheck)
    {
        Boolean _oldDisableRMANcrosscheck = this.disableRMANcrosscheck;
        this.disableRMANcrosscheck = disableRMANcrosscheck;
        firePropertyChange(Fields.DISABLE_RMA_NCROSSCHECK, _oldDisableRMANcrosscheck, this.disableRMANcrosscheck); 
    }

   /**
    *Gets the value of the 'UseCatalogConnect' property.
    */ 
    public Boolean getUseCatalogConnect(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseCatalogConnect();
        }
        else{
            return useCatalogConnect;
        }
    }

   /**
    *Gets the value of the 'UseCatalogConnect' property.
    */      
    public boolean getUseCatalogConnect()
    {
        if(useCatalogConnect == null)
        {
            useCatalogConnect = false;
        }
        return useCatalogConnect;
    }

   /**
    *Sets the value of the 'UseCatalogConnect' property.
    */   
    public void setUseCatalogConnect(boolean useCatalogConnect)
    {
        Boolean _oldUseCatalogConnect = this.useCatalogConnect;
        this.useCatalogConnect = useCatalogConnect;
        firePropertyChange(Fields.USE_CATALOG_CONNECT, _oldUseCatalogConnect, this.useCatalogConnect); 
    }

   /**
    *Gets the value of the 'OracleWalletAuthentication' property.
    */ 
    public Boolean getOracleWalletAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleWalletAuthentication();
        }
        else{
            return oracleWalletAuthentication;
        }
    }

   /**
    *Gets the value of the 'OracleWalletAuthentication' property.
    */      
    public boolean getOracleWalletAuthentication()
    {
        if(oracleWalletAuthentication == null)
        {
            oracleWalletAuthentication = false;
        }
        return oracleWalletAuthentication;
    }

   /**
    *Sets the value of the 'OracleWalletAuthentication' property.
    */   
    public void setOracleWalletAuthentication(boolean oracleWalletAuthentication)
    {
        Boolean _oldOracleWalletAuthentication = this.oracleWalletAuthentication;
        this.oracleWalletAuthentication = oracleWalletAuthentication;
        firePropertyChange(Fields.ORACLE_WALLET_AUTHENTICATION, _oldOracleWalletAuthentication, this.oracleWalletAuthentication); 
    }

   /**
    *Gets the value of the 'TNSAdminPath' property.
    */ 
    public String getTNSAdminPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getTNSAdminPath();
        }
        else{
            return TNSAdminPath;
        }
    }

   /**
    *Gets the value of the 'TNSAdminPath' property.
    */      
    public String getTNSAdminPath()
    {
        if(TNSAdminPath == null)
        {
            TNSAdminPath = "";
        }
        return TNSAdminPath;
    }

   /**
    *Sets the value of the 'TNSAdminPath' property.
    */   
    public void setTNSAdminPath(String TNSAdminPath)
    {
        String _oldTNSAdminPath = this.TNSAdminPath;
        this.TNSAdminPath = TNSAdminPath;
        firePropertyChange(Fields.TNS_ADMIN_PATH, _oldTNSAdminPath, this.TNSAdminPath); 
    }

   /**
    *Gets the value of the 'OracleHome' property.
    */ 
    public String getOracleHome(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleHome();
        }
        else{
            return oracleHome;
        }
    }

   /**
    *Gets the value of the 'OracleHome' property.
    */      
    public String getOracleHome()
    {
        if(oracleHome == null)
        {
            oracleHome = "";
        }
        return oracleHome;
    }

   /**
    *Sets the value of the 'OracleHome' property.
    */   
    public void setOracleHome(String oracleHome)
    {
        String _oldOracleHome = this.oracleHome;
        this.oracleHome = oracleHome;
        firePropertyChange(Fields.ORACLE_HOME, _oldOracleHome, this.oracleHome); 
    }

   /**
    *Gets the value of the 'DataArchiveGroup' property.
    */ 
    public ArchiveGroup getDataArchiveGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataArchiveGroup();
        }
        else{
            return dataArchiveGroup;
        }
    }

   /**
    *Gets the value of the 'DataArchiveGroup' property.
    */      
    public ArchiveGroup getDataArchiveGroup()
    {
        if(dataArchiveGroup == null)
        {
            dataArchiveGroup = new ArchiveGroup();
        }
        return dataArchiveGroup;
    }

   /**
    *Sets the value of the 'DataArchiveGroup' property.
    */   
    public void setDataArchiveGroup(ArchiveGroup dataArchiveGroup)
    {
        ArchiveGroup _oldDataArchiveGroup = this.dataArchiveGroup;
        this.dataArchiveGroup = dataArchiveGroup;
        firePropertyChange(Fields.DATA_ARCHIVE_GROUP, _oldDataArchiveGroup, this.dataArchiveGroup); 
    }

   /**
    *Gets the value of the 'IsRMANEnableForTapeMovement' property.
    */ 
    public Boolean getIsRMANEnableForTapeMovement(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRMANEnableForTapeMovement();
        }
        else{
            return isRMANEnableForTapeMovement;
        }
    }

   /**
    *Gets the value of the 'IsRMANEnableForTapeMovement' property.
    */      
    public boolean getIsRMANEnableForTapeMovement()
    {
        if(isRMANEnableForTapeMovement == null)
        {
            isRMANEnableForTapeMovement = false;
        }
        return isRMANEnableForTapeMovement;
    }

   /**
    *Sets the value of the 'IsRMANEnableForTapeMovement' property.
    */   
    public void setIsRMANEnableForTapeMovement(boolean isRMANEnableForTapeMovement)
    {
        Boolean _oldIsRMANEnableForTapeMovement = this.isRMANEnableForTapeMovement;
        this.isRMANEnableForTapeMovement = isRMANEnableForTapeMovement;
        firePropertyChange(Fields.IS_RMAN_ENABLE_FOR_TAPE_MOVEMENT, _oldIsRMANEnableForTapeMovement, this.isRMANEnableForTapeMovement); 
    }

   /**
    *Gets the value of the 'Dbname' property.
    */ 
    public String getDbname(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbname();
        }
        else{
            return dbname;
        }
    }

   /**
    *Gets the value of the 'Dbname' property.
    */      
    public String getDbname()
    {
        if(dbname == null)
        {
            dbname = "";
        }
        return dbname;
    }

   /**
    *Sets the value of the 'Dbname' property.
    */   
    public void setDbname(String dbname)
    {
        String _oldDbname = this.dbname;
        this.dbname = dbname;
        firePropertyChange(Fields.DBNAME, _oldDbname, this.dbname); 
    }

   /**
    *Gets the value of the 'ArchiveLogDest' property.
    */ 
    public List<String> getArchiveLogDest(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogDest();
        }
        else{
            return archiveLogDest;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogDest' property.
    */      
    public List<String> getArchiveLogDest()
    {
        if(archiveLogDest == null)
        {
            archiveLogDest = new ArrayList<String>();
        }
        return archiveLogDest;
    }

   /**
    *Sets the value of the 'ArchiveLogDest' property.
    */   
    public void setArchiveLogDest(List<String> archiveLogDest)
    {
        List<String> _oldArchiveLogDest = this.archiveLogDest;
        this.archiveLogDest = archiveLogDest;
        firePropertyChange(Fields.ARCHIVE_LOG_DEST, _oldArchiveLogDest, this.archiveLogDest); 
    }

   /**
    *Gets the value of the 'IsCDBInstance' property.
    */ 
    public Boolean getIsCDBInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCDBInstance();
        }
        else{
            return isCDBInstance;
        }
    }

   /**
    *Gets the value of the 'IsCDBInstance' property.
    */      
    public boolean getIsCDBInstance()
    {
        if(isCDBInstance == null)
        {
            isCDBInstance = false;
        }
        return isCDBInstance;
    }

   /**
    *Sets the value of the 'IsCDBInstance' property.
    */   
    public void setIsCDBInstance(boolean isCDBInstance)
    {
        Boolean _oldIsCDBInstance = this.isCDBInstance;
        this.isCDBInstance = isCDBInstance;
        firePropertyChange(Fields.IS_CDB_INSTANCE, _oldIsCDBInstance, this.isCDBInstance); 
    }

   /**
    *Gets the value of the 'DBID' property.
    */ 
    public String getDBID(boolean checkNull)
    {
        if(checkNull)
        {
            return getDBID();
        }
        else{
            return DBID;
        }
    }

   /**
    *Gets the value of the 'DBID' property.
    */      
    public String getDBID()
    {
        if(DBID == null)
        {
            DBID = "";
        }
        return DBID;
    }

   /**
    *Sets the value of the 'DBID' property.
    */   
    public void setDBID(String DBID)
    {
        String _oldDBID = this.DBID;
        this.DBID = DBID;
        firePropertyChange(Fields.DBID, _oldDBID, this.DBID); 
    }

   /**
    *Gets the names of the fields declared in the ORACLEINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ON_DEMAND);
        allFields.add(Fields.ORACLE_STORAGE_DEVICE);
        allFields.add(Fields.ENCRYPTION_FLAG);
        allFields.add(Fields.BLOCK_SIZE);
        allFields.add(Fields.SQL_CONNECT);
        allFields.add(Fields.NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS);
        allFields.add(Fields.ORACLE_USER);
        allFields.add(Fields.CATALOG_CONNECT);
        allFields.add(Fields.CROSS_CHECK_TIMEOUT);
        allFields.add(Fields.CTRL_FILE_AUTO_BACKUP);
        allFields.add(Fields.LOG_DATA_PATHS);
        allFields.add(Fields.CMD_LINE_PATHS);
        allFields.add(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY);
        allFields.add(Fields.OVERRIDE_DATA_PATHS_FOR_LOG_POLICY);
        allFields.add(Fields.DISABLE_RMA_NCROSSCHECK);
        allFields.add(Fields.USE_CATALOG_CONNECT);
        allFields.add(Fields.ORACLE_WALLET_AUTHENTICATION);
        allFields.add(Fields.TNS_ADMIN_PATH);
        allFields.add(Fields.ORACLE_HOME);
        allFields.add(Fields.DATA_ARCHIVE_GROUP);
        allFields.add(Fields.IS_RMAN_ENABLE_FOR_TAPE_MOVEMENT);
        allFields.add(Fields.DBNAME);
        allFields.add(Fields.ARCHIVE_LOG_DEST);
        allFields.add(Fields.IS_CDB_INSTANCE);
        allFields.add(Fields.DBID);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLEINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsOnDemand);
        fDefList.add(FieldDefs.OracleStorageDevice);
        fDefList.add(FieldDefs.EncryptionFlag);
        fDefList.add(FieldDefs.BlockSize);
        fDefList.add(FieldDefs.SqlConnect);
        fDefList.add(FieldDefs.NumberOfArchiveLogBackupStreams);
        fDefList.add(FieldDefs.OracleUser);
        fDefList.add(FieldDefs.CatalogConnect);
        fDefList.add(FieldDefs.CrossCheckTimeout);
        fDefList.add(FieldDefs.CtrlFileAutoBackup);
        fDefList.add(FieldDefs.LogDataPaths);
        fDefList.add(FieldDefs.CmdLinePaths);
        fDefList.add(FieldDefs.OverrideDataPathsForCmdPolicy);
        fDefList.add(FieldDefs.OverrideDataPathsForLogPolicy);
        fDefList.add(FieldDefs.DisableRMANcrosscheck);
        fDefList.add(FieldDefs.UseCatalogConnect);
        fDefList.add(FieldDefs.OracleWalletAuthentication);
        fDefList.add(FieldDefs.TNSAdminPath);
        fDefList.add(FieldDefs.OracleHome);
        fDefList.add(FieldDefs.DataArchiveGroup);
        fDefList.add(FieldDefs.IsRMANEnableForTapeMovement);
        fDefList.add(FieldDefs.Dbname);
        fDefList.add(FieldDefs.ArchiveLogDest);
        fDefList.add(FieldDefs.IsCDBInstance);
        fDefList.add(FieldDefs.DBID);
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
                if (id == 2121560)
                    return FieldDefs.DisableRMANcrosscheck;
                if (id == 6659640)
                    return FieldDefs.CtrlFileAutoBackup;
            case 1:
                if (id == 3098971)
                    return FieldDefs.OverrideDataPathsForCmdPolicy;
                if (id == 2315161)
                    return FieldDefs.CrossCheckTimeout;
            case 2:
                if (id == 8216652)
                    return FieldDefs.IsCDBInstance;
                if (id == 953572)
                    return FieldDefs.ArchiveLogDest;
                if (id == 9790592)
                    return FieldDefs.LogDataPaths;
                if (id == 2019132)
                    return FieldDefs.SqlConnect;
                if (id == 1271892)
                    return FieldDefs.IsOnDemand;
            case 3:
                if (id == 13352613)
                    return FieldDefs.IsRMANEnableForTapeMovement;
                if (id == 11106173)
                    return FieldDefs.OracleHome;
                if (id == 15835503)
                    return FieldDefs.OracleWalletAuthentication;
            case 4:
                if (id == 12577784)
                    return FieldDefs.UseCatalogConnect;
                if (id == 4962624)
                    return FieldDefs.CmdLinePaths;
            case 5:
                if (id == 2091545)
                    return FieldDefs.DBID;
                if (id == 801765)
                    return FieldDefs.OverrideDataPathsForLogPolicy;
                if (id == 11497065)
                    return FieldDefs.OracleUser;
                if (id == 3293615)
                    return FieldDefs.NumberOfArchiveLogBackupStreams;
                if (id == 11719635)
                    return FieldDefs.OracleStorageDevice;
            case 6:
                if (id == 2606)
                    return FieldDefs.BlockSize;
            case 7:
                if (id == 5989287)
                    return FieldDefs.DataArchiveGroup;
                if (id == 985487)
                    return FieldDefs.EncryptionFlag;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 9:
                if (id == 4003849)
                    return FieldDefs.Dbname;
                if (id == 8790779)
                    return FieldDefs.TNSAdminPath;
                if (id == 12522129)
                    return FieldDefs.CatalogConnect;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 7824467;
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
                if (id == 2121560)
                        return this.disableRMANcrosscheck;
                if (id == 6659640)
                        return this.ctrlFileAutoBackup;
            case 1:
                if (id == 3098971)
                        return this.overrideDataPathsForCmdPolicy;
                if (id == 2315161)
                        return this.crossCheckTimeout;
            case 2:
                if (id == 8216652)
                        return this.isCDBInstance;
                if (id == 953572)
                        return this.archiveLogDest;
                if (id == 9790592)
                        return this.logDataPaths;
                if (id == 2019132)
                        return this.sqlConnect;
                if (id == 1271892)
                        return this.isOnDemand;
            case 3:
                if (id == 13352613)
                        return this.isRMANEnableForTapeMovement;
                if (id == 11106173)
                        return this.oracleHome;
                if (id == 15835503)
                        return this.oracleWalletAuthentication;
            case 4:
                if (id == 12577784)
                        return this.useCatalogConnect;
                if (id == 4962624)
                        return this.cmdLinePaths;
            case 5:
                if (id == 2091545)
                        return this.DBID;
                if (id == 801765)
                        return this.overrideDataPathsForLogPolicy;
                if (id == 11497065)
                        return this.oracleUser;
                if (id == 3293615)
                        return this.numberOfArchiveLogBackupStreams;
                if (id == 11719635)
                        return this.oracleStorageDevice;
            case 6:
                if (id == 2606)
                        return this.blockSize;
            case 7:
                if (id == 5989287)
                        return this.dataArchiveGroup;
                if (id == 985487)
                        return this.encryptionFlag;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 9:
                if (id == 4003849)
                        return this.dbname;
                if (id == 8790779)
                        return this.TNSAdminPath;
                if (id == 12522129)
                        return this.catalogConnect;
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
                if (id == 2121560)
                {
                    this.disableRMANcrosscheck = (Boolean)value;
                    return;
                }
                if (id == 6659640)
                {
                    this.ctrlFileAutoBackup = (Integer)value;
                    return;
                }
            case 1:
                if (id == 3098971)
                {
                    this.overrideDataPathsForCmdPolicy = (Boolean)value;
                    return;
                }
                if (id == 2315161)
                {
                    this.crossCheckTimeout = (Long)value;
                    return;
                }
            case 2:
                if (id == 8216652)
                {
                    this.isCDBInstance = (Boolean)value;
                    return;
                }
                if (id == 953572)
                {
                    this.archiveLogDest = (List)value;
                    return;
                }
                if (id == 9790592)
                {
                    this.logDataPaths = (List)value;
                    return;
                }
                if (id == 2019132)
                {
                    this.sqlConnect = (telnerex.msgs.Common.UserPassword)value;
                    return;
                }
                if (id == 1271892)
                {
                    this.isOnDemand = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 13352613)
                {
                    this.isRMANEnableForTapeMovement = (Boolean)value;
                    return;
                }
                if (id == 11106173)
                {
                    this.oracleHome = (String)value;
                    return;
                }
                if (id == 15835503)
                {
                    this.oracleWalletAuthentication = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 12577784)
                {
                    this.useCatalogConnect = (Boolean)value;
                    return;
                }
                if (id == 4962624)
                {
                    this.cmdLinePaths = (List)value;
                    return;
                }
            case 5:
                if (id == 2091545)
                {
                    this.DBID = (String)value;
                    return;
                }
                if (id == 801765)
                {
                    this.overrideDataPathsForLogPolicy = (Boolean)value;
                    return;
                }
                if (id == 11497065)
                {
                    this.oracleUser = (telnerex.msgs.Common.UserPassword)value;
                    return;
                }
                if (id == 3293615)
                {
                    this.numberOfArchiveLogBackupStreams = (Integer)value;
                    return;
                }
                if (id == 11719635)
                {
                    this.oracleStorageDevice = (StorageDevice)value;
                    return;
                }
            case 6:
                if (id == 2606)
                {
                    this.blockSize = (Long)value;
                    return;
                }
            case 7:
                if (id == 5989287)
                {
                    this.dataArchiveGroup = (ArchiveGroup)value;
                    return;
                }
                if (id == 985487)
                {
                    this.encryptionFlag = (ENCSubClientFlag)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 9:
                if (id == 4003849)
                {
                    this.dbname = (String)value;
                    return;
                }
                if (id == 8790779)
                {
                    this.TNSAdminPath = (String)value;
                    return;
                }
                if (id == 12522129)
                {
                    this.catalogConnect = (CatalogConnect)value;
                    return;
                }
        }
    }
}
