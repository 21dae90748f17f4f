/*
 * Drives the service-provider side of single sign-on through a separate SSO site. One endpoint
 * returns the SSO redirect URL as JSON, another redirects the browser straight to it; both build a
 * cvAccountsSingleSignOn.do URL on the SSO server carrying the callback address, the encrypted
 * local session id and an app code, and save that server URL in the session for logout. The SSO
 * server then sends the browser to cvAccountsLoginCallBack.do, which diverts to registration,
 * falls back to the login page on an SSO error, or lets LoginController finish the login.
 */
package telnerex.web.cvAccounts;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ContextPaths;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.LoginController;
import telnerex.web.login.LoginService;
import telnerex.web.login.SSOLoginUtils;
import telnerex.web.saml.SAMLUtil;
import telnerex.web.util.UrlString;

import jakarta.inject.Inject;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class CvAccountsController {

    private static Logger logger = LoggerFactory.getLogger(CvAccountsController.class);

    @Inject
    CvAccountsService cvAccountsService;

    @Inject
    LoginController loginController;

    @Inject
    private LoginContext loginContext;

    @Inject
    private LoginService loginService;

    @Inject
    private CVConfig cvConfig;
    
    @Inject
    private ContextPaths contextPaths;

    /**
     * Returns the SSO server name and the full redirect URL under the keys ssoServerName and
     * cvAccountsSSOUrl, so the page navigates itself; if the service's remote lookup failed, the
     * server name is empty and the URL is relative.
     */
    @RequestHandlerMethod(url="getCVAccountsSSOSiteUrl.do",requestMethod=RequestMethod.GET)
    @RespBody
    public Map<String, String> getCvAccountsSSOSiteURL(HttpServletRequest httpServletRequest){
        String ssoServerName = cvAccountsService.getCvAccountsSSOSiteURL(httpServletRequest);
        // The callback targets this application's window address, where
        // handleCvAccountsLoginCallBack is mapped.
        String callbackUrl = CVCoreUtil.getWindowAddress(httpServletRequest) + "cvAccountsLoginCallBack.do";
        logger.debug("callBack Url is: "+callbackUrl);

        //set IDP url for logout
        logger.debug("setting IDP url for single logout. IDP url is: "+ssoServerName);
        // Stored before redirecting so a later logout can reach the same identity provider.
        CvAccountsUtil.saveIDPServerUrlForLogout(ssoServerName,httpServletRequest.getSession());
       
        UrlString completeRedirectUrl = new UrlString(ssoServerName + "cvAccountsSingleSignOn.do");
        completeRedirectUrl.add("callBackUrl", callbackUrl);
        completeRedirectUrl.add("spSID", SSOLoginUtils.getLocalEncryptedSessionId(httpServletRequest.getSession(false)));
        // App code 1 here; handleWebconsoleSSO sends 7 instead when served under the /global
        // context path.
        completeRedirectUrl.add("app", Integer.valueOf(1));

        logger.trace("complete SSO request URL is: "+completeRedirectUrl.toString());

        Map<String, String> responseMap = new HashMap<>();
        responseMap.put("cvAccountsSSOUrl", completeRedirectUrl.toString());
        responseMap.put("ssoServerName", ssoServerName);

        return responseMap;
    }

    /**
     * Target of the SSO server's redirect back. The checks run in order: registration first, then
     * the SSO error flag, then the actual login.
     */
    @RequestHandlerMethod(url="cvAccountsLoginCallBack.do",requestMethod={RequestMethod.GET, RequestMethod.POST})
    public void handleCvAccountsLoginCallBack(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws Exception {
        // While registration is supported for this servlet context, no login is attempted and the
        // browser goes to the registration page.
        if(CvAccountsUtil.isRegistrationSupported(request.getServletContext())){
            response.sendRedirect(request.getContextPath() + "/login/registerProduct.jsp");
            return;
        }
        // disableSSORedirect=true signals an error at the SSO server: the cvAccountsSSOServerUrl
        // session attribute is removed and the login page is opened with the same flag so it does
        // not send the user back to SSO.
        if (Boolean.parseBoolean(request.getParameter("disableSSORedirect"))){
            logger.warn("error at sso server: "+CvAccountsUtil.getIDPServerUrlSavedForLogout(session));
            session.removeAttribute("cvAccountsSSOServerUrl");
            loginController.redirectToPage(request.getContextPath() + "/login/index.jsp?disableSSORedirect=true", request,  response);
            return;
        }
        // Otherwise LoginController completes the login from the SSO reply carried in this
        // request.
        loginController.cvAccountsSSOLogin(request.getSession(), request, response);
    }
    
    /**
     * Redirects the browser straight to the SSO server instead of returning JSON; the server is
     * derived from this request's authority and context path unless configuration supplies a valid
     * URL.
     */
    @RequestHandlerMethod(url="wcSSO.do",requestMethod=RequestMethod.GET)
    public void handleWebconsoleSSO(HttpServletRequest request, HttpServletResponse response, HttpSession session) throws IOException{
    	logger.debug("Context path "+ request.getContextPath());

    	// A non-blank operatorCompanyId parameter is stored in the session; a blank or missing one
    	// leaves any earlier value untouched.
    	String operatorCompanyId = request.getParameter("operatorCompanyId");
    	if (StringUtils.isNotBlank(operatorCompanyId)) {
    		request.getSession().setAttribute("operatorCompanyId", operatorCompanyId);
    	}

    	// For a common session index request, the logout session index and callback URL are
    	// recorded in the session so a later logout can call back to the caller.
    	if (SSOLoginUtils.isCommonSessionIndexRequest(request)) {
            String logoutSessionIndex = request.getParameter("logoutSessionIndex");
            String logoutSessionCallBackUrl = request.getParameter("logoutSessionCallbackUrl");
            SSOLoginUtils.bookkeepSIDAndUrlForLogout(logoutSessionCallBackUrl, logoutSessionIndex, LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO, session, false);
        }
        // A /global context path, compared case-insensitively, sets the comet case, which changes
        // the app code sent below to 7.
        boolean isComet = false;
        if(request.getContextPath().equalsIgnoreCase("/global")) {
        	isComet = true;
        }
        // Unlike in the callback, this registration check runs after the operator id and logout
        // bookkeeping have already been stored.
        if(CvAccountsUtil.isRegistrationSupported(request.getServletContext())){
            response.sendRedirect(request.getContextPath() + "/login/registerProduct.jsp");
            return;
        }

        // Maps this context path onto the webconsole one by replacing every occurrence of global
        // and the AC context names. Example: context path /global gives rcpReplaced /webconsole,
        // so ssoServerName is the authority URL plus /webconsole/.
        String rcpReplaced =  request.getContextPath().replace("global", "webconsole").replace(contextPaths.getAcNoSlash(),"webconsole");
        if (contextPaths.hasAcAlt()) {
            rcpReplaced = rcpReplaced.replace(contextPaths.getAcAltNoSlash(),"webconsole");
        }
        String ssoServerName = CVCoreUtil.getAuthorityNameAsUrl(request) + rcpReplaced + "/";
        // A valid configured SSO login URL overrides the derived one and gets a trailing slash if
        // it lacks one, so a value ending in /webconsole becomes /webconsole/ before page names
        // are appended.
        if (cvConfig.getCvAccountsSSoSiteLoginUrl() != null && CVCoreUtil.isValidUrl(cvConfig.getCvAccountsSSoSiteLoginUrl())) {
            logger.trace("[CvAccounts] ssoServer present in registry. overriding "+ssoServerName +" with");
            ssoServerName = cvConfig.getCvAccountsSSoSiteLoginUrl();
            ssoServerName = ssoServerName.endsWith("/")?ssoServerName:ssoServerName+"/";
            logger.trace(ssoServerName);

        } 
        //set IDP url for logout
        CvAccountsUtil.saveIDPServerUrlForLogout(ssoServerName,session);

        UrlString callbackUrl = new UrlString(CVCoreUtil.getWindowAddress(request) + "cvAccountsLoginCallBack.do");
        
        // Only the modes edgeMode and eu are carried on to the callback URL; any other mode value
        // is dropped.
        if(StringUtils.equals(request.getParameter("mode"), "edgeMode") || StringUtils.equals(request.getParameter("mode"), "eu")) {
        	callbackUrl.add("mode", request.getParameter("mode"));
        }
   
        UrlString completeRedirectUrl = new UrlString(ssoServerName + "cvAccountsSingleSignOn.do");
        completeRedirectUrl.add("callBackUrl", callbackUrl.toString());
        completeRedirectUrl.add("spSID", SSOLoginUtils.getLocalEncryptedSessionId(session));
        completeRedirectUrl.add("app", Integer.valueOf(isComet ? 7 : 1));
        // Optional parameters are forwarded only when present: skipSSO only when exactly true,
        // username, disableTPSSO and masterCommcellName only when not blank.
        if(StringUtils.equals(request.getParameter("skipSSO"), "true")) {
        	completeRedirectUrl.add("skipSSO", "true");
        }
        String username = request.getParameter("username");
        if(StringUtils.isNotBlank(username))
        {
            completeRedirectUrl.add("username", username);
        }

        String disableTPSSO = request.getParameter("disableTPSSO");
        if (StringUtils.isNotBlank(disableTPSSO)) {
            completeRedirectUrl.add("disableTPSSO", disableTPSSO);
        }

        String masterCommcellName = request.getParameter("masterCommcellName");
        if (StringUtils.isNotBlank(masterCommcellName)) {
            completeRedirectUrl.add("masterCommcellName", masterCommcellName);
        }

        // SAMLUtil adds to the redirect URL from this request last, after every other parameter is
        // in place.
        SAMLUtil.updateURLWithRequestFromIDPParam(completeRedirectUrl, request);

        logger.trace("complete SSO request URL is: "+completeRedirectUrl.toString());
        response.sendRedirect(completeRedirectUrl.toString());

    }

}
