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
}
