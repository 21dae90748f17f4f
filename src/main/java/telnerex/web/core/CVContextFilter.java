/*
 * Servlet filter that prepares each request before the chain runs and decorates its response with
 * security headers. A request passes these steps in order: a forced HTTPS redirect, an immediate
 * 200 for requests NetworkUtil recognises, locale resolution from a "locale" cookie, binding to
 * RequestContext and MDC, lazy server initialization (from login parameters when no base URL is
 * configured), frame, CSP, permissions, referrer, key-pinning and cache headers, rejection when
 * the web service is unavailable or the account session is locked, and finally the chain inside an
 * OpenTelemetry span for ".do" URIs. CSP strings are built by createCSPString and cached per
 * session by getCSPString. initializeFilter must run, via init, before doFilter, because it fills
 * the sets and patterns the CSP code reads.
 */
package telnerex.web.core;

import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.core.net.ServerErrorDetails;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.opentelemetry.TraceConfiguration;
import telnerex.web.core.util.NetworkUtil;
import telnerex.web.core.util.mdc.MDC;
import telnerex.web.handlers.saml.SAMLUtil;
import telnerex.web.login.LoginUtils;

import io.opentelemetry.api.trace.Span;
import io.opentelemetry.api.trace.Tracer;
import io.opentelemetry.context.Scope;

import jakarta.inject.Inject;
import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.FilterConfig;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.annotation.WebFilter;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Context sets up required Globals on the request thread
 *
 */

@WebFilter(filterName="cvContextFilter", asyncSupported = true)
public class CVContextFilter implements Filter {
    /**
     * Request attribute set when the unavailable-service rejection starts, so a later pass of the
     * same request through this filter (for example an error dispatch) is not rejected a second
     * time.
     */
    private static final String ERROR_PROCESSING = "ERROR_PROCESSING";

    /**
     * Looked up once in the constructor, so it is usable before injection and init; read on every
     * request for header switches and CSP pieces.
     */
    private CVConfig cvConfig;

    /**
     * SecureRandom created in initializeFilter; it supplies the per-session CSP nonces.
     */
    private Random random;

    /**
     * Servlet paths taken from comma-separated config that get the CSP variant with
     * 'unsafe-inline' scripts instead of a nonce.
     */
    private Set<String> excludeCSPInlinePageList;

    /**
     * Servlet paths from config. When empty, every path counts as allowed in an iframe; when
     * same-origin is disabled, one element of this HashSet, in iteration order, becomes the
     * ALLOW-FROM value.
     */
    private Set<String> urlsToAllowIFrame;

    /**
     * Login and redirect handlers whose CSP form-action needs extra hosts; a match anywhere in the
     * servlet path forces the main CSP to be rebuilt on every such request.
     */
    private Pattern loginHandlersPattern;
    private Pattern handlersToAmendCSPFormAction;

    /**
     * Set by updateCSPStringWithUpdatedSLOEntries and not cleared in this class; once true,
     * getCSPString rebuilds the main CSP on every call and createCSPString appends the SLO hosts.
     */
    private boolean updateCSPWithSLOEntries = false;

    /**
     * True for a null URI and for any URI not ending in the two error and log-upload handlers, so
     * those two keep working while the web service is down or the server is uninitialized.
     */
    private boolean shouldCheckWebServiceState(HttpServletRequest request) {
        String uri = request.getRequestURI();
        return uri == null ||
                (!uri.endsWith("retrieveServerError.do") &&
                 !uri.endsWith("httplogupload.do"));
    }

    /**
     * Decides the multi-commcell exemption from the SAMEORIGIN frame header.
     */
    @Inject
    private CVAppContext cvAppContext;

    /**
     * Supplies the AC context paths used in the default CSP report-uri.
     */
    @Inject
    private ContextPaths contextPaths;

    private static Logger logger = LoggerFactory.getLogger(CVContextFilter.class);

    public CVContextFilter(){
        super();
        cvConfig = CVCoreUtil.lookup(CVConfig.class);
    }

    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {

        logger.trace("Making context level checks");

        try {

            // Must precede every getParameter call below, otherwise parameters would be decoded
            // with the container's default encoding.
            request.setCharacterEncoding("UTF-8");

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
                    logger.trace("Redirecting to https");
                } else {
                    logger.trace("Response is already committed");
                }
                // Returns even when the response was already committed, so the chain is skipped in
                // both cases.
                return;
            }
            // Such requests get a bare 200 with no body and never reach the chain.
            if (!response.isCommitted() && NetworkUtil.isReqFromMSOfficeApp((HttpServletRequest) request)) {
                logger.debug("Returning 200 OK for head request from User Agent : "+((HttpServletRequest) request).getHeader("User-Agent"));
                HttpServletResponse resp = (HttpServletResponse) response;
                resp.setStatus(200);
                return;
            }
            if (logger.isTraceEnabled()) {
                logger.trace("Setting context. Locale: " + request.getLocale() + "..."
                        + ((HttpServletRequest) request).getHeader("Accept-Language") + "..."
                        + (Config.get(request, "jakarta.servlet.jsp.jstl.fmt.locale")));
            }

            Locale prefLocale = request.getLocale();
            HttpServletRequest httpReq = (HttpServletRequest) request;
            HttpServletResponse httpResp = (HttpServletResponse) response;

            // The first cookie named "locale" wins because of the break. Splitting with a limit of
            // 3 maps "en" to a language, "en_US" to language and country, and "a_b_c_d" to
            // language a, country b and variant "c_d".
            Cookie[] cookieArr = httpReq.getCookies();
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
            // Sets the JSTL fmt locale for this request and stores its string form in the session;
            // getSession() creates a session if there is none.
            Config.set(request, "jakarta.servlet.jsp.jstl.fmt.locale", prefLocale);
            httpReq.getSession().setAttribute("PREF_LOCALE", prefLocale.toString());
            // Binds the thread-local request and response that the CSP helpers read; the finally
            // block at the end clears them.
            RequestContext.setReqAndResp((HttpServletRequest) request,
                    (HttpServletResponse) response);

            // Copies the custom MDC context into SLF4J's MDC so log lines carry its keys.
            org.slf4j.MDC.setContextMap(MDC.getContext());

            // Parameter first, then header. The value goes through Integer.parseInt, so a
            // non-numeric _cid throws NumberFormatException out of doFilter.
            String ccId = request.getParameter("_cid");
            if (ccId == null) {
                ccId = httpReq.getHeader("_cid");
            }
            if (ccId != null) {
                RequestContext.getRequest().setAttribute("_cid", Integer.parseInt(ccId));
            }
            String ccName = request.getParameter("_cn");
            if (ccName == null) {
                ccName = httpReq.getHeader("_cn");
            }
            if (ccName != null) {
                RequestContext.getRequest().setAttribute("_cn", ccName);
            }

            HttpServletResponse resp = (HttpServletResponse) response;
            boolean serverInitialized = true;
            // Holds the servlet path, not the path info.
            String pathInfo = ((HttpServletRequest) request).getServletPath();
            // An earlier request found no base URL and flagged the servlet context; a doLogin.do
            // with a non-empty url parameter now configures the server from the login form before
            // the check below.
            if (Util.isTrue(request.getServletContext().getAttribute("noInitialBaseUrl")) && pathInfo.contains("doLogin.do")) {
                String host = request.getParameter("url");
                if(host != null && !host.isEmpty()){
                    initializeUsingLoginCreds(request , httpReq , resp);
                }
            }


            // Without a base URL: the login page proceeds with appNotInitialized set, and non-AJAX
            // pages that are not ".do" and not /index.jsp are redirected to it. doLogin.do
            // initializes from the login form, and any other path except /index.jsp (for example
            // an AJAX "x.do") returns without the chain.
            if (!ServerUtil.isServerInitialized(RequestContext.getServletContext())) {
                // Stays false for the rest of this request even when initialization succeeds
                // below, so no CSP header is added on this request.
                serverInitialized = false;
                if(cvConfig.getBaseUrl() == null) {
                    request.getServletContext().setAttribute("noInitialBaseUrl", true);
                    if(pathInfo.contains("/login/index.jsp")) {
                            request.setAttribute("appNotInitialized", true);
                    } else if (!CVCoreUtil.isAjaxRequest((HttpServletRequest) request) && !pathInfo.endsWith(".do") && !pathInfo.equals("/index.jsp")) {
                        resp.sendRedirect(((HttpServletRequest) request).getContextPath() + "/login/index.jsp");
                    } else if (pathInfo.contains("doLogin.do")){
                        // Single page login
                        initializeUsingLoginCreds(request , httpReq , resp);
                    } else if (!pathInfo.equals("/index.jsp")) {
                        return;
                    }
                } else if (shouldCheckWebServiceState((HttpServletRequest) request)) {
                    initializeServerProperties(httpReq , resp);
                    if (!ServerUtil.isServerInitialized(RequestContext.getServletContext())) {
                        return;
                    }
                }

            }

            // SAMEORIGIN is sent unless same-origin is disabled, the path is the office preview
            // page, the app is in a multi-commcell environment, or the quicklook exemption applies
            // to a quicklook.do path. Under the exemptions, or with the list empty, no frame
            // header is sent.
            if (!cvConfig.isDisableSameOrigin() && !httpReq.getServletPath().equalsIgnoreCase("/emailrecall/officePreview.html")
                    && !cvAppContext.isPartOfMultiCommcellEnvironment()
                    && (!cvConfig.isdisableSameOriginForQuickLook() || !httpReq.getServletPath().endsWith("/quicklook.do"))) {
                resp.addHeader("X-Frame-Options", "SAMEORIGIN");
            } else if (cvConfig.isDisableSameOrigin() && !urlsToAllowIFrame.isEmpty()) {
                resp.addHeader("X-Frame-Options", "ALLOW-FROM "+urlsToAllowIFrame.iterator().next());
            }

            // The CSP header is skipped when the servlet context's exportCspId matches the
            // exportCspId cookie, and also when the server was not initialized at the start of
            // this request.
            if (!cvConfig.isDisableContentSecurityPolicy()) {
                boolean addCSPHeader = true;
                String cspId = (String)RequestContext.getServletContext().getAttribute("exportCspId");
                if(!CVCoreUtil.isNullOrEmpty(cspId)) {
                    String cookieVal = Util.getCookie("exportCspId");
                    if(!CVCoreUtil.isNullOrEmpty(cookieVal) && cspId.equals(cookieVal)) {
                        addCSPHeader = false;
                    }
                }
                if(addCSPHeader && serverInitialized) {
                    resp.addHeader("Content-Security-Policy", getCSPString());
                }
            }
            if (!cvConfig.isDisableFeaturePolicy()) {
                resp.addHeader("Permissions-Policy", getFeaturePolicyString());
            }

            resp.addHeader("Referrer-Policy", "strict-origin-when-cross-origin");

            // Key-pinning header only on secure requests; the report-only header name is used when
            // that mode is configured.
            if (request.isSecure() && cvConfig.isEnablePublicKeyPinning()) {
                String headerName = "public-key-pins";
                if (cvConfig.isEnableReportOnlyHpkp()) {
                    headerName = "public-key-pins-report-only";
                }
                resp.addHeader(headerName, getHPKPString());
            }

            resp.setCharacterEncoding("UTF-8");

            if (cvConfig.isStaticResourceCachingDisabled()) {
                resp.setHeader("Cache-Control", "no-cache, no-store, must-revalidate");
                resp.setHeader("Pragma", "no-cache");
                // An Expires value of 0 is the epoch, so caches treat the response as already
                // expired.
                resp.setDateHeader("Expires", 0);
            }

            // Runs only for non-exempt paths on an initialized server.
            if (shouldCheckWebServiceState((HttpServletRequest)request) &&
                ServerUtil.isServerInitialized(RequestContext.getServletContext())) {

                WebServiceMonitor.WebServiceState wsState = ServerUtil.getWebServiceState(((HttpServletRequest)request).getSession().getServletContext());
                if (wsState != WebServiceMonitor.WebServiceState.AVAILABLE) {
                    HttpServletRequest hsr = (HttpServletRequest)request;
                    // prevent recursion
                    Boolean errorProcessing = (Boolean)request.getAttribute(ERROR_PROCESSING);
                    // A null or false guard means this is the first rejection of this request.
                    if (errorProcessing == null || ! errorProcessing) {
                        request.setAttribute(ERROR_PROCESSING, true);
                        String incidentId = ServerException.generateIncidentId();
                        String target = hsr.getSession().getServletContext().getContextPath() + "/serverDown.jsp";

                        logger.error("Rejecting request - the web service is not available: state={}, incidentId={}", wsState, incidentId);

                        // A request for serverDown.jsp itself is let through so the error page can
                        // render.
                        if (!target.equals(hsr.getRequestURI())) {
                            String userMessage = Util.getLocalizedStringFromDefaultBundle("common.error.webconsoleUnavailable");
                            // AJAX callers get status 900 with nothing thrown; the ServerException
                            // is left in the session under "ERROR", and its message includes the
                            // incident id.
                            if (CVCoreUtil.isAjaxRequest(hsr)) {
                                String adminMessage = WebServiceMonitor.getLocalizedStateDescription(wsState, incidentId);

                                adminMessage = userMessage + " [" + adminMessage + "]";
                                resp.sendError(900);

                                ServerException e = new ServerException(adminMessage, true).setIncidentId(incidentId);
                                hsr.getSession().setAttribute("ERROR", e);

                                return;
                            }

                            // The non-AJAX path keeps the incident id in the session's
                            // ServerErrorDetails and throws a 900 ServerException without
                            // stack-trace logging; it leaves doFilter after the finally block
                            // runs.
                            String adminMessage = WebServiceMonitor.getLocalizedStateDescription(wsState, null);
                            ServerErrorDetails details = new ServerErrorDetails(incidentId, userMessage, adminMessage);
                            hsr.getSession().setAttribute("SERVER_ERROR_DETAILS", details);

                            ServerException e = new ServerException(900, adminMessage, false);
                            e.setIncidentId(incidentId);
                            e.setLogStackTrace(false);

                            throw e;
                        }
                    }
                }
            }
            // A locked account session lets only loadApps.do, doLogout.do and customTheme.do
            // through. Other non-AJAX requests are redirected to loadApps.do; AJAX requests return
            // with nothing written, except unLockSession.do, which continues.
            if (Util.isTrue(((HttpServletRequest)request).getSession().getAttribute("ACCOUNT_SESSION_LOCKED"))
                    && !pathInfo.endsWith("/loadApps.do") && !pathInfo.endsWith("/doLogout.do")
                    && !pathInfo.endsWith("/customTheme.do")) {
                if (!CVCoreUtil.isAjaxRequest((HttpServletRequest)request)) {
                    ((HttpServletResponse) response).sendRedirect(((HttpServletRequest) request)
                            .getContextPath() + "/loadApps.do");
                    return;
                } else if (!pathInfo.endsWith("unLockSession.do")) {
                    return;
                }
            }
            Tracer openTeleMetryTracer = TraceConfiguration.getTracer();
            boolean isOpenTelemetryRegistred = TraceConfiguration.isTraceRegistred(openTeleMetryTracer);
            // A span is made only for URIs ending in ".do" when a tracer is registered; its name
            // is the HTTP method plus the name TraceConfiguration derives.
            if (isOpenTelemetryRegistred && (httpReq.getRequestURI().endsWith(".do"))) {
                String spanName = httpReq.getMethod() + " " + TraceConfiguration.getSpanName(httpReq);
                Span span = openTeleMetryTracer.spanBuilder(spanName).startSpan();
                try (Scope scope = span.makeCurrent()) {
                    // The trace id goes into MDC and the "trace-id" response header before the
                    // chain runs, and the MDC is copied again so SLF4J sees it.
                    String traceId = span.getSpanContext().getTraceId();
                    MDC.put("TRACE_ID", traceId);
                    httpResp.addHeader("trace-id", traceId);
                    org.slf4j.MDC.setContextMap(MDC.getContext());
                    if (httpReq.getHeader("ref-page") != null) {
                        // With a ref-page header, the browser URL attribute is the window address
                        // without ":443" followed by that header's value.
                        String windowUrl = CVCoreUtil.getWindowAddress(httpReq).replace(":443","");
                        span.setAttribute("browser.url", windowUrl + httpReq.getHeader("ref-page"));
                    }
                    span.setAttribute("browser.jsessionid", StatelessCookieFilter.getJSessionId((HttpServletRequest) request));
                    chain.doFilter(request, response);
                } catch (Exception e) {
                    logger.warn("Jager is configured but ran into an exception while creating a span with error " + e.getMessage());
                    // Nulling the span keeps the finally block from ending it on this path.
                    span = null;
                    chain.doFilter(request, response);
                }finally{
                    if (span != null) {
                        span.end();
                    }
                }
            } else {
                // The TRACE_ID key is set to "###" so every request's MDC carries it.
                MDC.put("TRACE_ID", "###");
                org.slf4j.MDC.setContextMap(MDC.getContext());
                chain.doFilter(request, response);
            }
        } finally {
            // Runs after every path, including early returns and the thrown ServerException, so no
            // request stays bound to the thread.
            RequestContext.clear();
        }
    }
    private void initializeUsingLoginCreds(ServletRequest request , HttpServletRequest httpReq , HttpServletResponse resp) throws IOException {
        String username = request.getParameter("username");
        String password = request.getParameter("password");
        String host = request.getParameter("url");
        String baseUrl = "http://" + host + ":81/SearchSvc/CVWebService.svc/";
        String customreportengineurl = "http://" + host + "/Searchsvc/CustomReportsEngine/rest/" ;
        ServerUtil.doDummyLogin(null, baseUrl, username, password);
        cvConfig.overrideConfigProperty("baseUrl", baseUrl);
        cvConfig.overrideConfigProperty("customreportengineurl", customreportengineurl);
        initializeServerProperties(httpReq , resp);
    }
    
    /**
     * On failure, puts localized ServerErrorDetails in the session and sends a 500 with the same
     * message. Callers re-check isServerInitialized to learn whether to stop.
     */
    private void initializeServerProperties(HttpServletRequest httpReq , HttpServletResponse resp) throws IOException {
        ServerUtil.initializeServerProperties(RequestContext.getServletContext());
        if (!ServerUtil.isServerInitialized(RequestContext.getServletContext())) {
            ServerErrorDetails details = new ServerErrorDetails(null,
                    CVCoreUtil.getLocalizedStringFromDefaultBundle("common.error.webconsoleUnavailable", httpReq), "");
            httpReq.getSession().setAttribute("SERVER_ERROR_DETAILS", details);


            resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR,
                    CVCoreUtil.getLocalizedStringFromDefaultBundle("common.error.webconsoleUnavailable", httpReq));
            return;
        }
    }

    /**
     * Fixed policy denying five browser features to every origin.
     */
    private String getFeaturePolicyString() {
        return "accelerometer=(); geolocation=(); gyroscope=(); microphone=(); payment=();";
    }

    /**
     * Built once and cached in the servlet context under HPKP_POLICY, so later config changes are
     * not seen. E.g. pins P, subdomains on, report URI R and max age 60 give: P includeSubDomains;
     * report-uri="R"; max-age=60.
     */
    private String getHPKPString() {
        String hpkpString = (String) RequestContext.getServletContext().getAttribute("HPKP_POLICY");
        if (hpkpString == null) {
            StringBuilder sbValue = new StringBuilder();
            sbValue.append(cvConfig.getHpkpPins());
            if (cvConfig.isHpkpIncludeSubDomains()) {
                sbValue.append(" includeSubDomains;");
            }
            if(!cvConfig.getHpkpReportUri().isEmpty()) {
                sbValue.append(" report-uri=\"" + cvConfig.getHpkpReportUri() + "\";");
            }
            sbValue.append(" max-age=" + cvConfig.getHpkpMaxAge());
            hpkpString = sbValue.toString();
            RequestContext.getServletContext().setAttribute("HPKP_POLICY", hpkpString);
        }
        return hpkpString;
    }

    /**
     * Update CSP header with SLO entries.
     */
    public String updateCSPStringWithUpdatedSLOEntries() {
        // Turns on SLO entries, reruns initializeFilter and builds the CSP for the request bound
        // to RequestContext; it needs a bound request and session.
        updateCSPWithSLOEntries = true;
        initializeFilter();
        return getCSPString();
    }

    /** The same for the given request, which is the one bound to RequestContext while a request runs. */
    public String updateCSPStringWithUpdatedSLOEntries(HttpServletRequest request) {
        // The argument is not read; the CSP comes from RequestContext.
        return updateCSPStringWithUpdatedSLOEntries();
    }

    /**
     * Picks this request's cached CSP or rebuilds it. The cache key is server name and port plus
     * variant suffixes, e.g. host h, port 8443, a WOPI map, an email preview and iframe permission
     * give "h:8443_wopi_emailpreview_allowInIFrame"; the inline variant adds "_exclude".
     */
    private String getCSPString() {
        HttpServletRequest request = RequestContext.getRequest();
        String thisHostAndPort = request.getServerName() + ":" + request.getServerPort();

        StringBuffer requestUrl = request.getRequestURL();
        boolean isEmailPreview = (requestUrl != null && requestUrl.indexOf("previewEmail.do")>=0);

        boolean allowInIFrame = urlsToAllowIFrame.isEmpty() || urlsToAllowIFrame.contains(request.getServletPath());
        Map<String,String> extMap = (Map) RequestContext.getServletContext().getAttribute("WopiDiscoveryXml");

        String cspkey;
        if(extMap!=null){
            cspkey=thisHostAndPort + "_wopi";
        }else{
            //cspstring do not use same wopi csp
            cspkey=thisHostAndPort;
        }

        if(isEmailPreview){
            // email preview gets its own cached CSP string
            cspkey =  cspkey + "_emailpreview";
        }

        if(allowInIFrame){
            cspkey = cspkey + "_allowInIFrame";
        }

        String cspExcludeKey = cspkey + "_exclude";
        String cspString = null;
        String cspExcludeString = null;
        Map<String, String> cspMap =
            (Map<String, String>) RequestContext.getSession().getAttribute(
                    "CONTENT_SECURITY_POLICY_MAP");

        // The per-session map is created on first use, and both strings then count as missing.
        if (cspMap == null) {
            cspMap = new HashMap<String, String>();
            RequestContext.getSession().setAttribute("CONTENT_SECURITY_POLICY_MAP", cspMap);
        } else  {
            cspString = cspMap.get(cspkey);
            cspExcludeString = cspMap.get(cspExcludeKey);
        }

        HashSet<String> whiteListHosts = (HashSet<String>)request.getServletContext().getAttribute("WHITELIST_DOMAINS");
        String hostUrl = request.isSecure() ? "https://" + thisHostAndPort : "http://"+ thisHostAndPort;
        if(!whiteListHosts.isEmpty() && !whiteListHosts.contains(hostUrl)){
            logger.debug("Host value is not present in whitelist: " + hostUrl);
            thisHostAndPort="";
        }else if(request.getServerPort() == 80 || request.getServerPort() == 443){
            thisHostAndPort = request.getServerName();
        }

        //In-case of login handlers creating CSP form action to recreate CSP as we add some domains like IdP and SP commcell in CSP form action
        if(cspString == null || loginHandlersPattern.matcher(request.getServletPath()).find() || handlersToAmendCSPFormAction.matcher(request.getServletPath()).find()
            || updateCSPWithSLOEntries) {
            cspString = createCSPString(thisHostAndPort, false, isEmailPreview, allowInIFrame);
            cspMap.put(cspkey, cspString);
        }

        // The inline variant is built only once per key per session.
        if (cspExcludeString == null) {
            cspExcludeString = createCSPString(thisHostAndPort, true, isEmailPreview, allowInIFrame);
            cspMap.put(cspExcludeKey, cspExcludeString);
        }

        if(excludeCSPInlinePageList.contains(RequestContext.getRequest().getServletPath())) {
            return (cspExcludeString);
        } else {
            return (cspString);
        }
    }

    /**
     * Assembles the full CSP. Scripts get 'unsafe-inline' when config allows inline scripts or the
     * inline variant is requested; otherwise the session nonce, plus 'strict-dynamic' when
     * enabled. The configured exclude list is appended to most directives.
     */
    private String createCSPString(String thisHostAndPort, boolean isEnableCSPInlineScript, boolean isEmailPreview, boolean allowInIFrame) {
        String inlineScripts = " 'unsafe-inline' ";
        HttpServletRequest request = RequestContext.getRequest();
        if(!cvConfig.isEnableCSPInlineScripts() && !isEnableCSPInlineScript) {
            inlineScripts = getCSPScriptNonceString();
            if(cvConfig.isEnableCSPScriptDynamic()) {
                inlineScripts = inlineScripts + " 'strict-dynamic' ";
            }
        }
        String wopiHost = (String)RequestContext.getServletContext().getAttribute("WopiHost");
        if(wopiHost==null){
            wopiHost="";
        }
        String scheme = request.isSecure() ? " https:" : " http:";
        String websockets = "";
        // Websocket sources use the request's scheme (wss for secure, ws otherwise) and are
        // omitted when the host was emptied by the whitelist check.
        if(!thisHostAndPort.isEmpty()) {
            if (request.isSecure()) {
                websockets="wss://"+thisHostAndPort;
            } else {
                websockets="ws://"+thisHostAndPort;
            }
        }
        StringBuilder sb = new StringBuilder();
        sb.append("default-src 'self' " + cvConfig.getCspExcludeList());
        sb.append(" https:");
        sb.append("; ");
        sb.append("script-src 'self' 'unsafe-eval' " + inlineScripts + "https://appsforoffice.microsoft.com https://code.highcharts.com " + cvConfig.getCspExcludeList() + "; ");
        sb.append("style-src 'self' 'unsafe-inline' " + cvConfig.getCspExcludeList() + "; ");
        // Email previews with image loading enabled allow images from any source.
        if (isEmailPreview && cvConfig.isEnableImgSrcLoading()) {
            sb.append("img-src * data: ;");
        } else {
            sb.append("img-src 'self' blob: data: https://*.mapbox.com/ https://*.gstatic.com "+wopiHost + " " + cvConfig.getCspExcludeList() + "; ");
        }
        sb.append("connect-src 'self' https://*.mapbox.com/ https://edit.vendor.example:11316 https://browser.pipe.aria.microsoft.com https://login.microsoftonline.com " + websockets + " " + cvConfig.getCspExcludeList() + "; ");
        sb.append("object-src 'none' " + cvConfig.getCspExcludeList() + "; ");
        sb.append("worker-src 'self' blob: " + cvConfig.getCspExcludeList() + "; ");
        sb.append("child-src 'self' blob: " + cvConfig.getCspExcludeList() + "; ");
        sb.append("frame-src 'self' mailto: https://telemetryservice.firstpartyapps.oaspapps.com https://login.microsoftonline.com " + wopiHost + " " + cvConfig.getCspExcludeList() + "; ");

        String foreignCallbackHost = "";
        if (!StringUtils.isBlank(cvConfig.getForeignCallbackUrlConfig())) {
            // A malformed callback URL is logged and contributes no host.
            try {
                foreignCallbackHost = new URL(cvConfig.getForeignCallbackUrlConfig()).getHost();
            } catch (MalformedURLException e) {
                logger.error("Host could not be retrieved from foreignCallbackUrlConfig additional setting", e);
            }
        }

        String masterWCUrl=SAMLUtil.getMasterWebConsoleUrl();
        String masterUrl = "";
        String masterLogoutURL = "";
        // A master web console URL adds its SAML callback and single-logout endpoints to
        // form-action.
        if(StringUtils.isNotBlank(masterWCUrl)) {
            masterUrl=masterWCUrl+"/remoteSAMLAcsIdpInitCallback.do";
            logger.debug("Master Webconsole url : "+masterUrl);
            masterLogoutURL=masterWCUrl+"/server/SAMLSingleLogout";
        }

        StringBuilder cspExclusionForLoginFormSubmission = new StringBuilder("");
        if(loginHandlersPattern.matcher(request.getServletPath()).find() || handlersToAmendCSPFormAction.matcher(request.getServletPath()).find()) {
            cspExclusionForLoginFormSubmission.append(LoginUtils.getHostForCSPFormActionExclusion(request));
        }
        String SPACE_DELIMITER=" ";
        // form-action is built from only the non-empty pieces, space-separated, and closed with "
        // ; ".
        sb.append("form-action 'self'");
        if(StringUtils.isNotEmpty(wopiHost)) {
            sb.append(SPACE_DELIMITER + wopiHost);
        }
        if (StringUtils.isNotEmpty(cvConfig.getCspExcludeList())) {
            sb.append(SPACE_DELIMITER + cvConfig.getCspExcludeList());
        }
        if (StringUtils.isNotEmpty(foreignCallbackHost)) {
            sb.append(SPACE_DELIMITER + foreignCallbackHost);
        }
        if (StringUtils.isNotEmpty(cvConfig.getCspExcludeListFormAction())) {
            sb.append(SPACE_DELIMITER + cvConfig.getCspExcludeListFormAction());
        }
        if(StringUtils.isNotEmpty(masterUrl)) {
            sb.append(SPACE_DELIMITER + masterUrl);
        }
        if(StringUtils.isNotEmpty(masterLogoutURL)) {
            sb.append(SPACE_DELIMITER + masterLogoutURL);
        }
        if(StringUtils.isNotEmpty(cspExclusionForLoginFormSubmission.toString())) {
            sb.append(SPACE_DELIMITER + cspExclusionForLoginFormSubmission.toString());
        }
        if(updateCSPWithSLOEntries) {
            String sloHostEntriesStr = LoginUtils.getSLOHostEntriesString(request);
            if(!sloHostEntriesStr.isEmpty()){
                sb.append(SPACE_DELIMITER + sloHostEntriesStr);
            }
        }
        sb.append(SPACE_DELIMITER + ";" + SPACE_DELIMITER);
        // frame-ancestors appears only when config gives ancestors; those ancestors are listed
        // only for iframe-allowed paths, otherwise just 'self'.
        if (!cvConfig.getCspFrameAncestors().isEmpty() && allowInIFrame) {
            sb.append("frame-ancestors 'self' " + cvConfig.getCspFrameAncestors() + " " + cvConfig.getCspExcludeList() + "; ");
        } else if(!cvConfig.getCspFrameAncestors().isEmpty() && !allowInIFrame) {
            sb.append("frame-ancestors 'self' " + cvConfig.getCspExcludeList() + "; ");
        }
        sb.append("base-uri 'self' " + cvConfig.getCspExcludeList() + "; ");

        if(RequestContext.getRequest().isSecure()) {
            sb.append("upgrade-insecure-requests; ");
        }
        
        // The default report targets always use https, whatever the request scheme; a second
        // target is added when an alternate AC path exists.
        if (!cvConfig.getContentSecurityPolicyReportUri().isEmpty()) {
            sb.append("report-uri " + cvConfig.getContentSecurityPolicyReportUri() + ";");
        } else {
            //send CSP reports to the AC app context, and to the alternate one if present
            sb.append("report-uri https://" + thisHostAndPort + contextPaths.getAc() + "/consoleError.do;");
            if(contextPaths.hasAcAlt()) {
                sb.append("report-uri https://" + thisHostAndPort + contextPaths.getAcAlt() + "/consoleError.do;");
            }
        }
        return sb.toString();
    }

    /**
     * One nonce per session, created on first need as a SecureRandom long in base 36 (35 becomes
     * "z"; negatives keep a "-"). Cached CSP strings embed it, so it must stay fixed for the
     * session. Without a session the result is empty and the CSP carries no nonce.
     */
    private String getCSPScriptNonceString() {
        String cspNonceString = "";
        HttpSession session = RequestContext.getSession();

        if(session == null) {
            logger.error("Request session is null - unable to get CSP Nonce. Request URI=" + RequestContext.getRequest().getRequestURI());
        } else {
            if(session.getAttribute("cspNonce") == null) {
                session.setAttribute("cspNonce", Long.toString(random.nextLong(), 36));
            }

            cspNonceString = " 'nonce-" + (String)session.getAttribute("cspNonce") + "' ";
        }

        return cspNonceString;
    }

    /**
     * @see Filter#init(FilterConfig)
     */
    public void init(FilterConfig fConfig) throws ServletException {
        // Fills the sets and patterns that doFilter and the CSP code read; they are null until
        // this runs.
        initializeFilter();
    }

    public void initializeFilter() { // also called when the CSP is rebuilt with SLO entries

        // Each run replaces the random source; nonces already stored in sessions stay as they are.
        random = new SecureRandom();

        excludeCSPInlinePageList = new HashSet<String>();
        String excludePages = cvConfig.getPagesToEnableCSPInlineScripts();

        if(excludePages != null && !excludePages.isEmpty()) {
            // Entries are not trimmed, so "a.do, b.do" stores " b.do", which will not match a
            // servlet path.
            for (String s: excludePages.split(",")) {
                excludeCSPInlinePageList.add(s);
            }
        }

        HashSet<String> urlsToAllowIFrame = new HashSet<String>();
        String urlsToAllowIFrameStr = cvConfig.getUrlsToAllowInIFrame();

        if(urlsToAllowIFrameStr != null && !urlsToAllowIFrameStr.isEmpty()) {
            for (String s: urlsToAllowIFrameStr.split(",")) {
                urlsToAllowIFrame.add(s);
            }
        }
        // Filled in a local set and assigned only when complete, so a concurrent reader sees
        // either the old set or the full new one.
        this.urlsToAllowIFrame = urlsToAllowIFrame;

        // Matched with find, so each alternative may appear anywhere in the servlet path.
        loginHandlersPattern = Pattern.compile("/idpSSOLoginHandler.do|/cvAccountsSingleSignOn.do|/remoteSAMLLogin.do");
        handlersToAmendCSPFormAction = Pattern.compile("/redirectToServiceCommcell.do");
    }

    public void destroy() {
    }

}
