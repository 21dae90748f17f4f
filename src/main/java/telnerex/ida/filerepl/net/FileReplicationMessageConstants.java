/*
 * Defines the numeric codes of a message protocol for file replication: message types, the item
 * identifiers that tag fields inside those messages, and the flag and enumerated values carried in
 * some items. Every member is an interface field, so it is implicitly public, static and final,
 * and any class that implements the interface can use the names unqualified. Codes live in one int
 * space and only their values matter, not the order in which they are declared. Flag constants are
 * single bits meant to be combined with bitwise OR, while action, snapshot-type and response
 * constants are plain numbers where exactly one is chosen.
 */
package telnerex.ida.filerepl.net;

/**
 * This interface defines items and message types used for the file replication
 * feature.
 */
public interface FileReplicationMessageConstants {

	// message types
	public final static int MSG_SAVE_REPLICATION_SET = 0x3bf6;
	/**
	 * The replication-set message codes run consecutively from 0x3bf6 to 0x3bf8, and the item
	 * codes below continue the same run from 0x3bf9.
	 */
	public final static int MSG_GET_REPLICATION_SETS = 0x3bf7;
	public final static int MSG_RET_REPLICATION_SETS = 0x3bf8;

	// message items
	public final static int FLR_DESTINATION_HOST_ID_ITEM = 0x3bf9;
	public final static int FLR_COMMON_BASE_FOLDER_ITEM = 0x3bfa;
	public final static int FLR_FILE_REPLICATION_FLAGS_ITEM = 0x3bfb;
	/**
	 * This is a bit value inside the flags word, not an item code. Test it with (flags &
	 * FLR_USE_COMMON_FOLDER) != 0 rather than equality, so that other bits set in the same word do
	 * not hide it.
	 */
	public final static int FLR_USE_COMMON_FOLDER = 0x0000001;

	/**
	 * The replication-pair codes start a new run at 0x3c00.
	 */
	public final static int MSG_SAVE_REPLICATION_PAIRS = 0x3c00;
	public final static int MSG_GET_REPLICATION_PAIRS = 0x3c01;
	public final static int MSG_RET_REPLICATION_PAIRS = 0x3c02;
	public final static int FLR_SOURCE_PATH_ITEM = 0x3c03;
	/**
	 * Declared out of numeric order (0x3c09 sits between 0x3c03 and 0x3c04), which is harmless
	 * because only the value is compared.
	 */
	public final static int FLR_APP_LIST_ITEM = 0x3c09;
	public final static int FLR_DESTINATION_PATH_ITEM = 0x3c04;
	public final static int FLR_STATE_ITEM = 0x3c05;
	public final static int FLR_SUB_STATE_ITEM = 0x3c4d;
	public final static int FLR_CURRENT_FILE_ITEM = 0x3c36;
	public final static int FLR_INITIAL_TOTAL_TO_BE_TRANSFERRED_ITEM = 0x3c37;
	public final static int FLR_INITIAL_TOTAL_TRANSFERRED_ITEM = 0x3c38;

	public final static int MSG_REPLICATION_PAIR_ACTION = 0x3c0a;
	public final static int FLR_ACTION_ID_ITEM = 0x3c0b;
	/**
	 * Action identifiers are sequential values from 0 to 7, one per action, and are not bit flags.
	 * For example, FLR_START_OPTIMIZED (6) must never be ORed with FLR_RESUME (2), because the
	 * result, 6, is indistinguishable from the first value alone.
	 */
	public final static int FLR_START = 0;
	public final static int FLR_SUSPEND = 1;
	public final static int FLR_RESUME = 2;
	public final static int FLR_ABORT = 3;
	public final static int FLR_FORCEFUL_ABORT = 4;
	public final static int FLR_START_FULL_RESYNC = 5;
	public final static int FLR_START_OPTIMIZED = 6;
	public final static int FLR_START_FULL_RESYNC_OPTIMIZED = 7;

	public final static int MSG_GET_REPLICATION_PAIR_ACTIVITY_HISTORY = 0x3c14;

	public final static int FLR_CONFLICT_CLIENT_ITEM = 0x3bfe;
	public final static int FLR_CONFLICT_REPLICATION_SET_ITEM = 0x3bff;
	public final static int FLR_CONFLICT_ID_ITEM = 0x3c06;
	public final static int FLR_CONFLICT_SOURCE_PATH_ITEM = 0x3c07;
	public final static int FLR_CONFLICT_DESTINATION_PATH_ITEM = 0x3c08;

	public final static int FLR_MONITOR_RETURN = 0x3c1e;
	public final static int CDR_PAIR_COMPLETE_RETURN = 0x3c59;
	public final static int FLR_REPLICATION_START_TIME_ITEM = 0x3c1f;
	public final static int FLR_TOTAL_DATA_TRANSFERRED_ITEM = 0x3c20;
	public final static int FLR_LAST_ERROR_STRING_ITEM = 0x3c21;

	// discovery of supported applications
	public final static int MSG_FLR_DISCOVER_APPS_CMD = 0x2e18;
	public final static int FLR_SUPPORTED_APPS_RETURN = 0x2e19;
	public final static int FLR_SUPPORTED_APP_NAME_ITEM = 0x2e1a;
	public final static int FLR_APP_PATH_ITEM = 0x2e1b;

	public final static int FLR_LOG_LOCATION_ITEM = 0x3c28;
	public final static int FLR_DEST_LOG_VOL_THROTTLE_ITEM = 0x3c29;
	public final static int FLR_DEST_LOG_VOL_STOP_LOGS_ITEM = 0x3c2a;
	public final static int FLR_SRC_LOG_VOL_ABORT_ITEM = 0x3c2b;
	public final static int FLR_REPL_OS_PRIORITY_ITEM = 0x3c2c;
	public final static int FLR_FLUSH_LOGFILE_MINUTES_ITEM = 0x3c2d;

	public final static int FLR_REPLICATION_OPTIONS_ITEM = 0x3bfc;
	/**
	 * Replication option bits, one bit each, combined into a single int. For example, COMPRESS |
	 * ENCRYPT = 0x4 | 0x8 = 0xC, and (0xC & CV_FILE_REPL_OPT_ENCRYPT_FLAG) != 0 is true.
	 */
	public final static int CV_FILE_REPL_OPT_SMART_INIT_FLAG = 0x00000001;
	public final static int CV_FILE_REPL_OPT_REPL_REMOTE_FLAG = 0x00000002;
	public final static int CV_FILE_REPL_OPT_COMPRESS_FLAG = 0x00000004;
	public final static int CV_FILE_REPL_OPT_ENCRYPT_FLAG = 0x00000008;

	/**
	 * The option bit sequence continues from 0x10 to 0x800 without gaps.
	 */
	public final static int CV_FILE_REPL_OPT_FOLLOW_MNTPNT_FLAG = 0x00000010;
	public final static int CV_FILE_REPL_OPT_INCLUDE_ACLS = 0x00000020;
	public final static int CV_FILE_REPL_OPT_ALLOW_CONSIST_PTS = 0x00000040;
	public final static int CV_FILE_REPL_OPT_AUTO_MOUNT_SNAPSHOT = 0x00000080;
	public final static int CV_FILE_REPL_OPT_QSNAP_FLAG = 0x00000100;
	public final static int CV_FILE_REPL_OPT_VSS_FLAG = 0x00000200;
	public final static int CV_FILE_REPL_OPT_LVM_FLAG = 0x00000400;
	public final static int CV_FILE_REPL_OPT_ONTAP_FLAG = 0x00000800;

	/**
	 * The sequence continues from 0x1000 to 0x40000.
	 */
	public final static int CV_FILE_REPL_OPT_EXDB_CLN_SHUT_MODE = 0x00001000;
	public final static int CV_FILE_REPL_OPT_SDR_REPSET = 0x00002000;
	public final static int CV_FILE_REPL_OPT_USE_SNAP_WITH_SDR = 0x00004000;
	public final static int CV_FILE_REPL_OPT_CDR = 0x00008000;
	public final static int CV_FILE_REPL_OPT_DDR = 0x00010000;
	public final static int CV_FILE_REPL_OPT_WBA = 0x00020000;
	public final static int CV_FILE_REPL_OPT_CRC = 0x00040000;

	public final static int FLR_RESYNC_OPTIONS_ITEM = 0x3bfd;
	/**
	 * 0x80000 continues the option bit sequence after CV_FILE_REPL_OPT_CRC (0x40000).
	 */
	public final static int CV_FILE_REPL_NO_SNAPSHOT = 0x00080000;
	public final static int CV_FILE_REPL_OPT_NO_JOURNAL_FOR_DDR = 0x00004000;
	public final static int PRESERVE_WRITE_ORDER_FOR_CDR = 0x00100000;
	// resync options
	public final static int CV_FILE_REPL_RESYNC_OPT_AUTOMATIC_FLAG = 0x00010000;
	public final static int CV_FILE_REPL_RESYNC_OPT_HNDL_ORPHS_FLAG = 0x00020000;
	public final static int CV_FILE_REPL_RESYNC_OPT_LOG_FNAMES_FLAG = 0x00040000;
	public final static int CV_FILE_REPL_RESYNC_OPT_DEL_ORPHS_FLAG = 0x00080000;
	// end resync options
	public final static int CV_FILE_REPL_OPT_USE_ONTAP_FOR_ONTAPLUN_DEST = 0x00200000;
	public final static int CV_FILE_REPL_OPT_BACKUP_SYSTEM_STATE = 0x00400000;

	public final static int FLR_BASE_MOUNT_PATH_ITEM = 0x3c2e;
	public final static int FLR_CIFS_SHARE_NAME_ITEM = 0x3c2f;

	// cdr related
	public final static int MSG_GET_FLR_CP_CMD = 0x2e1c;
	public final static int FLR_CP_RETURN = 0x2e1d;
	public final static int FLR_CP_ID_ITEM = 0x2e1e;
	public final static int FLR_REP_SET_ID = 0x2e20;
	public final static int FLR_CP_MOUNT_STATUS_ITEM = 0x2e1f;

	public final static int FLR_NOTIFY_CLIENT_ITEM = 0x3c30;
	public final static int FLR_SNAPS_RETURN = 0x2e21;
	public final static int FLR_SNAP_ID_ITEM = 0x2e22;
	public final static int FLR_SNAP_NAME_ITEM = 0x2e23;
	public final static int FLR_SNAP_MOUNT_PATH_ITEM = 0x2e24;
	public final static int FLR_SNAP_NET_SHARE_NAME_ITEM = 0x2e25;
	public final static int MSG_GET_FLR_SNAPS_CMD = 0x2e26;
	public final static int MSG_MANAGE_FLR_SNAP_MOUNT_CMD = 0x2e27;
	public final static int MSG_MANAGE_FLR_SNAP_NET_SHARE_CMD = 0x2e2a;
	public final static int FLR_SNAP_SHARE_REMARK_ITEM = 0x2e28;
	public final static int FLR_SNAP_SHARE_MAX_CONNECTIONS_ITEM = 0x2e29;
	public final static int FLR_SNAP_CP_RECOVERY_POINT_ITEM = 0x2e2b;
	public final static int FLR_SNAP_VOL_NAME_ITEM = 0x2e2d;
	public final static int FLR_SNAP_TYPE_ITEM = 0x2e39;
	/** Whether a snapshot share is created writable (Ontap): chosen. */
	public final static int FLR_CREATE_WRITEABLE_ITEM = 0x2e34;
	/**
	 * Snapshot types are enumerated values from 0 to 4 rather than bits. The value 0 is reserved
	 * for the unknown type, so a zero read from an unset field falls into that case.
	 */
	public final static int CDR_SNAP_TYPE_UNKNOWN = 0;
	public final static int CDR_SNAP_TYPE_QSNAP = 1;
	public final static int CDR_SNAP_TYPE_VSS = 2;
	public final static int CDR_SNAP_TYPE_LINUX = 3;
	public final static int CDR_SNAP_TYPE_ONTAP = 4;

	// end cdr

	public final static int FLR_BACKUP_CONSIST_POINTS_ITEM = 0x3c31;
	public final static int FLR_CONSIST_POINTS_BACKUPSET_ITEM = 0x3c33;
	public final static int FLR_REPSET_ID_ITEM = 0x3c32;
	public final static int FLR_SNAP_CP_AUTO_MOUNT_ITEM = 0x2e2c;
	public final static int FLR_MAX_CONSIST_POINTS_ITEM = 0x3c34;
	public final static int MSG_REPLICATION_SET_ACTION = 0x3c3c;

	public final static int MSG_GET_ALL_REPLICATION_SETS_POINTING_TO_DESTINATION = 0x3c39;
	public final static int MSG_RET_ALL_REPLICATION_SETS_POINTING_TO_DESTINATION = 0x3c3a;
	public final static int FLR_PAIR_CONFLICT_TYPE_ITEM = 0x3c3b;

	// cdr related
	public final static int MSG_MANAGE_FLR_CP_CMD = 0x2e30;
	public final static int MSG_CHECK_CONFLICTING_GUIDS = 0x3c3d;
	/**
	 * These codes (0x480, 0x481) lie far below the neighbouring ranges; lookups depend only on the
	 * exact value.
	 */
	public final static int FLR_REP_PAIR_JOB_RESULT_RETURN = 0x480;
	public final static int FLR_REP_PAIR_ID = 0x481;
	public final static int FLR_LAST_UPDATE_TIME_ITEM = 0x3c3e;
	public final static int FLR_SNAP_CP_UNSTABLE_ITEM = 0x2e31;
	public final static int FLR_PIPELINE_THROTTLE_ITEM = 0x3c3f;
	public final static int FLR_BANDWIDTH_THROTTLING_CHANGED_ITEM = 0x3c40;
	public final static int FLR_RECOVERY_POINT_ITEM = 0x19d4;

	// end cdr
	public final static int MSG_FIND_VOLUME_REP_SET_CMD = 0x2e33;
	public final static int FLR_VOLUME_REP_SET_RETURN = 0x2e32;
	public final static int FLR_AUTO_DETECT_MOUNT_POINTS_ITEM = 0x3c41;
	public final static int FLR_USER_ADDED_PAIR_ITEM = 0x3c42;
	public final static int FLR_REP_SET_CP_FORCE_DELETE_ITEM = 0x2e35;
	public final static int FLR_LAST_LOG_PLAYED_TIME_ITEM = 0x3c44;
	public final static int FLR_LAST_LOGGED_PLAYED_NUMBER_ITEM = 0x3c53;
	public final static int FLR_FILTER_ITEM = 0x3c45;

	public final static int FLR_DESTINATION_VOLUME_GUID_ITEM = 0x3c46;
	/**
	 * Small response codes 0x10 and 0x11, differing by one, so they are compared by equality, not
	 * masked.
	 */
	public final static int SEND_RESPONSE_SOURCE_PATH_CHANGED_WARNING = 0x10;
	public final static int SEND_RESPONSE_SOURCE_PATH_NOT_ALLOWED_ERROR = 0x11;
	public final static int FLR_DATA_REPLICATED_ITEM = 0x3c47;
	public final static int FLR_LATEST_SOURCE_LOG_ITEM = 0x3c48;
	public final static int FLR_LATEST_DEST_LOG_ITEM = 0x3c49;
	public final static int FLR_PAIR_ABORT_REASON_ITEM = 0x3c4a;
	/** The interval of a replication monitor's updates: chosen. */
	public final static int FLR_UPDATE_INTERVAL_ITEM = 0x3c4f;
	public final static int FLR_FILES_TO_BE_TRANSFERRED_ITEM = 0x3c4b;
	public final static int FLR_FILES_TRANSFERRED_ITEM = 0x3c4c;
	public final static int HIDDEN_BACKUPSET_ITEM = 0x3e64;
	public final static int FLR_LAST_CLIENT_STATE_CHANGE_TIME = 0x3c4e;
	public final static int FLR_CURRENT_ATTEMPT = 0x3c52;
	public final static int JOB_DETAIL_CDRJOB_ATTEMPTHEADER_NEW_ITEM = 0x3c54;
	public final static int MSG_GET_CDR_JOB_ATTEMPTS = 0x3c55;
	public final static int CDR_JOB_ATTEMPTS_RETURN = 0x3c57;
	public final static int MSG_STOP_CDR_JOB_ATTEMPTS = 0x3c56;
	/**
	 * 0x9b9 and the neighbouring 0x19d4 (FLR_RECOVERY_POINT_ITEM) lie outside every other range in
	 * this interface.
	 */
	public final static int RECOVERY_POINT_VOLUME_ITEM = 0x9b9;
	public final static int CDR_PAIR_COMPLETE_ITEM = 0x3c58;
	public final static int FLR_STATE_VERIFIABLE_ITEM = 0x3c0c;

	public final static int ONTAP_USER_NAME_ITEM = 0x3e26;
	public final static int ONTAP_PASSWORD_ITEM = 0x3e27;
	public final static int HASH_MIN_FILE_SIZE_ITEM = 0x3c23;

	public final static int HASH_BLOCK_SIZE_ITEM = 0x3c24;
	public final static int REPLICATION_TYPE_ITEM = 0x3c22;
	public final static int CDR_ENGAGE_VSS_FLAG_ITEM = 0x3c5a;
	/**
	 * Bit flags: engaging both writers gives 0x1 | 0x2 = 0x3.
	 */
	public final static int CDR_ENGAGE_ALL_VSS_WRITER = 0x1;
	public final static int CDR_ENGAGE_AD_VSS_WRITER = 0x2;
	public final static int CDR_SYNC_TYPE_ITEM = 0x3c5b;
	/**
	 * The replication-set codes from 0x3cb6 to 0x3cb9 continue a run that is interrupted by 0x24fa
	 * and 0x2503.
	 */
	public final static int CDR_FAILED_ITEMS_FLAG = 0x3cb6;
	public final static int FLR_REPSET_READONLY = 0x3cb7;
	public final static int FLR_REPSET_ASSOCIATION_VALID = 0x3cb8;
	public final static int FLR_DATA_VERIFICATION_BEFORE_SYNC_ITEM = 0x24fa;
	public final static int FLR_OPT_CATALOG_DATA_FULL_SYS_RESTORE_ITEM = 0x3cb9;
	public final static int FLR_GENERATE_DATA_VERIFICATION_ITEM = 0x2503;

	/**
	 * Used as the next option bit after CV_FILE_REPL_OPT_BACKUP_SYSTEM_STATE (0x400000). The
	 * highest bit taken is now 0x800000, so a new option flag would take 0x1000000.
	 */
	public final static int FLR_USE_HARDWARE_SNAPSHOT_SYSTEM_STATE = 0x800000;
	/**
	 * The only non-int constant. Because 0.005f is stored as the nearest binary float, an exact
	 * equality test against a computed amount can fail, while a comparison with < or >= behaves as
	 * expected.
	 */
	public final static float CDR_MIN_THROTTLING_AMT = 0.005f;

}
