/*
 * Serves the HTTP endpoints for identity-provider single sign-on between consoles.
 * getIDPSSORedirectUrl.do builds the list of IDP targets a user may sign in through.
 * IdpSSOLogin.do turns a chosen target into a complete URL carrying callBackUrl and spSID. On the
 * IDP side, idpSSOLoginHandler.do either sends back a SAML-bearing redirect for an already
 * logged-in matching user or sends the browser to the login page with the callback kept.
 * isIDPSSOEnabled.do and routeToCc.do report settings and route to a console. The steps share
 * state through the HTTP session: TARGETURI, targetRef, addServiceCommcellIntoCSP,
 * isMultiCommcellIDPInitiatedLogin, the saved IDP server URL and the original URL.
 */
package telnerex.web.login.idpSSO;

import telnerex.msgs.web.App.CometIDPCommcellInfo;
import telnerex.msgs.web.App.CommcellUrlpair;
import telnerex.msgs.web.App.RedirectsForUser;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ContextPaths;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.handlers.LoginService;
import telnerex.web.handlers.saml.SAMLServiceProvider;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.LoginUtils;
import telnerex.web.login.cvAccounts.CvAccountsUtils;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The annotation registers this handler, and each RequestHandlerMethod below binds one .do URL to
 * its method; the injected fields are filled by the container, while the two util fields are
 * looked up when an instance is constructed.
 */
@MultiRequestHandler
public class IDPSSOHandler extends DefaultHandler {

	@Inject
	private LoginService loginService;
	@Inject
	private CVConfig cvConfig;
	@Inject
	private LoginContext loginContext;
	@Inject
	private ContextPaths contextPaths;

	private LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);
	private IDPSSOUtils idpSSOUtils = CVCoreUtil.lookup(IDPSSOUtils.class);

	private static Logger logger = LoggerFactory.getLogger(IDPSSOHandler.class);

	/**
	 * Writes a JSON success response with callBackUrl, idpSSOredirectUrls,
	 * isRouterCommcellConfigureAsGlobalIDP and username. A valid registry override yields exactly
	 * one entry; otherwise the list is built from the server's redirect list for the username
	 * parameter.
	 */
	@telnerex.web.core.ann.RequestHandlerMethod(url = "getIDPSSORedirectUrl.do", requestMethod = RequestMethod.POST)
	public void getIDPSSORedirectUrl(HttpSession session) throws MalformedURLException {
		int samlAppType = 2;
		int commcellAppType = 3;
		// Stays 0 when the registry override is used, because only the server-query branch assigns
		// it.
		int isRouterCommcellConfigureAsGlobalIDP = 0;
		HttpServletRequest request = getRequest();
		UrlString callBack = new UrlString(IDPSSOUtils.getCallBackUrlForIDPSSOLogin());
		String loopyMobileLogin = request.getParameter("loopyMobileLogin");
		String masterCommcellName=request.getParameter("masterCommcellName");
		Boolean isLoopyMobileLogin = Util.isTrue(loopyMobileLogin);
		// The callback gets loopyMobileLogin=true only when the parameter is non-blank and parses
		// as "true", ignoring case.
		if (StringUtils.isNotBlank(loopyMobileLogin) && Boolean.parseBoolean(loopyMobileLogin)) {
			callBack.add("loopyMobileLogin", "true");
		}
		
		String callBackUrl = callBack.toString();
		logger.debug("callBackUrl is " + callBackUrl);

		List<CommcellUrlpair> availableRedirectUrls = new ArrayList<CommcellUrlpair>();

		String idpSSORedirectUrlFromRegistry = cvConfig.getOverridenIDPSSOUrl();
		ClientResp clientResponse = new ClientResp();
		if (idpSSORedirectUrlFromRegistry != null && CVCoreUtil.isValidUrl(idpSSORedirectUrlFromRegistry)) {
			CommcellUrlpair commcellUrlPair = new CommcellUrlpair();
			// Outside debug mode the override points straight at the IDP handler, so an override
			// value U becomes U/idpSSOLoginHandler.do; in debug mode it goes through routeToCc.do,
			// with app=1 added in dev mode.
			if (!cvConfig.isDebugMode()) {
				commcellUrlPair.setRedirectUrl(idpSSORedirectUrlFromRegistry + "/" + "idpSSOLoginHandler.do");
			} else {
				commcellUrlPair.setRedirectUrl(idpSSORedirectUrlFromRegistry + "/" + "routeToCc.do"
						+ (cvConfig.isDevMode() ? "?app=1" : ""));
			}

			commcellUrlPair.setAppType(3);
			availableRedirectUrls.add(commcellUrlPair);
			logger.debug("IDP sso redirect url found from registry. redirect url is: " + idpSSORedirectUrlFromRegistry);
		} else {
			// getDistinctSAMLAppType=1 is sent with the raw username parameter appended as the
			// user value.
			RequestObject reqObject = new RequestObject(Util.getBaseUrl()
					+ "CommcellRedirect/RedirectListforUser?getDistinctSAMLAppType=1&" + "user="
					+ request.getParameter("username"));
			reqObject.setRequestMethod(RequestMethod.GET);
			RedirectsForUser redirectsForUser = (RedirectsForUser) serverBroker.getResponse(reqObject,
					RedirectsForUser.class);

			// A non-zero error code ends the request with an error response, so no callback or
			// redirect data is written.
			if (redirectsForUser != null && redirectsForUser.getError() != null
					&& redirectsForUser.getError().getErrorCode().intValue() != 0) {
				logger.error(redirectsForUser.getError().getErrorMessage());
				clientResponse.setErrorResponse();
				writeJson(clientResponse.toString());
				return;
			}

			// When true, only app type 2 entries are copied into the result in the filter below;
			// the last-used IDP entry is also left out.
			boolean areWeAtIDP = Util.isTrue(request.getParameter("areWeAtIDP"));
			if (areWeAtIDP) {
				logger.debug(
						"this webconsole already has received commcell as IDP request. So limiting the redirections only to SAML app type..");
			}

			// The last-used IDP is added first so it heads the list, with idpSSOLoginHandler.do
			// appended. A type 3 entry with the same commcell name is later skipped so it does not
			// appear twice.
			if ((!areWeAtIDP) && (redirectsForUser.getLastUsedIdpUrl() != null) && 
					(StringUtils.isNotBlank(redirectsForUser.getLastUsedIdpUrl().getCommcellName()))
					&& (StringUtils.isNotBlank(redirectsForUser.getLastUsedIdpUrl().getRedirectUrl()))) {
				redirectsForUser.getLastUsedIdpUrl().setRedirectUrl(
						redirectsForUser.getLastUsedIdpUrl().getRedirectUrl() + "/" + "idpSSOLoginHandler.do");

				availableRedirectUrls.add(redirectsForUser.getLastUsedIdpUrl());
			}

			String app = request.getParameter("app");
			isRouterCommcellConfigureAsGlobalIDP = redirectsForUser.getIsRouterCommcellConfigureAsGlobalIDP();
			
			// Fallback when a master commcell is named but the user has no redirects: the router
			// commcell's web URL is added as a two-way app type 3 entry. That entry then passes
			// through the loop below, which appends idpSSOLoginHandler.do to it.
			if(StringUtils.isNotBlank(masterCommcellName) && redirectsForUser.getAvailableRedirects().isEmpty()) {
				RequestObject mcReq = new RequestObject(Util.getBaseUrl() + "CommcellRedirect/"+"Multicommcell");
				mcReq.setRequestMethod(RequestMethod.GET);
				CometIDPCommcellInfo cometIDPCommcellInfo = (CometIDPCommcellInfo) serverBroker.getResponse(mcReq, CometIDPCommcellInfo.class);
				if(cometIDPCommcellInfo != null && !cometIDPCommcellInfo.getRouterCommcell().isEmpty()
													&& !cometIDPCommcellInfo.getRouterCommcell().get(0).getWebUrl().isEmpty()) {
					CommcellUrlpair idpRedirectUrlPair = new CommcellUrlpair();
					idpRedirectUrlPair.setRedirectUrl(cometIDPCommcellInfo.getRouterCommcell().get(0).getWebUrl());
					idpRedirectUrlPair.setCommcellName(masterCommcellName);
					idpRedirectUrlPair.setOneWayRedirectFlag(false);
					idpRedirectUrlPair.setAppType(commcellAppType);
					redirectsForUser.getAvailableRedirects().add(idpRedirectUrlPair);
				}
			}

			// Each entry is filtered and its redirect URL rewritten in place; entries that are
			// null or have a missing or non-positive app type are dropped.
			for (CommcellUrlpair availableRedirect : redirectsForUser.getAvailableRedirects()) {
				String redirectURL = "";
				if ((availableRedirect == null) || (availableRedirect.getAppType() == null)
						|| (availableRedirect.getAppType().intValue() <= 0)) {
					continue;
				}

				// Type 3 entries are commcells whose URL is rebuilt here, type 2 entries are SAML
				// apps that are only checked, and any other type passes through unchanged.
				switch (availableRedirect.getAppType()) {
				case 3:
					if ((redirectsForUser.getLastUsedIdpUrl() != null) && 
							(StringUtils.isNotBlank(redirectsForUser.getLastUsedIdpUrl().getCommcellName()))) {
						// Names are compared ignoring case, so "CC1" and "cc1" count as the same
						// IDP.
						if (availableRedirect.getCommcellName().equalsIgnoreCase(redirectsForUser
								.getLastUsedIdpUrl().getCommcellName())) {
							continue;
						}
					}
					// For a remote commcell, a two-way entry targets idpSSOLoginHandler.do. A
					// one-way entry targets routeToCc.do, passing app only when it is numeric and
					// adding the mobile and edge-monitor parameters for mobile logins.
					if (!Util.isTrue(availableRedirect.getIsLocalCommcell())) {
						if (StringUtils.isBlank(availableRedirect.getRedirectUrl())) {
							logger.warn("Redirect URL is missing. Ignoring redirect url:"
									+ availableRedirect.getRedirectUrl());
							continue;
						}
						if (!availableRedirect.getOneWayRedirectFlag()) {
							redirectURL = availableRedirect.getRedirectUrl() + "/" + "idpSSOLoginHandler.do";
						} else {
							UrlString routerURL = new UrlString(
									availableRedirect.getRedirectUrl() + "/" + "routeToCc.do");
							if (StringUtils.isNumeric(app)) {
								routerURL.add("app", app);
							}
							if (isLoopyMobileLogin) {
								routerURL.add("loopyMobileLogin", "true");
								LoginUtils.addEdgeMonitorSpecificParamsToTheURL(routerURL,session);
							}
							redirectURL = routerURL.toString();
							logger.debug("Redirect url is " + redirectURL);
						}
					} else {
						// For the local commcell, app "1" maps to the admin console's wcSSO.do,
						// "7" to /global/wcSSO.do, and anything else to the login page. For
						// example, app=7 gives authority + "/global/wcSSO.do?disableTPSSO=true".
						if ((StringUtils.isNumeric(app)) && (StringUtils.equals("1", app))) {
							redirectURL = CVCoreUtil.getAuthorityNameAsUrl(request)
									+ this.contextPaths.getAc() + "/" + "wcSSO.do";
						} else if ((StringUtils.isNumeric(app)) && (StringUtils.equals("7", app))) {
							redirectURL = CVCoreUtil.getAuthorityNameAsUrl(request) + "/global"
									+ "/" + "wcSSO.do";
						} else {
							redirectURL = CVCoreUtil.getWindowAddress(request)
									+ "login/index.jsp";
						}
						redirectURL = redirectURL + "?disableTPSSO=true";
						// Forced to one-way so the client navigates to the local URL directly
						// instead of running the IDP handshake.
						availableRedirect.setOneWayRedirectFlag(true);
					}
					// The host is recorded as webServiceUrl only when the built URL is valid; the
					// redirect URL itself is stored either way.
					if (CVCoreUtil.isValidUrl(redirectURL)) {
						URL url = new URL(redirectURL);
						availableRedirect.setWebServiceUrl(url.getHost());
					}
					availableRedirect.setRedirectUrl(redirectURL);
					break;
				// A SAML entry is kept only when its app key is non-empty. Here break falls
				// through to the add step, while continue drops the entry.
				case 2:
					if ((availableRedirect.getAppKey() != null) && 
							(availableRedirect.getAppKey().length() != 0)) {
						break;
					}
					logger.warn("saml app key is missing. ignoring redirect url:"
							+ availableRedirect.getRedirectUrl());
					continue;
				default:
					break;
				}

				if (areWeAtIDP) {
					if (availableRedirect.getAppType().intValue() == 2) {
						availableRedirectUrls.add(availableRedirect);
					}
				} else {
					availableRedirectUrls.add(availableRedirect);
				}
			}

		}

		clientResponse.addData("callBackUrl", callBackUrl);
		clientResponse.addData("idpSSOredirectUrls", availableRedirectUrls);
		clientResponse.addData("isRouterCommcellConfigureAsGlobalIDP", isRouterCommcellConfigureAsGlobalIDP);
		clientResponse.addData("username", request.getParameter("username"));
		clientResponse.setSuccessResponse();
		logger.info("getIDPSSORedirectUrl result: " + clientResponse.toJson());
		writeJson(clientResponse.toString());
	}

	/**
	 * Runs on the IDP console. A valid callback URL and an spSID are required, or a localized
	 * failure is shown. A logged-in session that matches the request gets a SAML redirect back to
	 * the caller; any other case ends with a redirect to the login page.
	 */
	@telnerex.web.core.ann.RequestHandlerMethod(url = "idpSSOLoginHandler.do", requestMethod = RequestMethod.GET)
	public void handleIDPSSOLogin(HttpServletRequest request, HttpServletResponse response, HttpSession session) {
		String callBackUrl = LoginUtils.getCallbackUrlIfValid(request, this.cvConfig);
		String userName = request.getParameter("username");
		String spSid = request.getParameter("spSID");
		if ((!CVCoreUtil.isValidUrl(callBackUrl)) || (spSid == null)) {
			logger.error("Invalid Param(s) received. CallBackUrl is:" + callBackUrl + "spSID is" + spSid);
			this.loginUtils.showFailureStatus(
					CVCoreUtil.getLocalizedStringFromDefaultBundle("Exception_Text", request));
			return;
		}
		// The landing page gets the callback, the IDP_SSO ordinal as redirectAfterLoginType, and
		// spSID, so it can finish the IDP flow after the user signs in.
		UrlString landingUrl = new UrlString(request.getContextPath() + "/login/index.jsp");
		landingUrl.add("callBackUrl", callBackUrl);
		landingUrl.add("redirectAfterLoginType",
				Integer.valueOf(LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO.ordinal()));
		landingUrl.add("spSID", spSid);
		try {
			if (this.loginUtils.getUserLoggedInStatus(session)) {
				// The checks short-circuit in order: a global IDP request, then the user name, the
				// SMTP address and the session LOGIN_ID, each compared to the username parameter
				// ignoring case.
				if ((this.idpSSOUtils.isGlobalIDPLoginRequest())
						|| (this.loginContext.getUserInfo().getUserName().equalsIgnoreCase(userName))
						|| (this.loginContext.getUserInfo().getSmtpAddress().equalsIgnoreCase(userName))
						|| (request.getSession().getAttribute("LOGIN_ID").toString().equalsIgnoreCase(userName))) {
					String redirectionUrlWithSamlToken = this.idpSSOUtils.processIDPSSOLoginRequest();
					// The result is accepted only if it contains "SAML" and is a valid URL. Any
					// other non-null result is shown to the user as the error text itself.
					if ((redirectionUrlWithSamlToken != null) && (redirectionUrlWithSamlToken.contains("SAML"))
							&& (CVCoreUtil.isValidUrl(redirectionUrlWithSamlToken))) {
						CvAccountsUtils.sendAppInitRequestToClientApp(request, response, redirectionUrlWithSamlToken);
					} else {
						String errorMessage = CVCoreUtil.getLocalizedStringFromDefaultBundle(
								"error.login.idpSSOTokenGenerationIssue", request);

						if (redirectionUrlWithSamlToken != null) {
							errorMessage = redirectionUrlWithSamlToken;
						}

						this.loginUtils.showFailureStatus(errorMessage);
						logger.error("couldn't redirect because of saml token generation issue.");
					}
					return;
				}

				// A session belonging to a different user is logged out on the server and locally,
				// so the login page can authenticate the requested user.
				this.loginService.doServerLogout();
				ServerUtil.doLogout(request, response);
			} else {
				session.setAttribute("addServiceCommcellIntoCSP", Boolean.valueOf(true));
			}

			// For global IDP requests the username is not prefilled on the login page.
			if (!this.idpSSOUtils.isGlobalIDPLoginRequest()) {
				landingUrl.add("username", userName);
			}
			// Cleared before redirecting, so no earlier target URI stays in the session for the
			// login that follows.
			session.removeAttribute("TARGETURI");
			response.sendRedirect(landingUrl.toString());
		} catch (IOException | ServletException | URISyntaxException e) {
			logger.error("error:", e);
			this.loginUtils.showFailureStatus(e.getMessage());
		}
	}

	/**
	 * Writes {"completeIdpSSOUrl": ...}. With a samlApplicationKey it builds a SAML login request
	 * URL, or "" on failure. Otherwise it decorates the given redirectUrl with callback, spSID,
	 * username and IDP parameters.
	 */
	@RequestHandlerMethod(url = "IdpSSOLogin.do", requestMethod = RequestMethod.GET)
	public void idpSSOLogin(HttpServletRequest request) throws Exception {
		String SAML_APPLICATION_KEY = "samlApplicationKey";
		String samlAppKey = request.getParameter(SAML_APPLICATION_KEY);
		String redirectUrl = null;
		// Clears saved SAML logout constants before a new login begins.
		SAMLServiceProvider.clearSavedSessionConstantsForSamlLogout();
		String originalUrl = request.getParameter("retainUrl");
		if (StringUtils.isNotBlank(samlAppKey)) {
			SAMLServiceProvider serviceProvider = new SAMLServiceProvider();
			// The key is Base64-encoded from its platform-default-charset bytes before the SAML
			// app details are loaded.
			ClientResp processingStatus = serviceProvider
					.loadSAMLAppDetails(Base64.getEncoder().encodeToString(samlAppKey.getBytes()), serverBroker,
							cvConfig.getCsGuid());

			if (!Util.isTrue(processingStatus.getData("isErrorResponse"))) {
				redirectUrl = serviceProvider.buildLoginRequestMessage(request.getParameter("username"));
			}

			if (!CVCoreUtil.isValidUrl(redirectUrl)) {
				redirectUrl = "";
			}
		} else {
			// The saved IDP server URL is removed first and saved again below only for two-way
			// redirects, so a one-way login leaves none behind.
			this.idpSSOUtils.removeIDPSSOServerUrlFromSession();
			String redirectUrlParam = request.getParameter("redirectUrl");
			URL redirectUrlObject = new URL(redirectUrlParam);
			// The fragment is cut off before parameters are added and put back at the end. For
			// example, "H/idpSSOLoginHandler.do#/x" has the ref "/x", and both "/x" and "#" are
			// removed.
			String hashLocation = redirectUrlObject.getRef();
			if (StringUtils.isNotEmpty(hashLocation)) {
				redirectUrlParam = redirectUrlParam.replace(hashLocation, "").replace("#", "");
			}
			UrlString redirectUrlWithParam = new UrlString(redirectUrlParam);
			String callBackUrl = LoginUtils.getCallbackUrlIfValid(request, this.cvConfig);

			// A blank callback means one-way redirection: no callBackUrl or spSID is added and no
			// logout URL is saved.
			boolean isOneWayRedirection = StringUtils.isBlank(callBackUrl);
			if (!isOneWayRedirection) {
				URL callBackUrlObject = new URL(callBackUrl);
				String callBackRef = callBackUrlObject.getRef();
				// The callback's fragment is kept in the session as targetRef and stripped from
				// the callback sent to the IDP.
				if (callBackRef != null) {
					request.getSession().setAttribute("targetRef", callBackRef);
					callBackUrl = callBackUrl.replace(callBackRef, "").replace("#", "");
				}

				redirectUrlWithParam.add("callBackUrl", callBackUrl);

				// handleIDPSSOLogin on the IDP rejects the request when this spSID is absent.
				redirectUrlWithParam.add("spSID", LoginUtils.getLocalEncryptedSessionId());
			}
			if (StringUtils.isNotBlank(request.getParameter("username"))) {
				redirectUrlWithParam.add("username", request.getParameter("username"));
			}
			IDPSSOUtils.updateURLWithRequestFromIDPParam(redirectUrlWithParam, getRequest());

			if (CVCoreUtil.isValidUrl(redirectUrlWithParam.toString())) {
				if (!isOneWayRedirection) {
					// The IDP server prefix is everything before idpSSOLoginHandler.do:
					// "H/idpSSOLoginHandler.do?callBackUrl=..." gives "H/". It is saved for use at
					// logout.
					String idpServerName = redirectUrlWithParam.toString().substring(0,
							redirectUrlWithParam.toString().indexOf("idpSSOLoginHandler.do"));
					logger.debug("setting idp sso server url- for logout purpose. url is" + idpServerName);
					this.idpSSOUtils.saveIDPSSOServerUrlSavedForLogout(idpServerName);
				}
				redirectUrl = redirectUrlWithParam.toString();
			}
			if (StringUtils.isNotEmpty(hashLocation)) {
				redirectUrl = redirectUrl + "#" + hashLocation;
			}
		}

		try {
			writeJson(new JSONObject().put("completeIdpSSOUrl", redirectUrl).toString());
		} catch (JSONException e) {
			logger.error("", e);
		}

		// The original URL is saved in the session after the JSON response has been written.
		if (StringUtils.isNotBlank(originalUrl)) {
			this.idpSSOUtils.saveOriginalUrl(request.getSession(), originalUrl);
		}
	}

	/**
	 * A valid overridden global IDP URL gives a response with isIDPSSOEnabled false and one global
	 * IDP entry whose commcell name is the URL itself. Otherwise the settings come from
	 * initIdpSSOSettings.
	 */
	@RequestHandlerMethod(url = "isIDPSSOEnabled.do", requestMethod = RequestMethod.GET)
	public void isIDPSSOEnabled(HttpServletRequest request) {
		String overriddenGlobalIDPRedirectUrl = this.cvConfig.getOverriddenGlobalIDPRedirectUrl();
		ClientResp clientResponse = null;
		if ((StringUtils.isNotBlank(overriddenGlobalIDPRedirectUrl))
				&& (CVCoreUtil.isValidUrl(overriddenGlobalIDPRedirectUrl))) {
			clientResponse = new ClientResp();
			clientResponse.addData("callBackUrl", IDPSSOUtils.getCallBackUrlForIDPSSOLogin());
			clientResponse.addData("isIDPSSOEnabled", Boolean.valueOf(false));

			CommcellUrlpair globalIDPDetails = new CommcellUrlpair();
			globalIDPDetails.setRedirectUrl(overriddenGlobalIDPRedirectUrl + "/" + "idpSSOLoginHandler.do");
			globalIDPDetails.setAppType(3);
			globalIDPDetails.setCommcellName(overriddenGlobalIDPRedirectUrl);
			clientResponse.addData("GlobalIdpRedirectUrlDetails", globalIDPDetails);
			clientResponse.setSuccessResponse();
		} else {
			clientResponse = IDPSSOUtils.initIdpSSOSettings(RequestContext.getServletContext(), this.serverBroker);
			clientResponse.getData("GlobalIdpRedirectUrlDetails");
		}
		HttpSession session = request.getSession();
		// Anonymous sessions on an IdP commcell are flagged as multi-commcell IDP-initiated
		// logins.
		if (!LoginUtils.isLoggedIn(session)) {
			if (this.loginUtils.isIdPCommcell()) {
				session.setAttribute("isMultiCommcellIDPInitiatedLogin", Boolean.valueOf(true));
			}
		}
		writeJson(clientResponse.toString());
	}

	/**
	 * Returns without a redirect when a session conflict exists. Numeric app 1 or 7 goes to the
	 * admin console's wcSSO.do, and app 7 is not sent to /global here. Any other app, or none,
	 * goes to the web console login page.
	 */
	@RequestHandlerMethod(url = "routeToCc.do", requestMethod = RequestMethod.GET)
	public void routeToCommcell(HttpSession session) throws IOException {

		HttpServletRequest request = getRequest();
		if (loginUtils.isSessionConflictExists(request)) {
			return;
		}
		
		if (Util.isTrue(request.getParameter("loopyMobileLogin"))) {
			LoginUtils.addEdgeMonitorSpecificParamsToSession(session, request);
		}
		logger.debug(getRequest().getQueryString());
		HttpServletResponse resp = getResponse();
		String app = request.getParameter("app");
		String urlToRoute = "";
		if (StringUtils.isNumeric(app)) {
			switch (Integer.parseInt(app)) {
			case 1:
			case 7:
				String adminconsoleURL = CVCoreUtil.getAuthorityNameAsUrl(request) + this.contextPaths.getAc()
						+ "/" + "wcSSO.do";

				String username = request.getParameter("username");

				UrlString acUrl = new UrlString(adminconsoleURL);

				if (StringUtils.isNotBlank(username)) {
					acUrl.add("username", username);
				}
				IDPSSOUtils.updateURLWithRequestFromIDPParam(acUrl, getRequest());
				urlToRoute = acUrl.toString();
				break;
			default:
				urlToRoute = getWebconsoleURLToRoute(request);
				break;
			}

		}

		// Reached with an empty URL when app is missing or non-numeric, so such requests land on
		// the web console.
		if (StringUtils.isBlank(urlToRoute)) {
			urlToRoute = getWebconsoleURLToRoute(request);
		}

		resp.sendRedirect(urlToRoute);
	}

	/**
	 * Builds the login page URL, adding a non-blank username and the IDP request parameters.
	 */
	private String getWebconsoleURLToRoute(HttpServletRequest request) {
		String webconsoleURL = CVCoreUtil.getWindowAddress(request) + "login/index.jsp";

		String username = request.getParameter("username");

		UrlString wcUrl = new UrlString(webconsoleURL);

		if (StringUtils.isNotBlank(username)) {
			wcUrl.add("username", username);
		}
		IDPSSOUtils.updateURLWithRequestFromIDPParam(wcUrl, getRequest());
		return wcUrl.toString();
	}
}
