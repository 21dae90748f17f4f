package telnerex.net;

/**
 * Frame types, message ids and item types of the console's protocol (frame layout in GUIMessage).
 */
public interface GUIMessageConstants
{
    // frame types
    int MSG_DATA = 9;
    int MSG_CDR_BEGIN = 7;
    int MSG_CDR_END = 8;
    int MSG_REQUEST_BEGIN = 46;
    int MSG_REQUEST_BODY = 47;
    int MSG_REQUEST_END = 48;
    /** Last part of a GUM push (GUMMessageHandler). */
    int MSG_GUM_LAST = 100002;

    // message ids (subtypes)
    int MSG_GET_DOMAINS = 1011;
    int DOMAINS_RETURN = 1012;
    int MSG_GET_COMMSERVE_TIMEZONE = 1013;
    int COMMSERVE_TIMEZONE_RETURN = 1014;
    int MSG_SECURE_LOGIN = 1023;
    int RESPONSE_RETURN = 1024;
    /** Changes the user's password (name, old and new password sealed); the reply is RESPONSE_RETURN. */
    int MSG_SECURE_CHANGE_PASSWORD = 1026;
    int MSG_HANDSHAKE = 1079;
    int ASYNC_MESSAGE = 1104;
    /** Locks an object for editing; the reply carries a LOCK_RESPONSE_ITEM. */
    int MSG_LOCK = 1032;
    /** Releases a lock (LOCK_HANDLE_ITEM); the reply carries a RESPONSE_ITEM. */
    int MSG_CANCEL_LOCK = 1033;
    /** Lists the data interface pairs of two computers (or groups); replies carry items 8336 and 8337. */
    int MSG_GET_PIPELINE_INTERFACES = 8335;
    // Requests of AbstractGUIServer whose ids no file gives: chosen (the stand-in follows them).
    /** An operation (OPERATION_ITEM, 2 deletes) on a subclient, backup set, instance: chosen. */
    int MSG_SUBCLIENT_CONTROL = 16001;
    int MSG_BACKUPSET_CONTROL = 16002;
    int MSG_INSTANCE_CONTROL = 16003;
    /** Lists of the objects below an app type (REQUEST_ARGS_ITEM, then the ids of the level): chosen. */
    int MSG_GET_SUBCLIENTS = 16004;
    int MSG_GET_BACKUPSETS = 16005;
    int MSG_GET_INSTANCES = 16006;
    /** The copies of a storage policy (STORAGE_POLICY_ITEM): chosen. */
    int MSG_GET_COPY_PRECEDENCES = 16007;
    /** Objects an agent finds that are not configured yet: chosen. */
    int MSG_GET_NEW_FOUND = 16008;
    int MSG_GET_APPTYPE_REMOTE_PROPERTIES = 16009;
    /** Whether snapshots of a client's app type can be browsed (CLIENT_ITEM, APP_TYPE_ITEM): chosen. */
    int MSG_GET_IS_SNAP_AVAILABLE = 16200;
    /** All jobs, a barcode rename, library attributes (AbstractGUIServer.requestArgs): chosen. */
    int MSG_GET_ALL_JOBS = 16201;
    int MSG_RENAME_BARCODES = 16202;
    int MSG_UPDATE_LIBRARY_ATTRIBUTE = 16203;
    /** Block replication and live sync states, the fail-over copies of a copy (requestArgs): chosen. */
    int MSG_GET_BLOCK_REPLICATION_INFO = 16204;
    int MSG_GET_LIVE_SYNC_INFO = 16205;
    int MSG_GET_FAILOVER_COPY_LIST = 16206;
    /**
     * An action on an Echoview (continuous data protection) volume: mount, unmount, protect, suspend,
     * resume, terminate (OPERATION_ITEM, then the volume and appliance), sent as begin, body and end
     * sub-messages: chosen.
     */
    int MSG_ECHOVIEW_ACTION = 16300;
    /**
     * The other requests of AbstractGUIServer whose arguments are ints, texts and ids with names
     * (AbstractGUIServer.requestArgs): chosen, one per request, in order.
     */
    int MSG_GET_OTABLE_SPACES = 16010;
    int MSG_GET_DRIVES = 16011;
    int MSG_GET_USER_CAPABILITIES = 16012;
    int MSG_GET_EXPORT_LOCATION_LIST = 16015;
    int MSG_GET_ORACLE_STATUS = 16016;
    int MSG_GET_SPARE_MEDIA_GROUP_PROPERTIES = 16017;
    int MSG_DELETE_SPARE_MEDIA_GROUP = 16018;
    int MSG_GET_BACKUP_HISTORY = 16019;
    int MSG_GET_BARCODE_PATTERNS = 16020;
    int MSG_GET_JOB_EVENTS = 16021;
    int MSG_GET_LIBRARY_CHILDREN = 16022;
    int MSG_GET_LIBRARY_LIST = 16023;
    int MSG_GET_ODATA_FILES = 16024;
    int MSG_RELEASE_RESERVATION = 16026;
    int MSG_CANCEL_DISCOVER_JOB = 16027;
    int MSG_GET_ARCHIVE_GROUP_APPLICATIONS = 16028;
    int MSG_GET_COPY_PARAMETERS = 16029;
    int MSG_GET_INSTANCE_PROPERTIES = 16030;
    int MSG_GET_LIBRARY_PROPERTIES = 16031;
    int MSG_GET_MEDIA_AGENTS_LIST = 16032;
    int MSG_GET_MOUNT_PATHS = 16033;
    int MSG_GET_SPARE_MEDIA_GROUP_CHILDREN = 16034;
    int MSG_IDENTIFY_NEW_MEDIA = 16035;
    int MSG_LOAD_SHARE_PROFILES = 16036;
    int MSG_RESET_LIBRARY = 16037;
    int MSG_SET_NASCLIENT = 16038;
    int MSG_VALIDATE_DRIVE = 16039;
    int MSG_CANCEL_EVENTS = 16040;
    int MSG_CHANGE_CLIENT_NAMES = 16041;
    int MSG_CLIENT_CONTROL = 16042;
    int MSG_EXPORT_PASS_PHRASE = 16043;
    int MSG_GET_APPLICATION_LIST = 16044;
    int MSG_GET_CATALOG_MEDIA_GROUP_CHILDREN = 16045;
    int MSG_GET_DEVICE_LIST = 16046;
    int MSG_GET_DO_NOT_BACKUP_SUB_CLIENT = 16047;
    int MSG_GET_DRIVE_POOLS = 16048;
    int MSG_GET_EVENTS = 16049;
    int MSG_GET_EXPORTED_MEDIA_LIST = 16050;
    int MSG_GET_INDEX_CACHE_PROPERTY = 16051;
    int MSG_GET_JOB_RESULTS = 16052;
    int MSG_GET_LIBRARIES = 16053;
    int MSG_GET_LOG_FILE_SETTINGS = 16054;
    int MSG_GET_MAGENT_PROPERTIES = 16055;
    int MSG_GET_MAGNETIC_LIBRARY_MAINTENANCE = 16056;
    int MSG_GET_MEDIA_FOR_ARCHIVE_GROUP_COPY = 16057;
    int MSG_GET_MEDIA_LIST_BY_DRIVE = 16058;
    int MSG_GET_MEDIA_PROPERTIES = 16061;
    int MSG_GET_NASCLIENTS = 16062;
    int MSG_GET_POLICY_COPY_LIST_FOR_LIBRARY = 16063;
    int MSG_GET_SLOT_VIEW_LIST = 16064;
    int MSG_GET_SNAP_CONTENT = 16065;
    int MSG_GET_SPARE_MEDIA_LIST_FOR_ERASE = 16066;
    int MSG_GET_STYLE_SHEETS = 16067;
    int MSG_GET_USERS_LOGGED_IN = 16068;
    int MSG_GET_VERIFY_CONTENT_BY_BAR_CODE_LIST = 16069;
    int MSG_LIBRARY_SCAN = 16070;
    int MSG_MARK_MEDIA_EXPORTED = 16071;
    int MSG_PRUNE_OR_MARK_JOB_BAD = 16072;
    int MSG_RESET_PASS_PHRASE = 16073;
    int MSG_SET_ERBACKUP_PARAMS = 16074;
    int MSG_SET_JOB_OPTIONS_ON_COPY = 16075;
    int MSG_SET_XMB_BACKUP_SET_PROPERTY = 16076;
    int MSG_APP_TYPE_CONTROL = 16077;
    int MSG_CANCEL_ORACLE_LOG = 16078;
    int MSG_CLEAN_CLIENT = 16079;
    int MSG_DETECT_DEVICES = 16080;
    int MSG_DISCOVER_NEW_PARTITIONS = 16081;
    int MSG_DUMP_ERASE_SPARE_MEDIA_TASK_ON_MEDIA_NOW = 16082;
    int MSG_DUMP_REUSE_FOREIGN_MEDIA_TASK_NOW = 16083;
    int MSG_EXPORT_MEDIA = 16084;
    int MSG_EXPORT_MEDIA_BY_SLOT = 16085;
    int MSG_GET_ADMIN_JOB_HISTORY_DETAIL = 16086;
    int MSG_GET_ADVANCED_SUBCLIENT_CONFIG_INFO = 16087;
    int MSG_GET_AGED_MEDIA_GROUP_CHILDREN = 16088;
    int MSG_GET_ARCHIVED_MESSAGES_LIST = 16089;
    int MSG_GET_ASSIGNED_MEDIA_LIST = 16090;
    int MSG_GET_BACKUP_SET_PROPERTIES = 16091;
    int MSG_GET_CLEANING_MEDIA = 16092;
    int MSG_GET_CLIENT_INTERFACES = 16093;
    int MSG_GET_CLIENT_LIST_WITH_JOBS_IN_COPY = 16094;
    int MSG_GET_COMPATIBLE_MEDIA_AGENT_LIST_FOR_AUX_COPY = 16095;
    int MSG_GET_DB2_STROAGE_PATHS = 16097;
    int MSG_GET_DATA_PATHS = 16098;
    int MSG_GET_DEPRECATED_MEDIA_LIST = 16099;
    int MSG_GET_DEVICE_PATHS_FOR_MOUNT_POINT = 16100;
    int MSG_GET_DRIVE_POOL_PROPERTIES = 16101;
    int MSG_GET_EXPORT_VIEW_LIST = 16103;
    int MSG_GET_EXTENDED_MEDIA_PROPERTIES = 16104;
    int MSG_GET_FILTER_LIST = 16106;
    int MSG_GET_FILTERS = 16107;
    int MSG_GET_HOST_INTERFACES = 16108;
    int MSG_GET_INCREMENTAL_SPCOMPATIBILITY = 16109;
    int MSG_GET_LDRIVE_CHILDREN = 16110;
    int MSG_GET_LDRIVE_PROPERTIES = 16111;
    int MSG_GET_LIBRARY_RESOURCE_VIEW = 16112;
    int MSG_GET_LICENSE = 16113;
    int MSG_GET_LOG_FILE_RECEIPENTS_EMAIL = 16114;
    int MSG_GET_LOGS_BY_JOB_ID = 16115;
    int MSG_GET_MAGENT_INTERFACES = 16116;
    int MSG_GET_MASTER_DR_POOL_PROPERTIES = 16117;
    int MSG_GET_MASTER_DRIVE_POOLS = 16118;
    int MSG_GET_MEDIA_AGENT_CHILDREN = 16119;
    int MSG_GET_MEDIA_AGENTS_FOR_LIBRARY = 16120;
    int MSG_GET_MEDIA_FOR_STORAGE_POLICY = 16121;
    int MSG_GET_MOUNT_PATH_PROPERTIES = 16123;
    int MSG_GET_NEW_TARGET_MAILBOXES = 16124;
    int MSG_GET_NOTES_DOC_RESTORE_VIEW_NAMES = 16125;
    int MSG_GET_OTABLE_SPACES_FOR_PDB = 16126;
    int MSG_GET_ORACLE_LOG = 16127;
    int MSG_GET_ORACLE_PDBS = 16128;
    int MSG_GET_RESTORE_HISTORY = 16130;
    int MSG_GET_SEARCH_CRITERIA_LIST = 16131;
    int MSG_GET_SHELF_LIBRARIES = 16132;
    int MSG_GET_SHELF_LIBRARY_PROPERTIES = 16133;
    int MSG_GET_SPARE_GROUP_LIST_FOR_LIBRARY_OR_DRIVE_POOL = 16134;
    int MSG_GET_UN_COPIED_MEDIA_FOR_ARCHIVE_GROUP_COPY = 16135;
    int MSG_GET_USER_GROUPS = 16136;
    int MSG_GET_USER_PREFERENCES = 16137;
    int MSG_IMPORT_MEDIA_FROM_IEPORT = 16138;
    int MSG_LIBRARY_FULL_SCAN = 16139;
    int MSG_LOAD_SUB_CLIENTS_ASSOCIATED = 16141;
    int MSG_LOAD_SUB_CLIENTS_ASSOCIATED_FOR_CONTENT_INDEXING = 16142;
    int MSG_MAKE_DEFAULT_XDB_SUB_CLIENT = 16143;
    int MSG_MAKE_DEFAULT_XMB_SUB_CLIENT = 16144;
    int MSG_MAKE_FSBKDEFAULT = 16145;
    int MSG_MAKE_FSBKON_DEMAND = 16146;
    int MSG_MAKE_FAN_IN_BACKUP_SET = 16147;
    int MSG_MARK_LIBRARY_FIXED = 16148;
    int MSG_MEDIA_CONTROL = 16149;
    int MSG_MOVE_MEDIA_FROM_SPARE_MEDIA_GROUP = 16150;
    int MSG_PERFORM_DRIVE_OPERATION = 16151;
    int MSG_PERFORM_FORCE_DETECT_OPERATION = 16152;
    int MSG_PREALLOCATE_MEDIA_FOR_SPARE_MEDIA_GROUP = 16153;
    int MSG_REBOOT = 16154;
    int MSG_REFRESH_USER = 16155;
    int MSG_REPLACE_ACTIVE_CONTROLLER = 16156;
    int MSG_RESET_LIBRARY_CONTROLLER = 16157;
    int MSG_SAVE_ENABLED_STATE_FOR_LIBRARY_CONTROLLER = 16158;
    int MSG_SAVE_USER_PREFERENCES = 16159;
    int MSG_SCAN_MAHARDWARE = 16160;
    int MSG_SEARCH_MEDIA = 16161;
    int MSG_SEND_CALCULATE_DRIVE_THROUGHPUT = 16162;
    int MSG_SEND_LOAD_MEDIA_MESSAGE = 16163;
    int MSG_SET_CLIENT_GROUP_QUTOTA_ENABLED = 16164;
    int MSG_SET_IS_MSPCOMMSERVE = 16166;
    int MSG_SET_MAGNETIC_LIBRARY_VOL_RECONCILIATION = 16167;
    int MSG_SET_MAINTENACE_USER_INFO = 16168;
    int MSG_SET_NWFSPROPERTY = 16169;
    int MSG_SET_SEARCH_CRITERIA_LIST = 16170;
    int MSG_SET_SHARE_POINT_V2_PROPERTIES = 16171;
    int MSG_SET_XDB_PROPERTY = 16172;
    int MSG_SIMPLE_LIBRARY_CONTROL = 16173;
    int MSG_STAMP_MEDIA_FROM_DRIVE = 16174;
    int MSG_SUB_CLIENT_CONTROL_FOR_SNAPSHOT_VOLUME_UNIT = 16175;
    int MSG_UNLOAD_MEDIA = 16176;
    /** The requests of AbstractGUIServer.requestObjects (their arguments as requestArgs sends them): chosen. */
    int MSG_ADD_MEDIA_TO_SHELF_BY_BARCODES = 16400;
    int MSG_ADD_MEDIA_TO_SHELF_BY_PATTERN = 16401;
    int MSG_BACKUP = 16402;
    int MSG_BROWSE = 16403;
    int MSG_CANCEL_EXPORTS = 16404;
    int MSG_CHANGE_MANAMES = 16405;
    int MSG_CLEAN_DRIVES = 16406;
    int MSG_CREATE_SHELF_LIBRARY = 16407;
    int MSG_CREATE_SPARE_MEDIA_GROUP = 16408;
    int MSG_DELETE_FILTER = 16409;
    int MSG_DELETE_JOBS_FOR_CONTENT_INDEXING = 16410;
    int MSG_DELETE_MEDIA = 16411;
    int MSG_DELETE_SHELF = 16412;
    int MSG_DISCOVER_MEDIA_BY_SLOT = 16413;
    int MSG_DUMP_DRTASK_NOW = 16414;
    int MSG_DUMP_ERASE_MULTIPLE_SPARE_MEDIA = 16415;
    int MSG_DUMP_ERASE_SPARE_MEDIA_TASK_NOW = 16416;
    int MSG_DUMP_REUSE_MULTIPLE_FOREIGN_MEDIA = 16417;
    int MSG_ERASE_SPARE_MEDIA_SCHEDULE = 16418;
    int MSG_EXPORT_MEDIA_FROM_LIBRARY = 16419;
    int MSG_EXPORT_MEDIA_FROM_SPARE_MEDIA_GROUP = 16420;
    int MSG_FIND_MEDIA = 16421;
    int MSG_GET_ADMIN_JOB_HISTORY = 16422;
    int MSG_GET_BACKUP_HISTORY_DETAIL = 16423;
    int MSG_GET_DB2_BACKUP_IMAGES = 16424;
    int MSG_GET_DB2_BACKUP_SETS = 16425;
    int MSG_GET_DEPENDANT_JOBS = 16426;
    int MSG_GET_FILTERED_JOBS_FOR_COPY = 16427;
    int MSG_GET_FILTERED_JOBS_FOR_POLICY = 16428;
    int MSG_GET_MBWILD_CARD_DISPLAY_NAMES = 16429;
    int MSG_GET_MEDIA_AGENTS = 16430;
    int MSG_GET_MEDIA_FOR_JOB = 16431;
    int MSG_GET_PATCH_CONFIGURATION = 16432;
    int MSG_GET_RESTORE_JOB_DETAIL_HISTORY = 16433;
    int MSG_GET_SCHEDULES = 16434;
    int MSG_GET_SELECTED_DATA_PATHS = 16435;
    int MSG_GET_SUB_STORE = 16436;
    int MSG_GET_SYSTEM_DATABASES = 16437;
    int MSG_GET_SYSTEM_STATE_DATA = 16438;
    int MSG_IMPORT_MEDIA_BY_TYPE = 16439;
    int MSG_INVENTORY_JOB_SCHEDULE = 16440;
    int MSG_JOBS_FOR_SNAPSHOT = 16441;
    int MSG_MEDIA_PREFETCH = 16442;
    int MSG_MIGRATE_COPY = 16443;
    int MSG_MOVE_MEDIA = 16444;
    int MSG_OPTIONAL_COMM_SERVE_BROWSE = 16445;
    int MSG_PERFORM_MULTI_DRIVE_OPERATION = 16446;
    int MSG_PICK_FOR_CONTENT_INDEXING = 16447;
    int MSG_PICK_FOR_CONTENT_VERIFICATION = 16448;
    int MSG_PIN_MEDIA = 16449;
    int MSG_PREVENT_OR_ALLOW_OR_RECOPY_JOB_ON_MEDIA = 16450;
    int MSG_PRUNE_ARCHIVE_DATA = 16451;
    int MSG_RECALL_MEDIA_OPERATION_CONTROL = 16452;
    int MSG_RENAME_XDB_SUB_CLIENT = 16453;
    int MSG_RENAME_XMB_SUB_CLIENT = 16454;
    int MSG_RESTORE_OR_BROWSE = 16455;
    int MSG_SAVE_FILTER = 16456;
    int MSG_SCHEDULE_MEDIA_EXPORT = 16457;
    int MSG_SEND_BIG_BUFFER = 16458;
    int MSG_SEND_ENCRYPTION_DETAIL = 16459;
    int MSG_SEND_PROXY_SETTINGS = 16460;
    int MSG_SEND_TROUBLE_SHOOT_SETTINGS = 16461;
    int MSG_SET_ASSOCIATIONS = 16462;
    int MSG_SET_CLIENT_PROPERTY = 16463;
    int MSG_SET_COPY_NODE = 16464;
    int MSG_SET_COPY_PRECEDENCES = 16465;
    int MSG_SET_DB2_BACKUP_SET_DATA = 16466;
    int MSG_SET_DB2_INSTANCE_DATA = 16467;
    int MSG_SET_DB2_SUB_CLIENT_DATA = 16468;
    int MSG_SET_FILTER_NODE = 16469;
    int MSG_SET_FILTER_NODE_BEGIN = 16470;
    int MSG_SET_FILTER_NODE_END = 16471;
    int MSG_SET_GROUP = 16472;
    int MSG_SET_HSMAPPLICATION_PROPERTY = 16473;
    int MSG_SET_HSMINSTANCE_PROPERTY = 16474;
    int MSG_SET_JOB_MANAGER_PARAMS = 16475;
    int MSG_SET_LDRIVE_STATUS = 16476;
    int MSG_SET_LOW_WATER_MARK = 16477;
    int MSG_SET_MAGENT_PROPERTIES = 16478;
    int MSG_SET_MAGNETIC_LIBRARY_MAINTENANCE = 16479;
    int MSG_SET_MAGNETIC_LIBRARY_PROPERTIES = 16480;
    int MSG_SET_MEDIA_LIBRARY_PROPERTIES = 16481;
    int MSG_SET_MEDIA_PASSWORD = 16482;
    int MSG_SET_MULTIPLE_JOB_OPTIONS_ON_COPY = 16483;
    int MSG_SET_NDSPROPERTY = 16484;
    int MSG_SET_NEW_DB2_BACKUP_SET = 16485;
    int MSG_SET_NEW_TARGET_MAILBOXES = 16486;
    int MSG_SET_NWBKPROPERTY = 16487;
    int MSG_SET_OINSTANCE_PROPERTY = 16488;
    int MSG_SET_ORACLE_INSTANCE_FOR_QRAGENT = 16489;
    /** Deletes an Oracle instance of a QR agent (request: the instance data, as for MSG_SET_ORACLE_INSTANCE_FOR_QRAGENT). */
    int MSG_DELETE_ORACLE_INSTANCE_FOR_QRAGENT = 18020;
    /** Adds (sets) a schedule policy of the old scheduler (request: the TemplateItem); the reply's RESPONSE_ITEM has id 1 on success, else the error text. */
    int MSG_ADD_TEMPLATE = 18021;
    int MSG_SET_TEMPLATE = 18022;
    int MSG_SET_ORACLE_SUB_CLIENT = 16490;
    int MSG_SET_PATCH_CONFIGURATION = 16491;
    int MSG_SET_PIPELINE_CONFIG = 16492;
    int MSG_SET_SCHEDULE = 16493;
    int MSG_SET_SCRATCH = 16494;
    int MSG_SET_SHARE_POINT_V2_SUB_CLIENT = 16495;
    int MSG_SET_SHARE_POINT_V2_SUB_CLIENT_CONTENTS = 16496;
    int MSG_SET_SHARE_PROFILES = 16497;
    int MSG_SET_SHELF_PROPERTIES = 16498;
    int MSG_SET_SQLI_DAAUTHENTICATION = 16499;
    int MSG_SET_SUB_CLIENT = 16500;
    int MSG_SET_SUB_CLIENT_BEGIN = 16501;
    int MSG_SET_SUB_CLIENT_END = 16502;
    int MSG_SET_SUB_STORES = 16503;
    int MSG_SET_THRESHOLDS = 16504;
    int MSG_SET_USER = 16505;
    int MSG_SET_XDB_SUB_CLIENT = 16506;
    int MSG_SET_XDB_SUB_CLIENT_CONTENTS = 16507;
    int MSG_SET_XMBWILD_CARD_MAIL_BOX = 16508;
    int MSG_SET_XMB_PROPERTY = 16509;
    int MSG_SET_XMB_SUB_CLIENT = 16510;
    int MSG_SET_XMB_SUB_CLIENT_CONTENTS = 16511;
    int MSG_SET_XMB_SUB_CLIENT_PROPERTY = 16512;
    int MSG_SET_XONE_PASS_SUB_CLIENT_PROPERTY = 16513;
    int MSG_SIMPLE_MEDIA_CONTROL = 16514;
    int MSG_TEMP_RESTORE_OR_BROWSE = 16515;
    int MSG_SET_CUSTOMER_ID = 16516;
    int MSG_XML_REQUEST = 7000;
    /** The CommCell's mail and web server settings; the reply is COMM_CELL_PARAMETERS_RETURN (7002, MsgSendConfigInfo's items): chosen. */
    int MSG_GET_COMM_CELL_PARAMETERS = 7004;
    /**
     * The job manager's settings in COMM_CELL_PARAMETERS_RETURN: ints in the order the job management
     * dialog saves them (MSG_SET_JOB_MANAGER_PARAMS): alive check interval (seconds), file replication
     * update interval, alive retry count, queue jobs, allow past operation window, allow past disabled
     * activity, agent type precedence, backups / restores / others pre-empt, queue scheduled jobs, back up
     * disabled clients, aged data, DCE update interval, high watermark level, multiplexing flags, job
     * throttle, individual VM jobs: chosen.
     */
    int JOB_MANAGER_PARAMS_ITEM = 18160;
    int XML_RESPONSE_RETURN = 7002;

    // item types
    int RESPONSE_ITEM = 2051;
    int END_ITEM = 2052;
    int GUI_OPTIONS_ITEM = 2053;
    int USER_NAME_ITEM = 2401;
    int USER_PASSWORD_ITEM = 2402;
    int CV_SYSTIME_ITEM = 2403;
    int LOCALE_NAME_ITEM = 2404;
    int USER_NEW_PASSWORD_ITEM = 2408;
    int DOMAIN_ID_ITEM = 4106;
    /** Id and name of a client, of an app type (ids the console's readers use). */
    int CLIENT_ITEM = 2009;
    int APP_TYPE_ITEM = 2230;
    /** The operation of a control request (the id the SQL and snrconfig writers use). */
    int OPERATION_ITEM = 4001;
    /** The ints of a request, in the order of its method's arguments: chosen. */
    int REQUEST_ARGS_ITEM = 17101;
    /** A storage policy's id: chosen. */
    int STORAGE_POLICY_ITEM = 17102;
    /** Whether a task uses the default priority (1) and its priority (the id MsgGetWorkflowSchedules reads). */
    int TASK_PRIORITY_ITEM = 2581;
    /** Client, app type, instance and backup set of an instance properties request: chosen. */
    int INSTANCE_PROPERTY_HEADER_ITEM = 17106;
    /** The copy id and precedence to restore from: chosen. */
    int COPY_PRECEDENCE_ITEM = 17107;
    /** An app type's account (app type, user and password sealed): chosen. */
    int APPTYPE_CREDENTIALS_ITEM = 17108;
    /** Cleaning rules of a drive type and of a library type, a barcode pattern: chosen. */
    int DRIVE_CLEANUP_ITEM = 17109;
    int LIBRARY_CLEANUP_ITEM = 17110;
    int BARCODE_PATTERN_ITEM = 17111;
    /** Echoview (continuous data protection) and replication items, with the numbers the snrconfig commands write and read. */
    int ECHOVIEW_SERVER_NAME_ITEM = 11715;
    int ECHOVIEW_VOLUME_NAME_ITEM = 11716;
    int QR_TIMESTAMP_ITEM = 11727;
    int QR_WINDOWS_USER_ID_ITEM = 11743;
    int QR_WINDOWS_DOMAIN_ITEM = 11745;
    /** The same family, numbers no file gives: chosen. */
    int QR_WINDOWS_PASSWORD_ITEM = 17112;
    int SNR_IDITEM_ID_OPTIONS = 17113;
    int EV_VOL_ROLLBACK_DIFF_MODE_ITEM = 17114;
    int EV_VOL_ROLLBACK_ONLINE_STATE_ITEM = 17115;
    int SAN_VOLUME_ID_ITEM = 17116;
    int SCRATCH_VOLUME_POOL_ITEM = 17117;
    int QR_COST_CATEGORY_ITEM = 17118;
    /** A text argument of a request (NUL-terminated UTF-8): chosen. */
    int REQUEST_TEXT_ITEM = 17104;
    /** An id and name argument of a request: chosen. */
    int REQUEST_ID_NAME_ITEM = 17105;
    /** A path (NUL-terminated UTF-8): chosen. */
    int PATH_ITEM = 17103;
    /** Id and name of an instance, a backup set, a subclient. */
    int INSTANCE_ITEM = 2011;
    int BACKUP_SET_ITEM = 2012;
    int SUB_CLIENT_ITEM = 2013;
    /** A job id (8 bytes). */
    int JOB_ID_ITEM = 2180;
    int ENABLE_SUBCLIENT_ACTIVITY_AFTER_DELAY_ITEM = 7990;
    /** Two ints (zone ids) and the time zone's name. */
    int TIMEZONE_ITEM = 2627;
    /** Six ints: CommCell, operation, client, object type, instance, subclient. */
    int LOCK_REQUEST_ITEM = 2665;
    /** The lock handle, the object's modification time, the capabilities and a message. */
    int LOCK_RESPONSE_ITEM = 2666;
    int LOCK_HANDLE_ITEM = 2667;
    /** Four ints: the two computers' ids and their group ids (0 for a computer). */
    int PIPELINE_COMPUTERS_ITEM = 8334;
    /** The XML text of a request or reply. */
    int XML_MESSAGE_ITEM = 7001;
    /** The content items of the database agents (the numbers their readers' callers test). */
    int SQL_DATABASE_ITEM = 15260;
    int SQL_FILE_GROUP_ITEM = 15265;
    int SQL_FILE_ITEM = 15264;
    int SYBASE_DATABASE_ITEM = 14022;
    int SYBASE_IQ_DATABASE_ITEM = 14238;
    int MYSQL_DATABASE_ITEM = 14222;
    int POSTGRES_DATABASE_ITEM = 14322;
    /** The global filters of the cell or of a client (GetGlobalFilters): chosen; the reply carries a GLOBAL_FILTER_ITEM per filter (kind, level, text). */
    int MSG_GET_GLOBAL_FILTERS = 17901;
    int GLOBAL_FILTER_ITEM = 17902;
    /** A browse request's header (BrowseRequestHeaderItem.toStruct): chosen. */
    int BROWSE_REQUEST_HEADER_ITEM = 17903;
    /** A schedule associated with (dissociated from) a subclient policy: the policy id, then the schedule's ids: chosen. */
    int SCH_ASSOC_ITEM = 17904;
    int SCH_DEASSOC_ITEM = 17905;
    /** The CommCells whose objects a feature's alerts may name (feature, alert type): chosen. */
    int MSG_GET_SECURED_DOMAINS = 17906;
    /** The media movement requests of the older dialogs (AbstractGUIServer.requestObjects): chosen. */
    int MSG_MEDIA_MOVEMENT_ACTIONS = 17907;
    int MSG_GET_MEDIA_MOVEMENT_HISTORY_LIST = 17908;
    int MSG_SET_CONTAINER = 17909;
    int MSG_SET_MEDIA_MOVEMENT_POLICY = 17910;
    int MSG_SCHEDULE_MEDIA_MOVEMENT_POLICY = 17911;
    int MSG_DELETE_MEDIA_MOVEMENT_POLICY = 17912;
    /** The default priority of a component's jobs for a client's app type (GetDefaultTaskPriorityMsg): chosen. */
    int MSG_GET_DEFAULT_TASK_PRIORITY = 17913;
    /** Whether a package is installed on a client (client id, GetIsApptypeInstalledOnClient.Package ordinal): chosen. */
    int MSG_GET_IS_APPTYPE_INSTALLED = 17914;
    /** A media type's expiration limits (MediaExpirationItem.toStruct): chosen. */
    int MEDIA_EXPIRATION_ITEM = 17915;
    /** A subsystem's configuration parameter (MMConfigurationItem) in the media management properties: chosen. */
    int MM_CONFIGURATION_ITEM = 18150;
    /** Stops outstanding requests (their sequence ids, REQUEST_ARGS_ITEM): chosen. */
    int MSG_CANCEL_REQUEST = 17916;
    /** Runs a content indexing task now (AbstractGUIServer.requestObjects): chosen. */
    int MSG_DUMP_CONTENT_INDEXING_TASK_NOW = 17917;
    /** Moves media out of the unidentified media group (AbstractGUIServer.requestObjects): chosen. */
    int MSG_MOVE_MEDIA_FROM_UNIDENTIFIED_GROUP = 17918;
    /** A file system backup set's properties (AbstractGUIServer.requestObjects): chosen. */
    int MSG_SET_FSBKPROPERTY = 17919;
    /** An agent's properties from ApplicationNode.FSPropertyData, one subtype per agent family (AbstractGUIServer): chosen. */
    int MSG_SET_FSPROPERTY = 17920;
    int MSG_SET_DEFAULT_APPLICATION_PROPERTY = 17921;
    int MSG_SET_MSSQL_APPLICATION_PROPERTY = 17922;
    int MSG_SET_MYSQL_APPLICATION_PROPERTY = 17923;
    /** The SharePoint (XPB) agent's properties (AbstractGUIServer.requestObjects): chosen. */
    int MSG_SET_XPB_PROPERTY = 17924;
    /** Sets up a registered client as a roaming client (AbstractGUIServer.requestObjects): chosen. */
    int MSG_CONFIGURE_ROAMING_CLIENT = 17925;
    /** A SQL Server restore (SqlRstMessage), the master database check before one (CheckSqlMasterDbMessage) and the files of the databases to restore (GetDbFilesMessage), through AbstractGUIServer.requestObjects: chosen. */
    int MSG_SQL_RESTORE = 17926;
    int MSG_CHECK_SQL_MASTER_DB = 17927;
    int MSG_GET_SQL_DB_FILES = 17928;
    /** An Oracle restore or its media listing (OracleRstMessage: the restore task, then whether only the media are listed): chosen. */
    int MSG_ORACLE_RESTORE = 17940;
    /** The Active Directory users or groups of a domain (GetADUserAndGroupNames): chosen. */
    int MSG_GET_AD_USER_AND_GROUP_NAMES = 17941;
    /** Erases paths from the backups of an agent (MsgSelectiveDeletion): chosen. */
    int MSG_SELECTIVE_DELETION = 17942;
    /** The version and patches of an agent on a client (MsgGetApptypeVersion): chosen. */
    int MSG_GET_APPTYPE_VERSION = 17943;
    /** Renames the CommCell (the new name, the CommServe's client id; as MSG_CHANGE_MANAMES for a MediaAgent): chosen. */
    int MSG_CHANGE_COMMCELL_NAME = 17944;
    /** The smart folders of an entity type (its EntityType value); the reply carries a XML_MESSAGE_ITEM (SmartFolder) per folder: chosen. */
    int MSG_GET_SMART_FOLDERS = 17960;
    /** Creates or changes a smart folder (the SmartFolder, then the ids of the entities it holds): chosen. */
    int MSG_SET_SMART_FOLDER = 17961;
    /** Saves the CommCell's internet gateway settings (ProxyClientConfiguration, the download protocol, the HTTPProxySettings): chosen. */
    int MSG_SET_PROXY_CLIENT = 17962;
    /** The clients and client groups that work as VPN routers; the reply carries a XML_MESSAGE_ITEM (GenericEntity) per router: chosen. */
    int MSG_GET_VPN_ROUTERS = 17963;
    /** Workflow requests through AbstractGUIServer.requestObjects: approves or rejects a pending configuration change (its PendingAuthorization authId): chosen. */
    int MSG_WORKFLOW_APPROVE_CONFIGURATION = 17980;
    int MSG_WORKFLOW_REJECT_AUTHORIZATION = 17981;
    /** Makes the logged-in user the owner of the workflow (its WorkflowEntity): chosen. */
    int MSG_WORKFLOW_TAKE_OWNERSHIP = 17982;
    /** Deletes the workflow (its WorkflowEntity): chosen. */
    int MSG_WORKFLOW_DELETE = 17983;
    /** Adds or changes a schema location (the SchemaLocation): chosen. */
    int MSG_WORKFLOW_SAVE_SCHEMA_LOCATION = 17984;
    /** inferred: the workflow engines, activities and schema locations of the CommCell (GetWorkflowLists). */
    int MSG_WORKFLOW_GET_ENGINES = 18100;
    int MSG_WORKFLOW_GET_ACTIVITIES = 18101;
    int MSG_WORKFLOW_GET_SCHEMA_LOCATIONS = 18102;
    /** inferred: the most recent jobs of a copy that an active selective copy still needs (GetSelectiveCopyJobs). */
    int MSG_GET_SELECTIVE_COPY_RECENT_JOBS = 18103;
    /** inferred: one schedule with its details, by its id; the reply is read as a schedule list (ScheduleViewParser). */
    int MSG_GET_SCHEDULE_DETAIL = 18104;
    /** inferred: the firewall topologies of the CommCell, all or the smart ones only; a FirewallTopologyInfo per XML_MESSAGE_ITEM. */
    int MSG_GET_FIREWALL_TOPOLOGIES = 18140;
    int MSG_GET_SMART_FIREWALL_TOPOLOGIES = 18141;
    /** inferred: the client group properties a topology needs (TopologyRelevantCGProps per XML_MESSAGE_ITEM). */
    int MSG_GET_TOPOLOGY_RELEVANT_CG_PROPS = 18142;
    /** inferred: the client groups with a firewall configured that belong to no topology (ClientGroupEntity per XML_MESSAGE_ITEM). */
    int MSG_GET_FW_CLIENT_GROUPS_NOT_IN_TOPOLOGY = 18143;
    /** Discovers the data centers, regions and VM templates of a virtualization instance (the flag, the instance name and id, the VSVendor value, the discovery flags); the reply's RESPONSE_ITEM with id 0 carries the failure: chosen. */
    int MSG_DISCOVER_VM_TEMPLATES = 18060;
    /** inferred: the default snap parameters of a replication policy (policy id); reply item VOLUME_SNAP_PARAMS_ITEM. */
    int MSG_GET_VOLUME_SNAP_PARAMS = 18080;
    /** inferred: sets a volume's snap parameters (volume id, flags, default client, add to pool). */
    int MSG_SET_VOLUME_SNAP_PARAMS = 18081;
    /** inferred: the snap parameters as ints: operation flags, default client id. */
    int VOLUME_SNAP_PARAMS_ITEM = 18082;
    /** inferred: the replication policy id of a snap parameters request. */
    int REPLICATION_POLICY_ID_ITEM_S = 18083;
    /** inferred: 1 when the volume is added to the scratch pool. */
    int ADD_TO_POOL_ITEM = 18084;
    /** The file system agents' app group (its one definition is in the messages' AppTypes). */
    telnerex.cte.common.xml.AppGroupDef APPGRP_FileSystemIDA = telnerex.msgs.TMMsg.AppTypes.APPGRP_FileSystemIDA;
    /** The XMLFeature that goes with a request (XMLServerObject.requestFromServer): chosen. */
    int XML_FEATURE_ITEM = 7003;
    /** Items of the recovery director, file replication and subclient writers, with the numbers their log lines give. */
    int CLIENT_ID_ITEM = 4105;
    int COMM_CELL_ID_ITEM = 4106;
    int SUB_CLIENT_SET_ITEM = 4009;
    int SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM = 4011;
    int SUB_CLIENT_PREBACKUP_SET_ITEM = 4136;
    int SUB_CLIENT_POSTBACKUP_SET_ITEM = 4137;
    int PRE_POST_USER_NAME_ITEM = 5513;
    int PRE_POST_PASSWORD_ITEM = 5514;
    int TASK_DESCRIPTION_ITEM = 2333;
    int WORKFLOW_ADMIN_ITEM = 7336;
    int SET_BACKUP_SET_ITEM = 8500;
    int SET_APPTYPE_PROPERTIES_HEADER_ITEM = 8515;
    int SAN_VOLUME_HOST_ITEM = 11602;
    int CVSNAP_VOLUME_ID_APP_NAMES_ITEM = 11679;
    int QR_USER_APP_TAG_ITEM = 11759;
    int QR_USER_APP_NAME_ITEM = 11760;
    int QR_USER_APP_CLIENT_ID_ITEM = 11761;
    int QR_USER_APP_RESUME_SCRIPT_ITEM = 11762;
    int QR_USER_APP_SUSPEND_SCRIPT_ITEM = 11763;
    int QR_USER_APP_ID_ITEM = 11764;
    int WORKFLOW_ITEM = 14033;
    int WORKFLOW_TASK_TYPE_ITEM = 14034;
    int SNAPSHOT_VOLUME_UNIT_NAME_ITEM = 15001;
    int IDA_ID_SUBCLIENT_ID_ITEM = 15002;
    int CVSNAP_VOLUME_DESTINATION_MOUNT_POINT_ITEM = 15003;
    int WORKFLOW_NAME_ITEM = 15011;
    int WORKFLOW_OP_ORDER_ITEM = 15012;
    int WORKFLOW_FLAGS_ITEM = 15013;
    int WORKFLOW_MOUNT_HOST_ITEM = 15014;
    int WORKFLOW_MOUNT_COMMAND_ITEM = 15015;
    int WORKFLOW_UNMOUNT_HOST_ITEM = 15016;
    int WORKFLOW_UNMOUNT_COMMAND_ITEM = 15017;
    int SOURCE_VOL_DEST_VOL_MOUNT_POINT_ITEM = 15018;
    /** The reply that lists the user applications of the recovery director (answer to 11765): chosen. */
    int QR_USER_APP_RETURN = 17160;
    /** Whether a replication set's next backup is converted to full after its storage policy changed: chosen. */
    int RESET_SUB_CLIENT_DATA_ARCHIVE_GROUP_SET_ITEM = 17161;
    /**
     * Quick recovery resources (snap engines, QR policies, scratch pools, copy managers): each list request carries the
     * domain id; its 1024 reply carries the RESPONSE_ITEM and one item per resource, ints then name(s). The manage
     * requests carry OPERATION_ITEM (QR_OPERATION_*), the domain id and the resource's item. All chosen.
     */
    int MSG_ENUM_SNAP_ENGINES = 17162;
    /** Snap engine id, engine type, capability flags; name. */
    int SNAP_ENGINE_ITEM = 17163;
    int MSG_ENUM_QR_POLICIES = 17164;
    /** Policy id, snap engine id, retention seconds, copy manager id, scratch pool id, destination snaps, flags; name. */
    int QR_POLICY_ITEM = 17165;
    int MSG_MANAGE_QR_POLICY = 17166;
    int MSG_ENUM_SCRATCH_POOLS = 17167;
    /** Scratch pool id, host id, flags; name. */
    int SCRATCH_POOL_INFO_ITEM = 17168;
    int MSG_MANAGE_SCRATCH_POOL = 17169;
    int MSG_ENUM_COPY_MANAGERS = 17170;
    /** Copy manager id, flags; name, media agent. */
    int COPY_MANAGER_ITEM = 17171;
    /** The requests of the SQL Server agent (SQLGUIServer, their arguments as AbstractGUIServer.requestArgs sends them): chosen. */
    int MSG_SQL_CREATE_INSTANCE = 17300;
    int MSG_SQL_GET_INSTANCES = 17301;
    int MSG_SQL_SET_INSTANCE = 17302;
    int MSG_SQL_SET_APP_TYPE = 17303;
    int MSG_SQL_GET_BACKUP_SETS = 17304;
    int MSG_SQL_CREATE_BACKUP_SET = 17305;
    int MSG_SQL_SET_BACKUP_SET = 17306;
    int MSG_SQL_GET_SUB_CLIENTS = 17307;
    int MSG_SQL_CREATE_SUB_CLIENT = 17308;
    int MSG_SQL_SET_SUB_CLIENT = 17309;
    int MSG_SQL_GET_DATABASE_CONTENTS = 17310;
    int MSG_SQL_GET_DATABASES = 17311;
    int MSG_SQL_GET_DATABASES_AS_USER = 17312;
    int MSG_SQL_GET_SYSTEM_DATABASES = 17313;
    int MSG_SQL_GET_LOG_MARK_NAMES = 17314;
    int MSG_SQL_GET_DATABASE_STATE = 17315;
    /** A browse of an SQL instance (its databases) or database (its file groups) at a time (SqlBrowseMessage): chosen. */
    int MSG_SQL_BROWSE = 17316;
    int QR_OPERATION_ADD = 1;
    int QR_OPERATION_ADD_VOLUME = 2;
    /** Items of a workflow schedule's backup task (MsgManageWorkflowSchedule), numbers as MsgGetWorkflowSchedules reads them. */
    int TM_MEDIA_STATUS_ITEM = 2588;
    int TASK_START_SUSPENDED_ITEM = 2590;
    int TM_DESTINATION_ITEM = 8464;
    int TM_POLICY_INTRANSIT_ITEM = 8467;
    int USE_VMS_FOR_MEDIAMOVEMENT_ITEM = 8497;
    /** The backup task of a schedule (user, options, domain, client, app, instance, backup set, subclient) and its QR options: chosen. */
    int BACKUP_TASK_SET_ITEM = 17172;
    int QR_TRANSPORTABLE_SNAP_ITEM = 17173;
    int QR_CLEAR_READ_ONLY_FLAG_ITEM = 17174;
    int QR_SRC_DEST_MAP_ITEM = 17175;
    int QR_IMPORT_VSS_EXEC_HOST_ITEM = 17176;
    int QR_IMPORT_SNAP_ITEM = 17177;
    int QR_ACTIVATE_SNAP_PHASE_ITEM = 17178;
    /**
     * The SNR volumes of a client (request: domain id, CLIENT_ID_ITEM) or one volume (request: domain id,
     * SAN_VOLUME_ID_ITEM, or of a scratch pool: SCRATCH_VOLUME_POOL_ITEM); the 1024 reply: RESPONSE_ITEM, per volume an SNR_VOLUME_ITEM (ints volume id, flags, scratch
     * volume id, replication volume id, primary volume id, job id, point in time (s), size (MB); display text, device
     * name) followed by its SNR_MOUNT_POINT_ITEMs (ints client id, host flags; host name, path). All chosen.
     */
    int MSG_ENUM_SNR_VOLUMES = 17179;
    int SNR_VOLUME_ITEM = 17180;
    int SNR_MOUNT_POINT_ITEM = 17181;
    /** The SNR hosts of the CommCell: reply items SNR_HOST_ITEM (ints client id, host flags; name): chosen. */
    int MSG_ENUM_SNR_HOSTS = 17182;
    int SNR_HOST_ITEM = 17183;
    /**
     * The applications of a client found by the recovery director (request: domain id, CLIENT_ID_ITEM): per application a
     * QR_CLIENT_APP_ITEM (ints app id, system database (1/0); name) followed by QR_CLIENT_APP_VOLUME_ITEMs (ints volume id;
     * name) of its volumes. All chosen.
     */
    int MSG_ENUM_CLIENT_APPS = 17184;
    int QR_CLIENT_APP_ITEM = 17185;
    int QR_CLIENT_APP_VOLUME_ITEM = 17186;
    /** Whether a subclient has a schedule (request: domain id, SUB_CLIENT_SET_ITEM); reply item SCHEDULE_EXISTS_ITEM (1/0): chosen. */
    int MSG_GET_IS_SUBCLIENT_SCHEDULE_EXISTS = 17187;
    int SCHEDULE_EXISTS_ITEM = 17188;
    /** The generic snapshot types of a client (request: domain id, CLIENT_ID_ITEM); reply items SNAPSHOT_TYPE_ITEM (ints id,
     * OS type; names name, mount, unmount, snap, unsnap hints): chosen. */
    int MSG_ENUM_GENERIC_SNAPSHOT_TYPES = 17189;
    int SNAPSHOT_TYPE_ITEM = 17190;

    /** The level at which a virtual server subclient's backups are browsed; the codes are the order (chosen). */
    enum VirtualServerBackupViewLevelType
    {
        APP_VIRTSERV_FILE_VIEW_LEVEL,
        APP_VIRTSERV_VOLUME_VIEW_LEVEL,
        APP_VIRTSERV_DISK_VIEW_LEVEL
    }

    /** The tables of a database archive tree: the driving table, the tables it depends on, those depending on it. */
    enum DbArchNodeType
    {
        DRIVE_TABLE_NODE,
        PARENT_TABLE_NODE,
        CHILD_TABLE_NODE
    }

    /** The kind of a software install job: an update, or an upgrade of the client; the codes are the order (chosen). */
    enum InstallType
    {
        INSTALLUPDATE,
        UPGRADECLIENT
    }
}
