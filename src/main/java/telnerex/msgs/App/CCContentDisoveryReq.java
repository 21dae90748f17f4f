package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: CCContentDisoveryReq Java Class definition</p>
*/

@Id(6591758)
@TagId(30)
public class CCContentDisoveryReq extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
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
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef IsEnterprise = new BinaryFieldDef(Fields.IS_ENTERPRISE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9580587, false, false);
        BinaryFieldDef GetValidContent = new BinaryFieldDef(Fields.GET_VALID_CONTENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7281491, false, false);
        BinaryFieldDef IsUserRegEx = new BinaryFieldDef(Fields.IS_USER_REG_EX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12319058, false, false);
        BinaryFieldDef RefreshCache = new BinaryFieldDef(Fields.REFRESH_CACHE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11255143, false, false);
        BinaryFieldDef UserId = new BinaryFieldDef(Fields.USER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2829894, false, false);
        BinaryFieldDef FolderId = new BinaryFieldDef(Fields.FOLDER_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8897065, false, false);
        BinaryFieldDef DiscoverySentTypes = new BinaryFieldDef(Fields.DISCOVERY_SENT_TYPES, "", "", 514999697, "CCContentDiscoveryType", 0, 0, 0, true, true, false, false, 0, 16488433, false, false);
        BinaryFieldDef DiscoveryContent = new BinaryFieldDef(Fields.DISCOVERY_CONTENT, "", "", 519657283, "CCContentData", 0, 0, 0, true, false, false, true, 0, 8945833, false, false);
        BinaryFieldDef SubclientDetails = new BinaryFieldDef(Fields.SUBCLIENT_DETAILS, "", "", 316205518, "SubClientEntity", 0, 0, 0, false, false, false, true, 0, 10171831, false, false);
        BinaryFieldDef PagingInfo = new BinaryFieldDef(Fields.PAGING_INFO, "", "", 504206371, "CCContentDiscoveryPaging", 0, 0, 0, false, false, false, true, 0, 10111578, false, false);
        BinaryFieldDef SearchKeyword = new BinaryFieldDef(Fields.SEARCH_KEYWORD, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15541025, false, false);
        BinaryFieldDef VersionGuid = new BinaryFieldDef(Fields.VERSION_GUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 850817, false, false);
        BinaryFieldDef ChannelId = new BinaryFieldDef(Fields.CHANNEL_ID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2118014, false, false);
        BinaryFieldDef ObjectType = new BinaryFieldDef(Fields.OBJECT_TYPE, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 9891609, false, false);
        BinaryFieldDef ClAppsInstanceType = new BinaryFieldDef(Fields.CL_APPS_INSTANCE_TYPE, "", "", 519418166, "CloudAppsInstanceType", 0, 0, 0, false, true, false, false, 0, 13870986, false, false);
        BinaryFieldDef LiveDiscover = new BinaryFieldDef(Fields.LIVE_DISCOVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12312821, false, false);
        BinaryFieldDef NextPageLink = new BinaryFieldDef(Fields.NEXT_PAGE_LINK, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1045308, false, false);
    }

    protected Boolean  isEnterprise = null;
    protected Boolean  getValidContent = null;
    protected Boolean  isUserRegEx = null;
    protected Boolean  refreshCache = null;
    protected String  userId = null;
    protected String  folderId = null;
    protected List<CCContentDiscoveryType>  discoverySentTypes = null;
    protected List<CCContentData>  discoveryContent = null;
    protected SubClientEntity  subclientDetails = null;
    protected CCContentDiscoveryPaging  pagingInfo = null;
    protected String  searchKeyword = null;
    protected String  versionGuid = null;
    protected String  channelId = null;
    protected Integer  objectType = null;
    protected CloudAppsInstanceType  clAppsInstanceType = null;
    protected Boolean  liveDiscover = null;
    protected String  nextPageLink = null;

    public CCContentDisoveryReq()
    {
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */ 
    public Boolean getIsEnterprise(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEnterprise();
        }
        else{
            return isEnterprise;
        }
    }

   /**
    *Gets the value of the 'IsEnterprise' property.
    */      
    public boolean getIsEnterprise()
    {
        if(isEnterprise == null)
        {
            isEnterprise = false;
        }
        return isEnterprise;
    }

   /**
    *Sets the value of the 'IsEnterprise' property.
    */   
    public void setIsEnterprise(boolean isEnterprise)
    {
        Boolean _oldIsEnterprise = this.isEnterprise;
        this.isEnterprise = isEnterprise;
        firePropertyChange(Fields.IS_ENTERPRISE, _oldIsEnterprise, this.isEnterprise); 
    }

   /**
    *Gets the value of the 'GetValidContent' property.
    */ 
    public Boolean getGetValidContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getGetValidContent();
        }
        else{
            return getValidContent;
        }
    }

   /**
    *Gets the value of the 'GetValidContent' property.
    */      
    public boolean getGetValidContent()
    {
        if(getValidContent == null)
        {
            getValidContent = false;
        }
        return getValidContent;
    }

   /**
    *Sets the value of the 'GetValidContent' property.
    */   
    public void setGetValidContent(boolean getValidContent)
    {
        Boolean _oldGetValidContent = this.getValidContent;
        this.getValidContent = getValidContent;
        firePropertyChange(Fields.GET_VALID_CONTENT, _oldGetValidContent, this.getValidContent); 
    }

   /**
    *Gets the value of the 'IsUserRegEx' property.
    */ 
    public Boolean getIsUserRegEx(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsUserRegEx();
        }
        else{
            return isUserRegEx;
        }
    }

   /**
    *Gets the value of the 'IsUserRegEx' property.
    */      
    public boolean getIsUserRegEx()
    {
        if(isUserRegEx == null)
        {
            isUserRegEx = false;
        }
        return isUserRegEx;
    }

   /**
    *Sets the value of the 'IsUserRegEx' property.
    */   
    public void setIsUserRegEx(boolean isUserRegEx)
    {
        Boolean _oldIsUserRegEx = this.isUserRegEx;
        this.isUserRegEx = isUserRegEx;
        firePropertyChange(Fields.IS_USER_REG_EX, _oldIsUserRegEx, this.isUserRegEx); 
    }

   /**
    *Gets the value of the 'RefreshCache' property.
    */ 
    public Boolean getRefreshCache(boolean checkNull)
    {
        if(checkNull)
        {
            return getRefreshCache();
        }
        else{
            return refreshCache;
        }
    }

   /**
    *Gets the value of the 'RefreshCache' property.
    */      
    public boolean getRefreshCache()
    {
        if(refreshCache == null)
        {
            refreshCache = false;
        }
        return refreshCache;
    }

   /**
    *Sets the value of the 'RefreshCache' property.
    */   
    public void setRefreshCache(boolean refreshCache)
    {
        Boolean _oldRefreshCache = this.refreshCache;
        this.refreshCache = refreshCache;
        firePropertyChange(Fields.REFRESH_CACHE, _oldRefreshCache, this.refreshCache); 
    }

   /**
    *Gets the value of the 'UserId' property.
    */ 
    public String getUserId(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserId();
        }
        else{
            return userId;
        }
    }

   /**
    *Gets the value of the 'UserId' property.
    */      
    public String getUserId()
    {
        if(userId == null)
        {
            userId = "";
        }
        return userId;
    }

   /**
    *Sets the value of the 'UserId' property.
    */   
    public void setUserId(String userId)
    {
        String _oldUserId = this.userId;
        this.userId = userId;
        firePropertyChange(Fields.USER_ID, _oldUserId, this.userId); 
    }

   /**
    *Gets the value of the 'FolderId' property.
    */ 
    public String getFolderId(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderId();
        }
        else{
            return folderId;
        }
    }

   /**
    *Gets the value of the 'FolderId' property.
    */      
    public String getFolderId()
    {
        if(folderId == null)
        {
            folderId = "";
        }
        return folderId;
    }

   /**
    *Sets the value of the 'FolderId' property.
    */   
    public void setFolderId(String folderId)
    {
        String _oldFolderId = this.folderId;
        this.folderId = folderId;
        firePropertyChange(Fields.FOLDER_ID, _oldFolderId, this.folderId); 
    }

   /**
    *Gets the value of the 'DiscoverySentTypes' property.
    */ 
    public List<CCContentDiscoveryType> getDiscoverySentTypes(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoverySentTypes();
        }
        else{
            return discoverySentTypes;
        }
    }

   /**
    *Gets the value of the 'DiscoverySentTypes' property.
    */      
    public List<CCContentDiscoveryType> getDiscoverySentTypes()
    {
        if(discoverySentTypes == null)
        {
            discoverySentTypes = new ArrayList<CCContentDiscoveryType>();
        }
        return discoverySentTypes;
    }

   /**
    *Sets the value of the 'DiscoverySentTypes' property.
    */   
    public void setDiscoverySentTypes(List<CCContentDiscoveryType> discoverySentTypes)
    {
        List<CCContentDiscoveryType> _oldDiscoverySentTypes = this.discoverySentTypes;
        this.discoverySentTypes = discoverySentTypes;
        firePropertyChange(Fields.DISCOVERY_SENT_TYPES, _oldDiscoverySentTypes, this.discoverySentTypes); 
    }

   /**
    *Gets the value of the 'DiscoveryContent' property.
    */ 
    public List<CCContentData> getDiscoveryContent(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiscoveryContent();
        }
        else{
            return discoveryContent;
        }
    }

   /**
    *Gets the value of the 'DiscoveryContent' property.
    */      
    public List<CCContentData> getDiscoveryContent()
    {
        if(discoveryContent == null)
        {
            discoveryContent = new ArrayList<CCContentData>();
        }
        return discoveryContent;
    }

   /**
    *Sets the value of the 'DiscoveryContent' property.
    */   
    public void setDiscoveryContent(List<CCContentData> discoveryContent)
    {
        List<CCContentData> _oldDiscoveryContent = this.discoveryContent;
        this.discoveryContent = discoveryContent;
        firePropertyChange(Fields.DISCOVERY_CONTENT, _oldDiscoveryContent, this.discoveryContent); 
    }

   /**
    *Gets the value of the 'SubclientDetails' property.
    */ 
    public SubClientEntity getSubclientDetails(boolean checkNull)
    {
        if(checkNull)
        {
            return getSubclientDetails();
        }
        else{
            return subclientDetails;
        }
    }

   /**
    *Gets the value of the 'SubclientDetails' property.
    */      
    public SubClientEntity getSubclientDetails()
    {
        if(subclientDetails == null)
        {
            subclientDetails = new SubClientEntity();
        }
        return subclientDetails;
    }

   /**
    *Sets the value of the 'SubclientDetails' property.
    */   
    public void setSubclientDetails(SubClientEntity subclientDetails)
    {
        SubClientEntity _oldSubclientDetails = this.subclientDetails;
        this.subclientDetails = subclientDetails;
        firePropertyChange(Fields.SUBCLIENT_DETAILS, _oldSubclientDetails, this.subclientDetails); 
    }

   /**
    *Gets the value of the 'PagingInfo' property.
    */ 
    public CCContentDiscoveryPaging getPagingInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPagingInfo();
        }
        else{
            return pagingInfo;
        }
    }

   /**
    *Gets the value of the 'PagingInfo' property.
    */      
    public CCContentDiscoveryPaging getPagingInfo()
    {
        if(pagingInfo == null)
        {
            pagingInfo = new CCContentDiscoveryPaging();
        }
        return pagingInfo;
    }

   /**
    *Sets the value of the 'PagingInfo' property.
    */   
    public void setPagingInfo(CCContentDiscoveryPaging pagingInfo)
    {
        CCContentDiscoveryPaging _oldPagingInfo = this.pagingInfo;
        this.pagingInfo = pagingInfo;
        firePropertyChange(Fields.PAGING_INFO, _oldPagingInfo, this.pagingInfo); 
    }

   /**
    *Gets the value of the 'SearchKeyword' property.
    */ 
    public String getSearchKeyword(boolean checkNull)
    {
        if(checkNull)
        {
            return getSearchKeyword();
        }
        else{
            return searchKeyword;
        }
    }

   /**
    *Gets the value of the 'SearchKeyword' property.
    */      
    public String getSearchKeyword()
    {
        if(searchKeyword == null)
        {
            searchKeyword = "";
        }
        return searchKeyword;
    }

   /**
    *Sets the value of the 'SearchKeyword' property.
    */   
    public void setSearchKeyword(String searchKeyword)
    {
        String _oldSearchKeyword = this.searchKeyword;
        this.searchKeyword = searchKeyword;
        firePropertyChange(Fields.SEARCH_KEYWORD, _oldSearchKeyword, this.searchKeyword); 
    }

   /**
    *Gets the value of the 'VersionGuid' property.
    */ 
    public String getVersionGuid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVersionGuid();
        }
        else{
            return versionGuid;
        }
    }

   /**
    *Gets the value of the 'VersionGuid' property.
    */      
    public String getVersionGuid()
    {
        if(versionGuid == null)
        {
            versionGuid = "";
        }
        return versionGuid;
    }

   /**
    *Sets the value of the 'VersionGuid' property.
    */   
    public void setVersionGuid(String versionGuid)
    {
        String _oldVersionGuid = this.versionGuid;
        this.versionGuid = versionGuid;
        firePropertyChange(Fields.VERSION_GUID, _oldVersionGuid, this.versionGuid); 
    }

   /**
    *Gets the value of the 'ChannelId' property.
    */ 
    public String getChannelId(boolean checkNull)
    {
        if(checkNull)
        {
            return getChannelId();
        }
        else{
            return channelId;
        }
    }

   /**
    *Gets the value of the 'ChannelId' property.
    */      
    public String getChannelId()
    {
        if(channelId == null)
        {
            channelId = "";
        }
        return channelId;
    }

   /**
    *Sets the value of the 'ChannelId' property.
    */   
    public void setChannelId(String channelId)
    {
        String _oldChannelId = this.channelId;
        this.channelId = channelId;
        firePropertyChange(Fields.CHANNEL_ID, _oldChannelId, this.channelId); 
    }

   /**
    *Gets the value of the 'ObjectType' property.
    */ 
    public Integer getObjectType(boolean checkNull)
    {
        if(checkNull)
        {
            return getObjectType();
        }
        else{
            return objectType;
        }
    }

   /**
    *Gets the value of the 'ObjectType' property.
    */      
    public int getObjectType()
    {
        if(objectType == null)
        {
            objectType = 0;
        }
        return objectType;
    }

   /**
    *Sets the value of the 'ObjectType' property.
    */   
    public void setObjectType(int objectType)
    {
        Integer _oldObjectType = this.objectType;
        this.objectType = objectType;
        firePropertyChange(Fields.OBJECT_TYPE, _oldObjectType, this.objectType); 
    }

   /**
    *Gets the value of the 'ClAppsInstanceType' property.
    */ 
    public CloudAppsInstanceType getClAppsInstanceType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClAppsInstanceType();
        }
        else{
            return clAppsInstanceType;
        }
    }

   /**
    *Gets the value of the 'ClAppsInstanceType' property.
    */      
    public CloudAppsInstanceType getClAppsInstanceType()
    {
        return clAppsInstanceType;
    }

   /**
    *Sets the value of the 'ClAppsInstanceType' property.
    */   
    public void setClAppsInstanceType(CloudAppsInstanceType clAppsInstanceType)
    {
        CloudAppsInstanceType _oldClAppsInstanceType = this.clAppsInstanceType;
        this.clAppsInstanceType = clAppsInstanceType;
        firePropertyChange(Fields.CL_APPS_INSTANCE_TYPE, _oldClAppsInstanceType, this.clAppsInstanceType); 
    }

   /**
    *Gets the value of the 'LiveDiscover' property.
    */ 
    public Boolean getLiveDiscover(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveDiscover();
        }
        else{
            return liveDiscover;
        }
    }

   /**
    *Gets the value of the 'LiveDiscover' property.
    */      
    public boolean getLiveDiscover()
    {
        if(liveDiscover == null)
        {
            liveDiscover = false;
        }
        return liveDiscover;
    }

   /**
    *Sets the value of the 'LiveDiscover' property.
    */   
    public void setLiveDiscover(boolean liveDiscover)
    {
        Boolean _oldLiveDiscover = this.liveDiscover;
        this.liveDiscover = liveDiscover;
        firePropertyChange(Fields.LIVE_DISCOVER, _oldLiveDiscover, this.liveDiscover); 
    }

   /**
    *Gets the value of the 'NextPageLink' property.
    */ 
    public String getNextPageLink(boolean checkNull)
    {
        if(checkNull)
        {
            return getNextPageLink();
        }
        else{
            return nextPageLink;
        }
    }

   /**
    *Gets the value of the 'NextPageLink' property.
    */      
    public String getNextPageLink()
    {
        if(nextPageLink == null)
        {
            nextPageLink = "";
        }
        return nextPageLink;
    }

   /**
    *Sets the value of the 'NextPageLink' property.
    */   
    public void setNextPageLink(String nextPageLink)
    {
        String _oldNextPageLink = this.nextPageLink;
        this.nextPageLink = nextPageLink;
        firePropertyChange(Fields.NEXT_PAGE_LINK, _oldNextPageLink, this.nextPageLink); 
    }

   /**
    *Gets the names of the fields declared in the CCCONTENTDISOVERYREQ class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.IS_ENTERPRISE);
        allFields.add(Fields.GET_VALID_CONTENT);
        allFields.add(Fields.IS_USER_REG_EX);
        allFields.add(Fields.REFRESH_CACHE);
        allFields.add(Fields.USER_ID);
        allFields.add(Fields.FOLDER_ID);
        allFields.add(Fields.DISCOVERY_SENT_TYPES);
        allFields.add(Fields.DISCOVERY_CONTENT);
        allFields.add(Fields.SUBCLIENT_DETAILS);
        allFields.add(Fields.PAGING_INFO);
        allFields.add(Fields.SEARCH_KEYWORD);
        allFields.add(Fields.VERSION_GUID);
        allFields.add(Fields.CHANNEL_ID);
        allFields.add(Fields.OBJECT_TYPE);
        allFields.add(Fields.CL_APPS_INSTANCE_TYPE);
        allFields.add(Fields.LIVE_DISCOVER);
        allFields.add(Fields.NEXT_PAGE_LINK);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CCCONTENTDISOVERYREQ object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.IsEnterprise);
        fDefList.add(FieldDefs.GetValidContent);
        fDefList.add(FieldDefs.IsUserRegEx);
        fDefList.add(FieldDefs.RefreshCache);
        fDefList.add(FieldDefs.UserId);
        fDefList.add(FieldDefs.FolderId);
        fDefList.add(FieldDefs.DiscoverySentTypes);
        fDefList.add(FieldDefs.DiscoveryContent);
        fDefList.add(FieldDefs.SubclientDetails);
        fDefList.add(FieldDefs.PagingInfo);
        fDefList.add(FieldDefs.SearchKeyword);
        fDefList.add(FieldDefs.VersionGuid);
        fDefList.add(FieldDefs.ChannelId);
        fDefList.add(FieldDefs.ObjectType);
        fDefList.add(FieldDefs.ClAppsInstanceType);
        fDefList.add(FieldDefs.LiveDiscover);
        fDefList.add(FieldDefs.NextPageLink);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7281491)
                    return FieldDefs.GetValidContent;
                if (id == 10171831)
                    return FieldDefs.SubclientDetails;
                if (id == 12312821)
                    return FieldDefs.LiveDiscover;
            case 3:
                if (id == 8945833)
                    return FieldDefs.DiscoveryContent;
                if (id == 11255143)
                    return FieldDefs.RefreshCache;
                if (id == 16488433)
                    return FieldDefs.DiscoverySentTypes;
            case 4:
                if (id == 2118014)
                    return FieldDefs.ChannelId;
                if (id == 2829894)
                    return FieldDefs.UserId;
            case 5:
                if (id == 8897065)
                    return FieldDefs.FolderId;
                if (id == 15541025)
                    return FieldDefs.SearchKeyword;
            case 6:
                if (id == 13870986)
                    return FieldDefs.ClAppsInstanceType;
            case 7:
                if (id == 850817)
                    return FieldDefs.VersionGuid;
                if (id == 9580587)
                    return FieldDefs.IsEnterprise;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 1045308)
                    return FieldDefs.NextPageLink;
                if (id == 10111578)
                    return FieldDefs.PagingInfo;
                if (id == 12319058)
                    return FieldDefs.IsUserRegEx;
            case 9:
                if (id == 9891609)
                    return FieldDefs.ObjectType;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 6591758;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7281491)
                        return this.getValidContent;
                if (id == 10171831)
                        return this.subclientDetails;
                if (id == 12312821)
                        return this.liveDiscover;
            case 3:
                if (id == 8945833)
                        return this.discoveryContent;
                if (id == 11255143)
                        return this.refreshCache;
                if (id == 16488433)
                        return this.discoverySentTypes;
            case 4:
                if (id == 2118014)
                        return this.channelId;
                if (id == 2829894)
                        return this.userId;
            case 5:
                if (id == 8897065)
                        return this.folderId;
                if (id == 15541025)
                        return this.searchKeyword;
            case 6:
                if (id == 13870986)
                        return this.clAppsInstanceType;
            case 7:
                if (id == 850817)
                        return this.versionGuid;
                if (id == 9580587)
                        return this.isEnterprise;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 1045308)
                        return this.nextPageLink;
                if (id == 10111578)
                        return this.pagingInfo;
                if (id == 12319058)
                        return this.isUserRegEx;
            case 9:
                if (id == 9891609)
                        return this.objectType;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 1:
                if (id == 7281491)
                {
                    this.getValidContent = (Boolean)value;
                    return;
                }
                if (id == 10171831)
                {
                    this.subclientDetails = (SubClientEntity)value;
                    return;
                }
                if (id == 12312821)
                {
                    this.liveDiscover = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 8945833)
                {
                    this.discoveryContent = (List)value;
                    return;
                }
                if (id == 11255143)
                {
                    this.refreshCache = (Boolean)value;
                    return;
                }
                if (id == 16488433)
                {
                    this.discoverySentTypes = (List)value;
                    return;
                }
            case 4:
                if (id == 2118014)
                {
                    this.channelId = (String)value;
                    return;
                }
                if (id == 2829894)
                {
                    this.userId = (String)value;
                    return;
                }
            case 5:
                if (id == 8897065)
                {
                    this.folderId = (String)value;
                    return;
                }
                if (id == 15541025)
                {
                    this.searchKeyword = (String)value;
                    return;
                }
            case 6:
                if (id == 13870986)
                {
                    this.clAppsInstanceType = (CloudAppsInstanceType)value;
                    return;
                }
            case 7:
                if (id == 850817)
                {
                    this.versionGuid = (String)value;
                    return;
                }
                if (id == 9580587)
                {
                    this.isEnterprise = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 1045308)
                {
                    this.nextPageLink = (String)value;
                    return;
                }
                if (id == 10111578)
                {
                    this.pagingInfo = (CCContentDiscoveryPaging)value;
                    return;
                }
                if (id == 12319058)
                {
                    this.isUserRegEx = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 9891609)
                {
                    this.objectType = (Integer)value;
                    return;
                }
        }
    }
}
