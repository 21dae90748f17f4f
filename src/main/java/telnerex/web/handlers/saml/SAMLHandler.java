/*
 * Handles the SAML endpoints of the web console: single logout, starting browser and mobile SAML
 * sign-in, issuing SSO tokens and handing off to the GUI console. Each handler method builds a
 * fresh SAMLServiceProvider or SAMLTokenGenerator, loads the SAML app from the base-64 samlAppKey
 * parameter through serverBroker and the CS GUID from cvConfig, and then either redirects,
 * forwards or writes JSON. Failures are reported through loginUtils.showFailureStatus, and the
 * handler returns right away. For logout, the commcell type is looked up first. Without a master,
 * the SAML exchange is processed here; with one, it is passed on to the master's webconsole.
 */
package telnerex.web.handlers.saml;

import telnerex.msgs.web.App.ClientThirdPartyAppProp;
import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.msgs.web.App.ResponseType;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.handlers.LoginService;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.LoginUtils;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SOLID:
 *     Class has single responsibility by being a RequestHandler designed to handle requests/responses related to SAML.
 *
 * DESIGN PATTERN:
 *     Class uses <code> Template Method Pattern </code> implicitly by extending <code> DefaultHandler </code>
 *
 */
@MultiRequestHandler
public class SAMLHandler extends DefaultHandler {
    /*** Logger */
    private static Logger logger = LoggerFactory.getLogger(SAMLHandler.class);

    /**
     * Login Util class
     */
    private LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);

    /**
     * SAML Util class
     */
    private SAMLUtil samlUtil = CVCoreUtil.lookup(SAMLUtil.class);
    /**
     * Passed to SAMLServiceProvider.validateLogoutRequest when an IDP-initiated logout request is
     * checked against the current login.
     */
    @Inject
    private LoginContext loginContext;
    /**
     * Passed to samlUtil.logoutOnSuccessStatusCode, which decides whether the local session is
     * ended after a valid IDP logout request.
     */
    @Inject
    private LoginService loginService;

    /**
     * Supplies the CS GUID used by every SAML app lookup, and the configuration used to build the
     * GUI SSO console URL.
     */
    @Inject
    private CVConfig cvConfig;

    /**
     * Process Single Logout(SLO) Response.
     * Logs out from Identity Provider
     * handles both SP initiated Logout and IDP initiated Logout
     */
    @RequestHandlerMethod(url = "SAMLSingleLogout",
            requestMethod = { RequestMethod.GET, RequestMethod.POST})
    public void handleSAMLSLOResponse(HttpServletRequest request, HttpServletResponse response, HttpSession session)
            throws Exception {

        /*** Check at global idp commcell console if this webconsole is not global idp */
        GetCommcellTypeInMultiCommcellResp resp = SAMLUtil.getComcellType();

        // These are the standard SAML HTTP binding parameter names. Only one of SAMLResponse or
        // SAMLRequest is expected, and which one is non-blank selects the SP-initiated or
        // IDP-initiated flow below.
        String SAMLResponse = request.getParameter("SAMLResponse");
        String SAMLRequest = request.getParameter("SAMLRequest");
        String receivedRelayState = request.getParameter("RelayState");
        String base64EncodedSAMLAppKey = request.getParameter("samlAppKey"); //It will be base64 appKey
        // Every branch that reads this flag assigns it first. The flag is mapped to 0 for success
        // and 1 for failure when the SLO handler redirect is made.
        boolean logoutSuccessStatus;

        /*** if it is local commcell , process local logout */
        if(!SAMLUtil.isMasterExists(resp)) {
            // A new provider per request holds the decoded message, the IDP config and the
            // restored logout state for this call only.
            SAMLServiceProvider serviceProvider = new SAMLServiceProvider();
            serviceProvider.setHttpMethod(request.getMethod());

            //If SAMLResponse is present, it is SP initiated logout flow
            if (StringUtils.isNotBlank(SAMLResponse)) {
                // SP-initiated flow: the IDP is answering a logout request sent earlier, so the
                // state saved in the session under this RelayState must be restored before the
                // response can be validated. If no saved state is found, this branch sends no
                // redirect.
                logoutSuccessStatus = false;
                logger.debug("Received SAML response for SP initiated Logout Request." +
                        "Query Params are:" + request.getQueryString());

                //Restore the saved logout request items from the user session
                if (serviceProvider.restoreSavedItemsForLogoutResponseProcessingFromSession(receivedRelayState)) {

                    //Perform logout out of IDP after successful decoding and validation of SAML Logout Response
                    if (serviceProvider.decodeSamlResponse(SAMLResponse) &&
                            serviceProvider.validateLogoutResponse()) {
                        // Both decoding and validation must succeed. If decoding fails, validation
                        // is skipped by short-circuit evaluation and the status stays false.
                        logoutSuccessStatus = true;
                    } else {
                        logger.error("Couldn't log out from IDP -" + serviceProvider.getIdpIssuerId());
                        logoutSuccessStatus = false;
                    }

                    //redirect to slo handler
                    loginUtils.redirectToSLOHandler(logoutSuccessStatus ? 0 : 1, response);
                }
            } else if (StringUtils.isNotBlank(SAMLRequest)) {      //If SAMLRequest is present, it is IDP initiated logout flow
                // IDP-initiated flow: whatever the outcome, a LogoutResponse is built and the
                // browser is redirected back to the IDP with it. The only exception is the local
                // success path, which goes to the SLO handler instead.
                logger.debug("Received SAML Request and it is IDP initiated Logout flow." +
                        "Query Params are:" + request.getQueryString());
                // Holds the IDP destination URL with the encoded LogoutResponse. Every inner
                // branch that reaches the final sendRedirect assigns it first.
                String IDPDestinationUrlWithlogoutResponse = "";
                // Collects the status code and error text that prepareLogoutResponse turns into
                // the LogoutResponse sent to the IDP.
                ClientResp processingOutput = new ClientResp();

                // Saml AppKey is mandatory parameter. If it is not present, it means samlApp is provisioned with old metadata
                if (StringUtils.isBlank(base64EncodedSAMLAppKey)) {
                    // Without the app key, no IDP config can be loaded to verify or answer the
                    // request, so the failure page is shown instead of a SAML response.
                    logger.warn("Saml app key is not present. Please edit and re-export the SP metadata to IDP");
                    loginUtils.showFailureStatus("Insufficient details to perform Logout");
                    return;
                }

                // fetch IDPConfig & decoded AppKey from SamlApp details
                ClientResp samlAppFetchStatus =
                        serviceProvider.loadSAMLAppDetails(base64EncodedSAMLAppKey, serverBroker, cvConfig.getCsGuid());

                //if failure to get samlApp details
                if (Util.isTrue(samlAppFetchStatus.getData("isErrorResponse"))) {
                    // loadSAMLAppDetails reports failure through the isErrorResponse and
                    // errorMessage keys rather than by throwing.
                    loginUtils.showFailureStatus(samlAppFetchStatus.getData("errorMessage").toString());
                    return;
                }

                //Decode SAML Request
                if (serviceProvider.decodeSamlResponse(SAMLRequest)) {
                    // Check if user is logged in or not
                    if (loginUtils.getUserLoggedInStatus(session)) {
                        // Validate Logout Request. In case of Success status code, prepare logout response
                        if (serviceProvider.validateLogoutRequest(loginContext, processingOutput)) {
                            // The response is prepared before the local logout runs, so the IDP
                            // URL is ready even though the session is ended right after.
                            IDPDestinationUrlWithlogoutResponse = serviceProvider.prepareLogoutResponse(processingOutput);

                            // On success, the saved SID and URL pairs for this IDP's logout URL
                            // are sliced from the session, and the browser goes to the SLO handler
                            // with status 0. The IDP return URL is then stored in the session for
                            // later use.
                            if (samlUtil.logoutOnSuccessStatusCode(processingOutput, loginService)) {
                                //On successful status code, do logout
                                loginUtils.sliceSavedSIDAndUrlPairs("SAML",serviceProvider.getIDPLogoutUrl(),request.getSession());
                                loginUtils.redirectToSLOHandler(0, response);
                                loginUtils.saveLogoutInitiatingPartyUrlDetailsInSession(request.getSession(), IDPDestinationUrlWithlogoutResponse);
                                return;
                            }
                            //In case of Failure
                        } else {
                            // Validation failed: validateLogoutRequest is expected to have filled
                            // processingOutput with the failure status that the response carries.
                            IDPDestinationUrlWithlogoutResponse = serviceProvider.prepareLogoutResponse(processingOutput);
                        }
                    } else {    //if user is not logged in so there is no point to do commcell level logout
                        // This is the standard SAML NoAuthnContext status, sent because there is
                        // no local login to end.
                        processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:NoAuthnContext");
                        processingOutput.setErrorResponse("No Login session is present to logout");
                        IDPDestinationUrlWithlogoutResponse = serviceProvider.prepareLogoutResponse(processingOutput);
                    }
                } else { //if request verification failed
                    // This is the standard SAML Requester status, which puts the failure on the
                    // requesting IDP because its message could not be decoded.
                    processingOutput.addData("StatusCode", "urn:oasis:names:tc:SAML:2.0:status:Requester");
                    processingOutput.setErrorResponse("Failed to decode the saml request.");
                    IDPDestinationUrlWithlogoutResponse = serviceProvider.prepareLogoutResponse(processingOutput);
                }
                // this flow is only for identity providers which supports HTTP Redirect Binding for Logout
                response.sendRedirect(IDPDestinationUrlWithlogoutResponse);
                // When neither SAMLResponse nor SAMLRequest is present on the local path, the
                // method falls through and writes no response.
                return;
            }
        } else { //if master exists for this commcell.
            // The binding used by the IDP decides how the message is relayed. A POST body cannot
            // be carried in a redirect, so POSTs are forwarded to a landing page, while GETs are
            // redirected.
            boolean isPostRequest = StringUtils.equalsIgnoreCase(request.getMethod(), "POST");

            /*** Forward the logout request to the master commcell, whether the logout is initiated from IDP or SP,
             * master commcell will perform IDP/SP initiated logout.*/

            if (StringUtils.isNotBlank(resp.getGlobalIdpCommcellWebconsoleUrl())) {
                String masterUrl = resp.getGlobalIdpCommcellWebconsoleUrl() + "/server/SAMLSingleLogout";
                boolean isSPInitiatedLogout = StringUtils.isNotBlank(SAMLResponse);
                boolean isIDPInitiatedLogout = StringUtils.isNotBlank(SAMLRequest);

                if (isPostRequest) {
                    // These request attributes are the values the masterCallBackLandingPage.jsp
                    // forward receives to pass on to masterURL. When SAMLResponse is blank,
                    // SAMLRequest is set even if it is also blank.
                    request.setAttribute("isLogoutReq", true);

                    if (isSPInitiatedLogout) {
                        request.setAttribute("SAMLResponse", SAMLResponse);
                    }
                    else {
                        request.setAttribute("SAMLRequest", SAMLRequest);
                    }
                    request.setAttribute("RelayState", receivedRelayState);
                    request.setAttribute("samlAppKey", base64EncodedSAMLAppKey);
                    request.setAttribute("masterURL", masterUrl);
                    // The forward uses the response from RequestContext, not the response
                    // parameter of this method.
                    request.getRequestDispatcher("/login/masterCallBackLandingPage.jsp").forward(request, RequestContext.getResponse());
                } else {
                    if (isIDPInitiatedLogout) {
                        URL masterUrlObj = new URL(masterUrl);
                        masterUrl = "https://" + masterUrlObj.getHost() + ":443" + masterUrlObj.getPath();
                        masterUrl = masterUrl + "?" + request.getQueryString();
                        response.sendRedirect(masterUrl);
                    } else {
                        // For an SP-initiated GET, only the three known parameters are copied onto
                        // the master URL, rather than the whole query string.
                        UrlString logoutUrlToRedirect = new UrlString(masterUrl);
                        logoutUrlToRedirect.add("SAMLResponse", SAMLResponse);
                        logoutUrlToRedirect.add("RelayState", receivedRelayState);
                        logoutUrlToRedirect.add("samlAppKey", base64EncodedSAMLAppKey);
                        response.sendRedirect(logoutUrlToRedirect.toString());
                    }
                }
                // When the master exists but has no webconsole URL, nothing is sent and the method
                // ends without a response.
                return;
            }
        }
    }

    /**
     * Entry point of the action for starting SAML Authentication.
     * Checks if pre-requisite parameters are present in request, verify them and send SAML request, else return failure status
     * Pre Requisite Params: SAML AppKey
     */

    @RequestHandlerMethod(url = "initiateSaml.do", requestMethod =  { RequestMethod.POST, RequestMethod.GET })
    public void initiateSaml() throws Exception {
        // The app key arrives base-64 encoded; loadSAMLAppDetails takes it in that form and
        // reports a missing or unknown key as an error response.
        String base64EncodedSamlAppKey = getRequest().getParameter("samlAppKey");

        SAMLServiceProvider serviceProvider = new SAMLServiceProvider();
        ClientResp processingStatus = serviceProvider.loadSAMLAppDetails(base64EncodedSamlAppKey,
                serverBroker, cvConfig.getCsGuid());
        //if failure status
        if (Util.isTrue(processingStatus.getData("isErrorResponse"))) {
            loginUtils.showFailureStatus(processingStatus.getData("errorMessage").toString());
            return;
        }
        logger.debug("saml app details fetch process success");
        // This is reached only after the app details have loaded, and it starts the SAML
        // authentication request toward the IDP configured for that app.
        serviceProvider.sendSamlRequest();
    }

    /**
     * Generates a new SAML SSO token for the requested feature type
     * and writes it, or the error, as JSON.
     */
    @RequestHandlerMethod(url = "generateSamlToken.do", requestMethod =  RequestMethod.GET)
    public void generateSamlToken() {
        logger.debug("Initiating SSO Token generation request.");

        // An unknown or missing featureType parameter maps to null and then falls back to
        // DontCare, so the generator always receives a non-null feature.
        LoginConstants.SSOConstants.SAML.SamlFeature samlFeatureType;
        samlFeatureType = LoginConstants.SSOConstants.SAML.SamlFeature.
                getEnumTypeFromString(RequestContext.getRequest().getParameter("featureType"));

        if (samlFeatureType == null) {
            samlFeatureType = LoginConstants.SSOConstants.SAML.SamlFeature.DontCare;
        }
        //we will get the SAML token from base service
        SAMLTokenGenerator tokenGenerator = new SAMLTokenGenerator(samlFeatureType);
        // The ClientResp carries either samlToken or isErrorResponse with errorMessage, as filled
        // by SAMLTokenGenerator.handleGenerateSamlTokenResponse.
        ClientResp samlTokenOrErrorString = tokenGenerator.getNewSamlToken();

        if (Util.isTrue(samlTokenOrErrorString.getData("isErrorResponse"))) {
            String errorMessage = samlTokenOrErrorString.getData("errorMessage").toString();
            // Produces {"errorCode":<error value>,"error":"<message>"}. Both outcomes share the
            // errorCode key, so clients read it first to tell which payload key is present.
            write("{\"errorCode\":"+ResponseType.RESPONSE_ERROR.getEnumValue()+",\"error\":\"" + errorMessage
                    + "\""+"}","application/json");
        }
        else {
            // Produces {"errorCode":<success value>,"token":"<token>"}, where the token starts
            // with SAML as required by the generator.
            String token = samlTokenOrErrorString.getData("samlToken").toString();
            write("{\"errorCode\":"+ResponseType.RESPONSE_SUCCESS.getEnumValue()+",\"token\":\"" + token + "\""+"}",
                    "application/json");
        }
    }
    /**
     * Redirects to the GUI SSO console url, or shows the failure status when no valid url could be built.
     * @param request
     * @param response
     * @throws IOException
     */
    @RequestHandlerMethod(url = "samlWcToGuiSso.do", requestMethod = RequestMethod.GET)
    public void doWebconsoleToGuiSSO(HttpServletRequest request, HttpServletResponse response)throws IOException {
        // The returned string is either a URL or error text, and isValidUrl is what tells the two
        // apart.
        String urlOrErrorString = samlUtil.getGuiSSOConsoleUrl(cvConfig, request);

        if (CVCoreUtil.isValidUrl(urlOrErrorString)) {
            String redirectUrl = urlOrErrorString;

            // When the JNLP download and auto-login/logout flag is set, the console URL is kept in
            // the session under JNLPFileDownloadUrl, and the browser is sent through /doLogout.do
            // instead of straight to the URL.
            if (LoginUtils.isDownloadJNLPAndAutoLoginAndLogoutFlagSet()) {
                request.getSession().setAttribute("JNLPFileDownloadUrl", urlOrErrorString);
                redirectUrl = request.getContextPath() + "/doLogout.do";
            }

            response.sendRedirect(redirectUrl);
        } else {
            loginUtils.showFailureStatus(urlOrErrorString);
        }

        // The flag is cleared on both the success and failure paths, so it affects only one
        // hand-off.
        loginUtils.clearDownloadJNLPAndAutoLoginAndLogoutFlag(request.getSession());
    }

    /**
     * Entry point of the action for Loopy SAML Authentication.
     * Checks if pre-requisite parameters are present in request, verify them and send SAML request, else return failure status
     * Pre Requisite Params: SAML AppKey, console type, deviceId
     */

    @RequestHandlerMethod(url = "initiateMobileSaml.do", requestMethod =  RequestMethod.GET)
    public void initiateMobileSaml(HttpServletResponse response, HttpServletRequest request) throws Exception {
        String base64EncodedSamlAppKey = request.getParameter("samlAppKey");
        // consoleType must be an integer parameter; if it is missing or not numeric,
        // Integer.parseInt throws NumberFormatException out of this handler before anything is
        // stored.
        int consoleType = Integer.parseInt(request.getParameter("consoleType"));
        String deviceId = request.getParameter("deviceId");

        //Store parameters in session
        RequestContext.getSession().setAttribute("consoleType", consoleType);
        RequestContext.getSession().setAttribute("deviceId", deviceId);
        RequestContext.getSession().setAttribute("external", true);
        logger.debug("Parameters received - console type - " + consoleType + " Device Id - " + deviceId +
                " Third Party App Key - " + base64EncodedSamlAppKey);

        // getSamlAppDetails returns the raw app properties, or null when no app matches the key.
        // This lets the app type be checked before validation.
        SAMLServiceProvider serviceProvider = new SAMLServiceProvider();
        //Fetch the app details for the app key
        ClientThirdPartyAppProp samlAppProp = serviceProvider.getSamlAppDetails(base64EncodedSamlAppKey,
                serverBroker, cvConfig.getCsGuid());
        String userName = request.getParameter("username");

        if (samlAppProp != null) {
            //If app type is multicommcell, redirect to loginPage
            if (samlAppProp.getAppType() == ThirdPartyAppType.MULTICOMMCELL) {
                // A multicommcell app skips SAML here and goes to the login page with
                // loopyMobileLogin=true. The username is passed only when it is non-blank.
                UrlString redirectUrl = new UrlString(CVCoreUtil.getWindowAddress(request) + "/login/index.jsp");
                if(StringUtils.isNotBlank(userName)) {
                    redirectUrl.add("username", userName);
                }
                redirectUrl.add("loopyMobileLogin", "true");
                logger.debug("redirect url for loopy mobile login : " + redirectUrl.toString());
                response.sendRedirect(redirectUrl.toString());
                return;
            }

            // Validation reports problems through the same isErrorResponse and errorMessage keys
            // as loadSAMLAppDetails.
            ClientResp processingStatus = serviceProvider.validateSAMLAppDetails(samlAppProp,base64EncodedSamlAppKey);

            if (Util.isTrue(processingStatus.getData("isErrorResponse"))) {
                loginUtils.showFailureStatus(processingStatus.getData("errorMessage").toString());
                return;
            }

            logger.debug("saml app details fetch process success");
            // A blank or missing username is passed as an empty string, never null.
            serviceProvider.sendSamlRequest(StringUtils.isNotBlank(userName)?userName:"");
        } else {
            // The base-64 key is echoed back inside the failure message.
            loginUtils.showFailureStatus("Unable to find third party app for app key [ " + base64EncodedSamlAppKey + "]");
        }
    }
}
