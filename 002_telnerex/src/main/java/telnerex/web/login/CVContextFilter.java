/*
 * Servlet filter that runs ahead of the application's pages and endpoints and prepares each
 * request. It fills a per-request logging context, may redirect to HTTPS, and starts the server
 * (or holds requests back) while it is not initialized. It adds security headers, picks the
 * locale, handles locked sessions and optionally wraps the rest of the chain in a tracing span.
 * doFilter drives everything; getCSPString, createCSPString and getCSPScriptNonceString build the
 * per-session cached Content-Security-Policy. The outer finally removes the MDC keys doFilter
 * sets, because the container reuses threads between requests.
 */
package telnerex.web.login;

import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ConfigConstants;
import telnerex.web.config.ServerUtil;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ContextPaths;
import telnerex.web.core.LoginContext;
import telnerex.web.core.StatelessCookieFilter;
import telnerex.web.core.model.HttpReqResp;
import telnerex.web.core.model.UserEntity;
import telnerex.web.core.opentelemetry.TraceConfiguration;
import telnerex.web.core.util.NetworkUtil;
import telnerex.web.core.util.mdc.MDC;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.StatusCode;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Scope;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.jstl.core.Config;
import jakarta.ws.rs.core.Response;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered for async requests, so the chain below may finish on another thread after doFilter
 * returns.
 */
@WebFilter(filterName = "CvContextFilter", asyncSupported = true)
public class CVContextFilter implements Filter {

	private static final Logger logger = LoggerFactory.getLogger(CVContextFilter.class);
	
	/**
	 * Obtained through CVCoreUtil.lookup when the filter instance is built, unlike the two
	 * injected fields below, so it is usable from field initialization onward.
	 */
	CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

	private static final String CONSOLE_TYPE = "CONSOLE_TYPE";
	private static final String TRACE_ID = "TRACE_ID";

	/**
	 * Servlet paths from the comma-separated iframe config; an empty set makes getCSPString treat
	 * every path as allowed in an iframe.
	 */
	private Set<String> urlsToAllowIFrame;
	/**
	 * Source of the per-session CSP nonce; set by initializeFilter, so nonces cannot be generated
	 * before init runs.
	 */
	private Random random;

	@Inject
	private CVAppContext cvAppContext;
	@Inject
	private ContextPaths contextPaths;
	
	/**
	 * Set only by updateCSPStringWithUpdatedSLOEntries and never cleared here, so from then on
	 * every getCSPString call rebuilds the policy and adds form-action entries.
	 */
	private boolean updateCSPWithSLOEntries;

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		initializeFilter();
	}

	/**
	 * Builds a fresh set and swaps the field in one assignment, so a concurrent request sees
	 * either the old or the new set. Entries are not trimmed: "a, b" stores "a" and " b".
	 */
	public void initializeFilter() {
		random = new SecureRandom();
		HashSet<String> urlsToAllowIFrame = new HashSet<>();
		String urlsToAllowIFrameStr = cvConfig.getUrlsToAllowInIFrame();
		if (urlsToAllowIFrameStr != null && !urlsToAllowIFrameStr.isEmpty()) {
			for (String s : urlsToAllowIFrameStr.split(",")) {
				urlsToAllowIFrame.add(s);
			}
		}
		this.urlsToAllowIFrame = urlsToAllowIFrame;
	}

	@Override
	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		try {
			logger.debug("Applying CVContextFilter");
			
			HttpServletRequest httpServletReq = (HttpServletRequest) request;
			HttpServletResponse httpServletRes = (HttpServletResponse) response;


			// Patching requests skip all processing; the outer finally still runs its MDC
			// removals, which are harmless here.
			if(httpServletReq.getServletPath().startsWith("/patching")){
				chain.doFilter(request, response);
				return;
			}
			
			// getSession() with no argument creates a session when none exists, so every request
			// past this point has one and its id is logged.
			MDC.put("httpReqResp", new HttpReqResp(httpServletReq, httpServletRes));
			if (httpServletReq.getSession() != null) {
				MDC.put("JESSIONID", httpServletReq.getSession().getId());
			}
			if (cvConfig.isForceHttps() && !request.getScheme().equals("https")) {
				if (!response.isCommitted()) {
					HttpServletRequest req = (HttpServletRequest) request;
					HttpServletResponse resp = (HttpServletResponse) response;
					StringBuffer requestURL = req.getRequestURL();
					String queryString = req.getQueryString();
					if (queryString != null) {
						requestURL.append('?').append(queryString).toString();
					}
					resp.setStatus(HttpServletResponse.SC_MOVED_PERMANENTLY);
					resp.setHeader("Location", requestURL.toString().replaceFirst("http", "https"));
				}
				return;
			}
			// Matched office-application requests get an empty 200 and never reach the
			// application.
			if (!response.isCommitted() && NetworkUtil.isReqFromMSOfficeApp(httpServletReq)) {
				logger.debug("Returning 200 OK for head request from User Agent : " + httpServletReq.getHeader("User-Agent"));
				HttpServletResponse resp = (HttpServletResponse) response;
				resp.setStatus(HttpServletResponse.SC_OK);
				return;
			}
			
			boolean serverInitialized = true;
			String pathInfo = ((HttpServletRequest)request).getServletPath();
			// noInitialBaseUrl is set further down on an earlier request in review-app mode. A
			// login.do carrying webServiceUrl then tries to initialize the server from the
			// submitted credentials.
			if (request.getServletContext().getAttribute("noInitialBaseUrl") != null &&
					(Boolean) request.getServletContext().getAttribute("noInitialBaseUrl") && 
					pathInfo.contains("login.do")) {
				String host = request.getParameter("webServiceUrl");
				if(host != null && !host.isEmpty()){
					initializeUsingLoginCreds(request, httpServletReq, httpServletRes);
				}
			}
			// serverInitialized records the state at the start of this request, so a successful
			// initialization later in this request still suppresses the CSP header this time.
			if (!ServerUtil.isServerInitialized(httpServletReq.getServletContext())) {
				serverInitialized = false;
				// Review-app mode without a base URL: the login page is flagged as not initialized
				// and static assets pass. Index pages also pass. login.do is flagged, other AJAX
				// and .do requests end with an empty response, and every other path is redirected
				// to the login index.
				if (cvConfig.isReviewAppMode() && (cvConfig.getBaseUrl() == null || cvConfig.getBaseUrl().isEmpty())) {
					request.getServletContext().setAttribute("noInitialBaseUrl", true);
					if (pathInfo
							.contains("/login/login.jsp")) {
						request.setAttribute("appNotInitialized", true);
						
					}
					else if(pathInfo.endsWith(".js") || pathInfo.endsWith(".css") || pathInfo.endsWith(".gif") || 
							                    pathInfo.endsWith(".map") || pathInfo.endsWith(".png")){
						//Do Nothing
					}
					else if(	CVCoreUtil.isAjaxRequest((HttpServletRequest)request) || pathInfo.endsWith(".do") || 
							pathInfo.equals("/index.jsp") || pathInfo.equals("/login/index.jsp")){
						if(pathInfo.contains("login.do")){
							request.setAttribute("appNotInitialized", true);
						}
						else if(pathInfo.equals("/index.jsp") || pathInfo.equals("/login/index.jsp")){
							//do Nothing
						}
						else {
						return;
						}
					}
					else {          
						httpServletRes.sendRedirect(((HttpServletRequest)request).getContextPath() +"/login/index.jsp");
					}
				}
				else if (!cvConfig.isReviewAppMode()) {
					// Outside review-app mode, initialization is retried on every request until
					// the server reports it is initialized.
					initializeServerProperties(request, httpServletRes);
				}
			}
			// The URI check keeps the maintenance page itself from being redirected back to
			// itself.
			if(cvConfig.isMaintenanceModeOn() && !httpServletReq.getRequestURI().contains("maintenanceMode")){
				httpServletRes.sendRedirect(httpServletReq.getContextPath() + "/maintenanceMode.do");
				return;
			}
			
			// SAMEORIGIN unless framing is disabled or
			// cvAppContext.isPartOfMultiCommcellEnvironment() is true. ALLOW-FROM can name one
			// origin only, so only the first entry of the set is used, in iteration order.
			if (!cvConfig.isDisableSameOrigin() && !cvAppContext.isPartOfMultiCommcellEnvironment()) {
				httpServletRes.addHeader("X-Frame-Options", "SAMEORIGIN");
			} else {
				if (cvConfig.isDisableSameOrigin() && !urlsToAllowIFrame.isEmpty()) {
					httpServletRes.addHeader("X-Frame-Options", "ALLOW-FROM " + urlsToAllowIFrame.iterator().next());
				}
			}

			if (serverInitialized && !cvConfig.isDisableContentSecurityPolicy()) {
				httpServletRes.addHeader("Content-Security-Policy", getCSPString(httpServletReq));
			}
			if(!cvConfig.isDisableFeaturePolicy()) {
				httpServletRes.addHeader("Permissions-Policy", getFeaturePolicyString());
			}
			httpServletRes.addHeader("X-UA-Compatible", "IE=Edge,chrome=1");
			httpServletRes.addHeader("Referrer-Policy", "strict-origin-when-cross-origin");
			
			// A "locale" cookie overrides the request's Accept-Language locale. The split limit of
			// 3 maps "en" to a language, "en_US" to language plus country, and "a_b_c_d" to
			// language a, country b and variant "c_d".
			CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
			Locale prefLocale = request.getLocale();
	        Cookie[] cookieArr = httpServletReq.getCookies();
			if (cookieArr != null) {
				for (Cookie ck : cookieArr) {
					if (ck.getName().equals("locale")) {
						String[] localeArr = ck.getValue().split("_", 3);
						if (localeArr.length == 1) {
							prefLocale = new Locale(localeArr[0]);
						} else if (localeArr.length == 2) {
							prefLocale = new Locale(localeArr[0], localeArr[1]);
						} else {
							prefLocale = new Locale(localeArr[0], localeArr[1], localeArr[2]);
						}
						break;
					}
				}
			}

	        // Stores the locale in request scope for JSTL formatting tags, and in the session
	        // context when one is available.
	        Config.set(request, Config.FMT_LOCALE, prefLocale);
	        if(sessionContext!=null)
	        	 sessionContext.setLocale(prefLocale);
	        
	        if(prefLocale.getLanguage()!=new Locale("en").getLanguage())
	        	      request.setAttribute("overriddenLocale", prefLocale.toString());

			// Optional request headers are copied into the logging context only when present, so
			// absent headers leave no empty keys.
			if (httpServletReq.getHeader("replaced-pwds") != null) {
				MDC.put("replaced-pwds", httpServletReq.getHeader("replaced-pwds"));
			}
			if(httpServletReq.getHeader("_cid")!= null)
				MDC.put("_cid", httpServletReq.getHeader("_cid"));
			
			if(httpServletReq.getHeader("_cn")!= null)
				MDC.put("_cn", httpServletReq.getHeader("_cn"));
			
			
			if(httpServletReq.getHeader("company-Id")!= null){
				MDC.put("companyId", httpServletReq.getHeader("company-Id"));				
			}			
			// Once the server is initialized, the message-queue connection string is fetched, and
			// it is fetched again on each request until ServerUtil reports it initialized.
			if (ServerUtil.isServerInitialized(httpServletReq.getServletContext())
					&& !ServerUtil.isActiveMqInitialized(request.getServletContext())) {
				ServerUtil util = CVCoreUtil.lookup(ServerUtil.class);
				util.getActiveMqConnectionString(request.getServletContext());
			}
			// A locked session still lets through index.jsp, logout.do, sloCallBack.do,
			// customTheme.do, scripts and stylesheets. Non-AJAX .do requests end with an empty
			// response, and .jsp/.html/.htm pages are redirected to loadApps.do. Because
			// unLockSession.do ends in .do, the middle branch only admits it and
			// sessionLockModal.jsp for AJAX calls; every other request ends unanswered.
			if (((HttpServletRequest)request).getSession().getAttribute("ACCOUNT_SESSION_LOCKED") != null  &&
					(Boolean) ((HttpServletRequest)request).getSession().getAttribute("ACCOUNT_SESSION_LOCKED")
					&& !pathInfo.endsWith("/index.jsp")
					&& !pathInfo.endsWith("/logout.do") 
					&& !pathInfo.endsWith("sloCallBack.do") 
					&& !pathInfo.endsWith("/customTheme.do")
					&& !pathInfo.endsWith(".js") 
					&& !pathInfo.endsWith(".css")){
				if(!CVCoreUtil.isAjaxRequest((HttpServletRequest)request) && (pathInfo.endsWith(".do") || pathInfo.endsWith(".jsp")
						 || pathInfo.endsWith(".html") ||  pathInfo.endsWith(".htm"))){				
					if (pathInfo.endsWith(".do")){
						return;						
					}
					((HttpServletResponse)response).sendRedirect(((HttpServletRequest)request).getContextPath() +"/loadApps.do");
					return;
				} 
				else if(pathInfo.endsWith("unLockSession.do") || pathInfo.endsWith("sessionLockModal.jsp")) {
					
				}
				else {
				return;
				}
			}

			if(httpServletReq.getHeader("ref-ts") != null)
			MDC.put("ref-ts",httpServletReq.getHeader("ref-ts"));

			if(httpServletReq.getHeader("ref-endpoint") != null)
			MDC.put("ref-endpoint",httpServletReq.getHeader("ref-endpoint"));
			
			if(httpServletReq.getHeader("ref-page") != null)
				MDC.put("ref-page",httpServletReq.getHeader("ref-page"));

			// Spans are only created when a tracer is registered, and only for .do actions, proxy/
			// calls and /index.jsp.
			Tracer openTeleMetryTracer = TraceConfiguration.getTracer();
			boolean isOpenTelemetryRegistred = TraceConfiguration.isTraceRegistred(openTeleMetryTracer);
			
			if (isOpenTelemetryRegistred && (httpServletReq.getRequestURI().endsWith(".do") ||  httpServletReq.getRequestURI().contains("proxy/") || httpServletReq.getServletPath().equals("/index.jsp"))) {

				String spanName = httpServletReq.getMethod() + " " + TraceConfiguration
						.getSpanName(httpServletReq);
				Span span = openTeleMetryTracer.spanBuilder(spanName)
						.startSpan();
				try (Scope scope = span.makeCurrent()) {
					String traceId = span.getSpanContext().getTraceId();
					// Proxy calls do not publish themselves as parentSpan, so code that reads that
					// MDC key sees no parent for them.
					if(!httpServletReq.getRequestURI().contains("proxy/"))
						MDC.put("parentSpan", span);
					// The trace id is put in the MDC before addMdcEntriesForLogging copies the map
					// into SLF4J, so log lines carry it. The same id goes back to the client in
					// the trace-id header.
					MDC.put(TRACE_ID, traceId);
					httpServletRes.addHeader("trace-id", traceId);
					addMdcEntriesForLogging(httpServletReq);
					if(httpServletReq.getHeader("ref-page")!=null) {
						// ":443" is removed from the window address, so the recorded browser URL
						// matches what the user sees for default HTTPS.
						String windowUrl = CVCoreUtil.getWindowAddress(httpServletReq).replace(":443", "");
						span.setAttribute("browser.url", windowUrl+httpServletReq.getHeader("ref-page"));
					}
					span.setAttribute("browser.jsessionid", StatelessCookieFilter.getJSessionId((HttpServletRequest)request));
					// Failure to read the logged-in user is logged and does not stop the request;
					// the span simply has no userName.
					try {
						 LoginContext loginCtx = CVCoreUtil.lookup(LoginContext.class);
			              if(loginCtx!=null)
			               {
			              	 UserEntity ue = loginCtx.getUserEntity();                    	   
					          if(ue!=null) 
					        	   span.setAttribute("userName", ue.getUserName());                          
			               }
					}catch(Exception e) {
						logger.error("Error in getting logincontext", e);
					}
					chain.doFilter(request, response);
				} catch (Exception e) {
					logger.warn("Jager is configured but ran into an exception while creating a span with error "
							+ e.getMessage());
					span = null;
					chain.doFilter(request, response);

				} finally {
					// Response statuses above 400 mark the span as failed, so 401 and 500 count as
					// errors while 400 itself does not.
					if (span != null) {
						if (httpServletRes.getStatus() > Response.Status.BAD_REQUEST.getStatusCode()) {
							span.setStatus(StatusCode.ERROR);
						}
						span.end();
					}
				}
			} else {
				// "###" fills the trace id so log patterns that print it still have a value when
				// no span exists.
				MDC.put(TRACE_ID, "###");
				addMdcEntriesForLogging(httpServletReq);
				chain.doFilter(request, response);
			}
		} finally {
			// Every key doFilter or addMdcEntriesForLogging adds is removed, so the next request
			// on this pooled thread starts clean.
			MDC.remove("_cid");
		    MDC.remove("_cn");
			MDC.remove("ref-ts");
			MDC.remove("ref-endpoint");
			MDC.remove("ref-page");
			MDC.remove("replaced-pwds");
			MDC.remove("httpReqResp");
			MDC.remove("JESSIONID");
			MDC.remove("companyId");
			MDC.remove(TRACE_ID);
			MDC.remove("PROCESS_ID");
			MDC.remove("IP");
			MDC.remove(CONSOLE_TYPE);
			MDC.remove("parentSpan");
		}
	}

	/**
	 * Status 900 is a custom code, not a standard HTTP one, and is sent only outside review-app
	 * mode and before the response is committed.
	 */
	private void initializeServerProperties(ServletRequest request, HttpServletResponse resp) throws IOException {
		CVCoreUtil.lookup(ServerUtil.class).initializeServerProperties(request.getServletContext());
		if (!ServerUtil.isServerInitialized(request.getServletContext())
				&& !cvConfig.isReviewAppMode() && !resp.isCommitted()) {
			resp.sendError(900, "Webserver is unreachable");
			return;
		}
	}
	
	private void initializeUsingLoginCreds(ServletRequest request, HttpServletRequest httpReq, HttpServletResponse resp) throws IOException, ServletException{
		String username = request.getParameter("username");
		String password = request.getParameter("password");
		String host = request.getParameter("webServiceUrl");
		String additionalSettings = request.getParameter("additionalSettings");
		String baseUrl = host.trim();
		String customreportengineurl = null;
		if (!baseUrl.startsWith("http")) {
			customreportengineurl = "http://"+baseUrl+"/CustomReportsEngine/rest/";
			baseUrl = "http://" + baseUrl + ":81/SearchSvc/CVWebService.svc/";
		}
		else {
			customreportengineurl = "http://"+baseUrl.substring(baseUrl.indexOf("://")+3,baseUrl.indexOf(":",8))+"/CustomReportsEngine/rest/";
		}
		
		logger.info("baseUrl from request: " + baseUrl);
		logger.info("customreportengineurl from request: " + customreportengineurl);
		cvConfig.overrideConfigProperty(ConfigConstants.WEBSERVER_URL.getKey(), baseUrl);
		cvConfig.overrideConfigProperty("customreportengineurl", customreportengineurl);
		Map<String,String> additionalSettingsMap = extractAdditionalSettings(additionalSettings);
		// A bad additional setting forwards to the login page with a message, then throws; this
		// exception is outside the second try and leaves the filter.
		try {
			  for (Map.Entry<String,String> entry : additionalSettingsMap.entrySet()) {
				  cvConfig.overrideConfigPropertyInferDataType(entry.getKey(), entry.getValue());
			  }
		  }
		  catch(Exception e1) {
			  e1.printStackTrace();
			  request.setAttribute("LOGIN_MESSAGE", "Invalid additional settings added. " + e1.getMessage());
			  RequestDispatcher dispatcher = request.getRequestDispatcher("/login/login.jsp");
		      dispatcher.forward(request, resp);
			  throw new RuntimeException("Invalid additional settings added");
		  }
		// The RuntimeException thrown inside this try is caught by the catch below, like any login
		// failure. That catch clears both URL overrides and marks the server uninitialized, so the
		// next login attempt starts from a clean state.
		try {
			
			  CVCoreUtil.lookup(ServerUtil.class).doDummyLogin(baseUrl,username,password);
			  initializeServerProperties(httpReq, resp);
			  if (!ServerUtil.isServerInitialized(request.getServletContext())) {
				  request.setAttribute("LOGIN_MESSAGE", "Initialization failed. Make sure to use admin account for initializing app.");
				  RequestDispatcher dispatcher = request.getRequestDispatcher("/login/login.jsp");
			      dispatcher.forward(request, resp);
				  throw new RuntimeException("Global params API failed due to not using admin acc");
				}
		}catch(Exception e) {
			logger.error("error occurred", e);
			cvConfig.overrideConfigProperty(ConfigConstants.WEBSERVER_URL.getKey(), "");
			cvConfig.overrideConfigProperty("customreportengineurl", "");
			ServerUtil.setServerInitialized(request.getServletContext(), false);
		}
	}
	
	/**
	 * Parses "key=value" lines split on "\n"; trim() also removes a trailing "\r". The limit of 2
	 * keeps later '=' in the value ("a=b=c" gives a to "b=c"), lines without '=' are skipped, and
	 * a repeated key keeps its last value.
	 */
	private Map<String,String> extractAdditionalSettings(String additionalSettings) {
		  Map<String,String> sMap = new HashMap<>();
		  for(String sLine: additionalSettings.split("\n")) {
			  if (!sLine.isEmpty()) {
				  String[] sArr = sLine.split("=",2);
				  if(sArr.length == 2) {
					  System.out.println(sArr[0] + " ---- " + sArr[1]);
					  sMap.put(sArr[0].trim(), sArr[1].trim());
				  }
			  }
		  }
		  return sMap;
	  }
	
	/**
	 * Fixed Permissions-Policy that denies the listed browser features to every origin.
	 */
	private String getFeaturePolicyString() {
		return "accelerometer=(); geolocation=(); gyroscope=(); microphone=(); payment=();";
	}

	/**
	 * Adds MDC entries for logging
	 * 
	 * @param httpServletReq
	 */
	private void addMdcEntriesForLogging(HttpServletRequest httpServletReq) {
		MDC.put("PROCESS_ID", getProcessId());
		MDC.put("IP", NetworkUtil.getClientIpAddr(httpServletReq));
		String consoleType = "";
		HttpSession sess = httpServletReq.getSession();
		if (sess != null && sess.getAttribute(CONSOLE_TYPE) != null) {
			consoleType = (String) sess.getAttribute(CONSOLE_TYPE);
		}
		MDC.put(CONSOLE_TYPE, consoleType);
		org.slf4j.MDC.setContextMap(MDC.getContext());
	}

	/**
	 * Returns the PID of JVM
	 *
	 * @return Process Id
	 */
	private static String getProcessId() {
		String processId = ManagementFactory.getRuntimeMXBean().getName();
		if (processId != null && !processId.equals("")) {
			int pos = processId.indexOf("@");
			return pos > 0 ? processId.substring(0, pos) : processId;
		}
		return "";
	}

	/**
	 * Reloads the iframe path list and sets the SLO flag before building, so the returned policy
	 * and all later ones include form-action entries.
	 */
	public String updateCSPStringWithUpdatedSLOEntries(HttpServletRequest request) {
		initializeFilter();
		updateCSPWithSLOEntries = true;
		return getCSPString(request);
	}
	
	/**
	 * The session cache key is host:port, with "_allowInIFrame" appended when the path may be
	 * framed, for example "app.local:8443_allowInIFrame". A cached string is reused unless the SLO
	 * flag forces a rebuild. The whitelist test runs on every call, but it only affects a newly
	 * built policy.
	 */
	private String getCSPString(HttpServletRequest request) {
		// Caching content security policy map in session.
		Map<String, String> cspMap = (Map<String, String>) request.getSession()
				.getAttribute("CONTENT_SECURITY_POLICY_MAP");
		String thisHostAndPort = request.getServerName() + ":" + request.getServerPort();
		String cspkey = thisHostAndPort;
		boolean allowInIFrame = urlsToAllowIFrame.isEmpty() || urlsToAllowIFrame.contains(request.getServletPath());
		if (allowInIFrame) {
			cspkey = cspkey + "_allowInIFrame";
		}
		String cspString = null;
		if (cspMap == null) {
			cspMap = new HashMap<String, String>();
			request.getSession().setAttribute("CONTENT_SECURITY_POLICY_MAP", cspMap);

		} else {
			cspString = cspMap.get(cspkey);
		}

		HashSet<String> whiteListHosts = (HashSet<String>) request.getServletContext()
				.getAttribute("WHITELIST_DOMAINS");
		String hostUrl = request.isSecure() ? "https://" + thisHostAndPort : "http://" + thisHostAndPort;
		// A host missing from a non-empty whitelist is blanked, which drops the websocket source
		// and the host part of the built report URI. Allowed hosts on port 80 or 443 lose the
		// port, so "h:443" becomes "h".
		if (!whiteListHosts.isEmpty() && !whiteListHosts.contains(hostUrl)) {
			logger.debug("Host value is not present in whitelist: " + hostUrl);
			thisHostAndPort = "";
		} else {
			if (request.getServerPort() == 80 || request.getServerPort() == 443) {
				thisHostAndPort = request.getServerName();
			}
		}

		if (cspString == null || updateCSPWithSLOEntries) {
			cspString = createCSPString(thisHostAndPort, request, allowInIFrame);
			cspMap.put(cspkey, cspString);
		}
		return cspString;

	}

	/**
	 * Inline scripts are allowed only when the config enables them; otherwise the session nonce is
	 * used. The configured exclude list is appended to almost every directive. object-src is
	 * 'none' only when that list is empty, and frame-src * is added only when
	 * cvAppContext.isPartOfMultiCommcellEnvironment() is true.
	 */
	private String createCSPString(String thisHostAndPort, HttpServletRequest request, boolean allowInIFrame) {
		String secure = " https:";
		String inlineScripts = " 'unsafe-inline' ";
		if (!cvConfig.isEnableCSPInlineScripts()) {
			inlineScripts = getCSPScriptNonceString(request);
		}
		if (!request.isSecure()) {
			secure = " http:";
		}
		String websockets = "";
		if (!thisHostAndPort.isEmpty()) {
			if (request.isSecure()) {
				websockets = "wss://" + thisHostAndPort;
			} else {
				websockets = "ws://" + thisHostAndPort;
			}
		}
		StringBuilder sb = new StringBuilder();
		sb.append("default-src 'self' " + cvConfig.getCspExcludeList());
		sb.append(" https:");
		sb.append("; ");
		sb.append("script-src 'self' 'unsafe-eval'" + inlineScripts + "https://code.highcharts.com "
				+ "https://www.googletagmanager.com " + cvConfig.getCspExcludeList() + "; ");
		sb.append("img-src 'self' https://flagcdn.com blob: data: https://*.mapbox.com/ https://*.gstatic.com "
				+ cvConfig.getCspExcludeList() + "; ");
		sb.append(
				"connect-src 'self' https://ipapi.co/ https://*.mapbox.com/ https://edit.product.example:11316 http://deployer.product.example:8888/ https://deployer.product.example:8888/ https://www.google-analytics.com/ "
						+ websockets + " " + cvConfig.getCspExcludeList() + "; ");
		if (cvConfig.getCspExcludeList().isEmpty()) {
			sb.append("object-src 'none' ; ");
		} else {
			sb.append("object-src 'self' " + cvConfig.getCspExcludeList() + "; ");
		}
		sb.append("worker-src 'self' blob: " + cvConfig.getCspExcludeList() + " ; ");
		sb.append("child-src 'self' blob: data: https://export.highcharts.com " + cvConfig.getCspExcludeList() + "; ");
		if (cvAppContext.isPartOfMultiCommcellEnvironment())
			sb.append("frame-src * blob: data: ;");
		sb.append("style-src 'self' 'unsafe-inline' " + cvConfig.getCspExcludeList()
				+ " https://fonts.googleapis.com; ");
		sb.append("base-uri 'self' " + cvConfig.getCspExcludeList() + "; ");
		sb.append(
				"font-src 'self' data: https://fonts.gstatic.com " + cvConfig.getCspExcludeList() + "; ");

		// frame-ancestors is emitted only when configured ancestors exist. Paths allowed in an
		// iframe get those ancestors, and other paths are limited to 'self' and the exclude list.
		if (!cvConfig.getCspFrameAncestors().isEmpty() && allowInIFrame) {
			sb.append("frame-ancestors 'self' " + cvConfig.getCspFrameAncestors() + " " + cvConfig.getCspExcludeList()
					+ "; ");
		} else if (!cvConfig.getCspFrameAncestors().isEmpty() && !allowInIFrame) {
			sb.append("frame-ancestors 'self' " + cvConfig.getCspExcludeList() + "; ");
		} 

		if (request.isSecure()) {
			sb.append("upgrade-insecure-requests; ");
		}
		// Without a configured report URI, reports go to consoleError.do under the main context
		// path and, when present, under the alternate one too.
		if (!cvConfig.getContentSecurityPolicyReportUri().isEmpty()) {
			sb.append("report-uri " + cvConfig.getContentSecurityPolicyReportUri() + ";");
		} else {
			sb.append("report-uri https://" + thisHostAndPort + contextPaths.getAc() + "/consoleError.do;");
			if (contextPaths.hasAcAlt()) {
				sb.append("report-uri https://" + thisHostAndPort + contextPaths.getAcAlt() + "/consoleError.do;");
			}
		}
		// form-action is emitted only in SLO mode with a non-empty host list, so otherwise form
		// targets are governed by default-src.
		if (updateCSPWithSLOEntries) {
			String sloHostEntriesStr = SSOLoginUtils.getSLOHostEntriesString(request);
			if(!sloHostEntriesStr.isEmpty()) {
				sb.append("form-action 'self' "+ sloHostEntriesStr + ";");
			}
		}
		return sb.toString();
	}

	/**
	 * One nonce per session, created on first use and reused, so cached policies and pages
	 * rendered in the same session agree. Base 36 uses 0-9 and a-z, and a negative long adds a
	 * leading '-'.
	 */
	private String getCSPScriptNonceString(HttpServletRequest request) {
		// Per session, generate a nonce from a random long value in base 36.
		String cspNonceString = "";
		HttpSession session = request.getSession();
		if (session == null) {
			logger.error("Request session is null - unable to get CSP Nonce. Request URI=" + request.getRequestURI());
		} else {
			if (session.getAttribute("cspNonce") == null) {
				session.setAttribute("cspNonce", Long.toString(random.nextLong(), 36));
			}
			cspNonceString = " 'nonce-" + (String) session.getAttribute("cspNonce") + "' ";
		}
		return cspNonceString;
	}

	@Override
	public void destroy() {
	}
}
