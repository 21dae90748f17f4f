package telnerex.web.logmonitoring;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.LogMonitoring.DashBoardInfo;
import telnerex.msgs.web.LogMonitoring.DashBoardProp;
import telnerex.msgs.web.LogMonitoring.DashBoardSearchExportInfo;
import telnerex.msgs.web.LogMonitoring.GenericEntityResponse;
import telnerex.msgs.web.LogMonitoring.GetSearchListReq;
import telnerex.msgs.web.LogMonitoring.LMAlertInfo;
import telnerex.msgs.web.LogMonitoring.LMSearchTab;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchListResp;
import telnerex.msgs.web.LogMonitoring.SearchOperation;
import telnerex.msgs.web.LogMonitoring.SearchOperationReq;
import telnerex.msgs.web.LogMonitoring.SearchType;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.msgs.web.LogMonitoring.ShareUserInfo;
import telnerex.msgs.web.LogMonitoring.SharedEntityId;
import telnerex.msgs.web.LogMonitoring.SharedEntityInfo;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;

import jakarta.inject.Inject;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {

    private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
    @Inject
    private LoginContext loginContext;

    @RequestHandlerMethod(url = "editSearchOnDashboard", requestMethod = RequestMethod.POST)
    public void editSearchEntry() throws Exception {
        ServerResponse sResp = null;
        Object response = null;
        SearchURLInfo searchURLInfo = null;
        SearchInfo search = null;
        String url = RequestContext.getRequest().getParameter("url");
        String trendURL = RequestContext.getRequest().getParameter("trendURL");
        String searchName = LegacyRequestUtil.getParameter("lmSearchName", null);
        Long searchId = Long.parseLong(LegacyRequestUtil.getParameter("searchId", "-1"));
        int type = Integer.parseInt(LegacyRequestUtil.getParameter("type", "1"));
        int orderId = Integer.parseInt(LegacyRequestUtil.getParameter("orderId", "-1"));
        long status = Long.parseLong(LegacyRequestUtil.getParameter("status", "1"));
        String dashIdStr = LegacyRequestUtil.getParameter("dashId", null);
        Long dashId = null;
        if (dashIdStr != null) {
            dashId = Long.parseLong(dashIdStr);
        }
        String dashName = LegacyRequestUtil.getParameter("dashName", "");
        long dashStatus = Long.parseLong(LegacyRequestUtil.getParameter("dashStatus", "0"));
        boolean includeClientNav = LegacyRequestUtil.getBooleanParameter("dashClientNav", false);
        String clientNavApp = LegacyRequestUtil.getParameter("dashClientNavApp", "");
        int creatorId = LegacyRequestUtil.getIntegerParameter("creatorId", loginContext.getUserEntity().getUserId());
        UserEntity creator = new UserEntity();
        creator.setUserId(creatorId);
        creator.set_type_(EntityType.USER_ENTITY);
        int dashCreatorId = LegacyRequestUtil.getIntegerParameter("dashCreatorId", creatorId);
        UserEntity dashCreator = new UserEntity();
        dashCreator.setUserId(dashCreatorId);
        dashCreator.set_type_(EntityType.USER_ENTITY);
        boolean isImplicitSearch = LegacyRequestUtil.getBooleanParameter("isImplicitSearch", false);

        JsonObject alertsList = new Gson().fromJson(RequestContext.getRequest().getParameter("searchAlertList"), JsonObject.class);
        if (url != null && !url.trim().isEmpty()) {
            url = url.trim();
        } else url = null;

        MonitoringApplicationType appType = getActiveAppType();
        if (url != null && searchId != null) {
            SearchOperationReq req = new SearchOperationReq();
            searchURLInfo = new SearchURLInfo();
            searchURLInfo.setBrowserURL(url);
            searchURLInfo.setTrendBrowserURL(trendURL);
            searchURLInfo.setSearchType((SearchType) EnumUtil.getEnum(SearchType.class, type));
            searchURLInfo.setOrderId(orderId);
            searchURLInfo.setSolrQuery(LegacyRequestUtil.getParameter("solrQuery", null));
            searchURLInfo.setSolrQueryWithoutTime(LegacyRequestUtil.getParameter("solrQueryWithoutTime", null));
            searchURLInfo.setSearchLabel(getEncodedSearchLabel());
            searchURLInfo.setIsImplicitSearch(isImplicitSearch);
            if (alertsList != null) {
                try {
                    searchURLInfo.setAlertInfoLst(getAlertList(alertsList, searchURLInfo));
                } catch (Exception e) {
                    e.printStackTrace();
                    JsonObject error = new JsonObject();
                    error.add("msg", new JsonPrimitive(e.getMessage()));
                    Util.writeResponseAsJson(error);
                }
            }

            search = new SearchInfo();
            search.setSearchId(searchId);
            search.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(searchURLInfo));
            search.setSearchName(searchName);
            search.setStatus(status);
            search.setCreator(creator);
            search.setAppType(appType);
            if (dashId != null || !dashName.isEmpty()) {
                DashBoardInfo dInfo = new DashBoardInfo();
                dInfo.setDashBoardId(dashId);
                dInfo.setDashBoardName(dashName);
                dInfo.setStatus(dashStatus);
                if (appType == MonitoringApplicationType.SYSTEM_MONITORING) {
                    DashBoardProp dashboardProp = new DashBoardProp();
                    dashboardProp.setIsClientNavigation(includeClientNav);
                    dashboardProp.setClientNavigationApp(clientNavApp);
                    dInfo.setDashBoardProp(XMLEncoder.encodeWithoutXmlHeader(dashboardProp));
                } else {
                    if (dashName.equals("HyperV")) {
                        DashBoardProp dashboardProp = new DashBoardProp();
                        dashboardProp.setIsVMNavigation(true);
                        dInfo.setDashBoardProp(XMLEncoder.encodeWithoutXmlHeader(dashboardProp));
                    } else dInfo.setDashBoardProp(null);
                }
                dInfo.setCreator(dashCreator);
                search.setDashInfo(Arrays.asList(dInfo));
            }
            req.setOperationType(SearchOperation.MODIFY);
            req.setSearchInfo(Arrays.asList(search));
            if (logger.isDebugEnabled()) {
                logger.debug("Search Edit Request: " + XMLEncoder.encode(req));
            }
            try {
                RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations", req);
                sResp = serverBroker.getServerXmlResponse(requestObjectTest);
                if (logger.isDebugEnabled()) {
                    logger.debug("Search Edit Resp: " + XMLEncoder.encode(sResp));
                }
                processResponse(sResp, search);
            } catch (Exception e) {
                logger.error("Search Edit Error: ", e);
                JsonObject error = new JsonObject();
                error.add("msg", new JsonPrimitive(e.getMessage()));
                Util.writeResponseAsJson(error);
                return;
            }
        }
        Util.writeResponseAsJson(response);
    }

    @RequestHandlerMethod(url = "deleteSearchFromDashboard", requestMethod = RequestMethod.POST)
    public void deleteSearchEntry() throws Exception {
        GenericEntityResponse sResp = null;

        Long searchId = Long.parseLong(LegacyRequestUtil.getParameter("searchId", "0"));
        long status = Long.parseLong(LegacyRequestUtil.getParameter("status", "1"));
        boolean showMyEntity = LegacyRequestUtil.getBooleanParameter("showMyEntity", true);
        if (searchId != null) {
            SearchOperationReq req = new SearchOperationReq();
            req.setOperationType(SearchOperation.DELETE);
            req.setIncludeMySearchesOnly(showMyEntity);
            SearchInfo search = new SearchInfo();
            search.setSearchId(searchId);
            search.setStatus(status);
            req.setSearchInfo(Arrays.asList(search));
            if (logger.isDebugEnabled()) {
                logger.debug("Search Delete  Req: " + XMLEncoder.encode(req));
            }
            try {
                RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "/logmonitoring/search/operations", req);
                sResp = (GenericEntityResponse) serverBroker.getResponse(requestObjectTest, GenericEntityResponse.class);
                if (logger.isDebugEnabled()) {
                    logger.debug("Search Delete  Resp: " + XMLEncoder.encode(sResp));
                }
            } catch (Exception e) {
                logger.error("Search Delete Error: ", e);
            }
        }
        Util.writeResponseAsJson(sResp);
    }

    public static JsonObject getSearchJsonObject(SearchInfo search, SearchURLInfo searchURLInfo, long id, List<DashBoardInfo> dashInfo) throws Exception {
        JsonObject obj = new JsonObject();
        SharedEntityInfo shareInfo = search.getSharedEntityInfo();
        SharedEntityId shareEntityId = shareInfo.getSharedEntityId();
        int sharedentityid = shareEntityId.getSharedEntityId();
        List<ShareUserInfo> shareUserInfo = shareInfo.getSharedTo();
        JsonArray arr = new JsonArray();
        boolean shared = false;
        if (shareUserInfo.size() > 0) {
            for (ShareUserInfo userinfo : shareUserInfo) {
                JsonObject shareList = new JsonObject();
                UserEntity user = userinfo.getUser();
                String userName = user.getUserName();
                UserGroupEntity userGroup = userinfo.getGroup();
                String usergroupname = userGroup.getUserGroupName();
                ExternalGroupEntity externalGroup = userinfo.getExternalGroup();
                String externalgroupname = externalGroup.getExternalGroupName();
                String userEmail = userinfo.getEmail();
                shareList.add("userName", new JsonPrimitive(userName));
                shareList.add("userGroupName", new JsonPrimitive(usergroupname));
                shareList.add("externalGroupName", new JsonPrimitive(externalgroupname));
                shareList.add("userEmail", new JsonPrimitive(userEmail));
                arr.add(shareList);
            }
            shared = true;
            JsonObject sharedEntityInfo = new JsonObject();

            sharedEntityInfo.add("usersList", arr);
            sharedEntityInfo.add("sharedEntityId", new JsonPrimitive(sharedentityid));
            obj.add("sharedEnityInfo", sharedEntityInfo);
        }
        obj.add("Name", new JsonPrimitive(search.getSearchName()));
        obj.add("Id", new JsonPrimitive(id));
        obj.add("URL", new JsonPrimitive(searchURLInfo.getBrowserURL()));
        obj.add("Type", new JsonPrimitive(searchURLInfo.getSearchType().getEnumValue()));
        obj.add("OrderId", new JsonPrimitive(searchURLInfo.getOrderId()));

        if (searchURLInfo.getSearchTabs() != null && !searchURLInfo.getSearchTabs().isEmpty()) {
            JsonArray jsonTabList = new JsonArray();
            List<LMSearchTab> searchTabList = searchURLInfo.getSearchTabs();
            String tabName = "";
            for (LMSearchTab searchTab : searchTabList) {
                JsonObject jsonTab = new JsonObject();

                if (searchTab.getColumnNames() != null && !searchTab.getColumnNames().isEmpty()) {
                    tabName = searchTab.getTabName();
                    jsonTab.add("tabName", new JsonPrimitive(tabName));
                    jsonTab.add("colList", new JsonPrimitive(CVCoreUtil.getJsonForObject(searchTab.getColumnNames())));
                    jsonTabList.add(jsonTab);

                }
            }
            obj.add("defaultTabName", new JsonPrimitive(searchURLInfo.getDefaultTabName()));
            obj.add("columnTabList", jsonTabList);
        }
        List<LMAlertInfo> alertInfoList = searchURLInfo.getAlertInfoLst();

        obj.add("searchAlertList", alertsForSearch(alertInfoList, obj));
        obj.add("solrQuery", new JsonPrimitive(searchURLInfo.getSolrQuery()));
        obj.add("solrQueryWithoutTime", new JsonPrimitive(searchURLInfo.getSolrQueryWithoutTime()));
        obj.add("searchLabel", new JsonPrimitive(searchURLInfo.getSearchLabel()));
        obj.add("isImplicitSearch", new JsonPrimitive(searchURLInfo.getIsImplicitSearch()));
        if (searchURLInfo.getIsPrecookedSearch() != null) {
            obj.add("isPrecookedSearch", new JsonPrimitive(searchURLInfo.getIsPrecookedSearch()));
        } else {
            obj.add("isPrecookedSearch", new JsonPrimitive(false));
        }
        obj.add("Status", new JsonPrimitive(search.getStatus()));
        UserEntity creator = search.getCreator();
        obj.add("creatorId", new JsonPrimitive(creator.getUserId()));
        obj.add("creatorName", new JsonPrimitive(creator.getUserName()));
        obj.add("dashInfo", new JsonPrimitive(CVCoreUtil.getJsonForObject(dashInfo)));
        obj.add("shared", new JsonPrimitive(shared));
        return obj;

    }

    private static JsonObject alertsForSearch(List<LMAlertInfo> alertInfoList, JsonObject obj) throws Exception {
        JsonObject alertList = new JsonObject();
        if (alertInfoList != null && ! alertInfoList.isEmpty()) {
            AlertOperations addalert = new AlertOperations();
            for (LMAlertInfo alertInfo : alertInfoList) {
                if (alertInfo != null) {
                    JsonObject alertObj = addalert.getAlertJSON(alertInfo);
                    alertList.add(alertInfo.getAlertEntity().getAlertId().toString(), alertObj); // keyed by alert id
                }
            }
            if (addalert.getAlertPolicies() != null) {
                obj.add("searchAlertPolicy", new JsonPrimitive(addalert.getAlertPolicies()));
            }
        }
        return alertList;
    }

    private static JsonObject getColsInAlertEmailJSON(String colsInAlertEmail) throws Exception {
        return CVCoreUtil.getJsonObjectForJavaObject(XMLDecoder.decode(URLDecoder.decode(colsInAlertEmail), "telnerex.msgs.web."));
    }

    private static JsonObject getColsInAlertEmailJSON(Long status, String colsInAlertEmail) throws Exception {
        return (status >= 2) ? CVCoreUtil.getJsonObjectForJavaObject(XMLDecoder.decode(URLDecoder.decode(colsInAlertEmail), "telnerex.msgs.web.")) : null;
    }

    @RequestHandlerMethod(url = "importDashboard", requestMethod = RequestMethod.POST)
    public void importDashboard() throws Exception {
        JsonObject searchResp = ImportDashboard.handleRequest(getRequest(), getResponse());
        sendJSONResponse((searchResp != null) ? searchResp.toString() : null);
    }

    @RequestHandlerMethod(url = "exportDashboard", requestMethod = RequestMethod.GET)
    public void exportDashboard() throws Exception {
        DashBoardSearchExportInfo dashboardSearchExportInfo = null;
        ServletOutputStream out = null;
        SearchListResp resp = null;
        long dashId = Long.parseLong(LegacyRequestUtil.getParameter("dashId", "0"));
        long status = Long.parseLong(LegacyRequestUtil.getParameter("status", "0"));
        if (status == 2) {
            status = 0;
        }
        MonitoringApplicationType appType = getActiveAppType();
        DashBoardInfo dashBoard = new DashBoardInfo();
        dashBoard.setDashBoardId(dashId);
        dashBoard.setAppType(appType);
        GetSearchListReq req = new GetSearchListReq();
        req.setDashBoard(dashBoard);
        req.setStatus(status);
        req.setAppType(appType);
        List<SearchInfo> searchList;
        try {
            RequestObject searchListReq = new RequestObject(Util.getBaseUrl() + "/logMonitoring/search/searches", req);
            resp = (SearchListResp) super.serverBroker.getResponse(searchListReq, SearchListResp.class);
            searchList = resp.getSearchInfoList();
            SearchURLInfo searchURLInfo;
            String dashboardName = "";
            if (searchList.size() > 0) {
                DashBoardInfo newDashboardInfo = new DashBoardInfo();
                if(searchList.get(0).getDashInfo()!=null)
                     newDashboardInfo = searchList.get(0).getDashInfo().get(0);
                dashboardName = newDashboardInfo.getDashBoardName().isEmpty()? "Default" : newDashboardInfo.getDashBoardName();
                newDashboardInfo.setDashBoardId(null);
                newDashboardInfo.setDashBoardName(dashboardName);
                String dashboardProp = newDashboardInfo.getDashBoardProp();
                newDashboardInfo.setDashBoardProp(dashboardProp);

                SearchInfo currSearch;
                List<SearchInfo> newSearchList = new ArrayList<SearchInfo>();
                Iterator<SearchInfo> iterateSearches = searchList.iterator();

                while (iterateSearches.hasNext()) {
                    currSearch = iterateSearches.next();
                    currSearch.setStatus(6L);
                    currSearch.setDashInfo(null);
                    currSearch.setSharedEntityInfo(null);
                    currSearch.setSharedPolicies(null);
                    searchURLInfo = (SearchURLInfo) XMLDecoder.decode(currSearch.getUrlInfo(),
                                    "telnerex.msgs.web.");
                    searchURLInfo.setAlertInfoLst(null);
                    searchURLInfo.setTrendBrowserURL("");
                    currSearch.setUrlInfo(XMLEncoder.encode(searchURLInfo));
                    newSearchList.add(currSearch);
                }
                dashboardSearchExportInfo = new DashBoardSearchExportInfo();
                dashboardSearchExportInfo.setSearches(newSearchList);
                dashboardSearchExportInfo.setDInfo(newDashboardInfo);
            } else {
                dashboardSearchExportInfo = new DashBoardSearchExportInfo();
                dashboardSearchExportInfo.setSearches(null);
                dashboardSearchExportInfo.setDInfo(null);
            }
            String exportDashboardXml = XMLEncoder.encode(dashboardSearchExportInfo);

            HttpServletResponse response = RequestContext.getResponse();
            out = response.getOutputStream();
            String mimeType = "application/txt";
            response.setContentType(mimeType);
            response.setHeader("Content-disposition", "attachment; filename=\"" + dashboardName + ".xml\"");
            out.write(exportDashboardXml.getBytes());
            out.flush();
            logger.trace("Write Complete.");
        } catch (Exception e) {
            e.printStackTrace();
            logger.error("Error while downloading file", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    logger.error("Error while closing output stream for download file", e);
                }
            }
        }
    }
}
