package telnerex.msgs.App;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.ClientEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: FSSubclientProp Java Class definition</p>
*/

@Id(13875265)
@TagId(30)
public class FSSubclientProp extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String BACKUP_SYSTEM_STATE = "backupSystemState";
        String BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY = "backupSystemStateforFullBkpOnly";
        String IS_DDB_SUBCLIENT = "isDDBSubclient";
        String BACKUP_CONFIGURATION = "backupConfiguration";
        String GEN_SIGNATURE_ON_IB_MI = "genSignatureOnIBMi";
        String BLOCK_LEVEL_BACKUP = "blockLevelBackup";
        String EXTEND_STORAGE_POLICY_RETENTION = "extendStoragePolicyRetention";
        String ARCHIVER_RETENTION = "archiverRetention";
        String BACKUP_RETENTION = "backupRetention";
        String ENABLE_ONE_PASS = "enableOnePass";
        String AUTO_MOUNT_COMMAND_OPTIONS = "autoMountCommandOptions";
        String USE_VSS_FOR_SYSTEM_STATE = "useVSSForSystemState";
        String USE_VSS = "useVSS";
        String VSS_OPTIONS = "vssOptions";
        String USE_VSS_FOR_ALL_FILES_OPTIONS = "useVssForAllFilesOptions";
        String UNIX_CTIME = "unixCtime";
        String UNIX_MTIME = "unixMtime";
        String DISK_CLEANUP_MODIFIED = "diskCleanupModified";
        String USE_INCREMENTAL = "useIncremental";
        String DDB_PATH = "ddbPath";
        String VSS_SHADOW_COPY = "vssShadowCopy";
        String DELETE_FILES_WITHOUT_BACKUP = "deleteFilesWithoutBackup";
        String RETENTION_POLICY = "retentionPolicy";
        String ENABLE_CONTENT_INDEXING = "enableContentIndexing";
        String CONTENT_INDEXING_POLICY = "contentIndexingPolicy";
        String CHECK_ARCHIVE_BIT = "checkArchiveBit";
        String PRESERVE_FILE_ACCESS_TIME = "preserveFileAccessTime";
        String SCAN_OPTION = "scanOption";
        String CATALOG_ACL = "catalogACL";
        String DELETE_PST_FILE_ONLY = "deletePSTFileOnly";
        String CATALOG_ADDITIONAL = "catalogAdditional";
        String BLOCK_LEVEL_SPOS_BACKUP = "blockLevelSPOSBackup";
        String CREATE_FILE_LEVEL_INDEX_DURING_BACKUP = "createFileLevelIndexDuringBackup";
        String IS_REBOOT_NOW_PERMITTED = "isRebootNowPermitted";
        String DEFAULT_BMP_VOLUME = "defaultBMPVolume";
        String BACKUP_SAVE_FILE_DATA = "backupSaveFileData";
        String BACKUP_SPOOLED_FILE_DATA = "backupSpooledFileData";
        String BACKUP_QUEUE_DATA = "backupQueueData";
        String BACKUP_PRIVATE_AUTHORITY = "backupPrivateAuthority";
        String TARGET_RELEASE_FOR_BACKUP_DATA = "targetReleaseForBackupData";
        String IS_TRUE_UP_OPTION_ENABLED_FOR_FS = "isTrueUpOptionEnabledForFS";
        String RUN_TRUE_UP_JOB_AFTER_DAYS_FOR_FS = "runTrueUpJobAfterDaysForFS";
        String RUN_TRUE_UP_JOB_AFTER_JOBS_FOR_FS = "runTrueUpJobAfterJobsForFS";
        String IBMI_SUBCLIENTPROP = "ibmiSubclientprop";
        String SAVE_ACCESS_PATH = "saveAccessPath";
        String EXTENT_LEVEL_BACKUP = "extentLevelBackup";
        String UPDATE_HISTORY = "updateHistory";
        String IBMI_COMPRESSION = "ibmiCompression";
        String OCS_USER_NAME = "ocsUserName";
        String BACKUP_FILES_QUALIFIED_FOR_ARCHIVE = "backupFilesQualifiedForArchive";
        String ENABLE_OCS_BACKUP_ON_SUBCLIENT = "enableOCSBackupOnSubclient";
        String BACKUP_FILES_ON_OR_AFTER = "backupFilesOnOrAfter";
        String BACKUP_FILES_ON_OR_AFTER_DATE = "backupFilesOnOrAfterDate";
        String BACKUP_FILE_TIME_ZONE_NAME = "backupFileTimeZoneName";
        String CUSTOM_SUBCLIENT_CONTENT_FLAGS = "customSubclientContentFlags";
        String CUSTOM_SUBCLIENT_FLAG = "customSubclientFlag";
        String BACKUP_AS_OBJECTS = "backupAsObjects";
        String OPENVMS_BACKUP_DATE = "openvmsBackupDate";
        String FOLLOW_MOUNT_POINTS_MODE = "followMountPointsMode";
        String SAVE_WHILE_ACTIVE_OPT = "saveWhileActiveOpt";
        String ENABLE_NETWORK_SHARE_AUTO_MOUNT = "enableNetworkShareAutoMount";
        String USE_GLOBAL_FILTERS = "useGlobalFilters";
        String INCLUDE_POLICY_FILTERS = "includePolicyFilters";
        String RETENTION_RULE = "retentionRule";
        String DAYS_TO_KEEP_ITEMS = "daysToKeepItems";
        String DELETE_ARCHIVE_JOB = "deleteArchiveJob";
        String USER_DELETED_STUB_RETENTION = "userDeletedStubRetention";
        String USER_DELETED_STUB_RETENTION_DAYS = "userDeletedStubRetentionDays";
        String DELETE_ARCHIVE_JOB_AFTER_DAYS = "deleteArchiveJobAfterDays";
        String KEEP_AT_LEAST_PREVIOUS_VERSIONS = "keepAtLeastPreviousVersions";
        String PAST_EXPIRY_DAYS_TYPE = "pastExpiryDaysType";
        String HONOR_ARCHIVER_AGENT_RETENTION = "honorArchiverAgentRetention";
        String IS_SYNTHFULL_RUN_AFTER_ONE_PASS_ENABLED_ON_SUBCLIENT = "isSynthfullRunAfterOnePassEnabledOnSubclient";
        String ARCHIVER_RETENTION_MODE = "archiverRetentionMode";
        String EXTEND_RETENTION_FOR_N_DAYS = "extendRetentionForNDays";
        String BACKUP_RETENTION_MODE = "backupRetentionMode";
        String AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS = "afterDeletionKeepItemsForNDays";
        String OLDER_FILE_VERSIONS_MODE = "olderFileVersionsMode";
        String KEEP_OLDER_VERSIONS_FOR_N_DAYS = "keepOlderVersionsForNDays";
        String KEEP_VERSIONS = "keepVersions";
        String RETAIN_PER_DAY_PERIOD = "retainPerDayPeriod";
        String RETAIN_PER_WEEK_PERIOD = "retainPerWeekPeriod";
        String RETAIN_PER_MONTH_PERIOD = "retainPerMonthPeriod";
        String USE_SUBCLIENT_POLICY_RETENTION = "useSubclientPolicyRetention";
        String ACTIVE_WAIT_TIME = "activeWaitTime";
        String SYNC_ALL_LIB_FOR_BACKUP = "syncAllLibForBackup";
        String SYNC_QUEUE = "syncQueue";
        String TXTLIB_SYNC_CHECK_POINT = "txtlibSyncCheckPoint";
        String ENABLE_FOLDER_LEVEL_MULTI_THREAD = "enableFolderLevelMultiThread";
        String FOLDER_LEVEL_THREAD_COUNT = "folderLevelThreadCount";
        String BACKUP_USING_MULTIPLE_DRIVES = "backupUsingMultipleDrives";
        String ONE_TOUCH_SUBCLIENT = "oneTouchSubclient";
        String ONE_TOUCH_SERVER = "oneTouchServer";
        String ONE_TOUCH_SERVER_DIRECTORY = "oneTouchServerDirectory";
        String DISK_CLEANUP_RULES = "diskCleanupRules";
        String OPEN_FILE_FAILURE_ACTION = "openFileFailureAction";
        String AVAILABLE_DDB_STORES = "availableDDBStores";
        String ASSIGNED_DDB_STORES = "assignedDDBStores";
        String IS_MANUAL_DDB_SUBCLIENT = "isManualDDBSubclient";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef BackupSystemState = new BinaryFieldDef(Fields.BACKUP_SYSTEM_STATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11783296, false, false);
        BinaryFieldDef BackupSystemStateforFullBkpOnly = new BinaryFieldDef(Fields.BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5684219, false, false);
        BinaryFieldDef IsDDBSubclient = new BinaryFieldDef(Fields.IS_DDB_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 86675, false, false);
        BinaryFieldDef BackupConfiguration = new BinaryFieldDef(Fields.BACKUP_CONFIGURATION, "", "", 507085021, "BackupConfigurationNodes", 0, 0, 0, false, false, false, true, 0, 4921940, false, false);
        BinaryFieldDef GenSignatureOnIBMi = new BinaryFieldDef(Fields.GEN_SIGNATURE_ON_IB_MI, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14413916, false, false);
        BinaryFieldDef BlockLevelBackup = new BinaryFieldDef(Fields.BLOCK_LEVEL_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 312217, false, false);
        BinaryFieldDef ExtendStoragePolicyRetention = new BinaryFieldDef(Fields.EXTEND_STORAGE_POLICY_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10919371, false, false);
        BinaryFieldDef ArchiverRetention = new BinaryFieldDef(Fields.ARCHIVER_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8893710, false, false);
        BinaryFieldDef BackupRetention = new BinaryFieldDef(Fields.BACKUP_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5104508, false, false);
        BinaryFieldDef EnableOnePass = new BinaryFieldDef(Fields.ENABLE_ONE_PASS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16231572, false, false);
        BinaryFieldDef AutoMountCommandOptions = new BinaryFieldDef(Fields.AUTO_MOUNT_COMMAND_OPTIONS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7357213, false, false);
        BinaryFieldDef UseVSSForSystemState = new BinaryFieldDef(Fields.USE_VSS_FOR_SYSTEM_STATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6207304, false, false);
        BinaryFieldDef UseVSS = new BinaryFieldDef(Fields.USE_VSS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2803279, false, false);
        BinaryFieldDef VssOptions = new BinaryFieldDef(Fields.VSS_OPTIONS, "", "", 508568712, "VssOptions", 0, 0, 0, false, true, false, false, 0, 8276072, false, false);
        BinaryFieldDef UseVssForAllFilesOptions = new BinaryFieldDef(Fields.USE_VSS_FOR_ALL_FILES_OPTIONS, "", "", 511613230, "UseVssForAllFilesOptions", 0, 0, 0, false, true, false, false, 0, 11564302, false, false);
        BinaryFieldDef UnixCtime = new BinaryFieldDef(Fields.UNIX_CTIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2249992, false, false);
        BinaryFieldDef UnixMtime = new BinaryFieldDef(Fields.UNIX_MTIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11485202, false, false);
        BinaryFieldDef DiskCleanupModified = new BinaryFieldDef(Fields.DISK_CLEANUP_MODIFIED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10090032, false, false);
        BinaryFieldDef UseIncremental = new BinaryFieldDef(Fields.USE_INCREMENTAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6975443, false, false);
        BinaryFieldDef DdbPath = new BinaryFieldDef(Fields.DDB_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 2005799, false, false);
        BinaryFieldDef VssShadowCopy = new BinaryFieldDef(Fields.VSS_SHADOW_COPY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14909099, false, false);
        BinaryFieldDef DeleteFilesWithoutBackup = new BinaryFieldDef(Fields.DELETE_FILES_WITHOUT_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11757694, false, false);
        BinaryFieldDef RetentionPolicy = new BinaryFieldDef(Fields.RETENTION_POLICY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11215344, false, false);
        BinaryFieldDef EnableContentIndexing = new BinaryFieldDef(Fields.ENABLE_CONTENT_INDEXING, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4092262, false, false);
        BinaryFieldDef ContentIndexingPolicy = new BinaryFieldDef(Fields.CONTENT_INDEXING_POLICY, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10490875, false, false);
        BinaryFieldDef CheckArchiveBit = new BinaryFieldDef(Fields.CHECK_ARCHIVE_BIT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8743955, false, false);
        BinaryFieldDef PreserveFileAccessTime = new BinaryFieldDef(Fields.PRESERVE_FILE_ACCESS_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5363289, false, false);
        BinaryFieldDef ScanOption = new BinaryFieldDef(Fields.SCAN_OPTION, "", "", 517253820, "SCAN_OPTIONS", 0, 0, 0, false, true, false, false, 0, 14920018, false, false);
        BinaryFieldDef CatalogACL = new BinaryFieldDef(Fields.CATALOG_ACL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3209649, false, false);
        BinaryFieldDef DeletePSTFileOnly = new BinaryFieldDef(Fields.DELETE_PST_FILE_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2791054, false, false);
        BinaryFieldDef CatalogAdditional = new BinaryFieldDef(Fields.CATALOG_ADDITIONAL, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7317792, false, false);
        BinaryFieldDef BlockLevelSPOSBackup = new BinaryFieldDef(Fields.BLOCK_LEVEL_SPOS_BACKUP, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13859930, false, false);
        BinaryFieldDef CreateFileLevelIndexDuringBackup = new BinaryFieldDef(Fields.CREATE_FILE_LEVEL_INDEX_DURING_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 784617, false, false);
        BinaryFieldDef IsRebootNowPermitted = new BinaryFieldDef(Fields.IS_REBOOT_NOW_PERMITTED, "", "", 514140500, "RebootMachineOnQsnapInstallation", 0, 0, 0, false, true, false, false, 0, 5822193, false, false);
        BinaryFieldDef DefaultBMPVolume = new BinaryFieldDef(Fields.DEFAULT_BMP_VOLUME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14948286, false, false);
        BinaryFieldDef BackupSaveFileData = new BinaryFieldDef(Fields.BACKUP_SAVE_FILE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1690309, false, false);
        BinaryFieldDef BackupSpooledFileData = new BinaryFieldDef(Fields.BACKUP_SPOOLED_FILE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6243122, false, false);
        BinaryFieldDef BackupQueueData = new BinaryFieldDef(Fields.BACKUP_QUEUE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5738681, false, false);
        BinaryFieldDef BackupPrivateAuthority = new BinaryFieldDef(Fields.BACKUP_PRIVATE_AUTHORITY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15235810, false, false);
        BinaryFieldDef TargetReleaseForBackupData = new BinaryFieldDef(Fields.TARGET_RELEASE_FOR_BACKUP_DATA, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4499615, false, false);
        BinaryFieldDef IsTrueUpOptionEnabledForFS = new BinaryFieldDef(Fields.IS_TRUE_UP_OPTION_ENABLED_FOR_FS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12936605, false, false);
        BinaryFieldDef RunTrueUpJobAfterDaysForFS = new BinaryFieldDef(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS_FOR_FS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 6829836, false, false);
        BinaryFieldDef RunTrueUpJobAfterJobsForFS = new BinaryFieldDef(Fields.RUN_TRUE_UP_JOB_AFTER_JOBS_FOR_FS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10744429, false, false);
        BinaryFieldDef IbmiSubclientprop = new BinaryFieldDef(Fields.IBMI_SUBCLIENTPROP, "", "", 505499915, "IBMIDRSubclientProp", 0, 0, 0, false, false, false, true, 0, 14796153, false, false);
        BinaryFieldDef SaveAccessPath = new BinaryFieldDef(Fields.SAVE_ACCESS_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2220294, false, false);
        BinaryFieldDef ExtentLevelBackup = new BinaryFieldDef(Fields.EXTENT_LEVEL_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10745052, false, false);
        BinaryFieldDef UpdateHistory = new BinaryFieldDef(Fields.UPDATE_HISTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1408907, false, false);
        BinaryFieldDef IbmiCompression = new BinaryFieldDef(Fields.IBMI_COMPRESSION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 5266865, false, false);
        BinaryFieldDef OcsUserName = new BinaryFieldDef(Fields.OCS_USER_NAME, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 4423477, false, false);
        BinaryFieldDef BackupFilesQualifiedForArchive = new BinaryFieldDef(Fields.BACKUP_FILES_QUALIFIED_FOR_ARCHIVE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7522656, false, false);
        BinaryFieldDef EnableOCSBackupOnSubclient = new BinaryFieldDef(Fields.ENABLE_OCS_BACKUP_ON_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5518990, false, false);
        BinaryFieldDef BackupFilesOnOrAfter = new BinaryFieldDef(Fields.BACKUP_FILES_ON_OR_AFTER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5996677, false, false);
        BinaryFieldDef BackupFilesOnOrAfterDate = new BinaryFieldDef(Fields.BACKUP_FILES_ON_OR_AFTER_DATE, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 924115, false, false);
        BinaryFieldDef BackupFileTimeZoneName = new BinaryFieldDef(Fields.BACKUP_FILE_TIME_ZONE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14146498, false, false);
        BinaryFieldDef CustomSubclientContentFlags = new BinaryFieldDef(Fields.CUSTOM_SUBCLIENT_CONTENT_FLAGS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 7229512, false, false);
        BinaryFieldDef CustomSubclientFlag = new BinaryFieldDef(Fields.CUSTOM_SUBCLIENT_FLAG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7404582, false, false);
        BinaryFieldDef BackupAsObjects = new BinaryFieldDef(Fields.BACKUP_AS_OBJECTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7248096, false, false);
        BinaryFieldDef OpenvmsBackupDate = new BinaryFieldDef(Fields.OPENVMS_BACKUP_DATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3710018, false, false);
        BinaryFieldDef FollowMountPointsMode = new BinaryFieldDef(Fields.FOLLOW_MOUNT_POINTS_MODE, "", "", 506872334, "FollowMountPointsMode", 0, 0, 0, false, true, false, false, 0, 5567022, false, false);
        BinaryFieldDef SaveWhileActiveOpt = new BinaryFieldDef(Fields.SAVE_WHILE_ACTIVE_OPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 4267129, false, false);
        BinaryFieldDef EnableNetworkShareAutoMount = new BinaryFieldDef(Fields.ENABLE_NETWORK_SHARE_AUTO_MOUNT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7890582, false, false);
        BinaryFieldDef UseGlobalFilters = new BinaryFieldDef(Fields.USE_GLOBAL_FILTERS, "", "", 516266680, "GlobalFilters", 0, 0, 0, false, true, false, false, 0, 8472721, false, false);
        BinaryFieldDef IncludePolicyFilters = new BinaryFieldDef(Fields.INCLUDE_POLICY_FILTERS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5072545, false, false);
        BinaryFieldDef RetentionRule = new BinaryFieldDef(Fields.RETENTION_RULE, "", "", 504575581, "FSSCRetentionRule", 0, 0, 0, false, true, false, false, 0, 8858426, false, false);
        BinaryFieldDef DaysToKeepItems = new BinaryFieldDef(Fields.DAYS_TO_KEEP_ITEMS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7294505, false, false);
        BinaryFieldDef DeleteArchiveJob = new BinaryFieldDef(Fields.DELETE_ARCHIVE_JOB, "", "", 518143942, "DeleteArchiveJob", 0, 0, 0, false, true, false, false, 0, 1964966, false, false);
        BinaryFieldDef UserDeletedStubRetention = new BinaryFieldDef(Fields.USER_DELETED_STUB_RETENTION, "", "", 504232706, "UserDeletedStubRetention", 0, 0, 0, false, true, false, false, 0, 4183778, false, false);
        BinaryFieldDef UserDeletedStubRetentionDays = new BinaryFieldDef(Fields.USER_DELETED_STUB_RETENTION_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16120409, false, false);
        BinaryFieldDef DeleteArchiveJobAfterDays = new BinaryFieldDef(Fields.DELETE_ARCHIVE_JOB_AFTER_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3603277, false, false);
        BinaryFieldDef KeepAtLeastPreviousVersions = new BinaryFieldDef(Fields.KEEP_AT_LEAST_PREVIOUS_VERSIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15585155, false, false);
        BinaryFieldDef PastExpiryDaysType = new BinaryFieldDef(Fields.PAST_EXPIRY_DAYS_TYPE, "", "", 514773846, "PastExpiryDaysType", 0, 0, 0, false, true, false, false, 0, 15406902, false, false);
        BinaryFieldDef HonorArchiverAgentRetention = new BinaryFieldDef(Fields.HONOR_ARCHIVER_AGENT_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5144243, false, false);
        BinaryFieldDef IsSynthfullRunAfterOnePassEnabledOnSubclient = new BinaryFieldDef(Fields.IS_SYNTHFULL_RUN_AFTER_ONE_PASS_ENABLED_ON_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7915024, false, false);
        BinaryFieldDef ArchiverRetentionMode = new BinaryFieldDef(Fields.ARCHIVER_RETENTION_MODE, "", "", 510688177, "ArchiverRetentionMode", 0, 0, 0, false, true, false, false, 0, 9382865, false, false);
        BinaryFieldDef ExtendRetentionForNDays = new BinaryFieldDef(Fields.EXTEND_RETENTION_FOR_N_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 11613152, false, false);
        BinaryFieldDef BackupRetentionMode = new BinaryFieldDef(Fields.BACKUP_RETENTION_MODE, "", "", 508574495, "BackupRetentionMode", 0, 0, 0, false, true, false, false, 0, 10253119, false, false);
        BinaryFieldDef AfterDeletionKeepItemsForNDays = new BinaryFieldDef(Fields.AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7987789, false, false);
        BinaryFieldDef OlderFileVersionsMode = new BinaryFieldDef(Fields.OLDER_FILE_VERSIONS_MODE, "", "", 504827790, "OlderFileVersionsMode", 0, 0, 0, false, true, false, false, 0, 3522478, false, false);
        BinaryFieldDef KeepOlderVersionsForNDays = new BinaryFieldDef(Fields.KEEP_OLDER_VERSIONS_FOR_N_DAYS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16388358, false, false);
        BinaryFieldDef KeepVersions = new BinaryFieldDef(Fields.KEEP_VERSIONS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15579456, false, false);
        BinaryFieldDef RetainPerDayPeriod = new BinaryFieldDef(Fields.RETAIN_PER_DAY_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8914309, false, false);
        BinaryFieldDef RetainPerWeekPeriod = new BinaryFieldDef(Fields.RETAIN_PER_WEEK_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 2463437, false, false);
        BinaryFieldDef RetainPerMonthPeriod = new BinaryFieldDef(Fields.RETAIN_PER_MONTH_PERIOD, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 14403433, false, false);
        BinaryFieldDef UseSubclientPolicyRetention = new BinaryFieldDef(Fields.USE_SUBCLIENT_POLICY_RETENTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13014312, false, false);
        BinaryFieldDef ActiveWaitTime = new BinaryFieldDef(Fields.ACTIVE_WAIT_TIME, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5575432, false, false);
        BinaryFieldDef SyncAllLibForBackup = new BinaryFieldDef(Fields.SYNC_ALL_LIB_FOR_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1969932, false, false);
        BinaryFieldDef SyncQueue = new BinaryFieldDef(Fields.SYNC_QUEUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 11892534, false, false);
        BinaryFieldDef TxtlibSyncCheckPoint = new BinaryFieldDef(Fields.TXTLIB_SYNC_CHECK_POINT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8233944, false, false);
        BinaryFieldDef EnableFolderLevelMultiThread = new BinaryFieldDef(Fields.ENABLE_FOLDER_LEVEL_MULTI_THREAD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16446576, false, false);
        BinaryFieldDef FolderLevelThreadCount = new BinaryFieldDef(Fields.FOLDER_LEVEL_THREAD_COUNT, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 5619599, false, false);
        BinaryFieldDef BackupUsingMultipleDrives = new BinaryFieldDef(Fields.BACKUP_USING_MULTIPLE_DRIVES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2766555, false, false);
        BinaryFieldDef OneTouchSubclient = new BinaryFieldDef(Fields.ONE_TOUCH_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4344210, false, false);
        BinaryFieldDef OneTouchServer = new BinaryFieldDef(Fields.ONE_TOUCH_SERVER, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 12217628, false, false);
        BinaryFieldDef OneTouchServerDirectory = new BinaryFieldDef(Fields.ONE_TOUCH_SERVER_DIRECTORY, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 13291697, false, false);
        BinaryFieldDef DiskCleanupRules = new BinaryFieldDef(Fields.DISK_CLEANUP_RULES, "", "", 516990933, "RulesInformation", 0, 0, 0, false, false, false, true, 0, 1271536, false, false);
        BinaryFieldDef OpenFileFailureAction = new BinaryFieldDef(Fields.OPEN_FILE_FAILURE_ACTION, "", "", 505698042, "OpenFileFailureAction", 0, 0, 0, false, true, false, false, 0, 4392730, false, false);
        BinaryFieldDef AvailableDDBStores = new BinaryFieldDef(Fields.AVAILABLE_DDB_STORES, "", "", 507638496, "IdxSIDBSubStoreInfo", 0, 0, 0, true, false, false, true, 0, 1394027, false, false);
        BinaryFieldDef AssignedDDBStores = new BinaryFieldDef(Fields.ASSIGNED_DDB_STORES, "", "", 507638496, "IdxSIDBSubStoreInfo", 0, 0, 0, true, false, false, true, 0, 16078854, false, false);
        BinaryFieldDef IsManualDDBSubclient = new BinaryFieldDef(Fields.IS_MANUAL_DDB_SUBCLIENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10204665, false, false);
    }

    protected Boolean  backupSystemState = null;
    protected Boolean  backupSystemStateforFullBkpOnly = null;
    protected Boolean  isDDBSubclient = null;
    protected BackupConfigurationNodes  backupConfiguration = null;
    protected Integer  genSignatureOnIBMi = null;
    protected Integer  blockLevelBackup = null;
    protected Boolean  extendStoragePolicyRetention = null;
    protected Boolean  archiverRetention = null;
    protected Boolean  backupRetention = null;
    protected Boolean  enableOnePass = null;
    protected List<String>  autoMountCommandOptions = null;
    protected Boolean  useVSSForSystemState = null;
    protected Boolean  useVSS = null;
    protected VssOptions  vssOptions = null;
    protected UseVssForAllFilesOptions  useVssForAllFilesOptions = null;
    protected Boolean  unixCtime = null;
    protected Boolean  unixMtime = null;
    protected Boolean  diskCleanupModified = null;
    protected Boolean  useIncremental = null;
    protected List<String>  ddbPath = null;
    protected String  vssShadowCopy = null;
    protected Boolean  deleteFilesWithoutBackup = null;
    protected Long  retentionPolicy = null;
    protected Boolean  enableContentIndexing = null;
    protected Long  contentIndexingPolicy = null;
    protected Boolean  checkArchiveBit = null;
    protected Boolean  preserveFileAccessTime = null;
    protected SCAN_OPTIONS  scanOption = null;
    protected Boolean  catalogACL = null;
    protected Boolean  deletePSTFileOnly = null;
    protected Boolean  catalogAdditional = null;
    protected Integer  blockLevelSPOSBackup = null;
    protected Boolean  createFileLevelIndexDuringBackup = null;
    protected RebootMachineOnQsnapInstallation  isRebootNowPermitted = null;
    protected String  defaultBMPVolume = null;
    protected Boolean  backupSaveFileData = null;
    protected Boolean  backupSpooledFileData = null;
    protected Boolean  backupQueueData = null;
    protected Boolean  backupPrivateAuthority = null;
    protected String  targetReleaseForBackupData = null;
    protected Boolean  isTrueUpOptionEnabledForFS = null;
    protected Integer  runTrueUpJobAfterDaysForFS = null;
    protected Integer  runTrueUpJobAfterJobsForFS = null;
    protected IBMIDRSubclientProp  ibmiSubclientprop = null;
    protected String  saveAccessPath = null;
    protected Boolean  extentLevelBackup = null;
    protected String  updateHistory = null;
    protected String  ibmiCompression = null;
    protected telnerex.msgs.Common.UserPassword  ocsUserName = null;
    protected Boolean  backupFilesQualifiedForArchive = null;
    protected Boolean  enableOCSBackupOnSubclient = null;
    protected Boolean  backupFilesOnOrAfter = null;
    protected CVDate  backupFilesOnOrAfterDate = null;
    protected String  backupFileTimeZoneName = null;
    protected Long  customSubclientContentFlags = null;
    protected Boolean  customSubclientFlag = null;
    protected Boolean  backupAsObjects = null;
    protected Boolean  openvmsBackupDate = null;
    protected FollowMountPointsMode  followMountPointsMode = null;
    protected String  saveWhileActiveOpt = null;
    protected Boolean  enableNetworkShareAutoMount = null;
    protected GlobalFilters  useGlobalFilters = null;
    protected Boolean  includePolicyFilters = null;
    protected FSSCRetentionRule  retentionRule = null;
    protected Integer  daysToKeepItems = null;
    protected DeleteArchiveJob  deleteArchiveJob = null;
    protected UserDeletedStubRetention  userDeletedStubRetention = null;
    protected Integer  userDeletedStubRetentionDays = null;
    protected Integer  deleteArchiveJobAfterDays = null;
    protected Integer  keepAtLeastPreviousVersions = null;
    protected PastExpiryDaysType  pastExpiryDaysType = null;
    protected Boolean  honorArchiverAgentRetention = null;
    protected Boolean  isSynthfullRunAfterOnePassEnabledOnSubclient = null;
    protected ArchiverRetentionMode  archiverRetentionMode = null;
    protected Integer  extendRetentionForNDays = null;
    protected BackupRetentionMode  backupRetentionMode = null;
    protected Integer  afterDeletionKeepItemsForNDays = null;
    protected OlderFileVersionsMode  olderFileVersionsMode = null;
    protected Integer  keepOlderVersionsForNDays = null;
    protected Integer  keepVersions = null;
    protected Integer  retainPerDayPeriod = null;
    protected Integer  retainPerWeekPeriod = null;
    protected Integer  retainPerMonthPeriod = null;
    protected Boolean  useSubclientPolicyRetention = null;
    protected Integer  activeWaitTime = null;
    protected Boolean  syncAllLibForBackup = null;
    protected String  syncQueue = null;
    protected String  txtlibSyncCheckPoint = null;
    protected Boolean  enableFolderLevelMultiThread = null;
    protected Integer  folderLevelThreadCount = null;
    protected Boolean  backupUsingMultipleDrives = null;
    protected Boolean  oneTouchSubclient = null;
    protected ClientEntity  oneTouchServer = null;
    protected String  oneTouchServerDirectory = null;
    protected RulesInformation  diskCleanupRules = null;
    protected OpenFileFailureAction  openFileFailureAction = null;
    protected List<IdxSIDBSubStoreInfo>  availableDDBStores = null;
    protected List<IdxSIDBSubStoreInfo>  assignedDDBStores = null;
    protected Boolean  isManualDDBSubclient = null;

    public FSSubclientProp()
    {
    }

   /**
    *Gets the value of the 'BackupSystemState' property.
    */ 
    public Boolean getBackupSystemState(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSystemState();
        }
        else{
            return backupSystemState;
        }
    }

   /**
    *Gets the value of the 'BackupSystemState' property.
    */      
    public boolean getBackupSystemState()
    {
        if(backupSystemState == null)
        {
            backupSystemState = false;
        }
        return backupSystemState;
    }

   /**
    *Sets the value of the 'BackupSystemState' property.
    */   
    public void setBackupSystemState(boolean backupSystemState)
    {
        Boolean _oldBackupSystemState = this.backupSystemState;
        this.backupSystemState = backupSystemState;
        firePropertyChange(Fields.BACKUP_SYSTEM_STATE, _oldBackupSystemState, this.backupSystemState); 
    }

   /**
    *Gets the value of the 'BackupSystemStateforFullBkpOnly' property.
    */ 
    public Boolean getBackupSystemStateforFullBkpOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSystemStateforFullBkpOnly();
        }
        else{
            return backupSystemStateforFullBkpOnly;
        }
    }

   /**
    *Gets the value of the 'BackupSystemStateforFullBkpOnly' property.
    */      
    public boolean getBackupSystemStateforFullBkpOnly()
    {
        if(backupSystemStateforFullBkpOnly == null)
        {
            backupSystemStateforFullBkpOnly = false;
        }
        return backupSystemStateforFullBkpOnly;
    }

   /**
    *Sets the value of the 'BackupSystemStateforFullBkpOnly' property.
    */   
    public void setBackupSystemStateforFullBkpOnly(boolean backupSystemStateforFullBkpOnly)
    {
        Boolean _oldBackupSystemStateforFullBkpOnly = this.backupSystemStateforFullBkpOnly;
        this.backupSystemStateforFullBkpOnly = backupSystemStateforFullBkpOnly;
        firePropertyChange(Fields.BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY, _oldBackupSystemStateforFullBkpOnly, this.backupSystemStateforFullBkpOnly); 
    }

   /**
    *Gets the value of the 'IsDDBSubclient' property.
    */ 
    public Boolean getIsDDBSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDDBSubclient();
        }
        else{
            return isDDBSubclient;
        }
    }

   /**
    *Gets the value of the 'IsDDBSubclient' property.
    */      
    public boolean getIsDDBSubclient()
    {
        if(isDDBSubclient == null)
        {
            isDDBSubclient = false;
        }
        return isDDBSubclient;
    }

   /**
    *Sets the value of the 'IsDDBSubclient' property.
    */   
    public void setIsDDBSubclient(boolean isDDBSubclient)
    {
        Boolean _oldIsDDBSubclient = this.isDDBSubclient;
        this.isDDBSubclient = isDDBSubclient;
        firePropertyChange(Fields.IS_DDB_SUBCLIENT, _oldIsDDBSubclient, this.isDDBSubclient); 
    }

   /**
    *Gets the value of the 'BackupConfiguration' property.
    */ 
    public BackupConfigurationNodes getBackupConfiguration(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupConfiguration();
        }
        else{
            return backupConfiguration;
        }
    }

   /**
    *Gets the value of the 'BackupConfiguration' property.
    */      
    public BackupConfigurationNodes getBackupConfiguration()
    {
        if(backupConfiguration == null)
        {
            backupConfiguration = new BackupConfigurationNodes();
        }
        return backupConfiguration;
    }

   /**
    *Sets the value of the 'BackupConfiguration' property.
    */   
    public void setBackupConfiguration(BackupConfigurationNodes backupConfiguration)
    {
BackupConfigurationNodes _oldBackupConfiguration = this.backupConfiguration;
        this.backupConfiguration = backupConfiguration;
        firePropertyChange(Fields.BACKUP_CONFIGURATION, _oldBackupConfiguration, this.backupConfiguration); 
    }

   /**
    *Gets the value of the 'GenSignatureOnIBMi' property.
    */ 
    public Integer getGenSignatureOnIBMi(boolean checkNull)
    {
        if(checkNull)
        {
            return getGenSignatureOnIBMi();
        }
        else{
            return genSignatureOnIBMi;
        }
    }

   /**
    *Gets the value of the 'GenSignatureOnIBMi' property.
    */      
    public int getGenSignatureOnIBMi()
    {
        if(genSignatureOnIBMi == null)
        {
            genSignatureOnIBMi = 0;
        }
        return genSignatureOnIBMi;
    }

   /**
    *Sets the value of the 'GenSignatureOnIBMi' property.
    */   
    public void setGenSignatureOnIBMi(int genSignatureOnIBMi)
    {
        Integer _oldGenSignatureOnIBMi = this.genSignatureOnIBMi;
        this.genSignatureOnIBMi = genSignatureOnIBMi;
        firePropertyChange(Fields.GEN_SIGNATURE_ON_IB_MI, _oldGenSignatureOnIBMi, this.genSignatureOnIBMi); 
    }

   /**
    *Gets the value of the 'BlockLevelBackup' property.
    */ 
    public Integer getBlockLevelBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockLevelBackup();
        }
        else{
            return blockLevelBackup;
        }
    }

   /**
    *Gets the value of the 'BlockLevelBackup' property.
    */      
    public int getBlockLevelBackup()
    {
        if(blockLevelBackup == null)
        {
            blockLevelBackup = 0;
        }
        return blockLevelBackup;
    }

   /**
    *Sets the value of the 'BlockLevelBackup' property.
    */   
    public void setBlockLevelBackup(int blockLevelBackup)
    {
        Integer _oldBlockLevelBackup = this.blockLevelBackup;
        this.blockLevelBackup = blockLevelBackup;
        firePropertyChange(Fields.BLOCK_LEVEL_BACKUP, _oldBlockLevelBackup, this.blockLevelBackup); 
    }

   /**
    *Gets the value of the 'ExtendStoragePolicyRetention' property.
    */ 
    public Boolean getExtendStoragePolicyRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendStoragePolicyRetention();
        }
        else{
            return extendStoragePolicyRetention;
        }
    }

   /**
    *Gets the value of the 'ExtendStoragePolicyRetention' property.
    */      
    public boolean getExtendStoragePolicyRetention()
    {
        if(extendStoragePolicyRetention == null)
        {
            extendStoragePolicyRetention = false;
        }
        return extendStoragePolicyRetention;
    }

   /**
    *Sets the value of the 'ExtendStoragePolicyRetention' property.
    */   
    public void setExtendStoragePolicyRetention(boolean extendStoragePolicyRetention)
    {
        Boolean _oldExtendStoragePolicyRetention = this.extendStoragePolicyRetention;
        this.extendStoragePolicyRetention = extendStoragePolicyRetention;
        firePropertyChange(Fields.EXTEND_STORAGE_POLICY_RETENTION, _oldExtendStoragePolicyRetention, this.extendStoragePolicyRetention); 
    }

   /**
    *Gets the value of the 'ArchiverRetention' property.
    */ 
    public Boolean getArchiverRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiverRetention();
        }
        else{
            return archiverRetention;
        }
    }

   /**
    *Gets the value of the 'ArchiverRetention' property.
    */      
    public boolean getArchiverRetention()
    {
        if(archiverRetention == null)
        {
            archiverRetention = false;
        }
        return archiverRetention;
    }

   /**
    *Sets the value of the 'ArchiverRetention' property.
    */   
    public void setArchiverRetention(boolean archiverRetention)
    {
        Boolean _oldArchiverRetention = this.archiverRetention;
        this.archiverRetention = archiverRetention;
        firePropertyChange(Fields.ARCHIVER_RETENTION, _oldArchiverRetention, this.archiverRetention); 
    }

   /**
    *Gets the value of the 'BackupRetention' property.
    */ 
    public Boolean getBackupRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupRetention();
        }
        else{
            return backupRetention;
        }
    }

   /**
    *Gets the value of the 'BackupRetention' property.
    */      
    public boolean getBackupRetention()
    {
        if(backupRetention == null)
        {
            backupRetention = false;
        }
        return backupRetention;
    }

   /**
    *Sets the value of the 'BackupRetention' property.
    */   
    public void setBackupRetention(boolean backupRetention)
    {
        Boolean _oldBackupRetention = this.backupRetention;
        this.backupRetention = backupRetention;
        firePropertyChange(Fields.BACKUP_RETENTION, _oldBackupRetention, this.backupRetention); 
    }

   /**
    *Gets the value of the 'EnableOnePass' property.
    */ 
    public Boolean getEnableOnePass(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableOnePass();
        }
        else{
            return enableOnePass;
        }
    }

   /**
    *Gets the value of the 'EnableOnePass' property.
    */      
    public boolean getEnableOnePass()
    {
        if(enableOnePass == null)
        {
            enableOnePass = false;
        }
        return enableOnePass;
    }

   /**
    *Sets the value of the 'EnableOnePass' property.
    */   
    public void setEnableOnePass(boolean enableOnePass)
    {
        Boolean _oldEnableOnePass = this.enableOnePass;
        this.enableOnePass = enableOnePass;
        firePropertyChange(Fields.ENABLE_ONE_PASS, _oldEnableOnePass, this.enableOnePass); 
    }

   /**
    *Gets the value of the 'AutoMountCommandOptions' property.
    */ 
    public List<String> getAutoMountCommandOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoMountCommandOptions();
        }
        else{
            return autoMountCommandOptions;
        }
    }

   /**
    *Gets the value of the 'AutoMountCommandOptions' property.
    */      
    public List<String> getAutoMountCommandOptions()
    {
        if(autoMountCommandOptions == null)
        {
            autoMountCommandOptions = new ArrayList<String>();
        }
        return autoMountCommandOptions;
    }

   /**
    *Sets the value of the 'AutoMountCommandOptions' property.
    */   
    public void setAutoMountCommandOptions(List<String> autoMountCommandOptions)
    {
        List<String> _oldAutoMountCommandOptions = this.autoMountCommandOptions;
        this.autoMountCommandOptions = autoMountCommandOptions;
        firePropertyChange(Fields.AUTO_MOUNT_COMMAND_OPTIONS, _oldAutoMountCommandOptions, this.autoMountCommandOptions); 
    }

   /**
    *Gets the value of the 'UseVSSForSystemState' property.
    */ 
    public Boolean getUseVSSForSystemState(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseVSSForSystemState();
        }
        else{
            return useVSSForSystemState;
        }
    }

   /**
    *Gets the value of the 'UseVSSForSystemState' property.
    */      
    public boolean getUseVSSForSystemState()
    {
        if(useVSSForSystemState == null)
        {
            useVSSForSystemState = false;
        }
        return useVSSForSystemState;
    }

   /**
    *Sets the value of the 'UseVSSForSystemState' property.
    */   
    public void setUseVSSForSystemState(boolean useVSSForSystemState)
    {
        Boolean _oldUseVSSForSystemState = this.useVSSForSystemState;
        this.useVSSForSystemState = useVSSForSystemState;
        firePropertyChange(Fields.USE_VSS_FOR_SYSTEM_STATE, _oldUseVSSForSystemState, this.useVSSForSystemState); 
    }

   /**
    *Gets the value of the 'UseVSS' property.
    */ 
    public Boolean getUseVSS(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseVSS();
        }
        else{
            return useVSS;
        }
    }

   /**
    *Gets the value of the 'UseVSS' property.
    */      
    public boolean getUseVSS()
    {
        if(useVSS == null)
        {
            useVSS = false;
        }
        return useVSS;
    }

   /**
    *Sets the value of the 'UseVSS' property.
    */   
    public void setUseVSS(boolean useVSS)
    {
        Boolean _oldUseVSS = this.useVSS;
        this.useVSS = useVSS;
        firePropertyChange(Fields.USE_VSS, _oldUseVSS, this.useVSS); 
    }

   /**
    *Gets the value of the 'VssOptions' property.
    */ 
    public VssOptions getVssOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getVssOptions();
        }
        else{
            return vssOptions;
        }
    }

   /**
    *Gets the value of the 'VssOptions' property.
    */      
    public VssOptions getVssOptions()
    {
        return vssOptions;
    }

   /**
    *Sets the value of the 'VssOptions' property.
    */   
    public void setVssOptions(VssOptions vssOptions)
    {
        VssOptions _oldVssOptions = this.vssOptions;
        this.vssOptions = vssOptions;
        firePropertyChange(Fields.VSS_OPTIONS, _oldVssOptions, this.vssOptions); 
    }

   /**
    *Gets the value of the 'UseVssForAllFilesOptions' property.
    */ 
    public UseVssForAllFilesOptions getUseVssForAllFilesOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseVssForAllFilesOptions();
        }
        else{
            return useVssForAllFilesOptions;
        }
    }

   /**
    *Gets the value of the 'UseVssForAllFilesOptions' property.
    */      
    public UseVssForAllFilesOptions getUseVssForAllFilesOptions()
    {
        return useVssForAllFilesOptions;
    }

   /**
    *Sets the value of the 'UseVssForAllFilesOptions' property.
    */   
    public void setUseVssForAllFilesOptions(UseVssForAllFilesOptions useVssForAllFilesOptions)
    {
        UseVssForAllFilesOptions _oldUseVssForAllFilesOptions = this.useVssForAllFilesOptions;
        this.useVssForAllFilesOptions = useVssForAllFilesOptions;
        firePropertyChange(Fields.USE_VSS_FOR_ALL_FILES_OPTIONS, _oldUseVssForAllFilesOptions, this.useVssForAllFilesOptions); 
    }

   /**
    *Gets the value of the 'UnixCtime' property.
    */ 
    public Boolean getUnixCtime(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnixCtime();
        }
        else{
            return unixCtime;
        }
    }

   /**
    *Gets the value of the 'UnixCtime' property.
    */      
    public boolean getUnixCtime()
    {
        if(unixCtime == null)
        {
            unixCtime = false;
        }
        return unixCtime;
    }

   /**
    *Sets the value of the 'UnixCtime' property.
    */   
    public void setUnixCtime(boolean unixCtime)
    {
        Boolean _oldUnixCtime = this.unixCtime;
        this.unixCtime = unixCtime;
        firePropertyChange(Fields.UNIX_CTIME, _oldUnixCtime, this.unixCtime); 
    }

   /**
    *Gets the value of the 'UnixMtime' property.
    */ 
    public Boolean getUnixMtime(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnixMtime();
        }
        else{
            return unixMtime;
        }
    }

   /**
    *Gets the value of the 'UnixMtime' property.
    */      
    public boolean getUnixMtime()
    {
        if(unixMtime == null)
        {
            unixMtime = false;
        }
        return unixMtime;
    }

   /**
    *Sets the value of the 'UnixMtime' property.
    */   
    public void setUnixMtime(boolean unixMtime)
    {
        Boolean _oldUnixMtime = this.unixMtime;
        this.unixMtime = unixMtime;
        firePropertyChange(Fields.UNIX_MTIME, _oldUnixMtime, this.unixMtime); 
    }

   /**
    *Gets the value of the 'DiskCleanupModified' property.
    */ 
    public Boolean getDiskCleanupModified(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskCleanupModified();
        }
        else{
            return diskCleanupModified;
        }
    }

   /**
    *Gets the value of the 'DiskCleanupModified' property.
    */      
    public boolean getDiskCleanupModified()
    {
        if(diskCleanupModified == null)
        {
            diskCleanupModified = false;
        }
        return diskCleanupModified;
    }

   /**
    *Sets the value of the 'DiskCleanupModified' property.
    */   
    public void setDiskCleanupModified(boolean diskCleanupModified)
    {
        Boolean _oldDiskCleanupModified = this.diskCleanupModified;
        this.diskCleanupModified = diskCleanupModified;
        firePropertyChange(Fields.DISK_CLEANUP_MODIFIED, _oldDiskCleanupModified, this.diskCleanupModified); 
    }

   /**
    *Gets the value of the 'UseIncremental' property.
    */ 
    public Boolean getUseIncremental(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseIncremental();
        }
        else{
            return useIncremental;
        }
    }

   /**
    *Gets the value of the 'UseIncremental' property.
    */      
    public boolean getUseIncremental()
    {
        if(useIncremental == null)
        {
            useIncremental = false;
        }
        return useIncremental;
    }

   /**
    *Sets the value of the 'UseIncremental' property.
    */   
    public void setUseIncremental(boolean useIncremental)
    {
        Boolean _oldUseIncremental = this.useIncremental;
        this.useIncremental = useIncremental;
        firePropertyChange(Fields.USE_INCREMENTAL, _oldUseIncremental, this.useIncremental); 
    }

   /**
    *Gets the value of the 'DdbPath' property.
    */ 
    public List<String> getDdbPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getDdbPath();
        }
        else{
            return ddbPath;
        }
    }

   /**
    *Gets the value of the 'DdbPath' property.
    */      
    public List<String> getDdbPath()
    {
        if(ddbPath == null)
        {
            ddbPath = new ArrayList<String>();
        }
        return ddbPath;
    }

   /**
    *Sets the value of the 'DdbPath' property.
    */   
    public void setDdbPath(List<String> ddbPath)
    {
        List<String> _oldDdbPath = this.ddbPath;
        this.ddbPath = ddbPath;
        firePropertyChange(Fields.DDB_PATH, _oldDdbPath, this.ddbPath); 
    }

   /**
    *Gets the value of the 'VssShadowCopy' property.
    */ 
    public String getVssShadowCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getVssShadowCopy();
        }
        else{
            return vssShadowCopy;
        }
    }

   /**
    *Gets the value of the 'VssShadowCopy' property.
    */      
    public String getVssShadowCopy()
    {
        if(vssShadowCopy == null)
        {
            vssShadowCopy = "";
        }
        return vssShadowCopy;
    }

   /**
    *Sets the value of the 'VssShadowCopy' property.
    */   
    public void setVssShadowCopy(String vssShadowCopy)
    {
        String _oldVssShadowCopy = this.vssShadowCopy;
        this.vssShadowCopy = vssShadowCopy;
        firePropertyChange(Fields.VSS_SHADOW_COPY, _oldVssShadowCopy, this.vssShadowCopy); 
    }

   /**
    *Gets the value of the 'DeleteFilesWithoutBackup' property.
    */ 
    public Boolean getDeleteFilesWithoutBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteFilesWithoutBackup();
        }
        else{
            return deleteFilesWithoutBackup;
        }
    }

   /**
    *Gets the value of the 'DeleteFilesWithoutBackup' property.
    */      
    public boolean getDeleteFilesWithoutBackup()
    {
        if(deleteFilesWithoutBackup == null)
        {
            deleteFilesWithoutBackup = false;
        }
        return deleteFilesWithoutBackup;
    }

   /**
    *Sets the value of the 'DeleteFilesWithoutBackup' property.
    */   
    public void setDeleteFilesWithoutBackup(boolean deleteFilesWithoutBackup)
    {
        Boolean _oldDeleteFilesWithoutBackup = this.deleteFilesWithoutBackup;
        this.deleteFilesWithoutBackup = deleteFilesWithoutBackup;
        firePropertyChange(Fields.DELETE_FILES_WITHOUT_BACKUP, _oldDeleteFilesWithoutBackup, this.deleteFilesWithoutBackup); 
    }

   /**
    *Gets the value of the 'RetentionPolicy' property.
    */ 
    public Long getRetentionPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionPolicy();
        }
        else{
            return retentionPolicy;
        }
    }

   /**
    *Gets the value of the 'RetentionPolicy' property.
    */      
    public long getRetentionPolicy()
    {
        if(retentionPolicy == null)
        {
            retentionPolicy = 0L;
        }
        return retentionPolicy;
    }

   /**
    *Sets the value of the 'RetentionPolicy' property.
    */   
    public void setRetentionPolicy(long retentionPolicy)
    {
        Long _oldRetentionPolicy = this.retentionPolicy;
        this.retentionPolicy = retentionPolicy;
        firePropertyChange(Fields.RETENTION_POLICY, _oldRetentionPolicy, this.retentionPolicy); 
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
    *Gets the value of the 'ContentIndexingPolicy' property.
    */ 
    public Long getContentIndexingPolicy(boolean checkNull)
    {
        if(checkNull)
        {
            return getContentIndexingPolicy();
        }
        else{
            return contentIndexingPolicy;
        }
    }

   /**
    *Gets the value of the 'ContentIndexingPolicy' property.
    */      
    public long getContentIndexingPolicy()
    {
        if(contentIndexingPolicy == null)
        {
            contentIndexingPolicy = 0L;
        }
        return contentIndexingPolicy;
    }

   /**
    *Sets the value of the 'ContentIndexingPolicy' property.
    */   
    public void setContentIndexingPolicy(long contentIndexingPolicy)
    {
        Long _oldContentIndexingPolicy = this.contentIndexingPolicy;
        this.contentIndexingPolicy = contentIndexingPolicy;
        firePropertyChange(Fields.CONTENT_INDEXING_POLICY, _oldContentIndexingPolicy, this.contentIndexingPolicy); 
    }

   /**
    *Gets the value of the 'CheckArchiveBit' property.
    */ 
    public Boolean getCheckArchiveBit(boolean checkNull)
    {
        if(checkNull)
        {
            return getCheckArchiveBit();
        }
        else{
            return checkArchiveBit;
        }
    }

   /**
    *Gets the value of the 'CheckArchiveBit' property.
    */      
    public boolean getCheckArchiveBit()
    {
        if(checkArchiveBit == null)
        {
            checkArchiveBit = false;
        }
        return checkArchiveBit;
    }

   /**
    *Sets the value of the 'CheckArchiveBit' property.
    */   
    public void setCheckArchiveBit(boolean checkArchiveBit)
    {
        Boolean _oldCheckArchiveBit = this.checkArchiveBit;
        this.checkArchiveBit = checkArchiveBit;
        firePropertyChange(Fields.CHECK_ARCHIVE_BIT, _oldCheckArchiveBit, this.checkArchiveBit); 
    }

   /**
    *Gets the value of the 'PreserveFileAccessTime' property.
    */ 
    public Boolean getPreserveFileAccessTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreserveFileAccessTime();
        }
        else{
            return preserveFileAccessTime;
        }
    }

   /**
    *Gets the value of the 'PreserveFileAccessTime' property.
    */      
    public boolean getPreserveFileAccessTime()
    {
        if(preserveFileAccessTime == null)
        {
            preserveFileAccessTime = false;
        }
        return preserveFileAccessTime;
    }

   /**
    *Sets the value of the 'PreserveFileAccessTime' property.
    */   
    public void setPreserveFileAccessTime(boolean preserveFileAccessTime)
    {
        Boolean _oldPreserveFileAccessTime = this.preserveFileAccessTime;
        this.preserveFileAccessTime = preserveFileAccessTime;
        firePropertyChange(Fields.PRESERVE_FILE_ACCESS_TIME, _oldPreserveFileAccessTime, this.preserveFileAccessTime); 
    }

   /**
    *Gets the value of the 'ScanOption' property.
    */ 
    public SCAN_OPTIONS getScanOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getScanOption();
        }
        else{
            return scanOption;
        }
    }

   /**
    *Gets the value of the 'ScanOption' property.
    */      
    public SCAN_OPTIONS getScanOption()
    {
        return scanOption;
    }

   /**
    *Sets the value of the 'ScanOption' property.
    */   
    public void setScanOption(SCAN_OPTIONS scanOption)
    {
        SCAN_OPTIONS _oldScanOption = this.scanOption;
        this.scanOption = scanOption;
        firePropertyChange(Fields.SCAN_OPTION, _oldScanOption, this.scanOption); 
    }

   /**
    *Gets the value of the 'CatalogACL' property.
    */ 
    public Boolean getCatalogACL(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogACL();
        }
        else{
            return catalogACL;
        }
    }

   /**
    *Gets the value of the 'CatalogACL' property.
    */      
    public boolean getCatalogACL()
    {
        if(catalogACL == null)
        {
            catalogACL = false;
        }
        return catalogACL;
    }

   /**
    *Sets the value of the 'CatalogACL' property.
    */   
    public void setCatalogACL(boolean catalogACL)
    {
        Boolean _oldCatalogACL = this.catalogACL;
        this.catalogACL = catalogACL;
        firePropertyChange(Fields.CATALOG_ACL, _oldCatalogACL, this.catalogACL); 
    }

   /**
    *Gets the value of the 'DeletePSTFileOnly' property.
    */ 
    public Boolean getDeletePSTFileOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeletePSTFileOnly();
        }
        else{
            return deletePSTFileOnly;
        }
    }

   /**
    *Gets the value of the 'DeletePSTFileOnly' property.
    */      
    public boolean getDeletePSTFileOnly()
    {
        if(deletePSTFileOnly == null)
        {
            deletePSTFileOnly = false;
        }
        return deletePSTFileOnly;
    }

   /**
    *Sets the value of the 'DeletePSTFileOnly' property.
    */   
    public void setDeletePSTFileOnly(boolean deletePSTFileOnly)
    {
        Boolean _oldDeletePSTFileOnly = this.deletePSTFileOnly;
        this.deletePSTFileOnly = deletePSTFileOnly;
        firePropertyChange(Fields.DELETE_PST_FILE_ONLY, _oldDeletePSTFileOnly, this.deletePSTFileOnly); 
    }

   /**
    *Gets the value of the 'CatalogAdditional' property.
    */ 
    public Boolean getCatalogAdditional(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogAdditional();
        }
        else{
            return catalogAdditional;
        }
    }

   /**
    *Gets the value of the 'CatalogAdditional' property.
    */      
    public boolean getCatalogAdditional()
    {
        if(catalogAdditional == null)
        {
            catalogAdditional = false;
        }
        return catalogAdditional;
    }

   /**
    *Sets the value of the 'CatalogAdditional' property.
    */   
    public void setCatalogAdditional(boolean catalogAdditional)
    {
        Boolean _oldCatalogAdditional = this.catalogAdditional;
        this.catalogAdditional = catalogAdditional;
        firePropertyChange(Fields.CATALOG_ADDITIONAL, _oldCatalogAdditional, this.catalogAdditional); 
    }

   /**
    *Gets the value of the 'BlockLevelSPOSBackup' property.
    */ 
    public Integer getBlockLevelSPOSBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getBlockLevelSPOSBackup();
        }
        else{
            return blockLevelSPOSBackup;
        }
    }

   /**
    *Gets the value of the 'BlockLevelSPOSBackup' property.
    */      
    public int getBlockLevelSPOSBackup()
    {
        if(blockLevelSPOSBackup == null)
        {
            blockLevelSPOSBackup = 0;
        }
        return blockLevelSPOSBackup;
    }

   /**
    *Sets the value of the 'BlockLevelSPOSBackup' property.
    */   
    public void setBlockLevelSPOSBackup(int blockLevelSPOSBackup)
    {
        Integer _oldBlockLevelSPOSBackup = this.blockLevelSPOSBackup;
        this.blockLevelSPOSBackup = blockLevelSPOSBackup;
        firePropertyChange(Fields.BLOCK_LEVEL_SPOS_BACKUP, _oldBlockLevelSPOSBackup, this.blockLevelSPOSBackup); 
    }

   /**
    *Gets the value of the 'CreateFileLevelIndexDuringBackup' property.
    */ 
    public Boolean getCreateFileLevelIndexDuringBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getCreateFileLevelIndexDuringBackup();
        }
        else{
            return createFileLevelIndexDuringBackup;
        }
    }

   /**
    *Gets the value of the 'CreateFileLevelIndexDuringBackup' property.
    */      
    public boolean getCreateFileLevelIndexDuringBackup()
    {
        if(createFileLevelIndexDuringBackup == null)
        {
            createFileLevelIndexDuringBackup = false;
        }
        return createFileLevelIndexDuringBackup;
    }

   /**
    *Sets the value of the 'CreateFileLevelIndexDuringBackup' property.
    */   
    public void setCreateFileLevelIndexDuringBackup(boolean createFileLevelIndexDuringBackup)
    {
        Boolean _oldCreateFileLevelIndexDuringBackup = this.createFileLevelIndexDuringBackup;
        this.createFileLevelIndexDuringBackup = createFileLevelIndexDuringBackup;
        firePropertyChange(Fields.CREATE_FILE_LEVEL_INDEX_DURING_BACKUP, _oldCreateFileLevelIndexDuringBackup, this.createFileLevelIndexDuringBackup); 
    }

   /**
    *Gets the value of the 'IsRebootNowPermitted' property.
    */ 
    public RebootMachineOnQsnapInstallation getIsRebootNowPermitted(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsRebootNowPermitted();
        }
        else{
            return isRebootNowPermitted;
        }
    }

   /**
    *Gets the value of the 'IsRebootNowPermitted' property.
    */      
    public RebootMachineOnQsnapInstallation getIsRebootNowPermitted()
    {
        return isRebootNowPermitted;
    }

   /**
    *Sets the value of the 'IsRebootNowPermitted' property.
    */   
    public void setIsRebootNowPermitted(RebootMachineOnQsnapInstallation isRebootNowPermitted)
    {
        RebootMachineOnQsnapInstallation _oldIsRebootNowPermitted = this.isRebootNowPermitted;
        this.isRebootNowPermitted = isRebootNowPermitted;
        firePropertyChange(Fields.IS_REBOOT_NOW_PERMITTED, _oldIsRebootNowPermitted, this.isRebootNowPermitted); 
    }

   /**
    *Gets the value of the 'DefaultBMPVolume' property.
    */ 
    public String getDefaultBMPVolume(boolean checkNull)
    {
        if(checkNull)
        {
            return getDefaultBMPVolume();
        }
        else{
            return defaultBMPVolume;
        }
    }

   /**
    *Gets the value of the 'DefaultBMPVolume' property.
    */      
    public String getDefaultBMPVolume()
    {
        if(defaultBMPVolume == null)
        {
            defaultBMPVolume = "";
        }
        return defaultBMPVolume;
    }

   /**
    *Sets the value of the 'DefaultBMPVolume' property.
    */   
    public void setDefaultBMPVolume(String defaultBMPVolume)
    {
        String _oldDefaultBMPVolume = this.defaultBMPVolume;
        this.defaultBMPVolume = defaultBMPVolume;
        firePropertyChange(Fields.DEFAULT_BMP_VOLUME, _oldDefaultBMPVolume, this.defaultBMPVolume); 
    }

   /**
    *Gets the value of the 'BackupSaveFileData' property.
    */ 
    public Boolean getBackupSaveFileData(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSaveFileData();
        }
        else{
            return backupSaveFileData;
        }
    }

   /**
    *Gets the value of the 'BackupSaveFileData' property.
    */      
    public boolean getBackupSaveFileData()
    {
        if(backupSaveFileData == null)
        {
            backupSaveFileData = false;
        }
        return backupSaveFileData;
    }

   /**
    *Sets the value of the 'BackupSaveFileData' property.
    */   
    public void setBackupSaveFileData(boolean backupSaveFileData)
    {
        Boolean _oldBackupSaveFileData = this.backupSaveFileData;
        this.backupSaveFileData = backupSaveFileData;
        firePropertyChange(Fields.BACKUP_SAVE_FILE_DATA, _oldBackupSaveFileData, this.backupSaveFileData); 
    }

   /**
    *Gets the value of the 'BackupSpooledFileData' property.
    */ 
    public Boolean getBackupSpooledFileData(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupSpooledFileData();
        }
        else{
            return backupSpooledFileData;
        }
    }

   /**
    *Gets the value of the 'BackupSpooledFileData' property.
    */      
    public boolean getBackupSpooledFileData()
    {
        if(backupSpooledFileData == null)
        {
            backupSpooledFileData = false;
        }
        return backupSpooledFileData;
    }

   /**
    *Sets the value of the 'BackupSpooledFileData' property.
    */   
    public void setBackupSpooledFileData(boolean backupSpooledFileData)
    {
        Boolean _oldBackupSpooledFileData = this.backupSpooledFileData;
        this.backupSpooledFileData = backupSpooledFileData;
        firePropertyChange(Fields.BACKUP_SPOOLED_FILE_DATA, _oldBackupSpooledFileData, this.backupSpooledFileData); 
    }

   /**
    *Gets the value of the 'BackupQueueData' property.
    */ 
    public Boolean getBackupQueueData(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupQueueData();
        }
        else{
            return backupQueueData;
        }
    }

   /**
    *Gets the value of the 'BackupQueueData' property.
    */      
    public boolean getBackupQueueData()
    {
        if(backupQueueData == null)
        {
            backupQueueData = false;
        }
        return backupQueueData;
    }

   /**
    *Sets the value of the 'BackupQueueData' property.
    */   
    public void setBackupQueueData(boolean backupQueueData)
    {
        Boolean _oldBackupQueueData = this.backupQueueData;
        this.backupQueueData = backupQueueData;
        firePropertyChange(Fields.BACKUP_QUEUE_DATA, _oldBackupQueueData, this.backupQueueData); 
    }

   /**
    *Gets the value of the 'BackupPrivateAuthority' property.
    */ 
    public Boolean getBackupPrivateAuthority(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupPrivateAuthority();
        }
        else{
            return backupPrivateAuthority;
        }
    }

   /**
    *Gets the value of the 'BackupPrivateAuthority' property.
    */      
    public boolean getBackupPrivateAuthority()
    {
        if(backupPrivateAuthority == null)
        {
            backupPrivateAuthority = false;
        }
        return backupPrivateAuthority;
    }

   /**
    *Sets the value of the 'BackupPrivateAuthority' property.
    */   
    public void setBackupPrivateAuthority(boolean backupPrivateAuthority)
    {
        Boolean _oldBackupPrivateAuthority = this.backupPrivateAuthority;
        this.backupPrivateAuthority = backupPrivateAuthority;
        firePropertyChange(Fields.BACKUP_PRIVATE_AUTHORITY, _oldBackupPrivateAuthority, this.backupPrivateAuthority); 
    }

   /**
    *Gets the value of the 'TargetReleaseForBackupData' property.
    */ 
    public String getTargetReleaseForBackupData(boolean checkNull)
    {
        if(checkNull)
        {
            return getTargetReleaseForBackupData();
        }
        else{
            return targetReleaseForBackupData;
        }
    }

   /**
    *Gets the value of the 'TargetReleaseForBackupData' property.
    */      
    public String getTargetReleaseForBackupData()
    {
        if(targetReleaseForBackupData == null)
        {
            targetReleaseForBackupData = "";
        }
        return targetReleaseForBackupData;
    }

   /**
    *Sets the value of the 'TargetReleaseForBackupData' property.
    */   
    public void setTargetReleaseForBackupData(String targetReleaseForBackupData)
    {
        String _oldTargetReleaseForBackupData = this.targetReleaseForBackupData;
        this.targetReleaseForBackupData = targetReleaseForBackupData;
        firePropertyChange(Fields.TARGET_RELEASE_FOR_BACKUP_DATA, _oldTargetReleaseForBackupData, this.targetReleaseForBackupData); 
    }

   /**
    *Gets the value of the 'IsTrueUpOptionEnabledForFS' property.
    */ 
    public Boolean getIsTrueUpOptionEnabledForFS(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsTrueUpOptionEnabledForFS();
        }
        else{
            return isTrueUpOptionEnabledForFS;
        }
    }

   /**
    *Gets the value of the 'IsTrueUpOptionEnabledForFS' property.
    */      
    public boolean getIsTrueUpOptionEnabledForFS()
    {
        if(isTrueUpOptionEnabledForFS == null)
        {
            isTrueUpOptionEnabledForFS = false;
        }
        return isTrueUpOptionEnabledForFS;
    }

   /**
    *Sets the value of the 'IsTrueUpOptionEnabledForFS' property.
    */   
    public void setIsTrueUpOptionEnabledForFS(boolean isTrueUpOptionEnabledForFS)
    {
        Boolean _oldIsTrueUpOptionEnabledForFS = this.isTrueUpOptionEnabledForFS;
        this.isTrueUpOptionEnabledForFS = isTrueUpOptionEnabledForFS;
        firePropertyChange(Fields.IS_TRUE_UP_OPTION_ENABLED_FOR_FS, _oldIsTrueUpOptionEnabledForFS, this.isTrueUpOptionEnabledForFS); 
    }

   /**
    *Gets the value of the 'RunTrueUpJobAfterDaysForFS' property.
    */ 
    public Integer getRunTrueUpJobAfterDaysForFS(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunTrueUpJobAfterDaysForFS();
        }
        else{
            return runTrueUpJobAfterDaysForFS;
        }
    }

   /**
    *Gets the value of the 'RunTrueUpJobAfterDaysForFS' property.
    */      
    public int getRunTrueUpJobAfterDaysForFS()
    {
        if(runTrueUpJobAfterDaysForFS == null)
        {
            runTrueUpJobAfterDaysForFS = 0;
        }
        return runTrueUpJobAfterDaysForFS;
    }

   /**
    *Sets the value of the 'RunTrueUpJobAfterDaysForFS' property.
    */   
    public void setRunTrueUpJobAfterDaysForFS(int runTrueUpJobAfterDaysForFS)
    {
        Integer _oldRunTrueUpJobAfterDaysForFS = this.runTrueUpJobAfterDaysForFS;
        this.runTrueUpJobAfterDaysForFS = runTrueUpJobAfterDaysForFS;
        firePropertyChange(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS_FOR_FS, _oldRunTrueUpJobAfterDaysForFS, this.runTrueUpJobAfterDaysForFS); 
    }

   /**
    *Gets the value of the 'RunTrueUpJobAfterJobsForFS' property.
    */ 
    public Integer getRunTrueUpJobAfterJobsForFS(boolean checkNull)
    {
        if(checkNull)
        {
            return getRunTrueUpJobAfterJobsForFS();
        }
        else{
            return runTrueUpJobAfterJobsForFS;
        }
    }

   /**
    *Gets the value of the 'RunTrueUpJobAfterJobsForFS' property.
    */      
    public int getRunTrueUpJobAfterJobsForFS()
    {
        if(runTrueUpJobAfterJobsForFS == null)
        {
            runTrueUpJobAfterJobsForFS = 0;
        }
        return runTrueUpJobAfterJobsForFS;
    }

   /**
    *Sets the value of the 'RunTrueUpJobAfterJobsForFS' property.
    */   
    public void setRunTrueUpJobAfterJobsForFS(int runTrueUpJobAfterJobsForFS)
    {
        Integer _oldRunTrueUpJobAfterJobsForFS = this.runTrueUpJobAfterJobsForFS;
        this.runTrueUpJobAfterJobsForFS = runTrueUpJobAfterJobsForFS;
        firePropertyChange(Fields.RUN_TRUE_UP_JOB_AFTER_JOBS_FOR_FS, _oldRunTrueUpJobAfterJobsForFS, this.runTrueUpJobAfterJobsForFS); 
    }

   /**
    *Gets the value of the 'IbmiSubclientprop' property.
    */ 
    public IBMIDRSubclientProp getIbmiSubclientprop(boolean checkNull)
    {
        if(checkNull)
        {
            return getIbmiSubclientprop();
        }
        else{
            return ibmiSubclientprop;
        }
    }

   /**
    *Gets the value of the 'IbmiSubclientprop' property.
    */      
    public IBMIDRSubclientProp getIbmiSubclientprop()
    {
        if(ibmiSubclientprop == null)
        {
            ibmiSubclientprop = new IBMIDRSubclientProp();
        }
        return ibmiSubclientprop;
    }

   /**
    *Sets the value of the 'IbmiSubclientprop' property.
    */   
    public void setIbmiSubclientprop(IBMIDRSubclientProp ibmiSubclientprop)
    {
        IBMIDRSubclientProp _oldIbmiSubclientprop = this.ibmiSubclientprop;
        this.ibmiSubclientprop = ibmiSubclientprop;
        firePropertyChange(Fields.IBMI_SUBCLIENTPROP, _oldIbmiSubclientprop, this.ibmiSubclientprop); 
    }

   /**
    *Gets the value of the 'SaveAccessPath' property.
    */ 
    public String getSaveAccessPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveAccessPath();
        }
        else{
            return saveAccessPath;
        }
    }

   /**
    *Gets the value of the 'SaveAccessPath' property.
    */      
    public String getSaveAccessPath()
    {
        if(saveAccessPath == null)
        {
            saveAccessPath = "";
        }
        return saveAccessPath;
    }

   /**
    *Sets the value of the 'SaveAccessPath' property.
    */   
    public void setSaveAccessPath(String saveAccessPath)
    {
        String _oldSaveAccessPath = this.saveAccessPath;
        this.saveAccessPath = saveAccessPath;
        firePropertyChange(Fields.SAVE_ACCESS_PATH, _oldSaveAccessPath, this.saveAccessPath); 
    }

   /**
    *Gets the value of the 'ExtentLevelBackup' property.
    */ 
    public Boolean getExtentLevelBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtentLevelBackup();
        }
        else{
            return extentLevelBackup;
        }
    }

   /**
    *Gets the value of the 'ExtentLevelBackup' property.
    */      
    public boolean getExtentLevelBackup()
    {
        if(extentLevelBackup == null)
        {
            extentLevelBackup = false;
        }
        return extentLevelBackup;
    }

   /**
    *Sets the value of the 'ExtentLevelBackup' property.
    */   
    public void setExtentLevelBackup(boolean extentLevelBackup)
    {
        Boolean _oldExtentLevelBackup = this.extentLevelBackup;
        this.extentLevelBackup = extentLevelBackup;
        firePropertyChange(Fields.EXTENT_LEVEL_BACKUP, _oldExtentLevelBackup, this.extentLevelBackup); 
    }

   /**
    *Gets the value of the 'UpdateHistory' property.
    */ 
    public String getUpdateHistory(boolean checkNull)
    {
        if(checkNull)
        {
            return getUpdateHistory();
        }
        else{
            return updateHistory;
        }
    }

   /**
    *Gets the value of the 'UpdateHistory' property.
    */      
    public String getUpdateHistory()
    {
        if(updateHistory == null)
        {
            updateHistory = "";
        }
        return updateHistory;
    }

   /**
    *Sets the value of the 'UpdateHistory' property.
    */   
    public void setUpdateHistory(String updateHistory)
    {
        String _oldUpdateHistory = this.updateHistory;
        this.updateHistory = updateHistory;
        firePropertyChange(Fields.UPDATE_HISTORY, _oldUpdateHistory, this.updateHistory); 
    }

   /**
    *Gets the value of the 'IbmiCompression' property.
    */ 
    public String getIbmiCompression(boolean checkNull)
    {
        if(checkNull)
        {
            return getIbmiCompression();
        }
        else{
            return ibmiCompression;
        }
    }

   /**
    *Gets the value of the 'IbmiCompression' property.
    */      
    public String getIbmiCompression()
    {
        if(ibmiCompression == null)
        {
            ibmiCompression = "";
        }
        return ibmiCompression;
    }

   /**
    *Sets the value of the 'IbmiCompression' property.
    */   
    public void setIbmiCompression(String ibmiCompression)
    {
        String _oldIbmiCompression = this.ibmiCompression;
        this.ibmiCompression = ibmiCompression;
        firePropertyChange(Fields.IBMI_COMPRESSION, _oldIbmiCompression, this.ibmiCompression); 
    }

   /**
    *Gets the value of the 'OcsUserName' property.
    */ 
    public telnerex.msgs.Common.UserPassword getOcsUserName(boolean checkNull)
    {
        if(checkNull)
        {
            return getOcsUserName();
        }
        else{
            return ocsUserName;
        }
    }

   /**
    *Gets the value of the 'OcsUserName' property.
    */      
    public telnerex.msgs.Common.UserPassword getOcsUserName()
    {
        if(ocsUserName == null)
        {
            ocsUserName = new telnerex.msgs.Common.UserPassword();
        }
        return ocsUserName;
    }

   /**
    *Sets the value of the 'OcsUserName' property.
    */   
    public void setOcsUserName(telnerex.msgs.Common.UserPassword ocsUserName)
    {
        telnerex.msgs.Common.UserPassword _oldOcsUserName = this.ocsUserName;
        this.ocsUserName = ocsUserName;
        firePropertyChange(Fields.OCS_USER_NAME, _oldOcsUserName, this.ocsUserName); 
    }

   /**
    *Gets the value of the 'BackupFilesQualifiedForArchive' property.
    */ 
    public Boolean getBackupFilesQualifiedForArchive(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFilesQualifiedForArchive();
        }
        else{
            return backupFilesQualifiedForArchive;
        }
    }

   /**
    *Gets the value of the 'BackupFilesQualifiedForArchive' property.
    */      
    public boolean getBackupFilesQualifiedForArchive()
    {
        if(backupFilesQualifiedForArchive == null)
        {
            backupFilesQualifiedForArchive = false;
        }
        return backupFilesQualifiedForArchive;
    }

   /**
    *Sets the value of the 'BackupFilesQualifiedForArchive' property.
    */   
    public void setBackupFilesQualifiedForArchive(boolean backupFilesQualifiedForArchive)
    {
        Boolean _oldBackupFilesQualifiedForArchive = this.backupFilesQualifiedForArchive;
        this.backupFilesQualifiedForArchive = backupFilesQualifiedForArchive;
        firePropertyChange(Fields.BACKUP_FILES_QUALIFIED_FOR_ARCHIVE, _oldBackupFilesQualifiedForArchive, this.backupFilesQualifiedForArchive); 
    }

   /**
    *Gets the value of the 'EnableOCSBackupOnSubclient' property.
    */ 
    public Boolean getEnableOCSBackupOnSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableOCSBackupOnSubclient();
        }
        else{
            return enableOCSBackupOnSubclient;
        }
    }

   /**
    *Gets the value of the 'EnableOCSBackupOnSubclient' property.
    */      
    public boolean getEnableOCSBackupOnSubclient()
    {
        if(enableOCSBackupOnSubclient == null)
        {
            enableOCSBackupOnSubclient = false;
        }
        return enableOCSBackupOnSubclient;
    }

   /**
    *Sets the value of the 'EnableOCSBackupOnSubclient' property.
    */   
    public void setEnableOCSBackupOnSubclient(boolean enableOCSBackupOnSubclient)
    {
        Boolean _oldEnableOCSBackupOnSubclient = this.enableOCSBackupOnSubclient;
        this.enableOCSBackupOnSubclient = enableOCSBackupOnSubclient;
        firePropertyChange(Fields.ENABLE_OCS_BACKUP_ON_SUBCLIENT, _oldEnableOCSBackupOnSubclient, this.enableOCSBackupOnSubclient); 
    }

   /**
    *Gets the value of the 'BackupFilesOnOrAfter' property.
    */ 
    public Boolean getBackupFilesOnOrAfter(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFilesOnOrAfter();
        }
        else{
            return backupFilesOnOrAfter;
        }
    }

   /**
    *Gets the value of the 'BackupFilesOnOrAfter' property.
    */      
    public boolean getBackupFilesOnOrAfter()
    {
        if(backupFilesOnOrAfter == null)
        {
            backupFilesOnOrAfter = false;
        }
        return backupFilesOnOrAfter;
    }

   /**
    *Sets the value of the 'BackupFilesOnOrAfter' property.
    */   
    public void setBackupFilesOnOrAfter(boolean backupFilesOnOrAfter)
    {
        Boolean _oldBackupFilesOnOrAfter = this.backupFilesOnOrAfter;
        this.backupFilesOnOrAfter = backupFilesOnOrAfter;
        firePropertyChange(Fields.BACKUP_FILES_ON_OR_AFTER, _oldBackupFilesOnOrAfter, this.backupFilesOnOrAfter); 
    }

   /**
    *Gets the value of the 'BackupFilesOnOrAfterDate' property.
    */ 
    public CVDate getBackupFilesOnOrAfterDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFilesOnOrAfterDate();
        }
        else{
            return backupFilesOnOrAfterDate;
        }
    }

   /**
    *Gets the value of the 'BackupFilesOnOrAfterDate' property.
    */      
    public CVDate getBackupFilesOnOrAfterDate()
    {
        if(backupFilesOnOrAfterDate == null)
        {
            backupFilesOnOrAfterDate = new CVDate();
        }
        return backupFilesOnOrAfterDate;
    }

   /**
    *Sets the value of the 'BackupFilesOnOrAfterDate' property.
    */   
    public void setBackupFilesOnOrAfterDate(CVDate backupFilesOnOrAfterDate)
    {
        CVDate _oldBackupFilesOnOrAfterDate = this.backupFilesOnOrAfterDate;
        this.backupFilesOnOrAfterDate = backupFilesOnOrAfterDate;
        firePropertyChange(Fields.BACKUP_FILES_ON_OR_AFTER_DATE, _oldBackupFilesOnOrAfterDate, this.backupFilesOnOrAfterDate); 
    }

   /**
    *Gets the value of the 'BackupFileTimeZoneName' property.
    */ 
    public String getBackupFileTimeZoneName(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupFileTimeZoneName();
        }
        else{
            return backupFileTimeZoneName;
        }
    }

   /**
    *Gets the value of the 'BackupFileTimeZoneName' property.
    */      
    public String getBackupFileTimeZoneName()
    {
        if(backupFileTimeZoneName == null)
        {
            backupFileTimeZoneName = "";
        }
        return backupFileTimeZoneName;
    }

   /**
    *Sets the value of the 'BackupFileTimeZoneName' property.
    */   
    public void setBackupFileTimeZoneName(String backupFileTimeZoneName)
    {
        String _oldBackupFileTimeZoneName = this.backupFileTimeZoneName;
        this.backupFileTimeZoneName = backupFileTimeZoneName;
        firePropertyChange(Fields.BACKUP_FILE_TIME_ZONE_NAME, _oldBackupFileTimeZoneName, this.backupFileTimeZoneName); 
    }

   /**
    *Gets the value of the 'CustomSubclientContentFlags' property.
    */ 
    public Long getCustomSubclientContentFlags(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomSubclientContentFlags();
        }
        else{
            return customSubclientContentFlags;
        }
    }

   /**
    *Gets the value of the 'CustomSubclientContentFlags' property.
    */      
    public long getCustomSubclientContentFlags()
    {
        if(customSubclientContentFlags == null)
        {
            customSubclientContentFlags = 0L;
        }
        return customSubclientContentFlags;
    }

   /**
    *Sets the value of the 'CustomSubclientContentFlags' property.
    */   
    public void setCustomSubclientContentFlags(long customSubclientContentFlags)
    {
        Long _oldCustomSubclientContentFlags = this.customSubclientContentFlags;
        this.customSubclientContentFlags = customSubclientContentFlags;
        firePropertyChange(Fields.CUSTOM_SUBCLIENT_CONTENT_FLAGS, _oldCustomSubclientContentFlags, this.customSubclientContentFlags); 
    }

   /**
    *Gets the value of the 'CustomSubclientFlag' property.
    */ 
    public Boolean getCustomSubclientFlag(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomSubclientFlag();
        }
        else{
            return customSubclientFlag;
        }
    }

   /**
    *Gets the value of the 'CustomSubclientFlag' property.
    */      
    public boolean getCustomSubclientFlag()
    {
        if(customSubclientFlag == null)
        {
            customSubclientFlag = false;
        }
        return customSubclientFlag;
    }

   /**
    *Sets the value of the 'CustomSubclientFlag' property.
    */   
    public void setCustomSubclientFlag(boolean customSubclientFlag)
    {
        Boolean _oldCustomSubclientFlag = this.customSubclientFlag;
        this.customSubclientFlag = customSubclientFlag;
        firePropertyChange(Fields.CUSTOM_SUBCLIENT_FLAG, _oldCustomSubclientFlag, this.customSubclientFlag); 
    }

   /**
    *Gets the value of the 'BackupAsObjects' property.
    */ 
    public Boolean getBackupAsObjects(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupAsObjects();
        }
        else{
            return backupAsObjects;
        }
    }

   /**
    *Gets the value of the 'BackupAsObjects' property.
    */      
    public boolean getBackupAsObjects()
    {
        if(backupAsObjects == null)
        {
            backupAsObjects = false;
        }
        return backupAsObjects;
    }

   /**
    *Sets the value of the 'BackupAsObjects' property.
    */   
    public void setBackupAsObjects(boolean backupAsObjects)
    {
        Boolean _oldBackupAsObjects = this.backupAsObjects;
        this.backupAsObjects = backupAsObjects;
        firePropertyChange(Fields.BACKUP_AS_OBJECTS, _oldBackupAsObjects, this.backupAsObjects); 
    }

   /**
    *Gets the value of the 'OpenvmsBackupDate' property.
    */ 
    public Boolean getOpenvmsBackupDate(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpenvmsBackupDate();
        }
        else{
            return openvmsBackupDate;
        }
    }

   /**
    *Gets the value of the 'OpenvmsBackupDate' property.
    */      
    public boolean getOpenvmsBackupDate()
    {
        if(openvmsBackupDate == null)
        {
            openvmsBackupDate = false;
        }
        return openvmsBackupDate;
    }

   /**
    *Sets the value of the 'OpenvmsBackupDate' property.
    */   
    public void setOpenvmsBackupDate(boolean openvmsBackupDate)
    {
        Boolean _oldOpenvmsBackupDate = this.openvmsBackupDate;
        this.openvmsBackupDate = openvmsBackupDate;
        firePropertyChange(Fields.OPENVMS_BACKUP_DATE, _oldOpenvmsBackupDate, this.openvmsBackupDate); 
    }

   /**
    *Gets the value of the 'FollowMountPointsMode' property.
    */ 
    public FollowMountPointsMode getFollowMountPointsMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getFollowMountPointsMode();
        }
        else{
            return followMountPointsMode;
        }
    }

   /**
    *Gets the value of the 'FollowMountPointsMode' property.
    */      
    public FollowMountPointsMode getFollowMountPointsMode()
    {
        return followMountPointsMode;
    }

   /**
    *Sets the value of the 'FollowMountPointsMode' property.
    */   
    public void setFollowMountPointsMode(FollowMountPointsMode followMountPointsMode)
    {
        FollowMountPointsMode _oldFollowMountPointsMode = this.followMountPointsMode;
        this.followMountPointsMode = followMountPointsMode;
        firePropertyChange(Fields.FOLLOW_MOUNT_POINTS_MODE, _oldFollowMountPointsMode, this.followMountPointsMode); 
    }

   /**
    *Gets the value of the 'SaveWhileActiveOpt' property.
    */ 
    public String getSaveWhileActiveOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getSaveWhileActiveOpt();
        }
        else{
            return saveWhileActiveOpt;
        }
    }

   /**
    *Gets the value of the 'SaveWhileActiveOpt' property.
    */      
    public String getSaveWhileActiveOpt()
    {
        if(saveWhileActiveOpt == null)
        {
            saveWhileActiveOpt = "";
        }
        return saveWhileActiveOpt;
    }

   /**
    *Sets the value of the 'SaveWhileActiveOpt' property.
    */   
    public void setSaveWhileActiveOpt(String saveWhileActiveOpt)
    {
        String _oldSaveWhileActiveOpt = this.saveWhileActiveOpt;
        this.saveWhileActiveOpt = saveWhileActiveOpt;
        firePropertyChange(Fields.SAVE_WHILE_ACTIVE_OPT, _oldSaveWhileActiveOpt, this.saveWhileActiveOpt); 
    }

   /**
    *Gets the value of the 'EnableNetworkShareAutoMount' property.
    */ 
    public Boolean getEnableNetworkShareAutoMount(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableNetworkShareAutoMount();
        }
        else{
            return enableNetworkShareAutoMount;
        }
    }

   /**
    *Gets the value of the 'EnableNetworkShareAutoMount' property.
    */      
    public boolean getEnableNetworkShareAutoMount()
    {
        if(enableNetworkShareAutoMount == null)
        {
            enableNetworkShareAutoMount = false;
        }
        return enableNetworkShareAutoMount;
    }

   /**
    *Sets the value of the 'EnableNetworkShareAutoMount' property.
    */   
    public void setEnableNetworkShareAutoMount(boolean enableNetworkShareAutoMount)
    {
        Boolean _oldEnableNetworkShareAutoMount = this.enableNetworkShareAutoMount;
        this.enableNetworkShareAutoMount = enableNetworkShareAutoMount;
        firePropertyChange(Fields.ENABLE_NETWORK_SHARE_AUTO_MOUNT, _oldEnableNetworkShareAutoMount, this.enableNetworkShareAutoMount); 
    }

   /**
    *Gets the value of the 'UseGlobalFilters' property.
    */ 
    public GlobalFilters getUseGlobalFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseGlobalFilters();
        }
        else{
            return useGlobalFilters;
        }
    }

   /**
    *Gets the value of the 'UseGlobalFilters' property.
    */      
    public GlobalFilters getUseGlobalFilters()
    {
        return useGlobalFilters;
    }

   /**
    *Sets the value of the 'UseGlobalFilters' property.
    */   
    public void setUseGlobalFilters(GlobalFilters useGlobalFilters)
    {
        GlobalFilters _oldUseGlobalFilters = this.useGlobalFilters;
        this.useGlobalFilters = useGlobalFilters;
        firePropertyChange(Fields.USE_GLOBAL_FILTERS, _oldUseGlobalFilters, this.useGlobalFilters); 
    }

   /**
    *Gets the value of the 'IncludePolicyFilters' property.
    */ 
    public Boolean getIncludePolicyFilters(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludePolicyFilters();
        }
        else{
            return includePolicyFilters;
        }
    }

   /**
    *Gets the value of the 'IncludePolicyFilters' property.
    */      
    public boolean getIncludePolicyFilters()
    {
        if(includePolicyFilters == null)
        {
            includePolicyFilters = false;
        }
        return includePolicyFilters;
    }

   /**
    *Sets the value of the 'IncludePolicyFilters' property.
    */   
    public void setIncludePolicyFilters(boolean includePolicyFilters)
    {
        Boolean _oldIncludePolicyFilters = this.includePolicyFilters;
        this.includePolicyFilters = includePolicyFilters;
        firePropertyChange(Fields.INCLUDE_POLICY_FILTERS, _oldIncludePolicyFilters, this.includePolicyFilters); 
    }

   /**
    *Gets the value of the 'RetentionRule' property.
    */ 
    public FSSCRetentionRule getRetentionRule(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetentionRule();
        }
        else{
            return retentionRule;
        }
    }

   /**
    *Gets the value of the 'RetentionRule' property.
    */      
    public FSSCRetentionRule getRetentionRule()
    {
        return retentionRule;
    }

   /**
    *Sets the value of the 'RetentionRule' property.
    */   
    public void setRetentionRule(FSSCRetentionRule retentionRule)
    {
        FSSCRetentionRule _oldRetentionRule = this.retentionRule;
        this.retentionRule = retentionRule;
        firePropertyChange(Fields.RETENTION_RULE, _oldRetentionRule, this.retentionRule); 
    }

   /**
    *Gets the value of the 'DaysToKeepItems' property.
    */ 
    public Integer getDaysToKeepItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getDaysToKeepItems();
        }
        else{
            return daysToKeepItems;
        }
    }

   /**
    *Gets the value of the 'DaysToKeepItems' property.
    */      
    public int getDaysToKeepItems()
    {
        if(daysToKeepItems == null)
        {
            daysToKeepItems = 0;
        }
        return daysToKeepItems;
    }

   /**
    *Sets the value of the 'DaysToKeepItems' property.
    */   
    public void setDaysToKeepItems(int daysToKeepItems)
    {
        Integer _oldDaysToKeepItems = this.daysToKeepItems;
        this.daysToKeepItems = daysToKeepItems;
        firePropertyChange(Fields.DAYS_TO_KEEP_ITEMS, _oldDaysToKeepItems, this.daysToKeepItems); 
    }

   /**
    *Gets the value of the 'DeleteArchiveJob' property.
    */ 
    public DeleteArchiveJob getDeleteArchiveJob(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteArchiveJob();
        }
        else{
            return deleteArchiveJob;
        }
    }

   /**
    *Gets the value of the 'DeleteArchiveJob' property.
    */      
    public DeleteArchiveJob getDeleteArchiveJob()
    {
        return deleteArchiveJob;
    }

   /**
    *Sets the value of the 'DeleteArchiveJob' property.
    */   
    public void setDeleteArchiveJob(DeleteArchiveJob deleteArchiveJob)
    {
        DeleteArchiveJob _oldDeleteArchiveJob = this.deleteArchiveJob;
        this.deleteArchiveJob = deleteArchiveJob;
        firePropertyChange(Fields.DELETE_ARCHIVE_JOB, _oldDeleteArchiveJob, this.deleteArchiveJob); 
    }

   /**
    *Gets the value of the 'UserDeletedStubRetention' property.
    */ 
    public UserDeletedStubRetention getUserDeletedStubRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDeletedStubRetention();
        }
        else{
            return userDeletedStubRetention;
        }
    }

   /**
    *Gets the value of the 'UserDeletedStubRetention' property.
    */      
    public UserDeletedStubRetention getUserDeletedStubRetention()
    {
        return userDeletedStubRetention;
    }

   /**
    *Sets the value of the 'UserDeletedStubRetention' property.
    */   
    public void setUserDeletedStubRetention(UserDeletedStubRetention userDeletedStubRetention)
    {
        UserDeletedStubRetention _oldUserDeletedStubRetention = this.userDeletedStubRetention;
        this.userDeletedStubRetention = userDeletedStubRetention;
        firePropertyChange(Fields.USER_DELETED_STUB_RETENTION, _oldUserDeletedStubRetention, this.userDeletedStubRetention); 
    }

   /**
    *Gets the value of the 'UserDeletedStubRetentionDays' property.
    */ 
    public Integer getUserDeletedStubRetentionDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getUserDeletedStubRetentionDays();
        }
        else{
            return userDeletedStubRetentionDays;
        }
    }

   /**
    *Gets the value of the 'UserDeletedStubRetentionDays' property.
    */      
    public int getUserDeletedStubRetentionDays()
    {
        if(userDeletedStubRetentionDays == null)
        {
            userDeletedStubRetentionDays = 0;
        }
        return userDeletedStubRetentionDays;
    }

   /**
    *Sets the value of the 'UserDeletedStubRetentionDays' property.
    */   
    public void setUserDeletedStubRetentionDays(int userDeletedStubRetentionDays)
    {
        Integer _oldUserDeletedStubRetentionDays = this.userDeletedStubRetentionDays;
        this.userDeletedStubRetentionDays = userDeletedStubRetentionDays;
        firePropertyChange(Fields.USER_DELETED_STUB_RETENTION_DAYS, _oldUserDeletedStubRetentionDays, this.userDeletedStubRetentionDays); 
    }

   /**
    *Gets the value of the 'DeleteArchiveJobAfterDays' property.
    */ 
    public Integer getDeleteArchiveJobAfterDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteArchiveJobAfterDays();
        }
        else{
            return deleteArchiveJobAfterDays;
        }
    }

   /**
    *Gets the value of the 'DeleteArchiveJobAfterDays' property.
    */      
    public int getDeleteArchiveJobAfterDays()
    {
        if(deleteArchiveJobAfterDays == null)
        {
            deleteArchiveJobAfterDays = 0;
        }
        return deleteArchiveJobAfterDays;
    }

   /**
    *Sets the value of the 'DeleteArchiveJobAfterDays' property.
    */   
    public void setDeleteArchiveJobAfterDays(int deleteArchiveJobAfterDays)
    {
        Integer _oldDeleteArchiveJobAfterDays = this.deleteArchiveJobAfterDays;
        this.deleteArchiveJobAfterDays = deleteArchiveJobAfterDays;
        firePropertyChange(Fields.DELETE_ARCHIVE_JOB_AFTER_DAYS, _oldDeleteArchiveJobAfterDays, this.deleteArchiveJobAfterDays); 
    }

   /**
    *Gets the value of the 'KeepAtLeastPreviousVersions' property.
    */ 
    public Integer getKeepAtLeastPreviousVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeepAtLeastPreviousVersions();
        }
        else{
            return keepAtLeastPreviousVersions;
        }
    }

   /**
    *Gets the value of the 'KeepAtLeastPreviousVersions' property.
    */      
    public int getKeepAtLeastPreviousVersions()
    {
        if(keepAtLeastPreviousVersions == null)
        {
            keepAtLeastPreviousVersions = 0;
        }
        return keepAtLeastPreviousVersions;
    }

   /**
    *Sets the value of the 'KeepAtLeastPreviousVersions' property.
    */   
    public void setKeepAtLeastPreviousVersions(int keepAtLeastPreviousVersions)
    {
        Integer _oldKeepAtLeastPreviousVersions = this.keepAtLeastPreviousVersions;
        this.keepAtLeastPreviousVersions = keepAtLeastPreviousVersions;
        firePropertyChange(Fields.KEEP_AT_LEAST_PREVIOUS_VERSIONS, _oldKeepAtLeastPreviousVersions, this.keepAtLeastPreviousVersions); 
    }

   /**
    *Gets the value of the 'PastExpiryDaysType' property.
    */ 
    public PastExpiryDaysType getPastExpiryDaysType(boolean checkNull)
    {
        if(checkNull)
        {
            return getPastExpiryDaysType();
        }
        else{
            return pastExpiryDaysType;
        }
    }

   /**
    *Gets the value of the 'PastExpiryDaysType' property.
    */      
    public PastExpiryDaysType getPastExpiryDaysType()
    {
        return pastExpiryDaysType;
    }

   /**
    *Sets the value of the 'PastExpiryDaysType' property.
    */   
    public void setPastExpiryDaysType(PastExpiryDaysType pastExpiryDaysType)
    {
        PastExpiryDaysType _oldPastExpiryDaysType = this.pastExpiryDaysType;
        this.pastExpiryDaysType = pastExpiryDaysType;
        firePropertyChange(Fields.PAST_EXPIRY_DAYS_TYPE, _oldPastExpiryDaysType, this.pastExpiryDaysType); 
    }

   /**
    *Gets the value of the 'HonorArchiverAgentRetention' property.
    */ 
    public Boolean getHonorArchiverAgentRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getHonorArchiverAgentRetention();
        }
        else{
            return honorArchiverAgentRetention;
        }
    }

   /**
    *Gets the value of the 'HonorArchiverAgentRetention' property.
    */      
    public boolean getHonorArchiverAgentRetention()
    {
        if(honorArchiverAgentRetention == null)
        {
            honorArchiverAgentRetention = false;
        }
        return honorArchiverAgentRetention;
    }

   /**
    *Sets the value of the 'HonorArchiverAgentRetention' property.
    */   
    public void setHonorArchiverAgentRetention(boolean honorArchiverAgentRetention)
    {
        Boolean _oldHonorArchiverAgentRetention = this.honorArchiverAgentRetention;
        this.honorArchiverAgentRetention = honorArchiverAgentRetention;
        firePropertyChange(Fields.HONOR_ARCHIVER_AGENT_RETENTION, _oldHonorArchiverAgentRetention, this.honorArchiverAgentRetention); 
    }

   /**
    *Gets the value of the 'IsSynthfullRunAfterOnePassEnabledOnSubclient' property.
    */ 
    public Boolean getIsSynthfullRunAfterOnePassEnabledOnSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsSynthfullRunAfterOnePassEnabledOnSubclient();
        }
        else{
            return isSynthfullRunAfterOnePassEnabledOnSubclient;
        }
    }

   /**
    *Gets the value of the 'IsSynthfullRunAfterOnePassEnabledOnSubclient' property.
    */      
    public boolean getIsSynthfullRunAfterOnePassEnabledOnSubclient()
    {
        if(isSynthfullRunAfterOnePassEnabledOnSubclient == null)
        {
            isSynthfullRunAfterOnePassEnabledOnSubclient = false;
        }
        return isSynthfullRunAfterOnePassEnabledOnSubclient;
    }

   /**
    *Sets the value of the 'IsSynthfullRunAfterOnePassEnabledOnSubclient' property.
    */   
    public void setIsSynthfullRunAfterOnePassEnabledOnSubclient(boolean isSynthfullRunAfterOnePassEnabledOnSubclient)
    {
        Boolean _oldIsSynthfullRunAfterOnePassEnabledOnSubclient = this.isSynthfullRunAfterOnePassEnabledOnSubclient;
        this.isSynthfullRunAfterOnePassEnabledOnSubclient = isSynthfullRunAfterOnePassEnabledOnSubclient;
        firePropertyChange(Fields.IS_SYNTHFULL_RUN_AFTER_ONE_PASS_ENABLED_ON_SUBCLIENT, _oldIsSynthfullRunAfterOnePassEnabledOnSubclient, this.isSynthfullRunAfterOnePassEnabledOnSubclient); 
    }

   /**
    *Gets the value of the 'ArchiverRetentionMode' property.
    */ 
    public ArchiverRetentionMode getArchiverRetentionMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiverRetentionMode();
        }
        else{
            return archiverRetentionMode;
        }
    }

   /**
    *Gets the value of the 'ArchiverRetentionMode' property.
    */      
    public ArchiverRetentionMode getArchiverRetentionMode()
    {
        return archiverRetentionMode;
    }

   /**
    *Sets the value of the 'ArchiverRetentionMode' property.
    */   
    public void setArchiverRetentionMode(ArchiverRetentionMode archiverRetentionMode)
    {
        ArchiverRetentionMode _oldArchiverRetentionMode = this.archiverRetentionMode;
        this.archiverRetentionMode = archiverRetentionMode;
        firePropertyChange(Fields.ARCHIVER_RETENTION_MODE, _oldArchiverRetentionMode, this.archiverRetentionMode); 
    }

   /**
    *Gets the value of the 'ExtendRetentionForNDays' property.
    */ 
    public Integer getExtendRetentionForNDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getExtendRetentionForNDays();
        }
        else{
            return extendRetentionForNDays;
        }
    }

   /**
    *Gets the value of the 'ExtendRetentionForNDays' property.
    */      
    public int getExtendRetentionForNDays()
    {
        if(extendRetentionForNDays == null)
        {
            extendRetentionForNDays = 0;
        }
        return extendRetentionForNDays;
    }

   /**
    *Sets the value of the 'ExtendRetentionForNDays' property.
    */   
    public void setExtendRetentionForNDays(int extendRetentionForNDays)
    {
        Integer _oldExtendRetentionForNDays = this.extendRetentionForNDays;
        this.extendRetentionForNDays = extendRetentionForNDays;
        firePropertyChange(Fields.EXTEND_RETENTION_FOR_N_DAYS, _oldExtendRetentionForNDays, this.extendRetentionForNDays); 
    }

   /**
    *Gets the value of the 'BackupRetentionMode' property.
    */ 
    public BackupRetentionMode getBackupRetentionMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupRetentionMode();
        }
        else{
            return backupRetentionMode;
        }
    }

   /**
    *Gets the value of the 'BackupRetentionMode' property.
    */      
    public BackupRetentionMode getBackupRetentionMode()
    {
        return backupRetentionMode;
    }

   /**
    *Sets the value of the 'BackupRetentionMode' property.
    */   
    public void setBackupRetentionMode(BackupRetentionMode backupRetentionMode)
    {
        BackupRetentionMode _oldBackupRetentionMode = this.backupRetentionMode;
        this.backupRetentionMode = backupRetentionMode;
        firePropertyChange(Fields.BACKUP_RETENTION_MODE, _oldBackupRetentionMode, this.backupRetentionMode); 
    }

   /**
    *Gets the value of the 'AfterDeletionKeepItemsForNDays' property.
    */ 
    public Integer getAfterDeletionKeepItemsForNDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getAfterDeletionKeepItemsForNDays();
        }
        else{
            return afterDeletionKeepItemsForNDays;
        }
    }

   /**
    *Gets the value of the 'AfterDeletionKeepItemsForNDays' property.
    */      
    public int getAfterDeletionKeepItemsForNDays()
    {
        if(afterDeletionKeepItemsForNDays == null)
        {
            afterDeletionKeepItemsForNDays = 0;
        }
        return afterDeletionKeepItemsForNDays;
    }

   /**
    *Sets the value of the 'AfterDeletionKeepItemsForNDays' property.
    */   
    public void setAfterDeletionKeepItemsForNDays(int afterDeletionKeepItemsForNDays)
    {
        Integer _oldAfterDeletionKeepItemsForNDays = this.afterDeletionKeepItemsForNDays;
        this.afterDeletionKeepItemsForNDays = afterDeletionKeepItemsForNDays;
        firePropertyChange(Fields.AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS, _oldAfterDeletionKeepItemsForNDays, this.afterDeletionKeepItemsForNDays); 
    }

   /**
    *Gets the value of the 'OlderFileVersionsMode' property.
    */ 
    public OlderFileVersionsMode getOlderFileVersionsMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getOlderFileVersionsMode();
        }
        else{
            return olderFileVersionsMode;
        }
    }

   /**
    *Gets the value of the 'OlderFileVersionsMode' property.
    */      
    public OlderFileVersionsMode getOlderFileVersionsMode()
    {
        return olderFileVersionsMode;
    }

   /**
    *Sets the value of the 'OlderFileVersionsMode' property.
    */   
    public void setOlderFileVersionsMode(OlderFileVersionsMode olderFileVersionsMode)
    {
        OlderFileVersionsMode _oldOlderFileVersionsMode = this.olderFileVersionsMode;
        this.olderFileVersionsMode = olderFileVersionsMode;
        firePropertyChange(Fields.OLDER_FILE_VERSIONS_MODE, _oldOlderFileVersionsMode, this.olderFileVersionsMode); 
    }

   /**
    *Gets the value of the 'KeepOlderVersionsForNDays' property.
    */ 
    public Integer getKeepOlderVersionsForNDays(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeepOlderVersionsForNDays();
        }
        else{
            return keepOlderVersionsForNDays;
        }
    }

   /**
    *Gets the value of the 'KeepOlderVersionsForNDays' property.
    */      
    public int getKeepOlderVersionsForNDays()
    {
        if(keepOlderVersionsForNDays == null)
        {
            keepOlderVersionsForNDays = 0;
        }
        return keepOlderVersionsForNDays;
    }

   /**
    *Sets the value of the 'KeepOlderVersionsForNDays' property.
    */   
    public void setKeepOlderVersionsForNDays(int keepOlderVersionsForNDays)
    {
        Integer _oldKeepOlderVersionsForNDays = this.keepOlderVersionsForNDays;
        this.keepOlderVersionsForNDays = keepOlderVersionsForNDays;
        firePropertyChange(Fields.KEEP_OLDER_VERSIONS_FOR_N_DAYS, _oldKeepOlderVersionsForNDays, this.keepOlderVersionsForNDays); 
    }

   /**
    *Gets the value of the 'KeepVersions' property.
    */ 
    public Integer getKeepVersions(boolean checkNull)
    {
        if(checkNull)
        {
            return getKeepVersions();
        }
        else{
            return keepVersions;
        }
    }

   /**
    *Gets the value of the 'KeepVersions' property.
    */      
    public int getKeepVersions()
    {
        if(keepVersions == null)
        {
            keepVersions = 0;
        }
        return keepVersions;
    }

   /**
    *Sets the value of the 'KeepVersions' property.
    */   
    public void setKeepVersions(int keepVersions)
    {
        Integer _oldKeepVersions = this.keepVersions;
        this.keepVersions = keepVersions;
        firePropertyChange(Fields.KEEP_VERSIONS, _oldKeepVersions, this.keepVersions); 
    }

   /**
    *Gets the value of the 'RetainPerDayPeriod' property.
    */ 
    public Integer getRetainPerDayPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainPerDayPeriod();
        }
        else{
            return retainPerDayPeriod;
        }
    }

   /**
    *Gets the value of the 'RetainPerDayPeriod' property.
    */      
    public int getRetainPerDayPeriod()
    {
        if(retainPerDayPeriod == null)
        {
            retainPerDayPeriod = 0;
        }
        return retainPerDayPeriod;
    }

   /**
    *Sets the value of the 'RetainPerDayPeriod' property.
    */   
    public void setRetainPerDayPeriod(int retainPerDayPeriod)
    {
        Integer _oldRetainPerDayPeriod = this.retainPerDayPeriod;
        this.retainPerDayPeriod = retainPerDayPeriod;
        firePropertyChange(Fields.RETAIN_PER_DAY_PERIOD, _oldRetainPerDayPeriod, this.retainPerDayPeriod); 
    }

   /**
    *Gets the value of the 'RetainPerWeekPeriod' property.
    */ 
    public Integer getRetainPerWeekPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainPerWeekPeriod();
        }
        else{
            return retainPerWeekPeriod;
        }
    }

   /**
    *Gets the value of the 'RetainPerWeekPeriod' property.
    */      
    public int getRetainPerWeekPeriod()
    {
        if(retainPerWeekPeriod == null)
        {
            retainPerWeekPeriod = 0;
        }
        return retainPerWeekPeriod;
    }

   /**
    *Sets the value of the 'RetainPerWeekPeriod' property.
    */   
    public void setRetainPerWeekPeriod(int retainPerWeekPeriod)
    {
        Integer _oldRetainPerWeekPeriod = this.retainPerWeekPeriod;
        this.retainPerWeekPeriod = retainPerWeekPeriod;
        firePropertyChange(Fields.RETAIN_PER_WEEK_PERIOD, _oldRetainPerWeekPeriod, this.retainPerWeekPeriod); 
    }

   /**
    *Gets the value of the 'RetainPerMonthPeriod' property.
    */ 
    public Integer getRetainPerMonthPeriod(boolean checkNull)
    {
        if(checkNull)
        {
            return getRetainPerMonthPeriod();
        }
        else{
            return retainPerMonthPeriod;
        }
    }

   /**
    *Gets the value of the 'RetainPerMonthPeriod' property.
    */      
    public int getRetainPerMonthPeriod()
    {
        if(retainPerMonthPeriod == null)
        {
            retainPerMonthPeriod = 0;
        }
        return retainPerMonthPeriod;
    }

   /**
    *Sets the value of the 'RetainPerMonthPeriod' property.
    */   
    public void setRetainPerMonthPeriod(int retainPerMonthPeriod)
    {
        Integer _oldRetainPerMonthPeriod = this.retainPerMonthPeriod;
        this.retainPerMonthPeriod = retainPerMonthPeriod;
        firePropertyChange(Fields.RETAIN_PER_MONTH_PERIOD, _oldRetainPerMonthPeriod, this.retainPerMonthPeriod); 
    }

   /**
    *Gets the value of the 'UseSubclientPolicyRetention' property.
    */ 
    public Boolean getUseSubclientPolicyRetention(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSubclientPolicyRetention();
        }
        else{
            return useSubclientPolicyRetention;
        }
    }

   /**
    *Gets the value of the 'UseSubclientPolicyRetention' property.
    */      
    public boolean getUseSubclientPolicyRetention()
    {
        if(useSubclientPolicyRetention == null)
        {
            useSubclientPolicyRetention = false;
        }
        return useSubclientPolicyRetention;
    }

   /**
    *Sets the value of the 'UseSubclientPolicyRetention' property.
    */   
    public void setUseSubclientPolicyRetention(boolean useSubclientPolicyRetention)
    {
        Boolean _oldUseSubclientPolicyRetention = this.useSubclientPolicyRetention;
        this.useSubclientPolicyRetention = useSubclientPolicyRetention;
        firePropertyChange(Fields.USE_SUBCLIENT_POLICY_RETENTION, _oldUseSubclientPolicyRetention, this.useSubclientPolicyRetention); 
    }

   /**
    *Gets the value of the 'ActiveWaitTime' property.
    */ 
    public Integer getActiveWaitTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getActiveWaitTime();
        }
        else{
            return activeWaitTime;
        }
    }

   /**
    *Gets the value of the 'ActiveWaitTime' property.
    */      
    public int getActiveWaitTime()
    {
        if(activeWaitTime == null)
        {
            activeWaitTime = 0;
        }
        return activeWaitTime;
    }

   /**
    *Sets the value of the 'ActiveWaitTime' property.
    */   
    public void setActiveWaitTime(int activeWaitTime)
    {
        Integer _oldActiveWaitTime = this.activeWaitTime;
        this.activeWaitTime = activeWaitTime;
        firePropertyChange(Fields.ACTIVE_WAIT_TIME, _oldActiveWaitTime, this.activeWaitTime); 
    }

   /**
    *Gets the value of the 'SyncAllLibForBackup' property.
    */ 
    public Boolean getSyncAllLibForBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncAllLibForBackup();
        }
        else{
            return syncAllLibForBackup;
        }
    }

   /**
    *Gets the value of the 'SyncAllLibForBackup' property.
    */      
    public boolean getSyncAllLibForBackup()
    {
        if(syncAllLibForBackup == null)
        {
            syncAllLibForBackup = false;
        }
        return syncAllLibForBackup;
    }

   /**
    *Sets the value of the 'SyncAllLibForBackup' property.
    */   
    public void setSyncAllLibForBackup(boolean syncAllLibForBackup)
    {
        Boolean _oldSyncAllLibForBackup = this.syncAllLibForBackup;
        this.syncAllLibForBackup = syncAllLibForBackup;
        firePropertyChange(Fields.SYNC_ALL_LIB_FOR_BACKUP, _oldSyncAllLibForBackup, this.syncAllLibForBackup); 
    }

   /**
    *Gets the value of the 'SyncQueue' property.
    */ 
    public String getSyncQueue(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncQueue();
        }
        else{
            return syncQueue;
        }
    }

   /**
    *Gets the value of the 'SyncQueue' property.
    */      
    public String getSyncQueue()
    {
        if(syncQueue == null)
        {
            syncQueue = "";
        }
        return syncQueue;
    }

   /**
    *Sets the value of the 'SyncQueue' property.
    */   
    public void setSyncQueue(String syncQueue)
    {
        String _oldSyncQueue = this.syncQueue;
        this.syncQueue = syncQueue;
        firePropertyChange(Fields.SYNC_QUEUE, _oldSyncQueue, this.syncQueue); 
    }

   /**
    *Gets the value of the 'TxtlibSyncCheckPoint' property.
    */ 
    public String getTxtlibSyncCheckPoint(boolean checkNull)
    {
        if(checkNull)
        {
            return getTxtlibSyncCheckPoint();
        }
        else{
            return txtlibSyncCheckPoint;
        }
    }

   /**
    *Gets the value of the 'TxtlibSyncCheckPoint' property.
    */      
    public String getTxtlibSyncCheckPoint()
    {
        if(txtlibSyncCheckPoint == null)
        {
            txtlibSyncCheckPoint = "";
        }
        return txtlibSyncCheckPoint;
    }

   /**
    *Sets the value of the 'TxtlibSyncCheckPoint' property.
    */   
    public void setTxtlibSyncCheckPoint(String txtlibSyncCheckPoint)
    {
        String _oldTxtlibSyncCheckPoint = this.txtlibSyncCheckPoint;
        this.txtlibSyncCheckPoint = txtlibSyncCheckPoint;
        firePropertyChange(Fields.TXTLIB_SYNC_CHECK_POINT, _oldTxtlibSyncCheckPoint, this.txtlibSyncCheckPoint); 
    }

   /**
    *Gets the value of the 'EnableFolderLevelMultiThread' property.
    */ 
    public Boolean getEnableFolderLevelMultiThread(boolean checkNull)
    {
        if(checkNull)
        {
            return getEnableFolderLevelMultiThread();
        }
        else{
            return enableFolderLevelMultiThread;
        }
    }

   /**
    *Gets the value of the 'EnableFolderLevelMultiThread' property.
    */      
    public boolean getEnableFolderLevelMultiThread()
    {
        if(enableFolderLevelMultiThread == null)
        {
            enableFolderLevelMultiThread = false;
        }
        return enableFolderLevelMultiThread;
    }

   /**
    *Sets the value of the 'EnableFolderLevelMultiThread' property.
    */   
    public void setEnableFolderLevelMultiThread(boolean enableFolderLevelMultiThread)
    {
        Boolean _oldEnableFolderLevelMultiThread = this.enableFolderLevelMultiThread;
        this.enableFolderLevelMultiThread = enableFolderLevelMultiThread;
        firePropertyChange(Fields.ENABLE_FOLDER_LEVEL_MULTI_THREAD, _oldEnableFolderLevelMultiThread, this.enableFolderLevelMultiThread); 
    }

   /**
    *Gets the value of the 'FolderLevelThreadCount' property.
    */ 
    public Integer getFolderLevelThreadCount(boolean checkNull)
    {
        if(checkNull)
        {
            return getFolderLevelThreadCount();
        }
        else{
            return folderLevelThreadCount;
        }
    }

   /**
    *Gets the value of the 'FolderLevelThreadCount' property.
    */      
    public int getFolderLevelThreadCount()
    {
        if(folderLevelThreadCount == null)
        {
            folderLevelThreadCount = 0;
        }
        return folderLevelThreadCount;
    }

   /**
    *Sets the value of the 'FolderLevelThreadCount' property.
    */   
    public void setFolderLevelThreadCount(int folderLevelThreadCount)
    {
        Integer _oldFolderLevelThreadCount = this.folderLevelThreadCount;
        this.folderLevelThreadCount = folderLevelThreadCount;
        firePropertyChange(Fields.FOLDER_LEVEL_THREAD_COUNT, _oldFolderLevelThreadCount, this.folderLevelThreadCount); 
    }

   /**
    *Gets the value of the 'BackupUsingMultipleDrives' property.
    */ 
    public Boolean getBackupUsingMultipleDrives(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupUsingMultipleDrives();
        }
        else{
            return backupUsingMultipleDrives;
        }
    }

   /**
    *Gets the value of the 'BackupUsingMultipleDrives' property.
    */      
    public boolean getBackupUsingMultipleDrives()
    {
        if(backupUsingMultipleDrives == null)
        {
            backupUsingMultipleDrives = false;
        }
        return backupUsingMultipleDrives;
    }

   /**
    *Sets the value of the 'BackupUsingMultipleDrives' property.
    */   
    public void setBackupUsingMultipleDrives(boolean backupUsingMultipleDrives)
    {
        Boolean _oldBackupUsingMultipleDrives = this.backupUsingMultipleDrives;
        this.backupUsingMultipleDrives = backupUsingMultipleDrives;
        firePropertyChange(Fields.BACKUP_USING_MULTIPLE_DRIVES, _oldBackupUsingMultipleDrives, this.backupUsingMultipleDrives); 
    }

   /**
    *Gets the value of the 'OneTouchSubclient' property.
    */ 
    public Boolean getOneTouchSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneTouchSubclient();
        }
        else{
            return oneTouchSubclient;
        }
    }

   /**
    *Gets the value of the 'OneTouchSubclient' property.
    */      
    public boolean getOneTouchSubclient()
    {
        if(oneTouchSubclient == null)
        {
            oneTouchSubclient = false;
        }
        return oneTouchSubclient;
    }

   /**
    *Sets the value of the 'OneTouchSubclient' property.
    */   
    public void setOneTouchSubclient(boolean oneTouchSubclient)
    {
        Boolean _oldOneTouchSubclient = this.oneTouchSubclient;
        this.oneTouchSubclient = oneTouchSubclient;
        firePropertyChange(Fields.ONE_TOUCH_SUBCLIENT, _oldOneTouchSubclient, this.oneTouchSubclient); 
    }

   /**
    *Gets the value of the 'OneTouchServer' property.
    */ 
    public ClientEntity getOneTouchServer(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneTouchServer();
        }
        else{
            return oneTouchServer;
        }
    }

   /**
    *Gets the value of the 'OneTouchServer' property.
    */      
    public ClientEntity getOneTouchServer()
    {
        if(oneTouchServer == null)
        {
            oneTouchServer = new ClientEntity();
        }
        return oneTouchServer;
    }

   /**
    *Sets the value of the 'OneTouchServer' property.
    */   
    public void setOneTouchServer(ClientEntity oneTouchServer)
    {
        ClientEntity _oldOneTouchServer = this.oneTouchServer;
        this.oneTouchServer = oneTouchServer;
        firePropertyChange(Fields.ONE_TOUCH_SERVER, _oldOneTouchServer, this.oneTouchServer); 
    }

   /**
    *Gets the value of the 'OneTouchServerDirectory' property.
    */ 
    public String getOneTouchServerDirectory(boolean checkNull)
    {
        if(checkNull)
        {
            return getOneTouchServerDirectory();
        }
        else{
            return oneTouchServerDirectory;
        }
    }

   /**
    *Gets the value of the 'OneTouchServerDirectory' property.
    */      
    public String getOneTouchServerDirectory()
    {
        if(oneTouchServerDirectory == null)
        {
            oneTouchServerDirectory = "";
        }
        return oneTouchServerDirectory;
    }

   /**
    *Sets the value of the 'OneTouchServerDirectory' property.
    */   
    public void setOneTouchServerDirectory(String oneTouchServerDirectory)
    {
        String _oldOneTouchServerDirectory = this.oneTouchServerDirectory;
        this.oneTouchServerDirectory = oneTouchServerDirectory;
        firePropertyChange(Fields.ONE_TOUCH_SERVER_DIRECTORY, _oldOneTouchServerDirectory, this.oneTouchServerDirectory); 
    }

   /**
    *Gets the value of the 'DiskCleanupRules' property.
    */ 
    public RulesInformation getDiskCleanupRules(boolean checkNull)
    {
        if(checkNull)
        {
            return getDiskCleanupRules();
        }
        else{
            return diskCleanupRules;
        }
    }

   /**
    *Gets the value of the 'DiskCleanupRules' property.
    */      
    public RulesInformation getDiskCleanupRules()
    {
        if(diskCleanupRules == null)
        {
            diskCleanupRules = new RulesInformation();
        }
        return diskCleanupRules;
    }

   /**
    *Sets the value of the 'DiskCleanupRules' property.
    */   
    public void setDiskCleanupRules(RulesInformation diskCleanupRules)
    {
        RulesInformation _oldDiskCleanupRules = this.diskCleanupRules;
        this.diskCleanupRules = diskCleanupRules;
        firePropertyChange(Fields.DISK_CLEANUP_RULES, _oldDiskCleanupRules, this.diskCleanupRules); 
    }

   /**
    *Gets the value of the 'OpenFileFailureAction' property.
    */ 
    public OpenFileFailureAction getOpenFileFailureAction(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpenFileFailureAction();
        }
        else{
            return openFileFailureAction;
        }
    }

   /**
    *Gets the value of the 'OpenFileFailureAction' property.
    */      
    public OpenFileFailureAction getOpenFileFailureAction()
    {
        return openFileFailureAction;
    }

   /**
    *Sets the value of the 'OpenFileFailureAction' property.
    */   
    public void setOpenFileFailureAction(OpenFileFailureAction openFileFailureAction)
    {
        OpenFileFailureAction _oldOpenFileFailureAction = this.openFileFailureAction;
        this.openFileFailureAction = openFileFailureAction;
        firePropertyChange(Fields.OPEN_FILE_FAILURE_ACTION, _oldOpenFileFailureAction, this.openFileFailureAction); 
    }

   /**
    *Gets the value of the 'AvailableDDBStores' property.
    */ 
    public List<IdxSIDBSubStoreInfo> getAvailableDDBStores(boolean checkNull)
    {
        if(checkNull)
        {
            return getAvailableDDBStores();
        }
        else{
            return availableDDBStores;
        }
    }

   /**
    *Gets the value of the 'AvailableDDBStores' property.
    */      
    public List<IdxSIDBSubStoreInfo> getAvailableDDBStores()
    {
        if(availableDDBStores == null)
        {
            availableDDBStores = new ArrayList<IdxSIDBSubStoreInfo>();
        }
        return availableDDBStores;
    }

   /**
    *Sets the value of the 'AvailableDDBStores' property.
    */   
    public void setAvailableDDBStores(List<IdxSIDBSubStoreInfo> availableDDBStores)
    {
        List<IdxSIDBSubStoreInfo> _oldAvailableDDBStores = this.availableDDBStores;
        this.availableDDBStores = availableDDBStores;
        firePropertyChange(Fields.AVAILABLE_DDB_STORES, _oldAvailableDDBStores, this.availableDDBStores); 
    }

   /**
    *Gets the value of the 'AssignedDDBStores' property.
    */ 
    public List<IdxSIDBSubStoreInfo> getAssignedDDBStores(boolean checkNull)
    {
        if(checkNull)
        {
            return getAssignedDDBStores();
        }
        else{
            return assignedDDBStores;
        }
    }

   /**
    *Gets the value of the 'AssignedDDBStores' property.
    */      
    public List<IdxSIDBSubStoreInfo> getAssignedDDBStores()
    {
        if(assignedDDBStores == null)
        {
            assignedDDBStores = new ArrayList<IdxSIDBSubStoreInfo>();
        }
        return assignedDDBStores;
    }

   /**
    *Sets the value of the 'AssignedDDBStores' property.
    */   
    public void setAssignedDDBStores(List<IdxSIDBSubStoreInfo> assignedDDBStores)
    {
        List<IdxSIDBSubStoreInfo> _oldAssignedDDBStores = this.assignedDDBStores;
        this.assignedDDBStores = assignedDDBStores;
        firePropertyChange(Fields.ASSIGNED_DDB_STORES, _oldAssignedDDBStores, this.assignedDDBStores); 
    }

   /**
    *Gets the value of the 'IsManualDDBSubclient' property.
    */ 
    public Boolean getIsManualDDBSubclient(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsManualDDBSubclient();
        }
        else{
            return isManualDDBSubclient;
        }
    }

   /**
    *Gets the value of the 'IsManualDDBSubclient' property.
    */      
    public boolean getIsManualDDBSubclient()
    {
        if(isManualDDBSubclient == null)
        {
            isManualDDBSubclient = false;
        }
        return isManualDDBSubclient;
    }

   /**
    *Sets the value of the 'IsManualDDBSubclient' property.
    */   
    public void setIsManualDDBSubclient(boolean isManualDDBSubclient)
    {
        Boolean _oldIsManualDDBSubclient = this.isManualDDBSubclient;
        this.isManualDDBSubclient = isManualDDBSubclient;
        firePropertyChange(Fields.IS_MANUAL_DDB_SUBCLIENT, _oldIsManualDDBSubclient, this.isManualDDBSubclient); 
    }

   /**
    *Gets the names of the fields declared in the FSSUBCLIENTPROP class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.BACKUP_SYSTEM_STATE);
        allFields.add(Fields.BACKUP_SYSTEM_STATEFOR_FULL_BKP_ONLY);
        allFields.add(Fields.IS_DDB_SUBCLIENT);
        allFields.add(Fields.BACKUP_CONFIGURATION);
        allFields.add(Fields.GEN_SIGNATURE_ON_IB_MI);
        allFields.add(Fields.BLOCK_LEVEL_BACKUP);
        allFields.add(Fields.EXTEND_STORAGE_POLICY_RETENTION);
        allFields.add(Fields.ARCHIVER_RETENTION);
        allFields.add(Fields.BACKUP_RETENTION);
        allFields.add(Fields.ENABLE_ONE_PASS);
        allFields.add(Fields.AUTO_MOUNT_COMMAND_OPTIONS);
        allFields.add(Fields.USE_VSS_FOR_SYSTEM_STATE);
        allFields.add(Fields.USE_VSS);
        allFields.add(Fields.VSS_OPTIONS);
        allFields.add(Fields.USE_VSS_FOR_ALL_FILES_OPTIONS);
        allFields.add(Fields.UNIX_CTIME);
        allFields.add(Fields.UNIX_MTIME);
        allFields.add(Fields.DISK_CLEANUP_MODIFIED);
        allFields.add(Fields.USE_INCREMENTAL);
        allFields.add(Fields.DDB_PATH);
        allFields.add(Fields.VSS_SHADOW_COPY);
        allFields.add(Fields.DELETE_FILES_WITHOUT_BACKUP);
        allFields.add(Fields.RETENTION_POLICY);
        allFields.add(Fields.ENABLE_CONTENT_INDEXING);
        allFields.add(Fields.CONTENT_INDEXING_POLICY);
        allFields.add(Fields.CHECK_ARCHIVE_BIT);
        allFields.add(Fields.PRESERVE_FILE_ACCESS_TIME);
        allFields.add(Fields.SCAN_OPTION);
        allFields.add(Fields.CATALOG_ACL);
        allFields.add(Fields.DELETE_PST_FILE_ONLY);
        allFields.add(Fields.CATALOG_ADDITIONAL);
        allFields.add(Fields.BLOCK_LEVEL_SPOS_BACKUP);
        allFields.add(Fields.CREATE_FILE_LEVEL_INDEX_DURING_BACKUP);
        allFields.add(Fields.IS_REBOOT_NOW_PERMITTED);
        allFields.add(Fields.DEFAULT_BMP_VOLUME);
        allFields.add(Fields.BACKUP_SAVE_FILE_DATA);
        allFields.add(Fields.BACKUP_SPOOLED_FILE_DATA);
        allFields.add(Fields.BACKUP_QUEUE_DATA);
        allFields.add(Fields.BACKUP_PRIVATE_AUTHORITY);
        allFields.add(Fields.TARGET_RELEASE_FOR_BACKUP_DATA);
        allFields.add(Fields.IS_TRUE_UP_OPTION_ENABLED_FOR_FS);
        allFields.add(Fields.RUN_TRUE_UP_JOB_AFTER_DAYS_FOR_FS);
        allFields.add(Fields.RUN_TRUE_UP_JOB_AFTER_JOBS_FOR_FS);
        allFields.add(Fields.IBMI_SUBCLIENTPROP);
        allFields.add(Fields.SAVE_ACCESS_PATH);
        allFields.add(Fields.EXTENT_LEVEL_BACKUP);
        allFields.add(Fields.UPDATE_HISTORY);
        allFields.add(Fields.IBMI_COMPRESSION);
        allFields.add(Fields.OCS_USER_NAME);
        allFields.add(Fields.BACKUP_FILES_QUALIFIED_FOR_ARCHIVE);
        allFields.add(Fields.ENABLE_OCS_BACKUP_ON_SUBCLIENT);
        allFields.add(Fields.BACKUP_FILES_ON_OR_AFTER);
        allFields.add(Fields.BACKUP_FILES_ON_OR_AFTER_DATE);
        allFields.add(Fields.BACKUP_FILE_TIME_ZONE_NAME);
        allFields.add(Fields.CUSTOM_SUBCLIENT_CONTENT_FLAGS);
        allFields.add(Fields.CUSTOM_SUBCLIENT_FLAG);
        allFields.add(Fields.BACKUP_AS_OBJECTS);
        allFields.add(Fields.OPENVMS_BACKUP_DATE);
        allFields.add(Fields.FOLLOW_MOUNT_POINTS_MODE);
        allFields.add(Fields.SAVE_WHILE_ACTIVE_OPT);
        allFields.add(Fields.ENABLE_NETWORK_SHARE_AUTO_MOUNT);
        allFields.add(Fields.USE_GLOBAL_FILTERS);
        allFields.add(Fields.INCLUDE_POLICY_FILTERS);
        allFields.add(Fields.RETENTION_RULE);
        allFields.add(Fields.DAYS_TO_KEEP_ITEMS);
        allFields.add(Fields.DELETE_ARCHIVE_JOB);
        allFields.add(Fields.USER_DELETED_STUB_RETENTION);
        allFields.add(Fields.USER_DELETED_STUB_RETENTION_DAYS);
        allFields.add(Fields.DELETE_ARCHIVE_JOB_AFTER_DAYS);
        allFields.add(Fields.KEEP_AT_LEAST_PREVIOUS_VERSIONS);
        allFields.add(Fields.PAST_EXPIRY_DAYS_TYPE);
        allFields.add(Fields.HONOR_ARCHIVER_AGENT_RETENTION);
        allFields.add(Fields.IS_SYNTHFULL_RUN_AFTER_ONE_PASS_ENABLED_ON_SUBCLIENT);
        allFields.add(Fields.ARCHIVER_RETENTION_MODE);
        allFields.add(Fields.EXTEND_RETENTION_FOR_N_DAYS);
        allFields.add(Fields.BACKUP_RETENTION_MODE);
        allFields.add(Fields.AFTER_DELETION_KEEP_ITEMS_FOR_N_DAYS);
        allFields.add(Fields.OLDER_FILE_VERSIONS_MODE);
        allFields.add(Fields.KEEP_OLDER_VERSIONS_FOR_N_DAYS);
        allFields.add(Fields.KEEP_VERSIONS);
        allFields.add(Fields.RETAIN_PER_DAY_PERIOD);
        allFields.add(Fields.RETAIN_PER_WEEK_PERIOD);
        allFields.add(Fields.RETAIN_PER_MONTH_PERIOD);
        allFields.add(Fields.USE_SUBCLIENT_POLICY_RETENTION);
        allFields.add(Fields.ACTIVE_WAIT_TIME);
        allFields.add(Fields.SYNC_ALL_LIB_FOR_BACKUP);
        allFields.add(Fields.SYNC_QUEUE);
        allFields.add(Fields.TXTLIB_SYNC_CHECK_POINT);
        allFields.add(Fields.ENABLE_FOLDER_LEVEL_MULTI_THREAD);
        allFields.add(Fields.FOLDER_LEVEL_THREAD_COUNT);
        allFields.add(Fields.BACKUP_USING_MULTIPLE_DRIVES);
        allFields.add(Fields.ONE_TOUCH_SUBCLIENT);
        allFields.add(Fields.ONE_TOUCH_SERVER);
        allFields.add(Fields.ONE_TOUCH_SERVER_DIRECTORY);
        allFields.add(Fields.DISK_CLEANUP_RULES);
        allFields.add(Fields.OPEN_FILE_FAILURE_ACTION);
        allFields.add(Fields.AVAILABLE_DDB_STORES);
        allFields.add(Fields.ASSIGNED_DDB_STORES);
        allFields.add(Fields.IS_MANUAL_DDB_SUBCLIENT);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the FSSUBCLIENTPROP object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.BackupSystemState);
        fDefList.add(FieldDefs.BackupSystemStateforFullBkpOnly);
        fDefList.add(FieldDefs.IsDDBSubclient);
        fDefList.add(FieldDefs.BackupConfiguration);
        fDefList.add(FieldDefs.GenSignatureOnIBMi);
        fDefList.add(FieldDefs.BlockLevelBackup);
        fDefList.add(FieldDefs.ExtendStoragePolicyRetention);
        fDefList.add(FieldDefs.ArchiverRetention);
        fDefList.add(FieldDefs.BackupRetention);
        fDefList.add(FieldDefs.EnableOnePass);
        fDefList.add(FieldDefs.AutoMountCommandOptions);
        fDefList.add(FieldDefs.UseVSSForSystemState);
        fDefList.add(FieldDefs.UseVSS);
        fDefList.add(FieldDefs.VssOptions);
        fDefList.add(FieldDefs.UseVssForAllFilesOptions);
        fDefList.add(FieldDefs.UnixCtime);
        fDefList.add(FieldDefs.UnixMtime);
        fDefList.add(FieldDefs.DiskCleanupModified);
        fDefList.add(FieldDefs.UseIncremental);
        fDefList.add(FieldDefs.DdbPath);
        fDefList.add(FieldDefs.VssShadowCopy);
        fDefList.add(FieldDefs.DeleteFilesWithoutBackup);
        fDefList.add(FieldDefs.RetentionPolicy);
        fDefList.add(FieldDefs.EnableContentIndexing);
        fDefList.add(FieldDefs.ContentIndexingPolicy);
        fDefList.add(FieldDefs.CheckArchiveBit);
        fDefList.add(FieldDefs.PreserveFileAccessTime);
        fDefList.add(FieldDefs.ScanOption);
        fDefList.add(FieldDefs.CatalogACL);
        fDefList.add(FieldDefs.DeletePSTFileOnly);
        fDefList.add(FieldDefs.CatalogAdditional);
        fDefList.add(FieldDefs.BlockLevelSPOSBackup);
        fDefList.add(FieldDefs.CreateFileLevelIndexDuringBackup);
        fDefList.add(FieldDefs.IsRebootNowPermitted);
        fDefList.add(FieldDefs.DefaultBMPVolume);
        fDefList.add(FieldDefs.BackupSaveFileData);
        fDefList.add(FieldDefs.BackupSpooledFileData);
        fDefList.add(FieldDefs.BackupQueueData);
        fDefList.add(FieldDefs.BackupPrivateAuthority);
        fDefList.add(FieldDefs.TargetReleaseForBackupData);
        fDefList.add(FieldDefs.IsTrueUpOptionEnabledForFS);
        fDefList.add(FieldDefs.RunTrueUpJobAfterDaysForFS);
        fDefList.add(FieldDefs.RunTrueUpJobAfterJobsForFS);
        fDefList.add(FieldDefs.IbmiSubclientprop);
        fDefList.add(FieldDefs.SaveAccessPath);
        fDefList.add(FieldDefs.ExtentLevelBackup);
        fDefList.add(FieldDefs.UpdateHistory);
        fDefList.add(FieldDefs.IbmiCompression);
        fDefList.add(FieldDefs.OcsUserName);
        fDefList.add(FieldDefs.BackupFilesQualifiedForArchive);
        fDefList.add(FieldDefs.EnableOCSBackupOnSubclient);
        fDefList.add(FieldDefs.BackupFilesOnOrAfter);
        fDefList.add(FieldDefs.BackupFilesOnOrAfterDate);
        fDefList.add(FieldDefs.BackupFileTimeZoneName);
        fDefList.add(FieldDefs.CustomSubclientContentFlags);
        fDefList.add(FieldDefs.CustomSubclientFlag);
        fDefList.add(FieldDefs.BackupAsObjects);
        fDefList.add(FieldDefs.OpenvmsBackupDate);
        fDefList.add(FieldDefs.FollowMountPointsMode);
        fDefList.add(FieldDefs.SaveWhileActiveOpt);
        fDefList.add(FieldDefs.EnableNetworkShareAutoMount);
        fDefList.add(FieldDefs.UseGlobalFilters);
        fDefList.add(FieldDefs.IncludePolicyFilters);
        fDefList.add(FieldDefs.RetentionRule);
        fDefList.add(FieldDefs.DaysToKeepItems);
        fDefList.add(FieldDefs.DeleteArchiveJob);
        fDefList.add(FieldDefs.UserDeletedStubRetention);
        fDefList.add(FieldDefs.UserDeletedStubRetentionDays);
        fDefList.add(FieldDefs.DeleteArchiveJobAfterDays);
        fDefList.add(FieldDefs.KeepAtLeastPreviousVersions);
        fDefList.add(FieldDefs.PastExpiryDaysType);
        fDefList.add(FieldDefs.HonorArchiverAgentRetention);
        fDefList.add(FieldDefs.IsSynthfullRunAfterOnePassEnabledOnSubclient);
        fDefList.add(FieldDefs.ArchiverRetentionMode);
        fDefList.add(FieldDefs.ExtendRetentionForNDays);
        fDefList.add(FieldDefs.BackupRetentionMode);
        fDefList.add(FieldDefs.AfterDeletionKeepItemsForNDays);
        fDefList.add(FieldDefs.OlderFileVersionsMode);
        fDefList.add(FieldDefs.KeepOlderVersionsForNDays);
        fDefList.add(FieldDefs.KeepVersions);
        fDefList.add(FieldDefs.RetainPerDayPeriod);
        fDefList.add(FieldDefs.RetainPerWeekPeriod);
        fDefList.add(FieldDefs.RetainPerMonthPeriod);
        fDefList.add(FieldDefs.UseSubclientPolicyRetention);
        fDefList.add(FieldDefs.ActiveWaitTime);
        fDefList.add(FieldDefs.SyncAllLibForBackup);
        fDefList.add(FieldDefs.SyncQueue);
        fDefList.add(FieldDefs.TxtlibSyncCheckPoint);
        fDefList.add(FieldDefs.EnableFolderLevelMultiThread);
        fDefList.add(FieldDefs.FolderLevelThreadCount);
        fDefList.add(FieldDefs.BackupUsingMultipleDrives);
        fDefList.add(FieldDefs.OneTouchSubclient);
        fDefList.add(FieldDefs.OneTouchServer);
        fDefList.add(FieldDefs.OneTouchServerDirectory);
        fDefList.add(FieldDefs.DiskCleanupRules);
        fDefList.add(FieldDefs.OpenFileFailureAction);
        fDefList.add(FieldDefs.AvailableDDBStores);
        fDefList.add(FieldDefs.AssignedDDBStores);
        fDefList.add(FieldDefs.IsManualDDBSubclient);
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
                if (id == 4392730)
                    return FieldDefs.OpenFileFailureAction;
                if (id == 4344210)
                    return FieldDefs.OneTouchSubclient;
                if (id == 5518990)
                    return FieldDefs.EnableOCSBackupOnSubclient;
                if (id == 15235810)
                    return FieldDefs.BackupPrivateAuthority;
                if (id == 13859930)
                    return FieldDefs.BlockLevelSPOSBackup;
                if (id == 8893710)
                    return FieldDefs.ArchiverRetention;
                if (id == 4921940)
                    return FieldDefs.BackupConfiguration;
            case 1:
                if (id == 8472721)
                    return FieldDefs.UseGlobalFilters;
                if (id == 5738681)
                    return FieldDefs.BackupQueueData;
                if (id == 10919371)
                    return FieldDefs.ExtendStoragePolicyRetention;
            case 2:
                if (id == 1969932)
                    return FieldDefs.SyncAllLibForBackup;
                if (id == 5575432)
                    return FieldDefs.ActiveWaitTime;
                if (id == 13014312)
                    return FieldDefs.UseSubclientPolicyRetention;
                if (id == 11613152)
                    return FieldDefs.ExtendRetentionForNDays;
                if (id == 15406902)
                    return FieldDefs.PastExpiryDaysType;
                if (id == 7890582)
                    return FieldDefs.EnableNetworkShareAutoMount;
                if (id == 5567022)
                    return FieldDefs.FollowMountPointsMode;
                if (id == 7404582)
                    return FieldDefs.CustomSubclientFlag;
                if (id == 7229512)
                    return FieldDefs.CustomSubclientContentFlags;
                if (id == 10745052)
                    return FieldDefs.ExtentLevelBackup;
                if (id == 6243122)
                    return FieldDefs.BackupSpooledFileData;
                if (id == 7317792)
                    return FieldDefs.CatalogAdditional;
                if (id == 4092262)
                    return FieldDefs.EnableContentIndexing;
                if (id == 10090032)
                    return FieldDefs.DiskCleanupModified;
                if (id == 11485202)
                    return FieldDefs.UnixMtime;
                if (id == 2249992)
                    return FieldDefs.UnixCtime;
                if (id == 11564302)
                    return FieldDefs.UseVssForAllFilesOptions;
                if (id == 8276072)
                    return FieldDefs.VssOptions;
                if (id == 16231572)
                    return FieldDefs.EnableOnePass;
            case 3:
                if (id == 14403433)
                    return FieldDefs.RetainPerMonthPeriod;
                if (id == 5144243)
                    return FieldDefs.HonorArchiverAgentRetention;
                if (id == 14796153)
                    return FieldDefs.IbmiSubclientprop;
                if (id == 5822193)
                    return FieldDefs.IsRebootNowPermitted;
                if (id == 6975443)
                    return FieldDefs.UseIncremental;
                if (id == 7357213)
                    return FieldDefs.AutoMountCommandOptions;
            case 4:
                if (id == 16078854)
                    return FieldDefs.AssignedDDBStores;
                if (id == 8233944)
                    return FieldDefs.TxtlibSyncCheckPoint;
                if (id == 11892534)
                    return FieldDefs.SyncQueue;
                if (id == 7915024)
                    return FieldDefs.IsSynthfullRunAfterOnePassEnabledOnSubclient;
                if (id == 2220294)
                    return FieldDefs.SaveAccessPath;
                if (id == 2791054)
                    return FieldDefs.DeletePSTFileOnly;
                if (id == 11215344)
                    return FieldDefs.RetentionPolicy;
                if (id == 11757694)
                    return FieldDefs.DeleteFilesWithoutBackup;
                if (id == 6207304)
                    return FieldDefs.UseVSSForSystemState;
            case 5:
                if (id == 10204665)
                    return FieldDefs.IsManualDDBSubclient;
                if (id == 2766555)
                    return FieldDefs.BackupUsingMultipleDrives;
                if (id == 9382865)
                    return FieldDefs.ArchiverRetentionMode;
                if (id == 15585155)
                    return FieldDefs.KeepAtLeastPreviousVersions;
                if (id == 7294505)
                    return FieldDefs.DaysToKeepItems;
                if (id == 5072545)
                    return FieldDefs.IncludePolicyFilters;
                if (id == 924115)
                    return FieldDefs.BackupFilesOnOrAfterDate;
                if (id == 5266865)
                    return FieldDefs.IbmiCompression;
                if (id == 12936605)
                    return FieldDefs.IsTrueUpOptionEnabledForFS;
                if (id == 4499615)
                    return FieldDefs.TargetReleaseForBackupData;
                if (id == 8743955)
                    return FieldDefs.CheckArchiveBit;
                if (id == 10490875)
                    return FieldDefs.ContentIndexingPolicy;
                if (id == 86675)
                    return FieldDefs.IsDDBSubclient;
            case 6:
                if (id == 1271536)
                    return FieldDefs.DiskCleanupRules;
                if (id == 16446576)
                    return FieldDefs.EnableFolderLevelMultiThread;
                if (id == 15579456)
                    return FieldDefs.KeepVersions;
                if (id == 1964966)
                    return FieldDefs.DeleteArchiveJob;
                if (id == 8858426)
                    return FieldDefs.RetentionRule;
                if (id == 7248096)
                    return FieldDefs.BackupAsObjects;
                if (id == 7522656)
                    return FieldDefs.BackupFilesQualifiedForArchive;
                if (id == 6829836)
                    return FieldDefs.RunTrueUpJobAfterDaysForFS;
                if (id == 14948286)
                    return FieldDefs.DefaultBMPVolume;
                if (id == 14413916)
                    return FieldDefs.GenSignatureOnIBMi;
                if (id == 11783296)
                    return FieldDefs.BackupSystemState;
            case 7:
                if (id == 1394027)
                    return FieldDefs.AvailableDDBStores;
                if (id == 13291697)
                    return FieldDefs.OneTouchServerDirectory;
                if (id == 2463437)
                    return FieldDefs.RetainPerWeekPeriod;
                if (id == 3603277)
                    return FieldDefs.DeleteArchiveJobAfterDays;
                if (id == 5996677)
                    return FieldDefs.BackupFilesOnOrAfter;
                if (id == 4423477)
                    return FieldDefs.OcsUserName;
                if (id == 1408907)
                    return FieldDefs.UpdateHistory;
                if (id == 784617)
                    return FieldDefs.CreateFileLevelIndexDuringBackup;
                if (id == 312217)
                    return FieldDefs.BlockLevelBackup;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 12217628)
                    return FieldDefs.OneTouchServer;
                if (id == 16388358)
                    return FieldDefs.KeepOlderVersionsForNDays;
                if (id == 3522478)
                    return FieldDefs.OlderFileVersionsMode;
                if (id == 4183778)
                    return FieldDefs.UserDeletedStubRetention;
                if (id == 3710018)
                    return FieldDefs.OpenvmsBackupDate;
                if (id == 14146498)
                    return FieldDefs.BackupFileTimeZoneName;
                if (id == 14920018)
                    return FieldDefs.ScanOption;
                if (id == 5104508)
                    return FieldDefs.BackupRetention;
            case 9:
                if (id == 5619599)
                    return FieldDefs.FolderLevelThreadCount;
                if (id == 8914309)
                    return FieldDefs.RetainPerDayPeriod;
                if (id == 7987789)
                    return FieldDefs.AfterDeletionKeepItemsForNDays;
                if (id == 10253119)
                    return FieldDefs.BackupRetentionMode;
                if (id == 16120409)
                    return FieldDefs.UserDeletedStubRetentionDays;
                if (id == 4267129)
                    return FieldDefs.SaveWhileActiveOpt;
                if (id == 10744429)
                    return FieldDefs.RunTrueUpJobAfterJobsForFS;
                if (id == 1690309)
                    return FieldDefs.BackupSaveFileData;
                if (id == 3209649)
                    return FieldDefs.CatalogACL;
                if (id == 5363289)
                    return FieldDefs.PreserveFileAccessTime;
                if (id == 14909099)
                    return FieldDefs.VssShadowCopy;
                if (id == 2005799)
                    return FieldDefs.DdbPath;
                if (id == 2803279)
                    return FieldDefs.UseVSS;
                if (id == 5684219)
                    return FieldDefs.BackupSystemStateforFullBkpOnly;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 13875265;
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
                if (id == 4392730)
                        return this.openFileFailureAction;
                if (id == 4344210)
                        return this.oneTouchSubclient;
                if (id == 5518990)
                        return this.enableOCSBackupOnSubclient;
                if (id == 15235810)
                        return this.backupPrivateAuthority;
                if (id == 13859930)
                        return this.blockLevelSPOSBackup;
                if (id == 8893710)
                        return this.archiverRetention;
                if (id == 4921940)
                        return this.backupConfiguration;
            case 1:
                if (id == 8472721)
                        return this.useGlobalFilters;
                if (id == 5738681)
                        return this.backupQueueData;
                if (id == 10919371)
                        return this.extendStoragePolicyRetention;
            case 2:
                if (id == 1969932)
                        return this.syncAllLibForBackup;
                if (id == 5575432)
                        return this.activeWaitTime;
                if (id == 13014312)
                        return this.useSubclientPolicyRetention;
                if (id == 11613152)
                        return this.extendRetentionForNDays;
                if (id == 15406902)
                        return this.pastExpiryDaysType;
                if (id == 7890582)
                        return this.enableNetworkShareAutoMount;
                if (id == 5567022)
                        return this.followMountPointsMode;
                if (id == 7404582)
                        return this.customSubclientFlag;
                if (id == 7229512)
                        return this.customSubclientContentFlags;
                if (id == 10745052)
                        return this.extentLevelBackup;
                if (id == 6243122)
                        return this.backupSpooledFileData;
                if (id == 7317792)
                        return this.catalogAdditional;
                if (id == 4092262)
                        return this.enableContentIndexing;
                if (id == 10090032)
                        return this.diskCleanupModified;
                if (id == 11485202)
                        return this.unixMtime;
                if (id == 2249992)
                        return this.unixCtime;
                if (id == 11564302)
                        return this.useVssForAllFilesOptions;
                if (id == 8276072)
                        return this.vssOptions;
                if (id == 16231572)
                        return this.enableOnePass;
            case 3:
                if (id == 14403433)
                        return this.retainPerMonthPeriod;
                if (id == 5144243)
                        return this.honorArchiverAgentRetention;
                if (id == 14796153)
                        return this.ibmiSubclientprop;
                if (id == 5822193)
                        return this.isRebootNowPermitted;
                if (id == 6975443)
                        return this.useIncremental;
                if (id == 7357213)
                        return this.autoMountCommandOptions;
            case 4:
                if (id == 16078854)
                        return this.assignedDDBStores;
                if (id == 8233944)
                        return this.txtlibSyncCheckPoint;
                if (id == 11892534)
                        return this.syncQueue;
                if (id == 7915024)
                        return this.isSynthfullRunAfterOnePassEnabledOnSubclient;
                if (id == 2220294)
                        return this.saveAccessPath;
                if (id == 2791054)
                        return this.deletePSTFileOnly;
                if (id == 11215344)
                        return this.retentionPolicy;
                if (id == 11757694)
                        return this.deleteFilesWithoutBackup;
                if (id == 6207304)
                        return this.useVSSForSystemState;
            case 5:
                if (id == 10204665)
                        return this.isManualDDBSubclient;
                if (id == 2766555)
                        return this.backupUsingMultipleDrives;
                if (id == 9382865)
                        return this.archiverRetentionMode;
                if (id == 15585155)
                        return this.keepAtLeastPreviousVersions;
                if (id == 7294505)
                        return this.daysToKeepItems;
                if (id == 5072545)
                        return this.includePolicyFilters;
                if (id == 924115)
                        return this.backupFilesOnOrAfterDate;
                if (id == 5266865)
                        return this.ibmiCompression;
                if (id == 12936605)
                        return this.isTrueUpOptionEnabledForFS;
                if (id == 4499615)
                        return this.targetReleaseForBackupData;
                if (id == 8743955)
                        return this.checkArchiveBit;
                if (id == 10490875)
                        return this.contentIndexingPolicy;
                if (id == 86675)
                        return this.isDDBSubclient;
            case 6:
                if (id == 1271536)
                        return this.diskCleanupRules;
                if (id == 16446576)
                        return this.enableFolderLevelMultiThread;
                if (id == 15579456)
                        return this.keepVersions;
                if (id == 1964966)
                        return this.deleteArchiveJob;
                if (id == 8858426)
                        return this.retentionRule;
                if (id == 7248096)
                        return this.backupAsObjects;
                if (id == 7522656)
                        return this.backupFilesQualifiedForArchive;
                if (id == 6829836)
                        return this.runTrueUpJobAfterDaysForFS;
                if (id == 14948286)
                        return this.defaultBMPVolume;
                if (id == 14413916)
                        return this.genSignatureOnIBMi;
                if (id == 11783296)
                        return this.backupSystemState;
            case 7:
                if (id == 1394027)
                        return this.availableDDBStores;
                if (id == 13291697)
                        return this.oneTouchServerDirectory;
                if (id == 2463437)
                        return this.retainPerWeekPeriod;
                if (id == 3603277)
                        return this.deleteArchiveJobAfterDays;
                if (id == 5996677)
                        return this.backupFilesOnOrAfter;
                if (id == 4423477)
                        return this.ocsUserName;
                if (id == 1408907)
                        return this.updateHistory;
                if (id == 784617)
                        return this.createFileLevelIndexDuringBackup;
                if (id == 312217)
                        return this.blockLevelBackup;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 12217628)
                        return this.oneTouchServer;
                if (id == 16388358)
                        return this.keepOlderVersionsForNDays;
                if (id == 3522478)
                        return this.olderFileVersionsMode;
                if (id == 4183778)
                        return this.userDeletedStubRetention;
                if (id == 3710018)
                        return this.openvmsBackupDate;
                if (id == 14146498)
                        return this.backupFileTimeZoneName;
                if (id == 14920018)
                        return this.scanOption;
                if (id == 5104508)
                        return this.backupRetention;
            case 9:
                if (id == 5619599)
                        return this.folderLevelThreadCount;
                if (id == 8914309)
                        return this.retainPerDayPeriod;
                if (id == 7987789)
                        return this.afterDeletionKeepItemsForNDays;
                if (id == 10253119)
                        return this.backupRetentionMode;
                if (id == 16120409)
                        return this.userDeletedStubRetentionDays;
                if (id == 4267129)
                        return this.saveWhileActiveOpt;
                if (id == 10744429)
                        return this.runTrueUpJobAfterJobsForFS;
                if (id == 1690309)
                        return this.backupSaveFileData;
                if (id == 3209649)
                        return this.catalogACL;
                if (id == 5363289)
                        return this.preserveFileAccessTime;
                if (id == 14909099)
                        return this.vssShadowCopy;
                if (id == 2005799)
                        return this.ddbPath;
                if (id == 2803279)
                        return this.useVSS;
                if (id == 5684219)
                        return this.backupSystemStateforFullBkpOnly;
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
                if (id == 4392730)
                {
                    this.openFileFailureAction = (OpenFileFailureAction)value;
                    return;
                }
                if (id == 4344210)
                {
                    this.oneTouchSubclient = (Boolean)value;
                    return;
                }
                if (id == 5518990)
                {
                    this.enableOCSBackupOnSubclient = (Boolean)value;
                    return;
                }
                if (id == 15235810)
                {
                    this.backupPrivateAuthority = (Boolean)value;
                    return;
                }
                if (id == 13859930)
                {
                    this.blockLevelSPOSBackup = (Integer)value;
                    return;
                }
                if (id == 8893710)
                {
                    this.archiverRetention = (Boolean)value;
                    return;
                }
                if (id == 4921940)
                {
                    this.backupConfiguration = (BackupConfigurationNodes)value;
                    return;
                }
            case 1:
                if (id == 8472721)
                {
                    this.useGlobalFilters = (GlobalFilters)value;
                    return;
                }
                if (id == 5738681)
                {
                    this.backupQueueData = (Boolean)value;
                    return;
                }
                if (id == 10919371)
                {
                    this.extendStoragePolicyRetention = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 1969932)
                {
                    this.syncAllLibForBackup = (Boolean)value;
                    return;
                }
                if (id == 5575432)
                {
                    this.activeWaitTime = (Integer)value;
                    return;
                }
                if (id == 13014312)
                {
                    this.useSubclientPolicyRetention = (Boolean)value;
                    return;
                }
                if (id == 11613152)
                {
                    this.extendRetentionForNDays = (Integer)value;
                    return;
                }
                if (id == 15406902)
                {
                    this.pastExpiryDaysType = (PastExpiryDaysType)value;
                    return;
                }
                if (id == 7890582)
                {
                    this.enableNetworkShareAutoMount = (Boolean)value;
                    return;
                }
                if (id == 5567022)
                {
                    this.followMountPointsMode = (FollowMountPointsMode)value;
                    return;
                }
                if (id == 7404582)
                {
                    this.customSubclientFlag = (Boolean)value;
                    return;
                }
                if (id == 7229512)
                {
                    this.customSubclientContentFlags = (Long)value;
                    return;
                }
                if (id == 10745052)
                {
                    this.extentLevelBackup = (Boolean)value;
                    return;
                }
                if (id == 6243122)
                {
                    this.backupSpooledFileData = (Boolean)value;
                    return;
                }
                if (id == 7317792)
                {
                    this.catalogAdditional = (Boolean)value;
                    return;
                }
                if (id == 4092262)
                {
                    this.enableContentIndexing = (Boolean)value;
                    return;
                }
                if (id == 10090032)
                {
                    this.diskCleanupModified = (Boolean)value;
                    return;
                }
                if (id == 11485202)
                {
                    this.unixMtime = (Boolean)value;
                    return;
                }
                if (id == 2249992)
                {
                    this.unixCtime = (Boolean)value;
                    return;
                }
                if (id == 11564302)
                {
                    this.useVssForAllFilesOptions = (UseVssForAllFilesOptions)value;
                    return;
                }
                if (id == 8276072)
                {
                    this.vssOptions = (VssOptions)value;
                    return;
                }
                if (id == 16231572)
                {
                    this.enableOnePass = (Boolean)value;
                    return;
                }
            case 3:
                if (id == 14403433)
                {
                    this.retainPerMonthPeriod = (Integer)value;
                    return;
                }
                if (id == 5144243)
                {
                    this.honorArchiverAgentRetention = (Boolean)value;
                    return;
                }
                if (id == 14796153)
                {
                    this.ibmiSubclientprop = (IBMIDRSubclientProp)value;
                    return;
                }
                if (id == 5822193)
                {
                    this.isRebootNowPermitted = (RebootMachineOnQsnapInstallation)value;
                    return;
                }
                if (id == 6975443)
                {
                    this.useIncremental = (Boolean)value;
                    return;
                }
                if (id == 7357213)
                {
                    this.autoMountCommandOptions = (List)value;
                    return;
                }
            case 4:
                if (id == 16078854)
                {
                    this.assignedDDBStores = (List)value;
                    return;
                }
                if (id == 8233944)
                {
                    this.txtlibSyncCheckPoint = (String)value;
                    return;
                }
                if (id == 11892534)
                {
                    this.syncQueue = (String)value;
                    return;
                }
                if (id == 7915024)
                {
                    this.isSynthfullRunAfterOnePassEnabledOnSubclient = (Boolean)value;
                    return;
                }
                if (id == 2220294)
                {
                    this.saveAccessPath = (String)value;
                    return;
                }
                if (id == 2791054)
                {
                    this.deletePSTFileOnly = (Boolean)value;
                    return;
                }
                if (id == 11215344)
                {
                    this.retentionPolicy = (Long)value;
                    return;
                }
                if (id == 11757694)
                {
                    this.deleteFilesWithoutBackup = (Boolean)value;
                    return;
                }
                if (id == 6207304)
                {
                    this.useVSSForSystemState = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 10204665)
                {
                    this.isManualDDBSubclient = (Boolean)value;
                    return;
                }
                if (id == 2766555)
                {
                    this.backupUsingMultipleDrives = (Boolean)value;
                    return;
                }
                if (id == 9382865)
                {
                    this.archiverRetentionMode = (ArchiverRetentionMode)value;
                    return;
                }
                if (id == 15585155)
                {
                    this.keepAtLeastPreviousVersions = (Integer)value;
                    return;
                }
                if (id == 7294505)
                {
                    this.daysToKeepItems = (Integer)value;
                    return;
                }
                if (id == 5072545)
                {
                    this.includePolicyFilters = (Boolean)value;
                    return;
                }
                if (id == 924115)
                {
                    this.backupFilesOnOrAfterDate = (CVDate)value;
                    return;
                }
                if (id == 5266865)
                {
                    this.ibmiCompression = (String)value;
                    return;
                }
                if (id == 12936605)
                {
                    this.isTrueUpOptionEnabledForFS = (Boolean)value;
                    return;
                }
                if (id == 4499615)
                {
                    this.targetReleaseForBackupData = (String)value;
                    return;
                }
                if (id == 8743955)
                {
                    this.checkArchiveBit = (Boolean)value;
                    return;
                }
                if (id == 10490875)
                {
                    this.contentIndexingPolicy = (Long)value;
                    return;
                }
                if (id == 86675)
                {
                    this.isDDBSubclient = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 1271536)
                {
                    this.diskCleanupRules = (RulesInformation)value;
                    return;
                }
                if (id == 16446576)
                {
                    this.enableFolderLevelMultiThread = (Boolean)value;
                    return;
                }
                if (id == 15579456)
                {
                    this.keepVersions = (Integer)value;
                    return;
                }
                if (id == 1964966)
                {
                    this.deleteArchiveJob = (DeleteArchiveJob)value;
                    return;
                }
                if (id == 8858426)
                {
                    this.retentionRule = (FSSCRetentionRule)value;
                    return;
                }
                if (id == 7248096)
                {
                    this.backupAsObjects = (Boolean)value;
                    return;
                }
                if (id == 7522656)
                {
                    this.backupFilesQualifiedForArchive = (Boolean)value;
                    return;
                }
                if (id == 6829836)
                {
                    this.runTrueUpJobAfterDaysForFS = (Integer)value;
                    return;
                }
                if (id == 14948286)
                {
                    this.defaultBMPVolume = (String)value;
                    return;
                }
                if (id == 14413916)
                {
                    this.genSignatureOnIBMi = (Integer)value;
                    return;
                }
                if (id == 11783296)
                {
                    this.backupSystemState = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1394027)
                {
                    this.availableDDBStores = (List)value;
                    return;
                }
                if (id == 13291697)
                {
                    this.oneTouchServerDirectory = (String)value;
                    return;
                }
                if (id == 2463437)
                {
                    this.retainPerWeekPeriod = (Integer)value;
                    return;
                }
                if (id == 3603277)
                {
                    this.deleteArchiveJobAfterDays = (Integer)value;
                    return;
                }
                if (id == 5996677)
                {
                    this.backupFilesOnOrAfter = (Boolean)value;
                    return;
                }
                if (id == 4423477)
                {
                    this.ocsUserName = (telnerex.msgs.Common.UserPassword)value;
                    return;
                }
                if (id == 1408907)
                {
                    this.updateHistory = (String)value;
                    return;
                }
                if (id == 784617)
                {
                    this.createFileLevelIndexDuringBackup = (Boolean)value;
                    return;
                }
                if (id == 312217)
                {
                    this.blockLevelBackup = (Integer)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 12217628)
                {
                    this.oneTouchServer = (ClientEntity)value;
                    return;
                }
                if (id == 16388358)
                {
                    this.keepOlderVersionsForNDays = (Integer)value;
                    return;
                }
                if (id == 3522478)
                {
                    this.olderFileVersionsMode = (OlderFileVersionsMode)value;
                    return;
                }
                if (id == 4183778)
                {
                    this.userDeletedStubRetention = (UserDeletedStubRetention)value;
                    return;
                }
                if (id == 3710018)
                {
                    this.openvmsBackupDate = (Boolean)value;
                    return;
                }
                if (id == 14146498)
                {
                    this.backupFileTimeZoneName = (String)value;
                    return;
                }
                if (id == 14920018)
                {
                    this.scanOption = (SCAN_OPTIONS)value;
                    return;
                }
                if (id == 5104508)
                {
                    this.backupRetention = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 5619599)
                {
                    this.folderLevelThreadCount = (Integer)value;
                    return;
                }
                if (id == 8914309)
                {
                    this.retainPerDayPeriod = (Integer)value;
                    return;
                }
                if (id == 7987789)
                {
                    this.afterDeletionKeepItemsForNDays = (Integer)value;
                    return;
                }
                if (id == 10253119)
                {
                    this.backupRetentionMode = (BackupRetentionMode)value;
                    return;
                }
                if (id == 16120409)
                {
                    this.userDeletedStubRetentionDays = (Integer)value;
                    return;
                }
                if (id == 4267129)
                {
                    this.saveWhileActiveOpt = (String)value;
                    return;
                }
                if (id == 10744429)
                {
                    this.runTrueUpJobAfterJobsForFS = (Integer)value;
                    return;
                }
                if (id == 1690309)
                {
                    this.backupSaveFileData = (Boolean)value;
                    return;
                }
                if (id == 3209649)
                {
                    this.catalogACL = (Boolean)value;
                    return;
                }
                if (id == 5363289)
                {
                    this.preserveFileAccessTime = (Boolean)value;
                    return;
                }
                if (id == 14909099)
                {
                    this.vssShadowCopy = (String)value;
                    return;
                }
                if (id == 2005799)
                {
                    this.ddbPath = (List)value;
                    return;
                }
                if (id == 2803279)
                {
                    this.useVSS = (Boolean)value;
                    return;
                }
                if (id == 5684219)
                {
                    this.backupSystemStateforFullBkpOnly = (Boolean)value;
                    return;
                }
        }
    }
}
