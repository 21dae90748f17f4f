/*
 * Serves the log monitoring web endpoints and keeps per-session state for them. Saved searches,
 * templates and monitoring policies are fetched from server endpoints through serverBroker, then
 * either written back as JSON or left as request attributes for other code. initialize prepares
 * the session maps, loads field names, discovers clouds with fetchUserClouds and passes them to
 * LogMonitoringServiceImpl.initLM, storing the result under LM_CLOUD_INFO. Policy filter strings
 * are built from policy lists, and the shared-policy list is cached in the session and rebuilt
 * after fifteen minutes by updateSharedPolicies. Whenever policy ids are collected,
 * checkAndupdateCloudInfoAttribute compares them with the cached cloud and policy info and fetches
 * info only for the ids it does not find.
 */
package telnerex.web.logmonitoring;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.LogMonitoring.GetCloudClientInfoListReq;
import telnerex.msgs.web.LogMonitoring.GetCloudClientInfoListResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListReq;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.web.LogMonitoring.GetSearchListReq;
import telnerex.msgs.web.LogMonitoring.InfoLevel;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicyResp;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicyRespList;
import telnerex.msgs.web.LogMonitoring.MonitoringType;
import telnerex.msgs.web.LogMonitoring.PageInfo;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchListResp;
import telnerex.msgs.web.LogMonitoring.SharedEntityInfo;
import telnerex.msgs.web.LogMonitoring.SharedListResp;
import telnerex.msgs.web.LogMonitoring.SharedPolicyInfo;
import telnerex.msgs.web.LogMonitoring.cloudClientInfo;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.reportsplus.common.v1.dto.ErrorResponse;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);

    /**
     * One service instance per handler; initialize uses it to start log monitoring against the
     * discovered clouds.
     */
    private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();

    /**
     * Local time zone offset in minutes with the sign flipped. It is set on every initialize call
     * and, being static, is shared by all handler instances.
     */
    private static long webOffset;


    /**
     * Fetches the caller's saved searches, including implicit ones, with status 2 at basic info
     * level. When the GET_SEARCH_ID attribute is present, the id is read from GET_SEARCH_DETAILS
     * and the search is asked for at SEARCH info level.
     */
    @RequestHandlerMethod(url="lmSavedSearchesForUser", requestMethod = RequestMethod.GET)
    public void lmSavedSearchesForUser() {
        HttpServletRequest httpReq = RequestContext.getRequest();
        boolean getSearchDetails = httpReq.getAttribute("GET_SEARCH_ID") != null;
        GetSearchListReq req = new GetSearchListReq();
        req.setInfoLevel(InfoLevel.BASIC);
        SearchListResp resp = null;
        req.setGetSharedSearchesOnly(false);
        int start = 0;
        int count = 0;
        req.setIncludeMySearchesOnly(false);
        req.setIncludeImplicitSearches(true);

        if(getSearchDetails) {
            SearchInfo searchInfo = new SearchInfo();
            // The attribute must hold a Long, or the cast throws ClassCastException; this line
            // sits outside the try block, so that exception leaves the handler.
            searchInfo.setSearchId((Long) httpReq.getAttribute("GET_SEARCH_DETAILS"));
            req.setSearchInfo(searchInfo);
            req.setInfoLevel(InfoLevel.SEARCH);
        }
        PageInfo pageInfo = new PageInfo();
        // With start and count both 0, this gives a start of 0 * 0 + 1 = 1 and a count of 0.
        pageInfo.setStart(start * count + 1);
        pageInfo.setCount(count);
        req.setStatus(2L);

        try {
            req.setPageInfo(pageInfo);
            // XML encoding for the debug log runs only when debug logging is on, so normal
            // requests skip that work.
            if (logger.isDebugEnabled())
                logger.debug("List of Searches Req" + XMLEncoder.encode(req) + " " + System.currentTimeMillis());
            RequestObject searchListReq = new RequestObject(Util.getBaseUrl() + "/logMonitoring/search/searches", req);
            resp = (SearchListResp) serverBroker.getResponse(searchListReq, SearchListResp.class);
            if (logger.isDebugEnabled())
                logger.debug("List of Searches Resp" + XMLEncoder.encode(resp) + " " + System.currentTimeMillis());

            // Detail requests leave the response under searchInfoResp for the calling code to
            // read; only list requests write JSON.
            if(getSearchDetails) {
                httpReq.setAttribute("searchInfoResp", resp);
                httpReq.removeAttribute("GET_SEARCH_DETAILS");
            }
            else
               Util.writeResponseAsJson(resp);
        } catch (Exception e) {
            // Failures are only logged, so nothing is written to the response in that case.
            logger.error("No Seraches found", e);
        }
    }


    @RequestHandlerMethod(url="lmTemplatesForUser", requestMethod = RequestMethod.GET)
    public void templatesForUser() {
        Util.writeResponseAsJson(getLMTemplates(null, true, true));
    }

    /**
     * Requests monitoring policies with flag 3 and writes them as JSON. If the call throws, the
     * stack trace is printed and a null response is still written.
     */
    @RequestHandlerMethod(url="lmPoliciesForUser", requestMethod = RequestMethod.GET)
    public void lmPoliciesForUser() {
        GetMonitoringPoliciesListReq mpReq= new GetMonitoringPoliciesListReq() ;
        mpReq.setFlag(3);
        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl()+"/logmonitoring/monitoringpolicy", mpReq) ;
        GetMonitoringPoliciesListResp pResp = null;
        try {
			pResp = (GetMonitoringPoliciesListResp) serverBroker.getResponse(requestObjectTest, GetMonitoringPoliciesListResp.class) ;
		} catch (Exception e) {
			e.printStackTrace();
		}
        Util.writeResponseAsJson(pResp);
    }

    @RequestHandlerMethod(url="coreList", requestMethod = RequestMethod.POST)
    public void updateCloudSessionAttr() {

        // Parses a comma-separated list of policy ids; for example "12,,40" yields [12, 40]. A
        // non-numeric entry makes Long.parseLong throw NumberFormatException out of the handler.
        String[] monitoringPolicyList = LegacyRequestUtil.getParameter("monitoringPolicyList", "").split(",");
        List<Long> monitoringPolicies = new ArrayList<Long>();
        if(monitoringPolicyList != null && monitoringPolicyList.length > 0)
        {
           for(String curPolicy : monitoringPolicyList)
           {
               // an absent parameter splits into a single empty entry
               if(curPolicy.isEmpty())
                   continue;
               monitoringPolicies.add(Long.parseLong(curPolicy));
           }
        }
        // Only a non-empty id list triggers a fetch and an update, so a request without the
        // parameter makes no server call here.
        if(monitoringPolicies.size() > 0) {
            GetCloudClientInfoListResp cloudAndPolicyResp = getCloudAndMonitoringPolicyInfo(monitoringPolicies);
            updateCloudInfoSessionAttribute(cloudAndPolicyResp);
        }
    }

    /**
     * Acts only when discoverLmScalability is true and LM_CLOUD_MONITORINGPOLICY_INFO is already
     * in the session. Ids found in the cached clients' policies are removed from the given list,
     * and cloud info is fetched only for what remains. The caller's list is changed in place.
     */
    public   void checkAndupdateCloudInfoAttribute(List<Long> monitoringPolicyList){
        GetCloudClientInfoListResp cloudAndPolicyResp = null;
       if(RequestContext.getSession().getAttribute("discoverLmScalability") != null) {
           // The cast requires the session value to be a Boolean.
           boolean isLmScaleEnabled = (Boolean)RequestContext.getSession().getAttribute("discoverLmScalability");
           if(!isLmScaleEnabled)
               return;
           if(monitoringPolicyList.size() == 0)
               return;
           if(RequestContext.getSession().getAttribute("LM_CLOUD_MONITORINGPOLICY_INFO") != null) {
               GetCloudClientInfoListResp cloudClientInfoResp = (GetCloudClientInfoListResp)RequestContext.getSession().getAttribute("LM_CLOUD_MONITORINGPOLICY_INFO");
               List<cloudClientInfo> cloudClientList =  cloudClientInfoResp.getCloudClientList();
               // Maps each cached policy id to the enum value of its first monitoring type. The
               // map is rebuilt on each call and stored as monitoringPolicyType.
               HashMap<Long, Integer> monitoringPolicyType = new HashMap<Long, Integer>();
               for(cloudClientInfo curCloudClient : cloudClientList) {

                   MonitoringPolicyRespList mpResp = curCloudClient.getMonitoringPolicyResp();
                   if(mpResp == null)
                       break;
                   List<MonitoringPolicyResp> mpRespList = mpResp.getMonitoringPolicies();
                   for(MonitoringPolicyResp curMpResp : mpRespList) {
                       Long policyId = curMpResp.getMonitoringPolicyid();
                       // get(0) requires every cached policy to have at least one monitoring type;
                       // otherwise an IndexOutOfBoundsException is thrown.
                       monitoringPolicyType.put(policyId, ((MonitoringType)(curMpResp.getMonitoringTypes().get(0))).getEnumValue());
                       if(monitoringPolicyList.contains(policyId)) {
                           // Removes one occurrence per cached match. With input [5, 5] and policy
                           // 5 cached once, [5] remains and a fetch still happens.
                           monitoringPolicyList.remove(monitoringPolicyList.indexOf(policyId));
                           // This break ends only the scan of the current client's policies; the
                           // check after the inner loop then stops the loop over clients.
                           if(monitoringPolicyList.size() <= 0)
                               break;
                       }
                   }

                   HttpSession session = RequestContext.getSession();
                   // Written after each client, so the stored map covers only the clients scanned
                   // before the loop stopped.
                   session.setAttribute("monitoringPolicyType",monitoringPolicyType);
                   if(monitoringPolicyList.size() <= 0)
                       break;
               }
               // Example: input [1, 2, 3] with policies 1 and 3 cached leaves [2], so only policy
               // 2 is fetched.
               if(monitoringPolicyList.size() > 0) {
                  cloudAndPolicyResp = getCloudAndMonitoringPolicyInfo(monitoringPolicyList);
                  updateCloudInfoSessionAttribute(cloudAndPolicyResp);
               }
           }
       }
    }

    /**
     * Only logs; none of its arguments are used.
     */
    public void processResponse(HttpServletRequest request, HttpServletResponse servletResp, ServletContext context, String customResp){
        logger.info("inside processresponse of logmonitoring");
    }


    /**
     * Ensures the SQL_TO_SOLR_QUERIES_MAP, FIELD_MAP, FIELD_DISPLAY_MAP and fieldListMap session
     * maps exist, loads field names, then discovers clouds and initializes log monitoring against
     * them. Errors propagate unless LM_EXPORT_MODE is set; in that case the flag is cleared, the
     * exception is stored under ERROR and a non-null ErrorResponse is returned. A null result
     * means success.
     */
    public ErrorResponse initialize() throws Exception {
        // getOffset returns milliseconds east of UTC, and dividing by 1000 and then 60 gives
        // minutes, which are negated. For UTC+05:30, 19800000 ms becomes 330 and webOffset becomes
        // -330; integer division drops any leftover seconds.
        webOffset = -(TimeZone.getDefault().getOffset(new Date().getTime())/1000/60);
        HttpSession session = RequestContext.getSession();

        @SuppressWarnings("unchecked")
        HashMap<String, SqlToSOLRQueryResponse> sqlToSolrQueryMap = (HashMap<String, SqlToSOLRQueryResponse>) session.getAttribute("SQL_TO_SOLR_QUERIES_MAP");
        // Each map is created at most once per session and stored right away, so later readers of
        // the attribute get the same instance.
        if(sqlToSolrQueryMap == null) {
            sqlToSolrQueryMap = new HashMap<String, SqlToSOLRQueryResponse>();
            session.setAttribute("SQL_TO_SOLR_QUERIES_MAP", sqlToSolrQueryMap);
        }

        // the Code below added to retrieve field list

        @SuppressWarnings("unchecked")
        HashMap<String, String> fieldMap = (HashMap<String, String>)(session.getAttribute("FIELD_MAP"));

        HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>)(session.getAttribute("FIELD_DISPLAY_MAP"));

        @SuppressWarnings("unchecked")
        HashMap<Long, ArrayList<displayNameForField>> fieldListMap = (HashMap<Long, ArrayList<displayNameForField>>)(session.getAttribute("fieldListMap"));
        if(fieldListMap == null)
        {
            fieldListMap = new HashMap<Long, ArrayList<displayNameForField>>();
            session.setAttribute("fieldListMap", fieldListMap);
        }


        if(fieldMap == null) {
            fieldMap = new HashMap<String, String>();
            session.setAttribute("FIELD_MAP", fieldMap);
        }


        if(fieldDisplayMap == null) {
            fieldDisplayMap = new HashMap<String, displayNameForField>();
            session.setAttribute("FIELD_DISPLAY_MAP", fieldDisplayMap);
        }

        retrieveFieldNamesHandler(true,false, true,getActiveAppType(), true);
        ErrorResponse err = null;

        // Get Cloud list from the Cloudmanager ..
        CloudListInfo cloudListInfo = fetchUserClouds();
        // The list is empty when the server returns no clients or when none of them has both a
        // hostname and a base port.
        if(cloudListInfo.getCloudList().isEmpty()) {

            Exception emptyCloudErr = new Exception("No clouds available.Please configure the clouds and try again");
            Object isExportMode = session.getAttribute("LM_EXPORT_MODE");
            if(isExportMode == null) {
                throw emptyCloudErr;
            } else {
                session.removeAttribute("LM_EXPORT_MODE");
                session.setAttribute("ERROR", emptyCloudErr);
                err = new ErrorResponse();
            }

        } else {

            // On this path the session id serves as the user id passed to initLM, and scaling is
            // turned off.
            cloudListInfo.setUserId("" + RequestContext.getRequest().getSession().getId());
            cloudListInfo.setIsLmScaleEnabled(false);

            try {
                CloudInfo cloudInfo = lmService.initLM(cloudListInfo);
                session.setAttribute("LM_CLOUD_INFO", cloudInfo);
                // Unavailable clouds are put on the request rather than the session, so they last
                // only for this request.
                RequestContext.getRequest().setAttribute("LM_UNAVAIL_CLOUDS", cloudInfo.getUnavailableClouds());
            } catch (Exception e) {
                // Export mode turns an initLM failure into a stored ERROR and an ErrorResponse,
                // the same way as an empty cloud list.
                Object isExportMode = session.getAttribute("LM_EXPORT_MODE");
                if(isExportMode == null) {
                    throw e;
                } else {
                    session.removeAttribute("LM_EXPORT_MODE");
                    session.setAttribute("ERROR", e);
                    err = new ErrorResponse();
                }

            }
        }

        return err;

    }


    /**
     * Asks the server for cloud clients of the current application type. Each client with a
     * non-blank hostname and base port becomes a core named host:port/solr; other clients are
     * skipped but still logged at debug level.
     */
    private CloudListInfo fetchUserClouds() {

        // call the cloud discovery api
        ArrayList<cloudClientInfo> cloudList = new ArrayList<cloudClientInfo>();

        if (logger.isDebugEnabled())
            try {
                logger.debug("Cloud List Req: " + XMLEncoder.encode(new GetCloudClientInfoListReq()));
            } catch (Exception e1) {
                e1.printStackTrace();
            }

        // Code to get the application type which has invoked log monitoring page
        MonitoringApplicationType appType = null;

        // The application type defaults to LOG_MONITORING when the request has no MONITORING_APP
        // attribute.
        if (RequestContext.getRequest().getAttribute("MONITORING_APP") != null)

            appType = (MonitoringApplicationType) RequestContext.getRequest().getAttribute("MONITORING_APP");
        else
            appType = MonitoringApplicationType.LOG_MONITORING;


        GetCloudClientInfoListReq req = new GetCloudClientInfoListReq();
        req.setAppType(appType);
        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "getLMCloudClientList", req);
        // There is no try block here, so a failing call propagates to initialize.
        GetCloudClientInfoListResp testresp = (GetCloudClientInfoListResp) serverBroker.getResponse(requestObjectTest, GetCloudClientInfoListResp.class);
        if (logger.isDebugEnabled())
            try {
                logger.debug("Cloud List Resp: " + XMLEncoder.encode(testresp));
            } catch (Exception e) {
                e.printStackTrace();
            }
        // The cast requires the response list to be an ArrayList.
        cloudList = (ArrayList<cloudClientInfo>) testresp.getCloudClientList();

        ArrayList<CloudCoreInfo> cloudCoreInfoList = new ArrayList<CloudCoreInfo>();
        CloudListInfo cloudListInfo = new CloudListInfo();
        cloudListInfo.setCloudList(cloudCoreInfoList);

        cloudListInfo.setAppType(appType);

        cloudClientInfo currentCloudClientInfo = null;
        for (int index = 0; index < cloudList.size(); ++index) {

            currentCloudClientInfo = cloudList.get(index);
            // safety checks for hostname and baseport.
            if (currentCloudClientInfo.getHostname() != null && !currentCloudClientInfo.getHostname().trim().isEmpty() && currentCloudClientInfo.getBaseport() != null && !currentCloudClientInfo.getBaseport().trim().isEmpty()) {
                CloudCoreInfo curCloudCore = new CloudCoreInfo();
                // For example, hostname host1 with base port 9000 gives the cloud name
                // host1:9000/solr.
                curCloudCore.setCloudName(currentCloudClientInfo.getHostname() + ":" + currentCloudClientInfo.getBaseport() + "/solr");
                cloudCoreInfoList.add(curCloudCore);
            }

            if (logger.isDebugEnabled())
                logger.debug("Cloud Name : " + currentCloudClientInfo.getHostname() + ":" + currentCloudClientInfo.getBaseport());
        }

        return cloudListInfo;
    }

    /**
     * Builds an OR of per-policy clauses, caches the policies as SharedPolicyInfo entries under
     * sharedPolicies, and checks cloud info for their ids. Example: policy 7 of type
     * UPLOADED_FILES and policy 9, for user 4, give (MonitoringPolicyId:"7" AND cvuploaduser_if:4)
     * OR (MonitoringPolicyId:"9").
     */
    public String getPolicyQueryAndUpdateSharedPoliciesList(List<MonitoringPolicy> pList,int userId){
        String policyQuery = "";
        List<Long> monitoringPolicyList = new ArrayList<Long>();

        if (pList != null && pList.size() > 0) {
            List<SharedPolicyInfo> sharedPolicies = new ArrayList<SharedPolicyInfo>();
            for (int index = 0; index < pList.size(); ++index) {

                MonitoringPolicy currentPolicy = pList.get(index);
                monitoringPolicyList.add(currentPolicy.getMonitoringPolicyid());
                if (index > 0) {
                    policyQuery += " OR ";
                }
                policyQuery += "(MonitoringPolicyId:\"" + currentPolicy.getMonitoringPolicyid() + "\"";

                List<MonitoringType> curMonitoringTypes = currentPolicy.getMonitoringTypes();

                // Only the first monitoring type decides whether the uploader restriction is
                // added.
                if (curMonitoringTypes.size() > 0) {

                    if (curMonitoringTypes.get(0) == MonitoringType.UPLOADED_FILES) {
                        policyQuery += " AND cvuploaduser_if:" + userId;
                    }
                }
                policyQuery += ")";
                SharedPolicyInfo monitoringPolicy = new SharedPolicyInfo();
                monitoringPolicy.setMonitoringPolicyId(currentPolicy.getMonitoringPolicyid());
                sharedPolicies.add(monitoringPolicy);

            }
            RequestContext.getSession().setAttribute("sharedPolicies", sharedPolicies);
        } else
            policyQuery = "(MonitoringPolicyId:\"-1\")"; // This should not have any element... this is just for checking Empty State
        if(monitoringPolicyList.size() > 0) {
            // monitoringPolicyList is a separate list, so the removals made by the check leave
            // pList untouched.
            checkAndupdateCloudInfoAttribute(monitoringPolicyList);
        }
        return policyQuery;
    }
    /**
     * Decides whether the shared-policy cache must be rebuilt and records the access time whenever
     * it must. A rebuild is due when canSeeAll is 0, when no list is cached, or when the stored
     * time is missing or more than 900000 ms old. For example, a stored time 10 minutes old
     * returns false and keeps the old time.
     */
    public boolean updateSharedPolicies(long currentTime,int canSeeAll){
        boolean update = false;
        List<SharedPolicyInfo> sharedPolicies = (List<SharedPolicyInfo>) RequestContext.getSession().getAttribute("sharedPolicies");
        if (canSeeAll == 0) {
            update = true;
            RequestContext.getSession().setAttribute("sharedPolicies_accessTime", currentTime);
        } else if (sharedPolicies == null) {

            update = true;
            RequestContext.getSession().setAttribute("sharedPolicies_accessTime", currentTime);
        } else {

            Long lastAccess = (Long) RequestContext.getSession().getAttribute("sharedPolicies_accessTime");

            if (lastAccess == null || (currentTime - lastAccess) > 900000) {
                // If last access is more than 15 minutes then we need to rebuild the cache
                update = true;
                RequestContext.getSession().setAttribute("sharedPolicies_accessTime", currentTime);
            }
        }

        return update;
    }

    /**
     * Returns a policy filter only when the cache is due for a rebuild. Users who can see all
     * policies get an empty filter, although the list is still cached and checked, and an
     * up-to-date cache also yields an empty string, so an empty result alone does not show which
     * case applied.
     */
    public String createMonitoringPolicyQuery(GetMonitoringPoliciesListResp resp,int userId)
    {
        String policyQuery = "";
        Long currentTime = System.currentTimeMillis();

        // first check if cached version of policies is present and used for filtering is old
        if (resp != null && updateSharedPolicies(currentTime,resp.getCanSeeAllPolicy())) {
            List<MonitoringPolicy> pList = resp.getMonitoringPolicies();
            policyQuery = getPolicyQueryAndUpdateSharedPoliciesList(pList,userId);
            if (resp.getCanSeeAllPolicy().intValue() == 1)
                policyQuery = "";

        }

        return policyQuery;
    }

    /**
     * Rebuilds the filter from a cached shared list without the uploader restriction. For example,
     * ids 3 and 8 give (MonitoringPolicyId:"3") OR (MonitoringPolicyId:"8"). A null or empty list
     * returns an empty string rather than the -1 clause.
     */
    public String createSharedPolicyQuery(List<SharedPolicyInfo> sharedPolicies,int userId)
    {
        String policyQuery = "";
        List<Long> monitoringPolicyList = new ArrayList<Long>();
        if (sharedPolicies != null && !sharedPolicies.isEmpty()) {

            for (int index = 0; index < sharedPolicies.size(); ++index) {

                SharedPolicyInfo curSharedPolicy = sharedPolicies.get(index);
                monitoringPolicyList.add(curSharedPolicy.getMonitoringPolicyId());
                if (index > 0) {
                    policyQuery += " OR ";
                }
                policyQuery += "(MonitoringPolicyId:\"" + curSharedPolicy.getMonitoringPolicyId() + "\"";
                curSharedPolicy.getMonitoringTypes();
                policyQuery += ")";
            }
        }
        if(monitoringPolicyList.size() > 0) {
            // Uses a separate id list, so the removals made by the check leave the cached
            // sharedPolicies untouched.
            checkAndupdateCloudInfoAttribute(monitoringPolicyList);
        }

        return policyQuery;
    }

    /**
     * Sets the session flags alertsAvailable and schedulesAvailable. Both are derived from results
     * that the called methods leave as request attributes.
     */
    public void updateStatusOfAppropriateTabInSessionForUser() throws Exception
    {
        HttpServletRequest req = RequestContext.getRequest();
        HttpSession session = RequestContext.getSession();

        // Finding if seraches are there
        req.setAttribute("initializeAlertStatus", "true");
        getSearchView();


        SearchListResp sharedEntityResp;
        // If getSearchView leaves no searchListResp, alertsAvailable keeps its previous session
        // value.
        if (req.getAttribute("searchListResp") != null) {
            sharedEntityResp = (SearchListResp) req.getAttribute("searchListResp");
            if (sharedEntityResp != null && sharedEntityResp.getTotalSearchs() > 0) {
                session.setAttribute("alertsAvailable", "true");
            } else {
                session.setAttribute("alertsAvailable", "false");
            }
            req.removeAttribute("searchListResp");
        }

        // finding if schedules are there

        RequestContext.getRequest().setAttribute("initializeSchedule", "true");
        // The return value is ignored; a schedule is detected only through the isScheduleAvail
        // request attribute.
        LMScheduleHandler.isAnyLMScheduleExists(Util.getBaseUrl());
        if (req.getAttribute("isScheduleAvail") != null) {
            req.removeAttribute("isScheduleAvail");
            session.setAttribute("schedulesAvailable", "true");
        } else {
            session.setAttribute("schedulesAvailable", "false");
        }
    }


    /**
     * Loads shared dashboards for the application type and, if there are any, publishes them as a
     * JSON array under SHARED_DASH_LIST on the request. Returns whether at least one dashboard
     * exists.
     */
    public boolean initializeSharedDashBoard(MonitoringApplicationType appType) throws Exception
    {
        HttpServletRequest req = RequestContext.getRequest();
        req.getSession();
        req.setAttribute("initializeFlag", "true");
        req.setAttribute("ENTITY_TYPE", EntityType.LM_SHARED_DASHBOARD_ENTITY.toString());
        boolean sharedDBoardExist = false;
        addInitialAppTypeRequestAttribute(appType);

        getSharedSearches();
        SharedListResp resp = null;
        // getSharedSearches returns nothing here; its result is read back from the
        // sharedEntityResp request attribute.
        if (req.getAttribute("sharedEntityResp") != null) {
            resp = (SharedListResp) req.getAttribute("sharedEntityResp");
            if (resp != null && resp.getSharedInfoList().size() > 0) {

                List<SharedEntityInfo> sharedList = resp.getSharedInfoList();
                JsonArray sharedDBoards = new JsonArray();

                JsonObject obj = null;
                for(SharedEntityInfo currDash : sharedList)
                {
                    obj = new JsonObject();
                    obj.add("dashId", new JsonPrimitive(currDash.getOriginalEntityId()));
                    obj.add("sharedBy", new JsonPrimitive(currDash.getSharedUser()));
                    obj.add("dashName", new JsonPrimitive(currDash.getOriginalEntityName()));
                    // shareId is read from the nested shared entity id object, which must be
                    // non-null.
                    obj.add("shareId", new JsonPrimitive(currDash.getSharedEntityId().getSharedEntityId()));
                    obj.add("creatorId", new JsonPrimitive(currDash.getCreatorId()));
                    // A dashboard with a property string gets its fields from
                    // processDashBoardListResponse, and the object it returns replaces obj.
                    // Dashboards without one get client navigation off with an empty app name.
                    if(currDash.getDashBoardProp()!= null) {
                        String dashboardPropxml = currDash.getDashBoardProp();
                        obj = processDashBoardListResponse(obj, dashboardPropxml);
                    }
                    else {
                        obj.add("isClientNavigation", new JsonPrimitive(false));
                        obj.add("clientNavigationApp", new JsonPrimitive(""));
                    }
                    sharedDBoards.add(obj);

                }
                RequestContext.getRequest().setAttribute("SHARED_DASH_LIST", sharedDBoards);
                sharedDBoardExist = true;
            }
            // Removed so the response does not remain on the request for later code.
            req.removeAttribute("sharedEntityResp");
        }

        return sharedDBoardExist;
    }
}
