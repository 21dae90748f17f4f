/*
 * Loads web console configuration from two server-side sources: global parameters and advanced
 * settings stored under the WebConsole path. On startup it installs the shared property set, reads
 * all values once and registers itself as an MBean. On later polls only auto-update properties are
 * requested again. All server calls go through CVConfigGlobalParamService, which uses this bean's
 * base URL to build request URLs.
 */
package telnerex.web.config;

import telnerex.msgs.web.Api.AdditionalSetting;
import telnerex.msgs.web.Api.AdditionalSettingsFilter;
import telnerex.msgs.web.Api.GetAdditionalSettingsRequest;
import telnerex.msgs.web.Api.GetAdditionalSettingsResponse;
import telnerex.msgs.web.Api.NameValueAttrType;
import telnerex.msgs.web.Api.RelativePathKeyFilter;
import telnerex.cte.registry.CvRegistry;
import telnerex.web.core.RequestContext;
import telnerex.web.core.config.common.ConfigProperty;
import telnerex.web.core.config.common.ConfigPropertySet;
import telnerex.web.core.config.common.ConfigPropertySource;
import telnerex.web.core.config.common.ConfigPropertyValue;

import jakarta.annotation.PostConstruct;
import jakarta.enterprise.context.ApplicationScoped;
import jakarta.enterprise.inject.Default;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.servlet.ServletContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Provides access to global configuration parameters and advanced settings
 */
@ApplicationScoped
@Named("cvConfig")
@Default
public class CVConfig extends WebConsoleConfigBase {
    public static final String CVCONFIG_MBEAN = "telnerex.web.mbean:type=CVConfig";
    @Inject private CVConfigGlobalParamService globalParamService;

    /**
     * Initialization method to initialize property maps and read advanced settings and config file values
     */
    @PostConstruct
    void init() {
        // The property set is installed before values are read. The MBean is registered only after
        // the first read has completed.
        super.initialize(createPropertySet());
        // Runs the first full read before initBean, so the MBean is never registered for a bean
        // whose first read threw; a runtime exception here ends init and CDI then fails to create
        // the bean.
        readConfigValues(false);
        // Registers this very instance, not a copy, under the ObjectName constant above, so the
        // MBean and the injected bean share one set of property values.
        initBean(CVCONFIG_MBEAN, this);
    }

    /**
     * Read the global params from the database using either the legacy or the current global params API
     */
    @Override
    protected Map<String,String> readGlobalParams(List<String> keys, boolean firstTimeGlobalParamsRead, boolean doNotLogValues) throws Exception {
        // The logger is named after the base class, so these messages appear under that logger's
        // configuration.
        final Logger logger = LoggerFactory.getLogger(WebConsoleConfigBase.class);
        // This note is printed only on the first read, and only when logging suppression is
        // enabled.
        if (firstTimeGlobalParamsRead && isSupressGlobalParamLogging()) {
            // The two string parts are joined at compile time, and the message goes out at debug
            // level only, so it shows only when this base-class logger allows debug output.
            logger.debug("Debug log messages related to retrieving global params will only be shown once to prevent excessive logging while polling." +
                    " To enable debug logging while polling for changes to global params, set suppressGlobalParamLogging=false");
        }

        // Looked up once per read and passed to whichever service method runs below; the same
        // lookup is repeated in readAdditionalSettings.
        ServletContext servletContext = RequestContext.getServletContext();
        // Both branches get the same suppression flag, true only on a read after the first while
        // suppression is on: the first read gives false, a later poll with suppression on gives
        // true, and a later poll with suppression off gives false.
        if (isUseLegacyGlobalParamApi()) {
            // Use API that reads back global param from the database one at a time
            return globalParamService.getGlobalConfigParamsLegacy(servletContext, keys, !firstTimeGlobalParamsRead && isSupressGlobalParamLogging(), doNotLogValues);
        } else {
            // This path fetches all keys in a single request instead of one request per key.
            return globalParamService.getGlobalConfigParams(servletContext, keys, !firstTimeGlobalParamsRead && isSupressGlobalParamLogging(), doNotLogValues);
        }
    }

    /**
     * Read advanced setting values from the database and update the given property map
     */
    @SuppressWarnings("java:S3776")
    @Override
    protected void readConfigValuesFromAdvancedSettings(ConfigPropertySet propertySet, Map<String, Object> props, HashMap<String, ConfigPropertySource> sourceMap, boolean firstTimeReadingAdvancedSettings)
            throws Exception {
        final Logger logger = LoggerFactory.getLogger(WebConsoleConfigBase.class);
        List<String> keyNameListWC = new ArrayList<>();
        // A TreeSet with no comparator orders and de-duplicates by ConfigProperty's own ordering,
        // so ConfigProperty must be Comparable or add throws ClassCastException.
        Set<ConfigProperty> advSettingPropertySet = new TreeSet<>();
        // Every defined property is visited on each call, and one whose autoUpdate flag is off is
        // taken only on the first read; the global-param check comes after this filter.
        for (ConfigProperty configProperty : propertySet) {
            // The first read collects every property; later polls collect only properties flagged
            // for auto-update.
            if (firstTimeReadingAdvancedSettings || configProperty.isAutoUpdate()) {
                // Global params are not requested here, because readGlobalParams fetches them
                // separately.
                if (!configProperty.isGlobalParam()) {
                    // Only the key strings are sent; what lands in props later is keyed by the
                    // names the server returns, not by this list.
                    keyNameListWC.add(configProperty.getPropertyKey());
                }
                // Global-param properties are added to this set as well, even though their keys
                // were left out of the request list just above.
                advSettingPropertySet.add(configProperty);
            }
        }
        // With no keys to request, no server call is made and props is left unchanged.
        if (keyNameListWC.isEmpty()) {
            // The debug note appears on the first read only, so a poll with no auto-update
            // properties to request logs nothing.
            if (firstTimeReadingAdvancedSettings) {
                logger.debug("No advanced settings to read");
            }
            // sourceMap is left as it was too; for example, a first read where every property is a
            // global param requests nothing and returns here.
            return;
        }
        // Prepare filters to read advanced setting values
        RelativePathKeyFilter wcRegistryFilter = new RelativePathKeyFilter();
        // Every key is looked up under the single WebConsole relative path.
        wcRegistryFilter.setRelativePath("WebConsole");
        // All collected keys share this one filter, so one request covers them all, whatever their
        // number.
        wcRegistryFilter.setKeyNameList(keyNameListWC);

        // The request takes a list of path filters; here it holds exactly one, the WebConsole
        // filter.
        List<RelativePathKeyFilter> relativePathFilter = new ArrayList<>();
        relativePathFilter.add(wcRegistryFilter);

        AdditionalSettingsFilter addSettingFilter = new AdditionalSettingsFilter();
        // Nesting the request needs: request, then AdditionalSettingsFilter, then relative-path
        // filters, then key names.
        addSettingFilter.setRelativePathFilter(relativePathFilter);

        // Prepare the request param
        GetAdditionalSettingsRequest addSettingReq = new GetAdditionalSettingsRequest();

        // Only the filter is set on the request; nothing else on it is filled in this method.
        addSettingReq.setFilter(addSettingFilter);

        if (firstTimeReadingAdvancedSettings) {
            // Logged at info level only on the first read, so routine polls add no info lines.
            logger.info("Retrieving configuration for the first time using advanced settings API");
        }

        // The try wraps both the server call and the copy loop, so an error while copying values
        // is wrapped in the same message as a failed call.
        try {
            // Goes through readAdditionalSettings, which hands the request to the injected
            // service.
            GetAdditionalSettingsResponse respAddSettings = readAdditionalSettings(addSettingReq);
            // A null response counts as nothing returned: props and sourceMap keep their earlier
            // values and no exception is raised.
            if (respAddSettings != null) {
                // Each returned name/value is written under the name the server returns, replacing
                // any earlier value, and its source is recorded as ADDITIONAL_SETTING_DB. Entries
                // with a null attribute are skipped.
                for (AdditionalSetting as : respAddSettings.getAdditionalSettingList()) {
                    // Each AdditionalSetting can carry several name/value entries, and all of them
                    // are visited.
                    for (NameValueAttrType nvat : as.getNameValueAttrType()) {
                        if (nvat.getAttrNameValue() != null) {
                            // The value goes into props as getValue(false) returns it, with no
                            // conversion to the property's declared type in this method.
                            props.put(nvat.getAttrNameValue().getName(), nvat.getAttrNameValue().getValue(false));
                            // If the server returns the same name twice, the later entry's value
                            // and source overwrite the earlier ones.
                            sourceMap.put(nvat.getAttrNameValue().getName(), ConfigPropertySource.ADDITIONAL_SETTING_DB);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure is rethrown with context. Entries already copied before the failure
            // remain in props and sourceMap.
            throw new Exception("Failed to retrieve configuration properties using additional settings API", e);
        }
    }

    /**
     * Read advanced settings defined in the request object from the database using GetAdditionalSettings API
     *
     * @param addSettingReq
     *        advanced setting request
     */
    private GetAdditionalSettingsResponse readAdditionalSettings(GetAdditionalSettingsRequest addSettingReq)
            throws Exception {

        // The servlet context comes from RequestContext rather than from an injected field.
        ServletContext servletContext = RequestContext.getServletContext();
        // Checked exceptions from the service reach the caller unchanged, and
        // readConfigValuesFromAdvancedSettings wraps them.
        return globalParamService.getAdvancedSettings(servletContext, addSettingReq);
    }

    public String getReportsDir() {
        // KEY_REPORTSDIR is a base-class constant. As with every (String) cast getter here, null
        // passes through and a value of another type throws ClassCastException.
        return (String) getConfigProperty(KEY_REPORTSDIR);
    }

    public String getCloudURL() {
        return (String) getConfigProperty("cloudURL");
    }

    /** The install's home folder, from the registry (Base, dGALAXYHOME). */
    public String getHomeDir() {
        // No value is kept in this class, so each call asks CvRegistry for the instance given by
        // getInstance().
        return CvRegistry.getInstance(getInstance()).getStringValue("Base", "dGALAXYHOME");
    }

    /** The install's folder of binaries, from the registry (Base, dBASEHOME). */
    public String getBaseDir() {
        // Same registry section as getHomeDir, with a different value name.
        return CvRegistry.getInstance(getInstance()).getStringValue("Base", "dBASEHOME");
    }

    public String getTempDir() {
        // Comes from the JVM's system property, so it follows -Djava.io.tmpdir, not any
        // server-side setting.
        return System.getProperty("java.io.tmpdir");
    }

    public boolean isMultiCommcellResellerEnabled() {
        // Boolean.TRUE.equals gives false for null and for a non-Boolean such as the String
        // "true", so only a stored Boolean true turns this on. The same holds for every boolean
        // getter below written this way.
        return Boolean.TRUE.equals(getConfigProperty("enableMultiCommcellReseller"));
    }

    public Long getDownloadPollInterval() {
        // Returned boxed, so an unset property gives null; no default is applied here.
        return (Long) getConfigProperty("downloadPollInterval");
    }

    public Boolean isHideCSVAdditionalInfoOnExport() {
        // Unlike the Boolean.TRUE.equals getters, this returns the raw Boolean, so callers can get
        // null and must handle it.
        return (Boolean) getConfigProperty("hideCSVAdditionalInfoOnExport");
    }

    public Long getMaxRowsForHtmlPdfExport() {
        return (Long) getConfigProperty("maxRowsForHtmlPdfExport");
    }

    public boolean getNavCacheValidation() {
        return Boolean.TRUE.equals(getConfigProperty("navCacheValidation"));
    }

    public boolean isWebconsoleOnSameMachine() {
        return Boolean.TRUE.equals(getConfigProperty("webconsoleOnSameMachine"));
    }

    public boolean disableConsoleSSO() {
        return Boolean.TRUE.equals(getConfigProperty("disableConsoleSSO"));
    }

    public String getPdflib() {
        return (String) getConfigProperty("pdflib");
    }

    public Integer getProcessTimeoutInMinutes() {
        // The cast needs an Integer; a Long stored under this key would throw ClassCastException.
        return (Integer) getConfigProperty("processTimeoutInMinutes");
    }

    public String getSSLTypeForExport() {
        return (String) getConfigProperty("sslTypeForExport");
    }

    /** Reads one global parameter from the server now, whether or not it is a configuration property. */
    public String readGlobalParamFromDb(String key) throws Exception {
        List<String> keys = new ArrayList<>();
        keys.add(key);
        // Both flags are false, so this counts as a poll: the suppression flag becomes
        // isSupressGlobalParamLogging() itself. A key missing from the returned map gives null.
        return readGlobalParams(keys, false, false).get(key);
    }

    public String getStoreCertificationServerUrl() {
        return (String) getConfigProperty("storeCertificationServerUrl");
    }

    public Boolean getAddReports() {
        return (Boolean) getConfigProperty("addReports");
    }

    public String getOverridenCommcellSSOUrl() {
        return (String) getConfigProperty("overridenCommcellSSOUrl");
    }

    /** The global parameters that the server fetches at start (a comma-separated setting); null for none. */
    public String[] getGlobalParamsToFetch() {
        String keys = (String) getConfigProperty("globalParamsToFetch");
        // Trimmed, then split on commas with any surrounding spaces. For example " a , b ,c "
        // gives [a, b, c]; "a," gives [a], because split drops trailing empty parts; ",a" gives
        // ["", a]. A blank string gives null, not an empty array.
        return keys == null || keys.trim().isEmpty() ? null : keys.trim().split("\\s*,\\s*");
    }

    public int getPingPollInterval() {
        // Unboxed to int, so the property must hold a non-null Integer; null throws
        // NullPointerException here.
        return (Integer) getConfigProperty("pingPollInterval");
    }

    public boolean isEnablePollingOfIndexJsp() {
        return Boolean.TRUE.equals(getConfigProperty("enablePollingOfIndexJsp"));
    }

    public String getCompletedSetups() {
        // The key comes from ConfigConstants, so it matches the name used wherever that enum is
        // read.
        return (String) getConfigProperty(ConfigConstants.COMPLETED_SETUPS.getKey());
    }

    /** Forgets the global parameters read so far, so that the next read asks the server again. */
    public void clearCachedInfo() {
        // Passes true, while removeDebugLevelOverride passes false to the same refresh.
        refreshConfigValues(true);
    }

    public Integer getSSOSecurityProtocol() {
        return (Integer) getConfigProperty("SSOSecurityProtocol");
    }

    public boolean isTroubleShootingEnabled() {
        return Boolean.TRUE.equals(getConfigProperty("enableTroubleShooting"));
    }

    public boolean getSkipRegistrationAndLinking() {
        return Boolean.TRUE.equals(getConfigProperty("skipRegistrationAndLinking"));
    }

    public String getRemoteStorageSalt() {
        return (String) getConfigProperty("remoteStorageSalt");
    }

    public String getRemoteStorageKeyName() {
        return (String) getConfigProperty("remoteStorageKeyName");
    }

    public Long getRemoteStorageAuthWindow() {
        // The cast needs a Long; as with the other numeric getters, an unset value gives null.
        return (Long) getConfigProperty("remoteStorageAuthWindow");
    }

    public String getDcRankingMode() {
        return (String) getConfigProperty("dcRankingMode");
    }

    public String getReportsProductVersionId() {
        return (String) getConfigProperty("REPORTS_PRODUCTVERSION_ID");
    }

    public Boolean isEnableWhiteSpacePrefixInCSV() {
        return (Boolean) getConfigProperty("enableWhiteSpacePrefixInCSV");
    }

    public String getDownloadCenterSortingParam() {
        return (String) getConfigProperty("downloadCenterSortingParam");
    }

    public boolean isDataMonitoringEnabled() {
        // The key starts with a capital letter, unlike most keys here; lookups go by this exact
        // spelling.
        return Boolean.TRUE.equals(getConfigProperty("ShowDataMonitoring"));
    }

    public Boolean isDisableNewEmailPreview() {
        return (Boolean) getConfigProperty("disableNewEmailPreview");
    }

    /** Whether the web console's log level was set at run time (setDebugLevel) over its configured value. */
    public boolean isDebugLevelOverridden() {
        ConfigPropertyValue value = debugLevelValue();
        // null from debugLevelValue, when no property has that key, gives false.
        return value != null && value.isOverridden();
    }

    /** Drops the log level set at run time and reads the configured one again. */
    public void removeDebugLevelOverride() {
        ConfigPropertyValue value = debugLevelValue();
        if (value != null) {
            // The override flag is cleared before refreshConfigValues(false) is called; when no
            // property has the key, neither step runs.
            value.setOverridden(false);
            refreshConfigValues(false);
        }
    }

    private ConfigPropertyValue debugLevelValue() {
        // Locks the shared map so the scan does not overlap with other code that changes it under
        // the same lock.
        synchronized (propertyToValueMap) {
            for (Map.Entry<ConfigProperty, ConfigPropertyValue> e : propertyToValueMap.entrySet()) {
                // The map is keyed by ConfigProperty objects, so the key string is matched by a
                // linear, case-sensitive scan, and the first match is returned.
                if (e.getKey().getPropertyKey().equals("webconsole_DEBUGLEVEL")) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    public Boolean isWebconsoleThemeOverride() {
        return (Boolean) getConfigProperty("webconsoleThemeOverride");
    }

    public void setCustomReportsEngineUrl(String url) {
        // Sets a value through the override path instead of reading one; the key is written all in
        // lower case.
        overrideConfigProperty("customreportengineurl", url);
    }

    public boolean isShowDefaultCompanySelection() {
        return Boolean.TRUE.equals(getConfigProperty("showDefaultCompanySelection"));
    }

    public Integer getPageSizeForBigExport() {
        // Cast to Integer, like getProcessTimeoutInMinutes; null when unset.
        return (Integer) getConfigProperty("pageSizeForBigExport");
    }

    public String getReports() {
        return (String) getConfigProperty("reports");
    }

    public boolean isSkipCoreSetup() {
        return Boolean.TRUE.equals(getConfigProperty("skipCoreSetup"));
    }

    public boolean showMetalliDashboard() {
        // The key's spelling differs from the method name by one letter, and only the key is used
        // for the lookup.
        return Boolean.TRUE.equals(getConfigProperty("showMetallicDashboard"));
    }

    public boolean isCreateOrgViaWorkFlow() {
        return Boolean.TRUE.equals(getConfigProperty("createOrgViaWorkFlow"));
    }

    public boolean showOneYearJob() {
        return Boolean.TRUE.equals(getConfigProperty("showOneYearJob"));
    }

    public boolean showSybaseServers() {
        return Boolean.TRUE.equals(getConfigProperty("showSybaseServers"));
    }

    public boolean showVSAClientsInFSO() {
        return Boolean.TRUE.equals(getConfigProperty("showVSAClientsInFSO"));
    }

    public String getClientPropertiesPath() {
        return (String) getConfigProperty("clientPropertiesPath");
    }

    public boolean enableCentralizedModalMode() {
        return Boolean.TRUE.equals(getConfigProperty("enableCentralizedModalMode"));
    }

    public boolean isCompanyLinkingToServiceCommcellEnabled() {
        return Boolean.TRUE.equals(getConfigProperty("enableCompanyLinkingToServiceCommcell"));
    }

    public boolean isCompanyLinkingToMetallicEnabled() {
        return Boolean.TRUE.equals(getConfigProperty("enableCompanyLinkingToMetallic"));
    }

    public String getCompanyLinkLandingState() {
        return (String) getConfigProperty("companyLinkLandingState");
    }

    public boolean isOperatorLoginToServiceCommcellEnabled() {
        return Boolean.TRUE.equals(getConfigProperty("enableOperatorLoginToServiceCommcell"));
    }

    public String getDefaultReportForAdminConsole() {
        return (String) getConfigProperty("defaultReportForAdminConsole");
    }

    public String getDefaultLandingPage() {
        return (String) getConfigProperty("defaultLandingPage");
    }

    public String getAddComputerHtml() {
        return (String) getConfigProperty("addComputerHtml");
    }

    public String getAkamaiBaseUrl() {
        return (String) getConfigProperty("akamaiBaseUrl");
    }

    public String getCreateCollaborativeShareWorkflowName() {
        return (String) getConfigProperty("createCollaborativeShareWorkflowName");
    }

    public String getDcAuditUrl() {
        return (String) getConfigProperty("dcAuditUrl");
    }

    public String getDcCustomRulesSubCategoryName() {
        return (String) getConfigProperty("dcCustomRulesSubCategoryName");
    }

    public String getDcReportSubCategoryName() {
        return (String) getConfigProperty("dcReportSubCategoryName");
    }

    public String getDcWorkflowSubCategoryName() {
        return (String) getConfigProperty("dcWorkflowSubCategoryName");
    }

    public String getDevNetDefaultMailDomain() {
        return (String) getConfigProperty("devNetDefaultMailDomain");
    }

    public String getDevNetMailServer() {
        return (String) getConfigProperty("devNetMailServer");
    }

    public Integer getDownloadCenterMonitorLogInterval() {
        return (Integer) getConfigProperty("downloadCenterMonitorLogInterval");
    }

    public Boolean getEnableArchivingForWebconsole() {
        return (Boolean) getConfigProperty("enableArchivingForWebconsole");
    }

    public String getHealthTileType() {
        return (String) getConfigProperty("healthTileType");
    }

    public Integer getJobPollInterval() {
        // Returns the raw Integer with no default; getJobPollIntervalInSeconds adds one on top of
        // this.
        return (Integer) getConfigProperty("jobPollInterval");
    }

    public String getHostProxyForCloudConnection() {
        return (String) getConfigProperty("hostProxyForCloudConnection");
    }

    public String getPortProxyForCloudConnection() {
        // Kept as a String, so any parsing into a port number is left to the caller.
        return (String) getConfigProperty("portProxyForCloudConnection");
    }

    public String getUserProxyForCloudConnection() {
        return (String) getConfigProperty("userProxyForCloudConnection");
    }

    public String getPasswordProxyForCloudConnection() {
        return (String) getConfigProperty("passwordProxyForCloudConnection");
    }

    public String getReportExportConnectionTimeout() {
        return (String) getConfigProperty("reportExportConnectionTimeout");
    }

    public Integer getReportsPlatformId() {
        return (Integer) getConfigProperty("REPORTS_PLATFORM_ID");
    }

    public String getStoreCertificationServerAccess() {
        return (String) getConfigProperty("storeCertificationServerAccess");
    }

    public String getUsersPermittedToUseCharter() {
        return (String) getConfigProperty("usersPermittedToUseCharter");
    }

    public String getUsersPermittedToUseOSOS() {
        return (String) getConfigProperty("usersPermittedToUseOSOS");
    }

    public boolean isHideSyncTile() {
        return Boolean.TRUE.equals(getConfigProperty("hideSyncTile"));
    }

    public boolean isTileBuilderEnabled() {
        // The key carries a leading "b" that the method name lacks.
        return Boolean.TRUE.equals(getConfigProperty("bEnableTileBuilder"));
    }

    public String getRemoteTroubleShootingDRBackupExpiryTime() {
        // The key contains "Cloud", which the method name leaves out.
        return (String) getConfigProperty("remoteTroubleShootingCloudDRBackupExpiryTime");
    }

    public String getEndUserAccessUrl() {
        return (String) getConfigProperty("endUserAccessUrl");
    }

    public String getEndUserAccessName() {
        return (String) getConfigProperty("endUserAccessName");
    }

    public boolean isDisableQuickLook() {
        return Boolean.TRUE.equals(getConfigProperty("disableQuickLook"));
    }

    public String getCloudServicesDbHostname() {
        // The key spells "DB" in capitals while the method says "Db".
        return (String) getConfigProperty("cloudServicesDBHostname");
    }

    public String getCloudServicesDbName() {
        return (String) getConfigProperty("cloudServicesDBName");
    }

    public String getCloudServicesDbUsername() {
        // The key is "cloudServicesDBUserName", with a capital N that the method name lacks.
        return (String) getConfigProperty("cloudServicesDBUserName");
    }

    public String getCloudServicesDbPassword() {
        return (String) getConfigProperty("cloudServicesDBPassword");
    }

    public boolean isAnalyticsFacetsEnabled() {
        return Boolean.TRUE.equals(getConfigProperty("enableAnalyticsFacets"));
    }

    public String getGatherLogRemoteTroubleShootingUploadUrl() {
        return (String) getConfigProperty("gatherLogRemoteTroubleShootingUploadUrl");
    }

    /** Whether tenant admins and operators see only the navigation items of their supported solutions. */
    public boolean showSupportedSolutions() {
        return Boolean.TRUE.equals(getConfigProperty("showSupportedSolutions"));
    }

    /** The share folder that cloud requests' files go to (cloudRequestShareFolderID), 0 when none is set. */
    public int getCloudRequestShareFolderID() {
        String id = (String) getConfigProperty("cloudRequestShareFolderID");
        // Blank or unset gives 0; " 42 " is trimmed and gives 42; a non-numeric value such as
        // "abc" throws NumberFormatException from parseInt.
        return id == null || id.isBlank() ? 0 : Integer.parseInt(id.trim());
    }

    public String getEdcSystemDicoveryEmail() {
        // The method name reads "Dicovery" while the key reads "Discovery"; the same holds for the
        // next three getters.
        return (String) getConfigProperty("edcSystemDiscoveryEmail");
    }

    public String getEdcSystemDicoveryExchEmail() {
        return (String) getConfigProperty("edcSystemDiscoveryExchEmail");
    }

    public String getEdcSystemDicoveryNASEmail() {
        return (String) getConfigProperty("edcSystemDiscoveryNASEmail");
    }

    public String getEdcSystemDicoveryDBEmail() {
        return (String) getConfigProperty("edcSystemDiscoveryDBEmail");
    }

    public String getHyperScaleTrialCCEmail() {
        return (String) getConfigProperty("hyperScaleTrialCCEmail");
    }

    public String getEdcSystemConfigEmail() {
        return (String) getConfigProperty("edcSystemConfigEmail");
    }

    public String getEdcPreviewEmail() {
        return (String) getConfigProperty("edcPreviewEmail");
    }

    public String getEdcDBUpgradeEmail() {
        return (String) getConfigProperty("edcDBUpgradeEmail");
    }

    public String getEdcBrandingEmail() {
        return (String) getConfigProperty("edcBrandingEmail");
    }

    public String getCloudDataCubeTrialEmail() {
        return (String) getConfigProperty("cloudDataCubeTrialEmail");
    }

    public String getCommcellsNotNeedGatherlogXMLUploadedToEDC() {
        // The method name and the key differ in wording; the key is what is looked up.
        return (String) getConfigProperty("gatherlogDontUploadXMLCCHexIDs");
    }

    public String getCsdtDealRegistrationURL() {
        return (String) getConfigProperty("CSDTDealRegistrationURL");
    }

    public String getCsdtPartnerOAuthClientId() {
        return (String) getConfigProperty("CSDTPartnerOAuthClientId");
    }

    public String getCsdtPartnerOAuthClientSecret() {
        return (String) getConfigProperty("CSDTPartnerOAuthClientSecret");
    }

    public String getCsdtPartnerOAuthLoginURL() {
        return (String) getConfigProperty("CSDTPartnerOAuthLoginURL");
    }

    public String getDevNetBccMails() {
        return (String) getConfigProperty("devNetBccMails");
    }

    public String getDevNetErrorReportMail() {
        return (String) getConfigProperty("devNetErrorReportMail");
    }

    public String getDevNetMailFrom() {
        return (String) getConfigProperty("devNetMailFrom");
    }

    public String getDevNetUploadDir() {
        return (String) getConfigProperty("devNetUploadDir");
    }

    public String getEdcAutomatedCloudEmail() {
        return (String) getConfigProperty("edcAutomatedCloudEmail");
    }

    public String getEdcParserAppPath() {
        return (String) getConfigProperty("edcParserAppPath");
    }

    public String getEdcSmtpHost() {
        return (String) getConfigProperty("edcSMTPHost");
    }

    public String getGatherLogCRMMailid() {
        return (String) getConfigProperty("gatherlogCRMMail");
    }

    public String getGatherLogCommCellVersionNotSupported() {
        // The key is "gatherlogCSVersionNotSupported", which is shorter than the method name.
        return (String) getConfigProperty("gatherlogCSVersionNotSupported");
    }

    public String getGatherLogDefaultEmailID() {
        return (String) getConfigProperty("gatherlogDefaultEmail");
    }

    public String getGatherLogErrorMailAlias() {
        return (String) getConfigProperty("gatherlogErrorMailAlias");
    }

    public String getMetallicCloudServiceUrl() {
        return (String) getConfigProperty("metallicCloudServiceUrl");
    }

    public String getRemoteTroubleShootingWorkflow() {
        return (String) getConfigProperty("remoteTroubleShootingWorkflow");
    }

    public String getRemoteTroubleShootingWorkflowUser() {
        return (String) getConfigProperty("remoteTroubleShootingWorkflowUser");
    }

    public String getRemoteTroubleShootingWorkflowPassword() {
        return (String) getConfigProperty("remoteTroubleShootingWorkflowPassword");
    }

    public String getUnSupportedCommcellsForDBTroubleshooting() {
        return (String) getConfigProperty("unSupportedCommcellsForDBTroubleshooting");
    }

    public boolean isCloudServicesEnabled() {
        return Boolean.TRUE.equals(getConfigProperty("enableCloudServices"));
    }

    public boolean isHyperVEnabled() {
        return Boolean.TRUE.equals(getConfigProperty("enableHyperV"));
    }

    public boolean isMultiCommcellAssociationHidden() {
        return Boolean.TRUE.equals(getConfigProperty("hideMultiCommcellAssociation"));
    }

    public boolean showNonDefaultBackupSetSubclients() {
        return Boolean.TRUE.equals(getConfigProperty("showNonDefaultBackupSetSubclients"));
    }

    /** Days back that the job lists look for completed jobs. */
    public int getJobDisplayTimeLimitInDays() {
        // Unboxed to int, so the property must hold a non-null Integer, or a NullPointerException
        // is thrown.
        return (Integer) getConfigProperty("jobDisplayTimeLimitInDays");
    }

    /** The jobs pages' poll interval in seconds. */
    public int getJobPollIntervalInSeconds() {
        Integer seconds = getJobPollInterval();
        // A default of 15 applies only when the value is unset: unset gives 15, 30 gives 30, and 0
        // gives 0, since no lower bound is applied.
        return seconds == null ? 15 : seconds;
    }
}
