/*
 * Serves the log monitoring search actions posted from the web client: saving and sharing a
 * search, changing or removing a share, listing shared entities, reordering searches, and removing
 * or changing alerts attached to searches. Each handler reads request parameters through
 * LegacyRequestUtil or the servlet request and builds a message object. It sends that object
 * through the inherited serverBroker to a "logmonitoring/search/..." endpoint under
 * Util.getBaseUrl() and writes the reply back as JSON. Share creation and modification both build
 * their SharedEntityInfo through populateShareInfo, and both alert handlers send their batch
 * through updateAlertsInSearch.
 */
package telnerex.web.logmonitoring;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.LogMonitoring.CreateShareForRecentSearchReq;
import telnerex.msgs.web.LogMonitoring.CreateSharedEntityReq;
import telnerex.msgs.web.LogMonitoring.GenericEntityResponse;
import telnerex.msgs.web.LogMonitoring.GetSharedListReq;
import telnerex.msgs.web.LogMonitoring.LMAlertInfo;
import telnerex.msgs.web.LogMonitoring.ModifySharedEntityReq;
import telnerex.msgs.web.LogMonitoring.PageInfo;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchListResp;
import telnerex.msgs.web.LogMonitoring.SearchOperation;
import telnerex.msgs.web.LogMonitoring.SearchOperationReq;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.msgs.web.LogMonitoring.ShareOperationResponse;
import telnerex.msgs.web.LogMonitoring.SharedEntityInfo;
import telnerex.msgs.web.LogMonitoring.SharedEntityOpResponse;
import telnerex.msgs.web.LogMonitoring.SharedListResp;
import telnerex.msgs.web.LogMonitoring.UnShareSharedEntityReq;
import telnerex.msgs.web.TMMsg.LogMonitoringSearchOption;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {

    /**
     * Debug logging is checked before each XMLEncoder.encode call, so whole requests and replies
     * are serialized only when debug output is enabled.
     */
    private static Logger logger=LoggerFactory.getLogger(LogMonitoringHandler.class);

    /**
     * Used only by createShareForRecentSearch, to fill a LogMonitoringSearchOption whose URL info
     * and creator are copied into the search being saved.
     */
    @Inject private LMScheduleHandler lmScheduleHandler;

    /**
     * Saves a new search and shares it in one backend call. The search name comes from the
     * request, while its URL info and creator come from lmScheduleHandler. The JSON reply may hold
     * "searchResp" and always holds either "errorMsg" or "shareid".
     */
    @RequestHandlerMethod(url = "createShareForRecentSearch", requestMethod = RequestMethod.POST)
    public void createShareForRecentSearch() throws Exception {
        String searchId = LegacyRequestUtil.getParameter("searchId","0");
        String searchName = LegacyRequestUtil.getParameter("searchName", "");
        // A non-numeric ShareId makes Integer.parseInt throw before anything is sent; a missing
        // one defaults to 0.
        int shareId = Integer.parseInt(LegacyRequestUtil.getParameter("ShareId","0"));
        String userInfo = LegacyRequestUtil.getParameter("data","");
        String monitoringPolicyIds = LegacyRequestUtil.getParameter("monitoringPolicyIds","");
        // Splitting an empty parameter yields an array holding one empty string, not an empty
        // array.
        String[] monitoringPolicyIdList = monitoringPolicyIds.split(",");
        String message = LegacyRequestUtil.getParameter("message","");

        SharedEntityInfo usersListToShare = populateShareInfo(shareId, searchId, userInfo, monitoringPolicyIdList, message);
        CreateSharedEntityReq createSharereq = new CreateSharedEntityReq();
        createSharereq.setSharedEntity(usersListToShare);

        CreateShareForRecentSearchReq req1=new CreateShareForRecentSearchReq();
        req1.setCreateShare(createSharereq);
        // The create-search part is filled in place through getCreateSearch() with the SET
        // operation, while the share part is attached as a new object.
        req1.getCreateSearch().setOperationType(SearchOperation.SET);
        LogMonitoringSearchOption searchOption = new LogMonitoringSearchOption();
        lmScheduleHandler.createLMSearchOption(searchOption);
        ArrayList<SearchInfo> searchInfo = new ArrayList<SearchInfo>();
        SearchInfo searchInforeq = new SearchInfo();
        searchInforeq.setUrlInfo(searchOption.getSearch().getUrlInfo());
        searchInforeq.setCreator(searchOption.getSearch().getCreator());
        searchInforeq.setSearchName(searchName);
        // Every search created here is sent with the private flag 1 and status 2.
        searchInforeq.setIsPrivate(1);
        searchInforeq.setStatus(2L);
        MonitoringApplicationType appType = LogMonitoringHandler.getAppTypeParam();
        searchInforeq.setAppType(appType);
        searchInfo.add(searchInforeq);
        req1.getCreateSearch().setSearchInfo(searchInfo);

        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/createSearchWithShare", req1);
        ShareOperationResponse shareOperationResp=new ShareOperationResponse();
        // A failed broker call is only printed to standard output. shareOperationResp then stays
        // the empty ShareOperationResponse built above, and the code below runs on it.
        try {
            shareOperationResp = serverBroker.getResponse(requestObjectTest, ShareOperationResponse.class);

        } catch (Exception e) {
            System.out.println(e);
        }
        JsonObject obj = new JsonObject();
        // Search details are added only when the reply carries a search with a nonzero id. Its
        // stored URL info is XML and is decoded into a SearchURLInfo, with classes resolved under
        // the "telnerex.msgs.web." prefix, before getSearchJsonObject builds the JSON.
        if(shareOperationResp.getSearchInfo() != null && shareOperationResp.getSearchInfo().getSearchId() != 0){
            SearchInfo searchInfoResp = new SearchInfo();
            searchInfoResp = shareOperationResp.getSearchInfo();
            SearchURLInfo url = (SearchURLInfo) XMLDecoder.decode(searchInfoResp.getUrlInfo(), "telnerex.msgs.web." );
            obj.add("searchResp", getSearchJsonObject(searchInfoResp, url, searchInfoResp.getSearchId(), searchInfoResp.getDashInfo()));

        }
        GenericEntityResponse entityresp = shareOperationResp.getSharedResp().getEntityResponse();
        Long errorcode = 0L;
        errorcode = entityresp.getErrorCode();
        // Any nonzero error code gives "errorMsg". Zero gives the new share id; for example, code
        // 0 and entity id 42 produce {"searchResp":{...},"shareid":42}.
        if(errorcode != 0L){
            String errorMsg = shareOperationResp.getSharedResp().getEntityResponse().getErrorString();
            obj.add("errorMsg",new JsonPrimitive(errorMsg));
        }else{
            int sharedEntityId = shareOperationResp.getSharedResp().getSharedEntityId().getSharedEntityId();
            obj.add("shareid",new JsonPrimitive(sharedEntityId));
        }
        Util.writeResponseAsJson(obj);
    }

    @RequestHandlerMethod(url = "modifyShare", requestMethod = RequestMethod.POST)
    public void modifySharedEntityInfo() throws Exception {
        String searchId = LegacyRequestUtil.getParameter("searchId","0");
        int shareId = Integer.parseInt(LegacyRequestUtil.getParameter("ShareId","0"));
        String userInfo = LegacyRequestUtil.getParameter("data","");
        String monitoringPolicyIds = LegacyRequestUtil.getParameter("monitoringPolicyIds","");
        String[] monitoringPolicyIdList = monitoringPolicyIds.split(",");
        String message = LegacyRequestUtil.getParameter("message","");
        SharedEntityInfo usersListToShare = populateShareInfo(shareId, searchId, userInfo, monitoringPolicyIdList, message);

        ModifySharedEntityReq req = new ModifySharedEntityReq();
        req.setSharedEntity(usersListToShare);

        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/ModifyshareOperation", req);
        SharedEntityOpResponse sharedEntityResp = serverBroker.getResponse(requestObjectTest, SharedEntityOpResponse.class);

        JsonObject sharedResp=new JsonObject();
        GenericEntityResponse entityResp= sharedEntityResp.getEntityResponse();
        Long errorcode = 0L;
        errorcode = entityResp.getErrorCode();
        // Only error code 1 is reported as an error here; any other code takes the success branch
        // and reads the shared entity id from the reply.
        if(errorcode == 1L){
            String errorMsg = sharedEntityResp.getEntityResponse().getErrorString();
            sharedResp.add("errorMsg",new JsonPrimitive(errorMsg));
        }else{
            int sharedEntityId = sharedEntityResp.getSharedEntityId().getSharedEntityId();
            sharedResp.add("shareid",new JsonPrimitive(sharedEntityId));
        }
        // sharedResp was created above and is never null here, so the JSON text is always passed
        // to sendJSONResponse.
        sendJSONResponse(sharedResp!=null?sharedResp.toString():null);
    }

    @RequestHandlerMethod(url = "unShare", requestMethod = RequestMethod.POST)
    public void unShareMe() throws Exception {
        RequestContext.getRequest();
        String url = Util.getBaseUrl() + "/logmonitoring/search/UnshareOperation";
        // "sharedId" is required: a missing or non-numeric value makes Integer.valueOf throw
        // before any request is built. The id is then sent as the search id of a single-entry
        // search list.
        long sharedId = Integer.valueOf(RequestContext.getRequest().getParameter("sharedId"));

        UnShareSharedEntityReq req = new UnShareSharedEntityReq();

        List<SearchInfo> searchList = new ArrayList<SearchInfo>();
        SearchInfo searchinfo = new SearchInfo();
        searchinfo.setSearchId(sharedId);
        searchList.add(searchinfo);
        req.setSearchList(searchList);

        RequestObject requestObject = new RequestObject(url, req);
        if (logger.isDebugEnabled()) {
            logger.debug("Unshare request : " + XMLEncoder.encode(req));
        }

        SharedEntityOpResponse response = serverBroker.getResponse(requestObject, SharedEntityOpResponse.class);
        if (logger.isDebugEnabled()) {
            logger.debug("Unshare response : " + XMLEncoder.encode(response));
        }
        // Only the GenericEntityResponse part of the reply reaches the client.
        Util.writeResponseAsJson(response.getEntityResponse());
    }

    @RequestHandlerMethod(url = "shareList", requestMethod = RequestMethod.POST)
    public void getSharedSearches() {

        HttpServletRequest httpReq = RequestContext.getRequest();
        GetSharedListReq req = new GetSharedListReq();

        boolean showMyEntity = LegacyRequestUtil.getBooleanParameter("showMyEntity", true);
        int start=LegacyRequestUtil.getIntegerParameter("pageNo", 0);
        int count=LegacyRequestUtil.getIntegerParameter("limit", 1);
        MonitoringApplicationType appType = LogMonitoringHandler.getAppTypeParam();
        PageInfo pageInfo=new PageInfo();
        pageInfo.setCount(count);
        // pageNo counts from 0 but the backend start counts from 1. For example, pageNo 2 with
        // limit 10 gives start 21 and count 10, and the defaults give start 1, count 1.
        pageInfo.setStart(start*count+1); //1 for starts from 1
        req.setPageinfo(pageInfo);
        req.setAppType(appType);
        // A non-blank ENTITY_TYPE request attribute takes precedence over the entityType
        // parameter. It is removed once read, so a later handler in the same request falls back to
        // the parameter.
        String entityTypeStr = (String)httpReq.getAttribute("ENTITY_TYPE");
        EntityType entityType = EntityType.LM_SHARED_ENTITY;

        if(entityTypeStr!=null && !entityTypeStr.trim().isEmpty()) {
            // For the shared dashboard type the page count is forced to 0, whatever limit was
            // requested.
            if(entityTypeStr.equals(EntityType.LM_SHARED_DASHBOARD_ENTITY.toString()))
                pageInfo.setCount(0);

            httpReq.removeAttribute("ENTITY_TYPE");
        }
        else
            entityTypeStr = LegacyRequestUtil.getParameter("entityType", ""+EntityType.LM_SHARED_ENTITY);

        try {
            // The value is matched exactly and case-sensitively, and it is not trimmed. An unknown
            // name such as "lm_shared_entity", or one with surrounding spaces, becomes the
            // "Invalid entity type!" RuntimeException.
            entityType = Enum.valueOf(EntityType.class, entityTypeStr);

        }
        catch(Exception e)   {
            throw new RuntimeException("Invalid entity type!");
        }

        req.setSharetype(entityType);
        req.setIncludeMySearchesOnly(showMyEntity);

        SharedListResp resp=null;

        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/getLMSharedList", req);
        resp = serverBroker.getResponse(requestObjectTest, SharedListResp.class);


        // With initializeFlag "true", the reply is stored as the "sharedEntityResp" attribute and
        // the flag is cleared, so nothing is written to the response here.
        if(httpReq.getAttribute("initializeFlag") != null && "true".equals(httpReq.getAttribute("initializeFlag"))) {
            RequestContext.getRequest().setAttribute("sharedEntityResp", resp);
            httpReq.removeAttribute("initializeFlag");
        } else {
            Util.writeResponseAsJson(resp);
        }
    }

    @RequestHandlerMethod(url = "updateSearchOrder", requestMethod = RequestMethod.POST)
    public void updateSearchOrder() {
        SearchOperationReq req= new SearchOperationReq();
        req.setOperationType(SearchOperation.MODIFY_SEARCH_ORDER);
        int orderId = LegacyRequestUtil.getIntegerParameter("orderId", -1);
        // When orderId is absent it defaults to -1, and no SearchInfo is attached; the request
        // then carries only the operation type.
        if(orderId != -1) {
            SearchInfo searchInfo = new SearchInfo();
            SearchURLInfo urlInfo = new SearchURLInfo();
            urlInfo.setOrderId(orderId);
            try {
                searchInfo.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(urlInfo));
            } catch (Exception e) {
                // If encoding fails, the URL info is sent as an empty string instead of aborting
                // the request.
                searchInfo.setUrlInfo("");
            }
            // searchId has no default, so a missing parameter leaves the search id null.
            searchInfo.setSearchId(LegacyRequestUtil.getLongParameter("searchId",null));
            req.setSearchInfo(Arrays.asList(searchInfo));
        }
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("Search Edit Request: " + XMLEncoder.encode(req));
            } catch (Exception e) {
                logger.error("Error enabling-disable/delete operation on alert " + e.getMessage());
            }
        }
        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations", req);
        ServerResponse sResp = serverBroker.getServerXmlResponse(requestObjectTest);
        // The raw server reply is written back unchecked, error responses included.
        Util.writeResponseAsJson(sResp);
    }

    @RequestHandlerMethod(url = "deleteAlertFromSearch", requestMethod = RequestMethod.POST)
    public void deleteAlertFromSearch() throws Exception {
        HttpServletRequest httpReq = RequestContext.getRequest();
        SearchOperationReq req= new SearchOperationReq();
        Gson gson = new Gson();
        JsonArray searchAlertOperation = gson.fromJson(httpReq.getParameter("searchAlertOperation"), JsonArray.class);
        ArrayList<SearchInfo> searchList = new ArrayList<SearchInfo>();
        for(JsonElement alertOperation : searchAlertOperation) {
            JsonObject alertObj = alertOperation.getAsJsonObject();
            // Gson returns null for an absent member, so an entry without alertId or searchId
            // fails on getAsLong.
            long alertId = alertObj.get("alertId").getAsLong();
            LMAlertInfo alertInfo = new LMAlertInfo();
            AlertEntity aEntity = new AlertEntity();
            aEntity.setAlertId(alertId);
            alertInfo.setAlertEntity(aEntity);
            SearchURLInfo urlInfo = new SearchURLInfo();
            urlInfo.setAlertInfoLst(Arrays.asList(alertInfo));
            long searchId = alertObj.get("searchId").getAsLong();
            SearchInfo search = new SearchInfo();
            search.setSearchId(searchId);
            try {
                search.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(urlInfo));
            } catch (Exception e) {
                search.setUrlInfo("");
            }
            searchList.add(search);
        }
        req.setOperationType(SearchOperation.DELETE_ALERT);
        req.setSearchInfo(searchList);

        // The client receives {"searchIdList":[...]} when the backend answers with a search list,
        // and an empty object otherwise.
        JsonObject searchResp = updateAlertsInSearch(req);
        Util.writeResponseAsJson(searchResp);
    }

    /**
     * Sends a batched search operation and interprets the reply by its runtime type. A
     * GenericEntityResponse with a nonzero code is raised as an Exception carrying the server's
     * error string, and one with code 0 gives an empty object. A SearchListResp gives the returned
     * search ids in reply order, and any other reply type gives an empty object.
     */
    private JsonObject updateAlertsInSearch(SearchOperationReq req) throws Exception {
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("ALert " + req.getOperationType().name()+" Request: " + XMLEncoder.encode(req));
            } catch (Exception e) {
                logger.error("Error delete operation on alert " + e.getMessage());
            }
        }
        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations", req);
        ServerResponse sResp = serverBroker.getServerXmlResponse(requestObjectTest);
        JsonObject searchResp = new JsonObject();
        if(sResp.getResponse() instanceof GenericEntityResponse) {
            GenericEntityResponse error = (GenericEntityResponse)sResp.getResponse();
            if(error.getErrorCode() != 0)
                throw new Exception(error.getErrorString());
        } else if(sResp.getResponse() instanceof SearchListResp) {
            SearchListResp searchList = (SearchListResp)sResp.getResponse();
            if(searchList != null) {
                JsonArray searchArr = new JsonArray();
                ArrayList<SearchInfo> SearchInfoList = (ArrayList<SearchInfo>)searchList.getSearchInfoList();
                // A null or empty list still yields "searchIdList" as an empty array.
                if(SearchInfoList != null && SearchInfoList.size() > 0) {
                    for(SearchInfo searchInfo : SearchInfoList) {
                        searchArr.add(new JsonPrimitive(searchInfo.getSearchId()));
                    }
                }
                searchResp.add("searchIdList", searchArr);
            }
        }
        return searchResp;
    }

    @RequestHandlerMethod(url = "modifyAlertFromSearch", requestMethod = RequestMethod.POST)
    public void modifyAlertFromSearch() throws Exception {
        HttpServletRequest httpReq = RequestContext.getRequest();
        SearchOperationReq req= new SearchOperationReq();
        Gson gson = new Gson();
        JsonArray searchAlertOperation = gson.fromJson(httpReq.getParameter("searchAlertOperation"), JsonArray.class);
        ArrayList<SearchInfo> searchList = new ArrayList<SearchInfo>();
        for(JsonElement alertOperation : searchAlertOperation) {
            JsonObject alertObj = alertOperation.getAsJsonObject();
            long alertId = alertObj.get("alertId").getAsLong();
            LMAlertInfo alertInfo = new LMAlertInfo();
            AlertEntity aEntity = new AlertEntity();
            aEntity.setAlertId(alertId);
            alertInfo.setAlertEntity(aEntity);
            SearchURLInfo urlInfo = new SearchURLInfo();
            urlInfo.setAlertInfoLst(Arrays.asList(alertInfo));
            long searchId = alertObj.get("searchId").getAsLong();
            SearchInfo search = new SearchInfo();
            search.setSearchId(searchId);
            try {
                search.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(urlInfo));
            } catch (Exception e) {
                search.setUrlInfo("");
            }
            searchList.add(search);
        }
        String operation = RequestContext.getRequest().getParameter("operation");
        // SearchOperation.valueOf needs the exact constant name and throws for an unknown or
        // missing operation.
        req.setOperationType(SearchOperation.valueOf(operation));
        req.setSearchInfo(searchList);
        updateAlertsInSearch(req);
    }

    /**
     * Converts policy id strings to integers and always replaces the alert's associated policy
     * list. Empty entries are skipped, so "3,,7" split on commas gives [3, 7] and an empty
     * parameter gives an empty list. A null array also gives an empty list. A padded or
     * non-numeric entry such as " 7" makes Integer.parseInt throw.
     */
    public void populatePolicyInfoForAlert(LMAlertInfo lmAlertInfo, String[] monitoringPolicyList) {
        List<Integer> monitoringPolicies= new ArrayList<Integer>();
        if(monitoringPolicyList != null && monitoringPolicyList.length>0) {
            for (String curPolicy : monitoringPolicyList) {
                if(!curPolicy.isEmpty()) {
                    monitoringPolicies.add(Integer.parseInt(curPolicy));
                }
            }
        }
        lmAlertInfo.setAssociatedPolicyList(monitoringPolicies);
    }

    /**
     * Builds one LMAlertInfo per value of the JSON object, ignoring the keys, in the object's
     * entry order. The policies from searchAlertPolicy are set once on a single AlertOperations
     * and apply to every alert it converts.
     */
    private List<LMAlertInfo> getAlertList(JsonObject searchAlertList, SearchURLInfo search) throws Exception {

        String monitoringPolicyList = LegacyRequestUtil.getParameter("searchAlertPolicy","");
        AlertOperations addAlert = new AlertOperations();
                addAlert.setAlertPolicies(monitoringPolicyList);
                List<LMAlertInfo> alertInfoLst = new ArrayList<LMAlertInfo>();
        for(Map.Entry<String, JsonElement> entry : searchAlertList.entrySet()) {
            JsonObject alertObject = entry.getValue().getAsJsonObject();
            alertInfoLst.add(addAlert.getLMAlertInfo(alertObject));
        }
        return alertInfoLst;
    }
}
