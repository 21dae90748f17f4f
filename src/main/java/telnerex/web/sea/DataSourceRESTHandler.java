/*
 * Exposes data source operations as JSON endpoints. Each method reads its named parameters through
 * the injected RequestUtil and hands them unchanged to the injected DataSourceActions, whose
 * JsonObject becomes the response body. No state is kept between requests. The only logic here is
 * picking fallback values for missing flags and numbers, and, for getDataConnectorsList,
 * serializing the configuration's connector list directly instead of going through the actions
 * object. Most POST endpoints take a single raw JSON string in the reqPayload parameter and pass
 * it on unparsed.
 */
package telnerex.web.sea;

import com.google.gson.JsonObject;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;

@MultiRequestHandler
public class DataSourceRESTHandler extends DefaultHandler {

    /**
     * Does the work for every endpoint except getDataConnectorsList; the methods in this class
     * only gather request parameters and return whatever this object produces.
     */
    @Inject
    private DataSourceActions handler;

    /**
     * Source of all request parameters; the getBooleanParameter and getIntegerParameter calls name
     * the fallback each endpoint uses when a value is not sent.
     */
    @Inject
    private RequestUtil reqUtil;

    /**
     * Read only by getDataConnectorsList.
     */
    @Inject
    private CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);

    @RequestHandlerMethod(url = "createDataSource.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject getCustomReport(HttpServletRequest request) throws Exception {

        // false is given as the fallback for isEdit, and the payload string goes to
        // createDataSource exactly as received, with no parsing or validation here.
        boolean isEdit = reqUtil.getBooleanParameter("isEdit", false);
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.createDataSource(isEdit, reqPayload);
    }

    @RequestHandlerMethod(url = "getAnalyticsEngines.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject getAnalyticsEngines() throws Exception {
        // isAll, with false as its fallback, is the only input; the whole engine list in the
        // response comes from getAnalyticsEngines.
        boolean isAll = reqUtil.getBooleanParameter("isAll", false);
        return handler.getAnalyticsEngines(isAll);
    }

    @RequestHandlerMethod(url = "getEngineDetails.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject getEngineDetails() throws Exception {
        // Both values are passed on as plain strings, with no check here for whether they were
        // sent.
        String cloudId = reqUtil.getParameter("cloudId");
        String type = reqUtil.getParameter("type");
        return handler.getEngineDetails(cloudId, type);
    }

    @RequestHandlerMethod(url = "listDataSources.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject listDataSources() throws Exception {
        // dsType is passed as text, and ignoreFedSearch falls back to false when not supplied.
        String dsType = reqUtil.getParameter("dsType");
        boolean ignoreFedSearch = reqUtil.getBooleanParameter("ignoreFedSearch", false );
        return handler.getAllDataSources(dsType, ignoreFedSearch);
    }

    @RequestHandlerMethod(url = "getDBDrivers.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject getDBDrivers() throws Exception {
        // The single string is passed on untouched; no attempt is made here to tell one kind of
        // value from another.
        String engineIdOrCoreName = reqUtil.getParameter("engineIdOrCoreName");
        return handler.getDBDrivers(engineIdOrCoreName);
    }

    @RequestHandlerMethod(url = "getCommcells.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject getCommcells() throws Exception {
        // Forwarded as received, with no conversion to a number.
        String commcellId = reqUtil.getParameter("commcellId");
        return handler.getCommcells(commcellId);
    }
    @RequestHandlerMethod(url = "getDataSource.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject getDataSource() throws Exception {
        String dsIdOrCoreName = reqUtil.getParameter("dsIdOrCoreName");
        // isEdit falls back to false, while dsIdOrCoreName and csName are passed as raw strings.
        boolean isEdit = reqUtil.getBooleanParameter("isEdit", false);
        String csName = reqUtil.getParameter("csName");

        return handler.getDataSource(dsIdOrCoreName, isEdit, csName);
    }
    @RequestHandlerMethod(url = "deleteDataSource.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject deleteDataSource() throws Exception {
        // Only the raw payload string is read; everything needed for the delete must be inside it.
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.deleteDataSource(reqPayload);
    }
    @RequestHandlerMethod(url = "deleteCrawledData.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject deleteCrawledData() throws Exception {
        // Same shape as deleteDataSource: a single raw payload string is forwarded.
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.deleteCrawledData(reqPayload);
    }
    @RequestHandlerMethod(url = "scheduleDataSource.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject scheduleDataSource() throws Exception {
        // The schedule details travel entirely inside the payload string.
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.scheduleDataSource(reqPayload);
    }

    @RequestHandlerMethod(url = "getDSSchema.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject getDSSchema() throws Exception {
        String dataSourceId = reqUtil.getParameter("dataSourceId");
        // Hands over the id together with a fixed path template that holds a {0} placeholder, plus
        // a false flag; the schema JSON returned by getSchema is sent back unchanged.
        return handler.getSchema(dataSourceId, "dcube/getDSSchema/{0}", false);
    }

    @RequestHandlerMethod(url = "getPlanDetails.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public JsonObject getPlanDetails() throws Exception {
        // planId is forwarded as a string, with no check here that it was supplied.
        String planId = reqUtil.getParameter("planId");

        return handler.getPlanDetails(planId);
    }

    @RequestHandlerMethod(url = "getEntitiesByCategory.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getEntitiesByCategory() throws Exception {
        // Takes no request parameters; the response comes entirely from the actions object.
        return handler.getEntitiesByCategory();
    }

    @RequestHandlerMethod(url = "createField.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject createField() throws Exception {
        String reqPayload = reqUtil.getParameter("reqPayload");
        String coreName = reqUtil.getParameter("coreName");
        // The primitive result of getBooleanParameter is boxed into a Boolean here, with false as
        // the fallback.
        Boolean isEdit = reqUtil.getBooleanParameter("isEdit", false);
        return handler.createField(reqPayload, coreName, isEdit);
    }

    @RequestHandlerMethod(url = "deleteField.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject deleteField() throws Exception {
        // Both values are passed through as strings, together naming the field to remove.
        String dsId = reqUtil.getParameter("dsId");
        String fieldName = reqUtil.getParameter("fieldName");
        return handler.deleteField(dsId, fieldName);
    }
    @RequestHandlerMethod(url = "getCrawlHistory.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getCrawlHistory() throws Exception{
        // Only the data source id is read for the history lookup.
        String dsId = reqUtil.getParameter("dsId");

        return handler.getCrawlHistory(dsId);
    }

    @RequestHandlerMethod(url = "getCrawlStatus.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getCrawlStatus() throws Exception {
        String dsId = reqUtil.getParameter("dsId");
        // dsId and jobId are both forwarded as strings, with no check here for whether they are
        // present.
        String jobId = reqUtil.getParameter("jobId");

        return handler.getCrawlStatus(dsId, jobId);
    }

    @RequestHandlerMethod(url = "crawl.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject crawl() throws Exception {
        // action is forwarded verbatim alongside dsId, and nothing here restricts which values it
        // may take.
        String dsId = reqUtil.getParameter("dsId");
        String action = reqUtil.getParameter("action");
        return handler.crawl(dsId, action);
    }

    @RequestHandlerMethod(url = "getSearchView.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getSearchView() throws Exception {
        // Both ids are passed as strings to getSearchView.
        String dsId = reqUtil.getParameter("dsId");
        String viewId = reqUtil.getParameter("viewId");
        return handler.getSearchView(dsId, viewId);
    }

    @RequestHandlerMethod(url = "createSearchView.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject createSearchView() throws Exception {
        String dsId = reqUtil.getParameter("dsId");
        String viewId = reqUtil.getParameter("viewId");
        // The view name arrives under the parameter key searchViewName rather than viewName, so
        // clients must send it under that key. attribute falls back to 0 when absent, and viewInfo
        // is passed on as an unparsed string.
        String viewName = reqUtil.getParameter("searchViewName");
        Integer attribute = reqUtil.getIntegerParameter("attribute", 0);
        String viewInfo = reqUtil.getParameter("viewInfo");

        return handler.createSearchView(dsId, viewId, viewName, attribute, viewInfo);
    }

    @RequestHandlerMethod(url = "deleteSearchView.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject deleteSearchView() throws Exception {
        // Only the two ids are read for the delete.
        String dsId = reqUtil.getParameter("dsId");
        String viewId = reqUtil.getParameter("viewId");
        return handler.deleteSearchView(dsId, viewId);
    }

    @RequestHandlerMethod(url = "search.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject search(HttpServletRequest request) throws Exception {
        // Unlike the other endpoints, which pass only extracted values, this one also passes the
        // full request object to doSearch alongside the two named parameters.
        String dsIdOrCoreName = reqUtil.getParameter("dsIdOrCoreName");
        String handlerName = reqUtil.getParameter("handlerName");
        return handler.doSearch(dsIdOrCoreName, handlerName, request);
    }

    @RequestHandlerMethod( url = "getUploadInfo.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getUploadInfo() throws Exception {
        // A single id is read and forwarded.
        String dsId = reqUtil.getParameter("dsId");
        return handler.getUploadInfo(dsId);
    }

    @RequestHandlerMethod( url = "getMetaInfo.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getMetaInfo() throws Exception {
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.getMetaInfo(reqPayload);
    }

    @RequestHandlerMethod(url = "getADUserSuggestion.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getADUserSuggestion() throws Exception {
        // The partial name is forwarded as typed, with no trimming or length check here.
        String name = reqUtil.getParameter("name");
        return handler.getADUserSuggestion(name);
    }

    @RequestHandlerMethod(url = "getDataSourceShareUsers.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getDataSourceShareUsers() throws Exception {
        // dsId and type are forwarded together as strings.
        String dsId = reqUtil.getParameter("dsId");
        String type = reqUtil.getParameter("type");
        return handler.getDataSourceShareUsers(dsId, type);
    }

    @RequestHandlerMethod(url = "getUserPermissions.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getUserPermissions() throws Exception {
        // Three optional strings are passed through, with csName read the same way as in
        // getDataSource.
        String dsId = reqUtil.getParameter("dsId");
        String type = reqUtil.getParameter("type");
        String csName = reqUtil.getParameter("csName");
        return handler.getUserPermissions(dsId, type, csName);
    }

    @RequestHandlerMethod(url = "addDataSourceShareUser.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject addDataSourceShareUser() throws Exception {
        // The share details arrive as one raw payload string.
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.addDataSourceShareUser(reqPayload);
    }

    @RequestHandlerMethod(url = "saveHandler.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject saveHandler() throws Exception {
        // The handler definition is forwarded as a raw payload string.
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.saveHandler(reqPayload);
    }

    @RequestHandlerMethod(url = "deleteHandler.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject deleteHandler() throws Exception {
        // The handler is identified by a single id string.
        String handlerId = reqUtil.getParameter("handlerId");
        return handler.deleteHandler(handlerId);
    }

    @RequestHandlerMethod(url = "createFederatedSearch.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject createFederatedSearch() throws Exception {
        // The federated search definition travels inside the payload string.
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.createFederatedSearch(reqPayload);
    }

    @RequestHandlerMethod(url = "getSearchParams.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getSearchParams() throws Exception {
        // Takes no request parameters.
        return handler.getSearchParams();
    }
    @RequestHandlerMethod(url = "getDataConnectorsList.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getDataConnectorsList() throws Exception {
        // The configuration's connector list is serialized through CVGson into a JSON tree.
        // getAsJsonObject throws IllegalStateException unless that tree is a JSON object, so a
        // value that serializes to an array or to null, which Gson turns into JsonNull, fails this
        // request.
        return CVGson.buildGson().toJsonTree(cvConfig.getDataConnectorsList()).getAsJsonObject();
    }

    @RequestHandlerMethod(url = "getConnectorsInfo.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getConnectorsInfo() throws Exception{
        // Takes no parameters and returns the actions object's connector details.
        return handler.getConnectorsInfo();
    }
    @RequestHandlerMethod(url = "saveReportView.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject saveReportView() throws Exception {
        String dsId = reqUtil.getParameter("dsId");
        // As in createSearchView, the name is read from searchViewName; handlerId and viewInfo are
        // forwarded as strings.
        String viewName = reqUtil.getParameter("searchViewName");
        String handlerId = reqUtil.getParameter("handlerId");
        String viewInfo = reqUtil.getParameter("viewInfo");

        return handler.saveReportView(dsId, viewName, handlerId, viewInfo);
    }
    @RequestHandlerMethod(url = "getBasicDataSourcesInfo.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getBasicDataSourcesInfo() throws Exception {
        String type = reqUtil.getParameter("type");
        // type is passed with two flags, each falling back to false.
        Boolean handlersOnly = reqUtil.getBooleanParameter("handlerId", false);
        Boolean retrieveURL = reqUtil.getBooleanParameter("retrieveURL", false);
        return handler.getBasicDataSourcesInfo(type, handlersOnly, retrieveURL);
    }

    @RequestHandlerMethod(url = "getReportView.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getReportView() throws Exception {
        String dsId = reqUtil.getParameter("dsId");
        // Both ids are forwarded as strings.
        String viewId = reqUtil.getParameter("viewId");
        return handler.getReportView(dsId, viewId);
    }

    @RequestHandlerMethod(url = "deleteReportView.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject deleteReportView() throws Exception {
        // Only the report view id is needed for the delete.
        String reportViewId = reqUtil.getParameter("reportViewId");
        return handler.deleteReportView(reportViewId);
    }

    @RequestHandlerMethod(url = "isDatasourceNameExists.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject isDatasourceNameExists() throws Exception {
        // The answer comes back as a JsonObject built by the actions object rather than as a bare
        // boolean.
        String datasourceName = reqUtil.getParameter("datasourceName");
        String csName = reqUtil.getParameter("csName");
        return handler.isDataSourceNameExists(datasourceName, csName);
    }

    @RequestHandlerMethod(url = "getAppDetails.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getAppDetails() throws Exception {
        // The data source type string is the only input read.
        String datasourceType = reqUtil.getParameter("datasourceType");
        return handler.getAppDetails(datasourceType);
    }

    @RequestHandlerMethod(url = "getAccessTokenFB.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getAccessTokenFB() throws Exception {
        // The app id, app secret and OAuth token are all read from request parameters on a POST
        // and passed together.
        String appId = reqUtil.getParameter("appId");
        String appSecret = reqUtil.getParameter("appSecret");
        String OAuthToken = reqUtil.getParameter("oAuth");
        return handler.getAccessTokenFB(appId, appSecret, OAuthToken);
    }

    @RequestHandlerMethod(url = "getDynamicParams.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getDynamicParams() throws Exception {
        // Takes no request parameters.
        return handler.getDynamicHandlerParams();
    }

    @RequestHandlerMethod(url = "addFieldType.do", requestMethod = RequestMethod.POST)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject addFieldType() throws Exception {
        // The data source id is read from the parameter key datasourceId, unlike most endpoints
        // here, which use dsId.
        String dsId = reqUtil.getParameter("datasourceId");
        String reqPayload = reqUtil.getParameter("reqPayload");
        return handler.addFieldType(dsId, reqPayload);
    }

    @RequestHandlerMethod(url = "getContentAnalyzerCloud.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getContentAnalyzerCloud() throws Exception {
        // Takes no request parameters.
        return handler.getContentAnalyzerCloud();
    }

    @RequestHandlerMethod(url = "getAllEntities.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getAllEntities() throws Exception {
        // Takes no request parameters.
        return handler.getAllEntities();
     }

    @RequestHandlerMethod(url = "getFSIncludeFilters.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getFSIncludeFilters() throws Exception {
        // Takes no request parameters.
        return handler.getFSIncludeFilters();
    }

    @RequestHandlerMethod(url = "getAllClients.do", requestMethod = RequestMethod.GET)
    @RespBody(contentType = RespBody.ContentType.JSON)
    public JsonObject getAllClients() throws Exception {
        // indexServerId and datasourceType are forwarded as strings.
        String indexServerId = reqUtil.getParameter("indexServerId");
        String datasourceType = reqUtil.getParameter("datasourceType");
        return handler.getAllClients(indexServerId, datasourceType);
    }

}
