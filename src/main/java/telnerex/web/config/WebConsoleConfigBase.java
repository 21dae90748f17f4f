/*
 * Defines the web console's configuration schema: key-name constants, an injected servlet context,
 * and a static factory that builds one ConfigPropertySet listing every property and log channel
 * the console reads. createPropertySet first adds the properties found from annotations on this
 * class. It then adds each remaining property by name, with a ConfigPropertyType, a
 * ConfigPropertyUpdateType, a value class and, for most, a default value, and some entries chain
 * flags such as global parameter, registry path or do-not-log. The log channels are added partway
 * through the list, and the finished set is returned to the caller. The factory is static and
 * reads no instance state, so the schema can be built before any subclass instance exists.
 */
package telnerex.web.config;

import telnerex.web.constants.CommcellRoleEnum;
import telnerex.web.core.CoreConstants;
import telnerex.web.core.config.CVCoreConfig;
import telnerex.web.core.config.common.ConfigBase;
import telnerex.web.core.config.common.ConfigPropertySet;
import telnerex.web.core.config.common.ConfigPropertyType;
import telnerex.web.core.config.common.ConfigPropertyUpdateType;

import jakarta.inject.Inject;
import jakarta.servlet.ServletContext;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import java.util.ArrayList;
import java.util.Arrays;
import telnerex.web.core.config.common.ConfigPropertyDef;

/**
 * Web console configuration: the configuration key constants, the injected servlet context,
 * and the factory method that builds the web console property set.
 */
public abstract class WebConsoleConfigBase extends CVCoreConfig
{
	/** The Constant KEY_PROXYSERVICEPORT. */
	public static final String KEY_PROXYSERVICEPORT        = "proxyServicePort";

	/** The Constant KEY_REPORTSDIR. */
	public static final String KEY_REPORTSDIR              = "ReportsDir";

	/** The Constant KEY_REQUIREDCSVERSION. */
	public static final String KEY_REQUIREDCSVERSION       = "requiredCsVersion";

	/** The Constant KEY_SECURITYPROTOCOL. */
	public static final String KEY_SECURITYPROTOCOL        = "SecurityProtocol";

	/** The Constant KEY_PRIVATEKEY. */
	public static final String KEY_PRIVATEKEY              = "privateKey";

	/** KEY_VIDEO_PREVIEW_DISABLED */
	static final String KEY_VIDEO_PREVIEW_DISABLED = "videoPreviewDisabled";

	/** USE_STREAM_RECALL_API */
	static final String USE_STREAM_RECALL_API = "useStreamRecallApi";

    /** WOPI_WEB_SERVERURL */
    static final String WOPI_WEB_SERVERURL = "WOPIWebServerUrl";

    /** A_YEAR. */
    static final int A_YEAR = 365;

	/**
	 * Holds the same text as the Cloud DR backup expiry key, but createPropertySet registers that
	 * key with a string literal rather than with this constant. Renaming one without the other
	 * leaves this constant naming a key the set does not define. The entry is String-typed with
	 * the default "24", so a lookup through this key returns text, not a number.
	 */
	public static final String KEY_CLOUDDREXPIRYTIME = "remoteTroubleShootingCloudDRBackupExpiryTime";

	/** Remote troubleshooting flag. */
	public static final String KEY_ENABLEREMOTETROUBLESHOOTING = "CloudNet_EnableRemoteTroubleShooting";

	/**
	 * Default for the property registered under KEY_ENABLEREMOTETROUBLESHOOTING, which is declared
	 * String. The flag's default is therefore this text and not a Boolean, even though the key
	 * name reads like an on/off switch. The constant is package-private, so only code in this
	 * package can reach it by name. The entry is AUTOUPDATE and marked as a global parameter.
	 */
	static final String ENABLEREMOTETROUBLESHOOTING_DEFAULT = "11.9.0";

    /**
     * Matches the literal key that createPropertySet registers for the metrics service request
     * password, an AUTOUPDATE String entry with no default. As with the Cloud DR expiry key, the
     * registration does not use this constant, so both texts must change together. The constant is
     * public, so code outside this package may also refer to the key through it.
     */
    public static final String KEY_METRICSSERVICEREQUESTPASSWD = "metricsServiceRequestPassword";

    /**
     * Key of an AUTOUPDATE String property whose default is an empty string, registered near the
     * end of the factory under a comment about the critical web consoles page. The constant is
     * package-private, so only classes in this package can look the property up through this name.
     */
    static final String KEY_CRITICALCOMMCELLS = "criticalCommcells";

	/**
	 * Key of an AUTOUPDATE Integer property with default 10, registered under the comment about
	 * the maximum number of simultaneous export operations. The default is an int literal, which
	 * boxes to Integer and so matches the declared value class.
	 */
	static final String MAX_EXPORT_OPERATIONS = "maxSimultaneousExportOperations";

	/**
	 * Key of an AUTOUPDATE Integer property with default 1. It is added right after
	 * MAX_EXPORT_OPERATIONS and, like it, is registered through this constant, so renaming the
	 * constant's text renames the key in the set.
	 */
	static final String EXPORT_TOOLS_VERSION = "exportToolsVersion";

	/** The Constant OPEN_TELEMETRY_COLLECTOR_ENDPOINT. */
	static final String OPEN_TELEMETRY_COLLECTOR_ENDPOINT = "openTelemetryCollectorEndpoint";
	/**
	 * Key of an AUTOUPDATE Boolean property with default false, marked as a global parameter. The
	 * OpenTelemetry endpoint constant above it is also a global parameter, but it is registered
	 * with no default value.
	 */
	static final String ENABLE_BACKUP_CODE_FOR_LOGIN = "enableBackupCodeForLogin";

	/**
	 * Filled in by the Jakarta injection container on instances of concrete subclasses, since this
	 * class is abstract. createPropertySet is static and cannot read this field, so building the
	 * property set never depends on the servlet context being available. The field is
	 * package-private, so subclasses in this package and same-package code can reach it directly.
	 */
	@Inject
	ServletContext context;

	/**
	 * Instance state, separate from the static property set. A property with the same name and an
	 * empty-string default is registered in createPropertySet, but that static method cannot write
	 * to this field, so any link between them has to be made by instance code.
	 */
	private String defaultDashboardReportName;

	/**
	 * Creates the property set.
	 *
	 * @return the config property set
	 */
	public static final ConfigPropertySet createPropertySet()
	{
		// Every call builds a new set, so two calls return independent sets with the same entries.
		// The set is named "WebConsole" and associated with the file name "config.properties"; the
		// third constructor argument is passed as false.
		ConfigPropertySet ret = new ConfigPropertySet("WebConsole", "config.properties", false);

		// Add annotation based config properties
		int annCount = ret.addAnnotatedProperties(WebConsoleConfigBase.class);
		// The logger is fetched inside the method because this static factory runs without an
		// instance and the class declares no static logger field. It is used only for the trace
		// line that follows.
		Logger log = LoggerFactory.getLogger(WebConsoleConfigBase.class);
		// annCount is the number returned by addAnnotatedProperties for this class. It is logged
		// only at trace level, for diagnostics. Because the annotated properties are added before
		// every explicit add below, the explicit entries are registered after them.
		log.trace("Added " + annCount + " config properties from annotations");

		// Update entries
		ret.add("addReports", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// Entries such as this one pass nothing after the value class and so call the shorter add
		// overload. Entries that pass a value after the class use the longer one. Where a value is
		// passed, its boxed runtime type has to equal the declared class, as the Long entries
		// below show.
		ret.add("createCollaborativeShareWorkflowName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("akamaiBaseUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		// The int literal 100 autoboxes to Integer, which matches Integer.class. Passing 100L here
		// would box to Long and no longer match the declared class.
		ret.add("browsePageSize", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 100);
		ret.add("cacheHandlerMap", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("cloudURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "https://cloud.vendor.example/webconsole/");
		ret.add("cloudServicesDBHostname", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("cloudServicesDBName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("cloudServicesDBUserName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		// add returns an object that accepts further setters, so flags such as setDoNotLogValue,
		// setGlobalParam and setRegistryPath are chained onto the same call. This entry is
		// String-typed with no default and asks that its value not be logged.
		ret.add("cloudServicesDBPassword", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setDoNotLogValue(true);
		// The cast is required because the declared class is Long. A bare literal 2 would box to
		// Integer, and a Long-typed parameter would not accept it at all, so (long)2 is what gives
		// a Long with the value 2. The same cast pattern appears on every Long entry that has a
		// default.
		ret.add("connectionTimeout", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Long.class, (long)2);
		ret.add("customRegisterUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "registerRegular.jsp");
		ret.add("ShowDataMonitoring", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// This timeout is Integer-typed with a negative default, while connectionTimeout just
		// above is Long-typed. Code that reads the two has to ask for different types even though
		// the names are alike.
		ret.add("dbconnectionTimeout", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, -1);
		// Several String entries default to an empty string while others pass no value at all. The
		// two forms go through different add overloads, so switching an entry from one form to the
		// other changes which overload registers it.
		ret.add("dcAuditUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("dcCustomRulesSubCategoryName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Custom Rules");
		ret.add("dcRankingMode", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("dcReportCategoryName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Add-ons");
		ret.add("dcReportSubCategoryName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Custom Reports");
		ret.add("dcWorkflowSubCategoryName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Workflows");
		// HIDDEN is the other ConfigPropertyType used in this file besides OPTIONAL. The debug
		// pair here, the handler-map cache entries and the license connection fields are among the
		// entries registered with it.
		ret.add("debugMode", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("debugModeUsers", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("devLogin", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("devUserName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("devPassword", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "").setDoNotLogValue(true);
		ret.add("devNetBccMails", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "AutomatedCloudEmails@vendor.example");
		ret.add("customizationBaseUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("customizationGridUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("customizationCreationUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("customizationResourceUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("devNetDefaultMailDomain", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "vendor.example");
		ret.add("devNetShowAllToGroup", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "TelnerexEmployees");
		ret.add("devNetVoteFeedbackUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("customizationBaseUploadUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("customizationUploadURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("customizationDeleteFileUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("customizationDownloadUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("devNetErrorReportMail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("devNetUploadDir", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("devNetMailFrom", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "cloudedc@vendor.example");
		ret.add("devNetMailServer", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("customizationDetailsUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("devNetCreationProxy", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("devNetCreationProxyUserName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("devNetCreationProxyDomain", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("devNetCreationProxyPwd", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setDoNotLogValue(true);
		ret.add("devNetCreationProxyPort", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class);
		ret.add("devNetTestDB", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "no");
		// Most entries around here are READONCE, but this one uses AUTOUPDATE. When adding a
		// property, choose the update type deliberately instead of copying a neighbouring line,
		// since the two modes are declared separately for each key.
		ret.add("disableSameOriginForQuickLook", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("edcSystemDiscoveryEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "CloudFilesDiscovery@vendor.example");
		ret.add("edcSystemDiscoveryExchEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "CloudEmailDiscovery@vendor.example");
		ret.add("edcSystemDiscoveryNASEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "NASSystemDiscovery@vendor.example");
		ret.add("edcSystemDiscoveryDBEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Dev-DB-Archiving@vendor.example");
		ret.add("hyperScaleTrialCCEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "CloudHyperScale@vendor.example");
		ret.add("edcSystemConfigEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Dev-Unix-Snap@vendor.example");
		ret.add("edcPreviewEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "CloudPreviewGeneration@vendor.example");
		ret.add("edcDBUpgradeEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "CloudDBUpgrade@vendor.example");
		ret.add("edcBrandingEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "CloudServices@vendor.example");
		ret.add("cloudDataCubeTrialEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "CloudDatacubeTrial@vendor.example");
		ret.add("edcParserAppPath", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("edcGDPRWorkflow", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("edcBETWorkflow", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("edcSDTWorkflow", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("sdtApprovalWorkflow", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("CSDTViewToAllEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("csdtWebConsoleURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		// This block mixes update types: the CSDT email address and the following OAuth client
		// entries are AUTOUPDATE, while the search URL and key entries between them are READONCE.
		// All of them are String entries with no default.
		ret.add("CSDTMREmailAddress", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("sfSearchURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("sfKey", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("CSDTSfOAuthClientId", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("CSDTSfOAuthClientSecret", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("CSDTSfOAuthLoginURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("CSDTSfOpportunityURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("edcSMTPHost", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("edcAutomatedCloudEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("edcIsCloudTestMode", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class);
		ret.add("cloudShareFolderID", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class);
		// The SDT upload share folder ID is Integer-typed and AUTOUPDATE, unlike
		// cloudShareFolderID just above, which is READONCE. The two keys are registered
		// separately, so changing one's update type does not affect the other.
		ret.add("SDTUploadShareFolderID", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class);
		ret.add("SDTUploadSharePath", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class);
		ret.add("cloudRequestLogin", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("cloudRequestPassword", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("cloudRequestSharePath", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("disableNewEmailPreview", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("disableQuickLook", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("disableSameOrigin", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("disabledAppTypes", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("domainCacheInterval", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Long.class, (long)24);
		ret.add("downloadCenterSortingParam", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "1");
		ret.add("downloadCenterMonitorLogInterval", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 5);
		ret.add("downloadPollInterval", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Long.class, (long)15);
		ret.add("enableAnalyticsFacets", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableFileOwnershipReport", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("enableEndUserAccess", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// The default is given explicitly as null, which still calls the overload that takes a
		// default value. That differs from entries that pass nothing after the class. The same
		// explicit null appears for handlerMapCachePath and the WOPI server URL.
		ret.add("enabledHiddenAppTypes", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class, null);
		ret.add("enableDataPane", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableTagging", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableShares", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableComments", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableCopyLink", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableCustomProperties", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableROCReport", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("enableVmAgentlessRestore", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableMultiCommCell", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("sEnableEmailPreviewV2", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// The default is one String holding report names separated by commas, with no spaces. Keep
		// that format when editing, because the property is typed String and this entry does not
		// split the value.
		ret.add("reports", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class,
				"SLA,JobSummary,CustomReports,SearchEngines,MSBackupStats,MSScorecardBackup,MSRestoreStats,MSScorecardRestore,MSBackupServerStatus");
		ret.add("endUserAccessName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("endUserAccessUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("footerLinks", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "default");
		ret.add("CUSTOM_WHATSNEW", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("CUSTOM_LEGAL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("CUSTOM_CONTACTUS", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("CUSTOM_FEEDBACK", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("forceHttps", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("forceSAMLLogin", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("disableFeaturePolicy", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("disableContentSecurityPolicy", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("enableCSPScriptDynamic", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("enableCSPInlineScripts", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// The default is a single comma-separated String of page paths, each starting with a
		// slash. Adding a page means appending another comma and path inside this literal; the
		// property stays one String value.
		ret.add("pagesToEnableCSPInlineScripts", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "/cvevents/NewEvent.jsp,/cvevents/NewSurvey.jsp,/cvevents/NewMeetup.jsp,/emailrecall/index.jsp,/downloadcenter/createpackage.do,/reportsplus/index.jsp,/reportsplus/reportViewer.jsp,/downloadcenter/dcReadme.do,/downloadcenter/dc.do,/browse/previewEmail.do,/fetchEmailPreview.do");
		ret.add("contentSecurityPolicyReportUri", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("enableArchivingForWebconsole", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("hideSyncTile", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showStorageReplication", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("handlerMapCachePath", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class, null);
		ret.add("instance", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Instance001");
		ret.add("instantSendEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("jobPollInterval", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 15);
		ret.add("languageSearchOptionEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// Integer entry with default 3. The SSO redirect timeout on the next line is also Integer,
		// with default 0.
		ret.add("LoginRetryCount", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 3);
		ret.add("LoginSSORedirectTimeout", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 0);
		ret.add("logmonitoringurl", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("mail-host", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("microsoftReportsDB", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "MSAsset");
		ret.add("hideCSVAdditionalInfoOnExport", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("enableWhiteSpacePrefixInCSV", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("pageSizeForBigExport", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 5000);
		ret.add("maxRowsForHtmlPdfExport", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Long.class, (long)20000);
		ret.add("pdflib", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "0");
		ret.add("processTimeoutInMinutes", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 45);
		ret.add("preferredVMAgent", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "AUTO");
		ret.add("hostProxyForCloudConnection", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("passwordProxyForCloudConnection", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "").setDoNotLogValue(true);
		ret.add("portProxyForCloudConnection", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("userProxyForCloudConnection", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		// Registered through the public KEY_PROXYSERVICEPORT constant, so code elsewhere can name
		// the key without repeating the literal. The port is typed String with no default, in line
		// with the String-typed cloud proxy port entry above it.
		ret.add(KEY_PROXYSERVICEPORT, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("pseCacheReset", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		// Registered through KEY_PRIVATEKEY and chained with setDoNotLogValue(true), so the
		// property carries the do-not-log flag alongside its String type and absent default.
		ret.add(KEY_PRIVATEKEY, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setDoNotLogValue(true);
		ret.add("readmeExportEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("recallDownloadApptypes", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("remoteStorageAuthWindow", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Long.class, (long) 60);
		ret.add("remoteStorageKeyName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("remoteStorageSalt", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("autoDBUpgradeEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("enableCustomVMParams", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("enableContainerProvisioning", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("gatherlogDbInstance", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		// A String default holding comma-separated values, not a list type. The four gather-log
		// request type IDs after the SQL filter entry are separate Integer entries with their own
		// defaults.
		ret.add("gatherLogClientTypes", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "0,1,2,4");
		ret.add("gatherLogSqlFilter", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("gatherLogRequestTypeId", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 17);
		ret.add("gatherLogStageRequestTypeId", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 18);
		ret.add("gatherLogStagewithIndexRequestTypeId", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 19);
		ret.add("gatherLogStagewithIndexForFlaRequestTypeId", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 30);
		ret.add("gatherLogXml", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "GatherLogXML");
		ret.add("gatherLogRemoteTroubleShootingUploadUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("gatherlogDefaultEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "automatedcloudemails@vendor.example");
		ret.add("gatherlogCSVersionNotSupported", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "9");
		ret.add("unSupportedCommcellsForDBTroubleshooting", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		ret.add("gatherlogDontUploadXMLCCHexIDs", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "10000C");
		ret.add("gatherlogCloudSendLogFileMail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "CloudSendLogFiles@vendor.example");
		ret.add("gatherlogCRMMail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "crm@vendor.example");
		ret.add("remoteTroubleShootingWorkflow", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "Create Signature");
		ret.add("remoteTroubleShootingWorkflowUser", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "").setDoNotLogValue(true);
		ret.add("remoteTroubleShootingWorkflowPassword", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "").setDoNotLogValue(true);
		ret.add("DefaultLogLocationForRemoteTroubleshooting", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		ret.add("UnCompressedLogLocationForRemoteTroubleshooting", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		// Same text as KEY_CLOUDDREXPIRYTIME, but written as a literal here. The property is
		// String-typed, so its default is the two-character text "24", and any numeric use needs
		// the text to be converted first.
		ret.add("remoteTroubleShootingCloudDRBackupExpiryTime", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "24");
		ret.add("metricsServiceRequestPassword", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("license.hostname", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("license.database", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("license.username", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("license.password", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class).setDoNotLogValue(true);
		ret.add("reportExportConnectionTimeout", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "20");
		ret.add("reportExportKeepFiles", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("sslType", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class, "any");
		ret.add("REPORTS_PLATFORM_ID", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 1);
		ret.add("REPORTS_PRODUCTVERSION_ID", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "11");
		// Registered through the public KEY_REQUIREDCSVERSION constant. It is Integer-typed, and
		// the int literal boxes to Integer to match.
		ret.add(KEY_REQUIREDCSVERSION, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 16);
		ret.add("ShowEventsOrganizer", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("showWebAnalytics", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("showDashboard", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("showDeletedItemsDefaultValue", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showDeletedItemsDefaultValueForExchange", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showLoginEULA", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("forceLoginEULA", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showMicrosoftReports", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showArchiveFileDistribution", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("showUpload", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("showLiveBrowse", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("showAllMyDataLinks", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		// Registered through KEY_SECURITYPROTOCOL. Although its default looks numeric, the entry
		// is declared String, so the value returned is the text "1" rather than an Integer.
		ret.add(KEY_SECURITYPROTOCOL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "1");
		ret.add("threadPoolSize", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 10);
		ret.add("useAccessTimeAnalytics", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "no");
		ret.add("useFsBackupsetLevelBrowse", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("useSPBackupsetLevelBrowse", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("useNewDownloadCenter", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class);
		ret.add("useProxyForCloudConnection", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("useTotalCountsInExchange", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("useWebPrint", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("vmFastSyncThreshold", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "40");
		ret.add("disabledVMOperations", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		// Written as a literal even though KEY_REPORTSDIR holds the same text, so renaming the
		// constant alone leaves this registration under the old name. The entry has no default.
		ret.add("ReportsDir", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("WebAnalyticsJsSnippet", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		ret.add("enableNetworkShareOnReportSchedules", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("customHelpUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		// One comma-separated String listing connector names. The beta connector entry that
		// follows defaults to an empty string, not to an empty list.
		ret.add("dataConnectorsList", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class,
				"federated,jdbc,web,csv,file,salesforce,ldap,blank,http,nas,twitter,complianceaudit,vm");
		ret.add("betaConnectors", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("eventsOrgFeatures", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "event,survey");
		ret.add("showDataConnectors", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("maxRowsLimitForReportsTable", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 5000);
		ret.add("mockRequestMethodHandler", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("cacheMaxAge", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 604800);
		ret.add("enableIconView", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// Chains two flags: setRegistryPath("Database") and setDoNotLogValue(true). This shows
		// that the setters return the same property object, so further flags can be appended in
		// any order after add.
		ret.add("pACCESS", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setRegistryPath("Database").setDoNotLogValue(true);
		ret.add("isAsBuiltEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("netsuiteShareFolderName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "NETSUITE STORAGE");
		ret.add("netsuiteAccessEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("analyticsReports", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "FileAnalytics,EmailAnalytics,WebAnalytics");
		ret.add("configureUploadPath", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("enableMonthlyPPT", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("groupFoldersFirst", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("hideStrikesOnDashboard", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("pageToursEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showProfileDashboard", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showFilterOptions", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("showDateRangeOptions", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("netBackupPPTEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("netBackupCustomerName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("showReshareFeature", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("useClientSideSelections", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("hideDeconfiguredFsClients", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("isDcubeHandlerEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("isDcubeExportEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("isEntityExtractionEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("isWebhookEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("isLookupEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("isDetectDataTypeEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("isAllSchemaFieldDataTypes", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("reportConfigurationEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		// Boolean.FALSE and the literal false box to the same Boolean value, so this entry and
		// those written with false register equal defaults. The constant form is only a stylistic
		// difference.
		ret.add(KEY_VIDEO_PREVIEW_DISABLED,ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,Boolean.FALSE);
		ret.add(USE_STREAM_RECALL_API, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, Boolean.TRUE);
		ret.add("commcellGroupAdminUserGroup", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Cloud_CustomerProfiles");
		ret.add("bEnableCvAccountsSSO", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 0);
		ret.add("bEnableCACLogin", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("cvAccountsSSoSiteLoginUrl", ConfigPropertyType.HIDDEN, ConfigPropertyUpdateType.READONCE, String.class, "");
		// Read by the login pages and the session context; no value means not set.
		ret.add("logoutRedirectUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("showCC", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class);
		ret.add("showPolicies", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class);
        // Registered through WOPI_WEB_SERVERURL with an explicit null default, while the WOPI
        // discovery URL further down is a separate String global parameter with no default.
        ret.add(WOPI_WEB_SERVERURL, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, null);
        ret.add("bShowChargebackTrends", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
        ret.add("isDcubeEnabledInCustomReports", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
        ret.add("useCREApiForSolr", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        ret.add("overridenIDPSSORedirectUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
        ret.add("hideBrowseToolsOptions", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        ret.add("enablePageJumpForEmail", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        ret.add("storeCertificationServerUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
        ret.add("storeCertificationServerAccess", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
        ret.add("flaSummaryOptimization", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
        ret.add("overriddenGlobalIDPRedirectUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
        ret.add("enableClientDelete", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        ret.add("enablePopoutPreview", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// Declared with value class Map rather than a scalar, and pointed at the registry path in
		// CoreConstants.REGKEY_CUSTOMIZATION. It is also AUTOUPDATE. Readers of this key have to
		// expect a Map, not a String.
		ret.add("Customization", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Map.class).setRegistryPath(CoreConstants.REGKEY_CUSTOMIZATION);
		// AUTOUPDATE String entry with registry path "CommServe" and the do-not-log flag. The
		// chain order matches the database entry above: registry path first, then do-not-log.
		ret.add("sCSGUID", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class).setRegistryPath("CommServe").setDoNotLogValue(true);
		ret.add("customLandingPage", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("customDefaultApp", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		// A second Map-typed entry, this one READONCE and bound to
		// CoreConstants.REGKEY_WS_PACKAGE, so it and the customization entry read from different
		// registry paths.
		ret.add("WebServerInstalled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Map.class).setRegistryPath(CoreConstants.REGKEY_WS_PACKAGE);
		ret.add("overridenWcToGUISSOUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("showGuiConsoleSSO", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("showGuiConsoleOnSamlLogin", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("showCommandCenterLinkInWebConsole", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("CVStoreGuid", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		ret.add("buildForCVStore", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
		ret.add("enablePublicKeyPinning", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("enableReportOnlyHpkp", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("hpkpPins", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("hpkpMaxAge", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "30");
		ret.add("hpkpIncludeSubDomains", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("hpkpReportUri", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("bShowStorageProvisioning", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		// Integer-typed with an explicit null default and AUTOUPDATE. A reader must handle a null
		// Integer when the key is unset, rather than a primitive zero.
		ret.add("copyPrecedence", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, null);
		ret.add("cspExcludeList", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("cspFrameAncestors", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("urlsToAllowInIFrame", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("enableNewFlaExport",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE,Boolean.class, Boolean.TRUE);
		ret.add("workflowRequestTimeout",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 10);
		ret.add("exportRows",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 2000);
		ret.add("LMUploadToFTP",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, Boolean.FALSE);
		// The default comes from A_YEAR, 365, an int constant that boxes to Integer to match the
		// declared class. Changing A_YEAR changes this default wherever the set is built.
		ret.add("jobDisplayTimeLimitInDays", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, A_YEAR);
		ret.add("defaultDashboardReportName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
        // setGlobalParam(true) is chained onto this and the next feedback mail entry, both String
        // and AUTOUPDATE with no default. Global parameters appear throughout the rest of the
        // list, mostly in the block after the logger definitions.
        ret.add("profileCustomerFeedbackMailTo", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class).setGlobalParam(true);
        ret.add("profileCustomerFeedbackMailCC", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class).setGlobalParam(true);
        ret.add("enablePermissions", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true);
		ret.add("enableVideoSearch", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("disableVideoSearchDemo", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("videoSearchSuggestions", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class,null);
		ret.add("videoSearchEmailTo", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class,null);
		ret.add("videoSearchDataSource", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class,null);
        ret.add("contentExtractorPort", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, null);
		ret.add("addClientQuery",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
        // READONCE String entry with a non-empty default that is also marked as a global
        // parameter, so a default value and the global flag can be combined in one call.
        ret.add("ProfileSubFolder", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "Profile Dashboard").setGlobalParam(true);
        ret.add("onlySoftwareStore", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
        ret.add("localEditPreference", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);


		/* Loggers:                                name           pattern        fname    enable.default severity.default kb max		 */
		ret.addLogger("webconsole",		"telnerex.web",	"Webconsole",		true,			ConfigBase.CvLogLevel.INFO.getNumericLevel(),		5, 5);
		// Each addLogger call passes, in order, the values named in the column comment above: a
		// name, a match pattern, a file name, whether it is enabled by default, a default severity
		// taken from ConfigBase.CvLogLevel via getNumericLevel, and two trailing 5s. This channel
		// is the only one passed false for the enable column.
		ret.addLogger("waffle",		"waffle",	"waffle",		false,			ConfigBase.CvLogLevel.INFO.getNumericLevel(),		5, 5);
		// Enabled by default at INFO, like the webconsole channel. The two channels below it are
		// enabled too but set to OFF severity.
		ret.addLogger("AuditTrail",		"AuditTrail",		"AuditTrail",		true,			ConfigBase.CvLogLevel.INFO.getNumericLevel(),		5, 5	);
		ret.addLogger("Performance",	"Performance",		"Performance",		true,			ConfigBase.CvLogLevel.OFF.getNumericLevel(),		5, 5	);	// Disable constant click monitoring in active log.
		ret.addLogger("Browser",		"Browser",			"Browser",			true,			ConfigBase.CvLogLevel.OFF.getNumericLevel(),		5, 5	);	// Disable constant click monitoring in active log.

		// From here most entries chain setGlobalParam(true). This one has no default, while the
		// next few carry Integer or Boolean defaults alongside the flag.
		ret.add("CommcellConsoleURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("UserRegistration", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 0).setGlobalParam(true);
		ret.add("bEnableSocialSignIn", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);
		ret.add("EnableQuotaManagement", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true).setGlobalParam(true);
		ret.add("EnableEndUserErase", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);
		ret.add("EnableFSQuotaManagement", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true).setGlobalParam(true);
		ret.add("EnableFSEndUserErase", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true).setGlobalParam(true);

		// Integer-typed with no default, although its name reads like a switch. The AUTOUPDATE
		// Boolean entry after it is not a global parameter, unlike most of its neighbours.
		ret.add("WebconsoleDisableDLP", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class).setGlobalParam(true);
		ret.add("WebconsoleUseClientDLPSettings", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("AppSharingUserNameForPublicSharing", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "_+_PublicSharingUser_").setGlobalParam(true);
		ret.add("EventOrganizerPublicUserName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "_+_EventOrganizerPublicUser_").setGlobalParam(true);
		ret.add("WebconsoleDisablePublicShare", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);
		ret.add("WebconsoleDisablePolicyContentOverride", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);
		// Integer global parameter with a negative default, the same sign as the database
		// connection timeout earlier in the list.
		ret.add("FailedLoginAttemptLimit", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, -1).setGlobalParam(true);
		ret.add("disableUserPasswordManagement", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);
		ret.add("ssoUserPasswordManagement", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);
		ret.add("ssoUserPasswordRedirectUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, null).setGlobalParam(true);
		// Both download size limits are Integer global parameters, with defaults 1024 and 100. The
		// unit shows only in the key names.
		ret.add("WebconsoleDownloadSizeLimitMB", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 1024).setGlobalParam(true);
		ret.add("WebconsoleRecallDownloadSizeLimitMB", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 100).setGlobalParam(true);
		ret.add("WebconsoleIsLocalEditAvailable",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,true).setGlobalParam(true);
		ret.add("CSAllowBuiltInCerts",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,true).setGlobalParam(true);
		// The default is a relative path String. It is marked as a global parameter, like the
		// local edit availability entry two lines above.
		ret.add("WebconsoleLocalEditExecutablePathOverride",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,String.class,"../Packages/cvwebedit.msi").setGlobalParam(true);
		ret.add("showCloudAppsMonikerContent",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,false).setGlobalParam(true);
		ret.add("WebconsoleShowAddNewComputerLink", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class,true).setGlobalParam(true);
		ret.add("isMonikerBrowseEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class,true).setGlobalParam(true);
		ret.add("EnableEdgeDriveQuota", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class,false).setGlobalParam(true);
		ret.add("WebconsoleDefaultShareExpiryOverride", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 0).setGlobalParam(true);
		ret.add("CvLegalAppShareId",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,String.class,null).setGlobalParam(true);

		ret.add("ProfileServiceURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("CommservSurveyCVMetricServer", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("CommservSurveyUploadsite", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("CommservSurveyUploadsiteUser", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		// Chains setGlobalParam(true) and then setDoNotLogValue(true) on one property, so both
		// flags apply. The order does not matter as long as each setter returns the property.
		ret.add("CommservSurveyUploadsitePasswd", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true).setDoNotLogValue(true);
		ret.add("metricsUploadMaxFileSize", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 250);
		ret.add("bEnableLmscalability", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, true).setGlobalParam(true);
		ret.add("SWStorePulledGUIDs", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("MetricsReportingSLADays", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 30).setGlobalParam(true);
		ret.add("SWStoreInternalSystemUser", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true).setDoNotLogValue(true);
		ret.add("SWStoreAppDisabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class).setGlobalParam(true);
		// Uses the do-not-log flag without the global flag, and has a non-empty String default.
		// The next entry applies the same flag to a Boolean.
		ret.add("storeLicenseWorkflowName", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "GetCVStoreToken").setDoNotLogValue(true);
		ret.add("enableStoreLoginOnErrors", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setDoNotLogValue(true);
		ret.add("bEnableOpenAccessDownloadCenter",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE,Boolean.class,  Boolean.TRUE).setGlobalParam(true);
		// The tool list is separated by semicolons, unlike the comma-separated defaults elsewhere
		// in this set. Keep the semicolons when editing, since the value is stored as one String.
		ret.add("CommservSurveyProactiveSupportToolsList", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class,"ping;ipconfig;ifconfig;netstat;cvping").setGlobalParam(true);

		ret.add("AddNewComputerDownloadCenterUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("passwordComplexityLevel", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class).setGlobalParam(true);
		ret.add("AddNewComputerDownloadCenterOtherPlatformUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("WIADownloadLink", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("PackageUrlWin32", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("PackagePathWin32", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("PackageUrlWin64", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("PackagePathWin64", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("PackageUrlMac", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("PackagePathMac", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("geoLocationURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		ret.add("WopiDiscoveryUrl",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true);
		// Long-typed global parameter with no default. The entry after it has the same form, so
		// neither needs the (long) cast used for Long defaults.
		ret.add("V10ENDOFLIFETIME",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Long.class).setGlobalParam(true);
		ret.add("V9ENDOFLIFETIME",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Long.class).setGlobalParam(true);
		ret.add("enableCvChat",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);
		ret.add("chatURL",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "").setGlobalParam(true);

		// AUTOUPDATE Boolean with default false, and not marked global. Like the other Boolean
		// defaults written as literals, false boxes to Boolean.FALSE.
		ret.add("sendEmptyInputEntries",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);

		// Web console widget homepage
		ret.add("showStorageReportOnDashboardExport",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,String.class).setGlobalParam(false);

		// Show mobile information feature settings
		ret.add("showMobileInfoEnabled", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE,Boolean.class,false);

		// Boolean-typed despite its name, with default false, and marked as a global parameter. A
		// reader gets a Boolean from this key, not a password String.
		ret.add("defaultSharePassword", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,false).setGlobalParam(true);

		ret.add("EnableEdgeAuditNotification",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, Boolean.class, Boolean.TRUE).setGlobalParam(true);

		// This pair of String global parameters has no defaults and no further flags; each call
		// chains only setGlobalParam(true).
		ret.add("GenerateTrialActivationCodeUsername",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,String.class).setGlobalParam(true);
		ret.add("GenerateTrialActivationCodePassword",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,String.class).setGlobalParam(true);

		// The only entry bound to the "DM2WebSearchServer" registry path. Its default is written
		// as Boolean.FALSE and it is not marked global.
		ret.add("sEnableEdgeFaceDetection",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,Boolean.FALSE).setRegistryPath("DM2WebSearchServer");
		// Declared String with the text "true" as its default, while the very next entry is a real
		// Boolean. A reader of this key gets the String "true", so comparing it with Boolean.TRUE
		// would not match.
		ret.add("useV2Forms",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE, String.class, "true");
		ret.add("enableOnClickInForms",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE,Boolean.class, true);

		// Form width and height are Long-typed AUTOUPDATE entries with no defaults, so a reader
		// has to handle an absent value for both.
		ret.add("defaultFormWidth",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE,Long.class);
		ret.add("defaultFormHeight",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE,Long.class);

		// The call is split over three lines, but it is one statement that chains
		// setGlobalParam(true) and setDoNotLogValue(true). The password entry that follows is
		// built the same way.
		ret.add("CloudCustomerLogsUser", ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true)
				.setDoNotLogValue(true);
		ret.add("CloudCustomerLogsPwd", ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.READONCE, String.class).setGlobalParam(true)
				.setDoNotLogValue(true);

		ret.add("enableSalesForceOptions", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,Boolean.FALSE);
		// The (long) cast turns the int literal 5 into a Long, so the default matches Long.class.
		// Without the cast the literal would box to Integer.
		ret.add("jiveTimestampAgeLimit", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Long.class,(long)5);

		// Kapost Config
		ret.add("KapostMaxFileSizeMB",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, Integer.class,15);

		// cloud survey configuration
		ret.add("bCloudSurvey", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// Start of the survey entries, all READONCE Strings. Some have non-empty defaults, some
		// empty strings, and this one and the deploy user email have none.
		ret.add("SurveyXMLLocation", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("SurveySimpanaUsergroup", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class, "dev-survey");
		ret.add("SurveyRequestType", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class, "CloudSurvey");
		ret.add("SurveyDefaultMailDomain", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class, "vendor.example");
		ret.add("SurveyCCEmailGroup", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("SurveyUrl", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("SurveyEmailFrom", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class, "Dev-Survey@vendor.example");
		ret.add("SurveyBccEmails", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("SurveyDeployUserEmail", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class);

		// Integer global parameter. The unit is given only by the key's suffix.
		ret.add("NTDigestDurationInMins", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, Integer.class, 1440).setGlobalParam(true);

		// cfs share properties
		ret.add("cloudFileShareUserOwnerId",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 12198).setGlobalParam(true);
		// This and the owner ID entry above are Integer global parameters with fixed numeric
		// defaults, added under the cfs share comment. The kill-option entry that follows is
		// AUTOUPDATE and not global.
		ret.add("cloudFileShareShareId",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 1583).setGlobalParam(true);
		ret.add("hideJobsKillOption",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);

		ret.add("bEnableTileBuilder",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("healthTileType",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "online");

		ret.add("enableEdgeDriveFolderLevelSearch",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class,true);

		ret.add("KapostPreUploadFolder",ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "/");

		ret.add("bEnableCategorySearch", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("bEnableSessionCacheForExchFind", ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		// READONCE Boolean with default false, marked as a global parameter. The category search
		// and session cache entries just before it are not global.
		ret.add("bEnableApplicationLock",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, Boolean.class, false).setGlobalParam(true);

		//timeout for web methods to show warning
		ret.add("slowOperationMessageDelayMs",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 2000);
		//enable or disable cancel in forms
		ret.add("forms.showCancel",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,true).setGlobalParam(true);
		// Key names in this set may contain dots, as in this pair of forms entries. They are
		// registered as plain strings with no special handling in this method.
		ret.add("forms.maxOptionsInDropDown",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Integer.class,500).setGlobalParam(true);
		ret.add("bEnableTroubleShooting", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class,false);

		ret.add("hideLocationPref", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);

		ret.add("enableCustomStartupMessage", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class,true);
		ret.add("hideSharePointClients",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE,Boolean.class,false);
		ret.add("hiddenWebConsoleApplications",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,String.class, "");
		// String entry with an explicit null default. The RMS redirect URL and custom CSV date
		// format entries further down use the same explicit null form.
		ret.add("QBRConfigXmlPath", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, null);
		ret.add("hideStayLoggedIn", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class,false);
		ret.add("showForgotPasswordLinkInLoginFirstStep", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class,false);

		// AUTOUPDATE Integer global parameter with default 0, so a reader gets a boxed zero when
		// the key is not set.
		ret.add("cvUserDefaultDashboardGroupId",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE,Integer.class,0).setGlobalParam(true);

		ret.add("wfDefaultControlAlignment", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class,"Horizontal").setGlobalParam(true);
		ret.add("bEnableExchangeFolderDelete", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);

		ret.add("bEnableRMSAccess",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,false);
		ret.add("rmsRedirectUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE,String.class, null);

		ret.add("maxTableRowsLimitInEmailBody",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 250);

		ret.add("usersPermittedToUseOSOS", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("usersPermittedToUseCharter", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");

		ret.add("StorePremiumUserGroups", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class).setDoNotLogValue(true);

		ret.add("bEnableImgSrcLoading",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE,Boolean.class,false);

		// A null String default, so callers must handle null rather than an empty string here. The
		// two Boolean entries after it are AUTOUPDATE with default false.
		ret.add("customDateFormatForCSVSummary",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.READONCE, String.class, null);
		ret.add("bEnableOpenMailboxShortcutLite",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE,Boolean.class, false);
		ret.add("bEnableFolderColumn",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE,Boolean.class, false);

		ret.add("addComputerHtml", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("bEnableHideArchivedFromPST",ConfigPropertyType.OPTIONAL,ConfigPropertyUpdateType.AUTOUPDATE,Boolean.class, false);

		ret.add("bEnableGraphAPI", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,Boolean.class, false);

		// The default is taken from CommcellRoleEnum.NOTCONFIGURED through getEnumValue, so the
		// property stores that constant's numeric code as an Integer, not the enum itself.
		ret.add("nMultiCommcellRole", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,Integer.class, CommcellRoleEnum.NOTCONFIGURED.getEnumValue()).setGlobalParam(true);
		// AUTOUPDATE Integer global parameter with default 5. The unit appears only in the key's
		// name.
		ret.add("nWebconsoleToCommcellConsoleSSOTokenValidityInMins", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,Integer.class, 5).setGlobalParam(true);

		ret.add("fetchLicenseTaskUser", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE,String.class).setGlobalParam(true).setDoNotLogValue(true);

		ret.add("webconsoleThemeOverride", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);

		// One statement over two lines. It marks the Boolean entry both global and do-not-log,
		// showing that the do-not-log flag is not limited to String entries.
		ret.add("ActivityAndChargebackUploadedToLocalCS", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,
				Boolean.class, false).setGlobalParam(true).setDoNotLogValue(true);

		ret.add("bRememberUsernameDuringLogin", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,
				Boolean.class, false);

		ret.add("ConfigureEdgeOfflineFromWebconsole", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,
				Boolean.class, false).setGlobalParam(true);

		// Registered through KEY_ENABLEREMOTETROUBLESHOOTING with
		// ENABLEREMOTETROUBLESHOOTING_DEFAULT as its String default. Changing either constant
		// changes this registration too.
		ret.add(KEY_ENABLEREMOTETROUBLESHOOTING, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, ENABLEREMOTETROUBLESHOOTING_DEFAULT).setGlobalParam(true);
		ret.add("hideEventSummaryInLM", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,
				Boolean.class, false);
		// Critical webconsoles page
		ret.add(KEY_CRITICALCOMMCELLS, ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,
				String.class, "");
		//Export operations max simultaneous
		ret.add(MAX_EXPORT_OPERATIONS, ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.AUTOUPDATE,  Integer.class, 10);
		// Registered through EXPORT_TOOLS_VERSION as an AUTOUPDATE Integer with default 1. The
		// statement is split over three lines but is a single add.
		ret.add(EXPORT_TOOLS_VERSION, ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.AUTOUPDATE,
				Integer.class, 1);

		ret.add("CVDRBackupEnableCSRecovery", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE,
				Boolean.class, false).setGlobalParam(true);

		// AUTOUPDATE Integer with default 1000. The unit is implied only by the key's suffix, and
		// the entry is not marked global.
		ret.add("OIDCTokenVerificationTimeoutMs", ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.AUTOUPDATE, Integer.class, 1000);
		// AUTOUPDATE String global parameter whose default is an empty string.
		ret.add("loginFeatureMap", ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.AUTOUPDATE, String.class, "").setGlobalParam(true);

		// Registered through OPEN_TELEMETRY_COLLECTOR_ENDPOINT as an AUTOUPDATE String global
		// parameter with no default.
		ret.add(OPEN_TELEMETRY_COLLECTOR_ENDPOINT, ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.AUTOUPDATE, String.class).setGlobalParam(true);

		// Registered through ENABLE_BACKUP_CODE_FOR_LOGIN, so the constant and this entry share
		// one name.
		ret.add(ENABLE_BACKUP_CODE_FOR_LOGIN, ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false).setGlobalParam(true);

		// The last entry added: an AUTOUPDATE Boolean global parameter with default false. New
		// properties added after it still come before the return, so they are included in the set
		// that is handed back.
		ret.add("openIdAppAddedOrDeleted", ConfigPropertyType.OPTIONAL,
				ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false).setGlobalParam(true);

		// Read by CVConfig's getters of the same names.
		ret.add("enableMultiCommcellReseller", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("navCacheValidation", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("webconsoleOnSameMachine", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("disableConsoleSSO", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("sslTypeForExport", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "TLSv1.2");
		ret.add("overridenCommcellSSOUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("globalParamsToFetch", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("pingPollInterval", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class, 300);
		ret.add("enablePollingOfIndexJsp", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("CompletedSetups", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "").setGlobalParam(true);
		ret.add("SSOSecurityProtocol", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Integer.class);
		ret.add("enableTroubleShooting", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("skipRegistrationAndLinking", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showDefaultCompanySelection", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("skipCoreSetup", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, Boolean.class, false);
		ret.add("showMetallicDashboard", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("createOrgViaWorkFlow", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("showOneYearJob", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("showSybaseServers", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("showVSAClientsInFSO", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("clientPropertiesPath", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class, "");
		ret.add("enableCentralizedModalMode", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("enableCompanyLinkingToServiceCommcell", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("enableCompanyLinkingToMetallic", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("companyLinkLandingState", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		ret.add("enableOperatorLoginToServiceCommcell", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("defaultReportForAdminConsole", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		ret.add("defaultLandingPage", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		ret.add("showSupportedSolutions", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		// Read by the cloud services, browse and alert pages of the admin console.
		ret.add("cloudRequestShareFolderID", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("CSDTDealRegistrationURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("CSDTPartnerOAuthClientId", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("CSDTPartnerOAuthClientSecret", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class).setDoNotLogValue(true);
		ret.add("CSDTPartnerOAuthLoginURL", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class);
		ret.add("gatherlogErrorMailAlias", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.READONCE, String.class);
		ret.add("metallicCloudServiceUrl", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, String.class, "");
		ret.add("enableCloudServices", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("enableHyperV", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, true);
		ret.add("hideMultiCommcellAssociation", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);
		ret.add("showNonDefaultBackupSetSubclients", ConfigPropertyType.OPTIONAL, ConfigPropertyUpdateType.AUTOUPDATE, Boolean.class, false);

		// Returns the set built in this call with every annotated property, explicit property and
		// logger added. Nothing here keeps a reference to it, so the caller is the only holder.
		return(ret);
	}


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

    public Boolean isCvAccountsEnabled() {
        return isCvAccountsSSOEnabled();
    }

    public String getLogoutRedirectUrl() {
        return (String) getConfigProperty("logoutRedirectUrl");
    }

    public Boolean showCC() {
        return (Boolean) getConfigProperty("showCC");
    }

    public Boolean showPolicies() {
        return (Boolean) getConfigProperty("showPolicies");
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

    public Map getCustomization() {
        // Registered as a Map property; raw, so callers read it as a map of their value type.
        return (Map) getConfigProperty("Customization");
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

    public String getSecurityProtocol() {
        return (String) getConfigProperty(KEY_SECURITYPROTOCOL);
    }

    public Boolean isdisableSameOriginForQuickLook() {
        return (Boolean) getConfigProperty("disableSameOriginForQuickLook");
    }

    public String getProxyServicePort() {
        return (String) getConfigProperty(KEY_PROXYSERVICEPORT);
    }

    public Integer getThreadPoolSize() {
        return (Integer) getConfigProperty("threadPoolSize");
    }

    public Integer getRequiredCsVersion() {
        return (Integer) getConfigProperty(KEY_REQUIREDCSVERSION);
    }

    public String getFooterLinks() {
        return (String) getConfigProperty("footerLinks");
    }

    public String getFooterLinksCustomWhatsNew() {
        return (String) getConfigProperty("CUSTOM_WHATSNEW");
    }

    public String getFooterLinksCustomLegal() {
        return (String) getConfigProperty("CUSTOM_LEGAL");
    }

    public String getFooterLinksCustomContactUs() {
        return (String) getConfigProperty("CUSTOM_CONTACTUS");
    }

    public String getFooterLinksCustomFeedback() {
        return (String) getConfigProperty("CUSTOM_FEEDBACK");
    }

    public Long getDomainCacheInterval() {
        return (Long) getConfigProperty("domainCacheInterval");
    }

    public Integer getLoginSSORedirectTimeout() {
        return (Integer) getConfigProperty("LoginSSORedirectTimeout");
    }

    public Boolean isDevLogin() {
        return (Boolean) getConfigProperty("devLogin");
    }

    public String getDevUserName() {
        return (String) getConfigProperty("devUserName");
    }

    public String getDevPassword() {
        return (String) getConfigProperty("devPassword");
    }

    public String getPrivateKey() {
        return (String) getConfigProperty(KEY_PRIVATEKEY);
    }

    public String getCustomRegisterUrl() {
        return (String) getConfigProperty("customRegisterUrl");
    }

    public String getRecallDownloadApptypes() {
        return (String) getConfigProperty("recallDownloadApptypes");
    }

    public String getDisabledAppTypes() {
        return (String) getConfigProperty("disabledAppTypes");
    }

    public String getEnabledHiddenAppTypes() {
        return (String) getConfigProperty("enabledHiddenAppTypes");
    }

    public Integer getBrowsePageSize() {
        return (Integer) getConfigProperty("browsePageSize");
    }

    @Override
    public String getBaseUrl() {
        return (String) getConfigProperty(BASE_URL);
    }

    @Override
    public String getDebugModeUsers() {
        return (String) getConfigProperty("debugModeUsers");
    }

    @Override
    public Boolean isDebugMode() {
        return (Boolean) getConfigProperty("debugMode");
    }

    @Override
    public Long getConnectionTimeout() {
        return (Long) getConfigProperty("connectionTimeout");
    }

    /**
     * The level of the webconsole logger (the one createPropertySet adds), as its number.
     */
    @Override
    public String getDebugLevel() {
        return String.valueOf(getConfigProperty("webconsole_DEBUGLEVEL"));
    }

    @Override
    public void setDebugLevel(String debugLevel) {
        overrideConfigProperty("webconsole_DEBUGLEVEL", Integer.valueOf(debugLevel.trim()));
    }

    /**
     * The running web server knows no install folder, so the instance comes from the system
     * properties or the instance file.
     */
    @Override
    public java.nio.file.Path getPathToQinetixVM() {
        return null;
    }
}
