package telnerex.msgs.TMMsg;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.BinaryPrimitiveType;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;
import telnerex.msgs.CvEntities.CVTimeZone;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.Common.UserPassword;

import java.util.ArrayList;
import java.util.List;

/**
* <p>Description: OracleRstOption Java Class definition</p>
*/

@Id(14421162)
@TagId(12)
public class OracleRstOption extends CTEProcessingModel implements CVClass
{
    /**
    *The constant values that correspond to the field names.
    */
    public interface Fields 
    {
        String CATALOG_CONNECT2 = "catalogConnect2";
        String NO_CATALOG = "noCatalog";
        String SWITCH_DATABASE_MODE = "switchDatabaseMode";
        String RECOVER = "recover";
        String RECOVER_FROM = "recoverFrom";
        String RECOVER_TIME = "recoverTime";
        String RESTORE_CONTROL_FILE = "restoreControlFile";
        String SPECIFY_CONTROL_FILE_TIME = "specifyControlFileTime";
        String CONTROL_FILE_TIME = "controlFileTime";
        String RESTORE_SP_FILE = "restoreSPFile";
        String SPECIFY_SP_FILE_TIME = "specifySPFileTime";
        String SP_FILE_TIME = "SPFileTime";
        String RESTORE_TIME = "restoreTime";
        String RESTORE_DATA = "restoreData";
        String PARTIAL_RESTORE = "partialRestore";
        String RESTORE_FROM = "restoreFrom";
        String CTRL_RESTORE_FROM = "ctrlRestoreFrom";
        String CTRL_FILE_BACKUP_TYPE = "ctrlFileBackupType";
        String ARCHIVE_LOG = "archiveLog";
        String RESTORE_STREAM = "restoreStream";
        String LIVE_SYNC_OPT = "liveSyncOpt";
        String RDS_RMAN_IMPORT_OPT = "rdsRmanImportOpt";
        String CLONE_ENV = "cloneEnv";
        String CTRL_BACKUP_PIECE = "ctrlBackupPiece";
        String RECOVER_SCN = "recoverSCN";
        String OS_ID = "osID";
        String SOURCE_PATHS = "sourcePaths";
        String DUPLICATE = "duplicate";
        String VALIDATE = "validate";
        String DUPLICATE_TO_NAME = "duplicateToName";
        String TABLE_VIEW_RESTORE = "tableViewRestore";
        String AUXILIARY_INSTANCE = "auxiliaryInstance";
        String DROP_TABLE = "dropTable";
        String DATABSE_CLIENT = "databseClient";
        String FILE_NAME = "fileName";
        String IMPORT_DATABASE = "importDatabase";
        String STAGING_PATH = "stagingPath";
        String CROSSMACHINE_RESTORE_OPTIONS = "crossmachineRestoreOptions";
        String RESTORE_WALLET = "restoreWallet";
        String SOURCE_WALLET_IDENTIFIER = "sourceWalletIdentifier";
        String DESTINATION_WALLET_IDENTIFIER = "destinationWalletIdentifier";
        String REDIRECT_ITEMS_PRESENT = "redirectItemsPresent";
        String REDIRECT_ITEMS = "redirectItems";
        String ORACLE_TABLE_RST_OPTION = "oracleTableRstOption";
        String DUPLICATE_TO_LOG_FILES_LIST_VALUE = "duplicateToLogFilesListValue";
        String LOG_FILE_GROUP = "logFileGroup";
        String ORACLE_OBJECT_RENAME_INFO_LIST = "oracleObjectRenameInfoList";
        String RENAME_PATH_FOR_ALL_TABLESPACES = "renamePathForAllTablespaces";
        String REDIRECT_ITEMS_VALUE = "redirectItemsValue";
        String DATABASE_COPY = "databaseCopy";
        String ORA_EXTENDED_RST_OPTIONS = "oraExtendedRstOptions";
        String DUPLICATE_STANDBY_SID = "duplicateStandbySID";
        String IMPORT_TO_WHERE = "importToWhere";
        String ORA_AUX_CREATION_DEST = "oraAuxCreationDest";
        String CUSTOMIZE_SCRIPT = "customizeScript";
        String CONTROLE_FILE_SCRIPT = "controleFileScript";
        String DATABASE_SCRIPT = "databaseScript";
        String ARCHIVE_LOG_BY = "archiveLogBy";
        String CLONE_ENV_PARAMETERS = "cloneEnvParameters";
        String CONTROL_FILE_PATH = "controlFilePath";
        String USE_SNAP_RESTORE = "useSnapRestore";
        String TIME_ZONE = "timeZone";
        String IMPORT_DB_CLIENT = "importDbClient";
        String RESET_DATABASE = "resetDatabase";
        String DUPLICATE_TO = "duplicateTo";
        String DUPLICATE_STANDBY = "duplicateStandby";
        String RESET_LOGS = "resetLogs";
        String CATALOG_CONNECT1 = "catalogConnect1";
        String CATALOG_CONNECT3 = "catalogConnect3";
        String SPECIFY_CONTROL_FILE = "specifyControlFile";
        String SPECIFY_SP_FILE = "specifySPFile";
        String OPEN_DATABASE = "openDatabase";
        String SP_FILE_PATH = "SPFilePath";
        String SP_FILE_AUTOBACKUP = "SPFileAutobackup";
        String CONTROL_FILE_REPLICATE = "controlFileReplicate";
        String CONTROL_FILE_AUTOBACKUP = "controlFileAutobackup";
        String DUPLICATE_STANDBY_DO_RECOVER = "duplicateStandbyDoRecover";
        String DUPLICATE_TO_P_FILE = "duplicateToPFile";
        String DUPLICATE_TO_SKIP_READ_ONLY = "duplicateToSkipReadOnly";
        String DUPLICATE_TO_OPEN_RESTRICTED = "duplicateToOpenRestricted";
        String DUPLICATE_TO_SKIP_TABLESPACE = "duplicateToSkipTablespace";
        String DUPLICATE_TO_SKIP_TABLESPACES_LIST = "duplicateToSkipTablespacesList";
        String DUPLICATE_TO_LOG_FILE = "duplicateToLogFile";
        String DUPLICATE_TO_LOG_FILES_LIST = "duplicateToLogFilesList";
        String DUPLICATE_NO_FILE_NAMECHECK = "duplicateNoFileNamecheck";
        String RESTORE_TAG = "restoreTag";
        String CHECK_READ_ONLY = "checkReadOnly";
        String LOG_TARGET = "logTarget";
        String USE_START_LSN = "useStartLSN";
        String START_LSN_NUM = "startLSNNum";
        String USE_END_LSN = "useEndLSN";
        String END_LSN_NUM = "endLSNNum";
        String REDIRECT_ALL_ITEMS_VALUE = "redirectAllItemsValue";
        String REDIRECT_ALL_ITEMS_SELECTED = "redirectAllItemsSelected";
        String USE_START_LOG = "useStartLog";
        String LOG_TIME = "logTime";
        String USE_END_LOG = "useEndLog";
        String SET_DB_ID = "setDBId";
        String MAX_OPEN_FILES = "maxOpenFiles";
        String DB_INCARNATION = "dbIncarnation";
        String DB_INCARNATION_STR = "dbIncarnationStr";
        String DO_NOT_RECOVER_REDO_LOGS = "doNotRecoverRedoLogs";
        String RESTORE_FAILOVER = "restoreFailover";
        String SKIP_TARGET_CONNECTION = "skipTargetConnection";
        String RAC_DATA_STREAM_ALLCATION = "racDataStreamAllcation";
        String DATABASE_NAME = "databaseName";
        String TAG = "tag";
        String DUPLICATE_ACTIVE_DATABASE = "duplicateActiveDatabase";
        String DUPLICATE_TO_SKIP_TABLESPACES = "duplicateToSkipTablespaces";
        String SAP_RESTORE_INIT_ORA_FROM_SRC = "sapRestoreInitOraFromSrc";
        String BACKUP_VALIDATION_ONLY = "backupValidationOnly";
        String archiveLog = ARCHIVE_LOG;
        String databaseCopy = DATABASE_COPY;
        String duplicate = DUPLICATE;
        String noCatalog = NO_CATALOG;
        String recover = RECOVER;
        String restoreControlFile = RESTORE_CONTROL_FILE;
        String restoreData = RESTORE_DATA;
        String restoreSPFile = RESTORE_SP_FILE;
        String restoreStream = RESTORE_STREAM;
        String useSnapRestore = USE_SNAP_RESTORE;
        String RESTORE_TABLESPACE = "restoreTablespace";
        String restoreTablespace = RESTORE_TABLESPACE;
    }

   /**
    *The constant values that correspond to the field defs.
    */     
    public interface FieldDefs
    {
        BinaryFieldDef CatalogConnect2 = new BinaryFieldDef(Fields.CATALOG_CONNECT2, "", "", 344941478, "UserPassword", 0, 0, 0, false, false, false, true, 0, 2310081, false, false);
        BinaryFieldDef NoCatalog = new BinaryFieldDef(Fields.NO_CATALOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6430488, false, false);
        BinaryFieldDef SwitchDatabaseMode = new BinaryFieldDef(Fields.SWITCH_DATABASE_MODE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2909970, false, false);
        BinaryFieldDef Recover = new BinaryFieldDef(Fields.RECOVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8858980, false, false);
        BinaryFieldDef RecoverFrom = new BinaryFieldDef(Fields.RECOVER_FROM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 13330222, false, false);
        BinaryFieldDef RecoverTime = new BinaryFieldDef(Fields.RECOVER_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 13738577, false, false);
        BinaryFieldDef RestoreControlFile = new BinaryFieldDef(Fields.RESTORE_CONTROL_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11413771, false, false);
        BinaryFieldDef SpecifyControlFileTime = new BinaryFieldDef(Fields.SPECIFY_CONTROL_FILE_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 2499397, false, false);
        BinaryFieldDef ControlFileTime = new BinaryFieldDef(Fields.CONTROL_FILE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 6404838, false, false);
        BinaryFieldDef RestoreSPFile = new BinaryFieldDef(Fields.RESTORE_SP_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6630791, false, false);
        BinaryFieldDef SpecifySPFileTime = new BinaryFieldDef(Fields.SPECIFY_SP_FILE_TIME, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4791303, false, false);
        BinaryFieldDef SPFileTime = new BinaryFieldDef(Fields.SP_FILE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 3497958, false, false);
        BinaryFieldDef RestoreTime = new BinaryFieldDef(Fields.RESTORE_TIME, "", "", 305199809, "CVDate", 0, 0, 0, false, false, false, true, 0, 11182715, false, false);
        BinaryFieldDef RestoreData = new BinaryFieldDef(Fields.RESTORE_DATA, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10698584, false, false);
        BinaryFieldDef PartialRestore = new BinaryFieldDef(Fields.PARTIAL_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1711565, false, false);
        BinaryFieldDef RestoreFrom = new BinaryFieldDef(Fields.RESTORE_FROM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10774360, false, false);
        BinaryFieldDef CtrlRestoreFrom = new BinaryFieldDef(Fields.CTRL_RESTORE_FROM, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11676653, false, false);
        BinaryFieldDef CtrlFileBackupType = new BinaryFieldDef(Fields.CTRL_FILE_BACKUP_TYPE, "", "", 210665985, "CtrlandSpFileBackupType", 0, 0, 0, false, true, false, false, 0, 10315267, false, false);
        BinaryFieldDef ArchiveLog = new BinaryFieldDef(Fields.ARCHIVE_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12876578, false, false);
        BinaryFieldDef RestoreStream = new BinaryFieldDef(Fields.RESTORE_STREAM, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 7629742, false, false);
        BinaryFieldDef LiveSyncOpt = new BinaryFieldDef(Fields.LIVE_SYNC_OPT, "", "", 208127758, "OracleLiveSyncOpt", 0, 0, 0, false, false, false, true, 0, 5805964, false, false);
        BinaryFieldDef RdsRmanImportOpt = new BinaryFieldDef(Fields.RDS_RMAN_IMPORT_OPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2210565, false, false);
        BinaryFieldDef CloneEnv = new BinaryFieldDef(Fields.CLONE_ENV, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14441040, false, false);
        BinaryFieldDef CtrlBackupPiece = new BinaryFieldDef(Fields.CTRL_BACKUP_PIECE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15938273, false, false);
        BinaryFieldDef RecoverSCN = new BinaryFieldDef(Fields.RECOVER_SCN, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12347418, false, false);
        BinaryFieldDef OsID = new BinaryFieldDef(Fields.OS_ID, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 3419647, false, false);
        BinaryFieldDef SourcePaths = new BinaryFieldDef(Fields.SOURCE_PATHS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 1614227, false, false);
        BinaryFieldDef Duplicate = new BinaryFieldDef(Fields.DUPLICATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10505483, false, false);
        BinaryFieldDef Validate = new BinaryFieldDef(Fields.VALIDATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4790550, false, false);
        BinaryFieldDef DuplicateToName = new BinaryFieldDef(Fields.DUPLICATE_TO_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15682705, false, false);
        BinaryFieldDef TableViewRestore = new BinaryFieldDef(Fields.TABLE_VIEW_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12745595, false, false);
        BinaryFieldDef AuxiliaryInstance = new BinaryFieldDef(Fields.AUXILIARY_INSTANCE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10625915, false, false);
        BinaryFieldDef DropTable = new BinaryFieldDef(Fields.DROP_TABLE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12655135, false, false);
        BinaryFieldDef DatabseClient = new BinaryFieldDef(Fields.DATABSE_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 10090165, false, false);
        BinaryFieldDef FileName = new BinaryFieldDef(Fields.FILE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2475559, false, false);
        BinaryFieldDef ImportDatabase = new BinaryFieldDef(Fields.IMPORT_DATABASE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 14513216, false, false);
        BinaryFieldDef StagingPath = new BinaryFieldDef(Fields.STAGING_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 8346368, false, false);
        BinaryFieldDef CrossmachineRestoreOptions = new BinaryFieldDef(Fields.CROSSMACHINE_RESTORE_OPTIONS, "", "", 216822837, "OracleCrossMachineRestoreOptions", 0, 0, 0, false, false, false, true, 0, 2852887, false, false);
        BinaryFieldDef RestoreWallet = new BinaryFieldDef(Fields.RESTORE_WALLET, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3764263, false, false);
        BinaryFieldDef SourceWalletIdentifier = new BinaryFieldDef(Fields.SOURCE_WALLET_IDENTIFIER, "", "", 210942941, "SourceWalletIdentifier", 0, 0, 0, false, false, false, true, 0, 4853693, false, false);
        BinaryFieldDef DestinationWalletIdentifier = new BinaryFieldDef(Fields.DESTINATION_WALLET_IDENTIFIER, "", "", 210079120, "DestinationWalletIdentifier", 0, 0, 0, false, false, false, true, 0, 10986928, false, false);
        BinaryFieldDef RedirectItemsPresent = new BinaryFieldDef(Fields.REDIRECT_ITEMS_PRESENT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 6902487, false, false);
        BinaryFieldDef RedirectItems = new BinaryFieldDef(Fields.REDIRECT_ITEMS, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 6981956, false, false);
        BinaryFieldDef OracleTableRstOption = new BinaryFieldDef(Fields.ORACLE_TABLE_RST_OPTION, "", "", 207206840, "OracleTableRstOption", 0, 0, 0, false, false, false, true, 0, 9733528, false, false);
        BinaryFieldDef DuplicateToLogFilesListValue = new BinaryFieldDef(Fields.DUPLICATE_TO_LOG_FILES_LIST_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 7237338, false, false);
        BinaryFieldDef LogFileGroup = new BinaryFieldDef(Fields.LOG_FILE_GROUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5375871, false, false);
        BinaryFieldDef OracleObjectRenameInfoList = new BinaryFieldDef(Fields.ORACLE_OBJECT_RENAME_INFO_LIST, "", "", 205205353, "OracleObjectRenameInfo", 0, 0, 0, true, false, false, true, 0, 2218887, false, false);
        BinaryFieldDef RenamePathForAllTablespaces = new BinaryFieldDef(Fields.RENAME_PATH_FOR_ALL_TABLESPACES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1172480, false, false);
        BinaryFieldDef RedirectItemsValue = new BinaryFieldDef(Fields.REDIRECT_ITEMS_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 11944589, false, false);
        BinaryFieldDef DatabaseCopy = new BinaryFieldDef(Fields.DATABASE_COPY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10354576, false, false);
        BinaryFieldDef OraExtendedRstOptions = new BinaryFieldDef(Fields.ORA_EXTENDED_RST_OPTIONS, "", "", BinaryPrimitiveType.longlong_.getEnumValue(), "longlong_", 0, 0, 0, false, false, false, false, 0, 8468066, false, false);
        BinaryFieldDef DuplicateStandbySID = new BinaryFieldDef(Fields.DUPLICATE_STANDBY_SID, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9112140, false, false);
        BinaryFieldDef ImportToWhere = new BinaryFieldDef(Fields.IMPORT_TO_WHERE, "", "", 207123367, "ImportToWhere", 0, 0, 0, false, true, false, false, 0, 12141511, false, false);
        BinaryFieldDef OraAuxCreationDest = new BinaryFieldDef(Fields.ORA_AUX_CREATION_DEST, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 16110663, false, false);
        BinaryFieldDef CustomizeScript = new BinaryFieldDef(Fields.CUSTOMIZE_SCRIPT, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8506094, false, false);
        BinaryFieldDef ControleFileScript = new BinaryFieldDef(Fields.CONTROLE_FILE_SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3184175, false, false);
        BinaryFieldDef DatabaseScript = new BinaryFieldDef(Fields.DATABASE_SCRIPT, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 12682790, false, false);
        BinaryFieldDef ArchiveLogBy = new BinaryFieldDef(Fields.ARCHIVE_LOG_BY, "", "", 201676307, "ArchiveLogByType", 0, 0, 0, false, true, false, false, 0, 9585433, false, false);
        BinaryFieldDef CloneEnvParameters = new BinaryFieldDef(Fields.CLONE_ENV_PARAMETERS, "", "", 205335054, "OracleCloneEnv", 0, 0, 0, false, false, false, true, 0, 5592154, false, false);
        BinaryFieldDef ControlFilePath = new BinaryFieldDef(Fields.CONTROL_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 6278206, false, false);
        BinaryFieldDef UseSnapRestore = new BinaryFieldDef(Fields.USE_SNAP_RESTORE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 1637213, false, false);
        BinaryFieldDef TimeZone = new BinaryFieldDef(Fields.TIME_ZONE, "", "", 306251180, "CVTimeZone", 0, 0, 0, false, false, false, true, 0, 3193881, false, false);
        BinaryFieldDef ImportDbClient = new BinaryFieldDef(Fields.IMPORT_DB_CLIENT, "", "", 305124270, "ClientEntity", 0, 0, 0, false, false, false, true, 0, 12875950, false, false);
        BinaryFieldDef ResetDatabase = new BinaryFieldDef(Fields.RESET_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11195370, false, false);
        BinaryFieldDef DuplicateTo = new BinaryFieldDef(Fields.DUPLICATE_TO, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12665062, false, false);
        BinaryFieldDef DuplicateStandby = new BinaryFieldDef(Fields.DUPLICATE_STANDBY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11389730, false, false);
        BinaryFieldDef ResetLogs = new BinaryFieldDef(Fields.RESET_LOGS, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 10295198, false, false);
        BinaryFieldDef CatalogConnect1 = new BinaryFieldDef(Fields.CATALOG_CONNECT1, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2310080, false, false);
        BinaryFieldDef CatalogConnect3 = new BinaryFieldDef(Fields.CATALOG_CONNECT3, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 2310082, false, false);
        BinaryFieldDef SpecifyControlFile = new BinaryFieldDef(Fields.SPECIFY_CONTROL_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9062488, false, false);
        BinaryFieldDef SpecifySPFile = new BinaryFieldDef(Fields.SPECIFY_SP_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16511514, false, false);
        BinaryFieldDef OpenDatabase = new BinaryFieldDef(Fields.OPEN_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16364005, false, false);
        BinaryFieldDef SPFilePath = new BinaryFieldDef(Fields.SP_FILE_PATH, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 3371326, false, false);
        BinaryFieldDef SPFileAutobackup = new BinaryFieldDef(Fields.SP_FILE_AUTOBACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16001674, false, false);
        BinaryFieldDef ControlFileReplicate = new BinaryFieldDef(Fields.CONTROL_FILE_REPLICATE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11161776, false, false);
        BinaryFieldDef ControlFileAutobackup = new BinaryFieldDef(Fields.CONTROL_FILE_AUTOBACKUP, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3163530, false, false);
        BinaryFieldDef DuplicateStandbyDoRecover = new BinaryFieldDef(Fields.DUPLICATE_STANDBY_DO_RECOVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16208215, false, false);
        BinaryFieldDef DuplicateToPFile = new BinaryFieldDef(Fields.DUPLICATE_TO_P_FILE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 663750, false, false);
        BinaryFieldDef DuplicateToSkipReadOnly = new BinaryFieldDef(Fields.DUPLICATE_TO_SKIP_READ_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 16447751, false, false);
        BinaryFieldDef DuplicateToOpenRestricted = new BinaryFieldDef(Fields.DUPLICATE_TO_OPEN_RESTRICTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 5290187, false, false);
        BinaryFieldDef DuplicateToSkipTablespace = new BinaryFieldDef(Fields.DUPLICATE_TO_SKIP_TABLESPACE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8886109, false, false);
        BinaryFieldDef DuplicateToSkipTablespacesList = new BinaryFieldDef(Fields.DUPLICATE_TO_SKIP_TABLESPACES_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 13250164, false, false);
        BinaryFieldDef DuplicateToLogFile = new BinaryFieldDef(Fields.DUPLICATE_TO_LOG_FILE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3502874, false, false);
        BinaryFieldDef DuplicateToLogFilesList = new BinaryFieldDef(Fields.DUPLICATE_TO_LOG_FILES_LIST, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1122519, false, false);
        BinaryFieldDef DuplicateNoFileNamecheck = new BinaryFieldDef(Fields.DUPLICATE_NO_FILE_NAMECHECK, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 12285557, false, false);
        BinaryFieldDef RestoreTag = new BinaryFieldDef(Fields.RESTORE_TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 901676, false, false);
        BinaryFieldDef CheckReadOnly = new BinaryFieldDef(Fields.CHECK_READ_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3470218, false, false);
        BinaryFieldDef LogTarget = new BinaryFieldDef(Fields.LOG_TARGET, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 425461, false, false);
        BinaryFieldDef UseStartLSN = new BinaryFieldDef(Fields.USE_START_LSN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14295724, false, false);
        BinaryFieldDef StartLSNNum = new BinaryFieldDef(Fields.START_LSN_NUM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 15796545, false, false);
        BinaryFieldDef UseEndLSN = new BinaryFieldDef(Fields.USE_END_LSN, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4087123, false, false);
        BinaryFieldDef EndLSNNum = new BinaryFieldDef(Fields.END_LSN_NUM, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1494778, false, false);
        BinaryFieldDef RedirectAllItemsValue = new BinaryFieldDef(Fields.REDIRECT_ALL_ITEMS_VALUE, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 9432982, false, false);
        BinaryFieldDef RedirectAllItemsSelected = new BinaryFieldDef(Fields.REDIRECT_ALL_ITEMS_SELECTED, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 960086, false, false);
        BinaryFieldDef UseStartLog = new BinaryFieldDef(Fields.USE_START_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14296617, false, false);
        BinaryFieldDef LogTime = new BinaryFieldDef(Fields.LOG_TIME, "", "", 216125008, "TimeRange", 0, 0, 0, false, false, false, true, 0, 6170673, false, false);
        BinaryFieldDef UseEndLog = new BinaryFieldDef(Fields.USE_END_LOG, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4088016, false, false);
        BinaryFieldDef SetDBId = new BinaryFieldDef(Fields.SET_DB_ID, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 4760987, false, false);
        BinaryFieldDef MaxOpenFiles = new BinaryFieldDef(Fields.MAX_OPEN_FILES, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 15748425, false, false);
        BinaryFieldDef DbIncarnation = new BinaryFieldDef(Fields.DB_INCARNATION, "", "", BinaryPrimitiveType.int_.getEnumValue(), "int_", 0, 0, 0, false, false, false, false, 0, 8850744, false, false);
        BinaryFieldDef DbIncarnationStr = new BinaryFieldDef(Fields.DB_INCARNATION_STR, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 1871321, false, false);
        BinaryFieldDef DoNotRecoverRedoLogs = new BinaryFieldDef(Fields.DO_NOT_RECOVER_REDO_LOGS, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 8248041, false, false);
        BinaryFieldDef RestoreFailover = new BinaryFieldDef(Fields.RESTORE_FAILOVER, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 9444768, false, false);
        BinaryFieldDef SkipTargetConnection = new BinaryFieldDef(Fields.SKIP_TARGET_CONNECTION, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 14292718, false, false);
        BinaryFieldDef RacDataStreamAllcation = new BinaryFieldDef(Fields.RAC_DATA_STREAM_ALLCATION, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, true, false, false, false, 0, 14306293, false, false);
        BinaryFieldDef DatabaseName = new BinaryFieldDef(Fields.DATABASE_NAME, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 10668710, false, false);
        BinaryFieldDef Tag = new BinaryFieldDef(Fields.TAG, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 114586, false, false);
        BinaryFieldDef DuplicateActiveDatabase = new BinaryFieldDef(Fields.DUPLICATE_ACTIVE_DATABASE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 11040908, false, false);
        BinaryFieldDef DuplicateToSkipTablespaces = new BinaryFieldDef(Fields.DUPLICATE_TO_SKIP_TABLESPACES, "", "", BinaryPrimitiveType.string_.getEnumValue(), "string_", 0, 0, 0, false, false, false, false, 0, 7034038, false, false);
        BinaryFieldDef SapRestoreInitOraFromSrc = new BinaryFieldDef(Fields.SAP_RESTORE_INIT_ORA_FROM_SRC, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 15964600, false, false);
        BinaryFieldDef BackupValidationOnly = new BinaryFieldDef(Fields.BACKUP_VALIDATION_ONLY, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 3079719, false, false);
        BinaryFieldDef RestoreTablespace = new BinaryFieldDef(Fields.RESTORE_TABLESPACE, "", "", BinaryPrimitiveType.boolean_.getEnumValue(), "boolean_", 0, 0, 0, false, false, false, false, 0, 10828582, false, false);
    }

    protected UserPassword  catalogConnect2 = null;
    protected Boolean  noCatalog = null;
    protected Boolean  switchDatabaseMode = null;
    protected Boolean  recover = null;
    protected Integer  recoverFrom = null;
    protected CVDate  recoverTime = null;
    protected Boolean  restoreControlFile = null;
    protected Boolean  specifyControlFileTime = null;
    protected CVDate  controlFileTime = null;
    protected Boolean  restoreSPFile = null;
    protected Boolean  specifySPFileTime = null;
    protected CVDate  SPFileTime = null;
    protected CVDate  restoreTime = null;
    protected Boolean  restoreData = null;
    protected Boolean  partialRestore = null;
    protected Integer  restoreFrom = null;
    protected Boolean  ctrlRestoreFrom = null;
    protected CtrlandSpFileBackupType  ctrlFileBackupType = null;
    protected Boolean  archiveLog = null;
    protected Integer  restoreStream = null;
    protected OracleLiveSyncOpt  liveSyncOpt = null;
    protected String  rdsRmanImportOpt = null;
    protected Boolean  cloneEnv = null;
    protected String  ctrlBackupPiece = null;
    protected String  recoverSCN = null;
    protected Integer  osID = null;
    protected List<String>  sourcePaths = null;
    protected Boolean  duplicate = null;
    protected Boolean  validate = null;
    protected String  duplicateToName = null;
    protected Boolean  tableViewRestore = null;
    protected Boolean  auxiliaryInstance = null;
    protected Boolean  dropTable = null;
    protected ClientEntity  databseClient = null;
    protected String  fileName = null;
    protected String  importDatabase = null;
    protected String  stagingPath = null;
    protected OracleCrossMachineRestoreOptions  crossmachineRestoreOptions = null;
    protected Boolean  restoreWallet = null;
    protected SourceWalletIdentifier  sourceWalletIdentifier = null;
    protected DestinationWalletIdentifier  destinationWalletIdentifier = null;
    protected Boolean  redirectItemsPresent = null;
    protected List<String>  redirectItems = null;
    protected OracleTableRstOption  oracleTableRstOption = null;
    protected List<String>  duplicateToLogFilesListValue = null;
    protected Boolean  logFileGroup = null;
    protected List<OracleObjectRenameInfo>  oracleObjectRenameInfoList = null;
    protected String  renamePathForAllTablespaces = null;
    protected List<String>  redirectItemsValue = null;
    protected Boolean  databaseCopy = null;
    protected Long  oraExtendedRstOptions = null;
    protected String  duplicateStandbySID = null;
    protected ImportToWhere  importToWhere = null;
    protected Integer  oraAuxCreationDest = null;
    protected Boolean  customizeScript = null;
    protected String  controleFileScript = null;
    protected String  databaseScript = null;
    protected ArchiveLogByType  archiveLogBy = null;
    protected OracleCloneEnv  cloneEnvParameters = null;
    protected String  controlFilePath = null;
    protected Boolean  useSnapRestore = null;
    protected CVTimeZone  timeZone = null;
    protected ClientEntity  importDbClient = null;
    protected Boolean  resetDatabase = null;
    protected Boolean  duplicateTo = null;
    protected Boolean  duplicateStandby = null;
    protected Integer  resetLogs = null;
    protected String  catalogConnect1 = null;
    protected String  catalogConnect3 = null;
    protected Boolean  specifyControlFile = null;
    protected Boolean  specifySPFile = null;
    protected Boolean  openDatabase = null;
    protected String  SPFilePath = null;
    protected Boolean  SPFileAutobackup = null;
    protected Boolean  controlFileReplicate = null;
    protected Boolean  controlFileAutobackup = null;
    protected Boolean  duplicateStandbyDoRecover = null;
    protected String  duplicateToPFile = null;
    protected Boolean  duplicateToSkipReadOnly = null;
    protected Boolean  duplicateToOpenRestricted = null;
    protected Boolean  duplicateToSkipTablespace = null;
    protected List<String>  duplicateToSkipTablespacesList = null;
    protected Boolean  duplicateToLogFile = null;
    protected String  duplicateToLogFilesList = null;
    protected Boolean  duplicateNoFileNamecheck = null;
    protected String  restoreTag = null;
    protected Boolean  checkReadOnly = null;
    protected String  logTarget = null;
    protected Boolean  useStartLSN = null;
    protected String  startLSNNum = null;
    protected Boolean  useEndLSN = null;
    protected String  endLSNNum = null;
    protected String  redirectAllItemsValue = null;
    protected Boolean  redirectAllItemsSelected = null;
    protected Boolean  useStartLog = null;
    protected TimeRange  logTime = null;
    protected Boolean  useEndLog = null;
    protected Boolean  setDBId = null;
    protected Integer  maxOpenFiles = null;
    protected Integer  dbIncarnation = null;
    protected String  dbIncarnationStr = null;
    protected Boolean  doNotRecoverRedoLogs = null;
    protected Boolean  restoreFailover = null;
    protected Boolean  skipTargetConnection = null;
    protected List<String>  racDataStreamAllcation = null;
    protected String  databaseName = null;
    protected String  tag = null;
    protected Boolean  duplicateActiveDatabase = null;
    protected String  duplicateToSkipTablespaces = null;
    protected Boolean  sapRestoreInitOraFromSrc = null;
    protected Boolean  backupValidationOnly = null;
    protected Boolean  restoreTablespace = null;

    public OracleRstOption()
    {
    }

   /**
    *Initializes a new instance of the ORACLERSTOPTION class using the data from an existing ORACLERSTOPTION object.
    */   
    public OracleRstOption(OracleRstOption existingObject)
    {
       if (existingObject == null)
          return;

        if (existingObject.processinginstructioninfo != null)
            this.processinginstructioninfo = new ProcessingInstructionInfo(existingObject.processinginstructioninfo);

        this.catalogConnect2 = existingObject.catalogConnect2;

        this.noCatalog = existingObject.noCatalog;

        this.switchDatabaseMode = existingObject.switchDatabaseMode;

        this.recover = existingObject.recover;

        this.recoverFrom = existingObject.recoverFrom;

        this.recoverTime = existingObject.recoverTime;

        this.restoreControlFile = existingObject.restoreControlFile;

        this.specifyControlFileTime = existingObject.specifyControlFileTime;

        this.controlFileTime = existingObject.controlFileTime;

        this.restoreSPFile = existingObject.restoreSPFile;

        this.specifySPFileTime = existingObject.specifySPFileTime;

        this.SPFileTime = existingObject.SPFileTime;

        this.restoreTime = existingObject.restoreTime;

        this.restoreData = existingObject.restoreData;

        this.partialRestore = existingObject.partialRestore;

        this.restoreFrom = existingObject.restoreFrom;

        this.ctrlRestoreFrom = existingObject.ctrlRestoreFrom;

        this.ctrlFileBackupType = existingObject.ctrlFileBackupType;

        this.archiveLog = existingObject.archiveLog;

        this.restoreStream = existingObject.restoreStream;

        this.liveSyncOpt = existingObject.liveSyncOpt;

        this.rdsRmanImportOpt = existingObject.rdsRmanImportOpt;

        this.cloneEnv = existingObject.cloneEnv;

        this.ctrlBackupPiece = existingObject.ctrlBackupPiece;

        this.recoverSCN = existingObject.recoverSCN;

        this.osID = existingObject.osID;

        this.sourcePaths = existingObject.sourcePaths;

        this.duplicate = existingObject.duplicate;

        this.validate = existingObject.validate;

        this.duplicateToName = existingObject.duplicateToName;

        this.tableViewRestore = existingObject.tableViewRestore;

        this.auxiliaryInstance = existingObject.auxiliaryInstance;

        this.dropTable = existingObject.dropTable;

        this.databseClient = existingObject.databseClient;

        this.fileName = existingObject.fileName;

        this.importDatabase = existingObject.importDatabase;

        this.stagingPath = existingObject.stagingPath;

        this.crossmachineRestoreOptions = existingObject.crossmachineRestoreOptions;

        this.restoreWallet = existingObject.restoreWallet;

        this.sourceWalletIdentifier = existingObject.sourceWalletIdentifier;

        this.destinationWalletIdentifier = existingObject.destinationWalletIdentifier;

        this.redirectItemsPresent = existingObject.redirectItemsPresent;

        this.redirectItems = existingObject.redirectItems;

        this.oracleTableRstOption = existingObject.oracleTableRstOption;

        this.duplicateToLogFilesListValue = existingObject.duplicateToLogFilesListValue;

        this.logFileGroup = existingObject.logFileGroup;

        this.oracleObjectRenameInfoList = existingObject.oracleObjectRenameInfoList;

        this.renamePathForAllTablespaces = existingObject.renamePathForAllTablespaces;

        this.redirectItemsValue = existingObject.redirectItemsValue;

        this.databaseCopy = existingObject.databaseCopy;

        this.oraExtendedRstOptions = existingObject.oraExtendedRstOptions;

        this.duplicateStandbySID = existingObject.duplicateStandbySID;

        this.importToWhere = existingObject.importToWhere;

        this.oraAuxCreationDest = existingObject.oraAuxCreationDest;

        this.customizeScript = existingObject.customizeScript;

        this.controleFileScript = existingObject.controleFileScript;

        this.databaseScript = existingObject.databaseScript;

        this.archiveLogBy = existingObject.archiveLogBy;

        this.cloneEnvParameters = existingObject.cloneEnvParameters;

        this.controlFilePath = existingObject.controlFilePath;

        this.useSnapRestore = existingObject.useSnapRestore;

        this.timeZone = existingObject.timeZone;

        this.importDbClient = existingObject.importDbClient;

        this.resetDatabase = existingObject.resetDatabase;

        this.duplicateTo = existingObject.duplicateTo;

        this.duplicateStandby = existingObject.duplicateStandby;

        this.resetLogs = existingObject.resetLogs;

        this.catalogConnect1 = existingObject.catalogConnect1;

        this.catalogConnect3 = existingObject.catalogConnect3;

        this.specifyControlFile = existingObject.specifyControlFile;

        this.specifySPFile = existingObject.specifySPFile;

        this.openDatabase = existingObject.openDatabase;

        this.SPFilePath = existingObject.SPFilePath;

        this.SPFileAutobackup = existingObject.SPFileAutobackup;

        this.controlFileReplicate = existingObject.controlFileReplicate;

        this.controlFileAutobackup = existingObject.controlFileAutobackup;

        this.duplicateStandbyDoRecover = existingObject.duplicateStandbyDoRecover;

        this.duplicateToPFile = existingObject.duplicateToPFile;

        this.duplicateToSkipReadOnly = existingObject.duplicateToSkipReadOnly;

        this.duplicateToOpenRestricted = existingObject.duplicateToOpenRestricted;

        this.duplicateToSkipTablespace = existingObject.duplicateToSkipTablespace;

        this.duplicateToSkipTablespacesList = existingObject.duplicateToSkipTablespacesList;

        this.duplicateToLogFile = existingObject.duplicateToLogFile;

        this.duplicateToLogFilesList = existingObject.duplicateToLogFilesList;

        this.duplicateNoFileNamecheck = existingObject.duplicateNoFileNamecheck;

        this.restoreTag = existingObject.restoreTag;

        this.checkReadOnly = existingObject.checkReadOnly;

        this.logTarget = existingObject.logTarget;

        this.useStartLSN = existingObject.useStartLSN;

        this.startLSNNum = existingObject.startLSNNum;

        this.useEndLSN = existingObject.useEndLSN;

        this.endLSNNum = existingObject.endLSNNum;

        this.redirectAllItemsValue = existingObject.redirectAllItemsValue;

        this.redirectAllItemsSelected = existingObject.redirectAllItemsSelected;

        this.useStartLog = existingObject.useStartLog;

        this.logTime = existingObject.logTime;

        this.useEndLog = existingObject.useEndLog;

        this.setDBId = existingObject.setDBId;

        this.maxOpenFiles = existingObject.maxOpenFiles;

        this.dbIncarnation = existingObject.dbIncarnation;

        this.dbIncarnationStr = existingObject.dbIncarnationStr;

        this.doNotRecoverRedoLogs = existingObject.doNotRecoverRedoLogs;

        this.restoreFailover = existingObject.restoreFailover;

        this.skipTargetConnection = existingObject.skipTargetConnection;

        this.racDataStreamAllcation = existingObject.racDataStreamAllcation;

        this.databaseName = existingObject.databaseName;

        this.tag = existingObject.tag;

        this.duplicateActiveDatabase = existingObject.duplicateActiveDatabase;

        this.duplicateToSkipTablespaces = existingObject.duplicateToSkipTablespaces;

        this.sapRestoreInitOraFromSrc = existingObject.sapRestoreInitOraFromSrc;

        this.backupValidationOnly = existingObject.backupValidationOnly;

    }

   /**
    *Gets the value of the 'CatalogConnect2' property.
    */ 
    public UserPassword getCatalogConnect2(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogConnect2();
        }
        else{
            return catalogConnect2;
        }
    }

   /**
    *Gets the value of the 'CatalogConnect2' property.
    */      
    public UserPassword getCatalogConnect2()
    {
        if(catalogConnect2 == null)
        {
            catalogConnect2 = new UserPassword();
        }
        return catalogConnect2;
    }

   /**
    *Sets the value of the 'CatalogConnect2' property.
    */   
    public void setCatalogConnect2(UserPassword catalogConnect2)
    {
UserPassword _oldCatalogConnect2 = this.catalogConnect2;
        this.catalogConnect2 = catalogConnect2;
        firePropertyChange(Fields.CATALOG_CONNECT2, _oldCatalogConnect2, this.catalogConnect2); 
    }

   /**
    *Gets the value of the 'NoCatalog' property.
    */ 
    public Boolean getNoCatalog(boolean checkNull)
    {
        if(checkNull)
        {
            return getNoCatalog();
        }
        else{
            return noCatalog;
        }
    }

   /**
    *Gets the value of the 'NoCatalog' property.
    */      
    public boolean getNoCatalog()
    {
        if(noCatalog == null)
        {
            noCatalog = false;
        }
        return noCatalog;
    }

   /**
    *Sets the value of the 'NoCatalog' property.
    */   
    public void setNoCatalog(boolean noCatalog)
    {
        Boolean _oldNoCatalog = this.noCatalog;
        this.noCatalog = noCatalog;
        firePropertyChange(Fields.NO_CATALOG, _oldNoCatalog, this.noCatalog); 
    }

   /**
    *Gets the value of the 'SwitchDatabaseMode' property.
    */ 
    public Boolean getSwitchDatabaseMode(boolean checkNull)
    {
        if(checkNull)
        {
            return getSwitchDatabaseMode();
        }
        else{
            return switchDatabaseMode;
        }
    }

   /**
    *Gets the value of the 'SwitchDatabaseMode' property.
    */      
    public boolean getSwitchDatabaseMode()
    {
        if(switchDatabaseMode == null)
        {
            switchDatabaseMode = false;
        }
        return switchDatabaseMode;
    }

   /**
    *Sets the value of the 'SwitchDatabaseMode' property.
    */   
    public void setSwitchDatabaseMode(boolean switchDatabaseMode)
    {
        Boolean _oldSwitchDatabaseMode = this.switchDatabaseMode;
        this.switchDatabaseMode = switchDatabaseMode;
        firePropertyChange(Fields.SWITCH_DATABASE_MODE, _oldSwitchDatabaseMode, this.switchDatabaseMode); 
    }

   /**
    *Gets the value of the 'Recover' property.
    */ 
    public Boolean getRecover(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecover();
        }
        else{
            return recover;
        }
    }

   /**
    *Gets the value of the 'Recover' property.
    */      
    public boolean getRecover()
    {
        if(recover == null)
        {
            recover = false;
        }
        return recover;
    }

   /**
    *Sets the value of the 'Recover' property.
    */   
    public void setRecover(boolean recover)
    {
        Boolean _oldRecover = this.recover;
        this.recover = recover;
        firePropertyChange(Fields.RECOVER, _oldRecover, this.recover); 
    }

   /**
    *Gets the value of the 'RecoverFrom' property.
    */ 
    public Integer getRecoverFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverFrom();
        }
        else{
            return recoverFrom;
        }
    }

   /**
    *Gets the value of the 'RecoverFrom' property.
    */      
    public int getRecoverFrom()
    {
        if(recoverFrom == null)
        {
            recoverFrom = 0;
        }
        return recoverFrom;
    }

   /**
    *Sets the value of the 'RecoverFrom' property.
    */   
    public void setRecoverFrom(int recoverFrom)
    {
        Integer _oldRecoverFrom = this.recoverFrom;
        this.recoverFrom = recoverFrom;
        firePropertyChange(Fields.RECOVER_FROM, _oldRecoverFrom, this.recoverFrom); 
    }

   /**
    *Gets the value of the 'RecoverTime' property.
    */ 
    public CVDate getRecoverTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverTime();
        }
        else{
            return recoverTime;
        }
    }

   /**
    *Gets the value of the 'RecoverTime' property.
    */      
    public CVDate getRecoverTime()
    {
        if(recoverTime == null)
        {
            recoverTime = new CVDate();
        }
        return recoverTime;
    }

   /**
    *Sets the value of the 'RecoverTime' property.
    */   
    public void setRecoverTime(CVDate recoverTime)
    {
        CVDate _oldRecoverTime = this.recoverTime;
        this.recoverTime = recoverTime;
        firePropertyChange(Fields.RECOVER_TIME, _oldRecoverTime, this.recoverTime); 
    }

   /**
    *Gets the value of the 'RestoreControlFile' property.
    */ 
    public Boolean getRestoreControlFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreControlFile();
        }
        else{
            return restoreControlFile;
        }
    }

   /**
    *Gets the value of the 'RestoreControlFile' property.
    */      
    public boolean getRestoreControlFile()
    {
        if(restoreControlFile == null)
        {
            restoreControlFile = false;
        }
        return restoreControlFile;
    }

   /**
    *Sets the value of the 'RestoreControlFile' property.
    */   
    public void setRestoreControlFile(boolean restoreControlFile)
    {
        Boolean _oldRestoreControlFile = this.restoreControlFile;
        this.restoreControlFile = restoreControlFile;
        firePropertyChange(Fields.RESTORE_CONTROL_FILE, _oldRestoreControlFile, this.restoreControlFile); 
    }

   /**
    *Gets the value of the 'SpecifyControlFileTime' property.
    */ 
    public Boolean getSpecifyControlFileTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecifyControlFileTime();
        }
        else{
            return specifyControlFileTime;
        }
    }

   /**
    *Gets the value of the 'SpecifyControlFileTime' property.
    */      
    public boolean getSpecifyControlFileTime()
    {
        if(specifyControlFileTime == null)
        {
            specifyControlFileTime = false;
        }
        return specifyControlFileTime;
    }

   /**
    *Sets the value of the 'SpecifyControlFileTime' property.
    */   
    public void setSpecifyControlFileTime(boolean specifyControlFileTime)
    {
        Boolean _oldSpecifyControlFileTime = this.specifyControlFileTime;
        this.specifyControlFileTime = specifyControlFileTime;
        firePropertyChange(Fields.SPECIFY_CONTROL_FILE_TIME, _oldSpecifyControlFileTime, this.specifyControlFileTime); 
    }

   /**
    *Gets the value of the 'ControlFileTime' property.
    */ 
    public CVDate getControlFileTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlFileTime();
        }
        else{
            return controlFileTime;
        }
    }

   /**
    *Gets the value of the 'ControlFileTime' property.
    */      
    public CVDate getControlFileTime()
    {
        if(controlFileTime == null)
        {
            controlFileTime = new CVDate();
        }
        return controlFileTime;
    }

   /**
    *Sets the value of the 'ControlFileTime' property.
    */   
    public void setControlFileTime(CVDate controlFileTime)
    {
CVDate _oldControlFileTime = this.controlFileTime;
        this.controlFileTime = controlFileTime;
        firePropertyChange(Fields.CONTROL_FILE_TIME, _oldControlFileTime, this.controlFileTime); 
    }

   /**
    *Gets the value of the 'RestoreSPFile' property.
    */ 
    public Boolean getRestoreSPFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreSPFile();
        }
        else{
            return restoreSPFile;
        }
    }

   /**
    *Gets the value of the 'RestoreSPFile' property.
    */      
    public boolean getRestoreSPFile()
    {
        if(restoreSPFile == null)
        {
            restoreSPFile = false;
        }
        return restoreSPFile;
    }

   /**
    *Sets the value of the 'RestoreSPFile' property.
    */   
    public void setRestoreSPFile(boolean restoreSPFile)
    {
        Boolean _oldRestoreSPFile = this.restoreSPFile;
        this.restoreSPFile = restoreSPFile;
        firePropertyChange(Fields.RESTORE_SP_FILE, _oldRestoreSPFile, this.restoreSPFile); 
    }

   /**
    *Gets the value of the 'SpecifySPFileTime' property.
    */ 
    public Boolean getSpecifySPFileTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecifySPFileTime();
        }
        else{
            return specifySPFileTime;
        }
    }

   /**
    *Gets the value of the 'SpecifySPFileTime' property.
    */      
    public boolean getSpecifySPFileTime()
    {
        if(specifySPFileTime == null)
        {
            specifySPFileTime = false;
        }
        return specifySPFileTime;
    }

   /**
    *Sets the value of the 'SpecifySPFileTime' property.
    */   
    public void setSpecifySPFileTime(boolean specifySPFileTime)
    {
        Boolean _oldSpecifySPFileTime = this.specifySPFileTime;
        this.specifySPFileTime = specifySPFileTime;
        firePropertyChange(Fields.SPECIFY_SP_FILE_TIME, _oldSpecifySPFileTime, this.specifySPFileTime); 
    }

   /**
    *Gets the value of the 'SPFileTime' property.
    */ 
    public CVDate getSPFileTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPFileTime();
        }
        else{
            return SPFileTime;
        }
    }

   /**
    *Gets the value of the 'SPFileTime' property.
    */      
    public CVDate getSPFileTime()
    {
        if(SPFileTime == null)
        {
            SPFileTime = new CVDate();
        }
        return SPFileTime;
    }

   /**
    *Sets the value of the 'SPFileTime' property.
    */   
    public void setSPFileTime(CVDate SPFileTime)
    {
CVDate _oldSPFileTime = this.SPFileTime;
        this.SPFileTime = SPFileTime;
        firePropertyChange(Fields.SP_FILE_TIME, _oldSPFileTime, this.SPFileTime); 
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */ 
    public CVDate getRestoreTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreTime();
        }
        else{
            return restoreTime;
        }
    }

   /**
    *Gets the value of the 'RestoreTime' property.
    */      
    public CVDate getRestoreTime()
    {
        if(restoreTime == null)
        {
            restoreTime = new CVDate();
        }
        return restoreTime;
    }

   /**
    *Sets the value of the 'RestoreTime' property.
    */   
    public void setRestoreTime(CVDate restoreTime)
    {
        CVDate _oldRestoreTime = this.restoreTime;
        this.restoreTime = restoreTime;
        firePropertyChange(Fields.RESTORE_TIME, _oldRestoreTime, this.restoreTime); 
    }

   /**
    *Gets the value of the 'RestoreData' property.
    */ 
    public Boolean getRestoreData(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreData();
        }
        else{
            return restoreData;
        }
    }

   /**
    *Gets the value of the 'RestoreData' property.
    */      
    public boolean getRestoreData()
    {
        if(restoreData == null)
        {
            restoreData = false;
        }
        return restoreData;
    }

   /**
    *Sets the value of the 'RestoreData' property.
    */   
    public void setRestoreData(boolean restoreData)
    {
        Boolean _oldRestoreData = this.restoreData;
        this.restoreData = restoreData;
        firePropertyChange(Fields.RESTORE_DATA, _oldRestoreData, this.restoreData); 
    }

   /**
    *Gets the value of the 'PartialRestore' property.
    */ 
    public Boolean getPartialRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getPartialRestore();
        }
        else{
            return partialRestore;
        }
    }

   /**
    *Gets the value of the 'PartialRestore' property.
    */      
    public boolean getPartialRestore()
    {
        if(partialRestore == null)
        {
            partialRestore = false;
        }
        return partialRestore;
    }

   /**
    *Sets the value of the 'PartialRestore' property.
    */   
    public void setPartialRestore(boolean partialRestore)
    {
        Boolean _oldPartialRestore = this.partialRestore;
        this.partialRestore = partialRestore;
        firePropertyChange(Fields.PARTIAL_RESTORE, _oldPartialRestore, this.partialRestore); 
    }

   /**
    *Gets the value of the 'RestoreFrom' property.
    */ 
    public Integer getRestoreFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreFrom();
        }
        else{
            return restoreFrom;
        }
    }

   /**
    *Gets the value of the 'RestoreFrom' property.
    */      
    public int getRestoreFrom()
    {
        if(restoreFrom == null)
        {
            restoreFrom = 0;
        }
        return restoreFrom;
    }

   /**
    *Sets the value of the 'RestoreFrom' property.
    */   
    public void setRestoreFrom(int restoreFrom)
    {
        Integer _oldRestoreFrom = this.restoreFrom;
        this.restoreFrom = restoreFrom;
        firePropertyChange(Fields.RESTORE_FROM, _oldRestoreFrom, this.restoreFrom); 
    }

   /**
    *Gets the value of the 'CtrlRestoreFrom' property.
    */ 
    public Boolean getCtrlRestoreFrom(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlRestoreFrom();
        }
        else{
            return ctrlRestoreFrom;
        }
    }

   /**
    *Gets the value of the 'CtrlRestoreFrom' property.
    */      
    public boolean getCtrlRestoreFrom()
    {
        if(ctrlRestoreFrom == null)
        {
            ctrlRestoreFrom = false;
        }
        return ctrlRestoreFrom;
    }

   /**
    *Sets the value of the 'CtrlRestoreFrom' property.
    */   
    public void setCtrlRestoreFrom(boolean ctrlRestoreFrom)
    {
        Boolean _oldCtrlRestoreFrom = this.ctrlRestoreFrom;
        this.ctrlRestoreFrom = ctrlRestoreFrom;
        firePropertyChange(Fields.CTRL_RESTORE_FROM, _oldCtrlRestoreFrom, this.ctrlRestoreFrom); 
    }

   /**
    *Gets the value of the 'CtrlFileBackupType' property.
    */ 
    public CtrlandSpFileBackupType getCtrlFileBackupType(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlFileBackupType();
        }
        else{
            return ctrlFileBackupType;
        }
    }

   /**
    *Gets the value of the 'CtrlFileBackupType' property.
    */      
    public CtrlandSpFileBackupType getCtrlFileBackupType()
    {
        return ctrlFileBackupType;
    }

   /**
    *Sets the value of the 'CtrlFileBackupType' property.
    */   
    public void setCtrlFileBackupType(CtrlandSpFileBackupType ctrlFileBackupType)
    {
        CtrlandSpFileBackupType _oldCtrlFileBackupType = this.ctrlFileBackupType;
        this.ctrlFileBackupType = ctrlFileBackupType;
        firePropertyChange(Fields.CTRL_FILE_BACKUP_TYPE, _oldCtrlFileBackupType, this.ctrlFileBackupType); 
    }

   /**
    *Gets the value of the 'ArchiveLog' property.
    */ 
    public Boolean getArchiveLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLog();
        }
        else{
            return archiveLog;
        }
    }

   /**
    *Gets the value of the 'ArchiveLog' property.
    */      
    public boolean getArchiveLog()
    {
        if(archiveLog == null)
        {
            archiveLog = false;
        }
        return archiveLog;
    }

   /**
    *Sets the value of the 'ArchiveLog' property.
    */   
    public void setArchiveLog(boolean archiveLog)
    {
        Boolean _oldArchiveLog = this.archiveLog;
        this.archiveLog = archiveLog;
        firePropertyChange(Fields.ARCHIVE_LOG, _oldArchiveLog, this.archiveLog); 
    }

   /**
    *Gets the value of the 'RestoreStream' property.
    */ 
    public Integer getRestoreStream(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreStream();
        }
        else{
            return restoreStream;
        }
    }

   /**
    *Gets the value of the 'RestoreStream' property.
    */      
    public int getRestoreStream()
    {
        if(restoreStream == null)
        {
            restoreStream = 0;
        }
        return restoreStream;
    }

   /**
    *Sets the value of the 'RestoreStream' property.
    */   
    public void setRestoreStream(int restoreStream)
    {
        Integer _oldRestoreStream = this.restoreStream;
        this.restoreStream = restoreStream;
        firePropertyChange(Fields.RESTORE_STREAM, _oldRestoreStream, this.restoreStream); 
    }

   /**
    *Gets the value of the 'LiveSyncOpt' property.
    */ 
    public OracleLiveSyncOpt getLiveSyncOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getLiveSyncOpt();
        }
        else{
            return liveSyncOpt;
        }
    }

   /**
    *Gets the value of the 'LiveSyncOpt' property.
    */      
    public OracleLiveSyncOpt getLiveSyncOpt()
    {
        if(liveSyncOpt == null)
        {
            liveSyncOpt = new OracleLiveSyncOpt();
        }
        return liveSyncOpt;
    }

   /**
    *Sets the value of the 'LiveSyncOpt' property.
    */   
    public void setLiveSyncOpt(OracleLiveSyncOpt liveSyncOpt)
    {
        OracleLiveSyncOpt _oldLiveSyncOpt = this.liveSyncOpt;
        this.liveSyncOpt = liveSyncOpt;
        firePropertyChange(Fields.LIVE_SYNC_OPT, _oldLiveSyncOpt, this.liveSyncOpt); 
    }

   /**
    *Gets the value of the 'RdsRmanImportOpt' property.
    */ 
    public String getRdsRmanImportOpt(boolean checkNull)
    {
        if(checkNull)
        {
            return getRdsRmanImportOpt();
        }
        else{
            return rdsRmanImportOpt;
        }
    }

   /**
    *Gets the value of the 'RdsRmanImportOpt' property.
    */      
    public String getRdsRmanImportOpt()
    {
        if(rdsRmanImportOpt == null)
        {
            rdsRmanImportOpt = "";
        }
        return rdsRmanImportOpt;
    }

   /**
    *Sets the value of the 'RdsRmanImportOpt' property.
    */   
    public void setRdsRmanImportOpt(String rdsRmanImportOpt)
    {
        String _oldRdsRmanImportOpt = this.rdsRmanImportOpt;
        this.rdsRmanImportOpt = rdsRmanImportOpt;
        firePropertyChange(Fields.RDS_RMAN_IMPORT_OPT, _oldRdsRmanImportOpt, this.rdsRmanImportOpt); 
    }

   /**
    *Gets the value of the 'CloneEnv' property.
    */ 
    public Boolean getCloneEnv(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneEnv();
        }
        else{
            return cloneEnv;
        }
    }

   /**
    *Gets the value of the 'CloneEnv' property.
    */      
    public boolean getCloneEnv()
    {
        if(cloneEnv == null)
        {
            cloneEnv = false;
        }
        return cloneEnv;
    }

   /**
    *Sets the value of the 'CloneEnv' property.
    */   
    public void setCloneEnv(boolean cloneEnv)
    {
        Boolean _oldCloneEnv = this.cloneEnv;
        this.cloneEnv = cloneEnv;
        firePropertyChange(Fields.CLONE_ENV, _oldCloneEnv, this.cloneEnv); 
    }

   /**
    *Gets the value of the 'CtrlBackupPiece' property.
    */ 
    public String getCtrlBackupPiece(boolean checkNull)
    {
        if(checkNull)
        {
            return getCtrlBackupPiece();
        }
        else{
            return ctrlBackupPiece;
        }
    }

   /**
    *Gets the value of the 'CtrlBackupPiece' property.
    */      
    public String getCtrlBackupPiece()
    {
        if(ctrlBackupPiece == null)
        {
            ctrlBackupPiece = "";
        }
        return ctrlBackupPiece;
    }

   /**
    *Sets the value of the 'CtrlBackupPiece' property.
    */   
    public void setCtrlBackupPiece(String ctrlBackupPiece)
    {
        String _oldCtrlBackupPiece = this.ctrlBackupPiece;
        this.ctrlBackupPiece = ctrlBackupPiece;
        firePropertyChange(Fields.CTRL_BACKUP_PIECE, _oldCtrlBackupPiece, this.ctrlBackupPiece); 
    }

   /**
    *Gets the value of the 'RecoverSCN' property.
    */ 
    public String getRecoverSCN(boolean checkNull)
    {
        if(checkNull)
        {
            return getRecoverSCN();
        }
        else{
            return recoverSCN;
        }
    }

   /**
    *Gets the value of the 'RecoverSCN' property.
    */      
    public String getRecoverSCN()
    {
        if(recoverSCN == null)
        {
            recoverSCN = "";
        }
        return recoverSCN;
    }

   /**
    *Sets the value of the 'RecoverSCN' property.
    */   
    public void setRecoverSCN(String recoverSCN)
    {
        String _oldRecoverSCN = this.recoverSCN;
        this.recoverSCN = recoverSCN;
        firePropertyChange(Fields.RECOVER_SCN, _oldRecoverSCN, this.recoverSCN); 
    }

   /**
    *Gets the value of the 'OsID' property.
    */ 
    public Integer getOsID(boolean checkNull)
    {
        if(checkNull)
        {
            return getOsID();
        }
        else{
            return osID;
        }
    }

   /**
    *Gets the value of the 'OsID' property.
    */      
    public int getOsID()
    {
        if(osID == null)
        {
            osID = 0;
        }
        return osID;
    }

   /**
    *Sets the value of the 'OsID' property.
    */   
    public void setOsID(int osID)
    {
Integer _oldOsID = this.osID;
        this.osID = osID;
        firePropertyChange(Fields.OS_ID, _oldOsID, this.osID); 
    }

   /**
    *Gets the value of the 'SourcePaths' property.
    */ 
    public List<String> getSourcePaths(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourcePaths();
        }
        else{
            return sourcePaths;
        }
    }

   /**
    *Gets the value of the 'SourcePaths' property.
    */      
    public List<String> getSourcePaths()
    {
        if(sourcePaths == null)
        {
            sourcePaths = new ArrayList<String>();
        }
        return sourcePaths;
    }

   /**
    *Sets the value of the 'SourcePaths' property.
    */   
    public void setSourcePaths(List<String> sourcePaths)
    {
List<String> _oldSourcePaths = this.sourcePaths;
        this.sourcePaths = sourcePaths;
        firePropertyChange(Fields.SOURCE_PATHS, _oldSourcePaths, this.sourcePaths); 
    }

   /**
    *Gets the value of the 'Duplicate' property.
    */ 
    public Boolean getDuplicate(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicate();
        }
        else{
            return duplicate;
        }
    }

   /**
    *Gets the value of the 'Duplicate' property.
    */      
    public boolean getDuplicate()
    {
        if(duplicate == null)
        {
            duplicate = false;
        }
        return duplicate;
    }

   /**
    *Sets the value of the 'Duplicate' property.
    */   
    public void setDuplicate(boolean duplicate)
    {
        Boolean _oldDuplicate = this.duplicate;
        this.duplicate = duplicate;
        firePropertyChange(Fields.DUPLICATE, _oldDuplicate, this.duplicate); 
    }

   /**
    *Gets the value of the 'Validate' property.
    */ 
    public Boolean getValidate(boolean checkNull)
    {
        if(checkNull)
        {
            return getValidate();
        }
        else{
            return validate;
        }
    }

   /**
    *Gets the value of the 'Validate' property.
    */      
    public boolean getValidate()
    {
        if(validate == null)
        {
            validate = false;
        }
        return validate;
    }

   /**
    *Sets the value of the 'Validate' property.
    */   
    public void setValidate(boolean validate)
    {
Boolean _oldValidate = this.validate;
        this.validate = validate;
        firePropertyChange(Fields.VALIDATE, _oldValidate, this.validate); 
    }

   /**
    *Gets the value of the 'DuplicateToName' property.
    */ 
    public String getDuplicateToName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToName();
        }
        else{
            return duplicateToName;
        }
    }

   /**
    *Gets the value of the 'DuplicateToName' property.
    */      
    public String getDuplicateToName()
    {
        if(duplicateToName == null)
        {
            duplicateToName = "";
        }
        return duplicateToName;
    }

   /**
    *Sets the value of the 'DuplicateToName' property.
    */   
    public void setDuplicateToName(String duplicateToName)
    {
        String _oldDuplicateToName = this.duplicateToName;
        this.duplicateToName = duplicateToName;
        firePropertyChange(Fields.DUPLICATE_TO_NAME, _oldDuplicateToName, this.duplicateToName); 
    }

   /**
    *Gets the value of the 'TableViewRestore' property.
    */ 
    public Boolean getTableViewRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getTableViewRestore();
        }
        else{
            return tableViewRestore;
        }
    }

   /**
    *Gets the value of the 'TableViewRestore' property.
    */      
    public boolean getTableViewRestore()
    {
        if(tableViewRestore == null)
        {
            tableViewRestore = false;
        }
        return tableViewRestore;
    }

   /**
    *Sets the value of the 'TableViewRestore' property.
    */   
    public void setTableViewRestore(boolean tableViewRestore)
    {
        Boolean _oldTableViewRestore = this.tableViewRestore;
        this.tableViewRestore = tableViewRestore;
        firePropertyChange(Fields.TABLE_VIEW_RESTORE, _oldTableViewRestore, this.tableViewRestore); 
    }

   /**
    *Gets the value of the 'AuxiliaryInstance' property.
    */ 
    public Boolean getAuxiliaryInstance(boolean checkNull)
    {
        if(checkNull)
        {
            return getAuxiliaryInstance();
        }
        else{
            return auxiliaryInstance;
        }
    }

   /**
    *Gets the value of the 'AuxiliaryInstance' property.
    */      
    public boolean getAuxiliaryInstance()
    {
        if(auxiliaryInstance == null)
        {
            auxiliaryInstance = false;
        }
        return auxiliaryInstance;
    }

   /**
    *Sets the value of the 'AuxiliaryInstance' property.
    */   
    public void setAuxiliaryInstance(boolean auxiliaryInstance)
    {
Boolean _oldAuxiliaryInstance = this.auxiliaryInstance;
        this.auxiliaryInstance = auxiliaryInstance;
        firePropertyChange(Fields.AUXILIARY_INSTANCE, _oldAuxiliaryInstance, this.auxiliaryInstance); 
    }

   /**
    *Gets the value of the 'DropTable' property.
    */ 
    public Boolean getDropTable(boolean checkNull)
    {
        if(checkNull)
        {
            return getDropTable();
        }
        else{
            return dropTable;
        }
    }

   /**
    *Gets the value of the 'DropTable' property.
    */      
    public boolean getDropTable()
    {
        if(dropTable == null)
        {
            dropTable = false;
        }
        return dropTable;
    }

   /**
    *Sets the value of the 'DropTable' property.
    */   
    public void setDropTable(boolean dropTable)
    {
Boolean _oldDropTable = this.dropTable;
        this.dropTable = dropTable;
        firePropertyChange(Fields.DROP_TABLE, _oldDropTable, this.dropTable); 
    }

   /**
    *Gets the value of the 'DatabseClient' property.
    */ 
    public ClientEntity getDatabseClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabseClient();
        }
        else{
            return databseClient;
        }
    }

   /**
    *Gets the value of the 'DatabseClient' property.
    */      
    public ClientEntity getDatabseClient()
    {
        if(databseClient == null)
        {
            databseClient = new ClientEntity();
        }
        return databseClient;
    }

   /**
    *Sets the value of the 'DatabseClient' property.
    */   
    public void setDatabseClient(ClientEntity databseClient)
    {
ClientEntity _oldDatabseClient = this.databseClient;
        this.databseClient = databseClient;
        firePropertyChange(Fields.DATABSE_CLIENT, _oldDatabseClient, this.databseClient); 
    }

   /**
    *Gets the value of the 'FileName' property.
    */ 
    public String getFileName(boolean checkNull)
    {
        if(checkNull)
        {
            return getFileName();
        }
        else{
            return fileName;
        }
    }

   /**
    *Gets the value of the 'FileName' property.
    */      
    public String getFileName()
    {
        if(fileName == null)
        {
            fileName = "";
        }
        return fileName;
    }

   /**
    *Sets the value of the 'FileName' property.
    */   
    public void setFileName(String fileName)
    {
        String _oldFileName = this.fileName;
        this.fileName = fileName;
        firePropertyChange(Fields.FILE_NAME, _oldFileName, this.fileName); 
    }

   /**
    *Gets the value of the 'ImportDatabase' property.
    */ 
    public String getImportDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportDatabase();
        }
        else{
            return importDatabase;
        }
    }

   /**
    *Gets the value of the 'ImportDatabase' property.
    */      
    public String getImportDatabase()
    {
        if(importDatabase == null)
        {
            importDatabase = "";
        }
        return importDatabase;
    }

   /**
    *Sets the value of the 'ImportDatabase' property.
    */   
    public void setImportDatabase(String importDatabase)
    {
        String _oldImportDatabase = this.importDatabase;
        this.importDatabase = importDatabase;
        firePropertyChange(Fields.IMPORT_DATABASE, _oldImportDatabase, this.importDatabase); 
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */ 
    public String getStagingPath(boolean checkNull)
    {
        if(checkNull)
        {
            return getStagingPath();
        }
        else{
            return stagingPath;
        }
    }

   /**
    *Gets the value of the 'StagingPath' property.
    */      
    public String getStagingPath()
    {
        if(stagingPath == null)
        {
            stagingPath = "";
        }
        return stagingPath;
    }

   /**
    *Sets the value of the 'StagingPath' property.
    */   
    public void setStagingPath(String stagingPath)
    {
        String _oldStagingPath = this.stagingPath;
        this.stagingPath = stagingPath;
        firePropertyChange(Fields.STAGING_PATH, _oldStagingPath, this.stagingPath); 
    }

   /**
    *Gets the value of the 'CrossmachineRestoreOptions' property.
    */ 
    public OracleCrossMachineRestoreOptions getCrossmachineRestoreOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getCrossmachineRestoreOptions();
        }
        else{
            return crossmachineRestoreOptions;
        }
    }

   /**
    *Gets the value of the 'CrossmachineRestoreOptions' property.
    */      
    public OracleCrossMachineRestoreOptions getCrossmachineRestoreOptions()
    {
        if(crossmachineRestoreOptions == null)
        {
            crossmachineRestoreOptions = new OracleCrossMachineRestoreOptions();
        }
        return crossmachineRestoreOptions;
    }

   /**
    *Sets the value of the 'CrossmachineRestoreOptions' property.
    */   
    public void setCrossmachineRestoreOptions(OracleCrossMachineRestoreOptions crossmachineRestoreOptions)
    {
        OracleCrossMachineRestoreOptions _oldCrossmachineRestoreOptions = this.crossmachineRestoreOptions;
        this.crossmachineRestoreOptions = crossmachineRestoreOptions;
        firePropertyChange(Fields.CROSSMACHINE_RESTORE_OPTIONS, _oldCrossmachineRestoreOptions, this.crossmachineRestoreOptions); 
    }

   /**
    *Gets the value of the 'RestoreWallet' property.
    */ 
    public Boolean getRestoreWallet(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreWallet();
        }
        else{
            return restoreWallet;
        }
    }

   /**
    *Gets the value of the 'RestoreWallet' property.
    */      
    public boolean getRestoreWallet()
    {
        if(restoreWallet == null)
        {
            restoreWallet = false;
        }
        return restoreWallet;
    }

   /**
    *Sets the value of the 'RestoreWallet' property.
    */   
    public void setRestoreWallet(boolean restoreWallet)
    {
        Boolean _oldRestoreWallet = this.restoreWallet;
        this.restoreWallet = restoreWallet;
        firePropertyChange(Fields.RESTORE_WALLET, _oldRestoreWallet, this.restoreWallet); 
    }

   /**
    *Gets the value of the 'SourceWalletIdentifier' property.
    */ 
    public SourceWalletIdentifier getSourceWalletIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getSourceWalletIdentifier();
        }
        else{
            return sourceWalletIdentifier;
        }
    }

   /**
    *Gets the value of the 'SourceWalletIdentifier' property.
    */      
    public SourceWalletIdentifier getSourceWalletIdentifier()
    {
        if(sourceWalletIdentifier == null)
        {
            sourceWalletIdentifier = new SourceWalletIdentifier();
        }
        return sourceWalletIdentifier;
    }

   /**
    *Sets the value of the 'SourceWalletIdentifier' property.
    */   
    public void setSourceWalletIdentifier(SourceWalletIdentifier sourceWalletIdentifier)
    {
        SourceWalletIdentifier _oldSourceWalletIdentifier = this.sourceWalletIdentifier;
        this.sourceWalletIdentifier = sourceWalletIdentifier;
        firePropertyChange(Fields.SOURCE_WALLET_IDENTIFIER, _oldSourceWalletIdentifier, this.sourceWalletIdentifier); 
    }

   /**
    *Gets the value of the 'DestinationWalletIdentifier' property.
    */ 
    public DestinationWalletIdentifier getDestinationWalletIdentifier(boolean checkNull)
    {
        if(checkNull)
        {
            return getDestinationWalletIdentifier();
        }
        else{
            return destinationWalletIdentifier;
        }
    }

   /**
    *Gets the value of the 'DestinationWalletIdentifier' property.
    */      
    public DestinationWalletIdentifier getDestinationWalletIdentifier()
    {
        if(destinationWalletIdentifier == null)
        {
            destinationWalletIdentifier = new DestinationWalletIdentifier();
        }
        return destinationWalletIdentifier;
    }

   /**
    *Sets the value of the 'DestinationWalletIdentifier' property.
    */   
    public void setDestinationWalletIdentifier(DestinationWalletIdentifier destinationWalletIdentifier)
    {
        DestinationWalletIdentifier _oldDestinationWalletIdentifier = this.destinationWalletIdentifier;
        this.destinationWalletIdentifier = destinationWalletIdentifier;
        firePropertyChange(Fields.DESTINATION_WALLET_IDENTIFIER, _oldDestinationWalletIdentifier, this.destinationWalletIdentifier); 
    }

   /**
    *Gets the value of the 'RedirectItemsPresent' property.
    */ 
    public Boolean getRedirectItemsPresent(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectItemsPresent();
        }
        else{
            return redirectItemsPresent;
        }
    }

   /**
    *Gets the value of the 'RedirectItemsPresent' property.
    */      
    public boolean getRedirectItemsPresent()
    {
        if(redirectItemsPresent == null)
        {
            redirectItemsPresent = false;
        }
        return redirectItemsPresent;
    }

   /**
    *Sets the value of the 'RedirectItemsPresent' property.
    */   
    public void setRedirectItemsPresent(boolean redirectItemsPresent)
    {
        Boolean _oldRedirectItemsPresent = this.redirectItemsPresent;
        this.redirectItemsPresent = redirectItemsPresent;
        firePropertyChange(Fields.REDIRECT_ITEMS_PRESENT, _oldRedirectItemsPresent, this.redirectItemsPresent); 
    }

   /**
    *Gets the value of the 'RedirectItems' property.
    */ 
    public List<String> getRedirectItems(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectItems();
        }
        else{
            return redirectItems;
        }
    }

   /**
    *Gets the value of the 'RedirectItems' property.
    */      
    public List<String> getRedirectItems()
    {
        if(redirectItems == null)
        {
            redirectItems = new ArrayList<String>();
        }
        return redirectItems;
    }

   /**
    *Sets the value of the 'RedirectItems' property.
    */   
    public void setRedirectItems(List<String> redirectItems)
    {
        List<String> _oldRedirectItems = this.redirectItems;
        this.redirectItems = redirectItems;
        firePropertyChange(Fields.REDIRECT_ITEMS, _oldRedirectItems, this.redirectItems); 
    }

   /**
    *Gets the value of the 'OracleTableRstOption' property.
    */ 
    public OracleTableRstOption getOracleTableRstOption(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleTableRstOption();
        }
        else{
            return oracleTableRstOption;
        }
    }

   /**
    *Gets the value of the 'OracleTableRstOption' property.
    */      
    public OracleTableRstOption getOracleTableRstOption()
    {
        if(oracleTableRstOption == null)
        {
            oracleTableRstOption = new OracleTableRstOption();
        }
        return oracleTableRstOption;
    }

   /**
    *Sets the value of the 'OracleTableRstOption' property.
    */   
    public void setOracleTableRstOption(OracleTableRstOption oracleTableRstOption)
    {
        OracleTableRstOption _oldOracleTableRstOption = this.oracleTableRstOption;
        this.oracleTableRstOption = oracleTableRstOption;
        firePropertyChange(Fields.ORACLE_TABLE_RST_OPTION, _oldOracleTableRstOption, this.oracleTableRstOption); 
    }

   /**
    *Gets the value of the 'DuplicateToLogFilesListValue' property.
    */ 
    public List<String> getDuplicateToLogFilesListValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToLogFilesListValue();
        }
        else{
            return duplicateToLogFilesListValue;
        }
    }

   /**
    *Gets the value of the 'DuplicateToLogFilesListValue' property.
    */      
    public List<String> getDuplicateToLogFilesListValue()
    {
        if(duplicateToLogFilesListValue == null)
        {
            duplicateToLogFilesListValue = new ArrayList<String>();
        }
        return duplicateToLogFilesListValue;
    }

   /**
    *Sets the value of the 'DuplicateToLogFilesListValue' property.
    */   
    public void setDuplicateToLogFilesListValue(List<String> duplicateToLogFilesListValue)
    {
        List<String> _oldDuplicateToLogFilesListValue = this.duplicateToLogFilesListValue;
        this.duplicateToLogFilesListValue = duplicateToLogFilesListValue;
        firePropertyChange(Fields.DUPLICATE_TO_LOG_FILES_LIST_VALUE, _oldDuplicateToLogFilesListValue, this.duplicateToLogFilesListValue); 
    }

   /**
    *Gets the value of the 'LogFileGroup' property.
    */ 
    public Boolean getLogFileGroup(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogFileGroup();
        }
        else{
            return logFileGroup;
        }
    }

   /**
    *Gets the value of the 'LogFileGroup' property.
    */      
    public boolean getLogFileGroup()
    {
        if(logFileGroup == null)
        {
            logFileGroup = false;
        }
        return logFileGroup;
    }

   /**
    *Sets the value of the 'LogFileGroup' property.
    */   
    public void setLogFileGroup(boolean logFileGroup)
    {
        Boolean _oldLogFileGroup = this.logFileGroup;
        this.logFileGroup = logFileGroup;
        firePropertyChange(Fields.LOG_FILE_GROUP, _oldLogFileGroup, this.logFileGroup); 
    }

   /**
    *Gets the value of the 'OracleObjectRenameInfoList' property.
    */ 
    public List<OracleObjectRenameInfo> getOracleObjectRenameInfoList(boolean checkNull)
    {
        if(checkNull)
        {
            return getOracleObjectRenameInfoList();
        }
        else{
            return oracleObjectRenameInfoList;
        }
    }

   /**
    *Gets the value of the 'OracleObjectRenameInfoList' property.
    */      
    public List<OracleObjectRenameInfo> getOracleObjectRenameInfoList()
    {
        if(oracleObjectRenameInfoList == null)
        {
            oracleObjectRenameInfoList = new ArrayList<OracleObjectRenameInfo>();
        }
        return oracleObjectRenameInfoList;
    }

   /**
    *Sets the value of the 'OracleObjectRenameInfoList' property.
    */   
    public void setOracleObjectRenameInfoList(List<OracleObjectRenameInfo> oracleObjectRenameInfoList)
    {
        List<OracleObjectRenameInfo> _oldOracleObjectRenameInfoList = this.oracleObjectRenameInfoList;
        this.oracleObjectRenameInfoList = oracleObjectRenameInfoList;
        firePropertyChange(Fields.ORACLE_OBJECT_RENAME_INFO_LIST, _oldOracleObjectRenameInfoList, this.oracleObjectRenameInfoList); 
    }

   /**
    *Gets the value of the 'RenamePathForAllTablespaces' property.
    */ 
    public String getRenamePathForAllTablespaces(boolean checkNull)
    {
        if(checkNull)
        {
            return getRenamePathForAllTablespaces();
        }
        else{
            return renamePathForAllTablespaces;
        }
    }

   /**
    *Gets the value of the 'RenamePathForAllTablespaces' property.
    */      
    public String getRenamePathForAllTablespaces()
    {
        if(renamePathForAllTablespaces == null)
        {
            renamePathForAllTablespaces = "";
        }
        return renamePathForAllTablespaces;
    }

   /**
    *Sets the value of the 'RenamePathForAllTablespaces' property.
    */   
    public void setRenamePathForAllTablespaces(String renamePathForAllTablespaces)
    {
        String _oldRenamePathForAllTablespaces = this.renamePathForAllTablespaces;
        this.renamePathForAllTablespaces = renamePathForAllTablespaces;
        firePropertyChange(Fields.RENAME_PATH_FOR_ALL_TABLESPACES, _oldRenamePathForAllTablespaces, this.renamePathForAllTablespaces); 
    }

   /**
    *Gets the value of the 'RedirectItemsValue' property.
    */ 
    public List<String> getRedirectItemsValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectItemsValue();
        }
        else{
            return redirectItemsValue;
        }
    }

   /**
    *Gets the value of the 'RedirectItemsValue' property.
    */      
    public List<String> getRedirectItemsValue()
    {
        if(redirectItemsValue == null)
        {
            redirectItemsValue = new ArrayList<String>();
        }
        return redirectItemsValue;
    }

   /**
    *Sets the value of the 'RedirectItemsValue' property.
    */   
    public void setRedirectItemsValue(List<String> redirectItemsValue)
    {
        List<String> _oldRedirectItemsValue = this.redirectItemsValue;
        this.redirectItemsValue = redirectItemsValue;
        firePropertyChange(Fields.REDIRECT_ITEMS_VALUE, _oldRedirectItemsValue, this.redirectItemsValue); 
    }

   /**
    *Gets the value of the 'DatabaseCopy' property.
    */ 
    public Boolean getDatabaseCopy(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseCopy();
        }
        else{
            return databaseCopy;
        }
    }

   /**
    *Gets the value of the 'DatabaseCopy' property.
    */      
    public boolean getDatabaseCopy()
    {
        if(databaseCopy == null)
        {
            databaseCopy = false;
        }
        return databaseCopy;
    }

   /**
    *Sets the value of the 'DatabaseCopy' property.
    */   
    public void setDatabaseCopy(boolean databaseCopy)
    {
        Boolean _oldDatabaseCopy = this.databaseCopy;
        this.databaseCopy = databaseCopy;
        firePropertyChange(Fields.DATABASE_COPY, _oldDatabaseCopy, this.databaseCopy); 
    }

   /**
    *Gets the value of the 'OraExtendedRstOptions' property.
    */ 
    public Long getOraExtendedRstOptions(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraExtendedRstOptions();
        }
        else{
            return oraExtendedRstOptions;
        }
    }

   /**
    *Gets the value of the 'OraExtendedRstOptions' property.
    */      
    public long getOraExtendedRstOptions()
    {
        if(oraExtendedRstOptions == null)
        {
            oraExtendedRstOptions = 0L;
        }
        return oraExtendedRstOptions;
    }

   /**
    *Sets the value of the 'OraExtendedRstOptions' property.
    */   
    public void setOraExtendedRstOptions(long oraExtendedRstOptions)
    {
        Long _oldOraExtendedRstOptions = this.oraExtendedRstOptions;
        this.oraExtendedRstOptions = oraExtendedRstOptions;
        firePropertyChange(Fields.ORA_EXTENDED_RST_OPTIONS, _oldOraExtendedRstOptions, this.oraExtendedRstOptions); 
    }

   /**
    *Gets the value of the 'DuplicateStandbySID' property.
    */ 
    public String getDuplicateStandbySID(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateStandbySID();
        }
        else{
            return duplicateStandbySID;
        }
    }

   /**
    *Gets the value of the 'DuplicateStandbySID' property.
    */      
    public String getDuplicateStandbySID()
    {
        if(duplicateStandbySID == null)
        {
            duplicateStandbySID = "";
        }
        return duplicateStandbySID;
    }

   /**
    *Sets the value of the 'DuplicateStandbySID' property.
    */   
    public void setDuplicateStandbySID(String duplicateStandbySID)
    {
        String _oldDuplicateStandbySID = this.duplicateStandbySID;
        this.duplicateStandbySID = duplicateStandbySID;
        firePropertyChange(Fields.DUPLICATE_STANDBY_SID, _oldDuplicateStandbySID, this.duplicateStandbySID); 
    }

   /**
    *Gets the value of the 'ImportToWhere' property.
    */ 
    public ImportToWhere getImportToWhere(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportToWhere();
        }
        else{
            return importToWhere;
        }
    }

   /**
    *Gets the value of the 'ImportToWhere' property.
    */      
    public ImportToWhere getImportToWhere()
    {
        return importToWhere;
    }

   /**
    *Sets the value of the 'ImportToWhere' property.
    */   
    public void setImportToWhere(ImportToWhere importToWhere)
    {
        ImportToWhere _oldImportToWhere = this.importToWhere;
        this.importToWhere = importToWhere;
        firePropertyChange(Fields.IMPORT_TO_WHERE, _oldImportToWhere, this.importToWhere); 
    }

   /**
    *Gets the value of the 'OraAuxCreationDest' property.
    */ 
    public Integer getOraAuxCreationDest(boolean checkNull)
    {
        if(checkNull)
        {
            return getOraAuxCreationDest();
        }
        else{
            return oraAuxCreationDest;
        }
    }

   /**
    *Gets the value of the 'OraAuxCreationDest' property.
    */      
    public int getOraAuxCreationDest()
    {
        if(oraAuxCreationDest == null)
        {
            oraAuxCreationDest = 0;
        }
        return oraAuxCreationDest;
    }

   /**
    *Sets the value of the 'OraAuxCreationDest' property.
    */   
    public void setOraAuxCreationDest(int oraAuxCreationDest)
    {
        Integer _oldOraAuxCreationDest = this.oraAuxCreationDest;
        this.oraAuxCreationDest = oraAuxCreationDest;
        firePropertyChange(Fields.ORA_AUX_CREATION_DEST, _oldOraAuxCreationDest, this.oraAuxCreationDest); 
    }

   /**
    *Gets the value of the 'CustomizeScript' property.
    */ 
    public Boolean getCustomizeScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getCustomizeScript();
        }
        else{
            return customizeScript;
        }
    }

   /**
    *Gets the value of the 'CustomizeScript' property.
    */      
    public boolean getCustomizeScript()
    {
        if(customizeScript == null)
        {
            customizeScript = false;
        }
        return customizeScript;
    }

   /**
    *Sets the value of the 'CustomizeScript' property.
    */   
    public void setCustomizeScript(boolean customizeScript)
    {
        Boolean _oldCustomizeScript = this.customizeScript;
        this.customizeScript = customizeScript;
        firePropertyChange(Fields.CUSTOMIZE_SCRIPT, _oldCustomizeScript, this.customizeScript); 
    }

   /**
    *Gets the value of the 'ControleFileScript' property.
    */ 
    public String getControleFileScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getControleFileScript();
        }
        else{
            return controleFileScript;
        }
    }

   /**
    *Gets the value of the 'ControleFileScript' property.
    */      
    public String getControleFileScript()
    {
        if(controleFileScript == null)
        {
            controleFileScript = "";
        }
        return controleFileScript;
    }

   /**
    *Sets the value of the 'ControleFileScript' property.
    */   
    public void setControleFileScript(String controleFileScript)
    {
        String _oldControleFileScript = this.controleFileScript;
        this.controleFileScript = controleFileScript;
        firePropertyChange(Fields.CONTROLE_FILE_SCRIPT, _oldControleFileScript, this.controleFileScript); 
    }

   /**
    *Gets the value of the 'DatabaseScript' property.
    */ 
    public String getDatabaseScript(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseScript();
        }
        else{
            return databaseScript;
        }
    }

   /**
    *Gets the value of the 'DatabaseScript' property.
    */      
    public String getDatabaseScript()
    {
        if(databaseScript == null)
        {
            databaseScript = "";
        }
        return databaseScript;
    }

   /**
    *Sets the value of the 'DatabaseScript' property.
    */   
    public void setDatabaseScript(String databaseScript)
    {
        String _oldDatabaseScript = this.databaseScript;
        this.databaseScript = databaseScript;
        firePropertyChange(Fields.DATABASE_SCRIPT, _oldDatabaseScript, this.databaseScript); 
    }

   /**
    *Gets the value of the 'ArchiveLogBy' property.
    */ 
    public ArchiveLogByType getArchiveLogBy(boolean checkNull)
    {
        if(checkNull)
        {
            return getArchiveLogBy();
        }
        else{
            return archiveLogBy;
        }
    }

   /**
    *Gets the value of the 'ArchiveLogBy' property.
    */      
    public ArchiveLogByType getArchiveLogBy()
    {
        return archiveLogBy;
    }

   /**
    *Sets the value of the 'ArchiveLogBy' property.
    */   
    public void setArchiveLogBy(ArchiveLogByType archiveLogBy)
    {
        ArchiveLogByType _oldArchiveLogBy = this.archiveLogBy;
        this.archiveLogBy = archiveLogBy;
        firePropertyChange(Fields.ARCHIVE_LOG_BY, _oldArchiveLogBy, this.archiveLogBy); 
    }

   /**
    *Gets the value of the 'CloneEnvParameters' property.
    */ 
    public OracleCloneEnv getCloneEnvParameters(boolean checkNull)
    {
        if(checkNull)
        {
            return getCloneEnvParameters();
        }
        else{
            return cloneEnvParameters;
        }
    }

   /**
    *Gets the value of the 'CloneEnvParameters' property.
    */      
    public OracleCloneEnv getCloneEnvParameters()
    {
        if(cloneEnvParameters == null)
        {
            cloneEnvParameters = new OracleCloneEnv();
        }
        return cloneEnvParameters;
    }

   /**
    *Sets the value of the 'CloneEnvParameters' property.
    */   
    public void setCloneEnvParameters(OracleCloneEnv cloneEnvParameters)
    {
        OracleCloneEnv _oldCloneEnvParameters = this.cloneEnvParameters;
        this.cloneEnvParameters = cloneEnvParameters;
        firePropertyChange(Fields.CLONE_ENV_PARAMETERS, _oldCloneEnvParameters, this.cloneEnvParameters); 
    }

   /**
    *Gets the value of the 'ControlFilePath' property.
    */ 
    public String getControlFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlFilePath();
        }
        else{
            return controlFilePath;
        }
    }

   /**
    *Gets the value of the 'ControlFilePath' property.
    */      
    public String getControlFilePath()
    {
        if(controlFilePath == null)
        {
            controlFilePath = "";
        }
        return controlFilePath;
    }

   /**
    *Sets the value of the 'ControlFilePath' property.
    */   
    public void setControlFilePath(String controlFilePath)
    {
        String _oldControlFilePath = this.controlFilePath;
        this.controlFilePath = controlFilePath;
        firePropertyChange(Fields.CONTROL_FILE_PATH, _oldControlFilePath, this.controlFilePath); 
    }

   /**
    *Gets the value of the 'UseSnapRestore' property.
    */ 
    public Boolean getUseSnapRestore(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseSnapRestore();
        }
        else{
            return useSnapRestore;
        }
    }

   /**
    *Gets the value of the 'UseSnapRestore' property.
    */      
    public boolean getUseSnapRestore()
    {
        if(useSnapRestore == null)
        {
            useSnapRestore = false;
        }
        return useSnapRestore;
    }

   /**
    *Sets the value of the 'UseSnapRestore' property.
    */   
    public void setUseSnapRestore(boolean useSnapRestore)
    {
        Boolean _oldUseSnapRestore = this.useSnapRestore;
        this.useSnapRestore = useSnapRestore;
        firePropertyChange(Fields.USE_SNAP_RESTORE, _oldUseSnapRestore, this.useSnapRestore); 
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */ 
    public CVTimeZone getTimeZone(boolean checkNull)
    {
        if(checkNull)
        {
            return getTimeZone();
        }
        else{
            return timeZone;
        }
    }

   /**
    *Gets the value of the 'TimeZone' property.
    */      
    public CVTimeZone getTimeZone()
    {
        if(timeZone == null)
        {
            timeZone = new CVTimeZone();
        }
        return timeZone;
    }

   /**
    *Sets the value of the 'TimeZone' property.
    */   
    public void setTimeZone(CVTimeZone timeZone)
    {
        CVTimeZone _oldTimeZone = this.timeZone;
        this.timeZone = timeZone;
        firePropertyChange(Fields.TIME_ZONE, _oldTimeZone, this.timeZone); 
    }

   /**
    *Gets the value of the 'ImportDbClient' property.
    */ 
    public ClientEntity getImportDbClient(boolean checkNull)
    {
        if(checkNull)
        {
            return getImportDbClient();
        }
        else{
            return importDbClient;
        }
    }

   /**
    *Gets the value of the 'ImportDbClient' property.
    */      
    public ClientEntity getImportDbClient()
    {
        if(importDbClient == null)
        {
            importDbClient = new ClientEntity();
        }
        return importDbClient;
    }

   /**
    *Sets the value of the 'ImportDbClient' property.
    */   
    public void setImportDbClient(ClientEntity importDbClient)
    {
        ClientEntity _oldImportDbClient = this.importDbClient;
        this.importDbClient = importDbClient;
        firePropertyChange(Fields.IMPORT_DB_CLIENT, _oldImportDbClient, this.importDbClient); 
    }

   /**
    *Gets the value of the 'ResetDatabase' property.
    */ 
    public Boolean getResetDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getResetDatabase();
        }
        else{
            return resetDatabase;
        }
    }

   /**
    *Gets the value of the 'ResetDatabase' property.
    */      
    public boolean getResetDatabase()
    {
        if(resetDatabase == null)
        {
            resetDatabase = false;
        }
        return resetDatabase;
    }

   /**
    *Sets the value of the 'ResetDatabase' property.
    */   
    public void setResetDatabase(boolean resetDatabase)
    {
        Boolean _oldResetDatabase = this.resetDatabase;
        this.resetDatabase = resetDatabase;
        firePropertyChange(Fields.RESET_DATABASE, _oldResetDatabase, this.resetDatabase); 
    }

   /**
    *Gets the value of the 'DuplicateTo' property.
    */ 
    public Boolean getDuplicateTo(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateTo();
        }
        else{
            return duplicateTo;
        }
    }

   /**
    *Gets the value of the 'DuplicateTo' property.
    */      
    public boolean getDuplicateTo()
    {
        if(duplicateTo == null)
        {
            duplicateTo = false;
        }
        return duplicateTo;
    }

   /**
    *Sets the value of the 'DuplicateTo' property.
    */   
    public void setDuplicateTo(boolean duplicateTo)
    {
        Boolean _oldDuplicateTo = this.duplicateTo;
        this.duplicateTo = duplicateTo;
        firePropertyChange(Fields.DUPLICATE_TO, _oldDuplicateTo, this.duplicateTo); 
    }

   /**
    *Gets the value of the 'DuplicateStandby' property.
    */ 
    public Boolean getDuplicateStandby(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateStandby();
        }
        else{
            return duplicateStandby;
        }
    }

   /**
    *Gets the value of the 'DuplicateStandby' property.
    */      
    public boolean getDuplicateStandby()
    {
        if(duplicateStandby == null)
        {
            duplicateStandby = false;
        }
        return duplicateStandby;
    }

   /**
    *Sets the value of the 'DuplicateStandby' property.
    */   
    public void setDuplicateStandby(boolean duplicateStandby)
    {
        Boolean _oldDuplicateStandby = this.duplicateStandby;
        this.duplicateStandby = duplicateStandby;
        firePropertyChange(Fields.DUPLICATE_STANDBY, _oldDuplicateStandby, this.duplicateStandby); 
    }

   /**
    *Gets the value of the 'ResetLogs' property.
    */ 
    public Integer getResetLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getResetLogs();
        }
        else{
            return resetLogs;
        }
    }

   /**
    *Gets the value of the 'ResetLogs' property.
    */      
    public int getResetLogs()
    {
        if(resetLogs == null)
        {
            resetLogs = 0;
        }
        return resetLogs;
    }

   /**
    *Sets the value of the 'ResetLogs' property.
    */   
    public void setResetLogs(int resetLogs)
    {
        Integer _oldResetLogs = this.resetLogs;
        this.resetLogs = resetLogs;
        firePropertyChange(Fields.RESET_LOGS, _oldResetLogs, this.resetLogs); 
    }

   /**
    *Gets the value of the 'CatalogConnect1' property.
    */ 
    public String getCatalogConnect1(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogConnect1();
        }
        else{
            return catalogConnect1;
        }
    }

   /**
    *Gets the value of the 'CatalogConnect1' property.
    */      
    public String getCatalogConnect1()
    {
        if(catalogConnect1 == null)
        {
            catalogConnect1 = "";
        }
        return catalogConnect1;
    }

   /**
    *Sets the value of the 'CatalogConnect1' property.
    */   
    public void setCatalogConnect1(String catalogConnect1)
    {
        String _oldCatalogConnect1 = this.catalogConnect1;
        this.catalogConnect1 = catalogConnect1;
        firePropertyChange(Fields.CATALOG_CONNECT1, _oldCatalogConnect1, this.catalogConnect1); 
    }

   /**
    *Gets the value of the 'CatalogConnect3' property.
    */ 
    public String getCatalogConnect3(boolean checkNull)
    {
        if(checkNull)
        {
            return getCatalogConnect3();
        }
        else{
            return catalogConnect3;
        }
    }

   /**
    *Gets the value of the 'CatalogConnect3' property.
    */      
    public String getCatalogConnect3()
    {
        if(catalogConnect3 == null)
        {
            catalogConnect3 = "";
        }
        return catalogConnect3;
    }

   /**
    *Sets the value of the 'CatalogConnect3' property.
    */   
    public void setCatalogConnect3(String catalogConnect3)
    {
        String _oldCatalogConnect3 = this.catalogConnect3;
        this.catalogConnect3 = catalogConnect3;
        firePropertyChange(Fields.CATALOG_CONNECT3, _oldCatalogConnect3, this.catalogConnect3); 
    }

   /**
    *Gets the value of the 'SpecifyControlFile' property.
    */ 
    public Boolean getSpecifyControlFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecifyControlFile();
        }
        else{
            return specifyControlFile;
        }
    }

   /**
    *Gets the value of the 'SpecifyControlFile' property.
    */      
    public boolean getSpecifyControlFile()
    {
        if(specifyControlFile == null)
        {
            specifyControlFile = false;
        }
        return specifyControlFile;
    }

   /**
    *Sets the value of the 'SpecifyControlFile' property.
    */   
    public void setSpecifyControlFile(boolean specifyControlFile)
    {
        Boolean _oldSpecifyControlFile = this.specifyControlFile;
        this.specifyControlFile = specifyControlFile;
        firePropertyChange(Fields.SPECIFY_CONTROL_FILE, _oldSpecifyControlFile, this.specifyControlFile); 
    }

   /**
    *Gets the value of the 'SpecifySPFile' property.
    */ 
    public Boolean getSpecifySPFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getSpecifySPFile();
        }
        else{
            return specifySPFile;
        }
    }

   /**
    *Gets the value of the 'SpecifySPFile' property.
    */      
    public boolean getSpecifySPFile()
    {
        if(specifySPFile == null)
        {
            specifySPFile = false;
        }
        return specifySPFile;
    }

   /**
    *Sets the value of the 'SpecifySPFile' property.
    */   
    public void setSpecifySPFile(boolean specifySPFile)
    {
        Boolean _oldSpecifySPFile = this.specifySPFile;
        this.specifySPFile = specifySPFile;
        firePropertyChange(Fields.SPECIFY_SP_FILE, _oldSpecifySPFile, this.specifySPFile); 
    }

   /**
    *Gets the value of the 'OpenDatabase' property.
    */ 
    public Boolean getOpenDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getOpenDatabase();
        }
        else{
            return openDatabase;
        }
    }

   /**
    *Gets the value of the 'OpenDatabase' property.
    */      
    public boolean getOpenDatabase()
    {
        if(openDatabase == null)
        {
            openDatabase = false;
        }
        return openDatabase;
    }

   /**
    *Sets the value of the 'OpenDatabase' property.
    */   
    public void setOpenDatabase(boolean openDatabase)
    {
        Boolean _oldOpenDatabase = this.openDatabase;
        this.openDatabase = openDatabase;
        firePropertyChange(Fields.OPEN_DATABASE, _oldOpenDatabase, this.openDatabase); 
    }

   /**
    *Gets the value of the 'SPFilePath' property.
    */ 
    public String getSPFilePath(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPFilePath();
        }
        else{
            return SPFilePath;
        }
    }

   /**
    *Gets the value of the 'SPFilePath' property.
    */      
    public String getSPFilePath()
    {
        if(SPFilePath == null)
        {
            SPFilePath = "";
        }
        return SPFilePath;
    }

   /**
    *Sets the value of the 'SPFilePath' property.
    */   
    public void setSPFilePath(String SPFilePath)
    {
        String _oldSPFilePath = this.SPFilePath;
        this.SPFilePath = SPFilePath;
        firePropertyChange(Fields.SP_FILE_PATH, _oldSPFilePath, this.SPFilePath); 
    }

   /**
    *Gets the value of the 'SPFileAutobackup' property.
    */ 
    public Boolean getSPFileAutobackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getSPFileAutobackup();
        }
        else{
            return SPFileAutobackup;
        }
    }

   /**
    *Gets the value of the 'SPFileAutobackup' property.
    */      
    public boolean getSPFileAutobackup()
    {
        if(SPFileAutobackup == null)
        {
            SPFileAutobackup = false;
        }
        return SPFileAutobackup;
    }

   /**
    *Sets the value of the 'SPFileAutobackup' property.
    */   
    public void setSPFileAutobackup(boolean SPFileAutobackup)
    {
        Boolean _oldSPFileAutobackup = this.SPFileAutobackup;
        this.SPFileAutobackup = SPFileAutobackup;
        firePropertyChange(Fields.SP_FILE_AUTOBACKUP, _oldSPFileAutobackup, this.SPFileAutobackup); 
    }

   /**
    *Gets the value of the 'ControlFileReplicate' property.
    */ 
    public Boolean getControlFileReplicate(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlFileReplicate();
        }
        else{
            return controlFileReplicate;
        }
    }

   /**
    *Gets the value of the 'ControlFileReplicate' property.
    */      
    public boolean getControlFileReplicate()
    {
        if(controlFileReplicate == null)
        {
            controlFileReplicate = false;
        }
        return controlFileReplicate;
    }

   /**
    *Sets the value of the 'ControlFileReplicate' property.
    */   
    public void setControlFileReplicate(boolean controlFileReplicate)
    {
        Boolean _oldControlFileReplicate = this.controlFileReplicate;
        this.controlFileReplicate = controlFileReplicate;
        firePropertyChange(Fields.CONTROL_FILE_REPLICATE, _oldControlFileReplicate, this.controlFileReplicate); 
    }

   /**
    *Gets the value of the 'ControlFileAutobackup' property.
    */ 
    public Boolean getControlFileAutobackup(boolean checkNull)
    {
        if(checkNull)
        {
            return getControlFileAutobackup();
        }
        else{
            return controlFileAutobackup;
        }
    }

   /**
    *Gets the value of the 'ControlFileAutobackup' property.
    */      
    public boolean getControlFileAutobackup()
    {
        if(controlFileAutobackup == null)
        {
            controlFileAutobackup = false;
        }
        return controlFileAutobackup;
    }

   /**
    *Sets the value of the 'ControlFileAutobackup' property.
    */   
    public void setControlFileAutobackup(boolean controlFileAutobackup)
    {
        Boolean _oldControlFileAutobackup = this.controlFileAutobackup;
        this.controlFileAutobackup = controlFileAutobackup;
        firePropertyChange(Fields.CONTROL_FILE_AUTOBACKUP, _oldControlFileAutobackup, this.controlFileAutobackup); 
    }

   /**
    *Gets the value of the 'DuplicateStandbyDoRecover' property.
    */ 
    public Boolean getDuplicateStandbyDoRecover(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateStandbyDoRecover();
        }
        else{
            return duplicateStandbyDoRecover;
        }
    }

   /**
    *Gets the value of the 'DuplicateStandbyDoRecover' property.
    */      
    public boolean getDuplicateStandbyDoRecover()
    {
        if(duplicateStandbyDoRecover == null)
        {
            duplicateStandbyDoRecover = false;
        }
        return duplicateStandbyDoRecover;
    }

   /**
    *Sets the value of the 'DuplicateStandbyDoRecover' property.
    */   
    public void setDuplicateStandbyDoRecover(boolean duplicateStandbyDoRecover)
    {
        Boolean _oldDuplicateStandbyDoRecover = this.duplicateStandbyDoRecover;
        this.duplicateStandbyDoRecover = duplicateStandbyDoRecover;
        firePropertyChange(Fields.DUPLICATE_STANDBY_DO_RECOVER, _oldDuplicateStandbyDoRecover, this.duplicateStandbyDoRecover); 
    }

   /**
    *Gets the value of the 'DuplicateToPFile' property.
    */ 
    public String getDuplicateToPFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToPFile();
        }
        else{
            return duplicateToPFile;
        }
    }

   /**
    *Gets the value of the 'DuplicateToPFile' property.
    */      
    public String getDuplicateToPFile()
    {
        if(duplicateToPFile == null)
        {
            duplicateToPFile = "";
        }
        return duplicateToPFile;
    }

   /**
    *Sets the value of the 'DuplicateToPFile' property.
    */   
    public void setDuplicateToPFile(String duplicateToPFile)
    {
        String _oldDuplicateToPFile = this.duplicateToPFile;
        this.duplicateToPFile = duplicateToPFile;
        firePropertyChange(Fields.DUPLICATE_TO_P_FILE, _oldDuplicateToPFile, this.duplicateToPFile); 
    }

   /**
    *Gets the value of the 'DuplicateToSkipReadOnly' property.
    */ 
    public Boolean getDuplicateToSkipReadOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToSkipReadOnly();
        }
        else{
            return duplicateToSkipReadOnly;
        }
    }

   /**
    *Gets the value of the 'DuplicateToSkipReadOnly' property.
    */      
    public boolean getDuplicateToSkipReadOnly()
    {
        if(duplicateToSkipReadOnly == null)
        {
            duplicateToSkipReadOnly = false;
        }
        return duplicateToSkipReadOnly;
    }

   /**
    *Sets the value of the 'DuplicateToSkipReadOnly' property.
    */   
    public void setDuplicateToSkipReadOnly(boolean duplicateToSkipReadOnly)
    {
        Boolean _oldDuplicateToSkipReadOnly = this.duplicateToSkipReadOnly;
        this.duplicateToSkipReadOnly = duplicateToSkipReadOnly;
        firePropertyChange(Fields.DUPLICATE_TO_SKIP_READ_ONLY, _oldDuplicateToSkipReadOnly, this.duplicateToSkipReadOnly); 
    }

   /**
    *Gets the value of the 'DuplicateToOpenRestricted' property.
    */ 
    public Boolean getDuplicateToOpenRestricted(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToOpenRestricted();
        }
        else{
            return duplicateToOpenRestricted;
        }
    }

   /**
    *Gets the value of the 'DuplicateToOpenRestricted' property.
    */      
    public boolean getDuplicateToOpenRestricted()
    {
        if(duplicateToOpenRestricted == null)
        {
            duplicateToOpenRestricted = false;
        }
        return duplicateToOpenRestricted;
    }

   /**
    *Sets the value of the 'DuplicateToOpenRestricted' property.
    */   
    public void setDuplicateToOpenRestricted(boolean duplicateToOpenRestricted)
    {
        Boolean _oldDuplicateToOpenRestricted = this.duplicateToOpenRestricted;
        this.duplicateToOpenRestricted = duplicateToOpenRestricted;
        firePropertyChange(Fields.DUPLICATE_TO_OPEN_RESTRICTED, _oldDuplicateToOpenRestricted, this.duplicateToOpenRestricted); 
    }

   /**
    *Gets the value of the 'DuplicateToSkipTablespace' property.
    */ 
    public Boolean getDuplicateToSkipTablespace(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToSkipTablespace();
        }
        else{
            return duplicateToSkipTablespace;
        }
    }

   /**
    *Gets the value of the 'DuplicateToSkipTablespace' property.
    */      
    public boolean getDuplicateToSkipTablespace()
    {
        if(duplicateToSkipTablespace == null)
        {
            duplicateToSkipTablespace = false;
        }
        return duplicateToSkipTablespace;
    }

   /**
    *Sets the value of the 'DuplicateToSkipTablespace' property.
    */   
    public void setDuplicateToSkipTablespace(boolean duplicateToSkipTablespace)
    {
        Boolean _oldDuplicateToSkipTablespace = this.duplicateToSkipTablespace;
        this.duplicateToSkipTablespace = duplicateToSkipTablespace;
        firePropertyChange(Fields.DUPLICATE_TO_SKIP_TABLESPACE, _oldDuplicateToSkipTablespace, this.duplicateToSkipTablespace); 
    }

   /**
    *Gets the value of the 'DuplicateToSkipTablespacesList' property.
    */ 
    public List<String> getDuplicateToSkipTablespacesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToSkipTablespacesList();
        }
        else{
            return duplicateToSkipTablespacesList;
        }
    }

   /**
    *Gets the value of the 'DuplicateToSkipTablespacesList' property.
    */      
    public List<String> getDuplicateToSkipTablespacesList()
    {
        if(duplicateToSkipTablespacesList == null)
        {
            duplicateToSkipTablespacesList = new ArrayList<String>();
        }
        return duplicateToSkipTablespacesList;
    }

   /**
    *Sets the value of the 'DuplicateToSkipTablespacesList' property.
    */   
    public void setDuplicateToSkipTablespacesList(List<String> duplicateToSkipTablespacesList)
    {
        List<String> _oldDuplicateToSkipTablespacesList = this.duplicateToSkipTablespacesList;
        this.duplicateToSkipTablespacesList = duplicateToSkipTablespacesList;
        firePropertyChange(Fields.DUPLICATE_TO_SKIP_TABLESPACES_LIST, _oldDuplicateToSkipTablespacesList, this.duplicateToSkipTablespacesList); 
    }

   /**
    *Gets the value of the 'DuplicateToLogFile' property.
    */ 
    public Boolean getDuplicateToLogFile(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToLogFile();
        }
        else{
            return duplicateToLogFile;
        }
    }

   /**
    *Gets the value of the 'DuplicateToLogFile' property.
    */      
    public boolean getDuplicateToLogFile()
    {
        if(duplicateToLogFile == null)
        {
            duplicateToLogFile = false;
        }
        return duplicateToLogFile;
    }

   /**
    *Sets the value of the 'DuplicateToLogFile' property.
    */   
    public void setDuplicateToLogFile(boolean duplicateToLogFile)
    {
        Boolean _oldDuplicateToLogFile = this.duplicateToLogFile;
        this.duplicateToLogFile = duplicateToLogFile;
        firePropertyChange(Fields.DUPLICATE_TO_LOG_FILE, _oldDuplicateToLogFile, this.duplicateToLogFile); 
    }

   /**
    *Gets the value of the 'DuplicateToLogFilesList' property.
    */ 
    public String getDuplicateToLogFilesList(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToLogFilesList();
        }
        else{
            return duplicateToLogFilesList;
        }
    }

   /**
    *Gets the value of the 'DuplicateToLogFilesList' property.
    */      
    public String getDuplicateToLogFilesList()
    {
        if(duplicateToLogFilesList == null)
        {
            duplicateToLogFilesList = "";
        }
        return duplicateToLogFilesList;
    }

   /**
    *Sets the value of the 'DuplicateToLogFilesList' property.
    */   
    public void setDuplicateToLogFilesList(String duplicateToLogFilesList)
    {
        String _oldDuplicateToLogFilesList = this.duplicateToLogFilesList;
        this.duplicateToLogFilesList = duplicateToLogFilesList;
        firePropertyChange(Fields.DUPLICATE_TO_LOG_FILES_LIST, _oldDuplicateToLogFilesList, this.duplicateToLogFilesList); 
    }

   /**
    *Gets the value of the 'DuplicateNoFileNamecheck' property.
    */ 
    public Boolean getDuplicateNoFileNamecheck(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateNoFileNamecheck();
        }
        else{
            return duplicateNoFileNamecheck;
        }
    }

   /**
    *Gets the value of the 'DuplicateNoFileNamecheck' property.
    */      
    public boolean getDuplicateNoFileNamecheck()
    {
        if(duplicateNoFileNamecheck == null)
        {
            duplicateNoFileNamecheck = false;
        }
        return duplicateNoFileNamecheck;
    }

   /**
    *Sets the value of the 'DuplicateNoFileNamecheck' property.
    */   
    public void setDuplicateNoFileNamecheck(boolean duplicateNoFileNamecheck)
    {
        Boolean _oldDuplicateNoFileNamecheck = this.duplicateNoFileNamecheck;
        this.duplicateNoFileNamecheck = duplicateNoFileNamecheck;
        firePropertyChange(Fields.DUPLICATE_NO_FILE_NAMECHECK, _oldDuplicateNoFileNamecheck, this.duplicateNoFileNamecheck); 
    }

   /**
    *Gets the value of the 'RestoreTag' property.
    */ 
    public String getRestoreTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreTag();
        }
        else{
            return restoreTag;
        }
    }

   /**
    *Gets the value of the 'RestoreTag' property.
    */      
    public String getRestoreTag()
    {
        if(restoreTag == null)
        {
            restoreTag = "";
        }
        return restoreTag;
    }

   /**
    *Sets the value of the 'RestoreTag' property.
    */   
    public void setRestoreTag(String restoreTag)
    {
        String _oldRestoreTag = this.restoreTag;
        this.restoreTag = restoreTag;
        firePropertyChange(Fields.RESTORE_TAG, _oldRestoreTag, this.restoreTag); 
    }

   /**
    *Gets the value of the 'CheckReadOnly' property.
    */ 
    public Boolean getCheckReadOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getCheckReadOnly();
        }
        else{
            return checkReadOnly;
        }
    }

   /**
    *Gets the value of the 'CheckReadOnly' property.
    */      
    public boolean getCheckReadOnly()
    {
        if(checkReadOnly == null)
        {
            checkReadOnly = false;
        }
        return checkReadOnly;
    }

   /**
    *Sets the value of the 'CheckReadOnly' property.
    */   
    public void setCheckReadOnly(boolean checkReadOnly)
    {
        Boolean _oldCheckReadOnly = this.checkReadOnly;
        this.checkReadOnly = checkReadOnly;
        firePropertyChange(Fields.CHECK_READ_ONLY, _oldCheckReadOnly, this.checkReadOnly); 
    }

   /**
    *Gets the value of the 'LogTarget' property.
    */ 
    public String getLogTarget(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogTarget();
        }
        else{
            return logTarget;
        }
    }

   /**
    *Gets the value of the 'LogTarget' property.
    */      
    public String getLogTarget()
    {
        if(logTarget == null)
        {
            logTarget = "";
        }
        return logTarget;
    }

   /**
    *Sets the value of the 'LogTarget' property.
    */   
    public void setLogTarget(String logTarget)
    {
        String _oldLogTarget = this.logTarget;
        this.logTarget = logTarget;
        firePropertyChange(Fields.LOG_TARGET, _oldLogTarget, this.logTarget); 
    }

   /**
    *Gets the value of the 'UseStartLSN' property.
    */ 
    public Boolean getUseStartLSN(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseStartLSN();
        }
        else{
            return useStartLSN;
        }
    }

   /**
    *Gets the value of the 'UseStartLSN' property.
    */      
    public boolean getUseStartLSN()
    {
        if(useStartLSN == null)
        {
            useStartLSN = false;
        }
        return useStartLSN;
    }

   /**
    *Sets the value of the 'UseStartLSN' property.
    */   
    public void setUseStartLSN(boolean useStartLSN)
    {
        Boolean _oldUseStartLSN = this.useStartLSN;
        this.useStartLSN = useStartLSN;
        firePropertyChange(Fields.USE_START_LSN, _oldUseStartLSN, this.useStartLSN); 
    }

   /**
    *Gets the value of the 'StartLSNNum' property.
    */ 
    public String getStartLSNNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getStartLSNNum();
        }
        else{
            return startLSNNum;
        }
    }

   /**
    *Gets the value of the 'StartLSNNum' property.
    */      
    public String getStartLSNNum()
    {
        if(startLSNNum == null)
        {
            startLSNNum = "";
        }
        return startLSNNum;
    }

   /**
    *Sets the value of the 'StartLSNNum' property.
    */   
    public void setStartLSNNum(String startLSNNum)
    {
        String _oldStartLSNNum = this.startLSNNum;
        this.startLSNNum = startLSNNum;
        firePropertyChange(Fields.START_LSN_NUM, _oldStartLSNNum, this.startLSNNum); 
    }

   /**
    *Gets the value of the 'UseEndLSN' property.
    */ 
    public Boolean getUseEndLSN(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseEndLSN();
        }
        else{
            return useEndLSN;
        }
    }

   /**
    *Gets the value of the 'UseEndLSN' property.
    */      
    public boolean getUseEndLSN()
    {
        if(useEndLSN == null)
        {
            useEndLSN = false;
        }
        return useEndLSN;
    }

   /**
    *Sets the value of the 'UseEndLSN' property.
    */   
    public void setUseEndLSN(boolean useEndLSN)
    {
        Boolean _oldUseEndLSN = this.useEndLSN;
        this.useEndLSN = useEndLSN;
        firePropertyChange(Fields.USE_END_LSN, _oldUseEndLSN, this.useEndLSN); 
    }

   /**
    *Gets the value of the 'EndLSNNum' property.
    */ 
    public String getEndLSNNum(boolean checkNull)
    {
        if(checkNull)
        {
            return getEndLSNNum();
        }
        else{
            return endLSNNum;
        }
    }

   /**
    *Gets the value of the 'EndLSNNum' property.
    */      
    public String getEndLSNNum()
    {
        if(endLSNNum == null)
        {
            endLSNNum = "";
        }
        return endLSNNum;
    }

   /**
    *Sets the value of the 'EndLSNNum' property.
    */   
    public void setEndLSNNum(String endLSNNum)
    {
        String _oldEndLSNNum = this.endLSNNum;
        this.endLSNNum = endLSNNum;
        firePropertyChange(Fields.END_LSN_NUM, _oldEndLSNNum, this.endLSNNum); 
    }

   /**
    *Gets the value of the 'RedirectAllItemsValue' property.
    */ 
    public String getRedirectAllItemsValue(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectAllItemsValue();
        }
        else{
            return redirectAllItemsValue;
        }
    }

   /**
    *Gets the value of the 'RedirectAllItemsValue' property.
    */      
    public String getRedirectAllItemsValue()
    {
        if(redirectAllItemsValue == null)
        {
            redirectAllItemsValue = "";
        }
        return redirectAllItemsValue;
    }

   /**
    *Sets the value of the 'RedirectAllItemsValue' property.
    */   
    public void setRedirectAllItemsValue(String redirectAllItemsValue)
    {
        String _oldRedirectAllItemsValue = this.redirectAllItemsValue;
        this.redirectAllItemsValue = redirectAllItemsValue;
        firePropertyChange(Fields.REDIRECT_ALL_ITEMS_VALUE, _oldRedirectAllItemsValue, this.redirectAllItemsValue); 
    }

   /**
    *Gets the value of the 'RedirectAllItemsSelected' property.
    */ 
    public Boolean getRedirectAllItemsSelected(boolean checkNull)
    {
        if(checkNull)
        {
            return getRedirectAllItemsSelected();
        }
        else{
            return redirectAllItemsSelected;
        }
    }

   /**
    *Gets the value of the 'RedirectAllItemsSelected' property.
    */      
    public boolean getRedirectAllItemsSelected()
    {
        if(redirectAllItemsSelected == null)
        {
            redirectAllItemsSelected = false;
        }
        return redirectAllItemsSelected;
    }

   /**
    *Sets the value of the 'RedirectAllItemsSelected' property.
    */   
    public void setRedirectAllItemsSelected(boolean redirectAllItemsSelected)
    {
        Boolean _oldRedirectAllItemsSelected = this.redirectAllItemsSelected;
        this.redirectAllItemsSelected = redirectAllItemsSelected;
        firePropertyChange(Fields.REDIRECT_ALL_ITEMS_SELECTED, _oldRedirectAllItemsSelected, this.redirectAllItemsSelected); 
    }

   /**
    *Gets the value of the 'UseStartLog' property.
    */ 
    public Boolean getUseStartLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseStartLog();
        }
        else{
            return useStartLog;
        }
    }

   /**
    *Gets the value of the 'UseStartLog' property.
    */      
    public boolean getUseStartLog()
    {
        if(useStartLog == null)
        {
            useStartLog = false;
        }
        return useStartLog;
    }

   /**
    *Sets the value of the 'UseStartLog' property.
    */   
    public void setUseStartLog(boolean useStartLog)
    {
        Boolean _oldUseStartLog = this.useStartLog;
        this.useStartLog = useStartLog;
        firePropertyChange(Fields.USE_START_LOG, _oldUseStartLog, this.useStartLog); 
    }

   /**
    *Gets the value of the 'LogTime' property.
    */ 
    public TimeRange getLogTime(boolean checkNull)
    {
        if(checkNull)
        {
            return getLogTime();
        }
        else{
            return logTime;
        }
    }

   /**
    *Gets the value of the 'LogTime' property.
    */      
    public TimeRange getLogTime()
    {
        if(logTime == null)
        {
            logTime = new TimeRange();
        }
        return logTime;
    }

   /**
    *Sets the value of the 'LogTime' property.
    */   
    public void setLogTime(TimeRange logTime)
    {
        TimeRange _oldLogTime = this.logTime;
        this.logTime = logTime;
        firePropertyChange(Fields.LOG_TIME, _oldLogTime, this.logTime); 
    }

   /**
    *Gets the value of the 'UseEndLog' property.
    */ 
    public Boolean getUseEndLog(boolean checkNull)
    {
        if(checkNull)
        {
            return getUseEndLog();
        }
        else{
            return useEndLog;
        }
    }

   /**
    *Gets the value of the 'UseEndLog' property.
    */      
    public boolean getUseEndLog()
    {
        if(useEndLog == null)
        {
            useEndLog = false;
        }
        return useEndLog;
    }

   /**
    *Sets the value of the 'UseEndLog' property.
    */   
    public void setUseEndLog(boolean useEndLog)
    {
        Boolean _oldUseEndLog = this.useEndLog;
        this.useEndLog = useEndLog;
        firePropertyChange(Fields.USE_END_LOG, _oldUseEndLog, this.useEndLog); 
    }

   /**
    *Gets the value of the 'SetDBId' property.
    */ 
    public Boolean getSetDBId(boolean checkNull)
    {
        if(checkNull)
        {
            return getSetDBId();
        }
        else{
            return setDBId;
        }
    }

   /**
    *Gets the value of the 'SetDBId' property.
    */      
    public boolean getSetDBId()
    {
        if(setDBId == null)
        {
            setDBId = false;
        }
        return setDBId;
    }

   /**
    *Sets the value of the 'SetDBId' property.
    */   
    public void setSetDBId(boolean setDBId)
    {
        Boolean _oldSetDBId = this.setDBId;
        this.setDBId = setDBId;
        firePropertyChange(Fields.SET_DB_ID, _oldSetDBId, this.setDBId); 
    }

   /**
    *Gets the value of the 'MaxOpenFiles' property.
    */ 
    public Integer getMaxOpenFiles(boolean checkNull)
    {
        if(checkNull)
        {
            return getMaxOpenFiles();
        }
        else{
            return maxOpenFiles;
        }
    }

   /**
    *Gets the value of the 'MaxOpenFiles' property.
    */      
    public int getMaxOpenFiles()
    {
        if(maxOpenFiles == null)
        {
            maxOpenFiles = 0;
        }
        return maxOpenFiles;
    }

   /**
    *Sets the value of the 'MaxOpenFiles' property.
    */   
    public void setMaxOpenFiles(int maxOpenFiles)
    {
        Integer _oldMaxOpenFiles = this.maxOpenFiles;
        this.maxOpenFiles = maxOpenFiles;
        firePropertyChange(Fields.MAX_OPEN_FILES, _oldMaxOpenFiles, this.maxOpenFiles); 
    }

   /**
    *Gets the value of the 'DbIncarnation' property.
    */ 
    public Integer getDbIncarnation(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbIncarnation();
        }
        else{
            return dbIncarnation;
        }
    }

   /**
    *Gets the value of the 'DbIncarnation' property.
    */      
    public int getDbIncarnation()
    {
        if(dbIncarnation == null)
        {
            dbIncarnation = 0;
        }
        return dbIncarnation;
    }

   /**
    *Sets the value of the 'DbIncarnation' property.
    */   
    public void setDbIncarnation(int dbIncarnation)
    {
        Integer _oldDbIncarnation = this.dbIncarnation;
        this.dbIncarnation = dbIncarnation;
        firePropertyChange(Fields.DB_INCARNATION, _oldDbIncarnation, this.dbIncarnation); 
    }

   /**
    *Gets the value of the 'DbIncarnationStr' property.
    */ 
    public String getDbIncarnationStr(boolean checkNull)
    {
        if(checkNull)
        {
            return getDbIncarnationStr();
        }
        else{
            return dbIncarnationStr;
        }
    }

   /**
    *Gets the value of the 'DbIncarnationStr' property.
    */      
    public String getDbIncarnationStr()
    {
        if(dbIncarnationStr == null)
        {
            dbIncarnationStr = "";
        }
        return dbIncarnationStr;
    }

   /**
    *Sets the value of the 'DbIncarnationStr' property.
    */   
    public void setDbIncarnationStr(String dbIncarnationStr)
    {
        String _oldDbIncarnationStr = this.dbIncarnationStr;
        this.dbIncarnationStr = dbIncarnationStr;
        firePropertyChange(Fields.DB_INCARNATION_STR, _oldDbIncarnationStr, this.dbIncarnationStr); 
    }

   /**
    *Gets the value of the 'DoNotRecoverRedoLogs' property.
    */ 
    public Boolean getDoNotRecoverRedoLogs(boolean checkNull)
    {
        if(checkNull)
        {
            return getDoNotRecoverRedoLogs();
        }
        else{
            return doNotRecoverRedoLogs;
        }
    }

   /**
    *Gets the value of the 'DoNotRecoverRedoLogs' property.
    */      
    public boolean getDoNotRecoverRedoLogs()
    {
        if(doNotRecoverRedoLogs == null)
        {
            doNotRecoverRedoLogs = false;
        }
        return doNotRecoverRedoLogs;
    }

   /**
    *Sets the value of the 'DoNotRecoverRedoLogs' property.
    */   
    public void setDoNotRecoverRedoLogs(boolean doNotRecoverRedoLogs)
    {
        Boolean _oldDoNotRecoverRedoLogs = this.doNotRecoverRedoLogs;
        this.doNotRecoverRedoLogs = doNotRecoverRedoLogs;
        firePropertyChange(Fields.DO_NOT_RECOVER_REDO_LOGS, _oldDoNotRecoverRedoLogs, this.doNotRecoverRedoLogs); 
    }

   /**
    *Gets the value of the 'RestoreFailover' property.
    */ 
    public Boolean getRestoreFailover(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreFailover();
        }
        else{
            return restoreFailover;
        }
    }

   /**
    *Gets the value of the 'RestoreFailover' property.
    */      
    public boolean getRestoreFailover()
    {
        if(restoreFailover == null)
        {
            restoreFailover = false;
        }
        return restoreFailover;
    }

   /**
    *Sets the value of the 'RestoreFailover' property.
    */   
    public void setRestoreFailover(boolean restoreFailover)
    {
        Boolean _oldRestoreFailover = this.restoreFailover;
        this.restoreFailover = restoreFailover;
        firePropertyChange(Fields.RESTORE_FAILOVER, _oldRestoreFailover, this.restoreFailover); 
    }

   /**
    *Gets the value of the 'SkipTargetConnection' property.
    */ 
    public Boolean getSkipTargetConnection(boolean checkNull)
    {
        if(checkNull)
        {
            return getSkipTargetConnection();
        }
        else{
            return skipTargetConnection;
        }
    }

   /**
    *Gets the value of the 'SkipTargetConnection' property.
    */      
    public boolean getSkipTargetConnection()
    {
        if(skipTargetConnection == null)
        {
            skipTargetConnection = false;
        }
        return skipTargetConnection;
    }

   /**
    *Sets the value of the 'SkipTargetConnection' property.
    */   
    public void setSkipTargetConnection(boolean skipTargetConnection)
    {
        Boolean _oldSkipTargetConnection = this.skipTargetConnection;
        this.skipTargetConnection = skipTargetConnection;
        firePropertyChange(Fields.SKIP_TARGET_CONNECTION, _oldSkipTargetConnection, this.skipTargetConnection); 
    }

   /**
    *Gets the value of the 'RacDataStreamAllcation' property.
    */ 
    public List<String> getRacDataStreamAllcation(boolean checkNull)
    {
        if(checkNull)
        {
            return getRacDataStreamAllcation();
        }
        else{
            return racDataStreamAllcation;
        }
    }

   /**
    *Gets the value of the 'RacDataStreamAllcation' property.
    */      
    public List<String> getRacDataStreamAllcation()
    {
        if(racDataStreamAllcation == null)
        {
            racDataStreamAllcation = new ArrayList<String>();
        }
        return racDataStreamAllcation;
    }

   /**
    *Sets the value of the 'RacDataStreamAllcation' property.
    */   
    public void setRacDataStreamAllcation(List<String> racDataStreamAllcation)
    {
        List<String> _oldRacDataStreamAllcation = this.racDataStreamAllcation;
        this.racDataStreamAllcation = racDataStreamAllcation;
        firePropertyChange(Fields.RAC_DATA_STREAM_ALLCATION, _oldRacDataStreamAllcation, this.racDataStreamAllcation); 
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */ 
    public String getDatabaseName(boolean checkNull)
    {
        if(checkNull)
        {
            return getDatabaseName();
        }
        else{
            return databaseName;
        }
    }

   /**
    *Gets the value of the 'DatabaseName' property.
    */      
    public String getDatabaseName()
    {
        if(databaseName == null)
        {
            databaseName = "";
        }
        return databaseName;
    }

   /**
    *Sets the value of the 'DatabaseName' property.
    */   
    public void setDatabaseName(String databaseName)
    {
        String _oldDatabaseName = this.databaseName;
        this.databaseName = databaseName;
        firePropertyChange(Fields.DATABASE_NAME, _oldDatabaseName, this.databaseName); 
    }

   /**
    *Gets the value of the 'Tag' property.
    */ 
    public String getTag(boolean checkNull)
    {
        if(checkNull)
        {
            return getTag();
        }
        else{
            return tag;
        }
    }

   /**
    *Gets the value of the 'Tag' property.
    */      
    public String getTag()
    {
        if(tag == null)
        {
            tag = "";
        }
        return tag;
    }

   /**
    *Sets the value of the 'Tag' property.
    */   
    public void setTag(String tag)
    {
        String _oldTag = this.tag;
        this.tag = tag;
        firePropertyChange(Fields.TAG, _oldTag, this.tag); 
    }

   /**
    *Gets the value of the 'DuplicateActiveDatabase' property.
    */ 
    public Boolean getDuplicateActiveDatabase(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateActiveDatabase();
        }
        else{
            return duplicateActiveDatabase;
        }
    }

   /**
    *Gets the value of the 'DuplicateActiveDatabase' property.
    */      
    public boolean getDuplicateActiveDatabase()
    {
        if(duplicateActiveDatabase == null)
        {
            duplicateActiveDatabase = false;
        }
        return duplicateActiveDatabase;
    }

   /**
    *Sets the value of the 'DuplicateActiveDatabase' property.
    */   
    public void setDuplicateActiveDatabase(boolean duplicateActiveDatabase)
    {
        Boolean _oldDuplicateActiveDatabase = this.duplicateActiveDatabase;
        this.duplicateActiveDatabase = duplicateActiveDatabase;
        firePropertyChange(Fields.DUPLICATE_ACTIVE_DATABASE, _oldDuplicateActiveDatabase, this.duplicateActiveDatabase); 
    }

   /**
    *Gets the value of the 'DuplicateToSkipTablespaces' property.
    */ 
    public String getDuplicateToSkipTablespaces(boolean checkNull)
    {
        if(checkNull)
        {
            return getDuplicateToSkipTablespaces();
        }
        else{
            return duplicateToSkipTablespaces;
        }
    }

   /**
    *Gets the value of the 'DuplicateToSkipTablespaces' property.
    */      
    public String getDuplicateToSkipTablespaces()
    {
        if(duplicateToSkipTablespaces == null)
        {
            duplicateToSkipTablespaces = "";
        }
        return duplicateToSkipTablespaces;
    }

   /**
    *Sets the value of the 'DuplicateToSkipTablespaces' property.
    */   
    public void setDuplicateToSkipTablespaces(String duplicateToSkipTablespaces)
    {
        String _oldDuplicateToSkipTablespaces = this.duplicateToSkipTablespaces;
        this.duplicateToSkipTablespaces = duplicateToSkipTablespaces;
        firePropertyChange(Fields.DUPLICATE_TO_SKIP_TABLESPACES, _oldDuplicateToSkipTablespaces, this.duplicateToSkipTablespaces); 
    }

   /**
    *Gets the value of the 'SapRestoreInitOraFromSrc' property.
    */ 
    public Boolean getSapRestoreInitOraFromSrc(boolean checkNull)
    {
        if(checkNull)
        {
            return getSapRestoreInitOraFromSrc();
        }
        else{
            return sapRestoreInitOraFromSrc;
        }
    }

   /**
    *Gets the value of the 'SapRestoreInitOraFromSrc' property.
    */      
    public boolean getSapRestoreInitOraFromSrc()
    {
        if(sapRestoreInitOraFromSrc == null)
        {
            sapRestoreInitOraFromSrc = false;
        }
        return sapRestoreInitOraFromSrc;
    }

   /**
    *Sets the value of the 'SapRestoreInitOraFromSrc' property.
    */   
    public void setSapRestoreInitOraFromSrc(boolean sapRestoreInitOraFromSrc)
    {
        Boolean _oldSapRestoreInitOraFromSrc = this.sapRestoreInitOraFromSrc;
        this.sapRestoreInitOraFromSrc = sapRestoreInitOraFromSrc;
        firePropertyChange(Fields.SAP_RESTORE_INIT_ORA_FROM_SRC, _oldSapRestoreInitOraFromSrc, this.sapRestoreInitOraFromSrc); 
    }

   /**
    *Gets the value of the 'BackupValidationOnly' property.
    */ 
    public Boolean getBackupValidationOnly(boolean checkNull)
    {
        if(checkNull)
        {
            return getBackupValidationOnly();
        }
        else{
            return backupValidationOnly;
        }
    }

   /**
    *Gets the value of the 'BackupValidationOnly' property.
    */      
    public boolean getBackupValidationOnly()
    {
        if(backupValidationOnly == null)
        {
            backupValidationOnly = false;
        }
        return backupValidationOnly;
    }

   /**
    *Sets the value of the 'BackupValidationOnly' property.
    */   
    public void setBackupValidationOnly(boolean backupValidationOnly)
    {
        Boolean _oldBackupValidationOnly = this.backupValidationOnly;
        this.backupValidationOnly = backupValidationOnly;
        firePropertyChange(Fields.BACKUP_VALIDATION_ONLY, _oldBackupValidationOnly, this.backupValidationOnly); 
    }

   /**
    *Gets the value of the 'RestoreTablespace' property.
    */ 
    public Boolean getRestoreTablespace(boolean checkNull)
    {
        if(checkNull)
        {
            return getRestoreTablespace();
        }
        else{
            return restoreTablespace;
        }
    }

   /**
    *Gets the value of the 'RestoreTablespace' property.
    */      
    public boolean getRestoreTablespace()
    {
        if(restoreTablespace == null)
        {
            restoreTablespace = false;
        }
        return restoreTablespace;
    }

   /**
    *Sets the value of the 'RestoreTablespace' property.
    */   
    public void setRestoreTablespace(boolean restoreTablespace)
    {
        Boolean _oldRestoreTablespace = this.restoreTablespace;
        this.restoreTablespace = restoreTablespace;
        firePropertyChange(Fields.RESTORE_TABLESPACE, _oldRestoreTablespace, this.restoreTablespace); 
    }

   /**
    *Gets the names of the fields declared in the ORACLERSTOPTION class.
    */   
    public static List<String> getAllFields()
    {
        List<String> allFields = new ArrayList<String>();

        allFields.add(Fields.CATALOG_CONNECT2);
        allFields.add(Fields.NO_CATALOG);
        allFields.add(Fields.SWITCH_DATABASE_MODE);
        allFields.add(Fields.RECOVER);
        allFields.add(Fields.RECOVER_FROM);
        allFields.add(Fields.RECOVER_TIME);
        allFields.add(Fields.RESTORE_CONTROL_FILE);
        allFields.add(Fields.SPECIFY_CONTROL_FILE_TIME);
        allFields.add(Fields.CONTROL_FILE_TIME);
        allFields.add(Fields.RESTORE_SP_FILE);
        allFields.add(Fields.SPECIFY_SP_FILE_TIME);
        allFields.add(Fields.SP_FILE_TIME);
        allFields.add(Fields.RESTORE_TIME);
        allFields.add(Fields.RESTORE_DATA);
        allFields.add(Fields.PARTIAL_RESTORE);
        allFields.add(Fields.RESTORE_FROM);
        allFields.add(Fields.CTRL_RESTORE_FROM);
        allFields.add(Fields.CTRL_FILE_BACKUP_TYPE);
        allFields.add(Fields.ARCHIVE_LOG);
        allFields.add(Fields.RESTORE_STREAM);
        allFields.add(Fields.LIVE_SYNC_OPT);
        allFields.add(Fields.RDS_RMAN_IMPORT_OPT);
        allFields.add(Fields.CLONE_ENV);
        allFields.add(Fields.CTRL_BACKUP_PIECE);
        allFields.add(Fields.RECOVER_SCN);
        allFields.add(Fields.OS_ID);
        allFields.add(Fields.SOURCE_PATHS);
        allFields.add(Fields.DUPLICATE);
        allFields.add(Fields.VALIDATE);
        allFields.add(Fields.DUPLICATE_TO_NAME);
        allFields.add(Fields.TABLE_VIEW_RESTORE);
        allFields.add(Fields.AUXILIARY_INSTANCE);
        allFields.add(Fields.DROP_TABLE);
        allFields.add(Fields.DATABSE_CLIENT);
        allFields.add(Fields.FILE_NAME);
        allFields.add(Fields.IMPORT_DATABASE);
        allFields.add(Fields.STAGING_PATH);
        allFields.add(Fields.CROSSMACHINE_RESTORE_OPTIONS);
        allFields.add(Fields.RESTORE_WALLET);
        allFields.add(Fields.SOURCE_WALLET_IDENTIFIER);
        allFields.add(Fields.DESTINATION_WALLET_IDENTIFIER);
        allFields.add(Fields.REDIRECT_ITEMS_PRESENT);
        allFields.add(Fields.REDIRECT_ITEMS);
        allFields.add(Fields.ORACLE_TABLE_RST_OPTION);
        allFields.add(Fields.DUPLICATE_TO_LOG_FILES_LIST_VALUE);
        allFields.add(Fields.LOG_FILE_GROUP);
        allFields.add(Fields.ORACLE_OBJECT_RENAME_INFO_LIST);
        allFields.add(Fields.RENAME_PATH_FOR_ALL_TABLESPACES);
        allFields.add(Fields.REDIRECT_ITEMS_VALUE);
        allFields.add(Fields.DATABASE_COPY);
        allFields.add(Fields.ORA_EXTENDED_RST_OPTIONS);
        allFields.add(Fields.DUPLICATE_STANDBY_SID);
        allFields.add(Fields.IMPORT_TO_WHERE);
        allFields.add(Fields.ORA_AUX_CREATION_DEST);
        allFields.add(Fields.CUSTOMIZE_SCRIPT);
        allFields.add(Fields.CONTROLE_FILE_SCRIPT);
        allFields.add(Fields.DATABASE_SCRIPT);
        allFields.add(Fields.ARCHIVE_LOG_BY);
        allFields.add(Fields.CLONE_ENV_PARAMETERS);
        allFields.add(Fields.CONTROL_FILE_PATH);
        allFields.add(Fields.USE_SNAP_RESTORE);
        allFields.add(Fields.TIME_ZONE);
        allFields.add(Fields.IMPORT_DB_CLIENT);
        allFields.add(Fields.RESET_DATABASE);
        allFields.add(Fields.DUPLICATE_TO);
        allFields.add(Fields.DUPLICATE_STANDBY);
        allFields.add(Fields.RESET_LOGS);
        allFields.add(Fields.CATALOG_CONNECT1);
        allFields.add(Fields.CATALOG_CONNECT3);
        allFields.add(Fields.SPECIFY_CONTROL_FILE);
        allFields.add(Fields.SPECIFY_SP_FILE);
        allFields.add(Fields.OPEN_DATABASE);
        allFields.add(Fields.SP_FILE_PATH);
        allFields.add(Fields.SP_FILE_AUTOBACKUP);
        allFields.add(Fields.CONTROL_FILE_REPLICATE);
        allFields.add(Fields.CONTROL_FILE_AUTOBACKUP);
        allFields.add(Fields.DUPLICATE_STANDBY_DO_RECOVER);
        allFields.add(Fields.DUPLICATE_TO_P_FILE);
        allFields.add(Fields.DUPLICATE_TO_SKIP_READ_ONLY);
        allFields.add(Fields.DUPLICATE_TO_OPEN_RESTRICTED);
        allFields.add(Fields.DUPLICATE_TO_SKIP_TABLESPACE);
        allFields.add(Fields.DUPLICATE_TO_SKIP_TABLESPACES_LIST);
        allFields.add(Fields.DUPLICATE_TO_LOG_FILE);
        allFields.add(Fields.DUPLICATE_TO_LOG_FILES_LIST);
        allFields.add(Fields.DUPLICATE_NO_FILE_NAMECHECK);
        allFields.add(Fields.RESTORE_TAG);
        allFields.add(Fields.CHECK_READ_ONLY);
        allFields.add(Fields.LOG_TARGET);
        allFields.add(Fields.USE_START_LSN);
        allFields.add(Fields.START_LSN_NUM);
        allFields.add(Fields.USE_END_LSN);
        allFields.add(Fields.END_LSN_NUM);
        allFields.add(Fields.REDIRECT_ALL_ITEMS_VALUE);
        allFields.add(Fields.REDIRECT_ALL_ITEMS_SELECTED);
        allFields.add(Fields.USE_START_LOG);
        allFields.add(Fields.LOG_TIME);
        allFields.add(Fields.USE_END_LOG);
        allFields.add(Fields.SET_DB_ID);
        allFields.add(Fields.MAX_OPEN_FILES);
        allFields.add(Fields.DB_INCARNATION);
        allFields.add(Fields.DB_INCARNATION_STR);
        allFields.add(Fields.DO_NOT_RECOVER_REDO_LOGS);
        allFields.add(Fields.RESTORE_FAILOVER);
        allFields.add(Fields.SKIP_TARGET_CONNECTION);
        allFields.add(Fields.RAC_DATA_STREAM_ALLCATION);
        allFields.add(Fields.DATABASE_NAME);
        allFields.add(Fields.TAG);
        allFields.add(Fields.DUPLICATE_ACTIVE_DATABASE);
        allFields.add(Fields.DUPLICATE_TO_SKIP_TABLESPACES);
        allFields.add(Fields.SAP_RESTORE_INIT_ORA_FROM_SRC);
        allFields.add(Fields.BACKUP_VALIDATION_ONLY);
        allFields.add(Fields.RESTORE_TABLESPACE);
        return allFields;
    }

   /**
    *Gets the field definitions of all fields in the ORACLERSTOPTION object.
    */  
    public List<BinaryFieldDef> getAllFieldDefs()
    {
        List<BinaryFieldDef> fDefList = new ArrayList<BinaryFieldDef>();

        fDefList.add(FieldDefs.CatalogConnect2);
        fDefList.add(FieldDefs.NoCatalog);
        fDefList.add(FieldDefs.SwitchDatabaseMode);
        fDefList.add(FieldDefs.Recover);
        fDefList.add(FieldDefs.RecoverFrom);
        fDefList.add(FieldDefs.RecoverTime);
        fDefList.add(FieldDefs.RestoreControlFile);
        fDefList.add(FieldDefs.SpecifyControlFileTime);
        fDefList.add(FieldDefs.ControlFileTime);
        fDefList.add(FieldDefs.RestoreSPFile);
        fDefList.add(FieldDefs.SpecifySPFileTime);
        fDefList.add(FieldDefs.SPFileTime);
        fDefList.add(FieldDefs.RestoreTime);
        fDefList.add(FieldDefs.RestoreData);
        fDefList.add(FieldDefs.PartialRestore);
        fDefList.add(FieldDefs.RestoreFrom);
        fDefList.add(FieldDefs.CtrlRestoreFrom);
        fDefList.add(FieldDefs.CtrlFileBackupType);
        fDefList.add(FieldDefs.ArchiveLog);
        fDefList.add(FieldDefs.RestoreStream);
        fDefList.add(FieldDefs.LiveSyncOpt);
        fDefList.add(FieldDefs.RdsRmanImportOpt);
        fDefList.add(FieldDefs.CloneEnv);
        fDefList.add(FieldDefs.CtrlBackupPiece);
        fDefList.add(FieldDefs.RecoverSCN);
        fDefList.add(FieldDefs.OsID);
        fDefList.add(FieldDefs.SourcePaths);
        fDefList.add(FieldDefs.Duplicate);
        fDefList.add(FieldDefs.Validate);
        fDefList.add(FieldDefs.DuplicateToName);
        fDefList.add(FieldDefs.TableViewRestore);
        fDefList.add(FieldDefs.AuxiliaryInstance);
        fDefList.add(FieldDefs.DropTable);
        fDefList.add(FieldDefs.DatabseClient);
        fDefList.add(FieldDefs.FileName);
        fDefList.add(FieldDefs.ImportDatabase);
        fDefList.add(FieldDefs.StagingPath);
        fDefList.add(FieldDefs.CrossmachineRestoreOptions);
        fDefList.add(FieldDefs.RestoreWallet);
        fDefList.add(FieldDefs.SourceWalletIdentifier);
        fDefList.add(FieldDefs.DestinationWalletIdentifier);
        fDefList.add(FieldDefs.RedirectItemsPresent);
        fDefList.add(FieldDefs.RedirectItems);
        fDefList.add(FieldDefs.OracleTableRstOption);
        fDefList.add(FieldDefs.DuplicateToLogFilesListValue);
        fDefList.add(FieldDefs.LogFileGroup);
        fDefList.add(FieldDefs.OracleObjectRenameInfoList);
        fDefList.add(FieldDefs.RenamePathForAllTablespaces);
        fDefList.add(FieldDefs.RedirectItemsValue);
        fDefList.add(FieldDefs.DatabaseCopy);
        fDefList.add(FieldDefs.OraExtendedRstOptions);
        fDefList.add(FieldDefs.DuplicateStandbySID);
        fDefList.add(FieldDefs.ImportToWhere);
        fDefList.add(FieldDefs.OraAuxCreationDest);
        fDefList.add(FieldDefs.CustomizeScript);
        fDefList.add(FieldDefs.ControleFileScript);
        fDefList.add(FieldDefs.DatabaseScript);
        fDefList.add(FieldDefs.ArchiveLogBy);
        fDefList.add(FieldDefs.CloneEnvParameters);
        fDefList.add(FieldDefs.ControlFilePath);
        fDefList.add(FieldDefs.UseSnapRestore);
        fDefList.add(FieldDefs.TimeZone);
        fDefList.add(FieldDefs.ImportDbClient);
        fDefList.add(FieldDefs.ResetDatabase);
        fDefList.add(FieldDefs.DuplicateTo);
        fDefList.add(FieldDefs.DuplicateStandby);
        fDefList.add(FieldDefs.ResetLogs);
        fDefList.add(FieldDefs.CatalogConnect1);
        fDefList.add(FieldDefs.CatalogConnect3);
        fDefList.add(FieldDefs.SpecifyControlFile);
        fDefList.add(FieldDefs.SpecifySPFile);
        fDefList.add(FieldDefs.OpenDatabase);
        fDefList.add(FieldDefs.SPFilePath);
        fDefList.add(FieldDefs.SPFileAutobackup);
        fDefList.add(FieldDefs.ControlFileReplicate);
        fDefList.add(FieldDefs.ControlFileAutobackup);
        fDefList.add(FieldDefs.DuplicateStandbyDoRecover);
        fDefList.add(FieldDefs.DuplicateToPFile);
        fDefList.add(FieldDefs.DuplicateToSkipReadOnly);
        fDefList.add(FieldDefs.DuplicateToOpenRestricted);
        fDefList.add(FieldDefs.DuplicateToSkipTablespace);
        fDefList.add(FieldDefs.DuplicateToSkipTablespacesList);
        fDefList.add(FieldDefs.DuplicateToLogFile);
        fDefList.add(FieldDefs.DuplicateToLogFilesList);
        fDefList.add(FieldDefs.DuplicateNoFileNamecheck);
        fDefList.add(FieldDefs.RestoreTag);
        fDefList.add(FieldDefs.CheckReadOnly);
        fDefList.add(FieldDefs.LogTarget);
        fDefList.add(FieldDefs.UseStartLSN);
        fDefList.add(FieldDefs.StartLSNNum);
        fDefList.add(FieldDefs.UseEndLSN);
        fDefList.add(FieldDefs.EndLSNNum);
        fDefList.add(FieldDefs.RedirectAllItemsValue);
        fDefList.add(FieldDefs.RedirectAllItemsSelected);
        fDefList.add(FieldDefs.UseStartLog);
        fDefList.add(FieldDefs.LogTime);
        fDefList.add(FieldDefs.UseEndLog);
        fDefList.add(FieldDefs.SetDBId);
        fDefList.add(FieldDefs.MaxOpenFiles);
        fDefList.add(FieldDefs.DbIncarnation);
        fDefList.add(FieldDefs.DbIncarnationStr);
        fDefList.add(FieldDefs.DoNotRecoverRedoLogs);
        fDefList.add(FieldDefs.RestoreFailover);
        fDefList.add(FieldDefs.SkipTargetConnection);
        fDefList.add(FieldDefs.RacDataStreamAllcation);
        fDefList.add(FieldDefs.DatabaseName);
        fDefList.add(FieldDefs.Tag);
        fDefList.add(FieldDefs.DuplicateActiveDatabase);
        fDefList.add(FieldDefs.DuplicateToSkipTablespaces);
        fDefList.add(FieldDefs.SapRestoreInitOraFromSrc);
        fDefList.add(FieldDefs.BackupValidationOnly);
        fDefList.add(FieldDefs.RestoreTablespace);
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
                if (id == 15964600)
                    return FieldDefs.SapRestoreInitOraFromSrc;
                if (id == 10668710)
                    return FieldDefs.DatabaseName;
                if (id == 663750)
                    return FieldDefs.DuplicateToPFile;
                if (id == 3163530)
                    return FieldDefs.ControlFileAutobackup;
                if (id == 2310080)
                    return FieldDefs.CatalogConnect1;
                if (id == 11389730)
                    return FieldDefs.DuplicateStandby;
                if (id == 11195370)
                    return FieldDefs.ResetDatabase;
                if (id == 12875950)
                    return FieldDefs.ImportDbClient;
                if (id == 12682790)
                    return FieldDefs.DatabaseScript;
                if (id == 9112140)
                    return FieldDefs.DuplicateStandbySID;
                if (id == 1172480)
                    return FieldDefs.RenamePathForAllTablespaces;
                if (id == 2909970)
                    return FieldDefs.SwitchDatabaseMode;
                if (id == 4790550)
                    return FieldDefs.Validate;
                if (id == 8858980)
                    return FieldDefs.Recover;
                if (id == 10774360)
                    return FieldDefs.RestoreFrom;
                if (id == 14441040)
                    return FieldDefs.CloneEnv;
            case 1:
                if (id == 8248041)
                    return FieldDefs.DoNotRecoverRedoLogs;
                if (id == 1871321)
                    return FieldDefs.DbIncarnationStr;
                if (id == 425461)
                    return FieldDefs.LogTarget;
                if (id == 16447751)
                    return FieldDefs.DuplicateToSkipReadOnly;
                if (id == 3193881)
                    return FieldDefs.TimeZone;
                if (id == 12141511)
                    return FieldDefs.ImportToWhere;
                if (id == 5375871)
                    return FieldDefs.LogFileGroup;
                if (id == 2310081)
                    return FieldDefs.CatalogConnect2;
                if (id == 6630791)
                    return FieldDefs.RestoreSPFile;
                if (id == 11413771)
                    return FieldDefs.RestoreControlFile;
            case 2:
                if (id == 10828582)
                    return FieldDefs.RestoreTablespace;
                if (id == 9432982)
                    return FieldDefs.RedirectAllItemsValue;
                if (id == 2310082)
                    return FieldDefs.CatalogConnect3;
                if (id == 12665062)
                    return FieldDefs.DuplicateTo;
                if (id == 7629742)
                    return FieldDefs.RestoreStream;
                if (id == 13330222)
                    return FieldDefs.RecoverFrom;
            case 3:
                if (id == 14306293)
                    return FieldDefs.RacDataStreamAllcation;
                if (id == 6170673)
                    return FieldDefs.LogTime;
                if (id == 4087123)
                    return FieldDefs.UseEndLSN;
                if (id == 1637213)
                    return FieldDefs.UseSnapRestore;
                if (id == 9585433)
                    return FieldDefs.ArchiveLogBy;
                if (id == 16110663)
                    return FieldDefs.OraAuxCreationDest;
                if (id == 3764263)
                    return FieldDefs.RestoreWallet;
                if (id == 4791303)
                    return FieldDefs.SpecifySPFileTime;
                if (id == 4853693)
                    return FieldDefs.SourceWalletIdentifier;
                if (id == 10505483)
                    return FieldDefs.Duplicate;
                if (id == 11676653)
                    return FieldDefs.CtrlRestoreFrom;
                if (id == 15938273)
                    return FieldDefs.CtrlBackupPiece;
            case 4:
                if (id == 8850744)
                    return FieldDefs.DbIncarnation;
                if (id == 14295724)
                    return FieldDefs.UseStartLSN;
                if (id == 3502874)
                    return FieldDefs.DuplicateToLogFile;
                if (id == 13250164)
                    return FieldDefs.DuplicateToSkipTablespacesList;
                if (id == 16001674)
                    return FieldDefs.SPFileAutobackup;
                if (id == 16511514)
                    return FieldDefs.SpecifySPFile;
                if (id == 5592154)
                    return FieldDefs.CloneEnvParameters;
                if (id == 8506094)
                    return FieldDefs.CustomizeScript;
                if (id == 5805964)
                    return FieldDefs.LiveSyncOpt;
                if (id == 10698584)
                    return FieldDefs.RestoreData;
            case 5:
                if (id == 15748425)
                    return FieldDefs.MaxOpenFiles;
                if (id == 15796545)
                    return FieldDefs.StartLSNNum;
                if (id == 16208215)
                    return FieldDefs.DuplicateStandbyDoRecover;
                if (id == 16364005)
                    return FieldDefs.OpenDatabase;
                if (id == 3184175)
                    return FieldDefs.ControleFileScript;
                if (id == 1711565)
                    return FieldDefs.PartialRestore;
                if (id == 2210565)
                    return FieldDefs.RdsRmanImportOpt;
                if (id == 10090165)
                    return FieldDefs.DatabseClient;
                if (id == 10625915)
                    return FieldDefs.AuxiliaryInstance;
                if (id == 11182715)
                    return FieldDefs.RestoreTime;
                if (id == 12655135)
                    return FieldDefs.DropTable;
                if (id == 12745595)
                    return FieldDefs.TableViewRestore;
                if (id == 15682705)
                    return FieldDefs.DuplicateToName;
            case 6:
                if (id == 114586)
                    return FieldDefs.Tag;
                if (id == 4088016)
                    return FieldDefs.UseEndLog;
                if (id == 960086)
                    return FieldDefs.RedirectAllItemsSelected;
                if (id == 901676)
                    return FieldDefs.RestoreTag;
                if (id == 11161776)
                    return FieldDefs.ControlFileReplicate;
                if (id == 3371326)
                    return FieldDefs.SPFilePath;
                if (id == 6278206)
                    return FieldDefs.ControlFilePath;
                if (id == 8468066)
                    return FieldDefs.OraExtendedRstOptions;
                if (id == 10354576)
                    return FieldDefs.DatabaseCopy;
                if (id == 6981956)
                    return FieldDefs.RedirectItems;
                if (id == 14513216)
                    return FieldDefs.ImportDatabase;
            case 7:
                if (id == 4760987)
                    return FieldDefs.SetDBId;
                if (id == 14296617)
                    return FieldDefs.UseStartLog;
                if (id == 12285557)
                    return FieldDefs.DuplicateNoFileNamecheck;
                if (id == 5290187)
                    return FieldDefs.DuplicateToOpenRestricted;
                if (id == 2218887)
                    return FieldDefs.OracleObjectRenameInfoList;
                if (id == 6902487)
                    return FieldDefs.RedirectItemsPresent;
                if (id == 1614227)
                    return FieldDefs.SourcePaths;
                if (id == 2499397)
                    return FieldDefs.SpecifyControlFileTime;
                if (id == 2852887)
                    return FieldDefs.CrossmachineRestoreOptions;
                if (id == 3419647)
                    return FieldDefs.OsID;
                if (id == 10315267)
                    return FieldDefs.CtrlFileBackupType;
                if (id == 13288137)
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                if (id == 13738577)
                    return FieldDefs.RecoverTime;
            case 8:
                if (id == 7034038)
                    return FieldDefs.DuplicateToSkipTablespaces;
                if (id == 11040908)
                    return FieldDefs.DuplicateActiveDatabase;
                if (id == 14292718)
                    return FieldDefs.SkipTargetConnection;
                if (id == 9444768)
                    return FieldDefs.RestoreFailover;
                if (id == 1494778)
                    return FieldDefs.EndLSNNum;
                if (id == 3470218)
                    return FieldDefs.CheckReadOnly;
                if (id == 9062488)
                    return FieldDefs.SpecifyControlFile;
                if (id == 10295198)
                    return FieldDefs.ResetLogs;
                if (id == 7237338)
                    return FieldDefs.DuplicateToLogFilesListValue;
                if (id == 9733528)
                    return FieldDefs.OracleTableRstOption;
                if (id == 3497958)
                    return FieldDefs.SPFileTime;
                if (id == 6404838)
                    return FieldDefs.ControlFileTime;
                if (id == 6430488)
                    return FieldDefs.NoCatalog;
                if (id == 8346368)
                    return FieldDefs.StagingPath;
                if (id == 10986928)
                    return FieldDefs.DestinationWalletIdentifier;
                if (id == 12347418)
                    return FieldDefs.RecoverSCN;
                if (id == 12876578)
                    return FieldDefs.ArchiveLog;
            case 9:
                if (id == 3079719)
                    return FieldDefs.BackupValidationOnly;
                if (id == 1122519)
                    return FieldDefs.DuplicateToLogFilesList;
                if (id == 8886109)
                    return FieldDefs.DuplicateToSkipTablespace;
                if (id == 11944589)
                    return FieldDefs.RedirectItemsValue;
                if (id == 2475559)
                    return FieldDefs.FileName;
        }
        return null;
    }
    
    public int getIdValue() 
    {
        return 14421162;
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
                if (id == 15964600)
                        return this.sapRestoreInitOraFromSrc;
                if (id == 10668710)
                        return this.databaseName;
                if (id == 663750)
                        return this.duplicateToPFile;
                if (id == 3163530)
                        return this.controlFileAutobackup;
                if (id == 2310080)
                        return this.catalogConnect1;
                if (id == 11389730)
                        return this.duplicateStandby;
                if (id == 11195370)
                        return this.resetDatabase;
                if (id == 12875950)
                        return this.importDbClient;
                if (id == 12682790)
                        return this.databaseScript;
                if (id == 9112140)
                        return this.duplicateStandbySID;
                if (id == 1172480)
                        return this.renamePathForAllTablespaces;
                if (id == 2909970)
                        return this.switchDatabaseMode;
                if (id == 4790550)
                        return this.validate;
                if (id == 8858980)
                        return this.recover;
                if (id == 10774360)
                        return this.restoreFrom;
                if (id == 14441040)
                        return this.cloneEnv;
            case 1:
                if (id == 8248041)
                        return this.doNotRecoverRedoLogs;
                if (id == 1871321)
                        return this.dbIncarnationStr;
                if (id == 425461)
                        return this.logTarget;
                if (id == 16447751)
                        return this.duplicateToSkipReadOnly;
                if (id == 3193881)
                        return this.timeZone;
                if (id == 12141511)
                        return this.importToWhere;
                if (id == 5375871)
                        return this.logFileGroup;
                if (id == 2310081)
                        return this.catalogConnect2;
                if (id == 6630791)
                        return this.restoreSPFile;
                if (id == 11413771)
                        return this.restoreControlFile;
            case 2:
                if (id == 10828582)
                        return this.restoreTablespace;
                if (id == 9432982)
                        return this.redirectAllItemsValue;
                if (id == 2310082)
                        return this.catalogConnect3;
                if (id == 12665062)
                        return this.duplicateTo;
                if (id == 7629742)
                        return this.restoreStream;
                if (id == 13330222)
                        return this.recoverFrom;
            case 3:
                if (id == 14306293)
                        return this.racDataStreamAllcation;
                if (id == 6170673)
                        return this.logTime;
                if (id == 4087123)
                        return this.useEndLSN;
                if (id == 1637213)
                        return this.useSnapRestore;
                if (id == 9585433)
                        return this.archiveLogBy;
                if (id == 16110663)
                        return this.oraAuxCreationDest;
                if (id == 3764263)
                        return this.restoreWallet;
                if (id == 4791303)
                        return this.specifySPFileTime;
                if (id == 4853693)
                        return this.sourceWalletIdentifier;
                if (id == 10505483)
                        return this.duplicate;
                if (id == 11676653)
                        return this.ctrlRestoreFrom;
                if (id == 15938273)
                        return this.ctrlBackupPiece;
            case 4:
                if (id == 8850744)
                        return this.dbIncarnation;
                if (id == 14295724)
                        return this.useStartLSN;
                if (id == 3502874)
                        return this.duplicateToLogFile;
                if (id == 13250164)
                        return this.duplicateToSkipTablespacesList;
                if (id == 16001674)
                        return this.SPFileAutobackup;
                if (id == 16511514)
                        return this.specifySPFile;
                if (id == 5592154)
                        return this.cloneEnvParameters;
                if (id == 8506094)
                        return this.customizeScript;
                if (id == 5805964)
                        return this.liveSyncOpt;
                if (id == 10698584)
                        return this.restoreData;
            case 5:
                if (id == 15748425)
                        return this.maxOpenFiles;
                if (id == 15796545)
                        return this.startLSNNum;
                if (id == 16208215)
                        return this.duplicateStandbyDoRecover;
                if (id == 16364005)
                        return this.openDatabase;
                if (id == 3184175)
                        return this.controleFileScript;
                if (id == 1711565)
                        return this.partialRestore;
                if (id == 2210565)
                        return this.rdsRmanImportOpt;
                if (id == 10090165)
                        return this.databseClient;
                if (id == 10625915)
                        return this.auxiliaryInstance;
                if (id == 11182715)
                        return this.restoreTime;
                if (id == 12655135)
                        return this.dropTable;
                if (id == 12745595)
                        return this.tableViewRestore;
                if (id == 15682705)
                        return this.duplicateToName;
            case 6:
                if (id == 114586)
                        return this.tag;
                if (id == 4088016)
                        return this.useEndLog;
                if (id == 960086)
                        return this.redirectAllItemsSelected;
                if (id == 901676)
                        return this.restoreTag;
                if (id == 11161776)
                        return this.controlFileReplicate;
                if (id == 3371326)
                        return this.SPFilePath;
                if (id == 6278206)
                        return this.controlFilePath;
                if (id == 8468066)
                        return this.oraExtendedRstOptions;
                if (id == 10354576)
                        return this.databaseCopy;
                if (id == 6981956)
                        return this.redirectItems;
                if (id == 14513216)
                        return this.importDatabase;
            case 7:
                if (id == 4760987)
                        return this.setDBId;
                if (id == 14296617)
                        return this.useStartLog;
                if (id == 12285557)
                        return this.duplicateNoFileNamecheck;
                if (id == 5290187)
                        return this.duplicateToOpenRestricted;
                if (id == 2218887)
                        return this.oracleObjectRenameInfoList;
                if (id == 6902487)
                        return this.redirectItemsPresent;
                if (id == 1614227)
                        return this.sourcePaths;
                if (id == 2499397)
                        return this.specifyControlFileTime;
                if (id == 2852887)
                        return this.crossmachineRestoreOptions;
                if (id == 3419647)
                        return this.osID;
                if (id == 10315267)
                        return this.ctrlFileBackupType;
                if (id == 13288137)
                        return this.getProcessingInstructionInfo(false);
                if (id == 13738577)
                        return this.recoverTime;
            case 8:
                if (id == 7034038)
                        return this.duplicateToSkipTablespaces;
                if (id == 11040908)
                        return this.duplicateActiveDatabase;
                if (id == 14292718)
                        return this.skipTargetConnection;
                if (id == 9444768)
                        return this.restoreFailover;
                if (id == 1494778)
                        return this.endLSNNum;
                if (id == 3470218)
                        return this.checkReadOnly;
                if (id == 9062488)
                        return this.specifyControlFile;
                if (id == 10295198)
                        return this.resetLogs;
                if (id == 7237338)
                        return this.duplicateToLogFilesListValue;
                if (id == 9733528)
                        return this.oracleTableRstOption;
                if (id == 3497958)
                        return this.SPFileTime;
                if (id == 6404838)
                        return this.controlFileTime;
                if (id == 6430488)
                        return this.noCatalog;
                if (id == 8346368)
                        return this.stagingPath;
                if (id == 10986928)
                        return this.destinationWalletIdentifier;
                if (id == 12347418)
                        return this.recoverSCN;
                if (id == 12876578)
                        return this.archiveLog;
            case 9:
                if (id == 3079719)
                        return this.backupValidationOnly;
                if (id == 1122519)
                        return this.duplicateToLogFilesList;
                if (id == 8886109)
                        return this.duplicateToSkipTablespace;
                if (id == 11944589)
                        return this.redirectItemsValue;
                if (id == 2475559)
                        return this.fileName;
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
                if (id == 15964600)
                {
                    this.sapRestoreInitOraFromSrc = (Boolean)value;
                    return;
                }
                if (id == 10668710)
                {
                    this.databaseName = (String)value;
                    return;
                }
                if (id == 663750)
                {
                    this.duplicateToPFile = (String)value;
                    return;
                }
                if (id == 3163530)
                {
                    this.controlFileAutobackup = (Boolean)value;
                    return;
                }
                if (id == 2310080)
                {
                    this.catalogConnect1 = (String)value;
                    return;
                }
                if (id == 11389730)
                {
                    this.duplicateStandby = (Boolean)value;
                    return;
                }
                if (id == 11195370)
                {
                    this.resetDatabase = (Boolean)value;
                    return;
                }
                if (id == 12875950)
                {
                    this.importDbClient = (ClientEntity)value;
                    return;
                }
                if (id == 12682790)
                {
                    this.databaseScript = (String)value;
                    return;
                }
                if (id == 9112140)
                {
                    this.duplicateStandbySID = (String)value;
                    return;
                }
                if (id == 1172480)
                {
                    this.renamePathForAllTablespaces = (String)value;
                    return;
                }
                if (id == 2909970)
                {
                    this.switchDatabaseMode = (Boolean)value;
                    return;
                }
                if (id == 4790550)
                {
                    this.validate = (Boolean)value;
                    return;
                }
                if (id == 8858980)
                {
                    this.recover = (Boolean)value;
                    return;
                }
                if (id == 10774360)
                {
                    this.restoreFrom = (Integer)value;
                    return;
                }
                if (id == 14441040)
                {
                    this.cloneEnv = (Boolean)value;
                    return;
                }
            case 1:
                if (id == 8248041)
                {
                    this.doNotRecoverRedoLogs = (Boolean)value;
                    return;
                }
                if (id == 1871321)
                {
                    this.dbIncarnationStr = (String)value;
                    return;
                }
                if (id == 425461)
                {
                    this.logTarget = (String)value;
                    return;
                }
                if (id == 16447751)
                {
                    this.duplicateToSkipReadOnly = (Boolean)value;
                    return;
                }
                if (id == 3193881)
                {
                    this.timeZone = (CVTimeZone)value;
                    return;
                }
                if (id == 12141511)
                {
                    this.importToWhere = (ImportToWhere)value;
                    return;
                }
                if (id == 5375871)
                {
                    this.logFileGroup = (Boolean)value;
                    return;
                }
                if (id == 2310081)
                {
                    this.catalogConnect2 = (UserPassword)value;
                    return;
                }
                if (id == 6630791)
                {
                    this.restoreSPFile = (Boolean)value;
                    return;
                }
                if (id == 11413771)
                {
                    this.restoreControlFile = (Boolean)value;
                    return;
                }
            case 2:
                if (id == 10828582)
                {
                    this.restoreTablespace = (Boolean)value;
                    return;
                }
                if (id == 9432982)
                {
                    this.redirectAllItemsValue = (String)value;
                    return;
                }
                if (id == 2310082)
                {
                    this.catalogConnect3 = (String)value;
                    return;
                }
                if (id == 12665062)
                {
                    this.duplicateTo = (Boolean)value;
                    return;
                }
                if (id == 7629742)
                {
                    this.restoreStream = (Integer)value;
                    return;
                }
                if (id == 13330222)
                {
                    this.recoverFrom = (Integer)value;
                    return;
                }
            case 3:
                if (id == 14306293)
                {
                    this.racDataStreamAllcation = (List)value;
                    return;
                }
                if (id == 6170673)
                {
                    this.logTime = (TimeRange)value;
                    return;
                }
                if (id == 4087123)
                {
                    this.useEndLSN = (Boolean)value;
                    return;
                }
                if (id == 1637213)
                {
                    this.useSnapRestore = (Boolean)value;
                    return;
                }
                if (id == 9585433)
                {
                    this.archiveLogBy = (ArchiveLogByType)value;
                    return;
                }
                if (id == 16110663)
                {
                    this.oraAuxCreationDest = (Integer)value;
                    return;
                }
                if (id == 3764263)
                {
                    this.restoreWallet = (Boolean)value;
                    return;
                }
                if (id == 4791303)
                {
                    this.specifySPFileTime = (Boolean)value;
                    return;
                }
                if (id == 4853693)
                {
                    this.sourceWalletIdentifier = (SourceWalletIdentifier)value;
                    return;
                }
                if (id == 10505483)
                {
                    this.duplicate = (Boolean)value;
                    return;
                }
                if (id == 11676653)
                {
                    this.ctrlRestoreFrom = (Boolean)value;
                    return;
                }
                if (id == 15938273)
                {
                    this.ctrlBackupPiece = (String)value;
                    return;
                }
            case 4:
                if (id == 8850744)
                {
                    this.dbIncarnation = (Integer)value;
                    return;
                }
                if (id == 14295724)
                {
                    this.useStartLSN = (Boolean)value;
                    return;
                }
                if (id == 3502874)
                {
                    this.duplicateToLogFile = (Boolean)value;
                    return;
                }
                if (id == 13250164)
                {
                    this.duplicateToSkipTablespacesList = (List)value;
                    return;
                }
                if (id == 16001674)
                {
                    this.SPFileAutobackup = (Boolean)value;
                    return;
                }
                if (id == 16511514)
                {
                    this.specifySPFile = (Boolean)value;
                    return;
                }
                if (id == 5592154)
                {
                    this.cloneEnvParameters = (OracleCloneEnv)value;
                    return;
                }
                if (id == 8506094)
                {
                    this.customizeScript = (Boolean)value;
                    return;
                }
                if (id == 5805964)
                {
                    this.liveSyncOpt = (OracleLiveSyncOpt)value;
                    return;
                }
                if (id == 10698584)
                {
                    this.restoreData = (Boolean)value;
                    return;
                }
            case 5:
                if (id == 15748425)
                {
                    this.maxOpenFiles = (Integer)value;
                    return;
                }
                if (id == 15796545)
                {
                    this.startLSNNum = (String)value;
                    return;
                }
                if (id == 16208215)
                {
                    this.duplicateStandbyDoRecover = (Boolean)value;
                    return;
                }
                if (id == 16364005)
                {
                    this.openDatabase = (Boolean)value;
                    return;
                }
                if (id == 3184175)
                {
                    this.controleFileScript = (String)value;
                    return;
                }
                if (id == 1711565)
                {
                    this.partialRestore = (Boolean)value;
                    return;
                }
                if (id == 2210565)
                {
                    this.rdsRmanImportOpt = (String)value;
                    return;
                }
                if (id == 10090165)
                {
                    this.databseClient = (ClientEntity)value;
                    return;
                }
                if (id == 10625915)
                {
                    this.auxiliaryInstance = (Boolean)value;
                    return;
                }
                if (id == 11182715)
                {
                    this.restoreTime = (CVDate)value;
                    return;
                }
                if (id == 12655135)
                {
                    this.dropTable = (Boolean)value;
                    return;
                }
                if (id == 12745595)
                {
                    this.tableViewRestore = (Boolean)value;
                    return;
                }
                if (id == 15682705)
                {
                    this.duplicateToName = (String)value;
                    return;
                }
            case 6:
                if (id == 114586)
                {
                    this.tag = (String)value;
                    return;
                }
                if (id == 4088016)
                {
                    this.useEndLog = (Boolean)value;
                    return;
                }
                if (id == 960086)
                {
                    this.redirectAllItemsSelected = (Boolean)value;
                    return;
                }
                if (id == 901676)
                {
                    this.restoreTag = (String)value;
                    return;
                }
                if (id == 11161776)
                {
                    this.controlFileReplicate = (Boolean)value;
                    return;
                }
                if (id == 3371326)
                {
                    this.SPFilePath = (String)value;
                    return;
                }
                if (id == 6278206)
                {
                    this.controlFilePath = (String)value;
                    return;
                }
                if (id == 8468066)
                {
                    this.oraExtendedRstOptions = (Long)value;
                    return;
                }
                if (id == 10354576)
                {
                    this.databaseCopy = (Boolean)value;
                    return;
                }
                if (id == 6981956)
                {
                    this.redirectItems = (List)value;
                    return;
                }
                if (id == 14513216)
                {
                    this.importDatabase = (String)value;
                    return;
                }
            case 7:
                if (id == 4760987)
                {
                    this.setDBId = (Boolean)value;
                    return;
                }
                if (id == 14296617)
                {
                    this.useStartLog = (Boolean)value;
                    return;
                }
                if (id == 12285557)
                {
                    this.duplicateNoFileNamecheck = (Boolean)value;
                    return;
                }
                if (id == 5290187)
                {
                    this.duplicateToOpenRestricted = (Boolean)value;
                    return;
                }
                if (id == 2218887)
                {
                    this.oracleObjectRenameInfoList = (List)value;
                    return;
                }
                if (id == 6902487)
                {
                    this.redirectItemsPresent = (Boolean)value;
                    return;
                }
                if (id == 1614227)
                {
                    this.sourcePaths = (List)value;
                    return;
                }
                if (id == 2499397)
                {
                    this.specifyControlFileTime = (Boolean)value;
                    return;
                }
                if (id == 2852887)
                {
                    this.crossmachineRestoreOptions = (OracleCrossMachineRestoreOptions)value;
                    return;
                }
                if (id == 3419647)
                {
                    this.osID = (Integer)value;
                    return;
                }
                if (id == 10315267)
                {
                    this.ctrlFileBackupType = (CtrlandSpFileBackupType)value;
                    return;
                }
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass)value);
                    return;
                }
                if (id == 13738577)
                {
                    this.recoverTime = (CVDate)value;
                    return;
                }
            case 8:
                if (id == 7034038)
                {
                    this.duplicateToSkipTablespaces = (String)value;
                    return;
                }
                if (id == 11040908)
                {
                    this.duplicateActiveDatabase = (Boolean)value;
                    return;
                }
                if (id == 14292718)
                {
                    this.skipTargetConnection = (Boolean)value;
                    return;
                }
                if (id == 9444768)
                {
                    this.restoreFailover = (Boolean)value;
                    return;
                }
                if (id == 1494778)
                {
                    this.endLSNNum = (String)value;
                    return;
                }
                if (id == 3470218)
                {
                    this.checkReadOnly = (Boolean)value;
                    return;
                }
                if (id == 9062488)
                {
                    this.specifyControlFile = (Boolean)value;
                    return;
                }
                if (id == 10295198)
                {
                    this.resetLogs = (Integer)value;
                    return;
                }
                if (id == 7237338)
                {
                    this.duplicateToLogFilesListValue = (List)value;
                    return;
                }
                if (id == 9733528)
                {
                    this.oracleTableRstOption = (OracleTableRstOption)value;
                    return;
                }
                if (id == 3497958)
                {
                    this.SPFileTime = (CVDate)value;
                    return;
                }
                if (id == 6404838)
                {
                    this.controlFileTime = (CVDate)value;
                    return;
                }
                if (id == 6430488)
                {
                    this.noCatalog = (Boolean)value;
                    return;
                }
                if (id == 8346368)
                {
                    this.stagingPath = (String)value;
                    return;
                }
                if (id == 10986928)
                {
                    this.destinationWalletIdentifier = (DestinationWalletIdentifier)value;
                    return;
                }
                if (id == 12347418)
                {
                    this.recoverSCN = (String)value;
                    return;
                }
                if (id == 12876578)
                {
                    this.archiveLog = (Boolean)value;
                    return;
                }
            case 9:
                if (id == 3079719)
                {
                    this.backupValidationOnly = (Boolean)value;
                    return;
                }
                if (id == 1122519)
                {
                    this.duplicateToLogFilesList = (String)value;
                    return;
                }
                if (id == 8886109)
                {
                    this.duplicateToSkipTablespace = (Boolean)value;
                    return;
                }
                if (id == 11944589)
                {
                    this.redirectItemsValue = (List)value;
                    return;
                }
                if (id == 2475559)
                {
                    this.fileName = (String)value;
                    return;
                }
        }
    }
}
