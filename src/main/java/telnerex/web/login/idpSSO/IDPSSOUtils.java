/*
 * Runs the IDP side of single sign-on. It mints a SAML token and appends it, with the local
 * encrypted session id, to a callback URL. It asks the server which redirect apps are configured
 * and caches the result as servlet-context attributes "isIDPSSOEnabled" and
 * "GlobalIdpRedirectUrlDetails". It keeps session state for single logout ("idpSSOServerUrl") and
 * for resuming a login ("retainUrl"). The parse helpers assume the saved original URL has
 * "callBackUrl", "spSID" and "redirectAfterLoginType" as its first three &-separated segments,
 * which getSavedOriginalUrl checks before returning it and then flushes.
 */
package telnerex.web.login.idpSSO;

import telnerex.msgs.web.App.CommcellUrlpair;
import telnerex.msgs.web.App.RedirectsForUser;
import telnerex.msgs.web.App.ThirdPartyAppType;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ContextPaths;
import telnerex.web.core.DefaultService;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.handlers.saml.SAMLTokenGenerator;
import telnerex.web.handlers.saml.SAMLUtil;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.LoginUtils;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The request, session and cvConfig used by instance methods come from the DefaultService base, so
 * instance methods need a live request; the static methods reach the request through
 * RequestContext instead.
 */
public class IDPSSOUtils extends DefaultService
{
        private static Logger logger = LoggerFactory.getLogger(IDPSSOUtils.class);

        /**
         * Injected, so only instance methods can use it; getAppTypeFromOriginalUrl is its only
         * reader here.
         */
        @Inject
        private ContextPaths contextPaths;

        /**
         * this functions just performs idpSSO login and returns the redirect Url with valid
         * saml token
         */
        public String processIDPSSOLoginRequest() throws UnsupportedEncodingException
        {
                HttpServletRequest request = getRequest();
                String callBackUrl = LoginUtils.getCallbackUrlIfValid(request, cvConfig);
                // The SP session id is not sent back in the redirect; it is only recorded for
                // logout by the overload.
                String spSid = request.getParameter("spSID");

                return processIDPSSOLoginRequest(callBackUrl, spSid, null);
        }

        /**
         * Mints a new token and returns null if that fails, so nothing is recorded for logout in
         * that case. On success it appends samlToken, idpSID and, when given, originalSamlToken to
         * the callback, then records the plain callback URL and spSID as an IDP_SSO pair before
         * returning the tokenised URL.
         */
        public String processIDPSSOLoginRequest(String callBackUrl, String spSID, String originalSamlToken) throws
                                                                                                           UnsupportedEncodingException
        {
                SAMLTokenGenerator sam = new SAMLTokenGenerator();
                String samlToken = sam.getNewSamlTokenInString();

                if (samlToken == null)
                {
                        return null;
                }

                UrlString callBackUrlWithSamlToken = new UrlString(callBackUrl);
                callBackUrlWithSamlToken.add("samlToken", samlToken);
                callBackUrlWithSamlToken.add("idpSID", LoginUtils.getLocalEncryptedSessionId());

                if (originalSamlToken != null)
                {
                        logger.debug("Adding original saml token to callBackUrl");
                        callBackUrlWithSamlToken.add("originalSamlToken", originalSamlToken);
                }

                // The pair is recorded with the callback URL as passed in, without the token
                // parameters, so logout targets the bare callback.
                LoginUtils.bookkeepSIDAndUrlForLogout(callBackUrl, spSID, LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO);

                return callBackUrlWithSamlToken.toString();
        }

        /**
         * Static so it can run without an injected instance. When there is no current request it
         * still queries the server and refreshes the servlet-context flag, but it sends no
         * webconsoleURL and adds no data to the response. The returned ClientResp is marked
         * success only when the server reports error code zero.
         */
        public static ClientResp initIdpSSOSettings(ServletContext servletContext, ServerBroker serverBroker)
        {
                HttpServletRequest httpRequest;
                String currentWebconsoleURL = "";
                httpRequest = RequestContext.getRequest();

                // A null request means no browser context, so no window address can be derived.
                final boolean isClientRequest = (httpRequest != null);

                if (isClientRequest)
                {
                        currentWebconsoleURL = CVCoreUtil.getWindowAddress(httpRequest);
                }

                UrlString requestUrl = new UrlString(Util.getBaseUrl() + "CommcellRedirect/RedirectListforUser");
                requestUrl.add("getDistinctSAMLAppType", "1");
                requestUrl.add("GlobalIdp", "true");

                if (StringUtils.isNotBlank(currentWebconsoleURL))
                {
                        if (currentWebconsoleURL.endsWith("/"))
                        {
                                currentWebconsoleURL = currentWebconsoleURL.substring(0, currentWebconsoleURL.length() - 1);
                        }

                        requestUrl.add("webconsoleURL", currentWebconsoleURL);
                }

                RequestObject reqObject = new RequestObject(requestUrl.toString());
                reqObject.setRequestMethod(RequestMethod.GET);
                // The query values are already built into the URL string, so encoding is skipped
                // for this request.
                reqObject.setSkipEncoding(true);

                ClientResp clientResponse = new ClientResp();

                try
                {
                        RedirectsForUser serverResponse = serverBroker.getResponse(reqObject, RedirectsForUser.class);

                        // If the response or its error block is null, neither success nor error is
                        // set and the servlet-context flag is left unchanged.
                        if (serverResponse != null && serverResponse.getError() != null)
                        {
                                if (serverResponse.getError().getErrorCode().intValue() != 0)
                                {
                                        logger.error("Error: " + serverResponse.getError().getErrorMessage());
                                        clientResponse.setErrorResponse(serverResponse.getError().getErrorMessage());
                                }
                                else
                                {
                                        if (isClientRequest)
                                        {
                                                // The SAML app pair takes precedence; the global IDP
                                                // is used only when that pair is missing or has a
                                                // blank redirect URL.
                                                CommcellUrlpair idpDetails = serverResponse.getSAMLAppUrlPair();

                                                if (idpDetails == null || StringUtils.isBlank(idpDetails.getRedirectUrl()))
                                                {
                                                        idpDetails = serverResponse.getGlobalidp();
                                                }

                                                if (idpDetails != null && StringUtils.isNotBlank(idpDetails.getRedirectUrl()))
                                                {
                                                        // For a multi-commcell app, the IDP login handler
                                                        // path is appended to its redirect URL and this
                                                        // server's callback URL is added to the response.
                                                        if (idpDetails.getAppType().intValue() == ThirdPartyAppType.MULTICOMMCELL.getEnumValue())
                                                        {
                                                                final String urlSuffix = "/idpSSOLoginHandler.do";
                                                                idpDetails.setRedirectUrl(idpDetails.getRedirectUrl() + urlSuffix);
                                                                clientResponse.addData("callBackUrl", getCallBackUrlForIDPSSOLogin());
                                                        }

                                                        // Only multi-commcell and SAML apps are exposed to
                                                        // the client; other app types are dropped, while
                                                        // isIDPSSOEnabled is still reported.
                                                        if (idpDetails.getAppType().intValue() == ThirdPartyAppType.MULTICOMMCELL.getEnumValue() ||
                                                            idpDetails.getAppType().intValue() == ThirdPartyAppType.SAML.getEnumValue())
                                                        {
                                                                idpDetails.setOneWayRedirectFlag(false);
                                                                clientResponse.addData("GlobalIdpRedirectUrlDetails", idpDetails);
                                                        }
                                                }

                                                // The client flag is true only when the server
                                                // returns exactly 1.
                                                clientResponse.addData("isIDPSSOEnabled", serverResponse.getIsCommcellRedirectEnabledOnAnyApp().intValue() == 1);

                                                logger.debug(clientResponse.toString());
                                        }

                                        // Runs for both client and non-client calls; a null
                                        // enabled value fails on unboxing and is handled by the
                                        // catch below as an error response.
                                        setIsIDPSSOEnabledFlag(serverResponse.getIsCommcellRedirectEnabledOnAnyApp().intValue() == 1);
                                        clientResponse.setSuccessResponse();
                                }
                        }
                }
                catch (Exception e)
                {
                        // Any failure, including the server call itself, yields a generic error
                        // response rather than propagating.
                        logger.error("", e);
                        clientResponse.setErrorResponse();
                }

                return clientResponse;
        }

        /**
         * Passing null clears the attribute, because ServletContext.setAttribute with a null value
         * acts as removeAttribute.
         */
        public void setGlobalIDPRedirectUrlDetails(CommcellUrlpair globalIDP)
        {
                logger.info((globalIDP != null) ? "Global IDP is enabled. Its url is:" + globalIDP.getRedirectUrl() +
                            " of commcell:" + globalIDP.getCommcellName() : "Global idp is not configured.");

                RequestContext.getServletContext().setAttribute("GlobalIdpRedirectUrlDetails", globalIDP);
        }

        /**
         * The log line unboxes the argument, so a null Boolean throws before anything is stored.
         */
        public static void setIsIDPSSOEnabledFlag(Boolean isIdpSSOEnabled)
        {
                logger.info("IDP SSO is " + (isIdpSSOEnabled.booleanValue() ? "enabled!!" : "disabled!"));
                RequestContext.getServletContext().setAttribute("isIDPSSOEnabled", isIdpSSOEnabled);
        }

        /**
         * True when the cached flag is set and true, or when global IDP details are cached. If the
         * flag attribute was never set, this returns false even when global IDP details exist.
         */
        public boolean getIsIDPSSOEnabledFlag()
        {
                Object isIDPSSOEnabledOnAnyApp = RequestContext.getServletContext().getAttribute("isIDPSSOEnabled");
                Object globalIDPDetails = RequestContext.getServletContext().getAttribute("GlobalIdpRedirectUrlDetails");

                if (isIDPSSOEnabledOnAnyApp != null)
                {
                        return Util.isTrue(isIDPSSOEnabledOnAnyApp) || globalIDPDetails != null;
                }

                return false;
        }

        /**
         * Returns true and puts the tokenised URL under "redirect" only when a URL was produced,
         * contains "samlToken" and is permitted for the user. Otherwise it stores a
         * ServerException in the session and points "redirect" at the context's 500.jsp.
         */
        public boolean processAndFrameRedirectUrl(ClientResp clientResponse) throws UnsupportedEncodingException
        {
                HttpServletRequest request = getRequest();
                String callBackURLWithSamlParam = processIDPSSOLoginRequest();

                if (callBackURLWithSamlParam != null && callBackURLWithSamlParam.contains("samlToken") &&
                    CVCoreUtil.isPermittedUrlForUser(request, callBackURLWithSamlParam))
                {
                        logger.trace("Redirect Url with SAML token is framed");

                        clientResponse.addData("redirect", callBackURLWithSamlParam.toString());

                        return true;
                }

                // set error
                String errorMessage = CVCoreUtil.getLocalizedStringFromDefaultBundle("error.login.idpSSOTokenGenerationIssue",
                                                                                     request);

                // if callBackURLWithSamlParam is not the exact error,
                // then set the exact message
                if (callBackURLWithSamlParam != null)
                {
                        errorMessage = callBackURLWithSamlParam;
                }

                // The error is stored under the session key "ERROR" before the client is sent to
                // the error page.
                getSession().setAttribute("ERROR", new ServerException(errorMessage));

                // the callback url carries the saml token, so it is kept out of the log
                logger.error("couldn't redirect to callback url because either call back url is invalid " +
                             "or saml token generation has failed");

                // this will help in rendering error on clientside
                clientResponse.addData("redirect", request.getContextPath() + "/500.jsp");

                return false;
        }

        // IDP-SSO logout
        private Object getAndFlushIDPSSOServerUrlSavedForLogout()
        {
                // Reading and removing in one step means a saved server URL is used for at most
                // one logout bookkeeping call.
                Object idpSSOServerUrlSavedForLogoutObject = getSession().getAttribute("idpSSOServerUrl");

                removeIDPSSOServerUrlFromSession();

                return idpSSOServerUrlSavedForLogoutObject;
        }

        /**
         * it removes idpSSOServerUrl from the session
         */
        public void removeIDPSSOServerUrlFromSession()
        {
                getSession().removeAttribute("idpSSOServerUrl");
        }

        /**
         * it saves idpSSOServerUrl into the session
         *
         * @param idpSSOServerUrl
         */
        public void saveIDPSSOServerUrlSavedForLogout(String idpSSOServerUrl)
        {
                // Consumed, and removed, by saveIDPSIDAndURLPair through
                // getAndFlushIDPSSOServerUrlSavedForLogout.
                getSession().setAttribute("idpSSOServerUrl", idpSSOServerUrl);
        }

        /**
         * returns true if it is an idp-sso login attempt, i.e. both a saml token and an idpSID
         * have been received
         */
        public boolean isIDPSSOLoginAttempt()
        {
                // Only null is checked, so an empty idpSID parameter still counts as an attempt.
                Object receivedSAMLToken = SAMLUtil.getSamlToken();
                Object receivedIdpSID = getRequest().getParameter("idpSID");

                if (receivedSAMLToken != null && receivedIdpSID != null)
                {
                        return true;
                }
                return false;
        }

        /**
         * Both logout parameters must be non-blank; a whitespace-only value makes this false.
         */
        public static boolean isCommonSessionIndexRequest(HttpServletRequest request)
        {
                String logoutSessionIndex = request.getParameter("logoutSessionIndex");
                String logoutSessionCallbackUrl = request.getParameter("logoutSessionCallbackUrl");

                if (StringUtils.isNotBlank(logoutSessionIndex) && StringUtils.isNotBlank(logoutSessionCallbackUrl))
                {
                        return true;
                }

                return false;
        }

        /**
         * it gets the logout session callback url from the request parameters
         */
        public static String getLogoutSessionCallBackUrl(HttpServletRequest request)
        {
                String logoutSessionCallbackUrl = request.getParameter("logoutSessionCallbackUrl");
                return logoutSessionCallbackUrl;
        }

        /**
         * it gets the logout session index from the request parameters
         */
        public static String getLogoutSessionIndex(HttpServletRequest request)
        {
                String logoutSessionIndex = request.getParameter("logoutSessionIndex");
                return logoutSessionIndex;
        }

        /**
         * it gets the idpSID and serverUrl basically the IDP Url saved in the session and calls bookkeepSIDAndUrlForLogout
         */
        public void saveIDPSIDAndURLPair()
        {
                // Flushes the session copy first, so it is cleared even when idpSID is missing.
                Object savedIDPServerUrl = getAndFlushIDPSSOServerUrlSavedForLogout();
                HttpServletRequest request = getRequest();

                Object receivedIDPSID = request.getParameter("idpSID");
                String idpServerUrl = "";
                // The server URL is taken from the session copy first, then from the
                // "idpserverUrl" request attribute if it passes isValidUrl, and otherwise stays
                // empty. Only the request attribute is validated.
                if (receivedIDPSID != null)
                {
                        if (savedIDPServerUrl != null)
                        {
                                // The cast assumes the session value is a String; any other type
                                // throws ClassCastException.
                                idpServerUrl = (String) savedIDPServerUrl;
                        }
                        else
                                // fall back to the server url passed in the request attributes
                        {
                                Object receivedIDPServerUrl = request.getAttribute("idpserverUrl");
                                if (receivedIDPServerUrl != null && CVCoreUtil.isValidUrl((String) receivedIDPServerUrl))
                                {
                                        idpServerUrl = (String) receivedIDPServerUrl;
                                }
                                else
                                {
                                        logger.error("IDP initated flow: Can't achieve Single Logout. " + "Insufficient params.");
                                        logger.debug("serverUrl param is missing/corrupted");
                                }
                        }
                        // Bookkeeping still runs with an empty server URL when both sources are
                        // missing, as long as idpSID was received.
                        LoginUtils.bookkeepSIDAndUrlForLogout(idpServerUrl, (String) receivedIDPSID,
                                                              LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO);
                }
                else
                {
                        logger.error("Can't achieve Single Logout. Insufficient params.");
                        logger.debug("master control idpSID params is missing");
                }

                removeIDPSSOServerUrlFromSession();
        }

        public static String getCallBackUrlForIDPSSOLogin()
        {
                // The handler name is appended straight after the window address, with no
                // separator added here.
                return CVCoreUtil.getWindowAddress(RequestContext.getRequest()) + "idpSSOLoginCallBackHandler.do";
        }

        /**
         * True when username is missing, empty or whitespace-only.
         */
        public boolean isGlobalIDPLoginRequest()
        {
                //If the username is not found in the request then this
                //is a global IDP login flow.
                return !StringUtils.isNotBlank(getRequest().getParameter("username"));
        }

        /**
         * The stored value is read back and validated by getSavedOriginalUrl.
         */
        public void saveOriginalUrl(HttpSession session, String originalUrl)
        {
                session.setAttribute("retainUrl", originalUrl);
        }

        private void flushSavedOriginalUrl(HttpSession session)
        {
                session.removeAttribute("retainUrl");
        }

        public static String getCallBackUrlFromOriginalUrl(String originalUrl)
        {
                final String[] segmentsOfOriginalUrl = originalUrl.split("&");
                return StringUtils.split(segmentsOfOriginalUrl[0], "=", 2)[1];
        }

        public String getSPSIDFromOriginalUrl(String originalUrl)
        {
                final String[] segmentsOfOriginalUrl = originalUrl.split("&");
                // Reads the second segment's value (spSID), with the same first-"=" split and the
                // same failure on an empty value.
                return StringUtils.split(segmentsOfOriginalUrl[1], "=", 2)[1];
        }

        public LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE getRedirectAfterLoginTypeFromOriginalUrl(String originalUrl)
        {
                final String[] segmentsOfOriginalUrl = originalUrl.split("&");
                // Reads the third segment's value and converts it through getEnumTypeFromString.
                return LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.getEnumTypeFromString(
                        StringUtils.split(segmentsOfOriginalUrl[2], "=", 2)[1]
                );
        }

        /**
         * Returns -1 for a blank or unmatched URL. A malformed callback leaves the path null, and
         * StringUtils.startsWith(null, ...) is false, so the result also stays -1.
         */
        public Integer getAppTypeFromOriginalUrl(String originalUrl)
        {
                int appType = -1;
                if (StringUtils.isNotBlank(originalUrl))
                {
                        String callBackUrl = IDPSSOUtils.getCallBackUrlFromOriginalUrl(originalUrl);
                        String pathComponentOfTheURL = null;

                        try
                        {
                                pathComponentOfTheURL = (new URL(callBackUrl)).getPath();
                        }
                        catch (MalformedURLException e)
                        {
                                logger.error(e.getMessage());
                        }

                        // The configured ac path, or its alternate when one exists, is checked
                        // before the fixed prefixes. A path such as "/compliancesearch/app" gives
                        // 5 and "/global/x" gives 7.
                        if (StringUtils.startsWith(pathComponentOfTheURL, contextPaths.getAc()) ||
                            (contextPaths.hasAcAlt() && StringUtils.startsWith(pathComponentOfTheURL, contextPaths.getAcAlt())))
                        {
                                appType = 1;
                        }
                        else if (StringUtils.startsWith(pathComponentOfTheURL, "/compliancesearch/"))
                        {
                                appType = 5;
                        }
                        else if (StringUtils.startsWith(pathComponentOfTheURL, "/global/"))
                        {
                                appType = 7;
                        }
                }
                logger.trace("appType from originalUrl is [" + appType + "]");
                return appType;
        }

        /**
         * It gets the savedUrl for the redirect after login if it exists and is well formed. Otherwise
         * it returns the empty string.
         */
        public String getSavedOriginalUrl()
        {
                final HttpSession session = getSession();
                String finalOriginalUrl = "";
                Object savedUrl = session.getAttribute("retainUrl");

                if (savedUrl != null)
                {
                        try
                        {
                                String originalUrl = (String) savedUrl;
                                final String[] segmentsOfOriginalUrl = originalUrl.split("&");
                                // Requires at least three segments whose keys appear in order. The
                                // check is case-insensitive and only tests containment, so a key
                                // anywhere inside its segment is accepted. Anything else yields
                                // the empty string.
                                if (segmentsOfOriginalUrl.length >= 3 && StringUtils.containsIgnoreCase(segmentsOfOriginalUrl[0], "callBackUrl=") &&
                                    StringUtils.containsIgnoreCase(segmentsOfOriginalUrl[1], "spSID=") &&
                                    StringUtils.containsIgnoreCase(segmentsOfOriginalUrl[2], "redirectAfterLoginType="))
                                {
                                        finalOriginalUrl = originalUrl;
                                }
                        }
                        catch (Exception e)
                        {
                                // Covers a session value that is not a String; the result then
                                // stays empty.
                                logger.error(e.getMessage());
                        }
                }
                else
                {
                        logger.debug("Original Url is not saved or inappropriate.");
                }
                // Flushed whether or not it was valid, so a saved original URL is returned at most
                // once.
                flushSavedOriginalUrl(session);
                return finalOriginalUrl;
        }

        // copies the requestFromIDP param, if present, to the redirect url
        public static void updateURLWithRequestFromIDPParam(UrlString redirectUrlWithParam, HttpServletRequest req)
        {
                String reqFromIDPParam = req.getParameter("requestFromIDP");
                // A blank value is not copied, so the redirect URL gains the parameter only when
                // the request carried a non-blank one.
                if (StringUtils.isNotBlank(reqFromIDPParam))
                {
                        redirectUrlWithParam.add("requestFromIDP", reqFromIDPParam);
                }
        }

        // try to get hashLocation param; can be empty
        public String getHashLocation(String originalUrl)
        {
                // Searches every &-separated segment of the original URL for the hashLocation
                // value, not just the first three.
                String hashLocationUrlEncoded = LoginUtils.getParamVal(originalUrl.split("&"), "hashLocation");
                if (StringUtils.isNotBlank(hashLocationUrlEncoded))
                {
                        try
                        {
                                // URL-decoding turns "%23%2Fjobs" into "#/jobs" and "+" into a
                                // space.
                                return URLDecoder.decode(hashLocationUrlEncoded, "UTF-8");
                        }
                        catch (Exception e)
                        {
                                logger.error("unable to decode hashLocation. returning null. exception message is [" + e.getMessage() +
                                             "]");
                        }
                }

                // Null covers a missing value, a blank value and a decode failure alike.
                return null;
        }
}
