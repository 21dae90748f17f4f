/*
 * Gathers the filters for a client lookup in one request object tagged with the stored-procedure
 * name GetClientsForPackage. The filters are an app type, a package, a region, a vendor, an
 * explicit client list and a set of Integer or Boolean flags. Each field starts null. The
 * no-argument getters supply a default and store it in the field, while the getX(boolean)
 * overloads let a caller read the raw value instead. Setters return this so a request can be built
 * in one chained expression. The copy constructor copies each nested entity through that entity's
 * own copy constructor.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.IDAEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PackageEntity;
import telnerex.msgs.web.CvEntities.RegionEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The annotation carries the name GetClientsForPackage, and each Fields constant matches a field
 * name one for one.
 */
@StoredProcedure(name="GetClientsForPackage")
public class GetClientsForPackage implements Serializable 
{
	public interface Fields { 
		public static final String APP_TYPE = "appType";
		public static final String CLIENTS = "clients";
		public static final String PACKAGE_INFO = "packageInfo";
		public static final String VENDOR = "vendor";
		public static final String IS_ACTIVATE_PROXY = "isActivateProxy";
		public static final String REGION = "region";
		public static final String VENDOR_FLAG = "vendorFlag";
		public static final String IS_VENDOR_SPECIFIC = "isVendorSpecific";
		public static final String INCLUDE_DECONFIGURED = "includeDeconfigured";
		public static final String IS_MEDIA_AGENT = "isMediaAgent";
		public static final String IS_REMOTE_CACHE_ENABLED = "isRemoteCacheEnabled";
		public static final String INCLUDE_UNIX_PROXIES = "includeUnixProxies";
		public static final String INCLUDE_NOT_MAPPED_PERMISSIONS = "includeNotMappedPermissions";
	}
	/**
	 * Every field stays null until it is set or until its no-argument getter stores a default, so
	 * null here means the caller never supplied the value.
	 */
	protected IDAEntity appType = null;
	protected List<ClientEntity> clients = null;
	protected PackageEntity packageInfo = null;
	protected VSVendor vendor = null;
	protected Integer isActivateProxy = null;
	protected RegionEntity region = null;
	protected Integer vendorFlag = null;
	protected Boolean isVendorSpecific = null;
	protected Integer includeDeconfigured = null;
	protected Integer isMediaAgent = null;
	protected Integer isRemoteCacheEnabled = null;
	protected Integer includeUnixProxies = null;
	protected Integer includeNotMappedPermissions = null;

	protected List<NameValue> metaInfo;

	public GetClientsForPackage() {
	}

	/**
	 * Nested entities go through their own copy constructors, and each Integer or Boolean is
	 * rebuilt from its value, so the copy holds new top-level objects rather than obj's.
	 */
	public GetClientsForPackage(GetClientsForPackage obj) 
	{
		if (obj == null) return;
		if (obj.appType !=null) {
			this.appType = new IDAEntity(obj.appType);
		}
		// Reading obj.getClients() here never changes obj, because the null check above means its
		// lazy-creation branch is skipped. The source size only presizes the new list, and each
		// element is copied with new ClientEntity.
		if (obj.clients !=null) {
			this.clients = new ArrayList<ClientEntity> (obj.getClients().size());
			for (ClientEntity listObj : obj.getClients()) {
				this.clients.add(new ClientEntity(listObj));
			}
		}
		if (obj.packageInfo !=null) {
			this.packageInfo = new PackageEntity(obj.packageInfo);
		}
		// vendor is assigned by reference, unlike the other fields, so both objects end up holding
		// the same VSVendor value.
		this.vendor = obj.vendor;
		if (obj.isActivateProxy !=null) {
			this.isActivateProxy = new Integer(obj.isActivateProxy.intValue());
		}
		if (obj.region !=null) {
			this.region = new RegionEntity(obj.region);
		}
		if (obj.vendorFlag !=null) {
			this.vendorFlag = new Integer(obj.vendorFlag.intValue());
		}
		if (obj.isVendorSpecific !=null) {
			this.isVendorSpecific = new Boolean(obj.isVendorSpecific.booleanValue());
		}
		if (obj.includeDeconfigured !=null) {
			this.includeDeconfigured = new Integer(obj.includeDeconfigured.intValue());
		}
		if (obj.isMediaAgent !=null) {
			this.isMediaAgent = new Integer(obj.isMediaAgent.intValue());
		}
		if (obj.isRemoteCacheEnabled !=null) {
			this.isRemoteCacheEnabled = new Integer(obj.isRemoteCacheEnabled.intValue());
		}
		if (obj.includeUnixProxies !=null) {
			this.includeUnixProxies = new Integer(obj.includeUnixProxies.intValue());
		}
		if (obj.includeNotMappedPermissions !=null) {
			this.includeNotMappedPermissions = new Integer(obj.includeNotMappedPermissions.intValue());
		}
	}

	/**
	 * Passing true is the same as calling getAppType(), which creates and stores an empty
	 * IDAEntity when none is set. Passing false returns the field untouched, possibly null.
	 */
	public IDAEntity getAppType(boolean init) {
		if (init) return getAppType();
		return appType; 
	}
	public IDAEntity getAppType() { 
		if (appType == null) {
			appType= new IDAEntity();
		}
		return appType; 
	}
	public GetClientsForPackage setAppType(IDAEntity appType) { 
		this.appType = appType; 
		return this;
	}
	public List<ClientEntity> getClients(boolean init) {
		if (init) return getClients();
		return clients; 
	}
	/**
	 * The list created here is kept in the field, so items added to the returned list become part
	 * of the request.
	 */
	public List<ClientEntity> getClients() { 
		if (clients == null) {
			clients= new ArrayList<ClientEntity>();
		}
		return clients; 
	}
	public GetClientsForPackage setClients(List<ClientEntity> clients) { 
		this.clients = clients; 
		return this;
	}
	public PackageEntity getPackageInfo(boolean init) {
		if (init) return getPackageInfo();
		return packageInfo; 
	}
	public PackageEntity getPackageInfo() { 
		if (packageInfo == null) {
			packageInfo= new PackageEntity();
		}
		return packageInfo; 
	}
	public GetClientsForPackage setPackageInfo(PackageEntity packageInfo) { 
		this.packageInfo = packageInfo; 
		return this;
	}
	public VSVendor getVendor(boolean init) {
		if (init) return getVendor();
		return vendor; 
	}
	/**
	 * Unlike the other getters, this one has no default: with nothing set it returns null,
	 * whatever init is.
	 */
	public VSVendor getVendor() { 
		return vendor; 
	}
	public GetClientsForPackage setVendor(VSVendor vendor) { 
		this.vendor = vendor; 
		return this;
	}
	public Integer getIsActivateProxy(boolean init) {
		if (init) return getIsActivateProxy();
		return isActivateProxy; 
	}
	/**
	 * A missing flag reads as 0, and that 0 is stored, so getIsActivateProxy(false) afterwards
	 * also yields 0.
	 */
	public Integer getIsActivateProxy() { 
		if (isActivateProxy == null) {
			isActivateProxy= 0;
		}
		return isActivateProxy; 
	}
	public GetClientsForPackage setIsActivateProxy(Integer isActivateProxy) { 
		this.isActivateProxy = isActivateProxy; 
		return this;
	}
	public RegionEntity getRegion(boolean init) {
		if (init) return getRegion();
		return region; 
	}
	public RegionEntity getRegion() { 
		if (region == null) {
			region= new RegionEntity();
		}
		return region; 
	}
	public GetClientsForPackage setRegion(RegionEntity region) { 
		this.region = region; 
		return this;
	}
	public Integer getVendorFlag(boolean init) {
		if (init) return getVendorFlag();
		return vendorFlag; 
	}
	/**
	 * Uses the same stored 0 default as the other Integer flags; getIncludeDeconfigured,
	 * getIsMediaAgent, getIsRemoteCacheEnabled and getIncludeUnixProxies follow it too.
	 */
	public Integer getVendorFlag() { 
		if (vendorFlag == null) {
			vendorFlag= 0;
		}
		return vendorFlag; 
	}
	public GetClientsForPackage setVendorFlag(Integer vendorFlag) { 
		this.vendorFlag = vendorFlag; 
		return this;
	}
	public Boolean getIsVendorSpecific(boolean init) {
		if (init) return getIsVendorSpecific();
		return isVendorSpecific; 
	}
	/**
	 * Defaults to false and stores it, following the same pattern as the Integer flags.
	 */
	public Boolean getIsVendorSpecific() { 
		if (isVendorSpecific == null) {
			isVendorSpecific= false;
		}
		return isVendorSpecific; 
	}
	public GetClientsForPackage setIsVendorSpecific(Boolean isVendorSpecific) { 
		this.isVendorSpecific = isVendorSpecific; 
		return this;
	}
	public Integer getIncludeDeconfigured(boolean init) {
		if (init) return getIncludeDeconfigured();
		return includeDeconfigured; 
	}
	public Integer getIncludeDeconfigured() { 
		if (includeDeconfigured == null) {
			includeDeconfigured= 0;
		}
		return includeDeconfigured; 
	}
	public GetClientsForPackage setIncludeDeconfigured(Integer includeDeconfigured) { 
		this.includeDeconfigured = includeDeconfigured; 
		return this;
	}
	public Integer getIsMediaAgent(boolean init) {
		if (init) return getIsMediaAgent();
		return isMediaAgent; 
	}
	public Integer getIsMediaAgent() { 
		if (isMediaAgent == null) {
			isMediaAgent= 0;
		}
		return isMediaAgent; 
	}
	public GetClientsForPackage setIsMediaAgent(Integer isMediaAgent) { 
		this.isMediaAgent = isMediaAgent; 
		return this;
	}
	public Integer getIsRemoteCacheEnabled(boolean init) {
		if (init) return getIsRemoteCacheEnabled();
		return isRemoteCacheEnabled; 
	}
	public Integer getIsRemoteCacheEnabled() { 
		if (isRemoteCacheEnabled == null) {
			isRemoteCacheEnabled= 0;
		}
		return isRemoteCacheEnabled; 
	}
	public GetClientsForPackage setIsRemoteCacheEnabled(Integer isRemoteCacheEnabled) { 
		this.isRemoteCacheEnabled = isRemoteCacheEnabled; 
		return this;
	}
	public Integer getIncludeUnixProxies(boolean init) {
		if (init) return getIncludeUnixProxies();
		return includeUnixProxies; 
	}
	public Integer getIncludeUnixProxies() { 
		if (includeUnixProxies == null) {
			includeUnixProxies= 0;
		}
		return includeUnixProxies; 
	}
	public GetClientsForPackage setIncludeUnixProxies(Integer includeUnixProxies) { 
		this.includeUnixProxies = includeUnixProxies; 
		return this;
	}
	public Integer getIncludeNotMappedPermissions(boolean init) {
		if (init) return getIncludeNotMappedPermissions();
		return includeNotMappedPermissions; 
	}
	/**
	 * This is the only flag that defaults to 1 instead of 0, so an unset request reads as
	 * includeNotMappedPermissions = 1 once this getter runs.
	 */
	public Integer getIncludeNotMappedPermissions() { 
		if (includeNotMappedPermissions == null) {
			includeNotMappedPermissions= new Integer(1);
		}
		return includeNotMappedPermissions; 
	}
	public GetClientsForPackage setIncludeNotMappedPermissions(Integer includeNotMappedPermissions) { 
		this.includeNotMappedPermissions = includeNotMappedPermissions; 
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if (metaInfo == null) {
			metaInfo =  new ArrayList<NameValue> ();
		}
		return metaInfo;
	}
	public List<NameValue> getMetaInfo(boolean init) {
		if (init) return getMetaInfo();
		return metaInfo;
	}
	/**
	 * Keeps the given list itself, so later changes the caller makes to that list show up in this
	 * request. Passing null resets it, and the next getMetaInfo() then makes a fresh list.
	 */
	public GetClientsForPackage setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}
	public GetClientsForPackage addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	/**
	 * Wraps the pair in a new NameValue through its chained setters and appends it via
	 * addMetaInfo(NameValue).
	 */
	public GetClientsForPackage addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Returns a new list each time, holding the 13 Fields names in declaration order; metaInfo is
	 * left out.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.APP_TYPE);
		list.add(Fields.CLIENTS);
		list.add(Fields.PACKAGE_INFO);
		list.add(Fields.VENDOR);
		list.add(Fields.IS_ACTIVATE_PROXY);
		list.add(Fields.REGION);
		list.add(Fields.VENDOR_FLAG);
		list.add(Fields.IS_VENDOR_SPECIFIC);
		list.add(Fields.INCLUDE_DECONFIGURED);
		list.add(Fields.IS_MEDIA_AGENT);
		list.add(Fields.IS_REMOTE_CACHE_ENABLED);
		list.add(Fields.INCLUDE_UNIX_PROXIES);
		list.add(Fields.INCLUDE_NOT_MAPPED_PERMISSIONS);
		return list;
	}


}
