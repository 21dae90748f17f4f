/*
 * Sends CreRequestObject requests to the reports engine through a JAX-RS client and turns the HTTP
 * responses into typed results or exceptions. The public getResponse picks an invoke method by
 * request method. Each invoke method asks getBuilder for an Invocation.Builder, which lazily
 * creates the shared client and base WebTarget through getTarget, then adds query values, the
 * endpoint-prefixed path, media types and headers. A request filter registered once attaches the
 * login token and details of the current servlet request to every outgoing call. The client,
 * config, target and initialized flag are instance state set on first use.
 */
package telnerex.web.reportsplus.service;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.ReportPlus.Parameter;
import telnerex.web.config.CVConfig;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.UriUtil;
import telnerex.web.reportsplus.common.CustomReportMessageHandler;
import telnerex.web.reportsplus.common.DataSetExportMessageHandler;
import telnerex.web.reportsplus.common.DataSetMessageHandler;
import telnerex.web.reportsplus.common.DataSetsExportMessageHandler;
import telnerex.web.reportsplus.common.DataSetsMessageHandler;
import telnerex.web.reportsplus.common.DataSourceMessageHandler;
import telnerex.web.reportsplus.common.DataSourcesMessageHandler;
import telnerex.web.reportsplus.common.GenericResponseHandler;
import telnerex.web.reportsplus.common.ResponseMessageHandler;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.jsp.jstl.core.Config;
import jakarta.ws.rs.client.Client;
import jakarta.ws.rs.client.ClientBuilder;
import jakarta.ws.rs.client.ClientRequestContext;
import jakarta.ws.rs.client.ClientRequestFilter;
import jakarta.ws.rs.client.Entity;
import jakarta.ws.rs.client.Invocation;
import jakarta.ws.rs.client.WebTarget;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.Response;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.HttpClientBuilder;
import org.glassfish.jersey.client.ClientConfig;
import org.glassfish.jersey.internal.util.collection.MultivaluedStringMap;
import org.glassfish.jersey.media.multipart.FormDataMultiPart;
import org.glassfish.jersey.media.multipart.MultiPartFeature;
import org.glassfish.jersey.media.multipart.file.FileDataBodyPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service to make the REST API calls to the Custom Reports Server.
 *
 */
public class CustomReportsClientService {

    private static final Logger logger = LoggerFactory.getLogger(CustomReportsClientService.class);
    /**
     * Default prefix put before every api path; getBuilder falls back to it only while endPoint is
     * null.
     */
    private static final String REPORTSPLUS_ENGINE_END_POINT = "reportsplusengine/";
    /**
     * Prefix for Parameter names; for example, a parameter named since is sent as query key
     * parameter.since.
     */
    private static final String QUERY_PARAMETER_PREFIX = "parameter.";
    protected static final String LOGIN_TOKEN_INFO = "LOGIN_TOKEN_INFO";
    protected static final String TOKEN_HEADER_KEY = "Cookie2";
    protected static final String CLIENT_LOCATION = "client-location";
    protected static final String TIME_ZONE = "timezone";
    protected static final String LOCALE_HEADER = "Accept-Language";
    /**
     * Header names whose values headersToString masks before headers are logged.
     */
    public static final String[] TOKEN_PARAMETERS = {"Cookie2", "token", "AuthToken"};

    /**
     * Set once getTarget has built a non-null target; while it is false, every getTarget call
     * builds a new client and probes again.
     */
    private boolean isServiceInitialized;
    @Inject
    private CVConfig cvConfig;
    @Inject
    private HttpServletRequest httpServletRequest;

    @Inject
    private LoginContext loginContext;

    /**
     * Path prefix for getBuilder; null means the default engine prefix, which is filled in on the
     * first request.
     */
    private String endPoint;

    /**
     * Built once by getTarget and then reused by every request; getBuilder derives per-request
     * targets from it through queryParam and path, which return new instances.
     */
    WebTarget target = null;
    ClientConfig config = null;
    Client client = null;

    /**
     * Copies the headers for logging, replacing all values of a token header with one mask string
     * so the login token does not reach the log; other headers keep all their values.
     */
    private String headersToString(MultivaluedMap<String, String> headers) {
        MultivaluedStringMap map = new MultivaluedStringMap();
        for (Map.Entry<String, List<String>> entry : headers.entrySet()) {
            if (Arrays.asList(TOKEN_PARAMETERS).contains(entry.getKey())) {
                map.putSingle(entry.getKey(), "**********");
            } else {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        return map.toString();
    }

    /**
     * On the first call, registers the message handlers and the header filter, then picks a base
     * URL by probing. The configured engine URL is tried first; if that probe throws IOException,
     * https on port 443 of the engine host is tried. If that also fails, the configured URL is
     * used anyway and the flag is still set.
     */
    private WebTarget getTarget() throws Exception {
        if (!isServiceInitialized) {
            config = new ClientConfig();
            config.register(CustomReportMessageHandler.class);
            config.register(DataSetExportMessageHandler.class);
            config.register(DataSetMessageHandler.class);
            config.register(DataSetsExportMessageHandler.class);
            config.register(DataSetsMessageHandler.class);
            config.register(DataSourceMessageHandler.class);
            config.register(DataSourcesMessageHandler.class);
            config.register(ResponseMessageHandler.class);
            config.register(GenericResponseHandler.class);

            // Runs for every request sent through this client, including uploadPackageFile, and
            // reads the servlet request that is current when the call is sent.
            config.register(new ClientRequestFilter() {

                public void filter(ClientRequestContext requestContext) throws IOException {
                    MultivaluedMap<String, Object> headers = requestContext.getHeaders();

                    //add token here
                    headers.add(CustomReportsClientService.TOKEN_HEADER_KEY, loginContext.getLoginToken());

                    String loc = null;
                    String alh = null;

                    // Location, session, time zone, company and locale headers are added only when
                    // a servlet request with a session is available; the token header above is
                    // always added.
                    if ((httpServletRequest != null) && (httpServletRequest.getSession() != null)) {

                        // With a forwarding header, only the first comma-separated entry is kept,
                        // so "a, b" gives "a"; without one, the direct remote address is used.
                        loc = httpServletRequest.getHeader("X-Forwarded-For");

                        if (loc != null) {
                            String[] locArr = loc.split(",");
                            if (locArr != null) {
                                loc = locArr[0];
                            }
                        } else {
                            loc = httpServletRequest.getRemoteAddr();
                        }
                        headers.add(CustomReportsClientService.CLIENT_LOCATION, loc);
                        headers.add("sessionId", httpServletRequest.getSession().getId());
                        headers.add(CustomReportsClientService.TIME_ZONE, httpServletRequest.getHeader("timeZoneInfo"));
                        // The request header value is added first and is then replaced by the
                        // session attribute when that attribute is present, because putSingle
                        // discards existing values.
                        headers.add("operatorCompanyId", httpServletRequest.getHeader("operatorCompanyId"));

                        if (httpServletRequest.getSession().getAttribute("scheduleId") != null) {
                            headers.add("scheduleId", httpServletRequest.getSession().getAttribute("scheduleId"));
                        }
                        if (httpServletRequest.getSession().getAttribute("operatorCompanyId") != null) {
                            headers.putSingle("operatorCompanyId", httpServletRequest.getSession().getAttribute("operatorCompanyId"));
                        }

                        // Uses the JSTL locale stored for the request, so Locale.FRANCE becomes
                        // "fr_FR"; with no stored locale it falls back to "en_US".
                        Locale prefLocale = (Locale) Config.get(httpServletRequest, "jakarta.servlet.jsp.jstl.fmt.locale");
                        alh = prefLocale == null ? null : prefLocale.toString();
                        if (alh == null) {
                            alh = "en_US";
                        }
                        headers.add(LOCALE_HEADER, alh);

                        // Full headers, with tokens masked, are logged only when debug logging is
                        // enabled; otherwise only the URL, user and method are logged.
                        if (logger.isDebugEnabled()) {
                            logger.info("request url [" + requestContext.getUri() + "], user [" + loginContext.getUserEntity().getUserName() + "], method [" + requestContext.getMethod() + "] , headers [" + headersToString(requestContext.getStringHeaders()) + "]");
                        } else {
                            logger.info("request url [" + requestContext.getUri() + "], user [" + loginContext.getUserEntity().getUserName() + "], method [" + requestContext.getMethod() + "]");
                        }
                    }
                }
            });

            client = ClientBuilder.newClient(config);

            String url = cvConfig.getCustomReportEngineUrl();
            if (!tryHttpConnection(url)) {
                logger.error("Unable to connect using http protocol, trying with https on port 443");
                url = "https://" + cvConfig.getCreHost() + ":443/CustomReportsEngine/rest/";

                if (!tryHttpConnection(url)) {
                    logger.error("Unable to connect to CustomReportsEngine with the default configuration. Please make sure that the tomcat service is runnning on the webserver host " + cvConfig.getCreHost() + " with the port " + cvConfig.getCrePort());
                    //reset url
                    url = cvConfig.getCustomReportEngineUrl();
                }
            }
            target = client.target(url);
            if (target != null) {
                setServiceInitialized(true);
            }
        }

        return target;
    }

    /**
     * Probe used by getTarget: sends a GET with the login token when one exists and treats any
     * HTTP response, whatever its status, as success; only an IOException makes it return false.
     */
    private boolean tryHttpConnection(String url) {
        HttpClient client = HttpClientBuilder.create().build();
        HttpRequestBase request = new HttpGet(url);
        try {
            String authToken = loginContext.getLoginToken();
            if (authToken != null && !authToken.isEmpty()) {
                request.setHeader(TOKEN_HEADER_KEY, authToken);
            }
            client.execute(request);

            return true;
        } catch (IOException e) {
            logger.error("Unable to connect using http protocol, trying with http on port 443  ", e);
            return false;
        }

    }

    /**
     * Maps the status to a result: 200 and 204 read the body as respClass, and 403 throws
     * ServerException. Every other status, including 401 and 500, throws a plain Exception. Each
     * error path reads the body as GenericResp and uses its error message.
     */
    private <T> T handleResponse(Response resp, Class<T> respClass) throws Exception {
        int status = resp.getStatus();
        switch (status) {
            case 200:
            case 204:
                return (T) resp.readEntity(respClass);
            case 401:
            case 500:
                handleException(resp);
                break;
            case 403:
                handleUnauthorizedException(resp);
                break;
            default:
                handleException(resp);
                break;
        }
        return null;
    }

    private void handleException(Response response) throws Exception {
        GenericResp exc = response.readEntity(GenericResp.class);
        Exception e = new Exception(exc.getErrorMessage());
        throw e;
    }

    private void handleUnauthorizedException(Response response) throws Exception {
        GenericResp exc = response.readEntity(GenericResp.class);
        ServerException e = new ServerException(exc.getErrorMessage());
        throw e;
    }

    /**
     * Public entry point: sends the request according to its method and converts the response, so
     * callers get either the typed body or an exception.
     */
    public <T> T getResponse(CreRequestObject req, Class<T> responseClass) throws Exception {

        Response resp = getResponse(req);

        return handleResponse(resp, responseClass);
    }

    /**
     * Dispatches on the request method; each branch builds the call through getBuilder before
     * sending it.
     */
    private Response getResponse(CreRequestObject reqObj) throws Exception {
        RequestMethod method = reqObj.getRequestMethod();

        switch (method) {
            case GET:
                return invokeGet(reqObj);
            case PUT:
                return invokePut(reqObj);
            case POST:
                return invokePost(reqObj);
            case DELETE:
                return invokeDelete(reqObj);
        }

        return null;
    }

    /**
     * Builds the call in this order: default endPoint, shared base target, paramMap query values,
     * Parameter query values, then path, media types and headers. Each queryParam call returns a
     * new target, so the shared field is never changed.
     */
    private Invocation.Builder getBuilder(CreRequestObject reqObj) throws Exception {
        String path = reqObj.getApi();
        if (endPoint == null) {
            endPoint = REPORTSPLUS_ENGINE_END_POINT;
        }

        WebTarget target = getTarget();
        Map<String, Object> paramMap = reqObj.getParamMap();
        if (paramMap != null && !paramMap.isEmpty()) {
            for (String key : paramMap.keySet()) {
                Object item = paramMap.get(key);
                // List values become repeated keys, each URL-encoded by UriUtil; for example, key
                // ids with ["1","2"] adds ids=1 and ids=2. Scalar values are not passed through
                // UriUtil.
                if (item instanceof List) {
                    List<String> value = (List<String>) item;
                    for (String string : value) {
                        target = target.queryParam(key, UriUtil.encodeURIComponent(string));
                    }

                } else {
                    String value = "";
                    if (item != null) {
                        value = String.valueOf(item);
                    }
                    target = target.queryParam(key, value);
                }
            }
        }

        List<Parameter> parameters = reqObj.getParameters();

        if (parameters != null) {
            for (Parameter parameter : parameters) {
                // A Parameter named since with values ["7","30"] adds parameter.since=7 and
                // parameter.since=30; a name equal to datasource in any case keeps its bare name.
                String key = QUERY_PARAMETER_PREFIX + parameter.getName();
                if (parameter.getName().equalsIgnoreCase("datasource")) {
                    key = parameter.getName();
                }
                List<String> values = parameter.getValues();
                for (String value : values) {
                    target = target.queryParam(key, value);
                }
            }
        }
        // For example, api "reports" with the default prefix gives the path
        // "reportsplusengine/reports" below the base URL.
        path = endPoint + path;
        Invocation.Builder builder = target.path(path).request(reqObj.getMediaType()).accept(reqObj.getAcceptHeader());
        
        Map<String, String> headerMap = reqObj.getHeaderMap();
        // Caller headers are set on the builder here; the registered filter adds its own headers
        // later, when the call is actually sent.
        if (headerMap != null && !headerMap.isEmpty()) {
            for (String key : headerMap.keySet()) {
                String value = String.valueOf(headerMap.get(key));
                builder = builder.header(key, value);              
            }
        }
        return builder;
    }

    private Response invokeDelete(CreRequestObject reqObj) throws Exception {
        Response resp = getBuilder(reqObj).delete(Response.class);

        return resp;
    }

    private Response invokePost(CreRequestObject reqObj) throws Exception {

        // The body is serialized according to the request's media type, which is also used as the
        // request type on the builder.
        Entity<Object> entity = Entity.entity(reqObj.getReqObject(), reqObj.getMediaType());
        Response resp = getBuilder(reqObj).post(entity, Response.class);

        return resp;
    }

    private Response invokePut(CreRequestObject reqObj) throws Exception {

        Response resp = getBuilder(reqObj).put(Entity.entity(reqObj.getReqObject(), reqObj.getMediaType()), Response.class);

        return resp;
    }

    private Response invokeGet(CreRequestObject reqObj) throws Exception {

        Response resp = getBuilder(reqObj).get(Response.class);

        return resp;
    }

    /**
     * @return the endPoint
     */
    public String getEndPoint() {
        return endPoint;
    }

    /**
     * @param endPoint the endPoint to set
     */
    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }

    /**
     * Posts a multipart form to packageFileUpload directly under the base URL, without the
     * endPoint prefix, and reads the reply as a Boolean. The form has one field per map entry and
     * the file as part "file"; a null or empty map sends only the file.
     */
    public boolean uploadPackageFile(File file, Map<String, String> paramMap) throws Exception {

        WebTarget target = getTarget().register(MultiPartFeature.class);
        FileDataBodyPart filePart = new FileDataBodyPart("file", file);
        FormDataMultiPart formDataMultiPart = new FormDataMultiPart();
        if (paramMap != null && !paramMap.isEmpty()) {
            paramMap.entrySet().forEach(e -> formDataMultiPart.field(e.getKey(), e.getValue()));
        }

        formDataMultiPart.bodyPart(filePart);
        return target.path("packageFileUpload")
                .request()
                .post(Entity.entity(formDataMultiPart, formDataMultiPart.getMediaType()), Boolean.class);
    }

    /**
     * @return the isServiceInitialized
     */
    public boolean isServiceInitialized() throws Exception {

        // Triggers lazy setup when needed; any setup failure is replaced by a generic exception
        // whose message points callers to the logs.
        if (!isServiceInitialized) {
            try {
                getTarget();
            } catch (Exception e) {
                throw new Exception("CustomReportsEngine is not initilaized. Please check the logs for any errors.");
            }

        }
        return isServiceInitialized;
    }

    /**
     * @param isServiceInitialized the isServiceInitialized to set
     */
    private void setServiceInitialized(boolean isServiceInitialized) {
        this.isServiceInitialized = isServiceInitialized;
    }

}
