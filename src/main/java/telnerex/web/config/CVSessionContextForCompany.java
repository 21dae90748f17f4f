/*
 * Holds per-session, per-company UI state, mostly as plain fields behind getters and setters:
 * setup-step progress, navigation trees, view options, theme, data sources, vendor and solution
 * lists, and report flags. Setup progress lives in setupStepsMap as one array of step flags per
 * setup name, and "CORE_SETUP" is the key for the core flow; all the completion queries read that
 * map. The injected CVConfig feeds showCC, showPolicies and clearRedisCache. It is transient, so
 * it is left out of Java serialization and out of the toJson output. Collection getters return the
 * live field, so callers change session state directly through them.
 */
package telnerex.web.config;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.Api.PremiseStorageType;
import telnerex.msgs.web.Api.SupportedVendors;
import telnerex.web.core.CSInfo;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.ComcellInfo;
import telnerex.web.core.cache.APICache;
import telnerex.web.settings.model.Theme;
import telnerex.web.users.ACApp;
import telnerex.web.users.Nav;

import jakarta.inject.Inject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CVSessionContextForCompany implements Serializable
{
    /**
     * Maps a setup name to its per-step done flags, where index i is step i of that setup;
     * setCoreSetupSteps and setSetupStepsForApp fill it.
     */
    private Map<String, Boolean[]> setupStepsMap = new HashMap<String, Boolean[]>();
    /**
     * Only the size of this map is read here, by isCoreSetupComplete; its Boolean values are never
     * consulted.
     */
    private Map<String, Boolean> completedSetups = new HashMap<String, Boolean>();
    private Nav nav;
    private Nav cometNav;
    private Map<String, Object> viewOptions = new HashMap<>();
    private String defaultReport;
    private ACApp acApp;
    private Theme theme;
    private String themePreference;
    private boolean noFrame = false;
    private List<ComcellInfo> dataSourceList = new ArrayList<>();
    private boolean isMultiComcellAware = false;
    private boolean trustAllCertificates = false;
    private String operatorCompanyId;
    private String operatorCompanyGuid;
    private boolean recreateNavigation = false;
    private PlanUserRole loggedInUserRole;
    private boolean showPlans =false; // to show or hide plan related information / features

    private boolean tenantHasOwnStorage = false;
    private PremiseStorageType infrastructureType;

    private Long supportedSolutions;
    private boolean bTenantCanViewStoragePool;

    private boolean bIsLoggedInUserAdminOnCommcellLevel = false;

private Set<String> deniedNavStates = new HashSet<>();
private Set<String> supportedSolutionsList = new HashSet<>();
private SupportedVendors supportedVendors = null;
private String supportedFSVendors = null;
private String supportedCloudStorageVendors = null;

private Map<String, Boolean> sessionSettings = new HashMap<>();
private Boolean bUseReportSubscriptionModel = null;
private Boolean bShowReportsForTenantUsers = null;

private List<Components> reportCapablities = null;

    private Map<String, Map<String, Object>> companyAdditionalSettings = null;

    /**
     * Gson serializes every non-transient field, so csInfo and cvConfig never appear; with Gson's
     * default settings, null fields are omitted.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }
    
    public Boolean [] getSetupSteps(String setup)
    {
        return setupStepsMap.get(setup);
    }
    
    /**
     * Gives the same answer as isSetupComplete, so a name with no entry yields false.
     */
    public boolean isSetupStepSet(String setup)
    {
        return isSetupComplete(setup);
    }

    public Map<String, Boolean> getCompletedSetups() {
        return completedSetups;
    }

    public void setCompletedSetups(Map<String, Boolean> completeSetups) {
        this.completedSetups = completeSetups;
    }
    
    /**
     * Stores under the fixed key "CORE_SETUP" that getFirstCoreSetupStep reads; passing null
     * stores null, which later reads treat the same as no entry.
     */
    public void setCoreSetupSteps(Boolean [] steps) {
        setupStepsMap.put("CORE_SETUP", steps);
    }

    public void setSetupStepsForApp(String app, Boolean[] setupSteps) {
        setupStepsMap.put(app, setupSteps);
    }

    public Nav getNav() {
        return nav;
    }
    
    public void setCometNav(Nav cometNav) {
        this.cometNav = cometNav;
    }
    
    public Nav getCometNav() {
        return this.cometNav;
    }

    public void setNav(Nav nav) {
        this.nav = nav;
    }
    
    /**
     * A value put under an existing key replaces the earlier one; getViewOptions returns this same
     * map.
     */
    public void addViewOption(String key, Object value)
    {
        viewOptions.put(key, value);
    }

    public Map<String, Object> getViewOptions()
    {
        return viewOptions;
    }
    
    /**
     * Boxes the primitive field, so this never returns null even though the return type allows it.
     */
    public Boolean getShowPlans()
    {
    	return showPlans;
    }
    
    public void setShowPlans(boolean showPlans)
    {
    	this.showPlans = showPlans;
    }
    public void setDefaultReport(String defaultReportForApp)
    {
        this.defaultReport = defaultReportForApp;
    }
    
    public String getDefaultReport()
    {
    	return defaultReport;
    }
    
    /**
     * Returns the index of the first step flagged FALSE, or -1 when there is no core entry or no
     * FALSE flag. Boolean.FALSE.equals skips null slots, so {TRUE, null, FALSE} gives 2 and {TRUE,
     * TRUE} gives -1.
     */
    public int getFirstCoreSetupStep()
    {
        Boolean[] steps = getSetupSteps("CORE_SETUP");
        int firstStep = -1;
        if(steps!=null)
        {
            for(int i=0;i<steps.length;i++)
            {
                if(Boolean.FALSE.equals(steps[i])){
                    firstStep = i; break;
                }
            }
        }
        return firstStep;
    }

    /**
     * Returns true for an empty map; a single setup with a missing or false step makes the whole
     * answer false.
     */
    public boolean areAllSetupsComplete() {
        for (String key : setupStepsMap.keySet()) {
            if (!isSetupComplete(key)) return false;
        }
        return true;
    }

    /**
     * Returns true as soon as completedSetups holds any entry, even one mapped to false;
     * setupStepsMap is not consulted.
     */
    public boolean isCoreSetupComplete()
    {
        return completedSetups.size() > 0;
    }

    /**
     * A setup with no entry is incomplete; an empty array counts as complete, because the loop
     * finds nothing false.
     */
    public boolean isSetupComplete(String setup)
    {
        Boolean[] steps = getSetupSteps(setup);
        if(steps!=null)
        {
            // Each element is unboxed here, so arrays stored in setupStepsMap must hold no null;
            // getFirstCoreSetupStep tolerates null slots, but this loop throws
            // NullPointerException on one.
            for(boolean b : steps)
            {
                if(!b) return false;
            }
            return true;
        }
        else return false;
    }

    public ACApp getAcApp() {
        return acApp;
    }

    public void setAcApp(ACApp acApp) {
        this.acApp = acApp;
    }

    /**
     * Falls back to a fresh default Theme on each call without storing it, so changes made to that
     * returned object are not kept.
     */
    public Theme getTheme() {
        return theme == null ? new Theme() : theme;
    }

    public void setTheme(Theme theme) {
        this.theme = theme;
    }

    public String getThemePreference() {
        return themePreference;
    }

    public void setThemePreference(String themeName) {
        this.themePreference = themeName;
    }

    public List<ComcellInfo> getDataSourceList() {
        return dataSourceList;
    }

    /**
     * Stores the caller's list itself; passing null here makes getDataSourceList return null.
     */
    public void setDataSourceList(List<ComcellInfo> dataSourceList) {
        this.dataSourceList = dataSourceList;
    }

    public boolean isMultiComcellAware() {
        return isMultiComcellAware;
    }

    public void setMultiComcellAware(boolean isMultiComcellAware) {
        this.isMultiComcellAware = isMultiComcellAware;
    }

    public boolean isNoFrame() {
        return noFrame;
    }

    public void setNoFrame(boolean noFrame) {
        this.noFrame = noFrame;
    }

    public boolean isTrustAllCertificates() {
        return trustAllCertificates;
    }

    public void setTrustAllCertificates(boolean trustAllCertificates) {
        this.trustAllCertificates = trustAllCertificates;
    }

    public String getOperatorCompanyId() {
        return operatorCompanyId;
    }

    public void setOperatorCompanyId(String operatorCompanyId) {
        this.operatorCompanyId = operatorCompanyId;
    }
    
    public String getOperatorCompanyGuid() {
        return operatorCompanyGuid;
    }

    public void setOperatorCompanyGuid(String operatorCompanyGuid) {
        this.operatorCompanyGuid = operatorCompanyGuid;
    }

    public PlanUserRole getLoggedInUserRole() {
        return loggedInUserRole;
    }

    public void setLoggedInUserRole(PlanUserRole loggedInUserRole) {
        this.loggedInUserRole = loggedInUserRole;
    }

    /**
     * Empties, in place, every Map cached in the session cache under a key starting with
     * "cvcache". The keys stay, and values that are not Maps are left untouched.
     */
    public void clearCVCache() {
        CacheService cacheService = CVCoreUtil.lookupByName("sessionBasedCache", CacheService.class);
        // Only the keys the cache reports at this moment are visited.
        Set<String> keys = cacheService.getAllKeys();
        keys.forEach((k) -> {
            if (k.startsWith("cvcache")) {
                Object cached = cacheService.get(k);
                if (cached instanceof Map) {
                    Map cache = ((Map) cached);
                    cache.clear();
                }
            }
        });
    }

    /**
     * The cache implementation is looked up by the name CVConfig supplies, so cvConfig must
     * already be injected; a disabled cache is skipped.
     */
    public void clearRedisCache() {
        APICache apiCache = CVCoreUtil.lookupByName(cvConfig.getApiCacheImpl(), APICache.class);
        if (apiCache.isEnabled()) {
            apiCache.clearAll();
        }
    }

    @Inject
    private transient CSInfo csInfo;

    @Inject
    private transient CVConfig cvConfig;

    /**
     * A null configured value means false; showPolicies follows the same rule.
     */
    public boolean showCC() {
        Boolean configuredValue = cvConfig.showCC();
        if (configuredValue != null) {
            return configuredValue;
        }
        return false;
    }

    public boolean showPolicies() {
        Boolean configuredValue = cvConfig.showPolicies();
        if (configuredValue != null) {
            return configuredValue;
        }

        return false;
    }

    public PremiseStorageType getInfrastructureType() {
        return infrastructureType;
    }

    public void setInfrastructureType(PremiseStorageType infrastructureType) {
        this.infrastructureType = infrastructureType;
    }

    public boolean isTenantHasOwnStorage() {
        return tenantHasOwnStorage;
    }

    public void setTenantHasOwnStorage(boolean tenantHasOwnStorage) {
        this.tenantHasOwnStorage = tenantHasOwnStorage;
    }

    public Long getSupportedSolutions() {
        return supportedSolutions;
    }

    public void setSupportedSolutions(Long supportedSolutions) {
        this.supportedSolutions = supportedSolutions;
    }

    public boolean isRecreateNavigation() {
        return recreateNavigation;
    }

    public void setRecreateNavigation(boolean recreateNavigation) {
        this.recreateNavigation = recreateNavigation;
    }

    public boolean isbTenantCanViewStoragePool() {
        return bTenantCanViewStoragePool;
    }

    public void setbTenantCanViewStoragePool(boolean bTenantCanViewStoragePool) {
        this.bTenantCanViewStoragePool = bTenantCanViewStoragePool;
    }

    public boolean isbIsLoggedInUserAdminOnCommcellLevel() {
        return bIsLoggedInUserAdminOnCommcellLevel;
    }

    public void setbIsLoggedInUserAdminOnCommcellLevel(boolean bIsLoggedInUserAdminOnCommcellLevel) {
        this.bIsLoggedInUserAdminOnCommcellLevel = bIsLoggedInUserAdminOnCommcellLevel;
    }

    /**
     * Returns the live map; setSetupStepsMap replaces it wholesale, which changes what every
     * completion query reads.
     */
    public Map<String, Boolean[]> getSetupStepsMap() {
        return setupStepsMap;
    }

    public void setSetupStepsMap(Map<String, Boolean[]> setupStepsMap) {
        this.setupStepsMap = setupStepsMap;
    }

    public Set<String> getDeniedNavStates() {
        return deniedNavStates;
    }

    /**
     * A null set is allowed, and isActivateAvailable treats it as nothing denied.
     */
    public void setDeniedNavStates(Set<String> deniedNavStates) {
        this.deniedNavStates = deniedNavStates;
    }

    public Set<String> getSupportedSolutionsList() {
        return supportedSolutionsList;
    }

    public void setSupportedSolutionsList(Set<String> supportedSolutionsList) {
        this.supportedSolutionsList = supportedSolutionsList;
    }
    public SupportedVendors getSupportedVendors(){
        return supportedVendors;
    }

    public void setSupportedVendors(SupportedVendors supportedVendors) {
        this.supportedVendors = supportedVendors;
    }

    public String getSupportedFSVendors() {
        return supportedFSVendors;
    }

    public void setSupportedFSVendors(String supportedFSVendors) {
        this.supportedFSVendors = supportedFSVendors;
    }

    public String getSupportedCloudStorageVendors() {
        return supportedCloudStorageVendors;
    }

    public void setSupportedCloudStorageVendors(String supportedCloudStorageVendors) {
        this.supportedCloudStorageVendors = supportedCloudStorageVendors;
    }

    /**
     * Has three states: null until set, then true or false; callers must handle null before
     * unboxing.
     */
    public Boolean getbUseReportSubscriptionModel() {
        return bUseReportSubscriptionModel;
    }

    public void setbUseReportSubscriptionModel(Boolean bUseReportSubscriptionModel) {
        this.bUseReportSubscriptionModel = bUseReportSubscriptionModel;
    }

    public Boolean getbShowReportsForTenantUsers() {
        return bShowReportsForTenantUsers;
    }

    public void setbShowReportsForTenantUsers(Boolean bShowReportsForTenantUsers) {
        this.bShowReportsForTenantUsers = bShowReportsForTenantUsers;
    }

    /**
     * Returns true when no deny set is held or when the set lacks "ediscovery".
     */
    public boolean isActivateAvailable() {
        return (deniedNavStates == null || (deniedNavStates != null && !deniedNavStates.contains("ediscovery")));
    }

    public Map<String, Boolean> getSessionSettings() {
        return sessionSettings;
    }
    
    public void setSessionSettings(Map<String, Boolean> hotkeys) {
        this.sessionSettings = hotkeys;
    }

    public List<Components> getReportCapablities() {
        return reportCapablities;
    }

    public void setReportCapablities(List<Components> reportCapablities) {
        this.reportCapablities = reportCapablities;
    }

    public Map<String, Map<String, Object>> getCompanyAdditionalSettings() {
        return companyAdditionalSettings;
    }

    public void setCompanyAdditionalSettings(Map<String, Map<String, Object>> companyAdditionalSettings) {
        this.companyAdditionalSettings = companyAdditionalSettings;
    }
}
