/*
 * Holds shared constants for the SQL Server code: message and item identifiers, browse and request
 * codes, option bit masks and system database names. Every field is public static final, so
 * callers read them without an instance. The int, long and literal string fields are compile-time
 * constants that get copied into the code that uses them. CV_SQL_APPTYPE_NAME is the one
 * exception: it is set once, when this class is initialized.
 */
package telnerex.ida.sql;

public class SqlMessageConstants
{
    public static final int CV_APPTYPE_MSSQL                            = 81;
    /**
     * Filled by a method call, so it is not a compile-time constant; it keeps whatever getI18n
     * returns when the class first loads.
     */
    public static final String CV_SQL_APPTYPE_NAME = SqlStringBank.SQL_Server.getI18n();
    public static final int CV_DATABASE_SUBCLIENT                       = 1;
    public static final int CV_FILE_FILEGROUP_SUBCLIENT                 = 2;
    public static final int CV_DB_ARCHIVE                               = 3;
    
    public static final int MSG_GET_SQL61_DATABASE_CONTENTS             = 15255;
    public static final int MSG_GET_SQL61_UNCONFIGURED_DATABASE_NAMES   = 15250;

    public static final int MSG_SQL61_BROWSE                            = 15252;
    
    public static final int MSG_GET_SQL61_SERVERS                       = 15253;
    public static final int MSG_GET_SQL61_UNCONFIGURED_SERVERS          = 15257; 
    public static final int SQL_DATABASE_ITEM                           = 15260;
    
    /**
     * Browse level codes; the value 3 here is shared with CV_DB_ARCHIVE and SQL_GRANULAR_BROWSE,
     * so the field used tells which meaning applies.
     */
    public static final int DATABASE_BROWSE                             = 1;
    public static final int FFG_BROWSE                                  = 2;
    public static final int BLOCK_LEVEL                                 = 3;

    public static final int SQL_BROWSE_TYPE                             = 15271;
    public static final int SQL_RESTORE_OPTIONS                         = 6613;
    public static final int BACKUP_CONVERSION_RULE_OPTION               = 6004;
    public static final int SQL_GRANULAR_BROWSE                         = 3;    
    
    /**
     * Values 1, 2 and 4 are distinct powers of two, so they can be OR-ed into one option word and
     * tested with AND, e.g. 1 | 4 = 5 keeps both.
     */
    public static final int CONVERT_BACKUP                              = 1;
    public static final int CONVERT_FILE_FILE_GROUP_ADDED               = 2;
    public static final int DONOT_CONVERT_TO_FULL_IF_LOG_BKP_OUTSIDE    = 4;
    
    public static final int MASTERORCS                                  = 1;
    public static final int SYSTEMDB                                    = 2;
    
    /**
     * System database names written in lowercase; a case-sensitive equals against them will not
     * match "MASTER".
     */
    public static final String MASTER                         = "master";
    public static final String MODEL                          = "model";
    public static final String MSDB                           = "msdb";
    public static final String COMMSERVEDB                    = "commserv";
    
    public static final int SQL_FILE_ITEM                               = 15264;
    public static final int SQL_FILEGROUP_ITEM                          = 15265;
    public static final int SQL_SUBCLIENT_TYPE_ITEM                     = 15266;
    public static final int SQL_FFG_ITEM                                = 15261;
    public static final int SQL_FFG_DB_ITEM                             = 15267;
    public static final int SQL_DB_DEVICES_ITEM                         = 15269;
    public static final int SQL_ANALYSIS_DB_DEVICES_ITEM                = 15270;
    public static final int SQL_BKP_STAGING_DIR_ITEM                    = 6044;
    public static final int SQL_BKP_PASSWORD_ITEM	                    = 6045;
    public static final int PARTIAL_BACKUP_LIST                         = 1;
    
    public static final int SQL_CONVERT_BACKUP_TO_FULL_ITEM             = 15262;

    public static final int MSG_SQL61_RESTORE                           = 6100;

    public static final int SQL_DEST_INST_ITEM                          = 14024;

    public static final int SQL_INST_DB_STATUS_ITEM                     = 14026;

    public static final int SQL_RENAME_DEVICES_ITEM                     = 14028;

    public static final int SQL_DB_CHAIN_ITEM                           = 14025;

    /**
     * Request codes run 1 to 8 with no gaps.
     */
    public static final int GET_DATABASES                               = 1;

    public static final int GET_INSTANCES                               = 2;

    public static final int GET_DB_CHAIN                                = 3;

    public static final int GET_DB_DEVICES                              = 4;

    public static final int GET_INST_DB_STATUS                          = 5;

    public static final int GET_FFG_BACKUPS                             = 6;

    public static final int GET_DB_LOGMARKS                             = 7;

    public static final int GET_STEP_RESTORE_LIST                       = 8;

    /**
     * Each status value is a single bit, so test it with AND against a status word rather than
     * with equality; the SQLDMO and SQLSMO pairs use different bit positions for the same state
     * names.
     */
    public static final int SQLDMODBStat_Loading                        = 0x20;

    public static final int SQLDMODBStat_Standby                        = 0x400;

    public static final int SQLSMODBStat_Loading                        = 2;

    public static final int SQLSMODBStat_Standby                        = 0x40;

    public static final int LOG_BACK_CONVERSION_NUMBER                  = 9285;

    /**
     * Each mask sets one bit (bits 52, 53 and 54 here), so these flags can be combined in one long
     * without overlapping.
     */
    public static final long MSSQL_ALLOW_FILE_OVERWRITE                 = 0x10000000000000L;

    public static final long USE_MSSQL_COMPRESION                       = 0x20000000000000L;

    public static final long USE_MSSQL_ENCRYPTION                       = 0x40000000000000L;

    /**
     * Bits 59 and 60, clear of the three masks above, so all five can share one long.
     */
    public static final long MSSQL_DISABLE_AUTODISCOVERY                = 0x800000000000000L;
    public static final long MSSQL_DISABLE_LOG_CONSISTENCY              = 0x1000000000000000L;

    /**
     * The identifiers below are declared with no blank line between them and continue the number
     * range used by the message and item codes above.
     */
    public static final int  MSG_GET_SQL61_UNCONFIGURED_AVAILABILITY_DATABASE_NAMES  = 16104;
    public static final int  SQL_SPECIAL_SUBCLIENT_TYPE_ITEM =15272;
    public static final int  SQL_DATABASE_ITEM_V11 =15273;
    public static final int  SQL_BROWSE_SYSTEM_DB =16274;
    public static final int  SQL_BROWSE_DELETED_DB =16275;

}// end of class SqlMessageConstants
