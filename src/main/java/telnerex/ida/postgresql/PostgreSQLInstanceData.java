/*
 * Holds the settings of one PostgreSQL instance as plain fields with getters and setters, and
 * serves SSL settings to the SSL panel interface it implements. The SSL accessors keep no state of
 * their own: each reads or writes the SSL options nested inside instanceInformation, so that
 * object must be set before any of them is called. Standby options and cluster settings are
 * created on first read, so their getters never return null. getCopy builds a new object field by
 * field, and dispose clears the references that identify the instance and its paths.
 */
package telnerex.ida.postgresql;

import telnerex.components.StringPath;
import telnerex.ida.mySql.SSLPanelDataInterface;
import telnerex.msgs.App.DBClusterSettings;
import telnerex.msgs.App.DBStandbyOptions;
import telnerex.msgs.App.EntityActivityControl;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.App.PostgresSSLOpt;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

public class PostgreSQLInstanceData implements SSLPanelDataInterface{
	
	
	private CvEntity appId;
	private IdNameItem instanceId;	
	private String portNumber;
	private String binaryDir;
	private String libDir;
	private IdNameItem psUserId;
	private String psPassword;
	private String serverName;
	private StringPath archiveLogDir;
	private IdNameItem storagePolicyId;
	private boolean isUnixOS;
	private boolean isMarkedForDelete;
	private String description;
	private IdNameItem logBackupStoragePolicy;
	private boolean archiveDelete;
	private String maintainenceDB;
	private String version;
	private String UncUserName;
	private String UncPassword;
	private boolean isStandbyInstance;
	private DBStandbyOptions standByoptions;
	private String lastLogNumber;
	private InstanceInformation instanceInformation;
	private EntityActivityControl activityControl;
	private DBClusterSettings clusterSettings;
	private boolean useClientCloudCredentials;
	
		
	public EntityActivityControl getActivityControl() {
		return activityControl;
	}


	public void setActivityControl(EntityActivityControl activityControl) {
		this.activityControl = activityControl;
	}


	/**
	 * Description starts as an empty string and activityControl as a fresh object, so both getters
	 * return non-null on a new instance; every other reference field starts null and every boolean
	 * false, including useClientCloudCredentials.
	 */
	public PostgreSQLInstanceData() {
		this.appId = null;
		this.instanceId = null;
		this.psUserId = null;
		this.storagePolicyId = null;
		this.description = "";
		this.binaryDir =null;
		this.libDir =null;
		this.archiveLogDir =null;
		this.activityControl = new EntityActivityControl();
		this.useClientCloudCredentials = false;
	}
	
	
	/**
	 * The four identity fields are copied through their own copy methods, and any that is null
	 * stays null in the copy. Every other listed field is assigned directly, so for object fields
	 * such as archiveLogDir, standByoptions, activityControl, instanceInformation and
	 * clusterSettings the copy and the original refer to the same objects, and a change made
	 * through one is seen through the other.
	 */
	public PostgreSQLInstanceData getCopy(){
		PostgreSQLInstanceData obj = new PostgreSQLInstanceData();
		if(this.appId!=null)
			obj.appId = this.appId.getCopy();
		if(this.instanceId!=null)
			obj.instanceId = this.instanceId.copy();
		if(this.psUserId!=null)
			obj.psUserId = this.psUserId.copy();
		if(this.storagePolicyId!=null)
			obj.storagePolicyId = this.storagePolicyId.copy();

		// serverName, portNumber, logBackupStoragePolicy and lastLogNumber are not assigned, so
		// the copy has null for them, and description keeps the constructor's empty string.
		obj.binaryDir = this.binaryDir;
		obj.libDir = this.libDir;
		obj.archiveLogDir = this.archiveLogDir;
		obj.isUnixOS = this.isUnixOS;
		obj.psPassword = this.psPassword;
		obj.isMarkedForDelete = this.isMarkedForDelete;
		obj.archiveDelete = this.archiveDelete;
		obj.maintainenceDB = this.maintainenceDB;
		obj.version = this.version;
		obj.UncPassword = this.UncPassword;
		obj.UncUserName = this.UncUserName;
		obj.standByoptions = this.standByoptions;
		obj.isStandbyInstance = this.isStandbyInstance;
		obj.activityControl = this.activityControl;
		obj.instanceInformation = this.instanceInformation;
		obj.clusterSettings = this.clusterSettings;
		obj.useClientCloudCredentials = this.useClientCloudCredentials;			
		return obj;
	}
	
	/**
	 * Drops the identity and path references and instanceInformation, but leaves the strings,
	 * flags, standby, cluster and activity settings in place. Afterwards toString returns null,
	 * and the SSL accessors need setInstanceInformation to be called again.
	 */
	public void dispose(){
		
		this.appId = null;
		this.instanceId = null;
		this.psUserId = null;
		this.storagePolicyId = null;
		this.binaryDir =null;
		this.libDir =null;
		this.archiveLogDir =null;
		this.instanceInformation = null;	
		
	}
	@Override
	public String toString() {
		if(instanceId!=null)
			return this.instanceId.getName();
		return null;		
	}
	public CvEntity getAppId() {
		return appId;
	}
	public void setAppId(CvEntity appId) {
		this.appId = appId;
	}
	
	public StringPath getArchiveLogDir() {
		return archiveLogDir;
	}
	public void setArchiveLogDir(StringPath archiveLogDir) {
		this.archiveLogDir = archiveLogDir;
	}
	public String getBinaryDir() {
		return binaryDir;
	}
	public void setBinaryDir(String binaryDir) {
		this.binaryDir = binaryDir;
	}


	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public IdNameItem getInstanceId() {
		return instanceId;
	}
	public void setInstanceId(IdNameItem instanceId) {
		this.instanceId = instanceId;
	}
	public boolean isUnixOS() {
		return isUnixOS;
	}
	public void setUnixOS(boolean isUnixOS) {
		this.isUnixOS = isUnixOS;
	}
	
	public IdNameItem getLogBackupStoragePolicy() {
		return logBackupStoragePolicy;
	}

	public void setLogBackupStoragePolicy(IdNameItem logBackupStoragePolicy) {
		this.logBackupStoragePolicy = logBackupStoragePolicy;
	}
	public boolean isMarkedForDelete() {
		return isMarkedForDelete;
	}
	public void setMarkedForDelete(boolean isMarkedForDelete) {
		this.isMarkedForDelete = isMarkedForDelete;
	}
	

	public String getPsPassword() {
		return psPassword;
	}

	public void setPsPassword(String psPassword) {
		this.psPassword = psPassword;
	}

	public IdNameItem getStoragePolicyId() {
		return storagePolicyId;
	}
	public void setStoragePolicyId(IdNameItem storagePolicyId) {
		this.storagePolicyId = storagePolicyId;
	}
	public IdNameItem getpsUserId() {
		return psUserId;
	}
	public void setpsUserId(IdNameItem psUserId) {
		this.psUserId = psUserId;
	}
	public String getServerName() {
		return serverName;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public String getPortNumber() {
		return portNumber;
	}
	public void setPortNumber(String portNumber) {
		this.portNumber = portNumber;
	}
	public boolean isArchiveDelete() {
		return archiveDelete;
	}
	public void setArchiveDelete(boolean archiveDelete) {
		this.archiveDelete = archiveDelete;
	}
	public String getMaintainenceDB() {
		return maintainenceDB;
	}
	public void setMaintainenceDB(String maintainenceDB) {
		this.maintainenceDB = maintainenceDB;
	}

	public String getLibDir() {
		return libDir;
	}

	public void setLibDir(String libDir) {
		this.libDir = libDir;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getUncUserName() {
		return UncUserName;
	}

	public void setUncUserName(String uncUserName) {
		UncUserName = uncUserName;
	}

	public String getUncPassword() {
		return UncPassword;
	}

	public void setUncPassword(String uncPassword) {
		UncPassword = uncPassword;
	}

	public boolean isStanbyInstance() {
		return isStandbyInstance;
	}

	public void setStanbyInstance(boolean isStandbyInstance) {
		this.isStandbyInstance = isStandbyInstance;
	}

	/**
	 * A null field is filled with an empty DBStandbyOptions on read and kept, so callers can
	 * change the returned object in place; after setStandByoptions(null), the next read creates a
	 * new empty one the same way.
	 */
	public DBStandbyOptions getStandByoptions() {
		
		if(standByoptions == null){
			standByoptions = new DBStandbyOptions() ;
		}
		return standByoptions;
	}

	public void setStandByoptions(DBStandbyOptions standByoptions) {
		this.standByoptions = standByoptions;
	}


	public String getLastLogNumber() {
		return lastLogNumber;
	}


	public void setLastLogNumber(String lastLogNumber) {
		this.lastLogNumber = lastLogNumber;
	}

	public InstanceInformation getInstanceInformation() {
		return instanceInformation;
	}

	public void setInstanceInformation(InstanceInformation instanceInformation) {
		this.instanceInformation = instanceInformation;
	}
	
	/**
	 * Every SSL getter and setter below goes through this path, from instanceInformation to its
	 * PostGreSQLInstance to its SSL options, and no SSL value is stored in this class itself.
	 */
	public PostgresSSLOpt getSSLOptions(){
		
		return  instanceInformation.getPostGreSQLInstance().getSslOpt();
		
	}
	@Override
	public boolean isUseCloudSSL() {
		return getSSLOptions().getSslEnabled();
	}

	@Override
	public String getSslCAFile() {
		return getSSLOptions().getSslCa();
	}
	
	
	public String getSslCertFile() {
		return getSSLOptions().getSslCert();
	}
	
	public String getSslKeyFile() {
		return getSSLOptions().getSslKey();
	}
	
	public void setUseCloudSSL(boolean useSSL) {
		getSSLOptions().setSslEnabled(useSSL);
	}

	public void setSslCAFile(String certificate) {
		getSSLOptions().setSslCa(certificate);
		
	}
	
	public void setSslCertFile(String certificate) {
		getSSLOptions().setSslCert(certificate);		
	}
	
	public void  setSslKeyFile(String certificate) {
		getSSLOptions().setSslKey(certificate);		
	}


	/**
	 * Same lazy creation as getStandByoptions: a null field gets a new DBClusterSettings on first
	 * read.
	 */
	public DBClusterSettings getClusterSettings() {
		
		if (clusterSettings == null)
			clusterSettings = new DBClusterSettings();
			
		return clusterSettings;
	}


	public void setClusterSettings(DBClusterSettings clusterSettings) {
		this.clusterSettings = clusterSettings;
	}

	public boolean isUseClientCloudCredentials() {
		return useClientCloudCredentials;
	}

	public void setUseClientCloudCredentials(boolean useClientCloudCredentials) {
		this.useClientCloudCredentials = useClientCloudCredentials;
	}

}
