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
    int MSG_XML_REQUEST = 7000;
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
