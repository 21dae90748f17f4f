package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.StoragePolicyEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: MySQLInstance Java Class definition</p>
*/

@Id(314135)
@TagId(30)
public class MySQLInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BINARY_DIRECTORY = "binaryDirectory";
        String LOG_DATA_DIRECTORY = "logDataDirectory";
        String CONFIG_FILE = "configFile";
        String PORT = "port";
        String UNIX_USER = "unixUser";
        String NT_USER = "NTUser";
        String SSL_CA = "sslCa";
        String ARCHIVE_LOG_INDEX_FILE = "archiveLogIndexFile";
        String SA_USER = "SAUser";
        String MYSQL_STORAGE_DEVICE = "mysqlStorageDevice";
        String ENABLE_AUTO_DISCOVERY = "enableAutoDiscovery";
        String PROXY_SETTINGS = "proxySettings";
        String VERSION = "version";
        String MEB_SETTINGS = "mebSettings";
        String ENABLE_NO_LOCKING = "enableNoLocking";
        String CLUSTER_SETTINGS = "clusterSettings";
        String LAST_LOG_NUMBER = "lastLogNumber";
        String XTRA_BACKUP_SETTINGS = "xtraBackupSettings";
        String SSL_ENABLED = "sslEnabled";
        String SSL_CERT = "sslCert";
        String SSL_KEY = "sslKey";
        String IS_STAND_BY = "isStandBy";
        String USE_AD_AUTHENTICATION = "useADAuthentication";
        String DATA_DIRECTORY = "dataDirectory";
        String LOG_STORAGE_POLICY = "logStoragePolicy";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BinaryDirectory = new BinaryFieldDef(Fields.BINARY_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3351404, false, false);
        BinaryFieldDef LogDataDirectory = new BinaryFieldDef(Fields.LOG_DATA_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9259263, false, false);
        BinaryFieldDef ConfigFile = new BinaryFieldDef(Fields.CONFIG_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9010142, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
        BinaryFieldDef UnixUser = new BinaryFieldDef(Fields.UNIX_USER, "", "", 513907091, "UnixUser", 0, 0, 0, false, false, false, true, 0, 13055347, false, false);
        BinaryFieldDef NTUser = new BinaryFieldDef(Fields.NT_USER, "", "", 518133425, "NTUser", 0, 0, 0, false, false, false, true, 0, 14816945, false, false);
        BinaryFieldDef SslCa = new BinaryFieldDef(Fields.SSL_CA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9073546, false, false);
        BinaryFieldDef ArchiveLogIndexFile = new BinaryFieldDef(Fields.ARCHIVE_LOG_INDEX_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2155628, false, false);
        BinaryFieldDef SAUser = new BinaryFieldDef(Fields.SA_USER, "", "", 509514553, "SAUser", 0, 0, 0, false, false, false, true, 0, 6198073, false, false);
        BinaryFieldDef MysqlStorageDevice = new BinaryFieldDef(Fields.MYSQL_STORAGE_DEVICE, "", "", 505481039, "MysqlStorageDevice", 0, 0, 0, false, false, false, true, 0, 6114095, false, false);
        BinaryFieldDef EnableAutoDiscovery = new BinaryFieldDef(Fields.ENABLE_AUTO_DISCOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5510142, false, false);
        BinaryFieldDef ProxySettings = new BinaryFieldDef(Fields.PROXY_SETTINGS, "", "", 509201553, "ProxySettings", 0, 0, 0, false, false, false, true, 0, 12229809, false, false);
        BinaryFieldDef Version = new BinaryFieldDef(Fields.VERSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16063704, false, false);
        BinaryFieldDef MebSettings = new BinaryFieldDef(Fields.MEB_SETTINGS, "", "", 508756973, "MebSettings", 0, 0, 0, false, false, false, true, 0, 15293453, false, false);
        BinaryFieldDef EnableNoLocking = new BinaryFieldDef(Fields.ENABLE_NO_LOCKING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14580627, false, false);
        BinaryFieldDef ClusterSettings = new BinaryFieldDef(Fields.CLUSTER_SETTINGS, "", "", 517503967, "DBClusterSettings", 0, 0, 0, false, false, false, true, 0, 9148477, false, false);
        BinaryFieldDef LastLogNumber = new BinaryFieldDef(Fields.LAST_LOG_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15531447, false, false);
        BinaryFieldDef XtraBackupSettings = new BinaryFieldDef(Fields.XTRA_BACKUP_SETTINGS, "", "", 506585904, "XtraBackupSettings", 0, 0, 0, false, false, false, true, 0, 7218960, false, false);
        BinaryFieldDef SslEnabled = new BinaryFieldDef(Fields.SSL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 180117, false, false);
        BinaryFieldDef SslCert = new BinaryFieldDef(Fields.SSL_CERT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12310096, false, false);
        BinaryFieldDef SslKey = new BinaryFieldDef(Fields.SSL_KEY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12852403, false, false);
        BinaryFieldDef IsStandBy = new BinaryFieldDef(Fields.IS_STAND_BY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5928515, false, false);
        BinaryFieldDef UseADAuthentication = new BinaryFieldDef(Fields.USE_AD_AUTHENTICATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11277570, false, false);
        BinaryFieldDef DataDirectory = new BinaryFieldDef(Fields.DATA_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 347619, false, false);
        BinaryFieldDef LogStoragePolicy = new BinaryFieldDef(Fields.LOG_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 15713961, false, false);
    }

    protected String  binaryDirectory = null;
    protected String  logDataDirectory = null;
    protected String  configFile = null;
    protected String  port = null;
    protected UnixUser  unixUser = null;
    protected NTUser  NTUser = null;
    protected String  sslCa = null;
    protected String  archiveLogIndexFile = null;
    protected SAUser  SAUser = null;
    protected MysqlStorageDevice  mysqlStorageDevice = null;
    protected Boolean  enableAutoDiscovery = null;
    protected ProxySettings  proxySettings = null;
    protected String  version = null;
    protected MebSettings  mebSettings = null;
    protected Boolean  enableNoLocking = null;
    protected DBClusterSettings  clusterSettings = null;
    protected String  lastLogNumber = null;
    protected XtraBackupSettings  xtraBackupSettings = null;
    protected Boolean  sslEnabled = null;
    protected String  sslCert = null;
    protected String  sslKey = null;
    protected Boolean  isStandBy = null;
    protected Boolean  useADAuthentication = null;
    protected String  dataDirectory = null;
    protected StoragePolicyEntity  logStoragePolicy = null;

    public MySQLInstance()
    {
    }

   /**
    *Gets the value of the 'BinaryDirectory' property.
    */ 
    public String getBinaryDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getBinaryDirectory();
        }
        else{
            return binaryDirectory;
        }
    }

   /**
    *Gets the value of the 'BinaryDirectory' property.
    */      
    public String getBinaryDirectory()
    {
        if(binaryDirectory == null)
        {
            binaryDirectory = "";
        }
        return binaryDirectory;
    }

   /**
    *Sets the value of the 'BinaryDirectory' property.
    */   
    public void setBinaryDirectory(String binaryDirectory)
    {
        String _oldBinaryDirectory = this.binaryDirectory;
        this.binaryDirectory = binaryDirectory;
        firePropertyChange(Fields.BINARY_DIRECTORY, _oldBinaryDirectory, this.binaryDirectory); 
    }

   /**
    *Gets the value of the 'LogDataDirectory' property.
    */ 
    public String getLogDataDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogDataDirectory();
        }
        else{
            return logDataDirectory;
        }
    }

   /**
    *Gets the value of the 'LogDataDirectory' property.
    */      
    public String getLogDataDirectory()
    {
        if(logDataDirectory == null)
        {
            logDataDirectory = "";
        }
        return logDataDirectory;
    }

   /**
    *Sets the value of the 'LogDataDirectory' property.
    */   
    public void setLogDataDirectory(String logDataDirectory)
    {
        String _oldLogDataDirectory = this.logDataDirectory;
        this.logDataDirectory = logDataDirectory;
        firePropertyChange(Fields.LOG_DATA_DIRECTORY, _oldLogDataDirectory, this.logDataDirectory); 
    }

   /**
    *Gets the value of the 'ConfigFile' property.
    */ 
    public String getConfigFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getConfigFile();
        }
        else{
            return configFile;
        }
    }

   /**
    *Gets the value of the 'ConfigFile' property.
    */      
    public String getConfigFile()
    {
        if(configFile == null)
        {
            configFile = "";
        }
        return configFile;
    }

   /**
    *Sets the value of the 'ConfigFile' property.
    */   
    public void setConfigFile(String configFile)
    {
        String _oldConfigFile = this.configFile;
        this.configFile = configFile;
        firePropertyChange(Fields.CONFIG_FILE, _oldConfigFile, this.configFile); 
    }

   /**
    *Gets the value of the 'Port' property.
    */ 
    public String getPort(boolean checkNull)
    {
        if(checkNull)
        {
            return getPort();
        }
        else{
            return port;
        }
    }

   /**
    *Gets the value of the 'Port' property.
    */      
    public String getPort()
    {
        if(port == null)
        {
            port = "";
        }
        return port;
    }

   /**
    *Sets the value of the 'Port' property.
    */   
    public void setPort(String port)
    {
        String _oldPort = this.port;
        this.port = port;
        firePropertyChange(Fields.PORT, _oldPort, this.port); 
    }

   /**
    *Gets the value of the 'UnixUser' property.
    */ 
    public UnixUser getUnixUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnixUser();
        }
        else{
            return unixUser;
        }
    }

   /**
    *Gets the value of the 'UnixUser' property.
    */      
    public UnixUser getUnixUser()
    {
        if(unixUser == null)
        {
            unixUser = new UnixUser();
        }
        return unixUser;
    }

   /**
    *Sets the value of the 'UnixUser' property.
    */   
    public void setUnixUser(UnixUser unixUser)
    {
        UnixUser _oldUnixUser = this.unixUser;
        this.unixUser = unixUser;
        firePropertyChange(Fields.UNIX_USER, _oldUnixUser, this.unixUser); 
    }

   /**
    *Gets the value of the 'NTUser' property.
    */ 
    public NTUser getNTUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getNTUser();
        }
        else{
            return NTUser;
        }
    }

   /**
    *Gets the value of the 'NTUser' property.
    */      
    public NTUser getNTUser()
    {
        if(NTUser == null)
        {
            NTUser = new NTUser();
        }
        return NTUser;
    }

   /**
    *Sets the value of the 'NTUser' property.
    */   
    public void setNTUser(NTUser NTUser)
    {
        NTUser _oldNTUser = this.NTUser;
        this.NTUser = NTUser;
        firePropertyChange(Fields.NT_USER, _oldNTUser, this.NTUser); 
    }

   /**
    *Gets the value of the 'SslCa' property.
    */ 
    public String getSslCa(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslCa();
        }
        else{
            return sslCa;
        }
    }

   /**
    *Gets the value of the 'SslCa' property.
    */      
    public String getSslCa()
    {
        if(sslCa == null)
        {
            sslCa = "";
        }
        return sslCa;
    }

   /**
    *Sets the value of the 'SslCa' property.
    */   
    public void setSslCa(String sslCa)
    {
        String _oldSslCa = this.sslCa;
        this.sslCa = sslCa;
        firePropertyChange(Fields.SSL_CA, _oldSslCa, this.sslCa); 
    }

   /**
    *Gets the value of the 'ArchiveLogIndexFile' property.
    */ 
    public String getArchiveLogIndexFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogIndexFile();
        }
        else{
            return archiveLogIndexFile;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogIndexFile' property.
    */      
    public String getArchiveLogIndexFile()
    {
        if(archiveLogIndexFile == null)
        {
            archiveLogIndexFile = "";
        }
        return archiveLogIndexFile;
    }

   /**
    *Sets the value of the 'ArchiveLogIndexFile' property.
    */   
    public void setArchiveLogIndexFile(String archiveLogIndexFile)
    {
        String _oldArchiveLogIndexFile = this.archiveLogIndexFile;
        this.archiveLogIndexFile = archiveLogIndexFile;
        firePropertyChange(Fields.ARCHIVE_LOG_INDEX_FILE, _oldArchiveLogIndexFile, this.archiveLogIndexFile); 
    }

   /**
    *Gets the value of the 'SAUser' property.
    */ 
    public SAUser getSAUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getSAUser();
        }
        else{
            return SAUser;
        }
    }

   /**
    *Gets the value of the 'SAUser' property.
    */      
    public SAUser getSAUser()
    {
        if(SAUser == null)
        {
            SAUser = new SAUser();
        }
        return SAUser;
    }

   /**
    *Sets the value of the 'SAUser' property.
    */   
    public void setSAUser(SAUser SAUser)
    {
        SAUser _oldSAUser = this.SAUser;
        this.SAUser = SAUser;
        firePropertyChange(Fields.SA_USER, _oldSAUser, this.SAUser); 
    }

   /**
    *Gets the value of the 'MysqlStorageDevice' property.
    */ 
    public MysqlStorageDevice getMysqlStorageDevice(boolean checkNull)
    {
        if(checkNull)
        {
            return getMysqlStorageDevice();
        }
        else{
            return mysqlStorageDevice;
        }
    }

   /**
    *Gets the value of the 'MysqlStorageDevice' property.
    */      
    public MysqlStorageDevice getMysqlStorageDevice()
    {
        if(mysqlStorageDevice == null)
        {
            mysqlStorageDevice = new MysqlStorageDevice();
        }
        return mysqlStorageDevice;
    }

   /**
    *Sets the value of the 'MysqlStorageDevice' property.
    */   
    public void setMysqlStorageDevice(MysqlStorageDevice mysqlStorageDevice)
    {
        MysqlStorageDevice _oldMysqlStorageDevice = this.mysqlStorageDevice;
        this.mysqlStorageDevice = mysqlStorageDevice;
        firePropertyChange(Fields.MYSQL_STORAGE_DEVICE, _oldMysqlStorageDevice, this.mysqlStorageDevice); 
    }

   /**
    *Gets the value of the 'EnableAutoDiscovery' property.
    */ 
    public Boolean getEnableAutoDiscovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableAutoDiscovery();
        }
        else{
            return enableAutoDiscovery;
        }
    }

   /**
    *Gets the value of the 'EnableAutoDiscovery' property.
    */      
    public boolean getEnableAutoDiscovery()
    {
        if(enableAutoDiscovery == null)
        {
            enableAutoDiscovery = false;
        }
        return enableAutoDiscovery;
    }

   /**
    *Sets the value of the 'EnableAutoDiscovery' property.
    */   
    public void setEnableAutoDiscovery(boolean enableAutoDiscovery)
    {
        Boolean _oldEnableAutoDiscovery = this.enableAutoDiscovery;
        this.enableAutoDiscovery = enableAutoDiscovery;
        firePropertyChange(Fields.ENABLE_AUTO_DISCOVERY, _oldEnableAutoDiscovery, this.enableAutoDiscovery); 
    }

   /**
    *Gets the value of the 'ProxySettings' property.
    */ 
    public ProxySettings getProxySettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxySettings();
        }
        else{
            return proxySettings;
        }
    }

   /**
    *Gets the value of the 'ProxySettings' property.
    */      
    public ProxySettings getProxySettings()
    {
        if(proxySettings == null)
        {
            proxySettings = new ProxySettings();
        }
        return proxySettings;
    }

   /**
    *Sets the value of the 'ProxySettings' property.
    */   
    public void setProxySettings(ProxySettings proxySettings)
    {
        ProxySettings _oldProxySettings = this.proxySettings;
        this.proxySettings = proxySettings;
        firePropertyChange(Fields.PROXY_SETTINGS, _oldProxySettings, this.proxySettings); 
    }

   /**
    *Gets the value of the 'Version' property.
    */ 
    public String getVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersion();
        }
        else{
            return version;
        }
    }

   /**
    *Gets the value of the 'Version' property.
    */      
    public String getVersion()
    {
        if(version == null)
        {
            version = "";
        }
        return version;
    }

   /**
    *Sets the value of the 'Version' property.
    */   
    public void setVersion(String version)
    {
        String _oldVersion = this.version;
        this.version = version;
        firePropertyChange(Fields.VERSION, _oldVersion, this.version); 
    }

   /**
    *Gets the value of the 'MebSettings' property.
    */ 
    public MebSettings getMebSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getMebSettings();
        }
        else{
            return mebSettings;
        }
    }

   /**
    *Gets the value of the 'MebSettings' property.
    */      
    public MebSettings getMebSettings()
    {
        if(mebSettings == null)
        {
            mebSettings = new MebSettings();
        }
        return mebSettings;
    }

   /**
    *Sets the value of the 'MebSettings' property.
    */   
    public void setMebSettings(MebSettings mebSettings)
    {
        MebSettings _oldMebSettings = this.mebSettings;
        this.mebSettings = mebSettings;
        firePropertyChange(Fields.MEB_SETTINGS, _oldMebSettings, this.mebSettings); 
    }

   /**
    *Gets the value of the 'EnableNoLocking' property.
    */ 
    public Boolean getEnableNoLocking(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableNoLocking();
        }
        else{
            return enableNoLocking;
        }
    }

   /**
    *Gets the value of the 'EnableNoLocking' property.
    */      
    public boolean getEnableNoLocking()
    {
        if(enableNoLocking == null)
        {
            enableNoLocking = false;
        }
        return enableNoLocking;
    }

   /**
    *Sets the value of the 'EnableNoLocking' property.
    */   
    public void setEnableNoLocking(boolean enableNoLocking)
    {
        Boolean _oldEnableNoLocking = this.enableNoLocking;
        this.enableNoLocking = enableNoLocking;
        firePropertyChange(Fields.ENABLE_NO_LOCKING, _oldEnableNoLocking, this.enableNoLocking); 
    }

   /**
    *Gets the value of the 'ClusterSettings' property.
    */ 
    public DBClusterSettings getClusterSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterSettings();
        }
        else{
            return clusterSettings;
        }
    }

   /**
    *Gets the value of the 'ClusterSettings' property.
    */      
    public DBClusterSettings getClusterSettings()
    {
        if(clusterSettings == null)
        {
            clusterSettings = new DBClusterSettings();
        }
        return clusterSettings;
    }

   /**
    *Sets the value of the 'ClusterSettings' property.
    */   
    public void setClusterSettings(DBClusterSettings clusterSettings)
    {
DBClusterSettings _oldClusterSettings = this.clusterSettings;
        this.clusterSettings = clusterSettings;
        firePropertyChange(Fields.CLUSTER_SETTINGS, _oldClusterSettings, this.clusterSettings); 
    }

   /**
    *Gets the value of the 'LastLogNumber' property.
    */ 
    public String getLastLogNumber(boolean checkNull)
    {
        if(checkNull)
        {
            return getLastLogNumber();
        }
        else{
            return lastLogNumber;
        }
    }

   /**
    *Gets the value of the 'LastLogNumber' property.
    */      
    public String getLastLogNumber()
    {
        if(lastLogNumber == null)
        {
            lastLogNumber = "";
        }
        return lastLogNumber;
    }

   /**
    *Sets the value of the 'LastLogNumber' property.
    */   
    public void setLastLogNumber(String lastLogNumber)
    {
        String _oldLastLogNumber = this.lastLogNumber;
        this.lastLogNumber = lastLogNumber;
        firePropertyChange(Fields.LAST_LOG_NUMBER, _oldLastLogNumber, this.lastLogNumber); 
    }

   /**
    *Gets the value of the 'XtraBackupSettings' property.
    */ 
    public XtraBackupSettings getXtraBackupSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getXtraBackupSettings();
        }
        else{
            return xtraBackupSettings;
        }
    }

   /**
    *Gets the value of the 'XtraBackupSettings' property.
    */      
    public XtraBackupSettings getXtraBackupSettings()
    {
        if(xtraBackupSettings == null)
        {
            xtraBackupSettings = new XtraBackupSettings();
        }
        return xtraBackupSettings;
    }

   /**
    *Sets the value of the 'XtraBackupSettings' property.
    */   
    public void setXtraBackupSettings(XtraBackupSettings xtraBackupSettings)
    {
        XtraBackupSettings _oldXtraBackupSettings = this.xtraBackupSettings;
        this.xtraBackupSettings = xtraBackupSettings;
        firePropertyChange(Fields.XTRA_BACKUP_SETTINGS, _oldXtraBackupSettings, this.xtraBackupSettings); 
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
    *Gets the value of the 'SslCert' property.
    */ 
    public String getSslCert(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslCert();
        }
        else{
            return sslCert;
        }
    }

   /**
    *Gets the value of the 'SslCert' property.
    */      
    public String getSslCert()
    {
        if(sslCert == null)
        {
            sslCert = "";
        }
        return sslCert;
    }

   /**
    *Sets the value of the 'SslCert' property.
    */   
    public void setSslCert(String sslCert)
    {
        String _oldSslCert = this.sslCert;
        this.sslCert = sslCert;
        firePropertyChange(Fields.SSL_CERT, _oldSslCert, this.sslCert); 
    }

   /**
    *Gets the value of the 'SslKey' property.
    */ 
    public String getSslKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslKey();
        }
        else{
            return sslKey;
        }
    }

   /**
    *Gets the value of the 'SslKey' property.
    */      
    public String getSslKey()
    {
        if(sslKey == null)
        {
            sslKey = "";
        }
        return sslKey;
    }

   /**
    *Sets the value of the 'SslKey' property.
    */   
    public void setSslKey(String sslKey)
    {
        String _oldSslKey = this.sslKey;
        this.sslKey = sslKey;
        firePropertyChange(Fields.SSL_KEY, _oldSslKey, this.sslKey); 
    }

   /**
    *Gets the value of the 'IsStandBy' property.
    */ 
    public Boolean getIsStandBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsStandBy();
        }
        else{
            return isStandBy;
        }
    }

   /**
    *Gets the value of the 'IsStandBy' property.
    */      
    public boolean getIsStandBy()
    {
        if(isStandBy == null)
        {
            isStandBy = false;
        }
        return isStandBy;
    }

   /**
    *Sets the value of the 'IsStandBy' property.
    */   
    public void setIsStandBy(boolean isStandBy)
    {
        Boolean _oldIsStandBy = this.isStandBy;
        this.isStandBy = isStandBy;
        firePropertyChange(Fields.IS_STAND_BY, _oldIsStandBy, this.isStandBy); 
    }

   /**
    *Gets the value of the 'UseADAuthentication' property.
    */ 
    public Boolean getUseADAuthentication(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseADAuthentication();
        }
        else{
            return useADAuthentication;
        }
    }

   /**
    *Gets the value of the 'UseADAuthentication' property.
    */      
    public boolean getUseADAuthentication()
    {
        if(useADAuthentication == null)
        {
            useADAuthentication = false;
        }
        return useADAuthentication;
    }

   /**
    *Sets the value of the 'UseADAuthentication' property.
    */   
    public void setUseADAuthentication(boolean useADAuthentication)
    {
        Boolean _oldUseADAuthentication = this.useADAuthentication;
        this.useADAuthentication = useADAuthentication;
        firePropertyChange(Fields.USE_AD_AUTHENTICATION, _oldUseADAuthentication, this.useADAuthentication); 
    }

   /**
    *Gets the value of the 'DataDirectory' property.
    */ 
    public String getDataDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataDirectory();
        }
        else{
            return dataDirectory;
        }
    }

   /**
    *Gets the value of the 'DataDirectory' property.
    */      
    public String getDataDirectory()
    {
        if(dataDirectory == null)
        {
            dataDirectory = "";
        }
        return dataDirectory;
    }

   /**
    *Sets the value of the 'DataDirectory' property.
    */   
    public void setDataDirectory(String dataDirectory)
    {
        String _oldDataDirectory = this.dataDirectory;
        this.dataDirectory = dataDirectory;
        firePropertyChange(Fields.DATA_DIRECTORY, _oldDataDirectory, this.dataDirectory); 
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */ 
    public StoragePolicyEntity getLogStoragePolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogStoragePolicy();
        }
        else{
            return logStoragePolicy;
        }
    }

   /**
    *Gets the value of the 'LogStoragePolicy' property.
    */      
    public StoragePolicyEntity getLogStoragePolicy()
    {
        if(logStoragePolicy == null)
        {
            logStoragePolicy = new StoragePolicyEntity();
        }
        return logStoragePolicy;
    }

   /**
    *Sets the value of the 'LogStoragePolicy' property.
    */   
    public void setLogStoragePolicy(StoragePolicyEntity logStoragePolicy)
    {
        StoragePolicyEntity _oldLogStoragePolicy = this.logStoragePolicy;
        this.logStoragePolicy = logStoragePolicy;
        firePropertyChange(Fields.LOG_STORAGE_POLICY, _oldLogStoragePolicy, this.logStoragePolicy); 
    }

   /**
    *Gets the names of the fields declared in the MYSQLINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BINARY_DIRECTORY);
        allFields.add(Fields.LOG_DATA_DIRECTORY);
        allFields.add(Fields.CONFIG_FILE);
        allFields.add(Fields.PORT);
        allFields.add(Fields.UNIX_USER);
        allFields.add(Fields.NT_USER);
        allFields.add(Fields.SSL_CA);
        allFields.add(Fields.ARCHIVE_LOG_INDEX_FILE);
        allFields.add(Fields.SA_USER);
        allFields.add(Fields.MYSQL_STORAGE_DEVICE);
        allFields.add(Fields.ENABLE_AUTO_DISCOVERY);
        allFields.add(Fields.PROXY_SETTINGS);
        allFields.add(Fields.VERSION);
        allFields.add(Fields.MEB_SETTINGS);
        allFields.add(Fields.ENABLE_NO_LOCKING);
        allFields.add(Fields.CLUSTER_SETTINGS);
        allFields.add(Fields.LAST_LOG_NUMBER);
        allFields.add(Fields.XTRA_BACKUP_SETTINGS);
        allFields.add(Fields.SSL_ENABLED);
        allFields.add(Fields.SSL_CERT);
        allFields.add(Fields.SSL_KEY);
        allFields.add(Fields.IS_STAND_BY);
        allFields.add(Fields.USE_AD_AUTHENTICATION);
        allFields.add(Fields.DATA_DIRECTORY);
        allFields.add(Fields.LOG_STORAGE_POLICY);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the MYSQLINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BinaryDirectory);
        fDefList.add(FieldDefs.LogDataDirectory);
        fDefList.add(FieldDefs.ConfigFile);
        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.UnixUser);
        fDefList.add(FieldDefs.NTUser);
        fDefList.add(FieldDefs.SslCa);
        fDefList.add(FieldDefs.ArchiveLogIndexFile);
        fDefList.add(FieldDefs.SAUser);
        fDefList.add(FieldDefs.MysqlStorageDevice);
        fDefList.add(FieldDefs.EnableAutoDiscovery);
        fDefList.add(FieldDefs.ProxySettings);
        fDefList.add(FieldDefs.Version);
        fDefList.add(FieldDefs.MebSettings);
        fDefList.add(FieldDefs.EnableNoLocking);
        fDefList.add(FieldDefs.ClusterSettings);
        fDefList.add(FieldDefs.LastLogNumber);
        fDefList.add(FieldDefs.XtraBackupSettings);
        fDefList.add(FieldDefs.SslEnabled);
        fDefList.add(FieldDefs.SslCert);
        fDefList.add(FieldDefs.SslKey);
        fDefList.add(FieldDefs.IsStandBy);
        fDefList.add(FieldDefs.UseADAuthentication);
        fDefList.add(FieldDefs.DataDirectory);
        fDefList.add(FieldDefs.LogStoragePolicy);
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
                if (id == 7218960)
                    return FieldDefs.XtraBackupSettings;
                if (id == 11277570)
                    return FieldDefs.UseADAuthentication;
            case 1:
                if (id == 15713961)
                    return FieldDefs.LogStoragePolicy;
            case 2:
                if (id == 5510142)
                    return FieldDefs.EnableAutoDiscovery;
                if (id == 9010142)
                    return FieldDefs.ConfigFile;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
                if (id == 6198073)
                    return FieldDefs.SAUser;
                if (id == 9259263)
                    return FieldDefs.LogDataDirectory;
                if (id == 12852403)
                    return FieldDefs.SslKey;
                if (id == 15293453)
                    return FieldDefs.MebSettings;
            case 4:
                if (id == 3351404)
                    return FieldDefs.BinaryDirectory;
                if (id == 16063704)
                    return FieldDefs.Version;
            case 5:
                if (id == 5928515)
                    return FieldDefs.IsStandBy;
                if (id == 6114095)
                    return FieldDefs.MysqlStorageDevice;
                if (id == 14816945)
                    return FieldDefs.NTUser;
            case 6:
                if (id == 9073546)
                    return FieldDefs.SslCa;
                if (id == 12310096)
                    return FieldDefs.SslCert;
            case 7:
                if (id == 180117)
                    return FieldDefs.SslEnabled;
                if (id == 9148477)
                    return FieldDefs.ClusterSettings;
                if (id == 13055347)
                    return FieldDefs.UnixUser;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14580627)
                    return FieldDefs.EnableNoLocking;
                if (id == 15531447)
                    return FieldDefs.LastLogNumber;
            case 8:
                if (id == 2155628)
                    return FieldDefs.ArchiveLogIndexFile;
            case 9:
                if (id == 347619)
                    return FieldDefs.DataDirectory;
                if (id == 12229809)
                    return FieldDefs.ProxySettings;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 314135;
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
                if (id == 7218960)
                        return this.xtraBackupSettings;
                if (id == 11277570)
                        return this.useADAuthentication;
            case 1:
                if (id == 15713961)
                        return this.logStoragePolicy;
            case 2:
                if (id == 5510142)
                        return this.enableAutoDiscovery;
                if (id == 9010142)
                        return this.configFile;
            case 3:
                if (id == 3446913)
                        return this.port;
                if (id == 6198073)
                        return this.SAUser;
                if (id == 9259263)
                        return this.logDataDirectory;
                if (id == 12852403)
                        return this.sslKey;
                if (id == 15293453)
                        return this.mebSettings;
            case 4:
                if (id == 3351404)
                        return this.binaryDirectory;
                if (id == 16063704)
                        return this.version;
            case 5:
                if (id == 5928515)
                        return this.isStandBy;
                if (id == 6114095)
                        return this.mysqlStorageDevice;
                if (id == 14816945)
                        return this.NTUser;
            case 6:
                if (id == 9073546)
                        return this.sslCa;
                if (id == 12310096)
                        return this.sslCert;
            case 7:
                if (id == 180117)
                        return this.sslEnabled;
                if (id == 9148477)
                        return this.clusterSettings;
                if (id == 13055347)
                        return this.unixUser;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14580627)
                        return this.enableNoLocking;
                if (id == 15531447)
                        return this.lastLogNumber;
            case 8:
                if (id == 2155628)
                        return this.archiveLogIndexFile;
            case 9:
                if (id == 347619)
                        return this.dataDirectory;
                if (id == 12229809)
                        return this.proxySettings;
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
                if (id == 7218960)
                {
                    this.xtraBackupSettings = (XtraBackupSettings)value;
                    return;
                }
                if (id == 11277570)
                {
                    this.useADAuthentication = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 15713961)
                {
                    this.logStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
            case 2:
                if (id == 5510142)
                {
                    this.enableAutoDiscovery = (Boolean)value;
                    return;
                }
                if (id == 9010142)
                {
                    this.configFile = (String)value;
                    return;
                }
            case 3:
                if (id == 3446913)
                {
                    this.port = (String)value;
                    return;
                }
                if (id == 6198073)
                {
                    this.SAUser = (SAUser)value;
                    return;
                }
                if (id == 9259263)
                {
                    this.logDataDirectory = (String)value;
                    return;
                }
                if (id == 12852403)
                {
                    this.sslKey = (String)value;
                    return;
                }
                if (id == 15293453)
                {
                    this.mebSettings = (MebSettings)value;
                    return;
                }
            case 4:
                if (id == 3351404)
                {
                    this.binaryDirectory = (String)value;
                    return;
                }
                if (id == 16063704)
                {
                    this.version = (String)value;
                    return;
                }
            case 5:
                if (id == 5928515)
                {
                    this.isStandBy = (Boolean)value;
                    return;
                }
                if (id == 6114095)
                {
                    this.mysqlStorageDevice = (MysqlStorageDevice)value;
                    return;
                }
                if (id == 14816945)
                {
                    this.NTUser = (NTUser)value;
                    return;
                }
            case 6:
                if (id == 9073546)
                {
                    this.sslCa = (String)value;
                    return;
                }
                if (id == 12310096)
                {
                    this.sslCert = (String)value;
                    return;
                }
            case 7:
                if (id == 180117)
                {
                    this.sslEnabled = (Boolean)value;
                    return;
                }
                if (id == 9148477)
                {
                    this.clusterSettings = (DBClusterSettings)value;
                    return;
                }
                if (id == 13055347)
                {
                    this.unixUser = (UnixUser)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14580627)
                {
                    this.enableNoLocking = (Boolean)value;
                    return;
                }
                if (id == 15531447)
                {
                    this.lastLogNumber = (String)value;
                    return;
                }
            case 8:
                if (id == 2155628)
                {
                    this.archiveLogIndexFile = (String)value;
                    return;
                }
            case 9:
                if (id == 347619)
                {
                    this.dataDirectory = (String)value;
                    return;
                }
                if (id == 12229809)
                {
                    this.proxySettings = (ProxySettings)value;
                    return;
                }
        }
    }
}
