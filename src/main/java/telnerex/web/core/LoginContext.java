package telnerex.web.core;

import telnerex.msgs.web.Api.GetUserMappings;
import telnerex.msgs.web.CvEntities.LocaleEntity;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.DM2ContentIndexing.ProviderServiceType;
import telnerex.web.core.model.UserEntity;
import telnerex.web.core.model.UserInfo;
import telnerex.web.core.model.UserPref;

import java.util.List;

/**
 * The logged-in user of the current session: identity, token, capabilities, company and roles.
 * Looked up through CVCoreUtil.lookup(LoginContext.class).
 */
public interface LoginContext {

    UserEntity getUserEntity();
    String getUserGUID();
    UserInfo getUserInfo();
    boolean isLoggedIn();
    String getLoginToken();
    String getBaseUrl();
    CapabilitiesWrapper getCapabilities();
    boolean hasCapability(int capability);
    UserPref getUserPref();
    CSInfo getCsInfo();
    boolean isAdminOnCommcellLevel();
    boolean isUserOnCommcellLevel();
    boolean isForcePasswordChange();
    String getUserDomain();
    GetUserMappings getUserMappings();
    boolean isConsoleRestrictedForUser();
    boolean isAdmin();
    boolean isMspAdmin();
    boolean isUserOnlyMspAdmin();
    boolean isMspUser();
    boolean isDomainUser();
    int getProviderId();
    void refreshProviderId(int providerId);
    int getProviderIdFollowType();
    int getOwnerId();
    String getOrganizationName();
    void setLoggedInUserCompanyId(int loggedInUserCompanyId);
    String getOrganizationGUID();
    boolean isShowGeneralSettings();
    boolean isTenantAdmin();
    boolean hasAgentManagementCapabilities();
    boolean isTenantOperator();
    boolean isUserOnlyTenantAdmin();
    boolean isTenantUser();
    List<UserGroupEntity> getAssociatedUserGroups();
    boolean belongsToGroup(String group);
    boolean isOrgUser();
    void setIsNewUserSession(boolean isNewSession);
    boolean isNewUserSession();
    String getProviderList();
    String getDeactivatedProviderList();
    String getCurrentLocale();
    void setCurrentLocale(String currentLocale);
    boolean isUserBlockedForMutations();
    int getOrganizationId();
    boolean isReseller();
    void refreshUserMappings();
    boolean isShowLicenseWarning();
    void setShowLicenseWarning(boolean showLicenseWarning);
    List<Integer> getUserPermissions();
    boolean hasExecuteWorkflowPermission();
    void refreshAvailableCompanies();
    boolean isLoggedInUserReseller();
    String getLoggedInUserCompanyName();
    LocaleEntity getLocaleEntity();
    ProviderEntity getProviderEntity();
    ProviderEntity getOwnerEntity();
    ProviderServiceType getProviderType();
}
