/*
 * Exposes the Commcell SSO endpoints: one returns the user's IdP redirect choices, one builds the
 * outgoing IdP login URL, one receives the IdP callback, and one reports whether SSO and a global
 * IdP are set up. The data comes from CommcellSSOService. commcellSSOLogin also records the IdP
 * server prefix in the session, so that CommcellSSOUtils can read it back for single logout when
 * the callback arrives.
 */
package telnerex.web.commcellSSO;

import telnerex.msgs.web.App.CommcellUrlpair;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.login.LoginController;
import telnerex.web.login.LoginService;
import telnerex.web.login.SSOLoginUtils;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CommcellSSOController {

	private static Logger logger = LoggerFactory.getLogger(CommcellSSOController.class);

	@Inject
	private LoginService loginService;
	
	@Inject
	private CommcellSSOService commcellSSOService;
	
	@Inject
	private LoginContext loginContext;
	
	@Inject
	private LoginController loginController;
	
	/**
	 * Request parameter name for the login name; it is forwarded to the IdP only when non-blank.
	 */
	String USERNAME = "username";
	
	@RequestHandlerMethod(url = "getIDPSSORedirectUrl.do", requestMethod = RequestMethod.POST)
	@RespBody
	public Map<String, Object> getIDPSSORedirectUrl(HttpServletRequest request) {
		
		// The map carries callBackUrl, commcellSSORedirectUrls, username and isError; on a server
		// error it holds only isError set to true.
		return commcellSSOService.getRedirectURLsForCommcellSSO(request);
				
	}	
	
	@RequestHandlerMethod(url="commcellSSOLogin.do", requestMethod = RequestMethod.GET)
	@RespBody(contentType = RespBody.ContentType.PLAIN)
	public String commcellSSOLogin(HttpServletRequest request) {
		
		String redirectUrl = null;
		// Starts from the IdP URL the caller supplied; the raw parameter, not this extended URL,
		// is what isKnownIdpRedirectUrl matches.
		UrlString redirectUrlWithParam = new  UrlString(request.getParameter("redirectUrl"));
		redirectUrlWithParam.add("callBackUrl", request.getParameter("callBackUrl"));
		if(StringUtils.isNotBlank(request.getParameter(USERNAME))){
			redirectUrlWithParam.add(USERNAME, request.getParameter(USERNAME));
		}
		
		// spSID sends this side's encrypted session id to the IdP; getSession(false) does not
		// create a session here.
		redirectUrlWithParam.add("spSID", SSOLoginUtils.getLocalEncryptedSessionId(request.getSession(false)));
		
		// Both checks must pass, otherwise null is returned and nothing is written to the session;
		// only URLs the service lists for this user or as the global IdP are accepted.
		if (CVCoreUtil.isValidUrl(redirectUrlWithParam.toString())
				&& isKnownIdpRedirectUrl(request, request.getParameter("redirectUrl"))) {
			// URLs built by the service end with idpSSOLoginHandler.do, so the text before it is
			// the IdP server base that is saved for single logout.
			String idpServerName = redirectUrlWithParam.toString().substring(0, redirectUrlWithParam.toString().indexOf("idpSSOLoginHandler.do"));
			logger.debug("setting idp sso server url- for logout purpose. url is" + idpServerName);
			CommcellSSOUtils.setIDPSSOServerUrlSavedForLogout(idpServerName, request.getSession());
			redirectUrl = redirectUrlWithParam.toString();
		}		
		return redirectUrl;
	}
	
	/**
	 * Exact, case-sensitive match, first against the per-user list and then against the global
	 * IdP; each call repeats the server requests that the service makes.
	 */
	private boolean isKnownIdpRedirectUrl(HttpServletRequest request, String redirectUrl) {
		if (StringUtils.isBlank(redirectUrl)) {
			return false;
		}
		// When the service returned an error map this key is absent, the instanceof test fails,
		// and only the global IdP is checked.
		Object urlPairs = commcellSSOService.getRedirectURLsForCommcellSSO(request).get("commcellSSORedirectUrls");
		if (urlPairs instanceof List) {
			for (Object pair : (List<?>) urlPairs) {
				if (pair instanceof CommcellUrlpair
						&& StringUtils.equals(((CommcellUrlpair) pair).getRedirectUrl(), redirectUrl)) {
					return true;
				}
			}
		}
		// With serverInit false the request goes through the broker; this call also refreshes the
		// enabled flag in the servlet context.
		Object globalIdp = commcellSSOService.initCommcellSSOSettings(request.getServletContext(), false)
				.get(CommcellSSOConstants.GLOBAL_COMMCELL_IDP_REDRECT_URL);
		return globalIdp instanceof CommcellUrlpair
				&& StringUtils.equals(((CommcellUrlpair) globalIdp).getRedirectUrl(), redirectUrl);
	}
	
	
	@RequestHandlerMethod(url = "idpSSOLoginCallBackHandler.do", requestMethod = RequestMethod.GET)
	public void handleCommcellSSOLoginCallBack(HttpSession session, HttpServletRequest servletReq, HttpServletResponse servletResp) throws Exception{
		// LoginController handles the login itself; this endpoint is the target of the callback
		// URL that CommcellSSOUtils builds.
		loginController.doCommcellSSOLogin(session,servletReq, servletResp);
	}
	
	@RequestHandlerMethod(url = "isCommcellSSOEnabled.do" , requestMethod = RequestMethod.GET)
	@RespBody
	public Map<String, Object> isCommcellSSOEnabled(HttpSession session, HttpServletRequest request){
		// The map holds either an error, or the enabled flag plus the global IdP pair when one is
		// set; it is empty when the server reply has no error element.
		Map<String, Object> responseObject = commcellSSOService.initCommcellSSOSettings(session.getServletContext(), false);
		
		Object globalRedirectUrlDetails = responseObject.get(CommcellSSOConstants.GLOBAL_COMMCELL_IDP_REDRECT_URL);
		
		// The callback URL is added only alongside a global IdP pair.
		if(globalRedirectUrlDetails != null) {
			responseObject.put(CommcellSSOConstants.GLOBAL_COMMCELL_IDP_CALLBACK_URL, CommcellSSOUtils.getCallBackUrlForCommcellSSOLogin(request));
		}
			
		return responseObject;
	}
		
}
