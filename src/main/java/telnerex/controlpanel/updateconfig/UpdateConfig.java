package telnerex.controlpanel.updateconfig;

import com.jgoodies.binding.beans.Model;

import telnerex.commcell.CommCellAware;
import telnerex.cte.binder.validation.CVRules;
import telnerex.cte.binder.validation.PathRule;
import telnerex.cte.binder.validation.Platform;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.treenode.ClientsNode;

import java.util.Vector;

/**
 * This class represents configuration information for updates.
 */
public class UpdateConfig extends Model implements CommCellAware { 

	/**
	 * Bean holding the update download settings read from and saved to the CommServe; it extends a
	 * bindable Model, but only setFtpUserName and setPatchDirectoryUserName fire property change
	 * events, so a UI bound to any other property is not told when its setter runs.
	 */
	private IContext context;
	
    /**
     * Keeps the context that is later handed to ClientsNode and MediaAgentsNode when the Unix
     * client list is built.
     */
    public UpdateConfig(IContext context) { 
        this.context = context;
		
        this.context = context;
    }
    
    public IContext getContext() {
        return context;
    }

	/**
	 * Property names used for change events and validation rules; each must match the bean
	 * property derived from its getter and setter name, for example "ftpUserName" for
	 * getFtpUserName.
	 */
	public final static String ftpSiteProp = "ftpSiteLocation";
	public final static String userNameProp = "ftpUserName";
	public final static String passwordProp = "ftpPassword";
	public final static String httpProxyProp = "useHttpProxy";
	public final static String proxyHostNameProp = "httpProxyServer";
	public final static String proxyPortProp = "httpProxyPort";
	public final static String proxyUserNameProp = "httpProxyUsername";
	public final static String proxyPasswordProp = "httpProxyPassword";
	public final static String cacheDirectoryProp = "patchLocationDirectory";
	public final static String cacheDirUserNameProp = "patchDirectoryUserName";
	public final static String cacheDirPasswordProp = "patchDirectoryPassword";
	public final static String unixClientProp = "unixClientId";
	public final static String unixShareDirProp = "unixPatchLocationDirectory";
	public final static String unixShareUserProp = "unixUserName";
	public final static String unixClientsListProp = "unixClientsList";
	public final static String unixDownloadEnabledProp = "unixDownloadEnabled";
	public final static String networkCacheDirProp = "networkCacheDir";
	
	/**
	 * String fields start as empty strings rather than null, so the getters return "" until the
	 * server reply sets a value.
	 */
	private boolean networkCacheDir = false;
	private String unixShareUser = new String();
	private String unixShareDir = new String();
	private IdNameItem unixClient = null;
	private String cacheDirPassword = new String();
	private String cacheDirUserName  = new String();
	private String cacheDirectory = new String();
	private String proxyPassword = new String();
	private String proxyUserName = new String();
	/**
	 * Defaults to 8080 and is kept until a proxy port and server item arrives from the CommServe.
	 */
	private int proxyPort = 8080;
	private String proxyHostName = new String();
	private boolean httpProxy = false; 
	private String ftp_password = new String();
	/**
	 * Starts as "testUser" instead of empty, so the required rule on getFtpUserName is met even
	 * before the server sends a user name.
	 */
	private String ftp_userName =  "testUser";
	private String ftpSite = new String();
	private String patchDownloadProtocol = new String();
	
	/**
	 * Bit field of download options; bit 0 is the Unix download switch handled by
	 * setUnixDownloadEnabled and isUnixDownloadEnabled, and the other bits go through setPatchFlag
	 * unchanged.
	 */
	int m_patchFlag = 0;
	
	//space checking
	private long usedSpace;
	private long requiredSpace;
	private long freeSpaceOnDisk;
	private int  csCacheStatus;// Commcell cache Status
	private int  csCacheStatusForPackage;// Commcell cache Status for packages
	private int  csTimeStamp;
	private int  csUnixTimeStamp;
	
	// ftp download
	private int  FtpProxyPort = 21;
	private String FtpProxyHostName = new String();
	private boolean isPassiveFTP = false ;        
	private String FtpProxyUserpassword = new String();        
	private String FtpProxyUserName =  "testUser"; 
	private String FtpLocation = new String();
	/**
	 * Left at 0 until the server sends an operation type item.
	 */
	private int operationType = 0;	//Operation Type to be done like Download, Extract, PreInstallCheck, Install, Cancel and Cleanup.
	private int cvApplianceType = 0;
	
	private String httpSite = new String();
	private boolean isUseToken = false;
	private String urlPrefix = new String();
	
	/**
	 * Getting the protocol that was used for the download of patches.
	 *
	 * @return String The protocol that was used for download of the patches.
	 */
	public String getPatchDownloadProtocol() {
		return patchDownloadProtocol;
	}
	/**
	 * Setting the protocol that was used for the download of the patches.
	 */
	public void setPatchDownloadProtocol(String patchDownloadProtocol) {
		this.patchDownloadProtocol = patchDownloadProtocol;
	}

    /**
   	 * Getting the current used space on the directory.
   	 *
   	 * @return the current used space.
   	 */
	public long getUsedSpace() {
		return usedSpace;
	}
	
	/**
	 * Setting the current used space on the directory.
	 *
	 * @param usedSpace the current used space on that directory.
	 */
	public void setUsedSpace(long usedSpace) {
		this.usedSpace = usedSpace;
	}
	
	/**
	 * Method to get the requiredSpace on the directory. 
	 * 
	 * @return the requiredSpace on the directory.
	 */
	public long getRequiredSpace() {
		return requiredSpace;
	}
	
	/**
	 * Method to set the requiredSpace on the directory. 
	 * 
	 * @param requiredSpace the requiredSpace on the directory.
	 */
	public void setRequiredSpace(long requiredSpace) {
		this.requiredSpace = requiredSpace;
	}
	
	/**
	 * Method to get the FreeSpaceOnDisk on the directory. 
	 * 
	 * @return the FreeSpaceOnDisk.
	 */
	public long getFreeSpaceOnDisk() {
		return freeSpaceOnDisk;
	}
	
	/**
	 * Method to set the FreeSpaceOnDisk on the directory. 
	 * 
	 * @param freeSpaceOnDisk the FreeSpaceOnDisk on the directory.
	 */
	public void setFreeSpaceOnDisk(long freeSpaceOnDisk) {
		this.freeSpaceOnDisk = freeSpaceOnDisk;
	}
	
	/**
	 * Getting the HTTP proxy server name if one was used when downloading the updates.
	 *
	 * @return String HTTP proxy server hostname.
	 */
	public String getHttpProxyServer() {
		
		return proxyHostName;
	}
	/**
	 * Getting the password for the HTTP proxy if one was used when downloading the updates.
	 *
	 * @return String HTTP proxy password.
	 */
	public String getHttpProxyPassword() {
		return proxyPassword;
	}
	/**
	 * Getting the port number for the HTTP proxy if one was used when downloading the updates.
	 *
	 * @return int Port number for the HTTP proxy.
	 */
	public int getHttpProxyPort() {
		return proxyPort;
	}
	/**
	 * Getting the username for the HTTP proxy if one was used when downloading the updates.
	 *
	 * @return String The username for the HTTP proxy.
	 */
	public String getHttpProxyUsername() {
		return proxyUserName;
	}
	
	/**
	 * Setting the HTTP proxy server name. 
	 * 
	 * @param proxyHostName The HTTP proxy server that will be used during downloads.
	 */

	public void setHttpProxyServer(String proxyHostName) {
		this.proxyHostName = proxyHostName;
	}
	
	/**
	 * Setting the password for the HTTP proxy server. 
	 * 
	 * @param proxyPassword The password for the HTTP proxy server that will be used during downloads.
	 */
	public void setHttpProxyPassword(String proxyPassword) {
		this.proxyPassword = proxyPassword;
	}
	/**
	 * Setting the port number for the HTTP proxy server. 
	 * 
	 * @param proxyPort The port number for the HTTP proxy server that will be used during downloads.
	 */
	public void setHttpProxyPort(int proxyPort) {
		this.proxyPort = proxyPort;
	}
	/**
	 * Setting the username for the HTTP proxy server. 
	 * 
	 * @param proxyUserName The  username  for the HTTP proxy server that will be used during downloads.
	 */
	@CVRules(
			required = true
    )
	public void setHttpProxyUsername(String proxyUserName) {
		this.proxyUserName = proxyUserName;
	}
	/**
	 * Getting the FTP site that was used for the download of updates.
	 *
	 * @return String The FTP site that was used for download of the updates.
	 */
	public String getFtpSiteLocation() {
		return ftpSite;
	}
	
	/** 
	 * Getting if the HTTP proxy server was used for the download of updates.
	 *
	 * @return true if a proxy server was used, otherwise false
	 */
	public boolean isUseHttpProxy() {
		return httpProxy;
	}
	
	/**
	 * Setting whether or not to use a HTTP proxy server for the download of updates.
	 * 
	 * @param httpProxy true if you want the downloads to use a proxy server when connecting to the Internet, otherwise false
	 */
	public void setUseHttpProxy(boolean httpProxy) {
		this.httpProxy = httpProxy;
	}
	/**
	 * Setting the FTP site that was used for the download of updates. 
	 * 
	 */
	public void setFtpSiteLocation(String ftpSite) {
		this.ftpSite = ftpSite;	
	}
	/**
	 * Getting the password for the ftp site that was used for the download of updates.
	 *
	 * @return String The ftp site's password. 
	 */
	public String getFtpPassword() {
		return ftp_password;
	}
	
	/**
	 * Getting the username for the ftp site that was used for the download of updates.
	 *
	 * @return String The ftp site's user's name. 
	 */
	@CVRules(
			required = true
    )
	public String getFtpUserName() {
		return ftp_userName;
	}
	
	/**
	 * Setting the password for the ftp site that was used for the download of updates.
	 *
	 * @param ftp_password FTP site's user password. 
	 */
	public void setFtpPassword(String ftp_password) { 
		this.ftp_password = ftp_password;
	}
	
	/**
	 * Setting the user's name for the ftp site that was used for the download of updates.
	 *
	 * @param ftp_userName FTP site's user name. 
	 */
	public void setFtpUserName(String ftp_userName) {
		// Captures the old value before assignment so the change event carries both values and
		// listeners can tell whether anything changed.
		String oldValue = this.ftp_userName;
		this.ftp_userName = ftp_userName;
		firePropertyChange(userNameProp, oldValue, ftp_userName);
	}
	
	/**
	 * Getting the directory where the downloaded files will be stored.
	 *
	 * @return String The directory where the downloaded files will be stored. 
	 */
	@CVRules(
			required = true,
			pathRule = @PathRule(isNetworkProp = networkCacheDirProp)
    )
	public String getPatchLocationDirectory() {
		return cacheDirectory;
	}

	/**
	 * Getting the password for the cache directory
	 *
	 * @return String The password for the cache directory
	 */
	public String getPatchDirectoryPassword() {
		return cacheDirPassword;
	}
	
	/**
	 * Getting the username for the cache directory
	 *
	 * @return String The username for the cache directory
	 */
	public String getPatchDirectoryUserName() {
		return cacheDirUserName;
	}
	
	/**
	 * Setting the directory where the downloaded files will be stored.
	 *
	 * @param cacheDirectory The directory where the downloaded Updates will be stored.
	 */
	public void setPatchLocationDirectory(String cacheDirectory) {
		this.cacheDirectory = cacheDirectory;
	}
	
	/**
	 * Setting the password for the cache directory
	 *
	 * @param cacheDirPassword The password for the cache directory
	 */
	public void setPatchDirectoryPassword(String cacheDirPassword) {
		this.cacheDirPassword = cacheDirPassword;
	}
	
	
	/**
	 * Setting the user name for the cache directory
	 *
	 * @param cacheDirUserName The user name for the cache directory
	 */
	public void setPatchDirectoryUserName(String cacheDirUserName) {
		// Same old and new value pattern as setFtpUserName, so bound views see the new cache
		// directory user name.
		String oldValue = this.cacheDirUserName;
		this.cacheDirUserName = cacheDirUserName;
		firePropertyChange(cacheDirUserNameProp, oldValue, cacheDirUserName);
	}
	
	/**
	 * Getting the Unix client name associated with the Unix client used for downloaded files. 
	 * 
	 * @return IdNameItem The client id and name of the Unix client used for downloads.
	 */
	@CVRules(
			required = true
    )
	public IdNameItem getUnixClientId() {
		return unixClient;
	}
	
	/**
	 * Getting the Unix directory associated with the Unix client used for downloaded files. 
	 * 
	 * @return String The directory on the Unix client used for downloads.
	 */
	@CVRules(
			required = true,
			pathRule = @PathRule(platform = Platform.UNIX)
    )
	public String getUnixPatchLocationDirectory() {
		return unixShareDir;
	}
	
	/**
	 * Getting the Unix username for the Unix client used for downloads.
	 * 
	 * @return String The Unix username used for downloads.
	 */
	@CVRules(
			required = true
    )
	public String getUnixUserName() {
		return unixShareUser;
	}
	
	/**
	 * Setting the client id and name for the Unix client to be used for download. 
	 * 
	 * @param unixClient The client id and name of the Unix client used for downloads.
	 */
	public void setUnixClientId(IdNameItem unixClient) {
		this.unixClient = unixClient;
	}

	/**
	 * Setting the Unix directory associated with the Unix client used for downloaded files. 
	 * 
	 * @param unixShareDir The directory on the Unix client used for downloads.
	 */
	public void setUnixPatchLocationDirectory(String unixShareDir) {
		this.unixShareDir = unixShareDir;
	}
	
	/**
	 * Setting the Unix username for the Unix client used for downloads.
	 * 
	 * @param unixShareUser The Unix username used for downloads.
	 */
	public void setUnixUserName(String unixShareUser) {
		this.unixShareUser = unixShareUser;
	}
	/**
	 * Returns whether or not the cache directory is on the network.
	 * 
	 * @return boolean true if the cache directory is on the network.
	 */
	public boolean isNetworkCacheDir() {
		return networkCacheDir;
	}
	/**
	 * Setting whether or not the cache directory is on the network.
	 * 
	 * @param networkCacheDir If true, the cache directory is on the network.
	 */
	public void setNetworkCacheDir(boolean networkCacheDir) {
		this.networkCacheDir = networkCacheDir;
	}
	/**
	 * Setting the download option like to check whether to Install automatically.
	 * 
	 * @param patchFlag which indicate the download options for automatic Installation.
	 */
	public void setPatchFlag( int patchFlag )
	{
		// Replaces every bit, including bit 0, so calling this after setUnixDownloadEnabled
		// overwrites that choice.
		m_patchFlag = patchFlag;
	}
	/**
	 * Getting the download option like to check whether to Install automatically.
	 *  
	 * @return m_patchFlag which indicate the download options for automatic Installation.
	 */
	public int getPatchFlag()
	{
		return m_patchFlag;
	}
	
	/**
	 * Setting whether patch download to be done from UNIX client.
	 * 
	 * @param enabled If true, the patch download is enabled for UNIX client.
	 */
	public void setUnixDownloadEnabled( boolean enabled )
	{
		// bit 0 of the patch flag enables the UNIX download
		m_patchFlag &= ~1;
		if( enabled )
			m_patchFlag |= 1;
	}
	/**
	 * Returns whether patch download to be done from UNIX client.
	 * 
	 * @return Returns boolean value. If true, the patch download is enabled for UNIX client.
	 */
	public boolean isUnixDownloadEnabled()
	{
		return (m_patchFlag & 1) != 0;
	}
	
	/**
	 * Returns all UNIX clients (greater than 50 version) for selecting the client for patch download
	 * 
	 * @return Vector Its contains UNIX 50 and greater version agents list only.
	 */
	public Vector getUnixClients()
	{
		// Starts from the 5.0 or later Unix clients and adds 5.0 or later Unix media agents that
		// are not in the list yet, so a machine that is both is listed once. The returned Vector
		// is the one obtained from ClientsNode, and the media agents are added to it.
		Vector clients	= ClientsNode.instance(getContext()).getAll50OrMoreRecentUnixClients(0);
		
		Vector mas	= MediaAgentsNode.instance(getContext()).getAll50OrMoreRecentUnixMediaAgentsOnly();
		
		int count	= mas.size();
		MediaAgentNode ma;
		
		for( int i = 0; i < count; i++ )
		{
			ma	= (MediaAgentNode)mas.get(i);
			// Uses isPresent, which compares with IdNameItem.equals, so duplicates are decided by
			// that equality.
			if( !isPresent(clients, ma.getIdNameItem()) )
			{
				clients.add(ma.getIdNameItem());
			}
		}
		
		return clients;
	}
	
	/**
	 * Returns boolean value whether the given object is present in the Vector or not.
	 * 
	 * @param array is the Vector which contains IDNameItem.
	 * @param item is the IDNameItem which is to check for its presence in array.
	 */
	private boolean isPresent(Vector array, IdNameItem item)
	{
		boolean result	= false;
		
		if(array == null || array.size() == 0)
			return result;
		
		int count = array.size();
		
		IdNameItem tmp;
		
		for(int i = 0; i < count; i++)
		{
			tmp	= (IdNameItem)array.get(i);
			
			if( tmp.equals(item) )
			{
				result	= true;
				break;
			}
		}
		return result;
	}
	/**
	 * Based on the protocol type, gets the FTP hostname Whether of CommServe hosted FTP server or Userdefined FTP HTTPProxy server.
	 *
	 * @return String The FTP hostname. 
	 */
	public String getFtpLocation() {
		return FtpLocation;
	}
	
	/**
	 * Based on the protocol type, sets the FTP hostname Whether of CommServe hosted FTP server or Userdefined FTP HTTPProxy server.
	 *
	 * @param FtpLocation The FTP hostname.
	 */
	public void setFtpLocation(String FtpLocation) {
		this.FtpLocation = FtpLocation;
	}
       
	/**
	 * Based on the Patch ProtocolType, Getting the password for the FTPProxy server used for the download of updates.
	 *
	 * @returns String The ftp site's password for FTP proxy.
	 */
	public String getFtpProxyUserpassword() {
		return FtpProxyUserpassword;
	}
	
	/**
	 * Based on the Patch ProtocolType, Setting the FTP user's password for the FTP proxy server for the download of updates.
	 *
	 * @param ftpProxyServerpassword  The FTP site's user password for the FTP proxy server.
	 */
	public void setFtpProxyUserpassword(String ftpProxyServerpassword) {
		this.FtpProxyUserpassword = ftpProxyServerpassword;
	}
	   
	/**
	 * Based on the Patch ProtocolType, Getting the user name for the FTPProxy server used for the download of updates.
	 *
	 * @returns String The ftp site's user name for FTP proxy.
	 */
	public String getFtpProxyUserName() {
		return FtpProxyUserName;
	}
	
	/**
	 * Based on the Patch ProtocolType, Setting the FTP user name for the FTP proxy server for the download of updates.
	 *
	 * @param FtpProxyUserName  The FTP site's user name for the FTP proxy server.
	 */
	public void setFtpProxyUserName(String FtpProxyUserName) {
		this.FtpProxyUserName = FtpProxyUserName;
	}
  
	/**
	 * Based on the Patch ProtocolType, Getting the isPassiveFTP for the ftpProxyServer server used for the download of updates.
	 *
	 * @returns boolean true: If passive FTP mode.
	 */
	public boolean isPassiveFTP() {
		return isPassiveFTP;
	}
	
	/**
	 * Based on the Patch ProtocolType, Setting the isPassiveFTP for the ftpProxyServer server for the download of updates.
	 *
	 * @param isPassiveFTP  it is passive FTP mode.
	 */
	public void setPassiveFTP(boolean isPassiveFTP) {
		this.isPassiveFTP = isPassiveFTP;
	}
	
	
    /**
	 * Based on the Patch ProtocolType, Getting the FTP proxy server name if one was used when downloading the updates.
	 *
	 * @return String FTP proxy server hostname.
	 */
	public String getFtpProxyServer() {
		return FtpProxyHostName;
	}
	
	/**
	 * Based on the Patch ProtocolType, Setting the FTP proxy server for the download of updates.
	 *
	 * @param FTPproxyServer  The FTP site that was used for the FTP proxy server for download of the updates.
	 */
	public void setFTPproxyServer(String FTPproxyServer) {
		this.FtpProxyHostName = FTPproxyServer;
	}
	
	/**
	 * Based on the Patch ProtocolType, Getting the FTP proxy Port if one was used when downloading the updates.
	 *
	 * @return int FTP proxy server port.
	 */
	
	
	public int getFtpProxyPort() {
		return FtpProxyPort ;
	}
	
	/**
	 * Based on the Patch ProtocolType, Setting the FTP proxy Port for the download of updates.
	 *
	 * @param FTPproxyPort   The FTP site that was used for the FTP proxy server port for download of the updates.
	 */
	public void setFtpProxyPort(int FTPproxyPort) {
		this.FtpProxyPort = FTPproxyPort;
	}
	
	 /**
		 * Based on the Patch ProtocolType, Getting the Operation Type like Download, Extract, PreInstallCheck, Install, Cancel and Cleanup
		 *
		 */
	public int getOperationType() {
		return operationType;
	}
	
	/**
	 * Based on the Patch ProtocolType, Setting the Operation Type like Download, Extract, PreInstallCheck, Install, Cancel and Cleanup
	 *
	 * @param operationType   Operation Type set from GUI to be performed on Download or these all may be done together from GUI at one time
	 */
	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}
	
	/**
	 * To check Commcell SW is on CV appliance 
	 *
	 */
	public int getCVApplianceType() {
		return cvApplianceType;
	}
	
	/**
	 * Setting the CV appliance type of the commcell SW Installation
	 *
	 * @param cvApplianceType   the appliance type.
	 */
	public void setCVApplianceType(int cvApplianceType) {
		this.cvApplianceType = cvApplianceType;
	}
	
	/**
	 * Getting the current  used  on CS.
	 *
	 * @return the current used flag.
	 */
	public int getCsCacheStatus() {
		return csCacheStatus;
	}
	
	/**
	 * Setting the current flag on CS.
	 *
	 * @param csCacheStatus the current used flag on CS.
	 */
	public void setCsCacheStatus(int csCacheStatus) {
		this.csCacheStatus = csCacheStatus;
	}
	/**
	 * Setting the current time stamp on CS
	 *
	 * @param csTimeStamp the current time stamp on CS.
	 */
	public void setCsTimeStamp(int csTimeStamp) {
		this.csTimeStamp = csTimeStamp;
	}
	
	/**
	 * 
	 * @return current time stamp on CS
	 */
	public int getCsTimeStamp() {
		return csTimeStamp;
	}
	
	/**
	 * Setting the Package flag
	 *
	 * @param csCacheStatusForPackage the current used Package flag on CS.
	 */
	public void setCsCacheStatusForPackage(int csCacheStatusForPackage) {
		this.csCacheStatusForPackage = csCacheStatusForPackage;
	}
	
	/**
	 * Getting the  package flag
	 *
	 * @return the package flag
	 */
	public int getCsCacheStatusForPackage() {
		return csCacheStatusForPackage;
	}
	/**
	 * Setting the Unix time stamp
	 *
	 * @param csUnixTimeStamp the current Unix time stamp on CS.
	 */
	public void setCsUnixTimeStamp(int csUnixTimeStamp) {
		this.csUnixTimeStamp =csUnixTimeStamp; 
	}
	
	/**
	 * Getting the Unix time stamp
	 *
	 * @return the Unix time stamp
	 */
	public int getCsUnixTimeStamp() {
		return csUnixTimeStamp;
	}
	
	/**
	 * Getting the HTTP site that was used for the download of updates.
	 *
	 * @return String The HTTP site that was used for download of the updates.
	 */
	public String getHttpSite() {
		return httpSite; 
	}
	
	/**
	 * Setting the HTTP site that was used for the download of updates. 
	 * 
	 */
	public void setHttpSite(String httpSite) {
		this.httpSite = httpSite;
	}

	public boolean isUseToken() {
		return this.isUseToken;
	}
	
	public void setUseToken(boolean  isUseToken) {
		this.isUseToken = isUseToken;
	}
	
	/**
	 * Getting the URL prefix that will be used for the download of updates.
	 *
	 * @return String The URL prefix that will be used for download of the updates.
	 */
	public String getUrlPrefix() {
		return urlPrefix;
	}
	
	/**
	 * Setting the URL prefix that will be used for the download of updates. 
	 * 
	 */
	public void setUrlPrefix(String urlPrefix) {
		this.urlPrefix = urlPrefix;
	}
}
