/*
 * Holds the parameters of a cloud inventory browse request as a serializable bean whose fields all
 * start null, meaning unset. Each field has two getters. The no-argument getter creates, stores
 * and returns a default when the field is null: a new empty object, "" for strings, or false for
 * the Boolean. The boolean-argument getter returns the raw field when passed false, so a caller
 * can test whether a value was set without creating one. Setters return this so calls can be
 * chained. The copy constructor deep-copies nested objects, and getAllFields reports the field
 * keys from Fields.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Response;
import telnerex.msgs.web.Common.VSVendor;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The Response annotation attaches the name CloudInventoryResp to this request type; only code
 * that reads the annotation uses it.
 */
@Response(name="CloudInventoryResp")
public class GetCloudInventoryReq implements Serializable {
    /**
     * Each key equals the name of the field it stands for, and getAllFields returns them in this
     * order. metaInfo has no key here.
     */
    public static interface Fields {
        public static final String INSTANCE_TYPE = "instanceType";
        public static final String APP_ID = "appId";
        public static final String BROWSE_PATH = "browsePath";
        public static final String CONTENT_ENTITY = "contentEntity";
        public static final String FILTER_ENTITY = "filterEntity";
        public static final String AMAZON_CREDENTIALS = "amazonCredentials";
        public static final String ALI_CREDENTIALS = "aliCredentials";
        public static final String CLOUD_VENDOR_TYPE = "cloudVendorType";
        public static final String CLIENT_ENTITY = "clientEntity";
        public static final String ACCESS_NODES = "accessNodes";
        public static final String HTTPS_PROXY = "httpsProxy";
        public static final String REGION = "region";
        public static final String INCLUDE_EMPTY_ACCOUNTS = "includeEmptyAccounts";
        public static final String BROWSE_TARGET_TYPE = "browseTargetType";
        public static final String CLOUD_INVENTORY_FILTER = "cloudInventoryFilter";
    }

    /**
     * Null means unset. Reading a field through its no-argument getter replaces the null with a
     * default, and from then on the field looks set.
     */
    protected CloudAppsInstanceType instanceType = null;
    protected SubClientEntity appId = null;
    protected String browsePath = null;
    protected CloudDBEntity contentEntity = null;
    protected CloudDBEntity filterEntity = null;
    protected AmazonInstanceInfo amazonCredentials = null;
    protected AlibabaCloudInstanceInfo aliCredentials = null;
    protected VSVendor cloudVendorType = null;
    protected ClientEntity clientEntity = null;
    protected MemberServers accessNodes = null;
    protected HttpProxy httpsProxy = null;
    protected String region = null;
    protected Boolean includeEmptyAccounts = null;
    protected CloudResourceDiscoveryTarget browseTargetType = null;
    protected CloudInventoryInfo cloudInventoryFilter = null;
    /**
     * Unlike the other fields, metaInfo is not copied by the copy constructor and is not listed by
     * getAllFields.
     */
    protected List<NameValue> metaInfo;

    public GetCloudInventoryReq() {
        super();
    }

    /**
     * A null source leaves every field null. Nested entities are copied through their own copy
     * constructors, so changing the copy does not change the source. instanceType and
     * cloudVendorType are assigned by reference, and metaInfo is not copied.
     */
    public GetCloudInventoryReq(GetCloudInventoryReq o) {
        if (o==null) return;
        this.instanceType = o.instanceType;
        if (o.appId != null) {
            this.appId = new SubClientEntity(o.appId);
        }
        if (o.browsePath != null) {
            // new String gives a distinct String object with the same characters, so the value is
            // the same.
            this.browsePath = new String(o.browsePath);
        }
        if (o.contentEntity != null) {
            this.contentEntity = new CloudDBEntity(o.contentEntity);
        }
        if (o.filterEntity != null) {
            this.filterEntity = new CloudDBEntity(o.filterEntity);
        }
        if (o.amazonCredentials != null) {
            this.amazonCredentials = new AmazonInstanceInfo(o.amazonCredentials);
        }
        if (o.aliCredentials != null) {
            this.aliCredentials = new AlibabaCloudInstanceInfo(o.aliCredentials);
        }
        this.cloudVendorType = o.cloudVendorType;
        if (o.clientEntity != null) {
            this.clientEntity = new ClientEntity(o.clientEntity);
        }
        if (o.accessNodes != null) {
            this.accessNodes = new MemberServers(o.accessNodes);
        }
        if (o.httpsProxy != null) {
            this.httpsProxy = new HttpProxy(o.httpsProxy);
        }
        if (o.region != null) {
            this.region = new String(o.region);
        }
        if (o.includeEmptyAccounts != null) {
            // Unboxes the source value and wraps it in a new Boolean with the same true or false.
            this.includeEmptyAccounts = new Boolean(o.includeEmptyAccounts);
        }
        if (o.browseTargetType != null) {
            this.browseTargetType = new CloudResourceDiscoveryTarget(o.browseTargetType);
        }
        if (o.cloudInventoryFilter != null) {
            this.cloudInventoryFilter = new CloudInventoryInfo(o.cloudInventoryFilter);
        }
    }
    /**
     * Both branches return the field unchanged, because instanceType has no default; null stays
     * null.
     */
    public CloudAppsInstanceType getInstanceType(boolean allocate)
    {
        if (allocate)
            return getInstanceType();
        return this.instanceType;
    }
    public CloudAppsInstanceType getInstanceType()
    {
        return this.instanceType;
    }
    public GetCloudInventoryReq setInstanceType(CloudAppsInstanceType instanceType)
    {
        this.instanceType = instanceType;
        return this;
    }
    /**
     * Passing true behaves like getAppId() and may create and store an empty SubClientEntity.
     * Passing false has no side effect. On a fresh request, getAppId(false) returns null and
     * getAppId(true) returns a new entity; after that, getAppId(false) is no longer null.
     */
    public SubClientEntity getAppId(boolean allocate)
    {
        if (allocate)
            return getAppId();
        return this.appId;
    }
    /**
     * Reading this getter changes state: the first call on an unset field stores a new
     * SubClientEntity, and later calls return that same instance for the caller to fill in.
     */
    public SubClientEntity getAppId()
    {
        if (this.appId == null) {
            this.appId = new SubClientEntity();
        }
        return this.appId;
    }
    public GetCloudInventoryReq setAppId(SubClientEntity appId)
    {
        this.appId = appId;
        return this;
    }
    public String getBrowsePath(boolean allocate)
    {
        if (allocate)
            return getBrowsePath();
        return this.browsePath;
    }
    /**
     * Stores "" on first read, so a browse path that was never set reads as empty rather than null
     * from then on.
     */
    public String getBrowsePath()
    {
        if (this.browsePath == null) {
            this.browsePath = "";
        }
        return this.browsePath;
    }
    public GetCloudInventoryReq setBrowsePath(String browsePath)
    {
        this.browsePath = browsePath;
        return this;
    }
    public CloudDBEntity getContentEntity(boolean allocate)
    {
        if (allocate)
            return getContentEntity();
        return this.contentEntity;
    }
    public CloudDBEntity getContentEntity()
    {
        if (this.contentEntity == null) {
            this.contentEntity = new CloudDBEntity();
        }
        return this.contentEntity;
    }
    public GetCloudInventoryReq setContentEntity(CloudDBEntity contentEntity)
    {
        this.contentEntity = contentEntity;
        return this;
    }
    public CloudDBEntity getFilterEntity(boolean allocate)
    {
        if (allocate)
            return getFilterEntity();
        return this.filterEntity;
    }
    public CloudDBEntity getFilterEntity()
    {
        if (this.filterEntity == null) {
            this.filterEntity = new CloudDBEntity();
        }
        return this.filterEntity;
    }
    public GetCloudInventoryReq setFilterEntity(CloudDBEntity filterEntity)
    {
        this.filterEntity = filterEntity;
        return this;
    }
    /**
     * With false this returns null when no Amazon credentials were set, which lets a caller tell
     * an absent block apart from an empty one.
     */
    public AmazonInstanceInfo getAmazonCredentials(boolean allocate)
    {
        if (allocate)
            return getAmazonCredentials();
        return this.amazonCredentials;
    }
    public AmazonInstanceInfo getAmazonCredentials()
    {
        if (this.amazonCredentials == null) {
            this.amazonCredentials = new AmazonInstanceInfo();
        }
        return this.amazonCredentials;
    }
    public GetCloudInventoryReq setAmazonCredentials(AmazonInstanceInfo amazonCredentials)
    {
        this.amazonCredentials = amazonCredentials;
        return this;
    }
    public AlibabaCloudInstanceInfo getAliCredentials(boolean allocate)
    {
        if (allocate)
            return getAliCredentials();
        return this.aliCredentials;
    }
    public AlibabaCloudInstanceInfo getAliCredentials()
    {
        if (this.aliCredentials == null) {
            this.aliCredentials = new AlibabaCloudInstanceInfo();
        }
        return this.aliCredentials;
    }
    public GetCloudInventoryReq setAliCredentials(AlibabaCloudInstanceInfo aliCredentials)
    {
        this.aliCredentials = aliCredentials;
        return this;
    }
    /**
     * Like instanceType, cloudVendorType has no default, so both getters return null until it is
     * set.
     */
    public VSVendor getCloudVendorType(boolean allocate)
    {
        if (allocate)
            return getCloudVendorType();
        return this.cloudVendorType;
    }
    public VSVendor getCloudVendorType()
    {
        return this.cloudVendorType;
    }
    public GetCloudInventoryReq setCloudVendorType(VSVendor cloudVendorType)
    {
        this.cloudVendorType = cloudVendorType;
        return this;
    }
    public ClientEntity getClientEntity(boolean allocate)
    {
        if (allocate)
            return getClientEntity();
        return this.clientEntity;
    }
    public ClientEntity getClientEntity()
    {
        if (this.clientEntity == null) {
            this.clientEntity = new ClientEntity();
        }
        return this.clientEntity;
    }
    public GetCloudInventoryReq setClientEntity(ClientEntity clientEntity)
    {
        this.clientEntity = clientEntity;
        return this;
    }
    public MemberServers getAccessNodes(boolean allocate)
    {
        if (allocate)
            return getAccessNodes();
        return this.accessNodes;
    }
    public MemberServers getAccessNodes()
    {
        if (this.accessNodes == null) {
            this.accessNodes = new MemberServers();
        }
        return this.accessNodes;
    }
    public GetCloudInventoryReq setAccessNodes(MemberServers accessNodes)
    {
        this.accessNodes = accessNodes;
        return this;
    }
    public HttpProxy getHttpsProxy(boolean allocate)
    {
        if (allocate)
            return getHttpsProxy();
        return this.httpsProxy;
    }
    public HttpProxy getHttpsProxy()
    {
        if (this.httpsProxy == null) {
            this.httpsProxy = new HttpProxy();
        }
        return this.httpsProxy;
    }
    public GetCloudInventoryReq setHttpsProxy(HttpProxy httpsProxy)
    {
        this.httpsProxy = httpsProxy;
        return this;
    }
    public String getRegion(boolean allocate)
    {
        if (allocate)
            return getRegion();
        return this.region;
    }
    /**
     * Stores "" on first read. After that, getRegion(false) also returns "" instead of null.
     */
    public String getRegion()
    {
        if (this.region == null) {
            this.region = "";
        }
        return this.region;
    }
    public GetCloudInventoryReq setRegion(String region)
    {
        this.region = region;
        return this;
    }
    public Boolean getIncludeEmptyAccounts(boolean allocate)
    {
        if (allocate)
            return getIncludeEmptyAccounts();
        return this.includeEmptyAccounts;
    }
    /**
     * Stores Boolean false on first read. For example, on a fresh request
     * getIncludeEmptyAccounts(false) returns null; after one call to getIncludeEmptyAccounts() it
     * returns false.
     */
    public Boolean getIncludeEmptyAccounts()
    {
        if (this.includeEmptyAccounts == null) {
            this.includeEmptyAccounts = false;
        }
        return this.includeEmptyAccounts;
    }
    /**
     * Passing null returns the field to the unset state.
     */
    public GetCloudInventoryReq setIncludeEmptyAccounts(Boolean includeEmptyAccounts)
    {
        this.includeEmptyAccounts = includeEmptyAccounts;
        return this;
    }
    public CloudResourceDiscoveryTarget getBrowseTargetType(boolean allocate)
    {
        if (allocate)
            return getBrowseTargetType();
        return this.browseTargetType;
    }
    public CloudResourceDiscoveryTarget getBrowseTargetType()
    {
        if (this.browseTargetType == null) {
            this.browseTargetType = new CloudResourceDiscoveryTarget();
        }
        return this.browseTargetType;
    }
    public GetCloudInventoryReq setBrowseTargetType(CloudResourceDiscoveryTarget browseTargetType)
    {
        this.browseTargetType = browseTargetType;
        return this;
    }
    public CloudInventoryInfo getCloudInventoryFilter(boolean allocate)
    {
        if (allocate)
            return getCloudInventoryFilter();
        return this.cloudInventoryFilter;
    }
    public CloudInventoryInfo getCloudInventoryFilter()
    {
        if (this.cloudInventoryFilter == null) {
            this.cloudInventoryFilter = new CloudInventoryInfo();
        }
        return this.cloudInventoryFilter;
    }
    public GetCloudInventoryReq setCloudInventoryFilter(CloudInventoryInfo cloudInventoryFilter)
    {
        this.cloudInventoryFilter = cloudInventoryFilter;
        return this;
    }

    /**
     * Creates an empty ArrayList on the first call and returns the same list afterwards, so
     * callers can add to it directly.
     */
    public List<NameValue> getMetaInfo() {
        if(this.metaInfo==null) this.metaInfo = new ArrayList<>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean allocate)
    {
        if (allocate)
            return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * Stores the given list reference as is. Later calls to addMetaInfo append to that same list,
     * and passing null clears it until the next read.
     */
    public GetCloudInventoryReq setMetaInfo(List<NameValue> metaInformation) {
        this.metaInfo = metaInformation;
        return this;
    }

    /**
     * Goes through getMetaInfo so that it also works when no list exists yet. Entries are appended
     * in call order, and duplicates are kept.
     */
    public GetCloudInventoryReq addMetaInfo(NameValue metaInfo)
    {
        getMetaInfo().add(metaInfo);
        return this;
    }

    /**
     * Wraps the key as the NameValue name and the value as its value, then appends it through the
     * single-argument form.
     */
    public GetCloudInventoryReq addMetaInfo(String key, String value)
    {
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }

    /**
     * Builds a new list on every call, so callers may change the result. The order follows the
     * Fields declarations, and metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.INSTANCE_TYPE);
        list.add(Fields.APP_ID);
        list.add(Fields.BROWSE_PATH);
        list.add(Fields.CONTENT_ENTITY);
        list.add(Fields.FILTER_ENTITY);
        list.add(Fields.AMAZON_CREDENTIALS);
        list.add(Fields.ALI_CREDENTIALS);
        list.add(Fields.CLOUD_VENDOR_TYPE);
        list.add(Fields.CLIENT_ENTITY);
        list.add(Fields.ACCESS_NODES);
        list.add(Fields.HTTPS_PROXY);
        list.add(Fields.REGION);
        list.add(Fields.INCLUDE_EMPTY_ACCOUNTS);
        list.add(Fields.BROWSE_TARGET_TYPE);
        list.add(Fields.CLOUD_INVENTORY_FILTER);
        return list;
    }
}
