/*
 * Holds the parameters of a content discovery request as a mutable bean whose fields all start
 * null, so an unset value can be told apart from one set to its default. Callers build it with
 * chained setters, each returning this, and read it through paired getters. The no-argument getter
 * fills a null field with a default and stores it, while the boolean overload returns the raw
 * field when passed false. A copy constructor yields a separate instance, and getAllFields and the
 * Fields constants list the property names in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.SubClientEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CCContentDisoveryReq implements Serializable
{
    /**
     * Each constant equals the name of the field it stands for and the matching entry of
     * getAllFields, so string-keyed code can refer to a property without a literal; renaming a
     * field means updating all three.
     */
    public interface Fields {
        String IS_ENTERPRISE = "isEnterprise";
        String GET_VALID_CONTENT = "getValidContent";
        String IS_USER_REG_EX = "isUserRegEx";
        String REFRESH_CACHE = "refreshCache";
        String USER_ID = "userId";
        String FOLDER_ID = "folderId";
        String DISCOVERY_SENT_TYPES = "discoverySentTypes";
        String DISCOVERY_CONTENT = "discoveryContent";
        String SUBCLIENT_DETAILS = "subclientDetails";
        String PAGING_INFO = "pagingInfo";
        String SEARCH_KEYWORD = "searchKeyword";
        String VERSION_GUID = "versionGuid";
        String CHANNEL_ID = "channelId";
        String OBJECT_TYPE = "objectType";
        String CL_APPS_INSTANCE_TYPE = "clAppsInstanceType";
        String LIVE_DISCOVER = "liveDiscover";
        String NEXT_PAGE_LINK = "nextPageLink";
    }
    /**
     * Extra name/value pairs kept beside the typed fields; created lazily by getMetaInfo or
     * addMetaInfo and absent from Fields and getAllFields.
     */
    protected List<NameValue> metaInfo;
    protected Boolean isEnterprise = null;
    protected Boolean getValidContent = null;
    protected Boolean isUserRegEx = null;
    protected Boolean refreshCache = null;
    protected String userId = null;
    protected String folderId = null;
    protected List<CCContentDiscoveryType> discoverySentTypes = null;
    protected List<CCContentData> discoveryContent = null;
    protected SubClientEntity subclientDetails = null;
    protected CCContentDiscoveryPaging pagingInfo = null;
    protected String searchKeyword = null;
    protected String versionGuid = null;
    protected String channelId = null;
    protected Integer objectType = null;
    protected CloudAppsInstanceType clAppsInstanceType = null;
    protected Boolean liveDiscover = null;
    protected String nextPageLink = null;

    public CCContentDisoveryReq()
    {
    }

    /**
     * A null argument leaves every field null. Otherwise a null field in the source stays null
     * here instead of taking its getter default, and boxed and string values get fresh instances
     * with the same value.
     */
    public CCContentDisoveryReq(CCContentDisoveryReq obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.isEnterprise != null)
            this.isEnterprise = new Boolean(obj.isEnterprise.booleanValue());
        if (obj.getValidContent != null)
            this.getValidContent = new Boolean(obj.getValidContent.booleanValue());
        if (obj.isUserRegEx != null)
            this.isUserRegEx = new Boolean(obj.isUserRegEx.booleanValue());
        if (obj.refreshCache != null)
            this.refreshCache = new Boolean(obj.refreshCache.booleanValue());
        if (obj.userId != null)
            this.userId = new String(obj.userId);
        if (obj.folderId != null)
            this.folderId = new String(obj.folderId);
        // Only the list is new: its elements are the same CCContentDiscoveryType objects as in the
        // source, so changing one element shows through both requests.
        if (obj.discoverySentTypes != null)
            this.discoverySentTypes = new ArrayList<CCContentDiscoveryType>(obj.discoverySentTypes);
        // Unlike discoverySentTypes, each element is copied through the CCContentData copy
        // constructor, so the two lists share no content objects; the source list is already
        // non-null here, so getDiscoveryContent() just returns it.
        if (obj.discoveryContent != null) {
            this.discoveryContent = 
                    new ArrayList<CCContentData>(obj.getDiscoveryContent().size());
            for (CCContentData listObj : obj.getDiscoveryContent()) {
                this.discoveryContent.add(new CCContentData(listObj));
            }
        }
        if (obj.subclientDetails != null)
            this.subclientDetails = new SubClientEntity(obj.subclientDetails);
        if (obj.pagingInfo != null)
            this.pagingInfo = new CCContentDiscoveryPaging(obj.pagingInfo);
        if (obj.searchKeyword != null)
            this.searchKeyword = new String(obj.searchKeyword);
        if (obj.versionGuid != null)
            this.versionGuid = new String(obj.versionGuid);
        if (obj.channelId != null)
            this.channelId = new String(obj.channelId);
        if (obj.objectType != null)
            this.objectType = new Integer(obj.objectType.intValue());
        // Assigned without a null check or copy, so both requests refer to the same instance and a
        // null source value stays null.
        this.clAppsInstanceType = obj.clAppsInstanceType;
        if (obj.liveDiscover != null)
            this.liveDiscover = new Boolean(obj.liveDiscover.booleanValue());
        if (obj.nextPageLink != null)
            this.nextPageLink = new String(obj.nextPageLink);
    }

    /**
     * Passing true delegates to the no-argument getter, which may store the default; passing false
     * returns the field untouched, possibly null. For a fresh request getIsEnterprise(false) is
     * null and getIsEnterprise(true) is false, and from then on getIsEnterprise(false) is false as
     * well. The other getter pairs in the class follow the same pattern.
     */
    public Boolean getIsEnterprise(boolean init)
    {
        if (init) {
            return getIsEnterprise();
        }
        return this.isEnterprise;
    }
    /**
     * The lazy default writes false into the field, so this read changes state and later raw reads
     * no longer see null.
     */
    public Boolean getIsEnterprise() {
        if (this.isEnterprise == null)
            this.isEnterprise = false;
        return this.isEnterprise;
    }
    /**
     * Stores the argument as given, so passing null returns the field to its unset state;
     * returning this lets calls chain, as in new
     * CCContentDisoveryReq().setUserId(u).setFolderId(f).
     */
    public CCContentDisoveryReq setIsEnterprise(Boolean isEnterprise)
    {
        this.isEnterprise = isEnterprise;
        return this;
    }

    public Boolean getGetValidContent(boolean init)
    {
        if (init) {
            return getGetValidContent();
        }
        return this.getValidContent;
    }
    /**
     * The default here is a new Boolean instance rather than the shared Boolean.FALSE that
     * autoboxing gives in getIsEnterprise, so compare results with equals or booleanValue, not ==.
     */
    public Boolean getGetValidContent() {
        if (this.getValidContent == null)
            this.getValidContent = new Boolean(false);
        return this.getValidContent;
    }
    public CCContentDisoveryReq setGetValidContent(Boolean getValidContent)
    {
        this.getValidContent = getValidContent;
        return this;
    }

    public Boolean getIsUserRegEx(boolean init)
    {
        if (init) {
            return getIsUserRegEx();
        }
        return this.isUserRegEx;
    }
    public Boolean getIsUserRegEx() {
        if (this.isUserRegEx == null)
            this.isUserRegEx = new Boolean(false);
        return this.isUserRegEx;
    }
    public CCContentDisoveryReq setIsUserRegEx(Boolean isUserRegEx)
    {
        this.isUserRegEx = isUserRegEx;
        return this;
    }

    public Boolean getRefreshCache(boolean init)
    {
        if (init) {
            return getRefreshCache();
        }
        return this.refreshCache;
    }
    public Boolean getRefreshCache() {
        if (this.refreshCache == null)
            this.refreshCache = false;
        return this.refreshCache;
    }
    public CCContentDisoveryReq setRefreshCache(Boolean refreshCache)
    {
        this.refreshCache = refreshCache;
        return this;
    }

    public String getUserId(boolean init)
    {
        if (init) {
            return getUserId();
        }
        return this.userId;
    }
    /**
     * An unset string field reads as the empty string and keeps it; the remaining string getters
     * behave the same way.
     */
    public String getUserId() {
        if (this.userId == null)
            this.userId = "";
        return this.userId;
    }
    public CCContentDisoveryReq setUserId(String userId)
    {
        this.userId = userId;
        return this;
    }

    public String getFolderId(boolean init)
    {
        if (init) {
            return getFolderId();
        }
        return this.folderId;
    }
    public String getFolderId() {
        if (this.folderId == null)
            this.folderId = "";
        return this.folderId;
    }
    public CCContentDisoveryReq setFolderId(String folderId)
    {
        this.folderId = folderId;
        return this;
    }

    public List<CCContentDiscoveryType> getDiscoverySentTypes(boolean init)
    {
        if (init) {
            return getDiscoverySentTypes();
        }
        return this.discoverySentTypes;
    }
    /**
     * Returns the live internal list, creating and storing an empty one when unset, so elements
     * added to the result become part of the request.
     */
    public List<CCContentDiscoveryType> getDiscoverySentTypes() {
        if (this.discoverySentTypes == null) {
            this.discoverySentTypes = new ArrayList<CCContentDiscoveryType>();
        }
        return this.discoverySentTypes;
    }
    public CCContentDisoveryReq setDiscoverySentTypes(List<CCContentDiscoveryType> discoverySentTypes)
    {
        this.discoverySentTypes = discoverySentTypes;
        return this;
    }

    public List<CCContentData> getDiscoveryContent(boolean init)
    {
        if (init) {
            return getDiscoveryContent();
        }
        return this.discoveryContent;
    }
    public List<CCContentData> getDiscoveryContent() {
        if (this.discoveryContent == null) {
            this.discoveryContent = new ArrayList<CCContentData>();
        }
        return this.discoveryContent;
    }
    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
     * show up in this request.
     */
    public CCContentDisoveryReq setDiscoveryContent(List<CCContentData> discoveryContent)
    {
        this.discoveryContent = discoveryContent;
        return this;
    }

    public SubClientEntity getSubclientDetails(boolean init)
    {
        if (init) {
            return getSubclientDetails();
        }
        return this.subclientDetails;
    }
    /**
     * Creates and stores an empty SubClientEntity when unset, so callers can fill in nested values
     * directly on the returned object; getPagingInfo does the same with CCContentDiscoveryPaging.
     */
    public SubClientEntity getSubclientDetails() {
        if (this.subclientDetails == null) {
            this.subclientDetails = new SubClientEntity();
        }
        return this.subclientDetails;
    }
    public CCContentDisoveryReq setSubclientDetails(SubClientEntity subclientDetails)
    {
        this.subclientDetails = subclientDetails;
        return this;
    }

    public CCContentDiscoveryPaging getPagingInfo(boolean init)
    {
        if (init) {
            return getPagingInfo();
        }
        return this.pagingInfo;
    }
    public CCContentDiscoveryPaging getPagingInfo() {
        if (this.pagingInfo == null) {
            this.pagingInfo = new CCContentDiscoveryPaging();
        }
        return this.pagingInfo;
    }
    public CCContentDisoveryReq setPagingInfo(CCContentDiscoveryPaging pagingInfo)
    {
        this.pagingInfo = pagingInfo;
        return this;
    }

    public String getSearchKeyword(boolean init)
    {
        if (init) {
            return getSearchKeyword();
        }
        return this.searchKeyword;
    }
    public String getSearchKeyword() {
        if (this.searchKeyword == null)
            this.searchKeyword = "";
        return this.searchKeyword;
    }
    public CCContentDisoveryReq setSearchKeyword(String searchKeyword)
    {
        this.searchKeyword = searchKeyword;
        return this;
    }

    public String getVersionGuid(boolean init)
    {
        if (init) {
            return getVersionGuid();
        }
        return this.versionGuid;
    }
    public String getVersionGuid() {
        if (this.versionGuid == null)
            this.versionGuid = "";
        return this.versionGuid;
    }
    public CCContentDisoveryReq setVersionGuid(String versionGuid)
    {
        this.versionGuid = versionGuid;
        return this;
    }

    public String getChannelId(boolean init)
    {
        if (init) {
            return getChannelId();
        }
        return this.channelId;
    }
    public String getChannelId() {
        if (this.channelId == null)
            this.channelId = "";
        return this.channelId;
    }
    public CCContentDisoveryReq setChannelId(String channelId)
    {
        this.channelId = channelId;
        return this;
    }

    public Integer getObjectType(boolean init)
    {
        if (init) {
            return getObjectType();
        }
        return this.objectType;
    }
    /**
     * An unset value reads as 0, the same as an explicit 0; only getObjectType(false) tells the
     * two apart.
     */
    public Integer getObjectType() {
        if (this.objectType == null)
            this.objectType = 0;
        return this.objectType;
    }
    public CCContentDisoveryReq setObjectType(Integer objectType)
    {
        this.objectType = objectType;
        return this;
    }

    public CloudAppsInstanceType getClAppsInstanceType(boolean init)
    {
        if (init) {
            return getClAppsInstanceType();
        }
        return this.clAppsInstanceType;
    }
    /**
     * Unlike the other getters there is no default: an unset value comes back as null, so the init
     * flag of the overload above changes nothing.
     */
    public CloudAppsInstanceType getClAppsInstanceType() {
        return this.clAppsInstanceType;
    }
    public CCContentDisoveryReq setClAppsInstanceType(CloudAppsInstanceType clAppsInstanceType)
    {
        this.clAppsInstanceType = clAppsInstanceType;
        return this;
    }

    public Boolean getLiveDiscover(boolean init)
    {
        if (init) {
            return getLiveDiscover();
        }
        return this.liveDiscover;
    }
    public Boolean getLiveDiscover() {
        if (this.liveDiscover == null)
            this.liveDiscover = false;
        return this.liveDiscover;
    }
    public CCContentDisoveryReq setLiveDiscover(Boolean liveDiscover)
    {
        this.liveDiscover = liveDiscover;
        return this;
    }

    public String getNextPageLink(boolean init)
    {
        if (init) {
            return getNextPageLink();
        }
        return this.nextPageLink;
    }
    public String getNextPageLink() {
        if (this.nextPageLink == null)
            this.nextPageLink = "";
        return this.nextPageLink;
    }
    public CCContentDisoveryReq setNextPageLink(String nextPageLink)
    {
        this.nextPageLink = nextPageLink;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }

    /**
     * Passing true creates the list when it is missing. Passing false returns null until a pair
     * has been added or a list set.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if ((init) &&
                (this.metaInfo == null)) {
            getMetaInfo();
        }
        return this.metaInfo;
    }

    public CCContentDisoveryReq setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends to the lazily created list without checking for duplicates, so the same name can
     * appear more than once.
     */
    public CCContentDisoveryReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue, built with chained setters, before appending it.
     */
    public CCContentDisoveryReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new raw list on every call, so callers may modify it freely; the names follow field
     * declaration order and leave out metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList list = new ArrayList();

        list.add("isEnterprise");

        list.add("getValidContent");

        list.add("isUserRegEx");

        list.add("refreshCache");

        list.add("userId");

        list.add("folderId");

        list.add("discoverySentTypes");

        list.add("discoveryContent");

        list.add("subclientDetails");

        list.add("pagingInfo");

        list.add("searchKeyword");

        list.add("versionGuid");

        list.add("channelId");

        list.add("objectType");

        list.add("clAppsInstanceType");

        list.add("liveDiscover");

        list.add("nextPageLink");
        return list;
    }
}
