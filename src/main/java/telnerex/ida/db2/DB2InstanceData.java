/*
 * Holds the settings of one DB2 instance for the UI: identity, version and word width, storage
 * policies, data paths, and stream and partition options. Most members only store and return a
 * value. The id lookups delegate to the SelfAppIdItem and return null until it is set, and
 * getWordWidth substitutes a placeholder for a missing width. setParitionElements derives the
 * partition stream list from the client partition ids. DB2NewBackupSetsDialog fills a fresh
 * instance this way, setting the identity and partition ids before calling setParitionElements.
 */
package telnerex.ida.db2;

import telnerex.components.PartionStreamElement;
import telnerex.msgs.Api.DBVersionInfo;
import telnerex.net.AppToDataPathItems;
import telnerex.net.IdIdItem;
import telnerex.net.IdNameItem;
import telnerex.net.SelfAppIdItem;

import java.util.ArrayList;
import java.util.List;

public class DB2InstanceData 
{
	private boolean isPureScale = false;
	private IdNameItem pseudoclient;
    private boolean autoDetectPartition;
    private List<IdIdItem> cleintPartionIds;	
	private  List<PartionStreamElement> partitionStreamList;
	

	/**
	 * Starts at 2 and changes only through setEncryptionType, which accepts any value.
	 */
	int m_encryptionType = 2;	
	public void setEncryptionType( int encryptionType ){
		this.m_encryptionType = encryptionType;
	}

	public int getEncryptionType()
	{
		return this.m_encryptionType;
	}
	
    /**
     * Starts at 2, and setNetworkAgents stores any value without a range check.
     */
    private int m_networkAgents = 2;
    
    public void setNetworkAgents( int agents ){
    	m_networkAgents = agents;
    }
    
    public int getNetworkAgents(){ return m_networkAgents; }
	
	
	private SelfAppIdItem selfAppId = null;
	private int status = 0;
	private String version = null;
	private String wordWidth = null;
	private String home = null;
	private String user = null;
	private String password = null;
	private IdNameItem clSP = null;
	private IdNameItem logSP = null;
	private IdNameItem defaultSP = null;
	private IdNameItem compressionWhere = null;
	/**
	 * Starts at -1 and numBackupStreams at 1, and neither setter checks its argument.
	 */
	private int singleInstancingWhere = -1; 
	private int numBackupStreams = 1;
	private int networkThrottle;
	private String description = null;
	private AppToDataPathItems appToDataPathItemsForLogBackupFromServer;
	private AppToDataPathItems appToDataPathItemsForCMDLineBackupFromServer;
	private AppToDataPathItems appToDataPathItemsToServerForLogBackup;
	private AppToDataPathItems appToDataPathItemsToServerForCMDLineBackup;
	private long db2InstancePropertyFlag = 0;
	private boolean isDedupApplicable;
	
	/** 
	 * This structure will be used for storing db2 version info 
	 */
	private List<DBVersionInfo> versionInfo = null;
	
	public AppToDataPathItems getAppToDataPathItemsToServerForLogBackup() 
	{
		return appToDataPathItemsToServerForLogBackup;
	}

	public void setAppToDataPathItemsToServerForLogBackup(
			AppToDataPathItems appToDataPathItemsToServerForLogBackup) 
	{
		this.appToDataPathItemsToServerForLogBackup = 
			appToDataPathItemsToServerForLogBackup;
	}

	public AppToDataPathItems getAppToDataPathItemsToServerForCMDLineBackup() 
	{
		return appToDataPathItemsToServerForCMDLineBackup;
	}

	public void setAppToDataPathItemsToServerForCMDLineBackup(
			AppToDataPathItems appToDataPathItemsToServerForCMDLineBackup) 
	{
		this.appToDataPathItemsToServerForCMDLineBackup = 
			appToDataPathItemsToServerForCMDLineBackup;
	}

	public AppToDataPathItems getAppToDataPathItemsForCMDLineBackupFromServer() 
	{
		return appToDataPathItemsForCMDLineBackupFromServer;
	}

	public void setAppToDataPathItemsForCMDLineBackupFromServer(
			AppToDataPathItems appToDataPathItemsForCMDLineBackupFromServer) 
	{
		this.appToDataPathItemsForCMDLineBackupFromServer = 
			appToDataPathItemsForCMDLineBackupFromServer;
	}

	public AppToDataPathItems getAppToDataPathItemsForLogBackupFromServer() 
	{
		return appToDataPathItemsForLogBackupFromServer;
	}

	public void setAppToDataPathItemsForLogBackupFromServer(
			AppToDataPathItems appToDataPathItemsForLogBackupFromServer) 
	{
		this.appToDataPathItemsForLogBackupFromServer = appToDataPathItemsForLogBackupFromServer;
	}
	public IdNameItem getLogSP() 
	{
		return logSP;
	}

	public void setLogSP(IdNameItem logSP) 
	{
		this.logSP = logSP;
	}

	public void setDefaultSP(IdNameItem defaultSP)
	{
		this.defaultSP = defaultSP;
	}

	public IdNameItem getDefaultSP()
	{
		return defaultSP;
	}

	public void setCLSP(IdNameItem clSP)
	{
		this.clSP = clSP;
	}

	public IdNameItem getCLSP()
	{
		return clSP;
	}

	public void setSelfAppIdItem(SelfAppIdItem selfAppId)
	{
		this.selfAppId = selfAppId;
	}

	public SelfAppIdItem getSelfAppIdItem()
	{
		return selfAppId;
	}
	
	/**
	 * Unlike getIdName, this method does not check selfAppId. setSelfAppIdItem must therefore be
	 * called first, or a NullPointerException is thrown.
	 */
	public void setInstanceName(String name)
	{
		selfAppId.getIdName().setName(name);
	}

	/**
	 * This lookup and the two that follow return null while no SelfAppIdItem has been set.
	 */
	public IdNameItem getIdName()
	{
		if(selfAppId!=null)
		{
			return selfAppId.getIdName();
		}
		return null;
	}

	public IdNameItem getClientIdName()
	{
		if(selfAppId!=null)
		{
			return selfAppId.getClientIdNameItem();
		}
		return null;
	}

	public IdNameItem getAppTypeIdItem()
	{
		if(selfAppId!=null)
		{
			return selfAppId.getAppTypeIdNameItem();
		}
		return null;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public int getStatus()
	{
		return status;
	}

	public void setVersion(String version)
	{
		this.version = version;
	}

	public String getVersion()
	{
		return version;
	}

	public void setWordWidth(int wordWidth)
	{
		// Stores the formatted text, so 64 becomes " 64bit" with a leading space.
		this.wordWidth = " " + wordWidth + "bit";
	}

	public String getWordWidth()
	{
		// An unset width and a stored 0 (" 0bit") both read back as " **bit".
		if((wordWidth==null)||(wordWidth.equals(" 0bit")))
		{
			return " **bit";
		}
		return wordWidth;
	}

	public void setHome(String home)
	{
		this.home = home;
	}

	public String getHome()
	{
		return home;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}

	public void setPassword(String password)
	{
		this.password = password;
	}

	public String getPassword()
	{
		return password;
	}

	public void setCompressionWhere(IdNameItem compressionWhere)
	{
		this.compressionWhere = compressionWhere;
	}

	public IdNameItem getCompressionWhere()
	{
		return compressionWhere;
	}
	
	public void setNumBackupStreams(int numBackupStreams)
	{
		this.numBackupStreams = numBackupStreams;
	}

	public int getNumBackupStreams()
	{
		return numBackupStreams;
	}

	public int getNetworkThrottle()
	{
		return networkThrottle;
	}

	public void setNetworkThrottle(int networkThrottle)
	{
		this.networkThrottle = networkThrottle;
	}


	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public IdNameItem getPseudoclient() {
		return pseudoclient;
	}

	public void setPseudoclient(IdNameItem pseudoclient) {
		this.pseudoclient = pseudoclient;
	}

	public boolean isAutoDetectPartition() {
		return autoDetectPartition;
	}

	public void setAutoDetectPartition(boolean autoDetectPartition) {
		this.autoDetectPartition = autoDetectPartition;
	}

	public List<IdIdItem> getCleintPartionIds() {
		return cleintPartionIds;
	}

	/**
	 * The list is kept as given rather than copied, so later changes by the caller show up here
	 * and in setParitionElements.
	 */
	public void setCleintPartionIds(List<IdIdItem> cleintPartionIds) {
		this.cleintPartionIds = cleintPartionIds;
	}

	public int getSingleInstancingWhere() {
		return singleInstancingWhere;
	}

	public void setSingleInstancingWhere(int singleInstancingWhere) {
		this.singleInstancingWhere = singleInstancingWhere;
	}	
    
	/**
	 * Each call replaces the list with a new one that holds one element per client partition id,
	 * in the same order, each with stream count 1. getCleintPartionIds must be non-null, or a
	 * NullPointerException is thrown.
	 */
	public void setParitionElements()
	{
		partitionStreamList= new ArrayList<PartionStreamElement>();
		PartionStreamElement ptonstremelmnt = null;
		IdNameItem clientParIIdName = null;
		
		// partition names are "NODE" followed by the number padded to four digits
		for(int i=0; i<getCleintPartionIds().size();i++)
		{
			// Only the second id is used as the partition number: 7 gives "NODE0007", 42 gives
			// "NODE0042", 123 gives "NODE0123" and 1234 gives "NODE1234".
			int node = (getCleintPartionIds().get(i)).getSecondId();
			
			if((node>=0)&&(node<=9))
			{
				clientParIIdName = new IdNameItem(node,"NODE"+"000"+node);
				ptonstremelmnt = new PartionStreamElement(clientParIIdName,1);
			}
			else if((node>9)&&(node<=99))
			{
				clientParIIdName = new IdNameItem(node,"NODE"+"00"+node);
				ptonstremelmnt = new PartionStreamElement(clientParIIdName,1);
			}
			else if((node>99)&&(node<=999))
			{
				clientParIIdName = new IdNameItem(node,"NODE"+"0"+node);
				ptonstremelmnt = new PartionStreamElement(clientParIIdName,1);
			}
			else if((node>999)&&(node<=9999))
			{
				clientParIIdName = new IdNameItem(node,"NODE"+node);	
				ptonstremelmnt = new PartionStreamElement(clientParIIdName,1);
			}
			else 
			{	
				// Negative numbers and numbers above 9999 still get an element, named
				// "BadPartion".
				clientParIIdName = new IdNameItem(node,"BadPartion");	
				ptonstremelmnt = new PartionStreamElement(clientParIIdName,1);
			}
			partitionStreamList.add(ptonstremelmnt);
		}		
	}
	
	/**
	 * Returns null until setParitionElements has run.
	 */
	public List<PartionStreamElement> getParitionElements()
	{
		return partitionStreamList;
	}

	
	public boolean isPureScale() {
		return isPureScale;
	}

	public void setPureScale(boolean isPureScale) {
		this.isPureScale = isPureScale;
	}

	public boolean isDedupApplicable() 
	{
		return isDedupApplicable;
	}

	public void setDedupApplicable(boolean isDedupApplicable) 
	{
		this.isDedupApplicable = isDedupApplicable;
	}

	public List<DBVersionInfo> getVersionInfo()
	{
		return versionInfo;
	}

	public void setVersionInfo(List<DBVersionInfo> versionInfo)
	{
		this.versionInfo = versionInfo;
	}

}
