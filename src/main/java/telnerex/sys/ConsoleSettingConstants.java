/*
 * Declares named String constants and nothing else: there are no methods, no instances and no
 * mutable state, so there is no order of calls to respect. Each constant binds a Java identifier
 * to a fixed key text, so other code can refer to the key by name instead of repeating the
 * literal. Blank lines split the constants into runs, but the compiler gives that grouping and the
 * declaration order no meaning. The identifier and its key text are chosen separately and often
 * read differently. Whatever receives one of these constants gets the quoted string value, not the
 * identifier's wording.
 */
package telnerex.sys;

/**
 * Names of console settings.
 */
public interface ConsoleSettingConstants {
	
	/**
	 * Fields declared in an interface are implicitly public, static and final, so the explicit
	 * final on every entry adds nothing. Each value is a compile-time constant, which Java copies
	 * into the class files of the code that uses it. After a key text is edited, every class that
	 * refers to it must be recompiled, or it keeps the old literal.
	 */
	final String ACTIVATE_DD_BOOST = "ActivateDDBoost";
	
	/**
	 * Renaming a constant only changes source references, while editing its quoted text changes
	 * the key that callers pass on. The texts keep their exact capitalization and leading letter,
	 * as in "bEnableAppCertCreation". A key written out by hand elsewhere must match character for
	 * character to be equal under String.equals.
	 */
	final String ENABLE_APP_CERT_CREATION = "bEnableAppCertCreation";
	final String ALLOW_CA_CERT_REVOKE = "bAllowCaCertRevoke";
	final String ENABLE_SAVE_AS_SCRIPTS = "bEnableSaveAsScript";
	/**
	 * The key ends in "FileOverWrite" with a capital W, while the identifier says only OVERWRITE.
	 * A text search for the key using the identifier's wording will not find it.
	 */
	final String ALLOW_SAVE_AS_SCRIPTS_OVERWRITE = "bAllowSaveAsScriptFileOverWrite";
	final String HIDE_GETTING_STARGED_PAGE = "bHideGettingStartedPage";
	final String SHOW_GETTING_STARGED_OEM_MENU = "bShowGettingStartedOEMMenu";
	final String HIDE_WHATS_NEW_PAGE = "bHideWhatsNewPage";
	/**
	 * "bSynthFullVersionEnabled" is a different String from the other keys below that mention
	 * synth full, such as "bEnableVSASnapSynthFull" and "bEnableFSSnapSyntheticFull". None of them
	 * can stand in for another.
	 */
	final String SYNTH_FULL_VERSIONS_ENABLED = "bSynthFullVersionEnabled";
	final String ALLOW_BROWSE_PIE_CHART = "bAllowBrowsePieChart";
	final String ENABLE_LOG_MONITORING = "bEnableLogMonitoring";
	final String SHOW_AZURE_TO_AZURE_OUT_OF_PLACE_FAILBACK = "bShowAzureToAzureOutOfPlaceFailback";
	final String ENABLE_REPORTS_FOR_LOG_MONITORING = "bEnableReportsForLogMonitoring";
	/**
	 * The identifier says only RUN_A_COMMAND, but the key text is "bEnableLaptopRunACommand". Any
	 * lookup by text must use the longer form.
	 */
	final String RUN_A_COMMAND = "bEnableLaptopRunACommand";
	final String DISABLE_CHAT_IN_GUI = "bDisableChatInGUI";
	
	/**
	 * The first key in this run begins with n ("nAllowRemoveUpdates") rather than b. The leading
	 * letter is part of the String, so "bAllowRemoveUpdates" would be a separate key.
	 */
	final String ALLOW_REMOVE_UPDATES = "nAllowRemoveUpdates";
	final String ALLOW_INSTALL_OTHER_SOFTWARE = "bAllowInstallOtherSoftware";
	final String ALLOW_UNINSTALL_SOFTWARE_AT_CLIENT = "bAllowUninstallSoftwareAtClient";
	final String SHOW_LREP_IN_GUI = "bShowLrepInGUI";
	final String ENABLE_IBM_DR_SUBCLIENT = "nEnableIBMDR";
	final String ENABLE_RMS_IN_CONTENTINDEXING = "bEnableRmsInContentIndexing";
	final String ENABLE_USER_DATEFORMAT = "bEnableUserDateFormat";
	final String ENABLE_BINARY_SERIALIZATION = "bEnableBinarySerialization";
	final String ALLOW_UNC_FOR_CACHE = "bAllowUNCForCache";
	final String ENABLE_CI_FOR_LOG_MONITORING = "bEnableCIForLogMonitoring";
	final String ALLOW_RESTORE_TO_VIRTUAL_MACHINE = "bAllowRestoreToVirtualMachine";
	final String ALLOW_OPTIMIZE_INDEXCREATION_FOR_INCREMENTAL_BACKUP_CONTROL = "bAllowOptimizeIndexCreationForIncrementalBackup";
	final String ALLOW_BACKUP_FILES_CREATED_MODIFIED_ON_AFTER = "bAllowBackupFilesCreatedOrModifiedOnAfter";
	/**
	 * This key and the next begin with s. As with every other value here, that letter belongs to
	 * the key itself, and the constant says nothing about the kind of value stored under it.
	 */
	final String FBR_MA_SERVICEPACK_VERSION = "sFBRMAServicePackVersionCheck";
	final String WORKFLOW_EDITOR_STYLE_SHEET = "sWorkflowEditorStyleSheet";
	/**
	 * Word order differs between identifier and key: ALLOW_FBR_MA maps to "bFbrMAAllowed", with
	 * "Allowed" last and the letters in mixed case.
	 */
	final String ALLOW_FBR_MA = "bFbrMAAllowed";
	final String ENABLE_CUSTOM_QUERY = "bEnableCustomQueryAlertSupport";
	final String ENABLE_SORTING = "bEnableSorting";
	final String ENABLE_SHAREPOINT_RBS = "bEnableSharepointRbs";
	final String ENABLE_DBARCHIVE_FEATURE = "bEnableDBArchiveFeature";
	final String ENABLE_VM_ARCHIVING = "bEnableVMArchiving";
	final String ENABLE_OPTIMIZED_SERIALIZATION = "bEnableOptimizedSerialization";
	/**
	 * The key "bCloudPrintEnable" shares little wording with its identifier. When looking for
	 * other uses of the same setting, search for this text rather than the identifier.
	 */
	final String ALLOW_CV_CLOUD_PRINT_ON_GUI = "bCloudPrintEnable";
	final String ENABLE_SUBCLIENT_NEW_PROTOCOL = "bEnableSubclientNewProtocol";
	final String ENABLE_USE_ISCSI_MOUNT = "bEnableUseISCSIMount";
	final String ENABLE_BACKUPOPTIONS_HYPERV_SC = "bEnableBackupOptionsHypervSC";
	final String ENABLE_NEW_REFCOPYCLIENT_CREATION = "bEnableNewRefCopyClientCreation";
	/**
	 * The key "bEnableDSSelectionCheck" keeps only the last part of the identifier's wording, so
	 * the two cannot be derived from each other.
	 */
	final String ENABLE_VMOTIONRESTORE_DS_SELECTION_CHECK = "bEnableDSSelectionCheck";
	final String ALLOW_VMOTION_RESTORE = "bVMotionRestoreAllowed";
	/**
	 * This key has no leading lowercase letter. "EnableFSQuotaManagement", held by
	 * ENABLE_FS_QUOTA_MANAGEMENT, looks related but is a separate String, so changing one leaves
	 * the other untouched.
	 */
	final String ENABLE_QUOTA_MGMT = "EnableQuotaManagement";
	final String ENABLE_REFERENCECOPY_COMPLIANCEARCHIVER = "bEnableRefCopyComplianceArchiver";
	final String ENABLE_REFERENCECOPY_VSA = "bEnableRefCopyVSA";
	final String SHOW_HONOR_ARCHIVER_RETENTION = "bShowHonorArchiverRetention";
	final String ALLOW_VSA_NEW_BROWSE_VERSION_OPTIONS = "bAllowVSANewBrowseVersionOptions";
	final String ALLOW_VSA_BACKUPSET_FILTERS = "bAllowVSABKSetFilters";
	final String ALLOW_VSA_SHOW_DEL_ITEM_OPTION = "bAllowVSAShowDelItemOption";
	/**
	 * The key "useTaskOptionsForVSACollectFileDetails" starts with "use" and wording unrelated to
	 * the identifier, which speaks of showing metadata options. Only this quoted text identifies
	 * the setting.
	 */
	final String ALLOW_VSA_SHOW_COLLECT_METADATA_BKPJOB_OPTIONS = "useTaskOptionsForVSACollectFileDetails";
	final String ENABLE_REFCOPY_LATEST_BACKUP = "bEnableRefCopyLatestBackup";
	final String ENABLE_HYPERV_GETTINGSTARTED = "bEnableHyperVGettingStarted";
	final String ENABLE_EDGE_DRIVE = "bEnableEdgeDrive";
	final String ENABLE_LIVE_SYNC = "bEnableLiveSync";
	final String ENABLE_ORALCE_LIVE_SYNC = "bEnableOracleLiveSync";
	final String ENABLE_RAC_ON_DEMAND_INSTANCE = "bEnableRACOnDemandInstance";
	final String ENABLE_ORALCE_RESTORE_ALL_INSTNACES = "bEnableAllInstancesForOracleRestore";
	final String ENABLE_ORACLE_ARCHIVE_LOG_EDIT = "bEnableOracleArchiveLogEdit";
	final String ENABLE_DB_LIVE_SYNC = "bEnableDbLiveSync";
	final String SHOW_SP_RETENTION = "bShowSPRetention";
	/**
	 * The key "bShowOlderVersions" leaves out the SP part of the identifier, so it is the shorter
	 * String and not "bShowSPOlderVersions".
	 */
	final String SHOW_SP_OLDER_VERSIONS = "bShowOlderVersions";
	final String SHOW_OVERRIDE_WORM_LOCK_DAYS = "bShowOverrideWORMLockDays";
	final String SHOW_HARDWARE_WORM = "bShowHardwareWORM";
	final String MIMINUM_SEAL_FREQUENCY_WORM = "MinimumSealFrequencyWORM";
	final String ALLOW_UNSET_COMPLIANCE_LOCK_ON_DR_COPY = "AllowUnsetComplianceLockOnDRCopy";
	final String ENABLE_SQL_LIVE_SYNC = "bEnableSQLLiveSync";
	final String ENABLE_VSA_VM_LIVE_SYNC = "bEnableVSAVMLiveSync";
	final String SHOW_AIRGAP = "bShowAirgap";
	final String ENABLE_NEW_SECURITY = "bEnableNewSecurity";
	/**
	 * The identifier starts with ENABLE, while the key starts with "bAllow" and ends in "Display".
	 * Both words matter when the text is matched elsewhere.
	 */
	final String ENABLE_CLOUD_CONNECTOR = "bAllowCloudConnectorDisplay";
	final String ENABLE_CLOUD_BACKUP = "bEnableCloudBackup";
	final String ENABLE_EXCHANGE_ONLINE = "bEnableExchangeOnline";
	final String ENABLE_PST_FOR_EXCHANGE_ONLINE = "bEnablePSTForExchangeOnline";
	final String ENABLE_SNAPMOUNTPROXY_VSA_NEW = "bEnableSnapMountProxyVSANew";
	final String ENABLE_VSASC_APPAWARE = "bEnableVSASCAppAware";
	final String ENABLE_AZURE = "bEnableAzure";
	final String ENABLE_AZURE_DISK_ATTACH = "bEnableAzureDiskAttach";
	final String ENABLE_AZURE_STACK_DISK_ATTACH = "bEnableAzureStackDiskAttach";
	final String ENABLE_AZURE_CREATE_VM_FLAG = "bEnableAzureCreateVMFlag";
	final String ENABLE_AZURE_MANAGED_LIVE_SYNC = "bEnableAzureManagedLiveSync";
	final String ENABLE_AZURE_CLASSIC_TO_ARM_CONVERSION = "bEnableAzureClassicToARMConversion";
	final String ENABLE_CONVERSION_TO_AZURE_STACK = "bEnableConversionToAzurestack";
	final String ENABLE_NUTANIX_TO_GOOGLECLOUD_CONVERSION = "bEnableNutanixToGoogleCloudConversion";
	final String ENABLE_AWS_TO_GOOGLECLOUD_CONVERSION = "bEnableAWSToGoogleCloudConversion";
	final String ENABLE_AZURE_TO_AMAZON_CONVERSION = "bEnableAzureToAmazonConversion";
	final String ENABLE_AZURE_CLASSIC_CLIENT_CREATION = "bEnableAzureClassicClientCreation";
	final String ENABLE_GOOGLE_CLOUD_OPERATIONS = "bEnableGoogleCloudOperations";
	final String ENABLE_VSA_REPLICATION = "bEnableVSAReplication";
	/**
	 * Unlike most keys above, this one has no leading lowercase letter. The constant fixes only
	 * the key's text, not the range or format of whatever is stored under it.
	 */
	final String NT_CONSOLE_ALERT_PAGE_SIZE = "NTConsoleAlertPageSize";
	/**
	 * The key "bEnableIdentityManagement" does not echo the identifier.
	 * ENABLE_REGULAR_APPLICATION_SETTINGS and ENABLE_SAML_SP_APPLICATION_SETTINGS, which look like
	 * siblings, hold unrelated texts of their own.
	 */
	final String ENABLE_EXTERNAL_APPLICATION_SETTINGS = "bEnableIdentityManagement";
	final String ENABLE_DONOTUSEGRANUALRDATA_VSA = "bEnableDoNotUseGranularData";
	final String ENABLE_VSA_RUN_BACKUPCOPY = "bEnableVSARunBackupCopy";
	final String DISABLE_AZURE_CREATE_PUBLIC_IP = "bDisableCreatePublicIPForAzure";
	final String ENABLE_REDHAT_TO_NUTANIX_CONVERSION = "bEnableRedHatToNutanixConversion";
	final String ENABLE_VM_CONTENT_INDEX_POLICY = "bEnableVMContentIndexing";
	final String ENABLE_VSA_XEN = "bEnableVSAXen";
	final String ENABLE_VSA_REDHAT = "bEnableVSARedHat";
	final String ENABLE_VSA_GCP_CLIENT_CREATION = "bEnableGcpClientCreation";
	final String ENABLE_FS_QUOTA_MANAGEMENT = "EnableFSQuotaManagement";
	final String ENABLE_OAUTH_APPLICATION = "bEnableOAuthApplication";
	final String ENABLE_VSA_PLACEMENT_OPTIONS = "bEnableVSAPlacementOptions";
	final String ENABLE_SQL_ALWAYS_ON = "bEnableSqlAlwaysOn";
	final String ENABLE_END_USER_ERASE = "EnableEndUserErase";

	/**
	 * The key "bEnableReasonMsg" leaves out the JOBCNTRL part of the identifier, so a search on
	 * that part of the name finds only the Java constant.
	 */
	final String ENABLE_REASON_MSG_JOBCNTRL = "bEnableReasonMsg";
	/**
	 * The identifier mixes cases and omits Snap, while the key text is "bEnableVSASnapSynthFull".
	 * Java identifiers are case-sensitive, so references must spell Enable_VSA_SYNTH_FULL_BACKUP
	 * exactly as declared.
	 */
	final String Enable_VSA_SYNTH_FULL_BACKUP = "bEnableVSASnapSynthFull";
	final String ENABLE_EDIT_UNIXDB_GROUP_ACCESS = "bEnableUnixDBGroupAccess";
	final String DISABLE_UNIXDB_USER_ACCESS_CHECK = "bDisableUnixDBAccessCheck";
	/**
	 * These three identifiers use mixed case. Their key texts start with a lowercase "enable" and
	 * have no leading b, as in "enableWorkflowPruneJobsMenu".
	 */
	final String Enable_Workflow_PruneJobsMenu = "enableWorkflowPruneJobsMenu";
	final String Enable_Workflow_CommCellListing = "enableWorkflowCommCellList";
	final String Enable_Hidden_Workflow_Editable = "enableHiddenWorkflowsEditable";
	/**
	 * The key "enableWorkflowAppendVersion" contains no word for export, although the identifier
	 * does.
	 */
	final String WORKFLOW_EXPORT_APPEND_VERSION = "enableWorkflowAppendVersion";
	final String Enable_Folder_Creation = "bEnableFolderCreation";
	final String Enable_Firewall_Topology = "bEnableFirewallTopology";
	final String ENABLE_VSA_CONTENT_MODIFIERS = "bEnableVSAContentModifiers";
	final String ENABLE_VSA_TESTCREDENTIALS = "bEnableVSATestCredentials";
	final String ENABLE_ONE_PASS_CLIENT = "bEnableOnePassClient";
	final String ENABLE_ADGROUP_TO_LOCALGROUP_ASSOCIATION = "bEnableAssignADGroupsToLocalGroups";
	final String ENABLE_VSA_VMFILTERS_RULES = "bEnableVSAVMFiltersRules";
	/**
	 * Most keys from here to the next blank line begin with a lowercase word such as "show" or
	 * "use" instead of a single prefix letter.
	 */
	final String SHOW_FORMS_VERSION_PICKER = "showFormsVersionPicker";
	final String SHOW_COLLECT_METADATA_FOR_PDB = "showCollectMetadataForPDB";
	final String USE_JIDE_CODE_EDITOR = "useJideCodeEditor";
	final String USE_CLIENT_NAME_FOR_WORKFLOW = "useClientNameForWorkflow";
	final String ENABLE_BUSINESS_LOGIC_WORKFLOWS = "EnableBusinessLogicWorkflows";

	/**
	 * Blank lines set this entry apart. Its text pairs in wording with
	 * "EnableBusinessLogicWorkflows" just above, but the two are distinct Strings, so either can
	 * change without the other.
	 */
	final String ENABLE_BUSINESS_LOGIC_MODULES = "EnableBusinessLogicModules";
	
	/**
	 * The last and longest run starts here and goes to the end of the interface. Its entries
	 * follow no order that the compiler checks, so a constant can be added anywhere. Java rejects
	 * two fields with the same name, but it does not stop two names from holding the same text.
	 */
	final String ENABLE_ENTITY_EXTRACTION = "bEnableEntityExtraction";
	final String ENABLE_SYSTEM_MONITORING = "bEnableSystemMonitoring";
	final String ENABLE_NAS_MIN_PROPERTIES = "bEnableNasMinProps";
	final String ENFORCE_IMPERSONATION_FOR_BACKUP = "EnforceImpersonationForBackup";
	final String READONLY_COMMSERVER = "ReadOnlyCommServe";
	final String TEST_COMMSERVE = "TestCommServe";
	final String ALLOW_LIVESYNC_EDIT_CONFIG = "nAllowLiveSyncEditConfig";
	final String ENABLE_NIMOL = "bEnableNIMOL";
	final String ENABLE_REGULAR_APPLICATION_SETTINGS = "bEnableRegularApplication";
	final String DISABLE_NON_ADMIN_FROM_AUDIT_REPORT = "bDisableNonAdminFromAuditReport";
	/**
	 * This key is written in upper case with underscores and an n prefix, unlike its neighbours.
	 * It also carries a QSDK part that the identifier does not have.
	 */
	final String ALLOW_LOCAL_ADMIN = "nQSDK_ALLOW_LOCAL_ADMIN";
	/**
	 * The key ends in "InprogressFlg". Both the lowercase p and the short "Flg" are part of the
	 * text that must be matched.
	 */
	final String DONT_CARE_ABOUT_INPROGRESS = "bDontCareAboutInprogressFlg";
	/**
	 * Word order is reversed: LAB_TEMPLATES_ENABLED maps to "EnableLabTemplates", with no prefix
	 * letter.
	 */
	final String LAB_TEMPLATES_ENABLED = "EnableLabTemplates";
	final String ENABLE_RESTORE_AS_LAB = "bEnableRestoreAsLab";
	final String ENABLE_ENHANCED_ISERIES = "bEnableEnhancedISeries";
	final String SHOW_STUB_PRUNING = "bShowStubPruning";
	final String ENABLE_ADDITIONAL_METADATA = "bEnableAdditionalMetadata";
	/**
	 * These two identifiers use mixed case, and their keys have no prefix letter. References to
	 * them in code must use this exact casing.
	 */
	final String Maximum_Number_Of_Events = "MaximumNumberOfEvents";
	final String Max_Number_Of_Days_For_Events = "MaxNumberOfDaysForEvents";
	final String ENABLE_CLIENT_LEVEL_SCHEDULE_POLICY_WARNING = "bEnableClientLevelSchedulePolicyWarning";
	final String ENABLE_ISERIES_OPENVMS = "bEnableISeriesAndOpenvms";
	final String ENABLE_VSA_APPMINING = "bEnableVSAAppMining";
	final String ENABLE_VSA_SNAPDISKFILTERS = "bEnableVSASnapDiskFilters";
	final String ENABLE_VSA_VM_SPECIFIC_DISK_FILTERS = "bEnableVMSpecificDiskFilters";
	final String ENABLE_BLOCKLEVEL = "bEnableBlockLevel";
	final String ENABLE_SECURITY_ORGANIZATION = "bEnableSecurityOrganization";
	final String ENABLE_MULTIPLE_STREAMS = "bEnableMultipleStreams";
	final String ENABLE_VSA_REGISTER_PLUGIN = "bEnableVSARegisterPlugin";
	final String ENABLE_SQL_GRANULARBROWSE = "bEnableSQLGranularBrowse";
	final String HIDE_REPORTS_FOR_NON_ADMIN = "bHideReportForNonAdmin";
	final String ENABLE_DISTRIBUTED_CLIENT = "bEnableDistributedClient";
	final String ENABLE_DISTRIBUTED_INSTANCE_RESTORE = "bEnableDistributedInstanceRestore";
	final String ENABLE_HYPERV_LIVE_SYNC = "bEnableHypervLivesync";
	final String ENABLE_AMAZON_LIVE_SYNC = "bEnableAmazonLivesync";
	final String ENABLE_OPENSTACK_LIVE_SYNC = "bEnableOpenStackLivesync";
	final String ENABLE_NUTANIX_LIVE_SYNC = "bEnableNutanixLivesync";
	final String ENABLE_VSA_NUTANIX = "bEnableVSANutanix";
	final String ENABLE_VSA_SCVMM = "bEnableVSASCVMM";
	final String ENABLE_JOBCONTROLLER_KEEP_SELECTIONS_ON_PREVIOUSLY_SELECTED_ROW = "bEnableJobControllerKeepSelectionsOnPreviouslySelectedRow";
	/**
	 * The key "bEnableRefCopy4CloudMigration" has wording, and a digit, that do not appear in the
	 * identifier.
	 */
	final String ENABLE_REFCOPY_SC_STUB_DEL = "bEnableRefCopy4CloudMigration";
	final String ENABLE_ADHOC_FOR_FS = "bEnableAdHocFeature";
	final String ENABLE_VSA_VCD = "bEnableVSAvCloud";
	final String ENABLE_VSA_ALILBABA_CLOUD = "bEnableAlibabaCloud";
	final String ENABLE_VSA_GOOGLE_CLOUD_FILE_LEVEL_RESTORE = "bEnableVSAGoogleCloudFileLevelRestore";
	final String ENABLE_VSA_DIFFERENTIAL_BACKUP = "bEnableVSADifferentialBackup";
	final String ENABLE_SSH_VSA = "bEnableSshVSA";
	final String ENABLE_VM_FILE_RESTORE_FOR_ALL = "bEnableVMFileRestoreForAll";
	final String ENABLE_SAP_ORACLE_LIVE_SYNC = "bEnableLiveSyncForSAPOracle";
	/**
	 * The key "setRPAgentVersion" starts with a lowercase verb and has no SP part, unlike the
	 * identifier SET_RP_SP_AGENT_VERSION.
	 */
	final String SET_RP_SP_AGENT_VERSION = "setRPAgentVersion";
	final String ENABLE_VSA_DISTRIBUTE_WORKFLOW_LIVE_SYNC = "bEnableDistributeWorkFlowForLiveSync";
	/**
	 * "jobControllerUpdateFrequency" has no prefix letter. Nothing here fixes a unit or range for
	 * the value stored under this key.
	 */
	final String JOBCONTROLLER_UPDATE_FREQUENCY = "jobControllerUpdateFrequency";
	final String ENABLE_HYPERV_TO_VMWARE_LIVE_SYNC = "bEnableHyperVToVMWareLivesync";
	final String ENABLE_HYPERV_TO_AZURE_STACK_LIVE_SYNC = "bEnableHyperVToAzureStackLiveSync";
	final String ENABLE_VMWARE_TO_AZURE_STACK_LIVE_SYNC = "bEnableVMwareToAzureStackLivesync";
	final String ENABLE_VSA_AZURE = "bEnableAzureBackup";
	final String ENABLE_DISK_FILTERS_FOR_AZURE = "bEnableDiskFiltersForAzure";
	final String ENABLE_DIFFERENTIAL_BACKUP_AZURE = "bEnableDifferentialBackupForAzure";
	final String ENABLE_AZURE_NETWORK_SECURITY_GROUP = "bEnableAzureNetworkSecurityGroup";
	final String ENABLE_AZURE_RESTORE_AS_MANAGED_VM = "bEnableRestoreAsManagedVMForAzure";
	final String ENABLE_AZURE_TO_AZURE_STACK_LIVE_SYNC = "bEnableAzureToAzureStackLiveSync";
	final String ENABLE_UNIX_PROXY_FOR_AZURE = "bEnableUnixProxyForAzure";
	final String ENABLE_SMART_TOPOLOGIES = "bEnableSmartTopologies";
	final String DISABLE_NETWORK_CONFIGURATION = "bDisableConfigureNetworkSetting";
	final String ENABLE_HTTP_PROXY_CONFIGURATION = "bEnableHTTPProxyConfiguration";
	final String DISPLAY_FORCE_CLIENT_CERTIFICATE_AUTHENTICATION = "bDisplayForceClientCertificateAuthenticationOption";
	final String ENABLE_REGION_SUPPORT_FOR_TOPOLOGY = "bEnableRegionSupportForTopology";
	final String ENABLE_NAME_MANAGEMENT_DR_RESTORE = "bEnableNameManagementDrRestore";
	final String SHOW_TRUE_UP_OPTIONS = "bShowTrueUpOptions";
	final String ENABLE_UNIX_PROXY_FOR_ORACLE_CLOUD = "bEnableUnixProxyForOracleCloud";
	final String ENABLE_CVACCOUNTS_SSO = "bEnableCvAccountsSSO";
	final String ENABLE_SKIP_SQL_RESTORE_CHECKS = "bEnableSkipSQLRestoreChecks";
	final String ENABLE_LICENSE_SUMMARY_FOR_NON_ADMIN = "bEnableLicenseSummaryForNonAdmin";
	final String ENABLE_INDEX_PRUNING = "bEnableIndexPruning";
	final String ENABLE_SQL_DBARCHIVE = "EnableSQLDBArchive";
	final String ENABLE_ONE_PASS_CLIENT_INTEGRATION = "bEnableOnePassIntegration";
	final String ENABLE_SQL_SNAP_RESTORE_STREAMS = "bEnableSQLSnapRestoreStreams";
	/**
	 * These three keys differ only in the letters between "bEnable" and "CWE". ENABLE_SQL_SP_CWE
	 * maps to "bEnableSPSQLCWE", with its two parts in the opposite order to the identifier.
	 */
	final String ENABLE_SQL_CWE = "bEnableSQLCWE";
	final String ENABLE_SP_CWE = "bEnableSPCWE";
	final String ENABLE_SQL_SP_CWE = "bEnableSPSQLCWE";
	final String ENABLE_EXCHANGE_IMPORT_FILTERS = "bEnableExchangeImportFilter";
	final String ENABLE_SP_ATTACHDB = "bEnableSPAttachDB";
	final String ENABLE_EXCHANGE_BLOCK_LEVEL = "bEnableExchangeBlockLevel";
	final String DISABLE_VSA_WIZARD_RESTORE = "bDisableVSAWizardBasedRestore";
	final String ENABLE_VSA_OPENSTACK = "bEnableVSAOpenstack";
	final String ENABLE_VSA_ORACLE_VM = "bEnableVSAOracleVM";
	final String ENABLE_VSA_ORACLE_CLOUD_INFRASTRUCTURE = "bEnableVSAOracleCloudInfrastructure";
	final String ENABLE_ORACLE_VM_APPAWARE = "bEnableOracleVMAppAware";
	final String ENABLE_NUTANIX_APPAWARE = "bEnableNutanixAHVAppAware";
	final String ENABLE_OPENSTACK_APPAWARE = "bEnableOpenstackAppAware";
	final String ENABLE_OPENSTACK_SNAP_BACKUP = "bEnableOpenstackSnapBackup";
	final String ENABLE_OPENSTACK_ADMIN_PASSWORD = "bEnableOpenstackAdminPwd";
	final String ENABLE_SP_PERFORMANCE_DATA = "bEnableSpPerformanceData";
	final String ENABLE_PROGRESS_BAR = "bEnableProgressBar";
	final String ENABLE_ASYNCHRONIZED_REQUEST = "bEnableAsynchronizedRequest";
	final String ENABLE_VSA_DELAYED_CATALOG = "bEnableVSADelayedCatalog";
	final String ENABLE_PARALLEL_PROCESSING = "bEnableParallelProcessing";
	final String ENABLE_USERGROUP_USERLIST_INPARALLEL_PROCESSING = "bEnableUserGroupUserListInParallelProcessing";
	/**
	 * The key "bAllowIndexServerEditForCIPolicy" starts with "bAllow", even though the identifier
	 * starts with ENABLE_CONTENT_INDEX.
	 */
	final String ENABLE_CONTENT_INDEX_ALLOW_INDEX_SERVER_EDIT = "bAllowIndexServerEditForCIPolicy";
	final String ENABLE_DATA_ANALYTICS_FOR_CLIENT = "bEnableDataAnalyticsForClient";
	/**
	 * This key has no prefix letter and puts "Enabled" last. It and the
	 * JM_ENABLE_MULTINODE_FOR_OBJECT_STORAGE_AGENTS key are the only texts here that begin with
	 * "JM".
	 */
	final String ENABLE_SKIP_CATALOG = "JMFSSkipCatalogEnabled";
	final String ENABLE_GLOBAL_MONITORING = "bEnableGlobalMonitoring";
	final String ENABLE_TABLE_FILTERS = "bEnableTableFilters";
	final String ENABLE_GRANNULAR_RECOVERY = "bEnableGrannularRecoveryXChange";
	final String ENABLE_RESTORE_TO_EXCHANGE = "bEnableNotesRestoreToExchange";
	final String ENABLE_VSA_GUEST_FILE_LEVEL_RESTORE = "bEnableVSAGuestFileLevelRestore";
	final String ENABLE_LM_SCALABILITY = "bEnableLmScalability";
	final String ENABLE_SQL_DBARCHIVE_PREVIEW = "EnableSQLDBArchivePreview";
	final String ENABLE_SMART_ARCHIVING = "bEnableSmartArchiving";
	/**
	 * This key and the next drop the qualifier at the front of their identifiers and end in
	 * "Mailbox", so they read differently from their names.
	 */
	final String ENABLE_ONE_PASS_CONTENT_STORE = "bEnableContentStoreMailbox";
	final String ENABLE_ONE_PASS_JOURNAL_MAILBOX = "bEnableJournalMailbox";
	/**
	 * The key ends in "Job", which the identifier ENABLE_SPACE_RECLAMATION does not include.
	 */
	final String ENABLE_SPACE_RECLAMATION = "bEnableSpaceReclamationJob";
	final String ENABLE_SUBCLIENT_CI_JOB = "bEnableSubclientCIJob";
	final String ENABLE_IMPORT_JOB = "bEnableImportJob";
	final String ENABLE_SQL_BLOCK_LEVEL_RESTORE = "bEnableSqlBlockLevelRestore";
	final String ENABLE_SQL_TABLE_LEVEL_RESTORE = "bEnableSqlTableLevelRestore";
	final String ENABLE_RECORDS_MANAGER = "bEnableRecordsManager";
	final String ENABLE_SALESFORCE_MULTI_SUBCLIENTS = "bEnableSalesforceMultiSubclients";
	final String ENABLE_CLONE = "bEnableClone";
	/**
	 * The key "bEnablePopUpMessageDuringStoragePolicyChange" has a capital U in "PopUp" and the
	 * word "During", neither of which follows from the identifier.
	 */
	final String POPUPMESSAGEFOR_STORAGEPOLICY_CHNAGE = "bEnablePopUpMessageDuringStoragePolicyChange";
	final String COLLECT_VSA_GRANULAR_METADATA = "CollectVSAGranularMetadata";
	/**
	 * The key has "Mining" before "PSTOptions", which the identifier leaves out.
	 */
	final String ENABLE_PST_OPTIONS = "bEnableMiningPSTOptions";
	final String ENABLE_WEB_RECALL = "bEnableWebRecall";
	final String ENABLE_ROLES_FOR_SHARING_MODEL = "bEnableRolesForSharingModel";
	final String ENABLE_AMAZON_ATTACH_DISK = "bEnableAttachDiskToNewInstance";
	final String ENABLE_AMAZON_IAM_AUTH = "nEnableAmazonIAMAuthType";
	/**
	 * The identifier's INCR and JOB do not carry over: the key is "bEnableIncrementalSnapBrowse".
	 */
	final String ENABLE_INCR_SNAP_JOB_BROWSE = "bEnableIncrementalSnapBrowse";
	/**
	 * The identifier says TO_NORUN, while the key says "InNoRun". Only the key text counts when it
	 * is compared.
	 */
	final String INCLUDE_SKIPPED_TO_NORUN = "bIncludeSkippedInNoRun";
	final String ENABLE_VM_CONVERSION_TO_ALL = "bEnableVMConversionToAll";
	final String ENABLE_EXTERNAL_AUTHENTICATION = "bEnableExternalAuthentication";
	final String ENABLE_VMWARE_BLOCK_LEVEL_REPLICATION = "bEnableVMBlockLevelReplication";
	final String SHOW_EXHAUSTIVE_ORPHAN_CHUNK_LISTING = "bShowExhaustiveOrphanChunkListing";
	final String ENABLE_ALLOW_VMWARE_BLOCK_LEVEL_REPLICATION = "bAllowVMBlockLevelReplicationEditConfig";
	final String ENABLE_RADIUS_SERVER = "bEnableRadiusServer";
	final String ENABLE_OPENSTACK_GUEST_FILE_LEVEL_RESTORE_OPENSTACK = "bEnableOpenStackGuestFileLevelRestore";
	final String ENABLE_VIRTUAL_APP = "bEnableVirtualApp";
	/**
	 * The key "bShowExactSecondsForRestore" does not contain the identifier's TIMERANGE.
	 */
	final String SHOWSECONDS_RESTORE_TIMERANGE = "bShowExactSecondsForRestore";
	final String ENABLE_NEW_PROTOCOL_FOR_UMDS_GROUP = "bEnableNewProtocolForUMDSGroup";
	final String Enable_Extended_Summary_Feature = "bEnableExtendedSummaryFeature";
	/**
	 * "bEnableFSSnapSyntheticFull" is distinct from the FSSNAPSCSYNTHFULL key "FSSnapSCSynthFull".
	 * The two differ in prefix, wording and case, so they are two independent keys.
	 */
	final String ENABLE_SYNTHETICFULL_FS_SNAP = "bEnableFSSnapSyntheticFull";
	final String ENABLE_DISTRIBUTED_ARCHIVE = "bEnableDistributedArchive";
	final String ENABLE_EDGE_DRIVE_QUOTA = "EnableEdgeDriveQuota";
	final String ENABLE_CONFIRM_MESSAGE_FOR_RESTORE_TO_SAMEFOLDER_WITH_OVERWRITE = "bEnableConfirmMessageForRestoreToSameFolderWithOverwrite";
	final String ENABLE_CONFIRM_MESSAGE_FOR_SP_GROUP_ASSOCIATION_CHANGE = "bEnableConfirmMessageForSpGroupLevelAssociationChange";
	final String ENABLE_STORAGE_POLICY_FOR_OBJECTSTORE_RETENTION = "bEnableStoragePolicyRetentionForObjectStore";
	/**
	 * The key adds "FromClientComputers", which the short identifier ENABLE_CLIENT_ID does not
	 * suggest.
	 */
	final String ENABLE_CLIENT_ID = "bEnableClientIdFromClientComputers";
	/**
	 * The identifier's WORKFLOW_PROP becomes "InWF" in the key text.
	 */
	final String ENABLE_PROACTIVE_SUPPORT_WORKFLOW_PROP = "bEnableProactiveSupportInWF";
	final String ENABLE_OFFICE365 = "bEnableOffice365";
	final String ENABLE_IPMASQUERADE_FOR_VLAB = "bEnableIPMasqueradeForVLab";
	/**
	 * The identifier ends in TRANSFER_PROPS, but the key is "bEnableVSATransferDynamicContent".
	 */
	final String ENABLE_VSA_TRANSFER_PROPS = "bEnableVSATransferDynamicContent";
	/**
	 * Here the identifier repeats the key text without its leading b and keeps its mixed case.
	 * ENABLE_NewCloudInstance follows the same pattern.
	 */
	final String ENABLE_LNDocNonDefaultSubClientFilter = "bEnableLNDocNonDefaultSubClientFilter";
	final String ENABLE_JUMPCLOUD = "bEnableJumpCloud";
	final String ENABLE_FLEXIBLE_TEMPLATE = "bEnableFlexibleTemplate";
	final String ENABLE_LINKCOMMVAULTID = "bEnableLinkTelnerexId";
	final String ENABLE_SOLR_BACKUP = "bEnableSolrBackup";
	final String ENABLE_NewCloudInstance = "bEnableNewCloudInstance";
	/**
	 * The key "bEnableNWShareMultiNodeRestore" uses wording that differs from the identifier's NS,
	 * so a search must use the key text.
	 */
	final String ENABLE_MULTINODE_NS_RESTORE = "bEnableNWShareMultiNodeRestore";
	final String ENABLE_WINDOWS_DMR_THROTTLE = "bEnableWindowsDMRThrottle";
	final String ENABLE_DR_PLANS = "bEnableDRPlans";
	final String ENABLE_LIVESYNC_FAILOVER_TO_AMAZON = "bEnableSyncFailoverToAmazon";
	final String ENABLE_LIVESYNC_FAILOVER_TO_AZURE = "bEnableSyncFailoverToAzure";
	final String ENABLE_LIVESYNC_FAILOVER_TO_ORACLE_CLOUD = "bEnableSyncFailoverToOracleCloud";
	final String ENABLE_LIVESYNC_FAILOVER_TO_HYPERV = "bEnableSyncFailoverToHyperV";
	final String ENABLE_GLOBAL_IDP_COMMCELL = "bEnableGlobalIDPCommcell";
	final String ENABLE_DISTRIBUTED_WINDOWS_UNIX_FILE_SYSTEM = "bEnableDistributedWindowsUnixFS";
	final String ENABLE_AMAZON_HOT_ADD_CONVERSION = "bEnableHotAddConversion";
	final String ENABLE_AMAZON_HOT_ADD_LIVESYNC = "bEnableHotAddLiveSync";
	/**
	 * This key has no prefix letter and is a separate String from "bEnableFSSnapSyntheticFull"
	 * held by ENABLE_SYNTHETICFULL_FS_SNAP.
	 */
	final String FSSNAPSCSYNTHFULL = "FSSnapSCSynthFull";
	final String ENABLE_AMAZON_CROSS_ACCOUNT = "bEnableAmazonCrossAccount";
	/**
	 * The identifier CHECK_FOR_PATCHES maps to "bCheckGUIPatches", which adds GUI.
	 */
	final String CHECK_FOR_PATCHES = "bCheckGUIPatches";
	final String ENABLE_DO_NOT_SYNTHESIZE_FULL_FROM_PRIOR_BACKUP = "bEnableDoNotSynthesizeFullFromPriorBackup";
	final String ENABLE_VIRTUALIZE_ME_AZURE = "bEnableVirtualizeMeAzure";
	final String ENABLE_VIRTUALIZE_ME_AZURE_STACK = "bEnableVirtualizeMeAzureStack";
	final String ENABLE_PICK_FAILED_ITEMS = "bEnablePickFailedItems";
	final String ENABLE_RESTORE_TO_DISK_ONLY = "bEnableRestoreToDiskOnly";
	final String ENABLE_OUT_OF_PLACE_RESTORE_CHECK_FOR_VSA = "bEnableOutOfPlaceRestoreCheckForVSA";
	final String ENABLE_XMLProtocol_For_Oracle_Subclient = "bEnableXMLProtocolForOracleSubclient";
	final String ENABLE_XML_PROTOCOL_FOR_COMMCELL = "bEnableXMLProtocolForCommcell";
	final String ENABLE_RESTORE_TO_EXCH_4_XDB = "bEnableRestoreToExchange";
	final String ENABLE_VSA_AUTOFAILOVER = "bEnableVSAutofailover";
	final String ENABLE_AMAZON_LIVESYNC_LAUNCH_VM = "bEnableAmazonLiveSyncLaunchVM";
	/**
	 * The identifier mixes cases, and the key starts with lowercase "show" and no prefix letter.
	 */
	final String Show_Assertion_Skew_Time_Control = "showAssertionSkewTimeControl";
	final String AWS_FORCE_IMPORT_METHOD_FOR_RESTORE = "nUseImportForAmazonRestore";
	/**
	 * The key begins "bShow", which the mixed-case identifier Restore_In_Place_Selected does not
	 * contain.
	 */
	final String Restore_In_Place_Selected = "bShowRestoreInPlaceSelected";
	final String Amzon_Cross_Account_Copy = "bEnableCrossAccountCopy";
	final String ENABLE_AMAZON_CBT = "bEnableAmazonCBT";
	/**
	 * These three keys write "XmlProtocol" in mixed case, while keys such as the one held by
	 * ENABLE_XML_PROTOCOL_FOR_AUDIT_TRAIL write "XMLProtocol". String.equals is case-sensitive, so
	 * the two spellings never match.
	 */
	final String XML_PROTOCOL_CUSTOM_CALENDAR = "bEnableXmlProtocolCustomCalendar";
	final String XML_PROTOCOL_JOBMANAGEMENT = "bEnableXmlProtocolJobManagement";
	final String XML_PROTOCOL_Subclient_Policy = "bEnableXmlProtocolSubclientPolicy";
	/**
	 * The identifier says WHEN, but the key says "While": "bShowPopupWhileDisablingActivity".
	 */
	final String SHOW_POPUP_WHEN_DISABLING_ACTIVITY = "bShowPopupWhileDisablingActivity";
	final String ENABLE_POSTGRESQL_STANDBY = "bEnablePostgreSQLStandby";
	final String ENABLE_PG_SUBCLIENT_CREATION = "bEnablePostgresSubclientCreation";
	final String ENABLE_CASSANDRA_FEATURES = "bEnableCassandraFeatures";
	final String ENABLE_CASSANDRA_SSL_AUTH = "bEnableCassandraSSLAuth";
	final String ENABLE_CASSANDRA_BROWSE = "bEnableCassandraBrowse";
	final String ENABLE_CASSANDRA_COMMIT_LOG = "bEnableCassandraCommitLog";
	final String ENABLE_CASSANDRA_GROUP_BY_KEYSPACE = "bEnableCassandraKeySpace";
	final String ENABLE_PASS_BACKUP = "bEnablePassBackup";
	final String ENABLE_OPAAS_SUBCLIENT = "bEnableOPassSC";
	final String ENABLE_APPLE_DIRECTORY_SERVICE = "bEnableAppleDirectoryService";
	final String ENABLE_COMPUTE_SERVER = "bEnableComputeServer";
	/**
	 * The key "bEnablePMachinesforDRPlans" has a lowercase "for" and shortened wording that differ
	 * from the identifier.
	 */
	final String ENABLE_PHYSICAL_MACHINES_VAPP = "bEnablePMachinesforDRPlans";
	final String ENABLE_DEV_TEST_PLANS = "bEnableDevTestPlans";
	final String Enable_SSO_For_Actionable_Alerts = "bEnableSSOForActionableAlerts";
	final String Enable_Favorites_Menu = "bEnableFavoritesMenu";
	final String ENABLE_SUBCLIENT_ANALYTICS_TAB = "bEnableSubClientAnalyticsTab";
	/**
	 * The key starts "bShow" and ends "RunningBkpJob", though the identifier starts with ENABLE.
	 */
	final String ENABLE_COMMIT_OPTIONFOR_RUNNINGJOB = "bShowCommitOptionforRunningBkpJob";
	final String ENABLE_SYNTH_FULL_FOR_CLOUD = "bEnableSynthFullForCloud";
	final String ENABLE_ARCHIVE_AND_DELETE_SITE_COLLECTION = "bEnableArchiveAndDeleteSiteCollection";
	final String ENABLE_ORACLE = "bEnableOracleDirectory";
	/**
	 * ENABLE_OPEN_LDAP maps to "bEnableOpenDirectory", and the text contains no LDAP.
	 */
	final String ENABLE_OPEN_LDAP = "bEnableOpenDirectory";
	final String ENABLE_CREATE_APPLICATION_TYPE = "bEnableCreateApplicationType";
	final String ENABLE_NFS_OBJECT_STORE = "bEnableNFSObjectStore";
	final String RUN_TOOL_AS_WORKFLOW = "bRunToolAsWorkflow";
	final String ENABLE_RECOVERY_POINT_BROWSE = "bEnableRecoveryPointBrowse";
	/**
	 * The key adds "Shared", which is missing from the identifier ENABLE_WEBSERVER_WEBCACHE.
	 */
	final String ENABLE_WEBSERVER_WEBCACHE = "bEnableWebServerSharedWebCache";
	final String ENABLE_UNIX_CLIENTGATEWAY = "bEnableUnixClientGateway";
	final String ENABLE_NAS_MULTINODE_BACKUP = "bEnableNASMultinodeBackup";
	final String ENABLE_INTELLISNAP_CELERRA = "bEnableIntellisnapForCelerra";
	final String ENABLE_JOB_START_BY = "bEnableJobStartBy";
	/**
	 * The identifier starts with ENABLE, but the key starts with "bShow".
	 */
	final String ENABLE_MEDIA_AGENT_GROUP_SELECTION = "bShowMediaAgentGroupSelection";
	final String ENABLE_PHYSICAL_MACHINE_RESTORE_POLICY = "bEnablePhysicalMachineRestorePolicy";
	/**
	 * This key has no prefix letter and capitalizes "StartUp". The constant fixes only the key,
	 * not the message text.
	 */
	final String CUSTOM_STARTUP_MESSAGE = "CustomStartUpMessage";
	final String ENABLE_NEW_SOLR_SUBCLIENT = "bEnableNewSolrSubClient";
	final String ENABLE_XML_PROTOCOL_FOR_AUDIT_TRAIL = "bEnableXMLProtocolForAuditTrail";
	final String ENABLE_XML_PROTOCOL_FOR_DR_BACKUP = "bEnableXMLProtocolForDRBackup";
	final String ENABLE_AMAZON_LAB_TEMPLATES = "bEnableAmazonLabTemplates";
	final String ENABLE_LIVE_SYNC_FOR_FILE_SYSTEM = "bEnableLiveSyncForFileSystem";
	final String SHOW_WORKFLOW_VARIABLES_PANE_IN_JOB_DETAIL = "bShowWorkflowVariablesPaneInJobDetail";
	/**
	 * The identifier DISABLE_SOFTWARE_STORE maps to "SWStoreAppDisabled", with the state word last
	 * and no prefix letter.
	 */
	final String DISABLE_SOFTWARE_STORE = "SWStoreAppDisabled";
	final String ENABLE_R_SERVER = "bEnableRServer";
	final String ENABLE_VIRTUALIZE_ME_AMAZON = "bEnableVirtualizeMeAmazon";
	/**
	 * The key adds "AddNew" and spells out NAS and network share as a single run of words.
	 */
	final String ENABLE_NAS_NETWORK_SHARE_CLIENT = "bEnableAddNewNASAndNetworkShareClient";
	final String ENABLE_FILE_POLICY = "bEnableFilePolicy";
	final String ENABLE_FILE_POLICY_RETENTION = "bEnableFilePolicyRetention";
	final String ENABLE_MIB_FILE_SUPPORT = "bEnableMibFileSupport";
	/**
	 * The identifier ends in FAILOVER, but the key names live sync instead. Search by the quoted
	 * text.
	 */
	final String ENABLE_COMMSERVE_FAILOVER = "bEnableCommServeLiveSync";
	final String ENABLE_NEW_TAB = "bEnableNewTab";
	/**
	 * This key has no prefix letter. The constant fixes no unit for the interval stored under it.
	 */
	final String MIMINUM_INTERVAL_BETWEEN_JOBS = "MinimumIntervalBetweenJobs";
	final String ENABLE_NEW_UNIX_PARTITION = "bEnableNewUnixPartition";
	final String ENABLE_SOLR_CLOUD = "bEnableSolrCloud";
	final String ENABLE_EMPTY_SQL_DESTINATION_INSTANCE = "bEnableEmptySQLDestnationInstance";
	final String ENABLE_CLOUD_STORAGE = "bEnableCloudStorage";
	final String HIDE_SENDLOGS_OUTPUT_TO_BROWSE_NON_ADMIN = "bHideSendLogsOutputToBrowseForNonAdmin";
	final String DISABLE_PROXY_SELECTION = "bDisableESXProxySelection";
	/**
	 * ENABLE_SPFARM_SETTINGS maps to "bEnableFarmSettings", without the SP part.
	 */
	final String ENABLE_SPFARM_SETTINGS = "bEnableFarmSettings";
	final String ENABLE_CLOUDAPPS_ERASE_DATA = "bEnableCloudAppsEraseData";
	/**
	 * The key "bEnableShowAllUsers" contains none of the identifier's mailbox wording.
	 */
	final String ENABLE_ALL_USERS_FOR_EXCH_MB = "bEnableShowAllUsers";
	final String ENABLE_MYSQL_XTRABACKUP = "bEnableXtraBackup";
	final String ENABLE_SQL_SHRINK_DB = "bEnableSqlShrinkDb";
	final String ENABLE_VIRTUALIZE_ME_ORACLE_CLOUD = "bEnableVirtualizeMeOracleCloud";
	final String ENABLE_PG_INSTANCE_DISCOVER = "bEnablePgInstanceDiscover";
	final String ENABLE_SEARCHABLE_COMBO = "bEnableSearchableCombo";
	final String HIDE_ALL_OPWINDOW_IN_CONTROLPANEL = "bHideAllOpWindowInControlPanel";
	/**
	 * SHOW_DOC_SC_BSET maps to "bShowAllSPBackupsets". The two share almost no wording.
	 */
	final String SHOW_DOC_SC_BSET = "bShowAllSPBackupsets";
	final String ENABLE_IBM_MULTI_PROXY = "bEnableMultiProxy";
	final String ENABLE_SHARED_INSTALL_LOCATION = "bEnableSharedInstallLocation";
	final String ENABLE_RESOURCE_MONITORING = "bEnableResourceMonitoring";
	final String ENABLE_COPY_TO = "bEnableCopyTo";
	final String ENABLE_HYPERV_POWER_MANAGEMENT = "bEnableHyperVPowerManagement";
	final String ENABLE_HYPERV_VM_CHECKPOINT_SETTING = "bEnableVMCheckpointSettingOption";
	final String ENABLE_SHOW_ALL_ALERTS = "bEnableShowAllAlerts";
	final String DISABLE_EXCHANGE_CLIENT_WIZARD = "bDisableExchangeClientWizard";
	/**
	 * The key "bEnableCreateSubclients" leaves out the CLOUDAPPS part of the identifier.
	 */
	final String ENABLE_CREATE_CLOUDAPPS_SUBCLIENTS = "bEnableCreateSubclients";
	final String CONVERT_MBJOB_TO_FULL = "bConvertMBJobToFull";
	final String ENABLE_CREATE_FFG_SUBCLIENT = "bEnableCreateFFGSubclient";
	final String ENABLE_HANA_CLONE = "bEnableHanaClone";
	final String ENABLE_AWS_KVM_INSTANCETYPE_CONCERSION = "bEnableKVMInstanceTypeConversion";
	final String DISBALE_MULTINODE_BACKUP_FOR_NETAPP = "bDisableMultinodeBackupForNetapp";
	final String ENABLE_APLICATION_LOCK = "bEnableApplicationLock";
	final String ENABLE_USER_CREDENTIALS = "bEnableUserCredentials";
	final String ENABLE_MYSQL_PARTIAL_RESTORE = "bAllowMySQLPartialRestore";
	final String ENABLE_DB_LIVE_SYNC_SCHEDULE_PATTERN = "bEnableDbLiveSyncSchedule";
	final String SHOW_SAML_SIGNATURE_VERIFICATION = "bShowSAMLSignatureVerification";
	final String ENABLE_VSA_SNAP_RETENTION = "bEnableVSASnapRetention";
	/**
	 * The identifier begins with DISABLE, while the key text reads "bMultiBackupsetAllowInc". The
	 * constant carries only the text, so what a stored value means is decided by the code that
	 * reads it.
	 */
	final String DISABLE_NON_DEFAULT_BACKUPSET_NAS_BACKUP = "bMultiBackupsetAllowInc";
	final String ENABLE_DELETE_ON_EVENT_VIEWER = "bEnableDeleteOnEventViewer";
	final String ENABLE_VSA_DOCKER_CLIENT_CREATION = "bEnableDockerClientCreation";
	/**
	 * The identifier SHOW_FIND maps to the longer "bShowFindForFarm".
	 */
	final String SHOW_FIND = "bShowFindForFarm";
	final String SHOW_ALL_GROUPS_ALWAYS = "bShowAllGroupsAlways";
	/**
	 * The key "bHideAllClientGroupsIfFolderExists" is worded differently from the identifier, so
	 * search by the quoted text.
	 */
	final String HIDE_CG_FROM_MAIN_NODE_IF_FOLDER_EXISTS = "bHideAllClientGroupsIfFolderExists";
	final String ENABLE_ALERT_FOR_ALL_ADMIN_JOBS = "bEnableAlertForAllAdminJobs";
	final String ENABLE_COMPLETEED_JOB_LOG_INFO = "bEnableCompletedJobLogInfo";
	final String ENABLE_RECOVER_AD_OBJECTS = "bEnableRecoverADObjects";
	final String ENABLE_REDHAT_LIVEMOUNT = "bEnableRedHatLivemount";
	final String ENABLE_PST_INGESTION = "bEnablePSTIngestion";
	final String ENABLE_ONENOTE_BACKUP_OPTIONS = "bEnableOneNote";
	final String ENABLE_TEAMDRIVE_BACKUP_OPTIONS = "bEnableTeamDrive";
	/**
	 * The key "bNetworkShare_LANFree" contains an underscore and no wording from the identifier.
	 */
	final String DISABLE_BACKUP_NODE_SELECTION_NAS_FS = "bNetworkShare_LANFree";
	final String ENABLE_ONPREMRESTORES = "bEnableOnPremRestores";
	final String SHOW_RBS_STORE_OPTIONS = "bShowRBSOptions";
	final String ENABLE_VOLUME_LEVEL_BACKUP = "bEnableSqlVolumeLevelBackup";
	final String USE_CLIENT_DISPLAY_NAME = "bUseClientDisplayName";
	final String ENABLE_ADL_VMe = "bEnableADLVMe";
	final String ENABLE_MSG_CONTENT_JOURNAL_POLICY = "bEnableMsgContentJournalPolicy";
	/**
	 * ENABLE_MAINTAIN_PASSWORD_HISTORY maps to "bMaintainPasswordHistory", which has no "Enable".
	 */
	final String ENABLE_MAINTAIN_PASSWORD_HISTORY = "bMaintainPasswordHistory";
	final String ENABLE_IBM_Subclient_Policy = "bEnableIbmSubclientPolicy";
	final String ENABLE_ANOMALOUS_EVENTS = "bEnableAnomalousEvents";
	final String ENABLE_IMPORT_FROM_EXCHANGE_CLASSIC = "bEnableImportFromExchangeClassic";
	final String ENABLE_FORCE_CLIENT_SIDE_DOWNLOAD = "bEnableForceClientSideDownload";
	final String ENABLE_TAG_RETENTION = "bEnableTagRetention";
	final String SEND_LOGS_OF_FAILED_CLIENTS = "bSendLogsOfFailedClients";
	final String ENABLE_DEFERRED_CATALOG_SCHEDULE_TYPE = "bEnableDeferredCatalogScheduleType";
	/**
	 * This key starts with a lowercase verb and no prefix letter.
	 */
	final String LOAD_ALL_JOBS_IN_MEMORY_FOR_BACKUP_HISTORY = "loadAllJobsInMemoryForBackupHistory";
	final String ENABLE_MOUNT_PATH_USER_CREDENTIALS = "bEnableMountPathUserCredentials";
	final String ENABLE_CLOUD_LIB_USER_CREDENTIALS = "bEnableCloudLibUserCredentials";
	final String ENABLE_DO_NOT_ARCHIVE = "bEnableDoNotArchive";
	/**
	 * The identifier starts with SHOW, but the key starts with "bEnableShow".
	 */
	final String SHOW_ALL_MAILBOXES = "bEnableShowAllMailboxes";
	final String ENABLE_SHOW_RETENTION_TAG = "bEnableShowRetentionTag";
	final String ENABLE_TRANSACTION_LOG_MARK = "bEnableTransactionLogMark";
	/**
	 * This key and "bShowAdminConsoleDbAgents", held by SHOW_ADMIN_CONSOLE_DB_AGENTS, are separate
	 * Strings, and their "DB"/"Db" casing differs.
	 */
	final String SHOW_DB_AGENTS_UI = "bShowDBAgentsInUI";
	final String ENABLE_SYNTHFULL_RUN_INCREMENTAL = "bEnableSynthFullRunIncremental";
	final String SELECT_INCLUDED_BACKUP_COPY_AND_CATALOG_SNAP = "selectIncludeBackupCopyAndCatalogSnap";
	final String ENABLE_THROUGHPUT_IN_MBPS = "bEnableThroughPutInMbps";
	/**
	 * ENABLE_CLIENT_NAME_CHANGE maps to "bAllowModifyClientName". The verb and the word order both
	 * differ.
	 */
	final String ENABLE_CLIENT_NAME_CHANGE = "bAllowModifyClientName";
	final String ENABLE_EDGE_DRIVE_CLIENT_CREATION = "bEnableEdgeDriveClientCreation";
	final String ENABLE_COMMCELL_CONSOLE_ACCESS = "bEnableCommCellConsoleAccess";
	/**
	 * "maxRestart" is lowercase with no prefix letter. The constant sets no bound on the value
	 * stored under it.
	 */
	final String MAX_RESTART = "maxRestart";
	final String ENABLE_WORKFLOW_IMPORT_DEFINITION_DETAILS_SCREEN = "bEnableWorkflowImportDefinitionDetailsScreen";
	final String SHOW_COMMSERVE_TIMEZONE_AT_STATUSBAR = "bShowCommServeTimeZoneAtStatusBar";
	final String ENABLE_BACKUP_HISTORY_PAGINATION = "bEnableBackupHistoryPagination";
	final String SHOW_SCHEDULER_NEXT_JOB_RUN_TIME_BASED_ON_USER_PREF_TIME_ZONE = "showSchedulerNextJobRunTimeBasedOnUserPrefTimeZone";
	final String ENABLE_ONETOUCH_LINUX_GLIBC = "bEnableOneTouchLinuxGlibc";
	final String ENABLE_NS_AUTO_MOUNT_BROWSE = "bEnableNSAutoMountBrowse";
	final String ENABLE_NETAPP_SYNTH_RESTORE = "bEnableNetappSynthRestore";
	final String DOWNLOAD_MAC_32BIT_PAYLOAD = "bDownloadMac32bitPayload";
	/**
	 * The identifier's SUBCLIENT_LEVEL shrinks to "SC" in the key "bEnableSCBackupCopy".
	 */
	final String ENABLE_SUBCLIENT_LEVEL_BACKUP_COPY = "bEnableSCBackupCopy";
	final String ENABLE_SQL_RESTORE_OPTIONS = "bEnableSQLRestoreOptions";
	final String ENABLE_APP_MANAGER_SERVICE_LITE = "bEnableAppMgrServiceLite";
	final String DISABLE_VALIDATION_FOR_PASSWORD_CHANGE = "bDisableValidationForPasswordChange";
	final String ENABLE_HUAWEI_INTELLISNAP = "EnableHuaweiNDMPSnap";
	final String ENABLE_CIFS_SHARE_EXPANSION = "nEnableCIFSShareExpansion";
	/**
	 * The identifier starts with SHOW, but the key is "bEnableFullBackupOption", without the CAPPS
	 * part.
	 */
	final String SHOW_CAPPS_FULL_BACKUP_OPTION = "bEnableFullBackupOption";
	final String ENABLE_USE_ALTERNATE_INDEX_SERVER = "bEnableUseAlternateIndexServer";
	final String ENABLE_RESTORE_DESCRIPTION_CHECK = "bEnableRestoreDescriptionCheck";
	final String ENABLE_SMTP_ADDRESS = "bEnableSMTPAddress";
	final String ENABLE_ADVANCED_RESTORE_OPTIONS_MSSQL = "bEnableAdvancedRestoreOptionsMSSql";
	final String ENABLE_MUTLI_NODES_FOR_SATANDALONE = "bEnableMultiNodesForStandalone";
	final String SHOW_SQL_DELAY_LIVE_SYNC = "bShowSqlDelayLiveSync";
	/**
	 * The key "bEnableNewCopy" is much shorter than the identifier ENABLE_NEW_WAY_COPY_CREATION.
	 */
	final String ENABLE_NEW_WAY_COPY_CREATION = "bEnableNewCopy";
	final String ENABLE_RESTORE_AS_STUB = "bEnableRestoreAsStub";
	final String ENABLE_AIP_BASED_RETENTION = "bEnableAIPBasedRetention";
	/**
	 * This key starts with a capital S and no prefix letter, and it spells "Focused" with one s,
	 * unlike the identifier.
	 */
	final String SHOW_FOCUSSED_EVENTS_BY_DEFAULT = "ShowFocusedEventsByDefault";
	final String SHOW_ADMIN_CONSOLE_DB_AGENTS = "bShowAdminConsoleDbAgents";
	final String SHOW_ARCHIVING_RULES_FOR_ALL_FS_SUBCLIENTS = "bShowArchivingRulesForAllFSSubclients";
	final String SHOW_FILE_CI_POLICY_WITH_SOLR_CLOUD = "bShowFileContentIndexPolicyWithSolrCloud";
	final String SHOW_EXCHANGE_ONLINE = "showExchangeOnline";
	final String ALLOW_OFFICE365_V1 = "bAllowOffice365V1";
	final String SHOW_STATUS_TAB = "bShowStatusTab";
	/**
	 * ALLOW_EXCH_V1 maps to "bAllowClassicAgents", whose wording does not follow from the
	 * identifier.
	 */
	final String ALLOW_EXCH_V1 = "bAllowClassicAgents";
	final String ENABLE_FILE_TYPE_PERMISSIONS = "nEnableFileTypePermissions";
	final String SHOW_PASS_KEY_FEATURE = "showPasskeyFeature";
	final String SHOW_SQL_JOB_VDI = "nShowSQLJobVDI";
	final String ENABLE_CLOUD_AUTO_SELECT_NODES = "bCloudDBAutoSelectAccessNodes";
	/**
	 * The key "bEnableStubRecover" leaves out the EXMB part of the identifier.
	 */
	final String ENABLE_EXMB_STUB_RECOVER = "bEnableStubRecover";
	final String ENABLE_DATA_GUARD = "bEnableDataGuard";
	final String ENABLE_SMB_SUPPORT_FOR_HFS = "bEnableSMBSupportForHFS";
	final String ENABLE_SMB_SUPPORT_FOR_3DFS = "bEnableSMBSupportFor3DFS";
	final String ENABLE_FAILOVER_RC_CONFIG = "EnableFailoverRCConfig";
	final String SHOW_ONEDRIVE_USER_PRINCIPAL_NAME = "bShowOneDriveUserPrincipalName";
	/**
	 * The key begins "bshow" with a lowercase s, unlike the "bShow" used by its neighbours. Under
	 * case-sensitive comparison, "bShowExchWebServerFields" would be a different key.
	 */
	final String SHOW_EXCH_WS_FIELDS = "bshowExchWebServerFields";
	final String VIEW_LOGS_LINES_MAX_LIMIT = "nViewLogsLinesMaxLimit";
	final String ALLOW_RESTORE_BY_JOB = "allowRestoreByJob";
	final String ENABLE_SAML_SP_APPLICATION_SETTINGS = "bEnableSamlSpApplication";
	/**
	 * This key and the one held by ENABLE_CLOUD_ACCOUNT_CREDENTIAL_MANAGER both start with
	 * lowercase "enable" and no prefix letter.
	 */
	final String ENABLE_SQL_SERVER_ACCOUNT_CREDENTIAL_MANAGER = "enableSQLServerAccountCredentialManager";
	final String ALLOW_DB_ARCHIVE_CREATION = "bAllowDBArchiveCreation";
	final String SHOW_OFFICE365_ENTITY_OPTIONS = "bShowItemLevelOptions";
	final String ENABLE_CLOUD_ACCOUNT_CREDENTIAL_MANAGER  = "enableCloudAccountCredentialManager";
	final String ENABLE_VCLOUD_OPTION_IN_VCENTER_CLIENT = "bAllowVCloudViaVCenterClient";
	final String JM_ENABLE_MULTINODE_FOR_OBJECT_STORAGE_AGENTS = "JMEnableMultinodeForObjectStorageAgents";
	final String SHOW_HADOOP_SCAN_OPTIONS = "bShowHadoopScanOptions";
	final String ENABLE_DELETE_WHILE_NDMP_BROWSE = "enableDeleteWhileNDMPBrowse";
	/**
	 * The identifier starts with ENABLE, but the key is "bUseOptimalAccessNodeCloudApps", with
	 * "Node" in the singular.
	 */
	final String ENABLE_OPTIMAL_ACCESS_NODES_CLOUDAPPS = "bUseOptimalAccessNodeCloudApps";
	final String ENABLE_KUDU_APP = "bShowKuduApp";
	final String SHOW_INCREMENTAL_FOR_SQL_CDM_SUBCLIENT = "bShowIncrementalBackupForSQLCDMSubclient";
	final String RESTORE_DATA_INSTEAD_OF_STUB_DEFAULT_UNCHECKED = "restoreDataInsteadOfStubDefaultUnchecked";
	final String ENABLE_PgSQL_CLUSTER_BACKUP = "bEnablePostgresClusterBackup";
	final String ENABLE_MYSQL_CLUSTER_BACKUP = "bEnableMySQLClusterBackup";
	final String ENABLE_MEB_LOG_BACKUP = "bEnableMEBLogBackup";
	final String SAVE_RESTORE_FILE_LIST_TO_FILE = "bSaveRestoreFileListToFile";
	final String ENABLE_OCI_CLIENT = "bEnableOracleCloud";
	final String SHOW_ARRAY_MGMT = "bShowArrayManagement";
	final String ALLOW_EDIT_AD_USER_DESCRIPTION = "bAllowEditADUserDesc";
	final String ENABLE_SUBCLIENT_FOLLOW_MOUNT_POINTS_OPTION = "bEnableSubclientLevelFollowMountPointsOption";
	/**
	 * The identifier starts with ENABLE, but the key starts with "bAllow".
	 */
	final String ENABLE_OBJECT_STORAGE_UPGRADE_TO_MULTINODE = "bAllowObjectStorageUpgradeToMultinode";
	final String SHOW_DB_CLUSTER_CLIENT = "bShowDbClusterClient";
	final String ENABLE_OBJECT_STORAGE_PRE_POST = "bEnableObjectStoragePrePost";
	final String SHOW_PURE_STORAGE_REPLICATION = "bEnablePureReplication";
	final String ENABLE_MySQL_VOLUME_BROWSE = "bEnableMySqlVolumeBrowse";
	/**
	 * The IPM_ prefix exists only in these identifiers. The key texts "ipmEndpoint",
	 * "enableSecurityMessages" and "enablePromotionalMessages" are plain camel case, and only the
	 * first repeats the prefix.
	 */
	final String IPM_ENDPOINT = "ipmEndpoint";
	final String IPM_ENABLE_SECURITY_MESSAGES = "enableSecurityMessages";
	final String IPM_ENABLE_PROMOTIONAL_MESSAGES = "enablePromotionalMessages";
	/**
	 * Although it sits with the IPM entries, this identifier has no IPM_ prefix, and its key
	 * "showMarketingMessages" stands on its own.
	 */
	final String SHOW_MARKETING_MESSAGES = "showMarketingMessages";
	final String ENABLE_ADD_HFS_CLIENT = "bEnableAddHFSClient";
	/**
	 * The last key has no prefix letter and starts with "DAConfig", matching its identifier's
	 * DA_CONFIG part.
	 */
	final String DA_CONFIG_DISABLE_CYCLE_RETENTION = "DAConfigDisableCycleRetention";
}
