/*
 * Serves the two GET endpoints of a single sign-on hand-off between web consoles.
 * getCVAccountsSSOSiteUrl.do runs on the console that needs a login. It finds the SSO site's base
 * URL, either from config or from the server broker, and records it for logout. It then returns
 * JSON holding a link to that site's cvAccountsSingleSignOn.do, with a callback to its own
 * cvAccountsLoginCallBack.do and its encrypted session id. cvAccountsSingleSignOn.do runs on the
 * SSO side: it checks the callback and sends users who are not logged in to the login page with
 * every pass-through parameter kept. For logged-in users it has CvAccountsUtils build a login
 * response and either redirects through an app-init request or leaves request attributes for a
 * foreign-callback page.
 */
package telnerex.web.login.cvAccounts;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.LoginUtils;
import telnerex.web.login.idpSSO.IDPSSOUtils;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CvAccountsHandler extends DefaultHandler {

    private static Logger logger = LoggerFactory.getLogger(CvAccountsHandler.class);
    /**
     * Both utilities are looked up while the instance is being constructed, whereas cvConfig is
     * field-injected afterwards, so cvConfig cannot be used in these initializers.
     */
    private LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);

    private CvAccountsUtils cvAccountsUtils = CVCoreUtil.lookup(CvAccountsUtils.class);

    @Inject
    private CVConfig cvConfig;

    @SuppressWarnings("unused")
    @RequestHandlerMethod(url = "cvAccountsSingleSignOn.do", requestMethod = RequestMethod.GET)
    public void CVAccountsSSOLogin(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws URISyntaxException, ServletException {
        // The flag does not abort the request; it only appends disableSSORedirect=true to the
        // login-page redirects below, so this server does not bounce the user on to yet another
        // SSO site.
        Boolean isCvAccountsSSOEnabled = cvConfig.isCvAccountsSSOEnabled();
        if (isCvAccountsSSOEnabled) {
            logger.warn("[cvAccountsSSO]registry Flag:isCvSSOEnabled key is set true even in SSO server. Disabling it temporarily for this attempt.");
        }
        String callBackURLFromQueryParam = LoginUtils.getCallbackUrlIfValid(request, cvConfig);
        // Read from the request bound to the current context rather than the method parameter, and
        // only forwarded when the user must first log in.
        String samlTokenValidityInMins = getRequest().getParameter("sTkValidity");
        try {

            // Passing either check is enough; on failure the user lands on the plain login page
            // with no callback, so the login finishes here and never returns to the caller.
            if (!(CVCoreUtil.isValidUrlToRedirect(request, callBackURLFromQueryParam) || CVCoreUtil.isPermittedUrlForUser(request, callBackURLFromQueryParam))) {
                logger.warn("[CvaccountsSSO]call back url is missing or not valid." + callBackURLFromQueryParam
                        + "\nRedirecting to login page. Let the Login happen in sso site without redirecting to the callbackURL");
                response.sendRedirect(request.getContextPath() + "/login/index.jsp" + (isCvAccountsSSOEnabled ? "?disableSSORedirect=true" : ""));
                return;
            }

            logger.debug("[cvAccountsSSO] callBackUrl from query param is valid:" + callBackURLFromQueryParam);

            String isForeignCallback = request.getParameter("foreignCallback");

            // Every incoming parameter is copied onto the login URL so that, after login,
            // redirectAfterLoginType lets the login page resume this flow with the same callback,
            // spSID and options.
            if (!loginUtils.getUserLoggedInStatus(session)) {
                logger.trace("[CVaccounts]Not logged in.Redirecting to Login page");
                UrlString redirectLocation = new UrlString(request.getContextPath() + "/login/index.jsp");
                if (isCvAccountsSSOEnabled) {
                    redirectLocation.add("disableSSORedirect", "true");
                }
                if (StringUtils.equals(request.getParameter("skipSSO"), "true")) {
                    // Added as a bare parameter name with no value.
                    redirectLocation.add("disableSSO");
                }
                String spSID = request.getParameter("spSID");

                redirectLocation.add("callBackUrl", callBackURLFromQueryParam);
                if (samlTokenValidityInMins != null && samlTokenValidityInMins.length() > 0) {
                    redirectLocation.add("sTkValidity", samlTokenValidityInMins);
                }
                // Sent as the enum's ordinal, so reordering REDIRECT_AFTER_LOGIN_TYPE changes the
                // number the login page receives.
                redirectLocation.add("redirectAfterLoginType", LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CVACCOUNTS_SSO.ordinal());

                if (StringUtils.isNotBlank(spSID)) {
                    redirectLocation.add("spSID", spSID);
                }
                String appType = request.getParameter("app");
                if (appType != null && !appType.isEmpty()) {
                    redirectLocation.add("app", appType);
                }
                String username = request.getParameter("username");
                if (StringUtils.isNotBlank(username)) {
                    redirectLocation.add("username", username);
                }

                String disableTPSSO = request.getParameter("disableTPSSO");
                if (StringUtils.isNotBlank(disableTPSSO)) {
                    redirectLocation.add("disableTPSSO", disableTPSSO);
                }

                if (isForeignCallback != null && !isForeignCallback.isEmpty()) {
                    redirectLocation.add("foreignCallback", isForeignCallback);
                }
                String masterCommcellName = request.getParameter("masterCommcellName");
                if (masterCommcellName != null && masterCommcellName.length() > 0) {
                    redirectLocation.add("masterCommcellName", masterCommcellName);
                }
                //Carry any IdP request parameters over to the login page URL
                IDPSSOUtils.updateURLWithRequestFromIDPParam(redirectLocation, getRequest());
                logger.trace("[cvAccountsSSO]:Redirecturl is:" + redirectLocation);
                response.sendRedirect(redirectLocation.toString());
                return;
            }

            // A logged-in user with an empty callback is turned away here, so
            // processCvAccountsLoginRequest always gets a non-empty URL.
            if (callBackURLFromQueryParam.length() <= 0) {
                logger.warn("[CvaccountsSSO]call back url is missing or not valid." + callBackURLFromQueryParam
                        + "\nRedirecting to login page. Let the Login happen in sso site without redirecting to the callbackURL");
                response.sendRedirect(request.getContextPath() + "/login/index.jsp" + (isCvAccountsSSOEnabled ? "?disableSSORedirect=true" : ""));
                return;
            }

            //if request has exactly one cvlcjs cookie, set stayLoggedIn=1
            Cookie[] cookies = request.getCookies();
            // Counts cookies named cvlcjs, ignoring case. With no cookies the count is 0, with one
            // it is 1, and duplicates give 2 or more; only exactly 1 turns on stayLoggedIn, and
            // every other count leaves it null.
            int cookiePresent = cookies == null ? 0 : (int) Arrays.stream(cookies).filter(cookie -> cookie.getName().equalsIgnoreCase("cvlcjs")).collect(Collectors.toList()).stream().count();
            String stayLoggedIn = cookiePresent == 1 ? "1" : null;
            // spSID is passed exactly as the caller sent it, unvalidated.
            ClientResp clientResponse = cvAccountsUtils.processCvAccountsLoginRequest(callBackURLFromQueryParam, request.getParameter("spSID"), stayLoggedIn);

            // On an error response a logoutURL, when present, takes precedence; otherwise the
            // message, or a default one, is shown as a failure status.
            if (Util.isTrue(clientResponse.getData("isErrorResponse"))) {
                String errorMessage = clientResponse.getData("errorMessage") != null ? (String) clientResponse.getData("errorMessage") : "something went wrong";
                logger.error(errorMessage);
                if (clientResponse.getData("logoutURL") != null) {
                    response.sendRedirect((String) clientResponse.getData("logoutURL"));
                    return;
                } else {
                    loginUtils.showFailureStatus(errorMessage);
                    return;
                }
            }

            String redirectUrl = (String) clientResponse.getData("redirect");
            // Only the exact value "1" selects the foreign path; any other non-blank value such as
            // "true" takes the app-init redirect. The foreign path sets attributes only and issues
            // no redirect here.
            if (StringUtils.isNotBlank(isForeignCallback) && isForeignCallback.equals("1")) {
                // handle it by handing over to foreign callback landing page
                logger.debug("Handling foreignCallback. Redirect to foreign callback landing page");
                request.setAttribute("loginResp", clientResponse);
                request.setAttribute("callbackUrl", callBackURLFromQueryParam);
            } else { //not a foreign callback
                logger.debug("[CvAccountsSSO]saml Token generated.\nRedirecting to " + redirectUrl);
                CvAccountsUtils.sendAppInitRequestToClientApp(request, response, redirectUrl);
            }
        } catch (IOException ex) {
            logger.error("[CvaccountsSSO] error:", ex);
            loginUtils.showFailureStatus(ex.getMessage());
        }
    }

    @RequestHandlerMethod(url = "getCVAccountsSSOSiteUrl.do", requestMethod = RequestMethod.GET)
    public void getCvAccountsSSOSiteURL() {
        HttpServletRequest request = RequestContext.getRequest();
        String callbackUrl = CVCoreUtil.getWindowAddress(request) + "cvAccountsLoginCallBack.do";
        logger.debug("callBack Url is: " + callbackUrl);

        String ssoServerName = "";
        // The configured URL wins when it is present and valid; a trailing slash is added so the
        // endpoint names appended later join correctly.
        if (cvConfig.getCvAccountsSSoSiteLoginUrl() != null && CVCoreUtil.isValidUrl(cvConfig.getCvAccountsSSoSiteLoginUrl())) {
            String cvaccountsUrlFromReg = cvConfig.getCvAccountsSSoSiteLoginUrl();
            ssoServerName = cvaccountsUrlFromReg.endsWith("/") ? cvaccountsUrlFromReg : (cvaccountsUrlFromReg + "/");
        } else {
            // The fallback asks the server broker for the URL, naming this client by the
            // clientName servlet-context attribute.
            RequestObject reqObj = new RequestObject(Util.getBaseUrl() + "CvaccountsUrl?client=" + getRequest().getServletContext().getAttribute("clientName"));
            reqObj.setRequestMethod(RequestMethod.GET);
            ssoServerName = serverBroker.getStringResponseForReq(reqObj);

            // Returning here writes no response body, so the caller gets an empty reply.
            if (!CVCoreUtil.isValidUrl(ssoServerName) || !ssoServerName.contains("webconsole")) {
                logger.error("[cvAccounts]sso site url is missing or invaild.cvAccounts sso cannot proceed");
                return;
            }
            if (ssoServerName.indexOf("\n") > 0) {
                ssoServerName = ssoServerName.substring(0, ssoServerName.indexOf("\n"));
            }

            ssoServerName = ssoServerName.endsWith("/") ? ssoServerName : (ssoServerName + "/");
        }
        // The SSO base URL is saved before the link is built so that a later logout can reach the
        // SSO site.
        cvAccountsUtils.saveIDPServerUrlForLogout(ssoServerName);

        UrlString completeRedirectUrl = new UrlString(ssoServerName + "cvAccountsSingleSignOn.do");
        completeRedirectUrl.add("callBackUrl", callbackUrl);
        // Carries this server's encrypted session id; the SSO handler above receives it as spSID
        // and passes it into processCvAccountsLoginRequest.
        completeRedirectUrl.add("spSID", LoginUtils.getLocalEncryptedSessionId());
        logger.trace("complete SSO request URL is: " + completeRedirectUrl.toString());

        String ssoServerShortName = "";
        String[] parts = ssoServerName.split("/");
        ssoServerShortName = parts[0] + "//" + parts[2];
        JSONObject responseJson = new JSONObject();
        try {
            responseJson.put("cvAccountsSSOUrl", completeRedirectUrl.toString());
            responseJson.put("ssoHostName", ssoServerShortName);
            responseJson.put("ssoServerName", ssoServerName);
        } catch (JSONException e) {
            logger.error("[CvAccounts]", e);
            return;
        }

        logger.info("getCVAccountsSSOSiteUrl: resp from handler: " + responseJson);

        writeJson(responseJson.toString());
    }
}
