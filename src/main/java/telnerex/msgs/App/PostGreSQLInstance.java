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
* <p>Description: PostGreSQLInstance Java Class definition</p>
*/

@Id(13072425)
@TagId(30)
public class PostGreSQLInstance extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String STANDBY_OPTIONS = "standbyOptions";
        String ARCHIVE_DELETE = "archiveDelete";
        String NODES = "nodes";
        String BINARY_DIRECTORY = "binaryDirectory";
        String LIB_DIRECTORY = "libDirectory";
        String MAINTAINENCE_DB = "maintainenceDB";
        String SA_USER = "SAUser";
        String LOG_STORAGE_POLICY = "logStoragePolicy";
        String PORT = "port";
        String UNC_USER = "UNCUser";
        String LAST_LOG_NUMBER = "lastLogNumber";
        String IS_STAND_BY = "isStandBy";
        String CLUSTER_SETTINGS = "clusterSettings";
        String USE_CLIENT_CLOUD_CREDENTIALS = "useClientCloudCredentials";
        String ARCHIVE_LOG_DIRECTORY = "archiveLogDirectory";
        String MANAGER_BIN_DIR = "managerBinDir";
        String MANAGER_CONFIG = "managerConfig";
        String SSL_OPT = "sslOpt";
        String DB_CLUSTER_MANAGER = "dbClusterManager";
        String DB_ROLE = "DBRole";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef StandbyOptions = new BinaryFieldDef(Fields.STANDBY_OPTIONS, "", "", 507256655, "DBStandbyOptions", 0, 0, 0, false, false, false, true, 0, 10813233, false, false);
        BinaryFieldDef ArchiveDelete = new BinaryFieldDef(Fields.ARCHIVE_DELETE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8730893, false, false);
        BinaryFieldDef Nodes = new BinaryFieldDef(Fields.NODES, "", "", 519482302, "DBClusterNode", 0, 0, 0, true, false, false, true, 0, 4330161, false, false);
        BinaryFieldDef BinaryDirectory = new BinaryFieldDef(Fields.BINARY_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3351404, false, false);
        BinaryFieldDef LibDirectory = new BinaryFieldDef(Fields.LIB_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15638888, false, false);
        BinaryFieldDef MaintainenceDB = new BinaryFieldDef(Fields.MAINTAINENCE_DB, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4863444, false, false);
        BinaryFieldDef SAUser = new BinaryFieldDef(Fields.SA_USER, "", "", 509514553, "SAUser", 0, 0, 0, false, false, false, true, 0, 6198073, false, false);
        BinaryFieldDef LogStoragePolicy = new BinaryFieldDef(Fields.LOG_STORAGE_POLICY, "", "", 313050544, "StoragePolicyEntity", 0, 0, 0, false, false, false, true, 0, 15713961, false, false);
        BinaryFieldDef Port = new BinaryFieldDef(Fields.PORT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3446913, false, false);
        BinaryFieldDef UNCUser = new BinaryFieldDef(Fields.UNC_USER, "", "", 509883317, "UNCUser", 0, 0, 0, false, false, false, true, 0, 6566837, false, false);
        BinaryFieldDef LastLogNumber = new BinaryFieldDef(Fields.LAST_LOG_NUMBER, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15531447, false, false);
        BinaryFieldDef IsStandBy = new BinaryFieldDef(Fields.IS_STAND_BY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5928515, false, false);
        BinaryFieldDef ClusterSettings = new BinaryFieldDef(Fields.CLUSTER_SETTINGS, "", "", 517503967, "DBClusterSettings", 0, 0, 0, false, false, false, true, 0, 9148477, false, false);
        BinaryFieldDef UseClientCloudCredentials = new BinaryFieldDef(Fields.USE_CLIENT_CLOUD_CREDENTIALS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15871449, false, false);
        BinaryFieldDef ArchiveLogDirectory = new BinaryFieldDef(Fields.ARCHIVE_LOG_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15280491, false, false);
        BinaryFieldDef ManagerBinDir = new BinaryFieldDef(Fields.MANAGER_BIN_DIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11691027, false, false);
        BinaryFieldDef ManagerConfig = new BinaryFieldDef(Fields.MANAGER_CONFIG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12339535, false, false);
        BinaryFieldDef SslOpt = new BinaryFieldDef(Fields.SSL_OPT, "", "", 506330624, "PostgresSSLOpt", 0, 0, 0, false, false, false, true, 0, 12856583, false, false);
        BinaryFieldDef DbClusterManager = new BinaryFieldDef(Fields.DB_CLUSTER_MANAGER, "", "", 504023883, "DBClusterManagerType", 0, 0, 0, false, true, false, false, 0, 13069425, false, false);
        BinaryFieldDef DBRole = new BinaryFieldDef(Fields.DB_ROLE, "", "", 505117557, "RepClusterNodeRole", 0, 0, 0, false, true, false, false, 0, 13798932, false, false);
    }

    protected DBStandbyOptions  standbyOptions = null;
    protected Boolean  archiveDelete = null;
    protected List<DBClusterNode>  nodes = null;
    protected String  binaryDirectory = null;
    protected String  libDirectory = null;
    protected String  maintainenceDB = null;
    protected SAUser  SAUser = null;
    protected StoragePolicyEntity  logStoragePolicy = null;
    protected String  port = null;
    protected UNCUser  UNCUser = null;
    protected String  lastLogNumber = null;
    protected Boolean  isStandBy = null;
    protected DBClusterSettings  clusterSettings = null;
    protected Boolean  useClientCloudCredentials = null;
    protected String  archiveLogDirectory = null;
    protected String  managerBinDir = null;
    protected String  managerConfig = null;
    protected PostgresSSLOpt  sslOpt = null;
    protected DBClusterManagerType  dbClusterManager = null;
    protected RepClusterNodeRole  DBRole = null;

    public PostGreSQLInstance()
    {
    }

   /**
    *Gets the value of the 'StandbyOptions' property.
    */ 
    public DBStandbyOptions getStandbyOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getStandbyOptions();
        }
        else{
            return standbyOptions;
        }
    }

   /**
    *Gets the value of the 'StandbyOptions' property.
    */      
    public DBStandbyOptions getStandbyOptions()
    {
        if(standbyOptions == null)
        {
            standbyOptions = new DBStandbyOptions();
        }
        return standbyOptions;
    }

   /**
    *Sets the value of the 'StandbyOptions' property.
    */   
    public void setStandbyOptions(DBStandbyOptions standbyOptions)
    {
        DBStandbyOptions _oldStandbyOptions = this.standbyOptions;
        this.standbyOptions = standbyOptions;
        firePropertyChange(Fields.STANDBY_OPTIONS, _oldStandbyOptions, this.standbyOptions); 
    }

   /**
    *Gets the value of the 'ArchiveDelete' property.
    */ 
    public Boolean getArchiveDelete(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveDelete();
        }
        else{
            return archiveDelete;
        }
    }

   /**
    *Gets the value of the 'ArchiveDelete' property.
    */      
    public boolean getArchiveDelete()
    {
        if(archiveDelete == null)
        {
            archiveDelete = false;
        }
        return archiveDelete;
    }

   /**
    *Sets the value of the 'ArchiveDelete' property.
    */   
    public void setArchiveDelete(boolean archiveDelete)
    {
        Boolean _oldArchiveDelete = this.archiveDelete;
        this.archiveDelete = archiveDelete;
        firePropertyChange(Fields.ARCHIVE_DELETE, _oldArchiveDelete, this.archiveDelete); 
    }

   /**
    *Gets the value of the 'Nodes' property.
    */ 
    public List<DBClusterNode> getNodes(boolean checkNull)
    {
        if(checkNull)
        {
            return getNodes();
        }
        else{
            return nodes;
        }
    }

   /**
    *Gets the value of the 'Nodes' property.
    */      
    public List<DBClusterNode> getNodes()
    {
        if(nodes == null)
        {
            nodes = new ArrayList<DBClusterNode>();
        }
        return nodes;
    }

   /**
    *Sets the value of the 'Nodes' property.
    */   
    public void setNodes(List<DBClusterNode> nodes)
    {
        List<DBClusterNode> _oldNodes = this.nodes;
        this.nodes = nodes;
        firePropertyChange(Fields.NODES, _oldNodes, this.nodes); 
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
    *Gets the value of the 'LibDirectory' property.
    */ 
    public String getLibDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getLibDirectory();
        }
        else{
            return libDirectory;
        }
    }

   /**
    *Gets the value of the 'LibDirectory' property.
    */      
    public String getLibDirectory()
    {
        if(libDirectory == null)
        {
            libDirectory = "";
        }
        return libDirectory;
    }

   /**
    *Sets the value of the 'LibDirectory' property.
    */   
    public void setLibDirectory(String libDirectory)
    {
        String _oldLibDirectory = this.libDirectory;
        this.libDirectory = libDirectory;
        firePropertyChange(Fields.LIB_DIRECTORY, _oldLibDirectory, this.libDirectory); 
    }

   /**
    *Gets the value of the 'MaintainenceDB' property.
    */ 
    public String getMaintainenceDB(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaintainenceDB();
        }
        else{
            return maintainenceDB;
        }
    }

   /**
    *Gets the value of the 'MaintainenceDB' property.
    */      
    public String getMaintainenceDB()
    {
        if(maintainenceDB == null)
        {
            maintainenceDB = "";
        }
        return maintainenceDB;
    }

   /**
    *Sets the value of the 'MaintainenceDB' property.
    */   
    public void setMaintainenceDB(String maintainenceDB)
    {
        String _oldMaintainenceDB = this.maintainenceDB;
        this.maintainenceDB = maintainenceDB;
        firePropertyChange(Fields.MAINTAINENCE_DB, _oldMaintainenceDB, this.maintainenceDB); 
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
    *Gets the value of the 'UNCUser' property.
    */ 
    public UNCUser getUNCUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getUNCUser();
        }
        else{
            return UNCUser;
        }
    }

   /**
    *Gets the value of the 'UNCUser' property.
    */      
    public UNCUser getUNCUser()
    {
        if(UNCUser == null)
        {
            UNCUser = new UNCUser();
        }
        return UNCUser;
    }

   /**
    *Sets the value of the 'UNCUser' property.
    */   
    public void setUNCUser(UNCUser UNCUser)
    {
        UNCUser _oldUNCUser = this.UNCUser;
        this.UNCUser = UNCUser;
        firePropertyChange(Fields.UNC_USER, _oldUNCUser, this.UNCUser); 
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
    *Gets the value of the 'UseClientCloudCredentials' property.
    */ 
    public Boolean getUseClientCloudCredentials(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseClientCloudCredentials();
        }
        else{
            return useClientCloudCredentials;
        }
    }

   /**
    *Gets the value of the 'UseClientCloudCredentials' property.
    */      
    public boolean getUseClientCloudCredentials()
    {
        if(useClientCloudCredentials == null)
        {
            useClientCloudCredentials = false;
        }
        return useClientCloudCredentials;
    }

   /**
    *Sets the value of the 'UseClientCloudCredentials' property.
    */   
    public void setUseClientCloudCredentials(boolean useClientCloudCredentials)
    {
        Boolean _oldUseClientCloudCredentials = this.useClientCloudCredentials;
        this.useClientCloudCredentials = useClientCloudCredentials;
        firePropertyChange(Fields.USE_CLIENT_CLOUD_CREDENTIALS, _oldUseClientCloudCredentials, this.useClientCloudCredentials); 
    }

   /**
    *Gets the value of the 'ArchiveLogDirectory' property.
    */ 
    public String getArchiveLogDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogDirectory();
        }
        else{
            return archiveLogDirectory;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogDirectory' property.
    */      
    public String getArchiveLogDirectory()
    {
        if(archiveLogDirectory == null)
        {
            archiveLogDirectory = "";
        }
        return archiveLogDirectory;
    }

   /**
    *Sets the value of the 'ArchiveLogDirectory' property.
    */   
    public void setArchiveLogDirectory(String archiveLogDirectory)
    {
        String _oldArchiveLogDirectory = this.archiveLogDirectory;
        this.archiveLogDirectory = archiveLogDirectory;
        firePropertyChange(Fields.ARCHIVE_LOG_DIRECTORY, _oldArchiveLogDirectory, this.archiveLogDirectory); 
    }

   /**
    *Gets the value of the 'ManagerBinDir' property.
    */ 
    public String getManagerBinDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getManagerBinDir();
        }
        else{
            return managerBinDir;
        }
    }

   /**
    *Gets the value of the 'ManagerBinDir' property.
    */      
    public String getManagerBinDir()
    {
        if(managerBinDir == null)
        {
            managerBinDir = "";
        }
        return managerBinDir;
    }

   /**
    *Sets the value of the 'ManagerBinDir' property.
    */   
    public void setManagerBinDir(String managerBinDir)
    {
        String _oldManagerBinDir = this.managerBinDir;
        this.managerBinDir = managerBinDir;
        firePropertyChange(Fields.MANAGER_BIN_DIR, _oldManagerBinDir, this.managerBinDir); 
    }

   /**
    *Gets the value of the 'ManagerConfig' property.
    */ 
    public String getManagerConfig(boolean checkNull)
    {
        if(checkNull)
        {
            return getManagerConfig();
        }
        else{
            return managerConfig;
        }
    }

   /**
    *Gets the value of the 'ManagerConfig' property.
    */      
    public String getManagerConfig()
    {
        if(managerConfig == null)
        {
            managerConfig = "";
        }
        return managerConfig;
    }

   /**
    *Sets the value of the 'ManagerConfig' property.
    */   
    public void setManagerConfig(String managerConfig)
    {
        String _oldManagerConfig = this.managerConfig;
        this.managerConfig = managerConfig;
        firePropertyChange(Fields.MANAGER_CONFIG, _oldManagerConfig, this.managerConfig); 
    }

   /**
    *Gets the value of the 'SslOpt' property.
    */ 
    public PostgresSSLOpt getSslOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getSslOpt();
        }
        else{
            return sslOpt;
        }
    }

   /**
    *Gets the value of the 'SslOpt' property.
    */      
    public PostgresSSLOpt getSslOpt()
    {
        if(sslOpt == null)
        {
            sslOpt = new PostgresSSLOpt();
        }
        return sslOpt;
    }

   /**
    *Sets the value of the 'SslOpt' property.
    */   
    public void setSslOpt(PostgresSSLOpt sslOpt)
    {
        PostgresSSLOpt _oldSslOpt = this.sslOpt;
        this.sslOpt = sslOpt;
        firePropertyChange(Fields.SSL_OPT, _oldSslOpt, this.sslOpt); 
    }

   /**
    *Gets the value of the 'DbClusterManager' property.
    */ 
    public DBClusterManagerType getDbClusterManager(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbClusterManager();
        }
        else{
            return dbClusterManager;
        }
    }

   /**
    *Gets the value of the 'DbClusterManager' property.
    */      
    public DBClusterManagerType getDbClusterManager()
    {
        return dbClusterManager;
    }

   /**
    *Sets the value of the 'DbClusterManager' property.
    */   
    public void setDbClusterManager(DBClusterManagerType dbClusterManager)
    {
        DBClusterManagerType _oldDbClusterManager = this.dbClusterManager;
        this.dbClusterManager = dbClusterManager;
        firePropertyChange(Fields.DB_CLUSTER_MANAGER, _oldDbClusterManager, this.dbClusterManager); 
    }

   /**
    *Gets the value of the 'DBRole' property.
    */ 
    public RepClusterNodeRole getDBRole(boolean checkNull)
    {
        if(checkNull)
        {
            return getDBRole();
        }
        else{
            return DBRole;
        }
    }

   /**
    *Gets the value of the 'DBRole' property.
    */      
    public RepClusterNodeRole getDBRole()
    {
        return DBRole;
    }

   /**
    *Sets the value of the 'DBRole' property.
    */   
    public void setDBRole(RepClusterNodeRole DBRole)
    {
        RepClusterNodeRole _oldDBRole = this.DBRole;
        this.DBRole = DBRole;
        firePropertyChange(Fields.DB_ROLE, _oldDBRole, this.DBRole); 
    }

   /**
    *Gets the names of the fields declared in the POSTGRESQLINSTANCE class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.STANDBY_OPTIONS);
        allFields.add(Fields.ARCHIVE_DELETE);
        allFields.add(Fields.NODES);
        allFields.add(Fields.BINARY_DIRECTORY);
        allFields.add(Fields.LIB_DIRECTORY);
        allFields.add(Fields.MAINTAINENCE_DB);
        allFields.add(Fields.SA_USER);
        allFields.add(Fields.LOG_STORAGE_POLICY);
        allFields.add(Fields.PORT);
        allFields.add(Fields.UNC_USER);
        allFields.add(Fields.LAST_LOG_NUMBER);
        allFields.add(Fields.IS_STAND_BY);
        allFields.add(Fields.CLUSTER_SETTINGS);
        allFields.add(Fields.USE_CLIENT_CLOUD_CREDENTIALS);
        allFields.add(Fields.ARCHIVE_LOG_DIRECTORY);
        allFields.add(Fields.MANAGER_BIN_DIR);
        allFields.add(Fields.MANAGER_CONFIG);
        allFields.add(Fields.SSL_OPT);
        allFields.add(Fields.DB_CLUSTER_MANAGER);
        allFields.add(Fields.DB_ROLE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the POSTGRESQLINSTANCE object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.StandbyOptions);
        fDefList.add(FieldDefs.ArchiveDelete);
        fDefList.add(FieldDefs.Nodes);
        fDefList.add(FieldDefs.BinaryDirectory);
        fDefList.add(FieldDefs.LibDirectory);
        fDefList.add(FieldDefs.MaintainenceDB);
        fDefList.add(FieldDefs.SAUser);
        fDefList.add(FieldDefs.LogStoragePolicy);
        fDefList.add(FieldDefs.Port);
        fDefList.add(FieldDefs.UNCUser);
        fDefList.add(FieldDefs.LastLogNumber);
        fDefList.add(FieldDefs.IsStandBy);
        fDefList.add(FieldDefs.ClusterSettings);
        fDefList.add(FieldDefs.UseClientCloudCredentials);
        fDefList.add(FieldDefs.ArchiveLogDirectory);
        fDefList.add(FieldDefs.ManagerBinDir);
        fDefList.add(FieldDefs.ManagerConfig);
        fDefList.add(FieldDefs.SslOpt);
        fDefList.add(FieldDefs.DbClusterManager);
        fDefList.add(FieldDefs.DBRole);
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
                if (id == 4330161)
                    return FieldDefs.Nodes;
                if (id == 15280491)
                    return FieldDefs.ArchiveLogDirectory;
                if (id == 15713961)
                    return FieldDefs.LogStoragePolicy;
            case 2:
                if (id == 13798932)
                    return FieldDefs.DBRole;
            case 3:
                if (id == 3446913)
                    return FieldDefs.Port;
                if (id == 6198073)
                    return FieldDefs.SAUser;
                if (id == 8730893)
                    return FieldDefs.ArchiveDelete;
                if (id == 10813233)
                    return FieldDefs.StandbyOptions;
                if (id == 12856583)
                    return FieldDefs.SslOpt;
            case 4:
                if (id == 3351404)
                    return FieldDefs.BinaryDirectory;
                if (id == 4863444)
                    return FieldDefs.MaintainenceDB;
            case 5:
                if (id == 5928515)
                    return FieldDefs.IsStandBy;
                if (id == 12339535)
                    return FieldDefs.ManagerConfig;
                if (id == 13069425)
                    return FieldDefs.DbClusterManager;
            case 7:
                if (id == 6566837)
                    return FieldDefs.UNCUser;
                if (id == 9148477)
                    return FieldDefs.ClusterSettings;
                if (id == 11691027)
                    return FieldDefs.ManagerBinDir;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 15531447)
                    return FieldDefs.LastLogNumber;
            case 8:
                if (id == 15638888)
                    return FieldDefs.LibDirectory;
            case 9:
                if (id == 15871449)
                    return FieldDefs.UseClientCloudCredentials;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13072425;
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
                if (id == 4330161)
                        return this.nodes;
                if (id == 15280491)
                        return this.archiveLogDirectory;
                if (id == 15713961)
                        return this.logStoragePolicy;
            case 2:
                if (id == 13798932)
                        return this.DBRole;
            case 3:
                if (id == 3446913)
                        return this.port;
                if (id == 6198073)
                        return this.SAUser;
                if (id == 8730893)
                        return this.archiveDelete;
                if (id == 10813233)
                        return this.standbyOptions;
                if (id == 12856583)
                        return this.sslOpt;
            case 4:
                if (id == 3351404)
                        return this.binaryDirectory;
                if (id == 4863444)
                        return this.maintainenceDB;
            case 5:
                if (id == 5928515)
                        return this.isStandBy;
                if (id == 12339535)
                        return this.managerConfig;
                if (id == 13069425)
                        return this.dbClusterManager;
            case 7:
                if (id == 6566837)
                        return this.UNCUser;
                if (id == 9148477)
                        return this.clusterSettings;
                if (id == 11691027)
                        return this.managerBinDir;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 15531447)
                        return this.lastLogNumber;
            case 8:
                if (id == 15638888)
                        return this.libDirectory;
            case 9:
                if (id == 15871449)
                        return this.useClientCloudCredentials;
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
                if (id == 4330161)
                {
                    this.nodes = (List)value;
                    return;
                }
                if (id == 15280491)
                {
                    this.archiveLogDirectory = (String)value;
                    return;
                }
                if (id == 15713961)
                {
                    this.logStoragePolicy = (StoragePolicyEntity)value;
                    return;
                }
            case 2:
                if (id == 13798932)
                {
                    this.DBRole = (RepClusterNodeRole)value;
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
                if (id == 8730893)
                {
                    this.archiveDelete = (Boolean)value;
                    return;
                }
                if (id == 10813233)
                {
                    this.standbyOptions = (DBStandbyOptions)value;
                    return;
                }
                if (id == 12856583)
                {
                    this.sslOpt = (PostgresSSLOpt)value;
                    return;
                }
            case 4:
                if (id == 3351404)
                {
                    this.binaryDirectory = (String)value;
                    return;
                }
                if (id == 4863444)
                {
                    this.maintainenceDB = (String)value;
                    return;
                }
            case 5:
                if (id == 5928515)
                {
                    this.isStandBy = (Boolean)value;
                    return;
                }
                if (id == 12339535)
                {
                    this.managerConfig = (String)value;
                    return;
                }
                if (id == 13069425)
                {
                    this.dbClusterManager = (DBClusterManagerType)value;
                    return;
                }
            case 7:
                if (id == 6566837)
                {
                    this.UNCUser = (UNCUser)value;
                    return;
                }
                if (id == 9148477)
                {
                    this.clusterSettings = (DBClusterSettings)value;
                    return;
                }
                if (id == 11691027)
                {
                    this.managerBinDir = (String)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 15531447)
                {
                    this.lastLogNumber = (String)value;
                    return;
                }
            case 8:
                if (id == 15638888)
                {
                    this.libDirectory = (String)value;
                    return;
                }
            case 9:
                if (id == 15871449)
                {
                    this.useClientCloudCredentials = (Boolean)value;
                    return;
                }
        }
    }
}
