/*
 * Builds and checks the data behind the web reports pages: which reports a user may see, what
 * identifies the current report page, how paging, sorting and filter settings in table JSON are
 * read, and how byte sizes and counts are scaled to readable units. Most methods read or fill
 * request and session attributes through RequestContext, so they only work inside a live servlet
 * request. Capability masks and the component list are fetched from the server once and kept in
 * the session, and the access checks read those cached values. Server calls go through the shared
 * ServerBroker, and the readme export writes an options file, runs an external export process and
 * streams the resulting HTML back.
 */
package telnerex.web.reports;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.reflect.TypeToken;

import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.util.FileUtil;
import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.Api.GetHasAccessToComponentsResponse;
import telnerex.msgs.web.App.ArgNameValue;
import telnerex.msgs.web.App.CapabilityMask;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.Common.CVUserPreferences;
import telnerex.msgs.web.Common.UserPreferencesReq;
import telnerex.msgs.web.Common.UserPreferencesResp;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.TMMsg.AdminOption;
import telnerex.msgs.web.TMMsg.InitFromType;
import telnerex.msgs.web.TMMsg.JobOption;
import telnerex.msgs.web.TMMsg.PolicyType;
import telnerex.msgs.web.TMMsg.SubTask;
import telnerex.msgs.web.TMMsg.SubTaskInfo;
import telnerex.msgs.web.TMMsg.SubTaskType;
import telnerex.msgs.web.TMMsg.Task;
import telnerex.msgs.web.TMMsg.TaskFlags;
import telnerex.msgs.web.TMMsg.TaskInfo;
import telnerex.msgs.web.TMMsg.TaskType;
import telnerex.msgs.web.WebReport.JobSortOrder;
import telnerex.msgs.web.WebReport.PageDetails;
import telnerex.msgs.web.WebReport.ReportFilters;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.msgs.web.WebReport.SortDirection;
import telnerex.web.cloud.survey.ConfigManager;
import telnerex.web.cloud.survey.ErrorContainer;
import telnerex.web.cloud.survey.SurveyUtils;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LegacyRequestUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestObjectWithSessionCache;
import telnerex.web.core.Util;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.core.util.LicenseUtil;
import telnerex.web.export.ExportEssentials;
import telnerex.web.export.ExportUtils;
import telnerex.web.reports.model.DataTableModel;
import telnerex.web.reports.model.DataTableReq;
import telnerex.web.reports.model.ReportMeta;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletOutputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.security.InvalidParameterException;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.text.NumberFormat;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A holder of static helpers that shares its state between calls through the static fields below,
 * the current HTTP session and servlet context attributes.
 */
public class ReportsUtil {

	private static Logger logger = LoggerFactory.getLogger(ReportsUtil.class);

	/**
	 * Binary size units, each 1024 times the one before, so MB is 1,048,576 and EB is 2^60, which
	 * still fits in a long.
	 */
	public static long KB = 1024;
	public static long MB = KB * 1024;
	public static long GB = MB * 1024;
	public static long TB = GB * 1024;
	public static long PB = TB * 1024;
	public static long EB = PB * 1024;

    /**
     * Decimal count units used by the count scaling helpers, each 1000 times the one before.
     */
    private static long THOUSAND = 1000;
    private static long MILLION = THOUSAND * THOUSAND;
    private static long BILLION = MILLION * THOUSAND;
    private static long TRILLION = BILLION * THOUSAND;

    public static final String README_DIR = "ReadMe";
	/**
	 * Filled lazily by getEnabledReports and then kept for the life of the class, so later changes
	 * to the configured report list are not picked up.
	 */
	public static ArrayList<ReportsEnum> enabledReports;

	/**
	 * Both are resolved once when the class is loaded, so CVCoreUtil must be able to supply them
	 * by then.
	 */
	private static ServerBroker serverBroker = (ServerBroker)CVCoreUtil.getServerBroker();
	private static CVConfig cvConfig = (CVConfig)CVCoreUtil.lookup(CVConfig.class);


	private static final String[] healthOps = {"health.jsp", "getHealth.do", "hideTile.do", "showTile.do", "showAllTile.do", "setHealthGrouping.do", "setTileStatusFilter.do"};
	private static final String GET_TIMEZONES = "GetCommServTimeZones";


	/**
	 * @return the enabledReports
	 */
	public static ArrayList<ReportsEnum> getEnabledReports() {
		// Returns the list built on an earlier call, including an empty or partial one.
		if (enabledReports != null) {
		    return enabledReports;
		}
		enabledReports = new ArrayList<ReportsEnum>();
		// The configured value is a comma-separated list of ReportsEnum constant names, matched
		// exactly and case-sensitively, with no spaces around the commas.
		String reports = cvConfig.getReports();
		if (reports != null) {
			// The try wraps the whole loop, so the first name that valueOf rejects with an
			// exception ends the parsing: names before it stay in the list and names after it are
			// dropped.
			try {
				String[] values = reports.split(",");
				for (int i = 0; i < values.length; i++) {
					logger.debug("looking up " + values[i]);
					ReportsEnum enu = ReportsEnum.valueOf(values[i]);
					if (enu != null) {
						enabledReports.add(enu);
					}
				}
			} catch(Exception e) {
				logger.debug("", e);
			}
		}
		return enabledReports;
	}

	private static boolean hasReportManagement() {
		// Reads the flag that initReportsCapability stores in the session, so that method must
		// have run for this session first, because casting and unboxing a missing attribute
		// throws.
		return (Boolean)RequestContext.getSession().getAttribute("userHasReportsManagementCapabilities");
	}

	public static boolean canManageReports() {
	   return userHasFeatureAccess("Reports.ManageReports");
	}
	
	public static boolean canManageDataSources() {
	    return userHasFeatureAccess("Reports.ManageDataSources");
	   }
	   
	/**
	 * Matches the feature name case-insensitively against the components cached by
	 * getReportCapabilities, and the first match decides: access is granted only when its value is
	 * exactly "1". No component list, or no match, means no access.
	 */
	public static boolean userHasFeatureAccess(String featureName) {
        List<Components> components = getReportCapabilities();
        if(components == null) {
            return false;
        }
        for (Components comp : components) {
            if (comp.getName().equalsIgnoreCase(featureName)) {
                return comp.getValue().equals("1");
            }
        }
	    return false;
	}

	public static boolean hasUserAccess(ReportsEnum e) {

		// Checks run in order and the first failing one decides. Survey needs the report
		// management flag and then only the license check. Every other report needs the management
		// flag or either feature access, must be listed in the configured enabled reports, and
		// then passes any extra check for its own type.
		boolean hasReportManagement = hasReportManagement();

		if (e == ReportsEnum.Survey && !hasReportManagement) {
			return false;
		}

		if (e != ReportsEnum.Survey && !hasReportManagement && !canManageReports() && !canManageDataSources()) {
			return false;
		}

		if (e == ReportsEnum.Survey) {
			return !LicenseUtil.hasNoApplicationRights("/survey", RequestContext.getRequest());
		}

		if (!getEnabledReports().contains(e)) {
			return false;
		}

		// Tests bit 0x00004000 of the cell capability mask, the same bit
		// isReportManagementAtCellLevelUser tests. A missing mask denies access.
		if (e == ReportsEnum.CommCellGrowth) {
            Long cellCapability = (Long)RequestContext.getSession().getAttribute("REPORTS_CELL_CAPABILITY");
            if (cellCapability != null) {
                return ((cellCapability.longValue() & 0x00004000) != 0);
            } else {
                return false;
            }
		}
		if (e == ReportsEnum.SearchEngines || e == ReportsEnum.Clusters) {
			// getCapabilityWrapper may call the server when the login token holds a zero
			// capability.
			CapabilitiesWrapper wrapper = getCapabilityWrapper();
			Boolean isCompliance = wrapper.isComplianceSearch();
			return isCompliance;
		}

		return true;
	}

	public static boolean isMetricsPathAndMetricsNotRequired(String path, HttpServletRequest req) {
		// True only when metrics are not installed and the path is either a health page requested
		// by an admin user or the alert test action. With metrics installed the result is always
		// false.
		Boolean isMetricsInstalled = SurveyUtils.isMetricsInstalled(req);
		if (!isMetricsInstalled) {
			if (path.contains("/health/") && isAdminUser()) {
				return true;
			}

			if (path.contains("testAlert.do")) {
				return true;
			}
		}

		return false;
	}

	public static List<ReportMeta> getNonCustomReports() {
		// Built in three stages: entries from the reports config, which require report management;
		// survey entries from the survey list; and a single Health entry added when metrics are
		// missing.
		List<ReportMeta> reports = new ArrayList<ReportMeta>();
		if (hasReportManagement()) {
		    boolean showMSreports = cvConfig.isShowMicrosoftReports();
			ConfigManager.ConfigObject<List<ReportMeta>> c = getReportsConfigObject();
			List<ReportMeta> r = ConfigManager.getPairs(c);
			for (ReportMeta m : r) {
				// Because && binds tighter than ||, the bracket reads as "not one of the five MS
				// report types, or MS reports are shown". So MS reports pass only when
				// showMicrosoftReports is set, and hasUserAccess must pass either way.
				if (hasUserAccess(m.getReportsEnum()) && (m.getReportsEnum() != ReportsEnum.MSBackupStats && m.getReportsEnum() != ReportsEnum.MSScorecardBackup && m.getReportsEnum() != ReportsEnum.MSRestoreStats && m.getReportsEnum() != ReportsEnum.MSScorecardRestore && m.getReportsEnum() != ReportsEnum.MSBackupServerStatus || showMSreports)) {
					if (m.getReportsEnum() == ReportsEnum.Survey) {
						if (SurveyUtils.isMetricsInstalled()) {
							reports.add(m);
						}
					} else if (!m.isCommCellLevel()) {
						reports.add(m);
					} else {
						// CommCell-level reports are listed only when metrics are not installed or
						// the user lacks survey access. JobSummary and SLA are dropped as well
						// when custom versions of those two reports are configured.
						if (!SurveyUtils.isMetricsInstalled() || !hasUserAccess(ReportsEnum.Survey)) {
							if (m.getReportsEnum() == ReportsEnum.JobSummary || m.getReportsEnum() == ReportsEnum.SLA) {
								if (!cvConfig.useCustomSLAAndJobSummaryReports()) {
									reports.add(m);
								}
							} else {
								reports.add(m);
							}
						}
					}
				}
			}
		}

		JsonObject surveyReports = new JsonObject();

		if (hasUserAccess(ReportsEnum.Survey) && SurveyUtils.isMetricsInstalled()) {
			// Each group in surveyGroupList is an array of objects with name, customIcon, type,
			// value and reportId. A missing member or a wrong JSON type throws, the Throwable
			// catch absorbs it, and reports added before that entry are kept.
			try {
				ServletContext sc = RequestContext.getServletContext();
				SurveyUtils.initProperties(sc);
				surveyReports = SurveyUtils.handleGetSurveyList();

				JsonObject surveyGroupList = surveyReports.getAsJsonObject("surveyGroupList");
				Set<Map.Entry<String, JsonElement>> entrySet = surveyGroupList.entrySet();

				for (Map.Entry<String, JsonElement> es : entrySet) {
					JsonArray jsonList = (JsonArray)es.getValue();
					for (JsonElement ele : jsonList) {
						ReportMeta metaInfo = new ReportMeta();
						metaInfo.setReportName(((JsonObject)ele).get("name").getAsString());
						metaInfo.setCustomIcon(((JsonObject)ele).get("customIcon").getAsString());
						if (CVCoreUtil.isNullOrEmpty(metaInfo.getCustomIcon())) {
							metaInfo.setCustomIcon("defaultSurvey.png");
						}
						String type = ((JsonObject)ele).get("type").getAsString();
						// type "url" stores value as the link and type "id" stores it as a numeric
						// id. Any other type leaves both unset.
						if (type.equalsIgnoreCase("url")) {
							metaInfo.setHref(((JsonObject)ele).get("value").getAsString());
						}
						if (type.equalsIgnoreCase("id")) {
							metaInfo.setId(((JsonObject)ele).get("value").getAsInt());
						}

						String reportId = ((JsonObject)ele).get("reportId").getAsString();
						if (reportId != null && !reportId.equalsIgnoreCase("")) {
							metaInfo.setReportId(reportId);
						}
						metaInfo.setReportName(((JsonObject)ele).get("name").getAsString());
						metaInfo.setReportsEnum(ReportsEnum.Survey);
						reports.add(metaInfo);
					}
				}
			} catch(Throwable e) {
				logger.debug(e.getMessage());
			}
		}

		// Without metrics, admin users still get a Health entry that links to health.jsp and
		// carries a localized name.
		if (!SurveyUtils.isMetricsInstalled() && isAdminUser()) {
			ReportMeta metaInfo = new ReportMeta();
			metaInfo.setReportName(CVCoreUtil.getLocalizedStringForBundle("Health", "localization.ReportsMessages", RequestContext.getRequest()));
			metaInfo.setCustomIcon("Health.png");
			metaInfo.setHref("health.jsp");
			metaInfo.setReportsEnum(ReportsEnum.Survey);
			metaInfo.setReportId("2020");
			reports.add(metaInfo);
		 }

		return reports;
	}

	public static ConfigManager.ConfigObject<List<ReportMeta>> getReportsConfigObject() {
		// Creates a new descriptor on each call, pointing at the reportsMeta key of
		// WEB-INF/reportsConfig.json and typed as a list of ReportMeta.
		return new ConfigManager.ConfigObject<List<ReportMeta>>("WEB-INF/reportsConfig.json", "reportsMeta", new TypeToken<List<ReportMeta>>(){}.getType());
	}


	public static ReportMeta getReportMeta(HttpServletRequest request) {
		// Works out which report the servlet path belongs to and builds a uniqId string from the
		// path and request parameters. For the config-driven fallback it returns the config entry
		// itself instead of the new meta object.
		String path = request.getServletPath();
		ReportMeta meta = new ReportMeta();
		if (path.contains("/survey/reports") || path.contains("/health/")) {
			meta.setReportsEnum(ReportsEnum.Survey);
			String surveyid = request.getParameter("surveyId");
			String ccid = request.getParameter("commUniId");

			// A surveyId wins over every path check below. For example surveyId=12 with
			// commUniId=3 gives "survey,id=12,commUniId=3".
			if (surveyid != null) {
				surveyid = "id=" + surveyid;
				if (ccid != null) {
					surveyid = surveyid + ",commUniId=" + ccid;
				}

				meta.setUniqId("survey," + surveyid);
			} else if (path.contains("/audit.do")) {
				String uniqId = "audit," + request.getParameter("entityTypeId");
				meta.setUniqId(uniqId);
			} else if (path.contains("/auditProperties.jsp")) {
				String uniqId = "auditProperties," + request.getParameter("entityTypeId");
				meta.setUniqId(uniqId);
			} else if (path.contains("/chargebackreport.jsp")) {
				String uniqId = "chargebackreport";
				String capacity = request.getParameter("capacity");
				if (capacity != null) {
					uniqId = uniqId + ",capacity=" + capacity;
				}
				if (ccid != null) {
					uniqId = uniqId + ",commUniId=" + ccid;
				}
				meta.setUniqId(uniqId);
			} else {
				// Strips the survey or health prefix and keeps the rest of the path. Only one
				// scope is appended, chosen in the order commUniId, companyId, ccGroupId. For
				// example "/health/abc.jsp" with companyId=7 gives "abc.jsp,companyId=7".
				surveyid = path.replaceFirst("/survey/reports/", "").replaceFirst("/health/", "");
				if (ccid != null) {
					surveyid = surveyid + ",commUniId=" + ccid;
				} else {
					String companyId = request.getParameter("companyId");
					if (companyId != null) {
						surveyid = surveyid + ",companyId=" + companyId;
					} else {
						String ccGroupId = request.getParameter("ccGroupId");
						if (ccGroupId != null) {
							surveyid = surveyid + ",ccGroupId=" + ccGroupId;
						}
					}
				}
				meta.setUniqId(surveyid);
			}

		} else if (path.contains("/customreports") || path.contains("/reportsplus")) {
			meta.setReportsEnum(ReportsEnum.CustomReports);
			// Custom report pages are identified by the reportId parameter alone. Without it the
			// uniqId stays unset.
			String reportid = request.getParameter("reportId");
			if (reportid != null) {
				meta.setUniqId(reportid);
			}

		} else if (path.contains("/reports/index.jsp")) {
			meta.setReportsEnum(ReportsEnum.Survey);
			// The dashboard key uses the same scope order as survey pages: commUniId, then
			// companyId, then ccGroupId.
			String uniqId = "dashboard.jsp";
			String ccid = request.getParameter("commUniId");
			
			if (ccid != null) {
				uniqId = uniqId + ",commUniId=" + ccid;
			} else {
				String companyId = request.getParameter("companyId");
				if (companyId != null) {
					uniqId = uniqId + ",companyId=" + companyId;
				} else {
					String ccGroupId = request.getParameter("ccGroupId");
					if (ccGroupId != null) {
						uniqId = uniqId + ",ccGroupId=" + ccGroupId;
					}
				}
			}
			
			meta.setUniqId(uniqId);
		} else if (path.contains("/reports/msbackupstats.jsp")) {
			// A type other than backup or restore, or no type at all, leaves the report enum
			// unset.
			String type = request.getParameter("type");
			if (type != null) {
				if (type.equalsIgnoreCase("backup")) {
					meta.setReportsEnum(ReportsEnum.MSBackupStats);
				} else if (type.equalsIgnoreCase("restore")) {
					meta.setReportsEnum(ReportsEnum.MSRestoreStats);
				}
			}
		} else if (path.contains("/reports/msbackupscorecard.jsp")) {
			String type = request.getParameter("type");
			if (type != null) {
				if (type.equalsIgnoreCase("backup")) {
					meta.setReportsEnum(ReportsEnum.MSScorecardBackup);
				} else if (type.equalsIgnoreCase("restore")) {
					meta.setReportsEnum(ReportsEnum.MSScorecardRestore);
				}
			}
		} else if (path.contains("/reports/msbackupserverstatus.jsp")) {
			meta.setReportsEnum(ReportsEnum.MSBackupServerStatus);			
		} else if (path.contains("/survey/profile")) {
            meta.setReportsEnum(ReportsEnum.Survey);
            // The base key depends on which profile page is open. companyId is appended when
            // present, and ccGroupId otherwise.
            String uniqId = "profile";
            if (path.contains("/profiletasks.jsp")) {
                uniqId = "profile_tasks_details";
            } else if (path.contains("/profilefeedbackdetails.jsp")) {
                uniqId = "profile_feedback_details";
            } else if (path.contains("/profilecustdashboard.jsp")) {
                uniqId = "profile_dashboard";
            }
            
            String companyId = request.getParameter("companyId");
            if (companyId != null) {
                uniqId = uniqId + ",companyId=" + companyId;
            } else {
                uniqId = uniqId + ",ccGroupId=" + request.getParameter("ccGroupId");
            }
            meta.setUniqId(uniqId);			
		} else {
			// The unlocalized config entries are scanned in file order and the first whose href
			// occurs anywhere in the path is returned. An entry with a short href can therefore
			// match paths meant for later entries.
			List<ReportMeta> reports = ConfigManager.<List<ReportMeta>> getUnlocalizedPairs(ReportsUtil.getReportsConfigObject(), request.getSession().getServletContext());
			for (ReportMeta r : reports) {
				if (path.contains(r.getHref())) {
					return r;
				}
			}
			if (path.contains("/cireports")) {
				// The component parameter takes precedence over type. Values that match neither
				// mapping leave the enum unset.
				String component = request.getParameter("component");
				String type = request.getParameter("type");

				if (component != null) {
					if (component.equalsIgnoreCase("ciEngines") ) {
						meta.setReportsEnum(ReportsEnum.SearchEngines);
					}
					if (component.equalsIgnoreCase("clusters")) {
						meta.setReportsEnum(ReportsEnum.Clusters);
					}
				} else if (type != null) {
					if (type.equalsIgnoreCase("eDiscovery")) {
						meta.setReportsEnum(ReportsEnum.SearchEngines);
					}
					if (type.equalsIgnoreCase("clusters")) {
						meta.setReportsEnum(ReportsEnum.Clusters);
					}
				}
			}
		}

		return meta;
	}

	//Convert to JsonArray, provided the JsonElement might be a JsonNull
	public static JsonArray getAsJsonArray(JsonElement elem) {
		// Treats both Java null and JSON null as an empty array. Any other non-array element makes
		// getAsJsonArray throw.
		if ((null == elem) || (elem == JsonNull.INSTANCE)) {
			return new JsonArray();
		} else {
			return elem.getAsJsonArray();
		}
	}


	public static JsonArray getAsJsonArray(List<?> elems, List<String> fields, Class<?> clazz) {
		// Produces one JSON object per element, holding only the named fields, each value stored
		// as its toString text. Null field values are omitted, so objects in the array may have
		// different keys.
		JsonArray jsonArray = new JsonArray();
		for (int i = 0; i < elems.size(); i++) {
			Object elem = elems.get(i);
			JsonObject jsonObj = new JsonObject();
			for (String fieldName : fields) {
				try {
					// getDeclaredField only sees fields declared on clazz itself, not inherited
					// ones. An unknown name throws NoSuchFieldException, which the catch below
					// logs before it moves on to the next field.
					Field field = clazz.getDeclaredField(fieldName);
					if (field == null || !field.getName().equals(fieldName)) {
						continue;
					}
					EncoderUtil.setAccessible(field);
					Object o = field.get(elem);
					if (o != null) {
						jsonObj.add(fieldName, new JsonPrimitive(o.toString()));
					}
				} catch (SecurityException e) {
					e.printStackTrace();
					logger.error("", e);
				} catch (Exception e) {
					e.printStackTrace();
					logger.error("", e);
				}
			}
			jsonArray.add(jsonObj);
		}
		return jsonArray;
	}

	public static String sendReq(Object req, String method) {
		return sendReq(req, method, false, false);
	}

	public static String sendReq(Object req, String method, boolean cacheable, boolean refreshRequired)	{
		return sendReq(req, method, cacheable, refreshRequired, 0l);
	}

	public static String sendReq(Object req, String method, boolean cacheable, boolean refreshRequired, Long cacheTimeOut) {

		// The method name is appended to the session's base URL to form the endpoint.
		String url = RequestContext.getBaseUrl() + method;
		String response = null;
		try {
			// The request is encoded twice: once with the true flag for the debug log, and again
			// with false for the body that is actually sent.
			String xml = CVCoreUtil.encodeXml(req, true);
			logger.debug("request is:" + xml);
			xml = CVCoreUtil.encodeXml(req, false);
			RequestObject obj = new RequestObjectWithSessionCache(url, xml);
			obj.setCacheable(cacheable);
			obj.setRequestLoggingDisabled(true);
			// When the configured connection timeout is below 10, this request waits 10 minutes
			// instead, which is 600000 ms.
			if (cvConfig.getConnectionTimeout() < 10) {
				obj.setTimeout(Long.valueOf(Duration.of(10, ChronoUnit.MINUTES).toMillis()).intValue());
			}
			// Zero keeps the default cache lifetime. Any other value is a lifetime in nanoseconds.
			if (cacheTimeOut != 0l) {
				obj.setCacheLifeInNanoSeconds(cacheTimeOut);
			}
			if (refreshRequired)
			{
			    // The refresh flag goes on the current request, not on the RequestObject, so it is
			    // set before the broker call reads it.
			    HttpServletRequest request = RequestContext.getRequest();
			    request.setAttribute("REFRESH_CACHE", true);
			}
			response = serverBroker.getStringResponseForReq(obj);
		} catch (Exception e) {
			// Any failure returns an empty string rather than null, so callers parsing the result
			// must handle "".
			response = "";
			e.printStackTrace();
			logger.error("", e);
		}
		return response;

	}

	public static PageDetails getPageDetails(JsonElement el, Class sortEnum, String defSortCol) {

		// Defaults are page 1, descending order and no sort column. A null element or missing keys
		// keep these defaults.
		PageDetails backupDetails = new PageDetails();

		int pageno = 1;
		SortDirection dir = SortDirection.descending;
		JobSortOrder sortColumn = null;

		if (el != null) {
			JsonObject pageDetails = el.getAsJsonObject();

			if (pageDetails.get("pageNo") == null) {
				pageno = 1;
			} else {
				pageno = pageDetails.get("pageNo").getAsInt();
			}
			// Only the exact lowercase "asc" sorts ascending. Any other value, including "ASC",
			// stays descending.
			if ((pageDetails.get("sortDir") != null) && pageDetails.get("sortDir").getAsString().equals("asc")) {
				dir = SortDirection.ascending;
			}

			String sortCol = "";
			if (pageDetails.get("iSort_Col") != null) {
				sortCol = pageDetails.get("iSort_Col").getAsString();
			}
			if (! CVCoreUtil.isNullOrEmpty(sortCol)) {
			    // The result is cast to JobSortOrder, so sortEnum must be that enum or the cast
			    // throws. An unknown column name makes Enum.valueOf throw
			    // IllegalArgumentException.
			    sortColumn = (JobSortOrder)Enum.valueOf(sortEnum, sortCol);
			}
		}

		// The default column is used only when the JSON gave none, or gave an empty one.
		if (sortColumn == null && defSortCol != null && defSortCol.length() != 0) {
		    sortColumn = (JobSortOrder)Enum.valueOf(sortEnum, defSortCol);
		}

		if (sortColumn != null) {
		    backupDetails.setJobsSortColumn(sortColumn);
		}
		backupDetails.setPageNo(pageno);
		backupDetails.setJobsSortOrder(dir);

		return backupDetails;
	}


	public static DataTableReq getDataTableReq(JsonElement el)
	{
		// Reads the same keys as getPageDetails but keeps the sort column as raw text. Unlike
		// getPageDetails, it returns null when the element is null instead of a default request.
		int pageno = 1;
		SortDirection dir = SortDirection.descending;

		if (el != null) {
			JsonObject pageDetails = el.getAsJsonObject();
			if (pageDetails.get("pageNo") == null) {
				pageno = 1;
			} else {
				pageno = pageDetails.get("pageNo").getAsInt();
			}
			if ((pageDetails.get("sortDir") != null) && pageDetails.get("sortDir").getAsString().equals("asc")) {
				dir = SortDirection.ascending;
			}
			String sortCol = "";
			if (pageDetails.get("iSort_Col") != null) {
				sortCol = pageDetails.get("iSort_Col").getAsString();
			}

			DataTableReq req = new DataTableReq(pageno, sortCol, dir);
			return req;
		}
		return null;
	}

	public static List<ReportFilters> getFilterClause(JsonObject jObj, String tableName){

		List<ReportFilters> rFList = new ArrayList<>();

		String filterCluase = "";
		JsonElement el = jObj.get(tableName);
		SortDirection dir = SortDirection.descending;

		if (el != null) {
			JsonObject pageDetails = el.getAsJsonObject();
			if (pageDetails.get("filterClause") != null) {
				filterCluase = pageDetails.get("filterClause").getAsString();
			}
			if (filterCluase == null || filterCluase.trim().isEmpty()) {
				return rFList;
			}

			StringTokenizer st = new StringTokenizer(filterCluase,";");

			while (st.hasMoreElements()) {

				ReportFilters reportFilters = new ReportFilters();
				String str = (String)st.nextElement();

				// Only the first two dashes separate parts, and the rest are joined back into the
				// value. "name-eq-a-b" gives column name, operator eq and value "a-b". "name-eq"
				// gives an empty value, and an entry with no dash throws
				// ArrayIndexOutOfBoundsException.
				String[] stCols = str.split("-");

				String column = stCols[0];
				String operator = stCols[1];

				String value = "";

				if (stCols.length == 3) {
					value = stCols[2];
				} else {
					value = StringUtils.join(stCols,"-", 2, stCols.length);
				}

				// An entry whose value is the text "undefined", in any case, is dropped.
				if(value.equalsIgnoreCase("undefined")) {
					continue;
				}
				reportFilters.setColumnName(column);
				reportFilters.setFilterCondition(operator);
				reportFilters.setFilterValue(value);
				rFList.add(reportFilters);

			}
		}

		// Every parsed filter is also printed to standard output.
		for (int i = 0; i < rFList.size(); i++) {
			ReportFilters rfFilter = rFList.get(i);
			System.out.println(rfFilter.getColumnName() + "    " + rfFilter.getFilterValue() + "    " + rfFilter.getFilterCondition());
		}

		return rFList;
	}

	public static long getMinFactor(long val) {
		// Returns the largest binary unit not above val, for use as a divisor. 1536 gives KB and 5
		// GB gives GB. Zero and negative values give 1.
		if (val < KB) {
			return 1;
		}
		if (val < MB) {
			return KB;
		}
		if( val < GB) {
			return MB;
		}
		if (val < TB ) {
			return GB;
		}
		if (val < PB) {
			return TB;
		}
		if (val < EB) {
			return PB;
		}
		return EB;
	}


	public static long getMinFactor(double val){
		// Same thresholds as the long version, for values beyond long precision or with fractions.
		if (val < KB) {
			return 1;
		}
		if (val < MB) {
			return KB;
		}
		if( val < GB) {
			return MB;
		}
		if (val < TB ) {
			return GB;
		}
		if (val < PB) {
			return TB;
		}
		if (val < EB) {
			return PB;
		}
		return EB;
	}

	public static String getUnitString(long val) {
		// Label matching getMinFactor for the same value. 1536 gives "KB", and anything below
		// 1024, negatives included, gives "B".
		if (val < KB) {
			return "B";
		}
		if (val < MB) {
			return "KB";
		}
		if( val < GB) {
			return "MB";
		}
		if (val < TB ) {
			return "GB";
		}
		if (val < PB) {
			return "TB";
		}
		if (val < EB) {
			return "PB";
		}
		return "EB";
	}

	public static long getCountMinFactor(long val) {
        // Values below 99999 are not scaled at all, so from 99999 up to 999999 the divisor is
        // THOUSAND. 250000 gives 1000, and 12000000 gives MILLION.
        if (val < 99999  ) {
            return 1;
        }
        if (val < MILLION) {
            return THOUSAND;
        }
        if( val  < BILLION) {
            return MILLION;
        }
        if( val  < TRILLION) {
            return BILLION;
        }
        return TRILLION;
	}

	public static String getUnitString(double val) {
		// Double twin of the long label method, with the same thresholds.
		if (val < KB) {
			return "B";
		}
		if (val < MB) {
			return "KB";
		}
		if( val < GB) {
			return "MB";
		}
		if (val < TB ) {
			return "GB";
		}
		if (val < PB) {
			return "TB";
		}
		if (val < EB) {
			return "PB";
		}
		return "EB";
	}

    public static String getCountUnitString(double val) {
        // Short suffix matching getCountMinFactor: "" below 99999, then "K", "M", "B" and "T".
        // 250000 gives "K".
        if (val < 99999  ) {
            return "";
        }
        if (val < MILLION) {
            return "K";
        }
        if( val  < BILLION) {
            return "M";
        }
        if( val  < TRILLION) {
            return "B";
        }
        return "T";
    }

    public static String getCountUnitStringFull(double val) {
        // Same thresholds as getCountUnitString, with the unit written out in full.
        if (val < 99999  ) {
            return "";
        }
        if (val < MILLION) {
            return "Thousands";
        }
        if( val  < BILLION) {
            return "Millions";
        }
        if( val  < TRILLION) {
            return "Billions";
        }
        return "Trillions";
    }

	public static String autoConvertCapacity(double entityValue) {
		// Scales by the binary unit and formats with exactly two decimals in the default locale,
		// so separators follow that locale. 1572864 gives "1.50 MB".
		String unitStr = ReportsUtil.getUnitString(entityValue);
		long minFactor = ReportsUtil.getMinFactor(entityValue);

		NumberFormat numFormatter = NumberFormat.getInstance();
		numFormatter.setMaximumFractionDigits(2);
		numFormatter.setMinimumFractionDigits(2);
		double value = entityValue / minFactor;
		return (numFormatter.format(value) + " " + unitStr);
	}

	public static long autoConvertCapacity(String entityValue){
        try {
        	// Turns a size string back into bytes, with a binary factor taken from the unit.
        	// "1,024 KB" gives 1048576 and "1.5 GB" gives 1610612736. The fraction is truncated by
        	// the long cast.
        	entityValue = entityValue.trim(); //first, we trim white space, since that may mess everything up
        	if (entityValue.endsWith("B")) { //if it ends with a B
				if (entityValue.matches(".*[KMGTP]B$")) { //means it matches <anything><either K or M or G or T or P, only (no nothing else) then B at the end>
	        		String unit = entityValue.substring(entityValue.length()-2, entityValue.length()); //last two characters, we start at 2 characters from the end and take everything until the very end
	        		// Commas are removed only on this unit path. A plain number with commas fails
	        		// to parse and returns -1.
	        		double value = Double.parseDouble(entityValue.substring(0, entityValue.length()-2).trim().replaceAll(",", "")); //everything else, trimmed and with commas removed
	        		long u = getUnitValue(unit);
	        		return (long)(value*u);
				}
				else if (entityValue.matches(".*[KMGTP]$")) { //a unit letter as the last character
	        		String unit = entityValue.substring(entityValue.length()-1, entityValue.length()); //last character
	        		double value = Double.parseDouble(entityValue.substring(0, entityValue.length()-1).trim()); //everything else is the value
	        		long u = getUnitValue(unit+"B"); //add the B at the end of this so it becomes KB (or whatever) so we can use our internal util
	        		return (long)(value*u);
				}
        		//no known unit letter before the B, so parse the rest as a plain number
        		entityValue = entityValue.substring(0, entityValue.length()-1); //remove the "B" at the end, since nothing matched
        	}
        	//no unit, we just turn it into a number
			return (long)(Double.parseDouble(entityValue));
        } catch(Exception e){
            // -1 signals any parse failure, including null input, which fails on trim.
            return -1;
        }
	}

	//util to get unit value
	private static long getUnitValue(String unit) {
		// Case-sensitive: only the upper-case two-letter names are recognised.
		switch(unit) {
			case "EB":
				return EB;
			case "PB":
				return PB;
			case "TB":
				return TB;
			case "GB":
				return GB;
			case "MB":
				return MB;
			case "KB":
				return KB;
			default: //unknown units are treated as bytes
				return 1;
			}
	}

	public static String autoConvertMBCapacity(double entityValue) {
		// For input given in MB: 2048 becomes 2147483648 bytes and is formatted as "2.00 GB".
		return (autoConvertCapacity(entityValue*MB));
	}
    public static double roundNumber(double num, int dec) {
        // Rounds half up through Math.round on the scaled value. For example 1.2345 to 2 places
        // gives round(123.45) = 123, then 1.23.
        double result = Math.round(num * Math.pow(10, dec)) / Math.pow(10, dec);
        return result;
    }
    public static CVUserPreferences getCVUserPreferences() {
        // Cached in a request attribute, so the server is asked at most once per request when the
        // call succeeds. A failed fetch stores null, and the next call in the same request tries
        // again.
        CVUserPreferences userPref = (CVUserPreferences)RequestContext.getRequest().getAttribute("userPref");
        if (userPref != null) {
            return userPref;
        }

        UserPreferencesReq req = new UserPreferencesReq();
        // Request type 0 is sent as is, and its meaning is set by the server.
        req.setRequestType(0);
        try {
            String serverResponse = sendReq(req,"UserPreferences");
            ServerResponse<UserPreferencesResp> respObject = CVCoreUtil.getRespObjectFromXml(UserPreferencesResp.class, serverResponse);
            if ( respObject.isSuccessful()) {
                UserPreferencesResp resp = respObject.getResponse();
                userPref = resp.getUserPreferences();
            }

        }
        catch (Exception e) {
            logger.error("Error while getting User Preferences", e);
        }
        RequestContext.getRequest().setAttribute("userPref", userPref);
        return userPref;
    }

    public static void recordError(Throwable e, String friendlyMessage) {
        // Stores a one-shot error in the session, tagged with the page it belongs to. An empty
        // message falls back to the exception's own message.
        if(friendlyMessage == null || friendlyMessage.isEmpty()){
            friendlyMessage = e.getMessage();
        }
        ErrorContainer c = new ErrorContainer(e, friendlyMessage, getReferer());
        RequestContext.getSession().setAttribute("ReportsError", c);
    }

    public static String getError() {
        // The error is removed before it is checked, so it is shown at most once. It is returned
        // only when the current page matches the page stored with it. No stored error throws
        // inside the try and gives "".
        try{
            ErrorContainer error = (ErrorContainer)RequestContext.getSession().getAttribute("ReportsError");
            RequestContext.getSession().removeAttribute("ReportsError");
            if(!getReferer().equals(error.getBaseUrl())){
                return "";
            }
            return error.getFriendlyMessage();
        }
        catch(Exception e){
            return "";
        }
    }

    public static String getReferer() {
        // For an AJAX call the Referer header names the page that made the call. For a normal
        // request the full URL is used instead. This lets an error recorded during an AJAX call
        // match a later full load of the same page URL.
        String referer = "";
        HttpServletRequest request = RequestContext.getRequest();
        if ( CVCoreUtil.isAjaxRequest(request)) {
            referer = request.getHeader("Referer");
        } else {
            referer = getTargetUri(request);
        }
        return referer == null ? "" : referer;
    }

    public static String getTargetUri(HttpServletRequest request) {
        // Rebuilds the full URL with its query string, dropping one leading '&'. A query of "&a=1"
        // gives "...?a=1".
        if (request.getRequestURI() == null) {
            return null;
        }
        StringBuilder reqUrl = new StringBuilder(request.getRequestURL());
        String queryString = request.getQueryString();
        if (queryString != null && queryString.length() > 0) {
            if (queryString.startsWith("&")) {
                queryString = queryString.substring(1);
            }
            reqUrl.append("?").append(queryString);
        }
        return reqUrl.toString();
    }

	public static boolean isAdminUser() {
		// Tests bit 0x00000001 of the cell capability mask. A missing mask counts as 0, so the
		// result is false.
		Long capability = (Long)RequestContext.getRequest().getSession().getAttribute("REPORTS_CELL_CAPABILITY");
		if (capability == null) {
			capability = (long)0;
		}
		return ((capability.longValue() & 0x00000001) != 0);
	}

	public static boolean isReportManagementAtCellLevelUser() {
		// Same mask as isAdminUser, tested at bit 0x00004000. A missing mask gives false.
		Long capability = (Long)RequestContext.getRequest().getSession().getAttribute("REPORTS_CELL_CAPABILITY");
		if (capability == null) {
			capability = (long)0;
		}
		return ((capability.longValue() & 0x00004000) != 0);
	}

	/**
	 * @param reportName - Name of Report to export
	 * @param isStorePublish - Used for Store Publish
	 * @param request
	 * @return Path of Exported File. Empty String if export happens from UI.
	 * @throws IOException
	 */
	public static String exportReadme(String reportName, boolean isStorePublish, HttpServletRequest request) throws IOException {
		// Renders a report readme to an HTML file by running an external export process against a
		// local report URL, then either returns the file path (store publish) or streams the file
		// as a download (UI). The process is always destroyed at the end.
		logger.info("Starting exportReadme");
		Process proc = null;
	    try {
	        ServletContext servletContext = RequestContext.getServletContext();
	        ExportEssentials essentials = ExportEssentials.buildEssentials(servletContext);
	
	        // The base64 images are written once per servlet context, after which the context flag
	        // skips this step.
	        if (servletContext.getAttribute("base64ImagesGenerated") == null) {
	            String oemPath = (String)servletContext.getAttribute("OEM_PATH");
	            ExportUtils.writeBase64(oemPath, essentials.getContextBasePath());
	            servletContext.setAttribute("base64ImagesGenerated", true);
	        }
	
	        File outputDir = null;
	
	        // Store publish on a web server writes to the Packages folder under the home
	        // directory, joined with a literal backslash. Every other case writes to the ReadMe
	        // folder under the report root, creating it if needed.
	        if (isStorePublish && cvConfig.isWebServerInstalled()) {
	            outputDir = new File(cvConfig.getHomeDir() + "\\Packages");
	        } else {
	            outputDir = new File(ExportHandler.getReportRootDir(), README_DIR);
	            outputDir.mkdirs();
	        }
	
	        boolean isAlarm = LegacyRequestUtil.getBooleanParameter("isAlarm", false);
	
	        logger.info("Report name: " + reportName);
	        logger.info("Outputdir: " + outputDir.toString());
	
	        Locale prefLocale = (Locale) Config.get(RequestContext.getRequest(), jakarta.servlet.jsp.jstl.core.Config.FMT_LOCALE);
	        String language = "en_US";
	        if(prefLocale != null) {
	            language = prefLocale.toString();
	        }
	        logger.info("preferred locale: " + prefLocale + ", language: " + language);
	        String fileName = reportName + ".htm";
	        File file = new File(outputDir, fileName);
	        // Rejects report names whose file resolves outside outputDir, such as one containing
	        // "..", by comparing canonical paths.
	        if (!file.getCanonicalPath().startsWith(outputDir.getCanonicalPath()))
	            throw new InvalidParameterException("Parameter: reportName");
	        ArrayList<String> c = new ArrayList<String>();
	        Map<String, String> optionsFileName = new HashMap<String, String>();
            // The command line is built in order: executable, SSL flags, export script, options
            // file, file-name JSON, session cookie, locale and an optional CSP id.
            c.add(RequestContext.getServletContext().getRealPath(ExportUtils.getPhantomJSPath()));
            c.add("--ignore-ssl-errors=true");
            String sslProtocol = cvConfig.getSSLTypeForExport();
            c.add("--ssl-protocol=" + sslProtocol);
	        c.add(ExportUtils.getCodePath("exportReadme.js", essentials.getContextBasePath()));
	
	        String requestURL = "";
	        String readmeQueryParams = request.getParameter("exportPreviewUrl");
	        // With no preview query, the URL views the reportId parameter at 20 rows per page. A
	        // supplied preview query must start with "?", so it can be appended directly after the
	        // viewer path.
	        if (CVCoreUtil.isNullOrEmpty(readmeQueryParams)) {
	            String viewer = "/reportsplus/reportInclude.jsp";
	            String pageSize = "pageSize=20";
	
	            logger.info("Viewer: " + viewer + " , pageSize: " + pageSize);
	            // The URL targets localhost on the local port, so the export process reaches this
	            // same server instance.
	            requestURL = request.getScheme() + "://localhost:" + request.getLocalPort()
	                    + request.getContextPath() + viewer
	                    + "?reportId=" + LegacyRequestUtil.getIntegerParameter("reportId", -1)
	                    + "&" + pageSize;
	        } else {
	            if (!readmeQueryParams.startsWith("?"))
	                throw new InvalidParameterException("Parameter: exportPreviewUrl");
	            StringBuilder urlBuilder = new StringBuilder();
	            urlBuilder.append(request.getScheme());
	            urlBuilder.append("://localhost:");
	            urlBuilder.append(request.getLocalPort());
	            urlBuilder.append(request.getContextPath());
	            urlBuilder.append("/reportsplus/reportInclude.jsp");
	            urlBuilder.append(readmeQueryParams);
	            requestURL = urlBuilder.toString();
	        }
            // Appended with '&', which relies on both branches above already having put a query
            // string in the URL.
            requestURL += "&readme=true";
	        logger.debug("Scheme is:" + request.getScheme());
	        logger.debug("IsSecure is:" + request.isSecure());
	        Map<String, String> options = new HashMap<String, String>();
	        options.put("outputDir", outputDir.getAbsolutePath() + File.separator);
	        options.put("outputFileName", fileName);
	        optionsFileName.put("outputFileName", fileName);
	        options.put("name", reportName);
	        options.put("url", requestURL);
	        options.put("domain", "localhost");
	        options.put("Accept-Language", language);
	        options.put("sessionid", request.getSession().getId());
	        options.put("server", request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort());
	        options.put("isAlarm", String.valueOf(isAlarm));
	        options.put("isCustomAlarmv2", String.valueOf(true));
	        options.put("orientation", isStorePublish ? "portrait" : LegacyRequestUtil.getParameter("orientation", "portrait"));
	        Gson gson = CVGson.buildGson();
	        // The options file is named after the session id in WEB-INF/export, which is also the
	        // process's working directory. Two exports running at once in one session write to the
	        // same file.
	        String jsonFileLocation = RequestContext.getServletContext().getRealPath("WEB-INF/export/")
	                + (String) options.get("sessionid") + ".json";
	        FileWriter writer = new FileWriter(jsonFileLocation);
	        gson.toJson(options, writer);
	        writer.close();
	        c.add(jsonFileLocation);
	        // Double quotes are backslash-escaped so the JSON survives as a single command-line
	        // argument.
	        String jsonOptionsFileName = gson.toJson(optionsFileName, new TypeToken<HashMap<String, String>>(){}.getType()).replaceAll("\"","\\\\\"");
	        logger.debug("jsonOptionsFileName=" + jsonOptionsFileName);
	        c.add(jsonOptionsFileName);
	        if (logger.isTraceEnabled()) {
	            String json = gson.toJson(options, new TypeToken<HashMap<String, String>>(){}.getType());
	            // The session id is masked before the JSON is written to the trace log.
	            logger.trace("JSON is: " + json.replace(options.get("sessionid"), "****"));
	        }
	
	        c.add("JSESSIONID=" + RequestContext.getRequest().getSession().getId());
	        c.add("locale=" + language);
	
	        String cspId = ExportHandler.getCSPID();
	        if (!CVCoreUtil.isNullOrEmpty(cspId)) {
	            c.add("exportCspId=" + cspId);
	        }
	
	        // the session id is masked in the logged command line
	        logger.debug(("" + c).replace(RequestContext.getRequest().getSession().getId(), "****"));
	        proc = Runtime.getRuntime().exec(c.toArray(new String[0]), null, new File(RequestContext.getServletContext().getRealPath("WEB-INF/export/")));
	        Integer i = runProcess(proc, "phantom");
	        if (!isStorePublish) {
	            // Exit codes 0 and 11 are accepted for UI export. Store publish ignores the exit
	            // code and returns the expected path whether or not the file was written.
	            if (i != 0 && i != 11) {
	                throw new RuntimeException("Export readme returned with return code: " + i);
	            }
	        }
	        logger.debug("phantomjs returned with return code: " + i);
	        if (isStorePublish) {
	        	return outputDir.toString() + File.separator + fileName;
	        }
	        try {
	            String content = FileUtil.getFileContent((outputDir.toString() + File.separator + fileName));
	            logger.info("Regular export. Returning byte stream.");
	            HttpServletResponse response = RequestContext.getResponse();
	            response.setCharacterEncoding("UTF-8");
	            final ServletOutputStream out = response.getOutputStream();
	            String mimeType = "text/html";
	            byte[] contentByte = content.getBytes("UTF-8");
	            // Non-word characters are stripped from the download name, so "My Report" becomes
	            // "MyReport.html".
	            response.setHeader("Content-disposition", "attachment; filename=\"" + reportName.replaceAll("\\W", "") + ".html\"");
	            response.setContentType(mimeType);
	            response.setContentLength(contentByte.length);
	            out.write(contentByte);
	            out.flush();
	        } catch (Exception e) {
	            logger.error("Error", e);
	            throw new RuntimeException(e);
	        }
	        return "";
	    } catch (Exception e) {
	        logger.error("Export failed. ", e);
	        // UI export rethrows every failure. Store publish falls through and returns null.
	        if(!isStorePublish) {
	            throw new RuntimeException(e);
	        }
	    } finally {
	        try {
	            proc.destroy();
	        } catch (Exception e) {
	            // ignored, the process may be already dead or never started
	        }
	    }
	    return null;

	}
	
	public static DataTableModel getDataTableFromResultSet(ResultSet rs) throws Exception
	{
	    // Turns a result set into a data table, using special tags in column labels to set
	    // visibility and renderers. Keys in the row maps are built the same way as mDataProp, so
	    // rows line up with their columns.
	    DataTableModel table = new DataTableModel();

        ResultSetMetaData rsmd = rs.getMetaData();
        List<DataTableModel.DataTableColumn> aoColumns = new ArrayList<DataTableModel.DataTableColumn>();
        List<Map<String, Object>> aaData = new ArrayList<Map<String, Object>>();

        List<String> doNotShowCols = SurveyUtils.getDoNotShowCols(0);

        // matches a trailing renderer tag such as "Name<renderer>"
        Pattern p = Pattern.compile("^.+<(.+)>$");

        for(int i=1; i<=rsmd.getColumnCount(); i++) {
            String colName = rsmd.getColumnLabel(i);
            DataTableModel.DataTableColumn col = new DataTableModel.DataTableColumn();
            // The property key removes dots and turns spaces into underscores: "Job Size.MB"
            // becomes "Job_SizeMB".
            col.setmDataProp(colName.replace(".", "").replace(" ", "_"));
            col.setsTitle(colName);
            col.setbVisible(true);

            boolean visible = true;
            if (colName.contains("<HIDDEN>")) {
                col.setsTitle(colName.replace("<HIDDEN>", ""));
                visible = false;
            }

            // A column is flagged do-not-show when its label carries the tag or appears in the
            // shared list from SurveyUtils. Both cases also hide it.
            if (colName.contains("<DONOTSHOW>") || doNotShowCols.contains(colName)) {
                if (colName.contains("<DONOTSHOW>")) {
                    col.setsTitle(colName.replace("<DONOTSHOW>", ""));
                }
                visible = false;
                col.setDoNotShow(true);
            }

            // Each tag step rebuilds the title from the raw label, so the last step that changes
            // it decides the final title.
            if (colName.indexOf("<SIZEMB>") != -1) {
                col.setsTitle(colName.replace("<SIZEMB>", ""));
                col.setRendererType("capacityMB");
            } else if (colName.indexOf("<DATETIME>") != -1) {
                col.setsTitle(colName.replace("<DATETIME>", ""));
            } else {
                String rendererName = "";
                String sTitle = colName;
                Matcher m = p.matcher(sTitle);

                // A label ending in "<name>" takes name as its renderer. "Size<bytes>" gives
                // renderer "bytes" and title "Size".
                if (m.matches()) {
                    rendererName = m.group(1);
                    col.setRendererType(rendererName);
                    col.setsTitle(sTitle.replace("<" + rendererName + ">", ""));
                } else {
                    col.setsTitle(colName);
                }
            }

            col.setsName(col.getsTitle());
            col.setbVisible(visible);
            col.setbUseRendered(false);

            col.setSqlType(SurveyUtils.getSortType(rsmd.getColumnTypeName(i)));
            aoColumns.add(col);
        }
        table.setAoColumns(aoColumns);

        int colCount = rsmd.getColumnCount();

        while (rs.next()) {
            Map<String, Object> row = new HashMap<String, Object>();
            for(int i=1; i<=colCount; i++) {
                // SQL nulls become empty strings, so clients never see null cells.
                row.put(rsmd.getColumnLabel(i).replace(".", "").replace(" ", "_"), rs.getObject(i) == null ? "" : rs.getObject(i));
            }
            aaData.add(row);
        }
        table.setAaData(aaData);

        // The whole result set is loaded into memory, so the total and the displayed count are
        // both the full row count.
        table.setiTotalRecords(aaData.size());
        table.setiTotalDisplayRecords(aaData.size());

        return table;
	}
	
	public static Integer runProcess(Process proc, String name) throws RuntimeException, InterruptedException {
        try {
	        Integer i = 0;
        
            // Reading both output streams on their own threads keeps the child process from
            // blocking on a full pipe while this thread waits.
            ExportHandler.StreamGobbler errorGobbler = new ExportHandler.StreamGobbler(proc.getErrorStream(), true, name);
            ExportHandler.StreamGobbler outputGobbler = new ExportHandler.StreamGobbler(proc.getInputStream(), false, name);
            errorGobbler.start();
            outputGobbler.start();
            
            Integer processTimeout = cvConfig.getProcessTimeoutInMinutes();
            
            // A timeout throws, and the finally block then destroys the process. After a timely
            // exit the second waitFor returns the exit code at once.
            if (!proc.waitFor(processTimeout, TimeUnit.MINUTES)) {
                throw new RuntimeException(name + ": Process Timed out after " + processTimeout + " minutes");
            }
            i = proc.waitFor();
            return i;
        } finally {
            try {
                proc.destroy();
            } catch (Exception e) {
                logger.error("Failed destroying process for: " + name, e);
            }
        }
    }
	
	// value is a length prefix of up to two digits, then the user name of that length, then the password
	public static String[] targetCSCreds(String value)
	{
	    // At most the first two characters are read as the length prefix. "03abcxyz" gives user
	    // "abc" and password "xyz". The value must start with a digit, and must be long enough for
	    // the stated user name.
	    String num="";
	    String[] cred = new String[2];
	    int count=0,no=0;
	    for(int i=0;i<2;i++) {
	        char c = value.charAt(i);
	        if(Character.isDigit(c))
	            num=num+c;
	        else
	            break;
	        count++;
	    }
	    no=Integer.parseInt(num);
	    String username=value.substring(count, count+no);
	    String pwd=value.substring(count+no,value.length());
	    cred[0] = username;
	    cred[1] = pwd;
	    return cred;
	}
	
    public static boolean isPublicCloud() {
        // True only when metrics are installed and marked public.
        return SurveyUtils.isMetricsInstalled() && SurveyUtils.isPublicMetrics();

    }
	
    public static GenericResp setGlobalParam(ServletContext servletContext, String key, String value)
    {
        try {
            // Sends the key and value as one ArgNameValue to the setGlobalParam endpoint. A null
            // response, a response of another type, or any exception gives null.
            ArgNameValue nameValue = new ArgNameValue();

            nameValue.setName(key);
            nameValue.setValue(value);

            RequestObject globalParamRequest = new RequestObject(Util.getBaseUrl() + "setGlobalParam", nameValue);
            Object resp = serverBroker.getXmlResponse(globalParamRequest);

            if (resp == null) {
                logger.error("Failed to save GXGlobalParam: " + key);
                return null;
            }

            if(resp instanceof GenericResp)
                return (GenericResp)resp;
            return null;
        }
        catch (Exception e ) {
            logger.error("Failed to save GXGlobalParam: " + e.getMessage(), e);
        }
        return null;
    }
    
    public static String unformatRelativeDate(String value) {
        // Turns text such as "2 days" into the number of seconds from now until that offset,
        // measured in UTC. "2 days" gives "172800". Text that does not match is returned
        // unchanged.
        String regex = "^([0-9\\.]+)(\\s*)(year|month|week|day|hour|minute|second+)(s)?$";
        Pattern patter = Pattern.compile(regex);
        Matcher matcher = patter.matcher(value.toLowerCase().trim());
        if (matcher.find()) {
            // group(0) is the whole match, so the number comes from removing letters and the unit
            // from removing digits.
            int num = Integer.parseInt(matcher.group(0).replaceAll("[a-z]", "").trim());
            String unit = matcher.group(0).replaceAll("[0-9]", "");

            Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            if (unit.indexOf("year") > -1) {
                cal.add(Calendar.YEAR, num);
            } else if (unit.indexOf("month") > -1) {
                cal.add(Calendar.MONTH, num);
            } else if (unit.indexOf("week") > -1) {
                cal.add(Calendar.WEEK_OF_YEAR, num);
            } else if (unit.indexOf("day") > -1) {
                cal.add(Calendar.DAY_OF_YEAR, num);
            } else if (unit.indexOf("hour") > -1) {
                cal.add(Calendar.HOUR, num);
            } else if (unit.indexOf("minute") > -1) {
                cal.add(Calendar.MINUTE, num);
            } else if (unit.indexOf("second") > -1) {
                cal.add(Calendar.SECOND, num);
            }

            // Month and year lengths vary, so their results depend on the current date. The two
            // getInstance calls a moment apart can shift the result by a second.
            return "" + (cal.getTimeInMillis() - Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis()) / 1000;
        }
        return value;
    }
	public static TaskInfo createscheduleTaskInfo(UserEntity user) {
		// Builds a schedule task owned by the user, created from the GUI, enabled, with one admin
		// subtask and an empty associations list. The caller fills in the rest.
		TaskFlags nTaskFlags = new TaskFlags();
		nTaskFlags.setDisabled(false);         //default enabled

		Task nTask = new Task();
		nTask.setOwnerId(user.getUserId());
		nTask.setTaskType(TaskType.SCHEDULE);
		nTask.setOwnerName(user.getUserName());
		nTask.setInitiatedFrom(InitFromType.GUI);
		nTask.setPolicyType(PolicyType.DATA_PROTECTION);
		nTask.setTaskFlags(nTaskFlags);

		SubTask nSubTask = new SubTask();
		nSubTask.setSubTaskType(SubTaskType.ADMIN);
		AdminOption nAdminOption = new AdminOption();
		JobOption nJobOption = new JobOption();
		nJobOption.setAdminOpts(nAdminOption);

		SubTaskInfo nSubTaskInfo = new SubTaskInfo();
		nSubTaskInfo.setSubTask(nSubTask);
		nSubTaskInfo.setOptions(nJobOption);

		TaskInfo nTaskInfo = null;
		nTaskInfo = new TaskInfo();
		nTaskInfo.setTask(nTask);

		List<GenericEntity> associations = new ArrayList<GenericEntity>();
		nTaskInfo.setAssociations(associations);

		List<SubTaskInfo> subTaskInfos = new ArrayList<SubTaskInfo>();
		subTaskInfos.add(nSubTaskInfo);
		nTaskInfo.setSubTasks(subTaskInfos);
		return nTaskInfo;
	}

	public static List<Components> getReportCapabilities(){
		// Cached in the session after the first successful fetch. On failure null is returned and
		// nothing is cached, so the next call asks again.
		List<Components> components = (List<Components>)RequestContext.getRequest().getSession().getAttribute("REPORTS_CAPABILITY_LIST");
		if(components == null) {
			try{
				logger.debug("getting report capabilities for user");
				ServerBroker serverbroker = ((ServerBroker)CVCoreUtil.lookup(ServerBroker.class));
				// Only the two report components are requested, so userHasFeatureAccess can only
				// ever grant those two names.
				RequestObject capReq = new RequestObject(Util.getBaseUrl() + "User/Components?components=Reports.ManageReports,Reports.ManageDataSources" );
				capReq.setRequestMethod(RequestMethod.GET);
				GetHasAccessToComponentsResponse capResp = (GetHasAccessToComponentsResponse)serverbroker.getResponse(capReq, GetHasAccessToComponentsResponse.class);
				components =  capResp.getComponent();
				RequestContext.getRequest().getSession().setAttribute("REPORTS_CAPABILITY_LIST", components);
				logger.debug("report capabilities are: "+components);
			}catch(Exception e)
			{
				logger.error("failed to get capabilities", e);
			}
		}
		return components;
	}

	public static String getJobIdLog()
	{
	    // Returns the session's job id log as text, or an empty string when none is stored.
	    if(RequestContext.getSession().getAttribute(ReportsConstants.SCHEDULE_JOB_ID_LOG) != null)
	    {
	        return RequestContext.getSession().getAttribute(ReportsConstants.SCHEDULE_JOB_ID_LOG).toString();
	    }
	    return "";
	}
	
	public static CapabilitiesWrapper getCapabilityWrapper() {
	    // Reads the capability from the login token in the session and asks the server only when
	    // it is 0. The result is not cached, so each call with a zero capability makes a new
	    // request.
	    CheckCredentialResp currUser = (CheckCredentialResp)RequestContext.getRequest().getSession().getAttribute("LOGIN_TOKEN_INFO");
	    Long userCap = currUser.getCapability();
	    if (userCap == 0) {
	        userCap = GetUserCapabilities();
	    }
	    CapabilitiesWrapper wrapper = new CapabilitiesWrapper(userCap);
	    return wrapper;
	}

	public static Long GetUserCapabilities() {
        // A GET request whose response is read as a CapabilityMask, returning its value.
        RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "GetUserCapabilities");
        reqObj.setRequestMethod(RequestMethod.GET);
        CapabilityMask mask = (CapabilityMask)serverBroker.getResponse(reqObj, CapabilityMask.class);
        return mask.getValue();
	}

	public static void initReportsCapability(HttpServletRequest request) {

		// Runs once per session. The initialized flag is set only after both capability requests
		// succeed, so a failed attempt is retried on the next call.
		if (request.getSession().getAttribute("reportCapabilitiesInitialized") != null) {
			return;
		}

		// End-user security sessions skip the server calls and get report management directly.
		// Cell and report capability masks are not stored for them.
		if (request.getSession().getAttribute("isEndUserSecurity") != null) {
			RequestContext.getRequest().getSession().setAttribute("userHasReportsManagementCapabilities", true);
			RequestContext.getRequest().getSession().setAttribute("reportCapabilitiesInitialized", true);
			return;
		}

		try {

			// The cell-level mask stored here is the one read by isAdminUser,
			// isReportManagementAtCellLevelUser and the CommCellGrowth check.
			CapabilityMask mask = (CapabilityMask)serverBroker.getResponse(new RequestObject(Util.getBaseUrl() + "GetUserCapabilitiesAtCommcell"), CapabilityMask.class);
			RequestContext.getRequest().getSession().setAttribute("REPORTS_CELL_CAPABILITY", mask.getValue());

			RequestObject req = new RequestObject(Util.getBaseUrl() + "UserCapabilities/2018,2009,2572");
			req.setRequestMethod(RequestMethod.GET);
			mask = (CapabilityMask)serverBroker.getResponse(req, CapabilityMask.class);

			RequestContext.getRequest().getSession().setAttribute("REPORTS_CAPABILITY", mask.getValue());
			RequestContext.getRequest().getSession().setAttribute("readmeExportEnabled", cvConfig.isReadmeExportEnabled());
			
            Long reportCapability = mask.getValue();
            boolean hasRepCap = false;
            // The management flag that hasReportManagement reads comes from bit 0x00004000 of the
            // second mask. A null mask leaves it false.
            if (reportCapability != null && ((reportCapability & 0x00004000L) != 0)) {
                hasRepCap = true;
            }
            RequestContext.getRequest().getSession().setAttribute("userHasReportsManagementCapabilities", hasRepCap);

			RequestContext.getRequest().getSession().setAttribute("reportCapabilitiesInitialized", true);

			boolean isViewAllUser = false;
			if (RequestContext.getRequest().getSession().getAttribute("REPORTS_CELL_CAPABILITY") != null) {
				CapabilitiesWrapper wrapper = new CapabilitiesWrapper((Long)RequestContext.getRequest().getSession().getAttribute("REPORTS_CELL_CAPABILITY"));
				if (wrapper.isVisibility()) {
					isViewAllUser = true;
				}
			}

			if (isAdminUser() || isReportManagementAtCellLevelUser() || isViewAllUser) {
				RequestContext.getRequest().getSession().setAttribute("ALLOW_INCLUDE_ALL", true);
				//For Admin user, Report Management user and VIEWALL user, include all should be enabled at global level.
			}
		} catch (Exception e) {
			logger.error("", e);
		}
	}

	public static int getHostCommCellCommUniId() {

		int commUniId = 0;

		Object obj = RequestContext.getRequest().getSession().getAttribute("HostCommCellUniqId");
		if (obj != null && obj instanceof Integer) {
			commUniId = (int)obj;
		} else {
			String api = "/datasets/d08a6b3b-d27d-4c5a-90ba-2f74fd55387b/data?cache=true";
			RequestObject reqObj = RequestObject.get(cvConfig.getCustomReportEngineUrl() + "reportsplusengine" + api);

			try {
				String respStr = serverBroker.getStringResponseForReq(reqObj);
				if (respStr == null) {
					logger.error("Failed to get communiID");
				} else {

					JsonObject data = CVCoreUtil.parseJson(respStr).getAsJsonObject();
					JsonArray records = data.get("records").getAsJsonArray();
					if (records.size() > 0) {
						// Takes the third column of the first record as the id.
						commUniId = records.get(0).getAsJsonArray().get(2).getAsInt();
					}
					RequestContext.getRequest().getSession().setAttribute("HostCommCellUniqId", commUniId);
				}
			} catch (Exception e) {
				logger.error("Failed to get communiID", e);
			}
		}
		return commUniId;
	}

	/**
	 * Per-column callback contract, keyed by a column config name: it decides whether the column
	 * applies, whether it is forced visible or optional, and what display name replaces the
	 * current one.
	 */
	public static interface Command {
		boolean isApplicableColumn(String columnConfigName);

		boolean isForceVisible(String columnConfigName);

		boolean isForceOptional(String columnConfigName);

		String getDisplayName(String currentDisplayName);
	}
}
