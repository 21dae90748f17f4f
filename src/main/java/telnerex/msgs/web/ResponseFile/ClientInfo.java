/*
 * Holds one client's settings as a mutable bean: client entities, firewall and network setup,
 * backup set, index-cache location and credentials, gateways, destination details and name/value
 * metadata, all starting null. Callers fill it through setters that return the same instance, or
 * through no-argument getters that create and store a default on first use. The boolean-argument
 * getters let code read a field without creating it. The copy constructor deep-copies nested
 * objects through their own copy constructors, and the Fields constants and getAllFields give the
 * field names as strings.
 */
package telnerex.msgs.web.ResponseFile;

import telnerex.cte.common.xml.Externalise;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.App.ConnectionInfo;
import telnerex.msgs.web.App.FWConfigToCS;
import telnerex.msgs.web.CvEntities.BackupSetEntity;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts null so an unset value can be told apart from a default; defaults appear only
 * once a no-argument getter is called.
 */
@Externalise
public class ClientInfo implements Serializable
{

	protected ClientEntity client = null;
	protected ClientEntity newclient = null;
	/**
	 * The only field with no lazy default: both getPlatform overloads return null until a value is
	 * set, and a copy shares the same instance.
	 */
	protected Platform platform = null;
	
	@Text(text="Firewall CommServe")
	protected String firewallCS = null;
	
	protected Firewall firewallLocal = null;
	
	@Text(text="Firewall configuration to CS")
	protected FWConfigToCS fwconfigtocs = null;
	
	protected NetworkConfig netconfig = null;
	protected PlatformSpecificConfig platformConfig = null;
	protected BackupSetEntity backupSet = null;
	protected Boolean clone = null;
	
	@Text(text="Client is a MediaAgent")
	protected Boolean isClientMA = null;
	
	protected String indexCachePath = null;
	
	/**
	 * For this Boolean the annotation carries one text for true and a falseText for false, and its
	 * getter defaults to true, unlike the other Booleans here, which default to false.
	 */
	@Text(text="USB drive", falseText="Network Share")
	protected Boolean isIndexCacheInUSB = null;
	
	protected ResponseFileUserCredentials indexPathCreds = null;
	protected Boolean isBlockLevelBackup = null;
	protected SourceMachineOSSettings srcOSSettings = null;
	/**
	 * A copy gets a new list holding a new ConnectionInfo for each entry, so later edits to either
	 * list or its entries stay separate.
	 */
	protected List<ConnectionInfo> gateway = null;
	protected DestinationClientInfo dstClientInfo = null;
	/**
	 * Has no Fields constant and no getAllFields entry, and the copy constructor leaves it null in
	 * the new instance.
	 */
	protected List<NameValue> metaInfo;
	
	public ClientInfo()
	{
		
	}
	/**
	 * A null source yields an instance with every field null. Each non-null field becomes a new
	 * object built from the source's, so changing nested objects in the copy leaves the original
	 * untouched; the exceptions are platform, whose reference is shared, and metaInfo, which is
	 * not copied.
	 */
	public ClientInfo(ClientInfo obj)
	{
		if(obj == null) return;
		if(obj.client/*client*/ != null) this.client = new ClientEntity(obj.client);
		if(obj.newclient/*newclient*/ != null) this.newclient = new ClientEntity(obj.newclient);
		this.platform/*platform*/ = obj.platform;
		// new String gives a distinct object with equal content, and new Boolean below does the
		// same for flags, so identity comparisons against the source fail while equals holds.
		if(obj.firewallCS/*firewallCS*/ != null) this.firewallCS = new String(obj.firewallCS);
		if(obj.firewallLocal/*firewallLocal*/ != null) this.firewallLocal = new Firewall(obj.firewallLocal);
		if(obj.fwconfigtocs/*fwconfigtocs*/ != null) this.fwconfigtocs = new FWConfigToCS(obj.fwconfigtocs);
		if(obj.netconfig/*netconfig*/ != null) this.netconfig = new NetworkConfig(obj.netconfig);
		if(obj.platformConfig/*platformConfig*/ != null) this.platformConfig = new PlatformSpecificConfig(obj.platformConfig);
		if(obj.backupSet/*backupSet*/ != null) this.backupSet = new BackupSetEntity(obj.backupSet);
		if(obj.clone/*clone*/ != null) this.clone = new Boolean(obj.clone.booleanValue()); 
		if(obj.isClientMA/*isClientMA*/ != null) this.isClientMA = new Boolean(obj.isClientMA.booleanValue()); 
		if(obj.indexCachePath/*indexCachePath*/ != null) this.indexCachePath = new String(obj.indexCachePath);
		if(obj.isIndexCacheInUSB/*isIndexCacheInUSB*/ != null) this.isIndexCacheInUSB = new Boolean(obj.isIndexCacheInUSB.booleanValue()); 
		if(obj.indexPathCreds/*indexPathCreds*/ != null) this.indexPathCreds = new ResponseFileUserCredentials(obj.indexPathCreds);
		if(obj.isBlockLevelBackup/*isBlockLevelBackup*/ != null) this.isBlockLevelBackup = new Boolean(obj.isBlockLevelBackup.booleanValue()); 
		if(obj.srcOSSettings/*srcOSSettings*/ != null) this.srcOSSettings = new SourceMachineOSSettings(obj.srcOSSettings);
		
		if(obj.gateway != null)
		{
			// Calling obj.getGateway() here never allocates, because obj.gateway was just checked
			// to be non-null. The capacity matches the source, so three source entries give three
			// copies in the same order.
			this.gateway = new ArrayList<ConnectionInfo>( obj.getGateway().size() );
			for ( ConnectionInfo listObj : obj.getGateway() ) 
			{
				this.gateway.add( new ConnectionInfo(listObj) );
			}
		}
		
		if(obj.dstClientInfo/*dstClientInfo*/ != null) this.dstClientInfo = new DestinationClientInfo(obj.dstClientInfo);
	}
	
	/**
	 * With init true this delegates to the no-argument getter, which creates and stores an empty
	 * ClientEntity if none exists. With init false it returns the field as it stands, possibly
	 * null. Every other boolean-argument getter in these classes follows the same rule.
	 */
	public ClientEntity getClient(boolean init)
	{
		if(init) return getClient();
		return client;
	}
	/**
	 * Reading through this getter changes state: after the first call the field is non-null, so
	 * getClient(false) stops returning null and a later copy will copy the empty entity.
	 */
	public ClientEntity getClient(){ if(client == null) client = new ClientEntity(); return client; }
	/**
	 * Stores the caller's object itself without copying and returns this, so calls chain, as in
	 * new ClientInfo().setClone(true).setIsClientMA(false).
	 */
	public ClientInfo setClient(ClientEntity client) {
		this.client = client;
		return this;
	}
	

	public ClientEntity getNewclient(boolean init)
	{
		if(init) return getNewclient();
		return newclient;
	}
	public ClientEntity getNewclient(){ if(newclient == null) newclient = new ClientEntity(); return newclient; }
	public ClientInfo setNewclient(ClientEntity newclient) {
		this.newclient = newclient;
		return this;
	}
	

	public Platform getPlatform(boolean init)
	{
		if(init) return getPlatform();
		return platform;
	}
	/**
	 * There is no default to create, so getPlatform(true) may still return null.
	 */
	public Platform getPlatform(){ return platform; }
	public ClientInfo setPlatform(Platform platform) {
		this.platform = platform;
		return this;
	}
	

	public String getFirewallCS(boolean init)
	{
		if(init) return getFirewallCS();
		return firewallCS;
	}
	/**
	 * The lazy default is the empty string, which getFirewallCS(false) reports from then on
	 * instead of null.
	 */
	public String getFirewallCS(){ if(firewallCS == null) firewallCS = ""; return firewallCS; }
	public ClientInfo setFirewallCS(String firewallCS) {
		this.firewallCS = firewallCS;
		return this;
	}
	

	public Firewall getFirewallLocal(boolean init)
	{
		if(init) return getFirewallLocal();
		return firewallLocal;
	}
	public Firewall getFirewallLocal(){ if(firewallLocal == null) firewallLocal = new Firewall(); return firewallLocal; }
	public ClientInfo setFirewallLocal(Firewall firewallLocal) {
		this.firewallLocal = firewallLocal;
		return this;
	}
	

	public FWConfigToCS getFwconfigtocs(boolean init)
	{
		if(init) return getFwconfigtocs();
		return fwconfigtocs;
	}
	public FWConfigToCS getFwconfigtocs(){ if(fwconfigtocs == null) fwconfigtocs = new FWConfigToCS(); return fwconfigtocs; }
	public ClientInfo setFwconfigtocs(FWConfigToCS fwconfigtocs) {
		this.fwconfigtocs = fwconfigtocs;
		return this;
	}
	

	public NetworkConfig getNetconfig(boolean init)
	{
		if(init) return getNetconfig();
		return netconfig;
	}
	public NetworkConfig getNetconfig(){ if(netconfig == null) netconfig = new NetworkConfig(); return netconfig; }
	public ClientInfo setNetconfig(NetworkConfig netconfig) {
		this.netconfig = netconfig;
		return this;
	}
	

	public PlatformSpecificConfig getPlatformConfig(boolean init)
	{
		if(init) return getPlatformConfig();
		return platformConfig;
	}
	public PlatformSpecificConfig getPlatformConfig(){ if(platformConfig == null) platformConfig = new PlatformSpecificConfig(); return platformConfig; }
	public ClientInfo setPlatformConfig(PlatformSpecificConfig platformConfig) {
		this.platformConfig = platformConfig;
		return this;
	}
	

	public BackupSetEntity getBackupSet(boolean init)
	{
		if(init) return getBackupSet();
		return backupSet;
	}
	public BackupSetEntity getBackupSet(){ if(backupSet == null) backupSet = new BackupSetEntity(); return backupSet; }
	public ClientInfo setBackupSet(BackupSetEntity backupSet) {
		this.backupSet = backupSet;
		return this;
	}
	

	public Boolean getClone(boolean init)
	{
		if(init) return getClone();
		return clone;
	}
	/**
	 * Example: on a fresh instance getClone(false) returns null, getClone() returns false and
	 * stores it, and getClone(false) then returns false.
	 */
	public Boolean getClone(){ if(clone == null) clone = false; return clone; }
	public ClientInfo setClone(Boolean clone) {
		this.clone = clone;
		return this;
	}
	

	public Boolean getIsClientMA(boolean init)
	{
		if(init) return getIsClientMA();
		return isClientMA;
	}
	public Boolean getIsClientMA(){ if(isClientMA == null) isClientMA = false; return isClientMA; }
	public ClientInfo setIsClientMA(Boolean isClientMA) {
		this.isClientMA = isClientMA;
		return this;
	}
	

	public String getIndexCachePath(boolean init)
	{
		if(init) return getIndexCachePath();
		return indexCachePath;
	}
	public String getIndexCachePath(){ if(indexCachePath == null) indexCachePath = ""; return indexCachePath; }
	public ClientInfo setIndexCachePath(String indexCachePath) {
		this.indexCachePath = indexCachePath;
		return this;
	}
	

	public Boolean getIsIndexCacheInUSB(boolean init)
	{
		if(init) return getIsIndexCacheInUSB();
		return isIndexCacheInUSB;
	}
	/**
	 * Defaults to true, so once read, an index cache with no stated location counts as being on a
	 * USB drive.
	 */
	public Boolean getIsIndexCacheInUSB(){ if(isIndexCacheInUSB == null) isIndexCacheInUSB = new Boolean(true); return isIndexCacheInUSB; }
	public ClientInfo setIsIndexCacheInUSB(Boolean isIndexCacheInUSB) {
		this.isIndexCacheInUSB = isIndexCacheInUSB;
		return this;
	}
	

	public ResponseFileUserCredentials getIndexPathCreds(boolean init)
	{
		if(init) return getIndexPathCreds();
		return indexPathCreds;
	}
	public ResponseFileUserCredentials getIndexPathCreds(){ if(indexPathCreds == null) indexPathCreds = new ResponseFileUserCredentials(); return indexPathCreds; }
	public ClientInfo setIndexPathCreds(ResponseFileUserCredentials indexPathCreds) {
		this.indexPathCreds = indexPathCreds;
		return this;
	}
	

	public Boolean getIsBlockLevelBackup(boolean init)
	{
		if(init) return getIsBlockLevelBackup();
		return isBlockLevelBackup;
	}
	public Boolean getIsBlockLevelBackup(){ if(isBlockLevelBackup == null) isBlockLevelBackup = false; return isBlockLevelBackup; }
	public ClientInfo setIsBlockLevelBackup(Boolean isBlockLevelBackup) {
		this.isBlockLevelBackup = isBlockLevelBackup;
		return this;
	}
	

	public SourceMachineOSSettings getSrcOSSettings(boolean init)
	{
		if(init) return getSrcOSSettings();
		return srcOSSettings;
	}
	public SourceMachineOSSettings getSrcOSSettings(){ if(srcOSSettings == null) srcOSSettings = new SourceMachineOSSettings(); return srcOSSettings; }
	public ClientInfo setSrcOSSettings(SourceMachineOSSettings srcOSSettings) {
		this.srcOSSettings = srcOSSettings;
		return this;
	}
	

	public List<ConnectionInfo> getGateway(boolean init)
	{
		if(init) return getGateway();
		return gateway;
	}
	/**
	 * Returns the live list, so adding to it changes this object; setGateway likewise keeps the
	 * caller's list itself, and later changes to that list show here.
	 */
	public List<ConnectionInfo> getGateway(){ if(gateway == null) gateway = new ArrayList<ConnectionInfo>(); return gateway; }
	public ClientInfo setGateway(List<ConnectionInfo> gateway) {
		this.gateway = gateway;
		return this;
	}
	

	public DestinationClientInfo getDstClientInfo(boolean init)
	{
		if(init) return getDstClientInfo();
		return dstClientInfo;
	}
	public DestinationClientInfo getDstClientInfo(){ if(dstClientInfo == null) dstClientInfo = new DestinationClientInfo(); return dstClientInfo; }
	public ClientInfo setDstClientInfo(DestinationClientInfo dstClientInfo) {
		this.dstClientInfo = dstClientInfo;
		return this;
	}
	
	

	/**
	 * Created on demand like the other lists. Its no-argument form comes before the boolean form,
	 * unlike the field getters above.
	 */
	public List<NameValue> getMetaInfo()  { if(metaInfo == null) metaInfo = new ArrayList<NameValue>(); return metaInfo; }
	public List<NameValue> getMetaInfo(boolean init)
	{
		if(init) return getMetaInfo();
		return metaInfo;
	}
	public ClientInfo setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Appends through the lazy getter, so the first call creates the list. Repeated names are kept
	 * as separate entries because the backing list is an ArrayList.
	 */
	public ClientInfo addMetaInfo(NameValue nv)
	{
		this.getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds the entry through NameValue's chained setters and passes name and val as given.
	 */
	public ClientInfo addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Each constant equals its field's name; metaInfo has none.
	 */
	public interface Fields
	{
			public static final String CLIENT = "client";
		
    		public static final String NEWCLIENT = "newclient";
		
    		public static final String PLATFORM = "platform";
		
    		public static final String FIREWALL_CS = "firewallCS";
		
    		public static final String FIREWALL_LOCAL = "firewallLocal";
		
    		public static final String FWCONFIGTOCS = "fwconfigtocs";
		
    		public static final String NETCONFIG = "netconfig";
		
    		public static final String PLATFORM_CONFIG = "platformConfig";
		
    		public static final String BACKUP_SET = "backupSet";
		
    		public static final String CLONE = "clone";
		
    		public static final String IS_CLIENT_MA = "isClientMA";
		
    		public static final String INDEX_CACHE_PATH = "indexCachePath";
		
    		public static final String IS_INDEX_CACHE_IN_USB = "isIndexCacheInUSB";
		
    		public static final String INDEX_PATH_CREDS = "indexPathCreds";
		
    		public static final String IS_BLOCK_LEVEL_BACKUP = "isBlockLevelBackup";
		
    		public static final String SRC_OSSETTINGS = "srcOSSettings";
		
    		public static final String GATEWAY = "gateway";
		
    		public static final String DST_CLIENT_INFO = "dstClientInfo";
		
    			}

	/**
	 * Builds a new mutable list on every call, with the 18 names in declaration order, so a caller
	 * can change its copy without affecting other callers. metaInfo is not included.
	 */
	public static List<String> getAllFields()
	{
		ArrayList<String> list = new ArrayList<String>();
			    		list.add("client");
	    		list.add("newclient");
	    		list.add("platform");
	    		list.add("firewallCS");
	    		list.add("firewallLocal");
	    		list.add("fwconfigtocs");
	    		list.add("netconfig");
	    		list.add("platformConfig");
	    		list.add("backupSet");
	    		list.add("clone");
	    		list.add("isClientMA");
	    		list.add("indexCachePath");
	    		list.add("isIndexCacheInUSB");
	    		list.add("indexPathCreds");
	    		list.add("isBlockLevelBackup");
	    		list.add("srcOSSettings");
	    		list.add("gateway");
	    		list.add("dstClientInfo");
	    		return list;
	}
}
