/*
 * Decides for every request whether it may pass to the rest of the chain, sends it to a login,
 * landing or restricted page, or answers 401. The decision starts in isProtected, which checks the
 * path against skip lists read once from authSkipRules.xml. Protected requests then go through
 * doFilter's sign-in checks: an AuthToken header, a saved TARGETURI, and finally the "user"
 * cookie, which is decoded and checked with whoAmI by retrieveFromSessCookie and
 * isLoginCookieValid. The skip rules and the per-folder JSP cache are static and shared by every
 * request.
 */
package telnerex.web.login;

import com.thoughtworks.xstream.XStream;

import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.config.CVConfig;
import telnerex.web.config.ServerUtil;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.ServerException;
import telnerex.web.sso.SsoProperties;
import telnerex.web.util.Base64;

import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * Protects internal uris from un-authenticated access. A URI based skip list determines whether to protect
 * a particular URI or not.
 * 
 * 1. Check if the uri is protected or not.
 * 2. If URI is protected then check if a user has signed in or not. If not send back to the landing page (or 401 for ajax).
 * 3. If URI is protected and user has signed in then allow user through.
 * 
 */

@telnerex.web.core.ann.AuthFilter(urlPatterns={"*"}, priority = 0)
public class AuthFilter 
{
	private static final Logger logger = LoggerFactory.getLogger(AuthFilter.class);
	private static final String STATIC_RESOURCES = "StaticResources";
	private static final String ALLOWED_SERVLETS = "AllowedServlets";
	private static final String ALLOWED_PATTERNS = "AllowedPatterns";
	private static final String ALLOWED_FOLDERS = "AllowedFolders";
	private static final String ALLOWED_PAGES = "AllowedPages";
	private static final String ALLOWED_RESOURCES = "AllowedResources";
	// Parsed skip rules, replaced each time an instance is built; every isProtected call reads
	// them through getRulesMap.
	private static SkipRules skipRules;
	// Caches, per allowed folder name, the .jsp file names found on disk the first time that
	// folder is requested; entries are never removed here.
	private static Map<String ,String[]> fileMap;
	// Servlet paths whose full URL is saved as TARGETURI when an anonymous user hits them, so the
	// user can be sent back after signing in.
	private static List<String> listToSetTargetURI = new ArrayList<>(Arrays.asList(new String[]{"/vmPluginHome.do", "/vmPluginDetail.do", "/setOperatorCompanyAndRedirect.do"}));

	// Loads the skip rules and resets the folder cache before any request is filtered, since
	// isProtected depends on both.
	public AuthFilter() {
		super();		
		skipRules = buildSkipRules();
		fileMap = Collections.synchronizedMap(new HashMap<String ,String[]>());
		logger.info("Security Filter Started");
	}

	private SkipRules buildSkipRules() {
		// The rules file is read from the classpath, not the web root.
		InputStream is = getClass().getClassLoader().getResourceAsStream("authSkipRules.xml");
		XStream xs = new XStream();
		// XStream only builds the two rule classes; each skipRule element becomes one entry of the
		// SkipRules.skipRules list.
		xs.allowTypes(new Class[] { SkipRule.class, SkipRules.class });
		xs.alias("skipRules", SkipRules.class);
		xs.alias("skipRule", SkipRule.class);
		xs.addImplicitCollection(SkipRules.class, "skipRules");
		return (SkipRules) xs.fromXML(is);
	}

	// Returns false as soon as any skip rule matches, else true. The extension is the text after
	// the last dot and the file is the text after the last slash. For "/login/index.jsp" these are
	// "jsp" and "index.jsp", so an AllowedPages entry "index.jsp" or "/login/index.jsp" makes the
	// page public. Every skip-list entry is trimmed before it is compared.
	public static boolean isProtected(HttpServletRequest request, String path)
	{
		String ext = null;
		if (path.contains(".")) {
			ext = path.substring(path.lastIndexOf(".") + 1);
		}
		String file = (path.contains("/") ? path.substring(path.lastIndexOf("/") + 1) : path);			
		if (ext != null) {
			// A static-resource extension matches without regard to case, so "logo.PNG" passes
			// when "png" is listed.
			for (String sRes : skipRules.getRulesMap().get(STATIC_RESOURCES))
			{
				if (ext.equalsIgnoreCase(sRes.trim()))
				{				
					return false;
				}
			}
		}

		if (ext != null)
		{
			if (ext.equalsIgnoreCase("jsp"))
			{
				for (String jsp : skipRules.getRulesMap().get(ALLOWED_PAGES))
				{
					// Page entries that contain a slash must equal the whole path; entries without
					// a slash match the file name in any folder.
					if(jsp.contains("/")){
						if (jsp.trim().equals(path)) {
							return false;
						}
					}else if (file.equals(jsp.trim()))
					{
						return false;
					}
				}
			}
		}
		// Servlet names are checked only for paths ending in "do" or under /server/, so
		// "/server/Foo" can match an AllowedServlets entry "Foo" even without an extension.
		if ((ext != null && ext.endsWith("do")) || path.contains("/server/")) {			
			for (String servlet : skipRules.getRulesMap().get(ALLOWED_SERVLETS))
			{
				if (file.equals(servlet.trim()))
				{
					return false;
				}
			}		
		}
		for (String res : skipRules.getRulesMap().get(ALLOWED_RESOURCES))
		{
			if (file.equals(res.trim()))
			{
				return false;
			}
		}
		
		// Patterns are plain prefixes of the path, not regular expressions.
		for (String pattern : skipRules.getRulesMap().get(ALLOWED_PATTERNS))
		{
			if (path.startsWith(pattern.trim())) 
			{
				return false;
			}
		}
		String[] allowedFoldersArray = skipRules.getRulesMap().get(ALLOWED_FOLDERS);
		if(allowedFoldersArray != null){	
			List<String> allowedFolders = Arrays.asList(allowedFoldersArray);
			if (allowedFolders != null && request != null) {
				if (!"/".equals(path) && path.contains("/")) {
					// For "/reports/a.jsp" the split gives "", "reports", "a.jsp", so index 1 is
					// the first folder under the context root.
					String[] pathParts = path.split("\\/");
					logger.trace("Checking allowed folders now for path {}, Folder={}", path, (pathParts.length > 1) ? pathParts[1]: pathParts[0]);
					if (pathParts.length > 1) {
						String requestedFolder = pathParts[1];
						if (allowedFolders.contains(requestedFolder)) {
							if (!fileMap.containsKey(requestedFolder)) {
								// The folder is listed through the servlet context's real path;
								// when that gives no listing, an empty array is cached and no file
								// in that folder passes.
								String realPath = request.getSession().getServletContext().getRealPath("/" + requestedFolder);
								File[] children = new File(realPath).listFiles();
								List<String> childJsps = new ArrayList<String>();
								if (children != null)
								{
									for (File child : children)
									{
										if (child.getName().endsWith(".jsp"))
										{
											childJsps.add(child.getName());
										}
									}
								}						
								allowedFoldersArray = new String[childJsps.size()];				
								fileMap.put(requestedFolder, childJsps.toArray(allowedFoldersArray));					
							}	
							for (String allowedFile : fileMap.get(requestedFolder))
							{
								if (allowedFile.equals(file)) {
									return false;
								}
							}
						}
					}
				}
			}
		}	
		return true;
	}

	// Runs for every URL. SAML endpoints and unprotected paths pass straight through. Protected
	// paths need a signed-in user, restored if possible from an AuthToken header or the "user"
	// cookie. Otherwise the response is a 401 for ajax or a redirect.
	public void doFilter(ServletRequest req, ServletResponse resp, FilterChain chain) throws IOException, ServletException {
				
		HttpServletRequest request = (HttpServletRequest) req;
		HttpServletResponse response = (HttpServletResponse) resp;
		LoginContext loginContext = CVCoreUtil.lookup(LoginContext.class);
		LoginService loginService = CVCoreUtil.lookup(LoginService.class);
		// Holds only the servlet path; the SAML list, TARGETURI list and login-page checks compare
		// against this, while the protection check uses the full path built below.
		String pathInfo = request.getServletPath();
		// This also creates the session if there is none, which the getSession(false) call further
		// down relies on.
		setSSOProperties(request);
		logger.debug("SSO properties are set successfully");
		String path = request.getServletPath();
		String extraInfo = request.getPathInfo();
		path = (extraInfo == null) ? path : (path + extraInfo);

		String[] samlExposedMethods = {"/initiateSaml.do", "/samlAcsCallback.do", "/samlAcsIdpInitCallback.do", "/samlAcsIdpInitCallback.do/"};
		boolean isSamlUrl=false;			
		if(Arrays.asList(samlExposedMethods).contains(pathInfo))
		{
			isSamlUrl=true;
		}
		//SSO Flow: This is the flow for SLO
		if(StringUtils.equalsIgnoreCase(path,"/server/SAMLSingleLogout")){		
			response.sendRedirect("SAMLSingleLogout.do?"+request.getQueryString());
			return;
		}
		if (isProtected(request, path) && !isSamlUrl) {	
			String sessionTargetURI = (String) request.getSession().getAttribute("TARGETURI");
			String samlAppKey = request.getParameter("samlAppKey");
			if(StringUtils.isNotEmpty(samlAppKey)){
				StringBuffer requestUrl = request.getRequestURL();
				String queryString = request.getQueryString();
				// Keeps only the query text before samlAppKey: "a=1&samlAppKey=x" gives "a=1&",
				// and "samlAppKey=x" gives an empty string, so no "?" is added.
				queryString = queryString.substring(0,queryString.indexOf("samlAppKey"));
				requestUrl.append((StringUtils.isEmpty(queryString) ? "":	"?"+queryString));			
				request.getSession().setAttribute("TARGETURI", ((sessionTargetURI != null) ? sessionTargetURI : requestUrl.toString()));
				logger.debug("samlAppKey found. redirect now");
				// Restarts the flow at the first SAML endpoint, /initiateSaml.do, with the same
				// app key; an earlier TARGETURI is kept over the new URL.
				response.sendRedirect(request.getContextPath() + samlExposedMethods[0] + "?samlAppKey=" + samlAppKey);
				return;
			}
			//User is accessing a protected page. Let's see if user has signed in or not.
			boolean isloggedIn = loginContext.isLoggedIn();
			String authToken = request.getHeader("AuthToken");
			// A non-empty AuthToken header signs in this session directly, and the login state is
			// read again afterwards.
			if(authToken != null && !authToken.isEmpty())
			{
				loginService.initializeUserSessionOnly(new CheckCredentialResp().setToken(authToken), request, response);
				isloggedIn = loginContext.isLoggedIn();
			}
			request.getSession(false).setAttribute("isLoggedIn", isloggedIn);
			if (!isloggedIn ) {
				logger.debug("Not logged in");
				//check if user has logged in from last browsing session. if so, grab saved info
				if(listToSetTargetURI.contains(pathInfo)){
					String fullURL;
					// For this endpoint the URL is built from the request parameters, so values
					// sent in a POST body are kept too; the samlToken is left out of the URL and
					// kept in the session instead.
					if(pathInfo.contains("setOperatorCompanyAndRedirect")){
						fullURL = request.getRequestURL().append("?").append(reconstructBodyFromParameters(request)).toString();
						request.getSession().setAttribute("samlToken", request.getParameter("samlToken"));
					}else{
						fullURL = request.getRequestURL().append("?").append(request.getQueryString()).toString();
					}
					request.getSession().setAttribute("TARGETURI", (sessionTargetURI != null) ? sessionTargetURI : fullURL);
				}
				String csrfTokenNameAttr = (String) request.getServletContext().getAttribute("csrfTokenName");
				Map<String, Object> sessionCookieInfo = retrieveFromSessCookie(request, response, csrfTokenNameAttr);
				if (sessionCookieInfo != null) {
					// A false flag means the cookies failed the server or whoAmI checks, so they
					// are removed. A missing flag means no decision was made, and the cookies
					// stay.
					if (sessionCookieInfo.get("areSessionCookiesValid") != null && !(boolean)sessionCookieInfo.get("areSessionCookiesValid")) {
						loginService.removeSessionCookie(response, request);
					}

					if (sessionCookieInfo.get(csrfTokenNameAttr) != null) {
						logger.info("Setting csrf from cookie");
						request.getSession().setAttribute(csrfTokenNameAttr, sessionCookieInfo.get(csrfTokenNameAttr));
					}
					if (sessionCookieInfo.get("credResp") != null) {
						logger.info("Logging in using cookie");
						CheckCredentialResp credResp = (CheckCredentialResp) sessionCookieInfo.get("credResp");
						// Set by retrieveFromSessCookie to whether the user cookie has a max age
						// other than -1.
						boolean rememberMe = (Boolean) sessionCookieInfo.get("rememberMe");
						try {
							loginService.initializeUserSession(credResp, request, response, false, rememberMe);
						} catch (Throwable e) {
							Throwable rootCause = CVCoreUtil.getRootCause(e);
							CVUtil cvUtil = CVCoreUtil.lookup(CVUtil.class);
							rootCause = cvUtil.wrapInFriendlyExceptionIfRootExcIsKnown(rootCause);
							// Only an UNAUTHORIZED_REQUEST failure ends the request here; other
							// failures are logged nowhere and fall through to the login check
							// below.
							if (rootCause instanceof ServerException && "UNAUTHORIZED_REQUEST".equals(rootCause.getMessage())) {
								//Session from the cookie is no longer authorized: invalidate session, remove user cookies
								//and send the user to the landing page (or 401 for ajax requests).
								loginService.invalidateSessionAndremoveCookieOnLogout(response, request);
								if (CVCoreUtil.isAjaxRequest(request)) {
									response.sendError(401);
								} else {
									response.sendRedirect(SSOLoginUtils.getLandingUrl(request));
								}
								return;
							}
						}
					}
				}	
				// Read again because the cookie login above may have signed the user in.
				isloggedIn = loginContext.isLoggedIn();
			}
			CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
			boolean ccRestricted = cvConfig.isRestrictCommandCenter();
			if (isloggedIn ) {
				// The changePassword attribute marks that the redirect was already sent, so a
				// forced password change redirects only once per session.
				if(loginContext.isForcePasswordChange() && (request.getSession().getAttribute("changePassword") == null)){
					request.getSession().setAttribute("changePassword", false);
					response.sendRedirect(request.getContextPath() + "/#changePassword");
					return;
				}
				//User is already logged in.	

				logger.trace("User is logged in");
				// A saved target wins over the requested page; it is cleared before the redirect
				// so it is used only once.
				if (sessionTargetURI != null ) {
					request.getSession().setAttribute("TARGETURI", null);
					response.sendRedirect(sessionTargetURI);
					return;
				}
				if (pathInfo.endsWith("/login") || pathInfo.endsWith("/login/index.jsp")) {
					logger.trace("User is accessing login page. Will be redirected to {} ", sessionTargetURI);
					response.sendRedirect(request.getContextPath() + "/");
					return;
				}

				// Saves the token in the session before the restriction check, so it is set even
				// when the user is then sent to accessRestricted.jsp.
				request.getSession().setAttribute("LOGIN_TOKEN_INFO",  loginContext.getLoginToken());
				if (ccRestricted || loginContext.isConsoleRestrictedForUser()) {
					response.sendRedirect(request.getContextPath() + "/accessRestricted.jsp");
					return;
				}
				logger.trace("User logged in and is accessing {}", pathInfo);
				chain.doFilter(req, resp);
				return;

			} else {
				logger.trace("Checking if path is protected: {}, {}", path, pathInfo);
				logger.trace("User is not logged in.");
				// Ajax callers get a bare 401 rather than a redirect page they could not follow.
				if (CVCoreUtil.isAjaxRequest(request)) {
					response.sendError(HttpServletResponse.SC_UNAUTHORIZED);
				} else {
					if (ccRestricted) {
						response.sendRedirect(request.getContextPath() + "/accessRestricted.jsp");
						return;
					} 
					response.sendRedirect(SSOLoginUtils.getLandingUrl(request));
				}
				return;
			}
		}

		logger.trace("Requested path {} -- is not protected", path);
		chain.doFilter(req, resp);

	}

	// Returns the request's cookies whose names are in cookieNames, keyed by name. For duplicate
	// names the last one wins, except "csrf", where the first one found is kept. The map is empty
	// when the request has no cookies.
	private Map<String, Cookie> getCookies(HttpServletRequest request, String... cookieNames) {
		Map<String, Cookie> cookieMap = new HashMap<String, Cookie>();
		Cookie[] cookies = request.getCookies();
		Set<String> cookieNameSet = new HashSet<String>(Arrays.asList(cookieNames));
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				if (cookieMap.containsKey("csrf") && cookie.getName().equals("csrf")) {
					continue;
				}

				if (cookieNameSet.contains(cookie.getName())) {
					cookieMap.put(cookie.getName(), cookie);
				}
			}
		}
		return cookieMap;
	}

	// Never returns null. An empty map means there was no usable cookie to judge. When the cookie
	// is valid the map holds areSessionCookiesValid true, credResp and rememberMe, plus the CSRF
	// cookie value under "csrfTokenNameCookieValue".
	private Map<String, Object> retrieveFromSessCookie(HttpServletRequest request, HttpServletResponse response, String csrfTokenNameAttr) {

		Map<String, Object> sessCookieInfo = new HashMap<String, Object>();

		Map<String, Cookie> cookies = getCookies(request, csrfTokenNameAttr, "webServer", "user");
		CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
		// Only in dev mode must the webServer cookie match the host of the configured base URL; a
		// missing cookie or base URL stops the check without marking the cookies invalid.
		if (cvConfig.isDevMode()) {
			if (!cookies.containsKey("webServer")) {
				logger.warn("Server cookie not present. Not moving forward to check user cookie");
				return sessCookieInfo;
			} else {
				Cookie serverCookie = (Cookie) cookies.get("webServer");
				String server = serverCookie.getValue();
				String baseUrl = cvConfig.getBaseUrl();
				if (baseUrl == null) {
					return sessCookieInfo;
				} else {
					try {
						String host = (new URL(baseUrl)).getHost();
						if (!(host.equals(server))) {
							logger.warn("Server does not match the base url. Not moving forward to check user cookie");
							sessCookieInfo.put("areSessionCookiesValid", false);
							return sessCookieInfo;
						}
					} catch (MalformedURLException e) {
						logger.warn("Exception while matching server sent by cookie and host in base url. Not moving forward to check user cookie");
						sessCookieInfo.put("areSessionCookiesValid", false);
						return sessCookieInfo;
					}
				}

			}
		}

		

		if (!cookies.containsKey("user")) {
			logger.debug("User cookie not found");
			return sessCookieInfo;
		}

		Cookie userCookie = (Cookie) cookies.get("user");
		String user = userCookie.getValue();
		CheckCredentialResp credResp = null;
		try {
			// The cookie value is Base64 JSON of a CheckCredentialResp; new String uses the
			// platform default charset, and any decode or parse failure returns the empty map.
			credResp = CVGson.buildGson().fromJson(new String(Base64.decode(user)), CheckCredentialResp.class);
		} catch (Exception e) {
			logger.error("Unable to retreive user information from cookie: {}", e.getMessage());
			return sessCookieInfo;
		}

		if (!isLoginCookieValid(credResp)) {
			logger.debug("Cred resp is null. Or cookie is not valid anymore.");
			sessCookieInfo.put("areSessionCookiesValid", false);
			return sessCookieInfo;
		}
		if (cookies.containsKey(csrfTokenNameAttr)) {
			Cookie tokenCookie = (Cookie) cookies.get(csrfTokenNameAttr);
			sessCookieInfo.put("csrfTokenNameCookieValue", tokenCookie.getValue());
		}

		sessCookieInfo.put("areSessionCookiesValid", true);
		sessCookieInfo.put("credResp", credResp);
		sessCookieInfo.put("rememberMe", userCookie.getMaxAge() != -1);

		return sessCookieInfo;
	}

	// A cookie is valid only when whoAmI, called with the cookie's token, returns a user whose id
	// as text equals the cookie's alias name; for example, user id 42 needs the alias "42". A
	// blank alias fails before any server call.
	private boolean isLoginCookieValid(CheckCredentialResp credentialFromCookie) {
		if (credentialFromCookie == null || StringUtils.isBlank(credentialFromCookie.getAliasName(false))) {
			return false;
		} else {
			LoginService loginService = CVCoreUtil.lookup(LoginService.class);
			ProcessingInstructionInfo info = loginService.whoAmI(credentialFromCookie.getToken(false));
			if (info != null && info.getUser(false) != null) {
				UserEntity user = info.getUser(false);
				return user.getUserId() != null && StringUtils.equals(String.valueOf(user.getUserId()), credentialFromCookie.getAliasName(false)) ? true : false;
			} else {
				return false;
			}
		}
	}

	// Builds an encoded query string from the request parameters, using only the first value of
	// each, in the map's iteration order. Keys that contain samlToken are skipped.
	private String reconstructBodyFromParameters(HttpServletRequest request){
		StringBuffer sb = new StringBuffer();
		int paramCount = request.getParameterMap().entrySet().size();
		int curParam = 0;
		for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
			logger.debug("Processing param {} ", entry.getKey());
			if(entry.getKey().contains("samlToken"))
				continue;
			String[] value = entry.getValue();
			try {
				sb.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8.name()));

				if (value != null && value.length > 0) {
					sb.append("=");
					sb.append(URLEncoder.encode(value[0], StandardCharsets.UTF_8.name()));
				}
			} catch (UnsupportedEncodingException e) {
				logger.error("Unsupported encoding. ", e);
			}
			curParam++;
			// The separator count uses the full parameter count, which includes any skipped
			// samlToken keys.
			if (curParam < paramCount)
				sb.append("&");
		}
		if (logger.isTraceEnabled())
			logger.trace("Reconstructed body data: {}", sb.toString());
		return sb.toString();
	}

	// One rule read from XML: type names a skip list, such as AllowedPages, and value holds its
	// comma-separated entries.
	private static class SkipRule {
		String type;
		String value;

	}

	private static class SkipRules {

		List<SkipRule> skipRules;

		/**
		 * Builds a new map on every call; when two rules share a type, the later one replaces the
		 * earlier. Newlines and tabs are stripped before the split, and spaces are left for
		 * callers to trim. Returns null when the file held no rules.
		 */
		Map<String, String[]> getRulesMap() {

			if (skipRules != null) {
				Map<String, String[]> rulesMap = new HashMap<String, String[]>();
				for (SkipRule rule : skipRules) {
					rulesMap.put(rule.type, rule.value.replaceAll("\n", "").replaceAll("\t", "").split(","));
				}
				return rulesMap;
			}

			return null;
		}
	}
	//This method checks whether sso properties is set already or not, if not then it will set.
	private void setSSOProperties(HttpServletRequest request) {
		// Runs on every request but computes the SSO flag only once per session.
		if (request.getSession().getAttribute("SSO_PROPERTIES") == null){
			request.getSession().setAttribute("SSO_PROPERTIES", new SsoProperties(CVCoreUtil.lookup(ServerUtil.class).isSsoEnabled(request.getSession().getServletContext())));
		}
	}

}
