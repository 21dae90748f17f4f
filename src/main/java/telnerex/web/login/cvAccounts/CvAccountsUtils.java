/*
 * Runs the cvAccounts single sign-on exchange on both ends, working on the current request and
 * session. When sending, processCvAccountsLoginRequest checks the callback URL. It then asks
 * getTokenForSSO for either a SAML token from the server or a "QSDKForSSO" token encrypted from
 * the session credentials. Finally it builds a redirect to the callback that carries the token, an
 * encrypted session ID and the stay-logged-in flag; processAndFrameRedirectUrl wraps this for
 * callers that already hold a ClientResp. When receiving, the session attribute
 * cvAccountsSSOServerUrl is stored by saveIDPServerUrlForLogout and consumed once by
 * saveIDPSIDAndURlPair. The static helpers publish startup settings to the servlet context and,
 * when a redirect URL carries a samlToken, forward to a landing page with the query moved into
 * request attributes.
 */
package telnerex.web.login.cvAccounts;

import com.google.gson.JsonObject;

import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultService;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.HttpHelper;
import telnerex.web.core.net.ServerException;
import telnerex.web.handlers.saml.SAMLTokenGenerator;
import telnerex.web.handlers.saml.SAMLUtil;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.LoginUtils;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Instance methods read the current request and session through the inherited getRequest and
 * getSession, and reach the server through serverBroker, so they only work while a request is
 * being served.
 */
public class CvAccountsUtils extends DefaultService {

    private static Logger logger = LoggerFactory.getLogger(CvAccountsUtils.class);

    // URLs that belong to the cvAccounts SSO flow itself
    private static final String[] cvAccountsSSOExceptionList =
        {"/cvAccountsLoginCallBack.do", "/getCVAccountsSSOSiteUrl.do", };

    /**
     * Only getTokenForSSO uses this, to test whether the session is still alive before it builds a
     * QSDK token.
     */
    @Inject
    private HttpHelper httpHelper;

    /**
     * With appType null, the token kind is later decided from the "app" request parameter, and no
     * originalSamlToken is passed on to the callback.
     */
    public ClientResp processCvAccountsLoginRequest(
        String cvAccountsLoginCallBackUrl,
        String spSID,
        String stayLoggedIn) {
        return processCvAccountsLoginRequest(
            cvAccountsLoginCallBackUrl,
            spSID,
            stayLoggedIn,
            null,
            null);
    }

    /**
     * Always returns a ClientResp. On success it holds "redirect", which is the callback URL with
     * the token parameters added. On failure it holds the error plus either "logoutURL" or a
     * "redirect" to /500.jsp, and the same message is also stored in the session under "ERROR".
     */
    public ClientResp processCvAccountsLoginRequest(
        String cvAccountsLoginCallBackUrl,
        String spSID,
        String stayLoggedIn,
        Integer appType,
        String originalSamlToken) {

        HttpServletRequest request = getRequest();
        String redirectUrl = StringUtils.EMPTY;
        String errorMessage = StringUtils.EMPTY;
        String logoutUrl = StringUtils.EMPTY;
        ClientResp response = new ClientResp();

        logger.debug("[cvAccountsSSO] processing sso login at SSO site. LoginCallback url:" + cvAccountsLoginCallBackUrl);
        // The callback must pass one of the two URL checks; otherwise no token is requested and
        // the flow goes straight to the invalid-callback error.
        if (CVCoreUtil.isValidUrlToRedirect(request, cvAccountsLoginCallBackUrl) ||
            CVCoreUtil.isPermittedUrlForUser(request, cvAccountsLoginCallBackUrl)) {
            try {
                ClientResp generateTokenResponse = getTokenForSSO(appType);
                // A failed token response carries isErrorResponse. The dead-session case in
                // getTokenForSSO also supplies logoutURL, and when present the user is sent to
                // logout instead of the error page.
                if (Util.isTrue(generateTokenResponse.getData("isErrorResponse"))) {
                    Object tempObjectForLogoutUrl = generateTokenResponse.getData("logoutURL");
                    Object errorMessageObject = generateTokenResponse.getData("errorMessage");
                    if (tempObjectForLogoutUrl != null) {
                        logoutUrl = (String) tempObjectForLogoutUrl;
                    } else {
                        redirectUrl = request.getContextPath() + "/500.jsp";
                    }
                    if (errorMessageObject != null) {
                        errorMessage = (String) errorMessageObject;
                    }
                    // Guarantees the error block below runs even when the failed response had no
                    // message; an empty errorMessage would leave the response marked neither
                    // success nor error.
                    if (StringUtils.isBlank(errorMessage)) {
                        errorMessage = "Something went wrong in SSO token generation. Please look into the logs for more details.";
                    }
                } else {
                    String ssoToken = null;
                    if (generateTokenResponse.getData("samlToken") != null)
                        ssoToken = (String) generateTokenResponse.getData("samlToken");
                    // Only two token prefixes are accepted: "SAML" from the server path and
                    // "QSDKForSSO" added in getTokenForSSO. A missing or differently prefixed
                    // token gets the localized cannot-proceed message and a /500.jsp redirect.
                    if (ssoToken != null &&
                        (ssoToken.startsWith("SAML") || ssoToken.startsWith("QSDKForSSO"))) {
                        logger.info("[cvAccountsSSO].success in sso token generation");
                        UrlString loginCallBackUrlCombinedWithSSOTokenAsQueryParam =
                            new UrlString(cvAccountsLoginCallBackUrl);
                        loginCallBackUrlCombinedWithSSOTokenAsQueryParam.add("samlToken", ssoToken);
                        logger.trace("Saml token generated successfully.updated loginCallBackurl is:"
                            + cvAccountsLoginCallBackUrl);
                        // Saving spSID and callback url of the service provider for logout
                        LoginUtils.bookkeepSIDAndUrlForLogout(
                            cvAccountsLoginCallBackUrl,
                            spSID,
                            LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CVACCOUNTS_SSO);
                        // The receiving side's saveIDPSIDAndURlPair reads a request parameter of
                        // this same name, idpSID.
                        loginCallBackUrlCombinedWithSSOTokenAsQueryParam.add(
                            "idpSID",
                            LoginUtils.getLocalEncryptedSessionId());

                        // If check remember me is checked. retrieving it from session and passing it to external applications
                        Object stayLoggedInFromSession =
                            getSession().getAttribute("stayLoggedIn");
                        // An explicit stayLoggedIn argument wins, and the session value is used
                        // only when the argument is null and the session holds non-blank text.
                        // Example: argument null and session "true" passes "true" to the URL.
                        if (stayLoggedIn == null && stayLoggedInFromSession != null &&
                            StringUtils.isNotBlank((String) stayLoggedInFromSession)) {
                            stayLoggedIn = (String) stayLoggedInFromSession;
                        }
                        loginCallBackUrlCombinedWithSSOTokenAsQueryParam.add(
                            "stayLoggedIn",
                            stayLoggedIn);
                        loginCallBackUrlCombinedWithSSOTokenAsQueryParam.add(
                            "originalSamlToken",
                            originalSamlToken);
                        // The redirect string is taken only after every parameter has been added,
                        // and the session's TARGETURI is then cleared.
                        redirectUrl = loginCallBackUrlCombinedWithSSOTokenAsQueryParam.toString();
                        getSession().removeAttribute("TARGETURI");
                        response.setSuccessResponse();
                        response.addData("redirect", redirectUrl);
                    } else {
                        errorMessage =
                            CVCoreUtil.getLocalizedStringFromDefaultBundle("error.cvAccountsCannotProceed", request);
                        redirectUrl = request.getContextPath() + "/500.jsp";
                    }}
            } catch (IOException e) {
                // IOException comes from getTokenForSSO and is turned into an error redirect to
                // /500.jsp that carries the exception message.
                errorMessage = e.getMessage();
                redirectUrl = request.getContextPath() + "/500.jsp";
            }
        } else {
            errorMessage = "Invalid Call Back url: " + cvAccountsLoginCallBackUrl;
            redirectUrl = request.getContextPath() + "/500.jsp";
        }
        // Every failure path above sets errorMessage, so the error response is assembled only
        // here. logoutURL takes priority over redirect, and exactly one of the two is added.
        if (StringUtils.isNotBlank(errorMessage)) {
            logger.error(errorMessage);
            response.setErrorResponse(errorMessage);

            if (StringUtils.isNotBlank(logoutUrl)) {
                response.addData("logoutURL", logoutUrl);
            } else {
                response.addData("redirect", redirectUrl);
            }
            getSession().setAttribute("ERROR", new ServerException(errorMessage));
        }
        return response;
    }

    /**
     * Chooses the token kind from the app type. QSDK-type apps get the session credentials
     * serialized to JSON, encrypted with LoginUtils.encryptUsingCsGuid and prefixed with
     * "QSDKForSSO "; all other apps get a SAML token from the server. A successful token is placed
     * under "samlToken".
     */
    private ClientResp getTokenForSSO(Integer appTypeFromOriginalURL) throws IOException {
        HttpServletRequest request = getRequest();
        String errorMessage = StringUtils.EMPTY;
        String token = StringUtils.EMPTY;
        boolean isSSORequestForQSDKToken = isSSORequestForQSDKToken(appTypeFromOriginalURL);
        ClientResp response = new ClientResp();
        if (isSSORequestForQSDKToken) {
            // Liveness is checked with the argument false, so the session is not invalidated here;
            // a dead session yields a logout URL instead of a token.
            boolean isSessionAlive = httpHelper.checkSessionAliveStatusWithoutSessionInvalidation(false);
            if (isSessionAlive) {
                CheckCredentialResp credential = LoginUtils.getCredentials(getSession(), serverBroker);
                JsonObject jObj = CVCoreUtil.getJsonObjectForJavaObject(credential);
                try {
                    token = LoginUtils.encryptUsingCsGuid(jObj.toString());
                    // A blank result sets only the local errorMessage and does not mark the
                    // response as an error. The caller therefore finds no samlToken and takes its
                    // cannot-proceed branch; the catch below behaves the same way.
                    if (StringUtils.isNotBlank(token)) {
                        token = "QSDKForSSO " + token;
                        response.addData("samlToken", token);
                        response.setSuccessResponse();
                    } else {
                        errorMessage = "failed to obtain sso token";
                    }
                } catch (Exception e) {
                    logger.error("Exception in token retrieval.", e);
                    errorMessage = "Exception in sso token retrieval.";
                }
            } else {
                // The logout URL is extended only when foreignCallback is exactly "1" and
                // callBackUrl is non-blank. Example: foreignCallback=1 and callBackUrl=X give
                // /ctx/doLogout.do with foreignCallback=1 and foreignCallbackUrl=X.
                String logoutUrl = request.getContextPath() + "/doLogout.do";
                String isForeignCallback = request.getParameter("foreignCallback");
                String foreignCallbackUrl = request.getParameter("callBackUrl");
                if (StringUtils.isNotBlank(isForeignCallback) &&
                    isForeignCallback.equals("1")) {
                    if (!StringUtils.isBlank(foreignCallbackUrl)) {
                        UrlString url = new UrlString(logoutUrl)
                            .add("foreignCallback", 1)
                            .add("foreignCallbackUrl", foreignCallbackUrl);
                        logoutUrl = url.toString();
                    }
                }
                errorMessage = "Session is invalid. So, triggering logout ";
                response.setErrorResponse(errorMessage);
                response.addData("logoutURL", logoutUrl);
            }
        } else {
            logger.debug("[cvAccountsSSO] Generating Saml token");
            // The handler's ClientResp replaces the empty one created above, so on this path the
            // response's shape and token come entirely from handleGenerateSamlTokenResponse.
            SAMLTokenGenerator tokenGenerator = new SAMLTokenGenerator(LoginConstants.SSOConstants.SAML.SamlFeature.CvAccounts);
            CheckCredentialResp servResp =
                serverBroker.getResponse(tokenGenerator.buildGenerateSamlTokenRequest(), CheckCredentialResp.class);
            response = tokenGenerator.handleGenerateSamlTokenResponse(servResp);
        }
        return response;
    }

    private String getCallBackUrlFromQueryString() {
        return getRequest().getParameter("callBackUrl");
    }

    private String getSpSidFromQueryString() {
        return getRequest().getParameter("spSID");
    }

    /**
     * Maps the numeric "app" parameter to application types; isSSORequestForQSDKToken decides
     * which of these constants need a QSDK token.
     */
    private enum AppTypeSSO {
        None(0),
        AdminConsole(1),
        UnUsed(2),
        MobileApps(3),
        EndUserSearch(4),
        ComplianceSearch(5),
        SearchAdmin(6),
        Comet(7);

        int value;

        AppTypeSSO(int enumVal) {
            value = enumVal;
        }

        int getEnumValue() {
            return this.value;
        }

        /**
         * Parses decimal text and maps 1 through 7 to their constants; null, 0, negatives and
         * values above 7 all map to None. Non-numeric text would throw, but
         * isSSORequestForQSDKToken only ever passes an Integer's toString.
         */
        static AppTypeSSO getEnumTypeFromString(String toBeConverted) {
            int intValue = toBeConverted != null ? Integer.parseInt(toBeConverted) : -1;

            switch (intValue) {
                case 1:
                    return AdminConsole;
                case 2:
                    return UnUsed;
                case 3:
                    return MobileApps;
                case 4:
                    return EndUserSearch;
                case 5:
                    return ComplianceSearch;
                case 6:
                    return SearchAdmin;
                case 7:
                    return Comet;
                default:
                    return None;
            }
        }
    }

    /**
     * Checks whether the SSO request is from Admin Console.
     *
     * @param request the incoming request
     * @return true if the "app" parameter is "1"
     */
    public static boolean isSSORequestFromAdminConsole(HttpServletRequest request) {
        // This is an exact text match on "1", so "01" returns false here even though
        // isSSORequestForQSDKToken parses it as 1.
        String appType = request.getParameter("app");
        if (StringUtils.equals(appType, "1")) {
            return true;
        }
        return false;
    }

    /**
     * function to identify whether sso request is for Admin Console
     * or any other product features that depends on QSDK authentication.
     * i.e, application support {@link AppTypeSSO} will be used for identification
     *
     * @param appType application type, or null to read it from the "app" request parameter
     * @return true if a QSDK token is needed
     */
    public boolean isSSORequestForQSDKToken(Integer appType) {
        // A non-null appType argument overrides the request parameter entirely. A missing or
        // non-numeric "app" becomes -1, which maps to None and returns false. Example: app=5 maps
        // to ComplianceSearch and returns true, while app=3 (MobileApps) returns false.
        if (appType == null) {
            // send QSDK token -> 1(adminConsole)
            String appTypeFromQueryParam = getRequest().getParameter("app");
            try {
                if (appTypeFromQueryParam != null) {
                    appType = Integer.parseInt(appTypeFromQueryParam);
                } else {
                    appType = -1;
                }
            }
            catch (NumberFormatException nfe) {
                appType = -1;
            }
        }
        AppTypeSSO appTypeSSO = AppTypeSSO.getEnumTypeFromString(appType.toString());
        // None, UnUsed and MobileApps fall to default, which sends getTokenForSSO down the SAML
        // path.
        switch (appTypeSSO) {
            case AdminConsole:
            case ComplianceSearch:
            case SearchAdmin:
            case EndUserSearch:
            case Comet:
                return true;
            default:
                return false;
        }
    }

    /**
     * Reads callBackUrl and spSID from the query string, runs the three-argument overload, and
     * copies its outcome into the caller's clientResponse. Returns true exactly when that copy is
     * not marked as an error.
     */
    public boolean processAndFrameRedirectUrl(ClientResp clientResponse, String stayLoggedIn) {
        String callBackUrl = getCallBackUrlFromQueryString();
        String spSID = getSpSidFromQueryString();
        ClientResp clientResponseAfterProcessing = processCvAccountsLoginRequest(callBackUrl, spSID, stayLoggedIn);
        if (Util.isTrue(clientResponseAfterProcessing.getData("isErrorResponse"))) {
            clientResponse.setErrorResponse((String)clientResponseAfterProcessing.getData("errorMessage"));
            // redirect is checked before logoutURL, but the processing method adds only one of
            // them on error, so at most one is copied.
            if (clientResponseAfterProcessing.getData("redirect") != null) {
                clientResponse.addData("redirect", clientResponseAfterProcessing.getData("redirect"));
            } else if (clientResponseAfterProcessing.getData("logoutURL") != null) {
                clientResponse.addData("logoutURL", clientResponseAfterProcessing.getData("logoutURL"));
            }
        } else {
            clientResponse.setSuccessResponse();
            String redirectUrl = (String) clientResponseAfterProcessing.getData("redirect");
            clientResponse.addData("redirect", redirectUrl);
        }
        return !Util.isTrue(clientResponse.getData("isErrorResponse"));
    }

    public static boolean isCVAccountsSSOURL(final String targetURL) {
        boolean isCVAccountsSSOExceptionUrl = false;
        // The match is exact and case-sensitive; a null target never matches because the list
        // holds no null.
        if (Arrays.asList(cvAccountsSSOExceptionList).contains(targetURL)) {
            isCVAccountsSSOExceptionUrl = true;
        }
        return isCVAccountsSSOExceptionUrl;
    }

    /**
     * bEnableCvAccountsSSO is published only when setup completes, and every early return leaves
     * it unset. When the configured site login URL is non-blank and valid nothing more is needed;
     * otherwise the registry client name is stored as clientName.
     */
    public static void initCvAccountsSettings(ServletContext servletContext, CVConfig cvConfig) {
        Boolean isCvAccountsSSOEnabled = cvConfig.isCvAccountsSSOEnabled();
        String clientName = "";
        try {
            // A null configured URL makes trim() throw, and the catch below then logs the error
            // and returns without publishing the flag.
            if ( (cvConfig.getCvAccountsSSoSiteLoginUrl().trim().length() > 0) && (CVCoreUtil.isValidUrl(cvConfig.getCvAccountsSSoSiteLoginUrl())) ) {
                logger.trace("CvAccountsSSO: found SSOLoginUrl from the registry key");
            } else {
                clientName = ServerUtil.getClientNameFromRegistry();
                logger.trace("clientName From Registry: " + clientName);

                // A blank client name stops setup before bEnableCvAccountsSSO is set.
                if (clientName != null && clientName.trim().length() < 1) {
                    logger.error("CVAccountsSSO is not enabled because couldn't fetch ClientName from the Registry");
                    return;
                }
                servletContext.setAttribute("clientName", clientName);
            }
        } catch (Exception ex) {
            logger.error("Sorry,cvAccounts config init failed unfortunately! CVAccounts can't work.\n" + ex.getMessage(), ex);
            return;
        }
        servletContext.setAttribute("bEnableCvAccountsSSO", isCvAccountsSSOEnabled);
    }

    /**
     * Both the SAML token from SAMLUtil.getSamlToken and the idpSID request parameter must be
     * present; if either is missing, an error is logged and false is returned.
     */
    public boolean isCvAccountsSSOLoginAttempt() {
        Object receivedSAMLToken = SAMLUtil.getSamlToken();
        Object receivedIdpSID = getRequest().getParameter("idpSID");
        if (receivedSAMLToken == null || receivedIdpSID == null) {
            logger.error("master control idpSID params is missing");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Records the server URL saved by saveIDPServerUrlForLogout together with the idpSID parameter
     * for single logout. The saved URL is removed whether or not one was found, so a second call
     * in the same session finds nothing.
     */
    public void saveIDPSIDAndURlPair() {
        Object savedIDPServerUrl = getAndFlushIDPServerUrlSavedForLogout();
        HttpServletRequest request = getRequest();
        Object receivedIDPSID = request.getParameter("idpSID");
        if (savedIDPServerUrl != null) {
            //Saving the IDP server url with the received idpSID
            LoginUtils.bookkeepSIDAndUrlForLogout(
                (String) savedIDPServerUrl,
                (String) receivedIDPSID,
                LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CVACCOUNTS_SSO);
            removeIDPSSOServerUrlFromSession();
        } else {
            logger.error("Can't achieve Single Logout. Insufficient params.");
            logger.trace("master control idpSID params is missing");
        }

    }

    private void removeIDPSSOServerUrlFromSession() {
        getSession().removeAttribute("cvAccountsSSOServerUrl");
    }

    public void saveIDPServerUrlForLogout(String ssoServerName) {
        getSession().setAttribute("cvAccountsSSOServerUrl", ssoServerName);
    }

    /**
     * Reading and removing happen in one step, so a saved URL can be used at most once.
     */
    private Object getAndFlushIDPServerUrlSavedForLogout() {
        Object savedIDPServerUrl = getSession().getAttribute("cvAccountsSSOServerUrl");
        removeIDPSSOServerUrlFromSession();
        return savedIDPServerUrl;
    }

    /**
     * Whenever redirecting to app's client URL, we will be checking if the redirect URL has sensitive data present in the query param then,
     * We are sending the data to /login/initClientAppLanding.jsp file for client app initialization purpose.
     * @param request
     * @param response
     * @param redirectUrl App's client URL
     * @throws URISyntaxException
     * @throws ServletException
     * @throws IOException
     */
    public static void sendAppInitRequestToClientApp(HttpServletRequest request, HttpServletResponse response, String redirectUrl) throws URISyntaxException, ServletException, IOException {

        //Checking if the redirect URL contains sensitive data
        if (!doesURLcontainSensitiveInfo(redirectUrl)) {
            // Sending user to the landing page by making a regular call
            response.sendRedirect(redirectUrl);
            // Without a samlToken parameter the client gets a plain redirect and nothing is
            // forwarded.
            return;
        }

        //Converting the redirectUrl string to Uri obj to access the required params
        URI redirectInfo = new URI(redirectUrl);

        String destinationUrl = new URI(redirectInfo.getScheme(),
                redirectInfo.getAuthority(),
                redirectInfo.getPath(),
                null,
                redirectInfo.getFragment())
                .toString(); // Removing all params from the URL

        //Printing the destination url without its query parameters
        logger.debug("destination url contains sensitive info [" + destinationUrl + "]");

        //Extracting query params into a map
        List<NameValuePair> queryParams = URLEncodedUtils.parse(redirectInfo, StandardCharsets.UTF_8);
        // When a parameter name repeats, put overwrites it, so the last value wins.
        Map<String, String> paramMap = new HashMap<>();
        for (NameValuePair pair : queryParams) {
            paramMap.put(pair.getName(), pair.getValue());
        }

        //Setting the destination url and query params
        request.setAttribute("destinationUrl", destinationUrl);
        // params holds a JSON object of names to values, for example {"samlToken":"T","x":"1"} for
        // the URL above.
        request.setAttribute("params", CVGson.buildGson().toJson(paramMap));

        //Forwarding to the app landing page where client would initialize itself with the help of query params.

        request.getRequestDispatcher("/login/initClientAppLanding.jsp").forward(request, response);
    }

    /**
     * A function that checks if URL contains any sensitive information or not.
     * @param url to be checked
     * @return true if the url contains any sensitive info, else false;
     */
    public static boolean doesURLcontainSensitiveInfo(String url) {
        // Matching is case-insensitive, because both the query keys and these entries are
        // lowercased; SAMLTOKEN=T in the query therefore also counts.
        List<String> sensitiveParams =
                new ArrayList<>(Arrays.asList(
                        "samlToken"
                ));
        boolean returnValue = false;
        try {
            URI urlToInspect = new URI(url);
            List<NameValuePair> queryParams = URLEncodedUtils.parse(urlToInspect, StandardCharsets.UTF_8);
            Map<String, String> paramMap = new HashMap<>();
            for (NameValuePair queryParam : queryParams) {
                paramMap.put(queryParam.getName().toLowerCase(), queryParam.getValue()); // converting key to lowercase for uniform search
            }
            for (String sensitiveParam : sensitiveParams) {
                if (paramMap.containsKey(sensitiveParam.toLowerCase())) {
                    returnValue = true;
                    break;
                }
            }
        } catch (URISyntaxException e) {
            // A malformed URL is logged and reported as not sensitive, so
            // sendAppInitRequestToClientApp redirects to it directly.
            logger.error("exception thrown"+e.getMessage());
        }
        return returnValue;
    }
}
