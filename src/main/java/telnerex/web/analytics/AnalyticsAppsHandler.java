/*
 * Serves JSON endpoints for the analytics apps page, each gated by the session-cached permissions
 * from AnalyticsUtil. getEngineDetails proxies the engine stats API for data connector users and
 * turns numeric error codes into localized messages. getAnalyticsReports loads report definitions
 * from a JSON config file, keeps only those the user's app permissions allow, and reshapes them
 * into app entries. Users without permission get a reply that carries an error object instead of
 * data.
 */
package telnerex.web.analytics;

import com.google.gson.reflect.TypeToken;

import telnerex.msgs.web.DM2ContentIndexing.AnalyticsApplicationsResponse;
import telnerex.msgs.web.DM2ContentIndexing.SEEngineStatsInfo;
import telnerex.msgs.web.WebReport.ReportsEnum;
import telnerex.web.cloud.survey.ConfigManager;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class AnalyticsAppsHandler extends DefaultHandler {
	private static CVConfig cvConfig = (CVConfig) CVCoreUtil.lookup(CVConfig.class);
	public static ArrayList<ReportsEnum> enabledAnalyticsReports;
	private static final String	 ENGINE_DETAILS_API		   = "dcube/enginestats";
	private static Logger logger = LoggerFactory.getLogger(AnalyticsAppsHandler.class);

	@Inject
	private RequestUtil reqUtil;
	
	@RequestHandlerMethod(
			url = "getAvailableSEAApps",
			requestMethod = RequestMethod.GET)
	public void getAvailableSEAApps() {
		// Returns the configured data connector list with no permission check.
		Util.writeResponseAsJson(cvConfig.getDataConnectorsList());
	}
	
	@RequestHandlerMethod(
			url = "getEngineDetails",
			requestMethod = RequestMethod.GET)
	public void getEngineDetails() {
		AnalyticsApplicationsResponse analyticsAps = AnalyticsUtil.getAnalyticsPermissionsAtCommCell(httpSession);
		SEEngineStatsInfo oSEEngineStatsInfo = null;
		if(analyticsAps.getIsDataConnector()) {
			// An empty value or -1 means no cloud filter, so no query string is added; otherwise a
			// value such as 5 appends ?cloudId=5 to the API path.
			String cloudId = reqUtil.getRequiredParameter("cloudId");
			StringBuilder apiParams = new StringBuilder();
			
			if (!CVCoreUtil.isNullOrEmpty(cloudId) && !"-1".equals(cloudId))
			{
				apiParams.append("?cloudId=");
				apiParams.append(cloudId);
			}
			
			RequestObject reqObj = new RequestObject(Util.getBaseUrl() + ENGINE_DETAILS_API + apiParams.toString());
			reqObj.setRequestMethod(RequestMethod.GET);
			oSEEngineStatsInfo = (SEEngineStatsInfo) serverBroker.getResponse(reqObj, SEEngineStatsInfo.class);
			telnerex.msgs.web.DM2ContentIndexing.Error error = oSEEngineStatsInfo.getError();	
			// Positive codes are looked up under E plus the code, so code 12 looks up E12. When
			// the lookup returns the key itself the code has no message, and a generic exception
			// text is used instead.
			if (error.getErrorCode() > 0) {
				String errorCodeStr = "E"+error.getErrorCode();
				String errorMsgStr =Util.getLocalizedStringForBundle(errorCodeStr , "localization.AnalyticsAppMessages");
				
				if(errorCodeStr.equalsIgnoreCase(errorMsgStr)) {
					logger.info("Received unmapped error code:" + errorCodeStr);
					error.setErrLogMessage(Util.getLocalizedStringFromDefaultBundle("Exception_Text"));
				} else {
					error.setErrLogMessage(errorMsgStr);
				}				
			}
		} else {
			// Without data connector permission no server call is made, and the reply carries
			// error code 1 and the localized no-permission message.
			oSEEngineStatsInfo = new SEEngineStatsInfo();
			telnerex.msgs.web.DM2ContentIndexing.Error oError = new telnerex.msgs.web.DM2ContentIndexing.Error();
			oError.setErrLogMessage(Util.getLocalizedStringForBundle("analytics.app.nopermission","localization.AnalyticsAppMessages"));
			oError.setErrorCode(1);
			oSEEngineStatsInfo.setError(oError);
		}
		Util.writeResponseAsJson(oSEEngineStatsInfo);
	}
	
	@RequestHandlerMethod(
			url = "getAnalyticsReports",
			requestMethod = RequestMethod.GET)
	public void getAnalyticsReports() {
		// Entries keep the config order, and the app type is the lowercased enum name;
		// hasUserAccess has already dropped entries whose enum is null, so that call cannot see a
		// null.
		List<AnalyticsReportMeta> analyticsReportList = getSimpanaAnalyticsReports();
		ArrayList<AnalyticsAppInfo> analyticsAppLst=new ArrayList(analyticsReportList.size());
		for(AnalyticsReportMeta reportMeta : analyticsReportList) {
			AnalyticsAppInfo oAnalyticsAppInfo=new AnalyticsAppInfo();
			oAnalyticsAppInfo.setAppName(reportMeta.getReportName());
			oAnalyticsAppInfo.setAppUrl(reportMeta.getHref());
			oAnalyticsAppInfo.setAppIcon(reportMeta.getCustomIcon() );
			oAnalyticsAppInfo.setAppDescription(reportMeta.getDescription());
			oAnalyticsAppInfo.setAppType(reportMeta.getReportsEnum().toString().toLowerCase());
			analyticsAppLst.add(oAnalyticsAppInfo);
		}
		Util.writeResponseAsJson(analyticsAppLst);
	}
	
	private List<AnalyticsReportMeta> getSimpanaAnalyticsReports() {
		
		ConfigManager.ConfigObject<List<AnalyticsReportMeta>> c = getAnalyticsReportsConfigObject();
		// Config entries are read through ConfigManager, then filtered by this session's
		// permissions.
		List<AnalyticsReportMeta> r = (List) ConfigManager.getPairs(c);
		
		List<AnalyticsReportMeta> reports = new ArrayList<>();
		
		AnalyticsApplicationsResponse analyticsAps = AnalyticsUtil.getAnalyticsPermissionsAtCommCell(httpSession);
		
		for(AnalyticsReportMeta m : r) {
			if(hasUserAccess(m.getReportsEnum(), analyticsAps)) {
				reports.add(m);
			}
		}
		
		return reports;
	}
	
	/**
	 * Describes the JSON file, the key inside it and the Gson type used to read the entries as a
	 * list of AnalyticsReportMeta; public and static so other code can load the same config.
	 */
	public static ConfigManager.ConfigObject<List<AnalyticsReportMeta>> getAnalyticsReportsConfigObject() {
		
		return new ConfigManager.ConfigObject<List<AnalyticsReportMeta>>(
				"WEB-INF\\analyticsReportsConfig.json", 
				"analyticsReportsMeta", 
				new TypeToken<List<AnalyticsReportMeta>>(){}.getType()
				);
	}
	
	/**
	 * Only the three analytics enums can pass, each on its own permission; any other value,
	 * including null, is refused.
	 */
	private boolean hasUserAccess(ReportsEnum e, AnalyticsApplicationsResponse analyticsAps) {
		
		boolean userPermissionValidated = false;
		if (e == ReportsEnum.EmailAnalytics) {
			userPermissionValidated = analyticsAps.getIsEmailAnalytics();
		}
		else if (e == ReportsEnum.FileAnalytics) {
			userPermissionValidated = analyticsAps.getIsFileAnalytics();
		}
		else if (e == ReportsEnum.WebAnalytics) {
			userPermissionValidated = analyticsAps.getIsWebAnalytics();
		}
		
		return userPermissionValidated;
	}
}
