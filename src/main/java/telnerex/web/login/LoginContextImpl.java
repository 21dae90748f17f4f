/*
 * Holds one HTTP session's logged-in user, built from a credential-check response. The full
 * initialize path calls init, which fills the user entity and user info, records provider, owner
 * and company ids and organization details, sets the session timeout and writes cookies; it then
 * runs OEM setup and the mutation-block check, which reads the user info init just filled. The
 * no-arg init rebuilds only the identity from the response kept in the session and registers this
 * object under LOGIN_CONTEXT_OBJECT, which the static isUserLoggedIn reads. Role, permission and
 * company queries are passed to a per-company context taken from the set built at construction.
 */
package telnerex.web.login;

import telnerex.msgs.web.Api.GetUserMappings;
import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialReq;
import telnerex.msgs.web.DM2ContentIndexing.CheckCredentialResp;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMap;
import telnerex.msgs.web.DM2ContentIndexing.NameValueMaps;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.msgs.web.EVGui.UMDSProviderListResp;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVCompanySpecificContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.config.ContextType;
import telnerex.web.config.ServerUtil;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CapabilitiesWrapper;
import telnerex.web.core.LoginContext;
import telnerex.web.core.RequestContext;
import telnerex.web.core.model.UserEntity;
import telnerex.web.core.model.UserInfo;
import telnerex.web.core.model.UserPref;
import telnerex.web.core.net.CVGson;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;
import telnerex.web.settings.model.Theme;
import telnerex.web.util.Base64;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;
import jakarta.enterprise.context.SessionScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.ServletContext;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.owasp.encoder.Encode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SessionScoped
@Named("loginContext")
@Default
public class LoginContextImpl implements LoginContext, Serializable {
    private static final long serialVersionUID = -8535867410441052665L;

    private static Logger logger = LoggerFactory.getLogger(LoginContextImpl.class);

    /**
     * Transient, so it is left out when the session bean is serialized; it is created only in
     * initializeLoginContext.
     */
    private transient CVCompanySpecificContext companiesLoginContext;

    private CheckCredentialReq loginReq;
    /**
     * The response last given to init; the login token and the provider and owner entities are
     * read from it.
     */
    private CheckCredentialResp loginResp;
    private UserEntity userEntity;
    private UserInfo userInfo;

    /**
     * Backs getBaseUrl; getServerCookie falls back to the configured base URL while this is null.
     */
    private String localUrl;

    private CapabilitiesWrapper capabilities;
    private UserPref userPref;
    private Theme theme;
    private String subscriptionId;
    private String userDomain = null;
    private String currentLocale;
    // indicates whether the current users ability to mutate (POST, PUT) is blocked
    private boolean mutationsBlockedForThisUser;
    /**
     * Taken from the provider organization for Organization users and from the owner organization
     * for every other user.
     */
    private String ownerOrganizationGUID;
    private String ownerOrganizationName;
    /**
     * The provider id of the response's company; isLoggedInUserReseller requires it to be greater
     * than zero.
     */
    private int loggedInUserCompanyId;
    private boolean canChangePassword = false;

    @Inject
    private CSInfo csInfo;

    @Inject
    private CVConfig cvConfig;

    @Inject
    private CVAppContext cvAppcontext;

    @Inject
    ServerBroker serverBroker;

    @Inject
    private ServletContext servletContext;

    /**
     * Set by init for ActiveDirectory, RemoteCS, LotusNotes and DynamicLDAP providers.
     */
    private boolean isDomainUser;
    private int providerId;
    /**
     * Stays null until init sees a non-null provider type; getProviderIdFollowType reads it
     * without a null check.
     */
    private ProviderServiceType providerType;
    private boolean isOrgUser = false;
    private boolean forcePasswordChange = false;
    private String loggedInUserCompanyAliasName = "";
    private int ownerId;


    /**
     * Builds the set of per-company login contexts and prepares the entry for company "0", which
     * isLoggedInUserReseller always reads whatever company is selected.
     */
    @PostConstruct
    private void initializeLoginContext() {
        companiesLoginContext = new CVCompanySpecificContext(ContextType.Login);
        companiesLoginContext.initializeContextForCompany("0");
    }

    /**
     * Only logs; the name falls back to "unknown" when no login has been set up.
     */
    @PreDestroy
    public void destroy() {
        logger.debug("Auto logging out user {}", userEntity != null ? userEntity.getUserName() : "unknown");
    }

    /**
     * Looks up the per-company context for the given company id and casts it to
     * LoginContextForCompany.
     */
    public LoginContextForCompany getSelectedCompanyLoginContext(String companyId) {
        return (LoginContextForCompany) ServerUtil.getCompanyContext(companiesLoginContext, companyId);
    }

    /**
     * The company is chosen by ServerUtil; every delegating getter and setter below goes through
     * this overload.
     */
    public LoginContextForCompany getSelectedCompanyLoginContext() {
        return (LoginContextForCompany) ServerUtil.getCompanyContext(companiesLoginContext);
    }

    public CVCompanySpecificContext getLoginContexts() {
        return companiesLoginContext;
    }

    /**
     * Full login setup; when onlyInitLoginContext is true only the identity fields are filled and
     * the OEM and blocked-mutation steps are skipped as well.
     */
    protected void initialize(CheckCredentialResp credResp,
                              HttpServletRequest servletReq,
                              HttpServletResponse response,
                              boolean setCookie,
                              boolean rememberMe,
        boolean onlyInitLoginContext) {
        init(credResp, servletReq, response, setCookie, rememberMe, onlyInitLoginContext);
        if (!onlyInitLoginContext) {
            cvAppcontext.initOem();
            checkIfMutationsBlocked();
        }
    }

    /**
     * The config value is a comma-separated, case-insensitive list: "*admin" blocks "sysadmin" by
     * suffix, "test*" blocks "tester" by prefix, and any other entry must equal the user name.
     * Every asterisk is removed before comparing. When the setting is null or empty the flag keeps
     * its previous value.
     */
    private void checkIfMutationsBlocked() {
        String usersWithBlockedMutations = cvConfig.getUsersWithBlockedMutations();
        if (usersWithBlockedMutations != null && !usersWithBlockedMutations.isEmpty()) {
            // Needs userInfo, which init fills before this runs.
            String user = userInfo.getUserName().toLowerCase();
            String[] blockedUsers = usersWithBlockedMutations.toLowerCase().split(",");
            boolean blocked = false;
            for (String bu : blockedUsers) {
                if (bu.startsWith("*") && user.endsWith(bu.replace("*", ""))) {
                    blocked = true;
                    break;
                } else if (bu.endsWith("*") && user.startsWith(bu.replace("*", ""))) {
                    blocked = true;
                    break;
                } else if (bu.equals(user)) {
                    blocked = true;
                    break;
                }
            }
            mutationsBlockedForThisUser = blocked;
        }
    }

    /**
     * With onlyInitSelf true only the response, user entity and user info are set; otherwise it
     * also derives provider and organization data, the session timeout and the cookies.
     */
    private void init(CheckCredentialResp credResp,
                      HttpServletRequest servletReq,
                      HttpServletResponse response,
                      boolean setCookie,
                      boolean rememberMe,
        boolean onlyInitSelf) {
        loginResp = credResp;
        // Kept in the session so that the no-arg init and isUserLoggedIn can find the login on
        // later requests.
        servletReq.getSession().setAttribute("LOGIN_TOKEN_INFO", credResp);
        userEntity = new UserEntity();
        userEntity.setUserName(credResp.getUserName());
        userEntity.setUserGUID(credResp.getUserGUID());
        // The alias name is read as the numeric user id; a non-numeric alias only logs an error
        // and leaves the id unset.
        try {
            userEntity.setUserId(Integer.parseInt(credResp.getAliasName()));
        } catch (NumberFormatException e) {
            logger.error("Unable to parse CheckCredentialResp aliasName into userId: {}", credResp.getAliasName());
        }

        userInfo = new UserInfo();
        userInfo.setUserGuid(credResp.getUserGUID());
        userInfo.setUserName(credResp.getUserName());
        userInfo.setAliasName(credResp.getAliasName());
        userInfo.setSmtpAddress(credResp.getSmtpAddress());

        if (onlyInitSelf) {
            return;
        }

        // These provider types mark a domain user; the domain name is copied only when a provider
        // organization is present.
        if (credResp.getProviderType() != null &&
                    (credResp.getProviderType().equals(ProviderServiceType.ActiveDirectory) ||
                            credResp.getProviderType().equals(ProviderServiceType.RemoteCS) ||
                            credResp.getProviderType().equals(ProviderServiceType.LotusNotes) ||
                            credResp.getProviderType().equals(ProviderServiceType.DynamicLDAP))) {
            this.setDomainUser(true);
            if (credResp.getProviderOrganization(false) != null) {
                this.setUserDomain(credResp.getProviderOrganization().getProviderDomainName());
            }
        }

        // Organization users also get the org-user flag, which getProviderIdFollowType and
        // getOrganizationId do not consult.
        if (credResp.getProviderType() != null) {
            this.setProviderType(credResp.getProviderType());
            if (credResp.getProviderType().equals(ProviderServiceType.Organization)) {
                this.setIsOrgUser(true);
            }
        }

        // Without a provider entity the provider id keeps its previous value, zero on a fresh
        // context.
        ProviderEntity provEntity = credResp.getProviderOrganization(false);

        if(provEntity == null) {
            logger.warn("Provider info is missing in login response.");
        } else {
            this.setProviderId(provEntity.getProviderId(false));
        }

        if (credResp.getOwnerOrganization(false) != null) {
            setOwnerId(credResp.getOwnerOrganization().getProviderId(false));
        }

        // Two names are read: USERNAME sets the login name, and loginSessionTimeoutInMinutes gives
        // a company timeout, but only when the company-timeout feature is enabled. A value of "30"
        // becomes 1800 seconds; a non-numeric value makes parseInt throw and stops init. Later
        // entries overwrite earlier ones.
        NameValueMaps additionalResp = credResp.getAdditionalResp();

        Integer companySessionTimeoutOverride = null;
        String companySessionTimeoutOverrideInMinutesStrVal = null;
        boolean isCompanySessionTimeoutFeatureEnabled = cvConfig.getCompanySessionTimeoutFeature();
        logger.trace("isCompanySessionTimeoutFeatureEnabled:" + isCompanySessionTimeoutFeatureEnabled);

        if (additionalResp != null) {
            List<NameValueMap> nameValueMaps = additionalResp.getNameValues();
            for (NameValueMap nameValue : nameValueMaps) {

                if (nameValue.getName().equals("USERNAME")) {
                    userEntity.setLoginName(nameValue.getValue());
                }

                if (isCompanySessionTimeoutFeatureEnabled && nameValue.getName().equals("loginSessionTimeoutInMinutes")) {
                    companySessionTimeoutOverrideInMinutesStrVal = nameValue.getValue();
                    if (companySessionTimeoutOverrideInMinutesStrVal != null && !companySessionTimeoutOverrideInMinutesStrVal.equals("")) {
                        companySessionTimeoutOverride = Integer.parseInt(companySessionTimeoutOverrideInMinutesStrVal) * 60;
                    }
                }
            }
        }

        // Both branches read the organization without a null check, so an Organization response
        // must carry a provider organization and any other response an owner organization.
        if (credResp.getProviderType() != null && credResp.getProviderType().equals(ProviderServiceType.Organization)) {
            setOrganizationName(credResp.getProviderOrganization().getProviderDomainName());
            setOrganizationGUID(credResp.getProviderOrganization().getGUID());
        } else {
            setOrganizationName(credResp.getOwnerOrganization().getProviderDomainName());
            setOrganizationGUID(credResp.getOwnerOrganization().getGUID());
        }

        // The response must carry a company entry.
        setLoggedInUserCompanyId(credResp.getCompany().getProviderId());

        Integer overriddenSessTimeout = null;

        // A company timeout takes priority and turns off remember-me for the cookie step below, so
        // no two-week user cookie is written.
        if(companySessionTimeoutOverride != null) { // Company session timeout is set

            overriddenSessTimeout = companySessionTimeoutOverride;
            rememberMe = false;                     // set to false so that the remember-me cookies are not set for 2 weeks

        } else { // Company session timeout is not set. Check continue with default logic

            // Without a company timeout the configured override is used, replaced by 14 days
            // (1209600 seconds) when the user asked to be remembered.
            overriddenSessTimeout = cvConfig.getSessionTimeoutOverride();

            if (rememberMe) {

                // set session timeout to 14 days as remember me is set by user
                overriddenSessTimeout = 14*24*60*60;

            }
        }

        // When no override applies, the session keeps the container's timeout.
        if (overriddenSessTimeout != null) {
            servletReq.getSession().setMaxInactiveInterval(overriddenSessTimeout);
        }

        // Cookies are written only when the caller asks and review-app mode is off; the
        // logout-timer cookie is always written, the user cookie only with remember-me, and the
        // server cookie only in dev mode.
        if (setCookie && !cvConfig.isReviewAppMode()) {
            response.addCookie(getLogoutTimerCookie(overriddenSessTimeout, servletReq.isSecure()));
            if (rememberMe) {
                Cookie user = getUserCookie(credResp, servletReq);
                if (user != null) {
                    response.addCookie(user);
                }
            }
            if (cvConfig.isDevMode()) {
                Cookie serverCookie = getServerCookie(servletReq, rememberMe);
                if (serverCookie != null) {
                    response.addCookie(serverCookie);
                }
            }
        }
    }

    /**
     * The value is the timeout in seconds, 1800 when no override is given. No max age is set, so
     * under the Servlet default of -1 the browser drops the cookie when it closes.
     */
    private Cookie getLogoutTimerCookie(Integer overriddenSessTimeout, boolean isSecureConnection) {

        // default logout timer in seconds
        String cookieValue = String.valueOf(1800);

        if (overriddenSessTimeout != null) {
            cookieValue = String.valueOf(overriddenSessTimeout);
        }

        Cookie inactivityExpire = new Cookie("acLogoutTimer",
                                             cookieValue);

        if(isSecureConnection) {
            inactivityExpire.setSecure(true);
        }
        return inactivityExpire;
    }

    /**
     * Serializes the whole credential response to JSON with CVGson, encodes its UTF-8 bytes as
     * Base64 and stores that as the cookie value.
     */
    private Cookie getUserCookie(CheckCredentialResp credResp, HttpServletRequest servletReq) {
        try {
            String jsonCredResp = CVGson.buildGson().toJson(credResp);
            String encodedTokenInfo = Base64.encode(jsonCredResp.getBytes("UTF-8"));
            Cookie user = new Cookie("user", encodedTokenInfo);
            int serverPort = servletReq.getServerPort();
            String serverName = servletReq.getServerName();
            // if server port is 80 and host is not localhost set the domain
            if (!"localhost".equals(serverName) && serverPort == 80) {
                user.setDomain(serverName);
            }
            user.setPath(servletReq.getContextPath());
            user.setHttpOnly(true);
            // 14 * 24 * 60 * 60 = 2 weeks
            user.setMaxAge(14 * 24 * 60 * 60);
            // if request is on ssl, set cookie to be secure
            if (servletReq.isSecure()) {
                user.setSecure(true);
            }
            return user;
        } catch (UnsupportedEncodingException e1) {
            logger.error("unable to encode credential response");
            return null;
        }

    }

    private Cookie getServerCookie(HttpServletRequest servletReq, boolean rememberMe) {
        String baseUrl = getBaseUrl();
        if (baseUrl == null) {
            baseUrl = cvConfig.getBaseUrl();
        }
        try {
            String host = new URL(baseUrl).getHost();
            Cookie hostCookie = new Cookie("webServer", host);
            hostCookie.setHttpOnly(true);
            hostCookie.setPath(servletReq.getContextPath());
            hostCookie.setMaxAge((rememberMe ? 14 * 24 * 60 * 60 : -1));
            if (servletReq.isSecure()) {
                hostCookie.setSecure(true);
            }
            return hostCookie;
        } catch (MalformedURLException e) {
            logger.warn("Exceptin while determinig host. Not setting host in the cookie.");
            return null;
        }
    }

    /**
     * Sets the context up from the login response that the session keeps (LOGIN_TOKEN_INFO), for
     * requests that carry no login of their own (scheduled runs, unsubscribe links).
     */
    public void init() {
        // Without a stored login response the request is rejected as UNAUTHORIZED_REQUEST; the
        // stack trace is logged only when trace logging is on.
        CheckCredentialResp ccResp = (CheckCredentialResp) RequestContext.getSession().getAttribute("LOGIN_TOKEN_INFO");
        if (ccResp == null) {
            throw new ServerException("UNAUTHORIZED_REQUEST").setLogStackTrace(logger.isTraceEnabled());
        }
        // No cookies, no remember-me, identity only: provider, organization and timeout fields
        // keep whatever values they had.
        init(ccResp, RequestContext.getRequest(), RequestContext.getResponse(), false, false, true);
        // Publishes this context so that isUserLoggedIn can check it against the public-share
        // user.
        RequestContext.getSession().setAttribute("LOGIN_CONTEXT_OBJECT", this);
        // Stores the hash code of the token, not the token itself.
        RequestContext.getSession().setAttribute("tokenSessionGUID", this.getLoginToken().hashCode());
    }

    /**
     * Whether the request's session belongs to a user who logged in: it holds a login response,
     * and neither the context nor the response is one of the system users (public share folder,
     * event organizer, store).
     */
    public static boolean isUserLoggedIn(HttpServletRequest request) {
        // Passing false means a request without a session is not given a new one.
        HttpSession session = request.getSession(false);
        if (session == null) {
            return false;
        }
        // First test: a registered context whose user name matches the public-share folder user
        // does not count as logged in.
        LoginContextImpl loginContext = (LoginContextImpl) session.getAttribute("LOGIN_CONTEXT_OBJECT");
        ServletContext servletContext = RequestContext.getServletContext();
        if (loginContext != null && loginContext.getUserInfo() != null && loginContext.getUserInfo().getUserName() != null
                && servletContext != null
                && loginContext.getUserInfo().getUserName().equals(servletContext.getAttribute("publicShareFolderUserName"))) {
            return false;
        }
        // Second test: the stored response must exist and its user name must match neither system
        // user; the servlet-context names are skipped when no servlet context is bound.
        CheckCredentialResp credential = (CheckCredentialResp) session.getAttribute("LOGIN_TOKEN_INFO");
        if (credential != null && servletContext != null) {
            if (credential.getUserName().equals(servletContext.getAttribute("EventOrganizerPublicUser"))
                    || credential.getUserName().equals(servletContext.getAttribute("SWStoreInternalSystemUser"))) {
                return false;
            }
        }
        return credential != null;
    }

    /** The locale of the request, or the JVM's default where no request is bound to the thread. */
    public LocaleEntity getLocaleEntity() {
        // Uses the request's preferred locale when a request is bound to the thread, else the JVM
        // default.
        Locale locale = RequestContext.getRequest() != null ? RequestContext.getRequest().getLocale() : Locale.getDefault();
        LocaleEntity localeEntity = new LocaleEntity();
        localeEntity.setCountry(locale.getCountry());
        localeEntity.setLanguage(locale.getLanguage());
        localeEntity.setLocaleName(locale.toString());
        return localeEntity;
    }

    public ProviderEntity getProviderEntity() {
        // Builds a new ProviderEntity from the response's provider organization; null before any
        // login.
        return loginResp == null ? null : new ProviderEntity(loginResp.getProviderOrganization());
    }

    public ProviderEntity getOwnerEntity() {
        // Returns the response's owner organization itself, or null before any login.
        return loginResp == null ? null : loginResp.getOwnerOrganization();
    }

    public ProviderServiceType getProviderType() {
        return providerType;
    }

    public CheckCredentialReq getLoginReq() {
        return loginReq;
    }

    public CheckCredentialResp getLoginResp() {
        return loginResp;
    }

    @Override
    public UserEntity getUserEntity() {
        return userEntity;
    }

    @Override
    public String getUserGUID() {
        // Needs a prior init; before that userEntity is null.
        return userEntity.getUserGUID();
    }

    @Override
    public UserInfo getUserInfo() {
        return userInfo;
    }

    @Override
    public boolean isLoggedIn() {
        // True after either init variant, including the identity-only one.
        return userEntity != null;
    }

    @Override
    public String getLoginToken() {
        // Null until a login response has been set.
        if (loginResp != null) {
            return loginResp.getToken(false);
        }

        return null;
    }

    /**
     * Fully qualified URL to the server
     * e.g. http://localhost:8080/
     */
    @Override
    public String getBaseUrl() {
        return localUrl;
    }

    protected void setBaseUrl(String url) {
        this.localUrl = url;
    }

    @Override
    public CapabilitiesWrapper getCapabilities() {
        return capabilities;
    }

    public void setCapabilities(CapabilitiesWrapper capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public boolean hasCapability(int capability) {
        if (capabilities != null) {
            return capabilities.isCapabilitySet(capability);
        }

        return false;
    }

    @Override
    public UserPref getUserPref() {
        // Never returns null: with no stored preference a fresh default is returned but not kept,
        // so changes made to it are not saved here.
        return userPref == null ? new UserPref() : userPref;
    }

    protected void setUserPref(UserPref userPref) {
        this.userPref = userPref;
    }

    public Theme getTheme() {
        return theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    @Override
    public CSInfo getCsInfo() {
        return csInfo;
    }

    /**
     * @return the subscriptionId
     */

    public String getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * @param subscriptionId the subscriptionId to set
     */
    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    @Override
    public boolean isAdminOnCommcellLevel() {
        // This and the other delegating members act on whichever company context
        // getSelectedCompanyLoginContext picks, so the answer can change as the selected company
        // changes.
        return this.getSelectedCompanyLoginContext().isAdminOnCommcellLevel();
    }

    @Override
    public boolean isUserOnCommcellLevel() {
        return this.getSelectedCompanyLoginContext().isUserOnCommcellLevel();
    }

    public void setAdminOnCommcellLevel(boolean isAdminOnCommcellLevel) {
        this.getSelectedCompanyLoginContext().setAdminOnCommcellLevel(isAdminOnCommcellLevel);
    }

    @Override
    public boolean isForcePasswordChange() {
        return forcePasswordChange;
    }

    public void setForcePasswordChange(boolean forcePasswordChange) {
        this.forcePasswordChange = forcePasswordChange;
    }

    @Override
    public String getUserDomain() {
        return userDomain;
    }

    protected void setUserDomain(String userDomain) {
        this.userDomain = userDomain;
    }

    @Override
    public GetUserMappings getUserMappings() {
        return this.getSelectedCompanyLoginContext().getUserMappings();
    }

    public void setUserMappings(GetUserMappings userMappings, Boolean usrRole) {
        this.getSelectedCompanyLoginContext().setUserMappings(userMappings, usrRole);
    }

    public String getUserRoleAsJson() {
        return this.getSelectedCompanyLoginContext().getUserRoleAsJson();
    }

    public String getCompanySettingsAsJson() {
        return this.getSelectedCompanyLoginContext().getCompanySettingsAsJson();
    }

    public boolean getCanChangePassword() {
        return canChangePassword;
    }

    public void setCanChangePassword(boolean canChangePassword) {
        this.canChangePassword = canChangePassword;
    }

    public boolean getShowDRBackupModal() {
        return this.getSelectedCompanyLoginContext().getShowDRBackupModal();
    }

    public void setShowDRBackupModal(boolean showDRBackupModal) {
        this.getSelectedCompanyLoginContext().setShowDRBackupModal(showDRBackupModal);
    }

    @Override
    public boolean isConsoleRestrictedForUser() {
        return this.getSelectedCompanyLoginContext().isConsoleRestrictedForUser();
    }

    @Override
    public boolean isAdmin() {
        return this.getSelectedCompanyLoginContext().isAdmin();
    }

    @Override
    public boolean isMspAdmin() {
        return this.getSelectedCompanyLoginContext().isMspAdmin();
    }

    @Override
    public boolean isUserOnlyMspAdmin() {
        return this.getSelectedCompanyLoginContext().isUserOnlyMspAdmin();
    }

    @Override
    public boolean isMspUser() {
        return this.getSelectedCompanyLoginContext().isMspUser();
    }

    @Override
    public boolean isDomainUser() {
        return isDomainUser;
    }

    public void setDomainUser(boolean isDomainUser) {
        this.isDomainUser = isDomainUser;
    }

    @Override
    public int getProviderId() {
        return providerId;
    }

    @Override
    public void refreshProviderId(int providerId) {
        this.providerId = providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    @Override
    public int getProviderIdFollowType() {
        // Dummy and ActiveDirectory providers report the owner id instead of their own;
        // providerType must have been set by init.
        int orgId = getProviderId();
        if (providerType.equals(ProviderServiceType.Dummy) ||
            providerType.equals(ProviderServiceType.ActiveDirectory)) {
            orgId = getOwnerId();
        }
        return orgId;
    }

    public void setProviderType(ProviderServiceType providerType) {
        this.providerType = providerType;
    }

    @Override
    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    @Override
    public String getOrganizationName() {
        return ownerOrganizationName;
    }

    public String getEncodedOrganizationName() {
        // Escaped for use inside JavaScript strings.
        return Encode.forJavaScript(this.getOrganizationName());
    }

    public void setOrganizationName(String ownerOrganizationName) {
        this.ownerOrganizationName = ownerOrganizationName;
    }

    public int getLoggedInUserCompanyId() {
        return loggedInUserCompanyId;
    }

    @Override
    public void setLoggedInUserCompanyId(int loggedInUserCompanyId) {
        this.loggedInUserCompanyId = loggedInUserCompanyId;
    }

    public void setOrganizationGUID(String ownerOrganizationGUID) {
        this.ownerOrganizationGUID = ownerOrganizationGUID;
    }

    @Override
    public String getOrganizationGUID() {
        return ownerOrganizationGUID;
    }

    public boolean isNotDomainUser() {
        return !this.isDomainUser();
    }

    @Override
    public boolean isShowGeneralSettings() {
        // Passes this user's domain flag so the company context can decide per user type.
        return this.getSelectedCompanyLoginContext().isShowGeneralSettings(this.isDomainUser());
    }

    @Override
    public boolean isTenantAdmin() {
        return this.getSelectedCompanyLoginContext().isTenantAdmin();
    }

    @Override
    public boolean hasAgentManagementCapabilities() {
        // 2 is the agent management capability
        return this.hasCapability(2);
    }

    @Override
    public boolean isTenantOperator() {
        return this.getSelectedCompanyLoginContext().isTenantOperator();
    }

    @Override
    public boolean isUserOnlyTenantAdmin() {
        return this.getSelectedCompanyLoginContext().isUserOnlyTenantAdmin();
    }

    @Override
    public boolean isTenantUser() {
        return this.getSelectedCompanyLoginContext().isTenantUser();
    }

    @Override
    public List<UserGroupEntity> getAssociatedUserGroups() {
        return this.getSelectedCompanyLoginContext().getAssociatedUserGroups();
    }

    public void setAssociatedUserGroups(List<UserGroupEntity> associatedUserGroups) {
        this.getSelectedCompanyLoginContext().setAssociatedUserGroups(associatedUserGroups);
    }

    @Override
    public boolean belongsToGroup(String group) {
        return this.getSelectedCompanyLoginContext().belongsToGroup(group);
    }

    public void setIsOrgUser(final boolean _isOrgUser) {
        this.isOrgUser = _isOrgUser;
    }

    @Override
    public boolean isOrgUser() {
        return isOrgUser;
    }

    @Override
    public void setIsNewUserSession(boolean isNewSession) {
        this.getSelectedCompanyLoginContext().setIsNewUserSession(isNewSession);
    }

    @Override
    public boolean isNewUserSession() {
        return this.getSelectedCompanyLoginContext().isNewUserSession();
    }

    @Override
    public String getProviderList() {
        return this.getSelectedCompanyLoginContext().getProviderList();
    }

    @Override
    public String getDeactivatedProviderList() {
        return this.getSelectedCompanyLoginContext().getDeactivatedProviderList();
    }

    public String getAvailableCompanies() {
        return this.getSelectedCompanyLoginContext().getAvailableCompanies();
    }

    public void setAvailableCompanies(final UMDSProviderListResp companiesListResp) {
        this.getSelectedCompanyLoginContext().setAvailableCompanies(companiesListResp);
    }

    @Override
    public String getCurrentLocale() {
        return currentLocale;
    }

    @Override
    public void setCurrentLocale(String currentLocale) {
        this.currentLocale = currentLocale;
    }

    @Override
    public boolean isUserBlockedForMutations() {
        return mutationsBlockedForThisUser;
    }

    @Override
    public int getOrganizationId() {
        // An operator company id in the session context takes priority when it is non-empty and
        // not "0": "42" gives 42. Otherwise domain users (any of the four domain provider types)
        // and Dummy providers get the owner id, and everyone else the provider id; unlike
        // getProviderIdFollowType, this is safe when providerType is null.
        int orgId = getProviderId();
        CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
        logger.debug("sessionContext: " + sessionContext);
        logger.debug("Is domain user: " + isDomainUser());

        if (sessionContext != null && sessionContext.getOperatorCompanyId() != null &&
            !StringUtils.isEmpty(sessionContext.getOperatorCompanyId()) &&
                    !sessionContext.getOperatorCompanyId().equals("0")) {
            orgId = Integer.parseInt(sessionContext.getOperatorCompanyId());
        } else {
            // domain users and Dummy providers use the owner's id
            if (isDomainUser() ||
                (providerType != null && providerType.equals(ProviderServiceType.Dummy))) {
                orgId = getOwnerId();
                logger.debug("Owner id: {}", orgId);
            }
        }
        return orgId;
    }

    @Override
    public boolean isReseller() {
        return this.getSelectedCompanyLoginContext().isReseller();
    }

    @Override
    public void refreshUserMappings() {
        this.getSelectedCompanyLoginContext().refreshUserMappings();
    }

    @Override
    public boolean isShowLicenseWarning() {
        return this.getSelectedCompanyLoginContext().isShowLicenseWarning();
    }

    @Override
    public void setShowLicenseWarning(boolean showLicenseWarning) {
        this.getSelectedCompanyLoginContext().setShowLicenseWarning(showLicenseWarning);
    }

    @Override
    public List<Integer> getUserPermissions() {
        return this.getSelectedCompanyLoginContext().getUserPermissions();
    }

    public void setUserPermissions(List<Integer> userPermissions) {
        this.getSelectedCompanyLoginContext().setUserPermissions(userPermissions);
    }

    @Override
    public boolean hasExecuteWorkflowPermission() {
        return this.getSelectedCompanyLoginContext().hasExecuteWorkflowPermission();
    }

    @Override
    public void refreshAvailableCompanies() {
        this.getSelectedCompanyLoginContext().refreshAvailableCompanies();
    }

    public Integer getOriginalUserCompanyId() {
        // The same value as getLoggedInUserCompanyId, boxed.
        return getLoggedInUserCompanyId();
    }

    @Override
    public boolean isLoggedInUserReseller() {
        // Reads the company "0" context, not the selected one: the user must belong to a company
        // (id above zero) and that context must list at least one available company.
        List<UMDSProvider> providers = this.getSelectedCompanyLoginContext("0").getAvailableCompaniesList();
        return getLoggedInUserCompanyId() > 0 && providers != null && !providers.isEmpty();
    }

    @Override
    public String getLoggedInUserCompanyName() {
        // Empty until setLoggedInUserCompanyName is called.
        return this.loggedInUserCompanyAliasName;
    }

    public String getLoggedInUserCompanyNameForJavaScript() {
        // Escaped for use inside JavaScript strings.
        return Encode.forJavaScript(this.loggedInUserCompanyAliasName);
    }

    public void setLoggedInUserCompanyName(String loggedInUserCompanyAliasName) {
        this.loggedInUserCompanyAliasName = loggedInUserCompanyAliasName;
    }
}
