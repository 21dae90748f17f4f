/*
 * Resolves a tab name to a help identifier through one shared lookup table. The first call to
 * getInstance builds the single object: its constructor creates an empty HashMap and fills it
 * through initMap, and later calls return that same object. Callers then pass a tab name to
 * getHelpId, which does an exact, case-sensitive key lookup and returns the stored identifier, or
 * null when no entry matches. The table is written only during construction, so every lookup after
 * that reads the same fixed set of pairs, and several tab names may share one help identifier.
 */
package telnerex.components;

import java.util.HashMap;
import java.util.Map;

/**
 * Singleton class associating each tab name to its help identifier.
 */
public class TabNameToHelpIdMap {

    /**
     * Holds the one shared object; it stays null until the first getInstance call assigns it, and
     * no code here ever resets it, so later calls keep returning that first object.
     */
    private static TabNameToHelpIdMap instance;

    /**
     * Keys are tab-name strings and values are help identifiers; entries are written only by
     * initMap while the constructor runs, and reads go through getHelpId, so the contents stay
     * fixed for the life of the instance.
     */
    private Map<String, String> map;

    /**
     * Private, so code outside this class can only obtain an instance through getInstance, which
     * hands out the same stored object after the first call.
     */
    private TabNameToHelpIdMap() {
        // The map must exist before initMap runs, because every put in initMap writes into this
        // field; with these two lines swapped the first put would throw a NullPointerException.
        this.map = new HashMap<>();
        // The table is complete before the constructor returns, so by the time getInstance stores
        // and returns the object, every lookup already sees all entries.
        initMap();
    }

    /**
     * Get the unique instance of this class, creating it on first use.
     * @return the map
     */
    public static TabNameToHelpIdMap getInstance() {
        // Lazy creation: the whole table is built on the first request rather than when the class
        // loads, and the null check makes every later call skip construction and reuse the stored
        // object.
        if (instance == null) {
            instance = new TabNameToHelpIdMap();
        }
        // After the first call this is the same object each time, so a caller may keep the
        // reference or call getInstance again and get identical lookups either way.
        return instance;
    }

    /**
     * Retrieve the help identifier associated to this tab name.
     * @param tabName tab name
     * @return the help id if it was found or null if not
     */
    public String getHelpId(final String tabName) {
        // HashMap.get compares keys with equals, so the tab name must match a key exactly,
        // including case, spaces and punctuation; a different capitalisation of a known name gives
        // null, as does any name never put in initMap. Callers must therefore handle a null
        // result.
        return map.get(tabName);
    }

    /**
     * Each put adds one pair; when the same key is put twice the later value replaces the earlier
     * one, so call order decides the result for repeated keys. Values are not derived from keys by
     * any rule, so each new tab needs its own explicit entry here.
     */
    private void initMap() {
        // Most entries use a TabNames constant as the key, so the key text is whatever string that
        // constant holds, not anything written out in this file; changing a constant changes which
        // tab name resolves here.
        map.put(TabNames.ACCOUNTS, "Accounts");
        map.put(TabNames.ACTIVITY_CONTROL, "ActivityControl");
        map.put(TabNames.ADVANCED, "Advanced");
        map.put(TabNames.ADVANCED_FEATURES, "AdvancedFeatures");
        map.put(TabNames.AD_SERVER, "AdServer");
        map.put(TabNames.AGING_OPTIONS, "AgingOptions");
        map.put(TabNames.ALERT, "Alert");
        map.put(TabNames.ALLOCATION_POLICY, "AllocationPolicy");
        map.put(TabNames.ALTERNATE_IIS_SETTINGS_GENERAL, "AlternateIISSettings");
        map.put(TabNames.ASSOCIATED_ENTITIES, "AssociatedEntities");
        map.put(TabNames.ASSOCIATED_OBJECTS, "AssociatedObjects");
        map.put(TabNames.ASSOCIATED_STORAGE_POLICIES, "AssociatedStoragePolicies");
        map.put(TabNames.ASSOCIATED_SUBCLIENTS, "AssociatedSubclients");
        map.put(TabNames.ASSOCIATION, "Association");
        map.put(TabNames.ASSOCIATIONS, "Associations");
        map.put(TabNames.ATTACHMENT_FILTER, "AttachmentFilter");
        map.put(TabNames.ATTEMPTS, "Attempts");
        map.put(TabNames.AUTHENTICATION, "Authentication");
        map.put(TabNames.AUTO_DISCOVER, "AutoDiscover");
        map.put(TabNames.AUTO_DISCOVERY, "AutoDiscovery");
        map.put(TabNames.AUXCOPY_OPTIONS, "AuxcopyOptions");
        map.put(TabNames.AUXILIARY_COPY_CONFIGURATION, "AuxiliaryCopyConfiguration");
        map.put(TabNames.AUXILIARY_COPY_OPTIONS, "AuxiliaryCopyOptions");
        map.put(TabNames.BACKUP, "Backup");
        map.put(TabNames.BACKUP_ARCHIVE_LOGS, "BackupArchiveLogs");
        map.put(TabNames.BACKUP_ARGUMENTS, "BackupArguments");
        map.put(TabNames.BACKUP_COPY_OPTIONS, "BackupCopyOptions");
        map.put(TabNames.BACKUP_OPTIONS, "BackupOptions");
        map.put(TabNames.BACKUP_RULES, "BackupRules");
        map.put(TabNames.BARCODE_PATTERNS, "BarcodePatterns");
        map.put(TabNames.BOOKMARKS, "Bookmarks");
        map.put(TabNames.CAPABILITIES, "Capabilities");
        map.put(TabNames.CAP_SELECTION, "CapSelection");
        map.put(TabNames.CENTERA_INFO, "CenteraInfo");
        map.put(TabNames.CHANGE_PASSWORD, "ChangePassword");
        map.put(TabNames.CHUNK_SIZE, "ChunkSize");
        map.put(TabNames.CLIENT, "Client");
        map.put(TabNames.CLIENT_GROUP, "ClientGroup");
        map.put(TabNames.CLIENT_AGENT, "ClientAgent");
        map.put(TabNames.CLIENT_ANWSERS, "ClientAnswers");
        map.put(TabNames.COMMCELL, "Commcell");
        map.put(TabNames.COMMCELL_INFORMATION, "CommcellInformation");
        map.put(TabNames.COMMSERVECACHE, "Commservecache");
        map.put(TabNames.COMMSERVE_CACHE, "CommserveCache");
        map.put(TabNames.COMPUTERS, "Computers");
        map.put(TabNames.CONFIGURATION, "Configuration");
        map.put(TabNames.CONFIGURATIONS, "Configurations");
        map.put(TabNames.CONFIG_DB, "ConfigDb");
        map.put(TabNames.CONTENT, "Content");
        map.put(TabNames.CONTENTS, "Contents");
        map.put(TabNames.CONTENT_INDEXING, "ContentIndexing");
        map.put(TabNames.CONTENT_INDEX_ENGINES, "ContentIndexEngines");
        map.put(TabNames.CONTROL, "Control");
        map.put(TabNames.COPY_POLICY, "CopyPolicy");
        map.put(TabNames.COPY_PRECEDENCE, "CopyPrecedence");
        map.put(TabNames.CTRL_AND_SP_FILES, "CtrlAndSpFiles");
        map.put(TabNames.CUSTOMIZED_MESSAGES, "CustomizedMessages");
        map.put(TabNames.CUSTOM_PREFERENCES, "CustomPreferences");
        map.put(TabNames.DATA, "Data");
        map.put(TabNames.DATABASES, "Databases");
        // The identifier need not echo the constant's name: here DATABASE yields
        // DocumentumDataBase, so a help id cannot be worked out from the tab constant and has to
        // be read from this table.
        map.put(TabNames.DATABASE, "DocumentumDataBase");
        map.put(TabNames.DATA_ACCESS_NODES, "DataAccessNodes");
        map.put(TabNames.DATA_AGING, "DataAging");
        map.put(TabNames.DATA_CLASSIFICATION, "DataClasssification");
        map.put(TabNames.DATA_PATH, "DataPath");
        map.put(TabNames.DATA_PATHS, "DataPaths");
        map.put(TabNames.DATA_PATH_CONFIGURATION, "DataPathConfiguration");
        map.put(TabNames.DATABASE_POLICIES, "DatabasePolicies");
        map.put(TabNames.DATA_TRANSFER, "DataTransfer");
        map.put(TabNames.DATA_TRANSFER_OPTION, "DataTransferOption");
        map.put(TabNames.DATA_VERIFICATION, "DataVerification");
        map.put(TabNames.DEDUPE_PATH, "DedupePath");
        map.put(TabNames.DELETE_ARCHIVE_LOGS, "DeleteArchiveLogs");
        // Another value unrelated to its key's name: DESKTOP_GUI_SETTINGS resolves to
        // WorkstationClientSettings, not to a form built from the constant.
        map.put(TabNames.DESKTOP_GUI_SETTINGS, "WorkstationClientSettings");
        map.put(TabNames.DESTINATION, "Destination");
        map.put(TabNames.DESTINATION_LOCATION, "DestinationLocation");
        map.put(TabNames.DETAIL, "Detail");
        map.put(TabNames.DETAILS, "Details");
        map.put(TabNames.DEVICE_PATH, "DevicePath");
        map.put(TabNames.DEVICE_PATHS, "DevicePaths");
        map.put(TabNames.DE_DUPLICATION, "DeDuplication");
        map.put(TabNames.DOCUMENT_RULE, "DocumentRule");
        map.put(TabNames.DOWNLOAD, "Download");
        map.put(TabNames.DRIVE, "Drive");
        map.put(TabNames.DRIVEPOOL_ASSOCIATION, "DrivepoolAssociation");
        map.put(TabNames.DRIVE_CLEANING, "DriveCleaning");
        map.put(TabNames.DRIVE_CONTROLLER, "DriveController");
        map.put(TabNames.DRIVE_MAINTENANCE, "DriveMaintenance");
        map.put(TabNames.DRIVE_POOLS, "DrivePools");
        map.put(TabNames.DRIVE_POOL_ASSOCIATION, "DrivePoolAssociation");
        map.put(TabNames.DUPLICATE, "Duplicate");
        map.put(TabNames.DUPLICATE_DB_OPTIONS, "DuplicateDbOptions");
        map.put(TabNames.EMAIL_SERVER, "EmailServer");
        map.put(TabNames.ENCRYPTION, "Encryption");
        map.put(TabNames.EVENT_FILTER, "EventFilter");
        map.put(TabNames.EXCHANGE_DATAMIGRATOR_FILTERS, "ExchangeDatamigratorFilters");
        map.put(TabNames.EXCHANGE_DATA_ARCHIVER_FILTERS, "ExchangeDataArchiverFilters");
        map.put(TabNames.EXCHANGE_MAILBOX_FILTERS, "ExchangeMailboxFilters");
        map.put(TabNames.EXCHANGE_OPTIONS, "ExchangeOptions");
        map.put(TabNames.EXTERNAL_GROUPS, "ExternalGroups");
        map.put(TabNames.E_MAIL_SERVER, "EMailServer");
        map.put(TabNames.FAN_IN, "FanIn");
        map.put(TabNames.FILER, "Filer");
        map.put(TabNames.FILE_NAME_PATTERNS, "FileNamePatterns");
        map.put(TabNames.FILE_SIZE_RANGES, "FileSizeRanges");
        map.put(TabNames.FILTER, "Filter");
        map.put(TabNames.FILTERS, "Filters");
        map.put(TabNames.FIREWALL_CONFIGURATION, "Firewall");
        map.put(TabNames.GALAXY_LOGS, "GalaxyLogs");
        map.put(TabNames.GENERAL, "General");
        map.put(TabNames.GENERIC_SNAP_SCRIPTS, "GenericSnapScripts");
        map.put(TabNames.GLOBAL_FILTERS, "GlobalFilters");
        map.put(TabNames.GRANULAR_DATAAGING, "GranularDataaging");
        map.put(TabNames.GROUPS, "Groups");
        map.put(TabNames.GUEST_HOST_CONFIGURATION, "GuestHostsConfiguration");
        map.put(TabNames.HARDWARE_INFO, "HardwareInfo");
        map.put(TabNames.HITACHI_SNAP_SCRIPTS, "HitachiSnapScripts");
        map.put(TabNames.HOME_LOCATION, "HomeLocation");
        map.put(TabNames.IIS_CONFIGURATION, "IisConfiguration");
        map.put(TabNames.IIS_SERVER, "IisServer");
        map.put(TabNames.IMAGE_LEVEL_PROXYHOST, "ImageLevelProxyhost");
        map.put(TabNames.IMAGE_LEVEL_PROXYHOST_UNIX, "ImageLevelProxyhostUnix");
        map.put(TabNames.INDEX, "Index");
        map.put(TabNames.INDEX_CACHE, "IndexCache");
        map.put(TabNames.INDEX_DATA_PATH, "IndexDataPath");
        map.put(TabNames.INDEX_DATA_PATH_CONFIGURATION, "IndexDataPathConfiguration");
        map.put(TabNames.INITIAL_WINDOWS, "InitialWindows");
        map.put(TabNames.JOB_CONFIGURATION, "JobConfiguration");
        map.put(TabNames.JOB_FILTER, "JobFilter");
        map.put(TabNames.JOB_INFORMATION, "JobInformation");
        map.put(TabNames.JOB_INITIATION, "JobInitiation");
        map.put(TabNames.JOB_OPTIONS, "JobOptions");
        map.put(TabNames.JOB_RESTARTS, "JobRestarts");
        map.put(TabNames.JOB_RETENTION, "JobRetention");
        map.put(TabNames.JOB_RETRY, "JobRetry");
        map.put(TabNames.JOB_SUMMARY, "JobSummary");
        map.put(TabNames.JOB_UPDATES, "JobUpdates");
        map.put(TabNames.LEGAL_HOLD, "LegalHold");
        map.put(TabNames.LIBRARIES, "Libraries");
        map.put(TabNames.LIBRARY_CONTROLLER, "LibraryController");
        map.put(TabNames.LIBRARY_MAINTENANCE, "LibraryMaintenance");
        map.put(TabNames.LICENSE_DETAILS, "LicenseDetails");
        map.put(TabNames.LICENSE_SUMMARY, "LicenseSummary");
        map.put(TabNames.LIST_OF_MEDIA, "ListOfMedia");
        map.put(TabNames.LOCATION, "Location");
        map.put(TabNames.LOGS_BACKUP, "LogsBackup");
        map.put(TabNames.LOG_BACKUP, "LogBackup");
        map.put(TabNames.LOG_DESTINATIONS, "LogDestinations");
        map.put(TabNames.LOG_FILES, "LogFiles");
        map.put(TabNames.MACHINE_INFORMATION, "MachineInformation");
        map.put(TabNames.MAP, "Map");
        map.put(TabNames.MEDIA, "Media");
        map.put(TabNames.MEDIAAGENT, "Mediaagent");
        map.put(TabNames.MEDIA_AGENT, "MediaAgent");
        map.put(TabNames.MEDIA_EXPIRATION, "MediaExpiration");
        map.put(TabNames.MEDIA_INFO, "MediaInfo");
        map.put(TabNames.MEDIA_LOWERCASE, "MediaLowercase");
        map.put(TabNames.MEDIA_NOT_COPIED, "MediaNotCopied");
        map.put(TabNames.MEDIA_REPOSITORY, "MediaRepository");
        map.put(TabNames.MEDIA_RETIREMENT, "MediaRetirement");
        map.put(TabNames.MEDIA_USAGE, "MediaUsage");
        map.put(TabNames.MESSAGE_RULE, "MessageRule");
        // MIGRATION_RULES is put here and again on the next line with a different value; because
        // the second put replaces the first, getHelpId returns ArchivingRules for that tab, and
        // this MigrationRules value is not kept in the map.
        map.put(TabNames.MIGRATION_RULES, "MigrationRules");
        map.put(TabNames.MIGRATION_RULES, "ArchivingRules");
        map.put(TabNames.MOUNT_PATHS, "MountPaths");
        map.put(TabNames.MOUNT_PATH, "MountPath");
        map.put(TabNames.NAS_OPTIONS, "NasOptions");
        map.put(TabNames.NETWARE_FILTERS, "NetwareFilters");
        map.put(TabNames.NSF, "Nsf");
        map.put(TabNames.OCCURANCE, "Occurance");
        map.put(TabNames.ODOMETERS, "Odometers");
        map.put(TabNames.OFH_FAILURE_ACTIONS, "OfhFailureActions");
        map.put(TabNames.ONE_TOUCH_RECOVERY, "OneTouchRecovery");
        map.put(TabNames.ONLINE_CI_EXCHANGE, "OnlineCiExchange");
        map.put(TabNames.ONLINE_SEARCH, "OnlineSearch");
        map.put(TabNames.OPERATIONAL_PARAMETERS, "OperationalParameters");
        map.put(TabNames.OPERATION_WINDOW, "OperationWindow");
        map.put(TabNames.OPTIONS, "Options");
        map.put(TabNames.ORACLE_OPTIONS, "OracleOptions");
        map.put(TabNames.ORPHAN_FILES, "OrphanFiles");
        map.put(TabNames.OS_INFORMATION, "OsInformation");
        map.put(TabNames.OUTPUT, "Output");
        // This key is a string literal rather than a TabNames constant, so it matches only as
        // written here: the tab name passed to getHelpId must be exactly OWA URL, with the space
        // and capitals, and a change to the tab's title elsewhere will not change this key.
        map.put("OWA URL", "OwaUrl");
        map.put(TabNames.PATCH_INFORMATION, "PatchInformation");
        map.put(TabNames.PATHS_SLASH_FILTERS, "PathsSlashFilters");
        map.put(TabNames.PHASE_DETAILS, "PhaseDetails");
        map.put(TabNames.PRE_POST_PROCESS, "PrePostProcess");
        map.put(TabNames.PRE_POST_USER, "PrePostUser");
        map.put(TabNames.PRE_SLASH_POST, "PreSlashPost");
        map.put(TabNames.PROFILE_DOCUMENT_NAMES, "ProfileDocumentNames");
        map.put(TabNames.PROGRESS, "Progress");
        map.put(TabNames.PROPERTIES, "Properties");
        map.put(TabNames.PROXYHOST, "Proxyhost");
        map.put(TabNames.PURCHASING, "Purchasing");
        map.put(TabNames.QR_AGENT, "QrAgent");
        map.put(TabNames.RECOVER, "Recover");
        map.put(TabNames.RECOVERY_POINTS, "RecoveryPoints");
        map.put(TabNames.RECOVER_DATABASE, "RecoverDatabase");
        map.put(TabNames.RECOVER_JOBS, "RecoverJobs");
        map.put(TabNames.REDIRECT, "Redirect");
        map.put(TabNames.RENAME, "Rename");
        map.put(TabNames.REPLICATION_OPTIONS, "ReplicationOptions");
        map.put(TabNames.RESOURCE, "Resource");
        map.put(TabNames.RESOURCE_MANAGER_CONFIGURATION, "ResourceManager");
        map.put(TabNames.RESTORE, "Restore");
        map.put(TabNames.RESTORE_ARGUMENTS, "RestoreArguments");
        map.put(TabNames.RESTORE_OPTIONS, "RestoreOptions");
        map.put(TabNames.RESTORE_VIEW_NAMES, "RestoreViewNames");
        map.put(TabNames.RETENTION, "Retention");
        map.put(TabNames.ROLL_FORWARD, "RollForward");
        map.put(TabNames.RULES, "Rules");
        map.put(TabNames.SAN_DISK_DEVICE, "SanDiskDevice");
        map.put(TabNames.SAN_SWITCHES, "SanSwitches");
        map.put(TabNames.SCHEDULE, "Schedule");
        map.put(TabNames.SCHEDULE_DETAILS, "ScheduleDetails");
        map.put(TabNames.SCRATCH_POOLS, "ScratchPools");
        map.put(TabNames.SCSI_ERROR_TRANSLATOR, "ScsiErrorTranslator");
        map.put(TabNames.SDM, "Sdm");
        map.put(TabNames.SEARCH_CONTENT_INDEXED_DATA, "SearchContentIndexedData");
        map.put(TabNames.SEARCH_INDEX_SERVER, "SearchIndexServer");
        map.put(TabNames.SEARCH_INPUT, "SearchInput");
        map.put(TabNames.SEARCH_NOTES, "SearchNotes");
        map.put(TabNames.SEARCH_SERVER_URLS, "SearchServerUrls");
        map.put(TabNames.SEARCH_SHARED_DB, "SearchSharedDb");
        map.put(TabNames.SECONDARY_CACHE, "SecondaryCache");
        map.put(TabNames.SECURITY, "Security");
        map.put(TabNames.SELECTED_PATH_OR_FILTERS, "SelectedPathOrFilters");
        map.put(TabNames.SELECTION, "Selection");
        map.put(TabNames.SELECTIVE_COPY, "SelectiveCopy");
        map.put(TabNames.SERVICE_CONFIGURATION, "ServiceConfiguration");
        map.put(TabNames.SHARED_DISK_DEVICE, "SharedDiskDevice");
        map.put(TabNames.SHARED_SERVICE_PROVIDER_DB, "SharedServiceProviderDb");
        map.put(TabNames.SHARE_NAME, "ShareName");
        map.put(TabNames.SILO_ARCHIVE_CONFIGURATION, "SILOArchiveConfiguration");
        map.put(TabNames.SINGLE_INSTANCING, "SingleInstancing");
        map.put(TabNames.SINGLE_SIGNON_DATABASES, "SingleSignonDatabases");
        map.put(TabNames.SITE_COLLECTION, "SiteCollection");
        map.put(TabNames.SITE_CONTENT_DATABASES, "SiteContentDatabases");
        map.put(TabNames.SITE_DATABASES, "SiteDatabases");
        map.put(TabNames.SITE_INDEX, "SiteIndex");
        map.put(TabNames.SNAPSHOT, "Snapshot");
        map.put(TabNames.SNAP_BACKUPS, "SnapBackups");
        map.put(TabNames.SNAP_BACKUP_OPTIONS, "SnapBackupOptions");
        map.put(TabNames.SNAP_ENGINE, "SnapEngine");
        map.put(TabNames.SNAP_PROXY, "SnapProxy");
        map.put(TabNames.SNAP_TO_TAPE_OPTIONS, "SnapToTapeOptions");
        map.put(TabNames.SOURCE_AND_DESTINATION, "SourceAndDestination");
        map.put(TabNames.SOURCE_LOCATION, "SourceLocation");
        map.put(TabNames.STARTUP, "Startup");
        map.put(TabNames.STATUS, "Status");
        map.put(TabNames.STORAGE_DEVICE, "StorageDevice");
        // Entries are only roughly alphabetical, as these ASSOCIATE keys among the S names show;
        // position has no effect on lookup except when a key is repeated, where the later put
        // wins.
        map.put(TabNames.ASSOCIATE_USERGROUPS, "AssociateUserGroups");
        map.put(TabNames.ASSOCIATE_USERSANDGROUPS, "AssociateUserAndGroups");
        map.put(TabNames.ASSOCIATE_USER, "AssociateUser");
        map.put(TabNames.STORAGE_POLICIES, "StoragePolicies");
        map.put(TabNames.STORAGE_POLICY, "StoragePolicy");
        map.put(TabNames.STREAM, "Stream");
        map.put(TabNames.STREAMS, "Streams");
        map.put(TabNames.STUBS_LOCATION, "StubsLocation");
        map.put(TabNames.STUB_RECALL_JOBS, "StubRecallJobs");
        map.put(TabNames.STUB_RULE, "StubRule");
        map.put(TabNames.SUBCLIENT, "Subclient");
        map.put(TabNames.TABLE_RESTORE, "TableRestore");
        map.put(TabNames.TARGET_MAILBOXES, "TargetMailboxes");
        map.put(TabNames.TASKS_OPTIONS, "TasksOptions");
        map.put(TabNames.TEAMSITE_DATABASES, "TeamsiteDatabases");
        map.put(TabNames.TIME_RANGE, "TimeRange");
        map.put(TabNames.TRACKING_POLICY, "TrackingPolicy");
        map.put(TabNames.TR_INFORMATION, "TrInformation");
        map.put(TabNames.UNIX_FILTERS, "UnixFilters");
        map.put(TabNames.UPDATE_AGENTS, "UpdateAgents");
        map.put(TabNames.UPDATE_CACHES, "UpdateCaches");
        map.put(TabNames.UPDATE_INFORMATION, "UpdateInformation");
        map.put(TabNames.UPDATE_LICENSE, "UpdateLicense");
        map.put(TabNames.UPDATE_STATUS, "UpdateStatus");
        map.put(TabNames.USERS, "Users");
        map.put(TabNames.USER_GROUPS, "UserGroups");
        map.put(TabNames.VAULT_TRACKER_CONFIGURATION, "VaultTrackerConfiguration");
        map.put(TabNames.VAULT_TRACKING, "VaultTracking");
        map.put(TabNames.VAULT_TRACKING_OPTIONS, "VaultTrackingOptions");
        map.put(TabNames.VERSION, "Version");
        map.put(TabNames.VIEW, "View");
        map.put(TabNames.VM_WARE, "VmWare");
        map.put(TabNames.WATERMARK_RULE, "WatermarkRule");
        map.put(TabNames.WEBSERVER_URLS, "WebserverUrls");
        map.put(TabNames.WINDOWS_FILTERS, "WindowsFilters");
        map.put(TabNames.WINDOWS_SHAREPOINT_SERVICES_WEB_APP, "WindowsSharepointServicesWebApp");
        map.put(TabNames.WIN_ERROR_TRANSLATOR, "WinErrorTranslator");
        map.put(TabNames.WSS_SEARCH_DB, "WssSearchDb");
        map.put(TabNames.WSS_SEARCH_INDEXSERVER, "WssSearchIndexserver");
        map.put(TabNames.PROJECT_SERVER_APP, "ProjectServerApplication");
        // Registry_Key_Settings is also the value for AdvancedSettings further down, so both tabs
        // lead to the same help entry; the map is many-to-one and cannot be inverted to find a
        // unique tab from a help id.
        map.put(TabNames.Registry_Key_Settings, "Registry_Key_Settings");
        map.put(TabNames.CATALOG, "Catalog");
        map.put(TabNames.BLACKLIST_CLIENT, "BlackListClient");
        map.put(TabNames.SEARCH, "Search");
        map.put(TabNames.JOB_PRIORITIES, "JobPriorities");
        map.put(TabNames.EXPORT_SETTINGS, "ExportSettings");
        map.put(TabNames.ADDITIONAL_DETAILS, "AdditionalDetails");
        map.put(TabNames.NETWORK_THROTTLE, "NetworkThrottling");
        map.put(TabNames.VPN_CONFIG, "VPNConfig");
        map.put(TabNames.HTTTP_PROXY_SETTINGS, "HTTPProxySettings");
        map.put(TabNames.REMOTE_CLIENT_ACCESS, "RemoteClientAccess");
        map.put(TabNames.NETWORK_SUMMARY, "NetworkSummary");
        // COMMCELLINFORMATION yields the same CommcellInformation identifier as
        // COMMCELL_INFORMATION above; if the two constants hold different strings both spellings
        // resolve, and if they hold the same string this put rewrites that entry with an equal
        // value.
        map.put(TabNames.COMMCELLINFORMATION, "CommcellInformation");
        map.put(TabNames.STUB_RULES, "StubRules");
        map.put(TabNames.DeDupPartitions, "DeDupPartitions");
        // Shares its identifier with the Registry_Key_Settings key above, so either tab name opens
        // one help entry.
        map.put(TabNames.AdvancedSettings, "Registry_Key_Settings");
        map.put(TabNames.ADVANCE_OPTIONS, "AdvanceOptions");
        map.put(TabNames.VIRTUAL_SERVER, "VirtualServer");
        map.put(TabNames.BACKUP_OR_RESTORE_DETAIL_EVENTS, "Events");
        map.put(TabNames.WEB_SERVER, "WebServer");
        map.put(TabNames.INTERNET_GATEWAY, "InternetGateway");
        // VIRTUAL_MACHINE_STATUS reuses the UpdateStatus identifier already given to
        // UPDATE_STATUS, so both tabs show the same help.
        map.put(TabNames.VIRTUAL_MACHINE_STATUS, "UpdateStatus");
        map.put(TabNames.PROXYSETTINGS, "ProxySettings");
        map.put(TabNames.PROXYBACKUP, "ProxyBackup");
        map.put(TabNames.OFFLINE_BROWSE, "OfflineBrowse");
        map.put(TabNames.CONTENT_DATABASE, "ContentDatabase");
        map.put(TabNames.CloneOptions, "CloneOptions");
        // PDB_MAPPING resolves to OraclePDBMapping, a value longer than its key's name, again
        // showing that values are chosen per entry rather than derived.
        map.put(TabNames.PDB_MAPPING, "OraclePDBMapping");
        map.put(TabNames.VIRTUAL_FILE_SERVER, "VirtualFileServer");
        map.put(TabNames.RBSSTORE_OPTIONS, "RBSStoreOptions");

        // This pair sets the two identifiers that the per-platform filter keys below reuse: each
        // platform's filter tab has its own key but points at one of these same two values, so
        // adding a platform means adding keys, not identifiers.
        map.put(TabNames.VM_Filters, "VMBackupSetFilters");
        map.put(TabNames.VM_Disk_Filters, "VMDiskBackupSetFilters");

        map.put(TabNames.PST_ARCHIVING_CONTENTS, "PSTArchivingContents");
        map.put(TabNames.Silo_Options, "SiloOptions");
        // Store_Information resolves to DDBInformation, whose wording differs from the key's name,
        // so this entry cannot be found by guessing from the constant.
        map.put(TabNames.Store_Information, "DDBInformation");
        map.put(TabNames.Settings, "Settings");
        map.put(TabNames.SHARE_ENTITIES, "ShareEntities");
        map.put(TabNames.CLIENTGROUP_PREFIXES, "ClientGroupsPrefixes");
        map.put(TabNames.LIBRARY_MAPPING, "LibraryMapping");
        map.put(TabNames.DATALCOLLECTION_POLICY, "DataCollectionPolicy");
        map.put(TabNames.SCHEDULE_PATTERN, "SchedulePattern");
        map.put(TabNames.CLIENT_RESTORE, "Remote_Clients_For_Restore");
        map.put(TabNames.Performance, "Performance");

        // These two keys reuse the same pair of identifiers as the VM filter keys above; only the
        // key differs.
        map.put(TabNames.Amazon_VM_Filters, "VMBackupSetFilters");
        map.put(TabNames.Amazon_VM_Disk_Filters, "VMDiskBackupSetFilters");
        map.put(TabNames.CloudAppConnection_Details, "ConnectionDetails");

        // Same pattern again: two more keys mapped onto the shared VM and disk filter identifiers.
        map.put(TabNames.Openstack_VM_Filters, "VMBackupSetFilters");
        map.put(TabNames.Openstack_VM_Disk_Filters, "VMDiskBackupSetFilters");

        // The same shared pair once more, for another set of filter keys.
        map.put(TabNames.AlibabaCloud_VM_Filters, "VMBackupSetFilters");
        map.put(TabNames.AlibabaCloud_VM_Disk_Filters, "VMDiskBackupSetFilters");
        // Unlike the pairs above, only a disk filter key is put here, mapped to
        // VMDiskBackupSetFilters.
        map.put(TabNames.Citrix_Xen_VM_Disk_Filters, "VMDiskBackupSetFilters");


        map.put(TabNames.GREENPLUM, "Greenplum");
        map.put(TabNames.HADOOP, "Hadoop");
        map.put(TabNames.GPFS, "GPFS");
        map.put(TabNames.UXFS, "UXFS");
        map.put(TabNames.WINFS, "WinFs");

        map.put(TabNames.ENTITY_AUDIT, "EntityAudit");

        map.put(TabNames.ANALYTICS_ENGINE, "AnalyticsEngine");
        // PREVIEW_ENGINE resolves to ContentExtractor, a value unrelated to the key's name.
        map.put(TabNames.PREVIEW_ENGINE, "ContentExtractor");
        map.put(TabNames.PROXIES, "Proxies");
        map.put(TabNames.Exchange_Server_Settings, "ExchangeServerSettings");
        map.put(TabNames.Archive_Options, "ArchiveOptions");

        map.put(TabNames.Cloud_Configuration, "CloudConfiguration");
        map.put(TabNames.cloudVMManagement, "CloudVMManagement");
        map.put(TabNames.KPIs, "KPIs");
        map.put(TabNames.System_Monitoring_Status, "SystemMonitoring");
        map.put(TabNames.Proxy_MA, "ProxyMA");
        map.put(TabNames.IBMi_DR_Config, "IBMiDRConfigPanel");

        map.put(TabNames.Virtual_Machine_Properties, "VirtualMachineProperties");
        map.put(TabNames.Backup_Nodes, "BackupNodes");

        map.put(TabNames.Recall_configuration, "RecallConfiguration");
        map.put(TabNames.SQLCONFIGURATION, "SQLConfiguration");
        map.put(TabNames.SQLAUTHENTICATION, "SQLAgentAuthentication");
        map.put(TabNames.SHARE, "Share");
        map.put(TabNames.NDMP_Properties, "NDMP_Properties");
        map.put(TabNames.GLUSTERFS, "GLUSTERFS");
        map.put(TabNames.LUSTREFS, "LUSTREFS");
        map.put(TabNames.Nodes, "Nodes");
        map.put(TabNames.MonitoringClients, "MonitoringClients");
        map.put(TabNames.FailoverSyncSchedule, "FailoverSyncSchedule");
        map.put(TabNames.Connectivity,"Connectivity");
        map.put(TabNames.Alerts, "Alerts");
        map.put(TabNames.MiscSettings, "MiscSettings");
        map.put(TabNames.SyncInterval,"SyncInterval");
        // NFS_Server resolves to the more general FileServer identifier, another value chosen per
        // entry rather than built from the constant name.
        map.put(TabNames.NFS_Server, "FileServer");
        map.put(TabNames.Service_Account_Settings, "ServiceAccountSettings");

        map.put(TabNames.SelectiveSync, "SelectiveSync");
        map.put(TabNames.SNAP_MANAGER_CONFIGURATION, "SnapManagerConfiguration");
        map.put(TabNames.Standby_Settings, "StandbySettings");
        // Some values use underscores or, as with Office365 two lines below, a space; getHelpId
        // returns values exactly as stored, with no normalisation, so callers receive these
        // characters unchanged.
        map.put(TabNames.ACCESS_NODES,"Access_Nodes");
        map.put(TabNames.CATALOG_RESTORE,"Catalog_Restore");
        map.put(TabNames.Office365,"Office 365");
        map.put(TabNames.Office365Users,"Office365AdditionalUsers");
        map.put(TabNames.FileFilter,"FileFilter");
        map.put(TabNames.PolicyAssociation,"PolicyAssociation");
        map.put(TabNames.AutoMountOptions,"AutoMountOptions");
        map.put(TabNames.TIME,"Time");
        map.put(TabNames.SQL_SERVER, "SqlServer");
        map.put(TabNames.VERSION_HISTORY, "VersionHistory");
        map.put(TabNames.DELAYED_CATALOG_OPTIONS, "DelayedCatalogingOptions");
        map.put(TabNames.BRING_YOUR_OWN_KEY, "BringYourOwnKey");
        // New entries go at the end of initMap; check the keys above first, because putting an
        // existing key again here would replace its earlier value without any warning.
        map.put(TabNames.Cluster_Settings, "ClusterSettings");
    }
}
