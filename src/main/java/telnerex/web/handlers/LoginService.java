/*
 * Runs the web console's login work against the server's Login and related APIs. It handles cached
 * logins for service users, short-lived custom tokens, password checks, two-factor secrets and
 * logout. After a successful login, setSessionVariables fills the HTTP session with identity, role
 * flags, timeout and CVSession data. It also stores licensed apps, additional settings and denied
 * apps, fetched either synchronously or by three async requests that share one CountDownLatch kept
 * in the session. initLicenses, getAdditionalSettings and getDeniedAppsList later await that latch
 * and fetch synchronously only when their session attribute is still missing. Cached credentials
 * live in the ServletContext keyed by username, so every session of the application shares them,
 * while per-user state lives in the HttpSession.
 */
package telnerex.web.handlers;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.GetUserMappings;
import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.App.AttrType;
import telnerex.msgs.web.App.CapabilityMask;
import telnerex.msgs.web.App.ConsoleSetting;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.GetComplianceSearchUrlsResp;
import telnerex.msgs.web.App.GetUserPreferenceResponse;
import telnerex.msgs.web.App.IdName;
import telnerex.msgs.web.App.SetSecretKeyForUserReq;
import telnerex.msgs.web.CvEntities.UserEntity;
import telnerex.msgs.web.DM2ContentIndexing.ApplicationLicense;
import telnerex.msgs.web.DM2ContentIndexing.ApplicationLicenseRequest;
import telnerex.msgs.web.DM2ContentIndexing.ApplicationLicenseResponse;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2ClientType;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMaps;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.DM2ContentIndexing.WebConsoleApplications;
import telnerex.web.cireports.dashboard.CVSession;
import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.DefaultService;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ServerUtil;
import telnerex.web.core.StatelessCookieFilter;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ResponseHandler;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.CapabilitiesWrapper;
import telnerex.web.handlers.customization.CompanySettingsService;
import telnerex.web.login.LoginUtils;
import telnerex.web.login.cvAccounts.CvAccountsUtils;
import telnerex.web.login.LoginContextImpl;
import telnerex.web.util.ClientManager;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * One application-scoped instance serves every request, so the synchronized makeNewDummyLoginCred
 * locks across all users. Request data is read through RequestContext and the session rather than
 * kept in fields.
 */
@ApplicationScoped
public class LoginService extends DefaultService {

	private static Logger logger = LoggerFactory.getLogger(LoginService.class);

	/**
	 * Expires in 14 days
	 */
	private static final int EXPIRY_TIME = 1000*60*60*24*14;
	/**
	 * Prefix for the ServletContext attribute holding a service user's cached CheckCredentialResp.
	 * The username is appended, so one cached login serves every session in the application.
	 */
	private static final String DUMMY_LOGIN = "dummyLogin_";
	/**
	 * Prefix for the last-use time in epoch milliseconds. doDummyLogin refreshes it on each reuse,
	 * so the 14-day expiry counts from the last use, not from the login.
	 */
	private static final String DUMMY_LOGIN_TIMESTAMP = "dummyLogin_ts_";
	// login request saved per user
	public static final String DUMMY_LOGIN_REQUEST = "dummyLogin_lr_";

	/**
	 * Appended to the base URL for the keep-alive request that tests whether a cached token is
	 * still accepted.
	 */
	private static final String KEEPALIVE_API = "WhoAmI";
	/**
	 * Appended to the base URL by both the synchronous and the asynchronous license requests.
	 */
	private static final String API_GET_LIC = "getApplicationLicenses";


	/**
	 * Session key whose value is the String "true" or "false", not a Boolean.
	 */
	private static final String IS_ADMIN_USER = "isAdminUser";

	/**
	 * Session key holding a Boolean from the commcell-level schedule-admin capability check in
	 * setCVVariables.
	 */
	private static final String IS_ADMIN_ON_COMMCELL = "IS_ADMIN_ON_COMMCELL";

	/**
	 * Public session key under which setCVVariables stores the user mapping's restricted console
	 * types.
	 */
	public static final String RESTRICT_CONSOLE_TYPES = "RESTRICT_CONSOLE_TYPES";

	/**
	 * setSessionVariables calls its init before any lookup reads getUserEntity from it.
	 */
	@Inject
	private LoginContextImpl loginContext;

	@Inject
	private CompanySettingsService companySettingsService;
	
	/**
	 * Supplies the base URL, the session timeout settings, the data monitoring flag and the
	 * request whitelist read during login setup.
	 */
	@Inject
	private CVConfig cvConfig;

	/**
	 * Logs in with the given user and caches the credential in the servlet context, so that
	 * unauthenticated tasks on the commcell don't need a login and logout every time.
	 */
	public CheckCredentialResp doDummyLogin(String baseUrl,String userName,String password){

		// Uses the WebConsole client type for callers that don't pick one.
		return doDummyLogin(baseUrl,userName,password,DM2ClientType.WebConsole);
	}

	/**
	 * Returns the cached credential while it is fresh and the server still accepts it, otherwise
	 * logs in again. The password is used only when a new login is needed.
	 */
	public CheckCredentialResp doDummyLogin(String baseUrl,String userName,String password, DM2ClientType consoleType){

		// Both values are read without a lock; makeNewDummyLoginCred re-reads the credential under
		// its lock before logging in.
		Long lastUsedTs= (Long) RequestContext.getServletContext().getAttribute(DUMMY_LOGIN_TIMESTAMP+userName);
		CheckCredentialResp credential = (CheckCredentialResp) RequestContext.getServletContext().getAttribute(DUMMY_LOGIN+userName);

		if(credential != null && credential.getToken() !=null){
			// Example: a credential last used 15 days ago exceeds 1,209,600,000 ms, so its cache
			// entry is cleared and a fresh login is made. One used an hour ago goes to the
			// keep-alive branch instead.
			if(System.currentTimeMillis() - lastUsedTs >EXPIRY_TIME ){
				// Clearing first matters because makeNewDummyLoginCred logs in only when the
				// cached entry is null or has no token.
				RequestContext.getServletContext().setAttribute(DUMMY_LOGIN+userName,null);
				credential = makeNewDummyLoginCred(baseUrl,userName,password, consoleType);
			}else{//try a keep alive call and see if it works
				// The timestamp is refreshed before the keep-alive call, so the use counts even if
				// the call fails.
				RequestContext.getServletContext().setAttribute(DUMMY_LOGIN_TIMESTAMP+userName,System.currentTimeMillis());
				RequestObject req = new RequestObject(baseUrl+KEEPALIVE_API);
				// The request runs under the cached token instead of the current user's cookie, so
				// a 401 reflects the cached session alone.
				req.setOverrideCookieToken(credential.getToken());
				try{
					serverBroker.getServerXmlResponse(req);
				}catch(Exception e){
					// Only a 401 ServerException triggers a new login; any other failure keeps the
					// cached credential and returns it unchanged.
					if(e instanceof ServerException && ((ServerException )e).getResponseCode() == 401 ){
						//means its an invalid session
						RequestContext.getServletContext().setAttribute(DUMMY_LOGIN+userName,null);
						credential = makeNewDummyLoginCred(baseUrl,userName,password, consoleType);
					}
				}
			}
		}else{
			// No cached credential, or one without a token, means logging in directly.
			credential = makeNewDummyLoginCred(baseUrl,userName,password, consoleType);
		}

		return credential;
	}

	/**
	 * Synchronized on the single instance, so concurrent callers queue here. The cache is checked
	 * again inside, so the first caller logs in and later ones get the credential it stored
	 * instead of each making a login.
	 */
	private synchronized CheckCredentialResp makeNewDummyLoginCred(String baseUrl, String userName, String password, 
			DM2ClientType consoleType) {

		CheckCredentialResp credential =(CheckCredentialResp) RequestContext.getServletContext().getAttribute(DUMMY_LOGIN+userName);
		if(credential == null || credential.getToken() ==null){
			CheckCredentialReq loginReq =  new CheckCredentialReq();
			loginReq.setUsername(userName);
			loginReq.setMode(SiteMode.WebConsole);
			loginReq.setClientType(consoleType);
			loginReq.setTimeout(20160);
			if (password != null) {
				// The password is sent as Base64 of its default-charset bytes; a null password
				// sends no password field.
				loginReq.setPassword(Base64.encodeBase64String(password.getBytes()));
			}

			logger.info("Performing dummy login for user- "+userName);
			RequestObject reqObject = new RequestObject(baseUrl+"Login",loginReq);
			// A null or token-less response leaves no usable token cached, so the next call logs
			// in again.
			credential =  serverBroker.getResponse(reqObject, CheckCredentialResp.class);
			// Credential, timestamp and request are stored together; the request goes under the
			// public DUMMY_LOGIN_REQUEST key.
			RequestContext.getServletContext().setAttribute(DUMMY_LOGIN+userName,credential);
			RequestContext.getServletContext().setAttribute(DUMMY_LOGIN_TIMESTAMP+userName,System.currentTimeMillis());
			RequestContext.getServletContext().setAttribute(DUMMY_LOGIN_REQUEST+userName,loginReq);
		}

		return credential;
	}

	/**
	 * Fetches the current user's role and navigation mappings with a GET; the denied-apps lookups
	 * below send the same request.
	 */
	public GetUserMappings getUserMapping() {

		RequestObject requestObject = new RequestObject (Util.getBaseUrl() + "GetUserMappings");
		requestObject.setRequestMethod(RequestMethod.GET);

		GetUserMappings userMapping = serverBroker.getResponse (
				requestObject, GetUserMappings.class);
		return userMapping;
	}

	public Long getUserCapabilitiesAtCommcellLevel() {
		// Returns the raw capability mask, which setCVVariables wraps in CapabilitiesWrapper.
		RequestObject requestObject = RequestObject.get(Util.getBaseUrl() + "UserCapabilities/2018");
		CapabilityMask response = serverBroker.getResponse(requestObject, CapabilityMask.class);
		Long capability = response.getValue();
		return capability;
	}

	/**
	 * Makes two server calls, then sets the role flags. setSessionVariables resets
	 * IS_TENANT_ADMIN, IS_MSP_USER and IS_MSP_Admin to false before calling this, and this method
	 * only ever sets flags to true.
	 */
	public void setCVVariables() {
		GetUserMappings role = getUserMapping();
		CapabilitiesWrapper caps = new CapabilitiesWrapper(getUserCapabilitiesAtCommcellLevel());
		// The schedule-admin capability decides both IS_ADMIN_ON_COMMCELL and whether an MSP admin
		// counts as admin below.
		boolean isAdminOnCommcell = caps.isScheduleAdmin();

		boolean isAdmin=false;
		HttpSession session = RequestContext.getSession();
		session.setAttribute(IS_ADMIN_ON_COMMCELL, isAdminOnCommcell);

		// The role is a single value, so at most one of the four flags is set.
		if (role!=null && role.getUserRole()!=null) {
			if (role.getUserRole().equals(PlanUserRole.Role_Tenant_Admin)) {
				session.setAttribute("IS_TENANT_ADMIN", true);
			}
			if (role.getUserRole().equals(PlanUserRole.Role_Tenant_User)) {
				session.setAttribute("IS_TENANT_USER", true);
			}
			if (role.getUserRole().equals(PlanUserRole.Role_MSP_User)) {
				session.setAttribute("IS_MSP_USER", true);
			}
			if (role.getUserRole().equals(PlanUserRole.Role_Msp_Admin)) {
				session.setAttribute("IS_MSP_Admin", true);
			}
		}

		// Example: Role_Tenant_Admin gives "true" whatever the capabilities are. Role_Msp_Admin
		// gives "true" only with schedule-admin capability, and Role_MSP_User or no role gives
		// "false".
		isAdmin = (role !=null && role.getUserRole()!=null) &&
				( role.getUserRole().equals(PlanUserRole.Role_Tenant_Admin) ||
						((role.getUserRole().equals(PlanUserRole.Role_Msp_Admin))&& caps.isScheduleAdmin()));

		session.setAttribute(IS_ADMIN_USER, String.valueOf(isAdmin));

		session.setAttribute(RESTRICT_CONSOLE_TYPES, role.getRestrictConsoleTypes(false));
	}

	public String doServerLogout() {
		// An empty token means Logout is sent with the current request's own cookie token.
		String cookieToken = "";
		return this.doServerLogout(cookieToken);
	}

	/**
	 * Returns the server's raw Logout response, or an empty string when the logout is skipped or
	 * any exception occurs, since errors are only logged.
	 */
	public String doServerLogout(String cookieToken) {
		String resp = "";
		try{
			String loggedInUser = (String)RequestContext.getSession().getAttribute("username");
			logger.info("Logging user out from Server: "+loggedInUser);
			// The three service user names come from the ServletContext. Their server sessions are
			// cached and shared, so ending one would cut off every other session using it.
			String eventPublicUserName = (String) RequestContext.getServletContext().getAttribute("EventOrganizerPublicUser");
			String publicShareUser = (String) RequestContext.getServletContext().getAttribute("publicShareFolderUserName");
			String storeUser = (String) RequestContext.getServletContext().getAttribute("SWStoreInternalSystemUser");

			// avoid logging out cached sessions
			if(!eventPublicUserName.equalsIgnoreCase(loggedInUser) &&
					!loggedInUser.equalsIgnoreCase(publicShareUser) &&
					!loggedInUser.equalsIgnoreCase(storeUser)){
				// Reached only when the logged-in user matches none of the three service users,
				// compared case-insensitively.
				RequestObject ro = new RequestObject(Util.getBaseUrl()+"Logout");

				// A non-empty token overrides the cookie, which is how validatePassword ends the
				// extra session it created without touching the user's own session.
				if (cookieToken != null && !cookieToken.isEmpty()) {
					ro.setOverrideCookieToken(cookieToken);
				}

				resp = serverBroker.getStringResponseForReq(ro);
				logger.info("Logout Resp: "+resp);
			}else{
				logger.info("Avoid logging out cached public sessions.");
			}
		}catch(Exception e){
			logger.error("Error", e);
		}

		return resp;
	}

	/**
	 * Checks a password by doing a full server login for the session's user, then logging that new
	 * session out. Returns "success", "locked" or a localized message for the UI.
	 */
	public String validatePassword(String password)
	{
		HttpServletRequest request = RequestContext.getRequest();
		CheckCredentialReq tempLoginReq = new CheckCredentialReq();
		// LOGIN_ID, USER_DOMAIN and IS_DOMAIN_USER are written by setSessionVariables, so this
		// needs a session where that already ran.
		String username = (String)request.getSession().getAttribute("LOGIN_ID");
		String domain = (String)request.getSession().getAttribute("USER_DOMAIN");
		boolean isDomainUser = (Boolean)request.getSession().getAttribute("IS_DOMAIN_USER");

		// In case of domain users, the username we are setting in the server request SHOULD NOT contain the domain name
		if(isDomainUser && username.startsWith(domain+"\\\\")){
			// LOGIN_ID was stored as the domain, two backslash characters, then the login id.
			// Example: with domain dom, a stored value of dom, two backslashes and user becomes
			// user once that prefix is cut off.
			username = username.substring((domain+"\\\\").length());
		}

		tempLoginReq.setUsername(username);
		tempLoginReq.setDomain(domain);
		tempLoginReq.setPassword(password);
		// Commcell login is used only for non-domain users; domain users authenticate through the
		// domain set above.
		tempLoginReq.setIsCommCellLogin(!isDomainUser);
		tempLoginReq.setMode(SiteMode.WebConsole);
		tempLoginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);

		try {
			// A host name that cannot be resolved is logged at debug level only, and the login
			// proceeds without it.
			tempLoginReq.setHostName(ServerUtil.getClientHostName(request));
		} catch (UnknownHostException e) {
			logger.debug(e.getMessage());
		}
		tempLoginReq.setFlags(0);
		tempLoginReq.setCheckEULA(false);
		tempLoginReq.setClientType(DM2ClientType.WebConsole);

		logger.info("Attempting password validation (login) for user: "+tempLoginReq.getUsername()+".");

		RequestObject ro = new RequestObject(getBaseURL()+"Login", tempLoginReq);
		CheckCredentialResp credential = serverBroker.getResponse(ro, CheckCredentialResp.class);

		if(credential != null){
			// A null or empty token means the login failed, and the first error code, if any,
			// picks the reply.
			if(credential.getToken(false) == null || credential.getToken().isEmpty() ){//failed login
				// Example: first error code 1134 returns the tfa.noemail string. Code 1145, or the
				// account-locked flag with any error present, returns "locked". An empty error
				// list falls through to the generic client-lock message.
				if(credential.getErrList().size()>0 && credential.getErrList().get(0).getErrorCode().intValue() == 1133) {
					return getString("tfa.checkemail");
				}
				else if(credential.getErrList().size()>0 && credential.getErrList().get(0).getErrorCode().intValue() == 1134) {
					return getString("tfa.noemail");
				}
				else if(credential.getErrList().size()>0 && (credential.getErrList().get(0).getErrorCode().intValue() == 1145 || credential.getIsAccountLocked())) {
					return "locked";
				}else{
					return CVCoreUtil.getLocalizedStringForBundle("clientlock.dialog.error", "localization.ClientDetailsMessages", getRequest());
				}
			}else{
				// The check created a second server session, and its token is logged out at once
				// through the cookie override, leaving the user's own session active.
				if(credential.getUserName()!=null)
					logger.info("User: "+credential.getUserName()+" validated successfully.");

				//need to delete QSDK generated for this successful login request
				doServerLogout(credential.getToken());
				return "success";
			}
		}else{
			// A missing response gets the same generic message as an unrecognised failure.
			return CVCoreUtil.getLocalizedStringForBundle("clientlock.dialog.error", "localization.ClientDetailsMessages", getRequest()); 
		}
	}

	/**
	 * Generates a 16-character alphanumeric secret and saves it on the server under the
	 * short-lived token. Returns the secret only when no error message came back; otherwise throws
	 * with that message.
	 */
	public String getTFASecret(String shortLivedToken) throws Exception {
		LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);
		String generatedSecret = loginUtils.generateAlphaNumericSecret(16);
		GenericResp secretWCResp = saveTFASecurityKey(generatedSecret, shortLivedToken);
		if(StringUtils.isNotEmpty(secretWCResp.getErrorMessage())) {
			throw new Exception(secretWCResp.getErrorMessage());
		}
		return generatedSecret;
	}
	
	/**
	 * Posts the secret as its default-charset bytes and sends the short-lived token as a custom
	 * Authtoken header.
	 */
	private GenericResp saveTFASecurityKey(String secretToValidate, String csAuthHeader) {
		SetSecretKeyForUserReq requestObj = new SetSecretKeyForUserReq();
		requestObj.setSecretKey(secretToValidate.getBytes());
		RequestObject requestObject = RequestObject.post(Util.getBaseUrl() + "Security/TwoFactorAuth/SecretKey", requestObj);
		Map<String, String> customHeaders = new HashMap<>();
		customHeaders.put("Authtoken", csAuthHeader);
		requestObject.setCustomHeaders(customHeaders);
		return serverBroker.getResponse(requestObject, GenericResp.class);
	}
	
	public void handleExternalLogout(HttpServletRequest request, HttpServletResponse response) throws IOException {
		LoginUtils loginUtils = CVCoreUtil.lookup(LoginUtils.class);
		// Single logout runs only when LoginUtils reports it enabled for this session; otherwise
		// nothing happens.
		if(loginUtils.externalSiteLogoutEnabled(request.getSession())){
			logger.debug("External Logout enabled. Attempting Single Logout.");
			loginUtils.performExternalLogout(request, response);
		}
	}

	/**
	 * Returns a server token for the given credentials, reusing a cached one for up to 30 minutes,
	 * or null when the login fails. The cache key uses the username exactly as passed in, before
	 * any domain split.
	 */
	public String getCustomQSDK(String username, String password) {
		String key = "custom_QSDK_"+username;
		String key_time = key+"_timestamp";
		ServletContext sc = getSession().getServletContext();
		
		if(sc.getAttribute(key) != null) {
			long currentTime = System.currentTimeMillis();
			// Example: a token cached at minute 0 is returned at minute 29. At minute 31 both keys
			// are removed and a new login follows.
			long cacheTime = (Long) sc.getAttribute(key_time);
			if(currentTime - cacheTime <= 1800000) { //30 mins
				return (String) sc.getAttribute(key);
			}
			sc.removeAttribute(key);
			sc.removeAttribute(key_time);
		}
		
		HttpServletRequest request = RequestContext.getRequest();
		CheckCredentialReq tempLoginReq = new CheckCredentialReq();

		//determine domain name and username
		String[] unParts = null;
		if(username.contains("\\")) {
			unParts = username.split("\\\\");
			try {
				tempLoginReq.setDomain(unParts[0]);
			} catch(ArrayIndexOutOfBoundsException ex) {
				tempLoginReq.setDomain("");
			}
			try {
				username = unParts[1];
			} catch(ArrayIndexOutOfBoundsException ex) {
				username = "";
			}
		} else if(username.contains("@")) {
			// A user@domain name keeps the whole string as the username and only switches off
			// commcell login.
			tempLoginReq.setIsCommCellLogin(false);
		}

		// Any backslash form is a non-commcell login, even when the domain part came out empty.
		if(unParts != null) {
			tempLoginReq.setIsCommCellLogin(false);
		}
		tempLoginReq.setUsername(username);
		// The password is sent as Base64 of its default-charset bytes; a null password throws
		// NullPointerException before any request is made.
		tempLoginReq.setPassword(Base64.encodeBase64String(password.getBytes()));
		tempLoginReq.setMode(SiteMode.WebConsole);
		tempLoginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);

		try {
			tempLoginReq.setHostName(ServerUtil.getClientHostName(request));
		} catch (UnknownHostException e) {
			logger.debug(e.getMessage());
		}
		tempLoginReq.setFlags(2);
		tempLoginReq.setClientType(DM2ClientType.WebConsole);

		logger.info("Attempting login for user: "+tempLoginReq.getUsername()+".");

		RequestObject ro = new RequestObject(getBaseURL()+"Login", tempLoginReq);
		CheckCredentialResp credential = serverBroker.getResponse(ro, CheckCredentialResp.class);

		if(credential != null){
			// On failure nothing is cached, so the next call tries to log in again; only the first
			// error code is logged.
			if(credential.getToken(false) == null || credential.getToken().isEmpty() ){//failed login
				logger.error("Custom login failed.");
				if(credential.getErrList().size()>0) {
					logger.error("Login error: " + credential.getErrList().get(0).getErrorCode());
				}
				return null;
			}else{
				if(credential.getUserName()!=null)
					logger.info("User: "+credential.getUserName()+" validated successfully.");
				
				// Token and time are stored under the original-username key, which
				// removeCustomQSDKFromCache must be given to clear them.
				sc.setAttribute(key, credential.getToken());
				sc.setAttribute(key_time, System.currentTimeMillis());
				return credential.getToken();
			}
		}else{
			logger.error("Custom login failed.");
			return null;
		}
	}

	/**
	 * Drops a cached token before its 30 minutes end. The username must be the same string given
	 * to getCustomQSDK, since no domain split happens here either.
	 */
	public void removeCustomQSDKFromCache(String username) {
		String key = "custom_QSDK_"+username;
		String key_time = key + "_timestamp";
		ServletContext sc = getSession().getServletContext();
		sc.removeAttribute(key);
		sc.removeAttribute(key_time);
	}
	
	/**
	 * Case-insensitive match against two fixed service user names.
	 */
	private boolean isSharedUser(String username) { 
		return username.equalsIgnoreCase("cloudnet_store") || username.equalsIgnoreCase("_+_PublicSharingUser_"); 
	}

	/**
	 * Either name matching the EventOrganizerPublicUser attribute counts. The comparison here is
	 * case-sensitive, unlike the one in doServerLogout.
	 */
	private boolean isEventOrganizerPublicUser(String newUser, String oldUser) {
		return newUser.equals(RequestContext.getServletContext().getAttribute("EventOrganizerPublicUser")) ||
				oldUser.equals(RequestContext.getServletContext().getAttribute("EventOrganizerPublicUser"));
	}
	
	/**
	 * Sessions are not compared for shared users and the event organizer public user.
	 */
	private boolean isUserSame (String oldUserName, String newUserName, String oldUserId, String newUserId) {
		// A shared old user, or the event organizer public user on either side, always counts as
		// the same user, so such sessions are never invalidated for a user change.
		if(isSharedUser(oldUserName) || isEventOrganizerPublicUser(newUserName,oldUserName)) {
			return true;
		}
		else if(oldUserId.equalsIgnoreCase(newUserId)) {
			// Otherwise users are compared by id, ignoring case; names play no part.
			return true;
		}
		return false;
	}
	
	/**
	 * Returns the company session timeout in seconds from the loginSessionTimeoutInMinutes entry.
	 * Returns null when there is no additional data, no such entry, or an empty value.
	 */
	public static Integer getSessionTimeoutFromCredentialResponse(CheckCredentialResp credential) {
		NameValueMaps additionalResp = credential.getAdditionalResp();
		Integer maxInactiveInterval = null;
		String companySessionTimeoutOverrideInMinutesStrVal  = null;
		if(additionalResp!=null) {
			List<NameValueMap> nameValueMaps = additionalResp.getNameValues();
			// Only the first entry with that name is used; the loop stops there even if its value
			// is empty.
			for(NameValueMap nameValue: nameValueMaps) {
				if(nameValue.getName().equals("loginSessionTimeoutInMinutes")) {
					companySessionTimeoutOverrideInMinutesStrVal = nameValue.getValue();
					// Example: "30" gives 1800 seconds; a non-numeric value throws
					// NumberFormatException to the caller.
					if(companySessionTimeoutOverrideInMinutesStrVal!=null && !companySessionTimeoutOverrideInMinutesStrVal.equals(""))
						maxInactiveInterval =  (Integer.parseInt(companySessionTimeoutOverrideInMinutesStrVal))*60;
					break;
				}
			}
		}
		return maxInactiveInterval;
	}

	/**
	 * Sets identity attributes, timeout and CVSession first, then role flags, the login context
	 * and caches, then the three post-login lookups. The license and preference lookups read
	 * loginContext.getUserEntity, so they must follow loginContext.init.
	 */
	public void setSessionVariables(HttpSession session, CheckCredentialResp credential, String domain, String loginId, boolean synchronousCalls){
		
		// A session that already holds a different user id is logged in detail and invalidated;
		// shared and event public users are exempt through isUserSame.
		if(session.getAttribute("username") != null && !isUserSame(
				(String)session.getAttribute("username"), 
				credential.getUserName(), 
				(String)session.getAttribute("USERID"), 
				credential.getAliasName())) {
			
			// GET DATA FOR DEBUGGING
			
			StringBuilder sb = new StringBuilder("[SetSessionVars] ");
			sb.append(" sessionUsername: " + session.getAttribute("username") ); 
			sb.append(" :: sessionID: " + session.getId());
			sb.append(" :: cookieJSessionID: " + RequestContext.getRequest().getRequestedSessionId());
			// Only the first 10 characters of each token are logged.
			sb.append(" :: credentialQSDK: " + credential.getToken().substring(0, 10));
			sb.append(" :: credentialUsername: " + credential.getUserName());
			
			if(session.getAttribute("LOGIN_TOKEN_INFO") != null) {
				if(((CheckCredentialResp)session.getAttribute("LOGIN_TOKEN_INFO")).getToken() != null) {
					sb.append(" :: SessionQSDK: " + ((CheckCredentialResp)session.getAttribute("LOGIN_TOKEN_INFO")).getToken().substring(0, 10));
				}
			}
			
			logger.error(sb.toString());
			
			logger.error("Request method type: " + RequestContext.getRequest().getMethod() + " :: Request uri: " + CVCoreUtil.getTargetUri(RequestContext.getRequest()));
			
			Enumeration<String> headerNames = RequestContext.getRequest().getHeaderNames();
			StringBuilder sb2 = new StringBuilder("[Request Headers]" + System.lineSeparator());
			while(headerNames != null && headerNames.hasMoreElements()) {
				String headerName = headerNames.nextElement();
				sb2.append(headerName + " : " + RequestContext.getRequest().getHeader(headerName) + System.lineSeparator());
			}
			logger.error(sb2.toString());
			// The new Exception is never thrown; it only records the call stack in the log.
			logger.error("###User details already present in session. Stack trace: ", new Exception());
			
			logger.info("### invalidating JSessionId: " + StatelessCookieFilter.getJSessionId(RequestContext.getRequest()) + " SessionId: " + RequestContext.getRequest().getSession().getId());
			session.invalidate();
		}
		
		session.setAttribute("LOGIN_TOKEN_INFO", credential);
		session.setAttribute("username", credential.getUserName());
		//JS compatible, escape backslashes in username
		String escapedUsername = credential.getUserName();
		if(escapedUsername != null) {
			escapedUsername = escapedUsername.replace("\\", "\\\\");
		}
		session.setAttribute("usernameforjs", escapedUsername);
		session.setAttribute("USERID", credential.getAliasName());
		session.setAttribute("USER_DOMAIN", domain);
		// The ActiveDirectory and Dummy providers both count as domain users, which decides how
		// validatePassword builds its login.
		session.setAttribute("IS_DOMAIN_USER", credential.getProviderType()!=null &&
				(credential.getProviderType().equals(ProviderServiceType.ActiveDirectory) ||
						credential.getProviderType().equals(ProviderServiceType.Dummy)));
		session.setAttribute("IS_ORGANIZATION_USER", credential.getProviderType()!=null && credential.getProviderType().equals(ProviderServiceType.Organization));
		// With a domain, LOGIN_ID becomes the domain, two backslash characters, then the login id;
		// validatePassword strips exactly that prefix again.
		if(domain != null && !domain.isEmpty()) {
			loginId = domain + "\\\\" + loginId;
		}

		session.setAttribute("LOGIN_ID", loginId);
		// These flags are reset so a value from an earlier login does not remain; setCVVariables
		// below sets the matching one back to true.
		session.setAttribute("IS_TENANT_ADMIN", false); // set in setCVVariables
		session.setAttribute("IS_MSP_USER", false); // set in setCVVariables
		session.setAttribute("IS_MSP_Admin", false); // set in setCVVariables
		Object stayLoggedInFromSession = session.getAttribute("stayLoggedIn");
		// Timeout precedence runs from a positive company timeout (when the feature is on) to a
		// set stayLoggedIn flag to the configured override. When none applies, the container
		// default stays.
		boolean isCompanySessionTimeoutFeatureEnabled = cvConfig.getCompanySessionTimeoutFeature();
		Integer maxInactiveInterval = isCompanySessionTimeoutFeatureEnabled ? getSessionTimeoutFromCredentialResponse(credential): null;
		if(maxInactiveInterval!=null && maxInactiveInterval > 0) {
			session.setMaxInactiveInterval(maxInactiveInterval);
			session.setAttribute("SESSION_TIMEOUT", maxInactiveInterval);
			// A company timeout also forces stayLoggedIn to "0", so the stay-logged-in branch
			// cannot apply on a later login in this session.
			stayLoggedInFromSession ="0";
			session.setAttribute("stayLoggedIn", stayLoggedInFromSession);
		} else if(stayLoggedInFromSession!=null && StringUtils.isNotBlank((String)stayLoggedInFromSession) && !((String)stayLoggedInFromSession).equals("0")){ // stayLoggedIn flag is set
			// Any non-blank stayLoggedIn value other than "0" counts as set;
			// setMaxInactiveInterval takes seconds.
			session.setMaxInactiveInterval(20160);
			session.setAttribute("SESSION_TIMEOUT", 20160);
		}else{
			Integer overriddenSessTimeout = cvConfig.getSessionTimeoutOverride();
			if(overriddenSessTimeout!=null){
				session.setMaxInactiveInterval(overriddenSessTimeout); 
				session.setAttribute("SESSION_TIMEOUT", overriddenSessTimeout);
			}
		}

		// CVSession gets the same token and identity, with the domain-prefixed LOGIN_ID as its
		// user name.
		CVSession cvsession = CVSession.getInstance();
		cvsession.setCcn(credential.getCcn());
		cvsession.setDomain(domain);
		cvsession.setUserGuid(credential.getUserGUID());
		cvsession.setUserName(loginId);
		cvsession.setSessionToken(credential.getToken());
		cvsession.setAllDomains(credential.getDomains());

		setCVVariables();
		FavoriteManager fm = new FavoriteManager();
		RequestContext.getRequest().getSession().setAttribute("favorites", fm);

		// The user client list cache is cleared before the new login context is built.
		ClientManager.clearUserClientListCache();
		loginContext.init();

		CVCoreUtil.initPermittedRedirects(session);

		LoginUtils.addMetallicCommunityCookie(getRequest(), getResponse(), credential);
		LoginUtils.addExternalSLOApplicableResponse(cvConfig.getBaseUrl(), session, serverBroker);
		
		// Synchronous mode passes true to each lookup, so none of them waits on a latch.
		if(synchronousCalls) {
			initLicenses(synchronousCalls);
			getAdditionalSettings(synchronousCalls);
			getDeniedAppsList(synchronousCalls);
		}else {
			//Asynchronous post-login calls; the latch is released once all three have finished
			final CountDownLatch asyncPostLoginLatch = new CountDownLatch(3);
			// Stored in the session so later calls to initLicenses, getAdditionalSettings or
			// getDeniedAppsList can await it. Each of the three handlers counts down on both
			// success and failure, so waiters are released once every call has ended.
			session.setAttribute("ASYNC_POST_LOGIN_LATCH", asyncPostLoginLatch);
			
			// For SSO requests from the admin console, the license call is skipped and its count
			// released at once. APP_LICENSES is then not set by this login, so a later
			// initLicenses(false) fetches it synchronously.
			if(CvAccountsUtils.isSSORequestFromAdminConsole(getRequest())) {
				asyncPostLoginLatch.countDown();
			}else {
				logger.debug("Intializing Licenses using async call");
				ApplicationLicenseRequest serverRequest = new ApplicationLicenseRequest();
				serverRequest.setLoginUser(loginContext.getUserEntity());
				RequestObject ro = new RequestObject(Util.getBaseUrl() + API_GET_LIC, serverRequest);
					
				serverBroker.getResponseAsync(ro,ApplicationLicenseResponse.class,new ResponseHandler<ApplicationLicenseResponse>() {

					@Override
					public void handleException(Exception e) {
						logger.error("Exception in async call for get licenses.", e);
						asyncPostLoginLatch.countDown();
					}

					@Override
					public void handleResponse(ApplicationLicenseResponse response) {
						// setValidAppsInSession sets APP_LICENSES, the attribute initLicenses
						// checks after awaiting the latch.
						setValidAppsInSession(response, session);
						logger.debug("Intializing Licenses async call succeeded");
						asyncPostLoginLatch.countDown();
					}
				}, null);
			}
			
			//get additional & user prefs 
			logger.debug("Extracting Additional Settings");

			// A second reference to the same session, captured by the handler below.
			final HttpSession newSession = session;
			
			UserEntity user = loginContext.getUserEntity();
			RequestObject req = new RequestObject(cvConfig.getBaseUrl()+"User/"+user.getUserId()+"/preferences/webconsolePrefs?includeAdditionalSettings=true");
			req.setRequestMethod(RequestMethod.GET);
			serverBroker.getResponseAsync(req, GetUserPreferenceResponse.class, new ResponseHandler<GetUserPreferenceResponse>() {

				@Override
				public void handleException(Exception e) {
					logger.error("Exception in async call for retrieveing additional settings.", e);
					asyncPostLoginLatch.countDown();
				}

				@Override
				public void handleResponse(GetUserPreferenceResponse response) {
					// This sets ADDITIONAL_SETTINGS, the attribute getAdditionalSettings checks
					// after waiting.
					setAdditionalSettingsAndUserPrefsinSession(response, newSession);
					asyncPostLoginLatch.countDown();
				}
				
			}, null);
			
			logger.debug("Extracting Denied Apps");
			//get console app denied mappings
			RequestObject requestObject = new RequestObject (Util.getBaseUrl() + "GetUserMappings");
			requestObject.setRequestMethod(RequestMethod.GET);
			
			HttpSession newSession2 = session;

			serverBroker.getResponseAsync(requestObject, GetUserMappings.class, new ResponseHandler<GetUserMappings>() {
				@Override
				public void handleException(Exception e) {
					logger.error("Exception in async call for retrieveing denied apps list.", e);
					asyncPostLoginLatch.countDown();
				}

				@Override
				public void handleResponse(GetUserMappings response) {
					// This sets DENIED_APPS unless the response is null. In that case
					// getDeniedAppsList later fetches it synchronously.
					setDeniedAppsinSession(response, newSession2);
					asyncPostLoginLatch.countDown();
				}
			}, null);
		}
	}
	
	/**
	 * With false, waits for the three async post-login calls and returns if APP_LICENSES was
	 * stored. With true, with no latch, or when the wait is interrupted, it fetches licenses
	 * synchronously.
	 */
	public void initLicenses(boolean synchronousLicensesCall) {
		HttpSession session = getRequest().getSession();

		boolean interrupted = false;
		CountDownLatch asyncLicensesLatch = (CountDownLatch)session.getAttribute("ASYNC_POST_LOGIN_LATCH");
		if(!synchronousLicensesCall && asyncLicensesLatch != null) {
			try {
				// Waits for all three calls, not only the license call, because they share one
				// latch.
				asyncLicensesLatch.await();
			} catch (InterruptedException e) {
				interrupted = true;
			}
			//If async getApplicationLicenses succeeded and valid app found, no need for additional getApplicationLicenses call.
			if(!interrupted && session.getAttribute("APP_LICENSES") != null) {
				logger.trace("Licenses already initialized with async call");
				return;
			}
		}
		logger.debug("Intializing Licenses");
		ApplicationLicenseRequest serverRequest = new ApplicationLicenseRequest();

		serverRequest.setLoginUser(loginContext.getUserEntity());
		RequestObject ro = new RequestObject(Util.getBaseUrl() + API_GET_LIC,
				serverRequest);

		// The synchronous result replaces any APP_LICENSES already in the session.
		ApplicationLicenseResponse resp = CVCoreUtil.lookup(ServerBroker.class).getResponse(ro, ApplicationLicenseResponse.class);

		setValidAppsInSession(resp,session);
	}
	
	/**
	 * Follows the same latch pattern as initLicenses, with ADDITIONAL_SETTINGS as the attribute
	 * checked; the fallback fetches preferences for loginContext's user.
	 */
	public void getAdditionalSettings(boolean synchronousAdditionalSettingsCall) {
		HttpSession session = getRequest().getSession();
		

		boolean interrupted = false;
		CountDownLatch asyncLicensesLatch = (CountDownLatch)session.getAttribute("ASYNC_POST_LOGIN_LATCH");
		if(!synchronousAdditionalSettingsCall && asyncLicensesLatch != null) {
			try {
				asyncLicensesLatch.await();
			} catch (InterruptedException e) {
				interrupted = true;
			}
			//If the async call already stored the additional settings, no further call is needed.
			if(!interrupted && session.getAttribute("ADDITIONAL_SETTINGS") != null) {
				logger.trace("Additional Settings  retrieved with async call");
				return;
			}
		}
		
		UserEntity user = loginContext.getUserEntity();
		RequestObject req = new RequestObject(cvConfig.getBaseUrl()+"User/"+user.getUserId()+"/preferences/webconsolePrefs?includeAdditionalSettings=true");
		req.setRequestMethod(RequestMethod.GET);
		GetUserPreferenceResponse response = serverBroker.getResponse(req, GetUserPreferenceResponse.class);
		setAdditionalSettingsAndUserPrefsinSession(response, session);
	}
	
	/**
	 * Follows the same latch pattern, with DENIED_APPS as the attribute checked; the fallback
	 * repeats the GetUserMappings request.
	 */
	public void getDeniedAppsList(boolean synchronousDeniedAppsCall) {
		HttpSession session = getRequest().getSession();
		
		boolean interrupted = false;
		CountDownLatch asyncLicensesLatch = (CountDownLatch)session.getAttribute("ASYNC_POST_LOGIN_LATCH");
		if(!synchronousDeniedAppsCall && asyncLicensesLatch != null) {
			try {
				asyncLicensesLatch.await();
			} catch (InterruptedException e) {
				interrupted = true;
			}
			//If the async call already stored the denied apps, no further call is needed.
			if(!interrupted && session.getAttribute("DENIED_APPS") != null) {
				logger.trace("Denied Apps  retrieved with async call");
				return;
			}
		}
		
		RequestObject requestObject = new RequestObject (Util.getBaseUrl() + "GetUserMappings");
		requestObject.setRequestMethod(RequestMethod.GET);
		
		GetUserMappings userMapping = serverBroker.getResponse (requestObject, GetUserMappings.class);
		
		setDeniedAppsinSession(userMapping, session);
	}
	
	/**
	 * Turns the license response into the app enum values stored as APP_LICENSES. Adjusts them by
	 * compliance search, console URL and config checks, and sets related session flags.
	 */
	private void setValidAppsInSession(ApplicationLicenseResponse resp,  HttpSession session) {
		List<ApplicationLicense> licenses = resp.getApplicationLicense();
		List<Integer> validApps = new ArrayList<Integer>();
		for(ApplicationLicense applicationLicense :licenses) {
			// Licenses whose application is null are skipped with a warning.
			if(applicationLicense.getApplication() != null) {
				validApps.add(applicationLicense.getApplication().getEnumValue());
			} else {
				logger.warn("Undefined Web Console Application application");
			}
		}

		// App 7 is kept only if a compliance search URL was found; getComplianceSearchLink stores
		// "#" when none was.
		if(validApps.contains(new Integer(7))) {
			getComplianceSearchLink(session);
			if("#".equals((String)session.getAttribute("ComplianceSearchURL")))
				validApps.remove(new Integer(7));	
		}

		// Reset to false first, so the flag reflects only this response.
		session.setAttribute("commcellConsoleAppSetAlreadyInValidApps", false);
		// App 9 stays only when the ServletContext holds a CommcellConsoleUrl, and then
		// commcellConsoleAppSetAlreadyInValidApps becomes true.
		if(validApps.contains(new Integer(9))) {			
			if(session.getServletContext().getAttribute("CommcellConsoleUrl") == null) {
				// remove gets an Integer object, so it removes the value rather than the element
				// at index 7 or 9.
				validApps.remove(new Integer(9));
			} else {
				session.setAttribute("commcellConsoleAppSetAlreadyInValidApps", true);
			}
		}

		if(validApps.contains(new Integer(2))) {
			session.setAttribute("INSTALLDOWNLOAD_CAPABILITY", true);
		} else {
			session.setAttribute("INSTALLDOWNLOAD_CAPABILITY", false);
		}

		// CvEvents is added for app 18, or when the session belongs to the event organizer public
		// user.
		if(validApps.contains(new Integer(18)) || isDummyEventLogin(session)){
			validApps.add(WebConsoleApplications.CvEvents.getEnumValue());
		}

		if(cvConfig.isDataMonitoringEnabled()){
			validApps.add(WebConsoleApplications.DataMonitoring.getEnumValue());
		}
		// contains(33) autoboxes to Integer, so it matches the stored values.
		if(validApps.contains(33)) {
			validApps.add(WebConsoleApplications.Analytics.getEnumValue());
		}
		if (validApps.contains(32)) {
			session.setAttribute("showStorageReplication", true);
		} else {
			session.setAttribute("showStorageReplication", false);
		}
		
		// recordsmanagement and COLLABORATIVE_SHARE are only ever set to true here, never reset to
		// false.
		if (validApps.contains(35)) {
			session.setAttribute("recordsmanagement",true);
		}


		if (validApps.contains(49)) {
			session.setAttribute("COLLABORATIVE_SHARE",true);
		}
		
		// When the whitelist config mentions download-center-whitelist, the list shrinks to just
		// the Download app if licensed, or to nothing.
		if (!StringUtils.isBlank(cvConfig.getWebconsoleRequestWhiteList()) 
				&& cvConfig.getWebconsoleRequestWhiteList().contains("download-center-whitelist")) {
			if (validApps.contains(WebConsoleApplications.Download.getEnumValue())) {
				// Arrays.asList gives a fixed-size list, so in this case APP_LICENSES cannot grow
				// in place.
				validApps = Arrays.asList(WebConsoleApplications.Download.getEnumValue());
			} else {
				validApps.clear();	
			}
		}

		session.setAttribute("APP_LICENSES", validApps);
	}
	
	/**
	 * Stores one compliance search URL in the session. Stores "#" when the server lists none or
	 * any step throws, such as on a malformed URL or an unresolvable local host.
	 */
	private static void getComplianceSearchLink(HttpSession session){
		logger.debug("Getting Compliance Search Link");
		IdName newId = new IdName();
		newId.setName("URL for Compliance Search");
		try{
			RequestObject commcellConsoleURLReq = new RequestObject(Util.getBaseUrl() + "getComplianceSearchUrls", newId);
			GetComplianceSearchUrlsResp  commcellConsoleURLResp = (GetComplianceSearchUrlsResp) CVCoreUtil.lookup(ServerBroker.class).getXmlResponse(commcellConsoleURLReq);
			if(commcellConsoleURLResp.getComplianceSearchUrls().size() != 0) {
				// prefer the URL whose host is the local host
				String hostName = InetAddress.getLocalHost().getCanonicalHostName();
				boolean foundIt = false;
				for (String url : commcellConsoleURLResp.getComplianceSearchUrls()){
					URL urlObj = new URL(url);
					String host = urlObj.getHost();
					if(hostName.equalsIgnoreCase(host)){
						session.setAttribute("ComplianceSearchURL", url);
						foundIt = true;
						break;
					}
				}
				if(!foundIt)
					session.setAttribute("ComplianceSearchURL", commcellConsoleURLResp.getComplianceSearchUrls().get(0));
				return;
			}
			else{
				session.setAttribute("ComplianceSearchURL", "#");
			}
		}
		catch(Exception e){
			session.setAttribute("ComplianceSearchURL", "#");
		}
	}

	/**
	 * True when the session's stored credential belongs to the EventOrganizerPublicUser from the
	 * ServletContext; false when no credential is stored.
	 */
	private boolean isDummyEventLogin(HttpSession session) {
		boolean retVal = false;
		CheckCredentialResp credential = (CheckCredentialResp) session.getAttribute("LOGIN_TOKEN_INFO");
		if(credential != null){
			if(credential.getUserName().equals(session.getServletContext().getAttribute("EventOrganizerPublicUser"))){
				retVal = true;
			}
		}
		return retVal;
	}
	
	/**
	 * Example: "a\r\nb\nc" becomes "a<br />b<br />c". The pattern tries \r\n first, so a CRLF pair
	 * gives one break, and a lone \r is left unchanged.
	 */
	private String convertLineBreaks(String inputString) {
		if(inputString != null) {
		  inputString = inputString.replaceAll("(\r\n|\n)", "<br />");
		}
		return inputString;
	  }

	/**
	 * Groups console settings by relative path and types their values, then stores them both as
	 * JSON and as a map. Also stores the user preferences JSON and a few Console flags.
	 */
	public void setAdditionalSettingsAndUserPrefsinSession(GetUserPreferenceResponse response, HttpSession session){
		List<ConsoleSetting> consoleSettingsList=response.getConsoleSettings();

		Map<String,Map<String,Object>> additonalSettingsContainer= new HashMap<String,Map<String,Object>>();
		if(consoleSettingsList!=null && consoleSettingsList.size()>0){
			for(ConsoleSetting cs: consoleSettingsList){
				String relativePath=cs.getRelativePath();
				// The group key is the path after its first dot: "a.Console" gives "Console". A
				// path without a dot is kept whole because indexOf returns -1.
				String relPath= relativePath.substring(relativePath.indexOf('.')+1);
				if(!additonalSettingsContainer.containsKey(relPath))
					additonalSettingsContainer.put(relPath, new HashMap<String,Object>());
				Map<String,Object> attrMap= additonalSettingsContainer.get(relPath);
				AttrType at= cs.getAttrType();
				// INTEGER values are parsed and throw NumberFormatException if not numeric.
				// BOOLEAN values are false for anything but "true" in any case, and other types
				// keep the string with line breaks turned into <br />.
				switch(at){
				case INTEGER:
					attrMap.put(cs.getAttrName(), Integer.parseInt(cs.getAtterValue()));
					break;
				case BOOLEAN:
					attrMap.put(cs.getAttrName(), Boolean.parseBoolean(cs.getAtterValue()));
					break;
				default:
					attrMap.put(cs.getAttrName(), convertLineBreaks(cs.getAtterValue()));

				}
			}
		}

		Gson gson = new Gson();
		String additionalSettingsJson= gson.toJson(additonalSettingsContainer);
		// Both forms are stored: a JSON string and the live map.
		session.setAttribute("ADDITIONAL_SETTINGS", additionalSettingsJson);
		session.setAttribute("ADDITIONAL_SETTINGS_MAP", additonalSettingsContainer);

		telnerex.msgs.web.App.NameValueMap wcPref = response.getNameValueMap();
		String wcPrefvalue=wcPref.getValue();
		// The preference value is JSON; when it parses to null, an empty map is used, so
		// userPreferences then holds "{}".
		Map<String,String> userPrefsMap= gson.fromJson(wcPrefvalue, Map.class);
		if(userPrefsMap==null)
			userPrefsMap= new HashMap<String,String>();
		
		session.setAttribute("userPreferences", gson.toJson(userPrefsMap));

		// The Console flags are set only when a Console group exists.
		if (additonalSettingsContainer.get("Console") != null) {
			session.setAttribute("isPublicShareGeneratedPass", Util.isTrue(additonalSettingsContainer.get("Console").get("EnforcePasswordForPublicLink")));
			// hideBackupCustomPause defaults to true: only an explicit false turns it off, so a
			// missing setting hides it.
			Boolean hide = (Boolean)additonalSettingsContainer.get("Console").get("hideBackupCustomPause");
			if (hide != null && !hide) {
				session.setAttribute("hideBackupCustomPause", false);
			} else
				session.setAttribute("hideBackupCustomPause", true);
			session.setAttribute("hideNetworkRestore", Util.isTrue(additonalSettingsContainer.get("Console").get("hideNetworkRestore")));
			session.setAttribute("enableCustomDashboards", Util.isTrue(additonalSettingsContainer.get("Console").get("enableCustomDashboards")));
		}
	}

	/**
	 * A null mapping leaves DENIED_APPS unset, which makes getDeniedAppsList fall back to a
	 * synchronous fetch.
	 */
	private void setDeniedAppsinSession(GetUserMappings userMapping, HttpSession session) {
		if (userMapping != null) {
			// Names are matched exactly after splitting on commas, so surrounding spaces prevent a
			// match, and an empty string gives an empty list. Example:
			// "webconsoleForms,webconsoleMyData" gives [20, 1].
			List<String> deniedNavList = Arrays.asList(userMapping.getDeniedNavItems().split(","));
			List<Integer> deniedAppsList = new ArrayList<>();

			if(deniedNavList != null && deniedNavList.size() > 0) {
				if(deniedNavList.contains("webconsoleDownloadCenter")){
					deniedAppsList.add(2);
				}
				if(deniedNavList.contains("webconsoleForms")){
					deniedAppsList.add(20);
				}
				if(deniedNavList.contains("webconsoleAnalytics")){
					deniedAppsList.add(33);
				}
				if(deniedNavList.contains("webconsoleMonitoring")){
					deniedAppsList.add(19);
				}
				if(deniedNavList.contains("webconsoleStore")){
					deniedAppsList.add(51);
				}
				if(deniedNavList.contains("webconsoleMyData")){
					deniedAppsList.add(1);
				}
			}
			session.setAttribute("DENIED_APPS",deniedAppsList);
		}
	}
}
