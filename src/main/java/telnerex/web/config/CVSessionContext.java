/*
 * Holds per-session web UI state as a session-scoped CDI bean. Most accessors forward to the
 * CVSessionContextForCompany returned by ServerUtil.getCompanyContext for the shared
 * CVCompanySpecificContext, so their values belong to one company. The MSP company lists, master
 * CommCell names, redirects, display names and locale are fields of this bean and are shared by
 * every company in the session. init must run before any forwarding call because it creates the
 * company map. The class also derives checks from setup-step arrays and the theme preference, and
 * offers helpers that empty caches.
 */
package telnerex.web.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import telnerex.msgs.web.Api.Components;
import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.Api.PremiseStorageType;
import telnerex.msgs.web.Api.SupportedVendors;
import telnerex.msgs.web.App.CommcellUrlpair;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheService;
import telnerex.web.core.ComcellInfo;
import telnerex.web.core.cache.APICache;
import telnerex.web.model.OperatorCompanyInfo;
import telnerex.web.settings.model.Theme;
import telnerex.web.users.ACApp;
import telnerex.web.users.Nav;
import telnerex.web.util.Pair;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.SessionScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.http.HttpSession;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

/**
 * this is package specific.this package will handle the session.
 * whatever required to us.it will be here.this bean will be
 * available in whole session lifecycle.
 *
 */
@Named("cvSessionContext")
@SessionScoped
public class CVSessionContext implements Serializable {

	/**
	 * Gson skips transient fields, so cvConfig, companyContext and session never appear in the
	 * commonInfo part of toJson; cvConfig is read by showCC, showPolicies and clearRedisCache.
	 */
	@Inject
    private transient CVConfig cvConfig;

	/**
	 * Holds one CVSessionContextForCompany per company id; it is created in init rather than
	 * injected, and every forwarding accessor reads through it.
	 */
	private transient CVCompanySpecificContext companyContext;

	@Inject
    private transient HttpSession session;

    /**
     * Session-wide flag, false until set, kept here rather than per company.
     */
    private boolean showDefaultCompanySelection = false;

    /**
     * The getter hands out this live map and the setter replaces the reference, so changes a
     * caller makes to the returned map show up for the rest of the session.
     */
    private Map<String, OperatorCompanyInfo> mspOperatorCompaniesInfo = new HashMap<String, OperatorCompanyInfo>();

    private List<Pair<String, String>> mspOperatorCompaniesList = new ArrayList<>();

    private String masterCommcellName;

    private String masterCommcellAliasName;

	private String masterRedirectUrl;

	private List<CommcellUrlpair> availableRedirects = new ArrayList<>();

	private boolean isBaseCommCellForCompany = false;

	private boolean isOperatorCompaniesListAggregated = false;

	private Map<String, String> commcellDisplayNames = new HashMap<>();

	/**
	 * Null until setLocale is called; nothing in this bean falls back to a default.
	 */
	private Locale locale;

	/**
	 * Runs once after injection, when the session bean is created; the forwarding accessors need
	 * the companyContext set here.
	 */
	@PostConstruct
	private void init() {
		this.companyContext = new CVCompanySpecificContext(ContextType.Session);
		// Because the map was built with ContextType.Session, this stores a new
		// CVSessionContextForCompany under the key "0", replacing anything already there.
		companyContext.initializeContextForCompany("0");
	}

	/**
	 * Every forwarding accessor below calls this on each use. Which company's values they read or
	 * write therefore depends on what ServerUtil.getCompanyContext returns for companyContext at
	 * that moment, not on anything cached in this bean.
	 */
	public CVSessionContextForCompany getCompanyContext() {
		return ServerUtil.getCompanyContext(companyContext);
	}

	/**
	 * Exposes the whole per-company map so callers can initialize or replace entries for other
	 * company ids; the forwarding accessors see those entries only when
	 * ServerUtil.getCompanyContext selects them.
	 */
	public CVCompanySpecificContext getCompaniesSessionContext() {
		return companyContext;
	}

    /**
     * Builds a JSON object with two string members. companySpecific holds the text from the active
     * company context's own toJson, and commonInfo holds this bean serialized by Gson, so both
     * appear as escaped JSON strings rather than nested objects.
     */
    public String toJson() {
    	JsonObject sessionContext = new JsonObject();
    	sessionContext.add("companySpecific", new JsonPrimitive(getCompanyContext().toJson()));
    	// Gson walks this bean's non-transient fields, so commonInfo carries the session-wide
    	// lists, names, flags and locale but no company-specific values.
    	sessionContext.add("commonInfo", new JsonPrimitive(new Gson().toJson(this)));
    	return sessionContext.toString();
    }

    /**
     * Gives only this bean's Gson serialization, with no companySpecific part.
     */
    public String toJson(String companyId) {
    	return new Gson().toJson(this);
    }

	public Boolean[] getSetupSteps(String setup) {
		return getCompanyContext().getSetupSteps(setup);
	}

	/**
	 * Same answer as isSetupComplete; no single step is inspected.
	 */
	public boolean isSetupStepSet(String setup) {
		return isSetupComplete(setup);
	}

	public Map<String, Boolean> getCompletedSetups() {
		return getCompanyContext().getCompletedSetups();
	}

	public void setCompletedSetups(Map<String, Boolean> completeSetups) {
		getCompanyContext().setCompletedSetups(completeSetups);
	}

	public void setCoreSetupSteps(Boolean[] steps) {
		getCompanyContext().setCoreSetupSteps(steps);
	}

	public void setSetupStepsForApp(String app, Boolean[] setupSteps) {
		getCompanyContext().setSetupStepsForApp(app, setupSteps);
	}

	public Nav getNav(){
		return getCompanyContext().getNav();
	}

	public void setCometNav(Nav cometNav){
		getCompanyContext().setCometNav(cometNav);
	}
	public Nav getCometNav(){
		return getCompanyContext().getCometNav();
	}

	public void setNav(Nav nav){
		getCompanyContext().setNav(nav);
	}

	public void addViewOption(String key, Object value){
		getCompanyContext().addViewOption(key, value);
	}

	public Map<String, Object> getViewOptions(){
		return getCompanyContext().getViewOptions();
	}

	public Boolean getShowPlans() {
		return getCompanyContext().getShowPlans();
	}

	public void setShowPlans(boolean showPlans) {
		getCompanyContext().setShowPlans(showPlans);
	}

	public void setDefaultReport(String defaultReportForApp) {
		getCompanyContext().setDefaultReport(defaultReportForApp);
    }

    public String getDefaultReport() {
        return getCompanyContext().getDefaultReport();
    }

	/**
	 * Returns the index of the first step that is explicitly FALSE in the CORE_SETUP array, or -1
	 * when the array is missing or has no such step. Null entries are passed over. For example,
	 * [TRUE, FALSE, FALSE] gives 1 and [TRUE, null, TRUE] gives -1.
	 */
	public int getFirstCoreSetupStep() {
		Boolean[] steps = getSetupSteps("CORE_SETUP");
		int firstStep = -1;
		if (steps != null) {
			for (int i = 0; i < steps.length; i++) {
				if (Boolean.FALSE.equals(steps[i])) {
					firstStep = i;
					break;
				}
			}
		}
		return firstStep;
	}

	public boolean areAllSetupsComplete() {
		return getCompanyContext().areAllSetupsComplete();
	}

	public boolean isCoreSetupComplete() {
		return getCompanyContext().isCoreSetupComplete();
	}

	/**
	 * A missing array counts as not complete, while an empty array counts as complete because the
	 * loop finds no false step; [TRUE, TRUE] gives true and [TRUE, FALSE] gives false.
	 */
	public boolean isSetupComplete(String setup) {
		Boolean[] steps = getSetupSteps(setup);
		if(steps != null) {
			for(boolean b : steps){
				if(b == false){
					return false;
				}
			}
			return true;
		}
		return false;
	}

	public ACApp getAcApp() {
		return getCompanyContext().getAcApp();
	}

	public void setAcApp(ACApp acApp) {
		getCompanyContext().setAcApp(acApp);
	}

	public Theme getTheme() {
		return getCompanyContext().getTheme();
	}

	public void setTheme(Theme theme) {
		getCompanyContext().setTheme(theme);
	}

	public String getThemePreference() {
		return getCompanyContext().getThemePreference();
	}

	public void setThemePreference(String themeName) {
		getCompanyContext().setThemePreference(themeName);
	}

	/**
	 * A blank or missing preference means light mode. Otherwise any name containing "light"
	 * counts, so "light" and "lightBlue" give true and "dark" gives false. The match is
	 * case-sensitive, so "Light" gives false.
	 */
	public boolean isLightMode() {
		if(StringUtils.isBlank(getThemePreference())){
			return true;
		}
		return getThemePreference().contains("light");
	}

	public List<ComcellInfo> getDataSourceList() {
		return getCompanyContext().getDataSourceList();
	}

	public void setDataSourceList(List<ComcellInfo> dataSourceList) {
		getCompanyContext().setDataSourceList(dataSourceList);
	}

	public boolean isMultiComcellAware() {
		return getCompanyContext().isMultiComcellAware();
	}

	public void setMultiComcellAware(boolean isMultiComcellAware) {
		getCompanyContext().setMultiComcellAware(isMultiComcellAware);
	}

	public boolean isNoFrame() {
		return getCompanyContext().isNoFrame();
	}

	public void setNoFrame(boolean noFrame) {
		getCompanyContext().setNoFrame(noFrame);
	}

	public boolean isTrustAllCertificates() {
		return getCompanyContext().isTrustAllCertificates();
	}

	public void setTrustAllCertificates(boolean trustAllCertificates) {
		getCompanyContext().setTrustAllCertificates(trustAllCertificates);
	}

	public String getOperatorCompanyId() {
		return getCompanyContext().getOperatorCompanyId();
	}

	public void setOperatorCompanyId(String operatorCompanyId) {
		getCompanyContext().setOperatorCompanyId(operatorCompanyId);
	}

    public String getOperatorCompanyGuid() {
		return getCompanyContext().getOperatorCompanyGuid();
	}

	public void setOperatorCompanyGuid(String operatorCompanyGuid) {
		getCompanyContext().setOperatorCompanyGuid(operatorCompanyGuid);
	}

	public PlanUserRole getLoggedInUserRole() {
		return getCompanyContext().getLoggedInUserRole();
	}

	public void setLoggedInUserRole(PlanUserRole loggedInUserRole) {
		getCompanyContext().setLoggedInUserRole(loggedInUserRole);
	}

	public HttpSession getSession() {
		return session;
	}

	/**
	 * Empties in place every Map stored in the sessionBasedCache under a key starting with
	 * "cvcache". The keys stay in the cache holding empty maps, and values that are not maps are
	 * left as they are.
	 */
	public void clearCVCache() {
		CacheService cacheService = CVCoreUtil.lookupByName("sessionBasedCache", CacheService.class);
		Set<String> keys = cacheService.getAllKeys();
		keys.forEach(k -> {
			if (k.startsWith("cvcache")) {
				Object cached = cacheService.get(k);
				if (cached instanceof Map) {
					((Map) cached).clear();
				}
			}
		});
	}

	/**
	 * The cache is looked up by the implementation name cvConfig.getApiCacheImpl returns. clearAll
	 * runs only when that cache reports itself enabled, so a disabled cache keeps its contents.
	 */
	public void clearRedisCache() {
		APICache apiCache = CVCoreUtil.lookupByName(cvConfig.getApiCacheImpl(), APICache.class);
		if (apiCache.isEnabled()) {
			apiCache.clearAll();
		}

	}

	/**
	 * A null from cvConfig means the setting is absent and counts as false, so null is never
	 * unboxed.
	 */
	public boolean showCC() {
		Boolean configuredValue = cvConfig.showCC();
		if (configuredValue != null) {
			return configuredValue;
		} else {
			return false;
		}
	}

	/**
	 * Same rule as showCC: only an explicit true from cvConfig shows policies.
	 */
	public boolean showPolicies() {
		Boolean configuredValue = cvConfig.showPolicies();
		if (configuredValue != null) {
			return configuredValue;
		} else {
			return false;
		}
	}

	public PremiseStorageType getInfrastructureType() {
		return getCompanyContext().getInfrastructureType();
	}

	public void setInfrastructureType(PremiseStorageType infrastructureType) {
		getCompanyContext().setInfrastructureType(infrastructureType);
	}

	public boolean isTenantHasOwnStorage() {
		return getCompanyContext().isTenantHasOwnStorage();
	}

	public void setTenantHasOwnStorage(boolean tenantHasOwnStorage) {
		getCompanyContext().setTenantHasOwnStorage(tenantHasOwnStorage);
	}

	public Long getSupportedSolutions() {
		return getCompanyContext().getSupportedSolutions();
	}

	public void setSupportedSolutions(Long supportedSolutions) {
		getCompanyContext().setSupportedSolutions(supportedSolutions);
	}

	public boolean isRecreateNavigation() {
		return getCompanyContext().isRecreateNavigation();
	}

	public void setRecreateNavigation(boolean recreateNavigation) {
		getCompanyContext().setRecreateNavigation(recreateNavigation);
	}

	public boolean isbTenantCanViewStoragePool() {
		return getCompanyContext().isbTenantCanViewStoragePool();
	}

	public void setbTenantCanViewStoragePool(boolean bTenantCanViewStoragePool) {
		getCompanyContext().setbTenantCanViewStoragePool(bTenantCanViewStoragePool);
	}

	public boolean isbIsLoggedInUserAdminOnCommcellLevel() {
		return getCompanyContext().isbIsLoggedInUserAdminOnCommcellLevel();
	}

	public void setbIsLoggedInUserAdminOnCommcellLevel(boolean bIsLoggedInUserAdminOnCommcellLevel) {
		getCompanyContext().setbIsLoggedInUserAdminOnCommcellLevel(bIsLoggedInUserAdminOnCommcellLevel);
	}

	public Map<String, Boolean[]> getSetupStepsMap() {
		return getCompanyContext().getSetupStepsMap();
	}

	public void setSetupStepsMap(Map<String, Boolean[]> setupStepsMap) {
		getCompanyContext().setSetupStepsMap(setupStepsMap);
	}

	/**
	 * Read from this bean, not the company context, so it applies to every company in the session.
	 */
	public boolean isShowDefaultCompanySelection() {
		return showDefaultCompanySelection;
	}

	public void setShowDefaultCompanySelection(boolean showDefaultCompanySelection) {
		this.showDefaultCompanySelection = showDefaultCompanySelection;
	}

	public Set<String> getDeniedNavStates() {
		return getCompanyContext().getDeniedNavStates();
	}

	public void setDeniedNavStates(Set<String> deniedNavStates) {
		getCompanyContext().setDeniedNavStates(deniedNavStates);
	}

	public Set<String> getSupportedSolutionsList() {
		return getCompanyContext().getSupportedSolutionsList();
	}

	public void setSupportedSolutionsList(Set<String> supportedSolutionsList) {
		getCompanyContext().setSupportedSolutionsList(supportedSolutionsList);
	}

	public SupportedVendors getSupportedVendors() {
		return getCompanyContext().getSupportedVendors();
	}

	public void setSupportedVendors(SupportedVendors supportedVendors) {
		getCompanyContext().setSupportedVendors(supportedVendors);
	}

	public String getSupportedFSVendors() {
		return getCompanyContext().getSupportedFSVendors();
	}

	public void setSupportedFSVendors(String supportedFSVendors) {
		getCompanyContext().setSupportedFSVendors(supportedFSVendors);
	}

	public String getSupportedCloudStorageVendors() {
		return getCompanyContext().getSupportedCloudStorageVendors();
	}

	public void setSupportedCloudStorageVendors(String supportedCloudStorageVendors) {
		getCompanyContext().setSupportedCloudStorageVendors(supportedCloudStorageVendors);
	}

	public Boolean getbUseReportSubscriptionModel() {
		return getCompanyContext().getbUseReportSubscriptionModel();
	}

	public void setbUseReportSubscriptionModel(Boolean bUseReportSubscriptionModel) {
		getCompanyContext().setbUseReportSubscriptionModel(bUseReportSubscriptionModel);
	}

	public Boolean getbShowReportsForTenantUsers() {
		return getCompanyContext().getbShowReportsForTenantUsers();
	}

	public void setbShowReportsForTenantUsers(Boolean bShowReportsForTenantUsers) {
		getCompanyContext().setbShowReportsForTenantUsers(bShowReportsForTenantUsers);
	}

	public boolean isActivateAvailable() {
		return getCompanyContext().isActivateAvailable();
	}

	public Map<String, Boolean> getSessionSettings() {
		return getCompanyContext().getSessionSettings();
	}

	public void setSessionSettings(Map<String, Boolean> hotkeys) {
		getCompanyContext().setSessionSettings(hotkeys);
	}

	/**
	 * Exposes the field mspOperatorCompaniesInfo under a shorter name; the setter swaps the whole
	 * map.
	 */
	public Map<String, OperatorCompanyInfo> getMspOperatorCompanies() {
		return mspOperatorCompaniesInfo;
	}

	public void setMspOperatorCompanies(Map<String, OperatorCompanyInfo> mspOperatorCompanies) {
		this.mspOperatorCompaniesInfo = mspOperatorCompanies;
	}

	public List<Pair<String, String>> getMspOperatorCompaniesList() {
		return mspOperatorCompaniesList;
	}

	public void setMspOperatorCompaniesList(List<Pair<String, String>> mspOperatorCompaniesList) {
		this.mspOperatorCompaniesList = mspOperatorCompaniesList;
	}

	public String getMasterCommcellName() {
		return masterCommcellName;
	}

	public void setMasterCommcellName(String masterCommcellName) {
		this.masterCommcellName = masterCommcellName;
	}

	public void setAvailableRedirects(List<CommcellUrlpair> availableRedirects) {
		this.availableRedirects = availableRedirects;
	}

	public List<CommcellUrlpair> getAvailableRedirects() {
		return this.availableRedirects;
	}

	public String getMasterRedirectUrl() {
		return masterRedirectUrl;
	}

	public void setMasterRedirectUrl(String masterRedirectUrl) {
		this.masterRedirectUrl = masterRedirectUrl;
	}

	public boolean isBaseCommcellForCompany() {
		return isBaseCommCellForCompany;
	}

	public void setBaseCommcellForCompany(boolean isBaseCommCellForCompany) {
		this.isBaseCommCellForCompany = isBaseCommCellForCompany;
	}

	/**
	 * Session-wide flag, false until set; within this bean only these two accessors touch it.
	 */
	public void setIsOperatorCompaniesListAggregated(boolean isOperatorCompaniesListAggregated) {
		this.isOperatorCompaniesListAggregated = isOperatorCompaniesListAggregated;
	}

	public boolean isOperatorCompaniesListAggregated() {
		return this.isOperatorCompaniesListAggregated;
	}

	public void setCommcellDisplayNames(Map<String, String> commcellDisplayNames) {
		this.commcellDisplayNames = commcellDisplayNames;
	}

	public Map<String, String> getCommcellDisplayNames() {
		return this.commcellDisplayNames;
	}

	public String getMasterCommcellAliasName() {
		return masterCommcellAliasName;
	}

	public void setMasterCommcellAliasName(String masterCommcellAliasName) {
		this.masterCommcellAliasName = masterCommcellAliasName;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	public List<Components> getReportCapablities() {
		return getCompanyContext().getReportCapablities();
	}

	public void setReportCapablities(List<Components> reportCapablities) {
		getCompanyContext().setReportCapablities(reportCapablities);
	}

	/**
	 * Forwards to the active company context, so each company keeps its own nested settings map.
	 */
	public Map<String, Map<String, Object>> getCompanyAdditionalSettings() {
		return getCompanyContext().getCompanyAdditionalSettings();
	}

	public void setCompanyAdditionalSettings(Map<String, Map<String, Object>> companyAdditionalSettings) {
		getCompanyContext().setCompanyAdditionalSettings(companyAdditionalSettings);
	}
}
