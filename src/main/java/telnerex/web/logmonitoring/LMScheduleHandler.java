/*
 * Serves the log monitoring schedule pages: it lists the schedules of a search, renders the
 * new-schedule form, and creates or modifies schedule tasks on the server. Request parameters
 * become a ReportsSchedule through ReportsScheduleHelper, which then builds a CreateTaskReq or
 * SvcModifyTaskReq that is posted to the server. Every task keeps its log monitoring search option
 * in its first subtask, including the search URL info as encoded XML. Tasks fetched for listing or
 * URL rewriting are cached in the session by the helper. createLMSearchOption fills a search
 * option from the current request and login, and updateSearchSchedulesBrowserURL pushes a new
 * browser URL into every schedule of a search.
 */
package telnerex.web.logmonitoring;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.Api.GenericResp;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchOperationResponse;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.msgs.web.TMMsg.CreateTaskReq;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.GetTaskListResp;
import telnerex.msgs.web.TMMsg.LogMonitoringSearchOption;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.msgs.web.TMMsg.SearchInfoOption;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SvcModifyTaskReq;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.tag.CvRadioGroup;
import telnerex.web.reports.ReportsScheduleHelper;
import telnerex.web.reports.model.ReportsSchedule;
import telnerex.web.summary.model.WcScheduleFreqType;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LMScheduleHandler extends DefaultHandler {
    /**
     * Request attribute names that setRequestScheduleObjects fills for the schedule form.
     */
    private static final String SCHEDULE = "SCHEDULE";
    private static final String SCHEDULE_JSON = "SCHEDULE_JSON";
    private static final String SCHEDULE_FREQTYPE = "SCHEDULE_FREQTYPE";
    private static final String REPORT_FORMATS = "reportFormat";
    /**
     * REST path of the schedule list; callers append "/" and a search id, and
     * isAnyLMScheduleExists uses id 0.
     */
    public static final String API_NAME_REPORTSSCHEDULE = "/logmonitoring/search/schedules";
    private static final String SEARCHID = "SEARCHID";
    private static final String SEARCHNAME = "SEARCHNAME";
    /**
     * Endpoint that creates a search and its schedule in one request.
     */
    private static final String API_NAME_ADDSCHEDULE_FOR_RECENTSEARCH = "/logmonitoring/search/createSearchWithSchedule";
    private static Logger logger = LoggerFactory
            .getLogger(LMScheduleHandler.class);
    @Inject
    private LoginContext loginContext;

    @Inject
    private RequestUtil reqUtil;


    /**
     * Fetches the schedules for id 0 and the active application type from the given base URL. It
     * sets the request attribute isScheduleAvail to "true" when at least one task has a non-empty
     * nonGalaxyMailIds, and otherwise leaves the attribute unset; it returns nothing.
     */
    public static void isAnyLMScheduleExists(String url)
            throws UnsupportedEncodingException {
        RequestObject reqObj = new RequestObject(url
                + API_NAME_REPORTSSCHEDULE + "/0"
                + "?appType="
                + LogMonitoringHandler.getActiveAppType().getEnumValue());
        reqObj.setRequestMethod(telnerex.web.core.net.RequestMethod.GET);
        ServerBroker serverBrokerObj = (ServerBroker) CVCoreUtil.lookup(ServerBroker.class);
        GetTaskListResp resp = (GetTaskListResp) serverBrokerObj.getResponse(
                reqObj, GetTaskListResp.class);
        List<TaskInfo> list = resp.getTaskDetail();
        boolean flag = false;
        // Only the first subtask of each task is inspected, and the loop stops at the first match.
        for (TaskInfo task : list) {
            if (!((SubTaskInfo) task.getSubTasks().get(0)).getOptions().getAdminOpts()
                    .getLogMonitoringSearchOption().getNonGalaxyMailIds()
                    .equals("")) {
                flag = true;
                break;
            }
        }
        if (flag) {
            RequestContext.getRequest().setAttribute("isScheduleAvail", "true");
        }

    }

    /**
     * A fresh ReportsSchedule fills the form, so the frequency radio reflects whatever frequency
     * type a new schedule starts with.
     */
    @RequestHandlerMethod(url = "newLMSchedule.do", requestMethod = RequestMethod.GET)
    public void handleNewSchedule() {
        ReportsSchedule sched = new ReportsSchedule();
        setRequestScheduleObjects(sched);
        forwardTo("/logMonitoring/lmSchedule.jsp");
    }

    /**
     * Writes the schedules of a search as JSON under the key "aaData". searchId defaults to "0". A
     * negative id skips the server call and returns an empty list, and a non-numeric id makes
     * Integer.parseInt throw.
     */
    @RequestHandlerMethod(url = "lmSchedules.do", requestMethod = RequestMethod.GET)
    public void handleSchedulesList() throws UnsupportedEncodingException {
        String searchId = reqUtil.getParameter("searchId", "0");
        List<ReportsSchedule> schedules = new ArrayList<>();
        if (searchId != null && Integer.parseInt(searchId) > -1) {
            // The parameter must be the name of an enum constant and defaults to LOG_MONITORING;
            // any other name makes Enum.valueOf throw IllegalArgumentException.
            MonitoringApplicationType appType = Enum.valueOf(MonitoringApplicationType.class,
                    reqUtil.getParameter("currentMonitoringApplication", "" + MonitoringApplicationType.LOG_MONITORING));
            RequestObject reqObj = new RequestObject(getBaseURL() + API_NAME_REPORTSSCHEDULE + "/" + searchId + "?appType=" + appType.getEnumValue());
            reqObj.setRequestMethod(RequestMethod.GET);
            Map<String, String> hMap = new HashMap<>();
            hMap.put("FormatOutput", "false");
            reqObj.setCustomHeaders(hMap);
            GetTaskListResp resp = (GetTaskListResp) serverBroker.getResponse(reqObj, GetTaskListResp.class);
            List<TaskInfo> list = resp.getTaskDetail();
            ReportsScheduleHelper helper = new ReportsScheduleHelper();

            for (TaskInfo task : list) {
                // A task the helper cannot convert (null) is skipped and is neither cached nor
                // listed.
                ReportsSchedule rs = helper.convertReportSchedule(task);
                if (rs != null) {
                    helper.putTaskInfoInCache(getSession(), task.getTask().getTaskId(), task);
                    rs.setEmails(((SubTaskInfo) task.getSubTasks().get(0)).getOptions().getAdminOpts().getLogMonitoringSearchOption().getNonGalaxyMailIds());
                    SearchInfoOption lmSearchInfo = ((SubTaskInfo) task.getSubTasks().get(0)).getOptions().getAdminOpts().getLogMonitoringSearchOption().getSearch();
                    SearchURLInfo urlInfo;
                    // A schedule is listed only if its URL info decodes. A decoding failure is
                    // logged and drops only that schedule, so the rest of the list is still
                    // returned.
                    try {
                        urlInfo = (SearchURLInfo) XMLDecoder.decode(lmSearchInfo.getUrlInfo(), "telnerex.msgs.web.");
                        rs.setUrl(urlInfo.getBrowserURL());
                        rs.setLmSearchInfo(lmSearchInfo);
                        schedules.add(rs);
                    } catch (Exception e) {
                        logger.error("Error decoding search url info " + e.getMessage());
                    }

                }

            }
        }
        Map<String, List<ReportsSchedule>> response = new HashMap<>();
        response.put("aaData", schedules);
        Util.writeResponseAsJson(response);
    }

    /**
     * The schedule is serialized to a JSON string and stored as a string primitive, so clients
     * must parse the "schedules" value a second time.
     */
    public JsonObject converttojson(ReportsSchedule schedules,
                                    String searchname, Long searchid, String searchURL) {

        JsonObject obj = new JsonObject();
        obj.add("schedules",
                new JsonPrimitive(CVCoreUtil.getJsonForObject(schedules)));
        obj.add("searchname", new JsonPrimitive(searchname));
        obj.add("searchid", new JsonPrimitive(searchid));
        obj.add("searchURL", new JsonPrimitive(searchURL));
        return obj;
    }

    /**
     * Writes the given string as a UTF-8 JSON body. Any write failure is logged and rethrown as a
     * RuntimeException whose message contains the whole response string.
     */
    public void sendJSONResponse(String responseStr) {
        RequestContext.getResponse().setContentType("application/json");
        try {
            logger.debug("Response sent to browser:" + responseStr);
            HttpServletResponse resp = RequestContext.getResponse();
            resp.setCharacterEncoding("UTF-8");
            resp.getWriter().write(responseStr);
        } catch (Exception e) {
            String err = "Failed to convert/write JSON object to HttpServletResponse: "
                    + responseStr;
            logger.error(err);
            throw new RuntimeException(err, e);
        }
    }

    /**
     * Posts a CreateTaskReq built from the request parameters to CreateTask. On success it only
     * logs the task id and writes no body. On a ServerException the message is decoded as a
     * GenericResp. If that holds error code 587204002, the error text is returned as {"msg": ...};
     * any other error is rethrown as a RuntimeException carrying only the message.
     */
    @RequestHandlerMethod(url = "addLMSchedule.do", requestMethod = RequestMethod.POST)
    public void handleAddSchedule() throws Exception {
        try {
            RequestObject reqObj = new RequestObject(this.getBaseURL()
                    + "CreateTask", createTaskReqForSchedule());
            CreateTaskResp response = (CreateTaskResp) ReportsScheduleHelper.handleResponseForError(this.serverBroker
                    .getServerResponse(reqObj, CreateTaskResp.class));
            logger.debug("Add schedule request successful: taskId="
                    + response.getTaskId());
        } catch (ServerException se) {
            GenericResp gr = (GenericResp) XMLDecoder.decode(se.getResponseMessage(),"telnerex.msgs.web.");
            try {
                ReportsScheduleHelper.checkErrorInResponse(gr);
            } catch (Exception e) {
                if (gr.getErrorCode().intValue() == 587204002) {
                    logger.error("Add schedule failed: ", e);
                    JsonObject error = new JsonObject();
                    error.add("msg", new JsonPrimitive(e.getMessage()));
                    Util.writeResponseAsJson(error);
                } else {
                    throw new RuntimeException(e.getMessage());
                }
            }
        }
    }

    /**
     * Sends the same create request to the combined search-and-schedule endpoint. The JSON reply
     * holds "searchResp" when a search with a non-zero id came back, and "entityResp" with
     * errorCode and errorString when the entity error code is non-zero. Either, both or neither
     * key may be present, so the body can be an empty object.
     */
    @RequestHandlerMethod(url = "addLMScheduleForRecentSearch.do", requestMethod = RequestMethod.POST)
    public void handleAddScheduleForRececntSearch() throws Exception {
        CreateTaskReq addReq = createTaskReqForSchedule();
        RequestObject reqObj = new RequestObject(getBaseURL() + API_NAME_ADDSCHEDULE_FOR_RECENTSEARCH, addReq);
        SearchOperationResponse response = (SearchOperationResponse) serverBroker.getResponse(reqObj, SearchOperationResponse.class);
        JsonObject obj = new JsonObject();
        // A search id of 0 counts as no search created, and no searchResp is added.
        if (response.getSearchInfo() != null && response.getSearchInfo().getSearchId().longValue() != 0L) {
            SearchInfo searchInfo = new SearchInfo();
            searchInfo = response.getSearchInfo();
            SearchURLInfo url = (SearchURLInfo) XMLDecoder.decode(searchInfo.getUrlInfo(), "telnerex.msgs.web.");
            new LogMonitoringHandler();
            obj.add("searchResp", LogMonitoringHandler.getSearchJsonObject(searchInfo, url, searchInfo.getSearchId(), searchInfo.getDashInfo()));

        }
        if (response.getEntityResponse() != null && response.getEntityResponse().getErrorCode().longValue() != 0L) {
            long errorCode = response.getEntityResponse().getErrorCode();
            String errorString = response.getEntityResponse().getErrorString();
            JsonObject obj2 = new JsonObject();
            obj2.add("errorCode", new JsonPrimitive(Long.valueOf(errorCode)));
            obj2.add("errorString", new JsonPrimitive(errorString));
            obj.add("entityResp", obj2);
        }
        Util.writeResponseAsJson(obj);

    }

    /**
     * Builds the schedule from the current request and turns it into a create request. The XML is
     * logged at info level only as a trace: an encoding failure is logged and the request is still
     * returned.
     */
    public CreateTaskReq createTaskReqForSchedule() {
        ReportsScheduleHelper helper = new ReportsScheduleHelper();
        ReportsSchedule sched = helper.createSchedule(
                RequestContext.getRequest(), true);
        CreateTaskReq addReq = helper.createTaskRequest(sched, true);
        try {
            logger.info("Add Schedule XML: " + XMLEncoder.encode(addReq));
        } catch (Exception e) {
            logger.error("Add Schedule Failed: " + e.getMessage());
        }
        return addReq;
    }

    /**
     * Rewrites the stored browser URL, search id and name of every schedule of the given search
     * and sends a modifyTask for each one. A null searchId does nothing. Each task is handled on
     * its own: a failure is logged and the loop moves on, so some schedules may be updated while
     * others are not.
     */
    public void updateSearchSchedulesBrowserURL(Long searchId, String url,
                                                String searchName) {

        if (searchId != null) {
            RequestObject reqObj = new RequestObject(
                    Util.getBaseUrl() + API_NAME_REPORTSSCHEDULE + "/"
                            + searchId);
            reqObj.setRequestMethod(RequestMethod.GET);
            Map<String, String> hMap = new HashMap<String, String>();
            hMap.put("FormatOutput", "false");
            reqObj.setCustomHeaders(hMap);
            GetTaskListResp resp = (GetTaskListResp) CVCoreUtil.getServerBroker()
                    .getResponse(reqObj, GetTaskListResp.class);
            List<TaskInfo> list = resp.getTaskDetail();
            ReportsScheduleHelper helper = new ReportsScheduleHelper();

            for (TaskInfo task : list) {
                helper.putTaskInfoInCache(RequestContext.getSession(), task
                        .getTask().getTaskId(), task);
                // This option object is edited below and then placed into the modify request,
                // replacing the search option that the request was built with.
                SearchInfoOption lmSearchInfo = ((SubTaskInfo) task.getSubTasks().get(0)).getOptions()
                        .getAdminOpts().getLogMonitoringSearchOption()
                        .getSearch();
                SearchURLInfo urlInfo;

                try {
                    ReportsSchedule rs = helper.convertReportSchedule(task);
                    SvcModifyTaskReq svcReq = helper.modifyTaskRequest(rs, true);
                    urlInfo = (SearchURLInfo) XMLDecoder.decode(
                            lmSearchInfo.getUrlInfo(), "telnerex.msgs.web.");
                    // The new URL is stored URL-encoded, so "/a?b=c" becomes "%2Fa%3Fb%3Dc".
                    urlInfo.setBrowserURL(URLEncoder.encode(url, "UTF-8"));
                    lmSearchInfo.setSearchId(searchId);
                    lmSearchInfo.setSearchName(searchName);
                    lmSearchInfo.setUrlInfo(XMLEncoder.encode(urlInfo));
                    ((SubTaskInfo) svcReq.getTaskModifyReq().getTaskInfo().getSubTasks().get(0)).getOptions().getAdminOpts()
                            .getLogMonitoringSearchOption()
                            .setSearch(lmSearchInfo);
                    // The modify request carries the locale and user of the current login, so this
                    // method needs a logged-in request context.
                    svcReq.setLocale(loginContext.getLocaleEntity());
                    svcReq.setUser(loginContext.getUserEntity());
                    reqObj = new RequestObject(Util.getBaseUrl()
                            + "modifyTask", svcReq);
                    ServerResponse response = CVCoreUtil.getServerBroker()
                            .getServerResponse(reqObj,
                                    telnerex.msgs.web.TMMsg.GenericResp.class);
                    ReportsScheduleHelper.checkErrorInResponse(response);
                } catch (Exception e) {
                    logger.error("Error editing browser url of schedule"
                            + e.getMessage());
                }

            }
        }
    }

    /**
     * Modifies a schedule from the request parameters. Error handling matches handleAddSchedule,
     * except that the error is read from the returned response object instead of from a
     * ServerException.
     */
    @RequestHandlerMethod(url = "modifyLMSchedule.do", requestMethod = RequestMethod.POST)
    public void handleModifySchedule() throws Exception {
        ReportsScheduleHelper helper = new ReportsScheduleHelper();
        ReportsSchedule sched = helper.createSchedule(
                RequestContext.getRequest(), true);
        SvcModifyTaskReq svcReq = helper.modifyTaskRequest(sched, true);
        svcReq.setLocale(loginContext.getLocaleEntity());
        svcReq.setUser(loginContext.getUserEntity());
        RequestObject reqObj = new RequestObject(getBaseURL()
                + "modifyTask", svcReq);
        // The request is encoded to XML only when debug logging is on, so the encoding cost is
        // avoided otherwise.
        if (logger.isDebugEnabled()) {
            logger.debug("Modify LM Task Req : " + XMLEncoder.encode(svcReq));
        }
        ServerResponse response = this.serverBroker.getServerResponse(reqObj,
                telnerex.msgs.web.TMMsg.GenericResp.class);
        Object r = response.getResponse();
        try {
            ReportsScheduleHelper.checkErrorInResponse(r);
        } catch (Exception e) {
            telnerex.msgs.web.TMMsg.GenericResp gr = (telnerex.msgs.web.TMMsg.GenericResp) r;
            if (gr.getErrorCode().intValue() == 587204002) {
                logger.error("Add schedule failed: ", e);
                JsonObject error = new JsonObject();
                error.add("msg", new JsonPrimitive(e.getMessage()));
                Util.writeResponseAsJson(error);
            } else {
                throw new RuntimeException(e.getMessage());
            }
        }
    }

    /**
     * Completes the given search option in place and returns the same object. A creator with id <=
     * 0 is replaced by the logged-in user. The search id and name come from the request,
     * defaulting to 0 and "".
     */
    public LogMonitoringSearchOption createLMSearchOption(
            LogMonitoringSearchOption searchOptions) {
        UserEntity user = loginContext.getUserEntity();
        HttpServletRequest request = RequestContext.getRequest();
        SearchInfoOption search = searchOptions.getSearch();
        searchOptions.setSearch(search);
        long searchId = reqUtil.getLongParameter("searchId", 0L);
        String searchName = reqUtil.getParameter("searchName", "");
        UserEntity creator = search.getCreator();
        if (creator.getUserId().intValue() <= 0) {
            search.setCreator(user);
        }
        search.setSearchId(searchId);
        search.setSearchName(searchName);

        // If the existing URL info decodes, it is kept unchanged; only a missing or undecodable
        // one is rebuilt from the searchUrl parameter.
        SearchURLInfo urlInfo = null;
        try {
            urlInfo = (SearchURLInfo) XMLDecoder.decode(search.getUrlInfo(), "telnerex.msgs.web.");
        } catch (Exception e) {
            // undecodable url info is rebuilt from the request below
        }
        if (urlInfo == null) {
            urlInfo = new SearchURLInfo();
            String browserURL = reqUtil.getParameter("searchUrl");
            if (browserURL != null) {
                try {
                    URL urlObj = new URL(browserURL);
                    browserURL = urlObj.getPath() + "?" + urlObj.getQuery();
                    if (!(CVCoreUtil.isNullOrEmpty(request.getContextPath()))) {

                        browserURL = browserURL.substring(request
                                .getContextPath().length());
                    }
                } catch (MalformedURLException e) {
                    logger.error(browserURL, e);
                    throw new RuntimeException("Invalid url");
                }
                try {
                    // The substring from '?' keeps the query, giving "?q=x". An unsaved search (id
                    // 0) stores it raw and is marked implicit; a saved search stores it
                    // URL-encoded, giving "%3Fq%3Dx".
                    if (searchId == 0) {
                        browserURL = browserURL.substring(browserURL
                                .indexOf('?'));
                        urlInfo.setBrowserURL(browserURL);
                        urlInfo.setIsImplicitSearch(true);

                    } else {
                        browserURL = browserURL.substring(browserURL
                                .indexOf("?"));
                        urlInfo.setBrowserURL(URLEncoder.encode(browserURL,
                                "UTF-8"));
                    }
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException(
                            "Failed to encode search url or name");
                }
            }
            // Without a searchUrl parameter, an empty SearchURLInfo is encoded and stored.
            try {
                search.setUrlInfo(XMLEncoder.encode(urlInfo));
            } catch (Exception e) {
                throw new RuntimeException("Failed to encode SearchUrlInfo");
            }
        }
        String nonGalaxyMailIds = reqUtil.getParameter("emails",
                null);
        // The emails parameter overrides the recipients only when present; without it, the
        // existing value stays.
        if (nonGalaxyMailIds != null) {
            searchOptions.setNonGalaxyMailIds(nonGalaxyMailIds);
        }
        // The application type is parsed the same way as in handleSchedulesList, and an unknown
        // name throws.
        MonitoringApplicationType appType = Enum.valueOf(MonitoringApplicationType.class,
                reqUtil.getParameter("currentMonitoringApplication", ""+MonitoringApplicationType.LOG_MONITORING));
        search.setAppType(appType);
        return searchOptions;

    }

    /**
     * Sets the form's request attributes: the search id (default 0), the search name, the schedule
     * itself and its JSON, and the frequency radio entries. Daily or weekly is pre-checked to
     * match the schedule's frequency type, and any other type leaves both unchecked. The report
     * format list is always empty.
     */
    public void setRequestScheduleObjects(ReportsSchedule sched) {
        HttpServletRequest request = RequestContext.getRequest();
        request.setAttribute(SEARCHID,
                reqUtil.getIntegerParameter("searchId", 0));
        request.setAttribute(SEARCHNAME,
                reqUtil.getParameter("searchName", ""));
        request.setAttribute(SCHEDULE, sched);
        request.setAttribute(SCHEDULE_JSON,
                CVCoreUtil.getJsonObjectForJavaObject(sched));

        ArrayList<CvRadioGroup.Entry> formats = new ArrayList<>();

        // prepare entries for frequency selection
        ArrayList<CvRadioGroup.Entry> entries = new ArrayList<>();
        entries.add(new CvRadioGroup.Entry("freqDaily",
                "DAILY",
                getString("schedule.option.daily"), sched.getFreqType() == WcScheduleFreqType.DAILY));
        entries.add(new CvRadioGroup.Entry("freqWeekly",
                "WEEKLY",
                getString("schedule.option.weekly"), sched.getFreqType() == WcScheduleFreqType.WEEKLY));
        request.setAttribute(SCHEDULE_FREQTYPE, entries);
        request.setAttribute(REPORT_FORMATS, formats);
    }

    /**
     * Bundle from which getString resolves the frequency option labels.
     */
    @Override
    protected String getBaseBundleName() {
        return "localization.ScheduleMessages";
    }
}
