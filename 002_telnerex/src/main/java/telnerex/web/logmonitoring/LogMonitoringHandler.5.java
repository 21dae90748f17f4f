/*
 * Serves the log monitoring web pages: it resolves which log templates or monitoring policies
 * apply to the current search, fetches their field display names from the server, and returns them
 * as JSON. The request handlers build message objects, send them through serverBroker or
 * lmService, and write JSON back. The HTTP session caches work across calls: per-template field
 * lists, known templates, the user's policy query and clouds, and the cloud used for aggregate
 * searches. Some handlers also read request attributes left by earlier processing in the same
 * request and remove each one after use.
 */
package telnerex.web.logmonitoring;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesReq;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListReq;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchListResp;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
    /**
     * Shared by all instances and used only for debug and info output about field requests and
     * failures.
     */
    private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);
    
    /**
     * Created per handler instance rather than injected; it carries the stop-aggregate and
     * policy-facet calls, while the field-name calls go through serverBroker.
     */
    private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();
    
    @Inject
    private RequestUtil reqUtil;
    @Inject
    private LoginContext loginContext;
    
    /**
     * Returns the trimmed argument of the first aggregate wrapper found, checked in the order SUM,
     * MIN, MAX, AVG, COUNT, HOUR, or null if none matches. Matching is case-insensitive and uses
     * find, so the wrapper may sit anywhere in the input. For example, "avg (bytes) " gives
     * "bytes" and "count( host )" gives "host". The capture group is greedy and runs to the last
     * closing parenthesis, so nested or repeated calls keep the inner parentheses in the result.
     */
    private static String GetFieldColonOPInternal(String input)
    {
        Pattern pSUM = Pattern.compile("SUM\\s*\\((.*)\\)\\s*", Pattern.CASE_INSENSITIVE);
        Pattern pMIN = Pattern.compile("MIN\\s*\\((.*)\\)\\s*", Pattern.CASE_INSENSITIVE);
        Pattern pMAX = Pattern.compile("MAX\\s*\\((.*)\\)\\s*", Pattern.CASE_INSENSITIVE);
        Pattern pAVG = Pattern.compile("AVG\\s*\\((.*)\\)\\s*", Pattern.CASE_INSENSITIVE);
        Pattern pCNT = Pattern.compile("COUNT\\s*\\((.*)\\)\\s*", Pattern.CASE_INSENSITIVE);
        Pattern pHOUR = Pattern.compile("HOUR\\s*\\((.*)\\)\\s*", Pattern.CASE_INSENSITIVE);
        
        // The checks run in a fixed order, so when several wrappers appear the earliest pattern in
        // this list wins, not the leftmost one in the text.
        Matcher m =pSUM.matcher(input);
        
        if (m.find()) {
            return m.group(1).trim();
        }
        
        m =pMIN.matcher(input);
        if (m.find()) {
            return m.group(1).trim();
        }
        
        m =pMAX.matcher(input);
        if (m.find()) {
            return m.group(1).trim();
        }
        
        m =pAVG.matcher(input);
        if (m.find()) {
            return m.group(1).trim();
        }
        m =pCNT.matcher(input);
        if (m.find()) {
            return m.group(1).trim();
        }
        m =pHOUR.matcher(input);
        if (m.find()) {
            return m.group(1).trim();
        }

        
        return null;
    }
    
    /**
     * Reports true when a string-suffixed field has a matching partner in the display map: a name
     * ending in "_sf" needs base + "_lf", and one ending in "_ss" needs base + "_ls". For example,
     * "host_sf" with base "host" is true only if the map contains "host_lf". A null or blank base
     * or a null map always gives false.
     */
    public static boolean isCaseInsensitiveStrFieldAvaialble(String solrFieldName, String solrFieldNameWithoutIdentifier, long templateId, HashMap<String,displayNameForField>fieldDisplayMap){
        
        boolean isLsLfField = false;
        
        if (solrFieldName.endsWith("_sf") && ((solrFieldNameWithoutIdentifier != null) && !solrFieldNameWithoutIdentifier.trim().isEmpty()) && ((null != fieldDisplayMap) && fieldDisplayMap.containsKey(solrFieldNameWithoutIdentifier + "_" + "lf"))){
            isLsLfField = true;
        }
        if (solrFieldName.endsWith("_ss") && ((solrFieldNameWithoutIdentifier != null) && !solrFieldNameWithoutIdentifier.trim().isEmpty()) && ((null != fieldDisplayMap) && fieldDisplayMap.containsKey(solrFieldNameWithoutIdentifier + "_" + "ls"))){
            isLsLfField = true;
        }
        
        return isLsLfField;
    }
    /**
     * Builds one result-table column description keyed by the Solr field name, with an empty
     * default cell and the given title and visibility.
     */
    private static JsonObject getColumnObject(String solrFieldName, String displayName, boolean visiblity){
        JsonObject column = new JsonObject();
        column.add("sTitle", new JsonPrimitive(displayName));
        column.add("sDefaultContent", new JsonPrimitive(""));
        column.add("mDataProp", new JsonPrimitive(solrFieldName));
        // Description columns, LogLine and message_lf get only the per-field and "col" classes.
        // Every other field also gets "globalSearchResultsTableCols", so "host_sf" becomes
        // "col_host_sf col globalSearchResultsTableCols".
        if(solrFieldName.startsWith("description_") || solrFieldName.equals("LogLine") || solrFieldName.equals("message_lf")){
            column.add("sClass", new JsonPrimitive("col_" + solrFieldName + " col"));
        }
        else{
            column.add("sClass", new JsonPrimitive("col_" + solrFieldName + " col globalSearchResultsTableCols"));
        }
        column.add("bVisible", new JsonPrimitive(visiblity));
        // These four columns are marked unsortable; every other column can be sorted.
        if(solrFieldName.equals("LogLine") || solrFieldName.equals("tag_ss") || solrFieldName.equals("description_ln") || solrFieldName.equals("Preview_Col")){
            column.add("bSortable", new JsonPrimitive(false));
        }
        else{
            column.add("bSortable", new JsonPrimitive(true));
        }
        return column;
        
    }
    
    /**
     * Stops an aggregate search for the table named by the tableId parameter, using the Solr base
     * URL of the cloud stored in the session under LM_CLOUD_INFO. When the parameter is missing it
     * defaults to empty and nothing is sent.
     */
    @RequestHandlerMethod (url = "stopLMSearch", requestMethod = RequestMethod.POST)
    public void stopLMSearch() throws Exception{
        String tableName = LegacyRequestUtil.getParameter("tableId", "");
        if(!tableName.isEmpty()){
            StopLMAggregateReq stopReq = new StopLMAggregateReq();
            CloudInfo cloudInfo = (CloudInfo) RequestContext.getSession().getAttribute("LM_CLOUD_INFO");
            stopReq.setBaseSolrURL(cloudInfo.getBaseSolrURL());
            stopReq.setTableName(tableName);
            lmService.stopLMAggregateSearch(stopReq);
        }
    }
    
    /**
     * Answers the field-name request with JSON built from the field response plus flags and graph
     * or map details. Each of these is taken from request attributes when earlier processing set
     * them, and each attribute is removed once read so it is not picked up again later in the same
     * request.
     */
    @RequestHandlerMethod (url="fieldNames", requestMethod= RequestMethod.POST)
    public void sendFieldRespAsJSON() throws Exception {
        JsonObject resp = new JsonObject();
        
        HttpServletRequest req = RequestContext.getRequest();
        
        Boolean isProcessingReq = false;
        if (req.getAttribute("isProcessingReq") != null) {
            isProcessingReq = (Boolean) req.getAttribute("isProcessingReq");
            req.removeAttribute("isProcessingReq");
        }
        Boolean isSQLQuery = false;
        if (req.getAttribute("isSQLQuery") != null) {
            isSQLQuery = (Boolean) req.getAttribute("isSQLQuery");
            req.removeAttribute("isSQLQuery");
        }
        
        GetDisplayNameForFieldNamesResp fieldResp = null;
        if (req.getAttribute("fieldResp") != null) {
            fieldResp = (GetDisplayNameForFieldNamesResp) req.getAttribute("fieldResp");
            req.removeAttribute("fieldResp");
        }

        // With no precomputed response, falls back to the all-fields lookup based on the current
        // query.
        if(fieldResp == null) {
            fieldResp = retrieveFieldNamesHandler(true, false, false);
        }
        
        resp.add("data", CVCoreUtil.getJsonObjectForJavaObject(fieldResp));
        // Assumes the session already holds FIELDLIST, and sends its string form as the
        // autocomplete list.
        resp.add("autoList", new JsonPrimitive(RequestContext.getSession().getAttribute("FIELDLIST").toString()));
        resp.add("isProcessingReq", new JsonPrimitive(isProcessingReq));
        resp.add("isSQLQuery", new JsonPrimitive(isSQLQuery));
        if (req.getAttribute("graphInfo") != null) {
            JsonObject graphInfo = (JsonObject) req.getAttribute("graphInfo");
            req.removeAttribute("graphInfo");
            resp.add("graphInfo", graphInfo);
        }
        if (req.getAttribute("mapInfo") != null) {
            JsonObject mapInfo = (JsonObject) req.getAttribute("mapInfo");
            req.removeAttribute("mapInfo");
            resp.add("mapInfo", mapInfo);
        }
        if (req.getAttribute("isMapReq") != null) {
            boolean isMapReq = (Boolean) req.getAttribute("isMapReq");
            req.removeAttribute("isMapReq");
            resp.add("isMapReq", new JsonPrimitive(isMapReq));
        }
        if (req.getAttribute("solrWOSuffixToDispMap") != null)
        {
            @SuppressWarnings("unchecked")
            HashMap<String,String> solrWOSuffixToDispMap = (HashMap<String, String>) req.getAttribute("solrWOSuffixToDispMap");
            req.removeAttribute("solrWOSuffixToDispMap");
            resp.add("solrWOSuffixToDispMap", CVCoreUtil.getJsonObjectForJavaObject(solrWOSuffixToDispMap));
        }
        
        sendJSONResponse(resp.toString());
    }
    
    
    /**
     * Convenience overload: uses the current query, not all fields, no initialization, and the
     * active application type, with removeDefaultFields passed through.
     */
    public GetDisplayNameForFieldNamesResp retrieveFieldNamesHandler(boolean removeDefaultFields) throws Exception {
        return retrieveFieldNamesHandler(false, removeDefaultFields, false, getActiveAppType());
    }
    
    /**
     * Same as above, but default fields are kept.
     */
    public GetDisplayNameForFieldNamesResp retrieveFieldNamesHandler() throws Exception {
        return retrieveFieldNamesHandler(false, false, false, getActiveAppType());
    }
    
    /**
     * Returns the id and browser URL of one saved search. The searchId parameter (default -1) and
     * a GET_SEARCH_ID flag are placed on the request before lmSavedSearchesForUser runs, and the
     * answer is then read back from the searchInfoResp attribute.
     */
    @RequestHandlerMethod (url = "lmSavedSearchDetails", requestMethod = RequestMethod.GET)
    public void lmSavedSearchDetails() throws Exception{
        HttpServletRequest httpReq = RequestContext.getRequest();
        long searchId = reqUtil.getLongParameter("searchId", -1L);
        httpReq.setAttribute("GET_SEARCH_ID", true);
        httpReq.setAttribute("GET_SEARCH_DETAILS", searchId);    
        lmSavedSearchesForUser();
        JsonObject obj = new JsonObject();
        if (httpReq.getAttribute("searchInfoResp") != null){
            SearchListResp resp = (SearchListResp)httpReq.getAttribute("searchInfoResp");
            SearchURLInfo url = null;
            // Only the first entry of the list is used. Its stored URL info is XML that is decoded
            // into a SearchURLInfo using the message package prefix. With no entries, an empty
            // JSON object is sent.
            if (null != resp && null != resp.getSearchInfoList() && !resp.getSearchInfoList().isEmpty()){
                SearchInfo searchInfo=  (SearchInfo)resp.getSearchInfoList().get(0);
                url =(SearchURLInfo)XMLDecoder.decode(searchInfo.getUrlInfo(), "telnerex.msgs.web.");
                obj.add("id", new JsonPrimitive(searchInfo.getSearchId()));
                obj.add("url", new JsonPrimitive(url.getBrowserURL()));
            }
        }
        sendJSONResponse(obj.toString());
    }
    
    /**
     * Sends the field names for the policies that match a saved search. The user's policy query
     * and cloud list are computed once per session and then read from the session cache on later
     * calls.
     */
    @RequestHandlerMethod (url = "fieldsForLMSavedSearch", requestMethod = RequestMethod.GET)
    public void fieldsForLMSavedSearch() throws Exception {
        HttpSession session = RequestContext.getSession();
        String policyQuery = "";
        if (session.getAttribute("USERASSOCIATEDCREPOLICIES") == null) {
            GetMonitoringPoliciesListReq mpReq = new GetMonitoringPoliciesListReq();
            mpReq.setAppType(MonitoringApplicationType.LOG_MONITORING);
            RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "/logmonitoring/monitoringpolicy", mpReq);
            GetMonitoringPoliciesListResp pResp = null;
            // A failure while listing policies is only logged, and the policy query is still built
            // from whatever response is held.
            try{
                pResp = (GetMonitoringPoliciesListResp)serverBroker.getResponse(requestObjectTest, GetMonitoringPoliciesListResp.class);
            }catch (Exception e) {
                logger.info(e.getMessage());
                e.printStackTrace();
            }
            int loggedInUser = loginContext.getUserEntity().getUserId();
            policyQuery = createMonitoringPolicyQuery(pResp,loggedInUser);
            session.setAttribute("USERASSOCIATEDCREPOLICIES",policyQuery);
        }
        else{
            policyQuery = (String)session.getAttribute("USERASSOCIATEDCREPOLICIES");
        }
        
        CloudListInfo cloudListInfo = null;
        if (session.getAttribute("USERASSOCIATEDCLOUDS") == null) {
            cloudListInfo = fetchUserClouds();
            session.setAttribute("USERASSOCIATEDCLOUDS",cloudListInfo);
        } else {
            cloudListInfo = (CloudListInfo)session.getAttribute("USERASSOCIATEDCLOUDS");
        }

        PoliciesForSolrQueryReq req = new PoliciesForSolrQueryReq();
        req.setPolicyQuery(policyQuery);
        req.setCloudInfo(cloudListInfo);
        // Null is passed as the default here, so a request without searchId sends no saved-search
        // id.
        req.setSavedSearchId(reqUtil.getLongParameter("searchId", null));

        
        PoliciesForSolrQueryResp policyResp = lmService.lmRetrievePoliciesForSolrQuery(req);
        ArrayList<Long> policiesToSend = new ArrayList<Long> (); 
        // Each facet name is parsed as a numeric policy id, and a non-numeric name throws
        // NumberFormatException. If the response has no facet list, no response body is written.
        if (policyResp != null && policyResp.getPolicyInfo() != null && policyResp.getPolicyInfo().getFacetList() != null) {
          ArrayList<Facet> policyFacet = policyResp.getPolicyInfo().getFacetList();
          for (Facet policy : policyFacet) {
              policiesToSend.add(Long.parseLong(policy.getName()));              
              
          }
          Util.writeResponseAsJson(fetchFieldsForPolicies(policiesToSend));
        }
        
    }
    
    /**
     * Overload that keeps the caller's flags and fills in the active application type.
     */
    public GetDisplayNameForFieldNamesResp retrieveFieldNamesHandler(boolean allFields, boolean removeDefaultFields, boolean initialize) throws Exception {
        return retrieveFieldNamesHandler(allFields, removeDefaultFields, initialize, getActiveAppType());
    }
    
    /**
     * Returns the fields for the single policy given by policyId, which defaults to 0 when the
     * parameter is absent.
     */
    @RequestHandlerMethod (url = "fieldsForLMPolicy", requestMethod = RequestMethod.GET)
    public void fieldsForPolicy() throws Exception {
        Long policyId = LegacyRequestUtil.getLongParameter("policyId", 0L);
        ArrayList<Long> policies = new ArrayList<Long> ();
        policies.add(policyId);
        Util.writeResponseAsJson( fetchFieldsForPolicies(policies));
    }
    
    /**
     * Asks the server for the display names of the fields used by the given monitoring policies.
     * Request and response are XML-encoded only when debug logging is on, and encoding errors
     * there are printed and ignored, so logging never blocks the call.
     */
    private GetDisplayNameForFieldNamesResp fetchFieldsForPolicies(ArrayList<Long> policies){
        GetDisplayNameForFieldNamesReq req = new GetDisplayNameForFieldNamesReq();
        req.setMonitoringPolicyId(policies);
        String fieldReq = Util.getBaseUrl() + "logmonitoring/FieldsForMonitoringPolicy";
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("Field List Req: " + XMLEncoder.encode(req));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        RequestObject requestObjectTest = new RequestObject(fieldReq, req);
        GetDisplayNameForFieldNamesResp getFieldNamesResp = (GetDisplayNameForFieldNamesResp)serverBroker.getResponse(requestObjectTest, GetDisplayNameForFieldNamesResp.class);
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("Field List Resp: " + XMLEncoder.encode(getFieldNamesResp));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getFieldNamesResp;
        
    }
    
    /**
     * Asks the server for display names by template id. An empty list is still sent as a request.
     * Unlike fetchFieldsForPolicies, an encoding error during debug logging is thrown to the
     * caller.
     */
    public GetDisplayNameForFieldNamesResp triggerFieldsRequest(ArrayList<Long> templateList) throws Exception {
        GetDisplayNameForFieldNamesResp getFieldNamesResp;
        GetDisplayNameForFieldNamesReq getFieldNamesReq = new GetDisplayNameForFieldNamesReq();
        getFieldNamesReq.setTemplateId(templateList);
        if (logger.isDebugEnabled())
        {	
        	logger.debug("Field List Req: " + XMLEncoder.encode(getFieldNamesReq));
        }        	 
        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "getLMNamesFromSolrFieldNames", getFieldNamesReq);
        getFieldNamesResp = (GetDisplayNameForFieldNamesResp)serverBroker.getResponse(requestObjectTest, GetDisplayNameForFieldNamesResp.class);
        if (logger.isDebugEnabled())
        {	
        	logger.debug("Field List Resp: " + XMLEncoder.encode(getFieldNamesResp));
        }        	    
        return getFieldNamesResp;
    }
        
    /**
     * Overload with refetch off, so templates already cached in the session are not requested
     * again.
     */
    public GetDisplayNameForFieldNamesResp retrieveFieldNamesHandler(boolean allFields, boolean removeDefaultFields, boolean initialize, MonitoringApplicationType appType) throws Exception {
        return retrieveFieldNamesHandler(allFields, removeDefaultFields, initialize, appType, false);
    }

    /**
     * Works out the relevant template ids, fetches display names only for templates not yet cached
     * in the session fieldListMap (or for all of them on refetch), then builds the result with
     * addFieldNames. When initialize is set, a fresh empty SolrQueryFields replaces the request's
     * query, and the final template list comes from the session lmTemplates map.
     */
    public GetDisplayNameForFieldNamesResp retrieveFieldNamesHandler(boolean allFields, boolean removeDefaultFields, boolean initialize, MonitoringApplicationType appType, boolean refetch) throws Exception {
        SolrQueryFields inputQuery = null;
        if(initialize){
            inputQuery = new SolrQueryFields();
        }
        else{
            inputQuery = getInputQuery();
        }
        
        logger.debug("InputQuery to server for field names : Policy Query: " + inputQuery.getPolicyQuery() + " Search Query: " + inputQuery.getSearchQuery() + " Filter Query: " + inputQuery.getFilterQueries());
        
        GetDisplayNameForFieldNamesResp getFieldNamesResp = null;

        // An explicit templateId parameter takes precedence over anything derived from the query.
        Long templateId = LegacyRequestUtil.getLongParameter("templateId",null);
        ArrayList<Long> templateIdList = new ArrayList<Long>();
        // Passed unchanged to addFieldNames.
        long type = 7;
        if (templateId != null)
        {
            templateIdList.add(templateId);
        }
        
        else {

            // With a non-empty search or filter, a facet query on TemplateId over the current
            // results collects the template ids that occur there.
            if (inputQuery.getSearchQuery().trim().isEmpty() && inputQuery.getFilterQueries().isEmpty()) {
                // empty query: only template 0 is added unless all fields are requested
                if (!allFields) {
                    templateIdList.add(0L);
                }
            } else {
                // Input query has something in it.
                // so perform a facet query and retrieve all Template Ids of all
                // rows that we got in results
                FacetInfo desiredFacetInfo = getResultsOnFacetQuery(inputQuery, 0, "TemplateId", 50, null, false,
                        true);
                getTemplateIdList(desiredFacetInfo, templateIdList);
            }
        }

        // Now using templateIdList, retrieve field display names
        HttpSession session = RequestContext.getSession();
        HashMap<Long, ArrayList<displayNameForField>> fieldListMap = (HashMap<Long, ArrayList<displayNameForField>>) session
                .getAttribute("fieldListMap");
        // request only templates whose fields are not yet cached in session (or all, on refetch)
        ArrayList<Long> updatedTemplateList = new ArrayList<>();
        boolean triggerReq = false;
        HashMap<Long, Boolean> templateMap = null;
        // An all-fields request with no templates from the query falls back to every template
        // known to the session. If none are known yet, triggerReq forces a server request even
        // though the list is empty.
        if (templateIdList.isEmpty() && allFields) {
            templateMap = (HashMap<Long, Boolean>) session.getAttribute("lmTemplates");
            if (templateMap != null) {
                templateIdList = new ArrayList<Long>(templateMap.keySet());
            } else {
                triggerReq = true;
            }
        }
        if (!triggerReq && !initialize) {
            // Template 0 is placed first in the list unless a forced request or initialization is
            // under way. For example, [12] becomes [0, 12], and if 0 is already cached only 12 is
            // requested.
            templateIdList.add(0, 0L);
        }
        for (Long curTemplate : templateIdList) {
            if (!fieldListMap.containsKey(curTemplate) || refetch) {
                updatedTemplateList.add(curTemplate);
            }
        }

        // The server is called only when something is missing from the cache, or when a forced
        // request applies. The raw response is handed to updateFieldInfo together with the refetch
        // flag.
        if (updatedTemplateList.size() > 0 || triggerReq) {
            getFieldNamesResp = triggerFieldsRequest(updatedTemplateList);
            if (null != getFieldNamesResp) {
                updateFieldInfo(getFieldNamesResp, refetch);
            }
        }        
        
        // Read only after the request step, so the template list reflects the session state after
        // updateFieldInfo has run.
        if(initialize){
            templateMap = (HashMap<Long, Boolean>) session.getAttribute("lmTemplates");
            templateIdList = new ArrayList<Long>(templateMap.keySet());
        }
        
        
        // For a non-empty list, the returned value is the one built by addFieldNames, which
        // replaces the raw server response. For an empty list, the raw response (possibly null) is
        // returned as is.
        if (templateIdList.size() > 0) {
            updateFieldRelatedMaps(templateIdList);
            getFieldNamesResp = addFieldNames(templateIdList, type, allFields, removeDefaultFields, appType);
        }
       

        return getFieldNamesResp;

    }
    
}
