/*
 * Static helpers behind the metrics and survey report pages: they decide whether the metrics
 * package and public or private mode apply, resolve which CommCells, CommCell groups and companies
 * the logged-in user may see, build survey lists, table models and chart data, and fetch data
 * through the shared QueryExecutor or ServerBroker web calls. Most lookups are memoized, either in
 * the ServletContext for process-wide flags (install state, public mode, icons, web server id,
 * upload path) or in the HTTP session under per-user or per-entity keys. initProperties seeds
 * servlet-context attributes that later helpers unbox, so it must run first.
 * dumpCommCellsInCloudDB must run early in each session, because it stores the MetricsUserHolder
 * and user-type flags that authorization, redirects and many public-mode branches read back. Query
 * results are read from the single shared executor right after executeOperation, so each query's
 * rows are consumed before the next query is issued.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.cte.common.xml.Column;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetUserPropertiesRequest;
import telnerex.msgs.web.App.GetUserPropertiesResponse;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.UserInfo;
import telnerex.msgs.web.CvEntities.CVDate;
import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.WebReport.CheckCloudUserCapabilityReq;
import telnerex.msgs.web.WebReport.CheckCloudUserCapabilityResp;
import telnerex.msgs.web.WebReport.CloudCompany;
import telnerex.msgs.web.WebReport.CloudMetricsUserReq;
import telnerex.msgs.web.WebReport.CloudMetricsUserResp;
import telnerex.msgs.web.WebReport.CustomerUserGroupInfo;
import telnerex.msgs.web.WebReport.CustomerUsersInfoType;
import telnerex.msgs.web.WebReport.GetCommCellSiteReq;
import telnerex.msgs.web.WebReport.GetCommCellSiteResp;
import telnerex.msgs.web.WebReport.GetCustomerUserGroupsInfoReq;
import telnerex.msgs.web.WebReport.GetCustomerUserGroupsInfoResp;
import telnerex.msgs.web.WebReport.ProfileEntity;
import telnerex.web.cloud.metrics.CommCellSPOpReq;
import telnerex.web.cloud.metrics.DataStatementOperation;
import telnerex.web.cloud.metrics.MetricsDataOpReq;
import telnerex.web.cloud.metrics.MetricsException;
import telnerex.web.cloud.metrics.MetricsSPOpReq;
import telnerex.web.cloud.metrics.OpReq;
import telnerex.web.cloud.metrics.OpReq.Priority;
import telnerex.web.cloud.metrics.QueryExecutor;
import telnerex.web.cloud.metrics.QueryExecutorImpl;
import telnerex.web.cloud.metrics.RowMap;
import telnerex.web.cloud.metrics.StoredProcedure;
import telnerex.web.cloud.survey.BaseSurveyBuilder.AppType;
import telnerex.web.cloud.survey.JQGridModel.Cell;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.reports.ReportsUtil;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reports.model.DataTableModel.DataTableColumn;
import telnerex.web.reports.model.ReportMeta;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringEscapeUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds only static state and static methods; every method reads request, session or
 * servlet-context data through RequestContext or an explicit parameter, so callers must be inside
 * a servlet request unless a ServletContext is passed in.
 */
public class SurveyUtils {
    private static final Logger logger = LoggerFactory.getLogger(SurveyUtils.class);
    /**
     * METRICS_INSTALLED stores the combined answer (package present or trending reports enabled)
     * in both context and session, while METRICS_PACKAGE_INSTALLED caches only the result of the
     * one-time package probe so that probe runs once per servlet context.
     */
    private static final String METRICS_INSTALLED = "METRICS_INSTALLED";
    private static final String METRICS_PACKAGE_INSTALLED = "METRICS_PACKAGE_INSTALLED";
    /**
     * The web server client id is cached in the servlet context as a String and parsed back with
     * Long.valueOf by getWebServerId.
     */
    private static final String WEBSERVER_CLIENT_ID = "WebServer_Client_ID";
    /**
     * Cached as the String "true" or "false" and read back with Boolean.valueOf, so any other
     * stored value reads as false.
     */
    private static final String IS_PUBLIC_METRICS_CLOUD = "isPublicMetricsCloud";
    public static final String METRICS_REPORT_ICONS = "metricsReportsIcons";
    /**
     * Row cap used by convertResultSet; it is mutable and overwritten from configuration by
     * initProperties, so reads before initialization see the default.
     */
    public static int MAX_ROWS_FOR_REPORT_TABLE = 5000;
    /**
     * Session key for the map from CommServ unique id to CommCellEntity built by
     * getCommCellsAsEntityMap.
     */
    private static final String METRIC_COMMCELL_ENTITY_MAP = "METRIC_COMMCELL_ENTITY_MAP";
    private static final String SHOW_DASHBOARD = "showDashboard";
    /**
     * These three singletons are looked up once at class load and shared by every request; the
     * executor holds the rows of the most recent executeOperation, which the helpers read via
     * hasRecords, getFirstRow, iterator or getCellRowList.
     */
    private static ServerBroker serverBroker = CVCoreUtil.getServerBroker();
    private static CVConfig cvConfig	= (CVConfig) CVCoreUtil.lookup(CVConfig.class);
    private static QueryExecutor executor = (QueryExecutor) CVCoreUtil.lookup(QueryExecutorImpl.class);
    /**
     * Memoized upload directory; an empty string means getUploadPath has not resolved it yet, and
     * once set it is reused for the life of the class.
     */
    private static String filePath = "";
    public static final int SLA_DAYS = 30;
    public static final int WORLD_WIDE_ID = -1;
    public static final int COMMCELL_GUID_COLUMN = 3;
    public static final int COMMCELL_NAME_COLUMN = 1;
    private static final String SHOW_REFRESH = "showRefresh";
    private static String SZCVMETRICSSERVICE = "sZMETRICSERVICEKEY";
    public static final String IS_REPORTS_CLOUD_ADMIN_USER = "isReportsCloudAdminUser";
    private static final String CLOUD_SURVEY_DEV_GROUP  = "cloudSurveyDevGroup";
    public static final String CLOUD_SURVEY_ADMIN_USER  = "cloudSurveyAdminUser";

    /**
     * Convenience overload that uses the servlet context of the current request, so it can only be
     * called while RequestContext holds one.
     */
    public static void initProperties() {
        initProperties(RequestContext.getServletContext());
    }

    /**
     * Runs once per servlet context, guarded by the SurveyConfiguration attribute. The guard is
     * set partway through, so the profile, PPT, upload-path and SLA steps after it are not retried
     * on a later call even if one of them throws.
     */
    public static void initProperties(ServletContext servletContext){
        if (servletContext.getAttribute("SurveyConfiguration") == null) {
            logger.info("Metrics configuration loading first time");
            // Called first to fill the public-mode cache (which in turn probes the metrics
            // package), so the later isPublicMetrics calls here read cached values.
            isPublicMetrics();
            MAX_ROWS_FOR_REPORT_TABLE = cvConfig.getWebReportMaxTableRows();
            Boolean showDashboard = cvConfig.isShowDashboard();
            servletContext.setAttribute(SHOW_DASHBOARD, showDashboard);
            servletContext.setAttribute("SurveyConfiguration", true);
            // The profile dashboard is offered only in public mode with the configuration switch
            // on; the Boolean stored next is what showProfileDashboard returns and unboxes
            // elsewhere.
            boolean showProfile =  SurveyUtils.isPublicMetrics() && cvConfig.isShowMetricsProfileDashboard();
            servletContext.setAttribute("showProfileDashboard", showProfile);
            if(showProfile){
                // Must follow the showProfileDashboard attribute above, because initProfileParams
                // calls isEdgeDriveConfiguredForProfile, which unboxes that attribute and would
                // throw NullPointerException if it were absent.
                initProfileParams(servletContext);
            }
            servletContext.setAttribute("enableMonthlyPPT", cvConfig.isMonthlyPPTEnabled());
            servletContext.setAttribute("reportConfigurationEnabled",cvConfig.isReportConfigurationEnabled());
            // Resolves, validates and creates the upload directory once and memoizes it in
            // filePath, so later uploads need no configuration lookups.
            getUploadPath();
            // Strikes are hidden only when configured and the deployment is in private mode.
            servletContext.setAttribute("hideStrikesOnDashboard", cvConfig.isHideStrikesOnDashboard() && !isPublicMetrics());
            servletContext.setAttribute("showStorageReportOnDashboardExport", cvConfig.isStorageReportOnDashboardExportEnabled());
            getSLADaysFromSettings();
        }
    }

    /**
     * Repeats the public-mode and profile checks before touching profile attributes, so it is
     * harmless if called when the profile dashboard is off.
     */
    private static void initProfileParams(ServletContext servletContext){
        if (SurveyUtils.isPublicMetrics() && cvConfig.isShowMetricsProfileDashboard()){
            SurveyUtils.isEdgeDriveConfiguredForProfile();
            servletContext.setAttribute("ProfileEdgeAdvSecurityConfigured", false);
        }
    }

    /**
     * Queries the survey configuration Value on every call with no caching; an empty result or any
     * exception yields false, so failures read as public mode here.
     */
    public static boolean isPrivateMetrics() {
        try {
            OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYCONFIG_VALUE_1);
            req.setPriority(Priority.high);
            executor.executeOperation(req);
            if (!executor.hasRecords()) {
                return false;
            }
            boolean isPrivate = executor.getFirstRow().getBoolean("Value");
            logger.debug("isPrivateMetrics : " + isPrivate);
            return isPrivate;
        } catch (Exception e) {
            logger.error("Error", e);
            return false;
        }
    }

    /**
     * Public mode requires the metrics package first; the answer is cached in the servlet context
     * only after a row is read, so an empty result or a failed query returns false and is retried
     * on the next call.
     */
    public static boolean isPublicMetrics() {
        // check metrics package is installed or not
        if (isMetricsInstalled()) {
            ServletContext servletContext = RequestContext.getServletContext();
            if (servletContext.getAttribute(IS_PUBLIC_METRICS_CLOUD) == null) {
                try {
                    OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYCONFIG_VALUE_1);
                    req.setPriority(Priority.high);
                    executor.executeOperation(req);
                    if (!executor.hasRecords()) {
                        return false;
                    }
                    // The stored Value is 1 for private, so public is its negation: a Value of 0
                    // yields true and is cached as "true".
                    boolean isPublic = !executor.getFirstRow().getBoolean("Value"); // 1-private, 0-public
                    servletContext.setAttribute(IS_PUBLIC_METRICS_CLOUD, String.valueOf(isPublic));
                    logger.debug("isPublicMetrics : " + isPublic);
                    return isPublic;
                } catch (Exception e) {
                    logger.error("Error", e);
                    return false;
                }
            } else {
                return Boolean.valueOf((String) servletContext.getAttribute(IS_PUBLIC_METRICS_CLOUD));
            }
        } else {
            return false;
        }
    }

    /**
     * Lists the file names under reports/img in the web application and caches the list in the
     * servlet context. When getRealPath gives null (the resource is not on the file system) an
     * empty list is returned without caching, so the lookup repeats. The cached list comes from
     * Arrays.asList and is fixed-size, so callers cannot add or remove entries.
     */
    @SuppressWarnings("unchecked")
    public static List<String> getMetricsReportIcons() {
        logger.debug("getMetricsReportIcons");
        ServletContext servletContext = RequestContext.getServletContext();
        if (servletContext.getAttribute(METRICS_REPORT_ICONS) == null) {
            logger.debug("attribute METRICS_REPORT_ICONS is null");
            String realPath = RequestContext.getServletContext().getRealPath("reports" + File.separator + "img");
            logger.debug("path: " + realPath);
            if (realPath == null) {
                return new ArrayList<>();
            }
            File file = new File(realPath);
            List<String> list = null;
            if (file.exists() && file.isDirectory()) {
                list = Arrays.asList(file.list());
            } else {
                list = new ArrayList<>();
            }
            servletContext.setAttribute(METRICS_REPORT_ICONS, list);
            return list;
        }
        return (List<String>) servletContext.getAttribute(METRICS_REPORT_ICONS);
    }

    /**
     * Thin wrapper over ReportsUtil.sendReq so callers can send report requests through an
     * instance; the shorter overloads fill in cacheable and refreshRequired as false and a cache
     * timeout of 0.
     */
    public static class RequestHelper {
        public String sendRequest(Object requestObject, String methodName, boolean cacheable,
                boolean refreshRequired) {
            return sendRequest(requestObject, methodName, cacheable, refreshRequired, 0);
        }

        public String sendRequest(Object requestObject, String methodName, boolean cacheable,
                boolean refreshRequired, long cacheTimeOut) {
            return ReportsUtil.sendReq(requestObject, methodName, cacheable, refreshRequired, cacheTimeOut);

        }

        protected String sendRequest(Object requestObject, String methodName) {
            return sendRequest(requestObject, methodName, false, false);
        }
    }

    /**
     * Probes the isMetricsAccessible endpoint only when a report engine is configured; the package
     * counts as installed only when the returned IdName has id 1. A missing engine, a null
     * response, any other id or an exception all give false, and the outcome is logged at info
     * level.
     */
    private static boolean checkMetricsPackageInstalled() {
        boolean isPackageInstalled = false;
        try {
            // Check if CRE is configured.
            if (isCREConfigured()) {
                RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "isMetricsAccessible");
                IdName response = (IdName) serverBroker.getResponse(reqObj, IdName.class);
                if (response != null) {
                    if (response.getId().intValue() == 1) {
                        logger.debug("This webserver has metrics installed");
                        isPackageInstalled = true;
                    }
                } else {
                    logger.error("Something went wrong while checking if metrics was installed. The response was: " + response);
                }
            } else {
                logger.error("Custom Reports Engine is not available");
            }
        } catch (Exception e) {
            logger.error("Error checking if metrics was installed. The response was: ", e);
        }
        logger.info("Metrics Package was " + (isPackageInstalled ? "installed." : "NOT installed."));
        return isPackageInstalled;
    }

    /**
     * Check if the CustomReport Engine is configured.
     */
    private static boolean isCREConfigured() {
        // A configured engine URL is enough on its own; otherwise both a non-empty host and a
        // non-null port are required. Any exception while reading the configuration is logged and
        // treated as not configured.
        try {
            String url = cvConfig.getCustomReportEngineUrl();
            //Check CRE url is configured or not.
            if (url != null && !url.isEmpty()) {
                return true;
            } else if (url != null && !url.isEmpty()) {
                return false;
            } else {
                //Check CRE host & port configured or not.
                String host = cvConfig.getCreHost();
                Integer port = cvConfig.getCrePort();
                // Missing host or port means no engine can be reached, so the metrics probe is
                // skipped and the package is reported as not installed.
                if (CVCoreUtil.isNullOrEmpty(host) || port == null) {
                    return false;
                }
            }
        } catch (Exception e) {
            logger.error("Error getting CustomReportEngine service URL, returning false");
            return false;
        }
        return true;
    }

    /**
     * Registers the logged-in user with the backend once per session and derives session state
     * from the reply. It posts a CloudMetricsUserReq as XML to CloudSurveyUser; a GenericResp
     * stores a holder marked as non-metrics with its error message, while a CloudMetricsUserResp
     * stores the full holder, user-type flags and counts. Users with one CommCell, a default
     * dashboard group or one company may then be redirected from landing pages. Later calls in the
     * same session return immediately because the holder is already stored.
     */
    public static void dumpCommCellsInCloudDB(HttpServletRequest request, HttpServletResponse response) throws Exception {
        logger.trace("Entering dumpCommCellsInCloudDB()");
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        UserEntity userEntity = loginContext.getUserEntity();
        logger.debug("User Id, Name : " + userEntity.getUserId() + " " + userEntity.getUserName());

        // If already dumped then return
        if(getMetricsUserHolder() != null){
            // The stored holder is the once-per-session marker, so neither the backend call nor
            // the redirects repeat after the first successful or failed registration.
            logger.debug("User is not null: Not sending request and returning...");
            return;
        }

        logger.trace("Entering dumpCommCellsInCloudDB()");
        // Called for its effect of caching the cloud-admin flag in the session before the rest of
        // this flow and later pages need it.
        SurveyUtils.isReportsCloudAdminUser();

        CloudMetricsUserReq req = new CloudMetricsUserReq();
        req.setUser(userEntity);

        try {
            String baseUrl = Util.getBaseUrl();
            // The request is serialized to XML and the reply is decoded by getXmlResponse into
            // whichever message type the backend sent back, which the branches below tell apart
            // with instanceof.
            String r = CVCoreUtil.encodeXml(req, true);
            RequestObject reqObj = new RequestObject(baseUrl + "CloudSurveyUser", r);
            Object obj = serverBroker.getXmlResponse(reqObj);
            MetricsUserHolder user = new MetricsUserHolder();
            // A null reply throws RuntimeException, which is not a ServerException, so it leaves
            // this method unchanged instead of being mapped by the handler at the end.
            if (obj == null) {
                throw new RuntimeException("CloudSurveyUser Response is null. Something wrong with the backend");
            } else if (obj instanceof GenericResp) {
                GenericResp genericResp = (GenericResp)obj;
                String errorMessage = genericResp.getErrorMessage();
                user.setMetricsUser(false);
                user.setErrorMessage(errorMessage);
                setMetricsUserHolder(request, user);
                // Pages read this attribute to show why no CommCells are available; the success
                // branch clears it to null.
                request.getSession().setAttribute("MetricsNoCommcellsError", errorMessage);
                return;
            }else if (obj instanceof CloudMetricsUserResp) {
                CloudMetricsUserResp resp = (CloudMetricsUserResp)obj;
                logger.debug("Successfully dumped resp in DB");
                user.setMetricsUser(true);
                user.setResponse(resp);
                setMetricsUserHolder(request, user);
                request.getSession().setAttribute("MetricsNoCommcellsError", null);
                // The flag is true only when the reply grants survey capability and the deployment
                // is in public mode; isTelnerexUser reads it back and many public-mode branches,
                // exports and audit links depend on it.
                RequestContext.getSession().setAttribute("isTelnerexUser", (resp.getSurveycapability() > 0 && isPublicMetrics()));
                if(isPublicMetrics()){
                    int companiesCount = resp.getNoOfCompanies();
                    RequestContext.getSession().setAttribute("CompaniesCount", companiesCount);
                    // The display string is reset to empty and filled only for a positive count,
                    // e.g. 3 companies become "(3)".
                    RequestContext.getSession().setAttribute("CompaniesCountStr", "");
                    if(companiesCount > 0){
                        RequestContext.getSession().setAttribute("CompaniesCountStr", "(" + companiesCount + ")");
                    }
                }

                List<CommCellEntity> commcells = resp.getCommcells();
                int adminCommUniId = 0;
                String adminCCName = null;
                String adminCCGuid = null;

                // In private mode an admin whose reply lists no CommCells falls back to a details
                // query; only a result of exactly one row is used, so several CommCells leave
                // adminCommUniId at 0 and skip the single-CommCell path.
                if (!isPublicMetrics() && ReportsUtil.isAdminUser() && resp.getNoOfCommcells() <= 0) {
                    logger.trace("Fetching commcells list for admin user");
                    OpReq mreq = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_3);
                    executor.executeOperation(mreq);
                    List<List<Cell>> list = executor.getCellRowList();
                    if (list != null && list.size() == 1) {
                        for (List<Cell> rowList : list) {
                            for (Cell cell : rowList) {
                                if (cell.getName().equalsIgnoreCase("CommServ UniqueId")) {
                                    // The unique id arrives as a cell value and is parsed from its
                                    // text; a non-numeric value would throw NumberFormatException
                                    // out of this method.
                                    adminCommUniId = Integer.parseInt(cell.getValue().toString());
                                } else if (cell.getName().equalsIgnoreCase("CommCell Name")) {
                                    adminCCName = cell.getValue().toString();
                                } else if (cell.getName().equalsIgnoreCase("CommServGUID")) {
                                    adminCCGuid = cell.getValue().toString();
                                }
                            }
                            // Only the first row is read, which is the only row given the size
                            // check above.
                            break;
                        }
                    }
                }

                // The single-CommCell path applies when the reply lists exactly one CommCell, or
                // when the private-mode admin fallback above found one; its id, name and GUID come
                // from whichever source applies.
                if (resp.getNoOfCommcells() == 1 || (!isPublicMetrics() && adminCommUniId > 0)) {
                    logger.trace("Setting single commcell user info");
                    String csName = null;
                    Integer commcellUniqId = 0;
                    String csGuid = null;
                    if (!isPublicMetrics() && adminCommUniId > 0) {
                        commcellUniqId = adminCommUniId;
                        csName = adminCCName;
                        csGuid = adminCCGuid;
                    } else {
                        logger.trace("Fetching commcell UniqId by GUID");
                        // The unique id is resolved from the GUID with a query and is 0 when no
                        // row matches, which later blocks the redirect because it requires a
                        // positive id.
                        commcellUniqId = getCommCellUniqIdByGUID(commcells.get(0).getCsGUID());
                        csName = commcells.get(0).getCommCellName();
                        csGuid = commcells.get(0).getCsGUID();
                    }
                    // These session values let getSingleCommCellUniId, getSingleCommCellGUID and
                    // initRequestParams default to this CommCell when a page passes no commUniId.
                    request.getSession().setAttribute("SurveySingleCommcellUser", commcellUniqId);
                    request.getSession().setAttribute("SurveySingleCommcellUserGuid", csGuid);
                    if (csName != null) {
                        request.getSession().setAttribute("SingleCommCellNameFull", csName);
                        // Names longer than 18 characters keep their first 15 plus "...", so the
                        // short form is at most 18 characters, e.g. a 25-character name becomes 15
                        // characters followed by "...".
                        if (csName.length() > 18) {
                            csName = csName.substring(0, 15) + "...";
                        }
                        request.getSession().setAttribute("SingleCommCellName", csName);
                    }

                    // Only the first group's id is stored; when the reply has more than one group
                    // the extra flag below lets pages know the single id is not the whole picture.
                    Iterator<ClientGroupEntity> iterator = resp.getCommcellGroups().iterator();
                    if (iterator.hasNext()) {
                        ClientGroupEntity group = iterator.next();
                        Integer ccGroupId = group.getClientGroupId();
                        request.getSession().setAttribute("MetricsSingleCommcellGroupId", ccGroupId);
                        request.getSession().setAttribute("showProfileSingleCommcell", true);
                    }
                    if (resp.getNoOfCommcellGroups() > 1) {
                        request.getSession().setAttribute("MetricsSingleCommcellMultiGroups", true);
                    }
                    String exportType = request.getParameter("exportType");
                    // The full URL includes the query string, which the endsWith checks below rely
                    // on, e.g. ".../reports/index.jsp?source=appPage" matches the second pattern.
                    String url = getFullURL(request);
                    // Redirects only interactive landing-page hits: no exportType parameter, a
                    // response object to redirect with, metrics installed, one of the four landing
                    // URLs, and a positive unique id.
                    if(exportType == null && response!= null && isMetricsInstalled(request) &&
                            (url.endsWith("survey/reports/dashboard.jsp?source=appPage") ||
                                    url.endsWith("reports/index.jsp?source=appPage") ||
                                    url.endsWith("reports/index.jsp?page=Dashboard&source=appPage")  ||
                                    url.endsWith("reports/index.jsp?page=Reports&source=appPage")
                            ) && commcellUniqId > 0) {
                        // For example, context path "/ctx" and id 5 give
                        // "/ctx/reports/index.jsp?page=Dashboard&commUniId=5"; the Reports landing
                        // page instead goes to commcellmonitoring.jsp with the same id.
                        String redirectUrl = request.getContextPath() + "/reports/index.jsp?page=Dashboard&commUniId=" + commcellUniqId;
                        if(url.contains("reports/index.jsp?page=Reports")){
                            redirectUrl = request.getContextPath() + "/survey/reports/commcellmonitoring.jsp?commUniId=" + commcellUniqId;
                        }
                        logger.trace("Single commcell user, redirecting to the url = " + redirectUrl);
                        try {
                            response.sendRedirect(redirectUrl);
                        } catch (IOException e) {
                            logger.error("Single CommCell User : unable to redirect the page:" + redirectUrl);
                        }
                    }
                }else if(isPublicMetrics() && isTelnerexUser()){
                    // Public-mode users flagged above go to the configured default CommCell group;
                    // a value of 0 or less disables both the session attribute and the redirect.
                    int groupId = cvConfig.getCvUserDefaultDashboardGroupId();
                    logger.debug("Public cloud, telnerex user, default dashboard commcell group id = " +  groupId);
                    if(groupId > 0){
                        logger.debug("User have permissions on this commcell group id=[" + groupId + "]");
                        request.getSession().setAttribute("CvUserDefaultDashboardGroupId", groupId);
                        String exportType = request.getParameter("exportType");
                        String url = getFullURL(request);
                        // Same landing-page check as the single-CommCell case except that metrics
                        // installation is not rechecked; the Reports landing page maps to
                        // commcellmonitoring.jsp for the group.
                        if (exportType == null && response != null && (url.endsWith("survey/reports/dashboard.jsp?source=appPage") ||
                                url.endsWith("reports/index.jsp?source=appPage") ||
                                url.endsWith("reports/index.jsp?page=Dashboard&source=appPage") ||
                                url.endsWith("reports/index.jsp?page=Reports&source=appPage"))) {
                            String redirectUrl = request.getContextPath() + "/survey/reports/dashboard.jsp?companyId=" + groupId;
                            if(url.contains("reports/index.jsp?page=Reports")){
                                redirectUrl = request.getContextPath() + "/survey/reports/commcellmonitoring.jsp?companyId=" + groupId;
                            }
                            request.getSession().setAttribute("CvUserDefaultDashboardGroupId", groupId);
                            logger.trace("Telnerex user, redirecting to the url = " + redirectUrl);
                            try {
                                response.sendRedirect(redirectUrl);
                            } catch (IOException e) {
                                logger.error("Telnerex User : unable to redirect the commcell group page:" + redirectUrl);
                            }
                        }
                    }
                }else if(isPublicMetrics() && resp.getNoOfCompanies() == 1){
                    // A single-company user is identified by the first company's user group id,
                    // which must be positive for the session attribute and redirect.
                    logger.trace("Single company user.. redirecting to company dashboard");
                    int companyId = resp.getCompanies().get(0).getCompany().getUserGroupId();
                    if(companyId > 0){
                        request.getSession().setAttribute("SurveySingleCompanyUser", companyId);
                        String exportType = request.getParameter("exportType");
                        String url = getFullURL(request);

                        // Unlike the other two redirects, the Reports landing page is not in this
                        // list, so only dashboard landings move to the company dashboard.
                        if(exportType == null && response!= null &&
                                (url.endsWith("survey/reports/dashboard.jsp?source=appPage") ||
                                        url.endsWith("reports/index.jsp?source=appPage") ||
                                        url.endsWith("reports/index.jsp?page=Dashboard&source=appPage")
                                )
                        ) {
                            String redirectUrl = request.getContextPath() + "/survey/reports/dashboard.jsp?companyId=" + companyId;
                            logger.trace("Single company user, redirecting to the url = " + redirectUrl);
                            try {
                                response.sendRedirect(redirectUrl);
                            } catch (IOException e) {
                                logger.error("Single Company User : unable to redirect the page:" + redirectUrl);
                            }
                        }
                    }
                }
            }
        } catch (ServerException se) {
            // The backend signals a missing web service with the message API_NOT_FOUND, which gets
            // a specific text; every other server error becomes a generic retry message.
            if (se.getMessage().equals("API_NOT_FOUND")) {
                throw new RuntimeException("CloudSurveyUser WS API is not available");
            }
            throw new RuntimeException("Something went wrong. Please try again");
        }
    }

    /**
     * Looks up the holder under "MetricsUser_" plus the user id, e.g. user 42 uses
     * "MetricsUser_42"; it returns null when dumpCommCellsInCloudDB has not stored one yet or when
     * the attribute holds another type.
     */
    public static MetricsUserHolder getMetricsUserHolder() {
        logger.debug("Entering getMetricsUserHolder");
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        int userId = loginContext.getUserEntity().getUserId();
        Object val = RequestContext.getSession().getAttribute("MetricsUser_" + userId);
        logger.trace("MetricsUser_" + userId);
        if(val != null && val instanceof MetricsUserHolder){
            return (MetricsUserHolder) val;
        }
        logger.trace("Leaving getMetricsUserHolder");
        return null;
    }

    /**
     * Writes through request.getSession() while the getter reads through
     * RequestContext.getSession(), so both must resolve to the same session for the stored holder
     * to be found again.
     */
    private static void setMetricsUserHolder(HttpServletRequest request , MetricsUserHolder user) {
        logger.trace("Entering setMetricsUserHolder");
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        int userId = loginContext.getUserEntity().getUserId();
        logger.trace("MetricsUser_" + userId + " " + user);
        request.getSession().setAttribute("MetricsUser_" + userId, user);
        logger.trace("Leaving setMetricsUserHolder");
    }

    /**
     * Per-user snapshot of the CloudSurveyUser reply used for access checks: GUIDs are stored
     * lowercased so lookups ignore case, and group and company ids are kept as boxed integers. The
     * lists are appended to on each setResponse call and the getters return the live lists, so
     * callers can change the holder's contents.
     */
    public static class MetricsUserHolder{
        private boolean metricsUser; // whether the user has access to survey reports
        private String errorMessage;
        /**
         * Capability 0 means no blanket access; any positive value lets checkIfUserIsAuthorized
         * accept every company, CommCell and group.
         */
        private int surveycapability = 0;
        private UserEntity user;
        private List<String> commcells = new ArrayList<>();
        private List<Integer> ccgroups = new ArrayList<>();
        private List<Integer> companies = new ArrayList<>();


        public boolean isMetricsUser() {
            return metricsUser;
        }


        public void setMetricsUser(boolean metricsUser) {
            this.metricsUser = metricsUser;
        }


        public String getErrorMessage() {
            return errorMessage;
        }


        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }


        /**
         * @param response the response to set
         */
        public void setResponse(CloudMetricsUserResp response) {
            // The response object is not retained; only the user, capability and the id lists
            // extracted by processUserResp are kept.
            processUserResp(response);
        }

        /**
         * Copies the user and capability and appends each CommCell GUID in lowercase, each group
         * id and each company's user group id; a null GUID would throw NullPointerException from
         * toLowerCase.
         */
        private void processUserResp(CloudMetricsUserResp resp) {
            this.user = resp.getUser();
            this.surveycapability = resp.getSurveycapability();
            for (CommCellEntity commcell: resp.getCommcells()) {
                commcells.add(commcell.getCsGUID().toLowerCase());
            }
            for (ClientGroupEntity group: resp.getCommcellGroups()) {
                ccgroups.add(group.getClientGroupId());
            }
            for(CloudCompany company : resp.getCompanies()){
                companies.add(company.getCompany().getUserGroupId());
            }
        }

        /**
         * @return the user
         */
        public UserEntity getUser() {
            return user;
        }

        /**
         * @return the capability
         */
        public int getSurveycapability() {
            return surveycapability;
        }
        /**
         * True for any positive capability, e.g. 1 or 5, which bypasses the per-entity checks in
         * checkIfUserIsAuthorized.
         */
        public boolean hasSurveyCapability() {
            return this.surveycapability > 0;
        }


        /**
         * The argument is lowercased before the lookup, so "AB12" matches a stored "ab12"; null
         * gives false, and so does the empty string getCommCellGuid returns for an unknown id.
         */
        public boolean isValidCommcell(String ccGuid) {
            if(ccGuid != null){
                return this.commcells.contains(ccGuid.toLowerCase());
            }
            return false;
        }


        /**
         * The int is autoboxed so List.contains compares by Integer value.
         */
        public boolean isValidCCGroup(int cgId) {
            return this.ccgroups.contains(cgId);
        }


        public boolean isValidCompany(int cId){
            return this.companies.contains(cId);
        }


        /**
         * Returns the holder's own list of lowercased GUIDs, not a copy.
         */
        public List<String> getCommcellsGUIDs(){
            return this.commcells;
        }

        public List<Integer> getCCGroupsIds(){
            return this.ccgroups;
        }


        public List<Integer> getCompaniesIds(){
            return this.companies;
        }


    }

    /**
     * @param commUniId
     * @return CommCell id
     */
    @Deprecated
    /**
     * The URL of the metrics server's push hub that a CommCell (by its unique id) is connected
     * through, where it has one of its own. No CommCell here is given one, so this is empty and
     * the caller uses the metrics server this web server is configured with.
     */
    public static String GetSignalRMetricsConnectionURLForCommCell(int commUniId) {
        return "";
    }

    public static Integer getCommCellId(Integer commUniId) throws Exception {
        // Maps a CommServ unique id to the CommCell id column with a high-priority query; 0 when
        // no row matches.
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_ID)
        .addParam("commUniId", commUniId);
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        if (executor.hasRecords()) {
            return executor.getFirstRow().getInt("CommCellID");
        }
        return 0;
    }

    /**
     * @param commUniId
     * @return CommServeGUID
     */
    public static String getCommCellGuid(Integer commUniId) throws Exception {
        // Session-cached per unique id under "CommUniIdToGUID_" plus the id. Only found GUIDs are
        // cached; an unknown id returns "" and is queried again on the next call.
        String cacheKey = "CommUniIdToGUID_" + commUniId;
        Object obj = RequestContext.getSession().getAttribute(cacheKey);
        if(obj != null && obj instanceof String){
            logger.trace("Returing getCommCellGuid() with cache data, commUniId=" + commUniId);
            return (String) obj;
        }
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_GUID)
        .addParam("commUniId", commUniId)
        .addParam("surveyId", 0);
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        if (executor.hasRecords()) {
            String guid =  executor.getFirstRow().getString("CommServeGUID");
            RequestContext.getSession().setAttribute(cacheKey, guid);
            return guid;
        }
        return "";
    }

    /**
     * Use this method with care.
     * @param commcellId
     * @return uniq commcell id
     */
    @Deprecated
    public static Integer getCommCellUniqId(Integer commcellId) throws Exception {
        // Reverse lookup from a CommCell id to the CommServ unique id; 0 when no row matches.
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMCELL_UID_FROM_CCID);
        req.addParam("commCellId", commcellId);
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        if (executor.hasRecords()) {
            return executor.getFirstRow().getInt("CommServ UniqueId");
        }
        return 0;
    }

    public static Integer getCommCellUniqIdByGUID(String commcellGuid) throws Exception {
        // Not cached: every call runs the query, and 0 signals that no CommCell with this GUID has
        // data, which getCommCellUniIdForCompany turns into its own marker value.
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMCELL_UID_FROM_GUID)
        .addParam("guid", commcellGuid);
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        if (executor.hasRecords()) {
            return executor.getFirstRow().getInt("CommServ UniqueId");
        }
        return 0;
    }

    /**
     * Builds a localized no-data message key from the survey type, the private flag and the
     * CommCell version prefix. The flag counts as private for "Yes" in any case or "1"; a missing
     * version row leaves version "", which falls to the plain key. For example, type "X" gives
     * "X_v10_Private" for a private version-10 CommCell and plain "X" for a public version-11 one;
     * public mode has no v10 variant.
     */
    public static String getNoDataMessage(String type,int commServID) throws Exception{
        boolean isPrivate = false;
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYCONFIG_NAME_VALUE);
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        if (executor.hasRecords()) {
            String val = executor.getFirstRow().getString("Value");
            if (val.equalsIgnoreCase("Yes") || val.equals("1")) {
                isPrivate = true;
            }

        }
        String version = "";
        req = new MetricsDataOpReq(DataStatementOperation.METRICS_CC_NAME_VERSION).addParam("commUniId", commServID);
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        if (executor.hasRecords()) {
            version = executor.getFirstRow().getString("Version");
        }
        if (isPrivate) {
            if (version.startsWith("9")) {
                return Util.getLocalizedStringForBundle(type + "_v9_Private","localization.SurveyMessages");
            } else if (version.startsWith("10")) {
                return Util.getLocalizedStringForBundle(type + "_v10_Private","localization.SurveyMessages");
            } else {
                return Util.getLocalizedStringForBundle(type + "_Private","localization.SurveyMessages");
            }
        } else {
            if (version.startsWith("9")) {
                return Util.getLocalizedStringForBundle(type + "_v9","localization.SurveyMessages");
            } else {
                return Util.getLocalizedStringForBundle(type,"localization.SurveyMessages");
            }
        }
    }

    /**
     * Maps a database column type name, ignoring case, to a client sort type: integer, int, long
     * and bigint give "int", double gives "number", date gives "date", float and decimal give
     * "numeric", and anything else stays "text"; a null type throws NullPointerException.
     */
    public static String getSortType(String colType) {
        String retString = "text";
        if (colType.equalsIgnoreCase("integer") || colType.equalsIgnoreCase("int")
        || colType.equalsIgnoreCase("long") || colType.equalsIgnoreCase("bigint")) {
            retString = "int";
        }else if (colType.equalsIgnoreCase("double")) {
            retString = "number";
        }else if (colType.equalsIgnoreCase("date")) {
            retString = "date";
        }
        else if(colType.equalsIgnoreCase("float") || colType.equalsIgnoreCase("decimal")){
            retString = "numeric";
        }
        return retString;
    }

    /**
     * Converts result rows into Cell lists using the column label, value, derived sort type and
     * raw type name; JDBC columns are 1-based, hence i+1. At most MAX_ROWS_FOR_REPORT_TABLE rows
     * are read, e.g. with a cap of 5000 a 7000-row result yields 5000 rows and the rest are never
     * fetched.
     */
    public static List<List<Cell>> convertResultSet(ResultSet rs) throws SQLException{
        List<List<Cell>> tableData = new ArrayList<>();
        java.sql.ResultSetMetaData meta = rs.getMetaData();
        int columnCount = meta.getColumnCount();
        while(rs.next()){
            List<Cell> row = new ArrayList<>();
            for(int i =0; i < columnCount; i++){
                row.add(new Cell(meta.getColumnLabel(i+1),
                        rs.getObject(i+1),
                        getSortType(meta.getColumnTypeName(i+1)),
                        meta.getColumnTypeName(i+1)));
            }
            tableData.add(row);

            if(tableData.size() >= MAX_ROWS_FOR_REPORT_TABLE){
                break;
            }
        }
        return tableData;
    }

    /**
     * Returns survey id to name for the health surveys; query failures are logged and yield an
     * empty or partial map instead of an exception.
     */
    public static Map<Integer, String> getHealthSurveys() throws Exception {
        Map<Integer,String> map = new HashMap<Integer, String>();
        try {
            OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMSERVSURVEYQUERIES_SID_NAME);
            req.setPriority(Priority.high);
            executor.executeOperation(req);
            if (executor.hasRecords()) {
                for (Iterator<RowMap> it = executor.iterator(); it.hasNext();) {
                    RowMap row = it.next();
                    map.put(row.getInt("SurveyId"), row.getString("Name"));
                }
            }
        } catch (Exception e) {
            logger.error("Unable to fetch health report survey ids ", e);
        }
        // The display name of survey 66 is replaced only when the query returned that survey, so
        // no entry is added for it otherwise.
        if (map.get(66) != null) {
            map.put(66, "DDB Partitions protected via subclient");
        }
        return map;
    }

    // Surveys of activity type
    public static boolean isActivitySurveys(Integer surveyID) throws Exception {
        // Membership test against a fixed list of survey ids; null gives false because
        // ArrayList.contains accepts null.
        ArrayList<Integer> activitySurveys = new ArrayList<>(Arrays.asList(51, 137, 25, 44, 23, 119, 138));
        return activitySurveys.contains(surveyID);
    }

    /**
     * Cell names are compared after removing dots, so a cell named "No. of Jobs" matches "No of
     * Jobs"; a matched null value becomes "" and a missing name returns null, which callers
     * concatenating with "" turn into the text "null".
     */
    public static Object getValue(List<Cell> cells,  String name){
        for(Cell cell: cells){
            if(name.equals(cell.getName().replace(".", ""))){
                return cell.getValue() != null ?  cell.getValue() : "" ;
            }
        }
        return null;
    }

    /**
     * Builds the survey drop-down for the current page as JSON: fixed Activity entries, then
     * database survey rows grouped by GroupName, plus chargeback, audit and audit-trail links
     * depending on view and mode. It also works out the selected survey title, whether the
     * drop-down and world-wide header are enabled, and for the host CommCell the CommCell-level
     * web reports the user may open. A commUniId of 0 or less selects the world-wide view;
     * otherwise entries carry the CommCell id in their URLs.
     */
    public static JsonObject handleGetSurveyList() throws Throwable{
        logger.debug("Starting handleGetSurveyList ..");
        int commUniId = LegacyRequestUtil.getIntegerParameter("commUniId", 0);
        int ccGroupId = LegacyRequestUtil.getIntegerParameter("ccGroupId", -1);
        int companyId = LegacyRequestUtil.getIntegerParameter("companyId", 0);
        int selectedSid = LegacyRequestUtil.getIntegerParameter("surveyId", 0);
        // The browser path name is used near the end to override the title for pages that are not
        // survey-id based.
        String url = LegacyRequestUtil.getParameter("pathname", "");
        String selectedSurveyName = "";
        boolean enableDD = true;
        boolean enableWorldWideHeader =  true;

        OpReq req;
        // The world-wide and single-CommCell views read survey flags from different statements,
        // but both yield rows with GroupName, survey id, name and flags at the positions read
        // below.
        if (commUniId <= 0) {
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMSERVSURVEYQUERIES_FLAGS_WW);
        } else {
            req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMSERVSURVEYQUERIES_FLAGS_CC);
        }
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        List<List<Cell>> tableData = executor.getCellRowList();
        String preGroup = "";

        JsonObject resp = new JsonObject();
        JsonObject surveyGroupList = new JsonObject();
        JsonArray surveyJsonArray = new JsonArray();
        SurveyNameHolder surveyHolder = null;
        Map<Integer,String> healthReports = null;
        boolean metricsInstalled = isMetricsInstalled();
        float frVersion = 0;

        // In the CommCell view the Activity group gets fixed Health, Activity, Growth and optional
        // Capacity and Upgrade entries, each with a fixed id string, before any database rows are
        // merged in.
        if (commUniId > 0) {
            // Add Health and operations in Activity events group
            surveyHolder = new SurveyNameHolder("Health", "health.jsp?commUniId=" + commUniId, SurveyNameHolder.Value.URL, "2020");
            surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));

            surveyHolder = new SurveyNameHolder("Activity", "operations.jsp?commUniId=" + commUniId, SurveyNameHolder.Value.URL, "2021");
            surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));

            // Feature release number from the CommCell version (11.x)
            Map<String, String> mapLoop = getCommCellDetails("" + commUniId);
            // The version comes from the session-cached CommCell details; only 11.x versions yield
            // a feature release number, so frVersion stays 0 for others.
            String version = (String) mapLoop.get("Version");
            boolean bFRVersion = version.length() > 0 && (version.startsWith("11"));
            if (bFRVersion) {
                                   // With "SP" in the version the text after it is parsed,
                                   // otherwise the text after the first dot; e.g. "11.20" gives
                                   // 20.0, so the capacity entry below is omitted and survey 1 is
                                   // skipped later.
                                   String FeatReleaseVersion =  version.contains("SP") ?  version.substring(version.indexOf("SP")+2) : version.substring(version.indexOf(".") + 1);
                                   frVersion = Float.parseFloat(FeatReleaseVersion);
            }

            // Peak Capacity Usage Group will be there for only Prior to FR version 11.15
           if( frVersion < 15) {
                surveyHolder = new SurveyNameHolder("Peak Capacity Usage Growth", "capacitygrowth.jsp?commUniId=" + commUniId, SurveyNameHolder.Value.URL, "2022");
                surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
            }

           //Pre Upgrade Readiness survey
           if(isPublicMetrics()) {
               // The upgrade readiness entry appears only in public mode and only in the CommCell
               // view.
               surveyHolder = new SurveyNameHolder("Pre Upgrade Readiness", "UpgradeReadiness.jsp?commUniId=" + commUniId, SurveyNameHolder.Value.URL, "2023");
               surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
           }
            surveyHolder = new SurveyNameHolder("Growth and Trends", "growthDashboard.jsp?commUniId=" + commUniId, SurveyNameHolder.Value.URL, "2027");
            surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));

            // Health surveys are loaded only in the CommCell view; in the world-wide view the map
            // stays null, so the health title override below never applies there.
            healthReports = getHealthSurveys();
        } else {
            //WW view
            //Add activity surveys and health at WW level.
            surveyHolder = new SurveyNameHolder("Activity", "operations.jsp", SurveyNameHolder.Value.URL, "2021");
            surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));

            // Added Growth and Trends JSP WW
            surveyHolder = new SurveyNameHolder("Growth and Trends", "growthDashboard.jsp", SurveyNameHolder.Value.URL, "2027");
            surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));

            // Without the metrics package, the world-wide view offers Health only to admins.
            if (!metricsInstalled && ReportsUtil.isAdminUser()) {
                // Add only Health report if user doesn't have metrics installed.
                surveyHolder = new SurveyNameHolder("Health", "health.jsp", SurveyNameHolder.Value.URL, "2020");
                surveyHolder.customIcon = "Health.png";
                surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
            }
            // With the package installed, the health and capacity entries need a group or company
            // in context, or private mode.
            if (metricsInstalled && (ccGroupId != -1 || companyId > 0 || !isPublicMetrics())) {
                // In public mode report view on CompanyView is different than all the Customers view
                if(isPublicMetrics() && companyId > 0 && !isMultiCommCellCompany(companyId)){
                    int singleCCId = getCommCellUniIdForCompany(companyId);
                    surveyHolder = new SurveyNameHolder("Health", "health.jsp?commUniId="+singleCCId, SurveyNameHolder.Value.URL, "2020");
                    surveyHolder.customIcon = "Health.png";
                    surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
                }else{
                    surveyHolder = new SurveyNameHolder("Health Card", "health.jsp", SurveyNameHolder.Value.URL, "2020");
                    surveyHolder.customIcon = "Health.png";
                    surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
                }

                surveyHolder = new SurveyNameHolder("Peak Capacity Usage Growth", "capacitygrowth.jsp", SurveyNameHolder.Value.URL, "2022");
                surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
            }

        }

        // Setting preGroup to Activity means database rows in an "Activity" group append straight
        // to the array built above without starting a new group.
        preGroup = "Activity";
        surveyGroupList.add(preGroup, surveyJsonArray);

        // World-wide chargeback is hidden in public mode, since isChargebackOnPublic returns the
        // public-mode flag.
        Boolean showWWChargeback = !isChargebackOnPublic();
        String chargeBackGroup = "Capacity and Chargeback";
        String auditGroup = "Configuration Audit";
        // Surveys with these ids are never listed; survey 1 is also dropped once the CommCell is
        // on feature release 15 or later.
        List<Integer> skipSurveys = new ArrayList<>();
        skipSurveys.add(72);
        skipSurveys.add(136);
        skipSurveys.add(162);
        skipSurveys.add(63);
        skipSurveys.add(88);
        skipSurveys.add(93);
        skipSurveys.add(159);

        if (frVersion >= 15){
            skipSurveys.add(1);
        }

        // Rows are expected to arrive grouped by GroupName. When the group changes, an existing
        // array for that group is reused, so non-adjacent rows of one group still merge, but the
        // chargeback or audit entry is inserted again each time that group is re-entered.
        for (List<Cell> row : tableData) {
            String curGroup =  ""+ getValue(row, "GroupName");
            if (!preGroup.equals(curGroup)) {
                if (surveyGroupList.has(curGroup)) {
                    surveyJsonArray = surveyGroupList.get(curGroup).getAsJsonArray();
                } else {
                    surveyJsonArray = new JsonArray();
                    surveyGroupList.add(curGroup, surveyJsonArray);
                }
                preGroup = curGroup;
                // The chargeback entry is placed first in its group: world-wide only when allowed
                // by showWWChargeback, and always in the CommCell view with the id in its URL.
                if (curGroup.equals(chargeBackGroup)) {
                    if (commUniId <= 0) {
                        if (showWWChargeback) {
                            surveyHolder = new SurveyNameHolder("Chargeback", "chargebackmonthly.jsp", SurveyNameHolder.Value.URL, "2025");
                            surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
                        }
                    } else {
                        surveyHolder = new SurveyNameHolder("Chargeback", "chargebackmonthly.jsp?commUniId=" + commUniId, SurveyNameHolder.Value.URL, "2025");
                        surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
                    }
                } else if (curGroup.equals(auditGroup) &&
                                (!isPublicMetrics() || (isPublicMetrics() && !isTelnerexUser()))) {

                    // Old audit trail report is not shown for Telnerex users on public cloud
                    if (commUniId <= 0) {
                        // The deprecated audit entry appears in private mode, or in public mode
                        // for users without the internal-user flag; the CommCell view passes the
                        // id as both masterCommservId and commUniId.
                        surveyHolder = new SurveyNameHolder("Configuration Audit (Deprecated)", "audit.do?type=audit&entityTypeId=0", SurveyNameHolder.Value.URL, "2026");
                    } else {
                        surveyHolder = new SurveyNameHolder("Configuration Audit (Deprecated)", "audit.do?type=audit&entityTypeId=0&masterCommservId=" + commUniId + "&commUniId="+ commUniId, SurveyNameHolder.Value.URL, "2026");
                    }
                    surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
                }
            }
            // Columns are read by position: index 2 is the survey id, 3 the name and 4 the flags;
            // a null name or flags value would throw NullPointerException.
            Object val = row.get(2).getValue();
            String sname = row.get(3).getValue().toString();
            String flagValue = row.get(4).getValue().toString();
            // Only Integer ids are listed, so a row whose id column maps to another numeric type
            // is silently dropped.
            if(val instanceof Integer){
                Integer sid = (Integer) val;
                if (!skipSurveys.contains(sid)) {
                    surveyHolder = new SurveyNameHolder(sname, sid);
                    if(sid.intValue() == selectedSid) {
                        selectedSurveyName = sname;
                        // A flags value of exactly 64 on the selected survey turns the world-wide
                        // header off.
                        if(Integer.parseInt(flagValue) == 64){
                            enableWorldWideHeader = false;
                        }
                    }

                    // This check depends only on selectedSid and the view, not on the current row:
                    // when the selected survey is a health survey in the CommCell view, the
                    // drop-down is disabled and the title comes from the health map.
                    if (healthReports != null && healthReports.keySet().contains(selectedSid) &&
                            commUniId > 0) {

                        enableDD = false;
                        //set the title of health form with health title.
                        selectedSurveyName = healthReports.get(selectedSid);
                    }
                    surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
                }
            }
        }
        // Audit trail view for Telnerex users on public cloud
            if (commUniId > 0 && isTelnerexUser() && isPublicMetrics()) {
                // The audit trail link is appended to whichever group array was processed last,
                // because surveyJsonArray still points at it after the loop.
                String logurl = "";
                String title = "Audit Trail In Cloud";

                // When the AUDIT app is not enabled for the CommCell the link opens a message
                // page; otherwise a log monitoring link is built from a registration code.
                if (!isAppEnabled(AppType.AUDIT, commUniId)) {
                    logurl = "showMessage.do?service=audit&title=" + title+"&commUniId="+commUniId;
                } else {
                    String guid = getCommCellGuid(commUniId);
                    // The code is the GUID's last ten characters split 3-3-4, e.g. "...ABCDEFGHIJ"
                    // becomes "ABC-DEF-GHIJ"; a GUID shorter than ten characters, including the ""
                    // returned for an unknown id, makes substring throw.
                    String regd = guid.substring(guid.length() - 10);
                    regd = regd.substring(0, 3) + "-" + regd.substring(3, 6) + "-" + regd.substring(6);
                    logurl = "../../logMonitoring.do?viewId=1&MonitoringPolicyName=%22Survey%20Audit%20Trail%22&registration_code_sf=%22"+regd+"%22&fieldList=MonitoringPolicyName%2Cregistration_code_sf&startTime=NOW-7DAYS&endTime=NOW&estimatedTimeDiff=86400000&gap=1HOUR&isAllTime=false&dataView=rawView&graphScale=linear";
                }
                surveyHolder = new SurveyNameHolder(title, logurl, SurveyNameHolder.Value.URL, "2027");
                surveyJsonArray.add(CVCoreUtil.getJsonObjectForJavaObject(surveyHolder));
            }

        // Pages that are not survey-id based set the title from the path; for CommCellSurvey
        // pages, survey 24 also disables the drop-down.
        if(url.contains("capacitygrowth.jsp")){
            selectedSurveyName = "Peak Capacity Usage Growth";
        }else if(url.contains("audit.do")){
            selectedSurveyName = "Configuration Audit (Deprecated)";
        }else if(url.contains("operations.jsp")){
            if(selectedSid == 0){
                selectedSurveyName = "Activity";
            }
        }else if(url.contains("CommCellSurvey.jsp") || url.contains("indcommcellsurvey.jsp")){
            if(selectedSid == 24){
                selectedSurveyName = "Top 25 Long Running Backup Jobs";
                enableDD = false;
            }else if(selectedSid == 27){
                selectedSurveyName = "SLA";
            }
        }

        // When no title was found, the report list stored procedure supplies it for the selected
        // survey id in the world-wide scope.
        resp.add("selectedSurvey", new JsonPrimitive(selectedSurveyName.isEmpty() ? getSelectedSurveyName(selectedSid, commUniId, "") : selectedSurveyName));
        resp.add("enableDropDown", new JsonPrimitive(enableDD));
        // Without the metrics package no groups are sent and the world-wide header is forced off
        // regardless of survey flags.
        if (metricsInstalled) {
            resp.add("surveyGroupList", surveyGroupList);
        }else{
            enableWorldWideHeader = false;
        }
        resp.add("enableWorldWideHeader", new JsonPrimitive(enableWorldWideHeader));
        resp.add("isPublicCloud", new JsonPrimitive(isPublicMetrics()));

        //Add respective commcell associated reports.
        if(commUniId > 0 && shouldAddCommCellWebReports(commUniId)){
            // Only the host CommCell gets extra web reports, and only when custom SLA and job
            // summary reports are not configured; each report must be CommCell-level and
            // accessible to the user.
            ConfigManager.ConfigObject<List<ReportMeta>> c = ReportsUtil.getReportsConfigObject();
            List<ReportMeta> r = ConfigManager.getPairs(c);
            JsonArray reportsArray = new JsonArray();
            for(ReportMeta m: r){
                if(ReportsUtil.hasUserAccess(m.getReportsEnum()) && m.isCommCellLevel()){
                    reportsArray.add(CVCoreUtil.getJsonObjectForJavaObject(m));
                }
            }
            resp.add("miscReports", reportsArray);
        }
        return  resp;
    }

    /**
     * Returns true only when the host CommCell's unique id is positive and equals the argument, so
     * a 0 from ReportsUtil never matches.
     */
    public static boolean isHostCommCell(int commUniId){
        int hostCommCellCommUniId = ReportsUtil.getHostCommCellCommUniId();
        if(hostCommCellCommUniId > 0 && hostCommCellCommUniId == commUniId){
            return true;
        }
        return false;
    }

    /**
     * Custom SLA and job summary reports switch the CommCell-level web reports off everywhere;
     * otherwise only the host CommCell gets them.
     */
    public static boolean shouldAddCommCellWebReports(int commUniId) throws Exception{
        if(cvConfig.useCustomSLAAndJobSummaryReports()){
            return false;
        }
        return isHostCommCell(commUniId);
    }

    /**
     * Requires dumpCommCellsInCloudDB to have stored a holder: a missing holder throws a generic
     * error and a non-metrics holder throws its stored backend message.
     */
    public static Boolean hasSurveyCapability(){
        MetricsUserHolder userHolder = getMetricsUserHolder();
        if(userHolder != null){
            if(!userHolder.isMetricsUser()){
                throw new RuntimeException(userHolder.getErrorMessage());
            }
            return userHolder.hasSurveyCapability();
        }
        logger.error("userHolder is null, maybe an error occurred in getting CloudSurveyUser response");
        throw new RuntimeException("Something went wrong. Please try again");
    }

    /**
     * Reads the commUniId request parameter and reports whether UpgradeCheck has an upgrade date
     * for it.
     */
    public static boolean isCSUpgraded(){
        String commUId = LegacyRequestUtil.getParameter("commUniId");
        Date udate  = UpgradeCheck.getUpgradeDate(commUId);
        if(udate != null)
            return true;
        return false;
    }

    public static boolean isCSUpgradeCandidate(){
        //check if product version is eligible for upgrade candidate report
        String commUId =  LegacyRequestUtil.getParameter("commUniId");
        // The ccuid parameter is the fallback when commUniId is missing or empty.
        if (commUId == null || commUId.isEmpty()) {
            commUId =  LegacyRequestUtil.getParameter("ccuid");
        }
        try{
            OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_VERSION);
            req.addParam("commUniId", commUId)
            .addParam("surveyId", LegacyRequestUtil.getIntegerParameter("surveyId", 0));
            req.setPriority(Priority.high);
            executor.executeOperation(req);
            String version = "";
            if (executor.hasRecords()) {
                version = executor.getFirstRow().getString("commservversion");
            }
            // Only the first space-separated token counts, e.g. "10.0 SP5" gives "10.0" and
            // qualifies, while "11.20" does not; an empty version gives "" and returns false.
            String ver = version.split(" ")[0];
            if(!(ver.equals("9.0") | ver.equals("10") | ver.equals("10.0"))){
                return false;
            }
        }
        catch(Exception e)
        {
            return false;
        }
        return true;
    }

    /**
     * Overload for the current request's servlet context.
     */
    public static boolean isMetricsInstalled(){
        return isMetricsInstalled(RequestContext.getServletContext());
    }

    /**
     * Uses the servlet context of the request's session; request.getSession() creates a session if
     * none exists.
     */
    public static boolean isMetricsInstalled(HttpServletRequest request) {
        ServletContext context = request.getSession().getServletContext();
        return isMetricsInstalled(context);
    }

    /**
     * The package probe runs once per servlet context and its result is cached; the returned value
     * additionally ORs in the trending-reports setting and is written to both context and session
     * on every call.
     */
    public static boolean isMetricsInstalled(ServletContext context) {
        HttpSession session = RequestContext.getSession();
        boolean isInstalled = false;
        if (context.getAttribute(METRICS_PACKAGE_INSTALLED) == null) {
            try {
                isInstalled = checkMetricsPackageInstalled();
                logger.debug("Metrics Package is" + (isInstalled ? " " : " NOT ") + "present on this web console ");
                context.setAttribute(METRICS_PACKAGE_INSTALLED, isInstalled);
            } catch (Exception e) {
                logger.error("Something went wrong: ", e);
                // If the probe itself throws, the trending-reports setting alone decides and
                // nothing is cached, so the probe is retried next time.
                return cvConfig.isTrendingReportsEnabled();
            }
        }

        if ((context.getAttribute(METRICS_PACKAGE_INSTALLED) != null)
                && (context.getAttribute(METRICS_PACKAGE_INSTALLED) instanceof Boolean)) {
            isInstalled = ((Boolean) context.getAttribute(METRICS_PACKAGE_INSTALLED)).booleanValue();
        }

        // Trending reports enabled in configuration count as installed even when the probe said
        // no, e.g. probe false and trending true returns true.
        isInstalled = isInstalled || cvConfig.isTrendingReportsEnabled();
        context.setAttribute(METRICS_INSTALLED, isInstalled);
        if (session != null) {
            session.setAttribute(METRICS_INSTALLED, isInstalled);
        }
        return isInstalled;
    }

    public static boolean isAppEnabled(AppType type, int uniqId) throws Exception{
        // With no metrics package the HEALTH app is always reported enabled, skipping the database
        // lookup.
        if (type == AppType.HEALTH && !SurveyUtils.isMetricsInstalled()) {
            return true;
        }

        // Negative ids, such as the world-wide marker -1, are queried as 0.
        if(uniqId < 0){
            uniqId = 0;
        }

        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CC_ENABLED_SERVICES);
        req.addParam("commUniId", uniqId);
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        if (executor.hasRecords()) {
            // The row is captured before getHealthSurveys runs, because that call issues another
            // query on the shared executor.
            RowMap rs = executor.getFirstRow();
            // The column is named after the enum constant, e.g. AppType.AUDIT reads column
            // "AUDIT"; "Yes" in any case or "1" means enabled.
            String val = rs.getString(type.name());
            Map<Integer,String> healthSurveys = getHealthSurveys();
            if (val.equalsIgnoreCase("Yes") || val.equals("1")){
                return true;
            } else if (healthSurveys.keySet().contains(LegacyRequestUtil.getIntegerParameter("commUniId", 0))) {
                // This branch applies when the request's commUniId parameter is a key of the
                // health survey map, and then the HEALTH column decides with the same "Yes"/"1"
                // rule.
                String healthEnabled = rs.getString("HEALTH");
                if (healthEnabled.equalsIgnoreCase("Yes")|| healthEnabled.equals("1")) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Chargeback is treated as public-mode chargeback exactly when the deployment is in public
     * mode.
     */
    public static boolean isChargebackOnPublic(){
        return isPublicMetrics();
    }

    /**
     * Returns the cached id when present; otherwise asks the server for the WebServerClientId
     * property. Only a parsed positive id is cached, so a parse failure returns the default 2 and
     * a value below 1 is returned as is, both without caching, and the next call asks again.
     */
    public static Long getWebServerId(){
        if(RequestContext.getServletContext().getAttribute(WEBSERVER_CLIENT_ID) != null){
            return Long.valueOf((String)RequestContext.getServletContext().getAttribute(WEBSERVER_CLIENT_ID));
        }

        IdName r = new IdName();
        r.setName("WebServerClientId");
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "getWebServerClientProperty", r);
        Long webserverClientId = (long) 2;
        r = (IdName) serverBroker.getResponse(reqObj, IdName.class);
        try{
            webserverClientId = Long.parseLong(r.getName());
            logger.debug("webserverClientId: " + webserverClientId);
            if(webserverClientId < 1) {
                logger.error("Invalid webserverclient id");
                return webserverClientId;
            }
        }catch(Exception e){
            logger.error("Invalid webserverclient id:"+ r.getName(), e);
            return webserverClientId;
        }

        if(webserverClientId >0){
            RequestContext.getServletContext().setAttribute(WEBSERVER_CLIENT_ID, String.valueOf(webserverClientId));
        }
        return webserverClientId;
    }

    public static boolean isContentSearchCall() {
        // if isReportMetadataCall = true, it is a call from reports tab,
        // if isReportMetadataCall = false , print and views like Mailer page
        boolean isContentSearchCall = true;
        String isReportMetadataCall =  RequestContext.getRequest().getParameter("isReportMetadataCall");
        // A missing parameter or the exact value "true" means a report-metadata call; any other
        // value, e.g. "false" or "yes", marks a content-search call.
        if (isReportMetadataCall == null || isReportMetadataCall.equals("true")) {
            isContentSearchCall = false;
        }
        return isContentSearchCall;
    }

    /**
     * check the col name is commcellIdentifier or not
     * @param colName
     */
    public static boolean isCommCellIdentifierColumn(String colName){
        // Compares case-insensitively against the three identifier labels; a null name throws
        // NullPointerException.
        if (colName.equalsIgnoreCase("commserv uniqueid") || colName.equalsIgnoreCase("commserve uniqueid")
                || colName.equalsIgnoreCase("commcell id")) {
            return true;
        }
        return false;
    }

    public static List<String> getDoNotShowCols(int surveyId) {
        boolean isContentSearchCall = SurveyUtils.isContentSearchCall();
        List<String> list = new ArrayList<>();
        // The unique-id columns are hidden only for non-content-search calls; the GUID,
        // hidden-enabled and running-time labels are always added. getDataTableFromResultSet
        // matches these labels exactly with List.contains.
        if (!isContentSearchCall) {
            list = new ArrayList<>();
            list.add("CommServ UniqueId");
            list.add("CommServe UniqueId");
        }
        list.add("CommServer GUID");
        list.add("CommServe GUID");
        list.add("IsEnabled<HIDDEN>");
        list.add("Running Time in Seconds");
        return list;
    }

    public static boolean isEnableJobsDrilldown(int uniqId) throws Throwable{
        // The drilldown is enabled when bit value 2 is set in the Flags column, e.g. Flags 3 or 6
        // enable it and 4 does not; no row gives false.
        executor.executeOperation(new MetricsDataOpReq(DataStatementOperation.METRICS_COMMSERVSURVEYQUERIES_FLAGS_137));
        if(executor.hasRecords()){
            int flags = executor.getFirstRow().getInt("Flags");
            return ((flags & 2) > 0);
        }
        return false;
    }

    /**
     * Builds a client data table model directly from a result set. Column labels can carry tags:
     * <HIDDEN> hides the column, <DONOTSHOW> hides and marks it, <SIZEMB> selects the capacityMB
     * renderer, <DATETIME> is stripped, and any other single trailing <name> becomes the renderer
     * type. Every row is loaded without the MAX_ROWS_FOR_REPORT_TABLE cap, and both record counts
     * equal the row count, so paging happens on the client.
     */
    public static DataTableModel getDataTableFromResultSet(ResultSet rs) throws Exception{
        java.sql.ResultSetMetaData rsmd = rs.getMetaData();
        DataTableModel table = new DataTableModel();
        List<DataTableColumn> aoColumns = new ArrayList<>();
        List<Map<String, Object>> aaData = new ArrayList<>();

        List<String> doNotShowCols = SurveyUtils.getDoNotShowCols(0);


        // The first .+ is greedy, so only the last tag is captured: "Size<A><B>" gives renderer
        // "B" and title "Size<A>".
        Pattern p = Pattern.compile("^.+<(.+)>$");

        for(int i =1; i <= rsmd.getColumnCount(); i++){
            String colName = rsmd.getColumnLabel(i);

            DataTableColumn col = new DataTableColumn();
            // Data keys drop dots and turn spaces into underscores, e.g. "Avg. Job Size" becomes
            // "Avg_Job_Size"; row keys below use the same rule so values line up with columns.
            col.setmDataProp(colName.replace(".", "").replace(" ", "_"));
            col.setsTitle(colName);
            col.setbVisible(true);
            boolean visible = true;
            if(colName.contains("<HIDDEN>")){
                col.setsTitle(colName.replace("<HIDDEN>", ""));
                visible =  false;
            }

            // Labels in getDoNotShowCols are matched exactly, tags included; doNotShow marks the
            // column as not selectable, beyond just being invisible.
            if(colName.contains("<DONOTSHOW>") || doNotShowCols.contains(colName)) {
                if (colName.contains("<DONOTSHOW>")) {
                    col.setsTitle(colName.replace("<DONOTSHOW>", ""));
                }
                visible = false;
                col.setDoNotShow(true);
            }

            if(colName.indexOf("<SIZEMB>") != -1){
                col.setsTitle(colName.replace("<SIZEMB>", ""));
                col.setRendererType("capacityMB");
            }else if(colName.indexOf("<DATETIME>") != -1){
                col.setsTitle(colName.replace("<DATETIME>", ""));
            }else{
                // The renderer branches recompute the title from the raw label, so the <HIDDEN>
                // stripping above survives only when none of them changes the title.
                String rendererName = "";
                String sTitle = colName;

                Matcher m = p.matcher(sTitle);
                if (m.matches()) {
                    rendererName = m.group(1);
                    col.setRendererType(rendererName);
                    col.setsTitle(sTitle.replace("<"+rendererName+">",""));
                } else {
                    col.setsTitle(colName);
                }
            }

            col.setsName(col.getsTitle());
            col.setbVisible(visible);
            aoColumns.add(col);
        }

        table.setAoColumns(aoColumns);

        int colCount = rsmd.getColumnCount();
        // Values are stored as returned by getObject, keyed by the normalized label.
        while(rs.next()){
            Map<String, Object> row = new HashMap<>();
            for(int i =1; i <= colCount; i++){
                row.put(rsmd.getColumnLabel(i).replace(".", "").replace(" ", "_"), rs.getObject(i));
            }
            aaData.add(row);
        }
        table.setAaData(aaData);
        table.setiTotalRecords(aaData.size());
        table.setiTotalDisplayRecords(aaData.size());
        return table;
    }

    /**
     * Fetches name and CommCell count for one group through the group info stored procedure; the
     * count is stored as text. enabledProfile is set only when the profile dashboard is on and the
     * column is present, as "true" for "Yes" in any case and "false" otherwise. No row leaves the
     * map empty.
     */
    public static HashMap<String, String> getCommCellGroupDetails(int ccGroupId) throws Throwable{
        HashMap<String, String> valMap = new HashMap<String, String>();

        OpReq req = new MetricsSPOpReq(StoredProcedure.RptGetCommCellGroupInfo);
        req.addParam(ccGroupId);
        req.setPriority(Priority.high);
        executor.executeOperation(req);

        if(executor.hasRecords()){
            RowMap row = executor.getFirstRow();
            valMap.put("GroupName", row.getString("Group Name<CommCellGroup>"));
            valMap.put("CommCellCount",  "" + row.getInt("Number of CommCells"));
            // showProfileDashboard unboxes a servlet-context attribute, so this requires
            // initProperties to have run first.
            if(showProfileDashboard()){
                String profileEnabled = row.getString("Profile Enabled<BOOLEAN><HIDDEN>");
                if(profileEnabled != null){
                    Boolean enabled = row.getString("Profile Enabled<BOOLEAN><HIDDEN>").equalsIgnoreCase("Yes")? true:false;
                    valMap.put("enabledProfile", enabled.toString());
                }
            }
        }
        logger.debug("Complete getCommCellGroupDetails()..");
        return valMap;
    }

    /**
     * Session-cached group count; the stored procedure is called with -1 and 1 and its GroupCount
     * column is read. The count and display string, e.g. 4 gives "(4)", are cached only when a row
     * comes back; a MetricsException returns 0 uncached.
     */
    public static int getCommCellGroupsCount(){
        logger.trace("Entering getCommCellGroupsCount()");
        Object groupCnt = RequestContext.getSession().getAttribute("CommCellGroupsCount");
        if(groupCnt != null){
            logger.trace("Returing getCommCellGroupsCount() with cache data");
            return (Integer) groupCnt;
        }

        OpReq req = new MetricsSPOpReq(StoredProcedure.RptGetCommCellGroupInfo);
        req.addParam(-1);
        req.addParam(1);
        req.setPriority(Priority.high);
        int count = 0;
        try {
            executor.executeOperation(req);
            if(executor.hasRecords()){
                count = executor.getFirstRow().getInt("GroupCount");
                RequestContext.getSession().setAttribute("CommCellGroupsCount", count);
                RequestContext.getSession().setAttribute("CCGroupsCountStr", "");
                if(count > 0){
                    RequestContext.getSession().setAttribute("CCGroupsCountStr", "(" + count + ")");
                }
            }
        } catch (MetricsException e) {
            logger.error("Unable to retrive commcell groups count ", e);
        }
        logger.trace("Complete getCommCellGroupsCount()");
        return count;
    }

    /**
     * Prepares request attributes for the report JSPs from the commUniId, ccGroupId and companyId
     * parameters: names (full and shortened), GUID, refresh flag, cached health status, group and
     * company counts, and the export switch. Non-numeric parameter values make Integer.parseInt
     * throw out of this method.
     */
    public static void initRequestParams(HttpServletRequest request) {
        logger.debug("Start initRequestParams()");
        String commUniIdStr = request.getParameter("commUniId");
        int commUniId = 0;
        if(commUniIdStr != null && !commUniIdStr.isEmpty()){
            commUniId = Integer.parseInt(commUniIdStr);
        }

        // Single-CommCell users stored by dumpCommCellsInCloudDB default to their CommCell when
        // the page passes none.
        Object singleCCUser = RequestContext.getSession().getAttribute("SurveySingleCommcellUser");
        if(commUniId <= 0 && singleCCUser != null && singleCCUser instanceof Integer){
            commUniId = (Integer) singleCCUser;
        }

        String ccGroupIdStr = request.getParameter("ccGroupId");
        int ccGroupId = 0;
        if(ccGroupIdStr != null && !ccGroupIdStr.isEmpty()){
            ccGroupId = Integer.parseInt(ccGroupIdStr);
        }

        String companyIdStr = request.getParameter("companyId");
        int companyId = 0;
        if(companyIdStr != null && !companyIdStr.isEmpty()){
            companyId = Integer.parseInt(companyIdStr);
        }

        // The name shown is the CommCell Name stored under the "Customer" key by
        // getCommCellDetails, shortened like the other names, e.g. 20 characters become 15 plus
        // "...".
        if(commUniId > 0){
            try {
                request.setAttribute("CommCellName", "");
                HashMap<String, String> ccMap = getCommCellDetails(""+commUniId);
                if(ccMap != null) {
                    String custName = ccMap.get("Customer");
                    if(custName != null) {
                        request.setAttribute("CommCellNameFull", custName);
                        if(custName.length() > 18){
                            custName = custName.substring(0, 15) + "...";
                        }
                        request.setAttribute("CommCellName", custName);
                    }

                    String ccGuid = ccMap.get("CommServeGUID");
                    if(ccGuid != null){
                        request.setAttribute("ccGuid", ccGuid); //jsp is use
                    }
                    String version = ccMap.get("Version");
                    // The refresh option depends on version and mode; see
                    // showCommCellRefreshOption.
                    request.setAttribute(SHOW_REFRESH, showCommCellRefreshOption(commUniId, version)); //jsp is use
                }
            } catch (MetricsException e) {
                logger.error("Unable to get CommCell details, id=" + commUniId, e);
            }

            // Cache the health status per CommCell
            String statusClass = null;
            // The status class is cached per CommCell for the whole session, so after the first
            // page the stored value is reused without another query.
            String healthKey = "CommCellsHealthStatus_" + commUniId;
            Object healthStat =  RequestContext.getSession().getAttribute(healthKey);
            if(healthStat == null) {

                try {
                    boolean healthEnabled = false;
                    if (healthEnabled) {
                        MetricsDataOpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETSERVERHEALTHFUNC_MAX_STATUS);
                        req.addParam("commUniId", commUniId).addParam("ccGroupId", ccGroupId);
                        req.setPriority(Priority.high);
                        executor.executeOperation(req);
                        List<List<Cell>> tableData = executor.getCellRowList();
                        if (tableData.size() > 0) {
                            List<Cell> row = tableData.get(0);
                            if (row.size() > 0) {
                                Cell cell = row.get(0);
                                if (cell.getName().equalsIgnoreCase("Status")) {
                                    String value = cell.getValue().toString();
                                    if (value.equalsIgnoreCase("4_Critical")) {
                                        statusClass = "sprite icon-dot-red healthStatus";
                                    }
                                    else if (value.equalsIgnoreCase("3_Warning")) {
                                        statusClass = "sprite icon-dot-yellow healthStatus";
                                    }
                                    else if (value.equalsIgnoreCase("2_Info") || value.equalsIgnoreCase("1_Good")) {
                                        statusClass = "sprite icon-dot-green healthStatus";
                                    }
                                }
                            }
                        } else {
                            statusClass = "";
                        }

                    } else {
                        statusClass = "";
                    }
                } catch (Exception e) {
                    logger.error("Unable to get CommCell health status, commUniId=" + commUniId, e);

                }
                // When no status class could be resolved, including after a logged failure, the
                // gray offline class is cached.
                if(statusClass == null){
                    statusClass = "sprite icon-dot-gray healthStatus_offline";
                }
                RequestContext.getSession().setAttribute(healthKey, statusClass);
            }else{
                statusClass = (String) healthStat;
            }
            request.setAttribute("HealthStatus", statusClass); // jsp logic is just using.
        }

        // Group name and CommCell count attributes for the group view; any failure, including a
        // group with no row, is logged by the Throwable handler below.
        if(ccGroupId > 0){
            try {
                request.setAttribute("CommCellGroupName", "");
                HashMap<String, String> cgMap = getCommCellGroupDetails(ccGroupId);
                if(cgMap != null) {
                    String GroupName = cgMap.get("GroupName");
                    if(GroupName != null) {
                        request.setAttribute("CommCellGroupNameFull", GroupName);
                        if(GroupName.length() > 18){
                            GroupName = GroupName.substring(0, 15) + "...";
                        }
                        request.setAttribute("CommCellGroupName", GroupName);
                    }
                    String ccCountStr = cgMap.get("CommCellCount");
                    // A group with no row lacks this key, so parseInt(null) throws
                    // NumberFormatException, which the catch below logs.
                    int cgCCCount = Integer.parseInt(ccCountStr);
                    request.setAttribute("CGCommCellsCount", cgCCCount);
                    request.setAttribute("CGCommCellsCountStr", "");
                    if(cgCCCount > 0){
                        request.setAttribute("CGCommCellsCountStr", "(" + cgCCCount + ")");
                    }
                }
            } catch (Throwable e) {
                logger.error("Unable to get CommCell Group details, id=" + ccGroupId, e);
            }
        }

        //Exports are disabled on worldwide views for Telnerex users who are not allowed to export
        boolean showExports = true;
        // Exports default to visible; the public-mode block below recalculates and resets the
        // attribute.
        request.setAttribute("showExports", showExports);
        if(isPublicMetrics()){
            if(commUniId <= 0 && isTelnerexUser()){ //only WW
                int permGroupId = cvConfig.getCvUserDefaultDashboardGroupId();
                // Exports are hidden only for public-mode users with the internal-user flag, in a
                // world-wide view with either no company or the configured default group as
                // company, and without the export permission from initCVUserInfo.
                if((companyId <=0 || companyId == permGroupId) && !isUserAllowedToExport()){
                    showExports = false;
                }
            }
            request.setAttribute("showExports", showExports); //jsp is handle
            // Company views get the company name, CommCell count, the single CommCell id when the
            // count is 1, and the registration flag.
            if(companyId > 0){
                CloudCompany company = getCompanyDetails(companyId);
                request.setAttribute("CompanyName", "");
                if(company != null){
                    String cname = company.getCompany().getUserGroupName();
                    request.setAttribute("CompanyNameFull", cname);
                    if(cname.length() > 18){
                        cname = cname.substring(0, 15) + "...";
                    }
                    request.setAttribute("CompanyName", cname);
                }

                int ccCount = getCommCellCountForCompany(companyId);
                request.setAttribute("CompanyCommCellsCount", ccCount);
                request.setAttribute("CompanyCommCellsCountStr", "");
                if(ccCount > 0){
                    request.setAttribute("CompanyCommCellsCountStr", "(" + ccCount + ")");
                }

                // A count of 1 covers both a single-CommCell company and one whose CommCell is
                // registered but sends no data.
                if(ccCount == 1){
                    int cid = getCommCellUniIdForCompany(companyId);
                    request.setAttribute("CompanyCommUniId", cid);
                }

                boolean isRegistered = isRegisteredCommcellGroup(companyId);
                request.setAttribute("isRegisteredCommcellGroup", isRegistered);
            }
        }
        logger.debug("Complete initRequestParams()");
    }

    // world wide page - total commcells count
    public static int getTotalCommCellsInOperations(int activity, int showAllCommcell,int ccGroupId){

        // The world-wide count is session-cached; group-scoped counts are always queried and never
        // cached.
        if(ccGroupId <= 0){
            Object ccCount = RequestContext.getSession().getAttribute("WWCommCellsCount");
            if(ccCount != null){
                return (Integer)ccCount;
            }
        }

        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETCOMMCELLCOUNT_CC_COUNT);
        req.addParam("reportType", activity)
        .addParam("ccGroupId", ccGroupId)
        .addParam("showAllCommcell", showAllCommcell);
        req.setPriority(Priority.high);
        // The first cell of every row is appended as text and then parsed, so the statement is
        // expected to return one row, e.g. a single "42" gives 42; an empty result makes
        // parseInt("") throw NumberFormatException, which is not caught here.
        StringBuffer buffer = new StringBuffer();
        int count = 0;
        try {
            executor.executeOperation(req);
            List<List<Cell>> tableData = executor.getCellRowList();
            for (List<Cell> row : tableData) {
                buffer.append(row.get(0).getValue());
            }
            count = Integer.parseInt(buffer.toString());

            // Only the world-wide count and its display string, e.g. "(42)" or "" for 0, go into
            // the session.
            if(ccGroupId <= 0){
                String countStr = "";
                if(count > 0){
                    countStr = "(" + count + ")";
                }
                RequestContext.getSession().setAttribute("WWCommCellsCount", count);
                RequestContext.getSession().setAttribute("WWCommCellsCountStr", countStr);
            }
        } catch (MetricsException e) {
            logger.error("Unable to get commcells count ", e);
        }
        logger.debug("Complete getCommCellGroupsCount()");
        return count;
    }

    /**
     * Joins id and text with an underscore, e.g. 12 and "jobs" give "12_jobs".
     */
    public static String getSqlExportKey(int queryId, String text) {
        String key = queryId + "_" + text;
        return key;
    }

    /**
     * Stores the query in a single Properties object kept in the servlet context, so keys are
     * shared by every session and a repeated key replaces the earlier query; Properties rejects a
     * null key or value with NullPointerException.
     */
    public static void setSqlQuery(String key, String query) {
        Properties props = null;
        if (RequestContext.getServletContext().getAttribute("SQLQueriesMapForExport") == null) {
            props = new Properties();
            RequestContext.getServletContext().setAttribute("SQLQueriesMapForExport", props);
        } else {
            props = (Properties) RequestContext.getServletContext().getAttribute("SQLQueriesMapForExport");
        }
        props.put(key, query);
    }

    /**
     * Returns null when nothing has been stored yet or the key is unknown.
     */
    public static String getSqlQuery(String key) {
        Object obj = RequestContext.getServletContext().getAttribute("SQLQueriesMapForExport");
        if (obj != null) {
            Properties props = (Properties) obj;
            return (String) props.get(key);
        }
        return null;
    }

    public static List<String> getInvisibleCols(Integer commcellId) {
        boolean isContentSearchCall = SurveyUtils.isContentSearchCall();
        List<String> list = new ArrayList<>();
        // when it is in the comm search and mail report, we need to remove this commserv unique id
        // in the other cases, we will remove this column front end, in replacetable method, data table.
        if (!isContentSearchCall) {
            // The unique id and CommCell ID labels are added only for non-content-search calls.
            list = new ArrayList<>();
            list.add("CommServ UniqueId");
            list.add("CommCell ID");
        }
        list.add("CommServer IP");
        list.add("CommServer GUID");
        list.add("Running Time in Seconds");
        // CommCell Name stays visible only when the id is -2; a null commcellId would throw
        // NullPointerException when unboxed for this comparison.
        if (commcellId != -2) {
            list.add("CommCell Name");
        }
        return list;
    }

    /**
     * Shows the CommCell id when the survey configuration Value is 1; otherwise it is still shown
     * for action "metricsReporting" when fromDashboardSLA is absent. A failed query counts as 0.
     */
    public static boolean shouldShowCommCellId(String action, String fromDashboardSLA) {
        boolean flag = false;
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_CF_SURVEYCONFIG_VALUE_2);
        try {
            req.setPriority(Priority.high);
            executor.executeOperation(req);
            if (executor.hasRecords()) {
                flag = executor.getFirstRow().getInt("Value") == 1 ? true : false;
            }
        } catch (Exception e) {
            logger.error("Unable to get commcell id display property: ", e);
        }

        if (!flag && action != null && action.equalsIgnoreCase("metricsReporting") && fromDashboardSLA == null) {
            flag =  true;
        }
        return flag;
    }

    public static List<List<Cell>> getCurrentCapacityUsage() throws Throwable {
        Integer ccGroupId = LegacyRequestUtil.getIntegerParameter("ccGroupId", -1);
        Integer commUniId = LegacyRequestUtil.getIntegerParameter("commUniId", 0);
        // Scope is normalized before the call: no group becomes -99; a CommCell view forces the
        // group to -1; otherwise the CommCell becomes -1. For example commUniId 5 gives (-1, 5)
        // and neither id gives (-99, -1).
        if(ccGroupId <=0) {
            ccGroupId = -99;
        }
        if(commUniId > 0) {
            ccGroupId = -1;
        }else{
            commUniId = -1;
        }

        OpReq req = new MetricsSPOpReq(StoredProcedure.Lic_Current_LicenseUsage);
        req.addParam(ccGroupId)
        .addParam(commUniId)
        .addParam(77);
        executor.executeOperation(req);
        List<List<Cell>> tableData = executor.getCellRowList();
        return tableData;
    }

    public static Map<Integer, CommCellEntity> getCommCellsAsEntityMap() throws Exception{
        LoginContext loginContext = (LoginContext) CVCoreUtil.lookup(LoginContext.class);
        Object mapObj = RequestContext.getSession().getAttribute(METRIC_COMMCELL_ENTITY_MAP);
        Map<Integer, CommCellEntity> map = null;

        // Built once per session from the CommCell details query with group -1, keyed by CommServ
        // unique id; a duplicate unique id keeps the row read last.
        if (mapObj == null) {
            map = new HashMap<>();
            OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_3);
            req.addParam("ccGroupId", -1);
            req.setPriority(Priority.high);
            executor.executeOperation(req);
            for (Iterator<RowMap> it = executor.iterator(); it.hasNext();) {
                RowMap rs = it.next();
                int uniqId = rs.getInt("CommServ UniqueId");
                String commCellName = rs.getString("CommCell Name");
                int ccId = rs.getInt("CommCell ID");
                String guid = rs.getString("commservguid");
                CommCellEntity ccEntity = new CommCellEntity();
                ccEntity.setCommCellId(ccId);
                ccEntity.setCommCellName(commCellName);
                ccEntity.setCsGUID(guid);
                map.put(uniqId, ccEntity);
            }
            RequestContext.getSession().setAttribute(METRIC_COMMCELL_ENTITY_MAP, map);
        } else if (mapObj instanceof Map) {
            // An attribute of another type leaves map null, so callers get null instead of a
            // rebuilt map.
            map = (Map<Integer, CommCellEntity>) RequestContext.getSession().getAttribute(METRIC_COMMCELL_ENTITY_MAP);
        }
        return map;
    }

    public static boolean isTelnerexUser(){
        // The flag is written by dumpCommCellsInCloudDB; before that runs this logs an error and
        // returns false.
        if(RequestContext.getSession().getAttribute("isTelnerexUser") == null){
            logger.error("isTelnerexUser is not initialized, may be an error occurred in getting CloudSurveyUser response");
            return false;
        }
        return (Boolean)RequestContext.getSession().getAttribute("isTelnerexUser");
    }

    /**
     * Reads the flag set by initCVUserInfo; absent or non-Boolean values mean false.
     */
    public static boolean isStorePremiumUser(){
        boolean isStorePremiumUser = false;
        Object user =  RequestContext.getSession().getAttribute("isStorePremiumUser");
        if(user != null && user instanceof Boolean){
            isStorePremiumUser =  (Boolean) user;
        }
        return isStorePremiumUser;
    }

    public static boolean isUserAllowedToExport() {
        boolean isUserAllowedToExport = true;
        // Only public-mode users with the internal-user flag are restricted, and they need the
        // session flag set to TRUE by initCVUserInfo; every other user may export.
        if(isPublicMetrics() && isTelnerexUser()){
            Object user = RequestContext.getSession().getAttribute("isUserAllowedToExport");
            return Boolean.TRUE.equals(user);
        }
        return isUserAllowedToExport;
    }

    public static String getUploadPath(){
        // Fallback relative path under the home directory, which starts and ends with the platform
        // separator.
        final String reportsUploadPath = File.separator + "Reports" + File.separator + "MetricsUpload" + File.separator + "Upload" + File.separator;
        // Returns the memoized value, so configuration changes after the first call are not picked
        // up.
        if(filePath!= null && !filePath.isEmpty())
            return filePath;

        try {
            // check if the upload path configured in the metricsConfig file is valid.
            if(!CVCoreUtil.isNullOrEmpty(cvConfig.getUploadPath())){
                // Precedence is the configured upload path, then the metrics upload directory,
                // then the home-directory fallback.
                filePath = cvConfig.getUploadPath();
            } else if(!CVCoreUtil.isNullOrEmpty(cvConfig.getMetricsUploadDir())) {
                filePath = cvConfig.getMetricsUploadDir();
            } else {
                filePath = new File(cvConfig.getHomeDir(), reportsUploadPath).getPath();
            }
            // Test if the upload path is correct or not
            File dir = new File(filePath, "Temp.txt");
            // Creating and deleting a probe file checks that the directory is writable; the probe
            // runs before mkdirs below, so a configured directory that does not exist yet throws
            // IOException here and switches to the home-directory path.
            dir.createNewFile();
            dir.delete();
        } catch (IOException e) {
            logger.error("Error", e);
            // An IOException switches to the home-directory path; any other exception keeps the
            // path chosen above.
            filePath = new File(cvConfig.getHomeDir(), reportsUploadPath).getPath();
        } catch (Exception e) {
            logger.error("Error", e);
        }
        // A trailing separator is guaranteed so callers can append file names directly.
        if(!filePath.endsWith(File.separator))
            filePath = filePath + File.separator;

        logger.info("Upload Filepath : "+ filePath);

        // CREATE DIR IF NOT EXISTS
        File dir= new File(filePath);
        // Creates the directory, with any missing parents, when it is absent; the mkdirs result is
        // not checked.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return filePath;
    }

    public static JsonArray fetchDataFromCRE(OpReq req) throws Exception{
        executor.executeOperation(req);
        List<List<Cell>> list = executor.getCellRowList();
        JsonArray resp = new JsonArray();
        // A null cell list returns null, while an empty list returns an empty array, so callers
        // check both null and size.
        if (list != null) {
            for (List<Cell> rowList : list) {
                JsonObject row = new JsonObject();
                for (Cell cell : rowList) {
                    // Each row becomes an object keyed by column name with the value's text; a
                    // null value would throw NullPointerException here.
                    row.addProperty(cell.getName(), cell.getValue().toString());
                }
                resp.add(row);
            }
            return resp;
        }
        logger.debug("There is no data available.");
        return null;
    }

    public static int getSLADaysFromSettings() {
        int sla = 1;
        // Defaults to 1 day when no SLA setting is in the servlet context; the stored value must
        // be an Integer for the int cast.
        if (RequestContext.getServletContext().getAttribute("MetricsReportingSLADays") != null) {
            sla = (int) RequestContext.getServletContext().getAttribute("MetricsReportingSLADays");
        }
        return sla;
    }

    public static boolean hasCustomSLAData() {
        boolean hasData = false;
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_MULTIPLE_SLA_DAYS_HAS_DATA);
        try {
            executor.executeOperation(req);
            // Any returned row means custom SLA data exists; a MetricsException is logged and
            // gives false.
            hasData = executor.hasRecords();
        } catch (MetricsException e) {
            logger.error("Error while fetching Custom SLA Data information: " + e.getMessage(), e);
        }
        return hasData;
    }

    public static Boolean showProfileDashboard(){
        // Returns the Boolean stored by initProperties, or null before that; callers that use it
        // in a condition unbox it and would throw NullPointerException.
        return (Boolean) RequestContext.getServletContext().getAttribute("showProfileDashboard");
    }

    public static Boolean isProfileEnabledForGroup(int ccGroupId) throws Exception{
        if(!showProfileDashboard()){
            return false;
        }
        // The profile status for a group comes through the report engine stored procedure with the
        // customer-info entity value and fixed extra parameters; status 1 means enabled, and a
        // missing row or status gives false. Failures are logged and rethrown.
        CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetProfileData);
        req.addParam(ProfileEntity.CustomerInfo.getEnumValue())
        .addParam(ccGroupId)
        .addParam(0)
        .addParam(0)
        .addParam(0)
        .addParam(4);
        try {
            JsonArray resp = fetchDataFromCRE(req);
            if (resp != null && resp.size() > 0) {
                JsonObject row = resp.get(0).getAsJsonObject();
                if (row.get("status") != null) {
                    int status = row.get("status").getAsInt();
                    return (status == 1); // enabled/disabled status for ccgroup from db.
                }
            }
        } catch (Exception e) {
            logger.error("Error while fetching profile status flag for a group id=" + ccGroupId
                            + ", error=" + e.getMessage(), e);
            throw e;
        }
        return false;
    }

    public static Boolean isEdgeDriveConfiguredForProfile(){
        // The stored attribute is returned only when the profile dashboard is on; it is null when
        // nothing has set it.
        if(showProfileDashboard()){ // no need to check without enabling profile
            return (Boolean) RequestContext.getServletContext().getAttribute("EdgeDriveConfiguredForProfile");
        }
        return false;
    }


    /**
     * Overload without a company, passing 0.
     */
    public static JsonObject GetProfileGroupInfo(int commUniId, int ccGroupId) throws Throwable{
        return GetProfileGroupInfo(commUniId, ccGroupId, 0);
    }

    /**
     * Resolves profile information for a company, group or CommCell and returns companyId,
     * ccGroupId, ccGroupName and enabledProfile. With the profile dashboard off it returns an
     * error plus, for a CommCell-only call, the CommCell's company. When all ids are 0 or less it
     * returns an input error. Otherwise authorization is checked first and precedence is company,
     * then group, then CommCell.
     */
    public static JsonObject GetProfileGroupInfo(int commUniId, int ccGroupId, int companyId) throws Throwable{
        JsonObject resp = new JsonObject();
        boolean profileEnabled = false;
        if(!showProfileDashboard()){
            resp.addProperty("error", "Profile is not enabled on this setup");
            resp.addProperty("enabledProfile", profileEnabled);
            if(companyId <= 0 && (ccGroupId <= 0 && commUniId > 0)){ // get company info from commcell uniqid...
                UserGroupEntity company = SurveyUtils.getCompanyInfoForCommCell(commUniId, null);
                if(company != null){
                    resp.addProperty("companyId", company.getUserGroupId());
                    resp.addProperty("ccGroupName", company.getUserGroupName());
                }
            }
            return resp;
        }

        if(companyId <= 0  && (ccGroupId <= 0 && commUniId <= 0)){
            resp.addProperty("error", "Invalid profile inputs");
            resp.addProperty("enabledProfile", profileEnabled);
            return resp;
        }

        // Throws RuntimeException when the user may not see the requested company, CommCell or
        // group.
        checkIfUserIsAuthorized(commUniId, ccGroupId, companyId);
        String ccGroupName="";
        if(companyId > 0){
            //profile details will be shown for all users even if the user does not have capibility
            profileEnabled =  true;
        }else if(ccGroupId > 0){
            // A group with no row leaves profileEnabled false and the name empty.
            HashMap<String, String> map = getCommCellGroupDetails(ccGroupId);
            if(map.size()>0){
                profileEnabled = Boolean.valueOf( map.get("enabledProfile"));
                ccGroupName = map.get("GroupName").toString();
                logger.debug("Received Profile Group information.");
            }
            else
                logger.debug("Profile Group information not received.");
        }else{ // from commcell details.
            // A CommCell linked to a company reports that company with profile enabled; only
            // unlinked CommCells fall through to the group lookup.
            UserGroupEntity company = SurveyUtils.getCompanyInfoForCommCell(commUniId, null);
            if(company != null){
                companyId = company.getUserGroupId();
                ccGroupName = company.getUserGroupName();
                profileEnabled = true;
            }
            if(companyId <= 0) { //not linked to company, get ccgroup details
                // The group info procedure is called with the group id, mode 2 and the CommCell
                // id; the first row supplies group id, profile flag and name.
                MetricsSPOpReq req = new MetricsSPOpReq(StoredProcedure.RptGetCommCellGroupInfo);
                req.addParam(ccGroupId)
                .addParam(2)
                .addParam(commUniId);
                JsonArray data = SurveyUtils.fetchDataFromCRE(req);
                if (data != null && data.size() > 0) {
                    ccGroupId = data.get(0).getAsJsonObject().get("GroupId<DONOTSHOW>").getAsInt();
                    if (data.get(0).getAsJsonObject().get("Profile Enabled<BOOLEAN><HIDDEN>") != null) {
                        profileEnabled = (data.get(0).getAsJsonObject().get("Profile Enabled<BOOLEAN><HIDDEN>").getAsString()).equalsIgnoreCase("Yes") ? true : false;
                    }
                    ccGroupName = data.get(0).getAsJsonObject().get("Group Name<CommCellGroup>").getAsString();
                    logger.debug("Received Profile Group information.");
                }
            }
        }

        // companyId and ccGroupId are the values found, which may differ from the inputs, e.g. a
        // CommCell-only call returns its company or group.
        resp.addProperty("companyId", companyId);
        resp.addProperty("ccGroupId", ccGroupId);
        resp.addProperty("ccGroupName", ccGroupName);
        resp.addProperty("enabledProfile", profileEnabled);
        return resp;
    }

    public static DataTableModel getReportListTable(int surveyId, int commUniId, String optParameters){
        DataTableModel table = null;
        try {
            // The stored procedure takes the survey id, CommCell id and optional parameters and
            // returns the report list as a data table model.
            OpReq req = new MetricsSPOpReq(StoredProcedure.RptGetMetricsReportInfo);
            req.setPriority(Priority.high);
            req.addParam(surveyId)
            .addParam(commUniId)
            .addParam(optParameters);
            executor.executeOperation(req);
            table = executor.getDataTable();
        }catch (Exception e) {
            logger.error("Exception while fetching reports List");
            e.printStackTrace();
        }
        //remove the filter from the Report Name.
        List<DataTableColumn> dataTableColumnList = table.getAoColumns();
        // Only the first column titled "Report Name", ignoring case, loses its rendered filter.
        Iterator<DataTableColumn> itr = dataTableColumnList.iterator();
        while(itr.hasNext()) {
            DataTableColumn dataTableColumn = (DataTableColumn) itr.next();
            if (dataTableColumn.getsTitle().equalsIgnoreCase("Report Name")) {
                dataTableColumn.setbFilterRendered(false);
                break;
            }
        }
        return table;
    }

    public static String getSelectedSurveyName(int surveyId, int commUniId, String optParameters){
        DataTableModel dataTable = SurveyUtils.getReportListTable(surveyId, commUniId, optParameters);
        List<Map<String,Object>> aaData = dataTable.getAaData();
        String selectedSurveyName = "";
        // An empty table gives an empty name, and so does a first row without a non-empty report
        // name.
        if(aaData.isEmpty()){
            return "";
        }
        Map<String,Object> row = aaData.get(0);
        // The row key is the raw column label with its tag, as produced by the executor's table
        // model.
        Object val = row.get("Report Name<reportConfigurationActions>");
        if (val != null && !val.toString().isEmpty()) {
            selectedSurveyName = val.toString();
        }
        return selectedSurveyName;
    }

    public static void initCVUserInfo(){
        logger.trace("Entering isCommCellGroupAdminUser()");
        // Computes four session flags together and reruns when any of them is missing. It reads
        // the internal-user flag, so it must follow dumpCommCellsInCloudDB or that flag reads
        // false and the derived flags are cached with it.
        if((RequestContext.getSession().getAttribute("isCommCellGroupAdminUser") == null) ||
           (RequestContext.getSession().getAttribute("isStorePremiumUser") == null) ||
           (RequestContext.getSession().getAttribute("isUserAllowedToRemoteTroubleshoot") == null) ||
           (RequestContext.getSession().getAttribute("isUserAllowedToExport") == null)){
            // Defaults: admins are group admins and may export; other users may export unless
            // flagged as internal users; remote troubleshooting starts from the internal-user
            // flag.
            Boolean isCommCellGroupAdminUser = ReportsUtil.isAdminUser();
            Boolean isStorePremiumUser = false;
            Boolean isUserAllowedToExport = ReportsUtil.isAdminUser() || !isTelnerexUser();
            Boolean isUserAllowedToRemoteTroubleshoot = isTelnerexUser();

            LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
            // Non-admins are looked up on the server; admins keep the defaults above.
            if(!isCommCellGroupAdminUser){
                logger.trace("Get user info from server");
                try {
                    GetUserPropertiesRequest req = new GetUserPropertiesRequest();
                    req.setUser(loginContext.getUserEntity());
                    String baseUrl = cvConfig.getBaseUrl();
                    // The extended-properties level includes external group associations, which
                    // the export check below reads.
                    String api = "User/"+loginContext.getUserEntity().getUserId()+"?level=ExtendedProperties1";
                    RequestObject usergroupRequest = new RequestObject(baseUrl + api);
                    usergroupRequest.setRequestMethod(RequestMethod.GET);
                    Object resp = serverBroker.getXmlResponse(usergroupRequest);
                    // A null reply, a GenericResp with a positive error code, or an exception turn
                    // the group-admin and premium flags off; the first two also deny exports.
                    if(resp == null)
                    {
                        logger.error("Failed to get user groups information.");
                        isCommCellGroupAdminUser = false;
                        isStorePremiumUser = false;
                        isUserAllowedToExport = false;
                    }
                    else if(resp instanceof GenericResp)
                    {
                        GenericResp gresp = (GenericResp)resp;
                        if(gresp.getErrorCode() > 0)
                        {
                            logger.error("Error while getting user groups info: " + gresp.getErrorMessage());
                            isCommCellGroupAdminUser = false;
                            isStorePremiumUser = false;
                            isUserAllowedToExport = false;
                        }
                    }
                    else if(resp instanceof GetUserPropertiesResponse)
                    {
                        logger.trace("Received user info from server");
                        GetUserPropertiesResponse data = (GetUserPropertiesResponse)resp;
                        if(data.getUsers().size() > 0)
                        {
                            List<UserGroupEntity> userGroupsList = data.getUsers().get(0).getAssociatedUserGroups();
                            List<ExternalGroupEntity> externalUserGroupsList = data.getUsers().get(0).getAssociatedExternalUserGroups();
                            //check whether user group is cloudcommcell profile admin user group or not.
                            String ccUserGroup = cvConfig.getCommcellGroupAdminUserGroup();
                            //check whether user have storepremiumusergroup permission
                            String premiumUserGroups = cvConfig.getStorePremiumUserGroups();
                            List<Integer> premiumUserGroupsIdList = new ArrayList<Integer>();
                            // Premium group ids may be separated by semicolons, commas or spaces,
                            // e.g. "12; 34,56" gives 12, 34 and 56; empty tokens are skipped and
                            // non-numeric ones are logged and ignored.
                            if(!CVCoreUtil.isNullOrEmpty(premiumUserGroups)) {
                                premiumUserGroups = premiumUserGroups.replaceAll(";", ",").replaceAll(" ", ",");
                                String premiumUserGroupsStrList[] = premiumUserGroups.split(",");
                                for(String id: premiumUserGroupsStrList) {
                                    try{
                                        id = id.trim();
                                        if(!id.isEmpty()){
                                        Integer gid = Integer.parseInt(id);
                                        premiumUserGroupsIdList.add(gid);
                                    }
                                    }catch(NumberFormatException nfe ){
                                        logger.debug("Invalid store premium user group id: " + id);
                                    }
                                }
                                List<Integer> userGroupIdsList = userGroupsList.stream().map(ug -> ug.getUserGroupId()).collect(Collectors.toList());
                                if (userGroupIdsList != null && !CVCoreUtil.isNullOrEmpty(premiumUserGroupsIdList)) {
                                    // One shared id between the user's groups and the premium list
                                    // is enough.
                                    long count = userGroupIdsList.stream().filter(premiumUserGroupsIdList::contains).count();
                                    if(count > 0) {
                                        isStorePremiumUser = true;
                                    }
                                }
                                logger.debug("User '" + loginContext.getUserEntity().getUserName() + "' is " + (isStorePremiumUser ? "" : "NOT ") + "a store premium access user.");
                            }
                            // Group admin status comes from membership in the configured group,
                            // matched by name ignoring case.
                            for(UserGroupEntity group : userGroupsList)
                            {
                                if(group.getUserGroupName().equalsIgnoreCase(ccUserGroup))
                                {
                                    isCommCellGroupAdminUser = true;
                                    logger.debug("User '" + loginContext.getUserEntity().getUserName() + "' part of cloud profile user group.");
                                    break;
                                }
                            }
                            //Export permission groups are checked for telnerex users only.
                            if (isTelnerexUser() && !CVCoreUtil.isNullOrEmpty(cvConfig.getUsersGroupsAllowedToExportOnCloud())) {
                                // Export groups are matched by lowercased name against both local
                                // and external group names; the configuration string is split on
                                // runs of commas and semicolons.
                                String allowedExportGroup = cvConfig.getUsersGroupsAllowedToExportOnCloud().toLowerCase().trim();
                                String[] allowedExportGroupsStrList = allowedExportGroup.split("[,;]+");
                                List<String> userGroupNamesList    = userGroupsList.stream().map(ug -> ug.getUserGroupName().toLowerCase()).collect(Collectors.toList());
                                List<String> externalUserGroupNamesList    = externalUserGroupsList.stream().map(ug -> ug.getExternalGroupName().toLowerCase()).collect(Collectors.toList());
                                userGroupNamesList.addAll(externalUserGroupNamesList);
                                List<String> allowedExportGroupsStringList = Arrays.asList(allowedExportGroupsStrList);
                                if (userGroupNamesList != null && !CVCoreUtil.isNullOrEmpty(allowedExportGroupsStringList)) {
                                    long count = userGroupNamesList.stream().filter(allowedExportGroupsStringList::contains).count();
                                    if(count > 0) {
                                        isUserAllowedToExport = true;
                                        logger.debug("User '" + loginContext.getUserEntity().getUserName() + "' is " + (isUserAllowedToExport ? "" : "NOT ") + "allowed for worldwide level exports.");
                                    }
                                }
                            }

                        }
                    }
                } catch (Exception e) {
                    logger.error("Failed to get user groups information: "+e.getMessage(), e);
                    isCommCellGroupAdminUser = false;
                    isStorePremiumUser = false;
                }
            }
            // When not granted by the internal-user flag, remote troubleshooting is read from a
            // fixed report engine dataset: the third column of the first record must be 1.
            // Failures are logged and leave it false.
            if(!isUserAllowedToRemoteTroubleshoot){
                String dataSetGuid ="4b2132a5-9cf0-43e7-d81b-5d7d1c650092";
                String api ="/datasets/" + dataSetGuid + "/data/";
                RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl() + "reportsplusengine" +api);
                try {
                    String respStr = serverBroker.getStringResponseForReq(reqObj);
                    com.google.gson.JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
                    JsonArray data = reportData.get("records").getAsJsonArray();
                    if (data != null && data.size() > 0) {
                        isUserAllowedToRemoteTroubleshoot = (data.get(0).getAsJsonArray().get(2).getAsInt() == 1);
                    }
                } catch (Exception e){
                    logger.error("Failed to get cloud remote troubleshoot information: "+e.getMessage(), e);
                    e.printStackTrace();
                }
            }
            // All four flags are written together, so the missing-attribute check at the top skips
            // the work on later calls.
            RequestContext.getSession().setAttribute("isCommCellGroupAdminUser", isCommCellGroupAdminUser);
            RequestContext.getSession().setAttribute("isStorePremiumUser", isStorePremiumUser);
            RequestContext.getSession().setAttribute("isUserAllowedToExport", isUserAllowedToExport);
            RequestContext.getSession().setAttribute("isUserAllowedToRemoteTroubleshoot", isUserAllowedToRemoteTroubleshoot);
            logger.trace("User '" + loginContext.getUserEntity().getUserName() + "' is " + (isUserAllowedToRemoteTroubleshoot ? "" : "NOT ") + "allowed for remote troubleshooting.");
            }
            logger.trace("Returning isCommCellGroupAdminUser()");
    }

    /**
     * Session-cached cloud survey admin check. Outside a cloud survey environment it is false;
     * admins are true; other users need membership, by name ignoring case, in the configured admin
     * group. Server errors and exceptions give false, and every outcome is cached.
     */
    public static boolean isCloudSurveyAdminUser() {
        logger.trace("Entering isCloudSurveyAdminUser()");
        HttpSession session = RequestContext.getSession();
        if (session.getAttribute(CLOUD_SURVEY_ADMIN_USER) != null) {
            return (boolean)session.getAttribute(CLOUD_SURVEY_ADMIN_USER);
        }
        if(!cvConfig.isCloudSurvey()) {
            session.setAttribute(CLOUD_SURVEY_ADMIN_USER, false);
            logger.debug("This is not a Cloud Survey environment.");
            return false;
        }
        boolean isCloudSurveyAdminUser = false;
        isCloudSurveyAdminUser = ReportsUtil.isAdminUser();
        if (!isCloudSurveyAdminUser) {
            logger.trace("Get user info from server");
            try {
                GetUserPropertiesRequest req = new GetUserPropertiesRequest();
                LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
                req.setUser(loginContext.getUserEntity());
                String baseUrl = cvConfig.getBaseUrl();
                String api = "User/" + loginContext.getUserEntity().getUserId();
                RequestObject usergroupRequest = new RequestObject(baseUrl + api);
                usergroupRequest.setRequestMethod(RequestMethod.GET);
                Object resp = serverBroker.getXmlResponse(usergroupRequest);
                if (resp == null) {
                    logger.error("Failed to get user groups information.");
                    isCloudSurveyAdminUser = false;
                } else if (resp instanceof GenericResp) {
                    GenericResp gresp = (GenericResp)resp;
                    if (gresp.getErrorCode().intValue() > 0) {
                        logger.error("Error while getting user groups info: " + gresp.getErrorMessage());
                        isCloudSurveyAdminUser = false;
                    }
                } else if (resp instanceof GetUserPropertiesResponse) {
                    logger.trace("Received user info from server");
                    GetUserPropertiesResponse data = (GetUserPropertiesResponse)resp;
                    if (data.getUsers().size() > 0) {
                        String ccUserGroup = cvConfig.getCloudSurveyAdminUserGroup();
                        for (UserGroupEntity group : ((UserInfo)data.getUsers().get(0)).getAssociatedUserGroups()) {
                            if (group.getUserGroupName().equalsIgnoreCase(ccUserGroup)) {
                                isCloudSurveyAdminUser = true;
                                logger.debug("User '" + loginContext.getUserEntity().getUserName() + "' part of cloud survey admin user group.");
                                break;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                logger.error("Failed to get user groups information: " + e.getMessage(), e);
                isCloudSurveyAdminUser = false;
            }
        }
        session.setAttribute(CLOUD_SURVEY_ADMIN_USER, isCloudSurveyAdminUser);
        logger.trace("Returning isCloudSurveyAdminUser()");
        return isCloudSurveyAdminUser;
    }

    public static DataTableModel getTableModelFromList(List<?> data, Class<?> clazz) throws Exception{
        // You can have this method only for the class where it returns list of Entities.
        // For the method we can't create model from data if the datatype is
        // List<int>, List<String>,List<Object[]> etc etc..

        Method allFieldsMethod = clazz.getMethod("getAllFields");
        if(allFieldsMethod == null){
            logger.debug("The " + clazz.getName() + " class must have 'getAllFields()' method for converting into DataTableModel.");
            return null;
        }

        List<DataTableColumn> aoColumns = new ArrayList<>();
        List<Map<String, Object>> aaData = new ArrayList<>();
        DataTableModel table = new DataTableModel();

        // getAllFields is invoked reflectively with the class as target, so it is expected to be
        // static and to return the field names in column order.
        List<String> fields =  (List<String>) allFieldsMethod.invoke(clazz);
        for(String fieldName: fields){
            try {
                // A field becomes a column only when it carries Column with an empty tables()
                // value; any reflection failure is rethrown as RuntimeException.
                Column displayCol = clazz.getDeclaredField(fieldName).getAnnotation(Column.class);
                if(displayCol != null && displayCol.tables().isEmpty()){
                    String colName = displayCol.name();
                    if(colName == null){
                        colName = fieldName;
                    }
                    DataTableColumn col = new DataTableColumn();
                    col.setmDataProp(fieldName);
                    col.setsTitle(colName);
                    col.setbVisible(true);
                    if (displayCol.rendererType() != null) {
                        col.setRendererType(displayCol.rendererType());
                    }
                    col.setsName(col.getsTitle());
                    aoColumns.add(col);
                }
            }catch(Exception e){
                throw new RuntimeException(e);
            }
        }

        table.setAoColumns(aoColumns);
        // Values come from the bean getter, e.g. field "jobCount" calls getJobCount.
        for(Object rowObj: data){
            Map<String, Object> row = new HashMap<>();
            for(DataTableColumn col: aoColumns){
                String fieldName = col.getmDataProp();
                Method m = clazz.getMethod("get"+Character.toUpperCase(fieldName.charAt(0))+fieldName.substring(1));
                Object val = m.invoke(rowObj);
                if (val instanceof CVDate) { // For date fields
                    CVDate cvd = (CVDate) val;
                    // CVDate values become their integer time, with a time of 0 replaced by -100
                    // so the client can tell an unset date apart.
                    val = cvd.getTime().intValue() == 0 ? -100 : cvd.getTime().intValue();
                }
                row.put(fieldName, val);
            }
            aaData.add(row);
        }
        table.setAaData(aaData);
        table.setiTotalRecords(aaData.size());
        table.setiTotalDisplayRecords(aaData.size());

        return table;
    }

    /**
     * Turns SLA rows into per-CommCell line series for a chart. Each row adds one point to the
     * series named by its CommCell; x is the point's index within its series, xValue the month
     * timestamp in seconds, and y the SLA percentage, or -1 when no jobs met or missed. At most
     * ten series are emitted, names over 20 characters shrink to 17 plus "...", and x labels come
     * from the last emitted series.
     */
    public static JsonObject getSLATrendLineChartData(List<List<Cell>> rawList){
        JsonObject resp = new JsonObject();
        if(rawList != null && rawList.size() > 0){
            Map<String,JsonArray> seriesList= new LinkedHashMap<>();
            // Both formats use GMT so month labels do not shift with the server time zone.
            SimpleDateFormat popupSdf = new SimpleDateFormat("MMM yyyy");
            popupSdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            SimpleDateFormat xAxisSdf = new SimpleDateFormat("MMM");
            xAxisSdf.setTimeZone(TimeZone.getTimeZone("GMT"));
            for(List<Cell> row: rawList){
                String seriesName ="";
                int met = 0;
                int missed = 0;
                int y=0;
                long xValue = 0;
                for(Cell cell: row){
                    if(cell.getName().equalsIgnoreCase("CommCell Name<commcellName>") || cell.getName().equalsIgnoreCase("CommCell Name<commcellName><DONOTSHOW>")){
                        seriesName = cell.getValue().toString();
                    }
                    if(cell.getName().equalsIgnoreCase("Month<MMMYYYY>")){
                        // The month value is a Unix time in seconds, multiplied by 1000 for
                        // java.sql.Date below.
                        xValue = Long.parseLong(cell.getValue().toString());
                    }

                    if(cell.getName().equalsIgnoreCase("Met SLA")){
                        met = Integer.parseInt(cell.getValue().toString());
                    }

                    if(cell.getName().equalsIgnoreCase("Missed SLA")){
                        missed = Integer.parseInt(cell.getValue().toString());
                    }

                    if(cell.getName().equalsIgnoreCase("SLA (%)")){
                        y = Integer.parseInt(cell.getValue().toString());
                    }
                }

                // LinkedHashMap keeps series in first-seen order, which decides which ten series
                // survive the cap.
                JsonArray points = seriesList.get(seriesName);
                if(points == null){
                    points = new JsonArray();
                    seriesList.put(seriesName, points);
                }

                JsonObject point = new JsonObject();
                point.addProperty("x", points.size());
                point.addProperty("xValue", xValue);
                // A month with met plus missed of 0 has no data, so y is -1 and the popup reads
                // "N/A"; e.g. met 9 and missed 1 with SLA 90 gives y 90.
                point.addProperty("y", (met + missed > 0) ? y : -1);
                Date d = new Date(xValue*1000L);
                point.addProperty("popupLabel", (met + missed > 0) ?
                        "<div style='font-weight: bold; text-align: center'>" + seriesName + "</div>" + popupSdf.format(d) + " : " + y+"%" : "N/A");
                points.add(point);
            }

            JsonArray seriesArray = new JsonArray();
            resp.add("seriesList", seriesArray);
            float yMax=0;
            int  commcellCount =0;
            int  seriesMax = 20;
            String xSeries = "";
            for(String series: seriesList.keySet()){
                JsonObject s = new JsonObject();
                String sname = series;
                xSeries = series;
                if(sname.length() > seriesMax){
                    sname = sname.substring(0, seriesMax-3) + "...";
                }
                s.addProperty("seriesName", sname);
                s.add("points", seriesList.get(series));
                seriesArray.add(s);
                commcellCount++;

                // yMax is computed over the emitted series but the y axis below is fixed at 0 to
                // 100.
                for(JsonElement point: seriesList.get(series)){
                    if(point.getAsJsonObject().get("y").getAsFloat() > yMax){
                        yMax = point.getAsJsonObject().get("y").getAsFloat();
                    }
                }

                // The cap is checked after adding, so exactly ten series are emitted when more
                // exist.
                if(commcellCount >= 10) {
                    break;
                }
            }

            // Labels come from the last emitted series only, so series with other months share its
            // labels.
            JsonArray xLabels = new JsonArray();
            for(JsonElement point: seriesList.get(xSeries)){
                long xval = point.getAsJsonObject().get("xValue").getAsLong();
                Date d = new Date(xval*1000L);
                xLabels.add(new JsonPrimitive(xAxisSdf.format(d)));
            }

            JsonObject xValues = new JsonObject();
            // The x axis spans -1 to 11, room for twelve monthly points indexed 0 to 11.
            xValues.addProperty("minValue", -1);
            xValues.addProperty("maxValue", 11);
            xValues.add("labels", xLabels);

            JsonObject yValues = new JsonObject();
            yValues.addProperty("minValue", 0);
            yValues.addProperty("maxValue", 100);
            yValues.addProperty("numSteps", 5);

            resp.addProperty("yAxisTitle", "SLA (%)");
            resp.add("xAxis", xValues);
            resp.add("yAxis", yValues);
            return resp;
        }else{
            resp.add("seriesList", new JsonArray());
        }
        return resp;
    }

    /**
     * Session-cached cloud admin check. Private mode is always false and admins true; other users
     * are checked through the CheckCloudUserCapability service. A null reply or an exception
     * returns false without caching, so the check repeats on the next call, while an error code is
     * cached as false.
     */
    public static boolean isReportsCloudAdminUser(){
        logger.trace("Entering isReportsCloudAdminUser()");
        final String dbKey = "isReportsCloudAdminUser";
        Boolean isCloudAdmin = (Boolean)RequestContext.getSession().getAttribute(dbKey);
        if(isCloudAdmin == null){
            if (!isPublicMetrics()) {
                isCloudAdmin = false;
            } else if(!ReportsUtil.isAdminUser()){
                logger.trace("Get cloud admin details from server");
                isCloudAdmin = false;
                try {
                    LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
                    CheckCloudUserCapabilityReq req = new CheckCloudUserCapabilityReq();
                    req.setUser(loginContext.getUserEntity());

                    String baseUrl = cvConfig.getBaseUrl();
                    String api = "CheckCloudUserCapability";

                    RequestObject usergroupRequest = new RequestObject(baseUrl + api, req);
                    usergroupRequest.setRequestMethod(RequestMethod.POST);
                    CheckCloudUserCapabilityResp resp = (CheckCloudUserCapabilityResp) serverBroker.getResponse(usergroupRequest,
                            CheckCloudUserCapabilityResp.class);
                    if (resp == null) {
                        logger.error("Failed to check cloud admin user check.");
                        return false;
                    } else{
                        logger.trace("Received cloud admin details from server");
                        if (resp.getMsg().getErrorCode() > 0) {
                            logger.error("Error while checking cloud admin user: " + resp.getMsg().getErrorMessage());
                            isCloudAdmin = false;
                        } else {
                            isCloudAdmin = resp.getIsCloudAdmin();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    logger.error("Error while checking cloud admin user: " + e.getMessage());
                    return false;
                }
            }else{
                isCloudAdmin = true;
            }

            //add to cache.
            RequestContext.getSession().setAttribute(dbKey, isCloudAdmin);
        }
        logger.trace("Returning isReportsCloudAdminUser()");
        return isCloudAdmin;
    }

    public static boolean checkIfUserIsAuthorized(int commUniId, int ccGroupId, int companyId) throws Exception {
        // Authorizes at most one scope, in order company, CommCell, group; blanket survey
        // capability or membership of that entity passes, anything else throws. When no id is
        // positive nothing is checked and false is returned without an exception.
        MetricsUserHolder userHolder = getMetricsUserHolder();
        boolean okToProceed = false;
        if(userHolder != null){
            if(!userHolder.isMetricsUser()){
                throw new RuntimeException(userHolder.getErrorMessage());
            }
            if(companyId > 0){
                if(userHolder.hasSurveyCapability()){
                    okToProceed = true;
                }else if(userHolder.isValidCompany(companyId)){
                    okToProceed = true;
                }
                if(!okToProceed){
                    String loginName = (String)RequestContext.getSession().getAttribute("LOGIN_ID");
                    logger.debug("The user: " + loginName +" doesnt have rights to view this data");
                    throw new RuntimeException("Sorry, you are not authorized to view data in this report");
                }
            }else if(commUniId > 0){
                // The GUID comes from getCommCellGuid, so an unknown id yields "" and only blanket
                // capability lets it through.
                String guid = getCommCellGuid(commUniId);
                if(userHolder.hasSurveyCapability()){
                    okToProceed = true;
                }else if(userHolder.isValidCommcell(guid)){
                    okToProceed = true;
                }
                if(!okToProceed){
                    String loginName = (String)RequestContext.getSession().getAttribute("LOGIN_ID");
                    logger.debug("The user: " + loginName +" doesnt have rights to view this data");
                    throw new RuntimeException("Sorry, you are not authorized to view data in this report");
                }
            }else if(ccGroupId > 0){
                if(userHolder.hasSurveyCapability()){
                    okToProceed = true;
                }else if(userHolder.isValidCCGroup(ccGroupId)){
                    okToProceed = true;
                }
                if(!okToProceed){
                    String loginName = (String)RequestContext.getSession().getAttribute("LOGIN_ID");
                    logger.debug("The user: " + loginName +" doesnt have rights to view this data");
                    throw new RuntimeException("Sorry, you are not authorized to view data in this report");
                }
            }
        } else {
            logger.error("userHolder is null, maybe an error occurred in getting CloudSurveyUser response");
            throw new RuntimeException("Something went wrong. Please try again");
        }
        return okToProceed;
    }

    private static String getCommcellSiteCode(Integer commcellId) throws Throwable{
        GetCommCellSiteReq req = new GetCommCellSiteReq();
        // Assumes the request already holds a CommCell object to set the id on.
        req.getCommcell().setCommCellId(commcellId);

        String baseUrl = cvConfig.getBaseUrl();
        String api = "GetCommCellSiteInfoRequest";
        RequestObject siteInfoRequest = new RequestObject(baseUrl + api, req);
        siteInfoRequest.setRequestMethod(RequestMethod.POST);

        // Returns the site code only on a successful GetCommCellSiteResp; null replies, generic
        // errors and response errors are logged and give null.
        Object respObj = serverBroker.getXmlResponse(siteInfoRequest);
        if (respObj == null) {
            logger.error("Failed to get CommCell Site code");
        } else if (respObj instanceof GenericResp) {
            GenericResp gresp = (GenericResp)respObj;
            if (gresp.getErrorCode().intValue() > 0) {
                logger.error("Failed to get CommCell Site code: " + gresp.getErrorMessage());
            }
        } else if (respObj instanceof GetCommCellSiteResp) {
            GetCommCellSiteResp siteInfoResp = (GetCommCellSiteResp)respObj;
            if (siteInfoResp.getMsg().getErrorCode().intValue() > 0) {
                logger.error("Error while getting CommCell Site code: " + siteInfoResp.getMsg().getErrorMessage());
            } else {
                String siteInfo =  siteInfoResp.getSiteCode();
                return siteInfo;
            }
        }
        return null;
    }

    public static HashMap<String, String> getCommCellDetails(String commUniId) throws MetricsException {
        logger.trace("Entering getCommCellDetails()");
        // Session-cached per unique id; a CommCell with no row is cached as an empty map, so it is
        // not queried again during the session.
        String cachekey = "CommCellInfo_"+ commUniId;
        Object details = RequestContext.getSession().getAttribute(cachekey);
        if(details != null && details instanceof HashMap){
            logger.trace("Entering getCommCellDetails() with cache data");
            return (HashMap) details;
        }

        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_COMMCELL_DETAILS_2);
        req.addParam("commUniId", commUniId);
        req.addParam("surveyId", 0);
        req.setPriority(Priority.high);
        executor.executeOperation(req);
        HashMap<String, String> valMap = new HashMap<String, String>();
        if (executor.hasRecords()) {
            RowMap row = executor.getFirstRow();
            String guid = row.getString("CommServeGUID");
            // The registration code keeps only the last four of the GUID's last ten characters,
            // masked as "XXX-XXX-"; e.g. a GUID ending "ABCDEFGHIJ" gives "XXX-XXX-GHIJ". GUIDs
            // shorter than ten characters make substring throw.
            String regd = guid.substring(guid.length() - 10);
            regd = "XXX-XXX-" + regd.substring(6);
            String commcellIdStr = row.getString("commcellid");

            valMap.put("CommCellID", commcellIdStr);
            valMap.put("Customer", row.getString("CommCell Name"));
            valMap.put("regCode", regd);
            valMap.put("Version", row.getString("Version"));
            valMap.put("TimeZone", row.getString("TimeZone"));
            valMap.put("IP", row.getString("CommServIP"));
            valMap.put("CurrCSIpAddress", row.getString("CurrCSIpAddress"));
            try {
                // Negative ids are printed as 32-bit two's complement, e.g. -2 gives "FFFFFFFE";
                // positive ids print directly, e.g. 255 gives "FF". A NumberFormatException only
                // skips the hex entry.
                long l = row.getLong("commcellid");
                if (l < 0) {
                    valMap.put("CommCellHexID", Integer.toHexString((int) l).toUpperCase());
                } else {
                    valMap.put("CommCellHexID", Long.toHexString(l).toUpperCase());
                }
            } catch(NumberFormatException ne) {
                logger.error(ReportsUtil.getJobIdLog() + ne);
            }
            String cgrp = row.getString("ClientGroup");
            // Missing, empty or literal "null" group values show as "N/A".
            valMap.put("MonitoredGroup", (cgrp != null && !cgrp.equals("null") && !cgrp.isEmpty()) ? (cgrp) : ("N/A"));
            valMap.put("Edition", row.getString("Edition") != null ? row.getString("Edition") : "");
            valMap.put("licExpirationDate", row.getString("LicExpirationDate"));
            valMap.put("CommServInstallDate", row.getString("CommServInstallDate"));
            valMap.put("LicenseServerFlags",  "1");
            // A non-numeric CommCell id here throws NumberFormatException out of the method before
            // the map is cached.
            Integer commcellId = Integer.parseInt(commcellIdStr);
            // The site code is fetched only for positive ids in public mode and is optional:
            // failures are logged at trace level and the key is left out.
            if(commcellId > 0 && isPublicMetrics()){
                try{
                    String site = getCommcellSiteCode(commcellId);
                    if(!CVCoreUtil.isNullOrEmpty(site)){
                        valMap.put("siteCode", site);
                    }
                }catch(Throwable e){
                    // Site code is optional
                    logger.trace("Issue while retrieving CommCell Site Code.");
                }
            }
        }
        RequestContext.getSession().setAttribute(cachekey, valMap);
        logger.trace("Returning getCommCellDetails()");
        return valMap;
    }

    public static JSONObject getCommcellGroups() {
        logger.trace("Entering getCommcellGroups()");
        MetricsUserHolder user = getMetricsUserHolder();
        JSONObject jsonObj = new JSONObject();
        // Requires a stored MetricsUserHolder, since its user id scopes the query.
        OpReq req = new MetricsDataOpReq(DataStatementOperation.METRICS_RPTGETCOMMCELLGROUPS_1);
        req.addParam("loginUserId", user.getUser().getUserId());
        try {
            executor.executeOperation(req);
            for (RowMap row: executor.getRowMapList()) {
                String groupID = row.getString("GroupId<DONOTSHOW>");
                String groupName = row.getString("Group Name<CommCellGroup>");
                if(CVCoreUtil.isNullOrEmpty(groupID) || CVCoreUtil.isNullOrEmpty(groupName)){
                    continue;
                }
                // Results are keyed by group name, so a repeated name keeps the id read last; rows
                // with a blank id or name are skipped.
                jsonObj.put(groupName, groupID);
            }
        } catch (MetricsException mex) {
            logger.error("Metrics exception thrown:  ", mex);
        } catch (JSONException jex) {
            logger.error("JSON exception thrown:  ", jex);
        }
        logger.trace("Returning getCommcellGroups()");
        return jsonObj;
    }

    public static UserInfo getUserProps() {
        logger.trace("Entering getUserProps()");
        try{
            GetUserPropertiesRequest req = new GetUserPropertiesRequest();
            LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
            req.setUser(loginContext.getUserEntity());
            String baseUrl = cvConfig.getBaseUrl();
            // Fetches the current user's properties at level 10 and returns the first user, or
            // null on a null reply, an error reply or an exception.
            String api = "User/"+loginContext.getUserEntity().getUserId()+"?level=10";
            RequestObject usergroupRequest = new RequestObject(baseUrl + api);
            usergroupRequest.setRequestMethod(RequestMethod.GET);
            Object resp = serverBroker.getXmlResponse(usergroupRequest);
            if(resp == null) {
                logger.error("Failed to get user properties information.");
            }else if(resp instanceof GenericResp) {
                GenericResp gresp = (GenericResp)resp;
                if(gresp.getErrorCode() > 0){
                    logger.error("Error while getting user properties info: " + gresp.getErrorMessage());
                }
            } else if (resp instanceof GetUserPropertiesResponse) {
                GetUserPropertiesResponse data = (GetUserPropertiesResponse)resp;
                if(data.getUsers().size() > 0){
                    logger.trace("Returning getUserProps() with data");
                    return data.getUsers().get(0);
                }
            }
        }catch(Exception e){
            logger.error("Unable to get user properties : ", e);
        }
        logger.trace("Returning null from getUserProps()");
        return null;
    }

    public static JsonObject getCutomerShareFolderDetails(int commUniId,int ccGroupId,int companyId){
        logger.trace("Entering getCutomerShareFolderDetails()");
        JsonObject resp = new JsonObject();

        // This functionality is applicable for Public Cloud only.
        if(!isPublicMetrics()){
            // Applies to public mode only; other deployments get an error object instead of an
            // exception.
            resp.addProperty("error", true);
            resp.addProperty("errorMessage", "This operation is not applicable for private metrics.");
            logger.debug("This operation is not applicable for private metrics.");
            return resp;
        }

        //Check telnerex users input
        if(isTelnerexUser()){
            // Users with the internal-user flag need a configured share owner id and at least one
            // of CommCell, group or company.
            if(cvConfig.getCloudFileShareUserOwnerId() <= 0){
                resp.addProperty("error", true);
                resp.addProperty("errorMessage", "Cloud FileShare user owner Id is not configured for telnerex users.");
                logger.debug("Cloud FileShare user owner Id is not configured for telnerex users.");
                return resp;
            }
            if(commUniId <= 0 && ccGroupId <= 0 && companyId <= 0){
                resp.addProperty("error", true);
                resp.addProperty("errorMessage", "Requires commcell/commcell group/company id for telnerex users.");
                logger.debug("Requires commcell/commcell group/company id for telnerex users.");
                return resp;
            }
        }

        // Only users with the internal-user flag get a scope suffix on the cache key, so other
        // users share one cached entry per session whatever ids they pass.
        String cacheKey = "CutomerShareFolderDetails";
        String commcellGUID = "";
        boolean fetchCommcellId = false;

        // A company overrides the other ids, which are cleared before the key and the query are
        // built.
        if(companyId > 0){
            ccGroupId = 0;
            commUniId = 0;
        }

        if(isTelnerexUser()){
            if(companyId > 0){
                cacheKey += "_UG_" + companyId;
            }else if(ccGroupId > 0){
                cacheKey += "_CG_" + ccGroupId;
            }else if(commUniId > 0){
                cacheKey += "_CC_" + commUniId;
                fetchCommcellId = true;
            }
        }

        // Cached details are returned as is; only non-empty query results are cached, so empty or
        // failed lookups repeat.
        Object shares = RequestContext.getSession().getAttribute(cacheKey);
        JsonArray shareDetails = null;
        if(shares != null){
            shareDetails = (JsonArray)shares;
        }else{
            // The CommCell GUID is fetched only for the CommCell scope of users with the
            // internal-user flag; in every other case an empty GUID is passed.
            if(fetchCommcellId){
                try {
                    commcellGUID = getCommCellGuid(commUniId);
                }catch(Exception e) {
                    logger.error("Unable to get CommCell GUID from commUniId="+commUniId);
                    resp.addProperty("error", true);
                    resp.addProperty("errorMessage", "Unable to get CommCell GUID from commUniId="+commUniId);
                    return resp;
                }
            }
            logger.trace("Get customer folder details from DB");
            // The procedure takes the share owner id, CommCell GUID, group id and company id in
            // that order.
            CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_GetCustomerShareFolderDetails);
            req.addParam(cvConfig.getCloudFileShareUserOwnerId())
            .addParam(commcellGUID)
            .addParam(ccGroupId)
            .addParam(companyId);
            try {
                shareDetails = fetchDataFromCRE(req);
            } catch (Exception e) {
                logger.error("Unable to fetch customer fileshare folder details: ",e);
            }

            if(shareDetails != null && shareDetails.size() > 0){
                logger.debug("CutomerShareFolderDetails = "+ shareDetails.toString());
                RequestContext.getSession().setAttribute(cacheKey, shareDetails);
            }
        }

        if(shareDetails != null){
            resp.add("folders", shareDetails);
            if(!isTelnerexUser()){
                // fileshareShareId is not sent to public cloud users.
            } else {
                // The share id is added only for users with the internal-user flag; other users
                // receive only the folder list.
                resp.addProperty("fileshareShareId", cvConfig.getCloudFileShareShareId());
            }
        }else{
            resp.addProperty("error", true);
            resp.addProperty("errorMessage", "Customer fileshare folder details not found.");
            logger.debug("Customer fileshare folder details not found.");
        }

        logger.trace("Returning getCutomerShareFolderDetails()");
        return resp;

    }

    public static List<CloudCompany> getCloudCompaniesList(String search){
        // Public mode only; private mode gets null. Without a search string this returns the
        // cached top 50 companies.
        if(isPublicMetrics()){
            return getCompanies(0, 0, search);
        }
        return null;
    }

    public static List<CloudCompany> getCompanies(int companyId, int topN, String search){
        if(!isPublicMetrics()){
            return null;
        }

        // Reads companies from a fixed report engine dataset, selected by one of three query
        // parameters: a company id, a search string, or a topN count.
        String api ="/datasets/2049dbfe-253a-4914-d5be-da4c550174e1/data";
        String cachekey = "Company";
        boolean isSearch = false;

        // A single company is cached per id under "Company_" plus the id.
        if(companyId > 0){
            cachekey = "Company_" + companyId;
            Object list = RequestContext.getSession().getAttribute(cachekey);
            if(list != null && list instanceof List<?>){
                logger.trace("Getting company details from cache, companyId="+companyId);
                return (List<CloudCompany>)list;
            }
            logger.trace("Getting company details from DB, companyId="+companyId);
            api +="?parameter.i_CompanyId=" + companyId;
        }else if(!CVCoreUtil.isNullOrEmpty(search)){
            // Search results are never cached, since the search text varies.
            isSearch = true;
            api +="?parameter.search=" + search;
        }else{
            // A topN of 0 or less becomes 50 and is cached under "Company_top_" plus the count,
            // e.g. "Company_top_50".
            if(topN <= 0){
                topN = 50;
            }
            cachekey = "Company_top_" + topN;
            Object list = RequestContext.getSession().getAttribute(cachekey);
            if(list != null && list instanceof List<?>){
                logger.trace("Getting topN list from cache data, topN="+topN);
                return (List<CloudCompany>)list;
            }
            logger.trace("Getting top N company details from DB, topN="+topN);
            api +="?parameter.topN=" + topN;
        }

        RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl() + "reportsplusengine" +api);
        try {
            String respStr = serverBroker.getStringResponseForReq(reqObj);
            // A null reply returns null, while no records or a failure returns an empty list;
            // callers must handle both.
            if (respStr == null) {
                logger.error("Failed to get companies");
                return null;
            }
            JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
            if(reportData.get("totalRecordCount").getAsInt() > 0){
                JsonArray clist = reportData.get("records").getAsJsonArray();
                if(clist.size() > 0) {
                    List<CloudCompany> companies = new ArrayList<>();
                    for(int i= 0; i < clist.size(); i++){
                        JsonArray row = clist.get(i).getAsJsonArray();
                        // Rows need at least seven columns; positions 2 to 6 hold company id,
                        // company name, group id, group name and CommCell count, and shorter rows
                        // are skipped.
                        if(row != null && row.size() > 6){
                            int cid = row.get(2).getAsInt();
                            String cname = row.get(3).getAsString();
                            int cgid = row.get(4).getAsInt();
                            String cgname =row.get(5).getAsString();
                            int ccount = row.get(6).getAsInt();
                            CloudCompany company =  new CloudCompany();
                            company.getCompany().setUserGroupId(cid);
                            // Names arrive HTML-escaped and are unescaped before storage.
                            company.getCompany().setUserGroupName(StringEscapeUtils.unescapeHtml(cname));
                            company.getCommcellGroup().setClientGroupId(cgid);
                            company.getCommcellGroup().setClientGroupName(StringEscapeUtils.unescapeHtml(cgname));
                            company.setNoOfCommCells(ccount);
                            companies.add(company);
                        }
                    }
                    // Empty results never reach this point, so only non-empty lists are cached.
                    if(!isSearch){
                        RequestContext.getSession().setAttribute(cachekey, companies);
                    }
                    return companies;
                }
            }
        } catch (Exception e) {
            logger.error("Failed to get companies", e);
        }
        return new ArrayList<>();
    }


    public static CloudCompany getCompanyDetails(int companyId){
        // Public mode and a positive id only; the first company returned by the id query is the
        // answer, and null is returned when none is found.
        if(isPublicMetrics() && companyId > 0){
            List<CloudCompany> clist  = getCompanies(companyId, 0, null);
            if (clist != null && clist.size() > 0) {
                CloudCompany company = clist.get(0);
                return  company;
            }
            logger.error("Company details not found, companyId = "+ companyId);
        }
        return null;
    }

    public static int getCommCellGroupForCompany(int companyId){
        // Returns the company's CommCell group id, or 0 when the company is unknown or the
        // deployment is private.
        if(isPublicMetrics()) {
            CloudCompany company = getCompanyDetails(companyId);
            if(company != null){
                return company.getCommcellGroup().getClientGroupId();
            }
        }
        return 0;
    }

    public static int getSingleCommCellUniId(){
        // Returns the id stored by dumpCommCellsInCloudDB for single-CommCell users, or 0.
        Object singleCCUser = RequestContext.getSession().getAttribute("SurveySingleCommcellUser");
        if(singleCCUser != null && singleCCUser instanceof Integer){
            return (Integer) singleCCUser;
        }
        return 0;
    }

    public static String getSingleCommCellGUID(){
        // Returns the GUID stored by dumpCommCellsInCloudDB for single-CommCell users, or null.
        Object singleCCUserGuid = RequestContext.getSession().getAttribute("SurveySingleCommcellUserGuid");
        if(singleCCUserGuid != null && singleCCUserGuid instanceof String){
            return (String) singleCCUserGuid;
        }
        return null;
    }

    public static int getCommCellCountForCompany(int companyId){
        logger.trace("Entering getCommCellCountForCompany(), companyId="+companyId);
        int ccCount = 0;
        if(isPublicMetrics()){
            // Companies with a CommCell group report that group's CommCell count; a missing count
            // key makes parseInt throw NumberFormatException here.
            if(isMultiCommCellCompany(companyId)){
                int groupId = getCommCellGroupForCompany(companyId);
                HashMap<String, String> cgMap = null;
                try {
                    cgMap = getCommCellGroupDetails(groupId);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                if(cgMap != null) {
                    String ccCountStr = cgMap.get("CommCellCount");
                    ccCount = Integer.parseInt(ccCountStr);
                }
            }else{
                int uid = getCommCellUniIdForCompany(companyId);
                // The unregistered marker 9998 counts as 0 CommCells; every other id, including
                // 9999 for a registered CommCell that sends no data, counts as 1.
                if(uid == 9998){ // send 0 if Commcell not registered yet..
                    ccCount = 0;
                }else{
                    ccCount = 1;
                }
            }
        }
        logger.trace("Returning getCommCellCountForCompany()");
        return ccCount;
    }

    public static boolean isRegisteredCommcellGroup(int companyId){
        // Registration is read from a fixed report engine dataset filtered by company id and
        // cached per company in the session as a Boolean.
        if(isPublicMetrics()){
            String api ="/datasets/574fbdb7-aa27-47ca-ae46-d2f3b9d9b508/data";
            String cachekey = "Company";

           if(companyId <= 0){
               logger.error("Invalid companyId="+companyId);
               return false;
           }

            cachekey = "RegisteredCommcellGroup_" + companyId;
            Object  isRegisteredObj = RequestContext.getSession().getAttribute(cachekey);
            if(isRegisteredObj != null && isRegisteredObj instanceof Boolean){
                boolean isRegistered = (boolean) isRegisteredObj;
                logger.trace("Getting company details from cache, companyId=" + companyId +", isRegistered="+isRegistered);
                return isRegistered;
            }
            logger.trace("Getting company details from DB, companyId="+companyId);
            api +="?parameter.companyId=" + companyId;

            RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl() + "reportsplusengine" +api);
            try {
                String respStr = serverBroker.getStringResponseForReq(reqObj);
                if (respStr == null) {
                    logger.error("Failed to get company details, companyId="+companyId);
                    return false;
                }
                JsonObject reportData = CVCoreUtil.parseJson(respStr).getAsJsonObject();
                // A zero record count, a null reply or an exception returns false without caching,
                // so those lookups repeat.
                if(reportData.get("totalRecordCount").getAsInt() > 0){
                    JsonArray clist = reportData.get("records").getAsJsonArray();
                    boolean isRegistered = false;
                    if(clist.size() > 0) {

                        // The rows are scanned for the matching company id in position 2; position
                        // 4 equal to 1 means registered, and no match caches false.
                        for (int i= 0; i < clist.size(); i++) {
                            JsonArray row = clist.get(i).getAsJsonArray();
                            if(row != null && row.size() > 4){
                                int cid = row.get(2).getAsInt();
                                String cname = row.get(3).getAsString();
                                int registered = row.get(4).getAsInt();
                                if(cid == companyId){
                                    isRegistered = (registered == 1) ? true : false;
                                    logger.trace("Received company details from DB, companyId=" + companyId +", isRegistered="+isRegistered);
                                    break;
                                }
                            }
                        }
                    }
                    RequestContext.getSession().setAttribute(cachekey, isRegistered);
                    return isRegistered;
                }
            } catch (Exception e) {
                logger.error("Failed to get company details, companyId="+companyId, e);
                return false;
            }
        }
        return false;
    }

    public static boolean isMultiCommCellCompany(int companyId){
        if(isPublicMetrics()){
            CloudCompany companey = getCompanyDetails(companyId);
            if(companey != null){
                // A company counts as multi-CommCell exactly when it has a positive CommCell group
                // id.
                return companey.getCommcellGroup().getClientGroupId() > 0;
            }
        }
        return false;
    }

    public static int getCommCellUniIdForCompany(int companyId){
        logger.trace("Entering getCommCellUniIdForCompany(), companyId="+companyId);
        int commUniId = 0;
        if(isPublicMetrics()){
            // A single-CommCell session user's id takes precedence over the company lookup,
            // whatever company is passed.
            commUniId = getSingleCommCellUniId();
            if(commUniId <= 0){
                // Otherwise the result is cached per company under "SurveySingleCommcellCompany_"
                // plus the id.
                String cckey = "SurveySingleCommcellCompany_" + companyId;
                if(RequestContext.getSession().getAttribute(cckey) != null){
                    return (Integer)RequestContext.getSession().getAttribute(cckey);
                }
                JsonArray commcells = getCommCellsForCompany(companyId);
                if(commcells != null && commcells.size() > 0) {
                    // The first CommCell's GUID is resolved to a unique id; an id of 0 or less
                    // becomes 9999 and is cached.
                    String guid = commcells.get(0).getAsJsonObject().get("CSGUID").getAsString();
                    try{
                        commUniId = getCommCellUniqIdByGUID(guid);
                        if(commUniId <= 0) {// no data beaming to Cloud.
                            logger.trace("No commUniId for the company...CommCell registered but not beaming data to the Cloud");
                            commUniId = 9999;
                        }
                        RequestContext.getSession().setAttribute(cckey, commUniId);
                    }catch(Exception e){
                        logger.error("Unable to fetch CommCell UniId from GUID: ", e);
                    }
                }else{
                    // Not registered
                    logger.trace("No CommCell GUID for the company...may be CommCell not registered with the Cloud");
                    // No CommCell for the company gives 9998, which is not cached; an exception
                    // during resolution leaves 0, also uncached.
                    commUniId = 9998;
                }
            }
        }
        logger.trace("Returning getCommCellUniIdForCompany()");
        return commUniId;
    }

    public static JsonArray getCommCellsForCompany(int companyId){
        logger.trace("Entering getCommCellsForCompany(), companyId="+companyId);
        CommCellSPOpReq req = new CommCellSPOpReq(StoredProcedure.wr_getCommcellsForUserGroup);
        req.addParam(companyId);
        JsonArray commcells = null;
        try {
            // Returns the procedure rows as JSON objects, or null on failure or no data.
            commcells = fetchDataFromCRE(req);
        } catch (Exception e) {
            logger.error("Unable to fetch CommCells details for company: ", e);
        }
        logger.trace("Returning getCommCellsForCompany()");
        return commcells;
    }

    public static String getFirstCommCellGUIDForCompany(int companyId){
        logger.trace("Entering getFirstCommCellGUIDForCompany(), companyId="+companyId);
        String ccGuid = null;
        if(isPublicMetrics()){
             // Same precedence as getCommCellUniIdForCompany: a single-CommCell session GUID wins,
             // then the per-company cache, then the first CommCell's CSGUID, which is cached; null
             // when none is found.
             ccGuid = getSingleCommCellGUID();
             if(ccGuid == null){
                 String cckey = "SurveySingleCommcellGuidCompany_" + companyId;
                 if(RequestContext.getSession().getAttribute(cckey) != null){
                     return (String)RequestContext.getSession().getAttribute(cckey);
                 }

                 JsonArray commcells = getCommCellsForCompany(companyId);
                 if(commcells != null && commcells.size() > 0) {
                     ccGuid = commcells.get(0).getAsJsonObject().get("CSGUID").getAsString();
                     RequestContext.getSession().setAttribute(cckey, ccGuid);
                 }
             }
        }
        logger.trace("Returning getFirstCommCellGUIDForCompany()");
        return ccGuid;
    }

    public static String getFullURL(HttpServletRequest request) {
        StringBuffer requestURL = request.getRequestURL();
        String queryString = request.getQueryString();

        // The request URL plus "?" and the raw query string, e.g.
        // ".../reports/index.jsp?source=appPage"; with no query string only the URL is returned.
        if (queryString == null) {
            return requestURL.toString();
        } else {
            return requestURL.append('?').append(queryString).toString();
        }
    }

    public static List<CustomerUserGroupInfo> getCustomerUsers(int ccGroupId, int companyId, int commUniId) throws Throwable{
        // Overload requesting all user types, which are never cached.
        return getCustomerUsers(ccGroupId, companyId, commUniId, CustomerUsersInfoType.All);
    }

    public static List<CustomerUserGroupInfo> getCustomerUsers(int ccGroupId, int companyId, int commUniId, CustomerUsersInfoType usersType) throws Throwable{
        logger.trace("Entering getCustomerUsers()");
        // The cache key scopes by company, then CommCell, then group, e.g.
        // "CustomerUsers_UserGroups_COMMID_5"; with no positive id it ends at the type name.
        String cacheKey ="CustomerUsers_"+usersType.name()+"_";
        if(companyId > 0){
            cacheKey += "UG_"+companyId;
        }else if(commUniId > 0){
            cacheKey += "COMMID_"+ commUniId;
        }else if(ccGroupId > 0){
            cacheKey +="CG_"+ccGroupId;
        }
        // Results for the All type are never read from or written to the cache; other types are
        // cached only when non-empty.
        if (usersType != CustomerUsersInfoType.All && RequestContext.getSession().getAttribute(cacheKey) != null) {
            logger.trace("Returing getCustomerUsers() from cache");
            return ((List<CustomerUserGroupInfo>)RequestContext.getSession().getAttribute(cacheKey));
        }

        GetCustomerUserGroupsInfoReq req = new GetCustomerUserGroupsInfoReq();
        LoginContext loginContext = (LoginContext)CVCoreUtil.lookup(LoginContext.class);
        req.setUser(loginContext.getUserEntity());
        // A company request carries only the company; otherwise the CommCell GUID, when one
        // exists, and the group id, possibly 0, are sent together.
        if(companyId > 0){
            req.getCompany().setUserGroupId(companyId);
        }else{
            CommCellEntity commcell = new CommCellEntity();
            if(commUniId > 0){
                commcell.setCsGUID(getCommCellGuid(commUniId));
            }
            ClientGroupEntity ccGroup = new ClientGroupEntity();
            ccGroup.setClientGroupId(ccGroupId);
            req.setCcGroup(ccGroup);
            req.setCommcell(commcell);
        }
        req.setUsersType(usersType);

        List<CustomerUserGroupInfo> ccusers = new ArrayList<>();

        try {
            String baseUrl = cvConfig.getBaseUrl();
            String api = "CustomerUserOrGroupInfoRequest";
            RequestObject usergroupRequest = new RequestObject(baseUrl + api, req);
            usergroupRequest.setRequestMethod(RequestMethod.POST);
            Object respObj = serverBroker.getXmlResponse(usergroupRequest);

            if (respObj == null) {
                logger.error("Failed to get user groups information.");
            } else if (respObj instanceof GenericResp) {
                GenericResp gresp = (GenericResp) respObj;
                if (gresp.getErrorCode().intValue() > 0) {
                    logger.error("Error while getting user groups info: " + gresp.getErrorMessage());
                }
            } else if (respObj instanceof GetCustomerUserGroupsInfoResp) {
                GetCustomerUserGroupsInfoResp data = (GetCustomerUserGroupsInfoResp) respObj;
                if (data.getCustUserGroups().size() > 0) {
                    ccusers = (data.getCustUserGroups());
                    if(usersType !=  CustomerUsersInfoType.All){
                        RequestContext.getSession().setAttribute(cacheKey, ccusers);
                    }
                }
            }
        } catch (Exception e) {
            logger.error("Failed to get user groups information: " + e.getMessage(), e);
            // Any failure, including a failed GUID lookup, becomes a ServerException with a
            // localized message; null and error replies only log and return an empty list.
            throw new ServerException(CVCoreUtil.getLocalizedStringForBundle("error.msg.Failed_get_user_groups", SurveyHandler.METRICS_BUNDLE,
                    RequestContext.getRequest()) + ": " + e.getMessage());
        }
        logger.trace("Returing getCustomerUsers()");
        return ccusers;
    }

    public static UserGroupEntity getCompanyInfoForCommCell(int commUniId, String ccGuid) {
        logger.trace("Entering getCompanyInfoForCommCell()");
        // Cached per unique id; the company is the associated user group of the first user-group
        // entry for the CommCell, and a failed or empty lookup returns null without caching.
        String cacheKey = "CommCellToCompany_"+commUniId;
        UserGroupEntity company = null;
        Object obj = RequestContext.getSession().getAttribute(cacheKey);
        if(obj != null && obj instanceof UserGroupEntity){
            logger.trace("Returing getCompanyInfoForCommCell() with cache data");
            return (UserGroupEntity)obj;
        }

        try{
            if(commUniId > 0){
                List<CustomerUserGroupInfo> info = getCustomerUsers(0, 0, commUniId, CustomerUsersInfoType.UserGroups);
                if(!info.isEmpty()) {
                    GenericEntity entity = info.get(0).getUserGroup().getAssociatedUserOrUserGroup();
                    int companyId = entity.getUserGroupId();
                    String companyName = entity.getUserGroupName();
                    company = new UserGroupEntity();
                    company.setUserGroupId(companyId);
                    company.setUserGroupName(companyName);
                    RequestContext.getSession().setAttribute(cacheKey, company);
                }
            }
        } catch (Exception e) {
            logger.error("Unable to get company info by commcell unique id: "+e.getMessage());
        } catch (Throwable t) {
            logger.error("Unable to get company info by commcell unique id: "+t.getMessage());
        }
        logger.trace("Returing getCompanyInfoForCommCell()");
        return company;
    }

    public static boolean showCommCellRefreshOption(int commUniId, String version){
        // Refresh is offered only for 11.x CommCells: always in public mode, and in private mode
        // only to admins viewing the host CommCell.
        if(!CVCoreUtil.isNullOrEmpty(version) && version.startsWith("11")){
            if(isPublicMetrics()){
                return true;
            }else if(ReportsUtil.isAdminUser() && isHostCommCell(commUniId)){
                return true;
            }
        }
        return false;
    }
}
