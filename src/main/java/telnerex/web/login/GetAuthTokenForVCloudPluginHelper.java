/*
 * Handles a vCloud Director plugin's request for a login token. It detects a getToken flag in
 * either the query parameters or a SAML RelayState string, then collects the callback URL, console
 * type and vCD org, client and user details into a VCDMetadata and validates them. When the user's
 * session is alive, frameUrlWithLoginToken fetches the login token, Base64-encodes it, posts it
 * with the metadata to the vCD metadata API and returns the callback URL for redirection.
 * isGetTokenRequested must be called first, because it fills the fields that the other public
 * methods read, and it computes its answer only once per instance.
 */
package telnerex.web.login;

import telnerex.msgs.web.Api.VCDMetadata;
import telnerex.msgs.web.DM2ContentIndexing.DM2ClientType;
import telnerex.msgs.web.VirtualServer.VSObjType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.net.HttpHelper;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.UriUtil;
import telnerex.web.handlers.saml.SAMLUtil;
import telnerex.web.util.UrlString;

import jakarta.servlet.http.HttpServletRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.Base64;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GetAuthTokenForVCloudPluginHelper
{

    // ///////////////////////////////////////////////
    // below are the vcloud plugin parameter keys
    // /////////////////////////////////////////////

    private static final String AUTH_TOKEN = "Authtoken";
    /**
     * The vcdUserId is appended to this prefix, so user "u1" gives the key "CV-QSDKToken-u1".
     */
    private final static String VCD_METADATA_KEY_NAME = "CV-QSDKToken-";
    /**
     * Added as errorCode to the callback URL when no token could be obtained.
     */
    private final static int TOKEN_RETRIEVAL_ERROR = 1;
    private static final String V_ORG_ID = "vOrgId";
    private static final String CLIENT_ID = "clientId";
    private static final String VCD_USER_ID = "vcdUserId";
    private static final String VCD_METADATA_POST_API = "v2/vsa/vCD/metadata";

    /**
     * The field is static but assigned in every constructor, so all instances share one logger
     * reference.
     */
    private static Logger logger;
    private boolean isGetTokenRequested;
    private String callBackUrl;
    private String deviceId;
    private String vOrgId;
    private String clientId;
    private DM2ClientType consoleType;
    private VCDMetadata vcdMetadata;
    private boolean initialized;


    /**
     * The metadata always has the Organization object type; the vOrgId later becomes its GUID.
     */
    public GetAuthTokenForVCloudPluginHelper()
    {
        logger = LoggerFactory.getLogger(GetAuthTokenForVCloudPluginHelper.class);
        vcdMetadata = new VCDMetadata();
        vcdMetadata.setObjType(VSObjType.Organization);
    }


    /**
     * The getToken query parameter is checked first, and RelayState is examined only when that
     * parameter is not true. Either path fills the fields and then returns the result of
     * validateParams.
     */
    private boolean isGetTokenParamSet(HttpServletRequest request)
    {
        boolean isGetTokenSet = Util.isTrue(request.getParameter("getToken"));
        final CVCoreConfig config = CVCoreUtil.lookup(CVCoreConfig.class);
        // checking getToken parameter sent directly via query param
        if (isGetTokenSet)
        {
            callBackUrl = LoginUtils.getCallbackUrlIfValid(request, config);
            consoleType = getConsoleTypeFromQueryParam(request);
            setVcdMetadataInfoFromQueryParams(request);
            return validateParams(request);

        }
        else
        // checking the getToken flag in the SAML relay state
        if (StringUtils.isNotBlank((String) request.getAttribute("RelayState")))
        {
            String relayStateValue = (String) request.getAttribute("RelayState");
            // This is a case-insensitive substring match, so "GETTOKEN=TRUE" anywhere in the relay
            // state counts.
            isGetTokenSet = StringUtils.containsIgnoreCase(relayStateValue, "getToken=true");
            if (isGetTokenSet)
            {
                // The value is the text between "callBackUrl=" and the next "&"; it is URL-decoded
                // because the relay state carries it encoded.
                callBackUrl = SAMLUtil.getStringInBetweenFromAndToRegEx(relayStateValue, "callBackUrl=", "&");
                try
                {
                    callBackUrl = URLDecoder.decode(callBackUrl, "UTF-8");
                }
                catch (UnsupportedEncodingException e)
                {
                    logger.error(e.getMessage());
                    // A decoding failure makes the request count as not asking for a token.
                    return false;
                }
                callBackUrl = LoginUtils.getCallbackUrlIfValid(callBackUrl, request, config);
                consoleType = getConsoleTypeFromRelayStateParam(relayStateValue);
                setVcdMetadataInfoFromRelayStateParam(relayStateValue);
                return validateParams(request);
            }
            return false;
        }
        return false;
    }


    private VCDMetadata setVcdMetadataInfoFromQueryParams(HttpServletRequest request)
    {
        vcdMetadata.setObjGUID(getVOrgIDFromQueryParam(request));
        // A missing or non-numeric clientId arrives as -1, which validateParams rejects.
        vcdMetadata.getHypervisorInfo(true).setClientId(getClientIdFromQueryParam(request));
        vcdMetadata.getHypervisorInfo().setClientName(getClientNameFromQueryParam(request));
        String vcdUserId = getVcdUserIdFromQueryParam(request);
        if (StringUtils.isNotBlank(vcdUserId))
        {
            // The key name is set only for a non-blank user id; otherwise it stays blank and
            // validation fails.
            vcdMetadata.setKeyName(VCD_METADATA_KEY_NAME + vcdUserId);
        }
        logger.debug("vcdUserId is [" + vcdUserId + "]");
        return vcdMetadata;

    }


    private void setVcdMetadataInfoFromRelayStateParam(String relayStateParam)
    {
        String sVorgId = SAMLUtil.getStringInBetweenFromAndToRegEx(relayStateParam, "vOrgId=", "&");
        String sClientId = SAMLUtil.getStringInBetweenFromAndToRegEx(relayStateParam, "clientId=", "&");
        String sClientName = SAMLUtil.getStringInBetweenFromAndToRegEx(relayStateParam, "clientName=", "&");
        String vcdUserId = SAMLUtil.getStringInBetweenFromAndToRegEx(relayStateParam, "vcdUserId=", "&");
        // The client id is parsed first and is not decoded. A non-numeric value throws into the
        // catch below, skipping the name, org and user fields, which then fail validation.
        try
        {
            if (StringUtils.isNotBlank(sClientId))
            {
                vcdMetadata.getHypervisorInfo(true).setClientId(Integer.parseInt(sClientId));
            }
            if (StringUtils.isNotBlank(sClientName))
            {
                sClientName = URLDecoder.decode(sClientName, "UTF-8");
                vcdMetadata.getHypervisorInfo(true).setClientName(sClientName);
            }
            if (StringUtils.isNotBlank(sVorgId))
            {
                sVorgId = URLDecoder.decode(sVorgId, "UTF-8");
                vcdMetadata.setObjGUID(sVorgId);
            }
            if (StringUtils.isNotBlank(vcdUserId))
            {
                vcdUserId = URLDecoder.decode(vcdUserId, "UTF-8");
                vcdMetadata.setKeyName(VCD_METADATA_KEY_NAME + vcdUserId);
            }
            logger.debug("vcdUserId is [" + vcdUserId + "]");
        }
        catch (Exception exception)
        {
            logger.error(exception.getMessage(), exception);
        }

    }


    /**
     * Requires all of the following: a non-blank callback accepted by isValidUrlToRedirect, a
     * non-blank org GUID, a client id above 0, and a non-blank client name and key name. For
     * example, a client id of -1 makes the result false.
     */
    private boolean validateParams(HttpServletRequest request)
    {
        boolean isValidUrlToRedirect = StringUtils.isNotBlank(callBackUrl) && CVCoreUtil.isValidUrlToRedirect(request, callBackUrl);
        logger.debug("callBackUrl is [" + callBackUrl + "], isValidUrlToRedirect [" + isValidUrlToRedirect + "], vcd objGuid ["
                + vcdMetadata.getObjGUID() + "], clientID is [" + vcdMetadata.getHypervisorInfo().getClientId() + "], clientName is ["
                + vcdMetadata.getHypervisorInfo().getClientName() + "], metadata key name is [" + vcdMetadata.getKeyName() + "]");
        return isValidUrlToRedirect && StringUtils.isNotBlank(vcdMetadata.getObjGUID())
                && vcdMetadata.getHypervisorInfo().getClientId() > 0
                && StringUtils.isNotBlank(vcdMetadata.getHypervisorInfo().getClientName()) && StringUtils.isNotBlank(vcdMetadata.getKeyName());
    }


    private String getVcdUserIdFromQueryParam(HttpServletRequest request)
    {
        return (request.getParameter(VCD_USER_ID));
    }


    private String getVOrgIDFromQueryParam(HttpServletRequest request)
    {
        return (request.getParameter(V_ORG_ID));
    }


    /**
     * Returns -1 for a missing, blank or non-numeric value; for example, "abc" gives -1.
     */
    private int getClientIdFromQueryParam(HttpServletRequest request)
    {
        String clientId = request.getParameter(CLIENT_ID);
        try
        {
            if (!StringUtils.isNotBlank(clientId))
            {
                return -1;
            }
            return Integer.parseInt(clientId);
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }


    private String getClientNameFromQueryParam(HttpServletRequest request)
    {
        return (request.getParameter("clientName"));
    }


    private DM2ClientType getConsoleTypeFromRelayStateParam(String relayString)
    {
        // A missing consoleType becomes "-1" before mapping. A non-numeric value throws
        // NumberFormatException, which this method does not catch.
        String consoleTypeStr = (String) StringUtils.defaultIfBlank(SAMLUtil.getStringInBetweenFromAndToRegEx(relayString, "consoleType=", "&"),
                String.valueOf(-1));
        return LoginUtils.getDM2ClientTypeEnumFromInteger(Integer.parseInt(consoleTypeStr));
    }


    private DM2ClientType getConsoleTypeFromQueryParam(HttpServletRequest request)
    {
        // The console type is read from a request attribute, not a query parameter, and "-1" is
        // used when it is blank.
        String consoleTypeStr = (String) (StringUtils.defaultIfBlank((String) request.getAttribute("consoleType"), String.valueOf(-1)));
        return LoginUtils.getDM2ClientTypeEnumFromInteger(Integer.parseInt(consoleTypeStr));

    }


    /**
     * The result is memoized: the first call evaluates its request, and later calls return that
     * answer even for a different request.
     */
    public boolean isGetTokenRequested(HttpServletRequest request)
    {
        if (!initialized)
        {
            isGetTokenRequested = isGetTokenParamSet(request);
            initialized = true;
        }

        logger.debug("isGetTokenRequested? [" + isGetTokenRequested + "]");
        return isGetTokenRequested;
    }


    private void setTokenInVCDMetadata(String token)
    {

        vcdMetadata.setKeyValue(token);

    }


    public String frameUrlWithLoginToken(ServerBroker serverBroker)
    {
        HttpServletRequest request = RequestContext.getRequest();

        // The URL is built from the callback before the checks, so an error code is appended to
        // that same callback.
        UrlString url = new UrlString(callBackUrl);
        String token = "";

        boolean isSessionAlive = CVCoreUtil.lookup(HttpHelper.class).checkSessionAliveStatusWithoutSessionInvalidation(false);
        if (isSessionAlive)
        {

            token = LoginUtils.getLoginToken(request.getSession(), serverBroker);

            if (StringUtils.isNotBlank(token))
            {
                // The token is encoded from its bytes in the platform default charset.
                token = Base64.getEncoder().encodeToString(token.getBytes());

                setTokenInVCDMetadata(token);

                // The post's boolean result is not checked, so the redirect proceeds whether or
                // not the post succeeded.
                postAuthTokentoVcdMetadataAPI(serverBroker);
                logger.debug("redirecting to [" + callBackUrl + "]");
            }
            else
            {
                url.add("errorCode", TOKEN_RETRIEVAL_ERROR);
                logger.error("Authtoken couldn't be retrieved. Failed to give authToken to [" + callBackUrl + "]. Redirecting to [" + url
                        + "] with errorcode " + TOKEN_RETRIEVAL_ERROR + ". logout and relogin may solve the issue.");
            }
            // TARGETURI is cleared in both token outcomes before the callback URL is returned.
            request.getSession().removeAttribute("TARGETURI");
            return url.toString();
        }
        // handle the case of session being invalid.
        else
        {
            logger.error("Not able to retrive login token for the logged in user from session/cookie. Relogin should fix the issue.");
            // Since session got invalidated, calling logout in this case.
            String logoutUrl = request.getContextPath() + "/doLogout.do";
            // retaining the parameters that were passed in this request
            String queryString = request.getQueryString();
            // The original query string is carried to logout in the retainUrl parameter.
            url = new UrlString(logoutUrl).add("retainUrl", queryString);
            logger.error("Session is invalid. So, triggering logout ");
            return url.toString();
        }
    }


    /**
     * The deviceId is taken from the callback's query string. Only pairs with exactly one "=" are
     * considered, so a value containing "=" is skipped. The method returns null until a token
     * request has been detected and a deviceId found.
     */
    public String getDeviceId()
    {
        if (isGetTokenRequested)
        {
            String[] query = callBackUrl.split("[?]");

            if (query.length > 1)
            {

                String[] params = query[1].split("&");

                for (final String param : params)
                {
                    final String[] keyValueOfParam = param.split("=");
                    if (keyValueOfParam.length == 2 && StringUtils.equals(keyValueOfParam[0], "deviceId"))
                    {
                        deviceId = UriUtil.decodeURIComponent(keyValueOfParam[1]);
                        break;
                    }
                }
            }
        }
        return deviceId;
    }


    public DM2ClientType getConsoleType()
    {
        return consoleType;
    }


    private boolean postAuthTokentoVcdMetadataAPI(ServerBroker serverBroker)
    {
        // The base URL from the request context is preferred, with Util.getBaseUrl as the
        // fallback.
        String baseUrl = RequestContext.getBaseUrl();
        if (baseUrl == null)
        {
            baseUrl = Util.getBaseUrl();
        }
        RequestObject reqObj = new RequestObject(baseUrl + VCD_METADATA_POST_API, vcdMetadata);
        try
        {
            HttpResponse resp = serverBroker.getResponseAndHandleExceptions(reqObj);
            int respCode = resp.getStatusLine().getStatusCode();
            // Only 202 Accepted counts as success. Any other code is thrown as a ServerException,
            // then caught with all other exceptions and turned into false.
            if (respCode != HttpStatus.SC_ACCEPTED)
            {
                logger.debug("Invalid response returned: " + respCode);
                throw new ServerException(respCode, respCode);
            }
        }
        catch (Exception e)
        {
            logger.error("exception in v2/vsa/vCD/metadata api.", e);
            return false;
        }
        return true;
    }

}
