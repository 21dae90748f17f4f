/*
 * Serves the log monitoring search screen. It deletes matching records only from the policies the
 * user may delete from, and it runs paged searches, CSV or text exports and scheduled (email)
 * searches. It also offers static date helpers that decide whether a core named by day, week or
 * month falls inside a query's time range. Request parameters become a SolrQueryFields via
 * getInputQuery and an InputQueryToSolr via prepareQuery. The query then goes to lmService, and
 * the result is written back as JSON or sent as a file. The HTTP session carries the field display
 * map and the field map between calls, both keyed with getUniqueDashSearchKey().
 */
package telnerex.web.logmonitoring;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListReq;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.web.LogMonitoring.LMIndexAndRestoreFactor;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {
    private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);

    /**
     * Per-handler service object that carries out the delete and search calls built by the handler
     * methods below.
     */
    private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();

    /**
     * Solr field names left out of the automatically chosen scheduled-search columns, next to
     * LogLine and eventTime.
     */
    private static final List<String> defaultFields;

    /**
     * Solr field names removed from the display list whenever the active application type is
     * SYSTEM_MONITORING.
     */
    public static final List<String> removeFieldsForSM;

    /**
     * Asks the server for the policies of the active app type, with returnOnlyDeleteMP set so only
     * policies the logged-in user may delete from come back. Any failure yields the initial empty
     * list. A null list from the response is passed through as is, and the caller checks for both
     * cases.
     */
    public List<MonitoringPolicy> getPoliciesWithDeletePermission() {
        List<MonitoringPolicy> monitoringPolicies = new ArrayList<>();
        MonitoringApplicationType appType = getActiveAppType();

        try {
            logger.debug("Getting list of policies with delete permission for the logged-in user");

            GetMonitoringPoliciesListReq mpReq = new GetMonitoringPoliciesListReq();
            mpReq.setAppType(appType);
            mpReq.setReturnOnlyDeleteMP(true);

            // The request goes to the base URL plus /logmonitoring/monitoringpolicy, with the
            // request object as its body.
            RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "/logmonitoring/monitoringpolicy",
                    mpReq);
            GetMonitoringPoliciesListResp pResp = null;
            // The inner catch only prints the stack trace, so a failed call still reaches the
            // debug log with the empty list.
            try {
                pResp = (GetMonitoringPoliciesListResp) serverBroker.getResponse(requestObjectTest, GetMonitoringPoliciesListResp.class);
                monitoringPolicies = pResp.getMonitoringPolicies();
            } catch (Exception e) {
                e.printStackTrace();
            }
            logger.debug("Monitoring Policies: " + monitoringPolicies);

        } catch (Exception e) {
            logger.error("Failed to get monitoring policies with permission", e);
        }

        return monitoringPolicies;
    }

    /**
     * Writes a JSON object with status, policiesWithoutRights (comma-separated names), noDataFound
     * and noRightsForUser. When no query, filter or custom facet query is given, nothing is
     * deleted and all flags stay false with an empty name list.
     */
    @RequestHandlerMethod(url = "deleteSearchResult", requestMethod = RequestMethod.POST)
    public void deleteSearchResult() throws Exception {
        JsonObject delResp = new JsonObject();
        SolrQueryFields inputQuery = null;
        GlobalSearchResult resultModel = null;
        inputQuery = getInputQuery();
        InputQueryToSolr solrQuery = null;
        Boolean deleteStatus = false;
        Boolean noDataFound = false;
        Boolean noRightsForUser = false;
        String noRightsOnPolicies = "";

        String customFacetQuery = LegacyRequestUtil.getParameter("customFacetQuery", "");

        try {
            // Deletion is only tried when at least one of the search query, the filter queries or
            // the customFacetQuery parameter is non-blank, so an empty request can never delete
            // everything.
            if (!inputQuery.getSearchQuery().isEmpty() || !inputQuery.getFilterQueries().isEmpty() || !customFacetQuery.trim().isEmpty()) {
                List<MonitoringPolicy> monitoringPolicies = getPoliciesWithDeletePermission();

                // A null or empty permitted list skips the facet lookup and reports
                // noRightsForUser.
                if (monitoringPolicies != null && !monitoringPolicies.isEmpty()) {
                    // Facets the matching records on MonitoringPolicyName to learn which policies
                    // they belong to, so the delete can be limited to permitted ones.
                    FacetInfo desiredFacetInfo = getResultsOnFacetQuery(inputQuery, 0, "MonitoringPolicyName", -1, "", false);
                    String deletePolicyQuery = "";
                    ArrayList<Facet> facetList = desiredFacetInfo.getFacetList();
                    if (facetList != null) {
                        // Each facet name is compared with the permitted policy names, stopping at
                        // the first match. A match adds its policy id to an OR clause. For
                        // example, permitted facets with ids 3 and 7 give
                        // ((MonitoringPolicyId:"3") OR (MonitoringPolicyId:"7")). A facet with no
                        // match is added to the comma-separated list of policies without rights.
                        for (Facet currentFacet : facetList) {
                            boolean flag = true;
                            for (int index = 0; index < monitoringPolicies.size(); index++) {
                                if (currentFacet.getName().equals(monitoringPolicies.get(index).getMonitoringPolicyName())) {
                                    flag = false;
                                    if (deletePolicyQuery.isEmpty()) {
                                        deletePolicyQuery += "((MonitoringPolicyId:\"" + monitoringPolicies.get(index).getMonitoringPolicyid() + "\")";
                                    } else {
                                        deletePolicyQuery += " OR (MonitoringPolicyId:\"" + monitoringPolicies.get(index).getMonitoringPolicyid() + "\")";
                                    }
                                    break;
                                }
                            }
                            if (flag) {
                                noRightsOnPolicies += noRightsOnPolicies.isEmpty() ? currentFacet.getName() : "," + currentFacet.getName();
                            }
                        }
                        // The closing parenthesis balances the double opening one of the first
                        // clause. The delete only runs when at least one facet maps to a permitted
                        // policy, and records of other policies are left out by the policy query.
                        if (!deletePolicyQuery.isEmpty()) {
                            deletePolicyQuery += ")";
                            inputQuery.setPolicyQuery(deletePolicyQuery);
                            solrQuery = prepareQuery(inputQuery, false, null, null, 0, 0, 0, false, null);
                            // The session id goes along with the query so the service can relate
                            // the delete to this user's session.
                            solrQuery.setSessionId(RequestContext.getSession().getId());
                            deleteStatus = lmService.deleteSearchResult(solrQuery);
                        }
                    } else {
                        noDataFound = true;
                    }

                } else {
                    noRightsForUser = true;
                }
            }
        } catch (Exception ex) {
            // Any exception makes the status false, but the flags and names gathered before the
            // failure are still written.
            logger.error("Failed to erase records in solr", ex);
            deleteStatus = false;
        }
        delResp.add("status", new JsonPrimitive(deleteStatus));
        delResp.add("policiesWithoutRights", new JsonPrimitive(noRightsOnPolicies));
        delResp.add("noDataFound", new JsonPrimitive(noDataFound));
        delResp.add("noRightsForUser", new JsonPrimitive(noRightsForUser));
        Util.writeResponseAsJson(delResp);

    }

    // Return search result
    @RequestHandlerMethod(url = "getSearchResult", requestMethod = {RequestMethod.GET, RequestMethod.POST})
    public void runGlobalSearch() throws Exception {

        logger.debug("start : " + RequestContext.getRequest().getParameter("start"));
        logger.debug("length : " + RequestContext.getRequest().getParameter("length"));

        long sTime = System.currentTimeMillis();

        // Highlighting is on whenever a highlightField parameter is present, even an empty one.
        String highlightingField = LegacyRequestUtil.getParameter("highlightField", null);
        boolean highlightingEnabled = false;
        if (highlightingField != null) {
            highlightingEnabled = true;
        }

        SolrQueryFields inputQuery = null;
        GlobalSearchResult resultModel = null;
        inputQuery = getInputQuery();
        String statsField = LegacyRequestUtil.getParameter("statsField", null);
        GetDisplayNameForFieldNamesResp fieldResp = null;
        boolean scheduleMode = LegacyRequestUtil.getBooleanParameter("scheduleMode", false);
        String visibleCols[] = RequestContext.getRequest().getParameterValues("visibleCols");
        visibleCols = (visibleCols != null ? visibleCols : null);
        LegacyRequestUtil.getParameter("dataView", "rawView");
        String exportMode = LegacyRequestUtil.getParameter("exportMode", null);

        // Field names come from the server for stats or export requests. Otherwise they are read
        // from the client's json parameter.
        if ((statsField != null && !statsField.isEmpty()) || exportMode != null) {
            fieldResp = retrieveFieldNamesHandler();
        } else {
            // Parse the json reqObj and get the field names
            String json = RequestContext.getRequest().getParameter("json");
            JsonParser parser = new JsonParser();
            JsonElement element = parser.parse(json);
            fieldResp = (GetDisplayNameForFieldNamesResp) CVCoreUtil.getRespObjectFromJson(GetDisplayNameForFieldNamesResp.class, element);
        }

        boolean isInitialRequest = LegacyRequestUtil.getBooleanParameter("isInitialRequest", false);
        HttpSession session = RequestContext.getSession();
        // Display metadata per column name, cached in the session under a key unique to this
        // dashboard search. In scheduled mode with visible columns it is read without a null
        // check, so it must already be in the session.
        HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) session
                .getAttribute("FIELD_DISPLAY_MAP" + getUniqueDashSearchKey());

        // Scheduled mode builds a short column list for an emailed report and replaces the field
        // list with it.
        if (scheduleMode) {
            int templateCount = 0;
            List<displayNameForField> displayNames = new ArrayList<>();
            HttpServletRequest httpRequest = RequestContext.getRequest();
            String incTemplate[] = httpRequest.getParameterValues("TemplateName");
            String exTemplate[] = httpRequest.getParameterValues("-TemplateName");

            // Included TemplateName values take priority. The excluded -TemplateName values are
            // counted only when no includes are given.
            if (incTemplate != null) {
                templateCount = incTemplate.length;
            } else if (exTemplate != null) {
                templateCount = exTemplate.length;
            }

            // Caps the scheduled column list at ten entries, eventTime included.
            int maxColCountForEmail = 10;

            // With explicit visible columns, eventTime always comes first and then each known
            // visible column in the given order. Unknown names are dropped, and eventTime is not
            // added twice.
            if (visibleCols != null && visibleCols.length > 0) {
                displayNameForField displayNameForFieldObj = new displayNameForField();
                displayNameForFieldObj.setTemplateId(0L);
                displayNameForFieldObj.setSolrFieldName("eventTime");
                displayNameForFieldObj.setDisplayName("Event Time");
                displayNameForFieldObj.setType(8L);
                displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("eventTime");
                displayNames.add(displayNameForFieldObj);
                for (String currCol : visibleCols) {
                    displayNameForField curDisplay = fieldDisplayMap.get(currCol);
                    if (curDisplay != null) {
                        if (!(curDisplay.getSolrFieldName().equals("eventTime"))) {
                            displayNames.add(curDisplay);
                        }
                    }
                }
            } else if (templateCount == 1 || getActiveAppType() == MonitoringApplicationType.SYSTEM_MONITORING) {
                // Loop through and remove unwanted fields
                List<displayNameForField> scheduleCols = fieldResp.getDisplayNames();
                // Chosen when no visible columns were given and either exactly one template is
                // selected or the app is system monitoring.
                if ((scheduleCols != null) && (!scheduleCols.isEmpty())) {
                    displayNameForField displayNameForFieldObj = new displayNameForField();
                    displayNameForFieldObj.setTemplateId(0L);
                    displayNameForFieldObj.setSolrFieldName("eventTime");
                    displayNameForFieldObj.setDisplayName("Event Time");
                    displayNameForFieldObj.setType(8L);
                    displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("eventTime");
                    displayNames.add(displayNameForFieldObj);
                    for (Iterator<displayNameForField> indDispIterator = scheduleCols.iterator(); indDispIterator.hasNext(); ) {
                        displayNameForField curDisplayName = indDispIterator.next();
                        // The size check runs before each add, so the list stops at eventTime plus
                        // at most nine more columns.
                        if (displayNames.size() == maxColCountForEmail) {
                            break;
                        }
                        // Only fields whose type has bit 8 set qualify. For example, type 9 passes
                        // and type 4 does not.
                        if ((curDisplayName.getType() & 8) == 8) {
                            String curColName = curDisplayName.getSolrFieldName();
                            // LogLine, default fields and eventTime are skipped, as is any field
                            // for which isCaseInsensitiveStrFieldAvaialble reports a match among
                            // the display map entries.
                            if (!curColName.equals("LogLine") && !defaultFields.contains(curColName) && !curColName.equals("eventTime")
                                    && !isCaseInsensitiveStrFieldAvaialble(curColName, curDisplayName.getSolrFieldNameWithoutFieldTypeIdentifier(), 0, fieldDisplayMap)) {
                                displayNames.add(curDisplayName);
                            }
                        }
                    }
                }
                // Only empty when the server returned no field names, because eventTime is added
                // first otherwise. LogLine is then the sole column.
                if (displayNames.size() == 0) {
                    displayNameForField displayNameForFieldObj = new displayNameForField();
                    displayNameForFieldObj.setTemplateId(0L);
                    displayNameForFieldObj.setSolrFieldName("LogLine");
                    displayNameForFieldObj.setDisplayName("LogLine");
                    displayNameForFieldObj.setType(8L);
                    displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("LogLine");
                    displayNames.add(displayNameForFieldObj);
                }
            } else {
                // Several templates with no visible columns fall back to a LogLine-only report.
                displayNameForField displayNameForFieldObj = new displayNameForField();
                displayNameForFieldObj.setTemplateId(0L);
                displayNameForFieldObj.setSolrFieldName("LogLine");
                displayNameForFieldObj.setDisplayName("LogLine");
                displayNameForFieldObj.setType(8L);
                displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("LogLine");
                displayNames.add(displayNameForFieldObj);
            }
            fieldResp.setDisplayNames(displayNames);
        } else {
            //Adding LogLine field
            displayNameForField displayNameForFieldObj = new displayNameForField();
            // For interactive searches LogLine is appended at the end of the list.
            displayNameForFieldObj.setTemplateId(0L);
            displayNameForFieldObj.setSolrFieldName("LogLine");
            displayNameForFieldObj.setDisplayName("LogLine");
            displayNameForFieldObj.setType(8L);
            displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("LogLine");
            fieldResp.getDisplayNames().add(displayNameForFieldObj);

            //Adding eventTime field
            displayNameForFieldObj = new displayNameForField();
            displayNameForFieldObj.setTemplateId(0L);
            displayNameForFieldObj.setSolrFieldName("eventTime");
            displayNameForFieldObj.setDisplayName("Event Time");
            displayNameForFieldObj.setType(8L);
            displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("eventTime");
            // eventTime overwrites index 0 instead of being inserted, so the list must not be
            // empty. For example, [a, b] becomes [eventTime, b, LogLine].
            fieldResp.getDisplayNames().set(0, displayNameForFieldObj);
        }
        // Applies to both scheduled and normal lists. A null or empty list becomes an empty list.
        if (getActiveAppType() == MonitoringApplicationType.SYSTEM_MONITORING) {
            // Loop through and remove unwanted fields
            List<displayNameForField> dispNames = fieldResp.getDisplayNames();
            List<displayNameForField> newDispNames = new ArrayList<>();
            if ((dispNames != null) && (!dispNames.isEmpty())) {
                for (Iterator<displayNameForField> indDispIterator = dispNames.iterator(); indDispIterator.hasNext(); ) {
                    displayNameForField curDisplayName = indDispIterator.next();
                    if (!removeFieldsForSM.contains(curDisplayName.getSolrFieldName())) {
                        newDispNames.add(curDisplayName);
                    }
                }
            }
            fieldResp.setDisplayNames(newDispNames);
        }
        InputQueryToSolr solrQuery = null;

        // The service is only called when a search query or filter query exists. Otherwise
        // solrQuery and resultModel stay null.
        if (!inputQuery.getSearchQuery().isEmpty() || !inputQuery.getFilterQueries().isEmpty()) {
            // Page size defaults to 100 rows and the start offset to 0, as sent by the table's
            // length and start parameters.
            int noOfRows = LegacyRequestUtil.getIntegerParameter("length", 100);
            int pageNo = LegacyRequestUtil.getIntegerParameter("start", 0);
            String dtSortField = LegacyRequestUtil.getParameter("dtSortField", null);
            String dtSortType = LegacyRequestUtil.getParameter("dtSortType", null);

            if (exportMode != null) {
                // Export replaces the page window with values derived from the start and end
                // offsets, for example start 0 and length 100 give the range 0 to 100.
                JsonObject paramVals = getExportSearchParamValues(pageNo, pageNo + noOfRows);
                pageNo = paramVals.get("pageNo").getAsInt();
                noOfRows = paramVals.get("noOfRows").getAsInt();
            }

            solrQuery = prepareQuery(inputQuery, false, null, null, noOfRows, pageNo, 0, highlightingEnabled, highlightingField);
            solrQuery.setSessionId(RequestContext.getSession().getId());
            solrQuery.setDtSortField(dtSortField);
            solrQuery.setDtSortType(dtSortType);

            // Stats are requested only when statsField is non-empty.
            if (statsField != null && !statsField.isEmpty()) {
                solrQuery.setStats(true);
            } else {
                solrQuery.setStats(false);
            }
            // The shaped column list goes to the service as the JSON form of fieldResp.
            solrQuery.setFields(CVCoreUtil.getJsonObjectForJavaObject(fieldResp).toString());
            solrQuery.setSchedule(scheduleMode);
            if (resultModel == null) {
                resultModel = lmService.retrieveSearchResult(solrQuery);
            }
        }

        // A non-empty field map is attached to the query and cached in the session under FIELD_MAP
        // plus the search key, for later requests of the same dashboard.
        HashMap<String, String> fieldMap = resultModel.getFieldMap();
        if (fieldMap != null && fieldMap.isEmpty() == false) {
            solrQuery.setFieldMap(fieldMap);
            RequestContext.getSession().setAttribute("FIELD_MAP" + getUniqueDashSearchKey(), fieldMap);
        }
        if (exportMode != null) {
            String exportFileType = "";
            telnerex.web.logmonitoring.export.ExportMode expMode;
            // Any export mode other than the CSV name is treated as TXT.
            if (exportMode.equals(telnerex.web.logmonitoring.export.ExportMode.CSV.toString())) {
                exportFileType = "SearchResult.csv";
                expMode = telnerex.web.logmonitoring.export.ExportMode.CSV;
            } else {
                exportFileType = "SearchResult.log";
                expMode = telnerex.web.logmonitoring.export.ExportMode.TXT;
            }
            // Log monitoring exports become a zip unless the SQL-style query is marked as a
            // processing request.
            if (getActiveAppType() == MonitoringApplicationType.LOG_MONITORING && (solrQuery.sqlToSolrQuery == null || !solrQuery.sqlToSolrQuery.isProcessingReq())) {
                exportFileType = "SearchResult.zip";
            }
            sendLogFile(resultModel, exportFileType, fieldResp, expMode, visibleCols);
        } else {
            int templateCount = 0;
            HttpServletRequest httpRequest = RequestContext.getRequest();
            String incTemplate[] = httpRequest.getParameterValues("TemplateName");
            String exTemplate[] = httpRequest.getParameterValues("-TemplateName");

            // The template count decides the table layout. Includes win over excludes, and a stats
            // request with no templates counts as one template.
            if (incTemplate != null) {
                templateCount = incTemplate.length;
            } else if (exTemplate != null) {
                templateCount = exTemplate.length;
            } else if ((statsField != null && !statsField.isEmpty())) {
                templateCount = 1;
            }

            JsonObject target;
            HashMap<String, String> solrNameWithoutSuffix_display_map = null;
            // The SQL query's suffix-free display map is passed on only when every link in the
            // chain is present.
            if (solrQuery != null && solrQuery.getSqlToSolrQuery() != null && solrQuery.getSqlToSolrQuery().getSolrNameWithoutSuffix_Display_Map() != null) {
                solrNameWithoutSuffix_display_map = solrQuery.getSqlToSolrQuery().getSolrNameWithoutSuffix_Display_Map();
            }
            target = generateTableDetail(resultModel, fieldResp, isInitialRequest, visibleCols, templateCount, solrNameWithoutSuffix_display_map);
            // The draw counter is echoed back unchanged so the client table can match the reply to
            // its request.
            if (RequestContext.getRequest().getParameter("draw") != null) {
                target.add("draw", new JsonPrimitive(RequestContext.getRequest().getParameter("draw")));
            }
            // Start and end times default to empty strings so the JSON keys are always present.
            String startTime = "";
            String endTime = "";
            if (resultModel != null) {
                startTime = resultModel.getStartTime();
                endTime = resultModel.getEndTime();
            }
            target.add("startTime", new JsonPrimitive(startTime));
            target.add("endTime", new JsonPrimitive(endTime));
            if (resultModel.getSolrQuery() != null) {
                target.add("solrQuery", new JsonPrimitive(resultModel.getSolrQuery()));
            }
            if (resultModel.getSolrQueryWithoutTime() != null) {
                target.add("solrQueryWithoutTime", new JsonPrimitive(resultModel.getSolrQueryWithoutTime()));
            }
            // The table status and any error message from the service are passed to the client
            // with the rows.
            target.add("tableStatus", new JsonPrimitive(resultModel.getTableStatus()));
            String errorMsg = resultModel.getErrorMsg();
            if (errorMsg != null) {
                target.add("errorMsg", new JsonPrimitive(errorMsg));
            }
            sendJSONResponse(target.toString());
        }

        long eTime = System.currentTimeMillis();

        long duration = eTime - sTime;
        logger.info("Time for search " + duration);
    }

    /**
     * Returns the calendar year of an epoch-millisecond value, read in GMT so the result does not
     * depend on the server zone.
     */
    public static int findYearFactorForGivenDate(long inputDate) {
        Calendar input = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        input.setTimeInMillis(inputDate);

        int year = input.get(Calendar.YEAR);
        return year;

    }

    /**
     * Returns the month of the instant in GMT. Calendar counts January as 0, so the +1 makes
     * January 1 and December 12.
     */
    public static int findMonthFactorForGivenDate(long inputDate) {
        Calendar input = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        input.setTimeInMillis(inputDate);

        int month = input.get(Calendar.MONTH);

        //Month starts with 1
        return month + 1;
    }

    /**
     * Returns the day of the month (1 to 31) of the instant in GMT.
     */
    public static int findDayFactorForGivenDate(long inputDate) {
        Calendar input = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        input.setTimeInMillis(inputDate);

        int date = input.get(Calendar.DATE);

        return date;
    }

    /**
     * Returns a week number counted from the first Monday of the instant's GMT year. Week 1 is
     * that Monday and the six days after it. Days before that Monday in the same year return 0.
     */
    public static int findFactorForGivenDate(long inputDate) {
        Calendar input = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        input.setTimeInMillis(inputDate);

        input.set(Calendar.HOUR, 0);
        input.set(Calendar.MINUTE, 0);
        input.set(Calendar.SECOND, 0);
        input.set(Calendar.MILLISECOND, 0);

        // The year is read after the time fields are reset, so the first Monday is found in the
        // input's own year.
        int year = input.get(Calendar.YEAR);

        Calendar firstMonday = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        boolean isMonday = false;

        int startDate = 1;

        // Tries day 1, 2, … of January until a Monday is found, which always happens within seven
        // days.
        while (true){
            firstMonday.set(year, 0, startDate, 0, 0, 0);
            firstMonday.set(Calendar.MILLISECOND, 0);

            isMonday = firstMonday.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY;

            if(isMonday){
                break;
            }
            startDate++;
        }

        Date firstDate = firstMonday.getTime();
        Date secondDate = input.getTime();
        // Milliseconds from midnight of the first Monday to the trimmed input time.
        long diff = secondDate.getTime() - firstDate.getTime();

        int weekNumber = 0;

        // A negative difference means the date lies before the first Monday, and the week stays 0.
        if(diff >= 0){
            // Whole days are truncated before dividing by 7. For example, a 15-day difference
            // gives 15/7 = 2, so week 3.
            diff = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
            weekNumber = (int) ((diff / 7) + 1);
        }

        return weekNumber;

    }

    /**
     * Decides whether a day-partitioned core, whose name ends in _year_month_day, lies within the
     * inclusive range. The range runs from startYear/startFactor/startDate to
     * endYear/endFactor/endDate, where the factors are months (1 to 12). Names with fewer than
     * four underscore-separated parts are rejected.
     */
    public static boolean checkWhetherDayFactorCoreIsValidToQuery(String curShardsUrl, int startDate, int startFactor, int startYear, int endDate, int endFactor, int endYear){
        String splittedFactors[] = curShardsUrl.split("_");
        int splittedLength = splittedFactors.length;

        if(splittedLength < 4){
            return false;
        }

        // The last three parts are read from the end, so extra underscores earlier in the name are
        // allowed. A non-numeric part throws NumberFormatException.
        int curDate = Integer.parseInt(splittedFactors[splittedLength - 1]);
        int curMonth = Integer.parseInt(splittedFactors[splittedLength - 2]);
        int curYear = Integer.parseInt(splittedFactors[splittedLength - 3]);

        boolean isShardsValid = true;

        // Years outside the range fail at once. Inside it, months before the start month of the
        // start year fail, and days before the start day fail only within that exact start month.
        // The end bound is checked the same way in reverse. For example, with a range from month 3
        // day 10 to month 5 day 2 in one year, month 4 day 30 passes and month 5 day 3 fails.
        if((curYear >= startYear) && (curYear <= endYear)){
            if(curYear == startYear) {
                if(curMonth < startFactor){
                    isShardsValid = false;
                }
            }

            if(isShardsValid && curYear == startYear && curMonth == startFactor){
                if(curDate < startDate){
                    isShardsValid = false;
                }
            }

            if(isShardsValid && curYear == endYear){
                if(curMonth > endFactor){
                    isShardsValid = false;
                }
            }

            if(isShardsValid && curYear == endYear && curMonth == endFactor){
                if(curDate > endDate){
                    isShardsValid = false;
                }
            }
        } else {
            isShardsValid = false;
        }

        return isShardsValid;
    }

    /**
     * Decides whether a week- or month-partitioned core lies within an inclusive factor/year
     * range. The core name is read as …_W<factor>_<year> or …_M<factor>_<year>, and the factor
     * must match the given LMIndexAndRestoreFactor.
     */
    public static boolean checkWhetherFactorCoreIsValidToQuery(String url, int startingFactor, int startingYear, int endingFactor, int endingYear, LMIndexAndRestoreFactor factor) {
        int fromIndex = 0;

        if (factor == LMIndexAndRestoreFactor.WEEK) {
            // Finds the first occurrence of the marker. For any other factor fromIndex stays 0, so
            // parsing starts at the third character of the name.
            fromIndex = url.indexOf("_W");
        } else if (factor == LMIndexAndRestoreFactor.MONTH) {
            fromIndex = url.indexOf("_M");
        }

        int endIndex = url.lastIndexOf("_");

        // A missing marker (-1) or no underscore after it makes the core invalid instead of
        // failing.
        if (fromIndex != -1 && endIndex != -1 && endIndex > fromIndex) {
            // The digits between the two-character marker and the last underscore are the factor,
            // and the text after the last underscore is the year. For example, abc_W12_7 gives
            // factor 12 and year 7. Non-numeric text throws NumberFormatException.
            int curFactor = Integer.parseInt(url.substring(fromIndex + 2, endIndex));
            int curYear = Integer.parseInt(url.substring(endIndex + 1));

            boolean isShardsValid = true;

            // Years outside the range fail. In the starting year the factor must be at least
            // startingFactor, and in the ending year at most endingFactor. A range within one year
            // applies both limits.
            if ((curYear >= startingYear) && (curYear <= endingYear)) {
                if (curYear == startingYear) {
                    if (curFactor < startingFactor) {
                        isShardsValid = false;
                    }
                }
                if (isShardsValid && curYear == endingYear) {
                    if (curFactor > endingFactor) {
                        isShardsValid = false;
                    }
                }
            } else {
                isShardsValid = false;
            }
            return isShardsValid;
        } else {
            return false;
        }
    }
}
