/*
 * Declares named int constants, one per listed name, for other code to match against. Values run
 * from 1 to 137 in declaration order with no gaps, then jump to 158 for the last entry. Every
 * value is distinct, so each constant can serve as a switch case label or a map key without
 * colliding. Because they are static final primitives with constant initializers, the Java
 * compiler copies each value into the code that reads it. Changing a number therefore only takes
 * effect in callers after they are recompiled as well.
 */
package telnerex.features.licensing;

/**
 * Pure holder of constants with no state and no behaviour. Nothing here maps a number back to its
 * name, so any reverse lookup or validation has to be written elsewhere.
 */
public class LicenseNumbers {
    /**
     * Numbering starts at 1, so an int left at its default of 0 matches none of these constants.
     */
    public static final int SIM_CSL_AT_V2_WINDOWS_SERVER = 1;
    public static final int SIM_CSL_AT_V2_WINDOWS_DESKTOP = 2;
    public static final int SIM_CSL_AT_V2_LOTUSNOTES_DB_UNIX = 3;
    public static final int SIM_CSL_AT_V2_LOTUSNOTES_DB_WINDOWS = 4;
    public static final int SIM_CSL_AT_V2_LOTUSNOTES_DOC_UNIX = 5;
    public static final int SIM_CSL_AT_V2_LOTUSNOTES_DOC_WINDOWS = 6;
    /**
     * Related names are not grouped into ranges. The media agent entries, for example, sit at 11
     * to 15, 36, 53 and 72. A range test such as 11 to 15 would therefore miss some of them, and
     * each value has to be matched on its own.
     */
    public static final int SIM_CSL_AT_V2_MSEXCHANGE_DB = 7;
    public static final int SIM_CSL_AT_V2_MSEXCHANGE_MB = 8;
    public static final int SIM_CSL_AT_V2_MSSQL = 9;
    public static final int SIM_CSL_AT_V2_LCP = 10;
    public static final int SIM_CSL_AT_V2_MEDIAAGENT_WINNT = 11;
    public static final int SIM_CSL_AT_V2_MEDIAAGENT_HPUX = 12;
    public static final int SIM_CSL_AT_V2_MEDIAAGENT_SOLARIS = 13;
    public static final int SIM_CSL_AT_V2_MEDIAAGENT_AIX = 14;
    public static final int SIM_CSL_AT_V2_MEDIAAGENT_LINUX = 15;
    public static final int SIM_CSL_AT_V2_INFORMIX_WINNT = 16;
    public static final int SIM_CSL_AT_V2_INFORMIX_UNIX = 17;
    public static final int SIM_CSL_AT_V2_SYBASE_WINNT = 18;
    public static final int SIM_CSL_AT_V2_SYBASE_UNIX = 19;
    public static final int SIM_CSL_AT_V2_SOLARIS_INTEL_FS = 20;
    public static final int SIM_CSL_AT_V2_AIX_FS = 21;
    public static final int SIM_CSL_AT_V2_LINUX_FS = 22;
    public static final int SIM_CSL_AT_V2_NETWARE_FS = 23;
    public static final int SIM_CSL_AT_V2_NOVELL_DS = 24;
    public static final int SIM_CSL_AT_V2_NAS = 25;
    public static final int SIM_CSL_AT_V2_SHARELCP = 26;
    /**
     * The Oracle entries are also split across the list, at 31, 32 and 121, so the same rule of
     * matching each value separately applies.
     */
    public static final int SIM_CSL_AT_V2_HPUX64_FS = 27;
    public static final int SIM_CSL_AT_V2_SOLARIS64_FS = 28;
    public static final int SIM_CSL_AT_V2_HPUX32_FS = 29;
    public static final int SIM_CSL_AT_V2_SOLARIS32_FS = 30;
    public static final int SIM_CSL_AT_V2_ORACLE_UNIX = 31;
    public static final int SIM_CSL_AT_V2_ORACLE_WINDOWS = 32;
    public static final int SIM_CSL_AT_V2_NAS_EMC_CELERRA = 33;
    public static final int SIM_CSL_AT_V2_NAS_EMC_CHAMELEON = 34;
    public static final int SIM_CSL_AT_V2_NAS_GENERIC = 35;
    public static final int SIM_CSL_AT_V2_MEDIAAGENT_UNIX = 36;
    public static final int SIM_CSL_AT_V2_PROXYHOST = 37;
    public static final int SIM_CSL_AT_V2_FASTRAXEXCHDB = 38;
    public static final int SIM_CSL_AT_V2_FASTRAXEXCHMB = 39;
    public static final int SIM_CSL_AT_V2_FASTRAXEXCHDB_2K = 40;
    public static final int SIM_CSL_AT_V2_FASTRAXEXCHMB_2K = 41;
    public static final int SIM_CSL_AT_V2_FASTRAX_2K_FS = 42;
    public static final int SIM_CSL_AT_V2_SHAREPOINT = 43;
    public static final int SIM_CSL_AT_V2_SAN_VOL = 44;
    public static final int SIM_CSL_AT_V2_TRU64_FS = 45;
    public static final int SIM_CSL_AT_V2_MS_EXCHANGE_PUB_FOLDER = 46;
    public static final int SIM_CSL_AT_V2_NAS_BLUEARC = 47;
    public static final int SIM_CSL_AT_V2_NDMP_REMOTETAPE_SERVER = 48;
    public static final int SIM_CSL_AT_V2_PROXY_HOST_UNIX = 49;
    public static final int SIM_CSL_AT_V2_GRANULAR_AD = 50;
    public static final int SIM_CSL_AT_V2_COPY_MANAGER = 51;
    public static final int SIM_CSL_AT_V2_EZ_BROWSE = 52;
    public static final int SIM_CSL_AT_V2_MEDIAAGENT_TRUE64 = 53;
    public static final int SIM_CSL_AT_V2_MS_EXCHANGE_DATA_MIGRATOR = 54;
    public static final int SIM_CSL_AT_V2_SHAREPOINT_DOC = 55;
    public static final int SIM_CSL_AT_V2_REPLICATION_IDA_WINDOWS = 56;
    public static final int SIM_CSL_AT_V2_REPLICATION_IDA_UNIX = 57;
    public static final int SIM_CSL_AT_V2_IMAN = 58;
    public static final int SIM_CSL_AT_V2_NDMP_REMOTETAPE_SERVER_UNIX = 59;
    /**
     * The SAP entries likewise appear at 64, 79, 103 and 104 rather than as a block.
     */
    public static final int SIM_CSL_AT_V2_HOTSPOT_SNAPSHOT = 60;
    public static final int SIM_CSL_AT_V2_SAN_VOL_UNIX = 61;
    public static final int SIM_CSL_AT_V2_DB2 = 62;
    public static final int SIM_CSL_AT_V2_MS_WINFS_DATA_MIGRATOR = 63;
    public static final int SIM_CSL_AT_V2_SAP = 64;
    public static final int SIM_CSL_AT_V2_NDMP_RESTORE_ENABLER = 65;
    public static final int SIM_CSL_AT_V2_QR_ENABLER_ISSG = 66;
    public static final int SIM_CSL_AT_V2_QR_ENABLER_SNAPVIEW = 67;
    public static final int SIM_CSL_AT_V2_QR_ENABLER_DOTNET_SHADOW_SERVICE = 68;
    public static final int SIM_CSL_AT_V2_SNMP_ENABLER = 69;
    public static final int SIM_CSL_AT_V2_HOTSPOT_SNAPSHOT_UNIX = 70;
    public static final int SIM_CSL_AT_V2_CENTERRA = 71;
    public static final int SIM_CSL_AT_V2_MEDIAAGENT_NOVELL = 72;
    public static final int SIM_CSL_AT_V2_DB2_WINDOWS = 73;
    public static final int SIM_CSL_AT_V2_CCEXPLORER = 74;
    public static final int SIM_CSL_AT_V2_HW_COPY_MANAGER = 75;
    public static final int SIM_CSL_AT_V2_APPLEMAC_FS = 76;
    public static final int SIM_CSL_AT_V2_SGI_FS = 77;
    public static final int SIM_CSL_AT_V2_IMAGELEVEL_WINFS_IDA = 78;
    public static final int SIM_CSL_AT_V2_SAP_WINDOWS = 79;
    public static final int SIM_CSL_AT_V2_CONTENT_INDEXING = 80;
    public static final int SIM_CSL_AT_V2_ECHO_VIEW_ENABLER = 81;
    public static final int SIM_CSL_AT_V2_VAULT_TRACKER = 82;
    public static final int SIM_CSL_AT_V2_UNIX_FS_DATA_MIGRATOR = 83;
    public static final int SIM_CSL_AT_V2_MAGNETIC_LIBRARY = 84;
    public static final int SIM_CSL_AT_V2_DATA_ENCRYPTION = 85;
    public static final int SIM_CSL_AT_V2_ARCHIVE_CHECK = 86;
    public static final int SIM_CSL_AT_V2_DATA_MULTIPLEXING = 87;
    public static final int SIM_CSL_AT_V2_COMMCELL_MIGRATION = 88;
    public static final int SIM_CSL_AT_V2_MS_EXCHANGE_ARCHIVER = 89;
    public static final int SIM_CSL_AT_V2_GX_COMPLIANCE = 90;
    public static final int SIM_CSL_AT_V2_GRID_STORE = 91;
    public static final int SIM_CSL_AT_V2_SHAREPOINTV2_DB = 92;
    public static final int SIM_CSL_AT_V2_NET_GROUPWISEDB = 93;
    public static final int SIM_CSL_AT_V2_RECOVERY_DIRECTOR = 94;
    public static final int SIM_CSL_AT_V2_NTAP_DATA_MIGRATOR = 95;
    public static final int SIM_CSL_AT_V2_SNAP_VAULT = 96;
    public static final int SIM_CSL_AT_V2_FREE_BSD = 97;
    public static final int SIM_CSL_AT_V2_IMAGE_UNIXFS_IDA = 98;
    public static final int SIM_CSL_AT_V2_PROXYHOST_IMAGELEVEL_WIN = 99;
    public static final int SIM_CSL_AT_V2_PROXYHOST_IMAGELEVEL_UNIX = 100;
    public static final int SIM_CSL_AT_V2_ONTAP_V2_SNAP_VAULT = 101;
    public static final int SIM_CSL_AT_V2_SYSTEM_RECOVERY_BOOT_SERVER_UNIX = 102;
    public static final int SIM_CSL_AT_V2_SAP_FOR_SAPDB_WINDOWS = 103;
    public static final int SIM_CSL_AT_V2_SAP_FOR_SAPDB_UNIX = 104;
    public static final int SIM_CSL_AT_V2_CELL_CAS = 105;
    public static final int SIM_CSL_AT_V2_CELL_DVD = 106;
    public static final int SIM_CSL_AT_V2_CELL_UDO = 107;
    public static final int SIM_CSL_AT_V2_CELL_CC_READY_CHK = 108;
    public static final int SIM_CSL_AT_V2_CELL_ADV_IDA = 109;
    public static final int SIM_CSL_AT_V2_SYSTEM_RECOVERY_SERVER_WND = 110;
    public static final int SIM_CSL_AT_V2_CELL_SELECTIVE_DELETION = 111;
    public static final int SIM_CSL_AT_V2_CELL_CLIENT_GRPS = 112;
    public static final int SIM_CSL_AT_V2_DYN_MOUNT_PATH_SHARING = 113;
    public static final int SIM_CSL_AT_V2_MAINFRAME_LINUX_FS = 114;
    public static final int SIM_CSL_AT_V2_ITANIUM_LINUX_FS = 115;
    public static final int SIM_CSL_AT_V2_CELL_ADV_COPY = 116;
    public static final int SIM_CSL_AT_V2_CELL_ADV_MA = 117;
    public static final int SIM_CSL_AT_V2_SHAREPOINT_DOC_2003 = 118;
    public static final int SIM_CSL_AT_V2_HITACHI_ENAS = 119;
    public static final int SIM_CSL_AT_V2_NAS_EMC_CENTERA = 120;
    public static final int SIM_CSL_AT_V2_ORACLE_RAC = 121;
    public static final int SIM_CSL_AT_V2_XCHG_PUB_FLDR_DATA_MIGRATOR = 122;
    public static final int SIM_CSL_AT_V2_NETWARE_FS_DATA_MIGRATOR = 123;
    public static final int SIM_CSL_AT_V2_FILE_REPLICATION = 124;
    public static final int SIM_CSL_AT_V2_DATA_CLASSIFICATION = 125;
    public static final int SIM_CSL_AT_V2_CELL_VAULT_TRACKER_LITE = 126;
    public static final int SIM_CSL_AT_V2_VIRTUAL_SERVER_FS = 127;
    public static final int SIM_CSL_AT_V2_CELL_MULT_CONSIST_PT_QR = 128;
    public static final int SIM_CSL_AT_V2_SPP_DATA_MIGRATOR = 129;
    public static final int SIM_CSL_AT_V2_NOTES_DOC_DATA_MIGRATOR = 130;
    public static final int SIM_CSL_AT_V2_DPM_AGENT = 131;
    public static final int SIM_CSL_AT_V2_SI_STORE = 132;
    public static final int SIM_CSL_AT_V2_FILE_REPLICATION_UNIX = 133;
    public static final int SIM_CSL_AT_V2_CONT_INDX_SERVER = 134;
    public static final int SIM_CSL_AT_V2_CONT_INDX_CLIENT = 135;
    public static final int SIM_CSL_AT_V2_NETAPP_SNAP_VAULT = 136;
    public static final int SIM_CSL_AT_V2_DESKTOP_SEARCH_SERVER = 137;
    /**
     * This is the only value outside the run from 1 to 137. The numbers 138 to 157 are not used by
     * any constant in this class. A new constant given one of those numbers would still be unique
     * here.
     */
    public static final int SIM_CSL_AT_V2_WBA_CLIENT = 158;

    /**
     * Being the only constructor, and private, it stops other classes from creating instances or
     * extending this class. The constants are therefore reached only through the class name.
     */
    private LicenseNumbers() {
    }
}
