/*
 * Holds the editable settings of one database subclient: pre and post commands, storage policies,
 * stream and thread counts, flags, content and a per-subclient database map. It builds on
 * BlockLevelSnapData and exposes the pre/post command and user data through PrepostProcessInf.
 * setAppId stores the entity and derives databaseVendor from its application id, which then drives
 * isPostgres, isSybase and isSybaseIQ. clone replaces the appId, path items, user item, policy
 * items, database map and content set with new objects from getCopy, clone, copy or the collection
 * constructors. Equality and hashing use only the subclient id, while compareTo orders by
 * subclient name.
 */
package telnerex.ida.common.services;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.util.UTF8String;
import telnerex.ida.common.PrepostProcessInf;
import telnerex.net.AppToDataPathItems;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class DbSubClientData extends BlockLevelSnapData implements PrepostProcessInf, Cloneable, Comparable<DbSubClientData> {
	/**
	 * Because this is a TreeSet, every IDatabase element must be comparable with the others, and
	 * elements that compare as equal are kept once; setContents and clone each rebuild it as a new
	 * TreeSet.
	 */
	protected Set<IDatabase> contents = new TreeSet<IDatabase>();//Holds free format contents
	/**
	 * Keys are DbSubClientData, so lookups depend on equals and hashCode below, which means on the
	 * subclient id alone; the field stays null until setDatabaseMap or clone assigns it.
	 */
	protected Map<DbSubClientData,Set<IDatabase>> databaseMap;
	private int subClientType = 0;
	private String preBackupCommand = UTF8String.emptyString;//pre-backup
	private String postBackupCommand = UTF8String.emptyString;//post-backup
	private String preSnapCommand = UTF8String.emptyString;
	private String postSnapCommand = UTF8String.emptyString;
	private String preLogCommand = UTF8String.emptyString;
	private String postLogCommand = UTF8String.emptyString;
	private int encryptionType = 2;
	private int activityControll = 1;
	private IdNameItem dataStoragePolicyId = null;
	private IdNameItem indexStoragePolicyId = null;
	private int dataBackupStreams = 1;
	private int logBackupStreams = 1;
	private int compressionWhere = 2;
	private int singleInstancingWhere = 1;
	private int numberOfPipeLineThreads = 2;
	private IdNameItem userNameItem = new IdNameItem(0, "");
	private String prepostPassword = UTF8String.emptyString;
	private boolean isUnixOs = false;
	private int defaultFlag = 0;
	private long propertiesFlag = 0;
	/**
	 * The from-server items start as an empty instance, while the to-server items start null, so
	 * callers must check the latter; clone copies each only when it is non-null.
	 */
	private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();//Used for populating
	private AppToDataPathItems appToDataPathItemsToServer;                              //from server
	private String version = UTF8String.emptyString;
	private boolean newName = false;//To keep track whether this subclient has new name or not
	private int timeStamp;
	private int networkThrottle;
	private boolean sprefTimeChnaged;
	private String description;
	private int bufferSize;
	private Database databaseVendor;
	private String catalogDumpPath = new String();
	private boolean isContentsCofigurable = true;
	private long postgresPropertyFlags;
	private boolean preserveFolderSizes = false;
	private boolean excludeFromSLA = false;
	private boolean runPostLogForAllAttempt = false;
	private boolean isFSSubclient;
	private boolean isOndemandSubclient;
	private boolean isPgSQLFSBased;

	public boolean isContentsCofigurable() {
		return isContentsCofigurable;
	}
	public void setContentsCofigurable(boolean isContentsCofigurable) {
		this.isContentsCofigurable = isContentsCofigurable;
	}
	public String getCatalogDumpPath() {
		return catalogDumpPath;
	}
	public void setCatalogDumpPath(String catalogDumpPath) {
		this.catalogDumpPath = catalogDumpPath;
	}
	public int getBufferSize() {
		return bufferSize;
	}
	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}
	/**
	 * Clears appId, the pre and post backup commands and both policy items. Afterwards toString
	 * returns the empty string, hashCode returns 0 and equals is true only for the same instance;
	 * clone must not be called after this, because it dereferences appId.
	 */
	public void dispose() {
		appId = null;
		preBackupCommand = null;
		postBackupCommand = null;
		dataStoragePolicyId = null;
		indexStoragePolicyId = null;
	}
	@Override
	public DbSubClientData clone() {
		DbSubClientData data = null;
		try {
			data = (DbSubClientData) super.clone();
	    } 
		catch (CloneNotSupportedException e) {
	       e.printStackTrace();
	    }
		// appId has no null check here, so it must be set before cloning.
		data.appId = appId.getCopy();
		if(appToDataPathItemsFromServer != null)
			data.appToDataPathItemsFromServer = (AppToDataPathItems) appToDataPathItemsFromServer.clone();
		if(appToDataPathItemsToServer != null)
			data.appToDataPathItemsToServer = (AppToDataPathItems) appToDataPathItemsToServer.clone();
		if(userNameItem != null)
			data.userNameItem = userNameItem.copy();
		// The HashMap copy gets new entries, but its Set values are the same objects as in the
		// original map.
		if(databaseMap != null)
			data.databaseMap = copyHashMap(databaseMap); 
		// The new TreeSet holds the same IDatabase element objects as the original.
		if(contents != null)
			data.contents = new TreeSet<IDatabase>(contents);
		if(dataStoragePolicyId != null)
			data.dataStoragePolicyId = dataStoragePolicyId.copy();
		if(indexStoragePolicyId != null)
			data.indexStoragePolicyId = indexStoragePolicyId.copy();
        return data;
    }

	@Override
	public CvEntity getAppId() {
		return appId;
	}

	@Override
	public void setAppId(CvEntity appId) {
		// The vendor is set only for application ids 126, 5 and 125; any other id leaves
		// databaseVendor at its earlier value, which is null if no recognised id was ever set.
		// appId must not be null, since its application id is read at once.
		this.appId = appId;
		// Application ids: 126 = Sybase IQ, 5 = Sybase, 125 = PostgreSQL
		switch(appId.getApplicationId()) {
			case 126: {
                			databaseVendor = Database.SYBASEIQ;
        		}
			break;
			case 5: {
    				databaseVendor = Database.SYBASE;
    				// Only the Sybase case sets the snap panel flag, using ClientsUtil's
    				// is11OrMoreRecentClient check on the client id of this appId.
    				setSybaseSnapPanelApplicable(ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(appId.getClientId()));
			} 
			break;
			case 125: {
	            databaseVendor = Database.POSTGRESQL;
			} 
			break;
			default:
			break;
		}
	}

	public int getSubClientType() {
		return subClientType;
	}

	public void setSubClientType(int subClientType) {
		this.subClientType = subClientType;
	}

	@Override
	public String getPreBackupCommand() {
		return preBackupCommand;
	}

	public void setPreBackupCommand(String preBackupCommand) {
		this.preBackupCommand = preBackupCommand;
	}

	@Override
	public String getPostBackupCommand() {
		return postBackupCommand;
	}

	public void setPostBackupCommand(String postBackupCommand) {
		this.postBackupCommand = postBackupCommand;
	}

	public int getEncryptionType() {
		return encryptionType;
	}

	public void setEncryptionType(int encryptionType) {
		this.encryptionType = encryptionType;
	}

	public int getActivityControll() {
		return activityControll;
	}

	public void setActivityControll(int activityControll) {
		this.activityControll = activityControll;
	}

	public IdNameItem getDataStoragePolicyId() {
		return dataStoragePolicyId;
	}

	public void setDataStoragePolicyId(IdNameItem dataStoragePolicyId) {
		this.dataStoragePolicyId = dataStoragePolicyId;
	}

	public IdNameItem getIndexStoragePolicyId() {
		return indexStoragePolicyId;
	}

	public void setIndexStoragePolicyId(IdNameItem indexStoragePolicyId) {
		this.indexStoragePolicyId = indexStoragePolicyId;
	}

	public int getDataBackupStreams() {
		return dataBackupStreams;
	}

	public void setDataBackupStreams(int dataBackupStreams) {
		this.dataBackupStreams = dataBackupStreams;
	}

	public int getLogBackupStreams() {
		return logBackupStreams;
	}

	public void setLogBackupStreams(int logBackupStreams) {
		this.logBackupStreams = logBackupStreams;
	}

	public int getCompressionWhere() {
		return compressionWhere;
	}

	public void setCompressionWhere(int compressionWhere) {
		this.compressionWhere = compressionWhere;
	}

	public int getSingleInstancingWhere() {
		return singleInstancingWhere;
	}

	public void setSingleInstancingWhere(int singleInstancingWhere) {
		this.singleInstancingWhere = singleInstancingWhere;
	}

	public int getNumberOfPipeLineThreads() {
		return numberOfPipeLineThreads;
	}

	public void setNumberOfPipeLineThreads(int numberOfPipeLineThreads) {
		this.numberOfPipeLineThreads = numberOfPipeLineThreads;
	}

	public IdNameItem getUserNameItem() {
		return userNameItem;
	}

	public void setUserNameItem(IdNameItem userNameItem) {
		this.userNameItem = userNameItem;
	}

	public String getPrepostPassword() {
		return prepostPassword;
	}

	public void setPrepostPassword(String prepostPassword) {
		this.prepostPassword = prepostPassword;
	}

	@Override
	public boolean isUnixOs() {
		return isUnixOs;
	}

	public void setUnixOs(boolean isUnixOs) {
		this.isUnixOs = isUnixOs;
	}

	public int getDefaultFlag() {
		return defaultFlag;
	}

	public void setDefaultFlag(int defaultFlag) {
		this.defaultFlag = defaultFlag;
	}

	@Override
	public long getPropertiesFlag() {
		return propertiesFlag;
	}

	public void setPropertiesFlag(long propertiesFlag) {
		this.propertiesFlag = propertiesFlag;
	}

	public AppToDataPathItems getAppToDataPathItemsFromServer() {
		return appToDataPathItemsFromServer;
	}

	public void setAppToDataPathItemsFromServer(AppToDataPathItems appToDataPathItemsFromServer) {
		this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
	}

	public AppToDataPathItems getAppToDataPathItemsToServer() {
		return appToDataPathItemsToServer;
	}

	public void setAppToDataPathItemsToServer(AppToDataPathItems appToDataPathItemsToServer) {
		this.appToDataPathItemsToServer = appToDataPathItemsToServer;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean isNewName() {
		return newName;
	}

	public void setNewName(boolean newName) {
		this.newName = newName;
	}

	public int getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}

	public int getNetworkThrottle() {
		return networkThrottle;
	}

	public void setNetworkThrottle(int networkThrottle) {
		this.networkThrottle = networkThrottle;
	}

	public boolean isSprefTimeChnaged() {
		return sprefTimeChnaged;
	}

	public void setSprefTimeChnaged(boolean sprefTimeChnaged) {
		this.sprefTimeChnaged = sprefTimeChnaged;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public IdNameItem getImpersonateUser() {
		// Returns the same object as getUserNameItem, which by default has id 0 and an empty name.
		return getUserNameItem();
	}

	public Set<IDatabase> getContents() {
		return contents;
	}

	public void setContents(Set<IDatabase> set) {
		// The caller's set is copied into a new TreeSet, so later changes to the caller's set do
		// not reach this object; a null argument makes the TreeSet constructor throw
		// NullPointerException.
		this.contents = new TreeSet<IDatabase>(set);
	}

	public Map<DbSubClientData, Set<IDatabase>> getDatabaseMap() {
		return databaseMap;
	}

	public void setDatabaseMap(Map<DbSubClientData, Set<IDatabase>> map) {
		// Copies the given map so later puts on the caller's map do not change this one; a null
		// argument clears the field.
		if(map != null)
			this.databaseMap = copyHashMap(map);
		else
			this.databaseMap = null;
	}

	/**
	 * A shallow copy: keys and values are shared with the source map.
	 */
	public static <K, V> HashMap<K, V> copyHashMap(Map<K, V> map) {
        return new HashMap<K,V>(map);
	}
	
	public Database getDatabaseVendor() {
		return databaseVendor;
	}	
	public boolean isPostgres() {
		// Enum constants are compared by identity; this and the two checks below are all false
		// while databaseVendor is null.
		return databaseVendor == Database.POSTGRESQL;
	}
	
	public boolean isSybase() {
		return databaseVendor == Database.SYBASE;
	}
	
	public boolean isSybaseIQ() {
		return databaseVendor == Database.SYBASEIQ;
	}
	
	@Override
	public String toString() {
		// Shows the subclient name taken from appId.
		if(appId != null)
			return appId.getSubclientIdNameItem().getName();
		return UTF8String.emptyString;
	}

	@Override
	public int compareTo(DbSubClientData o) {
		// Orders by subclient name, and both objects must have an appId set. Two subclients named
		// "db1" with ids 7 and 9 compare as 0 here, yet equals treats them as different.
		return getAppId().getSubclientName().compareTo(o.getAppId().getSubclientName());
	}

	@Override
	public boolean equals(Object object) {
		if(this==object)
			return true;
		if(!(object instanceof DbSubClientData))
			return false;
		DbSubClientData subClient = (DbSubClientData) object;
		// Equal only when both appIds are set and the subclient ids match; two distinct objects
		// with null appIds are never equal.
		if(appId != null && subClient.appId != null) {
			return (appId.getSubclientId() == subClient.getAppId().getSubclientId()) ? true : false;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		// Matches equals: objects with the same subclient id get that id as their hash, for
		// example 42 for id 42, and objects without an appId all hash to 0.
		return (appId != null) ? appId.getSubclientId() : 0;
	}

	// Bit 0 of the PostgreSQL property flags
	public boolean isCollectObjectListDuringBackup() {
		// Masks bit 0, so flags 0x05 give 0x05 & 0x01 = 1 and true, while 0x04 gives 0 and false;
		// setPostgresPropertyFlags replaces the whole value, so callers must keep the other bits
		// themselves.
		return ((postgresPropertyFlags & 0x01) == 0x01) ? true : false;
	}

	public long getPostgresPropertyFlags() {
		return postgresPropertyFlags;
	}

	public void setPostgresPropertyFlags(long postgresPropertyFlags) {
		this.postgresPropertyFlags = postgresPropertyFlags;
	}
	
	public void setPreserveFolderSizes(boolean preserveFolderSizes) {
		this.preserveFolderSizes = preserveFolderSizes;
	}

	public boolean isPreserveFolderSizes() {
		return preserveFolderSizes;
	}
	
	/**
	 * The snap commands start as the empty string and are returned through the PrepostProcessInf
	 * overrides; dispose leaves them unchanged.
	 */
	@Override
	public String getPreSnapCommand() {
		return preSnapCommand;
	}
	public void setPreSnapCommand(String preSnapCommand) {
		this.preSnapCommand = preSnapCommand;
	}
	@Override
	public String getPostSnapCommand() {
		return postSnapCommand;
	}
	public void setPostSnapCommand(String postSnapCommand) {
		this.postSnapCommand = postSnapCommand;
	}
	public boolean isFSSubclient() {
		return isFSSubclient;
	}
	public void setFSSubclient(boolean isFSSubclient) {
		this.isFSSubclient = isFSSubclient;
	}
	public boolean isOndemandSubclient() {
		return isOndemandSubclient;
	}

	public void setOndemandSubclient(boolean isOndemandSubclient) {
		this.isOndemandSubclient = isOndemandSubclient;
	}
	public boolean isExcludeFromSLA() {
		return excludeFromSLA;
	}
	public void setExcludeFromSLA(boolean excludeFromSLA) {
		this.excludeFromSLA = excludeFromSLA;
	}
	/**
	 * The log commands also start as the empty string and are not cleared by dispose, unlike the
	 * pre and post backup commands.
	 */
	public String getPreLogCommand() {
		return preLogCommand;
	}
	public void setPreLogCommand(String preLogCommand) {
		this.preLogCommand = preLogCommand;
	}
	public String getPostLogCommand() {
		return postLogCommand;
	}
	public void setPostLogCommand(String postLogCommand) {
		this.postLogCommand = postLogCommand;
	}
	/**
	 * Stores only the flag for running the post-log command on every attempt; setting it has no
	 * effect on postLogCommand.
	 */
	public boolean isRunPostLogForAllAttempt() {
		return runPostLogForAllAttempt;
	}

	public void setRunPostLogForAllAttempt(boolean runPostLogForAllAttempt) {
		this.runPostLogForAllAttempt = runPostLogForAllAttempt;
	}

	public boolean isPgSQLFSBased() {
		return isPgSQLFSBased;
	}
	public void setPgSQLFSBased(boolean isPgSQLFSBased) {
		this.isPgSQLFSBased = isPgSQLFSBased;
	}	
}
