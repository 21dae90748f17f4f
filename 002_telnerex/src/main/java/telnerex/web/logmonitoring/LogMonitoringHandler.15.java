/*
 * Turns browser POST parameters for log monitoring into typed request messages, sends them to the
 * server through the inherited serverBroker, and writes the replies back as JSON. The handlers
 * cover search-tab operations, re-index job status, detection of policies whose data is not
 * loaded, re-index triggering, re-index job listing and sharing. Comma-separated id parameters are
 * parsed the same way in every handler: empty pieces are skipped and a non-numeric piece throws.
 * getUnLoadedDataList is the one handler with shared state. It reads three policy-keyed maps from
 * the HTTP session and uses isDataLoadedForGivenTimeRange, built on getMidNightEpochTime, to test
 * day-level coverage.
 */
package telnerex.web.logmonitoring;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobFilter;
import telnerex.msgs.web.JobManager.JobListRequest;
import telnerex.msgs.web.JobManager.JobListResponse;
import telnerex.msgs.web.JobManager.JobSummary;
import telnerex.msgs.web.LogMonitoring.CreateSharedEntityReq;
import telnerex.msgs.web.LogMonitoring.GenericEntityResponse;
import telnerex.msgs.web.LogMonitoring.GetLMReIndexJobInfoListReq;
import telnerex.msgs.web.LogMonitoring.GetReIndexTimeRangeReq;
import telnerex.msgs.web.LogMonitoring.LMSearchTab;
import telnerex.msgs.web.LogMonitoring.LogMonitoringJobInfo;
import telnerex.msgs.web.LogMonitoring.LogMonitoringJobInfoList;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchOperation;
import telnerex.msgs.web.LogMonitoring.SearchOperationReq;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.msgs.web.LogMonitoring.ShareUserInfo;
import telnerex.msgs.web.LogMonitoring.SharedEntityInfo;
import telnerex.msgs.web.LogMonitoring.SharedEntityOpResponse;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.TMMsg.LMRequestedReIndexTimeInterval;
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
import jakarta.servlet.http.HttpServletRequest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each method annotated with RequestHandlerMethod is bound to its url for POST requests, and every
 * one of them answers with JSON.
 */
@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {

    /**
     * Used for the debug dump of search-tab requests and for the info line when a re-index starts.
     */
    private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);

    /**
     * Wraps a single search tab in a SearchURLInfo, encodes it as headerless XML into one
     * SearchInfo, and returns the server's reply unchanged so the caller can serialize it.
     */
    public ServerResponse processSearchTabReq(SearchOperation searchOp) {
        HttpServletRequest httpReq = RequestContext.getRequest();
        SearchOperationReq req = new SearchOperationReq();
        SearchInfo searchInfo = new SearchInfo();
        // Defaults to null rather than 0, so a request without searchId carries no id at all.
        searchInfo.setSearchId(LegacyRequestUtil.getLongParameter("searchId", null));
        req.setOperationType(searchOp);
        String tabName = LegacyRequestUtil.getParameter("searchTabName", "");
        String oldTabName = LegacyRequestUtil.getParameter("searchOldTabName", "");
        boolean isDefaultTab = LegacyRequestUtil.getBooleanParameter("isDefaultTab", false);
        // Read straight from the servlet request because the column list arrives as repeated
        // "columnList[]" values; when absent the tab's column names stay null instead of an empty
        // list.
        String[] columnNamesArr = httpReq.getParameterValues("columnList[]");
        List<String> columnNames = null;
        if (columnNamesArr != null) {
            columnNames = Arrays.asList(columnNamesArr);
        }
        ArrayList<LMSearchTab> searchTabs = new ArrayList<LMSearchTab>();
        LMSearchTab searchTabInfo = new LMSearchTab();
        searchTabInfo.setTabName(tabName);
        searchTabInfo.setOldTabName(oldTabName);
        searchTabInfo.setColumnNames(columnNames);
        searchTabs.add(searchTabInfo);

        SearchURLInfo urlInfo = new SearchURLInfo();
        urlInfo.setSearchTabs(searchTabs);
        // The default tab name is set only when the flag is true, so a non-default tab leaves it
        // unset rather than clearing it.
        if (isDefaultTab) {
            urlInfo.setDefaultTabName(tabName);
        }
        // An encoding failure is swallowed and urlInfo becomes an empty string, so the operation
        // is still sent.
        try {
            searchInfo.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(urlInfo));
        } catch (Exception ex) {
            searchInfo.setUrlInfo("");
        }

        req.setSearchInfo(Arrays.asList(new SearchInfo[]{searchInfo}));
        // The full request is encoded only when debug logging is on; a failure here is logged at
        // error level but does not stop the request.
        if (logger.isDebugEnabled()) {
            try {
                logger.debug("Search Tab Operation Request: " + XMLEncoder.encode(req));
            } catch (Exception ex) {
                logger.error("Error creating/modifying/delete operation on search tab " + ex.getMessage());
            }
        }

        RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations", req);
        ServerResponse sResp = null;
        sResp = serverBroker.getServerXmlResponse(requestObjectTest);
        return sResp;
    }

    /**
     * searchTabOpType must match a SearchOperation constant name exactly, otherwise Enum.valueOf
     * throws IllegalArgumentException out of this method; an absent parameter means
     * CREATE_SEARCH_TAB.
     */
    @RequestHandlerMethod(url = "searchTabOperation", requestMethod = RequestMethod.POST)
    public void performSearchTabOperations() throws Exception {
        SearchOperation searchOp = Enum.valueOf(SearchOperation.class, LegacyRequestUtil
                .getParameter("searchTabOpType", "" + SearchOperation.CREATE_SEARCH_TAB));
        Util.writeResponseAsJson(processSearchTabReq(searchOp));
    }

    @RequestHandlerMethod(url = "reIndexJobStatus", requestMethod = RequestMethod.POST)
    public void getStatusOfReIndexJob() {
        // Splitting an absent parameter ("") yields one empty string, which the isEmpty check
        // skips; for example "12,,34" becomes [12, 34], while "12,x" throws NumberFormatException.
        String[] jobIdList = LegacyRequestUtil.getParameter("jobIds", "").split(",");
        List<Integer> jobIds = new ArrayList<Integer>();
        int totalJobs = 0;
        JsonObject jsonResp = new JsonObject();
        if (jobIdList != null && jobIdList.length > 0) {
            for (String curJobId : jobIdList) {
                if (!curJobId.isEmpty()) {
                    jobIds.add(Integer.parseInt(curJobId));
                }
            }
        }
        // With no ids the server is not contacted and the reply is just {"totalJobs":0}.
        if (jobIds.size() > 0) {
            JobListRequest req = new JobListRequest();
            JobFilter jobFlt = new JobFilter();
            jobFlt.setJobId(jobIds);
            req.setJobFilter(jobFlt);

            RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "Jobs", req);
            JobListResponse resp = (JobListResponse) serverBroker.getResponse(requestObjectTest,
                    JobListResponse.class);
            // totalJobs is the server-reported total without paging, and jobList is added only
            // when that total is positive.
            if (resp != null && resp.getTotalRecordsWithoutPaging() > 0) {
                JsonArray arr = new JsonArray();
                totalJobs = resp.getTotalRecordsWithoutPaging();
                List<Job> jobList = new ArrayList<Job>();
                jobList = resp.getJobs();
                // Each job is reduced to its id, status and percent complete, in the server's
                // order.
                for (Job curJob : jobList) {
                    JsonObject curJson = new JsonObject();
                    JobSummary jobSum = new JobSummary();
                    jobSum = curJob.getJobSummary();
                    curJson.add("jobId", new JsonPrimitive(jobSum.getJobId()));
                    curJson.add("status", new JsonPrimitive(jobSum.getStatus()));
                    curJson.add("percent", new JsonPrimitive(jobSum.getPercentComplete()));
                    arr.add(curJson);
                }
                jsonResp.add("jobList", arr);
            }
        }
        jsonResp.add("totalJobs", new JsonPrimitive(totalJobs));
        sendJSONResponse(jsonResp != null ? jsonResp.toString() : null);
    }

    /**
     * Truncates epoch milliseconds to 00:00:00.000 GMT of the same GMT day. HOUR_OF_DAY is set
     * last because clearing HOUR alone only touches the 12-hour field; with both set, 15:30 GMT
     * becomes 00:00, not 12:00.
     */
    public Calendar getMidNightEpochTime(long inputTime) {
        Calendar outputDate = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        outputDate.setTimeInMillis(inputTime);
        outputDate.set(Calendar.HOUR, 0);
        outputDate.set(Calendar.MINUTE, 0);
        outputDate.set(Calendar.SECOND, 0);
        outputDate.set(Calendar.MILLISECOND, 0);
        outputDate.set(Calendar.HOUR_OF_DAY, 0);
        return outputDate;
    }

    /**
     * startTime and endTime are in milliseconds, while interval periods are in seconds; all are
     * compared as whole GMT days, inclusive at both ends. Intervals are walked in list order,
     * shrinking the uncovered range from either side, and the result is true only when one
     * interval holds what remains. Example with requested days 1–10: intervals [5–10], [1–4] move
     * end to 4, then [1–4] covers it, giving true. Intervals [1–3], [6–10] move start to 4 and end
     * to 5, leaving a gap, giving false.
     */
    public boolean isDataLoadedForGivenTimeRange(long startTime, long endTime,
                                                 List<LMRequestedReIndexTimeInterval> requestedTimeList) {
        boolean isDataLoaded = false;
        Calendar startDate = getMidNightEpochTime(startTime);
        Calendar endDate = getMidNightEpochTime(endTime);
        for (int index = 0; index < requestedTimeList.size(); index++) {
            LMRequestedReIndexTimeInterval curRequestedTime = requestedTimeList.get(index);
            // The L suffix keeps the seconds-to-milliseconds product in long arithmetic.
            Calendar reqStartedDate = getMidNightEpochTime(curRequestedTime.getStartPeriod() * 1000L);
            Calendar reqEndDate = getMidNightEpochTime(curRequestedTime.getEndPeriod() * 1000L);
            // Start day lies inside this interval: either the end day is too (fully covered) or
            // the uncovered range now begins the day after this interval ends.
            if (startDate.compareTo(reqStartedDate) >= 0 && startDate.compareTo(reqEndDate) <= 0) {
                if (endDate.compareTo(reqEndDate) <= 0) {
                    isDataLoaded = true;
                    break;
                } else {
                    // startDate now refers to the Calendar just made for reqEndDate, which no one
                    // else holds, so advancing it in place is harmless; the lenient calendar rolls
                    // day 31+1 into the next month.
                    startDate = reqEndDate;
                    startDate.set(Calendar.DATE, startDate.get(Calendar.DATE) + 1);
                }
            } else if (endDate.compareTo(reqStartedDate) >= 0 && endDate.compareTo(reqEndDate) <= 0) {
                endDate = reqStartedDate;
                endDate.set(Calendar.DATE, endDate.get(Calendar.DATE) - 1);
            }
        }
        return isDataLoaded;
    }

    /**
     * Lists the policies whose data for startTime..endTime is not fully covered by the re-index
     * intervals recorded in the session. A policy is considered only if it has a subclient entry
     * and a name; one absent from the requested-data map counts as not loaded.
     */
    @RequestHandlerMethod(url = "unLoadedPolicyList", requestMethod = RequestMethod.POST)
    public void getUnLoadedDataList() {
        String[] monitoringPolicyIdList = LegacyRequestUtil.getParameter("monitoringPolicyIds", "")
                                                           .split(",");
        long startTime = Long.parseLong(LegacyRequestUtil.getParameter("startTime", "" + 0));
        long endTime = Long.parseLong(LegacyRequestUtil.getParameter("endTime", "" + 0));
        boolean isHomePage = LegacyRequestUtil.getBooleanParameter("isRequestFromHomePage", false);

        // The session must already hold this map and the two below whenever some policy reaches
        // the coverage check, since their get calls are made without a null check on the map.
        @SuppressWarnings("unchecked")
        HashMap<Long, List<LMRequestedReIndexTimeInterval>> policyIdToRequestedDataMap =
                (HashMap<Long, List<LMRequestedReIndexTimeInterval>>) RequestContext.getSession()
                                                                                    .getAttribute(
                                                                                            "POLICYID_TO_REQUESTEDDATA_MAP");
        JsonObject jsonResp = new JsonObject();
        JsonArray arr = new JsonArray();
        JsonObject obj = null;
        List<Long> policyIdList = new ArrayList<Long>();
        if (monitoringPolicyIdList != null && monitoringPolicyIdList.length > 0) {
            for (int i = 0; i < monitoringPolicyIdList.length; i++) {
                if (!monitoringPolicyIdList[i].isEmpty()) {
                    policyIdList.add(Long.parseLong(monitoringPolicyIdList[i]));
                }
            }
        }
        // A zero time, which is also the default when the parameter is absent, skips all checks
        // and returns an empty array.
        if (startTime != 0 && endTime != 0) {
            @SuppressWarnings("unchecked")
            HashMap<Long, String> policyIdToPolicyNameMap =
                    (HashMap<Long, String>) RequestContext.getSession()
                                                          .getAttribute("POLICYID_TO_POLICYNAME_MAP");

            @SuppressWarnings("unchecked")
            HashMap<Long, Integer> policyIdToSubClientMap =
                    (HashMap<Long, Integer>) RequestContext.getSession()
                                                           .getAttribute("POLICY_TO_SUBCLIENT_MAP");
            if (policyIdList.size() > 0) {
                String curPolicyName = null;
                // Explicitly requested policies are checked first; one with no subclient mapping
                // or with a null or empty name is dropped silently.
                for (Long curPolicyId : policyIdList) {
                    curPolicyName = policyIdToPolicyNameMap.get(curPolicyId);
                    if (policyIdToSubClientMap.get(curPolicyId) != null && curPolicyName != null
                            && !curPolicyName.isEmpty()) {
                        boolean isDataLoaded = false;
                        if (policyIdToRequestedDataMap.get(curPolicyId) != null) {
                            isDataLoaded =
                                    isDataLoadedForGivenTimeRange(startTime, endTime,
                                            policyIdToRequestedDataMap.get(curPolicyId));
                        }
                        if (!isDataLoaded) {
                            obj = new JsonObject();
                            obj.add("policyId", new JsonPrimitive(curPolicyId));
                            obj.add("policyName", new JsonPrimitive(curPolicyName));
                            arr.add(obj);
                        }
                    }
                }
            }
            // From the home page, every other named policy that has a subclient mapping is checked
            // too. The contains test keeps requested ids from appearing twice, these names are not
            // checked for emptiness, and HashMap iteration gives no fixed order.
            if (isHomePage) {
                Iterator it = policyIdToPolicyNameMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    // Unboxed to long here; contains(key) boxes it back to Long, so the lookup
                    // against the List<Long> still matches.
                    long key = (Long) pair.getKey();
                    String value = (String) pair.getValue();
                    if (policyIdToSubClientMap.get(key) != null && !policyIdList.contains(key)) {
                        boolean isDataLoaded = false;
                        if (policyIdToRequestedDataMap.get(key) != null) {
                            isDataLoaded =
                                    isDataLoadedForGivenTimeRange(startTime, endTime,
                                            policyIdToRequestedDataMap.get(key));

                        }
                        if (!isDataLoaded) {
                            obj = new JsonObject();
                            obj.add("policyId", new JsonPrimitive(key));
                            obj.add("policyName", new JsonPrimitive(value));
                            arr.add(obj);
                        }
                    }
                }
            }

        }
        // The key is always present, with an empty array when nothing qualifies.
        jsonResp.add("unLoadedTimeRangeList", arr);
        sendJSONResponse(jsonResp != null ? jsonResp.toString() : null);
    }

    /**
     * Asks the server to start re-indexing for the given policies and time range and reports the
     * outcome as a message; duration defaults to 7 when absent.
     */
    @RequestHandlerMethod(url = "reIndexDumpedData", requestMethod = RequestMethod.POST)
    public void reIndexDumpedData() {
        logger.info("Getting Range of Indexed Data");
        String[] monitoringPolicyIdList = LegacyRequestUtil.getParameter("monitoringPolicyIds", "")
                                                           .split(",");
        long startTime = Long.parseLong(LegacyRequestUtil.getParameter("startTime", "" + 0));
        long endTime = Long.parseLong(LegacyRequestUtil.getParameter("endTime", "" + 0));
        int duration = LegacyRequestUtil.getIntegerParameter("duration", 7);

        List<Integer> mpIds = new ArrayList<Integer>();

        if (monitoringPolicyIdList != null && monitoringPolicyIdList.length > 0) {
            for (int i = 0; i < monitoringPolicyIdList.length; i++) {
                if (!monitoringPolicyIdList[i].isEmpty()) {
                    // Ids are parsed as int here, unlike the Long parsing in getUnLoadedDataList,
                    // so an id beyond int range throws NumberFormatException.
                    mpIds.add(Integer.parseInt(monitoringPolicyIdList[i]));
                }
            }
        }
        int taskId = 0;
        CreateTaskResp createTaskResp = null;
        // With no ids the server is not called, taskId stays 0 and the reply is "No Data To
        // ReIndex".
        if (mpIds.size() > 0) {
            GetReIndexTimeRangeReq req = new GetReIndexTimeRangeReq();
            req.setMpId(mpIds);
            req.setStartTime(startTime);
            req.setEndTime(endTime);
            req.setDuration(duration);

            RequestObject requestObjectTest =
                    new RequestObject(Util.getBaseUrl() + "reIndexDumpedData", req);
            createTaskResp =
                    (CreateTaskResp) serverBroker.getResponse(requestObjectTest,
                            CreateTaskResp.class);
            taskId = createTaskResp.getTaskId();

        }
        JsonObject reIndexResp = new JsonObject();
        String msg;
        // The sign of taskId selects the outcome: negative is an error, zero means nothing to do,
        // and positive adds the job ids and the task id to the reply.
        if (taskId < 0) {
            msg = "Error in ReIndexing";
        } else if (taskId == 0) {
            msg = "No Data To ReIndex";
        } else {
            msg = "Re-index job(s) triggered successfully";
            JsonArray arr = new JsonArray();
            // createTaskResp is non-null here, because a positive taskId can only come from the
            // server call above.
            List<String> jobIds = createTaskResp.getJobIds();
            for (String curJobId : jobIds) {
                JsonObject jobId = new JsonObject();
                jobId.add("JobId", new JsonPrimitive(curJobId));
                arr.add(jobId);
            }
            reIndexResp.add("jobIds", arr);
            reIndexResp.add("taskId", new JsonPrimitive(taskId));
        }
        reIndexResp.add("msg", new JsonPrimitive(msg));
        sendJSONResponse(reIndexResp != null ? reIndexResp.toString() : null);
    }

    /**
     * Fetches the re-index jobs for the application type given by getAppTypeParam. When the server
     * returns no jobs or no reply, the body is an empty JSON object with no jobList key.
     */
    @RequestHandlerMethod(url = "reIndexJobList", requestMethod = RequestMethod.POST)
    public void getReIndexJobList() {
        JsonObject jobListResp = new JsonObject();
        GetLMReIndexJobInfoListReq req = new GetLMReIndexJobInfoListReq();
        MonitoringApplicationType appType = getAppTypeParam();

        req.setAppType(appType);
        RequestObject requestObjectTest =
                new RequestObject(Util.getBaseUrl() + "reIndexJobList", req);
        // This placeholder is always replaced by the server's reply on the next statement.
        LogMonitoringJobInfoList resp = new LogMonitoringJobInfoList();
        resp =
                (LogMonitoringJobInfoList) serverBroker.getResponse(requestObjectTest,
                        LogMonitoringJobInfoList.class);
        if (resp != null) {
            List<LogMonitoringJobInfo> jobInfoList = new ArrayList<LogMonitoringJobInfo>();
            jobInfoList = resp.getLmJobInfoList();
            if (jobInfoList != null && jobInfoList.size() > 0) {
                JsonArray arr = new JsonArray();
                // Each job is flattened to five fields, with its completion percent and update
                // message included for progress display.
                for (LogMonitoringJobInfo curJobInfo : jobInfoList) {
                    JsonObject jobInfo = new JsonObject();
                    jobInfo.add("JobId", new JsonPrimitive(curJobInfo.getJobid()));
                    jobInfo.add("policyId",
                            new JsonPrimitive(curJobInfo.getMonitoringPolicyId()));
                    jobInfo.add("policyName", new JsonPrimitive(
                            curJobInfo.getMonitoringPolicyName()));
                    jobInfo.add("jobCompletePercent", new JsonPrimitive(
                            curJobInfo.getJobCompletePercent()));
                    jobInfo.add("jobStatusMessage",
                            new JsonPrimitive(curJobInfo.getUpdateMessage()));
                    arr.add(jobInfo);
                }
                jobListResp.add("jobList", arr);
            }
        }
        sendJSONResponse(jobListResp != null ? jobListResp.toString() : null);
    }

    /**
     * Builds a SharedEntityInfo from the search id (kept as a string), share id (default 0), user
     * data, policy ids and message via populateShareInfo, sends it to the share operation
     * endpoint, and returns either an error message or the new share id with its recipients.
     */
    @RequestHandlerMethod(url = "createShare", requestMethod = RequestMethod.POST)
    public void addSharedEntityInfo() throws Exception {
        String searchId = LegacyRequestUtil.getParameter("searchId", "" + 0);
        int shareId = Integer.parseInt(LegacyRequestUtil.getParameter("ShareId", "" + 0));
        String userInfo = LegacyRequestUtil.getParameter("data", "");
        String[] monitoringPolicyIdList = LegacyRequestUtil.getParameter("monitoringPolicyIds", "")
                                                           .split(",");
        String message = LegacyRequestUtil.getParameter("message", "");
        SharedEntityInfo usersListToShare =
                populateShareInfo(shareId, searchId, userInfo, monitoringPolicyIdList, message);

        CreateSharedEntityReq req = new CreateSharedEntityReq();
        req.setSharedEntity(usersListToShare);

        RequestObject requestObjectTest =
                new RequestObject(Util.getBaseUrl() + "logmonitoring/search/shareOperation", req);
        SharedEntityOpResponse sharedEntityResp =
                (SharedEntityOpResponse) serverBroker.getResponse(requestObjectTest,
                        SharedEntityOpResponse.class);
        JsonObject sharedResp = new JsonObject();
        GenericEntityResponse entityresp = sharedEntityResp.getEntityResponse();
        Long errorcode = entityresp.getErrorCode();
        // Only error code 1 is treated as failure; any other value, including 0, takes the success
        // branch, which reads the shared entity id and recipient list.
        if (errorcode == 1) {
            String errorMsg = sharedEntityResp.getEntityResponse().getErrorString();
            sharedResp.add("errorMsg", new JsonPrimitive(errorMsg));
        } else {
            int sharedEntityId = sharedEntityResp.getSharedEntityId().getSharedEntityId();
            sharedResp.add("shareid", new JsonPrimitive(sharedEntityId));
            JsonArray sharedToIds = new JsonArray();
            List<ShareUserInfo> shareToUserInfoList = sharedEntityResp.getEmailInfo().getSharedTo();
            // Recipient user ids are collected in the server's order into the sharedTo array.
            for (int index = 0; index < shareToUserInfoList.size(); index++) {
                sharedToIds.add(shareToUserInfoList.get(index).getUser().getUserId());
            }
            sharedResp.add("sharedTo", sharedToIds);
        }
        sendJSONResponse(sharedResp != null ? sharedResp.toString() : null);
    }

}
