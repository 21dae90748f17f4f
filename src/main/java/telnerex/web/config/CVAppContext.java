/*
 * Holds application-wide state for the web console: an optional push listener and the CommCell
 * role info. Pushes go through the registered GeneralMessageListener and are dropped while none is
 * registered, so registerGeneralMessageListener must be called before sendToWebClients has any
 * effect. The CommCell info is set from outside, and isPartOfMultiCommcellEnvironment derives its
 * answer from it.
 */
package telnerex.web.config;

import telnerex.msgs.web.Api.PlanUserRole;
import telnerex.msgs.web.Api.Subscription;
import telnerex.msgs.web.App.GetCommcellTypeInMultiCommcellResp;
import telnerex.msgs.web.DM2ContentIndexing.DM2TimeZone;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.commonForAllAgents.model.ServiceCommcellPropertiesForWeb;
import telnerex.web.push.GeneralMessageListener;
import telnerex.web.settings.model.LicenseAndRegistrationVO;
import telnerex.web.users.ACApp;
import telnerex.web.users.Nav;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonObject;

/**
 * WebConsole application context, used for pushing content to web clients and accessing the global cache and CommCell info.
 */

@ApplicationScoped
@Named("cvAppContext")
public class CVAppContext {
    /** Global parameters of the MSP setup: whether the CommCell serves as an MSP, and not to ask about it again. */
    public static final String IS_MSP_COMMCELL = "IsMSPCommcell";
    public static final String DONT_ASK_ABOUT_MSP = "DontAskAboutMSP";

    /**
     * Stays null until registerGeneralMessageListener is called; a later registration replaces the
     * earlier listener.
     */
    private transient GeneralMessageListener gml;
    private GetCommcellTypeInMultiCommcellResp commcellInfo;
    private Map<String, String> globalParams;
    private String serviceCommCellSubscriberId;
    private String applianceInfoResp;
    private JsonObject csEnvironmentInfo;
    private Map<String, List<String>> completedSetupsToStateMap;
    private Map<String, List<String>> stateToCompletedSetupMap;
    private Map<String, Set<String>> stateToSubStateMap;
    private Map<String, Set<String>> cometStateToSubStateMap;
    private Map<Integer, AppNavService.SupportedSolutionBitInfo> supportedSolutionBitMap;
    private Map<Integer, AppNavService.VendorInfo> vsaVendorInfoMap;
    private Map<Integer, AppNavService.VendorInfo> dbVendorInfoMap;
    private String currentContext;
    private String currentMode;
    private Integer oemId;
    private boolean isMSPCommcell;
    /**
     * Get application context as JSON
     */
    public String getCvAppAsJson() {
        return CVCoreUtil.getJsonForObject(this);
    }

    /**
     * Send content to web clients
     */
    public void sendToWebClients(String subscriptionId, String payload) {
        // With no listener registered, the payload is discarded without error or log.
        if (gml != null) {
            gml.sendContent(subscriptionId, payload);
        }
    }

    public void sendToWebClients(Subscription subscription, String payload) {
        if (gml != null) {
            gml.sendContent(subscription, payload);
        }
    }

    /**
     * Register general message listener
     */
    public void registerGeneralMessageListener(GeneralMessageListener gml) {
        this.gml = gml;
    }

    /**
     * Get global in-memory cache manager for this webconsole
     */
    public CacheManager getGlobalCache() {
        // The cache manager is looked up on every call rather than held in a field.
        return CVCoreUtil.lookup(CacheManager.class);
    }

    public GetCommcellTypeInMultiCommcellResp getCommcellInfo() {
        return commcellInfo;
    }

    public void setCommcellInfo(GetCommcellTypeInMultiCommcellResp commcellInfo) {
        this.commcellInfo = commcellInfo;
    }

    public boolean isPartOfMultiCommcellEnvironment() {
        // True only when the info is set and its role is present and greater than zero; for
        // example, role 0 or a null role gives false.
        return commcellInfo != null && commcellInfo.getCommcellRole() != null && commcellInfo.getCommcellRole() > 0;
    }

    public Map<String, String> getGlobalParams() {
        return globalParams;
    }

    public void setGlobalParams(Map<String, String> globalParams) {
        this.globalParams = globalParams;
    }

    public String getServiceCommCellSubscriberId() {
        return serviceCommCellSubscriberId;
    }

    public void setServiceCommCellSubscriberId(String serviceCommCellSubscriberId) {
        this.serviceCommCellSubscriberId = serviceCommCellSubscriberId;
    }

    public String getApplianceInfoResp() {
        return applianceInfoResp;
    }

    public void setApplianceInfoResp(String applianceInfoResp) {
        this.applianceInfoResp = applianceInfoResp;
    }

    public void setCsEnvironmentInfo(JsonObject csEnvironmentInfo) {
        this.csEnvironmentInfo = csEnvironmentInfo;
    }

    public Map<String, List<String>> getCompletedSetupsToStateMap() {
        return completedSetupsToStateMap;
    }

    public void setCompletedSetupsToStateMap(Map<String, List<String>> completedSetupsToStateMap) {
        this.completedSetupsToStateMap = completedSetupsToStateMap;
    }

    public void setStateToCompletedSetupMap(Map<String, List<String>> stateToCompletedSetupMap) {
        this.stateToCompletedSetupMap = stateToCompletedSetupMap;
    }

    public Map<String, Set<String>> getStateToSubStateMap() {
        return stateToSubStateMap;
    }

    public void setStateToSubStateMap(Map<String, Set<String>> stateToSubStateMap) {
        this.stateToSubStateMap = stateToSubStateMap;
    }

    public Map<String, Set<String>> getCometStateToSubStateMap() {
        return cometStateToSubStateMap;
    }

    public void setCometStateToSubStateMap(Map<String, Set<String>> cometStateToSubStateMap) {
        this.cometStateToSubStateMap = cometStateToSubStateMap;
    }

    public void setSupportedSolutionBitMap(Map<Integer, AppNavService.SupportedSolutionBitInfo> supportedSolutionBitMap) {
        this.supportedSolutionBitMap = supportedSolutionBitMap;
    }

    public void setVsaVendorInfoMap(Map<Integer, AppNavService.VendorInfo> vsaVendorInfoMap) {
        this.vsaVendorInfoMap = vsaVendorInfoMap;
    }

    public void setDbVendorInfoMap(Map<Integer, AppNavService.VendorInfo> dbVendorInfoMap) {
        this.dbVendorInfoMap = dbVendorInfoMap;
    }

    public void setCurrentContext(String currentContext) {
        this.currentContext = currentContext;
    }

    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }

    public Integer getOemId() {
        return oemId;
    }

    public void setOemId(Integer oemId) {
        this.oemId = oemId;
    }

    public void setIsMSPCommcell(boolean isMSPCommcell) {
        this.isMSPCommcell = isMSPCommcell;
    }

    private Nav appNav;
    private Nav cometNav;
    private Nav euNav;
    private Map<PlanUserRole, List<String>> rolesToDeniedStatesMap;
    private Map<PlanUserRole, List<String>> cometRolesToDeniedStatesMap;
    private Map<PlanUserRole, List<String>> hardCodedRolesToDeniedNavs;
    private String localesList;
    private String recentDownloadsEnabled;
    private List<DM2TimeZone> timeZones;
    private transient LicenseAndRegistrationVO licenseConf;
    private boolean licensed;
    private List<ServiceCommcellPropertiesForWeb> serviceCommCellInfoForWeb;

    /** The admin console, whose navigation the server builds as the app's main menu. */
    public ACApp getAcApp() {
        return ACApp.ADMIN_CONSOLE;
    }

    public ACApp getCometApp() {
        return ACApp.COMET;
    }

    public Nav getAppNav() {
        return appNav;
    }

    public void setAppNav(Nav appNav) {
        this.appNav = appNav;
    }

    public Nav getCometNav() {
        return cometNav;
    }

    public void setCometNav(Nav cometNav) {
        this.cometNav = cometNav;
    }

    public Nav getEuNav() {
        return euNav;
    }

    public void setEuNav(Nav euNav) {
        this.euNav = euNav;
    }

    public Map<PlanUserRole, List<String>> getRolesToDeniedStatesMap() {
        return rolesToDeniedStatesMap;
    }

    public void setRolesToDeniedStatesMap(Map<PlanUserRole, List<String>> rolesToDeniedStatesMap) {
        this.rolesToDeniedStatesMap = rolesToDeniedStatesMap;
    }

    public Map<PlanUserRole, List<String>> getCometRolesToDeniedStatesMap() {
        return cometRolesToDeniedStatesMap;
    }

    public void setCometRolesToDeniedStatesMap(Map<PlanUserRole, List<String>> cometRolesToDeniedStatesMap) {
        this.cometRolesToDeniedStatesMap = cometRolesToDeniedStatesMap;
    }

    public Map<PlanUserRole, List<String>> getHardCodedRolesToDeniedNavs() {
        return hardCodedRolesToDeniedNavs;
    }

    public void setHardCodedRolesToDeniedNavs(Map<PlanUserRole, List<String>> hardCodedRolesToDeniedNavs) {
        this.hardCodedRolesToDeniedNavs = hardCodedRolesToDeniedNavs;
    }

    public String getLocalesList() {
        return localesList;
    }

    public void setLocalesList(String localesList) {
        this.localesList = localesList;
    }

    public String getRecentDownloadsEnabled() {
        return recentDownloadsEnabled;
    }

    public void setRecentDownloadsEnabled(String recentDownloadsEnabled) {
        this.recentDownloadsEnabled = recentDownloadsEnabled;
    }

    public List<DM2TimeZone> getTimeZones() {
        return timeZones;
    }

    public void setTimeZones(List<DM2TimeZone> timeZones) {
        this.timeZones = timeZones;
    }

    /** The CommCell's hex id, a global parameter; null until the global parameters are read. */
    public String getCommcellHex() {
        return globalParams == null ? null : globalParams.get("commcellHexId");
    }

    /** The theme that users see unless they chose one, a global parameter; "default" when unset. */
    public String getDefaultThemeName() {
        String theme = globalParams == null ? null : globalParams.get("defaultTheme");
        return theme == null || theme.isEmpty() ? "default" : theme;
    }

    /** Whether the CommServe is an appliance, from the environment info read at start. */
    public boolean isApplianceSetup() {
        return csEnvironmentInfo != null && csEnvironmentInfo.has("isApplianceCS")
                && csEnvironmentInfo.get("isApplianceCS").getAsBoolean();
    }

    /** Logins are routed to identity providers by group only where the CommCell is one of several. */
    public boolean isCommcellRegisteredForIDPRouting() {
        return isPartOfMultiCommcellEnvironment();
    }

    /** Takes the OEM id from the configuration where the start did not set it. */
    public void initOem() {
        if (oemId == null) {
            oemId = CVCoreUtil.lookup(CVConfig.class).getRegistryOemId();
        }
    }

    /** Keeps the licence and registration state that the CommServe reported at start. */
    public void initLicenseConf(LicenseAndRegistrationVO licenseConf, boolean licensed) {
        this.licenseConf = licenseConf;
        this.licensed = licensed;
    }

    public LicenseAndRegistrationVO getLicenseConf() {
        return licenseConf;
    }

    public boolean isLicensed() {
        return licensed;
    }

    public List<ServiceCommcellPropertiesForWeb> getServiceCommCellInfoForWeb() {
        return serviceCommCellInfoForWeb;
    }

    public void setServiceCommCellInfoForWeb(List<ServiceCommcellPropertiesForWeb> serviceCommCellInfoForWeb) {
        this.serviceCommCellInfoForWeb = serviceCommCellInfoForWeb;
    }
}
