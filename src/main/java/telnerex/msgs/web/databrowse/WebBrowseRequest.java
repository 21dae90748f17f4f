package telnerex.msgs.web.databrowse;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WebBrowseRequest
    implements Serializable
{
    protected List<NameValue> metaInfo;
    protected String browseSessionId = null;
    protected String clientName = null;
    protected Integer clientId = null;
    protected Integer applicationId = null;
    protected Integer instanceId = null;
    protected Integer backupsetId = null;
    protected Integer subclientId = null;
    protected Integer startIndex = null;
    protected Integer pageSize = null;
    protected Boolean viewVersions = null;
    protected Boolean showDeletedItems = null;
    protected Boolean findQuery = null;
    protected String searchKeywords = null;
    protected Boolean filesOnly = null;
    protected Boolean foldersOnly = null;
    protected Boolean retrieveFacets = null;
    protected FacetRequests facetRequests = null;
    protected Long toTime = null;
    protected Long fromTime = null;
    protected List<SortField> sortFields = null;
    protected String browsePath = null;
    protected String parentPath = null;
    protected BrowseRequestPagingMetaInfo browseRequestPagingMetaInfo = null;
    protected Boolean isDelegateAccess = null;
    protected String webServiceUrl = null;
    protected WebBrowseEchoRequestOption echoRequestOption = null;
    protected Boolean isDirectoryShareFolder = null;
    protected Integer shareFolderId = null;
    protected Boolean showHiddenItems = null;
    protected Boolean machineBrowse = null;
    protected String machineUserName = null;
    protected String machinePassword = null;
    protected List<String> browseViewNameList = null;
    protected Integer cloudId = null;
    protected String overridePath = null;
    protected Integer reviewDeletionClientId = null;
    protected Boolean showReviewDeletionItems = null;
    protected String requestId = null;
    protected String additionalCriteria = null;

    public WebBrowseRequest()
    {
    }

    public String getBrowseSessionId(boolean init)
    {
        if(init)
        {
            return this.getBrowseSessionId();
        }
        return this.browseSessionId;
    }
    public String getBrowseSessionId()
    {
        if(this.browseSessionId == null)
        {
            this.browseSessionId = "";
        }
        return this.browseSessionId;
    }

    public WebBrowseRequest setBrowseSessionId(String browseSessionId)
    {
        this.browseSessionId = browseSessionId;
        return this;
    }

    public String getClientName(boolean init)
    {
        if(init)
        {
            return this.getClientName();
        }
        return this.clientName;
    }
    public String getClientName()
    {
        if(this.clientName == null)
        {
            this.clientName = "";
        }
        return this.clientName;
    }

    public WebBrowseRequest setClientName(String clientName)
    {
        this.clientName = clientName;
        return this;
    }

    public Integer getClientId(boolean init)
    {
        if(init)
        {
            return this.getClientId();
        }
        return this.clientId;
    }
    public Integer getClientId()
    {
        if(this.clientId == null)
        {
            this.clientId = 0;
        }
        return this.clientId;
    }

    public WebBrowseRequest setClientId(Integer clientId)
    {
        this.clientId = clientId;
        return this;
    }

    public Integer getApplicationId(boolean init)
    {
        if(init)
        {
            return this.getApplicationId();
        }
        return this.applicationId;
    }
    public Integer getApplicationId()
    {
        if(this.applicationId == null)
        {
            this.applicationId = 0;
        }
        return this.applicationId;
    }

    public WebBrowseRequest setApplicationId(Integer applicationId)
    {
        this.applicationId = applicationId;
        return this;
    }

    public Integer getInstanceId(boolean init)
    {
        if(init)
        {
            return this.getInstanceId();
        }
        return this.instanceId;
    }
    public Integer getInstanceId()
    {
        if(this.instanceId == null)
        {
            this.instanceId = 0;
        }
        return this.instanceId;
    }

    public WebBrowseRequest setInstanceId(Integer instanceId)
    {
        this.instanceId = instanceId;
        return this;
    }

    public Integer getBackupsetId(boolean init)
    {
        if(init)
        {
            return this.getBackupsetId();
        }
        return this.backupsetId;
    }
    public Integer getBackupsetId()
    {
        if(this.backupsetId == null)
        {
            this.backupsetId = 0;
        }
        return this.backupsetId;
    }

    public WebBrowseRequest setBackupsetId(Integer backupsetId)
    {
        this.backupsetId = backupsetId;
        return this;
    }

    public Integer getSubclientId(boolean init)
    {
        if(init)
        {
            return this.getSubclientId();
        }
        return this.subclientId;
    }
    public Integer getSubclientId()
    {
        if(this.subclientId == null)
        {
            this.subclientId = 0;
        }
        return this.subclientId;
    }

    public WebBrowseRequest setSubclientId(Integer subclientId)
    {
        this.subclientId = subclientId;
        return this;
    }

    public Integer getStartIndex(boolean init)
    {
        if(init)
        {
            return this.getStartIndex();
        }
        return this.startIndex;
    }
    public Integer getStartIndex()
    {
        if(this.startIndex == null)
        {
            this.startIndex = 0;
        }
        return this.startIndex;
    }

    public WebBrowseRequest setStartIndex(Integer startIndex)
    {
        this.startIndex = startIndex;
        return this;
    }

    public Integer getPageSize(boolean init)
    {
        if(init)
        {
            return this.getPageSize();
        }
        return this.pageSize;
    }
    public Integer getPageSize()
    {
        if(this.pageSize == null)
        {
            this.pageSize = 0;
        }
        return this.pageSize;
    }

    public WebBrowseRequest setPageSize(Integer pageSize)
    {
        this.pageSize = pageSize;
        return this;
    }

    public Boolean getViewVersions(boolean init)
    {
        if(init)
        {
            return this.getViewVersions();
        }
        return this.viewVersions;
    }
    public Boolean getViewVersions()
    {
        if(this.viewVersions == null)
        {
            this.viewVersions = false;
        }
        return this.viewVersions;
    }

    public WebBrowseRequest setViewVersions(Boolean viewVersions)
    {
        this.viewVersions = viewVersions;
        return this;
    }

    public Boolean getShowDeletedItems(boolean init)
    {
        if(init)
        {
            return this.getShowDeletedItems();
        }
        return this.showDeletedItems;
    }
    public Boolean getShowDeletedItems()
    {
        if(this.showDeletedItems == null)
        {
            this.showDeletedItems = false;
        }
        return this.showDeletedItems;
    }

    public WebBrowseRequest setShowDeletedItems(Boolean showDeletedItems)
    {
        this.showDeletedItems = showDeletedItems;
        return this;
    }

    public Boolean getFindQuery(boolean init)
    {
        if(init)
        {
            return this.getFindQuery();
        }
        return this.findQuery;
    }
    public Boolean getFindQuery()
    {
        if(this.findQuery == null)
        {
            this.findQuery = false;
        }
        return this.findQuery;
    }

    public WebBrowseRequest setFindQuery(Boolean findQuery)
    {
        this.findQuery = findQuery;
        return this;
    }

    public String getSearchKeywords(boolean init)
    {
        if(init)
        {
            return this.getSearchKeywords();
        }
        return this.searchKeywords;
    }
    public String getSearchKeywords()
    {
        if(this.searchKeywords == null)
        {
            this.searchKeywords = "";
        }
        return this.searchKeywords;
    }

    public WebBrowseRequest setSearchKeywords(String searchKeywords)
    {
        this.searchKeywords = searchKeywords;
        return this;
    }

    public Boolean getFilesOnly(boolean init)
    {
        if(init)
        {
            return this.getFilesOnly();
        }
        return this.filesOnly;
    }
    public Boolean getFilesOnly()
    {
        if(this.filesOnly == null)
        {
            this.filesOnly = false;
        }
        return this.filesOnly;
    }

    public WebBrowseRequest setFilesOnly(Boolean filesOnly)
    {
        this.filesOnly = filesOnly;
        return this;
    }

    public Boolean getFoldersOnly(boolean init)
    {
        if(init)
        {
            return this.getFoldersOnly();
        }
        return this.foldersOnly;
    }
    public Boolean getFoldersOnly()
    {
        if(this.foldersOnly == null)
        {
            this.foldersOnly = false;
        }
        return this.foldersOnly;
    }

    public WebBrowseRequest setFoldersOnly(Boolean foldersOnly)
    {
        this.foldersOnly = foldersOnly;
        return this;
    }

    public Boolean getRetrieveFacets(boolean init)
    {
        if(init)
        {
            return this.getRetrieveFacets();
        }
        return this.retrieveFacets;
    }
    public Boolean getRetrieveFacets()
    {
        if(this.retrieveFacets == null)
        {
            this.retrieveFacets = false;
        }
        return this.retrieveFacets;
    }

    public WebBrowseRequest setRetrieveFacets(Boolean retrieveFacets)
    {
        this.retrieveFacets = retrieveFacets;
        return this;
    }

    public FacetRequests getFacetRequests(boolean init)
    {
        if(init)
        {
            return this.getFacetRequests();
        }
        return this.facetRequests;
    }
    public FacetRequests getFacetRequests()
    {
        if(this.facetRequests == null)
        {
            this.facetRequests = new FacetRequests();
        }
        return this.facetRequests;
    }

    public WebBrowseRequest setFacetRequests(FacetRequests facetRequests)
    {
        this.facetRequests = facetRequests;
        return this;
    }

    public Long getToTime(boolean init)
    {
        if(init)
        {
            return this.getToTime();
        }
        return this.toTime;
    }
    public Long getToTime()
    {
        if(this.toTime == null)
        {
            this.toTime = 0L;
        }
        return this.toTime;
    }

    public WebBrowseRequest setToTime(Long toTime)
    {
        this.toTime = toTime;
        return this;
    }

    public Long getFromTime(boolean init)
    {
        if(init)
        {
            return this.getFromTime();
        }
        return this.fromTime;
    }
    public Long getFromTime()
    {
        if(this.fromTime == null)
        {
            this.fromTime = 0L;
        }
        return this.fromTime;
    }

    public WebBrowseRequest setFromTime(Long fromTime)
    {
        this.fromTime = fromTime;
        return this;
    }

    public List<SortField> getSortFields(boolean init)
    {
        if(init)
        {
            return this.getSortFields();
        }
        return this.sortFields;
    }
    public List<SortField> getSortFields()
    {
        if(this.sortFields == null)
        {
            this.sortFields = new ArrayList<SortField>();
        }
        return this.sortFields;
    }

    public WebBrowseRequest setSortFields(List<SortField> sortFields)
    {
        this.sortFields = sortFields;
        return this;
    }

    public String getBrowsePath(boolean init)
    {
        if(init)
        {
            return this.getBrowsePath();
        }
        return this.browsePath;
    }
    public String getBrowsePath()
    {
        if(this.browsePath == null)
        {
            this.browsePath = "";
        }
        return this.browsePath;
    }

    public WebBrowseRequest setBrowsePath(String browsePath)
    {
        this.browsePath = browsePath;
        return this;
    }

    public String getParentPath(boolean init)
    {
        if(init)
        {
            return this.getParentPath();
        }
        return this.parentPath;
    }
    public String getParentPath()
    {
        if(this.parentPath == null)
        {
            this.parentPath = "";
        }
        return this.parentPath;
    }

    public WebBrowseRequest setParentPath(String parentPath)
    {
        this.parentPath = parentPath;
        return this;
    }

    public BrowseRequestPagingMetaInfo getBrowseRequestPagingMetaInfo(boolean init)
    {
        if(init)
        {
            return this.getBrowseRequestPagingMetaInfo();
        }
        return this.browseRequestPagingMetaInfo;
    }
    public BrowseRequestPagingMetaInfo getBrowseRequestPagingMetaInfo()
    {
        if(this.browseRequestPagingMetaInfo == null)
        {
            this.browseRequestPagingMetaInfo = new BrowseRequestPagingMetaInfo();
        }
        return this.browseRequestPagingMetaInfo;
    }

    public WebBrowseRequest setBrowseRequestPagingMetaInfo(BrowseRequestPagingMetaInfo browseRequestPagingMetaInfo)
    {
        this.browseRequestPagingMetaInfo = browseRequestPagingMetaInfo;
        return this;
    }

    public Boolean getIsDelegateAccess(boolean init)
    {
        if(init)
        {
            return this.getIsDelegateAccess();
        }
        return this.isDelegateAccess;
    }
    public Boolean getIsDelegateAccess()
    {
        if(this.isDelegateAccess == null)
        {
            this.isDelegateAccess = false;
        }
        return this.isDelegateAccess;
    }

    public WebBrowseRequest setIsDelegateAccess(Boolean isDelegateAccess)
    {
        this.isDelegateAccess = isDelegateAccess;
        return this;
    }

    public String getWebServiceUrl(boolean init)
    {
        if(init)
        {
            return this.getWebServiceUrl();
        }
        return this.webServiceUrl;
    }
    public String getWebServiceUrl()
    {
        if(this.webServiceUrl == null)
        {
            this.webServiceUrl = "";
        }
        return this.webServiceUrl;
    }

    public WebBrowseRequest setWebServiceUrl(String webServiceUrl)
    {
        this.webServiceUrl = webServiceUrl;
        return this;
    }

    public WebBrowseEchoRequestOption getEchoRequestOption(boolean init)
    {
        if(init)
        {
            return this.getEchoRequestOption();
        }
        return this.echoRequestOption;
    }
    public WebBrowseEchoRequestOption getEchoRequestOption()
    {
        return this.echoRequestOption;
    }

    public WebBrowseRequest setEchoRequestOption(WebBrowseEchoRequestOption echoRequestOption)
    {
        this.echoRequestOption = echoRequestOption;
        return this;
    }

    public Boolean getIsDirectoryShareFolder(boolean init)
    {
        if(init)
        {
            return this.getIsDirectoryShareFolder();
        }
        return this.isDirectoryShareFolder;
    }
    public Boolean getIsDirectoryShareFolder()
    {
        if(this.isDirectoryShareFolder == null)
        {
            this.isDirectoryShareFolder = false;
        }
        return this.isDirectoryShareFolder;
    }

    public WebBrowseRequest setIsDirectoryShareFolder(Boolean isDirectoryShareFolder)
    {
        this.isDirectoryShareFolder = isDirectoryShareFolder;
        return this;
    }

    public Integer getShareFolderId(boolean init)
    {
        if(init)
        {
            return this.getShareFolderId();
        }
        return this.shareFolderId;
    }
    public Integer getShareFolderId()
    {
        if(this.shareFolderId == null)
        {
            this.shareFolderId = 0;
        }
        return this.shareFolderId;
    }

    public WebBrowseRequest setShareFolderId(Integer shareFolderId)
    {
        this.shareFolderId = shareFolderId;
        return this;
    }

    public Boolean getShowHiddenItems(boolean init)
    {
        if(init)
        {
            return this.getShowHiddenItems();
        }
        return this.showHiddenItems;
    }
    public Boolean getShowHiddenItems()
    {
        if(this.showHiddenItems == null)
        {
            this.showHiddenItems = false;
        }
        return this.showHiddenItems;
    }

    public WebBrowseRequest setShowHiddenItems(Boolean showHiddenItems)
    {
        this.showHiddenItems = showHiddenItems;
        return this;
    }

    public Boolean getMachineBrowse(boolean init)
    {
        if(init)
        {
            return this.getMachineBrowse();
        }
        return this.machineBrowse;
    }
    public Boolean getMachineBrowse()
    {
        if(this.machineBrowse == null)
        {
            this.machineBrowse = false;
        }
        return this.machineBrowse;
    }

    public WebBrowseRequest setMachineBrowse(Boolean machineBrowse)
    {
        this.machineBrowse = machineBrowse;
        return this;
    }

    public String getMachineUserName(boolean init)
    {
        if(init)
        {
            return this.getMachineUserName();
        }
        return this.machineUserName;
    }
    public String getMachineUserName()
    {
        if(this.machineUserName == null)
        {
            this.machineUserName = "";
        }
        return this.machineUserName;
    }

    public WebBrowseRequest setMachineUserName(String machineUserName)
    {
        this.machineUserName = machineUserName;
        return this;
    }

    public String getMachinePassword(boolean init)
    {
        if(init)
        {
            return this.getMachinePassword();
        }
        return this.machinePassword;
    }
    public String getMachinePassword()
    {
        if(this.machinePassword == null)
        {
            this.machinePassword = "";
        }
        return this.machinePassword;
    }

    public WebBrowseRequest setMachinePassword(String machinePassword)
    {
        this.machinePassword = machinePassword;
        return this;
    }

    public List<String> getBrowseViewNameList(boolean init)
    {
        if(init)
        {
            return this.getBrowseViewNameList();
        }
        return this.browseViewNameList;
    }
    public List<String> getBrowseViewNameList()
    {
        if(this.browseViewNameList == null)
        {
            this.browseViewNameList = new ArrayList<String>();
        }
        return this.browseViewNameList;
    }

    public WebBrowseRequest setBrowseViewNameList(List<String> browseViewNameList)
    {
        this.browseViewNameList = browseViewNameList;
        return this;
    }

    public Integer getCloudId(boolean init)
    {
        if(init)
        {
            return this.getCloudId();
        }
        return this.cloudId;
    }
    public Integer getCloudId()
    {
        if(this.cloudId == null)
        {
            this.cloudId = 0;
        }
        return this.cloudId;
    }

    public WebBrowseRequest setCloudId(Integer cloudId)
    {
        this.cloudId = cloudId;
        return this;
    }

    public String getOverridePath(boolean init)
    {
        if(init)
        {
            return this.getOverridePath();
        }
        return this.overridePath;
    }
    public String getOverridePath()
    {
        if(this.overridePath == null)
        {
            this.overridePath = "";
        }
        return this.overridePath;
    }

    public WebBrowseRequest setOverridePath(String overridePath)
    {
        this.overridePath = overridePath;
        return this;
    }

    public Integer getReviewDeletionClientId(boolean init)
    {
        if(init)
        {
            return this.getReviewDeletionClientId();
        }
        return this.reviewDeletionClientId;
    }
    public Integer getReviewDeletionClientId()
    {
        if(this.reviewDeletionClientId == null)
        {
            this.reviewDeletionClientId = 0;
        }
        return this.reviewDeletionClientId;
    }

    public WebBrowseRequest setReviewDeletionClientId(Integer reviewDeletionClientId)
    {
        this.reviewDeletionClientId = reviewDeletionClientId;
        return this;
    }

    public Boolean getShowReviewDeletionItems(boolean init)
    {
        if(init)
        {
            return this.getShowReviewDeletionItems();
        }
        return this.showReviewDeletionItems;
    }
    public Boolean getShowReviewDeletionItems()
    {
        if(this.showReviewDeletionItems == null)
        {
            this.showReviewDeletionItems = false;
        }
        return this.showReviewDeletionItems;
    }

    public WebBrowseRequest setShowReviewDeletionItems(Boolean showReviewDeletionItems)
    {
        this.showReviewDeletionItems = showReviewDeletionItems;
        return this;
    }

    public String getRequestId(boolean init)
    {
        if(init)
        {
            return this.getRequestId();
        }
        return this.requestId;
    }
    public String getRequestId()
    {
        if(this.requestId == null)
        {
            this.requestId = "";
        }
        return this.requestId;
    }

    public WebBrowseRequest setRequestId(String requestId)
    {
        this.requestId = requestId;
        return this;
    }

    public String getAdditionalCriteria(boolean init)
    {
        if(init)
        {
            return this.getAdditionalCriteria();
        }
        return this.additionalCriteria;
    }
    public String getAdditionalCriteria()
    {
        if(this.additionalCriteria == null)
        {
            this.additionalCriteria = "";
        }
        return this.additionalCriteria;
    }

    public WebBrowseRequest setAdditionalCriteria(String additionalCriteria)
    {
        this.additionalCriteria = additionalCriteria;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null)
        {
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo( boolean init )
    {
        if(init)
        {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    public WebBrowseRequest setMetaInfo( List<NameValue> metaInfo )
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public WebBrowseRequest addMetaInfo( NameValue nv )
    {
        this.getMetaInfo().add(nv);
        return this;
    }
    public WebBrowseRequest addMetaInfo( String name, String val )
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    public static List<String> getAllFields()
    {
        ArrayList<String> list = new ArrayList<String>();
        list.add("browseSessionId");
        list.add("clientName");
        list.add("clientId");
        list.add("applicationId");
        list.add("instanceId");
        list.add("backupsetId");
        list.add("subclientId");
        list.add("startIndex");
        list.add("pageSize");
        list.add("viewVersions");
        list.add("showDeletedItems");
        list.add("findQuery");
        list.add("searchKeywords");
        list.add("filesOnly");
        list.add("foldersOnly");
        list.add("retrieveFacets");
        list.add("facetRequests");
        list.add("toTime");
        list.add("fromTime");
        list.add("sortFields");
        list.add("browsePath");
        list.add("parentPath");
        list.add("browseRequestPagingMetaInfo");
        list.add("isDelegateAccess");
        list.add("webServiceUrl");
        list.add("echoRequestOption");
        list.add("isDirectoryShareFolder");
        list.add("shareFolderId");
        list.add("showHiddenItems");
        list.add("machineBrowse");
        list.add("machineUserName");
        list.add("machinePassword");
        list.add("browseViewNameList");
        list.add("cloudId");
        list.add("overridePath");
        list.add("reviewDeletionClientId");
        list.add("showReviewDeletionItems");
        list.add("requestId");
        list.add("additionalCriteria");
        return list;
    }

    public interface Fields
    {
        String BROWSE_SESSION_ID = "browseSessionId";
        String CLIENT_NAME = "clientName";
        String CLIENT_ID = "clientId";
        String APPLICATION_ID = "applicationId";
        String INSTANCE_ID = "instanceId";
        String BACKUPSET_ID = "backupsetId";
        String SUBCLIENT_ID = "subclientId";
        String START_INDEX = "startIndex";
        String PAGE_SIZE = "pageSize";
        String VIEW_VERSIONS = "viewVersions";
        String SHOW_DELETED_ITEMS = "showDeletedItems";
        String FIND_QUERY = "findQuery";
        String SEARCH_KEYWORDS = "searchKeywords";
        String FILES_ONLY = "filesOnly";
        String FOLDERS_ONLY = "foldersOnly";
        String RETRIEVE_FACETS = "retrieveFacets";
        String FACET_REQUESTS = "facetRequests";
        String TO_TIME = "toTime";
        String FROM_TIME = "fromTime";
        String SORT_FIELDS = "sortFields";
        String BROWSE_PATH = "browsePath";
        String PARENT_PATH = "parentPath";
        String BROWSE_REQUEST_PAGING_META_INFO = "browseRequestPagingMetaInfo";
        String IS_DELEGATE_ACCESS = "isDelegateAccess";
        String WEB_SERVICE_URL = "webServiceUrl";
        String ECHO_REQUEST_OPTION = "echoRequestOption";
        String IS_DIRECTORY_SHARE_FOLDER = "isDirectoryShareFolder";
        String SHARE_FOLDER_ID = "shareFolderId";
        String SHOW_HIDDEN_ITEMS = "showHiddenItems";
        String MACHINE_BROWSE = "machineBrowse";
        String MACHINE_USER_NAME = "machineUserName";
        String MACHINE_PASSWORD = "machinePassword";
        String BROWSE_VIEW_NAME_LIST = "browseViewNameList";
        String CLOUD_ID = "cloudId";
        String OVERRIDE_PATH = "overridePath";
        String REVIEW_DELETION_CLIENT_ID = "reviewDeletionClientId";
        String SHOW_REVIEW_DELETION_ITEMS = "showReviewDeletionItems";
        String REQUEST_ID = "requestId";
        String ADDITIONAL_CRITERIA = "additionalCriteria";
    }

}
