/*
 * Serves the log monitoring and system monitoring web pages as a multi-request handler, and holds
 * static lookup tables that translate alert types, rate-of-change criteria and units between
 * client codes, server enum values and localized label keys. The static initializer fills these
 * tables once at class load. The public static getters then read them and return an empty label or
 * a fallback value on a miss. Instance methods run per request through RequestContext: they copy
 * registry and servlet-context settings into the HTTP session, finish app initialization, and
 * decide from a core name whether a shard covers requested reindex time ranges. A private timer
 * task can purge aged exported files.
 */
package telnerex.web.logmonitoring;
import telnerex.cte.registry.CvRegistry;
import telnerex.msgs.web.App.LMFieldQueryType;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.LogMonitoring.AggregateOperator;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListResp;
import telnerex.msgs.web.LogMonitoring.LMAlertType;
import telnerex.msgs.web.LogMonitoring.LMIndexAndRestoreFactor;
import telnerex.msgs.web.LogMonitoring.RateOfChangeCriteria;
import telnerex.msgs.web.TMMsg.LMRequestedReIndexTimeInterval;
import telnerex.msgs.web.TMMsg.MonitoringApplicationType;
import telnerex.msgs.web.Workflow.GetWorkflowsRequest;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.net.RequestObject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.LogMonitoring.CloudAndMonitoringPolicyInfo;
import telnerex.msgs.web.LogMonitoring.CoreInfo;
import telnerex.msgs.web.LogMonitoring.GetCloudAndMonitoringPolicyListReq;
import telnerex.msgs.web.LogMonitoring.GetCloudClientInfoListReq;
import telnerex.msgs.web.LogMonitoring.GetCloudClientInfoListResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPoliciesListReq;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicy;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicyResp;
import telnerex.msgs.web.LogMonitoring.MonitoringPolicyRespList;
import telnerex.msgs.web.LogMonitoring.MonitoringType;
import telnerex.msgs.web.LogMonitoring.cloudClientInfo;
import telnerex.msgs.web.LogMonitoring.displayNameForField;
import telnerex.web.core.LoginContext;
import telnerex.web.core.Util;
import telnerex.web.reportsplus.common.v1.dto.ErrorResponse;
import jakarta.inject.Inject;
import java.util.Iterator;
import java.util.TimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import telnerex.msgs.web.LogMonitoring.GetSearchListReq;
import telnerex.msgs.web.LogMonitoring.InfoLevel;
import telnerex.msgs.web.LogMonitoring.PageInfo;
import telnerex.msgs.web.LogMonitoring.SearchInfo;
import telnerex.msgs.web.LogMonitoring.SearchListResp;
import telnerex.msgs.web.LogMonitoring.SharedEntityInfo;
import telnerex.msgs.web.LogMonitoring.SharedListResp;
import telnerex.msgs.web.LogMonitoring.SharedPolicyInfo;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletResponse;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import telnerex.msgs.web.App.GetUserGroupPropertiesResponse;
import telnerex.msgs.web.App.GroupInfo;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesResp;
import java.util.Map;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.msgs.web.LogMonitoring.GetDisplayNameForFieldNamesReq;
import telnerex.msgs.web.LogMonitoring.SearchURLInfo;
import telnerex.web.core.RequestUtil;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.google.gson.Gson;
import telnerex.msgs.web.App.CapabilityMask;
import telnerex.msgs.web.App.ClientInfo;
import telnerex.msgs.web.App.GetClientPropertiesResponse;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.logmonitoring.export.CSVExportGenerator;
import telnerex.web.logmonitoring.export.ExportAllColumns;
import telnerex.web.logmonitoring.export.ExportBase;
import telnerex.web.logmonitoring.export.ExportGenerator;
import telnerex.web.logmonitoring.export.ExportSelectQueryColumns;
import telnerex.web.logmonitoring.export.ExportType;
import telnerex.web.logmonitoring.export.TXTExportGenerator;
import telnerex.web.logmonitoring.export.TXTRawExportGenerator;
import java.util.Collections;
import java.util.Comparator;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;
import java.util.StringTokenizer;
import org.apache.commons.lang3.StringUtils;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;
import telnerex.msgs.web.CvEntities.TemplateEntity;
import telnerex.msgs.web.LogMonitoring.Column;
import telnerex.msgs.web.LogMonitoring.GetListOfTemplatesByTemplateId;
import telnerex.msgs.web.LogMonitoring.GetListOfTemplatesResp;
import telnerex.msgs.web.LogMonitoring.GetMonitoringPolicyPropsRequestType;
import telnerex.msgs.web.LogMonitoring.LMTemplate;
import telnerex.msgs.web.LogMonitoring.LMUploadedFileStatusReq;
import telnerex.msgs.web.LogMonitoring.LMUploadedFileStatusResp;
import telnerex.msgs.web.LogMonitoring.TemplateXML;
import telnerex.cte.util.EnumUtil;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.LogMonitoring.DashBoardInfo;
import telnerex.msgs.web.LogMonitoring.DashBoardOperationReq;
import telnerex.msgs.web.LogMonitoring.DashBoardProp;
import telnerex.msgs.web.LogMonitoring.GenericEntityResponse;
import telnerex.msgs.web.LogMonitoring.ImportDashInfoResp;
import telnerex.msgs.web.LogMonitoring.SearchOperation;
import telnerex.msgs.web.LogMonitoring.SearchOperationReq;
import telnerex.msgs.web.LogMonitoring.SearchType;
import telnerex.web.core.net.ServerResponse;
import java.net.URLDecoder;
import java.net.URLEncoder;
import telnerex.msgs.web.CvEntities.ColumnEntity;
import telnerex.msgs.web.CvEntities.ExternalGroupEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.LogMonitoring.DataType;
import telnerex.msgs.web.LogMonitoring.DeleteSharedEntityReq;
import telnerex.msgs.web.LogMonitoring.LMTemplateOperationReq;
import telnerex.msgs.web.LogMonitoring.Operation;
import telnerex.msgs.web.LogMonitoring.OperationType;
import telnerex.msgs.web.LogMonitoring.SharePermission;
import telnerex.msgs.web.LogMonitoring.ShareUserInfo;
import telnerex.msgs.web.LogMonitoring.ShareUserStatus;
import telnerex.msgs.web.LogMonitoring.ShareUserType;
import telnerex.msgs.web.LogMonitoring.SharedEntityId;
import telnerex.msgs.web.LogMonitoring.SharedEntityOpResponse;
import telnerex.msgs.web.LogMonitoring.TemplateStatus;
import telnerex.msgs.web.LogMonitoring.TypeFormat;
import telnerex.msgs.web.JobManager.Job;
import telnerex.msgs.web.JobManager.JobFilter;
import telnerex.msgs.web.JobManager.JobListRequest;
import telnerex.msgs.web.JobManager.JobListResponse;
import telnerex.msgs.web.JobManager.JobSummary;
import telnerex.msgs.web.LogMonitoring.CreateSharedEntityReq;
import telnerex.msgs.web.LogMonitoring.GetLMReIndexJobInfoListReq;
import telnerex.msgs.web.LogMonitoring.GetReIndexTimeRangeReq;
import telnerex.msgs.web.LogMonitoring.LMSearchTab;
import telnerex.msgs.web.LogMonitoring.LogMonitoringJobInfo;
import telnerex.msgs.web.LogMonitoring.LogMonitoringJobInfoList;
import telnerex.msgs.web.TMMsg.CreateTaskResp;
import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.LogMonitoring.CreateShareForRecentSearchReq;
import telnerex.msgs.web.LogMonitoring.GetSharedListReq;
import telnerex.msgs.web.LogMonitoring.LMAlertInfo;
import telnerex.msgs.web.LogMonitoring.ModifySharedEntityReq;
import telnerex.msgs.web.LogMonitoring.ShareOperationResponse;
import telnerex.msgs.web.LogMonitoring.UnShareSharedEntityReq;
import telnerex.msgs.web.TMMsg.LogMonitoringSearchOption;
import telnerex.msgs.web.LogMonitoring.DashBoardSearchExportInfo;
import jakarta.servlet.ServletOutputStream;
import java.io.IOException;
import telnerex.msgs.web.LogMonitoring.DashBoardListResp;
import telnerex.msgs.web.LogMonitoring.GetDashBoardListReq;
import telnerex.web.reportsplus.common.dto.ReportListingResponse;
import telnerex.web.reportsplus.common.dto.ReportOverview;
import telnerex.web.reportsplus.service.ReportsPlusService;

@MultiRequestHandler
public class LogMonitoringHandler extends DefaultHandler {

    private static final Object CLIENTID_FIELD = "ClientId";
    private static HashMap<Integer,String> columnInfoTable = new HashMap<>();
    private static final ArrayList<String> mandatoryColumns = new ArrayList<>();
    private static int SAVE_LIMIT = 2000;
    private static TimerTask cleanupTask;

	private static File tempDir;
    private static File reportRootDir;

	// Schedules an hourly daemon task that removes exported files older than two hours
	private static void initCleanupThread() {
		// Two hours in milliseconds (2 × 60 × 60 × 1000 = 7,200,000). The same value is the age
		// limit for deletion, and half of it is the timer period.
		long delta = 2 * 60 * 60 * 1000;
		cleanupTask = new TimerTask() {

			@Override
			public void run() {
				// Each directory is cleaned only while it is set and exists on disk, and the two
				// directories follow different deletion rules.
				if (reportRootDir != null && reportRootDir.exists())
					cleanReportsDir(reportRootDir);
				if (tempDir != null && tempDir.exists())
					cleanDirectory(tempDir);
			}

            // Walks the tree depth first and deletes plain files modified at or before now minus
            // two hours. Subdirectories are descended into but never deleted themselves.
            private void cleanDirectory(File directory) {
                long nowMillis = new Date().getTime();
                for (File f : directory.listFiles()) {
                    if (f.isDirectory()) {
                        cleanDirectory(f);
                    } else {
                        if (f.lastModified() <= (nowMillis - delta))
                            f.delete();
                    }
                }
            }

            private void cleanReportsDir(File directory) {
                // Only top-level exported PDF reports are removed, not recursively.
                long nowMillis = new Date().getTime();
                for(File f : directory.listFiles()) {
                    // A file qualifies only if it is not a directory, its name ends in .pdf in any
                    // letter case, and its name contains LMExport with exactly that casing.
                    if(!f.isDirectory() &&
                            !CVCoreUtil.isNullOrEmpty(f.getName()) &&
                            f.getName().toLowerCase().endsWith(".pdf") &&
                            (f.getName().contains("LMExport"))){
                        if(f.lastModified() <= (nowMillis - delta)) {
                            f.delete();
                        }
                    }
                }
            }

        };

		// Runs on a daemon timer, so its thread never keeps the JVM alive. The first delay and the
		// period are both 3,600,000 ms, so a file is removed between two and three hours after its
		// last modification.
		new Timer(true).schedule(cleanupTask, delta / 2l, delta / 2l);
	}

	private static final List<String> defaultFields = Arrays.asList(
			"MonitoringPolicyName",
			"FileName", "ClientName", "TemplateName",
			"parentfolder_sf", "date_sf", "time_sf",
			"serialno_sf", "regcode_sf");
	private static final List<String> numericFields = Arrays.asList("_if", "_in", "_df", "_dn", "_is", "_ds", "_fs", "_bs");

	public static final List<String> removeFieldsForSM = Arrays.asList("FileName", "tag_ss", "parentfolder_sf", "eventtime_sf", "Logline");

	private static CVConfig cvConfigStatic = CVCoreUtil.lookup(CVConfig.class);

	private static final Integer MASTER_GROUP_ID = 1;
    private static final Integer ADMIN_USERID = 1;

	/**
	 * Keyed by the last URL segment of a request and read by getMonitoringApplicationType.
	 */
	public static final HashMap<String,MonitoringApplicationType> monitoringApplicationMap =
			new HashMap<>();

	/**
	 * Maps integer alert type codes 0 through 5 to LMAlertType values. It is filled only in the
	 * static block.
	 */
	private static HashMap<Integer, LMAlertType> alertTypeMap = null;
	/**
	 * rCriteriaMap gives each criteria its direction code and rUnitMap gives its unit code.
	 * Together they form the two-character keys of rCriteriaToServerMap.
	 */
	private static HashMap<RateOfChangeCriteria, Integer> rCriteriaMap = null, rUnitMap = null;
	private static HashMap<String, RateOfChangeCriteria> rCriteriaToServerMap = null;
	private static HashMap<RateOfChangeCriteria, String> alertCriteriaLabelMap = null;
	private static HashMap<String, String> compareStatsCriteriaLabelMap = null;
	private static HashMap<LMFieldQueryType, String > valueBasedCriteriaLabelMap = null;
    private static HashMap<LMFieldQueryType, String > compareTotalEventsLabelMap = null;

    private static HashMap<String, String> dispSuffixMap = null;
    /**
     * Query-language keywords, operators, brackets, quotes and day names, written in lowercase or
     * as the symbols themselves.
     */
    private static final List<String> searchTokens =
            Arrays.asList("select", "distinct", "top", "where", "from", "and", "or", "group", "order", "by",
                    ",", "max", "min", "count", "avg", "sum", "pie", "bar", "timechart",
                    "donut", "compare", "having", "sort", "graphtype", "map", "choropleth", "plot"
                    , "bubble", ")", "(", "[", "]", "as", "\"", "'", "*", "like", "=", ">", "<", "!=", "in", "between", "not"
                    , "daily", "weekly", "monthly", "days", "mon", "tue", "wed", "thu", "fri", "sat", "sun", "bubble","asc","desc");

	/**
	 * Each label getter looks the key up twice and returns an empty string, never null, for an
	 * unknown key.
	 */
	public static String getCompareStatsCriteriaLabelMap(String criteriaKey) {
		return compareStatsCriteriaLabelMap.get(criteriaKey) != null ? compareStatsCriteriaLabelMap.get(criteriaKey) : "";
	}
	public static String getAlertCriteriaLabelMap(RateOfChangeCriteria rateOfChangeCriteria) {
		return alertCriteriaLabelMap.get(rateOfChangeCriteria) != null ? alertCriteriaLabelMap.get(rateOfChangeCriteria) : "";
	}
	public static String getValueBasedCriteriaLabelMap(LMFieldQueryType queryType) {
		return valueBasedCriteriaLabelMap.get(queryType) != null ? valueBasedCriteriaLabelMap.get(queryType) : "";
	}
    public static String getCompareTotalEventsLabelMap(LMFieldQueryType queryType) {
        return compareTotalEventsLabelMap.get(queryType) != null ? compareTotalEventsLabelMap.get(queryType) : "";
    }

	/**
	 * Criteria missing from rUnitMap fall back to their own enum value, and getCriteriaMapValue
	 * does the same with rCriteriaMap.
	 */
	public static Integer getUnitMapValue(RateOfChangeCriteria rCriteria) {
        return rUnitMap.get(rCriteria) != null ? rUnitMap.get(rCriteria) : rCriteria.getEnumValue();
	}

	/**
	 * Turns a direction-and-unit string such as "10" into DECREASE_PERCENTAGE. Any key not in the
	 * table, including null, yields INCREASE_ABSOLUTE.
	 */
	public static RateOfChangeCriteria getrCriteriaToServerMap(String rCriteria) {
		return rCriteriaToServerMap.get(rCriteria) != null ? rCriteriaToServerMap.get(rCriteria) : RateOfChangeCriteria.INCREASE_ABSOLUTE;
	}

	/**
	 * Has no fallback, so a code outside 0 to 5 returns null to the caller.
	 */
	public static LMAlertType getAlertTypeMapValue(int alertType) {
		return alertTypeMap.get(alertType);
	}

	public static Integer getCriteriaMapValue(RateOfChangeCriteria rCriteria) {
		return rCriteriaMap.get(rCriteria) != null ? rCriteriaMap.get(rCriteria) : rCriteria.getEnumValue();
	}

	
	/**
	 * Built once at class load. It embeds the client entity type's enum value and sets both permId
	 * and entityId to 0.
	 */
	private static final String USER_PERMISSION_ON_ALL_CLIENTS_API = "/CheckPermissionAssocToEntity/?permId=0&entityType=" + EntityType.CLIENT_ENTITY.getEnumValue()+"&entityId=0";

	static {
		mandatoryColumns.add("LogLine");

        monitoringApplicationMap.put("logmonitoring.do", MonitoringApplicationType.LOG_MONITORING);
        monitoringApplicationMap.put("sysMonitoring.do", MonitoringApplicationType.SYSTEM_MONITORING);

		alertTypeMap = new HashMap<>();
		alertTypeMap.put(0, LMAlertType.INSTANT);
		alertTypeMap.put(1, LMAlertType.CONDITIONAL);
		alertTypeMap.put(2, LMAlertType.RATE_OF_CHANGE);
        alertTypeMap.put(3, LMAlertType.INSTANT_FIELD_VALUE_FILTER);
        alertTypeMap.put(4, LMAlertType.VALUE_CHANGE);
        alertTypeMap.put(5, LMAlertType.COMPARE_TOTAL_EVENTS);

		// Criteria direction: 0 = increase, 1 = decrease, 2 = increase or decrease
		rCriteriaMap = new HashMap<>();
		// Increase, decrease and increase-or-decrease criteria share a direction code regardless
		// of whether they are absolute or percentage.
		rCriteriaMap.put(RateOfChangeCriteria.INCREASE_ABSOLUTE, 0);
		rCriteriaMap.put(RateOfChangeCriteria.INCREASE_PERCENTAGE, 0);
		rCriteriaMap.put(RateOfChangeCriteria.DECREASE_ABSOLUTE, 1);
		rCriteriaMap.put(RateOfChangeCriteria.DECREASE_PERCENTAGE, 1);
		rCriteriaMap.put(RateOfChangeCriteria.INCR_DECR_ABSOLUTE, 2);
		rCriteriaMap.put(RateOfChangeCriteria.INCR_DECR_PERCENTAGE, 2);

		alertCriteriaLabelMap = new HashMap<>();
		alertCriteriaLabelMap.put(RateOfChangeCriteria.INCREASE_ABSOLUTE, "LM_RChange_Increase_Absolute");
		alertCriteriaLabelMap.put(RateOfChangeCriteria.INCREASE_PERCENTAGE, "LM_RChange_Increase_Percentage");
		alertCriteriaLabelMap.put(RateOfChangeCriteria.DECREASE_ABSOLUTE, "LM_RChange_Decrease_Absolute");
		alertCriteriaLabelMap.put(RateOfChangeCriteria.DECREASE_PERCENTAGE, "LM_RChange_Decrease_Percentage");
		alertCriteriaLabelMap.put(RateOfChangeCriteria.INCR_DECR_ABSOLUTE, "LM_RChange_IncrDecr_Absolute");
		alertCriteriaLabelMap.put(RateOfChangeCriteria.INCR_DECR_PERCENTAGE, "LM_RChange_IncrDecr_Percentage");

		valueBasedCriteriaLabelMap = new HashMap<>();
		valueBasedCriteriaLabelMap.put(LMFieldQueryType.DECREASE, "LM_FieldQueryLessThan");
		valueBasedCriteriaLabelMap.put(LMFieldQueryType.INCREASE, "LM_FieldQueryMoreThan");
		valueBasedCriteriaLabelMap.put(LMFieldQueryType.EQUALS, "LM_FieldQueryEqualTo");

        compareTotalEventsLabelMap = new HashMap<>();
        compareTotalEventsLabelMap.put(LMFieldQueryType.DECREASE, "LM_CompareTotalEventsLessThan_EmailLabel");
        compareTotalEventsLabelMap.put(LMFieldQueryType.INCREASE, "LM_CompareTotalEventsGreaterThan_EmailLabel");
        compareTotalEventsLabelMap.put(LMFieldQueryType.EQUALS, "LM_CompareTotalEventsEqualTo_EmailLabel");

		compareStatsCriteriaLabelMap = new HashMap<>();
		// The empty string between the two enum values makes this string concatenation, so the key
		// is the operator value followed directly by the criteria value rather than their sum.
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MIN.getEnumValue() + "" + RateOfChangeCriteria.INCREASE_ABSOLUTE.getEnumValue(),
				"LM_MinChange_Increase_Absolute");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MIN.getEnumValue() + "" + RateOfChangeCriteria.INCREASE_PERCENTAGE.getEnumValue(),
				"LM_MinChange_Increase_Percentage");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MIN.getEnumValue() + "" + RateOfChangeCriteria.DECREASE_ABSOLUTE.getEnumValue(),
				"LM_MinChange_Decrease_Absolute");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MIN.getEnumValue() + "" + RateOfChangeCriteria.DECREASE_PERCENTAGE.getEnumValue(),
				"LM_MinChange_Decrease_Percentage");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MIN.getEnumValue() + "" + RateOfChangeCriteria.INCR_DECR_ABSOLUTE.getEnumValue(),
				"LM_MinChange_IncrDecr_Absolute");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MIN.getEnumValue() + "" + RateOfChangeCriteria.INCR_DECR_PERCENTAGE.getEnumValue(),
				"LM_MinChange_IncrDecr_Percentage");

		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MAX.getEnumValue() + "" + RateOfChangeCriteria.INCREASE_ABSOLUTE.getEnumValue(),
				"LM_MaxChange_Increase_Absolute");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MAX.getEnumValue() + "" + RateOfChangeCriteria.INCREASE_PERCENTAGE.getEnumValue(),
				"LM_MaxChange_Increase_Percentage");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MAX.getEnumValue() + "" + RateOfChangeCriteria.DECREASE_ABSOLUTE.getEnumValue(),
				"LM_MaxChange_Decrease_Absolute");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.MAX.getEnumValue() + "" + RateOfChangeCriteria.DECREASE_PERCENTAGE.getEnumValue(),
				"LM_MaxChange_Decrease_Percentage");
		compareStatsCriteriaLabelMap
				.put(AggregateOperator.MAX.getEnumValue() + "" + RateOfChangeCriteria.INCR_DECR_ABSOLUTE.getEnumValue(),
						"LM_MaxChange_IncrDecr_Absolute");
		compareStatsCriteriaLabelMap
				.put(AggregateOperator.MAX.getEnumValue() + "" + RateOfChangeCriteria.INCR_DECR_PERCENTAGE.getEnumValue(),
						"LM_MaxChange_IncrDecr_Percentage");

		compareStatsCriteriaLabelMap.put(
				AggregateOperator.AVG.getEnumValue() + "" + RateOfChangeCriteria.INCREASE_ABSOLUTE.getEnumValue(),
				"LM_AvgChange_Increase_Absolute");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.AVG.getEnumValue() + "" + RateOfChangeCriteria.INCREASE_PERCENTAGE.getEnumValue(),
				"LM_AvgChange_Increase_Percentage");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.AVG.getEnumValue() + "" + RateOfChangeCriteria.DECREASE_ABSOLUTE.getEnumValue(),
				"LM_AvgChange_Decrease_Absolute");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.AVG.getEnumValue() + "" + RateOfChangeCriteria.DECREASE_PERCENTAGE.getEnumValue(),
				"LM_AvgChange_Decrease_Percentage");
		compareStatsCriteriaLabelMap
				.put(AggregateOperator.AVG.getEnumValue() + "" + RateOfChangeCriteria.INCR_DECR_ABSOLUTE.getEnumValue(),
						"LM_AvgChange_IncrDecr_Absolute");
		compareStatsCriteriaLabelMap.put(
				AggregateOperator.AVG.getEnumValue() + "" + RateOfChangeCriteria.INCR_DECR_PERCENTAGE.getEnumValue(),
				"LM_AvgChange_IncrDecr_Percentage");

		// Unit: 0 = percentage, 1 = absolute
		rUnitMap = new HashMap<>();
		rUnitMap.put(RateOfChangeCriteria.INCREASE_PERCENTAGE, 0);
		rUnitMap.put(RateOfChangeCriteria.INCREASE_ABSOLUTE, 1);
		rUnitMap.put(RateOfChangeCriteria.DECREASE_PERCENTAGE, 0);
		rUnitMap.put(RateOfChangeCriteria.DECREASE_ABSOLUTE, 1);
		rUnitMap.put(RateOfChangeCriteria.INCR_DECR_PERCENTAGE, 0);
		rUnitMap.put(RateOfChangeCriteria.INCR_DECR_ABSOLUTE, 1);

		// Key is criteria direction followed by unit
		rCriteriaToServerMap = new HashMap<>();
		// For DECREASE_ABSOLUTE, rCriteriaMap gives 1 and rUnitMap gives 1, so its key is "11",
		// which maps back to DECREASE_ABSOLUTE. Every criteria round-trips this way.
		rCriteriaToServerMap.put("00", RateOfChangeCriteria.INCREASE_PERCENTAGE);
		rCriteriaToServerMap.put("01", RateOfChangeCriteria.INCREASE_ABSOLUTE);
		rCriteriaToServerMap.put("10", RateOfChangeCriteria.DECREASE_PERCENTAGE);
		rCriteriaToServerMap.put("11", RateOfChangeCriteria.DECREASE_ABSOLUTE);
		rCriteriaToServerMap.put("20", RateOfChangeCriteria.INCR_DECR_PERCENTAGE);
		rCriteriaToServerMap.put("21", RateOfChangeCriteria.INCR_DECR_ABSOLUTE);


        // Maps a field-name suffix to a display suffix. Several suffixes map to an empty string,
        // while a suffix absent from the map returns null from get.
        dispSuffixMap = new HashMap<>();
        dispSuffixMap.put("_if", "_int");
        dispSuffixMap.put("_df", "_double");
        dispSuffixMap.put("_lf", "");
        dispSuffixMap.put("_sf", "");
        dispSuffixMap.put("_tf", "_date");
        dispSuffixMap.put("_t_if", "_time");
        dispSuffixMap.put("_ls", "");
        dispSuffixMap.put("_ss", "");

	}

    @Override
    protected String getBaseBundleName() {
        return "localization.logMonitoringMessages";
    }

    public static MonitoringApplicationType getMonitoringApplicationType() {
        // Takes the text after the last slash and lowercases it: "/app/logmonitoring.do" gives
        // "logmonitoring.do", which maps to LOG_MONITORING. A segment with no matching key returns
        // null.
        String requestUrl = RequestContext.getRequest().getRequestURI();
        return monitoringApplicationMap
                .get(requestUrl.substring(requestUrl.lastIndexOf("/") + 1).toLowerCase());
    }

	public void enableorDisableLmScale() {
		HttpSession session = RequestContext.getSession();
		// Copies the servlet-context attribute into the session under the same name. Under the
		// servlet API, a null context value removes the session attribute instead.
		session.setAttribute("discoverLmScalability", RequestContext.getServletContext().getAttribute("discoverLmScalability"));
	}
	
	public void enableOrDisableRegistryKey(String path, final String regKey) {
        String discoverRegistryKey;
		try {
			// A blank or missing value, or any exception while reading, stores the string "false".
			// The session attribute named after regKey therefore always holds a non-null string.
			discoverRegistryKey = CvRegistry.getInstance(cvConfig.getInstance()).getStringValue(path, regKey);
			 if (discoverRegistryKey == null || discoverRegistryKey.trim().isEmpty()) 
				 discoverRegistryKey = "false";
		} catch (Exception e) {
			discoverRegistryKey = "false";
			e.printStackTrace();
		}
		HttpSession session = RequestContext.getSession();
        session.setAttribute(regKey, discoverRegistryKey);
    }

	public int getIntRegKey(String path, final String regKey, int defaultVal) {
        int regKeyValue;
        try {
            // Any exception while reading the registry returns the caller's defaultVal instead.
            regKeyValue = CvRegistry.getInstance(cvConfig.getInstance()).getIntValue(path, regKey);
        } catch (Exception e) {
            // If any problem in fetching regValue
            regKeyValue = defaultVal;
            e.printStackTrace();
        }
        return regKeyValue;
    }

    public RequestObject getRequestObject(String target, HttpServletRequest request) {
        // Pairs the target with a new, empty GetWorkflowsRequest.
        return new RequestObject(target, new GetWorkflowsRequest());
    }

	public void postInitializeApp(GetMonitoringPoliciesListResp resp, MonitoringApplicationType type
	) throws Exception {
		// Runs first because its result, whether a new dashboard database was created, is passed
		// on to checkAndUpdateTabsForUser.
		boolean isNewDBCreated = initializeSharedDashBoard(type);

        // Tabs are adjusted only for a user who has no monitoring policies and whose can-see-all
        // flag is not 1.
        if ((resp == null || resp.getMonitoringPolicies() == null
                || resp.getMonitoringPolicies().isEmpty())
                && resp.getCanSeeAllPolicy().intValue() != 1) {
			checkAndUpdateTabsForUser(isNewDBCreated, type);
		}

        updateSettingsForAppType(type);
        HttpSession session = RequestContext.getSession();
        String userAssociatedClients = (String) session.getAttribute("userAssociatedClients");
        // User-associated clients are fetched once per session and reused while the stored string
        // is non-blank.
        if (userAssociatedClients == null || userAssociatedClients.trim().isEmpty()) {
            session.setAttribute("userAssociatedClients",
                    fetchUserAssociatedClients());
        }

    }

	public boolean checkWhetherShardUrlIsValid(String curShardsUrl,
			List<LMRequestedReIndexTimeInterval> requestedTimeList) {
		// With no requested intervals, every shard counts as valid.
		if (requestedTimeList == null || requestedTimeList.size() <= 0) {
			return true;
		}
		boolean isValidShard = false;
		for (int index = 0; index < requestedTimeList.size(); index++) {
			// Intervals missing either end are skipped. If every interval is skipped, the method
			// returns false.
			if(requestedTimeList.get(index).getStartPeriod() == null || requestedTimeList.get(index).getEndPeriod() == null) {
				continue;
			}
			// Periods are in seconds. The cast widens to long before multiplying by 1000, so a
			// value such as 1,700,000,000 s becomes 1,700,000,000,000 ms without int overflow.
			long reqStartTime = (long)requestedTimeList.get(index).getStartPeriod() * 1000;
			long reqEndTime = (long)requestedTimeList.get(index).getEndPeriod() * 1000;
			int startYear = findYearFactorForGivenDate(reqStartTime);
			int endYear = findYearFactorForGivenDate(reqEndTime);
			// The core name picks the granularity: "_W" means weekly and "_M" means monthly, and
			// any other name is matched on day, month and year. "_W" is tested first, so a name
			// containing both is treated as weekly.
			if (curShardsUrl.contains("_W")) {
				int startFactor = findFactorForGivenDate(reqStartTime);
				int endFactor = findFactorForGivenDate(reqEndTime);
				isValidShard = checkWhetherFactorCoreIsValidToQuery(curShardsUrl, startFactor, startYear, endFactor, endYear,
						LMIndexAndRestoreFactor.WEEK);
					
			} else if (curShardsUrl.contains("_M")) {
				int startFactor = findMonthFactorForGivenDate(reqStartTime);
				int endFactor = findMonthFactorForGivenDate(reqEndTime);
				isValidShard = checkWhetherFactorCoreIsValidToQuery(curShardsUrl, startFactor, startYear, endFactor, endYear,
						LMIndexAndRestoreFactor.MONTH);
			} else {
				int startDate = findDayFactorForGivenDate(reqStartTime);
				int endDate = findDayFactorForGivenDate(reqEndTime);
				int startFactor = findMonthFactorForGivenDate(reqStartTime);
				int endFactor = findMonthFactorForGivenDate(reqEndTime);
				isValidShard = checkWhetherDayFactorCoreIsValidToQuery(curShardsUrl, startDate, startFactor, startYear,
						endDate, endFactor, endYear);
			}
			// Returns on the first interval the shard covers. Otherwise the result from the last
			// checked interval, false, is returned.
			if (isValidShard) {
				return isValidShard;
			}
		}
		return isValidShard;
	}
	
	/**
	 * Parses the text between the first and second underscores, so "LM_42_W5" gives 42. Fewer than
	 * two underscores, an empty segment, or a non-numeric one such as "LM_abc_W5" gives 0.
	 */
	public long getPolicyIdFromCoreName(String curShardUrl) {
		int firstDelimiter, secondDelimiter;
		long policyId = 0;
		firstDelimiter = curShardUrl.indexOf("_");
		if (firstDelimiter > -1) {
			secondDelimiter = curShardUrl.indexOf("_", firstDelimiter + 1);
			if (secondDelimiter > -1) {

				try {
					policyId = Long.parseLong(curShardUrl.substring(firstDelimiter + 1, secondDelimiter));
				} catch (Exception ex) {
					policyId = 0;
				}
			}
		}
		return policyId;
	}

	private static Logger logger = LoggerFactory.getLogger(LogMonitoringHandler.class);

	/**
	 * One service instance per handler; initializeApp and updateCloudInfoSessionAttribute both go
	 * through it to initialise clouds.
	 */
	private LogMonitoringServiceImpl lmService = new LogMonitoringServiceImpl();

    /**
     * Static, so every handler and every session shares it. Each initializeApp call overwrites it
     * with the server's current offset from UTC in minutes.
     */
    private static long webOffset;

	/**
	 * Supplies the logged-in user id used when building the per-user policy query.
	 */
	@Inject
	private LoginContext loginContext;

	/**
	 * Returns null on success. In export mode it returns an empty ErrorResponse instead of
	 * throwing, after moving the failure into the session attribute "ERROR".
	 */
	public ErrorResponse initializeApp() throws Exception {
		// The offset is in milliseconds, so it is divided by 1000 and 60 and then negated. For
		// example, a zone at UTC+5:30 gives 19800000 ms, which becomes 330 minutes and is stored
		// as -330.
		webOffset = -(TimeZone.getDefault().getOffset(new Date().getTime()) / 1000 / 60);
		HttpSession session = RequestContext.getSession();

		// These session maps are created once and then reused on later calls, so whatever earlier
		// requests put in them survives re-initialisation.
		HashMap<String, SqlToSOLRQueryResponse> sqlToSolrQueryMap = (HashMap<String, SqlToSOLRQueryResponse>) session
				.getAttribute("SQL_TO_SOLR_QUERIES_MAP");
		if (sqlToSolrQueryMap == null) {
			sqlToSolrQueryMap = new HashMap<String, SqlToSOLRQueryResponse>();
			session.setAttribute("SQL_TO_SOLR_QUERIES_MAP", sqlToSolrQueryMap);
		}
		HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP");
		HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) session
				.getAttribute("FIELD_DISPLAY_MAP");
		HashMap<Long, ArrayList<displayNameForField>> fieldListMap = (HashMap<Long, ArrayList<displayNameForField>>) session
				.getAttribute("fieldListMap");
		// The policy and shard lookup maps, unlike the field maps, are rebuilt from scratch on
		// every call and only reach the session further down.
		HashMap<String, String> policyToShardsUrlMap = new HashMap<String, String>();
		HashMap<Long, String> policyIdToPolicyNameMap = new HashMap<Long, String>();
		HashMap<Long, List<LMRequestedReIndexTimeInterval>> policyIdToRequestedDataMap = new HashMap<>();
		HashMap<Long, Integer> policyIdToSubClientMap = new HashMap<Long, Integer>();
		HashMap<String, String> defaultShardListMap = new HashMap<String, String>();
		HashMap<String, String> policyToCloudMap = new HashMap<String, String>();
		
		if (fieldListMap == null) {
			fieldListMap = new HashMap<Long, ArrayList<displayNameForField>>();
			session.setAttribute("fieldListMap", fieldListMap);
		}
		if (fieldMap == null) {
			fieldMap = new HashMap<String, String>();
			session.setAttribute("FIELD_MAP", fieldMap);
		}
		if (fieldDisplayMap == null) {
			fieldDisplayMap = new HashMap<String, displayNameForField>();
			session.setAttribute("FIELD_DISPLAY_MAP", fieldDisplayMap);
		}
		ArrayList<cloudClientInfo> cloudList = new ArrayList<cloudClientInfo>();
		if(logger.isDebugEnabled())
			logger.debug("Cloud List Req: " + XMLEncoder.encode(new GetCloudClientInfoListReq()));
		
		MonitoringApplicationType appType = MonitoringApplicationType.LOG_MONITORING;
		// A request attribute can override the default LOG_MONITORING application type; its value
		// is cast without a check.
		if(RequestContext.getRequest().getAttribute("MONITORING_APP") != null)
			appType = (MonitoringApplicationType)RequestContext.getRequest().getAttribute("MONITORING_APP");
		
		GetCloudAndMonitoringPolicyListReq cloudAndPolicyReq = new GetCloudAndMonitoringPolicyListReq();
		GetMonitoringPoliciesListReq policyReq = new GetMonitoringPoliciesListReq();
		policyReq.setAppType(appType);
		policyReq.setFlag(2);
		cloudAndPolicyReq.setMonitoringPolicyReq(policyReq);
		
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "getLMCloudAndMonitoringPolicyList",
				cloudAndPolicyReq);
		GetCloudClientInfoListResp testresp = (GetCloudClientInfoListResp) serverBroker
				.getResponse(requestObjectTest, GetCloudClientInfoListResp.class);
		// The raw cloud-and-policy response is kept in the session before any filtering.
		session.setAttribute("LM_CLOUD_MONITORINGPOLICY_INFO", testresp);
		
		if(logger.isDebugEnabled())
			logger.debug("Cloud List Resp: " + XMLEncoder.encode(testresp));
		
		cloudList = (ArrayList<cloudClientInfo>) testresp.getCloudClientList();
		ArrayList<CloudCoreInfo> cloudListForSolr = new ArrayList<CloudCoreInfo>();
		CloudListInfo cloudListInfo = new CloudListInfo();
		cloudListInfo.setCloudList(cloudListForSolr);
		cloudListInfo.setAppType(appType);
		
		cloudClientInfo currentCloudClientInfo = null;
		MonitoringPolicyRespList monitoringPolicyResp = null;
		// This is reassigned for every cloud, so only the value from the last cloud in the list
		// reaches the policy query.
		int canSeePolicies = 0;//CAN_SEE_ALL_POLICIES
		ArrayList<MonitoringPolicy> monitoringPolicies=new ArrayList<MonitoringPolicy>();
		// Each cloud gets its own core list. Policies, however, are collected into shared maps and
		// into one flat list across all clouds.
		for (int index = 0; index < cloudList.size(); index++) {
			ArrayList<String> coreListForSolr = new ArrayList<String>();
			currentCloudClientInfo = cloudList.get(index);
			monitoringPolicyResp = currentCloudClientInfo.getMonitoringPolicyResp();
			canSeePolicies = monitoringPolicyResp.getCanSeeAllPolicy();
			ArrayList<MonitoringPolicyResp> monitoringPolicyList = (ArrayList<MonitoringPolicyResp>) monitoringPolicyResp
					.getMonitoringPolicies();
			MonitoringPolicy monPolicy = null;
			int curSubClientId = 0;
			for (int j = 0; j < monitoringPolicyList.size(); j++) {
				monPolicy = new MonitoringPolicy();
				monPolicy.setMonitoringPolicyid(monitoringPolicyList.get(j).getMonitoringPolicyid());
				monPolicy.setMonitoringPolicyName(monitoringPolicyList.get(j).getMonitoringPolicyName());
				monPolicy.setDisabled(monitoringPolicyList.get(j).getDisabled());
				policyIdToPolicyNameMap.put(monitoringPolicyList.get(j).getMonitoringPolicyid(),
						monitoringPolicyList.get(j).getMonitoringPolicyName());
				if (monitoringPolicyList.get(j).getReIndexedTimeRange() != null) {
					policyIdToRequestedDataMap.put(monitoringPolicyList.get(j).getMonitoringPolicyid(),
							monitoringPolicyList.get(j).getReIndexedTimeRange());
				}
				// A subclient id of 0 is treated as none, so such policies have no entry in
				// policyIdToSubClientMap.
				curSubClientId = monitoringPolicyList.get(j).getSubClientEntity().getSubclientId();
				if (curSubClientId != 0) {
					policyIdToSubClientMap.put(monitoringPolicyList.get(j).getMonitoringPolicyid(), curSubClientId);
				}
				// The key is the policy name. If two clouds hold policies with the same name, the
				// cloud seen last wins.
				policyToCloudMap.put(monitoringPolicyList.get(j).getMonitoringPolicyName(),currentCloudClientInfo.getHostname());
				ArrayList<MonitoringType> monitoringType = new ArrayList<MonitoringType>();
				monitoringType = (ArrayList<MonitoringType>) monitoringPolicyList.get(j).getMonitoringTypes();
				monPolicy.setMonitoringTypes(monitoringType);

				ArrayList<GenericEntity> genericEntity = new ArrayList<GenericEntity>();
				genericEntity = (ArrayList<GenericEntity>) monitoringPolicyList.get(j).getAssociations();
				monPolicy.setAssociations(genericEntity);
				monPolicy.setCoreInfo(monitoringPolicyList.get(j).getCoreInfo());
				// Each core name goes into this cloud's list, so the Solr entry below covers the
				// cores of every policy on the cloud.
				for (int k = 0; k < monitoringPolicyList.get(j).getCoreInfo().size(); k++) {
					coreListForSolr.add(monitoringPolicyList.get(j).getCoreInfo().get(k).getCoreName());
				}
				monitoringPolicies.add(monPolicy);
			}
			// Only clouds with a non-blank host and port become Solr targets, named
			// "host:port/solr", for example "hostA:20000/solr". Their policies are still recorded
			// above even when the cloud is skipped here.
			if (currentCloudClientInfo.getHostname() != null
					&& !currentCloudClientInfo.getHostname().trim().isEmpty()
					&& currentCloudClientInfo.getBaseport() != null
					&& !currentCloudClientInfo.getBaseport().trim().isEmpty()) {
				CloudCoreInfo cloudCoreInfo = new CloudCoreInfo();
				cloudCoreInfo.setCoreList(coreListForSolr);
				cloudCoreInfo
						.setCloudName(currentCloudClientInfo.getHostname() + ":" + currentCloudClientInfo.getBaseport() + "/solr");
				cloudListForSolr.add(cloudCoreInfo);
			}
			if(logger.isDebugEnabled())
				logger.debug("Cloud Name : " + currentCloudClientInfo.getHostname() + ":"
						+ currentCloudClientInfo.getBaseport());
		}
		ErrorResponse exc = null;
		// With no usable cloud this is an error: it is thrown normally, or returned as an
		// ErrorResponse when LM_EXPORT_MODE is set. The export flag is removed so that only one
		// call is affected.
		if(cloudListForSolr.isEmpty())
		{
			Exception emptyCloudErr = new Exception("No clouds available.Please configure the clouds and try again");
			Object isExportMode = session.getAttribute("LM_EXPORT_MODE");
			if(isExportMode == null)
				throw emptyCloudErr;
			else
			{
				session.removeAttribute("LM_EXPORT_MODE");
				session.setAttribute("ERROR", emptyCloudErr);
				exc = new ErrorResponse();
			}
		}
		else
		{
			cloudListInfo.setCloudList(cloudListForSolr);
			// The session id serves as the user id for the cloud initialisation.
			cloudListInfo.setUserId("" + RequestContext.getRequest().getSession().getId());
			cloudListInfo.setIsLmScaleEnabled(true);

			try
			{
				CloudInfo cloudInfo = lmService.initLM(cloudListInfo);
			
				session.setAttribute("LM_CLOUD_INFO", cloudInfo);
				RequestContext.getRequest().setAttribute("LM_UNAVAIL_CLOUDS", cloudInfo.getUnavailableClouds());
				 
			  	String validShardsUrl = "";
				if (cloudInfo != null && cloudInfo.getShardsURL() != null
						&& !cloudInfo.getShardsURL().isEmpty()) {
					List<String> shardsList = new ArrayList<String>();
					 long curPolicyId = 0;
					 // Each comma-separated shard entry is classified by the policy id derived
					 // from its core name.
					 shardsList = Arrays.asList(cloudInfo.getShardsURL().split(","));
					 boolean isValidShard = false;
					 for (String curShardsList : shardsList) {

						curPolicyId = getPolicyIdFromCoreName(curShardsList);
						// When a policy id is found, the entry is kept only if the policy is known
						// from this fetch and the shard passes the check against that policy's
						// requested re-index ranges. Otherwise `continue` drops it from
						// validShardsUrl as well.
						if(curPolicyId>0)
						{  
							String curPolicyName = policyIdToPolicyNameMap.get(curPolicyId);
							if(curPolicyName == null)
								continue;
							isValidShard = checkWhetherShardUrlIsValid(curShardsList,policyIdToRequestedDataMap.get(curPolicyId));
							if(!isValidShard)
								continue;
							if(!policyToShardsUrlMap.containsKey(curPolicyName))
								policyToShardsUrlMap.put(curPolicyName, curShardsList);
							else
								policyToShardsUrlMap.put(curPolicyName, policyToShardsUrlMap.get(curPolicyName)+","+curShardsList);
						}
						else
						{
							// Entries with no policy id are grouped by the text before the first
							// colon; for example, "hostA:20000/solr/x" goes under "hostA". Entries
							// with no colon are left out of the default map but still added to
							// validShardsUrl.
							int firstDelimiter = curShardsList.indexOf(":");
							if(firstDelimiter>-1)
							{
								String hostName = curShardsList.substring(0,firstDelimiter);
								if(!defaultShardListMap.containsKey(hostName))
									defaultShardListMap.put(hostName, curShardsList);
								else
									defaultShardListMap.put(hostName, defaultShardListMap.get(hostName)+","+curShardsList);
								
							}
							
						}
						if (validShardsUrl.isEmpty())
							validShardsUrl = curShardsList;
						else
							validShardsUrl = validShardsUrl + "," + curShardsList;
					}

					// The shards URL is replaced with the filtered list and written back to the
					// session.
					if (!validShardsUrl.isEmpty()) {
						cloudInfo.setShardsURL(validShardsUrl);
						session.removeAttribute("LM_CLOUD_INFO");
						session.setAttribute("LM_CLOUD_INFO", cloudInfo);
					}
					// The maps are published only when initLM returned a non-empty shards URL.
					// Otherwise the maps from any earlier initialisation stay in the session.
					RequestContext.getSession().setAttribute("POLICYID_TO_POLICYNAME_MAP", policyIdToPolicyNameMap);
					RequestContext.getSession().setAttribute("POLICY_TO_SUBCLIENT_MAP", policyIdToSubClientMap);
					RequestContext.getSession().setAttribute("POLICY_TO_SHARDSURL_MAP", policyToShardsUrlMap);
					RequestContext.getSession().setAttribute("DEFAULT_SHARDSURL_MAP", defaultShardListMap);
					RequestContext.getSession().setAttribute("POLICY_TO_CLOUD_MAP", policyToCloudMap);					
					RequestContext.getSession().setAttribute("POLICYID_TO_REQUESTEDDATA_MAP", policyIdToRequestedDataMap);
				}
				// Any earlier filtered shard selection is cleared after every successful initLM
				// call.
				RequestContext.getSession().removeAttribute("filteredShardsUrl");
			}
			catch(Exception e)
			{
				// Failures from initLM or from the shard processing follow the same export-mode
				// rule as the empty-cloud case.
				Object isExportMode = session.getAttribute("LM_EXPORT_MODE");
				if(isExportMode == null)
					throw e;
				else
				{
					session.removeAttribute("LM_EXPORT_MODE");
					session.setAttribute("ERROR", e);
					exc = new ErrorResponse();
				}
			}
		}
		
		// Post-initialisation runs only on full success. It marks the session as initialised,
		// clears any stored config error, and saves the user's policy query under a key suffixed
		// with the application type's enum value.
		if(exc == null)
		{
			RequestContext.getSession().setAttribute("LMIntialized", true);
			RequestContext.getSession().removeAttribute("LMCONFIGERROR");
			String policyQuery = "";
			int loggedInUser = loginContext.getUserEntity().getUserId();
			GetMonitoringPoliciesListResp pResp = new GetMonitoringPoliciesListResp();
			pResp.setCanSeeAllPolicy(canSeePolicies);
			pResp.setMonitoringPolicies(monitoringPolicies);
			policyQuery = createMonitoringPolicyQuery(pResp, loggedInUser);
			RequestContext.getSession().setAttribute("USERASSOCIATEDPOLICIES_" + appType.getEnumValue(), policyQuery);
			retrieveFieldNamesHandler(true, false, true, appType, true);
			postInitializeApp(pResp, appType);
		}
		return exc;
	}

	/**
	 * Does nothing for a null or empty response. If initLM fails, it prints the stack trace and
	 * returns without changing the session.
	 */
	public void updateCloudInfoSessionAttribute(GetCloudClientInfoListResp cloudAndPolicyResp) {
		if (cloudAndPolicyResp == null
				||cloudAndPolicyResp.getCloudClientList() == null 
				|| cloudAndPolicyResp.getCloudClientList().size() <= 0)
			return;
		
		ArrayList<cloudClientInfo> cloudList = (ArrayList<cloudClientInfo>) cloudAndPolicyResp.getCloudClientList();
		cloudClientInfo curCloudClientInfo = null;
		MonitoringPolicyRespList monitoringPolicyResp = null;
		ArrayList<Long> mpIdList= new ArrayList<Long>();
		ArrayList<String> coreListForSolr = null;
		ArrayList<CloudCoreInfo> cloudListForSolr = new ArrayList<CloudCoreInfo>();
		// These are the live session maps, so the puts below change them in place. They must
		// already exist, which means initializeApp must have completed.
		HashMap<String, String> policyToShardsUrlMap = (HashMap<String, String>) RequestContext.getSession().getAttribute("POLICY_TO_SHARDSURL_MAP");
		HashMap<Long, String> policyIdToPolicyNameMap = (HashMap<Long, String>)RequestContext.getSession().getAttribute("POLICYID_TO_POLICYNAME_MAP");
		HashMap<Long, List<LMRequestedReIndexTimeInterval>> policyIdToRequestedDataMap = null;
		Iterator itr = cloudList.iterator();
		while (itr.hasNext()) {
			curCloudClientInfo = (cloudClientInfo) itr.next();
			if (curCloudClientInfo == null)
				continue;
			monitoringPolicyResp = curCloudClientInfo.getMonitoringPolicyResp();
			// Clouds with no policy list contribute neither cores nor policy ids.
			if (monitoringPolicyResp.getMonitoringPolicies() == null)
				continue;
			coreListForSolr = new ArrayList<String>();
			// Re-index ranges are refreshed only when initializeApp already stored this map.
			policyIdToRequestedDataMap = (HashMap<Long, List<LMRequestedReIndexTimeInterval>>) RequestContext.getSession().getAttribute("POLICYID_TO_REQUESTEDDATA_MAP");
			Iterator mpRespItr = monitoringPolicyResp.getMonitoringPolicies().iterator();
			MonitoringPolicyResp curPolicyResp;
			while (mpRespItr.hasNext()) {
				curPolicyResp = (MonitoringPolicyResp) mpRespItr.next();
				// Every policy id from this fetch is collected, and it later decides which shards
				// are merged in.
				mpIdList.add(curPolicyResp.getMonitoringPolicyid());
				Iterator coreItr = curPolicyResp.getCoreInfo().iterator();
				CoreInfo curCoreInfo;
				while (coreItr.hasNext()) {
					curCoreInfo = (CoreInfo) coreItr.next();
					coreListForSolr.add(curCoreInfo.getCoreName());
				}
				if (policyIdToRequestedDataMap != null) {
					policyIdToRequestedDataMap.put(curPolicyResp.getMonitoringPolicyid(),
							curPolicyResp.getReIndexedTimeRange());
				}
			}// while
			if (policyIdToRequestedDataMap != null) {
				RequestContext.getSession().removeAttribute("POLICYID_TO_REQUESTEDDATA_MAP");
				RequestContext.getSession().setAttribute("POLICYID_TO_REQUESTEDDATA_MAP", policyIdToRequestedDataMap);
			}

			// Only null is checked here; blank host or port strings are still accepted, unlike in
			// initializeApp.
			if (curCloudClientInfo.getHostname() != null && curCloudClientInfo.getBaseport() != null) {
				CloudCoreInfo cloudCoreInfo = new CloudCoreInfo();
				cloudCoreInfo.setCoreList(coreListForSolr);
				cloudCoreInfo.setCloudName(curCloudClientInfo.getHostname() + ":" + curCloudClientInfo.getBaseport()+ "/solr");
				cloudListForSolr.add(cloudCoreInfo);
			}
		}
		CloudListInfo cloudListInfo = new CloudListInfo();
		cloudListInfo.setCloudList(cloudListForSolr);
		cloudListInfo.setUserId("" + RequestContext.getRequest().getSession().getId());
		cloudListInfo.setIsLmScaleEnabled(true);
		// The application type is always LOG_MONITORING here, whatever type initializeApp used.
		cloudListInfo.setAppType(MonitoringApplicationType.LOG_MONITORING);
		
		CloudInfo cloudInfo = null;
		ErrorResponse exc = null;
		try {
			cloudInfo = lmService.initLM(cloudListInfo);
		} catch (Exception e) {
			e.printStackTrace();
			exc = new ErrorResponse();
		}
		if (exc != null)
			return;

		if (cloudInfo != null && cloudInfo.getShardsURL() != null) {
			CloudInfo initCloudInfo = (CloudInfo) RequestContext.getSession().getAttribute("LM_CLOUD_INFO");
			List<String> initShardsList = new ArrayList<String>();
			// This snapshot of the existing shard list is taken once, before the loop appends to
			// the stored shards URL.
			initShardsList = Arrays.asList(initCloudInfo.getShardsURL().split(","));
			List<String> cloudInfoShardsList = new ArrayList<String>();
			cloudInfoShardsList = Arrays.asList(cloudInfo.getShardsURL().split(","));
			long policyId = 0;
			String curPolicyName = "";
			String curPolicyToShardsUrlMap="";
			
			Iterator itrShardsList = cloudInfoShardsList.iterator();
			while (itrShardsList.hasNext()) {
				String curShardsList = (String) itrShardsList.next();
				policyId = getPolicyIdFromCoreName(curShardsList);
				// Only shards whose policy id came from this fetch are merged in. Shards that
				// already appear in the existing list are not appended again.
				if (mpIdList.contains(policyId)) {
					if (!initShardsList.contains(curShardsList)) {
						initCloudInfo.setShardsURL(initCloudInfo.getShardsURL() + "," + curShardsList);
					}
					
					curPolicyName = policyIdToPolicyNameMap.get(policyId);
					if(curPolicyName != null)
					{
						if(!policyToShardsUrlMap.containsKey(curPolicyName))
							policyToShardsUrlMap.put(curPolicyName, curShardsList);
						else
						{
							curPolicyToShardsUrlMap = policyToShardsUrlMap.get(curPolicyName);
							// The duplicate check is a substring test on the comma-joined string,
							// so a shard already contained within that text is not added twice.
							if(!curPolicyToShardsUrlMap.contains(curShardsList))
								policyToShardsUrlMap.put(curPolicyName, curPolicyToShardsUrlMap+","+curShardsList);
						}
					}
				} // if
			} // while
			// The updated cloud info and policy-to-shards map are written back to the session.
			RequestContext.getSession().setAttribute("LM_CLOUD_INFO", initCloudInfo);
			RequestContext.getSession().setAttribute("POLICY_TO_SHARDSURL_MAP", policyToShardsUrlMap);
		}// if
	}

	/**
	 * Builds the same request as initializeApp, with flag 2 and the active app type. The raw
	 * response is returned without touching the session.
	 */
	public GetCloudClientInfoListResp getCloudAndMonitoringPolicyInfo(List<Long> monitoringPolicyList) {
		MonitoringApplicationType appType = getActiveAppType();
		GetCloudAndMonitoringPolicyListReq cloudAndPolicyReq = new GetCloudAndMonitoringPolicyListReq();
		GetMonitoringPoliciesListReq policyReq = new GetMonitoringPoliciesListReq();
		policyReq.setAppType(appType);
		policyReq.setFlag(2);
		cloudAndPolicyReq.setMonitoringPolicyReq(policyReq);
		// A null or empty id list sends the request without a policy filter.
		if(monitoringPolicyList != null && monitoringPolicyList.size()>0)
		{
			CloudAndMonitoringPolicyInfo mpInfo = new CloudAndMonitoringPolicyInfo();
			mpInfo.setMonitoringPolicyId(monitoringPolicyList);
			cloudAndPolicyReq.setCloudAndMpReq(mpInfo);
		}
		
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "getLMCloudAndMonitoringPolicyList",
				cloudAndPolicyReq);
		GetCloudClientInfoListResp cloudAndPolicyResp = (GetCloudClientInfoListResp) serverBroker
				.getResponse(requestObjectTest, GetCloudClientInfoListResp.class);
		return cloudAndPolicyResp;
	}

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

  @Inject
  protected CVConfig cvConfigObj;

  public void checkAndUpdateTabsForUser(boolean sharedDBoardExist, MonitoringApplicationType appType)
      throws Exception {

    HttpServletRequest req = RequestContext.getRequest();
    HttpSession session = req.getSession();
    long curTime = System.currentTimeMillis() / 60000;
    long lastInitializeTime = 0L;

    if (session.getAttribute("lastInitializeTime") != null) {
      lastInitializeTime = Long.parseLong(session.getAttribute("lastInitializeTime").toString());
    }

    if (lastInitializeTime == 0 || Math.abs(curTime - lastInitializeTime) > 20) {
      session.setAttribute("lastInitializeTime", curTime);
      
      if (sharedDBoardExist) {
        updateStatusOfAppropriateTabInSessionForUser();
      } else {
        req.setAttribute("initializeFlag", "true");
        req.setAttribute("ENTITY_TYPE", EntityType.LM_SHARED_ENTITY.toString());
        addInitialAppTypeRequestAttribute(appType);
        getSharedSearches();
        if (req.getAttribute("sharedEntityResp") != null) {
          SharedListResp resp = (SharedListResp) req.getAttribute("sharedEntityResp");
          if (resp != null && resp.getSharedInfoList().size() > 0) {
            updateStatusOfAppropriateTabInSessionForUser();
          }
          req.removeAttribute("sharedEntityResp");
        }
      }
    }
  }

  public void updateSettingsForAppType(MonitoringApplicationType appType) {

    JsonObject dList;
    try {
      
      addInitialAppTypeRequestAttribute(appType);
      dList = getDashBoardView();

    } catch (Exception e) {
      dList = new JsonObject();
    }
    RequestContext.getRequest().setAttribute("DASH_LIST", dList);
    try {
      updateTemplatesAndPoliciesForUpload(appType);

    } catch (Exception e) {
      logger.error("Error retrieving upload policies and templates " + e.getMessage());
    }
    isMasterUser();

  }

  /**
   * Completes initialization: stores the user's policy query in the session and updates tabs and settings.
   */

  public void postInitialize(ErrorResponse exc, MonitoringApplicationType appType) throws Exception {

    if (exc == null) {
      RequestContext.getSession().setAttribute("LMIntialized", true);
      RequestContext.getSession().removeAttribute("LMCONFIGERROR");


      // get the policies
      GetMonitoringPoliciesListReq mpReq = new GetMonitoringPoliciesListReq();
      mpReq.setAppType(appType);
      RequestObject requestObjectTest =
                                      new RequestObject(Util.getBaseUrl() + "/logmonitoring/monitoringpolicy", mpReq);
      GetMonitoringPoliciesListResp pResp = null;
      try {
        pResp = (GetMonitoringPoliciesListResp) serverBroker.getResponse(requestObjectTest,
                                                                         GetMonitoringPoliciesListResp.class);
      } catch (Exception e) {
        e.printStackTrace();
      }


      String policyQuery = "";
      int loggedInUser = loginContext.getUserEntity().getUserId();
      policyQuery = createMonitoringPolicyQuery(pResp, loggedInUser);
      RequestContext.getSession().setAttribute("USERASSOCIATEDPOLICIES_"+appType.getEnumValue(), policyQuery);

      boolean sharedDBoardExist = initializeSharedDashBoard(appType);

      if ((pResp == null || pResp.getMonitoringPolicies() == null || pResp.getMonitoringPolicies().isEmpty())
          && (pResp == null || pResp.getCanSeeAllPolicy() != 1)) {

        checkAndUpdateTabsForUser(sharedDBoardExist, appType);
      }

      updateSettingsForAppType(appType);
    }
  }

  private void isMasterUser() {

    HttpSession session = RequestContext.getSession();
    boolean isMasterUser = false;

    Object loggedInUserId = session.getAttribute("USERID");
    loggedInUserId = (loggedInUserId == null || loggedInUserId.toString().isEmpty()) ? null
                                                                                     : Integer.parseInt(loggedInUserId.toString());

    if (loggedInUserId != null && loggedInUserId == ADMIN_USERID) {
      isMasterUser = true;
    } else {
      RequestObject req = new RequestObject(Util.getBaseUrl() + "UserGroup", null);
      req.setRequestMethod(RequestMethod.GET);
      GetUserGroupPropertiesResponse groupResp =
                                               (GetUserGroupPropertiesResponse) serverBroker.getResponse(req,
                                                                                                         GetUserGroupPropertiesResponse.class);

      if (groupResp != null) {
        List<GroupInfo> groups = groupResp.getUserGroups();
        if (groups != null) {
          for (GroupInfo curGroup : groups) {
            if (curGroup.getUserGroupEntity().getUserGroupId() == MASTER_GROUP_ID) {
              isMasterUser = true;
              break;
            }
          }
        }
      }
    }
    RequestContext.getSession().setAttribute("isMasterUser", isMasterUser);
  }

  public static MonitoringApplicationType getAppTypeParam() {
    HttpServletRequest httpReq = RequestContext.getRequest();
    String appTypeStr = (String) httpReq.getAttribute("INTIAL_APP_TYPE");

    MonitoringApplicationType appType = MonitoringApplicationType.LOG_MONITORING;
    if (appTypeStr == null || appTypeStr.trim().isEmpty()) {
      // get currentMonitoringApplication from request
      appTypeStr = LegacyRequestUtil.getParameter("currentMonitoringApplication", MonitoringApplicationType.LOG_MONITORING + "");
    } else {
      httpReq.removeAttribute("INTIAL_APP_TYPE");
    }

    try {
      appType = Enum.valueOf(MonitoringApplicationType.class, appTypeStr);
    } catch (Exception e) {
      throw new RuntimeException("Invalid application!");
    }

    return appType;
  }

  /**
   * Method to get the currently Active application type from http Request.
   */
  public static MonitoringApplicationType getActiveAppType() {
    return Enum.valueOf(MonitoringApplicationType.class, 
                        LegacyRequestUtil.getParameter("currentMonitoringApplication", MonitoringApplicationType.LOG_MONITORING + ""));
  }

  public void addInitialAppTypeRequestAttribute(MonitoringApplicationType appType) {
    HttpServletRequest httpReq = RequestContext.getRequest();
    httpReq.setAttribute("INTIAL_APP_TYPE", appType+"");
  }

  /**
   * Common method for initialization for other applications
   * 
   * @param appType
   * @param appTitle
   * @throws Exception
   */
  public void initializeApplication(MonitoringApplicationType appType, String appTitle) throws Exception {

    try {
      enableorDisableLmScale();
      boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");

      RequestContext.getRequest().setAttribute("MONITORING_APP", appType);

      ErrorResponse exc;
      if (isLmScaleEnabled) {
        exc = initializeApp();
      } else {
        exc = initialize();
      }

      CVConfig cvConfigObj = CVCoreUtil.lookup(CVConfig.class);
      String cvWebconsoleRegPath = "HKEY_LOCAL_MACHINE\\SOFTWARE\\TelneRex Systems\\Galaxy\\" +
          cvConfigObj.getInstance() + "\\WebConsole";
      enableOrDisableRegistryKey(cvWebconsoleRegPath,"discoverColumnView");
      SAVE_LIMIT = getIntRegKey("WebConsole", "exportRows", SAVE_LIMIT);

      RequestContext.getRequest().setAttribute("MONITORING_APP_NAME", Util.getLocalizedStringForBundle(appTitle,
                                                                                                       getBaseBundleName()));

      if (exc == null) {

        if (!isLmScaleEnabled) {
          postInitialize(exc, appType);
        }

        addInitialAppTypeRequestAttribute(appType);

        forwardTo("/logMonitoring/lmMain.jsp");

      } else {
        forwardTo("/logMonitoring/exportError.jsp");
      }

    } catch (Exception ex) {
      HttpSession session = RequestContext.getSession();
      session.setAttribute("ERROR", ex);
      forwardTo("/logMonitoring/exportError.jsp");
    }
  }

  /**
   * Sets the default dashboard report name and forwards to the reports app.
   */

  @RequestHandlerMethod(url ="getLMReport.do", requestMethod = RequestMethod.POST)
  public void getLMReport() throws Exception{
    cvConfigStatic.setDefaultDashboardReportName(RequestContext.getRequest().getParameter("reportName"));
    forwardTo("/reportsplus/reportsApp.jsp");
  }

  @RequestHandlerMethod(url = "sysMonitoring.do", requestMethod = RequestMethod.GET)
  public void initalizeSM() throws Exception {
    initializeApplication(MonitoringApplicationType.SYSTEM_MONITORING, "SystemMonitoring_Header");

  }

  @RequestHandlerMethod(url = "logMonitoring.do", requestMethod = RequestMethod.GET)
  public void initalizeLM() throws Exception {
    initializeApplication(MonitoringApplicationType.LOG_MONITORING, "LM_Header");

  }

  @RequestHandlerMethod(url = "summary", requestMethod = RequestMethod.POST)
  public void initSummary() throws Exception 
  {
    enableorDisableLmScale();
    boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
    ErrorResponse exc;
    if (isLmScaleEnabled) {
      exc  = initializeApp();
    } else {
      exc  = initialize();
    }

    if (exc == null) 
    {
      Util.writeResponseAsJson(true);
    }

  }

  @RequestHandlerMethod(url = "stats", requestMethod = RequestMethod.POST)
  public void initStats() throws Exception {

    enableorDisableLmScale();
    boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
    try {
      if (isLmScaleEnabled) {
        initializeApp();
      } else {
        initialize();
      }
    } catch (Exception ex) {
      HttpSession session = RequestContext.getSession();
      session.setAttribute("ERROR", ex);
      forwardTo("/logMonitoring/exportError.jsp");
    }
  }

  @RequestHandlerMethod(url = "getFileInfoForDownload", requestMethod = RequestMethod.POST)
  public void getFileInfoForDownload() throws Exception
  {
    String result="";
    SolrQueryFields inputQuery = getInputQuery();
    InputQueryToSolr solrQuery = prepareQuery(inputQuery, false, null, null, 1, 0, 0, false, null);

    result = lmService.getFileInfoForDownload(solrQuery);
    sendJSONResponse(result);
  }

  @RequestHandlerMethod(url = "getStatsResult", requestMethod = RequestMethod.POST)
  public void retrieveStatsResult() throws Exception
  {
    String result="";
    SolrQueryFields inputQuery = getInputQuery();
    ArrayList<String> statsList = null;
    statsList = new ArrayList<String>();

    String statsField = LegacyRequestUtil.getParameter("statsField", null);
    statsList.add(statsField);
    String statsType = LegacyRequestUtil.getParameter("statsType", null);

    InputQueryToSolr solrQuery = prepareQuery(inputQuery, false, null, null, 0, 0, 0, false, null, true, statsList,
        statsType);
    logger.info("InputQuery to server for " + statsType + " on " +statsField+ " field : " + "policyQuery: " + inputQuery.getPolicyQuery() + " search query: "
        + inputQuery.getSearchQuery() + " Filter query: " + inputQuery.getFilterQueries());
    if (statsType != null && statsType.equals("MinMax")) {
      result = lmService.retrieveStatsResultForSlider(solrQuery);
    } else {
      result = lmService.retrieveStatsResult(solrQuery);
    }
    logger.info("Result on global stats query : " + result);
    sendJSONResponse(result);
  }

  public static JsonObject  generateTableDetail(GlobalSearchResult results,GetDisplayNameForFieldNamesResp  fieldResp ,
      boolean isInitialRequest,String[] visibleCols, int templateCount, HashMap<String,String> solrNameWithoutSuffix_display_map)
  {
    return generateTableDetail(results, fieldResp, isInitialRequest, null, null,  visibleCols, templateCount,solrNameWithoutSuffix_display_map);
  }

  public static JsonObject  generateTableDetail(GlobalSearchResult results,GetDisplayNameForFieldNamesResp  fieldResp ,
      boolean isInitialRequest,String[] visibleCols,int templateCount)
  {
    return generateTableDetail(results, fieldResp, isInitialRequest, null, null,  visibleCols, templateCount,null);
  }

  public static JsonObject  generateTableDetail(GlobalSearchResult results,GetDisplayNameForFieldNamesResp  fieldResp ,
      boolean isInitialRequest, String startTime, String endTime,String[] visibleCols, int templateCount, HashMap<String,String> solrNameWithoutSuffix_display_map)
  {
    int totalRecords = 0;
    int totalDisplayRecords = 0;
    JsonArray srcArray = null;
    JsonObject target = new JsonObject();
    String dataView = "rawView";

    if (RequestContext.getRequest() != null) {
      dataView = LegacyRequestUtil.getParameter("dataView", "rawView");
    } else {
      dataView = "tableView";
    }

    if(results.isLoglineNotIndexed()){
      boolean isLoglineNotIndexed = results.isLoglineNotIndexed();
      target.add("isLoglineNotIndexed",new JsonPrimitive(isLoglineNotIndexed));
      dataView = "tableView";
    }
    if(results.getMonitoringPolicyType() != -1) {
      target.add("monitoringPolicyType",new JsonPrimitive(results.getMonitoringPolicyType()));
    }
    boolean allColumns = false;
    if (results == null) {
      srcArray = new JsonArray();
      totalRecords = 0;
      totalDisplayRecords = 0;
      allColumns = true;
    } else {
      if (results.getSelectColumns() == null || (results.getSelectColumns().size() == 1 && results.getSelectColumns()
          .get(0).trim().equals("*"))) {
        allColumns = true;
      }
      totalRecords = results.getiTotalRecords();
      totalDisplayRecords = results.getiTotalDisplayRecords();
      JsonParser parser = new JsonParser();
      JsonElement element = parser.parse(results.getSrcArray());
      srcArray = element.getAsJsonArray();
    }

    target.add("templateCount", new JsonPrimitive(templateCount));
    if (!isInitialRequest) {
      target.add("aaData", srcArray);
      target.add("length", new JsonPrimitive(srcArray.size()));
      target.add("iTotalRecords", new JsonPrimitive(totalRecords));
      target.add("iTotalDisplayRecords", new JsonPrimitive(totalDisplayRecords));
      target.add("visibleCols", new JsonPrimitive(CVCoreUtil.getJsonForObject(visibleCols)));
    } else {
      JsonArray columnModel = new JsonArray();
      List<displayNameForField> fields = fieldResp.getDisplayNames();
      String solrFieldName = null;
      JsonObject column = null;

      List<String> currVisibleArr = (visibleCols != null) ? Arrays.asList(visibleCols) : new ArrayList<String>();
      JsonArray visibleArr = new JsonArray();
      boolean visibility = false;
      boolean tableView = (templateCount == 1 || dataView.equals("tableView")) ? true : false;

      String solrFieldNameWithoutIdentifier = null;
      JsonArray aoSorting = new JsonArray();
      if (allColumns) {

        HashMap <String, Boolean> visibleColMap = new HashMap<String, Boolean>();
        HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) RequestContext
            .getSession().getAttribute("FIELD_DISPLAY_MAP" + getUniqueDashSearchKey());


        if(results.isAddPreviewCol()){
          visibility = tableView;
          column = getColumnObject("Preview_Col", "", visibility);
          columnModel.add(column);
        }
        for (displayNameForField fieldName : fields) {
          solrFieldName = fieldName.getSolrFieldName();
          solrFieldNameWithoutIdentifier = fieldName.getSolrFieldNameWithoutFieldTypeIdentifier();
          long templateId = fieldName.getTemplateId();

          if (((fieldName.getType() & 8) == 8) && !solrFieldName.trim().equalsIgnoreCase("keys")) {
            visibility = false;
            if (isCaseInsensitiveStrFieldAvaialble(solrFieldName, solrFieldNameWithoutIdentifier, templateId,
                fieldDisplayMap)) {
              continue;
            } else {
              if (tableView) {
                if (currVisibleArr.contains(solrFieldName) || solrFieldName.equals("description_xf")) {
                  visibility = true;
                  visibleArr.add(new JsonPrimitive(solrFieldName));
                  visibleColMap.put(solrFieldName, true);
                }
              }
              else {
                  if(mandatoryColumns.contains(solrFieldName)){
                    visibility = true;
                  } else if (currVisibleArr.contains(solrFieldName)) {
                    visibleArr.add(new JsonPrimitive(solrFieldName));
                    visibleColMap.put(solrFieldName, true);
                  }
              }

              column = getColumnObject(solrFieldName, fieldName.getDisplayName(), visibility);
              columnModel.add(column);
            }
          }
        }

        // Fill the table view with more columns until ten are visible
        if(tableView && visibleArr.size() < 10){
          int colSize = columnModel.size();
          String colName = "";
          JsonObject currCol = null;
          for(int index = 0 ; index < colSize; index++){
            if(visibleArr.size() == 10) break;

            currCol = columnModel.get(index).getAsJsonObject();
            colName = currCol.get("mDataProp").getAsString();
            
            if (colName.equals("LogLine") || defaultFields.contains(colName))
              continue;
            if (!visibleColMap.containsKey(colName))
            {
              // added  a flag to move the selected column to visible area
              currCol.add("bVisible", new JsonPrimitive(true));
               visibleArr.add(new JsonPrimitive(currCol.get("mDataProp").getAsString()));
            }
          }
        }
        
        
      } else {
        String displayName = "";
        ArrayList<String> selectCols = results.getSelectColumns();
        HashMap<String, String> aliasMap = results.getAliasColumns();
        boolean useAliasMap = false;
        if (aliasMap != null && aliasMap.size() > 0) {
          useAliasMap = true;
        }
        int columnNo = 0;
        Map<String, Integer> sortByMap = results.getSortBy();
        Map<String, Integer> updatedSortByMap = new HashMap<>();
        Map<String,String> statsMap = results.getStatsMap();
        if(sortByMap!= null)
        {
          Iterator<String> it = sortByMap.keySet().iterator();
          String currentKey = null;
          int currentVal;
          while (it.hasNext()) {
            currentKey = it.next();
            currentVal = sortByMap.get(currentKey);
            currentKey = currentKey.replaceAll("\"", "");
            updatedSortByMap.put(currentKey, currentVal);
          }
        }

        boolean isNonAggregateQuery = results.isNonAggregateQuery();
        for (String currentColumn : selectCols) {
          if (updatedSortByMap != null && updatedSortByMap.containsKey(currentColumn)) {

            JsonArray aoSort = new JsonArray();
            aoSort.add(new JsonPrimitive(columnNo));
            aoSort.add(new JsonPrimitive(updatedSortByMap.get(currentColumn) == 1 ? "asc" : "desc"));
            aoSorting.add(aoSort);
          }
          displayName = currentColumn;
          if(displayName == null || displayName.trim().equalsIgnoreCase("keys"))
          {
            columnNo++;
            continue;
          }
          if(useAliasMap)
          {
            String currentDisplayName = aliasMap.get(currentColumn);
            displayName = (currentDisplayName == null || currentDisplayName.trim().isEmpty())? currentColumn : currentDisplayName;
          }

          if (isNonAggregateQuery) {
            solrFieldName = currentColumn;
          } else {

            solrFieldName = (statsMap.containsKey(currentColumn)) ? statsMap.get(currentColumn) : displayName;
          }
          if (solrNameWithoutSuffix_display_map != null) {
            String fieldNameToReplace = GetFieldColonOPInternal(displayName);
            if (fieldNameToReplace != null) {
              if (solrNameWithoutSuffix_display_map.get(fieldNameToReplace) != null)
                displayName = displayName.replace(fieldNameToReplace,solrNameWithoutSuffix_display_map.get(fieldNameToReplace));
            }
            // if displayname is the same fieldname
            else if (solrNameWithoutSuffix_display_map.get(displayName) != null)
              displayName = solrNameWithoutSuffix_display_map.get(displayName);
          }

          column = getColumnObject(solrFieldName, displayName, true);
          columnModel.add(column);
          columnNo++;
        }

      }
      target.add("aoSorting", aoSorting);
      target.add("aaData", srcArray);
      target.add("aoColumns", columnModel);
      target.add("length", new JsonPrimitive(srcArray.size()));
      target.add("iTotalRecords", new JsonPrimitive(totalRecords));
      target.add("iTotalDisplayRecords", new JsonPrimitive(totalDisplayRecords));
      target.add("visibleCols", visibleArr);

    }

    return target;
  }

    @Inject
    private RequestUtil reqUtil;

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

    /**
     * Adds the template ids named by a facet query on TemplateId (each facet's name is one id)
     * to the list, skipping ids already in it and names that are not numbers.
     */
    private void getTemplateIdList(FacetInfo facetInfo, ArrayList<Long> templateIdList) {
        if (facetInfo == null || facetInfo.getFacetList() == null) {
            return;
        }
        for (Facet facet : facetInfo.getFacetList()) {
            if (facet == null || facet.getName() == null) {
                continue;
            }
            try {
                Long templateId = Long.valueOf(facet.getName().trim());
                if (!templateIdList.contains(templateId)) {
                    templateIdList.add(templateId);
                }
            } catch (NumberFormatException e) {
                logger.debug("Not a template id: " + facet.getName());
            }
        }
    }

    /**
     * Stores the server's display names in the session cache fieldListMap, one list per template,
     * and records every template seen in lmTemplates. A refetch replaces both caches.
     */
    @SuppressWarnings("unchecked")
    private void updateFieldInfo(GetDisplayNameForFieldNamesResp fieldNamesResp, boolean refetch) {
        HttpSession session = RequestContext.getSession();
        HashMap<Long, ArrayList<displayNameForField>> fieldListMap = (HashMap<Long, ArrayList<displayNameForField>>) session
                .getAttribute("fieldListMap");
        HashMap<Long, Boolean> templateMap = (HashMap<Long, Boolean>) session.getAttribute("lmTemplates");
        if (fieldListMap == null) {
            fieldListMap = new HashMap<Long, ArrayList<displayNameForField>>();
            session.setAttribute("fieldListMap", fieldListMap);
        }
        if (templateMap == null || refetch) {
            templateMap = new HashMap<Long, Boolean>();
            session.setAttribute("lmTemplates", templateMap);
        }
        if (refetch) {
            fieldListMap.clear();
        }
        // a template's list is rebuilt from this response only
        Set<Long> updated = new HashSet<Long>();
        for (displayNameForField field : fieldNamesResp.getDisplayNames()) {
            Long templateId = field.getTemplateId();
            if (updated.add(templateId)) {
                fieldListMap.put(templateId, new ArrayList<displayNameForField>());
            }
            fieldListMap.get(templateId).add(field);
            templateMap.put(templateId, true);
        }
    }

    /**
     * Rebuilds from the cached fields of the given templates the session maps that the current
     * search (or dashboard search) reads: FIELD_DISPLAY_MAP (Solr field name to field),
     * DISPLAY_SOLRWITHOUTSUFFIX_MAP (display name to Solr name without type suffix), and
     * FIELDLIST, the display names for auto completion (a JSON array).
     */
    @SuppressWarnings("unchecked")
    private void updateFieldRelatedMaps(ArrayList<Long> templateIdList) {
        HttpSession session = RequestContext.getSession();
        String key = getUniqueDashSearchKey();
        HashMap<Long, ArrayList<displayNameForField>> fieldListMap = (HashMap<Long, ArrayList<displayNameForField>>) session
                .getAttribute("fieldListMap");
        HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) session
                .getAttribute("FIELD_DISPLAY_MAP" + key);
        HashMap<String, String> dispToSolrWithoutSuffixMap = (HashMap<String, String>) session
                .getAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP" + key);
        if (fieldDisplayMap == null) {
            fieldDisplayMap = new HashMap<String, displayNameForField>();
            session.setAttribute("FIELD_DISPLAY_MAP" + key, fieldDisplayMap);
        }
        if (dispToSolrWithoutSuffixMap == null) {
            dispToSolrWithoutSuffixMap = new HashMap<String, String>();
            session.setAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP" + key, dispToSolrWithoutSuffixMap);
        }
        JsonArray fieldList = new JsonArray();
        Set<String> names = new HashSet<String>();
        if (fieldListMap != null) {
            for (Long templateId : templateIdList) {
                List<displayNameForField> fields = fieldListMap.get(templateId);
                if (fields == null) {
                    continue;
                }
                for (displayNameForField field : fields) {
                    fieldDisplayMap.put(field.getSolrFieldName(), field);
                    dispToSolrWithoutSuffixMap.put(field.getDisplayName(), field.getSolrFieldNameWithoutFieldTypeIdentifier());
                    if (names.add(field.getDisplayName())) {
                        fieldList.add(new JsonPrimitive(field.getDisplayName()));
                    }
                }
            }
        }
        session.setAttribute("FIELDLIST", fieldList.toString());
    }

    /**
     * The fields of the given templates from the session cache, in template order and each Solr
     * field once; the default fields are left out when asked, and the fields that system
     * monitoring does not show are left out for it.
     */
    @SuppressWarnings("unchecked")
    private GetDisplayNameForFieldNamesResp addFieldNames(ArrayList<Long> templateIdList, long type, boolean allFields,
            boolean removeDefaultFields, MonitoringApplicationType appType) {
        HashMap<Long, ArrayList<displayNameForField>> fieldListMap = (HashMap<Long, ArrayList<displayNameForField>>) RequestContext
                .getSession().getAttribute("fieldListMap");
        LinkedHashMap<String, displayNameForField> fields = new LinkedHashMap<String, displayNameForField>();
        if (fieldListMap != null) {
            for (Long templateId : templateIdList) {
                List<displayNameForField> templateFields = fieldListMap.get(templateId);
                if (templateFields == null) {
                    continue;
                }
                for (displayNameForField field : templateFields) {
                    String solrFieldName = field.getSolrFieldName();
                    if (fields.containsKey(solrFieldName)
                            || (removeDefaultFields && defaultFields.contains(solrFieldName))
                            || (appType == MonitoringApplicationType.SYSTEM_MONITORING && removeFieldsForSM.contains(solrFieldName))) {
                        continue;
                    }
                    fields.put(solrFieldName, field);
                }
            }
        }
        GetDisplayNameForFieldNamesResp resp = new GetDisplayNameForFieldNamesResp();
        resp.setDisplayNames(new ArrayList<displayNameForField>(fields.values()));
        return resp;
    }

    /**
     * True for Solr fields whose type suffix is a numeric one.
     */
    private boolean isNumericFacet(String solrFieldName) {
        if (solrFieldName == null) {
            return false;
        }
        for (String suffix : numericFields) {
            if (solrFieldName.endsWith(suffix)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A Solr filter on a field from a comparison typed by the user: "&gt;n", "&gt;=n", "&lt;n", "&lt;=n"
     * give ranges, "a-b" or "a TO b" an inclusive range, "=v" or a bare v an exact match.
     */
    private String getComparisonQuery(String solrFieldName, String comparison) {
        String value = comparison.trim();
        String field = solrFieldName.trim();
        if (value.startsWith(">=")) {
            return field + ":[" + getEscapedSolrQuery(value.substring(2).trim()) + " TO *]";
        } else if (value.startsWith("<=")) {
            return field + ":[* TO " + getEscapedSolrQuery(value.substring(2).trim()) + "]";
        } else if (value.startsWith(">")) {
            return field + ":{" + getEscapedSolrQuery(value.substring(1).trim()) + " TO *]";
        } else if (value.startsWith("<")) {
            return field + ":[* TO " + getEscapedSolrQuery(value.substring(1).trim()) + "}";
        } else if (value.startsWith("=")) {
            value = value.substring(1).trim();
        } else {
            Matcher range = Pattern.compile("^(-?[\\d.]+)\\s*(?:-|TO)\\s*(-?[\\d.]+)$", Pattern.CASE_INSENSITIVE).matcher(value);
            if (range.matches()) {
                return field + ":[" + range.group(1) + " TO " + range.group(2) + "]";
            }
        }
        return field + ":" + getEscapedSolrQuery(value);
    }

    /**
     * Escapes the characters that the Solr query syntax reserves, and blanks, with a backslash;
     * the wildcards * and ? stay as they are.
     */
    private String getEscapedSolrQuery(String keyword) {
        StringBuilder escaped = new StringBuilder();
        for (char c : keyword.toCharArray()) {
            if ("\\+-!():^[]\"{}~|&/".indexOf(c) >= 0 || Character.isWhitespace(c)) {
                escaped.append('\\');
            }
            escaped.append(c);
        }
        return escaped.toString();
    }

	/**
	 * Retrieving the facet results for a facet field and a facet search keyword
	 */
	public FacetInfo getFacetsFromSolr(String facetField, String facetKeyWord, Boolean discoveredEvents, String facetDisplayName,
			Boolean disEventOnEnter, Boolean isSortByName) throws Exception {
		String facetSearchField = null; //<solrFieldName>+<ls,lf>
		List<String> filterQueries = new ArrayList<String>();
		List<String> defaultFacetFields = Arrays.asList(new String[] {"MonitoringPolicyName", "FileName", "ClientName", "TemplateName"});
		JsonObject dateFilterVal = null;	//{"startDate" :<dateInMills>, "endDate":dateInMills}
		HttpSession session = RequestContext.getSession();
		@SuppressWarnings("unchecked")
		HashMap<String, displayNameForField> fieldDisplayMap =  (HashMap<String, displayNameForField>) session.getAttribute("FIELD_DISPLAY_MAP" + getUniqueDashSearchKey());
		int limit = 0, pageNo = 0;

		//<solrFieldName>_ss
		String facetFieldWithoutIdentifier = facetField.substring(0, facetField.lastIndexOf("_") + 1);

		if (facetField != null) {
			if (facetField.endsWith("_ss") &&
					facetFieldWithoutIdentifier != null && !facetFieldWithoutIdentifier.isEmpty() && fieldDisplayMap.containsKey(facetFieldWithoutIdentifier + "ls")) {
				facetSearchField = facetFieldWithoutIdentifier  + "ls";
			}
			else if (facetField.endsWith("_sf") &&
					facetFieldWithoutIdentifier != null && !facetFieldWithoutIdentifier.isEmpty() && fieldDisplayMap.containsKey(facetFieldWithoutIdentifier + "lf")) {
				facetSearchField = facetFieldWithoutIdentifier + "lf";
			}
			else if (defaultFacetFields.contains(facetField)) {
				facetSearchField = facetField.toLowerCase();
			} else {
				facetSearchField = facetField;
			}
		}

		//Getting inputQuery 
		SolrQueryFields inputQuery = getInputQuery();

		//Fetching page number for the query
		pageNo = RequestContext.getRequest().getParameter("pageNo") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("pageNo")) : 0;
		limit = RequestContext.getRequest().getParameter("facetLimit") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("facetLimit")) : -1;
		logger.info("InputQuery to server for " + facetField + " : " + inputQuery.getSearchQuery());

		String subQuery = "";

		//Normalizing whitespace in the key word
		facetKeyWord = facetKeyWord.trim().replaceAll("\\s", " ");

		//Preparing filter queries for each facet field to trigger
		if (isNumericFacet(facetSearchField)) {
			subQuery = getComparisonQuery(facetSearchField, facetKeyWord.replaceAll("\\*", ""));
		} else if (CommonUtils.isDateField(facetField)) {
			String dateFilter = RequestContext.getRequest().getParameter("dateFilter");
			if (dateFilter != null) {
				dateFilterVal = new Gson().fromJson(dateFilter, JsonObject.class);
				if (dateFilterVal != null && !dateFilterVal.isJsonNull()) {
					String startDate = (dateFilterVal.get("startDate") != null) ? CommonUtils.getSolrDate(dateFilterVal.get("startDate").getAsString()) : "*";
					String endDate = (dateFilterVal.get("endDate") != null) ? CommonUtils.getSolrDate(dateFilterVal.get("endDate").getAsString()) : "*";
					subQuery = facetSearchField.trim() + ":" + "[\"" + startDate + "\"" + " TO " + "\"" + endDate + "\"]";
					//Adding filter queries as list
					filterQueries.add(subQuery);
				}
			}
		} else {
			subQuery = getEscapedSolrQuery(facetKeyWord);
			if (facetSearchField.equals("keys")) {
				subQuery = subQuery.toLowerCase();
				subQuery = facetSearchField.trim() + ":" + subQuery + " OR " + facetSearchField.trim() + ":" + "lmdiscover_int_" + subQuery;
			} else {
				subQuery = facetSearchField.trim() + ":" + subQuery;
			}
		}

		//Copying input query to query for facet 
		if (inputQuery.getFilterQueries() != null) {
			filterQueries.addAll(inputQuery.getFilterQueries());
		}

		if (!facetKeyWord.equals("")) {
			filterQueries.add(subQuery);
		}

		inputQuery.setFilterQueries(filterQueries);

		FacetInfo desiredFacetInfo = null;
		if (!(facetField.equals("keyVals")) && !(facetField.equals("keys")) && !isAttachPrefix(facetField, facetKeyWord)) {
			desiredFacetInfo = getResultsOnFacetQuery(inputQuery, pageNo, facetField, limit, facetDisplayName, isSortByName);
		} else {
			desiredFacetInfo = getResultsOnFacetQuery(inputQuery, pageNo, facetField, limit, facetDisplayName, facetKeyWord.trim().replaceAll("\\*", "").toLowerCase(), isSortByName);
		}

		return desiredFacetInfo;
	}//End of getFacetsFromSolr

	/**
	 * Whether the search key word on a "_bs"/"_ds" field is to be used as a facet prefix,
	 * i.e. it is not a comparison or range expression
	 */
	public boolean isAttachPrefix(String facetField, String facetKeyWord) {
		if ((facetField.endsWith("_bs") || facetField.endsWith("_ds"))) {
			if (facetKeyWord.startsWith("<")
					|| facetKeyWord.startsWith(">")
					|| facetKeyWord.startsWith("=")
					|| (facetKeyWord.startsWith("[") && facetKeyWord.endsWith("]"))) {
				return false;
			}
			return true;
		}
		return false;
	}//End of isAttachPrefix

	/**
	 * Method for generating FacetInfo on request parameters
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "isFieldExists", requestMethod = RequestMethod.POST)
	public void getCountOfParticularCategoryInSelectedField() throws Exception {
		//Getting parameters
		String facetField = LegacyRequestUtil.getParameter("facetField", null);
		String facetKeyWord = LegacyRequestUtil.getParameter("facetKeyWord", "");
		String facetDisplayName = LegacyRequestUtil.getParameter("facetDisplayName", null);
		Boolean Json = LegacyRequestUtil.getBooleanParameter("facetReturnType", true);
		Boolean discoveredEvents = LegacyRequestUtil.getBooleanParameter("discoveredEvents", false);
		if (discoveredEvents) {
			HttpSession session = RequestContext.getSession();
			@SuppressWarnings("unchecked")
			HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP" + getUniqueDashSearchKey());
			if (fieldMap == null) {
				fieldMap = new HashMap<String, String>();
			}
			if (fieldMap.containsKey(facetKeyWord.toLowerCase())){
				facetKeyWord = fieldMap.get(facetKeyWord.toLowerCase());
			}
		}

		FacetInfo desiredFacetInfo = getFacetsFromSolr(facetField, facetKeyWord, discoveredEvents, facetDisplayName, true, false);

		if(Json){
			Util.writeResponseAsJson(desiredFacetInfo);
		} else {
			RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo);
			forwardTo("/logMonitoring/displayAllCategoriesOnSpecifiedFacet.jsp");
		}
	}

	/**
	 * Getting auto complete list for the search
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "autocompleteList", requestMethod = RequestMethod.POST)
	public void getAutoCompleteList() throws Exception {
		List<String> desiredFacets = new ArrayList<String>();
		FacetInfo desiredFacetInfo = null;

		HttpSession session = RequestContext.getSession();

		//Getting Parameters
		String facetField = LegacyRequestUtil.getParameter("facetField", null);
		String facetKeyWord = LegacyRequestUtil.getParameter("facetKeyWord", "");
		String facetDisplayName = LegacyRequestUtil.getParameter("facetDisplayName", null);
		Boolean discoveredEvents = LegacyRequestUtil.getBooleanParameter("discoveredEvents", false);
		Boolean Json = LegacyRequestUtil.getBooleanParameter("facetReturnType", true);
		Boolean isSortByName = LegacyRequestUtil.getBooleanParameter("isSortByName", false);
		//Removing starting $ in the search key as description always starts with $
		if(discoveredEvents) {
			facetKeyWord = facetKeyWord.substring(1);
		}

		desiredFacetInfo = getFacetsFromSolr(facetField, facetKeyWord, discoveredEvents, facetDisplayName, false, isSortByName);

		//Processing the returned facets
		if (desiredFacetInfo.getFacetList() != null) {
			ArrayList<Facet> facetListTemp = desiredFacetInfo.getFacetList();
			String newFacetName;
			@SuppressWarnings("unchecked")
			HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP");
			if (fieldMap == null) {
				fieldMap = new HashMap<String, String>();
			}
			//Removing appended identifiers from the "Facet -> name" before returning the names
			//Native column names have to be saved in the map
			for (Facet curFacet : facetListTemp) {

				if (discoveredEvents) {
					newFacetName = "$" + getDisplayName(curFacet.getName(), true);
					if(curFacet.getName().contains("_de_")) {
						fieldMap.put(newFacetName, curFacet.getName());
					}
				} else {
					newFacetName = getDisplayName(curFacet.getName(), true);
				}
				desiredFacets.add(newFacetName);
			}
			desiredFacetInfo.setFacetList(facetListTemp);
			session.setAttribute("FIELD_MAP", fieldMap);
		}

		//Send the respective response
		if (Json) {
			Util.writeResponseAsJson(desiredFacets);
		} else {
			RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo);
			forwardTo("/logMonitoring/displayAllCategoriesOnSpecifiedFacet.jsp");
		}
	}//End of getAutoCompleteList

	/**
	 * Remove prepended string from discovered event names
	 */
	private String getDisplayName(String discoveredEventName) {
		return getDisplayName(discoveredEventName, false);
	}

	/**
	 * Remove prepended character and postpended string from field names
	 */
	private String getDisplayName(String fieldName, boolean processSingleValuedStrField) {

		String newFacetName = fieldName;
		//get display name for discovered event fields
		if (fieldName.endsWith("_de_if")) {
			newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_de_if")) + "_int";
		} else if (fieldName.endsWith("_de_df")) {
			newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_de_df")) + "_double";
		} else if (fieldName.endsWith("_bs")	|| fieldName.endsWith("_bf")
				|| fieldName.endsWith("_is") || fieldName.endsWith("_if")) {
			newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_")) + "_int";
		} else if (fieldName.endsWith("_ds") || fieldName.endsWith("_df")) {
			newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_")) + "_double";
		} else if (fieldName.contains("cv_dis_del")) {
			newFacetName = fieldName.substring(fieldName.indexOf("cv_dis_del") + "cv_dis_del".length());
		} else if(processSingleValuedStrField) {
			if (fieldName.endsWith("_de_lf")) {
				newFacetName = fieldName.substring(0, fieldName.lastIndexOf("_de_lf"));
			}
		}
		return newFacetName;
	}

	/**
	 * Prepare final input query to solr server based on the input query from the form
	 * @param inputSearchQuery
	 * @return
	 */
	public String getFinalSearchQuery(String inputSearchQuery) {

		String currentToken = "";
		int nextDelimiterIndex = 0;
		String inputQueryToServer = "";

		//Normalize spaces and trim the incoming search query
		inputSearchQuery = inputSearchQuery.trim().replaceAll("\\s", " ");

		//Split the query and form final query by parsing
		String[] queryTokens = inputSearchQuery.split(" ");
		boolean isOpEncountered = true;

		for (int index = 0; index < queryTokens.length; index++) {
			currentToken = queryTokens[index];
			//escaping backward slash
			currentToken = currentToken.replaceAll("\\\\", "\\\\\\\\");

			//Skip empty tokens
			if (currentToken.trim().isEmpty()) {
				continue;
			}

			//Keep explicit AND/OR operators, otherwise join terms with AND
			if (!isOpEncountered) {
				if (currentToken.trim().equalsIgnoreCase("AND") || currentToken.trim().equalsIgnoreCase("OR")) {
					inputQueryToServer += currentToken.toUpperCase() + " ";
					isOpEncountered = true;
					continue;
				}
				inputQueryToServer += " AND ";
			}

			isOpEncountered = false;
			//Plain data without field name specification is searched in LogLineData
			if (isNonFieldColon(currentToken)) {
				nextDelimiterIndex = nextDelimiterIndex + currentToken.length();

				//Phrase search
				if(currentToken.startsWith("\"")) {
					String tempString = currentToken;
					while (!tempString.endsWith("\"")) {
						if(index == 0) {
							tempString = tempString.substring(1);
							tempString = tempString.replaceAll("\"", "\\\\\"");
							tempString = "\"" + tempString;
						}
						tempString += " ";
						index += 1;
						if(index >= queryTokens.length) {
							//Closing quote not found
							break;
						}
						queryTokens[index] = queryTokens[index].trim().replaceAll("\\\\", "\\\\\\\\");
						if (index == queryTokens.length - 1) {
							queryTokens[index] = queryTokens[index].substring(0, queryTokens[index].length() - 1);
							queryTokens[index] = queryTokens[index].replaceAll("\"", "\\\\\"");
							queryTokens[index] = queryTokens[index] + "\"";
						} else {
							queryTokens[index] = tempString.replaceAll("\"", "\\\\\"");
						}
						tempString += queryTokens[index];
					}
					tempString = tempString.trim();
					currentToken = "LogLineData:" + tempString + " ";
				} else if (currentToken.trim().startsWith("(")) {
					//Handles "(" at the beginning of the token
					currentToken = currentToken.replaceAll("^\\s+", "");
					int tokenIndex = currentToken.lastIndexOf("(");
					String prefix = currentToken.substring(0, tokenIndex + 1);
					currentToken = currentToken.substring(tokenIndex + 1);
					if (currentToken.charAt(tokenIndex + 1) != '\"') {
						currentToken = "LogLineData:" + currentToken;
					} else {
						currentToken = "LogLineData:\"" + currentToken + "\"";
					}
					currentToken = prefix + currentToken + " ";
				} else {
					currentToken = "LogLineData:\"" + currentToken + "\" ";
				}

				inputQueryToServer += currentToken;
			} else {
				currentToken = currentToken.replaceAll("^\\s+", "");
				//Incoming query has come through UI and field names are specified

				//parse full string in search key word. Eg: keys:"ProxyEnabled : YES"
				if(currentToken.contains("\"")) {
					String tempString = currentToken;
					//Phrase search
					while (!tempString.endsWith("\"")) {
						tempString += " ";
						index += 1;
						if(index >= queryTokens.length) {
							//Closing quote not found
							break;
						}
						tempString += queryTokens[index];
					}
					tempString = tempString.trim();
					currentToken = tempString;
				}

				inputQueryToServer += currentToken + " ";
			}
		}

		logger.info("Input Search Query to Server : " + inputQueryToServer);
		return inputQueryToServer.trim();
	}//End of getFinalSearchQuery

	private boolean isNonFieldColon(String currentToken) {
		if (!currentToken.contains(":")) {
			return true;
		}

		if(currentToken.indexOf("\"") != -1) {
			int colon = currentToken.indexOf(":");
			if(colon > currentToken.indexOf("\"") && colon < currentToken.lastIndexOf("\"")) {
				return true;
			}
			return false;
		}

		return false;
	}

	/**
	 * Retrieve similar matched records
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "getSimilarLines", requestMethod = RequestMethod.POST)
	public void retrieveSimilarLines() throws Exception {
		SolrQueryFields inputQuery = getInputQuery(); 
		//for similar lines
		int noOfRows = Integer.parseInt(RequestContext.getRequest().getParameter("noOfRows"));
		int pageNo  = Integer.parseInt(RequestContext.getRequest().getParameter("pageNo"));
		int templateId = 1;
		
		InputQueryToSolr solrQuery = prepareQuery(inputQuery, false, null, null, noOfRows, pageNo, 0, false, null);
		solrQuery.setSLEnabled(true);
		
		//if it clustered search
		if(templateId == 1 ) {
			solrQuery.setSimilarityField("Description");
		}else {
			solrQuery.setSimilarityField("LogLine");
		}
		
		PreviewResult SLResult = new PreviewResult();
		//Executing query
		SLResult = lmService.retrieveSLResult(solrQuery);
		
		RequestContext.getRequest().setAttribute("PREVIEW_RESULT_INFO", SLResult);
		RequestContext.getRequest().setAttribute("SL_RESULT", true);
		forwardTo("/logMonitoring/displayPreviewResult.jsp");
	}

	/**
	 * Getting top events with their count for the input query,
	 * written as table details in the JSON response
	 * @throws Exception
	 */
	@RequestHandlerMethod(url = "getTopEvents", requestMethod = RequestMethod.POST)
	public void retrieveTopEvents() throws Exception {
		logger.info("start : " + RequestContext.getRequest().getParameter("start"));
		logger.info("length : " + RequestContext.getRequest().getParameter("length"));
		long sTime = System.currentTimeMillis();

		SolrQueryFields inputQuery = null;
		GlobalSearchResult resultModel = null;  //Result model for handling datatables

		inputQuery = getInputQuery();
		boolean isInitialRequest = LegacyRequestUtil.getBooleanParameter("isInitialRequest", false);
		
		GetDisplayNameForFieldNamesResp fieldResp = new GetDisplayNameForFieldNamesResp();
		List<displayNameForField> displayNames = new ArrayList<>();			
		displayNameForField displayNameForFieldObj =  new displayNameForField();
		fieldResp.setDisplayNames(displayNames);

		displayNameForFieldObj.setTemplateId(0L);
		displayNameForFieldObj.setSolrFieldName("LogLine");
		displayNameForFieldObj.setDisplayName("LogLine");
		displayNameForFieldObj.setType(8L);
		displayNames.add(displayNameForFieldObj);

		displayNameForFieldObj = new displayNameForField();
		displayNameForFieldObj.setTemplateId(0L);
		displayNameForFieldObj.setSolrFieldName("Count");
		displayNameForFieldObj.setDisplayName("Count");
		displayNameForFieldObj.setType(8L);
		displayNames.add(displayNameForFieldObj);
		

		InputQueryToSolr solrQuery = null;
	
		if(!inputQuery.getSearchQuery().isEmpty() || !inputQuery.getFilterQueries().isEmpty()) {
		
			int noOfRows = LegacyRequestUtil.getIntegerParameter("length",25);
			int pageNo = LegacyRequestUtil.getIntegerParameter("start",0);
			
			solrQuery = prepareQuery(inputQuery, false, null, null, noOfRows, pageNo, 0, false, null); 
			solrQuery.setFields(CVCoreUtil.getJsonObjectForJavaObject(fieldResp).toString());
			resultModel = lmService.retrieveTopEvents(solrQuery);
		}
		
		String  []visibleCols = {"LogLine", "Count"};
		JsonObject target = generateTableDetail(resultModel, fieldResp, isInitialRequest, visibleCols, 1);

		if(RequestContext.getRequest().getParameter("draw")!=null){
			target.add("draw", new JsonPrimitive(RequestContext.getRequest().getParameter("draw")));
		}
		
		String startTime = "";
		String endTime = "";

		if(resultModel != null) {
			startTime = resultModel.getStartTime();
			endTime = resultModel.getEndTime();
		}

		target.add("startTime", new JsonPrimitive(startTime));
		target.add("endTime", new JsonPrimitive(endTime));

		//Writing response
		sendJSONResponse(target.toString());
		long eTime = System.currentTimeMillis();
		long duration = eTime - sTime;
		logger.info("Time for search " + duration);
	}

	public void prepareFilteredShardForPreview(String policyIdStr) throws Exception{
		try{
			@SuppressWarnings("unchecked")
			HashMap<Long,String> policyIdToPolicyNameMap = (HashMap<Long, String>) RequestContext.getSession().getAttribute("POLICYID_TO_POLICYNAME_MAP");
			Long policyId = Long.parseLong(policyIdStr);
			String policyName = policyIdToPolicyNameMap.get(policyId);
			String []policyNameList = new String[1];
			policyNameList[0] = policyName;	
			prepareFilteredShardsUrl(policyNameList);
		}
		catch (Exception ex) {
			throw new Exception(ex);
		}
	}

	public SolrQueryFields getPreviewQuery(String field, String fileUniqueId) throws Exception {
		SolrQueryFields queryList = null;
		String clientName = LegacyRequestUtil.getParameter("clientName", null);
		String policyId = LegacyRequestUtil.getParameter("policyId", null);
		String lineNumber = LegacyRequestUtil.getParameter("lineNumber", null);
		String upper = LegacyRequestUtil.getParameter("upper", "*");
		String lower = LegacyRequestUtil.getParameter("lower", "0");
		int noOfRows = LegacyRequestUtil.getIntegerParameter("noOfRows", 0);
		String previewQuery = "isLMDoc:1";
		
		prepareFilteredShardForPreview(policyId);
		
		if (fileUniqueId == null || fileUniqueId.trim().isEmpty() || 
				lineNumber == null  || lineNumber.trim().isEmpty() ||
				clientName == null || clientName.trim().isEmpty() ||
				policyId == null || policyId.trim().isEmpty() ||
				lower == null || upper == null || noOfRows <= 0 ) {
			return queryList;
		}
		previewQuery += " AND " + field + ":\"" + escapePhraseValue(fileUniqueId) + "\"" + " AND ClientName:\"" + escapePhraseValue(clientName) + "\" AND MonitoringPolicyId:\"" + escapePhraseValue(policyId) + "\"";
		queryList = new SolrQueryFields();
		queryList.setSearchQuery("");
		List<String> filterQueries = new ArrayList<String>();
		filterQueries.add(previewQuery);
		queryList.setFilterQueries(filterQueries);
		queryList.setPolicyQuery("");
		return queryList;
	}

	/**
	 * Escapes backslashes and double quotes so the value stays inside a quoted Solr phrase
	 */
	private static String escapePhraseValue(String value) {
		return value.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	JsonObject getExportSearchParamValues(int pageNo, int upper) {
		JsonObject jsonObject = new JsonObject();		
		pageNo -= SAVE_LIMIT;
		if(pageNo < 0) {
			pageNo = 0;
		}
		upper = upper + SAVE_LIMIT;
		jsonObject.add("pageNo", new JsonPrimitive(pageNo));
		jsonObject.add("noOfRows", new JsonPrimitive(pageNo + upper));
		return jsonObject;
	}

	private static long cbTimeOffset;

	/**
	 * Answers both table pages and exports, chosen by summaryType, exportMode and previewInfoReq;
	 * only one of the three response paths runs per call.
	 */
	@RequestHandlerMethod(url = "getPreviewResult", requestMethod = { RequestMethod.POST, RequestMethod.GET })
	public void retrievePreviewResult() throws Exception {
		logger.info("start : " + RequestContext.getRequest().getParameter("start"));
		logger.info("length : " + RequestContext.getRequest().getParameter("length"));
		long sTime = System.currentTimeMillis();
		GlobalSearchResult resultModel = null;
        JsonObject target = null;
        boolean isInitialRequest = LegacyRequestUtil.getBooleanParameter("isInitialRequest",false);
		GetDisplayNameForFieldNamesResp fieldResp = null;
		String fileUniqueId = LegacyRequestUtil.getParameter("fileUniqueId", null);
		String previewInfoResp = "";
		String summaryType = LegacyRequestUtil.getParameter("summaryType","showPreview");
		SolrQueryFields queryList = null;
		String exportMode = LegacyRequestUtil.getParameter("exportMode", null);
		// Similar-lines requests build on the user's search. An export fetches the field names
		// again, while a table page takes them from the json parameter, which is expected to hold
		// a serialized GetDisplayNameForFieldNamesResp.
		if (summaryType.equals("showSimilarLines")) {
			queryList = getInputQuery();
			if(exportMode != null){
				fieldResp = retrieveFieldNamesHandler();
			} else {
				String json = RequestContext.getRequest().getParameter("json");
				JsonParser parser = new JsonParser();
				JsonElement element = parser.parse(json);
				fieldResp = (GetDisplayNameForFieldNamesResp) CVCoreUtil.getRespObjectFromJson(GetDisplayNameForFieldNamesResp.class, element);
			}
		} else {
			// Preview and saveLog filter on FileUniqueId; every other summary type filters on
			// hash_if.
			String hash = summaryType.equals("showPreview") || summaryType.equals("saveLog") ? "FileUniqueId"
					: "hash_if";
			queryList = getPreviewQuery(hash, fileUniqueId);
			fieldResp = retrieveFieldNamesHandler(true);
		}
		// Fetch the LogLine of the preview along with the dynamic columns
		displayNameForField displayNameForFieldObj = new displayNameForField();
        displayNameForFieldObj.setTemplateId(0L);
        displayNameForFieldObj.setSolrFieldName("LogLine");
        displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("LogLine");
        displayNameForFieldObj.setDisplayName("LogLine");
        displayNameForFieldObj.setType(8L);
        // LogLine is appended at the end, then index 0 is overwritten with eventTime, so the list
        // must already hold at least one entry. For example [A, B] becomes [A, B, LogLine] and
        // then [eventTime, B, LogLine].
        fieldResp.getDisplayNames().add(displayNameForFieldObj);
        // Event time replaces the first column
        displayNameForFieldObj = new displayNameForField();
        displayNameForFieldObj.setTemplateId(0L);
        displayNameForFieldObj.setSolrFieldName("eventTime");
        displayNameForFieldObj.setSolrFieldNameWithoutFieldTypeIdentifier("eventTime");
        displayNameForFieldObj.setDisplayName("Event Time");
        displayNameForFieldObj.setType(8L);
        fieldResp.getDisplayNames().set(0,displayNameForFieldObj);

		String lineNumber = LegacyRequestUtil.getParameter("lineNumber", "0");
		String clientName = LegacyRequestUtil.getParameter("clientName", "");
		String fileName = LegacyRequestUtil.getParameter("fileName", "");

		PreviewQueryParams previewParams = new PreviewQueryParams();
		Integer lower = LegacyRequestUtil.getIntegerParameter("lower", 0);
		// The window ends one page past lower: lower 200 with length 100 gives upper 300.
		Integer upper = lower + LegacyRequestUtil.getIntegerParameter("length", 100);
		int noOfRows = LegacyRequestUtil.getIntegerParameter("length", 100);
		int pageNo = LegacyRequestUtil.getIntegerParameter("start", 0);
		boolean previewInfoReq = LegacyRequestUtil.getBooleanParameter("previewInfoReq",false);
		String dtSortField = LegacyRequestUtil.getParameter("dtSortField",null);
		String dtSortType = LegacyRequestUtil.getParameter("dtSortType",null);

		// Preview-info requests take the end of the window straight from the upper parameter,
		// which defaults to 0.
		if (previewInfoReq) {
			upper = LegacyRequestUtil.getIntegerParameter("upper", 0);
		}
		
		
		if (exportMode != null && !exportMode.isEmpty()) {
			if (summaryType.equals("showSimilarLines")) {
				// Similar-lines exports take their page number and row count from
				// getExportSearchParamValues instead of the table paging values.
				JsonObject paramVals = getExportSearchParamValues(pageNo, upper);
				pageNo = paramVals.get("pageNo").getAsInt();
				noOfRows = paramVals.get("noOfRows").getAsInt();
			} else {
				String cvWebconsoleRegPath = "HKEY_LOCAL_MACHINE\\SOFTWARE\\TelneRex Systems\\Galaxy\\"
						+ cvConfigObj.getInstance() + "\\WebConsole";

				// Reads exportRows from the WebConsole key and falls back to the current
				// SAVE_LIMIT when it is absent.
				SAVE_LIMIT = getIntRegKey("WebConsole", "exportRows", SAVE_LIMIT);

				// Widens the window by SAVE_LIMIT on both sides, clamping the start at zero. With
				// lower 200, upper 300 and SAVE_LIMIT 500, lower becomes 0, upper becomes 800 and
				// noOfRows becomes 800.
				lower -= SAVE_LIMIT;
				if (lower < 0)
					lower = 0;
				upper = upper + SAVE_LIMIT;
				noOfRows = (upper - lower);
			}
		}
		
		boolean fetchCount = LegacyRequestUtil.getBooleanParameter("fetchCount", false);
		// With no query or no rows, nothing is fetched: resultModel stays null and previewInfoResp
		// stays the empty string.
		if (queryList != null && noOfRows > 0) {
			previewParams.setLower("" + lower);
			previewParams.setUpper("" + upper);
			// Only the first filter query is used as the preview query.
			previewParams.setPreviewQuery(queryList.getFilterQueries().get(0));
			previewParams.setFetchTotalSize(fetchCount);
			previewParams.setSummaryType(summaryType);
			// A lineNumber that is not numeric throws NumberFormatException here.
			previewParams.setLineNo(Long.parseLong(lineNumber));

			InputQueryToSolr inputQuery = prepareQuery(queryList, false, null, null, noOfRows, pageNo, 0, false, null);
			inputQuery.setPreviewParams(previewParams);
			// The adjusted column list travels to the service as a JSON string.
			inputQuery.setFields(CVCoreUtil.getJsonObjectForJavaObject(fieldResp).toString());
			inputQuery.setDtSortField(dtSortField);
			inputQuery.setDtSortType(dtSortType);
			
			if (previewInfoReq)
				previewInfoResp = lmService.retrieveIntialPreviewInfo(inputQuery);
			else
				resultModel = lmService.retrievePreviewResult(inputQuery);
		}
		
		if(!previewInfoReq) {
			String[] visibleCols = RequestContext.getRequest().getParameterValues("visibleCols");
			if (exportMode != null && !exportMode.isEmpty()) {
				// Removes only the last extension: "app.log" gives "app", "notes" stays "notes",
				// and a blank name gives "".
				String fileNameWithoutExt = fileName.trim().isEmpty() ? ""
						: (fileName.lastIndexOf('.') == -1 ? fileName : fileName.substring(0, fileName.lastIndexOf('.')));
				// For example, lower 0, upper 800 and file app.log give
				// "PreviewResultfromline0to800forapp".
				String exportFileName = "PreviewResultfromline" + previewParams.getLower() + "to"
						+ previewParams.getUpper() + "for" + fileNameWithoutExt;

				String exportFileType = "";
				telnerex.web.logmonitoring.export.ExportMode expMode;

				// Any exportMode other than the CSV name is treated as TXT with a .log extension.
				if (exportMode.equals(telnerex.web.logmonitoring.export.ExportMode.CSV.toString())) {
					exportFileType = exportFileName + ".csv";
					expMode = telnerex.web.logmonitoring.export.ExportMode.CSV;
				} else {
					exportFileType = exportFileName + ".log";
					expMode = telnerex.web.logmonitoring.export.ExportMode.TXT;
				}
				// Under the log-monitoring app type the download is always named .zip, while
				// expMode still decides the content format.
				if (getActiveAppType() == MonitoringApplicationType.LOG_MONITORING) {
					exportFileType = exportFileName + ".zip";
				}

				sendLogFile(resultModel, exportFileType, fieldResp, expMode, visibleCols);
			} else if (summaryType.equals("showPreview") || summaryType.equals("showSimilarLines")) {
				 target = generateTableDetail(resultModel, fieldResp, isInitialRequest, visibleCols,0);
				// draw is echoed back only when the client sent it.
				if (RequestContext.getRequest().getParameter("draw") != null)
					target.add("draw", new JsonPrimitive(RequestContext.getRequest().getParameter("draw")));
				String startTime = "";
				String endTime = "";

				// startTime and endTime stay empty strings when no query ran.
				if (resultModel != null) {
					startTime = resultModel.getStartTime();
					endTime = resultModel.getEndTime();
				}
				target.add("startTime", new JsonPrimitive(startTime));
				target.add("endTime", new JsonPrimitive(endTime));
				target.add("clientName", new JsonPrimitive(clientName));
				target.add("fileName", new JsonPrimitive(fileName));
				// lineNumber is parsed as an int here after being parsed as a long above, so
				// values beyond the int range fail at this point.
				target.add("lineNumber", new JsonPrimitive(Integer.parseInt(lineNumber)));
				sendJSONResponse(target.toString());
			}
		} else {
			// Sends the service's string unchanged, which is empty when no query ran.
			sendJSONResponse(previewInfoResp);
		}
		long eTime = System.currentTimeMillis();
		long duration = eTime - sTime;

		logger.info("Time for search " + duration);
	}

	/**
	 * True for a null list or for a single "*" entry, even with spaces around it such as " * ". An
	 * empty list returns false.
	 */
	public boolean useAllFields(ArrayList<String> selectCols){
		return (selectCols == null || (selectCols.size() == 1 && selectCols.get(0).trim().equals("*")));
	}

	/**
	 * Sorts the caller's list in place by client id, then merges runs of consecutive ids into
	 * range clauses joined by OR. Ids 3, 4, 5, 9 give "F:[3 TO 5] OR F:[9 TO 9]", where F is
	 * CLIENTID_FIELD. Returns "" when the client query setting is off or the list is null or
	 * empty.
	 */
	private String formClientQuery(List<ClientEntity> clientList){
		StringBuffer clientQuery = new StringBuffer("");
		if (cvConfigObj.isAddClientQuery() && clientList != null && clientList.size() > 0) {
			Collections.sort(clientList, new Comparator<ClientEntity>() {
				@Override
			    public int compare(ClientEntity client1, ClientEntity client2) {
			        return client1.getClientId().compareTo(client2.getClientId());
			    }
			});
			int noOfClients = clientList.size();
			int start = 0;
			// Collapse consecutive client ids into range queries
			for (int index = 1; index < noOfClients; index++) {
				if (clientList.get(index - 1).getClientId().intValue() + 1
						!= clientList.get(index).getClientId().intValue()) {
					clientQuery.append(CLIENTID_FIELD + ":[" + clientList.get(start).getClientId() + " TO "
							+ clientList.get(index - 1).getClientId() + "]");
					clientQuery.append(" OR ");
					start = index;
				}
			}
			clientQuery.append(CLIENTID_FIELD + ":[" + clientList.get(start).getClientId() + " TO "
					+ clientList.get(noOfClients - 1).getClientId() + "]");
		}
		return clientQuery.toString();
	}

	/**
	 * Returns "" when the client query setting is off or the capability value is exactly 1.
	 * Otherwise it returns range clauses for the user's clients followed by a clientId "-1"
	 * clause.
	 */
	private String fetchUserAssociatedClients() throws Exception {

		RequestObject requestObject = null;

		StringBuffer clientQuery = new StringBuffer("");
		GetClientPropertiesResponse resp = null;

		if (cvConfigObj.isAddClientQuery()) {
			// Check if user can see all clients.
			requestObject = new RequestObject(Util.getBaseUrl() + USER_PERMISSION_ON_ALL_CLIENTS_API);
			requestObject.setRequestMethod(RequestMethod.POST);
			CapabilityMask canSeeAllClients = serverBroker.getResponse(requestObject, CapabilityMask.class);
			// A missing capability response is handled the same as a user limited to some clients.
			if (canSeeAllClients == null || (canSeeAllClients != null && canSeeAllClients.getValue() != 1)) {
				try {
					requestObject = new RequestObject(Util.getBaseUrl() + "/Client");
					requestObject.setRequestMethod(RequestMethod.GET);
					resp = serverBroker.getResponse(requestObject, GetClientPropertiesResponse.class);
				} catch (Exception e) {
					e.printStackTrace();
					// The stack trace is printed and a generic message replaces the cause.
					throw new Exception("Unable to fetch client association list. Please check the logs for more details.");
				}

				if (resp != null && resp.getClientProperties() != null
						&& !resp.getClientProperties().isEmpty()) {
					List<ClientInfo> clients = resp.getClientProperties();
					// The response list is sorted in place by the nested client id before ranges
					// are merged.
					Collections.sort(clients, new Comparator<ClientInfo>() {
						@Override
					    public int compare(ClientInfo client1, ClientInfo client2) {
					        return client1.getClient().getClientEntity().getClientId().compareTo(client2.getClient().getClientEntity().getClientId());
					    }
					});
					int noOfClients = clients.size();
					int start = 0;
					// Collapse consecutive client ids into range queries
					for (int index = 1; index < noOfClients; index++) {
						if (clients.get(index - 1).getClient().getClientEntity().getClientId().intValue() + 1
								!= clients.get(index).getClient().getClientEntity().getClientId().intValue()) {
							clientQuery.append(CLIENTID_FIELD + ":["
									+ clients.get(start).getClient().getClientEntity().getClientId() + " TO "
									+ clients.get(index - 1).getClient().getClientEntity().getClientId() + "]");
							clientQuery.append(" OR ");
							start = index;
						}
					}
					clientQuery.append(CLIENTID_FIELD + ":["
							+ clients.get(start).getClient().getClientEntity().getClientId() + " TO "
							+ clients.get(noOfClients - 1).getClient().getClientEntity().getClientId() + "]");
				}

				if (clientQuery.length() > 0) {
					clientQuery.append(" OR ");
				}
				// The "-1" clause is always added in this branch, so a user with no associated
				// clients gets only F:"-1".
				clientQuery.append(CLIENTID_FIELD + ":\"-1\"");
			}
		}
		return clientQuery.toString();
	}

	/**
	 * Picks a format generator from exportMode, then an export strategy from exportType and the
	 * selected columns, and streams the file to the response.
	 */
	protected void sendLogFile(GlobalSearchResult result, String fileName, GetDisplayNameForFieldNamesResp fieldResp, telnerex.web.logmonitoring.export.ExportMode exportMode, String[] visibleCols) {
		HttpServletResponse response = RequestContext.getResponse();
		String srcArrStr = result.getSrcArray();

		JsonParser parser = new JsonParser();
		// getSrcArray must hold a JSON array string; getAsJsonArray throws otherwise.
		JsonElement element = parser.parse(srcArrStr);
		JsonArray srcArrJSON = element.getAsJsonArray();

		ExportGenerator generator = null;
		HashMap<String, Integer> maxStrLengthMap = result.getMaxStrLengthMap();
		ExportBase export = null;

		if (exportMode == telnerex.web.logmonitoring.export.ExportMode.CSV) {
			generator = new CSVExportGenerator();
		} else {
			// The text generator receives the maximum string length recorded for each column.
			generator = new TXTExportGenerator(maxStrLengthMap);
		}
		
		// Defaults to the raw view when no exportType is sent.
		int exportType = LegacyRequestUtil.getIntegerParameter("exportType", ExportType.RAW_VIEW.getEnumValue());

		ArrayList<String> selectCols = result.getSelectColumns();
		
		boolean useAllFields = useAllFields(selectCols);
		
		HashMap<String,String> fileMap = null;
		// The file map is passed to the exporter only under the log-monitoring app type and is
		// null otherwise.
		if(getActiveAppType() == MonitoringApplicationType.LOG_MONITORING){
			fileMap = result.getFileMap();
		}
		
		// The raw view discards both the chosen generator and the caller's field list and uses a
		// fresh GetDisplayNameForFieldNamesResp.
		if(exportType == ExportType.RAW_VIEW.getEnumValue()){
			generator = new TXTRawExportGenerator(exportMode);
			fieldResp = new GetDisplayNameForFieldNamesResp();
			fieldResp.getDisplayNames(true);
			export = new ExportAllColumns(fieldResp, generator, fileName, srcArrJSON, response, visibleCols,
					fileMap, exportMode);
		}else if(useAllFields){
			export = new ExportAllColumns(fieldResp, generator, fileName, srcArrJSON, response, visibleCols, fileMap ,exportMode);
		}else{
			// Exports of selected columns ignore the given file name and use fixed names, which is
			// also the name logged below.
			if(exportMode == telnerex.web.logmonitoring.export.ExportMode.CSV){
				fileName = "SearchResult.csv";
			}else{
				fileName = "SearchResult.log";
			}
			
			export = new ExportSelectQueryColumns(result.isNonAggregateQuery(), generator, srcArrJSON, fileName, selectCols, response, result.getAliasColumns(), result.getStatsMap());
		}
		
		logger.info("Download FileName: " + fileName);
		logger.trace("Start Writing to the response...");

		export.exportFile(response);
	}

  /**
   * Converts the current search into a query and puts the result details on the request as
   * attributes. It rejects comparison graphs whose time range is missing or too long, then sends
   * the field response.
   */
  @RequestHandlerMethod(url = "updateSqlToSolrQuery", requestMethod = RequestMethod.POST)
  public void updateSQLToSolrQuery() throws Exception {
	boolean statsMode = LegacyRequestUtil.getBooleanParameter("statsMode", false);
	// Initialization runs only in stats mode and only while the session lacks the LMIntialized
	// attribute.
	if (statsMode && RequestContext.getSession().getAttribute("LMIntialized") == null) {
        enableorDisableLmScale();
        // Read right after enableorDisableLmScale, which decides between initializeApp and
        // initialize.
        boolean isLmScaleEnabled = (Boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
        ErrorResponse exc;
        if (isLmScaleEnabled) {
            exc = initializeApp();
        } else {
            exc = initialize();
        }
        // postInitialize runs only after an error-free initialize and never in scalable mode.
        if (exc == null) {
            MonitoringApplicationType appType = getActiveAppType();
            if (!isLmScaleEnabled) {
                postInitialize(exc, appType);
            }
        }
     }
    	// Static, so each call overwrites the offset seen by every other request.
    	cbTimeOffset = LegacyRequestUtil.getLongParameter("cbTimeOffset", 0L);
	SolrQueryFields inputQuery = null;		
	inputQuery = getInputQuery();		
	GetDisplayNameForFieldNamesResp fieldResp = retrieveFieldNamesHandler(true, false, false);
	InputQueryToSolr solrQuery = prepareQuery(inputQuery, false, null, null, 0, 0, 0, false, null);
	HttpSession session = RequestContext.getSession();
	String searchQuery = solrQuery.getSqluery() != null ? solrQuery.getSqluery().trim() : "";		
	HashMap<String, SqlToSOLRQueryResponse> sqlToSolrQueryMap = 
			(HashMap<String, SqlToSOLRQueryResponse>) session.getAttribute("SQL_TO_SOLR_QUERIES_MAP");
	SqlToSOLRQueryResponse response = null;
	String curStartTime = LegacyRequestUtil.getParameter("startTime","");
        String curEndTime = LegacyRequestUtil.getParameter("endTime","");
	// The cache key joins query text and time bounds, for example "select *_100_200"; the same
	// query over another range is converted again.
	String key = searchQuery + "_" + curStartTime + "_" + curEndTime;
	response = sqlToSolrQueryMap.get(key);
	// On a cache miss the service converts the query and the map is stored back under the same
	// session attribute.
	if (response == null) {
		response = lmService.updateSQLToSOLRQuery(solrQuery);
		sqlToSolrQueryMap.put(key, response);											
		RequestContext.getSession().setAttribute("SQL_TO_SOLR_QUERIES_MAP", sqlToSolrQueryMap);
	}
	SolrResultsTable result = response.getSolrResultsTable();
	RequestContext.getRequest().setAttribute("isProcessingReq", result != null ? result.isH2ProcessingReq() : false);
	// The query counts as plain SQL unless its selection is exactly one "*".
	RequestContext.getRequest().setAttribute("isSQLQuery", !(result.getSelectColumns().size() == 1 && result.getSelectColumns().get(0).equals("*"))); 
	RequestContext.getRequest().setAttribute("fieldResp",fieldResp);			
        JsonObject gInfo = getGraphInfo(result.getGraphInfo());
	JsonObject mInfo = getMapInfo(result.getMapInfo());			
	RequestContext.getRequest().setAttribute("graphInfo", gInfo);
	RequestContext.getRequest().setAttribute("mapInfo", mInfo);
	RequestContext.getRequest().setAttribute("solrWOSuffixToDispMap", result.getSolrNameWithoutSuffix_Display_Map());				
	// Daily graphs allow up to 86400000 ms (24 hours), weekly and weekly-days up to 604800000 ms
	// (7 days), and monthly up to 2592000000 ms (30 days). A missing start or end fails any of
	// these. Start 0 with end 90000000 (25 hours) is rejected for a daily graph, and other compare
	// options are not checked.
	if (gInfo != null && gInfo.get("compareOption") != null) {
		boolean timeRangeNotSpecified = false;
		long diff = 0l;
		if (curEndTime == "" || curEndTime == null
				|| curStartTime == "" || curStartTime == null) {
			timeRangeNotSpecified = true;
		} else {
                diff = Long.parseLong(curEndTime) - Long.parseLong(curStartTime);
		}
		if (gInfo.get("compareOption")
				.getAsInt() == CompareDaysType.DAILY.getEnumValue()) {
			if (timeRangeNotSpecified
					|| diff > 86400000L)
				throw new Exception("Time range should be within 24 Hours for Daily graph");
		} else if (gInfo.get("compareOption")
				.getAsInt() == CompareDaysType.WEEKLY.getEnumValue()
				|| gInfo.get("compareOption").getAsInt() == CompareDaysType.WEEKLY_DAYS
						.getEnumValue()) {
			if (timeRangeNotSpecified
					|| diff > 604800000L)
				throw new Exception("Time range should be within a Week for Weekly graph");
		} else if (gInfo.get("compareOption")
				.getAsInt() == CompareDaysType.MONTHLY.getEnumValue()) {
			if (timeRangeNotSpecified
					|| diff > 2592000000L)
				throw new Exception("Time range should be within a Month for Monthly graph");
		}
	}

	// Reached only when the time-range checks pass.
	sendFieldRespAsJSON();
 }

  /**
   * Returns the session's cached conversion map as stored, without creating one.
   */
  public static HashMap<String, SqlToSOLRQueryResponse> getSqlToSolrMap(HttpSession session) {
	  HashMap<String, SqlToSOLRQueryResponse> sqlToSolrQueryMap = 
				(HashMap<String, SqlToSOLRQueryResponse>) session.getAttribute("SQL_TO_SOLR_QUERIES_MAP");
	  return sqlToSolrQueryMap;
  }

  /**
   * Sets the JSON content type and UTF-8 encoding before writing. A write failure is logged and
   * rethrown unchecked, with the whole body in the message.
   */
  public void sendJSONResponse(String responseStr) {
	  RequestContext.getResponse().setContentType("application/json");
        try {
	  logger.debug("Response sent to browser:" + responseStr);
            HttpServletResponse resp = RequestContext.getResponse();
		resp.setCharacterEncoding("UTF-8");
		resp.getWriter().write(responseStr);
        } catch (Exception e) {
            String err = "Failed to convert/write JSON object to HttpServletResponse: " + responseStr;
            logger.error(err);
            throw new RuntimeException(err, e);
        }
     }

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

	public static String filterShardsUsingTimeRange(String filteredShards,String startTimeStr,String endTimeStr)
	{
		String timeFilteredShards = "";
		try{
		long startTime = Long.parseLong(startTimeStr);
		long endTime = Long.parseLong(endTimeStr);
		if((startTime == 0  || endTime == 0) || (filteredShards.isEmpty()) ) 
			return filteredShards; // If any of the time param not present then, apply full time span filtering, ie return the original list
	
		int startingWeeKNumber = findFactorForGivenDate(startTime);
		int endingWeekNumber = findFactorForGivenDate(endTime);
		int startingYear = findYearFactorForGivenDate(startTime);
		int endingYear = findYearFactorForGivenDate(endTime);
		int startingMonthNumber = findMonthFactorForGivenDate(startTime);
		int endingMonthNumber = findMonthFactorForGivenDate(endTime);
		
		List<String> shardsList= new ArrayList<String>();
		shardsList = Arrays.asList(filteredShards.split(","));
		for(String curShards:shardsList)
		{
			boolean isValidShard = false; // finding whether the current core url is valid to query on the given time range
			//check whether the current shardUrl is corout or not, if core shardUrl then include it as valid shardUrl
			if((curShards.indexOf("cvcorelm0") > -1) || (curShards.indexOf("cvcorelm1") > -1) || (curShards.indexOf("cvcorelm2") > -1) || (curShards.indexOf("cvcorelm3") > -1) )
				isValidShard = true;
						
			if( (isValidShard == false) && (curShards.indexOf("_W") > -1))// week Core
					{
				 isValidShard = checkWhetherFactorCoreIsValidToQuery(curShards,startingWeeKNumber,startingYear,endingWeekNumber,endingYear,LMIndexAndRestoreFactor.WEEK); 
					}						
			else if ((isValidShard == false) && (curShards.indexOf("_M") > -1)) // month Core
			{
				isValidShard = checkWhetherFactorCoreIsValidToQuery(curShards,startingMonthNumber,startingYear,endingMonthNumber,endingYear,LMIndexAndRestoreFactor.MONTH); 
			}
			else if ((isValidShard == false)) // for Day Core
			{
				int startingDate = findDayFactorForGivenDate(startTime);
				int endingDate = findDayFactorForGivenDate(endTime);
				
				isValidShard = checkWhetherDayFactorCoreIsValidToQuery(curShards,startingDate,startingMonthNumber,startingYear,endingDate,endingMonthNumber,endingYear);
			}
			if(isValidShard)
			{
				if(timeFilteredShards.isEmpty() == false)
					timeFilteredShards = timeFilteredShards+",";
				
				timeFilteredShards = timeFilteredShards+curShards;   //if valid add shardsurl to filteredshards string				
			}

		} // end of for											
		}catch(Exception ex)
		{
			return filteredShards;
		}
		
		return timeFilteredShards;
	}

	public static InputQueryToSolr prepareQuery(SolrQueryFields query, boolean isFacetEnabled,String facetField,String sortField,int noOfRows,int pageNo,int limit,boolean isHighlighting,String highlightField) throws Exception {
		return prepareQuery(query, isFacetEnabled, facetField, sortField, noOfRows, pageNo, limit, isHighlighting, highlightField, false, null, null);
	}

	public static InputQueryToSolr prepareQuery(SolrQueryFields query, boolean isFacetEnabled,String facetField,String sortField,int noOfRows,int pageNo,int limit,boolean isHighlighting,String highlightField,boolean isStats,ArrayList<String> statsField,String statsType) throws Exception {
		

		InputQueryToSolr queryToSolr = new InputQueryToSolr();

		FacetQueryParams facetParams = null;
		if(isFacetEnabled){
			facetParams = new FacetQueryParams();
			facetParams.setFacetField(facetField);
			facetParams.setLimit(limit);
			facetParams.setPageNo(pageNo);
			facetParams.setSortField(sortField);
			facetParams.setExactCount(LegacyRequestUtil.getBooleanParameter("exactCount", false));
		}
		queryToSolr.setFacetParams(facetParams);
		queryToSolr.setNoOfRows(noOfRows);
		queryToSolr.setPageNo(pageNo);
		if(isStats){
			queryToSolr.setStats(true);
			queryToSolr.setStatsField(statsField);
			queryToSolr.setStatsType(statsType);
		}
		
		if (RequestContext.getRequest() != null) {
			String startTime = RequestContext.getRequest().getParameter("startTime");
			String endTime = RequestContext.getRequest().getParameter("endTime");
			String range = RequestContext.getRequest().getParameter("gap");
			
			queryToSolr.setStartTime(startTime);
			queryToSolr.setEndTime(endTime);
			queryToSolr.setRange(range);
			
			int searchId = LegacyRequestUtil.getIntegerParameter("searchId", 1);
			queryToSolr.setSearchId(searchId);

			HttpSession session = RequestContext.getSession();
			HashMap<String, SqlToSOLRQueryResponse> sqlToSolrMap = getSqlToSolrMap(session);
			String key = query.getSearchQuery() + "_" + LegacyRequestUtil.getParameter("startTime", "") + "_" + LegacyRequestUtil.getParameter("endTime", "");


			
			queryToSolr.setSqlToSolrQuery(sqlToSolrMap != null && sqlToSolrMap.get(key) != null ? sqlToSolrMap.get(key).getSolrResultsTable() : null);

			String uniqueDashSearchKey = getUniqueDashSearchKey();
			@SuppressWarnings("unchecked")
			HashMap<String, String> fieldMap = (HashMap<String, String>) session.getAttribute("FIELD_MAP" + uniqueDashSearchKey);
			@SuppressWarnings("unchecked")
			HashMap<String, String> display_SolrNameWithoutSuffix_Map = (HashMap<String, String>) session.getAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP" + uniqueDashSearchKey);

			String exportMode = LegacyRequestUtil.getParameter("exportMode", null);
			queryToSolr.setExportMode((exportMode != null && !exportMode.isEmpty()) ? Enum.valueOf(telnerex.web.logmonitoring.export.ExportMode.class, exportMode) : null);

			queryToSolr.setFieldMap(fieldMap);
			queryToSolr.setDisplay_SolrNameWithoutSuffix_Map(display_SolrNameWithoutSuffix_Map);

			// set graph params
			if(queryToSolr.getSqlToSolrQuery() != null){
				JsonObject gInfo = getGraphInfo(queryToSolr.getSqlToSolrQuery().getGraphInfo());
				GraphQueryParams graphParams = new GraphQueryParams();
				queryToSolr.setGraphParams(graphParams);
				graphParams.setGraphType(gInfo.get("graphType").getAsInt());
				String dayListObj = LegacyRequestUtil.getParameter("dayListObj", null);
				if(dayListObj != null){
					JsonParser parser = new JsonParser();
					JsonElement element = parser.parse(dayListObj);
					gInfo.add("dayListObj",element.getAsJsonObject());
				}
				graphParams.setConfigInfo(gInfo.toString());

				//set map params
				JsonObject mInfo = getMapInfo(queryToSolr.getSqlToSolrQuery().getMapInfo());
				MapQueryParams mapParams = new MapQueryParams();
				queryToSolr.setMapParams(mapParams);
				mapParams.setMapType(mInfo.get("mapType").getAsInt());
				mapParams.setMapCountField(mInfo.get("mapCountField").getAsString());
				mapParams.setMapFacetingField(mInfo.get("mapFacetingField").getAsString());
				mapParams.setMapConfigInfo(mInfo.toString());
				
				queryToSolr.setMapReq(!mInfo.isJsonNull());
			}
			
			boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
			if(isLmScaleEnabled)
			{
                String filteredShards = (String) RequestContext.getSession().getAttribute("filteredShardsUrl");
				
			//time filtering starts here
				CloudInfo cloudInfo = (CloudInfo) session.getAttribute("LM_CLOUD_INFO");
				CloudInfo filteredCloud = new CloudInfo(); 
				if (filteredShards != null && !filteredShards.isEmpty())
				{
						if(logger.isDebugEnabled())
						{
							logger.debug("policy filtered shards url : "+filteredShards);
						}
				}
				else
				{
					filteredShards = cloudInfo.getShardsURL(); // for non policy filter in time_mode search we need to search user's complete shardslist
				}
				
				//now we have to filter shardsurl based on time range						
				filteredShards = filterShardsUsingTimeRange(filteredShards,startTime,endTime);	
				if(logger.isDebugEnabled())
				{
					logger.debug("Time filtered shards url : "+filteredShards);
				}

				filteredCloud.setBaseSolrURL(cloudInfo.getBaseSolrURL());
				filteredCloud.setUnavailableClouds(cloudInfo.getUnavailableClouds());
				filteredCloud.setShardsURL(filteredShards);

				queryToSolr.setCloudInfo(filteredCloud);	
			}
			else
			{
				queryToSolr.setCloudInfo((CloudInfo) session.getAttribute("LM_CLOUD_INFO"));				
			}
			queryToSolr.setCustomFacetQuery(LegacyRequestUtil.getParameter("customFacetQuery", ""));
			int LMDocType = getAppTypeParam().getEnumValue();
			queryToSolr.setLMDocType(LMDocType);
			
			String clientQuery = (String) session.getAttribute("userAssociatedClients");
			String shareClientQuery = "";
			Long shareId = LegacyRequestUtil.getLongParameter("shareId", 0L);
			if (shareId != 0 && session.getAttribute("clientQueryForShare_search_" + shareId) != null) {
				shareClientQuery = (String) session.getAttribute("clientQueryForShare_search_" + shareId);
			} else {
				shareId = LegacyRequestUtil.getLongParameter("sharedDashId", 0L);
				if (shareId != 0 && session.getAttribute("clientQueryForShare_dashBoard_" + shareId) != null) {
					shareClientQuery = (String) session.getAttribute("clientQueryForShare_dashBoard_" + shareId);
				}

			}
			if (!shareClientQuery.isEmpty() && clientQuery != null && !clientQuery.isEmpty()) {
				logger.debug("Adding shareClientQuery : " + shareClientQuery + " with client query " + clientQuery);
				clientQuery = clientQuery + " OR " + shareClientQuery;
			}
			queryToSolr.setClientQuery(clientQuery);

			

		}
		queryToSolr.setSqluery(query.getSearchQuery());
		queryToSolr.setQuery(query.getFilterQueries());
		queryToSolr.setPolicyQuery(query.getPolicyQuery());//setting the policy query
		queryToSolr.setCbTimeOffset(cbTimeOffset);
		queryToSolr.setWebconsoleTimeOffset(webOffset);
		
		if(isHighlighting && queryToSolr.getExportMode() == null){
			queryToSolr.setHighlighting(true);
			queryToSolr.setHighlightField(highlightField);
		}
		
		if(RequestContext.getSession() != null)
		{
			
			@SuppressWarnings("unchecked")
			HashMap<Long, Integer> monitoringPolicyType = (HashMap<Long, Integer>) RequestContext.getSession().getAttribute("monitoringPolicyType");
			if(monitoringPolicyType != null)
			{
				queryToSolr.setMonitoringPolicyType(monitoringPolicyType);
			}
		
		}
		queryToSolr.setDashReq(isDashReq());
		return queryToSolr;
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, Boolean isSortByName) throws Exception {
		return getResultsOnFacetQuery(query, pageNo, facetField, limit, facetDisplayName, null, isSortByName, false);
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, Boolean isSortByName, Boolean skipFieldMapUsage) throws Exception {
		return getResultsOnFacetQuery(query, pageNo, facetField, limit, facetDisplayName, null, isSortByName, skipFieldMapUsage);
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, String facetPrefix, Boolean isSortByName) throws Exception {
		return getResultsOnFacetQuery(query, pageNo, facetField, limit, facetDisplayName, facetPrefix, 1, isSortByName, false);
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, String facetPrefix, Boolean isSortByName, Boolean skipFieldMapUsage)
			throws Exception {
		return getResultsOnFacetQuery(query, pageNo, facetField, limit, facetDisplayName, facetPrefix, 1, isSortByName, skipFieldMapUsage);
	}

	public FacetInfo getResultsOnFacetQuery(SolrQueryFields query, int pageNo, String facetField, int limit, String facetDisplayName, String facetPrefix, int minCount, Boolean isSortByName, Boolean skipFieldMapUsage)
			throws Exception {
		String facetSort = LegacyRequestUtil.getParameter("facetSort", isSortByName? "name" : "count");
		String sortOrder = LegacyRequestUtil.getParameter("sortOrder", "desc");

		InputQueryToSolr inputQuery = null;
		inputQuery = prepareQuery(query, true, facetField, facetSort, 0, pageNo, limit, false, null);
		inputQuery.getFacetParams().setMinCount(minCount);
		inputQuery.getFacetParams().setFacetPrefix(facetPrefix);
		inputQuery.getFacetParams().setSortDirection(sortOrder);
		inputQuery.setSkipFieldMapUsage(skipFieldMapUsage);

		return lmService.retrieveFacetList(inputQuery);
	}

	@RequestHandlerMethod(url = "getSortResult", requestMethod = RequestMethod.POST)
	public void retrieveSortResult() {
		columnInfoTable.clear();
		columnInfoTable.put(0, "ClientName");
		columnInfoTable.put(1, "FilePath");
		columnInfoTable.put(2, "LogLine");
		logger.info("No of Columns to sort : " + RequestContext.getRequest().getParameter("iSortingCols"));
		logger.info("Column to sort : " + RequestContext.getRequest().getParameter("iSortCol_0"));
		logger.info("Sorting Direction : " + RequestContext.getRequest().getParameter("sSortDir_0"));
		String inputQuery = RequestContext.getRequest().getParameter("keyWord");
		if (inputQuery != null && (inputQuery.trim().equals("*") || !inputQuery.trim().contains(":")))
			inputQuery = "LogLine" + ":" + inputQuery;
		// Check if the input query contains any <Field Name>:<Value>, if not then
		// default to LogLine
		// searching
		logger.info("Search Term : " + inputQuery);

	}

	public void prepareFilteredShardsUrl(String[] currentFieldValues) {
		
		String filteredShardsUrl = "";
		try {
		HashMap<String, String> policyToShardsUrlMap = (HashMap<String, String>) RequestContext.getSession().getAttribute("POLICY_TO_SHARDSURL_MAP");
		HashMap<String, String> defaultShardListMap = (HashMap<String, String>) RequestContext.getSession().getAttribute("DEFAULT_SHARDSURL_MAP");
		HashMap<String, String> policyToCloudMap = (HashMap<String, String>) RequestContext.getSession().getAttribute("POLICY_TO_CLOUD_MAP");
		List<String> hostNameFlag = new ArrayList<>();
			if(policyToShardsUrlMap != null )
			{
								
				for (String curPolicy : currentFieldValues)
				{
					//currentFieldValues look like this ["Sample -30Days (Default Value)"] 
					// remove \"chars
					curPolicy = curPolicy.replaceAll("^\"|\"$", "");
					
					String curShards = policyToShardsUrlMap.get(curPolicy.trim());				
					if(curShards != null && !curShards.isEmpty())
					{							
						if (filteredShardsUrl.isEmpty())
							filteredShardsUrl = curShards;
						else
							filteredShardsUrl += ","+ curShards;
					}
					
					//add the default shards of the policy's host, once per host
					String curHostName = policyToCloudMap.get(curPolicy.trim());
					curShards ="";
					if(!hostNameFlag.contains(curHostName))
					{
						curShards = defaultShardListMap.get(curHostName);
						hostNameFlag.add(curHostName);
					}
					if(curShards != null && !curShards.isEmpty())
					{							
						if (filteredShardsUrl.isEmpty())
							filteredShardsUrl = curShards;
						else
							filteredShardsUrl += ","+ curShards;
					}					
				}
			} 
		}catch(Exception ex)
		{
			filteredShardsUrl ="";
		}

				RequestContext.getSession().setAttribute("filteredShardsUrl",filteredShardsUrl);		
	}

	public static String escapeSolrFilterQueryValue(String solrFQValue) {
		// Replacing single back slash by two back slashes, as it is masking
		// character in java
		solrFQValue = solrFQValue.trim().replaceAll("\\\\", "\\\\\\\\");
		solrFQValue = solrFQValue.replaceAll("&", "&amp;");
		solrFQValue = solrFQValue.replaceAll("'", "&apos;");
		solrFQValue = solrFQValue.replaceAll("<", "&lt;");
		solrFQValue = solrFQValue.replaceAll(">", "&gt;");
		return solrFQValue;
	}

	public SolrQueryFields getInputQuery() {
		String[] fieldList = RequestContext.getRequest().getParameterValues("fieldList");
		String[] excludeFieldList = RequestContext.getRequest().getParameterValues("excludeFieldList");
		String[] searchKeyWords = RequestContext.getRequest().getParameterValues("keyWord");
		SolrQueryFields inputQuery = new SolrQueryFields();
		String searchQuery = "";
		StringBuffer keyValsEncountered = new StringBuffer("false");
		if (searchKeyWords != null && !searchKeyWords[0].trim().isEmpty())
			searchQuery = searchKeyWords[0];
		searchQuery = searchQuery.replaceAll("\\[", "\\\\[").replaceAll("\\]", "\\\\]").replaceAll("\\:", "\\\\:").replaceAll("/", "\\\\/");
		inputQuery.setSearchQuery(searchQuery);

		List<String> filterQueries = new ArrayList<String>();
		boolean isFilterForPolicy = false;
		if (fieldList != null) {
		    boolean isInclude = true;
			for (String currentField : fieldList) {				
				String[] currentFieldValues = RequestContext.getRequest().getParameterValues(currentField);
				// Temporary If Condition, we need to change this approach
				if (currentField.endsWith("keyVals")) {
					currentField = "keyVals";
				}
				// This Stringbuffer is created newly as we are sending one
				// fieldName Query to solr

				StringBuffer inputSubQuery = new StringBuffer("");
				addQuery(inputSubQuery, currentFieldValues, currentField, keyValsEncountered);
				filterQueries.add(inputSubQuery.toString());
				boolean isLmScaleEnabled = (boolean) RequestContext.getSession().getAttribute("discoverLmScalability");
					if(isLmScaleEnabled && currentField.equals("MonitoringPolicyName"))					
					{
						prepareFilteredShardsUrl(currentFieldValues);
						isFilterForPolicy = true;
					}
			}
		}
		if(excludeFieldList != null)
		{
			 boolean isInclude = false;
			 for (String currentField : excludeFieldList) {				 
				 String[] currentFieldValues = RequestContext.getRequest().getParameterValues("-" + currentField);
				 if(currentField.endsWith("keyVals")){
					 currentField = "keyVals";
				 }
				 StringBuffer inputSubQuery = new StringBuffer();

				 addQuery(inputSubQuery, currentFieldValues, currentField, keyValsEncountered, isInclude);
				 filterQueries.add(inputSubQuery.toString().replaceAll("'", "&apos;").replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
				 ((Boolean) RequestContext.getSession().getAttribute("discoverLmScalability")).booleanValue();
			 }
		}
		boolean previewInfoReq = LegacyRequestUtil.getBooleanParameter("previewInfoReq", false);
		if(isFilterForPolicy == false && previewInfoReq == false)
		{
			RequestContext.getSession().removeAttribute("filteredShardsUrl");
		}		
		String pieQuery = LegacyRequestUtil.getParameter("pieQuery", null);
		keyValsEncountered = new StringBuffer("false");
		StringBuffer inputSubQuery = new StringBuffer("");
		String policyQuery = (String) RequestContext.getSession().getAttribute("USERASSOCIATEDPOLICIES_"+getActiveAppType().getEnumValue());
		
		if (pieQuery != null && !pieQuery.trim().isEmpty())
			filterQueries.add(pieQuery.replaceAll("'", "&apos;").replaceAll("<", "&lt;").replaceAll(">", "&gt;").replaceAll("\\\\", "\\\\\\\\"));

		String sharedPolicyQuery = LegacyRequestUtil.getParameter("SharedPolicyQuery", null);
		if (sharedPolicyQuery != null) {
			if (policyQuery.equals("")) {
				policyQuery = sharedPolicyQuery;
			} else {
				policyQuery += " OR " + sharedPolicyQuery;
			}
		}
		String statsField = LegacyRequestUtil.getParameter("statsField", null);
		if (statsField != null && !statsField.isEmpty()) {
			String[] statsVals = RequestContext.getRequest().getParameterValues("statsVals");
			keyValsEncountered = new StringBuffer("false");
			inputSubQuery = new StringBuffer("");
			addQuery(inputSubQuery, statsVals, statsField, keyValsEncountered);
			String statsQuery = inputSubQuery.toString().trim();
			if(statsQuery != null && !statsQuery.trim().isEmpty())
				filterQueries.add(statsQuery.replaceAll("'", "&apos;").replaceAll("<", "&lt;").replaceAll(">", "&gt;"));
		}
		inputQuery.setFilterQueries(filterQueries);
		inputQuery.setPolicyQuery(policyQuery);
		return inputQuery;
	}

    /**
     * Parses a map command of the form "map bubble count(*) by country|state [where country=X,
     * ...]". Input that is null, blank or does not start with map yields the defaults: the
     * choropleth type, count field "*" and an empty faceting field. Example: "map bubble count(*)
     * by country" gives the bubble type value, "*" and "countrystate_tp". Any other deviation
     * throws an Exception whose message describes the problem.
     */
    public static JsonObject getMapInfo(String mapInfo) throws Exception {
        JsonObject mInfo = new JsonObject();
        // Default map type.
        int mType = MapType.CHOROPLETH.getEnumValue();
        String mapFacetingField = "";
        String mapCountField = "*";
        String currentToken = "";
        if (mapInfo != null && !mapInfo.trim().isEmpty()) {
            // Collapsing whitespace here matters because the where clause is later cut out of
            // mapInfo itself, not rebuilt from the tokenizer.
            mapInfo = mapInfo.trim().replaceAll("\\s+", " ");
            // Spaces and commas both split tokens, so "count(*)" arrives whole while "count( * )"
            // arrives in pieces that the branches below join again.
            StringTokenizer tokens = new StringTokenizer(mapInfo, " ,");
            if (tokens.hasMoreTokens()) {
                currentToken = tokens.nextToken();
                if (currentToken.equalsIgnoreCase("map") && tokens.hasMoreTokens()) {
                    currentToken = tokens.nextToken();
                    // Only the bubble map type can be requested explicitly
                    if (currentToken.equalsIgnoreCase("bubble")) {
                        mType = MapType.BUBBLE.getEnumValue();
                    } else {
                        throw new Exception("Invalid Map type");
                    }
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                    } else {
                        throw new Exception("Invalid syntax");
                    }
                    // The three branches below cover "count(*)" as one token, "count(" with the
                    // rest in later tokens, and "count (*)" with a space before the parenthesis.
                    boolean operationBegin = currentToken.trim().indexOf("(") >= 0;
                    boolean operationEnd = currentToken.trim().endsWith(")");
                    // Only count is accepted as the map aggregation, checked as a case-insensitive
                    // prefix.
                    if (currentToken.toLowerCase().startsWith("count")) {

                    } else {
                        throw new Exception("Invalid syntax");
                    }
                    if (operationEnd && operationBegin) {
                        mapCountField = currentToken.substring(currentToken.indexOf("(") + 1, currentToken.lastIndexOf(")")).trim();
                    } else if (operationBegin) {
                        // Pieces are joined without separators. Example: tokens "count(", "*", ")"
                        // build "*)", and cutting at the last parenthesis leaves "*".
                        mapCountField = currentToken.substring(currentToken.indexOf("(") + 1);
                        if (tokens.hasMoreTokens()) {
                            currentToken = tokens.nextToken();
                            mapCountField += currentToken;
                            while (!currentToken.trim().endsWith(")")) {
                                if (tokens.hasMoreTokens()) {
                                    currentToken = tokens.nextToken().trim();
                                    mapCountField += currentToken;
                                } else {
                                    throw new Exception("Syntax is not valid!");
                                }
                            }
                            mapCountField = mapCountField.substring(0, mapCountField.lastIndexOf(")"));
                        } else {
                            throw new Exception("Syntax is not valid!");
                        }
                    } else if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                        operationBegin = currentToken.trim().indexOf("(") >= 0;
                        if (!operationBegin) {
                            throw new Exception("Syntax is not valid! Missing (");
                        }
                        mapCountField = currentToken.trim().substring(currentToken.lastIndexOf("(") + 1);
                        while (!currentToken.trim().endsWith(")")) {
                            if (tokens.hasMoreTokens()) {
                                currentToken = tokens.nextToken().trim();
                                mapCountField += currentToken;
                            } else {
                                throw new Exception("Syntax is not valid! Missing )");
                            }
                        }
                        mapCountField = mapCountField.substring(0, mapCountField.lastIndexOf(")"));
                    }
                    // Only "*" is accepted as the count field; an empty or named field throws.
                    if (mapCountField.trim().isEmpty() || !mapCountField.trim().contentEquals("*")) {
                        throw new Exception("Missing/Invalid count field!");
                    }

                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                    } else {
                        throw new Exception("Invalid syntax");
                    }
                    if (currentToken.equalsIgnoreCase("by")) {

                    } else {
                        throw new Exception("Invalid syntax");
                    }
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                    } else {
                        throw new Exception("Specify a grouping field to create map");
                    }
                    // Country and state both group on the same combined faceting field, compared
                    // case-insensitively.
                    if (currentToken.toLowerCase().equals("country") || currentToken.toLowerCase().equals("state")) {
                        mapFacetingField = "countrystate_tp";
                    } else {
                        throw new Exception(currentToken + " doesnt exist!");
                    }
                    // Only where may follow the grouping field. A single extra token that is not
                    // where is ignored, but two or more throw.
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken();
                        if (currentToken.equalsIgnoreCase("where")) {
                            if (tokens.hasMoreTokens()) {
                                // The whole remainder after where is taken from the normalized
                                // input and stripped of spaces, so conditions are split only on
                                // commas.
                                String condFieldStr = mapInfo.substring(mapInfo.indexOf(currentToken) + currentToken.length()).trim();
                                condFieldStr = condFieldStr.replace(" ", "");
                                StringTokenizer condFields = new StringTokenizer(condFieldStr, ",");
                                JsonObject mapCond = null;
                                JsonArray mapCondArr = new JsonArray();
                                while (condFields.hasMoreTokens()) {
                                    mapCond = new JsonObject();
                                    // Example: "Country = US" becomes "country=us", then
                                    // "countrycode_ss=us", stored as condField
                                    // "countrycode_ss:us". A condition with no value such as
                                    // "country=" throws. So does one whose left side is not
                                    // country, or one that already contains countrycode_ss.
                                    String condition = condFields.nextToken().toLowerCase();
                                    if (condition.split("=").length < 2) {
                                        throw new Exception("Specify where condition field");
                                    } else {
                                        if (condition.contains("countrycode_ss") || !condition.split("=")[0].equals("country")) {
                                            throw new Exception("Invalid syntax");
                                        }
                                        condition = condition.replace("country", "countrycode_ss");
                                        mapCond.add("condField", new JsonPrimitive(condition.replace("=", ":").replaceAll("\\s+", "")));
                                        mapCondArr.add(mapCond);
                                    }
                                }
                                mInfo.add("mapCondField", mapCondArr);
                            } else {
                                throw new Exception("Specify where condition field");
                            }
                        } else if (tokens.hasMoreTokens()) {
                            throw new Exception("Invalid syntax");
                        }
                    }
                }
            }
        }
        // These three keys are always present; mapCondField is added only when a where clause was
        // given.
        mInfo.add("mapType", new JsonPrimitive(mType));
        mInfo.add("mapCountField", new JsonPrimitive(mapCountField));
        mInfo.add("mapFacetingField", new JsonPrimitive(mapFacetingField));
        logger.debug("Map Info : " + mType + "  " + mapCountField + " " + mapFacetingField);
        return mInfo;
    }

    /**
     * Maps a three-letter day abbreviation, case-insensitive, to a number from 0 for Sunday to 6
     * for Saturday, and returns -1 for anything else. A null argument throws NullPointerException
     * because its own method is called.
     */
    public static int getCalendarDayValue(String dayToCompare) {
        if (dayToCompare.equalsIgnoreCase("MON")) {
            return 1;
        } else if (dayToCompare.equalsIgnoreCase("TUE")) {
            return 2;
        } else if (dayToCompare.equalsIgnoreCase("WED")) {
            return 3;
        } else if (dayToCompare.equalsIgnoreCase("THU")) {
            return 4;
        } else if (dayToCompare.equalsIgnoreCase("FRI")) {
            return 5;
        } else if (dayToCompare.equalsIgnoreCase("SAT")) {
            return 6;
        } else if (dayToCompare.equalsIgnoreCase("SUN")) {
            return 0;
        }
        return -1;
    }

    /**
     * Parses a stats clause such as "avg(field) by group". It starts from the operation token the
     * caller has already read and takes the rest from the caller's tokenizer, which it leaves just
     * past the grouping field. The result holds total, operation (lowercased), groupingField and
     * statsField.
     */
    public static JsonObject getStatsInfoInGraphInfo(String currentToken, StringTokenizer tokens, int gType) throws Exception {
        JsonObject gInfo = new JsonObject();
        String op = "";
        String groupingField = "";
        String statsField = "";
        boolean operationBegin = currentToken.trim().indexOf("(") >= 0;
        boolean operationEnd = currentToken.trim().endsWith(")");
        // This is a prefix test, so a token such as "counts(x)" also passes; only words starting
        // with avg, min, max, sum or count are admitted.
        if (currentToken.toLowerCase().startsWith("avg") || currentToken.toLowerCase().startsWith("min") || currentToken.toLowerCase().startsWith("max") || currentToken.toLowerCase().startsWith("sum") || currentToken.toLowerCase().startsWith("count")) {

        } else {
            throw new Exception("Incorrect stats operation");
        }
        // The same three layouts as the map count are handled: "op(field)", "op(field" with the
        // rest in later tokens, and "op (field)". Later pieces are joined without spaces.
        if (operationBegin && operationEnd) {
            op = currentToken.substring(0, currentToken.indexOf("("));
            statsField = currentToken.substring(currentToken.indexOf("(") + 1, currentToken.lastIndexOf(")")).trim();
        } else if (operationBegin) {
            op = currentToken.substring(0, currentToken.indexOf("("));
            statsField = currentToken.substring(currentToken.indexOf("(") + 1).trim();
            if (tokens.hasMoreTokens()) {
                currentToken = tokens.nextToken();
                statsField += currentToken;
                while (!currentToken.trim().endsWith(")")) {
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken().trim();
                        statsField += currentToken;

                    } else {
                        throw new Exception("Syntax is not valid!");
                    }
                }
                statsField = statsField.substring(0, statsField.lastIndexOf(")"));
            }
        } else if (tokens.hasMoreTokens()) {
            currentToken = tokens.nextToken();
            operationBegin = currentToken.trim().indexOf("(") >= 0;
            if (operationBegin) {
                statsField = currentToken.trim().substring(currentToken.lastIndexOf("(") + 1);
                while (!currentToken.trim().endsWith(")")) {
                    if (tokens.hasMoreTokens()) {
                        currentToken = tokens.nextToken().trim();
                        statsField += currentToken;
                    } else {
                        throw new Exception("Syntax is not valid! Missing )");
                    }
                }
                statsField = statsField.substring(0, statsField.lastIndexOf(")"));
            }
        }
        if (statsField.trim().isEmpty()) {
            throw new Exception("Missing stats field!");
        }
        // A trailing ",<number>" inside the parentheses gives the total
        int commaIndex = statsField.lastIndexOf(",");
        long total = 0l;
        // Example: statsField "bytes,500" gives total 500 and statsField "bytes". A non-numeric
        // tail such as "bytes,x" makes Long.parseLong throw NumberFormatException. Without a
        // comma, total stays 0.
        if (commaIndex != -1) {
            total = Long.parseLong(statsField.substring(commaIndex + 1));
            statsField = statsField.substring(0, commaIndex);
        }
        gInfo.add("total", new JsonPrimitive(total));

        // The word by and a grouping field after it are both required; if either is missing, the
        // method throws "Incorrect syntax".
        if (tokens.hasMoreTokens()) {
            String byToken = tokens.nextToken();
            if (byToken.equalsIgnoreCase("by")) {
                if (tokens.hasMoreTokens()) {
                    groupingField = tokens.nextToken();
                    gInfo.add("operation", new JsonPrimitive(op.toLowerCase()));
                    gInfo.add("groupingField", new JsonPrimitive(groupingField));

                } else {
                    throw new Exception("Incorrect syntax");
                }
            } else {
                throw new Exception("Incorrect syntax");
            }
        } else {
            throw new Exception("Incorrect syntax");
        }

        gInfo.add("statsField", new JsonPrimitive(statsField));
        // Extra tokens stay on the tokenizer for the caller, except for a pie chart, which allows
        // nothing after the grouping field.
        if (tokens.hasMoreTokens()) {
            if (gType == GraphType.PIE_CHART.getEnumValue()) {
                throw new Exception("Too many arguments (" + tokens.nextToken() + ") for pie operation");
            }
        }
        return gInfo;
    }

    /**
     * Reads the isDashReq request parameter through LegacyRequestUtil, or false when it is absent.
     */
    public static boolean isDashReq() {
        return LegacyRequestUtil.getBooleanParameter("isDashReq", false);
    }

    /**
     * Returns the searchId parameter as text only for dashboard requests with a positive id,
     * otherwise an empty string. Example: searchId 42 turns the session key into
     * DISPLAY_SOLRWITHOUTSUFFIX_MAP42, so each dashboard search has its own name map.
     */
    public static String getUniqueDashSearchKey() {
        if (isDashReq()) {
            int searchId = LegacyRequestUtil.getIntegerParameter("searchId", -1);
            if (searchId > 0) {
                return searchId + "";
            }
        }
        return "";
    }

    /**
     * Replaces find only where a space or parenthesis stands on each side, so a name inside a
     * longer word is left alone. Example: with find "Host", " Hostname " is unchanged while " Host
     * )" changes. The caller spaces out commas and adds a trailing space so that names before a
     * comma or at the end still match.
     */
    private static String replaceDispName(String cmd, String find, String replace) {
        cmd = cmd.replace(" " + find + " ", " " + replace + " ");
        cmd = cmd.replace(" " + find + ")", " " + replace + ")");
        cmd = cmd.replace("(" + find + " ", "(" + replace + " ");
        cmd = cmd.replace("(" + find + ")", "(" + replace + ")");
        return cmd;
    }

    /**
     * Rewrites each display name in a graph command into its mapped field name from the session.
     * It walks the words once and replaces every occurrence of a name when it first sees it. The
     * returned text is always the normalized form: commas spaced out, whitespace collapsed and a
     * trailing space added, even when the session holds no map.
     */
    public static String replaceDisplayNameWithSolrName(String graphInfo) {
        if (!graphInfo.isEmpty()) {
            graphInfo += " ";
            graphInfo = graphInfo.replace(",", " , ");
            graphInfo = graphInfo.replaceAll("\\s+", " ");
            // tempOperation holds the text after the current word, so the next word can be looked
            // at without advancing the iterator.
            String tempOperation = graphInfo;
            HttpSession session = RequestContext.getSession();
            HashMap<String, String> display_SolrNameWithoutSuffix_Map = (HashMap<String, String>) session.getAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP" + getUniqueDashSearchKey());
            if (display_SolrNameWithoutSuffix_Map != null) {
                List<String> cmdWords = new ArrayList<>(Arrays.asList(graphInfo.split(" ")));
                Iterator<String> cmdWordIterate = cmdWords.iterator();
                List<String> alreadyProcessed = new ArrayList<String>();
                while (cmdWordIterate.hasNext()) {
                    String curWord = cmdWordIterate.next().trim();
                    // Example: with tempOperation "avg(x) by host " and curWord "avg(x)", the new
                    // tempOperation is "by host ".
                    tempOperation = tempOperation.indexOf(curWord) + curWord.length() >= tempOperation.length() ? "" : tempOperation.substring(tempOperation.indexOf(curWord) + curWord.length() + 1);

                    // regex to check if curWord is of format xyz(first)
                    Pattern regex = Pattern.compile("(count|avg|sum|min|max)\\s?(\\(.*\\))");
                    Matcher m = regex.matcher(curWord);

                    // Keywords, digit-only words and comparison operators are never treated as
                    // field names. StringUtils.isNumeric accepts only digits, so "1.5" or "-3" go
                    // on to the field-name path.
                    if (searchTokens.contains(curWord.toLowerCase()) || StringUtils.isNumeric(curWord) || curWord.startsWith("<") || curWord.startsWith(">") || curWord.startsWith("=") || curWord.startsWith("<=") || curWord.startsWith(">=")) {
                        continue;
                    } else if (m.find()) {
                        String currentDispField = m.group(2).trim();
                        while (!currentDispField.endsWith(")") && cmdWordIterate.hasNext()) {
                            currentDispField += " " + cmdWordIterate.next().trim();
                        }
                        if (!currentDispField.isEmpty() && currentDispField.startsWith("(") && currentDispField.endsWith(")")) {
                            currentDispField = currentDispField.substring(1, currentDispField.length() - 1).trim();
                        }
                        // alreadyProcessed keeps a name from being replaced twice, since
                        // replaceDispName has already changed every bounded occurrence.
                        if (!alreadyProcessed.contains(currentDispField) && !currentDispField.isEmpty()) {
                            // Look up the Solr field name for the display name
                            String solrNameWithoutSuffix = display_SolrNameWithoutSuffix_Map.get(currentDispField);
                            if (solrNameWithoutSuffix != null && !solrNameWithoutSuffix.equals("")) {
                                graphInfo = replaceDispName(graphInfo, currentDispField, solrNameWithoutSuffix);
                                alreadyProcessed.add(currentDispField);
                            } else if (currentDispField.equals("Event Time")) {
                                graphInfo = replaceDispName(graphInfo, currentDispField, "eventTime");
                                alreadyProcessed.add(currentDispField);
                            }
                        }
                    } else {

                        // Field names may contain spaces: join words until a search token follows
                        String strAfterCurWord = tempOperation;
                        if (strAfterCurWord.indexOf(" ") != -1) {
                            strAfterCurWord = strAfterCurWord.substring(0, strAfterCurWord.indexOf(" "));
                        }
                        // Example: for curWord "Host" with remaining text "Name by ..." where by
                        // is in searchTokens, "Name" is appended and the loop stops, giving "Host
                        // Name". The appended words come from the shared iterator, so the outer
                        // loop does not visit them again.
                        while (strAfterCurWord != null && !strAfterCurWord.equals("") && !searchTokens.contains(strAfterCurWord.toLowerCase())) {
                            String temp = cmdWordIterate.hasNext() ? cmdWordIterate.next().trim() : "";
                            curWord = curWord + " " + temp;
                            tempOperation = temp.length() >= tempOperation.length() ? "" : tempOperation.substring(temp.length() + 1);

                            strAfterCurWord = tempOperation;
                            if (strAfterCurWord.indexOf(" ") != -1) {
                                strAfterCurWord = strAfterCurWord.substring(0, strAfterCurWord.indexOf(" "));
                            }
                        }

                        // Joined words may span a comma, which was spaced out into its own word,
                        // so each comma-separated piece is looked up on its own.
                        List<String> cmdWordsWithComma = new ArrayList<>(Arrays.asList(curWord.split(",")));
                        Iterator<String> cmdWordsWithCommaIterate = cmdWordsWithComma.iterator();
                        while (cmdWordsWithCommaIterate.hasNext()) {

                            curWord = cmdWordsWithCommaIterate.next().trim();
                            Matcher m1 = regex.matcher(curWord);

                            // take the word inside param
                            if (m1.find() && m1.group(2) != null) {
                                curWord = m1.group(2).trim();
                            }
                            if (!curWord.isEmpty() && curWord.startsWith("(") && curWord.endsWith(")")) {
                                curWord = curWord.substring(1, curWord.length() - 1).trim();
                            }

                            if (!alreadyProcessed.contains(curWord) && !curWord.isEmpty()) {
                                // Look up the Solr field name for the display name
                                String solrNameWithoutSuffix = display_SolrNameWithoutSuffix_Map.get(curWord);
                                if (solrNameWithoutSuffix != null && !solrNameWithoutSuffix.equals("")) {
                                    graphInfo = replaceDispName(graphInfo, curWord, solrNameWithoutSuffix);
                                    alreadyProcessed.add(curWord);
                                } else if (curWord.equals("Event Time")) {
                                    graphInfo = replaceDispName(graphInfo, curWord, "eventTime");
                                    alreadyProcessed.add(curWord);
                                }
                            }
                        }

                    }

                }
            }
        }
        return graphInfo;
    }

	/**
	 * Returns a JsonObject that always ends with graphType and graphField; the other keys depend
	 * on the chart branch, and any syntax error is thrown as an Exception.
	 */
	public static JsonObject  getGraphInfo(String graphInfo) throws Exception {
		/* split the graph info into parts and build the graph description from them.*/
		graphInfo = replaceDisplayNameWithSolrName(graphInfo.replaceAll("( )+", " "));
		JsonObject gInfo = new JsonObject();
		// These defaults are the whole result when the query is blank or does not start with
		// "graphType": a time chart on eventTime.
		int gType= GraphType.TIME_CHART.getEnumValue();
		String gField="eventTime";
		String currentToken="";
	    String op="";
	    String groupingField = "";
	    String statsField="";
	    
		if (!graphInfo.trim().isEmpty()) {
			graphInfo = graphInfo.trim().replaceAll("\\s+", " ");
			// The regex matches one literal backslash, so every backslash is dropped before
			// tokenizing.
			graphInfo = graphInfo.replaceAll("\\\\", "");
			StringTokenizer tokens = new StringTokenizer(graphInfo, " ");
			if (tokens.hasMoreTokens()) {
				  currentToken = tokens.nextToken();				  
				  // A query consisting of "graphType" alone leaves the defaults, because no second
				  // token is read.
				  if (currentToken.equalsIgnoreCase("graphType") && tokens.hasMoreTokens()){
				    currentToken = tokens.nextToken();
				    if(currentToken.equalsIgnoreCase("PIE") || currentToken.equalsIgnoreCase("BAR")){
					      gType= GraphType.PIE_CHART.getEnumValue();
					      if(currentToken.equalsIgnoreCase("BAR"))
					    	  gType= GraphType.BAR.getEnumValue();
					      if(tokens.hasMoreTokens()){
					        // For "graphType pie level" the graph field becomes "level"; any
					        // further token switches to the stats form parsed by
					        // getStatsInfoInGraphInfo.
					        gField = tokens.nextToken();
					        if(tokens.hasMoreTokens()) {
					        	currentToken = gField;
					        	gInfo = getStatsInfoInGraphInfo(currentToken, tokens, gType);
					        	gInfo.add("isStatsGraph", new JsonPrimitive(true));
					        	// The graph field is then taken from the returned object, so that
					        	// object must contain groupingField.
					        	gField = gInfo.get("groupingField").getAsString();	//set gField as groupingfield
					        }
					      }
					      else{
					        throw new Exception("Specify a field to create a PIE chart on");
					      }
				    }
				    else if(currentToken.equalsIgnoreCase("TIMECHART")){
				    	gType= GraphType.TIME_CHART.getEnumValue();
				    	if(tokens.hasMoreTokens()){
				    		gType= GraphType.STAGGERED_LINE_CHART.getEnumValue(); //Changing the type to STAGGERED LINE CHART for TIMECHART
				    		currentToken =  tokens.nextToken();

				    		/*
				    		 * If current sub-token does not start with any of the supported operations then the graph is invalid, otherwise it may be valid
				    		 * and the further checks for validity of graph continue
				    		 */
				    		if(!(currentToken.startsWith("count") || currentToken.startsWith("min"
				    				) || currentToken.startsWith("max") || currentToken.startsWith("avg")
				    				|| currentToken.startsWith("sum") )){
				    			throw new Exception(currentToken + " is a invalid operation");

				    		}
				    		// These two flags choose among three layouts: op(field) in one token,
				    		// "op(field" spread over several tokens, or op followed by a separate
				    		// "(field)" token.
				    		boolean operationBegin = currentToken.trim().indexOf("(") >= 0;
				    		boolean operationEnd = currentToken.trim().endsWith(")");

				    		if((currentToken.toLowerCase().startsWith("avg")|| currentToken.toLowerCase().startsWith("min")
				    				|| currentToken.toLowerCase().startsWith("max") || currentToken.toLowerCase().startsWith("sum") || currentToken.toLowerCase().startsWith("count"))){

				    			// For "avg(size)" the op is "avg" and the stats field is "size".
				    			if(operationBegin && operationEnd) { 	//Operation and stats field are in a single token
				    				op = currentToken.substring(0, currentToken.indexOf("("));
				    				statsField = currentToken.substring(currentToken.indexOf("(")+1, currentToken.lastIndexOf(")"));
				    				statsField = statsField.trim();
				    			}
				    			/*
				    			 * If current token has got an opening brace but no closing one then take all the tokens till you see an end brace.
				    			 */
				    			else if(operationBegin) {
				    				op = currentToken.substring(0, currentToken.indexOf("("));
				    				statsField = currentToken.substring(currentToken.indexOf("(")+1);
				    				statsField = statsField.trim();

				    				//stats field is spread over several tokens, collect them up to the closing brace
				    				if(tokens.hasMoreTokens()){
				    					currentToken = tokens.nextToken();
				    					statsField += currentToken;
				    					while(!currentToken.trim().endsWith(")")){

				    						if(!(tokens.hasMoreTokens())) {
				    							throw new Exception("Syntax is not valid!");

				    						}
				    						currentToken =tokens.nextToken().trim();	
				    						statsField+=currentToken;
				    					}
				    					statsField = statsField.substring(0, statsField.lastIndexOf(")"));
				    				}
				    			}
				    			/*
				    			 *If current token has not got a starting brace then take a look at next token and check if stats operation is being used.
				    			 */
				    			else{
				    				// For "avg (size)" the next token "(size)" yields op "avg" and
				    				// field "size"; for "count by client" the next token is "by",
				    				// so op and field stay empty and "by" is already current.
				    				if(tokens.hasMoreTokens()){
				    					String prevToken = currentToken;
				    					currentToken = tokens.nextToken();

				    					operationBegin = currentToken.trim().indexOf("(") >= 0;
				    					if(operationBegin){
				    						op = prevToken;
				    						statsField = currentToken.trim().substring(currentToken.lastIndexOf("(")+1);
				    						while(!currentToken.trim().endsWith(")")){

				    							if(!(tokens.hasMoreTokens())) {
				    								throw new Exception("Syntax is not valid! Missing )");

				    							}
				    							currentToken =tokens.nextToken().trim();	
				    							statsField+=currentToken;
				    						}
				    						statsField = statsField.substring(0, statsField.lastIndexOf(")"));
				    					}
				    				}
				    			}
				    		}


				    	}

				    	/*
				    	 * Raise exception if operation exist and field is missing
				    	 */
				    	if(!op.equals("") && statsField.trim().isEmpty()) {
				    		throw new Exception("Missing stats field!");
				    	}


				    	if(!tokens.hasMoreTokens()) {
				    		throw new Exception("Incorrect Syntax:'by' keyword is missing.");
				    	}
				    	//Move to the next token only when an operation or stats field was given
				    	if(!(op.equals("") && statsField.trim().isEmpty()))
				    		currentToken = tokens.nextToken();
				    	if(!currentToken.equalsIgnoreCase("BY")){
				    		throw new Exception("Incorrect Syntax:'by' keyword is missing.");		
				    	}
				    	if(!tokens.hasMoreTokens()){
				    		throw new Exception("Specify a field to perform "+ op +"  operation");
				    	}
				    	// Exactly one grouping field must follow "by"; any extra token is named in
				    	// the thrown message.
				    	groupingField = tokens.nextToken();
				    	if (tokens.hasMoreTokens()) {
				    		throw new Exception("Too many arguments ("+tokens.nextToken()+") for timechart operation");
				    	}
				    	
				    	// The op is stored in lowercase, while graphField keeps its eventTime
				    	// default on this path.
				    	gInfo.add("operation", new JsonPrimitive(op.toLowerCase()));
				    	gInfo.add("groupingField", new JsonPrimitive(groupingField));
				    	gInfo.add("statsField", new JsonPrimitive(statsField));
				    	
				    }
				    else if(currentToken.equalsIgnoreCase("DONUT")) {	//the number of donut parameters decides whether it is a normal donut or a stats donut
				    	gType= GraphType.DONUT_CHART.getEnumValue();
				    	String donutString = graphInfo;
						 // Everything after the first occurrence of the donut keyword is split on
						 // commas or spaces, after leading commas and spaces are stripped.
						 donutString = donutString.substring(donutString.indexOf(currentToken)+currentToken.length());
						 String donutParams[] = donutString.replaceAll("^[,\\s]+", "").split("[,\\s]+");			//Removing unwanted first comma and then splitting upon the same on the basis of space or comma
						
						// More than two parameters marks a stats donut: the tokenizer is handed to
						// getStatsInfoInGraphInfo, and the two fields are then read from the text
						// after "by".
						if(donutParams.length > 2)	//if there are more than 2 tokens than donut is of stats donut type
						{
							currentToken = tokens.nextToken().trim();	//moving to next token 
							gInfo = getStatsInfoInGraphInfo(currentToken, tokens, gType);	//setting statsInfo in gInfo
							gInfo.add("isStatsGraph", new JsonPrimitive(true));		//isStatsGraph is set to true as stats parameters are present
							
							/*
							 *  Grouping fields are taken from the text after the "by" keyword
							 */
							String groupingFields=donutString.substring(donutString.indexOf("by")+2);
							// The lowercase text "by" is searched for in donutString, so this
							// depends on "by" being written in lowercase.
							donutParams = groupingFields.replaceAll("^[,\\s]+", "").split("[,\\s]+");
							  if(donutParams.length > 2){
						          throw new Exception("Too many arguments ("+donutParams[2]+") for donut stats operation");
						        }
						        else if(donutParams.length > 0){
						          if(donutParams.length == 1){
						            throw new Exception("Specify second field to create a Stats DONUT chart on");
						          }
						          else{
						            // For "... by client, level" the grouping field and graph
						            // field become "client" and graphField2 becomes "level".
						            String gField2 = donutParams[1];
						            gField = donutParams[0];
						            gInfo.add("graphField2", new JsonPrimitive(gField2));
						            gInfo.add("groupingField", new JsonPrimitive(gField));
						          }
						        }
						        else{
						          throw new Exception("Specify fields to create a Stats DONUT chart on");
						        }
						}
						else {
						  // For "graphType donut client, level" the graph field is "client" and
						  // graphField2 is "level"; a bare "graphType donut" splits to one empty
						  // element and throws the second-field error.
						  if(donutParams.length > 0){
					          if(donutParams.length == 1){
					            throw new Exception("Specify second field to create a DONUT chart on");
					          }
					          else{
					            String gField2 = donutParams[1];
					            gField = donutParams[0];
					            gInfo.add("graphField2", new JsonPrimitive(gField2));
					          }
					        }
					        else{
					          throw new Exception("Specify fields to create a DONUT chart on");
					        }
					      }
				    } // end of DONUT_CHART processing
				    else if(currentToken.equalsIgnoreCase("COMPARE"))	{
				    	// Comparison defaults are two time ranges and option 0; they are stored
				    	// unchanged if nothing follows "compare".
				    	gType=GraphType.COMPARISON.getEnumValue();
				    	boolean isSimpleWeeklyGraph = false;	//set to true if simple weekly is being handled
				    	int noOfTimeRanges = 2;	//set default time range to 2
				    	int compareOption = 0;
				    	JsonArray compareDaysArr = new JsonArray();
				    	String compareString = graphInfo;
				    	// compareString keeps the raw text after the keyword, so a stats
				    	// expression that has commas or spaces can be parsed as a whole further
				    	// down.
				    	compareString = compareString.substring(compareString.indexOf(currentToken)+currentToken.length()).trim();
				    	 compareString = compareString.replaceAll("\\s+", " ");		//replace multiple space with only one
				    	if(tokens.hasMoreTokens()){
				    		currentToken =  tokens.nextToken().trim();	//collect token till space encountered
				    		
				    		if(!currentToken.isEmpty()){	//token is not empty
				    			String daysToCompare="";
				    			//DAILY defaults to 7 time ranges
				    			if(currentToken.equalsIgnoreCase("DAILY"))
				    				noOfTimeRanges = 7;
				    			else
				    				noOfTimeRanges = 4; 	//Default for all other options
				    			if(currentToken.equalsIgnoreCase("DAYS") || currentToken.equalsIgnoreCase("WEEKLY"))	{
				    				if(tokens.hasMoreTokens()){	//More Tokens means either simple weekly or weekly days or days is being used
				    					//check optional compare Days
				    					if((graphInfo.indexOf("[")!=-1) && graphInfo.lastIndexOf("]")!= -1){	
				    						// For "weekly [Mon, Tue] 3" the text between the first
				    						// "[" and the last "]" gives the day list, and the
				    						// text after the "]" gives 3 ranges.
				    						compareOption = CompareDaysType.WEEKLY_DAYS.getEnumValue();
				    						daysToCompare = graphInfo.substring(graphInfo.indexOf("[")+1, graphInfo.lastIndexOf("]")).trim();
				    						daysToCompare = daysToCompare.toLowerCase();
				    						StringTokenizer daysOfWeek = new StringTokenizer(daysToCompare, ",");
				    						// "[]" yields zero tokens and more than seven names is
				    						// rejected, so one to seven entries are required.
				    						if(daysOfWeek.countTokens() > 7 || daysOfWeek.countTokens() <= 0)
				    							throw new Exception("Specify 1-7 days");
				    						String curTok="";
				    						int curDay=0;
				    						// A set removes repeated days, so "[mon, mon]"
				    						// produces a single entry.
				    						Set<Integer> compareDaysList =new HashSet<Integer>();
				    						while(daysOfWeek.hasMoreTokens()){
				    							curTok = daysOfWeek.nextToken().trim();
				    							// getCalendarDayValue returning -1 marks a name that
				    							// is not accepted, and the whole query fails on it.
				    							curDay = getCalendarDayValue(curTok);
				    							if(curDay==-1)
				    								throw new Exception(curTok+ " : Invalid day(s)");
				    							else
				    								compareDaysList.add(curDay);		
				    						}
				    						// Gson serializes the set of integers as a JSON array
				    						// of numbers.
				    						compareDaysArr = (JsonArray) new Gson().toJsonTree(compareDaysList);
				    						//Check if some no of time range is mentioned after the specified weekly options
				    						if(graphInfo.length()>graphInfo.lastIndexOf("]")+1) {
				    							String currentNoOfRanges = graphInfo.substring(graphInfo.lastIndexOf("]")+1).trim();
				    							try {
				    								noOfTimeRanges = Integer.parseInt(currentNoOfRanges);
				    							}
				    							catch(Exception e){
				    								throw new Exception(currentNoOfRanges+" : Invalid No_of_time_range specified");		
				    							}
				    						}
				    					}
				    					else{
				    						if(currentToken.equalsIgnoreCase("DAYS"))
				    							throw new Exception(currentToken+ " : Invalid syntax");
				    						compareOption = CompareDaysType.WEEKLY.getEnumValue();
				    						isSimpleWeeklyGraph = true;
				    					}
				    				}
				    				else {
				    					if(currentToken.equalsIgnoreCase("DAYS"))
				    						throw new Exception("Specify the day[s] of the week to compare");
				    					compareOption = CompareDaysType.WEEKLY.getEnumValue();
				    					isSimpleWeeklyGraph = true;
				    				}
				    				// The day array is added for DAYS and WEEKLY alike; it stays
				    				// empty unless a bracketed day list was parsed.
				    				gInfo.add("compareDaysArr", compareDaysArr);
				    			}
				    			
				    			//Switch Cases for compareOptions

				    			if(currentToken.equalsIgnoreCase("DAYS"))
				    				compareOption = CompareDaysType.DAYS.getEnumValue();
				    			else if(currentToken.equalsIgnoreCase("DAILY"))
				    				compareOption = CompareDaysType.DAILY.getEnumValue();
				    			else if(currentToken.equalsIgnoreCase("MONTHLY"))
				    				compareOption = CompareDaysType.MONTHLY.getEnumValue();
				    			else if(!currentToken.equalsIgnoreCase("WEEKLY")) {	//Simple Weekly is taken care of before switch case itself
				    				// DAYS replaces the WEEKLY_DAYS option set above while keeping
				    				// its day array; WEEKLY keeps WEEKLY or WEEKLY_DAYS. Any other
				    				// token starts from 2 ranges and option NONE.
				    				noOfTimeRanges = 2;
				    				compareOption = CompareDaysType.NONE.getEnumValue();
				    				gInfo.add("compareOption", new JsonPrimitive(compareOption));
				    				//Set if no_of_time_range mentioned 
				    				try {
														
				    					// "compare 5" gives option NONE with 5 ranges; a token
				    					// that is not a number falls through to the stats check.
				    					noOfTimeRanges = Integer.parseInt(currentToken);
				    				}
				    				catch(Exception e) {	//check if compare statsinfo

				    					//If time range is not a number then check if stats operation was applied for comparison

				    					if(compareString.toLowerCase().startsWith("min")
				    							|| compareString.toLowerCase().startsWith("max")
				    							|| compareString.toLowerCase().startsWith("avg")
				    							|| compareString.toLowerCase().startsWith("sum")
				    							|| compareString.toLowerCase().startsWith("count")){		//Stats Field has been defined accordingly
				    						
				    						// One comma-separated stats expression keeps the plain
				    						// COMPARISON type; two make it a field comparison;
				    						// more than two are rejected.
				    						gType = GraphType.COMPARISON_FIELD_CHART.getEnumValue();
				    						StringTokenizer compareFields = new StringTokenizer(compareString, ",");
				    						String currentCompareToken="", compareOp="" ,compareField="", compareAlias="";
				    						JsonObject compareStatsInfo = null;
				    						JsonArray compareFieldsArr = new JsonArray();
				    						
				    						if(compareFields.countTokens() > 2)
				    							throw new Exception("Too many arguments for compare operation");
				    						if(compareFields.countTokens() == 1) {
				    							gType = GraphType.COMPARISON.getEnumValue();
				    						}
				    						while(compareFields.hasMoreTokens()){
				    							compareStatsInfo = new JsonObject();
				    							currentCompareToken =compareFields.nextToken().trim();															
				    							if(currentCompareToken.toLowerCase().startsWith("min")
				    									|| currentCompareToken.toLowerCase().startsWith("max")
				    									|| currentCompareToken.toLowerCase().startsWith("avg")
				    									|| currentCompareToken.toLowerCase().startsWith("sum")
				    									|| currentCompareToken.toLowerCase().startsWith("count")){

				    								
				    								try{
				    									// For "avg(size) as total" the op is "avg", the
				    									// field is "size" and the alias is "total"; the
				    									// field ends at the first ")".
				    									compareOp =currentCompareToken.substring(0, currentCompareToken.indexOf("("));
				    									compareField= currentCompareToken.substring(currentCompareToken.indexOf("(")+1, currentCompareToken.indexOf(")"));

				    									String tempCompareAlias = currentCompareToken.substring(currentCompareToken.indexOf(")"));
				    								
				    									compareAlias= (tempCompareAlias.toLowerCase().indexOf("as")>-1)?	tempCompareAlias.substring(tempCompareAlias.toLowerCase().indexOf("as")+2):"";

				    									//Setting of No of time range if specified
				    									if(!currentCompareToken.endsWith(")")) {
				    										try {
				    											String noOfRangeStr = currentCompareToken.substring(currentCompareToken.indexOf(")")+1).trim();
				    											if(!noOfRangeStr.isEmpty() && !noOfRangeStr.startsWith("as"))
				    												noOfTimeRanges = Integer.parseInt(noOfRangeStr);
				    										}catch(Exception e1) {
				    											throw new Exception("Invalid No_of_time_range specified");
				    										}
				    									}
				    								}
				    								catch(Exception ex){
				    									// Any failure in the block above, including the
				    									// range-count error thrown inside it, reaches the
				    									// caller only as this "<token> is not valid"
				    									// message.
				    									throw new Exception(currentCompareToken +" is not valid");
				    								}
				    								if(compareField.trim().isEmpty())
				    									throw new Exception("compareField is empty");
				    								compareStatsInfo.add("compareOperation", new JsonPrimitive(compareOp.toLowerCase()));
				    								compareStatsInfo.add("compareStatsField", new JsonPrimitive(compareField));				    							
				    								if(!compareAlias.trim().isEmpty())
				    									compareStatsInfo.add("compareAlias", new JsonPrimitive(compareAlias.trim()));
				    								compareFieldsArr.add(compareStatsInfo);					    								
				    							}else{
				    								throw new Exception(currentCompareToken+" is not a valid compare option. Use only avg, min or max options");
				    							}
				    						}
				    						// Each entry carries a lowercase compareOperation,
				    						// compareStatsField and an optional trimmed
				    						// compareAlias.
				    						gInfo.add("compareStatsInfo", compareFieldsArr);
				    					}
				    					else {
				    						throw new Exception(currentToken+ " : Invalid value for no of time ranges.");
				    					}
				    					
				    				}

				    			}
				    			/*
				    			 * Specified DAILY or simpleWeekly and day's options so check for no of time ranges
				    			 */
				    			if((currentToken.equalsIgnoreCase("DAILY") || isSimpleWeeklyGraph || currentToken.equalsIgnoreCase("MONTHLY")) && tokens.hasMoreTokens()){
				    				// Only DAILY, MONTHLY and simple weekly take a range count
				    				// from the next token, as in "compare daily 3"; the other
				    				// forms have already read theirs.
				    				try{
				    					noOfTimeRanges = Integer.parseInt(tokens.nextToken());				    					
				    				}catch(Exception e){
				    					throw new Exception(currentToken+ " : Invalid No_of_time_range specified");
				    				}
				    			}
				    			
				    			// The range count must be between 1 and 10; this check runs only
				    			// when a token follows "compare".
				    			if(noOfTimeRanges < 1)
				    				throw new Exception("No of time ranges must be atleast 1");
				    			if(noOfTimeRanges > 10)
				    				throw new Exception("More than 10 time ranges are not allowed.");
				    		}
				    	}
				    	gInfo.add("compareOption", new JsonPrimitive(compareOption));
				    	gInfo.add("noOfTimeRanges", new JsonPrimitive(noOfTimeRanges));
				    	
				    	
				    }
				     
				   }
				  
				}		//end of tokens hasMoreToken if block for checking if query is empty or not
			}
		
		// These two keys are added last for every branch, so they are set even on results returned
		// by getStatsInfoInGraphInfo.
		gInfo.add("graphType", new JsonPrimitive(gType));
		gInfo.add("graphField", new JsonPrimitive(gField));
		
		logger.debug("Graph Info : "+gType+"  "+gField);
		
		return gInfo;
	}

/**
 * Builds a single-row Solr query for the active application type and the requested time range,
 * filtered by the session's cloud, policy and client attributes.
 */
@RequestHandlerMethod(url = "eventsFromSolr", requestMethod = RequestMethod.POST)
public void retrieveEventCountFromSOLR() throws Exception {
	String result = "";
	MonitoringApplicationType appType= LogMonitoringHandler.getActiveAppType();
	InputQueryToSolr inputQueryToSolr = new InputQueryToSolr();
	// Only one row from page zero is requested.
	inputQueryToSolr.setNoOfRows(1);
	inputQueryToSolr.setPageNo(0);
	inputQueryToSolr.setLMDocType(appType.getEnumValue());
	// Missing startTime or endTime parameters are passed on as null.
	String startTime = LegacyRequestUtil.getParameter("startTime", null);
	String endTime= LegacyRequestUtil.getParameter("endTime", null);
	inputQueryToSolr.setStartTime(startTime);
	inputQueryToSolr.setEndTime(endTime);
	
	/*Filter shards by the requested time range*/
	boolean isLmScaleEnabled = (boolean)RequestContext.getSession().getAttribute("discoverLmScalability");
	// The session must hold the discoverLmScalability attribute, because it is unboxed directly to
	// a boolean.
	if(isLmScaleEnabled) {
		CloudInfo cloudInfo = (CloudInfo)RequestContext.getSession().getAttribute("LM_CLOUD_INFO");
		String filteredShards=filterShardsUsingTimeRange(cloudInfo.getShardsURL(), startTime, endTime);
		// A new CloudInfo is built instead of changing the session's object, so the time-filtered
		// shard list applies only to this request.
		CloudInfo filteredCloud = new CloudInfo();
		filteredCloud.setBaseSolrURL(cloudInfo.getBaseSolrURL());
		filteredCloud.setUnavailableClouds(cloudInfo.getUnavailableClouds());
		filteredCloud.setShardsURL(filteredShards);
		
		inputQueryToSolr.setCloudInfo(filteredCloud);	
	}else {
	// Without the scalability flag, the session's cloud info is used as stored, with no shard
	// filtering.
	inputQueryToSolr.setCloudInfo((CloudInfo)RequestContext.getSession().getAttribute("LM_CLOUD_INFO"));
	}
	
	HttpSession session = RequestContext.getSession();
	// Policy restrictions are stored per application type, keyed by the type's enum value.
	String policyQuery = (String)session.getAttribute("USERASSOCIATEDPOLICIES_" + appType.getEnumValue());
	inputQueryToSolr.setPolicyQuery(policyQuery);
	inputQueryToSolr.setClientQuery((String)session.getAttribute("userAssociatedClients"));
	// The string returned by the service is sent back unchanged as the JSON response.
	result = lmService.retrieveDateFromSolr(inputQueryToSolr);
	sendJSONResponse(result);
}

	@RequestHandlerMethod(url="getFacetRangeOnGlobalQuery", requestMethod=RequestMethod.POST)
	public void retrieveFacetRangeOnGlobalQuery() throws Exception {
		// The current search and filter queries come from the request; when both are empty the
		// whole block is skipped and an empty string is sent as the result.
		SolrQueryFields inputQuery = getInputQuery();
		String result="";
		String minDateFromGraphInput = null;
		String maxDateFromGraphInput = null;
		String range = null;
		boolean isAllTime = LegacyRequestUtil.getBooleanParameter("isAllTime", false);
		String allTimeKey = LegacyRequestUtil.getParameter("allTimeKey", "");
		if (!inputQuery.getSearchQuery().trim().isEmpty() || !inputQuery.getFilterQueries().isEmpty()) {			
			// Each optional parameter is trimmed, and a missing or blank value becomes null rather
			// than an empty string, so the graph parameters below see either a real value or null.
			minDateFromGraphInput = RequestContext.getRequest().getParameter("minDate") != null && !RequestContext.getRequest().getParameter("minDate").trim().isEmpty() ? RequestContext.getRequest().getParameter("minDate").trim() : null;
			maxDateFromGraphInput = RequestContext.getRequest().getParameter("maxDate") != null && !RequestContext.getRequest().getParameter("maxDate").trim().isEmpty() ? RequestContext.getRequest().getParameter("maxDate").trim() : null;
			range = RequestContext.getRequest().getParameter("gap") != null && !RequestContext.getRequest().getParameter("gap").trim().isEmpty() ? RequestContext.getRequest().getParameter("gap").trim() : null;
			// The time difference is parsed as a long; it is null when the parameter is absent or
			// blank.
			Long estimatedTimeDiff = RequestContext.getRequest().getParameter("estimatedTimeDiff") != null && !RequestContext.getRequest().getParameter("estimatedTimeDiff").trim().isEmpty() ? Long.valueOf(Long.parseLong(RequestContext.getRequest().getParameter("estimatedTimeDiff").trim())) : null; 
			InputQueryToSolr inputQueryToSolr = prepareQuery(inputQuery, false, null, null, 0, 0, 0, false, null);
			// The key must match the one used when the session map was filled: query text, then
			// start and end times joined by underscores, e.g. query q, start 10, end 20 gives
			// "q_10_20". With an all-time key it becomes "q__" plus that key, and the time bounds
			// are ignored.
			String searchKey = inputQueryToSolr.getSqluery()+"_"+LegacyRequestUtil.getParameter("startTime", "")+"_"+LegacyRequestUtil.getParameter("endTime", "");
			if(!allTimeKey.isEmpty()){
				searchKey = inputQueryToSolr.getSqluery()+"__"+allTimeKey;
			}
			HashMap<String, SqlToSOLRQueryResponse> sqlToSolrMap=LogMonitoringHandler.getSqlToSolrMap(RequestContext.getSession());
			// Looks up the cached result table for this exact key; it is null when the session has
			// no map or no entry for the key.
			SolrResultsTable sqlToSolrInfo = (sqlToSolrMap!=null &&sqlToSolrMap.get(searchKey) != null) ? sqlToSolrMap.get(searchKey).getSolrResultsTable() :null;
			GraphQueryParams graphParams = new GraphQueryParams();
			MapQueryParams mapParams = new MapQueryParams();
			// The same graph and map parameter objects are attached first and then filled in
			// below, so the query object sees every setter call made afterwards.
			inputQueryToSolr.setGraphParams(graphParams);
			inputQueryToSolr.setMapParams(mapParams);
			//Setting sqlToSolrQuery 
			if(!allTimeKey.isEmpty()){
				// The cached table is passed to the service only in the all-time case; otherwise
				// the query relies on the graph and map parameters alone.
				inputQueryToSolr.setSqlToSolrQuery(sqlToSolrInfo);
			}
			// Graph and map settings are stored as JSON in the cached table; the fields read here
			// (graphField, graphType, mapType, mapCountField, mapFacetingField) must be present in
			// it.
			JsonObject gInfo = getGraphInfo(sqlToSolrInfo.getGraphInfo());
			JsonObject mInfo = getMapInfo(sqlToSolrInfo.getMapInfo());
			mapParams.setMapType(mInfo.get("mapType").getAsInt());
			mapParams.setMapCountField(mInfo.get("mapCountField").getAsString());
			mapParams.setMapFacetingField(mInfo.get("mapFacetingField").getAsString());
			mapParams.setMapConfigInfo(mInfo.toString());
			inputQueryToSolr.setMapReq(sqlToSolrInfo.isMapReq());
			String rangeResp = LegacyRequestUtil.getParameter("rangeResp", null);
			graphParams.setRangeResp(rangeResp);
			graphParams.setGap(range);
			graphParams.setMinDate(minDateFromGraphInput);
			graphParams.setMaxDate(maxDateFromGraphInput);
			graphParams.setGraphField(gInfo.get("graphField").getAsString());
			graphParams.setEstimatedTimeDiff(estimatedTimeDiff);
			graphParams.setGraphType(gInfo.get("graphType").getAsInt());
			
			String dayListObj = LegacyRequestUtil.getParameter("dayListObj", null);
			// The optional day list is merged into the graph info before that info is serialized
			// below, so it reaches the service as part of the config string.
			if(dayListObj!=null){
				JsonParser parser=new JsonParser();
				JsonElement element=parser.parse(dayListObj);
				gInfo.add("dayListObj", element.getAsJsonObject());
			}
			
			graphParams.setConfigInfo(gInfo.toString());
			// The all-time path asks Solr for dates, then stores the same cached entry again under
			// the key plus "allTime" and saves the map back to the session so later requests with
			// that key can find it.
			if(isAllTime){
				result = lmService.retrieveDateFromSolr(inputQueryToSolr);
				sqlToSolrMap.put(searchKey+"allTime", sqlToSolrMap.get(searchKey));
				RequestContext.getSession().setAttribute("SQL_TO_SOLR_QUERIES_MAP", sqlToSolrMap);
			}
			else {
				result = lmService.retrieveTimeLineResult(inputQueryToSolr);	
			}
		}
		
		logger.debug("Result on global range query : "+result);
		sendJSONResponse(result);
	}

	@RequestHandlerMethod(url="templateDefinition", requestMethod=RequestMethod.POST)
	public void retrieveTemplateDefinition() throws Exception {

		
		
		Integer templateId = LegacyRequestUtil.getIntegerParameter("templateId", null);
		GetListOfTemplatesResp sResp = new GetListOfTemplatesResp();
		RequestObject requestObjectTest = null;
		
		List<LMTemplate> templates = null;
		TemplateDefinitionInfo templateInfo = null;
		LMTemplate template = null;
		if(templateId!=null){
			// The cache key is built from the id, e.g. id 42 gives "LMTemplate_42_Definition";
			// only a miss goes to the backend.
			templateInfo = (TemplateDefinitionInfo) cacheManager.get("LMTemplate_"+templateId+"_Definition");
			if(templateInfo == null){
				ArrayList<Integer> templateList = new ArrayList<Integer>();
				templateList.add(templateId);
				GetListOfTemplatesByTemplateId req = new GetListOfTemplatesByTemplateId();
				req.setTemplateId(templateList);
				// Flag 0 with the XML included requests the full template, whose XML is needed to
				// list its columns.
				req.setIncludeTemplateXML(true);
				req.setFlag(0);
				requestObjectTest = new RequestObject(Util.getBaseUrl()+ "/logmonitoring/search/getListOfTemplate", req);
				sResp = serverBroker.getResponse(requestObjectTest, GetListOfTemplatesResp.class);
				templates = sResp.getLMTemplates();
	
				if(templates != null && templates.size() > 0) { 
					
					ArrayList<TemplateColumnInfo> colsList = new ArrayList<TemplateColumnInfo>();
				// Only the first returned template is used, since the request names a single id.
				template = templates.get(0);
					String description = template.getDescription();
					// The stored template XML is decoded into message classes under the
					// telnerex.msgs.web package.
					TemplateXML templateXML = (TemplateXML)XMLDecoder.decode(template.getLMTemplateXML(), "telnerex.msgs.web.");
					List<Column> cols = templateXML.getColumns();
					if(cols!=null && cols.size() > 0) {
						TemplateColumnInfo templateCol;
						for(Column column:cols) {
							templateCol = new TemplateColumnInfo();
							templateCol.setName(column.getColumn().getColumnName());
							templateCol.setDataType(column.getPrimaryDataType().name());
							// Both data type and format are taken from the column's primary data
							// type name.
							templateCol.setFormat(column.getPrimaryDataType().name());
							colsList.add(templateCol);
						}
						// A definition is built and cached only when the template has at least one
						// column; otherwise templateInfo stays null, the JSP receives null, and
						// the next request queries the backend again.
						templateInfo = new TemplateDefinitionInfo();
						templateInfo.setDescription(description);
						templateInfo.setTemplateXML(templateXML);
						templateInfo.setColList(colsList);
						templateInfo.setTemplateName(template.getLMTemplateEntity().getTemplateName());

						cacheManager.put("LMTemplate_"+templateId+"_Definition", templateInfo);
					}

				}

			}
		}
		// The JSP reads the definition from this request attribute; it is null when no id was
		// given or nothing usable came back.
		RequestContext.getRequest().setAttribute("TEMPLATE_DEF", templateInfo);
		forwardTo("/logMonitoring/templateDefinition.jsp");	
	}

	@RequestHandlerMethod(url="uploadStatus", requestMethod = RequestMethod.POST)
	public void retrieveUploadStatus() throws Exception {

		LMUploadedFileStatusReq req = new LMUploadedFileStatusReq();
		
		// Status is always requested for the logged-in user; the page offset defaults to 0, the
		// page size to 10, and the active-uploads flag to true.
		req.setUserId(loginContext.getUserEntity().getUserId());
		req.setPageOffset(LegacyRequestUtil.getIntegerParameter("page", 0));
		req.setTagsPerPage(LegacyRequestUtil.getIntegerParameter("length", 10));
		req.setActiveUploadsFlag(LegacyRequestUtil.getBooleanParameter("activeUploadsFlag", true));
		// Encoding the message to XML is done only when debug logging is on, so the cost is
		// avoided otherwise.
		if(logger.isDebugEnabled())
			logger.debug("Upload Status Req: "+ XMLEncoder.encode(req));
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl()+ "/logmonitoring/search/getLMUploadedFileStatus", req);
		LMUploadedFileStatusResp statusResp = serverBroker.getResponse(requestObjectTest, LMUploadedFileStatusResp.class);
		if(logger.isDebugEnabled())
			logger.debug("Upload Status Resp: "+ XMLEncoder.encode(statusResp));
		
		Util.writeResponseAsJson(statusResp);
	}

	/**
	 * Fetches every template for the application type (empty id list, flag 1, no XML) and returns
	 * names alone or name/value objects; any failure is logged and yields whatever was collected
	 * so far, possibly an empty array.
	 */
	public JsonArray getLMTemplates(MonitoringApplicationType appType, boolean fetchAllTempates, boolean returnAsSimpleArray) {
		GetListOfTemplatesByTemplateId req = new GetListOfTemplatesByTemplateId(); 
		req.setTemplateId(new ArrayList<Integer>());
		req.setIncludeTemplateXML(false);
		req.setAppType(appType);
		req.setFlag(1);
		GetListOfTemplatesResp sResp = null;
		RequestObject requestObjectTest = null;
		List<LMTemplate> templates;
		JsonArray tList  = new JsonArray();
		
		try {
			requestObjectTest = new RequestObject(Util.getBaseUrl() + "/logmonitoring/search/getListOfTemplate",req);
			sResp = serverBroker.getResponse(requestObjectTest, GetListOfTemplatesResp.class);
			if (logger.isDebugEnabled())
				logger.debug("Upload Template Resp: " + XMLEncoder.encode(sResp));
			if (sResp != null) {
				JsonObject curTemplate = null;
				
				templates = sResp.getLMTemplates();
				
				if (templates != null) {
					
					for(LMTemplate lmTemplate: templates) {
						if(lmTemplate !=null) {
							curTemplate = new JsonObject();
							MonitoringType mType = lmTemplate.getTemplateForMonitoringType();
							TemplateEntity entity = lmTemplate.getLMTemplateEntity();
							// Unless all templates are wanted, a template is skipped when its
							// monitoring type is null, or when the app type is log monitoring and
							// the template type is not text, syslog or event logs. For example,
							// log monitoring with a system-monitoring template is skipped, while
							// for the system-monitoring app type any non-null type is kept.
							if(!fetchAllTempates  && (mType == null || (appType != MonitoringApplicationType.SYSTEM_MONITORING || mType != MonitoringType.SYSTEM_MONITORING) && 
									appType == MonitoringApplicationType.LOG_MONITORING && mType != MonitoringType.TEXTLOGS  && mType != MonitoringType.SYSLOGS && mType != MonitoringType.EVENTLOGS) ) {
								continue;
							}
							if(entity != null) {
								String templateName = entity.getTemplateName();
								templateName = templateName.replaceAll("\"", "\\\"");
								templateName = templateName.replaceAll("'", "\\'");
								
								// The simple form adds bare name strings; otherwise each entry
								// pairs the name with the template id as value.
								if(returnAsSimpleArray) {
									tList.add(new JsonPrimitive(templateName));

								}
								else {
									curTemplate.add("name", new JsonPrimitive(templateName)); 
									curTemplate.add("value", new JsonPrimitive(entity.getTemplateId()));
									tList.add(curTemplate);
								}	
							}
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error retrieving template List"+ e.getMessage());
		}
		return tList;
	}

	public void updateTemplatesAndPoliciesForUpload(MonitoringApplicationType appType) throws Exception {
		//Get Templates List
		JsonArray tList  = getLMTemplates(appType, false, false);
		RequestContext.getRequest().setAttribute("TEMPLATE_LIST", CVCoreUtil.getJsonForObject(tList));
		RequestContext.getRequest().setAttribute("DRAGDROP", LegacyRequestUtil.getBooleanParameter("dragDrop",false));
		//Get Policies List

		GetMonitoringPoliciesListReq mpReq = new GetMonitoringPoliciesListReq(); 
		// The flag limits the backend reply to monitoring policies meant for uploads.
		mpReq.setFlag(GetMonitoringPolicyPropsRequestType.GET_UPLOAD_MPS_ONLY.getEnumValue());
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl()+ "/logmonitoring/monitoringpolicy", mpReq);
		
		
		GetMonitoringPoliciesListResp pResp = null;
		List<MonitoringPolicy> policies;
		JsonArray pList  = new JsonArray();
		
		try {
			pResp = serverBroker.getResponse(requestObjectTest, GetMonitoringPoliciesListResp.class);
			if(pResp != null)
			{
				JsonObject curPolicy = null;
				policies = pResp.getMonitoringPolicies();
				
				if(policies != null) {
					
					// Each policy becomes an object with name, id as value, and its disabled
					// state; policies with a null or blank name are left out.
					for(MonitoringPolicy currentPolicy: policies) {
						curPolicy = new JsonObject();
						
						Long policyId = currentPolicy.getMonitoringPolicyid();				
						
						String policyName = currentPolicy.getMonitoringPolicyName();
						if(policyName!=null && !policyName.trim().isEmpty())
						{
						policyName = policyName.replaceAll("\"", "\\\"");
						policyName = policyName.replaceAll("'", "\\'");
						
						curPolicy.add("name", new JsonPrimitive(policyName)); 
						curPolicy.add("value", new JsonPrimitive(policyId));
						curPolicy.add("disabled", new JsonPrimitive(currentPolicy.getDisabled()));
						
						pList.add(curPolicy);
						}
					}
				}
			}
		} catch (Exception e) {
			logger.error("Error retrieving policy List"+ e.getMessage());
		}
		// Set even after a failure, so the page always gets a JSON array, empty if the lookup
		// failed.
		RequestContext.getRequest().setAttribute("UPLOAD_POLICIES", CVCoreUtil.getJsonForObject(pList));
	}

	@RequestHandlerMethod(url="appropriateView", requestMethod=RequestMethod.POST)
	public void redirectToAppropriateview() throws Exception {
		String viewId = LegacyRequestUtil.getParameter("viewId","");

		// An empty or "0" view id opens the home page; ids 1 to 9 each map to one page, and any
		// other value forwards nowhere.
		if(viewId.isEmpty() || viewId.equals("0")) {
			
			forwardTo("/logMonitoring/home.jsp");	
		}  else if(viewId.equals("1")) {
			//Display search.jsp
			forwardTo("/logMonitoring/search.jsp");

		} else if(viewId.equals("2")) {
			//Display upload.jsp
			forwardTo("/logMonitoring/upload.jsp");
		} else if(viewId.equals("3")) {
			//Display alert.jsp
			forwardTo("/logMonitoring/alert.jsp");
		} else if(viewId.equals("4")) {
			//Display viewAllLMSchedules.jsp
			forwardTo("/logMonitoring/viewAllLMSchedules.jsp");
		} else if(viewId.equals("5")) {
			//Display dashboard.jsp
			if(getActiveAppType()==MonitoringApplicationType.SYSTEM_MONITORING){
				forwardTo("/logMonitoring/dashboardView.jsp");
			}else{
				forwardTo("/logMonitoring/dashboard.jsp");
			}
		}else if(viewId.equals("6")) {
			//Display application dashboards
			forwardTo("/logMonitoring/importDashboard.jsp");
		}else if(viewId.equals("8")) {
			//Display list of dashboards
			forwardTo("/logMonitoring/dashboardList.jsp");
		} else if(viewId.equals("7")) {
			//Display viewReIndexJobStatus.jsp
			forwardTo("/logMonitoring/viewReIndexJobStatus.jsp");
		}else if(viewId.equals("9")){
			//Display solutions.jsp
			forwardTo("/logMonitoring/solutions.jsp");
		}
	}

	@RequestHandlerMethod(url="getAllCategoriesOnSpecifiedFacet", requestMethod=RequestMethod.POST)
	public void retrieveAllCategoriesOnSpecifiedFacet() throws Exception {
		String facetField = RequestContext.getRequest().getParameter("facetField") != null ? RequestContext.getRequest().getParameter("facetField").trim() : null;
		String facetKeyWord = RequestContext.getRequest().getParameter("facetKeyWord") != null ? RequestContext.getRequest().getParameter("facetKeyWord").trim() : null;
		
		// A keyword not ending in _s, _b or _d has "cv_dis_del" appended, e.g. "host" becomes
		// "hostcv_dis_del" while "host_s" stays unchanged.
		if(facetKeyWord!=null && !facetKeyWord.isEmpty() && !facetKeyWord.endsWith("_s") && !facetKeyWord.endsWith("_b") && !facetKeyWord.endsWith("_d")) {
			facetKeyWord += "cv_dis_del";
		}
		
		String facetDisplayName = RequestContext.getRequest().getParameter("facetDisplayName") != null ? RequestContext.getRequest().getParameter("facetDisplayName").trim() : null;
		SolrQueryFields inputQuery = getInputQuery();
		// The page number defaults to 0 and the facet limit to -1 when the parameters are absent.
		int pageNo = RequestContext.getRequest().getParameter("pageNo") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("pageNo")) : 0;
		int limit = RequestContext.getRequest().getParameter("facetLimit") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("facetLimit")) : -1;
		FacetInfo desiredFacetInfo = null;
			
		desiredFacetInfo = getResultsOnFacetQuery(inputQuery, pageNo, facetField, limit, facetDisplayName, facetKeyWord, false);
		// An empty facet result is replaced by a FacetInfo with this field and a total count of 0,
		// so the JSP always gets an object.
		if(desiredFacetInfo == null) {
			desiredFacetInfo = new FacetInfo();
			desiredFacetInfo.setFacetType(facetField);
			desiredFacetInfo.setTotalFacetCount(0);
		}
		
		desiredFacetInfo.setDisplayName(facetDisplayName);
		RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo);
		forwardTo("/logMonitoring/displayAllCategoriesOnSpecifiedFacet.jsp");
	}

	@RequestHandlerMethod(url="getCountOnSpecifiedFacet", requestMethod=RequestMethod.POST)
	public void retrieveCountOnSpecifiedFacet() throws Exception {
		boolean mode = LegacyRequestUtil.getBooleanParameter("mode", false);
		
		String facetField = RequestContext.getRequest().getParameter("facetField") != null ? RequestContext.getRequest().getParameter("facetField").trim() : null;
		
		FacetInfo desiredFacetInfo = null;
		// When mode is true, no query is run and the client receives a FacetInfo holding only the
		// facet field.
		if(!mode){
			String facetDisplayName = RequestContext.getRequest().getParameter("facetDisplayName") != null ? RequestContext.getRequest().getParameter("facetDisplayName").trim() : null;
			SolrQueryFields inputQuery = getInputQuery();
			String facetFilter = RequestContext.getRequest().getParameter("facetFilter") != null ? RequestContext.getRequest().getParameter("facetFilter") : "";
			if(!facetFilter.trim().isEmpty()) {
				// A non-blank facet filter is turned into a comparison query on the facet field
				// and added to the current filter queries, which narrows the facet counts to
				// matching values.
				facetFilter = this.getComparisonQuery(facetField, facetFilter);
				List<String> fq = inputQuery.getFilterQueries();
				fq.add(facetFilter);
				inputQuery.setFilterQueries(fq);
			}
			int limit = RequestContext.getRequest().getParameter("facetLimit") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("facetLimit")) : -1;
			logger.info("InputQuery to server for " + facetField + " : " + inputQuery);
			// Unlike the all-categories endpoint, this call starts at page 0 and passes no
			// keyword.
			desiredFacetInfo = getResultsOnFacetQuery(inputQuery, 0, facetField, limit, facetDisplayName, false);
			 if(desiredFacetInfo == null) {
				desiredFacetInfo = new FacetInfo();
				desiredFacetInfo.setFacetType(facetField);
				desiredFacetInfo.setTotalFacetCount(0);
			} 
			 desiredFacetInfo.setDisplayName(facetDisplayName);
			 boolean dashMode = LegacyRequestUtil.getBooleanParameter("dashMode", false);
			 // The "keys" facet and dashboard callers get JSON directly; every other facet is
			 // rendered through the summary JSP.
			 if(facetField.equals("keys") || dashMode){
				 Util.writeResponseAsJson(desiredFacetInfo);
			 }else{
				 RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo);
				 forwardTo("/logMonitoring/displayFacetInfoSummary.jsp");
			 }
		}else{
			desiredFacetInfo = new FacetInfo();
			desiredFacetInfo.setFacetType(facetField);
			Util.writeResponseAsJson(desiredFacetInfo);
		}
		
	}

	@RequestHandlerMethod(url = "deleteLMDashBoard", requestMethod = RequestMethod.POST)
	@SuppressWarnings("unchecked")
	
	public void removeDashboard() throws Exception {
		ServerResponse sResp = null;
        Object response = null;
		String dashIdStr = LegacyRequestUtil.getParameter("dashId", null);
		Long dashId = ((dashIdStr != null) ? Long.valueOf(Long.parseLong(dashIdStr)) : null);
		int creatorId = (int) LegacyRequestUtil.getIntegerParameter("creatorId",
				loginContext.getUserEntity().getUserId());
		UserEntity creator = new UserEntity();
		creator.setUserId(creatorId);
		creator.set_type_(EntityType.USER_ENTITY);
		DashBoardOperationReq req = new DashBoardOperationReq();
		DashBoardInfo dInfo = new DashBoardInfo();
		dInfo.setDashBoardId(dashId);
		dInfo.setCreator(creator);
		req.setDashBoardInfo(Arrays.asList(new DashBoardInfo[] { dInfo }));
		req.setOperationType(SearchOperation.DELETE);

		if (logger.isDebugEnabled()) {
			logger.debug("Dashboard Delete Req: " + XMLEncoder.encode(req));
		}

			try {
		    RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "/logmonitoring/dashboard/operations", req);
	        sResp = (ServerResponse)  serverBroker.getServerXmlResponse(requestObjectTest);
		} catch (Exception e) {
			logger.error("Dashboard Delete Error ", e);
			
		}

        if(sResp != null) {
            response = sResp.getResponse();
        }	
          
        Util.writeResponseAsJson(response);		
	}

	// Braces in the label parameter stand for angle brackets
	public String getEncodedSearchLabel() {
		String searchLabel = LegacyRequestUtil.getParameter("searchLabel", null);
		if (searchLabel != null) {
			searchLabel = searchLabel.replace("{", "<").replace("}", ">");
		}
		return searchLabel;
	}

	public boolean isValidStrField(String solrFieldName) {
		return solrFieldName != null && !solrFieldName.isEmpty() && (solrFieldName.endsWith("_sf")
				|| solrFieldName.endsWith("_lf") || solrFieldName.endsWith("_sn") || solrFieldName.endsWith("_ln")
				|| solrFieldName.endsWith("_xf") || solrFieldName.endsWith("_xn") || solrFieldName.endsWith("_lt")
				|| solrFieldName.endsWith("_ss") || solrFieldName.endsWith("_ls") || solrFieldName.endsWith("_tp")
				|| solrFieldName.toLowerCase().equals("monitoringpolicyname")
				|| solrFieldName.toLowerCase().equals("templatename") || solrFieldName.toLowerCase().equals("clientname")
				|| solrFieldName.toLowerCase().equals("filename"));
	}

	public boolean isValidNumericField(String solrFieldName) {
		return solrFieldName != null && !solrFieldName.trim().isEmpty() && (solrFieldName.endsWith("_if")
				|| solrFieldName.endsWith("_df") || solrFieldName.endsWith("_in") || solrFieldName.endsWith("_is")
				|| solrFieldName.endsWith("_dn") || solrFieldName.endsWith("_ds") || solrFieldName.endsWith("_fs")
				|| solrFieldName.endsWith("_bs") || solrFieldName.endsWith("_DEC_OF_HEX")
				|| solrFieldName.endsWith("_DEC_OF_BIN") || solrFieldName.endsWith("_FLOAT_OF_HEX")
				|| solrFieldName.endsWith("_FLOAT_OF_BIN"));
	}

	public String getSolrWithoutSuffixNameForDispName(String fieldName) {
		HttpSession session = RequestContext.getSession();
		HashMap<String, String> display_SolrNameWithoutSuffix_Map = (HashMap<String, String>) session
				.getAttribute("DISPLAY_SOLRWITHOUTSUFFIX_MAP");
		if ((display_SolrNameWithoutSuffix_Map != null) && (display_SolrNameWithoutSuffix_Map.get(fieldName) != null)) {
			return display_SolrNameWithoutSuffix_Map.get(fieldName);
		}
		return fieldName;
	}

	@RequestHandlerMethod(url = "addImportDashboard", requestMethod = RequestMethod.POST)
	@SuppressWarnings("unchecked")
	
	public void addDashboard() throws Exception {

		SearchOperationReq req = new SearchOperationReq();

		String importDashInfo = LegacyRequestUtil.getParameter("importDashInfo", null);
		JsonParser parser = new JsonParser();
		JsonObject element = parser.parse(importDashInfo).getAsJsonObject();
		
		JsonObject dashInfo = element.get("dInfo").getAsJsonObject();
		String dashName = dashInfo.get("dashBoardName").getAsString();

		int creatorId = loginContext.getUserEntity().getUserId();
		UserEntity creator = new UserEntity();
		creator.setUserId(creatorId);
		creator.set_type_(EntityType.USER_ENTITY);

		MonitoringApplicationType appType = getActiveAppType();

		JsonArray searchList = element.get("sList").getAsJsonArray();
		
		Boolean isClientNavigation = dashInfo.get("isClientNavigation").getAsBoolean();
		String clientNavigationApp = dashInfo.get("clientNavigationApp").getAsString();
		List<SearchInfo> searchInfoList = new ArrayList<SearchInfo>();
		for (int searchIndex = 0; searchIndex < searchList.size(); searchIndex++) {

			JsonObject currSearch = searchList.get(searchIndex).getAsJsonObject();

			String searchName = currSearch.get("Name").getAsString();
			String url = currSearch.get("URL").getAsString();
			url = (((url != null) && !url.trim().isEmpty()) ? url.trim() : null);
			int searchType = currSearch.get("Type").getAsInt();
			int orderId = currSearch.get("OrderId").getAsInt();
			long status = currSearch.get("Status").getAsLong();
			boolean isImplicitSearch = currSearch.get("isImplicitSearch").getAsBoolean();

			if (url != null) {

				SearchURLInfo searc1 = new SearchURLInfo();
				searc1.setBrowserURL(url);
				searc1.setSearchType((SearchType) EnumUtil.getEnum(SearchType.class, searchType));
				searc1.setOrderId(orderId);
				searc1.setSolrQuery("");
				searc1.setSolrQuery(null);
				searc1.setIsImplicitSearch(isImplicitSearch);
				searc1.setSearchLabel("");
				searc1.setTrendBrowserURL("");
				searc1.setSearchLabel(null);

				SearchInfo search = new SearchInfo();
				search.setCreator(creator);
				search.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(searc1));
				search.setSearchName(searchName);
				search.setStatus(status);
				search.setIsPrivate(1);
				search.setAppType(appType);
				

				DashBoardInfo dInfo = new DashBoardInfo();
				dInfo.setDashBoardName(dashName);
				dInfo.setAppType(appType);
				dInfo.setCreator(creator);
				
				DashBoardProp dashboardProp = new DashBoardProp();
				dashboardProp.setClientNavigationApp(clientNavigationApp);
				dashboardProp.setIsClientNavigation(isClientNavigation);
				dInfo.setDashBoardProp(XMLEncoder.encodeWithoutXmlHeader(dashboardProp));
				
				
				search.setDashInfo(Arrays.asList(new DashBoardInfo[] { dInfo }));
				searchInfoList.add(search);
			}

		}
		req.setOperationType(SearchOperation.SET);
		req.setSearchInfo(searchInfoList);
		if (logger.isDebugEnabled()) {
			logger.debug("Import Dashboard Req: " + XMLEncoder.encode(req));
		}


		ImportDashInfoResp importDashInfoResp = new ImportDashInfoResp();
		DashBoardInfo dashboardInfo = null;
		String errorString = "";
		
		try {
		
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations", req);
		ServerResponse sResp = (ServerResponse) serverBroker.getServerXmlResponse(requestObjectTest);
		

		logger.debug("Import Dashboard Resp: " + XMLEncoder.encode(sResp));
		
		if(sResp.getResponse() != null)
		{	
			if(sResp.getResponse() instanceof SearchInfo)
			{
				SearchInfo search = (SearchInfo) sResp.getResponse();
				
				if(search != null)
				{
					List<DashBoardInfo> dashboardInfoList = search.getDashInfo();
		
					if(dashboardInfoList != null && dashboardInfoList.get(0) != null)
						dashboardInfo = dashboardInfoList.get(0); 
				}
			}
			else if(sResp.getResponse() instanceof ImportDashInfoResp)
			{
				ImportDashInfoResp searchC = (ImportDashInfoResp) sResp.getResponse();
				dashboardInfo = searchC.getDInfo(); 
				errorString = searchC.getErrorString(); 
			}
			else
			{
				GenericEntityResponse searchC  = (GenericEntityResponse) sResp.getResponse();
				errorString = searchC.getErrorString(); 
			}

			importDashInfoResp.setDInfo(dashboardInfo);
			importDashInfoResp.setErrorString(errorString);
		}	
		} catch(Exception e) {
			logger.error("Search Create Error ",e);
		}				
		
		
		JsonObject importedDashboardJson = CVCoreUtil.getJsonObjectForJavaObject(importDashInfoResp);
		if(importedDashboardJson.get("dInfo") != null) {
			JsonObject dashboardItem = importedDashboardJson.get("dInfo").getAsJsonObject();
			
			if (dashboardItem != null) {
				if (dashboardItem.get("dashBoardProp") != null) {
					String dashboardPropxml = dashboardItem.get("dashBoardProp").getAsString();
				
					dashboardItem = processDashBoardListResponse(dashboardItem, dashboardPropxml);
				} else {
					dashboardItem.add("isClientNavigation", new JsonPrimitive(false));
					dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
				}
			}
			importedDashboardJson.remove("dInfo");
			importedDashboardJson.add("dInfo",dashboardItem);
		}	
		Util.writeResponseAsJson(importedDashboardJson);
				
    }

	public static GetDisplayNameForFieldNamesResp getColsObjToShowInEmail(JsonObject colResp) throws Exception {
		String colInfo = null;
		GetDisplayNameForFieldNamesResp fieldResp = null;
		HttpSession session = RequestContext.getSession();
		@SuppressWarnings("unchecked")
		HashMap<String, displayNameForField> fieldDisplayMap = (HashMap<String, displayNameForField>) session
				.getAttribute("FIELD_DISPLAY_MAP" + getUniqueDashSearchKey());
		if (fieldDisplayMap != null && colResp.get("cols") != null && colResp.get("cols").getAsJsonArray().size() > 0) {
			boolean isSelectQuery = colResp.get("isSelectQuery").getAsBoolean();
			JsonArray colArr = colResp.get("cols").getAsJsonArray();
			fieldResp = new GetDisplayNameForFieldNamesResp();
			List<displayNameForField> fieldList = new ArrayList<displayNameForField>();
			if (!isSelectQuery) {
				for (JsonElement colEle : colArr) {
					JsonObject curColInfo = colEle.getAsJsonObject();
					displayNameForField curField = new displayNameForField();
					displayNameForField fieldInfo = fieldDisplayMap.get(curColInfo.get("name").getAsString());
					curField.setDisplayName(fieldInfo.getDisplayName());
					curField.setSolrFieldName(fieldInfo.getSolrFieldName());
					curField.setSolrFieldNameWithoutFieldTypeIdentifier(
							fieldInfo.getSolrFieldNameWithoutFieldTypeIdentifier());
					fieldList.add(curField);
				}
			} else {
				@SuppressWarnings("unchecked")
				HashMap<String, String> fieldMap = (HashMap<String, String>) session
						.getAttribute("FIELD_MAP" + getUniqueDashSearchKey());
				if (fieldMap != null) {
					for (JsonElement colEle : colArr) {
						JsonObject curColInfo = colEle.getAsJsonObject();
						String curCol = curColInfo.get("name").getAsString();
						displayNameForField fieldInfo = fieldDisplayMap.get(curCol);
						displayNameForField curField = new displayNameForField();
						curField.setDisplayName(curColInfo.get("dispName").getAsString());
						curField.setSolrFieldName(fieldInfo.getSolrFieldName());
						curField.setSolrFieldNameWithoutFieldTypeIdentifier(
								fieldInfo.getSolrFieldNameWithoutFieldTypeIdentifier());
						fieldList.add(curField);
					}
				}
			}
			fieldResp.setDisplayNames(fieldList);
		}
		return fieldResp;
	}

	private String getColsToShowInEmail(String colsToPutInEmail, boolean convertToObject) throws Exception {
		String colInfo = null;
		if (!colsToPutInEmail.isEmpty()) {
			GetDisplayNameForFieldNamesResp resp = null;
			if (convertToObject) {
				resp = (GetDisplayNameForFieldNamesResp) CVCoreUtil
						.getRespObjectFromJson(GetDisplayNameForFieldNamesResp.class, colsToPutInEmail);
				colInfo = XMLEncoder.encode(resp);
			} else {
				JsonParser parser = new JsonParser();
				JsonObject colResp = parser.parse(colsToPutInEmail).getAsJsonObject();
				resp = getColsObjToShowInEmail(colResp);
				if (resp != null) {
					colInfo = XMLEncoder.encode(resp);
				}
			}
			if (colInfo != null) {
				colInfo = URLEncoder.encode(colInfo);
			}
		}
		return colInfo;
	}

	@RequestHandlerMethod(url = "restoreToPrecookedDashboard", requestMethod = RequestMethod.POST)
	
	@SuppressWarnings("unchecked")
	public void restoreToPrecookedDashboard() throws Exception {

		Object response = null;
		ServerResponse sResp = null;
		try {
			RequestObject requestObjectTest = new RequestObject(
					Util.getBaseUrl() + "logmonitoring/dashboard/restoreToPrecookedDashboard?appType="+ getAppTypeParam().getEnumValue());
			
			sResp = (ServerResponse) serverBroker.getServerXmlResponse(requestObjectTest);
			if (sResp != null) {
				response = sResp.getResponse();
			}
		} catch (Exception e) {
			logger.error("Factory restore to default dashboard error: ", e);

		}
		Util.writeResponseAsJson(sResp);

	}

	@RequestHandlerMethod(url = "addSearchToDashboard", requestMethod = RequestMethod.POST)
	@SuppressWarnings("unchecked")
	
	public void addSearchEntry() throws Exception {

		ServerResponse sResp = null;
        Object response = null;
		SearchURLInfo searc1 = null;

		LegacyRequestUtil.getBooleanParameter("useAlertConfigParams", false).booleanValue();
		String url = RequestContext.getRequest().getParameter("url");
		String trendURL = RequestContext.getRequest().getParameter("trendURL");
		String sName = LegacyRequestUtil.getParameter("lmSearchName",
				(url != null) ? URLDecoder.decode(url, "UTF-8") : null);
		sName = (sName != null) ? sName.replace("&", " , ").replace("?", "") : sName;

		int searchType = Integer.parseInt(LegacyRequestUtil.getParameter("type", "1"));
		int orderId = Integer.parseInt(LegacyRequestUtil.getParameter("orderId", "-1"));
		long status = Long.parseLong(LegacyRequestUtil.getParameter("status", "1"));
		String dashName = LegacyRequestUtil.getParameter("dashName", "");
		long dashStatus = Long.parseLong(LegacyRequestUtil.getParameter("dashStatus", "0"));
		Boolean dashClientNav = LegacyRequestUtil.getBooleanParameter("dashClientNav", false);		
		String clientNavApp = LegacyRequestUtil.getParameter("dashClientNavApp", "");
		int creatorId = (int) LegacyRequestUtil.getIntegerParameter("creatorId",
				loginContext.getUserEntity().getUserId());
		UserEntity creator = new UserEntity();
		creator.setUserId(creatorId);
		creator.set_type_(EntityType.USER_ENTITY);
	
		int dashCreatorId = (int) LegacyRequestUtil.getIntegerParameter("dashCreatorId", creatorId);
		UserEntity dashCreator = new UserEntity();
		dashCreator.setUserId(dashCreatorId);
		dashCreator.set_type_(EntityType.USER_ENTITY);
	
		boolean isImplicitSearch = LegacyRequestUtil.getBooleanParameter("isImplicitSearch", false);
		MonitoringApplicationType appType = getActiveAppType();

		JsonObject alertsList = (JsonObject) new Gson()
				.fromJson(RequestContext.getRequest().getParameter("searchAlertList"), JsonObject.class);
		
		url = (((url != null) && !url.trim().isEmpty()) ? url.trim() : null);

		if (url != null) {
			SearchOperationReq req = new SearchOperationReq();

			searc1 = new SearchURLInfo();
			searc1.setBrowserURL(url);
			searc1.setTrendBrowserURL(trendURL);
			searc1.setSearchType((SearchType) EnumUtil.getEnum(SearchType.class, searchType));
			searc1.setOrderId(orderId);
			searc1.setSolrQuery(LegacyRequestUtil.getParameter("solrQuery", null));
			searc1.setSolrQueryWithoutTime(LegacyRequestUtil.getParameter("solrQueryWithoutTime", null));
			searc1.setIsImplicitSearch(isImplicitSearch);
			searc1.setSearchLabel(getEncodedSearchLabel());

			if (alertsList != null) {
				try {
					searc1.setAlertInfoLst(getAlertList(alertsList, searc1));
				} catch (Exception e) {
					e.printStackTrace();
					JsonObject error = new JsonObject();
					error.add("msg", new JsonPrimitive(e.getMessage()));
					Util.writeResponseAsJson(error);
				}

			}

			SearchInfo search = new SearchInfo();
			search.setCreator(creator);
			search.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(searc1));
			search.setSearchName(sName);
			search.setStatus(status);
			search.setIsPrivate(1);
			search.setAppType(appType);

			String dashIdStr = LegacyRequestUtil.getParameter("dashId", null);
			Long dashId = ((dashIdStr != null) ? Long.valueOf(Long.parseLong(dashIdStr)) : null);
			if ((dashId != null) || !dashName.trim().isEmpty()) {
				DashBoardInfo dInfo = new DashBoardInfo();
				dInfo.setDashBoardId(dashId);
				dInfo.setDashBoardName(dashName);
				dInfo.setStatus(dashStatus);
				
				if (appType == MonitoringApplicationType.SYSTEM_MONITORING) {
					DashBoardProp dashboardProp = new DashBoardProp();
					dashboardProp.setIsClientNavigation(dashClientNav);
					dashboardProp.setClientNavigationApp(clientNavApp);
				
					dInfo.setDashBoardProp(XMLEncoder.encodeWithoutXmlHeader(dashboardProp));
				} else if(dashName.equals("HyperV")) {
					DashBoardProp dashboardProp = new DashBoardProp();
					dashboardProp.setIsVMNavigation(true);
					dInfo.setDashBoardProp(XMLEncoder.encodeWithoutXmlHeader(dashboardProp));
				} else {
					dInfo.setDashBoardProp(null);
				}
				dInfo.setCreator(dashCreator);
				search.setDashInfo(Arrays.asList(new DashBoardInfo[] { dInfo }));
			}
			req.setOperationType(SearchOperation.SET);

			req.setSearchInfo(Arrays.asList(new SearchInfo[] { search }));

			if (logger.isDebugEnabled()) {
				logger.debug("Search Create Req: " + XMLEncoder.encode(req));
			}

			try {
			    RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations", req);
			    sResp = (ServerResponse) serverBroker.getServerXmlResponse(requestObjectTest);
			    processResponse(sResp, search);
			} catch (Exception e) {
				logger.error("Search Create Error ", e);
				JsonObject error = new JsonObject();
				error.add("msg", new JsonPrimitive(e.getMessage()));
				Util.writeResponseAsJson(error);
				return;
			}
		}
		Util.writeResponseAsJson(response);		
	}

	public void processResponse(ServerResponse sResp,SearchInfo search) throws Exception {
		if (sResp == null) {
			return;
		}	
		Object r = sResp.getResponse();
		if (r == null) {
			return;
		}
		
		if (r instanceof SearchInfo) {
			if (logger.isDebugEnabled()) {
				logger.debug("Search Create Resp: " + XMLEncoder.encode(r));
			}

			if (((SearchInfo) r).getUrlInfo() != null && !((SearchInfo)r).getUrlInfo().trim().isEmpty()) {
				SearchURLInfo searchURLInfo = (SearchURLInfo) XMLDecoder.decode(((SearchInfo)r).getUrlInfo(), "telnerex.msgs.web.");
				sendJSONResponse(getSearchJsonObject(search, searchURLInfo,((SearchInfo) r).getSearchId(),((SearchInfo)r).getDashInfo()).toString());
			}
			return;
		} else if (search.getStatus().longValue() != 1L) {
			throw new Exception(((GenericEntityResponse) r).getErrorString());
		}
	}

	@RequestHandlerMethod(url = "updateSearchQuery", requestMethod = RequestMethod.POST)
	public void updateSearchQuery() throws Exception {
		
		SearchOperationReq req = new SearchOperationReq();
		req.setOperationType(SearchOperation.MODIFY_QUERY);
		
		SearchInfo searchInfo = new SearchInfo();
		SearchURLInfo urlInfo = new SearchURLInfo();
		urlInfo.setBrowserURL(LegacyRequestUtil.getParameter("browserURL", ""));
		urlInfo.setTrendBrowserURL(LegacyRequestUtil.getParameter("trendURL"));
		urlInfo.setSearchLabel(getEncodedSearchLabel());
		urlInfo.setSolrQuery(LegacyRequestUtil.getParameter("solrQuery", ""));
		urlInfo.setSolrQueryWithoutTime(LegacyRequestUtil.getParameter("solrQueryWithoutTime", ""));
		try {
			searchInfo.setUrlInfo(XMLEncoder.encodeWithoutXmlHeader(urlInfo));
		} catch (Exception e) {
			searchInfo.setUrlInfo("");
		}
		
		searchInfo.setSearchId(LegacyRequestUtil.getLongParameter("searchId", null));
		
		String policyForAlert = LegacyRequestUtil.getParameter("policyForAlert",null);
		if(policyForAlert != null){
			String[] policies = StringUtils.split(policyForAlert, ",");
			List<Integer> policyIds = new ArrayList<Integer>();
			for(int i=0;i<policies.length;i++){
				if(!policies[i].isEmpty()){
					policyIds.add(Integer.valueOf(policies[i]));
				}						
			}
			searchInfo.setPoliciesForAlert(policyIds);			
		}
		
		req.setSearchInfo(Arrays.asList(searchInfo));		
		if (logger.isDebugEnabled()) {
			try {
				logger.debug("Search Edit Request: " + XMLEncoder.encode(req));
			} catch (Exception e) {
				logger.error("Error enabling-disable/delete operation on alert " + e.getMessage());
			}
		}
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/operations",req);
	   	 ServerResponse sResp = serverBroker.getServerXmlResponse(requestObjectTest);
	   	 Util.writeResponseAsJson(sResp);
	    }

	@RequestHandlerMethod(url = "shareSavedSearch.do", requestMethod = RequestMethod.POST)
	public void share() {
		HttpServletRequest request = RequestContext.getRequest();
		int entityId = LegacyRequestUtil.getIntegerParameter("entityId", 0);
		String entityName = LegacyRequestUtil.getParameter("entityName", "");
		request.setAttribute("ENTITYID", entityId);
		request.setAttribute("ENTITYNAME", entityName);
		request.setAttribute("ENTITYTYPE", LegacyRequestUtil.getParameter("entityType", "" + EntityType.LM_SHARED_ENTITY));
		forwardTo("/logMonitoring/shareEntityDialog.jsp");
	}

	@RequestHandlerMethod(url = "deleteShare", requestMethod = RequestMethod.POST)
	public void deleteSharedEntityInfo() throws Exception {
		int sharedId = Integer.parseInt(LegacyRequestUtil.getParameter("shareId","0"));
		DeleteSharedEntityReq req = new DeleteSharedEntityReq();
		SharedEntityId sharedEntityObj = new SharedEntityId();
		sharedEntityObj.setSharedEntityId(sharedId);
		req.setSharedEntityId(Arrays.asList(sharedEntityObj));
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/search/DeleteshareOperation",req);
		
		SharedEntityOpResponse sharedEntityResp = (SharedEntityOpResponse)serverBroker.getResponse(requestObjectTest, SharedEntityOpResponse.class);
		GenericEntityResponse entityResp = sharedEntityResp.getEntityResponse();
		JsonObject sharedResp = new JsonObject();
		Long errorcode = entityResp.getErrorCode();
		if(errorcode.longValue() == 1L){
			String errorMsg = sharedEntityResp.getEntityResponse().getErrorString();
			sharedResp.add("errorMsg",new JsonPrimitive(errorMsg));
		}
		sendJSONResponse(sharedResp != null ? sharedResp.toString() : null);
	}

	public SharedEntityInfo populateShareInfo(int shareId, String searchId, String userInfo,String[] monitoringPolicyIdList, String message) throws Exception{
		JsonParser parser = new JsonParser();
		JsonElement element = parser.parse(userInfo);
		JsonObject obj = element.getAsJsonObject(); //since you know it's a JsonObject
		JsonArray usersList = obj.get("addedUsers").getAsJsonArray();
		List<ShareUserInfo> shareUserInfo = new ArrayList<ShareUserInfo>();		
		if (usersList != null) {
			for (int i = 0; i < usersList.size(); i++) {
				ShareUserInfo shareUserList = new ShareUserInfo();			
				JsonObject currUser = usersList.get(i).getAsJsonObject();			
				String loginName = currUser.get("loginName").getAsString().trim();
				if(!loginName.isEmpty()){					
					String userType = currUser.get("type").getAsString();
					if (userType.equals("USER")){					
						UserEntity user = new UserEntity();
						user.setUserName(loginName);
						shareUserList.setUserType(ShareUserType.USER);
						shareUserList.setUser(user);
					}else if(userType.equals("COMMCELL_GROUP")){
						UserGroupEntity usergroup = new UserGroupEntity();
						usergroup.setUserGroupName(loginName);
						shareUserList.setUserType(ShareUserType.COMMCELL_GROUP);
						shareUserList.setGroup(usergroup);
					}else if(userType.equals("EXTERNAL_GROUP")){
						ExternalGroupEntity externalgroup = new ExternalGroupEntity();
						externalgroup.setExternalGroupName(loginName);
						shareUserList.setUserType(ShareUserType.EXTERNAL_GROUP);
						shareUserList.setExternalGroup(externalgroup);
					}
					shareUserList.setPermission(SharePermission.VIEW);
					shareUserList.setUserStatus(ShareUserStatus.ENABLED);
					shareUserInfo.add(shareUserList);
				}				
			}
		}			
			SharedEntityId shareEntityId = new SharedEntityId();
			shareEntityId.setSharedEntityId(shareId);
			SharedEntityInfo sharedUserslist = new SharedEntityInfo();
			sharedUserslist.setSharedPolicies((List) RequestContext.getSession().getAttribute("sharedPolicies"));
			sharedUserslist.setSharedEntityId(shareEntityId);
			sharedUserslist.setSharetype(Enum.valueOf(EntityType.class,LegacyRequestUtil.getParameter("entityType", "" + EntityType.LM_SHARED_ENTITY)));
			sharedUserslist.setOriginalEntityId(searchId);
			sharedUserslist.setSharedTo(shareUserInfo);
			sharedUserslist.setMessage(message);
			return sharedUserslist;
	}

	public Map<String,TypeFormat> populateTypeFormats(){
		Map<String,TypeFormat> typeFormats = new HashMap<String,TypeFormat>();
		typeFormats.put("Decimal", TypeFormat.DECIMALINT);
		typeFormats.put("Hexadecimal", TypeFormat.HEXINT);
		typeFormats.put("Binary", TypeFormat.BINARYINT);
		typeFormats.put("14-3(DD-MM)", TypeFormat.DD_HYPHEN_MMDATE);
		typeFormats.put("3-14(MM-DD)", TypeFormat.MM_HYPHEN_DDDATE);
		typeFormats.put("14/3(DD/MM)", TypeFormat.DD_SLASH_MMDATE);
		typeFormats.put("3/14(MM/DD)", TypeFormat.MM_SLASH_DDDATE);
		typeFormats.put("14-3-91(DD-MM-YY)", TypeFormat.DD_HYPHEN_MM_HYPHEN_YYDATE);
		typeFormats.put("3-14-91(MM-DD-YY)", TypeFormat.MM_HYPHEN_DD_HYPHEN_YYDATE);
		typeFormats.put("14-3-1991(DD-MM-YYYY)", TypeFormat.DD_HYPHEN_MM_HYPHEN_YYYYDATE);
		typeFormats.put("3-14-1991(MM-DD-YYYY)", TypeFormat.MM_HYPHEN_DD_HYPHEN_YYYYDATE);
		typeFormats.put("14/3/91(DD/MM/YY)", TypeFormat.DD_SLASH_MM_SLASH_YYDATE);
		typeFormats.put("3/14/91(MM/DD/YY)", TypeFormat.MM_SLASH_DD_SLASH_YYDATE);
		typeFormats.put("14/3/1991(DD/MM/YYYY)", TypeFormat.DD_SLASH_MM_SLASH_YYYYDATE);
		typeFormats.put("3/14/1991(MM/DD/YYYY)", TypeFormat.MM_SLASH_DD_SLASH_YYYYDATE);
		typeFormats.put("14-Mar-91(DD-MMM-YY)", TypeFormat.DD_HYPHEN_MMM_HYPHEN_YYDATE);
		typeFormats.put("14-Mar-1991(DD-MMM-YYYY)", TypeFormat.DD_HYPHEN_MMM_HYPHEN_YYYYDATE);
		typeFormats.put("13:30:55(HH:MM:SS)", TypeFormat.HH_COLON_MM_COLON_SS24HRTIME);
		typeFormats.put("1:30:55 PM(HH:MM:SS AM/PM)", TypeFormat.HH_COLON_MM_COLON_SS12HRTIME);
		typeFormats.put("13:30(HH:MM)", TypeFormat.HH_COLON_MM24HRTIME);
		typeFormats.put("1:30 PM(HH:MM AM/PM)", TypeFormat.HH_COLON_MM12HRTIME);
		typeFormats.put("String without Separator", TypeFormat.STRINGWITHOUTSEPARATOR);
		typeFormats.put("String with Separator", TypeFormat.STRINGWITHSEPARATOR);
		typeFormats.put("Float", TypeFormat.FLOAT);
		typeFormats.put("Mar 14(MMM DD)", TypeFormat.VARIABLE_FORMAT);
		typeFormats.put("Integer (1398916807)", TypeFormat.EPOCHINT);
		typeFormats.put("Float (1398916807.824)", TypeFormat.EPOCHFLOAT);
		return typeFormats;		
	}

	@RequestHandlerMethod(url = "createTemplate", requestMethod = RequestMethod.POST)
	public void createTemplate() throws Exception{
		int columnSize = Integer.parseInt(LegacyRequestUtil.getParameter("columnSize","0"));
		int noOfHeader = Integer.parseInt(LegacyRequestUtil.getParameter("noOfHeaders","0"));
		String fileExtension = "*.CSV";
		String columnName = "";
		String dataTypeName = "";
		String format = "";
		String templateName = "";
		String description = "";
		String solrFieldName = "";
		int templateIndex = 3;
		List<Column> columnList = new ArrayList<Column>();
		Map<String,TypeFormat> typeFormats = populateTypeFormats();
		DataType dataType = DataType.STRING;
		TypeFormat typeFormat = TypeFormat.STRINGWITHSEPARATOR;
		List<OperationType> operationType = null;
		
		for (int i = 0; i < columnSize; i++) {
			operationType = new ArrayList<OperationType>();
			Column column = new  Column();
			ColumnEntity columnEntity = new ColumnEntity();
			columnName = LegacyRequestUtil.getParameter("file_" + i + "_columnName","String without Separator");
			dataTypeName = LegacyRequestUtil.getParameter("file_" + i + "_dataType","");
			format = LegacyRequestUtil.getParameter("file_" + i + "_format","");
			if(i < templateIndex){
				if(!templateName.equals("")){
					templateName+="_";
				}
				templateName+=columnName;
			}
			if(!description.equals("")){
				description+="_";
			}
			description+=columnName.trim();
			description+="_";
			description+=dataTypeName.trim();
			if(format.equals("")){
				typeFormat = TypeFormat.STRINGWITHOUTSEPARATOR;
			}else if(typeFormats.get(format) == null){
				typeFormat = TypeFormat.VARIABLE_FORMAT;
			}else{
				typeFormat = typeFormats.get(format);
			}
			description+="_";
			description+=TypeFormat.valueOf(typeFormat.toString());
			if (dataTypeName.equals("Number")){
				dataType = DataType.INT;
			}else if (dataTypeName.equals("String")){
				dataType = DataType.STRING;
			}else if (dataTypeName.equals("Date")){
				dataType = DataType.DATE;
			}else if (dataTypeName.equals("Time")){
				dataType = DataType.TIME;
			}else if (dataTypeName.equals("DateTime")){
				dataType = DataType.DATE;
			}
			//Following operation types are applicable for all columns i.e. date,time,string and number.
			column.setDefaultOpType(OperationType.EQUALS);
			operationType.add(OperationType.EQUALS);
			operationType.add(OperationType.DOESNOTEQUALS);
			if(dataTypeName.equals("String")){
				operationType.add(OperationType.CONTAINS);
				operationType.add(OperationType.DOESNOTCONTAINS);
				column.setDefaultOpType(OperationType.CONTAINS);
			}else{
				operationType.add(OperationType.LESSTHAN);
				operationType.add(OperationType.LESSTHANEQUAL);
				operationType.add(OperationType.GREATERTHAN);
				operationType.add(OperationType.GREATERTHANEQUAL);
				if(!dataTypeName.equals("Time")){
					operationType.add(OperationType.BETWEEN);
				}				
			}
			columnEntity.setColumnName(columnName);
			columnEntity.setColumnId(i+1);
			columnEntity.set_type_(EntityType.LM_COLUMN_ENTITY);
			solrFieldName = columnName.replaceAll(" ", "_");
			solrFieldName = solrFieldName.trim();
			column.setColumn(columnEntity);
			column.setPrimaryDataType(dataType);
			column.setPrimaryTypeFormat(typeFormat);
			column.setIsFacet(true);
			column.setIsMultiValued(false);
			column.setIsStored(true);
			column.setIsIndexed(true);
			column.setSolrFieldName(solrFieldName);
			column.setSupportedOpTypes(operationType);
			column.setUseThousandSeparator(false);
			column.setIndex(Long.valueOf(i));
			column.setDecimalPlaces(2);
			if(typeFormat == TypeFormat.VARIABLE_FORMAT){
				column.setFormat(format);
			}else{
				column.setFormat(" ");
			}
			columnList.add(column);
		}
		TemplateXML templateXml = new TemplateXML();
		templateXml.setTreatMultipleSeparatorAsOne(false);
		templateXml.setTemplateForMonitoringType(MonitoringType.TEXTLOGS);
		templateXml.setSeperatorList(8l);
		templateXml.setLengthOfHeader(noOfHeader+1);
		templateXml.setIsFixedWidth(false);
		templateXml.setFileExtension(fileExtension);
		templateXml.setColumns(columnList);
		String templateXmlString = XMLEncoder.encodeWithoutXmlHeader(templateXml);
		TemplateEntity templateEntity = new TemplateEntity();
		templateEntity.setTemplateName(templateName.trim());
		LMTemplate lmTemplate = new LMTemplate();
		lmTemplate.setLMTemplateEntity(templateEntity);
		lmTemplate.setLMTemplateXML(templateXmlString);
		lmTemplate.setStatus(TemplateStatus.HIDDEN);
		lmTemplate.setDescription(description);
		lmTemplate.setTemplateForMonitoringType(MonitoringType.TEXTLOGS);
		LMTemplateOperationReq lmTemplateOperationReq = new LMTemplateOperationReq();
		lmTemplateOperationReq.setOp(Operation.ADD);
		lmTemplateOperationReq.setLmTemplate(lmTemplate);
		RequestObject requestObjectTest = new RequestObject(Util.getBaseUrl() + "logmonitoring/upload/templateOperations",lmTemplateOperationReq);
		GetListOfTemplatesResp templateResp = new GetListOfTemplatesResp();
		templateResp = (GetListOfTemplatesResp) serverBroker.getResponse(requestObjectTest, GetListOfTemplatesResp.class);
		JsonObject policyResp = new JsonObject();
		int policyId = 0;
		String policyName = "Template Already Exists";
		if(templateResp != null && templateResp.getLMTemplates() != null && !templateResp.getLMTemplates().isEmpty()){
			policyId = templateResp.getLMTemplates().get(0).getLMTemplateEntity().getTemplateId();
			policyName = templateResp.getLMTemplates().get(0).getLMTemplateEntity().getTemplateName();
		}		
		policyResp.add("name",new JsonPrimitive(policyName));
		policyResp.add("value",new JsonPrimitive(policyId));
		sendJSONResponse(policyResp != null ? policyResp.toString() : null);
	}

	@RequestHandlerMethod(url = "displayColumnInfoToCreateTemplate.do", requestMethod = RequestMethod.POST)
	public void showColumnInfoToCreateTemplate() {	
		HttpServletRequest request = RequestContext.getRequest();
		String html = request.getParameter("html");
		int noOfHeaders = Integer.parseInt(request.getParameter("noOfHeaders"));
		html = URLDecoder.decode(html);
		request.setAttribute("HTML",html);
		request.setAttribute("NOOFHEADERS",noOfHeaders);
		forwardTo("/logMonitoring/createTemplate.jsp");
	}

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

	/**
	 * Injected by the container and used only by initializeLMCREDashboard to fetch reports by tag.
	 */
	@Inject
	private ReportsPlusService reportsPlusService;

	/**
	 * Builds a GetSearchListReq from request parameters, posts it to the searches service and
	 * returns the searches as a JSON object with totalSearch, sList and, for shared requests,
	 * shared-policy and error fields.
	 */
	@RequestHandlerMethod(url = "searchList", requestMethod = RequestMethod.POST)
	public void getSearchView() throws Exception {
		JsonObject obj;
		SearchURLInfo url;
		SearchListResp resp = null;
		List<SearchInfo> sList;
		JsonArray arr = new JsonArray();
		GetSearchListReq req = new GetSearchListReq();
		// The info level starts at BASIC and is overwritten by each later branch that applies:
		// infoLevel 0 gives COMPLETE, a nonzero shareId gives SHARE, a positive searchId gives
		// SEARCH and sharedDashReq gives SHARED_DASH_SEARCHES, so the last one that applies wins.
		req.setInfoLevel(InfoLevel.BASIC);
		boolean getSharedSearchesOnly = LegacyRequestUtil.getBooleanParameter("getSharedSearchesOnly", false);
		int infoLevel = LegacyRequestUtil.getIntegerParameter("infoLevel", 1);
		// A non-numeric dashId throws NumberFormatException before any request is sent.
		long dashId = Long.parseLong(LegacyRequestUtil.getParameter("dashId", "0"));
		if(infoLevel == 0)
		{
			req.setInfoLevel(InfoLevel.COMPLETE);
		}
		req.setGetSharedSearchesOnly(getSharedSearchesOnly);
		Long shareId =LegacyRequestUtil.getLongParameter("shareId", 0L);
		String sharedPolicyQuery = "";
		if(shareId != 0){
		  String entityTypeStr = LegacyRequestUtil.getParameter("entityType", "");
		  // Only the dashId assignment depends on the entity type matching the shared dashboard
		  // entity; the SHARE level and the search id below are set for any nonzero shareId.
		  if(entityTypeStr != null && !entityTypeStr.trim().isEmpty() && entityTypeStr.trim().equals(EntityType.LM_SHARED_DASHBOARD_ENTITY.toString()))
                 dashId = shareId;
		   req.setInfoLevel(InfoLevel.SHARE);
		   SearchInfo searchinforeq = new SearchInfo();
		   searchinforeq.setSearchId(shareId);
		   req.setSearchInfo(searchinforeq);
		  }
		
		long status = Long.parseLong(LegacyRequestUtil.getParameter("status", "0"));
		// The initialization flow marks the request with initializeAlertStatus holding the String
		// "true". Status is then forced to 8, which leaves bit 4 clear, and at the end the reply
		// is stored as a request attribute instead of being written.
		HttpServletRequest httpReq = RequestContext.getRequest();
		 //if request is from initialize, set alert status
       if(httpReq.getAttribute("initializeAlertStatus")!=null && "true".equals(httpReq.getAttribute("initializeAlertStatus")))
    	   status = 8L;
		//Pagination information is initialized below
		int start =  LegacyRequestUtil.getIntegerParameter("pageNo", 0);
		int count =  LegacyRequestUtil.getIntegerParameter("limit", 0);
		
		boolean showMyEntity =  LegacyRequestUtil.getBooleanParameter("showMyEntity", true);
		long searchId =  LegacyRequestUtil.getLongParameter("searchId", -1L);
		boolean includeImplicitSearches = LegacyRequestUtil.getBooleanParameter("includeImplicitSearches", true);
		MonitoringApplicationType appType = getActiveAppType();

		// A positive searchId replaces any shared search set above, so the shared-policy handling
		// after the call is skipped unless sharedDashReq is also set.
		if(searchId > 0) {
			SearchInfo searchInfo = new SearchInfo();
			searchInfo.setSearchId(searchId);
			req.setSearchInfo(searchInfo);
			req.setInfoLevel(InfoLevel.SEARCH);
		}
		req.setIncludeMySearchesOnly(showMyEntity);
        req.setIncludeImplicitSearches(includeImplicitSearches);
		req.setAppType(appType);
		PageInfo pageInfo = new PageInfo();
		// pageNo is zero-based and start is one-based: pageNo 2 with limit 25 gives start 51 and
		// count 25, and the defaults give start 1 and count 0.
		pageInfo.setStart(start*count+1);
		pageInfo.setCount(count);
		req.setStatus(status);
		// status bit 4: list searches of the given dashboard
		if((status & 4L)==4L) {
		    // Reached only when status has bit 4 set, for example 4 or 12 but not 8. dashId is
		    // then the dashId parameter, or the shareId for a shared dashboard entity.
		    DashBoardInfo dInfo= new DashBoardInfo();
	        dInfo.setDashBoardId(dashId);
	        req.setDashBoard(dInfo);
		}
		
		boolean sharedDashReq =  LegacyRequestUtil.getBooleanParameter("sharedDashReq", false);
		if(sharedDashReq)
		{
		 // Applied after the dashboard check, so a dashboard attached above stays on the request
		 // while the status sent is always 2.
		 req.setInfoLevel(InfoLevel.SHARED_DASH_SEARCHES);
		 req.setStatus(2L);
		}
		
		
		sList = null;
		JsonObject searchResp = new JsonObject();
		try {
			req.setPageInfo(pageInfo);
			if(logger.isDebugEnabled())
				logger.debug("List of Searches Req" + XMLEncoder.encode(req)
				        + " " + System.currentTimeMillis());
			    RequestObject searchListReq = new RequestObject(Util.getBaseUrl() + "/logMonitoring/search/searches", req);

			resp = (SearchListResp)serverBroker.getResponse(searchListReq, SearchListResp.class);
			if(logger.isDebugEnabled())
				logger.debug("List of Searches Resp" + XMLEncoder.encode(resp)
				        + " " + System.currentTimeMillis());
			// For shared requests the first returned search supplies the shared policies and
			// creator id used to build the shared-policy query, and its client list is cached in
			// the session.
			if(resp != null && (req.getInfoLevel() == InfoLevel.SHARE || req.getInfoLevel() == InfoLevel.SHARED_DASH_SEARCHES ))
			{
				sharedPolicyQuery="";
				List<SearchInfo> searchInfo = resp.getSearchInfoList();
				if(searchInfo !=null && !searchInfo.isEmpty())
			     sharedPolicyQuery =createSharedPolicyQuery(searchInfo.get(0).getSharedPolicies(),searchInfo.get(0).getCreator().getUserId());

				// For a shared dashboard the query goes into the top-level result once and is then
				// cleared, so the loop below doesn't copy it. For SHARE it is kept and added to
				// every search object.
				if(req.getInfoLevel() == InfoLevel.SHARED_DASH_SEARCHES)
				   {
				    searchResp.add("SharedPolicyQuery",new JsonPrimitive(sharedPolicyQuery));
				    searchResp.add("sharedDashName", new JsonPrimitive(searchInfo.get(0).getDashInfo().get(0).getDashBoardName()));
				    sharedPolicyQuery ="";
				   }
				
				if((req.getInfoLevel() == InfoLevel.SHARE) && (resp.getError() != null) && (resp.getError().getErrorString()!= null) && (!resp.getError().getErrorString().isEmpty()))
					 searchResp.add("errorMsg",new JsonPrimitive(resp.getError().getErrorString()));
				
				if((searchInfo !=null && searchInfo.size() > 0) && (searchInfo.get(0) != null) && (searchInfo.get(0).getShareClientList() != null))
	            {
	            	// The session key is built from shareId for a shared search and from dashId
	            	// otherwise, so later requests can look the client query up by the same id.
	            	String clientQuery = formClientQuery(searchInfo.get(0).getShareClientList());
		    		if (!clientQuery.isEmpty()) {
		    			if (req.getInfoLevel() == InfoLevel.SHARE)
		    				httpReq.getSession().setAttribute("clientQueryForShare_search_" + shareId, clientQuery);
		    			else
		    				httpReq.getSession().setAttribute("clientQueryForShare_dashBoard_" + dashId, clientQuery);
	            	}
	            }
			}
			if(resp != null)
			{
				searchResp.add("totalSearch",new JsonPrimitive(resp.getTotalSearchs()));
				sList = resp.getSearchInfoList();
			}
		}
		catch(Exception e) {
			// Any failure of the call or of the reply handling is only logged. sList then stays
			// null and the response carries an empty sList array.
			logger.error("No Seraches found",e);
		}

		if(sList!=null){
			for(SearchInfo searchInfo:sList){
				// Each search stores its URL settings as XML, which is decoded into a
				// SearchURLInfo before getSearchJsonObject builds that search's JSON.
				url = (SearchURLInfo) XMLDecoder.decode(searchInfo.getUrlInfo(), "telnerex.msgs.web.");
				obj = getSearchJsonObject(searchInfo, url, searchInfo.getSearchId(), searchInfo.getDashInfo());
				if(!sharedPolicyQuery.trim().isEmpty())
					obj.add("SharedPolicyQuery", new JsonPrimitive(sharedPolicyQuery));
				arr.add(obj);
			}
		}
		searchResp.add("sList",arr);
		
		//if request is from initialize, set searchlistResp in request attribute
        if(httpReq.getAttribute("initializeAlertStatus")!=null && "true".equals(httpReq.getAttribute("initializeAlertStatus"))){
			// Stores the raw reply, which is null if the call failed, and removes the flag so a
			// later pass over the same request writes JSON.
			RequestContext.getRequest().setAttribute("searchListResp", resp);
			httpReq.removeAttribute("initializeAlertStatus");
        }
		else{
			sendJSONResponse(searchResp != null ? searchResp.toString() : null);
        }
	}

	/**
	 * Fetches dashboards with BASIC info for the app type in the request, adds navigation flags to
	 * each entry and returns the JSON. It writes the JSON to the response only when
	 * writeResponseJson is true.
	 */
	@RequestHandlerMethod(url = "dashboardList", requestMethod = RequestMethod.POST)
	public JsonObject getDashBoardView() throws Exception {
		GetDashBoardListReq req = new GetDashBoardListReq();
		boolean writeResponseJson = LegacyRequestUtil.getBooleanParameter("writeResponseJson", false);
		boolean showMyEntity =  LegacyRequestUtil.getBooleanParameter("showMyEntity", false);
		//Pagination information is initialized below
		int start =  LegacyRequestUtil.getIntegerParameter("pageNo", 0);
		int count =  LegacyRequestUtil.getIntegerParameter("limit", 0);
		PageInfo pageInfo = new PageInfo();
		pageInfo.setCount(count);
		pageInfo.setStart(start*count+1);
		req.setPageInfo(pageInfo);
		req.setIncludeMyDashboardListOnly(showMyEntity);
		req.setAppType(getAppTypeParam());
		req.setInfoLevel(InfoLevel.BASIC);
		RequestObject requestObjectTest = new RequestObject(
		        Util.getBaseUrl() + "logmonitoring/dashboard/dashboards",
				req);
		DashBoardListResp dResp = null;
		try {
			 if(logger.isDebugEnabled())
                 logger.debug("List of DashBoards Req" + XMLEncoder.encode(req));
			dResp = (DashBoardListResp) serverBroker.getResponse(
					requestObjectTest, DashBoardListResp.class);
			if(logger.isDebugEnabled())
	            logger.debug("List of DashBoards Resp" + XMLEncoder.encode(dResp));
		} catch (Exception e) {
			logger.error("Error while getting dashboards", e);
		}
		// The reply is turned into a generic JSON tree. dashBoardInfoList is then replaced by a
		// rebuilt array whose entries carry navigation flags decoded from each entry's
		// dashBoardProp XML.
		JsonObject dashboardListResp = CVCoreUtil.getJsonObjectForJavaObject(dResp);
		if (dashboardListResp != null) {
			JsonArray dashboardArr = dashboardListResp.getAsJsonArray("dashBoardInfoList");
			JsonArray newDashboardArr = new JsonArray();
			JsonObject dashboardItem = null;
			int index;
			if (dashboardArr != null) {
				for (index = 0; index < dashboardArr.size(); index++) {
					dashboardItem = (JsonObject) dashboardArr.get(index);
					if (dashboardItem.get("dashBoardProp") != null) {
						String dashboardPropxml = dashboardItem.get("dashBoardProp").getAsString();
						dashboardItem=processDashBoardListResponse(dashboardItem,dashboardPropxml);
					} else {
						// Entries without dashBoardProp get isClientNavigation false and an empty
						// app, but no isVMNavigation field.
						dashboardItem.add("isClientNavigation", new JsonPrimitive(false));
						dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
					}
					newDashboardArr.add(dashboardItem);
				}
				dashboardListResp.remove("dashBoardInfoList");
				dashboardListResp.add("dashBoardInfoList", newDashboardArr);
			}
		}

		if (writeResponseJson)
			Util.writeResponseAsJson(dashboardListResp);
		return dashboardListResp;
	}

	/**
	 * Decodes the dashboard property XML and adds isClientNavigation, clientNavigationApp and
	 * isVMNavigation to the item. Blank XML gives false and an empty app without isVMNavigation.
	 */
	public static JsonObject processDashBoardListResponse (JsonObject dashboardItem ,String dashboardPropxml) throws Exception
	 {
		
		if(!dashboardPropxml.trim().isEmpty()) {
			DashBoardProp dashboardProp = (DashBoardProp) XMLDecoder.decode(dashboardPropxml, "telnerex.msgs.web.");
			dashboardItem.add("isClientNavigation", new JsonPrimitive(dashboardProp.getIsClientNavigation()));
			if (dashboardProp.getClientNavigationApp() != null) {
				dashboardItem.add("clientNavigationApp", new JsonPrimitive(dashboardProp.getClientNavigationApp()));
			} else {
				dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
			}
			// A missing VM navigation flag counts as false.
			Boolean isVMNav = dashboardProp.getIsVMNavigation() != null ? dashboardProp.getIsVMNavigation() : false;
			dashboardItem.add("isVMNavigation", new JsonPrimitive(isVMNav));
		} else {
			dashboardItem.add("isClientNavigation", new JsonPrimitive(false));
			dashboardItem.add("clientNavigationApp", new JsonPrimitive(""));
		}
		return dashboardItem;
	 }

	/**
	 * Appends the values joined by OR, each prefixed with facetName and a colon unless facetName
	 * is blank. For values the escape leaves as they are, level with ERROR and WARN gives
	 * "level:ERROR OR level:WARN".
	 */
	private static void constructSubQuery(StringBuffer query, String facetName, String[] currentList, StringBuffer keyValsEncountered) {
		if(currentList != null)	{
			String fieldName = !facetName.trim().isEmpty() ? facetName + ":" : facetName;
			for (int i = 0; i < currentList.length; i++) {
				// Escaping writes back into the caller's array, so the caller sees the escaped
				// values afterwards.
				currentList[i] = escapeSolrFilterQueryValue(currentList[i]);
				// for date fields, strip the enclosing characters and convert the value to Solr date format
					if (CommonUtils.isDateField(facetName)) {
						// Date values drop their first and last characters before conversion, and
						// the converted date is wrapped in double quotes.
						String time = currentList[i].substring(1,currentList[i].length() - 1);
							query.append(fieldName + "\""+ CommonUtils.getSolrDate(time) +"\"");
					}
				else
					query.append(fieldName + currentList[i]);
				if (i != currentList.length -1) {
					query.append(" OR ");
				}
			}
		}
	}

	/**
	 * Wraps the OR group in parentheses and joins it to earlier text with AND. For example
	 * "(level:ERROR)" followed by client values a and b gives "(level:ERROR) AND (client:a OR
	 * client:b)". Null or empty lists add nothing.
	 */
	public static void addQuery(StringBuffer query, String[] queryList, String fieldName, StringBuffer keyValsEncountered) {
		if(queryList != null && queryList.length > 0)	{
			if(!query.toString().isEmpty())
				query.append(" AND (");
			else
				query.append("(");
			constructSubQuery(query, fieldName, queryList, keyValsEncountered);
			query.append(")");
		}
	}

	/**
	 * Like the four-argument form, but isInclude false writes "-(" to exclude the group. The group
	 * always starts with a space, so an empty buffer gets " (level:ERROR)".
	 */
	public static void addQuery(StringBuffer query, String[] queryList, String fieldName, StringBuffer keyValsEncountered, boolean isInclude) {
		if(queryList != null && queryList.length > 0)	{
			if(!query.toString().isEmpty())
				query.append(" AND ");
			else
				query.append("");
			if(isInclude)
				query.append(" (");
			else
				query.append(" -(");
			constructSubQuery(query, fieldName, queryList, keyValsEncountered);
			query.append(")");
		}
	}

	/**
	 * Runs a facet query for one field using the current input query plus an optional comparison
	 * filter, stores the FacetInfo as FACET_LIST and forwards to the facet summary JSP.
	 */
	@RequestHandlerMethod(url = "getCountOnKeyFacet", requestMethod = RequestMethod.POST)
	public void retrieveCountOnKeyFacet()throws Exception {
		
		String facetField = RequestContext.getRequest().getParameter("facetField") != null ? RequestContext.getRequest().getParameter("facetField").trim() : null;
		String facetKeyWord = RequestContext.getRequest().getParameter("facetKeyWord") != null ? RequestContext.getRequest().getParameter("facetKeyWord").trim() : null;
		String facetDisplayName = RequestContext.getRequest().getParameter("facetDisplayName") != null ? RequestContext.getRequest().getParameter("facetDisplayName").trim() : null;
		SolrQueryFields inputQuery = getInputQuery();
		// A missing facetLimit gives -1, and a non-numeric one throws NumberFormatException.
		int limit = RequestContext.getRequest().getParameter("facetLimit") != null ? Integer.parseInt(RequestContext.getRequest().getParameter("facetLimit")) : -1;
		String facetFilter = RequestContext.getRequest().getParameter("facetFilter") != null ? RequestContext.getRequest().getParameter("facetFilter") : "";
		if (!facetFilter.trim().isEmpty()) {
			// A non-blank facetFilter is turned into a comparison query on facetField and added to
			// the input query's filter queries.
			facetFilter =  getComparisonQuery(facetField, facetFilter);
			List<String> fq = inputQuery.getFilterQueries();
			fq.add(facetFilter); 
			inputQuery.setFilterQueries(fq);
		}
		logger.info("InputQuery to server for "+facetField+" : "+inputQuery);
		// Keywords not ending in _s, _b or _d get the literal suffix cv_dis_del: host becomes
		// hostcv_dis_del, while host_s is unchanged.
		if(facetKeyWord !=null && !facetKeyWord.isEmpty() && !facetKeyWord.endsWith("_s") && !facetKeyWord.endsWith("_b") && !facetKeyWord.endsWith("_d"))
			facetKeyWord = facetKeyWord+"cv_dis_del"; 

		FacetInfo desiredFacetInfo = null;
		desiredFacetInfo = getResultsOnFacetQuery(inputQuery, 0, facetField, limit, facetDisplayName, facetKeyWord, false);
		RequestContext.getRequest().setAttribute("FACET_LIST", desiredFacetInfo );
		forwardTo("/logMonitoring/displayFacetInfoSummary.jsp");
		return;
	}

	/**
	 * Writes as a JSON array the id and name of each report tagged for the appType query
	 * parameter.
	 */
	@RequestHandlerMethod(url = "lmDashboardList", requestMethod = RequestMethod.GET)
	public void getCRReportsList() {
		HttpServletRequest request = RequestContext.getRequest();
		JsonArray reports = new JsonArray();
		reports = initializeLMCREDashboard(request.getParameter("appType"));
		Util.writeResponseAsJson(reports);
	}

	public JsonArray initializeLMCREDashboard(String appType) {
		JsonArray reports = new JsonArray();
		try {
			String tag;
			// Only an exact match with the LOG_MONITORING name selects LM_REPORT; a null or any
			// other appType selects SM_REPORT.
			if(MonitoringApplicationType.LOG_MONITORING.name().equals(appType)) {
				tag = "LM_REPORT";     
			}
			else {
				tag = "SM_REPORT";
			}
			ReportListingResponse response = reportsPlusService.getReportsByTag(tag);
			if (response != null) {
				List<ReportOverview> reportList = response.getReports();
				for (ReportOverview report : reportList) {
					JsonObject obj = new JsonObject();
					obj.addProperty("reportId", report.getReportId());
					obj.addProperty("reportName", report.getReportName());
					reports.add(obj);
				}
			}
		} catch (Exception e) {
			// Any exception, even one raised partway through the loop, is logged by message only,
			// and the reports added before it are still returned.
			logger.error(e.getMessage());
		}
		return reports;
	}
}
