/*
 * Carries the inputs of one request as a serializable set of optional values: scope entities and
 * lists, a target client and host, credentials, OS and vendor filters, several Boolean switches
 * and integer settings, plus a free-form list of name/value pairs. Every field starts null,
 * meaning unset. Each field has a chained setter, a no-argument getter that writes a default into
 * the field on first read, and a getter taking a flag that can return the raw null instead. A copy
 * constructor builds an independent copy, and getAllFields and Fields expose the field names as
 * strings.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.ValidateVSCredentialsReq;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;
import telnerex.msgs.web.CvEntities.RegionEntity;
import telnerex.msgs.web.CvEntities.ResourcePoolEntity;
import telnerex.msgs.web.CvEntities.SmartFolderEntity;
import telnerex.msgs.web.CvEntities.StoragePolicyEntity;
import telnerex.msgs.web.TMMsg.InstallOSType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AccessNodeReq
  implements Serializable
{
  /**
   * Name/value pairs attached to the request; unlike the other fields it is absent from both the
   * copy constructor and getAllFields, so a copy starts with it null and field-name listings skip
   * it.
   */
  protected List<NameValue> metaInfo;
  /**
   * Null in any field below means the caller never set it; the no-argument getters turn that null
   * into a stored default, so the distinction survives only until the first such read.
   */
  protected Integer appType = null;
  protected List<Integer> packages = null;
  protected List<ClientEntity> scopeClients = null;
  protected PlanEntity scopeResourcePlan = null;
  protected ResourcePoolEntity scopeResourcePool = null;
  /**
   * Has no default: its getters return null until a value is set.
   */
  protected ResourcePoolAppType scopeResourcePoolType = null;
  protected List<String> scopeTags = null;
  protected StoragePolicyEntity scopeStoragePolicy = null;
  protected SmartFolderEntity scopeSmartFolder = null;
  protected ClientEntity client = null;
  protected String host = null;
  protected ValidateVSCredentialsReq vsCredentials = null;
  protected InstallOSType osType = null;
  protected Integer limitResponse = null;
  protected Boolean forceDomain = null;
  protected String filterCountry = null;
  protected Boolean forceCountry = null;
  protected RegionEntity filterRegion = null;
  protected Boolean forceRegion = null;
  protected Boolean checkConnectivity = null;
  protected Boolean pushPackage = null;
  /**
   * Like scopeResourcePoolType, this has no default and stays null until set.
   */
  protected VSVendor filterVendorType = null;
  protected Integer filterMACopyId = null;
  protected Integer appInstanceType = null;
  protected Integer checkBackupRole = null;
  
  public AccessNodeReq() {}
  
  /**
   * Every non-null source field gets a fresh object of its own and lists are rebuilt element by
   * element, while scopeResourcePoolType, osType and filterVendorType are shared by reference;
   * fields that are null in the source stay null here, so unset values remain unset rather than
   * becoming defaults.
   */
  public AccessNodeReq(AccessNodeReq obj)
  {
    // A null source leaves every field null, the same as the no-argument constructor.
    if (obj == null) {
      return;
    }
    if (obj.appType != null) {
      // Boxed values are rebuilt from their primitive value, giving an equal but separate object.
      this.appType = new Integer(obj.appType.intValue());
    }
    if (obj.packages != null)
    {
      // Sized to the source list; calling getPackages() here has no side effect because the null
      // check above means the lazy creation branch never runs on the source.
      this.packages = new ArrayList(obj.getPackages().size());
      for (Iterator iterator = obj.getPackages().iterator(); iterator.hasNext();)
      {
        // A null element in the source list fails here with a NullPointerException on intValue().
        Integer listObj = (Integer)iterator.next();
        this.packages.add(new Integer(listObj.intValue()));
      }
    }
    if (obj.scopeClients != null)
    {
      this.scopeClients = new ArrayList(obj.getScopeClients().size());
      for (Iterator iterator = obj.getScopeClients().iterator(); iterator.hasNext();)
      {
        ClientEntity listObj = (ClientEntity)iterator.next();
        // Each element is rebuilt through new ClientEntity(listObj) rather than shared, so the new
        // list holds different element objects from the source list.
        this.scopeClients.add(new ClientEntity(listObj));
      }
    }
    if (obj.scopeResourcePlan != null) {
      this.scopeResourcePlan = new PlanEntity(obj.scopeResourcePlan);
    }
    if (obj.scopeResourcePool != null) {
      this.scopeResourcePool = new ResourcePoolEntity(obj.scopeResourcePool);
    }
    // Assigned by reference instead of rebuilt, so both requests share the same value; copying a
    // null simply keeps the field unset. osType and filterVendorType are handled the same way.
    this.scopeResourcePoolType = obj.scopeResourcePoolType;
    if (obj.scopeTags != null)
    {
      this.scopeTags = new ArrayList(obj.getScopeTags().size());
      for (Iterator iterator = obj.getScopeTags().iterator(); iterator.hasNext();)
      {
        String listObj = (String)iterator.next();
        // new String(listObj) throws NullPointerException for a null tag and otherwise yields a
        // distinct String with the same characters.
        this.scopeTags.add(new String(listObj));
      }
    }
    if (obj.scopeStoragePolicy != null) {
      this.scopeStoragePolicy = new StoragePolicyEntity(obj.scopeStoragePolicy);
    }
    if (obj.scopeSmartFolder != null) {
      this.scopeSmartFolder = new SmartFolderEntity(obj.scopeSmartFolder);
    }
    if (obj.client != null) {
      this.client = new ClientEntity(obj.client);
    }
    if (obj.host != null) {
      this.host = new String(obj.host);
    }
    if (obj.vsCredentials != null) {
      this.vsCredentials = new ValidateVSCredentialsReq(obj.vsCredentials);
    }
    this.osType = obj.osType;
    if (obj.limitResponse != null) {
      this.limitResponse = new Integer(obj.limitResponse.intValue());
    }
    if (obj.forceDomain != null) {
      this.forceDomain = new Boolean(obj.forceDomain.booleanValue());
    }
    if (obj.filterCountry != null) {
      this.filterCountry = new String(obj.filterCountry);
    }
    if (obj.forceCountry != null) {
      this.forceCountry = new Boolean(obj.forceCountry.booleanValue());
    }
    if (obj.filterRegion != null) {
      this.filterRegion = new RegionEntity(obj.filterRegion);
    }
    if (obj.forceRegion != null) {
      this.forceRegion = new Boolean(obj.forceRegion.booleanValue());
    }
    if (obj.checkConnectivity != null) {
      this.checkConnectivity = new Boolean(obj.checkConnectivity.booleanValue());
    }
    if (obj.pushPackage != null) {
      this.pushPackage = new Boolean(obj.pushPackage.booleanValue());
    }
    this.filterVendorType = obj.filterVendorType;
    if (obj.filterMACopyId != null) {
      this.filterMACopyId = new Integer(obj.filterMACopyId.intValue());
    }
    if (obj.appInstanceType != null) {
      this.appInstanceType = new Integer(obj.appInstanceType.intValue());
    }
    if (obj.checkBackupRole != null) {
      this.checkBackupRole = new Integer(obj.checkBackupRole.intValue());
    }
  }
  
  /**
   * Flagged getter pattern used for every field: with init true it delegates to the no-argument
   * getter and so stores and returns the default, with init false it returns the raw field, which
   * may be null. Callers that must tell an unset value from a default pass false.
   */
  public Integer getAppType(boolean init)
  {
    if (init) {
      return getAppType();
    }
    return this.appType;
  }
  
  /**
   * Lazy default: an unset appType becomes 0 and is written back, so afterwards getAppType(false)
   * also returns 0 and the value looks set. For example, new AccessNodeReq().getAppType() returns
   * 0 and leaves appType non-null.
   */
  public Integer getAppType()
  {
    if (this.appType == null) {
      this.appType = Integer.valueOf(0);
    }
    return this.appType;
  }
  
  /**
   * Setters store the argument as is and return this so calls can chain, as in new
   * AccessNodeReq().setAppType(1).setHost(h); passing null returns the field to the unset state
   * and the next no-argument read recreates the default.
   */
  public AccessNodeReq setAppType(Integer appType)
  {
    this.appType = appType;
    return this;
  }
  
  public List<Integer> getPackages(boolean init)
  {
    if (init) {
      return getPackages();
    }
    return this.packages;
  }
  
  /**
   * Returns the live list, creating and storing an empty ArrayList when unset, so callers can add
   * entries directly through the result.
   */
  public List<Integer> getPackages()
  {
    if (this.packages == null) {
      this.packages = new ArrayList();
    }
    return this.packages;
  }
  
  public AccessNodeReq setPackages(List<Integer> packages)
  {
    // Keeps the caller's list reference, so later changes to that list show up in this request.
    this.packages = packages;
    return this;
  }
  
  public List<ClientEntity> getScopeClients(boolean init)
  {
    if (init) {
      return getScopeClients();
    }
    return this.scopeClients;
  }
  
  public List<ClientEntity> getScopeClients()
  {
    if (this.scopeClients == null) {
      this.scopeClients = new ArrayList();
    }
    return this.scopeClients;
  }
  
  public AccessNodeReq setScopeClients(List<ClientEntity> scopeClients)
  {
    this.scopeClients = scopeClients;
    return this;
  }
  
  public PlanEntity getScopeResourcePlan(boolean init)
  {
    if (init) {
      return getScopeResourcePlan();
    }
    return this.scopeResourcePlan;
  }
  
  public PlanEntity getScopeResourcePlan()
  {
    // An unset plan becomes a fresh PlanEntity from its no-argument constructor, which is then
    // stored; every entity-typed field follows this same pattern.
    if (this.scopeResourcePlan == null) {
      this.scopeResourcePlan = new PlanEntity();
    }
    return this.scopeResourcePlan;
  }
  
  public AccessNodeReq setScopeResourcePlan(PlanEntity scopeResourcePlan)
  {
    this.scopeResourcePlan = scopeResourcePlan;
    return this;
  }
  
  public ResourcePoolEntity getScopeResourcePool(boolean init)
  {
    if (init) {
      return getScopeResourcePool();
    }
    return this.scopeResourcePool;
  }
  
  public ResourcePoolEntity getScopeResourcePool()
  {
    if (this.scopeResourcePool == null) {
      this.scopeResourcePool = new ResourcePoolEntity();
    }
    return this.scopeResourcePool;
  }
  
  public AccessNodeReq setScopeResourcePool(ResourcePoolEntity scopeResourcePool)
  {
    this.scopeResourcePool = scopeResourcePool;
    return this;
  }
  
  public ResourcePoolAppType getScopeResourcePoolType(boolean init)
  {
    if (init) {
      return getScopeResourcePoolType();
    }
    return this.scopeResourcePoolType;
  }
  
  /**
   * Unlike most getters there is no default: the field is returned unchanged, so both flagged
   * variants give null until a value is set.
   */
  public ResourcePoolAppType getScopeResourcePoolType()
  {
    return this.scopeResourcePoolType;
  }
  
  public AccessNodeReq setScopeResourcePoolType(ResourcePoolAppType scopeResourcePoolType)
  {
    this.scopeResourcePoolType = scopeResourcePoolType;
    return this;
  }
  
  public List<String> getScopeTags(boolean init)
  {
    if (init) {
      return getScopeTags();
    }
    return this.scopeTags;
  }
  
  public List<String> getScopeTags()
  {
    if (this.scopeTags == null) {
      this.scopeTags = new ArrayList();
    }
    return this.scopeTags;
  }
  
  public AccessNodeReq setScopeTags(List<String> scopeTags)
  {
    this.scopeTags = scopeTags;
    return this;
  }
  
  public StoragePolicyEntity getScopeStoragePolicy(boolean init)
  {
    if (init) {
      return getScopeStoragePolicy();
    }
    return this.scopeStoragePolicy;
  }
  
  public StoragePolicyEntity getScopeStoragePolicy()
  {
    if (this.scopeStoragePolicy == null) {
      this.scopeStoragePolicy = new StoragePolicyEntity();
    }
    return this.scopeStoragePolicy;
  }
  
  public AccessNodeReq setScopeStoragePolicy(StoragePolicyEntity scopeStoragePolicy)
  {
    this.scopeStoragePolicy = scopeStoragePolicy;
    return this;
  }
  
  public SmartFolderEntity getScopeSmartFolder(boolean init)
  {
    if (init) {
      return getScopeSmartFolder();
    }
    return this.scopeSmartFolder;
  }
  
  public SmartFolderEntity getScopeSmartFolder()
  {
    if (this.scopeSmartFolder == null) {
      this.scopeSmartFolder = new SmartFolderEntity();
    }
    return this.scopeSmartFolder;
  }
  
  public AccessNodeReq setScopeSmartFolder(SmartFolderEntity scopeSmartFolder)
  {
    this.scopeSmartFolder = scopeSmartFolder;
    return this;
  }
  
  public ClientEntity getClient(boolean init)
  {
    if (init) {
      return getClient();
    }
    return this.client;
  }
  
  public ClientEntity getClient()
  {
    if (this.client == null) {
      this.client = new ClientEntity();
    }
    return this.client;
  }
  
  public AccessNodeReq setClient(ClientEntity client)
  {
    this.client = client;
    return this;
  }
  
  public String getHost(boolean init)
  {
    if (init) {
      return getHost();
    }
    return this.host;
  }
  
  public String getHost()
  {
    if (this.host == null) {
      // An unset host is stored as the empty string, after which getHost(false) no longer returns
      // null.
      this.host = "";
    }
    return this.host;
  }
  
  public AccessNodeReq setHost(String host)
  {
    this.host = host;
    return this;
  }
  
  public ValidateVSCredentialsReq getVsCredentials(boolean init)
  {
    if (init) {
      return getVsCredentials();
    }
    return this.vsCredentials;
  }
  
  public ValidateVSCredentialsReq getVsCredentials()
  {
    if (this.vsCredentials == null) {
      this.vsCredentials = new ValidateVSCredentialsReq();
    }
    return this.vsCredentials;
  }
  
  public AccessNodeReq setVsCredentials(ValidateVSCredentialsReq vsCredentials)
  {
    this.vsCredentials = vsCredentials;
    return this;
  }
  
  public InstallOSType getOsType(boolean init)
  {
    if (init) {
      return getOsType();
    }
    return this.osType;
  }
  
  public InstallOSType getOsType()
  {
    if (this.osType == null) {
      // An unset OS type defaults to InstallOSType.ANY and is written back into the field.
      this.osType = InstallOSType.ANY;
    }
    return this.osType;
  }
  
  public AccessNodeReq setOsType(InstallOSType osType)
  {
    this.osType = osType;
    return this;
  }
  
  public Integer getLimitResponse(boolean init)
  {
    if (init) {
      return getLimitResponse();
    }
    return this.limitResponse;
  }
  
  public Integer getLimitResponse()
  {
    if (this.limitResponse == null) {
      // The only integer default that is not 0: an unset limitResponse reads as 1, while appType,
      // filterMACopyId, appInstanceType and checkBackupRole read as 0.
      this.limitResponse = new Integer(1);
    }
    return this.limitResponse;
  }
  
  public AccessNodeReq setLimitResponse(Integer limitResponse)
  {
    this.limitResponse = limitResponse;
    return this;
  }
  
  public Boolean getForceDomain(boolean init)
  {
    if (init) {
      return getForceDomain();
    }
    return this.forceDomain;
  }
  
  public Boolean getForceDomain()
  {
    if (this.forceDomain == null) {
      // Boolean defaults are false for forceDomain, forceCountry, forceRegion and pushPackage;
      // checkConnectivity alone defaults to true.
      this.forceDomain = new Boolean(false);
    }
    return this.forceDomain;
  }
  
  public AccessNodeReq setForceDomain(Boolean forceDomain)
  {
    this.forceDomain = forceDomain;
    return this;
  }
  
  public String getFilterCountry(boolean init)
  {
    if (init) {
      return getFilterCountry();
    }
    return this.filterCountry;
  }
  
  public String getFilterCountry()
  {
    if (this.filterCountry == null) {
      this.filterCountry = "";
    }
    return this.filterCountry;
  }
  
  public AccessNodeReq setFilterCountry(String filterCountry)
  {
    this.filterCountry = filterCountry;
    return this;
  }
  
  public Boolean getForceCountry(boolean init)
  {
    if (init) {
      return getForceCountry();
    }
    return this.forceCountry;
  }
  
  public Boolean getForceCountry()
  {
    if (this.forceCountry == null) {
      this.forceCountry = new Boolean(false);
    }
    return this.forceCountry;
  }
  
  public AccessNodeReq setForceCountry(Boolean forceCountry)
  {
    this.forceCountry = forceCountry;
    return this;
  }
  
  public RegionEntity getFilterRegion(boolean init)
  {
    if (init) {
      return getFilterRegion();
    }
    return this.filterRegion;
  }
  
  public RegionEntity getFilterRegion()
  {
    if (this.filterRegion == null) {
      this.filterRegion = new RegionEntity();
    }
    return this.filterRegion;
  }
  
  public AccessNodeReq setFilterRegion(RegionEntity filterRegion)
  {
    this.filterRegion = filterRegion;
    return this;
  }
  
  public Boolean getForceRegion(boolean init)
  {
    if (init) {
      return getForceRegion();
    }
    return this.forceRegion;
  }
  
  public Boolean getForceRegion()
  {
    if (this.forceRegion == null) {
      this.forceRegion = new Boolean(false);
    }
    return this.forceRegion;
  }
  
  public AccessNodeReq setForceRegion(Boolean forceRegion)
  {
    this.forceRegion = forceRegion;
    return this;
  }
  
  public Boolean getCheckConnectivity(boolean init)
  {
    if (init) {
      return getCheckConnectivity();
    }
    return this.checkConnectivity;
  }
  
  public Boolean getCheckConnectivity()
  {
    if (this.checkConnectivity == null) {
      // Defaults to true, so a request that never sets checkConnectivity reads it as enabled once
      // this getter runs.
      this.checkConnectivity = new Boolean(true);
    }
    return this.checkConnectivity;
  }
  
  public AccessNodeReq setCheckConnectivity(Boolean checkConnectivity)
  {
    this.checkConnectivity = checkConnectivity;
    return this;
  }
  
  public Boolean getPushPackage(boolean init)
  {
    if (init) {
      return getPushPackage();
    }
    return this.pushPackage;
  }
  
  public Boolean getPushPackage()
  {
    if (this.pushPackage == null) {
      this.pushPackage = new Boolean(false);
    }
    return this.pushPackage;
  }
  
  public AccessNodeReq setPushPackage(Boolean pushPackage)
  {
    this.pushPackage = pushPackage;
    return this;
  }
  
  public VSVendor getFilterVendorType(boolean init)
  {
    if (init) {
      return getFilterVendorType();
    }
    return this.filterVendorType;
  }
  
  public VSVendor getFilterVendorType()
  {
    // No default here either: the field is returned as is, so callers must handle null.
    return this.filterVendorType;
  }
  
  public AccessNodeReq setFilterVendorType(VSVendor filterVendorType)
  {
    this.filterVendorType = filterVendorType;
    return this;
  }
  
  public Integer getFilterMACopyId(boolean init)
  {
    if (init) {
      return getFilterMACopyId();
    }
    return this.filterMACopyId;
  }
  
  public Integer getFilterMACopyId()
  {
    if (this.filterMACopyId == null) {
      this.filterMACopyId = Integer.valueOf(0);
    }
    return this.filterMACopyId;
  }
  
  public AccessNodeReq setFilterMACopyId(Integer filterMACopyId)
  {
    this.filterMACopyId = filterMACopyId;
    return this;
  }
  
  public Integer getAppInstanceType(boolean init)
  {
    if (init) {
      return getAppInstanceType();
    }
    return this.appInstanceType;
  }
  
  public Integer getAppInstanceType()
  {
    if (this.appInstanceType == null) {
      this.appInstanceType = Integer.valueOf(0);
    }
    return this.appInstanceType;
  }
  
  public AccessNodeReq setAppInstanceType(Integer appInstanceType)
  {
    this.appInstanceType = appInstanceType;
    return this;
  }
  
  public Integer getCheckBackupRole(boolean init)
  {
    if (init) {
      return getCheckBackupRole();
    }
    return this.checkBackupRole;
  }
  
  public Integer getCheckBackupRole()
  {
    if (this.checkBackupRole == null) {
      this.checkBackupRole = Integer.valueOf(0);
    }
    return this.checkBackupRole;
  }
  
  public AccessNodeReq setCheckBackupRole(Integer checkBackupRole)
  {
    this.checkBackupRole = checkBackupRole;
    return this;
  }
  
  /**
   * Creates and stores an empty list on first read and returns the live list; addMetaInfo relies
   * on this to append without a null check.
   */
  public List<NameValue> getMetaInfo()
  {
    if (this.metaInfo == null) {
      this.metaInfo = new ArrayList();
    }
    return this.metaInfo;
  }
  
  public List<NameValue> getMetaInfo(boolean init)
  {
    if (init) {
      return getMetaInfo();
    }
    return this.metaInfo;
  }
  
  public AccessNodeReq setMetaInfo(List<NameValue> metaInfo)
  {
    this.metaInfo = metaInfo;
    return this;
  }
  
  /**
   * Appends to the list obtained through getMetaInfo(), so the first add creates the list;
   * duplicate names are kept as separate entries because nothing checks them.
   */
  public AccessNodeReq addMetaInfo(NameValue nv)
  {
    getMetaInfo().add(nv);
    return this;
  }
  
  public AccessNodeReq addMetaInfo(String name, String val)
  {
    // Builds a NameValue through its chained setters and forwards it to addMetaInfo(NameValue),
    // returning this for chaining.
    return addMetaInfo(new NameValue().setName(name).setValue(val));
  }
  
  /**
   * Builds a new list on every call with the 25 field names in declaration order, omitting
   * metaInfo; callers may modify the returned list without affecting later calls. Each entry
   * matches a constant in Fields.
   */
  public static List<String> getAllFields()
  {
    ArrayList<String> list = new ArrayList();
    list.add("appType");
    list.add("packages");
    list.add("scopeClients");
    list.add("scopeResourcePlan");
    list.add("scopeResourcePool");
    list.add("scopeResourcePoolType");
    list.add("scopeTags");
    list.add("scopeStoragePolicy");
    list.add("scopeSmartFolder");
    list.add("client");
    list.add("host");
    list.add("vsCredentials");
    list.add("osType");
    list.add("limitResponse");
    list.add("forceDomain");
    list.add("filterCountry");
    list.add("forceCountry");
    list.add("filterRegion");
    list.add("forceRegion");
    list.add("checkConnectivity");
    list.add("pushPackage");
    list.add("filterVendorType");
    list.add("filterMACopyId");
    list.add("appInstanceType");
    list.add("checkBackupRole");
    return list;
  }
  
  /**
   * String constants equal to the field names, for code that refers to a field by name; the set
   * matches getAllFields() one for one.
   */
  public static abstract interface Fields
  {
    public static final String APP_TYPE = "appType";
    public static final String PACKAGES = "packages";
    public static final String SCOPE_CLIENTS = "scopeClients";
    public static final String SCOPE_RESOURCE_PLAN = "scopeResourcePlan";
    public static final String SCOPE_RESOURCE_POOL = "scopeResourcePool";
    public static final String SCOPE_RESOURCE_POOL_TYPE = "scopeResourcePoolType";
    public static final String SCOPE_TAGS = "scopeTags";
    public static final String SCOPE_STORAGE_POLICY = "scopeStoragePolicy";
    public static final String SCOPE_SMART_FOLDER = "scopeSmartFolder";
    public static final String CLIENT = "client";
    public static final String HOST = "host";
    public static final String VS_CREDENTIALS = "vsCredentials";
    public static final String OS_TYPE = "osType";
    public static final String LIMIT_RESPONSE = "limitResponse";
    public static final String FORCE_DOMAIN = "forceDomain";
    public static final String FILTER_COUNTRY = "filterCountry";
    public static final String FORCE_COUNTRY = "forceCountry";
    public static final String FILTER_REGION = "filterRegion";
    public static final String FORCE_REGION = "forceRegion";
    public static final String CHECK_CONNECTIVITY = "checkConnectivity";
    public static final String PUSH_PACKAGE = "pushPackage";
    public static final String FILTER_VENDOR_TYPE = "filterVendorType";
    public static final String FILTER_MACOPY_ID = "filterMACopyId";
    public static final String APP_INSTANCE_TYPE = "appInstanceType";
    public static final String CHECK_BACKUP_ROLE = "checkBackupRole";
  }
}
