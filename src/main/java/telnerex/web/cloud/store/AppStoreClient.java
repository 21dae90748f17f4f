/*
 * Talks to the cloud software store over HTTP for one user session, keeping its state in
 * HttpSession attributes rather than in fields. When the bean is created, initProxySettings works
 * out proxy details from configuration or, failing that, from reportPlusService, and stores them
 * in the session. buildHttpClient later reads those details back to build an Apache HttpClient,
 * which getResponse caches in the session after its first successful call. doAppStoreLogin sends
 * credentials through getResponse, normalizes the JSON result into a ClientResp and records the
 * login token, while getResponseObject maps HTTP status codes to EndUserException codes and
 * decodes the body. logout drops the cached client and the authentication flags, so the next call
 * starts fresh.
 */
package telnerex.web.cloud.store;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.util.Base64;
import telnerex.web.reports.EndUserException;
import telnerex.web.reportsplus.service.ReportsPlusService;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;

import org.apache.http.Consts;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.message.BasicNameValuePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One instance per HTTP session; it is Serializable because session-scoped beans can be stored
 * with the session.
 */
@SessionScoped
public class AppStoreClient implements Serializable {

    private static final long serialVersionUID = -8440322248017205292L;
    private static Logger logger = LoggerFactory.getLogger(AppStoreClient.class);

    /**
     * Source of the proxy flag and details, the cloud URL and the connection timeout.
     */
    @Inject
    private CVConfig cvConfig;

    @Inject
    private ServerBroker serverBroker;

    /**
     * Fallback source of proxy details when the configuration gives no proxy host; see
     * getProxyCreds.
     */
    @Inject
    private ReportsPlusService reportPlusService;

    /**
     * Runs once after injection. USE_PROXY_FOR_CLOUD also acts as a guard: once it holds true or
     * false, later beans in the same session skip the lookup. Configuration values win, and the
     * service is asked only when the configured host is null or empty.
     */
    @PostConstruct
    public void initProxySettings() {
        logger.trace("initProxySettings");
        HttpSession session = RequestContext.getSession();

        // With no request session nothing can be stored, so the method returns without setting the
        // guard attribute.
        if (session == null) {
            logger.debug("Session is not initialized, returning...");
            return;
        }

        if (session.getAttribute("USE_PROXY_FOR_CLOUD") != null) {
            logger.trace("Proxy settings already initialized, returning...");
            return;
        }

        // A disabled configuration flag turns the proxy off whatever host values are configured or
        // reported by the service.
        if (!cvConfig.isUseProxyForCloudConnection()) {
            logger.debug("Disabled use of http proxy by configuration setting");
            session.setAttribute("USE_PROXY_FOR_CLOUD", false);
            return;
        }

        String host = cvConfig.getHostProxyForCloudConnection();
        String port = cvConfig.getPortProxyForCloudConnection();
        String user = cvConfig.getUserProxyForCloudConnection();
        String pass = cvConfig.getPasswordProxyForCloudConnection();

        // Example: the configured host is empty and the service returns useProxyForCloudConnection
        // "1", host "proxy" and port "8080". Those values are copied in here, and the session ends
        // up with USE_PROXY_FOR_CLOUD true. If the service returns null or no flag, the empty host
        // falls through to the check below and the session ends up with false.
        if (CVCoreUtil.isNullOrEmpty(host)) {
            logger.debug("Querying customreportsengine for http proxy details");
            Map<String, Object> creds = getProxyCreds();
            if (creds != null && creds.get("useProxyForCloudConnection") != null) {
                // The flag arrives as a String and is parsed as an integer; any value other than 1
                // stores false and returns at once.
                if (Integer.parseInt((String) creds.get("useProxyForCloudConnection")) != 1) {
                    session.setAttribute("USE_PROXY_FOR_CLOUD", false);
                    return;
                }
                host = (String) creds.get("hostProxyForCloudConnection");
                port = (String) creds.get("portProxyForCloudConnection");
                user = (String) creds.get("userProxyForCloudConnection");
                pass = (String) creds.get("passwordProxyForCloudConnection");
            }
        }

        // User and password may be empty, but host and port are both required; buildHttpClient
        // later parses the port as an integer.
        if (CVCoreUtil.isNullOrEmpty(host) || CVCoreUtil.isNullOrEmpty(port)) {
            logger.info("Host or port is empty. Exiting.");
            session.setAttribute("USE_PROXY_FOR_CLOUD", false);
            return;
        }

        // buildHttpClient reads these attribute names back; the cloud URL is stored alongside
        // them.
        session.setAttribute("USE_PROXY_FOR_CLOUD", true);
        session.setAttribute("hostProxyForCloudConnection", host);
        session.setAttribute("portProxyForCloudConnection", port);
        session.setAttribute("userProxyForCloudConnection", user);
        session.setAttribute("passwordProxyForCloudConnection", pass);
        session.setAttribute("cloudStoreURL", cvConfig.getCloudURL());

        logger.trace("Successfully initialized proxy settings: " + host + ":" + port);
    }

    /**
     * Sends nameValuePairs to appStoreLoginService.do under the store base URL and returns the
     * decoded ClientResp, with its message, error and authorized entries rewritten as below.
     * Connection and HTTP errors surface as EndUserException from getResponse. Session state is
     * added only when the response ends with authorized true.
     */
    public ClientResp doAppStoreLogin(List<NameValuePair> nameValuePairs) {

        RequestObject req = new RequestObject(StoreUtil.getAppStoreUrl() + "appStoreLoginService.do", nameValuePairs);
        String resp = this.getResponseAndHandleExceptions(req, String.class);

        logger.debug(resp);
        // Decoding happens here because String.class was requested, and getResponseObject returns
        // the body undecoded for String.
        ClientResp clientResp = CVCoreUtil.getRespObjectFromJson(ClientResp.class, resp);

        // When the service flags an error, only the message entry is replaced; the authorized
        // entry it sent is kept.
        if (clientResp.getData("error") != null && (Boolean) clientResp.getData("error")) {
            // Some error occurred. Check error code first. Then look for a message attribute.
            String errorMessage = null;
            if (clientResp.getData("errorCode") != null) {
                // The cast expects errorCode to be decoded as a Double, so a JSON value of 2 reads
                // as 2.0 and becomes 2.
                Integer errorCode = ((Double) clientResp.getData("errorCode")).intValue();
                // Code 0 only logs; errorMessage stays null, so the service's own message is used
                // below.
                if (errorCode == 0) { // Success
                    logger.info("Successfully connected to Store");
                }
                else if (errorCode == 1) { // Invalid CommCell info
                    logger.error("Invalid CommCell information");
                    errorMessage = CVCoreUtil.getLocalizedStringForBundle("NoPermissionDetail",
                            "localization.messages", RequestContext.getRequest());
                }
                else if (errorCode == 2) { // Application error on the Store
                    logger.error("Application related issue on the Store.");
                    errorMessage = CVCoreUtil.getLocalizedStringForBundle("store.login.validation.application_error",
                            "localization.SoftwareStoreMessages", RequestContext.getRequest());
                }
            }

            // Unknown codes, or no errorCode at all, also land here. The service message is tried
            // as a key in CustomReportsMessages, and if the lookup throws, the original text is
            // kept.
            if (errorMessage == null) { // Let the error message from service prevail
                errorMessage = clientResp.getData("message").toString();
                // Try to localize the message before displaying to user.
                try {
                    errorMessage = CVCoreUtil.getLocalizedStringForBundle(errorMessage,
                            "localization.CustomReportsMessages", RequestContext.getRequest());
                }
                catch (Exception e) {
                    logger.debug("Error message could not be localized: [" + errorMessage + "]", e);
                }
            }
            clientResp.addData("message", errorMessage);

        }
        else if (clientResp.getData("CLOUD_LOGIN_TOKEN") == null) {
            // Reached when no error was flagged but no CLOUD_LOGIN_TOKEN came back. The response
            // becomes a failed login with a localized message and authorized false, so the session
            // block below is skipped.
            clientResp.addData("error", true);
            clientResp.addData("message", CVCoreUtil.getLocalizedStringForBundle("appstore.login.invalid",
                    "localization.CustomReportsMessages", RequestContext.getRequest()));
            clientResp.addData("authorized", false);
            logger.error("Login error. Cloud token is null");
        }

        // Marks the session as logged in: the time is in epoch milliseconds, the token is copied
        // from the response and isSoftwareStoreOpenAccess is set to false. logout later clears the
        // flag and the time but not the token.
        if (clientResp.getData("authorized") != null && (Boolean) clientResp.getData("authorized")) {
            RequestContext.getSession().setAttribute("cloudAuthenticated", true);
            RequestContext.getSession().setAttribute("cloudAuthenticatedTime", new Date().getTime());
            RequestContext.getSession().setAttribute("CLOUD_LOGIN_TOKEN", clientResp.getData("CLOUD_LOGIN_TOKEN"));
            RequestContext.getSession().setAttribute("isSoftwareStoreOpenAccess", false);
        }

        return clientResp;
    }

    /**
     * Only delegates to getResponse; nothing is caught here, so callers still receive the
     * EndUserException thrown there.
     */
    public <T> T getResponseAndHandleExceptions(RequestObject req, Class<T> object) {
        T respObj = getResponse(req, object);

        return respObj;

    }

    /**
     * Builds a GET or POST from req, runs it with the session's HttpClient and decodes the reply
     * through getResponseObject. Network failures are logged and rethrown as EndUserException with
     * a localized connection message. The finally block aborts the request in every case; by then
     * getResponseObject has already read the whole body, so aborting only releases the connection.
     */
    protected <T> T getResponse(RequestObject req, Class<T> responseClass) {
        Object httpRequest = null;
        String errorMessage = "";
        try {
            HttpResponse response = null;
            String url = req.getUrl();
            // The client is reused across calls in a session, so timeouts and proxy credentials
            // are built once. logout removes it, and the next call rebuilds it from the current
            // proxy settings.
            HttpClient httpClient = (HttpClient) RequestContext.getSession().getAttribute("cloudhttpclient");
            if (httpClient == null) {
                httpClient = buildHttpClient();
            }
            if (req.getRequestMethod() == RequestMethod.POST) {
                HttpPost post = new HttpPost(url);
                HttpEntity entity = null;
                String payload = "";
                // A List request object is sent as form fields by setParamsAndBuildEntity, so it
                // needs no serialized payload.
                if (!(req.getReqObject() instanceof List<?>)) {
                    payload = req.getReqPayload(false);
                }
                entity = setParamsAndBuildEntity(req, payload);
                post.setEntity(entity);

                httpRequest = post;

            }
            else {
                // The cast assumes the List is an ArrayList of NameValuePair.
                ArrayList<NameValuePair> nameValuePairs = null;
                if (req.getReqObject() != null && req.getReqObject() instanceof List<?>)
                    nameValuePairs = (ArrayList<NameValuePair>) req.getReqObject();
                if (nameValuePairs != null && nameValuePairs.size() > 0) {
                    // Names are appended as they are and only values are URL-encoded in UTF-8.
                    // Example: url "x.do" with pairs (a, "1 2") and (b, "c") becomes
                    // "x.do?a=1+2&b=c"; the substring removes the trailing ampersand.
                    url += "?";
                    for (NameValuePair p : nameValuePairs) {
                        url += p.getName() + "=" + URLEncoder.encode(p.getValue(), Consts.UTF_8) + "&";
                    }
                    url = url.substring(0, url.length() - 1);
                }
                httpRequest = new HttpGet(url);
            }
            // Forwards the browser's Accept-Language so the store can localize its reply, falling
            // back to en_US when the incoming request has none.
            String acceptLanguage = RequestContext.getRequest().getHeader("Accept-Language");
            if (acceptLanguage != null) {
                ((HttpRequestBase) httpRequest).setHeader("Accept-Language", acceptLanguage);
            }
            else {
                ((HttpRequestBase) httpRequest).setHeader("Accept-Language", "en_US");
            }

            // Custom headers are applied after Accept-Language, so a header with that name
            // replaces it. At debug level each header is logged, except values whose key contains
            // "password" in any case.
            if (req.getCustomHeaders() != null) {
                Map<String, String> headers = req.getCustomHeaders();
                if (headers != null && !headers.isEmpty()) {
                    for (String key : headers.keySet()) {
                        String headerVal = headers.get(key);
                        if (logger.isDebugEnabled()) {
                            boolean isPassword = key != null && key.toLowerCase().contains("password");
                            logger.debug("Custom header: " + key + "="
                                    + (isPassword ? "[password omitted from logs]" : headerVal));
                        }

                        ((HttpRequestBase) httpRequest).setHeader(key, headerVal);
                    }
                }
            }

            response = httpClient.execute((HttpUriRequest) httpRequest);
            // The client is stored only after execute returns, so a first call that fails does not
            // cache it.
            RequestContext.getSession().setAttribute("cloudhttpclient", httpClient);
            if (!req.isResponseLoggingDisabled() && logger.isDebugEnabled()) {
                logger.debug("Response: " + response);
            }
            return getResponseObject(response, responseClass);

        }
        catch (ConnectException ex) {
            // Only this case carries code 954; the other failures below use no code.
            logger.error("Failed to connect to Store Server: ", ex);
            errorMessage = CVCoreUtil.getLocalizedStringForBundle("store.connection.error",
                    "localization.SoftwareStoreMessages", RequestContext.getRequest());
            throw new EndUserException(errorMessage, ex, 954);
        }
        catch (UnknownHostException ex) {
            // A host name that cannot be resolved reuses the generic connection message.
            logger.error("The IP address of Cloud Store could not be determined: ", ex);
            errorMessage = CVCoreUtil.getLocalizedStringForBundle("store.connection.error",
                    "localization.SoftwareStoreMessages", RequestContext.getRequest());
            throw new EndUserException(errorMessage, ex);

        }
        catch (SSLHandshakeException ex) {
            logger.error("Could not negotiate the desired level of security with the Cloud Store. The connection is no longer usable.",
                    ex);
            // TLS handshake failures get their own localized message.
            errorMessage = CVCoreUtil.getLocalizedStringForBundle("store.connection.error.ssl_handshake_failure",
                    "localization.SoftwareStoreMessages", RequestContext.getRequest());
            throw new EndUserException(errorMessage, ex);

        }
        catch (Exception ex) {
            // Any other failure, such as an IOException while reading the body, is reported with
            // the generic connection message.
            logger.error("Failed with: ", ex);
            errorMessage = CVCoreUtil.getLocalizedStringForBundle("store.connection.error",
                    "localization.SoftwareStoreMessages", RequestContext.getRequest());
            throw new EndUserException(errorMessage, ex);
        }
        finally {
            if (httpRequest != null) {
                ((HttpRequestBase) httpRequest).abort();
            }
        }

    }

    /**
     * Turns a non-200 status into an EndUserException. Otherwise it reads the body as UTF-8 text
     * and returns it raw, XML-decoded or JSON-decoded, depending on the content type and
     * responseClass.
     */
    protected <T> T getResponseObject(HttpResponse response, Class<T> responseClass)
            throws IllegalStateException, IOException {
        logger.debug("Response received from cloud");
        int respCode = response.getStatusLine().getStatusCode();
        if (respCode != HttpServletResponse.SC_OK) {
            logger.error("Invalid response returned: " + respCode);
            // Example: a 401 first calls logout, which clears the cached client and the
            // authentication flags, then throws code 951. A 302 or 404 means maintenance with code
            // 852, a 403 gives 953 and a 407 gives 857. Any other status throws without a code.
            switch (respCode) {
                case HttpServletResponse.SC_FOUND:
                case HttpServletResponse.SC_NOT_FOUND:
                    throw new EndUserException(
                            "Software store service might be unavailable due to maintenance. Please try after sometime.",
                            852);
                case HttpServletResponse.SC_UNAUTHORIZED:
                    logout();
                    throw new EndUserException("Unauthenticated", 951);
                case HttpServletResponse.SC_FORBIDDEN:
                    throw new EndUserException("Unauthorized", 953);
                case HttpServletResponse.SC_PROXY_AUTHENTICATION_REQUIRED:
                    throw new EndUserException(
                            "Authentication to http proxy failed. Please check the http proxy configuration.", 857);
                default:
                    throw new EndUserException("Failed to Connect to software store");
            }
        }

        InputStream is = null;
        InputStreamReader isr = null;
        BufferedReader reader = null;
        try {
            HttpEntity entity = response.getEntity();
            is = entity.getContent();

            isr = new InputStreamReader(is, Consts.UTF_8);
            reader = new BufferedReader(isr);

            StringBuilder content = new StringBuilder();
            String line;
            // readLine strips line endings, so every line, the last one included, is rejoined with
            // "\n"; a body "a\r\nb" becomes "a\nb\n".
            while ((line = reader.readLine()) != null) {
                content.append(line).append("\n");
            }
            String stringResponse = content.toString();
            // Assumes the entity carries a Content-Type header.
            String contentType = response.getEntity().getContentType().getValue();

            isr.close();
            is.close();

            // text/plain always wins, even when a non-String responseClass was requested; the cast
            // is unchecked.
            if (contentType.trim().startsWith("text/plain")) {
                return (T) stringResponse;
            }
            // A String request skips decoding, whatever the content type.
            if (responseClass == String.class) {
                return (T) stringResponse;
            }

            // A parse failure in Util.decodeXml is logged and null is returned rather than thrown.
            if (contentType.trim().startsWith("application/xml")) {
                T deserializedResponse = null;
                try {
                    deserializedResponse = (T) Util.decodeXml(stringResponse);
                }
                catch (Exception e) {
                    logger.error("Failed to parse response: ", e);
                }
                return deserializedResponse;
            }

            // Otherwise decode the JSON response
            return CVCoreUtil.getRespObjectFromJson(responseClass, stringResponse);
        }
        finally {
            // Closing the reader also closes the wrapped reader and stream, which covers exits by
            // exception before the explicit closes above.
            if (reader != null) {
                try {
                    reader.close();
                }
                catch (IOException e) {
                    logger.error("", e);
                }
            }
        }
    }

    /**
     * Builds a fresh client from the current configuration and the session's proxy attributes;
     * getResponse caches the result.
     */
    private HttpClient buildHttpClient() {
        HttpClientBuilder clientBuilder = HttpClientBuilder.create();
        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();

        // The same value is used for both the connect timeout and the socket timeout.
        int timeout = (int) Util.convertMinutesToMs(cvConfig.getConnectionTimeout());
        requestConfigBuilder.setConnectTimeout(timeout).setSocketTimeout(timeout);

        // Use the proxy details stored in the session when the proxy is enabled.
        if (this.shouldUseProxy()) {
            HttpSession session = RequestContext.getSession();
            String host = (String) session.getAttribute("hostProxyForCloudConnection");
            String port = (String) session.getAttribute("portProxyForCloudConnection");
            String user = (String) session.getAttribute("userProxyForCloudConnection");
            String pass = (String) session.getAttribute("passwordProxyForCloudConnection");

            logger.info("Will connect to Software Store via proxy: [" + host + ":" + port + "]");
            // A non-numeric port throws NumberFormatException here, which getResponse reports as a
            // generic connection error.
            Integer p = Integer.parseInt(port);

            HttpHost proxy = new HttpHost(host, p);
            requestConfigBuilder.setProxy(proxy);

            if (!CVCoreUtil.isNullOrEmpty(user)) {
                logger.info("Connecting to http proxy as user: " + user);

                // Credentials are scoped to the proxy host and port only, and are added only when
                // a user name is set; the stored password is Base64-decoded first.
                CredentialsProvider credsProvider = new BasicCredentialsProvider();
                credsProvider.setCredentials(new AuthScope(host, p), new UsernamePasswordCredentials(user,
                        new String(Base64.decode(pass))));

                clientBuilder.setDefaultCredentialsProvider(credsProvider);
            }
        }

        clientBuilder.setDefaultRequestConfig(requestConfigBuilder.build());

        return clientBuilder.build();
    }

    /**
     * Turning the configuration flag off disables the proxy for clients built afterwards, even
     * while the session attribute is still true. A missing session gives false.
     */
    private boolean shouldUseProxy() {
        // Both the configuration and the session setting must enable the proxy
        HttpSession session = RequestContext.getSession();
        return cvConfig.isUseProxyForCloudConnection() && session != null
                && session.getAttribute("USE_PROXY_FOR_CLOUD") != null
                && Boolean.TRUE.equals(session.getAttribute("USE_PROXY_FOR_CLOUD"));
    }

    /**
     * Chooses the POST body in this order. A List request object becomes a form entity. Otherwise,
     * an empty payload with a non-empty paramMap becomes a form entity of the map's entries.
     * Otherwise the payload is used, and binary content requires the request object to be a byte
     * array, throwing RuntimeException if it is not.
     */
    private HttpEntity setParamsAndBuildEntity(RequestObject req, String payload) throws UnsupportedEncodingException {
        // Depending on the requestObject, encode the parameters.

        Map<String, String> paramMap = req.getParamMap();
        HttpEntity entity = null;
        List<NameValuePair> nameValuePairs = null;

        if (req.getReqObject() != null && req.getReqObject() instanceof List<?>) {
            nameValuePairs = (ArrayList<NameValuePair>) req.getReqObject();
            entity = new UrlEncodedFormEntity(nameValuePairs);

        }
        else if (
            (payload == null || payload.isEmpty())
                    && (paramMap != null && !paramMap.isEmpty())) {
            nameValuePairs = new ArrayList<NameValuePair>();
            for (String paramName : paramMap.keySet()) {
                nameValuePairs.add(new BasicNameValuePair(paramName, paramMap.get(paramName)));
            }
            entity = new UrlEncodedFormEntity(nameValuePairs);
        }
        else { // Payload should exist
            if (req.getReqContentType() == "application/octet-stream") {
                logger.debug("Binary content type");
                Object reqObj = req.getReqObject();
                if (reqObj instanceof byte[]) {
                    entity = new ByteArrayEntity((byte[]) req.getReqObject());
                }
                else {
                    throw new RuntimeException(
                            "Invalid request. Req content type is binary but the payload isn't byte array. When building the RequestObject with new RequestObject(String url, Object reqObject) instance pass the second arguement as byte[].");
                }
            }
        }

        // Any case still without an entity, including a non-binary payload, sends payload as UTF-8
        // text; an empty payload gives an empty body.
        if (entity == null) {
            entity = new StringEntity(payload, Consts.UTF_8);
        }

        return entity;
    }

    /**
     * Any exception from the service is logged and turned into null, which initProxySettings
     * treats as no proxy details.
     */
    private Map<String, Object> getProxyCreds() {
        try {
            return reportPlusService.getProxyCreds();
        }
        catch (Exception e) {
            logger.error("", e);
        }
        return null;
    }

    /**
     * Returns true when the isSessionAlive.do call under the cloud URL completes without throwing,
     * whatever the response text; any exception gives false. The call goes through serverBroker,
     * not getResponse, so the cached client and the status mapping are not involved.
     */
    public boolean isConnectionAvailable() {
        String cloudURL = cvConfig.getCloudURL();
        try {
            RequestObject req = new RequestObject(cloudURL + "isSessionAlive.do", null);
            String response = serverBroker.getStringResponseForReq(req);

            logger.debug(String.valueOf(response));

            return true;
        }
        catch (Exception e) {}

        return false;
    }

    /**
     * Clears the authentication flag, its time and the cached HttpClient; the login token and the
     * proxy attributes stay in the session.
     */
    public void logout() {
        RequestContext.getSession().setAttribute("cloudAuthenticated", null);
        RequestContext.getSession().setAttribute("cloudAuthenticatedTime", null);
        RequestContext.getSession().setAttribute("cloudhttpclient", null);
    }

}
