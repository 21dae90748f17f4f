/*
 * Handles the web console's login, logout and single sign-on endpoints. Each route (form password,
 * CAC, FIDO2, SSO, third-party key, Java GUI, social OAuth, SAML, OpenID Connect, CAS, shared SAML
 * token) becomes a CheckCredentialReq posted to the backend Login API, and most responses then go
 * through handleLoginResp. An entry point first sets one login-type flag and encryptedMessage.
 * buildRequestObject reads them to pick the AutoLoginType and the secure headers, and leaves
 * loginReq for handleLoginResp. A successful login is stored in the session, may wait for
 * AcceptEULA.do, and is finished by handleExplicitLogin, which picks the landing page and cookies.
 */
package telnerex.web.handlers;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.nimbusds.jwt.JWT;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.JWTParser;
import com.nimbusds.openid.connect.sdk.claims.UserInfo;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.common.xml.XMLEncoder;
import telnerex.cte.registry.CvRegistry;
import telnerex.msgs.web.Api.GetMultiFactorAuthenticationInfo;
import telnerex.msgs.web.Api.GetTwoFactorAuthenticationInfoResponse;
import telnerex.msgs.web.Api.MFAAssertionOptions;
import telnerex.msgs.web.Api.SSOEncryptedMessage;
import telnerex.msgs.web.Api.WhoamiResponse;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.msgs.web.App.MultiFactorAuthenticationMethod;
import telnerex.msgs.web.App.SAMLTestStatus;
import telnerex.msgs.web.App.SAMLTestSummary;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.DM2ContentIndexing.AuthTokenType;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2ClientType;
import telnerex.msgs.web.DM2ContentIndexing.DomainInfo;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMaps;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.msgs.web.DM2ContentIndexing.SetEULAFlagRequest;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.web.cireports.dashboard.CVSession;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ContextPaths;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.RequestUtil;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.Util;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.model.ClientResp;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.sso.openId.connect.OpenIdConnectProcessor;
import telnerex.web.core.sso.openId.connect.OpenIdConnectUtil;
import telnerex.web.util.Base64;
import telnerex.web.core.util.NetworkUtil;
import telnerex.web.core.util.UriUtil;
import telnerex.web.handlers.cas.CasClientControllerImpl;
import telnerex.web.handlers.cas.CasUser;
import telnerex.web.handlers.saml.SAMLServiceProvider;
import telnerex.web.handlers.saml.SAMLTokenGenerator;
import telnerex.web.handlers.saml.SAMLUtil;
import telnerex.web.login.GetAuthTokenForVCloudPluginHelper;
import telnerex.web.login.LoginConstants;
import telnerex.web.login.LoginUtils;
import telnerex.web.login.cvAccounts.CvAccountsUtils;
import telnerex.web.login.idpSSO.IDPSSOUtils;
import telnerex.web.util.UrlString;
import telnerex.web.util.CryptoHelper;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class LoginHandler extends DefaultHandler {

    private static Logger logger = LoggerFactory.getLogger(LoginHandler.class);

    /**
     * Keys that getString turns into localized messages. handleLoginResp maps the first backend
     * error code to one of them, for example 1131 to DISABLED_ACCOUNT, 1132 to EXPIRED_ACCOUNT,
     * 1159 to TFA_FIRST_LOGIN_SUCCESS and 1157 to MFA_FIRST_LOGIN_SUCCESS.
     */
    private static final String INVALID_LOGIN = "invalid.login";
    private static final String DISABLED_ACCOUNT = "disabled.account";
    private static final String EXPIRED_ACCOUNT = "expired";
    private static final String TFA_FIRST_LOGIN_SUCCESS = "tfaFirstLoginSuccess";
    private static final String TFA_FIRST_LOGIN_ENCRYPTED_SECRET = "tfaFirstLoginEncryptedSecret";
    private static final String MFA_FIRST_LOGIN_SUCCESS = "mfaFirstLoginSuccess";
    private static final String MULTIPLE_USERS_FOR_EMAIL = "login.error.multipleUsersForEmail";
    private static final String NO_USERS_FOR_EMAIL = "login.error.noUserForEmail";
    private static final String LOGIN_CHALLENGE = "login.radius.challenge";
    private static final String LOCKED_ACCOUNT = "locked.account";
    private static final String USER_LINKED_TO_COMMVAULTID = "login.error.telnerexID.userlinked";
    private static final String LOGIN_DISABLED = "login.error.disabled";
    private static final String LOGIN_DENIED_WITH_NO_CAPABILITY = "login.error.loginDeniedWithNoCapabilities";
    private static final String TFA_AND_ACCESS_CHALLENGE_NOT_ALLOWED_SAME_TIME = "login.error.radius.tfaAndAccessChallengeNotAllowedSameTime";

    /**
     * Sent by buildLoginSsoRequest when the servlet container reports no remote user for the SSO
     * request.
     */
    private static final String INVALID_SSO_LOGIN = "invalid.ssologin";
    private static final String SSO_LOGIN_API = "ssologin";
    private static final String SSO_CONTEXT = "ssoContinuationContext";
    private static final String REPORT_CELL_CAPABILITY_CHECK = "GetUserCapabilitiesAtCommcell";
    private static final String REPORT_CAPABILITY_CHECK = "UserCapabilities/2018,2009,2572";
    /**
     * Cookie lifetime in seconds as setMaxAge expects it: 1209600 / 86400 = 14 days. It applies to
     * wc_user, cvlcjs and cc_sip when stayLoggedIn is 1.
     */
    public static final int EXPIRY_TIME = 1209600;
    /**
     * Package-visible keys that handleLoginResp sends for backend codes 1133 and 1134.
     */
    static final String TFA_CHECK_EMAIL = "tfa.checkemail";
    static final String TFA_NO_EMAIL = "tfa.noemail";

    /**
     * One flag per auto-login route. buildRequestObject tests them in a fixed else-if order: third
     * party, SAML, Java GUI, OAuth, webconsole SAML, shared token, then the isSSO argument, CAS,
     * CAC and WebAuthn. If two are set, the earlier one decides the AutoLoginType.
     */
    private boolean thirdPartyLoginFlag = false;
    private boolean samlLoginFlag = false;
    private boolean CACLoginFlag = false;
    private boolean WebAuthnLoginFlag = false;
    /**
     * Encrypted rpId/origin JSON built by setMFAChallengeInfo. It is sent as the challengeInfo
     * special input on the first FIDO2 step, before any assertion exists.
     */
    private String MFAChallenge = "";
    /**
     * Stays NONE unless setMFAMethod parses a request value. Only a value other than NONE is
     * copied into the login request.
     */
    private MultiFactorAuthenticationMethod MFAMethod = MultiFactorAuthenticationMethod.NONE;
    /**
     * Set to true by buildFIDO2LoginRequest when the request has no password parameter. Together
     * with an empty password, it selects the FIDO2 auto-login type.
     */
    private boolean MFAPasswordless = false;
    /**
     * Payload for the AutoLogin block, written by each auto-login entry point before
     * buildRequestObject runs. Most routes store a CryptoHelper-encrypted JSON holding userName
     * and a Unix-seconds timeStamp. The webconsole SAML and shared-token routes store the SAML
     * token text as received.
     */
    private String encryptedMessage = "";
    /**
     * Holds the application key after Base64 decoding in handleThirdPartyLoginRequest. It is sent
     * as AppKey only on the third-party route.
     */
    private String encodedAppKey = "";
    private boolean javaGUILoginFlag = false;
    private boolean oauthLoginFlag = false;
    private boolean webconsoleSAMLLoginFlag = false;
	private boolean cvAccountsSlaveSharedTokenAutoLoginFlag = false;
	private boolean casLoginFlag = false;
	/**
	 * Set by handleCASCallBack after ticket validation. On the CAS route, buildRequestObject and
	 * setSpecialInputsToCasUser read it for the device id, domain and special inputs.
	 */
	CasUser casUser = null;

    /**
     * Filled by processOIDCIdToken. On the OAuth route, buildRequestObject adds the user's name
     * and idp claim, and the groups mapped from that idp, as special inputs.
     */
    UserInfo oidcUser = null;
    String openIdUserGroups;

    private final String WEBCONSOLE_KEYWORD = "webconsole";
    /**
     * Fetched fresh in handleLoginResp and stored under the CVSESSION session attribute on
     * success.
     */
    private CVSession cvsession;
    /**
     * Replaced by every buildRequestObject or buildMobileLoginRequestObject call. handleLoginResp
     * reads its client type. handleExplicitLogin reloads it from the LOGIN_REQUEST session
     * attribute, because after the EULA step it runs in a later request.
     */
    private CheckCredentialReq loginReq;
    /**
     * Created together by addSpecialInputsForLoginRequest when both are null, then attached to
     * loginReq. Later additions append to the same list.
     */
    private NameValueMaps specialInputs;
    private List<NameValueMap> nameValuesMapList;

    private SAMLUtil samlUtil = CVCoreUtil.lookup(SAMLUtil.class);
    private LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);

    @Inject
    private CVConfig cvConfig;

    @Inject
    private LoginService loginService; // Business Functions

    @Inject
    private RequestUtil reqUtil; // Parameter and request related utilities

    @Inject
    private ContextPaths contextPaths;

    /**
     * Older URL without the .do suffix, kept as an alias that runs the same logout.
     */
    @RequestHandlerMethod(url="doLogout", requestMethod={RequestMethod.POST, RequestMethod.GET})
    public void handleLogoutOld() {
        handleLogout();
    }

    /**
     * Ends the session and redirects to the logout landing URL. A user in the middle of a forced
     * password change is kept known across the logout so that the change page can continue.
     */
    @RequestHandlerMethod(url="doLogout.do", requestMethod={RequestMethod.POST, RequestMethod.GET})
    public void handleLogout() {
        HttpServletRequest request = getRequest();
        HttpServletResponse response = RequestContext.getResponse();
        // Read before the logout calls, so the user name and TARGETURI can be put back into the
        // session after ServerUtil.doLogout.
        Object forcePasswordChangeLogin = request.getSession().getAttribute("forcePasswordChangeLogin");
        // Server-side logout is the default. It is skipped when serverLogout=false is sent, when a
        // forced password change is pending, or when timedout=true is sent.
        Boolean doServerLogout = reqUtil.getBooleanParameter("serverLogout", true);
        String forceChangePwdUser = null;
        String targetUriForForceChangePwdUser = null;
        prepareSessionBeforeLogout(request);
        if(forcePasswordChangeLogin != null){
            if(forcePasswordChangeLogin.equals(Boolean.TRUE)){
                forceChangePwdUser = (String) request.getSession().getAttribute("username");
                forceChangePwdUser = (forceChangePwdUser != null) ? forceChangePwdUser.replace("\\", "\\\\") : null;
                targetUriForForceChangePwdUser = (String) request.getSession().getAttribute("TARGETURI");
            }
        }
        if(forceChangePwdUser != null){
            doServerLogout = false;
        }
        // Example: serverLogout absent and timedout=true gives true && !true = false, so
        // loginService.doServerLogout is not called.
        doServerLogout = doServerLogout && !"true".equals(request.getParameter("timedout"));
        if(doServerLogout) loginService.doServerLogout();
        try {
            // When external site logout is enabled, handleExternalLogout owns the response. The
            // local doLogout, the restore of the forced-change values and the redirect are all
            // skipped.
            if (loginUtils.externalSiteLogoutEnabled(request.getSession())) {
                loginService.handleExternalLogout(request, response);
                return;
            }
            // Fetched before ServerUtil.doLogout, so it is computed from the session as it was,
            // including any returnTo value stored by prepareSessionBeforeLogout.
            String logoutLandingUrl = loginUtils.getLogoutLandingURL();
            ServerUtil.doLogout(request, response);
            // Written through getRequest().getSession() after doLogout, so the forced-change user
            // and target land in the session that continues past logout.
            if(forceChangePwdUser != null){
                getRequest().getSession().setAttribute("forceChangePwdUser", forceChangePwdUser);
                getRequest().getSession().setAttribute("TARGETURI", targetUriForForceChangePwdUser);
            }
            response.sendRedirect(logoutLandingUrl);
        } catch (IOException e) {
            logger.error("Error",e);
            throw new RuntimeException(e);
        }
    }

    /**
     * Stores the foreign application's returnTo URL only when it is non-blank and
     * isValidLogoutLandingUrl accepts it. Otherwise the session is left as it was.
     */
    private void prepareSessionBeforeLogout(HttpServletRequest request) {
        String foreignAppInitiatedLogoutLandingUrl = request.getParameter("returnTo");
        if (StringUtils.isNotBlank(foreignAppInitiatedLogoutLandingUrl) && loginUtils.isValidLogoutLandingUrl(request, foreignAppInitiatedLogoutLandingUrl)) {
            logger.debug("Received logout request with vaild foreignCallbackLogoutUrl as "+ foreignAppInitiatedLogoutLandingUrl);
            request.getSession().setAttribute("returnTo", foreignAppInitiatedLogoutLandingUrl);
        }
    }

    /**
     * Form login. buildLoginFormRequest reads username, password, url, stayLoggedIn and MFAMethod
     * from the POST, and the backend's answer goes to handleLoginResp.
     */
    @RequestHandlerMethod(url="doLogin.do", requestMethod=RequestMethod.POST)
    public void handleLogin() {
    	CheckCredentialResp response =  serverBroker.getResponse(buildLoginFormRequest(), CheckCredentialResp.class );
    	handleLoginResp(response);
    }

    /**
     * CAC login. The identity comes from the CACUserName session attribute, not from the request,
     * and travels encrypted in encryptedMessage.
     */
    @RequestHandlerMethod(url="CACLogin.do", requestMethod=RequestMethod.POST)
    public void doCACLogin(HttpServletRequest request) {
        logger.info("CAC: trying CAC login");
        CheckCredentialResp response =  serverBroker.getResponse(buildCACLoginRequest(request), CheckCredentialResp.class );
        handleLoginResp(response);
    }

    /**
     * The user name and password are sent empty because the CAC identity is carried in the
     * encrypted message. A non-zero stayLoggedIn parameter turns on the long timeout.
     */
    private RequestObject buildCACLoginRequest(HttpServletRequest request) {
        HttpSession session = request.getSession();
        String CACData = (String)session.getAttribute("CACUserName");
        setCACLoginEncryptedMessage(CACData);
        int stayLoggedIn = reqUtil.getIntegerParameter(request, "stayLoggedIn", 0);
        return buildRequestObject("","", null, false, stayLoggedIn != 0);
    }

    /**
     * FIDO2 login. It is posted twice: first without assertionResp to obtain a challenge, then
     * with the signed assertion.
     */
    @RequestHandlerMethod(url="FIDO2Login.do", requestMethod=RequestMethod.POST)
    public void doFIDO2Login(HttpServletRequest request) {
        CheckCredentialResp response =  serverBroker.getResponse(buildFIDO2LoginRequest(request), CheckCredentialResp.class );
        handleLoginResp(response);
    }

    /**
     * Asks the backend whether passwordless or usernameless login is allowed for any user. It
     * authenticates with the machine-level token, because no user is logged in yet. On any
     * exception it only logs, and no JSON is written.
     */
    @RequestHandlerMethod(url="getMFAConfig.do", requestMethod=RequestMethod.GET)
    public void getMFAConfig() {
        UrlString requestUrl = new UrlString(Util.getBaseUrl() + "/Security/MultiFactorAuth/Config");
        RequestObject reqObject = new RequestObject(requestUrl.toString());
        reqObject.setRequestMethod(RequestMethod.GET);
        Map<String, String> hMap = new HashMap<String, String>();
        hMap.put("MachineLevelAuthToken", CVCoreUtil.getMachineLevelAuthToken());
        reqObject.setCustomHeaders(hMap);
        try {
            GetMultiFactorAuthenticationInfo response = serverBroker.getResponse(reqObject, GetMultiFactorAuthenticationInfo.class);
            ClientResp clientResponse = new ClientResp();
            clientResponse.addData("passwordlessAllowedForAnyUser", response.getPasswordlessAllowedForAnyUser());
            clientResponse.addData("usernamelessAllowedForAnyUser", response.getUsernamelessAllowedForAnyUser());
            writeJson(clientResponse.toString());
        } catch (Exception e) {
            logger.error("Error sending MFAConfig request", e);
        }
    }

    /**
     * Without assertionResp, the request is the challenge step and carries encrypted
     * challengeInfo. With it, the assertion is encrypted into encryptedMessage and the FIDO2 type
     * is used. Example: a username with no password parameter sets MFAPasswordless, so
     * buildRequestObject selects FIDO2 on the challenge step.
     */
    private RequestObject buildFIDO2LoginRequest(HttpServletRequest request) {
        String username = request.getParameter("username");
        String password = request.getParameter("password");
        if (password == null) {
            password = "";
            MFAPasswordless = true;
        }
        String url = request.getParameter("url");
        int stayLoggedIn = reqUtil.getIntegerParameter(request, "stayLoggedIn", 0);
        String asserResp = request.getParameter("assertionResp");
        setWebAuthnLoginFlag(true);
        if (asserResp == null) {
            setMFAChallengeInfo(request);
        }
        else {
            setWebAuthnLoginEncryptedMessage(asserResp);
        }
        setMFAMethod(request.getParameter("MFAMethod"));
        return buildRequestObject(username, password, url, false, stayLoggedIn != 0);
    }

    /**
     * Forwards the stored login response to the configured foreign callback page. The credential
     * from LOGIN_TOKEN_INFO is turned into JSON and then Base64, the same encoding
     * handleExplicitLogin and the wc_user cookie use. When no valid callback URL is configured, it
     * only logs.
     */
    @RequestHandlerMethod(url="handleForeignCallback.do", requestMethod=RequestMethod.GET)
    public void handleForeignCallback(){
        HttpServletRequest request = getRequest();
        HttpServletResponse response = RequestContext.getResponse();
        CVCoreConfig coreConfig = CVCoreUtil.lookup(CVCoreConfig.class);
        String foreignCallbackUrlConfig = coreConfig.getForeignCallbackUrlConfig();
        if(!StringUtils.isBlank(foreignCallbackUrlConfig) && CVCoreUtil.isValidUrlToRedirect(request,foreignCallbackUrlConfig)){
            CheckCredentialResp credential =  (CheckCredentialResp) request.getSession(false).getAttribute("LOGIN_TOKEN_INFO");
            // A credential that yields no JSON object is encoded as the empty string.
            String jsonCredResp = (CVCoreUtil.getJsonObjectForJavaObject(credential)==null)? "" : CVCoreUtil.getJsonObjectForJavaObject(credential).toString();
            String encodedTokenInfo = null;
            try {
                encodedTokenInfo = Base64.encode(jsonCredResp.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                logger.error("login response could not be encoded",e);
                sendLoginError("genericPasswordError");
            }
            request.setAttribute("loginResp", encodedTokenInfo);
            request.setAttribute("foreignCallbackUrlConfig", foreignCallbackUrlConfig.trim());
            request.setAttribute("referrerUrl", CVCoreUtil.getAuthorityNameAsUrl(request));
            // The complete query string is passed on only when getCompleteQueryString returns one.
            String completeQS = loginUtils.getCompleteQueryString(request);
            if( completeQS!= null){
                request.setAttribute("completeQS", completeQS);
            }
            try {
                request.getRequestDispatcher("/login/foreignCallbackLanding.jsp").forward(request, response);
            } catch (ServletException e) {
                logger.error("Error occurred when forwarding to foreign callback landing page", e);
                throw new RuntimeException(e);
            } catch (IOException e) {
                logger.error("Error occurred when forwarding to foreign callback landing page", e);
                throw new RuntimeException(e);
            }
        } else{
            logger.debug("foreignCallbackUrlConfig is not available or is invalid");
        }
    }

    @RequestHandlerMethod(url="isDomainValidForSSO.do", requestMethod=RequestMethod.POST)
    public void handleCheckSSODomain() {
        String userName = checkSSORequest();
        String domain = null;
        String[] unParts = null;
        boolean returnBoolean = false;

        if (userName == null) {
            write("{\"isDomainValidForSSO\":" + returnBoolean + "}", "application/json");
            return;
        }
        // Only the first two parts of the split are used, so extra separators after the first are
        // ignored.
        if(userName.contains("/")){
            unParts = userName.split("/");
            domain = unParts[0];
            userName = unParts[1];
        } else if(userName.contains("@")){
            unParts = userName.split("@");
            domain = unParts[1];
            userName = unParts[0];
        }
        @SuppressWarnings("unchecked")
        Map<String,DomainInfo> ssoDomains = (Map<String, DomainInfo>) getServletContext().getAttribute("SSO_DOMAINS");
        // A domain qualifies only if it is enabled, has service type 2, has flags equal to 1, has
        // a host name, and its name equals the parsed domain ignoring case. The first match ends
        // the loop.
        if(ssoDomains != null){
            for (String key : ssoDomains.keySet()){
                DomainInfo domainInfo = ssoDomains.get(key);
                if(domainInfo.getEnabled(false) != null && domainInfo.getEnabled() == true){
                    if(domainInfo.getServiceType() == 2){
                        if(domainInfo.getFlags() == 1){
                            if(domainInfo.getHostName(false) != null){
                                if(domainInfo.getDomainName().equalsIgnoreCase(domain) == true){
                                    returnBoolean = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // JSONObject.quote escapes both values. A null domain is written as the text null through
        // String.valueOf.
        write("{\"isDomainValidForSSO\":" + returnBoolean + ", \"domain\":"+ JSONObject.quote(String.valueOf(domain)) +" , \"userName\":"+ JSONObject.quote(userName) +"}", "application/json");

    }
    /**
     * buildLoginSsoRequest returns null after it has already written the error, so nothing more is
     * sent in that case.
     */
    @RequestHandlerMethod(url="ssoLogin.do", requestMethod=RequestMethod.POST)
    public void handleSsoLogin() {
        RequestObject ro = buildLoginSsoRequest();
        if(ro != null){
            CheckCredentialResp response =  serverBroker.getResponse(ro, CheckCredentialResp.class );
            handleLoginResp(response);
        }
    }

    /**
     * Third-party application login. The key parameter is Base64-decoded and must have exactly
     * THIRD_PARTY_PARAM_APPKEY_SIZE characters, and a non-empty message parameter must be present.
     * Any exception shows the same invalid-key failure page.
     */
    @RequestHandlerMethod(url="authCallback", requestMethod=RequestMethod.GET)
    public void handleThirdPartyLoginRequest() {
        HttpServletRequest request = getRequest();
        try {
            logger.trace("Initiating Third party login.");
            final String inputEncodedAppKey = request.getParameter("key");
            final String inputEncryptedJSONMessage = request.getParameter("message");
            String appKey = "";
            if (null == inputEncodedAppKey || inputEncodedAppKey.length() <= 0) {
                logger.debug("ErrrorString : [Failure in decoding Application Key]");
                loginUtils.showFailureStatus("Malformed/Invalid Application Key");
                return;
            }
            // new String without a charset decodes the bytes with the platform default charset
            // before the length check.
            byte[] keyByte = org.apache.commons.codec.binary.Base64.decodeBase64(inputEncodedAppKey);
            appKey = new String(keyByte);

            // If this check fails, the method logs at trace level and returns without writing a
            // response.
            if (null == appKey || appKey.length() !=LoginConstants.ThirdPartyLoginConstants.THIRD_PARTY_PARAM_APPKEY_SIZE || null == inputEncryptedJSONMessage || inputEncryptedJSONMessage.length() <= 0) {
                logger.trace("Invalid Appkey in the request");
                return;
            }

            final String EMPTY_PARAM ="";
            encodedAppKey = appKey;
            encryptedMessage = inputEncryptedJSONMessage;
            // The flag and the two fields must be set before buildRequestObject, which reads them
            // to build the THIRD_PARTY auto-login block.
            thirdPartyLoginFlag = true;
            int stayLoggedIn = reqUtil.getIntegerParameter(request, "stayLoggedIn", 0);
            CheckCredentialResp response = serverBroker.getResponse(buildRequestObject(EMPTY_PARAM, EMPTY_PARAM, null, false, stayLoggedIn != 0), CheckCredentialResp.class);
            logger.trace("Exiting Third Party Handler with SUCCESS");
            handleLoginResp(response);
        } catch (Exception ex) {
            logger.error("Third Party Login Failed. Exception: " + ex.getMessage());
            loginUtils.showFailureStatus("Malformed/Invalid Application Key");
            return;
        }
    }

    /**
     * Java GUI handoff. buildJavaGuiLoginRequest returns null after showing a failure page, so the
     * method stops there.
     */
    @RequestHandlerMethod(url="doJavaGuiLogin.do", requestMethod=RequestMethod.GET)
    public void handleJavaGuiAutomatedLogin() {
        RequestObject reqObject = buildJavaGuiLoginRequest();
        if (reqObject == null)
            return;
        CheckCredentialResp response = serverBroker.getResponse(reqObject, CheckCredentialResp.class );
        handleLoginResp(response);
    }

    /**
     * Finishes a social OAuth sign-in. It needs a request attribute named status, set by whatever
     * forwarded the request here. The value oauth_failed, or no status at all, ends on a failure
     * page.
     */
    @RequestHandlerMethod(url="socialLogin.do", requestMethod=RequestMethod.POST)
    public void handleSocialLogin() {

        final String EMPTY_PARAM = "";
        final String PARAM_SSI_USERNAME = "SSIUsername";
        final String ATTR_OAUTH_STATUS = "status";
        final String PARAM_ERROR = "error";
        final String PARAM_SOCIAL_SIGNIN_USERNAME = "SSIUsername";
        if(RequestContext.getRequest().getAttribute(ATTR_OAUTH_STATUS) != null){
            if(RequestContext.getRequest().getAttribute(ATTR_OAUTH_STATUS).toString().equals("oauth_failed")){
                logger.error("[Error] OAuth flow failed to complete successfully.Terminating flow.");
                Object obj = RequestContext.getRequest().getAttribute(PARAM_ERROR);
                String ssiFailureMsg = (obj!=null) ? obj.toString() : "OAuth Flow Failed";
                loginUtils.showFailureStatus(ssiFailureMsg);

                return;
            }

            // A missing SSIUsername is only logged. The encrypted message is still built with a
            // null userName and sent.
            String socialLoginUser = RequestContext.getRequest().getParameter(PARAM_SSI_USERNAME);
            if(socialLoginUser == null){
                logger.debug("[Error]:Could not find any user in request");
            }
            else{
                logger.debug("Initiating Login For Social Sign In User : "+socialLoginUser);
            }
            try {
                // The timestamp is in Unix seconds, the same unit every other encrypted login
                // message in this class uses.
                long unixTime = System.currentTimeMillis() / 1000L;
                long requestTime = unixTime;
                JSONObject json = new JSONObject();
                json.put("userName", socialLoginUser);
                json.put("timeStamp", requestTime);

                CryptoHelper helper = new CryptoHelper();
                String encryptedJSONString = helper.encryptUsingKey(json.toString(), cvConfig.getCsGuid());
                encryptedMessage = encryptedJSONString;
            } catch (Exception ex) {
                logger.warn("Third Party Client Side Failure. " + ex.getMessage());
                loginUtils.showFailureStatus(ex.getMessage());
                return;

            }
            oauthLoginFlag = true;
            // Social logins always ask for the long stay-logged-in timeout, whatever the request
            // says.
            CheckCredentialResp response = serverBroker.getResponse(buildRequestObject(EMPTY_PARAM, EMPTY_PARAM, null, false, true), CheckCredentialResp.class);
            logger.trace("Exiting Social LoginHandler with SUCCESS");
            handleLoginResp(response);

        }
        else{
            logger.error("[Error]: Invalid OAuth flow status. Terminating social login");
            loginUtils.showFailureStatus("Invalid OAuth flow status");
        }

    }

    /**
     * Starts a social provider's OAuth flow by forwarding to invokeOauthDance.do with providerId,
     * requestType=login and appId. A missing or non-numeric providerId makes Integer.parseInt
     * throw before any forward happens.
     */
    @RequestHandlerMethod(url="invokeSocialLoginUrl.do", requestMethod=RequestMethod.POST)
    public void invokeLoginUrl() {
        boolean isProviderGiven = false;
        final String appId = RequestContext.getRequest().getParameter("appId");
        Integer providerId = Integer.parseInt(RequestContext.getRequest().getParameter("providerId"));
        UrlString paramString = new UrlString("/invokeOauthDance.do");
        paramString.add("providerId", providerId);
        paramString.add("requestType", "login");
        paramString.add("appId", appId);

        try {
            if (providerId != null) {
                isProviderGiven = true;
            }
        }
        catch (Exception e) {
            logger.error("Error",e);
        }
        if (isProviderGiven) {
            forwardTo(paramString.toString());
        }
        else {
            forwardTo("/login/index.jsp");
        }
    }


    /**
     * Reports a SAML test-login result only when the provider has a non-empty app key and the code
     * is not TEST_UNKNOWN. It then shows the success message for TEST_SUCCESS and the generic
     * error for any other code. Returns whether a report was sent.
     */
    protected boolean updateSAMLTestStatus(String username, int samlTestLoginErrorCode, SAMLServiceProvider serviceProvider) {
        boolean returnStatus = false;
        String decodedSamlAppKey = serviceProvider.getSamlAppKey();

        if(!decodedSamlAppKey.isEmpty() && samlTestLoginErrorCode != LoginConstants.SSOConstants.SAML.TestLoginStatus.TEST_UNKNOWN ) {
            logger.debug("Sending saml login test failure errorCode");
            sendSAMLTestStatus(decodedSamlAppKey, username, samlTestLoginErrorCode);
            if (samlTestLoginErrorCode == LoginConstants.SSOConstants.SAML.TestLoginStatus.TEST_SUCCESS) {
                loginUtils.showSAMLTestStatusMessage(getString("saml.test.login.success"));
            }
            else {
                loginUtils.showSAMLTestStatusMessage(getString("saml.test.login.error.generic"));
            }
            returnStatus = true;
        }
        else {
            logger.debug("Not sending SAML test login status update.");
        }
        return returnStatus;
    }

    /**
     * PUTs a SAMLTestSummary to ThirdParty/SAML/Test using the machine-level token. A null app key
     * only logs. The user name is added only when given. The status is TEST_SUCCEEDED only for
     * TEST_SUCCESS, and the backend reply is not inspected.
     */
    private void sendSAMLTestStatus(String samlAppKey, String username, int errorCode) {
        String EMPTY_PARAM = "";
        if(samlAppKey == null || samlAppKey == EMPTY_PARAM){
            logger.error("Not able to send SAML test failure code as samlAppKey was missing.");
            return;
        }
        SAMLTestSummary req = new SAMLTestSummary();
        if (username != null && username != EMPTY_PARAM) {
            req.setUsername(username);
        }
        req.setAppKey(samlAppKey );
        req.setFailureCode(errorCode);
        if (errorCode == LoginConstants.SSOConstants.SAML.TestLoginStatus.TEST_SUCCESS.intValue())
            req.setStatus(SAMLTestStatus.TEST_SUCCEEDED);
        else
            req.setStatus(SAMLTestStatus.TEST_FAILED);

        RequestObject reqObj = new RequestObject(getBaseURL()+"ThirdParty/SAML/Test", req);
        reqObj.setRequestMethod(RequestMethod.PUT);
        Map<String, String> hMap = new HashMap<String, String>();
        hMap.put("MachineLevelAuthToken", CVCoreUtil.getMachineLevelAuthToken());
        reqObj.setCustomHeaders(hMap);
        GenericResp response = serverBroker.getResponse(reqObj, GenericResp.class);
    }


    /**
     * Central handler for every backend login answer. A non-empty token means success: the
     * credential goes into the session, and either an EULA prompt or handleExplicitLogin follows.
     * Without a token, the first error code picks a message. loginReq must already have been built
     * in this request, because its client type is read first.
     */
    protected void handleLoginResp(CheckCredentialResp credential) {

        HttpServletRequest request = getRequest();
        // Runs before any credential is written to the session, so the stored login lives under
        // the new session id.
        createNewSessionId();
        cvsession = CVSession.getInstance();
        HttpSession session = request.getSession();
        session.setAttribute("CONSOLE_TYPE",loginReq.getClientType().name());
        if (credential != null) {
            // Checked before the token test, so code 1158 wins even if a token came back. The
            // client gets an error response carrying the accessRestricted.jsp URL to show.
            if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1158) {
                logger.trace("login response returned 1158 (user account blocked for console type), will redirect to error page");
                ClientResp resp = new ClientResp().setErrorResponse();
                resp.addData("accessRestrictedErrorUrl", request.getContextPath()+"/accessRestricted.jsp");
                writeJson(resp.toJson());
                return;
            }
            // Both a present and a non-empty token are required for the success path.
            if (credential.getToken(false) != null && !credential.getToken().isEmpty()) {
                // Handle Native CommCell Console Login
                if ((session != null && Util.isTrue(session.getAttribute("nativeConsoleLogin"))) || loginUtils.isNativeLoginParamSet(request)) {
                    // Native console logins hand the token to the local callback and stop here. On
                    // the webconsole SAML route, handleNativeLoginResponse only stores the
                    // callback as TARGETURI, so the normal login continues and later lands there.
                    logger.debug("Redirecting to Native CommCell Console Application");
                    handleNativeLoginResponse(session, credential, null, true);
                    if (!webconsoleSAMLLoginFlag) {
                        return;
                    }
                }
                if(credential.getUserName()!=null){
                	logger.info("User: "+credential.getUserName()+" logged in successfully.");
                }

                // If parameter 'loggedIn' is present in the request then the session never times out
                if (request.getParameter("loggedIn") != null){
                	request.getSession().setMaxInactiveInterval(-1);
                }
                // Use webprint only when configured and available
                Boolean useWebPrint = cvConfig.isUseWebPrint() && (Boolean) RequestContext.getServletContext().getAttribute("webprintStatus");
                Boolean useNewDC = cvConfig.isUseNewDownloadCenter();
                String dcDefaultSortParam = cvConfig.getDownloadCenterSortingParam();

                // CREDENTIAL and LOGIN_REQUEST are what AcceptEULA.do and handleExplicitLogin read
                // back in a later request.
                session.setAttribute("CREDENTIAL", credential);
                session.setAttribute("LOGIN_REQUEST", loginReq);
                session.setAttribute("CVSESSION", cvsession);
                session.setAttribute("webprintEnabled", useWebPrint);
                session.setAttribute("useNewDownloadCenter", useNewDC == null ? null : useNewDC.toString());
                session.setAttribute("downloadCenterSortingParam", dcDefaultSortParam	);

                ClientResp clientResponse = new ClientResp();

                // Handle Mobile Login After Successful login
                if (session != null && Util.isTrue(session.getAttribute("v2MobileLogin"))) {
                    logger.debug("Redirecting to Mobile Application for end to end mobile device login");
                    handleMobileLoginResponse(credential, true);
                    return;
                }

                // Only marks the session and request. The client decides what to do with
                // FORCE_PASSWORD_CHANGE.
                if (credential.getForcePasswordChange()){
                    request.getSession().setAttribute("FORCE_PASSWORD_CHANGE", Boolean.TRUE);
                    request.setAttribute("LOGIN_ID", credential.getUserName());
                }
                /**
                 * Check the EULA information coming from the webserver
                 * If false prompt the user with the EULA dialog from GUI
                 */
                if (checkEULA(credential, clientResponse)){
                    // The JSON carries isEULANeeded true. The client must then post AcceptEULA.do,
                    // which calls handleExplicitLogin once the flag is stored.
                    write(clientResponse.toString(), "application/json");
                } else {
                    handleExplicitLogin();
                }
            } else {
                // Only the first error in the list decides the message, and codes not listed here
                // fall through to the generic failure branch.
                if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1131) {
                    sendLoginError(DISABLED_ACCOUNT);
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1132) {
                    Map <String, String> extraParams = new HashMap<String, String>();
                    extraParams.put("USERID", credential.getAliasName());
                    sendLoginErrorWithParams(EXPIRED_ACCOUNT, extraParams);
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1133) {
                    sendLoginError(TFA_CHECK_EMAIL);
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1134) {
                    sendLoginError(TFA_NO_EMAIL);
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1135) {
                    sendLoginError(MULTIPLE_USERS_FOR_EMAIL);
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1136) {
                    sendLoginError(NO_USERS_FOR_EMAIL);
                }  else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1148) {
                    // The backend's log message is passed as the argument of the localized
                    // challenge text.
                    sendLoginError(getString(LOGIN_CHALLENGE, credential.getErrList().get(0).getErrLogMessage()));
                } else if (credential.getErrList().size() > 0 && (credential.getErrList().get(0).getErrorCode() == 1145 || credential.getIsAccountLocked())) {
                    Long remainingTime = credential.getRemainingLockTime();
                    Map <String, String> extraParams = new HashMap<String, String>();
                    extraParams.put("remaniningTime", ""+remainingTime);
                    sendLoginErrorWithParams(LOCKED_ACCOUNT, extraParams);
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1149) {
                    sendLoginError(USER_LINKED_TO_COMMVAULTID);
                }  else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1150) {
                    sendLoginError(getString(LOGIN_DISABLED, credential.getErrList().get(0).getErrLogMessage()));
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1155) {
                    sendLoginError(getString(LOGIN_DENIED_WITH_NO_CAPABILITY, credential.getErrList().get(0).getErrLogMessage()));
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1156) {
                    sendLoginError(getString(TFA_AND_ACCESS_CHALLENGE_NOT_ALLOWED_SAME_TIME, credential.getErrList().get(0).getErrLogMessage()));
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1159) {
                    // First TFA login: the QR-code parameters are built and sent as an error
                    // response so the client shows the setup screen. Any failure while building
                    // them falls back to INVALID_LOGIN.
                    try {
                        Map<String, String> params = getTFASecretDisplayRespParams(request,credential);
                        sendLoginErrorWithParams(TFA_FIRST_LOGIN_SUCCESS,params);
                    } catch (Exception e) {
                        logger.error(e.getMessage());
                        sendLoginError(INVALID_LOGIN);
                    }
                } else if (credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1157) {
                    // First MFA login: the decrypted assertion options are sent under the
                    // MFA_FIRST_LOGIN_SUCCESS message. Any failure gives INVALID_LOGIN.
                    try {
                        Map<String, String> params = getMFAPromptDisplayParams(request, credential);
                        sendLoginErrorWithParams(MFA_FIRST_LOGIN_SUCCESS,params);
                    } catch (Exception e) {
                        sendLoginError(INVALID_LOGIN);
                    }
                } else { // Handle Failed Login
                    // A failed Java GUI handoff redirects to the login page with etd=1 instead of
                    // writing JSON, because that request comes from a browser navigation.
                    if (request.getRequestURI().endsWith("/doJavaGuiLogin.do")) {
                        HttpServletResponse response = getResponse();
                        try {
                            response.sendRedirect(request.getContextPath()+"/login/index.jsp?etd=1");
                        } catch (IOException e) {
                            logger.error("IO Exception while sendRedirect to login page after doJavaGuiLogin.do error");
                        }
                    } else {
                        sendLoginError(INVALID_LOGIN);
                    }
                }
            }
        } else {
            // No response at all from the backend is reported as an invalid login.
            sendLoginError(INVALID_LOGIN);
        }
    }

    /**
     * Stores the user's EULA choice with SetEULAFlag, using the alias name of the session
     * credential as the integer user id. Only an accepted EULA, a zero error code and
     * MISSING_LEGAL_TEXT being false continue the login. Any other outcome reports the backend
     * message.
     */
    @RequestHandlerMethod(url="AcceptEULA.do", requestMethod=RequestMethod.POST)
    public void  acceptEULA(){

        HttpServletRequest request = getRequest();
        int isAccepted =  reqUtil.getIntegerParameter(request, "isAccepted", 0);
        SetEULAFlagRequest setRequest = new SetEULAFlagRequest();
        CheckCredentialResp credential = (CheckCredentialResp) getRequest().getSession().getAttribute("CREDENTIAL");
        setRequest.setUserId(Integer.parseInt(credential.getAliasName()));
        if (isAccepted==1){
            setRequest.setEULAflag(true);
        }else{
            setRequest.setEULAflag(false);
        }
        GenericResp resp = serverBroker.getResponse(new RequestObject(getBaseURL()+"SetEULAFlag", setRequest), GenericResp.class);
        // isAccepted is tested first, so a refusal is reported without looking at the server code.
        if(isAccepted==1 && resp.getErrorCode()==0 && !(Boolean)request.getSession().getAttribute("MISSING_LEGAL_TEXT")){
            handleExplicitLogin();
        }else{
        	// Auto-login routes report on a failure page. A form login gets a JSON error the login
        	// page can show.
        	if(casLoginFlag||thirdPartyLoginFlag||samlLoginFlag||javaGUILoginFlag||oauthLoginFlag||webconsoleSAMLLoginFlag||cvAccountsSlaveSharedTokenAutoLoginFlag) {
            	loginUtils.showFailureStatus(resp.getErrorMessage());
            	return;
            }
            ClientResp clientResponse = new ClientResp();
            clientResponse.addData("error", true);
            clientResponse.addData("errorMessage", resp.getErrorMessage());
            write(clientResponse.toString(), "application/json");
        }
    }

    /**
     * Forwards to the loading page. getLandingPage.do answers the page's request for the final
     * target.
     */
    @RequestHandlerMethod(url="loadApps.do", requestMethod=RequestMethod.GET)
    public void handleLoadApps() {
        forwardTo("/applications/loading.jsp");
    }
    
    /**
     * Runs the post-login tasks, which also store LOADING_APP_URI, then answers with the page to
     * open. A share-download target is turned into a REST download URL shown through
     * apiDownload.jsp. LOADING_APP_URI is removed after use, so a later call computes it again.
     */
    @RequestHandlerMethod(url="getLandingPage.do", requestMethod=RequestMethod.GET)
    public void handleGetLandingPage() {
    	handlePostLoginTasks();
        HttpServletRequest request = getRequest();
        ClientResp clientResponse = new ClientResp(); 
        String targetUri = (String) request.getSession().getAttribute("LOADING_APP_URI");
        
        logger.debug(targetUri!=null?"targetUri found is"+targetUri:"targetUri not found ");

        String landingPage = "";
        if (targetUri != null) {
            // Example: a target containing
            // /webconsole/RestServlet/contentstore/share/12/file/ab9/action/download gives shareId
            // 12 and fileId ab9. The stored URL is then the context path plus
            // /RestServlet/contentstore/share/12/file/ab9/action/download.
            Matcher m = shareDownloadPattern.matcher(targetUri);
            if(m.find()) {
                logger.info("Share download link found: " + m.group(0));
                String shareId = m.group(1);
                String fileId = m.group(2);
                logger.debug("ShareId: " + m.group(1));
                logger.debug("FileId: " + m.group(2));

                String shareDownloadUrl = request.getContextPath()+ "/RestServlet/contentstore/share/" + shareId + "/file/" + fileId + "/action/download";
                request.getSession().setAttribute("shareDownloadUrl", shareDownloadUrl);                  
                request.getSession().removeAttribute("LOADING_APP_URI");
                landingPage = request.getContextPath() + "/common/apiDownload.jsp";
            }else{
                request.getSession().removeAttribute("LOADING_APP_URI");
                landingPage = targetUri;
            }
        } else {
            landingPage = request.getContextPath() + "/applications";
        }
        logger.debug("landingPage: " + landingPage);
        clientResponse.addData("redirect", landingPage);
        write(clientResponse.toString(), "application/json");
    }


    /**
     * Returns null when the attribute is absent, so callers can test whether a landing page was
     * already chosen.
     */
    private String getLoadingAppURISessionAttribute() {
        HttpSession session = getRequest().getSession();
        Object loadingAPPUriObject = session.getAttribute("LOADING_APP_URI");
        return (loadingAPPUriObject != null) ? (String) loadingAPPUriObject : null;
    }
    
    /**
     * Picks the landing page unless one is already stored, which the auto-login branch of
     * handleExplicitLogin does before redirecting to loadApps.do. Later sources override earlier
     * ones: /applications, the configured custom page, the user's Console.userCustomLandingPage
     * setting, TARGETURI, vcenter.cookie.url, and finally a valid foreignCallbackUrl when
     * foreignCallback=1. TARGETURI is removed either way.
     */
    private void setLandingPage() {
        HttpServletRequest request = getRequest();
        HttpSession session = request.getSession();
        boolean isLoadingAppUriSetAlready = getLoadingAppURISessionAttribute() != null;

        if (!isLoadingAppUriSetAlready) {
            String targetUri = (String) session.getAttribute("TARGETURI");
            logger.debug("TargetUri: " + targetUri);
            String landingPage = request.getContextPath() + "/applications";
            if(cvConfig.getCustomLandingPage()!=null){
                landingPage = request.getContextPath() + cvConfig.getCustomLandingPage();
            }
            // Example: ADDITIONAL_SETTINGS holding
            // {"Console":{"userCustomLandingPage":"/reports"}} gives the context path plus
            // /reports, unless a later source overrides it.
            if (session.getAttribute("ADDITIONAL_SETTINGS") != null) {
                String additonalSettingsJson = session.getAttribute("ADDITIONAL_SETTINGS").toString();
                JsonParser parser = new JsonParser();
                JsonObject obj = (JsonObject)parser.parse(additonalSettingsJson);
                if (obj.get("Console") != null) {
                    JsonObject consoleProps = obj.get("Console").getAsJsonObject();
                    if (consoleProps.get("userCustomLandingPage") != null) {  
                        landingPage = request.getContextPath() + consoleProps.get("userCustomLandingPage").getAsString();
                    }
                }
            }
            if (targetUri != null) {
                landingPage = targetUri;
            }
            if(session.getAttribute("vcenter.cookie.url")!= null){
                landingPage = session.getAttribute("vcenter.cookie.url").toString();
            }

            String isForeignCallback = request.getParameter("foreignCallback");
            String foreignCallbackUrl = request.getParameter("foreignCallbackUrl");
            if (StringUtils.isNotBlank(isForeignCallback) && isForeignCallback.equals("1")
                    && StringUtils.isNotBlank(foreignCallbackUrl)
                    && CVCoreUtil.isValidUrlToRedirect(request, foreignCallbackUrl)) {
                landingPage = foreignCallbackUrl;
            }
            logger.debug("landingPage: " + landingPage);
            
            session.setAttribute("LOADING_APP_URI", landingPage);
        }
        session.removeAttribute("TARGETURI");
    }

    /**
     * Group 1 is the digits of the share id, which may be empty, and group 2 is the alphanumeric
     * file id. Text may come before and after the matched part.
     */
    private static final Pattern shareDownloadPattern = Pattern
            .compile(".*/webconsole/RestServlet/contentstore/share/(\\d*)/file/([a-zA-Z0-9]*)/action/download.*");

    /**
     * Completes a successful login, either right after handleLoginResp or after AcceptEULA.do. The
     * credential and loginReq are read back from the session. Landing and cookie handling is tried
     * in order: a single-commcell redirect, this CommCell acting as identity provider, SSO
     * processing, then the auto-login redirect. If none of them returns, cookies are set and the
     * JSON answer is written.
     */
    public void handleExplicitLogin() {
        HttpServletRequest request = getRequest();
        HttpServletResponse response = getResponse();
        HttpSession session = request.getSession();

        GetAuthTokenForVCloudPluginHelper vcloudPluginLoginHelper = new GetAuthTokenForVCloudPluginHelper();
        // When a plugin asks for a token, the landing page is replaced by the helper's URL framed
        // with the login token.
        boolean isAuthTokenForThirdpartyApplicationRequest = vcloudPluginLoginHelper.isGetTokenRequested(request);

        CheckCredentialResp credential = (CheckCredentialResp)session.getAttribute("CREDENTIAL");
        loginReq = (CheckCredentialReq)session.getAttribute("LOGIN_REQUEST");
        String domain = loginReq.getDomain();
        // The request's user name may be empty for auto-login routes, so the id is resolved
        // through getNonEmptyLoginIdFromLoginTransaction.
        String loginId = getNonEmptyLoginIdFromLoginTransaction(loginReq, credential);

        // An absent or empty stayLoggedIn is stored as the string "0".
        String stayLoggedIn = request.getParameter("stayLoggedIn");
        if (StringUtils.isEmpty(stayLoggedIn)) {
            stayLoggedIn = "0";
        }
        session.setAttribute("stayLoggedIn", stayLoggedIn);
        // Delegated to loginService with synchronousLicensesCall set to false.
        setSessionVariables(session, credential, domain, loginId, false);

        // These public-access session flags are set to false for this authenticated session.
        session.setAttribute("isPublicShareFolder", false);
        session.setAttribute("isSoftwareStoreOpenAccess", false);
        session.setAttribute("isDownloadCenterOpenAccess", false);
        HttpServletResponse resp = RequestContext.getResponse();
        ClientResp clientResponse = new ClientResp();
        clientResponse.addData("isEULANeeded", false);
        clientResponse.addData("isLoadingRedirect", true);
        String landingPage = request.getContextPath() + "/applications";
        if(isAuthTokenForThirdpartyApplicationRequest)
            landingPage=vcloudPluginLoginHelper.frameUrlWithLoginToken(serverBroker);
        // Send login response to the configured foreign callback
        CVCoreConfig coreConfig = CVCoreUtil.lookup(CVCoreConfig.class);
        // When a valid foreign callback is configured, the Base64 JSON credential, the callback
        // URL and the referrer are added to the JSON for the client to post on.
        String foreignCallbackUrlConfig = coreConfig.getForeignCallbackUrlConfig();
        if(!StringUtils.isBlank(foreignCallbackUrlConfig) && CVCoreUtil.isValidUrlToRedirect(request,foreignCallbackUrlConfig)){
            String jsonCredResp = (CVCoreUtil.getJsonObjectForJavaObject(credential)==null)? "" :CVCoreUtil.getJsonObjectForJavaObject(credential).toString();
            String encodedTokenInfo = null;
            try {
                encodedTokenInfo = Base64.encode(jsonCredResp.getBytes("UTF-8"));
                clientResponse.addData("loginResp", encodedTokenInfo);
                clientResponse.addData("foreignCallbackUrlConfig", foreignCallbackUrlConfig);
                clientResponse.addData("referrerUrl", CVCoreUtil.getAuthorityNameAsUrl(request));
            } catch (UnsupportedEncodingException e) {
                logger.error("login response could not be encoded",e);
                throw new RuntimeException(e);
            }
        }  else{
            logger.debug("foreignCallbackUrlConfig is not available or is invalid");
        }

        // A user who belongs to a single service CommCell can be sent there at once. The method
        // ends only if performUserRedirection actually wrote a response.
        if (loginUtils.isEligibleForSingleCommcellRedirect(session)) {
            boolean isUserRedirected = performUserRedirection(clientResponse);
            if(isUserRedirected) return;
        }

        /**
         * Login where this CommCell acts as identity provider
         **/
        if (!samlLoginFlag && loginUtils.isEligibleForCSAsIDPLogin(request, session, clientResponse)) {
            // Here this CommCell acts as the identity provider: loginUtils has filled
            // clientResponse, and that is the whole answer. The check is skipped on SAML logins.
            writeJson(clientResponse.toString());
            return;
        }
        
        try {
                /**
                 * In case eligible for SSO Login, initiate SSO login process
                 */
                boolean ssoLoginEnabled = loginUtils.eligibleForSSOLogin();
                // When processSSOLogin returns false, the answer it prepared is written and
                // nothing else runs. When it returns true, the login continues, but without the
                // default redirect key.
                if(ssoLoginEnabled){
                    boolean processResult = false;
                    processResult = loginUtils.processSSOLogin(clientResponse, stayLoggedIn, session, response);
                    if(!processResult) {
                    	writeJson(clientResponse.toString());
                    	return;
                    }
                 }
            
            // Auto-login routes end with a real redirect rather than JSON.
            // saveDetailsToPerformExternalLogout also clears all the route flags, so nothing below
            // sees them after this branch.
            if (isAutoLoginFlagSet()){
            	saveDetailsToPerformExternalLogout(session);
                String finalLandingPage = loginUtils.getLandingUrlForAutoLogin();
                if (StringUtils.isNotBlank(finalLandingPage) && CVCoreUtil.isValidUrl(finalLandingPage)) {
                    try {
                        URL landingUrl = new URL(finalLandingPage);
                        String pathComponentOfTheURL = landingUrl.getPath();
                        // A landing URL on another host, or outside /webconsole/, is handed to the
                        // client application through sendAppInitRequestToClientApp. A URL on this
                        // host under /webconsole/ instead goes through loadApps.do.
                        if (!StringUtils.equalsIgnoreCase(landingUrl.getHost(), request.getServerName())
                                || !StringUtils.startsWith(pathComponentOfTheURL,"/webconsole/")){
                        	String targetRef = (String) session.getAttribute("targetRef");
                        	// For a path under the Ac context path or its alternate, a saved
                        	// targetRef R is appended as a fragment. Example: landing URL U
                        	// becomes U#R, and targetRef is then removed from the session.
                        	if ((StringUtils.startsWith(pathComponentOfTheURL, contextPaths.getAc()+"/")
                        			|| contextPaths.hasAcAlt() && StringUtils.startsWith(pathComponentOfTheURL, contextPaths.getAcAlt()+"/"))
                        			&& targetRef != null) {
                                finalLandingPage = (finalLandingPage.concat("#"+targetRef));
                                session.removeAttribute("targetRef");
                            }
                        	// Landing pages containing setOperatorCompanyAndRedirect receive the
                        	// SAML token through an auto-posted form instead of a redirect.
                        	if (finalLandingPage.contains("setOperatorCompanyAndRedirect")) {
     		            		forwardLandingPageWithSamlToken(finalLandingPage, request, resp, SAMLUtil.getSamlToken().toString());
     		            		return;
     		            	}
                            CvAccountsUtils.sendAppInitRequestToClientApp(request, resp, finalLandingPage);
                            return;
                        }
                    } catch (MalformedURLException ignored) { }
                }
                // Stored so that setLandingPage, reached through getLandingPage.do, keeps it
                // instead of computing a new one.
                if (finalLandingPage != null)
                	session.setAttribute("LOADING_APP_URI", finalLandingPage);
				resp.sendRedirect(request.getContextPath() + "/loadApps.do");
                return;                
            }
            
            // The default /applications redirect is offered only when SSO processing did not run.
            if(!ssoLoginEnabled)
                clientResponse.addData("redirect", landingPage);
            try{
                // If the browser carries the VM cookie, its value becomes the clientName of a VM
                // details URL, which setLandingPage later prefers over TARGETURI. Example: the
                // value vm 1 is encoded as vm+1.
                Cookie [] cookies = request.getCookies();
                if (cookies != null) {
                    for (int i = 0; i < cookies.length; i++) {
                        String name = cookies[i].getName();
                        if ("vcenter.currentvm".equals(name)) {
                            session.setAttribute("source", "VSPHERE_PLUGIN");
                            String url =  request.getContextPath() + "/vmprovisioning/vmdetails.do?clientName="+URLEncoder.encode(cookies[i].getValue(),"UTF-8");
                            session.setAttribute("vcenter.cookie.url", url);
                            break;
                        }
                    }
                }
            }
            catch (Exception e){
                logger.error("Error while redirecting to the current VM in Vcenter",e);
            }
        } catch (Exception ex) {
            logger.error("Error while redirecting to the Applications page",ex);
        }
        // Reached only by paths that did not return earlier, so the early hand-offs above set no
        // login cookies.
        setLoginCookiesInResponse(request, credential, loginReq, session);
        // redirectToSCDirectly can only have been put into clientResponse by one of the loginUtils
        // calls above that received it. If the direct redirect is refused, the client is sent to
        // loadApps.do instead of receiving JSON.
        if(Util.isTrue(clientResponse.getData("redirectToSCDirectly")))  {
            boolean isUserRedirected = performUserRedirection(clientResponse);
            if(isUserRedirected) return;
            else {
                try{
                    resp.sendRedirect(request.getContextPath() + "/loadApps.do");
                }
                catch (Exception err ) {
                    logger.error("Error while redirecting to the Applications page",err);
                }
            }
        }
        else
            write(clientResponse.toString(), "application/json");
    }

    /**
     * Writes the login cookies. When the company session-timeout feature gives a positive timeout,
     * stayLoggedIn is forced to 0. Example: stayLoggedIn=1 with a company timeout of 30 writes no
     * wc_user or cvlcjs cookie, and cc_sip becomes a browser-session cookie. Any exception logs
     * and skips the cookies not yet added.
     */
    private void setLoginCookiesInResponse(HttpServletRequest request, CheckCredentialResp credential, CheckCredentialReq loginReq, HttpSession session) {
        int stayLoggedIn = reqUtil.getIntegerParameter(request, "stayLoggedIn", 0);
        boolean  isCompanySessionTimeoutFeatureEnabled = cvConfig.getCompanySessionTimeoutFeature();
        Integer stayLoggedInFromCredentialResponse = isCompanySessionTimeoutFeatureEnabled ? LoginService.getSessionTimeoutFromCredentialResponse(credential) : null;
        if (stayLoggedInFromCredentialResponse != null && stayLoggedInFromCredentialResponse > 0) {
            stayLoggedIn = 0;
        }
        JSONObject loginInfo = new JSONObject();
        try {
            // The same Base64-of-JSON credential encoding used for the foreign callback is
            // embedded in wc_user.
            String jsonCredResp = CVCoreUtil.getJsonObjectForJavaObject(credential).toString();
            String encodedTokenInfo = Base64.encode(jsonCredResp.getBytes("UTF-8"));
            loginInfo.put("LOGIN_TOKEN_INFO", encodedTokenInfo);
            loginInfo.put("USER_DOMAIN", loginReq.getDomain());
            loginInfo.put("IS_DOMAIN_USER", (credential.getProviderType()==null)?false:credential.getProviderType().equals(ProviderServiceType.ActiveDirectory));
            loginInfo.put("LOGIN_ID", getNonEmptyLoginIdFromLoginTransaction(loginReq, credential));

            HttpServletResponse response = RequestContext.getResponse();
            if (stayLoggedIn == 1) {
                String decodedVal = loginInfo.toString();
                // The JSON is URI-component encoded because raw JSON quotes and commas are not
                // allowed in a cookie value.
                String encodedVal = UriUtil.encodeURIComponent(decodedVal);
                Cookie userCookie = new Cookie("wc_user", encodedVal);
                userCookie.setPath(request.getContextPath());
                userCookie.setHttpOnly(true);
                if (request.isSecure()) {
                    userCookie.setSecure(true);
                }
                userCookie.setMaxAge(EXPIRY_TIME);

                // cvlcjs is not marked HttpOnly and has path /, so page scripts anywhere on the
                // host can see that a remembered login exists without reading wc_user.
                Cookie userCookieForJs = new Cookie("cvlcjs", "CV");
                userCookieForJs.setMaxAge(EXPIRY_TIME);
                userCookieForJs.setPath("/");
                if (request.isSecure())
                    userCookieForJs.setSecure(true);
                response.addCookie(userCookieForJs);

                response.addCookie(userCookie);
            }

            // cc_sip is "true" only when IS_ADMIN_ON_COMMCELL is true. It lasts 14 days with
            // stay-logged-in, and otherwise until the browser closes (-1).
            Cookie showInstallProgressCookie = new Cookie("cc_sip",Util.isTrue(session.getAttribute("IS_ADMIN_ON_COMMCELL"))? "true" : "false");
            showInstallProgressCookie.setMaxAge((stayLoggedIn==1)? EXPIRY_TIME : -1);
            showInstallProgressCookie.setHttpOnly(true);
            showInstallProgressCookie.setPath("/");
            if (request.isSecure())
                showInstallProgressCookie.setSecure(true);

            response.addCookie(showInstallProgressCookie);
        } catch (Exception e) {
            logger.error("Failed to create StayLoggedIn Cookie ",e);
        }
    }

    /**
     * Falls back in order: the user name in the login request, then the name the server returns
     * for the token, then the credential's user name. Example: a SAML login sends an empty name,
     * so the token lookup supplies it.
     */
    private String getNonEmptyLoginIdFromLoginTransaction(CheckCredentialReq loginReq, CheckCredentialResp credential) {
        String loginId = loginReq.getUsername();

        if(StringUtils.isBlank(loginId)){

            loginId = LoginUtils.getLoggedInUserName(credential.getToken(), serverBroker);
            if(StringUtils.isBlank(loginId)){
                loginId = credential.getUserName();
            }

        }
        return loginId;
    }

    /**
     * Each loginService call receives false. setLandingPage runs after getAdditionalSettings and
     * reads the ADDITIONAL_SETTINGS session attribute.
     */
    private void handlePostLoginTasks() {
    	loginService.initLicenses(false);
    	loginService.getAdditionalSettings(false);
    	loginService.getDeniedAppsList(false);
        setLandingPage();
	}

	/**
	 * Records what a later single logout needs for the route that just logged in, then clears all
	 * route flags. For a common-session-index request on the webconsole SAML route, the session
	 * index and callback are saved at most once per session, guarded by sessionIndexAlreadyStored.
	 */
	public void saveDetailsToPerformExternalLogout(HttpSession session) {
		IDPSSOUtils idpSSOUtils = CVCoreUtil.lookup(IDPSSOUtils.class);  
		CvAccountsUtils cvAccountsUtils = CVCoreUtil.lookup(CvAccountsUtils.class);
		if(webconsoleSAMLLoginFlag && IDPSSOUtils.isCommonSessionIndexRequest(getRequest())) {
            boolean sessionIndexAlreadyStored = false;
            if (session.getAttribute("sessionIndexAlreadyStored") != null)
            {
                sessionIndexAlreadyStored = (boolean)session.getAttribute("sessionIndexAlreadyStored");
            }
            if(!sessionIndexAlreadyStored){
   		        LoginUtils.bookkeepSIDAndUrlForLogout(IDPSSOUtils.getLogoutSessionCallBackUrl(getRequest()), IDPSSOUtils.getLogoutSessionIndex(getRequest()), LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO, false);
   		        session.setAttribute("sessionIndexAlreadyStored", true);
            }
   	 	}else {
   			// The IdP SSO, shared-token and SAML cases are checked one after another. More than
   			// one of them can act if several flags are set.
   			if (webconsoleSAMLLoginFlag && idpSSOUtils.isIDPSSOLoginAttempt()) {
   	    		idpSSOUtils.saveIDPSIDAndURLPair();
   	    	}
   	    	
   			if (cvAccountsSlaveSharedTokenAutoLoginFlag && cvAccountsUtils.isCvAccountsSSOLoginAttempt()) {
   	    		cvAccountsUtils.saveIDPSIDAndURlPair();
   	    	} 
   	    	
   	    	if (samlLoginFlag) {
   	    		// On a SAML login, the GUI console flag is set only when configured, and IdP
   	    		// logout details are saved only for sessions eligible for SAML single logout.
   	    		if (cvConfig.isShowGUIConsoleOnSamlLogin()) {
   	    			samlUtil.setWebconsoleToGUILoginFlag(session, cvConfig);
   	    		}
   	    		if (SAMLUtil.isSAMLIDPSingleLogoutEligible(session)) {
   	    			samlUtil.saveIDPDetailsForLogout(session);
   	    		}
   	    	}
   		}
		clearAutoLoginFlags();
	}
	
	/**
	 * The CAC and WebAuthn flags are not tested here. Those routes therefore get JSON errors and
	 * the normal landing flow, not the auto-login redirect or the failure page.
	 */
	private boolean isAutoLoginFlagSet() {
        return (casLoginFlag || thirdPartyLoginFlag|| samlLoginFlag||javaGUILoginFlag||oauthLoginFlag||webconsoleSAMLLoginFlag||cvAccountsSlaveSharedTokenAutoLoginFlag);
    }
	
	/**
	 * Resets every route flag, including CAC and WebAuthn. encryptedMessage, the MFA fields,
	 * casUser and the OIDC fields keep their values until an entry point writes them again.
	 */
	private void clearAutoLoginFlags(){
		WebAuthnLoginFlag = false;
		CACLoginFlag = false;
		cvAccountsSlaveSharedTokenAutoLoginFlag = false;
		webconsoleSAMLLoginFlag = false;
		oauthLoginFlag = false;
		javaGUILoginFlag = false;
		samlLoginFlag = false;
		thirdPartyLoginFlag = false;
		casLoginFlag = false;
	}
	
	/**
	 * Returns true when the EULA dialog must be shown, and records the same answer as
	 * isEULANeeded. With showLoginEULA off, it always returns false. With it on, it shows the
	 * dialog when the user's EULA flag is false, or always when forceLoginEULA is set. Example:
	 * flag true and force false gives false.
	 */
	private boolean checkEULA(CheckCredentialResp credential,	ClientResp clientResponse) {
        if (cvConfig.isShowLoginEULA()) {
            boolean isCheckNeeded = credential.getEULAflag();
            if(cvConfig.isForceLoginEULA()){
                isCheckNeeded = false;
            }
            clientResponse.addData("isEULANeeded", !isCheckNeeded);
            return !isCheckNeeded;
        } else {
            clientResponse.addData("isEULANeeded", false);

        }
        return false;
	}
	
    /**
     * ZXing encodes the text into a width × height bit matrix, and MatrixToImageWriter renders it
     * as PNG bytes.
     */
    private byte[] getQRCodeImage(String text, int width, int height) throws WriterException, IOException {
        QRCodeWriter qrCodeWriter = new QRCodeWriter();
        BitMatrix bitMatrix = qrCodeWriter.encode(text, BarcodeFormat.QR_CODE, width, height);

        ByteArrayOutputStream pngOutputStream = new ByteArrayOutputStream();
        MatrixToImageWriter.writeToStream(bitMatrix, "PNG", pngOutputStream);
        byte[] pngData = pngOutputStream.toByteArray();

        return pngData;
    }

    /**
     * Builds the first-login TFA setup data. The shortLivedToken in the additional response is
     * exchanged through loginService.getTFASecret, and the secret goes into an otpauth TOTP URI
     * that authenticator apps scan. A missing response, token or secret throws, and
     * handleLoginResp then reports an invalid login.
     */
    private Map<String,String> getTFASecretDisplayRespParams(HttpServletRequest req, CheckCredentialResp loginResp) throws Exception{
        String shortLivedToken = null;
        if (loginResp == null || loginResp.getAdditionalResp(false)==null || loginResp.getAdditionalResp(false).getNameValues()==null || loginResp.getAdditionalResp(false).getNameValues().size() == 0) {
            throw new Exception("Additional login response is empty");
        }
        for (NameValueMap nameValues : loginResp.getAdditionalResp(false).getNameValues()) {
            if (nameValues.getName(false) != null && nameValues.getName().equalsIgnoreCase("shortLivedToken")
                        && !StringUtils.isBlank(nameValues.getValue(false))) {
                shortLivedToken = nameValues.getValue(false);
                break;
            }
        }
        if (StringUtils.isBlank(shortLivedToken)) {
            throw new Exception("No Short lived token is available to generate QR code");
        }
        String secret = loginService.getTFASecret(shortLivedToken);
        if (StringUtils.isBlank(secret)) {
            throw new Exception("Failed to register the generated TFA secret with webserver");
        }
        Map<String, String> qrParams = new HashMap<String, String>();
        String hostName = getRequest().getServerName();
        qrParams.put("hostName", hostName);

        String userName = req.getParameter("username");
        qrParams.put("qrCode", secret);
        qrParams.put("userName", userName);

        String textForQRImage = "otpauth://totp/"+ URLEncoder.encode(hostName, "UTF-8")+":"+userName+"?secret="+secret+"&issuer="+hostName;
        byte[] qrImage = getQRCodeImage(textForQRImage, 200, 200);
        // The 200×200 PNG is inlined as a data URI, so the client can show it without another
        // request.
        qrParams.put("qrImage", "data:image/png;base64,"+Base64.encode(qrImage));

        return qrParams;
    }

    /**
     * Finds the MFAOptions value in the additional response and decrypts it with the upper-cased
     * CsGuid, the same key setMFAChallengeInfo uses. It decodes the XML into MFAAssertionOptions
     * and returns them as JSON under one key. Any missing piece or decrypt failure throws.
     */
    private Map<String, String> getMFAPromptDisplayParams(HttpServletRequest req, CheckCredentialResp loginResp) throws Exception {
        if (loginResp == null || loginResp.getAdditionalResp(false)==null || loginResp.getAdditionalResp(false).getNameValues()==null || loginResp.getAdditionalResp(false).getNameValues().size() == 0) {
            logger.error("MFA Additional login response is empty");
            throw new Exception("MFA Additional login response is empty");
        }

        String mfaOptions = "";
        for (NameValueMap nameValues : loginResp.getAdditionalResp(false).getNameValues()) {
            if (nameValues.getName(false) != null && nameValues.getName().equalsIgnoreCase("MFAOptions")
                    && !StringUtils.isBlank(nameValues.getValue(false))) {
                mfaOptions = nameValues.getValue(false);
                break;
            }
        }
        if (StringUtils.isBlank(mfaOptions)) {
            logger.error("MFA Options not available");
            throw new Exception("MFA options not available");
        }

        MFAAssertionOptions assertOpt = new MFAAssertionOptions();
        try {
            CryptoHelper helper = new CryptoHelper();
            String decryptedResponseXML = helper.decryptUsingKey(mfaOptions, cvConfig.getCsGuid().toUpperCase());
            XMLDecoder.decode(decryptedResponseXML, assertOpt);
        } catch (Exception e) {
            logger.error("MFA options could not be decrypted.", e);
            throw e;
        }

        Map<String, String> mfaParams = new HashMap<String, String>();
        mfaParams.put("MFAAssertionOptions", CVCoreUtil.getJsonObjectForJavaObject(assertOpt).toString());
        return mfaParams;
    }

    /**
     * Looks the key up through getString before sending.
     */
    private void sendLoginError(String errorKey) {
		sendLoginErrorWithParams(getString(errorKey), null);
	}

	/**
	 * Sends the given text as is, without the getString lookup.
	 */
	private void sendLoginErrorWithMessage(String error) {
		sendLoginErrorWithParams(error, null);
	}

    /**
     * Auto-login routes get the failure page, and the extra parameters are dropped. Other routes
     * get JSON with error true and message, plus each parameter as its own field. Example:
     * LOCKED_ACCOUNT's text plus remaniningTime=300. A parameter named message or error would
     * replace that field.
     */
    private void sendLoginErrorWithParams(String errorMsg, Map <String, String> paramsList) {
        logger.info("Login Failed!");

		if (isAutoLoginFlagSet()) {
			loginUtils.showFailureStatus(errorMsg);
			return;
		}
    	
        ClientResp clientResponse = new ClientResp();
        clientResponse.addData("error", true);
        clientResponse.addData("message", errorMsg);
        if (paramsList != null){
            for(Map.Entry<String, String> entry : paramsList.entrySet()){
                clientResponse.addData(entry.getKey(), entry.getValue());
            }
        }
        write(clientResponse.toString(), "application/json");
    }

    /**
     * Writes the error JSON with the fixed message forcePasswordChange, without checking the
     * auto-login flags.
     */
    private void sendLoginExipryResetFlag() {
        ClientResp clientResponse = new ClientResp();
        clientResponse.addData("error", true);
        clientResponse.addData("message", "forcePasswordChange");
        write(clientResponse.toString(), "application/json");
    }

    /**
     * The fallback for URLs that no annotated method claims. Only "login" and the empty path are
     * forwarded to the login page, and any other URL gets no response here.
     */
    @Override
    public void handleRequest(String url, HttpServletRequest request, HttpServletResponse response, ServletContext servletContext ) {
        if ( "login".equals(url) || "".equals(url))
            forwardTo("/login/index.jsp");
    }

    /**
     * Uses the user the servlet container has already authenticated. It wraps that name and a
     * Unix-seconds timestamp in an XML SSOEncryptedMessage, encrypted with CsGuid, and the isSSO
     * argument selects SINGLE_SIGNON. With no remote user, it sends INVALID_SSO_LOGIN and returns
     * null.
     */
    private RequestObject buildLoginSsoRequest() {
        HttpServletRequest request = RequestContext.getRequest();

        String username = request.getRemoteUser();
        if ( username == null ) {
            sendLoginError(INVALID_SSO_LOGIN);
            return null;
        }
        boolean isSSo = true;
        String url = request.getParameter("url");
        int stayLoggedIn = reqUtil.getIntegerParameter(request, "stayLoggedIn", 0);

        final String EMPTY_PARAM = "";
        long requestTime = System.currentTimeMillis()/1000L;

        try{
            SSOEncryptedMessage ssoObj = new SSOEncryptedMessage();
            ssoObj.setUsername(username);
            ssoObj.setTimestamp(requestTime);
            CryptoHelper cryptoHelper = new CryptoHelper();
            String encryptedJSONString = cryptoHelper.encryptUsingKey(XMLEncoder.encode(ssoObj), cvConfig.getCsGuid());
            this.setEncryptedMessage( encryptedJSONString);
        }
        catch(Exception e){
            logger.error("ErrorString : Failed to create SSO Auto Login Message");
        }

        return buildRequestObject(username, EMPTY_PARAM, url, isSSo, stayLoggedIn != 0);
    }


    /**
     * setMFAMethod runs first, so buildRequestObject can copy a chosen method into the request.
     */
    private RequestObject buildLoginFormRequest() {
        HttpServletRequest request = RequestContext.getRequest();
        final String username = request.getParameter("username");
        final String password = request.getParameter("password");
        final String url = request.getParameter("url");
        int stayLoggedIn = reqUtil.getIntegerParameter(request, "stayLoggedIn", 0);
        setMFAMethod(request.getParameter("MFAMethod"));

        return buildRequestObject(username, password, url, false, stayLoggedIn != 0);
    }

    /**
     * Only reads the username parameter. Domain parsing is done by handleCheckSSODomain.
     */
    private String checkSSORequest() {
        HttpServletRequest request = RequestContext.getRequest();
        final String username = request.getParameter("username");
        
        return username;
    }

    /**
     * Wraps the guid parameter, or "" when it is absent, and a Unix-seconds timestamp in JSON.
     * Unlike the key-based routes, it encrypts with CryptoHelper.encrypt and null arguments.
     * Returns null after showing a failure page if the timestamp is not positive or encryption
     * fails.
     */
    private RequestObject buildJavaGuiLoginRequest() {

        HttpServletRequest request = RequestContext.getRequest();
        String dummyString="";
        String url = request.getParameter("url");
        final long requestTime = System.currentTimeMillis()/1000L;
        try {
            String javaGuiSessionId = request.getParameter("guid")==null ? "":request.getParameter("guid");

            // Check for TimeStamp Failure
            if ( requestTime <= 0 ) {
                logger.debug("ErrorString : Failure in calculating Request TimeStamp");
                loginUtils.showFailureStatus("Invalid Auto Login Request. Please try again.");
                return null;
            }

            final JSONObject json = new JSONObject();
            json.put("userName", javaGuiSessionId);
            json.put("timeStamp", requestTime);
            CryptoHelper helper = new CryptoHelper();
            encryptedMessage = helper.encrypt(json.toString(),null,null);

        } catch(Exception e) {
            logger.debug("ErrorString : Failed to initialize java gui automated login" + e.getMessage());
            loginUtils.showFailureStatus("Failed to automate web console login. Please try again.");
            return null;
        }
        // Set only after encryption succeeded, so a failed handoff never reaches
        // buildRequestObject with this flag.
        javaGUILoginFlag = true;
        int stayLoggedIn = reqUtil.getIntegerParameter(request, "stayLoggedIn", 0);
        return buildRequestObject(dummyString, dummyString, url, false, stayLoggedIn != 0);
    }

    /**
     * True whenever any override value is configured. buildRequestObject divides it by 60 before
     * using it.
     */
    private boolean isSessionTimeoutOverridden(){

        return cvConfig.getSessionTimeoutOverride()  !=null;
    }

    /**
     * Builds the CheckCredentialReq for every route except mobile SAML. It parses the domain,
     * picks one AutoLoginType from the flags, adds MFA, native-console, mobile, timeout and
     * client-type details, and adds secure headers for auto-login types. username and password
     * must not be null. Returns null only when the secure headers cannot be set.
     */
    private RequestObject buildRequestObject( String username, String password, String url, boolean isSSO, boolean isStayLoggedIn ) {

        HttpServletRequest request = RequestContext.getRequest();

        loginReq = new CheckCredentialReq();


        String[] unParts = null;
        // Example: "CORP\alice" gives domain CORP, user alice and a non-CommCell login. "\alice"
        // gives an empty domain. "CORP\" splits to one part, so the user becomes "". A name with @
        // is kept whole but is also marked as a non-CommCell login.
        if(username.contains("\\")){
            unParts = username.split("\\\\");
            try{
                loginReq.setDomain(unParts[0]);}
            catch(ArrayIndexOutOfBoundsException ex){
                loginReq.setDomain("");}
            try{
                username = unParts[1];
            }
            catch(ArrayIndexOutOfBoundsException ex){
                username ="";}
        }else if(username.contains("@")){
            loginReq.setIsCommCellLogin(false);
        }
        if(unParts != null)
            loginReq.setIsCommCellLogin(false);
        loginReq.setUsername(username);
        loginReq.setPassword(password);
        loginReq.setMode(SiteMode.WebConsole);
        // The AutoLogin block is first set with getAutoLogin(true) and the type NONE. Branches
        // below that call getAutoLogin() without an argument find it already in place.
        loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);

        // Exactly one branch runs, and the first set flag wins. The isSSO argument is consulted
        // only after the shared-token flag.
        if (thirdPartyLoginFlag) {
            loginReq.getAutoLogin( true).setAutoLoginType(AutoLoginType.THIRD_PARTY);
            loginReq.getAutoLogin( true).setEncryptedMessage( encryptedMessage);
            loginReq.getAutoLogin(true).setAppKey(encodedAppKey);
        } else if (samlLoginFlag) {
            // SAML logins carry the special inputs samlUtil saved for this login, replacing any
            // list already in specialInputs.
            setSpecialInputsForLoginRequest(samlUtil.getSpecialInputsSavedForLoginRequest());
            loginReq.getAutoLogin( true).setAutoLoginType(AutoLoginType.SAML);
            loginReq.getAutoLogin( true).setEncryptedMessage( encryptedMessage);
        } else if (javaGUILoginFlag) {
            loginReq.getAutoLogin().setAutoLoginType(AutoLoginType.JAVA_GUI);
            loginReq.getAutoLogin().setEncryptedMessage(encryptedMessage);
            // hostName is set again below from getClientHostName, which replaces this IP unless
            // that lookup throws.
            loginReq.setHostName(NetworkUtil.getClientIpAddr(request));
        } else if (oauthLoginFlag) {
            loginReq.getAutoLogin().setAutoLoginType(AutoLoginType.OAUTH);
            loginReq.getAutoLogin(true).setEncryptedMessage(encryptedMessage);

            /* Add user information from Identity provider to pass on to the webserver */
            if(openIdUserGroups != null){
                // Groups come from the registry mapping for the token's idp claim, which
                // processOIDCIdToken looked up.
                logger.debug("Adding userGroups to the login request: [" + openIdUserGroups + "]");
                addSpecialInputsToLoginRequest("groups", openIdUserGroups);
            }
            if(oidcUser != null){
                String name = oidcUser.getName();
                if(!StringUtils.isEmpty(name)){
                    logger.debug("Adding fullName to the login request: [" + name + "]");
                    addSpecialInputsToLoginRequest("fullName", name);
                }
                String idp = oidcUser.getStringClaim("idp");    // Get name of idp
                if(!StringUtils.isEmpty(idp)){
                    logger.debug("Adding IdP name to the login request: [" + idp + "]");
                    addSpecialInputsToLoginRequest("idp", idp);
                }
            }

        } else if(webconsoleSAMLLoginFlag) {
        	loginReq.getAutoLogin().setAutoLoginType(AutoLoginType.WEBCONSOLE_SSO);
        	loginReq.getAutoLogin(true).setEncryptedMessage(encryptedMessage);
		} else if(cvAccountsSlaveSharedTokenAutoLoginFlag){
			loginReq.getAutoLogin().setAutoLoginType(AutoLoginType.SSO_SHARETOKEN);
            loginReq.getAutoLogin(true).setEncryptedMessage(encryptedMessage);
		}
        else if ( isSSO ){
        	loginReq.getAutoLogin().setAutoLoginType(AutoLoginType.SINGLE_SIGNON);
        	loginReq.getAutoLogin(true).setEncryptedMessage(encryptedMessage);
		}else if (casLoginFlag) {
			loginReq.getAutoLogin().setAutoLoginType(AutoLoginType.CAS);
			loginReq.getAutoLogin(true).setEncryptedMessage(encryptedMessage);
            // The CAS user name doubles as the device id when it is present and non-empty.
            if (casUser != null && casUser.getUserName() != null
                        && !casUser.getUserName().isEmpty()){
                loginReq.setDeviceId(casUser.getUserName());
                }
			// Needs casUser to be set, which handleCASCallBack does before it sets casLoginFlag.
			setSpecialInputsToCasUser();
        } else if (CACLoginFlag) {
            loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.CAC); // CAC only
            loginReq.getAutoLogin(true).setEncryptedMessage(encryptedMessage);
        } else if (WebAuthnLoginFlag) {
            // Challenge step, taken when no assertion payload has been stored in encryptedMessage.
            // The encrypted rpId/origin is sent so the backend can issue a challenge.
            if (encryptedMessage == "") {
                addSpecialInputsToLoginRequest("challengeInfo", MFAChallenge);

                // The FIDO2 type is used only for passwordless or usernameless attempts. Example:
                // user alice with password pw keeps type NONE, so the password is checked and
                // FIDO2 acts as the second factor.
                if (password.isEmpty() && MFAPasswordless) {
                    loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.FIDO2); // sign with FIDO2
                }
                if (username.isEmpty() && password.isEmpty()) {
                    loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.FIDO2);  // sign with FIDO2
                }
            }
            else {
                // Assertion step: the encrypted assertion is what the backend verifies.
                loginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.FIDO2); // sign with FIDO2
                loginReq.getAutoLogin(true).setEncryptedMessage(encryptedMessage);
            }
        }
        try {
            // Any UnknownHostException is printed, and the host name keeps whatever value it had.
            loginReq.setHostName(ServerUtil.getClientHostName(getRequest()));
        } catch (UnknownHostException e1) {
            e1.printStackTrace();
        }
        if (MFAMethod != MultiFactorAuthenticationMethod.NONE){
            loginReq.setMfaMethod(MFAMethod);
        }
        // Only the value "true", in any letter case, marks the code as a backup code.
        if (request.getParameter("usingBackupCode") != null && "true".equals(request.getParameter("usingBackupCode").toLowerCase())) {
            loginReq.setIsBackupCode(true);
        }
        if (cvConfig.isDevMode()) {
            if (url != null && url.trim().length() > 0) {
                if (!url.startsWith("http:")) {
                    if (!url.contains(":") && !url.contains("/")) {
                        url += ":81";
                    }
                    url = "http://" + url.trim() + "/SearchSvc/CVWebService.svc/";
                }
                RequestContext.getSession().setAttribute("CUSTOM_BASE_URL", url);
            } else {
                RequestContext.getSession().removeAttribute("CUSTOM_BASE_URL");
            }
        }

        // Bit flags: 1 for SSO and 2 for v2 mobile. Example: an SSO login from the v2 mobile flow
        // sends 3.
        int flag = 0;
        if ( isSSO ) {
            flag += 1;
        }
        // Native console logins ask for a short SAML token, with a validity of 2 minutes and
        // featureType 1, appended to the existing special inputs, and mark the request as
        // redirected from the GUI.
        if ((Util.isTrue(request.getSession().getAttribute("nativeConsoleLogin"))) || loginUtils.isNativeLoginParamSet(request)) {
            loginReq.setAuthTokenType(AuthTokenType.SHORTSAMLTOKEN);

            List<NameValueMap> nameValues = loginReq.getSpecialInputs().getNameValues();
            NameValueMap nameValueMap = new NameValueMap();
            nameValueMap.setName("samltokenValidityInMins");
            nameValueMap.setValue("2");
            nameValues.add(nameValueMap);

            nameValueMap = new NameValueMap();
            nameValueMap.setName("featureType");
            nameValueMap.setValue("1");
            nameValues.add(nameValueMap);

            loginReq.getSpecialInputs().setNameValues(nameValues);

            loginReq.setRequestRedirectFromGUI(true);
        }
        boolean isV2MobileLogin = Util.isTrue(RequestContext.getSession().getAttribute("v2MobileLogin"));
        if (isV2MobileLogin)
            flag += 2;
        loginReq.setFlags(flag);
        // Stay-logged-in sends 20160. Otherwise a configured override is divided by 60. Example:
        // an override of 7200 sends 120. With neither, no timeout is set.
        if ( isStayLoggedIn ) {
            loginReq.setTimeout(20160);
        }
        else if (isSessionTimeoutOverridden()) {
            loginReq.setTimeout(cvConfig.getSessionTimeoutOverride()/60);
        }

        // The device id stored by mobileLogin.do is passed on only for v2 mobile logins.
        if (isV2MobileLogin && RequestContext.getSession().getAttribute("deviceId") != null)
            loginReq.setDeviceId((String) RequestContext.getSession().getAttribute("deviceId"));
        if (cvConfig.isShowLoginEULA()){
            loginReq.setCheckEULA(true);
        }

        // The client type defaults to WebConsole. A plugin token request can replace both the
        // device id and the client type.
        if ( CvAccountsUtils.isSSORequestFromAdminConsole(request))
            loginReq.setClientType(DM2ClientType.AdminConsole);
		else loginReq.setClientType(DM2ClientType.WebConsole);
		
		GetAuthTokenForVCloudPluginHelper vcloudPluginLoginHelper = new GetAuthTokenForVCloudPluginHelper();
		if(vcloudPluginLoginHelper.isGetTokenRequested(request)) {
            String deviceId=vcloudPluginLoginHelper.getDeviceId();
            if(StringUtils.isNotBlank(deviceId))
                loginReq.setDeviceId(deviceId);
			DM2ClientType consoleType=vcloudPluginLoginHelper.getConsoleType();
			if(consoleType!=null)
				loginReq.setClientType(consoleType);
		}

        logger.info("Attempting login for user: " + loginReq.getUsername() + ".");
        RequestObject reqObj = new RequestObject(getBaseURL()+"Login", loginReq);
        // Setting Headers for ByPassAuth
        if (!loginReq.getAutoLogin().getAutoLoginType().equals(AutoLoginType.NONE)){
            // Password logins of type NONE skip the bypass headers. Any failure while setting them
            // shows a failure page, and null is returned.
            try{
                setSecureLoginHeaders(reqObj);}
            catch(Exception ex){
                logger.error("Unable to set secure login headers");
                loginUtils.showFailureStatus("Failed to set secure login parameters in header");
                return null;}}
        // Keeps the backend's login response, which carries the token, out of the broker's
        // response logging.
        reqObj.setResponseLoggingDisabled(true);
        return reqObj;
    }

    /**
     * Sends a bare 401 challenge for the given scheme. flushBuffer commits the response, so
     * nothing else can be written after it.
     */
    protected void sendUnauthorized(String protocolType) {
        try {
            HttpServletResponse response = getResponse();
            response.addHeader("WWW-Authenticate", protocolType);
            response.setHeader("Connection", "close");
            response.setStatus(401);
            response.flushBuffer();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
    
    /**
     * clientId defaults to 0 when the parameter is absent. The browser is then redirected to the
     * contact page.
     */
    @RequestHandlerMethod(url = "doContact.do", requestMethod=RequestMethod.GET)
    public void handleContactUsRequest() {
        HttpServletRequest request = getRequest();
        ClientEntity clientEntity = new ClientEntity();
        int clientId = reqUtil.getIntegerParameter(request, "clientId", 0);
        String clientName = request.getParameter("clientName");
        clientEntity.setClientId(clientId);
        clientEntity.setClientName(clientName);
        request.setAttribute("CLIENT_DETAIL", clientEntity);
        HttpServletResponse response = RequestContext.getResponse();
        try {
            response.sendRedirect(request.getContextPath()+"/login/contact.jsp");
        } catch (IOException e) {
            logger.error("Error sending request", e);
        }
    }
    
    
    /**
     * Public pass-through, so other callers can reuse loginService's session setup.
     */
    public void setSessionVariables(HttpSession session, CheckCredentialResp credential, String domain, String loginId, boolean synchronousLicensesCall){
    	loginService.setSessionVariables(session, credential, domain, loginId, synchronousLicensesCall);
    }

    /**
     * Checks an HTTP Basic header against the backend and, on success, stores the credential and
     * identity attributes in the session directly, without handleLoginResp or EULA handling.
     * Missing dependencies are looked up on demand, so it also works on an instance whose
     * injection did not run.
     */
    public Boolean doBasicAuthentication(){
        if (cvConfig == null)
            cvConfig = CVCoreUtil.lookup(CVConfig.class);
        if (baseUrl==null ||baseUrl.isEmpty())
            baseUrl = cvConfig.getBaseUrl();
        if (serverBroker == null)
            serverBroker = CVCoreUtil.lookup(ServerBroker.class);
        HttpServletRequest request = getRequest();
        String authorizationHeader = request.getHeader("authorization");

        if (authorizationHeader != null && !authorizationHeader.isEmpty() && authorizationHeader.startsWith("Basic")) {
            String[] creds = new String[]{"", ""};
            String token = authorizationHeader;
            try {
                // Drops the first six characters, the word Basic plus one space.
                token = token.substring(6);
                creds = new String(org.apache.commons.codec.binary.Base64.decodeBase64(token), "UTF-8").split(":", 2);
                // split with limit 2 keeps any further colons inside the password. Text with no
                // colon gives that user with an empty password.
                if (creds.length != 2) {
                    creds = new String[]{creds[0], ""};
                } else {
                    // Example: decoded text alice:pw gives user alice, and pw is Base64-encoded
                    // again before buildRequestObject sends it.
                    creds[1] = org.apache.commons.codec.binary.Base64.encodeBase64String(creds[1].getBytes());
                }
            } catch (Exception exp) {
                logger.debug("Invalid Basic authentication header value problem [" + exp.getMessage() + "]");
                return false;
            }
            RequestObject reqObj = buildRequestObject(creds[0], creds[1], null, false, false);
            CheckCredentialReq loginReq = (CheckCredentialReq) reqObj.getReqObject();
            CheckCredentialResp response = serverBroker.getResponse(reqObj, CheckCredentialResp.class);
            if(response!=null && response.getToken(false)!=null && !response.getToken().isEmpty()) {
                HttpSession session = request.getSession();
                session.setAttribute("CREDENTIAL", response);
                session.setAttribute("LOGIN_REQUEST", loginReq);
                session.setAttribute("LOGIN_TOKEN_INFO", response);
                session.setAttribute("username", response.getUserName());
                session.setAttribute("USERID", response.getAliasName());
                session.setAttribute("USER_DOMAIN", loginReq.getDomain());
                session.setAttribute("IS_DOMAIN_USER", response.getProviderType() != null && response.getProviderType().equals(ProviderServiceType.ActiveDirectory));
                session.setAttribute("LOGIN_ID", loginReq.getUsername());
                return true;
            }
            return false;
        } else {
            logger.debug("Invalid Basic authentication header");
            return false;
        }
    }

    /**
     * These setters are protected final, so subclasses and the package can prime a route but
     * cannot override how it is stored.
     */
    protected final void setEncryptedMessage(final String encryptedMessage) {
        this.encryptedMessage = encryptedMessage;
    }

    protected final void setWebconsoleSAMLLoginFlag(final boolean webconsoleSAMLLoginFlag) {
        this.webconsoleSAMLLoginFlag = webconsoleSAMLLoginFlag;
    }

    protected final void setSAMLLoginFlag(final boolean samlLoginFlag) {
        this.samlLoginFlag = samlLoginFlag;
    }

    protected final void setCACLoginFlag(final boolean CACLoginFlag) { this.CACLoginFlag = CACLoginFlag; }

    protected final void setCVAccountsSlaveSharedTokenAutoLoginFlag(final boolean cvAccountsSlaveSharedTokenAutoLoginFlag) {
		this.cvAccountsSlaveSharedTokenAutoLoginFlag = cvAccountsSlaveSharedTokenAutoLoginFlag;
	}

	/**
	 * IdP SSO callback. For a common-session-index request, it records whether a user was already
	 * logged in, so saveDetailsToPerformExternalLogout skips a second bookkeeping entry. Otherwise
	 * it can mark a loopy mobile login. It then continues as webconsole SAML SSO.
	 */
	@RequestHandlerMethod(url="idpSSOLoginCallBackHandler.do", requestMethod={RequestMethod.GET, RequestMethod.POST} )
    public void handleIDPSSOLoginCallBack(HttpServletRequest request, HttpServletResponse response) {
	    HttpSession session = request.getSession();

		if(IDPSSOUtils.isCommonSessionIndexRequest(request)) {
		    if (LoginUtils.isLoggedIn(session)) {
                session.setAttribute("sessionIndexAlreadyStored", true);
            } else {
		        session.setAttribute("sessionIndexAlreadyStored", false);
            }
        } else if (reqUtil.getBooleanParameter("loopyMobileLogin", false)) {
		    logger.debug("loopy mobile login request");
		    session.setAttribute("v2MobileLogin", true);
        }

	    initiateWebconsoleSAMLSSO(request, response);
    }

    /**
     * Logs in with the SAML token from SAMLUtil. If a session already exists, WhoAmI runs twice,
     * once as the current session and once with the token as cookie override. Different user ids
     * show a conflict message, and the same id redirects to the landing page without a new login.
     * If either id is missing, a fresh login follows.
     */
    @RequestHandlerMethod(url = "initWebSamlSSO.do", requestMethod=RequestMethod.POST)
    public void initiateWebconsoleSAMLSSO(HttpServletRequest request, HttpServletResponse resp) {
        final String EMPTY_PARAM ="";
        HttpSession session = request.getSession();
        Object obj = SAMLUtil.getSamlToken();

        if (obj != null) {
            logger.debug("[Webconsole SSO] Request Token received");
            try {
                if (LoginUtils.isLoggedIn(session)) {
                    RequestObject reqObject = RequestObject.get(cvConfig.getBaseUrl() + "/v2/WhoAmI");
                    WhoamiResponse alreadyLoggedInUser = serverBroker.getResponse(reqObject, WhoamiResponse.class);
                    Integer alreadyLoggedInUserIdIfAny = null;
                    if(alreadyLoggedInUser!=null) {
                        alreadyLoggedInUserIdIfAny = alreadyLoggedInUser.getUserId();
                        logger.debug("Already logged in user : [ "+alreadyLoggedInUser.getUserName()+" user id [ "+alreadyLoggedInUser.getUserId()+"]");
                    }
                    // The same request object is reused, so the first WhoAmI must run before the
                    // override token is set.
                    reqObject.setOverrideCookieToken(obj.toString());
                    WhoamiResponse newUserToBeLoggedIn = serverBroker.getResponse(reqObject, WhoamiResponse.class);
                    Integer loggingInUserId = null;
                    if(newUserToBeLoggedIn!=null) {
                        loggingInUserId = newUserToBeLoggedIn.getUserId();
                        logger.debug("New user attempted for login : ["+newUserToBeLoggedIn.getUserName()+"] user id [ "+newUserToBeLoggedIn.getUserId()+"]");
                    }
                    if(alreadyLoggedInUserIdIfAny!=null && loggingInUserId!=null) {
                        if(alreadyLoggedInUserIdIfAny.intValue()!=loggingInUserId.intValue()) {
                            logger.warn("already a user having userid["+alreadyLoggedInUserIdIfAny+"]" +
                                    "had been logged in and its conflicting with current logging in user. showing login session conflict message.");
                            String alreadyLoggedInUsername = (String) session.getAttribute("username");
                            loginUtils.showFailureStatus(
                                    CVCoreUtil.getLocalizedStringFromDefaultBundle("error.loginSessionConflict", false,request,alreadyLoggedInUsername,"/webconsole/doLogout.do" ));
                            return;
                        }
                        else {
                            // BookKeep In case of Idp SSO
                            if(IDPSSOUtils.isCommonSessionIndexRequest(getRequest())) {
                                // The session index is saved at most once per session, as on the
                                // new-login path.
                                boolean sessionIndexAlreadyStored = Util.isTrue(session.getAttribute("sessionIndexAlreadyStored"));
                                if(!sessionIndexAlreadyStored){
                                    LoginUtils.bookkeepSIDAndUrlForLogout(IDPSSOUtils.getLogoutSessionCallBackUrl(request),
                                            IDPSSOUtils.getLogoutSessionIndex(request), LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.IDP_SSO, false);
                                    session.setAttribute("sessionIndexAlreadyStored", true);
                                }
                            }
                            logger.warn("already the same user having userid["+alreadyLoggedInUserIdIfAny+"]" +
                                    "had been logged in. redirecting to next param if any");
                            // Falls back to /adminconsole when no landing URL is known.
                            String landingPage = loginUtils.getLandingUrlForAutoLogin();
                            if(StringUtils.isBlank(landingPage)){
                                logger.error("unable to find next param to land. defaulting to adminconsole page.");
                                landingPage = "/adminconsole";
                            }
                            if (landingPage.contains("setOperatorCompanyAndRedirect")) {
     		            		forwardLandingPageWithSamlToken(landingPage, request, resp, SAMLUtil.getSamlToken().toString());
     		            		return;
     		            	}
                            resp.sendRedirect(landingPage);
                            return;
                        }
                    }
                }
                // The token itself, not an encrypted JSON, becomes the auto-login payload for
                // WEBCONSOLE_SSO, and stay-logged-in is requested.
                this.setEncryptedMessage( obj.toString()) ;
                this.setWebconsoleSAMLLoginFlag(true);
                CheckCredentialResp response = serverBroker.getResponse(buildRequestObject(EMPTY_PARAM, EMPTY_PARAM, null, false, true), CheckCredentialResp.class);
                logger.debug("Exiting Webconsole SSO handler with SUCCESS");
                handleLoginResp(response);
            } catch (Exception ex) {
                logger.error("Error",ex);
                loginUtils.showFailureStatus(ex.getMessage());
                return;
            }
        } else {
        		logger.error("[Webconsole SSO] Invalid Token Param found in request");
        		loginUtils.showFailureStatus("Invalid SSO Token to initiate SSO flow."
        				+ "Please contact administrator for more details.");
        }
    }

    /**
     * Wraps the CAC user name and a Unix-seconds timestamp in JSON encrypted with CsGuid.
     * CACLoginFlag is set only when encryption succeeds, and a failure shows the failure page.
     */
    private void setCACLoginEncryptedMessage(String CACData) {
        try{
            logger.info("CAC: setting encrypted message for request");
            long requestTime = System.currentTimeMillis()/1000L;

            final JSONObject json = new JSONObject();
            json.put("userName", CACData);
            json.put("timeStamp", requestTime);
            CryptoHelper cryptoHelper = new CryptoHelper();
            String encryptedJSONString = cryptoHelper.encryptUsingKey(json.toString(), cvConfig.getCsGuid());
            this.setEncryptedMessage( encryptedJSONString);
            this.setCACLoginFlag(true);
        }
        catch(Exception e){
            logger.error("CAC: ErrorString - Failed to create CAC Auto Login Message");
            loginUtils.showFailureStatus("Failed to create CAC Auto Login Message.");
        }
    }

    /**
     * Logs in a SAML-asserted user through the SAML auto-login type. Non-mobile logins go to the
     * native console callback, or save the claim attributes and go through handleLoginResp. Mobile
     * logins build the request from session device data instead. An encryption failure clears the
     * saved SAML logout constants.
     */
    private void handleSamlLogin(final String samlUsername, String samlAppKey, telnerex.msgs.web.App.NameValueMaps claimAttributes) {

        final String EMPTY_PARAM ="";

        HttpServletRequest request = RequestContext.getRequest();
        final long requestTime = System.currentTimeMillis()/1000L;
        try {
            final JSONObject json = new JSONObject();
            json.put("userName", samlUsername);
            json.put("timeStamp", requestTime);
            CryptoHelper cryptoHelper = new CryptoHelper();
            String encryptedJSONString = cryptoHelper.encryptUsingKey(json.toString(), cvConfig.getCsGuid());
            this.setEncryptedMessage( encryptedJSONString);
        } catch(Exception e) {
            logger.error("ErrorString : Failed to create SAML Auto Login Message");
            loginUtils.showFailureStatus("Failed to create SAML Auto Login Message.");
            SAMLServiceProvider.clearSavedSessionConstantsForSamlLogout();
            return;
        }
        this.setSAMLLoginFlag(true);

        request.setAttribute("samlAppKey", samlAppKey);
        SAMLUtil.setDefaultAppForLandingInRequestAttributeForIDPInitiatedFlow(request);
        HttpSession session = RequestContext.getSession();

        // A login is treated as mobile if samlUtil says so or the session has v2MobileLogin.
        boolean isMobileLogin = samlUtil.isMobileLogin() || (session != null && Util.isTrue(session.getAttribute("v2MobileLogin")));

        if (!isMobileLogin) {
            CheckCredentialResp response = serverBroker.getResponse(buildRequestObject(samlUsername, EMPTY_PARAM, null, false, true), CheckCredentialResp.class);
            if ((session != null && Util.isTrue(session.getAttribute("nativeConsoleLogin"))) || loginUtils.isNativeLoginParamSet(request)) {
                logger.debug("Redirecting to Native CommCell Console Application");
                handleNativeLoginResponse(session, response, null, false);
            } else {
                // Claim attributes are saved against the response before handleLoginResp, which
                // may write the final answer.
                samlUtil.saveSAMLClaimAttributes(serverBroker, claimAttributes, response);
                handleLoginResp(response);
            }
        } else {
            // Returns null when the session lacks deviceId or consoleType, or when the secure
            // headers fail.
            RequestObject requestObject = buildMobileLoginRequestObject();
            if (requestObject != null) {
                CheckCredentialResp checkCredentialResp =  serverBroker.getResponse(requestObject, CheckCredentialResp.class);
                handleMobileLoginResponse(checkCredentialResp, false);
            } else {
                logger.error("ErrorString : Failed to create Login request");
                loginUtils.showFailureStatus("Failed to create Login request.");
            }
        }
    }

    /**
     * IdP-initiated ACS URL, handled exactly like samlAcsIdpInitCallback.do.
     */
    @RequestHandlerMethod(url="samlAcsCallback.do", requestMethod=RequestMethod.POST)
    public void handleSamlResponseIdPInitiated() throws Exception {
    	handleSamlResponse();
    }

    /**
     * Redirects to the IdP's logout URL only when isPermittedUrlForUser accepts it. Otherwise no
     * response is written.
     */
    @RequestHandlerMethod(url="remoteSAMLIDPLogout.do", requestMethod=RequestMethod.GET)
    public void handleRemoteSamlIDPLogout(HttpServletRequest request, HttpServletResponse response) throws Exception {
    	String logoutRequest = request.getParameter("idpLogoutURL");
    	if(StringUtils.isNotBlank(logoutRequest) && CVCoreUtil.isPermittedUrlForUser(request, logoutRequest)) {
    		response.sendRedirect(logoutRequest);
    	}
    	
    }
    

    /**
     * Turns an intermediate SAML response into a relay token for another party. issuerId,
     * RelayState and SAMLResponse are required. issuerId arrives URL-encoded and encrypted with
     * CsGuid, and a value that fails to decrypt is refused as an invalid issuer.
     */
    @RequestHandlerMethod(url="remoteSAMLResponse.do", requestMethod=RequestMethod.POST)
    public void generateRelaySamlResponse(HttpServletRequest request, HttpServletResponse response) throws Exception {
        CryptoHelper helper = new CryptoHelper();
        String issuerId = reqUtil.getParameter("issuerId", "");
        String relayState = reqUtil.getParameter("RelayState", "");
        String samlResponse = request.getParameter("SAMLResponse");

        if(issuerId.isEmpty()){
            loginUtils.showFailureStatus("Missing issuerId");
            return;
        }
        if(relayState.isEmpty()){
            loginUtils.showFailureStatus("Missing Relay State");
            return;
        }
        if(samlResponse == null || samlResponse.isEmpty()){
            loginUtils.showFailureStatus("Failed to generate saml response");
            logger.debug("Failed to generate SAML token [ Missing intermediate saml token ]");
            return;
        }

        try {
            issuerId = helper.decryptUsingKey(URLDecoder.decode(issuerId, "UTF-8"), cvConfig.getCsGuid());
        } catch (Exception e) { // must be tampered
            logger.debug("Unable to decrypt issuerId [ Looks like issuerId has been tampered ]");
            loginUtils.showFailureStatus("Invalid issuerId");
            return;
        }

        samlUtil.generateAndForwardRelayToken(serverBroker, cvConfig, request, response, issuerId, samlResponse, relayState);
    }

    /**
     * Asks the backend for a SAML response and auto-posts it to the service provider's ACS
     * location. Without dest=true it is SP-initiated: featureType 7 and the decrypted spentityid.
     * With dest=true it uses featureType 0. A decrypt failure of issuerId is thrown to the caller.
     */
    @RequestHandlerMethod(url="samlResponse.do", requestMethod=RequestMethod.GET)
    public void generateSamlResponse(HttpServletRequest request, HttpServletResponse response) throws Exception {
        CryptoHelper helper = new CryptoHelper();

        String issuerid = reqUtil.getParameter("issuerId", "") ;
        String samlRequestId= reqUtil.getParameter("samlRequestId","");
        String relayState = reqUtil.getParameter("RelayState", "");
        boolean isIDPInitiateFlow = reqUtil.getBooleanParameter("dest", false);

        if(!isIDPInitiateFlow && issuerid.isEmpty()){
            loginUtils.showFailureStatus("Missing issuerId");
            return;
        }

        UrlString api = new UrlString(cvConfig.getBaseUrl()+"/Commcell/SamlToken");

        if(!isIDPInitiateFlow){
            api.add("featureType", "7");
            api.add("spentityid",  helper.decryptUsingKey(issuerid, cvConfig.getCsGuid()));
        }
        else{
            api.add("featureType", "0");
            api.add("dest", "true");
        }

        if (!samlRequestId.isEmpty()){
            api.add("samlRequestId", samlRequestId);
        }

        RequestObject reqObj  =	RequestObject.get(api.toString());
        CheckCredentialResp ccr = serverBroker.getResponse(reqObj, CheckCredentialResp.class);
        if(ccr == null || StringUtils.isBlank(ccr.getToken())){
            loginUtils.showFailureStatus("Failed to generate SAML response");
        }
        else {
            NameValueMaps additonalResp = ccr.getAdditionalResp();
            if (additonalResp == null) {
                loginUtils.showFailureStatus("Failed to send SAML response as assertion consumer service location is missing.");
                return;
            }
            List<NameValueMap> nameValueMap = additonalResp.getNameValues();
            // The ACS location must be the first name-value pair, named exactly "Assertion
            // Consumer Service Location", with a non-blank value.
            if(nameValueMap==null || nameValueMap.get(0) ==null || StringUtils.isBlank(nameValueMap.get(0).getName()) || !nameValueMap.get(0).getName().equals("Assertion Consumer Service Location") || StringUtils.isBlank(nameValueMap.get(0).getValue())){
                loginUtils.showFailureStatus("Failed to send SAML response as assertion consumer service location is missing.");
                return;
            }
            Map<String, String> paramMap = new HashMap<String, String>();
            // A leading "SAML " prefix is stripped, so the provider receives only the token
            // itself.
            paramMap.put("SAMLResponse", (ccr.getToken().startsWith("SAML "))?ccr.getToken().substring("SAML ".length()):ccr.getToken());
            if(!relayState.isEmpty()) {
                paramMap.put("RelayState", relayState);
            }
            request.setAttribute("destinationUrl", nameValueMap.get(0).getValue());
            request.setAttribute("params", CVGson.buildGson().toJson(paramMap));
            request.getRequestDispatcher("/login/initClientAppLanding.jsp").forward(request, response);
        }
    }

    /**
     * Serves a remote SAML login by asking for a featureType 7 token and auto-posting it, with
     * issuerId, RelayState and any samlRequestId, to the given callBackUrl. issuerId, callBackUrl
     * and RelayState are all required. An existing session conflict stops the request with no
     * further output.
     */
    @RequestHandlerMethod(url="remoteSAMLLogin.do", requestMethod=RequestMethod.GET)
    public void handleRemoteSamlLoginRequests(HttpServletRequest request, HttpServletResponse response) throws Exception {

        if (loginUtils.isSessionConflictExists(request)) {
            return;
        }

        // Adding Cookie for Metallic Community editor 
        if (request.getHeader("Cookie") != null && !request.getHeader("Cookie").contains("commcellAsSAMLIDPRedirectsInfo=")) {
            // Runs only when a Cookie header exists and lacks commcellAsSAMLIDPRedirectsInfo=. A
            // request with no Cookie header at all skips it.
            LoginUtils.addMetallicCommunityCookie(request, response, LoginUtils.getCredentials(request.getSession(), serverBroker));
        }
    	
        String samlRequestId = reqUtil.getParameter("samlRequestId", "");
        String issuerId = reqUtil.getParameter("issuerId", "");
        String relayState = reqUtil.getParameter("RelayState", "");
        String callBackURL = reqUtil.getParameter("callBackUrl", null);

        if(issuerId.isEmpty()){
            loginUtils.showFailureStatus("Missing issuerId");
            return;
        }
        if(callBackURL == null || callBackURL.isEmpty()){
            loginUtils.showFailureStatus("Missing callbackurl param.");
            return;
        }
        if(relayState.isEmpty()) {
            loginUtils.showFailureStatus("Missing relay state param.");
            return;
        }

        UrlString api = new UrlString(cvConfig.getBaseUrl()+"/Commcell/SamlToken");
        api.add("featureType", "7");
        if (!samlRequestId.isEmpty()){
            api.add("samlRequestId", samlRequestId);
        }

        RequestObject reqObj  =	RequestObject.get(api.toString());
        CheckCredentialResp ccr = serverBroker.getResponse(reqObj, CheckCredentialResp.class);
        if(ccr == null || StringUtils.isBlank(ccr.getToken())){
            loginUtils.showFailureStatus("Failed to generate SAML response");
        }
        else{
            Map<String, String> paramMap = new HashMap<String, String>();
            paramMap.put("issuerId", issuerId);
            // Unlike generateSamlResponse, the token is posted with any "SAML " prefix left in
            // place.
            paramMap.put("SAMLResponse", ccr.getToken());
            paramMap.put("RelayState", relayState);
            if(!samlRequestId.isEmpty()){
                paramMap.put("samlRequestId", samlRequestId);
            }
            request.setAttribute("destinationUrl", callBackURL);
            request.setAttribute("params", CVGson.buildGson().toJson(paramMap));
            request.getRequestDispatcher("/login/initClientAppLanding.jsp").forward(request, response);
        }
    }
    
    /**
     * Acts as a SAML identity provider for an incoming AuthnRequest. A valid request builds a
     * samlResponse.do callback with RelayState, the CsGuid-encrypted issuer and the request id. A
     * logged-in user goes straight to that callback, and anyone else goes to the login page with
     * CS_AS_SAML_IDP and the encoded callback.
     */
    @RequestHandlerMethod(url = "samlLogin.do", requestMethod={RequestMethod.GET,RequestMethod.POST})
    public void hanldeSamlLoginRequests(HttpServletRequest request, HttpServletResponse response) throws IOException {
    	String samlReq = request.getParameter("SAMLRequest");
    	SAMLServiceProvider serviceProvider = new SAMLServiceProvider();
        serviceProvider.setHttpMethod(request.getMethod());

    	if (StringUtils.isNotBlank(samlReq)) {
            ClientResp processingStatus = serviceProvider.isValidSamlAuthenticationRequest(samlReq, cvConfig.getCsGuid(), serverBroker);

            if (!Util.isTrue(processingStatus.getData("isErrorResponse"))) {
                String relayState = request.getParameter("RelayState");
                CryptoHelper helper = new CryptoHelper();
                UrlString callbackUrl = new UrlString(CVCoreUtil.getWindowAddress(request)+"login/samlResponse.do");
                if (StringUtils.isNotBlank(relayState)) {
                    callbackUrl.add("RelayState", relayState);
                }

                    try {
                        callbackUrl.add("issuerId", helper.encryptUsingKey(serviceProvider.getIssuerIdFromAuthnRequest(), cvConfig.getCsGuid()));
                        String samlRequestId = serviceProvider.getIdFromAuthnRequest();
                        if(samlRequestId!=null) {
                            callbackUrl.add("samlRequestId", samlRequestId);
                        }
                        String userName = request.getParameter("username");
                        UrlString loginUrl = new UrlString(CVCoreUtil.getWindowAddress(request) + "login/index.jsp")
                                .add("redirectAfterLoginType", LoginConstants.SSOConstants.REDIRECT_AFTER_LOGIN_TYPE.CS_AS_SAML_IDP.ordinal())
                                .add("callBackUrl", URLEncoder.encode(callbackUrl.toString(), "UTF-8"));
                        if (StringUtils.isNotBlank(userName)) {
                            loginUrl.add("username", userName);
                        }

                        response.sendRedirect((LoginUtils.isLoggedIn(request.getSession())) ? callbackUrl.toString() : loginUrl.toString());

                    } catch (Exception e) {
                        logger.error("Unable to encrypt issuer id", e);
                        loginUtils.showFailureStatus("Unable to validate SAML request");
                    }
                }
                else {
                    // An unknown application sends the user to the plain login page. Other
                    // validation errors show their message.
                    if (Util.isTrue(processingStatus.getData("appDoesNotExist"))) {
                        response.sendRedirect(CVCoreUtil.getWindowAddress(request)+"login/index.jsp");
                    } else {
                        loginUtils.showFailureStatus(processingStatus.getData("errorMessage").toString());
                    }
                }
    	} else {
    		loginUtils.showFailureStatus("No SAML request present");
    	}
    }
    
    /**
     * Runs on the CommCell that owns SAML when a member CommCell forwards a response to it. It
     * stores spURL and loads the app by samlAppKey. It also saves a freshly built AuthnRequest and
     * the relay state as session constants, so that handleSamlResponse can restore them as an
     * SP-initiated flow.
     */
    @RequestHandlerMethod(url="remoteSAMLAcsIdpInitCallback.do", requestMethod=RequestMethod.POST)
    public void handleRemoteSamlResponse() throws Exception {

    	SAMLServiceProvider serviceProvider = new SAMLServiceProvider();
    	HttpServletRequest request = RequestContext.getRequest();
        getSession().setAttribute("spURL", request.getParameter("spURL"));
        String samlAppKey = request.getParameter("samlAppKey");
        String relayState = request.getParameter("RelayState");

        ClientResp processingStatus = serviceProvider.loadSAMLAppDetails(samlAppKey, serverBroker, cvConfig.getCsGuid());
        if (Util.isTrue(processingStatus.getData("isErrorResponse"))) {
            loginUtils.showFailureStatus(processingStatus.getData("errorMessage").toString());
            return;
        }

        logger.debug("saml app details fetch process success");
        serviceProvider.setSentRelayState(relayState);
        serviceProvider.setAuthnRequest(serviceProvider.constructAndGetAuthnRequest(""));
        logger.info("landing remote url : " + getSession().getAttribute("TARGETURI"));
        getSession().removeAttribute("TARGETURI");
        serviceProvider.saveSessionConstantsForSAMLLogin(serviceProvider);
        handleSamlResponse();
    }
    
    /**
     * Processes a SAML response locally when no master CommCell exists. Otherwise it forwards the
     * response, relay state and app key through masterCallBackLandingPage.jsp to the master's
     * remoteSAMLAcsIdpInitCallback.do. Every local failure ends in showFailureStatus with a
     * message.
     */
    @RequestHandlerMethod(url="samlAcsIdpInitCallback.do", requestMethod=RequestMethod.POST)
    public void handleSamlResponse() throws Exception {
    	
    	HttpServletRequest request = RequestContext.getRequest();
    	
    	GetCommcellTypeInMultiCommcellResp resp = SAMLUtil.getComcellType();
    	
    	if (!SAMLUtil.isMasterExists(resp)) {
    	    	
    		String samlResponse = request.getParameter("SAMLResponse");
                    	
            String errorMessage = null;
            logger.info("Initiating SAML based SSO login");
            
           int errorCode = LoginConstants.SSOConstants.SAML.TestLoginStatus.TEST_UNKNOWN;
            if (StringUtils.isNotBlank(samlResponse)) {
                logger.info("Saml Response received");
            	
                String receivedRelayState = request.getParameter("RelayState");
                String base64EncodedSamlAppKey = request.getParameter("samlAppKey");
                SAMLServiceProvider serviceProvider = new SAMLServiceProvider();
                serviceProvider.setHttpMethod(request.getMethod());

                // A response that cannot be decoded skips all user processing and reports a decode
                // failure.
                if (serviceProvider.decodeSamlResponse(samlResponse)) {
                	
                	String samlUsername = null;
                	
                	boolean isIDPInitiatedFlow =	serviceProvider.IsIdpInitiatedLoginFlow();
                	boolean isSPInitiatedFlow = !isIDPInitiatedFlow;
                	boolean hasReceivedValidRelayState = false;
                	
                	if (isSPInitiatedFlow) {
                		// Only SP-initiated flows try to restore the login state saved under the
                		// received relay state.
                		hasReceivedValidRelayState =	serviceProvider.restoreSavedItemsForLoginFromSession(receivedRelayState);
                	}
                	
                	if(isIDPInitiatedFlow || (isSPInitiatedFlow && !hasReceivedValidRelayState))
                	{
                		// IdP-initiated flows, and SP-initiated flows whose relay state did not
                		// restore, load the app details from the samlAppKey parameter before
                		// processing. Failure to load them ends with their error message.
                		ClientResp processingStatus = serviceProvider.loadSAMLAppDetails(base64EncodedSamlAppKey, serverBroker, cvConfig.getCsGuid());
                		boolean HasSAMLAppDetailsLoaded = !Util.isTrue(processingStatus.getData("isErrorResponse"));
                        if (HasSAMLAppDetailsLoaded) {
                            samlUsername = serviceProvider.processResponseMessage(request.getMethod());
                        }else {
                            errorMessage = processingStatus.getData("errorMessage").toString();
                            loginUtils.showFailureStatus(errorMessage);
                            return;
                        }
                	} else {
                            samlUsername = serviceProvider.processResponseMessage(request.getMethod());
                	}
                   
                    if (samlUsername != null) {

                    	if (samlUtil.IsThisSAMLTestLogin()) {
                    		// Test logins are accepted only for SP-initiated flows. They report
                    		// TEST_SUCCESS and end without logging the user in.
                    		if (!(isSPInitiatedFlow))
                    		{
                                logger.error("ErrorString [SAML: Test not supported from IdP]");
                                errorMessage = "SAML: Test not supported from IdP";
                                loginUtils.showSAMLTestStatusMessage(errorMessage);
                                return;
                    		}
                    		updateSAMLTestStatus(samlUsername,
                    				LoginConstants.SSOConstants.SAML.TestLoginStatus.TEST_SUCCESS,
                    				serviceProvider);
                    		return;
                    		
                    	}
                    	else
                    	{
                    		handleSamlLogin(samlUsername, serviceProvider.getSamlAppKey(),serviceProvider.getClaimAttributes());
                    		return;
                    	}
                    }
                   // Reached when processing gave no user name, and it reports missing user
                   // information.
                   logger.error("ErrorString [SAML: Missing User Information]");
                   errorMessage = "SAML : Missing User Information";
              } else {
                    logger.debug("ErrorString : Failed to decode SAML Response");
                    errorMessage = "Failed to decode SAML Response";
               }
            } else {
                logger.error("ErrorString [SAML: Missing/Incorrect SAML Response]");
                errorMessage = "SAML : Missing/Incorrect SAML Response";
            }
            loginUtils.showFailureStatus(errorMessage);
    	} else {
    		// masterURL is set only when the master's webconsole URL is known. The forward to the
    		// JSP happens either way.
    		if (StringUtils.isNotBlank(resp.getGlobalIdpCommcellWebconsoleUrl())) {
    			request.setAttribute("masterURL", resp.getGlobalIdpCommcellWebconsoleUrl()+"/remoteSAMLAcsIdpInitCallback.do");
    		}
    		String samlResponse = request.getParameter("SAMLResponse");
    		String appKey = request.getParameter("samlAppKey");
    		String relayState = request.getParameter("RelayState");
    		request.setAttribute("SAMLResponse", samlResponse);
    		request.setAttribute("RelayState", relayState);
    		request.setAttribute("samlAppKey", appKey);
    		request.setAttribute("spURL", CVCoreUtil.getWindowAddress(request));
    		request.getRequestDispatcher("/login/masterCallBackLandingPage.jsp").forward(request, RequestContext.getResponse());
    		
    		return;
    	}
    }

    /**
     * Callback from the shared-account SSO server. disableSSORedirect=true drops the stored SSO
     * server URL and returns to the login page with SSO redirect disabled. Otherwise a samlToken
     * starting with SAML is used as the SSO_SHARETOKEN payload with stay-logged-in.
     */
    @RequestHandlerMethod(url="cvAccountsLoginCallBack.do", requestMethod={RequestMethod.GET, RequestMethod.POST})
    public void handleCvAccountsLoginCallBack(HttpServletRequest request, HttpServletResponse resp, HttpSession session) {

        if (Boolean.parseBoolean(request.getParameter("disableSSORedirect"))) {
        	try {
                logger.warn("error at sso server" + session.getAttribute("cvAccountsSSOServerUrl"));
                session.removeAttribute("cvAccountsSSOServerUrl");
				resp.sendRedirect(getRequest().getContextPath()+"/login/index.jsp?disableSSORedirect=true");
			} catch (IOException e) {
				logger.error(e.getMessage(), e);
			}
        	return;
        }
    	String samlTokenFromQueryParam = request.getParameter("samlToken");
    	if(samlTokenFromQueryParam !=null 
    			&& samlTokenFromQueryParam.trim().length()>0 
    			&& samlTokenFromQueryParam.startsWith("SAML") /* Checking token validity */) {
    		logger.trace("samlToken received in query Param");
    		this.setEncryptedMessage( samlTokenFromQueryParam);
    		this.setCVAccountsSlaveSharedTokenAutoLoginFlag(true);
            CheckCredentialResp response = serverBroker.getResponse(buildRequestObject("", "", null, false, true), CheckCredentialResp.class);
            handleLoginResp(response);
            return;
    	}
    	logger.error("Invalid or missing saml token in the query param");
		loginUtils.showFailureStatus("SSO Error:Sorry,Something went wrong. Login Failed. Please check the log to know more details.");
    } 


    /**
     * OpenID Connect authorization-code callback. It takes the response from the query string or,
     * for form posts, from the posted parameters, exchanges the code for an ID token, and logs in
     * the user it names. If no user name results, it ends without writing a response here.
     */
    @RequestHandlerMethod(url="openIdConnectCallback.do", requestMethod={RequestMethod.POST, RequestMethod.GET})
    public void handleOpenIdCallback() {

        OpenIdConnectProcessor openIdObj = new OpenIdConnectProcessor();
        HttpServletRequest request = getRequest();
        String reqURl = request.getRequestURL().toString();
        String queryStr = request.getQueryString();
        boolean codeFlowRespStatus = false;

        if (queryStr != null) {
            codeFlowRespStatus = openIdObj.processCodeFlowResponse(reqURl + "?" + queryStr, request);
        }
        else {
            // A form-post response has no query string, so the parameters are copied into the
            // list-valued map that processCodeFlowResponse takes.
            if(request.getParameterMap() != null && request.getParameterMap().size() > 0) {
                Map<String,List<String>> formPostParamMap = new HashMap<>();
                for (Map.Entry<String, String[]> entry : request.getParameterMap().entrySet()) {
                    String key = entry.getKey().toString();
                    List<String> val = Arrays.asList(entry.getValue());
                    formPostParamMap.put(key, val);
                    logger.trace(key+ " : "+val);
                }

                codeFlowRespStatus = openIdObj.processCodeFlowResponse(request, formPostParamMap);
            }
            else {
                logger.error("[Error] : Invalid OpenId Auth response. Could not find response parameters.");
            }
        }
        if (codeFlowRespStatus) {
            if(openIdObj.exchangeCodeForIdToken()) {
                String idpUserName = processOIDCIdToken(openIdObj);

                if (!StringUtils.isEmpty(idpUserName)) {
                    logger.info("Attempting to login with OpenId Connect username : " + idpUserName);
                    handleOpenIdConnectLogin(idpUserName);
                }
            }
            else {
                logger.error("[Error] Failed to exchange code for token.");
            }
        }
        else {
            logger.error("Failed to process Code");
            loginUtils.showFailureStatus("Failed to get necessary permissions from User");
        }
    }

    /**
     * Returns the user name from a verified ID token, preferring email, then upn, then the
     * subject, or "" on any failure. Example: claims with upn and sub but no email give the upn.
     * It also sets oidcUser and may set openIdUserGroups for buildRequestObject.
     */
    private String processOIDCIdToken(OpenIdConnectProcessor openIdObj) {
        JWTClaimsSet claims = openIdObj.processToken();

        if (claims != null) {
            if(openIdObj.verifyResponseClaims()) {
                String idpUserName = "";
                if(claims.getClaims().containsKey("email")){
                    idpUserName = claims.getClaim("email").toString();
                }
                else if (claims.getClaims().containsKey("upn")) {
                    idpUserName = claims.getClaim("upn").toString();
                }
                else {
                    idpUserName = claims.getSubject();
                }

                logger.debug("[OIDC] Extracted username ["+idpUserName+"] from idToken");
                oidcUser = new UserInfo(claims);
                
                if(claims.getClaims().containsKey("idp")){
                    final String idpClaim = claims.getClaim("idp").toString();

                    // The registry key is cvoidc_idptogroup_ followed by the idp claim.
                    String userGroupsForIdp = CvRegistry.getInstance("Instance001").getStringValue("WebConsole", "cvoidc_idptogroup_".concat(idpClaim));
                    if(userGroupsForIdp != null && !StringUtils.isEmpty(userGroupsForIdp)){
                        logger.debug("Found userGroups ["+userGroupsForIdp+"] for idp claim ["+idpClaim+"] in registry");
                        // Names are trimmed and blanks dropped. Example: " g1, ,g2 " becomes
                        // "g1,g2".
                        openIdUserGroups = Arrays.stream(userGroupsForIdp.split(",")).map(String::trim).filter(name -> !name.isBlank()).collect(Collectors.joining(","));
                    }                    
                }
                if (idpUserName != null && idpUserName.length() > 0) {
                    return idpUserName;
                } else {
                    logger.error("[Error] Failed to extract user information");
                    logger.trace("[Error] JWT Claims from OpenId Connect does not contain valid username");
                }
            }
            else {
                logger.error("Failed to verify Response claims");
            }
        }
        else {
            logger.error("[Error] Invalid Claims.");
        }
        return "";
    }

    /**
     * Native console sessions get the token through the local callback. Others go through
     * handleLoginResp.
     */
    private void handleOpenIdConnectLogin(final String oidcUserName) {
        CheckCredentialResp response = loginOIDCUserInWebServer(oidcUserName);
        HttpServletRequest request = RequestContext.getRequest();
        HttpSession session = RequestContext.getSession();

        if ((session != null && Util.isTrue(session.getAttribute("nativeConsoleLogin"))) || loginUtils.isNativeLoginParamSet(request)) {
            logger.debug("Redirecting to Native CommCell Console Application");
            handleNativeLoginResponse(session, response, null, false);
        } else {
            handleLoginResp(response);
        }
    }

    /**
     * Wraps the OIDC user name and a Unix-seconds timestamp in JSON encrypted with CsGuid, sets
     * the OAuth flag and sends the login with stay-logged-in. Returns null after showing a failure
     * page if encryption fails.
     */
    private CheckCredentialResp loginOIDCUserInWebServer(final String oidcUserName) {

        final String EMPTY_PARAM ="";
        final long requestTime = System.currentTimeMillis()/1000L;

        try {
            final JSONObject json = new JSONObject();
            json.put("userName", oidcUserName);
            json.put("timeStamp", requestTime);

            CryptoHelper cryptoHelper = new CryptoHelper();
            String encryptedJSONString = cryptoHelper.encryptUsingKey(json.toString(), cvConfig.getCsGuid());
            this.setEncryptedMessage( encryptedJSONString);
        } catch(Exception e) {
            logger.error("ErrorString : Failed to create OpenId Callback Login message");
            loginUtils.showFailureStatus("Failed to create OpenId Callback Login Message.");
            return null;
        }
        this.oauthLoginFlag = true;
        CheckCredentialResp response = serverBroker.getResponse(buildRequestObject(EMPTY_PARAM, EMPTY_PARAM, null, false, true), CheckCredentialResp.class);
        return response;
    }

    /**
     * API login from an ID token. clientId may be omitted when the token's aud claim has exactly
     * one value. The token is marked used only after its claims have been checked, so a token
     * refused earlier stays unused. The backend credential is returned as JSON, with no session
     * setup. Argument errors give 400, and other failures 500.
     */
    @RequestHandlerMethod(url="openIdLogin.do", requestMethod=RequestMethod.POST)
    public void LoginWithOIDCIdToken(@ReqParam(required = false) String clientId, @ReqParam(required = false) String idToken) {
        final OpenIdConnectProcessor openIdObj = new OpenIdConnectProcessor();
        final HttpServletRequest request = RequestContext.getRequest();
        final HttpServletResponse response = RequestContext.getResponse();

        try {
            logger.debug("Initiating login with OIDC ID token");
            if (StringUtils.isEmpty(idToken)) {
                throw new IllegalArgumentException("Missing request parameter [idToken]");
            }

            final JWT idTokenJWT = JWTParser.parse(idToken);

            if (StringUtils.isEmpty(clientId)) {
                logger.debug("clientId is not provided in the API request. Extracting clientId from idToken");

                final List<String> audienceClaim = idTokenJWT.getJWTClaimsSet().getAudience();
                if (audienceClaim.size() != 1) {
                    logger.debug("Multiple values in aud claim of idToken. Cannot determine clientId");
                    throw new IllegalArgumentException("Missing request parameter [clientId]");
                }
                clientId = audienceClaim.get(0);
                logger.debug("Found clientId [" + clientId + "] from IdToken");
            }

            final boolean isInitialized = openIdObj.initializeWithIdToken(idTokenJWT, clientId, request);
            if (!isInitialized) {
                throw new Exception("Failed to initialize OpenId application");
            }

            final String idpUserName = processOIDCIdToken(openIdObj);
            if (StringUtils.isEmpty(idpUserName)) {
                throw new Exception("Failed to get user information from ID token");
            }

            final boolean isUnusedToken = OpenIdConnectUtil.verifyAndMarkTokenUsed(idTokenJWT);
            if (!isUnusedToken) {
                throw new Exception("ID Token is already used");
            }

            CheckCredentialResp userInfo = this.loginOIDCUserInWebServer(idpUserName);
            Util.writeResponseAsJson(userInfo);

        } catch (Exception e) {
            logger.error("Login failed", e);
            GenericResp respBody = new GenericResp();
            respBody.setErrorCode(-1);
            if (e instanceof IllegalArgumentException) {
                respBody.setErrorMessage(e.getMessage());
                response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            } else {
                respBody.setErrorMessage("Invalid/malformed data in the request");
                response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
           Util.writeResponseAsJson(respBody);
        }
    }

    /**
     * Logout requested by a remote server, delegated to loginUtils.
     */
    @RequestHandlerMethod(url = "slo.do", requestMethod={RequestMethod.GET, RequestMethod.POST}) // GET or POST Optional
    public void validateAndLogoutAsRequestedByRemoteServer(HttpServletRequest request, HttpServletResponse response) throws IOException {
        loginUtils.performExternalLogoutAsRequestedByRemoteServer(request,response);
    }


    /**
     * Return point after a single logout. External site logout takes the response over. Otherwise
     * LogoutErrorCode "0" counts as success, and a missing code counts as failure.
     */
    @RequestHandlerMethod(url = "sloCallBack.do", requestMethod={RequestMethod.GET, RequestMethod.POST}) // GET or POST Optional
    public void SLOCallBack(HttpServletRequest request, HttpServletResponse response, HttpSession session ) throws IOException {
        String cvRelay = request.getParameter("cvRelay");
        if (loginUtils.externalSiteLogoutEnabled(session)) {
            loginService.handleExternalLogout(request, response);
            return;
        }
        boolean logoutSuccessStatus = StringUtils.equals("0", request.getParameter("LogoutErrorCode"));
        loginUtils.doClientLogoutAndRedirectToIntendedPage(logoutSuccessStatus);

    }



    /**
     * Blank names or values are not added, and false is returned. setSpecialInputsToCasUser relies
     * on this to skip empty CAS fields.
     */
    private boolean addSpecialInputsToLoginRequest(String name, String value) {

        if (StringUtils.isBlank(name) || StringUtils.isBlank(value))
            return false;
        NameValueMap nameValueMap = new NameValueMap();
        nameValueMap.setName(name);
        nameValueMap.setValue(value);
        return addSpecialInputsForLoginRequest(nameValueMap);
    }

    /**
     * Accepts an empty list but not a null one.
     */
    private boolean addSpecialInputsToLoginRequest(String name, List<String> values) {

        if (StringUtils.isBlank(name) || values == null)
            return false;
        NameValueMap nameValueMap = new NameValueMap();
        nameValueMap.setName(name);
        nameValueMap.setValues(values);
        return addSpecialInputsForLoginRequest(nameValueMap);
    }

    private boolean addSpecialInputsForLoginRequest(NameValueMap nameValueMap) {
        return addSpecialInputsForLoginRequest(nameValueMap, false);
    }

    /**
     * && binds tighter than ||, so the containers are created when both are null or when forceInit
     * is true. Creating them also attaches them to the current loginReq.
     */
    private boolean addSpecialInputsForLoginRequest(NameValueMap nameValueMap, boolean forceInit) {

        if (specialInputs == null && nameValuesMapList == null || forceInit) {
            specialInputs = new NameValueMaps();
            nameValuesMapList =  new ArrayList<NameValueMap>();
            specialInputs.setNameValues(nameValuesMapList);
            loginReq.setSpecialInputs(specialInputs);
        }
        if (nameValueMap != null) {
            nameValuesMapList.add(nameValueMap);
            return true;
        } else
            return false;
    }

    /**
     * Replaces the whole list held by specialInputs. The nameValuesMapList field is left as it
     * was.
     */
    private void setSpecialInputsForLoginRequest(List<NameValueMap> nameValuesMapList) {

        if (specialInputs == null) {
            specialInputs = new NameValueMaps();
            loginReq.setSpecialInputs(specialInputs);
        }
        specialInputs.setNameValues(nameValuesMapList);
    }


    /**
     * Copies every session attribute into a new map, a shallow snapshot that setSessionAttributes
     * can write back.
     */
    private HashMap<String,Object> getSessionAttribute(HttpSession session){
        HashMap<String,Object> map = new HashMap<String,Object>();
        Enumeration<String> sessions = session.getAttributeNames();
        while(sessions.hasMoreElements()){
            String attr = (String)sessions.nextElement();
            map.put(attr, session.getAttribute(attr));
        }
        return map;
    }

    /**
     * Writes each map entry back into the session, overwriting attributes with the same name.
     */
    private void setSessionAttributes(HttpSession session,HashMap<String,Object> map){
        Iterator it = map.keySet().iterator();
        while(it.hasNext()){
            String attr = (String)it.next();
            session.setAttribute(attr, map.get(attr));
        }
    }

    // Change the session id on login to prevent session fixation
    private void  createNewSessionId() {

        // Only when the configuration asks for it. changeSessionId keeps the session's attributes
        // and issues a new id.
        CVCoreConfig coreConfig = CVCoreUtil.lookup(CVCoreConfig.class);
        if (coreConfig.getNewSessionIdOnLogin())
            getRequest().changeSessionId();
    }

    /**
     * Builds the SAML login request for mobile apps from the deviceId and consoleType that
     * mobileLogin.do put in the session. It returns null if either is missing. Host name and
     * device id are both the device id, flags are 2, the same bit as v2 mobile in
     * buildRequestObject, and secure headers are always set.
     */
    private RequestObject buildMobileLoginRequestObject() {
        HttpServletRequest request = RequestContext.getRequest();
        loginReq = new CheckCredentialReq();
        loginReq.setMode(SiteMode.WebConsole);
        loginReq.setUsername("");
        DM2ClientType consoleType = null;
        int consoleTypeInt = -1;
        String deviceId = "";
        HttpSession session = request.getSession(false);
        if (session != null) {
            if (session.getAttribute("deviceId") != null) {
                deviceId = (String) session.getAttribute("deviceId");
                logger.debug("Device Id read from session is - " + deviceId);
            }

            if (session.getAttribute("consoleType") != null) {
                consoleTypeInt = (int) session.getAttribute("consoleType");
                logger.debug("Console Type Int read from session is - " + consoleTypeInt);
            }
        }

        if (consoleTypeInt == -1 || deviceId.isEmpty()) {
            return null;
        }

        setSpecialInputsForLoginRequest(samlUtil.getSpecialInputsSavedForLoginRequest());
        loginReq.getAutoLogin( true).setAutoLoginType(AutoLoginType.SAML); 
        loginReq.getAutoLogin( true).setEncryptedMessage( encryptedMessage);
        loginReq.setHostName(deviceId);
        loginReq.setDeviceId(deviceId);        

        loginReq.setFlags(2);

        // A consoleType with no matching DM2ClientType leaves the client type null.
        for (DM2ClientType clientType : DM2ClientType.values()) {
            if (clientType.getEnumValue() == consoleTypeInt) {
                consoleType = clientType;
                break;
            }
        }
        loginReq.setClientType(consoleType);
        RequestObject reqObj = new RequestObject(getBaseURL() + "Login", loginReq);
        try {
            setSecureLoginHeaders(reqObj);
            return reqObj;
        } catch (Exception ex) {
            logger.error("Unable to set secure login headers");
            loginUtils.showFailureStatus("Failed to set secure login parameters in header");
        }
        return null;
    }


    /**
     * Sends the login result to the native console's local HTTP callback at localhost, on the
     * stored port and path. The token comes from the credential, or else from samlToken, and
     * errorCode=1 is sent when neither exists. Webconsole SAML logins store the URL as TARGETURI.
     * First logins get JSON, and already logged-in users are redirected.
     */
    private void handleNativeLoginResponse(HttpSession session, CheckCredentialResp checkCredentialResp, String samlToken, boolean isInitialLogin) {
        HttpServletRequest request = RequestContext.getRequest();

        // Values stored by nativeLogin.do are preferred, and loginUtils supplies them from the
        // request otherwise.
        Object nativeCallBackPort = session.getAttribute("nativeCallBackPort");
        if (nativeCallBackPort == null) {
            nativeCallBackPort = loginUtils.getNativeCallBackDetails(request, "nativeCallBackPort");
            logger.debug("Native login attribute: nativeCallBackPort:" + nativeCallBackPort);
        }
        Object nativeCallBackURL = session.getAttribute("nativeCallBackUrl");
        if (nativeCallBackURL == null) {
            nativeCallBackURL = loginUtils.getNativeCallBackDetails(request, "nativeCallBackUrl");
            logger.debug("Native login attribute: nativeCallBackURL:" + nativeCallBackURL);
        }

        if(nativeCallBackPort != null && nativeCallBackURL != null){
            UrlString url = new UrlString("http://localhost:" + nativeCallBackPort + nativeCallBackURL);
            if (checkCredentialResp != null && checkCredentialResp.getToken(false) != null && !checkCredentialResp.getToken().isEmpty()) {
                url.add("token", checkCredentialResp.getToken());
            } else if (samlToken != null && !samlToken.isEmpty()) {
                url.add("token", samlToken);
            } else {
                //Invalid token
                url.add("errorCode", 1);
            }

            if (webconsoleSAMLLoginFlag) { // web console SSO login: keep the callback URL as target URI
                session.setAttribute("TARGETURI", url.toString());
            } else {
                if (isInitialLogin) {
                    logger.debug("Native login: User initial login");
                    ClientResp clientResponse = new ClientResp();
                    clientResponse.addData("nativeLoginTargetUrl", url.toString());
                    write(clientResponse.toString(), "application/json");
                    session.removeAttribute("nativeConsoleLogin");
                } else {
                    logger.debug("Native login: User already logged-in");
                    session.removeAttribute("nativeConsoleLogin");
                    sendRedirect(url.toString());
                }
            }
        }else{
            logger.error("Native login Attributes: CallBack URL / Port are null");
        }
    }


    /**
     * Returns the result to the mobile app through its custom-scheme URL. Loopy logins use the
     * samlresponse target, v2 or app-type-3 logins use userLogin, and all others use samlresponse.
     * A valid token adds the user id, GUID, canonical name and organization, and anything else
     * adds errorCode=1. v2 logins get JSON, and the others a redirect.
     */
    private void handleMobileLoginResponse(CheckCredentialResp checkCredentialResp, boolean isV2MobileLogin) {
        HttpSession session = RequestContext.getSession();
        boolean isTelnerexApps = (session != null && session.getAttribute("isTelneRexApps") != null) ? (boolean)RequestContext.getSession().getAttribute("isTelneRexApps") : false;
        boolean isLoopyMobileLogin = reqUtil.getBooleanParameter("loopyMobileLogin", false) || Util.isTrue(session.getAttribute("loopyMobileLogin"));
        UrlString url;
        if (isLoopyMobileLogin) {
            url = new UrlString("commvaultedge://samlresponse");
        } else if (isV2MobileLogin || isTelnerexApps) {
            url = new UrlString("commvaultedge://userLogin");
        } else {
            url = new UrlString("commvaultedge://samlresponse");
        }
        if(checkCredentialResp != null){
            if (checkCredentialResp.getToken(false) != null && !checkCredentialResp.getToken().isEmpty()) {
                String token = checkCredentialResp.getToken();
                String userId = "";
                String userGuid = "";
                String canonicalName = "";
                if (token != null && !token.isEmpty()) {
                    userId =  checkCredentialResp.getAliasName();
                    userGuid = checkCredentialResp.getUserGUID();
                    if(checkCredentialResp.getUserName()!=null){
                        canonicalName =  checkCredentialResp.getUserName();
                    }
                }
                url.add("token", token);
                url.add("userId", userId);
                url.add("userGuid", userGuid);
                url.add("canonicalName", canonicalName);
                url.add("organizationId",LoginUtils.GetProviderIdFromLoginResponse(checkCredentialResp));
            } else {
                url.add("errorCode", 1);		//Invalid token
            }           
        } else{
            url.add("errorCode", 1);
        }

        if (isV2MobileLogin) {
            ClientResp clientResponse = new ClientResp();
            clientResponse.addData("mobileAppTargetUrl", url.toString());
            write(clientResponse.toString(), "application/json");
        } else {
            sendRedirect(url.toString());
        }
    }


    /**
     * Entry point for mobile apps. consoleType, deviceId and app are required, and their absence
     * sends the user to the context root. It stores them, with v2MobileLogin, for the later login
     * builders, and app type 3 also sets the apps session flag. A non-numeric consoleType or app
     * makes parseInt throw.
     */
    @RequestHandlerMethod(url = "mobileLogin.do", requestMethod=RequestMethod.GET)
    public void initiateMobileAppWebconsoleLogin() throws Exception {
        if (getRequest().getParameter("consoleType") == null || getRequest().getParameter("deviceId") == null || getRequest().getParameter("app") == null ) {
            sendRedirect(RequestContext.getServletContext().getContextPath());
            return;
        }

        int consoleType = Integer.parseInt(getRequest().getParameter("consoleType"));
        String deviceId = getRequest().getParameter("deviceId");
        int appType = Integer.parseInt(getRequest().getParameter("app"));

        RequestContext.getSession().setAttribute("consoleType", consoleType);
        RequestContext.getSession().setAttribute("deviceId", deviceId);
        RequestContext.getSession().setAttribute("v2MobileLogin", true);
        if (appType == 3) {
            RequestContext.getSession().setAttribute("isTelneRexApps", true);
        }
        logger.trace("Parameters received - console type - " + consoleType + " Device Id - " + deviceId + "app - " + appType);
        sendRedirect(RequestContext.getServletContext().getContextPath() + "/login/index.jsp?app=" + appType);
    }


    /**
     * Entry point for the native console. It stores the callback path and port, where a
     * non-numeric port makes parseInt throw. An already logged-in user gets a fresh 2-minute
     * shortened SAML token sent to the callback, and others go to the login page with app=1 and
     * any given user name.
     */
    @RequestHandlerMethod(url = "nativeLogin.do", requestMethod=RequestMethod.GET)
    public void initiateNativeCommCellWebconsoleLogin(HttpServletRequest request, HttpSession session) throws Exception {
        String callBackURL = request.getParameter("nativeCallBackUrl");
        String callBackPort = request.getParameter("nativeCallBackPort");
        String userName = request.getParameter("nativeCallBackUser");
        if(callBackURL == null || callBackPort == null){
            logger.error("Missing native commcell login params. Callback URL :"+(callBackURL!=null? callBackURL:"N/A")+"; Callback port : "+(callBackPort!= null ? callBackPort: "N/A"));
            sendRedirect(RequestContext.getServletContext().getContextPath());
            return;
        }

        session.setAttribute("nativeCallBackUrl", callBackURL);
        session.setAttribute("nativeCallBackPort", Integer.parseInt(callBackPort));
        session.setAttribute("nativeConsoleLogin", true);
        logger.trace("Native login Parameters: CallBack URL- " + callBackURL+", CallBack Port- "+callBackPort);

        if (LoginUtils.isLoggedIn(session)) {
            logger.debug("Native login: User already logged-in");
            SAMLTokenGenerator tokenGen = new SAMLTokenGenerator();
            tokenGen.setFeatureType(LoginConstants.SSOConstants.SAML.SamlFeature.CvAccounts);
            tokenGen.setGetShortenedToken(true);
            tokenGen.setValidityInMins(2);
            String shortSamlToken = tokenGen.getNewSamlTokenInString();
            if (shortSamlToken == null) {
                logger.error("Native login request: SAML token is null");
            }
            handleNativeLoginResponse(session, null, shortSamlToken, false);
        } else {
            logger.debug("Native login: User not logged-in");
            if(userName != null && !userName.trim().isEmpty()) {
                sendRedirect(RequestContext.getServletContext().getContextPath() + "/login/index.jsp?app=1&username=" + URLEncoder.encode(userName,"UTF-8"));
            } else {
                sendRedirect(RequestContext.getServletContext().getContextPath() + "/login/index.jsp?app=1");
            }
        }

    }
    
    /**
     * Marks the session locked and removes the login cookies. The server session itself stays
     * logged in.
     */
    @RequestHandlerMethod(url="lockSession.do", requestMethod=RequestMethod.POST)
    public void lockCurrentSession() {
    	getRequest().getSession().setAttribute("ACCOUNT_SESSION_LOCKED", true);
        logger.debug("Current session locked");
        loginUtils.removeLoginCookies();
    }

    /**
     * Unlocks only when validatePassword answers "success". "locked" also logs out on the server
     * and locally. The result string is written back in every case.
     */
    @RequestHandlerMethod(url="unLockSession.do", requestMethod=RequestMethod.POST)
    public void unLockCurrentSession() {
        String password = reqUtil.getRequiredParameter("pwd");

        String respString = loginService.validatePassword(password);

        if(!respString.equalsIgnoreCase("success")){
            if(respString.equalsIgnoreCase("locked")){
                loginService.doServerLogout();
                ServerUtil.doLogout(getRequest(), getResponse());
            }
            write(respString);
            return;
        }

        logger.debug("Current session unlocked");
        getRequest().getSession().setAttribute("ACCOUNT_SESSION_LOCKED", false);
        write(respString);

    }

    /**
     * Returns the backend's TFA status for a user name, which is URL-encoded into the query. A
     * missing or blank name throws IllegalArgumentException.
     */
    @RequestHandlerMethod(url="TFAStatus.do", requestMethod=RequestMethod.POST)
    @RespBody(contentType=RespBody.ContentType.JSON)
    public GetTwoFactorAuthenticationInfoResponse GetTFAPIN(){
        String userName = getRequest().getParameter("username");
        if(userName==null || userName.trim().isEmpty()) {
            logger.debug("userName is null or empty");
            throw new IllegalArgumentException("User name cannot be empty");
        }
        RequestObject reqObject = new RequestObject(Util.getBaseUrl()+"Security/TwoFactorAuth/Status?username="+URLEncoder.encode(userName, StandardCharsets.UTF_8));
        reqObject.setRequestMethod(RequestMethod.GET);
        return serverBroker.getResponse(reqObject, GetTwoFactorAuthenticationInfoResponse.class);
    }
    
    
    /**
     * CAS callback. ticket and casAppKey are required (400). The controller loads the CAS
     * configuration and validates the ticket, and any failure there gives 500 with its message.
     * The validated user's name is then encrypted with a timestamp and sent as a CAS auto-login
     * with stay-logged-in.
     */
    @RequestHandlerMethod(url="casLoginCallBack.do", requestMethod=RequestMethod.GET)
    public void handleCASCallBack() throws IOException, ServletException {
    	
    	CasClientControllerImpl casController = new CasClientControllerImpl();
    	HttpServletRequest request = RequestContext.getRequest();
    	String serviceTicket = request.getParameter("ticket");
        String appKey = request.getParameter("casAppKey");
        String errorMessage = "";
        
        if(serviceTicket == null || serviceTicket.isEmpty() || appKey == null || appKey.isEmpty()) {
        	errorMessage = "Missing service ticket or appKey";
        	loginUtils.showFailureStatus(errorMessage);
        	logger.error(errorMessage);
            RequestContext.getResponse().setStatus(HttpServletResponse.SC_BAD_REQUEST);
        	return;
        }
        try {
        	casController.setAppKey(appKey);
        	casController.setServiceTicket(serviceTicket);
        	casController.fetchConfigDetails();
        	casController.validateServiceTicket();
        }
        catch (Exception ex) {
        	loginUtils.showFailureStatus(ex.getMessage());
        	logger.error(ex.getMessage());
            RequestContext.getResponse().setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        	return;
        }
        
        casUser = casController.getCasUser();
        final String EMPTY_PARAM = "";
        long requestTime = System.currentTimeMillis()/1000L;
        try {
            final JSONObject json = new JSONObject();
            json.put("userName", casUser.getUserName());
            json.put("timeStamp", requestTime);
            CryptoHelper cryptoHelper = new CryptoHelper();
            String encryptedJSONString = cryptoHelper.encryptUsingKey(json.toString(), cvConfig.getCsGuid());
            this.setEncryptedMessage( encryptedJSONString);
        } catch(Exception e) {
            logger.error("ErrorString : Failed to create CAS Auto Login Message. "+e.getMessage());
            loginUtils.showFailureStatus("Failed to create CAS Auto Login Message");
            return;
        }
        this.casLoginFlag = true;

        RequestObject requestObj = buildRequestObject(EMPTY_PARAM, EMPTY_PARAM, null, false, true);
        CheckCredentialResp response = serverBroker.getResponse( requestObj, CheckCredentialResp.class );
        handleLoginResp(response);
    }
    
    /**
     * Copies the CAS user's domain into the request, plus email, domain GUID, user GUID and admin
     * status as special inputs. Empty values are skipped, but isAdmin is always sent as "true" or
     * "false".
     */
    public void setSpecialInputsToCasUser() {
    	loginReq.setDomain(casUser.getDomainName());
        addSpecialInputsToLoginRequest("email", casUser.getEmail());
        addSpecialInputsToLoginRequest("domainGuId", casUser.getDomainId());
        addSpecialInputsToLoginRequest("userGuId", casUser.getUserId());
        addSpecialInputsToLoginRequest("isAdmin", Boolean.toString(casUser.getIsAdmin()));
    }

    /**
     * Asks the backend, through a relative URL, what kind of CommCell this is in a multi-CommCell
     * setup.
     */
    public GetCommcellTypeInMultiCommcellResp getCommcellType() {
    	RequestObject req = RequestObject.get("/multicommcell/CommcellType");
    	GetCommcellTypeInMultiCommcellResp resp = (GetCommcellTypeInMultiCommcellResp)serverBroker.getResponse(req, GetCommcellTypeInMultiCommcellResp.class);
    	return resp;
    }

	/**
	 * Adds the headers that let an auto-login request bypass password checks: a ByPassAuthToken
	 * derived from the registry value, the physical node name and the machine-level token. The
	 * registry value is read in two letter casings, and an empty result in both throws. Every
	 * failure is logged and rethrown to the caller.
	 */
	private void setSecureLoginHeaders( RequestObject requestObj ) throws Exception{

		String networkPwd = null;
		String clientName = null;
		try{

			networkPwd = CvRegistry.getInstance("Instance001").getStringValue("Session", "pCntInfo");

			/* Check for ALL CAPS string */
			if(StringUtils.isEmpty(networkPwd)){
				logger.debug("Client info not found in registry in camel case format. Attempting to get capitalized registry entry.");
				networkPwd = CvRegistry.getInstance("Instance001").getStringValue("Session", "pCNTINFO");

				if(StringUtils.isEmpty(networkPwd)){
					throw new Exception("Network password is empty to set secure login headers");
				}
			}

		// The registry value is decrypted and encrypted again through decryptAndEncrypt before
		// loginUtils builds the bypass message from it.
		networkPwd = decryptAndEncrypt(networkPwd);
		clientName = CvRegistry.getInstance( "Instance001" ).getStringValue( "", "sPhysicalNodeName" );

		String byPassAuth = loginUtils.getEncryptMessage(networkPwd);
		Map<String, String> hMap = new HashMap<String, String>();
		hMap.put("ByPassAuthToken", byPassAuth );
        hMap.put("clientName", clientName);
		hMap.put("MachineLevelAuthToken", CVCoreUtil.getMachineLevelAuthToken());
		requestObj.setCustomHeaders(hMap);
		}
		catch(Exception ex){
			logger.error("setSecureLoginHeaders : Exception while setting secure login headers",ex);
			throw ex;

		}
	}
	
	/**
	 * Redirects a user to a service CommCell. The target is the response's redirect entry when
	 * redirectToSCDirectly is set, and otherwise the CommCell redirect URL from loginUtils. Only a
	 * permitted URL is used, and true means a response was written. A blank, refused or unparsable
	 * URL returns false, so the caller continues its own flow.
	 */
	public boolean performUserRedirection(ClientResp clientResponse) {
		HttpServletRequest request = getRequest();
        HttpServletResponse response = getResponse();
        Boolean redirectToSCDirectly = Util.isTrue(clientResponse.getData("redirectToSCDirectly"));
        String url = "";
        
        if(redirectToSCDirectly)  {
        	url = (String)clientResponse.getData("redirect");
        }
        else {
        	url = loginUtils.getCommcellRedirectUrl(request);
        }
        
        try{
	        if(StringUtils.isNotBlank(url)) {
	        	if (CVCoreUtil.isPermittedUrlForUser(request, url)) {
	        		// The URL is saved for the CSP form action and for
	        		// redirectToServiceCommcell.do, which reads it in the next request.
	        		request.getSession().setAttribute("urlToIncludeInCSPFormAction", url);
	        		request.getSession().removeAttribute("isMultiCommcellIDPInitiatedLogin");
	        		request.getSession().setAttribute("redirect_redirectToServiceCommcell", url);
	        		if (redirectToSCDirectly) {
	            		clientResponse.addData("singleCommCellRedirectFlag", true);
	            		clientResponse.removeData("redirect");
	            		clientResponse.addData("redirect", request.getContextPath() + "/redirectToServiceCommcell.do");
	            	    writeJson(clientResponse.toString());
	            	    return true;
	        		}
	        		else if(samlLoginFlag) {
	            		response.sendRedirect(request.getContextPath() + "/redirectToServiceCommcell.do");
	            		return true;
	            	}
	            	else {
	            		clientResponse.addData("singleCommCellRedirectFlag", true);
	            		clientResponse.addData("redirect", request.getContextPath() + "/redirectToServiceCommcell.do");
	            	    writeJson(clientResponse.toString());
	            	    return true;
	            	}	
	        	}
	        	else {
	        		logger.error("Invalid url to redirect" + new URI(url).getHost());
	        		return false;
	        	}
	        }
	    } catch (Exception e) {
	    	logger.error(e.getMessage());
	    	logger.debug("Error redirecting to service commcell for single commcell user, proceeding with login to IdP");
	    	return false;
	    }
        
        return false;
	}
	
	/**
	 * Sends the browser to the service CommCell saved by performUserRedirection. The saved URL is
	 * removed whether the hand-off succeeds or fails, so it is used only once.
	 */
	@RequestHandlerMethod(url = "redirectToServiceCommcell.do", requestMethod = RequestMethod.GET)
	public void redirectToServiceCommcell(HttpSession session, HttpServletRequest request, HttpServletResponse response) {
		String urlToRedirect = (String) session.getAttribute("redirect_redirectToServiceCommcell");
		try {
			CvAccountsUtils.sendAppInitRequestToClientApp(request, response, urlToRedirect);
		} catch (Exception e) {
			logger.error(e.getMessage());
	    	logger.debug("Error redirecting to service commcell for single commcell user, proceeding with login to IdP");
	    	logger.debug("ErrrorString : [Error redirecting to service commcell]");
	    	loginUtils.showFailureStatus("Error redirecting to service commcell");
		}
		session.removeAttribute("redirect_redirectToServiceCommcell");
		return;
	}



	protected final void setWebAuthnLoginFlag(final boolean WebAuthnLoginFlag) {
        this.WebAuthnLoginFlag = WebAuthnLoginFlag;
    }


    /**
     * A blank value keeps the current method. An unknown name such as xyz makes valueOf throw,
     * which is logged, and the current method is kept.
     */
    protected final void setMFAMethod(final String MFAMethodString) {
        try {
            if (StringUtils.isNotBlank(MFAMethodString)) {
                this.MFAMethod = MultiFactorAuthenticationMethod.valueOf(MFAMethodString);
            }
        } catch (Exception e) {
            logger.error("Failed to evaluate MFA preferred method. Error: " + e.getMessage());
        }
    }

    protected final void setMFAChallenge(final String MFAChallenge) {
        this.MFAChallenge = MFAChallenge;
    }

    /**
     * The Base64 assertion is placed in the userName field of the same timestamped JSON envelope
     * the other routes use, then encrypted with CsGuid.
     */
    private void setWebAuthnLoginEncryptedMessage(String Base64EncodedAssertionResp) {
        try{
            long requestTime = System.currentTimeMillis() / 1000L;
            final JSONObject json = new JSONObject();
            json.put("userName", Base64EncodedAssertionResp);
            json.put("timeStamp", requestTime);
            CryptoHelper cryptoHelper = new CryptoHelper();
            String encryptedJSONString = cryptoHelper.encryptUsingKey(json.toString(), cvConfig.getCsGuid());
            this.setEncryptedMessage(encryptedJSONString);
        }
        catch(Exception e){
            logger.error("Failed to create MFA assertion autologin message. Error: " + e.getMessage());
            loginUtils.showFailureStatus("Failed to create MFA assertion autologin message.");
        }
    }

    /**
     * Encrypts the relying-party id (the server name) and the Origin header with the upper-cased
     * CsGuid. On failure it only logs, and MFAChallenge keeps its previous value.
     */
    private void setMFAChallengeInfo(HttpServletRequest req) {
        try {
            JSONObject json = new JSONObject();
            json.put("rpId", req.getServerName());
            json.put("origin", req.getHeader("origin"));
            CryptoHelper cryptoHelper = new CryptoHelper();
            String encryptedJSONString = cryptoHelper.encryptUsingKey(json.toString(), cvConfig.getCsGuid().toUpperCase());
            this.setMFAChallenge(encryptedJSONString);
        }
        catch(Exception e){
            logger.error("MFA: Failed to create MFA challenge info" + e.getMessage());
        }
    }

    /*
	 * Form should be automatically submitted from Web console to Landing page
	 * with SamlToken
	 */
	private void forwardLandingPageWithSamlToken(String landingPage, HttpServletRequest request, HttpServletResponse resp,
			String samlToken) {
		// Splits the landing page into a destination and form parameters, and adds samlToken for
		// the auto-posted form. Example: path /p with query a=1&b=2 and fragment f gives a
		// destination with path /p and fragment f, and parameters a, b and samlToken. For repeated
		// query names, the last value wins.
		try {
			Map<String, String> paramMap = new HashMap<String, String>();
			URI redirectInfo = new URI(landingPage);
			String destinationUrl = new URI(redirectInfo.getScheme(), redirectInfo.getAuthority(), redirectInfo.getPath(), null,
					redirectInfo.getFragment()).toString();
			List<NameValuePair> queryParams = URLEncodedUtils.parse(redirectInfo, StandardCharsets.UTF_8);
			for (NameValuePair pair : queryParams) {
				paramMap.put(pair.getName(), pair.getValue());
			}
			paramMap.put("samlToken", samlToken);
			request.setAttribute("destinationUrl", destinationUrl);
			request.setAttribute("params", CVGson.buildGson().toJson(paramMap));
			request.getRequestDispatcher("/login/initClientAppLanding.jsp").forward(request, resp);
		} catch (Exception ex) {
			logger.error("Error", ex);
			loginUtils.showFailureStatus(ex.getMessage());
			return;
		}

	}
	
	/**
	 * Loads the CVPassword class at run time and uses one instance to decrypt the value and then
	 * encrypt the result. Any failure, including a missing class, is logged and returns null.
	 */
	private String decryptAndEncrypt(String toDecrypt) {
		try {
			Class<?> clz = Class.forName("telnerex.web.shared.CVPassword");
			Constructor<?> cons = clz.getConstructor();
			Object object = cons.newInstance();
			Method method = clz.getMethod("decrypt", String.class);
			String decrypted = (String) method.invoke(object, toDecrypt);
			method = clz.getMethod("encrypt", String.class);
			String encrypted = (String) method.invoke(object, decrypted);
			return encrypted;
		} catch (Exception e) {
			logger.error("Failed to decrypt and encrypt string via CVPassword", e);
			return null;
		}
	}
}
