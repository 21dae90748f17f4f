/*
 * Defines integer codes for extended backup task options, added as public constants alongside
 * whatever TaskExtendedOptions provides. The class has no methods or state of its own; each
 * constant is just a number. Values such as 0x03, 0x05 and 0x07 are not powers of two, so the
 * codes are separate identifiers, not bits to be OR-ed into one mask.
 */
package telnerex.ida.common.backup;

import telnerex.components.TaskExtendedOptions;

public class BackupTaskExtendedOptions extends TaskExtendedOptions 
{
    /**
     * Zero is itself one of the codes, so a zero value cannot mean "no option" when compared
     * against this set.
     */
    public static final int EB_EX_WAIT_INLINE_COPY_RES = 0x00000000;
    public static final int EB_EX_RSRV_RES_BEFORE_SCAN = 0x00000001;

    public static final int EB_EX_JOB_QUALIFIES_EXTENDED_RULE = 0x00000003;
    public static final int EB_EX_SYB_SKIP_FULL_AFTER_LOG_BKP = 0x00000004;
    public static final int EB_EX_PRESERVE_MEDIA_NOT_COPIED = 0x00000005;
    public static final int EB_EX_FILTER_BY_RETENTION = 0x00000006;
    public static final int EB_EX_FBR_TYPE_EXTENDED = 0x00000007;
    
    public static final int EB_EX_DONT_HOLD_RESV_DURING_METADATA_PHASE = 0x00000009;
    public static final int EB_EX_SERVICE_PACK_INFO = 0x0000000a;
    public static final int EB_EX_CLIENT_LVL_BACKUP = 0x0000000b;
    public static final int EB_EX_SQL_LOG_BKP_AFTER_FFG_BKP = 0x0000000c;
    public static final int EB_EX_DO_NOT_USE_MEDIA_STARTED_OTHER_JOB = 0x0000000d;
    
    /**
     * Written with four hex digits instead of eight, but 0x000f is the same int, 15, as
     * 0x0000000f; the written width never changes the value.
     */
    public static final int EB_EX_CONSISTENCY_POINT_CREATION =          0x000f;
    public static final int EB_EX_MOVING_CONSISTENCY_TO_TAPE =  0x00000010;
    public static final int EB_EX_RECOVERY_POINT_CREATION = 0x00000011;
    public static final int EB_EX_BACKUP_RECOVERY_POINT = 0x00000013;


    
    
    public static final int EB_EX_BKP_ALL_VERSION = 0x00000017;
    public static final int EB_EX_SMS_FAST_SCAN_BKP = 0x00000018;
    public static final int EB_EX_SQL_PARTIAL_BKP = 0x0000001B;
    
    /**
     * 0x1f is 31, which keeps the ascending order between 0x1B (27) and 0x20 (32). No two
     * constants in this class share a value, so compare any new code against every value here.
     */
    public static final int EB_EX_VERIFY_SYN_FULL_ENABLE = 0x1f;
    public static final int EB_EX_INDEX_CHECKPOINT = 0x00000020;
    public static final int EB_EX_SQL_TAIL_LOG_BKP = 0x21;
    public static final int EB_EX_VOLUME_RECOVERY_POINT_CREATION = 0x22;
    public static final int EB_EX_SQL_COPY = 0x27;
    public static final int EB_EX_SNAP_BACKUP_TO_TAPE = 0x29;
    
    public static final int EB_EX_SKIP_CONVERSION_TO_FULL = 0x002a;
    
    public static final int EB_EX_DDR_CREATE_RECOVERY_POINT =           0x002b;
    public static final int EB_EX_DDR_QUIESCE_APPLICATIONS =            0x002c;
    public static final int EB_EX_DDR_TRANSFER_INCREMENTAL_CHANGE =     0x002d;
    public static final int EB_EX_DDR_SYNCHRONIZE_ALL_FILES =           0x002e;
    public static final int EB_EX_SKIP_CONSISTENCY_CHECK =              0x002f;
          
    public static final int EB_EX_COLLECT_META_INFORMATION =        0x0032;
    public static final int EB_EX_THROTTLE_CHECK =                  0x0033;
    
    /*
     * Oracle backup advanced options.
     */
    public static final int EB_EX_ORACLE_BKP_NOT_BACKED_UP =        0x00000034;
    public static final int EB_EX_ORACLE_DELP_BACKED_UP =           0x00000035; 
    
    /**
     * The final three codes jump to 0x40 and up; no constant in this class takes a value from 0x36
     * to 0x3f.
     */
    public static final int EB_EX_SQL_COMPRESS = 0x00000040;
    public static final int EB_EX_USE_CATALOG_SERVER = 0x00000041;
    public static final int EB_EX_ENFORCE_TRANSACTION_LOG_USAGE = 0x00000042;
}
