/*
 * Decides for each request whether it may continue down the filter chain, is redirected, or gets
 * an error response: doFilter sets continueFilterChain to true only when the request should
 * proceed, and returns without touching it otherwise. The constructor compiles the path lists and
 * the configured whitelist into static regex patterns that every instance and the static helpers
 * share; until one is compiled, isProtectedResource treats every path as protected. doFilter runs
 * a fixed order of cases: foreign callback capture, cookie or header login, logout, SAML and login
 * pages, anonymous dummy logins for public shares, the software store, the download center and
 * events, then the login and application-rights checks for protected resources, basic
 * authentication, the console-type restriction and whitelist blocking. Session attributes such as
 * LOGIN_TOKEN_INFO, TARGETURI, SSO_PROPERTIES and APP_LICENSES carry state across requests and
 * between this filter and the login handlers it calls.
 */
package telnerex.web.core;

import com.google.common.base.Joiner;

import telnerex.msgs.web.App.ConsoleTypes;
import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.RestrictedConsole;
import telnerex.msgs.web.App.ShareInfo;
import telnerex.msgs.web.App.ShareStatus;
import telnerex.msgs.web.App.ShareType;
import telnerex.msgs.web.App.UserConsoleTypes;
import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.cireports.dashboard.CVSession;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.sso.SsoProperties;
import telnerex.web.util.Base64;
import telnerex.web.core.util.LicenseUtil;
import telnerex.web.core.util.UriUtil;
import telnerex.web.downloadcenter.util.DCUtil;
import telnerex.web.handlers.LoginHandler;
import telnerex.web.handlers.LoginService;
import telnerex.web.handlers.customization.CompanySettingsService;
import telnerex.web.handlers.saml.SAMLUtil;
import telnerex.web.login.LoginUtils;
import telnerex.web.login.cvAccounts.CvAccountsUtils;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.summary.exc.UnknownShareFolderException;
import telnerex.web.util.ClientManager;
import telnerex.web.util.UrlString;

import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filter implementation to verify the user's login status and redirect to login
 * page if they are not already logged in.
 *<p>
 * It also checks the user's application rights for protected resources and
 * redirects requests the user is not allowed to access.
 */
@telnerex.web.core.ann.AuthFilter(priority = 0, urlPatterns = { "*" })
public class AuthFilter 
{
	// Joined with "|" into one alternation that is matched with find() against the servlet path,
	// case-insensitively, so a path is unprotected if any single entry matches anywhere in it.
	// Entries with ^ must match at the start and entries with $ at the end. Unanchored entries
	// match anywhere, so "/qr/index.jsp$" also matches "/x/qr/index.jsp".
	private static final String NON_PROTECTED_RESOURCE = String.join("|"
			,"^/index.jsp$"
			,"^/500.jsp"
			,"^/serverDown.jsp"
			,"^/accessRestricted.jsp"
			,"^/404.jsp"
			,"^/login"
			,"^/doLogin.do"
			,"^/devModeCss.do"
			,"^/clientLoggingJs.do"
			,"^/isDomainValidForSSO.do"
			,"^/isIDPSSOEnabled.do"
			,"^/bareFrameModeCss.do"
			,"^/devModeJs.do"
			,"^/getQueuedTasks.do"
			,"^/resetPassword.do"
			,"^/resetPasswordReq.do"
			,"^/register.do"
			,"^/doContact.do"
			,"^/checkCaptchaValue.do"
			,"^/getCaptcha.do"
			,"^/dologout.do"
			,"^/img/"
			,"^/RestServlet"
			,"^/api"
			,"^/appstore"
			,"^/appstore/storeconfig.do"
			,"^/customreports/appstoreLogin.do"
			,"/qr/index.jsp$"
			,"/qr/qr.jsp$"
			,"/qr/export.cv"
			,"/qr/report.cv"
			,"/string.jsp$"
			,"/borderradius.jsp$"
			,"^/console"
			,".png$"
			,".jpg$"
			,".css$"
			,".htc$"
			,".gif$"
			,".ico$"
			,".js$"
			,"/dialogtemplate.jsp$"
			,"^/plugin.xml$"
			,"^/manageVM-plugin.xml$"
			,"^/proxyPort"
			,"behavior.jsp$"
			,"^/service"
			,"^/aws"
			,"unsupportedIE.jsp$"
			,"legal.do$"
			,"httplogupload.do$"
			,"^/metrics/metricsUpload.do"
			,"getAkamaiToken.do$"
			,"ipnListener.do$"
			,"/common/downloadSharedFile.jsp$"
			,"gtl.do$"
			,"/emailrecall/officePreview.html$"
			,"endUserSearchEnabled.do$"
			,".woff$"
			,".woff2$"
			,".eot$"
			,".ttf$"
			,".svg$"
			,".swf$"
			,"^/getLocaleName.do$"
			,"authError.do$"
			,"cvAccountsSingleSignOn.do$"
			,"embedded.do$"
			,"idpSSOLoginHandler.do$"
			,"idpSSOLoginCallBackHandler.do$"
			,"customTheme.do$"
			,"sloCallBack.do$"
			,"slo.do$"
			,"download-trial.do$"
		    ,"^/JiveEsf/Config"
		    ,"^/IdpSSOLogin.do"
		    ,"^/getIDPSSORedirectUrl.do"
		    ,"^/isSessionAlive.do"
		    ,"^/doJavaGuiLogin.do"
		    ,"^/downloads/"
		    ,"^/changeExpiredPassword.do"
		    ,"^/TFAStatus.do"
		    ,"^/routeToCc.do"
		    ,"^/casLoginCallBack.do"
		    ,"^/common/thirdPartyV2/purify.min.js.map"
		    ,"^/common/thirdPartyV3/"
		    ,"fetchEmailPreviewUS.do"
		    ,"/initiateSaml.do"
		    ,"/samlAcsCallback.do"
		    ,"/samlAcsIdpInitCallback.do"
		    ,"/initWebSamlSSO.do"
		    ,"/initiateMobileSaml.do"
		    ,"/mobileLogin.do"
		    ,"/remoteSAMLAcsIdpInitCallback.do"
		    ,"/remoteSAMLIDPLogout.do"
		    ,"/openIdConnectCallback.do"
		    ,"/openIdLogin.do"
		    ,"/initOpenIdAuthFlow.do"
		    ,"/cvAccountsLoginCallBack.do"
		    ,"/CACLogin.do"
		    ,"/nativeLogin.do"
		    ,"/FIDO2Login.do"
		    ,"/redirectToServiceCommcell.do"
		    ,"/patching"
		    ,"/remoteSAMLResponse.do"
		    ,"/getMFAConfig.do"
		    ,"^/handleForeigncallback.do"
			);

	// Request parameter that marks a browse request as a public share when its value equals
	// PARAM_IS_PUBLIC_SHARED_FOLDER_VALUE; it is read in isPublicShareBrowse.
	private static final String PARAM_IS_PUBLIC_SHARED_FOLDER = "iP";
	// Event requests start the event dummy login only when this parameter is non-empty, and
	// isLoggedIn refuses the event user on pages other than thankyou.jsp or /server/ calls without
	// it.
	private static final String PARAM_GUID = "guid";
	// Read as a required integer only when the share marker parameter is "PUBLIC"; it becomes the
	// id in the ShareFolderStatus lookup.
	private static final String PARAM_SHARE_FOLDER_ID = "shareFolderId";
	private static final String PARAM_IS_PUBLIC_SHARED_FOLDER_VALUE = "PUBLIC";

	private static final Logger logger = LoggerFactory
			.getLogger(AuthFilter.class);

	// Any non-null value of this parameter starts the Java GUI login flow in doFilter.
	private static final String PARAM_SESSION_GUID_PARAM = "session";

	/*
	 * SAML urls which are passed on without further checks. A request carrying
	 * samlAppKey is redirected to the first of them after storing its url in TARGETURI.
	 */

	private static final String[] samlMethodList = {
		"/initiateSaml.do"
		, "/samlAcsCallback.do"
		, "/samlAcsIdpInitCallback.do"
		, "/initWebSamlSSO.do"
		, "/initiateMobileSaml.do"
		, "/mobileLogin.do"
		, "/remoteSAMLAcsIdpInitCallback.do"
		, "/remoteSAMLIDPLogout.do"
		, "/nativeLogin.do"
		, "/samlLogin.do"
		, "remoteSAMLResponse.do"
	};

	// Compared by exact equality with the servlet path in isOauthURL, so a path with any extra
	// segment does not match; a match makes isExceptionURL true and skips the protected-resource
	// block in doFilter.
	private static final String[] oauthExcpetionList = {
		"/showCloudAppsForLogin.do"
		,"/oAuthCallback.do"
		,"/invokeSocialLoginUrl.do"
		,"/socialLogin.do"
		,"/initOpenIdAuthFlow.do"
		,"/openIdConnectCallback.do"
		,"/openIdLogin.do"
		,"/getOIDCClientsForSession.do"
		,"/getOidcClientsForuser.do"
	};

	// Exact servlet paths treated as exception URLs by isMdmURl, with the same effect in doFilter
	// as the OAuth list.
	private static final String[] mdmExcpetionList = {
		"/iphone.do"
		,"/MDMCheckin.do"
		,"/deviceOperation.do"
		,"/mdmAction.do"
	};

	/**
	 * URL patterns which are checked with basic authentication.
	 */
	private static final String[] basicAuthURLList = {
		"/service/OData.*"
	};

	// Substrings of the request URI that a session logged in as the public share user may still
	// reach; isLoggedIn reports false for that user on any other URI, except the open download
	// center.
	private static final String[] publicShareExceptionList = {
		"/browse/"
		, "/restore/"
		, "/upload/"
		, "/server/doSyncBrowse"
		, "/server/doFsBackupBrowse"
		, "/server/doAdhocRecall"
		, "/server/doDownload"
		, "/server/doGetFsRestoreDestinationClientList"
		, "/server/getCurrentDownloads"
		, "/server/pollDownloadJobFs"
		, "/server/doRestore"
		, "/server/doFsRestore"
		, "/server/pollOneJobFs"
	};

	// Substrings checked in doFilter against the servlet path to trigger the event dummy login,
	// and in isLoggedIn against the request URI to confine the event organizer public user.
	private static final String[] publicEventsExceptionList = {
		"thankyou.jsp"
		,"ViewEvent.jsp"
		,"events/getLocaleName.do"
		,"ViewMeetup.jsp"
		,"ViewSurvey.jsp"
		,"/server/EventAction"
		,"/server/ResponseAction"
		,"/server/MiscAction"
		,"/server/ResponseAction"
		,"/server/QuestionAction"
		,"/server/PreviewUrl.do"
	};
	
	// Matched with find() against the full request URI, so the context path in front does not
	// matter, while $ requires the URI to end with the endpoint name.
	private static final String webanalyticsUrlForExclusionRegEx = "/server/addVisitor$|/server/addAction$";
	// Matched anywhere in the request URI; a match makes isExceptionURL true for the request.
	private static final String thirdPartyLoginHandlerExclusionRegEx = "/server/authCallback";

	// Static, but assigned in the constructor, so all instances and the static helpers use the
	// patterns compiled by the most recent construction.
	private static Pattern nonProtectedResources = null;
	private static Pattern wcReqWhiteListPattern = null;
	private static Pattern webanalyticsUrlForExclusion = null;
	private static Pattern basicAuthProtectedResources = null;
	private static Pattern thirdPartyLoginExceptionList = null;

	// Static because the static helpers isPublicShareBrowse and checkIfPublicFolder need them.
	private static ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
	private static CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
	// Instance services are looked up once when the filter is created and then reused for every
	// request.
	private LoginHandler loginHandler = CVCoreUtil.lookup(LoginHandler.class);
	private LoginService loginService = CVCoreUtil.lookup(LoginService.class);
	private LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);
	private CVCoreConfig coreConfig = CVCoreUtil.lookup(CVCoreConfig.class);
	private CompanySettingsService companySettingsSvc = CVCoreUtil.lookup(CompanySettingsService.class);

	/**
	 * Constructor for creating an AuthFilter instance.
	 */
	public AuthFilter() {
		/*
		 * Compiling regular expressions used for matching resources.
		 */
		String patternString = NON_PROTECTED_RESOURCE.trim();
		// Strips newline and tab characters so none of them end up inside the compiled
		// alternation.
		patternString =
				patternString.replaceAll("\n", "")
				.replaceAll("\t", "");
		// Case-insensitive, so for example "/IMG/logo" is unprotected just like "/img/logo".
		nonProtectedResources = Pattern.compile(patternString,
				Pattern.CASE_INSENSITIVE);
		logger.trace("Non Protected Resources : "
				+ nonProtectedResources.pattern());

		// Null when no whitelist is configured; isWCReqWhiteListed then lets every path through.
		wcReqWhiteListPattern = getWCReqWhiteListPattern();

		// With the single entry this yields "/service/OData.*", matched with find() so any servlet
		// path containing "/service/OData" needs basic authentication.
		patternString = Joiner.on('|')
				.join(basicAuthURLList);
		basicAuthProtectedResources = Pattern.compile(patternString
				, Pattern.CASE_INSENSITIVE);
		logger.trace("Basic Authentication Protected Resources : "
				+ basicAuthProtectedResources.pattern());

		// Compiled without CASE_INSENSITIVE, unlike the two patterns above, so these endpoints
		// match only in the case written.
		webanalyticsUrlForExclusion = Pattern.compile(webanalyticsUrlForExclusionRegEx);

		// Also case-sensitive; matched anywhere in the request URI.
		thirdPartyLoginExceptionList = Pattern.compile(thirdPartyLoginHandlerExclusionRegEx);

		logger.info("Security Filter Started");
	}

	/**
	 * Gets the compiled regex pattern for allowed WebConsole Requests list
	 * @return compiled regex Pattern object for allowed WebConsole Requests list
	 */
	private Pattern getWCReqWhiteListPattern() {
		// Remains null when there is no configured whitelist, which disables whitelist blocking
		// entirely.
		Pattern wlPattern = null;
		// fetch the configured whitelist string
		String wcReqWhiteList = cvConfig.getWebconsoleRequestWhiteList();

		// Only a missing setting gives null. A blank setting splits into one empty token, compiles
		// to an empty pattern, and that pattern matches every path.
		if (wcReqWhiteList == null) {
			logger.trace("WebConsole requests Whitelist not found ");
			return wlPattern;
		}

		// construct custom definitions for Whitelist patterns
		Map<String, List<String>> customWLPatterns =  new HashMap<String, List<String>>();
		// Alias that expands into five path patterns, so the setting can name the download center
		// set with one word.
		customWLPatterns.put("download-center-whitelist"
				, Arrays.asList("^/downloadcenter", "^/upload/fileprogress.jsp", "^/applications", "^/loadApps.do", "^/common/feedback.jsp"));

		// convert to patterns
		String[] wlAddSettingItems = wcReqWhiteList.trim().split("\\s+");
		List<String> patternStrings = new ArrayList<String>();
		for (int i=0; i <wlAddSettingItems.length; i++) {
			// Tokens that are not alias keys are used as regex fragments unchanged.
			if (customWLPatterns.containsKey(wlAddSettingItems[i])) {
				// this is a custom definition which needs to be replaced
				patternStrings.addAll( customWLPatterns.get(wlAddSettingItems[i])  );
			} else {
				// this is a regex string (or path for allowed resource)
				patternStrings.add(wlAddSettingItems[i]);
			}
		}

		// A malformed regex in the setting makes Pattern.compile throw PatternSyntaxException, so
		// construction of the filter fails.
		wlPattern = Pattern.compile(String.join("|", patternStrings),
				Pattern.CASE_INSENSITIVE);
		logger.trace("WebConsole requests Whitelist : " + wlPattern.pattern());

		return wlPattern;
	}

	/**
	 * Filters and validates user logins
	 * @param req				request object
	 * @param resp				response object
	 * @param continueFilterChain  Filter chain execution
	 * @throws IOException
	 * @throws ServletException
	 */
	public void doFilter(final ServletRequest req, final ServletResponse resp,
			AtomicBoolean continueFilterChain)
					throws IOException, ServletException {
		// The casts assume HTTP traffic; any other request type fails here with
		// ClassCastException.
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) resp;
		// getSession() creates a session when none exists, so the later isLoggedIn(request) calls,
		// which use getSession(false), always find one.
		HttpSession session = request.getSession();
		logger.trace("Requested Path: " + CVCoreUtil.getTargetUri(request));
		// The servlet path excludes the context path. Most checks below use it, but some use
		// getRequestURI(), which includes the context path.
		String pathInfo = request.getServletPath();
		request.getHeader("qsdktoken");

		Boolean isPublicSharedFolder = false;
		Boolean isNotProtected = false;
		// Read before checkKeepMeLoggedIn runs, so it reflects the session as the request arrived.
		// The later isLoggedIn(request) calls can turn true after a cookie or header login in this
		// same request.
		Boolean isLoggedIn = LoginUtils.isLoggedIn(session);

		// The console restriction is looked up only for a session already logged in on arrival;
		// otherwise it is false for the whole request.
		boolean consoleRestrictedForUser = isConsoleRestricted(isLoggedIn ? session : null);

		// Store the protection status for the console type checks
		req.setAttribute("IS_PROTECTED", isProtectedResource(request));

		/*
		 * Update the logged in status in the redirects cookie
		 */
		if (isLoggedIn) {
			// Logged-in requests refresh the logged-in flag in the redirects cookie on every pass
			// through the filter.
			LoginUtils.updateLoggedInStatusInRedirectsCookie(request, response,true, true, 
										"activeRedirectsInfo");
		}

		//capture the foreign callback and store it in session
		String foreignCallbackUrl = request.getParameter("foreignCallbackUrl");
		// The callback is kept in the session on any request carrying it. Only /index.jsp is
		// redirected to the foreign-callback login right away.
		if(StringUtils.isNotBlank(foreignCallbackUrl)) {
			request.getSession().setAttribute("foreignCallbackUrl", foreignCallbackUrl);
			if(pathInfo.equals("/index.jsp")){
				response.sendRedirect(LoginUtils.getLoginUrlForForeignCallback(request, foreignCallbackUrl));
				return;
			}
		}

		// Skipped for single logout requests.
		if (!pathInfo.endsWith("/slo.do")) {
			// May populate LOGIN_TOKEN_INFO from the wc_user cookie or the authToken header before
			// any of the checks below, which is why those checks call isLoggedIn(request) again.
			checkKeepMeLoggedIn(request, response, continueFilterChain);
		}

		// A logged-in user is not shown the logout page but sent to /applications; only a
		// logged-out session reaches the page.
		if (pathInfo.endsWith("/login/logout.jsp")) {
			if (isLoggedIn(request)) {
				logger
				.trace("User already logged in. Cannot redirect to logout page.");
				response.sendRedirect(request.getContextPath()
						+ "/applications");
				return;
			} else {
				logger
				.trace("Logging out user from web console.Redirecting to Logout page.");
				continueFilterChain.set(true);
				return;
			}
		}

		/* Download the Commcell Console auto login file */
		if (pathInfo.equalsIgnoreCase("/commcellconsole")) {
			// This path is answered entirely by loginUtils, and the chain never continues for it.
			loginUtils.downloadAutoLoginCommcellConsoleFileOnceLoggedIn(request, response);
			return;
		}
		// Read before any branch below overwrites TARGETURI; the SAML, foreign-callback and Java
		// GUI flows use this earlier value.
		String sessionTargetURI = (String) request.getSession().getAttribute("TARGETURI");

		// Single SAML logout requests are also treated as unprotected by
		// isProtectedResource(request).
		boolean isSamlSingleLogoutReq = SAMLUtil.isSingleSamlLogoutReq(request);

		/*
		 * Form preview requests only need the console type check.
		 */
		if (pathInfo.equals("/webconsole/forms/preview")) {
			// Form previews skip the login check; only a console-restricted user is turned away.
			if (isRequestRestrictedByConsoleType(consoleRestrictedForUser, request, response)) {
				return;
			}
			continueFilterChain.set(true);
			return;
		}

		// Single logout records whether the user was logged in for the SAML handler, then passes
		// straight on.
		if (isSamlSingleLogoutReq) {
			setUserLoggedInStatus(pathInfo, request, session);
			continueFilterChain.set(true);
			return;
		}
		// Exact match of the servlet path; these SAML endpoints need no further checks.
		if (Arrays.asList(samlMethodList).contains(pathInfo)) {
			continueFilterChain.set(true);
			return;
		}
		String samlAppKey = request.getParameter("samlAppKey");
		// A samlAppKey on any other path starts the SAML login; the current URL is saved so the
		// user can return after login.
		if (StringUtils.isNotEmpty(samlAppKey) && !isSamlSingleLogoutReq) {
			StringBuffer requestUrl = request.getRequestURL();
			String queryString = request.getQueryString();
			// Cuts the query string at the first occurrence of the text "samlAppKey":
			// "a=1&samlAppKey=x" becomes "a=1&", giving a target such as ".../page?a=1&".
			if(queryString != null && queryString.indexOf("samlAppKey") >= 0)
				queryString = queryString.substring(0, queryString.indexOf("samlAppKey"));
			requestUrl.append(StringUtils.isEmpty(queryString) ? "" : "?" + queryString);
			// A TARGETURI already in the session wins over the URL of this request.
			request.getSession().setAttribute("TARGETURI",sessionTargetURI != null ? sessionTargetURI : requestUrl.toString());
			response.sendRedirect(request.getContextPath() + samlMethodList[0] + "?samlAppKey=" + samlAppKey);
			return;
		}
		String foreignCallbackUrlConfig = coreConfig.getForeignCallbackUrlConfig();
		// With a foreign callback configured and no saved target, a logged-in user who opens the
		// login page goes to /handleForeignCallback.do. That path is in the unprotected list,
		// matched case-insensitively despite its different spelling there.
		if (sessionTargetURI == null && (pathInfo.endsWith("/login") || pathInfo.endsWith("/login/index.jsp")) && 
				!StringUtils.isBlank(foreignCallbackUrlConfig)  && isLoggedIn(request)) {
			String completeQS = loginUtils.getCompleteQueryString(request);
			// Without a complete query string, the redirect is sent without a "?" part.
			if(completeQS == null){
				response.sendRedirect(request.getContextPath() + "/handleForeignCallback.do");
				return;
			}
			response.sendRedirect(request.getContextPath() + "/handleForeignCallback.do?" + completeQS);
			return;
		}
		if (pathInfo.endsWith("/login") || pathInfo.endsWith("/login/index.jsp")) {
			// A session that is already logged in never sees the login page again; it is sent to
			// its landing URL.
			if (isLoggedIn(request)) {
				logger.trace("User already logged in");

				response.sendRedirect(loginUtils.getRedirectUrlForAlreadyLoggedInSession(request));
				return;
			}
			// A logged-out visitor to the login page gets SSO_PROPERTIES prepared for the login
			// form.
			setSSOProperties(request);
		}

		if (pathInfo.contains("/protocolTest")) {
			// Outside dev mode, logged-in users are redirected to their landing page after the
			// restriction check, and others get 404. In dev mode the request falls through to the
			// normal checks.
			if (isLoggedIn(request) && !cvConfig.isDevMode()) {
				logger.trace("Accessing protocol test");
				if (isRequestRestrictedByConsoleType(consoleRestrictedForUser, request, response)) {
					return;
				}
				response
				.sendRedirect(loginUtils.getRedirectUrlForAlreadyLoggedInSession(request));
				return;
			} else if (!cvConfig.isDevMode()) {
				// Errors while sending the 404 are swallowed; the request simply ends without
				// continuing the chain.
				try {
					response.sendError(HttpServletResponse.SC_NOT_FOUND);
					return;
				} catch (IOException ex) {
					return;
				} catch (Throwable throwable) {
					return;
				}
			}
		}
		// Records the login status for SSO sign-in and single logout handlers before any dummy
		// login below changes it.
		setUserLoggedInStatus(pathInfo, request, session);
		// isPublicShareBrowse caches its answer on the request and can throw
		// UnknownShareFolderException out of doFilter for a revoked or expired share.
		if ((pathInfo.contains("fsBrowse.do") || pathInfo.contains("MyDrive.do")) &&
				isPublicShareBrowse(pathInfo, request)) {
			// do not show public share folder as logged out
			if (!isLoggedIn(request)) {
				// An anonymous visitor to a public share is logged in as the public share user,
				// whom isLoggedIn then confines to the public share URLs.
				String baseUrl = cvConfig.getBaseUrl();
				doDummyLoginForPublicShareFolder(request, baseUrl);
			}
			logger.trace("User accessing Public Share");
		}

		// Only in store mode does an anonymous visitor get the store system user; isLoggedIn
		// restricts that user to /softwarestore/ paths.
		if (pathInfo.contains("/softwarestore") && StoreUtil.isCVStore()) {
			// do not show software store as logged out
			if (!isLoggedIn(request)) {
				String baseUrl = cvConfig.getBaseUrl();
				doDummyLoginForSoftwareStore(request, baseUrl);
				// set the default company logo for the anonymous session
				companySettingsSvc.setDefaultCompanyLogo();
			}
			logger.trace("User accessing Public Software Store");
		}

		// Open download center logins happen only on protected paths and only for sessions that
		// are not yet logged in.
		if (pathInfo.contains("/downloadcenter/") && cvConfig.isOpenDownloadCenterEnabled() && isProtectedResource(request)
				&& !isLoggedIn(request)) {
			String baseUrl = cvConfig.getBaseUrl();
			doDummyLoginForOpenDownloadCenter(request, baseUrl);
			logger.trace("User accessing Download Center");
		}

		if (isPublicEventsException(pathInfo)) {
			// The parameter defaults to an empty string, so the check below skips the login when
			// the guid is absent.
			String GUID = LegacyRequestUtil.getParameter(
					request, PARAM_GUID, "");
			if (GUID != null && !GUID.isEmpty()) {
				String baseUrl = cvConfig.getBaseUrl();
				// Logs in as the event organizer public user, named by a servlet context
				// attribute, with the server GUID as the credential.
				doDummyLogin(request, baseUrl, GUID, (String) request
						.getServletContext().getAttribute("EventOrganizerPublicUser")
						,ServerUtil.getCsGuid(request.getServletContext()));
				logger.trace("User accessing events organizer");
			}
		}


		/*
		 * Java GUI login flow.
		 */
		String sessionIdParam = LegacyRequestUtil.
				getParameter(request, PARAM_SESSION_GUID_PARAM, null);
		// The destination is computed first; the token is consumed only if the session is logged
		// in at this point, and the request is redirected only when a destination was returned.
		if (sessionIdParam != null) {
			String destinationUrl = LoginUtils.getDestinationUrlForJavaGuiLoginRequest(request, response,
					sessionIdParam, isLoggedIn(request), sessionTargetURI);
			if (isLoggedIn(request)) {
				LoginUtils.consumeJavaGuiLoginToken(sessionIdParam, serverBroker);
			}
			if (StringUtils.isNotEmpty(destinationUrl)) {
				response.sendRedirect(destinationUrl);
				return;
			}
		}

		// SAML, OAuth, MDM, accounts SSO and third-party login URLs skip the protected-resource
		// block below. If the user is already logged in, they are redirected away at the
		// isNotProtected check further down.
		if (isExceptionURL(pathInfo, request))
			isNotProtected = true;

		// Web analytics requests are passed on without the login check.
		if (isWebAnalyticsURLForExclusion(request.getRequestURI())) {
			// Analytics calls from a console-restricted user are still turned away, and only then
			// passed on.
			if (isRequestRestrictedByConsoleType(consoleRestrictedForUser, request, response)) {
				return;
			}
			logger.debug("Web analytics exclusion found.. Forwarding to next filter...");
			continueFilterChain.set(true);
			return;
		}

		// Licenses and theme are loaded once per session, on the first page-like request (under
		// /server/ or /service/, or ending .do, .jsp, .html or .htm) while APP_LICENSES is still
		// absent. /loadApps.do and /getLandingPage.do are left out.
		if (isLoggedIn(request) && isProtectedResource(request) && 
				!pathInfo.startsWith("/loadApps.do") && !pathInfo.startsWith("/getLandingPage.do") && 
				(pathInfo.startsWith("/server/") || pathInfo.startsWith("/service/")
						|| pathInfo.endsWith(".do") || pathInfo.endsWith(".jsp")
						|| pathInfo.endsWith(".html") || pathInfo.endsWith(".htm")) && 
				request.getSession().getAttribute("APP_LICENSES") == null) {
			loginService.initLicenses(false);			
			companySettingsSvc.getTheme(request, response);
		}

		// App studio table forms pass without the login check; only the console restriction
		// applies.
		if (pathInfo.endsWith("tableForm.do")) {
			if (isRequestRestrictedByConsoleType(consoleRestrictedForUser, request, response))
				return;
			logger.debug("app studio exclusion found.. Forwarding to next filter...");
			continueFilterChain.set(true);
			return;
		}

		/* Protected resources need a logged in user with rights for the application */
		if (isProtectedResource(request) && !request.getRequestURI().endsWith("/ssoLogin.do")
				&& !request.getRequestURI().endsWith("/isDomainValidForSSO.do")
				&& !isNotProtected) {
			
			// While a password change is forced, a logged-in user may reach only URIs ending in
			// changePassword.do or doLogout.do and is redirected to the change page otherwise. A
			// session that is not logged in falls through to the login redirect.
			Boolean forcePasswordChange = (Boolean) request.getSession().getAttribute("FORCE_PASSWORD_CHANGE");
			if (forcePasswordChange != null && forcePasswordChange) {
				if (isLoggedIn(request) && !request.getRequestURI().endsWith("changePassword.do") && !request.getRequestURI().endsWith("doLogout.do") ){
					response.sendRedirect(request.getContextPath() + "/login/forcePasswordChange.jsp");
					return;
				}
			}
			logger.trace("Request for protected resource");

			// The unsubscribe link is treated like a logged-in request, so it goes through the
			// rights check instead of the login redirect.
			if (pathInfo.endsWith("/WfUnsubscribeFromReportSchedule.do")
					|| isLoggedIn(request)) {
				// Without rights for the application: form paths get 404 if blocked, static assets
				// pass, and the rest go to the 403 page. Other paths go to /applications unless
				// they are deeper browse paths: "/x/browse/file" contains "/browse/" without
				// ending in it, so it passes on.
				if (LicenseUtil.hasNoApplicationRights(pathInfo, request) && !isPublicSharedFolder) {
					if (pathInfo.contains("/forms")) {
						/* Block restricted WebConsole requests */
						if (isRequestBlocked(request, response)) {
							response.sendError(HttpServletResponse.SC_NOT_FOUND);
							return;
						}

						/* Allow JS, JSP and CSS files in web console forms **/
						if (pathInfo.endsWith(".js") || pathInfo.endsWith(".jsp") || pathInfo.endsWith(".css")) {
							logger
							.debug("forms exclusion found.. Forwarding to next filter..."+pathInfo);
							continueFilterChain.set(true);
							return;
						}
						logger.debug("do not have permission"
								+ pathInfo);
						response.sendRedirect(request.getContextPath()
								+ "/403.jsp");
						return;
					} else if (isPublicSharedFolder || !pathInfo.contains("/browse/") || pathInfo.endsWith("/browse/") || pathInfo.endsWith("/browse")) {
						response.sendRedirect(request.getContextPath()
								+ "/applications");
						return;
					}
				}

				logger.trace("User logged in");
			} else {
				logger.trace("Not logged in. Redirecting to login.");
				// From here every outcome is a redirect or an error, and the method returns
				// without continuing the chain.
				String uri = request.getRequestURI();
				/* keep the session infinite for the VM plugin */
				if (uri != null && uri.endsWith("vmplugin.do")) {
					// A negative interval means the session never times out, under the servlet
					// specification.
					request.getSession().setMaxInactiveInterval(-1);
				}

				setSSOProperties(request);

				// Page requests are sent to /login with TARGETURI saved for the return. Ajax calls
				// and URIs containing "/ws" anywhere, which includes "/wss", get 401 instead of a
				// login page.
				if (!CVCoreUtil.isAjaxRequest(request) && !uri.contains("/ws")) {
					sessionTargetURI = CVCoreUtil.getTargetUri(request);
					/* Store this url in session to return to it after login. */
					request.getSession().setAttribute("TARGETURI", sessionTargetURI);
					UrlString loginURL = new UrlString(request.getContextPath() + "/login");
					// The remote SAML login forwards a non-blank username parameter to the login
					// page.
					if(pathInfo.endsWith("/remoteSAMLLogin.do")) {
						String userName = request.getParameter("username");
						if(StringUtils.isNotBlank(userName)) {
							loginURL.add("username", userName);
						}
					}
					response.sendRedirect(loginURL.toString());
				} else {
					response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
				}
				return;
			}
		}

		// A logged-in user on a login-flow URL is sent on to redirectUri when it points to this
		// site, otherwise to the default landing page.
		if (isNotProtected && isLoggedIn(request)) {
			logger.debug("user already logged in.");
			// redirect to the requested uri or the default page if user is logged in
			String targetUri = LegacyRequestUtil.getParameter("redirectUri", null);
			if(targetUri != null) {
				// The parameter is decoded once and then checked by isSameSiteUrl, so only a
				// relative URL or one naming this server's host is followed.
				String decodedTargetUri = URLDecoder.decode(targetUri, "UTF-8");
				if (isSameSiteUrl(request, decodedTargetUri)) {
					response.sendRedirect(decodedTargetUri);
					return;
				}
				logger.debug("Ignoring redirectUri pointing outside this site");
			}
			response.sendRedirect(loginUtils.getRedirectUrlForAlreadyLoggedInSession(request));
			return;
		}

		if (isBasicAuthAllowedURL(((HttpServletRequest) req).getServletPath())) {
			// Paths under /service/OData need basic authentication on every request, through a
			// fresh LoginHandler, even when the session is already logged in.
			Boolean isUserAuthenticated = (new LoginHandler()).doBasicAuthentication();

			if (!isUserAuthenticated) {
				// Failed basic authentication answers 401 with a Basic challenge for the
				// "Webconsole" realm.
				response.addHeader("WWW-Authenticate", "Basic realm=\"Webconsole\"");
				response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
				return;
			}
		}

		// Final gate for everything not handled above: prepare SSO properties, apply the console
		// restriction, apply the whitelist (404 when blocked), then continue.
		setSSOProperties(request);
		if (isRequestRestrictedByConsoleType(consoleRestrictedForUser, request, response))
			return;
		if (isRequestBlocked(request, response)) {
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		continueFilterChain.set(true);
		return;
	}

	// Accepts relative URLs, meaning no scheme and no authority, and absolute http or https URLs
	// whose host equals the request's server name, compared case-insensitively. The port is not
	// compared. Blank values, backslashes, control characters and unparseable text are rejected.
	private static boolean isSameSiteUrl(HttpServletRequest request, String url) {
		if (StringUtils.isBlank(url) || url.indexOf('\\') >= 0) {
			return false;
		}
		for (int i = 0; i < url.length(); i++) {
			if (Character.isISOControl(url.charAt(i))) {
				return false;
			}
		}
		try {
			URI uri = new URI(url);
			if (uri.getScheme() == null && uri.getRawAuthority() == null) {
				return true;
			}
			return ("http".equalsIgnoreCase(uri.getScheme()) || "https".equalsIgnoreCase(uri.getScheme()))
					&& uri.getHost() != null
					&& uri.getHost().equalsIgnoreCase(request.getServerName());
		} catch (URISyntaxException e) {
			return false;
		}
	}

    // True only when the session's RESTRICT_CONSOLE_TYPES lists WEBCONSOLE among its restricted
    // consoles; a null session or a missing attribute gives false.
    private boolean isConsoleRestricted(HttpSession session) {
    	if (session == null) {
    		return false;
		}
		UserConsoleTypes restrictedConsoleTypes = (UserConsoleTypes) session
				.getAttribute("RESTRICT_CONSOLE_TYPES");
		// The list is iterated only when getConsoleTypes(false) returns non-null.
		if (restrictedConsoleTypes != null && restrictedConsoleTypes.getConsoleTypes(false) != null) {
			for (RestrictedConsole rc : restrictedConsoleTypes.getConsoleTypes()) {
				if (ConsoleTypes.WEBCONSOLE.equals(rc.getConsoleType())) {
					return true;
				}
			}
		}
		return false;
	}

    /**
	 * Checks for the Restricted WebConsole Requests
	 * @param request
	 * @param response
	 * @return
	 */
	private boolean isRequestBlocked(HttpServletRequest request, HttpServletResponse response) {
		// A request is blocked only when it is protected, is not a /ws, /wss, RestServlet or /api
		// call, is not ajax, and does not match the whitelist. With no whitelist configured,
		// nothing is ever blocked.
		if (isProtectedResource(request) && !request.getServletPath().equalsIgnoreCase("/ws")
				&& !request.getServletPath().equalsIgnoreCase("/wss")
				&& !request.getServletPath().startsWith("/RestServlet")
				&& !request.getServletPath().startsWith("/api")
				&& !CVCoreUtil.isAjaxRequest(request)
				&& !isWCReqWhiteListed(request))
		{
			logger.debug("Restricted WebConsole request : " + request.getServletPath());
			logger.debug("Redirecting to error page");
			return true;
		}
		return false;
	}
	
	// Uses the IS_PROTECTED attribute set when doFilter began, so protection is judged once per
	// request. A missing attribute counts as protected, because only Boolean.FALSE exits early.
	private boolean isRequestRestrictedByConsoleType(boolean consoleRestrictedForUser, HttpServletRequest request, HttpServletResponse response) throws IOException {
		if (!consoleRestrictedForUser) {
			return false;
		}
		if (Boolean.FALSE.equals(request.getAttribute("IS_PROTECTED"))) {
			return false;
		}
		logger.trace("Web Console access restricted for user");

		// After this redirect the caller must return without continuing the chain, which every
		// caller in doFilter does.
		response.sendRedirect(request.getContextPath() + "/accessRestricted.jsp");
		return true;
	}
	
	/**
	 * Checks if the request is WebConsole Whitelisted
	 * @param request
	 * @return
	 */
	private boolean isWCReqWhiteListed(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		// find() means an unanchored whitelist entry matches anywhere in the servlet path.
		boolean isWCReqWhiteListed = (wcReqWhiteListPattern == null) ? true : wcReqWhiteListPattern.matcher(pathInfo).find();;
		logger.trace("Request Path: " + request.getRequestURI()
		+ (isWCReqWhiteListed ? " is allowed Resource" : " is NOT whitelisted resource")
		+ " for webconsole requests."
				);
		return isWCReqWhiteListed;
	}

	private void setUserLoggedInStatus(String pathInfo, HttpServletRequest request, HttpSession session) {
		// SSO sign-in and single logout handlers later read the recorded flag. The single logout
		// test uses getPathInfo(), which may be null; containsIgnoreCase then returns false.
		if (StringUtils.containsIgnoreCase(pathInfo, "cvAccountsSingleSignOn.do") || StringUtils.containsIgnoreCase(pathInfo, "idpSSOLoginHandler.do") ||
				StringUtils.containsIgnoreCase(request.getPathInfo(), "SAMLSingleLogout")) {
			// For SSO sign in and single logout requests, record whether the user is already logged in
			if (isLoggedIn(request)) {
				logger.trace("user Already Logged in.");
				loginUtils.setUserLoggedInStatus(session, Boolean.TRUE);
			} else {
				loginUtils.setUserLoggedInStatus(session, Boolean.FALSE);
			}
		}
	}

	// SSO_PROPERTIES is created once per session from the server's SSO setting.
	private void setSSOProperties(HttpServletRequest request) {

		/*
		 * Create the SSO properties once per session.
		 */
		if (request.getSession().getAttribute("SSO_PROPERTIES") == null) {

			request
			.getSession()
			.setAttribute(
					"SSO_PROPERTIES",
					new SsoProperties(ServerUtil.isSsoEnabled(request
							.getSession().getServletContext())));
		}

		/* Clear the SSO properties while the server is not initialized */
		if(!ServerUtil.isServerInitialized(request.getSession().getServletContext())) {
			// While the server is not initialized the attribute is cleared, so a later call
			// creates it again once initialization has finished.
			request.getSession().setAttribute("SSO_PROPERTIES", null);
		}

	}

	// Substring test against the request URI; any list entry found anywhere in it is enough.
	private static boolean isPublicShareException(String pathInfo) {
		for(String s: publicShareExceptionList) {
			if(pathInfo.contains(s)) return true;
		}
		return false;
	}

	private static boolean isPublicEventsException(String pathInfo) {
		for(String s: publicEventsExceptionList) {
			if(pathInfo.contains(s)) return true;
		}
		return false;
	}
	// True when the session holds LOGIN_TOKEN_INFO, except that the public share, event and
	// software store identities count as logged in only on their own URLs. The session is used
	// without a null check, so a session must already exist; doFilter ensures this by calling
	// getSession() first.
	public static boolean isLoggedIn(HttpServletRequest request) {

		HttpSession session = request.getSession(false);
		LoginContextImpl loginContext = (LoginContextImpl) session.getAttribute("LOGIN_CONTEXT_OBJECT");
		ServletContext servletContext = request.getServletContext();
		if(loginContext != null && loginContext.getUserInfo() != null && loginContext.getUserInfo().getUserName() !=null) {
			// The public share user is identified by the user name in the servlet context
			// attribute publicShareFolderUserName.
			if(servletContext != null && loginContext.getUserInfo().getUserName().equals((servletContext.getAttribute("publicShareFolderUserName")))) {
				String pathInfo = request.getServletPath();
				// Open download center sessions may use /downloadcenter/ paths; any other URI must
				// contain a public share substring.
				if(pathInfo.contains("/downloadcenter/") && Boolean.TRUE.equals(session.getAttribute("isDownloadCenterOpenAccess")) ) {
					logger.debug("Download center downloads page is accessed anonymously");
				} else if (!isPublicShareException(request.getRequestURI())) {
					logger.debug("Refusing access via public share to: "+request.getRequestURI());
					return false;
				}
				// fsBrowse.do and MyDrive.do also require that the share marked in the request
				// really is public, which costs one server call per request at most.
				if ((pathInfo.contains("fsBrowse.do") || pathInfo.contains("MyDrive.do"))
						&& !isPublicShareBrowse(pathInfo, request)) {
					return false;
				}
			}
		}

		// This is the same attribute that decides the final result, so the checks below can only
		// turn a logged-in answer into false.
		CheckCredentialResp credential = (CheckCredentialResp) session.getAttribute("LOGIN_TOKEN_INFO");

		if(credential != null && servletContext != null) {
			if(credential.getProviderOrganization(false) == null) {
				logger.debug("LOGIN_TOKEN_INFO exists in tomcat session but provider info is missing.");
			}
			String userName = credential.getUserName();
			String reqUri = request.getRequestURI();

			// The event user needs a public event URI, and beyond thankyou.jsp and /server/ calls
			// also a non-empty guid parameter.
			if(userName.equals(servletContext.getAttribute("EventOrganizerPublicUser"))) {
				if (!isPublicEventsException(reqUri)) {
					logger.debug("Refusing access via public event to: "+reqUri);
					return false;
				}
				String GUID = LegacyRequestUtil.getParameter(
						request, PARAM_GUID, "");
				if ((!reqUri.contains("thankyou.jsp")) && (!reqUri.contains("/server/")) &&
						(GUID == null || GUID.isEmpty())) {
					return false;
				}
			}else if (servletContext.getAttribute("SWStoreInternalSystemUser") != null &&
					userName.equals(servletContext.getAttribute("SWStoreInternalSystemUser"))) {
				if(!reqUri.contains("/softwarestore/") || !StoreUtil.isCVStore()) {
					return false;
				}
			}

		}

		boolean result 	= session != null && 
									session.getAttribute("LOGIN_TOKEN_INFO") != null;
		logger.debug("Logged in status : " + result);
		return result;
	}

	// Protected unless the servlet path matches the unprotected pattern or the request is a single
	// SAML logout; while no pattern is compiled, every path is protected.
	protected boolean isProtectedResource(HttpServletRequest request) {
		String pathInfo = request.getServletPath();
		boolean isProtectedResource = ((nonProtectedResources != null) ? !nonProtectedResources
				.matcher(pathInfo).find() : true);

		if(isProtectedResource && SAMLUtil.isSingleSamlLogoutReq(request)) {
			isProtectedResource = false;
		}

		logger.trace("Request Path: " + request.getRequestURI()
		+ (isProtectedResource ? " is Protected Resource."
				: " is NOT Protected Resource."));
		return isProtectedResource;
	}

	// Same pattern test for a bare path, without the SAML logout exception.
	public static boolean isProtectedResource(String pathInfo) {
		boolean isProtectedResource = ((nonProtectedResources != null) ? !nonProtectedResources
				.matcher(pathInfo).find() : true);
		logger.trace("Request Path: " + pathInfo
				+ (isProtectedResource ? " is Protected Resource."
						: " is NOT Protected Resource."));
		return isProtectedResource;
	}

	// Copies only values of the expected type; missing or mistyped keys stay unset. A JSON ccn of
	// 5 parsed as a double still becomes intValue() 5.
	private CheckCredentialResp mapToCreds(Map<String,Object> credData, ProcessingInstructionInfo info) {
		CheckCredentialResp ccr = new CheckCredentialResp();
		Object val = credData.get("ccn");
		if (val instanceof Number) {
			ccr.setCcn(((Number)val).intValue());
		}
		val = credData.get("smtpAddress");
		if (val instanceof String) {
			ccr.setSmtpAddress((String)val);
		}
		val = credData.get("capability");
		if (val instanceof Number) {
			ccr.setCapability(((Number)val).longValue());
		}
		val = credData.get("token");
		if (val instanceof String) {
			ccr.setToken((String)val);
		}
		val = credData.get("EULAflag");
		if (val instanceof Boolean) {
			ccr.setEULAflag((Boolean)val);
		}
		
		// Without user info from WhoAmI the method returns null, which both keep-me-logged-in
		// paths treat as a failed login.
		if(info != null && info.getUser(false) != null) {
			UserEntity user= info.getUser(false);
			ccr.setUserGUID(user.getUserGUID());
			// A non-blank new name takes precedence over the stored user name; the alias is the
			// numeric user id written as text.
			String username = StringUtils.isNotBlank(user.getNewName())?user.getNewName() :user.getUserName();
			ccr.setUserName(username);
			ccr.setAliasName(String.valueOf(user.getUserId()));		
		}
		else {
			return null;
		}
		
		return ccr;
	}

	/**
	 * Retrieve the current user info in order to populate the regular credential object.
	 * This call is necessary for the keep-me-logged-in feature in order to simulate a regular
	 * login credential object.
	 * If we fail to retrieve the user info, we return null and tell the caller that the login was already unsuccessful.
	 * @param request
	 * @param sessionToken
	 * @return
	 */
	private ProcessingInstructionInfo retrieveUserInfo(HttpServletRequest request, String sessionToken) {
		// Any failure, including a missing base URL or a failing server call, is logged and gives
		// null.
		try {
			logger.debug("Retrieving user info for keep-me-logged-in feature");
			String baseUrl = cvConfig.getBaseUrl();
			if (baseUrl == null) {
				throw new Exception("BaseURL is null");
			}
			// The base URL is joined directly with "WhoAmI", so it must already end with a path
			// separator.
			RequestObject req = new RequestObject(baseUrl + "WhoAmI");
			HashMap<String, String> headerMap = new HashMap<>();
			headerMap.put("Authtoken", sessionToken);
			req.setCustomHeaders(headerMap);
			return (ProcessingInstructionInfo) serverBroker.getServerResponse(req, ProcessingInstructionInfo.class).getResponse();

		} catch (Exception e) {
			logger.debug("Failed to retrieve user info for keep-me-logged-in feature", e.getMessage());
			logger.trace("Exception stacktrace: ", e);
			return null;
		}
	}

	/**
	 * Check to see if the login cookie or the authToken header exists. If it does,
	 * login user based on it.
	 */

	private void checkKeepMeLoggedIn(HttpServletRequest request, HttpServletResponse resp, 
			AtomicBoolean continueFilterChain) throws IOException, ServletException {

		// API and web service paths skip both the cookie login and the header login.
		try {
			if (request.getServletPath().equalsIgnoreCase("/ws")
					|| request.getServletPath().equalsIgnoreCase("/wss")
					|| request.getServletPath().startsWith("/RestServlet")
					|| request.getServletPath().startsWith("/api") )
				return;
			logger.trace("Check if Cookie exists.");
			Cookie[] savedCookies = request.getCookies();
			String decodedVal;
			if (savedCookies != null) {
				Cookie loginCookie = null;
				// select the keep me logged in cookie
				for (int i = 0; i < savedCookies.length; i++) {
					// The first cookie named wc_user is used; any later ones are ignored.
					if (savedCookies[i].getName().equals("wc_user")) {
						loginCookie = savedCookies[i];
						logger.trace("Login Cookie Found.");
						break;
					}
				}
				if (loginCookie != null) {
					String encodedVal = loginCookie.getValue();
					// A value containing a double quote is parsed as JSON as it stands; otherwise
					// it is URI-decoded first.
					if(encodedVal.contains("\""))
					{
						decodedVal = encodedVal;
						logger.debug("Old-style login cookie ({}) detected - decoding will be skipped", "wc_user");
					}
					else
					{
						decodedVal = UriUtil.decodeURIComponent(encodedVal);
					}
					JSONObject cookieObj = new JSONObject(decodedVal);
					// Cookie login is attempted only while LOGIN_ID is absent from the session, so
					// it runs at most until one login succeeds.
					if (request.getSession().getAttribute("LOGIN_ID") == null) {
						logger.debug("Login Cookie found. Trying "
								+ "to login with Cookie information...");
						CheckCredentialResp credential = null;
						try {
							// The cookie's LOGIN_TOKEN_INFO holds Base64 of a JSON map; the token
							// inside that map authenticates the WhoAmI call.
							String encodedTokenObject = (String)cookieObj.get("LOGIN_TOKEN_INFO");
							byte[] decodedTokenData = Base64.decode(encodedTokenObject);
							String decodedTokenString = new String(decodedTokenData, "UTF-8");
							@SuppressWarnings("unchecked")
							Map<String, Object> credData =  (Map<String, Object>) CVCoreUtil.getRespObjectFromJson(Map.class,
									decodedTokenString);
							String token = (String)credData.get("token");
							credential = mapToCreds(credData, retrieveUserInfo(request, token));
						} catch (Exception e) {
							logger.debug("Failed to parse json login cookie - aborting cookie-based login");
						}
						// A cookie that cannot produce credentials is removed, so later requests
						// do not retry it.
						if (credential != null) {
							loginUserEntries(credential,
									(String) cookieObj.get("USER_DOMAIN"),
									(String) cookieObj.get("LOGIN_ID"));
							logger.debug("Login with Login Cookie complete.");
						}else {
							// the cookie could not be used for login, so remove it
							loginUtils.removeLoginCookies();
						}
					}
				}
			}
			// Header login runs independently of the cookie login and can replace the session
			// values set above.
			try {
				// login with the authToken header information if present
				if (request.getHeader("authToken") != null) {

					String authToken = request.getHeader("authToken");

					if (authToken != null && !authToken.isEmpty()) {

						logger.debug("Login Header found. Trying "
								+ "to login with Header information...");

						CheckCredentialResp credential = null;
						// The header value must itself be JSON. If it does not parse, the
						// exception comes from outside the inner try, and the surrounding catch
						// ends the header login.
						JSONObject cookieObj = new JSONObject(authToken);
						try {
							@SuppressWarnings("unchecked")
							Map<String, Object> credData =  (Map<String, Object>) CVCoreUtil.getRespObjectFromJson(Map.class,
									authToken);
							credData.put("token", credData.get("LOGIN_TOKEN_INFO")); // the header carries the token as LOGIN_TOKEN_INFO
							credential = mapToCreds(credData, retrieveUserInfo(request, (String)credData.get("LOGIN_TOKEN_INFO")));
						} catch (Exception e){
							logger.debug("Failed to perform header based login");
						}
						if (credential != null) {
							loginUserEntries(credential,
									(String) cookieObj.get("USER_DOMAIN"),
									(String) cookieObj.get("LOGIN_ID"));
							logger.debug("Login with Login Header complete.");
						}
					}
				}
			}catch (Exception ex) {}
		}catch (Exception ex) {
			// Errors from the cookie part, such as malformed cookie JSON, land here and are
			// logged; the filter then carries on without that login.
			LoggerFactory.getLogger(LoginHandler.class).error("Failed to retrieve StayLoggedIn Cookie", ex);
		}

		return;
	}

	private void loginUserEntries(CheckCredentialResp credential, String domain,
			String loginId) {
		// Takes the session from RequestContext, the current thread's request, not from a
		// passed-in request.
		HttpSession session = RequestContext.getRequest().getSession();
		loginHandler.setSessionVariables(session, credential, domain, loginId, true);

		logger.debug("login successful...");
	}

	/**
	 * check if request is for public folder
	 */
	private static boolean isPublicShareBrowse(String pathInfo, HttpServletRequest request) {
		// The answer is cached in the isPublicShareBrowse request attribute, so doFilter and
		// isLoggedIn share one server lookup per request.
		boolean isPublicShareBrowse = false;
		if(request.getAttribute("isPublicShareBrowse")==null) {
			String folderSecurityType = LegacyRequestUtil.getParameter(request,
					PARAM_IS_PUBLIC_SHARED_FOLDER, null);
			// if folder security is "PUBLIC" then check the shareFolderId
			if (folderSecurityType != null
					&& folderSecurityType.equals(PARAM_IS_PUBLIC_SHARED_FOLDER_VALUE)) {
				Integer shareFolderId = LegacyRequestUtil.getRequiredIntegerParameter(request,
						PARAM_SHARE_FOLDER_ID);
				String baseUrl = cvConfig.getBaseUrl();
				isPublicShareBrowse = checkIfPublicFolder(request, baseUrl,
						shareFolderId);
			}
			request.setAttribute("isPublicShareBrowse", isPublicShareBrowse);
		} else {
			isPublicShareBrowse = (Boolean)request.getAttribute("isPublicShareBrowse");
		}
		return isPublicShareBrowse;
	}

	/**
	 * Checks if the shareFolderId belongs to a public folder. This function will
	 * also save the share info in the cache for public share folders.
	 *
	 * @param request
	 *            HttpServletRequest
	 * @param baseUrl
	 *            the baseUrl of the webserver
	 * @param shareFolderId
	 *            the shareFolderId
	 * @return boolean indicating whether the folder is public
	 */
	private static Boolean checkIfPublicFolder(HttpServletRequest request, String baseUrl,
			Integer shareFolderId) {

		// Asks the server for ShareFolderStatus/{id} with a non-cacheable GET on every uncached
		// check.
		RequestObject reqHolder = new RequestObject(baseUrl
				+ "ShareFolderStatus/" + shareFolderId);
		reqHolder.setCacheable(false);
		reqHolder.setRequestMethod(RequestMethod.GET);
		logger.trace("Checking if it is a public share folder");
		ShareInfo shareInfo = (ShareInfo) serverBroker.getResponse(reqHolder,
				ShareInfo.class);
		// Marked as a public share before it is cached, so cached entries carry that type.
		shareInfo.setShareType(ShareType.PUBLICSHARES);

		// PUBLIC and PUBLICUPLOAD shares count as public. An expired one raises
		// UnknownShareFolderException with a localized message; otherwise it is cached and true is
		// returned.
		if (shareInfo.getStatus().equals(ShareStatus.PUBLIC) ||
				shareInfo.getStatus().equals(ShareStatus.PUBLICUPLOAD)) {
			List<ShareInfo> shares = new ArrayList<ShareInfo>();
			shares.add(shareInfo);
			if (shares.size() == 1 && shares.get(0) != null) {
				if (shares.get(0).getIsExpired()) {
					throw new UnknownShareFolderException(shares.get(0)
							.getShareFolder().getSyncWebFolderName(),
							shareFolderId,
							false,CVCoreUtil
							.getLocalizedStringFromDefaultBundle(
							"common.error.unknownShareFolderNameDeleted", false,
							request));
				}
				ClientManager.cacheShareFolderInfo(shares);
			}
			logger.trace("Public share folder found. Saving in cache.");
			return true;
		}

		/*
		 * Revoked or expired shares are reported as unknown share folders.
		 */
		if (shareInfo.getStatus().equals(ShareStatus.REVOKED)
				|| shareInfo.getStatus().equals(ShareStatus.EXPIRED)) {
			throw new UnknownShareFolderException(shareInfo.getShareFolder()
					.getSyncWebFolderName(), shareFolderId, false,CVCoreUtil
					.getLocalizedStringFromDefaultBundle(
							"common.error.unknownShareFolderNameDeleted", false,
							request));
		}

		return false;
	}

	private void doDummyLoginForPublicShareFolder(HttpServletRequest request,
			String baseUrl) {
		// Logs in as the public share user named in the servlet context, using the server GUID as
		// the password, then flags the session.
		doDummyLogin(request, baseUrl, "", (String) request
				.getServletContext().getAttribute("publicShareFolderUserName"), ServerUtil.getCsGuid(request.getServletContext()));

		request.getSession().setAttribute("isPublicShareFolder", true);

	}


	private void doDummyLoginForOpenDownloadCenter(HttpServletRequest request, String baseUrl) {
		
		// Uses the same identity as the public share login. The open access flag, which isLoggedIn
		// honours for /downloadcenter/, is set only when anonymous access entities exist.
		doDummyLogin(request, baseUrl, "", (String) request
				.getServletContext().getAttribute("publicShareFolderUserName"),
				ServerUtil.getCsGuid(request.getServletContext()));

		List<DCLookupEntity> list = DCUtil.getAnonymousAccessEntities();
		if (!CVCoreUtil.isNullOrEmpty(list)) {
			request.getSession().setAttribute("isDownloadCenterOpenAccess", true);		
		}
	}

	// The store system user comes from the servlet context and the key from configuration. Without
	// a user name nothing happens; otherwise the session is flagged and never times out.
	private void doDummyLoginForSoftwareStore(HttpServletRequest request, String baseUrl) {
		ServletContext servletContext = request.getServletContext();
		String key = null;
		if(servletContext != null) {
			String uname = (String) servletContext.getAttribute("SWStoreInternalSystemUser");
			key = cvConfig.getCsGuid();
			if(!CVCoreUtil.isNullOrEmpty(uname)) {
				doDummyLogin(request, baseUrl, "", uname, key);
				request.getSession().setAttribute("isSoftwareStoreOpenAccess", Boolean.TRUE);
				request.getSession().setMaxInactiveInterval(-1);
			}
		}
	}

	private void doDummyLogin(HttpServletRequest request, String baseUrl,
			String guid, String userName, String password) {
		// Without a base URL, or without a non-empty token in the result, the session is left
		// unchanged.
		if (baseUrl == null || baseUrl.isEmpty()) {
			return;
		}

		CheckCredentialResp credential = loginService.doDummyLogin(baseUrl, userName, password);
		CVSession cvsession = CVSession.getInstance();
		if (credential == null || credential.getToken(false) == null || credential.getToken().isEmpty())
			return;
		// A loggedIn parameter makes the session never expire, unless a configured timeout
		// override replaces that a few lines below.
		if (request.getParameter("loggedIn") != null) {
			request.getSession().setMaxInactiveInterval(-1);
		}
		Integer overriddenSessTimeout = cvConfig.getSessionTimeoutOverride();
		Boolean useWebPrint = cvConfig.isUseWebPrint()
				&& (Boolean)request.getServletContext().getAttribute("webprintStatus");
		// The override is applied after the loggedIn handling, so it wins over the infinite
		// interval.
		if (overriddenSessTimeout != null) {
			request.getSession().setMaxInactiveInterval(overriddenSessTimeout);
			request.getSession().setAttribute("SESSION_TIMEOUT", overriddenSessTimeout);
		}
		HttpSession session = request.getSession();
		session.setAttribute("CREDENTIAL", credential);
		session.setAttribute("LOGIN_REQUEST", request.getServletContext()
				.getAttribute("dummyLogin_lr_" + userName));
		session.setAttribute("CVSESSION", cvsession);
		// Every dummy login, including the event and store logins, sets the isPublicShareFolder
		// flag.
		request.getSession().setAttribute("isPublicShareFolder", true);
		session.setAttribute("webprintEnabled", useWebPrint);

		// Finishes the login with a null domain and the dummy user name as login id, as the cookie
		// login does with its own values.
		loginHandler.setSessionVariables(session, credential, null, userName, true);
	}

	public static boolean isExceptionURL(final String targetURL, HttpServletRequest request) {

		logger.trace("Checking if exception list contains URL : [" + targetURL
				+ "]");

		// The SAML, OAuth and MDM lists are compared exactly with the servlet path; the
		// third-party callback is matched anywhere in the request URI.
		if (isSamlURL(targetURL)  || isOauthURL(targetURL) || isMdmURl(targetURL)
				|| CvAccountsUtils.isCVAccountsSSOURL(targetURL) || isThirdPartyLoginAttempt(request.getRequestURI()) ) {
			return true;
		}
		return false;
	}

	public static boolean isWebAnalyticsURLForExclusion(final String requestURI) {

		logger.trace("Checking if exception list contains request URI : ["
				+ requestURI + "]");
		// find() on the full request URI; this throws if called before any filter instance has
		// compiled the pattern.
		return webanalyticsUrlForExclusion.matcher(requestURI).find();

	}

	public static boolean isThirdPartyLoginAttempt(final String requestURI) {

		logger.trace("Checking if exception list contains request URI : ["
				+ requestURI + "]");
		// Same reliance on the constructor having compiled the pattern.
		return thirdPartyLoginExceptionList.matcher(requestURI).find();

	}

	private static boolean isSamlURL(final String targetURL) {
		// Exact equality against the servlet path; a trailing slash or extra segment does not
		// match.
		if (Arrays.asList(samlMethodList).contains(targetURL)) {
			return true;
		}

		return false;
	}

	private static boolean isOauthURL(final String targetURL) {
		if (Arrays.asList(oauthExcpetionList).contains(targetURL)) {
			return true;
		}

		return false;
	}

	private static boolean isMdmURl(final String targetURL) {
		if (Arrays.asList(mdmExcpetionList).contains(targetURL)) {
			return true;
		}

		return false;
	}

	private boolean isBasicAuthAllowedURL(final String pathInfo) {

		// False while no basic auth pattern is compiled, so no path then needs basic
		// authentication.
		boolean isBasicAuthProtectedResource = (basicAuthProtectedResources != null ?
				basicAuthProtectedResources.matcher(pathInfo).find() : false);
		return isBasicAuthProtectedResource;
	}
}
