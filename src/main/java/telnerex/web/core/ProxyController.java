/*
 * Forwards a request received under /proxy/ to a backend chosen by its path prefix, and copies the
 * backend's reply back. handleReq strips everything up to /proxy/ and picks a base URL for cr/,
 * hedvig/, ex/, mapi/ or plain calls. It then reads the body as bytes, form parameters or text,
 * and builds a RequestObject for the HTTP verb. Next it adds query parameters and filtered headers
 * and sends the request through ServerBroker. Finally it writes the status, allowed headers and
 * content to the response. baseUrl and creURL are instance fields that handleReq writes on each
 * call and that getTargetUri reads while the Host header is copied, so both must be set before the
 * header loop runs.
 */
package telnerex.web.core;

import com.google.gson.Gson;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.APIResponse;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.jsp.jstl.core.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.io.IOUtils;
import org.apache.http.HttpHost;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URIUtils;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.message.BasicHeader;
import org.apache.http.message.HeaderGroup;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manages Proxy request/response to server.
 */
@MultiRequestHandler
public class ProxyController {
    static enum Subsystem {
        CR, WebServer
    }
    private static Logger logger = LoggerFactory.getLogger(ProxyController.class);

    @Inject private CVCoreConfig coreConfig;
    @Inject private ServerBroker serverBroker;
    /**
     * Left at its default of false here, so copyRequestHeader replaces any incoming Host header
     * with the target host.
     */
    private boolean doPreserveHost;
    /**
     * Set by handleReq for each request and read later by getTargetUri. Except for external calls,
     * it ends with a slash.
     */
    private String baseUrl;
    private String creURL;
    private static String CR_PREFIX = "/cr";
    /**
     * Together with CR_PREFIX, lets isCustomReportsPath match "/cr" exactly or anything under
     * "/cr/", but not "/crx".
     */
    private static String CR_PREFIX_WITH_SLASH = CR_PREFIX+"/";
    /**
     * Any incoming header whose name equals this one ignoring case is renamed to this spelling
     * before copying.
     */
    private static final String AUTHTOKEN = "Authtoken";

    void handleReq(HttpServletRequest request, HttpServletResponse response) throws Exception {
        // Keeps the text after "/proxy/". For example, "/app/proxy/cr/reports/list" gives
        // "cr/reports/list".
        String api = request.getRequestURI().substring((request.getRequestURI().indexOf("/proxy")+"/proxy/".length()));
        boolean crCall = false;
        boolean hedvigCall = false;
        boolean externalCall = false;
        boolean metallicCall = false;
        // At most one prefix applies. A path with none of them is appended unchanged to the
        // configured base URL.
        if (api.startsWith("cr/")) {
            api = api.substring(3);
            crCall = true;
        } else if (api.startsWith("hedvig/")) {
            api = api.substring("hedvig/".length());
            hedvigCall = true;
        } else if (api.startsWith("ex/")) {
            externalCall = true;
            // For external calls the whole target URL sits in the path, so api is emptied and the
            // endpoint becomes just baseUrl.
            api = "";
        } else if (api.startsWith("mapi/")) {
            // "mapi/~/" sends the rest from the root. "mapi/~/v2/x" becomes "/v2/x", while
            // "mapi/v2/x" with a configured prefix "api" becomes "api/v2/x".
            String apiPrefix = (api.startsWith("mapi/~/") ? "/" : coreConfig.getMetallicApiPrefix());
            int apiStartIdx = (api.startsWith("mapi/~/") ? 7 : 5);
            apiPrefix = appendSlash(apiPrefix);
            api = apiPrefix + api.substring(apiStartIdx);
            metallicCall = true;
        }
        if (externalCall) {
            // The target URL is cut from the request path, then must start with one of the fixed
            // allowed prefixes; otherwise the request fails.
            baseUrl = getExternalUrl(request);
            if (! isAllowedExternalUrl(baseUrl)) {
                throw new ServletException("Target is not allowed");
            }
        } else {
            if (crCall) { 
                baseUrl = coreConfig.getCustomReportEngineUrl();
            } else if (metallicCall) {
                String metallicBaseUrl = coreConfig.getMetallicBaseUrl();
                if (metallicBaseUrl == null) {
                    String reqUrl = request.getRequestURL().toString();
                    metallicBaseUrl = reqUrl.substring(0, reqUrl.indexOf(request.getRequestURI()));
                }
                baseUrl = metallicBaseUrl;
            }
            else baseUrl = coreConfig.getBaseUrl();
            baseUrl = appendSlash(baseUrl);
        }

        // Kept for getTargetUri, which uses it instead of baseUrl when the servlet path info is a
        // custom reports path.
        creURL = coreConfig.getCustomReportEngineUrl();
        String contentType = request.getContentType();
        Object payload = null;
        List<NameValue> reqParams = new ArrayList<NameValue>();
        // Binary bodies are buffered fully in memory and sent as byte[]. This is the only case
        // where payload is neither null nor a String, which matters for the hedvig parsing and the
        // error log below.
        if (contentType != null && contentType.equalsIgnoreCase("application/octet-stream")) {
            ByteArrayOutputStream fileDataBuffer = new ByteArrayOutputStream();
            IOUtils.copy(request.getInputStream(), fileDataBuffer);
            payload = fileDataBuffer.toByteArray();
            logger.trace("fileDataBuffer length " + fileDataBuffer.toByteArray().length);
        } else if(contentType != null && contentType.contains("x-www-form-urlencoded")) {
        	// Form bodies become request parameters, keeping only the first value of each name,
        	// and payload stays null.
        	Map<String, String[]> paramMap = request.getParameterMap();
        	paramMap.forEach((k, v) -> {
        		reqParams.add(new NameValue().setName(k).setValue(v[0]));
        	});
        } else {
            String payloadStr = getPayload(request);
            payload = payloadStr;
        }
        
        HedvigLoginRequest hedvigRequestPayload = null;
        if (hedvigCall) {
            String payloadStr = (payload instanceof String?(String)payload:"");
            // The body is JSON carrying the real base URL and a request value. Payload is then
            // emptied, and that value is sent as a query parameter further down.
            hedvigRequestPayload = new Gson().fromJson(payloadStr, HedvigLoginRequest.class);
            payload = "";
            baseUrl = hedvigRequestPayload.getBaseUrl();
            baseUrl = appendSlash(baseUrl);
        }
        logger.trace("API: "+api);
        String path = null;
        // Only the part before the first '?' is URL-decoded. Any query part is re-attached as it
        // was.
        if(api.indexOf("?") == -1) {
            path = api;
        } else {
            path = api.substring(0, api.indexOf("?"));
        }
        path = URLDecoder.decode(path, "UTF-8");
        if(api.indexOf("?") == -1) {
            api = path;
        } else {
            api = path + api.substring(api.indexOf("?"));
        }
        logger.trace("decoded API: "+api);
        String endpoint = String.format("%s%s", baseUrl, api);
        String method = request.getMethod().toLowerCase();
        RequestObject ro = null;
        // Only GET, PUT, POST and DELETE are mapped. Any other verb leaves ro null and is rejected
        // just below.
        switch (method) {
            case "get":
                ro = RequestObject.get(endpoint);
                break;
            case "put":
                ro = RequestObject.put(endpoint, payload);
                break;
            case "post":
                ro = RequestObject.post(endpoint, payload);
                ro.setParams(reqParams);
                break;
            case "delete":
                ro = RequestObject.delete(endpoint, payload);
                break;
        }
        if (ro == null) {
            throw new ServerException("Unsupported VERB");
        }
        // Form parameters are attached for every verb, not only POST.
        if (!reqParams.isEmpty()) {
            ro.setParams(reqParams);
        }
        
        // The query string is parsed as UTF-8, and its pairs are appended to the list returned by
        // getParams. That same list is then set as the query parameters.
        String qs = request.getQueryString();
        if(qs != null && !qs.isEmpty()) {
            Charset encoding = StandardCharsets.UTF_8;
            List<NameValuePair> params = URLEncodedUtils.parse(qs, encoding);
            List<NameValue> paramsToSet = ro.getParams();

            for (NameValuePair p: params) {
                paramsToSet.add(new NameValue().setName(p.getName()).setValue(p.getValue()));
            }
            ro.setQueryParams(paramsToSet);
        }
        logger.trace("Querying {}", endpoint);
        // copy request headers to the outgoing request
        for (Enumeration<String> e = request.getHeaderNames(); e.hasMoreElements();) {
            String headerName = e.nextElement();
            if(headerName.equalsIgnoreCase(AUTHTOKEN))
                headerName = AUTHTOKEN;
            copyRequestHeader(request, ro, headerName);
        }
        // Runs after the copy loop, so custom reports headers are added on top of the forwarded
        // ones.
        customizeHeaders(request, ro);
        ro.setReqContentType(request.getContentType());
        // The login goes out form-encoded whatever the browser sent, with the login value carried
        // as a query parameter.
        if (hedvigCall) {
            ro.addCustomHeader("content-type", "application/x-www-form-urlencoded");
            ro.setReqContentType("application/x-www-form-urlencoded");
            ro.getQueryParams().addAll(getHedvigLoginParams(hedvigRequestPayload));
        }

        APIResponse apiResp = serverBroker.getResponse(ro, false);
        final Map<String, String> responseHeaders = apiResp.getHeaders();
        isHttp2OrHigher(request.getProtocol());
        // These connection-level headers, plus set-cookie, are left for the servlet container to
        // handle. As a result, cookies set by the backend never reach the browser.
        Set<String> headersToSkip = Set.of("transfer-encoding",
                "set-cookie",
                "connection",
                "upgrade",
                "host",
                "http2-settings",
                "keep-alive",
                "proxy-connection",
                "te");
        responseHeaders.forEach((n, v) -> {
            // Names are lowercased before the lookup, so the skip test is case-insensitive.
            if(headersToSkip.contains(n.toLowerCase())) {
                logger.trace("Discarding {}- header from response, it should be added by PrintWriter: {}={}", request.getProtocol(), n, v);
                return;
            }
            logger.trace("Adding header to response: {}={}", n, v);
            response.addHeader(n, v);
        });
        // Set before any body bytes are written, since the status can no longer change once the
        // response is committed.
        response.setStatus(apiResp.getStatus());
        logger.trace("Response received for {}.", endpoint);
        if(ServerBroker.isAPIException(apiResp.getStatus())) {
            // Binary or absent payloads are logged as a placeholder text instead of their content.
            String payloadStr = (payload instanceof String?(String)payload:"Payload not available");
            logger.error(ServerBroker.getAPIBreakageMessage(request.getMethod(), api, payloadStr, apiResp.getStatus(), apiResp.getResponse(), null, null));
        }
        // Streamed content is preferred, and the string response is used only when there is no
        // stream. With neither, the client gets the status and headers with an empty body.
        InputStream contentIs = apiResp.getContent();
        if(contentIs != null) {
            contentIs.transferTo(response.getOutputStream());
        } else if(apiResp.getResponse() != null) {
            response.getWriter().write(apiResp.getResponse());
            response.getWriter().flush();
        } else {
            logger.warn("Content is null for API {}", endpoint);
        }
    }

    private String getExternalUrl(HttpServletRequest request) {
        return request.getRequestURI().substring(request.getContextPath().length() + request.getServletPath().length()+"/ex/".length());
    }

    private boolean isAllowedExternalUrl(String exUriStr) {
        boolean allowed = false;
        // This is a plain string prefix test on the full URL, scheme included. Anything that does
        // not start with one of these strings exactly is refused.
        if (exUriStr.startsWith("https://downloads.vendor.example/DownloadCenter/openfiles/cc/11/")
                || exUriStr.startsWith("https://login.cloud.example/")
                || exUriStr.startsWith("https://devmetrics.vendor.example/")
                || exUriStr.startsWith("http://metrics.testlab.vendor.example/")
                || exUriStr.startsWith("https://www.google-analytics.com/")) {
            allowed = true;
        }
        return allowed;
    }

    private List<NameValue> getHedvigLoginParams(HedvigLoginRequest req) {
        String samlTokenPayloadString = req.getRequest();
        // The value read from the body's request field is sent as a single parameter named
        // "request".
        return Arrays.asList(new NameValue().setName("request").setValue(samlTokenPayloadString));
    }

    private void customizeHeaders(HttpServletRequest request, RequestObject ro) {
        // The extra headers below are added only for custom reports paths.
        if(isCustomReportsPath(request.getPathInfo())) {
            ro.addCustomHeader("sessionId", request.getSession().getId());
            ro.addCustomHeader("timezone", request.getHeader("timeZoneInfo")); 
            // The JSTL locale found for the request is sent as the language, falling back to en_US
            // when none is set.
            Locale prefLocale = (Locale) Config.get(request, "jakarta.servlet.jsp.jstl.fmt.locale");
            String alh = prefLocale == null ? null : prefLocale.toString();
            if(alh == null) {
                alh = "en_US";
            }
            ro.addCustomHeader("Accept-Language", alh);
            String loc = request.getHeader("X-Forwarded-For");
            if (loc != null) {
                // The first X-Forwarded-For entry is the original client. Without that header, the
                // address of the direct peer is used.
                String[] locArr = loc.split(",");
                if (locArr != null) {
                    loc = locArr[0];
                }
            }
            else
                loc = request.getRemoteAddr();
            if((request.getSession().getAttribute("scheduleId"))!=null) {
            	ro.addCustomHeader("scheduleId", (String) request.getSession().getAttribute("scheduleId"));
            }
            ro.addCustomHeader("client-location", loc);

        }
    }


    /* These are the "hop-by-hop" headers that should not be copied.
     */
    protected static final HeaderGroup hopByHopHeaders;

    static {
        hopByHopHeaders = new HeaderGroup();
        String[] headers = new String[] {
                "Connection", "Keep-Alive", "Proxy-Authenticate", "Proxy-Authorization",
                "TE", "Trailers", "Transfer-Encoding", "Upgrade"
        };
        for (String header : headers) {
            WebServiceProxyServlet.hopByHopHeaders.addHeader(new BasicHeader(header, null));
        }
    }

    /**
     Checks if the protocol is considered higher or equal to HTTP/2
     **/
    protected boolean isHttp2OrHigher(String protocol) {

        // Check if the protocol starts with "HTTP/" - typical for HTTP versions
        if (protocol != null && protocol.toUpperCase().startsWith("HTTP/")) {
            try {

                // "HTTP/1.1" parses as 1.1 and gives false. "HTTP/2" and "HTTP/2.0" both parse as
                // 2.0 and give true.
                String version = protocol.substring(5);
                float protocolVersion = Float.parseFloat(version);
                return protocolVersion >= 2.0f; // Compare against HTTP/2
            } catch (NumberFormatException e) {
                // Handle cases where the protocol string isn't a number
                logger.warn("Failed to parse HTTP version from protocol string: {}", protocol);
                return false;
            }
        } else {
            // Protocol string is missing or not an HTTP version
            return false; // Default to false if unable to determine
        }

    }
    protected void copyRequestHeader(HttpServletRequest servletRequest, RequestObject ro,
                                          String headerName) throws ServletException {
        // The outgoing body is rebuilt from the payload, so the incoming length is not reused.
        if (headerName.equalsIgnoreCase("Content-Length")) {
            return;
        }
        // Browser cookies are not forwarded to the backend.
        if(headerName.equalsIgnoreCase("Cookie"))
            return;

        // Names found in WebServiceProxyServlet.hopByHopHeaders are dropped.
        if (WebServiceProxyServlet.hopByHopHeaders.containsHeader(headerName))
            return;
        // Referer is not forwarded for the recall APIs
        if(headerName.equalsIgnoreCase("Referer") &&
                (servletRequest.getPathInfo().equalsIgnoreCase("/stream/recall")
                        || servletRequest.getPathInfo().equalsIgnoreCase("/recall"))) {
            return;
        }

        Enumeration<String> headers = servletRequest.getHeaders(headerName);
        // Each value of a repeated header is added as its own entry.
        while (headers.hasMoreElements()) {//sometimes more than one value
            String headerValue = headers.nextElement();
            // Host becomes the target's host, plus ":port" when the URI has an explicit port, for
            // example "reports.local:8080". When the port is -1, the host name is used alone.
            if (!doPreserveHost && headerName.equalsIgnoreCase("Host")) {
                HttpHost host = getTargetHost(servletRequest);
                headerValue = host.getHostName();
                if (host.getPort() != -1) {
                    headerValue += ":" + host.getPort();
                }
            }
            ro.addCustomHeader(headerName, headerValue);
        }
    }

    private HttpHost getTargetHost(HttpServletRequest servletRequest) throws ServletException {
        return URIUtils.extractHost(this.getTargetUri(servletRequest));

    }

    /**
     * Resolves the target URI for the request: the custom reports engine URL for custom reports
     * paths, the base URL otherwise.
     */
    private URI getTargetUri(HttpServletRequest request) throws ServletException {
        String pathInfo = request.getPathInfo();
        String uri = baseUrl;
        // Path info decides the target: baseUrl by default, and the custom reports engine URL for
        // "/cr" paths.
        if(isCustomReportsPath(pathInfo)) {
            logger.debug("Custom Reports API requested: "+request.getPathInfo());
            if(this.creURL == null || this.creURL.isEmpty()) {
                logger.trace("CustomReportEngine URL is not set--constructing default based on request");
                try {
                    // construct the URL from the request when it is not configured
                    String urlString = constructUrlString(request.getScheme(), null, request.getServerName(), request.getServerPort(), "/CustomReportsEngine/rest/reportsplusengine/", null, null);
                    logger.debug("Constructed CustomReportEngine URL for request: {}", urlString);
                    uri = urlString;
                } catch (Exception e) {
                    throw new RuntimeException("customreportengineurl property could not be determined", e);
                }
            } else {
                uri = creURL;
            }
        }

        URI finalUri = null;
        try {
            // A syntax error in the chosen URL is rethrown as ServletException.
            finalUri = new URI(uri);
            return finalUri;
        } catch (Exception e) {
            throw new ServletException("Trying to process targetUri init parameter: " + e, e);
        }

    }
    /*
     * Constructs a URL from its parts.
     * createdURL = https://<ServerIP>:<ServerPort>/CustomReportsEngine/rest/reportsplusengine/
     *
     * */
    private String constructUrlString(String scheme, String userInfo, String host, int port, String path,
                                             String query, String fragment) throws URISyntaxException, MalformedURLException {
        // Target URI can have underscores. We have to replace that with some valid character for URI generation and then replace back with the correct host
        final String dummyHost = "NoUnderscoresInHostnameForURIConstructor.com";
        return new URI(scheme, userInfo, dummyHost, port, path, query, fragment).toASCIIString().replace(dummyHost, host);
    }

    private boolean isCustomReportsPath(String pathInfo) {
        return (pathInfo != null && (pathInfo.startsWith(CR_PREFIX_WITH_SLASH) || pathInfo.equals(CR_PREFIX)));
    }

    private String getPayload(HttpServletRequest request) throws Exception
    {
       // lines() drops each line ending, and joining uses the platform separator. As a result,
       // CRLF input may come out with bare LF, and a trailing newline is lost.
       return request.getReader()
        .lines()
        .collect(Collectors.joining(System.lineSeparator()));
    }

    private String appendSlash(String base) {
        // Null is returned as null, "a" becomes "a/", and "a/" is returned unchanged.
        if (base != null && !base.endsWith("/")) {
            return base + "/";
        }
        return base;
    }
}
