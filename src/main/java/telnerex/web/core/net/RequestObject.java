/*
 * Describes a single web-service call: target URL, request object, content types, HTTP method,
 * cache settings, logging flags and extra headers. The static factories fix the method, and
 * execute sends the request through PlainHttpHelper with a caller-supplied context. executeForUser
 * instead logs a SystemUser in on demand and renews its token once after a 401. Both execute
 * methods decode the XML reply into the requested class when it matches exactly. The serialized
 * payload is built lazily and cached in reqPayload, and getKey derives a cache key from it.
 */
package telnerex.web.core.net;

import telnerex.cte.util.Base64;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.RenewSessionReq;
import telnerex.msgs.web.DM2ContentIndexing.RenewSessionResp;
import telnerex.msgs.web.DM2ContentIndexing.RetrieveToClientReq;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.core.config.CVCoreConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RequestObject {

    private String api;
    private String reqPayload;
    /**
     * Both content types default to XML, which selects the XML serializer in getReqPayload.
     */
    private String reqContentType = "application/xml";
    private String respContentType = "application/xml";
    private String url;
    private Object reqObject;
    /**
     * Kept as a Boolean so that null can mean the request never chose; setCacheInfo sets it to
     * true.
     */
    private Boolean cacheable;
    /**
     * 240 * 60 * 1000000000 = 14,400,000,000,000 ns, four hours. The l suffix makes the final
     * multiplication long, so the product does not overflow int.
     */
    private long cacheLifeInNanoSeconds = 240 * 60 * 1000000000l; //240 minutes
    /**
     * The constructors leave this at POST; only the static factories and the setter change it.
     */
    private RequestMethod requestMethod = RequestMethod.POST;
    private String cacheContext;
    private boolean requestLoggingDisabled;
    private boolean responseLoggingDisabled;
    private boolean suppressAllLogging;
    private String overrideCookieToken;
    private String sharedItemToken;
    private String acceptHeader;
    private Map<String, String> customHeaders;
    private Map<String, String> paramMap;
    private List<NameValue> params;
    private List<NameValue> queryParams;
    private boolean skipEncoding = false;
    private Integer timeout;
    private boolean isWebServiceMonitoringRequest = false;
    private boolean customHeadersMaskingEnabled;




    /**
     * Set on the first 401 seen by executeForUser, so one RequestObject triggers at most one token
     * renewal.
     */
    private boolean skipRenew;
    private static Logger logger = LoggerFactory.getLogger(RequestObject.class);


    /**
     * post and put carry a request object as the body; get and delete are built with a URL only.
     */
    public static RequestObject post(String api, Object reqObject){
        RequestObject ro = new RequestObject(api, reqObject);
        ro.setRequestMethod(RequestMethod.POST);
        return ro;
    }

    public static RequestObject put(String api, Object reqObject){
        RequestObject ro = new RequestObject(api, reqObject);
        ro.setRequestMethod(RequestMethod.PUT);
        return ro;
    }

    public static RequestObject get(String api){
        RequestObject ro = new RequestObject(api);
        ro.setRequestMethod(RequestMethod.GET);
        return ro;
    }
    /** A GET whose request and response are not logged when suppressAllLogging is set (polls). */
    public static RequestObject get(String api, boolean suppressAllLogging){
        RequestObject ro = get(api);
        ro.setSuppressAllLogging(suppressAllLogging);
        return ro;
    }

    /** Sends the request for a page and returns its text. */
    public String executeForHtml() {
        setAcceptHeader("text/html");
        return execute(String.class).getStringResponse();
    }

    public static RequestObject delete(String api){
        RequestObject ro = new RequestObject(api);
        ro.setRequestMethod(RequestMethod.DELETE);
        return ro;
    }


    /**
     * Gets the system user's token, logging in when none is cached. It then sends this request
     * with a context built from the configured base URL and that token, and wraps the status and
     * text in a ServerResponse. Any failure, including decode errors, is rethrown as a
     * RuntimeException after the raw text is logged.
     */
    public <T> ServerResponse<T> executeForUser(Class<T> responseClass, SystemUser systemUser) {
        String stringResponse = null;
        try {
            logger.debug("Request: API={} {} {}", requestMethod.toString(), api, getReqPayload());
            CVCoreConfig config = CVCoreUtil.lookup(CVCoreConfig.class);
            String token = systemUser.getToken();
            // Login writes the token into the SystemUser, which is why the token is read again
            // after this step.
            if (token == null) {
                loginForSystemUser(systemUser);
            }
            token = systemUser.getToken();
            if(token==null)
            {
               logger.warn("Could not retrieve token for sytem user to execute request");
               // Callers get null rather than an exception when login ends without a token.
               return null;
            }
            ServiceCallContext scc = new ServiceCallContext(config, null, config.getBaseUrl(), token);

            HttpResponse httpResp = new PlainHttpHelper().getResponse(this, scc);
            stringResponse = CVCoreUtil.lookup(ServerBroker.class).convertResponseEntityToString(httpResp.getEntity(), false);
            int status = httpResp.getStatusLine().getStatusCode();

            // The renewed token is stored on the SystemUser only; this 401 response is still
            // returned, and the request is not retried.
            if (status == 401 && !skipRenew) {
                skipRenew = true;
                renewToken(systemUser);
            }

            ServerResponse<T> sr = new ServerResponse<T>(status, stringResponse);
            // For String the raw text is returned without decoding, and successful stays unset.
            if (responseClass.equals(String.class))
                return sr;
            Object deserialized = XMLDecoder.decode(stringResponse, "telnerex.msgs.web.");
            // Only an exact class match counts, so a subclass or a different message leaves the
            // response empty and unsuccessful.
            if (deserialized.getClass() == responseClass) {
                sr.setResponse((T) deserialized);
                sr.setSuccessful(true);
            }
            return sr;
        } catch (Exception e) {
            // stringResponse is still null here if the failure happened before the body was read.
            logger.error("could not parse following response : " + stringResponse);
            throw new RuntimeException(e);
        }
    }

    /**
     * With no token this falls back to a fresh login. Otherwise it sends the current token as the
     * session id to /RenewLoginToken and stores the token it returns. Every failure, including a
     * null token in the reply, surfaces as "Renew token failed" without the cause.
     */
    private void renewToken(SystemUser systemUser) {
        if (systemUser.getToken() == null) {
            loginForSystemUser(systemUser);
            return;
        }
        try {
            RenewSessionResp resp = getResponse(RenewSessionResp.class, RequestObject.post("/RenewLoginToken", new RenewSessionReq().setSessionId(systemUser.getToken())));
            if (resp.getToken() == null)
                throw new RuntimeException("Renew token failed");
            systemUser.setToken(resp.getToken());
        } catch (Exception e) {
            throw new RuntimeException("Renew token failed");
        }

    }

    /**
     * Posts the user name and the Base64-encoded password to /login and stores whatever token
     * comes back, possibly null. Any error is rethrown as "Login failed" with its cause.
     */
    private void loginForSystemUser(SystemUser systemUser) {
        try {
            CheckCredentialResp ccr = getResponse(CheckCredentialResp.class,
                    RequestObject.post("/login", new CheckCredentialReq().setUsername(systemUser.getUsername()).setPassword(Base64.encode(systemUser.getPassword()))));
            if (ccr == null)
                throw new RuntimeException("Login failed");
            systemUser.setToken(ccr.getToken());
        } catch (Exception e) {
            throw new RuntimeException("Login failed", e);
        }
    }

    /**
     * Sends the login-related request with a context that has no user token, so no Authtoken
     * header is set unless the request overrides it. The XML reply is decoded with the
     * telnerex.msgs.web. package prefix.
     */
    private <T> T getResponse(Class<T> respClass, RequestObject ro) throws Exception {
        CVCoreConfig config = CVCoreUtil.lookup(CVCoreConfig.class);
        HttpResponse resp = new PlainHttpHelper().getResponse(ro,new ServiceCallContext(config, null, config.getBaseUrl(), null));
        String stringResponse = CVCoreUtil.lookup(ServerBroker.class).convertResponseEntityToString(resp.getEntity(), false);
        Object deserialized = XMLDecoder.decode(stringResponse, "telnerex.msgs.web.");
        if (deserialized.getClass() == respClass) {
            return (T) deserialized;
        }
        // A reply of another type, such as an error message, ends here; loginForSystemUser turns
        // this into "Login failed".
        throw new RuntimeException("Resp parsing failed");
    }

    /**
     * execute with the context of the request being served: its headers, the configured base URL
     * and the token of its session's login (LOGIN_TOKEN_INFO), if there is one.
     */
    public <T> ServerResponse<T> execute(Class<T> responseClass) {
        CVCoreConfig config = CVCoreUtil.lookup(CVCoreConfig.class);
        jakarta.servlet.http.HttpServletRequest req = telnerex.web.core.RequestContext.getRequest();
        jakarta.servlet.http.HttpSession session = req != null ? req.getSession(false) : null;
        CheckCredentialResp login = session != null ? (CheckCredentialResp) session.getAttribute("LOGIN_TOKEN_INFO") : null;
        return execute(responseClass, new ServiceCallContext(config, req, config.getBaseUrl(), login != null ? login.getToken() : null));
    }

    /**
     * Like executeForUser, but the caller supplies the context, and the status is only recorded:
     * no login and no renewal happen here.
     */
    public  <T> ServerResponse<T> execute(Class<T> responseClass, ServiceCallContext scc) {
        String stringResponse = null;
        try {
            logger.debug("Request: API={} {} {}", requestMethod.toString(), api, getReqPayload());

            HttpResponse httpResp = new PlainHttpHelper().getResponse(this, scc);
            stringResponse = CVCoreUtil.lookup(ServerBroker.class).convertResponseEntityToString(httpResp.getEntity(), false);

            ServerResponse<T> sr = new ServerResponse<T>(httpResp.getStatusLine().getStatusCode(), stringResponse);
            if (responseClass.equals(String.class))
                return sr;
            Object deserialized = XMLDecoder.decode(stringResponse, "telnerex.msgs.web.");
            if (deserialized.getClass() == responseClass) {
                sr.setResponse((T) deserialized);
                sr.setSuccessful(true);
            }
            return sr;
        } catch (Exception e) {
            logger.error("could not parse following response : " + stringResponse);
            throw new RuntimeException(e);
        }
    }





    /**
     * Serializes the request object once and caches the text. Null becomes "", a String is used as
     * is, and XML or JSON content types use the matching serializer. Later changes to reqObject or
     * reqContentType do not affect a cached value.
     */
    public synchronized String getReqPayload() throws Exception {
        if (reqPayload == null) {
            if (reqObject == null)
                reqPayload = "";
            else if (reqObject instanceof String) {
                reqPayload = (String) reqObject;
            } else if (reqObject instanceof byte[]) {
                // Byte arrays are not turned into text; PlainHttpHelper sends them as a binary
                // entity instead.
                reqPayload = "";
            } else if ("application/xml".equals(reqContentType)) {
                reqPayload = CVCoreUtil.encodeXml(reqObject);
            } else if ("application/json".equals(reqContentType)) {
                reqPayload = CVCoreUtil.getJsonForObject(reqObject);
            }
        }
        // With any other content type and a non-String object, reqPayload stays null, so null is
        // returned and serialization is attempted again on the next call.
        return reqPayload;
    }


    public Map<String, String> getParamMap() {
        return paramMap;
    }

    public void setParamMap(Map<String, String> paramMap) {
        this.paramMap = paramMap;
    }

    public RequestObject(String url) {
        this.url = url;
    }

    public RequestObject(String url, Object reqObject) {
        this(url);
        this.reqObject = reqObject;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }




    public Object getReqObject() {
        return reqObject;
    }


    public String getReqContentType() {
        return reqContentType;
    }

    public void setReqContentType(String contentType) {
        this.reqContentType = contentType;
    }

    /**
     * Without masking this behaves like getReqPayload, but through the two-argument XML encoder;
     * whichever getter fills reqPayload first decides the cached text. With masking, the text is
     * always rebuilt from a copy whose password reads xxxxx.
     */
    public synchronized String getReqPayload(boolean maskPasswordForLogging) throws Exception {

        String tempPayload = null;
        if (reqPayload != null && !maskPasswordForLogging)
            return reqPayload;

        if (reqObject == null)
            tempPayload = "";
        else if (reqObject instanceof String) {
            tempPayload = (String) reqObject;
        } else if (reqObject instanceof byte[]) {
            tempPayload = "";
        } else if ("application/xml".equals(reqContentType)) {
            if (reqObject instanceof CheckCredentialReq
                    && maskPasswordForLogging) {
                // A copy is masked so the object that is actually sent keeps its real password.
                CheckCredentialReq temp = new CheckCredentialReq(
                        (CheckCredentialReq) reqObject);
                temp.setPassword("xxxxx");
                tempPayload = CVCoreUtil.encodeXml(temp, maskPasswordForLogging);
            }
            //For PW masking
            else if(reqObject instanceof RetrieveToClientReq
                   && maskPasswordForLogging){
               RetrieveToClientReq temp = new RetrieveToClientReq((RetrieveToClientReq)reqObject);
               temp.getUserInfo().setPassword("xxxxx");
               tempPayload = CVCoreUtil.encodeXml(temp,maskPasswordForLogging);
            }
            else {
                tempPayload = CVCoreUtil.encodeXml(reqObject, maskPasswordForLogging);
            }
        } else if ("application/json".equals(reqContentType)) {
            tempPayload = CVCoreUtil.getJsonForObject(reqObject);
        }
        // Masked text is never cached, so it can never become the payload that is sent.
        if (!maskPasswordForLogging) {
            reqPayload = tempPayload;
        }
        return tempPayload;

    }

    /**
     * Joins the user GUID, the URL and the hash of the unmasked payload with underscores, for
     * example g_/Client_h. Users without a resolvable GUID share the GLOBALCACHE prefix. Any
     * serialization error becomes a RuntimeException.
     */
    public synchronized String getKey() {
        try {
            String userdata = null;
            try {
                userdata = Util.getUserGUID();
            } catch (ServerException e) {
                userdata = "GLOBALCACHE";
            }

            return userdata + "_" + url + "_"
                    + getReqPayload(false).hashCode();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    public Boolean isCacheable() {
        return cacheable;
    }

    public void setCacheable(Boolean cacheable) {
        this.cacheable = cacheable;
    }

    public long getCacheLifeInNanoSeconds() {
        return cacheLifeInNanoSeconds;
    }

    public void setCacheLifeInNanoSeconds(long cacheLife) {
        this.cacheLifeInNanoSeconds = cacheLife;
    }

    public String getRespContentType() {
        return respContentType;
    }

    public void setRespContentType(String respContentType) {
        this.respContentType = respContentType;
    }

    public RequestMethod getRequestMethod() {
        return requestMethod;
    }

    public RequestObject setRequestMethod(RequestMethod requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    public void setCacheContext(String context) {
        this.cacheContext = context;
    }

    public String getCacheContext() {
        return this.cacheContext;
    }

    /**
     * Sets the context and lifetime and marks the request cacheable in one step.
     */
    public void setCacheInfo(String cacheContext, long cacheLife) {
        this.cacheContext = cacheContext;
        this.cacheLifeInNanoSeconds = cacheLife;
        this.cacheable = true;

    }

    public boolean isRequestLoggingDisabled() {
        return requestLoggingDisabled;
    }

    public void setRequestLoggingDisabled(boolean disableRequestLogging) {
        this.requestLoggingDisabled = disableRequestLogging;
    }

    public boolean isResponseLoggingDisabled() {

        return responseLoggingDisabled;
    }

    public void setResponseLoggingDisabled(boolean disableResponseLogging) {
        this.responseLoggingDisabled = disableResponseLogging;
    }

    public String getOverrideCookieToken() {
        return overrideCookieToken;
    }

    public void setOverrideCookieToken(String overrideCookieToken) {
        this.overrideCookieToken = overrideCookieToken;
    }

    public String getSharedItemToken() {
        return sharedItemToken;
    }

    public void setSharedItemToken(String sharedItemToken) {
        this.sharedItemToken = sharedItemToken;
    }

    public String getAcceptHeader() {
        return acceptHeader;
    }

    public void setAcceptHeader(String acceptHeader) {
        this.acceptHeader = acceptHeader;
    }

    public Map<String, String> getCustomHeaders() {
        return customHeaders;
    }

    public void setCustomHeaders(Map<String, String> headers) {
        this.customHeaders = headers;
    }

    public boolean isSkipEncoding() {
        return skipEncoding;
    }

    public void setSkipEncoding(boolean skipEncoding) {
        this.skipEncoding = skipEncoding;
    }

    public Integer getTimeout() {
        return timeout;
    }
    public void setTimeout(Integer timeout) {
        this.timeout = timeout;
    }

    public boolean isWebServiceMonitoringRequest() {
        return isWebServiceMonitoringRequest;
    }

    public void setIsWebServiceMonitoringRequest(boolean isWebServiceMonitoringRequest) {
        this.isWebServiceMonitoringRequest = isWebServiceMonitoringRequest;
    }

    public boolean isSuppressAllLogging() {
        return suppressAllLogging;
    }

    public void setSuppressAllLogging(boolean suppressAllLogging) {
        this.suppressAllLogging = suppressAllLogging;
    }

    public boolean isCustomHeadersMaskingEnabled() {
        return customHeadersMaskingEnabled;
    }

    public static RequestObject delete(String api, Object reqObject){
        RequestObject ro = new RequestObject(api, reqObject);
        ro.setRequestMethod(RequestMethod.DELETE);
        return ro;
    }

    /**
     * The address the request was built with: an API path such as /login, or a full URL.
     */
    public String getApi() {
        return url;
    }

    public RequestObject addCustomHeader(String name, String value) {
        if (customHeaders == null) {
            customHeaders = new LinkedHashMap<>();
        }
        customHeaders.put(name, value);
        return this;
    }

    /**
     * Adds a form parameter; with no payload the parameters are sent as the form body.
     */
    public void addParam(String name, String value) {
        if (paramMap == null) {
            paramMap = new LinkedHashMap<>();
        }
        paramMap.put(name, value);
    }

    public List<NameValue> getParams() {
        if (params == null) {
            params = new ArrayList<>();
        }
        return params;
    }

    public void setParams(List<NameValue> params) {
        this.params = params;
    }

    public List<NameValue> getQueryParams() {
        if (queryParams == null) {
            queryParams = new ArrayList<>();
        }
        return queryParams;
    }

    public void setQueryParams(List<NameValue> queryParams) {
        this.queryParams = queryParams;
    }

    /**
     * The payload with its password masked.
     */
    public String getReqPayloadToLog() throws Exception {
        return getReqPayload(true);
    }

    public String getReqPayloadUnchecked() {
        try {
            return getReqPayload();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
