/*
 * Decides, at startup, which sign-on and registration features apply by storing flags in the
 * servlet context, and manages the session attributes used for identity-provider single logout.
 * initCvAccountsConfig must run before isRegistrationSupported, because the latter reads the
 * registration flag that init stores. At login, saveIDPServerUrlForLogout puts a server URL in the
 * session; saveDetailsToPerformSingleLogout then hands that URL and the idpSID request parameter
 * to SSOLoginUtils and removes the URL. At logout, the eligibility check reads a separate
 * "idpSIDUrlPair" session attribute. The remaining helpers read CVConfig or SettingsService fresh
 * on each call.
 */
package telnerex.web.cvAccounts;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.SIDAndUrlPairs;
import telnerex.web.login.SSOLoginUtils;
import telnerex.web.settings.SettingsService;
import telnerex.web.util.UtilService;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CvAccountsUtil {
	private static Logger logger = LoggerFactory.getLogger(CvAccountsUtil.class);
	/**
	 * Context attribute key shared by initCvAccountsConfig, which writes it, and
	 * isRegistrationSupported, which reads it back.
	 */
	private static final String IS_REGISTRATION_SUPPORTED = "isRegistedSupportedOem";

	/**
	 * Stores the registration, console SSO and CvAccounts SSO settings in the
	 * servlet context
	 * 
	 * @param ctx
	 *            Servlet context object
	 * @param cvConfig
	 *            webconsole configuration
	 */
	public static void initCvAccountsConfig(ServletContext ctx,
			CVConfig cvConfig) {
		// Stored before any early return, so the registration flag is always set, whichever SSO
		// branch is taken below.
		ctx.setAttribute(IS_REGISTRATION_SUPPORTED,
				isRegistrationSupportedForCurrentOEM());

		// Check whether webconsole is installed in the same client or not
		if (cvConfig.isWebconsoleOnSameMachine()) {
			logger.debug("Webconsole is installed in the same client. It can be used as SSO server");			
			// The console SSO flag is only written when the console runs on the same client;
			// otherwise "isConsoleSSOEnabled" is never set here.
			boolean attemptForConsoleSSO = !cvConfig.disableConsoleSSO();
			// Setting works as mastercontrol. If it's false, ignore any level
			// of configuration related to console sso
			updateConsoleSSOSettings(ctx, attemptForConsoleSSO);
			
			if(attemptForConsoleSSO) {
				logger.debug("console sso will happen.");
				// When console SSO is on, the CvAccounts flag and the client name are never
				// stored, so the two SSO modes stay exclusive.
				return;
			}
			
			logger.debug("disableConsoleSSO key is set to true. Hence console sso will not happen.");
		}

		// Master control
		updateCvAccountsSettings(ctx, cvConfig.isCvAccountsEnabled());

		String clientName = "";
		try {
			// Any exception from the registry lookup is logged, and the client name is then left
			// unset.
			clientName = CVCoreUtil.getClientNameFromRegistry(cvConfig
					.getInstance());
			logger.debug("clientName From Registry: " + clientName);

			// A blank or whitespace-only name stops the method before the attribute is set; a null
			// name does not enter this branch.
			if (clientName != null && clientName.trim().length() < 1) {
				logger.error("CVAccountsSSO is not enabled because couldn't fetch ClientName from the Registry");
				return;
			}

			ctx.setAttribute("clientName", clientName);
		} catch (Exception ex) {
			logger.error("cvAccounts config init failed unfortunately! CVAccounts can't work.\n"+ex.getMessage(),ex);
		}
	}

	private static void updateConsoleSSOSettings(ServletContext ctx,
			boolean attemptForConsoleSSO) {		
		logger.debug("Master control for Console sso is " + (attemptForConsoleSSO ? "enabled." : "disabled."));
		ctx.setAttribute("isConsoleSSOEnabled", attemptForConsoleSSO);
	}

	/**
	 * 
	 * @param ctx
	 *            Servlet context object
	 * @param isCvAccountsSSOEnabled
	 *            cvaccounts SSO enable and disable status
	 */
	public static void updateCvAccountsSettings(ServletContext ctx,
			boolean isCvAccountsSSOEnabled) {
		logger.debug("Master control for CVaccounts is "
				+ (isCvAccountsSSOEnabled ? "enabled" : "disabled"));
		// Public so the flag can also be changed after startup; the value written last wins.
		ctx.setAttribute("isCvSSOEnabled", isCvAccountsSSOEnabled);
	}

	/**
	 * Checks whether user has logged in via CvAccounts IDP and mention its
	 * eligible for CVAccounts idp single logout or not
	 *
	 * @param session
	 * @return True, if the request is eligible request for idp logout. Else
	 *         False.
	 */
	public static boolean isEligibleForCvAccountsIDPSingleLogout(
			HttpSession session) {
		SIDAndUrlPairs sidAndUrlPair = getIDPSIDAndUrlPairFromSession(session);
		if (sidAndUrlPair != null) {
			logger.debug("IDP_URL-SID pair is present.Eligible for idp logout:"
					+ sidAndUrlPair);
			return true;
		}
		logger.trace("CvAccounts: Not eligible for IDP Logout.");
		return false;
	}

	/**
	 * Check in session and retrieves the SIDAndUrl pair object if its available
	 *
	 * @param session
	 * @return SIDAndUrlPair object. Null if not available
	 */
	public static SIDAndUrlPairs getIDPSIDAndUrlPairFromSession(
			HttpSession session) {
		// Returns null when no pair is stored, and throws ClassCastException if the attribute
		// holds a different type.
		Object savedIDPSidAndUrlPair = session.getAttribute("idpSIDUrlPair");
		if (savedIDPSidAndUrlPair != null) {
			return (SIDAndUrlPairs) savedIDPSidAndUrlPair;
		}
		return null;
	}

	/**
	 * Checks whether that login attempt is via CVAccounts SSO or not.
	 * 
	 * @param servletReq
	 * @return True, if both the samlToken and idpSID parameters are present
	 */
	public static boolean isCvAccountsSSOLoginAttempt(
			HttpServletRequest servletReq) {
		Object receivedSAMLToken = servletReq.getParameter("samlToken");
		Object receivedIdpSID = servletReq.getParameter("idpSID");

		// Both parameters only need to be present; an empty string still counts as a login
		// attempt.
		if (receivedSAMLToken != null && receivedIdpSID != null) {
			return true;
		}

		logger.error("master control idpSID params is missing");
		return false;
	}

	public static void saveDetailsToPerformSingleLogout(
			HttpServletRequest servletReq) {
		HttpSession session = servletReq.getSession();
		// The stored server URL is removed after this block whether or not the request was an SSO
		// attempt, so a later call finds nothing saved.
		if (isCvAccountsSSOLoginAttempt(servletReq)) {
			Object savedIDPServerUrl = getIDPServerUrlSavedForLogout(session);
			Object receivedIDPSID = servletReq.getParameter("idpSID");

			SIDAndUrlPairs idpSIDAndUrlPair = null;

			// Without a URL saved earlier by saveIDPServerUrlForLogout, the idpSID cannot be
			// paired and single logout is not recorded.
			if (savedIDPServerUrl != null) {
				SSOLoginUtils.bookkeepSIDAndUrlForLogout(
						(String) savedIDPServerUrl,
						(String) receivedIDPSID,
						LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CVACCOUNTS_SSO,
						session);
			} else {
				logger.error("Can't achieve Single Logout. Insufficient params.");
				logger.trace("master control idpSID params is missing");
			}
		}

		// This attribute is not needed anymore
		removeIDPSSOServerUrlFromSession(session);
	}

	public static void saveIDPServerUrlForLogout(String ssoServerName,
			HttpSession session) {
		// Must be called during the same session before saveDetailsToPerformSingleLogout, which
		// consumes and then removes this value.
		session.setAttribute("cvAccountsSSOServerUrl", ssoServerName);
	}

	private static void removeIDPSSOServerUrlFromSession(HttpSession session) {
		session.removeAttribute("cvAccountsSSOServerUrl");
	}

	public static Object getIDPServerUrlSavedForLogout(HttpSession session) {
		return session.getAttribute("cvAccountsSSOServerUrl");
	}

	/**
	 * Returns true if webconsole is installed on the same machine
	 */
	public static boolean isWebconsoleInstalledOnTheSameClient() {
		// Same check as cvConfig.isWebconsoleOnSameMachine in initCvAccountsConfig, but reads the
		// configuration through a lookup on each call.
		CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
		return cvConfig.isWebconsoleOnSameMachine();
	}

	public static boolean disableConsoleSSO() {
		CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
		return cvConfig.disableConsoleSSO();
	}

	public static int getCommCellRegistrationStatus() {
		SettingsService settingsService = CVCoreUtil.lookup(SettingsService.class);
		Integer registrationStatus = settingsService.getCommcellRegistrationStatus();

		// Default status when none is available
		int status = 3;
		// A null status from the settings service falls back to the default assigned just above.
		if (registrationStatus != null) {
			status = registrationStatus;
		}

		return status;

	}

	public static boolean isRegistrationSupportedForCurrentOEM() {
		SettingsService settingsService = CVCoreUtil.lookup(SettingsService.class);
		boolean isSpFSB = false;

		try {
			// OEM ids for which registration is supported
			Integer oemId = settingsService.getOemId();

			// The null check comes first so a missing OEM id yields false instead of an unboxing
			// failure; any exception from the service also leaves the result false.
			if (oemId != null
					&& (oemId == 106 || oemId == 113 || oemId == 16 || oemId == 118)) {
				isSpFSB = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return isSpFSB;

	}

	public static boolean isRegistrationSupported(ServletContext ctx) {
		CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
		UtilService utilService = CVCoreUtil.lookup(UtilService.class);
		String firstAccountCreated = utilService
				.getGlobalParam("firstAccountCreated");

		// Returns true only when registration is not skipped, the stored flag is true, and no
		// first account is recorded; for example, "firstAccountCreated" set to "1" or "true" gives
		// false, while null or "0" passes.
		if ((!cvConfig.getSkipRegistrationAndLinking())
				&& Boolean.valueOf(ctx.getAttribute(IS_REGISTRATION_SUPPORTED)
						.toString())
				&& (firstAccountCreated == null
						|| (!firstAccountCreated.equals("true")) && (!firstAccountCreated
							.equals("1")))) {
			return true;
		}
		return false;
	}
}
