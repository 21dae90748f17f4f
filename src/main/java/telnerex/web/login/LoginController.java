/*
 * Handles login, logout, session lock and company selection requests for the web console. The
 * login entry points (form post, SSO session user, third-party app key callback, SAML or shared
 * SSO token) hand off to doLogin or doLoginWithCheckCredentialResp. Those methods check the
 * credential response, initialize the user session through LoginService and redirect to the app
 * root with companyId and mode parameters, a requested fragment or a stored TARGETURI. The fields
 * autoLoginType, encodedAppKey and encryptedMessage carry state from an entry point into doLogin;
 * redirectToPage and the ends of both login methods reset autoLoginType to null. Failures go
 * through sendLoginError and redirectToLogin, which choose a localized message and forward or
 * redirect to the login page.
 */
package telnerex.web.login;

import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DomainInfo;
import telnerex.web.commcellSSO.CommcellSSOUtils;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.net.CommunicationException;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.cvAccounts.CvAccountsUtil;
import telnerex.web.users.NavService;
import telnerex.web.users.UserService;
import telnerex.web.util.Base64;
import telnerex.web.util.UrlString;
import telnerex.web.util.UtilService;
import telnerex.web.vsa.ServerService;

import jakarta.inject.Inject;
import jakarta.servlet.RequestDispatcher;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LoginController {
    protected static int SETUP_STEPS = 3;
    private static Logger logger = LoggerFactory.getLogger(LoginController.class);
    /**
     * Query parameter names read by the third-party callback; the decoded key must be exactly
     * THIRD_PARTY_PARAM_APPKEY_SIZE characters long.
     */
    static final String THIRD_PARTY_PARAM_APPKEY = "key";
    static final String THIRD_PARTY_PARAM_MESSAGE = "message";
    static final Integer THIRD_PARTY_PARAM_APPKEY_SIZE = 15;    
    /**
     * Set by the SSO and third-party entry points just before they call a login method, and read
     * by doLogin, redirectToLogin and the single logout bookkeeping. A null value means a plain
     * form login.
     */
    private AutoLoginType autoLoginType = null;
    @Inject
    ServerBroker serverBroker;
    @Inject
    CVConfig cvConfig;
    @Inject
    LoginService loginService;
    @Inject
    UserService userService;
    @Inject
    ServerService serverService;
    @Inject
    NavService navService;
    @Inject LoginContextImpl loginContext;
    /**
     * Filled by the third-party callback (decoded app key and message) or by the SSO entry points
     * (the SAML token in encryptedMessage), then passed unchanged to loginService.login.
     */
    private String encodedAppKey ;
    private String encryptedMessage;
    @Inject
    CVAppContext cvAppContext;
    @Inject
    UtilService utilService;
    
    @RequestHandlerMethod(url = "loginForm.do", requestMethod = { RequestMethod.GET, RequestMethod.POST})
    public void showLoginPage(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
        // Ajax calls get an empty response instead of a redirect.
        if(CVCoreUtil.isAjaxRequest(request)){
            return;
        }
        // A configured logout redirect URL takes priority over everything else. A logged-in user
        // goes to the context root, and anyone else goes to the SSO landing URL.
        String logoutRedirectUrl = cvConfig.getLogoutRedirectUrl();
        if (logoutRedirectUrl != null && !logoutRedirectUrl.isEmpty()){
            response.sendRedirect(logoutRedirectUrl);
        } else if(loginContext.isLoggedIn()) {
            response.sendRedirect(request.getContextPath() + "/");
        } else {
            response.sendRedirect(SSOLoginUtils.getLandingUrl(request));
        }
        
    }
            
    @RequestHandlerMethod(url = "login.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void login(@ReqParam String username
            , @ReqParam(required=false) String password
            , @ReqParam(required=false) String requestedFrag
            , @ReqParam(required=false) String webServiceUrl
            , @ReqParam(required=false) Boolean devMode
            , @ReqParam(required=false) Boolean rememberMe
            , HttpSession session
            , HttpServletRequest servletReq
            , HttpServletResponse servletResp) throws Exception {
        
        // A missing rememberMe parameter is treated as false before the primitive boolean is
        // passed to doLogin.
        if(rememberMe == null) {
            rememberMe = false;
        }
        doLogin(username, password, requestedFrag, webServiceUrl, session, servletReq, servletResp, false, rememberMe);
    }

    /**
     * Logs in the user whose name was stored in the session by the SSO flow.
     */
    @RequestHandlerMethod(url = "ssologin.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void ssologin(@ReqParam(required=false) String username, @ReqParam(required=false) String password
            , @ReqParam(required=false) String requestedFrag, @ReqParam(required=false) String baseUrl
            , @ReqParam(required=false) Boolean devMode, HttpSession session
            , HttpServletRequest servletReq, HttpServletResponse servletResp) throws Exception {
        // The SSO flow stores the name as "domain/user". The part before the slash becomes the
        // user domain, or null when there is no slash. The first slash is then swapped for a
        // backslash, so "CORP/alice" is logged in as "CORP\alice".
        String userParam = (String)servletReq.getSession().getAttribute("REQUEST_USER_NAME");
        loginContext.setUserDomain(userParam.contains("/") ? userParam.split("/")[0] : null);
        username = ((String)servletReq.getSession().getAttribute("REQUEST_USER_NAME")).replaceFirst("/", "\\\\");
        password = "xxxxx";
        doLogin(username, password, requestedFrag, baseUrl, session, servletReq, servletResp, true, true);
    }

    /**
     * Finishes a login for which the credential response was already built from a token, so
     * LoginService.login is skipped. A null response or a blank token goes straight to the error
     * page.
     */
    private void doLoginWithCheckCredentialResp(CheckCredentialResp ccResp, HttpSession session, HttpServletRequest servletReq,
            HttpServletResponse servletResp) throws ServletException, IOException {
        if (ccResp == null || StringUtils.isBlank(ccResp.getToken())) {
            // Redirect to login page
            logger.debug("Login failed. Redirecting to login page");
            sendLoginError(servletReq, servletResp, ccResp, false);
            return;
        }

        boolean rememberMeBool = false;
        // stayLoggedIn is on only when the parameter is present and is not "0". For example "1"
        // gives true, "0" gives false, and a missing parameter gives false.
        String rememberMeString = servletReq.getParameter("stayLoggedIn");
        if (!StringUtils.isEmpty(rememberMeString) && StringUtils.length(rememberMeString) != 0)
            rememberMeBool = !rememberMeString.equals("0");

        logger.debug("Logging in user {} successfull", ccResp.getUserName());
        loginService.initializeUserSession(ccResp, servletReq, servletResp, true, rememberMeBool);
        
        // Must run before clearAutoLoginType, because it chooses what to save from the current
        // autoLoginType.
        saveDetailsForSingelLogoutForAutoLogins(servletReq);
        
        // Set operator company id from session so that we can sign_in to redirect url
        String redirectUrl = servletReq.getContextPath();
        // A company id stored in the session wins. Otherwise the default operator's provider id is
        // used, but only when its provider domain name is non-empty. Either case sets
        // addOperatorCompanyId so that no trailing slash is added after the query string later.
        Object operatorCompanyIdFromSession = session.getAttribute("operatorCompanyId");
        boolean addOperatorCompanyId = false;
        if (operatorCompanyIdFromSession != null) {
            String operatorCompanyId = operatorCompanyIdFromSession.toString();
            if (StringUtils.isNotBlank(operatorCompanyId)) {
                logger.debug("Session has operatorCompanyId {} ", operatorCompanyId);
                redirectUrl += ("?companyId=" + operatorCompanyId);
                addOperatorCompanyId = true;
            }
        }else if (!loginContext.getUserMappings().getDefaultOperator().getOperatorCompany().getProviderDomainName().equals("")) {
            redirectUrl += ("?companyId=" + loginContext.getUserMappings().getDefaultOperator().getOperatorCompany().getProviderId());
            addOperatorCompanyId = true;
        }else if(loginContext.getUserMappings().getDefaultOperator().getOperatorCompany().getProviderId() == 0 && loginContext.isTenantOperator())
        {
        }
        
        // Pass on the mode override given in the request
        if(servletReq.getParameter("mode") != null)
        {
            // Appends mode with "&" when a query string has already been started by companyId, and
            // with "?" otherwise. For example "/app?companyId=5" becomes
            // "/app?companyId=5&mode=x".
            if(redirectUrl.indexOf("?") > 0)
                redirectUrl += "&mode="+servletReq.getParameter("mode");
            else 
                redirectUrl += "?mode="+servletReq.getParameter("mode");
                
        }

        // The changePassword session flag makes the forced password change redirect happen only
        // once per session. Later logins in the same session go on to the normal redirect.
        if (ccResp.getForcePasswordChange() && servletReq.getSession().getAttribute("changePassword") == null) {
            servletReq.getSession().setAttribute("changePassword", true);
            servletResp.sendRedirect(redirectUrl + "/#changePassword");
            return;
        }

        if (!isSpecialAutoLoginTypeSet()) {
            redirectToPage(redirectUrl, servletReq, servletResp);
        } else {
            // A TARGETURI stored in the session replaces the whole computed URL, including
            // companyId and mode.
            String targetUri = (String) session.getAttribute("TARGETURI");
            if (targetUri != null) {
                redirectUrl = targetUri;
            }else{
                // No trailing slash after a query string
                if (!redirectUrl.endsWith("/") && !addOperatorCompanyId && servletReq.getParameter("mode") == null){
                    redirectUrl += "/";
                }
                
            }
            servletResp.sendRedirect(redirectUrl);

        }

        // After redirection is done, clear auto login type
        clearAutoLoginType();
    }

    /**
     * Runs the credential check through loginService.login using the fields set by the entry
     * point, then builds the redirect URL. Unlike doLoginWithCheckCredentialResp, it takes
     * companyId only from the default operator, never from the session.
     */
    private void doLogin(String username, String password, String requestedFrag, String baseUrl, HttpSession session, HttpServletRequest servletReq,
            HttpServletResponse servletResp, boolean isSSOLogin, boolean rememberMe) throws Exception {
        CheckCredentialResp ccResp;
        if(cvConfig.isDevMode() && baseUrl != null && !baseUrl.isEmpty() && cvConfig.isDevMode())
        {
            // In dev mode, the given host overrides the web service URL (on port 81) and the
            // reports engine URL. A host that does not form a valid URL aborts the login with a
            // ServerException before any credentials are sent.
            String urlStr = "http://"+baseUrl+":81/SearchSvc/CVWebService.svc/";                
            String creUrlStr = "http://"+baseUrl+"/CustomReportsEngine/rest/";
    
            try {
                new URL(urlStr);
            }
            catch(MalformedURLException e) {
                throw new ServerException(e);
            }
            
            loginContext.setBaseUrl(urlStr);    
            cvConfig.setCustomReportsEngineUrl(creUrlStr);
           
        }
        try {
            ccResp = loginService.login(username, password, isSSOLogin, autoLoginType, encodedAppKey, encryptedMessage, CVCoreUtil.getClientHostName(servletReq), rememberMe);
        } catch (Exception e) {
            // A CommunicationException that reports patching sends the user to the patching page.
            // Any other exception shows the connection failure message.
            if (e instanceof CommunicationException) {
                CommunicationException ce = (CommunicationException) e;
                if (ce.isPatching()) {
                    UrlString patchingRedirectUrl = new UrlString(servletReq.getContextPath() + "/patching");
                    redirectToPage(patchingRedirectUrl.toString(), servletReq, servletResp);
                    return;
                }
            }
            logger.error("login controller loginService error: ", e);
            sendLoginError(servletReq, servletResp, null, true);
            return;
        }
        
        if (ccResp == null || ccResp.getToken() == null || ccResp.getToken().isEmpty()) {
            // Redirect to login page
            logger.debug("Login failed. Redirecting to login page");
            sendLoginError(servletReq, servletResp, ccResp, false);
            return;
        }
        
        // When the server returns no user name, it is taken from the login name. For "CORP\alice"
        // the user becomes "alice". The domain "CORP" is stored only for non-SSO logins, because
        // ssologin has already set it from the session value.
        if(StringUtils.isEmpty(ccResp.getUserName()) && StringUtils.isNotEmpty(username)) {
            // Take the user name (and domain) from the login name
            int associatedUserIndex = username.indexOf("\\");
            if(associatedUserIndex != -1) {
                ccResp.setUserName(username.split("\\\\")[1]);
                if(!isSSOLogin){
                    loginContext.setUserDomain(username.split("\\\\")[0]);
                }
            }
            else {
                ccResp.setUserName(username);
            }
        }
        logger.debug("Logging in user {} successfull", username);
        loginService.initializeUserSession(ccResp, servletReq, servletResp, true, rememberMe);
        saveDetailsForSingelLogoutForAutoLogins(servletReq);
        // Set operator company id so that we can sign_in to redirect url
        String redirectUrl = servletReq.getContextPath();

        // The forced password change redirect happens before companyId or mode are added, so it
        // always goes to the bare context path.
        if (ccResp.getForcePasswordChange() && servletReq.getSession().getAttribute("changePassword") == null) {
            servletReq.getSession().setAttribute("changePassword", true);
            servletResp.sendRedirect(redirectUrl + "/#changePassword");
            return;
        }

        if (!loginContext.getUserMappings().getDefaultOperator().getOperatorCompany().getProviderDomainName().equals("")) {
            redirectUrl += ("?companyId=" + loginContext.getUserMappings().getDefaultOperator().getOperatorCompany().getProviderId());
        }

        if(servletReq.getParameter("mode") != null){
            if(redirectUrl.indexOf("?") > 0) {
                redirectUrl += "&mode=" + servletReq.getParameter("mode");
            }
            else {
                redirectUrl += "?mode=" + servletReq.getParameter("mode");
            }
        }
        
        if (!isSpecialAutoLoginTypeSet()) {
            redirectToPage(redirectUrl, servletReq, servletResp);
        } else {
            // A requested fragment is appended after a slash. Without one, a trailing slash is
            // added only when no mode parameter was appended. A TARGETURI in the session then
            // overrides the result.
            if (requestedFrag != null && !requestedFrag.isEmpty()){
                redirectUrl += ("/" + requestedFrag);
            }else{
                // No trailing slash after a query string
                if (!redirectUrl.endsWith("/") && servletReq.getParameter("mode") == null){
                    redirectUrl += "/";
                }
            }
            String targetUri = (String) session.getAttribute("TARGETURI");
            if (targetUri != null) {
                redirectUrl = targetUri;
            }
            servletResp.sendRedirect(redirectUrl);
            logger.debug("Logging in user: " + username + "successfull");
            
        }

        // After redirection is done, clear auto login type
        clearAutoLoginType();
    }
    
    /**
     * Saves the details needed for single logout after an SSO auto login.
     * 
     * @param request
     */
    private void saveDetailsForSingelLogoutForAutoLogins(HttpServletRequest request) {
        // Only the SSO share token and web console SSO logins record single logout details; other
        // types and plain logins record nothing.
        if(autoLoginType != null) {
            if(autoLoginType == AutoLoginType.SSO_SHARETOKEN) {
                CvAccountsUtil.saveDetailsToPerformSingleLogout(request);
            } else if(autoLoginType == AutoLoginType.WEBCONSOLE_SSO) {
                CommcellSSOUtils.saveDetailsToPerformSingleLogout(request);
            }
        }
    }

    private boolean isSpecialAutoLoginTypeSet() {
        return  autoLoginType != null && (autoLoginType != AutoLoginType.SSO_SHARETOKEN || autoLoginType != AutoLoginType.WEBCONSOLE_SSO);
    }

    private void redirectToLogin(HttpServletRequest servletReq, HttpServletResponse servletResp) throws ServletException, IOException {
        redirectToLogin(servletReq, servletResp, "Login Failed");
    }

    /**
     * The message is stored as a request attribute. For auto logins the browser is redirected to
     * login.jsp. Otherwise the request is forwarded on the server to login.jsp, which keeps the
     * attribute available to the page.
     */
    private void redirectToLogin(HttpServletRequest servletReq, HttpServletResponse servletResp, String loginErrorMessage) throws ServletException, IOException {
        servletReq.setAttribute("LOGIN_MESSAGE", loginErrorMessage);
        if (autoLoginType != null) {
            UrlString loginPageUrl = new UrlString(servletReq.getContextPath() + "/login/login.jsp");
            
            // Java evaluates this as (cvAccounts enabled and not a share token login) or web
            // console SSO enabled. When it holds, disableSSORedirect=true is added to the login
            // page URL.
            if(cvConfig.isCvAccountsEnabled() && autoLoginType != AutoLoginType.SSO_SHARETOKEN || SSOLoginUtils.isWebConsoleSSOEnabled()) {
                loginPageUrl.add("disableSSORedirect", "true");
            }
            redirectToPage(loginPageUrl.toString(), servletReq, servletResp);
        } else {
            RequestDispatcher requestDispatcher = servletReq.getRequestDispatcher("/login/login.jsp");
            requestDispatcher.forward(servletReq, servletResp);
        }
    }

    @RequestHandlerMethod(url = "authCallback.do", requestMethod = RequestMethod.GET)
    @RespBody
    public void handleThirdPartyLoginRequest(@ReqParam(required=false) String webServiceUrl, HttpSession session, HttpServletRequest request,
            HttpServletResponse response) throws IOException {
        try {
            logger.trace("Entering Third Party Handler");
            
            // GET Param AppKey & Message extraction.
            String inputEncodedAppKey = request.getParameter(THIRD_PARTY_PARAM_APPKEY);
            String inputEncryptedJSONMessage = request.getParameter(THIRD_PARTY_PARAM_MESSAGE);
            
            String appKey = "";
            
            // A missing or empty key goes back to the index page without trying a login.
            if(inputEncodedAppKey == null || inputEncodedAppKey.length() <= 0){
                logger.warn("Failure in decoding AppKey");    
                redirectToPage(request.getContextPath() + "/login/index.jsp", request, response);
                return;
            }
            
            byte [] keyByte = Base64.decode(inputEncodedAppKey);
            appKey = new String(keyByte);
            
            // Validations and response sending.
            if(appKey != null && appKey.length() == THIRD_PARTY_PARAM_APPKEY_SIZE && inputEncryptedJSONMessage != null && inputEncryptedJSONMessage.length() > 0){
                String EMPTY_PARAM = "";
                encodedAppKey = appKey;
                encryptedMessage = inputEncryptedJSONMessage;
                autoLoginType = AutoLoginType.THIRD_PARTY;
                doLogin(EMPTY_PARAM, EMPTY_PARAM, null, webServiceUrl, session, request, response, false, true);
                logger.trace("Exiting Third Party Handler with SUCCESS");
                return;
            }
            logger.warn("Invalid Appkey in the request");
            
        } catch(Exception ex) {
            logger.warn("Third Party Login Failed. Exception: " + ex.getMessage());
            redirectToPage(request.getContextPath() + "/login/index.jsp", request, response);
            return;
        }
        // Reached only when validation failed. The auto login type is cleared here as well,
        // although redirectToPage clears it again.
        logger.trace("Exiting Third Party Handler with FAILURE");
        clearAutoLoginType();
        redirectToPage(request.getContextPath() + "/login/index.jsp", request, response);
    }
    
    @RequestHandlerMethod(url = "samlLogout.do", requestMethod = RequestMethod.GET)
    public void samllogout(HttpSession session, HttpServletResponse resp, HttpServletRequest req) throws Exception {
        logout(session, resp, req);
    }

    @RequestHandlerMethod(url = "logout.do", requestMethod = RequestMethod.GET)
    public void logout( HttpSession session, HttpServletResponse resp, HttpServletRequest req) throws Exception {
        logger.debug("Logging out user {}",
        loginContext != null && loginContext.getUserEntity() != null ? loginContext.getUserEntity().getUserName() : "unknown");
        if (loginContext != null) {
            loginContext.setShowLicenseWarning(true);
        }
       
        String landingPage = null;
        // A "401" parameter is checked only for presence, and its value is ignored. It sets the
        // landing page to the login screen; otherwise null is passed and LoginService chooses the
        // page.
        if(req.getParameter("401") != null){
            logger.debug("Log out due to 401. Redirecting to login screen after logout...");
            landingPage = req.getContextPath() + "/login";
        }
        loginService.logoutFromAllPartiesAndRedirectToLogoutPage(session, resp, req, landingPage);
    }

    @RespBody
    @RequestHandlerMethod(url = "isDomainValidForSSO.do", requestMethod = RequestMethod.GET)
    public SSODomainInfo handleCheckSSODomain(HttpServletResponse resp, HttpServletRequest req){
        
        // Accepts "domain/user" (domain first) or "user@domain" (domain second). For example, both
        // "corp/alice" and "alice@corp" give domain "corp" and user "alice". With neither
        // separator the domain stays null, so no entry can match.
        String domain = null, userName;
        String[] unParts = null;
        boolean returnBoolean = false;
        userName = req.getParameter("userName");
        
        if(userName == null) {
            return new SSODomainInfo(returnBoolean);
        }
        
        if(userName.contains("/")){
            unParts = userName.split("/");
            domain = unParts[0];
            userName = unParts[1];
        }
        else if(userName.contains("@")){
            unParts = userName.split("@");
            domain = unParts[1];
            userName = unParts[0];
        }

        @SuppressWarnings("unchecked")
        Map <String,DomainInfo> ssoDomains = (Map <String,DomainInfo>) req.getSession().getServletContext().getAttribute("SSO_DOMAINS");
        if(ssoDomains != null){
            for(String key: ssoDomains.keySet()){
                DomainInfo domainInfo = ssoDomains.get(key);
                if(domainInfo.getEnabled(false) != null && domainInfo.getEnabled()){
                    if(domainInfo.getServiceType() == 2){
                        if(domainInfo.getFlags() == 1){
                            if(domainInfo.getHostName(false) != null){
                                if(domainInfo.getDomainName().equalsIgnoreCase(domain)){
                                    returnBoolean = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return new SSODomainInfo(returnBoolean,domain,userName);
    }

    /**
     * Every redirect made through this method also resets autoLoginType, so a later request on
     * this controller does not reuse the previous auto login type.
     */
    public void redirectToPage(String destUrl, HttpServletRequest request, HttpServletResponse response) throws IOException {
        response.sendRedirect(destUrl);

        // After redirection is done, clear auto login type
        clearAutoLoginType();
    }
    
    private void clearAutoLoginType(){
        autoLoginType = null;
    }
    
    /**
     * This method handles the login request for SingleSignOn.
     * @param session
     * @param servletReq
     * @param servletResp
     * @throws Exception
     */
    public void cvAccountsSSOLogin(HttpSession session, HttpServletRequest servletReq, HttpServletResponse servletResp) throws Exception {
        // autoLoginType is set before the prefix is checked. So an unknown prefix still reaches
        // redirectToLogin with SSO_SHARETOKEN set, and the login page is shown by redirect rather
        // than by forward.
        final String SAML_TOKEN_PREFIX = "SAML";
        String ssoTokenFromQueryParam = servletReq.getParameter("samlToken");
        if (StringUtils.isNotBlank(ssoTokenFromQueryParam)) {
            autoLoginType = AutoLoginType.SSO_SHARETOKEN;
            // A "SAML" token is handed to loginService.login through encryptedMessage. A
            // "QSDKForSSO" token is turned into a credential response locally using the CommServe
            // GUID from config.
            if (ssoTokenFromQueryParam.startsWith(SAML_TOKEN_PREFIX)){
                this.encryptedMessage = ssoTokenFromQueryParam;
                doLogin("", "", "", "", session, servletReq, servletResp, false, false);
            } else if(ssoTokenFromQueryParam.startsWith("QSDKForSSO")){
                CheckCredentialResp ccResp = SSOLoginUtils.getCheckCredentialRespFromSSOToken(ssoTokenFromQueryParam, cvConfig.getCsGuid());
                doLoginWithCheckCredentialResp(ccResp, session, servletReq, servletResp);
            } else {
                final String SSO_LOGIN_FAILED = "SSO Login Failed";
                logger.error("[cvAccounts]Invalid or missing sso token in the query param.");
                redirectToLogin(servletReq, servletResp, SSO_LOGIN_FAILED);
            }
        } else {
            final String SSO_LOGIN_FAILED = "SSO Login Failed";
            logger.error("[cvAccounts]Invalid or missing sso token in the query param.");
            redirectToLogin(servletReq, servletResp, SSO_LOGIN_FAILED);
        }
    }

    private void sendLoginError(HttpServletRequest servletReq, HttpServletResponse servletResp, CheckCredentialResp ccResp, boolean commError)
            throws ServletException, IOException {
        final String ACCOUNT_DISABLED_MSG = "login.error.account.disabled";
        final String ACCOUNT_LOCKED_MSG = "login.error.account.locked";
        final String TFA_CHECK_EMAIL_MSG = "login.error.tfa.checkEmail";
        final String TFA_NO_EMAIL_MSG = "login.error.tfa.noEmailConfigured";
        final String LOGIN_FAILED = "login.error.genericError";
        // Starts with the generic message. A communication error replaces it with the connection
        // failure message. Otherwise the first error code in the response picks a specific message
        // key, and codes not listed keep the generic message.
        String loginErrorMessage = CVCoreUtil.getLocalizedStringFromDefaultBundle(LOGIN_FAILED, servletReq);
        if (commError) {
            loginErrorMessage = CVCoreUtil.getLocalizedStringFromDefaultBundle("connect.failed.message", servletReq);
        } else if (ccResp != null && ccResp.getErrList() != null && ccResp.getErrList().size() > 0
                && ccResp.getErrList().get(0).getErrorCode() != null) {
            switch (ccResp.getErrList().get(0).getErrorCode()) {
            case 1131:
                loginErrorMessage = CVCoreUtil.getLocalizedStringFromDefaultBundle(ACCOUNT_DISABLED_MSG, servletReq);
                break;
            case 1145:
                loginErrorMessage = CVCoreUtil.getLocalizedStringFromDefaultBundle(ACCOUNT_LOCKED_MSG, servletReq);
                break;
            case 1133:
                loginErrorMessage = CVCoreUtil.getLocalizedStringFromDefaultBundle(TFA_CHECK_EMAIL_MSG, servletReq);
                break;
            case 1134:
                loginErrorMessage = CVCoreUtil.getLocalizedStringFromDefaultBundle(TFA_NO_EMAIL_MSG, servletReq);
                break;
            default:
                break;
            }
        }

        redirectToLogin(servletReq, servletResp, loginErrorMessage);
    }
    
    /**
     * Logs in with the SAML token given in the query param.
     * @param session
     * @param servletReq
     * @param servletResp
     * @throws Exception
     */
    public void doCommcellSSOLogin(HttpSession session, HttpServletRequest servletReq, HttpServletResponse servletResp) throws Exception {
        final String SAML_TOKEN_PREFIX = "SAML";
        String samlTokenFromQueryParam = servletReq.getParameter("samlToken");
        // Only a non-blank token with the "SAML" prefix is accepted. It is stored in
        // encryptedMessage with the WEBCONSOLE_SSO type, so doLogin passes it to the login service
        // and single logout details are saved afterwards.
        if (StringUtils.isNotBlank(samlTokenFromQueryParam) && samlTokenFromQueryParam.startsWith(SAML_TOKEN_PREFIX)) {
            logger.trace("[commcellSSO]samlToken received from query Param");
            this.encryptedMessage = samlTokenFromQueryParam;
            this.autoLoginType = AutoLoginType.WEBCONSOLE_SSO;
            doLogin("", "", "", "", session, servletReq, servletResp, false, false);
        } else {
            logger.error("invalid or missing SAML token.");
            final String SSO_LOGIN_FAILED = "SSO Login Failed";
            redirectToLogin(servletReq, servletResp, SSO_LOGIN_FAILED);
        }
    }
    
    /**
     * Single logout callback: handles the external logout when enabled,
     * otherwise logs out the client and redirects to the intended page.
     * @param session
     * @param request
     * @param response
     * @throws IOException
     */
    @RequestHandlerMethod(url = "sloCallBack.do", requestMethod = {RequestMethod.GET, RequestMethod.POST})
    public void SLOCallBack(HttpSession session, HttpServletRequest request, HttpServletResponse response) throws IOException {
        request.getParameter("cvRelay");
        // When external site logout is enabled for the session, LoginService handles it. Otherwise
        // the logout counts as successful only when LogoutErrorCode is exactly "0"; a missing code
        // counts as failure, because StringUtils.equals accepts null.
        if(SSOLoginUtils.externalSiteLogoutEnabled(session)) {
            loginService.handleExternalLogout(request, response);
        } else {
            boolean logoutSuccessStatus = StringUtils.equals(request.getParameter("LogoutErrorCode"), "0");
            SSOLoginUtils.doClientLogoutAndRedirectToIntendedPage(request, response, logoutSuccessStatus);
        }
    }
    
    /**
     * Performs the logout requested by a remote server.
     * Single RequestHandlerMethod to support both GET&POST parameters
     * @param request
     * @param response
     * @throws IOException
     */
    @RequestHandlerMethod(url = "slo.do", requestMethod = {RequestMethod.GET, RequestMethod.POST})
    public void vaildateAndLogoutAsRequestedByRemoteServer(HttpServletRequest request, HttpServletResponse response) throws IOException {
        SSOLoginUtils.performExternalLogoutAsRequestedByRemoteServer(request, response);
    }
    
    /**
     * This handler is mainly used for locking current session
     * @param session
     * @param request
     * @param response
     */
    @RequestHandlerMethod(url = "lockSession.do", requestMethod = RequestMethod.POST)
    public void lockCurrentSession(HttpSession session, HttpServletRequest request, HttpServletResponse response) {
        // Marks the session as locked and removes the session cookie. The session itself stays
        // alive so that unLockSession.do can restore it with the password.
        request.getSession().setAttribute("ACCOUNT_SESSION_LOCKED", true);
        logger.debug("Current session locked");
        loginService.removeSessionCookie(response, request);
    }
    
    /**
     * This handler unlocks any locked session.
     * @param session
     * @param request
     * @param response
     * @param pwd
     * @return the password validation result
     */
    @RequestHandlerMethod(url = "unLockSession.do"
    , requestMethod = RequestMethod.POST)
    @RespBody(contentType=RespBody.ContentType.PLAIN)
    public String unLockCurrentSession(HttpSession session, HttpServletRequest request, HttpServletResponse response, @ReqParam String pwd) {
        // The lock flag is cleared only when validation returns "success", compared ignoring case.
        // Any other result string is returned to the caller as-is, and the session stays locked.
        String respString = loginService.validatePassword(pwd, response, request);
        if(!respString.equalsIgnoreCase("success")){
            if(respString.equalsIgnoreCase("locked")){
            }
            return respString;
        }
        logger.debug("Current session unlocked");
        session.setAttribute("ACCOUNT_SESSION_LOCKED", false);
        return respString;
    }


    /**
     * Passes a null GUID, so the operator company GUID is cleared even when a non-zero company is
     * chosen.
     */
    private void setCompanyForUserHelper(String providerId) {
        this.setCompanyForUserHelper(providerId, null);
    }
    
    /**
     * Resets the session variables that depend on the selected company.
     * 
     * @param sessionContext
     */
    private void resetSessionVariables(CVSessionContext sessionContext) {
        // Clears every company-dependent value on the session context and sets recreateNavigation,
        // so that solutions, vendors, setup state and denied navigation states no longer reflect
        // the previously selected company.
        sessionContext.setInfrastructureType(null);
        sessionContext.setRecreateNavigation(true);
        sessionContext.setSetupStepsMap(new HashMap<String,Boolean[]>());
        sessionContext.setSupportedSolutions(null);
        sessionContext.setDeniedNavStates(new HashSet<String>());
        sessionContext.setSupportedSolutionsList(new HashSet<String>());
        sessionContext.setCompletedSetups(new HashMap<String,Boolean>());
        sessionContext.setSupportedSolutions(null);
        sessionContext.setSupportedVendors(null);
        sessionContext.setSupportedFSVendors(null);
        sessionContext.setSupportedCloudStorageVendors(null);
        sessionContext.setbUseReportSubscriptionModel(null);
        sessionContext.setCompanyAdditionalSettings(null);
        sessionContext.setReportCapablities(null);
    }
    /**
     * Sets the operator company for the user, stores it in the session context,
     * reloads the user permissions and resets the company dependent session variables.
     * @param providerId
     * @param providerGuid
     */
    private void setCompanyForUserHelper(String providerId, String providerGuid) {
        CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
        
        // Mappings are replaced first, because the permissions fetched below and the navigation
        // reset depend on the newly selected company.
        loginContext.setUserMappings(loginService.setCompanyForUser(Integer.parseInt(providerId)),true);
        // Provider id "0" selects the CommCell itself. The company id and GUID are cleared, and
        // the user's CommCell-level admin flag is restored from the session context. Any other id
        // makes the user a non-CommCell-level admin for that company.
        if(providerId != null && providerId.equalsIgnoreCase("0")) {
            // 0 => Commcell was selected
            sessionContext.setOperatorCompanyId(null);
            sessionContext.setOperatorCompanyGuid(null);
            // Restore the admin on commcell level flag of the logged in user
            loginContext.setAdminOnCommcellLevel(sessionContext.isbIsLoggedInUserAdminOnCommcellLevel());
        }
        else {
            sessionContext.setOperatorCompanyId(providerId);
            sessionContext.setOperatorCompanyGuid(providerGuid);
            loginContext.setAdminOnCommcellLevel(false);
        }
        loginContext.setUserPermissions(loginService.getUserPermissions(null));
        resetSessionVariables(sessionContext);        
    }

    @RequestHandlerMethod(url = "setCompanyForUser.do"
    , requestMethod = RequestMethod.POST)
    @RespBody
    public void setCompanyForUser(@ReqParam String providerId
            , @ReqParam(required = false) String providerGuid
            , HttpSession session, HttpServletRequest servletReq
            , HttpServletResponse servletResp) throws Exception {
        CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
        // Once a company is chosen explicitly, the default company selection prompt is turned off
        // for the rest of the session.
        if (sessionContext.isShowDefaultCompanySelection()) {
            sessionContext.setShowDefaultCompanySelection(false);
        }
        setCompanyForUserHelper(providerId, providerGuid);

    }
    
    @RequestHandlerMethod(url = "setShowLicenseWarningsForUser.do", requestMethod = RequestMethod.POST)
    @RespBody
    public void setShowLicenseWarnings (@ReqParam boolean showLicenseWarning) {
        // This flag is also set back to true on every logout, so the warnings show again at the
        // next login.
        loginContext.setShowLicenseWarning(showLicenseWarning);
    }
    
    @RequestHandlerMethod(url = "getShowLicenseWarningsForUser.do", requestMethod = RequestMethod.GET)
    @RespBody
    public boolean getShowLicenseWarnings () {
        boolean showWarning = loginContext.isShowLicenseWarning();
        return showWarning;
    }
    
}
