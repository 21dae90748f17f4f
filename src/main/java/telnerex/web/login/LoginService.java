/*
 * Runs the web console's login and logout against the server's /Login, /Logout and /WhoAmI calls,
 * then loads everything the session needs after a successful login. initializeUserSession is the
 * main path: it stores the credential response in loginContext, starts six requests in parallel,
 * waits for them all on a latch, and then fills loginContext and the session context with
 * mappings, capabilities, company settings, plan visibility, locale and permissions. Each
 * asynchronous request writes its result into a one-element array that the caller reads only after
 * the latch's await returns. The logout methods end the server session, clear the servlet session
 * and cookie, and then redirect to a landing page.
 */
package telnerex.web.login;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import telnerex.msgs.web.Api.CompanySettings;
import telnerex.msgs.web.Api.DRBackupProperties;
import telnerex.msgs.web.Api.GetCompanySettingsResp;
import telnerex.msgs.web.Api.GetDRBackupPropertiesResp;
import telnerex.msgs.web.Api.GetOrganizationPropertiesResponse;
import telnerex.msgs.web.Api.GetUserMappings;
import telnerex.msgs.web.App.CapabilityMask;
import telnerex.msgs.web.App.CometIDPCommcellInfo;
import telnerex.msgs.web.App.GetUserPreferenceResponse;
import telnerex.msgs.web.App.PermissionList;
import telnerex.msgs.web.App.PermittedRedirects;
import telnerex.msgs.web.CvEntities.EntityType;
import telnerex.msgs.web.CvEntities.PermissionEntity;
import telnerex.msgs.web.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.web.DM2ContentIndexing.AutoLoginType;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2ClientType;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.msgs.web.DM2ContentIndexing.SiteMode;
import telnerex.msgs.web.EVGui.UMDSProviderListResp;
import telnerex.web.constants.CommcellRoleEnum;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.CapabilitiesWrapper;
import telnerex.web.core.CountdownLatchWrapper;
import telnerex.web.core.Global;
import telnerex.web.core.StatelessCookieFilter;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.model.UserPref;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ResponseHandler;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.core.util.NetworkUtil;
import telnerex.web.settings.SettingsService;
import telnerex.web.users.OrganizationService;
import telnerex.web.users.UserService;
import telnerex.web.util.CvLocaleEntity;
import telnerex.web.util.LocaleUtil;
import telnerex.web.util.UtilService;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LoginService {

    private static Logger logger = LoggerFactory.getLogger(LoginService.class);

    @Inject
    ServerBroker serverBroker;

    @Inject
    UserService userService;

    @Inject
    LoginContextImpl loginContext;

    @Inject
    CVAppContext appContext;

    /**
     * Global cache shared across sessions; readCompanySettings keeps a map of company settings
     * keyed by provider id under "companySettingsMap".
     */
    @Inject
    @Global
    CacheService globalCache;

    @Inject
    CVConfig cvConfig;

    @Inject
    private CVCoreConfig coreConfig;

    @Inject
    SettingsService settingService;

    @Inject
    LocaleUtil localeUtil;

    @Inject
    CVSessionContext sessionContext;

    @Inject
    UtilService utilService;

	@Inject
    OrganizationService orgService;

    public static final String DUMMY_LOGIN_REQUEST = "dummyLogin_lr_";
    private static final int EXPIRY_TIME = 1209600000;

    /**
     * Builds and posts a /Login request directly through RequestObject rather than serverBroker,
     * and returns the raw credential response without touching the session. The timeout of 20160
     * equals the 1209600/60 that login sends when rememberMe is set.
     */
    public CheckCredentialResp doDummyLogin(String baseUrl, String userName, String password) {
        CheckCredentialReq loginReq = new CheckCredentialReq();
        loginReq.setUsername(userName);
        loginReq.setMode(SiteMode.WebConsole);
        loginReq.setTimeout(20160); //2 weeks
        loginReq.setPassword(password);
        String[] unParts = null;
        if (userName.contains("\\")) {
            unParts = userName.split("\\\\");
            loginReq.setDomain(unParts[0]);
            userName = unParts[1];
            loginReq.setUsername(userName);
        } else if (userName.contains("@")) {
            loginReq.setIsCommCellLogin(false);
        }
            // unParts is non-null only when a backslash was found, so domain logins are also
            // marked as not a CommCell login.
            if (unParts != null)
                loginReq.setIsCommCellLogin(false);

        loginReq.setClientType(DM2ClientType.AdminConsole);
        logger.trace("Performing dummy login for user- " + userName);
        CheckCredentialResp credential = RequestObject.post("/Login", loginReq).execute(CheckCredentialResp.class).getResponse();
        return credential;
    }  

    /**
     * Assembles a CheckCredentialReq from the user's input and SSO/auto-login options and posts it
     * synchronously to /Login. The session is not touched here; callers pass the response to
     * initializeUserSession or initializeUserSessionOnly.
     */
    public CheckCredentialResp login(String username, String password, boolean isSSOLogin, AutoLoginType autoLoginType, String encodedAppKey,
                                     String encryptedMessage, String hostName, boolean rememberMe) throws java.io.IOException, ServletException {


        CheckCredentialReq ccr = new CheckCredentialReq();
        int flag = 0;

        logger.debug("Logging in user: " + username);

        // Same username parsing as doDummyLogin: a domain prefix is moved into the request's
        // domain field and only the part after the backslash is sent as the username.
        String[] unParts = null;
        if (username.contains("\\")) {
            unParts = username.split("\\\\");
            ccr.setDomain(unParts[0]);
            username = unParts[1];
        } else if(username.contains("@")){
            ccr.setIsCommCellLogin(false);
        }

        if(unParts != null) ccr.setIsCommCellLogin(false);

        ccr.setClientType(DM2ClientType.AdminConsole);
        ccr.setUsername(username);

        // The flags value is 1 for SSO logins and 0 otherwise.
        if (isSSOLogin) {
            flag++;
            logger.debug("Attempting an SSO Login");
        }
        ccr.setFlags(flag);
        // The value is divided by 60, so rememberMe sends 1209600/60 = 20160 and a normal login
        // sends 1800/60 = 30.
        ccr.setTimeout((rememberMe?1209600:1800)/60);
        ccr.setPassword(password);
        // NONE is set first so that a null autoLoginType, or any type the switch does not list,
        // still sends an explicit auto-login block.
        ccr.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);
        if (autoLoginType != null) {
            switch (autoLoginType) {
                // THIRD_PARTY carries both the encrypted message and the app key but leaves the
                // site mode unset; the two SSO types below send only the message and force
                // WebConsole mode.
                case THIRD_PARTY:
                    ccr.getAutoLogin(true).setAutoLoginType(AutoLoginType.THIRD_PARTY);
                    ccr.getAutoLogin().setEncryptedMessage(encryptedMessage);
                    ccr.getAutoLogin().setAppKey(encodedAppKey);
                    break;
                case SSO_SHARETOKEN:
                    ccr.getAutoLogin(true).setAutoLoginType(AutoLoginType.SSO_SHARETOKEN);
                    ccr.getAutoLogin().setEncryptedMessage(encryptedMessage);
                    ccr.setMode(SiteMode.WebConsole);
                    break;
                case WEBCONSOLE_SSO:
                    ccr.getAutoLogin(true).setAutoLoginType(AutoLoginType.WEBCONSOLE_SSO);
                    ccr.getAutoLogin().setEncryptedMessage(encryptedMessage);
                    ccr.setMode(SiteMode.WebConsole);
                    break;
            }
        }
        ccr.setHostName(hostName);

        return serverBroker.getResponse(RequestObject.post("/Login", ccr), CheckCredentialResp.class);
    }

    /**
     * Logs both ids before invalidating, because after invalidation the request no longer refers
     * to a valid session for that id.
     */
    public void invalidateSessionAndremoveCookieOnLogout(HttpServletResponse resp, HttpServletRequest req) {
        logger.info("### invalidating JSessionId: " + StatelessCookieFilter.getJSessionId(req) + " SessionId: " + req.getSession().getId());
        req.getSession().invalidate();
        removeSessionCookie(resp, req);
    }
    
    /**
     * Expires the "user" cookie by resending it empty with max age 0. The browser replaces a
     * cookie only when the name, path and domain match, so the path and domain here must match
     * those used when the cookie was set.
     */
    public void removeSessionCookie(HttpServletResponse resp, HttpServletRequest req) {
        Cookie cookie = new Cookie("user", "");
        cookie.setMaxAge(0);   
        int serverPort = req.getServerPort();
        String serverName = req.getServerName();		
		// The domain is set only on port 80 and never for localhost; in every other case the
		// cookie stays host-only.
		if (!("localhost".equals(serverName)) && (serverPort==80)) {
			cookie.setDomain(serverName);
		}
       	cookie.setPath(req.getContextPath());
        resp.addCookie(cookie);
    }
    /**
     * Wraps the commcell-level capability bitmask for loginContext. Any exception, including a
     * null mask when the capability request returned nothing, is caught and only logged, and the
     * capabilities are then left unset.
     */
    public void setCapablities(CapabilityMask cm) {
        try {
            Long userCapabilities = cm.getValue();
            CapabilitiesWrapper capabilities = new CapabilitiesWrapper(userCapabilities);
            loginContext.setCapabilities(capabilities);     
        } catch (Exception e) {
            logger.warn("Failed to set capablities on commcell");
        }

    }
    
    /**
     * Keeps the flag in two places, loginContext and the session context, so both have to be
     * updated together.
     */
    public void setAdminOnCommcellLevel(Boolean isAdmin){
    	loginContext.setAdminOnCommcellLevel(isAdmin);
    	CVCoreUtil.lookup(CVSessionContext.class).setbIsLoggedInUserAdminOnCommcellLevel(isAdmin);
    }
    
    /**
     * Asks for a default company selection only for non-admin users who operate at least one
     * company, when the config enables it and no default operator company is set (missing, or
     * provider id 0).
     */
    private void processOperatorInformation() {
        CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
        if(!loginContext.isAdmin()) {
            if(loginContext.getUserMappings() != null && loginContext.getUserMappings().getOperatorCompanies() != null &&
                    loginContext.getUserMappings().getOperatorCompanies().size() > 0){
                if(cvConfig.isShowDefaultCompanySelection() && (loginContext.getUserMappings().getDefaultOperator() == null ||
                        loginContext.getUserMappings().getDefaultOperator().getOperatorCompany() == null ||
                        loginContext.getUserMappings().getDefaultOperator().getOperatorCompany().getProviderId() == 0)) {
                    sessionContext.setShowDefaultCompanySelection(true);
                }
            }
        }
        logger.debug(" SESSION  --------- " + sessionContext.getOperatorCompanyId());
    }

    /**
     * Appends permission ids that are not yet in the list, so each id appears once, in the order
     * first seen. permissions must not be null, because isEmpty is called on it. A null
     * userPermissions list adds nothing.
     */
    private void updateUserPermissions(List<Integer> userPermissions, List<PermissionEntity> permissions) {
        if (!permissions.isEmpty()) {
            for (PermissionEntity permission : permissions) {
                if (userPermissions != null && !userPermissions.contains(permission.getPermissionId())) {
                    userPermissions.add(permission.getPermissionId());
                }
            }
        }
    }

    /**
     * Merges commcell-level and, for users in an organization, organization-level permissions into
     * one list without duplicates. When the caller passes null, the commcell-level permissions are
     * fetched here with entity id 2, the same id getUserPermissionsAsync uses.
     */
    public List<Integer> getUserPermissions(List<PermissionEntity> commCellPermissionsForUser) {
        List<Integer> userPermissions = new ArrayList<Integer>();
        if (commCellPermissionsForUser == null) {
            commCellPermissionsForUser = settingService.getEntityCapabilities(2, EntityType.COMMCELL_ENTITY.name(), true);
        }
        updateUserPermissions(userPermissions, commCellPermissionsForUser);
        if (loginContext.getOrganizationId() != 0) {
            List<PermissionEntity> organizationPermissionsForUser = settingService.getEntityCapabilities(loginContext.getOrganizationId(), EntityType.PROVIDER_ENTITY.name(), true);
            updateUserPermissions(userPermissions, organizationPermissionsForUser);
        }
        return userPermissions;
    }

    /**
     * Sets up only the login context, with no cookie, no rememberMe and the last flag true, and
     * skips all the post-login loading that initializeUserSession does.
     */
    public void initializeUserSessionOnly(CheckCredentialResp credResp, HttpServletRequest servletReq, HttpServletResponse response) {
        loginContext.initialize(credResp, servletReq, response, false, false, true);
    }

    /**
     * Runs the full post-login setup. The order matters: loginContext must be initialized first so
     * that the later requests and getUserEntity have the new login. Results are only read after
     * each latch await, and the session id is changed last, after every attribute has been
     * written.
     */
    public void initializeUserSession(CheckCredentialResp credResp, HttpServletRequest servletReq, HttpServletResponse response, boolean setCookie, boolean rememberMe) {
        loginContext.initialize(credResp, servletReq, response, setCookie, rememberMe, false);
        servletReq.getSession().setAttribute("INITIAL_LOADING", true);

        // The count of 6 must equal the number of async calls started below: capabilities,
        // mappings, companies, user preferences, permissions and permitted redirects. A missing
        // countDown would leave await waiting; an extra call would let await return before all
        // results are in.
        CountdownLatchWrapper asyncPostLoginUserLatch = new CountdownLatchWrapper(6); // Update received count as we add more requests during login
        // Anonymous handlers cannot assign to local variables, so each result goes into a
        // one-element array that is read after await.
        CapabilityMask[] cmResp = new CapabilityMask[1];
        getUserCapabilitiesAtCommcellLevelAsync(asyncPostLoginUserLatch, cmResp);

        GetUserMappings[] umResp = new GetUserMappings[1];
        getUserMappingAsync(asyncPostLoginUserLatch, umResp);

        UMDSProviderListResp[] companiesListResp = new UMDSProviderListResp[1];
        getCompaniesListAsync(asyncPostLoginUserLatch, companiesListResp);

        GetUserPreferenceResponse[] upResp = new GetUserPreferenceResponse[1];
        userService.getUserPrefsAsync(asyncPostLoginUserLatch, upResp, loginContext.getUserEntity().getUserId());

        PermissionList[] permissionEntity = new PermissionList[1];
        getUserPermissionsAsync(asyncPostLoginUserLatch, permissionEntity);

        getPermittedRedirects(asyncPostLoginUserLatch, servletReq.getSession());

        // Runs synchronously while the six requests are still in flight.
        SSOLoginUtils.addExternalSLOApplicableResponse(cvConfig.getBaseUrl(), servletReq.getSession(false), serverBroker);

        // Every handler either counts down or passes its exception to the latch's abort; anything
        // await throws is rethrown as a ServerException, which stops the login setup.
        try {
            asyncPostLoginUserLatch.await();
        } catch (Exception e) {
            throw new ServerException(e);
        }

        // The role is copied into the session context only when mappings came back;
        // setUserMappings below receives the value even when it is null.
        GetUserMappings userMappings= umResp[0];
        if(userMappings != null)
        {
        	CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
        	sessionContext.setLoggedInUserRole(userMappings.getUserRole());   
        }
        
        loginContext.setUserMappings(userMappings, false);
        setCapablities(cmResp[0]);
        setAdminOnCommcellLevel(loginContext.isUserOnlyMspAdmin());

        // The provider id comes from the mappings just stored. The readCompanySettings call that
        // follows is run for its effect of filling the global company settings cache, and its
        // return value is not used.
        int providerId = loginContext.getUserMappings().getProviderId();

        // Update company settings
        readCompanySettings(providerId);
        loginContext.setAvailableCompanies(companiesListResp[0]);

        UserPref userPrefs = userService.getUserPrefFromApiResp(loginContext.getUserEntity().getUserId(), upResp[0]);

        if (cvConfig.isMultiCommcellResellerEnabled()) {
            // Stores the company short name for company users before the multi-commcell routing
            // below.
            populateLoginUserCompanyInfo();
            /*
            * 1. Populate master redirect URL information
            * User to company mappings is sent by DM. But we need to get get other details from Metallic through below call
            * 2. If the service commcell and router commcell is not same then below check will fail which is intended
            * */
            Boolean isCompanyUser = loginContext.getLoginResp().getCompany().getProviderId() > 0;

            // A positive provider id on the login response marks a company user. originalSamlToken
            // comes from the request parameters and is used only when it is not blank, as the
            // token for calls to another commcell.
            String  originalSamlToken = servletReq.getParameter("originalSamlToken");
            RequestObject req = RequestObject.get("/CommcellRedirect/Multicommcell");
            CometIDPCommcellInfo cometIDPCommcellInfo = serverBroker.getResponse(req, CometIDPCommcellInfo.class);
            if(!isCompanyUser) {
                // The commcell role is a bitmask, so each role is tested with a bitwise AND rather
                // than equality.
                if ((appContext.getCommcellInfo().getCommcellRole() & CommcellRoleEnum.ROUTERCOMMCELL.getEnumValue()) > 0) {                    
                    /*
                    * 1. if logged in user is a service provider admin and the intent is for managing the service commcell then fetch operator companies from the zero company
                    * 2. If the call comes from operator commcell for operator company users then the below flag will be true but this will be handled above and value of this flag will be false.
                    * */
                    if(!cometIDPCommcellInfo.getServiceCommcell().isEmpty()) {
                        // On a router commcell with at least one service commcell, operator
                        // companies are fetched from this console's own base URL using the login
                        // token.
                        utilService.fetchOperatorCompanies(cvConfig.getBaseUrl(), loginContext.getLoginToken());
                    }
                } else if ((appContext.getCommcellInfo().getCommcellRole() & CommcellRoleEnum.ROUTERCOMMCELL_SERVICECOMMCELL.getEnumValue()) > 0) {                    
                    /*
                    * 1. This is a case usually when MS admin login into service commcell as Operator admin.
                    * 2. Get the router commcell URL from routerCommcell key of the above API que
                    * */
                    if(StringUtils.isNotBlank(originalSamlToken) && cometIDPCommcellInfo != null && !cometIDPCommcellInfo.getRouterCommcell().isEmpty() && !cometIDPCommcellInfo.getRouterCommcell().get(0).getWebUrl().isEmpty()) {
                        // Only the first router commcell's web URL is used, with "/api" appended,
                        // and the call is authenticated with originalSamlToken.
                        logger.debug("Master redirect URL to fetch operator companies is {}", cometIDPCommcellInfo.getRouterCommcell().get(0).getWebUrl());
                        utilService.fetchOperatorCompanies(cometIDPCommcellInfo.getRouterCommcell().get(0).getWebUrl()+"/api", originalSamlToken);
                    }
                }
            } else {
                // For company users, a non-empty cloud service redirect URL plus a SAML token
                // sends the operator company lookup to that URL; an empty redirect URL falls
                // through to the local lookup below.
                if(cometIDPCommcellInfo != null && !cometIDPCommcellInfo.getIdpCompanyDetails().getCloudService().getRedirectUrl().isEmpty() && StringUtils.isNotBlank(originalSamlToken)){
                    // If cloudservie redirect url ios present then route the call to that commcell
                    logger.debug("Master redirect URL to fetch operator companies is {}", cometIDPCommcellInfo.getIdpCompanyDetails().getCloudService().getRedirectUrl());
                    utilService.fetchOperatorCompanies(cometIDPCommcellInfo.getIdpCompanyDetails().getCloudService().getRedirectUrl()+"/api", originalSamlToken);
                } else if(cometIDPCommcellInfo != null && cometIDPCommcellInfo.getIdpCompanyDetails().getCloudService().getRedirectUrl().isEmpty()) {
                    // When cloud service redirect is empty
                    // If true then the company user is logged in into base commcell of the company for managing base commcell level of the company
                    //  or company user into his base commcell for managing service commcell of the company
                    this.sessionContext.setBaseCommcellForCompany(!cometIDPCommcellInfo.getServiceCommcell().isEmpty());
                    // We will call hybrid service to get the list of operator company ids
                    if(!cometIDPCommcellInfo.getServiceCommcell().isEmpty()) {
                        // The base-commcell flag is true exactly when service commcells are
                        // listed, and only then are operator companies fetched locally.
                        utilService.fetchOperatorCompanies(cvConfig.getBaseUrl(), loginContext.getLoginToken());
                    }
                }
            }
        }

        // Password changes are allowed only for users classed as local by canChangePassword and
        // only when the config does not disable password management.
        loginContext.setCanChangePassword(canChangePassword(credResp) && !cvConfig.isDisableUserPasswordManagement());

        boolean isMSPAdmin = loginContext.isMspAdmin();
        boolean isUserOnlyMspAdmin = loginContext.isUserOnlyMspAdmin();
        // A new latch for two optional requests. Each branch either starts its request or counts
        // down at once, so await always sees exactly two counts.
        asyncPostLoginUserLatch = new CountdownLatchWrapper(2);

        String[] getHasPlanResp = new String[1];
        // MSP admins always see plans, so the plan permission request is skipped for them.
        if (!isMSPAdmin) // If mspadmin we always show plans
            getProfilesAsync(asyncPostLoginUserLatch, getHasPlanResp);
        else
            asyncPostLoginUserLatch.countDown();

        // DR backup settings are fetched only for users who are only MSP admins, because only they
        // can get the DR backup popup below.
        GetDRBackupPropertiesResp[] drBackupSettings = new GetDRBackupPropertiesResp[1];
        if (isUserOnlyMspAdmin)
            getDRBackupSettings(asyncPostLoginUserLatch, drBackupSettings);
        else
            asyncPostLoginUserLatch.countDown();

        try {
            asyncPostLoginUserLatch.await();
        } catch (Exception e) {
            throw new ServerException(e);
        }

        boolean showPlans = true;
        if (!isMSPAdmin) { // If mspadmin we always show plans
            // Only the response "1", after trimming, enables plans: " 1 " gives true, while "0" or
            // a blank response gives false.
            showPlans = StringUtils.isNotBlank(getHasPlanResp[0]) && getHasPlanResp[0].trim().equals("1");
        }
        sessionContext.setShowPlans(showPlans);

        // We need to show DRBackup popup dialog for MSP Admins if user had not configured for backup.
        // If user chooses upload to cloud or configures for local library then we would not show the popup.
        if (isUserOnlyMspAdmin) {
            GetDRBackupPropertiesResp drBkpSettings = drBackupSettings[0];
            if (drBkpSettings != null) {
                DRBackupProperties drBackupProperties = drBkpSettings.getProperties();
                if(drBackupProperties != null) {
                    // The modal is shown only when neither cloud upload option is set. A missing
                    // response or missing properties leaves the existing flag unchanged.
                    loginContext.setShowDRBackupModal(!drBackupProperties.getUploadBackupMetadataToCloud(false) && !drBackupProperties.getUploadBackupMetadataToCloudLib(false));
                }
            }
        }

        // Initialize and Set Localization params
        localeUtil.initLocaleMap();
        // The locale map is initialized first because intializeUserLocalization resolves locales
        // through localeUtil.
        intializeUserLocalization(servletReq, response, userPrefs);
        // The preference is set to false on every login before the preferences are stored in
        // loginContext.
        userPrefs.setAskAboutMspLater(false);
        loginContext.setUserPref(userPrefs);
        processOperatorInformation();
        // Uses the commcell permission list fetched asynchronously above; getUserPermissions adds
        // organization permissions when the user belongs to one.
        loginContext.setUserPermissions(getUserPermissions(permissionEntity[0].getPermissions()));
        loginContext.setForcePasswordChange(credResp.getForcePasswordChange());

        // Must stay last: changeSessionId keeps the session attributes written above but gives the
        // browser a new id after login.
        createNewSessionId(servletReq);
    }

    /**
     * The company check uses the login response's provider id, but the organization lookup uses
     * loginContext's organization id, and the stored name is the short name's domain name.
     */
    private void populateLoginUserCompanyInfo() {
        int loggedInUserCompanyId = loginContext.getLoginResp().getCompany().getProviderId();
        if(loggedInUserCompanyId > 0) {
            // Make call to get organization information
            GetOrganizationPropertiesResponse org = orgService.getOrganization(loginContext.getOrganizationId());
            loginContext.setLoggedInUserCompanyName(org.getOrganizationInfo().getOrganization().getShortName().getDomainName());
        }
    }

    /**
     * Controlled by core config; when it is off, the session keeps the id it had before login.
     */
    private void createNewSessionId(HttpServletRequest servletReq) {
        if (coreConfig.getNewSessionIdOnLogin())
            servletReq.changeSessionId();
    }

    /**
     * Settles the session locale between the browser's locale and the one saved in user
     * preferences, and stores the chosen JSON in loginContext. With a "tempLocale" cookie, which
     * the code notes is set when another privileged user logs the user in, the browser's locale is
     * saved to preferences. Without it, the saved preference wins and the "locale" cookie is
     * rewritten to match.
     */
    private void intializeUserLocalization(HttpServletRequest request, HttpServletResponse response, UserPref userPrefs) {
        String locale_cookie = "";
        Boolean isTempCookie=false; //when user login by other privilege user
        Locale locale = null;
        CvLocaleEntity locale_entity = new CvLocaleEntity();
        Gson gson = new Gson();
        
        // Only the value of the "locale" cookie is read; "tempLocale" matters only for being
        // present.
        Cookie[] cookieArr = request.getCookies();
        if (cookieArr != null) {
            for (Cookie ck : cookieArr) {
                if (ck.getName().equals("locale")) {
                    locale_cookie = ck.getValue();
                } else if (ck.getName().equals("tempLocale")) {
                    isTempCookie = true;
                }
            }
        }
        // check if there is a cookie for locale
        locale = locale_cookie.isEmpty() ? request.getLocale() : localeUtil.getLocale(locale_cookie);

        // in case of changed locale on login pages. Reset the locale to user's locale.
        locale_entity = localeUtil.getCvLocaleEntity(locale);

        // get the locale_JSON stored in user preferences
        CvLocaleEntity localeEntity_userPref = null;
        // Malformed preference JSON is logged and treated as no saved preference. Gson returns
        // null for a null string, so a missing "locale" key also leaves the preference null.
        if (!userPrefs.getUserSettingsMap().isEmpty()) {
            try{
                localeEntity_userPref = gson.fromJson(userPrefs.getUserSettingsMap().get("locale"), CvLocaleEntity.class);
            }catch (JsonSyntaxException err){
                logger.warn("Failed to handle locale for userPref");
            }
        }
        // delete cookie
        if(isTempCookie){
            // Expired with path "/" so it replaces the cookie at the root path.
            Cookie cookie = new Cookie("tempLocale", "");
            cookie.setPath("/");
            cookie.setMaxAge(0);
            response.addCookie(cookie);
        }
        // if locale differ from the last saved. Update with the current.
        Boolean needSave=false;
        // needSave stays false when no preference was stored, so first-time users keep the
        // browser-derived locale and nothing is saved.
        if(localeEntity_userPref != null)
            needSave = !localeEntity_userPref.getLocaleName().equals(locale_entity.getLocaleName());

        String json = "";
        try{
            json = gson.toJson(locale_entity);
        }catch (JsonSyntaxException err){
            logger.warn("Failed to handle locale for userPref");
        }
        if (needSave) {
            // With the temporary cookie, the current locale overwrites the stored preference and
            // the preferences are saved asynchronously.
            if(isTempCookie) {
                userPrefs.setUserProp("locale", json);
                userService.saveUserPrefsAync(loginContext.getUserEntity().getUserId(), userPrefs);
            }else{
                // Without it, the stored preference is used as the current locale and the browser
                // cookie is reset to it. 365*24*60*60 = 31,536,000 seconds, one year, and the
                // cookie is marked Secure only on HTTPS requests.
                json = userPrefs.getUserSettingsMap().get("locale");
                Cookie localeCookie = new Cookie("locale", localeEntity_userPref.getLocaleName());
                localeCookie.setPath("/");
                localeCookie.setMaxAge(365 * 24 * 60 * 60);
                if (request.isSecure()) {
                    localeCookie.setSecure(true);
                }
                response.addCookie(localeCookie);
            }
        }
        // Receives either the browser-derived JSON or the stored preference JSON, depending on the
        // branches above.
        loginContext.setCurrentLocale(json);
    }

    /**
     * The same pattern as the other *Async helpers: on success the result goes into resp[0] before
     * countDown, so it is visible once await returns; on failure the exception goes to abort
     * instead of a count.
     */
    private void getUserCapabilitiesAtCommcellLevelAsync(CountdownLatchWrapper asyncPostLoginUserLatch, final CapabilityMask[] resp) {
        RequestObject requestObject = RequestObject.get("UserCapabilities/0");
        serverBroker.getResponseAsync(requestObject, CapabilityMask.class, new ResponseHandler.DefaultResponseHandler<CapabilityMask>() {
            @Override
            public void handleException(Exception e) {
                asyncPostLoginUserLatch.abort(e);
            }

            @Override
            public void handleResponse(CapabilityMask response) {
                resp[0] = response;
                asyncPostLoginUserLatch.countDown();
            }
        });
    }

    /**
     * A synchronous version of the mapping request, used by setCompanyForUser outside the login
     * latch.
     */
    private GetUserMappings getUserMapping() {
        RequestObject requestObject = RequestObject.get("GetUserMappings");
        GetUserMappings userMapping = serverBroker.getResponse(requestObject, GetUserMappings.class);
        return userMapping;
    }

    private  void getUserMappingAsync(CountdownLatchWrapper asyncPostLoginUserLatch, final GetUserMappings[] umResp) {
        RequestObject requestObject = RequestObject.get("GetUserMappings");
        serverBroker.getResponseAsync(requestObject, GetUserMappings.class, new ResponseHandler.DefaultResponseHandler<GetUserMappings>() {

            @Override
            public void handleException(Exception e) {
                asyncPostLoginUserLatch.abort(e);
            }

            @Override
            public void handleResponse(GetUserMappings userMapping) {
                umResp[0] = userMapping;
                asyncPostLoginUserLatch.countDown();
            }
        });
    }

    private void getCompaniesListAsync(final CountdownLatchWrapper asyncPostLoginUserLatch, final UMDSProviderListResp[] companiesListResp) {
        // The Fl parameter limits the organization list to the provider connect name, provider and
        // GUID fields.
        RequestObject requestObject = RequestObject.get("organization?Fl=providers.connectName,providers.provider,providers.providerGUID");
        serverBroker.getResponseAsync(requestObject, UMDSProviderListResp.class, new ResponseHandler.DefaultResponseHandler<UMDSProviderListResp>() {
            @Override
            public void handleException(Exception e) {
                asyncPostLoginUserLatch.abort(e);
            }

            @Override
            public void handleResponse(UMDSProviderListResp resp) {
                companiesListResp[0] = resp;
                asyncPostLoginUserLatch.countDown();
            }
        });

    }

    private void getPermittedRedirects(CountdownLatchWrapper asyncPostLoginUserLatch, final HttpSession session) {
        logger.debug("Initializing and storing permitted redirects for logged in user");
        RequestObject requestObject = RequestObject.get("PermittedRedirects");
        serverBroker.getResponseAsync(requestObject, PermittedRedirects.class, new ResponseHandler.DefaultResponseHandler<PermittedRedirects>() {
            @Override
            public void handleException(Exception e) {
                asyncPostLoginUserLatch.abort(e);
            }

            @Override
            public void handleResponse(PermittedRedirects permittedRedirectsResp) {
                // The redirects are written into the session before countDown, so they are in
                // place by the time initializeUserSession continues.
                SSOLoginUtils.processPermittedRedirects(permittedRedirectsResp, session);
                asyncPostLoginUserLatch.countDown();
            }
        });

    }

    /**
     * The response is read as a plain string; initializeUserSession checks it against "1".
     */
    private void getProfilesAsync(CountdownLatchWrapper asyncPostLoginUserLatch, final String[] getHasPlanResp) {
        RequestObject reqHolder = RequestObject.get("User/Plan/hasPermissions");
        serverBroker.getResponseAsync(reqHolder, String.class, new ResponseHandler.DefaultResponseHandler<String>() {
            @Override
            public void handleException(Exception e) {
                asyncPostLoginUserLatch.abort(e);
            }

            @Override
            public void handleResponse(String planSummaryResp) {
                getHasPlanResp[0] = planSummaryResp;
                asyncPostLoginUserLatch.countDown();
            }
        });
    }

    private void getUserPermissionsAsync(CountdownLatchWrapper asyncPostLoginUserLatch, final PermissionList[] permissionEntity) {
        // Requests commcell entity id 2 with unmapped permissions included; the resulting list
        // feeds getUserPermissions.
        RequestObject requestObject = RequestObject.get("/Security/" + EntityType.COMMCELL_ENTITY.name() +
                "/2/Permissions?includeNotMappedPermission=true");
        serverBroker.getResponseAsync(requestObject, PermissionList.class, new ResponseHandler.DefaultResponseHandler<PermissionList>() {
            @Override
            public void handleException(Exception e) {
                asyncPostLoginUserLatch.abort(e);
            }

            @Override
            public void handleResponse(PermissionList pl) {
                permissionEntity[0] = pl;
                asyncPostLoginUserLatch.countDown();
            }
        });
    }

    /**
     * Decides from the login response whether the user authenticates locally; only local users may
     * change their password.
     */
    private boolean canChangePassword(CheckCredentialResp resp) {
        boolean isLocalUser = true;
        String autoLoginType = "NONE";
        // Takes the first name-value pair whose name matches "autoLoginType" case-insensitively
        // and whose value is not blank. With no such pair the type stays "NONE", which falls to
        // default and counts as local.
        if(resp.getAdditionalResp() !=null) {
            List<NameValueMap> nameValueMap = resp.getAdditionalResp().getNameValues();
            if (nameValueMap != null && !nameValueMap.isEmpty()) {
                for (NameValueMap nameValues : nameValueMap) {
                    if (nameValues.getName(false) != null && nameValues.getName().equalsIgnoreCase("autoLoginType") && StringUtils.isNotBlank(nameValues.getValue(false))) {
                        autoLoginType = nameValues.getValue(false);
                        break;
                    }
                }
            }
        }
        // The match is case-sensitive: "SAML" is non-local, but "saml" falls to default and is
        // treated as local.
        switch (autoLoginType) {
            case "SAML":
            case "VCLOUD":
            case "OAUTH":
            case "SINGLE_SIGNON":
            case "AD_LOGIN":
            case "CAS":
            case "THIRD_PARTY":
            case "NOT_LOCAL":
                isLocalUser = false;
                break;
            case "LOCAL":
                isLocalUser = true;
                break;
            case "UNKNOWN":
            case "JAVA_GUI":
            case "SSO_SHARETOKEN":
            case "WEBCONSOLE_SSO":
                ProviderServiceType providerServiceType = resp.getProviderType();
                // For these ambiguous types the provider type decides: CommServ or Organization
                // counts as local, while null or any other provider counts as non-local.
                isLocalUser = (providerServiceType != null && (providerServiceType == ProviderServiceType.CommServ || providerServiceType == ProviderServiceType.Organization));
                break;
            default:
                isLocalUser = true;
        }
        return isLocalUser;
    }

    private void getDRBackupSettings(CountdownLatchWrapper asyncPostLoginUserLatch, final GetDRBackupPropertiesResp[] getDRBackupSettings) {
        RequestObject requestObject = RequestObject.get("Commcell/DRBackup/Options");
        serverBroker.getResponseAsync(requestObject, GetDRBackupPropertiesResp.class, new ResponseHandler.DefaultResponseHandler<GetDRBackupPropertiesResp>() {
            @Override
            public void handleException(Exception e) {
                asyncPostLoginUserLatch.abort(e);
            }

            @Override
            public void handleResponse(GetDRBackupPropertiesResp drBackupSettings) {
                getDRBackupSettings[0] = drBackupSettings;
                asyncPostLoginUserLatch.countDown();
            }
        });
    }

    /**
     * Takes no provider id: the server returns the settings together with the id they belong to.
     */
    private GetCompanySettingsResp getCompanySettings() {
        RequestObject requestObject = RequestObject.get("CompanySettings");
        GetCompanySettingsResp companySettingsResp = serverBroker.getResponse(requestObject, GetCompanySettingsResp.class);
        return companySettingsResp;
    }

    /**
     * Returns the cached settings for a provider, filling the shared cache from the server on a
     * miss. The putIfAbsent calls let concurrent logins share one map and one entry.
     */
    private CompanySettings readCompanySettings(int providerId)
    {
        Map<Integer,CompanySettings> companySettingsMap=(Map<Integer, CompanySettings>)globalCache.get("companySettingsMap");
        // The map is created with putIfAbsent and then read back, so if two threads race both end
        // up using whichever map was stored first.
        if (globalCache.get("companySettingsMap") == null) {
            globalCache.putIfAbsent("companySettingsMap",new ConcurrentHashMap<Integer,CompanySettings>());
            companySettingsMap=(Map<Integer, CompanySettings>)globalCache.get("companySettingsMap");
        }
        CompanySettings companySettings=companySettingsMap.get(providerId);
        if(companySettings==null)
        {
            // The fetched settings are cached under the id in the response, not under the
            // providerId argument.
            GetCompanySettingsResp companySettingsResp=getCompanySettings();
            if(!companySettingsMap.containsKey(companySettingsResp.getId())) {
                // putIfAbsent returns a value another thread already stored, or null when this
                // thread's value was the one stored, in which case the fetched settings are
                // returned.
                companySettings = companySettingsMap.putIfAbsent(companySettingsResp.getId(), companySettingsResp.getSettingsInfo());
                if(companySettings==null)
                    companySettings=companySettingsResp.getSettingsInfo();
            }
        }
        return companySettings;
    }

    /**
     * Checks a token by calling /WhoAmI with it in the Authtoken header. Any failure is logged and
     * returns null, so callers must treat null as "not valid".
     */
    public ProcessingInstructionInfo whoAmI(String authToken) {
        ProcessingInstructionInfo pii = null;
	try {
		RequestObject ro = RequestObject.post("/WhoAmI", null);
		HashMap<String, String> headerMap = new HashMap<String, String>();
		headerMap.put("Authtoken", authToken);
		ro.setCustomHeaders(headerMap);
		pii = serverBroker.getResponse(ro, ProcessingInstructionInfo.class);
	} catch (Exception e) {
		logger.info("Exception occurred. Token could not be validated. It might have timed out.");
	}
        return pii;
    }

    /**
     * The overloads all lead to logoutFromServer(String, boolean), with no override token and
     * auditing on by default.
     */
    public void logoutFromServer() {
        logoutFromServer(null);
    }
    public void logoutFromServer(String cookieToken) {
        logoutFromServer(cookieToken, false);
    }
    
    public void logoutFromServer(boolean skipAudit) {
        logoutFromServer(null, skipAudit);
    }
    
    public void logoutFromServer(String cookieToken, boolean skipAudit) {
        logger.info("logging out from Server..");
        try{
        	String auditParam = "";
        	// skipAudit only appends "?audit=false" to the Logout path.
        	if(skipAudit){
        		auditParam = "?audit=false";
        	}
            RequestObject ro = RequestObject.post("Logout"+auditParam, null);
            // A non-empty token logs out that session instead of the current cookie's session;
            // validatePassword uses this to end its temporary login.
            if(cookieToken != null && !cookieToken.isEmpty()){
                ro.setOverrideCookieToken(cookieToken);
            }
            // The call returns before the server answers. An exception in the handler is thrown on
            // the response thread, so it never reaches the caller's catch, which covers only
            // building and submitting the request.
            serverBroker.getResponseAsync(ro, String.class, new ResponseHandler.DefaultResponseHandler<String>() {
                @Override
                public void handleException(Exception e) {
                    throw new ServerException(e);
                }

                @Override
                public void handleResponse(String response) {
                    logger.info("Server Logout Response:" + response);
                }
            });
            logger.info("Server Logout requested asynchronously");
        }catch (Exception e ){
            throw new RuntimeException(e);
        }
    }

    /**
     * Does nothing unless external site logout is enabled for the current session;
     * getSession(false) means no new session is created just for this check.
     */
    public void handleExternalLogout(HttpServletRequest request, HttpServletResponse response, String landingUrl) throws IOException {
        if(SSOLoginUtils.externalSiteLogoutEnabled(request.getSession(false))) {
            SSOLoginUtils.performExternalLogout(request, response, landingUrl);
        }
    }

    public void handleExternalLogout(HttpServletRequest request, HttpServletResponse response) throws IOException {
        handleExternalLogout(request, response, null);
    }

    public void logoutFromAllPartiesAndRedirectToLogoutPage(HttpSession session, HttpServletResponse response, HttpServletRequest request, String landingUrl) throws IOException {
        // A request marked timedout=true skips the server logout call; everything else still runs.
        if(!"true".equals(request.getParameter("timedout"))) {
            logoutFromServer();
        }

        if(SSOLoginUtils.externalSiteLogoutEnabled(session)) { // If logged in via SSO, perform external site logout
            handleExternalLogout(request, response, landingUrl);
        } else {
            // The CSP nonce is read before the session is invalidated, because it comes from the
            // session.
            String cspNonce = SSOLoginUtils.getCSPNonceString(session);
            invalidateSessionAndremoveCookieOnLogout(response, request);
            // Without a landing URL the SLO logout page flow runs; otherwise the browser is
            // redirected straight to the given URL.
            if(StringUtils.isBlank(landingUrl)) {
                redirectToLogoutPage(response, request, cspNonce);
            } else {
                response.sendRedirect(landingUrl);
            }
        }
    }

    public void logoutFromAllPartiesAndRedirectToLogoutPage(HttpSession session, HttpServletResponse resp, HttpServletRequest req) throws IOException {
        logoutFromAllPartiesAndRedirectToLogoutPage(session, resp, req, null);
    }

    /**
     * The default target is the context's /login/logout.jsp; a non-blank logout URL from config
     * replaces it. The redirect goes through the SLO request helper using GET.
     */
    public void redirectToLogoutPage(HttpServletResponse response, HttpServletRequest request, String cspNonce) throws IOException {
        String landingUrlOnLogout = request.getContextPath() + "/login/logout.jsp";
        String logoutUrlFromConfig = cvConfig.getLogoutRedirectUrl();
        if(StringUtils.isNotBlank(logoutUrlFromConfig)) {
            landingUrlOnLogout = logoutUrlFromConfig;
        }
        SSOLoginUtils.performSLORequest(request, response, landingUrlOnLogout, null, "GET", cspNonce);
    }

    /**
     * Checks the current user's password by doing a separate /Login with it and returns a status
     * string: "success", "TFA_CHECK_EMAIL", "TFA_NO_EMAIL", "locked" or "failed". A successful
     * check logs out the token it just got, so the user's existing session is not changed.
     */
    public String validatePassword(String password, HttpServletResponse response, HttpServletRequest request) {
        CheckCredentialReq tempLoginReq = new CheckCredentialReq();
        String username = loginContext.getUserInfo().getUserName();
        String domain = loginContext.getUserDomain();
        boolean isDomainUser = loginContext.isDomainUser();
        // For domain users the username is taken from /WhoAmI with the current login token instead
        // of from loginContext.
        if (isDomainUser) {
            RequestObject ro = RequestObject.post("/WhoAmI", null); //WhoAmI
            HashMap<String, String> headerMap = new HashMap<String, String>();
            headerMap.put("Authtoken", loginContext.getLoginToken());
            ro.setCustomHeaders(headerMap);
            ProcessingInstructionInfo pii = serverBroker.getResponse(ro, ProcessingInstructionInfo.class);
            username = pii.getUser().getUserName();
        }
        // Removes a leading "domain\" without regard to case: domain "Corp" and WhoAmI name
        // "corp\alice" give "alice".
        if (isDomainUser && username.toLowerCase().startsWith(domain.toLowerCase() + "\\"))
            username = username.substring((domain + "\\").length());
        tempLoginReq.setUsername(username);
        tempLoginReq.setDomain(domain);
        tempLoginReq.setPassword(password);
        // Domain users are sent as not a CommCell login, with the domain in its own field, like
        // the split done in login.
        tempLoginReq.setIsCommCellLogin(!isDomainUser);
        tempLoginReq.setMode(SiteMode.WebConsole);
        tempLoginReq.getAutoLogin(true).setAutoLoginType(AutoLoginType.NONE);
        tempLoginReq.setHostName(NetworkUtil.getClientIpAddr(request));
        tempLoginReq.setFlags(0);
        tempLoginReq.setCheckEULA(false);
        tempLoginReq.setClientType(DM2ClientType.AdminConsole);

        logger.info("Attempting password validation (login) for user: " + tempLoginReq.getUsername() + ".");
        RequestObject ro = RequestObject.post("/Login", tempLoginReq);
        CheckCredentialResp credential = serverBroker.getResponse(ro, CheckCredentialResp.class);

        if (credential != null) {
            // Any non-empty token counts as success, whatever error list came back.
            if (!(credential.getToken(false) == null || credential.getToken().isEmpty())) {
                if (credential.getUserName() != null) {
                    logger.info("User: " + credential.getUserName() + " validated successfully.");
                }
                logoutFromServer(credential.getToken());
                return "success";
            } else if(credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1133){
                return "TFA_CHECK_EMAIL";
            } else if(credential.getErrList().size() > 0 && credential.getErrList().get(0).getErrorCode() == 1134){
                return "TFA_NO_EMAIL";
            }else if(credential.getErrList().size() > 0 && (credential.getErrList().get(0).getErrorCode() == 1145 || credential.getIsAccountLocked())){
                return "locked";
            }else{
                return "failed";
            }
        } else {
            return "failed"; // Rest layer error
        }
    }


    /**
     * Clears the session's cached data and cloud service list, then fetches user mappings again
     * synchronously. Only the denied nav items, user role and included nav items are copied into
     * the existing mappings object, so all other mapping fields keep their login-time values.
     */
    public GetUserMappings setCompanyForUser(Integer providerId) {
        //reload menu cache
        CVCoreUtil.lookup(CVSessionContext.class).clearCVCache();
        CacheService cacheService = CVCoreUtil.lookupByName("sessionBasedCache", CacheService.class);
        cacheService.remove("registeredCloudServices");
        GetUserMappings userMapResp = getUserMapping();
        loginContext.getUserMappings().setDeniedNavItems(userMapResp.getDeniedNavItems());
        loginContext.getUserMappings().setUserRole(userMapResp.getUserRole());
        loginContext.getUserMappings().setIncludeNavItems(userMapResp.getIncludeNavItems());
        return userMapResp;
    }

}
