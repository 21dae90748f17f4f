/*
 * Builds the IdP redirect targets for Commcell SSO. getRedirectURLsForCommcellSSO either takes a
 * single override URL from configuration or asks the server for the user's redirects. It filters
 * them and appends the IdP login handler path to each commcell entry it keeps.
 * initCommcellSSOSettings asks the server for the global IdP and returns it with the enabled flag,
 * which it also stores in the servlet context. Both methods return plain maps whose keys the
 * controller reads.
 */
package telnerex.web.commcellSSO;

import telnerex.msgs.web.App.CommcellUrlpair;
import telnerex.msgs.web.App.RedirectsForUser;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommcellSSOService {

	@Inject
	private ServerBroker serverBroker;

	@Inject
	private CVConfig cvConfig;

	private static Logger logger = LoggerFactory.getLogger(CommcellSSOService.class);

	String USERNAME = "username";

	public Map<String, Object> getRedirectURLsForCommcellSSO(HttpServletRequest request) {

		// Switch case labels need constant expressions; these final locals, initialized from
		// interface constants, qualify.
		final int samlAppType = CommcellSSOConstants.APPTYPE_METALLIC_SAML;
		final int commcellAppType = CommcellSSOConstants.APPTYPE_COMMCELL_SSO;

		// A non-blank, valid override replaces the server query entirely and yields exactly one
		// entry.
		String overridenCommcellSSORedirecturlFromRegistry = cvConfig.getOverridenCommcellSSOUrl();

		// if commcellssooverride url is present. we will submit a redirect. we are not calling Redirect API

		List<CommcellUrlpair> availableRedirectUrls = new ArrayList<CommcellUrlpair>();

		Map<String, Object> responseMap = new HashMap<String, Object>();

		if (StringUtils.isNotBlank(overridenCommcellSSORedirecturlFromRegistry)
				&& CVCoreUtil.isValidUrl(overridenCommcellSSORedirecturlFromRegistry)) {

			CommcellUrlpair commcellUrlPair = new CommcellUrlpair();
			commcellUrlPair.setRedirectUrl(overridenCommcellSSORedirecturlFromRegistry + "/idpSSOLoginHandler.do");
			// The commcell name is set to the override URL itself.
			commcellUrlPair.setCommcellName(overridenCommcellSSORedirecturlFromRegistry);
			commcellUrlPair.setAppType(CommcellSSOConstants.APPTYPE_COMMCELL_SSO);
			availableRedirectUrls.add(commcellUrlPair);
		}

		else {

			// The user comes from the request's username parameter and is concatenated into the
			// query without encoding.
			RedirectsForUser redirectsForUser = serverBroker.getResponse(RequestObject.get(
					"/CommcellRedirect/RedirectListforUser?getDistinctSAMLAppType=1&user=" + request.getParameter(USERNAME)),
					RedirectsForUser.class);

			// A nonzero error code returns early with only isError true, so callers get no URL
			// list and no callback URL.
			if (redirectsForUser != null && (redirectsForUser.getError() != null
					&& redirectsForUser.getError().getErrorCode().intValue() != 0)) {
				logger.error(redirectsForUser.getError().getErrorMessage());
				responseMap.put("isError", true);
				return responseMap;
			}

			// A null reply skips filtering and still returns an empty list with isError false.
			if (redirectsForUser != null) {

				// re-format urls to point at the idp login handler
				// last used idp url first - then the other available redirects

				if (redirectsForUser.getLastUsedIdpUrl() != null
						&& StringUtils.isNotBlank(redirectsForUser.getLastUsedIdpUrl().getCommcellName())
						&& StringUtils.isNotBlank(redirectsForUser.getLastUsedIdpUrl().getRedirectUrl())) {
					// The last-used IdP goes first, and only when both its name and URL are
					// non-blank; its URL gets the login handler path.
					redirectsForUser.getLastUsedIdpUrl().setRedirectUrl(
							redirectsForUser.getLastUsedIdpUrl().getRedirectUrl() + "/idpSSOLoginHandler.do");
					availableRedirectUrls.add(redirectsForUser.getLastUsedIdpUrl());
				}

				// Example: last used A, available [A type 3, B type 3, C type 2, D with a blank
				// URL] gives [A, B], each with the handler path appended once.
				for (CommcellUrlpair availableRedirect : redirectsForUser.getAvailableRedirects()) {

					if (availableRedirect != null && StringUtils.isNotBlank(availableRedirect.getRedirectUrl())) {

						// no redirecturl - means not applicable
						switch (availableRedirect.getAppType()) {

						// A continue inside the switch moves on to the next redirect and skips the
						// add.
						case samlAppType:
							continue;

						// Commcell entries whose name equals the last-used name, ignoring case,
						// are dropped as duplicates; entries with no name are dropped with a
						// warning.
						case commcellAppType:

							// ignore same last selected iDP url
							if (redirectsForUser.getLastUsedIdpUrl() == null
									|| StringUtils.isBlank(redirectsForUser.getLastUsedIdpUrl().getCommcellName())
									|| !StringUtils.equalsIgnoreCase(availableRedirect.getCommcellName(),
											redirectsForUser.getLastUsedIdpUrl().getCommcellName())) {

								if (StringUtils.isNotBlank(availableRedirect.getCommcellName())) {
									availableRedirect.setRedirectUrl(availableRedirect.getRedirectUrl()
											+ "/idpSSOLoginHandler.do");
								} else {
									logger.warn("commcell name is missing. Ignoring redirect url:"
											+ availableRedirect.getRedirectUrl());
									continue;
								}
							} else {
								continue;
							}

							// The break leaves only the switch; app types other than these two
							// also fall through to the add, with their URL unchanged.
							break;
						}

						availableRedirectUrls.add(availableRedirect);
					}
				}
			}
		}

		// add some more params
		responseMap.put("callBackUrl", CommcellSSOUtils.getCallBackUrlForCommcellSSOLogin(request));
		// The controller's isKnownIdpRedirectUrl reads this list by key to validate redirect
		// targets.
		responseMap.put("commcellSSORedirectUrls", availableRedirectUrls);
		responseMap.put(USERNAME, request.getParameter(USERNAME));
		responseMap.put("isError", false);

		return responseMap;

	}

	/**
	 * With serverInit true the request object executes itself; with false it is sent through the
	 * injected ServerBroker.
	 */
	public Map<String, Object> initCommcellSSOSettings(ServletContext servletContext, boolean serverInit) {
		RedirectsForUser serverResponse = null;
		RequestObject reqObject = RequestObject
				.get("CommcellRedirect/RedirectListforUser?getDistinctSAMLAppType=1&GlobalIdp=true");
		if (serverInit) {
			serverResponse = (RedirectsForUser) reqObject.execute(RedirectsForUser.class).getResponse();
		} else {
			serverResponse = serverBroker.getResponse(reqObject, RedirectsForUser.class);
		}

		Map<String, Object> responseObject = new HashMap<String, Object>();

		// Results are filled only when the reply has an error element; a null reply or a missing
		// error element gives an empty map and leaves the servlet-context flag unchanged.
		if (serverResponse != null && serverResponse.getError() != null) {

			// A nonzero code puts the message under the error key and skips the enabled flag.
			if (serverResponse.getError().getErrorCode().intValue() != 0) {
				logger.error("Error." + serverResponse.getError().getErrorMessage());
				responseObject.put("error", serverResponse.getError().getErrorMessage());
			} else {

				CommcellUrlpair globalIDPdetails = serverResponse.getGlobalidp();

				if (globalIDPdetails != null && StringUtils.isNotBlank(globalIDPdetails.getRedirectUrl())) {
					// The returned pair is changed in place to point at the IdP login handler, the
					// same way as the per-user entries.
					globalIDPdetails.setRedirectUrl(globalIDPdetails.getRedirectUrl() + "/idpSSOLoginHandler.do");
					responseObject.put(CommcellSSOConstants.GLOBAL_COMMCELL_IDP_REDRECT_URL, globalIDPdetails);
				}

				// Only the value 1 counts as enabled; any other value gives false.
				responseObject.put(CommcellSSOConstants.GLOBAL_COMMCELL_IDP_SSO_ENABLED,
						serverResponse.getIsCommcellRedirectEnabledOnAnyApp() == 1 ? true : false);

				// The same flag is copied into the servlet context under the same key name.
				CommcellSSOUtils.setIsCommcellSSOEnabledFlag(
						serverResponse.getIsCommcellRedirectEnabledOnAnyApp() == 1 ? true : false, servletContext);

			}
		}

		return responseObject;

	}
}
