/*
 * Plain holder of client property values with public fields and no behavior, filled and read
 * directly by other code. Most ints start at 0 and most objects at null unless given a default
 * here.
 */
package telnerex.bizdata.impl;

import telnerex.cte.util.UTF8String;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;

import java.util.List;

public class ClientPropertiesMessageData
{
	public int lockHandle;
	public int domainId;
	public int clientId;
	public int priority;
	public int cacheLWM;
	public int cacheAT;
	public String defaultInterface;
	public String dirPath;
	public IdNameItem proxyContentIndexClient;
	public String description;
	public int storePatchLocally;
	public String patchDownloadDirectory;
	public String clientName;
	public String hostName;
	public String csHostName;
	public IdNameItem nasProxyMediaAgent;
	public boolean isNasClient;
	public String alternateCachePartition;
	public int jobResultsThreshold;
	public String jobResUserName;
	public String jobResPasswd;
	public int enableContentIndexing;
	/**
	 * These URL and log path strings start as UTF8String.emptyString, not null.
	 */
	public String flrLogFileLocation = UTF8String.emptyString;
	public String complianceUrl = UTF8String.emptyString;
	public String enduserUrl = UTF8String.emptyString;
	public String adminUrl = UTF8String.emptyString;

	public IdNameItem webServerIdName;
	/**
	 * Placeholder objects with zero ids, so readers can call them without a null check.
	 */
	public IdNameItem proxyForExchange = new IdNameItem(0, "");
	public IdIdIdItem retryOnNetworkError = new IdIdIdItem(0, 0, 0);
	public IdNameItem updateAgentName;
	public int enableSnapBackups;
	public int fileLevelInstance;
	public int doNotSingleinstanceEmail ;
	public int collectDelegateInfo;
	public String exchMiningToolPath;
	public boolean isSharepointDoc = false;
	public int enableOnlineSearching = 0;
	public String url = "";
	public String username = "";
	/**
	 * Starts as true even though username starts empty.
	 */
	public boolean usernameChanged = true;
	public String password = "";
	public IdNameItem globalZoneHost = null;
	/**
	 * Null until assigned: no list is created here.
	 */
	public List<RegistryKeyInfo> listOfRegKeys;
	public String clientOwners;
	
}
