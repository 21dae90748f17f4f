/*
 * Gathers shared UI constants, localized labels, formatters, layout defaults and a help-module
 * lookup in one final class. Nearly every member is static and is set up once when the class
 * initializes, in textual order, so later fields can rely on earlier ones. For example,
 * commonConstraints relies on zeroInsets, and the static block relies on format. Localized strings
 * are read from the string banks at that moment. The only static method maps an integer client
 * type id to a help-module suffix through a switch. An instance carries an IContext, returned by
 * getContext, plus private per-instance fields and a lock object. A case-insensitive comparator is
 * published as a constant.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.calender.CalendarUtilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.net.DataCollector;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.SortedIdIdNameItem;
import telnerex.net.SortedIdNameItem;
import telnerex.net.SortedMediaIdIdNameItem;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import javax.swing.table.DefaultTableModel;

/**
 * Declared final, so it cannot be subclassed. A single instance fills the observer, data
 * collector, comparator and response listener roles at once, while callers use the static members
 * without any instance.
 */
public final class Utilities implements ObserverEx,DataCollector, Comparator, ResponseListener
{

    /**
     * Starts out as CommCellAware.ASSIGNED. getContext returns whatever this field currently
     * holds, with no copying or lookup.
     */
    private IContext context = CommCellAware.ASSIGNED;
    
    @Override
    public IContext getContext() {
        return context;
    }

    /**
     * The shade pair and the selected/unselected pair are two light-and-dark pairs of RGB values;
     * each component stays within 0 to 255 as the Color constructor requires.
     */
    public static final Color lighterShade = new Color(245, 244, 242);
    public static final Color darkerShade = new Color(213, 210, 202);

    public static final Color selectedColor = new Color(249, 249, 248);
    public static final Color unselectedColor = new Color(214, 211, 206);

    /**
     * Unlike the other colors this one is not final, so code can reassign it at run time, and
     * every later reader of Utilities.tabBorder sees the new value.
     */
    public static Color tabBorder = new Color(85, 83, 79);
    
    private final static String CONTENT_INDEXING_FAILURES_LIST = ComponentsStringBank.Content_Indexing_Failures_List.getI18n();
    
    /**
     * getAMString and getPMString are called once, during class initialization; the results are
     * then fixed for the life of the class.
     */
    public final static String AM = CalendarUtilities.getAMString();
    public final static String PM = CalendarUtilities.getPMString();

    private static final String VIEW_CONTENT_INDEXING_FAILURES_LIST = ComponentsStringBank.View_content_indexing_failures_list.getI18n();

    /**
     * Like every getI18n() field here, the text is resolved when the class loads, so a locale
     * change made after that does not alter these constants.
     */
    public static final String REQUEST_STATUS_STRING = 
        StringBank.SENT_REQUEST_TO_SERVER_1.getI18n();
    public static final String RESPONSE_STATUS_STRING = 
        StringBank.SERVER_RESPONDED.getI18n();

    public static final String SEPARATOR = "";
    public static final String EARLY_STAR = " *";

    public static final String EXPLORE = StringBank.EXPLORE.getI18n();
    public static final String PROPERTIES = StringBank.PROPERTIES.getI18n();
    public static final String DELETE = StringBank.DELETE.getI18n();

    public static final String RUN_FLA = StringBank.RUN_FLA.getI18n();

    public static final String VIEW_BACKUP_HISTORY = StringBank.VIEW_BACKUP_HISTORY.getI18n();

    public static final String VIEW_RESTORE_HISTORY = StringBank.VIEW_RESTORE_HISTORY.getI18n();

    public static final String VIEW_ADMIN_JOB_HISTORY = ComponentsStringBank.View_Admin_Job_History.getI18n();

    public static final String VIEW_SCHEDULES = StringBank.VIEW_SCHEDULES.getI18n();

    public static final String SCHEDULES = StringBank.VIEW_SCHEDULES.getI18n();

    public static final String VIEW_LOG_FILE = StringBank.LOG_FILES_1.getI18n();

    public static final String USER_ALERT = ComponentsStringBank.Alerts.getI18n();

    public static final String CLONE_POLICY =
        StringBank.CLONE.getI18n();

    public static final String ONLINE = StringBank.ONLINE_1.getI18n();
    public static final String OFFLINE = StringBank.OFFLINE_1.getI18n();

    public static final String OK = StringBank.OK.getI18n();
    public static final String CANCEL = StringBank.CANCEL.getI18n();

    public static final String CLEANCLIENT = ComponentsStringBank.DeConfigure.getI18n();

    public static final String NO_PRECEDENCE_STRING = ComponentsStringBank._24Not_Defined25.getI18n();

    /** Notes transaction log subclientName */
    public static final String NOTES_TRANSACTION_LOG_SUBCLIENT = "transaction logs";
    
    /**
     * One shared model with no rows or columns; since every table given this instance uses the
     * same object, a row or column added through one of them shows up in all.
     */
    public static final DefaultTableModel DUMMY_TABLE_MODEL = new DefaultTableModel();

    /**
     * Both button sizes share a height of 24 and differ only in width, 80 versus 100.
     */
    public static final Dimension STANDARD_BUTTON_DIMENSION
        = new Dimension(80, 24);

    public static final Dimension LARGE_BUTTON_DIMENSION
        = new Dimension(100, 24);

    public static final IdNameItem READ_ONLY_ID_NAME_ITEM
        = new IdNameItem();

    public static final Cursor WAIT_CURSOR = new Cursor(java.awt.Cursor.WAIT_CURSOR);

    private static final JSLabel fontMetricsLabel = new JSLabel();
    private static final StringBuffer fontMetricsBuffer = new StringBuffer();

    public static final char DISABLE_MENU_CHAR = '*';

    public static final char DELETE_MENU_CHAR = '-';

    public static final String START_SUB_MENU_STR = "->" ;
    public static final String END_SUB_MENU_STR = "<-" ;

    public static final String XPB_BASE_PATH="\\MB";
    
    //Cloud Connector Integrations
    public static final String CLOUD_CONNECTOR_GMAIL_PATH = "\\Gmail";
    public static final String CLOUD_CONNECTOR_YAHOO_PATH = "\\Yahoo";
    public static final String CLOUD_CONNECTOR_GDRIVE_PATH ="\\GDrive";
    public static final String CLOUD_CONNECTOR_DROPBOX_PATH ="\\DropBox";
    public static final String CLOUD_CONNECTOR_SALESFORCE_PATH ="/";
    public static final String CLOUD_CONNECTOR_FACEBOOK_PATH ="\\Facebook";
    public static final String CLOUD_CONNECTOR_TWITTER_PATH ="\\Twitter";
    public static final String CLOUD_CONNECTOR_FLICKR_PATH ="\\Flickr";
    public static final String CLOUD_CONNECTOR_PICASA_PATH = "\\Picasa";
    public static final String CLOUD_CONNECTOR_ONEDRIVE_PATH ="\\OneDrive";

    /**
     * Each empty item is built with id 0 and UTF8String.emptyString. The SortedIdIdNameItem and
     * SortedMediaIdIdNameItem variants take two zero ids.
     */
    public static final IdNameItem EMPTY_ID_NAME_ITEM
        = new IdNameItem(0, UTF8String.emptyString);

    public static final SortedIdNameItem EMPTY_SORTED_ID_NAME_ITEM
        = new SortedIdNameItem(0, UTF8String.emptyString);
    
    public static final SortedIdIdNameItem EMPTY_SORTED_ID_ID_NAME_ITEM
        = new SortedIdIdNameItem(0, 0, UTF8String.emptyString);
    
    public static final SortedMediaIdIdNameItem EMPTY_SORTED_MEDIA_ID_ID_NAME_ITEM
        = new SortedMediaIdIdNameItem(0, 0, UTF8String.emptyString);
    
    
    /**
     * Private and static, so one NumberFormat instance serves the whole class; it uses the default
     * locale's grouping and decimal symbols.
     */
    private static NumberFormat format = NumberFormat.getNumberInstance();

    /**
     * This block has to stay below the format field, because static initializers run top to bottom
     * and format would still be null if the block came first.
     */
    static
    {

        // at most two fraction digits
        format.setMaximumFractionDigits(2);
        // With at most two and at least zero fraction digits, 1.236 formats as 1.24 under the
        // default half-even rounding, and 3.0 formats as 3 with no trailing zeros.
        format.setMinimumFractionDigits(0);

        // parse integer part only
        format.setParseIntegerOnly(true);

    }
    
    /**
     * The standard charset name, in the form accepted by String.getBytes and the java.nio Charset
     * lookups.
     */
    public final static String utfEncoding = "UTF-8";

    /**
     * SHORT date and SHORT time styles follow the default locale, so the field order and the
     * separators change with the platform's locale settings.
     */
    public final static DateFormat dateFormat  = DateFormat.getDateTimeInstance(DateFormat.SHORT, 
                                                   DateFormat.SHORT);
    /**
     * A fixed pattern independent of locale: slash-separated year, month and day, then a 24-hour
     * clock with seconds.
     */
    private static DateFormat dateTimeFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    
    private static boolean b_isAntiVirusExclusionLoaded = false;

    private static boolean b_showAntiVirusExclusionWarning = false;
    public final static DateFormat timeFormat  = DateFormat.getTimeInstance(DateFormat.SHORT);

    /**
     * Must be declared before commonConstraints, which reads it during static initialization; all
     * zeros means no padding around a laid-out component.
     */
    private static Insets zeroInsets = new Insets(0, 0, 0, 0);

    /**
     * Every help module name is built with new String, so each is a distinct object from the equal
     * literal, and comparisons against these constants need equals rather than ==.
     */
    public static final String MAINHELPMODULE = new String("MainHelp");
    public static final String UNIVERSALHELPMODULE = new String("UniversalHelp");
    public static final String FILESYSHELPMODULE = new String("NTHelp");
    public static final String UNIXHELPMODULE = new String("SolarisHelp");
    public static final String AIXHELPMODULE = new String("AixHelp");
    public static final String HPUNIXHELPMODULE = new String("HPUNIXHelp");
    public static final String LINUXHELPMODULE = new String("LinuxHelp");
    public static final String EXDBHELPMODULE = new String("ExchangeDBHelp");
    public static final String EXMBHELPMODULE = new String("ExchangeMBHelp");
    public static final String W2KHELPMODULE = new String("Windows2000Help");
    public static final String NWFSHELPMODULE = new String("NetwareHelp");
    public static final String SQLHELPMODULE = new String("SQLHelp");
    public static final String NETAPPSHELPMODULE = new String("NASHelp");
    public static final String EMCHELPMODULE = new String("CelerraHelp");
    public static final String CHAMELEONHELPMODULE = new String("ip4700Help");
    public static final String LNDBHELPMODULE = new String("NotesDBHelp");
    public static final String LNDOCHELPMODULE = new String("NotesDocHelp");
    public static final String EXDB2HELPMODULE = new String("ExchangeDB2Help");
    public static final String EXMB2HELPMODULE = new String("ExchangeMB2Help");
    public static final String ORACLEHELPMODULE = new String("OracleHelp");
    public static final String INFORMIXHELPMODULE = new String("InformixHelp");
    public static final String PROXYHOSTHELPMODULE = new String("ProxyHostHelp");
    public static final String SERVERLESSHELPMODULE = new String("ServerlessHelp");
    public static final String SHAREPOINTHELPMODULE = new String("SharePointHelp");
    public static final String FASTRAX_EXDB_55_HELPMODULE = new String("FasTraxExDb55Help");
    public static final String FASTRAX_EXDB_2K_HELPMODULE = new String("FasTraxExDb55Help");
    public static final String TRU64HELPMODULE = new String("Tru64Help");
    public static final String WINXPHELPMODULE = new String("WinXPHelp");
    public static final String EXPFHELPMODULE = new String("ExchangePFHelp");
    public static final String EXPF2HELPMODULE = new String("ExchangePF2Help");
    public static final String BLUEARCHELPMODULE = new String("BlueArcHelp");
    /**
     * This value alone comes from the string bank rather than a literal, so it follows the locale
     * in effect when the class loads.
     */
    public static final String HITACHIENASHELPMODULE = new String(ComponentsStringBank.Hitachi_NAS.getI18n());
    public static final String ADFILESYSHELPMODULE = new String("ADFileSysHelp");
    public static final String DOTNETHELPMODULE = new String("DotNetHelp");
    public static final String DMEXHELPMODULE = new String("DmexHelp");
    public static final String DMEXWFSHELPMODULE = new String("DmexWFSHelp");
    public static final String DMEXEXTIHELPMODULE = new String("DmexExtiHelp");
    public static final String DARCHEXTIHELPMODULE = new String("DarchExtiHelp");
    public static final String SHAREPOINTDOCHELPMODULE = new String("SharePointDocHelp");
    public static final String DATAREPLICATORHELPMODULE 
        = new String("DataReplicatorHelp");
    public static final String SAPHELPMODULE 
        = new String("SAPHelp");
    public static final String DB2HELPMODULE = new String("DB2Help");
    public static final String DMEXUFSHELPMODULE = new String("DmexUfsHelp");

    public static final String EXWFHELPMODULE = new String("ExwfHelp");

    public static final String IMAGELEVELHELPMODULE = new String("ImageLevelHelp");
    public static final String IRIXHELPMODULE = new String("IrixHelp");
    public static final String MACHELPMODULE = new String("MacHelp");

    public static final String RECONFIGURE = new String(ComponentsStringBank.ReConfigure.getI18n());
    public static final String ACTIVATE = new String(ComponentsStringBank.Activate.getI18n());

  
    /** getHelpModuleExtension:
     *  function to retrieve the help module extension for a given MA type
     */
    public static String getHelpModuleExtension(int clientTypeId) 
    {
        // The switch returns on every branch. Several ids share one suffix: 2, 22 and 23 all give
        // "Oracle-nt", and 10 as well as 12, 71 and 86 give "filesys-netware". Tracing two cases,
        // getHelpModuleExtension(22) returns "Oracle-nt" and getHelpModuleExtension(500) returns
        // "NetApps".
        switch(clientTypeId)
        {
            case 1:
                return "filesys-nt";
            case 2:
            case 22:
            case 23:
                return "Oracle-nt";
            case 3:
                return "informix";
            case 4:
            case 5:
            case 16:
            case 70:
            case 81:
                return "sql-nt";
            case 6:
                return "lnotesdb";
            case 7:
            case 52:
            case 60:
            case 90:
                return "lnotesdoc";
            case 8:
                return "exmb-nt";
            case 9:
                return "exdb-nt";
            case 10:
                return "filesys-netware";
            case 11:
                return "filesys-win2k";
            case 12:
            case 71:
            case 86:
                return "filesys-netware";
            case 13:
            case 88:
            case 500:
                return "NetApps";
            case 14:
                return "exmb2000";
            case 15:
                return "exdb2000";
            case 17:
            case 18:
                return "filesys-hp-ux";
            case 19:
            case 20:
            case 74:
                return "filesys-Solaris";
            case 21:
                return "filesys-aix";
            case 24:
                return "serverless";
            case 25:
                return "proxyhost";
            case 27:
                return "fastrax-exdb55";
            case 29:
                return "filesys-linux";
            case 31:
                return "fastrax-exdb55";
            case 32:
                return "share";
            case 33:
            case 34:
                return "filesys-winXP";
            case 35:
                return "expf-nt";
            case 36:
                return "filesys-tru64";
            case 37:
                return "db2";
            case 40:
                return "proxyhost";
            case 41:
                return "active_directory";
            case 42:
                return "filesys-dotNET";
            case 43:
                return "filesys-dotNET";
            case 44:
                return "exwf";
            case 45:
                return "dmex-exti";
            case 46:
            case 78:
            case 89:
                return "share_doc";
            case 47:
                return "data_replicator";
            case 48:
                return "serverless";
            case 50:
                return "data_replicator";
            case 51:
                return "lnotesdb";
            case 53:
                return "exdb2000";
            case 54:
                return "exmb2000";
            case 55:
                return "exwf";
            case 56:
                return "dmex-exti";
            case 57:
                return "dmex-exti";
            case 58:
                return "dmex-wfs";
            case 59:
                return "lnotesdb";
            case 61:
            case 79:
                return "sap";
            case 62:
                return "db2";
            case 63:
                return "filesys-mac";
            case 64:
                return "filesys-irix";
            case 65:
                return "image";
            case 66:
                return "dmex-ufs";
            case 67:
                return "darch-exti";
            case 68:
                return "darch-exti";
            case 69:
                return "share";
            case 72:
                return "data_replicator";
            case 73:
                return "dmex-wfs";
            case 75:
                return "image";
            case 76:
                return "proxyhost";
            case 77:
                return "lnotesdb";
            case 82:
                return "dmex-exti";
            case 83:
                return "dmex-wfs";
            case 87:
                return "proxyhost";
            case 100:
                return "Celerra";
            case 200:
                return "ip4700";
            case 300:
                return "BlueArc";
            case 502:
                return "Celerra";
            case 511111:
                return "universl";
            // Any id with no case of its own, such as 26, 0 or a negative number, falls through to
            // "main-nt". The method therefore never returns null.
            default:
                return "main-nt";
        }
    }

    /**
     * Grid cell (0,0), spanning one row and one column, with weights of 1.0 on both axes. The
     * weights make the cell take all extra space. Anchor CENTER with fill NONE keeps the component
     * at its preferred size, centered within that space. The last two zeros add no internal
     * padding.
     */
    private static final GridBagConstraints commonConstraints
        = new GridBagConstraints(0,
                                 0,
                                 1,
                                 1,
                                 1.0,
                                 1.0,
                                 GridBagConstraints.CENTER,
                                 GridBagConstraints.NONE,
                                 zeroInsets,
                                 0, 0);

    /**
     * A three-state int flag, where 1 means true, 0 false and -1 not yet known. Callers compare
     * against these values instead of using a boolean.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    public static final int UNKNOWN = -1;

    /**
     * The filter targets run from 0 to 8 with no gaps. A new target needs a value not already
     * taken by these.
     */
    public static final int FILTER_ON_CLIENT = 0;

    public static final int FILTER_ON_COPY = 1;

    public static final int FILTER_ON_CLIENT_GROUP = 2;

    public static final int FILTER_ON_POLICY = 3;

    public static final int FILTER_ON_COMMCELL = 4;

    public static final int FILTER_ON_SRM_AGENT = 5;
    
    
    public static final int FILTER_ON_COMPLIANCE_POLICY = 6;

    public static final int FILTER_ON_STORE = 7;

    public static final int FILTER_ON_SCHEDULE_POLICY = 8;
    
    /**
     * Unit codes 1 to 5 are ordinals that name a unit; the ONE_* constants below hold the actual
     * byte counts.
     */
    public static final int BYTES = 1;
    public static final int KB = 2;
    public static final int MB = 3;
    public static final int GB = 4;
    public static final int TB = 5;

    public static final long ONE_KB = 1024L;
    /**
     * Math.pow returns a double, and the values are cast to long. Because the results are exact
     * powers of two, nothing is lost: ONE_MB is 1048576, ONE_GB is 1073741824 and ONE_TB is
     * 1099511627776.
     */
    public static final long ONE_MB = (long)Math.pow(ONE_KB, 2);
    public static final long ONE_GB = (long)Math.pow(ONE_KB, 3);
    public static final long ONE_TB = (long)Math.pow(ONE_KB, 4);

    public static final String BYTES_STR
        = StringBank.BYTES_1.getI18n();

    public static final String KB_STR
        = StringBank.KB_1.getI18n();

    public static final String MB_STR
        = StringBank.MB_1.getI18n();

    public static final String GB_STR
        = StringBank.GB_1.getI18n();

    /**
     * These ids and types are plain per-instance fields, starting at 0 until assigned; unlike the
     * static members they are not shared between Utilities objects.
     */
    private int commcellId;
   
    private int clientId;
    private int platformType;
    private int apptypeId;
    private int instanceId;
    private int deconfigure;

    private String logFilePath = null;

    private int clientType;
    
    private int ID;
    
    private int messageType;
    
    /**
     * CLEAN_CLIENT and SEND_LOG_FILES are distinct codes, 1 and 2, for the kind of message an
     * instance handles.
     */
    public static final int CLEAN_CLIENT = 1;
    public static final int SEND_LOG_FILES =2;
    /**
     * A private monitor, one per instance. Code that synchronizes on it shuts out only other
     * callers on the same Utilities object, not callers that lock the object itself.
     */
    private Object lockObject = new Object();
    
    /**
     * A public static, non-final Dimension of 470 by 565, shared by every caller that reads it.
     */
    public static Dimension getStandardDialogSize = new Dimension(470, 565);
    
    public static final String VIEW_MY_SCHEDULES = ComponentsStringBank.My_Schedules.getI18n();
    
    /**
     * currencySymbol: currency symbol the GUI displays in; may be null
     */
    public static String currencySymbol = null;
  
    /**
     * SLA_DAYS_LIST: list of 1,2,3,5,7,14,30,90 days
     */
    public static Integer[] SLA_DAYS_LIST = new Integer[]{ 1, 2, 3, 5, 7, 14, 30, 90 };

    private static final String LOGINDENIED = "LoginDenied";
    private static final String REVISION_KEY_START = "Revision:";
    private static final String REVISION_KEY_END = "$";
    /**
     * Concatenates to "$Revision:  $", with two spaces between the colon and the closing dollar
     * sign, since a space is appended on both sides of the join.
     */
    public static final String REVISION_KEY_FULL = "$" + REVISION_KEY_START + " " + " $";
    public static final String REVISION_MOD_TAG = "M";
    /**
     * A format pattern with one %s slot. String.format(REVISION_KEY_END_MODIFIED, "x") yields
     * "M<x>", with the M taken from REVISION_MOD_TAG.
     */
    public static final String REVISION_KEY_END_MODIFIED = REVISION_MOD_TAG + "<%s>";
    /**
     * Static and initially null, so any value assigned later is shared across all instances of the
     * class.
     */
    private static String rootDir=null;
    private static final String UNIX_INSTANCE_FILENAME = "galaxy_vm";
    private static final String WINDOWS_INSTANCE_DIR="Base";
    private static final String WINDOWS_INSTANCE_FILENAME = 
        "QinetixVM";
    
    private static final String UNIX_INSTANCE_KEY ="GALAXY_INST";
    public static final String RDS = "RDS";
    private static final String LICENSE_FILE_UPLOAD_PATH = "licenseFileUploadPath";
     /**
      * Three prefixes that differ only in the segment just after "arn:". A check for a match has
      * to consider each of the three.
      */
     public static final String Aws_Role_Arn_Prefix = "arn:aws:iam";
    public static final String Aws_Role_Arn_Us_Gov_Prefix = "arn:aws-us-gov:iam";
    public static final String Aws_Role_Arn_Cn_Prefix = "arn:aws-cn:iam";
    /** POSTGRES_PATH : folder name for PostGreSQL */
    public final static String POSTGRES_PATH = "PostGres";
    /** MYSQL_PATH : folder name for MySQL */
    public final static String MYSQL_PATH = "MySQL";

    private static boolean isVSAInstalled = false;
    
    /**
     * Orders objects by their toString() text, ignoring case. For example, comparing "apple" with
     * "Banana" gives a negative result, since "apple" sorts before "banana" when case is ignored.
     */
    public static final Comparator COMPARATOR = new Comparator(){
        public int compare(Object o1, Object o2){
            if(o1 == null || o1.toString() == null)
                return -1;
            if(o2 == null)
                return 1;
            return o1.toString().compareToIgnoreCase(o2.toString());
        }
        public boolean equals(Object obj){
            return false;
        }
    };



/**
 * Static flags such as this one, isVSAInstalled and the b_ anti-virus flags begin as false and are
 * shared process-wide.
 */
private static boolean isFromTestCode = false;

    /**
     * Read once from the JVM system property: "\n" on Unix-like systems and "\r\n" on Windows.
     */
    public final static String LINE_SEPARATOR = System.getProperty( "line.separator" );
    
    /**
     * Like the other localized labels, this one is fixed when the class loads.
     */
    public static final String ASSOCIATE_WITH_SCHEDULE =
            StringBank.Associate_with_schedule.getI18n();
    

}
