/*
 * Static helpers for the Commcell SSO flow. They build the callback URL, keep IdP logout data in
 * the HTTP session, check callback parameters, redirect after login and store the enabled flag in
 * the servlet context. The IdP server prefix saved when login starts is read back by
 * saveDetailsToPerformSingleLogout. That method hands it, with the idpSID, to SSOLoginUtils for
 * logout bookkeeping and then removes it from the session.
 */
package telnerex.web.commcellSSO;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.SIDAndUrlPairs;
import telnerex.web.login.SSOLoginUtils;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommcellSSOUtils {

	private static Logger logger = LoggerFactory.getLogger(CommcellSSOUtils.class);

	public static String getCallBackUrlForCommcellSSOLogin(HttpServletRequest request) {
		// The handler name matches the controller's callback endpoint; the window address is used
		// unchanged as the prefix.
		String callBackUrl = CVCoreUtil.getWindowAddress(request) + "idpSSOLoginCallBackHandler.do";
		logger.debug("callback url is" + callBackUrl);
		return callBackUrl;
	}

	public static void setIDPSSOServerUrlSavedForLogout(String idpServerName, HttpSession session) {
		session.setAttribute(CommcellSSOConstants.IDP_SSO_SERVER_URL_FOR_LOGOUT, idpServerName);
	}

	/**
	 * Returns null when nothing was saved; callers cast the value to String.
	 */
	public static Object getIDPSSOServerUrlSavedForLogout(HttpSession session) {
		return session.getAttribute(CommcellSSOConstants.IDP_SSO_SERVER_URL_FOR_LOGOUT);
	}

	public static void removeIDPSSOServerUrlFromSession(HttpSession session) {
		session.removeAttribute(CommcellSSOConstants.IDP_SSO_SERVER_URL_FOR_LOGOUT);
	}

	public static void saveIDPSIDAndUrlPairsInSession(SIDAndUrlPairs spsidAndUrlPairs, HttpSession session) {
		logger.debug("Saving IDP url for Logging out." + spsidAndUrlPairs);
		session.setAttribute(CommcellSSOConstants.IDP_SID_URL_PAIRS_SESSION_PARAM, spsidAndUrlPairs);
	}

	/**
	 * Returns null, with a warning, when no pairs were saved.
	 */
	public static SIDAndUrlPairs getSavedIDPSIDAndUrlPairs(HttpSession session) {		
		Object obj = session.getAttribute(CommcellSSOConstants.IDP_SID_URL_PAIRS_SESSION_PARAM);
		if (obj != null) {
			return (SIDAndUrlPairs) obj;
		} else {
			logger.warn("IDP single-Logout can't be done.");
		}
		return null;
	}

	public static boolean isCommcellSSOLoginAttempt(HttpServletRequest request) {
		String receivedSAMLToken = request.getParameter("samlToken");
		String receivedIdpSID = request.getParameter("idpSID");

		// @Note- we are not checking parameter spSavedSamlToken here

		if (!StringUtils.isNotBlank(receivedSAMLToken) || !StringUtils.isNotBlank(receivedIdpSID)) {
			logger.error("master control idpSID params is missing");
			return false;
		}
		return true;
	}

	public static void saveDetailsToPerformSingleLogout(HttpServletRequest request) {

		// getSession() creates a session if none exists, so the lookup and the removal below have
		// one to work on.
		HttpSession session = request.getSession();
		Object savedIDPServerUrl = getIDPSSOServerUrlSavedForLogout(session);

		// Bookkeeping needs a callback with both params plus a saved, valid IdP server URL;
		// otherwise only errors are logged.
		if (!isCommcellSSOLoginAttempt(request) || savedIDPServerUrl == null
				|| !CVCoreUtil.isValidUrl((String) savedIDPServerUrl)) {
			logger.error("Can't achieve Single Logout. Insufficient params.");
			logger.debug("master control idpSID params is missing");
		} else {
			SSOLoginUtils.bookkeepSIDAndUrlForLogout((String) savedIDPServerUrl, request.getParameter("idpSID"),
					LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO, request.getSession(false));
		}

		// Removed whether or not bookkeeping ran, so a saved server URL serves at most one
		// callback.
		removeIDPSSOServerUrlFromSession(session);

	}

	public static void redirectToExternalParty(HttpServletRequest request, HttpServletResponse response) {

		// The default target when no valid callBackUrl parameter is supplied.
		String landingUrl = request.getContextPath() + "/login";
		try {
			// if a valid callback url is given, redirect to that url
			String callBackUrl = request.getParameter(CommcellSSOConstants.GLOBAL_COMMCELL_IDP_CALLBACK_URL);
			if (StringUtils.isNotBlank(callBackUrl) && CVCoreUtil.isValidUrl(callBackUrl)) {
				logger.debug("callBack url is present.Redirection it it-" + callBackUrl);
				landingUrl = callBackUrl;
			}

			response.sendRedirect(landingUrl);

		} catch (IOException e) {
			logger.error("Error", e);
			// An IOException from sendRedirect is rethrown unchecked, so callers need no throws
			// clause.
			throw new RuntimeException(e);
		}
	}

	public static void setIsCommcellSSOEnabledFlag(boolean isCommcellSSOEnabled, ServletContext servletContext) {
		logger.info("Commcell SSO is "+ (isCommcellSSOEnabled ? "enabled!!" : "disabled!"));
		// Stored as a Boolean under the same key as the map entry from initCommcellSSOSettings.
		servletContext.setAttribute(CommcellSSOConstants.GLOBAL_COMMCELL_IDP_SSO_ENABLED,
				isCommcellSSOEnabled);
	}

}
