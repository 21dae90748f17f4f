/*
 * Builds the navigation menu for the logged-in user and app, caches it per ACApp, and picks the
 * route the user lands on. On a rebuild, getNavForUserAndApp deep-copies the app's template Nav
 * and computes the denied states from user mappings, additional settings, persona and OEM id. It
 * then walks the tree to mark allowed states and add the user's role to them, expands denials
 * through the state-to-substate map, and publishes them to the session. Every call, cache hit or
 * not, filters the Nav by denials, roles, admin checks and reflective visibility checks, then
 * chooses the default route. Working state lives in instance fields that the build steps read and
 * write in a fixed order.
 */
package telnerex.web.users;

import com.google.gson.Gson;

import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.Api.SupportedSolutionsBitValue;
import telnerex.web.config.CVAppContext;
import telnerex.web.config.CVConfig;
import telnerex.web.config.CVSessionContext;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CVUtil;
import telnerex.web.core.LoginContext;
import telnerex.web.core.net.CVGson;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The cache, setups and supportedSolutionsMap persist across calls. So do the flags and values set
 * during filtering: replace*, helperLandingPage, isCometApp and addMyAppsToDeniedNavs. The denied,
 * allowed and customization collections are reset at each rebuild.
 */
@SuppressWarnings("rawtypes")
public class NavServiceForCompany implements Serializable {
	
	private Logger logger = LoggerFactory.getLogger(NavService.class);
	
	public static final String SKIP_INITIAL_SETUP = "skipInitialSetup";
	public static final String SUPPORTED = "SUPPORTED";
	public static final String NON_SUPPORTED = "NON_SUPPORTED";


	/**
	 * Holds one Nav per ACApp after role additions and property overrides but before per-call
	 * filtering, so the filtering in filterNavOnDeniedNavsAndRoles runs again on every cache hit.
	 */
	private final HashMap<ACApp, Nav> navCache = new HashMap<ACApp, Nav>();
	
    /**
     * Final denied states including expanded substates; null when nothing is denied. This is what
     * the session receives and what filtering and default-route selection consult.
     */
    private Set<String> deniedNavItemsList = null;
    /**
     * Top-level denied states before substate expansion; null means the mappings supplied none and
     * no later step created the set.
     */
    private Set<String> deniedNavItemsFromAPI = null;
    /**
     * States, and their non-denied substates, of leaf items that survived denial; an allowed state
     * is never put into deniedNavItemsList during expansion.
     */
    private Set<String> allowedNavItemList = null;
    /**
     * State name to property-name/value overrides, recorded before the tree walk and applied to
     * matching items by overrideNavItemProperties.
     */
    private Map<String, Map<String, Object>> customizeStatePropertyValueMap = null;
    private Map<String, Set<String>> stateToSubStateMap = null;
    private PlanUserRole userRole = null;
    private boolean replacelocalDefaultLandingPageV2 = false;
    private boolean replacelocalDefaultLandingPage = false;
    private boolean replaceVMUrl = false;
    /**
     * The URL of the first visible, titled, non-gettingStarted item met during filtering; used as
     * the fallback route when a configured landing page is itself denied.
     */
    private String helperLandingPage = null;
    private String localDefaultLandingPageV2 = null;
    private String localDefaultLandingPage = null;
    private boolean dashBoardOverride = false;
    private boolean addMyAppsToDeniedNavs = false;
    private boolean isCometApp = false;
    /**
     * Bit position to SupportedSolutionsBitValue name, built lazily once per instance.
     */
    private Map<Integer, String> supportedSolutionsMap = null;
    private List<String> setups = null;
    private String sSkipInitialSetupValue = null;
    private boolean bSkipCoreSetupValue = false;
    
	/**
	 * Every method resolves its contexts through this lookup on each call instead of holding
	 * references in fields.
	 */
	public <T> T getBean(Class<T> cls) {
		return (T) CVCoreUtil.lookup(cls);
	}

	/**
	 * Reads the "AdminConsole" section of the user's additional settings. These flag values are
	 * cast straight to Boolean, so they must be Boolean. A non-empty acDefaultLandingPage replaces
	 * the V2 landing page, which is why this runs after localDefaultLandingPageV2 is read from
	 * user prefs.
	 */
	private void fetchAdditionalSettingsAndUpdateProperties() {
		LoginContext loginContext = getBean(LoginContext.class);
		CVSessionContext cvSessionContext = getBean(CVSessionContext.class);
		Map<String, Map<String, Object>> additionalSettings = loginContext.getUserPref().getAdditionalSettingsMap();
		if(additionalSettings != null) {
			Map<String, Object> additionalACSettings = (Map<String, Object>)loginContext.getUserPref().getAdditionalSettingsMap().get("AdminConsole");
			if(additionalACSettings != null) {
				if(additionalACSettings.containsKey("multiCommCellAware") && (Boolean)additionalACSettings.get("multiCommCellAware")) {
	            	cvSessionContext.setMultiComcellAware(true);
	    		}
				if(additionalACSettings.containsKey("showCustomApps") && !((Boolean)additionalACSettings.get("showCustomApps"))) {
					// Only recorded here; the "my-apps" denial is added later by
					// updateDeniedNavsBasedOnAdditionalSettings.
					addMyAppsToDeniedNavs = true;
				}
				if(additionalACSettings.containsKey("acDefaultLandingPage") && (additionalACSettings.get("acDefaultLandingPage") != null) && !StringUtils.isEmpty(((String)additionalACSettings.get("acDefaultLandingPage")))) {
					localDefaultLandingPageV2 = (String)additionalACSettings.get("acDefaultLandingPage");
				}
			}
		}
	}
	
	/**
	 * For tenant admins or tenant users who may not create companies, redirects the
	 * "subscriptions" state to the company overview page. The new values are stored in
	 * customizeStatePropertyValueMap and are only applied when preProcessRolesandStates reaches
	 * that state.
	 */
	private void overrideCompaniesStateIfTenantAdmin() {
		LoginContext loginContext = getBean(LoginContext.class);
		if((loginContext.isTenantAdmin()|| loginContext.isTenantUser()) && !loginContext.getUserMappings().getIsAllowedtoCreateCompanies()) {
			customizeStatePropertyValue("subscriptions", "cvTitle", "label.nav.subscription");
			customizeStatePropertyValue("subscriptions", "url", "/subscriptions?setDefaultPlan");
			customizeStatePropertyValue("subscriptions", "templateUrl", "vsa/partials/subscriptionsDetails.jsp");
			customizeStatePropertyValue("subscriptions", "controller", "subscriptionsDetailsController");
			Map<String, String> reactParams = new HashMap<String, String>();
			reactParams.put("react", "true");
			reactParams.put("pagePath", "CompanyOverview");
			customizeStatePropertyValue("subscriptions", "reactParams", reactParams);
		}
	}
	
	/**
	 * Runs after customizeStatePropertyValueMap is reset in getNavForUserAndApp, so the overrides
	 * are recorded afresh on every rebuild.
	 */
	private void overrideStateProperties(Gson gson) {
		overrideCompaniesStateIfTenantAdmin();
	}

    /**
     * Splits the persona-level denied list on commas into a fresh set; tokens are not trimmed, so
     * "a, b" yields "a" and " b". An empty or null list leaves deniedNavItemsFromAPI null.
     */
    private void getPersonaAndUserGroupLevelDeniedNavigationItems(ACApp acApp) {
    	LoginContext loginContext = getBean(LoginContext.class);
    	CVAppContext cvAppContext = getBean(CVAppContext.class);
    	CVSessionContext cvSessionContext = getBean(CVSessionContext.class);
    	// Check if user has been blocked from accessing any navs
        String deniedNavItems = loginContext.getUserMappings().getDeniedNavItems(); // Persona level denial
        logger.debug("Denied items received for logged in user "+deniedNavItems);
        if(deniedNavItems != null && !StringUtils.isEmpty(deniedNavItems)) {
        	deniedNavItemsFromAPI = new HashSet<String>(Arrays.asList(deniedNavItems.split(",")));	
        }
    }
    
    /**
     * Removes user-group include items from the persona denials, e.g. denied {a,b,c} with includes
     * "b,x" leaves {a,c}. Because this runs before the persona and additional-settings steps, an
     * include cannot undo denials those steps add later.
     */
    private void removeIncludedNavsAtUserGroupLevelFromDeniedNavs(){
    	LoginContext loginContext = getBean(LoginContext.class);
    	if(!StringUtils.isEmpty(loginContext.getUserMappings().getIncludeNavItems()) && deniedNavItemsFromAPI != null && deniedNavItemsFromAPI.size() > 0) {
    		String includeItems = loginContext.getUserMappings().getIncludeNavItems(); // UG level include
    		logger.debug("Include navigation items based on userGroup level: " + includeItems);
            if(includeItems != null && !StringUtils.isEmpty(includeItems)) {
            	StringTokenizer st = new StringTokenizer(includeItems, ",");
            	while(st.hasMoreElements()) {
            		String stateName = st.nextToken();
            		if(deniedNavItemsFromAPI.contains(stateName)) {
            			deniedNavItemsFromAPI.remove(stateName);
            		}
            	}
            }
    	}
    }
    
    /**
     * Denies the "ediscovery" parent only when all three of its child states are denied. For
     * example, denied {gdpr, analytics} leaves ediscovery visible, and adding caseManager denies
     * it too. This runs after include removal, so including one child at group level keeps the
     * parent.
     */
    public void modifyActivateStates() {
    	if(deniedNavItemsFromAPI == null) {
    		return;
    	}
    	String activateStates[] = {"gdpr", "analytics", "caseManager"};
    	String EDISCOVERY = "ediscovery";
    	boolean allChildrenAreDenied = true;
    	for(String state : activateStates) {
    		if(!deniedNavItemsFromAPI.contains(state)) {
    			allChildrenAreDenied = false;
    			break;
    		}
    	}
    	if(allChildrenAreDenied) {
    		deniedNavItemsFromAPI.add(EDISCOVERY);
    	}
    }
    
    /**
     * Besides the persona list parse, this is the only step that creates the denial set from null.
     */
    private void updateDeniedNavsBasedOnAdditionalSettings() {
    	if(addMyAppsToDeniedNavs) {
    		if(deniedNavItemsFromAPI == null) {
    			deniedNavItemsFromAPI = new HashSet<String>();
    		}
    		deniedNavItemsFromAPI.add("my-apps");
    	}
    }
    
    /**
     * Adds the hard-coded denials for the user's persona from the app context. It does nothing
     * when no denial set exists yet, and roles not listed add nothing.
     */
    private void updateDeniedDashboardDeniedNavsBasedOnPersona() {
    	CVAppContext cvAppContext = getBean(CVAppContext.class);
    	if(deniedNavItemsFromAPI != null) {
	    	switch(userRole) {
	    	case Role_Restricted_User:
	    		deniedNavItemsFromAPI.addAll(cvAppContext.getHardCodedRolesToDeniedNavs().get(PlanUserRole.Role_Restricted_User));
	    		break;
	    	case Role_Tenant_Admin:
	    		deniedNavItemsFromAPI.addAll(cvAppContext.getHardCodedRolesToDeniedNavs().get(PlanUserRole.Role_Tenant_Admin));	
	    		break;
	    	case Role_Tenant_User:
	    		deniedNavItemsFromAPI.addAll(cvAppContext.getHardCodedRolesToDeniedNavs().get(PlanUserRole.Role_Tenant_User));	
	    		break;
	    	case Role_MSP_User:
	    		deniedNavItemsFromAPI.addAll(cvAppContext.getHardCodedRolesToDeniedNavs().get(PlanUserRole.Role_MSP_User));
	    		break;
	    	}
    	}
    }
    
    /**
     * For OEM id 118, tenant admins get disasterRecoveryDashboard back. This must run after
     * updateDeniedDashboardDeniedNavsBasedOnPersona, or that step would re-add it.
     */
    private void overrideDeniedDashboardDeniedNavsBasedOnPersonaAndOEMId() {
    	CVAppContext cvAppContext = getBean(CVAppContext.class);
    	if(deniedNavItemsFromAPI != null) {
	    	switch(cvAppContext.getOemId()) {
	    	case 118:
	    		switch(userRole) {
	        	case Role_Tenant_Admin:
	        		deniedNavItemsFromAPI.remove("disasterRecoveryDashboard");
	        		break;
	        	}
	    		break;
	    	}
    	}
    }
    
	/**
	 * MSP admins always keep navigationPreferences, whatever earlier steps denied; userRole must
	 * already be set.
	 */
	private void removeNavigationPreferencesFromDeniedNavsIfMspUser() {
    	if(userRole.name().equals(PlanUserRole.Role_Msp_Admin.name())) {
    		if(deniedNavItemsFromAPI != null && deniedNavItemsFromAPI.size() > 0 && deniedNavItemsFromAPI.contains("navigationPreferences")) {
    			deniedNavItemsFromAPI.remove("navigationPreferences");
    		}
    	}
    }

	/**
	 * A missing or empty skipInitialSetup global parameter counts as set, as does the exact value
	 * "true". So "false" with core setup not skipped returns false, while an absent value returns
	 * true.
	 */
	public boolean isSkipCoreSetupOrSkipInitialSetupSet() {
		boolean skipCoreSetupSet = bSkipCoreSetupValue;
		boolean skipInitialSetupSet = (StringUtils.isEmpty(sSkipInitialSetupValue) || (!StringUtils.isEmpty(sSkipInitialSetupValue) && sSkipInitialSetupValue.equals("true"))) ? true : false;
		return (skipCoreSetupSet || skipInitialSetupSet);
	}
	
	/**
	 * A null or zero mask falls back to the fixed default 266271. Each set bit i in 0..31 adds the
	 * name mapped to i, e.g. mask 5 yields the names for positions 0 and 2.
	 */
	public Set<String> getSupportedSolutionsFromGivenBitMask(Long supportedSolutionBitMask) {
		if(supportedSolutionBitMask == null || supportedSolutionBitMask == 0) {
			supportedSolutionBitMask = 266271L;
		}
		
		Set<String> supportedSolutions = new HashSet<String>();
		if(supportedSolutionsMap == null) {
			buildSupportedSolutionsMap();
		}
		
		for (int i=0; i < 32; i++) {
		    if ((supportedSolutionBitMask & (1 << i)) != 0) {
		        supportedSolutions.add(supportedSolutionsMap.get(i)); 
		    }
		}
		return supportedSolutions;
	}
	

	/**
	 * Splits the states of every completed setup into SUPPORTED or NON_SUPPORTED by whether the
	 * setup name is in supportedSolutions. A null set puts everything under NON_SUPPORTED, and a
	 * state owned by two setups can land in both sets.
	 */
	public Map<String, Set<String>> getSupportedAndNonSupportedSolutionsStatesMap(Set<String> supportedSolutions) {
		CVAppContext cvAppContext = getBean(CVAppContext.class);
		Set<String> supportedSolutionStates = new HashSet<String>();
		Set<String> nonSupportedSolutionStates = new HashSet<String>();
		Map<String, Set<String>> supportedAndNonSupportedSolutionsStateMap = new HashMap<String, Set<String>>();
		
		if(cvAppContext != null && cvAppContext.getCompletedSetupsToStateMap() != null && cvAppContext.getCompletedSetupsToStateMap().keySet() != null) {
			for(String setupName : cvAppContext.getCompletedSetupsToStateMap().keySet()) {
				if(supportedSolutions != null && supportedSolutions.contains(setupName)) {
					supportedSolutionStates.addAll(cvAppContext.getCompletedSetupsToStateMap().get(setupName));
				} else {
					nonSupportedSolutionStates.addAll(cvAppContext.getCompletedSetupsToStateMap().get(setupName));
				}
			}
		}
		supportedAndNonSupportedSolutionsStateMap.put(SUPPORTED, supportedSolutionStates);
		supportedAndNonSupportedSolutionsStateMap.put(NON_SUPPORTED, nonSupportedSolutionStates);
		return supportedAndNonSupportedSolutionsStateMap;
	}
	
	/**
	 * Only tenant admins and operators with a non-zero session mask use it; everyone else gets the
	 * default 266271.
	 */
	private Set<String> getSupportedSolutions() {
		LoginContext loginContext = getBean(LoginContext.class);
		CVSessionContext cvSessionContext = getBean(CVSessionContext.class);
		Long supportedSolutionBitMask = 266271L;
		if((loginContext.isTenantAdmin()||loginContext.isTenantOperator()) && cvSessionContext != null && cvSessionContext.getSupportedSolutions() != null && cvSessionContext.getSupportedSolutions() != 0) { 
			supportedSolutionBitMask = (Long) cvSessionContext.getSupportedSolutions();
		}
		Set<String> supportedSolutions = getSupportedSolutionsFromGivenBitMask(supportedSolutionBitMask);
		return supportedSolutions;
	}
	
	/**
	 * The steps below each read and extend deniedNavItemsFromAPI, so their order decides which
	 * rule wins: includes before persona additions, persona additions before the OEM and MSP
	 * exceptions.
	 */
	private void buildDeniedNavsWithoutSubStates(ACApp acApp) {
		
		getPersonaAndUserGroupLevelDeniedNavigationItems(acApp);
		
		// Remove included navigation items based on userGroup level
		removeIncludedNavsAtUserGroupLevelFromDeniedNavs();
		
		modifyActivateStates();

		// Update denied navigations based on applied additional settings
		updateDeniedNavsBasedOnAdditionalSettings();
		
		// Calculating denied navigations based on persona
		updateDeniedDashboardDeniedNavsBasedOnPersona();

		// Override denied navs based on persona and oemId
		overrideDeniedDashboardDeniedNavsBasedOnPersonaAndOEMId();
		
		// Keep navigation preferences available for MSP admins
		removeNavigationPreferencesFromDeniedNavsIfMspUser();
		
		if(deniedNavItemsFromAPI != null && deniedNavItemsFromAPI.size() > 0) { 
			logger.debug("Final denied navigaiton items without substates: " + deniedNavItemsFromAPI.toString());
		}
	}
	
	/**
	 * Only leaf items count: no children, with a state and title, and either a URL or the state
	 * "dashboard" without one. For example, a titled childless "jobs" item with a URL is allowed
	 * unless "jobs" is denied.
	 */
	private void addNavItemToAllowedNavItemsList(NavItem navItem) {
		LoginContext loginContext = getBean(LoginContext.class);
		if(((  isStringDefined(navItem.getUrl())) ||
				(!isStringDefined(navItem.getUrl()) && isStringDefined(navItem.getState()) && navItem.getState().equals("dashboard")))
			  && navItem.getChildren() == null && isStringDefined(navItem.getState()) && isStringDefined(navItem.getCvTitle())){
			if(deniedNavItemsFromAPI != null && deniedNavItemsFromAPI.size() > 0) {
				if(!deniedNavItemsFromAPI.contains(navItem.getState())) {
					includeNavItemInAllowedNavItemsList(navItem);
				}
			} else {
				// no denied items
				includeNavItemInAllowedNavItemsList(navItem);
			}
		}
	}
	
	/**
	 * Unknown property keys are ignored. reactParams replaces the item's params only when the item
	 * already has react=true, so non-react items keep their own params.
	 */
	private void overrideNavItemProperties(NavItem navItem) {
		if(customizeStatePropertyValueMap != null && (navItem.getState() != null && !StringUtils.isEmpty(navItem.getState()) && customizeStatePropertyValueMap.keySet().contains(navItem.getState()))) {
    		Map<String,Object> customizationMap = customizeStatePropertyValueMap.get(navItem.getState());
    		if(customizationMap != null) {
    			for(String key : customizationMap.keySet()) {
    				switch(key) {
    				case "cvTitle":
    					navItem.setCvTitle((String)customizationMap.get(key));
    					break;
    				case "url":
    					navItem.setUrl((String)customizationMap.get(key));
    					break;
    				case "templateUrl":
    					navItem.setTemplateUrl((String)customizationMap.get(key));
    					break;
    				case "controller":
    					navItem.setController((String)customizationMap.get(key));
    					break;
    				case "reactParams":
    					Map<String, String> navItemParams = navItem.getParams();
    					if( navItemParams != null && navItemParams.containsKey("react") && navItemParams.get("react").equalsIgnoreCase("true")) {
    						Map<String,String> reactParams = (Map<String,String>)customizationMap.get(key);
    						navItem.setParams(reactParams);
    					}
    					break;
    				}
    			}
    		}
    	}
	}
	
	/**
	 * If the state is allowed, the item gets the user's role and its parent is marked allowed with
	 * the role too. Otherwise an allowed substate triggers addUserRoleToNavItemIfNotPresent, which
	 * acts only when the item's own state is in allowedNavItemList.
	 */
	private void addUserRoleToNavItem(NavItem n, NavItem parent) {
		if(n.getState() != null && !StringUtils.isEmpty(n.getState())
				&& allowedNavItemList != null && allowedNavItemList.size() > 0) {
			if(allowedNavItemList.contains(n.getState())) {
				addUserRoleToNavItemIfNotPresent(n);
				addParentNavToAllowedNavItemsList(parent);
			}else if( n.getCvSubStates() != null && n.getCvSubStates().size() > 0) {
				boolean addRoleToParent = false;
				for(String subState : n.getCvSubStates()) {
					if(allowedNavItemList != null && allowedNavItemList.contains(subState)) {
						addRoleToParent = true;
						break;
					}
				}
				if(addRoleToParent) {
					addUserRoleToNavItemIfNotPresent(n);
				}
				return;
			}
		}
	}
	
	/**
	 * Post-order walk: children are handled before their parent, so a child can mark its parent
	 * allowed before the parent's own checks run. Overrides are applied after the allowed check,
	 * so a changed url or title does not affect leaf eligibility.
	 */
	private void preProcessRolesandStates(NavItem navItem, NavItem parent) {	
		if( navItem.getChildren() != null && navItem.getChildren().size() > 0) {
			for(NavItem child : navItem.getChildren()) {
				preProcessRolesandStates(child, navItem);
			}
		}
		addNavItemToAllowedNavItemsList(navItem);
		overrideNavItemProperties(navItem);
		addUserRoleToNavItem(navItem, parent);
	}

	
	/**
	 * Top-level items are passed as their own parent, so an allowed top-level leaf marks itself
	 * again.
	 */
	private void buildAllowedNavItemsAndAddUserRoleIfNotAvailableToAllowedNavItems(List<NavItem> navItems) {
		for(NavItem navItem : navItems) {
			preProcessRolesandStates(navItem, navItem);
		}
	}
	
	/**
	 * Must run after the allowed list is built, because addElementsToDeniedNavItemsList skips any
	 * state found there.
	 */
	private void buildDeniedNavsWithSubStates() {
		if(deniedNavItemsFromAPI != null && deniedNavItemsFromAPI.size() > 0) {
			for(String deniedItem : deniedNavItemsFromAPI) {
				if(deniedItem != null && !StringUtils.isEmpty(deniedItem)) {
					
					addElementsToDeniedNavItemsList(deniedItem);
					
				}
			}
		}
	}
	
	/**
	 * An enum value shared by two constants keeps the later constant's name.
	 */
	private void buildSupportedSolutionsMap() {
		for(SupportedSolutionsBitValue supportedSolution: SupportedSolutionsBitValue.values()) {
			if(supportedSolutionsMap == null) {
				supportedSolutionsMap = new HashMap<Integer, String>();
			}
			supportedSolutionsMap.put(supportedSolution.getEnumValue(), supportedSolution.name());
		}
	}
	
	public Nav getNavForUserAndApp(ACApp acApp, boolean recreateNav, boolean isEndUserAppReq) {
		return getNavForUserAndApp(acApp, recreateNav, isEndUserAppReq, false);
	}
	
	/**
	 * doNotRefreshUserMappings stops the user-mapping refresh that cache validation or recreateNav
	 * would otherwise trigger.
	 */
	public Nav getNavForUserAndApp(ACApp  acApp, boolean recreateNav, boolean isEndUserAppReq, boolean doNotRefreshUserMappings) {
		LoginContext loginContext = getBean(LoginContext.class);
		CVAppContext cvAppContext = getBean(CVAppContext.class);
		CVSessionContext cvSessionContext = getBean(CVSessionContext.class);
		CVConfig cvConfig = getBean(CVConfig.class);
    	// The role and default landing page are read on every call, including cache hits, because
    	// filtering and route selection below depend on the current role.
    	userRole = loginContext.getUserMappings().getUserRole();
    	loginContext.getUserPref().setDefaultLandingPageV2(loginContext.getUserMappings().getDefaultLandingPage());
    	Nav parentNav = null;
		if(acApp == null) {
			acApp = cvAppContext.getAcApp();
		} 
		
		// Forced password change and dev mode always rebuild, since the cache is emptied before
		// the lookup.
		if(loginContext.isForcePasswordChange() || cvConfig.isDevMode()) {
			flushNavCache();
		}
		
		// The cache is used only when an entry exists, the caller did not ask to recreate, and
		// cache validation is off in config.
		if(navCache.get(acApp) != null  && !recreateNav  && !cvConfig.getNavCacheValidation()) {
			parentNav = navCache.get(acApp);
    	} else {
    		logger.debug("Invalidate Nav Cache value: ", cvConfig.getNavCacheValidation());
    		if (!doNotRefreshUserMappings && ((cvConfig.getNavCacheValidation()) || recreateNav)) {
    			loginContext.refreshUserMappings();
    		}
    		// Read before fetchAdditionalSettingsAndUpdateProperties, which may replace it with
    		// the acDefaultLandingPage setting.
    		localDefaultLandingPageV2 = loginContext.getUserPref().getDefaultLandingPageV2();
    		localDefaultLandingPage = cvConfig.getDefaultLandingPage();
			// Filled once per instance from the completed-setups map; setSetups can replace it.
			if(setups == null) {
				setups = new ArrayList<String>();
				setups.addAll(cvAppContext.getCompletedSetupsToStateMap().keySet());
			}
			// These are cleared so a rebuild never mixes in denials, overrides or allowed states
			// from a previous user mapping.
			deniedNavItemsList = null;
			deniedNavItemsFromAPI = null;
    		customizeStatePropertyValueMap = null;
    		allowedNavItemList = null;
			if(acApp.equals(cvAppContext.getCometApp())) {
				stateToSubStateMap = cvAppContext.getCometStateToSubStateMap();
			}else {
				stateToSubStateMap = cvAppContext.getStateToSubStateMap();
			}
			if(cvAppContext != null && cvAppContext.getGlobalParams() != null) {
				sSkipInitialSetupValue = (String)cvAppContext.getGlobalParams().get(SKIP_INITIAL_SETUP);
			}
			if(supportedSolutionsMap == null) {
				buildSupportedSolutionsMap();
			}
			bSkipCoreSetupValue = cvConfig.isSkipCoreSetup();
    		
            Gson gson = CVGson.buildGson();
            // The comet app's template takes precedence over the end-user template; isCometApp is
            // set true and is not cleared on later calls.
            Nav appNav = isEndUserAppReq ? cvAppContext.getEuNav(): cvAppContext.getAppNav();
            if(acApp.equals(cvAppContext.getCometApp())) {
            	appNav = cvAppContext.getCometNav();
            	 isCometApp = true;
            }
            // The JSON round trip deep-copies the shared template, so later role additions,
            // overrides and child pruning do not alter the app context's Nav.
            Nav nav = gson.fromJson(gson.toJson(appNav), Nav.class);
            List<NavItem> navItems = nav.getNavItems();
            fetchAdditionalSettingsAndUpdateProperties();
            overrideStateProperties(gson);
            
			buildDeniedNavsWithoutSubStates(acApp);
			
			//Add User Role to Nav Items if it is not available in deniedNavs
    		buildAllowedNavItemsAndAddUserRoleIfNotAvailableToAllowedNavItems(navItems);
    		
    		//After building allowed Nav List, get the denied navItems with their substates using stateToSubStateMap
    		buildDeniedNavsWithSubStates();

    		
    		// Stores the expanded denials in the session; the value is null when nothing is
    		// denied.
    		cvSessionContext.setDeniedNavStates(deniedNavItemsList);
		    
		    // Under a forced password change only the top-level changePassword item is kept, and
		    // the Nav is not cached.
		    if (loginContext.isForcePasswordChange()) {
		    	List<NavItem> navItemsFiltered = new ArrayList<>();
		    	for (NavItem navItem : navItems) {
		    		String state = navItem.getState();
		    		if ( (state != null) && "changePassword".equalsIgnoreCase(state)) {
		    			navItemsFiltered.add(navItem);
		    		}
		    	}
		    	
		    	navItems = navItemsFiltered;
		    }
		    
			nav.setNavItems(navItems);
            parentNav = nav;
            if (!loginContext.isForcePasswordChange()) {
            	navCache.put(acApp, parentNav);	
            } else {
            	//forcing to refresh cache in case of change password 
            	flushNavCache();
            }
    	}
		
		// The filter also sets replace*Landing flags and helperLandingPage, which the route choice
		// below relies on.
		Nav filteredNav = filterNavOnDeniedNavsAndRoles(parentNav);
		
		// Route precedence: end-user app uses the helper page; then the V2 landing page, the
		// config landing page, and the template route. Each of these yields to the helper when
		// filtering found it denied. Only when all three are empty do the OEM and persona defaults
		// apply.
		String defaultRoute = filteredNav.getDefaultRoute();
		if (isEndUserAppReq) {
			filteredNav.setDefaultRoute((helperLandingPage));
		} else if(localDefaultLandingPageV2 != null && !StringUtils.isEmpty(localDefaultLandingPageV2)) {
			if(replacelocalDefaultLandingPageV2) {
				if((helperLandingPage != null && !StringUtils.isEmpty(helperLandingPage))) {
					filteredNav.setDefaultRoute((helperLandingPage));
				}
			} else {
				filteredNav.setDefaultRoute((localDefaultLandingPageV2));
			}
		} else if(localDefaultLandingPage != null && !StringUtils.isEmpty(localDefaultLandingPage)) {
			if(replacelocalDefaultLandingPage) {
				if((helperLandingPage != null && !StringUtils.isEmpty(helperLandingPage))) {
					filteredNav.setDefaultRoute((helperLandingPage));
				}
			} else {
				filteredNav.setDefaultRoute((localDefaultLandingPage));
			}
		} else if(defaultRoute != null && !StringUtils.isEmpty(defaultRoute)) { 
			if(replaceVMUrl && (helperLandingPage != null && !StringUtils.isEmpty(helperLandingPage))) {
				filteredNav.setDefaultRoute((helperLandingPage));
			}else {
				filteredNav.setDefaultRoute((defaultRoute)); 
			}
		} else {
			// OEM 119 returns only when its dashboard flag is on and otherwise falls through to
			// the generic defaults. 106/114 and 118 always return their own choice.
			switch(cvAppContext.getOemId()) {
    	    case 119:
    	    	if(cvConfig.showMetalliDashboard()) {
    	    		if(deniedNavItemsList != null && deniedNavItemsList.contains("dashboard") && (helperLandingPage != null && !StringUtils.isEmpty(helperLandingPage))) {
    	    			filteredNav.setDefaultRoute((helperLandingPage));
    	    		} else {
        	    		filteredNav.setDefaultRoute("/dashboard/metallic");
    	    		}
    	    		return filteredNav;
    	    	}
        	    break;
    	    case 106:
    	    case 114:
    	    	if(deniedNavItemsList != null && deniedNavItemsList.contains("virtualizationDashboard") && (helperLandingPage != null && !StringUtils.isEmpty(helperLandingPage))) {
    	    		filteredNav.setDefaultRoute((helperLandingPage));
    	    		return filteredNav;
    	    	}
    			if((userRole == PlanUserRole.Role_Restricted_User) || (userRole == PlanUserRole.Role_Tenant_User)) {
    				filteredNav.setDefaultRoute("/virtualization/vms");
    			} else if(userRole == PlanUserRole.Role_MSP_User){
    		        filteredNav.setDefaultRoute("/dashboard/tenant");
    			} else {
    			    filteredNav.setDefaultRoute("/dashboard/virtualization");
    			}
    			return filteredNav;
        	    
        	case 118:
        	    if(deniedNavItemsList != null && deniedNavItemsList.contains("disasterRecoveryDashboard") && (helperLandingPage != null && !StringUtils.isEmpty(helperLandingPage))) {
                   filteredNav.setDefaultRoute((helperLandingPage));
                   return filteredNav;
                }
    			if((userRole == PlanUserRole.Role_Restricted_User) || (userRole == PlanUserRole.Role_Tenant_User)) {
    		        filteredNav.setDefaultRoute("/virtualization/vms");
    	        } else if(userRole == PlanUserRole.Role_MSP_User){
    	            filteredNav.setDefaultRoute("/dashboard/tenant");
    	        } else {
    	            filteredNav.setDefaultRoute("/dashboard/disasterRecovery");
    	        }
    			return filteredNav;
			}
			// Generic defaults by persona, e.g. Role_Tenant_User gets /virtualization/vms and
			// Role_Msp_Admin on an appliance setup gets /dashboard/hyperscalecommcell.
			if(deniedNavItemsList != null && deniedNavItemsList.contains("dashboard") && (helperLandingPage != null && !StringUtils.isEmpty(helperLandingPage))) {
				filteredNav.setDefaultRoute((helperLandingPage));
			} else if(dashBoardOverride) {
				filteredNav.setDefaultRoute("/dashboard");
			} else if((userRole == PlanUserRole.Role_Restricted_User) || (userRole == PlanUserRole.Role_Tenant_User)) {
		        filteredNav.setDefaultRoute("/virtualization/vms");
	        } else if(userRole == PlanUserRole.Role_MSP_User || userRole == PlanUserRole.Role_Tenant_Admin) {
	            filteredNav.setDefaultRoute("/dashboard/tenant");
	        } else if(userRole == PlanUserRole.Role_Msp_Admin){
	        	if (cvAppContext.isApplianceSetup()) {
	        		filteredNav.setDefaultRoute("/dashboard/hyperscalecommcell");
	        	} else {
	        		filteredNav.setDefaultRoute("/dashboard/commcell");
	        	}
	        } else {
	        	filteredNav.setDefaultRoute("/dashboard/commcell");
	        }
		}
		return filteredNav;
	}
	
	/**
	 * Null or empty names and null values are ignored; properties for the same state merge, and a
	 * repeated property replaces its earlier value.
	 */
	private void customizeStatePropertyValue(String stateName, String propertyName, Object propertyValue){
		if(stateName != null && !StringUtils.isEmpty(stateName) &&
				propertyName != null && !StringUtils.isEmpty(propertyName) &&
				propertyValue != null) {
			if(customizeStatePropertyValueMap == null) {
				customizeStatePropertyValueMap = new HashMap<String, Map<String, Object>>();
			}
			Map<String, Object> propertyNameValueMap = null;
			if(customizeStatePropertyValueMap.keySet().contains(stateName)) {
				propertyNameValueMap = customizeStatePropertyValueMap.get(stateName);
			} else {
				propertyNameValueMap = new HashMap<String, Object>();
			}
			propertyNameValueMap.put(propertyName, propertyValue);
			customizeStatePropertyValueMap.put(stateName, propertyNameValueMap);
		}
	}
	
	/**
	 * Appends the role only when the item already lists roles and lacks this one, e.g. ["A"] with
	 * role "B" becomes ["A","B"]. Items with null roles are left as they are.
	 */
	private void addUserRoleToNavItemIfNotPresent(NavItem n) {
		if(n.getState() != null && !StringUtils.isEmpty(n.getState())
				&& allowedNavItemList != null && allowedNavItemList.contains(n.getState())) {
			String uRole = userRole.name();
			List<String> navRoles = null;
			if(n.getRoles() != null) {
				navRoles = Arrays.asList(n.getRoles());
			}
			if(navRoles != null && !navRoles.contains(uRole)) {
				String updatedNavRoles[] = new String[navRoles.size()+1];
				int i = 0; 
				for(String role : navRoles) {
					updatedNavRoles[i] = role;
					i++;
				}
				updatedNavRoles[i] = uRole;
				n.setRoles(updatedNavRoles);
			}
		}
	}
	
	/**
	 * An allowed state is never denied, even when the persona or API list names it.
	 */
	private void addElementsToDeniedNavItemsList(String deniedItem) {
		if(allowedNavItemList != null && allowedNavItemList.size() > 0 && allowedNavItemList.contains(deniedItem)) {
			return;
		}
		if(deniedNavItemsList == null){
			deniedNavItemsList = new HashSet<String>();
		}
		deniedNavItemsList.add(deniedItem);
		addSubStatesOfDeniedItemToDeniedNavItemsList(deniedItem);
	}
	
	/**
	 * Substates are added one level deep; a substate that is itself a key in stateToSubStateMap is
	 * not expanded further. Allowed substates are skipped.
	 */
	private void addSubStatesOfDeniedItemToDeniedNavItemsList(String deniedItem){
		if(stateToSubStateMap != null && stateToSubStateMap.containsKey(deniedItem)) {
			for(String subState : stateToSubStateMap.get(deniedItem)) {
				if(allowedNavItemList != null && allowedNavItemList.size() > 0) {
					if(!allowedNavItemList.contains(subState)) {
						deniedNavItemsList.add(subState);
					}
				} else{
					deniedNavItemsList.add(subState);
				}
			}
		}
	}
	
	/**
	 * Called only for denied items. It flags a landing page for replacement when the item's URL
	 * equals that page as returned by appendCnCid, and flags replaceVMUrl when userVMs is denied.
	 */
	private void checkDefaultLandingPages(NavItem nav) {
		CVUtil cvUtil = getBean(CVUtil.class);
		if(localDefaultLandingPageV2 != null && !StringUtils.isEmpty(localDefaultLandingPageV2) && nav.getUrl() != null && !StringUtils.isEmpty(nav.getUrl()) && nav.getUrl().equals(cvUtil.appendCnCid(localDefaultLandingPageV2))) {
			replacelocalDefaultLandingPageV2 = true;
		}
		if(localDefaultLandingPage != null && !StringUtils.isEmpty(localDefaultLandingPage) && nav.getUrl() != null && !StringUtils.isEmpty(nav.getUrl()) && nav.getUrl().equals(cvUtil.appendCnCid(localDefaultLandingPage))) {
			replacelocalDefaultLandingPage = true;
		}
		if(nav.getState().equalsIgnoreCase("userVMs")) {
			replaceVMUrl = true;
		}
	}
	
	/**
	 * Only the first qualifying item sets the helper page. When the item has a hotkey, only the
	 * first hotkey key is checked against the session settings, and a mismatch skips the item.
	 */
	private void setupHelperLandingPage(NavItem nav) {
		if((helperLandingPage == null || StringUtils.isEmpty(helperLandingPage)) && !nav.getState().equalsIgnoreCase("gettingStarted")
				&& nav.getCvTitle() != null && !StringUtils.isEmpty(nav.getCvTitle()) && nav.getUrl() != null && !StringUtils.isEmpty(nav.getUrl())) {
			if(nav != null && nav.getHotkey() != null) {
				String routeHotkey = new ArrayList<String>(nav.getHotkey().keySet()).get(0);
				Boolean routeHotKeyvalue = (Boolean) nav.getHotkey().get(routeHotkey);
				CVSessionContext cvSessionContext = getBean(CVSessionContext.class);
				if(cvSessionContext != null && cvSessionContext.getSessionSettings() != null 
						&& cvSessionContext.getSessionSettings().get(routeHotkey) != routeHotKeyvalue) {
					return;
				}
			}
			helperLandingPage = nav.getUrl();
			if(nav.getParams() != null && nav.getParams().get("react") != null && nav.getParams().get("react").equals("true") &&
					nav.getParams().get("tab") != null) {
				String tabValue = nav.getParams().get("tab");
                // For react items the ":tab" placeholder takes the tab param, e.g. "/x/:tab" with
                // tab "jobs" becomes "/x/jobs".
                helperLandingPage = helperLandingPage.replace( ":tab" , tabValue);
			}
		}
	}
	
	/**
	 * Substates are added only when a denial set exists and excludes them; with
	 * deniedNavItemsFromAPI null, only the item's own state is recorded.
	 */
	private void includeNavItemInAllowedNavItemsList(NavItem navItem) {
		if(allowedNavItemList == null) {
			allowedNavItemList = new HashSet<String>();
		}
		allowedNavItemList.add(navItem.getState());
		
		if(navItem.getCvSubStates() != null && navItem.getCvSubStates().size() > 0) {
			for(String substate : navItem.getCvSubStates()) {
				if(deniedNavItemsFromAPI != null && !deniedNavItemsFromAPI.contains(substate)){
					allowedNavItemList.add(substate);
				}
			}	
		}
	}
    
	
	private boolean isStringDefined(String st) {
		return ( (st != null) && !StringUtils.isEmpty(st) );
	}
	
	/**
     * User logged in scenario
     */
    public Nav getNavForUserAndApp() {
    	return getNavForUserAndApp(null, false, false);
    }
    
    /**
     * Makes the parent allowed and gives it the user's role, so a menu group shows whenever one of
     * its leaves is allowed.
     */
    private void addParentNavToAllowedNavItemsList(NavItem pNav) {
		if(allowedNavItemList == null) {
			allowedNavItemList = new HashSet<String>();
		}
		if(!allowedNavItemList.contains(pNav.getState())){
			allowedNavItemList.add(pNav.getState());
		}
		addUserRoleToNavItemIfNotPresent(pNav);
	}
    
    /**
     * Denied children are dropped after their landing-page flags are checked. Surviving children
     * are pruned recursively before their own role check. Here null roles mean visible to
     * everyone, while an empty roles array hides the child. Each role name must be a PlanUserRole
     * constant or valueOf throws.
     */
    private List<NavItem> filterNavOnDeniedNavsAndRolesHelper(NavItem navItem, PlanUserRole userRole, List<NavItem> filteredNavItems, boolean hasCapabilityForServers, String vmUrl) {
    	LoginContext loginContext = getBean(LoginContext.class);
    	List<NavItem> childrens = navItem.getChildren();
    	List<NavItem> filteredChildrensList = new ArrayList<NavItem>();
    	if (childrens == null) {
    		return filteredChildrensList;
    	}
    	for(NavItem child: childrens) {
    		String state = child.getState();
    		if (deniedNavItemsList != null && deniedNavItemsList.size() != 0 && 
    		        (deniedNavItemsList == null || deniedNavItemsList.size() <= 0 || deniedNavItemsList.contains(state))) {
    			checkDefaultLandingPages(child);
    			continue;
    		}
    		if(child.getChildren() != null) {
    			List<NavItem> filteredSubChildrensList = filterNavOnDeniedNavsAndRolesHelper(child, userRole, filteredNavItems, hasCapabilityForServers, vmUrl);
    			child.setChildren(filteredSubChildrensList);
    		}
	    	String[] roles = child.getRoles();
	    	Set<PlanUserRole> allRolesChild = new HashSet<PlanUserRole>();
	    	if (roles != null) {
	    		for (String role : roles) {
	    			allRolesChild.add(PlanUserRole.valueOf(role));
	    		}
	    	}
	
	    	boolean hasValidRole = false;
	    	boolean isAdminOnCommcellLevel = true;
	    	for (PlanUserRole role : allRolesChild) {
	    		if (role == userRole) {
	    			hasValidRole = true;
	    			break;
	    		}
	    	}
	    	if ((userRole == PlanUserRole.Role_Msp_Admin || userRole == PlanUserRole.Role_Restricted_User)
	    			&& child.isValidateAdmin()) {
	    		isAdminOnCommcellLevel = loginContext.isAdminOnCommcellLevel();
	    	}
	    	if ((roles == null || (roles.length > 0 && hasValidRole))
	    			&& isAdminOnCommcellLevel) {
	    		// A child without its own visibility check inherits the parent's, so hiding a
	    		// group also hides its children.
	    		if(navItem.getVisibility() != null && child.getVisibility() == null) {
	    			child.setVisibility(navItem.getVisibility());
	    		}
	        	if (!isNavItemVisible(child)) {
	        		child.setShowNavItem(false);
	        		continue;
	        	}
	        	if (StringUtils.isNotBlank(child.getCvTitle())) {
	        	    child.setShowNavItem(true);
	        		// In the comet app only items flagged as comet navs stay visible.
	        		if(isCometApp && !child.isCometNav()) {
	            		child.setShowNavItem(false);
	            		continue;
	            	}
	        		setupHelperLandingPage(child);
	        	}
	    		filteredChildrensList.add(child);
	    		if("hypervisors".equals(state)){
	    			hasCapabilityForServers = true;
	    		}
	    		if("userVMs".equals(state)){
	    			vmUrl = child.getUrl();
	    		}
	    	}
    	}
    	return filteredChildrensList;
    }
    
    /**
     * Filters nav items by denied states and roles.
     * 
     * @param nav
     * @return
     */
    private Nav filterNavOnDeniedNavsAndRoles(Nav nav) {


    	// The result is a new Nav that carries over the app type and template route; items are
    	// pruned in place on the source Nav.
    	Nav userNav = new Nav();
    	String vmUrl = "";
    	String changePasswordUrl = "";
    	userNav.setAppType(nav.getAppType());
    	userNav.setDefaultRoute(nav.getDefaultRoute());
    	
    	List<NavItem> filteredNavItems = new ArrayList<NavItem>();
    	userNav.setNavItems(filteredNavItems);

    	LoginContext loginContext = getBean(LoginContext.class);

    	// Without user mappings or a role, an empty Nav is returned with the template's default
    	// route.
    	if(loginContext.getUserMappings() != null && userRole != null) {
    		boolean hasCapabilityForServers = false; 
        	for(NavItem navItem: nav.getNavItems()) {
        		String state = navItem.getState();
        		if (deniedNavItemsList != null && deniedNavItemsList.size() != 0 && 
    	                (deniedNavItemsList == null || deniedNavItemsList.size() <= 0 || deniedNavItemsList.contains(state))) {
    	        	checkDefaultLandingPages(navItem);
    	    		continue;
        		}
        		Set<PlanUserRole> allRoles = new HashSet<PlanUserRole>();
        		List<NavItem> childrens = navItem.getChildren();
        		List<NavItem> filteredChildrens = new ArrayList<NavItem>();
        		if (childrens != null) {
        			filteredChildrens = filterNavOnDeniedNavsAndRolesHelper(navItem, userRole, filteredNavItems, hasCapabilityForServers, vmUrl);
        			navItem.setChildren(filteredChildrens);
        		}
    			String[] roles= navItem.getRoles();
        		if (roles != null) {
        			for(String role: roles){
        				allRoles.add(PlanUserRole.valueOf(role));
        			}
        		}
        		boolean hasValidRole = false;
        		boolean isAdminOnCommcellLevel = true;
        		for(PlanUserRole role: allRoles){
        			if(role == userRole){
        				hasValidRole = true;
        				break;
        			}
        		}
        		// At top level an item with no roles shows only when it has no title; a titled
        		// item without roles is hidden, unlike children in the helper.
        		if (allRoles.size() == 0 && StringUtils.isEmpty(navItem.getCvTitle())) {
            		hasValidRole = true;
            	}
        		if((userRole == PlanUserRole.Role_Msp_Admin || userRole == PlanUserRole.Role_Restricted_User) && navItem.isValidateAdmin()) {
        			isAdminOnCommcellLevel = loginContext.isAdminOnCommcellLevel();
        		}
    			if(hasValidRole && isAdminOnCommcellLevel) {
    				if (!isNavItemVisible(navItem)) {
    					navItem.setShowNavItem(false);
    	        		continue;
    	        	}
    				if (StringUtils.isNotBlank(navItem.getCvTitle())) {
    					navItem.setShowNavItem(true);
    				    if(isCometApp && !navItem.isCometNav()) {
    	            		navItem.setShowNavItem(false);
    	            		continue;
    	            	}
    				    setupHelperLandingPage(navItem);
    	        	}
    				filteredNavItems.add(navItem);
    				if ("changePassword".equalsIgnoreCase(state)) {
    					changePasswordUrl = navItem.getUrl();
    				}
    			} else if (StringUtils.isNotBlank(navItem.getCvTitle())) {
    				navItem.setShowNavItem(false);
    			}
        	}
        	if(!hasCapabilityForServers && StringUtils.isNotEmpty(vmUrl)) {
        		userNav.setDefaultRoute(vmUrl);
	    	}
        	// A forced password change always routes to the changePassword item's URL, or to an
        	// empty route if that item was filtered out.
        	if (loginContext.isForcePasswordChange()) {
        		userNav.setDefaultRoute(changePasswordUrl);
        	}
        	userNav.setAdmin(loginContext.isAdminOnCommcellLevel());
        	return userNav;
    	}
        return userNav;
    }

	/**
	 * Looks up the named class and its bean, then calls the named no-argument declared method. A
	 * leading "!" inverts the expected result. A null result or any exception hides the item under
	 * either polarity, e.g. "!isFoo" returning false means visible.
	 */
	public boolean isNavItemVisible(NavItem navItem) {
		VisibilityCheck vc = navItem.getVisibility();
		if (vc != null) {
			try {
				String clazz = vc.getClazz();
				Class cls = Class.forName(clazz);
				Object instance = CVCoreUtil.lookup(cls);
				String methodName = vc.getMethod();
				Boolean matchTruthy = Boolean.TRUE;
				if (methodName.startsWith("!")) {
					methodName = methodName.substring(1);
					matchTruthy = Boolean.FALSE;
				}
				Method method = cls.getDeclaredMethod(methodName);
				Boolean res = (Boolean)method.invoke(instance);
				
				return matchTruthy ? Boolean.TRUE.equals(res) : Boolean.FALSE.equals(res);
			} catch (Exception e) {
				logger.warn("Exception determining nav visibility for state: {}. Hiding it by default. Exception: {}", navItem.getState(), e.getMessage());
				return false;
			}
		}
		
		return true;
	}



	/**
	 * Forces the next getNavForUserAndApp call for every app to rebuild from the template.
	 */
	public void flushNavCache() {
		this.navCache.clear();
	}

	public List<String> getSetups() {
		return setups;
	}

	public void setSetups(List<String> setups) {
		this.setups = setups;
	}

}
