/*
 * Typed read-only access to the web console's settings, layered on the inherited getConfigProperty
 * lookup. Nearly every method reads one key and casts the Object it gets back to the declared
 * return type, so a stored value of the wrong type throws ClassCastException at the call site.
 * Methods declared with primitive boolean or int also unbox, so for them a null value throws
 * NullPointerException. A few methods derive their answer instead: several sub-features are
 * switched off whenever enableDataPane is not TRUE, and the connectors list is merged from two
 * keys. The install state check digs into a nested map. The only state kept locally is the default
 * dashboard report name, which is set and read directly and never comes from the config store.
 */
package telnerex.web.config;
import telnerex.web.core.config.CVCoreConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/**
 * Abstract, so only subclasses are created; it adds no caching and asks the inherited store again
 * on every call.
 */
public abstract class WebConsoleConfigBase extends CVCoreConfig {

    /**
     * Held in memory only: it is null until setDefaultDashboardReportName runs, and none of the
     * config-backed getters read or write it.
     */
    private String defaultDashboardReportName;

    /**
     * Casting Object to int unboxes an Integer, so a missing value throws NullPointerException and
     * a value of any other type throws ClassCastException.
     */
    public int getSDTUploadShareFolderID() {
        return (int) getConfigProperty("SDTUploadShareFolderID");
    }

    public String getCloudRequestLogin() {
        return (String) getConfigProperty("cloudRequestLogin");
    }

    public String getCloudRequestPassword() {
        return (String) getConfigProperty("cloudRequestPassword");
    }

    public String getCloudRequestSharePath() {
        return (String) getConfigProperty("cloudRequestSharePath");
    }

    public String getSDTUploadSharePath() {
        return (String) getConfigProperty("SDTUploadSharePath");
    }

    /**
     * Boolean getters like this one pass a null value straight through the cast, so callers get
     * null when the key has no value. Comparing with Boolean.TRUE, as the data-pane checks below
     * do, treats null as off.
     */
    public Boolean isEdcCloudTestmode() {
        return (Boolean) getConfigProperty("edcIsCloudTestMode");
    }

    public Boolean isEnableEndUserAccess() {
        return (Boolean) getConfigProperty("enableEndUserAccess");
    }

    public Boolean isEnableDataPane() {
        return (Boolean) getConfigProperty("enableDataPane");
    }

    public Boolean isEnableTagging() {
        // Gate shared by the data-pane sub-features: a null or FALSE enableDataPane returns false
        // without reading enableTagging. For example, enableDataPane null and enableTagging true
        // gives false.
        if (!Boolean.TRUE.equals(this.isEnableDataPane())) {
            return false;
        }

        // Reached only when the data pane is TRUE, so the result can still be null if
        // enableTagging has no value.
        return (Boolean) getConfigProperty("enableTagging");
    }

    public Boolean isEnableShares() {
        // Same data-pane gate as tagging; shares stay off whenever the pane is off, whatever
        // enableShares holds.
        if (!Boolean.TRUE.equals(this.isEnableDataPane())) {
            return false;
        }

        return (Boolean) getConfigProperty("enableShares");
    }

    public Boolean isEnableComments() {
        // Same data-pane gate; enableComments is only consulted once the pane is TRUE.
        if (!Boolean.TRUE.equals(this.isEnableDataPane())) {
            return false;
        }

        return (Boolean) getConfigProperty("enableComments");
    }

    public Boolean isEnableCopyLink() {
        // Same data-pane gate; enableCopyLink is read only when the pane is TRUE.
        if (!Boolean.TRUE.equals(this.isEnableDataPane())) {
            return false;
        }

        return (Boolean) getConfigProperty("enableCopyLink");
    }

    public Boolean isEnableCustomProperties() {
        // Same data-pane gate; enableCustomProperties is read only when the pane is TRUE.
        if (!Boolean.TRUE.equals(this.isEnableDataPane())) {
            return false;
        }

        return (Boolean) getConfigProperty("enableCustomProperties");
    }

    public Boolean isEnableNetworkShareOnReportSchedules() {
        return (Boolean) getConfigProperty("enableNetworkShareOnReportSchedules");
    }

    public Boolean isForceHttps() {
        return (Boolean) getConfigProperty("forceHttps");
    }

    /**
     * Returns the stored Boolean unchanged, so null means the key has no value rather than false.
     */
    public Boolean forceSAMLLogin() {
    		return (Boolean) getConfigProperty("forceSAMLLogin");
    }
    
    public Boolean isDisableFeaturePolicy() {
        return (Boolean) getConfigProperty("disableFeaturePolicy");
    }

    public Boolean isDisableContentSecurityPolicy() {
        return (Boolean) getConfigProperty("disableContentSecurityPolicy");
    }

    public Boolean isEnableCSPInlineScripts() {
        return (Boolean) getConfigProperty("enableCSPInlineScripts");
    }

    public Boolean isEnableCSPScriptDynamic() {
        return (Boolean) getConfigProperty("enableCSPScriptDynamic");
    }

    /**
     * Returned as a single raw string; any splitting into separate page entries is left to the
     * caller.
     */
    public String getPagesToEnableCSPInlineScripts() {
        return (String) getConfigProperty("pagesToEnableCSPInlineScripts");
    }
    
    public String getContentSecurityPolicyReportUri() {
        return (String) getConfigProperty("contentSecurityPolicyReportUri");
    }
    
    public Boolean isInstantSendEnabled() {
        return (Boolean) getConfigProperty("instantSendEnabled");
    }

    public Boolean isLanguageSearchOptionEnabled() {
        return (Boolean) getConfigProperty("languageSearchOptionEnabled");
    }

    public Boolean isPseCacheReset() {
        return (Boolean) getConfigProperty("pseCacheReset");
    }

    public Boolean isReadmeExportEnabled() {
        return (Boolean) getConfigProperty("readmeExportEnabled");
    }

    public Boolean isNewEmailPreviewEnabled() {
        // The key sEnableEmailPreviewV2 does not match the method name, so a search by method name
        // will not find where it is set.
        return (Boolean) getConfigProperty("sEnableEmailPreviewV2");
    }

    public Boolean isReportExportKeepFiles() {
        return (Boolean) getConfigProperty("reportExportKeepFiles");
    }

    public Boolean isShowEventsOrganizer() {
        return (Boolean) getConfigProperty("ShowEventsOrganizer");
    }

    public Boolean isShowDashboard() {
        return (Boolean) getConfigProperty("showDashboard");
    }

    public Boolean isShowDeletedItemsDefaultValue() {
        return (Boolean) getConfigProperty("showDeletedItemsDefaultValue");
    }

    public Boolean isShowLiveBrowse() {
        return (Boolean) getConfigProperty("showLiveBrowse");
    }

    public Boolean isShowAllMyDataLinks() {
        return (Boolean) getConfigProperty("showAllMyDataLinks");
    }

    public Boolean isShowLoginEULA() {
        return (Boolean) getConfigProperty("showLoginEULA");
    }

    public Boolean isForceLoginEULA() {
        return (Boolean) getConfigProperty("forceLoginEULA");
    }

    public Boolean isShowMicrosoftReports() {
        return (Boolean) getConfigProperty("showMicrosoftReports");
    }

    public Boolean isShowStubSizeInAnalytics() {
        // Reads showArchiveFileDistribution, not a key named after the method.
        return (Boolean) getConfigProperty("showArchiveFileDistribution");
    }

    public Boolean isShowUpload() {
        return (Boolean) getConfigProperty("showUpload");
    }

    public Boolean isShowWebAnalytics() {
        return (Boolean) getConfigProperty("showWebAnalytics");
    }

    public Boolean isUseAccessTimeAnalytics() {
        return (Boolean) getConfigProperty("useAccessTimeAnalytics");
    }

    public Boolean isUseFsBackupsetLevelBrowse() {
        return (Boolean) getConfigProperty("useFsBackupsetLevelBrowse");
    }

    public Boolean isUseSPBackupsetLevelBrowse() {
        return (Boolean) getConfigProperty("useSPBackupsetLevelBrowse");
    }

    public Boolean isUseNewDownloadCenter() {
        return (Boolean) getConfigProperty("useNewDownloadCenter");
    }

    public Boolean isUseProxyForCloudConnection() {
        return (Boolean) getConfigProperty("useProxyForCloudConnection");
    }

    public Boolean isUseTotalCountsInExchange() {
        // Fixed answer: the config store is never consulted, so no setting can change this result.
        return true;
    }

    public Boolean isUseWebPrint() {
        return (Boolean) getConfigProperty("useWebPrint");
    }

    public Boolean isFileOwnershipReporEnabled() {
        // Backed by the enableFileOwnershipReport key.
        return (Boolean) getConfigProperty("enableFileOwnershipReport");
    }

    public String getCustomHelpLink() {
        return (String) getConfigProperty("customHelpUrl");
    }

    /**
     * Returned as an Integer, so null passes through when no limit is stored.
     */
    public Integer getWebReportMaxTableRows() {
        return (Integer) getConfigProperty("maxRowsLimitForReportsTable");
    }

    @Override
    public boolean isRequestMethodHanlerMethodMocked() {
        return (Boolean) getConfigProperty("mockRequestMethodHandler");
    }

    public Boolean isShowStorageReplication() {
        return (Boolean) getConfigProperty("showStorageReplication");
    }

    /**
     * Returned as one unparsed string from the analyticsReports key.
     */
    public String getEnabledAnalyticsReports() {
        return (String) getConfigProperty("analyticsReports");
    }
    
    public Boolean isIconViewEnabled() {
        return (Boolean) getConfigProperty("enableIconView");
    }

    public Integer getCacheMaxAge() {
        return (Integer) getConfigProperty("cacheMaxAge");
    }

    /**
     * Reads the key pACCESS exactly as spelled; the casing differs from the method name.
     */
    public String getPAccess() {
        return (String) getConfigProperty("pACCESS");
    }

    public Boolean isAsBuiltEnabled() {
        return (Boolean) getConfigProperty("isAsBuiltEnabled");
    }

    public String getNetsuiteShareFolderName() {
        return (String) getConfigProperty("netsuiteShareFolderName");
    }

    public Boolean isNetsuiteAccessEnabled() {
        // Returns the stored Boolean as-is, with no dependency on the share folder name getter.
        return (Boolean) getConfigProperty("netsuiteAccessEnabled");
    }

    public String getWebAnalyticsJsSnippet() {
        return (String) getConfigProperty("WebAnalyticsJsSnippet");
    }

    public Boolean isMonthlyPPTEnabled() {
        return (Boolean) getConfigProperty("enableMonthlyPPT");
    }

    public String getUploadPath() {
        return (String) getConfigProperty("configureUploadPath");
    }

    public Boolean isShowDeletedItemsDefaultValueForExchange() {
        return (Boolean) getConfigProperty("showDeletedItemsDefaultValueForExchange");
    }

    public Boolean isShowDataConnectors() {
        return (Boolean) getConfigProperty("showDataConnectors");
    }

    /**
     * Builds the connector list by appending betaConnectors entries to dataConnectorsList. Both
     * keys must hold non-null strings, or the cast or the split throws. Default entries are kept
     * as they come, in their order, including any empty ones. Beta entries are added after them,
     * in their order, skipping empty ones and ones already present.
     */
    public String getDataConnectorsList() {
		// combine default and beta connectors lists
		ArrayList<String> defaultConnectors = new ArrayList(Arrays.asList(((String) getConfigProperty("dataConnectorsList")).split(",")));
		ArrayList<String> betaConnectors = new ArrayList(Arrays.asList(((String) getConfigProperty("betaConnectors")).split(",")));
		for (String conn : betaConnectors) {
			// Worked example: default "a,b" and beta "b,c,,d" give "a,b,c,d". The b is already
			// present and the empty piece between the commas is skipped. The contains check is
			// case-sensitive, so "B" would be added beside "b".
			if (!conn.isEmpty() && !defaultConnectors.contains(conn)) {
				defaultConnectors.add(conn);
			}
		}
		// Joins with a bare comma and no spaces, so callers can split the result the same way it
		// was built.
		return String.join(",", defaultConnectors);
    }

    public String getEventsOrgFeatures() {
        return (String) getConfigProperty("eventsOrgFeatures");
    }

    public String getGDPRWorkflow() {
        return (String) getConfigProperty("edcGDPRWorkflow");
    }

    public String getSDTWorkflow() {
        return (String) getConfigProperty("edcSDTWorkflow");
    }

    public String getSDTApprovalWorkflow() {
        return (String) getConfigProperty("sdtApprovalWorkflow");
    }

    public String getSFSearchURL() {
        return (String) getConfigProperty("sfSearchURL");
    }

    public String getSFKey() {
        // Raw string returned directly from the sfKey key.
        return (String) getConfigProperty("sfKey");
    }

    public String getCsdtSfOAuthClientId() {
        return (String) getConfigProperty("CSDTSfOAuthClientId");
    }

    public String getCsdtSfOAuthClientSecret() {
        // Passed through unaltered from the CSDTSfOAuthClientSecret key.
        return (String) getConfigProperty("CSDTSfOAuthClientSecret");
    }

    public String getCsdtSFOpportunityURL() {
        return (String) getConfigProperty("CSDTSfOpportunityURL");
    }

    public String getCsdtSfOAuthLoginURL() {
        return (String) getConfigProperty("CSDTSfOAuthLoginURL");
    }

    public String getBETWorkflow() {
        return (String) getConfigProperty("edcBETWorkflow");
    }

    public Boolean isCSDTViewToAllEnabled() {
        return (Boolean) getConfigProperty("CSDTViewToAllEnabled");
    }

    public String getCSDTMREmailAddress() {
        return (String) getConfigProperty("CSDTMREmailAddress");
    }

    public String getCSDTWebConsoleURL() {
        // Key is csdtWebConsoleURL in lower camel case, unlike the CSDT-prefixed keys above it.
        return (String) getConfigProperty("csdtWebConsoleURL");
    }

    public Boolean isGroupFoldersFirst() {
        return (Boolean) getConfigProperty("groupFoldersFirst");
    }

    public Boolean isPageToursEnabled() {
        return (Boolean) getConfigProperty("pageToursEnabled");
    }

    public Boolean isShowMetricsProfileDashboard() {
        // Reads showProfileDashboard, a shorter key than the method name suggests.
        return (Boolean) getConfigProperty("showProfileDashboard");
    }

    public Boolean isShowFilterOptions() {
        return (Boolean) getConfigProperty("showFilterOptions");
    }

    public Boolean isShowDateRangeOptions() {
        return (Boolean) getConfigProperty("showDateRangeOptions");
    }

    public Boolean isHideStrikesOnDashboard() {
        return (Boolean) getConfigProperty("hideStrikesOnDashboard");
    }

    public Boolean isNetBackupPPTEnabled() {
        return (Boolean) getConfigProperty("netBackupPPTEnabled");
    }

    public String getNetBackupCustomerName() {
        return (String) getConfigProperty("netBackupCustomerName");
    }

    public Boolean isShowReshareFeature() {
        return (Boolean) getConfigProperty("showReshareFeature");
    }

    public Boolean isAutoDBUpgradeEnabled() {
        return (Boolean) getConfigProperty("autoDBUpgradeEnabled");
    }

    public Boolean isEnableCustomVMParams() {
        return (Boolean) getConfigProperty("enableCustomVMParams");
    }

    public Boolean isEnableContainerProvisioning() {
        return (Boolean) getConfigProperty("enableContainerProvisioning");
    }

    public Boolean isReportConfigurationEnabled() {
        return (Boolean) getConfigProperty("reportConfigurationEnabled");
    }

    public Boolean isEnableVmAgentlessRestore() {
        return (Boolean) getConfigProperty("enableVmAgentlessRestore");
    }

    public Boolean isUseClientSideSelections() {
        return (Boolean) getConfigProperty("useClientSideSelections");
    }

    public Boolean isHideDeconfiguredFsClients() {
        return (Boolean) getConfigProperty("hideDeconfiguredFsClients");
    }

    public Boolean isVideoPreviewDisabled() {
        return (Boolean) getConfigProperty("videoPreviewDisabled");
    }

    public Boolean isStreamRecallAPIEnabled() {
        // Backed by useStreamRecallApi, not by a key named after the method.
        return (Boolean) getConfigProperty("useStreamRecallApi");
    }

    public Boolean isRocEnabled() {
        // Backed by enableROCReport.
        return (Boolean) getConfigProperty("enableROCReport");
    }

    public String getCommcellGroupAdminUserGroup() {
        return (String) getConfigProperty("commcellGroupAdminUserGroup");
    }

    public Boolean isDcubeHandlerEnabled() {
        return (Boolean) getConfigProperty("isDcubeHandlerEnabled");
    }

    public Boolean isDcubeExportEnabled() {
        return (Boolean) getConfigProperty("isDcubeExportEnabled");
    }

    public Boolean isEntityExtractionEnabled() {
        return (Boolean) getConfigProperty("isEntityExtractionEnabled");
    }

    public Boolean isWebhookEnabled() {
        return (Boolean) getConfigProperty("isWebhookEnabled");
    }

    public Boolean isLookupEnabled() {
        return (Boolean) getConfigProperty("isLookupEnabled");
    }

    public Boolean isDetectDataTypeEnabled() {
        return (Boolean) getConfigProperty("isDetectDataTypeEnabled");
    }

    public Boolean isAllSchemaFieldDataTypes() {
        return (Boolean) getConfigProperty("isAllSchemaFieldDataTypes");
    }

    public Boolean isCvAccountsSSOEnabled() {
        // Unlike the Boolean flags, this key is stored as a number. Only exactly 1 gives TRUE: 0,
        // 2 or -1 all give FALSE, and a null value throws NullPointerException while unboxing.
        return ((int) getConfigProperty("bEnableCvAccountsSSO") == 1) ? Boolean.TRUE: Boolean.FALSE;
    }

    public Boolean isCACLoginKeyEnabled() {
         // Stored as a Boolean, unlike the numeric bEnableCvAccountsSSO read just above.
         return (Boolean) getConfigProperty("bEnableCACLogin");
    }

    public String getCvAccountsSSoSiteLoginUrl() {
        return (String) getConfigProperty("cvAccountsSSoSiteLoginUrl");
    }

    public String getWOPIWebServerUrl() {
        return (String) getConfigProperty("WOPIWebServerUrl");
    }

    public Boolean showChargebackTrendsReport() {
        return (Boolean) getConfigProperty("bShowChargebackTrends");
    }

    public Boolean isDcubeEnabledInCustomReports() {
        return (Boolean) getConfigProperty("isDcubeEnabledInCustomReports");
    }

    public Boolean isUseCREApiForSolr() {
        return (Boolean) getConfigProperty("useCREApiForSolr");
    }
    
    public String getOverridenIDPSSOUrl() {
        // Reads overridenIDPSSORedirectUrl; the key spelling differs from the method name.
        return (String) getConfigProperty("overridenIDPSSORedirectUrl");
    }

    public Boolean isHideBrowseToolsOptions() {
        return (Boolean) getConfigProperty("hideBrowseToolsOptions");
    }

    public Boolean isEnablePageJumpForEmail() {
        return (Boolean) getConfigProperty("enablePageJumpForEmail");
    }
    
    public Boolean isMultiCommCellEnabled() {
        return (Boolean) getConfigProperty("enableMultiCommCell");
    }
    
    public Boolean isFlaSummaryOptimization() {
        return (Boolean) getConfigProperty("flaSummaryOptimization");
    }

    public String getOverriddenGlobalIDPRedirectUrl() {
        return (String) getConfigProperty("overriddenGlobalIDPRedirectUrl");
    }

    public Boolean isEnableClientDelete() {
        return (Boolean) getConfigProperty("enableClientDelete");
    }

    public Boolean isEnablePopoutPreview() {
        return (Boolean) getConfigProperty("enablePopoutPreview");
    }

    public String getCustomLandingPage() {
        return (String) getConfigProperty("customLandingPage");
    }

    public String getCustomDefaultApp() {
        return (String) getConfigProperty("customDefaultApp");
    }

    public boolean isWebServerInstalled() {
        // Unchecked cast: the value is treated as a map of strings to objects without verifying
        // its key or value types.
        Map<String, Object> webServerMap = (Map<String, Object>) getConfigProperty("WebServerInstalled");
        // True only when the map exists, its SINSTALLSTATE entry (the key name upper-cased) is
        // non-null, and that entry equals Installed ignoring case. So "INSTALLED" counts, while a
        // lower-case sInstallState key is never found. The entry must be a String, or the cast
        // throws ClassCastException.
        return webServerMap != null && (webServerMap.get("sInstallState".toUpperCase()) != null) && (((String) webServerMap.get("sInstallState".toUpperCase())).equalsIgnoreCase("Installed"));
    }

    public Object getCustomization() {
        // No cast here: the caller receives whatever object the Customization key holds and must
        // check its type.
        return getConfigProperty("Customization");
    }

    public boolean isCommcellConsoleInstalled() {
        // Delegates to the inherited isPackageInstalled with the fixed numeric id and display name
        // shown; no config key is read here.
        return isPackageInstalled(701, "CommCell Console");
    }

    public String getOverridenWcToGUISSO() {
        return  (String) getConfigProperty("overridenWcToGUISSOUrl");
    }

    public boolean showGUIConsole() {
        // Primitive return type, so a missing showGuiConsoleSSO value throws NullPointerException
        // while unboxing.
        return (Boolean) getConfigProperty("showGuiConsoleSSO");
    }

    public boolean isShowGUIConsoleOnSamlLogin() {
    		// Also unboxes to a primitive, so the key must hold a non-null Boolean.
    		return (Boolean) getConfigProperty("showGuiConsoleOnSamlLogin");
    }
    
    public boolean isShowCommandCenterLinkInWebConsole() {
    		// Also unboxes to a primitive, so the key must hold a non-null Boolean.
    		return (Boolean) getConfigProperty("showCommandCenterLinkInWebConsole");
    }

    public Integer getOidcTokenVerificationTimeoutMillis() {
        // The value is returned as stored; the method does not convert units, so it is in
        // milliseconds only if stored that way.
        return (Integer) getConfigProperty("OIDCTokenVerificationTimeoutMs");
    }

    public Integer getCopyPrecedence() {
        return (Integer) getConfigProperty("copyPrecedence");
    }

    public boolean isEnablePublicKeyPinning() {
        // Primitive boolean, so a null enablePublicKeyPinning throws NullPointerException.
        return (Boolean) getConfigProperty("enablePublicKeyPinning");
    }
    public boolean isEnableReportOnlyHpkp() {
        // Read separately from enablePublicKeyPinning; this method does not check whether pinning
        // itself is on.
        return (Boolean) getConfigProperty("enableReportOnlyHpkp");
    }

    public String getHpkpPins() {
        // Returned as one string; splitting it into separate pins is up to the caller.
        return (String) getConfigProperty("hpkpPins");
    }

    public String getHpkpMaxAge() {
        // Kept as a String, not a number, so callers must parse it if they need arithmetic.
        return (String) getConfigProperty("hpkpMaxAge");
    }

    public boolean isHpkpIncludeSubDomains() {
        // Unboxes to a primitive, so the key must hold a non-null Boolean.
        return (Boolean) getConfigProperty("hpkpIncludeSubDomains");
    }

    public String getHpkpReportUri() {
        return (String) getConfigProperty("hpkpReportUri");
    }

    public String getCVStoreGuid() {
        return (String) getConfigProperty("CVStoreGuid");
    }

    public Boolean getBuildForCVStore() {
        // Uses a get prefix but returns the Boolean unboxed-free, so null passes through.
        return (Boolean) getConfigProperty("buildForCVStore");
    }

    public Boolean isStorageProvisioningEnabled() {
        return (Boolean) getConfigProperty("bShowStorageProvisioning");
    }

    @Override
    public String getCsGuid() {
        return (String) getConfigProperty("sCSGUID");
    }

    
    public String getCspExcludeList() {
        return (String) getConfigProperty("cspExcludeList");
    }

    @Override
    public String getCspFrameAncestors() {
        return (String) getConfigProperty("cspFrameAncestors");
    }

    public String getUrlsToAllowInIFrame() {
        // Raw string; callers parse any list format themselves.
        return (String) getConfigProperty("urlsToAllowInIFrame");
    }

    public Boolean isNewFlaExportEnabled() {
        return (Boolean) getConfigProperty("enableNewFlaExport");
    }

    public Integer getWorkflowRequestTimeout() {
        // Integer passed through as stored; this method applies no default when the value is null.
        return (Integer) getConfigProperty("workflowRequestTimeout");
    }

    public Integer getExportRows() {
        return (Integer) getConfigProperty("exportRows");
    }

    public Boolean getLMUploadToFTP() {
        return (Boolean) getConfigProperty("LMUploadToFTP");
    }

    public String getDefaultDashboardReportName() {
        // Returns only what the setter stored, never a config value; it is null until something
        // calls the setter.
        return defaultDashboardReportName;
    }

    public void setDefaultDashboardReportName(String sDashboardReportName) {
        // Plain assignment with no validation, so null or an empty name is stored as given.
        this.defaultDashboardReportName = sDashboardReportName;
    }

    public String getProfileCustomerFeedbackMailTo() {
        return (String) getConfigProperty("profileCustomerFeedbackMailTo");
    }

    public String getProfileCustomerFeedbackMailCC() {
        return (String) getConfigProperty("profileCustomerFeedbackMailCC");
    }

    public Boolean isOnlySoftwareStore() {
        return (Boolean) getConfigProperty("onlySoftwareStore");
    }

    public String getCommcellConsoleURL() {
        return (String) getConfigProperty("CommcellConsoleURL");
    }

    public Integer getUserRegistration() {
        // Stored and returned as an Integer; the method does not interpret its value.
        return (Integer) getConfigProperty("UserRegistration");
    }

    public Boolean isEnableSocialSignIn() {
        return (Boolean) getConfigProperty("bEnableSocialSignIn");
    }

    public Boolean isEnableQuotaManagement() {
        return (Boolean) getConfigProperty("EnableQuotaManagement");
    }

    public Boolean isEnableFSQuotaManagement() {
        return (Boolean) getConfigProperty("EnableFSQuotaManagement");
    }

    public Boolean isEnableEndUserErase() {
        return (Boolean) getConfigProperty("EnableEndUserErase");
    }

    public Boolean isEnableFSEndUserErase() {
        return (Boolean) getConfigProperty("EnableFSEndUserErase");
    }

    public Integer getWebconsoleDisableDLP() {
        // Returned as an Integer rather than a Boolean, so callers compare it numerically.
        return (Integer) getConfigProperty("WebconsoleDisableDLP");
    }

    public Boolean isWebconsoleUseClientDLPSettings() {
        // Separate Boolean key, read independently of the numeric WebconsoleDisableDLP value.
        return (Boolean) getConfigProperty("WebconsoleUseClientDLPSettings");
    }

    public String getAppSharingUserNameForPublicSharing() {
        return (String) getConfigProperty("AppSharingUserNameForPublicSharing");
    }

    public String getEventOrganizerPublicUserName() {
        return (String) getConfigProperty("EventOrganizerPublicUserName");
    }

    public Boolean isWebconsoleDisablePublicShare() {
        // Returns the stored Boolean as-is, so null means the key has no value.
        return (Boolean) getConfigProperty("WebconsoleDisablePublicShare");
    }
}
