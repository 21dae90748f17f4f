package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: RestoreCommonOptions Java Class definition</p>
*/

@Id(2666085)
@TagId(12)
public class RestoreCommonOptions extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String PRESERVE_LEVEL = "preserveLevel";
        String STRIP_LEVEL_TYPE = "stripLevelType";
        String NO_FULL_REGISTRY = "noFullRegistry";
        String RESTORE_AC_LS = "restoreACLs";
        String UNCONDITIONAL_OVERWRITE = "unconditionalOverwrite";
        String STRIP_LEVEL = "stripLevel";
        String RESTORE_DATA_INSTEAD_OF_STUB = "restoreDataInsteadOfStub";
        String RESTORE_AS_STUBS = "restoreAsStubs";
        String RESTORE_TO_DISK = "restoreToDisk";
        String CLUSTER_DB_BACKEDUP = "clusterDBBackedup";
        String DETECT_REGULAR_EXPRESSION = "detectRegularExpression";
        String OVERWRITE_FILES = "overwriteFiles";
        String IS_FROM_BROWSE_BACKUP = "isFromBrowseBackup";
        String CLUSTER_DB_BACKUP_TYPE = "clusterDbBackupType";
        String CROSS_HARDWARE_RESTORE = "crossHardwareRestore";
        String OFFLINE_MINING_RESTORE = "offlineMiningRestore";
        String ONE_PASS_RESTORE = "onePassRestore";
        String POWER_RESTORE = "powerRestore";
        String RECREATE_MOUNT_POINTS = "recreateMountPoints";
        String RESTORE_ONLY_STUB_EXISTS = "restoreOnlyStubExists";
        String SYSTEM_STATE_BACKUP = "systemStateBackup";
        String WILD_CARD = "wildCard";
        String DO_NOT_OVERWRITE_FILE_ON_DISK = "doNotOverwriteFileOnDisk";
        String SYNC_RESTORE = "syncRestore";
        String BASELINE_JOB_ID = "baselineJobId";
        String BASELINE_REF_TIME = "baselineRefTime";
        String BASELINE_BACKUP = "baselineBackup";
        String ALL_VERSION = "allVersion";
        String INCLUDE_AGED_DATA = "includeAgedData";
        String COPY_TO_OBJECT_STORE = "copyToObjectStore";
        String DISABLE_STUB_RESTORE = "disableStubRestore";
        String DATA_IN_DEVICE_NODE = "dataInDeviceNode";
        String SYS_VOL_OPTIONS = "sysVolOptions";
        String IS_DB_ARCHIVE_RESTORE = "isDBArchiveRestore";
        String REVERT = "revert";
        String MEDIA_AGENTS = "mediaAgents";
        String CLIENT_GROUPS = "clientGroups";
        String ADD_IN_END_USER = "addInEndUser";
        String RECOVER_TO_RECOVERED_ITEMS_FOLDER = "recoverToRecoveredItemsFolder";
        String MULTI_INDEX_SEARCH = "multiIndexSearch";
        String MULTI_APPTYPE_POWER_RESTORE = "multiApptypePowerRestore";
        String BROWSE = "browse";
        String VALIDATE_ONLY = "validateOnly";
        String ER_EX_SPDB_PATH_RESTORE = "erExSpdbPathRestore";
        String DELETE_FILES_BEFORE_RESTORE = "deleteFilesBeforeRestore";
        String USE_RMAN_RESTORE = "useRmanRestore";
        String I_SERIES_OBJECT = "ISeriesObject";
        String PRE_POST_CLONE_OPTION = "prePostCloneOption";
        String RESTORE_TO_EXCHANGE = "restoreToExchange";
        String INDEX_FREE_RESTORE = "indexFreeRestore";
        String SYBASE_CREATE_DEVICES = "sybaseCreateDevices";
        String SHARE_POINT_V2_VERSION = "sharePointV2Version";
        String LOG_OUTPUT_OPTION = "logOutputOption";
        String RESTORE_AS_BACKED_UP = "restoreAsBackedUp";
        String LEAVE_MESSAGE_BODY = "leaveMessageBody";
        String TRUNCATE_BODY = "truncateBody";
        String TRUNCATE_BODY_TO_BYTES = "truncateBodyToBytes";
        String COLLECT_MSGS_DAYS_AFTER = "collectMsgsDaysAfter";
        String COLLECT_MSG_WITH_ATTACH = "collectMsgWithAttach";
        String COLLECT_MSGS_LARGER_THAN = "collectMsgsLargerThan";
        String APPEND = "append";
        String NO_LOSS_RESTORE = "noLossRestore";
        String EXCHANGE_DISMOUNT_STORE = "exchangeDismountStore";
        String AUTO_DISMOUNT_RESTORE = "autoDismountRestore";
        String RECOVER_WAIT = "recoverWait";
        String RECOVER_ZAP = "recoverZap";
        String RECOVER_REFRESH_BACKUP = "recoverRefreshBackup";
        String RECOVER_POINT_IN_TIME = "recoverPointInTime";
        String RECOVER_ZAP_REPLICA = "recoverZapReplica";
        String RECOVER_ZAP_IF_NECESSARY = "recoverZapIfNecessary";
        String DISASTER_RECOVERY = "disasterRecovery";
        String DO_NOT_REPLAY_TRANSACT_LOGS = "doNotReplayTransactLogs";
        String SKIP_IF_EXISTS = "skipIfExists";
        String SKIP = "skip";
        String DESTRUCTIVE_IMAGE_RESTORE = "destructiveImageRestore";
        String ADD_RECALL_LINK = "addRecallLink";
        String IGNORE_NAMESPACE_REQUIREMENTS = "ignoreNamespaceRequirements";
        String RECOVER_ALL_PROTECTED_MAILS = "recoverAllProtectedMails";
        String RECOVER_APPLE_RESOURCE_FORK_DATA = "recoverAppleResourceForkData";
        String RESTORE_DEVICE_FILES_AS_REGULAR_FILES = "restoreDeviceFilesAsRegularFiles";
        String RESTORE_JUNCTION_POINTS = "restoreJunctionPoints";
        String RESTORE_SPACE_RESTRICTIONS = "restoreSpaceRestrictions";
        String RESTORING_LOGS_SEPERATELY = "restoringLogsSeperately";
        String SKIP_ERRORS_AND_CONTINUE = "skipErrorsAndContinue";
        String SKIP_MOUNT_POINT_RESTORE = "skipMountPointRestore";
        String DB_LOG_ONLY_RESTORE = "dbLogOnlyRestore";
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef PreserveLevel = new BinaryFieldDef(Fields.PRESERVE_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 12848280, false, false);
        BinaryFieldDef StripLevelType = new BinaryFieldDef(Fields.STRIP_LEVEL_TYPE, "", "", 202121414, "StripLevelType", 0, 0, 0, false, true, false, false, 0, 12932262, false, false);
        BinaryFieldDef NoFullRegistry = new BinaryFieldDef(Fields.NO_FULL_REGISTRY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13008973, false, false);
        BinaryFieldDef RestoreACLs = new BinaryFieldDef(Fields.RESTORE_AC_LS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10579159, false, false);
        BinaryFieldDef UnconditionalOverwrite = new BinaryFieldDef(Fields.UNCONDITIONAL_OVERWRITE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6373310, false, false);
        BinaryFieldDef StripLevel = new BinaryFieldDef(Fields.STRIP_LEVEL, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3266380, false, false);
        BinaryFieldDef RestoreDataInsteadOfStub = new BinaryFieldDef(Fields.RESTORE_DATA_INSTEAD_OF_STUB, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10652815, false, false);
        BinaryFieldDef RestoreAsStubs = new BinaryFieldDef(Fields.RESTORE_AS_STUBS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8800773, false, false);
        BinaryFieldDef RestoreToDisk = new BinaryFieldDef(Fields.RESTORE_TO_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13498086, false, false);
        BinaryFieldDef ClusterDBBackedup = new BinaryFieldDef(Fields.CLUSTER_DB_BACKEDUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14948601, false, false);
        BinaryFieldDef DetectRegularExpression = new BinaryFieldDef(Fields.DETECT_REGULAR_EXPRESSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2068209, false, false);
        BinaryFieldDef OverwriteFiles = new BinaryFieldDef(Fields.OVERWRITE_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3000748, false, false);
        BinaryFieldDef IsFromBrowseBackup = new BinaryFieldDef(Fields.IS_FROM_BROWSE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1995520, false, false);
        BinaryFieldDef ClusterDbBackupType = new BinaryFieldDef(Fields.CLUSTER_DB_BACKUP_TYPE, "", "", 217094194, "SysVolOptionsType", 0, 0, 0, false, true, false, false, 0, 12577364, false, false);
        BinaryFieldDef CrossHardwareRestore = new BinaryFieldDef(Fields.CROSS_HARDWARE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2041638, false, false);
        BinaryFieldDef OfflineMiningRestore = new BinaryFieldDef(Fields.OFFLINE_MINING_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12780283, false, false);
        BinaryFieldDef OnePassRestore = new BinaryFieldDef(Fields.ONE_PASS_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6397687, false, false);
        BinaryFieldDef PowerRestore = new BinaryFieldDef(Fields.POWER_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15638985, false, false);
        BinaryFieldDef RecreateMountPoints = new BinaryFieldDef(Fields.RECREATE_MOUNT_POINTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15785453, false, false);
        BinaryFieldDef RestoreOnlyStubExists = new BinaryFieldDef(Fields.RESTORE_ONLY_STUB_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16355748, false, false);
        BinaryFieldDef SystemStateBackup = new BinaryFieldDef(Fields.SYSTEM_STATE_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 264196, false, false);
        BinaryFieldDef WildCard = new BinaryFieldDef(Fields.WILD_CARD, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 436730, false, false);
        BinaryFieldDef DoNotOverwriteFileOnDisk = new BinaryFieldDef(Fields.DO_NOT_OVERWRITE_FILE_ON_DISK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8454971, false, false);
        BinaryFieldDef SyncRestore = new BinaryFieldDef(Fields.SYNC_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9583475, false, false);
        BinaryFieldDef BaselineJobId = new BinaryFieldDef(Fields.BASELINE_JOB_ID, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 16119411, false, false);
        BinaryFieldDef BaselineRefTime = new BinaryFieldDef(Fields.BASELINE_REF_TIME, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 11601915, false, false);
        BinaryFieldDef BaselineBackup = new BinaryFieldDef(Fields.BASELINE_BACKUP, "", "", 212110471, "BaselineBackup", 0, 0, 0, false, true, false, false, 0, 6144103, false, false);
        BinaryFieldDef AllVersion = new BinaryFieldDef(Fields.ALL_VERSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14636023, false, false);
        BinaryFieldDef IncludeAgedData = new BinaryFieldDef(Fields.INCLUDE_AGED_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15167831, false, false);
        BinaryFieldDef CopyToObjectStore = new BinaryFieldDef(Fields.COPY_TO_OBJECT_STORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6810098, false, false);
        BinaryFieldDef DisableStubRestore = new BinaryFieldDef(Fields.DISABLE_STUB_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2164216, false, false);
        BinaryFieldDef DataInDeviceNode = new BinaryFieldDef(Fields.DATA_IN_DEVICE_NODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9353543, false, false);
        BinaryFieldDef SysVolOptions = new BinaryFieldDef(Fields.SYS_VOL_OPTIONS, "", "", 217094194, "SysVolOptionsType", 0, 0, 0, false, true, false, false, 0, 10850552, false, false);
        BinaryFieldDef IsDBArchiveRestore = new BinaryFieldDef(Fields.IS_DB_ARCHIVE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14558388, false, false);
        BinaryFieldDef Revert = new BinaryFieldDef(Fields.REVERT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5171684, false, false);
        BinaryFieldDef MediaAgents = new BinaryFieldDef(Fields.MEDIA_AGENTS, "", "", 315973860, "MediaAgentEntity", 0, 0, 0, true, false, false, true, 0, 7536402, false, false);
        BinaryFieldDef ClientGroups = new BinaryFieldDef(Fields.CLIENT_GROUPS, "", "", 314434135, "ClientGroupEntity", 0, 0, 0, true, false, false, true, 0, 292223, false, false);
        BinaryFieldDef AddInEndUser = new BinaryFieldDef(Fields.ADD_IN_END_USER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 472768, false, false);
        BinaryFieldDef RecoverToRecoveredItemsFolder = new BinaryFieldDef(Fields.RECOVER_TO_RECOVERED_ITEMS_FOLDER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2086122, false, false);
        BinaryFieldDef MultiIndexSearch = new BinaryFieldDef(Fields.MULTI_INDEX_SEARCH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13802017, false, false);
        BinaryFieldDef MultiApptypePowerRestore = new BinaryFieldDef(Fields.MULTI_APPTYPE_POWER_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1582155, false, false);
        BinaryFieldDef Browse = new BinaryFieldDef(Fields.BROWSE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11904650, false, false);
        BinaryFieldDef ValidateOnly = new BinaryFieldDef(Fields.VALIDATE_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7352802, false, false);
        BinaryFieldDef ErExSpdbPathRestore = new BinaryFieldDef(Fields.ER_EX_SPDB_PATH_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2049454, false, false);
        BinaryFieldDef DeleteFilesBeforeRestore = new BinaryFieldDef(Fields.DELETE_FILES_BEFORE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9652707, false, false);
        BinaryFieldDef UseRmanRestore = new BinaryFieldDef(Fields.USE_RMAN_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2653631, false, false);
        BinaryFieldDef ISeriesObject = new BinaryFieldDef(Fields.I_SERIES_OBJECT, "", "", 211732351, "ISeriesObject", 0, 0, 0, false, false, false, true, 0, 10405759, false, false);
        BinaryFieldDef PrePostCloneOption = new BinaryFieldDef(Fields.PRE_POST_CLONE_OPTION, "", "", 203901551, "PrePostCloneOption", 0, 0, 0, false, false, false, true, 0, 6524495, false, false);
        BinaryFieldDef RestoreToExchange = new BinaryFieldDef(Fields.RESTORE_TO_EXCHANGE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10529516, false, false);
        BinaryFieldDef IndexFreeRestore = new BinaryFieldDef(Fields.INDEX_FREE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7121488, false, false);
        BinaryFieldDef SybaseCreateDevices = new BinaryFieldDef(Fields.SYBASE_CREATE_DEVICES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5906250, false, false);
        BinaryFieldDef SharePointV2Version = new BinaryFieldDef(Fields.SHARE_POINT_V2_VERSION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6166731, false, false);
        BinaryFieldDef LogOutputOption = new BinaryFieldDef(Fields.LOG_OUTPUT_OPTION, "", "", 201388570, "LogOutputOption", 0, 0, 0, false, false, false, true, 0, 7223866, false, false);
        BinaryFieldDef RestoreAsBackedUp = new BinaryFieldDef(Fields.RESTORE_AS_BACKED_UP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1579137, false, false);
        BinaryFieldDef LeaveMessageBody = new BinaryFieldDef(Fields.LEAVE_MESSAGE_BODY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16130834, false, false);
        BinaryFieldDef TruncateBody = new BinaryFieldDef(Fields.TRUNCATE_BODY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4249640, false, false);
        BinaryFieldDef TruncateBodyToBytes = new BinaryFieldDef(Fields.TRUNCATE_BODY_TO_BYTES, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 10180968, false, false);
        BinaryFieldDef CollectMsgsDaysAfter = new BinaryFieldDef(Fields.COLLECT_MSGS_DAYS_AFTER, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 1847753, false, false);
        BinaryFieldDef CollectMsgWithAttach = new BinaryFieldDef(Fields.COLLECT_MSG_WITH_ATTACH, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15120386, false, false);
        BinaryFieldDef CollectMsgsLargerThan = new BinaryFieldDef(Fields.COLLECT_MSGS_LARGER_THAN, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13344084, false, false);
        BinaryFieldDef Append = new BinaryFieldDef(Fields.APPEND, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14995226, false, false);
        BinaryFieldDef NoLossRestore = new BinaryFieldDef(Fields.NO_LOSS_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10030442, false, false);
        BinaryFieldDef ExchangeDismountStore = new BinaryFieldDef(Fields.EXCHANGE_DISMOUNT_STORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1642995, false, false);
        BinaryFieldDef AutoDismountRestore = new BinaryFieldDef(Fields.AUTO_DISMOUNT_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5652, false, false);
        BinaryFieldDef RecoverWait = new BinaryFieldDef(Fields.RECOVER_WAIT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13820153, false, false);
        BinaryFieldDef RecoverZap = new BinaryFieldDef(Fields.RECOVER_ZAP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12355109, false, false);
        BinaryFieldDef RecoverRefreshBackup = new BinaryFieldDef(Fields.RECOVER_REFRESH_BACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10684793, false, false);
        BinaryFieldDef RecoverPointInTime = new BinaryFieldDef(Fields.RECOVER_POINT_IN_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 13402942, false, false);
        BinaryFieldDef RecoverZapReplica = new BinaryFieldDef(Fields.RECOVER_ZAP_REPLICA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4300499, false, false);
        BinaryFieldDef RecoverZapIfNecessary = new BinaryFieldDef(Fields.RECOVER_ZAP_IF_NECESSARY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1565517, false, false);
        BinaryFieldDef DisasterRecovery = new BinaryFieldDef(Fields.DISASTER_RECOVERY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5932438, false, false);
        BinaryFieldDef DoNotReplayTransactLogs = new BinaryFieldDef(Fields.DO_NOT_REPLAY_TRANSACT_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10937256, false, false);
        BinaryFieldDef SkipIfExists = new BinaryFieldDef(Fields.SKIP_IF_EXISTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15744632, false, false);
        BinaryFieldDef Skip = new BinaryFieldDef(Fields.SKIP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3532159, false, false);
        BinaryFieldDef DestructiveImageRestore = new BinaryFieldDef(Fields.DESTRUCTIVE_IMAGE_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5057365, false, false);
        BinaryFieldDef AddRecallLink = new BinaryFieldDef(Fields.ADD_RECALL_LINK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9972268, false, false);
        BinaryFieldDef IgnoreNamespaceRequirements = new BinaryFieldDef(Fields.IGNORE_NAMESPACE_REQUIREMENTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16101081, false, false);
        BinaryFieldDef RecoverAllProtectedMails = new BinaryFieldDef(Fields.RECOVER_ALL_PROTECTED_MAILS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16634251, false, false);
        BinaryFieldDef RecoverAppleResourceForkData = new BinaryFieldDef(Fields.RECOVER_APPLE_RESOURCE_FORK_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12547632, false, false);
        BinaryFieldDef RestoreDeviceFilesAsRegularFiles = new BinaryFieldDef(Fields.RESTORE_DEVICE_FILES_AS_REGULAR_FILES, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14545600, false, false);
        BinaryFieldDef RestoreJunctionPoints = new BinaryFieldDef(Fields.RESTORE_JUNCTION_POINTS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4632453, false, false);
        BinaryFieldDef RestoreSpaceRestrictions = new BinaryFieldDef(Fields.RESTORE_SPACE_RESTRICTIONS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1469791, false, false);
        BinaryFieldDef RestoringLogsSeperately = new BinaryFieldDef(Fields.RESTORING_LOGS_SEPERATELY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 7873710, false, false);
        BinaryFieldDef SkipErrorsAndContinue = new BinaryFieldDef(Fields.SKIP_ERRORS_AND_CONTINUE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3826548, false, false);
        BinaryFieldDef SkipMountPointRestore = new BinaryFieldDef(Fields.SKIP_MOUNT_POINT_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3804632, false, false);
        BinaryFieldDef DbLogOnlyRestore = new BinaryFieldDef(Fields.DB_LOG_ONLY_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2934652, false, false);
    }

    protected Integer  preserveLevel = null;
    protected StripLevelType  stripLevelType = null;
    protected Boolean  noFullRegistry = null;
    protected Boolean  restoreACLs = null;
    protected Boolean  unconditionalOverwrite = null;
    protected Integer  stripLevel = null;
    protected Boolean  restoreDataInsteadOfStub = null;
    protected Boolean  restoreAsStubs = null;
    protected Boolean  restoreToDisk = null;
    protected Boolean  clusterDBBackedup = null;
    protected Boolean  detectRegularExpression = null;
    protected Boolean  overwriteFiles = null;
    protected Boolean  isFromBrowseBackup = null;
    protected SysVolOptionsType  clusterDbBackupType = null;
    protected Boolean  crossHardwareRestore = null;
    protected Boolean  offlineMiningRestore = null;
    protected Boolean  onePassRestore = null;
    protected Boolean  powerRestore = null;
    protected Boolean  recreateMountPoints = null;
    protected Boolean  restoreOnlyStubExists = null;
    protected Boolean  systemStateBackup = null;
    protected Boolean  wildCard = null;
    protected Boolean  doNotOverwriteFileOnDisk = null;
    protected Boolean  syncRestore = null;
    protected Long  baselineJobId = null;
    protected Long  baselineRefTime = null;
    protected BaselineBackup  baselineBackup = null;
    protected Boolean  allVersion = null;
    protected Boolean  includeAgedData = null;
    protected Boolean  copyToObjectStore = null;
    protected Boolean  disableStubRestore = null;
    protected Boolean  dataInDeviceNode = null;
    protected SysVolOptionsType  sysVolOptions = null;
    protected Boolean  isDBArchiveRestore = null;
    protected Boolean  revert = null;
    protected List<MediaAgentEntity>  mediaAgents = null;
    protected List<ClientGroupEntity>  clientGroups = null;
    protected Boolean  addInEndUser = null;
    protected Boolean  recoverToRecoveredItemsFolder = null;
    protected Boolean  multiIndexSearch = null;
    protected Boolean  multiApptypePowerRestore = null;
    protected Boolean  browse = null;
    protected Boolean  validateOnly = null;
    protected Boolean  erExSpdbPathRestore = null;
    protected Boolean  deleteFilesBeforeRestore = null;
    protected Boolean  useRmanRestore = null;
    protected ISeriesObject  ISeriesObject = null;
    protected PrePostCloneOption  prePostCloneOption = null;
    protected Boolean  restoreToExchange = null;
    protected Boolean  indexFreeRestore = null;
    protected Boolean  sybaseCreateDevices = null;
    protected Boolean  sharePointV2Version = null;
    protected LogOutputOption  logOutputOption = null;
    protected Boolean  restoreAsBackedUp = null;
    protected Boolean  leaveMessageBody = null;
    protected Boolean  truncateBody = null;
    protected Long  truncateBodyToBytes = null;
    protected Integer  collectMsgsDaysAfter = null;
    protected Boolean  collectMsgWithAttach = null;
    protected Integer  collectMsgsLargerThan = null;
    protected Boolean  append = null;
    protected Boolean  noLossRestore = null;
    protected Boolean  exchangeDismountStore = null;
    protected Boolean  autoDismountRestore = null;
    protected Boolean  recoverWait = null;
    protected Boolean  recoverZap = null;
    protected Boolean  recoverRefreshBackup = null;
    protected Boolean  recoverPointInTime = null;
    protected Boolean  recoverZapReplica = null;
    protected Boolean  recoverZapIfNecessary = null;
    protected Boolean  disasterRecovery = null;
    protected Boolean  doNotReplayTransactLogs = null;
    protected Boolean  skipIfExists = null;
    protected Boolean  skip = null;

    public RestoreCommonOptions()
    {
    }

   /**
    *Gets the value of the 'PreserveLevel' property.
    */ 
    public Integer getPreserveLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getPreserveLevel();
        }
        else{
            return preserveLevel;
        }
    }

   /**
    *Gets the value of the 'PreserveLevel' property.
    */      
    public int getPreserveLevel()
    {
        if(preserveLevel == null)
        {
            preserveLevel = 0;
        }
        return preserveLevel;
    }

   /**
    *Sets the value of the 'PreserveLevel' property.
    */   
    public void setPreserveLevel(int preserveLevel)
    {
        Integer _oldPreserveLevel = this.preserveLevel;
        this.preserveLevel = preserveLevel;
        firePropertyChange(Fields.PRESERVE_LEVEL, _oldPreserveLevel, this.preserveLevel); 
    }

   /**
    *Gets the value of the 'StripLevelType' property.
    */ 
    public StripLevelType getStripLevelType(boolean checkNull)
    {
        if(checkNull)
        {
            return getStripLevelType();
        }
        else{
            return stripLevelType;
        }
    }

   /**
    *Gets the value of the 'StripLevelType' property.
    */      
    public StripLevelType getStripLevelType()
    {
        return stripLevelType;
    }

   /**
    *Sets the value of the 'StripLevelType' property.
    */   
    public void setStripLevelType(StripLevelType stripLevelType)
    {
        StripLevelType _oldStripLevelType = this.stripLevelType;
        this.stripLevelType = stripLevelType;
        firePropertyChange(Fields.STRIP_LEVEL_TYPE, _oldStripLevelType, this.stripLevelType); 
    }

   /**
    *Gets the value of the 'NoFullRegistry' property.
    */ 
    public Boolean getNoFullRegistry(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoFullRegistry();
        }
        else{
            return noFullRegistry;
        }
    }

   /**
    *Gets the value of the 'NoFullRegistry' property.
    */      
    public boolean getNoFullRegistry()
    {
        if(noFullRegistry == null)
        {
            noFullRegistry = false;
        }
        return noFullRegistry;
    }

   /**
    *Sets the value of the 'NoFullRegistry' property.
    */   
    public void setNoFullRegistry(boolean noFullRegistry)
    {
        Boolean _oldNoFullRegistry = this.noFullRegistry;
        this.noFullRegistry = noFullRegistry;
        firePropertyChange(Fields.NO_FULL_REGISTRY, _oldNoFullRegistry, this.noFullRegistry); 
    }

   /**
    *Gets the value of the 'RestoreACLs' property.
    */ 
    public Boolean getRestoreACLs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreACLs();
        }
        else{
            return restoreACLs;
        }
    }

   /**
    *Gets the value of the 'RestoreACLs' property.
    */      
    public boolean getRestoreACLs()
    {
        if(restoreACLs == null)
        {
            restoreACLs = false;
        }
        return restoreACLs;
    }

   /**
    *Sets the value of the 'RestoreACLs' property.
    */   
    public void setRestoreACLs(boolean restoreACLs)
    {
        Boolean _oldRestoreACLs = this.restoreACLs;
        this.restoreACLs = restoreACLs;
        firePropertyChange(Fields.RESTORE_AC_LS, _oldRestoreACLs, this.restoreACLs); 
    }

   /**
    *Gets the value of the 'UnconditionalOverwrite' property.
    */ 
    public Boolean getUnconditionalOverwrite(boolean checkNull)
    {
        if(checkNull)
        {
            return getUnconditionalOverwrite();
        }
        else{
            return unconditionalOverwrite;
        }
    }

   /**
    *Gets the value of the 'UnconditionalOverwrite' property.
    */      
    public boolean getUnconditionalOverwrite()
    {
        if(unconditionalOverwrite == null)
        {
            unconditionalOverwrite = false;
        }
        return unconditionalOverwrite;
    }

   /**
    *Sets the value of the 'UnconditionalOverwrite' property.
    */   
    public void setUnconditionalOverwrite(boolean unconditionalOverwrite)
    {
        Boolean _oldUnconditionalOverwrite = this.unconditionalOverwrite;
        this.unconditionalOverwrite = unconditionalOverwrite;
        firePropertyChange(Fields.UNCONDITIONAL_OVERWRITE, _oldUnconditionalOverwrite, this.unconditionalOverwrite); 
    }

   /**
    *Gets the value of the 'StripLevel' property.
    */ 
    public Integer getStripLevel(boolean checkNull)
    {
        if(checkNull)
        {
            return getStripLevel();
        }
        else{
            return stripLevel;
        }
    }

   /**
    *Gets the value of the 'StripLevel' property.
    */      
    public int getStripLevel()
    {
        if(stripLevel == null)
        {
            stripLevel = 0;
        }
        return stripLevel;
    }

   /**
    *Sets the value of the 'StripLevel' property.
    */   
    public void setStripLevel(int stripLevel)
    {
        Integer _oldStripLevel = this.stripLevel;
        this.stripLevel = stripLevel;
        firePropertyChange(Fields.STRIP_LEVEL, _oldStripLevel, this.stripLevel); 
    }

   /**
    *Gets the value of the 'RestoreDataInsteadOfStub' property.
    */ 
    public Boolean getRestoreDataInsteadOfStub(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDataInsteadOfStub();
        }
        else{
            return restoreDataInsteadOfStub;
        }
    }

   /**
    *Gets the value of the 'RestoreDataInsteadOfStub' property.
    */      
    public boolean getRestoreDataInsteadOfStub()
    {
        if(restoreDataInsteadOfStub == null)
        {
            restoreDataInsteadOfStub = false;
        }
        return restoreDataInsteadOfStub;
    }

   /**
    *Sets the value of the 'RestoreDataInsteadOfStub' property.
    */   
    public void setRestoreDataInsteadOfStub(boolean restoreDataInsteadOfStub)
    {
        Boolean _oldRestoreDataInsteadOfStub = this.restoreDataInsteadOfStub;
        this.restoreDataInsteadOfStub = restoreDataInsteadOfStub;
        firePropertyChange(Fields.RESTORE_DATA_INSTEAD_OF_STUB, _oldRestoreDataInsteadOfStub, this.restoreDataInsteadOfStub); 
    }

   /**
    *Gets the value of the 'RestoreAsStubs' property.
    */ 
    public Boolean getRestoreAsStubs(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAsStubs();
        }
        else{
            return restoreAsStubs;
        }
    }

   /**
    *Gets the value of the 'RestoreAsStubs' property.
    */      
    public boolean getRestoreAsStubs()
    {
        if(restoreAsStubs == null)
        {
            restoreAsStubs = false;
        }
        return restoreAsStubs;
    }

   /**
    *Sets the value of the 'RestoreAsStubs' property.
    */   
    public void setRestoreAsStubs(boolean restoreAsStubs)
    {
        Boolean _oldRestoreAsStubs = this.restoreAsStubs;
        this.restoreAsStubs = restoreAsStubs;
        firePropertyChange(Fields.RESTORE_AS_STUBS, _oldRestoreAsStubs, this.restoreAsStubs); 
    }

   /**
    *Gets the value of the 'RestoreToDisk' property.
    */ 
    public Boolean getRestoreToDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToDisk();
        }
        else{
            return restoreToDisk;
        }
    }

   /**
    *Gets the value of the 'RestoreToDisk' property.
    */      
    public boolean getRestoreToDisk()
    {
        if(restoreToDisk == null)
        {
            restoreToDisk = false;
        }
        return restoreToDisk;
    }

   /**
    *Sets the value of the 'RestoreToDisk' property.
    */   
    public void setRestoreToDisk(boolean restoreToDisk)
    {
        Boolean _oldRestoreToDisk = this.restoreToDisk;
        this.restoreToDisk = restoreToDisk;
        firePropertyChange(Fields.RESTORE_TO_DISK, _oldRestoreToDisk, this.restoreToDisk); 
    }

   /**
    *Gets the value of the 'ClusterDBBackedup' property.
    */ 
    public Boolean getClusterDBBackedup(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterDBBackedup();
        }
        else{
            return clusterDBBackedup;
        }
    }

   /**
    *Gets the value of the 'ClusterDBBackedup' property.
    */      
    public boolean getClusterDBBackedup()
    {
        if(clusterDBBackedup == null)
        {
            clusterDBBackedup = false;
        }
        return clusterDBBackedup;
    }

   /**
    *Sets the value of the 'ClusterDBBackedup' property.
    */   
    public void setClusterDBBackedup(boolean clusterDBBackedup)
    {
        Boolean _oldClusterDBBackedup = this.clusterDBBackedup;
        this.clusterDBBackedup = clusterDBBackedup;
        firePropertyChange(Fields.CLUSTER_DB_BACKEDUP, _oldClusterDBBackedup, this.clusterDBBackedup); 
    }

   /**
    *Gets the value of the 'DetectRegularExpression' property.
    */ 
    public Boolean getDetectRegularExpression(boolean checkNull)
    {
        if(checkNull)
        {
            return getDetectRegularExpression();
        }
        else{
            return detectRegularExpression;
        }
    }

   /**
    *Gets the value of the 'DetectRegularExpression' property.
    */      
    public boolean getDetectRegularExpression()
    {
        if(detectRegularExpression == null)
        {
            detectRegularExpression = false;
        }
        return detectRegularExpression;
    }

   /**
    *Sets the value of the 'DetectRegularExpression' property.
    */   
    public void setDetectRegularExpression(boolean detectRegularExpression)
    {
        Boolean _oldDetectRegularExpression = this.detectRegularExpression;
        this.detectRegularExpression = detectRegularExpression;
        firePropertyChange(Fields.DETECT_REGULAR_EXPRESSION, _oldDetectRegularExpression, this.detectRegularExpression); 
    }

   /**
    *Gets the value of the 'OverwriteFiles' property.
    */ 
    public Boolean getOverwriteFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getOverwriteFiles();
        }
        else{
            return overwriteFiles;
        }
    }

   /**
    *Gets the value of the 'OverwriteFiles' property.
    */      
    public boolean getOverwriteFiles()
    {
        if(overwriteFiles == null)
        {
            overwriteFiles = false;
        }
        return overwriteFiles;
    }

   /**
    *Sets the value of the 'OverwriteFiles' property.
    */   
    public void setOverwriteFiles(boolean overwriteFiles)
    {
        Boolean _oldOverwriteFiles = this.overwriteFiles;
        this.overwriteFiles = overwriteFiles;
        firePropertyChange(Fields.OVERWRITE_FILES, _oldOverwriteFiles, this.overwriteFiles); 
    }

   /**
    *Gets the value of the 'IsFromBrowseBackup' property.
    */ 
    public Boolean getIsFromBrowseBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsFromBrowseBackup();
        }
        else{
            return isFromBrowseBackup;
        }
    }

   /**
    *Gets the value of the 'IsFromBrowseBackup' property.
    */      
    public boolean getIsFromBrowseBackup()
    {
        if(isFromBrowseBackup == null)
        {
            isFromBrowseBackup = false;
        }
        return isFromBrowseBackup;
    }

   /**
    *Sets the value of the 'IsFromBrowseBackup' property.
    */   
    public void setIsFromBrowseBackup(boolean isFromBrowseBackup)
    {
        Boolean _oldIsFromBrowseBackup = this.isFromBrowseBackup;
        this.isFromBrowseBackup = isFromBrowseBackup;
        firePropertyChange(Fields.IS_FROM_BROWSE_BACKUP, _oldIsFromBrowseBackup, this.isFromBrowseBackup); 
    }

   /**
    *Gets the value of the 'ClusterDbBackupType' property.
    */ 
    public SysVolOptionsType getClusterDbBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getClusterDbBackupType();
        }
        else{
            return clusterDbBackupType;
        }
    }

   /**
    *Gets the value of the 'ClusterDbBackupType' property.
    */      
    public SysVolOptionsType getClusterDbBackupType()
    {
        return clusterDbBackupType;
    }

   /**
    *Sets the value of the 'ClusterDbBackupType' property.
    */   
    public void setClusterDbBackupType(SysVolOptionsType clusterDbBackupType)
    {
        SysVolOptionsType _oldClusterDbBackupType = this.clusterDbBackupType;
        this.clusterDbBackupType = clusterDbBackupType;
        firePropertyChange(Fields.CLUSTER_DB_BACKUP_TYPE, _oldClusterDbBackupType, this.clusterDbBackupType); 
    }

   /**
    *Gets the value of the 'CrossHardwareRestore' property.
    */ 
    public Boolean getCrossHardwareRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrossHardwareRestore();
        }
        else{
            return crossHardwareRestore;
        }
    }

   /**
    *Gets the value of the 'CrossHardwareRestore' property.
    */      
    public boolean getCrossHardwareRestore()
    {
        if(crossHardwareRestore == null)
        {
            crossHardwareRestore = false;
        }
        return crossHardwareRestore;
    }

   /**
    *Sets the value of the 'CrossHardwareRestore' property.
    */   
    public void setCrossHardwareRestore(boolean crossHardwareRestore)
    {
        Boolean _oldCrossHardwareRestore = this.crossHardwareRestore;
        this.crossHardwareRestore = crossHardwareRestore;
        firePropertyChange(Fields.CROSS_HARDWARE_RESTORE, _oldCrossHardwareRestore, this.crossHardwareRestore); 
    }

   /**
    *Gets the value of the 'OfflineMiningRestore' property.
    */ 
    public Boolean getOfflineMiningRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getOfflineMiningRestore();
        }
        else{
            return offlineMiningRestore;
        }
    }

   /**
    *Gets the value of the 'OfflineMiningRestore' property.
    */      
    public boolean getOfflineMiningRestore()
    {
        if(offlineMiningRestore == null)
        {
            offlineMiningRestore = false;
        }
        return offlineMiningRestore;
    }

   /**
    *Sets the value of the 'OfflineMiningRestore' property.
    */   
    public void setOfflineMiningRestore(boolean offlineMiningRestore)
    {
        Boolean _oldOfflineMiningRestore = this.offlineMiningRestore;
        this.offlineMiningRestore = offlineMiningRestore;
        firePropertyChange(Fields.OFFLINE_MINING_RESTORE, _oldOfflineMiningRestore, this.offlineMiningRestore); 
    }

   /**
    *Gets the value of the 'OnePassRestore' property.
    */ 
    public Boolean getOnePassRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getOnePassRestore();
        }
        else{
            return onePassRestore;
        }
    }

   /**
    *Gets the value of the 'OnePassRestore' property.
    */      
    public boolean getOnePassRestore()
    {
        if(onePassRestore == null)
        {
            onePassRestore = false;
        }
        return onePassRestore;
    }

   /**
    *Sets the value of the 'OnePassRestore' property.
    */   
    public void setOnePassRestore(boolean onePassRestore)
    {
        Boolean _oldOnePassRestore = this.onePassRestore;
        this.onePassRestore = onePassRestore;
        firePropertyChange(Fields.ONE_PASS_RESTORE, _oldOnePassRestore, this.onePassRestore); 
    }

   /**
    *Gets the value of the 'PowerRestore' property.
    */ 
    public Boolean getPowerRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getPowerRestore();
        }
        else{
            return powerRestore;
        }
    }

   /**
    *Gets the value of the 'PowerRestore' property.
    */      
    public boolean getPowerRestore()
    {
        if(powerRestore == null)
        {
            powerRestore = false;
        }
        return powerRestore;
    }

   /**
    *Sets the value of the 'PowerRestore' property.
    */   
    public void setPowerRestore(boolean powerRestore)
    {
        Boolean _oldPowerRestore = this.powerRestore;
        this.powerRestore = powerRestore;
        firePropertyChange(Fields.POWER_RESTORE, _oldPowerRestore, this.powerRestore); 
    }

   /**
    *Gets the value of the 'RecreateMountPoints' property.
    */ 
    public Boolean getRecreateMountPoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecreateMountPoints();
        }
        else{
            return recreateMountPoints;
        }
    }

   /**
    *Gets the value of the 'RecreateMountPoints' property.
    */      
    public boolean getRecreateMountPoints()
    {
        if(recreateMountPoints == null)
        {
            recreateMountPoints = false;
        }
        return recreateMountPoints;
    }

   /**
    *Sets the value of the 'RecreateMountPoints' property.
    */   
    public void setRecreateMountPoints(boolean recreateMountPoints)
    {
        Boolean _oldRecreateMountPoints = this.recreateMountPoints;
        this.recreateMountPoints = recreateMountPoints;
        firePropertyChange(Fields.RECREATE_MOUNT_POINTS, _oldRecreateMountPoints, this.recreateMountPoints); 
    }

   /**
    *Gets the value of the 'RestoreOnlyStubExists' property.
    */ 
    public Boolean getRestoreOnlyStubExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreOnlyStubExists();
        }
        else{
            return restoreOnlyStubExists;
        }
    }

   /**
    *Gets the value of the 'RestoreOnlyStubExists' property.
    */      
    public boolean getRestoreOnlyStubExists()
    {
        if(restoreOnlyStubExists == null)
        {
            restoreOnlyStubExists = false;
        }
        return restoreOnlyStubExists;
    }

   /**
    *Sets the value of the 'RestoreOnlyStubExists' property.
    */   
    public void setRestoreOnlyStubExists(boolean restoreOnlyStubExists)
    {
        Boolean _oldRestoreOnlyStubExists = this.restoreOnlyStubExists;
        this.restoreOnlyStubExists = restoreOnlyStubExists;
        firePropertyChange(Fields.RESTORE_ONLY_STUB_EXISTS, _oldRestoreOnlyStubExists, this.restoreOnlyStubExists); 
    }

   /**
    *Gets the value of the 'SystemStateBackup' property.
    */ 
    public Boolean getSystemStateBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSystemStateBackup();
        }
        else{
            return systemStateBackup;
        }
    }

   /**
    *Gets the value of the 'SystemStateBackup' property.
    */      
    public boolean getSystemStateBackup()
    {
        if(systemStateBackup == null)
        {
            systemStateBackup = false;
        }
        return systemStateBackup;
    }

   /**
    *Sets the value of the 'SystemStateBackup' property.
    */   
    public void setSystemStateBackup(boolean systemStateBackup)
    {
        Boolean _oldSystemStateBackup = this.systemStateBackup;
        this.systemStateBackup = systemStateBackup;
        firePropertyChange(Fields.SYSTEM_STATE_BACKUP, _oldSystemStateBackup, this.systemStateBackup); 
    }

   /**
    *Gets the value of the 'WildCard' property.
    */ 
    public Boolean getWildCard(boolean checkNull)
    {
        if(checkNull)
        {
            return getWildCard();
        }
        else{
            return wildCard;
        }
    }

   /**
    *Gets the value of the 'WildCard' property.
    */      
    public boolean getWildCard()
    {
        if(wildCard == null)
        {
            wildCard = false;
        }
        return wildCard;
    }

   /**
    *Sets the value of the 'WildCard' property.
    */   
    public void setWildCard(boolean wildCard)
    {
        Boolean _oldWildCard = this.wildCard;
        this.wildCard = wildCard;
        firePropertyChange(Fields.WILD_CARD, _oldWildCard, this.wildCard); 
    }

   /**
    *Gets the value of the 'DoNotOverwriteFileOnDisk' property.
    */ 
    public Boolean getDoNotOverwriteFileOnDisk(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotOverwriteFileOnDisk();
        }
        else{
            return doNotOverwriteFileOnDisk;
        }
    }

   /**
    *Gets the value of the 'DoNotOverwriteFileOnDisk' property.
    */      
    public boolean getDoNotOverwriteFileOnDisk()
    {
        if(doNotOverwriteFileOnDisk == null)
        {
            doNotOverwriteFileOnDisk = false;
        }
        return doNotOverwriteFileOnDisk;
    }

   /**
    *Sets the value of the 'DoNotOverwriteFileOnDisk' property.
    */   
    public void setDoNotOverwriteFileOnDisk(boolean doNotOverwriteFileOnDisk)
    {
        Boolean _oldDoNotOverwriteFileOnDisk = this.doNotOverwriteFileOnDisk;
        this.doNotOverwriteFileOnDisk = doNotOverwriteFileOnDisk;
        firePropertyChange(Fields.DO_NOT_OVERWRITE_FILE_ON_DISK, _oldDoNotOverwriteFileOnDisk, this.doNotOverwriteFileOnDisk); 
    }

   /**
    *Gets the value of the 'SyncRestore' property.
    */ 
    public Boolean getSyncRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSyncRestore();
        }
        else{
            return syncRestore;
        }
    }

   /**
    *Gets the value of the 'SyncRestore' property.
    */      
    public boolean getSyncRestore()
    {
        if(syncRestore == null)
        {
            syncRestore = false;
        }
        return syncRestore;
    }

   /**
    *Sets the value of the 'SyncRestore' property.
    */   
    public void setSyncRestore(boolean syncRestore)
    {
        Boolean _oldSyncRestore = this.syncRestore;
        this.syncRestore = syncRestore;
        firePropertyChange(Fields.SYNC_RESTORE, _oldSyncRestore, this.syncRestore); 
    }

   /**
    *Gets the value of the 'BaselineJobId' property.
    */ 
    public Long getBaselineJobId(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineJobId();
        }
        else{
            return baselineJobId;
        }
    }

   /**
    *Gets the value of the 'BaselineJobId' property.
    */      
    public long getBaselineJobId()
    {
        if(baselineJobId == null)
        {
            baselineJobId = 0L;
        }
        return baselineJobId;
    }

   /**
    *Sets the value of the 'BaselineJobId' property.
    */   
    public void setBaselineJobId(long baselineJobId)
    {
        Long _oldBaselineJobId = this.baselineJobId;
        this.baselineJobId = baselineJobId;
        firePropertyChange(Fields.BASELINE_JOB_ID, _oldBaselineJobId, this.baselineJobId); 
    }

   /**
    *Gets the value of the 'BaselineRefTime' property.
    */ 
    public Long getBaselineRefTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineRefTime();
        }
        else{
            return baselineRefTime;
        }
    }

   /**
    *Gets the value of the 'BaselineRefTime' property.
    */      
    public long getBaselineRefTime()
    {
        if(baselineRefTime == null)
        {
            baselineRefTime = 0L;
        }
        return baselineRefTime;
    }

   /**
    *Sets the value of the 'BaselineRefTime' property.
    */   
    public void setBaselineRefTime(long baselineRefTime)
    {
        Long _oldBaselineRefTime = this.baselineRefTime;
        this.baselineRefTime = baselineRefTime;
        firePropertyChange(Fields.BASELINE_REF_TIME, _oldBaselineRefTime, this.baselineRefTime); 
    }

   /**
    *Gets the value of the 'BaselineBackup' property.
    */ 
    public BaselineBackup getBaselineBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getBaselineBackup();
        }
        else{
            return baselineBackup;
        }
    }

   /**
    *Gets the value of the 'BaselineBackup' property.
    */      
    public BaselineBackup getBaselineBackup()
    {
        return baselineBackup;
    }

   /**
    *Sets the value of the 'BaselineBackup' property.
    */   
    public void setBaselineBackup(BaselineBackup baselineBackup)
    {
        BaselineBackup _oldBaselineBackup = this.baselineBackup;
        this.baselineBackup = baselineBackup;
        firePropertyChange(Fields.BASELINE_BACKUP, _oldBaselineBackup, this.baselineBackup); 
    }

   /**
    *Gets the value of the 'AllVersion' property.
    */ 
    public Boolean getAllVersion(boolean checkNull)
    {
        if(checkNull)
        {
            return getAllVersion();
        }
        else{
            return allVersion;
        }
    }

   /**
    *Gets the value of the 'AllVersion' property.
    */      
    public boolean getAllVersion()
    {
        if(allVersion == null)
        {
            allVersion = false;
        }
        return allVersion;
    }

   /**
    *Sets the value of the 'AllVersion' property.
    */   
    public void setAllVersion(boolean allVersion)
    {
        Boolean _oldAllVersion = this.allVersion;
        this.allVersion = allVersion;
        firePropertyChange(Fields.ALL_VERSION, _oldAllVersion, this.allVersion); 
    }

   /**
    *Gets the value of the 'IncludeAgedData' property.
    */ 
    public Boolean getIncludeAgedData(boolean checkNull)
    {
        if(checkNull)
        {
            return getIncludeAgedData();
        }
        else{
            return includeAgedData;
        }
    }

   /**
    *Gets the value of the 'IncludeAgedData' property.
    */      
    public boolean getIncludeAgedData()
    {
        if(includeAgedData == null)
        {
            includeAgedData = false;
        }
        return includeAgedData;
    }

   /**
    *Sets the value of the 'IncludeAgedData' property.
    */   
    public void setIncludeAgedData(boolean includeAgedData)
    {
        Boolean _oldIncludeAgedData = this.includeAgedData;
        this.includeAgedData = includeAgedData;
        firePropertyChange(Fields.INCLUDE_AGED_DATA, _oldIncludeAgedData, this.includeAgedData); 
    }

   /**
    *Gets the value of the 'CopyToObjectStore' property.
    */ 
    public Boolean getCopyToObjectStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getCopyToObjectStore();
        }
        else{
            return copyToObjectStore;
        }
    }

   /**
    *Gets the value of the 'CopyToObjectStore' property.
    */      
    public boolean getCopyToObjectStore()
    {
        if(copyToObjectStore == null)
        {
            copyToObjectStore = false;
        }
        return copyToObjectStore;
    }

   /**
    *Sets the value of the 'CopyToObjectStore' property.
    */   
    public void setCopyToObjectStore(boolean copyToObjectStore)
    {
        Boolean _oldCopyToObjectStore = this.copyToObjectStore;
        this.copyToObjectStore = copyToObjectStore;
        firePropertyChange(Fields.COPY_TO_OBJECT_STORE, _oldCopyToObjectStore, this.copyToObjectStore); 
    }

   /**
    *Gets the value of the 'DisableStubRestore' property.
    */ 
    public Boolean getDisableStubRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisableStubRestore();
        }
        else{
            return disableStubRestore;
        }
    }

   /**
    *Gets the value of the 'DisableStubRestore' property.
    */      
    public boolean getDisableStubRestore()
    {
        if(disableStubRestore == null)
        {
            disableStubRestore = false;
        }
        return disableStubRestore;
    }

   /**
    *Sets the value of the 'DisableStubRestore' property.
    */   
    public void setDisableStubRestore(boolean disableStubRestore)
    {
        Boolean _oldDisableStubRestore = this.disableStubRestore;
        this.disableStubRestore = disableStubRestore;
        firePropertyChange(Fields.DISABLE_STUB_RESTORE, _oldDisableStubRestore, this.disableStubRestore); 
    }

   /**
    *Gets the value of the 'DataInDeviceNode' property.
    */ 
    public Boolean getDataInDeviceNode(boolean checkNull)
    {
        if(checkNull)
        {
            return getDataInDeviceNode();
        }
        else{
            return dataInDeviceNode;
        }
    }

   /**
    *Gets the value of the 'DataInDeviceNode' property.
    */      
    public boolean getDataInDeviceNode()
    {
        if(dataInDeviceNode == null)
        {
            dataInDeviceNode = false;
        }
        return dataInDeviceNode;
    }

   /**
    *Sets the value of the 'DataInDeviceNode' property.
    */   
    public void setDataInDeviceNode(boolean dataInDeviceNode)
    {
        Boolean _oldDataInDeviceNode = this.dataInDeviceNode;
        this.dataInDeviceNode = dataInDeviceNode;
        firePropertyChange(Fields.DATA_IN_DEVICE_NODE, _oldDataInDeviceNode, this.dataInDeviceNode); 
    }

   /**
    *Gets the value of the 'SysVolOptions' property.
    */ 
    public SysVolOptionsType getSysVolOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getSysVolOptions();
        }
        else{
            return sysVolOptions;
        }
    }

   /**
    *Gets the value of the 'SysVolOptions' property.
    */      
    public SysVolOptionsType getSysVolOptions()
    {
        return sysVolOptions;
    }

   /**
    *Sets the value of the 'SysVolOptions' property.
    */   
    public void setSysVolOptions(SysVolOptionsType sysVolOptions)
    {
        SysVolOptionsType _oldSysVolOptions = this.sysVolOptions;
        this.sysVolOptions = sysVolOptions;
        firePropertyChange(Fields.SYS_VOL_OPTIONS, _oldSysVolOptions, this.sysVolOptions); 
    }

   /**
    *Gets the value of the 'IsDBArchiveRestore' property.
    */ 
    public Boolean getIsDBArchiveRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIsDBArchiveRestore();
        }
        else{
            return isDBArchiveRestore;
        }
    }

   /**
    *Gets the value of the 'IsDBArchiveRestore' property.
    */      
    public boolean getIsDBArchiveRestore()
    {
        if(isDBArchiveRestore == null)
        {
            isDBArchiveRestore = false;
        }
        return isDBArchiveRestore;
    }

   /**
    *Sets the value of the 'IsDBArchiveRestore' property.
    */   
    public void setIsDBArchiveRestore(boolean isDBArchiveRestore)
    {
        Boolean _oldIsDBArchiveRestore = this.isDBArchiveRestore;
        this.isDBArchiveRestore = isDBArchiveRestore;
        firePropertyChange(Fields.IS_DB_ARCHIVE_RESTORE, _oldIsDBArchiveRestore, this.isDBArchiveRestore); 
    }

   /**
    *Gets the value of the 'Revert' property.
    */ 
    public Boolean getRevert(boolean checkNull)
    {
        if(checkNull)
        {
            return getRevert();
        }
        else{
            return revert;
        }
    }

   /**
    *Gets the value of the 'Revert' property.
    */      
    public boolean getRevert()
    {
        if(revert == null)
        {
            revert = false;
        }
        return revert;
    }

   /**
    *Sets the value of the 'Revert' property.
    */   
    public void setRevert(boolean revert)
    {
        Boolean _oldRevert = this.revert;
        this.revert = revert;
        firePropertyChange(Fields.REVERT, _oldRevert, this.revert); 
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */ 
    public List<MediaAgentEntity> getMediaAgents(boolean checkNull)
    {
        if(checkNull)
        {
            return getMediaAgents();
        }
        else{
            return mediaAgents;
        }
    }

   /**
    *Gets the value of the 'MediaAgents' property.
    */      
    public List<MediaAgentEntity> getMediaAgents()
    {
        if(mediaAgents == null)
        {
            mediaAgents = new ArrayList<MediaAgentEntity>();
        }
        return mediaAgents;
    }

   /**
    *Sets the value of the 'MediaAgents' property.
    */   
    public void setMediaAgents(List<MediaAgentEntity> mediaAgents)
    {
        List<MediaAgentEntity> _oldMediaAgents = this.mediaAgents;
        this.mediaAgents = mediaAgents;
        firePropertyChange(Fields.MEDIA_AGENTS, _oldMediaAgents, this.mediaAgents); 
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */ 
    public List<ClientGroupEntity> getClientGroups(boolean checkNull)
    {
        if(checkNull)
        {
            return getClientGroups();
        }
        else{
            return clientGroups;
        }
    }

   /**
    *Gets the value of the 'ClientGroups' property.
    */      
    public List<ClientGroupEntity> getClientGroups()
    {
        if(clientGroups == null)
        {
            clientGroups = new ArrayList<ClientGroupEntity>();
        }
        return clientGroups;
    }

   /**
    *Sets the value of the 'ClientGroups' property.
    */   
    public void setClientGroups(List<ClientGroupEntity> clientGroups)
    {
        List<ClientGroupEntity> _oldClientGroups = this.clientGroups;
        this.clientGroups = clientGroups;
        firePropertyChange(Fields.CLIENT_GROUPS, _oldClientGroups, this.clientGroups); 
    }

   /**
    *Gets the value of the 'AddInEndUser' property.
    */ 
    public Boolean getAddInEndUser(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddInEndUser();
        }
        else{
            return addInEndUser;
        }
    }

   /**
    *Gets the value of the 'AddInEndUser' property.
    */      
    public boolean getAddInEndUser()
    {
        if(addInEndUser == null)
        {
            addInEndUser = false;
        }
        return addInEndUser;
    }

   /**
    *Sets the value of the 'AddInEndUser' property.
    */   
    public void setAddInEndUser(boolean addInEndUser)
    {
        Boolean _oldAddInEndUser = this.addInEndUser;
        this.addInEndUser = addInEndUser;
        firePropertyChange(Fields.ADD_IN_END_USER, _oldAddInEndUser, this.addInEndUser); 
    }

   /**
    *Gets the value of the 'RecoverToRecoveredItemsFolder' property.
    */ 
    public Boolean getRecoverToRecoveredItemsFolder(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverToRecoveredItemsFolder();
        }
        else{
            return recoverToRecoveredItemsFolder;
        }
    }

   /**
    *Gets the value of the 'RecoverToRecoveredItemsFolder' property.
    */      
    public boolean getRecoverToRecoveredItemsFolder()
    {
        if(recoverToRecoveredItemsFolder == null)
        {
            recoverToRecoveredItemsFolder = false;
        }
        return recoverToRecoveredItemsFolder;
    }

   /**
    *Sets the value of the 'RecoverToRecoveredItemsFolder' property.
    */   
    public void setRecoverToRecoveredItemsFolder(boolean recoverToRecoveredItemsFolder)
    {
        Boolean _oldRecoverToRecoveredItemsFolder = this.recoverToRecoveredItemsFolder;
        this.recoverToRecoveredItemsFolder = recoverToRecoveredItemsFolder;
        firePropertyChange(Fields.RECOVER_TO_RECOVERED_ITEMS_FOLDER, _oldRecoverToRecoveredItemsFolder, this.recoverToRecoveredItemsFolder); 
    }

   /**
    *Gets the value of the 'MultiIndexSearch' property.
    */ 
    public Boolean getMultiIndexSearch(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiIndexSearch();
        }
        else{
            return multiIndexSearch;
        }
    }

   /**
    *Gets the value of the 'MultiIndexSearch' property.
    */      
    public boolean getMultiIndexSearch()
    {
        if(multiIndexSearch == null)
        {
            multiIndexSearch = false;
        }
        return multiIndexSearch;
    }

   /**
    *Sets the value of the 'MultiIndexSearch' property.
    */   
    public void setMultiIndexSearch(boolean multiIndexSearch)
    {
        Boolean _oldMultiIndexSearch = this.multiIndexSearch;
        this.multiIndexSearch = multiIndexSearch;
        firePropertyChange(Fields.MULTI_INDEX_SEARCH, _oldMultiIndexSearch, this.multiIndexSearch); 
    }

   /**
    *Gets the value of the 'MultiApptypePowerRestore' property.
    */ 
    public Boolean getMultiApptypePowerRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getMultiApptypePowerRestore();
        }
        else{
            return multiApptypePowerRestore;
        }
    }

   /**
    *Gets the value of the 'MultiApptypePowerRestore' property.
    */      
    public boolean getMultiApptypePowerRestore()
    {
        if(multiApptypePowerRestore == null)
        {
            multiApptypePowerRestore = false;
        }
        return multiApptypePowerRestore;
    }

   /**
    *Sets the value of the 'MultiApptypePowerRestore' property.
    */   
    public void setMultiApptypePowerRestore(boolean multiApptypePowerRestore)
    {
        Boolean _oldMultiApptypePowerRestore = this.multiApptypePowerRestore;
        this.multiApptypePowerRestore = multiApptypePowerRestore;
        firePropertyChange(Fields.MULTI_APPTYPE_POWER_RESTORE, _oldMultiApptypePowerRestore, this.multiApptypePowerRestore); 
    }

   /**
    *Gets the value of the 'Browse' property.
    */ 
    public Boolean getBrowse(boolean checkNull)
    {
        if(checkNull)
        {
            return getBrowse();
        }
        else{
            return browse;
        }
    }

   /**
    *Gets the value of the 'Browse' property.
    */      
    public boolean getBrowse()
    {
        if(browse == null)
        {
            browse = false;
        }
        return browse;
    }

   /**
    *Sets the value of the 'Browse' property.
    */   
    public void setBrowse(boolean browse)
    {
        Boolean _oldBrowse = this.browse;
        this.browse = browse;
        firePropertyChange(Fields.BROWSE, _oldBrowse, this.browse); 
    }

   /**
    *Gets the value of the 'ValidateOnly' property.
    */ 
    public Boolean getValidateOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidateOnly();
        }
        else{
            return validateOnly;
        }
    }

   /**
    *Gets the value of the 'ValidateOnly' property.
    */      
    public boolean getValidateOnly()
    {
        if(validateOnly == null)
        {
            validateOnly = false;
        }
        return validateOnly;
    }

   /**
    *Sets the value of the 'ValidateOnly' property.
    */   
    public void setValidateOnly(boolean validateOnly)
    {
        Boolean _oldValidateOnly = this.validateOnly;
        this.validateOnly = validateOnly;
        firePropertyChange(Fields.VALIDATE_ONLY, _oldValidateOnly, this.validateOnly); 
    }

   /**
    *Gets the value of the 'ErExSpdbPathRestore' property.
    */ 
    public Boolean getErExSpdbPathRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getErExSpdbPathRestore();
        }
        else{
            return erExSpdbPathRestore;
        }
    }

   /**
    *Gets the value of the 'ErExSpdbPathRestore' property.
    */      
    public boolean getErExSpdbPathRestore()
    {
        if(erExSpdbPathRestore == null)
        {
            erExSpdbPathRestore = false;
        }
        return erExSpdbPathRestore;
    }

   /**
    *Sets the value of the 'ErExSpdbPathRestore' property.
    */   
    public void setErExSpdbPathRestore(boolean erExSpdbPathRestore)
    {
        Boolean _oldErExSpdbPathRestore = this.erExSpdbPathRestore;
        this.erExSpdbPathRestore = erExSpdbPathRestore;
        firePropertyChange(Fields.ER_EX_SPDB_PATH_RESTORE, _oldErExSpdbPathRestore, this.erExSpdbPathRestore); 
    }

   /**
    *Gets the value of the 'DeleteFilesBeforeRestore' property.
    */ 
    public Boolean getDeleteFilesBeforeRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDeleteFilesBeforeRestore();
        }
        else{
            return deleteFilesBeforeRestore;
        }
    }

   /**
    *Gets the value of the 'DeleteFilesBeforeRestore' property.
    */      
    public boolean getDeleteFilesBeforeRestore()
    {
        if(deleteFilesBeforeRestore == null)
        {
            deleteFilesBeforeRestore = false;
        }
        return deleteFilesBeforeRestore;
    }

   /**
    *Sets the value of the 'DeleteFilesBeforeRestore' property.
    */   
    public void setDeleteFilesBeforeRestore(boolean deleteFilesBeforeRestore)
    {
        Boolean _oldDeleteFilesBeforeRestore = this.deleteFilesBeforeRestore;
        this.deleteFilesBeforeRestore = deleteFilesBeforeRestore;
        firePropertyChange(Fields.DELETE_FILES_BEFORE_RESTORE, _oldDeleteFilesBeforeRestore, this.deleteFilesBeforeRestore); 
    }

   /**
    *Gets the value of the 'UseRmanRestore' property.
    */ 
    public Boolean getUseRmanRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseRmanRestore();
        }
        else{
            return useRmanRestore;
        }
    }

   /**
    *Gets the value of the 'UseRmanRestore' property.
    */      
    public boolean getUseRmanRestore()
    {
        if(useRmanRestore == null)
        {
            useRmanRestore = false;
        }
        return useRmanRestore;
    }

   /**
    *Sets the value of the 'UseRmanRestore' property.
    */   
    public void setUseRmanRestore(boolean useRmanRestore)
    {
        Boolean _oldUseRmanRestore = this.useRmanRestore;
        this.useRmanRestore = useRmanRestore;
        firePropertyChange(Fields.USE_RMAN_RESTORE, _oldUseRmanRestore, this.useRmanRestore); 
    }

   /**
    *Gets the value of the 'ISeriesObject' property.
    */ 
    public ISeriesObject getISeriesObject(boolean checkNull)
    {
        if(checkNull)
        {
            return getISeriesObject();
        }
        else{
            return ISeriesObject;
        }
    }

   /**
    *Gets the value of the 'ISeriesObject' property.
    */      
    public ISeriesObject getISeriesObject()
    {
        if(ISeriesObject == null)
        {
            ISeriesObject = new ISeriesObject();
        }
        return ISeriesObject;
    }

   /**
    *Sets the value of the 'ISeriesObject' property.
    */   
    public void setISeriesObject(ISeriesObject ISeriesObject)
    {
        ISeriesObject _oldISeriesObject = this.ISeriesObject;
        this.ISeriesObject = ISeriesObject;
        firePropertyChange(Fields.I_SERIES_OBJECT, _oldISeriesObject, this.ISeriesObject); 
    }

   /**
    *Gets the value of the 'PrePostCloneOption' property.
    */ 
    public PrePostCloneOption getPrePostCloneOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getPrePostCloneOption();
        }
        else{
            return prePostCloneOption;
        }
    }

   /**
    *Gets the value of the 'PrePostCloneOption' property.
    */      
    public PrePostCloneOption getPrePostCloneOption()
    {
        if(prePostCloneOption == null)
        {
            prePostCloneOption = new PrePostCloneOption();
        }
        return prePostCloneOption;
    }

   /**
    *Sets the value of the 'PrePostCloneOption' property.
    */   
    public void setPrePostCloneOption(PrePostCloneOption prePostCloneOption)
    {
        PrePostCloneOption _oldPrePostCloneOption = this.prePostCloneOption;
        this.prePostCloneOption = prePostCloneOption;
        firePropertyChange(Fields.PRE_POST_CLONE_OPTION, _oldPrePostCloneOption, this.prePostCloneOption); 
    }

   /**
    *Gets the value of the 'RestoreToExchange' property.
    */ 
    public Boolean getRestoreToExchange(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreToExchange();
        }
        else{
            return restoreToExchange;
        }
    }

   /**
    *Gets the value of the 'RestoreToExchange' property.
    */      
    public boolean getRestoreToExchange()
    {
        if(restoreToExchange == null)
        {
            restoreToExchange = false;
        }
        return restoreToExchange;
    }

   /**
    *Sets the value of the 'RestoreToExchange' property.
    */   
    public void setRestoreToExchange(boolean restoreToExchange)
    {
        Boolean _oldRestoreToExchange = this.restoreToExchange;
        this.restoreToExchange = restoreToExchange;
        firePropertyChange(Fields.RESTORE_TO_EXCHANGE, _oldRestoreToExchange, this.restoreToExchange); 
    }

   /**
    *Gets the value of the 'IndexFreeRestore' property.
    */ 
    public Boolean getIndexFreeRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getIndexFreeRestore();
        }
        else{
            return indexFreeRestore;
        }
    }

   /**
    *Gets the value of the 'IndexFreeRestore' property.
    */      
    public boolean getIndexFreeRestore()
    {
        if(indexFreeRestore == null)
        {
            indexFreeRestore = false;
        }
        return indexFreeRestore;
    }

   /**
    *Sets the value of the 'IndexFreeRestore' property.
    */   
    public void setIndexFreeRestore(boolean indexFreeRestore)
    {
        Boolean _oldIndexFreeRestore = this.indexFreeRestore;
        this.indexFreeRestore = indexFreeRestore;
        firePropertyChange(Fields.INDEX_FREE_RESTORE, _oldIndexFreeRestore, this.indexFreeRestore); 
    }

   /**
    *Gets the value of the 'SybaseCreateDevices' property.
    */ 
    public Boolean getSybaseCreateDevices(boolean checkNull)
    {
        if(checkNull)
        {
            return getSybaseCreateDevices();
        }
        else{
            return sybaseCreateDevices;
        }
    }

   /**
    *Gets the value of the 'SybaseCreateDevices' property.
    */      
    public boolean getSybaseCreateDevices()
    {
        if(sybaseCreateDevices == null)
        {
            sybaseCreateDevices = false;
        }
        return sybaseCreateDevices;
    }

   /**
    *Sets the value of the 'SybaseCreateDevices' property.
    */   
    public void setSybaseCreateDevices(boolean sybaseCreateDevices)
    {
        Boolean _oldSybaseCreateDevices = this.sybaseCreateDevices;
        this.sybaseCreateDevices = sybaseCreateDevices;
        firePropertyChange(Fields.SYBASE_CREATE_DEVICES, _oldSybaseCreateDevices, this.sybaseCreateDevices); 
    }

   /**
    *Gets the value of the 'SharePointV2Version' property.
    */ 
    public Boolean getSharePointV2Version(boolean checkNull)
    {
        if(checkNull)
        {
            return getSharePointV2Version();
        }
        else{
            return sharePointV2Version;
        }
    }

   /**
    *Gets the value of the 'SharePointV2Version' property.
    */      
    public boolean getSharePointV2Version()
    {
        if(sharePointV2Version == null)
        {
            sharePointV2Version = false;
        }
        return sharePointV2Version;
    }

   /**
    *Sets the value of the 'SharePointV2Version' property.
    */   
    public void setSharePointV2Version(boolean sharePointV2Version)
    {
        Boolean _oldSharePointV2Version = this.sharePointV2Version;
        this.sharePointV2Version = sharePointV2Version;
        firePropertyChange(Fields.SHARE_POINT_V2_VERSION, _oldSharePointV2Version, this.sharePointV2Version); 
    }

   /**
    *Gets the value of the 'LogOutputOption' property.
    */ 
    public LogOutputOption getLogOutputOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogOutputOption();
        }
        else{
            return logOutputOption;
        }
    }

   /**
    *Gets the value of the 'LogOutputOption' property.
    */      
    public LogOutputOption getLogOutputOption()
    {
        if(logOutputOption == null)
        {
            logOutputOption = new LogOutputOption();
        }
        return logOutputOption;
    }

   /**
    *Sets the value of the 'LogOutputOption' property.
    */   
    public void setLogOutputOption(LogOutputOption logOutputOption)
    {
        LogOutputOption _oldLogOutputOption = this.logOutputOption;
        this.logOutputOption = logOutputOption;
        firePropertyChange(Fields.LOG_OUTPUT_OPTION, _oldLogOutputOption, this.logOutputOption); 
    }

   /**
    *Gets the value of the 'RestoreAsBackedUp' property.
    */ 
    public Boolean getRestoreAsBackedUp(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreAsBackedUp();
        }
        else{
            return restoreAsBackedUp;
        }
    }

   /**
    *Gets the value of the 'RestoreAsBackedUp' property.
    */      
    public boolean getRestoreAsBackedUp()
    {
        if(restoreAsBackedUp == null)
        {
            restoreAsBackedUp = false;
        }
        return restoreAsBackedUp;
    }

   /**
    *Sets the value of the 'RestoreAsBackedUp' property.
    */   
    public void setRestoreAsBackedUp(boolean restoreAsBackedUp)
    {
        Boolean _oldRestoreAsBackedUp = this.restoreAsBackedUp;
        this.restoreAsBackedUp = restoreAsBackedUp;
        firePropertyChange(Fields.RESTORE_AS_BACKED_UP, _oldRestoreAsBackedUp, this.restoreAsBackedUp); 
    }

   /**
    *Gets the value of the 'LeaveMessageBody' property.
    */ 
    public Boolean getLeaveMessageBody(boolean checkNull)
    {
        if(checkNull)
        {
            return getLeaveMessageBody();
        }
        else{
            return leaveMessageBody;
        }
    }

   /**
    *Gets the value of the 'LeaveMessageBody' property.
    */      
    public boolean getLeaveMessageBody()
    {
        if(leaveMessageBody == null)
        {
            leaveMessageBody = false;
        }
        return leaveMessageBody;
    }

   /**
    *Sets the value of the 'LeaveMessageBody' property.
    */   
    public void setLeaveMessageBody(boolean leaveMessageBody)
    {
        Boolean _oldLeaveMessageBody = this.leaveMessageBody;
        this.leaveMessageBody = leaveMessageBody;
        firePropertyChange(Fields.LEAVE_MESSAGE_BODY, _oldLeaveMessageBody, this.leaveMessageBody); 
    }

   /**
    *Gets the value of the 'TruncateBody' property.
    */ 
    public Boolean getTruncateBody(boolean checkNull)
    {
        if(checkNull)
        {
            return getTruncateBody();
        }
        else{
            return truncateBody;
        }
    }

   /**
    *Gets the value of the 'TruncateBody' property.
    */      
    public boolean getTruncateBody()
    {
        if(truncateBody == null)
        {
            truncateBody = false;
        }
        return truncateBody;
    }

   /**
    *Sets the value of the 'TruncateBody' property.
    */   
    public void setTruncateBody(boolean truncateBody)
    {
        Boolean _oldTruncateBody = this.truncateBody;
        this.truncateBody = truncateBody;
        firePropertyChange(Fields.TRUNCATE_BODY, _oldTruncateBody, this.truncateBody); 
    }

   /**
    *Gets the value of the 'TruncateBodyToBytes' property.
    */ 
    public Long getTruncateBodyToBytes(boolean checkNull)
    {
        if(checkNull)
        {
            return getTruncateBodyToBytes();
        }
        else{
            return truncateBodyToBytes;
        }
    }

   /**
    *Gets the value of the 'TruncateBodyToBytes' property.
    */      
    public long getTruncateBodyToBytes()
    {
        if(truncateBodyToBytes == null)
        {
            truncateBodyToBytes = 0L;
        }
        return truncateBodyToBytes;
    }

   /**
    *Sets the value of the 'TruncateBodyToBytes' property.
    */   
    public void setTruncateBodyToBytes(long truncateBodyToBytes)
    {
        Long _oldTruncateBodyToBytes = this.truncateBodyToBytes;
        this.truncateBodyToBytes = truncateBodyToBytes;
        firePropertyChange(Fields.TRUNCATE_BODY_TO_BYTES, _oldTruncateBodyToBytes, this.truncateBodyToBytes); 
    }

   /**
    *Gets the value of the 'CollectMsgsDaysAfter' property.
    */ 
    public Integer getCollectMsgsDaysAfter(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectMsgsDaysAfter();
        }
        else{
            return collectMsgsDaysAfter;
        }
    }

   /**
    *Gets the value of the 'CollectMsgsDaysAfter' property.
    */      
    public int getCollectMsgsDaysAfter()
    {
        if(collectMsgsDaysAfter == null)
        {
            collectMsgsDaysAfter = 0;
        }
        return collectMsgsDaysAfter;
    }

   /**
    *Sets the value of the 'CollectMsgsDaysAfter' property.
    */   
    public void setCollectMsgsDaysAfter(int collectMsgsDaysAfter)
    {
        Integer _oldCollectMsgsDaysAfter = this.collectMsgsDaysAfter;
        this.collectMsgsDaysAfter = collectMsgsDaysAfter;
        firePropertyChange(Fields.COLLECT_MSGS_DAYS_AFTER, _oldCollectMsgsDaysAfter, this.collectMsgsDaysAfter); 
    }

   /**
    *Gets the value of the 'CollectMsgWithAttach' property.
    */ 
    public Boolean getCollectMsgWithAttach(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectMsgWithAttach();
        }
        else{
            return collectMsgWithAttach;
        }
    }

   /**
    *Gets the value of the 'CollectMsgWithAttach' property.
    */      
    public boolean getCollectMsgWithAttach()
    {
        if(collectMsgWithAttach == null)
        {
            collectMsgWithAttach = false;
        }
        return collectMsgWithAttach;
    }

   /**
    *Sets the value of the 'CollectMsgWithAttach' property.
    */   
    public void setCollectMsgWithAttach(boolean collectMsgWithAttach)
    {
        Boolean _oldCollectMsgWithAttach = this.collectMsgWithAttach;
        this.collectMsgWithAttach = collectMsgWithAttach;
        firePropertyChange(Fields.COLLECT_MSG_WITH_ATTACH, _oldCollectMsgWithAttach, this.collectMsgWithAttach); 
    }

   /**
    *Gets the value of the 'CollectMsgsLargerThan' property.
    */ 
    public Integer getCollectMsgsLargerThan(boolean checkNull)
    {
        if(checkNull)
        {
            return getCollectMsgsLargerThan();
        }
        else{
            return collectMsgsLargerThan;
        }
    }

   /**
    *Gets the value of the 'CollectMsgsLargerThan' property.
    */      
    public int getCollectMsgsLargerThan()
    {
        if(collectMsgsLargerThan == null)
        {
            collectMsgsLargerThan = 0;
        }
        return collectMsgsLargerThan;
    }

   /**
    *Sets the value of the 'CollectMsgsLargerThan' property.
    */   
    public void setCollectMsgsLargerThan(int collectMsgsLargerThan)
    {
        Integer _oldCollectMsgsLargerThan = this.collectMsgsLargerThan;
        this.collectMsgsLargerThan = collectMsgsLargerThan;
        firePropertyChange(Fields.COLLECT_MSGS_LARGER_THAN, _oldCollectMsgsLargerThan, this.collectMsgsLargerThan); 
    }

   /**
    *Gets the value of the 'Append' property.
    */ 
    public Boolean getAppend(boolean checkNull)
    {
        if(checkNull)
        {
            return getAppend();
        }
        else{
            return append;
        }
    }

   /**
    *Gets the value of the 'Append' property.
    */      
    public boolean getAppend()
    {
        if(append == null)
        {
            append = false;
        }
        return append;
    }

   /**
    *Sets the value of the 'Append' property.
    */   
    public void setAppend(boolean append)
    {
        Boolean _oldAppend = this.append;
        this.append = append;
        firePropertyChange(Fields.APPEND, _oldAppend, this.append); 
    }

   /**
    *Gets the value of the 'NoLossRestore' property.
    */ 
    public Boolean getNoLossRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoLossRestore();
        }
        else{
            return noLossRestore;
        }
    }

   /**
    *Gets the value of the 'NoLossRestore' property.
    */      
    public boolean getNoLossRestore()
    {
        if(noLossRestore == null)
        {
            noLossRestore = false;
        }
        return noLossRestore;
    }

   /**
    *Sets the value of the 'NoLossRestore' property.
    */   
    public void setNoLossRestore(boolean noLossRestore)
    {
        Boolean _oldNoLossRestore = this.noLossRestore;
        this.noLossRestore = noLossRestore;
        firePropertyChange(Fields.NO_LOSS_RESTORE, _oldNoLossRestore, this.noLossRestore); 
    }

   /**
    *Gets the value of the 'ExchangeDismountStore' property.
    */ 
    public Boolean getExchangeDismountStore(boolean checkNull)
    {
        if(checkNull)
        {
            return getExchangeDismountStore();
        }
        else{
            return exchangeDismountStore;
        }
    }

   /**
    *Gets the value of the 'ExchangeDismountStore' property.
    */      
    public boolean getExchangeDismountStore()
    {
        if(exchangeDismountStore == null)
        {
            exchangeDismountStore = false;
        }
        return exchangeDismountStore;
    }

   /**
    *Sets the value of the 'ExchangeDismountStore' property.
    */   
    public void setExchangeDismountStore(boolean exchangeDismountStore)
    {
        Boolean _oldExchangeDismountStore = this.exchangeDismountStore;
        this.exchangeDismountStore = exchangeDismountStore;
        firePropertyChange(Fields.EXCHANGE_DISMOUNT_STORE, _oldExchangeDismountStore, this.exchangeDismountStore); 
    }

   /**
    *Gets the value of the 'AutoDismountRestore' property.
    */ 
    public Boolean getAutoDismountRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getAutoDismountRestore();
        }
        else{
            return autoDismountRestore;
        }
    }

   /**
    *Gets the value of the 'AutoDismountRestore' property.
    */      
    public boolean getAutoDismountRestore()
    {
        if(autoDismountRestore == null)
        {
            autoDismountRestore = false;
        }
        return autoDismountRestore;
    }

   /**
    *Sets the value of the 'AutoDismountRestore' property.
    */   
    public void setAutoDismountRestore(boolean autoDismountRestore)
    {
        Boolean _oldAutoDismountRestore = this.autoDismountRestore;
        this.autoDismountRestore = autoDismountRestore;
        firePropertyChange(Fields.AUTO_DISMOUNT_RESTORE, _oldAutoDismountRestore, this.autoDismountRestore); 
    }

   /**
    *Gets the value of the 'RecoverWait' property.
    */ 
    public Boolean getRecoverWait(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverWait();
        }
        else{
            return recoverWait;
        }
    }

   /**
    *Gets the value of the 'RecoverWait' property.
    */      
    public boolean getRecoverWait()
    {
        if(recoverWait == null)
        {
            recoverWait = false;
        }
        return recoverWait;
    }

   /**
    *Sets the value of the 'RecoverWait' property.
    */   
    public void setRecoverWait(boolean recoverWait)
    {
        Boolean _oldRecoverWait = this.recoverWait;
        this.recoverWait = recoverWait;
        firePropertyChange(Fields.RECOVER_WAIT, _oldRecoverWait, this.recoverWait); 
    }

   /**
    *Gets the value of the 'RecoverZap' property.
    */ 
    public Boolean getRecoverZap(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverZap();
        }
        else{
            return recoverZap;
        }
    }

   /**
    *Gets the value of the 'RecoverZap' property.
    */      
    public boolean getRecoverZap()
    {
        if(recoverZap == null)
        {
            recoverZap = false;
        }
        return recoverZap;
    }

   /**
    *Sets the value of the 'RecoverZap' property.
    */   
    public void setRecoverZap(boolean recoverZap)
    {
        Boolean _oldRecoverZap = this.recoverZap;
        this.recoverZap = recoverZap;
        firePropertyChange(Fields.RECOVER_ZAP, _oldRecoverZap, this.recoverZap); 
    }

   /**
    *Gets the value of the 'RecoverRefreshBackup' property.
    */ 
    public Boolean getRecoverRefreshBackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverRefreshBackup();
        }
        else{
            return recoverRefreshBackup;
        }
    }

   /**
    *Gets the value of the 'RecoverRefreshBackup' property.
    */      
    public boolean getRecoverRefreshBackup()
    {
        if(recoverRefreshBackup == null)
        {
            recoverRefreshBackup = false;
        }
        return recoverRefreshBackup;
    }

   /**
    *Sets the value of the 'RecoverRefreshBackup' property.
    */   
    public void setRecoverRefreshBackup(boolean recoverRefreshBackup)
    {
        Boolean _oldRecoverRefreshBackup = this.recoverRefreshBackup;
        this.recoverRefreshBackup = recoverRefreshBackup;
        firePropertyChange(Fields.RECOVER_REFRESH_BACKUP, _oldRecoverRefreshBackup, this.recoverRefreshBackup); 
    }

   /**
    *Gets the value of the 'RecoverPointInTime' property.
    */ 
    public Boolean getRecoverPointInTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverPointInTime();
        }
        else{
            return recoverPointInTime;
        }
    }

   /**
    *Gets the value of the 'RecoverPointInTime' property.
    */      
    public boolean getRecoverPointInTime()
    {
        if(recoverPointInTime == null)
        {
            recoverPointInTime = false;
        }
        return recoverPointInTime;
    }

   /**
    *Sets the value of the 'RecoverPointInTime' property.
    */   
    public void setRecoverPointInTime(boolean recoverPointInTime)
    {
        Boolean _oldRecoverPointInTime = this.recoverPointInTime;
        this.recoverPointInTime = recoverPointInTime;
        firePropertyChange(Fields.RECOVER_POINT_IN_TIME, _oldRecoverPointInTime, this.recoverPointInTime); 
    }

   /**
    *Gets the value of the 'RecoverZapReplica' property.
    */ 
    public Boolean getRecoverZapReplica(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverZapReplica();
        }
        else{
            return recoverZapReplica;
        }
    }

   /**
    *Gets the value of the 'RecoverZapReplica' property.
    */      
    public boolean getRecoverZapReplica()
    {
        if(recoverZapReplica == null)
        {
            recoverZapReplica = false;
        }
        return recoverZapReplica;
    }

   /**
    *Sets the value of the 'RecoverZapReplica' property.
    */   
    public void setRecoverZapReplica(boolean recoverZapReplica)
    {
        Boolean _oldRecoverZapReplica = this.recoverZapReplica;
        this.recoverZapReplica = recoverZapReplica;
        firePropertyChange(Fields.RECOVER_ZAP_REPLICA, _oldRecoverZapReplica, this.recoverZapReplica); 
    }

   /**
    *Gets the value of the 'RecoverZapIfNecessary' property.
    */ 
    public Boolean getRecoverZapIfNecessary(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverZapIfNecessary();
        }
        else{
            return recoverZapIfNecessary;
        }
    }

   /**
    *Gets the value of the 'RecoverZapIfNecessary' property.
    */      
    public boolean getRecoverZapIfNecessary()
    {
        if(recoverZapIfNecessary == null)
        {
            recoverZapIfNecessary = false;
        }
        return recoverZapIfNecessary;
    }

   /**
    *Sets the value of the 'RecoverZapIfNecessary' property.
    */   
    public void setRecoverZapIfNecessary(boolean recoverZapIfNecessary)
    {
        Boolean _oldRecoverZapIfNecessary = this.recoverZapIfNecessary;
        this.recoverZapIfNecessary = recoverZapIfNecessary;
        firePropertyChange(Fields.RECOVER_ZAP_IF_NECESSARY, _oldRecoverZapIfNecessary, this.recoverZapIfNecessary); 
    }

   /**
    *Gets the value of the 'DisasterRecovery' property.
    */ 
    public Boolean getDisasterRecovery(boolean checkNull)
    {
        if(checkNull)
        {
            return getDisasterRecovery();
        }
        else{
            return disasterRecovery;
        }
    }

   /**
    *Gets the value of the 'DisasterRecovery' property.
    */      
    public boolean getDisasterRecovery()
    {
        if(disasterRecovery == null)
        {
            disasterRecovery = false;
        }
        return disasterRecovery;
    }

   /**
    *Sets the value of the 'DisasterRecovery' property.
    */   
    public void setDisasterRecovery(boolean disasterRecovery)
    {
        Boolean _oldDisasterRecovery = this.disasterRecovery;
        this.disasterRecovery = disasterRecovery;
        firePropertyChange(Fields.DISASTER_RECOVERY, _oldDisasterRecovery, this.disasterRecovery); 
    }

   /**
    *Gets the value of the 'DoNotReplayTransactLogs' property.
    */ 
    public Boolean getDoNotReplayTransactLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotReplayTransactLogs();
        }
        else{
            return doNotReplayTransactLogs;
        }
    }

   /**
    *Gets the value of the 'DoNotReplayTransactLogs' property.
    */      
    public boolean getDoNotReplayTransactLogs()
    {
        if(doNotReplayTransactLogs == null)
        {
            doNotReplayTransactLogs = false;
        }
        return doNotReplayTransactLogs;
    }

   /**
    *Sets the value of the 'DoNotReplayTransactLogs' property.
    */   
    public void setDoNotReplayTransactLogs(boolean doNotReplayTransactLogs)
    {
        Boolean _oldDoNotReplayTransactLogs = this.doNotReplayTransactLogs;
        this.doNotReplayTransactLogs = doNotReplayTransactLogs;
        firePropertyChange(Fields.DO_NOT_REPLAY_TRANSACT_LOGS, _oldDoNotReplayTransactLogs, this.doNotReplayTransactLogs); 
    }

   /**
    *Gets the value of the 'SkipIfExists' property.
    */ 
    public Boolean getSkipIfExists(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipIfExists();
        }
        else{
            return skipIfExists;
        }
    }

   /**
    *Gets the value of the 'SkipIfExists' property.
    */      
    public boolean getSkipIfExists()
    {
        if(skipIfExists == null)
        {
            skipIfExists = false;
        }
        return skipIfExists;
    }

   /**
    *Sets the value of the 'SkipIfExists' property.
    */   
    public void setSkipIfExists(boolean skipIfExists)
    {
        Boolean _oldSkipIfExists = this.skipIfExists;
        this.skipIfExists = skipIfExists;
        firePropertyChange(Fields.SKIP_IF_EXISTS, _oldSkipIfExists, this.skipIfExists); 
    }

   /**
    *Gets the value of the 'Skip' property.
    */ 
    public Boolean getSkip(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkip();
        }
        else{
            return skip;
        }
    }

   /**
    *Gets the value of the 'Skip' property.
    */      
    public boolean getSkip()
    {
        if(skip == null)
        {
            skip = false;
        }
        return skip;
    }

   /**
    *Sets the value of the 'Skip' property.
    */   
    public void setSkip(boolean skip)
    {
        Boolean _oldSkip = this.skip;
        this.skip = skip;
        firePropertyChange(Fields.SKIP, _oldSkip, this.skip); 
    }

    protected Boolean  destructiveImageRestore = null;

   /**
    *Gets the value of the 'DestructiveImageRestore' property.
    */ 
    public Boolean getDestructiveImageRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestructiveImageRestore();
        }
        else{
            return destructiveImageRestore;
        }
    }

   /**
    *Gets the value of the 'DestructiveImageRestore' property.
    */      
    public boolean getDestructiveImageRestore()
    {
        if(destructiveImageRestore == null)
        {
            destructiveImageRestore = false;
        }
        return destructiveImageRestore;
    }

   /**
    *Sets the value of the 'DestructiveImageRestore' property.
    */ 
    public void setDestructiveImageRestore(boolean destructiveImageRestore)
    {
        Boolean _oldDestructiveImageRestore = this.destructiveImageRestore;
        this.destructiveImageRestore = destructiveImageRestore;
        firePropertyChange(Fields.DESTRUCTIVE_IMAGE_RESTORE, _oldDestructiveImageRestore, this.destructiveImageRestore); 
    }

    protected Boolean  addRecallLink = null;

   /**
    *Gets the value of the 'AddRecallLink' property.
    */ 
    public Boolean getAddRecallLink(boolean checkNull)
    {
        if(checkNull)
        {
            return getAddRecallLink();
        }
        else{
            return addRecallLink;
        }
    }

   /**
    *Gets the value of the 'AddRecallLink' property.
    */      
    public boolean getAddRecallLink()
    {
        if(addRecallLink == null)
        {
            addRecallLink = false;
        }
        return addRecallLink;
    }

   /**
    *Sets the value of the 'AddRecallLink' property.
    */ 
    public void setAddRecallLink(boolean addRecallLink)
    {
        Boolean _oldAddRecallLink = this.addRecallLink;
        this.addRecallLink = addRecallLink;
        firePropertyChange(Fields.ADD_RECALL_LINK, _oldAddRecallLink, this.addRecallLink); 
    }

    protected Boolean  ignoreNamespaceRequirements = null;

   /**
    *Gets the value of the 'IgnoreNamespaceRequirements' property.
    */ 
    public Boolean getIgnoreNamespaceRequirements(boolean checkNull)
    {
        if(checkNull)
        {
            return getIgnoreNamespaceRequirements();
        }
        else{
            return ignoreNamespaceRequirements;
        }
    }

   /**
    *Gets the value of the 'IgnoreNamespaceRequirements' property.
    */      
    public boolean getIgnoreNamespaceRequirements()
    {
        if(ignoreNamespaceRequirements == null)
        {
            ignoreNamespaceRequirements = false;
        }
        return ignoreNamespaceRequirements;
    }

   /**
    *Sets the value of the 'IgnoreNamespaceRequirements' property.
    */ 
    public void setIgnoreNamespaceRequirements(boolean ignoreNamespaceRequirements)
    {
        Boolean _oldIgnoreNamespaceRequirements = this.ignoreNamespaceRequirements;
        this.ignoreNamespaceRequirements = ignoreNamespaceRequirements;
        firePropertyChange(Fields.IGNORE_NAMESPACE_REQUIREMENTS, _oldIgnoreNamespaceRequirements, this.ignoreNamespaceRequirements); 
    }

    protected Boolean  recoverAllProtectedMails = null;

   /**
    *Gets the value of the 'RecoverAllProtectedMails' property.
    */ 
    public Boolean getRecoverAllProtectedMails(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverAllProtectedMails();
        }
        else{
            return recoverAllProtectedMails;
        }
    }

   /**
    *Gets the value of the 'RecoverAllProtectedMails' property.
    */      
    public boolean getRecoverAllProtectedMails()
    {
        if(recoverAllProtectedMails == null)
        {
            recoverAllProtectedMails = false;
        }
        return recoverAllProtectedMails;
    }

   /**
    *Sets the value of the 'RecoverAllProtectedMails' property.
    */ 
    public void setRecoverAllProtectedMails(boolean recoverAllProtectedMails)
    {
        Boolean _oldRecoverAllProtectedMails = this.recoverAllProtectedMails;
        this.recoverAllProtectedMails = recoverAllProtectedMails;
        firePropertyChange(Fields.RECOVER_ALL_PROTECTED_MAILS, _oldRecoverAllProtectedMails, this.recoverAllProtectedMails); 
    }

    protected Boolean  recoverAppleResourceForkData = null;

   /**
    *Gets the value of the 'RecoverAppleResourceForkData' property.
    */ 
    public Boolean getRecoverAppleResourceForkData(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverAppleResourceForkData();
        }
        else{
            return recoverAppleResourceForkData;
        }
    }

   /**
    *Gets the value of the 'RecoverAppleResourceForkData' property.
    */      
    public boolean getRecoverAppleResourceForkData()
    {
        if(recoverAppleResourceForkData == null)
        {
            recoverAppleResourceForkData = false;
        }
        return recoverAppleResourceForkData;
    }

   /**
    *Sets the value of the 'RecoverAppleResourceForkData' property.
    */ 
    public void setRecoverAppleResourceForkData(boolean recoverAppleResourceForkData)
    {
        Boolean _oldRecoverAppleResourceForkData = this.recoverAppleResourceForkData;
        this.recoverAppleResourceForkData = recoverAppleResourceForkData;
        firePropertyChange(Fields.RECOVER_APPLE_RESOURCE_FORK_DATA, _oldRecoverAppleResourceForkData, this.recoverAppleResourceForkData); 
    }

    protected Boolean  restoreDeviceFilesAsRegularFiles = null;

   /**
    *Gets the value of the 'RestoreDeviceFilesAsRegularFiles' property.
    */ 
    public Boolean getRestoreDeviceFilesAsRegularFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreDeviceFilesAsRegularFiles();
        }
        else{
            return restoreDeviceFilesAsRegularFiles;
        }
    }

   /**
    *Gets the value of the 'RestoreDeviceFilesAsRegularFiles' property.
    */      
    public boolean getRestoreDeviceFilesAsRegularFiles()
    {
        if(restoreDeviceFilesAsRegularFiles == null)
        {
            restoreDeviceFilesAsRegularFiles = false;
        }
        return restoreDeviceFilesAsRegularFiles;
    }

   /**
    *Sets the value of the 'RestoreDeviceFilesAsRegularFiles' property.
    */ 
    public void setRestoreDeviceFilesAsRegularFiles(boolean restoreDeviceFilesAsRegularFiles)
    {
        Boolean _oldRestoreDeviceFilesAsRegularFiles = this.restoreDeviceFilesAsRegularFiles;
        this.restoreDeviceFilesAsRegularFiles = restoreDeviceFilesAsRegularFiles;
        firePropertyChange(Fields.RESTORE_DEVICE_FILES_AS_REGULAR_FILES, _oldRestoreDeviceFilesAsRegularFiles, this.restoreDeviceFilesAsRegularFiles); 
    }

    protected Boolean  restoreJunctionPoints = null;

   /**
    *Gets the value of the 'RestoreJunctionPoints' property.
    */ 
    public Boolean getRestoreJunctionPoints(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreJunctionPoints();
        }
        else{
            return restoreJunctionPoints;
        }
    }

   /**
    *Gets the value of the 'RestoreJunctionPoints' property.
    */      
    public boolean getRestoreJunctionPoints()
    {
        if(restoreJunctionPoints == null)
        {
            restoreJunctionPoints = false;
        }
        return restoreJunctionPoints;
    }

   /**
    *Sets the value of the 'RestoreJunctionPoints' property.
    */ 
    public void setRestoreJunctionPoints(boolean restoreJunctionPoints)
    {
        Boolean _oldRestoreJunctionPoints = this.restoreJunctionPoints;
        this.restoreJunctionPoints = restoreJunctionPoints;
        firePropertyChange(Fields.RESTORE_JUNCTION_POINTS, _oldRestoreJunctionPoints, this.restoreJunctionPoints); 
    }

    protected Boolean  restoreSpaceRestrictions = null;

   /**
    *Gets the value of the 'RestoreSpaceRestrictions' property.
    */ 
    public Boolean getRestoreSpaceRestrictions(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreSpaceRestrictions();
        }
        else{
            return restoreSpaceRestrictions;
        }
    }

   /**
    *Gets the value of the 'RestoreSpaceRestrictions' property.
    */      
    public boolean getRestoreSpaceRestrictions()
    {
        if(restoreSpaceRestrictions == null)
        {
            restoreSpaceRestrictions = false;
        }
        return restoreSpaceRestrictions;
    }

   /**
    *Sets the value of the 'RestoreSpaceRestrictions' property.
    */ 
    public void setRestoreSpaceRestrictions(boolean restoreSpaceRestrictions)
    {
        Boolean _oldRestoreSpaceRestrictions = this.restoreSpaceRestrictions;
        this.restoreSpaceRestrictions = restoreSpaceRestrictions;
        firePropertyChange(Fields.RESTORE_SPACE_RESTRICTIONS, _oldRestoreSpaceRestrictions, this.restoreSpaceRestrictions); 
    }

    protected Boolean  restoringLogsSeperately = null;

   /**
    *Gets the value of the 'RestoringLogsSeperately' property.
    */ 
    public Boolean getRestoringLogsSeperately(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoringLogsSeperately();
        }
        else{
            return restoringLogsSeperately;
        }
    }

   /**
    *Gets the value of the 'RestoringLogsSeperately' property.
    */      
    public boolean getRestoringLogsSeperately()
    {
        if(restoringLogsSeperately == null)
        {
            restoringLogsSeperately = false;
        }
        return restoringLogsSeperately;
    }

   /**
    *Sets the value of the 'RestoringLogsSeperately' property.
    */ 
    public void setRestoringLogsSeperately(boolean restoringLogsSeperately)
    {
        Boolean _oldRestoringLogsSeperately = this.restoringLogsSeperately;
        this.restoringLogsSeperately = restoringLogsSeperately;
        firePropertyChange(Fields.RESTORING_LOGS_SEPERATELY, _oldRestoringLogsSeperately, this.restoringLogsSeperately); 
    }

    protected Boolean  skipErrorsAndContinue = null;

   /**
    *Gets the value of the 'SkipErrorsAndContinue' property.
    */ 
    public Boolean getSkipErrorsAndContinue(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipErrorsAndContinue();
        }
        else{
            return skipErrorsAndContinue;
        }
    }

   /**
    *Gets the value of the 'SkipErrorsAndContinue' property.
    */      
    public boolean getSkipErrorsAndContinue()
    {
        if(skipErrorsAndContinue == null)
        {
            skipErrorsAndContinue = false;
        }
        return skipErrorsAndContinue;
    }

   /**
    *Sets the value of the 'SkipErrorsAndContinue' property.
    */ 
    public void setSkipErrorsAndContinue(boolean skipErrorsAndContinue)
    {
        Boolean _oldSkipErrorsAndContinue = this.skipErrorsAndContinue;
        this.skipErrorsAndContinue = skipErrorsAndContinue;
        firePropertyChange(Fields.SKIP_ERRORS_AND_CONTINUE, _oldSkipErrorsAndContinue, this.skipErrorsAndContinue); 
    }

    protected Boolean  skipMountPointRestore = null;

   /**
    *Gets the value of the 'SkipMountPointRestore' property.
    */ 
    public Boolean getSkipMountPointRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipMountPointRestore();
        }
        else{
            return skipMountPointRestore;
        }
    }

   /**
    *Gets the value of the 'SkipMountPointRestore' property.
    */      
    public boolean getSkipMountPointRestore()
    {
        if(skipMountPointRestore == null)
        {
            skipMountPointRestore = false;
        }
        return skipMountPointRestore;
    }

   /**
    *Sets the value of the 'SkipMountPointRestore' property.
    */ 
    public void setSkipMountPointRestore(boolean skipMountPointRestore)
    {
        Boolean _oldSkipMountPointRestore = this.skipMountPointRestore;
        this.skipMountPointRestore = skipMountPointRestore;
        firePropertyChange(Fields.SKIP_MOUNT_POINT_RESTORE, _oldSkipMountPointRestore, this.skipMountPointRestore); 
    }

    protected Boolean  dbLogOnlyRestore = null;

   /**
    *Gets the value of the 'DbLogOnlyRestore' property.
    */ 
    public Boolean getDbLogOnlyRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbLogOnlyRestore();
        }
        else{
            return dbLogOnlyRestore;
        }
    }

   /**
    *Gets the value of the 'DbLogOnlyRestore' property.
    */      
    public boolean getDbLogOnlyRestore()
    {
        if(dbLogOnlyRestore == null)
        {
            dbLogOnlyRestore = false;
        }
        return dbLogOnlyRestore;
    }

   /**
    *Sets the value of the 'DbLogOnlyRestore' property.
    */ 
    public void setDbLogOnlyRestore(boolean dbLogOnlyRestore)
    {
        Boolean _oldDbLogOnlyRestore = this.dbLogOnlyRestore;
        this.dbLogOnlyRestore = dbLogOnlyRestore;
        firePropertyChange(Fields.DB_LOG_ONLY_RESTORE, _oldDbLogOnlyRestore, this.dbLogOnlyRestore); 
    }

   /**
    *Gets the names of the fields declared in the RESTORECOMMONOPTIONS class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.DB_LOG_ONLY_RESTORE);
        allFields.add(Fields.SKIP_MOUNT_POINT_RESTORE);
        allFields.add(Fields.SKIP_ERRORS_AND_CONTINUE);
        allFields.add(Fields.RESTORING_LOGS_SEPERATELY);
        allFields.add(Fields.RESTORE_SPACE_RESTRICTIONS);
        allFields.add(Fields.RESTORE_JUNCTION_POINTS);
        allFields.add(Fields.RESTORE_DEVICE_FILES_AS_REGULAR_FILES);
        allFields.add(Fields.RECOVER_APPLE_RESOURCE_FORK_DATA);
        allFields.add(Fields.RECOVER_ALL_PROTECTED_MAILS);
        allFields.add(Fields.IGNORE_NAMESPACE_REQUIREMENTS);
        allFields.add(Fields.ADD_RECALL_LINK);
        allFields.add(Fields.DESTRUCTIVE_IMAGE_RESTORE);
        allFields.add(Fields.PRESERVE_LEVEL);
        allFields.add(Fields.STRIP_LEVEL_TYPE);
        allFields.add(Fields.NO_FULL_REGISTRY);
        allFields.add(Fields.RESTORE_AC_LS);
        allFields.add(Fields.UNCONDITIONAL_OVERWRITE);
        allFields.add(Fields.STRIP_LEVEL);
        allFields.add(Fields.RESTORE_DATA_INSTEAD_OF_STUB);
        allFields.add(Fields.RESTORE_AS_STUBS);
        allFields.add(Fields.RESTORE_TO_DISK);
        allFields.add(Fields.CLUSTER_DB_BACKEDUP);
        allFields.add(Fields.DETECT_REGULAR_EXPRESSION);
        allFields.add(Fields.OVERWRITE_FILES);
        allFields.add(Fields.IS_FROM_BROWSE_BACKUP);
        allFields.add(Fields.CLUSTER_DB_BACKUP_TYPE);
        allFields.add(Fields.CROSS_HARDWARE_RESTORE);
        allFields.add(Fields.OFFLINE_MINING_RESTORE);
        allFields.add(Fields.ONE_PASS_RESTORE);
        allFields.add(Fields.POWER_RESTORE);
        allFields.add(Fields.RECREATE_MOUNT_POINTS);
        allFields.add(Fields.RESTORE_ONLY_STUB_EXISTS);
        allFields.add(Fields.SYSTEM_STATE_BACKUP);
        allFields.add(Fields.WILD_CARD);
        allFields.add(Fields.DO_NOT_OVERWRITE_FILE_ON_DISK);
        allFields.add(Fields.SYNC_RESTORE);
        allFields.add(Fields.BASELINE_JOB_ID);
        allFields.add(Fields.BASELINE_REF_TIME);
        allFields.add(Fields.BASELINE_BACKUP);
        allFields.add(Fields.ALL_VERSION);
        allFields.add(Fields.INCLUDE_AGED_DATA);
        allFields.add(Fields.COPY_TO_OBJECT_STORE);
        allFields.add(Fields.DISABLE_STUB_RESTORE);
        allFields.add(Fields.DATA_IN_DEVICE_NODE);
        allFields.add(Fields.SYS_VOL_OPTIONS);
        allFields.add(Fields.IS_DB_ARCHIVE_RESTORE);
        allFields.add(Fields.REVERT);
        allFields.add(Fields.MEDIA_AGENTS);
        allFields.add(Fields.CLIENT_GROUPS);
        allFields.add(Fields.ADD_IN_END_USER);
        allFields.add(Fields.RECOVER_TO_RECOVERED_ITEMS_FOLDER);
        allFields.add(Fields.MULTI_INDEX_SEARCH);
        allFields.add(Fields.MULTI_APPTYPE_POWER_RESTORE);
        allFields.add(Fields.BROWSE);
        allFields.add(Fields.VALIDATE_ONLY);
        allFields.add(Fields.ER_EX_SPDB_PATH_RESTORE);
        allFields.add(Fields.DELETE_FILES_BEFORE_RESTORE);
        allFields.add(Fields.USE_RMAN_RESTORE);
        allFields.add(Fields.I_SERIES_OBJECT);
        allFields.add(Fields.PRE_POST_CLONE_OPTION);
        allFields.add(Fields.RESTORE_TO_EXCHANGE);
        allFields.add(Fields.INDEX_FREE_RESTORE);
        allFields.add(Fields.SYBASE_CREATE_DEVICES);
        allFields.add(Fields.SHARE_POINT_V2_VERSION);
        allFields.add(Fields.LOG_OUTPUT_OPTION);
        allFields.add(Fields.RESTORE_AS_BACKED_UP);
        allFields.add(Fields.LEAVE_MESSAGE_BODY);
        allFields.add(Fields.TRUNCATE_BODY);
        allFields.add(Fields.TRUNCATE_BODY_TO_BYTES);
        allFields.add(Fields.COLLECT_MSGS_DAYS_AFTER);
        allFields.add(Fields.COLLECT_MSG_WITH_ATTACH);
        allFields.add(Fields.COLLECT_MSGS_LARGER_THAN);
        allFields.add(Fields.APPEND);
        allFields.add(Fields.NO_LOSS_RESTORE);
        allFields.add(Fields.EXCHANGE_DISMOUNT_STORE);
        allFields.add(Fields.AUTO_DISMOUNT_RESTORE);
        allFields.add(Fields.RECOVER_WAIT);
        allFields.add(Fields.RECOVER_ZAP);
        allFields.add(Fields.RECOVER_REFRESH_BACKUP);
        allFields.add(Fields.RECOVER_POINT_IN_TIME);
        allFields.add(Fields.RECOVER_ZAP_REPLICA);
        allFields.add(Fields.RECOVER_ZAP_IF_NECESSARY);
        allFields.add(Fields.DISASTER_RECOVERY);
        allFields.add(Fields.DO_NOT_REPLAY_TRANSACT_LOGS);
        allFields.add(Fields.SKIP_IF_EXISTS);
        allFields.add(Fields.SKIP);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the RESTORECOMMONOPTIONS object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.DbLogOnlyRestore);
        fDefList.add(FieldDefs.SkipMountPointRestore);
        fDefList.add(FieldDefs.SkipErrorsAndContinue);
        fDefList.add(FieldDefs.RestoringLogsSeperately);
        fDefList.add(FieldDefs.RestoreSpaceRestrictions);
        fDefList.add(FieldDefs.RestoreJunctionPoints);
        fDefList.add(FieldDefs.RestoreDeviceFilesAsRegularFiles);
        fDefList.add(FieldDefs.RecoverAppleResourceForkData);
        fDefList.add(FieldDefs.RecoverAllProtectedMails);
        fDefList.add(FieldDefs.IgnoreNamespaceRequirements);
        fDefList.add(FieldDefs.AddRecallLink);
        fDefList.add(FieldDefs.DestructiveImageRestore);
        fDefList.add(FieldDefs.PreserveLevel);
        fDefList.add(FieldDefs.StripLevelType);
        fDefList.add(FieldDefs.NoFullRegistry);
        fDefList.add(FieldDefs.RestoreACLs);
        fDefList.add(FieldDefs.UnconditionalOverwrite);
        fDefList.add(FieldDefs.StripLevel);
        fDefList.add(FieldDefs.RestoreDataInsteadOfStub);
        fDefList.add(FieldDefs.RestoreAsStubs);
        fDefList.add(FieldDefs.RestoreToDisk);
        fDefList.add(FieldDefs.ClusterDBBackedup);
        fDefList.add(FieldDefs.DetectRegularExpression);
        fDefList.add(FieldDefs.OverwriteFiles);
        fDefList.add(FieldDefs.IsFromBrowseBackup);
        fDefList.add(FieldDefs.ClusterDbBackupType);
        fDefList.add(FieldDefs.CrossHardwareRestore);
        fDefList.add(FieldDefs.OfflineMiningRestore);
        fDefList.add(FieldDefs.OnePassRestore);
        fDefList.add(FieldDefs.PowerRestore);
        fDefList.add(FieldDefs.RecreateMountPoints);
        fDefList.add(FieldDefs.RestoreOnlyStubExists);
        fDefList.add(FieldDefs.SystemStateBackup);
        fDefList.add(FieldDefs.WildCard);
        fDefList.add(FieldDefs.DoNotOverwriteFileOnDisk);
        fDefList.add(FieldDefs.SyncRestore);
        fDefList.add(FieldDefs.BaselineJobId);
        fDefList.add(FieldDefs.BaselineRefTime);
        fDefList.add(FieldDefs.BaselineBackup);
        fDefList.add(FieldDefs.AllVersion);
        fDefList.add(FieldDefs.IncludeAgedData);
        fDefList.add(FieldDefs.CopyToObjectStore);
        fDefList.add(FieldDefs.DisableStubRestore);
        fDefList.add(FieldDefs.DataInDeviceNode);
        fDefList.add(FieldDefs.SysVolOptions);
        fDefList.add(FieldDefs.IsDBArchiveRestore);
        fDefList.add(FieldDefs.Revert);
        fDefList.add(FieldDefs.MediaAgents);
        fDefList.add(FieldDefs.ClientGroups);
        fDefList.add(FieldDefs.AddInEndUser);
        fDefList.add(FieldDefs.RecoverToRecoveredItemsFolder);
        fDefList.add(FieldDefs.MultiIndexSearch);
        fDefList.add(FieldDefs.MultiApptypePowerRestore);
        fDefList.add(FieldDefs.Browse);
        fDefList.add(FieldDefs.ValidateOnly);
        fDefList.add(FieldDefs.ErExSpdbPathRestore);
        fDefList.add(FieldDefs.DeleteFilesBeforeRestore);
        fDefList.add(FieldDefs.UseRmanRestore);
        fDefList.add(FieldDefs.ISeriesObject);
        fDefList.add(FieldDefs.PrePostCloneOption);
        fDefList.add(FieldDefs.RestoreToExchange);
        fDefList.add(FieldDefs.IndexFreeRestore);
        fDefList.add(FieldDefs.SybaseCreateDevices);
        fDefList.add(FieldDefs.SharePointV2Version);
        fDefList.add(FieldDefs.LogOutputOption);
        fDefList.add(FieldDefs.RestoreAsBackedUp);
        fDefList.add(FieldDefs.LeaveMessageBody);
        fDefList.add(FieldDefs.TruncateBody);
        fDefList.add(FieldDefs.TruncateBodyToBytes);
        fDefList.add(FieldDefs.CollectMsgsDaysAfter);
        fDefList.add(FieldDefs.CollectMsgWithAttach);
        fDefList.add(FieldDefs.CollectMsgsLargerThan);
        fDefList.add(FieldDefs.Append);
        fDefList.add(FieldDefs.NoLossRestore);
        fDefList.add(FieldDefs.ExchangeDismountStore);
        fDefList.add(FieldDefs.AutoDismountRestore);
        fDefList.add(FieldDefs.RecoverWait);
        fDefList.add(FieldDefs.RecoverZap);
        fDefList.add(FieldDefs.RecoverRefreshBackup);
        fDefList.add(FieldDefs.RecoverPointInTime);
        fDefList.add(FieldDefs.RecoverZapReplica);
        fDefList.add(FieldDefs.RecoverZapIfNecessary);
        fDefList.add(FieldDefs.DisasterRecovery);
        fDefList.add(FieldDefs.DoNotReplayTransactLogs);
        fDefList.add(FieldDefs.SkipIfExists);
        fDefList.add(FieldDefs.Skip);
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
                if (id == 7873710)
                    return FieldDefs.RestoringLogsSeperately;
                if (id == 14545600)
                    return FieldDefs.RestoreDeviceFilesAsRegularFiles;
                if (id == 4249640)
                    return FieldDefs.TruncateBody;
                if (id == 5906250)
                    return FieldDefs.SybaseCreateDevices;
                if (id == 11904650)
                    return FieldDefs.Browse;
                if (id == 436730)
                    return FieldDefs.WildCard;
                if (id == 1995520)
                    return FieldDefs.IsFromBrowseBackup;
                if (id == 3266380)
                    return FieldDefs.StripLevel;
                if (id == 6373310)
                    return FieldDefs.UnconditionalOverwrite;
                if (id == 12848280)
                    return FieldDefs.PreserveLevel;
            case 1:
                if (id == 1469791)
                    return FieldDefs.RestoreSpaceRestrictions;
                if (id == 16634251)
                    return FieldDefs.RecoverAllProtectedMails;
                if (id == 16101081)
                    return FieldDefs.IgnoreNamespaceRequirements;
                if (id == 6166731)
                    return FieldDefs.SharePointV2Version;
                if (id == 2653631)
                    return FieldDefs.UseRmanRestore;
                if (id == 8454971)
                    return FieldDefs.DoNotOverwriteFileOnDisk;
                if (id == 14948601)
                    return FieldDefs.ClusterDBBackedup;
                if (id == 15167831)
                    return FieldDefs.IncludeAgedData;
                if (id == 16119411)
                    return FieldDefs.BaselineJobId;
            case 2:
                if (id == 2934652)
                    return FieldDefs.DbLogOnlyRestore;
                if (id == 3804632)
                    return FieldDefs.SkipMountPointRestore;
                if (id == 12547632)
                    return FieldDefs.RecoverAppleResourceForkData;
                if (id == 15744632)
                    return FieldDefs.SkipIfExists;
                if (id == 13402942)
                    return FieldDefs.RecoverPointInTime;
                if (id == 5652)
                    return FieldDefs.AutoDismountRestore;
                if (id == 10030442)
                    return FieldDefs.NoLossRestore;
                if (id == 7352802)
                    return FieldDefs.ValidateOnly;
                if (id == 2086122)
                    return FieldDefs.RecoverToRecoveredItemsFolder;
                if (id == 7536402)
                    return FieldDefs.MediaAgents;
                if (id == 10850552)
                    return FieldDefs.SysVolOptions;
                if (id == 12932262)
                    return FieldDefs.StripLevelType;
            case 3:
                if (id == 4632453)
                    return FieldDefs.RestoreJunctionPoints;
                if (id == 10684793)
                    return FieldDefs.RecoverRefreshBackup;
                if (id == 13820153)
                    return FieldDefs.RecoverWait;
                if (id == 1847753)
                    return FieldDefs.CollectMsgsDaysAfter;
                if (id == 292223)
                    return FieldDefs.ClientGroups;
                if (id == 6144103)
                    return FieldDefs.BaselineBackup;
                if (id == 8800773)
                    return FieldDefs.RestoreAsStubs;
                if (id == 9353543)
                    return FieldDefs.DataInDeviceNode;
                if (id == 12780283)
                    return FieldDefs.OfflineMiningRestore;
                if (id == 13008973)
                    return FieldDefs.NoFullRegistry;
                if (id == 14636023)
                    return FieldDefs.AllVersion;
                if (id == 15785453)
                    return FieldDefs.RecreateMountPoints;
            case 4:
                if (id == 13344084)
                    return FieldDefs.CollectMsgsLargerThan;
                if (id == 16130834)
                    return FieldDefs.LeaveMessageBody;
                if (id == 2049454)
                    return FieldDefs.ErExSpdbPathRestore;
                if (id == 5171684)
                    return FieldDefs.Revert;
                if (id == 12577364)
                    return FieldDefs.ClusterDbBackupType;
            case 5:
                if (id == 5057365)
                    return FieldDefs.DestructiveImageRestore;
                if (id == 1642995)
                    return FieldDefs.ExchangeDismountStore;
                if (id == 6524495)
                    return FieldDefs.PrePostCloneOption;
                if (id == 1582155)
                    return FieldDefs.MultiApptypePowerRestore;
                if (id == 9583475)
                    return FieldDefs.SyncRestore;
                if (id == 10652815)
                    return FieldDefs.RestoreDataInsteadOfStub;
                if (id == 11601915)
                    return FieldDefs.BaselineRefTime;
                if (id == 15638985)
                    return FieldDefs.PowerRestore;
            case 6:
                if (id == 10937256)
                    return FieldDefs.DoNotReplayTransactLogs;
                if (id == 14995226)
                    return FieldDefs.Append;
                if (id == 15120386)
                    return FieldDefs.CollectMsgWithAttach;
                if (id == 7223866)
                    return FieldDefs.LogOutputOption;
                if (id == 10529516)
                    return FieldDefs.RestoreToExchange;
                if (id == 264196)
                    return FieldDefs.SystemStateBackup;
                if (id == 2164216)
                    return FieldDefs.DisableStubRestore;
                if (id == 13498086)
                    return FieldDefs.RestoreToDisk;
            case 7:
                if (id == 1565517)
                    return FieldDefs.RecoverZapIfNecessary;
                if (id == 1579137)
                    return FieldDefs.RestoreAsBackedUp;
                if (id == 9652707)
                    return FieldDefs.DeleteFilesBeforeRestore;
                if (id == 13802017)
                    return FieldDefs.MultiIndexSearch;
                if (id == 6397687)
                    return FieldDefs.OnePassRestore;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
            case 8:
                if (id == 3826548)
                    return FieldDefs.SkipErrorsAndContinue;
                if (id == 9972268)
                    return FieldDefs.AddRecallLink;
                if (id == 5932438)
                    return FieldDefs.DisasterRecovery;
                if (id == 10180968)
                    return FieldDefs.TruncateBodyToBytes;
                if (id == 7121488)
                    return FieldDefs.IndexFreeRestore;
                if (id == 472768)
                    return FieldDefs.AddInEndUser;
                if (id == 2041638)
                    return FieldDefs.CrossHardwareRestore;
                if (id == 3000748)
                    return FieldDefs.OverwriteFiles;
                if (id == 6810098)
                    return FieldDefs.CopyToObjectStore;
                if (id == 14558388)
                    return FieldDefs.IsDBArchiveRestore;
                if (id == 16355748)
                    return FieldDefs.RestoreOnlyStubExists;
            case 9:
                if (id == 3532159)
                    return FieldDefs.Skip;
                if (id == 4300499)
                    return FieldDefs.RecoverZapReplica;
                if (id == 12355109)
                    return FieldDefs.RecoverZap;
                if (id == 10405759)
                    return FieldDefs.ISeriesObject;
                if (id == 2068209)
                    return FieldDefs.DetectRegularExpression;
                if (id == 10579159)
                    return FieldDefs.RestoreACLs;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 2666085;
    }

    public int getTagIdValue() 
    {
        return 12;
    }

   /**
    *returns value for the field specified by id.
    */  
    public Object getFieldValue(int id) 
    {
        switch (id % 10) 
        {
            case 0:
                if (id == 7873710)
                        return this.restoringLogsSeperately;
                if (id == 14545600)
                        return this.restoreDeviceFilesAsRegularFiles;
                if (id == 4249640)
                        return this.truncateBody;
                if (id == 5906250)
                        return this.sybaseCreateDevices;
                if (id == 11904650)
                        return this.browse;
                if (id == 436730)
                        return this.wildCard;
                if (id == 1995520)
                        return this.isFromBrowseBackup;
                if (id == 3266380)
                        return this.stripLevel;
                if (id == 6373310)
                        return this.unconditionalOverwrite;
                if (id == 12848280)
                        return this.preserveLevel;
            case 1:
                if (id == 1469791)
                        return this.restoreSpaceRestrictions;
                if (id == 16634251)
                        return this.recoverAllProtectedMails;
                if (id == 16101081)
                        return this.ignoreNamespaceRequirements;
                if (id == 6166731)
                        return this.sharePointV2Version;
                if (id == 2653631)
                        return this.useRmanRestore;
                if (id == 8454971)
                        return this.doNotOverwriteFileOnDisk;
                if (id == 14948601)
                        return this.clusterDBBackedup;
                if (id == 15167831)
                        return this.includeAgedData;
                if (id == 16119411)
                        return this.baselineJobId;
            case 2:
                if (id == 2934652)
                        return this.dbLogOnlyRestore;
                if (id == 3804632)
                        return this.skipMountPointRestore;
                if (id == 12547632)
                        return this.recoverAppleResourceForkData;
                if (id == 15744632)
                        return this.skipIfExists;
                if (id == 13402942)
                        return this.recoverPointInTime;
                if (id == 5652)
                        return this.autoDismountRestore;
                if (id == 10030442)
                        return this.noLossRestore;
                if (id == 7352802)
                        return this.validateOnly;
                if (id == 2086122)
                        return this.recoverToRecoveredItemsFolder;
                if (id == 7536402)
                        return this.mediaAgents;
                if (id == 10850552)
                        return this.sysVolOptions;
                if (id == 12932262)
                        return this.stripLevelType;
            case 3:
                if (id == 4632453)
                        return this.restoreJunctionPoints;
                if (id == 10684793)
                        return this.recoverRefreshBackup;
                if (id == 13820153)
                        return this.recoverWait;
                if (id == 1847753)
                        return this.collectMsgsDaysAfter;
                if (id == 292223)
                        return this.clientGroups;
                if (id == 6144103)
                        return this.baselineBackup;
                if (id == 8800773)
                        return this.restoreAsStubs;
                if (id == 9353543)
                        return this.dataInDeviceNode;
                if (id == 12780283)
                        return this.offlineMiningRestore;
                if (id == 13008973)
                        return this.noFullRegistry;
                if (id == 14636023)
                        return this.allVersion;
                if (id == 15785453)
                        return this.recreateMountPoints;
            case 4:
                if (id == 13344084)
                        return this.collectMsgsLargerThan;
                if (id == 16130834)
                        return this.leaveMessageBody;
                if (id == 2049454)
                        return this.erExSpdbPathRestore;
                if (id == 5171684)
                        return this.revert;
                if (id == 12577364)
                        return this.clusterDbBackupType;
            case 5:
                if (id == 5057365)
                        return this.destructiveImageRestore;
                if (id == 1642995)
                        return this.exchangeDismountStore;
                if (id == 6524495)
                        return this.prePostCloneOption;
                if (id == 1582155)
                        return this.multiApptypePowerRestore;
                if (id == 9583475)
                        return this.syncRestore;
                if (id == 10652815)
                        return this.restoreDataInsteadOfStub;
                if (id == 11601915)
                        return this.baselineRefTime;
                if (id == 15638985)
                        return this.powerRestore;
            case 6:
                if (id == 10937256)
                        return this.doNotReplayTransactLogs;
                if (id == 14995226)
                        return this.append;
                if (id == 15120386)
                        return this.collectMsgWithAttach;
                if (id == 7223866)
                        return this.logOutputOption;
                if (id == 10529516)
                        return this.restoreToExchange;
                if (id == 264196)
                        return this.systemStateBackup;
                if (id == 2164216)
                        return this.disableStubRestore;
                if (id == 13498086)
                        return this.restoreToDisk;
            case 7:
                if (id == 1565517)
                        return this.recoverZapIfNecessary;
                if (id == 1579137)
                        return this.restoreAsBackedUp;
                if (id == 9652707)
                        return this.deleteFilesBeforeRestore;
                if (id == 13802017)
                        return this.multiIndexSearch;
                if (id == 6397687)
                        return this.onePassRestore;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
            case 8:
                if (id == 3826548)
                        return this.skipErrorsAndContinue;
                if (id == 9972268)
                        return this.addRecallLink;
                if (id == 5932438)
                        return this.disasterRecovery;
                if (id == 10180968)
                        return this.truncateBodyToBytes;
                if (id == 7121488)
                        return this.indexFreeRestore;
                if (id == 472768)
                        return this.addInEndUser;
                if (id == 2041638)
                        return this.crossHardwareRestore;
                if (id == 3000748)
                        return this.overwriteFiles;
                if (id == 6810098)
                        return this.copyToObjectStore;
                if (id == 14558388)
                        return this.isDBArchiveRestore;
                if (id == 16355748)
                        return this.restoreOnlyStubExists;
            case 9:
                if (id == 3532159)
                        return this.skip;
                if (id == 4300499)
                        return this.recoverZapReplica;
                if (id == 12355109)
                        return this.recoverZap;
                if (id == 10405759)
                        return this.ISeriesObject;
                if (id == 2068209)
                        return this.detectRegularExpression;
                if (id == 10579159)
                        return this.restoreACLs;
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
                if (id == 7873710)
                {
                    this.restoringLogsSeperately = (Boolean)value;
                    return;
                }
                if (id == 14545600)
                {
                    this.restoreDeviceFilesAsRegularFiles = (Boolean)value;
                    return;
                }
                if (id == 4249640)
                {
                    this.truncateBody = (Boolean)value;
                    return;
                }
                if (id == 5906250)
                {
                    this.sybaseCreateDevices = (Boolean)value;
                    return;
                }
                if (id == 11904650)
                {
                    this.browse = (Boolean)value;
                    return;
                }
                if (id == 436730)
                {
                    this.wildCard = (Boolean)value;
                    return;
                }
                if (id == 1995520)
                {
                    this.isFromBrowseBackup = (Boolean)value;
                    return;
                }
                if (id == 3266380)
                {
                    this.stripLevel = (Integer)value;
                    return;
                }
                if (id == 6373310)
                {
                    this.unconditionalOverwrite = (Boolean)value;
                    return;
                }
                if (id == 12848280)
                {
                    this.preserveLevel = (Integer)value;
                    return;
                }
            case 1:
                if (id == 1469791)
                {
                    this.restoreSpaceRestrictions = (Boolean)value;
                    return;
                }
                if (id == 16634251)
                {
                    this.recoverAllProtectedMails = (Boolean)value;
                    return;
                }
                if (id == 16101081)
                {
                    this.ignoreNamespaceRequirements = (Boolean)value;
                    return;
                }
                if (id == 6166731)
                {
                    this.sharePointV2Version = (Boolean)value;
                    return;
                }
                if (id == 2653631)
                {
                    this.useRmanRestore = (Boolean)value;
                    return;
                }
                if (id == 8454971)
                {
                    this.doNotOverwriteFileOnDisk = (Boolean)value;
                    return;
                }
                if (id == 14948601)
                {
                    this.clusterDBBackedup = (Boolean)value;
                    return;
                }
                if (id == 15167831)
                {
                    this.includeAgedData = (Boolean)value;
                    return;
                }
                if (id == 16119411)
                {
                    this.baselineJobId = (Long)value;
                    return;
                }
            case 2:
                if (id == 2934652)
                {
                    this.dbLogOnlyRestore = (Boolean)value;
                    return;
                }
                if (id == 3804632)
                {
                    this.skipMountPointRestore = (Boolean)value;
                    return;
                }
                if (id == 12547632)
                {
                    this.recoverAppleResourceForkData = (Boolean)value;
                    return;
                }
                if (id == 15744632)
                {
                    this.skipIfExists = (Boolean)value;
                    return;
                }
                if (id == 13402942)
                {
                    this.recoverPointInTime = (Boolean)value;
                    return;
                }
                if (id == 5652)
                {
                    this.autoDismountRestore = (Boolean)value;
                    return;
                }
                if (id == 10030442)
                {
                    this.noLossRestore = (Boolean)value;
                    return;
                }
                if (id == 7352802)
                {
                    this.validateOnly = (Boolean)value;
                    return;
                }
                if (id == 2086122)
                {
                    this.recoverToRecoveredItemsFolder = (Boolean)value;
                    return;
                }
                if (id == 7536402)
                {
                    this.mediaAgents = (List)value;
                    return;
                }
                if (id == 10850552)
                {
                    this.sysVolOptions = (SysVolOptionsType)value;
                    return;
                }
                if (id == 12932262)
                {
                    this.stripLevelType = (StripLevelType)value;
                    return;
                }
            case 3:
                if (id == 4632453)
                {
                    this.restoreJunctionPoints = (Boolean)value;
                    return;
                }
                if (id == 10684793)
                {
                    this.recoverRefreshBackup = (Boolean)value;
                    return;
                }
                if (id == 13820153)
                {
                    this.recoverWait = (Boolean)value;
                    return;
                }
                if (id == 1847753)
                {
                    this.collectMsgsDaysAfter = (Integer)value;
                    return;
                }
                if (id == 292223)
                {
                    this.clientGroups = (List)value;
                    return;
                }
                if (id == 6144103)
                {
                    this.baselineBackup = (BaselineBackup)value;
                    return;
                }
                if (id == 8800773)
                {
                    this.restoreAsStubs = (Boolean)value;
                    return;
                }
                if (id == 9353543)
                {
                    this.dataInDeviceNode = (Boolean)value;
                    return;
                }
                if (id == 12780283)
                {
                    this.offlineMiningRestore = (Boolean)value;
                    return;
                }
                if (id == 13008973)
                {
                    this.noFullRegistry = (Boolean)value;
                    return;
                }
                if (id == 14636023)
                {
                    this.allVersion = (Boolean)value;
                    return;
                }
                if (id == 15785453)
                {
                    this.recreateMountPoints = (Boolean)value;
                    return;
                }
            case 4:
                if (id == 13344084)
                {
                    this.collectMsgsLargerThan = (Integer)value;
                    return;
                }
                if (id == 16130834)
                {
                    this.leaveMessageBody = (Boolean)value;
                    return;
                }
                if (id == 2049454)
                {
                    this.erExSpdbPathRestore = (Boolean)value;
                    return;
                }
                if (id == 5171684)
                {
                    this.revert = (Boolean)value;
                    return;
                }
                if (id == 12577364)
                {
                    this.clusterDbBackupType = (SysVolOptionsType)value;
                    return;
                }
            case 5:
                if (id == 5057365)
                {
                    this.destructiveImageRestore = (Boolean)value;
                    return;
                }
                if (id == 1642995)
                {
                    this.exchangeDismountStore = (Boolean)value;
                    return;
                }
                if (id == 6524495)
                {
                    this.prePostCloneOption = (PrePostCloneOption)value;
                    return;
                }
                if (id == 1582155)
                {
                    this.multiApptypePowerRestore = (Boolean)value;
                    return;
                }
                if (id == 9583475)
                {
                    this.syncRestore = (Boolean)value;
                    return;
                }
                if (id == 10652815)
                {
                    this.restoreDataInsteadOfStub = (Boolean)value;
                    return;
                }
                if (id == 11601915)
                {
                    this.baselineRefTime = (Long)value;
                    return;
                }
                if (id == 15638985)
                {
                    this.powerRestore = (Boolean)value;
                    return;
                }
            case 6:
                if (id == 10937256)
                {
                    this.doNotReplayTransactLogs = (Boolean)value;
                    return;
                }
                if (id == 14995226)
                {
                    this.append = (Boolean)value;
                    return;
                }
                if (id == 15120386)
                {
                    this.collectMsgWithAttach = (Boolean)value;
                    return;
                }
                if (id == 7223866)
                {
                    this.logOutputOption = (LogOutputOption)value;
                    return;
                }
                if (id == 10529516)
                {
                    this.restoreToExchange = (Boolean)value;
                    return;
                }
                if (id == 264196)
                {
                    this.systemStateBackup = (Boolean)value;
                    return;
                }
                if (id == 2164216)
                {
                    this.disableStubRestore = (Boolean)value;
                    return;
                }
                if (id == 13498086)
                {
                    this.restoreToDisk = (Boolean)value;
                    return;
                }
            case 7:
                if (id == 1565517)
                {
                    this.recoverZapIfNecessary = (Boolean)value;
                    return;
                }
                if (id == 1579137)
                {
                    this.restoreAsBackedUp = (Boolean)value;
                    return;
                }
                if (id == 9652707)
                {
                    this.deleteFilesBeforeRestore = (Boolean)value;
                    return;
                }
                if (id == 13802017)
                {
                    this.multiIndexSearch = (Boolean)value;
                    return;
                }
                if (id == 6397687)
                {
                    this.onePassRestore = (Boolean)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
            case 8:
                if (id == 3826548)
                {
                    this.skipErrorsAndContinue = (Boolean)value;
                    return;
                }
                if (id == 9972268)
                {
                    this.addRecallLink = (Boolean)value;
                    return;
                }
                if (id == 5932438)
                {
                    this.disasterRecovery = (Boolean)value;
                    return;
                }
                if (id == 10180968)
                {
                    this.truncateBodyToBytes = (Long)value;
                    return;
                }
                if (id == 7121488)
                {
                    this.indexFreeRestore = (Boolean)value;
                    return;
                }
                if (id == 472768)
                {
                    this.addInEndUser = (Boolean)value;
                    return;
                }
                if (id == 2041638)
                {
                    this.crossHardwareRestore = (Boolean)value;
                    return;
                }
                if (id == 3000748)
                {
                    this.overwriteFiles = (Boolean)value;
                    return;
                }
                if (id == 6810098)
                {
                    this.copyToObjectStore = (Boolean)value;
                    return;
                }
                if (id == 14558388)
                {
                    this.isDBArchiveRestore = (Boolean)value;
                    return;
                }
                if (id == 16355748)
                {
                    this.restoreOnlyStubExists = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3532159)
                {
                    this.skip = (Boolean)value;
                    return;
                }
                if (id == 4300499)
                {
                    this.recoverZapReplica = (Boolean)value;
                    return;
                }
                if (id == 12355109)
                {
                    this.recoverZap = (Boolean)value;
                    return;
                }
                if (id == 10405759)
                {
                    this.ISeriesObject = (ISeriesObject)value;
                    return;
                }
                if (id == 2068209)
                {
                    this.detectRegularExpression = (Boolean)value;
                    return;
                }
                if (id == 10579159)
                {
                    this.restoreACLs = (Boolean)value;
                    return;
                }
        }
    }
}
