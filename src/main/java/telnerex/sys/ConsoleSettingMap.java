/*
 * Keeps one context's console settings in a case-insensitive key/value map, seeded with built-in
 * defaults and then overwritten by whatever the server returns, plus a second case-insensitive map
 * of registry key details fetched from the server. The constructor and refresh both run
 * loadDefaults before loadFromServer, so a server value always replaces the default for the same
 * key. Callers get instances through CommCellFactory, either for a given context or for the master
 * context held by RuntimeContext. Flags are read with isConsoleKeyPrasent, other values with get
 * or getConsoleKeyValue, and registry entries with getRegistryKey; put overrides a value locally
 * until the next refresh.
 */
package telnerex.sys;

import telnerex.commcell.CommCellAware;
import telnerex.commcell.CommCellFactory;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ConsoleSetting;
import telnerex.msgs.App.ConsoleSettingsListResp;
import telnerex.msgs.App.ConsoleSettingsReq;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.EVGui.RegistryKeyInfo;
import telnerex.msgs.EVGui.RegistryTaskReq;
import telnerex.msgs.EVGui.RegistryTaskResp;
import telnerex.net.XMLServerObject;

import java.rmi.RemoteException;
import java.util.List;
import java.util.TreeMap;

public class ConsoleSettingMap implements CommCellAware {

    /**
     * Context used to build the factory-created instance and to address both server requests in
     * loadFromServer; exposed through getContext.
     */
    private IContext						context;
    /**
     * Settings keyed case-insensitively, so "bEnableAzure" and "BENABLEAZURE" name one entry;
     * values are a mix of Boolean, Integer and String (or null), and the type stored decides which
     * accessor can read a key without a ClassCastException.
     */
    private TreeMap<String, Object>			map;
    /**
     * Registry key details keyed by key name, also case-insensitive; filled only from the server,
     * so it stays empty when the registry request fails or returns another response type.
     */
    private TreeMap<String, RegistryKeyInfo>	registryMap;

    /**
     * Delegates creation to the factory for the supplied context rather than calling the
     * constructor directly.
     */
    public static ConsoleSettingMap instance(IContext context) {
        return CommCellFactory.instance(context).createInstance(ConsoleSettingMap.class);
    }

    /**
     * Same as the overload above but always uses the master context obtained from RuntimeContext.
     */
    public static ConsoleSettingMap instance() {
        return CommCellFactory.instance(RuntimeContext.instance().getMasterCSContext()).createInstance(ConsoleSettingMap.class);
    }

    /**
     * Builds both maps with their comparator before any put, then loads defaults followed by
     * server values; swapping the two load calls would let defaults overwrite server settings.
     */
    public ConsoleSettingMap(IContext context) {
        this.context = context;
        map = new TreeMap<String, Object>(String.CASE_INSENSITIVE_ORDER);
        registryMap = new TreeMap<String, RegistryKeyInfo>(String.CASE_INSENSITIVE_ORDER);
        // Defaults go in first so every known key has a typed value even if the server request
        // fails.
        loadDefaults();
        // Server values loaded last replace defaults key by key; keys the server does not send
        // keep their default.
        loadFromServer();
    }

    /**
     * Seeds fallback values; each put fixes the value type a key holds until the server sends a
     * replacement, and a later put of the same key replaces an earlier one within this method.
     */
    private void loadDefaults() {
        // console keys.
        map.put("bEnableAppCertCreation", new Boolean(false));
        map.put("bAllowCaCertRevoke", new Boolean(false));
        map.put("bEnableDataGuard", Boolean.TRUE);
        map.put("bEnablePostgreSQLStandby", Boolean.TRUE);
        map.put("bShowAdminConsoleDbAgents", Boolean.TRUE);
        map.put("bEnableXtraBackup", Boolean.TRUE);
        map.put("bEnableSaveAsScript", new Boolean(true));
        map.put("bAllowSaveAsScriptFileOverWrite", new Boolean(true));
        map.put("bHideGettingStartedPage", new Boolean(true));
        map.put("bHideWhatsNewPage", new Boolean(false));
        map.put("bSynthFullVersionEnabled", new Boolean(false));
        map.put("bAllowBrowsePieChart", new Boolean(true));
        map.put("bEnableLogMonitoring", new Boolean(true));
        map.put("bEnableReportsForLogMonitoring", new Boolean(false));
        map.put("bEnableLaptopRunACommand", new Boolean(false));
        map.put("bDisableChatInGUI", new Boolean(false));
        // Integer default, so this key must be read with get or getConsoleKeyValue;
        // isConsoleKeyPrasent would fail its Boolean cast.
        map.put("nAllowRemoveUpdates", new Integer(0));
        map.put("bAllowInstallOtherSoftware", new Boolean(false));
        map.put("bAllowUninstallSoftwareAtClient", new Boolean(false));
        map.put("bShowLrepInGUI", new Boolean(false));
        map.put("bEnableRmsInContentIndexing", new Boolean(false));
        map.put("bEnableUserDateFormat", new Boolean(true));
        map.put("bEnableBinarySerialization", new Boolean(true));
        map.put("bEnableCIForLogMonitoring", new Boolean(true));
        map.put("bAllowRestoreToVirtualMachine", new Boolean(true));
        map.put("bAllowOptimizeIndexCreationForIncrementalBackup", new Boolean(true));
        map.put("bAllowBackupFilesCreatedOrModifiedOnAfter", new Boolean(false));
        map.put("bEnableCustomQueryAlertSupport", new Boolean(true));
        // String default, so hasKey is true and the stored value is a String, not null, before any
        // server value arrives.
        map.put("sFBRMAServicePackVersionCheck", new String());
        map.put("sWorkflowEditorStyleSheet", new String());
        map.put("bFbrMAAllowed", new Boolean(true));
        map.put("bEnableSorting", new Boolean(false));
        map.put("bEnableOptimizedSerialization", new Boolean(true));
        map.put("bEnableDBArchiveFeature", new Boolean(false));
        map.put("bEnableSharepointRbs", new Boolean(false));
        map.put("bCloudPrintEnable", new Boolean(false));
        map.put("bEnableSubclientNewProtocol", new Boolean(true));
        map.put("bEnableBackupOptionsHypervSC", new Boolean(true));
        map.put("bEnableNewRefCopyClientCreation", new Boolean(true));
        map.put("bEnableDSSelectionCheck", new Boolean(true));
        map.put("bVMotionRestoreAllowed", new Boolean(true));
        map.put("bEnableRefCopyComplianceArchiver", new Boolean(false));
        map.put("showCollectMetadataForPDB", new Boolean(true));
        map.put("bShowHonorArchiverRetention", new Boolean(false));
        map.put("bAllowVSANewBrowseVersionOptions", new Boolean(true));
        map.put("bEnableRefCopyLatestBackup", new Boolean(false));
        map.put("bAllowVSABKSetFilters", new Boolean(true));
        map.put("bAllowVSAShowDelItemOption", new Boolean(false));
        map.put("useTaskOptionsForVSACollectFileDetails", new Boolean(false));
        map.put("bEnableEdgeDrive", new Boolean(false));
        map.put("bEnableVSAReplication", new Boolean(true));
        map.put("bEnableDistributeWorkFlowForLiveSync", new Boolean(false));
        map.put("bEnableVSAVMLiveSync", new Boolean(false));
        map.put("bEnableDockerClientCreation", new Boolean(false));
        map.put("bEnableNewSecurity", new Boolean(true));
        map.put("bEnableLiveSync", new Boolean(false));
        map.put("bAllowCloudConnectorDisplay", new Boolean(false));
        map.put("bEnableExchangeOnline", new Boolean(false));
        map.put("bEnableExchangeImportFilter", new Boolean(false));
        map.put("bEnableVSADifferentialBackup", new Boolean(false));
        map.put("bEnableSshVSA", new Boolean(false));
        map.put("bEnableVMFileRestoreForAll", new Boolean(false));
        map.put("bEnableAzure", new Boolean(true));
        map.put("bEnableDiskFiltersForAzure", new Boolean(true));
        map.put("bEnableAzureNetworkSecurityGroup", new Boolean(true));
        map.put("bEnableAzureDiskAttach", new Boolean(true));
        map.put("bEnableAzureStackDiskAttach", new Boolean(false));
        map.put("bEnableAzureClassicToARMConversion", new Boolean(false));
        map.put("bEnableSyncFailoverToAzure", new Boolean(false));
        map.put("bEnableConversionToAzurestack", new Boolean(false));
        map.put("bEnableRestoreAsManagedVMForAzure", new Boolean(true));
        map.put("bDisableCreatePublicIPForAzure", new Boolean(false));
        map.put("bEnableAzureToAzureStackLiveSync", new Boolean(false));
        map.put("bEnableAzureCreateVMFlag", new Boolean(false));
        map.put("bEnableUnixProxyForAzure", new Boolean(true));
        map.put("bEnableAzureManagedLiveSync", new Boolean(false));
        map.put("bEnableAzureClassicClientCreation", new Boolean(false));
        map.put("bEnableVMwareToAzureStackLivesync", new Boolean(false));
        map.put("bEnableRedHatToNutanixConversion", new Boolean(false));
        map.put("bEnableSmartTopologies", new Boolean(true));
        map.put("bDisableConfigureNetworkSetting", new Boolean(false));
        map.put("bEnableHTTPProxyConfiguration", new Boolean(true));
        map.put("bEnableRegionSupportForTopology", new Boolean(false));
        map.put("bEnableIdentityManagement", new Boolean(true));
        map.put("bEnableSnapMountProxyVSANew", new Boolean(true));
        map.put("bEnableVSASCAppAware", new Boolean(false));
        map.put("bEnableVSARunBackupCopy", new Boolean(false));
        map.put("bEnableVSASnapSynthFull", new Boolean(false));
        map.put("bEnableVSAXen", new Boolean(true));
        map.put("bEnableOAuthApplication", new Boolean(false));
        map.put("bEnableVSARedHat", new Boolean(true));
        map.put("bEnableRefCopyVSA", new Boolean(false));
        map.put("bEnableVSAPlacementOptions", new Boolean(true));
        map.put("bEnableSqlAlwaysOn", new Boolean(true));
        // Repeats an earlier put with the same value, so the effective default is unchanged.
        map.put("bEnableVSARedHat", new Boolean(true));
        // Replaces the false stored for this key a few lines earlier, so its effective default is
        // true.
        map.put("bEnableRefCopyVSA", new Boolean(true));
        map.put("bEnableReasonMsg", new Boolean(false));
        map.put("bEnableUnixDBGroupAccess", new Boolean(false));
        map.put("bDisableUnixDBAccessCheck", new Boolean(false));
        map.put("enableWorkflowPruneJobsMenu", new Boolean(false));
        map.put("enableWorkflowCommCellList", new Boolean(true));
        map.put("enableHiddenWorkflowsEditable", new Boolean(false));
        map.put("enableWorkflowAppendVersion", new Boolean(true));
        map.put("bEnableFolderCreation", new Boolean(true));
        map.put("bEnableVSAContentModifiers", new Boolean(true));
        map.put("bEnableVSATestCredentials", new Boolean(true));
        map.put("bEnableOnePassClient", new Boolean(false));
        map.put("bEnableAssignADGroupsToLocalGroups", new Boolean(true));
        map.put("bEnableVSAVMFiltersRules", new Boolean(true));
        map.put("bEnableEntityExtraction", new Boolean(true));
        map.put("bEnableSystemMonitoring", new Boolean(true));
        map.put("bEnableNasMinProps", new Boolean(false));
        // Despite its prefix this key holds a Boolean, so it is read with isConsoleKeyPrasent
        // rather than as an Integer.
        map.put("nAllowLiveSyncEditConfig", new Boolean(false));
        map.put("bEnableCloudBackup", new Boolean(true));
        map.put("bEnableNIMOL", new Boolean(false));
        map.put("bDisableNonAdminFromAuditReport", new Boolean(false));
        map.put("EnableLabTemplates", new Boolean(false));
        map.put("bEnableRestoreAsLab", new Boolean(true));
        map.put("bEnableEnhancedISeries", new Boolean(true));
        map.put("bShowStubPruning", new Boolean(false));
        map.put("bEnableAdditionalMetadata", new Boolean(false));
        map.put("bEnableVSAAppMining", new Boolean(false));
        map.put("bEnableSecurityOrganization", new Boolean(true));
        map.put("bEnableMultipleStreams", new Boolean(true));
        map.put("bEnableVSASnapDiskFilters", new Boolean(true));
        map.put("bEnableVMSpecificDiskFilters", new Boolean(false));
        map.put("useJideCodeEditor", new Boolean(true));
        map.put("useClientNameForWorkflow", new Boolean(false));
        map.put("showFormsVersionPicker", new Boolean(false));
        map.put("EnableBusinessLogicWorkflows", new Boolean(true));
        map.put("EnableBusinessLogicModules", new Boolean(true));
        map.put("bEnableSQLGranularBrowse", new Boolean(false));
        map.put("bHideReportForNonAdmin", new Boolean(false));
        map.put("bEnableDistributedClient", new Boolean(false));
        map.put("bEnableDistributedInstanceRestore", new Boolean(false));
        map.put("bEnableSyncFailoverToHyperV", new Boolean(false));
        map.put("bEnableHypervLivesync", new Boolean(true));
        map.put("bEnableAmazonLivesync", new Boolean(false));
        map.put("bEnableAzureBackup", new Boolean(true));
        map.put("bEnableAlibabaCloud", new Boolean(false));
        map.put("bEnableVSAGoogleCloudFileLevelRestore", new Boolean(false));
        map.put("bEnableGoogleCloudOperations", new Boolean(false));
        map.put("bEnableVSASCVMM", new Boolean(false));
        map.put("bEnableOpenStackLivesync", new Boolean(false));
        map.put("bEnableNutanixLivesync", new Boolean(false));
        map.put("bEnableVSANutanix", new Boolean(true));
        map.put("bEnableJobControllerKeepSelectionsOnPreviouslySelectedRow", new Boolean(false));
        map.put("bEnableFirewallTopology", new Boolean(true));
        map.put("bEnableNameManagementDrRestore", new Boolean(true));
        map.put("bShowTrueUpOptions", new Boolean(false));
        map.put("bEnableUnixProxyForOracleCloud", new Boolean(false));
        map.put("bEnableCvAccountsSSO", new Boolean(false));
        map.put("bEnableSkipSQLRestoreChecks", new Boolean(false));
        map.put("bEnableLicenseSummaryForNonAdmin", new Boolean(false));
        map.put("bEnableIndexPruning", new Boolean(false));
        map.put("bEnableOnePassIntegration", new Boolean(false));
        map.put("bEnableSQLSnapRestoreStreams", new Boolean(false));
        map.put("bEnableExchangeBlockLevel", new Boolean(false));
        map.put("bEnableSpPerformanceData", new Boolean(false));
        map.put("bEnableVSAOpenstack", new Boolean(true));
        map.put("bEnableVSAOracleVM", new Boolean(false));
        map.put("bEnableVSAOracleCloudInfrastructure", new Boolean(false));
        map.put("bEnableDataAnalyticsForClient", new Boolean(false));
        map.put("bEnableTableFilters", new Boolean(true));
        map.put("bDisableVSAWizardBasedRestore", new Boolean(false));
        map.put("bEnableGrannularRecoveryXChange", new Boolean(false));
        map.put("bEnableBlockLevel", new Boolean(false));
        map.put("bEnableVSAGuestFileLevelRestore", new Boolean(true));
        map.put("bEnableOpenStackGuestFileLevelRestore", new Boolean(true));
        map.put("EnableSQLDBArchivePreview", new Boolean(false));
        map.put("bEnableOpenstackAppAware", new Boolean(true));
        map.put("bEnableOracleVMAppAware", new Boolean(true));
        map.put("bEnableOpenstackAdminPwd", new Boolean(false));
        map.put("bEnableClientIdFromClientComputers", new Boolean(false));
        map.put("bEnableVSADelayedCatalog", new Boolean(false));
        map.put("bAllowIndexServerEditForCIPolicy", new Boolean(false));
        map.put("bEnableSQLCWE", new Boolean(false));
        map.put("bEnableSPCWE", new Boolean(false));
        map.put("bEnableSPSQLCWE", new Boolean(false));
        map.put("bEnableSPAttachDB", new Boolean(false));
        map.put("bEnableProgressBar", new Boolean(false));
        map.put("bEnableAsynchronizedRequest", new Boolean(false));
        map.put("bEnableParallelProcessing", new Boolean(true));
        map.put("bEnableUserGroupUserListInParallelProcessing", new Boolean(true));
        map.put("bEnableContentStoreMailbox", new Boolean(true));
        map.put("bEnableJournalMailbox", new Boolean(true));
        map.put("bEnableSpaceReclamationJob", new Boolean(false));
        map.put("bEnableSubclientCIJob", new Boolean(false));
        map.put("bEnableImportJob", new Boolean(false));
        map.put("CollectVSAGranularMetadata", new String());
        map.put("bEnableSqlBlockLevelRestore", new Boolean(false));
        map.put("bEnableRecordsManager", new Boolean(false));
        map.put("bEnablePopUpMessageDuringStoragePolicyChange", new Boolean(false));
        map.put("selectIncludeBackupCopyAndCatalogSnap", new Boolean(false));
        map.put("bEnableMiningPSTOptions", new Boolean(false));
        map.put("bEnableWebRecall", new Boolean(false));
        map.put("bEnableRolesForSharingModel", new Boolean(true));
        map.put("bEnableAttachDiskToNewInstance", new Boolean(false));
        map.put("nUseImportForAmazonRestore", new Boolean(false));
        map.put("bIncludeSkippedInNoRun", new Boolean(true));
        map.put("bEnableVMConversionToAll", new Boolean(false));
        map.put("bEnableNutanixToGoogleCloudConversion", new Boolean(false));
        map.put("bEnableGcpClientCreation", new Boolean(false));
        map.put("bEnableAWSToGoogleCloudConversion", new Boolean(false));
        map.put("bEnableAzureToAmazonConversion", new Boolean(true));
        map.put("bEnableExternalAuthentication", new Boolean(false));
        map.put("bEnableVMBlockLevelReplication", new Boolean(false));
        map.put("bAllowVMBlockLevelReplicationEditConfig", new Boolean(false));
        map.put("bEnableRadiusServer", new Boolean(true));
        map.put("bEnableVirtualApp", new Boolean(false));
        map.put("bEnableNewProtocolForUMDSGroup", new Boolean(true));
        map.put("bEnableSyncFailoverToAmazon", new Boolean(false));
        map.put("bEnableDifferentialBackupForAzure", new Boolean(false));
        map.put("bEnableOffice365", new Boolean(false));
        map.put("bEnableVSATransferDynamicContent", new Boolean(false));
        map.put("bEnableIPMasqueradeForVLab", new Boolean(true));
        map.put("bEnableJumpCloud", new Boolean(true));
        map.put("bEnableLinkTelnerexId", new Boolean(false));
        map.put("bEnableSolrBackup", new Boolean(true));
        map.put("bEnableWindowsDMRThrottle", new Boolean(false));
        map.put("bShowAzureToAzureOutOfPlaceFailback", new Boolean(false));
        map.put("bEnableDRPlans", new Boolean(false));
        map.put("bEnableGlobalIDPCommcell", new Boolean(false));
        map.put("bEnableDistributedWindowsUnixFS", new Boolean(false));
        map.put("bCheckGUIPatches", new Boolean(true));
        map.put("bEnableDoNotSynthesizeFullFromPriorBackup", new Boolean(false));
        map.put("bEnablePickFailedItems", new Boolean(false));
        map.put("bEnableVirtualizeMeAzure", new Boolean(false));
        map.put("bEnableRestoreToDiskOnly", new Boolean(true));
        map.put("bEnableOpenstackSnapBackup", new Boolean(false));
        map.put("bEnableXMLProtocolForOracleSubclient", new Boolean(true));
        map.put("bEnableComputeServer", new Boolean(true));
        // Integer default of 2; read it as get<Integer>, e.g. Integer f =
        // get("jobControllerUpdateFrequency") yields 2 unless the server overrides it.
        map.put("jobControllerUpdateFrequency", new Integer(2));
        map.put("bEnableRestoreToExchange", new Boolean(true));
        map.put("bEnableAmazonLiveSyncLaunchVM", new Boolean(false));
        map.put("bEnableAppleDirectoryService", new Boolean(true));
        map.put("bEnableSSOForActionableAlerts", new Boolean(false));
        map.put("bEnableSynthFullForCloud", new Boolean(false));
        map.put("bEnableOpenDirectory", new Boolean(true));
        map.put("bEnableOracleDirectory", new Boolean(true));
        map.put("bEnableArchiveAndDeleteSiteCollection", new Boolean(false));
        map.put("bEnableCreateApplicationType", new Boolean(true));
        map.put("bEnableRecoveryPointBrowse", new Boolean(false));
        map.put("bEnableNASMultinodeBackup", new Boolean(true));
        map.put("bShowRestoreInPlaceSelected", new Boolean(true));
        map.put("bEnableIntellisnapForCelerra", new Boolean(false));
        // Plain String literal default, stored with the same String type as the new String()
        // defaults above.
        map.put("CustomStartUpMessage", "");
        map.put("bEnableNewSolrSubClient", new Boolean(false));
        map.put("showAssertionSkewTimeControl", new Boolean(false));
        map.put("bEnableXMLProtocolForAuditTrail", new Boolean(true));
        map.put("bEnableAmazonLabTemplates", new Boolean(true));

        map.put("bEnableLiveSyncForFileSystem", new Boolean(false));
        map.put("bEnableVirtualizeMeAmazon", new Boolean(false));
        map.put("bEnableAddNewNASAndNetworkShareClient", new Boolean(true));
        map.put("bEnableNFSObjectStore", new Boolean(true));
        map.put("bEnableFilePolicy", new Boolean(false));
        map.put("bEnableVMContentIndexing", new Boolean(false));
        map.put("bEnableFilePolicyRetention", new Boolean(false));
        map.put("bEnableEmptySQLDestnationInstance", new Boolean(false));
        map.put("bShowSPRetention", new Boolean(false));
        map.put("bEnableJobStartBy", new Boolean(true));
        map.put("bHideSendLogsOutputToBrowseForNonAdmin", new Boolean(false));
        map.put("bEnableFarmSettings", new Boolean(false));
        map.put("bEnableSqlShrinkDb", new Boolean(false));
        map.put("bEnableSearchableCombo", new Boolean(true));
        map.put("bEnablePMachinesforDRPlans", new Boolean(true));
        map.put("bEnableVirtualizeMeOracleCloud", new Boolean(false));
        map.put("bEnablePgInstanceDiscover", new Boolean(true));
        map.put("bEnableUserCredentials", new Boolean(true));
        map.put("bEnableCommCellConsoleAccess", new Boolean(true));
        map.put("bEnableWorkflowImportDefinitionDetailsScreen", new Boolean(true));
        map.put("showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone", new Boolean(false));
        map.put("bEnableEdgeDriveClientCreation", new Boolean(false));
        map.put("bShowAllSPBackupsets", new Boolean(false));
        map.put("bEnableCopyTo", new Boolean(false));
        map.put("bEnableHyperVPowerManagement", new Boolean(false));
        map.put("bEnableVMCheckpointSettingOption", new Boolean(false));
        map.put("bEnableHyperVToVMWareLivesync", new Boolean(false));
        map.put("bEnableHyperVToAzureStackLiveSync", new Boolean(false));
        map.put("bDisableExchangeClientWizard", new Boolean(false));
        map.put("bEnableCreateFFGSubclient", new Boolean(false));
        map.put("bDisableMultinodeBackupForNetapp", new Boolean(false));
        map.put("bMultiBackupsetAllowInc", new Boolean(false));
        map.put("bEnableDeleteOnEventViewer", new Boolean(false));
        map.put("bEnableRecoverADObjects", new Boolean(false));
        map.put("bEnableRedHatLivemount", new Boolean(false));
        map.put("bEnableCompletedJobLogInfo", new Boolean(false));
        // Autoboxed Boolean, the same value type as the explicit Boolean entries, so
        // isConsoleKeyPrasent reads it normally.
        map.put("bEnableOneNote", false);
        map.put("bEnableTeamDrive", false);
        map.put("bNetworkShare_LANFree", new Boolean(false));
        map.put("bEnableSqlVolumeLevelBackup", new Boolean(false));
        map.put("bUseClientDisplayName", new Boolean(true));
        map.put("bEnableAlertForAllAdminJobs", new Boolean(true));
        map.put("bEnableAnomalousEvents", new Boolean(true));
        map.put("bMaintainPasswordHistory", new Boolean(true));
        map.put("bEnableMsgContentJournalPolicy", new Boolean(true));
        map.put("bEnableTransactionLogMark", new Boolean(false));
        map.put("bShowFindForFarm", new Boolean(true));
        // Integer-typed default; read with get, not isConsoleKeyPrasent.
        map.put("setRPAgentVersion", new Integer(0));
        map.put("bEnableSynthFullRunIncremental", new Boolean(true));
        map.put("bEnableMultiProxy", new Boolean(true));
        map.put("loadAllJobsInMemoryForBackupHistory", new Boolean(false));
        map.put("bEnableNSAutoMountBrowse", new Boolean(true));

        map.put("bEnableNetappSynthRestore", new Boolean(true));
        map.put("bEnableSQLRestoreOptions", new Boolean(false));
        map.put("bEnableResourceMonitoring", new Boolean(true));
	map.put("bDisableValidationForPasswordChange", new Boolean(false));
	// Holds an Integer although named like a flag, so isConsoleKeyPrasent on this key would throw
	// ClassCastException; use get<Integer>.
	map.put("EnableHuaweiNDMPSnap", new Integer(0));

	map.put("bEnableCassandraBrowse", new Boolean(true));


	map.put("bEnableRestoreDescriptionCheck",new Boolean (false));
	map.put("bEnableAdvancedRestoreOptionsMSSql", new Boolean(false));
        map.put("bShowSqlDelayLiveSync", new Boolean(false));
        map.put("bEnableAmazonCBT", new Boolean(true));
        map.put("bEnableThroughPutInMbps", new Boolean(false));
        map.put("bShowArchivingRulesForAllFSSubclients", new Boolean(false));
        map.put("bShowFileContentIndexPolicyWithSolrCloud",new Boolean(false));
        map.put("showExchangeOnline", new Boolean(false));

        // Boolean despite its prefix, like the other keys of that form above.
        map.put("nShowSQLJobVDI", new Boolean(false));
        // Integer default of 100, read through get or getConsoleKeyValue.
        map.put("maxRestart", new Integer(100));
        map.put("bEnableSMBSupportForHFS", new Boolean(true));
        map.put("bEnableSMBSupportFor3DFS", new Boolean(true));

        map.put("bEnableVirtualizeMeAzureStack", new Boolean(true));
        map.put("restoreDataInsteadOfStubDefaultUnchecked", new Boolean(false));

        map.put("bEnableFSSnapSyntheticFull", new Boolean(true));
        map.put("bShowArrayManagement", new Boolean(false));

        map.put("bAllowEditADUserDesc", new Boolean(false));
        map.put("bEnablePureReplication", new Boolean(false));
        map.put("bEnableSubclientLevelFollowMountPointsOption",new Boolean(true));
        map.put("bEnableAddHFSClient",new Boolean(false));
    }

    /**
     * Query the console settings for a certain console key and return its boolean value.
     * 
     * @param key Key to look for
     * @return the boolean value of the key if it exists, else false.
     */
    public Boolean isConsoleKeyPrasent(String key) {
        // Returns the stored value cast to Boolean: for example bEnableAzure gives true from its
        // default, or false once the server sends BOOLEAN "false". A key holding an Integer or
        // String throws ClassCastException, and a key the server stored as null returns null
        // rather than false.
        if (map.containsKey(key)) {
            return (Boolean) map.get(key);
        }
        // Missing keys fall back to false (autoboxed), so an unknown flag reads as disabled.
        return false;
    }

    /**
     * Check if the key is present in the console setting.
     * 
     * @param key
     * @return returns the value if present or else it returns null.
     */
    public Object getConsoleKeyValue(String key) {
        // Returns null both for an unknown key and for a key whose stored value is null; use
        // hasKey to tell the two apart.
        if (map.containsKey(key)) {
            return (Object) map.get(key);
        }
        return null;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void loadFromServer() {
        // Two independent requests follow; a RemoteException from the first is only printed, so
        // the registry request still runs and the defaults stay in place.
        ConsoleSettingsReq req = new ConsoleSettingsReq();
        try {
            // The response is cast directly, so a response of another type raises
            // ClassCastException out of this method, whereas the registry request below checks its
            // type with instanceof first.
            createConsoleSettingMap((ConsoleSettingsListResp) XMLServerObject.getInstance(context).requestSPFromServer(req));
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // The registry request names one fixed client entity by id; the returned keys are not tied
        // to this object's context beyond the XMLServerObject lookup.
        RegistryTaskReq registryReq = new RegistryTaskReq();
        ClientEntity entity = new ClientEntity();
        entity.set_type_(EntityType.CLIENT_ENTITY);
        entity.setClientId(2);
        registryReq.setClient(entity);
        try {
            Object response = XMLServerObject.getInstance(getContext()).requestServer(registryReq);
            // Any other or null response is ignored, leaving registryMap as it was (empty after
            // construction or refresh).
            if (response != null && response instanceof RegistryTaskResp) {
                RegistryTaskResp registryTaskResp = (RegistryTaskResp) response;
                // Raw-typed list cast to RegistryKeyInfo; keys whose names differ only by case
                // collapse into one entry, with the last one returned winning.
                for (RegistryKeyInfo info : (List<RegistryKeyInfo>) (List) registryTaskResp.getRegKeys()) {
                    registryMap.put(info.getKeyName(), info);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both maps before reloading, so values set through put and keys no longer sent by the
     * server are dropped and defaults are restored before server values are applied again.
     */
    public void refresh() {
        map.clear();
        registryMap.clear();
        loadDefaults();
        loadFromServer();
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void createConsoleSettingMap(ConsoleSettingsListResp resp) {
        // Skips the merge when the response is null or carries no settings, leaving the defaults
        // untouched.
        if (resp != null && resp.getConsoleSettings(false) != null && !resp.getConsoleSettings().isEmpty()) {
            List<ConsoleSetting> list = (List) resp.getConsoleSettings();
            for (ConsoleSetting setting : list) {
                Object o = null;
                // Converts the textual server value by its declared type; an attribute type not
                // handled here leaves o null, and the put below still stores that null over any
                // default.
                switch (setting.getAttrType()) {
                    case INTEGER:
                        try {
                            // Parses the text as a base-10 int, e.g. "15" gives 15.
                            o = Integer.valueOf(setting.getAtterValue());
                        } catch (java.lang.NumberFormatException ex) {
                            // Non-numeric text such as "abc", or an out-of-range number, is stored
                            // as 0 instead of aborting the whole load.
                            o = new Integer(0);
                        }
                        break;
                    case BOOLEAN:
                        // Boolean.valueOf is true only for "true" in any letter case; "1", "yes"
                        // or an empty value all become false.
                        o = Boolean.valueOf(setting.getAtterValue());
                        break;
                    case STRING:
                    case MULTISTRING:
                        // MULTISTRING is stored as one String exactly like STRING; no splitting
                        // into parts happens here.
                        o = new String(setting.getAtterValue());
                        break;
                }
                // Replaces the default whatever its type, e.g. a server INTEGER value for a key
                // defaulted to a Boolean makes isConsoleKeyPrasent throw for that key afterwards.
                map.put(setting.getAttrName(), o);
            }
        }
    }

    /**
     * True for every default key even when the server sent nothing, and true for keys mapped to
     * null.
     */
    public boolean hasKey(String key) {
        return map.containsKey(key);
    }

    /**
     * Unchecked generic cast; the real type check happens at the caller's assignment, so asking
     * for the wrong type throws ClassCastException there, and a missing key returns null.
     */
    public <X> X get(String key) {
        return (X) map.get(key);
    }

    /**
     * Returns null when the key is absent, including when the registry request failed.
     */
    public RegistryKeyInfo getRegistryKey(String key) {
        return registryMap.get(key);
    }

    /**
     * Case-insensitive presence test on the registry map; false for everything if the registry
     * load failed.
     */
    public boolean hasRegistryKey(String key) {
        return registryMap.containsKey(key);
    }

    /**
     * Stores a value under any type and returns the previous value cast to the caller's type; the
     * override lasts only until refresh, which clears and reloads the map.
     */
    public <X> X put(String key, X value) {
        return (X) map.put(key, value);
    }

    /**
     * Used by loadFromServer to address the registry request to the same context as the settings
     * request.
     */
    public IContext getContext() {
        return context;
    }

}
