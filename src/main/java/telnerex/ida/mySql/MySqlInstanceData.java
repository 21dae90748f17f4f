/*
 * Holds the settings of one MySQL instance as plain fields with getters and setters: its identity
 * (app, instance and version), credentials, file paths, storage policies, proxy choices, SSL
 * choices and backup-tool choices. getCopy builds a duplicate. For some identity items and the
 * config path it calls their copy methods, and it assigns the rest of what it carries directly, so
 * the activity control and cluster settings are shared between the original and the copy. dispose
 * clears the main references. The two storage-policy getters and the no-locking getter return
 * defaults in place of null, while getClusterSettings creates its object on first read and keeps
 * it.
 */
package telnerex.ida.mySql;

import telnerex.components.StringPath;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.DBClusterSettings;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

public class MySqlInstanceData implements SSLPanelDataInterface {

    CvEntity m_appId = null;
    IdNameItem m_instanceId = null;
    /**
     * Setters in this class store the reference they are given as is; nothing is copied or checked
     * on the way in.
     */
    String m_version = null;
    IdNameItem m_username = null;
    IdNameItem m_saUserId = null;
    String m_saPassword = null;
    String m_password = null;
    String binaryDir = null;
    String dataDir = null;
    StringPath mySqlConfigFilePath = null;
    String mySqlsocketFilePath = null;
    StringPath archiveLogIndexFile = null;
    StringPath mySqlSSLCa = null;
    /**
     * Boxed Boolean, so setEnableNoLocking can store null; isEnableNoLocking turns that null into
     * false for readers.
     */
    private Boolean enableNoLocking =false;

    IdNameItem m_storagePolicyId = null;
    String port = null;
    /**
     * Plain int passed through setInstanceOptions and getInstanceOptions unchanged; this class
     * never looks at its bits.
     */
    int m_instanceOption = 0;
    /**
     * Starts at -1 rather than 0, so an instance whose log number was never set reports -1.
     */
    int lastLogNumber = -1;
    private boolean m_isUnixOS = false;
    /**
     * Kept as an int, not a boolean, and stored and returned exactly as given.
     */
    int m_markedForDelete = 0;
    String description = "";
    boolean enableMEB = false;
    String mebBinaryPath = null;
    private boolean isUseCloudSSL;
    /**
     * The SSL file paths start as empty strings, but dispose sets them to null, so a disposed
     * object returns null here rather than "".
     */
    private String sslCAFile="";
    private String sslCertFile="";
    private String sslKeyFile="" ;
     public static final int MySql_SA_USER_ITEM              = 14203;
    public static final int MySql_SA_PASSWORD_ITEM          = 14204;
    public static final int MySql_UNIX_USER_ITEM            = 14205;
    public static final int MySql_NT_USER_NAME_ITEM         = 14206;
    public static final int MySql_NT_PASSWORD_ITEM          = 14207;
    public static final int MySql_VERSION_ITEM              = 14208;
    public static final int MySql_INSTANCE_FLAGS_ITEM       = 14210;
    public static final int MySql_BINARY_FILE_PATH_ITEM     = 14211;
    public static final int MySql_DATA_FILE_PATH_ITEM       = 14212;
    public static final int MySql_ARCHIVE_LOG_INDEX_FILE_ITEM       =      14213;
    public static final int MySql_CONFIG_FILE_PATH_ITEM       =      14214;
    public static final int MySql_SOCKET_FILE_PATH_ITEM       =      14215;
    public static final int MYSQL_LAST_LOG_NUMBER       =      14216;
     public static final int MySql_PROXY_BACKUP_ITEM       =      14242;
     public static final int MySql_PROXY_SERVER_NAME_ITEM       =      14243;
     public static final int MySql_USESSL_ITEM                  =      14245;
     public static final int MySql_RUN_LOG_BACKUPS_ON_PROXY_ITEM = 14248;
     public static final int MYSQL_COMMANDLINE_BACKUP_POLICY = 14250;
  public static final int MYSQL_XTRA_BACKUP_ITEM = 14251;
  public static final int MYSQL_XTRA_BACKUP_BIN_PATH_ITEM = 14252;
    IdNameItem logBackupStoragePolicy = null;
    IdNameItem commandStoragePolicy = null;
    boolean isProxyBackup;
    IdNameItem proxyServerName;
    boolean isUseSSL;
    boolean runLogBackupsOnProxy;
    /**
     * Created up front, so getActivityControl returns a non-null object unless null is set
     * explicitly; getCopy hands the same object to the copy.
     */
    private EntityActivityControl activityControl = new EntityActivityControl();
    /**
     * Starts null and is created on first call to getClusterSettings. getCopy copies the field as
     * it stands, so a copy made before that first call holds null and later builds its own object.
     * A copy made after that call shares the original's object.
     */
    private DBClusterSettings clusterSettings;
    /**
     * Defaults to 1 until setIndexStream is called.
     */
    int indexStream =1;
    private boolean isStandby;
    private boolean useADAuthentication;
    public static final int ENABLE_DB_AUTO_DISC = 1;

    public MySqlInstanceData() {
    }
    
    public void setIndexStream(int i) {
     indexStream = i;   
    }
       
    public int getIndexStream() {
     return indexStream;   
    }
       
    /**
     * Nulls the identity, path and SSL file references. Afterwards toString returns null, because
     * it depends on m_instanceId, and the matching getters return null.
     */
    public void dispose() {
        m_appId = null;
        m_instanceId = null;
        m_version = null;
        m_saUserId = null;
        m_storagePolicyId = null;
        binaryDir = null;
        dataDir = null;
        mySqlConfigFilePath = null;
        mySqlsocketFilePath = null;
        archiveLogIndexFile = null;
	sslCAFile=null;
        sslCertFile=null;
        sslKeyFile=null;
    }
    /**
     * 
     * @return MySqlInstanceData
     */
    public MySqlInstanceData getCopy() {
        // Starts from a fresh default object, so any field not assigned below keeps its initial
        // value in the copy.
        MySqlInstanceData instance = new MySqlInstanceData();

        // Each null check guards a copy call; when the source field is null, the copy's field
        // simply stays null.
        if (m_appId != null) {
            instance.m_appId = m_appId.getCopy();
        }

        if (m_instanceId != null) {
            instance.m_instanceId = m_instanceId.copy();
        }

        instance.m_version = m_version;

        if (m_storagePolicyId != null) {
            instance.m_storagePolicyId = m_storagePolicyId.copy();
        }

        if (m_saUserId != null) {
            instance.m_saUserId = m_saUserId.copy();
        }

        instance.binaryDir = binaryDir;
        instance.dataDir = dataDir;

        // Only the config path is cloned with theClone, so editing the copy's config path does not
        // touch the original.
        if (null != mySqlConfigFilePath) {
            instance.mySqlConfigFilePath = mySqlConfigFilePath.theClone();
        }

        // The socket path is a String, so it is assigned directly; the null check only avoids
        // writing null over a field that is already null.
        if (null != mySqlsocketFilePath) {
            instance.mySqlsocketFilePath = mySqlsocketFilePath;
        }
        // archiveLogIndexFile and mySqlSSLCa are assigned without cloning, so the original and the
        // copy refer to the same StringPath objects.
        instance.archiveLogIndexFile = archiveLogIndexFile;
        instance.m_instanceOption = m_instanceOption;
        instance.m_isUnixOS = m_isUnixOS;
        instance.m_saPassword = m_saPassword;
        instance.m_password = m_password;
        instance.m_instanceOption = m_instanceOption;
        instance.m_markedForDelete = m_markedForDelete;
        instance.enableXtraBackup = enableXtraBackup;
        instance.xtraBackupBinPath = xtraBackupBinPath;
        
        instance.mySqlSSLCa=mySqlSSLCa;
	instance.enableNoLocking = enableNoLocking;
	
        instance.enableMEB = enableMEB;
        instance.mebBinaryPath = mebBinaryPath;
         // activityControl and clusterSettings are shared by reference, so changes made through
         // the copy's getters are visible in the original and the other way round.
         instance.activityControl = activityControl;
         instance.isUseCloudSSL = isUseCloudSSL;
         instance.sslCAFile = sslCAFile;
         instance.sslCertFile = sslCertFile ;
         instance.sslKeyFile = sslKeyFile;
        instance.clusterSettings = clusterSettings;
        instance.isStandby = isStandby;    
        instance.useADAuthentication = useADAuthentication;
     return instance;   
    }

    /**
     * 
     * @param instanceOption
     */
    public void setInstanceOptions( int instanceOption ) { 
        m_instanceOption = instanceOption;
    }
    
    /**
     * 
     * @return int
     */
    public int getInstanceOptions() {
        return m_instanceOption;
    }

    @Override
    public String toString() {
        // Uses the instance's name as the text form and returns null when no instance id has been
        // set.
        if (m_instanceId != null) {
            return m_instanceId.getName();
        }
        return null;
    }

    /**
     * 
     * @param appId
     */
    public void setAppId(CvEntity appId) {
        this.m_appId = appId;
    }

    /**
     * 
     * @return CvEntity
     */
        @Override
        public CvEntity getAppId() {
        return m_appId;
    }

    /**
     * 
     * @param instanceId
     */
    public void setInstanceId(IdNameItem instanceId) {
        this.m_instanceId = instanceId;
    }

    public IdNameItem getInstanceId() {
        return m_instanceId;
    }

    public void setVersion(String version) {
        this.m_version = version;
    }

    public String getVersion() {
        return m_version;
    }

    /**
     * 
     * @param saUserId
     */
    public void setSaUserId(IdNameItem saUserId) {
        this.m_saUserId = saUserId;
    }

    public IdNameItem getSaUserId() {
        return m_saUserId;
    }

    /**
     * 
     * @param userName
     */
    public void setUserName(IdNameItem userName) {
        this.m_username = userName;
    }

    public IdNameItem getUserName() {
        return m_username;
    }

    /**
     * 
     * @param password
     */
    public void setSaPassword(String password) {
        this.m_saPassword = password;
    }

    public String getSaPassword() {
        return m_saPassword;
    }

    public void setPassword(String password) {
        this.m_password = password;
    }

    public String getPassword() {
        return m_password;
    }

    /**
     * 
     * @param storagePolicy
     */
    public void setStoragePolicy(IdNameItem storagePolicy) {
        this.m_storagePolicyId = storagePolicy;
    }

    /**
     * 
     * @return IdNameItem
     */
    public IdNameItem getStoragePolicy() {
        return m_storagePolicyId;
    }

    /**
     * 
     * @param isUnixOS
     */
    public void setIsUnixOS(boolean isUnixOS) {
        this.m_isUnixOS = isUnixOS;
    }

    /**
     * 
     * @return boolean
     */
    public boolean getIsUnixOS() {
        return m_isUnixOS;
    }

    public int getMarkedForDelete() {
        return m_markedForDelete;
    }
    
    public void setMarkedForDelete(int iVal) {
        m_markedForDelete = iVal;
    }

    public String getBinaryDir() {
        return binaryDir;
    }

    public void setBinaryDir( String binaryDir ) {
        this.binaryDir = binaryDir;
    }

    public String getDataDir() {
        return dataDir;
    }

    public void setDataDir( String dataDir ) {
        this.dataDir = dataDir;
    }

    public StringPath getMySqlConfigFilePath() {
        return mySqlConfigFilePath;
    }

    public void setMySqlConfigFilePath( StringPath mySqlConfigFilePath ) {
        this.mySqlConfigFilePath = mySqlConfigFilePath;
    }

    public String getMySqlsocketFilePath() {
        return mySqlsocketFilePath;
    }

    public void setMySqlsocketFilePath( String mySqlsocketFilePath ){
        this.mySqlsocketFilePath = mySqlsocketFilePath;
    }
    
    public StringPath getArchiveLogIndexFile() {
        return archiveLogIndexFile;
    }

    public void setArchiveLogIndexFile( StringPath archiveLogIndexFile ) {
        this.archiveLogIndexFile = archiveLogIndexFile;
    }
    
    /**
     * constructs a new IdNameItem object and returns is back if logBackupStoragePolicy object not initialized already.
     * @return the logBackupStoragePolicy
     */
    public IdNameItem getLogBackupStoragePolicy() {
        // When the field is null this builds a fresh IdNameItem(0, "") on every call without
        // storing it. Two such calls return two distinct objects, and edits to either are lost
        // unless passed back through setLogBackupStoragePolicy.
        if(logBackupStoragePolicy != null){
            return logBackupStoragePolicy;
        }
        return new IdNameItem(0, "");
    }

    /**
     * @param logBackupStoragePolicy the logBackupStoragePolicy to set
     */
    public void setLogBackupStoragePolicy(IdNameItem logBackupStoragePolicy) {
        this.logBackupStoragePolicy = logBackupStoragePolicy;
    }

    /**
     * constructs a new IdNameItem object and returns is back if commandStoragePolicy object not initialized already.
     * @return the commandStoragePolicy
     */
    public IdNameItem getCommandStoragePolicy() {
        // Same fallback as getLogBackupStoragePolicy: an unstored IdNameItem(0, "") is returned
        // each time the field is null.
        if(commandStoragePolicy != null){
            return commandStoragePolicy;
        }
        return new IdNameItem(0, "");
    }

    /**
     * @param commandStoragePolicy the commandStoragePolicy to set
     */
    public void setCommandStoragePolicy(IdNameItem commandStoragePolicy) {
        this.commandStoragePolicy = commandStoragePolicy;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return the port
     */
    public String getPort() {
        return port;
    }

    /**
     * @param port the port to set
     */
    public void setPort(String port) {
        this.port = port;
    }

    /**
     * Static and independent of this object's fields: it looks up the client by id through the
     * ClientsNode instance for the context and returns true only when that client's version ID
     * equals 13.
     */
    public static boolean isArchiveLogIndexApplicable(IContext context, int clientid){
        return ClientsNode.instance(context).getClientForId(clientid).getVersionID() == 13;
    }

    /**
     * @return the isProxyBackup
     */
    public boolean isProxyBackup() {
        return isProxyBackup;
    }

    /**
     * @param isProxyBackup the isProxyBackup to set
     */
    public void setProxyBackup(boolean isProxyBackup) {
        this.isProxyBackup = isProxyBackup;
    }

    /**
     * @return the proxyServerName
     */
    public IdNameItem getProxyServerName() {
        return proxyServerName;
    }

    /**
     * @param proxyServerName the proxyServerName to set
     */
    public void setProxyServerName(IdNameItem proxyServerName) {
        this.proxyServerName = proxyServerName;
    }

    /**
     * @return the isUseSSL
     */
    public boolean isUseSSL() {
        return isUseSSL;
    }

    /**
     * @param isUseSSL the isUseSSL to set
     */
    public void setUseSSL(boolean isUseSSL) {
        this.isUseSSL = isUseSSL;
    }

    /**
     * @return the runLogBackupsOnProxy
     */
    public boolean isRunLogBackupsOnProxy() {
        return runLogBackupsOnProxy;
    }

    /**
     * @param runLogBackupsOnProxy the runLogBackupsOnProxy to set
     */
    public void setRunLogBackupsOnProxy(boolean runLogBackupsOnProxy) {
        this.runLogBackupsOnProxy = runLogBackupsOnProxy;
    }

    /**
     * @return the lastLogNumber
     */
    public int getLastLogNumber() {
        return lastLogNumber;
    }

    /**
     * @param lastLogNumber the lastLogNumber to set
     */
    public void setLastLogNumber(int lastLogNumber) {
        this.lastLogNumber = lastLogNumber;
    }

    private boolean enableXtraBackup;

    public boolean isEnableXtraBackup() {
        return enableXtraBackup;
    }

    public void setEnableXtraBackup(boolean enableXtraBackup) {
        this.enableXtraBackup = enableXtraBackup;
    }

    private String xtraBackupBinPath;

    public String getXtraBackupBinPath() {
        return xtraBackupBinPath;
    }

    public void setXtraBackupBinPath(String xtraBackupBinPath) {
        this.xtraBackupBinPath = xtraBackupBinPath;
    }

    public Boolean isEnableNoLocking() {
        // Null-safe read: a stored null reads as Boolean.FALSE, and any other stored value is
        // returned unchanged.
        if(enableNoLocking == null){
           return Boolean.FALSE;
       }else{
           return enableNoLocking; 
       }
           
    }

    public void setEnableNoLocking(Boolean  enableNoLocking) {
        this.enableNoLocking = enableNoLocking;
    }

    public StringPath getMySqlSSLCa() {
        return mySqlSSLCa;
    }

    public void setMySqlSSLCa(StringPath mySqlSSLCa) {
        this.mySqlSSLCa = mySqlSSLCa;
    }

    public void setEnableMEB(boolean meb) {
        this.enableMEB = meb;
    }

    public boolean isEnableMEB() {
        return this.enableMEB;
    }

    public void setMebBinaryPath(String mebBinaryPath) {
        this.mebBinaryPath = mebBinaryPath;
    }

    public String getMebBinaryPath() {
        return this.mebBinaryPath;
    }

    @Override
    public boolean isUseCloudSSL() {
        return this.isUseCloudSSL;
    }

    @Override
    public void setUseCloudSSL(boolean val) {
        this.isUseCloudSSL = val;
    }

    @Override
    public String getSslCAFile() {
        return this.sslCAFile;
    }

    @Override
    public void setSslCAFile(String val) {
            this.sslCAFile=val;
    }

    @Override
    public String getSslCertFile() {
        return this.sslCertFile;
    }

    @Override
    public void setSslCertFile(String val) {
        this.sslCertFile=val;
    }

    @Override
    public String getSslKeyFile() {
        return this.sslKeyFile;
    }

    @Override
    public void setSslKeyFile(String val) {
           this.sslKeyFile = val;
    }

    public EntityActivityControl getActivityControl() {
        return this.activityControl;
    }

    public void setActivityControl(EntityActivityControl activityControl) {
        this.activityControl = activityControl;
    }

    public DBClusterSettings getClusterSettings() {
        // Lazily creates and keeps a default DBClusterSettings, so this getter never returns null,
        // even after setClusterSettings(null).
        if (clusterSettings == null) {
            clusterSettings = new DBClusterSettings();
        }
        return clusterSettings;
    }

    public void setClusterSettings(DBClusterSettings clusterSettings) {
        this.clusterSettings = clusterSettings;
    }

    public boolean isStandby() {
        return isStandby;
    }

    public void setStandby(boolean standby) {
        this.isStandby = standby;
    }
 public boolean isUseADAuthentication() {
        return this.useADAuthentication;
    }

    public void setUseADAuthentication(boolean val) {
        // Both branches store val unchanged, so this behaves as a plain assignment.
        if(val){
      this.useADAuthentication = true;
        }
        else  
         this.useADAuthentication = false;
        
    } 
}
