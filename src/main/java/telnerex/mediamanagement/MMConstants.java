/*
 * Collects the media-management module's shared constants on one interface, so an implementing
 * class or a static import reaches them without qualification. Many int and long groups are
 * single-bit values (powers of two) that can be OR'd into one mask and tested with &. Other groups
 * are plain sequential codes compared with ==. String constants are key names, matched by their
 * value rather than their field name. Values repeat from group to group, so a bare int only has
 * meaning alongside the group it came from. One nested enum carries its own explicit ids.
 */
package telnerex.mediamanagement;

import telnerex.msgs.App.CipherTypeDef;

/**
 * Holds constants related with Media Management module. <br>
 */

public interface MMConstants {

	/**
	 * Library operation codes are distinct powers of two (1, 2, 4, 8, 16, 1024, 4096, 8192), so
	 * several can share one int. For example, ADD_MOUNTPATH | EDIT_MOUNTPATH gives 12, and 12 & 8
	 * is nonzero. A new code must take a bit none of these use, or masks stop being separable.
	 */
	public static final int MM_LIBRARY_OPERATION_ADD_LIB = 1;
	public static final int MM_LIBRARY_OPERATION_DEL_LIB = 2;
	public static final int MM_LIBRARY_OPERATION_ADD_MOUNTPATH = 4;
	public static final int MM_LIBRARY_OPERATION_EDIT_MOUNTPATH = 8;
	public static final int MM_LIBRARY_OPERATION_DEL_MOUNTPATH = 16;
	public static final int MM_LIBRARY_OPERATION_DEL_MOUNTPATH_FORCE = 1024;
	public static final int MM_LIBRARY_OPERATION_SET_VAULT_LOCK = 4096;
    public static final int MM_LIBRARY_OPERATION_DEL_LIB_FORCE = 8192;

	public static final int MM_DedupStoreHistoryReq_LAST_DAYS = 7;

	/**
	 * 1, 2 and 4 are separate bits, but -2 is not a single bit: -2 & 2 and -2 & 4 are both
	 * nonzero. So SHOW_INFO_POPUP can only be recognised by comparing the whole value with ==,
	 * never by masking.
	 */
	public static final int MM_MP_DELETE_SHOW_INFO_POPUP = -2;
	public static final int MM_MP_DELETE_NO_PHYSICAL_DELETION = 1;
	public static final int MM_MP_DELETE_HAS_VALID_DATA = 2;
	public static final int MM_MP_DELETE_DO_NOT_DELETE = 4;
	
	/**
	 * The three criteria descend (90 > 30 > 7), as do their paired values 8, 4 and 2. Each value
	 * is double the next, so they are distinct bits and any sum of them is unique, for example 8 +
	 * 2 = 10.
	 */
	public static final int MM_CRITICAL_JOBS_CRITERIA = 90;
	public static final int MM_MAJOR_JOBS_CRITERIA = 30;
	public static final int MM_MINOR_JOBS_CRITERIA = 7;
	public static final int MM_CRITICAL_VALUE = 8;
	public static final int MM_MAJOR_VALUE = 4;
	public static final int MM_MINOR_VALUE = 2;

	/**
	 * NON_SNAP_DB is 0, meaning no bit is set; the other types are single bits from 1 to 16. Test
	 * a type mask with &, since == against one type fails when several bits are present. A mask of
	 * 0 equals NON_SNAP_DB.
	 */
	public static final int CVSM_SNAPSHOT_TYPE_NON_SNAP_DB = 0;
	public static final int CVSM_SNAPSHOT_TYPE_PRIMARY_DB = 0x00000001;
	public static final int CVSM_SNAPSHOT_TYPE_VAULT_DB = 0x00000002;
	public static final int CVSM_SNAPSHOT_TYPE_MIRROR_DB = 0x00000004;
	public static final int CVSM_SNAPSHOT_TYPE_LREP_DB = 0x00000008;
	public static final int CVSM_SNAPSHOT_TYPE_ARRAY_REPLICA_DB = 0x00000010;

	public static final int AUXCOPY_FALLEN_BEHIND_THRESHOLD_TB = 25;

    /**
     * These are configuration key names. Most values repeat the field name exactly, but a few do
     * not, so search for the string value when tracing where a key is read.
     */
    public static final String MA_NODE_FOR_VERSION_CHECK = "MA_NODE_FOR_VERSION_CHECK";
	public static final String SPC_NODE_FOR_SCHEDULE_POLICY_AUX_COPY = "SPC_NODE_FOR_SCHEDULE_POLICY_AUX_COPY";
	public static final String SPC_NODE_FOR_DDB_DATA_VERIFICATION = "SPC_NODE_FOR_DDB_DATA_VERIFICATION";
    public static final String MMS2_CONFIG_MIN_DDB_FREE_SPACE_LIMIT = "MMS2_CONFIG_MIN_DDB_FREE_SPACE_LIMIT";
    public static final String MMS2_CONFIG_MIN_DDB_FREE_SPACE_WARNING_LIMIT = "MMS2_CONFIG_MIN_DDB_FREE_SPACE_WARNING_LIMIT";
    public static final String MMCONFIG_ALLOW_SIDB_RECONSTRUCT_FOR_SEALEDSTORES = "MMCONFIG_ALLOW_SIDB_RECONSTRUCT_FOR_SEALEDSTORES";
    public static final String MMCONFIG_DEDUP_DDB_MAX_SUBSTORE_CONFIG = "MMCONFIG_DEDUP_DDB_MAX_SUBSTORE_CONFIG";
    /**
     * The value differs from the field name ("ALLOW_DDB_EXPANSION"), so the stored key is found by
     * this string, not by the constant's name.
     */
    public static final String MMCONFIG_DEDUP_DDB_EXPANSION_CONFIG = "MMCONFIG_ALLOW_DDB_EXPANSION";
    /**
     * The value omits the field name's "_CONFIG" suffix.
     */
    public static final String MMCONFIGS_ENABLE_DDB_DEFRAGMENTATION_CONFIG = "MMCONFIGS_ENABLE_DDB_DEFRAGMENTATION";
    public static final String MMCONFIG_ALWAYS_ENABLE_ENCRYPTION_FOR_NEW_COPIES = "MMCONFIG_ALWAYS_ENABLE_ENCRYPTION_FOR_NEW_COPIES";
    public static final String MMCONFIG_PREVENT_CHANGES_TO_ENCRYPTION_SETTINGS = "MMCONFIG_PREVENT_CHANGES_TO_ENCRYPTION_SETTINGS";
    public static final String MMCONFIG_SHOW_FAST_COPY = "MMCONFIG_SHOW_FAST_COPY";
    /**
     * Unlike its neighbours, the value is in CamelCase rather than repeating the constant name.
     */
    public static final String WF_CREATE_MOUNT_PATH_LABELS = "CreateMountPathLabels";
    public static final String MMS2_CONFIG_DONOT_CREATE_DEPENDENT_SP_FOR_STORAGE_POOL = "MMS2_CONFIG_DONOT_CREATE_DEPENDENT_SP_FOR_STORAGE_POOL";	
    public static final String MMS2_CONFIG_SHOW_GLOBAL_POLICIES = "MMS2_CONFIG_SHOW_GLOBAL_POLICIES";
    /**
     * The value ("MMCONFIG_SHOW_JOB_MEDIA_REFRESH") has a different prefix and word order from the
     * field name.
     */
    public static final String MMS2_CONFIG_MEDIA_JOB_REFRESH = "MMCONFIG_SHOW_JOB_MEDIA_REFRESH";
    public static final String DA_CONFIG_ALLOW_JOB_RETENTION_CHANGE_ON_WORM_COPY= "DA_CONFIG_ALLOW_JOB_RETENTION_CHANGE_ON_WORM_COPY";
    public static final String MMS2_CONFIG_ALLOW_CROSS_OS_MOVE_PARTITION= "MMS2_CONFIG_ALLOW_CROSS_OS_MOVE_PARTITION";
    public static final String MMCONFIG_SHOW_SCALABLE_RESOURCEALLOCATION = "MMCONFIG_SHOW_SCALABLE_RESOURCEALLOCATION";
    public static final String MMCONFIG_SHOW_MEDIAAGENTS_WITH_NO_LIBRARIES_FOR_ALL_USERS
            = "MMCONFIG_SHOW_MEDIAAGENTS_WITH_NO_LIBRARIES_FOR_ALL_USERS";
    public static final String MMS2_CONFIG_ENABLE_DDB_GARBAGE_COLLECTION = "MMS2_CONFIG_ENABLE_DDB_GARBAGE_COLLECTION";
    public static final String MMS2_CONFIG_SHOW_LOG_POLICY = "MMS2_CONFIG_SHOW_LOG_POLICY";

    public static final String MMS2_RUN_DV2_SIMPLIFIED = "MMS2_RUN_DV2_SIMPLIFIED";

    public static final String MMCONFIG_RESOURCEMANAGER_MAXIMUM_ALLOWED_CONNECTION_PER_DDB =
                                "MMCONFIG_RESOURCEMANAGER_MAXIMUM_ALLOWED_CONNECTION_PER_DDB";

    public static final String MMCONFIG_FORCE_DELETE_MP_ENABLED_FLAG = "MMCONFIG_FORCE_DELETE_MP_ENABLED_FLAG";

	/**
	 * The value 2 is also used by NODATA and others in this interface, so it is only meaningful
	 * where a libraries-on-MA status is expected.
	 */
	public static final int MM_NO_LIBRARIES_CONFIGURED_ON_MA = 2;

    ///EZSnap Intellisnap MA flag to show in the Media Agent view
    public static final int MM_INTELLISNAP_MA_FLAG = 1;

    /**
     * Holds the same string as CVA_ENC_AS_ALWAYS_ENABLE_ENCRYPTION further down. Both refer to one
     * key, so changing one string without the other would split them. It is also a different key
     * from MMCONFIG_ALWAYS_ENABLE_ENCRYPTION_FOR_NEW_COPIES.
     */
    public static final String DefaultEncryptionForNewCopies = "DefaultEncryptionForNewCopies";

    public static final String MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB =
                                "MMS2_ALLOW_USE_SCALABLE_RESOURCE_FOR_DDB_DV_JOB";

    public static final String MMS2_CONFIG_ENABLE_AUTO_SCALE =
                                "MMS2_CONFIG_ENABLE_AUTO_SCALE";

    public static final String MMS2_CONFIG_ALLOW_CREATING_STORAGEPOLICY_OR_COPY_USING_LIBRARY =
            "MMS2_CONFIG_ALLOW_CREATING_STORAGEPOLICY_OR_COPY_USING_LIBRARY";



    //CopyData Status in get job details
    public static final int COPYDATA_NOT_AVAILABLE                        = 1001;
    /**
     * The copy-data codes run consecutively from 1001 to 1013. They are compared whole, not as
     * bits; 1003 is 1001 | 1002, so masking would confuse them.
     */
    public static final int COPYDATA_READY                                = 1002;
    public static final int COPYDATA_READY_AND_RETAINED                   = 1003;
    public static final int COPYDATA_PARTIAL                              = 1004;
    public static final int COPYDATA_PARTIAL_AND_NOT_SELECTED             = 1005;
    public static final int COPYDATA_TO_BE_COPIED                         = 1006;
    public static final int COPYDATA_NOT_SELECTED                         = 1007;
    public static final int COPYDATA_RUNNING                              = 1008;
    public static final int COPYDATA_COPY_DEFERRED                        = 1009;
    public static final int COPYDATA_MARKED_BAD                           = 1010;
    public static final int COPYDATA_BAD_AND_RETAINED                     = 1011;
    public static final int COPYDATA_NOT_SELECTED_EXCEEDED_SIZE_LIMIT     = 1012;
    public static final int COPYDATA_JOB_MISSING_SNAPS                    = 1013;



	// CopyStatus definations
	// common enums
	public static final int NOTSELECTED = 0;
	/**
	 * NOTSELECTED and INPROGRESS are shared by the record groups that follow, so 0 and 1 carry the
	 * same meaning in each.
	 */
	public static final int INPROGRESS = 1;

	// update record enum
	public static final int NODATA = 2;
	public static final int INVALIDDATA = 3;

	// cv_archfile and cv_copymetadata enums
	public static final int READY = 100;
	/**
	 * Archive-file and copy-metadata statuses start at 100, clear of the 0 to 3 update-record
	 * codes, so one status field can hold either set without collision.
	 */
	public static final int NODATACOPIED = 101;
	public static final int NODATAVALID = 102;
	public static final int PARTIALDATA = 103;
	public static final int PRUNED = 1000;
	/**
	 * 99999 lies far above every copy status here (the highest is PRUNED at 1000), so it cannot be
	 * mistaken for a real status.
	 */
	public static final int showCopyColumn = 99999;

	/**
	 * The warning level is below the critical level, so a reading of 1500 falls in the warning
	 * band but not the critical one. Keep warning < critical for the two bands to nest.
	 */
	public static final int AVERAGE_QI_TIME_WARNING  = 1400;
    public static final int AVERAGE_QI_TIME_CRITICAL = 1799;

    /**
     * Declared double, so dividing a record count by it yields a fraction instead of truncating.
     * For example, 150,000,000 / 100,000,000 gives 1.5. The maximum is exactly twice this average.
     */
    public static final double AVERAGE_SIDB_PRIMARY_RECORDS = 100000000;

    public static final double MAX_SIDB_PRIMARY_RECORDS = 200000000;


	public static final int RETAIN_JOB = 10;

    /**
     * The store extended flags are bits 4 and 8, so both can be set at once (12) and each is
     * tested with &.
     */
    public static final int IDX_SIDBSTORE_EX_FLAGS_MARK_AND_SWEEP_ENABLED = 4;
    public static final int IDX_SIDBSTORE_EX_FLAGS_ZEROREF_LOGGING_ENABLED = 8;

    //CloudVM states
    public static final int CLOUD_MGMT_VM_STARTING = 1;
    /**
     * VM states are sequential codes from 1 to 5, in start-to-stop order. They are compared with
     * ==, not masked.
     */
    public static final int CLOUD_MGMT_VM_STARTED = 2;
    public static final int CLOUD_MGMT_VM_RUNNING = 3;
    public static final int CLOUD_MGMT_VM_STOPPING = 4;
    public static final int CLOUD_MGMT_VM_STOPPED = 5;

    //Replication Store
    public static final int MM_RPSTORE_OPERATION_ADD_RPSTORE_LIB  = 0x00000001;
    /**
     * Replication-store operation codes are single bits from 0x1 to 0x40. They can be combined in
     * one request mask.
     */
    public static final int MM_RPSTORE_OPERATION_DEL_RPSTORE_LIB  = 0x00000002;
    public static final int MM_RPSTORE_OPERATION_MOD_RPSTORE_LIB  = 0x00000004;
    public static final int MM_RPSTORE_OPERATION_GET_RPSTORE_INFO = 0x00000008;
    public static final int MM_RPSTORE_OPRATION_GET_REPL_COPY = 0x00000010;
    public static final int MM_RPSTORE_OPRATION_CREATE_REPL_COPY = 0x00000020;
    public static final int MM_RPSTORE_OPERATION_AUTO_CREATE_COPY_LIB = 0x00000040;



    /**
     * These update bits reuse the values 1 to 16 that the replication-store operations also use,
     * so an update mask and an operation mask must be kept in separate fields.
     */
    public static final int CVMM_RPSTORE_NAME_UPDATE = 0x00000001;
    public static final int CVMM_RPSTORE_DESCRIPTION_UPDATE = 0x00000002;
    public static final int CVMM_RPSTORE_MINSPACE_UPDATE = 0x00000004;
    public static final int CVMM_RPSTORE_MAXSPACE_UPDATE = 0x00000008;
    public static final int CVMM_RPSTORE_OFFPEAKTIME_UPDATE = 0x00000010;

    /**
     * 0x0A is 10, which is 8 | 2 and not a single bit. It is a library type code compared with ==,
     * not a flag to mask.
     */
    public static final int CV_LIB_RPSTORE = 0x0000000A;

    public static final String MMCONFIG_SHOW_HYBRID_CLOUD_LIB_OPTION = "MMCONFIG_SHOW_HYBRID_CLOUD_LIB_OPTION";

    /**
     * The two DDB move options are bits 1 and 2, so a value of 3 requests both.
     */
    public static final int CHANGE_ONLY_DDB = 0x00000001;
    public static final int DDB_MOVE_SUSPEND_RUNNING_JOBS = 0x00000002;

    public static final String MMCONFIG_IS_CONFIG_DDB_SUBCLIENTS_ENABLED ="MMCONFIG_IS_CONFIG_DDB_SUBCLIENTS_ENABLED";

	//Encryption
	public static final String GLOBAL_PARAM_DEFAULT_ENC_MODE_FOR_PRIMARY = "DefaultEncryptionModeForPrimaryCopy";
	/**
	 * The four aux-copy encryption flags (this one, PASSTHRU_ENCRYPT, DECRYPTED_DATA and
	 * NETWORK_ONLY_ENCRYPT) are the adjacent bits 2^20 through 2^23. They are declared long, so
	 * they combine with a long flags word without a cast.
	 */
	public static final long   CVA_AUXCOPY_REENCRYPT_DATA_FLAG = 0x00800000;
	public static final long   CVA_AUXCOPY_PASSTHRU_ENCRYPT = 0x00100000;


	public static final String GLOBAL_PARAM_DEFAULT_ENC_MODE_FOR_SECONDARY = "DefaultEncryptionModeForSecondaryCopy";
	/**
	 * 0x00200000 is 2^21 (2,097,152) and 0x00400000 is 2^22, filling the bits between the
	 * passthrough and re-encrypt flags above.
	 */
	public static final long CVA_AUXCOPY_DECRYPTED_DATA = 0x00200000;
	public static final long CVA_AUXCOPY_NETWORK_ONLY_ENCRYPT = 0x00400000;

	public static final String CVA_ENC_AS_ALWAYS_ENABLE_ENCRYPTION = "DefaultEncryptionForNewCopies";

	/**
	 * Each value is the field name with the CVA_ENC_KEYTYPESTR_ prefix removed, so names and
	 * stored strings map one-to-one by adding or stripping that prefix.
	 */
	public static final String CVA_ENC_KEYTYPESTR_BLOWFISH_128 = "BLOWFISH_128";
	public static final String CVA_ENC_KEYTYPESTR_BLOWFISH_256 = "BLOWFISH_256";
	public static final String CVA_ENC_KEYTYPESTR_AES_128      = "AES_128";
	public static final String CVA_ENC_KEYTYPESTR_AES_256      = "AES_256";
	public static final String CVA_ENC_KEYTYPESTR_SERPENT_128  = "SERPENT_128";
	public static final String CVA_ENC_KEYTYPESTR_SERPENT_256  = "SERPENT_256";
	public static final String CVA_ENC_KEYTYPESTR_TWOFISH_128  = "TWOFISH_128";
	public static final String CVA_ENC_KEYTYPESTR_TWOFISH_256  = "TWOFISH_256";
	public static final String CVA_ENC_KEYTYPESTR_DES3_192     = "DES3_192";
	public static final String CVA_ENC_KEYTYPESTR_GOST_256     = "GOST_256";

	/**
	 * Global parameter names use CamelCase values, unlike the upper-case MMCONFIG keys above.
	 * Match them by the exact string.
	 */
	public static final String GLOBAL_PARAM_DEFAULT_DIRECT_MEDIA_ACCESS = "DefaultDirectMediaAccessForNewCopies";

	//Hardware Encryption
	public static final String CVA_ENC_AS_ALWAYS_ENABLE_HARDWARE_ENCRYPTION = "DefaultHardwareEncryption";
	public static final String CVA_ENC_AS_DEFAULT_KEY_PROVIDER = "DefaultKeyProviderForNewCopies";
	public static final String GLOBAL_PARAM_PREVENT_CHANGES_TO_ENCRYPTION_SETTINGS = "PreventChangesToEncryptionSettings";
	public static final String GLOBAL_PARAM_PREVENT_CHANGES_TO_HARDWARE_ENCRYPTION_SETTINGS = "PreventChangesToHardwareEncryptionSettings";

	//Netapp Snap mirror to cloud related config
	public static final String GLOBAL_PARAM_ENABLE_NETAPP_SNAP_MIRROR_TO_CLOUD_SUPPORT = "bEnableNetAppSnapMirrorToCloud";

	//Default DDB backup schedule.
	public static final int DEFAULT_DDB_BACKUP_SCHEDULE = 24;

    //Advanced Encryption
    public static final int NO_ENCRYPTION = 0;
    /**
     * Unlike every other field here, this one comes from a method call, so it is not a
     * compile-time constant. It cannot be a switch case label, and callers read it at run time,
     * which initializes this interface and evaluates CipherTypeDef.UNKNOWN.
     */
    public static final int NO_ENCRYPTION_CIPHER = CipherTypeDef.UNKNOWN.getEnumValue();

    // MM MA Type
    public static final int MM_STORAGE_MA = 0x00000001;
    /**
     * Media agent types are nine single bits from 1 to 256, so one agent's mask can hold several
     * roles. For example, STORAGE | DDB gives 5, and 5 & MM_INDEX_MA is 0.
     */
    public static final int MM_INDEX_MA = 0x00000002;
    public static final int MM_DDB_MA = 0x00000004;
    public static final int MM_DATA_MOVER_MA = 0x00000008;
    public static final int MM_CI_MA = 0x00000010;
    public static final int MM_VSA_PROXY_MA = 0x00000020;
    public static final int MM_SNAP_MA = 0x00000040;
    public static final int MM_HYPERSCALE_MA = 0x00000080;
    public static final int MM_NFS_MA = 0x00000100;

    public static final int ITEM_CLIENT_DISPLAY_NAME = 0x00002645;     // 9797

    //DDB Partition Error KB link

    public static final String DDB_PARTITION_ERROR_KBLINK = "https://kb.example/article/67762";

    public static final long GUIMSG_MOVEDIR_MINFREE_EXTENTS				= 587206475;
    public static final long GUIMSG_MOVEDIR_MINFREE_EXTENTS_NOT_A_LV	= 587207212;

    public static final String MMS2_CONFIG_ENABLE_ANTIVIRUS_EXCLUSION_WARNING = "MMS2_CONFIG_ENABLE_ANTIVIRUS_EXCLUSION_WARNING"
;

    // Feature flag - Applications Copies Association view
    public static final String MMS2_CONFIG_ENABLE_NEW_APP_COPY_ASSOC_VIEW = "MMS2_CONFIG_ENABLE_NEW_APP_COPY_ASSOC_VIEW";

    /**
     * Engine query options are single bits OR'd into one request mask. For example,
     * GET_SIZE_ON_DISK | GET_APP_SIZE gives 0x18 (24). A new option must use a bit not already
     * taken in this list.
     */
    public static final int MMGETDDBENGINES_INCLUDE_DEPENDENT_COPIES = 0x00000001;
	public static final int MMGETDDBENGINES_GET_COPY_MEDIA_AGENT = 0x00000002;
	public static final int MMGETDDBENGINES_GET_MAINTENANCE_REASON = 0x00000004;
	public static final int MMGETDDBENGINES_GET_SIZE_ON_DISK = 0x00000008;
	public static final int MMGETDDBENGINES_GET_APP_SIZE = 0x00000010;
	public static final int MMGETDDBENGINES_GET_BASELINE = 0x00000020;
	public static final int MMGETDDBENGINES_GET_LIBRARY_FREE_SPACE = 0x00000040;
	public static final int MMGETDDBENGINES_GET_RETENTION = 0x00000080;
	public static final int MMGETDDBENGINES_GET_DELETED_AF_COUNT = 0x00000100;
	public static final int MMGETDDBENGINES_INCLUDE_COPY_SUMMARY = 0x00000200;
    public static final int MMGETDDBENGINES_GET_AVG_QI_TIME = 0x00000400;
    public static final int MMGETDDBENGINES_GET_UNIQUE_BLOCKS = 0x00000800;

    public static final int MMGETDDBENGINES_GET_ACTIVE_STREAMS = 0x00001000;
    public static final int MMGETDDBENGINES_GET_ENABLE_AFTER_DELAY_TIME = 0x00002000;
    /**
     * The sequence skips 0x4000 here; this value and the next are 0x8000 and 0x10000.
     */
    public static final int MMGETDDBENGINES_INCLUDE_ONLY_SEALED_STORES = 0x00008000;
    public static final int MMGETDDBENGINES_INCLUDE_ONLY_COPY_SUMMARY = 0x00010000;

    // auxiliary copy schedule name
	public static final String SYS_AUXCOPY_SCHEDULE = "System Created Autocopy schedule";

	/**
	 * 0x7fffffff is Integer.MAX_VALUE, the largest int, so adding 1 to it overflows to
	 * Integer.MIN_VALUE. It sits above any ordinary positive id.
	 */
	public static final int CUSTOM_CRED_ID = 0x7fffffff;

    /**
     * The default of 1000 lies inside the allowed range of 10 to 250000.
     */
    public static final int AUX_COPY_SCALABLE_TOT_JOBS_DEFAULT = 1000;
    public static final int AUX_COPY_SCALABLE_TOT_JOBS_MIN = 10;
    public static final int AUX_COPY_SCALABLE_TOT_JOBS_MAX = 250000;


    //MediaAgentDataPathProperty Dialog Dispatcher values
    public static final int POPULATE_LIBRARY_OPERATION = 0x180;
    public static final int POPULATE_MA_FOR_LIBRARY_OPERATION = 0x280;
    public static final int POPULATE_DP_FOR_MA_OPERATION = 0x480;
    public static final int POPULATE_SILO_DATAPATH_OPERATION = 0x1080;
    public static final int POPULATE_REP_DATAPATH_OPERATION = 0x2080;


	/**
	 * Each snapshot type carries an explicit id. Its id is its ordinal plus one (BACKUPCOPY has
	 * ordinal 0 but id 1), so stored values must be produced with getValue(), not ordinal().
	 */
	public enum SnapShotTypeEnum
	{
		BACKUPCOPY(1), DEFERREDCATALOG(2);

		private final int id;

		private SnapShotTypeEnum(int id) {
			this.id = id;
		}

		/**
		 * Returns the id given in the constructor, which is 1 or 2 for the two constants.
		 */
		public int getValue() {
			return id;
		}
	};

    /**
     * Snap states run from -1 to 27. SNAP_FAIL (-1) and SNAP_FAILED (6) are different codes. Many
     * steps pair a success value with the next number as its failure (for example, CLONED 7 and
     * CLONED_FAILED 8), but not all: MAPPED_BUSY sits between MAPPED and MAPPED_FAILED.
     */
    public static final int SNAP_FAIL = -1;
    /**
     * These generic names (UNKNOWN, CANCELED, DELETED) are inherited unqualified by every
     * implementing class. UNKNOWN shares 0 with NOTSELECTED and SM_VS_NONE.
     */
    public static final int UNKNOWN = 0;
    public static final int READY_FOR_SNAP = 1;
    public static final int READY_FOR_SNAP_FAILED = 2;
    public static final int CANCELED = 3;
    public static final int CANCEL_FAILED = 4;
    public static final int SNAPED = 5;
    public static final int SNAP_FAILED = 6;
    public static final int CLONED = 7;
    public static final int CLONED_FAILED = 8;
    public static final int MAPPED = 9;
    public static final int MAPPED_BUSY = 10;
    public static final int MAPPED_FAILED = 11;
    public static final int DEVICE_FOUND = 12;
    public static final int DEVICE_NOT_FOUND = 13;
    public static final int UNMAPPED = 14;
    public static final int UNMAP_FAILED = 15;
    public static final int DEL_CLONE = 16;
    public static final int DEL_CLONE_FAILED = 17;
    public static final int DEVICE_DELETED = 18;
    public static final int DEVICE_DELETED_FAILED = 19;
    public static final int DELETED = 20;
    public static final int DELETE_FAILED = 21;
    public static final int REVERTED = 22;
    public static final int REVERT_FAILED = 23;
    public static final int EXT_DELETE = 24;
    public static final int REMOTE_EXECUTE = 25;
    public static final int REMOTE_EXECUTED = 26;
    public static final int REMOTE_EXECUTE_FAILED = 27;

    //SnapMgr framework snap operation states
        //Preparation states
    public static final int SM_VS_NONE = 0;
    /**
     * Operation phases are numbered in tens: prepare 10s, unprepare 20s, create 30s, mount 40 to
     * 59, unmount 60 to 79, revert 80s, delete 90s. Each phase ends with its failure at x8 and
     * success at x9. Because mount and unmount span two decades, value / 10 does not give the
     * phase; 59 / 10 is 5, not 4.
     */
    public static final int SM_VS_PRP_STARTED = 10;
    public static final int SM_VS_PRP_DV_DSCVRD = 11;
    public static final int SM_VS_PRP_DV_DSCVR_FAILED = 12;
    public static final int SM_VS_PRP_FAILED = 18;
    public static final int SM_VS_PRP_PREPARED = 19;

        // Unprepare states
    public static final int SM_VS_UPRP_STARTED = 20;
    public static final int SM_VS_UPRP_FAILED = 28;
    public static final int SM_VS_UPRP_FINISHED = 29;

        //Creation states
    public static final int SM_VS_CRT_STARTED = 30;
    public static final int SM_VS_CRT_FAILED = 38;
    public static final int SM_VS_CRT_CREATED = 39;

        //Mount states
    public static final int SM_VS_MNT_STARTED = 40;
    public static final int SM_VS_MNT_MAP_FAILED = 41;
    public static final int SM_VS_MNT_MAPPED = 42;
    public static final int SM_VS_MNT_DV_DSCVR_FAILED = 43;
    public static final int SM_VS_MNT_DV_DSCVRD = 44;
    public static final int SM_VS_MNT_VG_CRT_FAILED = 45;
    public static final int SM_VS_MNT_VG_CRT_FINISHED = 46;
    public static final int SM_VS_MNT_FS_MNT_FAILED = 47;
    public static final int SM_VS_MNT_FS_MNT_FINISHED = 48;
    public static final int SM_VS_MNT_FAILED = 58;
    public static final int SM_VS_MNT_MOUNTED = 59;

        //unmount states,   6x for success and some failure cases and 7x for all other failure cases
    public static final int SM_VS_UMT_STARTED = 60;
    /**
     * The declaration order here is not numeric order: 61 and 62 are declared after 63 to 66. Rely
     * on the values, not on their position.
     */
    public static final int SM_VS_UMT_FS_UMT_FINISHED = 63;
    public static final int SM_VS_UMT_FS_UMT_FAILED = 64;
    public static final int SM_VS_UMT_VG_DEL_FINISHED = 65;
    public static final int SM_VS_UMT_VG_DEL_FAILED = 66;
    public static final int SM_VS_UMT_UNMAPPED = 61;
    public static final int SM_VS_UMT_UMP_FAILED = 62;
    public static final int SM_VS_UMT_DV_RMVD = 67;
    public static final int SM_VS_UMT_DV_RMV_FAILED = 68;
    public static final int SM_VS_UMT_FAILED = 78;
    public static final int SM_VS_UMT_UNMOUNTED = 79;

        //Revert states
    public static final int SM_VS_RVT_STARTED = 80;
    public static final int SM_VS_RVT_FAILED = 88;
    public static final int SM_VS_RVT_REVERTED = 89;

        //Delete states
    public static final int SM_VS_DEL_STARTED = 90;
    public static final int SM_VS_DEL_EXT_DELETED = 97;
    public static final int SM_VS_DEL_FAILED = 98;
    public static final int SM_VS_DEL_DELETED = 99;

    //This is for non catalog (CommServe DR) job.
    public static final int COMMSERVE_DR_JOB_ATTRIBUTE = 0x00008000;

    //This for live sync job
    public static final int COMMSERVE_LIVESYNC_JOB_ATTRIBUTE = 0x00010000;

	public static final int CVA_AUXCOPY_END_TIME_DEFAULT = 2147483647;

    //LibraryTypes definitions.
    public static final int SM_VENDOR_NATIVE_ID                      = 1;
    public static final int SM_VENDOR_HDS_ID                         = 2;
    public static final int SM_VENDOR_NETAPP_ID                      = 3;
    public static final int SM_VENDOR_EMC_SYMMETRIX_ID               = 4;
    public static final int SM_VENDOR_EMC_CLARIION_ID                = 5;
    public static final int SM_VENDOR_DDR_TELNEREX_ID               = 6;
    public static final int SM_VENDOR_DELL_EQUALLOGIC_ID             = 7;
    public static final int SM_VENDOR_HPEVA_ID                       = 8;
    public static final int SM_VENDOR_LSI_ID                         = 9;
    public static final int SM_VENDOR_IBMXIV_ID                      = 10;
    public static final int SM_VENDOR_ISILON_ID                      = 11;
    public static final int SM_VENDOR_CELERRA_ID                     = 12;
    public static final int SM_VENDOR_IBMSVC_ID                      = 13;
    public static final int SM_VENDOR_COMPELLENT_ID                  = 14;
    public static final int SM_VENDOR_AUTO_ID                        = 15;
    public static final int SM_VENDOR_3PAR_ID                        = 16;
    public static final int SM_VENDOR_FUJITSU_ID                     = 17;
    public static final int SM_VENDOR_NIMBLE_ID                      = 18;
    public static final int SM_VENDOR_ORACLE_ZFS_ID                  = 19;
    public static final int SM_VENDOR_DATACORE_ID                    = 20;
    public static final int SM_VENDOR_HUAWEI_ID                      = 21;
    public static final int SM_VENDOR_INFINIDAT_ID                   = 22;
    public static final int SM_VENDOR_EMC_VPLEX_ID                   = 23;
    public static final int SM_VENDOR_NEC_ISTORAGE_ID                = 24;
    public static final int SM_VENDOR_PURE_STORAGE_ID                = 25;
    public static final int SM_VENDOR_NUTANIX_ID                     = 26;
    public static final int SM_VENDOR_NETAPP_FLASHRAY_ID             = 27;
    public static final int SM_VENDOR_AMAZON_ID                      = 28;
    public static final int SM_VENDOR_SOLIDFIRE_ID                   = 29;
    public static final int SM_VENDOR_EMC_XTREMIO_ID                 = 30;
    public static final int SM_VENDOR_EMC_UNITY_ID                   = 31;
    public static final int SM_VENDOR_TINTRI_ID                      = 32;
    public static final int SM_VENDOR_HNAS_ID                        = 33;
    public static final int SM_VENDOR_TEGILE_ID                      = 34;
    public static final int SM_VENDOR_KAMINARIO_ID                   = 35;
    public static final int SM_VENDOR_VSA_VVOL_ID                    = 36;
    public static final int SM_VENDOR_SCALEIO_ID                     = 37;
    public static final int SM_VENDOR_COMPELLENT_DSM_ID              = 38;
    /**
     * SM_VENDOR_MS_AZURE_ID (39) and SM_VENDOR_MS_AZURE (53) are different values despite their
     * similar names, so pick the constant by its full name.
     */
    public static final int SM_VENDOR_MS_AZURE_ID                    = 39;
    public static final int SM_VENDOR_ORACLE_ZFS_CV_ID               = 40;
    public static final int SM_VENDOR_CISCO_HYPERFLEX_ID             = 41;
    public static final int SM_VENDOR_TELNEREX_HYPERSCALE_ID        = 42;
    public static final int SM_VENDOR_TELNEREX_NFSOBJ_ID            = 43;
    public static final int SM_VENDOR_GOOGLE_GCP_ID                  = 44;
    public static final int SM_VENDOR_MS_AZURE_STACK_ID              = 48;
    public static final int SM_VENDOR_AMAZON_S3                      = 52;
    public static final int SM_VENDOR_MS_AZURE                       = 53;
    public static final int SM_VENDOR_NETAPP_STORAGEGRID             = 54;
    public static final int SM_VENDOR_IBM_CLOUD_OBJECT               = 55;
    public static final int SM_VENDOR_ALIBABA_CLOUD_OBJECT           = 56;
    public static final int SM_VENDOR_GOOGLE_CLOUD_STORAGE           = 57;
    public static final int SM_VENDOR_NETAPP_ONTAP_S3                = 58;


    /**
     * A single bit (0x40), tested with & against a master-config flags word.
     */
    public static final int SM_MASTERCONFIGS_FLAGS_SHOW_IN_GENERAL_TAB = 0x00000040;

    // Constants for Master Configuration properties/IDs
    public static final int SMCONFIG_AZURE_STACK_RESOURCE_MGR_URL_ID = 268;
    public static final int SMCONFIG_TENANT_ID_MS_AZURE_STACK_ID = 269;
    /**
     * -1 is negative, unlike the property ids 268 and 269, so it cannot be confused with a real
     * selection.
     */
    public static final int SMCONFIG_DROPDOWN_NO_OPTION_SELECTED = -1;

    // Netapp Cloud Vendor
    public static final String NETAPP_CLOUD_TARGET_VENDOR = "NetApp SnapMirror Cloud Target";

}
