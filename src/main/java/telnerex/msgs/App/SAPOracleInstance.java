package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SAPOracleInstance Java Class definition</p>
*/

@Id(2418837)
@TagId(30)
public class SAPOracleInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DBID = "DBID";
        String ORACLE_USER = "oracleUser";
        String ORACLE_HOME = "oracleHome";
        String SAP_DATA_PATH = "sapDataPath";
        String SAP_EXE_FOLDER = "sapExeFolder";
        String SQL_CONNECT = "sqlConnect";
        String ENCRYPTION_FLAG = "encryptionFlag";
        String OVERRIDE_DATA_PATHS_FOR_CMD_POLICY = "overrideDataPathsForCmdPolicy";
        String OVERRIDE_DATA_PATHS_FOR_LOG_POLICY = "overrideDataPathsForLogPolicy";
        String NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS = "numberOfArchiveLogBackupStreams";
        String DATA_ARCHIVE_GROUP = "dataArchiveGroup";
        String ORACLE_STORAGE_DEVICE = "oracleStorageDevice";
        String CLIENT_OS_TYPE = "clientOSType";
        String SNAP_PROTECT_INFO = "snapProtectInfo";
        String APP_TO_DATA_PATH = "appToDataPath";
        String USE_SAP_SECURE_STORE = "useSAPSecureStore";
        String BLOCK_SIZE = "blockSize";
        String IS_CDB_INSTANCE = "isCDBInstance";
        String INSTANCE_FLAGS = "instanceFlags";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DBID = new BinaryFieldDef(Fields.DBID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2091545, false, false);
        BinaryFieldDef OracleUser = new BinaryFieldDef(Fields.ORACLE_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 11497065, false, false);
        BinaryFieldDef OracleHome = new BinaryFieldDef(Fields.ORACLE_HOME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11106173, false, false);
        BinaryFieldDef SapDataPath = new BinaryFieldDef(Fields.SAP_DATA_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16515313, false, false);
        BinaryFieldDef SapExeFolder = new BinaryFieldDef(Fields.SAP_EXE_FOLDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2940766, false, false);
        BinaryFieldDef SqlConnect = new BinaryFieldDef(Fields.SQL_CONNECT, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 2019132, false, false);
        BinaryFieldDef EncryptionFlag = new BinaryFieldDef(Fields.ENCRYPTION_FLAG, "", "", 519075229, "ENCSubClientFlag", 0, 0, 0, false, true, false, false, 0, 985487, false, false);
        BinaryFieldDef OverrideDataPathsForCmdPolicy = new BinaryFieldDef(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3098971, false, false);
        BinaryFieldDef OverrideDataPathsForLogPolicy = new BinaryFieldDef(Fields.OVERRIDE_DATA_PATHS_FOR_LOG_POLICY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 801765, false, false);
        BinaryFieldDef NumberOfArchiveLogBackupStreams = new BinaryFieldDef(Fields.NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3293615, false, false);
        BinaryFieldDef DataArchiveGroup = new BinaryFieldDef(Fields.DATA_ARCHIVE_GROUP, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 5989287, false, false);
        BinaryFieldDef OracleStorageDevice = new BinaryFieldDef(Fields.ORACLE_STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 11719635, false, false);
        BinaryFieldDef ClientOSType = new BinaryFieldDef(Fields.CLIENT_OS_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15346377, false, false);
        BinaryFieldDef SnapProtectInfo = new BinaryFieldDef(Fields.SNAP_PROTECT_INFO, "", "", 519650771, "SnapProtectInfo", 0, 0, 0, false, false, false, true, 0, 6718963, false, false);
        BinaryFieldDef AppToDataPath = new BinaryFieldDef(Fields.APP_TO_DATA_PATH, "", "", 511303499, "ApptoDataPath", 0, 0, 0, false, false, false, true, 0, 11307915, false, false);
        BinaryFieldDef UseSAPSecureStore = new BinaryFieldDef(Fields.USE_SAP_SECURE_STORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9611215, false, false);
        BinaryFieldDef BlockSize = new BinaryFieldDef(Fields.BLOCK_SIZE, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 2606, false, false);
        BinaryFieldDef IsCDBInstance = new BinaryFieldDef(Fields.IS_CDB_INSTANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8216652, false, false);
        BinaryFieldDef InstanceFlags = new BinaryFieldDef(Fields.INSTANCE_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3473138, false, false);
    }

    protected String  DBID = null;
    protected UserPassword  oracleUser = null;
    protected String  oracleHome = null;
    protected String  sapDataPath = null;
    protected String  sapExeFolder = null;
    protected UserPassword  sqlConnect = null;
    protected ENCSubClientFlag  encryptionFlag = null;
    protected Boolean  overrideDataPathsForCmdPolicy = null;
    protected Boolean  overrideDataPathsForLogPolicy = null;
    protected Integer  numberOfArchiveLogBackupStreams = null;
    protected StoragePolicyEntity  dataArchiveGroup = null;
    protected StorageDevice  oracleStorageDevice = null;
    protected Integer  clientOSType = null;
    protected SnapProtectInfo  snapProtectInfo = null;
    protected ApptoDataPath  appToDataPath = null;
    protected Boolean  useSAPSecureStore = null;
    protected Long  blockSize = null;
    protected Boolean  isCDBInstance = null;
    protected Integer  instanceFlags = null;

    public SAPOracleInstance()
    {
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
    *Gets the value of the 'OracleUser' property.
    */ 
    public UserPassword getOracleUser(boolean checkNull)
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
    public UserPassword getOracleUser()
    {
        if(oracleUser == null)
        {
            oracleUser = new UserPassword();
        }
        return oracleUser;
    }

   /**
    *Sets the value of the 'OracleUser' property.
    */   
    public void setOracleUser(UserPassword oracleUser)
    {
        UserPassword _oldOracleUser = this.oracleUser;
        this.oracleUser = oracleUser;
        firePropertyChange(Fields.ORACLE_USER, _oldOracleUser, this.oracleUser); 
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
    *Gets the value of the 'SapDataPath' property.
    */ 
    public String getSapDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapDataPath();
        }
        else{
            return sapDataPath;
        }
    }

   /**
    *Gets the value of the 'SapDataPath' property.
    */      
    public String getSapDataPath()
    {
        if(sapDataPath == null)
        {
            sapDataPath = "";
        }
        return sapDataPath;
    }

   /**
    *Sets the value of the 'SapDataPath' property.
    */   
    public void setSapDataPath(String sapDataPath)
    {
        String _oldSapDataPath = this.sapDataPath;
        this.sapDataPath = sapDataPath;
        firePropertyChange(Fields.SAP_DATA_PATH, _oldSapDataPath, this.sapDataPath); 
    }

   /**
    *Gets the value of the 'SapExeFolder' property.
    */ 
    public String getSapExeFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapExeFolder();
        }
        else{
            return sapExeFolder;
        }
    }

   /**
    *Gets the value of the 'SapExeFolder' property.
    */      
    public String getSapExeFolder()
    {
        if(sapExeFolder == null)
        {
            sapExeFolder = "";
        }
        return sapExeFolder;
    }

   /**
    *Sets the value of the 'SapExeFolder' property.
    */   
    public void setSapExeFolder(String sapExeFolder)
    {
        String _oldSapExeFolder = this.sapExeFolder;
        this.sapExeFolder = sapExeFolder;
        firePropertyChange(Fields.SAP_EXE_FOLDER, _oldSapExeFolder, this.sapExeFolder); 
    }

   /**
    *Gets the value of the 'SqlConnect' property.
    */ 
    public UserPassword getSqlConnect(boolean checkNull)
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
    public UserPassword getSqlConnect()
    {
        if(sqlConnect == null)
        {
            sqlConnect = new UserPassword();
        }
        return sqlConnect;
    }

   /**
    *Sets the value of the 'SqlConnect' property.
    */   
    public void setSqlConnect(UserPassword sqlConnect)
    {
        UserPassword _oldSqlConnect = this.sqlConnect;
        this.sqlConnect = sqlConnect;
        firePropertyChange(Fields.SQL_CONNECT, _oldSqlConnect, this.sqlConnect); 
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
    *Gets the value of the 'DataArchiveGroup' property.
    */ 
    public StoragePolicyEntity getDataArchiveGroup(boolean checkNull)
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
    public StoragePolicyEntity getDataArchiveGroup()
    {
        if(dataArchiveGroup == null)
        {
            dataArchiveGroup = new StoragePolicyEntity();
        }
        return dataArchiveGroup;
    }

   /**
    *Sets the value of the 'DataArchiveGroup' property.
    */   
    public void setDataArchiveGroup(StoragePolicyEntity dataArchiveGroup)
    {
        StoragePolicyEntity _oldDataArchiveGroup = this.dataArchiveGroup;
        this.dataArchiveGroup = dataArchiveGroup;
        firePropertyChange(Fields.DATA_ARCHIVE_GROUP, _oldDataArchiveGroup, this.dataArchiveGroup); 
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
    *Gets the value of the 'ClientOSType' property.
    */ 
    public Integer getClientOSType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientOSType();
        }
        else{
            return clientOSType;
        }
    }

   /**
    *Gets the value of the 'ClientOSType' property.
    */      
    public int getClientOSType()
    {
        if(clientOSType == null)
        {
            clientOSType = 0;
        }
        return clientOSType;
    }

   /**
    *Sets the value of the 'ClientOSType' property.
    */   
    public void setClientOSType(int clientOSType)
    {
        Integer _oldClientOSType = this.clientOSType;
        this.clientOSType = clientOSType;
        firePropertyChange(Fields.CLIENT_OS_TYPE, _oldClientOSType, this.clientOSType); 
    }

   /**
    *Gets the value of the 'SnapProtectInfo' property.
    */ 
    public SnapProtectInfo getSnapProtectInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapProtectInfo();
        }
        else{
            return snapProtectInfo;
        }
    }

   /**
    *Gets the value of the 'SnapProtectInfo' property.
    */      
    public SnapProtectInfo getSnapProtectInfo()
    {
        if(snapProtectInfo == null)
        {
            snapProtectInfo = new SnapProtectInfo();
        }
        return snapProtectInfo;
    }

   /**
    *Sets the value of the 'SnapProtectInfo' property.
    */   
    public void setSnapProtectInfo(SnapProtectInfo snapProtectInfo)
    {
        SnapProtectInfo _oldSnapProtectInfo = this.snapProtectInfo;
        this.snapProtectInfo = snapProtectInfo;
        firePropertyChange(Fields.SNAP_PROTECT_INFO, _oldSnapProtectInfo, this.snapProtectInfo); 
    }

   /**
    *Gets the value of the 'AppToDataPath' property.
    */ 
    public ApptoDataPath getAppToDataPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppToDataPath();
        }
        else{
            return appToDataPath;
        }
    }

   /**
    *Gets the value of the 'AppToDataPath' property.
    */      
    public ApptoDataPath getAppToDataPath()
    {
        if(appToDataPath == null)
        {
            appToDataPath = new ApptoDataPath();
        }
        return appToDataPath;
    }

   /**
    *Sets the value of the 'AppToDataPath' property.
    */   
    public void setAppToDataPath(ApptoDataPath appToDataPath)
    {
        ApptoDataPath _oldAppToDataPath = this.appToDataPath;
        this.appToDataPath = appToDataPath;
        firePropertyChange(Fields.APP_TO_DATA_PATH, _oldAppToDataPath, this.appToDataPath); 
    }

   /**
    *Gets the value of the 'UseSAPSecureStore' property.
    */ 
    public Boolean getUseSAPSecureStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSAPSecureStore();
        }
        else{
            return useSAPSecureStore;
        }
    }

   /**
    *Gets the value of the 'UseSAPSecureStore' property.
    */      
    public boolean getUseSAPSecureStore()
    {
        if(useSAPSecureStore == null)
        {
            useSAPSecureStore = false;
        }
        return useSAPSecureStore;
    }

   /**
    *Sets the value of the 'UseSAPSecureStore' property.
    */   
    public void setUseSAPSecureStore(boolean useSAPSecureStore)
    {
        Boolean _oldUseSAPSecureStore = this.useSAPSecureStore;
        this.useSAPSecureStore = useSAPSecureStore;
        firePropertyChange(Fields.USE_SAP_SECURE_STORE, _oldUseSAPSecureStore, this.useSAPSecureStore); 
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
    *Gets the value of the 'InstanceFlags' property.
    */ 
    public Integer getInstanceFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getInstanceFlags();
        }
        else{
            return instanceFlags;
        }
    }

   /**
    *Gets the value of the 'InstanceFlags' property.
    */      
    public int getInstanceFlags()
    {
        if(instanceFlags == null)
        {
            instanceFlags = 0;
        }
        return instanceFlags;
    }

   /**
    *Sets the value of the 'InstanceFlags' property.
    */   
    public void setInstanceFlags(int instanceFlags)
    {
        Integer _oldInstanceFlags = this.instanceFlags;
        this.instanceFlags = instanceFlags;
        firePropertyChange(Fields.INSTANCE_FLAGS, _oldInstanceFlags, this.instanceFlags); 
    }

   /**
    *Gets the names of the fields declared in the SAPORACLEINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DBID);
        allFields.add(Fields.ORACLE_USER);
        allFields.add(Fields.ORACLE_HOME);
        allFields.add(Fields.SAP_DATA_PATH);
        allFields.add(Fields.SAP_EXE_FOLDER);
        allFields.add(Fields.SQL_CONNECT);
        allFields.add(Fields.ENCRYPTION_FLAG);
        allFields.add(Fields.OVERRIDE_DATA_PATHS_FOR_CMD_POLICY);
        allFields.add(Fields.OVERRIDE_DATA_PATHS_FOR_LOG_POLICY);
        allFields.add(Fields.NUMBER_OF_ARCHIVE_LOG_BACKUP_STREAMS);
        allFields.add(Fields.DATA_ARCHIVE_GROUP);
        allFields.add(Fields.ORACLE_STORAGE_DEVICE);
        allFields.add(Fields.CLIENT_OS_TYPE);
        allFields.add(Fields.SNAP_PROTECT_INFO);
        allFields.add(Fields.APP_TO_DATA_PATH);
        allFields.add(Fields.USE_SAP_SECURE_STORE);
        allFields.add(Fields.BLOCK_SIZE);
        allFields.add(Fields.IS_CDB_INSTANCE);
        allFields.add(Fields.INSTANCE_FLAGS);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPORACLEINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DBID);
        fDefList.add(FieldDefs.OracleUser);
        fDefList.add(FieldDefs.OracleHome);
        fDefList.add(FieldDefs.SapDataPath);
        fDefList.add(FieldDefs.SapExeFolder);
        fDefList.add(FieldDefs.SqlConnect);
        fDefList.add(FieldDefs.EncryptionFlag);
        fDefList.add(FieldDefs.OverrideDataPathsForCmdPolicy);
        fDefList.add(FieldDefs.OverrideDataPathsForLogPolicy);
        fDefList.add(FieldDefs.NumberOfArchiveLogBackupStreams);
        fDefList.add(FieldDefs.DataArchiveGroup);
        fDefList.add(FieldDefs.OracleStorageDevice);
        fDefList.add(FieldDefs.ClientOSType);
        fDefList.add(FieldDefs.SnapProtectInfo);
        fDefList.add(FieldDefs.AppToDataPath);
        fDefList.add(FieldDefs.UseSAPSecureStore);
        fDefList.add(FieldDefs.BlockSize);
        fDefList.add(FieldDefs.IsCDBInstance);
        fDefList.add(FieldDefs.InstanceFlags);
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
            case 1:
                if (id == 3098971)
                    return FieldDefs.OverrideDataPathsForCmdPolicy;
            case 2:
                if (id == 2019132)
                    return FieldDefs.SqlConnect;
                if (id == 8216652)
                    return FieldDefs.IsCDBInstance;
            case 3:
                if (id == 6718963)
                    return FieldDefs.SnapProtectInfo;
                if (id == 11106173)
                    return FieldDefs.OracleHome;
                if (id == 16515313)
                    return FieldDefs.SapDataPath;
            case 5:
                if (id == 801765)
                    return FieldDefs.OverrideDataPathsForLogPolicy;
                if (id == 2091545)
                    return FieldDefs.DBID;
                if (id == 3293615)
                    return FieldDefs.NumberOfArchiveLogBackupStreams;
                if (id == 9611215)
                    return FieldDefs.UseSAPSecureStore;
                if (id == 11307915)
                    return FieldDefs.AppToDataPath;
                if (id == 11497065)
                    return FieldDefs.OracleUser;
                if (id == 11719635)
                    return FieldDefs.OracleStorageDevice;
            case 6:
                if (id == 2606)
                    return FieldDefs.BlockSize;
                if (id == 2940766)
                    return FieldDefs.SapExeFolder;
            case 7:
                if (id == 985487)
                    return FieldDefs.EncryptionFlag;
                if (id == 5989287)
                    return FieldDefs.DataArchiveGroup;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15346377)
                    return FieldDefs.ClientOSType;
            case 8:
                if (id == 3473138)
                    return FieldDefs.InstanceFlags;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2418837;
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
            case 1:
                if (id == 3098971)
                        return this.overrideDataPathsForCmdPolicy;
            case 2:
                if (id == 2019132)
                        return this.sqlConnect;
                if (id == 8216652)
                        return this.isCDBInstance;
            case 3:
                if (id == 6718963)
                        return this.snapProtectInfo;
                if (id == 11106173)
                        return this.oracleHome;
                if (id == 16515313)
                        return this.sapDataPath;
            case 5:
                if (id == 801765)
                        return this.overrideDataPathsForLogPolicy;
                if (id == 2091545)
                        return this.DBID;
                if (id == 3293615)
                        return this.numberOfArchiveLogBackupStreams;
                if (id == 9611215)
                        return this.useSAPSecureStore;
                if (id == 11307915)
                        return this.appToDataPath;
                if (id == 11497065)
                        return this.oracleUser;
                if (id == 11719635)
                        return this.oracleStorageDevice;
            case 6:
                if (id == 2606)
                        return this.blockSize;
                if (id == 2940766)
                        return this.sapExeFolder;
            case 7:
                if (id == 985487)
                        return this.encryptionFlag;
                if (id == 5989287)
                        return this.dataArchiveGroup;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15346377)
                        return this.clientOSType;
            case 8:
                if (id == 3473138)
                        return this.instanceFlags;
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
            case 1:
                if (id == 3098971)
                {
                    this.overrideDataPathsForCmdPolicy = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 2019132)
                {
                    this.sqlConnect = (UserPassword)value;
                    return;
                }
                if (id == 8216652)
                {
                    this.isCDBInstance = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 6718963)
                {
                    this.snapProtectInfo = (SnapProtectInfo)value;
                    return;
                }
                if (id == 11106173)
                {
                    this.oracleHome = (String)value;
                    return;
                }
                if (id == 16515313)
                {
                    this.sapDataPath = (String)value;
                    return;
                }
            case 5:
                if (id == 801765)
                {
                    this.overrideDataPathsForLogPolicy = (Boolean)value;
                    return;
                }
                if (id == 2091545)
                {
                    this.DBID = (String)value;
                    return;
                }
                if (id == 3293615)
                {
                    this.numberOfArchiveLogBackupStreams = (Integer)value;
                    return;
                }
                if (id == 9611215)
                {
                    this.useSAPSecureStore = (Boolean)value;
                    return;
                }
                if (id == 11307915)
                {
                    this.appToDataPath = (ApptoDataPath)value;
                    return;
                }
                if (id == 11497065)
                {
                    this.oracleUser = (UserPassword)value;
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
                if (id == 2940766)
                {
                    this.sapExeFolder = (String)value;
                    return;
                }
            case 7:
                if (id == 985487)
                {
                    this.encryptionFlag = (ENCSubClientFlag)value;
                    return;
                }
                if (id == 5989287)
                {
                    this.dataArchiveGroup = (StoragePolicyEntity)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15346377)
                {
                    this.clientOSType = (Integer)value;
                    return;
                }
            case 8:
                if (id == 3473138)
                {
                    this.instanceFlags = (Integer)value;
                    return;
                }
        }
    }
}
