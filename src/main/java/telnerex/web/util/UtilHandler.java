package telnerex.web.util;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import telnerex.cte.util.FileUtil;
import telnerex.msgs.web.Api.CommservApplianceType;
import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.Api.OrganizationInfo;
import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.App.CloudAppsInstanceType;
import telnerex.msgs.web.App.CloudServiceDetails;
import telnerex.msgs.web.App.CometCommCellInfo;
import telnerex.msgs.web.App.CometIDPCommcellInfo;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.NameValueMap;
import telnerex.msgs.web.App.SetSLAPropertyResp;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.ReportPlus.DataSource;
import telnerex.msgs.web.ReportPlus.DataSources;
import telnerex.msgs.web.WebReport.EntitySLAProperty;
import telnerex.msgs.web.WebReport.GetSLAPropertyResp;
import telnerex.web.backupbrowse.MetadataSearchHelper;
import telnerex.web.capps.CAppsClientService;
import telnerex.web.capps.model.CAppsClient;
import telnerex.web.config.AppNavService;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ConfigConstants;
import telnerex.web.config.ServerUtil;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.ComcellInfo;
import telnerex.web.core.Global;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.cache.APICache;
import telnerex.web.core.model.UIMode;
import telnerex.web.core.model.UserPref;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.FileRecorderService;
import telnerex.web.core.net.RecorderService;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ResponseHandler;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.net.XMLDecoder;
import telnerex.web.core.util.mdc.MDC;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.login.LoginService;
import telnerex.web.login.SSOLoginUtils;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.settings.SettingsService;
import telnerex.web.settings.model.Theme;
import telnerex.web.users.ACApp;
import telnerex.web.users.Nav;
import telnerex.web.users.NavService;
import telnerex.web.users.OrganizationService;
import telnerex.web.users.SetupService;
import telnerex.web.users.UserService;
import telnerex.web.util.refresh.RefreshListenerRegistry;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class UtilHandler {

	private static Logger logger = LoggerFactory.getLogger(UtilHandler.class);
	private static final String PATH_TO_BARE_FRAME_MODE_CSS = "/common/css/bareFrameMode.css";
	private static final String PATH_TO_BARE_FRAME_NAV_MODE_CSS = "/common/css/bareFrameNavMode.css";
	private static final String PATH_TO_DEV_MODE_CSS = "/common/css/devMode.css";
	private static final String PATH_TO_DEV_MODE_JS = "/common/js/devMode.js";
	private static final String PATH_TO_CENTRALIZE_MODAL_MODE_CSS = "/common/css/center-modal-styles.css";
	private static final String HOTKEYS = "hotkeys";
	private static final String HOTKEYS_JSON_PATH = "/res/hotkeys.json";

	@Inject
	CVConfig cvConfig;
	@Inject
	CVUtil cvUtil;
	@Inject
	ServerBroker serverBroker;
	@Inject
	ClientPropertiesUtil clientPropertiesUtil;
	@Inject
	LoginContext loginContext;
	@Inject
	CVAppContext cvAppContext;
	@Inject
	NavService navService;
	@Inject
	AppNavService appNavService;
	@Inject
	UtilService utilService;
	@Inject
	private SetupService setupService;
	@Inject
	OrganizationService orgService;
	@Inject
	UserService userService;
	@Inject
	CVSessionContext sessionContext;
	@Inject
	private ReportsPlusService reportPlusService;
	@Inject
	CAppsClientService cappsClientService;
	@Inject
	LocaleUtil localeUtil;
	@Inject
	private SettingsService settingsService;
	@Inject
	private MetadataSearchHelper metaDataSearchHelper;
	@Inject
	@Global
	private CacheService cacheService;
	@Inject
	private FileRecorderService nwLogHelper;
	@Inject
	private CSInfo csInfo;
	@Inject
	private ServletContext servletContext;

	@Inject
	private LoginService loginService;

	@RequestHandlerMethod(url = "loadBundles.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String handleLoadBundles(@ReqParam String bundles) throws Exception {
		if (bundles == null)
			return "";
		StringBuilder localizedStrings = new StringBuilder();
		String[] bundleArr = bundles.split(",");
		for (String bundle : bundleArr) {
			localizedStrings.append(CvMessagesTag
					.jsLocalize("localMsg", bundle, sessionContext.getLocale(), null)).append("\n");
		}
		return localizedStrings.toString();
	}

	@RequestHandlerMethod(url = "uiMode.css.do", requestMethod = RequestMethod.GET)
	public void handleUIMode(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

		resp.setContentType("text/css");

		LoginContext loginCtx = CVCoreUtil.lookup(LoginContext.class);
		List<String> modesToEnable = new ArrayList<String>();
		List<String> modesToDisable = new ArrayList<String>();

		UIMode userUiMode = loginCtx.getUserPref().getUiMode();
		if (userUiMode == null) {
			userUiMode = UIMode.BASIC;
		}

		UIMode[] uiModes = UIMode.values();

		int idx;
		for (idx = 1; idx <= userUiMode.ordinal(); idx++) {
			modesToEnable.add(uiModes[idx].name().toLowerCase());
		}

		for (; idx < uiModes.length; idx++) {
			modesToDisable.add(uiModes[idx].name().toLowerCase());
		}

		req.setAttribute("modesToEnable", modesToEnable);
		req.setAttribute("modesToDisable", modesToDisable);
		req.getRequestDispatcher("/common/uiMode.css.jsp").forward(req, resp);
	}

	@RequestHandlerMethod(url = "external.do", requestMethod = RequestMethod.GET)
	public void handleExternal(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		String url = appNavService.getExternalPageForGuid(req.getParameter("page"));
		try {
			new URL(url);
		} catch (MalformedURLException e) {
			logger.warn("URL {} is malformed", url);
			return;
		}
		req.setAttribute("url", url);
		req.getRequestDispatcher("/common/external.jsp").forward(req, resp);
	}

	@RequestHandlerMethod(url = "devMode.css.do", requestMethod = RequestMethod.GET)
	public void handleDevModeCSSRequest(HttpServletRequest req, HttpServletResponse resp) {
		if (cvConfig.isDevMode()) {
			try {
				resp.setHeader("Cache-Control", "no-cache");
				resp.setHeader("Pragma", "no-cache");
				resp.setDateHeader("Expires", 0);
				write(cvUtil.getFileContent(PATH_TO_DEV_MODE_CSS, req), "text/css", resp);
			} catch (Exception e) {
				logger.error("Error getting dev mode css", e);
			}
		} else {
			resp.setContentType("text/css");
		}
	}

	@RequestHandlerMethod(url = "devMode.js.do", requestMethod = RequestMethod.GET)
	public void handleDevModeJSRequest(HttpServletRequest req, HttpServletResponse resp) {
		if (cvConfig.isDevMode()) {
			try {
				resp.setHeader("Cache-Control", "no-cache");
				resp.setHeader("Pragma", "no-cache");
				long expires = 0L;
				resp.setDateHeader("Expires", expires);
				write(cvUtil.getFileContent(PATH_TO_DEV_MODE_JS, req), "text/javascript", resp);
			} catch (Exception e) {
				logger.error("Error getting dev mode js", e);
			}
		} else {
			resp.setContentType("text/javascript");
		}
	}

	@RequestHandlerMethod(url = "bareFrameMode.css.do", requestMethod = RequestMethod.GET)
	public void getBareFrameModeCss(HttpServletRequest req, HttpServletResponse resp) {
		CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
		resp.setContentType("text/css");
		if (cvConfig.isBareFrameNavModeEnabled() || sessionContext.isNoFrame()) {
			try {
				resp.getWriter().write(FileUtil.getFileContent(
						new File(req.getServletContext().getRealPath(PATH_TO_BARE_FRAME_MODE_CSS))));
			} catch (Exception e) {
				logger.error("Error getting bare frame mode", e);
			}
		}
	}

	@RequestHandlerMethod(url = "bareFrameNavMode.css.do", requestMethod = RequestMethod.GET)
	public void getBareFrameNavModeCss(HttpServletRequest req, HttpServletResponse resp) {
		CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
		resp.setContentType("text/css");
		if (cvConfig.isBareFrameNavModeEnabled() || sessionContext.isNoFrame()) {
			try {
				resp.getWriter().write(FileUtil.getFileContent(
						new File(req.getServletContext().getRealPath(PATH_TO_BARE_FRAME_NAV_MODE_CSS))));
			} catch (Exception e) {
				logger.error("Error getting bare frame mode", e);
			}
		}
	}

	@RequestHandlerMethod(url = "centralizeModalMode.css.do", requestMethod = RequestMethod.GET)
	public void getCentralizeModalModeCss(HttpServletRequest req, HttpServletResponse resp) {
		resp.setContentType("text/css");
		if (cvConfig.enableCentralizedModalMode()) {
			try {
				resp.getWriter().write(FileUtil.getFileContent(
						new File(req.getServletContext().getRealPath(PATH_TO_CENTRALIZE_MODAL_MODE_CSS))));
			} catch (Exception e) {
				logger.error("Error getting centralize modal mode", e);
			}
		}
	}

	@RequestHandlerMethod(url = "report.do", requestMethod = RequestMethod.GET)
	public void getSLAReport(HttpServletRequest req, HttpServletResponse resp, @ReqParam String name, @ReqParam String app)
			throws Exception {
		ACApp acApp = cvAppContext.getAcApp();
		if (acApp == null) {
			throw new RuntimeException("No app set");
		}

		String reportName = acApp.getActualReportName(name, app);
		CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
		sessionContext.setDefaultReport(reportName);
		req.getRequestDispatcher("/reportsplus/reportsApp.jsp").forward(req, resp);
	}

	@RequestHandlerMethod(url = "reportView.do", requestMethod = RequestMethod.GET)
	public void geteportView(HttpServletRequest req, HttpServletResponse resp, @ReqParam(required=false) String reportName,
			@ReqParam(required = false) String app,@ReqParam(required = false) String reportId,@ReqParam(required = false) String name)
			throws Exception {
		req.getRequestDispatcher("/reportsplus/reportsView.jsp").forward(req, resp);
	}


	@RequestHandlerMethod(url = "setOperatorCompanyAndRedirect.do", requestMethod = { RequestMethod.GET, RequestMethod.POST })
	public void setOperatorCompanyAndRedirect(HttpServletRequest req, HttpServletResponse resp, HttpSession session,
												@ReqParam(required = false) String operatorCompanyId,
												@ReqParam(required = false) String nextUrl,
												@ReqParam(required = false) String mspEndpoint,
												@ReqParam(required = false) String samlToken) throws Exception {
		String companyIdParam = "";
		if (StringUtils.isNotBlank(operatorCompanyId)) {
			CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
			if(operatorCompanyId.equalsIgnoreCase("0")) {
				companyIdParam = "";
			} else {
				companyIdParam = operatorCompanyId;
				String providerGuid = utilService.fetchCompanyGUID(operatorCompanyId);
				sessionContext.setOperatorCompanyGuid(providerGuid);
			}
			sessionContext.setShowDefaultCompanySelection(false);
			logger.debug("Setting operator company {}", this.sessionContext.getOperatorCompanyId());
		}
		if(samlToken == null && req.getSession().getAttribute("samlToken") != null){
			samlToken = (String)req.getSession().getAttribute("samlToken");
			req.getSession().removeAttribute("samlToken");
		}
		if (cvConfig.isMultiCommcellResellerEnabled() && StringUtils.isNotBlank(samlToken) && StringUtils.isNotBlank(mspEndpoint)) {
			utilService.fetchOperatorCompanies(mspEndpoint + "/api", samlToken);
		}
		String redirectTo = req.getContextPath() + "/";
		if (StringUtils.isNotBlank(companyIdParam)) {
			redirectTo += "?companyId=" + companyIdParam;
		}
		if (nextUrl != null) {
			redirectTo += "#/" + nextUrl;
		}
		logger.debug("redirect url is :" + redirectTo);
		resp.sendRedirect(redirectTo);
	}

	private boolean setCompanyForUserHelper(HttpServletRequest req, String providerId, CVSessionContext sessionContext, HttpServletResponse resp) throws Exception {
		Object isInitialLoading = req.getSession().getAttribute("INIITIAL_LOADING");
		if(isInitialLoading != null && !(Boolean)isInitialLoading) {
			if (sessionContext.isShowDefaultCompanySelection()) {
				sessionContext.setShowDefaultCompanySelection(false);
			}
		}

		String providerGuid = utilService.fetchCompanyGUID(providerId);

		// "0" clears the operator company, any other id switches to that company
		if (providerId != null && providerId.equalsIgnoreCase("0")) {
			sessionContext.setOperatorCompanyId(null);
			sessionContext.setOperatorCompanyGuid(null);
			((LoginContextImpl) loginContext).setAdminOnCommcellLevel(sessionContext.isbIsLoggedInUserAdminOnCommcellLevel());
		} else {
			MDC.put("companyId", providerId);
			sessionContext.getCompaniesSessionContext().initializeContextForCompany(providerId);
			((LoginContextImpl) loginContext).getLoginContexts().initializeContextForCompany(providerId);
			navService.getNavContexts().initializeContextForCompany(providerId);
			sessionContext.setOperatorCompanyId(providerId);
			sessionContext.setOperatorCompanyGuid(providerGuid);
			((LoginContextImpl) loginContext).setAdminOnCommcellLevel(false);
		}

		// Refetch mappings for the selected company
		if((isInitialLoading != null && !(Boolean)isInitialLoading) || (providerId != null && !providerId.equalsIgnoreCase("0"))) {
			try {
				((LoginContextImpl) loginContext).setUserMappings(loginService.setCompanyForUser(Integer.parseInt(providerId)), true);
			}
			catch (Exception e) {
				// Failed company switching
				resp.sendRedirect(req.getContextPath() + "/");
				MDC.remove("companyId");
				return false;
			}
			((LoginContextImpl) loginContext).setUserPermissions(loginService.getUserPermissions(null));
		} else {
			((LoginContextImpl) loginContext).setUserMappings(loginContext.getUserMappings(), true);
			req.getSession().setAttribute("INIITIAL_LOADING", false);
		}
		sessionContext.setInfrastructureType(null);
		sessionContext.setRecreateNavigation(true);
		// Clear all setup exisiting in the current session context
		sessionContext.setSetupStepsMap(new HashMap<String, Boolean[]>());
		sessionContext.setSupportedSolutions(null);
		sessionContext.setDeniedNavStates(new HashSet<String>());
		sessionContext.setSupportedSolutionsList(new HashSet<String>());
		sessionContext.setCompletedSetups(new HashMap<String, Boolean>());
		sessionContext.setSupportedSolutions(null);
		sessionContext.setSupportedVendors(null);
		sessionContext.setSupportedFSVendors(null);
		sessionContext.setSupportedCloudStorageVendors(null);
		sessionContext.setbUseReportSubscriptionModel(null);
		sessionContext.setReportCapablities(null);

		MDC.remove("companyId");

		if(isInitialLoading != null && !(Boolean)isInitialLoading) {
			loginContext.refreshAvailableCompanies();
		}
		return true;
	}

	public void performRedirection(HttpServletRequest req,
									 HttpServletResponse resp,
									 HttpSession session,
									 String redirectUrl,
									 String companyId,
									 String landingPage,
									 String featureType) {
		Map<String, String> params = new HashMap<>();

		CheckCredentialResp samlResp = settingsService.getLoggedInUserTokenWithoutOperatorRole(featureType);
		params.put("samlToken", samlResp.getToken());

		if(!redirectUrl.contains("https")) {
			redirectUrl = redirectUrl.replace("http", "https");
		}
		logger.debug("Remote url is : " + redirectUrl.replace("/webconsole", req.getContextPath()));
		String nextUrl = redirectUrl.replace("/webconsole", req.getContextPath()) + "/setOperatorCompanyAndRedirect.do?operatorCompanyId=" + companyId;
		if(StringUtils.isNotBlank(landingPage))
			nextUrl += "&nextUrl="+landingPage;
		CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
		if(StringUtils.isNotBlank(sessionContext.getMasterRedirectUrl()))
		{
			nextUrl += "&mspEndPoint="+sessionContext.getMasterRedirectUrl();
		}
		params.put("next", nextUrl);
		params.put("logoutSessionIndex", SSOLoginUtils.validateAndLogoutAsRequestedByRemoteServer(session, redirectUrl, UUID.randomUUID().toString()));
		params.put("logoutSessionCallbackUrl", CVCoreUtil.getWindowAddress(req));
		SSOLoginUtils.performSLOPOST(req, resp, redirectUrl + "/idpSSOLoginCallBackHandler.do", params);
	}

	public boolean doesRedirectToRemoteCompany(HttpServletRequest req,
											HttpServletResponse resp,
											HttpSession session,
											StringBuffer companyId,
											String commcell,
											String next) {
		if(cvConfig.isCompanyLinkingToServiceCommcellEnabled() && loginContext.isLoggedInUserReseller()) {
			GetOrganizationPropertiesResponse orgResponse = orgService.getOrganization(Integer.parseInt(companyId.toString()));

			if(orgResponse != null && orgResponse.getOrganizationInfo() != null && orgResponse.getOrganizationInfo().getOrganizationProperties() != null) {
				OrganizationInfo orgInfo = orgResponse.getOrganizationInfo();
				List<CloudServiceDetails> cloudServiceDetails = orgInfo.getOrganizationProperties().getOrganizationCloudServiceDetails() != null ?
						orgInfo.getOrganizationProperties().getOrganizationCloudServiceDetails() : null;

				if(cvConfig.isCompanyLinkingToMetallicEnabled() && loginContext.isLoggedInUserReseller() && cloudServiceDetails != null
						&& !cloudServiceDetails.isEmpty() && cloudServiceDetails.get(0).getCloudService() != null) {
					String companyDetailsLink = "#/subscriptions/" + cloudServiceDetails.get(0).getAssociatedCompany().getCompanyId();
					String landingPage = cvConfig.getCompanyLinkLandingState();

					if(!cvConfig.isOperatorLoginToServiceCommcellEnabled()) {
						landingPage = companyDetailsLink;
					}
					String redirectUrl = cloudServiceDetails.get(0).getCloudService().getRedirectUrl();

					performRedirection(req, resp, session, redirectUrl, companyId.toString(), landingPage, "5");
					return true;
				}
			}

		} else if (StringUtils.isNotBlank(commcell)) {
			RequestObject requestObject = RequestObject.get("/commcellredirect/multicommcell?commcellClientName="
					+ commcell);
			CometIDPCommcellInfo cometIDPCommcellInfo = serverBroker.getResponse(
					requestObject, CometIDPCommcellInfo.class);
			if(cometIDPCommcellInfo != null && (cometIDPCommcellInfo.getServiceCommcell() != null && !cometIDPCommcellInfo.getServiceCommcell().isEmpty())) {
				if(cometIDPCommcellInfo.getServiceCommcell().get(0) != null && StringUtils.isNotBlank(cometIDPCommcellInfo.getServiceCommcell().get(0).getWebUrl())) {
					String redirectUrl = cometIDPCommcellInfo.getServiceCommcell().get(0).getWebUrl();
					performRedirection(req, resp, session, redirectUrl, companyId.toString(), next, "0");
					return true;
				} else {
					companyId.setLength(0);
					companyId.append("0");
				}
			} else {
				companyId.setLength(0);
				companyId.append("0");
			}
		}
		return false;
	}

	//main entry point for console
	@RequestHandlerMethod(url = "app.do", requestMethod = RequestMethod.GET)
	public void getAppBase(HttpServletRequest req, HttpServletResponse resp, HttpSession session,
						   @ReqParam(required = false) String companyId, @ReqParam(required = false) String commcell,
						   @ReqParam(required = false) String next) throws Exception {

		companyId = StringUtils.isNotBlank(companyId) ? companyId : "0";
		StringBuffer company = new StringBuffer(companyId);

		((ServerUtil) CVCoreUtil.lookup(ServerUtil.class)).initLicenseInfo(((ServerUtil) CVCoreUtil.lookup(ServerUtil.class)).getMSPLicenseInfo());

		if (doesRedirectToRemoteCompany(req, resp, session, company, commcell, next)) {
			return;
		}

		companyId = company.toString();

		logger.info("Company id is " + companyId);
		if ("true".equals(req.getParameter("error"))) {
			throw new Exception("Services not up");
		}

		if (!setCoreSetupInitApp(req, resp, companyId)) {
			return;
		}

		req.setAttribute("ts", new Date().getTime());
		req.getSession().setAttribute("operatorCompanyId", sessionContext.getOperatorCompanyId());
		String overriddenLocale = null;

		Cookie[] cookies = req.getCookies();
		if(cookies != null) {
			for(Cookie cookie : cookies){
				if("locale".equalsIgnoreCase(cookie.getName())){
					String locale = cookie.getValue();
					if(locale != null) {
						req.setAttribute("ANGULAR_LOCALE_SUFFIX", locale.replaceAll("_", "-").toLowerCase());
						overriddenLocale = locale.toLowerCase();
					}
				}
				if(HOTKEYS.equalsIgnoreCase(cookie.getName())) {
					String hotkeys = URLDecoder.decode(cookie.getValue(), "UTF-8");
					if(hotkeys != null) {
						/* Here we have hotkeys in cookie and entry in cacheservice. But the hotkeys coming from cookie for a new session will be default hotkeys.
							But we need custom hotkeys. So we will override the hotkeys in session with entry in cacheservice
							and clear it.
						*/
						String cacheHotkeys = (String) cacheService.get(HOTKEYS);
						if (CVCoreUtil.isNullOrEmpty(cacheHotkeys)) {
							logger.info("Set hotkeys from cookie" + hotkeys);
							Map<String, Boolean> sessionSettings = new Gson().fromJson(hotkeys, HashMap.class);
							sessionContext.setSessionSettings(sessionSettings);
						} else{
							logger.info("Hotkeys has been set from cookie, remove from cacheService");
							cacheService.remove(HOTKEYS);
						}
					}
				}
			}
		}

		if(sessionContext.getSessionSettings().isEmpty()) {
			logger.info("sessionSettings are empty, get hotkeys from json file");
			String path = req.getServletContext().getRealPath(HOTKEYS_JSON_PATH);
			try {
				String hotkeys = cvUtil.getFileContentForLocalFile(path);
				setHotkeysToCookie(hotkeys, req, resp);
			} catch (IOException e) {
				logger.error("Unable to load hotkeys json file " + e);
			}
		}

		// Fetch theme data and set in session
		settingsService.initializeSessionThemeData();

		req.getSession().setAttribute("showLanguageSelectionDropdown","true".equals(req.getParameter("hideLanguageSelectionDropdown")) ? false : true);

		String forceLanguage = req.getParameter("forceLanguage");
		if ((forceLanguage != null) && !forceLanguage.isEmpty()){
			getLocaleName(forceLanguage, req, resp);
		}
		if(overriddenLocale != null) {
			req.setAttribute("overriddenLocale", overriddenLocale);
		}

		req.getRequestDispatcher("/common/template.jsp").forward(req, resp);
	}

	@RequestHandlerMethod(url = "publicLink.do", requestMethod = RequestMethod.GET)
	public void publicLink(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

		if (loginContext.isLoggedIn()) {
			String targetURI = req.getParameter("path");
			if (StringUtils.isNotBlank(targetURI))
				resp.sendRedirect(req.getContextPath() + "#" + targetURI);
			else
				resp.sendRedirect(req.getContextPath());
		} else {
			req.setAttribute("publicMode", "true");
			req.getRequestDispatcher("/common/public/index.jsp").forward(req, resp);
		}
	}

	@RequestHandlerMethod(url = "setMultiCommcell.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String setMultiCommcell(HttpServletRequest req, HttpServletResponse resp) throws Exception {
		UserPref userPrefs = loginContext.getUserPref();
		if(userPrefs.getAdditionalSettingsMap() != null &&
				userPrefs.getAdditionalSettingsMap().containsKey("AdminConsole") &&
				userPrefs.getAdditionalSettingsMap().get("AdminConsole")!= null &&
				((Map<String, Object>)userPrefs.getAdditionalSettingsMap().get("AdminConsole")).containsKey("multiCommCellAware") &&
				(Boolean)(((Map<String, Object>)userPrefs.getAdditionalSettingsMap().get("AdminConsole")).get("multiCommCellAware"))) {

			DataSources dataSource = reportPlusService.fetchDataSourceList(true);
			List<DataSource> dataSourceList = (dataSource ==  null) ? null :dataSource.getDataSource();
			List<ComcellInfo> httpDataSource = new ArrayList<ComcellInfo>();
			if(dataSourceList != null && !dataSourceList.isEmpty()) {
				for (DataSource d : dataSourceList) {
					if(d.getEndpoint().getEnumValue() == 1) {
						httpDataSource.add(new ComcellInfo(d.getCommCell().getCommCellId().intValue(), d.getCommCell().getCommCellName()));
					}
				}
				sessionContext.setDataSourceList(httpDataSource);
			}
		}
		return sessionContext.toJson();
	}

	private boolean isSetupStepsSet(String type) {
		return sessionContext.isSetupStepSet(type);
	}

	private void getAppType(String url) {

		if (url == null || url.equals(""))
		{
			if (!sessionContext.isSetupComplete("CORE_SETUP")) getSetupStepStatusInternal("CORE_SETUP");

			if ((loginContext.isTenantAdmin() || loginContext.isTenantOperator()) && sessionContext.isTenantHasOwnStorage() && !sessionContext.isSetupComplete("CORE_SETUP_TENANT_OS")) {
				getSetupStepStatusInternal("CORE_SETUP_TENANT_OS");
			}
			return;
		}


		if (url.contains("coreSetup") && !isSetupStepsSet("CORE_SETUP")) {
			getSetupStepStatusInternal("CORE_SETUP");
		} else if (url.contains("tenantOSSetup") && !isSetupStepsSet("CORE_SETUP_TENANT_OS")) {
			getSetupStepStatusInternal("CORE_SETUP_TENANT_OS");
		}
		else if (url.contains("vsaSetup") && !isSetupStepsSet("VSA")) {
			getSetupStepStatusInternal("VSA");
		} else if (url.contains("acSetup") && !isSetupStepsSet("ADMIN_CONSOLE")) {
			getSetupStepStatusInternal("ADMIN_CONSOLE");
		} else if (url.contains("dloSetup") && !isSetupStepsSet("ENDPOINT")) {
			getSetupStepStatusInternal("ENDPOINT");
		} else if (url.contains("dbsSetup") && !isSetupStepsSet("DBS")) {
			getSetupStepStatusInternal("DBS");
		} else if (url.contains("ebsSetup") && !isSetupStepsSet("EBS")) {
			getSetupStepStatusInternal("EBS");
		} else if (url.contains("exchangeMailboxSetup") && !isSetupStepsSet("EXCHANGE_MAILBOX")) {
			getSetupStepStatusInternal("EXCHANGE_MAILBOX");
		} else if (url.contains("exchangeDagSetup") && !isSetupStepsSet("EXCHANGE_DAG")) {
			getSetupStepStatusInternal("EXCHANGE_DAG");
		} else if (url.contains("archiveSetup") && !isSetupStepsSet("ARCHIVING")) {
			getSetupStepStatusInternal("ARCHIVING");
		} else if (url.contains("cappsSetup") && !isSetupStepsSet("CAPPS")) {
			getSetupStepStatusInternal("CAPPS");
		} else if (url.contains("cappsSalesforceSetup") && !isSetupStepsSet("SALESFORCE")) {
			getSetupStepStatusInternal("SALESFORCE");
		} else if (url.contains("cappsAmazonSQLSetup") && !isSetupStepsSet("AMAZON_SQL")) {
			getSetupStepStatusInternal("AMAZON_SQL");
		} else if (url.contains("cappsAzureSQLSetup") && !isSetupStepsSet("AZURE_SQL")) {
			getSetupStepStatusInternal("AZURE_SQL");
		} else if (url.contains("sharepointSetup") && !isSetupStepsSet("SHAREPOINT")) {
			getSetupStepStatusInternal("SHAREPOINT");
		} else if (url.contains("activateSetup")) {
			if (!isSetupStepsSet("CASE_MANAGER")) {
				getSetupStepStatusInternal("CASE_MANAGER");
			}
			if (!isSetupStepsSet("GDPR")) {
				getSetupStepStatusInternal("GDPR");
			}
			if (!isSetupStepsSet("FSO")) {
				getSetupStepStatusInternal("FSO");
			}
		} else if (url.contains("activeDirectorySetup") && !isSetupStepsSet("ACTIVE_DIRECTORY")) {
			getSetupStepStatusInternal("ACTIVE_DIRECTORY");
		} else if (url.contains("exchangeOnlineSetup") && !isSetupStepsSet("EXCHANGE_ONLINE")) {
			getSetupStepStatusInternal("EXCHANGE_ONLINE");
		} else if (url.contains("office365SharepointSetup") && !isSetupStepsSet("SHAREPOINT_ONLINE")) {
			getSetupStepStatusInternal("SHAREPOINT_ONLINE");
		} else if (url.contains("azureappConfigurationSetup") && !isSetupStepsSet("AZURE_APP_OFFICE365")) {
			getSetupStepStatusInternal("AZURE_APP_OFFICE365");
		} else if (url.contains("office365OneDriveSetup") && !isSetupStepsSet("ONEDRIVE_FOR_BUSINESS")) {
			getSetupStepStatusInternal("ONEDRIVE_FOR_BUSINESS");
		} else if (url.contains("office365Setup") && !isSetupStepsSet("OFFICE_365")) {
			getSetupStepStatusInternal("OFFICE_365");
		} else if (url.contains("gsuiteSetup") && !isSetupStepsSet("GSUITE")) {
			getSetupStepStatusInternal("GSUITE");
		} else if (url.contains("office365ApplicationSetup") && !isSetupStepsSet("OFFICE365")) {
			getSetupStepStatusInternal("OFFICE365");
		} else if (url.contains("bigDataAppsSetup") && !isSetupStepsSet("BIG_DATA_APPS")) {
			getSetupStepStatusInternal("BIG_DATA_APPS");
		} else if (url.contains("metallicSetup") && !isSetupStepsSet("METALLIC")) {
			getSetupStepStatusInternal("METALLIC");
		} else if (url.contains("kubernetesSetup")) {
			getSetupStepStatusInternal("KUBERNETES");
		} else if (url.contains("objectStorageSetup")) {
			getSetupStepStatusInternal("OBJECT_STORAGE");
		} else if (url.contains("epicSetup") && !isSetupStepsSet("EPIC")) {
			getSetupStepStatusInternal("EPIC");
		}else if (url.contains("dynamics365Setup") && !isSetupStepsSet("DYNAMICS365")) {
			getSetupStepStatusInternal("DYNAMICS365");
		}
	}

	private void getSetupStepStatusInternal(String type) {
		switch (type) {
			case "ADMIN_CONSOLE":
				sessionContext.setSetupStepsForApp("ADMIN_CONSOLE", setupService.getCVOneSetupStepForCurrentUser());
				break;
			case "CORE_SETUP":
				sessionContext.setSetupStepsForApp("CORE_SETUP", setupService.getCoreSetupStepsForCurrentUser());
				break;
			case "CORE_SETUP_TENANT_OS":
				sessionContext.setSetupStepsForApp("CORE_SETUP_TENANT_OS", setupService.getCoreSetupTenantOSStepsForCurrentUser());
				break;
			case "VSA":
				sessionContext.setSetupStepsForApp("VSA", setupService.getVsaSetupStepForCurrentUser());
				break;
			case "ENDPOINT":
				sessionContext.setSetupStepsForApp("ENDPOINT", setupService.getDloSetupStepForCurrentUser());
				break;
			case "DBS":
				sessionContext.setSetupStepsForApp("DBS", setupService.getDbsSetupStepForCurrentUser());
				break;
			case "EBS":
				sessionContext.setSetupStepsForApp("EBS", setupService.getEbsSetupStepForCurrentUser());
				break;
			case "EXCHANGE":
				sessionContext.setSetupStepsForApp("EXCHANGE", setupService.getExchangeSetupStepForCurrentUser());
				break;
			case "EXCHANGE_DAG":
				sessionContext.setSetupStepsForApp("EXCHANGE_DAG", setupService.getExchangeDagSetupStepForCurrentUser());
				break;
			case "EXCHANGE_MAILBOX":
				sessionContext.setSetupStepsForApp("EXCHANGE_MAILBOX", setupService.getExchangeMailboxSetupStepForCurrentUser());
				break;
			case "ARCHIVING":
				sessionContext.setSetupStepsForApp("ARCHIVING", setupService.getArchiveStepForCurrentUser());
				break;
			case "GDPR":
				sessionContext.setSetupStepsForApp("GDPR", setupService.getSDGSetupStepForCurrentUser());
				break;
			case "FSO":
				sessionContext.setSetupStepsForApp("FSO", setupService.getFSOSetupStepForCurrentUser());
				break;
			case "CASE_MANAGER":
				sessionContext.setSetupStepsForApp("CASE_MANAGER", setupService.getCaseManagerSetupStepForCurrentUser());
				break;
			case "SHAREPOINT":
				sessionContext.setSetupStepsForApp("SHAREPOINT", setupService.getSharePointStepForCurrentUser());
				break;
			case "ACTIVE_DIRECTORY":
				sessionContext.setSetupStepsForApp("ACTIVE_DIRECTORY", setupService.getADStepForCurrentUser());
				break;
			case "EXCHANGE_ONLINE":
				sessionContext.setSetupStepsForApp("EXCHANGE_ONLINE", setupService.getExchangeOnlineSetupStepForCurrentUser());
				break;
			case "SHAREPOINT_ONLINE":
				sessionContext.setSetupStepsForApp("SHAREPOINT_ONLINE", setupService.getSharePointOnlineStepForCurrentUser());
				break;
			case "AZURE_APP_OFFICE365":
				sessionContext.setSetupStepsForApp("AZURE_APP_OFFICE365", setupService.getOffice365AzureAppSetupStepForCurrentUser());
				break;
			case "ONEDRIVE_FOR_BUSINESS":
				sessionContext.setSetupStepsForApp("ONEDRIVE_FOR_BUSINESS", setupService.getOffice365OneDriveSetupStepForCurrentUser(null));
				break;
			case "OFFICE_365":
				sessionContext.setSetupStepsForApp("OFFICE_365", setupService.getOffice365StepForCurrentUser());
				break;
			case "GSUITE":
				setSessionContextForGSuiteAppsSetup(sessionContext);
				break;
			case "OFFICE365":
				sessionContext.setSetupStepsForApp("OFFICE365", setupService.getOffice365SetupStepForCurrentUser("OFFICE365"));
				break;
			case "BIG_DATA_APPS":
				sessionContext.setSetupStepsForApp("BIG_DATA_APPS", setupService.getBigDataAppsSetupStepForCurrentUser());
				break;
			case "KUBERNETES":
				sessionContext.setSetupStepsForApp("KUBERNETES", setupService.getK8sSetupStepForCurrentUser());
				break;
			case "OBJECT_STORAGE":
				sessionContext.setSetupStepsForApp("OBJECT_STORAGE", setupService.getObjectStorageSetupStepForCurrentUser());
				break;
			case "CAPPS":
			case "SALESFORCE":
			case "CAPPS_ONEDRIVE":
			case "AMAZON_SQL":
			case "AZURE_SQL":
				setSessionContextForAllCloudAppsSetup(sessionContext);
				break;
			case "METALLIC":
				sessionContext.setSetupStepsForApp("METALLIC", setupService.getMetallicStepForCurrentUser());
				break;
			case "EPIC":
				sessionContext.setSetupStepsForApp("EPIC", setupService.getEpicSetupStepForCurrentUser());
				break;
			case "DYNAMICS365":
				sessionContext.setSetupStepsForApp("DYNAMICS365", setupService.getOffice365SetupStepForCurrentUser("DYNAMICS365"));
				break;
		}
	}

	@RequestHandlerMethod(url = "refreshSession.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String refreshSession(@ReqParam(required = false) String url, HttpServletRequest req, HttpServletResponse resp) {
		if (url != null)
			getAppType(url);
		else if (sessionContext != null) {
			getAppType(req.getParameter("url"));
		}
		return sessionContext.toJson();
	}

	/**
	 * Refreshes the completed setups cached in the session.
	 *
	 * @return the session context as JSON
	 */
	@RequestHandlerMethod(url = "getSetupSteps.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getSetupSteps(HttpServletRequest req, HttpServletResponse resp) throws Exception {
		sessionContext.setCompletedSetups(setupService.getCompletedSetups());
		return sessionContext.toJson();
	}

	private void setSessionContextForGSuiteAppsSetup(CVSessionContext sessionContext) {
		List<CAppsClient> clients = cappsClientService.getClients(null);
		int gdriveClientCount = 0;
		int gmailClientCount = 0;
		for (CAppsClient client : clients) {
			if (client.getType().equals(CloudAppsInstanceType.GOOGLE_MAIL.name())) {
				gmailClientCount++;
			} else if (client.getType().equals(CloudAppsInstanceType.GOOGLE_DRIVE.name())) {
				gdriveClientCount++;
			}
		}
		sessionContext.setSetupStepsForApp("GSUITE",
				setupService.getGSuiteSetupStepForCurrentUser(Integer.valueOf(gdriveClientCount), Integer.valueOf(gmailClientCount)));
	}

	private void setSessionContextForAllCloudAppsSetup(CVSessionContext sessionContext) {
		List<CAppsClient> clients = cappsClientService.getClients(null);
		int sfClientCount = 0;
		int odClientCount = 0;
		int sqlAzureClientCount = 0;
		int sqlAmazonClientCount = 0;
		for (CAppsClient client : clients) {
			if (client.getType().equals(CloudAppsInstanceType.SALESFORCE.name())) {
				sfClientCount++;
			} else if (client.getType().equals(CloudAppsInstanceType.ONEDRIVE.name())) {
				odClientCount++;
			} else if (client.getType().equals(CloudAppsInstanceType.AMAZON_SQL.name())) {
				sqlAmazonClientCount++;
			} else if (client.getType().equals(CloudAppsInstanceType.AZURE_SQL.name())) {
				sqlAzureClientCount++;
			}
		}
		sessionContext.setSetupStepsForApp("CAPPS", setupService.getCappsSetupStepForCurrentUser());
		sessionContext.setSetupStepsForApp("SALESFORCE", setupService.getCappsSalesforceSetupStepForCurrentUser(Integer.valueOf(sfClientCount)));
		sessionContext.setSetupStepsForApp("CAPPS_ONEDRIVE", setupService.getCappsOneDriveSetupStepForCurrentUser(Integer.valueOf(odClientCount)));
		sessionContext.setSetupStepsForApp("AMAZON_SQL", setupService.getCappsAmazonSQLSetupStepForCurrentUser(Integer.valueOf(sqlAmazonClientCount)));
		sessionContext.setSetupStepsForApp("AZURE_SQL", setupService.getCappsAzureSQLSetupStepForCurrentUser(Integer.valueOf(sqlAzureClientCount)));

	}

	private void getThemeRespAsync(CountDownLatch asyncPostLoginUserLatch,
									 String[] themeResp,
									 String hostName) {
		String customization = settingsService.getCustomization(hostName);
		if (customization == null && loginContext.isLoggedIn()) {
			Integer id = loginContext.getOrganizationId();
			String url = "organization/" + id;
			if (id != null) {
				url += "/customization?updatedCustomizationKey=true";
			}
			RequestObject requestObject = RequestObject
					.get(url);
			serverBroker.getResponseAsync(requestObject, GetOrganizationPropertiesResponse.class,
					new ResponseHandler.DefaultResponseHandler<GetOrganizationPropertiesResponse>() {
						public void handleException(Exception ex) {
							asyncPostLoginUserLatch.countDown();
							throw new ServerException(ex);
						}

						@Override
						public void handleResponse(GetOrganizationPropertiesResponse response) {
							themeResp[0] = response.getOrganizationInfo().getOrganizationProperties().getCustomization();
							asyncPostLoginUserLatch.countDown();
						}
					});
		} else {
			themeResp[0] = customization;
			asyncPostLoginUserLatch.countDown();
		}
	}

	private void saveUserPrefAsync(CountDownLatch asyncPostLoginUserLatch) {
		int userId = loginContext.getUserEntity().getUserId();
		String reqObject = loginContext.getUserPref().getUserSettingsAsJson();
		RequestObject req = RequestObject.post("/User/" + userId + "/preferences/adminConsolePrefs", null);
		req.addParam("PreferenceVal", reqObject);
		serverBroker.getResponseAsync(req, String.class, new ResponseHandler.DefaultResponseHandler<String>() {
			public void handleException(Exception ex) {
				asyncPostLoginUserLatch.countDown();
				throw new ServerException(ex);
			}

			@Override
			public void handleResponse(String response) {
				asyncPostLoginUserLatch.countDown();
			}
		});
	}

	private boolean setCoreSetupInitApp(HttpServletRequest req, HttpServletResponse resp, String companyId) throws Exception {
		CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);

		if (!setCompanyForUserHelper(req, companyId, sessionContext, resp)) {
			return false;
		}

		cvAppContext.initOem();

		ACApp acApp = ACApp.ADMIN_CONSOLE;

		refreshCachesIfNeeded(req);

		String userPreferencesAsyncLoadKey = "userPrefInitialLoadComplete";
		HttpSession session = req.getSession(false);
		Boolean isAdminConsolePreferencesSet = session != null && session.getAttribute(userPreferencesAsyncLoadKey) != null;
		PlanUserRole userRole = loginContext.getUserMappings().getUserRole();
		boolean isMSPAdmin = (userRole == PlanUserRole.Role_Msp_Admin);
		byte threadsToConstruct = 2;

		if(!loginContext.isAdminOnCommcellLevel() || (loginContext.isAdminOnCommcellLevel() && isAdminConsolePreferencesSet)) {
			threadsToConstruct--;
		}
		CountDownLatch asyncPostLoginUserLatchAppDo = new CountDownLatch(threadsToConstruct);
		String[] themeResp = new String[1];
		String[] initCSinfoResp = new String[1];
		getThemeRespAsync(asyncPostLoginUserLatchAppDo, themeResp, req.getServerName().toUpperCase());
		if(loginContext.isAdminOnCommcellLevel() && !isAdminConsolePreferencesSet) {
			saveUserPrefAsync(asyncPostLoginUserLatchAppDo);
			if (session != null) {
				// marks that the user prefs save has been requested for this session
				session.setAttribute(userPreferencesAsyncLoadKey, initCSinfoResp);
			}
		}

		try {
			asyncPostLoginUserLatchAppDo.await();
		} catch (InterruptedException e) {
			throw new ServerException(e);
		}

		sessionContext.setAcApp(acApp);
		String noFrame = req.getParameter("noFrame");

		if (noFrame != null && noFrame.equals("true")) {
			sessionContext.setNoFrame(true);
		}

		UserPref userPrefs = loginContext.getUserPref();

		if(userPrefs.getAdditionalSettingsMap() != null &&
				userPrefs.getAdditionalSettingsMap().containsKey("AdminConsole") &&
				userPrefs.getAdditionalSettingsMap().get("AdminConsole")!= null &&
				((Map<String, Object>)userPrefs.getAdditionalSettingsMap().get("AdminConsole")).containsKey("multiCommCellAware") &&
				(Boolean)(((Map<String, Object>)userPrefs.getAdditionalSettingsMap().get("AdminConsole")).get("multiCommCellAware"))) {

			DataSources dataSource = reportPlusService.fetchDataSourceList(true);
			List<DataSource> dataSourceList = (dataSource ==  null) ? null :dataSource.getDataSource();
			List<ComcellInfo> httpDataSource = new ArrayList<ComcellInfo>();
			if(dataSourceList != null && !dataSourceList.isEmpty()) {
				for (DataSource d : dataSourceList) {
					if(d.getEndpoint().getEnumValue() == 1) {
						httpDataSource.add(new ComcellInfo(d.getCommCell().getCommCellId().intValue(), d.getCommCell().getCommCellName()));
					}
				}
				this.sessionContext.setDataSourceList(httpDataSource);
			}
		}

		setupService.upgradeMarkedAsComplete();
		GetOrganizationPropertiesResponse orgResp = orgService.getOrganization(loginContext.getOrganizationId());
		sessionContext.setCompletedSetups(setupService.getCompletedSetups(orgResp));

		Theme theme = settingsService.setCustomization(themeResp[0]);
		this.sessionContext.setTheme(theme);

		boolean tenantHasDefaultPlan = false;
		if((userRole == PlanUserRole.Role_Tenant_Admin || userRole == PlanUserRole.Role_Tenant_User || loginContext.isTenantOperator()) &&
				orgService.isDefaultPlanSetForOrganization(acApp, orgResp)) {
			tenantHasDefaultPlan = true;
		}

		long startTime = System.currentTimeMillis();
		Nav nav = null;
		cvAppContext.setCurrentMode(req.getParameter("mode"));
		if((req.getParameter("mode") != null && req.getParameter("mode").equals("global"))|| req.getContextPath().contains("global")) {
			nav = navService.getNavForUserAndApp(cvAppContext.getCometApp(), false, false);
		} else {
			if (userRole == PlanUserRole.Role_Msp_Admin) {
				initCSApplianceInfo();
			}
			boolean isEndUserAppReq = false;
			if(req.getParameter("mode") != null && (req.getParameter("mode").equals("eu") || req.getContextPath().contains("eu") ||
					req.getParameter("mode").equals("edgeMode") || req.getContextPath().contains("edgeMode"))) {
				isEndUserAppReq = true;
			}
			nav = navService.getNavForUserAndApp(acApp, this.sessionContext.isRecreateNavigation(), isEndUserAppReq, true);

			boolean skipTenantDefaultPlanModal = loginContext != null && loginContext.getUserPref() != null &&
					loginContext.getUserPref().getUserSettingsMap() != null &&
					loginContext.getUserPref().getUserSettingsMap().get("skipDefaultPlanSelectionForTenant") != null &&
					loginContext.getUserPref().getUserSettingsMap().get("skipDefaultPlanSelectionForTenant").equals("1");
			boolean isCompanyStateAvailable = this.sessionContext.getDeniedNavStates() != null
					&& this.sessionContext.getDeniedNavStates().size() > 0
					&& !this.sessionContext.getDeniedNavStates().contains("subscriptions");

			if(!isEndUserAppReq && (loginContext.isTenantAdmin() || loginContext.isTenantOperator()) && nav != null && isCompanyStateAvailable &&
					!tenantHasDefaultPlan && !skipTenantDefaultPlanModal) {
				nav.setDefaultRoute("/subscriptions?setDefaultPlan=true");
			}
		}
		long endTime = System.currentTimeMillis();
		logger.debug("Time to load navigation items: "+ (endTime - startTime));
		// Reset the Recreate Navigation flag
		this.sessionContext.setRecreateNavigation(false);
		sessionContext.setNav(nav);
		sessionContext.setDefaultReport(cvConfig.getDefaultReportForAdminConsole());
		sessionContext.addViewOption("showLaptopPlans", Boolean.TRUE);
		sessionContext.addViewOption("showServerPlans", Boolean.TRUE);
		sessionContext.addViewOption("hasActivityManagement", loginContext.isUserOnCommcellLevel());
		if (sessionContext.isCoreSetupComplete()) {
			if (!loginContext.isTenantAdmin() && !loginContext.isTenantOperator()) {
				sessionContext.setCoreSetupSteps(new Boolean[] { true, true });
			} else {
				sessionContext.setCoreSetupSteps(new Boolean[] { true, true});
			}
		} else {
			sessionContext.setCoreSetupSteps(setupService.getCoreSetupStepsForCurrentUser());
		}

		if(sessionContext.getSessionSettings().isEmpty()) {
			String cacheHotkeys = (String) cacheService.get(HOTKEYS);
			//if custom hotkeys exist in cacheservice, add the custom hotkeys to cookie.
			if(!CVCoreUtil.isNullOrEmpty(cacheHotkeys)) {
				logger.info("Adding cache service hotkeys to cookie" + cacheHotkeys);
				setHotkeysToCookie(cacheHotkeys, req, resp);
			}
		}
		CVCoreUtil.setCsrfTokenCookie(req, resp);
		return true;
	}

	private void setHotkeysToCookie(String hotkeys, HttpServletRequest req, HttpServletResponse res) {
		Map<String, Boolean> sessionSettings = new Gson().fromJson(hotkeys, HashMap.class);
		sessionContext.setSessionSettings(sessionSettings);
		try {
			Cookie cookie = new Cookie(HOTKEYS, URLEncoder.encode(hotkeys, "UTF-8"));
			cookie.setPath("/");
			cookie.setMaxAge(259200); //72 hrs
			if(req.isSecure()) {
				cookie.setSecure(true);
			}
			res.addCookie(cookie);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	private void refreshCachesIfNeeded(HttpServletRequest req) {
		Cookie[] cookies = req.getCookies();
		RefreshListenerRegistry listenerRegistry = CVCoreUtil.lookup(RefreshListenerRegistry.class);
		String page = null;
		String pageParams = null;
		boolean pageRefreshRequested = false;
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if ("page".equals(cookie.getName())) {
					page = cookie.getValue();
				}
				if ("page-refresh-requested".equals(cookie.getName())) {
					pageRefreshRequested = "true".equalsIgnoreCase(cookie.getValue());
				}
				if ("pageParams".equals(cookie.getName())) {
					pageParams = cookie.getValue();
				}
			}
		}

		if (!pageRefreshRequested) {
			logger.debug("Page refresh not requested explicitly");
			return;
		}
		else {
			APICache apiCache = (APICache) CVCoreUtil.lookupByName(cvConfig.getApiCacheImpl(), APICache.class);
			if (apiCache.isEnabled()) {
				CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
				String operatorCompanyId = sessionContext.getOperatorCompanyId();
				Map<String, String> reqHeaders = new HashMap<String, String>();
				if (!CVCoreUtil.isNullOrEmpty(operatorCompanyId)) {
					reqHeaders.put("operatorCompanyId".toLowerCase(), operatorCompanyId);
				}
				apiCache.pageRefreshRequested(page, reqHeaders);
			}
		}
		// Base64 decoding
		String decodedPageParams = null;
		try {
			decodedPageParams = pageParams != null && !pageParams.isEmpty() ? new String(Base64.decode(pageParams.trim())) : "";
		} catch (Exception e) {
			logger.warn("Decoding pageParams unsuccessful", e.getMessage());
			decodedPageParams = null;
		}
		// Notify all listeners to listen to a state change
		logger.debug("Notifying refresh listeners for state: {} and params: {}", page, decodedPageParams);
		Map<String, Object> paramData = null;
		if (page != null) {
			if (decodedPageParams != null && !decodedPageParams.isEmpty()) {
				try {
					paramData = new Gson().fromJson(decodedPageParams, Map.class);
				} catch (JsonSyntaxException e) {
					logger.warn("Could not parse param data");
				}
			}
			listenerRegistry.notifyListeners(page, paramData);
		}
	}

	@RequestHandlerMethod(url = "resetClient.do", requestMethod = RequestMethod.POST)
	public void refreshCustomProperties(HttpServletRequest req, HttpServletResponse resp) {
		clientPropertiesUtil.reset();
	}

	@RequestHandlerMethod(url = "customTabs.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<String> getCustomTabs(HttpServletRequest req, HttpServletResponse resp) {
		List<String> tabs = clientPropertiesUtil.getCustomTabsList(req.getLocale());
		if (tabs == null)
			tabs = new ArrayList<>();
		return tabs;
	}

	@RequestHandlerMethod(url = "customTab.do", requestMethod = RequestMethod.GET)
	@RespBody
	public String getCustomTabUrl(@ReqParam(required = true) String tabName, HttpServletRequest req, HttpServletResponse resp) {
		return clientPropertiesUtil.getCustomTabUrl(req.getLocale(), tabName);
	}
	@RequestHandlerMethod(url = "widgets.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<String> getWidgets(@ReqParam(required = true)  String pageName, HttpServletRequest req, HttpServletResponse resp) {
		List<String> widgets = clientPropertiesUtil.getWidgetNames(req.getLocale(), pageName);
		if (widgets == null)
			widgets = new ArrayList<>();
		return widgets;
	}

	@RequestHandlerMethod(url = "widget.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getWidget(@ReqParam(required = true) String pageName,
							@ReqParam(required = true) String widgetName,
							HttpServletRequest req,
							HttpServletResponse resp) {
		return clientPropertiesUtil.getWidgetContent(req.getLocale(), pageName, widgetName);
	}

	@RequestHandlerMethod(url = "checkCapability.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public boolean hasCapability(@ReqParam(required = true) int capId) {
		return loginContext.getCapabilities().isCapabilitySet(capId);
	}

	@RequestHandlerMethod(url = "isMspAdmin.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public boolean hasCapability() {
		return loginContext.isMspAdmin();
	}

	@RequestHandlerMethod(url = "setIsMSPCommcell.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String setIsMSPCommcell(@ReqParam(required = true) boolean isMSPCommcell) {
		String response =  utilService.setGlobalParam(CVAppContext.IS_MSP_COMMCELL, isMSPCommcell ? "1" : "0");
		cvAppContext.setIsMSPCommcell(isMSPCommcell);
		CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
		sessionContext.setNav(navService.getNavForUserAndApp(cvAppContext.getAcApp(), true, false));
		sessionContext.setCoreSetupSteps(setupService.getCoreSetupStepsForCurrentUser());
		sessionContext.addViewOption("hasActivityManagement", loginContext.isUserOnCommcellLevel());
		return response;
	}

	private void write(String content, String contentType, HttpServletResponse response) {
		try {
			response.setContentType(contentType);
			response.setCharacterEncoding("UTF-8");
			PrintWriter writer = response.getWriter();
			writer.write(content);
			writer.flush();
		} catch (IOException e) {
			logger.error("", e);
			throw new RuntimeException(e);
		}
	}

	@RequestHandlerMethod(url = "globalParam.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getGlobalParam(@ReqParam String key, @ReqParam(required = false) Boolean readFromDb) {
		if( readFromDb != null && readFromDb ) {
			try {
				return cvConfig.readGlobalParamFromDb(key);
			}catch (Exception e) {
				throw new ServerException(e,"Unable to retreive property.",true);
			}
		}
		return utilService.getGlobalParam(key);
	}

	@RequestHandlerMethod(url = "dontAskAboutMSP.do", requestMethod = RequestMethod.POST)
	public void dontAskAboutMSP() {
		utilService.setGlobalParam(CVAppContext.DONT_ASK_ABOUT_MSP, "1");
	}

	@RequestHandlerMethod(url = "setGlobalParam.do", requestMethod = RequestMethod.POST)
	public void setGlobalParam(@ReqParam(required = true) String key, @ReqParam(required = true) String value) {
		if (cvConfig.isDebugMode()) {
			utilService.setGlobalParam(key, value);
		}
	}

	@RequestHandlerMethod(url = "getHiddenUserSettings.do", requestMethod = RequestMethod.POST)
	@RespBody
	public List<NameValue> getHiddenUserSettings(@ReqParam String globalParamsList) {
		if (!StringUtils.isEmpty(globalParamsList) &&
				(loginContext.getOrganizationId() == 0 && globalParamsList.equals(ConfigConstants.HIDE_COMMCELL_DROPDOWN.getKey()) ||
						loginContext.getOrganizationId() > 0 && globalParamsList.equals(ConfigConstants.HIDE_COMPANY_DROPDOWN.getKey()))) {
			String[] globalParamsArray = {globalParamsList};
			return utilService.getGlobalParamsAsSystemUser(globalParamsArray);
		}
		return null;
	}

	@RequestHandlerMethod(url = "feedback.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void  handleFeedback(@ReqParam(required = false) String subject, @ReqParam String body) throws Exception {
		if (subject == null) {
			subject = "Default Subject";
		}
		utilService.submitFeedback(body, subject);
	}

	@RequestHandlerMethod(url = "webconsoleurl.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<String> getWebConsoleURLs() {
		return Arrays.asList(utilService.getWebConsoleHost());
	}

	@RequestHandlerMethod(url = "redirect.do", requestMethod = RequestMethod.GET)
	@RespBody
	public void redirectPage(@ReqParam String page, HttpServletRequest req, HttpServletResponse res) throws IOException {
		URL url = null;
		try {
			url = new URL(page);
		} catch (MalformedURLException e) {
			logger.warn("URL {} is malformed", page);
			return;
		}
		if (req.getServerName().equals(url.getHost())) {
			res.sendRedirect(URLDecoder.decode(page, "UTF-8"));
		}
	}

	@RequestHandlerMethod(url = "getLocalelist.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getLocalelist() {
		List<CvLocaleEntity> cvLocales = new ArrayList<CvLocaleEntity>();
		Map<String, LocaleEntity> localeMap = localeUtil.getLocaleMap();
		for (Map.Entry<String, LocaleEntity> entry : localeMap.entrySet()) {
			CvLocaleEntity temp = new CvLocaleEntity(entry.getValue());
			cvLocales.add(temp);
		}
		String json = "";

		try {
			Gson gson = new Gson();
			json = gson.toJson(cvLocales);

		} catch (JsonSyntaxException err) {
			logger.warn("Could not parse locale to json.");
		}
		return json;
	}

	@RequestHandlerMethod(url = "setLocaleName.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getLocaleName(@ReqParam String localeStr, HttpServletRequest req, HttpServletResponse res ) {
		Locale locale = localeUtil.getLocale(localeStr);
		CvLocaleEntity locale_entity = localeUtil.getCvLocaleEntity(locale);
		String json = "";

		try {
			Gson gson = new Gson();
			json = gson.toJson(locale_entity);
			UserPref userPrefs = loginContext.getUserPref();
			userPrefs.setUserProp("locale", json);
			userService.saveUserPrefsAync(loginContext.getUserEntity().getUserId(), userPrefs);
			loginContext.getUserPref().setUserProp("locale", json);
			loginContext.setCurrentLocale(json);
		} catch (JsonSyntaxException err) {
			logger.warn("Could not parse locale to json.");
		}

		Cookie localeCookie = new Cookie("locale", localeStr);
		localeCookie.setPath("/");
		localeCookie.setMaxAge(365 * 24 * 60 * 60);
		if(req.isSecure()) {
			localeCookie.setSecure(true);
		}
		res.addCookie(localeCookie);
		metaDataSearchHelper.initializeMaps();
		return json;
	}

	@RequestHandlerMethod(url = "saveWebDomainsList.do", requestMethod = RequestMethod.POST)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String saveWebDomainsList(@ReqParam(required = true) String list, HttpServletRequest req) {
		HashSet<String> whiteListDomains = new HashSet<String>();
		List<String> checkedList = new LinkedList<String>();
		JsonObject jo = new JsonObject();
		String failedHosts = "";
		for (String host : list.split(",")) {
			if (!host.equals("")) {
				try {
					URL hUrl = new URL(host);
					String stringUrl = hUrl.getProtocol() + "://" + hUrl.getHost() + (hUrl.getPort() != -1 ? ":" + hUrl.getPort() : ":" + hUrl.getDefaultPort());
					if (!whiteListDomains.contains(stringUrl)) {
						whiteListDomains.add(stringUrl);
						checkedList.add(stringUrl);
						logger.debug("Web domain name addded: " + stringUrl);
					}
				} catch (MalformedURLException e) {
					failedHosts += (failedHosts.isEmpty() ? "" : ", ") +host;
					logger.debug("Web domain name is malformed: " + host);
				}
			}
		}
		if (!failedHosts.isEmpty()) {
			jo.addProperty("result", "failed");
			jo.addProperty("list", failedHosts);
			return jo.toString();
		}
		req.getServletContext().setAttribute("WHITELIST_DOMAINS", whiteListDomains);
		String finalList = checkedList.stream().map(Object::toString).collect(Collectors.joining(", "));
		utilService.setGlobalParam("webDomainsWhiteList", finalList);
		jo.addProperty("result", "success");
		jo.addProperty("list", finalList);
		return jo.toString();
	}

	@RequestHandlerMethod(url = "checkValidWhiteListDomain.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String checkValidWhiteListDomain(@ReqParam(required = true) String domain, HttpServletRequest req) {
		try {
			String whiteListDomains = cvConfig.readGlobalParamFromDb("webDomainsWhiteList");
			if (whiteListDomains != null && !whiteListDomains.isEmpty()) {
				for (String host : whiteListDomains.split(",")) {
					if (host.contains(domain)) {
						return "true";
					}
				}
			} else {
				return "false";
			}
			return "false";
		} catch (Exception e) {
			return "false";
		}
	}

	@RequestHandlerMethod(url = "serverHost.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String getDefaultDomain(HttpServletRequest request) throws UnknownHostException {
		return CVCoreUtil.getHostName();
	}

	@RequestHandlerMethod(url = "maintenanceMode.do", requestMethod = RequestMethod.GET)
	public void goToMaintenanceMode(HttpServletRequest req,HttpServletResponse resp) throws ServletException, IOException {
		if (cvConfig.isMaintenanceModeOn()) {
			req.getRequestDispatcher("/common/maintenance.jsp").forward(req, resp);
		} else {
			return;
		}
	}
	@RequestHandlerMethod(url = "nwLogger.do", requestMethod = RequestMethod.GET)
	public void nwLogViewer(HttpServletRequest req,HttpServletResponse resp) throws ServletException, IOException {
		if(isAllowedToViewNwLog()) {
			req.getRequestDispatcher("/nwv.jsp").forward(req, resp);
		}
	}

	@RequestHandlerMethod(url = "deleteNwLog.do", requestMethod = RequestMethod.POST)
	public void delNwLog(@ReqParam String key ) throws Exception {
		if(isAllowedToViewNwLog()) {
			RecorderService recorderService = CVCoreUtil.lookup(RecorderService.class);
			recorderService.deleteLogWithKey(key);
		}
	}

	@RequestHandlerMethod(url = "exportNwLog.do", requestMethod = RequestMethod.POST)
	public void exportNwLog(@ReqParam String  path) throws Exception {
		if(isAllowedToViewNwLog())
			CVCoreUtil.lookup(RecorderService.class).export(path);
	}

	@RequestHandlerMethod(url = "delNwLog.do", requestMethod = RequestMethod.POST)
	public void delNwLog() throws Exception {
		if(isAllowedToViewNwLog()) {
			CVCoreUtil.lookup(RecorderService.class).clear();
		}
	}

	@RequestHandlerMethod(url = "nwl.do", requestMethod = RequestMethod.GET)
	@RespBody
	public List<Map<String, String>> getNwLog(@ReqParam(required=false) String api,
			@ReqParam(required = false, defaultVal = "0") Integer page,
			@ReqParam(required = false, defaultVal = "20") Integer count,
			@ReqParam(required = false) String sortCol, @ReqParam(required = false, defaultVal = "ASC") String sortOrder,
			@ReqParam(required = false, defaultVal = "false") Boolean includePosts) throws Exception {
		if(isAllowedToViewNwLog()) {
			RecorderService recorderService = CVCoreUtil.lookup(RecorderService.class);
			return recorderService.getNwLog(api, page, count, sortCol, sortOrder, includePosts);
		}
		return null;
	}

	@RequestHandlerMethod(url = "nwlPayload.do", requestMethod = RequestMethod.GET)
	public void getRespFromNwLog(@ReqParam Long id, @ReqParam String payloadType, HttpServletResponse resp) throws IOException {
		if(isAllowedToViewNwLog()) {
			RecorderService recorderService = CVCoreUtil.lookup(RecorderService.class);
			resp.setHeader("Content-Type", "plain/text");
			resp.setHeader("row-id", String.valueOf(id));
			String payload = payloadType.equalsIgnoreCase("resp") ? recorderService.getResponse(id) : recorderService.getRequestPayload(id);
			resp.getOutputStream().println(payload);
		}
	}
	private boolean isAllowedToViewNwLog() {
		LoginContext loginCtx = CVCoreUtil.lookup(LoginContext.class);
		return cvConfig.getDebugModeUsers() != null && cvConfig.getDebugModeUsers().equalsIgnoreCase(loginCtx.getUserInfo().getUserName());
	}

	@RequestHandlerMethod(url = "clearIsNewUserSession.do", requestMethod = RequestMethod.GET)
	public void clearIsNewUserSession() {
		loginContext.setIsNewUserSession(false);
	}

	@RequestHandlerMethod(url = "getDefaultCompany.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public NameValueMap getDefaultCompany() throws Exception {
		return userService.getDefaultCompany();
	}

	@RequestHandlerMethod(url = "setDefaultCompany.do", requestMethod = RequestMethod.POST)
	public GenericResp setDefaultCompany(@ReqParam Integer companyId) throws Exception {
		// Remove default company selection modal screen after choosing company once
		if (sessionContext.isShowDefaultCompanySelection()) {
			sessionContext.setShowDefaultCompanySelection(false);
		}
		return userService.setDefaultCompany(companyId);
	}

	@RequestHandlerMethod(url = "auditLog.do", requestMethod = RequestMethod.POST)
	public void doAuditLog(@ReqParam String log) throws Exception {
		List<Map<String, String>> logs = new Gson().fromJson(log, List.class);
		logs.forEach(logEntry -> CVCoreUtil.auditLog(logEntry.get("user"), "UI " + logEntry.get("page"), 0, HttpServletResponse.SC_OK));
	}

	@RequestHandlerMethod(url = "remainActive.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String remainActive() {
		return "ok";
	}

	public void initCSApplianceInfo() {
		try {
			String applianceInfoRespStr = cvAppContext.getApplianceInfoResp();
			Object respObj = null;
			if (applianceInfoRespStr != null) {
				respObj = XMLDecoder.decode(applianceInfoRespStr, "telnerex.msgs.web.");
			}

			if(respObj == null) {
				logger.error("initCSApplianceInfo():: Failed to get commCell appliance info, null response received.");
			} else if (respObj instanceof telnerex.msgs.web.Api.GenericResp) {
				logger.error("initCSApplianceInfo():: Received error - " + ((telnerex.msgs.web.Api.GenericResp)respObj).getErrorMessage());
			} else if (respObj instanceof CommservApplianceType) {
				JsonObject environmentInfo = new JsonObject();
				CommservApplianceType resp = (CommservApplianceType)respObj;

				environmentInfo.addProperty("isApplianceCS", resp.getIsApplianceCS());
				environmentInfo.addProperty("isCSWithApplianceNode", resp.getIsCSWithApplianceNode());
				environmentInfo.addProperty("isRefArchitecture", resp.getIsRefArchitecture());
				environmentInfo.addProperty("isHwMonitoringSupportedOnAnyNode", resp.getIsHwMonitoringSupportedOnAnyNode());
				cvAppContext.setCsEnvironmentInfo(environmentInfo);
				logger.debug("initCSApplianceInfo():: Received data from the server and cached.");
			} else {
				logger.error("initCSApplianceInfo():: Received unknown response - " + respObj);
			}
		} catch (ServerException se) {
			logger.error("initCSApplianceInfo():: Error while getting commcell appliance info: " + se.getMessage());
		} catch (Exception e) {
			logger.error("initCSApplianceInfo():: Error while getting commcell appliance info: " + e.getMessage());
		}
	}

	@RequestHandlerMethod(url = "getSLAConfiguration.do", requestMethod = RequestMethod.POST)
	@RespBody
	public GetSLAPropertyResp getSLAConfiguration(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) GenericEntity entity) {
		return utilService.getSLAConfiguration(entity);
	}

	@RequestHandlerMethod(url = "setSLAConfiguration.do", requestMethod = RequestMethod.POST)
	@RespBody
	public SetSLAPropertyResp setSLAConfiguration(@ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) EntitySLAProperty prop) {
		return utilService.updateSLAConfiguration(prop);
	}

	@RequestHandlerMethod(url = "toggle-nw-log.do", requestMethod = RequestMethod.POST)
	@RespBody
	public Map<String, Boolean> toggleNwLogging() {
		return Map.of("Enabled", nwLogHelper.toggleLogging());
	}

	@RequestHandlerMethod(url = "refreshHotkeys.do", requestMethod = RequestMethod.POST)
	@RespBody
	public void refreshHotkeys(@ReqParam(required = true) String hotkeys, HttpServletRequest req, HttpServletResponse res) {
		setHotkeysToCookie(hotkeys, req, res);
	}

	@RequestHandlerMethod(url = "health.do", requestMethod = RequestMethod.GET)
	@RespBody
	public Map<String, Object> getMemoryStats() {
		long mega = 1024 * 1024;
		long totalAllocated = Runtime.getRuntime().totalMemory()/mega;
		long freeAllocated = Runtime.getRuntime().freeMemory()/mega;
		long max = Runtime.getRuntime().maxMemory()/mega;
		long used = totalAllocated - freeAllocated;
		long free = max - used;
		long freePc = Math.round((free * 100.0) / max);
		long start = System.nanoTime();
		boolean apiPingSucceeded = true;
		try {
			RequestObject req = RequestObject.get("getCsVersion");
			APIResponse csVerResp = serverBroker.getResponse(req, true);
			if(csVerResp.getStatus() != 200) {
				apiPingSucceeded = false;
			}
		} catch (Exception e) {
			apiPingSucceeded = false;
		}
		long end = System.nanoTime();
		long responseTime = TimeUnit.MILLISECONDS.convert((end - start), TimeUnit.NANOSECONDS);
		return Map.of(
						"freePC", freePc,
						"freeMB", free,
						"totalAllocatedMB", totalAllocated,
						"maxMB", max,
						"usedMB", used,
						"apiRespTimeMicro", responseTime,
						"apiServerUp", apiPingSucceeded);
	}
}
