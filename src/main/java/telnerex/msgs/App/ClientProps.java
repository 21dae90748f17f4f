package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.Common.VSVendor;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: ClientProps Java Class definition</p>
*/

@Id(3880005)
@TagId(30)
public class ClientProps extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String DLP_PROPERTISE = "dlpPropertise";
        String IS_DELETED_CLIENT = "isDeletedClient";
        String ENABLE_CONTENT_INDEXING = "enableContentIndexing";
        String REGISTRY_KEYS = "registryKeys";
        String JOB_RESULTS_RETENTION_DAYS = "jobResultsRetentionDays";
        String IS_EXCHANGE_ONE_PASS_CLIENT = "isExchangeOnePassClient";
        String IS_PSEUDO_DAG = "isPseudoDAG";
        String IS_VIRTUAL_CLIENT = "isVirtualClient";
        String IS_COMM_CELL_PACKAGE_ABSENT = "isCommCellPackageAbsent";
        String VIRTUAL_ENTITY_TYPE = "virtualEntityType";
        String IS_CLIENT_HIDDEN_IN_GUI = "isClientHiddenInGUI";
        String IS_CLIENT_COUNTED_ON_SCALE_LIMITS = "isClientCountedOnScaleLimits";
        String CLIENT_REQUIRES_LICENSE = "clientRequiresLicense";
        String GRC_MIGRATED_CLIENT = "grcMigratedClient";
        String IS_REMOTE_COMMCELL_CLIENT_FOR_RESTORE = "isRemoteCommcellClientForRestore";
        String IS_QSNAP_UNIX = "isQsnapUNIX";
        String ISCXBF_INSTALLED = "iscxbfInstalled";
        String IS_PRE_CONFIGURED = "isPreConfigured";
        String CONTENT_INDEX_ENGINE_INSTALLED = "contentIndexEngineInstalled";
        String IS_FAST_SEARCH_SUPPORTED = "isFastSearchSupported";
        String IS_CCP = "isCCP";
        String IS_C_CP_HOLD = "isCCpHold";
        String RECALL_SERVICE = "recallService";
        String WEB_SERVER = "webServer";
        String COMPLIANCE_URL = "complianceUrl";
        String END_USER_URL = "endUserUrl";
        String ADMIN_URL = "adminUrl";
        String WEB_SEARCH_SERVICE_URL = "webSearchServiceUrl";
        String WEB_SEARCH_SERVER = "webSearchServer";
        String DM2_CACHE_DIR = "dm2CacheDir";
        String DM2_CACHE_RETENTION_DAYS = "dm2CacheRetentionDays";
        String DM2_CACHE_DISK_CAP_THRESHOLD = "dm2CacheDiskCapThreshold";
        String DM2_CACHE_THRESHOLD_MB = "dm2CacheThresholdMB";
        String WEB_SEARCH_SERVER_FOR_SUPER_SEARCH = "webSearchServerForSuperSearch";
        String IS_COMM_SERVER = "isCommServer";
        String IS_MA = "isMA";
        String IS_MA_ROLE_SET = "isMARoleSet";
        String IS_MA_PACKAGE_INSTALLED = "isMAPackageInstalled";
        String IS_WEB_SERVER_INSTALLED = "isWebServerInstalled";
        String IS_REMOTE_CACHE_ENABLED = "isRemoteCacheEnabled";
        String ACCESS_FLAGS = "accessFlags";
        String IS_PSEUDO_RAC = "isPseudoRAC";
        String IS_PSEUDO_DPF = "isPseudoDPF";
        String IS_PSEUDO_SRM = "isPseudoSRM";
        String IS_PSEUDO_SAPHANA = "isPseudoSAPHANA";
        String IS_MSSQLAG = "isMSSQLAG";
        String NDMP_ACCESS_CAPABILITY = "NDMPAccessCapability";
        String IS_DUMMY_CLIENT_FOR_FIREWALL_SETUP = "isDummyClientForFirewallSetup";
        String IS_DAG_ASSOCIATED_CLIENT = "isDAGAssociatedClient";
        String RELEASED_ID_WHEN_CLIENT_WAS_INSTALLED = "releasedIDWhenClientWasInstalled";
        String NO_VALID_IDA_PRESENT = "noValidIdaPresent";
        String DESKTOP_SERVER_INSTALLED = "desktopServerInstalled";
        String IS_VIRTUAL_SERVER_DISCOVERED_CLIENT = "isVirtualServerDiscoveredClient";
        String IS_VIRTUAL_SERVER_PRESENT = "isVirtualServerPresent";
        String IS_EDC_DISCOVERED_CLIENT = "isEdcDiscoveredClient";
        String SNAP_BACKUP_MA_INSTALLED = "snapBackupMAInstalled";
        String ENABLE_SNAP_BACKUPS = "enableSnapBackups";
        String FILE_LEVEL_ANALYTICS_LICENSE = "fileLevelAnalyticsLicense";
        String IS_MINI_SRM_CLIENT = "isMiniSRMClient";
        String IS_ADD_IN_CLIENT = "isAddInClient";
        String PROXY_HOST_FOR_FILE_SYSTEM = "proxyHostForFileSystem";
        String CLIENT_CONTAINS_ARCHIVER_ENABLED = "clientContainsArchiverEnabled";
        String ENCRYPTION_STATUS = "encryptionStatus";
        String IS_ADVANCED_FS_PACKAGE_INSTALLED = "isAdvancedFSPackageInstalled";
        String ENCRYPTION_SETTINGS = "encryptionSettings";
        String ENABLE_ENCRYPTION = "enableEncryption";
        String RESTORE_ACCESS_PUB_KEY = "restoreAccessPubKey";
        String IS_EXCHANGE_PSEUDO_CLIENT = "isExchangePseudoClient";
        String IS_PERSONAL_WORKSTATION = "isPersonalWorkstation";
        String CLUSTER_TYPE = "clusterType";
        String VENDOR_TYPE = "vendorType";
        String CLIENT_ACTIVITY_CONTROL = "clientActivityControl";
        String CLIENT_SECURITY = "clientSecurity";
        String IS_FILE_SHARE_ARCHIVER_CLIENT_PACKAGE_INSTALLED = "isFileShareArchiverClientPackageInstalled";
        String IS_AGENT_LICENSE_CONSUMED = "isAgentLicenseConsumed";
        String IS_INDEXING_V2 = "isIndexingV2";
        String IS_INDEXING_V2_VSA = "isIndexingV2VSA";
        String IS_QSNAP_INSTALLED = "isQsnapInstalled";
        String IS_INDEXING_V2_NAS = "isIndexingV2NAS";
        String IS_EXCHANGE_PACKAGE_INSTALLED = "isExchangePackageInstalled";
        String AGENT_LIST = "agentList";
        String INDEXING_V2_ENABLED_MASK = "indexingV2EnabledMask";
        String VMNAME = "vmname";
        String VMGUID = "vmguid";
        String SECURITY_ASSOCIATIONS = "securityAssociations";
        String FIREWALL_CONFIGURATION = "firewallConfiguration";
        String DE_DUPLICATION_PROPERTIES = "deDuplicationProperties";
        String ADVANCED_CLIENT_PROPERTIES = "advancedClientProperties";
        String NET_PROT = "netProt";
        String PASSKEY_INFO = "passkeyInfo";
        String NETWORK_THROTTLE = "networkThrottle";
        String RESTART_SERVICE = "restartService";
        String CIPHER_TYPE = "cipherType";
        String ENCRYPT_KEY_LENGTH = "encryptKeyLength";
        String RESTORE_ACCESS_FLAG = "restoreAccessFlag";
        String DIRECT_MEDIA_ACCESS_FLAG = "directMediaAccessFlag";
        String OVERRIDE_GLOBAL_ENCRYPTION_SETTINGS = "overrideGlobalEncryptionSettings";
        String RESTORE_ACCESS_SYN_FULL = "restoreAccessSynFull";
        String PASS_PHRASE = "passPhrase";
        String JOB_PRIORITY = "jobPriority";
        String JOB_RESULTS_THRESHOLD_MB = "jobResultsThresholdMB";
        String JOB_RESULTS_DISK_CAP_THRESHOLD = "jobResultsDiskCapThreshold";
        String MAX_STREAMS = "maxStreams";
        String JOB_THROTTLE_SETTINGS = "jobThrottleSettings";
        String QUEUE_JOBS_IF_OTHER_CONFLICTING_JOBS_ARE_ACTIVE = "queueJobsIfOtherConflictingJobsAreActive";
        String DATA_INTERFACE_PAIR = "dataInterfacePair";
        String AUTO_UPDATE_LOCATION = "autoUpdateLocation";
        String FORCE_CLIENT_SIDE_DOWNLOAD = "forceClientSideDownload";
        String UPDATE_CACHE_AGENT_LIST = "updateCacheAgentList";
        String CACHE_SOURCE = "cacheSource";
        String UPDATE_CACHE_AGENT = "updateCacheAgent";
        String DA_GPSEUDO_CLIENT = "DAGpseudoClient";
        String IS_DESCRIPTION_IN_HTML_FORMAT = "isDescriptionInHTMLFormat";
        String VPN_SETTINGS = "vpnSettings";
        String HTTP_PROXY = "httpProxy";
        String IS_SECURE_INSTALL_ENABLED = "isSecureInstallEnabled";
        String LOG_FILES_LOCATION = "logFilesLocation";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef DlpPropertise = new BinaryFieldDef(Fields.DLP_PROPERTISE, "", "", 513939483, "DLPProperties", 0, 0, 0, false, false, false, true, 0, 13495775, false, false);
        BinaryFieldDef IsDeletedClient = new BinaryFieldDef(Fields.IS_DELETED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3747898, false, false);
        BinaryFieldDef EnableContentIndexing = new BinaryFieldDef(Fields.ENABLE_CONTENT_INDEXING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4092262, false, false);
        BinaryFieldDef RegistryKeys = new BinaryFieldDef(Fields.REGISTRY_KEYS, "", "", 518062224, "RegistryKeyInfo", 0, 0, 0, true, false, false, true, 0, 12807121, false, false);
        BinaryFieldDef JobResultsRetentionDays = new BinaryFieldDef(Fields.JOB_RESULTS_RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 305052, false, false);
        BinaryFieldDef IsExchangeOnePassClient = new BinaryFieldDef(Fields.IS_EXCHANGE_ONE_PASS_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6777301, false, false);
        BinaryFieldDef IsPseudoDAG = new BinaryFieldDef(Fields.IS_PSEUDO_DAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8783586, false, false);
        BinaryFieldDef IsVirtualClient = new BinaryFieldDef(Fields.IS_VIRTUAL_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13738412, false, false);
        BinaryFieldDef IsCommCellPackageAbsent = new BinaryFieldDef(Fields.IS_COMM_CELL_PACKAGE_ABSENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11712551, false, false);
        BinaryFieldDef VirtualEntityType = new BinaryFieldDef(Fields.VIRTUAL_ENTITY_TYPE, "", "", 506685192, "VirtualEntityType", 0, 0, 0, false, true, false, false, 0, 7284520, false, false);
        BinaryFieldDef IsClientHiddenInGUI = new BinaryFieldDef(Fields.IS_CLIENT_HIDDEN_IN_GUI, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10029431, false, false);
        BinaryFieldDef IsClientCountedOnScaleLimits = new BinaryFieldDef(Fields.IS_CLIENT_COUNTED_ON_SCALE_LIMITS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5371018, false, false);
        BinaryFieldDef ClientRequiresLicense = new BinaryFieldDef(Fields.CLIENT_REQUIRES_LICENSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9725288, false, false);
        BinaryFieldDef GrcMigratedClient = new BinaryFieldDef(Fields.GRC_MIGRATED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16747580, false, false);
        BinaryFieldDef IsRemoteCommcellClientForRestore = new BinaryFieldDef(Fields.IS_REMOTE_COMMCELL_CLIENT_FOR_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14991470, false, false);
        BinaryFieldDef IsQsnapUNIX = new BinaryFieldDef(Fields.IS_QSNAP_UNIX, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6229433, false, false);
        BinaryFieldDef IscxbfInstalled = new BinaryFieldDef(Fields.ISCXBF_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9307927, false, false);
        BinaryFieldDef IsPreConfigured = new BinaryFieldDef(Fields.IS_PRE_CONFIGURED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5845047, false, false);
        BinaryFieldDef ContentIndexEngineInstalled = new BinaryFieldDef(Fields.CONTENT_INDEX_ENGINE_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9357887, false, false);
        BinaryFieldDef IsFastSearchSupported = new BinaryFieldDef(Fields.IS_FAST_SEARCH_SUPPORTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10800736, false, false);
        BinaryFieldDef IsCCP = new BinaryFieldDef(Fields.IS_CCP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16576134, false, false);
        BinaryFieldDef IsCCpHold = new BinaryFieldDef(Fields.IS_C_CP_HOLD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1807493, false, false);
        BinaryFieldDef RecallService = new BinaryFieldDef(Fields.RECALL_SERVICE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 934500, false, false);
        BinaryFieldDef WebServer = new BinaryFieldDef(Fields.WEB_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 3151799, false, false);
        BinaryFieldDef ComplianceUrl = new BinaryFieldDef(Fields.COMPLIANCE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 123732, false, false);
        BinaryFieldDef EndUserUrl = new BinaryFieldDef(Fields.END_USER_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13253705, false, false);
        BinaryFieldDef AdminUrl = new BinaryFieldDef(Fields.ADMIN_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3953568, false, false);
        BinaryFieldDef WebSearchServiceUrl = new BinaryFieldDef(Fields.WEB_SEARCH_SERVICE_URL, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10896822, false, false);
        BinaryFieldDef WebSearchServer = new BinaryFieldDef(Fields.WEB_SEARCH_SERVER, "", "", 509484127, "WebSearchServer", 0, 0, 0, false, false, false, true, 0, 13329535, false, false);
        BinaryFieldDef Dm2CacheDir = new BinaryFieldDef(Fields.DM2_CACHE_DIR, "", "", 509988212, "Dm2CacheDir", 0, 0, 0, false, false, false, true, 0, 16524692, false, false);
        BinaryFieldDef Dm2CacheRetentionDays = new BinaryFieldDef(Fields.DM2_CACHE_RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10930396, false, false);
        BinaryFieldDef Dm2CacheDiskCapThreshold = new BinaryFieldDef(Fields.DM2_CACHE_DISK_CAP_THRESHOLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1937743, false, false);
        BinaryFieldDef Dm2CacheThresholdMB = new BinaryFieldDef(Fields.DM2_CACHE_THRESHOLD_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10692935, false, false);
        BinaryFieldDef WebSearchServerForSuperSearch = new BinaryFieldDef(Fields.WEB_SEARCH_SERVER_FOR_SUPER_SEARCH, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 14308057, false, false);
        BinaryFieldDef IsCommServer = new BinaryFieldDef(Fields.IS_COMM_SERVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13389369, false, false);
        BinaryFieldDef IsMA = new BinaryFieldDef(Fields.IS_MA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3241022, false, false);
        BinaryFieldDef IsMARoleSet = new BinaryFieldDef(Fields.IS_MA_ROLE_SET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14084590, false, false);
        BinaryFieldDef IsMAPackageInstalled = new BinaryFieldDef(Fields.IS_MA_PACKAGE_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11079218, false, false);
        BinaryFieldDef IsWebServerInstalled = new BinaryFieldDef(Fields.IS_WEB_SERVER_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5607501, false, false);
        BinaryFieldDef IsRemoteCacheEnabled = new BinaryFieldDef(Fields.IS_REMOTE_CACHE_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9569167, false, false);
        BinaryFieldDef AccessFlags = new BinaryFieldDef(Fields.ACCESS_FLAGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1247107, false, false);
        BinaryFieldDef IsPseudoRAC = new BinaryFieldDef(Fields.IS_PSEUDO_RAC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8797036, false, false);
        BinaryFieldDef IsPseudoDPF = new BinaryFieldDef(Fields.IS_PSEUDO_DPF, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8784050, false, false);
        BinaryFieldDef IsPseudoSRM = new BinaryFieldDef(Fields.IS_PSEUDO_SRM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8798534, false, false);
        BinaryFieldDef IsPseudoSAPHANA = new BinaryFieldDef(Fields.IS_PSEUDO_SAPHANA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10603174, false, false);
        BinaryFieldDef IsMSSQLAG = new BinaryFieldDef(Fields.IS_MSSQLAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13784068, false, false);
        BinaryFieldDef NDMPAccessCapability = new BinaryFieldDef(Fields.NDMP_ACCESS_CAPABILITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8862101, false, false);
        BinaryFieldDef IsDummyClientForFirewallSetup = new BinaryFieldDef(Fields.IS_DUMMY_CLIENT_FOR_FIREWALL_SETUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9819197, false, false);
        BinaryFieldDef IsDAGAssociatedClient = new BinaryFieldDef(Fields.IS_DAG_ASSOCIATED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7900817, false, false);
        BinaryFieldDef ReleasedIDWhenClientWasInstalled = new BinaryFieldDef(Fields.RELEASED_ID_WHEN_CLIENT_WAS_INSTALLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 4837390, false, false);
        BinaryFieldDef NoValidIdaPresent = new BinaryFieldDef(Fields.NO_VALID_IDA_PRESENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11781200, false, false);
        BinaryFieldDef DesktopServerInstalled = new BinaryFieldDef(Fields.DESKTOP_SERVER_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 921531, false, false);
        BinaryFieldDef IsVirtualServerDiscoveredClient = new BinaryFieldDef(Fields.IS_VIRTUAL_SERVER_DISCOVERED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7770487, false, false);
        BinaryFieldDef IsVirtualServerPresent = new BinaryFieldDef(Fields.IS_VIRTUAL_SERVER_PRESENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15131383, false, false);
        BinaryFieldDef IsEdcDiscoveredClient = new BinaryFieldDef(Fields.IS_EDC_DISCOVERED_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3539565, false, false);
        BinaryFieldDef SnapBackupMAInstalled = new BinaryFieldDef(Fields.SNAP_BACKUP_MA_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7810714, false, false);
        BinaryFieldDef EnableSnapBackups = new BinaryFieldDef(Fields.ENABLE_SNAP_BACKUPS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13006404, false, false);
        BinaryFieldDef FileLevelAnalyticsLicense = new BinaryFieldDef(Fields.FILE_LEVEL_ANALYTICS_LICENSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11851107, false, false);
        BinaryFieldDef IsMiniSRMClient = new BinaryFieldDef(Fields.IS_MINI_SRM_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5387192, false, false);
        BinaryFieldDef IsAddInClient = new BinaryFieldDef(Fields.IS_ADD_IN_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10683783, false, false);
        BinaryFieldDef ProxyHostForFileSystem = new BinaryFieldDef(Fields.PROXY_HOST_FOR_FILE_SYSTEM, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 14717662, false, false);
        BinaryFieldDef ClientContainsArchiverEnabled = new BinaryFieldDef(Fields.CLIENT_CONTAINS_ARCHIVER_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16534727, false, false);
        BinaryFieldDef EncryptionStatus = new BinaryFieldDef(Fields.ENCRYPTION_STATUS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1236309, false, false);
        BinaryFieldDef IsAdvancedFSPackageInstalled = new BinaryFieldDef(Fields.IS_ADVANCED_FS_PACKAGE_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7156013, false, false);
        BinaryFieldDef EncryptionSettings = new BinaryFieldDef(Fields.ENCRYPTION_SETTINGS, "", "", 511555814, "EncryptionSettings", 0, 0, 0, false, true, false, false, 0, 12188870, false, false);
        BinaryFieldDef EnableEncryption = new BinaryFieldDef(Fields.ENABLE_ENCRYPTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14371174, false, false);
        BinaryFieldDef RestoreAccessPubKey = new BinaryFieldDef(Fields.RESTORE_ACCESS_PUB_KEY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1441364, false, false);
        BinaryFieldDef IsExchangePseudoClient = new BinaryFieldDef(Fields.IS_EXCHANGE_PSEUDO_CLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11856182, false, false);
        BinaryFieldDef IsPersonalWorkstation = new BinaryFieldDef(Fields.IS_PERSONAL_WORKSTATION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8598809, false, false);
        BinaryFieldDef ClusterType = new BinaryFieldDef(Fields.CLUSTER_TYPE, "", "", 517984721, "DistributedClusterType", 0, 0, 0, false, true, false, false, 0, 16091220, false, false);
        BinaryFieldDef VendorType = new BinaryFieldDef(Fields.VENDOR_TYPE, "", "", 349035109, "VSVendor", 0, 0, 0, false, true, false, false, 0, 6472866, false, false);
        BinaryFieldDef ClientActivityControl = new BinaryFieldDef(Fields.CLIENT_ACTIVITY_CONTROL, "", "", 511045603, "ClientActivityControl", 0, 0, 0, false, false, false, true, 0, 9740291, false, false);
        BinaryFieldDef ClientSecurity = new BinaryFieldDef(Fields.CLIENT_SECURITY, "", "", 510107723, "ClientSecurity", 0, 0, 0, false, false, false, true, 0, 2151467, false, false);
        BinaryFieldDef IsFileShareArchiverClientPackageInstalled = new BinaryFieldDef(Fields.IS_FILE_SHARE_ARCHIVER_CLIENT_PACKAGE_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1531880, false, false);
        BinaryFieldDef IsAgentLicenseConsumed = new BinaryFieldDef(Fields.IS_AGENT_LICENSE_CONSUMED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16453070, false, false);
        BinaryFieldDef IsIndexingV2 = new BinaryFieldDef(Fields.IS_INDEXING_V2, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8239414, false, false);
        BinaryFieldDef IsIndexingV2VSA = new BinaryFieldDef(Fields.IS_INDEXING_V2_VSA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9797678, false, false);
        BinaryFieldDef IsQsnapInstalled = new BinaryFieldDef(Fields.IS_QSNAP_INSTALLED, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12128713, false, false);
        BinaryFieldDef IsIndexingV2NAS = new BinaryFieldDef(Fields.IS_INDEXING_V2_NAS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9789450, false, false);
        BinaryFieldDef IsExchangePackageInstalled = new BinaryFieldDef(Fields.IS_EXCHANGE_PACKAGE_INSTALLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5673313, false, false);
        BinaryFieldDef AgentList = new BinaryFieldDef(Fields.AGENT_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9985347, false, false);
        BinaryFieldDef IndexingV2EnabledMask = new BinaryFieldDef(Fields.INDEXING_V2_ENABLED_MASK, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8760769, false, false);
        BinaryFieldDef Vmname = new BinaryFieldDef(Fields.VMNAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9393602, false, false);
        BinaryFieldDef Vmguid = new BinaryFieldDef(Fields.VMGUID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9204160, false, false);
        BinaryFieldDef SecurityAssociations = new BinaryFieldDef(Fields.SECURITY_ASSOCIATIONS, "", "", 512847177, "SecurityAssociationForEntityList", 0, 0, 0, false, false, false, true, 0, 7839602, false, false);
        BinaryFieldDef FirewallConfiguration = new BinaryFieldDef(Fields.FIREWALL_CONFIGURATION, "", "", 517052342, "FirewallConfiguration", 0, 0, 0, false, false, false, true, 0, 15747030, false, false);
        BinaryFieldDef DeDuplicationProperties = new BinaryFieldDef(Fields.DE_DUPLICATION_PROPERTIES, "", "", 518068418, "DeDuplicationProperty", 0, 0, 0, false, false, false, true, 0, 3205376, false, false);
        BinaryFieldDef AdvancedClientProperties = new BinaryFieldDef(Fields.ADVANCED_CLIENT_PROPERTIES, "", "", 514959296, "AdvancedClientProperties", 0, 0, 0, false, false, false, true, 0, 14910368, false, false);
        BinaryFieldDef NetProt = new BinaryFieldDef(Fields.NET_PROT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13609636, false, false);
        BinaryFieldDef PasskeyInfo = new BinaryFieldDef(Fields.PASSKEY_INFO, "", "", 512814684, "PasskeyInfo", 0, 0, 0, false, false, false, true, 0, 2573948, false, false);
        BinaryFieldDef NetworkThrottle = new BinaryFieldDef(Fields.NETWORK_THROTTLE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7945080, false, false);
        BinaryFieldDef RestartService = new BinaryFieldDef(Fields.RESTART_SERVICE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11903398, false, false);
        BinaryFieldDef CipherType = new BinaryFieldDef(Fields.CIPHER_TYPE, "", "", 514886080, "CipherTypeDef", 0, 0, 0, false, true, false, false, 0, 4975589, false, false);
        BinaryFieldDef EncryptKeyLength = new BinaryFieldDef(Fields.ENCRYPT_KEY_LENGTH, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6754624, false, false);
        BinaryFieldDef RestoreAccessFlag = new BinaryFieldDef(Fields.RESTORE_ACCESS_FLAG, "", "", 515591463, "CipherRestoreAccess", 0, 0, 0, false, true, false, false, 0, 2173982, false, false);
        BinaryFieldDef DirectMediaAccessFlag = new BinaryFieldDef(Fields.DIRECT_MEDIA_ACCESS_FLAG, "", "", 514125780, "CipherDirectMediaAccess", 0, 0, 0, false, true, false, false, 0, 4473547, false, false);
        BinaryFieldDef OverrideGlobalEncryptionSettings = new BinaryFieldDef(Fields.OVERRIDE_GLOBAL_ENCRYPTION_SETTINGS, "", "", 516020693, "OverrideGlobalEncryptionSettings", 0, 0, 0, false, true, false, false, 0, 13227445, false, false);
        BinaryFieldDef RestoreAccessSynFull = new BinaryFieldDef(Fields.RESTORE_ACCESS_SYN_FULL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14086021, false, false);
        BinaryFieldDef PassPhrase = new BinaryFieldDef(Fields.PASS_PHRASE, "", "", BinaryPrimitiveType.bstring_.getEnumValue(), "bstring_", 0, 0, 0, false, false, false, false, 0, 1433130, false, false);
        BinaryFieldDef JobPriority = new BinaryFieldDef(Fields.JOB_PRIORITY, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2059393, false, false);
        BinaryFieldDef JobResultsThresholdMB = new BinaryFieldDef(Fields.JOB_RESULTS_THRESHOLD_MB, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6928391, false, false);
        BinaryFieldDef JobResultsDiskCapThreshold = new BinaryFieldDef(Fields.JOB_RESULTS_DISK_CAP_THRESHOLD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14826127, false, false);
        BinaryFieldDef MaxStreams = new BinaryFieldDef(Fields.MAX_STREAMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13466351, false, false);
        BinaryFieldDef JobThrottleSettings = new BinaryFieldDef(Fields.JOB_THROTTLE_SETTINGS, "", "", 513044266, "JobThrottleSettings", 0, 0, 0, false, false, false, true, 0, 14722890, false, false);
        BinaryFieldDef QueueJobsIfOtherConflictingJobsAreActive = new BinaryFieldDef(Fields.QUEUE_JOBS_IF_OTHER_CONFLICTING_JOBS_ARE_ACTIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 417504, false, false);
        BinaryFieldDef DataInterfacePair = new BinaryFieldDef(Fields.DATA_INTERFACE_PAIR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7636009, false, false);
        BinaryFieldDef AutoUpdateLocation = new BinaryFieldDef(Fields.AUTO_UPDATE_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10022701, false, false);
        BinaryFieldDef ForceClientSideDownload = new BinaryFieldDef(Fields.FORCE_CLIENT_SIDE_DOWNLOAD, "", "", 510332053, "ForceClientSideDownload", 0, 0, 0, false, true, false, false, 0, 10368181, false, false);
        BinaryFieldDef UpdateCacheAgentList = new BinaryFieldDef(Fields.UPDATE_CACHE_AGENT_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13996298, false, false);
        BinaryFieldDef CacheSource = new BinaryFieldDef(Fields.CACHE_SOURCE, "", "", 510296605, "CacheSource", 0, 0, 0, false, true, false, false, 0, 55869, false, false);
        BinaryFieldDef UpdateCacheAgent = new BinaryFieldDef(Fields.UPDATE_CACHE_AGENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 9138764, false, false);
        BinaryFieldDef DAGpseudoClient = new BinaryFieldDef(Fields.DA_GPSEUDO_CLIENT, "", "", 518345619, "DAGpseudoClient", 0, 0, 0, false, false, false, true, 0, 15029139, false, false);
        BinaryFieldDef IsDescriptionInHTMLFormat = new BinaryFieldDef(Fields.IS_DESCRIPTION_IN_HTML_FORMAT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3486713, false, false);
        BinaryFieldDef VpnSettings = new BinaryFieldDef(Fields.VPN_SETTINGS, "", "", 515530007, "VpnSettings", 0, 0, 0, false, false, false, true, 0, 5289271, false, false);
        BinaryFieldDef HttpProxy = new BinaryFieldDef(Fields.HTTP_PROXY, "", "", 508225801, "HTTPProxySettings", 0, 0, 0, false, false, false, true, 0, 14935750, false, false);
        BinaryFieldDef IsSecureInstallEnabled = new BinaryFieldDef(Fields.IS_SECURE_INSTALL_ENABLED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13032647, false, false);
        BinaryFieldDef LogFilesLocation = new BinaryFieldDef(Fields.LOG_FILES_LOCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 16142952, false, false);
    }

    protected DLPProperties  dlpPropertise = null;
    protected Boolean  isDeletedClient = null;
    protected Boolean  enableContentIndexing = null;
    protected List<RegistryKeyInfo>  registryKeys = null;
    protected Integer  jobResultsRetentionDays = null;
    protected Boolean  isExchangeOnePassClient = null;
    protected Boolean  isPseudoDAG = null;
    protected Boolean  isVirtualClient = null;
    protected Boolean  isCommCellPackageAbsent = null;
    protected VirtualEntityType  virtualEntityType = null;
    protected Boolean  isClientHiddenInGUI = null;
    protected Boolean  isClientCountedOnScaleLimits = null;
    protected Boolean  clientRequiresLicense = null;
    protected Boolean  grcMigratedClient = null;
    protected Boolean  isRemoteCommcellClientForRestore = null;
    protected Boolean  isQsnapUNIX = null;
    protected Boolean  iscxbfInstalled = null;
    protected Boolean  isPreConfigured = null;
    protected Boolean  contentIndexEngineInstalled = null;
    protected Boolean  isFastSearchSupported = null;
    protected Boolean  isCCP = null;
    protected Boolean  isCCpHold = null;
    protected String  recallService = null;
    protected ClientEntity  webServer = null;
    protected String  complianceUrl = null;
    protected String  endUserUrl = null;
    protected String  adminUrl = null;
    protected String  webSearchServiceUrl = null;
    protected WebSearchServer  webSearchServer = null;
    protected Dm2CacheDir  dm2CacheDir = null;
    protected Integer  dm2CacheRetentionDays = null;
    protected Integer  dm2CacheDiskCapThreshold = null;
    protected Integer  dm2CacheThresholdMB = null;
    protected ClientEntity  webSearchServerForSuperSearch = null;
    protected Boolean  isCommServer = null;
    protected Boolean  isMA = null;
    protected Boolean  isMARoleSet = null;
    protected Boolean  isMAPackageInstalled = null;
    protected Boolean  isWebServerInstalled = null;
    protected Boolean  isRemoteCacheEnabled = null;
    protected Integer  accessFlags = null;
    protected Boolean  isPseudoRAC = null;
    protected Boolean  isPseudoDPF = null;
    protected Boolean  isPseudoSRM = null;
    protected Boolean  isPseudoSAPHANA = null;
    protected Boolean  isMSSQLAG = null;
    protected Integer  NDMPAccessCapability = null;
    protected Boolean  isDummyClientForFirewallSetup = null;
    protected Boolean  isDAGAssociatedClient = null;
    protected Integer  releasedIDWhenClientWasInstalled = null;
    protected Boolean  noValidIdaPresent = null;
    protected Boolean  desktopServerInstalled = null;
    protected Boolean  isVirtualServerDiscoveredClient = null;
    protected Boolean  isVirtualServerPresent = null;
    protected Boolean  isEdcDiscoveredClient = null;
    protected Boolean  snapBackupMAInstalled = null;
    protected Boolean  enableSnapBackups = null;
    protected Boolean  fileLevelAnalyticsLicense = null;
    protected Boolean  isMiniSRMClient = null;
    protected Boolean  isAddInClient = null;
    protected ClientEntity  proxyHostForFileSystem = null;
    protected Boolean  clientContainsArchiverEnabled = null;
    protected String  encryptionStatus = null;
    protected Boolean  isAdvancedFSPackageInstalled = null;
    protected EncryptionSettings  encryptionSettings = null;
    protected Boolean  enableEncryption = null;
    protected Boolean  restoreAccessPubKey = null;
    protected Boolean  isExchangePseudoClient = null;
    protected Boolean  isPersonalWorkstation = null;
    protected DistributedClusterType  clusterType = null;
    protected VSVendor  vendorType = null;
    protected ClientActivityControl  clientActivityControl = null;
    protected ClientSecurity  clientSecurity = null;
    protected Boolean  isFileShareArchiverClientPackageInstalled = null;
    protected Boolean  isAgentLicenseConsumed = null;
    protected Boolean  isIndexingV2 = null;
    protected Boolean  isIndexingV2VSA = null;
    protected Integer  isQsnapInstalled = null;
    protected Boolean  isIndexingV2NAS = null;
    protected Boolean  isExchangePackageInstalled = null;
    protected String  agentList = null;
    protected Long  indexingV2EnabledMask = null;
    protected String  vmname = null;
    protected String  vmguid = null;
    protected SecurityAssociationForEntityList  securityAssociations = null;
    protected FirewallConfiguration  firewallConfiguration = null;
    protected DeDuplicationProperty  deDuplicationProperties = null;
    protected AdvancedClientProperties  advancedClientProperties = null;
    protected String  netProt = null;
    protected PasskeyInfo  passkeyInfo = null;
    protected String  networkThrottle = null;
    protected Boolean  restartService = null;
    protected CipherTypeDef  cipherType = null;
    protected Integer  encryptKeyLength = null;
    protected CipherRestoreAccess  restoreAccessFlag = null;
    protected CipherDirectMediaAccess  directMediaAccessFlag = null;
    protected OverrideGlobalEncryptionSettings  overrideGlobalEncryptionSettings = null;
    protected Boolean  restoreAccessSynFull = null;
    protected byte[]  passPhrase = null;
    protected Integer  jobPriority = null;
    protected Integer  jobResultsThresholdMB = null;
    protected Integer  jobResultsDiskCapThreshold = null;
    protected Integer  maxStreams = null;
    protected JobThrottleSettings  jobThrottleSettings = null;
    protected Boolean  queueJobsIfOtherConflictingJobsAreActive = null;
    protected String  dataInterfacePair = null;
    protected String  autoUpdateLocation = null;
    protected ForceClientSideDownload  forceClientSideDownload = null;
    protected List  updateCacheAgentList = null;
    protected CacheSource  cacheSource = null;
    protected ClientEntity  updateCacheAgent = null;
    protected DAGpseudoClient  DAGpseudoClient = null;
    protected Boolean  isDescriptionInHTMLFormat = null;
    protected VpnSettings  vpnSettings = null;
    protected HTTPProxySettings  httpProxy = null;
    protected Boolean  isSecureInstallEnabled = null;
    protected String  logFilesLocation = null;

    public ClientProps()
    {
    }

   /**
    *Gets the value of the 'DlpPropertise' property.
    */ 
    public DLPProperties getDlpPropertise(boolean checkNull)
    {
        if(checkNull)
        {
            return getDlpPropertise();
        }
        else{
            return dlpPropertise;
        }
    }

   /**
    *Gets the value of the 'DlpPropertise' property.
    */      
    public DLPProperties getDlpPropertise()
    {
        if(dlpPropertise == null)
        {
            dlpPropertise = new DLPProperties();
        }
        return dlpPropertise;
    }

   /**
    *Sets the value of the 'DlpPropertise' property.
    */   
    public void setDlpPropertise(DLPProperties dlpPropertise)
    {
        DLPProperties _oldDlpPropertise = this.dlpPropertise;
        this.dlpPropertise = dlpPropertise;
        firePropertyChange(Fields.DLP_PROPERTISE, _oldDlpPropertise, this.dlpPropertise); 
    }

   /**
    *Gets the value of the 'IsDeletedClient' property.
    */ 
    public Boolean getIsDeletedClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDeletedClient();
        }
        else{
            return isDeletedClient;
        }
    }

   /**
    *Gets the value of the 'IsDeletedClient' property.
    */      
    public boolean getIsDeletedClient()
    {
        if(isDeletedClient == null)
        {
            isDeletedClient = false;
        }
        return isDeletedClient;
    }

   /**
    *Sets the value of the 'IsDeletedClient' property.
    */   
    public void setIsDeletedClient(boolean isDeletedClient)
    {
        Boolean _oldIsDeletedClient = this.isDeletedClient;
        this.isDeletedClient = isDeletedClient;
        firePropertyChange(Fields.IS_DELETED_CLIENT, _oldIsDeletedClient, this.isDeletedClient); 
    }

   /**
    *Gets the value of the 'EnableContentIndexing' property.
    */ 
    public Boolean getEnableContentIndexing(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableContentIndexing();
        }
        else{
            return enableContentIndexing;
        }
    }

   /**
    *Gets the value of the 'EnableContentIndexing' property.
    */      
    public boolean getEnableContentIndexing()
    {
        if(enableContentIndexing == null)
        {
            enableContentIndexing = false;
        }
        return enableContentIndexing;
    }

   /**
    *Sets the value of the 'EnableContentIndexing' property.
    */   
    public void setEnableContentIndexing(boolean enableContentIndexing)
    {
        Boolean _oldEnableContentIndexing = this.enableContentIndexing;
        this.enableContentIndexing = enableContentIndexing;
        firePropertyChange(Fields.ENABLE_CONTENT_INDEXING, _oldEnableContentIndexing, this.enableContentIndexing); 
    }

   /**
    *Gets the value of the 'RegistryKeys' property.
    */ 
    public List<RegistryKeyInfo> getRegistryKeys(boolean checkNull)
    {
        if(checkNull)
        {
            return getRegistryKeys();
        }
        else{
            return registryKeys;
        }
    }

   /**
    *Gets the value of the 'RegistryKeys' property.
    */      
    public List<RegistryKeyInfo> getRegistryKeys()
    {
        if(registryKeys == null)
        {
            registryKeys = new ArrayList<RegistryKeyInfo>();
        }
        return registryKeys;
    }

   /**
    *Sets the value of the 'RegistryKeys' property.
    */   
    public void setRegistryKeys(List<RegistryKeyInfo> registryKeys)
    {
        List<RegistryKeyInfo> _oldRegistryKeys = this.registryKeys;
        this.registryKeys = registryKeys;
        firePropertyChange(Fields.REGISTRY_KEYS, _oldRegistryKeys, this.registryKeys); 
    }

   /**
    *Gets the value of the 'JobResultsRetentionDays' property.
    */ 
    public Integer getJobResultsRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResultsRetentionDays();
        }
        else{
            return jobResultsRetentionDays;
        }
    }

   /**
    *Gets the value of the 'JobResultsRetentionDays' property.
    */      
    public int getJobResultsRetentionDays()
    {
        if(jobResultsRetentionDays == null)
        {
            jobResultsRetentionDays = 0;
        }
        return jobResultsRetentionDays;
    }

   /**
    *Sets the value of the 'JobResultsRetentionDays' property.
    */   
    public void setJobResultsRetentionDays(int jobResultsRetentionDays)
    {
        Integer _oldJobResultsRetentionDays = this.jobResultsRetentionDays;
        this.jobResultsRetentionDays = jobResultsRetentionDays;
        firePropertyChange(Fields.JOB_RESULTS_RETENTION_DAYS, _oldJobResultsRetentionDays, this.jobResultsRetentionDays); 
    }

   /**
    *Gets the value of the 'IsExchangeOnePassClient' property.
    */ 
    public Boolean getIsExchangeOnePassClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsExchangeOnePassClient();
        }
        else{
            return isExchangeOnePassClient;
        }
    }

   /**
    *Gets the value of the 'IsExchangeOnePassClient' property.
    */      
    public boolean getIsExchangeOnePassClient()
    {
        if(isExchangeOnePassClient == null)
        {
            isExchangeOnePassClient = false;
        }
        return isExchangeOnePassClient;
    }

   /**
    *Sets the value of the 'IsExchangeOnePassClient' property.
    */   
    public void setIsExchangeOnePassClient(boolean isExchangeOnePassClient)
    {
        Boolean _oldIsExchangeOnePassClient = this.isExchangeOnePassClient;
        this.isExchangeOnePassClient = isExchangeOnePassClient;
        firePropertyChange(Fields.IS_EXCHANGE_ONE_PASS_CLIENT, _oldIsExchangeOnePassClient, this.isExchangeOnePassClient); 
    }

   /**
    *Gets the value of the 'IsPseudoDAG' property.
    */ 
    public Boolean getIsPseudoDAG(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPseudoDAG();
        }
        else{
            return isPseudoDAG;
        }
    }

   /**
    *Gets the value of the 'IsPseudoDAG' property.
    */      
    public boolean getIsPseudoDAG()
    {
        if(isPseudoDAG == null)
        {
            isPseudoDAG = false;
        }
        return isPseudoDAG;
    }

   /**
    *Sets the value of the 'IsPseudoDAG' property.
    */   
    public void setIsPseudoDAG(boolean isPseudoDAG)
    {
        Boolean _oldIsPseudoDAG = this.isPseudoDAG;
        this.isPseudoDAG = isPseudoDAG;
        firePropertyChange(Fields.IS_PSEUDO_DAG, _oldIsPseudoDAG, this.isPseudoDAG); 
    }

   /**
    *Gets the value of the 'IsVirtualClient' property.
    */ 
    public Boolean getIsVirtualClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVirtualClient();
        }
        else{
            return isVirtualClient;
        }
    }

   /**
    *Gets the value of the 'IsVirtualClient' property.
    */      
    public boolean getIsVirtualClient()
    {
        if(isVirtualClient == null)
        {
            isVirtualClient = false;
        }
        return isVirtualClient;
    }

   /**
    *Sets the value of the 'IsVirtualClient' property.
    */   
    public void setIsVirtualClient(boolean isVirtualClient)
    {
        Boolean _oldIsVirtualClient = this.isVirtualClient;
        this.isVirtualClient = isVirtualClient;
        firePropertyChange(Fields.IS_VIRTUAL_CLIENT, _oldIsVirtualClient, this.isVirtualClient); 
    }

   /**
    *Gets the value of the 'IsCommCellPackageAbsent' property.
    */ 
    public Boolean getIsCommCellPackageAbsent(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCommCellPackageAbsent();
        }
        else{
            return isCommCellPackageAbsent;
        }
    }

   /**
    *Gets the value of the 'IsCommCellPackageAbsent' property.
    */      
    public boolean getIsCommCellPackageAbsent()
    {
        if(isCommCellPackageAbsent == null)
        {
            isCommCellPackageAbsent = false;
        }
        return isCommCellPackageAbsent;
    }

   /**
    *Sets the value of the 'IsCommCellPackageAbsent' property.
    */   
    public void setIsCommCellPackageAbsent(boolean isCommCellPackageAbsent)
    {
        Boolean _oldIsCommCellPackageAbsent = this.isCommCellPackageAbsent;
        this.isCommCellPackageAbsent = isCommCellPackageAbsent;
        firePropertyChange(Fields.IS_COMM_CELL_PACKAGE_ABSENT, _oldIsCommCellPackageAbsent, this.isCommCellPackageAbsent); 
    }

   /**
    *Gets the value of the 'VirtualEntityType' property.
    */ 
    public VirtualEntityType getVirtualEntityType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVirtualEntityType();
        }
        else{
            return virtualEntityType;
        }
    }

   /**
    *Gets the value of the 'VirtualEntityType' property.
    */      
    public VirtualEntityType getVirtualEntityType()
    {
        return virtualEntityType;
    }

   /**
    *Sets the value of the 'VirtualEntityType' property.
    */   
    public void setVirtualEntityType(VirtualEntityType virtualEntityType)
    {
        VirtualEntityType _oldVirtualEntityType = this.virtualEntityType;
        this.virtualEntityType = virtualEntityType;
        firePropertyChange(Fields.VIRTUAL_ENTITY_TYPE, _oldVirtualEntityType, this.virtualEntityType); 
    }

   /**
    *Gets the value of the 'IsClientHiddenInGUI' property.
    */ 
    public Boolean getIsClientHiddenInGUI(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsClientHiddenInGUI();
        }
        else{
            return isClientHiddenInGUI;
        }
    }

   /**
    *Gets the value of the 'IsClientHiddenInGUI' property.
    */      
    public boolean getIsClientHiddenInGUI()
    {
        if(isClientHiddenInGUI == null)
        {
            isClientHiddenInGUI = false;
        }
        return isClientHiddenInGUI;
    }

   /**
    *Sets the value of the 'IsClientHiddenInGUI' property.
    */   
    public void setIsClientHiddenInGUI(boolean isClientHiddenInGUI)
    {
        Boolean _oldIsClientHiddenInGUI = this.isClientHiddenInGUI;
        this.isClientHiddenInGUI = isClientHiddenInGUI;
        firePropertyChange(Fields.IS_CLIENT_HIDDEN_IN_GUI, _oldIsClientHiddenInGUI, this.isClientHiddenInGUI); 
    }

   /**
    *Gets the value of the 'IsClientCountedOnScaleLimits' property.
    */ 
    public Boolean getIsClientCountedOnScaleLimits(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsClientCountedOnScaleLimits();
        }
        else{
            return isClientCountedOnScaleLimits;
        }
    }

   /**
    *Gets the value of the 'IsClientCountedOnScaleLimits' property.
    */      
    public boolean getIsClientCountedOnScaleLimits()
    {
        if(isClientCountedOnScaleLimits == null)
        {
            isClientCountedOnScaleLimits = false;
        }
        return isClientCountedOnScaleLimits;
    }

   /**
    *Sets the value of the 'IsClientCountedOnScaleLimits' property.
    */   
    public void setIsClientCountedOnScaleLimits(boolean isClientCountedOnScaleLimits)
    {
        Boolean _oldIsClientCountedOnScaleLimits = this.isClientCountedOnScaleLimits;
        this.isClientCountedOnScaleLimits = isClientCountedOnScaleLimits;
        firePropertyChange(Fields.IS_CLIENT_COUNTED_ON_SCALE_LIMITS, _oldIsClientCountedOnScaleLimits, this.isClientCountedOnScaleLimits); 
    }

   /**
    *Gets the value of the 'ClientRequiresLicense' property.
    */ 
    public Boolean getClientRequiresLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientRequiresLicense();
        }
        else{
            return clientRequiresLicense;
        }
    }

   /**
    *Gets the value of the 'ClientRequiresLicense' property.
    */      
    public boolean getClientRequiresLicense()
    {
        if(clientRequiresLicense == null)
        {
            clientRequiresLicense = false;
        }
        return clientRequiresLicense;
    }

   /**
    *Sets the value of the 'ClientRequiresLicense' property.
    */   
    public void setClientRequiresLicense(boolean clientRequiresLicense)
    {
        Boolean _oldClientRequiresLicense = this.clientRequiresLicense;
        this.clientRequiresLicense = clientRequiresLicense;
        firePropertyChange(Fields.CLIENT_REQUIRES_LICENSE, _oldClientRequiresLicense, this.clientRequiresLicense); 
    }

   /**
    *Gets the value of the 'GrcMigratedClient' property.
    */ 
    public Boolean getGrcMigratedClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getGrcMigratedClient();
        }
        else{
            return grcMigratedClient;
        }
    }

   /**
    *Gets the value of the 'GrcMigratedClient' property.
    */      
    public boolean getGrcMigratedClient()
    {
        if(grcMigratedClient == null)
        {
            grcMigratedClient = false;
        }
        return grcMigratedClient;
    }

   /**
    *Sets the value of the 'GrcMigratedClient' property.
    */   
    public void setGrcMigratedClient(boolean grcMigratedClient)
    {
        Boolean _oldGrcMigratedClient = this.grcMigratedClient;
        this.grcMigratedClient = grcMigratedClient;
        firePropertyChange(Fields.GRC_MIGRATED_CLIENT, _oldGrcMigratedClient, this.grcMigratedClient); 
    }

   /**
    *Gets the value of the 'IsRemoteCommcellClientForRestore' property.
    */ 
    public Boolean getIsRemoteCommcellClientForRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRemoteCommcellClientForRestore();
        }
        else{
            return isRemoteCommcellClientForRestore;
        }
    }

   /**
    *Gets the value of the 'IsRemoteCommcellClientForRestore' property.
    */      
    public boolean getIsRemoteCommcellClientForRestore()
    {
        if(isRemoteCommcellClientForRestore == null)
        {
            isRemoteCommcellClientForRestore = false;
        }
        return isRemoteCommcellClientForRestore;
    }

   /**
    *Sets the value of the 'IsRemoteCommcellClientForRestore' property.
    */   
    public void setIsRemoteCommcellClientForRestore(boolean isRemoteCommcellClientForRestore)
    {
        Boolean _oldIsRemoteCommcellClientForRestore = this.isRemoteCommcellClientForRestore;
        this.isRemoteCommcellClientForRestore = isRemoteCommcellClientForRestore;
        firePropertyChange(Fields.IS_REMOTE_COMMCELL_CLIENT_FOR_RESTORE, _oldIsRemoteCommcellClientForRestore, this.isRemoteCommcellClientForRestore); 
    }

   /**
    *Gets the value of the 'IsQsnapUNIX' property.
    */ 
    public Boolean getIsQsnapUNIX(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsQsnapUNIX();
        }
        else{
            return isQsnapUNIX;
        }
    }

   /**
    *Gets the value of the 'IsQsnapUNIX' property.
    */      
    public boolean getIsQsnapUNIX()
    {
        if(isQsnapUNIX == null)
        {
            isQsnapUNIX = false;
        }
        return isQsnapUNIX;
    }

   /**
    *Sets the value of the 'IsQsnapUNIX' property.
    */   
    public void setIsQsnapUNIX(boolean isQsnapUNIX)
    {
        Boolean _oldIsQsnapUNIX = this.isQsnapUNIX;
        this.isQsnapUNIX = isQsnapUNIX;
        firePropertyChange(Fields.IS_QSNAP_UNIX, _oldIsQsnapUNIX, this.isQsnapUNIX); 
    }

   /**
    *Gets the value of the 'IscxbfInstalled' property.
    */ 
    public Boolean getIscxbfInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIscxbfInstalled();
        }
        else{
            return iscxbfInstalled;
        }
    }

   /**
    *Gets the value of the 'IscxbfInstalled' property.
    */      
    public boolean getIscxbfInstalled()
    {
        if(iscxbfInstalled == null)
        {
            iscxbfInstalled = false;
        }
        return iscxbfInstalled;
    }

   /**
    *Sets the value of the 'IscxbfInstalled' property.
    */   
    public void setIscxbfInstalled(boolean iscxbfInstalled)
    {
        Boolean _oldIscxbfInstalled = this.iscxbfInstalled;
        this.iscxbfInstalled = iscxbfInstalled;
        firePropertyChange(Fields.ISCXBF_INSTALLED, _oldIscxbfInstalled, this.iscxbfInstalled); 
    }

   /**
    *Gets the value of the 'IsPreConfigured' property.
    */ 
    public Boolean getIsPreConfigured(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPreConfigured();
        }
        else{
            return isPreConfigured;
        }
    }

   /**
    *Gets the value of the 'IsPreConfigured' property.
    */      
    public boolean getIsPreConfigured()
    {
        if(isPreConfigured == null)
        {
            isPreConfigured = false;
        }
        return isPreConfigured;
    }

   /**
    *Sets the value of the 'IsPreConfigured' property.
    */   
    public void setIsPreConfigured(boolean isPreConfigured)
    {
        Boolean _oldIsPreConfigured = this.isPreConfigured;
        this.isPreConfigured = isPreConfigured;
        firePropertyChange(Fields.IS_PRE_CONFIGURED, _oldIsPreConfigured, this.isPreConfigured); 
    }

   /**
    *Gets the value of the 'ContentIndexEngineInstalled' property.
    */ 
    public Boolean getContentIndexEngineInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexEngineInstalled();
        }
        else{
            return contentIndexEngineInstalled;
        }
    }

   /**
    *Gets the value of the 'ContentIndexEngineInstalled' property.
    */      
    public boolean getContentIndexEngineInstalled()
    {
        if(contentIndexEngineInstalled == null)
        {
            contentIndexEngineInstalled = false;
        }
        return contentIndexEngineInstalled;
    }

   /**
    *Sets the value of the 'ContentIndexEngineInstalled' property.
    */   
    public void setContentIndexEngineInstalled(boolean contentIndexEngineInstalled)
    {
        Boolean _oldContentIndexEngineInstalled = this.contentIndexEngineInstalled;
        this.contentIndexEngineInstalled = contentIndexEngineInstalled;
        firePropertyChange(Fields.CONTENT_INDEX_ENGINE_INSTALLED, _oldContentIndexEngineInstalled, this.contentIndexEngineInstalled); 
    }

   /**
    *Gets the value of the 'IsFastSearchSupported' property.
    */ 
    public Boolean getIsFastSearchSupported(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFastSearchSupported();
        }
        else{
            return isFastSearchSupported;
        }
    }

   /**
    *Gets the value of the 'IsFastSearchSupported' property.
    */      
    public boolean getIsFastSearchSupported()
    {
        if(isFastSearchSupported == null)
        {
            isFastSearchSupported = false;
        }
        return isFastSearchSupported;
    }

   /**
    *Sets the value of the 'IsFastSearchSupported' property.
    */   
    public void setIsFastSearchSupported(boolean isFastSearchSupported)
    {
        Boolean _oldIsFastSearchSupported = this.isFastSearchSupported;
        this.isFastSearchSupported = isFastSearchSupported;
        firePropertyChange(Fields.IS_FAST_SEARCH_SUPPORTED, _oldIsFastSearchSupported, this.isFastSearchSupported); 
    }

   /**
    *Gets the value of the 'IsCCP' property.
    */ 
    public Boolean getIsCCP(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCCP();
        }
        else{
            return isCCP;
        }
    }

   /**
    *Gets the value of the 'IsCCP' property.
    */      
    public boolean getIsCCP()
    {
        if(isCCP == null)
        {
            isCCP = false;
        }
        return isCCP;
    }

   /**
    *Sets the value of the 'IsCCP' property.
    */   
    public void setIsCCP(boolean isCCP)
    {
        Boolean _oldIsCCP = this.isCCP;
        this.isCCP = isCCP;
        firePropertyChange(Fields.IS_CCP, _oldIsCCP, this.isCCP); 
    }

   /**
    *Gets the value of the 'IsCCpHold' property.
    */ 
    public Boolean getIsCCpHold(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCCpHold();
        }
        else{
            return isCCpHold;
        }
    }

   /**
    *Gets the value of the 'IsCCpHold' property.
    */      
    public boolean getIsCCpHold()
    {
        if(isCCpHold == null)
        {
            isCCpHold = false;
        }
        return isCCpHold;
    }

   /**
    *Sets the value of the 'IsCCpHold' property.
    */   
    public void setIsCCpHold(boolean isCCpHold)
    {
        Boolean _oldIsCCpHold = this.isCCpHold;
        this.isCCpHold = isCCpHold;
        firePropertyChange(Fields.IS_C_CP_HOLD, _oldIsCCpHold, this.isCCpHold); 
    }

   /**
    *Gets the value of the 'RecallService' property.
    */ 
    public String getRecallService(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecallService();
        }
        else{
            return recallService;
        }
    }

   /**
    *Gets the value of the 'RecallService' property.
    */      
    public String getRecallService()
    {
        if(recallService == null)
        {
            recallService = "";
        }
        return recallService;
    }

   /**
    *Sets the value of the 'RecallService' property.
    */   
    public void setRecallService(String recallService)
    {
        String _oldRecallService = this.recallService;
        this.recallService = recallService;
        firePropertyChange(Fields.RECALL_SERVICE, _oldRecallService, this.recallService); 
    }

   /**
    *Gets the value of the 'WebServer' property.
    */ 
    public ClientEntity getWebServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebServer();
        }
        else{
            return webServer;
        }
    }

   /**
    *Gets the value of the 'WebServer' property.
    */      
    public ClientEntity getWebServer()
    {
        if(webServer == null)
        {
            webServer = new ClientEntity();
        }
        return webServer;
    }

   /**
    *Sets the value of the 'WebServer' property.
    */   
    public void setWebServer(ClientEntity webServer)
    {
        ClientEntity _oldWebServer = this.webServer;
        this.webServer = webServer;
        firePropertyChange(Fields.WEB_SERVER, _oldWebServer, this.webServer); 
    }

   /**
    *Gets the value of the 'ComplianceUrl' property.
    */ 
    public String getComplianceUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getComplianceUrl();
        }
        else{
            return complianceUrl;
        }
    }

   /**
    *Gets the value of the 'ComplianceUrl' property.
    */      
    public String getComplianceUrl()
    {
        if(complianceUrl == null)
        {
            complianceUrl = "";
        }
        return complianceUrl;
    }

   /**
    *Sets the value of the 'ComplianceUrl' property.
    */   
    public void setComplianceUrl(String complianceUrl)
    {
        String _oldComplianceUrl = this.complianceUrl;
        this.complianceUrl = complianceUrl;
        firePropertyChange(Fields.COMPLIANCE_URL, _oldComplianceUrl, this.complianceUrl); 
    }

   /**
    *Gets the value of the 'EndUserUrl' property.
    */ 
    public String getEndUserUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndUserUrl();
        }
        else{
            return endUserUrl;
        }
    }

   /**
    *Gets the value of the 'EndUserUrl' property.
    */      
    public String getEndUserUrl()
    {
        if(endUserUrl == null)
        {
            endUserUrl = "";
        }
        return endUserUrl;
    }

   /**
    *Sets the value of the 'EndUserUrl' property.
    */   
    public void setEndUserUrl(String endUserUrl)
    {
        String _oldEndUserUrl = this.endUserUrl;
        this.endUserUrl = endUserUrl;
        firePropertyChange(Fields.END_USER_URL, _oldEndUserUrl, this.endUserUrl); 
    }

   /**
    *Gets the value of the 'AdminUrl' property.
    */ 
    public String getAdminUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdminUrl();
        }
        else{
            return adminUrl;
        }
    }

   /**
    *Gets the value of the 'AdminUrl' property.
    */      
    public String getAdminUrl()
    {
        if(adminUrl == null)
        {
            adminUrl = "";
        }
        return adminUrl;
    }

   /**
    *Sets the value of the 'AdminUrl' property.
    */   
    public void setAdminUrl(String adminUrl)
    {
        String _oldAdminUrl = this.adminUrl;
        this.adminUrl = adminUrl;
        firePropertyChange(Fields.ADMIN_URL, _oldAdminUrl, this.adminUrl); 
    }

   /**
    *Gets the value of the 'WebSearchServiceUrl' property.
    */ 
    public String getWebSearchServiceUrl(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebSearchServiceUrl();
        }
        else{
            return webSearchServiceUrl;
        }
    }

   /**
    *Gets the value of the 'WebSearchServiceUrl' property.
    */      
    public String getWebSearchServiceUrl()
    {
        if(webSearchServiceUrl == null)
        {
            webSearchServiceUrl = "";
        }
        return webSearchServiceUrl;
    }

   /**
    *Sets the value of the 'WebSearchServiceUrl' property.
    */   
    public void setWebSearchServiceUrl(String webSearchServiceUrl)
    {
        String _oldWebSearchServiceUrl = this.webSearchServiceUrl;
        this.webSearchServiceUrl = webSearchServiceUrl;
        firePropertyChange(Fields.WEB_SEARCH_SERVICE_URL, _oldWebSearchServiceUrl, this.webSearchServiceUrl); 
    }

   /**
    *Gets the value of the 'WebSearchServer' property.
    */ 
    public WebSearchServer getWebSearchServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebSearchServer();
        }
        else{
            return webSearchServer;
        }
    }

   /**
    *Gets the value of the 'WebSearchServer' property.
    */      
    public WebSearchServer getWebSearchServer()
    {
        if(webSearchServer == null)
        {
            webSearchServer = new WebSearchServer();
        }
        return webSearchServer;
    }

   /**
    *Sets the value of the 'WebSearchServer' property.
    */   
    public void setWebSearchServer(WebSearchServer webSearchServer)
    {
        WebSearchServer _oldWebSearchServer = this.webSearchServer;
        this.webSearchServer = webSearchServer;
        firePropertyChange(Fields.WEB_SEARCH_SERVER, _oldWebSearchServer, this.webSearchServer); 
    }

   /**
    *Gets the value of the 'Dm2CacheDir' property.
    */ 
    public Dm2CacheDir getDm2CacheDir(boolean checkNull)
    {
        if(checkNull)
        {
            return getDm2CacheDir();
        }
        else{
            return dm2CacheDir;
        }
    }

   /**
    *Gets the value of the 'Dm2CacheDir' property.
    */      
    public Dm2CacheDir getDm2CacheDir()
    {
        if(dm2CacheDir == null)
        {
            dm2CacheDir = new Dm2CacheDir();
        }
        return dm2CacheDir;
    }

   /**
    *Sets the value of the 'Dm2CacheDir' property.
    */   
    public void setDm2CacheDir(Dm2CacheDir dm2CacheDir)
    {
        Dm2CacheDir _oldDm2CacheDir = this.dm2CacheDir;
        this.dm2CacheDir = dm2CacheDir;
        firePropertyChange(Fields.DM2_CACHE_DIR, _oldDm2CacheDir, this.dm2CacheDir); 
    }

   /**
    *Gets the value of the 'Dm2CacheRetentionDays' property.
    */ 
    public Integer getDm2CacheRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDm2CacheRetentionDays();
        }
        else{
            return dm2CacheRetentionDays;
        }
    }

   /**
    *Gets the value of the 'Dm2CacheRetentionDays' property.
    */      
    public int getDm2CacheRetentionDays()
    {
        if(dm2CacheRetentionDays == null)
        {
            dm2CacheRetentionDays = 0;
        }
        return dm2CacheRetentionDays;
    }

   /**
    *Sets the value of the 'Dm2CacheRetentionDays' property.
    */   
    public void setDm2CacheRetentionDays(int dm2CacheRetentionDays)
    {
        Integer _oldDm2CacheRetentionDays = this.dm2CacheRetentionDays;
        this.dm2CacheRetentionDays = dm2CacheRetentionDays;
        firePropertyChange(Fields.DM2_CACHE_RETENTION_DAYS, _oldDm2CacheRetentionDays, this.dm2CacheRetentionDays); 
    }

   /**
    *Gets the value of the 'Dm2CacheDiskCapThreshold' property.
    */ 
    public Integer getDm2CacheDiskCapThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getDm2CacheDiskCapThreshold();
        }
        else{
            return dm2CacheDiskCapThreshold;
        }
    }

   /**
    *Gets the value of the 'Dm2CacheDiskCapThreshold' property.
    */      
    public int getDm2CacheDiskCapThreshold()
    {
        if(dm2CacheDiskCapThreshold == null)
        {
            dm2CacheDiskCapThreshold = 0;
        }
        return dm2CacheDiskCapThreshold;
    }

   /**
    *Sets the value of the 'Dm2CacheDiskCapThreshold' property.
    */   
    public void setDm2CacheDiskCapThreshold(int dm2CacheDiskCapThreshold)
    {
        Integer _oldDm2CacheDiskCapThreshold = this.dm2CacheDiskCapThreshold;
        this.dm2CacheDiskCapThreshold = dm2CacheDiskCapThreshold;
        firePropertyChange(Fields.DM2_CACHE_DISK_CAP_THRESHOLD, _oldDm2CacheDiskCapThreshold, this.dm2CacheDiskCapThreshold); 
    }

   /**
    *Gets the value of the 'Dm2CacheThresholdMB' property.
    */ 
    public Integer getDm2CacheThresholdMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getDm2CacheThresholdMB();
        }
        else{
            return dm2CacheThresholdMB;
        }
    }

   /**
    *Gets the value of the 'Dm2CacheThresholdMB' property.
    */      
    public int getDm2CacheThresholdMB()
    {
        if(dm2CacheThresholdMB == null)
        {
            dm2CacheThresholdMB = 0;
        }
        return dm2CacheThresholdMB;
    }

   /**
    *Sets the value of the 'Dm2CacheThresholdMB' property.
    */   
    public void setDm2CacheThresholdMB(int dm2CacheThresholdMB)
    {
        Integer _oldDm2CacheThresholdMB = this.dm2CacheThresholdMB;
        this.dm2CacheThresholdMB = dm2CacheThresholdMB;
        firePropertyChange(Fields.DM2_CACHE_THRESHOLD_MB, _oldDm2CacheThresholdMB, this.dm2CacheThresholdMB); 
    }

   /**
    *Gets the value of the 'WebSearchServerForSuperSearch' property.
    */ 
    public ClientEntity getWebSearchServerForSuperSearch(boolean checkNull)
    {
        if(checkNull)
        {
            return getWebSearchServerForSuperSearch();
        }
        else{
            return webSearchServerForSuperSearch;
        }
    }

   /**
    *Gets the value of the 'WebSearchServerForSuperSearch' property.
    */      
    public ClientEntity getWebSearchServerForSuperSearch()
    {
        if(webSearchServerForSuperSearch == null)
        {
            webSearchServerForSuperSearch = new ClientEntity();
        }
        return webSearchServerForSuperSearch;
    }

   /**
    *Sets the value of the 'WebSearchServerForSuperSearch' property.
    */   
    public void setWebSearchServerForSuperSearch(ClientEntity webSearchServerForSuperSearch)
    {
        ClientEntity _oldWebSearchServerForSuperSearch = this.webSearchServerForSuperSearch;
        this.webSearchServerForSuperSearch = webSearchServerForSuperSearch;
        firePropertyChange(Fields.WEB_SEARCH_SERVER_FOR_SUPER_SEARCH, _oldWebSearchServerForSuperSearch, this.webSearchServerForSuperSearch); 
    }

   /**
    *Gets the value of the 'IsCommServer' property.
    */ 
    public Boolean getIsCommServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsCommServer();
        }
        else{
            return isCommServer;
        }
    }

   /**
    *Gets the value of the 'IsCommServer' property.
    */      
    public boolean getIsCommServer()
    {
        if(isCommServer == null)
        {
            isCommServer = false;
        }
        return isCommServer;
    }

   /**
    *Sets the value of the 'IsCommServer' property.
    */   
    public void setIsCommServer(boolean isCommServer)
    {
        Boolean _oldIsCommServer = this.isCommServer;
        this.isCommServer = isCommServer;
        firePropertyChange(Fields.IS_COMM_SERVER, _oldIsCommServer, this.isCommServer); 
    }

   /**
    *Gets the value of the 'IsMA' property.
    */ 
    public Boolean getIsMA(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMA();
        }
        else{
            return isMA;
        }
    }

   /**
    *Gets the value of the 'IsMA' property.
    */      
    public boolean getIsMA()
    {
        if(isMA == null)
        {
            isMA = false;
        }
        return isMA;
    }

   /**
    *Sets the value of the 'IsMA' property.
    */   
    public void setIsMA(boolean isMA)
    {
        Boolean _oldIsMA = this.isMA;
        this.isMA = isMA;
        firePropertyChange(Fields.IS_MA, _oldIsMA, this.isMA); 
    }

   /**
    *Gets the value of the 'IsMARoleSet' property.
    */ 
    public Boolean getIsMARoleSet(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMARoleSet();
        }
        else{
            return isMARoleSet;
        }
    }

   /**
    *Gets the value of the 'IsMARoleSet' property.
    */      
    public boolean getIsMARoleSet()
    {
        if(isMARoleSet == null)
        {
            isMARoleSet = false;
        }
        return isMARoleSet;
    }

   /**
    *Sets the value of the 'IsMARoleSet' property.
    */   
    public void setIsMARoleSet(boolean isMARoleSet)
    {
        Boolean _oldIsMARoleSet = this.isMARoleSet;
        this.isMARoleSet = isMARoleSet;
        firePropertyChange(Fields.IS_MA_ROLE_SET, _oldIsMARoleSet, this.isMARoleSet); 
    }

   /**
    *Gets the value of the 'IsMAPackageInstalled' property.
    */ 
    public Boolean getIsMAPackageInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMAPackageInstalled();
        }
        else{
            return isMAPackageInstalled;
        }
    }

   /**
    *Gets the value of the 'IsMAPackageInstalled' property.
    */      
    public boolean getIsMAPackageInstalled()
    {
        if(isMAPackageInstalled == null)
        {
            isMAPackageInstalled = false;
        }
        return isMAPackageInstalled;
    }

   /**
    *Sets the value of the 'IsMAPackageInstalled' property.
    */   
    public void setIsMAPackageInstalled(boolean isMAPackageInstalled)
    {
        Boolean _oldIsMAPackageInstalled = this.isMAPackageInstalled;
        this.isMAPackageInstalled = isMAPackageInstalled;
        firePropertyChange(Fields.IS_MA_PACKAGE_INSTALLED, _oldIsMAPackageInstalled, this.isMAPackageInstalled); 
    }

   /**
    *Gets the value of the 'IsWebServerInstalled' property.
    */ 
    public Boolean getIsWebServerInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsWebServerInstalled();
        }
        else{
            return isWebServerInstalled;
        }
    }

   /**
    *Gets the value of the 'IsWebServerInstalled' property.
    */      
    public boolean getIsWebServerInstalled()
    {
        if(isWebServerInstalled == null)
        {
            isWebServerInstalled = false;
        }
        return isWebServerInstalled;
    }

   /**
    *Sets the value of the 'IsWebServerInstalled' property.
    */   
    public void setIsWebServerInstalled(boolean isWebServerInstalled)
    {
        Boolean _oldIsWebServerInstalled = this.isWebServerInstalled;
        this.isWebServerInstalled = isWebServerInstalled;
        firePropertyChange(Fields.IS_WEB_SERVER_INSTALLED, _oldIsWebServerInstalled, this.isWebServerInstalled); 
    }

   /**
    *Gets the value of the 'IsRemoteCacheEnabled' property.
    */ 
    public Boolean getIsRemoteCacheEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRemoteCacheEnabled();
        }
        else{
            return isRemoteCacheEnabled;
        }
    }

   /**
    *Gets the value of the 'IsRemoteCacheEnabled' property.
    */      
    public boolean getIsRemoteCacheEnabled()
    {
        if(isRemoteCacheEnabled == null)
        {
            isRemoteCacheEnabled = false;
        }
        return isRemoteCacheEnabled;
    }

   /**
    *Sets the value of the 'IsRemoteCacheEnabled' property.
    */   
    public void setIsRemoteCacheEnabled(boolean isRemoteCacheEnabled)
    {
        Boolean _oldIsRemoteCacheEnabled = this.isRemoteCacheEnabled;
        this.isRemoteCacheEnabled = isRemoteCacheEnabled;
        firePropertyChange(Fields.IS_REMOTE_CACHE_ENABLED, _oldIsRemoteCacheEnabled, this.isRemoteCacheEnabled); 
    }

   /**
    *Gets the value of the 'AccessFlags' property.
    */ 
    public Integer getAccessFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getAccessFlags();
        }
        else{
            return accessFlags;
        }
    }

   /**
    *Gets the value of the 'AccessFlags' property.
    */      
    public int getAccessFlags()
    {
        if(accessFlags == null)
        {
            accessFlags = 0;
        }
        return accessFlags;
    }

   /**
    *Sets the value of the 'AccessFlags' property.
    */   
    public void setAccessFlags(int accessFlags)
    {
        Integer _oldAccessFlags = this.accessFlags;
        this.accessFlags = accessFlags;
        firePropertyChange(Fields.ACCESS_FLAGS, _oldAccessFlags, this.accessFlags); 
    }

   /**
    *Gets the value of the 'IsPseudoRAC' property.
    */ 
    public Boolean getIsPseudoRAC(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPseudoRAC();
        }
        else{
            return isPseudoRAC;
        }
    }

   /**
    *Gets the value of the 'IsPseudoRAC' property.
    */      
    public boolean getIsPseudoRAC()
    {
        if(isPseudoRAC == null)
        {
            isPseudoRAC = false;
        }
        return isPseudoRAC;
    }

   /**
    *Sets the value of the 'IsPseudoRAC' property.
    */   
    public void setIsPseudoRAC(boolean isPseudoRAC)
    {
        Boolean _oldIsPseudoRAC = this.isPseudoRAC;
        this.isPseudoRAC = isPseudoRAC;
        firePropertyChange(Fields.IS_PSEUDO_RAC, _oldIsPseudoRAC, this.isPseudoRAC); 
    }

   /**
    *Gets the value of the 'IsPseudoDPF' property.
    */ 
    public Boolean getIsPseudoDPF(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPseudoDPF();
        }
        else{
            return isPseudoDPF;
        }
    }

   /**
    *Gets the value of the 'IsPseudoDPF' property.
    */      
    public boolean getIsPseudoDPF()
    {
        if(isPseudoDPF == null)
        {
            isPseudoDPF = false;
        }
        return isPseudoDPF;
    }

   /**
    *Sets the value of the 'IsPseudoDPF' property.
    */   
    public void setIsPseudoDPF(boolean isPseudoDPF)
    {
        Boolean _oldIsPseudoDPF = this.isPseudoDPF;
        this.isPseudoDPF = isPseudoDPF;
        firePropertyChange(Fields.IS_PSEUDO_DPF, _oldIsPseudoDPF, this.isPseudoDPF); 
    }

   /**
    *Gets the value of the 'IsPseudoSRM' property.
    */ 
    public Boolean getIsPseudoSRM(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPseudoSRM();
        }
        else{
            return isPseudoSRM;
        }
    }

   /**
    *Gets the value of the 'IsPseudoSRM' property.
    */      
    public boolean getIsPseudoSRM()
    {
        if(isPseudoSRM == null)
        {
            isPseudoSRM = false;
        }
        return isPseudoSRM;
    }

   /**
    *Sets the value of the 'IsPseudoSRM' property.
    */   
    public void setIsPseudoSRM(boolean isPseudoSRM)
    {
        Boolean _oldIsPseudoSRM = this.isPseudoSRM;
        this.isPseudoSRM = isPseudoSRM;
        firePropertyChange(Fields.IS_PSEUDO_SRM, _oldIsPseudoSRM, this.isPseudoSRM); 
    }

   /**
    *Gets the value of the 'IsPseudoSAPHANA' property.
    */ 
    public Boolean getIsPseudoSAPHANA(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPseudoSAPHANA();
        }
        else{
            return isPseudoSAPHANA;
        }
    }

   /**
    *Gets the value of the 'IsPseudoSAPHANA' property.
    */      
    public boolean getIsPseudoSAPHANA()
    {
        if(isPseudoSAPHANA == null)
        {
            isPseudoSAPHANA = false;
        }
        return isPseudoSAPHANA;
    }

   /**
    *Sets the value of the 'IsPseudoSAPHANA' property.
    */   
    public void setIsPseudoSAPHANA(boolean isPseudoSAPHANA)
    {
        Boolean _oldIsPseudoSAPHANA = this.isPseudoSAPHANA;
        this.isPseudoSAPHANA = isPseudoSAPHANA;
        firePropertyChange(Fields.IS_PSEUDO_SAPHANA, _oldIsPseudoSAPHANA, this.isPseudoSAPHANA); 
    }

   /**
    *Gets the value of the 'IsMSSQLAG' property.
    */ 
    public Boolean getIsMSSQLAG(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMSSQLAG();
        }
        else{
            return isMSSQLAG;
        }
    }

   /**
    *Gets the value of the 'IsMSSQLAG' property.
    */      
    public boolean getIsMSSQLAG()
    {
        if(isMSSQLAG == null)
        {
            isMSSQLAG = false;
        }
        return isMSSQLAG;
    }

   /**
    *Sets the value of the 'IsMSSQLAG' property.
    */   
    public void setIsMSSQLAG(boolean isMSSQLAG)
    {
        Boolean _oldIsMSSQLAG = this.isMSSQLAG;
        this.isMSSQLAG = isMSSQLAG;
        firePropertyChange(Fields.IS_MSSQLAG, _oldIsMSSQLAG, this.isMSSQLAG); 
    }

   /**
    *Gets the value of the 'NDMPAccessCapability' property.
    */ 
    public Integer getNDMPAccessCapability(boolean checkNull)
    {
        if(checkNull)
        {
            return getNDMPAccessCapability();
        }
        else{
            return NDMPAccessCapability;
        }
    }

   /**
    *Gets the value of the 'NDMPAccessCapability' property.
    */      
    public int getNDMPAccessCapability()
    {
        if(NDMPAccessCapability == null)
        {
            NDMPAccessCapability = 0;
        }
        return NDMPAccessCapability;
    }

   /**
    *Sets the value of the 'NDMPAccessCapability' property.
    */   
    public void setNDMPAccessCapability(int NDMPAccessCapability)
    {
        Integer _oldNDMPAccessCapability = this.NDMPAccessCapability;
        this.NDMPAccessCapability = NDMPAccessCapability;
        firePropertyChange(Fields.NDMP_ACCESS_CAPABILITY, _oldNDMPAccessCapability, this.NDMPAccessCapability); 
    }

   /**
    *Gets the value of the 'IsDummyClientForFirewallSetup' property.
    */ 
    public Boolean getIsDummyClientForFirewallSetup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDummyClientForFirewallSetup();
        }
        else{
            return isDummyClientForFirewallSetup;
        }
    }

   /**
    *Gets the value of the 'IsDummyClientForFirewallSetup' property.
    */      
    public boolean getIsDummyClientForFirewallSetup()
    {
        if(isDummyClientForFirewallSetup == null)
        {
            isDummyClientForFirewallSetup = false;
        }
        return isDummyClientForFirewallSetup;
    }

   /**
    *Sets the value of the 'IsDummyClientForFirewallSetup' property.
    */   
    public void setIsDummyClientForFirewallSetup(boolean isDummyClientForFirewallSetup)
    {
        Boolean _oldIsDummyClientForFirewallSetup = this.isDummyClientForFirewallSetup;
        this.isDummyClientForFirewallSetup = isDummyClientForFirewallSetup;
        firePropertyChange(Fields.IS_DUMMY_CLIENT_FOR_FIREWALL_SETUP, _oldIsDummyClientForFirewallSetup, this.isDummyClientForFirewallSetup); 
    }

   /**
    *Gets the value of the 'IsDAGAssociatedClient' property.
    */ 
    public Boolean getIsDAGAssociatedClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDAGAssociatedClient();
        }
        else{
            return isDAGAssociatedClient;
        }
    }

   /**
    *Gets the value of the 'IsDAGAssociatedClient' property.
    */      
    public boolean getIsDAGAssociatedClient()
    {
        if(isDAGAssociatedClient == null)
        {
            isDAGAssociatedClient = false;
        }
        return isDAGAssociatedClient;
    }

   /**
    *Sets the value of the 'IsDAGAssociatedClient' property.
    */   
    public void setIsDAGAssociatedClient(boolean isDAGAssociatedClient)
    {
        Boolean _oldIsDAGAssociatedClient = this.isDAGAssociatedClient;
        this.isDAGAssociatedClient = isDAGAssociatedClient;
        firePropertyChange(Fields.IS_DAG_ASSOCIATED_CLIENT, _oldIsDAGAssociatedClient, this.isDAGAssociatedClient); 
    }

   /**
    *Gets the value of the 'ReleasedIDWhenClientWasInstalled' property.
    */ 
    public Integer getReleasedIDWhenClientWasInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getReleasedIDWhenClientWasInstalled();
        }
        else{
            return releasedIDWhenClientWasInstalled;
        }
    }

   /**
    *Gets the value of the 'ReleasedIDWhenClientWasInstalled' property.
    */      
    public int getReleasedIDWhenClientWasInstalled()
    {
        if(releasedIDWhenClientWasInstalled == null)
        {
            releasedIDWhenClientWasInstalled = 0;
        }
        return releasedIDWhenClientWasInstalled;
    }

   /**
    *Sets the value of the 'ReleasedIDWhenClientWasInstalled' property.
    */   
    public void setReleasedIDWhenClientWasInstalled(int releasedIDWhenClientWasInstalled)
    {
        Integer _oldReleasedIDWhenClientWasInstalled = this.releasedIDWhenClientWasInstalled;
        this.releasedIDWhenClientWasInstalled = releasedIDWhenClientWasInstalled;
        firePropertyChange(Fields.RELEASED_ID_WHEN_CLIENT_WAS_INSTALLED, _oldReleasedIDWhenClientWasInstalled, this.releasedIDWhenClientWasInstalled); 
    }

   /**
    *Gets the value of the 'NoValidIdaPresent' property.
    */ 
    public Boolean getNoValidIdaPresent(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoValidIdaPresent();
        }
        else{
            return noValidIdaPresent;
        }
    }

   /**
    *Gets the value of the 'NoValidIdaPresent' property.
    */      
    public boolean getNoValidIdaPresent()
    {
        if(noValidIdaPresent == null)
        {
            noValidIdaPresent = false;
        }
        return noValidIdaPresent;
    }

   /**
    *Sets the value of the 'NoValidIdaPresent' property.
    */   
    public void setNoValidIdaPresent(boolean noValidIdaPresent)
    {
        Boolean _oldNoValidIdaPresent = this.noValidIdaPresent;
        this.noValidIdaPresent = noValidIdaPresent;
        firePropertyChange(Fields.NO_VALID_IDA_PRESENT, _oldNoValidIdaPresent, this.noValidIdaPresent); 
    }

   /**
    *Gets the value of the 'DesktopServerInstalled' property.
    */ 
    public Boolean getDesktopServerInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getDesktopServerInstalled();
        }
        else{
            return desktopServerInstalled;
        }
    }

   /**
    *Gets the value of the 'DesktopServerInstalled' property.
    */      
    public boolean getDesktopServerInstalled()
    {
        if(desktopServerInstalled == null)
        {
            desktopServerInstalled = false;
        }
        return desktopServerInstalled;
    }

   /**
    *Sets the value of the 'DesktopServerInstalled' property.
    */   
    public void setDesktopServerInstalled(boolean desktopServerInstalled)
    {
        Boolean _oldDesktopServerInstalled = this.desktopServerInstalled;
        this.desktopServerInstalled = desktopServerInstalled;
        firePropertyChange(Fields.DESKTOP_SERVER_INSTALLED, _oldDesktopServerInstalled, this.desktopServerInstalled); 
    }

   /**
    *Gets the value of the 'IsVirtualServerDiscoveredClient' property.
    */ 
    public Boolean getIsVirtualServerDiscoveredClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVirtualServerDiscoveredClient();
        }
        else{
            return isVirtualServerDiscoveredClient;
        }
    }

   /**
    *Gets the value of the 'IsVirtualServerDiscoveredClient' property.
    */      
    public boolean getIsVirtualServerDiscoveredClient()
    {
        if(isVirtualServerDiscoveredClient == null)
        {
            isVirtualServerDiscoveredClient = false;
        }
        return isVirtualServerDiscoveredClient;
    }

   /**
    *Sets the value of the 'IsVirtualServerDiscoveredClient' property.
    */   
    public void setIsVirtualServerDiscoveredClient(boolean isVirtualServerDiscoveredClient)
    {
        Boolean _oldIsVirtualServerDiscoveredClient = this.isVirtualServerDiscoveredClient;
        this.isVirtualServerDiscoveredClient = isVirtualServerDiscoveredClient;
        firePropertyChange(Fields.IS_VIRTUAL_SERVER_DISCOVERED_CLIENT, _oldIsVirtualServerDiscoveredClient, this.isVirtualServerDiscoveredClient); 
    }

   /**
    *Gets the value of the 'IsVirtualServerPresent' property.
    */ 
    public Boolean getIsVirtualServerPresent(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsVirtualServerPresent();
        }
        else{
            return isVirtualServerPresent;
        }
    }

   /**
    *Gets the value of the 'IsVirtualServerPresent' property.
    */      
    public boolean getIsVirtualServerPresent()
    {
        if(isVirtualServerPresent == null)
        {
            isVirtualServerPresent = false;
        }
        return isVirtualServerPresent;
    }

   /**
    *Sets the value of the 'IsVirtualServerPresent' property.
    */   
    public void setIsVirtualServerPresent(boolean isVirtualServerPresent)
    {
        Boolean _oldIsVirtualServerPresent = this.isVirtualServerPresent;
        this.isVirtualServerPresent = isVirtualServerPresent;
        firePropertyChange(Fields.IS_VIRTUAL_SERVER_PRESENT, _oldIsVirtualServerPresent, this.isVirtualServerPresent); 
    }

   /**
    *Gets the value of the 'IsEdcDiscoveredClient' property.
    */ 
    public Boolean getIsEdcDiscoveredClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsEdcDiscoveredClient();
        }
        else{
            return isEdcDiscoveredClient;
        }
    }

   /**
    *Gets the value of the 'IsEdcDiscoveredClient' property.
    */      
    public boolean getIsEdcDiscoveredClient()
    {
        if(isEdcDiscoveredClient == null)
        {
            isEdcDiscoveredClient = false;
        }
        return isEdcDiscoveredClient;
    }

   /**
    *Sets the value of the 'IsEdcDiscoveredClient' property.
    */   
    public void setIsEdcDiscoveredClient(boolean isEdcDiscoveredClient)
    {
        Boolean _oldIsEdcDiscoveredClient = this.isEdcDiscoveredClient;
        this.isEdcDiscoveredClient = isEdcDiscoveredClient;
        firePropertyChange(Fields.IS_EDC_DISCOVERED_CLIENT, _oldIsEdcDiscoveredClient, this.isEdcDiscoveredClient); 
    }

   /**
    *Gets the value of the 'SnapBackupMAInstalled' property.
    */ 
    public Boolean getSnapBackupMAInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getSnapBackupMAInstalled();
        }
        else{
            return snapBackupMAInstalled;
        }
    }

   /**
    *Gets the value of the 'SnapBackupMAInstalled' property.
    */      
    public boolean getSnapBackupMAInstalled()
    {
        if(snapBackupMAInstalled == null)
        {
            snapBackupMAInstalled = false;
        }
        return snapBackupMAInstalled;
    }

   /**
    *Sets the value of the 'SnapBackupMAInstalled' property.
    */   
    public void setSnapBackupMAInstalled(boolean snapBackupMAInstalled)
    {
        Boolean _oldSnapBackupMAInstalled = this.snapBackupMAInstalled;
        this.snapBackupMAInstalled = snapBackupMAInstalled;
        firePropertyChange(Fields.SNAP_BACKUP_MA_INSTALLED, _oldSnapBackupMAInstalled, this.snapBackupMAInstalled); 
    }

   /**
    *Gets the value of the 'EnableSnapBackups' property.
    */ 
    public Boolean getEnableSnapBackups(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableSnapBackups();
        }
        else{
            return enableSnapBackups;
        }
    }

   /**
    *Gets the value of the 'EnableSnapBackups' property.
    */      
    public boolean getEnableSnapBackups()
    {
        if(enableSnapBackups == null)
        {
            enableSnapBackups = false;
        }
        return enableSnapBackups;
    }

   /**
    *Sets the value of the 'EnableSnapBackups' property.
    */   
    public void setEnableSnapBackups(boolean enableSnapBackups)
    {
        Boolean _oldEnableSnapBackups = this.enableSnapBackups;
        this.enableSnapBackups = enableSnapBackups;
        firePropertyChange(Fields.ENABLE_SNAP_BACKUPS, _oldEnableSnapBackups, this.enableSnapBackups); 
    }

   /**
    *Gets the value of the 'FileLevelAnalyticsLicense' property.
    */ 
    public Boolean getFileLevelAnalyticsLicense(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileLevelAnalyticsLicense();
        }
        else{
            return fileLevelAnalyticsLicense;
        }
    }

   /**
    *Gets the value of the 'FileLevelAnalyticsLicense' property.
    */      
    public boolean getFileLevelAnalyticsLicense()
    {
        if(fileLevelAnalyticsLicense == null)
        {
            fileLevelAnalyticsLicense = false;
        }
        return fileLevelAnalyticsLicense;
    }

   /**
    *Sets the value of the 'FileLevelAnalyticsLicense' property.
    */   
    public void setFileLevelAnalyticsLicense(boolean fileLevelAnalyticsLicense)
    {
        Boolean _oldFileLevelAnalyticsLicense = this.fileLevelAnalyticsLicense;
        this.fileLevelAnalyticsLicense = fileLevelAnalyticsLicense;
        firePropertyChange(Fields.FILE_LEVEL_ANALYTICS_LICENSE, _oldFileLevelAnalyticsLicense, this.fileLevelAnalyticsLicense); 
    }

   /**
    *Gets the value of the 'IsMiniSRMClient' property.
    */ 
    public Boolean getIsMiniSRMClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsMiniSRMClient();
        }
        else{
            return isMiniSRMClient;
        }
    }

   /**
    *Gets the value of the 'IsMiniSRMClient' property.
    */      
    public boolean getIsMiniSRMClient()
    {
        if(isMiniSRMClient == null)
        {
            isMiniSRMClient = false;
        }
        return isMiniSRMClient;
    }

   /**
    *Sets the value of the 'IsMiniSRMClient' property.
    */   
    public void setIsMiniSRMClient(boolean isMiniSRMClient)
    {
        Boolean _oldIsMiniSRMClient = this.isMiniSRMClient;
        this.isMiniSRMClient = isMiniSRMClient;
        firePropertyChange(Fields.IS_MINI_SRM_CLIENT, _oldIsMiniSRMClient, this.isMiniSRMClient); 
    }

   /**
    *Gets the value of the 'IsAddInClient' property.
    */ 
    public Boolean getIsAddInClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAddInClient();
        }
        else{
            return isAddInClient;
        }
    }

   /**
    *Gets the value of the 'IsAddInClient' property.
    */      
    public boolean getIsAddInClient()
    {
        if(isAddInClient == null)
        {
            isAddInClient = false;
        }
        return isAddInClient;
    }

   /**
    *Sets the value of the 'IsAddInClient' property.
    */   
    public void setIsAddInClient(boolean isAddInClient)
    {
        Boolean _oldIsAddInClient = this.isAddInClient;
        this.isAddInClient = isAddInClient;
        firePropertyChange(Fields.IS_ADD_IN_CLIENT, _oldIsAddInClient, this.isAddInClient); 
    }

   /**
    *Gets the value of the 'ProxyHostForFileSystem' property.
    */ 
    public ClientEntity getProxyHostForFileSystem(boolean checkNull)
    {
        if(checkNull)
        {
            return getProxyHostForFileSystem();
        }
        else{
            return proxyHostForFileSystem;
        }
    }

   /**
    *Gets the value of the 'ProxyHostForFileSystem' property.
    */      
    public ClientEntity getProxyHostForFileSystem()
    {
        if(proxyHostForFileSystem == null)
        {
            proxyHostForFileSystem = new ClientEntity();
        }
        return proxyHostForFileSystem;
    }

   /**
    *Sets the value of the 'ProxyHostForFileSystem' property.
    */   
    public void setProxyHostForFileSystem(ClientEntity proxyHostForFileSystem)
    {
        ClientEntity _oldProxyHostForFileSystem = this.proxyHostForFileSystem;
        this.proxyHostForFileSystem = proxyHostForFileSystem;
        firePropertyChange(Fields.PROXY_HOST_FOR_FILE_SYSTEM, _oldProxyHostForFileSystem, this.proxyHostForFileSystem); 
    }

   /**
    *Gets the value of the 'ClientContainsArchiverEnabled' property.
    */ 
    public Boolean getClientContainsArchiverEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientContainsArchiverEnabled();
        }
        else{
            return clientContainsArchiverEnabled;
        }
    }

   /**
    *Gets the value of the 'ClientContainsArchiverEnabled' property.
    */      
    public boolean getClientContainsArchiverEnabled()
    {
        if(clientContainsArchiverEnabled == null)
        {
            clientContainsArchiverEnabled = false;
        }
        return clientContainsArchiverEnabled;
    }

   /**
    *Sets the value of the 'ClientContainsArchiverEnabled' property.
    */   
    public void setClientContainsArchiverEnabled(boolean clientContainsArchiverEnabled)
    {
        Boolean _oldClientContainsArchiverEnabled = this.clientContainsArchiverEnabled;
        this.clientContainsArchiverEnabled = clientContainsArchiverEnabled;
        firePropertyChange(Fields.CLIENT_CONTAINS_ARCHIVER_ENABLED, _oldClientContainsArchiverEnabled, this.clientContainsArchiverEnabled); 
    }

   /**
    *Gets the value of the 'EncryptionStatus' property.
    */ 
    public String getEncryptionStatus(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionStatus();
        }
        else{
            return encryptionStatus;
        }
    }

   /**
    *Gets the value of the 'EncryptionStatus' property.
    */      
    public String getEncryptionStatus()
    {
        if(encryptionStatus == null)
        {
            encryptionStatus = "";
        }
        return encryptionStatus;
    }

   /**
    *Sets the value of the 'EncryptionStatus' property.
    */   
    public void setEncryptionStatus(String encryptionStatus)
    {
        String _oldEncryptionStatus = this.encryptionStatus;
        this.encryptionStatus = encryptionStatus;
        firePropertyChange(Fields.ENCRYPTION_STATUS, _oldEncryptionStatus, this.encryptionStatus); 
    }

   /**
    *Gets the value of the 'IsAdvancedFSPackageInstalled' property.
    */ 
    public Boolean getIsAdvancedFSPackageInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAdvancedFSPackageInstalled();
        }
        else{
            return isAdvancedFSPackageInstalled;
        }
    }

   /**
    *Gets the value of the 'IsAdvancedFSPackageInstalled' property.
    */      
    public boolean getIsAdvancedFSPackageInstalled()
    {
        if(isAdvancedFSPackageInstalled == null)
        {
            isAdvancedFSPackageInstalled = false;
        }
        return isAdvancedFSPackageInstalled;
    }

   /**
    *Sets the value of the 'IsAdvancedFSPackageInstalled' property.
    */   
    public void setIsAdvancedFSPackageInstalled(boolean isAdvancedFSPackageInstalled)
    {
        Boolean _oldIsAdvancedFSPackageInstalled = this.isAdvancedFSPackageInstalled;
        this.isAdvancedFSPackageInstalled = isAdvancedFSPackageInstalled;
        firePropertyChange(Fields.IS_ADVANCED_FS_PACKAGE_INSTALLED, _oldIsAdvancedFSPackageInstalled, this.isAdvancedFSPackageInstalled); 
    }

   /**
    *Gets the value of the 'EncryptionSettings' property.
    */ 
    public EncryptionSettings getEncryptionSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptionSettings();
        }
        else{
            return encryptionSettings;
        }
    }

   /**
    *Gets the value of the 'EncryptionSettings' property.
    */      
    public EncryptionSettings getEncryptionSettings()
    {
        return encryptionSettings;
    }

   /**
    *Sets the value of the 'EncryptionSettings' property.
    */   
    public void setEncryptionSettings(EncryptionSettings encryptionSettings)
    {
        EncryptionSettings _oldEncryptionSettings = this.encryptionSettings;
        this.encryptionSettings = encryptionSettings;
        firePropertyChange(Fields.ENCRYPTION_SETTINGS, _oldEncryptionSettings, this.encryptionSettings); 
    }

   /**
    *Gets the value of the 'EnableEncryption' property.
    */ 
    public Boolean getEnableEncryption(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableEncryption();
        }
        else{
            return enableEncryption;
        }
    }

   /**
    *Gets the value of the 'EnableEncryption' property.
    */      
    public boolean getEnableEncryption()
    {
        if(enableEncryption == null)
        {
            enableEncryption = false;
        }
        return enableEncryption;
    }

   /**
    *Sets the value of the 'EnableEncryption' property.
    */   
    public void setEnableEncryption(boolean enableEncryption)
    {
        Boolean _oldEnableEncryption = this.enableEncryption;
        this.enableEncryption = enableEncryption;
        firePropertyChange(Fields.ENABLE_ENCRYPTION, _oldEnableEncryption, this.enableEncryption); 
    }

   /**
    *Gets the value of the 'RestoreAccessPubKey' property.
    */ 
    public Boolean getRestoreAccessPubKey(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAccessPubKey();
        }
        else{
            return restoreAccessPubKey;
        }
    }

   /**
    *Gets the value of the 'RestoreAccessPubKey' property.
    */      
    public boolean getRestoreAccessPubKey()
    {
        if(restoreAccessPubKey == null)
        {
            restoreAccessPubKey = false;
        }
        return restoreAccessPubKey;
    }

   /**
    *Sets the value of the 'RestoreAccessPubKey' property.
    */   
    public void setRestoreAccessPubKey(boolean restoreAccessPubKey)
    {
        Boolean _oldRestoreAccessPubKey = this.restoreAccessPubKey;
        this.restoreAccessPubKey = restoreAccessPubKey;
        firePropertyChange(Fields.RESTORE_ACCESS_PUB_KEY, _oldRestoreAccessPubKey, this.restoreAccessPubKey); 
    }

   /**
    *Gets the value of the 'IsExchangePseudoClient' property.
    */ 
    public Boolean getIsExchangePseudoClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsExchangePseudoClient();
        }
        else{
            return isExchangePseudoClient;
        }
    }

   /**
    *Gets the value of the 'IsExchangePseudoClient' property.
    */      
    public boolean getIsExchangePseudoClient()
    {
        if(isExchangePseudoClient == null)
        {
            isExchangePseudoClient = false;
        }
        return isExchangePseudoClient;
    }

   /**
    *Sets the value of the 'IsExchangePseudoClient' property.
    */   
    public void setIsExchangePseudoClient(boolean isExchangePseudoClient)
    {
        Boolean _oldIsExchangePseudoClient = this.isExchangePseudoClient;
        this.isExchangePseudoClient = isExchangePseudoClient;
        firePropertyChange(Fields.IS_EXCHANGE_PSEUDO_CLIENT, _oldIsExchangePseudoClient, this.isExchangePseudoClient); 
    }

   /**
    *Gets the value of the 'IsPersonalWorkstation' property.
    */ 
    public Boolean getIsPersonalWorkstation(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsPersonalWorkstation();
        }
        else{
            return isPersonalWorkstation;
        }
    }

   /**
    *Gets the value of the 'IsPersonalWorkstation' property.
    */      
    public boolean getIsPersonalWorkstation()
    {
        if(isPersonalWorkstation == null)
        {
            isPersonalWorkstation = false;
        }
        return isPersonalWorkstation;
    }

   /**
    *Sets the value of the 'IsPersonalWorkstation' property.
    */   
    public void setIsPersonalWorkstation(boolean isPersonalWorkstation)
    {
        Boolean _oldIsPersonalWorkstation = this.isPersonalWorkstation;
        this.isPersonalWorkstation = isPersonalWorkstation;
        firePropertyChange(Fields.IS_PERSONAL_WORKSTATION, _oldIsPersonalWorkstation, this.isPersonalWorkstation); 
    }

   /**
    *Gets the value of the 'ClusterType' property.
    */ 
    public DistributedClusterType getClusterType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterType();
        }
        else{
            return clusterType;
        }
    }

   /**
    *Gets the value of the 'ClusterType' property.
    */      
    public DistributedClusterType getClusterType()
    {
        return clusterType;
    }

   /**
    *Sets the value of the 'ClusterType' property.
    */   
    public void setClusterType(DistributedClusterType clusterType)
    {
        DistributedClusterType _oldClusterType = this.clusterType;
        this.clusterType = clusterType;
        firePropertyChange(Fields.CLUSTER_TYPE, _oldClusterType, this.clusterType); 
    }

   /**
    *Gets the value of the 'VendorType' property.
    */ 
    public VSVendor getVendorType(boolean checkNull)
    {
        if(checkNull)
        {
            return getVendorType();
        }
        else{
            return vendorType;
        }
    }

   /**
    *Gets the value of the 'VendorType' property.
    */      
    public VSVendor getVendorType()
    {
        return vendorType;
    }

   /**
    *Sets the value of the 'VendorType' property.
    */   
    public void setVendorType(VSVendor vendorType)
    {
        VSVendor _oldVendorType = this.vendorType;
        this.vendorType = vendorType;
        firePropertyChange(Fields.VENDOR_TYPE, _oldVendorType, this.vendorType); 
    }

   /**
    *Gets the value of the 'ClientActivityControl' property.
    */ 
    public ClientActivityControl getClientActivityControl(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientActivityControl();
        }
        else{
            return clientActivityControl;
        }
    }

   /**
    *Gets the value of the 'ClientActivityControl' property.
    */      
    public ClientActivityControl getClientActivityControl()
    {
        if(clientActivityControl == null)
        {
            clientActivityControl = new ClientActivityControl();
        }
        return clientActivityControl;
    }

   /**
    *Sets the value of the 'ClientActivityControl' property.
    */   
    public void setClientActivityControl(ClientActivityControl clientActivityControl)
    {
ClientActivityControl _oldClientActivityControl = this.clientActivityControl;
        this.clientActivityControl = clientActivityControl;
        firePropertyChange(Fields.CLIENT_ACTIVITY_CONTROL, _oldClientActivityControl, this.clientActivityControl); 
    }

   /**
    *Gets the value of the 'ClientSecurity' property.
    */ 
    public ClientSecurity getClientSecurity(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientSecurity();
        }
        else{
            return clientSecurity;
        }
    }

   /**
    *Gets the value of the 'ClientSecurity' property.
    */      
    public ClientSecurity getClientSecurity()
    {
        if(clientSecurity == null)
        {
            clientSecurity = new ClientSecurity();
        }
        return clientSecurity;
    }

   /**
    *Sets the value of the 'ClientSecurity' property.
    */   
    public void setClientSecurity(ClientSecurity clientSecurity)
    {
ClientSecurity _oldClientSecurity = this.clientSecurity;
        this.clientSecurity = clientSecurity;
        firePropertyChange(Fields.CLIENT_SECURITY, _oldClientSecurity, this.clientSecurity); 
    }

   /**
    *Gets the value of the 'IsFileShareArchiverClientPackageInstalled' property.
    */ 
    public Boolean getIsFileShareArchiverClientPackageInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFileShareArchiverClientPackageInstalled();
        }
        else{
            return isFileShareArchiverClientPackageInstalled;
        }
    }

   /**
    *Gets the value of the 'IsFileShareArchiverClientPackageInstalled' property.
    */      
    public boolean getIsFileShareArchiverClientPackageInstalled()
    {
        if(isFileShareArchiverClientPackageInstalled == null)
        {
            isFileShareArchiverClientPackageInstalled = false;
        }
        return isFileShareArchiverClientPackageInstalled;
    }

   /**
    *Sets the value of the 'IsFileShareArchiverClientPackageInstalled' property.
    */   
    public void setIsFileShareArchiverClientPackageInstalled(boolean isFileShareArchiverClientPackageInstalled)
    {
        Boolean _oldIsFileShareArchiverClientPackageInstalled = this.isFileShareArchiverClientPackageInstalled;
        this.isFileShareArchiverClientPackageInstalled = isFileShareArchiverClientPackageInstalled;
        firePropertyChange(Fields.IS_FILE_SHARE_ARCHIVER_CLIENT_PACKAGE_INSTALLED, _oldIsFileShareArchiverClientPackageInstalled, this.isFileShareArchiverClientPackageInstalled); 
    }

   /**
    *Gets the value of the 'IsAgentLicenseConsumed' property.
    */ 
    public Boolean getIsAgentLicenseConsumed(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsAgentLicenseConsumed();
        }
        else{
            return isAgentLicenseConsumed;
        }
    }

   /**
    *Gets the value of the 'IsAgentLicenseConsumed' property.
    */      
    public boolean getIsAgentLicenseConsumed()
    {
        if(isAgentLicenseConsumed == null)
        {
            isAgentLicenseConsumed = false;
        }
        return isAgentLicenseConsumed;
    }

   /**
    *Sets the value of the 'IsAgentLicenseConsumed' property.
    */   
    public void setIsAgentLicenseConsumed(boolean isAgentLicenseConsumed)
    {
        Boolean _oldIsAgentLicenseConsumed = this.isAgentLicenseConsumed;
        this.isAgentLicenseConsumed = isAgentLicenseConsumed;
        firePropertyChange(Fields.IS_AGENT_LICENSE_CONSUMED, _oldIsAgentLicenseConsumed, this.isAgentLicenseConsumed); 
    }

   /**
    *Gets the value of the 'IsIndexingV2' property.
    */ 
    public Boolean getIsIndexingV2(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIndexingV2();
        }
        else{
            return isIndexingV2;
        }
    }

   /**
    *Gets the value of the 'IsIndexingV2' property.
    */      
    public boolean getIsIndexingV2()
    {
        if(isIndexingV2 == null)
        {
            isIndexingV2 = false;
        }
        return isIndexingV2;
    }

   /**
    *Sets the value of the 'IsIndexingV2' property.
    */   
    public void setIsIndexingV2(boolean isIndexingV2)
    {
        Boolean _oldIsIndexingV2 = this.isIndexingV2;
        this.isIndexingV2 = isIndexingV2;
        firePropertyChange(Fields.IS_INDEXING_V2, _oldIsIndexingV2, this.isIndexingV2); 
    }

   /**
    *Gets the value of the 'IsIndexingV2VSA' property.
    */ 
    public Boolean getIsIndexingV2VSA(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIndexingV2VSA();
        }
        else{
            return isIndexingV2VSA;
        }
    }

   /**
    *Gets the value of the 'IsIndexingV2VSA' property.
    */      
    public boolean getIsIndexingV2VSA()
    {
        if(isIndexingV2VSA == null)
        {
            isIndexingV2VSA = false;
        }
        return isIndexingV2VSA;
    }

   /**
    *Sets the value of the 'IsIndexingV2VSA' property.
    */   
    public void setIsIndexingV2VSA(boolean isIndexingV2VSA)
    {
        Boolean _oldIsIndexingV2VSA = this.isIndexingV2VSA;
        this.isIndexingV2VSA = isIndexingV2VSA;
        firePropertyChange(Fields.IS_INDEXING_V2_VSA, _oldIsIndexingV2VSA, this.isIndexingV2VSA); 
    }

   /**
    *Gets the value of the 'IsQsnapInstalled' property.
    */ 
    public Integer getIsQsnapInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsQsnapInstalled();
        }
        else{
            return isQsnapInstalled;
        }
    }

   /**
    *Gets the value of the 'IsQsnapInstalled' property.
    */      
    public int getIsQsnapInstalled()
    {
        if(isQsnapInstalled == null)
        {
            isQsnapInstalled = 0;
        }
        return isQsnapInstalled;
    }

   /**
    *Sets the value of the 'IsQsnapInstalled' property.
    */   
    public void setIsQsnapInstalled(int isQsnapInstalled)
    {
        Integer _oldIsQsnapInstalled = this.isQsnapInstalled;
        this.isQsnapInstalled = isQsnapInstalled;
        firePropertyChange(Fields.IS_QSNAP_INSTALLED, _oldIsQsnapInstalled, this.isQsnapInstalled); 
    }

   /**
    *Gets the value of the 'IsIndexingV2NAS' property.
    */ 
    public Boolean getIsIndexingV2NAS(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsIndexingV2NAS();
        }
        else{
            return isIndexingV2NAS;
        }
    }

   /**
    *Gets the value of the 'IsIndexingV2NAS' property.
    */      
    public boolean getIsIndexingV2NAS()
    {
        if(isIndexingV2NAS == null)
        {
            isIndexingV2NAS = false;
        }
        return isIndexingV2NAS;
    }

   /**
    *Sets the value of the 'IsIndexingV2NAS' property.
    */   
    public void setIsIndexingV2NAS(boolean isIndexingV2NAS)
    {
        Boolean _oldIsIndexingV2NAS = this.isIndexingV2NAS;
        this.isIndexingV2NAS = isIndexingV2NAS;
        firePropertyChange(Fields.IS_INDEXING_V2_NAS, _oldIsIndexingV2NAS, this.isIndexingV2NAS); 
    }

   /**
    *Gets the value of the 'IsExchangePackageInstalled' property.
    */ 
    public Boolean getIsExchangePackageInstalled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsExchangePackageInstalled();
        }
        else{
            return isExchangePackageInstalled;
        }
    }

   /**
    *Gets the value of the 'IsExchangePackageInstalled' property.
    */      
    public boolean getIsExchangePackageInstalled()
    {
        if(isExchangePackageInstalled == null)
        {
            isExchangePackageInstalled = false;
        }
        return isExchangePackageInstalled;
    }

   /**
    *Sets the value of the 'IsExchangePackageInstalled' property.
    */   
    public void setIsExchangePackageInstalled(boolean isExchangePackageInstalled)
    {
        Boolean _oldIsExchangePackageInstalled = this.isExchangePackageInstalled;
        this.isExchangePackageInstalled = isExchangePackageInstalled;
        firePropertyChange(Fields.IS_EXCHANGE_PACKAGE_INSTALLED, _oldIsExchangePackageInstalled, this.isExchangePackageInstalled); 
    }

   /**
    *Gets the value of the 'AgentList' property.
    */ 
    public String getAgentList(boolean checkNull)
    {
        if(checkNull)
        {
            return getAgentList();
        }
        else{
            return agentList;
        }
    }

   /**
    *Gets the value of the 'AgentList' property.
    */      
    public String getAgentList()
    {
        if(agentList == null)
        {
            agentList = "";
        }
        return agentList;
    }

   /**
    *Sets the value of the 'AgentList' property.
    */   
    public void setAgentList(String agentList)
    {
        String _oldAgentList = this.agentList;
        this.agentList = agentList;
        firePropertyChange(Fields.AGENT_LIST, _oldAgentList, this.agentList); 
    }

   /**
    *Gets the value of the 'IndexingV2EnabledMask' property.
    */ 
    public Long getIndexingV2EnabledMask(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexingV2EnabledMask();
        }
        else{
            return indexingV2EnabledMask;
        }
    }

   /**
    *Gets the value of the 'IndexingV2EnabledMask' property.
    */      
    public long getIndexingV2EnabledMask()
    {
        if(indexingV2EnabledMask == null)
        {
            indexingV2EnabledMask = 0L;
        }
        return indexingV2EnabledMask;
    }

   /**
    *Sets the value of the 'IndexingV2EnabledMask' property.
    */   
    public void setIndexingV2EnabledMask(long indexingV2EnabledMask)
    {
        Long _oldIndexingV2EnabledMask = this.indexingV2EnabledMask;
        this.indexingV2EnabledMask = indexingV2EnabledMask;
        firePropertyChange(Fields.INDEXING_V2_ENABLED_MASK, _oldIndexingV2EnabledMask, this.indexingV2EnabledMask); 
    }

   /**
    *Gets the value of the 'Vmname' property.
    */ 
    public String getVmname(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmname();
        }
        else{
            return vmname;
        }
    }

   /**
    *Gets the value of the 'Vmname' property.
    */      
    public String getVmname()
    {
        if(vmname == null)
        {
            vmname = "";
        }
        return vmname;
    }

   /**
    *Sets the value of the 'Vmname' property.
    */   
    public void setVmname(String vmname)
    {
        String _oldVmname = this.vmname;
        this.vmname = vmname;
        firePropertyChange(Fields.VMNAME, _oldVmname, this.vmname); 
    }

   /**
    *Gets the value of the 'Vmguid' property.
    */ 
    public String getVmguid(boolean checkNull)
    {
        if(checkNull)
        {
            return getVmguid();
        }
        else{
            return vmguid;
        }
    }

   /**
    *Gets the value of the 'Vmguid' property.
    */      
    public String getVmguid()
    {
        if(vmguid == null)
        {
            vmguid = "";
        }
        return vmguid;
    }

   /**
    *Sets the value of the 'Vmguid' property.
    */   
    public void setVmguid(String vmguid)
    {
        String _oldVmguid = this.vmguid;
        this.vmguid = vmguid;
        firePropertyChange(Fields.VMGUID, _oldVmguid, this.vmguid); 
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */ 
    public SecurityAssociationForEntityList getSecurityAssociations(boolean checkNull)
    {
        if(checkNull)
        {
            return getSecurityAssociations();
        }
        else{
            return securityAssociations;
        }
    }

   /**
    *Gets the value of the 'SecurityAssociations' property.
    */      
    public SecurityAssociationForEntityList getSecurityAssociations()
    {
        if(securityAssociations == null)
        {
            securityAssociations = new SecurityAssociationForEntityList();
        }
        return securityAssociations;
    }

   /**
    *Sets the value of the 'SecurityAssociations' property.
    */   
    public void setSecurityAssociations(SecurityAssociationForEntityList securityAssociations)
    {
        SecurityAssociationForEntityList _oldSecurityAssociations = this.securityAssociations;
        this.securityAssociations = securityAssociations;
        firePropertyChange(Fields.SECURITY_ASSOCIATIONS, _oldSecurityAssociations, this.securityAssociations); 
    }

   /**
    *Gets the value of the 'FirewallConfiguration' property.
    */ 
    public FirewallConfiguration getFirewallConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getFirewallConfiguration();
        }
        else{
            return firewallConfiguration;
        }
    }

   /**
    *Gets the value of the 'FirewallConfiguration' property.
    */      
    public FirewallConfiguration getFirewallConfiguration()
    {
        if(firewallConfiguration == null)
        {
            firewallConfiguration = new FirewallConfiguration();
        }
        return firewallConfiguration;
    }

   /**
    *Sets the value of the 'FirewallConfiguration' property.
    */   
    public void setFirewallConfiguration(FirewallConfiguration firewallConfiguration)
    {
FirewallConfiguration _oldFirewallConfiguration = this.firewallConfiguration;
        this.firewallConfiguration = firewallConfiguration;
        firePropertyChange(Fields.FIREWALL_CONFIGURATION, _oldFirewallConfiguration, this.firewallConfiguration); 
    }

   /**
    *Gets the value of the 'DeDuplicationProperties' property.
    */ 
    public DeDuplicationProperty getDeDuplicationProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeDuplicationProperties();
        }
        else{
            return deDuplicationProperties;
        }
    }

   /**
    *Gets the value of the 'DeDuplicationProperties' property.
    */      
    public DeDuplicationProperty getDeDuplicationProperties()
    {
        if(deDuplicationProperties == null)
        {
            deDuplicationProperties = new DeDuplicationProperty();
        }
        return deDuplicationProperties;
    }

   /**
    *Sets the value of the 'DeDuplicationProperties' property.
    */   
    public void setDeDuplicationProperties(DeDuplicationProperty deDuplicationProperties)
    {
        DeDuplicationProperty _oldDeDuplicationProperties = this.deDuplicationProperties;
        this.deDuplicationProperties = deDuplicationProperties;
        firePropertyChange(Fields.DE_DUPLICATION_PROPERTIES, _oldDeDuplicationProperties, this.deDuplicationProperties); 
    }

   /**
    *Gets the value of the 'AdvancedClientProperties' property.
    */ 
    public AdvancedClientProperties getAdvancedClientProperties(boolean checkNull)
    {
        if(checkNull)
        {
            return getAdvancedClientProperties();
        }
        else{
            return advancedClientProperties;
        }
    }

   /**
    *Gets the value of the 'AdvancedClientProperties' property.
    */      
    public AdvancedClientProperties getAdvancedClientProperties()
    {
        if(advancedClientProperties == null)
        {
            advancedClientProperties = new AdvancedClientProperties();
        }
        return advancedClientProperties;
    }

   /**
    *Sets the value of the 'AdvancedClientProperties' property.
    */   
    public void setAdvancedClientProperties(AdvancedClientProperties advancedClientProperties)
    {
        AdvancedClientProperties _oldAdvancedClientProperties = this.advancedClientProperties;
        this.advancedClientProperties = advancedClientProperties;
        firePropertyChange(Fields.ADVANCED_CLIENT_PROPERTIES, _oldAdvancedClientProperties, this.advancedClientProperties); 
    }

   /**
    *Gets the value of the 'NetProt' property.
    */ 
    public String getNetProt(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetProt();
        }
        else{
            return netProt;
        }
    }

   /**
    *Gets the value of the 'NetProt' property.
    */      
    public String getNetProt()
    {
        if(netProt == null)
        {
            netProt = "";
        }
        return netProt;
    }

   /**
    *Sets the value of the 'NetProt' property.
    */   
    public void setNetProt(String netProt)
    {
        String _oldNetProt = this.netProt;
        this.netProt = netProt;
        firePropertyChange(Fields.NET_PROT, _oldNetProt, this.netProt); 
    }

   /**
    *Gets the value of the 'PasskeyInfo' property.
    */ 
    public PasskeyInfo getPasskeyInfo(boolean checkNull)
    {
        if(checkNull)
        {
            return getPasskeyInfo();
        }
        else{
            return passkeyInfo;
        }
    }

   /**
    *Gets the value of the 'PasskeyInfo' property.
    */      
    public PasskeyInfo getPasskeyInfo()
    {
        if(passkeyInfo == null)
        {
            passkeyInfo = new PasskeyInfo();
        }
        return passkeyInfo;
    }

   /**
    *Sets the value of the 'PasskeyInfo' property.
    */   
    public void setPasskeyInfo(PasskeyInfo passkeyInfo)
    {
        PasskeyInfo _oldPasskeyInfo = this.passkeyInfo;
        this.passkeyInfo = passkeyInfo;
        firePropertyChange(Fields.PASSKEY_INFO, _oldPasskeyInfo, this.passkeyInfo); 
    }

   /**
    *Gets the value of the 'NetworkThrottle' property.
    */ 
    public String getNetworkThrottle(boolean checkNull)
    {
        if(checkNull)
        {
            return getNetworkThrottle();
        }
        else{
            return networkThrottle;
        }
    }

   /**
    *Gets the value of the 'NetworkThrottle' property.
    */      
    public String getNetworkThrottle()
    {
        if(networkThrottle == null)
        {
            networkThrottle = "";
        }
        return networkThrottle;
    }

   /**
    *Sets the value of the 'NetworkThrottle' property.
    */   
    public void setNetworkThrottle(String networkThrottle)
    {
        String _oldNetworkThrottle = this.networkThrottle;
        this.networkThrottle = networkThrottle;
        firePropertyChange(Fields.NETWORK_THROTTLE, _oldNetworkThrottle, this.networkThrottle); 
    }

   /**
    *Gets the value of the 'RestartService' property.
    */ 
    public Boolean getRestartService(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestartService();
        }
        else{
            return restartService;
        }
    }

   /**
    *Gets the value of the 'RestartService' property.
    */      
    public boolean getRestartService()
    {
        if(restartService == null)
        {
            restartService = false;
        }
        return restartService;
    }

   /**
    *Sets the value of the 'RestartService' property.
    */   
    public void setRestartService(boolean restartService)
    {
        Boolean _oldRestartService = this.restartService;
        this.restartService = restartService;
        firePropertyChange(Fields.RESTART_SERVICE, _oldRestartService, this.restartService); 
    }

   /**
    *Gets the value of the 'CipherType' property.
    */ 
    public CipherTypeDef getCipherType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCipherType();
        }
        else{
            return cipherType;
        }
    }

   /**
    *Gets the value of the 'CipherType' property.
    */      
    public CipherTypeDef getCipherType()
    {
        return cipherType;
    }

   /**
    *Sets the value of the 'CipherType' property.
    */   
    public void setCipherType(CipherTypeDef cipherType)
    {
        CipherTypeDef _oldCipherType = this.cipherType;
        this.cipherType = cipherType;
        firePropertyChange(Fields.CIPHER_TYPE, _oldCipherType, this.cipherType); 
    }

   /**
    *Gets the value of the 'EncryptKeyLength' property.
    */ 
    public Integer getEncryptKeyLength(boolean checkNull)
    {
        if(checkNull)
        {
            return getEncryptKeyLength();
        }
        else{
            return encryptKeyLength;
        }
    }

   /**
    *Gets the value of the 'EncryptKeyLength' property.
    */      
    public int getEncryptKeyLength()
    {
        if(encryptKeyLength == null)
        {
            encryptKeyLength = 0;
        }
        return encryptKeyLength;
    }

   /**
    *Sets the value of the 'EncryptKeyLength' property.
    */   
    public void setEncryptKeyLength(int encryptKeyLength)
    {
        Integer _oldEncryptKeyLength = this.encryptKeyLength;
        this.encryptKeyLength = encryptKeyLength;
        firePropertyChange(Fields.ENCRYPT_KEY_LENGTH, _oldEncryptKeyLength, this.encryptKeyLength); 
    }

   /**
    *Gets the value of the 'RestoreAccessFlag' property.
    */ 
    public CipherRestoreAccess getRestoreAccessFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAccessFlag();
        }
        else{
            return restoreAccessFlag;
        }
    }

   /**
    *Gets the value of the 'RestoreAccessFlag' property.
    */      
    public CipherRestoreAccess getRestoreAccessFlag()
    {
        return restoreAccessFlag;
    }

   /**
    *Sets the value of the 'RestoreAccessFlag' property.
    */   
    public void setRestoreAccessFlag(CipherRestoreAccess restoreAccessFlag)
    {
        CipherRestoreAccess _oldRestoreAccessFlag = this.restoreAccessFlag;
        this.restoreAccessFlag = restoreAccessFlag;
        firePropertyChange(Fields.RESTORE_ACCESS_FLAG, _oldRestoreAccessFlag, this.restoreAccessFlag); 
    }

   /**
    *Gets the value of the 'DirectMediaAccessFlag' property.
    */ 
    public CipherDirectMediaAccess getDirectMediaAccessFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getDirectMediaAccessFlag();
        }
        else{
            return directMediaAccessFlag;
        }
    }

   /**
    *Gets the value of the 'DirectMediaAccessFlag' property.
    */      
    public CipherDirectMediaAccess getDirectMediaAccessFlag()
    {
        return directMediaAccessFlag;
    }

   /**
    *Sets the value of the 'DirectMediaAccessFlag' property.
    */   
    public void setDirectMediaAccessFlag(CipherDirectMediaAccess directMediaAccessFlag)
    {
        CipherDirectMediaAccess _oldDirectMediaAccessFlag = this.directMediaAccessFlag;
        this.directMediaAccessFlag = directMediaAccessFlag;
        firePropertyChange(Fields.DIRECT_MEDIA_ACCESS_FLAG, _oldDirectMediaAccessFlag, this.directMediaAccessFlag); 
    }

   /**
    *Gets the value of the 'OverrideGlobalEncryptionSettings' property.
    */ 
    public OverrideGlobalEncryptionSettings getOverrideGlobalEncryptionSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverrideGlobalEncryptionSettings();
        }
        else{
            return overrideGlobalEncryptionSettings;
        }
    }

   /**
    *Gets the value of the 'OverrideGlobalEncryptionSettings' property.
    */      
    public OverrideGlobalEncryptionSettings getOverrideGlobalEncryptionSettings()
    {
        return overrideGlobalEncryptionSettings;
    }

   /**
    *Sets the value of the 'OverrideGlobalEncryptionSettings' property.
    */   
    public void setOverrideGlobalEncryptionSettings(OverrideGlobalEncryptionSettings overrideGlobalEncryptionSettings)
    {
        OverrideGlobalEncryptionSettings _oldOverrideGlobalEncryptionSettings = this.overrideGlobalEncryptionSettings;
        this.overrideGlobalEncryptionSettings = overrideGlobalEncryptionSettings;
        firePropertyChange(Fields.OVERRIDE_GLOBAL_ENCRYPTION_SETTINGS, _oldOverrideGlobalEncryptionSettings, this.overrideGlobalEncryptionSettings); 
    }

   /**
    *Gets the value of the 'RestoreAccessSynFull' property.
    */ 
    public Boolean getRestoreAccessSynFull(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAccessSynFull();
        }
        else{
            return restoreAccessSynFull;
        }
    }

   /**
    *Gets the value of the 'RestoreAccessSynFull' property.
    */      
    public boolean getRestoreAccessSynFull()
    {
        if(restoreAccessSynFull == null)
        {
            restoreAccessSynFull = false;
        }
        return restoreAccessSynFull;
    }

   /**
    *Sets the value of the 'RestoreAccessSynFull' property.
    */   
    public void setRestoreAccessSynFull(boolean restoreAccessSynFull)
    {
        Boolean _oldRestoreAccessSynFull = this.restoreAccessSynFull;
        this.restoreAccessSynFull = restoreAccessSynFull;
        firePropertyChange(Fields.RESTORE_ACCESS_SYN_FULL, _oldRestoreAccessSynFull, this.restoreAccessSynFull); 
    }

   /**
    *Gets the value of the 'PassPhrase' property.
    */ 
    public byte[] getPassPhrase(boolean checkNull)
    {
        if(checkNull)
        {
            return getPassPhrase();
        }
        else{
            return passPhrase;
        }
    }

   /**
    *Gets the value of the 'PassPhrase' property.
    */      
    public byte[] getPassPhrase()
    {
        return passPhrase;
    }

   /**
    *Sets the value of the 'PassPhrase' property.
    */   
    public void setPassPhrase(byte[] passPhrase)
    {
        byte[] _oldPassPhrase = this.passPhrase;
        this.passPhrase = passPhrase;
        firePropertyChange(Fields.PASS_PHRASE, _oldPassPhrase, this.passPhrase); 
    }

   /**
    *Gets the value of the 'JobPriority' property.
    */ 
    public Integer getJobPriority(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobPriority();
        }
        else{
            return jobPriority;
        }
    }

   /**
    *Gets the value of the 'JobPriority' property.
    */      
    public int getJobPriority()
    {
        if(jobPriority == null)
        {
            jobPriority = 0;
        }
        return jobPriority;
    }

   /**
    *Sets the value of the 'JobPriority' property.
    */   
    public void setJobPriority(int jobPriority)
    {
        Integer _oldJobPriority = this.jobPriority;
        this.jobPriority = jobPriority;
        firePropertyChange(Fields.JOB_PRIORITY, _oldJobPriority, this.jobPriority); 
    }

   /**
    *Gets the value of the 'JobResultsThresholdMB' property.
    */ 
    public Integer getJobResultsThresholdMB(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResultsThresholdMB();
        }
        else{
            return jobResultsThresholdMB;
        }
    }

   /**
    *Gets the value of the 'JobResultsThresholdMB' property.
    */      
    public int getJobResultsThresholdMB()
    {
        if(jobResultsThresholdMB == null)
        {
            jobResultsThresholdMB = 0;
        }
        return jobResultsThresholdMB;
    }

   /**
    *Sets the value of the 'JobResultsThresholdMB' property.
    */   
    public void setJobResultsThresholdMB(int jobResultsThresholdMB)
    {
        Integer _oldJobResultsThresholdMB = this.jobResultsThresholdMB;
        this.jobResultsThresholdMB = jobResultsThresholdMB;
        firePropertyChange(Fields.JOB_RESULTS_THRESHOLD_MB, _oldJobResultsThresholdMB, this.jobResultsThresholdMB); 
    }

   /**
    *Gets the value of the 'JobResultsDiskCapThreshold' property.
    */ 
    public Integer getJobResultsDiskCapThreshold(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobResultsDiskCapThreshold();
        }
        else{
            return jobResultsDiskCapThreshold;
        }
    }

   /**
    *Gets the value of the 'JobResultsDiskCapThreshold' property.
    */      
    public int getJobResultsDiskCapThreshold()
    {
        if(jobResultsDiskCapThreshold == null)
        {
            jobResultsDiskCapThreshold = 0;
        }
        return jobResultsDiskCapThreshold;
    }

   /**
    *Sets the value of the 'JobResultsDiskCapThreshold' property.
    */   
    public void setJobResultsDiskCapThreshold(int jobResultsDiskCapThreshold)
    {
        Integer _oldJobResultsDiskCapThreshold = this.jobResultsDiskCapThreshold;
        this.jobResultsDiskCapThreshold = jobResultsDiskCapThreshold;
        firePropertyChange(Fields.JOB_RESULTS_DISK_CAP_THRESHOLD, _oldJobResultsDiskCapThreshold, this.jobResultsDiskCapThreshold); 
    }

   /**
    *Gets the value of the 'MaxStreams' property.
    */ 
    public Integer getMaxStreams(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxStreams();
        }
        else{
            return maxStreams;
        }
    }

   /**
    *Gets the value of the 'MaxStreams' property.
    */      
    public int getMaxStreams()
    {
        if(maxStreams == null)
        {
            maxStreams = 0;
        }
        return maxStreams;
    }

   /**
    *Sets the value of the 'MaxStreams' property.
    */   
    public void setMaxStreams(int maxStreams)
    {
        Integer _oldMaxStreams = this.maxStreams;
        this.maxStreams = maxStreams;
        firePropertyChange(Fields.MAX_STREAMS, _oldMaxStreams, this.maxStreams); 
    }

   /**
    *Gets the value of the 'JobThrottleSettings' property.
    */ 
    public JobThrottleSettings getJobThrottleSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getJobThrottleSettings();
        }
        else{
            return jobThrottleSettings;
        }
    }

   /**
    *Gets the value of the 'JobThrottleSettings' property.
    */      
    public JobThrottleSettings getJobThrottleSettings()
    {
        if(jobThrottleSettings == null)
        {
            jobThrottleSettings = new JobThrottleSettings();
        }
        return jobThrottleSettings;
    }

   /**
    *Sets the value of the 'JobThrottleSettings' property.
    */   
    public void setJobThrottleSettings(JobThrottleSettings jobThrottleSettings)
    {
        JobThrottleSettings _oldJobThrottleSettings = this.jobThrottleSettings;
        this.jobThrottleSettings = jobThrottleSettings;
        firePropertyChange(Fields.JOB_THROTTLE_SETTINGS, _oldJobThrottleSettings, this.jobThrottleSettings); 
    }

   /**
    *Gets the value of the 'QueueJobsIfOtherConflictingJobsAreActive' property.
    */ 
    public Boolean getQueueJobsIfOtherConflictingJobsAreActive(boolean checkNull)
    {
        if(checkNull)
        {
            return getQueueJobsIfOtherConflictingJobsAreActive();
        }
        else{
            return queueJobsIfOtherConflictingJobsAreActive;
        }
    }

   /**
    *Gets the value of the 'QueueJobsIfOtherConflictingJobsAreActive' property.
    */      
    public boolean getQueueJobsIfOtherConflictingJobsAreActive()
    {
        if(queueJobsIfOtherConflictingJobsAreActive == null)
        {
            queueJobsIfOtherConflictingJobsAreActive = false;
        }
        return queueJobsIfOtherConflictingJobsAreActive;
    }

   /**
    *Sets the value of the 'QueueJobsIfOtherConflictingJobsAreActive' property.
    */   
    public void setQueueJobsIfOtherConflictingJobsAreActive(boolean queueJobsIfOtherConflictingJobsAreActive)
    {
        Boolean _oldQueueJobsIfOtherConflictingJobsAreActive = this.queueJobsIfOtherConflictingJobsAreActive;
        this.queueJobsIfOtherConflictingJobsAreActive = queueJobsIfOtherConflictingJobsAreActive;
        firePropertyChange(Fields.QUEUE_JOBS_IF_OTHER_CONFLICTING_JOBS_ARE_ACTIVE, _oldQueueJobsIfOtherConflictingJobsAreActive, this.queueJobsIfOtherConflictingJobsAreActive); 
    }

   /**
    *Gets the value of the 'DataInterfacePair' property.
    */ 
    public String getDataInterfacePair(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataInterfacePair();
        }
        else{
            return dataInterfacePair;
        }
    }

   /**
    *Gets the value of the 'DataInterfacePair' property.
    */      
    public String getDataInterfacePair()
    {
        if(dataInterfacePair == null)
        {
            dataInterfacePair = "";
        }
        return dataInterfacePair;
    }

   /**
    *Sets the value of the 'DataInterfacePair' property.
    */   
    public void setDataInterfacePair(String dataInterfacePair)
    {
        String _oldDataInterfacePair = this.dataInterfacePair;
        this.dataInterfacePair = dataInterfacePair;
        firePropertyChange(Fields.DATA_INTERFACE_PAIR, _oldDataInterfacePair, this.dataInterfacePair); 
    }

   /**
    *Gets the value of the 'AutoUpdateLocation' property.
    */ 
    public String getAutoUpdateLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoUpdateLocation();
        }
        else{
            return autoUpdateLocation;
        }
    }

   /**
    *Gets the value of the 'AutoUpdateLocation' property.
    */      
    public String getAutoUpdateLocation()
    {
        if(autoUpdateLocation == null)
        {
            autoUpdateLocation = "";
        }
        return autoUpdateLocation;
    }

   /**
    *Sets the value of the 'AutoUpdateLocation' property.
    */   
    public void setAutoUpdateLocation(String autoUpdateLocation)
    {
        String _oldAutoUpdateLocation = this.autoUpdateLocation;
        this.autoUpdateLocation = autoUpdateLocation;
        firePropertyChange(Fields.AUTO_UPDATE_LOCATION, _oldAutoUpdateLocation, this.autoUpdateLocation); 
    }

   /**
    *Gets the value of the 'ForceClientSideDownload' property.
    */ 
    public ForceClientSideDownload getForceClientSideDownload(boolean checkNull)
    {
        if(checkNull)
        {
            return getForceClientSideDownload();
        }
        else{
            return forceClientSideDownload;
        }
    }

   /**
    *Gets the value of the 'ForceClientSideDownload' property.
    */      
    public ForceClientSideDownload getForceClientSideDownload()
    {
        return forceClientSideDownload;
    }

   /**
    *Sets the value of the 'ForceClientSideDownload' property.
    */   
    public void setForceClientSideDownload(ForceClientSideDownload forceClientSideDownload)
    {
        ForceClientSideDownload _oldForceClientSideDownload = this.forceClientSideDownload;
        this.forceClientSideDownload = forceClientSideDownload;
        firePropertyChange(Fields.FORCE_CLIENT_SIDE_DOWNLOAD, _oldForceClientSideDownload, this.forceClientSideDownload); 
    }

   /**
    *Gets the value of the 'UpdateCacheAgentList' property.
    */ 
    public List getUpdateCacheAgentList(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateCacheAgentList();
        }
        else{
            return updateCacheAgentList;
        }
    }

   /**
    *Gets the value of the 'UpdateCacheAgentList' property.
    */      
    public List getUpdateCacheAgentList()
    {
        if(updateCacheAgentList == null)
        {
            updateCacheAgentList = new ArrayList<Object>();
        }
        return updateCacheAgentList;
    }

   /**
    *Sets the value of the 'UpdateCacheAgentList' property.
    */   
    public void setUpdateCacheAgentList(List updateCacheAgentList)
    {
        List _oldUpdateCacheAgentList = this.updateCacheAgentList;
        this.updateCacheAgentList = updateCacheAgentList;
        firePropertyChange(Fields.UPDATE_CACHE_AGENT_LIST, _oldUpdateCacheAgentList, this.updateCacheAgentList); 
    }

   /**
    *Gets the value of the 'CacheSource' property.
    */ 
    public CacheSource getCacheSource(boolean checkNull)
    {
        if(checkNull)
        {
            return getCacheSource();
        }
        else{
            return cacheSource;
        }
    }

   /**
    *Gets the value of the 'CacheSource' property.
    */      
    public CacheSource getCacheSource()
    {
        return cacheSource;
    }

   /**
    *Sets the value of the 'CacheSource' property.
    */   
    public void setCacheSource(CacheSource cacheSource)
    {
        CacheSource _oldCacheSource = this.cacheSource;
        this.cacheSource = cacheSource;
        firePropertyChange(Fields.CACHE_SOURCE, _oldCacheSource, this.cacheSource); 
    }

   /**
    *Gets the value of the 'UpdateCacheAgent' property.
    */ 
    public ClientEntity getUpdateCacheAgent(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateCacheAgent();
        }
        else{
            return updateCacheAgent;
        }
    }

   /**
    *Gets the value of the 'UpdateCacheAgent' property.
    */      
    public ClientEntity getUpdateCacheAgent()
    {
        if(updateCacheAgent == null)
        {
            updateCacheAgent = new ClientEntity();
        }
        return updateCacheAgent;
    }

   /**
    *Sets the value of the 'UpdateCacheAgent' property.
    */   
    public void setUpdateCacheAgent(ClientEntity updateCacheAgent)
    {
        ClientEntity _oldUpdateCacheAgent = this.updateCacheAgent;
        this.updateCacheAgent = updateCacheAgent;
        firePropertyChange(Fields.UPDATE_CACHE_AGENT, _oldUpdateCacheAgent, this.updateCacheAgent); 
    }

   /**
    *Gets the value of the 'DAGpseudoClient' property.
    */ 
    public DAGpseudoClient getDAGpseudoClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDAGpseudoClient();
        }
        else{
            return DAGpseudoClient;
        }
    }

   /**
    *Gets the value of the 'DAGpseudoClient' property.
    */      
    public DAGpseudoClient getDAGpseudoClient()
    {
        if(DAGpseudoClient == null)
        {
            DAGpseudoClient = new DAGpseudoClient();
        }
        return DAGpseudoClient;
    }

   /**
    *Sets the value of the 'DAGpseudoClient' property.
    */   
    public void setDAGpseudoClient(DAGpseudoClient DAGpseudoClient)
    {
DAGpseudoClient _oldDAGpseudoClient = this.DAGpseudoClient;
        this.DAGpseudoClient = DAGpseudoClient;
        firePropertyChange(Fields.DA_GPSEUDO_CLIENT, _oldDAGpseudoClient, this.DAGpseudoClient); 
    }

   /**
    *Gets the value of the 'IsDescriptionInHTMLFormat' property.
    */ 
    public Boolean getIsDescriptionInHTMLFormat(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDescriptionInHTMLFormat();
        }
        else{
            return isDescriptionInHTMLFormat;
        }
    }

   /**
    *Gets the value of the 'IsDescriptionInHTMLFormat' property.
    */      
    public boolean getIsDescriptionInHTMLFormat()
    {
        if(isDescriptionInHTMLFormat == null)
        {
            isDescriptionInHTMLFormat = false;
        }
        return isDescriptionInHTMLFormat;
    }

   /**
    *Sets the value of the 'IsDescriptionInHTMLFormat' property.
    */   
    public void setIsDescriptionInHTMLFormat(boolean isDescriptionInHTMLFormat)
    {
        Boolean _oldIsDescriptionInHTMLFormat = this.isDescriptionInHTMLFormat;
        this.isDescriptionInHTMLFormat = isDescriptionInHTMLFormat;
        firePropertyChange(Fields.IS_DESCRIPTION_IN_HTML_FORMAT, _oldIsDescriptionInHTMLFormat, this.isDescriptionInHTMLFormat); 
    }

   /**
    *Gets the value of the 'VpnSettings' property.
    */ 
    public VpnSettings getVpnSettings(boolean checkNull)
    {
        if(checkNull)
        {
            return getVpnSettings();
        }
        else{
            return vpnSettings;
        }
    }

   /**
    *Gets the value of the 'VpnSettings' property.
    */      
    public VpnSettings getVpnSettings()
    {
        if(vpnSettings == null)
        {
            vpnSettings = new VpnSettings();
        }
        return vpnSettings;
    }

   /**
    *Sets the value of the 'VpnSettings' property.
    */   
    public void setVpnSettings(VpnSettings vpnSettings)
    {
        VpnSettings _oldVpnSettings = this.vpnSettings;
        this.vpnSettings = vpnSettings;
        firePropertyChange(Fields.VPN_SETTINGS, _oldVpnSettings, this.vpnSettings); 
    }

   /**
    *Gets the value of the 'HttpProxy' property.
    */ 
    public HTTPProxySettings getHttpProxy(boolean checkNull)
    {
        if(checkNull)
        {
            return getHttpProxy();
        }
        else{
            return httpProxy;
        }
    }

   /**
    *Gets the value of the 'HttpProxy' property.
    */      
    public HTTPProxySettings getHttpProxy()
    {
        if(httpProxy == null)
        {
            httpProxy = new HTTPProxySettings();
        }
        return httpProxy;
    }

   /**
    *Sets the value of the 'HttpProxy' property.
    */   
    public void setHttpProxy(HTTPProxySettings httpProxy)
    {
HTTPProxySettings _oldHttpProxy = this.httpProxy;
        this.httpProxy = httpProxy;
        firePropertyChange(Fields.HTTP_PROXY, _oldHttpProxy, this.httpProxy); 
    }

   /**
    *Gets the value of the 'IsSecureInstallEnabled' property.
    */ 
    public Boolean getIsSecureInstallEnabled(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSecureInstallEnabled();
        }
        else{
            return isSecureInstallEnabled;
        }
    }

   /**
    *Gets the value of the 'IsSecureInstallEnabled' property.
    */      
    public boolean getIsSecureInstallEnabled()
    {
        if(isSecureInstallEnabled == null)
        {
            isSecureInstallEnabled = false;
        }
        return isSecureInstallEnabled;
    }

   /**
    *Sets the value of the 'IsSecureInstallEnabled' property.
    */   
    public void setIsSecureInstallEnabled(boolean isSecureInstallEnabled)
    {
        Boolean _oldIsSecureInstallEnabled = this.isSecureInstallEnabled;
        this.isSecureInstallEnabled = isSecureInstallEnabled;
        firePropertyChange(Fields.IS_SECURE_INSTALL_ENABLED, _oldIsSecureInstallEnabled, this.isSecureInstallEnabled); 
    }

   /**
    *Gets the value of the 'LogFilesLocation' property.
    */ 
    public String getLogFilesLocation(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogFilesLocation();
        }
        else{
            return logFilesLocation;
        }
    }

   /**
    *Gets the value of the 'LogFilesLocation' property.
    */      
    public String getLogFilesLocation()
    {
        if(logFilesLocation == null)
        {
            logFilesLocation = "";
        }
        return logFilesLocation;
    }

   /**
    *Sets the value of the 'LogFilesLocation' property.
    */   
    public void setLogFilesLocation(String logFilesLocation)
    {
        String _oldLogFilesLocation = this.logFilesLocation;
        this.logFilesLocation = logFilesLocation;
        firePropertyChange(Fields.LOG_FILES_LOCATION, _oldLogFilesLocation, this.logFilesLocation); 
    }

   /**
    *Gets the names of the fields declared in the CLIENTPROPS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DLP_PROPERTISE);
        allFields.add(Fields.IS_DELETED_CLIENT);
        allFields.add(Fields.ENABLE_CONTENT_INDEXING);
        allFields.add(Fields.REGISTRY_KEYS);
        allFields.add(Fields.JOB_RESULTS_RETENTION_DAYS);
        allFields.add(Fields.IS_EXCHANGE_ONE_PASS_CLIENT);
        allFields.add(Fields.IS_PSEUDO_DAG);
        allFields.add(Fields.IS_VIRTUAL_CLIENT);
        allFields.add(Fields.IS_COMM_CELL_PACKAGE_ABSENT);
        allFields.add(Fields.VIRTUAL_ENTITY_TYPE);
        allFields.add(Fields.IS_CLIENT_HIDDEN_IN_GUI);
        allFields.add(Fields.IS_CLIENT_COUNTED_ON_SCALE_LIMITS);
        allFields.add(Fields.CLIENT_REQUIRES_LICENSE);
        allFields.add(Fields.GRC_MIGRATED_CLIENT);
        allFields.add(Fields.IS_REMOTE_COMMCELL_CLIENT_FOR_RESTORE);
        allFields.add(Fields.IS_QSNAP_UNIX);
        allFields.add(Fields.ISCXBF_INSTALLED);
        allFields.add(Fields.IS_PRE_CONFIGURED);
        allFields.add(Fields.CONTENT_INDEX_ENGINE_INSTALLED);
        allFields.add(Fields.IS_FAST_SEARCH_SUPPORTED);
        allFields.add(Fields.IS_CCP);
        allFields.add(Fields.IS_C_CP_HOLD);
        allFields.add(Fields.RECALL_SERVICE);
        allFields.add(Fields.WEB_SERVER);
        allFields.add(Fields.COMPLIANCE_URL);
        allFields.add(Fields.END_USER_URL);
        allFields.add(Fields.ADMIN_URL);
        allFields.add(Fields.WEB_SEARCH_SERVICE_URL);
        allFields.add(Fields.WEB_SEARCH_SERVER);
        allFields.add(Fields.DM2_CACHE_DIR);
        allFields.add(Fields.DM2_CACHE_RETENTION_DAYS);
        allFields.add(Fields.DM2_CACHE_DISK_CAP_THRESHOLD);
        allFields.add(Fields.DM2_CACHE_THRESHOLD_MB);
        allFields.add(Fields.WEB_SEARCH_SERVER_FOR_SUPER_SEARCH);
        allFields.add(Fields.IS_COMM_SERVER);
        allFields.add(Fields.IS_MA);
        allFields.add(Fields.IS_MA_ROLE_SET);
        allFields.add(Fields.IS_MA_PACKAGE_INSTALLED);
        allFields.add(Fields.IS_WEB_SERVER_INSTALLED);
        allFields.add(Fields.IS_REMOTE_CACHE_ENABLED);
        allFields.add(Fields.ACCESS_FLAGS);
        allFields.add(Fields.IS_PSEUDO_RAC);
        allFields.add(Fields.IS_PSEUDO_DPF);
        allFields.add(Fields.IS_PSEUDO_SRM);
        allFields.add(Fields.IS_PSEUDO_SAPHANA);
        allFields.add(Fields.IS_MSSQLAG);
        allFields.add(Fields.NDMP_ACCESS_CAPABILITY);
        allFields.add(Fields.IS_DUMMY_CLIENT_FOR_FIREWALL_SETUP);
        allFields.add(Fields.IS_DAG_ASSOCIATED_CLIENT);
        allFields.add(Fields.RELEASED_ID_WHEN_CLIENT_WAS_INSTALLED);
        allFields.add(Fields.NO_VALID_IDA_PRESENT);
        allFields.add(Fields.DESKTOP_SERVER_INSTALLED);
        allFields.add(Fields.IS_VIRTUAL_SERVER_DISCOVERED_CLIENT);
        allFields.add(Fields.IS_VIRTUAL_SERVER_PRESENT);
        allFields.add(Fields.IS_EDC_DISCOVERED_CLIENT);
        allFields.add(Fields.SNAP_BACKUP_MA_INSTALLED);
        allFields.add(Fields.ENABLE_SNAP_BACKUPS);
        allFields.add(Fields.FILE_LEVEL_ANALYTICS_LICENSE);
        allFields.add(Fields.IS_MINI_SRM_CLIENT);
        allFields.add(Fields.IS_ADD_IN_CLIENT);
        allFields.add(Fields.PROXY_HOST_FOR_FILE_SYSTEM);
        allFields.add(Fields.CLIENT_CONTAINS_ARCHIVER_ENABLED);
        allFields.add(Fields.ENCRYPTION_STATUS);
        allFields.add(Fields.IS_ADVANCED_FS_PACKAGE_INSTALLED);
        allFields.add(Fields.ENCRYPTION_SETTINGS);
        allFields.add(Fields.ENABLE_ENCRYPTION);
        allFields.add(Fields.RESTORE_ACCESS_PUB_KEY);
        allFields.add(Fields.IS_EXCHANGE_PSEUDO_CLIENT);
        allFields.add(Fields.IS_PERSONAL_WORKSTATION);
        allFields.add(Fields.CLUSTER_TYPE);
        allFields.add(Fields.VENDOR_TYPE);
        allFields.add(Fields.CLIENT_ACTIVITY_CONTROL);
        allFields.add(Fields.CLIENT_SECURITY);
        allFields.add(Fields.IS_FILE_SHARE_ARCHIVER_CLIENT_PACKAGE_INSTALLED);
        allFields.add(Fields.IS_AGENT_LICENSE_CONSUMED);
        allFields.add(Fields.IS_INDEXING_V2);
        allFields.add(Fields.IS_INDEXING_V2_VSA);
        allFields.add(Fields.IS_QSNAP_INSTALLED);
        allFields.add(Fields.IS_INDEXING_V2_NAS);
        allFields.add(Fields.IS_EXCHANGE_PACKAGE_INSTALLED);
        allFields.add(Fields.AGENT_LIST);
        allFields.add(Fields.INDEXING_V2_ENABLED_MASK);
        allFields.add(Fields.VMNAME);
        allFields.add(Fields.VMGUID);
        allFields.add(Fields.SECURITY_ASSOCIATIONS);
        allFields.add(Fields.FIREWALL_CONFIGURATION);
        allFields.add(Fields.DE_DUPLICATION_PROPERTIES);
        allFields.add(Fields.ADVANCED_CLIENT_PROPERTIES);
        allFields.add(Fields.NET_PROT);
        allFields.add(Fields.PASSKEY_INFO);
        allFields.add(Fields.NETWORK_THROTTLE);
        allFields.add(Fields.RESTART_SERVICE);
        allFields.add(Fields.CIPHER_TYPE);
        allFields.add(Fields.ENCRYPT_KEY_LENGTH);
        allFields.add(Fields.RESTORE_ACCESS_FLAG);
        allFields.add(Fields.DIRECT_MEDIA_ACCESS_FLAG);
        allFields.add(Fields.OVERRIDE_GLOBAL_ENCRYPTION_SETTINGS);
        allFields.add(Fields.RESTORE_ACCESS_SYN_FULL);
        allFields.add(Fields.PASS_PHRASE);
        allFields.add(Fields.JOB_PRIORITY);
        allFields.add(Fields.JOB_RESULTS_THRESHOLD_MB);
        allFields.add(Fields.JOB_RESULTS_DISK_CAP_THRESHOLD);
        allFields.add(Fields.MAX_STREAMS);
        allFields.add(Fields.JOB_THROTTLE_SETTINGS);
        allFields.add(Fields.QUEUE_JOBS_IF_OTHER_CONFLICTING_JOBS_ARE_ACTIVE);
        allFields.add(Fields.DATA_INTERFACE_PAIR);
        allFields.add(Fields.AUTO_UPDATE_LOCATION);
        allFields.add(Fields.FORCE_CLIENT_SIDE_DOWNLOAD);
        allFields.add(Fields.UPDATE_CACHE_AGENT_LIST);
        allFields.add(Fields.CACHE_SOURCE);
        allFields.add(Fields.UPDATE_CACHE_AGENT);
        allFields.add(Fields.DA_GPSEUDO_CLIENT);
        allFields.add(Fields.IS_DESCRIPTION_IN_HTML_FORMAT);
        allFields.add(Fields.VPN_SETTINGS);
        allFields.add(Fields.HTTP_PROXY);
        allFields.add(Fields.IS_SECURE_INSTALL_ENABLED);
        allFields.add(Fields.LOG_FILES_LOCATION);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the CLIENTPROPS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DlpPropertise);
        fDefList.add(FieldDefs.IsDeletedClient);
        fDefList.add(FieldDefs.EnableContentIndexing);
        fDefList.add(FieldDefs.RegistryKeys);
        fDefList.add(FieldDefs.JobResultsRetentionDays);
        fDefList.add(FieldDefs.IsExchangeOnePassClient);
        fDefList.add(FieldDefs.IsPseudoDAG);
        fDefList.add(FieldDefs.IsVirtualClient);
        fDefList.add(FieldDefs.IsCommCellPackageAbsent);
        fDefList.add(FieldDefs.VirtualEntityType);
        fDefList.add(FieldDefs.IsClientHiddenInGUI);
        fDefList.add(FieldDefs.IsClientCountedOnScaleLimits);
        fDefList.add(FieldDefs.ClientRequiresLicense);
        fDefList.add(FieldDefs.GrcMigratedClient);
        fDefList.add(FieldDefs.IsRemoteCommcellClientForRestore);
        fDefList.add(FieldDefs.IsQsnapUNIX);
        fDefList.add(FieldDefs.IscxbfInstalled);
        fDefList.add(FieldDefs.IsPreConfigured);
        fDefList.add(FieldDefs.ContentIndexEngineInstalled);
        fDefList.add(FieldDefs.IsFastSearchSupported);
        fDefList.add(FieldDefs.IsCCP);
        fDefList.add(FieldDefs.IsCCpHold);
        fDefList.add(FieldDefs.RecallService);
        fDefList.add(FieldDefs.WebServer);
        fDefList.add(FieldDefs.ComplianceUrl);
        fDefList.add(FieldDefs.EndUserUrl);
        fDefList.add(FieldDefs.AdminUrl);
        fDefList.add(FieldDefs.WebSearchServiceUrl);
        fDefList.add(FieldDefs.WebSearchServer);
        fDefList.add(FieldDefs.Dm2CacheDir);
        fDefList.add(FieldDefs.Dm2CacheRetentionDays);
        fDefList.add(FieldDefs.Dm2CacheDiskCapThreshold);
        fDefList.add(FieldDefs.Dm2CacheThresholdMB);
        fDefList.add(FieldDefs.WebSearchServerForSuperSearch);
        fDefList.add(FieldDefs.IsCommServer);
        fDefList.add(FieldDefs.IsMA);
        fDefList.add(FieldDefs.IsMARoleSet);
        fDefList.add(FieldDefs.IsMAPackageInstalled);
        fDefList.add(FieldDefs.IsWebServerInstalled);
        fDefList.add(FieldDefs.IsRemoteCacheEnabled);
        fDefList.add(FieldDefs.AccessFlags);
        fDefList.add(FieldDefs.IsPseudoRAC);
        fDefList.add(FieldDefs.IsPseudoDPF);
        fDefList.add(FieldDefs.IsPseudoSRM);
        fDefList.add(FieldDefs.IsPseudoSAPHANA);
        fDefList.add(FieldDefs.IsMSSQLAG);
        fDefList.add(FieldDefs.NDMPAccessCapability);
        fDefList.add(FieldDefs.IsDummyClientForFirewallSetup);
        fDefList.add(FieldDefs.IsDAGAssociatedClient);
        fDefList.add(FieldDefs.ReleasedIDWhenClientWasInstalled);
        fDefList.add(FieldDefs.NoValidIdaPresent);
        fDefList.add(FieldDefs.DesktopServerInstalled);
        fDefList.add(FieldDefs.IsVirtualServerDiscoveredClient);
        fDefList.add(FieldDefs.IsVirtualServerPresent);
        fDefList.add(FieldDefs.IsEdcDiscoveredClient);
        fDefList.add(FieldDefs.SnapBackupMAInstalled);
        fDefList.add(FieldDefs.EnableSnapBackups);
        fDefList.add(FieldDefs.FileLevelAnalyticsLicense);
        fDefList.add(FieldDefs.IsMiniSRMClient);
        fDefList.add(FieldDefs.IsAddInClient);
        fDefList.add(FieldDefs.ProxyHostForFileSystem);
        fDefList.add(FieldDefs.ClientContainsArchiverEnabled);
        fDefList.add(FieldDefs.EncryptionStatus);
        fDefList.add(FieldDefs.IsAdvancedFSPackageInstalled);
        fDefList.add(FieldDefs.EncryptionSettings);
        fDefList.add(FieldDefs.EnableEncryption);
        fDefList.add(FieldDefs.RestoreAccessPubKey);
        fDefList.add(FieldDefs.IsExchangePseudoClient);
        fDefList.add(FieldDefs.IsPersonalWorkstation);
        fDefList.add(FieldDefs.ClusterType);
        fDefList.add(FieldDefs.VendorType);
        fDefList.add(FieldDefs.ClientActivityControl);
        fDefList.add(FieldDefs.ClientSecurity);
        fDefList.add(FieldDefs.IsFileShareArchiverClientPackageInstalled);
        fDefList.add(FieldDefs.IsAgentLicenseConsumed);
        fDefList.add(FieldDefs.IsIndexingV2);
        fDefList.add(FieldDefs.IsIndexingV2VSA);
        fDefList.add(FieldDefs.IsQsnapInstalled);
        fDefList.add(FieldDefs.IsIndexingV2NAS);
        fDefList.add(FieldDefs.IsExchangePackageInstalled);
        fDefList.add(FieldDefs.AgentList);
        fDefList.add(FieldDefs.IndexingV2EnabledMask);
        fDefList.add(FieldDefs.Vmname);
        fDefList.add(FieldDefs.Vmguid);
        fDefList.add(FieldDefs.SecurityAssociations);
        fDefList.add(FieldDefs.FirewallConfiguration);
        fDefList.add(FieldDefs.DeDuplicationProperties);
        fDefList.add(FieldDefs.AdvancedClientProperties);
        fDefList.add(FieldDefs.NetProt);
        fDefList.add(FieldDefs.PasskeyInfo);
        fDefList.add(FieldDefs.NetworkThrottle);
        fDefList.add(FieldDefs.RestartService);
        fDefList.add(FieldDefs.CipherType);
        fDefList.add(FieldDefs.EncryptKeyLength);
        fDefList.add(FieldDefs.RestoreAccessFlag);
        fDefList.add(FieldDefs.DirectMediaAccessFlag);
        fDefList.add(FieldDefs.OverrideGlobalEncryptionSettings);
        fDefList.add(FieldDefs.RestoreAccessSynFull);
        fDefList.add(FieldDefs.PassPhrase);
        fDefList.add(FieldDefs.JobPriority);
        fDefList.add(FieldDefs.JobResultsThresholdMB);
        fDefList.add(FieldDefs.JobResultsDiskCapThreshold);
        fDefList.add(FieldDefs.MaxStreams);
        fDefList.add(FieldDefs.JobThrottleSettings);
        fDefList.add(FieldDefs.QueueJobsIfOtherConflictingJobsAreActive);
        fDefList.add(FieldDefs.DataInterfacePair);
        fDefList.add(FieldDefs.AutoUpdateLocation);
        fDefList.add(FieldDefs.ForceClientSideDownload);
        fDefList.add(FieldDefs.UpdateCacheAgentList);
        fDefList.add(FieldDefs.CacheSource);
        fDefList.add(FieldDefs.UpdateCacheAgent);
        fDefList.add(FieldDefs.DAGpseudoClient);
        fDefList.add(FieldDefs.IsDescriptionInHTMLFormat);
        fDefList.add(FieldDefs.VpnSettings);
        fDefList.add(FieldDefs.HttpProxy);
        fDefList.add(FieldDefs.IsSecureInstallEnabled);
        fDefList.add(FieldDefs.LogFilesLocation);
        fDefList.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fDefList;
    }

   /**
    *Gets the field definition for the field specified by id.
    */  
    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 934500)
                    return FieldDefs.RecallService;
                if (id == 1433130)
                    return FieldDefs.PassPhrase;
                if (id == 1531880)
                    return FieldDefs.IsFileShareArchiverClientPackageInstalled;
                if (id == 4837390)
                    return FieldDefs.ReleasedIDWhenClientWasInstalled;
                if (id == 7284520)
                    return FieldDefs.VirtualEntityType;
                if (id == 7945080)
                    return FieldDefs.NetworkThrottle;
                if (id == 8784050)
                    return FieldDefs.IsPseudoDPF;
                if (id == 9204160)
                    return FieldDefs.Vmguid;
                if (id == 9789450)
                    return FieldDefs.IsIndexingV2NAS;
                if (id == 11781200)
                    return FieldDefs.NoValidIdaPresent;
                if (id == 12188870)
                    return FieldDefs.EncryptionSettings;
                if (id == 14084590)
                    return FieldDefs.IsMARoleSet;
                if (id == 14722890)
                    return FieldDefs.JobThrottleSettings;
                if (id == 14935750)
                    return FieldDefs.HttpProxy;
                if (id == 14991470)
                    return FieldDefs.IsRemoteCommcellClientForRestore;
                if (id == 15747030)
                    return FieldDefs.FirewallConfiguration;
                if (id == 16091220)
                    return FieldDefs.ClusterType;
                if (id == 16453070)
                    return FieldDefs.IsAgentLicenseConsumed;
                if (id == 16747580)
                    return FieldDefs.GrcMigratedClient;
            case 1:
                if (id == 921531)
                    return FieldDefs.DesktopServerInstalled;
                if (id == 5289271)
                    return FieldDefs.VpnSettings;
                if (id == 5607501)
                    return FieldDefs.IsWebServerInstalled;
                if (id == 6777301)
                    return FieldDefs.IsExchangeOnePassClient;
                if (id == 6928391)
                    return FieldDefs.JobResultsThresholdMB;
                if (id == 8862101)
                    return FieldDefs.NDMPAccessCapability;
                if (id == 9740291)
                    return FieldDefs.ClientActivityControl;
                if (id == 10022701)
                    return FieldDefs.AutoUpdateLocation;
                if (id == 10029431)
                    return FieldDefs.IsClientHiddenInGUI;
                if (id == 10368181)
                    return FieldDefs.ForceClientSideDownload;
                if (id == 11712551)
                    return FieldDefs.IsCommCellPackageAbsent;
                if (id == 12807121)
                    return FieldDefs.RegistryKeys;
                if (id == 13466351)
                    return FieldDefs.MaxStreams;
                if (id == 14086021)
                    return FieldDefs.RestoreAccessSynFull;
            case 2:
                if (id == 16142952)
                    return FieldDefs.LogFilesLocation;
                if (id == 123732)
                    return FieldDefs.ComplianceUrl;
                if (id == 305052)
                    return FieldDefs.JobResultsRetentionDays;
                if (id == 2173982)
                    return FieldDefs.RestoreAccessFlag;
                if (id == 3241022)
                    return FieldDefs.IsMA;
                if (id == 4092262)
                    return FieldDefs.EnableContentIndexing;
                if (id == 5387192)
                    return FieldDefs.IsMiniSRMClient;
                if (id == 7839602)
                    return FieldDefs.SecurityAssociations;
                if (id == 9393602)
                    return FieldDefs.Vmname;
                if (id == 10896822)
                    return FieldDefs.WebSearchServiceUrl;
                if (id == 11856182)
                    return FieldDefs.IsExchangePseudoClient;
                if (id == 13738412)
                    return FieldDefs.IsVirtualClient;
                if (id == 14717662)
                    return FieldDefs.ProxyHostForFileSystem;
                if (id == 16524692)
                    return FieldDefs.Dm2CacheDir;
            case 3:
                if (id == 1807493)
                    return FieldDefs.IsCCpHold;
                if (id == 1937743)
                    return FieldDefs.Dm2CacheDiskCapThreshold;
                if (id == 2059393)
                    return FieldDefs.JobPriority;
                if (id == 3486713)
                    return FieldDefs.IsDescriptionInHTMLFormat;
                if (id == 5673313)
                    return FieldDefs.IsExchangePackageInstalled;
                if (id == 6229433)
                    return FieldDefs.IsQsnapUNIX;
                if (id == 7156013)
                    return FieldDefs.IsAdvancedFSPackageInstalled;
                if (id == 10683783)
                    return FieldDefs.IsAddInClient;
                if (id == 12128713)
                    return FieldDefs.IsQsnapInstalled;
                if (id == 15131383)
                    return FieldDefs.IsVirtualServerPresent;
            case 4:
                if (id == 417504)
                    return FieldDefs.QueueJobsIfOtherConflictingJobsAreActive;
                if (id == 1441364)
                    return FieldDefs.RestoreAccessPubKey;
                if (id == 6754624)
                    return FieldDefs.EncryptKeyLength;
                if (id == 7810714)
                    return FieldDefs.SnapBackupMAInstalled;
                if (id == 8239414)
                    return FieldDefs.IsIndexingV2;
                if (id == 8798534)
                    return FieldDefs.IsPseudoSRM;
                if (id == 9138764)
                    return FieldDefs.UpdateCacheAgent;
                if (id == 10603174)
                    return FieldDefs.IsPseudoSAPHANA;
                if (id == 13006404)
                    return FieldDefs.EnableSnapBackups;
                if (id == 14371174)
                    return FieldDefs.EnableEncryption;
                if (id == 16576134)
                    return FieldDefs.IsCCP;
            case 5:
                if (id == 3539565)
                    return FieldDefs.IsEdcDiscoveredClient;
                if (id == 10692935)
                    return FieldDefs.Dm2CacheThresholdMB;
                if (id == 13227445)
                    return FieldDefs.OverrideGlobalEncryptionSettings;
                if (id == 13253705)
                    return FieldDefs.EndUserUrl;
                if (id == 13329535)
                    return FieldDefs.WebSearchServer;
                if (id == 13495775)
                    return FieldDefs.DlpPropertise;
            case 6:
                if (id == 3205376)
                    return FieldDefs.DeDuplicationProperties;
                if (id == 6472866)
                    return FieldDefs.VendorType;
                if (id == 8783586)
                    return FieldDefs.IsPseudoDAG;
                if (id == 8797036)
                    return FieldDefs.IsPseudoRAC;
                if (id == 10800736)
                    return FieldDefs.IsFastSearchSupported;
                if (id == 10930396)
                    return FieldDefs.Dm2CacheRetentionDays;
                if (id == 13609636)
                    return FieldDefs.NetProt;
            case 7:
                if (id == 13032647)
                    return FieldDefs.IsSecureInstallEnabled;
                if (id == 1247107)
                    return FieldDefs.AccessFlags;
                if (id == 2151467)
                    return FieldDefs.ClientSecurity;
                if (id == 4473547)
                    return FieldDefs.DirectMediaAccessFlag;
                if (id == 5845047)
                    return FieldDefs.IsPreConfigured;
                if (id == 7770487)
                    return FieldDefs.IsVirtualServerDiscoveredClient;
                if (id == 7900817)
                    return FieldDefs.IsDAGAssociatedClient;
                if (id == 9307927)
                    return FieldDefs.IscxbfInstalled;
                if (id == 9357887)
                    return FieldDefs.ContentIndexEngineInstalled;
                if (id == 9569167)
                    return FieldDefs.IsRemoteCacheEnabled;
                if (id == 9819197)
                    return FieldDefs.IsDummyClientForFirewallSetup;
                if (id == 9985347)
                    return FieldDefs.AgentList;
                if (id == 11851107)
                    return FieldDefs.FileLevelAnalyticsLicense;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 14308057)
                    return FieldDefs.WebSearchServerForSuperSearch;
                if (id == 14826127)
                    return FieldDefs.JobResultsDiskCapThreshold;
                if (id == 16534727)
                    return FieldDefs.ClientContainsArchiverEnabled;
            case 8:
                if (id == 2573948)
                    return FieldDefs.PasskeyInfo;
                if (id == 3747898)
                    return FieldDefs.IsDeletedClient;
                if (id == 3953568)
                    return FieldDefs.AdminUrl;
                if (id == 5371018)
                    return FieldDefs.IsClientCountedOnScaleLimits;
                if (id == 9725288)
                    return FieldDefs.ClientRequiresLicense;
                if (id == 9797678)
                    return FieldDefs.IsIndexingV2VSA;
                if (id == 11079218)
                    return FieldDefs.IsMAPackageInstalled;
                if (id == 11903398)
                    return FieldDefs.RestartService;
                if (id == 13784068)
                    return FieldDefs.IsMSSQLAG;
                if (id == 13996298)
                    return FieldDefs.UpdateCacheAgentList;
                if (id == 14910368)
                    return FieldDefs.AdvancedClientProperties;
            case 9:
                if (id == 55869)
                    return FieldDefs.CacheSource;
                if (id == 1236309)
                    return FieldDefs.EncryptionStatus;
                if (id == 3151799)
                    return FieldDefs.WebServer;
                if (id == 4975589)
                    return FieldDefs.CipherType;
                if (id == 7636009)
                    return FieldDefs.DataInterfacePair;
                if (id == 8598809)
                    return FieldDefs.IsPersonalWorkstation;
                if (id == 8760769)
                    return FieldDefs.IndexingV2EnabledMask;
                if (id == 13389369)
                    return FieldDefs.IsCommServer;
                if (id == 15029139)
                    return FieldDefs.DAGpseudoClient;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 3880005;
    }

    public int getTagIdValue() 
    {
        return 30;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 934500)
                        return this.recallService;
                if (id == 1433130)
                        return this.passPhrase;
                if (id == 1531880)
                        return this.isFileShareArchiverClientPackageInstalled;
                if (id == 4837390)
                        return this.releasedIDWhenClientWasInstalled;
                if (id == 7284520)
                        return this.virtualEntityType;
                if (id == 7945080)
                        return this.networkThrottle;
                if (id == 8784050)
                        return this.isPseudoDPF;
                if (id == 9204160)
                        return this.vmguid;
                if (id == 9789450)
                        return this.isIndexingV2NAS;
                if (id == 11781200)
                        return this.noValidIdaPresent;
                if (id == 12188870)
                        return this.encryptionSettings;
                if (id == 14084590)
                        return this.isMARoleSet;
                if (id == 14722890)
                        return this.jobThrottleSettings;
                if (id == 14935750)
                        return this.httpProxy;
                if (id == 14991470)
                        return this.isRemoteCommcellClientForRestore;
                if (id == 15747030)
                        return this.firewallConfiguration;
                if (id == 16091220)
                        return this.clusterType;
                if (id == 16453070)
                        return this.isAgentLicenseConsumed;
                if (id == 16747580)
                        return this.grcMigratedClient;
            case 1:
                if (id == 921531)
                        return this.desktopServerInstalled;
                if (id == 5289271)
                        return this.vpnSettings;
                if (id == 5607501)
                        return this.isWebServerInstalled;
                if (id == 6777301)
                        return this.isExchangeOnePassClient;
                if (id == 6928391)
                        return this.jobResultsThresholdMB;
                if (id == 8862101)
                        return this.NDMPAccessCapability;
                if (id == 9740291)
                        return this.clientActivityControl;
                if (id == 10022701)
                        return this.autoUpdateLocation;
                if (id == 10029431)
                        return this.isClientHiddenInGUI;
                if (id == 10368181)
                        return this.forceClientSideDownload;
                if (id == 11712551)
                        return this.isCommCellPackageAbsent;
                if (id == 12807121)
                        return this.registryKeys;
                if (id == 13466351)
                        return this.maxStreams;
                if (id == 14086021)
                        return this.restoreAccessSynFull;
            case 2:
                if (id == 16142952)
                        return this.logFilesLocation;
                if (id == 123732)
                        return this.complianceUrl;
                if (id == 305052)
                        return this.jobResultsRetentionDays;
                if (id == 2173982)
                        return this.restoreAccessFlag;
                if (id == 3241022)
                        return this.isMA;
                if (id == 4092262)
                        return this.enableContentIndexing;
                if (id == 5387192)
                        return this.isMiniSRMClient;
                if (id == 7839602)
                        return this.securityAssociations;
                if (id == 9393602)
                        return this.vmname;
                if (id == 10896822)
                        return this.webSearchServiceUrl;
                if (id == 11856182)
                        return this.isExchangePseudoClient;
                if (id == 13738412)
                        return this.isVirtualClient;
                if (id == 14717662)
                        return this.proxyHostForFileSystem;
                if (id == 16524692)
                        return this.dm2CacheDir;
            case 3:
                if (id == 1807493)
                        return this.isCCpHold;
                if (id == 1937743)
                        return this.dm2CacheDiskCapThreshold;
                if (id == 2059393)
                        return this.jobPriority;
                if (id == 3486713)
                        return this.isDescriptionInHTMLFormat;
                if (id == 5673313)
                        return this.isExchangePackageInstalled;
                if (id == 6229433)
                        return this.isQsnapUNIX;
                if (id == 7156013)
                        return this.isAdvancedFSPackageInstalled;
                if (id == 10683783)
                        return this.isAddInClient;
                if (id == 12128713)
                        return this.isQsnapInstalled;
                if (id == 15131383)
                        return this.isVirtualServerPresent;
            case 4:
                if (id == 417504)
                        return this.queueJobsIfOtherConflictingJobsAreActive;
                if (id == 1441364)
                        return this.restoreAccessPubKey;
                if (id == 6754624)
                        return this.encryptKeyLength;
                if (id == 7810714)
                        return this.snapBackupMAInstalled;
                if (id == 8239414)
                        return this.isIndexingV2;
                if (id == 8798534)
                        return this.isPseudoSRM;
                if (id == 9138764)
                        return this.updateCacheAgent;
                if (id == 10603174)
                        return this.isPseudoSAPHANA;
                if (id == 13006404)
                        return this.enableSnapBackups;
                if (id == 14371174)
                        return this.enableEncryption;
                if (id == 16576134)
                        return this.isCCP;
            case 5:
                if (id == 3539565)
                        return this.isEdcDiscoveredClient;
                if (id == 10692935)
                        return this.dm2CacheThresholdMB;
                if (id == 13227445)
                        return this.overrideGlobalEncryptionSettings;
                if (id == 13253705)
                        return this.endUserUrl;
                if (id == 13329535)
                        return this.webSearchServer;
                if (id == 13495775)
                        return this.dlpPropertise;
            case 6:
                if (id == 3205376)
                        return this.deDuplicationProperties;
                if (id == 6472866)
                        return this.vendorType;
                if (id == 8783586)
                        return this.isPseudoDAG;
                if (id == 8797036)
                        return this.isPseudoRAC;
                if (id == 10800736)
                        return this.isFastSearchSupported;
                if (id == 10930396)
                        return this.dm2CacheRetentionDays;
                if (id == 13609636)
                        return this.netProt;
            case 7:
                if (id == 13032647)
                        return this.isSecureInstallEnabled;
                if (id == 1247107)
                        return this.accessFlags;
                if (id == 2151467)
                        return this.clientSecurity;
                if (id == 4473547)
                        return this.directMediaAccessFlag;
                if (id == 5845047)
                        return this.isPreConfigured;
                if (id == 7770487)
                        return this.isVirtualServerDiscoveredClient;
                if (id == 7900817)
                        return this.isDAGAssociatedClient;
                if (id == 9307927)
                        return this.iscxbfInstalled;
                if (id == 9357887)
                        return this.contentIndexEngineInstalled;
                if (id == 9569167)
                        return this.isRemoteCacheEnabled;
                if (id == 9819197)
                        return this.isDummyClientForFirewallSetup;
                if (id == 9985347)
                        return this.agentList;
                if (id == 11851107)
                        return this.fileLevelAnalyticsLicense;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 14308057)
                        return this.webSearchServerForSuperSearch;
                if (id == 14826127)
                        return this.jobResultsDiskCapThreshold;
                if (id == 16534727)
                        return this.clientContainsArchiverEnabled;
            case 8:
                if (id == 2573948)
                        return this.passkeyInfo;
                if (id == 3747898)
                        return this.isDeletedClient;
                if (id == 3953568)
                        return this.adminUrl;
                if (id == 5371018)
                        return this.isClientCountedOnScaleLimits;
                if (id == 9725288)
                        return this.clientRequiresLicense;
                if (id == 9797678)
                        return this.isIndexingV2VSA;
                if (id == 11079218)
                        return this.isMAPackageInstalled;
                if (id == 11903398)
                        return this.restartService;
                if (id == 13784068)
                        return this.isMSSQLAG;
                if (id == 13996298)
                        return this.updateCacheAgentList;
                if (id == 14910368)
                        return this.advancedClientProperties;
            case 9:
                if (id == 55869)
                        return this.cacheSource;
                if (id == 1236309)
                        return this.encryptionStatus;
                if (id == 3151799)
                        return this.webServer;
                if (id == 4975589)
                        return this.cipherType;
                if (id == 7636009)
                        return this.dataInterfacePair;
                if (id == 8598809)
                        return this.isPersonalWorkstation;
                if (id == 8760769)
                        return this.indexingV2EnabledMask;
                if (id == 13389369)
                        return this.isCommServer;
                if (id == 15029139)
                        return this.DAGpseudoClient;
        }
        return null;
    }

   /**
    *sets value for the field specified by id.
    */ 
    @SuppressWarnings("unchecked")
    public void setFieldValue(int id, Object value) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 934500)
                {
                    this.recallService = (String)value;
                    return;
                }
                if (id == 1433130)
                {
                    this.passPhrase = (byte[])value;
                    return;
                }
                if (id == 1531880)
                {
                    this.isFileShareArchiverClientPackageInstalled = (Boolean)value;
                    return;
                }
                if (id == 4837390)
                {
                    this.releasedIDWhenClientWasInstalled = (Integer)value;
                    return;
                }
                if (id == 7284520)
                {
                    this.virtualEntityType = (VirtualEntityType)value;
                    return;
                }
                if (id == 7945080)
                {
                    this.networkThrottle = (String)value;
                    return;
                }
                if (id == 8784050)
                {
                    this.isPseudoDPF = (Boolean)value;
                    return;
                }
                if (id == 9204160)
                {
                    this.vmguid = (String)value;
                    return;
                }
                if (id == 9789450)
                {
                    this.isIndexingV2NAS = (Boolean)value;
                    return;
                }
                if (id == 11781200)
                {
                    this.noValidIdaPresent = (Boolean)value;
                    return;
                }
                if (id == 12188870)
                {
                    this.encryptionSettings = (EncryptionSettings)value;
                    return;
                }
                if (id == 14084590)
                {
                    this.isMARoleSet = (Boolean)value;
                    return;
                }
                if (id == 14722890)
                {
                    this.jobThrottleSettings = (JobThrottleSettings)value;
                    return;
                }
                if (id == 14935750)
                {
                    this.httpProxy = (HTTPProxySettings)value;
                    return;
                }
                if (id == 14991470)
                {
                    this.isRemoteCommcellClientForRestore = (Boolean)value;
                    return;
                }
                if (id == 15747030)
                {
                    this.firewallConfiguration = (FirewallConfiguration)value;
                    return;
                }
                if (id == 16091220)
                {
                    this.clusterType = (DistributedClusterType)value;
                    return;
                }
                if (id == 16453070)
                {
                    this.isAgentLicenseConsumed = (Boolean)value;
                    return;
                }
                if (id == 16747580)
                {
                    this.grcMigratedClient = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 921531)
                {
                    this.desktopServerInstalled = (Boolean)value;
                    return;
                }
                if (id == 5289271)
                {
                    this.vpnSettings = (VpnSettings)value;
                    return;
                }
                if (id == 5607501)
                {
                    this.isWebServerInstalled = (Boolean)value;
                    return;
                }
                if (id == 6777301)
                {
                    this.isExchangeOnePassClient = (Boolean)value;
                    return;
                }
                if (id == 6928391)
                {
                    this.jobResultsThresholdMB = (Integer)value;
                    return;
                }
                if (id == 8862101)
                {
                    this.NDMPAccessCapability = (Integer)value;
                    return;
                }
                if (id == 9740291)
                {
                    this.clientActivityControl = (ClientActivityControl)value;
                    return;
                }
                if (id == 10022701)
                {
                    this.autoUpdateLocation = (String)value;
                    return;
                }
                if (id == 10029431)
                {
                    this.isClientHiddenInGUI = (Boolean)value;
                    return;
                }
                if (id == 10368181)
                {
                    this.forceClientSideDownload = (ForceClientSideDownload)value;
                    return;
                }
                if (id == 11712551)
                {
                    this.isCommCellPackageAbsent = (Boolean)value;
                    return;
                }
                if (id == 12807121)
                {
                    this.registryKeys = (List)value;
                    return;
                }
                if (id == 13466351)
                {
                    this.maxStreams = (Integer)value;
                    return;
                }
                if (id == 14086021)
                {
                    this.restoreAccessSynFull = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 16142952)
                {
                    this.logFilesLocation = (String)value;
                    return;
                }
                if (id == 123732)
                {
                    this.complianceUrl = (String)value;
                    return;
                }
                if (id == 305052)
                {
                    this.jobResultsRetentionDays = (Integer)value;
                    return;
                }
                if (id == 2173982)
                {
                    this.restoreAccessFlag = (CipherRestoreAccess)value;
                    return;
                }
                if (id == 3241022)
                {
                    this.isMA = (Boolean)value;
                    return;
                }
                if (id == 4092262)
                {
                    this.enableContentIndexing = (Boolean)value;
                    return;
                }
                if (id == 5387192)
                {
                    this.isMiniSRMClient = (Boolean)value;
                    return;
                }
                if (id == 7839602)
                {
                    this.securityAssociations = (SecurityAssociationForEntityList)value;
                    return;
                }
                if (id == 9393602)
                {
                    this.vmname = (String)value;
                    return;
                }
                if (id == 10896822)
                {
                    this.webSearchServiceUrl = (String)value;
                    return;
                }
                if (id == 11856182)
                {
                    this.isExchangePseudoClient = (Boolean)value;
                    return;
                }
                if (id == 13738412)
                {
                    this.isVirtualClient = (Boolean)value;
                    return;
                }
                if (id == 14717662)
                {
                    this.proxyHostForFileSystem = (ClientEntity)value;
                    return;
                }
                if (id == 16524692)
                {
                    this.dm2CacheDir = (Dm2CacheDir)value;
                    return;
                }
            case 3:
                if (id == 1807493)
                {
                    this.isCCpHold = (Boolean)value;
                    return;
                }
                if (id == 1937743)
                {
                    this.dm2CacheDiskCapThreshold = (Integer)value;
                    return;
                }
                if (id == 2059393)
                {
                    this.jobPriority = (Integer)value;
                    return;
                }
                if (id == 3486713)
                {
                    this.isDescriptionInHTMLFormat = (Boolean)value;
                    return;
                }
                if (id == 5673313)
                {
                    this.isExchangePackageInstalled = (Boolean)value;
                    return;
                }
                if (id == 6229433)
                {
                    this.isQsnapUNIX = (Boolean)value;
                    return;
                }
                if (id == 7156013)
                {
                    this.isAdvancedFSPackageInstalled = (Boolean)value;
                    return;
                }
                if (id == 10683783)
                {
                    this.isAddInClient = (Boolean)value;
                    return;
                }
                if (id == 12128713)
                {
                    this.isQsnapInstalled = (Integer)value;
                    return;
                }
                if (id == 15131383)
                {
                    this.isVirtualServerPresent = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 417504)
                {
                    this.queueJobsIfOtherConflictingJobsAreActive = (Boolean)value;
                    return;
                }
                if (id == 1441364)
                {
                    this.restoreAccessPubKey = (Boolean)value;
                    return;
                }
                if (id == 6754624)
                {
                    this.encryptKeyLength = (Integer)value;
                    return;
                }
                if (id == 7810714)
                {
                    this.snapBackupMAInstalled = (Boolean)value;
                    return;
                }
                if (id == 8239414)
                {
                    this.isIndexingV2 = (Boolean)value;
                    return;
                }
                if (id == 8798534)
                {
                    this.isPseudoSRM = (Boolean)value;
                    return;
                }
                if (id == 9138764)
                {
                    this.updateCacheAgent = (ClientEntity)value;
                    return;
                }
                if (id == 10603174)
                {
                    this.isPseudoSAPHANA = (Boolean)value;
                    return;
                }
                if (id == 13006404)
                {
                    this.enableSnapBackups = (Boolean)value;
                    return;
                }
                if (id == 14371174)
                {
                    this.enableEncryption = (Boolean)value;
                    return;
                }
                if (id == 16576134)
                {
                    this.isCCP = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 3539565)
                {
                    this.isEdcDiscoveredClient = (Boolean)value;
                    return;
                }
                if (id == 10692935)
                {
                    this.dm2CacheThresholdMB = (Integer)value;
                    return;
                }
                if (id == 13227445)
                {
                    this.overrideGlobalEncryptionSettings = (OverrideGlobalEncryptionSettings)value;
                    return;
                }
                if (id == 13253705)
                {
                    this.endUserUrl = (String)value;
                    return;
                }
                if (id == 13329535)
                {
                    this.webSearchServer = (WebSearchServer)value;
                    return;
                }
                if (id == 13495775)
                {
                    this.dlpPropertise = (DLPProperties)value;
                    return;
                }
            case 6:
                if (id == 3205376)
                {
                    this.deDuplicationProperties = (DeDuplicationProperty)value;
                    return;
                }
                if (id == 6472866)
                {
                    this.vendorType = (VSVendor)value;
                    return;
                }
                if (id == 8783586)
                {
                    this.isPseudoDAG = (Boolean)value;
                    return;
                }
                if (id == 8797036)
                {
                    this.isPseudoRAC = (Boolean)value;
                    return;
                }
                if (id == 10800736)
                {
                    this.isFastSearchSupported = (Boolean)value;
                    return;
                }
                if (id == 10930396)
                {
                    this.dm2CacheRetentionDays = (Integer)value;
                    return;
                }
                if (id == 13609636)
                {
                    this.netProt = (String)value;
                    return;
                }
            case 7:
                if (id == 13032647)
                {
                    this.isSecureInstallEnabled = (Boolean)value;
                    return;
                }
                if (id == 1247107)
                {
                    this.accessFlags = (Integer)value;
                    return;
                }
                if (id == 2151467)
                {
                    this.clientSecurity = (ClientSecurity)value;
                    return;
                }
                if (id == 4473547)
                {
                    this.directMediaAccessFlag = (CipherDirectMediaAccess)value;
                    return;
                }
                if (id == 5845047)
                {
                    this.isPreConfigured = (Boolean)value;
                    return;
                }
                if (id == 7770487)
                {
                    this.isVirtualServerDiscoveredClient = (Boolean)value;
                    return;
                }
                if (id == 7900817)
                {
                    this.isDAGAssociatedClient = (Boolean)value;
                    return;
                }
                if (id == 9307927)
                {
                    this.iscxbfInstalled = (Boolean)value;
                    return;
                }
                if (id == 9357887)
                {
                    this.contentIndexEngineInstalled = (Boolean)value;
                    return;
                }
                if (id == 9569167)
                {
                    this.isRemoteCacheEnabled = (Boolean)value;
                    return;
                }
                if (id == 9819197)
                {
                    this.isDummyClientForFirewallSetup = (Boolean)value;
                    return;
                }
                if (id == 9985347)
                {
                    this.agentList = (String)value;
                    return;
                }
                if (id == 11851107)
                {
                    this.fileLevelAnalyticsLicense = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 14308057)
                {
                    this.webSearchServerForSuperSearch = (ClientEntity)value;
                    return;
                }
                if (id == 14826127)
                {
                    this.jobResultsDiskCapThreshold = (Integer)value;
                    return;
                }
                if (id == 16534727)
                {
                    this.clientContainsArchiverEnabled = (Boolean)value;
                    return;
                }
            case 8:
                if (id == 2573948)
                {
                    this.passkeyInfo = (PasskeyInfo)value;
                    return;
                }
                if (id == 3747898)
                {
                    this.isDeletedClient = (Boolean)value;
                    return;
                }
                if (id == 3953568)
                {
                    this.adminUrl = (String)value;
                    return;
                }
                if (id == 5371018)
                {
                    this.isClientCountedOnScaleLimits = (Boolean)value;
                    return;
                }
                if (id == 9725288)
                {
                    this.clientRequiresLicense = (Boolean)value;
                    return;
                }
                if (id == 9797678)
                {
                    this.isIndexingV2VSA = (Boolean)value;
                    return;
                }
                if (id == 11079218)
                {
                    this.isMAPackageInstalled = (Boolean)value;
                    return;
                }
                if (id == 11903398)
                {
                    this.restartService = (Boolean)value;
                    return;
                }
                if (id == 13784068)
                {
                    this.isMSSQLAG = (Boolean)value;
                    return;
                }
                if (id == 13996298)
                {
                    this.updateCacheAgentList = (List)value;
                    return;
                }
                if (id == 14910368)
                {
                    this.advancedClientProperties = (AdvancedClientProperties)value;
                    return;
                }
            case 9:
                if (id == 55869)
                {
                    this.cacheSource = (CacheSource)value;
                    return;
                }
                if (id == 1236309)
                {
                    this.encryptionStatus = (String)value;
                    return;
                }
                if (id == 3151799)
                {
                    this.webServer = (ClientEntity)value;
                    return;
                }
                if (id == 4975589)
                {
                    this.cipherType = (CipherTypeDef)value;
                    return;
                }
                if (id == 7636009)
                {
                    this.dataInterfacePair = (String)value;
                    return;
                }
                if (id == 8598809)
                {
                    this.isPersonalWorkstation = (Boolean)value;
                    return;
                }
                if (id == 8760769)
                {
                    this.indexingV2EnabledMask = (Long)value;
                    return;
                }
                if (id == 13389369)
                {
                    this.isCommServer = (Boolean)value;
                    return;
                }
                if (id == 15029139)
                {
                    this.DAGpseudoClient = (DAGpseudoClient)value;
                    return;
                }
        }
    }
}
