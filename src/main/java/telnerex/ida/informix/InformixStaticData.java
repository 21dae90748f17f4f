/*
 * Gathers static values shared by the Informix screens and messages: localized popup menu labels,
 * backup and restore mode codes, instance status items, message item ids, restore flag bits and
 * send response codes. Every localized string here is fetched with getI18n once, when the class is
 * first initialized, so it keeps the language that was active at that moment. Several fields are
 * not final, and tempStatus holds a status that any code can replace.
 */
package telnerex.ida.informix;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.net.IdNameItem;

public class InformixStaticData
{
    /**
     * Must stay above the menu array that reads it, because a static initializer cannot refer by
     * simple name to a field declared later.
     */
    static String NEWI = InformixStringBank.New_Instance_3INFORMIX_SID4.getI18n() ;
    
    /**
     * Application node menu, in which the entries ending in "->" and the lone "<-" entries bracket
     * two groups: the task items and the view items.
     */
    static String[]  applicationNodepopupStringss = 
    {
        StringBank.ALL_TASKS.getI18n() + "->"  ,
        NEWI ,
        Utilities.CLEANCLIENT ,
            Utilities.getOperationWindowsMenu(),
            
        "<-" ,
        StringBank.VIEW_1.getI18n() + "->",
            StringBank.VIEW_BACKUP_HISTORY.getI18n() ,
            StringBank.VIEW_RESTORE_HISTORY.getI18n() ,
            StringBank.VIEW_SCHEDULES.getI18n() ,
        "<-" ,
        StringBank.PROPERTIES.getI18n() 
    };

       /**
        * Application type codes for the two operating system kinds, 1 and 2.
        */
       public static final int CV_DEFAULT_APPTYPE_OS_WINDOWS     = 1;
    public static final int CV_DEFAULT_APPTYPE_OS_UNIX     = 2;

   /**
    * Instance node menu, with empty strings standing between its groups of entries.
    */
   protected static String[] instanceNodepopupStringss =
    {
            StringBank.EXPLORE.getI18n() ,
            "" ,
            
            StringBank.RESTORE.getI18n() ,
            StringBank.BROWSE_BACKUP_DATA.getI18n()   ,
            Utilities.getFindMediaMenuString() ,
            "" ,
            StringBank.VIEW_BACKUP_HISTORY.getI18n() ,
            StringBank.VIEW_RESTORE_HISTORY.getI18n() ,
            StringBank.VIEW_SCHEDULES.getI18n() ,
          
            "" ,
            StringBank.NEW_SUBCLIENT.getI18n()   ,
            StringBank.DELETE.getI18n()  ,
            "" ,
            StringBank.PROPERTIES.getI18n() 
    };
    
        /**
         * Same entries as instanceNodepopupStringss, except that DELETE is left out.
         */
        protected static String[] instanceNodepopupStringss2 =
    {
            StringBank.EXPLORE.getI18n() ,
            "" ,
            
            StringBank.RESTORE.getI18n() ,
            StringBank.BROWSE_BACKUP_DATA.getI18n()   ,
            Utilities.getFindMediaMenuString() ,
            "" ,
            StringBank.VIEW_BACKUP_HISTORY.getI18n() ,
            StringBank.VIEW_RESTORE_HISTORY.getI18n() ,
            StringBank.VIEW_SCHEDULES.getI18n() ,
          
            "" ,
            StringBank.NEW_SUBCLIENT.getI18n()   ,
            "" ,
            StringBank.PROPERTIES.getI18n() 
    };
    


    /**
     * These are plain static fields, not final, so they are not compile-time constants: they
     * cannot serve as case labels, and any code can change them.
     */
    public static int ONLINEDB       = 0;
    public static int ONLINESUBSET   = 1;
    public static int OFFLINEDB      = 2;
    
    /**
     * Backup modes numbered 1 to 5, with serial whole-system as 1 and parallel as 2.
     */
    public static final int WHOLESYSTEMPARALLEL = 2;
    public static final int WHOLESYSTEMSERIAL     = 1;
    public static final int SELECTIVEBACKUPPARALLEL = 3;
    public static final int LOGBACKUPONLY = 4;
    public static final int FULLANDCURRENTLOGBACKUP = 5;

    /**
     * Restore modes 0 to 7; the parallel, physical, logical and partial-warm or partial-physical
     * ones are not final, unlike serial, entire-instance and partial restore.
     */
    public static int WHOLESYSTEMRESTOREPARALLEL =0;
    public static final int WHOLESYSTEMRESTORESERIAL =1;
    public static int WHOLESYSTEMPHYSICALRESTORE = 2;
    public static int WHOLESYSTEMLOGICALRESTORE  = 3;
    public static int PARTIALWARMRESTORE = 4;
    public static int PARTIALPHYSICALRESTORE = 5;
    public static final int ENTIREINSTANCERESTORE = 6;
    public static final int PARTIALRESTORE = 7;
    

    
    
    /**
     * Status items with ids 90 to 95, each pairing a code with a localized label.
     */
    public static final IdNameItem   UNKNOWN = new IdNameItem(90, StringBank.UNKNOWN_3.getI18n()) ;                  // means we have not listed the DB yet
    public static final IdNameItem   OFFLINE = new IdNameItem (91, InformixStringBank.Off15Line.getI18n()  ); // cleanly shut down
    public static final IdNameItem   ONLINE = new IdNameItem(92, InformixStringBank.On15Line.getI18n() ); // normal
    public static final IdNameItem   QUIESCENT = new IdNameItem(93, InformixStringBank.Quiescent.getI18n() ); // DB is consistent, changes can be found in the logical log
    public static final IdNameItem   FASTRECOVERY = new IdNameItem(94, InformixStringBank.Fast15Recovery.getI18n()); // DB is in fast recovery from a crash
    public static final IdNameItem   BLOCKED = new IdNameItem(95, InformixStringBank.Blocked.getI18n() ); // DB is blocked
 
    /**
     * The four codes run from 0 to 3, so NORMAL, WARNING, WARNING_OK and WARNING_NO stay distinct
     * from one another.
     */
    public static final int NORMAL = 0;
    public static final int WARNING = 1;
 
    public static final int WARNING_OK = 2;
    public static final int WARNING_NO = 3;


    /**
     * Mutable shared status that starts at UNKNOWN; any class may swap it for another status item.
     */
    public static IdNameItem tempStatus = UNKNOWN;

    /**
     * This is separate from SEND_RESPONSE_FAILED_CONNECTIVITY, which is 8, so the two values
     * cannot stand in for each other.
     */
    public static final int FAILED_CONNECTIVITY = 4444;
    
    
    public static final int SEND = 1;
    public static final int RETURN = 2;

    /**
     * Localized label strings fetched once at class load; they are not final.
     */
    public static String ORACLEUSER =  InformixStringBank.INFORMIX_USER7.getI18n();
    public static String ORACLEHOME =  InformixStringBank.INFORMIX_DIR7.getI18n();

    
    /**
     * Two sets whose numbers overlap, 0 to 3 and 0 to 2, so a value only means something together
     * with the set it came from.
     */
    public static final int STARTUP_RETURN = 0;
    public static final int HOME_RETURN = 1;
    public static final int INFORMIX_DIR = 2;
    public static final int SQLHOST_FILE = 3;
    
    public static final int PRE_BACKUP_RETURN = 0;
    public static final int POST_BACKUP_RETURN = 1;
    public static final int STARTUP_FILE_RETURN = 2;
    
    /**
     * Path separator; it is not final, so a change to it affects every reader.
     */
    public static String separator = "/";
    /**
     * Restore-from choices: InformixRstTask.getJobDetails writes a phrase for LATEST (0) and TIME
     * (1), and none for UPTOLOGICAL (2).
     */
    public static final int LATEST = 0;
    public static final int TIME = 1;
    public static final int UPTOLOGICAL = 2;

    public static final int ADD = 1;
    public static final int MODIFY = 2;
    public static final int DELETE = 3;
    
    public static final int INSTANCE = 1;
    public static final int SUBCLIENT = 2;


    /**
     * Message item ids, grouped in the ranges 12000 to 12008 and 12101 to 12106.
     */
    public static final int INFORMIX_VERSION_ITEM               =  12007;
    public static final int INFORMIX_DEST_CLIENT_ITEM           =  12202;
    public static final int INFORMIX_USER_ITEM                  =  12000;
    public static final int INFORMIX_PASSWORD_ITEM              =  12001;
    public static final int INFORMIX_COMMAND_POLICY_ITEM        =  12002;
    public static final int INFORMIX_LOG_POLICY_ITEM            =  12003;
    public static final int INFORMIX_ONCONFIG_ITEM              =  12004;
    public static final int INFORMIX_DIR_ITEM                   =  12005;
    public static final int INFORMIX_MAX_BAR_STREAMS_ITEM       =  12006;
    public static final int INFORMIX_SQL_HOST_FILE              =  12008;
    public static final int INFORMIX_BACKUP_MODE_ITEM           =  12101; 
    public static final int INFORMIX_INCR_LEVEL_ITEM            =  12104;
    public static final int INFORMIX_BACKUP_SPECS_ITEM          =  12105;
    public static final int INFORMIX_INSTANCE_FLAGS_ITEM        =  12106;
    /**
     * Bit values that can be combined with OR: both files together give 1 | 2 = 3.
     */
    public static final int BACKUP_IXBAR_BOOT_FILE              = 1;
    public static final int BACKUP_ONCONFIG_FILE                = 2;
    
    /**
     * Restore message id and its item ids, numbered in the 12200 range.
     */
    public static final int MSG_INFORMIX_RESTORE                  = 12200;
    public static final int INFORMIX_RESTORE_SPECS_ITEM           = 12201;
    public static final int INFORMIX_SRC_PATH_ITEM                = 12212;
    /**
     * Single-bit restore flags from 0x01 to 0x40 that combine with OR. For example, physical plus
     * logical is 0x04 | 0x08 = 0x0C, and a test such as (flags & RESTORE_LOGICAL) != 0 picks out
     * one flag.
     */
    public static final int RESTORE_WHOLE_SYS_DATA              = 0x00000001;
    public static final int RESTORE_ENTIRE_DB                   = 0x00000002;
    public static final int RESTORE_PHYSICAL                    = 0x00000004;
    public static final int RESTORE_LOGICAL                     = 0x00000008;
    public static final int RESTORE_ONCONFIG                    = 0x00000010;
    public static final int RESTORE_ONBAR_BOOT                  = 0x00000020;
    public static final int RESTORE_COPYID_SPECIFIED            = 0x00000040;
    public static final int INFORMIX_RESTORE_FROM_ITEM           = 12203;
    public static final int INFORMIX_RESTORE_TIME_ITEM           = 12204;
    public static final int INFORMIX_ROLL_FORWARD_TO_LOG_ITEM    = 12205;
    public static final int INFORMIX_NUM_RESTORE_STREAMS_ITEM    = 12209;
    public static final int INFORMIX_RESTORE_COPYID_ITEM         = 12211;
    public static final int RESTORE_UPTO_LOGICAL                 = 12212;
    public static final int RESTORE_LOGICAL_NUMBER               = 12213;

    /**
     * Compression on/off and compression place are two sets that both use 0 and 1, so a value
     * alone does not say which set it belongs to.
     */
    public static final int COMPRESSION_ON      = 0;
    public static final int COMPRESSION_OFF     = 1;
    public static final int COMPRESSION_CLIENT  = 0;
    public static final int COMPRESSION_SERVER  = 1;
    public static final int COMPRESSION_NOWHERE = 2;   

    /**
     * Send outcome codes numbered 0 to 8 without gaps, with false first and true second.
     */
    public static final int SEND_RESPONSE_FALSE = 0;
    public static final int SEND_RESPONSE_TRUE = 1;
    public static final int SEND_RESPONSE_FAIL_ACCESS = 2;
    public static final int SEND_RESPONSE_INVALID_DATA = 3;
    public static final int SEND_RESPONSE_COMM_ERROR = 4;
    public static final int SEND_RESPONSE_JOB_KILLED = 5;
    public static final int SEND_RESPONSE_SECURITY = 6;
    public static final int SEND_RESPONSE_WARNING = 7;	
    public static final int SEND_RESPONSE_FAILED_CONNECTIVITY = 8;

}
