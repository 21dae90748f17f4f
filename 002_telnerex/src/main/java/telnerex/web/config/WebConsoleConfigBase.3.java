/*
 * Exposes the web console's configuration settings as typed getters on top of CVCoreConfig. Every
 * getter passes a fixed key string to the inherited getConfigProperty and casts the Object it gets
 * back to the declared type, so the stored value's runtime type must match or a ClassCastException
 * is thrown. Getters that return primitive boolean unbox the result, so a null from the lookup
 * throws NullPointerException there, while getters that return a wrapper type pass null through to
 * the caller. Some getters carry ConfigPropertyDef annotations that describe the key, optionality,
 * update type, data type and sometimes a default value. The two WebAuthn checks delegate to
 * WcConfigUtils with this instance, and the class keeps no state of its own.
 */
package telnerex.web.config;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.config.common.ConfigPropertyDef;
import telnerex.web.core.config.common.ConfigPropertyType;
import telnerex.web.core.config.common.ConfigPropertyUpdateType;

/**
 * Declared abstract and adds only getters, no fields or constructors, so every value comes from
 * the CVCoreConfig lookup of a concrete subclass.
 */
public abstract class WebConsoleConfigBase extends CVCoreConfig {

    public Boolean isWebconsoleDisablePolicyContentOverride() {
        // A cast of null yields null, so when the key is unset this returns null rather than
        // false; callers testing it in a condition must guard for that.
        Boolean flag = (Boolean) getConfigProperty("WebconsoleDisablePolicyContentOverride");
        return flag;
    }

    public Integer getFailedLoginAttemptLimit() {
        // Integer cast: a value stored as Long or String under this key would throw
        // ClassCastException here rather than be converted.
        Integer flag = (Integer) getConfigProperty("FailedLoginAttemptLimit");
        return flag;
    }

    public Boolean isDisableUserPasswordManagement() {
        // Returns the Boolean wrapper, so an unset key reaches the caller as null instead of
        // failing inside this getter.
        return (Boolean) getConfigProperty("disableUserPasswordManagement");
    }

    public Boolean isSSOUserPasswordManagement() {
        return (Boolean) getConfigProperty("ssoUserPasswordManagement");
    }

    /**
     * Has no get prefix but is still a plain lookup returning the stored String unchanged.
     */
    public String ssoUserPasswordRedirectUrl() {
        return (String) getConfigProperty("ssoUserPasswordRedirectUrl");
    }

    public Integer getWebconsoleDownloadSizeLimitMB() {
        // A null result passes straight through, so any fallback limit has to be applied by the
        // caller.
        return (Integer) getConfigProperty("WebconsoleDownloadSizeLimitMB");
    }

    public Integer getWebconsoleRecallDownloadSizeLimitMB() {
        // Read under its own key, independent of the general download limit above; setting one has
        // no effect on the other.
        return (Integer) getConfigProperty("WebconsoleRecallDownloadSizeLimitMB");
    }

    public Boolean isWebconsoleIsLocalEditAvailable() {
        return (Boolean) getConfigProperty("WebconsoleIsLocalEditAvailable");
    }

    public Boolean isLocalEditAvailableCheckLockdown() {
        // The value comes from the CSAllowBuiltInCerts key, so it is whatever that key holds, cast
        // to Boolean.
        return (Boolean) getConfigProperty("CSAllowBuiltInCerts");
    }

    public String getWebconsoleLocalEditExecutablePathOverride() {
        // The stored String is returned as is, with no path normalisation or existence check done
        // here.
        return (String) getConfigProperty("WebconsoleLocalEditExecutablePathOverride");
    }

    public Boolean isShowCloudAppsMonikerContent() {
        return (Boolean) getConfigProperty("showCloudAppsMonikerContent");
    }

    public Boolean isWebconsoleShowAddNewComputerLink() {
        return (Boolean) getConfigProperty("WebconsoleShowAddNewComputerLink");
    }

    public Boolean isMonikerBrowseEnabled() {
        return (Boolean) getConfigProperty("isMonikerBrowseEnabled");
    }

    public Boolean isEnableEdgeDriveQuota() {
        return (Boolean) getConfigProperty("EnableEdgeDriveQuota");
    }

    public Integer getWebconsoleDefaultShareExpiryOverride() {
        // Integer cast, so the override must be stored as an Integer; null when unset.
        return (Integer) getConfigProperty("WebconsoleDefaultShareExpiryOverride");
    }

    public String getCvLegalAppShareId() {
        return (String) getConfigProperty("CvLegalAppShareId");
    }

    public String getAddNewComputerDownloadCenterUrl() {
        return (String) getConfigProperty("AddNewComputerDownloadCenterUrl");
    }

    public String getAddNewComputerDownloadCenterOtherPlatformUrl() {
        return (String) getConfigProperty("AddNewComputerDownloadCenterOtherPlatformUrl");
    }

    public String getWIADownloadLink() {
        return (String) getConfigProperty("WIADownloadLink");
    }

    public String getPackageUrlWin32() {
        // Each platform has a URL and a path getter, each read by its own key; nothing here
        // derives one from the other.
        return (String) getConfigProperty("PackageUrlWin32");
    }

    public String getPackagePathWin32() {
        return (String) getConfigProperty("PackagePathWin32");
    }

    public String getPackageUrlWin64() {
        return (String) getConfigProperty("PackageUrlWin64");
    }

    public String getPackagePathWin64() {
        return (String) getConfigProperty("PackagePathWin64");
    }

    public String getPackageUrlMac() {
        return (String) getConfigProperty("PackageUrlMac");
    }

    public String getPackagePathMac() {
        return (String) getConfigProperty("PackagePathMac");
    }

    public String getGeoLocationURL() {
        // The key starts with a lowercase letter, unlike its neighbours; the lookup uses the
        // string exactly as written.
        return (String) getConfigProperty("geoLocationURL");
    }

    public String getWopiDiscoveryUrl() {
        return (String) getConfigProperty("WopiDiscoveryUrl");
    }

    public String getProfileServiceURL() {
        return (String) getConfigProperty("ProfileServiceURL");
    }

    public String getCommservSurveyCVMetricServer() {
        return (String) getConfigProperty("CommservSurveyCVMetricServer");
    }

    public String getCommservSurveyUploadsiteUser() {
        return (String) getConfigProperty("CommservSurveyUploadsiteUser");
    }

    public String getCommservSurveyUploadsitePasswd() {
        // Credential values are read as plain Strings from the same store as every other setting;
        // nothing here transforms them.
        return (String) getConfigProperty("CommservSurveyUploadsitePasswd");
    }

    public Boolean isEnableLmScalability() {
        // The key carries a b prefix that the method name drops.
        return (Boolean) getConfigProperty("bEnableLmscalability");
    }

    public String getSWStorePulledGUIDs() {
        return (String) getConfigProperty("SWStorePulledGUIDs");
    }

    public Integer getMetricsReportingSLADays() {
        return (Integer) getConfigProperty("MetricsReportingSLADays");
    }

    public String getSWStoreInternalSystemUser() {
        return (String) getConfigProperty("SWStoreInternalSystemUser");
    }

    public Boolean isSWStoreAppDisabled() {
        return (Boolean) getConfigProperty("SWStoreAppDisabled");
    }

    public String getStoreLicenseWorkflowName() {
        return (String) getConfigProperty("storeLicenseWorkflowName");
    }

    public boolean isEnableStoreLoginOnErrors() {
        // Returns primitive boolean, so the Boolean from the lookup is unboxed; a null value
        // throws NullPointerException at this return.
        return (Boolean) getConfigProperty("enableStoreLoginOnErrors");
    }

    public boolean isOpenDownloadCenterEnabled() {
        // Method name and key differ in wording; the key bEnableOpenAccessDownloadCenter is the
        // one read. Unboxing applies as above.
        return (Boolean) getConfigProperty("bEnableOpenAccessDownloadCenter");
    }

    public String getCommservSurveyProactiveSupportToolsList() {
        return (String)getConfigProperty("CommservSurveyProactiveSupportToolsList");
    }

    public Integer getPasswordComplexityLevel(){
        return (Integer)getConfigProperty("passwordComplexityLevel");
    }

    public Boolean isLocalEditPreference() {
        return (Boolean)getConfigProperty("localEditPreference");
    }

    /**
     * One-line getter with the same cast and null pass-through as the multi-line ones.
     */
    public Boolean isEnableCvChat() {return (Boolean)getConfigProperty("enableCvChat");}

    public String getChatURL() {
        return (String)getConfigProperty("chatURL");
    }

    public Boolean isSendEmptyInputEntries(){
        return (Boolean)getConfigProperty("sendEmptyInputEntries");
    }

    public Boolean isEnablePermissions() {
        return (Boolean)getConfigProperty("enablePermissions");
    }

    public Boolean isVideoSearchEnabled() {return (Boolean) getConfigProperty("enableVideoSearch"); }

    /**
     * No is or get prefix, but it is an ordinary Boolean lookup.
     */
    public Boolean disableVideoSearchDemo(){ return (Boolean) getConfigProperty("disableVideoSearchDemo"); }

    public Integer getVideoSearchDataSource() {
        return (Integer)getConfigProperty("videoSearchDataSource");
    }

    public String getVideoSearchSuggestions(){
        return (String)getConfigProperty("videoSearchSuggestions");
    }

    public String getVideoSearchEmailTo(){
        return (String)getConfigProperty("videoSearchEmailTo");
    }

    public Integer getContentExtractorPort() {
        return (Integer)getConfigProperty("contentExtractorPort");
    }

    public Boolean isAddClientQuery() {
        return (Boolean)getConfigProperty("addClientQuery");
    }

    public String isStorageReportOnDashboardExportEnabled() {
        // Named like a flag but returns a String, so callers must interpret the text themselves.
        return (String)getConfigProperty("showStorageReportOnDashboardExport");
    }

    /**
     * Get-prefixed yet returns a Boolean flag rather than a password value.
     */
    public Boolean getDefaultSharePassword(){
        return (Boolean)getConfigProperty("defaultSharePassword");
    }

    public Long getV10EndOfLifeTime() {
        // Long cast: a value stored as Integer, even a small one such as 5, is not widened and
        // throws ClassCastException, since Integer is not a subtype of Long.
        return (Long)getConfigProperty("V10ENDOFLIFETIME");
    }

    public Boolean isShowMobileInfoEnabled(){
        return (Boolean)getConfigProperty("showMobileInfoEnabled");
    }

    public Long getV9EndOfLifeTime() {
        // Same Long cast rule as the V10 getter; the two keys are read independently.
        return (Long)getConfigProperty("V9ENDOFLIFETIME");
    }

    public boolean getEnableEdgeAuditNotification()
    {
        // Unboxing happens at the assignment to the local boolean, so a null value fails on this
        // line before the return.
        boolean blValue = (Boolean) getConfigProperty("EnableEdgeAuditNotification");
        return blValue ;
    }

    public String getCommservSurveyUploadURL() {
        // The key is CommservSurveyUploadsite, without the URL suffix the method name carries.
        return (String)getConfigProperty("CommservSurveyUploadsite");
    }

    public String getGenerateTrialActivationCodeUsername() {
        return (String)getConfigProperty("GenerateTrialActivationCodeUsername");
    }

    public String getGenerateTrialActivationCodePassword() {
        return (String)getConfigProperty("GenerateTrialActivationCodePassword");
    }

    public Boolean isFaceDetectionEnabledForEdge() {
       // The key has an s prefix, yet the value is still cast to Boolean.
       return (Boolean)getConfigProperty("sEnableEdgeFaceDetection");
    }
    
    public String isUseV2Forms() {
        // Named as a flag but returns the raw String stored under useV2Forms.
        return (String) getConfigProperty("useV2Forms");
    }

    public Boolean isEnableOnClickInForms() {
        return (Boolean) getConfigProperty("enableOnClickInForms");
    }

    public Long getDefaultFormWidth() {
        // Width and height are read as Long; a value stored as Integer would fail the cast.
        return (Long) getConfigProperty("defaultFormWidth");
    }

    public Long getDefaultFormHeight() {
        return (Long) getConfigProperty("defaultFormHeight");
    }

    public String getCloudCustomerLogsUser() {
        return (String)getConfigProperty("CloudCustomerLogsUser");
    }

    public String getCloudCustomerLogsPwd() {
        // Returned as a plain String straight from the lookup, like the other credential getters.
        return (String)getConfigProperty("CloudCustomerLogsPwd");
    }
    
    public Boolean isEnableSalesForceOptions(){
        return (Boolean)getConfigProperty("enableSalesForceOptions");
    }

    public Boolean isHideJobsKillOption(){
        return (Boolean)getConfigProperty("hideJobsKillOption");
    }
    
    public Long getJiveTimestampAgeLimit() {
        // Long cast; the unit of the limit is not set by this code.
        return (Long)getConfigProperty("jiveTimestampAgeLimit");
    }

    public Integer getKapostMaxFileSizeMB() {
        return (Integer) getConfigProperty("KapostMaxFileSizeMB");
    }
    
    public Boolean isCloudSurvey(){
        return (Boolean)getConfigProperty("bCloudSurvey");
    }
    
    public String getSurveyXMLLocation(){
        return (String)getConfigProperty("SurveyXMLLocation");
    }

    public String getCloudSurveyAdminUserGroup() {
        // The key read is SurveySimpanaUsergroup, which does not match the method name.
        return (String)getConfigProperty("SurveySimpanaUsergroup");
    }
    
    public String getSurveyRequestType() {
        return (String)getConfigProperty("SurveyRequestType");
    }
    
    public String getSurveyDefaultMailDomain() {
        return (String)getConfigProperty("SurveyDefaultMailDomain");
    }
    
    public String getSurveyCCEmailGroup() {
        return (String)getConfigProperty("SurveyCCEmailGroup");
    }
    
    public String getSurveyUrl() {
        return (String)getConfigProperty("SurveyUrl");
    }
    
    public String getSurveyEmailFrom() {
        return (String)getConfigProperty("SurveyEmailFrom");
    }
    
    public String getSurveyBccEmails() {
        return (String)getConfigProperty("SurveyBccEmails");
    }
    
    public String getSurveyDeployUserEmail() {
        return (String)getConfigProperty("SurveyDeployUserEmail");
    }

    public Integer getNTDigestDurationInMins(){
        // Integer cast; the duration's unit comes only from the key name.
        return (Integer)getConfigProperty("NTDigestDurationInMins");
    }

    public Integer getCloudFileShareUserOwnerId(){
        return (Integer)getConfigProperty("cloudFileShareUserOwnerId");
    }

    public Integer getCloudFileShareShareId(){
        return (Integer)getConfigProperty("cloudFileShareShareId");
    }

    public Object getConfigPropertyForKey(String key){
        // Untyped pass-through for any key; the caller must cast the Object and handle null
        // itself.
        return getConfigProperty(key);
    }

    public Boolean isEnableEdgeDriveFolderLevelSearch() {
        return (Boolean)getConfigProperty("enableEdgeDriveFolderLevelSearch");
    }

    public Boolean isCategorySearchEnabled(){
        return (Boolean)getConfigProperty("bEnableCategorySearch");
    }

    public Boolean isSessionCacheForExchFindEnabled(){
        return (Boolean)getConfigProperty("bEnableSessionCacheForExchFind");
    }

    public Boolean isEnableApplicationLock(){
        return (Boolean)getConfigProperty("bEnableApplicationLock");
    }

    public Boolean isExchangeFolderDeleteEnabled(){
        return (Boolean)getConfigProperty("bEnableExchangeFolderDelete");
    }

    public  Integer getSlowOperationMessageDelayMs(){
        return (Integer)getConfigProperty("slowOperationMessageDelayMs");
    }

    public Boolean showFormsCancelButton() {
        // Dotted key; the string is passed unchanged, dot included.
        return (Boolean)getConfigProperty("forms.showCancel");
    }
    
    public boolean isHideSharePointClients(){
        // Primitive return, so a missing value throws NullPointerException on unboxing.
        return (Boolean)getConfigProperty("hideSharePointClients");
    }

    public boolean isHideLocationPref(){
        return (Boolean)getConfigProperty("hideLocationPref");
    }
    
    public boolean isHideStayLoggedIn(){
        return (Boolean)getConfigProperty("hideStayLoggedIn");
    }

    public boolean showForgotPasswordLinkInLoginFirstStep(){
        // Primitive boolean again, with the same null-unboxing rule.
        return (Boolean) getConfigProperty("showForgotPasswordLinkInLoginFirstStep");
    }
    
    /**
     * Metadata for this key: optional, READONCE update type, String data, registryPath Cloud,
     * installer false. The annotation key and the lookup string are identical and must be changed
     * together.
     */
    @ConfigPropertyDef(
            key = "nXMLPATH",
            installer = false,
            type = ConfigPropertyType.OPTIONAL,
            updateType = ConfigPropertyUpdateType.READONCE,
            dataType = String.class,
            registryPath = "Cloud"
    )
    public String getMetricsUploadDir() {
        // The method name refers to an upload directory while the key is nXMLPATH; the value is
        // returned unchanged.
        return (String) getConfigProperty("nXMLPATH");
    }
    
    public Integer getMetricsUploadMaxFileSize() {
        return (Integer) getConfigProperty("metricsUploadMaxFileSize");
    }
    
    public String getProfileFolderName() {
        // The key ProfileSubFolder differs from the method name.
        return (String) getConfigProperty("ProfileSubFolder");
    }

    public String getHiddenWebConsoleApplications() {
        return (String)getConfigProperty("hiddenWebConsoleApplications");
    }

    //getter method for the forms.maxOptionsInDropDown property
    public Integer maxOptionsInDropDown() {
        return (Integer)getConfigProperty("forms.maxOptionsInDropDown");
    }
    
    public Integer getCvUserDefaultDashboardGroupId(){
    	// Integer cast; null passes through when unset.
    	return (Integer)getConfigProperty("cvUserDefaultDashboardGroupId");
    }

    public String getQBRConfigXmlPath() {
        return (String) getConfigProperty("QBRConfigXmlPath");
    }

    public String getDefaultControlAlignment() {
    	// The key has a wf prefix that the method name drops.
    	return (String)getConfigProperty("wfDefaultControlAlignment");
	}

    public Boolean getEnableRMSAccess() {
        // Get-prefixed but returns the Boolean wrapper, so it can be null.
        return (Boolean)getConfigProperty("bEnableRMSAccess");
    }

    public String getRMSRedirectUrl() {
        return (String)getConfigProperty("rmsRedirectUrl");
    }

    public Integer getMaxTableRowsLimitInEmailBody() {
        return (Integer)getConfigProperty("maxTableRowsLimitInEmailBody");
    }

    public String getStorePremiumUserGroups() {
        return (String)getConfigProperty("StorePremiumUserGroups");
    }

    /**
     * Unlike the other annotated keys this one is marked AUTOUPDATE; it is also flagged
     * globalParam.
     */
    @ConfigPropertyDef(key = "groupsAllowedToExportOnCloud",
            type = ConfigPropertyType.OPTIONAL, updateType = ConfigPropertyUpdateType.AUTOUPDATE,
            dataType = String.class, globalParam = true)
    public String getUsersGroupsAllowedToExportOnCloud()
    {
        return (String)getConfigProperty("groupsAllowedToExportOnCloud");
    }

    public Boolean isEnableImgSrcLoading(){
        return (Boolean)getConfigProperty("bEnableImgSrcLoading");
    }

    /**
     * READONCE with registryPath Reports, so this key's metadata points at a different registry
     * path from the plain WebConsoleURL.
     */
    @ConfigPropertyDef(key = "sWebConsoleURLForEmail",
            type = ConfigPropertyType.OPTIONAL, updateType = ConfigPropertyUpdateType.READONCE,
            dataType = String.class, registryPath = "Reports"
    )
    public String getWebConsoleURLForEmail()
    {
        return (String) getConfigProperty("sWebConsoleURLForEmail");
    }

    /**
     * Marked globalParam and has no registryPath, unlike the email URL key above.
     */
    @ConfigPropertyDef(key = "WebConsoleURL",
            type = ConfigPropertyType.OPTIONAL, updateType = ConfigPropertyUpdateType.READONCE,
            dataType = String.class,
            globalParam = true
    )
    public String getWebConsoleURL()
    {
        return (String) getConfigProperty("WebConsoleURL");
    }

    /**
     * The default is written as the string "true", while dataType is Boolean.
     */
    @ConfigPropertyDef(key = "checkCSVInjection",
    type = ConfigPropertyType.OPTIONAL, updateType = ConfigPropertyUpdateType.READONCE,
    dataType = Boolean.class,
    globalParam = true,
    defaultValue = "true"
    )
	public Boolean isCheckCSVInjection() {

		// The getter itself only casts; it never applies the annotation's default, so it returns
		// null if the lookup supplies nothing.
		return  (Boolean) getConfigProperty("checkCSVInjection");

    }

	public String getCustomDateFormatForCSVSummary() {

		// The format pattern is returned as a String; nothing here parses or validates it.
		return (String)getConfigProperty("customDateFormatForCSVSummary");

	}

    /**
     * The annotation default is the string "50", with Integer data.
     */
    @ConfigPropertyDef(key="nAlertRowCount", type = ConfigPropertyType.OPTIONAL,
            updateType=ConfigPropertyUpdateType.READONCE, dataType = Integer.class, globalParam = true, defaultValue = "50")
	public Integer getReportAlertRowCount() {
    	// Still a plain cast; a null lookup result passes through.
    	return (Integer)getConfigProperty("nAlertRowCount");
    }

    public boolean isMailboxShortcutLiteEnabled(){
        // Primitive boolean, so null from the lookup throws on unboxing.
        return (Boolean)getConfigProperty("bEnableOpenMailboxShortcutLite");
    }
    
    public boolean isShowFolderColumnEnabled(){
        return (Boolean)getConfigProperty("bEnableFolderColumn");
    }

    public boolean isHideArchivedFromPSTEnabled() {
        return (Boolean)getConfigProperty("bEnableHideArchivedFromPST");
    }

    public boolean isGraphAPIEnabled(){
        return (Boolean)getConfigProperty("bEnableGraphAPI");
    }

    /**
     * Primitive return paired with an annotated default of "false"; the unboxing still fails if
     * the lookup yields null.
     */
    @ConfigPropertyDef(key = "useCustomSLAAndJobSummaryReports", type = ConfigPropertyType.OPTIONAL,
            updateType = ConfigPropertyUpdateType.READONCE, dataType = Boolean.class, globalParam = true, defaultValue = "false")
    public boolean useCustomSLAAndJobSummaryReports() {
        return (Boolean)getConfigProperty("useCustomSLAAndJobSummaryReports");
    }
    public Integer getCommcellRoleStatus() {
        // The key nMultiCommcellRole is cast to Integer; the meaning of each value is not defined
        // here.
        return (Integer)getConfigProperty("nMultiCommcellRole");
    }

    @ConfigPropertyDef(key = "CommservSurveyRegistrationsiteUser", type = ConfigPropertyType.OPTIONAL,
            updateType = ConfigPropertyUpdateType.READONCE, dataType = String.class, globalParam = true, defaultValue = "")
    public String getCCRegistrationUser() {
        return (String) getConfigProperty("CommservSurveyRegistrationsiteUser");
    }

    @ConfigPropertyDef(key = "CommservSurveyRegistrationsitePasswd", type = ConfigPropertyType.OPTIONAL,
            updateType = ConfigPropertyUpdateType.READONCE, dataType = String.class, globalParam = true, defaultValue = "")
    public String getCCRegistrationAccess() {
        // The method name says Access while the key read is CommservSurveyRegistrationsitePasswd.
        return (String) getConfigProperty("CommservSurveyRegistrationsitePasswd");
    }

    public Integer getWebconsoleToCommcellConsoleSSOTokenValidityInMins()
    {
        // Integer cast; the unit comes only from the key name.
        return (Integer)getConfigProperty("nWebconsoleToCommcellConsoleSSOTokenValidityInMins");
    }

    /**
     * registryPath WebConsole with Boolean data and default "false".
     */
    @ConfigPropertyDef(key = "hidePageNumbersInReportsPDF",
            type = ConfigPropertyType.OPTIONAL, 
            updateType = ConfigPropertyUpdateType.READONCE, 
            dataType = Boolean.class, 
            defaultValue="false", 
            registryPath="WebConsole")
    public Boolean isHidePageNumbersInReportsPDF() {
        return (Boolean)getConfigProperty("hidePageNumbersInReportsPDF");
    }

    public String getFetchLicenseTaskUser(){
        return (String)getConfigProperty("fetchLicenseTaskUser");
    }

    public Boolean isCVDRBackupCSRecoveryFeatureEnabled(){
        // The key CVDRBackupEnableCSRecovery is cast to Boolean.
        return (Boolean)getConfigProperty("CVDRBackupEnableCSRecovery");
    }

    public Boolean isTrendingReportsEnabled(){
        // The flag is read from ActivityAndChargebackUploadedToLocalCS, not from a key named after
        // trending reports.
        return (Boolean)getConfigProperty("ActivityAndChargebackUploadedToLocalCS");
    }

    public Boolean shouldStoreUserEnteredNamesDuringLogin() {
        return (Boolean)getConfigProperty("bRememberUsernameDuringLogin");
    }

    public Boolean shouldConfigureEdgeOfflineFromWebconsole() {
        return (Boolean)getConfigProperty("ConfigureEdgeOfflineFromWebconsole");
    }
    
    public String getRemoteTroubleshootingMinimumVersion() {
        // Named as a minimum version but reads CloudNet_EnableRemoteTroubleShooting, returned as a
        // String.
        return (String)getConfigProperty("CloudNet_EnableRemoteTroubleShooting");
    }

    public String getDefaultLogLocationForRemoteTroubleshooting(){
        return (String)getConfigProperty("DefaultLogLocationForRemoteTroubleshooting");
    }

    public String getUncompressedLogLocationForRemoteTroubleshooting(){
        // The key spells UnCompressed with a capital C, and the lookup must use that spelling
        // exactly.
        return (String)getConfigProperty("UnCompressedLogLocationForRemoteTroubleshooting");
    }

    public Boolean isHideOverviewInLM() {
        // The key is hideEventSummaryInLM, although the method speaks of an overview.
        return (Boolean)getConfigProperty("hideEventSummaryInLM");
    }

    public String getMetricsServiceRequestPasswd(){
        return (String)getConfigProperty("metricsServiceRequestPassword");
    }

    public String getCriticalCommcells() {
        return (String)getConfigProperty("criticalCommcells");
    }

    public Integer getMaxExportOperations() {
        // The key is maxSimultaneousExportOperations; Integer cast, null when unset.
        return (Integer)getConfigProperty("maxSimultaneousExportOperations");
    }

    public Integer getExportToolsVersion(){
        return (Integer)getConfigProperty("exportToolsVersion");
    }

    public String getLoginFeatureMap() {
        return (String)getConfigProperty("loginFeatureMap");
    }
    
    public boolean isWebAuthnUsernamelessAllowedForAnyUser()
    {
        // Passes this instance, so the helper works from this same configuration object rather
        // than a separate one.
        return WcConfigUtils.isWebAuthnUsernamelessAllowedForAnyUser(this);
    }
    
    public boolean isWebAuthnPasswordlessAllowedForAnyUser()
    {
        // Delegates with this instance, in the same way as the usernameless check.
        return WcConfigUtils.isWebAuthnPasswordlessAllowedForAnyUser(this);
    }

    public boolean isBackupCodeForLoginEnabled(){
        // Primitive boolean; a missing value throws NullPointerException on unboxing.
        return (Boolean) getConfigProperty("enableBackupCodeForLogin");
    }

    public String getOpenTelemetryCollectorEndpoint() {
        return (String) getConfigProperty("openTelemetryCollectorEndpoint");
    }

    public boolean isOpenIdAppAddedOrDeleted() {
        // Primitive boolean return, with the same unboxing failure on null as the other primitive
        // getters.
        return (Boolean) getConfigProperty("openIdAppAddedOrDeleted");
    }
}
