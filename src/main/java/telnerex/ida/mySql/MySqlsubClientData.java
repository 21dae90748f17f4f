/*
 * Holds the settings of one MySQL subclient: its database list, ordinary and snap pre/post
 * commands, storage policies, stream and thread counts, impersonation credentials and assorted
 * flags, on top of the snapshot settings inherited from BlockLevelSnapData. Most members are
 * getter/setter pairs over private fields whose defaults are set where they are declared. getCopy
 * builds a separate instance field by field. addDatabase and hasDatabase together keep the
 * database vector free of two entries with the same database id. dispose empties and drops the
 * list, the map and the commands, and addDatabase can later rebuild an empty vector.
 */
package telnerex.ida.mySql;

import telnerex.cte.util.UTF8String;
import telnerex.ida.common.PrepostProcessInf;
import telnerex.ida.common.services.BlockLevelSnapData;
import telnerex.net.AppToDataPathItems;
import telnerex.net.IdNameItem;

import java.util.HashMap;
import java.util.Vector;

public class MySqlsubClientData extends BlockLevelSnapData implements PrepostProcessInf {

	/**
	 * Holds MySqlDatabase elements; hasDatabase casts each one, so any other element type raises
	 * ClassCastException there.
	 */
	private Vector m_databaseVector = new Vector();

	private int m_subClientType = 0;
	private String m_preBackupCommand = UTF8String.emptyString;
	private String m_postBackupCommand = UTF8String.emptyString;
	/**
	 * Backs setPreSnapBackupCommand and getPreSnapCommand; the field keeps its spelling as
	 * written.
	 */
	private String m_preSanpBackupCommand = UTF8String.emptyString;
	private String m_postSnapBackupCommand = UTF8String.emptyString;
	
	private int m_encryptionType = 2;
	private int m_activityControll = 1;
	private IdNameItem m_dataStoragePolicyId = null;
	private IdNameItem m_indexStoragePolicyId = null;
	private int m_dataBackupStreams = 1;
	private int m_logBackupStreams = 1;
	private int m_compressionWhere = 2;
	private int singleInstancingWhere=1;
	private int m_numberOfPipeLineThreads = 2;
	/**
	 * Starts as a placeholder item with id 0 and an empty name rather than null, so
	 * getImpersonateUser returns an object until a caller sets null.
	 */
	private IdNameItem m_userNameItem= new IdNameItem(0,"");
	private String m_prepostPassword = UTF8String.emptyString;
	private boolean m_isUnixOS = false;
	private int m_defaultFlag = 0;

	private long m_propertiesFlag = 0;
	private AppToDataPathItems appToDataPathItemsFromServer = new AppToDataPathItems();
	/**
	 * Unlike the from-server items, this starts as null until setAppToDataPathItemsToServer is
	 * called.
	 */
	private AppToDataPathItems appToDataPathItemsToServer;
 

	private String m_version = UTF8String.emptyString;
	
	/**
	 * Public and null until a caller assigns it; getCopy and dispose both test for null before
	 * using it.
	 */
	public HashMap m_databaseMap = null;
	public boolean m_newName = false;

	/**
	 * Public numeric identifiers for individual settings, kept as constants so callers share one
	 * value.
	 */
	public final static int MYSQL_DATA_BACKUP_STREAMS_ITEM = 14220;
	public final static int MYSQL_LOG_BACKUP_STREAMS_ITEM = 14221;
	
	public final static int MYSQL_DATABASE_ITEM = 14222;
	public final static int MYSQL_USE_PROXY_BACKUP_ITEM = 14246;
	public final static int MYSQL_FAILOVER_ITEM = 14247;
		
	public final static int MySQL_Full_Instance_XtraBackup_ITEM = 14253;
	public final static int MYSQL_USE_CLUSTER_BACKUP_ITEM = 14254;
	
	private int timeStamp;
	private int networkThrottle;
	private boolean sprefTimeChnaged;
	private String description;
	private int bufferSize;
	private boolean preserveFolderSizes = false;
	private boolean excludeFromSLA= false;
	private boolean useProxyBackup;
	private boolean failOver;
	private boolean fullInstanceXtraBackup;
	private boolean useClusterBackup;
	
	/**
	 * @return the bufferSize
	 */
	public int getBufferSize() {
		return bufferSize;
	}

	/**
	 * @param bufferSize the bufferSize to set
	 */
	public void setBufferSize(int bufferSize) {
		this.bufferSize = bufferSize;
	}

	/**
	 * Assigns fields one by one onto a fresh instance, so any field not named here, such as
	 * bufferSize, networkThrottle, m_version, sprefTimeChnaged and both data path item holders,
	 * keeps the fresh instance's declared default instead of this object's value.
	 */
	public MySqlsubClientData getCopy()
	{
		MySqlsubClientData data = new MySqlsubClientData();
		if ( appId != null ){
			data.appId = appId.getCopy();
		}
		
		if ( m_databaseVector != null ) {
			// Vector.clone copies the list but not its elements, so both objects share the same
			// MySqlDatabase instances while adding or removing in one list leaves the other
			// unchanged.
			data.m_databaseVector = (Vector)m_databaseVector.clone();
		}
		
		data.m_subClientType = m_subClientType;
		data.m_preBackupCommand = m_preBackupCommand;
		data.m_postBackupCommand = m_postBackupCommand;
		
		data.m_propertiesFlag = m_propertiesFlag;


		data.m_encryptionType = m_encryptionType;
		data.m_activityControll = m_activityControll;
		
		if ( m_dataStoragePolicyId != null ){
			data.m_dataStoragePolicyId = m_dataStoragePolicyId.copy();
		}
		
		if ( m_indexStoragePolicyId != null ){
			data.m_indexStoragePolicyId = m_indexStoragePolicyId.copy();
		}
		
		data.m_dataBackupStreams = m_dataBackupStreams;
		data.m_logBackupStreams = m_logBackupStreams;
		data.m_compressionWhere = m_compressionWhere;
		data.singleInstancingWhere = singleInstancingWhere;
		data.m_numberOfPipeLineThreads = m_numberOfPipeLineThreads;

		if ( m_userNameItem != null ){
			data.m_userNameItem = m_userNameItem.copy();
		}
		
		if ( m_databaseMap != null ){
			// HashMap.clone is shallow as well: keys and values are shared, the map structure is
			// not.
			data.m_databaseMap = (HashMap)m_databaseMap.clone(); // clone is supported here
		}
		
		data.m_prepostPassword = m_prepostPassword;
		data.m_isUnixOS = m_isUnixOS;
		data.m_defaultFlag = m_defaultFlag;
		data.m_newName = m_newName;
		data.setTimeStamp(timeStamp);
		data.description = description;
		data.preserveFolderSizes = preserveFolderSizes;
		data.useProxyBackup = useProxyBackup;
		
		data.failOver = failOver;
		// Snapshot settings live in the parent class, so they are copied through its accessors
		// rather than by field.
		data.setSnapProxyIdName(getSnapProxyIdName());
		data.setSnapProxyHostsIdNames(getSnapProxyHostsIdNames());
		data.setSnapEnabled(isSnapEnabled());
		data.setSnapEngine(getSnapEngine());
		data.setUseSourceForSnap(getUseSourceForSnap());
		data.setBlockLevel(isBlockLevel());
		
		data.excludeFromSLA = excludeFromSLA;
		data.m_preSanpBackupCommand = m_preSanpBackupCommand;
		data.m_postSnapBackupCommand = m_postSnapBackupCommand;
		data.fullInstanceXtraBackup=fullInstanceXtraBackup;
		data.useClusterBackup=useClusterBackup;
		
		return data;
	}

	/**
	 * Gives the subclient name from appId, or an empty string when appId is null, e.g. after
	 * dispose.
	 */
	public String toString()
	{
		if( appId != null ) {
			return appId.getSubclientIdNameItem().getName();
		}

		return UTF8String.emptyString;
	}

	public void setImpersonateUser ( IdNameItem data )
	{
		m_userNameItem = data;
	}


	public IdNameItem getImpersonateUser()
	{
		return m_userNameItem;
	}

	public void setImpersonatePassword ( String data )
	{
		m_prepostPassword = data;
	}


	public String getImpersonatePassword()
	{
		return m_prepostPassword;
	}

	/**
	 * Stores the caller's vector itself, not a copy, so later changes by the caller show up here
	 * and dispose will clear it for the caller too.
	 */
	public void setDatabaseVector( Vector data )
	{		
		m_databaseVector = data;
	}


	public Vector getDatabaseVector()
	{
		return m_databaseVector;
	}

	public void setPreBackupCommand ( String data )
	{
		m_preBackupCommand =  data ;
	}

	public String getPreBackupCommand()
	{
		return m_preBackupCommand;
	}

	public void setPostBackupCommand ( String data )
	{
		m_postBackupCommand =  data ;
	}

	public String getPostBackupCommand()
	{
		return m_postBackupCommand;
	}



	public void setPropertiesFlag(long d)
	{
		m_propertiesFlag = d;
	}

	public long getPropertiesFlag()
	{
		return m_propertiesFlag;
	}

	public AppToDataPathItems getAppToDataPathItemsFromServer() {
		return appToDataPathItemsFromServer;
	}


	public void setAppToDataPathItemsFromServer(
			AppToDataPathItems appToDataPathItemsFromServer) {
		this.appToDataPathItemsFromServer = appToDataPathItemsFromServer;
	}


	public AppToDataPathItems getAppToDataPathItemsToServer() {
		return appToDataPathItemsToServer;
	}


	public void setAppToDataPathItemsToServer(
			AppToDataPathItems appToDataPathItemsToServer) {
		this.appToDataPathItemsToServer = appToDataPathItemsToServer;
	}


	public void setEncryptionType(int d)
	{
		m_encryptionType = d;
	}

	public int getEncryptionType()
	{
		return m_encryptionType;
	}

	public void setCompressionWhere(int d)
	{
		m_compressionWhere = d;
	}

	public int getCompressionWhere()
	{
		return m_compressionWhere;
	}

	public void setActivityControll(int d)
	{
		m_activityControll = d;
	}

	public int getActivityControll()
	{
		return m_activityControll;
	}
	
	public void setDataStoragePolicy(IdNameItem d)
	{
		m_dataStoragePolicyId = d;
	}

	public IdNameItem getDataStoragePolicy()
	{
		return m_dataStoragePolicyId;
	}

	public void setIndexStoragePolicy(IdNameItem d)
	{
		m_indexStoragePolicyId = d;
	}

	public IdNameItem getIndexStoragePolicy()
	{
		return m_indexStoragePolicyId;
	}

	public void setDataBackupStreams(int d)
	{
		m_dataBackupStreams = d;
	}

	public int getDataBackupStreams()
	{
		return m_dataBackupStreams;
	}
	
	public void setLogBackupStreams(int d)
	{
		m_logBackupStreams = d;
	}

	public int getLogBackupStreams()
	{
		return m_logBackupStreams;
	}
	
	
	public void setNumberOfPipeLineThreads(int d)
	{
		m_numberOfPipeLineThreads = d;
	}

	public int getNumberOfPipeLineThreads()
	{
		return m_numberOfPipeLineThreads;
	}
	
	 
	/**
	 * Recreates the vector when it is null, which is the state dispose leaves behind. A database
	 * whose id already appears is skipped, so adding two objects with equal ids leaves one entry.
	 */
	public void addDatabase( MySqlDatabase db )
	{
		if (m_databaseVector == null ) {
			m_databaseVector = new Vector();
		}

		if( hasDatabase( db ) == false ) {
			m_databaseVector.addElement( db );
		}
	}

	/**
	 * Linear scan comparing m_databaseId with equals; it returns on the first match, so with three
	 * entries and a match at the second, the third is never read. db must be non-null once the
	 * vector has any element, and each stored element's id must be non-null, or the comparison
	 * throws NullPointerException.
	 */
	public boolean hasDatabase( MySqlDatabase db )
	{
		boolean retval =false;

		if( m_databaseVector != null ) {

			for (int xx=0; xx < m_databaseVector.size();xx++ ) {
				MySqlDatabase tmpdb = (MySqlDatabase)m_databaseVector.get(xx);
				if( tmpdb.m_databaseId.equals(db.m_databaseId) ) {
					return true;
				}
			}
		}

		return retval;
	}
	
	/**
	 * Clears the vector and map before dropping them, so any other holder of the same instances,
	 * such as a caller of getDatabaseVector, sees them emptied; a copy from getCopy keeps its own
	 * lists intact.
	 */
	public void dispose()
	{
		appId = null;
		if (m_databaseVector != null)
		{
			m_databaseVector.clear();
		}
		m_databaseVector = null;
		// Leaves the pre and post command strings null, so their getters return null after this,
		// not an empty string.
		m_preBackupCommand = null;
		m_postBackupCommand = null;
		m_dataStoragePolicyId = null;
		
		if (m_databaseMap!=null)
		{
			m_databaseMap.clear();
		}
		m_databaseMap = null;
	}

	public void setIsUnixOS(boolean flag)
	{
		m_isUnixOS = flag;
	}
	public boolean getIsUnixOS()
	{
		return m_isUnixOS;
	}

	public void setVersion(String ver)
	{
		m_version = ver;
	}
	public String getVersion()
	{
		return m_version;
	}

	public void setDefaultFlag(int flag)
	{
		m_defaultFlag = flag;
	}
	public int getDefaultFlag()
	{
		return m_defaultFlag;
	}

	public void setTimeStamp(int timeStamp) {
		this.timeStamp = timeStamp;
	}

	public int getTimeStamp() {
		return this.timeStamp;
	}
	
	public int getNetworkThrottle() {
		return networkThrottle;
	}
	public void setNetworkThrottle(int networkThrottle) {
		this.networkThrottle = networkThrottle;
	}
	
	public void setSPRefTimeChanged( boolean changed )
	{
		sprefTimeChnaged = changed;
	}
	
	public boolean isSPRefTimeChanged()
	{
		return sprefTimeChnaged;
	}
	
	public int getSingleInstancingWhere()
	{
		return singleInstancingWhere;
	}
	
	public void setSingleInstancingWhere(int singleInstancingWhere)
	{
		 this.singleInstancingWhere=singleInstancingWhere;
	}

	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Only a flag value of exactly 1 counts as default; the initial 0 or any other value such as 2
	 * returns false.
	 */
	public boolean isDefaultSubClient() {
		return m_defaultFlag == 1;
	}
	
	public void setPreserveFolderSizes(boolean enable)
	{
		this.preserveFolderSizes = enable;
	}
	
	public boolean isPreserveFolderSizes()
	{
		return preserveFolderSizes;
	}
	
	public void setExcludeFromSLA(boolean excludeFromSLA){
		this.excludeFromSLA = excludeFromSLA;
	}
	
	
	public boolean isExcludeFromSLA(){
		return excludeFromSLA;
	}
	
	public boolean isUseProxyBackup() {
		return useProxyBackup;
	}

	public void setUseProxyBackup(boolean useProxyBackup) {
		this.useProxyBackup = useProxyBackup;
	}

	public boolean isFailOver() {
		return failOver;
	}

	public void setFailOver(boolean failOver) {
		this.failOver = failOver;
	}

	public void setPreSnapBackupCommand ( String data )
	{
		m_preSanpBackupCommand =  data ;
	}
	public void setPostSnapBackupCommand ( String data )
	{
		m_postSnapBackupCommand =  data ;
	}
	

	/**
	 * Reads the same field as getIsUnixOS, so the two always agree.
	 */
	public boolean isUnixOs() {
		 
		return m_isUnixOS;
	}

	/**
	 * Returns the value stored by setPostSnapBackupCommand; getCopy carries both snap commands
	 * across.
	 */
	public String getPostSnapCommand() {
		 
		return m_postSnapBackupCommand;
	}

	public String getPreSnapCommand() {
		 
		return m_preSanpBackupCommand;
	}
	
	/**
	 * Both this flag and useClusterBackup are copied by getCopy and default to false.
	 */
	public boolean isFullInstanceXtraBackup() {
		return fullInstanceXtraBackup;
	}

	public void setFullInstanceXtraBackup(boolean fullInstanceXtraBackup) {
		this.fullInstanceXtraBackup = fullInstanceXtraBackup;
	}


	public boolean isUseClusterBackup() {
		return useClusterBackup;
	}


	public void setUseClusterBackup(boolean useClusterBackup) {
		this.useClusterBackup = useClusterBackup;
	}

}
