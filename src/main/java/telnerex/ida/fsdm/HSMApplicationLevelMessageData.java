package telnerex.ida.fsdm;

import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;

/**
* This data structure holds the info for application level stub
* identification.
*/

public class HSMApplicationLevelMessageData {
	/**
	 * Plain holder with public fields and no logic; callers fill and read the fields directly.
	 */
	public int lockHandle;
	public int clientId;
	public int appId;
	public int maxRecoveryStub;
	public int timeBetweenRecalls;
	public int timeToWaitBetweenRecalls;
	public String userName;
	public String password;
	public String adUserName;
	public String adPassword;
	public String adServer;
	public boolean nfsArchiverForEmcEnabled;
	
	/**
	 * Both proxy settings default to 0 when not set by the caller.
	 */
	public int proxyFileExpiration = 0;
	public int proxyPruneInterval = 0;

	/*
	** These fields are needed for associating with DM sub client
	*/
	public String dmUsername = UTF8String.emptyString;
	public String dmPassword = UTF8String.emptyString;
	public String description = UTF8String.emptyString;

	/*
	Erase data related data members
	*/
	public String eraseDataFolders = UTF8String.emptyString;
	public boolean enableEraseData = false;
	
	/**
	 * Left null unless a caller assigns it.
	 */
	public IdNameItem indexSubClientSP;

}
