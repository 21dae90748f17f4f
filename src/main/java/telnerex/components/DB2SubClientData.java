/*
 * Holds the editable settings of one DB2 subclient as plain fields with getters and setters, with
 * defaults set in the field initializers rather than in the empty constructor. Identity comes from
 * a SelfAppIdItem: the id-name getters return null until it is set, and the name and id setters
 * write into it. Log and data choices are packed into one int bit mask that the is... methods
 * test. Online/offline mode and database/subset type are stored as ints, with boolean overloads
 * that map onto the constants.
 */
package telnerex.components;

import telnerex.net.AppToDataPathItems;
import telnerex.net.EnableSubclientActivityAfterDelay;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class DB2SubClientData {
	/**
	 * Values for backupMode. backupType uses DB2_DATABASE and DB2_SUBSET, which reuse 0 and 1 but
	 * are kept in a separate field, so the two pairs are never compared with each other.
	 */
	public static final int DB2_ONLINE = 0;
	public static final int DB2_OFFLINE = 1;
	public static final int DB2_DATABASE = 0;
	public static final int DB2_SUBSET = 1;
	

	/**
	 * Single-bit masks tested against flag. They can be OR-ed together: for example, 0x0001 |
	 * 0x0004 = 0x0005 means back up logs and data but do not delete archived logs.
	 */
	public static final int BACKUP_ARCHIVE_LOGS = 0x0001;
	public static final int DELETE_ARCHIVE_LOGS = 0x0002;
	public static final int BACKUP_DB2_DATA = 0x0004;

	/**
	 * Uses bit 0x0010, not 0x0008. It is left out of the default flag, so
	 * isDisableSwitchCurrentLog returns false until a caller sets it.
	 */
	public static final int DISABLE_SWITCH_CURRENT_LOG = 0x0010;

	private EnableSubclientActivityAfterDelay enableSubclientActivityAfterDelay;
	
	public void setDataContent(Vector dataContent) {
		this.dataContent = dataContent;
	}

	/**
	 * Creates an empty Vector on first call when none was set, so this never returns null; after
	 * setDataContent(null), the next call creates a fresh one.
	 */
	public Vector getDataContent() {
		if (dataContent == null)
			dataContent = new Vector();

		return dataContent;

	}


	public void setBuffers(int backupBuffers) {
		this.backupBuffers = backupBuffers;
	}

	public int getBuffers() {
		return backupBuffers;
	}

	public void setParallelism(int parallelism) {
		this.parallelism = parallelism;
	}

	public int getParallelism() {
		return parallelism;
	}

	public void setBufferSize(int backupBufferSize) {
		this.backupBufferSize = backupBufferSize;
	}

	public int getBufferSize() {
		return backupBufferSize;
	}

	private SelfAppIdItem selfAppId = null;

	private int backupMode = DB2_ONLINE;

	private int backupType = DB2_DATABASE;

	/**
	 * Defaults are 2 buffers of size 1024. parallelism has no initializer, so it starts at 0.
	 */
	private int backupBuffers = 2;
	private int parallelism;

	private int backupBufferSize = 1024;

	private int archiveLogsTimeout = 0;
	
	//default backup archive logs, delete archive logs and backup data
	private int flag = BACKUP_ARCHIVE_LOGS | DELETE_ARCHIVE_LOGS
			| BACKUP_DB2_DATA;

	private IdNameItem dataSP = null;

	private boolean sprefTimeChnaged;
	
	private int numBackupStreams = 1;

	private Vector dataContent = null;

	private int subClientBuffer;
	// Exclude Subclient from SLA
	boolean m_excludeFromSLA = false;
	//Exclude Subclient from SLA based on date
	long ignoreStrikeBeforeDate;

	public int getSubClientBuffer() {
		return subClientBuffer;
	}

	public void setSubClientBuffer(int subClientBuffer) {
		this.subClientBuffer = subClientBuffer;
	}

	private String preBackup = null;

	private String postBackup = null;

	private IdNameItem prePostUser = new IdNameItem(0, "");

	private String prePostPassword = null;

	private int m_iCompressionWhere = 2;

	/**
	 * Raw 64-bit property mask stored as a whole; only bit 48 is decoded here, by
	 * isAllowMultiStreamsforSnapBackupFlagSet.
	 */
	private long propertiesFlag = 0;
	
	/**
	 * Starts as an empty item, so its getter returns non-null unless a setter passes null. The
	 * to-server counterpart below starts as null.
	 */
	private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();

	private AppToDataPathItems appToDataPathItemsToServer;
	private int useSourceForSnap = 0 ; 

	
	
	public void setSubClientPropertiesFlag(long propertiesFlag){
		this.propertiesFlag = propertiesFlag;
	}
	
	public long getSubClientPropertiesFlag(){
		return this.propertiesFlag;
	}
	/**
	 * Masks out everything but bit 48 (1L << 48): a propertiesFlag of 0x1000000000005L gives true,
	 * and 0x0FFFFFFFFFFFFL gives false. This reads the stored property mask and is independent of
	 * the allowMultiStreamsforSnapBackup field and its setter.
	 */
	public boolean isAllowMultiStreamsforSnapBackupFlagSet() {
		return (propertiesFlag & 0x1000000000000L) == 0x1000000000000L; //The true position of this variable is 48th bit as we start numbering from 0 where 0th bit is Reserved
	}
	
	public AppToDataPathItems getAppToDataPathItemsFromServer() {
		return appToDataPathItemsFromServer;
	}

	public void setAppToDataPathItemsFromServer(AppToDataPathItems appToDataPathItemsFromServer) {
		this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
	}

	public int getUseSourceForSnap() {
		return useSourceForSnap;
	}

	public void setUseSourceForSnap(int useSourceForSnap) {
		this.useSourceForSnap = useSourceForSnap;
	}

	public AppToDataPathItems getAppToDataPathItemsToServer() {
		return appToDataPathItemsToServer;
	}

	public void setAppToDataPathItemsToServer(AppToDataPathItems appToDataPathItemsToServer) {
		this.appToDataPathItemsToServer = appToDataPathItemsToServer;
	}

	public int getCompressionWhere() {
		return m_iCompressionWhere;
	}

	public void setCompressionWhere(int m_iCompressionWhere) {
		this.m_iCompressionWhere = m_iCompressionWhere;
	}

	int m_networkAgents = 2;

	public void setNetworkAgents(int m_networkAgents) {
		this.m_networkAgents = m_networkAgents;
	}

	public int getNetworkAgents() {
		return m_networkAgents;
	}

	protected int m_activityControll = 1;

	public void setActivityControll(int m_activityControll) {
		this.m_activityControll = m_activityControll;
	}

	public int getActivityControll() {
		return m_activityControll;
	}

	protected int m_encryptionType = 2;

	private int timeStamp;

	private int networkThrottle;

	private int dataStreamThreshold;

	public void setEncryptionType(int m_encryptionType) {
		this.m_encryptionType = m_encryptionType;
	}

	public int getEncryptionType() {
		return m_encryptionType;
	}

	private int compression;

	public void setCompression(int compression) {
		this.compression = compression;
	}

	public int getCompression() {
		return this.compression;
	}

	public DB2SubClientData() {

	}

	public void setPrePostPassword(String prePostPassword) {
		this.prePostPassword = prePostPassword;
	}

	public String getPrePostPassword() {
		return prePostPassword;
	}

	/**
	 * Ignores null, so prePostUser keeps its previous value. Because it starts as IdNameItem(0,
	 * ""), getPrePostUser never returns null.
	 */
	public void setPrePostUser(IdNameItem prePostUser) {
		if (prePostUser != null)
			this.prePostUser = prePostUser;
	}

	public IdNameItem getPrePostUser() {
		return prePostUser;
	}

	public void setPreBackup(String preBackup) {
		this.preBackup = preBackup;
	}

	public String getPreBackup() {
		return preBackup;
	}

	public void setPostBackup(String postBackup) {
		this.postBackup = postBackup;
	}

	public String getPostBackup() {
		return postBackup;
	}

	public void setDataSP(IdNameItem dataSP) {
		this.dataSP = dataSP;
	}

	public IdNameItem getDataSP() {
		return dataSP;
	}

	public void setNumBackupStreams(int numBackupStreams) {
		this.numBackupStreams = numBackupStreams;
	}

	public int getNumBackupStreams() {
		return numBackupStreams;
	}

	/**
	 * Writes into the IdNameItem held by selfAppId, so setSelfAppIdItem must be called first; if
	 * selfAppId is null, this throws NullPointerException.
	 */
	public void setSubClientName(String name) {
		selfAppId.getIdName().setName(name);
	}

	/**
	 * Same precondition as setSubClientName: selfAppId must already be set.
	 */
	public void setSubClientId(int id) {
		 selfAppId.getIdName().setId(id);
	}

	public void setSelfAppIdItem(SelfAppIdItem selfAppId) {
		this.selfAppId = selfAppId;
	}

	public SelfAppIdItem getSelfAppIdItem() {
		return selfAppId;
	}
	
	/**
	 * Returns null instead of throwing when no SelfAppIdItem has been set; the client, app type,
	 * instance and backup set getters below follow the same rule.
	 */
	public IdNameItem getIdName(){
		if(selfAppId != null)
			return selfAppId.getIdName();
		else
			return null;
	}

	public IdNameItem getClientIdName(){
		if(selfAppId != null)
			return selfAppId.getClientIdNameItem();
		else
			return null;
	}
	
	public IdNameItem getAppTypeIdItem(){
		if(selfAppId != null)
			return selfAppId.getAppTypeIdNameItem();
		else
			return null;
	}
	
	public IdNameItem getInstanceIdItem(){
		if(selfAppId != null)
			return selfAppId.getInstanceIdNameItem();
		else
			return null;
	}

	public IdNameItem getBackupSetIdItem(){
		if(selfAppId != null)
			return selfAppId.getBackupSetIdNameItem();
		else
			return null;
	}
	
	/**
	 * Stores any int without checking. isOnline is true only for DB2_ONLINE (0), so any other
	 * value, not just DB2_OFFLINE, reads as offline.
	 */
	public void setBackupMode(int  backupMode) {
		this.backupMode = backupMode; 
	}

	public int getBackupMode() {
		return backupMode;
	}

	/**
	 * Boolean overload: true maps to DB2_ONLINE (0) and false to DB2_OFFLINE (1).
	 */
	public void setBackupMode(boolean backupOnline) {
		this.backupMode = backupOnline ? DB2_ONLINE : DB2_OFFLINE;
	}
	
	public boolean isOnline(){
		return backupMode == DB2_ONLINE;
	}
	
	public void setBackupType(int  backupType) {
		this.backupType = backupType; 
	}

	public int getBackupType() {
		return backupType;
	}

	/**
	 * Same pattern as backupMode: true stores DB2_DATABASE (0), false stores DB2_SUBSET (1), and
	 * isDatabase tests only for 0.
	 */
	public void setBackupType(boolean database) {
		this.backupType = database ? DB2_DATABASE : DB2_SUBSET;
	}
	
	public boolean isDatabase(){
		return backupType == DB2_DATABASE;
	}
	
	/**
	 * Replaces the whole mask, so to change one option a caller must combine it with the current
	 * value. For example, getFlag() & ~DELETE_ARCHIVE_LOGS turns the default 0x0007 into 0x0005.
	 */
	public void setFlag(int flag) {
		this.flag = flag;
	}

	public int getFlag() {
		return flag;
	}

	/**
	 * Each of these four methods tests one bit. With the default 0x0007, isBackupLog, isDeleteLog
	 * and isBackupData return true and isDisableSwitchCurrentLog returns false.
	 */
	public boolean isBackupLog() {
		if ((flag & BACKUP_ARCHIVE_LOGS) == BACKUP_ARCHIVE_LOGS) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isDeleteLog() {
		if ((flag & DELETE_ARCHIVE_LOGS) == DELETE_ARCHIVE_LOGS) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isDisableSwitchCurrentLog() {
		if ((flag & DISABLE_SWITCH_CURRENT_LOG) == DISABLE_SWITCH_CURRENT_LOG) {
			return true;
		} else {
			return false;
		}
	}
	

	public boolean isBackupData() {
		if ((flag & BACKUP_DB2_DATA) == BACKUP_DB2_DATA) {
			return true;
		} else {
			return false;
		}
	}

	public int getTimeStamp() {
		return this.timeStamp;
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

	public int getDataStreamThreshold() {
		return dataStreamThreshold;
	}

	public void setDataStreamThreshold(int dataStreamThreshold) {
		this.dataStreamThreshold = dataStreamThreshold;
	}

	/**
	 * Public, and the getter returns this same list object rather than a copy, so callers edit it
	 * in place. partitionSelected is a raw public list with no getter or setter in this class.
	 */
	public List<PartionStreamElement> partStreamEles = new ArrayList<PartionStreamElement>();
	public List partitionSelected = new ArrayList();
	
	public List<PartionStreamElement> getPartStreamEles() {
		return partStreamEles;
	}

	public void setPartStreamEles(List<PartionStreamElement> partStreamEles) {
		this.partStreamEles = partStreamEles;
	}

	

	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	public int getSingleInstancingWhere() {
		return singleInstancingWhere;
	}

	public void setSingleInstancingWhere(int singleInstancingWhere) {
        this.singleInstancingWhere = singleInstancingWhere;
    }
	
	/**
	 * Defaults to an empty string rather than null, so getDescription returns "" until a setter
	 * passes null.
	 */
	private String description = "";
	
	private int singleInstancingWhere = 1;
	
	private boolean m_snapEnabled = false;

	public void setSnapEnabledOption(boolean snapEnabled) {
		m_snapEnabled = snapEnabled;
	}

	public boolean isSnapOptionEnabled() {
		return m_snapEnabled;
	}

	private int m_snapEngine = 0;

	/**
	 * Read back through getSnapEnagine; the engine id defaults to 0.
	 */
	public void setSelectedSnapEngineId(int iEngineId) {
		m_snapEngine = iEngineId;
	}

	public int getSnapEnagine() {
		return m_snapEngine;
	}
	
	/**
	 * Starts as IdNameItem(0, ""), but unlike setPrePostUser, its setter accepts null.
	 */
	private IdNameItem snapProxyIdName = new IdNameItem(0, "");
	private int numberofStreamsforSnapBackup = 0;
	protected List snapProxyHostsIdNames;
	
	/**
	 * Plain stored boolean. It is not derived from bit 48 of propertiesFlag;
	 * isAllowMultiStreamsforSnapBackupFlagSet reads that bit instead.
	 */
	protected boolean allowMultiStreamsforSnapBackup;
	
	public IdNameItem getSnapProxyIdName() {
		return snapProxyIdName;
	}

	public void setSnapProxyIdName(IdNameItem snapProxyIdName) {
		this.snapProxyIdName = snapProxyIdName;
	}

	public int getNumberofStreamsforSnapBackup() {
		return numberofStreamsforSnapBackup;
	}

	public void setNumberofStreamsforSnapBackup(int numberofStreamsforSnapBackup) {
		this.numberofStreamsforSnapBackup = numberofStreamsforSnapBackup;
	}

	public int getArchiveLogsTimeout() {
		return this.archiveLogsTimeout;
	}

	public void setArchiveLogsTimeout(int archiveLogsTimeout) {
		this.archiveLogsTimeout = archiveLogsTimeout;
	}

	public void setSnapProxyHostsIdNames(List snapProxyHostsIdNames) {
		this.snapProxyHostsIdNames = snapProxyHostsIdNames;
	}

	public boolean isAllowMultiStreamsforSnapBackup() {
		return allowMultiStreamsforSnapBackup;
	}

	public void setAllowMultiStreamsforSnapBackup(
			boolean allowMultiStreamsforSnapBackup) {
		this.allowMultiStreamsforSnapBackup = allowMultiStreamsforSnapBackup;
	}

	private boolean preserveFolderSizes = false;
	
	public void setPreserveFolderSizes(boolean preserveFolderSizes)
	{
		this.preserveFolderSizes = preserveFolderSizes;
	}
	public boolean isPreserveFolderSizes()
	{
		return preserveFolderSizes;
	}

	public boolean isSprefTimeChnaged() {
		return sprefTimeChnaged;
	}

	public void setSprefTimeChnaged(boolean sprefTimeChnaged) {
		this.sprefTimeChnaged = sprefTimeChnaged;
	}

	public void setDb2dedup(boolean db2dedup) {
		this.db2dedup = db2dedup;
	}

	public boolean isDb2dedup() {
		return db2dedup;
	}

	private boolean db2dedup = false;

	public boolean isEnableTableBrowse() {
		return this.enableTableBrowse;
	}

	public void setEnableTableBrowse(boolean enableTableBrowse) {
		this.enableTableBrowse = enableTableBrowse;
	}

	private boolean enableTableBrowse = false;
	
	public boolean isSkipLogsInFullBkp() {
		return skipLogsInFullBkp;
	}

	public void setSkipLogsInFullBkp(boolean skipLogsInFullBkp) {
		this.skipLogsInFullBkp = skipLogsInFullBkp;
	}

	private boolean skipLogsInFullBkp = false;
	
	public boolean getExcludeFromSLA() {
		return m_excludeFromSLA;
	}

	public void setExcludeFromSLA(boolean bExclude) {
		m_excludeFromSLA = bExclude;
	}
	
	/**
	 * Stored and returned as given with no unit conversion, and defaults to 0 because the field
	 * has no initializer.
	 */
	public long getIgnoreStrikeBeforeDate(){
		return ignoreStrikeBeforeDate;
	}
	
	public void setIgnoreStrikeBeforeDate(long ignoreStrikeBeforeDate){
		this.ignoreStrikeBeforeDate=ignoreStrikeBeforeDate;
	}
	
	public boolean isUseACSInterface() {
		return useACSInterface;
	}

	public void setUseACSInterface(boolean useACSInterface) {
		this.useACSInterface = useACSInterface;
	}

	private boolean useACSInterface = false;

	/**
     * @return the enableSubclientActivityAfterDelay
     */
    public EnableSubclientActivityAfterDelay getEnableSubclientActivityAfterDelay() {
        return enableSubclientActivityAfterDelay;
    }

    public void setEnableSubclientActivityAfterDelay(
            EnableSubclientActivityAfterDelay enableSubclientActivityAfterDelay) {
        this.enableSubclientActivityAfterDelay = enableSubclientActivityAfterDelay;
    }

}
