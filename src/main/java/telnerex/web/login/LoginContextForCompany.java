/*
 * Holds one user's login state as seen through company membership: the role mapping, associated
 * user groups, reachable companies and a few page flags. Every role check derives from the
 * PlanUserRole inside userMappings, so the checks reflect whatever setUserMappings or
 * refreshUserMappings last stored. The two refresh methods fetch fresh data through ServerBroker
 * and scope the request to the session's operator company when one is set. Several getters turn
 * company lists into JSON arrays of id/name pairs with Gson for the page.
 */
package telnerex.web.login;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.CompanySettings;
import telnerex.msgs.web.Api.GetUserMappings;
import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.App.ConsoleTypes;
import telnerex.msgs.web.App.RestrictedConsole;
import telnerex.msgs.web.App.UMDSProvider;
import telnerex.msgs.web.App.UserConsoleTypes;
import telnerex.msgs.web.CvEntities.ProviderEntity;
import telnerex.msgs.web.CvEntities.UserGroupEntity;
import telnerex.msgs.web.EVGui.UMDSProviderListResp;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.util.Pair;
import telnerex.web.util.UtilService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class LoginContextForCompany implements Serializable {
    private static final long serialVersionUID = -8535867410441052665L;
    
    /**
     * Starts true until a setter clears it; isUserOnCommcellLevel ORs it with the MSP user role.
     */
    private boolean isAdminOnCommcellLevel = true;
    private List<UserGroupEntity> associatedUserGroups = new ArrayList<UserGroupEntity>();
    private List<UMDSProvider> availableCompanies = new ArrayList<UMDSProvider>();
    private boolean showDRBackupModal = false;
    private boolean isNewUserSession = true;
    private GetUserMappings userMappings;
    private boolean consoleRestrictedForUser;
    private CompanySettings companySettings;
    /**
     * Stays null until setUserPermissions runs, so callers of getUserPermissions must handle null.
     */
    private List<Integer> userPermissions = null;
    private boolean showLicenseWarning = true;
    /**
     * Together with isCustomPackageVerified this caches hasExecuteWorkflowPermission: Verified
     * records that the check ran, and Visible holds its result.
     */
    private boolean isCustomPackageVisible = false;
    private boolean isCustomPackageVerified = false;

    public LoginContextForCompany() {
        // Starts with an empty mapping so getUserMappings returns an object before any mapping is
        // set.
        userMappings = new GetUserMappings();
    }

    private CVConfig getCVConfig() {
        return CVCoreUtil.lookup(CVConfig.class);
    }

    public boolean isAdminOnCommcellLevel() {
        return isAdminOnCommcellLevel;
    }

    public boolean isUserOnCommcellLevel() {
        // MSP users count as commcell-level even when the admin flag was cleared.
        return isAdminOnCommcellLevel || isMspUser();
    }

    public void setAdminOnCommcellLevel(boolean isAdminOnCommcellLevel) {
        this.isAdminOnCommcellLevel = isAdminOnCommcellLevel;
    }
    
    public GetUserMappings getUserMappings() {
        return this.userMappings;
    }
    
    /**
     * usrRole picks the role source. When true, the mapping keeps its own user role. When false,
     * the default operator's role is copied in, but only if that operator's company has a
     * non-empty provider domain name; otherwise the received role stays. The COMMANDCENTER
     * restriction is then recomputed from this mapping.
     */
    protected void setUserMappings(GetUserMappings userMappings,Boolean usrRole) {
        this.userMappings = userMappings;
        if(usrRole) {
            this.userMappings.setUserRole(userMappings.getUserRole());
        } else {
            if(!this.userMappings.getDefaultOperator().getOperatorCompany().getProviderDomainName().equals("")) this.userMappings.setUserRole(userMappings.getDefaultOperator().getUserRole());
        }
        
        UserConsoleTypes restrictedConsoleTypes = userMappings.getRestrictConsoleTypes();
        // Check whether the CommandCenter console is restricted for this user
        consoleRestrictedForUser = false;
        if(restrictedConsoleTypes!= null) {
            // getConsoleTypes(false) is probed before iterating. The loop stops at the first
            // COMMANDCENTER entry. For example, restricted types [X, COMMANDCENTER] set the flag
            // to true, and an absent list leaves it false.
            if(restrictedConsoleTypes.getConsoleTypes(false) != null) {
                for (RestrictedConsole rc : restrictedConsoleTypes.getConsoleTypes()) {
                    if(ConsoleTypes.COMMANDCENTER.equals(rc.getConsoleType())) { 
                        consoleRestrictedForUser = true;
                        break;
                    }
                }
            }
        }
        
    }
    
    /**
     * Serializes the whole mapping; Gson omits null fields by default.
     */
    public String getUserRoleAsJson() {
        Gson gson = new Gson();
        return gson.toJson(userMappings);
    }
    
    public String getCompanySettingsAsJson(){
        Gson gson = new Gson();
        return gson.toJson(companySettings);
    }
    
    public boolean getShowDRBackupModal () {
        return showDRBackupModal;
    }
    
    public void setShowDRBackupModal (boolean showDRBackupModal) {
        this.showDRBackupModal = showDRBackupModal;
    }

    /**
     * Returns null when there is no mapping or no role. Every role predicate below then answers
     * false.
     */
    private PlanUserRole getRole() {
        GetUserMappings userMapping = getUserMappings();
        if (userMapping != null && userMapping.getUserRole() != null) {
            return getUserMappings().getUserRole();
        }
        return null;
    }

    public boolean isConsoleRestrictedForUser() {
        return consoleRestrictedForUser;
    }

    private boolean isRestrictedUser() {
        PlanUserRole role = getRole();
        if (role == PlanUserRole.Role_Restricted_User) {
            return true;
        }
        return false;
    }

    public boolean isAdmin() {
        PlanUserRole role = getRole();
        // Restricted users also count as admins here and in isMspAdmin; isUserOnlyMspAdmin
        // excludes them.
        return role != null && (role == PlanUserRole.Role_Msp_Admin || role == PlanUserRole.Role_Tenant_Admin || isRestrictedUser());
    }

    public boolean isMspAdmin() {
        PlanUserRole role = getRole();
        return role != null && (role == PlanUserRole.Role_Msp_Admin || isRestrictedUser());
    }

    public boolean isUserOnlyMspAdmin() {
        PlanUserRole role = getRole();
        return role != null && (role == PlanUserRole.Role_Msp_Admin);
    }

    public boolean isMspUser() {
        PlanUserRole role = getRole();
        return role != null && role == PlanUserRole.Role_MSP_User;
    }

    public boolean isShowGeneralSettings(boolean isDomainUser) {
        // Reads the role without getRole's null check. Non-domain users always see general
        // settings, and domain users see them only as MSP admin.
        PlanUserRole role = getUserMappings().getUserRole();
        if(role == PlanUserRole.Role_Msp_Admin || !isDomainUser){
            return true;
        }
        return false;
    }

    public boolean isTenantAdmin() {
        PlanUserRole role = getRole();
        return role != null && role == PlanUserRole.Role_Tenant_Admin;
    }

    public boolean isTenantOperator() {
        // True when the session's operator company id is non-empty and parses to non-zero. For
        // example, "12" gives true, while "0" or an empty string gives false.
        return CVCoreUtil.lookup(CVSessionContext.class).getOperatorCompanyId() != null && !StringUtils.isEmpty(CVCoreUtil.lookup(CVSessionContext.class).getOperatorCompanyId()) && Integer.parseInt(CVCoreUtil.lookup(CVSessionContext.class).getOperatorCompanyId()) != 0;
    }

    /**
     * True for a tenant admin who is not currently operating as one of their own operator
     * companies. With operator companies [5, 7] and session id "7", the match returns false. With
     * session id "0", or an empty company list, the result is true. Non-tenant-admins always get
     * false.
     */
    public  boolean isUserOnlyTenantAdmin() {
        if (isTenantAdmin()) {
            if (this.userMappings.getOperatorCompanies().size() > 0) {
                int operatorCompanyId = 0;
                CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
                if (sessionContext != null && sessionContext.getOperatorCompanyId() != null && !StringUtils.isEmpty(sessionContext.getOperatorCompanyId()) && !sessionContext.getOperatorCompanyId().equals("0")) {
                    operatorCompanyId = Integer.parseInt(sessionContext.getOperatorCompanyId());
                }
                if (operatorCompanyId != 0) {
                    for (ProviderEntity element : this.userMappings.getOperatorCompanies()) {
                        if (element.getProviderId() == operatorCompanyId) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    public boolean isTenantUser() {
        PlanUserRole role = getRole();
        return role != null && role == PlanUserRole.Role_Tenant_User;    
    }

    public List<UserGroupEntity> getAssociatedUserGroups() {
        return associatedUserGroups;
    }

    public void setAssociatedUserGroups(List<UserGroupEntity> associatedUserGroups) {
        this.associatedUserGroups = associatedUserGroups;
    }

    /**
     * Return true if current user is part of input user group
     * @param group   - user group name
     * @return true if one of the associated user groups has the given name
     */
    public boolean belongsToGroup(String group) {
        // Uses an exact, case-sensitive name match; an empty group list gives false.
        for (UserGroupEntity groupEntity : associatedUserGroups) {
            if (groupEntity.getUserGroupName().equals(group)) {
                return true;
            }
        }
        return false;
    }
    
    public void setIsNewUserSession(boolean isNewSession) {
        this.isNewUserSession = isNewSession;
    }
    
    public boolean isNewUserSession() {
        return isNewUserSession;
    }
    
    public String getProviderList() {
        // Emits (providerId, providerDomainName) pairs in the mapping's operator-company order;
        // getDeactivatedProviderList does the same for deactivated companies.
        List<Pair<Integer, String>> providers = getUserMappings().getOperatorCompanies().stream()
                .map(d -> new Pair<>(d.getProviderId(), d.getProviderDomainName())).collect(Collectors.toList());
        return new Gson().toJson(providers);
    }
    public String getDeactivatedProviderList() {
        List<Pair<Integer, String>> deactivatedProviders = getUserMappings().getDeactivatedOperatorCompanies().stream()
                .map(d -> new Pair<>(d.getProviderId(), d.getProviderDomainName())).collect(Collectors.toList());
        return new Gson().toJson(deactivatedProviders);
    }
    
    public List<UMDSProvider> getAvailableCompaniesList() {
        return availableCompanies;
    }

    public String getAvailableCompanies() {
        // Pairs each provider id with its connectName rather than a domain name.
        List<Pair<Integer, String>> availableCompaniesList = availableCompanies.stream()
                .map(d -> new Pair<>(d.getProvider().getProviderId(), d.getConnectName())).collect(Collectors.toList());
        return new Gson().toJson(availableCompaniesList);
    }

    public void setAvailableCompanies(UMDSProviderListResp companiesListResp) {
        // Replaces the list with the response's provider list as returned.
        this.availableCompanies = companiesListResp.getProviders();
    }

    /**
     *
     * @return True if current user is a reseller
     */
    public boolean isReseller() {
        // Passes the mapping's company-creation flag straight through.
        return getUserMappings().getIsAllowedtoCreateCompanies();
    }

    /**
     * Replaces the whole mapping with the server response. Unlike setUserMappings, it neither
     * adjusts the role nor recomputes consoleRestrictedForUser.
     */
    public void refreshUserMappings() {
        ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
        RequestObject requestObject = RequestObject.get("GetUserMappings");
        CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
        // The operatorCompanyId header is sent only for a non-empty id other than "0", so the
        // mapping is fetched for that operator company.
        if (sessionContext != null && sessionContext.getOperatorCompanyId() != null && !StringUtils.isEmpty(sessionContext.getOperatorCompanyId()) && !sessionContext.getOperatorCompanyId().equals("0")) {
            Map<String, String> reqHeader = new HashMap<>();
            reqHeader.put("operatorCompanyId", sessionContext.getOperatorCompanyId());
            requestObject.setCustomHeaders(reqHeader);
        }

        GetUserMappings userMappings = serverBroker.getResponse(requestObject, GetUserMappings.class);
        this.userMappings = userMappings;
    }

    public boolean isShowLicenseWarning() {
        return showLicenseWarning;
    }

    public void setShowLicenseWarning(boolean showLicenseWarning) {
        this.showLicenseWarning = showLicenseWarning;
    }

    /**
     * @return the userPermissions
     */
    public List<Integer> getUserPermissions() {
        return userPermissions;
    }
    
    /**
     * @param userPermissions the userPermissions to set
     */
    public void setUserPermissions(List<Integer> userPermissions) {
        this.userPermissions = userPermissions;
    }

    public boolean hasExecuteWorkflowPermission() {
        CVAppContext cvAppcontext = CVCoreUtil.lookup(CVAppContext.class);
        // The lookup runs once per instance. The UtilService is consulted only when the commcell
        // hex equals a fixed value, compared case-insensitively. Otherwise the cached answer stays
        // false for the rest of the session.
        if(!isCustomPackageVerified){
            if(cvAppcontext.getCommcellHex() != null && !cvAppcontext.getCommcellHex().isEmpty() && cvAppcontext.getCommcellHex().toLowerCase().equals("fa1a2")){
                UtilService utilService = CVCoreUtil.lookup(UtilService.class);
                isCustomPackageVisible = utilService.hasExecuteWorkflowPermission();
            }
            isCustomPackageVerified = true;
        }
        return isCustomPackageVisible;
        
    }

    public void refreshAvailableCompanies() {
        ServerBroker serverBroker = CVCoreUtil.lookup(ServerBroker.class);
        // Asks only for the connectName and provider fields of each provider, which is all
        // getAvailableCompanies reads.
        RequestObject requestObject = RequestObject.get("organization?Fl=providers.connectName,providers.provider");
        // The operatorCompanyGuid header is added only in multi-commcell reseller mode and only
        // when the session holds a non-empty GUID.
        if(getCVConfig().isMultiCommcellResellerEnabled()){
            CVSessionContext sessionContext = CVCoreUtil.lookup(CVSessionContext.class);
            if (sessionContext.getOperatorCompanyGuid() != null && !sessionContext.getOperatorCompanyGuid().isEmpty()) {
                requestObject.addCustomHeader("operatorCompanyGuid", sessionContext.getOperatorCompanyGuid());
            }
        }
        UMDSProviderListResp resp = serverBroker.getResponse(requestObject, UMDSProviderListResp.class);
        this.availableCompanies = resp.getProviders();
    }

    public Integer getOriginalUserCompanyId() {
        // Reads the company of the mapping's original user info, not the session's operator
        // company.
        Integer originalUerCompanyId = this.getUserMappings().getOriginalUserInfo().getCompany().getProviderId(false);
        return originalUerCompanyId;
    }		
}
