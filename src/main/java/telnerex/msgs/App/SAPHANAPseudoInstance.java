package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.Common.UserPassword;

import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: SAPHANAPseudoInstance Java Class definition</p>
*/

@Id(5392193)
@TagId(30)
public class SAPHANAPseudoInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String SAPHANA_USER = "SAPHANAUser";
        String DB_INSTANCE_NUMBER = "dbInstanceNumber";
        String HDBUSERSTOREKEY = "hdbuserstorekey";
        String IS_USEHDB_STORE_KEY = "isUsehdbStoreKey";
        String DB_USER = "dbUser";
        String HDBSQL_LOCATION_DIRECTORY = "hdbsqlLocationDirectory";
        String SSL_ENABLED = "sslEnabled";
        String SSL_PROVIDER = "sslProvider";
        String SSL_TRUST_STORE = "sslTrustStore";
        String HANA_VERSION = "hanaVersion";
        String SPS_VERSION = "spsVersion";
        String ISOLATION_LEVEL = "isolationLevel";
        String CONTAINER_MODE = "containerMode";
        String NUMBER_OF_NODES = "numberOfNodes";
        String CMD_BACKUP_PREFIX = "cmdBackupPrefix";
        String ENABLE_CMDLINE_THRESHOLD = "enableCmdlineThreshold";
        String CMDLINE_THRESHOLD_STREAMS = "cmdlineThresholdStreams";
        String LOG_BACKUP_PREFIX = "logBackupPrefix";
        String ENABLE_LOG_DATA_THRESHOLD = "enableLogDataThreshold";
        String LOG_DATA_THRESHOLD_STREAMS = "logDataThresholdStreams";
        String DB_INSTANCES = "DBInstances";
        String SAPHANA_STORAGE_DEVICE = "saphanaStorageDevice";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef SAPHANAUser = new BinaryFieldDef(Fields.SAPHANA_USER, "", "", 516841497, "SAPHANAUser", 0, 0, 0, false, false, false, true, 0, 13525017, false, false);
        BinaryFieldDef DbInstanceNumber = new BinaryFieldDef(Fields.DB_INSTANCE_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14023772, false, false);
        BinaryFieldDef Hdbuserstorekey = new BinaryFieldDef(Fields.HDBUSERSTOREKEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11028623, false, false);
        BinaryFieldDef IsUsehdbStoreKey = new BinaryFieldDef(Fields.IS_USEHDB_STORE_KEY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16383655, false, false);
        BinaryFieldDef DbUser = new BinaryFieldDef(Fields.DB_USER, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 3276137, false, false);
        BinaryFieldDef HdbsqlLocationDirectory = new BinaryFieldDef(Fields.HDBSQL_LOCATION_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16496112, false, false);
        BinaryFieldDef SslEnabled = new BinaryFieldDef(Fields.SSL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 180117, false, false);
        BinaryFieldDef SslProvider = new BinaryFieldDef(Fields.SSL_PROVIDER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9919517, false, false);
        BinaryFieldDef SslTrustStore = new BinaryFieldDef(Fields.SSL_TRUST_STORE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13073557, false, false);
        BinaryFieldDef HanaVersion = new BinaryFieldDef(Fields.HANA_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10740428, false, false);
        BinaryFieldDef SpsVersion = new BinaryFieldDef(Fields.SPS_VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4406850, false, false);
        BinaryFieldDef IsolationLevel = new BinaryFieldDef(Fields.ISOLATION_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7257430, false, false);
        BinaryFieldDef ContainerMode = new BinaryFieldDef(Fields.CONTAINER_MODE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3789252, false, false);
        BinaryFieldDef NumberOfNodes = new BinaryFieldDef(Fields.NUMBER_OF_NODES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14306193, false, false);
        BinaryFieldDef CmdBackupPrefix = new BinaryFieldDef(Fields.CMD_BACKUP_PREFIX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9046350, false, false);
        BinaryFieldDef EnableCmdlineThreshold = new BinaryFieldDef(Fields.ENABLE_CMDLINE_THRESHOLD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9033600, false, false);
        BinaryFieldDef CmdlineThresholdStreams = new BinaryFieldDef(Fields.CMDLINE_THRESHOLD_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10469974, false, false);
        BinaryFieldDef LogBackupPrefix = new BinaryFieldDef(Fields.LOG_BACKUP_PREFIX, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8744024, false, false);
        BinaryFieldDef EnableLogDataThreshold = new BinaryFieldDef(Fields.ENABLE_LOG_DATA_THRESHOLD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2822816, false, false);
        BinaryFieldDef LogDataThresholdStreams = new BinaryFieldDef(Fields.LOG_DATA_THRESHOLD_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6013750, false, false);
        BinaryFieldDef DBInstances = new BinaryFieldDef(Fields.DB_INSTANCES, "", "", 305124270, "ClientEntity", 0, 0, 0, true, false, false, true, 0, 14468000, false, false);
        BinaryFieldDef SaphanaStorageDevice = new BinaryFieldDef(Fields.SAPHANA_STORAGE_DEVICE, "", "", 503608465, "StorageDevice", 0, 0, 0, false, false, false, true, 0, 11667459, false, false);
    }

    protected SAPHANAUser  SAPHANAUser = null;
    protected String  dbInstanceNumber = null;
    protected String  hdbuserstorekey = null;
    protected Boolean  isUsehdbStoreKey = null;
    protected UserPassword  dbUser = null;
    protected String  hdbsqlLocationDirectory = null;
    protected Boolean  sslEnabled = null;
    protected String  sslProvider = null;
    protected String  sslTrustStore = null;
    protected String  hanaVersion = null;
    protected String  spsVersion = null;
    protected Integer  isolationLevel = null;
    protected Integer  containerMode = null;
    protected String  numberOfNodes = null;
    protected String  cmdBackupPrefix = null;
    protected Boolean  enableCmdlineThreshold = null;
    protected Integer  cmdlineThresholdStreams = null;
    protected String  logBackupPrefix = null;
    protected Boolean  enableLogDataThreshold = null;
    protected Integer  logDataThresholdStreams = null;
    protected List<ClientEntity>  DBInstances = null;
    protected StorageDevice  saphanaStorageDevice = null;

    public SAPHANAPseudoInstance()
    {
    }

   /**
    *Gets the value of the 'SAPHANAUser' property.
    */ 
    public SAPHANAUser getSAPHANAUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getSAPHANAUser();
        }
        else{
            return SAPHANAUser;
        }
    }

   /**
    *Gets the value of the 'SAPHANAUser' property.
    */      
    public SAPHANAUser getSAPHANAUser()
    {
        if(SAPHANAUser == null)
        {
            SAPHANAUser = new SAPHANAUser();
        }
        return SAPHANAUser;
    }

   /**
    *Sets the value of the 'SAPHANAUser' property.
    */   
    public void setSAPHANAUser(SAPHANAUser SAPHANAUser)
    {
        SAPHANAUser _oldSAPHANAUser = this.SAPHANAUser;
        this.SAPHANAUser = SAPHANAUser;
        firePropertyChange(Fields.SAPHANA_USER, _oldSAPHANAUser, this.SAPHANAUser); 
    }

   /**
    *Gets the value of the 'DbInstanceNumber' property.
    */ 
    public String getDbInstanceNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbInstanceNumber();
        }
        else{
            return dbInstanceNumber;
        }
    }

   /**
    *Gets the value of the 'DbInstanceNumber' property.
    */      
    public String getDbInstanceNumber()
    {
        if(dbInstanceNumber == null)
        {
            dbInstanceNumber = "";
        }
        return dbInstanceNumber;
    }

   /**
    *Sets the value of the 'DbInstanceNumber' property.
    */   
    public void setDbInstanceNumber(String dbInstanceNumber)
    {
        String _oldDbInstanceNumber = this.dbInstanceNumber;
        this.dbInstanceNumber = dbInstanceNumber;
        firePropertyChange(Fields.DB_INSTANCE_NUMBER, _oldDbInstanceNumber, this.dbInstanceNumber); 
    }

   /**
    *Gets the value of the 'Hdbuserstorekey' property.
    */ 
    public String getHdbuserstorekey(boolean checkNull)
    {
        if(checkNull)
        {
            return getHdbuserstorekey();
        }
        else{
            return hdbuserstorekey;
        }
    }

   /**
    *Gets the value of the 'Hdbuserstorekey' property.
    */      
    public String getHdbuserstorekey()
    {
        if(hdbuserstorekey == null)
        {
            hdbuserstorekey = "";
        }
        return hdbuserstorekey;
    }

   /**
    *Sets the value of the 'Hdbuserstorekey' property.
    */   
    public void setHdbuserstorekey(String hdbuserstorekey)
    {
        String _oldHdbuserstorekey = this.hdbuserstorekey;
        this.hdbuserstorekey = hdbuserstorekey;
        firePropertyChange(Fields.HDBUSERSTOREKEY, _oldHdbuserstorekey, this.hdbuserstorekey); 
    }

   /**
    *Gets the value of the 'IsUsehdbStoreKey' property.
    */ 
    public Boolean getIsUsehdbStoreKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUsehdbStoreKey();
        }
        else{
            return isUsehdbStoreKey;
        }
    }

   /**
    *Gets the value of the 'IsUsehdbStoreKey' property.
    */      
    public boolean getIsUsehdbStoreKey()
    {
        if(isUsehdbStoreKey == null)
        {
            isUsehdbStoreKey = false;
        }
        return isUsehdbStoreKey;
    }

   /**
    *Sets the value of the 'IsUsehdbStoreKey' property.
    */   
    public void setIsUsehdbStoreKey(boolean isUsehdbStoreKey)
    {
        Boolean _oldIsUsehdbStoreKey = this.isUsehdbStoreKey;
        this.isUsehdbStoreKey = isUsehdbStoreKey;
        firePropertyChange(Fields.IS_USEHDB_STORE_KEY, _oldIsUsehdbStoreKey, this.isUsehdbStoreKey); 
    }

   /**
    *Gets the value of the 'DbUser' property.
    */ 
    public UserPassword getDbUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbUser();
        }
        else{
            return dbUser;
        }
    }

   /**
    *Gets the value of the 'DbUser' property.
    */      
    public UserPassword getDbUser()
    {
        if(dbUser == null)
        {
            dbUser = new UserPassword();
        }
        return dbUser;
    }

   /**
    *Sets the value of the 'DbUser' property.
    */   
    public void setDbUser(UserPassword dbUser)
    {
        UserPassword _oldDbUser = this.dbUser;
        this.dbUser = dbUser;
        firePropertyChange(Fields.DB_USER, _oldDbUser, this.dbUser); 
    }

   /**
    *Gets the value of the 'HdbsqlLocationDirectory' property.
    */ 
    public String getHdbsqlLocationDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getHdbsqlLocationDirectory();
        }
        else{
            return hdbsqlLocationDirectory;
        }
    }

   /**
    *Gets the value of the 'HdbsqlLocationDirectory' property.
    */      
    public String getHdbsqlLocationDirectory()
    {
        if(hdbsqlLocationDirectory == null)
        {
            hdbsqlLocationDirectory = "";
        }
        return hdbsqlLocationDirectory;
    }

   /**
    *Sets the value of the 'HdbsqlLocationDirectory' property.
    */   
    public void setHdbsqlLocationDirectory(String hdbsqlLocationDirectory)
    {
        String _oldHdbsqlLocationDirectory = this.hdbsqlLocationDirectory;
        this.hdbsqlLocationDirectory = hdbsqlLocationDirectory;
        firePropertyChange(Fields.HDBSQL_LOCATION_DIRECTORY, _oldHdbsqlLocationDirectory, this.hdbsqlLocationDirectory); 
    }

   /**
    *Gets the value of the 'SslEnabled' property.
    */ 
    public Boolean getSslEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslEnabled();
        }
        else{
            return sslEnabled;
        }
    }

   /**
    *Gets the value of the 'SslEnabled' property.
    */      
    public boolean getSslEnabled()
    {
        if(sslEnabled == null)
        {
            sslEnabled = false;
        }
        return sslEnabled;
    }

   /**
    *Sets the value of the 'SslEnabled' property.
    */   
    public void setSslEnabled(boolean sslEnabled)
    {
        Boolean _oldSslEnabled = this.sslEnabled;
        this.sslEnabled = sslEnabled;
        firePropertyChange(Fields.SSL_ENABLED, _oldSslEnabled, this.sslEnabled); 
    }

   /**
    *Gets the value of the 'SslProvider' property.
    */ 
    public String getSslProvider(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslProvider();
        }
        else{
            return sslProvider;
        }
    }

   /**
    *Gets the value of the 'SslProvider' property.
    */      
    public String getSslProvider()
    {
        if(sslProvider == null)
        {
            sslProvider = "";
        }
        return sslProvider;
    }

   /**
    *Sets the value of the 'SslProvider' property.
    */   
    public void setSslProvider(String sslProvider)
    {
        String _oldSslProvider = this.sslProvider;
        this.sslProvider = sslProvider;
        firePropertyChange(Fields.SSL_PROVIDER, _oldSslProvider, this.sslProvider); 
    }

   /**
    *Gets the value of the 'SslTrustStore' property.
    */ 
    public String getSslTrustStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslTrustStore();
        }
        else{
            return sslTrustStore;
        }
    }

   /**
    *Gets the value of the 'SslTrustStore' property.
    */      
    public String getSslTrustStore()
    {
        if(sslTrustStore == null)
        {
            sslTrustStore = "";
        }
        return sslTrustStore;
    }

   /**
    *Sets the value of the 'SslTrustStore' property.
    */   
    public void setSslTrustStore(String sslTrustStore)
    {
        String _oldSslTrustStore = this.sslTrustStore;
        this.sslTrustStore = sslTrustStore;
        firePropertyChange(Fields.SSL_TRUST_STORE, _oldSslTrustStore, this.sslTrustStore); 
    }

   /**
    *Gets the value of the 'HanaVersion' property.
    */ 
    public String getHanaVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getHanaVersion();
        }
        else{
            return hanaVersion;
        }
    }

   /**
    *Gets the value of the 'HanaVersion' property.
    */      
    public String getHanaVersion()
    {
        if(hanaVersion == null)
        {
            hanaVersion = "";
        }
        return hanaVersion;
    }

   /**
    *Sets the value of the 'HanaVersion' property.
    */   
    public void setHanaVersion(String hanaVersion)
    {
        String _oldHanaVersion = this.hanaVersion;
        this.hanaVersion = hanaVersion;
        firePropertyChange(Fields.HANA_VERSION, _oldHanaVersion, this.hanaVersion); 
    }

   /**
    *Gets the value of the 'SpsVersion' property.
    */ 
    public String getSpsVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpsVersion();
        }
        else{
            return spsVersion;
        }
    }

   /**
    *Gets the value of the 'SpsVersion' property.
    */      
    public String getSpsVersion()
    {
        if(spsVersion == null)
        {
            spsVersion = "";
        }
        return spsVersion;
    }

   /**
    *Sets the value of the 'SpsVersion' property.
    */   
    public void setSpsVersion(String spsVersion)
    {
        String _oldSpsVersion = this.spsVersion;
        this.spsVersion = spsVersion;
        firePropertyChange(Fields.SPS_VERSION, _oldSpsVersion, this.spsVersion); 
    }

   /**
    *Gets the value of the 'IsolationLevel' property.
    */ 
    public Integer getIsolationLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsolationLevel();
        }
        else{
            return isolationLevel;
        }
    }

   /**
    *Gets the value of the 'IsolationLevel' property.
    */      
    public int getIsolationLevel()
    {
        if(isolationLevel == null)
        {
            isolationLevel = 0;
        }
        return isolationLevel;
    }

   /**
    *Sets the value of the 'IsolationLevel' property.
    */   
    public void setIsolationLevel(int isolationLevel)
    {
        Integer _oldIsolationLevel = this.isolationLevel;
        this.isolationLevel = isolationLevel;
        firePropertyChange(Fields.ISOLATION_LEVEL, _oldIsolationLevel, this.isolationLevel); 
    }

   /**
    *Gets the value of the 'ContainerMode' property.
    */ 
    public Integer getContainerMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getContainerMode();
        }
        else{
            return containerMode;
        }
    }

   /**
    *Gets the value of the 'ContainerMode' property.
    */      
    public int getContainerMode()
    {
        if(containerMode == null)
        {
            containerMode = 0;
        }
        return containerMode;
    }

   /**
    *Sets the value of the 'ContainerMode' property.
    */   
    public void setContainerMode(int containerMode)
    {
        Integer _oldContainerMode = this.containerMode;
        this.containerMode = containerMode;
        firePropertyChange(Fields.CONTAINER_MODE, _oldContainerMode, this.containerMode); 
    }

   /**
    *Gets the value of the 'NumberOfNodes' property.
    */ 
    public String getNumberOfNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getNumberOfNodes();
        }
        else{
            return numberOfNodes;
        }
    }

   /**
    *Gets the value of the 'NumberOfNodes' property.
    */      
    public String getNumberOfNodes()
    {
        if(numberOfNodes == null)
        {
            numberOfNodes = "";
        }
        return numberOfNodes;
    }

   /**
    *Sets the value of the 'NumberOfNodes' property.
    */   
    public void setNumberOfNodes(String numberOfNodes)
    {
        String _oldNumberOfNodes = this.numberOfNodes;
        this.numberOfNodes = numberOfNodes;
        firePropertyChange(Fields.NUMBER_OF_NODES, _oldNumberOfNodes, this.numberOfNodes); 
    }

   /**
    *Gets the value of the 'CmdBackupPrefix' property.
    */ 
    public String getCmdBackupPrefix(boolean checkNull)
    {
        if(checkNull)
        {
            return getCmdBackupPrefix();
        }
        else{
            return cmdBackupPrefix;
        }
    }

   /**
    *Gets the value of the 'CmdBackupPrefix' property.
    */      
    public String getCmdBackupPrefix()
    {
        if(cmdBackupPrefix == null)
        {
            cmdBackupPrefix = "";
        }
        return cmdBackupPrefix;
    }

   /**
    *Sets the value of the 'CmdBackupPrefix' property.
    */   
    public void setCmdBackupPrefix(String cmdBackupPrefix)
    {
        String _oldCmdBackupPrefix = this.cmdBackupPrefix;
        this.cmdBackupPrefix = cmdBackupPrefix;
        firePropertyChange(Fields.CMD_BACKUP_PREFIX, _oldCmdBackupPrefix, this.cmdBackupPrefix); 
    }

   /**
    *Gets the value of the 'EnableCmdlineThreshold' property.
    */ 
    public Boolean getEnableCmdlineThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableCmdlineThreshold();
        }
        else{
            return enableCmdlineThreshold;
        }
    }

   /**
    *Gets the value of the 'EnableCmdlineThreshold' property.
    */      
    public boolean getEnableCmdlineThreshold()
    {
        if(enableCmdlineThreshold == null)
        {
            enableCmdlineThreshold = false;
        }
        return enableCmdlineThreshold;
    }

   /**
    *Sets the value of the 'EnableCmdlineThreshold' property.
    */   
    public void setEnableCmdlineThreshold(boolean enableCmdlineThreshold)
    {
        Boolean _oldEnableCmdlineThreshold = this.enableCmdlineThreshold;
        this.enableCmdlineThreshold = enableCmdlineThreshold;
        firePropertyChange(Fields.ENABLE_CMDLINE_THRESHOLD, _oldEnableCmdlineThreshold, this.enableCmdlineThreshold); 
    }

   /**
    *Gets the value of the 'CmdlineThresholdStreams' property.
    */ 
    public Integer getCmdlineThresholdStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getCmdlineThresholdStreams();
        }
        else{
            return cmdlineThresholdStreams;
        }
    }

   /**
    *Gets the value of the 'CmdlineThresholdStreams' property.
    */      
    public int getCmdlineThresholdStreams()
    {
        if(cmdlineThresholdStreams == null)
        {
            cmdlineThresholdStreams = 0;
        }
        return cmdlineThresholdStreams;
    }

   /**
    *Sets the value of the 'CmdlineThresholdStreams' property.
    */   
    public void setCmdlineThresholdStreams(int cmdlineThresholdStreams)
    {
        Integer _oldCmdlineThresholdStreams = this.cmdlineThresholdStreams;
        this.cmdlineThresholdStreams = cmdlineThresholdStreams;
        firePropertyChange(Fields.CMDLINE_THRESHOLD_STREAMS, _oldCmdlineThresholdStreams, this.cmdlineThresholdStreams); 
    }

   /**
    *Gets the value of the 'LogBackupPrefix' property.
    */ 
    public String getLogBackupPrefix(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogBackupPrefix();
        }
        else{
            return logBackupPrefix;
        }
    }

   /**
    *Gets the value of the 'LogBackupPrefix' property.
    */      
    public String getLogBackupPrefix()
    {
        if(logBackupPrefix == null)
        {
            logBackupPrefix = "";
        }
        return logBackupPrefix;
    }

   /**
    *Sets the value of the 'LogBackupPrefix' property.
    */   
    public void setLogBackupPrefix(String logBackupPrefix)
    {
        String _oldLogBackupPrefix = this.logBackupPrefix;
        this.logBackupPrefix = logBackupPrefix;
        firePropertyChange(Fields.LOG_BACKUP_PREFIX, _oldLogBackupPrefix, this.logBackupPrefix); 
    }

   /**
    *Gets the value of the 'EnableLogDataThreshold' property.
    */ 
    public Boolean getEnableLogDataThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableLogDataThreshold();
        }
        else{
            return enableLogDataThreshold;
        }
    }

   /**
    *Gets the value of the 'EnableLogDataThreshold' property.
    */      
    public boolean getEnableLogDataThreshold()
    {
        if(enableLogDataThreshold == null)
        {
            enableLogDataThreshold = false;
        }
        return enableLogDataThreshold;
    }

   /**
    *Sets the value of the 'EnableLogDataThreshold' property.
    */   
    public void setEnableLogDataThreshold(boolean enableLogDataThreshold)
    {
        Boolean _oldEnableLogDataThreshold = this.enableLogDataThreshold;
        this.enableLogDataThreshold = enableLogDataThreshold;
        firePropertyChange(Fields.ENABLE_LOG_DATA_THRESHOLD, _oldEnableLogDataThreshold, this.enableLogDataThreshold); 
    }

   /**
    *Gets the value of the 'LogDataThresholdStreams' property.
    */ 
    public Integer getLogDataThresholdStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogDataThresholdStreams();
        }
        else{
            return logDataThresholdStreams;
        }
    }

   /**
    *Gets the value of the 'LogDataThresholdStreams' property.
    */      
    public int getLogDataThresholdStreams()
    {
        if(logDataThresholdStreams == null)
        {
            logDataThresholdStreams = 0;
        }
        return logDataThresholdStreams;
    }

   /**
    *Sets the value of the 'LogDataThresholdStreams' property.
    */   
    public void setLogDataThresholdStreams(int logDataThresholdStreams)
    {
        Integer _oldLogDataThresholdStreams = this.logDataThresholdStreams;
        this.logDataThresholdStreams = logDataThresholdStreams;
        firePropertyChange(Fields.LOG_DATA_THRESHOLD_STREAMS, _oldLogDataThresholdStreams, this.logDataThresholdStreams); 
    }

   /**
    *Gets the value of the 'DBInstances' property.
    */ 
    public List<ClientEntity> getDBInstances(boolean checkNull)
    {
        if(checkNull)
        {
            return getDBInstances();
        }
        else{
            return DBInstances;
        }
    }

   /**
    *Gets the value of the 'DBInstances' property.
    */      
    public List<ClientEntity> getDBInstances()
    {
        if(DBInstances == null)
        {
            DBInstances = new ArrayList<ClientEntity>();
        }
        return DBInstances;
    }

   /**
    *Sets the value of the 'DBInstances' property.
    */   
    public void setDBInstances(List<ClientEntity> DBInstances)
    {
        List<ClientEntity> _oldDBInstances = this.DBInstances;
        this.DBInstances = DBInstances;
        firePropertyChange(Fields.DB_INSTANCES, _oldDBInstances, this.DBInstances); 
    }

   /**
    *Gets the value of the 'SaphanaStorageDevice' property.
    */ 
    public StorageDevice getSaphanaStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaphanaStorageDevice();
        }
        else{
            return saphanaStorageDevice;
        }
    }

   /**
    *Gets the value of the 'SaphanaStorageDevice' property.
    */      
    public StorageDevice getSaphanaStorageDevice()
    {
        if(saphanaStorageDevice == null)
        {
            saphanaStorageDevice = new StorageDevice();
        }
        return saphanaStorageDevice;
    }

   /**
    *Sets the value of the 'SaphanaStorageDevice' property.
    */   
    public void setSaphanaStorageDevice(StorageDevice saphanaStorageDevice)
    {
        StorageDevice _oldSaphanaStorageDevice = this.saphanaStorageDevice;
        this.saphanaStorageDevice = saphanaStorageDevice;
        firePropertyChange(Fields.SAPHANA_STORAGE_DEVICE, _oldSaphanaStorageDevice, this.saphanaStorageDevice); 
    }

   /**
    *Gets the names of the fields declared in the SAPHANAPSEUDOINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.SAPHANA_USER);
        allFields.add(Fields.DB_INSTANCE_NUMBER);
        allFields.add(Fields.HDBUSERSTOREKEY);
        allFields.add(Fields.IS_USEHDB_STORE_KEY);
        allFields.add(Fields.DB_USER);
        allFields.add(Fields.HDBSQL_LOCATION_DIRECTORY);
        allFields.add(Fields.SSL_ENABLED);
        allFields.add(Fields.SSL_PROVIDER);
        allFields.add(Fields.SSL_TRUST_STORE);
        allFields.add(Fields.HANA_VERSION);
        allFields.add(Fields.SPS_VERSION);
        allFields.add(Fields.ISOLATION_LEVEL);
        allFields.add(Fields.CONTAINER_MODE);
        allFields.add(Fields.NUMBER_OF_NODES);
        allFields.add(Fields.CMD_BACKUP_PREFIX);
        allFields.add(Fields.ENABLE_CMDLINE_THRESHOLD);
        allFields.add(Fields.CMDLINE_THRESHOLD_STREAMS);
        allFields.add(Fields.LOG_BACKUP_PREFIX);
        allFields.add(Fields.ENABLE_LOG_DATA_THRESHOLD);
        allFields.add(Fields.LOG_DATA_THRESHOLD_STREAMS);
        allFields.add(Fields.DB_INSTANCES);
        allFields.add(Fields.SAPHANA_STORAGE_DEVICE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the SAPHANAPSEUDOINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.SAPHANAUser);
        fDefList.add(FieldDefs.DbInstanceNumber);
        fDefList.add(FieldDefs.Hdbuserstorekey);
        fDefList.add(FieldDefs.IsUsehdbStoreKey);
        fDefList.add(FieldDefs.DbUser);
        fDefList.add(FieldDefs.HdbsqlLocationDirectory);
        fDefList.add(FieldDefs.SslEnabled);
        fDefList.add(FieldDefs.SslProvider);
        fDefList.add(FieldDefs.SslTrustStore);
        fDefList.add(FieldDefs.HanaVersion);
        fDefList.add(FieldDefs.SpsVersion);
        fDefList.add(FieldDefs.IsolationLevel);
        fDefList.add(FieldDefs.ContainerMode);
        fDefList.add(FieldDefs.NumberOfNodes);
        fDefList.add(FieldDefs.CmdBackupPrefix);
        fDefList.add(FieldDefs.EnableCmdlineThreshold);
        fDefList.add(FieldDefs.CmdlineThresholdStreams);
        fDefList.add(FieldDefs.LogBackupPrefix);
        fDefList.add(FieldDefs.EnableLogDataThreshold);
        fDefList.add(FieldDefs.LogDataThresholdStreams);
        fDefList.add(FieldDefs.DBInstances);
        fDefList.add(FieldDefs.SaphanaStorageDevice);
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
                if (id == 4406850)
                    return FieldDefs.SpsVersion;
                if (id == 6013750)
                    return FieldDefs.LogDataThresholdStreams;
                if (id == 7257430)
                    return FieldDefs.IsolationLevel;
                if (id == 9033600)
                    return FieldDefs.EnableCmdlineThreshold;
                if (id == 9046350)
                    return FieldDefs.CmdBackupPrefix;
                if (id == 14468000)
                    return FieldDefs.DBInstances;
            case 2:
                if (id == 3789252)
                    return FieldDefs.ContainerMode;
                if (id == 14023772)
                    return FieldDefs.DbInstanceNumber;
                if (id == 16496112)
                    return FieldDefs.HdbsqlLocationDirectory;
            case 3:
                if (id == 11028623)
                    return FieldDefs.Hdbuserstorekey;
                if (id == 14306193)
                    return FieldDefs.NumberOfNodes;
            case 4:
                if (id == 8744024)
                    return FieldDefs.LogBackupPrefix;
                if (id == 10469974)
                    return FieldDefs.CmdlineThresholdStreams;
            case 5:
                if (id == 16383655)
                    return FieldDefs.IsUsehdbStoreKey;
            case 6:
                if (id == 2822816)
                    return FieldDefs.EnableLogDataThreshold;
            case 7:
                if (id == 180117)
                    return FieldDefs.SslEnabled;
                if (id == 3276137)
                    return FieldDefs.DbUser;
                if (id == 9919517)
                    return FieldDefs.SslProvider;
                if (id == 13073557)
                    return FieldDefs.SslTrustStore;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13525017)
                    return FieldDefs.SAPHANAUser;
            case 8:
                if (id == 10740428)
                    return FieldDefs.HanaVersion;
            case 9:
                if (id == 11667459)
                    return FieldDefs.SaphanaStorageDevice;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 5392193;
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
                if (id == 4406850)
                        return this.spsVersion;
                if (id == 6013750)
                        return this.logDataThresholdStreams;
                if (id == 7257430)
                        return this.isolationLevel;
                if (id == 9033600)
                        return this.enableCmdlineThreshold;
                if (id == 9046350)
                        return this.cmdBackupPrefix;
                if (id == 14468000)
                        return this.DBInstances;
            case 2:
                if (id == 3789252)
                        return this.containerMode;
                if (id == 14023772)
                        return this.dbInstanceNumber;
                if (id == 16496112)
                        return this.hdbsqlLocationDirectory;
            case 3:
                if (id == 11028623)
                        return this.hdbuserstorekey;
                if (id == 14306193)
                        return this.numberOfNodes;
            case 4:
                if (id == 8744024)
                        return this.logBackupPrefix;
                if (id == 10469974)
                        return this.cmdlineThresholdStreams;
            case 5:
                if (id == 16383655)
                        return this.isUsehdbStoreKey;
            case 6:
                if (id == 2822816)
                        return this.enableLogDataThreshold;
            case 7:
                if (id == 180117)
                        return this.sslEnabled;
                if (id == 3276137)
                        return this.dbUser;
                if (id == 9919517)
                        return this.sslProvider;
                if (id == 13073557)
                        return this.sslTrustStore;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13525017)
                        return this.SAPHANAUser;
            case 8:
                if (id == 10740428)
                        return this.hanaVersion;
            case 9:
                if (id == 11667459)
                        return this.saphanaStorageDevice;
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
                if (id == 4406850)
                {
                    this.spsVersion = (String)value;
                    return;
                }
                if (id == 6013750)
                {
                    this.logDataThresholdStreams = (Integer)value;
                    return;
                }
                if (id == 7257430)
                {
                    this.isolationLevel = (Integer)value;
                    return;
                }
                if (id == 9033600)
                {
                    this.enableCmdlineThreshold = (Boolean)value;
                    return;
                }
                if (id == 9046350)
                {
                    this.cmdBackupPrefix = (String)value;
                    return;
                }
                if (id == 14468000)
                {
                    this.DBInstances = (List)value;
                    return;
                }
            case 2:
                if (id == 3789252)
                {
                    this.containerMode = (Integer)value;
                    return;
                }
                if (id == 14023772)
                {
                    this.dbInstanceNumber = (String)value;
                    return;
                }
                if (id == 16496112)
                {
                    this.hdbsqlLocationDirectory = (String)value;
                    return;
                }
            case 3:
                if (id == 11028623)
                {
                    this.hdbuserstorekey = (String)value;
                    return;
                }
                if (id == 14306193)
                {
                    this.numberOfNodes = (String)value;
                    return;
                }
            case 4:
                if (id == 8744024)
                {
                    this.logBackupPrefix = (String)value;
                    return;
                }
                if (id == 10469974)
                {
                    this.cmdlineThresholdStreams = (Integer)value;
                    return;
                }
            case 5:
                if (id == 16383655)
                {
                    this.isUsehdbStoreKey = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 2822816)
                {
                    this.enableLogDataThreshold = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 180117)
                {
                    this.sslEnabled = (Boolean)value;
                    return;
                }
                if (id == 3276137)
                {
                    this.dbUser = (UserPassword)value;
                    return;
                }
                if (id == 9919517)
                {
                    this.sslProvider = (String)value;
                    return;
                }
                if (id == 13073557)
                {
                    this.sslTrustStore = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13525017)
                {
                    this.SAPHANAUser = (SAPHANAUser)value;
                    return;
                }
            case 8:
                if (id == 10740428)
                {
                    this.hanaVersion = (String)value;
                    return;
                }
            case 9:
                if (id == 11667459)
                {
                    this.saphanaStorageDevice = (StorageDevice)value;
                    return;
                }
        }
    }
}
